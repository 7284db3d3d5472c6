package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;

/**
 * Written for the clear button of Electricalpower: empties P, V, I and f and gives them back their
 * normal colour, so the next calculation does not count a computed value as entered.
 */
class Electricalpower_ClearListener implements View.OnClickListener {

    final Electricalpower activity;

    final EditText et_P,et_V,et_I,et_f;

    Electricalpower_ClearListener(Electricalpower activity, EditText et_P, EditText et_V, EditText et_I, EditText et_f) {
        this.activity = activity;
        this.et_P = et_P;
        this.et_V = et_V;
        this.et_I = et_I;
        this.et_f = et_f;
    }

    @Override
    public void onClick(View view) {
        for (EditText et : new EditText[]{et_P, et_V, et_I, et_f}) {
            et.setText("");
            et.setTextColor(activity.defaultTextColor);
        }
    }
}
