/*
 * Drives the Dimension screen under Robolectric with the intent extras a fastener list sends
 * (standard, type, name, table, pic), then reads spinner choices and text views to check the table
 * values each selection fills in. Every open first copies the asset databases through
 * NutboltTest.copyDbs and drains the main looper, and every spinner pick drains it again, so the
 * dependent spinners and value views are current before any assertion. Unit switching is checked
 * through the menu items that Dimension keeps, read by reflection, and through the saved DIM_UNIT
 * preference. The last test calls the database classes directly, running the lookups on a worker
 * thread with a timeout.
 */
package articulate.industrial.calculator.Nutbolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import articulate.industrial.calculator.Nubolt_database.dbFastenerClass;
import articulate.industrial.calculator.Nubolt_database.dbPinsClass;
import articulate.industrial.calculator.Nubolt_database.dbWashersClass;
import articulate.industrial.calculator.R;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DimensionTest {

    private static Dimension open(String std, String type, String name, String table, String pic) throws Exception {
        // The databases must be in place before the activity is built in the next steps; copyDbs
        // replaces existing files, so opening several screens in one test is fine.
        NutboltTest.copyDbs();
        Intent i = new Intent().putExtra("standard", std).putExtra("type", type).putExtra("name", name)
                .putExtra("table", table).putExtra("pic", pic);
        Dimension d = Robolectric.buildActivity(Dimension.class, i).setup().get();
        // Runs whatever setup left queued on the main looper, so the views show the initial
        // selections before the caller reads them.
        ShadowLooper.idleMainLooper();
        return d;
    }

    /**
     * A Spinner delivers its selection callback through the main looper, so without the idle below
     * the dependent spinner and value views would still hold the previous selection's values.
     */
    private static void pick(Dimension d, int spinner, int pos) {
        ((Spinner) d.findViewById(spinner)).setSelection(pos);
        ShadowLooper.idleMainLooper();
    }

    /** The spinner's choices, space separated. */
    private static String items(Dimension d, int spinner) {
        SpinnerAdapter ad = ((Spinner) d.findViewById(spinner)).getAdapter();
        StringBuilder sb = new StringBuilder();
        // Index 0 gets no leading space, so three items read as "1.5 2 3"; an empty adapter gives
        // "".
        for (int i = 0; i < ad.getCount(); i++) sb.append(i == 0 ? "" : " ").append(ad.getItem(i));
        return sb.toString();
    }

    /** The texts of the given views, space separated. */
    private static String texts(Dimension d, int... ids) {
        StringBuilder sb = new StringBuilder();
        // Whether to add a separator is decided by the buffer's length, not by the position in
        // ids.
        for (int id : ids) sb.append(sb.length() == 0 ? "" : " ").append(((TextView) d.findViewById(id)).getText());
        return sb.toString();
    }

    /**
     * View ids in the order the tests expect their values; vol33 is the third value view. FOUR is
     * the first four of SIX.
     */
    private static final int[] SIX = {R.id.vol1, R.id.vol2, R.id.vol33, R.id.vol4, R.id.vol5, R.id.vol6};
    private static final int[] FOUR = {R.id.vol1, R.id.vol2, R.id.vol33, R.id.vol4};

    /** The options menu item Dimension keeps (AppCompat's menu is not reachable through the shadow). */
    private static MenuItem menuItem(Dimension d, String field) throws Exception {
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and the test fails
        // instead of reading a wrong item.
        Field f = Dimension.class.getDeclaredField(field);
        f.setAccessible(true);
        return (MenuItem) f.get(d);
    }

    /**
     * Returns null while no unit has been saved; the unit tests expect "INCH" or "MM" after a menu
     * click.
     */
    private static String unit() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE)
                .getString("UNIT", null);
    }

    @Test
    public void boltSizeAndLengthGiveItsTable() throws Exception {
        Dimension d = open("ASTM", "BOLT", "Hex Bolt", "HexBoltInch", "dim_hex_bolt");
        assertEquals("1/4-20 3/8-16 1/2-13", items(d, R.id.sp_size));
        // The extra spinner is hidden for a bolt; the taper pin test expects it to be visible.
        assertEquals(View.GONE, d.findViewById(R.id.sp_max).getVisibility());
        // Index 1 is 3/8-16, and picking it refills the length spinner with that size's lengths.
        pick(d, R.id.sp_size, 1);
        assertEquals("1.5 2 3", items(d, R.id.sp_length));
        // Index 1 of the lengths is 2, and the value row below shows L = 2.
        pick(d, R.id.sp_length, 1);
        // B D E K L S, thread type, standard
        assertEquals("1 0.375 0.65 0.25 2 0.562", texts(d, SIX));
        // vol9 holds the thread type, vol10 the standard and unit1 the unit label.
        assertEquals("UNC ASME B18.2.1 in.", texts(d, R.id.vol9, R.id.vol10, R.id.unit1));
        assertEquals("B : K : S :", texts(d, R.id.dim1, R.id.dim4, R.id.dim6));
    }

    @Test
    public void metricNutStartsInMmAndTheMenuShowsItInInch() throws Exception {
        Dimension d = open("DIN", "NUT", "Hex Nut", "HexNut", "dim_hex_nut");
        pick(d, R.id.sp_size, 2);
        // Only one thickness is offered for M12, and picking the size alone fills the four values.
        assertEquals("10", items(d, R.id.sp_length));
        // before any unit is saved a DIN table is shown in mm, and the menu offers mm -> inch
        assertEquals("12 20.88 19 10", texts(d, FOUR));
        assertEquals("M12 x 1.75 DIN 934 mm. THICKNESS", texts(d, R.id.vol9, R.id.vol10, R.id.unit1, R.id.head_3));
        assertTrue(menuItem(d, "mmtoinch").isVisible());
        assertFalse(menuItem(d, "inchtomm").isVisible());

        // Each mm value becomes inches at three decimals: 12/25.4 = 0.4724 gives 0.472, and
        // 10/25.4 = 0.3937 gives 0.394.
        shadowOf(d).clickMenuItem(R.id.mmtoinch);
        assertEquals("0.472 0.822 0.748 0.394", texts(d, FOUR));
        assertEquals("in.", texts(d, R.id.unit4));
        // The click saves the chosen unit, so it persists beyond this screen.
        assertEquals("INCH", unit());
    }

    @Test
    public void inchTableIsShownInMmAndBack() throws Exception {
        Dimension d = open("ASTM", "BOLT", "Hex Bolt", "HexBoltInch", "dim_hex_bolt");
        // An inch table opens with only the inch-to-mm choice visible.
        assertTrue(menuItem(d, "inchtomm").isVisible());
        assertFalse(menuItem(d, "mmtoinch").isVisible());

        shadowOf(d).clickMenuItem(R.id.inchtomm);
        // 1/4-20 x 1: K 0.172, L 1, S 0.438 in. -> mm at one decimal
        assertEquals("4.4 25.4 11.1 mm.", texts(d, R.id.vol4, R.id.vol5, R.id.vol6, R.id.unit6));
        // After the switch, the two menu items swap visibility, so only the way back is offered.
        assertEquals("MM", unit());
        assertTrue(menuItem(d, "mmtoinch").isVisible());
        assertFalse(menuItem(d, "inchtomm").isVisible());

        // Converting the shown 4.4 mm back would give 4.4/25.4 = 0.173, so the 0.172 expected here
        // shows that the inch values are the table's own, not re-rounded mm values.
        shadowOf(d).clickMenuItem(R.id.mmtoinch);
        assertEquals("0.172 1 0.438 in.", texts(d, R.id.vol4, R.id.vol5, R.id.vol6, R.id.unit6));
        assertTrue(menuItem(d, "inchtomm").isVisible());
    }

    @Test
    public void washerSizeAndThicknessGiveItsTable() throws Exception {
        // Index 1 of the ISO plain washer sizes carries only the 1.6 thickness.
        Dimension d = open("ISO", "WASHER", "Plain Washer", "PlainWasher", "dim_plain_washer");
        pick(d, R.id.sp_size, 1);
        assertEquals("1.6", items(d, R.id.sp_length));
        // D E T, bolt dia
        assertEquals("8.4 16 1.6 8", texts(d, FOUR));
        assertEquals("ISO 7089 THICKNESS", texts(d, R.id.vol10, R.id.head_3));
        // The fifth value row stays hidden, since this table fills four values.
        assertEquals(View.GONE, d.findViewById(R.id.tr5).getVisibility());
    }

    @Test
    public void taperPinSizeMaxDiameterAndLengthGiveItsTable() throws Exception {
        Dimension d = open("DIN", "PIN", "Taper Pin", "TaperPin", "dim_taper_pin");
        // Unlike a bolt, a taper pin shows the extra diameter spinner as soon as the screen opens.
        assertEquals(View.VISIBLE, d.findViewById(R.id.sp_max).getVisibility());
        pick(d, R.id.sp_size, 1);
        // Size index 1 offers three max diameters, and picking 9.2 below narrows the lengths to
        // 60.
        assertEquals("8.8 9 9.2", items(d, R.id.sp_max));
        pick(d, R.id.sp_max, 2);
        assertEquals("60", items(d, R.id.sp_length));
        // C D L, pin size, standard
        assertEquals("1 9.2 60", texts(d, R.id.vol1, R.id.vol2, R.id.vol33));
        assertEquals("Pin Size : 8 DIN 1 SIZE", texts(d, R.id.dim9, R.id.vol9, R.id.vol10, R.id.head_2));
    }

    @Test
    public void taperWasherInchTaperPinAndClevisPinsGiveTheirTables() throws Exception {
        Dimension d = open("ASTM", "WASHER", "Beveled Washer", "TaperWasherInch", "dim_taper_washer");
        pick(d, R.id.sp_size, 1);
        assertEquals("0.3125", items(d, R.id.sp_length));
        // A D H T, bolt dia, standard
        assertEquals("1.75 0.688 0.458 0.3125 0.625 ASTM F436", texts(d, R.id.vol1, R.id.vol2, R.id.vol33,
                R.id.vol4, R.id.vol5, R.id.vol10));

        // Reopening replaces d with a fresh activity; the inch taper pin has one max diameter, so
        // lengths can be picked directly.
        d = open("ASTM", "PIN", "Taper Pin", "TaperPinInch", "dim_taper_pin");
        pick(d, R.id.sp_size, 1);
        assertEquals("0.341", items(d, R.id.sp_max));
        pick(d, R.id.sp_length, 2);
        // C (small end) D L, pin size, standard
        assertEquals("0.2993 0.341 2 No. 6 ASME B18.8.2", texts(d, R.id.vol1, R.id.vol2, R.id.vol33, R.id.vol9,
                R.id.vol10));

        // The same picks under ISO and DIN must give identical clevis pin values.
        for (String std : new String[]{"ISO", "DIN"}) {
            d = open(std, "PIN", "Clevis Pin", "ClevisPin", "dim_clevis_pin");
            pick(d, R.id.sp_size, 1);
            assertEquals("20 30 40", items(d, R.id.sp_length));
            pick(d, R.id.sp_length, 1);
            // C D F K L P, pin size
            assertEquals("18 10 3.2 4 30 4.5 10 h11 mm.", texts(d, R.id.vol1, R.id.vol2, R.id.vol33, R.id.vol4,
                    R.id.vol5, R.id.vol6, R.id.vol9, R.id.unit1));
        }
        // After the loop, d is the DIN screen, so this is DIN's standard text.
        assertEquals("DIN EN 22341-B", texts(d, R.id.vol10));
    }

    /** Runs a lookup on a daemon thread, so a lookup that never ends fails the test instead of hanging it. */
    private static <T> T within(Callable<T> lookup) throws Exception {
        // task.get waits at most 20 seconds, then throws TimeoutException, and rethrows any
        // exception from the lookup wrapped in ExecutionException.
        FutureTask<T> task = new FutureTask<>(lookup);
        Thread t = new Thread(task);
        // As a daemon, a lookup thread that never ends does not keep the test JVM alive.
        t.setDaemon(true);
        t.start();
        return task.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void lookupsWithNoMatchingRowEndWithNothing() throws Exception {
        // No activity is built here, so the files are copied directly before the database classes
        // open them.
        NutboltTest.copyDbs();
        Context c = RuntimeEnvironment.getApplication();
        dbPinsClass pins = new dbPinsClass(c, "fastener_iso.db");
        // A size with no row gives null from the item lookup rather than an exception.
        assertNull(pins.getPinItem("Cylindrical", "99", "10"));
        assertNull(within(() -> pins.SelectCylindricalData("Cylindrical", null)));
        assertNull(within(() -> pins.SelectTaperPinData("TaperPin", "99")));
        dbWashersClass washers = new dbWashersClass(c, "fastener_iso.db");
        assertNull(washers.getWasherItem("PlainWasher", "M99", "1.6"));
        assertNull(within(() -> washers.SelectPlainWasherData("PlainWasher", null)));
        dbFastenerClass list = new dbFastenerClass(c, "fastener_iso.db");
        // No match gives an empty list, not null, since isEmpty is called on the result.
        assertTrue(list.SelectByType("FastenerList", "Screws").isEmpty());
        assertTrue(list.SelectStandardName("NoSuchTable").isEmpty());
    }
}
