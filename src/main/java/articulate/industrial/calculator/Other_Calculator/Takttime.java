/*
 * Works out takt time, meaning working seconds per day divided by daily customer demand, and shows
 * it in a pie chart and a bar chart under an adaptive banner ad. onCreate builds the UI, creates
 * the ad view and then attaches the button handler. Each click validates the five inputs and calls
 * uploadresult, which parses them into the Double fields and sets takttime1. The handler then
 * reads takttime1, directly and through getBarEntries, to fill both charts. The Activity lifecycle
 * methods forward pause, resume and destroy to the ad view created in initializeUI.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class Takttime extends AppCompatActivity {

    LinearLayout mainlayout, linearLayout;
    PieChart pieChart;
    BarChart barChart;
    /**
     * A raw list that getBarEntries replaces on every click and that is then wrapped in barDataSet
     * and barData.
     */
    ArrayList barEntries;
    BarDataSet barDataSet;
    BarData barData;
    final Context context = this;
    /**
     * Parsed inputs and intermediate results from uploadresult. They are kept as fields so the
     * click handler can read them after the call returns.
     */
    private Double totalTimeValue, takttime, totalworkingtime, breakTimeValue,downtimeValue,spareValue,shiftCountValue,customerNeedValue;
    private Button taktcalculate;
    private EditText totaltime,plannedbreak,downtime2,shiftperday,cutomerneed;
    private TextView tv_totaltime,tv2_totaltime,tv_downtime,tv2_downtime,tv_downtime2,tv2_downtime2,tv_cycle,tv2_cycle,tv_production,tv2_production;
    private String totaltime1,plannedbreak1,downtime21,shiftperday1,cutomerneed1;
    /**
     * Takt time truncated to whole seconds. This is the value both charts and the centre text
     * display.
     */
    private Integer takttime1;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is reused from the OEE screen. initializeUI hides its rejection section and
        // relabels its fields for the takt inputs.
        setContentView(R.layout.activity_oee);
        final Intent i = getIntent();
        final String string = i.getStringExtra("result");
        setTitle(string);

        // The ads SDK is initialised before initializeUI, which creates the banner and starts
        // loading an ad.
        MobileAds.initialize(this);

        initializeUI();
        buttononclick();

    }

    @Override
    protected void onPause() {
        // adView is created in initializeUI during onCreate, so these lifecycle calls rely on
        // onCreate having finished.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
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
    
    
    /**
     * Gives an anchored adaptive banner size for the screen width in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels are converted to dp. For example, 1080 px at a density of 2.75 gives a 392 dp ad
        // width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void buttononclick() {

        taktcalculate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    totaltime1 = totaltime.getText().toString();
                    plannedbreak1 = plannedbreak.getText().toString();
                    downtime21 = downtime2.getText().toString();
                    shiftperday1 = shiftperday.getText().toString();
                    cutomerneed1 = cutomerneed.getText().toString();

                        // The checks test for an exact empty string, so a field holding only
                        // spaces passes here and then fails in parsing, which shows the "Enter
                        // valid numbers" toast instead.
                        if (totaltime1.equals("")) {
                            totaltime.requestFocus();
                            totaltime.setError("Enter Planned Minutes per shift");
                            return;
                        }
                        if (plannedbreak1.equals("")) {
                            plannedbreak.requestFocus();
                            plannedbreak.setError("Enter Break Time");
                            return;
                        }
                        if (downtime21.equals("")) {
                            downtime2.requestFocus();
                            downtime2.setError("Enter Downtime");
                            return;
                        }
                        if (shiftperday1.equals("")) {
                            shiftperday.requestFocus();
                            shiftperday.setError("Enter Shift no. per day");
                            return;
                        }
                        if (cutomerneed1.equals("")) {
                            cutomerneed.requestFocus();
                            cutomerneed.setError("Enter Customer Need per day");
                            return;
                        }

                        // uploadresult parses all five fields with Double.parseDouble, so any text
                        // that is not a number ends the click here before the charts are touched.
                        try {
                            uploadresult();
                        } catch (NumberFormatException e) {
                            Toast.makeText(context, "Enter valid numbers", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // This check runs after parsing because it needs customerNeedValue. With
                        // zero demand, the quotient in uploadresult is not a finite number, and
                        // returning here keeps that value out of the charts.
                        if (customerNeedValue == 0) {
                            cutomerneed.requestFocus();
                            cutomerneed.setError("Customer Need per day must not be zero");
                            return;
                        }

                        pieChart.setVisibility(View.VISIBLE);
                        barChart.setVisibility(View.VISIBLE);

                        pieChart.setUsePercentValues(false);
                        pieChart.getDescription().setEnabled(true);

                        pieChart.setTransparentCircleRadius(61f);
                        pieChart.setHoleColor(Color.WHITE);


                        //Setting animation for y-axis
                        pieChart.animateY(1000, Easing.EaseOutCubic);

                        ArrayList<PieEntry> pieChartEntries = new ArrayList<>();

                        // A zero-valued entry with a blank label sits before the takt-time slice,
                        // so only one visible slice is drawn.
                        pieChartEntries.add(new PieEntry(0f, ""));
                        pieChartEntries.add(new PieEntry(takttime1, "Takt Time"));


                        PieDataSet pieDataSet = new PieDataSet(pieChartEntries, "TAKT TIME INDICATOR");
                        pieDataSet.setSliceSpace(3f);
                        pieDataSet.setSelectionShift(5f);
                        pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

                        PieData pieData = new PieData(pieDataSet);

                        pieData.setValueTextSize(10f);
                        pieData.setValueTextColor(Color.YELLOW);

                        // The centre text shows the truncated whole-second value, for example
                        // "Takt Time 50 second/pc".
                        pieChart.setCenterText("Takt Time " +
                                String.valueOf(takttime1)+ " second/pc");
                        pieChart.setCenterTextColor(Color.BLACK);
                        pieChart.setData(pieData);

                        // Index 4 lines up with the bar that getBarEntries places at x = 4, so
                        // only the middle bar gets the "TAKT TIME" label through
                        // IndexAxisValueFormatter.
                        String[] xAxisValues = {"", "", "", "", "TAKT TIME","", "", "", ""};

                        // This call must come before the BarDataSet is built, because it replaces
                        // barEntries with entries holding the current takttime1.
                        getBarEntries();

                        barDataSet = new BarDataSet(barEntries, "Takt Time");
                        barData = new BarData(barDataSet);

                        barChart.animateX(500);
                        barChart.setMinimumHeight(0);
                        barChart.setData(barData);


                        XAxis xAxis = barChart.getXAxis();

                        xAxis.setDrawLabels(true);

                        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));


                        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

                        // setting text color.
                        barDataSet.setValueTextColor(Color.BLACK);

                        // setting text size
                        barDataSet.setValueTextSize(12f);

                        // Closes the soft keyboard with the main layout's window token so the
                        // charts below are not hidden once the result is shown.
                        try {

                            InputMethodManager mgr = (InputMethodManager)
                                    getSystemService(Activity.INPUT_METHOD_SERVICE);
                            mgr.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);

                        } catch (Exception wtf) {
                            // Hiding the keyboard is best effort; failures are ignored
                        }


                    }
                });

    }

    private void initializeUI() {

        mainlayout = (LinearLayout) findViewById(R.id.main_layout);

        // The rejection section of the shared layout has no role in takt time and is removed from
        // view.
        linearLayout = (LinearLayout) findViewById(R.id.layout_rejection);
        linearLayout.setVisibility(View.GONE);

        pieChart = (PieChart) findViewById(R.id.piechart);
        barChart = (BarChart) findViewById(R.id.barchart);

        totaltime = (EditText) findViewById(R.id.totaltime);
        tv_totaltime = (TextView) findViewById(R.id.tv_totaltime);
        tv2_totaltime= (TextView) findViewById(R.id.tv2_totaltime);
        // The view IDs belong to the shared layout, so the ids named downtime, cycletime and
        // production hold break time, shifts per day and customer need.
        plannedbreak = (EditText) findViewById(R.id.downtime);
        tv_downtime = (TextView) findViewById(R.id.tv_downtime);
        tv2_downtime= (TextView) findViewById(R.id.tv2_downtime);
        downtime2 = (EditText) findViewById(R.id.downtime2);
        tv_downtime2 = (TextView) findViewById(R.id.tv_downtime2);
        tv2_downtime2= (TextView) findViewById(R.id.tv2_downtime2);
        shiftperday = (EditText) findViewById(R.id.cycletime);
        tv_cycle = (TextView) findViewById(R.id.tv_cycletime);
        tv2_cycle= (TextView) findViewById(R.id.tv2_cycletime);
        cutomerneed = (EditText) findViewById(R.id.production);
        tv_production = (TextView) findViewById(R.id.tv_production);
        tv2_production= (TextView) findViewById(R.id.tv2_production);

        taktcalculate = (Button) findViewById(R.id.oeecalculate);

        tv_totaltime.setText("Planned Minutes/shift :");
        tv2_totaltime.setText("min.");
        tv_downtime.setText("Break/shift :");
        tv2_downtime.setText("min.");
        tv_downtime2.setText("Downtime/shift:");
        tv2_downtime2.setText("min.");
        tv_cycle.setText("Total shifts/day :");
        tv2_cycle.setText("nos");
        tv_production.setText("Customer Requirement/day :");
        tv2_production.setText("nos");
        taktcalculate.setText("  CALCULATE TAKT TIME  ");

        // Create the AdView, add it to its container and load the ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is built in code and added to the container, and loadBanner needs it to
        // exist before it sets the size and requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

    }

    private void getBarEntries() {

        barEntries = new ArrayList<>();

        // Zero-height bars at x = 0 and x = 8 frame the single takt-time bar at x = 4, which keeps
        // it centred on the axis.
        barEntries.add(new BarEntry(0f, 0f));
        barEntries.add(new BarEntry(4f, takttime1));
        barEntries.add(new BarEntry(8f, 0f));

    }

    private void uploadresult() {

        // Double.parseDouble throws NumberFormatException on bad text, and the click handler
        // catches it; the fields parsed before the failure keep their new values.
        totalTimeValue = Double.parseDouble(totaltime.getText().toString());
        breakTimeValue = Double.parseDouble(plannedbreak.getText().toString());
        downtimeValue = Double.parseDouble(downtime2.getText().toString());
        shiftCountValue = Double.parseDouble(shiftperday.getText().toString());
        customerNeedValue = Double.parseDouble(cutomerneed.getText().toString());

        // working seconds per day
        totalworkingtime = (totalTimeValue - breakTimeValue - downtimeValue) *shiftCountValue*60;

        takttime = totalworkingtime/customerNeedValue;
        // Demand of 1000 gives 50400 / 1000 = 50.4, and intValue truncates it to 50.
        takttime1 = takttime.intValue();

    }
}
