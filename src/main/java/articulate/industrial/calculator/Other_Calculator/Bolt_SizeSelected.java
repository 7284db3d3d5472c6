/*
 * Sets Bolt_torque's tensile area and nominal diameter from the chosen size position. sizeNames,
 * tensileAreas and nominalDiameters share one order with 86 entries each, so one index gives a
 * matching pair.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

public class Bolt_SizeSelected implements AdapterView.OnItemSelectedListener {

    final Bolt_torque bolt;

    public Bolt_SizeSelected(Bolt_torque boltTorque)
    {
        bolt = boltTorque;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){


        bolt.tensileArea = bolt.tensileAreas[position];
        bolt.nominalDiameter = bolt.nominalDiameters[position];

    }

    /**
     * Leaves the previously selected pair in place.
     */
    public void onNothingSelected(AdapterView<?> parent) {

    }



}
