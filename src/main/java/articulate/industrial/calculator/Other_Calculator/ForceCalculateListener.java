/*
 * Computes a tangential force from the torque and radius fields of the Torque screen when its
 * force button is clicked, and writes it into that screen's tv_F label. The activity's unitMode is
 * read on every click, so the unit suffix follows the current mode without rebuilding the
 * listener.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import articulate.industrial.calculator.R;

import java.text.DecimalFormat;

public class ForceCalculateListener implements View.OnClickListener {
    final EditText editText_r, editText_T;
    final Torque activity;

    ForceCalculateListener(Torque activity, EditText editText_r, EditText editText_T) {
        this.activity = activity;
        this.editText_r = editText_r;
        this.editText_T = editText_T;
    }

    @Override
    public void onClick(View v) {

        TextView tv_F = activity.findViewById(R.id.tv_F);
        String appended = "";
        // The suffix stays empty for any unitMode other than 0 or 1, and in that case the label is
        // not updated at all further down.
        if (activity.unitMode == 0)
            appended = " N";
        else if (activity.unitMode == 1)
            appended = " lbf";

        double radius, torque;

        boolean isEmptyRadius = editText_r.getText().toString().trim().equals("");
        boolean isEmptyTorque = editText_T.getText().toString().trim().equals("");

        // Radius is checked before torque, so when both fields are blank only the radius prompt
        // appears.
        if (isEmptyRadius) {
            Toast.makeText(activity.getApplicationContext(), "Enter radius !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Parsing happens only once both fields are non-blank; a bad number in either one cancels
        // the whole calculation.
        if (!isEmptyTorque) {
            try {
                radius = Double.valueOf(editText_r.getText().toString());
                torque = Double.valueOf(editText_T.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(activity.getApplicationContext(), "Enter a valid number !", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "First calculate or enter a torque !", Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.unitMode == 0) {
            DecimalFormat df1 = new DecimalFormat("#.###");
            // Force is torque divided by radius: 50 over 0.25 gives 200, shown as "(F) = 200 N".
            // The pattern keeps at most three decimals and drops trailing zeros.
            tv_F.setText("(F) = " + df1.format(torque / radius) + appended);
        } else if (activity.unitMode == 1) {
            DecimalFormat df1 = new DecimalFormat("#.###");
            tv_F.setText("(F) = " + df1.format(torque / radius) + appended);
        }
    }
}
