/*
 * Works out tightening torque from the size, grade and coefficient currently held in the
 * Bolt_torque fields. It shows the result in five units, at two preload levels.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Bolt_CalculateClick implements View.OnClickListener {

    final Bolt_torque calc;
    final TextView textView;

    Bolt_CalculateClick(Bolt_torque calculation, TextView resultView)
    {
        calc = calculation;
        textView = resultView;
    }
    public void onClick(View v) {
        
        double initNM;
        double permNM;

        // Every input is read at click time from Bolt_torque fields, so the result reflects the
        // latest spinner choices.
        double maximumLoad = calc.proofStrength;

        // T = K·F·d with preload F = 0.75 × proof strength × area. With N/mm², mm² and mm the
        // product is in N·mm, and /1000 gives the labelled N·m. Example: M 10x1.5 (58.0, 10.0),
        // grade 8.8 (600) and K 0.20 give 52.2.
        initNM = (0.75 * maximumLoad * calc.tensileArea * calc.torqueCoefficient * calc.nominalDiameter) / 1000;

        // Uses 90% of proof load instead, so it is always 1.2 × initNM; the example gives 62.64
        // N·m.
        permNM = ( 0.9 * maximumLoad * calc.tensileArea * calc.torqueCoefficient * calc.nominalDiameter) / 1000;
        
        
            
        // Each unit is the N·m value times a fixed factor. For example, 52.2 × 0.737562 = 38.50
        // lbf-ft, which the "#.##" pattern prints as "38.5" because it drops trailing zeros.
        textView.setText("Required bolt torque value:" + "\n"
                + "\n" + "For non-permanent, reusable connection:"+ "\n" + new DecimalFormat("#.##").format(initNM) + " N-m" +
                "\n" + new DecimalFormat("#.##").format(initNM * 0.101971621) + " kgf-m" +
                "\n" + new DecimalFormat("#.##").format(initNM * 10.19716213) + " kgf-cm" +
                "\n" + new DecimalFormat("#.##").format(initNM * 0.737562) + " lbf-ft" +
                "\n" + new DecimalFormat("#.##").format(initNM * 8.850745454) + " lbf-in" +
                "\n" + "\n" + "For permanent connection:"+ "\n" + new DecimalFormat("#.##").format(permNM) + " N-m" +
                "\n" + new DecimalFormat("#.##").format(permNM * 0.101971621) + " kgf-m" +
                "\n" + new DecimalFormat("#.##").format(permNM * 10.19716213) + " kgf-cm" +
                "\n" + new DecimalFormat("#.##").format(permNM * 0.737562) + " lbf-ft" +
                "\n" + new DecimalFormat("#.##").format(permNM * 8.850745454) + " lbf-in" +
                "\n" + "\n");

       

    }
}
