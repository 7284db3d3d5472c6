/*
 * Clears the mass, both temperatures and the result when the clear button is pressed. The specific
 * heat field is never passed in, so it keeps the value the selected material put there and the
 * next calculation reuses it.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class Heatenergy_ClearListener implements View.OnClickListener
{

    final Heatenergy activity;
    final EditText inputMassValue;
    final EditText inputInitialTemperatureValue;
    final EditText inputFinalTemperatureValue;
    final TextView result;

    Heatenergy_ClearListener(Heatenergy heatenergy, EditText edittext_m, EditText edittext_T1, EditText edittext_T2,TextView result )
    {
        activity = heatenergy;
        inputMassValue = edittext_m;
        inputInitialTemperatureValue = edittext_T1;
        inputFinalTemperatureValue = edittext_T2;
        this.result = result;
    }

    public void onClick(View view)
    {
        inputMassValue.setText("");
        inputInitialTemperatureValue.setText("");
        inputFinalTemperatureValue.setText("");
        result.setText("");
    }


}
