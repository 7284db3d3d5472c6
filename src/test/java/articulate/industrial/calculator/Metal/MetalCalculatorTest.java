/*
 * Checks the metal menu screen. The title comes from the "result" extra. Each shape spinner
 * position, paired with a standard position, starts the matching shape screen. The open helper
 * sets both spinners, idles the main looper, clicks metal_open and returns the class of the
 * activity that click started.
 */
package articulate.industrial.calculator.Metal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class MetalCalculatorTest {

    /** Picks a shape and a standard on the menu, taps Open and returns the screen it starts. */
    private static String open(Metal_Calculator menu, int shape, int standard) {
        ((Spinner) menu.findViewById(R.id.metal_shape)).setSelection(shape);
        ((Spinner) menu.findViewById(R.id.metal_standard)).setSelection(standard);
        // Spinner selection callbacks run through the main looper, so idling here lets the menu
        // see both new positions before the click reads them.
        ShadowLooper.idleMainLooper();
        menu.findViewById(R.id.metal_open).performClick();
        // getNextStartedActivity removes the intent it returns, so each open call reads only the
        // screen its own click started. The short class name drops the package, which is why the
        // expected values begin with a dot.
        return shadowOf(menu).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void shapeAndStandardOpenTheirScreen() {
        Metal_Calculator menu = Robolectric.buildActivity(Metal_Calculator.class,
                new Intent().putExtra("result", "Metal Weight Calculator")).setup().get();
        assertEquals("Metal Weight Calculator", menu.getTitle().toString());
        assertEquals(".Metal.RoundBarType", open(menu, 0, 0));
        assertEquals(".Metal.Sheet", open(menu, 6, 6));        // the standard matters only for angle, beam, channel
        assertEquals(".Metal.Angle", open(menu, 8, 0));
        assertEquals(".Metal.Beam", open(menu, 9, 0));
        assertEquals(".Metal.Channel", open(menu, 10, 0));
    }
}
