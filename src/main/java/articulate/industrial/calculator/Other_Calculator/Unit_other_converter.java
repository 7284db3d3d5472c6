/*
 * Activity that lists units with each unit's converted amount, working from unit names, factors, a
 * result array, a title and a type code passed in its launching Intent. Tapping a row opens the
 * input dialog for that unit. The dialog's text comes back in onActivityResult, which parses it
 * and calls convertFromUnit for selectedPosition. convertFromUnit rewrites unitCalcs in place,
 * which is the same array the adapter holds, so new amounts must go into that array rather than a
 * new one. The screen also loads an adaptive banner ad sized to the screen width.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Unit_other_converter extends AppCompatActivity {

    final Context context = this;
    public String[] unitNames;
    public double[] unitCalcs;
    /**
     * Per-unit factors where a unit's amount is proportional to its factor, so the ratio of two
     * entries gives their conversion rate. A zero entry makes the division results infinite or
     * NaN.
     */
    public double[] unitValues;
    public ListView unitList;
    public int unitType;
    /**
     * Row index stored by the item click listener before the dialog opens, so the returned value
     * is read as an amount of this unit.
     */
    public int selectedPosition;
    public String unitTitle;
    public Integer decimalDigits;
    public String decimalPattern;
    public Unit_other_converter_Adapter adapter;

    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * For proportional units, the value is rescaled through unit 0. Example with factors {1,
     * 1000}, unit 1 and value 500: baseUnit = 500*1/1000 = 0.5, then row 0 = 1*0.5/1 = 0.5 and row
     * 1 = 1000*0.5/1 = 500. Type 63 uses fixed temperature formulas instead, because those scales
     * have offsets. Type 32 runs the same formula as the general branch.
     */
    public void convertFromUnit(int unit, double value) {

        if (unitType == 63 || unitType == 32) {

            if (unitType == 32) {
                double baseUnit = (value * unitValues[0]) / unitValues[unit];

                for (int i = 0; i < unitNames.length; i++) {
                    unitCalcs[i] = unitValues[i] * baseUnit / unitValues[0];
                }
            } else if (unitType == 63) {
                convertTemperature(unit, value);
            }

        } else {
            double baseUnit = (value * unitValues[0]) / unitValues[unit];
            for (int i = 0; i < unitNames.length; i++) {
                unitCalcs[i] = unitValues[i] * baseUnit / unitValues[0];
            }
        }
        // The adapter only reads unitCalcs when it draws rows, so without this call the list keeps
        // showing the old numbers.
        adapter.notifyDataSetChanged();
    }

    /**
     * Unit indices 0 to 7 follow the fixed order C, F, K, R, De, N, Re, Ro, and unitCalcs needs at
     * least 8 slots. Any other index leaves baseUnit at 1, so every row shows the equivalents of 1
     * °C.
     */
    public void convertTemperature(int unit, double value) {
        double baseUnit = 1;
        // every temperature unit is first converted to Celsius (unit 0),
        // then Celsius is converted to each of the other units.
        if (unit == 0) {
            baseUnit = value;   //C
        }
        if (unit == 1) {
            baseUnit = (value - 32) * 5 / 9; //F
        }
        if (unit == 2) {
            baseUnit = value - 273.15;      //K
        }
        if (unit == 3) {
            baseUnit = (value - 491.67) * 5 / 9;    //R
        }
        if (unit == 4) {
            baseUnit = 100 - 2 * value / 3;     //De
        }
        if (unit == 5) {
            baseUnit = 100 * value / 33;    //N
        }
        if (unit == 6) {
            baseUnit = 5 * value / 4;   //Re
        }
        if (unit == 7) {
            baseUnit = 40 * (value - 7.5) / (21);    //Ro
        }

        // Example: 212 F gives (212-32)*5/9 = 100 C, then K = 373.15, R = 373.15*9/5 = 671.67 and
        // De = 3*(100-100)/2 = 0.
        unitCalcs[0] = baseUnit;
        unitCalcs[1] = baseUnit * 9 / 5 + 32;
        unitCalcs[2] = baseUnit + 273.15;
        unitCalcs[3] = unitCalcs[2] * 9 / 5;
        unitCalcs[4] = 3 * (100 - baseUnit) / 2;
        unitCalcs[5] = 33 * baseUnit / 100;
        unitCalcs[6] = 4 * baseUnit / 5;
        unitCalcs[7] = baseUnit * 21 / 40 + 7.5;
    }

    /**
     * Builds "#." followed by 14 '#', so amounts show up to 14 fraction digits with trailing zeros
     * dropped. It must run before the adapter is created, because the adapter keeps the pattern
     * string it receives.
     */
    public void buildDecimalPattern() {
        decimalDigits = 14;
        decimalPattern = "#.";
        for (int i = 0; i < decimalDigits; i++) {
            decimalPattern = decimalPattern + "#";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled dialog returns RESULT_CANCELED, so the amounts stay as they were. Text such
        // as "abc" or "." throws NumberFormatException and only shows the toast.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String newValue = extras.getString("new value");
            try {
                double newValueDouble = Double.valueOf(newValue).doubleValue();
                convertFromUnit(selectedPosition, newValueDouble);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please Enter A Valid Value", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_unit_list);
        buildDecimalPattern();
        new Unit_other_converter_ActivityConfigurator(this).configure();
        Bundle extras = getIntent().getExtras();
        unitNames = extras.getStringArray("unit names");
        unitCalcs = extras.getDoubleArray("unit calc");
        unitValues = extras.getDoubleArray("unit values");
        unitTitle = extras.getString("title");
        // A value of 63 selects temperature mode, and every other value uses proportional
        // conversion.
        unitType = extras.getInt("pos");

        this.setTitle(unitTitle + " Converter");

        //added admob code here
        MobileAds.initialize(this);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        unitList = (ListView) findViewById(R.id.units_generic);
        adapter = new Unit_other_converter_Adapter(this, unitNames, unitCalcs, decimalPattern);
        unitList.setAdapter(adapter);
        // Starts the list at one of unit 0, which overwrites whatever amounts arrived under "unit
        // calc".
        convertFromUnit(0, 1);

        unitList.setOnItemClickListener(new Unit_other_converter_ItemClickListener(this));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts the width from pixels to dp and truncates it. Example: 1080 px at density 2.75
        // gives 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get Current Orientation Adaptive Banner Ad Size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
