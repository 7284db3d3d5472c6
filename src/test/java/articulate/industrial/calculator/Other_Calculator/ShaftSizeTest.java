/*
 * Tests the shaft size screen. type() fills power, speed, yield strength and safety factor,
 * focuses the last field and presses calculate. The tests read the diameter result and the power
 * unit label. They check that Clear empties everything. They check the toasts that count how many
 * inputs are missing.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class ShaftSizeTest {

    private Shaft_size a;

    @Before
    public void open() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        a = Robolectric.buildActivity(Shaft_size.class,
                new Intent().putExtra("result", "Shaft Size Calculator")).setup().get();
    }

    private void type(String p, String n, String ys, String sf) {
        ((EditText) a.findViewById(R.id.et_power)).setText(p);
        ((EditText) a.findViewById(R.id.et_n)).setText(n);
        ((EditText) a.findViewById(R.id.et_ys)).setText(ys);
        ((EditText) a.findViewById(R.id.et_sf)).setText(sf);
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.et_sf));
        a.findViewById(R.id.btn_calc1).performClick();
    }

    @Test
    public void minimumDiameterThenClear() {
        assertEquals("Shaft Size Calculator", a.getTitle().toString());
        // 10 kW at 1000 rpm: T = 95.49 N·m; tau = 0.55 * 250 MPa; SF 2 -> d = 19.197 mm
        type("10", "1000", "250", "2");
        TextView out = a.findViewById(R.id.tv_results);
        // d = cube root of 16T / (πτ): 16 × 95490 N·mm / (π × 68.75 MPa) ≈ 7074 mm³, and its cube
        // root is 19.197.
        assertEquals("Min. Shaft Diameter(d) = 19.197 mm", out.getText().toString());
        // The unit label carries a leading space.
        assertEquals(" kW", ((TextView) a.findViewById(R.id.tv_power_unit)).getText().toString());

        a.findViewById(R.id.btn_clear).performClick();
        // Clear empties the result as well as the inputs.
        assertEquals("", out.getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.et_power)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.et_sf)).getText().toString());
    }

    @Test
    public void missingFieldsAskForTheRest() {
        type("10", "1000", "250", "");
        // With one input missing, the toast names one.
        assertEquals("Enter remaining one input !", ShadowToast.getTextOfLatestToast());
        type("10", "", "250", "");
        // With two missing, the wording changes to two.
        assertEquals("Enter remaining two inputs !", ShadowToast.getTextOfLatestToast());
        type("", "", "", "");
        // With all four missing, a separate message is used.
        assertEquals("Enter all of the inputs !", ShadowToast.getTextOfLatestToast());
        // No result is written while inputs are missing.
        assertEquals("", ((TextView) a.findViewById(R.id.tv_results)).getText().toString());
    }
}
