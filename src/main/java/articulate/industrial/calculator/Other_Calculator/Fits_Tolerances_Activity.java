/*
 * Drives a screen that looks up limit deviations for a chosen hole code and shaft code at a given
 * nominal diameter. onCreate inflates the layout, loads an adaptive banner ad, fixes the unit
 * settings, fills two spinners from holeFitCodes and shaftFitCodes, and attaches listener objects
 * that each receive this activity. Through that reference the listeners can reach the activity's
 * public state: the deviation tables, each with twenty {upper, lower} rows indexed by
 * sizeRangeIndex, the holeTable and shaftTable slots, and the nominal size, deviation and fit
 * fields. pickSmaller and pickLarger are small comparison helpers kept beside that lookup.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every table and result field is public, and the tables are final only as references, so any code
 * given this activity, including the listeners built in onCreate, can read them and could also
 * overwrite individual entries.
 */
public class Fits_Tolerances_Activity  extends AppCompatActivity {
    /**
     * Base address read from the "API_Data" shared preferences in onCreate; it stays null when no
     * "baseurl" entry has been stored.
     */
    String BASE_URL;

    /**
     * Title for the screen, copied from the launching intent's "result" extra; getStringExtra
     * yields null when that extra is absent.
     */
    String resultTitle;
    /**
     * Spinner listing holeFitCodes; its position order is the order of that array.
     */
    private Spinner holeSpinner;
    /**
     * Spinner listing shaftFitCodes, in that array's order.
     */
    private Spinner shaftSpinner;

    /**
     * Layout slot that receives the AdView built in code; loadBanner runs only after the view has
     * been added here.
     */
    private FrameLayout adContainerView;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private AdView adView;

    /**
     * Column indices into a two-element table row: each row is {upper, lower}, so upper is column
     * 0 and lower is column 1 for both hole and shaft tables. For example
     * holeH7[3][holeUpperColumn] is 21 and holeH7[3][holeLowerColumn] is 0.
     */
    public final int holeLowerColumn = 1;
    public final int holeUpperColumn = 0;
    public final int shaftUpperColumn = 0;
    public final int shaftLowerColumn = 1;
    /**
     * Starts at 0; no method in this class changes it.
     */
    public int fitMode = 0;

    /**
     * Calculation inputs and outputs held as plain public fields; no method in this class writes
     * them, so they keep the double default 0.0 until code holding a reference to the activity
     * sets them.
     */
    public double nominalSize;
    public double holeUpper;
    public double holeLower;
    public double shaftUpper;
    public double shaftLower;
    public double maxFit;
    public double minFit;
    /**
     * Slots for the hole and shaft tables in use; they are null until assigned, since this class
     * never sets them.
     */
    public double[][] holeTable;
    public double[][] shaftTable;

    private Boolean pendingFlag;

    /**
     * Selects the millimetre settings when 0 and the inch settings otherwise; this class never
     * assigns it, so it holds the int default 0 when onCreate reads it.
     */
    private int unitIndex;
    /**
     * Millimetres per entered unit: 1.0 for mm and 25.4 for inches. unitSuffix, rangeHint and
     * decimalPattern are set together with it in onCreate and describe the same unit.
     */
    public double mmPerUnit;
    public String unitSuffix;
    public String rangeHint;
    public String decimalPattern;

    /**
     * Order matters here: the layout must be set before any findViewById, the AdView must exist
     * and sit in its container before loadBanner, and the unit settings are fixed before the
     * listeners are created, so those fields already hold their values when the listeners receive
     * this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflating cal_fits__tolerances first is what lets every later findViewById return a view
        // rather than null.
        setContentView(R.layout.cal_fits__tolerances);
        Intent intent = getIntent();
        // Get the value from the Intent
        resultTitle = intent.getStringExtra("result");

        // Passes resultTitle unchanged, including null when the intent carried no title.
        setTitle(resultTitle);

        // Starts the Mobile Ads SDK before any ad request is built in loadBanner.
        MobileAds.initialize(this);
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad unit id has to be on the view before loadAd is called; it comes from the
        // admob_banner string resource.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // Runs only after the ad unit id is set and the view is added to its container.
        loadBanner();



        // App-wide MODE_PRIVATE preferences file named "API_Data"; getString falls back to null
        // when the key is missing.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        BASE_URL = preferences.getString("baseurl", null);

        // Diameter entry field; its hint shows the accepted range in the chosen unit, and it is
        // handed to the click listener below.
        final EditText nominalDiameterValue = findViewById(R.id.et_diameter);

        // Label beside the diameter field that shows the unit text.
        final TextView unitLabel=findViewById(R.id.tv_mm_inch);

        /*unitIndex = 0 ==> mm*/
        if (unitIndex == 0) {
            // Millimetre settings: input is already in mm, so the factor is 1, the hint matches
            // the 3 to 400 limits of sizeRangeIndex, and the pattern gives three decimal places.
            mmPerUnit = 1.0d;
            unitSuffix = " mm";
            rangeHint = "3-400";
            decimalPattern = "0.000";
            nominalDiameterValue.setHint("3-400");
            unitLabel.setText("mm");

        } else {
            // Inch settings: 25.4 mm per inch, and the range hint is the mm limits divided by
            // 25.4, so 3 / 25.4 = 0.118 and 400 / 25.4 = 15.748. Five decimals instead of three
            // keep comparable precision, since 0.001 in is already 0.0254 mm.
            mmPerUnit = 25.4d;
            unitSuffix = " in";
            rangeHint = "0.118-15.748";
            decimalPattern = "0.00000";
            nominalDiameterValue.setHint("0.118-15.748");
            unitLabel.setText("in");
        }



        // Button with id btn_tmp; it gets Fits_CalcListener as its click listener below.
        final Button reset =findViewById(R.id.btn_tmp);
        // Output view, handed to the click listener together with the diameter field.
        final TextView results = findViewById(R.id.tv_results);

        // holeFitCodes is an instance field, so its initializer has already run when onCreate
        // executes and the list can be filled here. The listener attached after the adapter
        // receives this activity, giving it the public tables and fields.
        holeSpinner = findViewById(R.id.spinner_hole);
        // Copying into an ArrayList gives the adapter a resizable list; a bare Arrays.asList is
        // fixed-size, and ArrayAdapter add or remove calls on it would throw
        // UnsupportedOperationException.
        List<String> wordList = new ArrayList<>();

        // Add the hole fit codes to the wordList
        wordList.addAll(Arrays.asList(holeFitCodes));

        // Create an ArrayAdapter to bind the data to the Spinner

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, wordList);
        // The closed spinner and its dropdown entries use the same row layout.
        adapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        // Set the adapter to the Spinner
        holeSpinner.setAdapter(adapter);

        // Set up a listener to handle word selections
        holeSpinner.setOnItemSelectedListener(new Fits_HoleToleranceListener(this));

        // Shaft spinner, set up the same way as the hole spinner; its listener,
        // Fits_ShaftTableSelectedListener, also receives this activity and with it the shaft
        // tables and result fields.
        shaftSpinner = findViewById(R.id.spinner_shaft);
        // Separate resizable list holding all 43 shaft codes.
        List<String> wordList2 = new ArrayList<>();

        // Add the shaft fit codes to the wordList
        wordList2.addAll(Arrays.asList(shaftFitCodes));

        // Create an ArrayAdapter to bind the data to the Spinner

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.cal_fit_spinner, wordList2);
        // Dropdown rows use the same layout as the hole spinner's.
        adapter2.setDropDownViewResource(R.layout.cal_fit_spinner);
        // Set the adapter to the Spinner
        shaftSpinner.setAdapter(adapter2);

        // Set up a listener to handle word selections
        shaftSpinner.setOnItemSelectedListener(new Fits_ShaftTableSelectedListener(this));


        // The click listener gets the activity plus the diameter field and the output view, which
        // gives it access to the entered value, the unit settings and the table fields together.
        reset.setOnClickListener(new Fits_CalcListener(this,nominalDiameterValue, results));

        // Key events in the diameter field go to a listener that also holds the btn_tmp button,
        // linking the field to that button.
        nominalDiameterValue.setOnKeyListener(new Fits_EnterKeyListener(this,reset));



    }

    // Function to load an BANNER
    private void loadBanner() {
        // Plain request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Request a banner with the specified ad unit ID

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // loadAd needs the ad size and unit id already set on the view, which is why setAdSize
        // comes first.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, as wide as the screen
     * measured in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills this object; widthPixels is then the display width in physical pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, cast to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Destroys the banner, releasing the ad view's resources, before the base class tears the
     * activity down; adView was created in onCreate.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();

    }
    /**
     * Only the base class behaviour runs; the banner is not paused here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Only the base class behaviour runs; nothing here resumes the banner.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /*Tolerance tables: one row per size range of sizeRangeIndex, each row {upper deviation, lower deviation}.
     * -2000 marks a size range without a tolerance value.
     * */

    /*Tables for Hole calculation*/
    public final double[][] holeE6 = {
            {28, 20},
            {34, 25},
            {43,32},
            {53,40},
            {66,50},
            {66,50},
            {79,60},
            {79,60},
            {94,72},
            {94,72},
            {110,85},
            {110,85},
            {110,85},
            {129,100},
            {129,100},
            {129,100},
            {142,110},
            {142,110},
            {161,125},
            {161,125}
    };

    /**
     * Like every table here it has exactly 20 rows, one per index 0 to 19 returned by
     * sizeRangeIndex, so any non-negative index is in bounds. Neighbouring rows repeat where one
     * value covers several size ranges, e.g. rows 4 and 5 (over 30 to 50) and rows 10 to 12 (over
     * 120 to 180). Upper minus lower gives the tolerance width: row 0 is 32 - 20 = 12, the same
     * width as holeH7 row 0.
     */
    public final double[][] holeE7 = {
            {32, 20},
            {40,25},
            {50,32},
            {61,40},
            {75,50},
            {75,50},
            {90,60},
            {90,60},
            {107,72},
            {107,72},
            {125,85},
            {125,85},
            {125,85},
            {146,100},
            {146,100},
            {146,100},
            {162,110},
            {162,110},
            {182,125},
            {182,125}
    };

    /**
     * Both deviations are positive, so the whole zone lies above the nominal size; the lower
     * column matches holeE6 and holeE7 row for row, and only the upper value widens with the
     * grade, e.g. row 0 spans 95 - 20 = 75.
     */
    public final double[][] holeE11 = {
            {95, 20},
            {115,25},
            {142,32},
            {170,40},
            {210,50},
            {210,50},
            {250,60},
            {250,60},
            {292,72},
            {292,72},
            {335,85},
            {335,85},
            {335,85},
            {390,100},
            {390,100},
            {390,100},
            {430,110},
            {430,110},
            {485,125},
            {485,125}
    };

    /**
     * Same lower deviations as the other E tables; row 3 spans 250 - 40 = 210.
     */
    public final double[][] holeE12 = {
            {140, 20},
            {175,25},
            {212,32},
            {250,40},
            {300,50},
            {300,50},
            {360,60},
            {360,60},
            {422,72},
            {422,72},
            {485,85},
            {485,85},
            {485,85},
            {560,100},
            {560,100},
            {560,100},
            {630,110},
            {630,110},
            {695,125},
            {695,125}
    };

    /**
     * Widest E table; each row is the negation of the matching shaftE13 row with the columns
     * swapped, e.g. row 0 {200, 20} against {-20, -200}.
     */
    public final double[][] holeE13 = {
            {200, 20},
            {245,25},
            {302,32},
            {370,40},
            {440,50},
            {440,50},
            {520,60},
            {520,60},
            {612,72},
            {612,72},
            {715,85},
            {715,85},
            {715,85},
            {820,100},
            {820,100},
            {820,100},
            {920,110},
            {920,110},
            {1015,125},
            {1015,125}
    };

    /**
     * Each row is the negation of the matching shaftF6 row with the columns swapped, e.g. row 2
     * {27, 16} here and {-16, -27} there, so a change to one table has to be matched in the other
     * to keep that pairing.
     */
    public final double[][] holeF6 = {
            {18, 10},
            {22,13},
            {27,16},
            {33,20},
            {41,25},
            {41,25},
            {49,30},
            {49,30},
            {58,36},
            {58,36},
            {68,43},
            {68,43},
            {68,43},
            {79,50},
            {79,50},
            {79,50},
            {88,56},
            {88,56},
            {98,62},
            {98,62}
    };

    /**
     * Row 3 spans 41 - 20 = 21, as do holeH7 and holeG7 row 3, so tables of the same grade number
     * share widths.
     */
    public final double[][] holeF7 = {
            {22, 10},
            {28,13},
            {34,16},
            {41,20},
            {50,25},
            {50,25},
            {60,30},
            {60,30},
            {71,36},
            {71,36},
            {83,43},
            {83,43},
            {83,43},
            {96,50},
            {96,50},
            {96,50},
            {108,56},
            {108,56},
            {119,62},
            {119,62}
    };

    public final double[][] holeF8 = {
            {28, 10},
            {35,13},
            {43,16},
            {53,20},
            {64,25},
            {64,25},
            {76,30},
            {76,30},
            {90,36},
            {90,36},
            {106,43},
            {106,43},
            {106,43},
            {122,50},
            {122,50},
            {122,50},
            {137,56},
            {137,56},
            {151,62},
            {151,62}
    };

    /**
     * Smallest positive lower deviations of the E, F and G hole tables; row 0 {12, 4} mirrors
     * shaftG6 row 0 {-4, -12}.
     */
    public final double[][] holeG6 = {
            {12, 4},
            {14,5},
            {17,6},
            {20,7},
            {25,9},
            {25,9},
            {29,10},
            {29,10},
            {34,12},
            {34,12},
            {39,14},
            {39,14},
            {39,14},
            {44,15},
            {44,15},
            {44,15},
            {49,17},
            {49,17},
            {54,18},
            {54,18}
    };

    public final double[][] holeG7 = {
            {16, 4},
            {20,5},
            {24,6},
            {28,7},
            {34,9},
            {34,9},
            {40,10},
            {40,10},
            {47,12},
            {47,12},
            {54,14},
            {54,14},
            {54,14},
            {61,15},
            {61,15},
            {61,15},
            {69,17},
            {69,17},
            {75,18},
            {75,18}
    };

    /**
     * Same lower column as holeG6 and holeG7; row 0 spans 22 - 4 = 18, the holeH8 width.
     */
    public final double[][] holeG8 = {
            {22, 4},
            {27,5},
            {33,6},
            {40,7},
            {48,9},
            {48,9},
            {56,10},
            {56,10},
            {66,12},
            {66,12},
            {77,14},
            {77,14},
            {77,14},
            {87,15},
            {87,15},
            {87,15},
            {98,17},
            {98,17},
            {107,18},
            {107,18}
    };

    /**
     * Lower deviation is 0 in every row, so the smallest hole equals the nominal size and the
     * upper column alone is the tolerance width, e.g. 13 at index 3 (over 18 to 30).
     */
    public final double[][] holeH6 = {
            {8, 0},
            {9,0},
            {11,0},
            {13,0},
            {16,0},
            {16,0},
            {19,0},
            {19,0},
            {22,0},
            {22,0},
            {25,0},
            {25,0},
            {25,0},
            {29,0},
            {29,0},
            {29,0},
            {32,0},
            {32,0},
            {36,0},
            {36,0}
    };

    public final double[][] holeH7 = {
            {12, 0},
            {15,0},
            {18,0},
            {21,0},
            {25,0},
            {25,0},
            {30,0},
            {30,0},
            {35,0},
            {35,0},
            {40,0},
            {40,0},
            {40,0},
            {46,0},
            {46,0},
            {46,0},
            {52,0},
            {52,0},
            {57,0},
            {57,0}
    };

    public final double[][] holeH8 = {
            {18, 0},
            {22,0},
            {27,0},
            {33,0},
            {39,0},
            {39,0},
            {46,0},
            {46,0},
            {54,0},
            {54,0},
            {63,0},
            {63,0},
            {63,0},
            {72,0},
            {72,0},
            {72,0},
            {81,0},
            {81,0},
            {89,0},
            {89,0}
    };

    /**
     * Upper values equal the widths of the grade-9 shaft rows, e.g. row 1: 36 here, -150 - (-186)
     * = 36 in shaftB9 and -80 - (-116) = 36 in shaftC9.
     */
    public final double[][] holeH9 = {
            {30, 0},
            {36,0},
            {43,0},
            {52,0},
            {62,0},
            {62,0},
            {74,0},
            {74,0},
            {87,0},
            {87,0},
            {100,0},
            {100,0},
            {100,0},
            {115,0},
            {115,0},
            {115,0},
            {130,0},
            {130,0},
            {140,0},
            {140,0}
    };

    public final double[][] holeH10 = {
            {48, 0},
            {58,0},
            {70,0},
            {84,0},
            {100,0},
            {100,0},
            {120,0},
            {120,0},
            {140,0},
            {140,0},
            {160,0},
            {160,0},
            {160,0},
            {185,0},
            {185,0},
            {185,0},
            {210,0},
            {210,0},
            {230,0},
            {230,0}
    };

    /**
     * Widest H table; row 19 allows 360 above nominal.
     */
    public final double[][] holeH11 = {
            {75, 0},
            {90,0},
            {110,0},
            {130,0},
            {160,0},
            {160,0},
            {190,0},
            {190,0},
            {220,0},
            {220,0},
            {250,0},
            {250,0},
            {250,0},
            {290,0},
            {290,0},
            {290,0},
            {320,0},
            {320,0},
            {360,0},
            {360,0}
    };

    /**
     * Upper is positive and lower negative, so the zone straddles the nominal size but, unlike the
     * JS tables, not symmetrically: row 0 runs from +5 to -3.
     */
    public final double[][] holeJ6 = {
            {5, -3},
            {5,-4},
            {6,-5},
            {8,-5},
            {10,-6},
            {10,-6},
            {13,-6},
            {13,-6},
            {16,-6},
            {16,-6},
            {18,-7},
            {18,-7},
            {18,-7},
            {22,-7},
            {22,-7},
            {22,-7},
            {25,-7},
            {25,-7},
            {29,-7},
            {29,-7}
    };

    /**
     * Width check at row 0: 6 - (-6) = 12, equal to holeH7 row 0.
     */
    public final double[][] holeJ7 = {
            {6, -6},
            {8,-7},
            {10,-8},
            {12,-9},
            {14,-11},
            {14,-11},
            {18,-12},
            {18,-12},
            {22,-13},
            {22,-13},
            {26,-14},
            {26,-14},
            {26,-14},
            {30,-16},
            {30,-16},
            {30,-16},
            {36,-16},
            {36,-16},
            {39,-18},
            {39,-18}
    };

    public final double[][] holeJ8 = {
            {10, -8},
            {12,-10},
            {15,-12},
            {20,-13},
            {24,-15},
            {24,-15},
            {28,-18},
            {28,-18},
            {34,-20},
            {34,-20},
            {41,-22},
            {41,-22},
            {41,-22},
            {47,-25},
            {47,-25},
            {47,-25},
            {55,-26},
            {55,-26},
            {60,-29},
            {60,-29}
    };

    /**
     * Symmetric rows, upper equal to minus lower, with half-unit values such as 4.5 that need the
     * double element type. These rows equal shaftJS6 row for row.
     */
    public final double[][] holeJS6 = {
            {4, -4},
            {4.5,-4.5},
            {5.5,-5.5},
            {6.5,-6.5},
            {8,-8},
            {8,-8},
            {9.5,-9.5},
            {9.5,-9.5},
            {11,-11},
            {11,-11},
            {12.5,-12.5},
            {12.5,-12.5},
            {12.5,-12.5},
            {14.5,-14.5},
            {14.5,-14.5},
            {14.5,-14.5},
            {16,-16},
            {16,-16},
            {18,-18},
            {18,-18}
    };

    public final double[][] holeJS7 = {
            {6, -6},
            {7.5,-7.5},
            {9,-9},
            {10.5,-10.5},
            {12.5,-12.5},
            {12.5,-12.5},
            {15,-15},
            {15,-15},
            {17.5,-17.5},
            {17.5,-17.5},
            {20,-20},
            {20,-20},
            {20,-20},
            {23,-23},
            {23,-23},
            {23,-23},
            {26,-26},
            {26,-26},
            {28.5,-28.5},
            {28.5,-28.5}
    };

    /**
     * Symmetric like the other JS tables; row 2 spans 13.5 - (-13.5) = 27, the holeH8 width for
     * that range.
     */
    public final double[][] holeJS8 = {
            {9, -9},
            {11,-11},
            {13.5, -13.5},
            {16.5,-16.5},
            {19.5, -19.5},
            {19.5, -19.5},
            {23,-23},
            {23,-23},
            {27,-27},
            {27,-27},
            {31.5, -31.5},
            {31.5, -31.5},
            {31.5,-31.5},
            {36,-36},
            {36,-36},
            {36,-36},
            {40.5,-40.5},
            {40.5,-40.5},
            {44.5,-44.5},
            {44.5,-44.5}
    };

    /**
     * Small positive upper with a much larger negative lower, e.g. row 4 {3, -13}.
     */
    public final double[][] holeK6 = {
            {2, -6},
            {2,-7},
            {2,-9},
            {2,-11},
            {3,-13},
            {3,-13},
            {4,-15},
            {4,-15},
            {4,-18},
            {4,-18},
            {4,-21},
            {4,-21},
            {4,-21},
            {5,-24},
            {5,-24},
            {5,-24},
            {5,-27},
            {5,-27},
            {7,-29},
            {7,-29}
    };

    /**
     * Row 0 spans 3 - (-9) = 12, again the grade-7 width.
     */
    public final double[][] holeK7 = {
            {3, -9},
            {5,-10},
            {6,-12},
            {6,-15},
            {7,-18},
            {7,-18},
            {9,-21},
            {9,-21},
            {10,-25},
            {10,-25},
            {12,-28},
            {12,-28},
            {12,-28},
            {13,-33},
            {13,-33},
            {13,-33},
            {16,-36},
            {16,-36},
            {17,-40},
            {17,-40}
    };

    public final double[][] holeK8 = {
            {5, -13},
            {6,-16},
            {8,-19},
            {10,-23},
            {12,-27},
            {12,-27},
            {14,-32},
            {14,-32},
            {16,-38},
            {16,-38},
            {20,-43},
            {20,-43},
            {20,-43},
            {22,-50},
            {22,-50},
            {22,-50},
            {25,-56},
            {25,-56},
            {28,-61},
            {28,-61}
    };

    /**
     * Both deviations are negative in every row, so the whole zone lies below the nominal size;
     * row 0 runs from -1 to -9.
     */
    public final double[][] holeM6 = {
            {-1, -9},
            {-3,-12},
            {-4,-15},
            {-4,-17},
            {-4,-20},
            {-4,-20},
            {-5,-24},
            {-5,-24},
            {-6,-28},
            {-6,-28},
            {-8,-33},
            {-8,-33},
            {-8,-33},
            {-8,-37},
            {-8,-37},
            {-8,-37},
            {-9,-41},
            {-9,-41},
            {-10,-46},
            {-10,-46}
    };

    /**
     * Upper is 0 in every row, and the rows are numerically identical to shaftH7.
     */
    public final double[][] holeM7 = {
            {0, -12},
            {0,-15},
            {0,-18},
            {0,-21},
            {0,-25},
            {0,-25},
            {0,-30},
            {0,-30},
            {0,-35},
            {0,-35},
            {0,-40},
            {0,-40},
            {0,-40},
            {0,-46},
            {0,-46},
            {0,-46},
            {0,-52},
            {0,-52},
            {0,-57},
            {0,-57}
    };

    /**
     * Upper stays small and positive while lower grows, and row 1's upper (1) is below row 0's
     * (2), so values do not rise steadily with the index.
     */
    public final double[][] holeM8 = {
            {2, -16},
            {1,-21},
            {2,-25},
            {4,-29},
            {5,-34},
            {5,-34},
            {5,-41},
            {5,-41},
            {6,-48},
            {6,-48},
            {8,-55},
            {8,-55},
            {8,-55},
            {9,-63},
            {9,-63},
            {9,-63},
            {9,-72},
            {9,-72},
            {11,-78},
            {11,-78}
    };

    /**
     * Fully negative like holeM6 but further below nominal, e.g. row 4 {-12, -28}.
     */
    public final double[][] holeN6 = {
            {-5, -13},
            {-7,-16},
            {-9,-20},
            {-11,-24},
            {-12,-28},
            {-12,-28},
            {-14,-33},
            {-14,-33},
            {-16,-38},
            {-16,-38},
            {-20,-45},
            {-20,-45},
            {-20,-45},
            {-22,-51},
            {-22,-51},
            {-22,-51},
            {-25,-57},
            {-25,-57},
            {-26,-62},
            {-26,-62}
    };

    /**
     * Row 3 spans -7 - (-28) = 21, the grade-7 width at that index.
     */
    public final double[][] holeN7 = {
            {-4, -16},
            {-4,-19},
            {-5,-23},
            {-7,-28},
            {-8,-33},
            {-8,-33},
            {-9,-39},
            {-9,-39},
            {-10,-45},
            {-10,-45},
            {-12,-52},
            {-12,-52},
            {-12,-52},
            {-14,-60},
            {-14,-60},
            {-14,-60},
            {-14,-66},
            {-14,-66},
            {-16,-73},
            {-16,-73}
    };

    public final double[][] holeN8 = {
            {-2, -20},
            {-3,-25},
            {-3,-30},
            {-3,-36},
            {-3,-42},
            {-3,-42},
            {-4,-50},
            {-4,-50},
            {-4,-58},
            {-4,-58},
            {-4,-67},
            {-4,-67},
            {-4,-67},
            {-5,-77},
            {-5,-77},
            {-5,-77},
            {-5,-86},
            {-5,-86},
            {-5,-94},
            {-5,-94}
    };

    /**
     * Lies further below nominal than the N tables; row 0 {-9, -17} has a width of 8, as in holeH6
     * row 0.
     */
    public final double[][] holeP6 = {
            {-9, -17},
            {-12,-21},
            {-15,-26},
            {-18,-31},
            {-21,-37},
            {-21,-37},
            {-26,-45},
            {-26,-45},
            {-30,-52},
            {-30,-52},
            {-36,-61},
            {-36,-61},
            {-36,-61},
            {-41,-70},
            {-41,-70},
            {-41,-70},
            {-47,-79},
            {-47,-79},
            {-51,-87},
            {-51,-87}
    };

    public final double[][] holeP7 = {
            {-8, -20},
            {-9,-24},
            {-11,-29},
            {-14,-35},
            {-17,-42},
            {-17,-42},
            {-21,-51},
            {-21,-51},
            {-24,-59},
            {-24,-59},
            {-28,-68},
            {-28,-68},
            {-28,-68},
            {-33,-79},
            {-33,-79},
            {-33,-79},
            {-36,-88},
            {-36,-88},
            {-41,-98},
            {-41,-98}
    };

    public final double[][] holeP8 = {
            {-12, -30},
            {-15,-37},
            {-18,-45},
            {-22,-55},
            {-26,-65},
            {-26,-65},
            {-32,-78},
            {-32,-78},
            {-37,-91},
            {-37,-91},
            {-43,-106},
            {-43,-106},
            {-43,-106},
            {-50,-122},
            {-50,-122},
            {-50,-122},
            {-56,-137},
            {-56,-137},
            {-62,-151},
            {-62,-151}
    };

    /**
     * Unlike most tables, neighbouring rows from index 6 upward all differ, e.g. row 6 {-35, -54}
     * and row 7 {-37, -56}, so each of those rows has to be filled on its own rather than copied
     * from its neighbour.
     */
    public final double[][] holeR6 = {
            {-12, -20},
            {-16,-25},
            {-20,-31},
            {-24,-37},
            {-29,-45},
            {-29,-45},
            {-35,-54},
            {-37,-56},
            {-44,-66},
            {-47,-69},
            {-56,-81},
            {-58,-83},
            {-61,-86},
            {-68,-97},
            {-71,-100},
            {-75,-104},
            {-85,-117},
            {-89,-121},
            {-97,-133},
            {-103,-139}
    };

    /**
     * Same per-range layout as holeR6; row 7 spans -32 - (-62) = 30, matching holeH7 row 7.
     */
    public final double[][] holeR7 = {
            {-11, -23},
            {-13,-28},
            {-16,-34},
            {-20,-41},
            {-25,-50},
            {-25,-50},
            {-30,-60},
            {-32,-62},
            {-38,-73},
            {-41,-76},
            {-48,-88},
            {-50,-90},
            {-53,-93},
            {-60,-106},
            {-63,-109},
            {-67,-113},
            {-74,-126},
            {-78,-130},
            {-87,-144},
            {-93,-150}
    };

    /*Tables for Shaft calculation*/
    public final double[][] shaftA12 = {
            {-270, -390},
            {-280,-430},
            {-290,-470},
            {-300,-510},
            {-310,-560},
            {-320,-570},
            {-340,-640},
            {-360,-660},
            {-380,-730},
            {-410,-760},
            {-460,-860},
            {-520,-920},
            {-580,-980},
            {-660,-1120},
            {-740,-1200},
            {-820,-1280},
            {-920,-1440},
            {-1050,-1570},
            {-1200,-1770},
            {-1350,-1920}
    };

    /**
     * Every row differs from its neighbours, even rows 1 and 2, which share the upper -150 but
     * have lowers -186 and -193. Both deviations are negative, so the shaft lies wholly below
     * nominal.
     */
    public final double[][] shaftB9 = {
            {-140, -170},
            {-150,-186},
            {-150,-193},
            {-160,-212},
            {-170,-232},
            {-180,-242},
            {-190,-264},
            {-200,-274},
            {-220,-307},
            {-240,-327},
            {-260,-360},
            {-280,-380},
            {-310,-410},
            {-340,-455},
            {-380,-495},
            {-420,-535},
            {-480,-610},
            {-540,-670},
            {-600,-740},
            {-680,-820}
    };

    /**
     * Row 0 {-70, -100} spans 30, equal to holeH9 row 0.
     */
    public final double[][] shaftC9 = {
            {-70, -100},
            {-80,-116},
            {-95,-138},
            {-110,-162},
            {-120,-182},
            {-130,-192},
            {-140,-214},
            {-150,-224},
            {-170,-257},
            {-180,-267},
            {-200,-300},
            {-210,-310},
            {-230,-330},
            {-240,-355},
            {-260,-375},
            {-280,-395},
            {-300,-430},
            {-330,-460},
            {-360,-500},
            {-400,-540}
    };

    /**
     * Row 0 spans -30 to -38, a width of 8 as in holeH6 row 0.
     */
    public final double[][] shaftD6 = {
            {-30, -38},
            {-40,-49},
            {-50,-61},
            {-65,-78},
            {-80,-96},
            {-80,-96},
            {-100,-119},
            {-100,-119},
            {-120,-142},
            {-120,-142},
            {-145,-170},
            {-145,-170},
            {-145,-170},
            {-170,-199},
            {-170,-199},
            {-170,-199},
            {-190,-222},
            {-190,-222},
            {-210,-246},
            {-210,-246}
    };

    /**
     * Each row is holeE6's row negated with the columns swapped, e.g. row 0 {-20, -28} against
     * {28, 20}.
     */
    public final double[][] shaftE6 = {
            {-20, -28},
            {-25,-34},
            {-32,-43},
            {-40,-53},
            {-50,-66},
            {-50,-66},
            {-60,-79},
            {-60,-79},
            {-72,-94},
            {-72,-94},
            {-85,-110},
            {-85,-110},
            {-85,-110},
            {-100,-129},
            {-100,-129},
            {-100,-129},
            {-110,-142},
            {-110,-142},
            {-125,-161},
            {-125,-161}
    };

    public final double[][] shaftE7 = {
            {-20, -32},
            {-25,-40},
            {-32,-50},
            {-40,-61},
            {-50,-75},
            {-50,-75},
            {-60,-90},
            {-60,-90},
            {-72,-107},
            {-72,-107},
            {-85,-125},
            {-85,-125},
            {-85,-125},
            {-100,-146},
            {-100,-146},
            {-100,-146},
            {-110,-162},
            {-110,-162},
            {-125,-182},
            {-125,-182}
    };

    public final double[][] shaftE8 = {
            {-20, -38},
            {-25,-47},
            {-32,-59},
            {-40,-73},
            {-50,-89},
            {-50,-89},
            {-60,-106},
            {-60,-106},
            {-72,-126},
            {-72,-126},
            {-85,-148},
            {-85,-148},
            {-85,-148},
            {-100,-172},
            {-100,-172},
            {-100,-172},
            {-110,-191},
            {-110,-191},
            {-125,-214},
            {-125,-214}
    };

    /**
     * Upper matches shaftE6 to shaftE8 in every row; only the lower grows with the grade, down to
     * -200 at row 0.
     */
    public final double[][] shaftE13 = {
            {-20, -200},
            {-25,-245},
            {-32,-302},
            {-40,-370},
            {-50,-440},
            {-50,-440},
            {-60,-520},
            {-60,-520},
            {-72,-612},
            {-72,-612},
            {-85,-715},
            {-85,-715},
            {-85,-715},
            {-100,-820},
            {-100,-820},
            {-100,-820},
            {-110,-920},
            {-110,-920},
            {-125,-1015},
            {-125,-1015}
    };

    /**
     * Grade-5 rows are narrower than grade 6: row 0 spans -10 - (-15) = 5, against 8 in shaftF6.
     */
    public final double[][] shaftF5 = {
            {-10, -15},
            {-13,-19},
            {-16,-24},
            {-20,-29},
            {-25,-36},
            {-25,-36},
            {-30,-43},
            {-30,-43},
            {-36,-51},
            {-36,-51},
            {-43,-61},
            {-43,-61},
            {-43,-61},
            {-50,-70},
            {-50,-70},
            {-50,-70},
            {-56,-79},
            {-56,-79},
            {-62,-87},
            {-62,-87}
    };

    public final double[][] shaftF6 = {
            {-10, -18},
            {-13,-22},
            {-16,-27},
            {-20,-33},
            {-25,-41},
            {-25,-41},
            {-30,-49},
            {-30,-49},
            {-36,-58},
            {-36,-58},
            {-43,-68},
            {-43,-68},
            {-43,-68},
            {-50,-79},
            {-50,-79},
            {-50,-79},
            {-56,-88},
            {-56,-88},
            {-62,-98},
            {-62,-98}
    };

    public final double[][] shaftF7 = {
            {-10, -22},
            {-13,-28},
            {-16,-34},
            {-20,-41},
            {-25,-50},
            {-25,-50},
            {-30,-60},
            {-30,-60},
            {-36,-71},
            {-36,-71},
            {-43,-83},
            {-43,-83},
            {-43,-83},
            {-50,-96},
            {-50,-96},
            {-50,-96},
            {-56,-108},
            {-56,-108},
            {-62,-119},
            {-62,-119}
    };

    public final double[][] shaftF8 = {
            {-10, -28},
            {-13,-35},
            {-16,-43},
            {-20,-53},
            {-25,-64},
            {-25,-64},
            {-30,-76},
            {-30,-76},
            {-36,-90},
            {-36,-90},
            {-43,-106},
            {-43,-106},
            {-43,-106},
            {-50,-122},
            {-50,-122},
            {-50,-122},
            {-56,-137},
            {-56,-137},
            {-62,-151},
            {-62,-151}
    };

    public final double[][] shaftG5 = {
            {-4, -9},
            {-5,-11},
            {-6,-14},
            {-7,-16},
            {-9,-20},
            {-9,-20},
            {-10,-23},
            {-10,-23},
            {-12,-27},
            {-12,-27},
            {-14,-32},
            {-14,-32},
            {-14,-32},
            {-15,-35},
            {-15,-35},
            {-15,-35},
            {-17,-40},
            {-17,-40},
            {-18,-43},
            {-18,-43}
    };

    public final double[][] shaftG6 = {
            {-4, -12},
            {-5,-14},
            {-6,-17},
            {-7,-20},
            {-9,-25},
            {-9,-25},
            {-10,-29},
            {-10,-29},
            {-12,-34},
            {-12,-34},
            {-14,-39},
            {-14,-39},
            {-14,-39},
            {-15,-44},
            {-15,-44},
            {-15,-44},
            {-17,-49},
            {-17,-49},
            {-18,-54},
            {-18,-54}
    };

    public final double[][] shaftG7 = {
            {-4, -16},
            {-5,-20},
            {-6,-24},
            {-7,-28},
            {-9,-34},
            {-9,-34},
            {-10,-40},
            {-10,-40},
            {-12,-47},
            {-12,-47},
            {-14,-54},
            {-14,-54},
            {-14,-54},
            {-15,-61},
            {-15,-61},
            {-15,-61},
            {-17,-69},
            {-17,-69},
            {-18,-75},
            {-18,-75}
    };

    /**
     * Upper is 0 in every h table, so the largest shaft equals the nominal size and the lower
     * column alone gives the width; h4 is the narrowest, 4 at row 0.
     */
    public final double[][] shaftH4 = {
            {0, -4},
            {0,-4},
            {0,-5},
            {0,-6},
            {0,-7},
            {0,-7},
            {0,-8},
            {0,-8},
            {0,-10},
            {0,-10},
            {0,-12},
            {0,-12},
            {0,-12},
            {0,-14},
            {0,-14},
            {0,-14},
            {0,-16},
            {0,-16},
            {0,-18},
            {0,-18}
    };

    public final double[][] shaftH5 = {
            {0, -5},
            {0,-6},
            {0,-8},
            {0,-9},
            {0,-11},
            {0,-11},
            {0,-13},
            {0,-13},
            {0,-15},
            {0,-15},
            {0,-18},
            {0,-18},
            {0,-18},
            {0,-20},
            {0,-20},
            {0,-20},
            {0,-23},
            {0,-23},
            {0,-25},
            {0,-25}
    };

    public final double[][] shaftH6 = {
            {0, -8},
            {0,-9},
            {0,-11},
            {0,-13},
            {0,-16},
            {0,-16},
            {0,-19},
            {0,-19},
            {0,-22},
            {0,-22},
            {0,-25},
            {0,-25},
            {0,-25},
            {0,-29},
            {0,-29},
            {0,-29},
            {0,-32},
            {0,-32},
            {0,-36},
            {0,-36}
    };

    public final double[][] shaftH7 = {
            {0, -12},
            {0,-15},
            {0,-18},
            {0,-21},
            {0,-25},
            {0,-25},
            {0,-30},
            {0,-30},
            {0,-35},
            {0,-35},
            {0,-40},
            {0,-40},
            {0,-40},
            {0,-46},
            {0,-46},
            {0,-46},
            {0,-52},
            {0,-52},
            {0,-57},
            {0,-57}
    };

    public final double[][] shaftH8 = {
            {0, -18},
            {0,-22},
            {0,-27},
            {0,-33},
            {0,-39},
            {0,-39},
            {0,-46},
            {0,-46},
            {0,-54},
            {0,-54},
            {0,-63},
            {0,-63},
            {0,-63},
            {0,-72},
            {0,-72},
            {0,-72},
            {0,-81},
            {0,-81},
            {0,-89},
            {0,-89}
    };

    public final double[][] shaftH9 = {
            {0, -30},
            {0,-36},
            {0,-43},
            {0,-52},
            {0,-62},
            {0,-62},
            {0,-74},
            {0,-74},
            {0,-87},
            {0,-87},
            {0,-100},
            {0,-100},
            {0,-100},
            {0,-115},
            {0,-115},
            {0,-115},
            {0,-130},
            {0,-130},
            {0,-140},
            {0,-140}
    };

    public final double[][] shaftH10 = {
            {0, -48},
            {0,-58},
            {0,-70},
            {0,-84},
            {0,-100},
            {0,-100},
            {0,-120},
            {0,-120},
            {0,-140},
            {0,-140},
            {0,-160},
            {0,-160},
            {0,-160},
            {0,-185},
            {0,-185},
            {0,-185},
            {0,-210},
            {0,-210},
            {0,-230},
            {0,-230}
    };

    public final double[][] shaftH11 = {
            {0, -75},
            {0,-90},
            {0,-110},
            {0,-130},
            {0,-160},
            {0,-160},
            {0,-190},
            {0,-190},
            {0,-220},
            {0,-220},
            {0,-250},
            {0,-250},
            {0,-250},
            {0,-290},
            {0,-290},
            {0,-290},
            {0,-320},
            {0,-320},
            {0,-360},
            {0,-360}
    };

    public final double[][] shaftH12 = {
            {0, -120},
            {0,-150},
            {0,-180},
            {0,-210},
            {0,-250},
            {0,-250},
            {0,-300},
            {0,-300},
            {0,-350},
            {0,-350},
            {0,-400},
            {0,-400},
            {0,-400},
            {0,-460},
            {0,-460},
            {0,-460},
            {0,-520},
            {0,-520},
            {0,-570},
            {0,-570}
    };

    /**
     * Upper positive, lower negative and unequal, e.g. row 0 {3, -2}; the js tables that follow
     * are the symmetric counterparts.
     */
    public final double[][] shaftJ5 = {
            {3, -2},
            {4,-2},
            {5,-3},
            {5,-4},
            {6,-5},
            {6,-5},
            {6,-7},
            {6,-7},
            {6,-9},
            {6,-9},
            {7,-11},
            {7,-11},
            {7,-11},
            {7,-13},
            {7,-13},
            {7,-13},
            {7,-16},
            {7,-16},
            {7,-18},
            {7,-18}
    };

    public final double[][] shaftJ6 = {
            {6, -2},
            {7,-2},
            {8,-3},
            {9,-4},
            {11,-5},
            {11,-5},
            {12,-7},
            {12,-7},
            {13,-9},
            {13,-9},
            {14,-11},
            {14,-11},
            {14,-11},
            {16,-13},
            {16,-13},
            {16,-13},
            {16,-16},
            {16,-16},
            {18,-18},
            {18,-18}
    };

    public final double[][] shaftJ7 = {
            {8, -4},
            {10,-5},
            {12,-6},
            {13,-8},
            {15,-10},
            {15,-10},
            {18,-12},
            {18,-12},
            {20,-15},
            {20,-15},
            {22,-18},
            {22,-18},
            {22,-18},
            {25,-21},
            {25,-21},
            {25,-21},
            {26,-26},
            {26,-26},
            {29,-28},
            {29,-28}
    };

    /**
     * Symmetric rows with half-unit values such as 2.5; shaftJS6 and shaftJS7 equal holeJS6 and
     * holeJS7 row for row.
     */
    public final double[][] shaftJS5 = {
            {2.5, -2.5},
            {3,-3},
            {4,-4},
            {4.5,-4.5},
            {5.5,-5.5},
            {5.5,-5.5},
            {6.5,-6.5},
            {6.5,-6.5},
            {7.5,-7.5},
            {7.5,-7.5},
            {9,-9},
            {9,-9},
            {9,-9},
            {10,-10},
            {10,-10},
            {10,-10},
            {11.5,-11.5},
            {11.5,-11.5},
            {12.5,-12.5},
            {12.5,-12.5}
    };

    public final double[][] shaftJS6 = {
            {4, -4},
            {4.5,-4.5},
            {5.5,-5.5},
            {6.5,-6.5},
            {8,-8},
            {8,-8},
            {9.5,-9.5},
            {9.5,-9.5},
            {11,-11},
            {11,-11},
            {12.5,-12.5},
            {12.5,-12.5},
            {12.5,-12.5},
            {14.5,-14.5},
            {14.5,-14.5},
            {14.5,-14.5},
            {16,-16},
            {16,-16},
            {18,-18},
            {18,-18}
    };

    public final double[][] shaftJS7 = {
            {6, -6},
            {7.5,-7.5},
            {9,-9},
            {10.5,-10.5},
            {12.5,-12.5},
            {12.5,-12.5},
            {15,-15},
            {15,-15},
            {17.5,-17.5},
            {17.5,-17.5},
            {20,-20},
            {20,-20},
            {20,-20},
            {23,-23},
            {23,-23},
            {23,-23},
            {26,-26},
            {26,-26},
            {28.5,-28.5},
            {28.5,-28.5}
    };

    /**
     * Lower is positive in every row, so the shaft lies wholly above nominal; row 3 is {11, 2}.
     */
    public final double[][] shaftK5 = {
            {6, 1},
            {7,1},
            {9,1},
            {11,2},
            {13,2},
            {13,2},
            {15,2},
            {15,2},
            {18,3},
            {18,3},
            {21,3},
            {21,3},
            {21,3},
            {24,4},
            {24,4},
            {24,4},
            {27,4},
            {27,4},
            {29,4},
            {29,4}
    };

    public final double[][] shaftK6 = {
            {9, 1},
            {10,1},
            {12,1},
            {15,2},
            {18,2},
            {18,2},
            {21,2},
            {21,2},
            {25,3},
            {25,3},
            {28,3},
            {28,3},
            {28,3},
            {33,4},
            {33,4},
            {33,4},
            {36,4},
            {36,4},
            {40,4},
            {40,4}
    };

    public final double[][] shaftK7 = {
            {13, 1},
            {16,1},
            {19,1},
            {23,2},
            {27,2},
            {27,2},
            {32,2},
            {32,2},
            {38,3},
            {38,3},
            {43,3},
            {43,3},
            {43,3},
            {50,4},
            {50,4},
            {50,4},
            {56,4},
            {56,4},
            {61,4},
            {61,4}
    };

    /**
     * m5, m6 and m7 share their lower column row for row, e.g. 4 at row 0, with the upper rising
     * by grade: 9, 12, 16.
     */
    public final double[][] shaftM5 = {
            {9, 4},
            {12,6},
            {15,7},
            {17,8},
            {20,9},
            {20,9},
            {24,11},
            {24,11},
            {28,13},
            {28,13},
            {33,15},
            {33,15},
            {33,15},
            {37,17},
            {37,17},
            {37,17},
            {43,20},
            {43,20},
            {46,21},
            {46,21}
    };

    public final double[][] shaftM6 = {
            {12, 4},
            {15,6},
            {18,7},
            {21,8},
            {25,9},
            {25,9},
            {30,11},
            {30,11},
            {35,13},
            {35,13},
            {40,15},
            {40,15},
            {40,15},
            {46,17},
            {46,17},
            {46,17},
            {52,20},
            {52,20},
            {57,21},
            {57,21}
    };

    public final double[][] shaftM7 = {
            {16, 4},
            {21,6},
            {25,7},
            {29,8},
            {34,9},
            {34,9},
            {41,11},
            {41,11},
            {48,13},
            {48,13},
            {55,15},
            {55,15},
            {55,15},
            {63,17},
            {63,17},
            {63,17},
            {72,20},
            {72,20},
            {78,21},
            {78,21}
    };

    /**
     * Lower deviation is positive and larger than in the m tables, e.g. 8 against 4 at row 0, so
     * these zones sit further above nominal.
     */
    public final double[][] shaftN5 = {
            {13, 8},
            {16,10},
            {20,12},
            {24,15},
            {28,17},
            {28,17},
            {33,20},
            {33,20},
            {38,23},
            {38,23},
            {45,27},
            {45,27},
            {45,27},
            {51,31},
            {51,31},
            {51,31},
            {57,34},
            {57,34},
            {62,37},
            {62,37}
    };

    public final double[][] shaftN6 = {
            {16, 8},
            {19,10},
            {23,12},
            {28,15},
            {33,17},
            {33,17},
            {39,20},
            {39,20},
            {45,23},
            {45,23},
            {52,27},
            {52,27},
            {52,27},
            {60,31},
            {60,31},
            {60,31},
            {66,34},
            {66,34},
            {73,37},
            {73,37}
    };

    public final double[][] shaftN7 = {
            {20, 8},
            {25,10},
            {30,12},
            {36,15},
            {42,17},
            {42,17},
            {50,20},
            {50,20},
            {58,23},
            {58,23},
            {67,27},
            {67,27},
            {67,27},
            {77,31},
            {77,31},
            {77,31},
            {86,34},
            {86,34},
            {94,37},
            {94,37}
    };

    /**
     * p5 and p6 share the lower column, 12 at row 0, and lie further above nominal than the n
     * tables.
     */
    public final double[][] shaftP5 = {
            {17, 12},
            {21,15},
            {26,18},
            {31,22},
            {37,26},
            {37,26},
            {45,32},
            {45,32},
            {52,37},
            {52,37},
            {61,43},
            {61,43},
            {61,43},
            {70,50},
            {70,50},
            {70,50},
            {79,56},
            {79,56},
            {87,62},
            {87,62}
    };

    public final double[][] shaftP6 = {
            {20, 12},
            {24,15},
            {29,18},
            {35,22},
            {42,26},
            {42,26},
            {51,32},
            {51,32},
            {59,37},
            {59,37},
            {68,43},
            {68,43},
            {68,43},
            {79,50},
            {79,50},
            {79,50},
            {88,56},
            {88,56},
            {98,62},
            {98,62}
    };

    /**
     * From index 6 upward neighbouring rows differ, e.g. {60, 41} then {62, 43}, in the same way
     * as holeR6 and holeR7.
     */
    public final double[][] shaftR6 = {
            {23, 15},
            {28,19},
            {34,23},
            {41,28},
            {50,34},
            {50,34},
            {60,41},
            {62,43},
            {73,51},
            {76,54},
            {88,63},
            {90,65},
            {93,68},
            {106,77},
            {109,80},
            {113,84},
            {126,94},
            {130,98},
            {144,108},
            {150,114}
    };

    /**
     * Rows 16 to 19, the ranges over 250 up to 400, hold the -2000 marker in both columns. That
     * value lies below every real deviation in these tables, the lowest being -1920 in shaftA12,
     * so code reading an s6 row has to test for it before using the numbers.
     */
    public final double[][] shaftS6 = {
            {27, 19},
            {32,23},
            {39,28},
            {48,35},
            {59,43},
            {59,43},
            {72,53},
            {78,59},
            {93,71},
            {101,79},
            {117,92},
            {125,100},
            {133,108},
            {151,122},
            {159,130},
            {169,140},
            {-2000,-2000},
            {-2000,-2000},
            {-2000,-2000},
            {-2000,-2000}
    };



    // Define the arrays for hole and shaft fit codes
    public final String[] holeFitCodes = {
            "E6", "E7", "E11","E12", "E13",
            "F6", "F7", "F8",
            "G6", "G7", "G8",
            "H6", "H7", "H8", "H9", "H10", "H11",
            "J6", "J7", "J8",
            "JS6", "JS7", "JS8",
            "K6", "K7", "K8",
            "M6", "M7", "M8",
            "N6", "N7", "N8",
            "P6", "P7", "P8",
            "R6", "R7"
    };

    /**
     * 43 lowercase codes in the same order as the 43 shaft tables declared above, from shaftA12 at
     * position 0 to shaftS6 at position 42; holeFitCodes likewise lists 37 codes in hole-table
     * order. Keeping the lists and the tables in step preserves that position-for-position match.
     */
    public final String[] shaftFitCodes = {
            "a12", "b9", "c9", "d6", "e6", "e7", "e8", "e13",
            "f5", "f6", "f7", "f8", "g5", "g6", "g7",
            "h4", "h5", "h6", "h7", "h8", "h9", "h10", "h11", "h12",
            "j5", "j6", "j7", "js5", "js6", "js7", "k5", "k6", "k7",
            "m5", "m6", "m7", "n5", "n6", "n7", "p5", "p6", "r6", "s6"
    };



    /**
     * Returns the smaller of the two arguments, and current on a tie: pickSmaller(5, -3) gives -3
     * and pickSmaller(4, 4) gives 4.
     */
    public double pickSmaller(double current, double next){
       // Starting value 1 is returned only when neither comparison holds, which happens if either
       // argument is NaN.
       double result = 1;
        if (next < current){
            result = next;
        } else if (next >= current) {
            result = current;
        }
        return result;
   }

    /**
     * Mirror of pickSmaller: returns the larger value, current on a tie, so pickLarger(-7, 21)
     * gives 21.
     */
    public double pickLarger(double current, double next){
        // As in pickSmaller, 1 comes back only when a NaN argument makes both comparisons false.
        double result = 1;
        if (next > current){
            result = next;
        } else if (next <= current) {
            result = current;
        }
        return result;
    }
    /**
     * Maps a diameter to a table row index from 0 to 19 by testing twenty consecutive ranges in
     * order. Limits are in millimetres, matching the 3-400 hint. Each range excludes its lower
     * limit and includes its upper one, so 25 and 30 give 3 while 30.001 gives 4.
     */
    public int sizeRangeIndex(double inputDiameter){
        // Stays -1 for inputs below 3, above 400 or NaN, since no range test passes; -1 is not a
        // valid row index for any table.
        int index = -1;
        // Only the first range includes its lower limit, so exactly 3 maps to 0 while 2.999 is out
        // of range.
        if (inputDiameter >= 3 && inputDiameter <= 6){
            index = 0;
        } else if (inputDiameter >6 && inputDiameter <= 10) {
            index = 1;
        } else if (inputDiameter >10 && inputDiameter <= 18) {
            index = 2;
        } else if (inputDiameter >18 && inputDiameter <= 30) {
         index = 3;
        } else if (inputDiameter >30 && inputDiameter <= 40) {
         index = 4;
        } else if (inputDiameter >40 && inputDiameter <= 50) {
            index = 5;
        } else if (inputDiameter >50 && inputDiameter <= 65) {
            // Range over 50 up to 65; e.g. 60 gives 6, and row 6 of holeH7 is {30, 0}.
            index = 6;
        } else if (inputDiameter >65 && inputDiameter <= 80) {
            index = 7;
        } else if (inputDiameter >80 && inputDiameter <= 100) {
            index = 8;
        } else if (inputDiameter >100 && inputDiameter <= 120) {
            index = 9;
        } else if (inputDiameter >120 && inputDiameter <= 140) {
            index = 10;
        } else if (inputDiameter >140 && inputDiameter <= 160) {
            index = 11;
        } else if (inputDiameter >160 && inputDiameter <= 180) {
            index = 12;
        } else if (inputDiameter >180 && inputDiameter <= 200) {
            index = 13;
        } else if (inputDiameter >200 && inputDiameter <= 225) {
            index = 14;
        } else if (inputDiameter >225 && inputDiameter <= 250) {
            index = 15;
        } else if (inputDiameter >250 && inputDiameter <= 280) {
            index = 16;
        } else if (inputDiameter >280 && inputDiameter <= 315) {
            index = 17;
        } else if (inputDiameter >315 && inputDiameter <= 355) {
            index = 18;
        } else if (inputDiameter >355 && inputDiameter <= 400) {
            // Upper end of the last range; 400 gives 19 and 400.001 falls through to -1.
            index = 19;
        }
        /* -1 when the size is outside 3-400 */
        return index;
    }
}
