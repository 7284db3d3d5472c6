/*
 * Holds the helpers that every concrete test class imports, plus tests for the volume screen of
 * Concerete_main. open builds the activity with the calculator title in the "result" extra and
 * drains the main looper. pick and click also drain it after acting, so posted callbacks such as
 * spinner selection have run before the next read; type only sets text. Tests choose a shape with
 * the shape spinner and a variant with the r1 to r4 buttons, fill fields A to E and calculate.
 * They then read the volume with waste, the bag counts and prices, and the saved or shared row.
 */
package articulate.industrial.calculator.Concerete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class ConcreteVolumeTest {

    static Concerete_main open(String title) {
        // The title in the "result" extra decides which calculator the shared activity shows.
        Concerete_main a = Robolectric.buildActivity(Concerete_main.class, new Intent().putExtra("result", title)).setup().get();
        // Posted startup work runs here, so the screen's state is complete when the test first
        // reads it.
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void pick(Concerete_main a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // Spinner selection reaches its listener through the main looper; without idling, the
        // screen would not yet show the chosen shape or unit.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Setting text does not idle the looper; the values are read only when calculate is clicked.
     */
    static void type(Concerete_main a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Concerete_main a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Concerete_main a, int id) {
        a.findViewById(id).performClick();
        // Work posted by the click, such as toasts and recalculation, finishes before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Fills A..E (E only when given) and calculates; C, D, E are in mm, A and B in m. */
    private static String volume(Concerete_main a, String... v) {
        // Fields are filled in order from A for as many values as are passed, so later fields keep
        // whatever they held.
        int[] ids = {R.id.u_a_line, R.id.u_b_line, R.id.u_c_line, R.id.u_d_line, R.id.u_e_line};
        for (int i = 0; i < v.length; i++) {
            type(a, ids[i], v[i]);
        }
        click(a, R.id.btnbch);
        return text(a, R.id.u_result);
    }

    @Test
    public void everyShapeGivesItsVolumeWithWaste() {
        Concerete_main a = open("Concrete Volume Calculator");
        assertEquals("Concrete Volume Calculator", a.getTitle().toString());
        // The waste field starts at 5, so every expected volume below includes 5 % extra.
        assertEquals("5", text(a, R.id.edttxt_waste));
        // footing A 2 m, B 3 m, C 500 mm, D 250 mm (E 1000 mm for variant 3), 5 % waste
        assertEquals("1.18", volume(a, "2", "3", "500", "250"));
        click(a, R.id.r2);
        // Each variant button changes the footing result for the same inputs, giving 1.18, 1.38,
        // 1.51 and 1.67; only variant 3 is given E.
        assertEquals("1.38", volume(a, "2", "3", "500", "250"));
        click(a, R.id.r3);
        assertEquals("1.51", volume(a, "2", "3", "500", "250", "1000"));
        click(a, R.id.r4);
        assertEquals("1.67", volume(a, "2", "3", "500", "250"));
        // slab 4 m x 3 m x 100 mm
        pick(a, R.id.s_compound, 1);
        // Changing shape resets the shown result to a dash until the next calculation.
        assertEquals("-", text(a, R.id.u_result));
        // 4 × 3 × 0.1 = 1.2 m³, and × 1.05 = 1.26.
        assertEquals("1.26", volume(a, "4", "3", "100"));
        // round column: height 3 m, diameter 0.3 m; rectangular: 3 m x 0.3 m x 400 mm
        pick(a, R.id.s_compound, 2);
        click(a, R.id.r1);
        // Round column: π × 0.15² × 3 ≈ 0.212 m³, and × 1.05 ≈ 0.223, shown as 0.22.
        assertEquals("0.22", volume(a, "3", "0.3"));
        click(a, R.id.r2);
        // Rectangular column: 3 × 0.3 × 0.4 = 0.36 m³, and × 1.05 = 0.378, shown as 0.38.
        assertEquals("0.38", volume(a, "3", "0.3", "400"));
        // steps: width 1.2 m, length 1.5 m, C 200 mm, run 300 mm, rise 700 mm: (C + E) / 2 x A x B
        pick(a, R.id.s_compound, 3);
        // (0.2 + 0.7) / 2 × 1.2 × 1.5 = 0.81 m³, and × 1.05 = 0.8505, shown as 0.85.
        assertEquals("0.85", volume(a, "1.2", "1.5", "200", "300", "700"));
        int bag = Integer.parseInt(text(a, R.id.tvbag1size));
        // The first bag count uses the unrounded 0.8505 m³, 2250 kg per m³ and the shown bag size.
        // Adding 0.5 before truncating rounds it half up.
        assertEquals(String.valueOf((int) (0.8505 * 2250 / bag + 0.5)), text(a, R.id.r_bag_adet1));
        // lastSaved also proves that saving succeeds for the steps shape.
        assertEquals("Steps Volume", lastSaved(a).getName());
    }

    @Test
    public void anEmptyWasteFieldMeansNoWaste() {
        Concerete_main a = open("Concrete Volume Calculator");
        pick(a, R.id.s_compound, 1);
        type(a, R.id.edttxt_waste, "");
        // An empty waste field counts as 0 %, so the slab shows the plain 1.20 m³, still with two
        // decimals.
        assertEquals("1.20", volume(a, "4", "3", "100"));
    }

    @Test
    public void backToFootingOrColumnComputesTheFirstVariantShown() {
        Concerete_main a = open("Concrete Volume Calculator");
        click(a, R.id.r4);
        pick(a, R.id.s_compound, 1);
        pick(a, R.id.s_compound, 0);
        // Switching shape away and back resets the footing to variant 1 even though r4 was chosen
        // before, and 1.18 is the variant 1 result.
        assertEquals("1.18", volume(a, "2", "3", "500", "250"));
        click(a, R.id.r2);
        pick(a, R.id.s_compound, 2);
        // The same reset holds for the column, which returns to the round form after r2.
        assertEquals("0.22", volume(a, "3", "0.3"));
    }

    private static Contact lastSaved(Concerete_main a) {
        click(a, R.id.btn_save);
        // The save toast is checked before rows are read, so a failed save fails here rather than
        // returning an older row.
        assertEquals("Calculation saved", ShadowToast.getTextOfLatestToast());
        List<Contact> rows = new DatabaseHandler(a).Get_Contacts();
        // The newest row is taken to be the last one returned.
        return rows.get(rows.size() - 1);
    }

    @Test
    public void imperialSlabGivesCubicYardsFeetAndPoundBags() {
        Concerete_main a = open("Concrete Volume Calculator");
        pick(a, R.id.s_compound, 1);
        // Row 3 of the unit spinner switches to feet and inches, and the result and bag weight
        // labels change to yd³ and lb.
        pick(a, R.id.spinnera, 3);
        assertEquals("yd³", text(a, R.id.result_yard_title));
        assertEquals("lb", text(a, R.id.tv_kglb_frag1));
        // 10 ft x 10 ft x 6 in = 50 ft³, + 5 % = 52.5 ft³ = 1.94 yd³
        assertEquals("1.94", volume(a, "10", "10", "6"));
        // 10 × 10 × 0.5 = 50 ft³, + 5 % = 52.5 ft³, shown as 52.50; 52.5 / 27 ≈ 1.94 yd³.
        assertEquals("52.50", text(a, R.id.u_result_foot3));
        int bag = Integer.parseInt(text(a, R.id.tvbag1size));
        // Imperial bag counts use 52.5 ft³ and 150 lb per ft³ over the shown bag size.
        assertEquals(String.valueOf((int) (52.5 * 150 / bag + 0.5)), text(a, R.id.r_bag_adet1));
        // The saved inputs keep ft for A and B and inch for C.
        assertEquals("10ft*10ft*6inch", lastSaved(a).getInputs());
    }

    @Test
    public void pricesFromTheDialogsGiveCostsAndBagCounts() {
        Concerete_main a = open("Concrete Volume Calculator");
        click(a, R.id.dia_btn_vol_price);
        Dialog d = ShadowDialog.getLatestDialog();
        // The yard price row is hidden while metric units are in force.
        assertEquals(View.GONE, d.findViewById(R.id.yard_row).getVisibility());
        ((EditText) d.findViewById(R.id.input_p_vol)).setText("80");
        // Confirming keeps the price per m³ for the next calculation.
        d.findViewById(R.id.dialog_positive).performClick();
        click(a, R.id.dia_btn_bag_price);
        d = ShadowDialog.getLatestDialog();
        String[] sizes = {"20", "25", "40"};
        String[] prices = {"5", "6", "7"};
        int[] sizeIds = {R.id.edt_bag1size, R.id.edt_bag2size, R.id.edt_bag3size};
        int[] priceIds = {R.id.edt_p_bag1, R.id.edt_p_bag2, R.id.edt_p_bag3};
        for (int i = 0; i < 3; i++) {
            ((EditText) d.findViewById(sizeIds[i])).setText(sizes[i]);
            ((EditText) d.findViewById(priceIds[i])).setText(prices[i]);
        }
        d.findViewById(R.id.dialog_positive).performClick();
        // On confirm, the bag dialog writes its sizes back to the screen's labels.
        assertEquals("40", text(a, R.id.tvbag3size));
        // 1.18125 m³ x 80 = 94.50; x 2250 kg/m³ = 2657.8 kg: 133, 106, 66 bags
        assertEquals("1.18", volume(a, "2", "3", "500", "250"));
        // 1.18125 × 80 = 94.50.
        assertEquals("94.50", text(a, R.id.u_result_price));
        // 2657.8 kg / 20 = 132.9 → 133, / 25 = 106.3 → 106, / 40 = 66.4 → 66.
        assertEquals("133", text(a, R.id.r_bag_adet1));
        assertEquals("106", text(a, R.id.r_bag_adet2));
        assertEquals("66", text(a, R.id.r_bag_adet3));
        // Prices multiply the rounded counts: 133 × 5, 106 × 6 and 66 × 7.
        assertEquals("665.00", text(a, R.id.r_bag_p1));
        assertEquals("636.00", text(a, R.id.r_bag_p2));
        assertEquals("462.00", text(a, R.id.r_bag_p3));
    }

    @Test
    public void aLoneDotInAPriceIsRefusedWithAMessage() {
        Concerete_main a = open("Concrete Volume Calculator");
        click(a, R.id.dia_btn_vol_price);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.input_p_vol)).setText(".");
        d.findViewById(R.id.dialog_positive).performClick();
        assertEquals("Check the values entered", ShadowToast.getTextOfLatestToast());
        // A lone dot cannot be read as a price, so the toast shows and the dialog stays open.
        assertTrue(d.isShowing());
    }

    @Test
    public void saveShareAndToMixerCarryTheResult() {
        Concerete_main a = open("Concrete Volume Calculator");
        click(a, R.id.btn_save);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btntomix);
        // Saving and sending to the mixer both refuse with a toast until a result exists.
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        volume(a, "2", "3", "500", "250");
        Contact row = lastSaved(a);
        // The footing row name ends with a space, which the shared text below also carries.
        assertEquals("Footing Volume ", row.getName());
        assertEquals("2m*3m*500mm*250mm", row.getInputs());
        assertEquals("Volume: 1.18 m³", row.getDetay2());
        click(a, R.id.btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the text intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text joins the row name and its saved date with " - ".
        assertTrue(shared, shared.contains("Footing Volume  - " + row.getDate()));
        assertTrue(shared, shared.contains("Volume: 1.18 m³"));
        // Sending to the mixer switches this same activity to the mixer title and carries the 1.18
        // m³ result into its volume field.
        click(a, R.id.btntomix);
        assertEquals("Concrete Mixer Calculator", a.getTitle().toString());
        assertEquals("1.18", text(a, R.id.edttxt_mix_vol));
    }

    @Test
    public void emptyFieldsShowTheFieldErrorAndNoResult() {
        Concerete_main a = open("Concrete Volume Calculator");
        click(a, R.id.btnbch);
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.u_a_line)).getError().toString());
        assertEquals("Check the values entered", ShadowToast.getTextOfLatestToast());
        // With A empty, the field shows its error, a toast appears and the result stays a dash.
        assertEquals("-", text(a, R.id.u_result));
        pick(a, R.id.s_compound, 3);
        // The toast record is cleared so the null check below refers only to this calculation.
        ShadowToast.reset();
        volume(a, "1.2", "1.5", "200", "300");
        // For the steps shape, a missing E flags E without any toast, unlike the empty-field case
        // above.
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.u_e_line)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("-", text(a, R.id.u_result));
    }
}
