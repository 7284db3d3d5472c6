/*
 * Copies the proof strength at the chosen position into Bolt_torque.proofStrength. The grade
 * spinner lists gradeNames, which has the same order and count (32) as proofStrengths.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;

public class Bolt_GradeSelected implements AdapterView.OnItemSelectedListener {

    final Bolt_torque bolt;

    public Bolt_GradeSelected(Bolt_torque boltTorque)
    {
        bolt = boltTorque;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){


        bolt.proofStrength = bolt.proofStrengths[position];

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

}
