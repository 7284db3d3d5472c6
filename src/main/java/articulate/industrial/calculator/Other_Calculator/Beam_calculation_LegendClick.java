/*
 * Opens Beam_Image with the fixed name "legend". Unlike the diagram and formula listeners, it
 * needs only the activity and no index.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.view.View;

public class Beam_calculation_LegendClick implements View.OnClickListener{

    final Beam_calculation calc;

    Beam_calculation_LegendClick(Beam_calculation calculation){
       calc = calculation;



    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(calc, Beam_Image.class);
        // Has to match the exact "legend" check in Beam_Image.
        String imageName = "legend";
        intent.putExtra("image name" , imageName);
        calc.startActivity(intent);

    }
}
