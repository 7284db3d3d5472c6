/*
 * Responds to a hardness scale choice. It stores the index as the activity's sourceType, which the
 * calculate listener uses to pick the valid range. It then clears the input and shows that range
 * as the hint.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import articulate.industrial.calculator.R;

import java.text.DecimalFormat;

public class Hardness_TypeSelectedListener implements AdapterView.OnItemSelectedListener
{

    final Hardness activity;

    public Hardness_TypeSelectedListener(Hardness hardness)
    {
        activity = hardness;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        EditText et_HardnessInput = activity.findViewById(R.id.et_hardness_value);

        activity.sourceType = i;

        // Clearing prevents a value typed for the old scale from being checked against the new
        // range.
        et_HardnessInput.setText("");
        // The pattern drops trailing zeros and keeps up to twelve decimals, so a range of 20.0 to
        // 70.0 shows as "20-70".
        et_HardnessInput.setHint((new DecimalFormat("#.############")).format(activity.conversionRanges[i][0]) + "-" + (new DecimalFormat("#.############")).format(activity.conversionRanges[i][1]));
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
