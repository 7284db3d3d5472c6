/*
 * Robolectric tests of the Six Sigma screen. open() starts the activity with the "result" extra,
 * fills the three inputs and clicks calculate. Each test then reads the result text, the
 * visibility of the cycle-time layout or result view, and a field's error.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SixsigmaTest {

    /** Fills units, opportunities per unit and defects (screen order) and taps the button. */
    private Sixsigma open(String units, String opportunities, String defects) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the fields are filled.
        Sixsigma a = Robolectric.buildActivity(Sixsigma.class,
                new Intent().putExtra("result", "Six Sigma Calculator")).setup().get();
        ((EditText) a.findViewById(R.id.totaltime)).setText(units);
        ((EditText) a.findViewById(R.id.downtime)).setText(opportunities);
        ((EditText) a.findViewById(R.id.downtime2)).setText(defects);
        a.findViewById(R.id.oeecalculate).performClick();
        return a;
    }

    @Test
    public void computesDpmoYieldAndSigmaLevel() {
        Sixsigma a = open("500", "4", "12");
        assertEquals(View.GONE, a.findViewById(R.id.layout_cycletime).getVisibility());
        // The expected figures follow from the inputs: 12 / (500 × 4) × 1,000,000 = 6000 DPMO, and
        // 12 / 500 = 2.4 % defects, which leaves 97.6 % yield.
        assertEquals("Defects Per Million Opportunities(DPMO) = 6000\n\nYIELD(%) = 97.6 %\n\nDEFECT(%) = 2.4 %"
                + "\n\nSIGMA EQUIVALENT(6\u03c3) = 4.0", ((TextView) a.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        Sixsigma a = open("500", "4", "");
        // The message is read from the defects field itself.
        assertEquals("Enter total defects", ((EditText) a.findViewById(R.id.downtime2)).getError().toString());
        // The result view stays gone, so an empty input shows no partial answer.
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
    }
}
