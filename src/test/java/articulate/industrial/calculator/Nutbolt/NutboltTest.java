/*
 * Exercises the Nutbolt fastener list and its splash screen under Robolectric. The splash test
 * checks that an old file is removed, the four asset databases are copied, and the list then opens
 * with the ASTM tab selected. The other tests click the tabs, read Group and Child objects
 * straight from the expandable list adapters, and tap children to capture the intent that would
 * start Dimension. copyDbs is shared with DimensionTest so both suites find the databases where
 * the splash screen writes them.
 */
package articulate.industrial.calculator.Nutbolt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;


import articulate.industrial.calculator.Nubolt_library.Child;
import articulate.industrial.calculator.Nubolt_library.Group;
import articulate.industrial.calculator.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NutboltTest {

    /**
     * File names both copied by copyDbs and checked after the splash screen has run.
     */
    static final String[] DBS = {"fastener_astm.db", "fastener_din.db", "fastener_iso.db", "fastener_jis.db"};

    /** Puts the four asset databases where the splash screen puts them. */
    static void copyDbs() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        for (String f : DBS) {
            // getDatabasePath points into the app's database folder; mkdirs creates it, since a
            // fresh test app may not have it yet.
            File out = c.getDatabasePath(f);
            out.getParentFile().mkdirs();
            try (InputStream in = c.getAssets().open(f)) {
                // REPLACE_EXISTING lets copyDbs run many times in one test without
                // FileAlreadyExistsException, always restoring the asset copy.
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static Nutbolt openList() throws Exception {
        // The databases go in place before the list activity is built.
        copyDbs();
        Nutbolt a = Robolectric.buildActivity(Nutbolt.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static String groupNames(ExpandableListView list) {
        ExpandableListAdapter ad = list.getExpandableListAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ad.getGroupCount(); i++) {
            Group g = (Group) ad.getGroup(i);
            // Each group is written as "Name:" and each child as "Name/", with a space between
            // groups; trim drops the last space, giving e.g. "Bolts:Hex Bolt/ Nuts:Hex Nut/".
            sb.append(g.getName()).append(':');
            for (Child ch : g.getItems()) sb.append(ch.getName()).append('/');
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    /** Taps child c of group g and returns the intent it started. */
    private static Intent tap(Nutbolt a, ExpandableListView list, int g, int c) {
        // A child only has a flat list position while its group is expanded, and the idle lets the
        // list update before the position is looked up.
        list.expandGroup(g);
        ShadowLooper.idleMainLooper();
        long packed = ExpandableListView.getPackedPositionForChild(g, c);
        // The flat position routes the click to the child click listener; the view is null and the
        // id is 0 because only the position is used to find the child.
        list.performItemClick(null, list.getFlatListPosition(packed), 0);
        // Returns null if the tap started nothing; each call consumes the intent it returns.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void splashReplacesOldFilesCopiesTheFourDatabasesThenOpensAstmList() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // An empty file the splash screen is expected to delete.
        File stale = c.getDatabasePath("bolts.db");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());

        Nutbolt_splash splash = Robolectric.buildActivity(Nutbolt_splash.class,
                new Intent().putExtra("result", "Fasteners Calculator")).setup().get();
        Intent next = null;
        // The splash does not start the next screen at once, so this polls up to 100 times at 100
        // ms (about ten seconds), draining the looper each time; if nothing starts, next stays
        // null and the assertion below fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(Nutbolt.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(stale.exists());
        // A non-empty length shows each file was really copied; f names the failing file in the
        // message.
        for (String f : DBS) assertTrue(f, c.getDatabasePath(f).length() > 0);

        // Building the list from the splash's intent checks that the "result" title extra is
        // passed on.
        Nutbolt a = Robolectric.buildActivity(Nutbolt.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Fasteners Calculator", a.getTitle().toString());
        ExpandableListView astm = a.findViewById(R.id.astm_fragment);
        // The ASTM list is the one shown by default.
        assertEquals("Bolts:Hex Bolt/ Nuts:Hex Nut/ Washers:Hardened Washer/Beveled Washer/ Pins:Dowel Pin/Taper Pin/", groupNames(astm));
        assertTrue(a.findViewById(R.id.tab_astm).isSelected());
        Group bolts = (Group) astm.getExpandableListAdapter().getGroup(0);
        // Images are held as drawable resource ids.
        assertEquals(R.drawable.ic_bolts, bolts.getImage());
        assertEquals(R.drawable.item_hex_bolt, bolts.getItems().get(0).getImage());
        assertEquals("ASTM A307 Grade A", bolts.getItems().get(0).getMaterial());
    }

    @Test
    public void tabsSwitchBetweenTheFourStandards() throws Exception {
        Nutbolt a = openList();
        // Pairs each tab with the list it shows; ASTM comes last, so the loop ends back on the
        // default tab.
        int[][] tabs = {{R.id.tab_din, R.id.din_menu}, {R.id.tab_iso, R.id.iso_menu1}, {R.id.tab_jis, R.id.jis_menu1},
                {R.id.tab_astm, R.id.astm_fragment}};
        String[] std = {"DIN", "ISO", "JIS", "ASTM"};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i][0]).performClick();
            ShadowLooper.idleMainLooper();
            ExpandableListView list = a.findViewById(tabs[i][1]);
            assertNotNull(std[i], list);
            assertTrue(a.findViewById(tabs[i][0]).isSelected());
            // only the chosen standard's list is on screen
            int shown = 0;
            // Lists that are not shown are not found by findViewById, so counting non-null results
            // proves that exactly one is shown.
            for (int[] t : tabs) if (a.findViewById(t[1]) != null) shown++;
            assertEquals(1, shown);
            // its first fastener opens Dimension for that standard's own database
            assertEquals(std[i], tap(a, list, 0, 0).getStringExtra("standard"));
        }
        // Going back to DIN after the loop checks that its list is rebuilt with the same groups.
        assertEquals("Bolts:Hex Bolt/ Nuts:Hex Nut/ Washers:Plain Washer/ Pins:Cylindrical Pin/Taper Pin/Clevis Pin/",
                groupNames(reopen(a, R.id.tab_din, R.id.din_menu)));
    }

    private static ExpandableListView reopen(Nutbolt a, int tab, int list) {
        a.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        return a.findViewById(list);
    }

    @Test
    public void tappingAFastenerOpensDimensionWithItsPictureTitleAndName() throws Exception {
        Nutbolt a = openList();
        ExpandableListView list = a.findViewById(R.id.astm_fragment);
        // Group 2 (Washers) is opened first, so the assertion below can check that tapping in
        // group 1 closes it.
        list.expandGroup(2);
        ShadowLooper.idleMainLooper();
        // expanding another group collapses the one open before
        Intent intent = tap(a, list, 1, 0);
        assertFalse(list.isGroupExpanded(2));
        assertEquals("NUT", intent.getStringExtra("type"));
        assertEquals("HexNutInch", intent.getStringExtra("table"));

        // The captured intent alone must be enough to open the detail screen, titled "standard -
        // type".
        Dimension d = Robolectric.buildActivity(Dimension.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("ASTM - NUT", d.getTitle().toString());
        assertEquals("Hex Nut", ((TextView) d.findViewById(R.id.title_name)).getText().toString());
        ImageView pic = d.findViewById(R.id.fastener_image);
        assertEquals(R.drawable.dim_hex_nut, shadowOf(pic.getDrawable()).getCreatedFromResId());
        assertEquals("0.438", ((TextView) d.findViewById(R.id.vol33)).getText().toString());
        // Opening the detail screen must not start any further activity.
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
