package articulate.industrial.calculator.Metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import articulate.industrial.calculator.R;

/**
 * The angle, beam and channel standard screens: general mode, a profile of each family (its name,
 * its kg/m or lb/ft and the weight it gives), the USA metal lists, the dialogs, and the merged
 * Beam_jp_kr. Default units: mm and mm length (metric), ft on the USA profile length.
 */
@RunWith(RobolectricTestRunner.class)
public class MetalStandardScreensTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void pick(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Opens a screen, picks standard and profile; returns the screen. */
    static Activity profile(Class<? extends Activity> screen, int standard, int profile) {
        Activity a = MetalShapesTest.open(screen);
        pick(a, R.id.spinner_standard, standard);
        pick(a, R.id.spinner_ozel_tur, profile);
        return a;
    }

    static String item(Activity a) {
        return ((Spinner) a.findViewById(R.id.spinner_ozel_tur)).getSelectedItem().toString();
    }

    @Test
    public void generalModeWeighsTypedSectionAndFlagsAnEmptyField() {
        Activity a = MetalShapesTest.open(Beam_eu.class);
        MetalShapesTest.type(a, R.id.u_l_line, "1000");
        MetalShapesTest.calculate(a);
        assertEquals(a.getString(R.string.hata), ((EditText) a.findViewById(R.id.u_a_line)).getError().toString());
        MetalShapesTest.type(a, R.id.u_a_line, "200");
        MetalShapesTest.type(a, R.id.u_b_line, "100");
        MetalShapesTest.type(a, R.id.t_l_line, "5.6");
        MetalShapesTest.type(a, R.id.s_l_line, "8.5");
        assertEquals("21.39", MetalShapesTest.calculate(a)); // as on the general Beam screen
    }

    @Test
    public void beamProfileRateGivesWeightTotalPriceAndLength() {
        Activity a = profile(Beam_eu.class, 1, 1);
        assertEquals("IPE 100", item(a));
        assertEquals("8.1", text(a, R.id.ozweightshow));
        MetalShapesTest.calculate(a);
        assertEquals(a.getString(R.string.hata), ((EditText) a.findViewById(R.id.u_l_line)).getError().toString());
        MetalShapesTest.type(a, R.id.u_l_line, "2000");
        assertEquals("16.20", MetalShapesTest.calculate(a));
        MetalShapesTest.type(a, R.id.adet, "3");
        MetalShapesTest.type(a, R.id.edtkgfiyat, "2");
        MetalShapesTest.calculate(a);
        assertEquals("48.60", text(a, R.id.tvtotalweight));
        assertEquals("97.2", text(a, R.id.tvtotalprice));
        ((RadioButton) a.findViewById(R.id.bayan)).setChecked(true);
        ShadowLooper.idleMainLooper(); // the weight row is laid out, its unit spinner reports kg
        MetalShapesTest.type(a, R.id.adet, "");
        MetalShapesTest.type(a, R.id.edtkgfiyat, "");
        MetalShapesTest.type(a, R.id.u_l_agirlik, "16.2");
        assertEquals("2", MetalShapesTest.calculate(a));
    }

    @Test
    public void angleAndIndianBeamProfilesUseTheirTableRate() {
        Activity a = profile(Angle_eu.class, 1, 1);
        assertEquals("L 25x25x4", item(a));
        assertEquals("1.5", text(a, R.id.ozweightshow));
        MetalShapesTest.type(a, R.id.u_l_line, "2000");
        assertEquals("3.00", MetalShapesTest.calculate(a));
        Activity b = profile(Beam_in.class, 1, 4);
        assertEquals("ISMB 175", item(b));
        assertEquals("19.3", text(b, R.id.ozweightshow));
    }

    /** Positions 13-16 of the BS channel table each have their own rate (14-16 were never set). */
    @Test
    public void channelJpKrBsChannelsLastRows() {
        Activity a = profile(Channel_jp_kr.class, 5, 13);
        assertEquals("41.8", text(a, R.id.ozweightshow));
        pick(a, R.id.spinner_ozel_tur, 14);
        assertEquals("Channel 305x102", item(a));
        assertEquals("46.2", text(a, R.id.ozweightshow));
        MetalShapesTest.type(a, R.id.u_l_line, "1000");
        assertEquals("46.20", MetalShapesTest.calculate(a));
        pick(a, R.id.spinner_ozel_tur, 16);
        assertEquals("65.50", MetalShapesTest.calculate(a));
    }

    /** Types into the density dialog and presses its OK button. */
    private static void typeDensity(Activity a, String value) {
        a.findViewById(R.id.tbrtrial).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editLoanAmt)).setText(value);
        d.findViewById(R.id.dialog_positive).performClick();
    }

    /**
     * On a profile the density row shows kg/m, and a typed figure is used as kg/m: a channel
     * holds it per cm, an angle as it is, and both weigh 10 kg a metre.
     */
    @Test
    public void profilesTakeATypedKgPerMetre() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(Channel_tr.class, Angle_eu.class)) {
            Activity t = profile(screen, 1, 1);
            typeDensity(t, "10");
            MetalShapesTest.type(t, R.id.u_l_line, "1000");
            assertEquals(screen.getSimpleName(), "10.00", MetalShapesTest.calculate(t));
        }
    }

    /** USA: lb/ft rates over the imperial profile length; the bar-channel table sets the rate used. */
    @Test
    public void usaProfilesWeighInPoundsPerFoot() {
        Activity a = profile(Channel_usa.class, 3, 1);
        assertEquals("0.50", text(a, R.id.ozweightshow).trim());
        MetalShapesTest.type(a, R.id.u_l_line2l, "10");
        assertEquals("5.00", MetalShapesTest.calculate(a));
        Activity w = profile(Beam_usa.class, 3, 3);
        assertEquals("W6x9", item(w));
        MetalShapesTest.type(w, R.id.u_l_line2l, "10");
        assertEquals("90.00", MetalShapesTest.calculate(w));
    }

    /** USA lists follow the saved metal (1 steel, 2 aluminium); a fresh install gets the steel list. */
    @Test
    public void usaListsFollowTheSavedMetal() {
        Activity a = profile(Angle_usa.class, 1, 0);
        assertEquals(3, ((Spinner) a.findViewById(R.id.spinner_standard)).getAdapter().getCount());
        assertEquals("L 3/4 x 3/4 x 1/8", item(a));
        assertEquals("0.584", text(a, R.id.ozweightshow));
        RuntimeEnvironment.getApplication().getSharedPreferences("spinner_value", Context.MODE_PRIVATE).edit()
                .putString("selected_metal", "Aluminium").putString("selected_metal_dens", "2.7").putInt("val_xcheck", 2).commit();
        Activity b = profile(Beam_usa.class, 2, 0);
        assertEquals("Aluminium", text(b, R.id.metalshow));
        assertEquals("I 3 x 2.330", item(b));
        assertEquals("2.00", text(b, R.id.ozweightshow));
        Activity c = profile(Angle_usa.class, 1, 0);
        assertEquals("0.13", text(c, R.id.ozweightshow).trim());
    }

    /** A metre (USA: a foot) of these profiles weighs the kg/m (lb/ft) that the table states and the screen shows. */
    @Test
    public void profileRatesAreTheShownTableValues() {
        Object[][] rows = {{Beam_in.class, 8, 4, "7.5", "7.50"}, {Angle_ru.class, 2, 50, "14.13", "14.13"}};
        for (Object[] r : rows) { // Joist 102x44x7, L 140x90x8
            @SuppressWarnings("unchecked")
            Activity a = profile((Class<? extends Activity>) r[0], (Integer) r[1], (Integer) r[2]);
            assertEquals(r[3], text(a, R.id.ozweightshow));
            MetalShapesTest.type(a, R.id.u_l_line, "1000");
            assertEquals(r[4], MetalShapesTest.calculate(a));
        }
        Activity ru = profile(Beam_ru.class, 1, 77); // GOST 26020: I 40K2 ... I 45DB1, I 30DSh1
        MetalShapesTest.type(ru, R.id.u_l_line, "1000");
        for (int p : new int[]{77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 88}) {
            pick(ru, R.id.spinner_ozel_tur, p);
            assertEquals(item(ru), Double.parseDouble(text(ru, R.id.ozweightshow)),
                    Double.parseDouble(MetalShapesTest.calculate(ru)), 1e-9);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("spinner_value", Context.MODE_PRIVATE).edit()
                .putString("selected_metal", "Aluminium").putString("selected_metal_dens", "2.7").putInt("val_xcheck", 2).commit();
        Activity c = profile(Channel_usa.class, 1, 12);
        assertEquals("C 8 x 4.147", item(c));
        assertEquals("4.15", text(c, R.id.ozweightshow));
        MetalShapesTest.type(c, R.id.u_l_line2l, "10");
        assertEquals("41.50", MetalShapesTest.calculate(c));
        c = profile(Channel_usa.class, 2, 10); // 6061-T6 American Standard, 2.85 lb/ft
        assertEquals("2.85", text(c, R.id.ozweightshow));
        MetalShapesTest.type(c, R.id.u_l_line2l, "10");
        assertEquals("28.50", MetalShapesTest.calculate(c));
    }

    @Test
    public void densityMetalListAddSaveAndShare() {
        Activity a = MetalShapesTest.open(Channel_ru.class);
        a.findViewById(R.id.tbrtrial).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editLoanAmt)).setText("2.7");
        d.findViewById(R.id.dialog_positive).performClick();
        assertEquals("2.7", text(a, R.id.ozweightshow));
        a.findViewById(R.id.add_lay_as_spin).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.List);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Aluminium", text(a, R.id.metalshow));
        a.findViewById(R.id.add_db_button_layer).performClick();
        assertEquals(Metal_AddActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        pick(a, R.id.spinner_standard, 0);
        MetalShapesTest.type(a, R.id.u_a_line, "100");
        MetalShapesTest.type(a, R.id.u_b_line, "50");
        MetalShapesTest.type(a, R.id.t_l_line, "5");
        MetalShapesTest.type(a, R.id.s_l_line, "8");
        MetalShapesTest.type(a, R.id.u_l_line, "1000");
        MetalShapesTest.calculate(a);
        a.findViewById(R.id.metal_runsave).performClick();
        assertEquals(a.getString(R.string.hesaprecorded), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.metal_runshare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void metalCalculatorOpensTheStandardScreens() {
        assertSame(Angle_eu.class, Metal_Calculator.screenFor(8, 1));
        assertSame(Angle_eu.class, Metal_Calculator.screenFor(8, 5));
        assertSame(Beam_jp_kr.class, Metal_Calculator.screenFor(9, 3));
        assertSame(Channel_usa.class, Metal_Calculator.screenFor(10, 6));
        assertSame(Beam.class, Metal_Calculator.screenFor(9, 0));
        assertSame(Sheet.class, Metal_Calculator.screenFor(6, 2));
    }

    /** The merged Beam_jp_kr: opens, weighs a JIS H-shape, and its density row opens the dialog. */
    @Test
    public void mergedBeamJpKrComputesAJisProfile() {
        Activity a = profile(Beam_jp_kr.class, 1, 1);
        assertEquals("Beam Type Metal", a.getTitle().toString());
        assertEquals("H 125x125x6.5x9", item(a));
        assertEquals("23.6", text(a, R.id.ozweightshow));
        MetalShapesTest.type(a, R.id.u_l_line, "2000");
        assertEquals("47.20", MetalShapesTest.calculate(a));
        a.findViewById(R.id.tbrtrial).performClick(); // the first file's listener field
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.editLoanAmt));
    }

    /** A typed density that is not a number shows the error toast and keeps the density. */
    @Test
    public void densityDialogRefusesALoneDecimalPoint() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(Angle.class, Channel.class)) {
            Activity a = MetalShapesTest.open(screen);
            typeDensity(a, ".");
            assertEquals(screen.getSimpleName(), a.getString(R.string.hata), ShadowToast.getTextOfLatestToast());
            assertEquals(screen.getSimpleName(), "7.85", text(a, R.id.ozweightshow));
        }
    }
}
