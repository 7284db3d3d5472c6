/*
 * Robolectric tests of the tank volume screen cover each body and head choice in metric, imperial
 * input in each output unit, saving and sharing, and the empty-field errors. The static helpers
 * open the activity, pick spinner positions, type the fields in a fixed order and press calculate.
 * Each helper idles the main looper so posted work has run before views are read, and
 * TankHistoryTest uses the same helpers. tank joins the five result views with spaces, so each
 * expected string reads: tank volume, litres or gallons, liquid, empty, and weight with its unit.
 */
package articulate.industrial.calculator.Tank_Volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class TankVolumeTest {

    static Tank_Volume open() {
        Tank_Volume a = Robolectric.buildActivity(Tank_Volume.class,
                new Intent().putExtra("result", "Tank Volume Calculator")).setup().get();
        // Runs work posted during setup before the test touches any view.
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void pick(Tank_Volume a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // Spinner selection callbacks arrive through the main looper, so idling lets the chosen
        // body or head take effect before fields are typed.
        ShadowLooper.idleMainLooper();
    }

    static String text(Tank_Volume a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Tank_Volume a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks body and head, types A, B, level, h2, d2, density, calculates; returns all results. */
    static String tank(Tank_Volume a, int body, int head, String... v) {
        pick(a, R.id.spinnerbody, body);
        pick(a, R.id.spinnerbody2, head);
        int[] ids = {R.id.u_a_line, R.id.u_b_line, R.id.u_c_line, R.id.u_h2_line, R.id.u_d2_line, R.id.edt_txt_density};
        // Fields are set by position in the order of ids. Passing fewer values leaves later fields
        // as they were, and an empty string clears a field.
        for (int i = 0; i < v.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(v[i]);
        }
        click(a, R.id.btnbch);
        return text(a, R.id.u_result_tank_vol) + " " + text(a, R.id.u_result_tank_lt) + " "
                + text(a, R.id.u_result_liquit_vol) + " " + text(a, R.id.u_result_empty_vol) + " "
                + text(a, R.id.u_result_weight);
    }

    @Test
    public void everyBodyAndHeadInMetric() {
        Tank_Volume a = open();
        assertEquals("Tank Volume Calculator", a.getTitle().toString());
        // mm, m³ + litres, density 1: tank, litres, liquid, empty, weight
        assertEquals("9.42 9424.770 3.14 6.28 3141.590kg", tank(a, 0, 0, "2000", "3000", "1000", "", "", "1"));
        // A cone head 1 m high adds π·1²·1/3 = 1.047 m³, so the tank is 10.47 m³. A level of 2 m
        // fills the cone plus 1 m of cylinder: 1.047 + 3.142 = 4.19 m³.
        assertEquals("10.47 10471.967 4.19 6.28 4188.787kg", tank(a, 0, 1, "2000", "3000", "2000", "1000", "", "1"));
        // a level half the cone's height holds an eighth of the cone; a zero cone with no level holds 0
        assertEquals("10.47 10471.967 0.13 10.34 130.900kg", tank(a, 0, 1, "2000", "3000", "500", "1000", "", "1"));
        assertEquals("9.42 9424.770 0.00 9.42 0.000kg", tank(a, 0, 1, "2000", "3000", "", "0", "", "1"));
        // A truncated cone 1 m high narrowing from D 2 m to d2 1 m holds π/3·(1 + 0.5 + 0.25) =
        // 1.833 m³. With a level of 1 m, the liquid is exactly that head.
        assertEquals("11.26 11257.364 1.83 9.42 1832.594kg", tank(a, 0, 2, "2000", "3000", "1000", "1000", "1000", "1"));
        // With body 1 and A 2000, a level of 1000 gives exactly half the tank for every head
        // below: 4.71 of 9.42, 5.39 of 10.78, and so on.
        assertEquals("9.42 9424.770 4.71 4.71 4712.381kg", tank(a, 1, 0, "2000", "3000", "1000", "", "", "1"));
        assertEquals("10.78 10779.978 5.39 5.39 5390.389kg", tank(a, 1, 1, "2000", "3000", "1000", "", "", "1"));
        assertEquals("11.52 11519.173 5.76 5.76 5759.389kg", tank(a, 1, 2, "2000", "3000", "1000", "", "", "1"));
        assertEquals("13.61 13613.568 6.81 6.81 6806.785kg", tank(a, 1, 3, "2000", "3000", "1000", "", "", "1"));
        assertEquals("4.71 4712.389 2.36 2.36 2356.194kg", tank(a, 2, 0, "2000", "1000", "1000", "3000", "", "1"));
        // Body 3 works out as 2 × 1 × 3 = 6.00 m³. A level of 500 out of B 1000 holds half of
        // that, 3.00 m³.
        assertEquals("6.00 6000.000 3.00 3.00 3000.000kg", tank(a, 3, 0, "2000", "1000", "500", "3000", "", "1"));
        // The weight row stays shown when a density is typed. The save test checks that it is gone
        // when the density is empty.
        assertEquals(View.VISIBLE, a.findViewById(R.id.dse2).getVisibility());
    }

    @Test
    public void imperialInputInEachOutputUnit() {
        Tank_Volume a = open();
        // Switches to imperial input with feet at spinnera position 1, then chooses the r2 output,
        // which shows ft³ and US gallons.
        click(a, R.id.bayan);
        pick(a, R.id.spinnera, 1);
        click(a, R.id.r2);
        // D 2 ft, h 3 ft, full of water: ft³ + US gallons, weight in lb
        assertEquals("9.42 70.502 9.42 0.00 588.693lb", tank(a, 0, 0, "2", "3", "3", "", "", "1"));
        assertEquals("US gal", text(a, R.id.result_liq_title));
        // Clicking another output unit updates the results without calculating again. The 9.42 ft³
        // become 0.27 m³ with r1, and 1.679 barrels with r4.
        click(a, R.id.r1);
        assertEquals("0.27 266.880kg", text(a, R.id.u_result_tank_vol) + " " + text(a, R.id.u_result_weight));
        click(a, R.id.r4);
        assertEquals("9.42 1.679", text(a, R.id.u_result_tank_vol) + " " + text(a, R.id.u_result_tank_lt));
    }

    @Test
    public void imperialChosenFirstGivesCubicMetresAndBarrelsWeighUsBarrels() {
        Tank_Volume a = open();
        click(a, R.id.bayan);
        // No output radio is clicked, so feet input still comes out in m³ and litres. D 4 ft and h
        // 6 ft give 75.40 ft³ = 2.135 m³.
        pick(a, R.id.spinnera, 1);
        // D 4 ft, h 6 ft = 75.40 ft³ = 2.135 m³, half full of water
        assertEquals("2.14 2135.038 1.07 1.07 1067.519kg", tank(a, 0, 0, "4", "6", "3", "", "", "1"));
        // 37.70 ft³ = 6.714 US barrels of 350.5 lb
        click(a, R.id.r4);
        assertEquals("6.714 2353.430lb", text(a, R.id.u_result_liquit_lt) + " " + text(a, R.id.u_result_weight));
    }

    @Test
    public void saveAndShareTheLastResultAndRefuseBeforeCalculating() {
        Tank_Volume a = open();
        // Before any calculation, save only shows a toast and share starts no activity.
        click(a, R.id.btn_save);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_share);
        assertNull(shadowOf(a).getNextStartedActivity());

        tank(a, 0, 0, "2000", "3000", "1000", "", "", "");
        assertEquals(View.GONE, a.findViewById(R.id.dse2).getVisibility());
        click(a, R.id.btn_save);
        assertEquals("Calculation saved", ShadowToast.getTextOfLatestToast());
        // The saved name joins the body and head labels, so body 0 with head 0 reads "Vertical
        // cylinder - Flat".
        Contact row = new DatabaseHandler(a).Get_Contacts().get(0);
        assertEquals("Vertical cylinder - Flat", row.getName());
        assertEquals("Tank volume : 9.42 m³ - 9424.770 L", row.getDetay());
        click(a, R.id.btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Share starts a chooser, and the text sent is inside the wrapped send intent under
        // EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Diameter (D) :2000mm"));
        assertTrue(shared, shared.contains("Liquid volume : 3.14 m³ - 3141.590 L"));
    }

    @Test
    public void emptyFieldsShowTheFieldError() {
        Tank_Volume a = open();
        tank(a, 0, 0, "", "3000");
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.u_a_line)).getError().toString());
        assertEquals("Check the values entered", ShadowToast.getTextOfLatestToast());
        // Clears the earlier toast so the null check below proves that an empty B shows none.
        ShadowToast.reset();
        tank(a, 0, 0, "2000", "");
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.u_b_line)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // After the failed calculation, the tank volume result is expected to read "-".
        assertEquals("-", text(a, R.id.u_result_tank_vol));
    }
}
