/*
 * Reacts to selections in the shaft spinner by pointing the tolerances activity's shaftTable field
 * at one of that activity's preset shaft tables. The listener keeps a reference to the activity
 * and writes into its fields directly, so it works only on the activity passed to its constructor.
 * Any code that reads shaftTable afterward gets the table picked by the latest selection. No
 * arithmetic happens here: the choice is a plain lookup from spinner position to field.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps the shaft spinner position to one of the activity's shaft tables and stores it in
 * shaftTable. Positions 0 to 42 each pick exactly one table.
 */
public class Fits_ShaftTableSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * This is the activity whose shaftTable field gets overwritten. It is fixed at construction,
     * so one listener instance serves exactly one activity.
     */
    final Fits_Tolerances_Activity activity;

    /**
     * Pass the activity that owns the shaft tables. With a null activity, the first selection at
     * positions 0 to 42 would throw a NullPointerException when it dereferences activity.
     */
    public Fits_ShaftTableSelectedListener(Fits_Tolerances_Activity tolerances_activity) {
        this.activity = tolerances_activity;
    }

    /**
     * Only the position i decides the result. The selected view and the row id j are ignored, so
     * the spinner's adapter must list its entries in the same order as the branches below.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Each position is tested on its own, but at most one test can match. The table order here
        // must follow the spinner's entry order; for example, position 2 picks shaftC9. A
        // position outside 0 to 42 leaves the previous table in place.
        if (i == 0) {
            this.activity.shaftTable = this.activity.shaftA12;
        }
        if (i == 1) {
            this.activity.shaftTable = this.activity.shaftB9;
        }
        if (i == 2) {
            this.activity.shaftTable = this.activity.shaftC9;
        }
        if (i == 3) {
            this.activity.shaftTable = this.activity.shaftD6;
        }
        if (i == 4) {
            this.activity.shaftTable = this.activity.shaftE6;
        }
        if (i == 5) {
            this.activity.shaftTable = this.activity.shaftE7;
        }
        if (i == 6) {
            this.activity.shaftTable = this.activity.shaftE8;
        }
        if (i == 7) {
            this.activity.shaftTable = this.activity.shaftE13;
        }
        if (i == 8) {
            this.activity.shaftTable = this.activity.shaftF5;
        }
        if (i == 9) {
            this.activity.shaftTable = this.activity.shaftF6;
        }
        if (i == 10) {
            this.activity.shaftTable = this.activity.shaftF7;
        }
        if (i == 11) {
            this.activity.shaftTable = this.activity.shaftF8;
        }
        if (i == 12) {
            this.activity.shaftTable = this.activity.shaftG5;
        }
        if (i == 13) {
            this.activity.shaftTable = this.activity.shaftG6;
        }
        if (i == 14) {
            this.activity.shaftTable = this.activity.shaftG7;
        }
        if (i == 15) {
            this.activity.shaftTable = this.activity.shaftH4;
        }
        if (i == 16) {
            // Positions 15 to 23 cover the H group, from shaftH4 to shaftH12, one grade per
            // position. For example, position 17 selects shaftH6.
            this.activity.shaftTable = this.activity.shaftH5;
        }
        if (i == 17) {
            this.activity.shaftTable = this.activity.shaftH6;
        }
        if (i == 18) {
            this.activity.shaftTable = this.activity.shaftH7;
        }
        if (i == 19) {
            this.activity.shaftTable = this.activity.shaftH8;
        }
        if (i == 20) {
            this.activity.shaftTable = this.activity.shaftH9;
        }
        if (i == 21) {
            this.activity.shaftTable = this.activity.shaftH10;
        }
        if (i == 22) {
            this.activity.shaftTable = this.activity.shaftH11;
        }
        if (i == 23) {
            this.activity.shaftTable = this.activity.shaftH12;
        }
        if (i == 24) {
            this.activity.shaftTable = this.activity.shaftJ5;
        }
        if (i == 25) {
            this.activity.shaftTable = this.activity.shaftJ6;
        }
        if (i == 26) {
            this.activity.shaftTable = this.activity.shaftJ7;
        }
        if (i == 27) {
            // Positions 27 to 29 pick the JS tables, which sit between the J and K groups. If a
            // spinner entry is inserted anywhere before position 42, every later branch must raise
            // its number by one, or each later entry would select its neighbour's table.
            this.activity.shaftTable = this.activity.shaftJS5;
        }
        if (i == 28) {
            this.activity.shaftTable = this.activity.shaftJS6;
        }
        if (i == 29) {
            this.activity.shaftTable = this.activity.shaftJS7;
        }
        if (i == 30) {
            this.activity.shaftTable = this.activity.shaftK5;
        }
        if (i == 31) {
            this.activity.shaftTable = this.activity.shaftK6;
        }
        if (i == 32) {
            this.activity.shaftTable = this.activity.shaftK7;
        }
        if (i == 33) {
            this.activity.shaftTable = this.activity.shaftM5;
        }
        if (i == 34) {
            this.activity.shaftTable = this.activity.shaftM6;
        }
        if (i == 35) {
            this.activity.shaftTable = this.activity.shaftM7;
        }
        if (i == 36) {
            this.activity.shaftTable = this.activity.shaftN5;
        }
        if (i == 37) {
            this.activity.shaftTable = this.activity.shaftN6;
        }
        if (i == 38) {
            this.activity.shaftTable = this.activity.shaftN7;
        }
        if (i == 39) {
            this.activity.shaftTable = this.activity.shaftP5;
        }
        if (i == 40) {
            this.activity.shaftTable = this.activity.shaftP6;
        }
        if (i == 41) {
            this.activity.shaftTable = this.activity.shaftR6;
        }
        if (i == 42) {
            // Position 42 is the last mapped entry. For every spinner entry to choose a table, the
            // spinner needs exactly 43 entries, numbered 0 to 42.
            this.activity.shaftTable = this.activity.shaftS6;
        }
    }

    /**
     * Leaves shaftTable unchanged, so the last chosen table stays in use.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
