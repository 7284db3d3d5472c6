/*
 * Handles the shaft size calculate button: it checks that all four inputs are filled, then
 * computes the minimum solid shaft diameter from power, speed, yield strength and safety factor.
 * It reads the activity's unit flag i on each click. A value of 0 selects the metric formula in
 * millimetres and 1 selects a horsepower-based formula in inches. The formatted text is written to
 * the result view.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class Shaft_size_CalculateListener implements View.OnClickListener {
    Shaft_size activity;
    EditText power, speed, yieldStrength, safetyFactor;
    TextView resultView;

    Shaft_size_CalculateListener(Shaft_size shaft_size, EditText et_input1, EditText et_input2, EditText et_input3, EditText et_input4, TextView textView) {
        activity = shaft_size;
        power = et_input1;
        speed = et_input2;
        yieldStrength = et_input3;
        safetyFactor = et_input4;
        resultView = textView;
    }
    @Override
    public void onClick(View v) {
        // Counts fields that are non-blank after trimming. Zero or one filled asks for all inputs,
        // two asks for two more, three asks for one more, and only four reaches the calculation.
        int count = 0;
        if (!power.getText().toString().trim().equals(""))
            count = count + 1;
        if (!speed.getText().toString().trim().equals(""))
            count = count +1;
        if (!yieldStrength.getText().toString().trim().equals(""))
            count= count +1;
        if (!safetyFactor.getText().toString().trim().equals(""))
            count = count +1;

        if (count>1 && count<=2){
            Toast.makeText(activity, "Enter remaining two inputs !",Toast.LENGTH_SHORT).show();
        }
        else if (count>2 && count<=3){
            Toast.makeText(activity, "Enter remaining one input !",Toast.LENGTH_SHORT).show();
        }
        else if(count<=1){
            Toast.makeText(activity, "Enter all of the inputs !",Toast.LENGTH_SHORT).show();
        }
        else if(count==4){
            // A non-numeric field makes Double.valueOf throw NumberFormatException. The catch
            // below then shows a toast and no result is written.
            try {
            double P =Double.valueOf(power.getText().toString());
            double N =Double.valueOf(speed.getText().toString());
            double SF =Double.valueOf(safetyFactor.getText().toString());
            double YS =Double.valueOf(yieldStrength.getText().toString());
            double result;
            // Metric: diameter in mm
            if(this.activity.i==0){
                // Shear allowance is 0.55 of yield, and the multiplication turns MPa into Pa.
                // Torque is 60000·P/(2πN) N·m, the diameter cubed is 16·T·SF/(π·τ) in m³, and the
                // cube root × 1000 gives mm. Example: P = 10, N = 1000, YS = 250 and SF = 2 give T
                // ≈ 95.5 N·m, τ = 137.5e6 Pa and d ≈ 19.2 mm.
                YS = YS*0.55*1000000;
                result = Math.pow((60000*P/(N*2*Math.PI)*16*SF/Math.PI/YS),(0.3333333)) ;
                resultView.setText("Min. Shaft Diameter(d) = "+new DecimalFormat("#.###").format(result * 1000.0).toString() + " mm");
            }
            // Imperial: diameter in inches
            if(this.activity.i==1){
                // Same relation in imperial terms. Power is multiplied by 33000 ft·lbf/min per
                // horsepower and divided by 2πN for torque, × 12 converts it to inch-pounds, and
                // YS is × 1000 before the 0.55 shear factor. The cube root comes out directly in
                // inches.
                result = Math.pow((P*33000/(N*2*Math.PI)*16*SF*12/Math.PI/(YS*0.55*1000)),(0.33333333)) ;
                resultView.setText("Min. Shaft Diameter(d) = "+new DecimalFormat("#.#####").format(result).toString() + " in");
            }

            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only after every parse has succeeded.
            inputMethodManager.hideSoftInputFromWindow( activity.getCurrentFocus().getWindowToken(), 0);
            } catch (NumberFormatException e) {
                Toast.makeText(activity, "Enter valid numbers !",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
