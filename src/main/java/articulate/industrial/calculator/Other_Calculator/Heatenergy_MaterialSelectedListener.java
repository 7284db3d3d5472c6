/*
 * Reacts to a material choice by copying that material's heat capacity from both of the activity's
 * tables into siValue and imperialValue. It then shows the value for the current unit system in
 * the c field.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import articulate.industrial.calculator.R;

public class Heatenergy_MaterialSelectedListener implements AdapterView.OnItemSelectedListener
{

    final Heatenergy activity;

    public Heatenergy_MaterialSelectedListener(Heatenergy heatenergy)
    {
        activity = heatenergy;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // The spinner position i is used directly as an index into both tables, so they must
        // follow materialNames order.
        activity.siValue = activity.heatCapacitySi[i];
        activity.imperialValue = activity.heatCapacityImperial[i];

        EditText specificHeatInput = activity.findViewById(R.id.et_c);
        // Either branch overwrites whatever the user had typed into c.
        if (activity.unitSystem == 0)
        {
            specificHeatInput.setText(String.valueOf(activity.siValue));

        }
        else
        {
            specificHeatInput.setText(String.valueOf(activity.imperialValue));

        }

    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
