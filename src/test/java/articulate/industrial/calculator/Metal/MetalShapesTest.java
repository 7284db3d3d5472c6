/*
 * Provides the open, type and calculate helpers shared by the other metal tests, and checks eleven
 * shape screens' section formulas in both directions. One direction is weight from dimensions over
 * 1000 mm, the other is length in m from a weight. typed places the dimension strings in the four
 * input fields. calculate clicks btnbch, idles the main looper and reads u_result. Further tests
 * cover pounds to feet on Beam and Channel, flat bar price and the per-field empty check on
 * Channel.
 */
package articulate.industrial.calculator.Metal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import articulate.industrial.calculator.R;

/**
 * Each shape's own weight formula, through its screen: steel, dimensions in mm, length 1000 mm
 * (the default units). Expected values are the plain section area × length × 7.85 g/cm³.
 */
@RunWith(RobolectricTestRunner.class)
public class MetalShapesTest {

    static Activity open(Class<? extends Activity> screen) {
        // Idling after setup lets anything posted during start-up run before fields are typed.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String calculate(Activity a) {
        a.findViewById(R.id.btnbch).performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) a.findViewById(R.id.u_result)).getText().toString();
    }

    private static String weight(Class<? extends Activity> screen, String... dims) {
        // At a fixed 1000 mm length the result is the section's kg per metre.
        return calculate(typed(open(screen), "1000", dims));
    }

    /** By weight: the length in m that the given weight of the section makes. */
    private static String length(Class<? extends Activity> screen, String weight, String... dims) {
        Activity a = open(screen);
        // bayan switches to by-weight mode, and typed is given a null length because this mode
        // reads u_l_agirlik instead.
        a.findViewById(R.id.bayan).performClick();
        ShadowLooper.idleMainLooper();
        typed(a, null, dims);
        type(a, R.id.u_l_agirlik, weight);
        return calculate(a);
    }

    private static Activity typed(Activity a, String length, String... dims) {
        int[] ids = {R.id.u_a_line, R.id.u_b_line, R.id.t_l_line, R.id.s_l_line};
        // Two values go to u_a_line and t_l_line, as with Sheet's 1000 and 2. Otherwise values
        // fill u_a, u_b, t_l and s_l in order, so one value fills only u_a_line and three leave
        // s_l_line as it is.
        int[] order = dims.length == 2 ? new int[]{0, 2} : new int[]{0, 1, 2, 3};
        for (int i = 0; i < dims.length; i++) {
            type(a, ids[order[i]], dims[i]);
        }
        // A null length leaves u_l_line untouched.
        if (length != null) {
            type(a, R.id.u_l_line, length);
        }
        return a;
    }

    @Test
    public void eachShapeWeighsItsSection() {
        assertEquals("2.47", weight(RoundBarType.class, "20"));            // π/4·2²·100·0.00785
        assertEquals("3.14", weight(SquareBar.class, "20"));               // 2·2·100·0.00785
        assertEquals("2.72", weight(Hexagonal_Bar.class, "20"));           // 0.866·2²·100·0.00785
        assertEquals("4.71", weight(FlatBar.class, "60", "10"));           // 6·1·100·0.00785
        assertEquals("15.70", weight(Sheet.class, "1000", "2"));           // 100·0.2·100·0.00785
        assertEquals("11.71", weight(RoundHollowPipe.class, "100", "5")); // π/4·(10²−9²)·100·0.00785
        assertEquals("3.49", weight(Hollow_tube.class, "50", "30", "3")); // (5·3−4.4·2.4)·100·0.00785
        assertEquals("3.73", weight(Tbar.class, "50", "50", "5"));        // (5·0.5+4.5·0.5)·100·0.00785
        assertEquals("3.73", weight(Angle.class, "50", "50", "5"));       // same legs as the T bar
        assertEquals("21.39", weight(Beam.class, "200", "100", "5.6", "8.5"));   // (2·10·0.85+18.3·0.56)·100·0.00785
        assertEquals("9.58", weight(Channel.class, "100", "50", "5", "8"));      // (10·0.5+2·0.8·4.5)·100·0.00785
    }

    @Test
    public void eachShapeGivesTheLengthOfAWeight() {
        // Each weight is that section's kg per metre, in more digits, so the answer is 1 m; for
        // example 2.466 / 2.466 = 1.00.
        assertEquals("1.00", length(RoundBarType.class, "2.466", "20"));
        assertEquals("1.00", length(SquareBar.class, "3.14", "20"));
        assertEquals("1.00", length(Hexagonal_Bar.class, "2.719", "20"));
        assertEquals("1.00", length(FlatBar.class, "4.71", "60", "10"));
        assertEquals("1.00", length(Sheet.class, "15.7", "1000", "2"));
        assertEquals("1.00", length(RoundHollowPipe.class, "11.715", "100", "5"));
        assertEquals("1.00", length(Hollow_tube.class, "3.4854", "50", "30", "3"));
        assertEquals("1.00", length(Tbar.class, "3.72875", "50", "50", "5"));
        assertEquals("1.00", length(Angle.class, "3.72875", "50", "50", "5"));
        assertEquals("1.00", length(Beam.class, "21.3897", "200", "100", "5.6", "8.5"));
        assertEquals("1.00", length(Channel.class, "9.577", "100", "50", "5", "8"));
    }

    @Test
    public void beamAndChannelGiveFeetForPounds() {
        for (Class<? extends Activity> screen : java.util.Arrays.<Class<? extends Activity>>asList(Beam.class, Channel.class)) {
            Activity a = open(screen);
            ((Spinner) a.findViewById(R.id.spinnera)).setSelection(2);   // inch: weight in lb, length in ft
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.bayan).performClick();
            ShadowLooper.idleMainLooper();
            typed(a, null, "8", "4", "0.25", "0.375");
            // beam 2·4·0.375 + 7.25·0.25, channel 8·0.25 + 2·0.375·3.75: both 4.8125 in², 12 in of steel
            type(a, R.id.u_l_agirlik, "16.378");
            // 4.8125 in² × 12 in × 0.28359 lb/in³ is about 16.377 lb, which gives back 1.00 ft on
            // both screens.
            assertEquals(screen.getSimpleName(), "1.00", calculate(a));
        }
    }

    @Test
    public void flatBarCostKeepsTheCents() {
        Activity a = typed(open(FlatBar.class), "1000", "60", "10");
        type(a, R.id.edtkgfiyat, "2");
        assertEquals("4.71", calculate(a));
        // 4.71 kg × 2 = 9.42, shown with both decimals.
        assertEquals("9.42", ((android.widget.TextView) a.findViewById(R.id.tvtotalprice)).getText().toString());
    }

    @Test
    public void emptyFieldIsMarkedOnTheScreensThatCheckEachField() {
        // The first field is empty while the rest are filled: no result is shown and only u_a_line
        // carries the error.
        Activity a = typed(open(Channel.class), "1000", "", "50", "5", "8");
        assertEquals("", calculate(a));
        assertEquals("Enter a value", ((android.widget.EditText) a.findViewById(R.id.u_a_line)).getError().toString());
    }
}
