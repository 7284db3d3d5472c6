/*
 * Main menu screen: shows a grid of calculator tiles and starts the calculator activity matching
 * the tapped position, passing a title as the "result" extra. onCreate inflates the layout,
 * initialises Mobile Ads and stores this instance in a static field read by getInstance. It then
 * calls initilize, which wires up the views and loads an adaptive banner sized by getAdSize. Back
 * presses share a volatile counter, reset by a background thread, so that exiting needs a second
 * press within three seconds; on API 21 and up each press also requests a Play in-app review. The
 * options menu opens Play Store pages, a bundled policy screen or a share chooser.
 */
package articulate.industrial.calculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import articulate.industrial.calculator.Base_Conversion.Base_converter_main;
import articulate.industrial.calculator.Binary_translation.Binary_translator_main;
import articulate.industrial.calculator.Concerete.Concerete_main;
import articulate.industrial.calculator.Helping_class_Adapters.AdapterGridMenu;
import articulate.industrial.calculator.Helping_class_Adapters.Model_class;
import articulate.industrial.calculator.Helping_class_Adapters.RecycleAdapter;
import articulate.industrial.calculator.Metal.Metal_Calculator;
import articulate.industrial.calculator.Nutbolt.Nutbolt_splash;
import articulate.industrial.calculator.Other_Calculator.Beamlist;
import articulate.industrial.calculator.Other_Calculator.Bolt_torque;
import articulate.industrial.calculator.Other_Calculator.Electricalpower;
import articulate.industrial.calculator.Other_Calculator.Fits_Tolerances_Activity;
import articulate.industrial.calculator.Other_Calculator.Hardness;
import articulate.industrial.calculator.Other_Calculator.Heatenergy;
import articulate.industrial.calculator.Other_Calculator.Kanban;
import articulate.industrial.calculator.Other_Calculator.Kpi;
import articulate.industrial.calculator.Other_Calculator.Material_properties;
import articulate.industrial.calculator.Other_Calculator.Oee;
import articulate.industrial.calculator.Other_Calculator.Pipe_dimesion;
import articulate.industrial.calculator.Other_Calculator.Productivity;
import articulate.industrial.calculator.Other_Calculator.Rpn;
import articulate.industrial.calculator.Other_Calculator.Shaft_size;
import articulate.industrial.calculator.Other_Calculator.Sixsigma;
import articulate.industrial.calculator.Other_Calculator.Takttime;
import articulate.industrial.calculator.Other_Calculator.Torque;
import articulate.industrial.calculator.Other_Calculator.Unit_other;
import articulate.industrial.calculator.Pipefitting.Pipefitting_splash;
import articulate.industrial.calculator.Tank_Volume.Tank_Volume;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;

public class A_Calculator extends AppCompatActivity{

    private GridView gridView;
    /**
     * Static handle to the live instance. onCreate sets it, and onDestroy clears it only when it
     * still points at that same instance; getInstance reads it.
     */
    static A_Calculator tutoriallist;
    private Model_class model_class;
    private ProgressBar wait3;
    private RelativeLayout relativeLayout;
    private RecycleAdapter recycleAdapter;
    private SearchView searchView;
    /**
     * Back-press counter: 0 means the next back press only warns, and 1 means it finishes the
     * activity. It is volatile because the reset thread writes it while the UI thread reads it.
     */
    private volatile int backvalue = 0;
    private ArrayList<Model_class> profiles;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Recreated on every rateus call and kept in a field so the completion callback can launch the
     * flow with the same manager that produced the ReviewInfo.
     */
    private ReviewManager reviewManager;
    /**
     * Tile icons in grid order. Index i must stay aligned with the position i branch in
     * onItemClick; for example, index 3 (tank_cal) opens Tank_Volume. The 27 entries cover
     * positions 0 to 26.
     */
    public static int[] imagelist = {
            R.drawable.conceretevolumecal,
            R.drawable.conceretemixcal, R.drawable.brickcal,
            R.drawable.tank_cal,   R.drawable.metalcal,
            R.drawable.fastnerscal,
            R.drawable.shaftcal, R.drawable.pipecal,
            R.drawable.pipefitting, R.drawable.fitscal,
            R.drawable.beamloadcal, R.drawable.boltcal,
            R.drawable.torquecal, R.drawable.elxtricalcal, R.drawable.hardnesscal,  R.drawable.materialcal,
            R.drawable.heatcal, R.drawable.baseconvertercal, R.drawable.binarytranslatorcal,R.drawable.unitcal,
            R.drawable.prodctivitycal, R.drawable.rpncal,
            R.drawable.oeecal,  R.drawable.sixsigma, R.drawable.taktcal, R.drawable.kpical,
            R.drawable.kanbancal
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutoriallist);
        // Initialised before initilize, which creates the banner AdView and immediately loads it.
        MobileAds.initialize(this);
        tutoriallist = this;
        initilize();
        setTitle(getString(R.string.app_name));
        // Labels come from the calculatorlist string array and icons from imagelist; the adapter
        // pairs them by index.
        gridView.setAdapter(new AdapterGridMenu(this, getResources().getStringArray(R.array.calculatorlist), imagelist));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays null for any position that has no branch below, and is then still handed
                // to startActivity inside the try.
                Intent intent = null;
                // Positions 0 to 2 all open Concerete_main and differ only by the "result" title,
                // which tells that activity which calculator to show.
                if (position == 0){
                     intent = new Intent(A_Calculator.this, Concerete_main.class);
                    intent.putExtra("result", "Concrete Volume Calculator");
                }else if (position == 1){
                    intent = new Intent(A_Calculator.this, Concerete_main.class);
                    intent.putExtra("result", "Concrete Mixer Calculator");

                }else if (position == 2){
                    intent = new Intent(A_Calculator.this, Concerete_main.class);
                    intent.putExtra("result", "Brick Count Calculator");

                }else if (position == 3){
                    intent = new Intent(A_Calculator.this, Tank_Volume.class);
                    intent.putExtra("result", "Tank Volume Calculator");

                }else if (position == 4){
                    intent = new Intent(A_Calculator.this, Metal_Calculator.class);
                    intent.putExtra("result", "Metal Weight Calculator");

                }else if (position == 5){
                    intent = new Intent(A_Calculator.this, Nutbolt_splash.class);
                    intent.putExtra("result", "Fasteners Calculator");

                }else if (position == 6){
                    intent = new Intent(A_Calculator.this, Shaft_size.class);
                    intent.putExtra("result", "Shaft Size Calculator");

                }else if (position == 7){
                    intent = new Intent(A_Calculator.this, Pipe_dimesion.class);
                    intent.putExtra("result", "Pipe Dimension Calculator");

                }else if (position == 8){
                    intent = new Intent(A_Calculator.this, Pipefitting_splash.class);
                    intent.putExtra("result", "Pipe & Fitting Dimension Calculator");

                }else if (position == 9){
                    intent = new Intent(A_Calculator.this, Fits_Tolerances_Activity.class);
                    intent.putExtra("result", "Fits & Tolerance Calculator");

                }else if (position == 10){
                    intent = new Intent(A_Calculator.this, Beamlist.class);
                    intent.putExtra("result", "Beam Load Type Selection");

                }else if (position == 11){
                    intent = new Intent(A_Calculator.this, Bolt_torque.class);
                    intent.putExtra("result", "Bolt Tighting Torque Calculator");

                }else if (position == 12){
                    intent = new Intent(A_Calculator.this, Torque.class);
                    intent.putExtra("result", "Torque Power Calculator");

                }else if (position == 13){
                    intent = new Intent(A_Calculator.this, Electricalpower.class);
                    intent.putExtra("result", "Electrical Power Calculator");

                }else if (position == 14){
                    intent = new Intent(A_Calculator.this, Hardness.class);
                    intent.putExtra("result", "Hardness Calculator");

                }else if (position == 15){
                    intent = new Intent(A_Calculator.this, Material_properties.class);
                    intent.putExtra("result", "Material Properties");

                }else if (position == 16){
                    intent = new Intent(A_Calculator.this, Heatenergy.class);
                    intent.putExtra("result", "Heat Energy Calculator");

                }else if (position == 17){
                    intent = new Intent(A_Calculator.this, Base_converter_main.class);
                    intent.putExtra("result", "Base Converter");

                }else if (position == 18){
                    intent = new Intent(A_Calculator.this, Binary_translator_main.class);
                    intent.putExtra("result", "Text Translator");

                }else if (position == 19){
                    intent = new Intent(A_Calculator.this, Unit_other.class);
                    intent.putExtra("result", "Unit Calculator");

                }else if (position == 20){
                    intent = new Intent(A_Calculator.this, Productivity.class);
                    intent.putExtra("result", "Productivity Calculator");

                }else if (position == 21){
                    intent = new Intent(A_Calculator.this, Rpn.class);
                    intent.putExtra("result", "RPN(Six Sigma) Calculator");

                }else if (position == 22){
                    intent = new Intent(A_Calculator.this, Oee.class);
                    intent.putExtra("result", "OEE Calculator");

                }else if (position == 23){
                    intent = new Intent(A_Calculator.this, Sixsigma.class);
                    intent.putExtra("result", "Six Sigma Calculator");

                }else if (position == 24){
                    intent = new Intent(A_Calculator.this, Takttime.class);
                    intent.putExtra("result", "Takttime Calculator");

                }else if (position == 25){
                    intent = new Intent(A_Calculator.this, Kpi.class);
                    intent.putExtra("result", "KPI Calculator");

                }else if (position == 26){
                    intent = new Intent(A_Calculator.this, Kanban.class);
                    intent.putExtra("result", "Kanban Calculator");

                }
                // Any exception from launching is caught and ignored, so a launch that fails
                // leaves the menu as it was.
                try {
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        });
    }



    /**
     * Binds the views and sets their starting state: the grid is shown and enabled, while the
     * search view and progress bar are hidden. It then builds the banner AdView in code, sets its
     * ad unit id, adds it to the container and loads it through loadBanner.
     */
    private void initilize() {
        relativeLayout = findViewById(R.id.relativelayout);
     gridView =findViewById(R.id.gv_menu);
     gridView.setEnabled(true);
        searchView = findViewById(R.id.searchview);
        searchView.setVisibility(View.GONE);
        searchView.setQueryHint("Enter Topic hint..");
        wait3 = (ProgressBar) findViewById(R.id.progress);
        gridView.setVisibility(View.VISIBLE);
        wait3.setVisibility(View.GONE);
        profiles = new ArrayList<>();
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
    }

    /**
     * The size must be set on the AdView before loadAd; it is derived from the current screen
     * width.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, truncating the result. For
        // example, 1080 px at density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Forwards each typed or submitted query to recycleAdapter's filter. Returning false leaves
     * the SearchView's own default handling in place.
     */
    private void filterview() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                recycleAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                recycleAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }
    /**
     * Double-press exit: the first press shows a Snackbar and sets backvalue to 1, and a second
     * press within 3000 ms finishes the activity. For example, presses at 0 s and 2 s exit, while
     * presses at 0 s and 4 s warn twice because the reset thread has set backvalue back to 0 in
     * between.
     */
    @Override
    public void onBackPressed() {
        try {
            // The review request runs on every back press on API 21 and up, before the exit check.
            // It is therefore made for both the warning press and the exiting press.
            if (Build.VERSION.SDK_INT >= 21) {
                rateus();
            }
            if (backvalue == 0) {
                Snackbar.make(relativeLayout, Html.fromHtml("<font color=\"#ffffff\">Press again to Exit!!!</font>"), Snackbar.LENGTH_SHORT).show();
                backvalue = backvalue + 1;
                // The reset waits on a separate thread so the 3-second sleep does not block the
                // UI. Each warning press starts its own thread.
                Thread thd = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(3000);
                            backvalue = 0;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                thd.start();

            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }
    /**
     * Asks the Play review manager for a ReviewInfo asynchronously and launches the review flow
     * over this activity only when that task succeeds. An unsuccessful request does nothing, and
     * exceptions thrown while setting up the request are swallowed.
     */
    private void rateus() {
        try {
            reviewManager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> manager = reviewManager.requestReviewFlow();
            manager.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        Log.e("REVIEW 1!!!", "YES = 1");
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow1 = reviewManager.launchReviewFlow(A_Calculator.this, reviewInfo);
                        flow1.addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
        }
    }
    /**
     * Inflates menu_policy, whose item ids are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_policy, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.otherapp:
                // The market scheme opens the Play Store app on the developer page. If no app can
                // handle it, ActivityNotFoundException triggers the https fallback, which opens
                // the same page in a browser.
                Uri uri = Uri.parse("market://dev?id=" + getString(R.string.developerPackage));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(getApplicationContext(), "Enjoy our Other Apps", Toast.LENGTH_LONG).show();
                // NO_HISTORY keeps the store screen out of this app's back stack, and NEW_DOCUMENT
                // together with MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=" + getString(R.string.developerPackage))));
                }
                break;
            case R.id.rateus:
                // Same pattern for the app's own store listing, with an http fallback when no app
                // handles the market scheme.
                uri = Uri.parse("market://details?id=" + getString(R.string.appPackageName));
                goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(getApplicationContext(), "Are you enjoying this app,then please Rate us", Toast.LENGTH_LONG).show();
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.appPackageName))));
                }
                break;
            case R.id.policy:
                startActivity(new Intent(this, TermsAndPrivacyActivity.class));
                break;
            case R.id.share:
                // Plain-text share whose subject is fixed and whose body is the apppromotes
                // string. createChooser makes the user pick a target app each time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Industrial Calculator");
                String body = getString(R.string.apppromotes);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                break;
        }
        // Every branch falls through to the superclass result rather than returning true itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points at this instance, so a newer instance
        // that has already run onCreate keeps its reference.
        if (tutoriallist == this) {
            tutoriallist = null;
        }
        // Destroys the banner AdView before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Returns the last instance stored by onCreate, or null if none has been created in this
     * process or it has since been destroyed.
     */
    public static A_Calculator getInstance() {
        return tutoriallist;
    }

}
