/*
 * Stores the chosen quantity type in the activity and relabels the mass input to match. Position 0
 * gives an amount (kg or lbm); any other position gives a flow per second (kg/s or lbm/s).
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

public class Heatenergy_TypeSelectedListener implements AdapterView.OnItemSelectedListener
{

    final Heatenergy activity;

    public Heatenergy_TypeSelectedListener(Heatenergy heatenergy)
    {
        activity = heatenergy;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {

        TextView inputMassUnitText = activity.findViewById(R.id.tv_m);
        // Stored before the branches, which read it back. The calculate listener reads it on the
        // next click to pick energy or rate units. The other labels stay the same, because c and
        // the temperatures keep their units for both types.
        activity.typeIndex = i;
        if (activity.unitSystem == 0)
        {
            if (activity.typeIndex == 0)
                inputMassUnitText.setText(" kg");
            else
                inputMassUnitText.setText(" kg/s");
        }
        else if (activity.typeIndex == 0)
            inputMassUnitText.setText(" lbm");
        else
            inputMassUnitText.setText(" lbm/s");
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
