/*
 * Handles the calculate button. It checks that all four inputs are filled, parses them and
 * computes Q = m · c · (T2 − T1). The result is formatted in units chosen by the activity's
 * unitSystem and typeIndex. Heatenergy.onCreate hands in the inputs and result view, and the
 * selection state is read from the activity on every click.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

class Heatenergy_CalculateListener implements View.OnClickListener
{

    final Heatenergy activity;
    final EditText inputMassValue;
    final EditText inputSpecificHeatCapacityValue;
    final EditText inputInitialTemperatureValue;
    final EditText inputFinalTemperatureValue;
    final TextView result;

    Heatenergy_CalculateListener(Heatenergy heatenergy, EditText edittext_m, EditText edittext_c, EditText edittext_T1, EditText edittext_T2, TextView result)
    {
        activity = heatenergy;
        inputMassValue = edittext_m;
        inputSpecificHeatCapacityValue = edittext_c;
        inputInitialTemperatureValue = edittext_T1;
        inputFinalTemperatureValue = edittext_T2;
        this.result = result;
    }

    public void onClick(View view)
    {
        // Counts the non-blank fields. If any of the four is blank, i stays below 4 and no parsing
        // is tried.
        int i = 0;
        if (!inputMassValue.getText().toString().trim().equals(""))
            i++;
        if (!inputSpecificHeatCapacityValue.getText().toString().trim().equals(""))
            i++;
        if (!inputInitialTemperatureValue.getText().toString().trim().equals(""))
            i++;
        if (!inputFinalTemperatureValue.getText().toString().trim().equals(""))
            i++;
        if (i < 4)
        {
            Toast.makeText(activity.getApplicationContext(), "Enter all of the values !", Toast.LENGTH_SHORT).show();
        } else try
        {

            // Any unparsable field jumps to the catch below, so a partial result is never shown.
            double m = Double.valueOf(inputMassValue.getText().toString());
            double specificHeat = Double.valueOf(inputSpecificHeatCapacityValue.getText().toString());
            double initialTemperature = Double.valueOf(inputInitialTemperatureValue.getText().toString());
            double finalTemperature = Double.valueOf(inputFinalTemperatureValue.getText().toString());

            if (activity.unitSystem == 0)
            {
                // In SI, kg × kJ/kg.°K × °C gives kJ, since a Celsius difference equals a Kelvin
                // difference. For example, 2 kg, 4.19 and 20 to 80 °C give 2 × 4.19 × 60 = 502.8
                // kJ. A final temperature below the initial one gives a negative Q.
                double d = m * specificHeat * (finalTemperature - initialTemperature);
                // Energy is also shown in kW-h by dividing kJ by 3600: 502.8 / 3600 = 0.13966…,
                // formatted to at most three decimals as 0.14. For mass flow, the kJ/s result is
                // numerically the same as kW, so the one number is printed with both units.
                if (activity.typeIndex == 0)
                    result.setText("Q = " + (new DecimalFormat("#.###")).format(d) + " kJ\n\nQ = " + (new DecimalFormat("#.###")).format(d / 3600D) + " kW-h");
                else
                    result.setText("Q = " + (new DecimalFormat("#.###")).format(d) + " kW\n\nQ = " + (new DecimalFormat("#.###")).format(d) + " kj/s");
            }
            else
            {
                // In imperial units, lbm × BTU/lbm.°F × °F gives BTU, or BTU/s when the mass is a
                // flow in lbm/s.
                double d = m * specificHeat * (finalTemperature - initialTemperature);
                if (activity.typeIndex == 0)
                    result.setText("Q = " + (new DecimalFormat("#.###")).format(d) + " BTU");
                else
                {
                    // Converts BTU/s to BTU/h. For example, 1 lbm/s, c = 1.0 and a 10 °F rise give
                    // 10 BTU/s, shown as 36000 BTU/h.
                    double d1 = d * 3600D;
                    result.setText("Q = " + (new DecimalFormat("#.###")).format(d1) + " BTU/h");
                }
            }
        } catch (NumberFormatException e)
        {
            Toast.makeText(activity.getApplicationContext(), "Enter valid values !", Toast.LENGTH_SHORT).show();
        }
        // Runs after both branches, so the keyboard is hidden even when a value was missing, and
        // only when a view has focus.
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

}
