/*
 * Checks the bolt tightening torque screen: it sets the size, grade and finish spinners to fixed
 * positions, clicks calculate and compares the result text. Picasso's content provider is
 * registered before each test, and the helper drains the main looper after the three selections so
 * their listeners run before the click.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class BoltTorqueTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private String torque(Bolt_torque a, int size, int grade, int finish) {
        ((Spinner) a.findViewById(R.id.spinner_bolt_size)).setSelection(size);
        ((Spinner) a.findViewById(R.id.spinner_steel_grade)).setSelection(grade);
        ((Spinner) a.findViewById(R.id.spinner_app_type)).setSelection(finish);
        // Spinner selection callbacks arrive through the main looper, so without this the click
        // could compute from the previous selections.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_calc_torque).performClick();
        return ((TextView) a.findViewById(R.id.tv_results_bolt_torque)).getText().toString();
    }

    /** Size, grade and finish spinners feed K x F x d: metric, UNC and UNF rows of the tables. */
    @Test
    public void torqueForSizeGradeAndFinish() {
        Bolt_torque a = Robolectric.buildActivity(Bolt_torque.class,
                new Intent().putExtra("result", "Bolt Tighting Torque Calculator")).setup().get();
        assertEquals("Bolt Tighting Torque Calculator", a.getTitle().toString());
        // The positions passed to torque index into these 86 sizes and 32 grades.
        assertEquals(86, ((Spinner) a.findViewById(R.id.spinner_bolt_size)).getCount());
        assertEquals(32, ((Spinner) a.findViewById(R.id.spinner_steel_grade)).getCount());
        // M10x1.5, class 8.8 (600 MPa), zinc-plated (K 0.20): 0.75 x 600 x 58.0 x 0.20 x 10 / 1000
        assertEquals("Required bolt torque value:\n\nFor non-permanent, reusable connection:\n52.2 N-m\n5.32 kgf-m\n"
                + "532.29 kgf-cm\n38.5 lbf-ft\n462.01 lbf-in\n\nFor permanent connection:\n62.64 N-m\n6.39 kgf-m\n"
                + "638.75 kgf-cm\n46.2 lbf-ft\n554.41 lbf-in\n\n", torque(a, 10, 3, 1));
        // UNC 1/2" grade 5 (85 ksi) dry (K 0.30 here) and UNF 1/2" grade 8, cadmium-plated (K 0.16)
        assertEquals("113.08 lbf-ft", torque(a, 56, 11, 0).split("\n")[6]);
        assertEquals("95.94 lbf-ft", torque(a, 78, 15, 3).split("\n")[6]);
    }
}
