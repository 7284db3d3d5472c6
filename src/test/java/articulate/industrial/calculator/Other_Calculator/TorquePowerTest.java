/*
 * Robolectric tests of the torque-power screen. The @Before method opens the activity once per
 * test and keeps its four input fields. fill() clears the screen, enters power, torque and speed,
 * and taps calculate. The tests check the derived field and its colour, the toasts that refuse too
 * many or too few values, and the force computed from torque and radius.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TorquePowerTest {

    private Torque a;
    private EditText p, t, n, r;

    @Before
    public void open() {
        // Picasso initialises itself through this provider, so it is registered before the
        // activity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        a = Robolectric.buildActivity(Torque.class, new Intent().putExtra("result", "Torque Power Calculator")).setup().get();
        p = a.findViewById(R.id.et_P);
        t = a.findViewById(R.id.et_t);
        n = a.findViewById(R.id.et_n);
        r = a.findViewById(R.id.et_r);
    }

    private void fill(String power, String torque, String speed) {
        // Clearing first drops the values and red colour left by the previous case, so each case
        // starts from empty fields.
        a.findViewById(R.id.btn_clear2).performClick();
        p.setText(power);
        t.setText(torque);
        n.setText(speed);
        a.findViewById(R.id.btn_calc2).performClick();
    }

    /** Each pair of P, T, n gives the third in red; clear makes the screen take input again. */
    @Test
    public void anyTwoGiveTheThird() {
        assertEquals("rpm", ((TextView) a.findViewById(R.id.tv_n)).getText().toString());
        fill("10", "100", "");
        // 954.93 matches n = 60000·P / (2π·T) with P = 10 and T = 100: 600000 / 628.32 ≈ 954.93.
        assertEquals("954.93", n.getText().toString());
        assertEquals(Color.RED, n.getCurrentTextColor());
        // All three fields now hold values, so a second calculate is refused.
        a.findViewById(R.id.btn_calc2).performClick();
        assertEquals("Enter at most two of the values !", ShadowToast.getTextOfLatestToast());

        fill("10", "", "1450");
        // Solved for T: 600000 / (2π·1450) ≈ 65.857. The speed the user typed goes back to the
        // default colour.
        assertEquals("65.857", t.getText().toString());
        assertEquals(Color.RED, t.getCurrentTextColor());
        assertEquals(a.defaultTextColor, n.getCurrentTextColor());
        fill("", "200", "1450");
        // Solved for P: 2π·1450·200 / 60000 ≈ 30.369.
        assertEquals("30.369", p.getText().toString());
        assertEquals(Color.RED, p.getCurrentTextColor());

        a.findViewById(R.id.btn_clear2).performClick();
        assertEquals("", p.getText().toString());
        assertEquals(a.defaultTextColor, p.getCurrentTextColor());
        p.setText("5");
        a.findViewById(R.id.btn_calc2).performClick();
        assertEquals("Enter at least two of the values !", ShadowToast.getTextOfLatestToast());
    }

    /** Force = T / r, with the radius checked first and then the torque. */
    @Test
    public void forceFromTorqueAndRadius() {
        TextView f = a.findViewById(R.id.tv_F);
        // The radius is checked before the torque, so with both empty the radius message comes
        // first.
        a.findViewById(R.id.btn_calc3).performClick();
        assertEquals("Enter radius !", ShadowToast.getTextOfLatestToast());
        r.setText("0.25");
        a.findViewById(R.id.btn_calc3).performClick();
        assertEquals("First calculate or enter a torque !", ShadowToast.getTextOfLatestToast());
        t.setText("50");
        a.findViewById(R.id.btn_calc3).performClick();
        // 50 / 0.25 = 200.
        assertEquals("(F) = 200 N", f.getText().toString());
        // Clear also empties the force text and the radius field, not only the three power fields.
        a.findViewById(R.id.btn_clear2).performClick();
        assertEquals("", f.getText().toString());
        assertEquals("", r.getText().toString());
    }
}
