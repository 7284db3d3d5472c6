/*
 * Handles a calculate button on Beam_calculation. It calls the activity's calculate with the index
 * fixed at construction, then hides the soft keyboard using the focused view's window token.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Beam_calculation_CalculateClick implements View.OnClickListener {

    final Beam_calculation calc;
    /**
     * Chooses which case calculate runs, so one listener class can serve every button.
     */
    final int index;

    Beam_calculation_CalculateClick(Beam_calculation calculation, int i) {
        calc = calculation;
        index = i;
    }

    @Override
    public void onClick(View v) {

        calc.calculate(index);

        InputMethodManager imm = (InputMethodManager)calc.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hide the keyboard only when a view has focus
        View focused = calc.getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
