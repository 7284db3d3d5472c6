/*
 * Fills in the one blank field out of power, torque and rotational speed from the other two when
 * the calculate button is clicked. The formulas and constants depend on the Torque activity's
 * unitMode. The result is written back into the blank field in red, and the activity's
 * defaultTextColor resets all three fields at the start of each click.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;

public class TorqueCalculateListener implements View.OnClickListener {
    final EditText editText_P, editText_T, editText_n;
    final Torque activity;

    TorqueCalculateListener(Torque activity, EditText editText_P, EditText editText_T, EditText editText_n) {
        this.activity = activity;
        this.editText_P = editText_P;
        this.editText_T = editText_T;
        this.editText_n = editText_n;
    }

    @Override
    public void onClick(View v) {

        // Colours are reset first so a result highlighted red by an earlier click looks like
        // ordinary input again.
        editText_P.setTextColor(activity.defaultTextColor);
        editText_T.setTextColor(activity.defaultTextColor);
        editText_n.setTextColor(activity.defaultTextColor);

        int count = 0;

        double power = 0.0, torque = 0.0, velocity = 0.0;

        // Blank means empty after trimming, and the count of non-blank fields decides the outcome:
        // fewer or more than two only shows a toast.
        boolean isEmptyAngularVelocity = editText_n.getText().toString().trim().equals("");
        boolean isEmptyPower = editText_P.getText().toString().trim().equals("");
        boolean isEmptyTorque = editText_T.getText().toString().trim().equals("");
        if (!isEmptyPower) count++;
        if (!isEmptyTorque) count++;
        if (!isEmptyAngularVelocity) count++;

        if (count < 2)
            Toast.makeText(activity.getApplicationContext(), "Enter at least two of the values !", Toast.LENGTH_SHORT).show();
        else if (count > 2)
            Toast.makeText(activity.getApplicationContext(), "Enter at most two of the values !", Toast.LENGTH_SHORT).show();
        else if (count == 2) {
            // With exactly two non-blank fields, exactly one of the three blocks below runs. The
            // shared try catches a bad number in any of them.
            try {
            if (!isEmptyPower && !isEmptyTorque) {
                power = Double.valueOf(editText_P.getText().toString());
                torque = Double.valueOf(editText_T.getText().toString());
                // Metric case: speed in rpm is P·60000 / (2π·T). For example, 10 and 100 give
                // 600000 / 628.32 ≈ 954.93, and the "#.###" pattern shows "954.93".
                if (activity.unitMode == 0)
                    velocity = power * 60000 / (2 * torque * Math.PI);//rpm
                else if (activity.unitMode == 1)
                    velocity = power * 33000.0 / (2 * torque * Math.PI);//fpm
                DecimalFormat df = new DecimalFormat("#.###");
                editText_n.setText(df.format(velocity));
                editText_n.setTextColor(Color.RED);
            }

            if (!isEmptyPower && !isEmptyAngularVelocity) {
                power = Double.valueOf(editText_P.getText().toString());
                velocity = Double.valueOf(editText_n.getText().toString());
                // Torque uses the same relation solved for T: P·60000 / (2π·n) for metric and
                // P·33000 / (2π·n) for imperial.
                if (activity.unitMode == 0)
                    torque = power * 60000 / (2 * velocity * Math.PI);
                else if (activity.unitMode == 1)
                    torque = power * 33000.0 / (2 * velocity * Math.PI);
                DecimalFormat df = new DecimalFormat("#.###");
                editText_T.setText(df.format(torque));
                editText_T.setTextColor(Color.RED);
            }

            if (!isEmptyTorque && !isEmptyAngularVelocity) {
                velocity = Double.valueOf(editText_n.getText().toString());
                torque = Double.valueOf(editText_T.getText().toString());
                // Power is the inverse: T·2π·n / 60000. For example, 100 at 954.93 gives about 10.
                if (activity.unitMode == 0)
                    power = torque * 2 * Math.PI * velocity / 60000.0;
                else if (activity.unitMode == 1)
                    power = torque * 2 * Math.PI * velocity / 33000.0;
                DecimalFormat df = new DecimalFormat("#.###");
                editText_P.setText(df.format(power));
                editText_P.setTextColor(Color.RED);
            }
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Enter valid numbers !", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
