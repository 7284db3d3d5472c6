/*
 * On each spinner selection, writes the chosen material's whole property sheet into the result
 * TextView, reading the passed activity's arrays.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

class Material_properties_listener implements AdapterView.OnItemSelectedListener {

    final Material_properties activity;

    public Material_properties_listener(Material_properties activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        String propertyValue = "";
        TextView resultTv = (TextView) activity.findViewById(R.id.tv_results3);

//      Define length of properties on left
        for (int i = 0; i < 16; i++) {
            // Left-aligns label plus unit in 30 characters: "Density (x1000 kg/m3)" (21) gets 9
            // spaces before " : 2.71".
            propertyValue += String.format("%-30s : %s%n%n", activity.propertyNames[i] + " " + activity.propertyUnits[i], activity.materialData[pos][i]);
        }
        resultTv.setText(propertyValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
