/*
 * Spinner listener that stores the friction factor at the selected position as the Bolt_torque
 * activity's torqueCoefficient; frictionFactors must have an entry for every spinner position, and
 * deselection keeps the last value.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

public class Bolt_FactorSelectListener implements AdapterView.OnItemSelectedListener{

    final Bolt_torque activity;

    public Bolt_FactorSelectListener(Bolt_torque a){
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.torqueCoefficient = activity.frictionFactors[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
