/*
 * Exercises the fits and tolerances screen. fit() finds the chosen hole and shaft classes in the
 * activity's holeFitCodes and shaftFitCodes arrays and selects them. It then runs the spinner
 * listeners, types a nominal size, presses Calculate and returns the whole results text. The tests
 * compare hole and shaft limits and clearances at 25 mm and check the fit verdict. They also check
 * the Enter key path and the toasts for empty or unsupported sizes.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FitsTolerancesTest {

    private Fits_Tolerances_Activity a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(Fits_Tolerances_Activity.class,
                new Intent().putExtra("result", "Fits & Tolerance Calculator")).setup().get();
        // Idling once after setup lets any selection callbacks queued during creation run before
        // fit() changes the spinners.
        ShadowLooper.idleMainLooper();
    }

    /** Picks hole and shaft class by name, types the size and taps Calculate. */
    private String fit(String hole, String shaft, String size) {
        ((Spinner) a.findViewById(R.id.spinner_hole)).setSelection(java.util.Arrays.asList(a.holeFitCodes).indexOf(hole));
        ((Spinner) a.findViewById(R.id.spinner_shaft)).setSelection(java.util.Arrays.asList(a.shaftFitCodes).indexOf(shaft));
        // Both selections are queued; this runs their listeners so Calculate reads the new
        // classes.
        ShadowLooper.idleMainLooper();
        EditText et = a.findViewById(R.id.et_diameter);
        et.setText(size);
        shadowOf(a).setCurrentFocus(et);
        a.findViewById(R.id.btn_tmp).performClick();
        // The whole results text is returned, so callers can assert on exact text or on parts of
        // it.
        return ((TextView) a.findViewById(R.id.tv_results)).getText().toString();
    }

    @Test
    public void h7g6At25mmIsAClearanceFit() {
        assertEquals("Fits & Tolerance Calculator", a.getTitle().toString());
        // Max clearance = hole max − shaft min = 25.021 − 24.980 = 0.041; min = 25.000 − 24.993 =
        // 0.007. Both are positive, so the verdict is clearance.
        assertEquals("Hole max: 25.021 mm (0.021 mm) \nHole min: 25.000 mm (0.000 mm) \n\n"
                + "Shaft max: 24.993 mm (-0.007 mm) \nShaft min: 24.980 mm (-0.020 mm) \n\n"
                + "Max clearence: 0.041 mm\nMin clearence: 0.007 mm\n\nDesign gives Clearence Fit",
                fit("H7", "g6", "25"));
    }

    @Test
    public void transitionAndInterferenceAndEnterKey() {
        // N7 (a hole table from spinner positions 26-36) with h6 at 25 mm: +0.006 / -0.028
        String r = fit("N7", "h6", "25");
        // A positive max clearance and a negative min clearance lead to the transition verdict.
        assertTrue(r, r.contains("Hole max: 24.993 mm") && r.contains("Max clearence: 0.006 mm")
                && r.endsWith("Design gives Transition Fit"));
        // s6 at 25 mm is +0.035 to +0.048, so min = 25.000 − 25.048 = −0.048 and max = 25.021 −
        // 25.035 = −0.014. Both are negative, so the verdict is interference.
        r = fit("H7", "s6", "25");
        assertTrue(r, r.contains("Shaft min: 25.035 mm") && r.contains("Min clearence: -0.048 mm")
                && r.endsWith("Design gives Interference Fit"));

        // Enter in the diameter field runs the same calculation: H7/k6 at 25 mm
        ((Spinner) a.findViewById(R.id.spinner_shaft)).setSelection(31);
        // The hole is still H7 and the diameter field still holds 25 from the previous fit(). Only
        // the shaft changes, and this idle runs its listener before the key event.
        ShadowLooper.idleMainLooper();
        EditText et = a.findViewById(R.id.et_diameter);
        // Only a key-down event is sent, so the field's key handling must act on ACTION_DOWN
        // alone.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        r = ((TextView) a.findViewById(R.id.tv_results)).getText().toString();
        assertTrue(r, r.contains("Shaft max: 25.015 mm") && r.endsWith("Design gives Transition Fit"));
    }

    @Test
    public void emptyAndOutOfRangeSizes() {
        fit("H7", "g6", "");
        // An empty size gets its own toast, separate from the range message.
        assertEquals("Please Enter Nominal Diameter", ShadowToast.getTextOfLatestToast());
        String range = "Please Enter Nominal Diameter Between\n3-400 mm\nor the choosen tolerance is not defined for that diameter!";
        // 500 mm lies above the 3-400 mm range named in the message.
        fit("H7", "g6", "500");
        assertEquals(range, ShadowToast.getTextOfLatestToast());
        // Resetting the recorded toasts means the next assertion passes only if the s6 case shows
        // its own toast, not the one left from 500 mm.
        ShadowToast.reset();
        // 300 mm is inside 3-400 mm, so here the same message comes from the class having no entry
        // for the size.
        fit("H7", "s6", "300"); // s6 has no values above 250 mm
        assertEquals(range, ShadowToast.getTextOfLatestToast());
    }
}
