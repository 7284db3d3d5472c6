/*
 * Cancel button handler that ends the dialog with RESULT_CANCELED and an empty Intent, so the
 * converter's onActivityResult skips conversion and the amounts stay unchanged.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// cancel listener
public class Unit_other_converter_Input_Dialog_CancelClickListener implements View.OnClickListener {

    final Unit_other_converter_Input_Dialog dialog;

    Unit_other_converter_Input_Dialog_CancelClickListener(Unit_other_converter_Input_Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.setResult(Activity.RESULT_CANCELED, new Intent());
        dialog.finish();
    }
}
