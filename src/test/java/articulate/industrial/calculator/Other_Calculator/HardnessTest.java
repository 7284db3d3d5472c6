/*
 * Tests the hardness conversion screen. scale() selects the input scale and runs its listener,
 * which sets the field's hint to that scale's range and empties the field. calc() types a value
 * and presses Calculate. The results text lists the value on each scale, one "name = value" line
 * each. Blank input gives a toast. Out-of-range input gives a toast and an error on the field
 * instead of results.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
public class HardnessTest {

    private Hardness a;
    private EditText value;
    private TextView results;

    @Before
    public void open() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        a = Robolectric.buildActivity(Hardness.class, new Intent().putExtra("result", "Hardness Calculator")).setup().get();
        value = a.findViewById(R.id.et_hardness_value);
        results = a.findViewById(R.id.tv_results);
        shadowOf(a).setCurrentFocus(value); // the listener hides the keyboard of the focused view
    }

    private void scale(int position) {
        ((Spinner) a.findViewById(R.id.spinner_hardness_type)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private void calc(String text) {
        value.setText(text);
        a.findViewById(R.id.btn_calc).performClick();
    }

    /** HV 500 converts to all 22 scales, "-----" where the scale does not reach. */
    @Test
    public void vickersToAllScales() {
        // Position 0 is the HV scale, whose hint gives the range 78-1865.
        scale(0);
        assertEquals("78-1865", value.getHint().toString());
        // 500 lies inside that range; the expected text ends with a newline after the MPa line, so
        // every line is newline-terminated.
        calc("500");
        assertEquals("HV = 500\nHRC = 49\nHB 500 = -----\nHB 3000 = 466.7\nHRA = 76.2\nHRB = 114.1\nHRD = 62.6\n"
                + "HRE = -----\nHRF = -----\nHRG = -----\nHRH = -----\nHRK = -----\nHR 15N = 85.2\nHR 30N = 67.9\n"
                + "HR 45N = 54\nHR 15T = -----\nHR 30T = -----\nHR 45T = -----\nHSC = 65\nHK = 524.4\nkPsi = 229.8\n"
                + "MPa = 1584.6\n", results.getText().toString());
    }

    /** The chosen scale's own limits are inclusive; past them, and when empty, the code's messages. */
    @Test
    public void rangeLimitsOfTheChosenScale() {
        scale(1); // HRC 0-80
        assertEquals("0-80", value.getHint().toString());
        // 80 is exactly the upper bound of the HRC range.
        calc("80");
        // HRC 80 maps to about 1925 HV, past the HV row's 1865: that row shows "-----"
        assertTrue(results.getText().toString().startsWith("HV = -----\nHRC = 80\n"));
        // No toast has been shown yet in this test, so a null latest toast shows the boundary
        // value passed validation silently.
        assertNull(ShadowToast.getTextOfLatestToast());
        // 80.1 is just past the bound; it raises both the toast and the field error.
        calc("80.1");
        assertEquals("Value is out of range !!!", ShadowToast.getTextOfLatestToast());
        assertEquals("out of range Value!!", value.getError().toString());
        scale(3); // HB 3000 99-739: choosing a scale empties the field
        assertEquals("", value.getText().toString());
        // 98.9 is just below the HB 3000 lower bound of 99.
        calc("98.9");
        assertEquals("Value is out of range !!!", ShadowToast.getTextOfLatestToast());
        calc("300");
        // Only the first line is checked: HB 3000 of 300 converts to HV 317.6.
        assertEquals("HV = 317.6", results.getText().toString().split("\n")[0]);
        // A single space is treated as no value, not as a number to parse.
        calc(" ");
        assertEquals("Please Enter A Value", ShadowToast.getTextOfLatestToast());
    }
}
