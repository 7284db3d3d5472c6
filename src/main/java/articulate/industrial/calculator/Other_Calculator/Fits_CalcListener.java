/*
 * Computes hole and shaft limits and the resulting fit for the typed nominal size, using state on
 * Fits_Tolerances_Activity: the unit factor mmPerUnit, the currently selected holeTable and
 * shaftTable, and the helpers sizeRangeIndex, pickLarger and pickSmaller. The input is converted
 * to millimetres and mapped to a table row, and each of that row's two deviations, divided by
 * 1000, is added to the nominal size. Limits are converted back to the display unit, stored on the
 * activity, and shown with their offsets from nominal, both clearances and a fit classification.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Fits_CalcListener implements View.OnClickListener{

    final Fits_Tolerances_Activity activity;

    final TextView tv_result;
    final EditText et_nominal;

    Fits_CalcListener(Fits_Tolerances_Activity activity, EditText et_nominal, TextView tv_result){

        this.activity = activity;
        this.et_nominal = et_nominal;
        this.tv_result = tv_result;

    }

    @Override
    public void onClick(View view) {

        // Whitespace-only input counts as empty.
        if (et_nominal.getText().toString().trim().equals("")) {    //show hint to input the value at least
            Toast.makeText(activity.getApplicationContext(), "Please Enter Nominal Diameter", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // nominalSize is held in millimetres, the typed value times mmPerUnit, and every table
            // lookup uses it.
            activity.nominalSize = Double.valueOf(et_nominal.getText().toString()) * activity.mmPerUnit;
        } catch (NumberFormatException e) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter A Valid Nominal Diameter", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.fitMode = activity.sizeRangeIndex(activity.nominalSize);
        // A row is refused when sizeRangeIndex returns -1 or either shaft column holds -2000.0,
        // which the message treats as a tolerance not defined for that size; holeTable is not
        // tested for that value.
        if ((activity.fitMode == -1) || (activity.shaftTable[activity.fitMode][0] == -2000.0) || (activity.shaftTable[activity.fitMode][1] == -2000.0)) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter Nominal Diameter Between\n" + activity.rangeHint +
                    activity.unitSuffix +"\nor the choosen tolerance is not defined for that diameter!", Toast.LENGTH_LONG).show();
            return;
        }

        // pickLarger and pickSmaller sort the two limits, so a table row may list its deviations
        // in either order; e.g. nominal 40 mm with row (0, 25) gives upper 40.025 and lower 40.0
        // before division by mmPerUnit.
        activity.holeUpper = activity.pickLarger(activity.nominalSize + activity.holeTable[activity.fitMode][1] / 1000.0, activity.nominalSize + activity.holeTable[activity.fitMode][0] / 1000.0) / activity.mmPerUnit;
        activity.holeLower = activity.pickSmaller(activity.nominalSize + activity.holeTable[activity.fitMode][1] / 1000.0, activity.nominalSize + activity.holeTable[activity.fitMode][0] / 1000.0) / activity.mmPerUnit;
        activity.shaftUpper = activity.pickLarger(activity.nominalSize + activity.shaftTable[activity.fitMode][0] / 1000.0, activity.nominalSize + activity.shaftTable[activity.fitMode][1] / 1000.0) / activity.mmPerUnit;
        activity.shaftLower = activity.pickSmaller(activity.nominalSize + activity.shaftTable[activity.fitMode][0] / 1000.0, activity.nominalSize + activity.shaftTable[activity.fitMode][1] / 1000.0) / activity.mmPerUnit;
        // maxFit is the hole maximum minus the shaft minimum, the largest clearance. minFit is the hole
        // minimum minus the shaft maximum, the smallest.
        activity.maxFit = (activity.holeUpper - activity.shaftLower);
        activity.minFit = (activity.holeLower - activity.shaftUpper);

        // The bracketed figure after each limit is its deviation from nominal in the display unit;
        // decimalPattern and unitSuffix are read from the activity.
        String result = "Hole max: " +
                new DecimalFormat(activity.decimalPattern).format(activity.holeUpper) + activity.unitSuffix + " (" +
                (new DecimalFormat(activity.decimalPattern).format((activity.holeUpper - (activity.nominalSize / activity.mmPerUnit)))) +
                activity.unitSuffix + ")" + " \nHole min: " + new DecimalFormat(activity.decimalPattern).format(activity.holeLower) + activity.unitSuffix + " (" +
                (new DecimalFormat(activity.decimalPattern).format((activity.holeLower - (activity.nominalSize / activity.mmPerUnit)))) +
                activity.unitSuffix + ")" + " " + "\n\nShaft max: " + new DecimalFormat(activity.decimalPattern).format(activity.shaftUpper) + activity.unitSuffix + " (" +
                (new DecimalFormat(activity.decimalPattern).format((activity.shaftUpper - (activity.nominalSize / activity.mmPerUnit)))) +
                activity.unitSuffix + ")" + " \nShaft min: " + new DecimalFormat(activity.decimalPattern).format(activity.shaftLower) + activity.unitSuffix + " (" +
                (new DecimalFormat(activity.decimalPattern).format((activity.shaftLower - (activity.nominalSize / activity.mmPerUnit)))) +
                activity.unitSuffix + ")" + " " + "\n\nMax clearence: " + new DecimalFormat(activity.decimalPattern).format(activity.maxFit) + activity.unitSuffix +
                "\nMin clearence: " + new DecimalFormat(activity.decimalPattern).format(activity.minFit) + activity.unitSuffix + "\n\n";

        // Both clearances not negative means a clearance fit. Both negative means interference,
        // and mixed signs mean transition. For example, 25 mm with hole row (0, 21) and shaft row
        // (-7, -20) gives maxFit = 0.041 and minFit = 0.007, a clearance fit.
        if ((activity.maxFit >= 0.0) && (activity.minFit >= 0.0)) {
            result += "Design gives Clearence Fit";
        }
        // The four sign tests cover every combination once, so exactly one fit message is appended
        // even though they are separate if blocks.
        if ((activity.maxFit < 0.0) && (activity.minFit >= 0.0)) {
            result += "Design gives Transition Fit";
        }
        if ((activity.maxFit >= 0.0) && (activity.minFit < 0.0)) {
            result += "Design gives Transition Fit";
        }
        if ((activity.maxFit < 0.0) && (activity.minFit < 0.0)) {
            result += "Design gives Interference Fit";
        }

        tv_result.setText(result);

        InputMethodManager inputManager2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the focused view's window token to close the soft keyboard after showing the
        // result.
        inputManager2.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
