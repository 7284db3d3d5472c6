/*
 * Drives the electrical power calculator screen under Robolectric, with a new activity and four
 * field references built before each test. Each test picks a calculation type on the spinner. It
 * then calls calc to press Clear, fill power, voltage, current and power factor, and press
 * Calculate. It checks the filled-in field, that field's text color and the latest toast. Within
 * one test, a value computed by one calc is wiped by the Clear at the start of the next calc.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ElectricalPowerTest {

    private Electricalpower a;
    private EditText p, v, i, f;

    @Before
    public void open() {
        // Robolectric does not install manifest content providers by itself, so PicassoProvider is
        // set up by hand before the activity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() runs the activity lifecycle through resume, so the views exist when they are
        // looked up below; the "result" extra is the same one every calculator test here passes.
        a = Robolectric.buildActivity(Electricalpower.class,
                new Intent().putExtra("result", "Electrical Power Calculator")).setup().get();
        p = a.findViewById(R.id.et_P);
        v = a.findViewById(R.id.et_V);
        i = a.findViewById(R.id.et_I);
        f = a.findViewById(R.id.et_f);
        shadowOf(a).setCurrentFocus(p); // the listener hides the keyboard of the focused view
    }

    /**
     * A spinner selection only queues its listener; idling the main looper runs it, so layout
     * changes such as the f row's visibility happen before the assertions.
     */
    private void type(int position) {
        ((Spinner) a.findViewById(R.id.spinner_calc_type)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Clears, types P, V, I, f ("" = empty), calculates. */
    private void calc(String power, String volt, String amp, String pf) {
        // Pressing Clear first resets the previous result, including the red field and the state
        // that refuses a second Calculate, so each call starts from an empty form.
        a.findViewById(R.id.btn_clear).performClick();
        p.setText(power);
        v.setText(volt);
        i.setText(amp);
        f.setText(pf);
        a.findViewById(R.id.btn_calc1).performClick();
    }

    /** DC: P = V I / 1000 and each inverse; f is not counted; a computed value blocks a second Calc until Clear. */
    @Test
    public void dcAnyTwoOfPVI() {
        type(0);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.coslayout).getVisibility());
        assertEquals("Enter any two values:", ((TextView) a.findViewById(R.id.tv_unknowns)).getText().toString());
        // Worked: 230 V × 10 A / 1000 = 2.3 kW.
        calc("", "230", "10", "");
        assertEquals("2.3", p.getText().toString());
        // The computed field is shown in red; a later assertion checks it goes back to the
        // activity's default color once Clear has run.
        assertEquals(Color.RED, p.getCurrentTextColor());
        a.findViewById(R.id.btn_calc1).performClick();
        assertEquals("Enter at most 2 of the values !", ShadowToast.getTextOfLatestToast());
        calc("2.3", "", "10", "");
        assertEquals("230", v.getText().toString());
        calc("2.3", "230", "", "");
        assertEquals("10", i.getText().toString());
        assertEquals(a.defaultTextColor, p.getCurrentTextColor());
        // Only voltage is given, which is one value, below the two required.
        calc("", "230", "", "");
        assertEquals("Enter at least 2 of the values !", ShadowToast.getTextOfLatestToast());
    }

    /** AC single phase P = V I cos phi / 1000; the f row shows and the missing one of four is computed. */
    @Test
    public void acSinglePhase() {
        type(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.coslayout).getVisibility());
        assertEquals("Enter any three values:", ((TextView) a.findViewById(R.id.tv_unknowns)).getText().toString());
        // Worked: 230 × 10 × 0.8 / 1000 = 1.84 kW.
        calc("", "230", "10", "0.8");
        assertEquals("1.84", p.getText().toString());
        // Inverse: 1840 W / (230 V × 10 A) = 0.8, and the computed factor is colored red like a
        // computed P.
        calc("1.84", "230", "10", "");
        assertEquals("0.8", f.getText().toString());
        assertEquals(Color.RED, f.getCurrentTextColor());
        // Only two of the four values are given, so the three-value minimum rejects the input.
        calc("1.84", "230", "", "");
        assertEquals("Enter at least 3 of the values !", ShadowToast.getTextOfLatestToast());
    }

    /** AC three phase adds sqrt(3): 400 V, 10 A, 0.8 gives 5.54256 kW, and back. */
    @Test
    public void acThreePhase() {
        type(2);
        // Worked: 400 × 10 × 0.8 × √3 ≈ 5542.56 W, shown as 5.54256 kW.
        calc("", "400", "10", "0.8");
        assertEquals("5.54256", p.getText().toString());
        // Inverse: 5542.56 / (400 × 0.8 × √3) = 10 A.
        calc("5.54256", "400", "", "0.8");
        assertEquals("10", i.getText().toString());
        // Voltage from power: 10000 W / (20 A × 0.8 × √3) ≈ 360.84392 V.
        calc("10", "", "20", "0.8");
        assertEquals("360.84392", v.getText().toString());
    }
}
