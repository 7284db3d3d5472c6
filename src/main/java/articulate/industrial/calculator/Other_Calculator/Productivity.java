/*
 * Computes manpower, machine, material and overall productivity percentages from eight typed
 * fields. It shows them as text, a pie chart and a bar chart, with an adaptive banner ad. onCreate
 * sets the title, binds views and loads the ad through initializeUI, then attaches the calculate
 * listener inline. The listener rejects the first empty field, then lets uploadresult parse the
 * inputs and store double and truncated integer results in fields. The text and charts are then
 * built from the integer fields, and onDestroy releases the ad view.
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

public class Productivity extends AppCompatActivity {

    /**
     * Kept so the Toast inside the anonymous listener can reach the activity, because this there
     * refers to the listener.
     */
    final Context context = this;
    private EditText plannedtime;
    private EditText actualtime;
    private EditText machinetime;
    private EditText downtime;
    private EditText plannedoutput;
    private EditText actualoutput;
    private EditText raw;
    private EditText finish;
    private Button prodcalculate;
    private Double prod1;
    private TextView tv_result;
    /**
     * Overall productivity truncated to an int. Like the other Integer results, it stays null
     * until uploadresult succeeds.
     */
    private Integer prod;
    /**
     * Parsed inputs, filled in by uploadresult in form order.
     */
    private Double plannedTimeValue,actualTimeValue,machineTimeValue,downtimeValue,plannedOutputValue,actualOutputValue,rawCostValue,finishCostValue;
    private Double  labourprod1,machineUtilization,outputEfficiency,machineprod1,materialprod1;
    private Integer labourprod, machineprod, materialprod;

    BarChart barChart;
    PieChart piechart;
    BarDataSet barDataSet;
    BarData barData;
    ArrayList barEntries;
    LinearLayout mainlayout;
    private FrameLayout adContainerView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productivity);

        Intent intent=getIntent();
        String path2 = intent.getStringExtra("result");
        setTitle(path2);
        initializeUI();


        // The listener is attached after initializeUI, since it reads the fields that method
        // binds.
        prodcalculate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
           String plannedtime1 = plannedtime.getText().toString();
            String actualtime1 = actualtime.getText().toString();
            String machinetime1 = machinetime.getText().toString();
            String downtime1 = downtime.getText().toString();
            String plannedoutput1 = plannedoutput.getText().toString();
            String actualoutput1 = actualoutput.getText().toString();
            String raw1 = raw.getText().toString();
            String finish1 = finish.getText().toString();

            // Only exactly empty text is caught here, one field at a time in form order. The first
            // empty field gets focus and an error, and nothing is computed. Text such as a single
            // space passes this check and is left to the parse step.
            if(plannedtime1.equals("")){
                plannedtime.requestFocus();
                plannedtime.setError("Enter Shift Planned time");
            }
            else if(actualtime1.equals("")){
                actualtime.requestFocus();
                actualtime.setError("Enter Actual Working time");
            }
            else if(machinetime1.equals("")){
                machinetime.requestFocus();
                machinetime.setError("Enter Planned machine time");
            }
            else if(downtime1.equals("")){
                downtime.requestFocus();
                downtime.setError("Enter Actual Running time");
            }
            else if(plannedoutput1.equals("")){
                plannedoutput.requestFocus();
                plannedoutput.setError("Enter Planned Target");
            }
            else if(actualoutput1.equals("")){
                actualoutput.requestFocus();
                actualoutput.setError("Enter Actual output");
            }
            else if(raw1.equals("")){
                raw.requestFocus();
                raw.setError("Enter Raw Material Cost");
            }
            else if(finish1.equals("")){
                finish.requestFocus();
                finish.setError("Enter Finish Material cost");
            }
            else{
                // On bad number text a toast is shown and the handler returns before the text or
                // charts change.
                try {
                    uploadresult();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter valid numbers", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For the inputs traced in uploadresult, this reads Overall Productivity = 87%,
                // followed by 90, 81 and 120 for manpower, machine and material.
                String toparam = "Overall Productivity = "+String.valueOf(prod)+"%";
           toparam += "\nManpower Productivity = "+String.valueOf(labourprod)+"%";
            toparam += "\nMachine Productivity = "+String.valueOf(machineprod)+"%";
            toparam += "\nMaterial Productivity = "+String.valueOf(materialprod)+"%";

            tv_result.setVisibility(View.VISIBLE);
            tv_result.setText(toparam);
                piechart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.VISIBLE);

            // Fetches the same pie chart view that initializeUI already bound.
            piechart = (PieChart)findViewById(R.id.piechart);
            piechart.setUsePercentValues(false);
            piechart.getDescription().setEnabled(true);
            piechart.setTransparentCircleRadius(61f);
            piechart.setHoleColor(Color.WHITE);
            piechart.animateY(1000, Easing.EaseOutCubic);

            ArrayList<PieEntry> pieEntries = new ArrayList<>();

            // A zero-value entry with an empty label comes first and draws no arc. The three
            // measures follow it as slices sized by their truncated percentages.
            pieEntries.add(new PieEntry(0, ""));
            pieEntries.add(new PieEntry(labourprod,"Manpower"));
            pieEntries.add(new PieEntry(machineprod,"Machine"));
            pieEntries.add(new PieEntry(materialprod,"Material"));

            PieDataSet dataSet = new PieDataSet(pieEntries, "PRODUCTIVITY INDICATOR");
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            PieData data = new PieData(dataSet);
            data.setValueTextSize(10f);
            data.setValueTextColor(Color.YELLOW);
            // The centre text shows the truncated overall figure, for example "Productivity 87 %".
            piechart.setCenterText("Productivity "+String.valueOf(prod) +" %");
            piechart.setCenterTextColor(Color.BLACK);
            piechart.setData(data);

            // IndexAxisValueFormatter maps each x value to the label at that index. So bars at x
            // 2, 4, 6 and 8 get the four names, and the other positions stay blank.
            final String[] label = new String[]{ "","","Manpower prod.", "","Machine Prod","", "Material Prod","","Productivity"};
            // This must run after uploadresult, because it unboxes the Integer result fields.
            getBarEntries();
            barDataSet = new BarDataSet(barEntries, "PRODUCTIVITY INDICATOR");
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

            // Hides the soft keyboard using the main layout's window token. Any exception is
            // swallowed, so the shown results stay in place.
            try {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);

            }catch(Exception ex) {
            }
            }
        }
    });
    }

    /**
     * Bars sit at x positions 0, 2, 4, 6 and 8 to line up with the nine-entry label array. The
     * zero-height bar at x 0 takes the empty first label.
     */
    private void getBarEntries() {
       barEntries = new ArrayList();

        //fill the BarEntry list with the computed percentages
        barEntries.add(new BarEntry(0, 0));
        barEntries.add(new BarEntry(2, labourprod));
        barEntries.add(new BarEntry(4, machineprod));
        barEntries.add(new BarEntry(6, materialprod));
        barEntries.add(new BarEntry(8, prod));
        // The ads SDK is initialized here, so this runs on each successful calculation, after the
        // banner request made in onCreate.
        MobileAds.initialize(this);

    }

    private void initializeUI() {
        mainlayout=(LinearLayout)findViewById(R.id.main_layout);
        piechart = (PieChart)findViewById(R.id.piechart);
        barChart = (BarChart)findViewById(R.id.barchart);
        tv_result=(TextView)findViewById(R.id.tv_result);
        plannedtime = (EditText) findViewById(R.id.plannedtime);
        actualtime = (EditText) findViewById(R.id.workingtime);
        machinetime = (EditText)findViewById(R.id.machinetime);
        downtime = (EditText) findViewById(R.id.downtime);
        plannedoutput = (EditText)findViewById(R.id.plannedoutput);
        actualoutput = (EditText) findViewById(R.id.actualoutput);
        raw = (EditText)findViewById(R.id.rawmaterial);
        finish =(EditText)findViewById(R.id.finishmaterial);
        prodcalculate = (Button)findViewById(R.id.productivitycalculate);
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is built in code and added to the container. Its unit id comes from a string
        // resource, and its size is set in loadBanner.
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
     * Parsing throws NumberFormatException on text such as a lone dot or only spaces. Values
     * parsed before the bad field are kept, but no result field changes.
     */
    private void uploadresult(){

        this.plannedTimeValue=Double.parseDouble(plannedtime.getText().toString());
        this.actualTimeValue=Double.parseDouble(actualtime.getText().toString());
        this.machineTimeValue=Double.parseDouble(machinetime.getText().toString());
        this.downtimeValue=Double.parseDouble(downtime.getText().toString());
        this.plannedOutputValue=Double.parseDouble(plannedoutput.getText().toString());
        this.actualOutputValue=Double.parseDouble(actualoutput.getText().toString());
        this.rawCostValue=Double.parseDouble(raw.getText().toString());
        this.finishCostValue=Double.parseDouble(finish.getText().toString());


        // Manpower productivity is actual working time over planned time. For example, 432 of 480
        // gives 90.
        this.labourprod1=actualTimeValue*100/plannedTimeValue;
        // The value from the downtime field is subtracted from machine time. For example, 400 with
        // 40 of downtime gives 90.
        this.machineUtilization=(machineTimeValue-downtimeValue)*100/machineTimeValue;
        // For example, 900 units against a 1000 target gives 90. The next line multiplies the two
        // percentages and divides by 100, so 90*90/100 = 81.
        this.outputEfficiency=actualOutputValue*100/plannedOutputValue;
        this.machineprod1=machineUtilization*outputEfficiency/100;
        // Finish cost over raw cost, so 120 over 100 gives 120. This figure can exceed 100.
        this.materialprod1=finishCostValue*100/rawCostValue;
        // Dividing the product of three percentages by 10000 keeps the result a percentage:
        // 90*81*120/10000 = 87.48.
        this.prod1=this.labourprod1*this.machineprod1*this.materialprod1/10000;
        // intValue truncates toward zero, so 87.48 becomes 87. Zero divisors give infinity or NaN,
        // which intValue turns into the int limits or 0.
        this.labourprod=labourprod1.intValue();
        this.machineprod=machineprod1.intValue();
        this.materialprod=materialprod1.intValue();
        this.prod=prod1.intValue();



    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
