/*
 * Lets the Enter key start the fits calculation: on Enter key-down it clicks the given calculate
 * button, and returning false leaves the event unconsumed so the view's normal key handling still
 * runs.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class Fits_EnterKeyListener implements View.OnKeyListener{

    final Fits_Tolerances_Activity activity;
    final Button calculateButton;

    Fits_EnterKeyListener(Fits_Tolerances_Activity activity, Button calculateButton){
        this.activity = activity;
        this.calculateButton = calculateButton;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //The "enter" key triggers the calculation

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Perform action on key press
                calculateButton.performClick();

            }
            return false;

    }
}
