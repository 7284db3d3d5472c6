package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Click handler of the clear button, the counterpart of Shaft_size_CalculateListener. It
 * empties the four inputs and the result. Fields come in the order speed, safety factor, yield
 * strength, power.
 */
class Shaft_size_ClearListener implements View.OnClickListener {
    Shaft_size activity;
    EditText speed, safetyFactor, yieldStrength, power;
    TextView resultView;

    Shaft_size_ClearListener(Shaft_size shaft_size, EditText et_input2, EditText et_input4, EditText et_input3, EditText et_input1, TextView textView) {
        activity = shaft_size;
        speed = et_input2;
        safetyFactor = et_input4;
        yieldStrength = et_input3;
        power = et_input1;
        resultView = textView;
    }
    @Override
    public void onClick(View v) {
        power.setText("");
        speed.setText("");
        yieldStrength.setText("");
        safetyFactor.setText("");
        resultView.setText("");
    }
}
