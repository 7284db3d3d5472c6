/*
 * Reacts to a change of calculation mode: it stores the spinner position in the activity's
 * calcType and reconfigures the screen, hiding the f input and its related label and row for DC
 * and showing them for the two AC modes. It also sets the prompt to two or three values and loads
 * a mode-specific diagram with Picasso, from a base URL kept in the "API_Data" shared preferences,
 * falling back to the launcher icon on error.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.Picasso;

public class Electricalpower_TypeListener implements AdapterView.OnItemSelectedListener {

    final Context context;
    final Electricalpower activity;

    public Electricalpower_TypeListener(Context context, Electricalpower activity) {
        this.activity = activity;
        this.context = context;
    }
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // When no "baseurl" is stored, the default is null, and string concatenation below then
        // puts the text "null" at the start of the image path.
        SharedPreferences api_Prefrences = context.getSharedPreferences("API_Data",Context.MODE_PRIVATE);
        String api_base_url = api_Prefrences.getString("baseurl",null);

        final EditText et_f = activity.findViewById(R.id.et_f);
        final TextView tv_unknowns = activity.findViewById(R.id.tv_unknowns);
        final TextView cosdita = activity.findViewById(R.id.cosdita);

        final LinearLayout coslayout = activity.findViewById(R.id.coslayout);

        final ImageView main_image = activity.findViewById(R.id.main_image);

        // Written first so that the next calculate click uses the new mode and its required field
        // count.
        activity.calcType = position;

        // Any position other than 1 or 2, in practice 0 (DC), takes the two-value layout.
        if(position != 1 && position != 2){

            // Disabling as well as hiding stops the field from taking input while it is invisible.
            et_f.setEnabled(false);
            et_f.setVisibility(View.INVISIBLE);
            coslayout.setVisibility(View.INVISIBLE);
            cosdita.setVisibility(View.INVISIBLE);
            tv_unknowns.setText("Enter any two values:");
            Picasso.get().load(api_base_url + "cal_electrical19215.png").error(R.mipmap.ic_launcher).into(main_image);
        }
        // The two AC modes share one layout and differ only in the diagram loaded.
        if(position == 1){

            et_f.setEnabled(true);
            et_f.setVisibility(View.VISIBLE);
            coslayout.setVisibility(View.VISIBLE);
            cosdita.setVisibility(View.VISIBLE);
            tv_unknowns.setText("Enter any three values:");
            Picasso.get().load(api_base_url + "cal_electrical27743.png").error(R.mipmap.ic_launcher).into(main_image);

        }
        if(position == 2){

            et_f.setEnabled(true);
            et_f.setVisibility(View.VISIBLE);
            coslayout.setVisibility(View.VISIBLE);
            cosdita.setVisibility(View.VISIBLE);
            tv_unknowns.setText("Enter any three values:");
            Picasso.get().load(api_base_url + "cal_electrical39215.png").error(R.mipmap.ic_launcher).into(main_image);

        }

    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
