/*
 * Sets up the minimum shaft diameter screen: its title, a banner ad, a reference diagram loaded
 * from a remote address, and the four input fields with their unit labels. Calculation and
 * clearing are handed to two click listeners built with the same view references. The diagram
 * address is formed from a base URL kept in shared preferences.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

/**
 * Screen for the minimum shaft diameter. The calculation itself runs in Shaft_size_CalculateListener, which reads
 * the unit flag i from this activity.
 */
public class Shaft_size extends AppCompatActivity {
    private ImageView image_shaftsize;
    String path2;
    String BASE_URL;

    private AdView adView;
    private FrameLayout adContainerView;

    // Unit system: 0 = metric, 1 = imperial
    public int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shaft_size);

        Intent intent = getIntent();
        // path2 holds the title passed in the "result" extra.
        path2 = intent.getStringExtra("result");

        setTitle(path2);

        MobileAds.initialize(this);

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        // The base address for remote images is saved under "baseurl" in the "API_Data"
        // preferences. It is null when nothing has been stored.
        BASE_URL = prefs.getString("baseurl", null);

        image_shaftsize = findViewById(R.id.image_shaftsize);
        final TextView tv_powr_unit = (TextView) findViewById(R.id.tv_power_unit);
        final TextView tv_ys_unit = (TextView) findViewById(R.id.tv_ys_unit);
        final Button bt_calc1 = (Button) findViewById(R.id.btn_calc1);
        Button bt_clr = (Button) findViewById(R.id.btn_clear);
        final EditText et_input1 = (EditText) findViewById(R.id.et_power);
        final EditText et_input2 = (EditText) findViewById(R.id.et_n);
        final EditText et_input3 = (EditText) findViewById(R.id.et_ys);
        final EditText et_input4 = (EditText) findViewById(R.id.et_sf);
        final TextView tv_output = (TextView) findViewById(R.id.tv_results);

        // The labels start on metric units, matching the default value 0 of the int field i.
        tv_powr_unit.setText(" kW");
        tv_ys_unit.setText(" MPa");

        // When BASE_URL is null, string concatenation yields a path beginning with "null". Picasso
        // then shows the launcher icon set through error() once the load fails.
        String path = BASE_URL+ "shaftsize3835.png";
        Picasso.get().load(path).error(R.mipmap.ic_launcher).into(image_shaftsize);

        // The listener holds the same EditText and TextView instances, so it reads whatever the
        // fields contain at click time.
        bt_calc1.setOnClickListener(new Shaft_size_CalculateListener(this, et_input1, et_input2, et_input3,
                et_input4, tv_output));
        bt_clr.setOnClickListener(new Shaft_size_ClearListener(this, et_input2, et_input4, et_input3,
                et_input1, tv_output));
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent pixels for the adaptive
     * banner. For example, 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the adaptive banner ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
