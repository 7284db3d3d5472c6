/*
 * Opens Beam_Image for one formula sheet, passing "formulas" followed by this listener's index as
 * the "image name" extra.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.view.View;

public class Beam_calculation_FormulaClick implements View.OnClickListener{

      final Beam_calculation calc;
      final int index;

    Beam_calculation_FormulaClick(Beam_calculation calculation, int i){

        calc = calculation;
        index = i;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(calc, Beam_Image.class);
        // Index 12 gives "formulas12". Beam_Image shows this with the Formulas title.
        String imageName = "formulas" + String.valueOf(index);
        intent.putExtra("image name" , imageName);
        calc.startActivity(intent);

    }

}
