/*
 * Computes how many parts to hold in reserve and how many bins they fill, from four whole-number
 * fields. onCreate sets the title from the launching intent, starts the ads SDK, then calls
 * initializeUI, which binds a shared layout, hides its two unused sections, relabels four inputs
 * and loads an adaptive banner. A click validates the fields, and only when every check passes
 * does uploadresult parse them into fields that the handler then formats into the result text.
 * onDestroy releases the banner.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Kanban extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainerView;
    LinearLayout layout_production, layout_rejection, mainlayout;
    private TextView tv_partusage, tv2_partusage, tv_leadtime, tv2_leadtime, tv_storagelocation, tv2_storagelocation, tv_bincapacity, tv2_bincapacity;

    final Context context = this;

    private TextView tv_result;
    private EditText partusage, leadtime, storagelocation, bincapacity;
    private Button kanbancalculate;
    /**
     * Boxed values written by uploadresult and read right after it by the click handler; they stay
     * null until the first successful calculation.
     */
    private Integer reservedInventory, kanbanBins, partUsageCount, leadTimeDays, storageLocationCount, binCapacityValue;
    /**
     * Decimal text of the two results, set by uploadresult and joined into result by the click
     * handler.
     */
    private String reservedInventoryText, kanbanBinsText;

    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's views carry ids named for another calculator; initializeUI looks them up
        // and relabels them for this one.
        setContentView(R.layout.activity_oee);

        Intent intent=getIntent();
        // The title comes from the "result" extra of the launching intent; getStringExtra gives
        // null when that extra is absent.
        String name=intent.getStringExtra("result");
        setTitle(name);

        MobileAds.initialize(this);
        // Must run before the listener is attached, because kanbancalculate stays null until
        // initializeUI finds it.
        initializeUI();

        kanbancalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String partUsageText = partusage.getText().toString();
                String leadTimeText = leadtime.getText().toString();
                String storageLocationText = storagelocation.getText().toString();
                String binCapacityText = bincapacity.getText().toString();

                // matches("") is true only for an empty field, so the result is computed only when
                // all four fields hold text (and the parts per bin, the divisor, is not zero).
                if ((!partUsageText.matches("")) && (!leadTimeText.matches("")) && (!storageLocationText.matches("")) && (!binCapacityText.matches("0*"))) {

                    // Has to come first, since it sets reservedInventoryText and kanbanBinsText,
                    // which the lines below read.
                    uploadresult();
                    // result is a field, and the next lines append to it, so without this reset
                    // each click would add to the previous text.
                    result = "";
                    result = result + "Reserved Inventory Required = " + reservedInventoryText + " Nos";
                    result = result + "\n\nReserved Kanban bin Required = " + kanbanBinsText + " Nos";
                    tv_result.setText(result);
                    tv_result.setVisibility(View.VISIBLE);

                    // Hides the keyboard through mainlayout's window token; any exception is
                    // swallowed, and the result is already visible by then.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mainlayout.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                } else {

                    // The checks run in form order and return at the first failure, so only one
                    // field gets focus and an error per click; with both usage and lead time
                    // empty, only usage is flagged.
                    if (partUsageText.matches("")) {
                        partusage.requestFocus();
                        partusage.setError("Enter daily part usage");
                        return;
                    }

                    if (leadTimeText.matches("")) {
                        leadtime.requestFocus();
                        leadtime.setError("Enter Supplier Delivery Time");
                        return;
                    }

                    if (storageLocationText.matches("")) {
                        storagelocation.requestFocus();
                        storagelocation.setError("Enter Stock Storage Locations");
                        return;
                    }

                    // "0" or "000" is flagged the same way as an empty field, because 0* matches
                    // all of them.
                    if (binCapacityText.matches("0*")) {
                        bincapacity.requestFocus();
                        bincapacity.setError("Enter parts/bin capacity");
                        return;
                    }
                }
            }
        });
    }

    private void initializeUI() {
        mainlayout = (LinearLayout) findViewById(R.id.main_layout);
        layout_production = (LinearLayout) findViewById(R.id.layout_production);
        layout_rejection = (LinearLayout) findViewById(R.id.layout_rejection);
        // These two sections of the shared layout hold inputs this calculator does not use.
        layout_production.setVisibility(View.GONE);
        layout_rejection.setVisibility(View.GONE);

        tv_result = (TextView) findViewById(R.id.tv_result);

        partusage = (EditText) findViewById(R.id.totaltime);
        tv_partusage = (TextView) findViewById(R.id.tv_totaltime);
        tv2_partusage = (TextView) findViewById(R.id.tv2_totaltime);

        leadtime = (EditText) findViewById(R.id.downtime);
        tv_leadtime = (TextView) findViewById(R.id.tv_downtime);
        tv2_leadtime = (TextView) findViewById(R.id.tv2_downtime);

        storagelocation = (EditText) findViewById(R.id.downtime2);
        tv_storagelocation = (TextView) findViewById(R.id.tv_downtime2);
        tv2_storagelocation = (TextView) findViewById(R.id.tv2_downtime2);

        bincapacity = (EditText) findViewById(R.id.cycletime);
        tv_bincapacity = (TextView) findViewById(R.id.tv_cycletime);
        tv2_bincapacity = (TextView) findViewById(R.id.tv2_cycletime);
        // Plain number input, without the signed or decimal flag, keeps the fields to unsigned
        // whole numbers for Integer.parseInt.
        for (EditText field : new EditText[]{partusage, leadtime, storagelocation, bincapacity}) field.setInputType(InputType.TYPE_CLASS_NUMBER);

        kanbancalculate = (Button) findViewById(R.id.oeecalculate);
        kanbancalculate.setText("  Calculate Kanban  ");

        tv_partusage.setText("Part Consumption/Day :");
        tv2_partusage.setText("nos");
        tv_leadtime.setText("Supplier Lead Time :");
        tv2_leadtime.setText("day");
        tv_storagelocation.setText("Storage Locations :");
        tv2_storagelocation.setText("nos");
        tv_bincapacity.setText("Part Quantity/Bin :");
        tv2_bincapacity.setText("nos");

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // Needs adView created, given its unit id and attached to the container first.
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

        // Width in dp is pixel width divided by density, truncated; 1080 px at density 2.625 gives
        // 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Relies on the click handler having checked that every field has text and that the bin
     * capacity is not all zeros, so parsing succeeds and the divisor is nonzero.
     */
    private void uploadresult() {
        partUsageCount = Integer.parseInt(partusage.getText().toString());
        leadTimeDays = Integer.parseInt(leadtime.getText().toString());
        storageLocationCount = Integer.parseInt(storagelocation.getText().toString());
        binCapacityValue = Integer.parseInt(bincapacity.getText().toString());

        reservedInventory = partUsageCount * leadTimeDays * storageLocationCount;
        // Any remainder needs one more bin. With 50 parts per day, 3 days and 2 locations
        // there are 300 parts, which gives 3 bins of 100 and also 3 bins of 120.
        kanbanBins = reservedInventory / binCapacityValue + (reservedInventory % binCapacityValue == 0 ? 0 : 1);

        reservedInventoryText = Integer.toString(reservedInventory);
        kanbanBinsText = Integer.toString(kanbanBins);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released along with
        // the activity.
        adView.destroy();
        super.onDestroy();
    }
}
