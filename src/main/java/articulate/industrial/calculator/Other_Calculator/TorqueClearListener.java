package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Written for the clear button of Torque: empties power, torque, speed and radius, gives them back
 * their normal colour and clears the force result, so the next calculation starts from empty fields.
 */
class TorqueClearListener implements View.OnClickListener {
    final EditText editText_P, editText_T, editText_n, editText_r;
    final TextView tv_F;
    final Torque activity;

    TorqueClearListener(Torque activity, EditText editText_P, EditText editText_T, EditText editText_n, EditText editText_r, TextView tv_F) {
        this.activity = activity;
        this.editText_P = editText_P;
        this.editText_T = editText_T;
        this.editText_n = editText_n;
        this.editText_r = editText_r;
        this.tv_F = tv_F;
    }

    @Override
    public void onClick(View v) {
        for (EditText et : new EditText[]{editText_P, editText_T, editText_n, editText_r}) {
            et.setText("");
            et.setTextColor(activity.defaultTextColor);
        }
        tv_F.setText("");
    }
}
