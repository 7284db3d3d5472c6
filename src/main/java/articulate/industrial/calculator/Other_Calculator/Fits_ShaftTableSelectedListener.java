package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps the shaft spinner position to one of the activity's shaft tables and stores it in
 * unusedTableV. Positions 0 to 42 each pick exactly one table.
 */
public class Fits_ShaftTableSelectedListener implements AdapterView.OnItemSelectedListener {
    final Fits_Tolerances_Activity activity;

    /**
     * Keeps the activity whose fields each selection writes into.
     */
    public Fits_ShaftTableSelectedListener(Fits_Tolerances_Activity tolerances_activity) {
        this.activity = tolerances_activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Each position is tested on its own, but at most one test can match. The table order here
        // must follow the spinner's entry order; for example, position 2 picks shaftTableAj. A
        // position outside 0 to 42 leaves the previous table in place.
        if (i == 0) {
            this.activity.unusedTableV = this.activity.shaftTableAh;
        }
        if (i == 1) {
            this.activity.unusedTableV = this.activity.shaftTableAi;
        }
        if (i == 2) {
            this.activity.unusedTableV = this.activity.shaftTableAj;
        }
        if (i == 3) {
            this.activity.unusedTableV = this.activity.shaftTableAk;
        }
        if (i == 4) {
            this.activity.unusedTableV = this.activity.shaftTableAl;
        }
        if (i == 5) {
            this.activity.unusedTableV = this.activity.shaftTableAm;
        }
        if (i == 6) {
            this.activity.unusedTableV = this.activity.shaftTableAn;
        }
        if (i == 7) {
            this.activity.unusedTableV = this.activity.shaftTableAo;
        }
        if (i == 8) {
            this.activity.unusedTableV = this.activity.shaftTableAp;
        }
        if (i == 9) {
            this.activity.unusedTableV = this.activity.shaftTableAq;
        }
        if (i == 10) {
            this.activity.unusedTableV = this.activity.shaftTableAr;
        }
        if (i == 11) {
            this.activity.unusedTableV = this.activity.shaftTableAs;
        }
        if (i == 12) {
            this.activity.unusedTableV = this.activity.shaftTableAt;
        }
        if (i == 13) {
            this.activity.unusedTableV = this.activity.shaftTableAu;
        }
        if (i == 14) {
            this.activity.unusedTableV = this.activity.shaftTableAv;
        }
        if (i == 15) {
            this.activity.unusedTableV = this.activity.shaftTableAw;
        }
        if (i == 16) {
            this.activity.unusedTableV = this.activity.shaftTableAx;
        }
        if (i == 17) {
            this.activity.unusedTableV = this.activity.shaftTableAy;
        }
        if (i == 18) {
            this.activity.unusedTableV = this.activity.shaftTableAz;
        }
        if (i == 19) {
            this.activity.unusedTableV = this.activity.shaftTableAA;
        }
        if (i == 20) {
            this.activity.unusedTableV = this.activity.shaftTableAB;
        }
        if (i == 21) {
            this.activity.unusedTableV = this.activity.shaftTableAC;
        }
        if (i == 22) {
            this.activity.unusedTableV = this.activity.shaftTableAD;
        }
        if (i == 23) {
            this.activity.unusedTableV = this.activity.shaftTableAE;
        }
        if (i == 24) {
            this.activity.unusedTableV = this.activity.shaftTableAF;
        }
        if (i == 25) {
            this.activity.unusedTableV = this.activity.shaftTableAG;
        }
        // From here the second letter of the field names is upper case. So shaftTableAH at
        // position 26 is a different field from shaftTableAh at position 0.
        if (i == 26) {
            this.activity.unusedTableV = this.activity.shaftTableAH;
        }
        if (i == 27) {
            this.activity.unusedTableV = this.activity.shaftTableAI;
        }
        if (i == 28) {
            this.activity.unusedTableV = this.activity.shaftTableAJ;
        }
        if (i == 29) {
            this.activity.unusedTableV = this.activity.shaftTableAK;
        }
        if (i == 30) {
            this.activity.unusedTableV = this.activity.shaftTableAL;
        }
        if (i == 31) {
            this.activity.unusedTableV = this.activity.shaftTableAM;
        }
        if (i == 32) {
            this.activity.unusedTableV = this.activity.shaftTableAN;
        }
        if (i == 33) {
            this.activity.unusedTableV = this.activity.shaftTableAO;
        }
        if (i == 34) {
            this.activity.unusedTableV = this.activity.shaftTableAP;
        }
        if (i == 35) {
            this.activity.unusedTableV = this.activity.shaftTableAQ;
        }
        if (i == 36) {
            this.activity.unusedTableV = this.activity.shaftTableAR;
        }
        if (i == 37) {
            this.activity.unusedTableV = this.activity.shaftTableAS;
        }
        if (i == 38) {
            this.activity.unusedTableV = this.activity.shaftTableAT;
        }
        if (i == 39) {
            this.activity.unusedTableV = this.activity.shaftTableAU;
        }
        if (i == 40) {
            this.activity.unusedTableV = this.activity.shaftTableAV;
        }
        if (i == 41) {
            this.activity.unusedTableV = this.activity.shaftTableAW;
        }
        if (i == 42) {
            // Position 42 is the last one handled, so the spinner needs exactly 43 entries for
            // every entry to select a table.
            this.activity.unusedTableV = this.activity.shaftTableAX;
        }
    }

    /**
     * Leaves unusedTableV unchanged, so the last chosen table stays in use.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
