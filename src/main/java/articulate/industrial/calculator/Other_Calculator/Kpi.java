/*
 * Compares budgeted and actual annual income and expenses, then charts the outcome. onCreate sets
 * the title, starts the ads SDK and calls initializeUI, which binds the shared layout, relabels
 * four number fields and loads an adaptive banner. A click checks the fields in order and stops at
 * the first empty one. Otherwise uploadresult parses them into Long fields and derives three
 * differences, and the handler builds a pie chart of profit against the expense budget and a bar
 * chart from entries that getBarEntries builds. uploadresult must run before both charts, and
 * getBarEntries before the BarDataSet is created.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class Kpi extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainerView;
    LinearLayout layout_production, layout_rejection, mainlayout;
    private TextView tv2_incomebudget, tv_incomebudget, tv_actualincome, tv2_actualincome, tv_expensebudget, tv2_expensebudget, tv2_actualexpense, tv_actualexpense;

    final Context context = this;

    PieChart piechart;
    BarChart barChart;
    private EditText incomebudget, actualincome, expensebudget, actualexpense;
    private Button kpicalculate;
    /**
     * Set by uploadresult and null before the first successful click. incomestatus is actual minus
     * target income, so it is positive when income beats target. expensestatus is budget minus
     * actual expense, positive when spending stays under budget. profit is actual income minus
     * actual expense.
     */
    private Long incomeTarget, actualIncome, incomestatus, expenseBudget, actualExpense, profit, expensestatus;

    /**
     * Raw list that getBarEntries replaces on each click, then wrapped in barDataSet and barData.
     */
    ArrayList barEntries;
    BarDataSet barDataSet;
    BarData barData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same shared layout as the other calculators; initializeUI hides the sections it does not
        // need.
        setContentView(R.layout.activity_oee);

        Intent intent=getIntent();
        String name=intent.getStringExtra("result");
        setTitle(name);

        MobileAds.initialize(this);
        initializeUI();

        kpicalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String incomeBudgetText = incomebudget.getText().toString();
                String actualIncomeText = actualincome.getText().toString();
                String expenseBudgetText = expensebudget.getText().toString();
                String actualExpenseText = actualexpense.getText().toString();

                // The first empty field gets focus and an error, and the click ends there, so
                // nothing is parsed or charted.
                if (incomeBudgetText.equals("")) {
                    incomebudget.requestFocus();
                    incomebudget.setError("Enter Proposed Target");
                    return;
                }

                if (actualIncomeText.equals("")) {
                    actualincome.requestFocus();
                    actualincome.setError("Enter Actual Income");
                    return;
                }

                if (expenseBudgetText.equals("")) {
                    expensebudget.requestFocus();
                    expensebudget.setError("Enter Expenses Budget");
                    return;
                }

                if (actualExpenseText.equals("")) {
                    actualexpense.requestFocus();
                    actualexpense.setError("Enter Actual Expense");
                    return;
                }

                // The chart code below reads the Long fields this call sets, so it has to come
                // first.
                uploadresult();
                piechart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.VISIBLE);

                // Slices show the raw amounts rather than percentages of their sum.
                piechart.setUsePercentValues(false);
                piechart.getDescription().setEnabled(true);

                piechart.setTransparentCircleRadius(61f);
                piechart.setHoleColor(Color.WHITE);
                piechart.animateY(1000, Easing.EaseOutCubic);

                ArrayList<PieEntry> pieEntries = new ArrayList<>();
                // The sign picks the slice label. Income 100000 with expenses 120000 gives profit
                // -20000, labelled "loss". The second slice always uses the expense budget, not
                // the actual expense.
                if (profit < 0) {
                    pieEntries.add(new PieEntry(profit, "loss"));
                } else
                    pieEntries.add(new PieEntry(profit, "Profit"));
                pieEntries.add(new PieEntry(expenseBudget, "Expenses "));

                PieDataSet pieset = new PieDataSet(pieEntries, "KPI INDICATOR");
                pieset.setSliceSpace(3f);
                pieset.setSelectionShift(5f);
                // A negative profit switches the slices to red and yellow, and the block below
                // uses larger black value text.
                if (profit < 0)
                    pieset.setColors(ColorTemplate.createColors(new int[]{Color.RED, Color.YELLOW}));
                else
                    pieset.setColors(ColorTemplate.COLORFUL_COLORS);

                PieData piedata = new PieData(pieset);
                if (profit < 0) {
                    piedata.setValueTextSize(13f);
                    piedata.setValueTextColor(Color.BLACK);
                } else {
                    piedata.setValueTextSize(10f);
                    piedata.setValueTextColor(Color.YELLOW);
                }

                // The centre shows actual income, the turnover, as plain digits.
                piechart.setCenterText("Turnover " + String.valueOf(actualIncome));
                piechart.setCenterTextColor(Color.BLACK);
                piechart.setData(piedata);

                final ArrayList labelList = new ArrayList();
                labelList.add("Proposed Target");
                labelList.add("Actual Income");
                labelList.add("Profit");
                labelList.add("Proposed Expenses");
                labelList.add("Actual Expenses");
                labelList.add("Saving");

                // IndexAxisValueFormatter maps each bar's x value to labels[x]. Bars at 2, 3 and 4
                // read "Proposed Target", "Actual Income" and "Income Surplus", and bars at 6 to 8
                // read the expense labels. Indices 0, 1 and 5 are blank, which leaves an empty
                // slot between the two groups.
                final String labels[] = {"", "", "Proposed Target", "Actual Income", "Income Surplus", "", "Proposed Expenses", "Actual Expenses", "Saving"};
                // Must run before the BarDataSet is created, because it rebuilds barEntries from
                // the values just parsed.
                getBarEntries();

                barDataSet = new BarDataSet(barEntries, "KPI INDICATOR");
                barData = new BarData(barDataSet);

                barChart.animateX(500);
                barChart.setData(barData);

                XAxis xAxis = barChart.getXAxis();
                xAxis.setDrawLabels(true);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

                // Colors set on the data set go to the bars in order and repeat when there are
                // more bars than colors.
                barDataSet.setColors(ColorTemplate.JOYFUL_COLORS);
                barDataSet.setValueTextColor(Color.BLACK);
                barDataSet.setValueTextSize(12f);

                // Hides the keyboard through mainlayout's window token; a failure is swallowed
                // once the charts are already set.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Creates six bars, income at x 2 to 4 and expenses at x 6 to 8, matching indices in the label
     * array. The Long values are unboxed and widened to float for BarEntry.
     */
    private void getBarEntries() {
        barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(2f, incomeTarget));
        barEntries.add(new BarEntry(3f, actualIncome));
        barEntries.add(new BarEntry(4f, incomestatus));
        barEntries.add(new BarEntry(6f, expenseBudget));
        barEntries.add(new BarEntry(7f, actualExpense));
        barEntries.add(new BarEntry(8f, expensestatus));
    }

    private void initializeUI() {
        mainlayout = (LinearLayout) findViewById(R.id.main_layout);
        layout_production = (LinearLayout) findViewById(R.id.layout_production);
        layout_rejection = (LinearLayout) findViewById(R.id.layout_rejection);
        layout_production.setVisibility(View.GONE);
        layout_rejection.setVisibility(View.GONE);

        piechart = (PieChart) findViewById(R.id.piechart);
        barChart = (BarChart) findViewById(R.id.barchart);

        incomebudget = (EditText) findViewById(R.id.totaltime);
        tv2_incomebudget = (TextView) findViewById(R.id.tv2_totaltime);
        tv_incomebudget = (TextView) findViewById(R.id.tv_totaltime);
        actualincome = (EditText) findViewById(R.id.downtime);
        tv2_actualincome = (TextView) findViewById(R.id.tv2_downtime);
        tv_actualincome = (TextView) findViewById(R.id.tv_downtime);
        expensebudget = (EditText) findViewById(R.id.downtime2);
        tv2_expensebudget = (TextView) findViewById(R.id.tv2_downtime2);
        tv_expensebudget = (TextView) findViewById(R.id.tv_downtime2);
        actualexpense = (EditText) findViewById(R.id.cycletime);
        tv2_actualexpense = (TextView) findViewById(R.id.tv2_cycletime);
        tv_actualexpense = (TextView) findViewById(R.id.tv_cycletime);
        // Plain number input, without the signed or decimal flag, keeps entries to unsigned whole
        // numbers for Long.parseLong.
        for (EditText field : new EditText[]{incomebudget, actualincome, expensebudget, actualexpense}) field.setInputType(InputType.TYPE_CLASS_NUMBER);

        kpicalculate = (Button) findViewById(R.id.oeecalculate);
        kpicalculate.setText("  CALCULATE KPI  ");

        tv_incomebudget.setText("Annual Turnover Target :");
        tv2_incomebudget.setText("Rs.");
        tv_actualincome.setText("Annual Income :");
        tv2_actualincome.setText("Rs.");
        tv_expensebudget.setText("Annual Expenses Target:");
        tv2_expensebudget.setText("Rs.");
        tv_actualexpense.setText("Annual Expenses :");
        tv2_actualexpense.setText("Rs.");

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // Runs only after adView is created, given its unit id and added to the container.
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixel width divided by density, truncated; 1440 px at density 3.5 gives
        // 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * With target 500000, income 450000, expense budget 300000 and expense 280000, the results are
     * incomestatus -50000, expensestatus 20000 and profit 170000. The handler has already checked
     * that no field is empty.
     */
    private void uploadresult() {
        incomeTarget = Long.parseLong(incomebudget.getText().toString());
        actualIncome = Long.parseLong(actualincome.getText().toString());
        expenseBudget = Long.parseLong(expensebudget.getText().toString());
        actualExpense = Long.parseLong(actualexpense.getText().toString());
        incomestatus = actualIncome - incomeTarget;
        expensestatus = expenseBudget - actualExpense;
        profit = actualIncome - actualExpense;
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released along with
        // the activity.
        adView.destroy();
        super.onDestroy();
    }
}
