/*
 * Computes a risk priority number from three ranked spinner choices and shows it as two charts.
 * Each spinner's selection listener first calls uploadresult, which turns the three selected
 * positions into 1-based ratings and stores criticality and RPN in fields. It then calls
 * chartdisplay, which reads those fields to rebuild a pie chart of the three ratings, with the RPN
 * in its centre, and a bar chart holding the criticality value. The two calls share state only
 * through the Integer fields, so they must run in that order. An adaptive banner ad is built
 * during setup and destroyed with the activity.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class Rpn extends AppCompatActivity {

    private Spinner severity, occurence, detection;
    /**
     * Boxed Integers stay null until uploadresult first runs. chartdisplay unboxes them, so it
     * would throw a NullPointerException if it ran earlier.
     */
    private Integer severityValue, occurrenceValue, detectionValue, criticalityValue, rpn;
    PieChart piechart;
    BarChart barChart;
    BarData barData;
    BarDataSet barDataSet;
    /**
     * Raw list of BarEntry objects, replaced by a fresh list on every chart refresh through
     * getBarEntries.
     */
    ArrayList barEntries;

    private AdView adView;
    private FrameLayout adContainerView;

    ArrayAdapter severityadapter, occurenceadapter, detectionadapter;
    ArrayList severityarray, occurencearray, detectionarray;

    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpn);

        Intent intent = getIntent();
        String result = intent.getStringExtra("result");

        // The title comes from the "result" extra, set by whichever screen starts this one.
        setTitle(result);

        initializeUI();
        MobileAds.initialize(this);
    }

    private void initializeUI() {
        severity = (Spinner) findViewById(R.id.severity);
        occurence = (Spinner) findViewById(R.id.occurence);
        detection = (Spinner) findViewById(R.id.detection);

        piechart = (PieChart) findViewById(R.id.piechart);
        barChart = (BarChart) findViewById(R.id.barchart);

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Each spinner lists its string-array resource in order. An item's position, not its text,
        // becomes the rating, so item i in a resource stands for rating i + 1.
        severityarray = new ArrayList();
        occurencearray = new ArrayList();
        detectionarray = new ArrayList();

        severityarray.addAll(Arrays.asList(getResources().getStringArray(R.array.severity)));
        occurencearray.addAll(Arrays.asList(getResources().getStringArray(R.array.occurrence)));
        detectionarray.addAll(Arrays.asList(getResources().getStringArray(R.array.detection)));

        severityadapter = new ArrayAdapter(this, R.layout.cal_fit_spinner, severityarray);
        occurenceadapter = new ArrayAdapter(this, R.layout.cal_fit_spinner, occurencearray);
        detectionadapter = new ArrayAdapter(this, R.layout.cal_fit_spinner, detectionarray);

        severityadapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        occurenceadapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        detectionadapter.setDropDownViewResource(R.layout.cal_fit_spinner);

        severity.setAdapter(severityadapter);
        occurence.setAdapter(occurenceadapter);
        detection.setAdapter(detectionadapter);

        // All three listeners do the same thing. Any change recomputes every value from all three
        // current selections and then redraws both charts.
        severity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                uploadresult();
                chartdisplay();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        occurence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                uploadresult();
                chartdisplay();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        detection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                uploadresult();
                chartdisplay();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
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
     * banner. For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to
     * 392.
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
     * Ratings are selection positions plus one, so the first item is 1. Example: positions 6, 4
     * and 2 for severity, occurrence and detection give ratings 7, 5 and 3. That makes criticality
     * 7 × 5 = 35 and RPN 35 × 3 = 105.
     */
    private void uploadresult() {
        severityValue = severity.getSelectedItemPosition() + 1;
        detectionValue = detection.getSelectedItemPosition() + 1;
        occurrenceValue = occurence.getSelectedItemPosition() + 1;
        criticalityValue = (severityValue * occurrenceValue);
        rpn = (severityValue * occurrenceValue) * detectionValue;
    }

    /**
     * Rebuilds both charts from the current fields on every call. setData replaces whatever data
     * each chart held before.
     */
    private void chartdisplay() {
        //PIE CHART:
        piechart.setUsePercentValues(false);
        piechart.getDescription().setEnabled(true);
        piechart.setTransparentCircleRadius(61f);
        piechart.setHoleColor(Color.WHITE);
        piechart.animateY(1000, Easing.EaseOutCubic);

        ArrayList<PieEntry> pieEntry = new ArrayList<>();
        // A zero-valued entry with an empty label goes first. It takes the first palette colour
        // but has zero size, so the three ratings use the next three colours.
        pieEntry.add(new PieEntry(0, ""));
        pieEntry.add(new PieEntry(severityValue, "Severity Value"));
        pieEntry.add(new PieEntry(occurrenceValue, "Occurrence Value"));
        pieEntry.add(new PieEntry(detectionValue, "Detection Value"));

        PieDataSet dataSet = new PieDataSet(pieEntry, "RPN INDICATOR");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);

        piechart.setEntryLabelColor(Color.BLACK);
        piechart.setEntryLabelTextSize(10);

        // The centre text shows the RPN, for example "RPN 105" for the selections traced in
        // uploadresult.
        piechart.setCenterText("RPN " + rpn);
        piechart.setCenterTextSize(15f);
        piechart.setCenterTextColor(Color.BLACK);
        piechart.setData(data);

        //BAR CHART:
        String[] x_labels = {"", "", "", "", "Criticality %", "", "", "", ""};

        getBarEntries();
        barDataSet = new BarDataSet(barEntries, "CRITICAL INDICATOR");
        barData = new BarData(barDataSet);

        barChart.animateX(500);
        barChart.setMinimumHeight(0);
        barChart.setMaxVisibleValueCount(100);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(x_labels));

        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(15f);

    }

    /**
     * Builds three bars at x = 0, 4 and 8: zero-height bars at the ends and criticality in the
     * middle. With criticality 35, the middle bar is 35 tall and sits under the "Criticality %"
     * label.
     */
    private void getBarEntries() {
        //FOR BAR CHART:
        barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(0, 0));
        barEntries.add(new BarEntry(4, criticalityValue));
        barEntries.add(new BarEntry(8, 0));
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
