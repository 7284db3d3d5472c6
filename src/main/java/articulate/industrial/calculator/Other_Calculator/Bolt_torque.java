/*
 * Bolt tightening torque screen. Three spinners choose thread size, steel grade and surface
 * finish, and a button computes the result. The numeric inputs are public fields:
 * Bolt_SizeSelected writes tensileArea and nominalDiameter, Bolt_GradeSelected writes
 * proofStrength, and Bolt_CalculateClick reads these plus torqueCoefficient when pressed. Each
 * name array feeds a spinner and has value arrays at the same indexes, so the tables must change
 * together. A banner ad and a reference picture from the stored base URL are set up alongside.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class Bolt_torque extends AppCompatActivity {

    private FrameLayout adContainerView;
    private AdView adView;
    private ImageView image_bolt_toque;
    /**
     * Tensile stress area of the selected size. It is in mm² so the torque comes out in N-m.
     */
    public double tensileArea;
    /**
     * Nominal diameter of the selected size, in mm.
     */
    public double nominalDiameter;
    /**
     * Proof stress of the selected grade, used as N/mm² in the torque formula.
     */
    public double proofStrength;
    /**
     * The factor K in Bolt_CalculateClick's T = K·F·d.
     */
    public double torqueCoefficient;
    String path2;

    /**
     * The size spinner's order: 43 metric, 21 UNC and 22 UNF entries, 86 in all. Position i here
     * is position i in tensileAreas and nominalDiameters, so an insertion goes into all three at
     * the same place.
     */
    public final String[] sizeNames = new String[]{"M 1.6x0.35", "M 2x0.4", "M 2.5x0.45", "M 3x0.5", "M 3.5x0.6", "M 4x0.7", "M 5x0.8",
            "M 6x1", "M 8x1.25", "M 8x1", "M 10x1.5", "M 10x1.25", "M 12x1.75", "M 12x1.25", "M 14x2", "M 14x1.5",
            "M 16x2", "M 16x1.5", "M 20x2.5", "M 20x1.5", "M 24x3", "M 24x2", "M 30x3.5", "M 30x2", "M 36x4", "M 36x2",
            "M 42x4.5", "M 42x2", "M 48x5", "M 48x2", "M 56x5.5", "M 56x2", "M 64x6", "M 64x2", "M 72x6", "M 72x2",
            "M 80x6", "M 80x1.5", "M 90x6", "M 90x2", "M 100x6", "M 100x2", "M 110x2",

            "UNC Size 1", "UNC Size 2", "UNC Size 3", "UNC Size 4", "UNC Size 5", "UNC Size 6", "UNC Size 8", "UNC Size 10",
            "UNC Size 12", "UNC 1/4\"", "UNC 5/16\"", "UNC 3/8\"", "UNC 7/16\"", "UNC 1/2\"", "UNC 9/16\"", "UNC 5/8\"",
            "UNC 3/4\"", "UNC 7/8\"", "UNC 1\"", "UNC 1 1/4\"", "UNC 1 1/2\"",

            "UNF Size 0", "UNF Size 1", "UNF Size 2", "UNF Size 3", "UNF Size 4", "UNF Size 5", "UNF Size 6", "UNF Size 8",
            "UNF Size 10", "UNF Size 12", "UNF 1/4\"", "UNF 5/16\"", "UNF 3/8\"", "UNF 7/16\"", "UNF 1/2\"", "UNF 9/16\"",
            "UNF 5/8\"", "UNF 3/4\"", "UNF 7/8\"", "UNF 1\"", "UNF 1 1/4\"", "UNF 1 1/2\""};

    /**
     * Areas in mm², in sizeNames order. The finer pitch of one diameter has the larger area, for
     * example M 10x1.5 at 58.0 against M 10x1.25 at 61.2.
     */
    public final double[] tensileAreas = new double[]{1.27, 2.07, 3.39, 5.03, 6.78, 8.78, 14.2, 20.1, 36.6, 39.2, 58.0, 61.2, 84.3,
            92.1, 115, 125, 157, 167, 245, 272, 353, 384, 561, 621, 817, 915, 1120, 1260, 1470, 1670, 2030, 2300, 2680, 3030,
            3460, 3860, 4340, 4850, 5590, 6100, 6990, 7560, 9180,

            1.6967708, 2.387092, 3.1419292, 3.8967664, 5.1354736, 5.8645044, 9.03224, 11.2903, 15.612872, 20.516088,
            33.806384, 49.9999, 68.580508, 91.548204, 117.41912, 145.80616, 215.48344, 298.06392, 390.96696, 625.16004,
            906.4498,

            1.161288, 1.7935448, 2.5419304, 3.3741868, 4.2645076, 5.677408, 6.548374, 9.5096584, 12.9032, 16.645128,
            23.483824, 37.41928, 56.645048, 76.580492, 103.161084, 121.93524, 154.8384, 226.45116, 309.6768, 403.225,
            660.64384, 1019.99796};

    /**
     * Diameters in mm, in sizeNames order. A metric size's coarse and fine entries repeat the same
     * value. Inch entries are stored in millimetres too, for example UNC 1/4" is 6.35.
     */
    public final double[] nominalDiameters = new double[]{1.6, 2.0, 2.5, 3.0, 3.5, 4.0, 5.0, 6.0, 8.0, 8.0, 10.0, 10.0, 12.0, 12.0, 14.0,
            14.0, 16.0, 16.0, 20.0, 20.0, 24.0, 24.0, 30.0, 30.0, 36.0, 36.0, 42.0, 42.0, 48.0, 48.0, 56.0, 56.0, 64.0, 64.0, 72.0,
            72.0, 80.0, 80.0, 90.0, 90.0, 100.0, 100.0, 110.0,

            1.8542, 2.1844, 2.5146, 2.8448, 3.175, 3.5052, 4.1656, 4.826, 5.4864, 6.35, 7.9375, 9.525, 11.1125, 12.7, 14.2875,
            15.875, 19.05, 22.225, 25.4, 31.75, 38.1,

            1.524, 1.8542, 2.1844, 2.5146, 2.8448, 3.175, 3.5052, 4.1656, 4.826, 5.4864, 6.35, 7.9375, 9.525, 11.1125, 12.7,
            14.2875, 15.875, 19.05, 22.225, 25.4, 31.75, 38.1};

    /**
     * The grade spinner's order: 7 metric classes, 10 "Gr." entries and 15 A-numbered entries, 32
     * in all. Any grade can be combined with any size.
     */
    public final String[] gradeNames = new String[]{"Metric 4.6", "Metric 4.8", "Metric 5.8", "Metric 8.8", "Metric 9.8", "Metric 10.9", "Metric 12.9",

            " Gr. 1 - 1/4-1 1/2", " Gr. 2 - 1/4-3/4", " Gr. 2 - 7/8-1 1/2", " Gr. 4 - 1/4-1 1/2", " Gr. 5 - 1/4-1", " Gr. 5 - 1 1/8-1 1/2",
            " Gr. 5.2 - 1/4-1", " Gr. 7 - 1/4-1 1/2", " Gr. 8 - 1/4-1 1/2", " Gr. 8.2 - 1/4-1",

            "A307 - 1/4-1 1/2", "A325 Type 1 - 1/2-1", "A325 Type 1 - 1 1/8-1 1/2", "A325 Type 2 - 1/2-1", "A325 Type 2 - 1 1/8-1 1/2",
            "A325 Type 3 - 1/2-1", "A325 Type 3 - 1 1/8-1 1/2", "A354 Gr.BC - 1/4-2 1/2", "A354 Gr.BC - 2 3/4-4", "A354 Gr.BD - 1/4-4",
            "A449 - 1/4-1", "A449 - 1 1/8-1 1/2", "A449 - 1 3/4-3", "A490 Type 1 - 1/2-1 1/2", "A490 Type 3 - 1/2-1 1/2"};

    /**
     * One value per gradeNames entry, in the same order; for example, Metric 8.8 is 600. Some
     * grades share a value, such as 827.364 for both Gr. 8 and Gr. 8.2.
     */
    public final double[] proofStrengths = new double[]{225, 310, 380, 600, 650, 830, 970, 227.5251, 379.2085, 227.5251, 448.1555,
            586.0495, 510.2078, 586.0495, 723.9435, 827.364, 827.364, 227.5251, 586.0495, 510.2078, 586.0495, 510.2078, 586.0495,
            510.2078, 723.9435, 654.9965, 827.364, 586.0495, 510.2078, 379.2085, 827.364, 827.364};

    public final String[] finishNames = new String[]{"Non-Plated, Black Finish", "Zinc-Plated", "Lubricated", "Cadmium-Plated"};

    /**
     * One factor per finishNames entry, in the same order; for example, position 1, "Zinc-Plated",
     * is 0.20.
     */
    public final double[] frictionFactors = new double[]{0.30, 0.20, 0.18, 0.16};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls below.
        setContentView(R.layout.cal_bolt_torque);
        Intent intent = getIntent();
        // The window title is whatever text the launching intent put under "result".
        path2 = intent.getStringExtra("result");
        setTitle(path2);
        image_bolt_toque = findViewById(R.id.image_bolt_torque);
        // Banner set up as in Beam_Image: the SDK is started, the view is built in code with its
        // unit ID, and loadBanner runs at once.
        MobileAds.initialize(this);
        adContainerView =  findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        SharedPreferences sharedPreferences =  getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        // The file name is appended to this prefix with no separator in between.
        String BASE_URL = sharedPreferences.getString("baseurl", null);

        Spinner bolt_size_spinner = findViewById(R.id.spinner_bolt_size);
        Spinner bolt_grade_spinner = findViewById(R.id.spinner_steel_grade);
        Spinner bolt_finish_spinner = findViewById(R.id.spinner_app_type);
        Button button = findViewById(R.id.btn_calc_torque);
        TextView textView = findViewById(R.id.tv_results_bolt_torque);

        // Loaded in the background; the launcher icon takes its place if the download fails.
        Picasso.get()
                .load(BASE_URL + "cal_bolt7743.png")
                .error(R.mipmap.ic_launcher)
                .into(image_bolt_toque);

        //Size Spinner
        ArrayList<String> arrayList = new ArrayList();
        // The adapter works on an ArrayList copy, but its positions still equal sizeNames indexes,
        // which Bolt_SizeSelected relies on.
        arrayList.addAll(Arrays.asList(sizeNames));
        ArrayAdapter sizeArrayAdapter = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, arrayList);
        sizeArrayAdapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        bolt_size_spinner.setAdapter(sizeArrayAdapter);
        // The listener receives the activity itself and writes its fields directly.
        bolt_size_spinner.setOnItemSelectedListener(new Bolt_SizeSelected(Bolt_torque.this));

        //Grade Spinner
        ArrayList<String> arrayList1 = new ArrayList();
        arrayList1.addAll(Arrays.asList(gradeNames));
        ArrayAdapter gradeArrayAdapter = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, arrayList1);
        gradeArrayAdapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        bolt_grade_spinner.setAdapter(gradeArrayAdapter);
        bolt_grade_spinner.setOnItemSelectedListener(new Bolt_GradeSelected(Bolt_torque.this));

        //Finish Spinner
        ArrayList<String> arrayList2 = new ArrayList();
        // Same pattern with finishNames, whose positions line up with frictionFactors.
        arrayList2.addAll(Arrays.asList(finishNames));
        ArrayAdapter finishArrayAdapter = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, arrayList2);
        finishArrayAdapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        bolt_finish_spinner.setAdapter(finishArrayAdapter);
        bolt_finish_spinner.setOnItemSelectedListener(new Bolt_FactorSelectListener(Bolt_torque.this));


        // The result view goes to the click listener, which replaces its text on every press.
        button.setOnClickListener(new Bolt_CalculateClick(Bolt_torque.this, textView));

    }

    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Divides the pixel width by density to get the dp width the adaptive size call needs, for
     * example 1440 px / 3.5 = 411 dp after truncation.
     */
    private  AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner built in onCreate before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }
}
