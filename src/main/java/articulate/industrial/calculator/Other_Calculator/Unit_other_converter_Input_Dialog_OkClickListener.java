/*
 * OK button handler that submits the dialog only when the trimmed field text is non-empty, and
 * shows a toast otherwise.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/// ok button action
public class Unit_other_converter_Input_Dialog_OkClickListener implements View.OnClickListener {

    final Unit_other_converter_Input_Dialog dialog;
    final EditText inputText;

    Unit_other_converter_Input_Dialog_OkClickListener(Unit_other_converter_Input_Dialog dialog, EditText inputText) {
        this.dialog = dialog;
        this.inputText = inputText;
    }

    @Override
    public void onClick(View v) {
        String string = inputText.getText().toString().trim();
        // Whitespace-only input counts as empty. Non-numeric text such as "abc" passes here and is
        // rejected later by the converter's parse.
        if (!string.equals("")) {
            dialog.submit();
        } else {
            Toast.makeText(dialog.getApplicationContext(),
                    "Please Enter A Value", Toast.LENGTH_SHORT).show();
        }
    }
}
