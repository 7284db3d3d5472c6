/*
 * Handles the hardness calculate button. It validates the typed value and checks it against the
 * range the activity holds for the selected scale. It then asks the activity to convert the value
 * and shows the activity's output text. Blank, unparsable and out-of-range input each stop with a
 * toast and an error on the input field, leaving the previous result in place.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import articulate.industrial.calculator.R;

public
class Hardness_CalculateListener implements View.OnClickListener  {

    final TextView outputText;
    final EditText inputText;
    final Hardness activity;

    Hardness_CalculateListener(Hardness hardness, EditText edittext_hardness_input, TextView textview_hardness_output )
    {
        activity = hardness;
        inputText = edittext_hardness_input;
        outputText = textview_hardness_output;

    }

    public void onClick(View view)
    {
        EditText et_input_hardness = inputText.findViewById(R.id.et_hardness_value);
        // Whitespace-only text counts as blank, so nothing is parsed.
        if (inputText.getText().toString().trim().equals(""))
        {
            Toast.makeText(activity.getApplicationContext(), "Please Enter A Value", Toast.LENGTH_SHORT).show();
            et_input_hardness.setError("Enter A Value");

        }
        else
        {
            try
            {
                // spareValue is written before the range check, so sourceValue below only receives
                // values that passed it.
                activity.spareValue = Double.valueOf(inputText.getText().toString());
            }
            catch (NumberFormatException e)
            {
                Toast.makeText(activity.getApplicationContext(), "Please Enter A Valid Value", Toast.LENGTH_SHORT).show();
                et_input_hardness.setError("Enter A Valid Value");
                // Returning here keeps the range check from running on the unchanged spareValue of
                // an earlier click.
                return;
            }

            // Both bounds are inclusive. With a range of 20 to 70, both 20 and 70 are accepted and
            // 70.5 is rejected. sourceType, set by the type listener, selects the row.
            if (activity.spareValue < activity.conversionRanges[activity.sourceType][0] || activity.spareValue > activity.conversionRanges[activity.sourceType][1])
            {
                Toast.makeText(activity.getApplicationContext(), "Value is out of range !!!", Toast.LENGTH_SHORT).show();
                et_input_hardness.setError("out of range Value!!");
            } else
            {
                // The activity's outputText is read only after convertValue and updateResults have
                // run for the new value.
                activity.sourceValue = activity.spareValue;
                activity.convertValue(activity.sourceType, activity.spareValue);
                activity.updateResults();
                outputText.setText(activity.outputText);
                // The keyboard is hidden only after a successful conversion, so it stays open
                // while the user corrects an error.
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }
}
