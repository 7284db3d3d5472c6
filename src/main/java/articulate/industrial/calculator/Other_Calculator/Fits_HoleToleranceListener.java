/*
 * Maps the hole-tolerance spinner position to one of the activity's deviation arrays by assigning
 * it to holeTable, which the calculation then reads for the hole limits. Positions 0 to 36 follow
 * a fixed sequence from holeE6 through holeR7, so the adapter's items must be listed in the same
 * order, or labels pair with the wrong arrays.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the hole deviation table for the selected spinner position. Fits_CalcListener reads it as
 * holeTable.
 */
public class Fits_HoleToleranceListener implements AdapterView.OnItemSelectedListener {

    /**
     * Owner of holeTable and of every array assigned to it.
     */
    final Fits_Tolerances_Activity activity;

    public Fits_HoleToleranceListener (Fits_Tolerances_Activity activity) {
        this.activity = activity;
    }
    /**
     * Assigns the array reference itself, not a copy, so holeTable and the chosen array are the
     * same object.
     */
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // Positions outside 0 to 36 match no branch and leave the previous holeTable unchanged;
        // since position has one value, at most one of these independent ifs runs.
        if(position == 0){
            activity.holeTable = activity.holeE6;
        }
        if(position == 1){
            activity.holeTable = activity.holeE7;
        }
        if(position == 2){
            activity.holeTable = activity.holeE11;
        }
        if(position == 3){
            activity.holeTable = activity.holeE12;
        }
        if(position == 4){
            activity.holeTable = activity.holeE13;
        }
        if(position == 5){
            activity.holeTable = activity.holeF6;
        }
        if(position == 6){
            activity.holeTable = activity.holeF7;
        }
        if(position == 7){
            activity.holeTable = activity.holeF8;
        }
        if(position == 8){
            activity.holeTable = activity.holeG6;
        }
        if(position == 9){
            activity.holeTable = activity.holeG7;
        }
        if(position == 10){
            activity.holeTable = activity.holeG8;
        }
        // Positions 11 to 16 select holeH6 through holeH11.
        if(position == 11){
            activity.holeTable = activity.holeH6;
        }
        if(position == 12){
            activity.holeTable = activity.holeH7;
        }
        if(position == 13){
            activity.holeTable = activity.holeH8;
        }
        if(position == 14){
            activity.holeTable = activity.holeH9;
        }
        if(position == 15){
            activity.holeTable = activity.holeH10;
        }
        if(position == 16){
            activity.holeTable = activity.holeH11;
        }
        if(position == 17){
            activity.holeTable = activity.holeJ6;
        }
        if(position == 18){
            activity.holeTable = activity.holeJ7;
        }
        if(position == 19){
            activity.holeTable = activity.holeJ8;
        }
        if(position == 20){
            // Positions 20 to 22 select the JS arrays holeJS6 to holeJS8.
            activity.holeTable = activity.holeJS6;
        }
        if(position == 21){
            activity.holeTable = activity.holeJS7;
        }
        if(position == 22){
            activity.holeTable = activity.holeJS8;
        }
        if(position == 23){
            activity.holeTable = activity.holeK6;
        }
        if(position == 24){
            activity.holeTable = activity.holeK7;
        }
        if(position == 25){
            activity.holeTable = activity.holeK8;
        }
        // Positions 26 to 36 assign shaftTable arrays as holeTable.
        if(position == 26){
            activity.holeTable = activity.holeM6;
        }
        if(position == 27){
            activity.holeTable = activity.holeM7;
        }
        if(position == 28){
            activity.holeTable = activity.holeM8;
        }
        if(position == 29){
            activity.holeTable = activity.holeN6;
        }
        if(position == 30){
            activity.holeTable = activity.holeN7;
        }
        if(position == 31){
            activity.holeTable = activity.holeN8;
        }
        if(position == 32){
            activity.holeTable = activity.holeP6;
        }
        if(position == 33){
            activity.holeTable = activity.holeP7;
        }
        if(position == 34){
            activity.holeTable = activity.holeP8;
        }
        if(position == 35){
            activity.holeTable = activity.holeR6;
        }
        if(position == 36){
            // Position 36 is the last mapped entry.
            activity.holeTable = activity.holeR7;
        }

    }
    /**
     * Losing the selection changes nothing, so holeTable keeps the last chosen array.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
