/*
 * Key listener on the input field that turns an Enter press into an OK button click, so submitting
 * from the keyboard goes through the same empty check as tapping OK.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

////////////////keypressed.............
public class Unit_other_converter_Input_Dialog_KeyListener implements View.OnKeyListener {

    final Unit_other_converter_Input_Dialog dialog;
    final Button okButton;

    Unit_other_converter_Input_Dialog_KeyListener(Unit_other_converter_Input_Dialog dialog, Button okButton) {
        this.dialog = dialog;
        this.okButton = okButton;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps a single Enter press, which sends both down and up
        // events, from submitting twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            okButton.performClick();

        }
        // Returning false lets the key event continue to the field's default handling.
        return false;
    }


}
