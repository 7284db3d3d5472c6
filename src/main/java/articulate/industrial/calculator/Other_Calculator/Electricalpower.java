/*
 * Hosts an electrical power calculator screen: it loads the layout, shows a banner ad sized to the
 * screen width, fills a spinner with three calculation modes and attaches separate listener
 * classes to the spinner and to the calculate and clear buttons. The type listener writes calcType
 * and the calculate listener reads it, along with defaultTextColor, so these public fields are the
 * state the listeners share through this activity. The banner view is created in onCreate and
 * released in onDestroy.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class Electricalpower extends AppCompatActivity {

    /**
     * Colour of the power field before any result is painted red; the calculate listener resets
     * all four fields to it on each click.
     */
    public int defaultTextColor;

    /**
     * Index into calcTypes of the selected mode (0 DC, 1 single-phase AC, 2 three-phase AC); the
     * calculate listener picks its formulas and required field count from it.
     */
    public int calcType ;

    private AdView adView;
    private FrameLayout adContainerView;
    String path2;

    /**
     * Order matters: each position must match the calcType value the listeners test for that mode.
     */
    public final String[] calcTypes = new String[] {"DC Power Calculation","AC, 1 Phase Calculation","AC, 3 Phase Calculation"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_electricalpower);


        // Title text comes from the launching intent's "result" extra.
        path2 = getIntent().getStringExtra("result");
        setTitle(path2);


        MobileAds.initialize(this);

        adContainerView = findViewById(R.id.ad_view_container);

        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();


        final EditText et_P = findViewById(R.id.et_P);
        final EditText et_V = findViewById(R.id.et_V);
        final EditText et_I = findViewById(R.id.et_I);
        final EditText et_f = findViewById(R.id.et_f);

        Spinner spinner_calc_type = findViewById(R.id.spinner_calc_type);
        Button btn_calc1 = (Button) findViewById(R.id.btn_calc1);
        Button btn_clear = (Button) findViewById(R.id.btn_clear);

        // Read before any calculation runs, so it holds the normal, unhighlighted colour.
        defaultTextColor = et_P.getTextColors().getDefaultColor();

        // Starts in DC mode until the spinner listener reports a selection.
        calcType = 0;

        //adapter
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll( Arrays.asList(calcTypes));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.cal_fit_spinner, arrayList);
        adapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        spinner_calc_type.setAdapter(adapter);

        //Spinner calc type listener
        spinner_calc_type.setOnItemSelectedListener(new Electricalpower_TypeListener(this,Electricalpower.this));


        // The calculate and clear listeners receive the same four fields, so both work on one set
        // of inputs, while the type listener finds its views itself through the activity.
        btn_calc1.setOnClickListener(new Electricalpower_CalcListener(this,et_P,et_V,et_I,et_f));

        // OnClick for btn_clear
        btn_clear.setOnClickListener(new Electricalpower_ClearListener(this,et_P,et_V,et_I,et_f));


    }



    // adaptive banner
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size has to be set on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units, e.g. 1080 px at density
     * 2.625 gives 411 after truncation, and requests an anchored adaptive banner of that width for
     * the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
