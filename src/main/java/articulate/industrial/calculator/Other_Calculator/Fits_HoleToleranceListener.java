package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the hole deviation table for the selected spinner position. Fits_CalcListener reads it as
 * unusedTableU.
 */
public class Fits_HoleToleranceListener implements AdapterView.OnItemSelectedListener {

    final Fits_Tolerances_Activity activity;

    public Fits_HoleToleranceListener (Fits_Tolerances_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // Each position maps to one table array, so the spinner's items must stay in this order.
        if(position == 0){
            // Only the array reference is stored. Fits_CalcListener reads these same arrays.
            activity.unusedTableU = activity.holeTableW;
        }
        if(position == 1){
            activity.unusedTableU = activity.holeTableX;
        }
        if(position == 2){
            activity.unusedTableU = activity.holeTableY;
        }
        if(position == 3){
            activity.unusedTableU = activity.holeTableZ;
        }
        if(position == 4){
            activity.unusedTableU = activity.holeTableA;
        }
        if(position == 5){
            activity.unusedTableU = activity.holeTableB;
        }
        if(position == 6){
            activity.unusedTableU = activity.holeTableC;
        }
        if(position == 7){
            activity.unusedTableU = activity.holeTableD;
        }
        if(position == 8){
            activity.unusedTableU = activity.holeTableE;
        }
        if(position == 9){
            activity.unusedTableU = activity.holeTableF;
        }
        if(position == 10){
            activity.unusedTableU = activity.holeTableG;
        }
        if(position == 11){
            activity.unusedTableU = activity.holeTableH;
        }
        if(position == 12){
            activity.unusedTableU = activity.holeTableI;
        }
        if(position == 13){
            activity.unusedTableU = activity.holeTableJ;
        }
        if(position == 14){
            activity.unusedTableU = activity.holeTableK;
        }
        if(position == 15){
            activity.unusedTableU = activity.holeTableL;
        }
        if(position == 16){
            activity.unusedTableU = activity.holeTableM;
        }
        if(position == 17){
            activity.unusedTableU = activity.holeTableN;
        }
        if(position == 18){
            activity.unusedTableU = activity.holeTableO;
        }
        if(position == 19){
            activity.unusedTableU = activity.holeTableP;
        }
        if(position == 20){
            activity.unusedTableU = activity.holeTableQ;
        }
        if(position == 21){
            activity.unusedTableU = activity.holeTableRs;
        }
        if(position == 22){
            activity.unusedTableU = activity.holeTableS;
        }
        if(position == 23){
            activity.unusedTableU = activity.holeTableT;
        }
        if(position == 24){
            activity.unusedTableU = activity.holeTableU;
        }
        if(position == 25){
            activity.unusedTableU = activity.holeTableV;
        }
        // Positions 26 to 36 assign shaftTable arrays as unusedTableU.
        if(position == 26){
            activity.unusedTableU = activity.shaftTableW;
        }
        if(position == 27){
            activity.unusedTableU = activity.shaftTableX;
        }
        if(position == 28){
            activity.unusedTableU = activity.shaftTableY;
        }
        if(position == 29){
            activity.unusedTableU = activity.shaftTableZ;
        }
        if(position == 30){
            activity.unusedTableU = activity.shaftTableAa;
        }
        if(position == 31){
            activity.unusedTableU = activity.shaftTableAb;
        }
        if(position == 32){
            activity.unusedTableU = activity.shaftTableAc;
        }
        if(position == 33){
            activity.unusedTableU = activity.shaftTableAd;
        }
        if(position == 34){
            activity.unusedTableU = activity.shaftTableAe;
        }
        if(position == 35){
            activity.unusedTableU = activity.shaftTableAf;
        }
        if(position == 36){
            activity.unusedTableU = activity.shaftTableAg;
        }

    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
