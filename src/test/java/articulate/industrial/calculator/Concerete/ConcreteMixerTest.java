/*
 * Exercises the mixer screen of Concerete_main: a volume and a preset or custom ratio give cement,
 * sand and gravel weights, their volumes and a water range. Choosing a mix or unit in a spinner
 * recalculates without pressing calculate, since the tests read new values right after each pick.
 * The custom ratio comes from a dialog whose three parts must all be filled.
 */
package articulate.industrial.calculator.Concerete;

import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.click;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.open;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.pick;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.text;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class ConcreteMixerTest {

    /**
     * Joins the three weights, the three volumes and the water range with spaces, so one assertion
     * checks the whole result in a fixed order.
     */
    private static String mix(Concerete_main a) {
        return text(a, R.id.u_r_cement) + " " + text(a, R.id.u_r_sand) + " " + text(a, R.id.u_r_gravel) + " "
                + text(a, R.id.u_l_cement) + " " + text(a, R.id.u_l_sand) + " " + text(a, R.id.u_l_gravel) + " "
                + text(a, R.id.u_r_water);
    }

    /** Grid 1 on a fresh install: nothing has written "testerof" yet. */
    @Test
    public void presetMixesGiveCementSandGravelAndWater() {
        Concerete_main a = open("Concrete Mixer Calculator");
        assertEquals("Concrete Mixer Calculator", a.getTitle().toString());
        assertEquals("", text(a, R.id.edttxt_mix_vol));
        click(a, R.id.btnbch);
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.edttxt_mix_vol)).getError().toString());
        // Saving before any result shows a toast instead of storing a row.
        click(a, R.id.btn_save);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());

        type(a, R.id.edttxt_mix_vol, "1");
        // 2240 / 8 parts = 280 kg per part, which gives 280, 560 and 1400 kg. Water runs from 280
        // × 0.55 = 154 to 280 × 0.65 = 182.
        click(a, R.id.btnbch);
        // 1 m³ at 2240 kg/m³, 1:2:5, water/cement 0.55 to 0.65
        assertEquals("280 560 1400 0.2 0.39 0.98 154~182", mix(a));
        pick(a, R.id.spinner_mix, 1);
        // Row 1 is 1:2:4: 2240 / 7 = 320 kg per part. Water of 160 to 192 is 0.5 to 0.6 of the
        // cement.
        assertEquals("320 640 1280 0.22 0.45 0.9 160~192", mix(a));
        pick(a, R.id.spinner_mix, 2);
        // Row 2 is 1:2:3: 2240 / 6 = 373.33 kg per part. Water of 168 to 205.33 is 0.45 to 0.55 of
        // the cement, so the water ratio differs by mix.
        assertEquals("373.33 746.67 1120 0.26 0.52 0.79 168~205.33", mix(a));
        // 1 yd³ at 3677 lb/yd³, water in US gallons
        pick(a, R.id.spinner_mix, 1);
        pick(a, R.id.spin_vol_type, 1);
        assertEquals("lb", text(a, R.id.tv_mix_result_kglb1));
        // With 1:2:4 in yards, 3677 / 7 = 525.29 lb of cement per part.
        assertEquals("525.29 1050.57 2101.14 0.22 0.45 0.9 31.49~37.79", mix(a));

        // The saved row and the shared text use the yd³, lb and gal units in force at save time.
        click(a, R.id.btn_save);
        assertEquals("Calculation saved", ShadowToast.getTextOfLatestToast());
        Contact row = new DatabaseHandler(a).Get_Contacts().get(0);
        assertEquals("Concrete Mix", row.getName());
        assertEquals("Volume: 1 yd³ Cement: 525.29 lb", row.getInputs());
        assertEquals("Water: 31.49~37.79 gal", row.getSonuc());
        click(a, R.id.btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Sand: 1050.57 lb"));
    }

    @Test
    public void volumeSharesTakeTheVolumeUnit() {
        Concerete_main a = open("Concrete Mixer Calculator");
        pick(a, R.id.spin_vol_type, 1);
        assertEquals("yd³", text(a, R.id.tv_mix_res_ltgal1));
        pick(a, R.id.spin_vol_type, 2);
        assertEquals("ft³", text(a, R.id.tv_mix_res_ltgal3));
    }

    @Test
    public void sharesWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally to keep other tests on the
        // decimal point.
        Locale.setDefault(Locale.GERMANY);
        try {
            Concerete_main a = open("Concrete Mixer Calculator");
            type(a, R.id.edttxt_mix_vol, "1");
            pick(a, R.id.spinner_mix, 2);
            // The cement is formatted with a comma, and sharing still starts the chooser from that
            // text.
            assertEquals("373,33", text(a, R.id.u_r_cement));
            click(a, R.id.btn_share);
            assertTrue(shadowOf(a).getNextStartedActivity() != null);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void customMixComesFromTheRatioDialog() {
        Concerete_main a = open("Concrete Mixer Calculator");
        type(a, R.id.edttxt_mix_vol, "2");
        pick(a, R.id.spinner_mix, 3);
        // The custom row starts with its ratio empty until the dialog sets it.
        assertEquals("", text(a, R.id.oran1));
        click(a, R.id.tbrtrial);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_oran1)).setText("1");
        ((EditText) d.findViewById(R.id.edt_oran2)).setText("1.5");
        ((EditText) d.findViewById(R.id.edt_oran3)).setText("");
        d.findViewById(R.id.dialog_positive).performClick();
        // An empty third part flags that field and keeps the dialog open.
        assertEquals("Enter a value", ((EditText) d.findViewById(R.id.edt_oran3)).getError().toString());
        ((EditText) d.findViewById(R.id.edt_oran3)).setText("3");
        d.findViewById(R.id.dialog_positive).performClick();
        // Once all three parts are given, the dialog closes and the result is computed from volume
        // 2: 4480 kg over 5.5 parts = 814.55 kg per part, times 1.5 and 3 for sand and gravel.
        assertTrue(!d.isShowing());
        // 2 m³ x 2240 / 5.5 parts, water/cement 0.45 to 0.55
        assertEquals("814.55 1221.82 2443.64 0.57 0.86 1.71 366.55~448", mix(a));
    }
}
