package articulate.industrial.calculator.Metal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import articulate.industrial.calculator.R;

/**
 * Imperial units (section in inch, length in ft, weight in lb): a 1 ft piece weighs its lb/ft, and
 * that weight typed back by weight gives 1 ft. Profiles: standard position, profile position, and
 * the real lb of 1 ft (kg/m × 0.671969); Beam_usa row: the typed 8 × 4 × 0.25 × 0.375 in section.
 */
@RunWith(RobolectricTestRunner.class)
public class MetalStandardByWeightTest {

    private static final Object[][] ROWS = {
            {Beam_usa.class, 0, 0, "16.38"},       // general mode: 4.8125 in² × 12 in × 0.28359 lb/in³
            {Angle_eu.class, 1, 1, "1.01"},        // L 25x25x4, 1.5 kg/m
            {Angle_in.class, 1, 1, ".74"},
            {Angle_jp_kr.class, 1, 1, ".91"},      // JIS/KS equal angle list, 1.36 kg/m
            {Angle_ru.class, 1, 1, ".77"},
            {Beam_eu.class, 1, 1, "5.44"},         // IPE 100, 8.1 kg/m
            {Beam_in.class, 1, 1, "8.74"},
            {Beam_jp_kr.class, 1, 1, "15.86"},     // H 125x125x6.5x9, 23.6 kg/m
            {Beam_ru.class, 1, 1, "5.85"},
            {Beam_tr.class, 1, 1, "5.44"},
            {Channel_eu.class, 1, 1, "2.59"},
            {Channel_in.class, 1, 1, "6.18"},
            {Channel_jp_kr.class, 1, 1, "6.29"},
            {Channel_ru.class, 1, 1, "3.96"},
            {Channel_tr.class, 1, 1, "2.59"},
    };

    /** The typed section, read only in general mode (standard position 0). */
    private static void section(Activity a) {
        if (((android.widget.Spinner) a.findViewById(R.id.spinner_standard)).getSelectedItemPosition() > 0) {
            return;
        }
        MetalShapesTest.type(a, R.id.u_a_line, "8");
        MetalShapesTest.type(a, R.id.u_b_line, "4");
        MetalShapesTest.type(a, R.id.t_l_line, "0.25");
        MetalShapesTest.type(a, R.id.s_l_line, "0.375");
    }

    @Test
    public void aFootOfEachProfileWeighsItsPoundsAndTheyGiveBackOneFoot() {
        for (Object[] row : ROWS) {
            @SuppressWarnings("unchecked")
            Activity a = MetalStandardScreensTest.profile((Class<? extends Activity>) row[0], (Integer) row[1], (Integer) row[2]);
            String name = a.getClass().getSimpleName();
            MetalStandardScreensTest.pick(a, R.id.spinnera, 2);   // inch: weight in lb
            MetalStandardScreensTest.pick(a, R.id.spinnerl, 1);   // ft
            section(a);
            MetalShapesTest.type(a, R.id.u_l_line, "1");
            String weight = MetalShapesTest.calculate(a);
            assertEquals(name, row[3], weight);
            assertEquals(name, a.getString(R.string.lb), MetalStandardScreensTest.text(a, R.id.textresultkg1));
            a.findViewById(R.id.bayan).performClick();            // clears the fields
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // a frame: the weight spinner shown now selects
            section(a);
            MetalShapesTest.type(a, R.id.u_l_agirlik, weight);
            assertEquals(name, 1.0, Double.parseDouble(MetalShapesTest.calculate(a)), 0);
            assertEquals(name, a.getString(R.string.ft), MetalStandardScreensTest.text(a, R.id.textresultle1));
        }
    }
}
