/*
 * Computes overall equipment effectiveness from six typed fields and shows it as a pie chart and a
 * bar chart, with an adaptive banner ad underneath. onCreate sets the title from the intent's
 * "result" extra, binds the views, loads the ad and then wires the button. A click first checks
 * for empty fields. It then has uploadresult parse the fields and store availability, performance,
 * quality and OEE in fields, both as doubles and as truncated integers, and the chart code reads
 * those integer fields. onDestroy releases the ad view.
 */
package articulate.industrial.calculator.Other_Calculator;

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

public class Oee extends AppCompatActivity {

    /**
     * Kept so the Toast in the click listener can reach the activity, because inside the anonymous
     * listener this refers to the listener.
     */
    final Context context = this;
    BarChart barChart;
    PieChart piechart;
    BarDataSet barDataSet;
    BarData barData;
    /**
     * Raw list that getBarEntries rebuilds on every calculation; it is then wrapped in a new
     * BarDataSet.
     */
    ArrayList barEntries;
    private EditText totaltime,plannedbreak,cycletime,downtime2,production,rejection;
    private String totaltime1,plannedbreak1,downtime21,production1,rejection1;
    private LinearLayout mainlayout;
    private Double plannedBreakValue;
    private Double totalTimeValue;
    /**
     * Unrounded results from uploadresult. OEE is computed from these values, not from the
     * truncated integer copies.
     */
    private Double actualtime,idealproduction,availability,performance,quality,oee;
    private Double downtimeValue,cycleTimeValue,productionValue,rejectionValue;
    private Button oeecalculate;
    /**
     * Truncated copies used for chart values and the centre text. They are null until the first
     * successful calculation, so the chart code may only run after uploadresult.
     */
    private Integer oee1,availability1,performance1,quality1;
    private  String cycletime1;
    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oee);
        Intent intent=getIntent();
        String path2 = intent.getStringExtra("result");
        MobileAds.initialize(this);
        setTitle(path2);
        initializeUI();
        // The listener is attached after initializeUI because it uses the button and fields that
        // method looks up.
        this.buttonclick();


    }

    private void initializeUI() {
        mainlayout=(LinearLayout)findViewById(R.id.main_layout);
        piechart = (PieChart)findViewById(R.id.piechart);
        barChart = (BarChart)findViewById(R.id.barchart);
        totaltime = (EditText)findViewById(R.id.totaltime);
        plannedbreak = (EditText)findViewById(R.id.downtime);
        downtime2=(EditText)findViewById(R.id.downtime2);
        cycletime=(EditText)findViewById(R.id.cycletime);
        production=(EditText)findViewById(R.id.production);
        rejection=(EditText)findViewById(R.id.rejection);
        oeecalculate=(Button)findViewById(R.id.oeecalculate);
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is built in code and added to the container. Its unit id comes from a string
        // resource, and its size is set later in loadBanner.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        this.loadBanner();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * The width in density-independent pixels is the pixel width divided by density, truncated.
     * For example, 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Bars sit at x positions 0, 2, 4, 6 and 8 so they line up with the nine-entry label array in
     * the click handler. The zero-height bar at x 0 takes the empty first label.
     */
    private void getBarEntries() {
        barEntries = new ArrayList();

        //fill the BarEntry list with the computed percentages
        barEntries.add(new BarEntry(0, 0));
        barEntries.add(new BarEntry(2, availability1));
        barEntries.add(new BarEntry(4, performance1));
        barEntries.add(new BarEntry(6, quality1));
        barEntries.add(new BarEntry(8,oee1));
    }

    /**
     * Each field is parsed with Double.parseDouble, which throws NumberFormatException on text
     * such as a lone dot or only spaces. Fields parsed before the bad one keep their new values,
     * but the result fields stay untouched because the throw comes first.
     */
    private void uploadresult(){
        this.totalTimeValue=Double.parseDouble(totaltime.getText().toString());
        this.plannedBreakValue=Double.parseDouble(plannedbreak.getText().toString());
        this.downtimeValue=Double.parseDouble(downtime2.getText().toString());
        this.cycleTimeValue=Double.parseDouble(cycletime.getText().toString());
        this.productionValue=Double.parseDouble(production.getText().toString());
        this.rejectionValue=Double.parseDouble(rejection.getText().toString());
        // Worked example: total 480, break 30 and downtime 50 give a running time of 400. A cycle
        // time of 60 then gives an ideal output of 400*60/60 = 400.
        this.actualtime=this.totalTimeValue-(this.plannedBreakValue+this.downtimeValue);
        this.idealproduction=this.actualtime*60/this.cycleTimeValue;
        // Continuing the example: production 360 and rejection 18 give performance 90, quality
        // 342*100/360 = 95 and availability 400*100/450 = 88.89.
        this.performance=this.productionValue*100/this.idealproduction;
        this.quality=(this.productionValue-this.rejectionValue)*100/this.productionValue;
        this.availability=this.actualtime*100/(this.totalTimeValue-this.plannedBreakValue);
        // Dividing by 10000 turns the product of three percentages back into one percentage:
        // 88.89*90*95/10000 = 76.0. Using the unrounded values matters, since 88*90*95/10000 would
        // give 75.24.
        this.oee=this.availability*this.performance*this.quality/10000;

        // intValue truncates toward zero, so 88.89 shows as 88. A zero divisor yields infinity or
        // NaN, and intValue maps NaN to 0 and infinities to the int limits.
        this.availability1=this.availability.intValue();
        this.quality1= this.quality.intValue();
        this.performance1=this.performance.intValue();
        this.oee1=this.oee.intValue();
    }
    private void buttonclick(){

        oeecalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These texts are read only to test for emptiness; uploadresult reads the
                // EditTexts again itself.
                totaltime1 = totaltime.getText().toString();
                plannedbreak1 = plannedbreak.getText().toString();
                downtime21 = downtime2.getText().toString();
                cycletime1 = cycletime.getText().toString();
                production1 = production.getText().toString();
                rejection1 = rejection.getText().toString();

                // Empty text is rejected one field at a time in form order. The first empty
                // field gets focus and the error, and nothing is computed.
                if(totaltime1.equals("")){
                    totaltime.requestFocus();
                    totaltime.setError("Enter Total Time");
                }
                else if(plannedbreak1.equals("")){
                    plannedbreak.requestFocus();
                    plannedbreak.setError("Enter Break Time");
                }
                else if(downtime21.equals("")){
                    downtime2.requestFocus();
                    downtime2.setError("Enter Downtime");
                }
                else if(cycletime1.equals("")){
                    cycletime.requestFocus();
                    cycletime.setError("Enter Cycle time");
                }
                else if(production1.equals("")){
                    production.requestFocus();
                    production.setError("Enter Actaul Production");
                }
                else if(rejection1.equals("")){
                    rejection.requestFocus();
                    rejection.setError("Enter Total Rejection");
                }
                else{
                    // On bad number text a toast is shown and the handler returns before any chart
                    // is touched, so the charts keep their previous state.
                    try {
                        uploadresult();
                    } catch (NumberFormatException ex) {
                        Toast.makeText(context, "Enter valid numbers", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    piechart.setVisibility(View.VISIBLE);
                    barChart.setVisibility(View.VISIBLE);

                    piechart.setUsePercentValues(false);
                    piechart.getDescription().setEnabled(true);
                    piechart.setTransparentCircleRadius(61f);
                    piechart.setHoleColor(Color.WHITE);
                    piechart.animateY(1000, Easing.EaseOutCubic);

                    ArrayList<PieEntry> pieEntries = new ArrayList<>();
                    // A zero-value entry with an empty label comes first and draws no arc. The
                    // three measures follow it as slices sized by their truncated percentages.
                    pieEntries.add(new PieEntry(0, ""));
                    pieEntries.add(new PieEntry(availability1,"Availability"));
                    pieEntries.add(new PieEntry(performance1,"Performance"));
                    pieEntries.add(new PieEntry(quality1,"Quality"));

                    PieDataSet dataSet = new PieDataSet(pieEntries, "OEE Chart");
                    dataSet.setSliceSpace(3f);
                    dataSet.setSelectionShift(5f);
                    dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                    PieData data = new PieData(dataSet);
                    data.setValueTextSize(10f);
                    data.setValueTextColor(Color.YELLOW);
                    // The centre text shows the truncated OEE, for example "OEE 76 %".
                    piechart.setCenterText("OEE "+String.valueOf(oee1) +" %");
                    piechart.setCenterTextColor(Color.BLACK);
                    piechart.setData(data);

                    // IndexAxisValueFormatter maps each x value to the label at that index. So x
                    // 2, 4, 6 and 8 from getBarEntries get the four names, and the other positions
                    // stay blank.
                    final String[] label = new String[]{ "","","AVAILABILITY %", "","PERFORMANCE %","", "QUALITY %","","OEE %"};
                    // This must run after uploadresult, because it unboxes the Integer result
                    // fields.
                    getBarEntries();
                    barDataSet = new BarDataSet(barEntries, "OEE");
                    barData = new BarData(barDataSet);
                    barChart.animateX(500);
                    barChart.setMinimumHeight(0);
                    barChart.setData(barData);
                    XAxis xl = barChart.getXAxis();
                    xl.setDrawLabels(true);

                    xl.setValueFormatter(new IndexAxisValueFormatter(label));
                    barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                   barDataSet.setValueTextColor(Color.BLACK);
                   barDataSet.setValueTextSize(12f);

                    try {
                        // Hides the soft keyboard using the main layout's window token. Any
                        // exception is swallowed, so a failure here leaves the drawn charts as
                        // they are.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);

                    }catch(Exception ex) {
                    }

                }
    }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
