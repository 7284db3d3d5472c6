/*
 * Computes defects per million opportunities, yield and defect percentages, and a sigma level from
 * three counts. It reuses the OEE layout, hiding the groups it does not need and relabelling the
 * three remaining inputs. The calculate button checks each field for emptiness, then uploadresult
 * parses the counts and builds the whole result text in a field. The click handler copies that
 * text into the result view. A failed parse stops the handler before anything is shown.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

public class Sixsigma extends AppCompatActivity {

    private LinearLayout linearLayout_rejection, mainlayout, layout_production, layout_cycletime;
    private EditText totalunit, totaldefect, totalopportunity;
    /**
     * result holds the text built by uploadresult. The local variable of the same name in onCreate
     * shadows it there.
     */
    private String totalunit1, totaldefect1, totalopportunity1, result;
    TextView tv_totalunit, tv2_totalunit, tv_totaldefect, tv2_totaldefect, tv_totalopportunity,
            tv2_totalopportunity, tv_result;
    /**
     * These are Doubles, so a zero count makes the divisions give Infinity or NaN instead of
     * throwing.
     */
    private Double totalUnitValue, totalDefectValue, totalOpportunityValue, yieldpercentage, defectpercentage, dpmo;
    private Button sigmacalculate;

    private AdView adView;
    private FrameLayout adContainerView;

    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oee);

        Intent intent = getIntent();
        String result = intent.getStringExtra("result");

        setTitle(result);

        MobileAds.initialize(this);
        initializeUI();

        sigmacalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                totalunit1 = totalunit.getText().toString();
                totaldefect1 = totaldefect.getText().toString();
                totalopportunity1 = totalopportunity.getText().toString();
                // Checks run in the order units, defects, opportunities, and only the first empty
                // field gets focus and an error. The test is exact, so a field of spaces passes
                // here and then fails in parseDouble.
                if (totalunit1.equals("")) {
                    totalunit.requestFocus();
                    totalunit.setError("Enter Total unit");
                } else if (totaldefect1.equals("")) {
                    totaldefect.requestFocus();
                    totaldefect.setError("Enter total defects");
                } else if (totalopportunity1.equals("")) {
                    totalopportunity.requestFocus();
                    totalopportunity.setError("Enter no. of opportunity error");
                } else {
                    // uploadresult assigns its fields one by one. If a later parse fails, earlier
                    // fields already hold new values, while tv_result keeps its old text.
                    try {
                        uploadresult();
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "Enter valid numbers", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tv_result.setVisibility(View.VISIBLE);
                    // Qualified with Sixsigma.this because the local result in onCreate holds the
                    // title, not the computed text.
                    tv_result.setText(Sixsigma.this.result);

                    // Any failure while hiding the keyboard is ignored, because the result is
                    // already displayed.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * The OEE layout's ids keep their names. totaltime is the unit count, downtime the
     * opportunities per unit, and downtime2 the defect count.
     */
    private void initializeUI() {
        linearLayout_rejection = (LinearLayout) findViewById(R.id.layout_rejection);
        mainlayout = (LinearLayout) findViewById(R.id.main_layout);

        layout_production = (LinearLayout) findViewById(R.id.layout_production);
        layout_cycletime = (LinearLayout) findViewById(R.id.layout_cycletime);

        // The rejection, production and cycle time groups belong to the OEE screen and are hidden
        // here.
        linearLayout_rejection.setVisibility(View.GONE);
        layout_production.setVisibility(View.GONE);
        layout_cycletime.setVisibility(View.GONE);

        totalunit = (EditText) findViewById(R.id.totaltime);
        tv_totalunit = (TextView) findViewById(R.id.tv_totaltime);
        tv2_totalunit = (TextView) findViewById(R.id.tv2_totaltime);
        totalopportunity = (EditText) findViewById(R.id.downtime);
        tv_totalopportunity = (TextView) findViewById(R.id.tv_downtime);
        tv2_totalopportunity = (TextView) findViewById(R.id.tv2_downtime);
        totaldefect = (EditText) findViewById(R.id.downtime2);
        tv_totaldefect = (TextView) findViewById(R.id.tv_downtime2);
        tv2_totaldefect = (TextView) findViewById(R.id.tv2_downtime2);

        tv_totalunit.setText("Number Of Units :");
        tv2_totalunit.setText("nos");
        tv_totaldefect.setText("Number of Defects :");
        tv2_totaldefect.setText("nos");
        tv_totalopportunity.setText("Defect Opportunities/Unit :");
        tv2_totalopportunity.setText("nos");

        tv_result = (TextView) findViewById(R.id.tv_result);
        sigmacalculate = (Button) findViewById(R.id.oeecalculate);

        sigmacalculate.setText("  Calculate Six Sigma  ");

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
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

    /**
     * DPMO = defects × 1,000,000 / (opportunities × units). Example: 1000 units, 5 defects and 10
     * opportunities per unit give 5,000,000 / 10,000 = 500 DPMO. The defect percentage is 5 × 100
     * / 1000 = 0.5 and the yield is 99.5.
     */
    private void uploadresult() {
        totalUnitValue = Double.parseDouble(totalunit.getText().toString());
        totalDefectValue = Double.parseDouble(totaldefect.getText().toString());
        totalOpportunityValue = Double.parseDouble(totalopportunity.getText().toString());
        dpmo = totalDefectValue * 1000000 / (totalOpportunityValue * totalUnitValue);
        // The defect percentage is per unit, not per opportunity. So more defects than units gives
        // over 100 % and a negative yield.
        defectpercentage = totalDefectValue * 100 / totalUnitValue;
        yieldpercentage = 100 - defectpercentage;

        result = "";
        result = "Defects Per Million Opportunities(DPMO) = " + new DecimalFormat("##.##").format(dpmo);
        result += "\n\n" + "YIELD(%) = " + new DecimalFormat("##.##").format(yieldpercentage) + " %";
        result += "\n\n" + "DEFECT(%) = " + new DecimalFormat("##.##").format(defectpercentage) + " %";

        // Bands are checked from the highest DPMO down, and each band includes its lower bound.
        // 500 DPMO falls in [233, 1350) and reports 4.5. An infinite DPMO from a zero divisor
        // meets the first test. A NaN DPMO, from zero defects over a zero divisor, fails every
        // comparison and adds no sigma line.
        if (dpmo >= 500000)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 1.0";
        else if (dpmo < 500000 && dpmo >= 308770)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 1.5";
        else if (dpmo < 308770 && dpmo >= 158670)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 2.0";
        else if (dpmo < 158670 && dpmo >= 66811)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 2.5";
        else if (dpmo < 66811 && dpmo >= 22750)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 3.0";
        else if (dpmo < 22750 && dpmo >= 6210)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 3.5";
        else if (dpmo < 6210 && dpmo >= 1350)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 4.0";
        else if (dpmo < 1350 && dpmo >= 233)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 4.5";
        else if (dpmo < 233 && dpmo >= 32)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 5.0";
        else if (dpmo < 32 && dpmo >= 4)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 5.5";
        else if (dpmo < 4)
            result += "\n\n" + "SIGMA EQUIVALENT(6\u03c3) = 6.0";
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
