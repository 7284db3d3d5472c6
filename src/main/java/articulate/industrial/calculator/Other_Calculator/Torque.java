/*
 * Hosts the power, torque and speed calculator plus a force-from-radius calculation, with a remote
 * illustration and a banner ad. onCreate loads the layout, starts the banner and sets the unit
 * labels. It then wires three separate listener classes to the fields, passing itself so they can
 * read unitMode and defaultTextColor. These two public fields are the state the activity shares
 * with its listeners.
 */
package articulate.industrial.calculator.Other_Calculator;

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

public class Torque extends AppCompatActivity {

    /**
     * unitMode chooses the formulas and unit suffixes used by the listeners, which read it on each
     * click; defaultTextColor is used to undo the red highlight on computed results.
     */
    public int unitMode = 0, defaultTextColor;   // 0:metric, 1:imperial
    private ImageView image_torque;
    String BASE_URL, path2;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_torque);
        final Intent i = getIntent();
        // The title comes from the "result" extra of the launching intent.
        path2 = i.getStringExtra("result");
        setTitle(path2);

        MobileAds.initialize(this);

        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // The image base URL comes from the private "API_Data" preferences under "baseurl", and
        // the default value is null when the key is absent.
        SharedPreferences situation = getApplicationContext().getSharedPreferences("API_Data", MODE_PRIVATE);
        BASE_URL = situation.getString("baseurl", null);

        image_torque = findViewById(R.id.image_torque);


        final Button calc_t = findViewById(R.id.btn_calc2);//calculate the missing power, torque or speed
        final Button clear = findViewById(R.id.btn_clear2);
        final Button calc_F = findViewById(R.id.btn_calc3);
        final EditText editText_P = findViewById(R.id.et_P);//power
        final EditText editText_T = findViewById(R.id.et_t);//torque
        final EditText editText_n = findViewById(R.id.et_n);//angular velocity
        final EditText editText_r = findViewById(R.id.et_r);//radius
        final TextView tv_P = findViewById(R.id.tv_P);
        final TextView tv_T = findViewById(R.id.tv_T);
        final TextView tv_n = findViewById(R.id.tv_n);
        final TextView tv_F = findViewById(R.id.tv_F);


        // Picasso loads the diagram asynchronously from the base URL, and if the load fails it
        // shows the launcher icon instead.
        Picasso.get()
                .load(BASE_URL + "cal_torquepower7743.png")
                .error(R.mipmap.ic_launcher)
                .into(image_torque);



        // Sets the unit captions beside the power, torque and speed fields to match unitMode.
        if (unitMode == 0) {
            tv_P.setText("kW");
            tv_T.setText("Nm");
            tv_n.setText("rpm");

        } else {
            unitMode = 1;
            tv_P.setText("HP");
            tv_T.setText("lbf-ft");
            tv_n.setText("ft");

        }

        // The default colour is captured before any listener can colour a field red, so later
        // resets restore the original theme colour.
        defaultTextColor = editText_P.getTextColors().getDefaultColor();


        // The three fields are shared with TorqueCalculateListener, which fills in whichever one
        // is blank. TorqueClearListener also gets the radius field and the force label.
        calc_t.setOnClickListener(new TorqueCalculateListener(this, editText_P, editText_T, editText_n));
        clear.setOnClickListener(new TorqueClearListener(this, editText_P, editText_T, editText_n, editText_r, tv_F));
        calc_F.setOnClickListener(new ForceCalculateListener(this, editText_r, editText_T));

    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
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

        // The width in dp is the pixel width divided by density, which is the form the adaptive
        // banner API takes.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity tears down.
        adView.destroy();
        super.onDestroy();
    }
}
