/*
 * Shows a read-only sheet of engineering properties for one material at a time, picked from a
 * spinner, with an adaptive banner ad below. onCreate sets the layout and the title from the
 * launching Intent, builds and loads the banner, then fills the spinner from materialNames. It
 * hands selection handling to a Material_properties_listener bound to this activity. That listener
 * reads propertyNames, propertyUnits and materialData straight from this instance, which is why
 * those arrays are public. The spinner position doubles as the row index into materialData, so the
 * two lists must stay in the same order and have the same length.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Material_properties extends AppCompatActivity {
    /**
     * Holds the "result" string extra of the launching Intent, used here as the window title.
     */
    String path2;
    private Spinner materialSpinner;

    /**
     * Created in onCreate and destroyed in onDestroy; loadBanner reads it, so it must be created
     * and configured before that call.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Column headers for the sheet: entry i labels column i of every materialData row, and
     * propertyUnits[i] is appended after it; entry 0 labels the name column.
     */
    public final String[] propertyNames = {"Material Name", "Elastic Modulus", "Shear Modulus", "Poisson's Ratio", "Yield Strength",
            "Ultimate Stress", "Elongation", "Density", "Melting Point", "Boiling Point", "Thermal Expansion\nCoefficient",
            "Thermal Conductivity", "Electric Resistivity", "Longitudinal Wave Velocity", "Shear Wave Velocity", "Bar Velocity"};

    /**
     * Unit suffixes parallel to propertyNames, 16 entries each; the listener joins the two with a
     * space, so "Elastic Modulus" becomes "Elastic Modulus (GPa)", while the name column gets only
     * a trailing space from its empty unit.
     */
    public final String[] propertyUnits = {"", "(GPa)", "(GPa)", "", "(MPa)", "(Mpa)", "(%)", "(x1000 kg/m3)", "(°C)",
                                            "(°C)", "(×1e-6/°C)", "(W/m·K)", "(×1e-9 ohm-m)","(m/s)","(m/s)","(m/s)"};

    /**
     * One row per material, with 16 text cells matching propertyNames by index. Cell 0 is the name
     * that gets printed, which can differ in spelling from the spinner label, e.g. "Aluminium
     * [Al]" shows under the label "Aluminum [Al]". Cells are never parsed, so "-" for no value,
     * ranges like "70 - 79", paired values like "4760 / 5010", and either "0.33" or "0,33" as the
     * decimal mark are all shown exactly as written.
     */
    public final String[][] materialData = new String[][]{
            {"Aluminium [Al]",  "70",  "26",  "0.33",  "20",  "70",  "60",  "2.71",  "660.3",  "2519",  "23.0",  "237",  "27",  "6420",  "3040",  "5000"},
            {"Aluminium Alloy", "70 - 79", "26 - 30", "0.33", "35 - 500", "100 - 550", "1 - 45", "2.64 - 2.8", "565.0 - 660.0", "-", "23.0", "-", "50", "-", "-", "-"},
            {"Aluminium 2014", "73", "27", "0,33", "410", "480", "13", "2,8", "-", "-", "23", "-", "-", "-", "-", "-"},
            {"Aluminium 6061", "70", "26", "0,33", "275", "310", "17", "2,7", "-", "-", "23,6", "-", "-", "-", "-", "-"},
            {"Antimony", "77,91", "-", "-","-", "-", "-", "6,69", "903", "-", "9", "18,5", "418", "-", "-", "-"},
            {"Beryllium", "289,6?", "-", "0,027", "-", "-", "-", "1,85", "1558", "-", "12", "218", "40", "-", "-", "-"},
            {"Bismuth", "31,72", "-", "0,33", "-", "-", "-", "9,75", "544", "-", "13", "8,4", "1150", "-", "-", "-"},
            {"Brass", "96 - 110", "36 - 41", "0.34", "70 - 550", "200 - 620", "4 - 60", "8.4 - 8.75", "930.0", "-", "19.1 - 21.2", "-", "20 - 61", "4700", "2110", "3480"},
            {"Brass; Naval", "100", "39", "0.34", "170 - 410", "410 - 590", "15 - 50", "8.4", "-", "-", "21.1", "-", "-", "-", "-", "-"},
            {"Brass; Red (80% Cu; 20% Zn)", "100", "39", "0.34", "90 - 470", "300 - 590", "4 - 50", "8.75", "1000", "-", "19.1", "-", "-", "-", "-", "-"},
            {"Brick (Compression)", "10 - 24", "-", "-", "-", "7.0 - 70", "-", "1.8 - 2.4", "-", "-", "5.00 - 7.00", "-", "-", "-", "-", "3650"},
            {"Bronze; Regular", "96 - 120", "36 - 44", "0.34", "82 - 690", "200 - 830", "5 - 60", "7.8 - 8.8", "1050", "-", "18.0 - 21.0", "-", "-", "-", "-", "-"},
            {"Bronze; Manganese", "100", "39", "0.34", "170 - 450", "450 - 620", "10 - 35", "8.3", "-", "-", "20.0", "-", "-", "-", "-", "-"},
            {"Cadmium", "55,16", "-", "-", "-", "-", "-", "8,65", "594", "-", "30", "92", "74", "-", "-", "-"},
            {"Chromium", "248,2", "-", "-", "-", "-", "-", "7,2", "2133", "-", "6", "91", "130", "-", "-", "-"},
            {"Cobalt", "206,8", "-", "-", "-", "-", "-", "8,9", "1768", "-", "12", "69", "90", "-", "-", "-"},
            {"Carbon [C]", "6.9", "-", "-", "-", "-", "-", "2.25", "4492", "3642", "-", "-", "1.4 E4", "-", "-", "-"},
            {"Ceramic", "300 - 400", "-", "-", "-", "-", "-", "2 - 3", "3870", "-", "-", "-", "-", "-", "-", "-"},
            {"Concrete", "18 - 30", "-", "0.1 - 0.2", "-", "10 - 70", "-", "2.3 - 2.4", "-", "-", "7.00 - 14.0", "-", "-", "-", "-", "-"},
            {"Copper [Cu]", "110 - 120", "40 - 47", "0.33 - 0.36", "55 - 330", "230 - 380", "10 - 50", "8.94", "1085", "2562", "16.6 - 17.6", "410", "17", "4760 / 5010", "2325 / 2270", "3810 / 3750"},
            {"Copper Alloy", "120", "47", "-", "760", "830", "4", "8.23", "925.0", "-", "17.0", "-", "17 - 490", "-", "-", "-"},
            {"Cork", "-", "-", "0", "-", "-", "-", "0.15 - 0.2", "-", "-", "-", "-", "-", "-", "-", "500.0"},
            {"Glass","48 - 83" ,"19 - 34", "0.2 - 0.27", "-", "30 - 1000", "-", "2.4 - 2.8", "-", "-", "5.00 - 11.0", "-", "-", "3980 - 5640", "2380 - 3280", "3720 - 5170"},
            {"Gold [Au]", "83", "-", "0.44", "-", "-", "-", "19.32", "1064", "2856", "-", "317", "24", "3240", "1200", "2030"},
            {"Iridium", "517,1", "-", "-", "-", "-", "-", "22,42", "2723", "-", "6", "147", "53", "-", "-", "-"},
            {"Iron [Fe]", "-", "-", "-", "-", "-", "-", "7.87", "1538", "2861", "-", "80.2", "97", "5950 / 5960", "3240 / 3240", "5120 / 5200"},
            {"Iron (Cast)", "83 - 170", "32 - 69", "0.2 - 0.3", "120 - 290", "69 - 480", "0 - 1", "7 - 7.4", "-", "-", "9.90 - 12.0", "-", "-", "-", "-", "-"},
            {"Iron (Wrought)", "190", "75", "0.3", "210", "340", "35", "7.4 - 7.8", "-", "-", "12.0", "-", "-", "-", "-", "-"},
            {"Lead [Pb]", "-", "-", "-", "-", "-", "-", "11.3", "327.5", "1749", "-", "35.3", "210", "2160 / 1960", "700.0 / 690.0", "1190 / 1210"},
            {"Magnesium [Mg]", "41", "15", "0.35", "20 - 70", "100 - 170", "5 - 15", "1.74", "650.0", "1090", "25.2", "156", "45", "5770", "3050", "4940"},
            {"Magnesium Alloy", "45", "17", "0.35", "80 - 280", "140 - 340", "2 - 20", "1.77", "1246", "2061", "26.1 - 28.8", "-", "-", "-", "-", "-"},
            {"Manganese", "158,6", "-", "-", "-", "-", "-", "7,34", "1517", "-", "22", "-", "1850", "-", "-", "-"},
            {"Mercury", "-", "-", "-", "-", "-", "-", "13,546", "-38,86", "-", "-", "8,39", "984", "-", "-", "-"},
            {"Molybdenum", "275,8", "-", "0,32", "-", "-", "-", "10,22", "2893", "-", "5", "138", "52", "-", "-", "-"},
            {"Monel (67% Ni; 30% Cu)", "170", "66", "0.32", "170 - 1100", "450 - 1200", "2 - 50", "8.84", "1330", "-", "14.0", "-", "-", "5350", "5720", "4400"},
            {"Nickel [Ni]", "210", "80", "0.31", "140 - 620", "310 - 760", "2 - 50", "8.89", "1455", "2913", "13.0", "90.7", "70", "6040", "3000", "4900"},
            {"Niobium", "103,4", "-", "-", "-", "-", "-", "8,57", "2740", "-", "7", "53", "130", "-", "-", "-"},
            {"Nylon; Polyamide", "2.1 - 2.8", "-", "0.4", "-", "40 - 70", "50", "1.1", "-", "-", "75.0 - 100", "-", "-", "2620", "1070", "1800"},
            {"Osmium", "551,6", "-", "-", "-", "-", "-", "22,57", "3298", "-", "5", "61", "90", "-", "-", "-"},
            {"Platinum [Pt]", "145", "-", "0.38", "-", "-", "-", "21.4", "1768", "3825", "-", "71.6", "110", "3260", "1730", "2800"},
            {"Plutonium", "96,53", "-", "0,18", "-", "-", "-", "19,84", "913", "-", "54", "8", "1414", "-", "-", "-"},
            {"Potassium", "-", "-", "0,39", "-", "-", "-", "0,86", "336,5", "-", "83", "99", "70,1", "-", "-", "-"},
            {"Rhodium", "289,6", "-", "-", "-","-","-", "12,41", "2238", "-", "8", "150", "46", "-", "-", "-"},
            {"Rubber", "7.0 E-4 - 4.0 E-3", "2.0 E-4 - 1.0 E-3" , "0.45 - 0.5", "1.0 - 7.0", "7.0 - 20", "100 - 800", "0.96 - 1.3", "-", "-", "130 - 200", "-", "-", "1550 - 1830", "-", "-"},
            {"Selenium", "57,92", "-", "-", "-", "-", "-", "4,8", "490", "-", "37", "0,5", "120", "-", "-", "-"},
            {"Silicon [Si]", "-", "-", "-", "-", "-", "-", "2.33", "1382", "-", "-", "148", "100", "-", "-", "-"},
            {"Silver [Ag]", "76", "-", "-", "-", "-", "-", "10.49", "961.8", "2162", "-", "429", "16", "3650", "1610", "2680"},
            {"Sodium", "-", "-", "-", "-", "-", "-", "0,97", "370,98", "-", "70", "134", "42", "-", "-", "-"},
            {"Solder; Tin-Lead", "18 - 35", "-", "-", "-", "12 - 54", "55 - 30", "8.17 - 11.34", "215.0", "-", "-", "30.0 - 49.8", "130 - 210", "-", "-", "-"},
            {"Steel", "190 - 210", "75 - 80", "0.27 - 0.3", "280 - 1600", "340 - 1900", "3 - 40", "7.85", "1425", "-", "10.0 - 18.0", "-", "120 - 1700", "5960", "3235", "5200"},
            {"Steel 1040", "190 - 210", "-", "0.27 - 0.30", "353,4", "518,8", "30", "7,845", "-", "-", "13,6", "-", "171", "-", "-", "-"},
            {"Steel 1045", "190 - 210", "-", "0.27 - 0.30", "505", "585", "12", "7.7-8.03", "-", "-", "15,1", "-", "-", "-", "-", "-"},
            {"Steel 4140", "190 - 210", "-", "0.27 - 0.30", "417,1", "655", "25,7", "7.7-8.03", "-", "-", "12,3", "42,7", "222", "-", "-", "-"},
            {"Steel 4340", "190 - 210", "-", "0.27 - 0.30", "472,3", "744,6", "22", "7.7-8.03", "-", "-", "11,5", "-", "248", "-", "-", "-"},
            {"Steel 304", "193", "-", "0.27 - 0.30", "205", "515", "40", "8", "-", "-", "17,2", "16,2", "720", "-", "-", "-"},
            {"Steel 316", "193", "-", "0.27 - 0.30", "205", "515", "40", "8", "-", "-", "15,9", "16,2", "740", "-", "-", "-"},
            {"Stone; Marble", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "3810"},
            {"Stone; Granite (Compression)", "40 - 70", "-", "0.2 - 0.3", "-", "70 - 280", "-", "2.6", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Stone; Limestone (Compression)", "20 - 70", "-", "0.2 - 0.3", "-", "20 - 200", "-", "2 - 2.9", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Stone; Marble (Compression)", "50 - 100", "-", "0.2 - 0.3", "-", "50 - 180", "-", "2.6 - 2.9", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Stone; Quartz", "-", "-", "-", "-", "-", "-", "2.6", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Tantalum", "186,2", "-", "0,35", "-", "340-930", "-", "16,6", "3253", "-", "6,5", "57,5", "124", "-", "-", "-"},
            {"Thorium", "58,61", "-", "0,27", "-", "-", "-", "11,7", "2023", "-", "12", "41", "180", "-", "-", "-"},
            {"Tin [Sn]", "41", "-", "0.36", "-", "-", "-", "7.3", "231.9", "2602", "-", "66.6", "110", "3320", "1670", "2730"},
            {"Titanium [Ti]", "110", "40 - 40", "0.33", "-", "500", "25", "4.54", "1668", "3287", "-", "21.9", "430", "6070", "3125", "5080"},
            {"Titanium Alloy", "110 - 120", "39 - 44", "0.33", "-", "900 - 970", "10", "4.51", "-", "-", "8.00 - 10.0", "-", "-", "-", "-", "-"},
            {"Tungsten [W]", "-", "-", "-", "-", "1400 - 4000", "0 - 4", "19.3", "3422", "5555", "4.30", "174", "56", "5220 / 5410", "2890 / 2640", "4620 / 4320"},
            {"Uranium", "165,5", "-", "0,21", "-", "-", "-", "18,8", "1405", "-", "13,4", "25", "300", "-", "-", "-"},
            {"Vanadium", "131", "-", "-", "-", "-", "-", "6,1", "2173", "-", "8", "60", "250", "-", "-", "-"},
            {"Wood; Ash (Bending)", "10 - 11", "-", "-", "40 - 70", "50 - 100", "-", "0.56 - 0.64", "-", "-", "-", "-", "-", "-", "-", "4670 / 1260"},
            {"Wood; Douglas Fir (Bending)", "11 - 13", "-", "-", "30 - 50", "50 - 80", "-", "0.48 - 0.56", "-", "-", "-", "-", "-", "-", "-", "3850"},
            {"Wood; Oak (Bending)", "11 - 12", "-", "-", "40 - 60", "50 - 100", "-", "0.64 - 0.72", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Wood; Southern Pine (Bending)", "11 - 14", "-", "-", "40 - 60", "50 - 100", "-", "0.55 - 0.64", "-", "-", "-", "-", "-", "-", "-", "-"},
            {"Zinc [Zn]", "-", "-", "0.25", "-", "-", "-", "7.14", "419.5", "907.0", "30.2", "116", "59", "4210", "2440", "3850"},
    };

    /**
     * Spinner labels: the label at position p selects materialData[p]. Adding, removing or
     * reordering an entry here needs the same change in materialData, or the wrong row shows or an
     * index past the last row is read.
     */
    public final String[] materialNames = {"Aluminum [Al]","Aluminum Alloy","Aluminum 2014","Aluminum 6061","Antimony",
            "Beryllium","Bismuth","Brass","Brass; Naval","Brass; Red (80% Cu; 20% Zn)","Brick (Compression)",
            "Bronze; Regular", "Bronze; Manganese","Cadmium","Chromium","Cobalt","Carbon [C]","Ceramic",
            "Concrete","Copper [Cu]","Copper Alloy","Cork","Glass","Gold [Au]","Iridium", "Iron [Fe]","Iron (Cast)",
            "Iron (Wrought)","Lead [Pb]","Magnesium [Mg]","Magnesium Alloy","Manganese","Mercury","Molybdenum",
            "Monel (67% Ni; 30% Cu)","Nickel [Ni]","Niobium","Nylon; Polyamide","Osmium","Platinum [Pt]","Plutonium",
            "Potassium","Rhodium","Rubber","Selenium","Silicon [Si]","Silver [Ag]","Sodium",
            "Solder; Tin-Lead","Steel","Steel 1040","Steel 1045","Steel 4140","Steel 4340","Steel 304","Steel 316",
            "Stone; Marble","Stone; Granite (Compression)","Stone; Limestone (Compression)",
            "Stone; Marble (Compression)","Stone; Quartz","Tantalum","Thorium","Tin [Sn]","Titanium [Ti]",
            "Titanium Alloy","Tungsten [W]","Uranium","Vanadium",
            "Wood; Ash (Bending)","Wood; Douglas Fir (Bending)","Wood; Oak (Bending)","Wood; Southern Pine (Bending)",
            "Zinc [Zn]"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.cal_material_properties);

        Intent intent = getIntent();
        // getStringExtra returns null if the launcher supplied no "result" extra.
        path2 = intent.getStringExtra("result");
        setTitle(path2);


        // SDK initialization is started before loadBanner sends the first ad request.
        MobileAds.initialize(this);
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner is built in code and added to the container rather than inflated, so its unit
        // id is set here; its size is set later, in loadBanner.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // Runs after the unit id is set and the view is attached, so the request goes out from a
        // fully configured view.
        loadBanner();

        materialSpinner = findViewById(R.id.spinner_material);

        List<String> material = new ArrayList<String>();

        // Copies the labels into a new list, so the adapter holds its own list instead of a view
        // over the array.
        material.addAll(Arrays.asList(materialNames));

        // The same row layout serves both the closed spinner and its dropdown entries.
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, material);

        dataAdapter3.setDropDownViewResource(R.layout.cal_fit_spinner);
        materialSpinner.setAdapter(dataAdapter3);

        // The listener gets the activity so it can read the data arrays and find the result
        // TextView on each selection.
        materialSpinner.setOnItemSelectedListener(new Material_properties_listener(Material_properties.this));
    }

    /**
     * The ad size depends on the current window width, so it is worked out when the ad loads;
     * setAdSize has to come before loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the default display's width from pixels to density-independent pixels, the unit the
     * anchored adaptive banner takes. It then asks for the banner size that suits that width in
     * the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates: 1080 px at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
