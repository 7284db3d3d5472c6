/*
 * Opens Beam_Image for one diagram, passing "fvm" followed by this listener's index as the "image
 * name" extra.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.view.View;

public class Beam_calculation_DiagramClick implements View.OnClickListener {

    final Beam_calculation calc;
    final int index;

    Beam_calculation_DiagramClick(Beam_calculation calculation, int i) {
        calc = calculation;
        index = i;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(calc, Beam_Image.class);
        // Index 3 gives "fvm3". Beam_Image loads a picture only for an index that has an
        // exact-match block.
        String imageName = "fvm" + String.valueOf(index);
        intent.putExtra("image name" , imageName);
        calc.startActivity(intent);

    }
}
