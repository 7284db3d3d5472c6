/*
 * Button handler that fills the dialog with 1 and submits at once, so the list shows the
 * equivalents of one of the selected unit.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;

public class Unit_other_converter_Input_Dialog_SetOneClickListener implements View.OnClickListener {

    final Unit_other_converter_Input_Dialog dialog;

    Unit_other_converter_Input_Dialog_SetOneClickListener(Unit_other_converter_Input_Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.setValueAndSubmit(Double.valueOf(1));
    }


}
