/*
 * Robolectric tests of the pipe and fitting screens. openList() waits for the splash to start the
 * group menu, taps a group and builds its fitting list. open() taps a fitting by name and builds
 * whichever detail screen that starts. pick() and unit() change a spinner or the unit menu and
 * then idle the main looper so posted updates reach the views. The unit choice chosen through the
 * menu carries over to later screens within a test.
 */
package articulate.industrial.calculator.Pipefitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PipefittingTest {

    /** Splash (copies the DBs) -> group menu -> fitting list of the group; returns the list screen. */
    private Activity openList(String group) throws Exception {
        Pipefitting_splash splash = Robolectric.buildActivity(Pipefitting_splash.class,
                new Intent().putExtra("result", "Pipe & Fitting Dimension Calculator")).setup().get();
        // Clearing the splash's active flag lets it move on without waiting for user input.
        splash.active = false;
        Intent next = null;
        // Up to 300 rounds of 10 ms, about 3 s, for the splash's background work to post the start
        // of the group menu.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("splash opens the group menu", next);
        Activity menu = Robolectric.buildActivity(FittingGroupActivity.class, next).setup().get();
        ListView groups = menu.findViewById(R.id.group_list);
        for (int p = 0; p < groups.getCount(); p++) {
            // Groups are matched by the item's exact text; the click starts the list screen with
            // that group.
            if (groups.getItemAtPosition(p).equals(group)) groups.performItemClick(null, p, p);
        }
        // The list screen is built from the intent the group click started.
        return Robolectric.buildActivity(FittingListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Taps the fitting called name in the list and opens the detail screen it starts. */
    @SuppressWarnings("unchecked")
    private Activity open(String group, String name) throws Exception {
        Activity list = openList(group);
        ListView lv = list.findViewById(R.id.fitting_list);
        for (int p = 0; p < lv.getCount(); p++) {
            // List rows are maps, and the fitting's shown title is under the "Name" key.
            if (((HashMap<String, String>) lv.getItemAtPosition(p)).get("Name").equals(name)) lv.performItemClick(null, p, p);
        }
        Intent i = shadowOf(list).getNextStartedActivity();
        // The detail class depends on the fitting, so it is taken from the started intent's
        // component.
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        // Idling lets the detail screen's posted loading fill the spinners and fields before the
        // test reads them.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static void pick(Activity a, int spinner, int pos) {
        ((Spinner) a.findViewById(spinner)).setSelection(pos);
        // The spinner's listener is delivered through the looper, so values are read only after
        // idling.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void unit(Activity a, int item) {
        // Idling before the click lets the options menu be built; idling after it lets the views
        // redraw in the new unit.
        ShadowLooper.idleMainLooper();
        shadowOf(a).clickMenuItem(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void blindFlangeNpsDnAndUnitRule() throws Exception {
        Activity a = open("FLANGE", "Blind Flange");
        // The first spinner positions give NPS 1 class 150, and the value is shown in the stored
        // inches.
        assertEquals("Ø4.25", text(a, R.id.in_dim1));               // NPS 1 class 150, inches as stored
        pick(a, R.id.SpinnerSize, 1);
        pick(a, R.id.SpinnerClass, 1);                             // NPS 2 class 300
        // Position 1 in both spinners selects NPS 2 class 300.
        assertEquals("Ø6.5", text(a, R.id.in_dim1));
        assertEquals("8", text(a, R.id.in_dim11));
        pick(a, R.id.SpinnerType, 1);                              // DN keeps the same size and class
        // Switching to DN maps NPS 2 to DN 50 and keeps the class, so the diameter is unchanged.
        assertEquals("50", ((Spinner) a.findViewById(R.id.SpinnerSize)).getSelectedItem());
        assertEquals("Ø6.5", text(a, R.id.in_dim1));
        unit(a, R.id.inchtomm);                                    // inch x 25.4, 1 decimal
        // 6.5 × 25.4 = 165.1, with the unit label beside it switched to mm.
        assertEquals("Ø165.1", text(a, R.id.in_dim1));
        assertEquals(" [mm]", text(a, R.id.set_unit1));
        unit(a, R.id.mmtoinch);
        // Converting back gives the stored inch value again, not a rounded mm value divided by
        // 25.4.
        assertEquals("Ø6.5", text(a, R.id.in_dim1));
    }

    @Test
    public void studBoltsAndJisBlindFlange() throws Exception {
        Activity a = open("FLANGE", "Stud Bolt");
        assertEquals("2.5", text(a, R.id.in_dim15));               // NPS 1 class 150, B16.5 RF and RTJ
        assertEquals("3", text(a, R.id.in_dim17));
        pick(a, R.id.SpinnerSize, 1);                              // NPS 2 class 150
        assertEquals("UNC 5/8", text(a, R.id.in_dim11));
        assertEquals("4", text(a, R.id.in_dim13));
        unit(a, R.id.inchtomm);
        assertEquals("M16", text(a, R.id.in_dim11));
        // In mm the thread shows as a metric size, and the length is converted to one decimal.
        assertEquals("82.6", text(a, R.id.in_dim15));
        pick(a, R.id.SpinnerClass, 1);                             // NPS 2 class 300: RF 3.50 in
        // NPS 2 class 300 with RF length 3.50 in: 3.50 × 25.4 = 88.9.
        assertEquals("88.9", text(a, R.id.in_dim15));

        Activity j = open("FLANGE", "JIS Blind Flange");           // unit is mm now (shared pref)
        pick(j, R.id.SpinnerSize, 2);
        pick(j, R.id.SpinnerClass, 1);                             // 100A 10K
        assertEquals("Ø210", text(j, R.id.in_dim1));
        // The JIS screen opens in mm because the unit was switched above within this test.
        assertEquals("18", text(j, R.id.in_dim3));                 // T
        // This field holds the hole count, so it must not show T.
        assertEquals("8", text(j, R.id.in_dim11));                 // hole count, not T
        assertEquals("M16", text(j, R.id.in_dim13));
    }

    @Test
    public void flangedElbow() throws Exception {
        Activity a = open("FLANGE", "Flanged 90 Elbow");
        pick(a, R.id.SpinnerSize, 1);
        pick(a, R.id.SpinnerClass, 1);                             // NPS 4 class 300
        // NPS 4 class 300 shows 7 in, and 7 × 25.4 = 177.8 in mm.
        assertEquals("7", text(a, R.id.in_dim1));
        assertEquals("8", text(a, R.id.in_dim13));
        unit(a, R.id.inchtomm);
        assertEquals("177.8", text(a, R.id.in_dim1));
    }

    @Test
    public void weldolet() throws Exception {
        Activity a = open("BRANCH", "Weldolet");
        pick(a, R.id.SpinnerSize, 1);                              // NPS 2 STD
        assertEquals("1.5", text(a, R.id.in_dim1));
        // The weight is given in lb while the unit is inches: 0.6 × 2.2046 ≈ 1.32.
        assertEquals("1.32", text(a, R.id.in_dim5));               // 0.6 kg in lb
        unit(a, R.id.inchtomm);
        // 1.5 × 25.4 = 38.1.
        assertEquals("38.1", text(a, R.id.in_dim1));
    }

    @Test
    public void clampByLoadAndRiserClampUnitToggle() throws Exception {
        Activity a = open("SUPPORT", "Pipe Clamp");
        // For the pipe clamp, the class spinner lists loads, so its first entry is a load value.
        assertEquals("610", ((Spinner) a.findViewById(R.id.SpinnerClass)).getSelectedItem());
        pick(a, R.id.SpinnerClass, 1);                             // NPS 2, 1130 lb
        assertEquals("1130", text(a, R.id.in_dim13));
        assertEquals("1/2-13 UNC", text(a, R.id.in_dim5));
        unit(a, R.id.inchtomm);
        // 2.375 in (NPS 2) × 25.4 ≈ 60.3 mm.
        assertEquals("60.3", text(a, R.id.in_dim1));

        // This screen opens in mm from the switch above, so 114.3 mm in mm is 4.5 in (114.3 /
        // 25.4).
        Activity f = open("SUPPORT", "Riser Clamp");               // F347: no load spinner
        pick(f, R.id.SpinnerSize, 1);
        assertEquals("114.3", text(f, R.id.in_dim1));
        // The riser clamp has no load choice, so its class spinner is hidden.
        assertEquals(View.GONE, f.findViewById(R.id.SpinnerClass).getVisibility());
        unit(f, R.id.mmtoinch);
        assertEquals("4.5", text(f, R.id.in_dim1));
    }

    @Test
    public void hangerRodBySizeAndByLoad() throws Exception {
        Activity a = open("SUPPORT", "Threaded Rod");
        // Four slots hold the sizes, so this assumes the size spinner has at most four entries.
        String[] sizes = new String[4];
        Spinner size = a.findViewById(R.id.SpinnerSize);
        for (int p = 0; p < size.getCount(); p++) sizes[p] = (String) size.getItemAtPosition(p);
        int half = java.util.Arrays.asList(sizes).indexOf("1/2");
        pick(a, R.id.SpinnerSize, half);
        // In inches the max load is read from the last column of the table.
        assertEquals("1130", text(a, R.id.in_dim15));              // inch max load (last column)
        assertTrue(a.findViewById(R.id.in_dim15).isShown());
        assertEquals("1/2-13 UNC", text(a, R.id.in_dim13));
        pick(a, R.id.SpinnerType, 1);                              // by LOAD
        // By LOAD, the same size spinner lists loads instead of rod sizes.
        Spinner load = a.findViewById(R.id.SpinnerSize);
        assertEquals("1810", load.getItemAtPosition(2));
        pick(a, R.id.SpinnerSize, 2);
        assertEquals("5/8-11 UNC", text(a, R.id.in_dim13));
        unit(a, R.id.inchtomm);
        // 1810 lb × 0.4536 ≈ 821 kg.
        assertEquals("821", text(a, R.id.in_dim15));
    }

    @Test
    public void spiralWoundAndRingGaskets() throws Exception {
        Activity a = open("GASKET", "Spiral Wound Gasket");
        pick(a, R.id.SpinnerSize, 1);
        pick(a, R.id.SpinnerClass, 1);                             // NPS 4 class 300
        // NPS 4 class 300 on the spiral wound gasket.
        assertEquals("ø7.12", text(a, R.id.in_dim4));
        assertEquals("ASME B16.20", text(a, R.id.in_dim11));

        Activity r = open("GASKET", "Ring Gasket");
        pick(r, R.id.SpinnerType, 1);                              // DN
        assertEquals("ø4.12", text(r, R.id.in_dim13));             // DN 50 class 150
        // Contains rather than equals: the thickness text carries more than the number.
        assertTrue(text(r, R.id.in_dim15), text(r, R.id.in_dim15).contains("0.125"));
        assertEquals("ASME B16.21", text(r, R.id.in_dim17));
        // Both fields are checked as shown, not just filled.
        assertTrue(r.findViewById(R.id.in_dim15).isShown() && r.findViewById(R.id.in_dim17).isShown());
    }

    @Test
    public void htmlPipeAndMaterialPages() throws Exception {
        Activity a = open("PIPE", "Pipe Schedule Chart");
        WebView w = a.findViewById(R.id.htmlView);
        // HTML fittings load a page from the app's assets into the WebView.
        assertEquals("file:///android_asset/pipefittinghtmlfiles/m_pipe_schedule.html", shadowOf(w).getLastLoadedUrl());
        // Opening and closing the asset fails the test if the file the URL names is absent.
        a.getAssets().open("pipefittinghtmlfiles/m_pipe_schedule.html").close();
        Activity m = open("PIPE", "ASTM A106");
        assertEquals("file:///android_asset/pipefittinghtmlfiles/astm_a106.html", shadowOf((WebView) m.findViewById(R.id.htmlView)).getLastLoadedUrl());
        m.getAssets().open("pipefittinghtmlfiles/astm_a106.html").close();
    }

    @Test
    public void pipeAndFittingDetail() throws Exception {
        Activity p = open("PIPE", "Steel Pipe");
        pick(p, R.id.SpinnerSize, 2);
        // Positions give NPS 2 SCH 80: outside diameter 2.375 in and wall 0.218 in.
        pick(p, R.id.SpinnerClass, 1);                             // NPS 2 SCH 80
        assertEquals("2.375", text(p, R.id.in_dim1));
        assertEquals("0.218", text(p, R.id.in_dim2));
        unit(p, R.id.inchtomm);
        // 0.218 × 25.4 ≈ 5.54, shown with two decimals.
        assertEquals("5.54", text(p, R.id.in_dim2));

        // The unit is mm here because the pipe screen switched it above.
        Activity b = open("FITTING", "90 LR Elbow");               // mm
        pick(b, R.id.SpinnerType, 1);
        pick(b, R.id.SpinnerSize, 2);                              // DN 100
        // 6 in × 25.4 = 152.4.
        assertEquals("152.4", text(b, R.id.in_dim2));
        Activity f = open("FITTING", "Threaded 90 Elbow");
        pick(f, R.id.SpinnerSize, 1);                              // 3/4 class 3000
        assertEquals("33.27", text(f, R.id.in_dim1));
        Activity c = open("FITTING", "Threaded Coupling");
        unit(c, R.id.mmtoinch);
        // After the switch to inches the coupling's first dimension reads 0.32.
        assertEquals("0.32", text(c, R.id.in_dim2));               // 1/2 L1
    }

    @Test
    public void missingTableEndsWithEmptyLists() throws Exception {
        // The list is opened only so the splash copies the databases before the detail screens
        // query them.
        openList("BRANCH");
        // A table name that is not in the database checks that the detail screen ends with empty
        // spinners instead of failing.
        Intent i = new Intent().putExtra("post", "branch_fitting.db").putExtra("name", "x").putExtra("tbname", "no_such_table").putExtra("pic", "dim_x");
        Activity a = Robolectric.buildActivity(BranchDetail.class, i).setup().get();
        assertEquals(0, ((Spinner) a.findViewById(R.id.SpinnerSize)).getCount());
        // putExtra replaces "post" in the same intent, so the hanger screen gets the same missing
        // table in another database.
        Activity h = Robolectric.buildActivity(HangerDetail.class, i.putExtra("post", "hanger_1.db")).setup().get();
        assertEquals(0, ((Spinner) h.findViewById(R.id.SpinnerSize)).getCount());
    }
}
