/*
 * Covers the launcher path, the home grid, the menu and the back button. The splash activity
 * decides what to pass on from network state and the stored "API_Data" preferences, then starts
 * A_Calculator and finishes; nextStarted waits for this because the splash works on another
 * thread. Each home grid tile starts the screen named in TILES with a "result" extra holding its
 * title. The menu items are checked for their intents and toast, and the back button for its
 * snackbar and exit timing.
 */
package articulate.industrial.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each entry holds a class name relative to the app package and the title expected in the
     * "result" extra, in grid order; the tile test uses the index as the grid position.
     */
    private static final String[][] TILES = {
            {"Concerete.Concerete_main", "Concrete Volume Calculator"},
            {"Concerete.Concerete_main", "Concrete Mixer Calculator"},
            {"Concerete.Concerete_main", "Brick Count Calculator"},
            {"Tank_Volume.Tank_Volume", "Tank Volume Calculator"},
            {"Metal.Metal_Calculator", "Metal Weight Calculator"},
            {"Nutbolt.Nutbolt_splash", "Fasteners Calculator"},
            {"Other_Calculator.Shaft_size", "Shaft Size Calculator"},
            {"Other_Calculator.Pipe_dimesion", "Pipe Dimension Calculator"},
            {"Pipefitting.Pipefitting_splash", "Pipe & Fitting Dimension Calculator"},
            {"Other_Calculator.Fits_Tolerances_Activity", "Fits & Tolerance Calculator"},
            {"Other_Calculator.Beamlist", "Beam Load Type Selection"},
            {"Other_Calculator.Bolt_torque", "Bolt Tighting Torque Calculator"},
            {"Other_Calculator.Torque", "Torque Power Calculator"},
            {"Other_Calculator.Electricalpower", "Electrical Power Calculator"},
            {"Other_Calculator.Hardness", "Hardness Calculator"},
            {"Other_Calculator.Material_properties", "Material Properties"},
            {"Other_Calculator.Heatenergy", "Heat Energy Calculator"},
            {"Base_Conversion.Base_converter_main", "Base Converter"},
            {"Binary_translation.Binary_translator_main", "Text Translator"},
            {"Other_Calculator.Unit_other", "Unit Calculator"},
            {"Other_Calculator.Productivity", "Productivity Calculator"},
            {"Other_Calculator.Rpn", "RPN(Six Sigma) Calculator"},
            {"Other_Calculator.Oee", "OEE Calculator"},
            {"Other_Calculator.Sixsigma", "Six Sigma Calculator"},
            {"Other_Calculator.Takttime", "Takttime Calculator"},
            {"Other_Calculator.Kpi", "KPI Calculator"},
            {"Other_Calculator.Kanban", "Kanban Calculator"}};

    private A_Calculator home() {
        return Robolectric.buildActivity(A_Calculator.class).setup().get();
    }

    /** Lets the splash's worker thread and posted callbacks run. */
    private Intent nextStarted(Activity a) throws InterruptedException {
        // Polls up to 100 times. Each time it runs main-looper tasks due within 20 ms, checks for
        // a started activity, then sleeps 10 ms so the worker thread can progress.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        // Null means nothing started in time; callers then fail on the null intent.
        return null;
    }

    @Test
    public void launcherOpensTheHomeGridAfterTheSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent resolves to the splash, so the manifest's launcher entry is checked
        // too.
        assertEquals(Splashactivity.class.getName(), launch.getComponent().getClassName());
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class, launch).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(A_Calculator.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting home, so back from home does not return to it.
        assertTrue(splash.isFinishing());
        A_Calculator home = Robolectric.buildActivity(A_Calculator.class, next).setup().get();
        GridView grid = home.findViewById(R.id.gv_menu);
        // 27 tiles, the same count as TILES.
        assertEquals(27, grid.getAdapter().getCount());
    }

    @Test
    public void splashOnlineWithoutPrefsStoresTheServerValues() throws Exception {
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        Intent next = nextStarted(splash);
        // With no stored preferences, a base URL is passed on as an extra, and the same value is
        // stored under "baseurl" in "API_Data".
        assertEquals("http://127.0.0.1:8321/", next.getStringExtra("baseurl"));
        assertEquals("http://127.0.0.1:8321/", RuntimeEnvironment.getApplication()
                .getSharedPreferences("API_Data", Context.MODE_PRIVATE).getString("baseurl", null));
        // Only one activity is started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithStoredPrefsGoesStraightOn() throws Exception {
        // commit writes at once, so the splash sees these values when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("API_Data", Context.MODE_PRIVATE).edit()
                .putString("baseurl", "http://stored/").putString("apilink", "api").commit();
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        Intent next = nextStarted(splash);
        // The stored base URL is passed on as it is.
        assertEquals("http://stored/", next.getStringExtra("baseurl"));
        assertEquals(A_Calculator.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOfflineWarnsAndOpensHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        // The warning toast shows during setup, before any waiting.
        assertEquals("Some Function may not work due to No Internet Connectivity", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(splash);
        assertEquals(A_Calculator.class.getName(), next.getComponent().getClassName());
        // Offline, home still opens, with no base URL extra.
        assertEquals(null, next.getStringExtra("baseurl"));
    }

    @Test
    public void eachTileOpensItsScreenWithItsTitle() throws Exception {
        // Picasso takes its context from PicassoProvider, so the provider is set up before the
        // home screen and the screens built below.
        Robolectric.setupContentProvider(PicassoProvider.class);
        A_Calculator home = home();
        GridView grid = home.findViewById(R.id.gv_menu);
        for (int i = 0; i < TILES.length; i++) {
            // performItemClick calls the grid's click listener as a tap on position i would.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals("tile " + i, home.getPackageName() + "." + TILES[i][0], next.getComponent().getClassName());
            assertEquals("tile " + i, TILES[i][1], next.getStringExtra("result"));
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            assertNotNull("tile " + i, screen.getWindow().getDecorView());
        }
    }

    @Test
    public void menuItemsOpenStorePolicyAndShare() {
        A_Calculator home = home();
        ShadowLooper.idleMainLooper();
        // With checkActivities on, startActivity throws when no activity resolves the intent, so a
        // ResolveInfo is registered for the store page's view intent first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/dev?id=articulate.industrial")), new ResolveInfo());
        shadowOf(home).clickMenuItem(R.id.otherapp);
        assertEquals("Enjoy our Other Apps", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/dev?id=articulate.industrial",
                shadowOf(home).getNextStartedActivity().getDataString());
        // Turned off again so the rating intent, which nothing resolves here, can still be
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        shadowOf(home).clickMenuItem(R.id.rateus);
        assertEquals("market://details?id=articulate.industrial.calculator",
                shadowOf(home).getNextStartedActivity().getDataString());

        shadowOf(home).clickMenuItem(R.id.policy);
        assertEquals(TermsAndPrivacyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share chooser wraps an ACTION_SEND intent carrying the app's promotion string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.apppromotes), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backWarnsThenExitsWithinThreeSeconds() throws Exception {
        A_Calculator home = home();
        // The first back press logs under the tag checked below, shows the exit snackbar and does
        // not finish.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("REVIEW 1!!!").size() > 0);
        TextView snack = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Press again to Exit!!!", snack.getText().toString());
        // Waiting 3.2 s lets the three-second window lapse, so the next press only warns again.
        Thread.sleep(3200);
        home.onBackPressed();
        assertTrue(!home.isFinishing());
        // A press right after the previous one falls within the window and finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
