/*
 * Computes a beam's weight from its length, or its length from its weight. The section comes
 * either from four cross-section dimensions and a density or from a kg/m value picked in one of
 * sixteen profile tables, with an optional piece count and unit price. Spinner listeners
 * registered in onCreate write conversion factors (atype, ltype, kgkat, kgkatagirlik, metaltype)
 * into shared fields and save their positions in SharedPreferences. The calculate button
 * dispatches on standardby and calculateby to one of four methods that read those fields. Each
 * method fills the result views and the valid_* summary strings, which runsave stores through
 * DatabaseHandler and runshare sends as plain text.
 */
package articulate.industrial.calculator.Metal;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdView;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;
import articulate.industrial.calculator.R;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import java.text.DecimalFormat;
import java.util.ArrayList;
import android.content.ActivityNotFoundException;

/**
 * All working state lives in instance fields shared by the anonymous listeners created in onCreate
 * and by the calculation methods, so a listener that changes a factor affects the next calculation
 * without anything being passed. The fields start at their declared defaults each time the
 * activity is created and are refilled by the spinner listeners and by the SharedPreferences reads
 * near the end of onCreate.
 */
public class Beam_jp_kr extends AppCompatActivity {


    /**
     * Reopened under prefName before most reads and writes. Its keys are last_val (unit system
     * position), last_val3 (length unit position), last_val6 (result unit position),
     * selected_metal, selected_metal_dens and val_xcheck, all kept in the one private file.
     */
    public SharedPreferences prefs;
    /**
     * Name of the private preferences file shared by every spinner and by the metal picker;
     * renaming it would make all stored selections unreachable and every spinner would start from
     * its defaults.
     */
    public String prefName = "spinner_value";
    /**
     * Radio group that switches between the by-length calculation (button bay, calculateby 1) and
     * the by-weight calculation (button bayan, calculateby 2); its listener also clears every
     * input and result.
     */
    private RadioGroup choice;
    /**
     * Calculate button; its click listener picks one of the four calculation methods from
     * standardby and calculateby.
     */
    private Button btn;

    /**
     * Unit captions beside the results. The le pair shows a length unit (metre or ft, set by the
     * result unit spinner) and is visible in by-weight mode; the kg pair shows kg or lb and is
     * visible in by-length mode. byweight and ozeltur_byweight copy mtextresultle1's text into the
     * saved summary, so that label must be set before they run.
     */
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;

   /**
    * Price per weight unit. When it is blank the calculations skip the price row; otherwise price
    * = weight × this value, using the total weight when a piece count is also given.
    */
   public EditText medtkgfiyat;

    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public  TextView muzunluk;
    /**
     * Hidden with row 2 in by-weight mode and shown again in by-length mode by the choice
     * listener.
     */
    public View muzunlukview;


    /**
     * Either "metric" or "imp", set by the unit system listener and read by the length unit
     * listener to choose between the metric factors (mm, cm, m) and the imperial ones (inch, ft,
     * yd) for the same spinner position.
     */
    String s1_id;
    // For Database Helper
    private DbHelper mHelper;

    /**
     * Piece count; blank means a single piece and hides the total row. It goes through
     * Double.parseDouble, so a fractional count such as 2.5 is accepted and simply multiplies the
     * per-piece value.
     */
    public EditText madet;
    /**
     * Weight entered in by-weight mode, read as kg or lb according to the result unit spinner,
     * whose factor kgkatagirlik converts it before the division.
     */
    public EditText magirlik;
    public TextView magirlik_type_show;
    public EditText mubline;
    /**
     * mbmmlb, metkalinligi and meskalinligi show the dimension unit (mm, cm, inch or ft) chosen in
     * the unit system spinner, so the captions match the atype factor applied to the inputs.
     */
    public TextView mbmmlb;
    /**
     * Unit of the figure in mozweightshow: "gr/cm³" while a density is in use (dimension mode) and
     * "kg/m" while a profile table supplies the value.
     */
    public TextView mgrcm_lbft_tv;
    public EditText mulline;
    public EditText mulline2l;
    public EditText musline;
    /**
     * Price caption, switched between per-kg and per-lb text by the unit system listener together
     * with kgkat, so the price always matches the unit of the weight it multiplies.
     */
    public TextView mtvkglvfiyat;
    public EditText mutline;

    public TextView meskalinligi;
    public TextView metkalinligi;
    /**
     * Name of the chosen metal, restored from selected_metal at startup and replaced by the metal
     * picker; it is display only, and the calculation uses metaltype.
     */
    public TextView mmetalshow;

    /**
     * Inputs for dimension mode, all in the unit given by atype. bylenght multiplies mualine by
     * mutline for the web term and musline by (mubline − mutline) twice for the flange term.
     * byweight uses the same four values to build a cross-section area in cm².
     */
    public EditText mualine;
   /**
    * muresult and muresulttotalweight show two decimals. muresult2 and muresulttotalweight2 hold
    * the same values, with three decimals in the by-length methods, and are shown only while the
    * result area is held down.
    */
   public TextView muresult;
    public  TextView muresulttotalweight;
    public TextView muresult2;
    public  TextView muresulttotalweight2;
    /**
     * Shows the figure metaltype came from. The density dialog and the metal picker write the
     * user's or the database's text here; the profile tables write fixed strings equal to 100 ×
     * metaltype.
     */
    public TextView mozweightshow;
    /**
     * Total price, formatted with "###,###", so it is rounded to a whole number with grouping
     * separators.
     */
    public TextView mtotalprice;

    /**
     * Captions for the two result rows; the choice listener switches them between weight wording
     * (by-length mode) and length wording (by-weight mode).
     */
    public TextView tvresult1text1;
    public TextView tvresult2text1;

    /**
     * Field initialiser, so the anonymous class captures this activity; onCreate attaches it to
     * the add_lay_as_spin layout, where a tap opens the metal list dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };


    /**
     * mTableRow1, 112, 12 and 13 hold the dimension inputs and are visible only when standardby is
     * 1; mTableRowtur holds the profile spinner and is visible only in table mode. The standard
     * listener and the metal picker toggle them together, so only one input set shows.
     */
    public TableRow mTableRowtur;
    public TableRow  mTableRow1;
    public TableRow  mTableRow112;
    public TableRow  mTableRow2l;
    public TableRow  mTableRow12;
    public TableRow  mTableRow13;
    /**
     * Rows 2, 21, 3 and 4 follow calculateby: bay shows 2, 3 and 4 and hides 21; bayan shows 21
     * and 3 and hides 2 and 4.
     */
    public TableRow  mTableRow2;
    public TableRow  mTableRow21;
    public TableRow  mTableRow3;
    public TableRow  mTableRow4;
    /**
     * Holds the standard spinner. The metal picker hides it for any metal whose database id is not
     * "1", and onCreate restores that state from val_xcheck, so the profile tables are reachable
     * only with that metal chosen.
     */
    public LinearLayout mstandardspinlayout;
    /**
     * 1 means dimension mode; 2 to 17 equal the standard spinner position plus one and tell the
     * profile listener which table to read, and the calculate listener which pair of methods to
     * call.
     */
    int standardby = 1;


    /**
     * Unit and name texts appended to the saved summary: captv is the dimension unit from the unit
     * system spinner, lenghttv the length unit from s3, agirlikbirimi_tv the weight unit, and
     * tur_tv the profile name picked in the table spinner.
     */
    String uzunlukbirimi_captv;
    String  uzunlukbirimi_lenghttv;
    String agirlikbirimi_tv;
    String tur_tv;

    /**
     * Turns the dimension unit into cm: 0.1 for mm, 1 for cm, 2.54 for inch, 30.48 for ft. It
     * appears squared in the formulas because two dimensions multiply into an area; for example
     * 200 mm × 5.6 mm × 0.1 × 0.1 = 11.2 cm².
     */
    double atype;
    /**
     * Turns the length unit into cm: 0.1 mm, 1 cm, 100 m, 2.54 inch, 30.48 ft, 91.44 yd. For
     * example 6 m becomes 600 cm, which then multiplies a kg-per-cm figure.
     */
    double ltype;
    /**
     * kg per cm³ in dimension mode (density in g/cm³ ÷ 1000, so 7.85 becomes 0.00785) and kg per
     * cm in table mode (kg/m ÷ 100, so 17 becomes 0.17). The density dialog chooses the divisor
     * from standardby to keep these units.
     */
    double metaltype;
    /**
     * Multiplies a kg result into the displayed weight unit: 1 for metric, 2.204622 for imperial,
     * where 128.338 kg becomes about 282.94 lb.
     */
    double kgkat;
    /**
     * Factor for the by-weight methods: 1 for kg and m, 1.48816273 for lb and ft. That is
     * 0.45359237 kg per lb times 3.28084 ft per m, so it converts the entered pounds to kg and the
     * metre result to feet in one multiplication.
     */
    double kgkatagirlik;


    /**
     * 1 for weight from length, 2 for length from weight; only the choice listener changes it, and
     * the calculate listener reads it.
     */
    int calculateby = 1;

    // Date format for today's date
    DateFormat dateFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());

    // Today's date
    Calendar day = Calendar.getInstance();

    /**
     * Created during field initialisation, before onCreate runs, with the activity as context;
     * runsave is the method here that uses it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * today and formatted are fixed when the activity object is built, so the valid_date written
     * by every calculation carries the time the screen was opened.
     */
    Date today = day.getTime();
    /**
     * runsave replaces valid_date with the current time before storing, while runshare sends
     * whatever valid_date holds, which is this value.
     */
    String formatted = dateFormat.format(today);

    /**
     * Spinner positions read back from preferences: id for the unit system spinner (reused for the
     * result unit spinner), ids for the length unit spinner after its adapter is swapped.
     */
    int id = 0;
    int ids = 0;

    /**
     * Attached to the tbrtrial layout in onCreate; opens the dialog where the user types a density
     * or a kg/m figure by hand.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDensityDialog(); //density button
            }
        };

    /**
     * Summary of the last calculation: title, date, inputs line, two detail lines and result line.
     * Every calculation branch that shows a result sets all six, and runsave and runshare read
     * them only when muresult has text.
     */
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_inputs = null;
    String valid_date = null;
    String valid_name = null;
    String valid_sonuc = null;
    String valid_user_id = "";
    /**
     * Set by the metal picker to 1 when the chosen row has id "1" and to 2 otherwise, then saved
     * as val_xcheck so onCreate can restore the standard spinner's visibility.
     */
    int xcheck = 0;


    // Admob
    private AdView adView;
    /**
     * Container from the layout that receives the AdView built in code, because the ad unit id and
     * adaptive size are set programmatically.
     */
    private FrameLayout adContainerView;



// end Admob
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the layout and title first so every findViewById below resolves; the banner is
        // created next, before any listener is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        setTitle("Beam Type Metal");

        adContainerView = findViewById(R.id.ad_view_container);
        // setAdUnitId must come before loadAd, which loadBanner calls right after the view is
        // attached to its container.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Opened here for the metal list dialog and closed in onDestroy.
        mHelper = new DbHelper(this);
        // Result area whose touch listener swaps in the three-decimal values; the two animations
        // are loaded once and shared by every touch.
        LinearLayout buttons = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While the result area is held down, the alternate results are shown
        buttons.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking with ACTION_MASK strips the pointer index bits, so a multi-touch down or
                // up still matches the plain action constants.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // The listener consumes the event, so the view would not reach its pressed
                        // state by itself; setPressed gives the pressed drawable state by hand.
                        v.setPressed(true);
                        muresult.startAnimation(fadeOut);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadeIn);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(fadeOut);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;

                    // ACTION_CANCEL arrives when a parent such as a scroll view takes over the
                    // gesture; handling it with ACTION_UP keeps the alternate values from staying
                    // on screen after the finger slides away.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setPressed(false);
                        muresult2.startAnimation(fadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
                // Returning true for every event keeps ACTION_UP and ACTION_CANCEL coming after
                // ACTION_DOWN. It also means the layout's own onTouchEvent, and any click handling
                // on it, never runs.
                return true;
            }
        });

        // The standard spinner's listener maps positions 0 to 16 onto standardby 1 to 17, where 0
        // is dimension mode and every other position loads a profile table.
        Spinner SpStandard = (Spinner) findViewById(R.id.spinner_standard);

        ArrayAdapter stanart = ArrayAdapter.createFromResource(this,
                R.array.beam_jp_kr, R.layout.metal_slay);

        // Length unit spinner; the unit system listener gives it the metric or the imperial array,
        // and its own listener maps positions 0 to 2 to a length factor ltype.
        Spinner s3 = (Spinner) findViewById(R.id.spinnerl);

        ArrayAdapter metrikuzunluk = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);

        ArrayAdapter impuzunluk = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);

        Spinner spinnerozel_tur = (Spinner) findViewById(R.id.spinner_ozel_tur);

        // One adapter per profile table, swapped into spinnerozel_tur by the standard listener.
        // The profile listener links a row to its kg/m value only by position, so each string
        // array must list rows in the same order as the matching standardby branch.
        ArrayAdapter jish94adapter = ArrayAdapter.createFromResource(this,
                R.array.jis_h_94_08, R.layout.metal_slay2);

        ArrayAdapter jisks90adapter = ArrayAdapter.createFromResource(this,
                R.array.jis_ks_90_07, R.layout.metal_slay2);

        ArrayAdapter jisksIbeamadapter = ArrayAdapter.createFromResource(this,
                R.array.jis_ks_i_beam, R.layout.metal_slay2);

        ArrayAdapter hpileadapter = ArrayAdapter.createFromResource(this,
                R.array.ks_h_pile, R.layout.metal_slay2);

        ArrayAdapter ipeadapter = ArrayAdapter.createFromResource(this,
                R.array.ipe_types, R.layout.metal_slay2);

        ArrayAdapter ipnadapter = ArrayAdapter.createFromResource(this,
                R.array.ipn_types, R.layout.metal_slay2);

        ArrayAdapter heaadapter = ArrayAdapter.createFromResource(this,
                R.array.hea_types, R.layout.metal_slay2);

        ArrayAdapter hebadapter = ArrayAdapter.createFromResource(this,
                R.array.heb_types, R.layout.metal_slay2);

        ArrayAdapter hemadapter = ArrayAdapter.createFromResource(this,
                R.array.hem_types, R.layout.metal_slay2);

        ArrayAdapter hludapter = ArrayAdapter.createFromResource(this,
                R.array.hl_types, R.layout.metal_slay2);

        ArrayAdapter hdcdadapter = ArrayAdapter.createFromResource(this,
                R.array.hd_types, R.layout.metal_slay2);

        ArrayAdapter hpcdadapter = ArrayAdapter.createFromResource(this,
                R.array.hp_types, R.layout.metal_slay2);

        ArrayAdapter ubadapter = ArrayAdapter.createFromResource(this,
                R.array.ub, R.layout.metal_slay2);

        ArrayAdapter jstadapter = ArrayAdapter.createFromResource(this,
                R.array.joists, R.layout.metal_slay2);

        ArrayAdapter ucadapter = ArrayAdapter.createFromResource(this,
                R.array.uc, R.layout.metal_slay2);

        // By-length radio button; it is checked at startup and forced on whenever a profile table
        // is chosen.
        RadioButton bay = (RadioButton) findViewById(R.id.bay);

        ArrayAdapter ubpadapter = ArrayAdapter.createFromResource(this,
                R.array.ubp, R.layout.metal_slay2);

        // View lookups below run after setContentView; a missing id would surface as a
        // NullPointerException at the first call on that field.
        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);
        ImageView imageView = (ImageView) findViewById(R.id.imageView1);
        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        musline = (EditText) findViewById(R.id.s_l_line);
        mulline = (EditText) findViewById(R.id.u_l_line);
        magirlik = (EditText) findViewById(R.id.u_l_agirlik);
        madet = (EditText) findViewById(R.id.adet);
        medtkgfiyat = (EditText) findViewById(R.id.edtkgfiyat);
        muresult = (TextView) findViewById(R.id.u_result);
        muresult2 = (TextView) findViewById(R.id.u_result2);
        muresulttotalweight = (TextView) findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = (TextView) findViewById(R.id.tvtotalweight2);
        mtotalprice = (TextView) findViewById(R.id.tvtotalprice);
        mozweightshow = (TextView) findViewById(R.id.ozweightshow);
        mTableRow1 = (TableRow) findViewById(R.id.tableRow1);
        mTableRow112 = (TableRow) findViewById(R.id.tableRow112);
        mTableRow12 = (TableRow) findViewById(R.id.tableRow12);
        mTableRow13 = (TableRow) findViewById(R.id.tableRow13);
        mTableRowtur = (TableRow) findViewById(R.id.tableRowtur);

        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow21 = (TableRow) findViewById(R.id.tableRow21);

        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);

        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = (LinearLayout) findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);
        muzunlukview = (View) findViewById(R.id.uzunlukview);
        mresultline1 = (LinearLayout) findViewById(R.id.resultline1);
        mresultline2 = (LinearLayout) findViewById(R.id.resultline2);
        mresultline3 = (LinearLayout) findViewById(R.id.resultline3);
        mtextresultkg1 = (TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2 = (TextView) findViewById(R.id.textresultkg2);
        mtextresultle1 = (TextView) findViewById(R.id.textresultle1);
        mtextresultle2 = (TextView) findViewById(R.id.textresultle2);
        mtvkglvfiyat = (TextView) findViewById(R.id.tvkglvfiyat);
        tvresult1text1 = (TextView) findViewById(R.id.result1text1);
        tvresult2text1 = (TextView) findViewById(R.id.result2text1);
        mgrcm_lbft_tv = (TextView) findViewById(R.id.grcm_lbft_tv);
        mmetalshow = (TextView) findViewById(R.id.metalshow);
        // Checked before the choice listener is attached, so the listener does not run for the
        // initial state and calculateby keeps its default 1, which matches the by-length button.
        bay.setChecked(true);
        // Each mode switch resets visibility, captions and calculateby together and then clears
        // every input, so the result on screen always belongs to the current mode.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // By-weight mode: shows row 21 instead of rows 2 and 4, hides every result
                    // row, switches captions to length wording and shows the length unit labels in
                    // place of the weight ones.
                    case R.id.bayan:

                        mTableRow2.setVisibility(View.GONE);
                        muzunlukview.setVisibility(View.GONE);
                        mTableRow21.setVisibility(View.VISIBLE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.GONE);

                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);

                        tvresult1text1.setText(R.string.length);
                        tvresult2text1.setText(R.string.tlength);
                        // Routes the next calculate press to byweight or ozeltur_byweight,
                        // depending on standardby.
                        calculateby = 2;

                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);

                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        break;
                    // By-length mode: the reverse of the branch above, with weight captions and
                    // weight unit labels.
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        // byweight and ozeltur_byweight hide muresulttotalweight when no count is
                        // given, so it is made visible again here for the by-length methods.
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        calculateby = 1;
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);

                        tvresult1text1.setText(R.string.agirlik);
                        tvresult2text1.setText(R.string.totalweghtresult);

                        mtextresultle1.setVisibility(View.GONE);
                        mtextresultle2.setVisibility(View.GONE);

                        mtextresultkg1.setVisibility(View.VISIBLE);
                        mtextresultkg2.setVisibility(View.VISIBLE);
                        break;
                }
                // Clearing muresult also disables runsave and runshare until a new calculation,
                // since both check that it has text.
                mualine.setText("");
                mubline.setText("");

                mulline.setText("");
                mutline.setText("");
                musline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
            }
        });
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Four combinations of standardby (1 = dimensions, otherwise a table) and
                // calculateby (1 = weight from length, 2 = length from weight); any other
                // calculateby value does nothing.
                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                }
                else if (standardby == 1 && calculateby == 2) {
                    byweight();
                }
                else if (standardby != 1 && calculateby == 1) {
                    ozeltur_bylenght();
                }
                else if (standardby != 1 && calculateby == 2) {
                    ozeltur_byweight();
                }
            }
        });

        ((LinearLayout) findViewById(R.id.tbrtrial)).setOnClickListener(densityClickListener);

        // Tapping this layout opens the metal list dialog; tapping the tbrtrial layout above opens
        // the density dialog instead.
        LinearLayout add_lay_as_spin = (LinearLayout) findViewById(R.id.add_lay_as_spin);

        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

        // Opens Metal_AddActivity. The metal list dialog queries the table each time it opens, so
        // rows added there appear the next time the list is shown.
        LinearLayout add_db_button_layer = (LinearLayout) findViewById(R.id.add_db_button_layer);
        add_db_button_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Beam_jp_kr.this, Metal_AddActivity.class);
                startActivity(intent);
            }
        });

        SpStandard.setGravity(Gravity.CENTER);
        SpStandard.setAdapter(stanart);
        // Position 0 is set before the listener is attached; the spinner still reports its
        // selection to the listener after layout, so the position-0 branch runs once at startup.
        SpStandard.setSelection(0);
        stanart.setDropDownViewResource(R.layout.metal_slay);
        SpStandard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3)
            {
                // Dimension mode: shows the four dimension rows, hides the profile row, and resets
                // the density to 7.85 g/cm³, stored as 0.00785 kg/cm³.
                if (arg2 == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.npi);
                    mgrcm_lbft_tv.setText("gr/cm³");
                    mozweightshow.setText("7.85");

                    metaltype = 0.00785;
                }

                // Positions 1 to 16 follow one pattern. standardby becomes the position plus one,
                // the dimension rows hide, the profile row shows, the matching table adapter goes
                // into spinnerozel_tur, bay is forced on and the unit label reads kg/m. metaltype
                // is not set here; the profile listener sets it for the row selected in the new
                // adapter.
                if (arg2 == 1) {
                    standardby = 2;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinnerozel_tur.setAdapter(jish94adapter);
                    // If bayan was checked, this runs the choice listener, which sets calculateby
                    // to 1 and clears the fields; if bay was already checked, nothing fires.
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 3 pairs the jis_ks_90_07 array with the profile branch that has rows
                // 0 to 79.
                if (arg2 == 2) {
                    standardby = 3;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(jisks90adapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 4 pairs jis_ks_i_beam with the profile branch for rows 0 to 19.
                if (arg2 == 3) {
                    standardby = 4;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(jisksIbeamadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.i_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 5 pairs ks_h_pile with the profile branch for rows 0 to 15.
                if (arg2 == 4) {
                    standardby = 5;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hpileadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hp_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 6 pairs ipe_types with the profile branch for rows 0 to 17.
                if (arg2 == 5) {
                    standardby = 6;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(ipeadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 7 pairs ipn_types with the profile branch for rows 0 to 20.
                if (arg2 == 6) {
                    standardby = 7;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(ipnadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipn_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 8 pairs hea_types with the profile branch for rows 0 to 23.
                if (arg2 == 7) {
                    standardby = 8;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(heaadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 9 pairs heb_types with the profile branch for rows 0 to 23.
                if (arg2 == 8) {
                    standardby = 9;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hebadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 10 pairs hem_types with the profile branch for rows 0 to 23.
                if (arg2 == 9) {
                    standardby = 10;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hemadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 11 pairs hl_types with the profile branch for rows 0 to 27.
                if (arg2 == 10) {
                    standardby = 11;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hludapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 12 pairs hd_types with the profile branch for rows 0 to 37.
                if (arg2 == 11) {
                    standardby = 12;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hdcdadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hd_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 13 pairs hp_types with the profile branch for rows 0 to 30.
                if (arg2 == 12) {
                    standardby = 13;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(hpcdadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hp_eu);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 14 pairs ub with the profile branch for rows 0 to 95, the longest
                // table.
                if (arg2 == 13) {
                    standardby = 14;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(ubadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.w_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 15 pairs joists with the profile branch for rows 0 to 12.
                if (arg2 == 14) {
                    standardby = 15;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(jstadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.i_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 16 pairs uc with the profile branch for rows 0 to 35.
                if (arg2 == 15) {
                    standardby = 16;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(ucadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hp_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // standardby 17 pairs ubp with the profile branch for rows 0 to 16.
                if (arg2 == 16) {
                    standardby = 17;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerozel_tur.setAdapter(ubpadapter);
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hp_beam_usa);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // Any standard change, including the startup call, hides the result rows and
                // clears every input and result, so a result computed with the previous table
                // cannot stay on screen.
                mresultline1.setVisibility(View.GONE);
                mresultline2.setVisibility(View.GONE);
                mresultline3.setVisibility(View.GONE);

                mubline.setText("");
                mulline.setText("");
                mutline.setText("");
                musline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                mualine.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Unit system spinner with four positions: mm, cm, inch, ft. Its choice sets the dimension
        // factor, the kg/lb factor, the length unit array and the result unit spinner.
        Spinner spinneraccesorie = (Spinner) findViewById(R.id.spinnera);
        spinneraccesorie.setGravity(Gravity.CENTER);

        ArrayAdapter alatlar2 = ArrayAdapter.createFromResource(this,
                R.array.metricskenar, R.layout.metal_slay2);

        alatlar2.setDropDownViewResource(R.layout.metal_slay);

        spinneraccesorie.setAdapter(alatlar2);
        // The saved position is restored before the listener is attached, so the first report from
        // the spinner already carries it.
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        id = this.prefs.getInt("last_val", 0);
        spinneraccesorie.setSelection(id);
        spinneraccesorie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The first callback comes from the initial layout, not from the user; the flag lets
            // that call apply the factors without resetting the other spinners or showing a toast.
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3)
            {
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                // Saved on every callback, including the startup one, which rewrites the same
                // restored value.
                editor.putInt("last_val", arg2);

                editor.apply();
                // Position 0: mm with metric arrays. atype 0.1 turns each mm dimension into cm,
                // and kgkat 1 keeps results in kg.
                if (arg2 == 0) {
                    s1_id = "metric";

                    // Swapping the adapter resets s3's selection and makes s3 report again. Its
                    // listener then reads the s1_id assigned just above, so s1_id has to be set
                    // before this call.
                    s3.setAdapter(metrikuzunluk);
                    atype = 0.1;

                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);

                    uzunlukbirimi_captv = "mm";

                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);

                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);

                    agirlikbirimi_tv = getString(R.string.kg);
                }

                // Position 1: cm, so atype 1 leaves the dimensions unchanged; still metric with kg
                // results.
                if (arg2 == 1) {
                    s1_id = "metric";
                    s3.setAdapter(metrikuzunluk);
                    atype = 1.0;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);

                    uzunlukbirimi_captv = "cm";

                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);

                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);

                    agirlikbirimi_tv = getString(R.string.kg);
                }

                // Position 2: inch. atype 2.54 turns inches into cm, and kgkat 2.204622 turns the
                // kg result into lb.
                if (arg2 == 2) {
                    s1_id = "imp";
                    s3.setAdapter(impuzunluk);
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";

                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);

                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // Position 3: ft. atype 30.48 turns feet into cm; results in lb as for inches.
                if (arg2 == 3) {
                    s1_id = "imp";
                    s3.setAdapter(impuzunluk);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";

                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);

                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // Reapplies the saved length unit after the adapter swap, which would otherwise
                // leave s3 at position 0. On startup this is how the stored mm/cm/m or inch/ft/yd
                // choice comes back.
                ids = prefs.getInt("last_val3", 0);

                s3.setSelection(ids);

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                }
                else
                {
                    // A real user change: reset the length and weight unit spinners too
                    Spinner spinnera = (Spinner) findViewById(R.id.spinneragirlik);

                    if (arg2 == 0) {
                        s1_id = "metric";

                        s3.setAdapter(metrikuzunluk);
                        atype = 0.1;

                        mbmmlb.setText(R.string.mm);
                        meskalinligi.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);

                        // On a real change the length unit falls back to position 0 (mm or inch),
                        // replacing the position restored above, and its listener saves 0 as
                        // last_val3.
                        s3.setSelection(0);
                        spinnera.setSelection(0);

                        uzunlukbirimi_captv = "mm";

                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);

                        mtextresultkg2.setText(R.string.kg);

                        mtvkglvfiyat.setText(R.string.kgfiyat);

                        agirlikbirimi_tv = getString(R.string.kg);
                        // arg2 is rewritten after each branch, and the later checks in this chain
                        // compare against the new value: 0 stays 0, 1 becomes 0, 2 becomes 1. No
                        // later branch matches, so only one branch runs.
                        arg2 = 0;
                    }

                    if (arg2 == 1) {
                        s1_id = "metric";

                        s3.setAdapter(metrikuzunluk);
                        atype = 1.0;

                        mbmmlb.setText(R.string.cm);
                        meskalinligi.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        s3.setSelection(0);
                        spinnera.setSelection(0);

                        uzunlukbirimi_captv = "cm";

                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);

                        mtextresultkg2.setText(R.string.kg);

                        mtvkglvfiyat.setText(R.string.kgfiyat);

                        agirlikbirimi_tv = getString(R.string.kg);
                        arg2 = 0;
                    }

                    if (arg2 == 2) {
                        s1_id = "imp";

                        s3.setAdapter(impuzunluk);
                        atype = 2.54;

                        mbmmlb.setText(R.string.inc);
                        meskalinligi.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        s3.setSelection(0);
                        spinnera.setSelection(1);

                        uzunlukbirimi_captv = "inch";

                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);

                        mtextresultkg2.setText(R.string.lb);

                        mtvkglvfiyat.setText(R.string.lbfiyat);

                        agirlikbirimi_tv = "lb";
                        arg2 = 1;
                    }

                    if (arg2 == 3) {
                        s1_id = "imp";

                        s3.setAdapter(impuzunluk);
                        atype = 30.48;

                        mbmmlb.setText(R.string.ft);
                        meskalinligi.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        s3.setSelection(0);
                        spinnera.setSelection(1);

                        uzunlukbirimi_captv = "ft";

                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);

                        mtextresultkg2.setText(R.string.lb);

                        mtvkglvfiyat.setText(R.string.lbfiyat);

                        agirlikbirimi_tv = "lb";
                    }

                    // Shown only for user changes, because the startup callback takes the other
                    // side of the flag test.
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        s3.setGravity(Gravity.CENTER);
        metrikuzunluk.setDropDownViewResource(R.layout.metal_slay);
        impuzunluk.setDropDownViewResource(R.layout.metal_slay);
        // The length unit spinner gets its adapter from the unit system listener rather than here,
        // so its first report comes after that listener has set s1_id.
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Saves its position as last_val3 and sets ltype and the length caption for the summary.
        // The result depends on both its position and s1_id, so the same position means mm in
        // metric and inch in imperial.
        s3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3)
            {
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", arg2);
                editor.apply();

                // Position 0: mm (ltype 0.1) or inch (ltype 2.54). For example 3000 mm × 0.1 = 300
                // cm.
                if (arg2 == 0) {
                    // When s1_id is not "metric" (it is "imp", or still null), the imperial
                    // factors apply.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    }
                    else
                    {
                        ltype = 2.54;

                        uzunlukbirimi_lenghttv = "inch";
                    }
                }

                // Position 1: cm (ltype 1) or ft (ltype 30.48). With imperial units, 20 ft × 30.48
                // = 609.6 cm before multiplying by a kg-per-cm figure.
                if (arg2 == 1) {
                    if (s1_id == "metric") {
                        ltype = 1.0;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    }
                    else
                    {
                        ltype = 30.48;

                        uzunlukbirimi_lenghttv = "ft";
                    }
                }

                // Position 2: m (ltype 100) or yd (ltype 91.44). A 6 m length becomes 600 cm, and
                // 5 yd becomes 457.2 cm.
                if (arg2 == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.0;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    }
                    else
                    {
                        ltype = 91.44;

                        uzunlukbirimi_lenghttv = "yd";
                    }
                }

                // The second block repeats the same assignments, so the factors come out the same
                // on either side of the flag; only the toast depends on whether this is a later
                // change.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                }
                else {
                    if (arg2 == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                        }
                        else
                        {
                            ltype = 2.54;

                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }

                    if (arg2 == 1) {
                        if (s1_id == "metric") {
                            ltype = 1.0;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                        }
                        else
                        {
                            ltype = 30.48;

                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }

                    if (arg2 == 2) {
                        if (s1_id == "metric") {
                            ltype = 100.0;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                        }
                        else
                        {
                            ltype = 91.44;

                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }

                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinnerozel_tur.setGravity(Gravity.CENTER);

        // Every table adapter shares the same drop-down layout, so a newly added table needs its
        // own call here too.
        jish94adapter.setDropDownViewResource(R.layout.metal_slay);
        jisks90adapter.setDropDownViewResource(R.layout.metal_slay);
        jisksIbeamadapter.setDropDownViewResource(R.layout.metal_slay);
        hpileadapter.setDropDownViewResource(R.layout.metal_slay);
        ubadapter.setDropDownViewResource(R.layout.metal_slay);
        jstadapter.setDropDownViewResource(R.layout.metal_slay);
        ucadapter.setDropDownViewResource(R.layout.metal_slay);
        ubpadapter.setDropDownViewResource(R.layout.metal_slay);
        ipeadapter.setDropDownViewResource(R.layout.metal_slay);
        ipnadapter.setDropDownViewResource(R.layout.metal_slay);
        heaadapter.setDropDownViewResource(R.layout.metal_slay);
        hebadapter.setDropDownViewResource(R.layout.metal_slay);
        hemadapter.setDropDownViewResource(R.layout.metal_slay);
        hludapter.setDropDownViewResource(R.layout.metal_slay);
        hdcdadapter.setDropDownViewResource(R.layout.metal_slay);
        hpcdadapter.setDropDownViewResource(R.layout.metal_slay);

        // Each profile sets its weight per unit length (kg/m shown, metaltype = kg/m / 100)
        spinnerozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3)
            {
                // Only one standardby branch matches per call, and standardby 1 matches none, so
                // in dimension mode a pick in this spinner only updates tur_tv. A position with no
                // branch leaves metaltype and the label as they were.
                if (standardby == 2) {
                    // Row 0 of jis_h_94_08: 17 kg/m is stored as 0.17 kg per cm. With a 6 m length
                    // (ltype 100), ozeltur_bylenght gives 0.17 × 6 × 100 = 102 kg. The label text
                    // and metaltype are typed separately in every row, so metaltype must stay
                    // equal to the label ÷ 100.
                    if (arg2 == 0) {
                        metaltype = 0.17;
                        mozweightshow.setText("17");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.236;
                        mozweightshow.setText("23.6");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.14;
                        mozweightshow.setText("14");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.207;
                        mozweightshow.setText("20.7");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.178;
                        mozweightshow.setText("17.8");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.209;
                        mozweightshow.setText("20.9");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.299;
                        mozweightshow.setText("29.9");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.499;
                        mozweightshow.setText("49.9");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.251;
                        mozweightshow.setText("25.1");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.290;
                        mozweightshow.setText("29");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.436;
                        mozweightshow.setText("43.6");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.718;
                        mozweightshow.setText("71.8");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.320;
                        mozweightshow.setText("32");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.367;
                        mozweightshow.setText("36.7");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.558;
                        mozweightshow.setText("55.8");
                    }
                    if (arg2 == 16) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (arg2 == 17) {
                        metaltype = 0.412;
                        mozweightshow.setText("41.2");
                    }
                    if (arg2 == 18) {
                        metaltype = 0.494;
                        mozweightshow.setText("49.4");
                    }
                    if (arg2 == 19) {
                        metaltype = 0.781;
                        mozweightshow.setText("78.1");
                    }
                    if (arg2 == 20) {
                        metaltype = 1.350;
                        mozweightshow.setText("135");
                    }
                    if (arg2 == 21) {
                        metaltype = 0.561;
                        mozweightshow.setText("56.1");
                    }
                    if (arg2 == 22) {
                        metaltype = 0.655;
                        mozweightshow.setText("65.5");
                    }
                    if (arg2 == 23) {
                        metaltype = 1.050;
                        mozweightshow.setText("105");
                    }
                    if (arg2 == 24) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }
                    if (arg2 == 25) {
                        metaltype = 2.320;
                        mozweightshow.setText("232");
                    }
                    if (arg2 == 26) {
                        metaltype = 2.830;
                        mozweightshow.setText("283");
                    }
                    if (arg2 == 27) {
                        metaltype = 4.150;
                        mozweightshow.setText("415");
                    }
                    if (arg2 == 28) {
                        metaltype = 6.050;
                        mozweightshow.setText("605");
                    }
                    if (arg2 == 29) {
                        metaltype = 0.651;
                        mozweightshow.setText("65.1");
                    }
                    if (arg2 == 30) {
                        metaltype = 0.749;
                        mozweightshow.setText("74.9");
                    }
                    if (arg2 == 31) {
                        metaltype = 1.210;
                        mozweightshow.setText("121");
                    }
                    if (arg2 == 32) {
                        metaltype = 0.779;
                        mozweightshow.setText("77.9");
                    }
                    if (arg2 == 33) {
                        metaltype = 0.882;
                        mozweightshow.setText("88.2");
                    }
                    if (arg2 == 34) {
                        metaltype = 1.110;
                        mozweightshow.setText("111");
                    }
                    if (arg2 == 35) {
                        metaltype = 1.250;
                        mozweightshow.setText("125");
                    }
                    if (arg2 == 36) {
                        metaltype = 0.925;
                        mozweightshow.setText("92.5");
                    }
                    if (arg2 == 37) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }
                    if (arg2 == 38) {
                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }
                    if (arg2 == 39) {
                        metaltype = 1.470;
                        mozweightshow.setText("147");
                    }
                    if (arg2 == 40) {
                        metaltype = 1.700;
                        mozweightshow.setText("170");
                    }
                    if (arg2 == 41) {
                        metaltype = 1.630;
                        mozweightshow.setText("163");
                    }
                    if (arg2 == 42) {
                        metaltype = 1.820;
                        mozweightshow.setText("182");
                    }
                    if (arg2 == 43) {
                        metaltype = 1.880;
                        mozweightshow.setText("188");
                    }
                    if (arg2 == 44) {
                        metaltype = 2.070;
                        mozweightshow.setText("207");
                    }
                    if (arg2 == 45) {
                        metaltype = 2.100;
                        mozweightshow.setText("210");
                    }
                    if (arg2 == 46) {
                        metaltype = 2.400;
                        mozweightshow.setText("240");
                    }
                    if (arg2 == 47) {
                        metaltype = 2.830;
                        mozweightshow.setText("283");
                    }
                    if (arg2 == 48) {
                        metaltype = 3.040;
                        mozweightshow.setText("304");
                    }
                }

                // jis_ks_90_07 rows 0 to 79. Row 0 gives 0.172 kg per cm, so 12 m (1200 cm) weighs
                // 0.172 × 1200 = 206.4 kg.
                if (standardby == 3) {
                    if (arg2 == 0) {
                        metaltype = 0.172;
                        mozweightshow.setText("17.2");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.238;
                        mozweightshow.setText("23.8");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.140;
                        mozweightshow.setText("14");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.211;
                        mozweightshow.setText("21.1");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.315;
                        mozweightshow.setText("31.5");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.182;
                        mozweightshow.setText("18.2");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.213;
                        mozweightshow.setText("21.3");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.306;
                        mozweightshow.setText("30.6");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.499;
                        mozweightshow.setText("49.9");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.562;
                        mozweightshow.setText("56.2");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.657;
                        mozweightshow.setText("65.7");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.257;
                        mozweightshow.setText("25.7");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.296;
                        mozweightshow.setText("29.6");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.441;
                        mozweightshow.setText("44.1");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.644;
                        mozweightshow.setText("64.4");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.665;
                        mozweightshow.setText("66.5");
                    }
                    if (arg2 == 16) {
                        metaltype = 0.724;
                        mozweightshow.setText("72.4");
                    }
                    if (arg2 == 17) {
                        metaltype = 0.822;
                        mozweightshow.setText("82.2");
                    }
                    if (arg2 == 18) {
                        metaltype = 0.320;
                        mozweightshow.setText("32");
                    }
                    if (arg2 == 19) {
                        metaltype = 0.367;
                        mozweightshow.setText("36.7");
                    }
                    if (arg2 == 20) {
                        metaltype = 0.568;
                        mozweightshow.setText("56.8");
                    }
                    if (arg2 == 21) {
                        metaltype = 0.654;
                        mozweightshow.setText("65.4");
                    }
                    if (arg2 == 22) {
                        metaltype = 0.845;
                        mozweightshow.setText("84.5");
                    }
                    if (arg2 == 23) {
                        metaltype = 0.870;
                        mozweightshow.setText("87");
                    }
                    if (arg2 == 24) {
                        metaltype = 0.940;
                        mozweightshow.setText("94");
                    }
                    if (arg2 == 25) {
                        metaltype = 0.967;
                        mozweightshow.setText("96.7");
                    }
                    if (arg2 == 26) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 27) {
                        metaltype = 1.160;
                        mozweightshow.setText("116");
                    }
                    if (arg2 == 28) {
                        metaltype = 1.420;
                        mozweightshow.setText("142");
                    }
                    if (arg2 == 29) {
                        metaltype = 0.414;
                        mozweightshow.setText("41.4");
                    }
                    if (arg2 == 30) {
                        metaltype = 0.496;
                        mozweightshow.setText("49.6");
                    }
                    if (arg2 == 31) {
                        metaltype = 0.578;
                        mozweightshow.setText("57.8");
                    }
                    if (arg2 == 32) {
                        metaltype = 0.692;
                        mozweightshow.setText("69.2");
                    }
                    if (arg2 == 33) {
                        metaltype = 0.797;
                        mozweightshow.setText("79.7");
                    }
                    if (arg2 == 34) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 35) {
                        metaltype = 1.150;
                        mozweightshow.setText("115");
                    }
                    if (arg2 == 36) {
                        metaltype = 1.310;
                        mozweightshow.setText("131");
                    }
                    if (arg2 == 37) {
                        metaltype = 1.370;
                        mozweightshow.setText("137");
                    }
                    if (arg2 == 38) {
                        metaltype = 1.560;
                        mozweightshow.setText("156");
                    }
                    if (arg2 == 39) {
                        metaltype = 0.566;
                        mozweightshow.setText("56.6");
                    }
                    if (arg2 == 40) {
                        metaltype = 0.660;
                        mozweightshow.setText("66");
                    }
                    if (arg2 == 41) {
                        metaltype = 0.755;
                        mozweightshow.setText("75.5");
                    }
                    if (arg2 == 42) {
                        metaltype = 0.943;
                        mozweightshow.setText("94.3");
                    }
                    if (arg2 == 43) {
                        metaltype = 1.070;
                        mozweightshow.setText("107");
                    }
                    if (arg2 == 44) {
                        metaltype = 1.400;
                        mozweightshow.setText("140");
                    }
                    if (arg2 == 45) {
                        metaltype = 1.470;
                        mozweightshow.setText("147");
                    }
                    if (arg2 == 46) {
                        metaltype = 1.680;
                        mozweightshow.setText("168");
                    }
                    if (arg2 == 47) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }
                    if (arg2 == 48) {
                        metaltype = 1.970;
                        mozweightshow.setText("197");
                    }
                    if (arg2 == 49) {
                        metaltype = 2.000;
                        mozweightshow.setText("200");
                    }
                    if (arg2 == 50) {
                        metaltype = 2.320;
                        mozweightshow.setText("232");
                    }
                    if (arg2 == 51) {
                        metaltype = 2.830;
                        mozweightshow.setText("283");
                    }
                    if (arg2 == 52) {
                        metaltype = 4.150;
                        mozweightshow.setText("415");
                    }
                    if (arg2 == 53) {
                        metaltype = 6.050;
                        mozweightshow.setText("605");
                    }
                    if (arg2 == 54) {
                        metaltype = 0.662;
                        mozweightshow.setText("66.2");
                    }
                    if (arg2 == 55) {
                        metaltype = 0.760;
                        mozweightshow.setText("76");
                    }
                    if (arg2 == 56) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 57) {
                        metaltype = 1.240;
                        mozweightshow.setText("124");
                    }
                    if (arg2 == 58) {
                        metaltype = 0.795;
                        mozweightshow.setText("79.5");
                    }
                    if (arg2 == 59) {
                        metaltype = 0.896;
                        mozweightshow.setText("89.6");
                    }
                    if (arg2 == 60) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }
                    if (arg2 == 61) {
                        metaltype = 1.140;
                        mozweightshow.setText("114");
                    }
                    if (arg2 == 62) {
                        metaltype = 1.280;
                        mozweightshow.setText("128");
                    }
                    if (arg2 == 63) {
                        metaltype = 0.946;
                        mozweightshow.setText("94.6");
                    }
                    if (arg2 == 64) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 65) {
                        metaltype = 1.200;
                        mozweightshow.setText("120");
                    }
                    if (arg2 == 66) {
                        metaltype = 1.340;
                        mozweightshow.setText("134");
                    }
                    if (arg2 == 67) {
                        metaltype = 1.370;
                        mozweightshow.setText("137");
                    }
                    if (arg2 == 68) {
                        metaltype = 1.510;
                        mozweightshow.setText("151");
                    }
                    if (arg2 == 69) {
                        metaltype = 1.750;
                        mozweightshow.setText("175");
                    }
                    if (arg2 == 70) {
                        metaltype = 1.660;
                        mozweightshow.setText("166");
                    }
                    if (arg2 == 71) {
                        metaltype = 1.850;
                        mozweightshow.setText("185");
                    }
                    if (arg2 == 72) {
                        metaltype = 2.150;
                        mozweightshow.setText("215");
                    }
                    if (arg2 == 73) {
                        metaltype = 1.910;
                        mozweightshow.setText("191");
                    }
                    if (arg2 == 74) {
                        metaltype = 2.100;
                        mozweightshow.setText("210");
                    }
                    if (arg2 == 75) {
                        metaltype = 2.410;
                        mozweightshow.setText("241");
                    }
                    if (arg2 == 76) {
                        metaltype = 2.130;
                        mozweightshow.setText("213");
                    }
                    if (arg2 == 77) {
                        metaltype = 2.430;
                        mozweightshow.setText("243");
                    }
                    if (arg2 == 78) {
                        metaltype = 2.860;
                        mozweightshow.setText("286");
                    }
                    if (arg2 == 79) {
                        metaltype = 3.070;
                        mozweightshow.setText("307");
                    }
                }

                // jis_ks_i_beam rows 0 to 19. Row 0 at 12.9 kg/m with a 10 ft length: 0.129 × 10 ×
                // 30.48 × 2.204622 ≈ 86.68 lb.
                if (standardby == 4) {
                    if (arg2 == 0) {
                        metaltype = 0.129;
                        mozweightshow.setText("12.9");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.161;
                        mozweightshow.setText("16.1");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.171;
                        mozweightshow.setText("17.1");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.362;
                        mozweightshow.setText("36.2");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.236;
                        mozweightshow.setText("23.6");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.260;
                        mozweightshow.setText("26");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.504;
                        mozweightshow.setText("50.4");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.383;
                        mozweightshow.setText("38.3");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.555;
                        mozweightshow.setText("55.5");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.483;
                        mozweightshow.setText("48.3");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.655;
                        mozweightshow.setText("65.5");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.768;
                        mozweightshow.setText("76.8");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.585;
                        mozweightshow.setText("58.5");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.872;
                        mozweightshow.setText("87.2");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.720;
                        mozweightshow.setText("72");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.958;
                        mozweightshow.setText("95.8");
                    }
                    if (arg2 == 16) {
                        metaltype = 0.917;
                        mozweightshow.setText("91.7");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.150;
                        mozweightshow.setText("115");
                    }
                    if (arg2 == 18) {
                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }
                    if (arg2 == 19) {
                        metaltype = 1.760;
                        mozweightshow.setText("176");
                    }
                }

                // ks_h_pile rows 0 to 15. With row 0 (56.2 kg/m), ozeltur_byweight turns 1000 kg
                // into 1000 ÷ (0.562 × 100) ≈ 17.79 m.
                if (standardby == 5) {
                    if (arg2 == 0) {
                        metaltype = 0.562;
                        mozweightshow.setText("56.2");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.644;
                        mozweightshow.setText("64.4");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.822;
                        mozweightshow.setText("82.2");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.845;
                        mozweightshow.setText("84.5");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.940;
                        mozweightshow.setText("94");
                    }
                    if (arg2 == 5) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 6) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 7) {
                        metaltype = 1.310;
                        mozweightshow.setText("131");
                    }
                    if (arg2 == 8) {
                        metaltype = 1.370;
                        mozweightshow.setText("137");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.560;
                        mozweightshow.setText("156");
                    }
                    if (arg2 == 10) {
                        metaltype = 1.400;
                        mozweightshow.setText("140");
                    }
                    if (arg2 == 11) {
                        metaltype = 1.680;
                        mozweightshow.setText("168");
                    }
                    if (arg2 == 12) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }
                    if (arg2 == 13) {
                        metaltype = 1.970;
                        mozweightshow.setText("197");
                    }
                    if (arg2 == 14) {
                        metaltype = 2.320;
                        mozweightshow.setText("232");
                    }
                    if (arg2 == 15) {
                        metaltype = 2.830;
                        mozweightshow.setText("283");
                    }
                }

                // ipe_types rows 0 to 17; this if starts the else-if chain that covers standardby
                // 6 to 17. Row 0 is 6 kg/m, so 3000 mm (ltype 0.1) gives 0.06 × 3000 × 0.1 = 18
                // kg.
                if (standardby == 6) {
                    if (arg2 == 0) {
                        metaltype = 0.060;
                        mozweightshow.setText("6");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.081;
                        mozweightshow.setText("8.1");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.104;
                        mozweightshow.setText("10.4");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.129;
                        mozweightshow.setText("12.9");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.158;
                        mozweightshow.setText("15.8");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.188;
                        mozweightshow.setText("18.8");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.224;
                        mozweightshow.setText("22.4");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.262;
                        mozweightshow.setText("26.2");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.307;
                        mozweightshow.setText("30.7");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.361;
                        mozweightshow.setText("36.1");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.422;
                        mozweightshow.setText("42.2");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.491;
                        mozweightshow.setText("49.1");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.571;
                        mozweightshow.setText("57.1");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.663;
                        mozweightshow.setText("66.3");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.776;
                        mozweightshow.setText("77.6");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.907;
                        mozweightshow.setText("90.7");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.220;
                        mozweightshow.setText("122");
                    }
                }

                else if (standardby == 7) {
                    // ipn_types rows 0 to 20. Row 0 needs four decimals, 0.0594, to keep 5.94 kg/m
                    // exact; 2 m then weighs 0.0594 × 200 = 11.88 kg.
                    if (arg2 == 0) {
                        metaltype = 0.0594;
                        mozweightshow.setText("5.94");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.0834;
                        mozweightshow.setText("8.34");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.111;
                        mozweightshow.setText("11.1");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.143;
                        mozweightshow.setText("14.3");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.179;
                        mozweightshow.setText("17.9");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.219;
                        mozweightshow.setText("21.9");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.262;
                        mozweightshow.setText("26.2");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.362;
                        mozweightshow.setText("36.2");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.479;
                        mozweightshow.setText("47.9");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.542;
                        mozweightshow.setText("54.2");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.610;
                        mozweightshow.setText("61");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.680;
                        mozweightshow.setText("68");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.761;
                        mozweightshow.setText("76.1");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.840;
                        mozweightshow.setText("84");
                    }
                    if (arg2 == 16) {
                        metaltype = 0.924;
                        mozweightshow.setText("92.4");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.150;
                        mozweightshow.setText("115");
                    }
                    if (arg2 == 18) {
                        metaltype = 1.410;
                        mozweightshow.setText("141");
                    }
                    if (arg2 == 19) {
                        metaltype = 1.660;
                        mozweightshow.setText("166");
                    }
                    if (arg2 == 20) {
                        metaltype = 1.990;
                        mozweightshow.setText("199");
                    }
                }

                else if (standardby == 8) {
                    // hea_types rows 0 to 23. With row 0 (16.7 kg/m), five pieces of 6 m give
                    // 100.2 kg each and 501 kg in total.
                    if (arg2 == 0) {
                        metaltype = 0.167;
                        mozweightshow.setText("16.7");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.199;
                        mozweightshow.setText("19.9");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.247;
                        mozweightshow.setText("24.7");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.304;
                        mozweightshow.setText("30.4");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.355;
                        mozweightshow.setText("35.5");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.423;
                        mozweightshow.setText("42.3");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.505;
                        mozweightshow.setText("50.5");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.603;
                        mozweightshow.setText("60.3");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.764;
                        mozweightshow.setText("76.4");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.883;
                        mozweightshow.setText("88.3");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.976;
                        mozweightshow.setText("97.6");
                    }
                    if (arg2 == 12) {
                        metaltype = 1.050;
                        mozweightshow.setText("105");
                    }
                    if (arg2 == 13) {
                        metaltype = 1.120;
                        mozweightshow.setText("112");
                    }
                    if (arg2 == 14) {
                        metaltype = 1.250;
                        mozweightshow.setText("125");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.400;
                        mozweightshow.setText("140");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.550;
                        mozweightshow.setText("155");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.660;
                        mozweightshow.setText("166");
                    }
                    if (arg2 == 18) {
                        metaltype = 1.780;
                        mozweightshow.setText("178");
                    }
                    if (arg2 == 19) {
                        metaltype = 1.900;
                        mozweightshow.setText("190");
                    }
                    if (arg2 == 20) {
                        metaltype = 2.040;
                        mozweightshow.setText("204");
                    }
                    if (arg2 == 21) {
                        metaltype = 2.240;
                        mozweightshow.setText("224");
                    }
                    if (arg2 == 22) {
                        metaltype = 2.520;
                        mozweightshow.setText("252");
                    }
                    if (arg2 == 23) {
                        metaltype = 2.720;
                        mozweightshow.setText("272");
                    }
                }

                else if (standardby == 9) {
                    // heb_types rows 0 to 23. Row 0 at 20.4 kg/m: 6 m weighs 122.4 kg, and a price
                    // of 3 per kg gives 367.2, shown as "367".
                    if (arg2 == 0) {
                        metaltype = 0.204;
                        mozweightshow.setText("20.4");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.267;
                        mozweightshow.setText("26.7");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.337;
                        mozweightshow.setText("33.7");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.426;
                        mozweightshow.setText("42.6");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.613;
                        mozweightshow.setText("61.3");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.715;
                        mozweightshow.setText("71.5");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.832;
                        mozweightshow.setText("83.2");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }
                    if (arg2 == 10) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }
                    if (arg2 == 11) {
                        metaltype = 1.270;
                        mozweightshow.setText("127");
                    }
                    if (arg2 == 12) {
                        metaltype = 1.340;
                        mozweightshow.setText("134");
                    }
                    if (arg2 == 13) {
                        metaltype = 1.420;
                        mozweightshow.setText("142");
                    }
                    if (arg2 == 14) {
                        metaltype = 1.550;
                        mozweightshow.setText("155");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.710;
                        mozweightshow.setText("171");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.870;
                        mozweightshow.setText("187");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.990;
                        mozweightshow.setText("199");
                    }
                    if (arg2 == 18) {
                        metaltype = 2.120;
                        mozweightshow.setText("212");
                    }
                    if (arg2 == 19) {
                        metaltype = 2.250;
                        mozweightshow.setText("225");
                    }
                    if (arg2 == 20) {
                        metaltype = 2.410;
                        mozweightshow.setText("241");
                    }
                    if (arg2 == 21) {
                        metaltype = 2.620;
                        mozweightshow.setText("262");
                    }
                    if (arg2 == 22) {
                        metaltype = 2.910;
                        mozweightshow.setText("291");
                    }
                    if (arg2 == 23) {
                        metaltype = 3.140;
                        mozweightshow.setText("314");
                    }
                }

                else if (standardby == 10) {
                    // hem_types rows 0 to 23. Row 5 keeps a decimal in both places (103.7 and
                    // 1.037), so the ÷ 100 rule still holds.
                    if (arg2 == 0) {
                        metaltype = 0.418;
                        mozweightshow.setText("41.8");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.521;
                        mozweightshow.setText("52.1");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.632;
                        mozweightshow.setText("63.2");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.762;
                        mozweightshow.setText("76.2");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }
                    if (arg2 == 5) {
                        metaltype = 1.037;
                        mozweightshow.setText("103.7");
                    }
                    if (arg2 == 6) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }
                    if (arg2 == 7) {
                        metaltype = 1.570;
                        mozweightshow.setText("157");
                    }
                    if (arg2 == 8) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.890;
                        mozweightshow.setText("189");
                    }
                    if (arg2 == 10) {
                        metaltype = 2.380;
                        mozweightshow.setText("238");
                    }
                    if (arg2 == 11) {
                        metaltype = 2.450;
                        mozweightshow.setText("245");
                    }
                    if (arg2 == 12) {
                        metaltype = 2.480;
                        mozweightshow.setText("248");
                    }
                    if (arg2 == 13) {
                        metaltype = 2.500;
                        mozweightshow.setText("250");
                    }
                    if (arg2 == 14) {
                        metaltype = 2.560;
                        mozweightshow.setText("256");
                    }
                    if (arg2 == 15) {
                        metaltype = 2.630;
                        mozweightshow.setText("263");
                    }
                    if (arg2 == 16) {
                        metaltype = 2.700;
                        mozweightshow.setText("270");
                    }
                    if (arg2 == 17) {
                        metaltype = 2.780;
                        mozweightshow.setText("278");
                    }
                    if (arg2 == 18) {
                        metaltype = 2.850;
                        mozweightshow.setText("285");
                    }
                    if (arg2 == 19) {
                        metaltype = 2.930;
                        mozweightshow.setText("293");
                    }
                    if (arg2 == 20) {
                        metaltype = 3.010;
                        mozweightshow.setText("301");
                    }
                    if (arg2 == 21) {
                        metaltype = 3.170;
                        mozweightshow.setText("317");
                    }
                    if (arg2 == 22) {
                        metaltype = 3.330;
                        mozweightshow.setText("333");
                    }
                    if (arg2 == 23) {
                        metaltype = 3.490;
                        mozweightshow.setText("349");
                    }
                }

                else if (standardby == 11) {
                    // hl_types rows 0 to 27. The values rise in three separate runs (rows 0–11,
                    // 12–23 and 24–27), so the order is not sorted by weight; only position
                    // matching with the array matters.
                    if (arg2 == 0) {
                        metaltype = 3.440;
                        mozweightshow.setText("344");
                    }
                    if (arg2 == 1) {
                        metaltype = 3.680;
                        mozweightshow.setText("368");
                    }
                    if (arg2 == 2) {
                        metaltype = 3.900;
                        mozweightshow.setText("390");
                    }
                    if (arg2 == 3) {
                        metaltype = 4.200;
                        mozweightshow.setText("420");
                    }
                    if (arg2 == 4) {
                        metaltype = 4.490;
                        mozweightshow.setText("449");
                    }
                    if (arg2 == 5) {
                        metaltype = 4.910;
                        mozweightshow.setText("491");
                    }
                    if (arg2 == 6) {
                        metaltype = 5.370;
                        mozweightshow.setText("537");
                    }
                    if (arg2 == 7) {
                        metaltype = 5.880;
                        mozweightshow.setText("588");
                    }
                    if (arg2 == 8) {
                        metaltype = 6.560;
                        mozweightshow.setText("656");
                    }
                    if (arg2 == 9) {
                        metaltype = 7.250;
                        mozweightshow.setText("725");
                    }
                    if (arg2 == 10) {
                        metaltype = 7.870;
                        mozweightshow.setText("787");
                    }
                    if (arg2 == 11) {
                        metaltype = 9.700;
                        mozweightshow.setText("970");
                    }
                    if (arg2 == 12) {
                        metaltype = 2.960;
                        mozweightshow.setText("296");
                    }
                    if (arg2 == 13) {
                        metaltype = 3.210;
                        mozweightshow.setText("321");
                    }
                    if (arg2 == 14) {
                        metaltype = 3.710;
                        mozweightshow.setText("371");
                    }
                    if (arg2 == 15) {
                        metaltype = 4.120;
                        mozweightshow.setText("412");
                    }
                    if (arg2 == 16) {
                        metaltype = 4.430;
                        mozweightshow.setText("443");
                    }
                    if (arg2 == 17) {
                        metaltype = 4.830;
                        mozweightshow.setText("483");
                    }
                    if (arg2 == 18) {
                        metaltype = 5.390;
                        mozweightshow.setText("539");
                    }
                    if (arg2 == 19) {
                        metaltype = 5.540;
                        mozweightshow.setText("554");
                    }
                    if (arg2 == 20) {
                        metaltype = 5.910;
                        mozweightshow.setText("591");
                    }
                    if (arg2 == 21) {
                        metaltype = 6.420;
                        mozweightshow.setText("642");
                    }
                    if (arg2 == 22) {
                        metaltype = 7.480;
                        mozweightshow.setText("748");
                    }
                    if (arg2 == 23) {
                        metaltype = 8.830;
                        mozweightshow.setText("883");
                    }
                    if (arg2 == 24) {
                        metaltype = 3.430;
                        mozweightshow.setText("343");
                    }
                    if (arg2 == 25) {
                        metaltype = 3.900;
                        mozweightshow.setText("390");
                    }
                    if (arg2 == 26) {
                        metaltype = 4.330;
                        mozweightshow.setText("433");
                    }
                    if (arg2 == 27) {
                        metaltype = 4.990;
                        mozweightshow.setText("499");
                    }
                }

                else if (standardby == 12) {
                    // hd_types rows 0 to 37. Row 37 gives metaltype 10.86, the largest per-cm
                    // figure in these tables, so 1 m weighs 1086 kg.
                    if (arg2 == 0) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (arg2 == 3) {
                        metaltype = 1.140;
                        mozweightshow.setText("114");
                    }
                    if (arg2 == 4) {
                        metaltype = 1.420;
                        mozweightshow.setText("142");
                    }
                    if (arg2 == 5) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.976;
                        mozweightshow.setText("97.6");
                    }
                    if (arg2 == 8) {
                        metaltype = 1.270;
                        mozweightshow.setText("127");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.580;
                        mozweightshow.setText("158");
                    }
                    if (arg2 == 10) {
                        metaltype = 1.980;
                        mozweightshow.setText("198");
                    }
                    if (arg2 == 11) {
                        metaltype = 2.450;
                        mozweightshow.setText("245");
                    }
                    if (arg2 == 12) {
                        metaltype = 3.000;
                        mozweightshow.setText("300");
                    }
                    if (arg2 == 13) {
                        metaltype = 1.340;
                        mozweightshow.setText("134");
                    }
                    if (arg2 == 14) {
                        metaltype = 1.470;
                        mozweightshow.setText("147");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.620;
                        mozweightshow.setText("162");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.790;
                        mozweightshow.setText("179");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.960;
                        mozweightshow.setText("196");
                    }
                    if (arg2 == 18) {
                        metaltype = 1.870;
                        mozweightshow.setText("187");
                    }
                    if (arg2 == 19) {
                        metaltype = 2.160;
                        mozweightshow.setText("216");
                    }
                    if (arg2 == 20) {
                        metaltype = 2.370;
                        mozweightshow.setText("237");
                    }
                    if (arg2 == 21) {
                        metaltype = 2.620;
                        mozweightshow.setText("262");
                    }
                    if (arg2 == 22) {
                        metaltype = 2.870;
                        mozweightshow.setText("287");
                    }
                    if (arg2 == 23) {
                        metaltype = 3.140;
                        mozweightshow.setText("314");
                    }
                    if (arg2 == 24) {
                        metaltype = 3.470;
                        mozweightshow.setText("347");
                    }
                    if (arg2 == 25) {
                        metaltype = 3.820;
                        mozweightshow.setText("382");
                    }
                    if (arg2 == 26) {
                        metaltype = 4.210;
                        mozweightshow.setText("421");
                    }
                    if (arg2 == 27) {
                        metaltype = 4.630;
                        mozweightshow.setText("463");
                    }
                    if (arg2 == 28) {
                        metaltype = 5.090;
                        mozweightshow.setText("509");
                    }
                    if (arg2 == 29) {
                        metaltype = 5.510;
                        mozweightshow.setText("551");
                    }
                    if (arg2 == 30) {
                        metaltype = 5.920;
                        mozweightshow.setText("592");
                    }
                    if (arg2 == 31) {
                        metaltype = 6.340;
                        mozweightshow.setText("634");
                    }
                    if (arg2 == 32) {
                        metaltype = 6.770;
                        mozweightshow.setText("677");
                    }
                    if (arg2 == 33) {
                        metaltype = 7.440;
                        mozweightshow.setText("744");
                    }
                    if (arg2 == 34) {
                        metaltype = 8.180;
                        mozweightshow.setText("818");
                    }
                    if (arg2 == 35) {
                        metaltype = 9.000;
                        mozweightshow.setText("900");
                    }
                    if (arg2 == 36) {
                        metaltype = 9.900;
                        mozweightshow.setText("990");
                    }
                    if (arg2 == 37) {
                        metaltype = 10.860;
                        mozweightshow.setText("1086");
                    }
                }

                else if (standardby == 13) {
                    // hp_types rows 0 to 30.
                    if (arg2 == 0) {
                        metaltype = 0.425;
                        mozweightshow.setText("42.5");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.535;
                        mozweightshow.setText("53.5");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.572;
                        mozweightshow.setText("57.2");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.750;
                        mozweightshow.setText("75");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.873;
                        mozweightshow.setText("87.3");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }
                    if (arg2 == 8) {
                        metaltype = 1.100;
                        mozweightshow.setText("110");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.260;
                        mozweightshow.setText("126");
                    }
                    if (arg2 == 10) {
                        metaltype = 1.490;
                        mozweightshow.setText("149");
                    }
                    if (arg2 == 11) {
                        metaltype = 1.800;
                        mozweightshow.setText("180");
                    }
                    if (arg2 == 12) {
                        metaltype = 1.860;
                        mozweightshow.setText("186");
                    }
                    if (arg2 == 13) {
                        metaltype = 2.230;
                        mozweightshow.setText("223");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.885;
                        mozweightshow.setText("88.5");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.470;
                        mozweightshow.setText("147");
                    }
                    if (arg2 == 18) {
                        metaltype = 1.840;
                        mozweightshow.setText("184");
                    }
                    if (arg2 == 19) {
                        metaltype = 1.090;
                        mozweightshow.setText("109");
                    }
                    if (arg2 == 20) {
                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }
                    if (arg2 == 21) {
                        metaltype = 1.520;
                        mozweightshow.setText("152");
                    }
                    if (arg2 == 22) {
                        metaltype = 1.740;
                        mozweightshow.setText("174");
                    }
                    if (arg2 == 23) {
                        metaltype = 1.800;
                        mozweightshow.setText("180");
                    }
                    if (arg2 == 24) {
                        metaltype = 1.220;
                        mozweightshow.setText("122");
                    }
                    if (arg2 == 25) {
                        metaltype = 1.400;
                        mozweightshow.setText("140");
                    }
                    if (arg2 == 26) {
                        metaltype = 1.580;
                        mozweightshow.setText("158");
                    }
                    if (arg2 == 27) {
                        metaltype = 1.760;
                        mozweightshow.setText("176");
                    }
                    if (arg2 == 28) {
                        metaltype = 1.940;
                        mozweightshow.setText("194");
                    }
                    if (arg2 == 29) {
                        metaltype = 2.130;
                        mozweightshow.setText("213");
                    }
                    if (arg2 == 30) {
                        metaltype = 2.310;
                        mozweightshow.setText("231");
                    }
                }

                else if (standardby == 14) {
                    // ub rows 0 to 95. Labels with one decimal, such as 105.8, go with
                    // three-decimal metaltype values, such as 1.058.
                    if (arg2 == 0) {
                        metaltype = 0.130;
                        mozweightshow.setText("13");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.160;
                        mozweightshow.setText("16");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.190;
                        mozweightshow.setText("19");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.231;
                        mozweightshow.setText("23.1");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.251;
                        mozweightshow.setText("25.1");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.300;
                        mozweightshow.setText("30");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.220;
                        mozweightshow.setText("22");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.252;
                        mozweightshow.setText("25.2");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.283;
                        mozweightshow.setText("28.3");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.370;
                        mozweightshow.setText("37");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.430;
                        mozweightshow.setText("43");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.248;
                        mozweightshow.setText("24.8");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.282;
                        mozweightshow.setText("28.2");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.328;
                        mozweightshow.setText("32.8");
                    }
                    if (arg2 == 15) {
                        metaltype = 0.370;
                        mozweightshow.setText("37");
                    }
                    if (arg2 == 16) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }
                    if (arg2 == 17) {
                        metaltype = 0.481;
                        mozweightshow.setText("48.1");
                    }
                    if (arg2 == 18) {
                        metaltype = 0.403;
                        mozweightshow.setText("40.3");
                    }
                    if (arg2 == 19) {
                        metaltype = 0.461;
                        mozweightshow.setText("46.1");
                    }
                    if (arg2 == 20) {
                        metaltype = 0.540;
                        mozweightshow.setText("54");
                    }
                    if (arg2 == 21) {
                        metaltype = 0.331;
                        mozweightshow.setText("33.1");
                    }
                    if (arg2 == 22) {
                        metaltype = 0.391;
                        mozweightshow.setText("39.1");
                    }
                    if (arg2 == 23) {
                        metaltype = 0.450;
                        mozweightshow.setText("45");
                    }
                    if (arg2 == 24) {
                        metaltype = 0.510;
                        mozweightshow.setText("51");
                    }
                    if (arg2 == 25) {
                        metaltype = 0.570;
                        mozweightshow.setText("57");
                    }
                    if (arg2 == 26) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (arg2 == 27) {
                        metaltype = 0.390;
                        mozweightshow.setText("39");
                    }
                    if (arg2 == 28) {
                        metaltype = 0.460;
                        mozweightshow.setText("46");
                    }
                    if (arg2 == 29) {
                        metaltype = 0.533;
                        mozweightshow.setText("53.3");
                    }
                    if (arg2 == 30) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (arg2 == 31) {
                        metaltype = 0.601;
                        mozweightshow.setText("60.1");
                    }
                    if (arg2 == 32) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (arg2 == 33) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (arg2 == 34) {
                        metaltype = 0.853;
                        mozweightshow.setText("85.3");
                    }
                    if (arg2 == 35) {
                        metaltype = 0.523;
                        mozweightshow.setText("52.3");
                    }
                    if (arg2 == 36) {
                        metaltype = 0.598;
                        mozweightshow.setText("59.8");
                    }
                    if (arg2 == 37) {
                        metaltype = 0.672;
                        mozweightshow.setText("67.2");
                    }
                    if (arg2 == 38) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (arg2 == 39) {
                        metaltype = 0.821;
                        mozweightshow.setText("82.1");
                    }
                    if (arg2 == 40) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (arg2 == 41) {
                        metaltype = 0.743;
                        mozweightshow.setText("74.3");
                    }
                    if (arg2 == 42) {
                        metaltype = 0.820;
                        mozweightshow.setText("82");
                    }
                    if (arg2 == 43) {
                        metaltype = 0.893;
                        mozweightshow.setText("89.3");
                    }
                    if (arg2 == 44) {
                        metaltype = 0.983;
                        mozweightshow.setText("98.3");
                    }
                    if (arg2 == 45) {
                        metaltype = 1.058;
                        mozweightshow.setText("105.8");
                    }
                    if (arg2 == 46) {
                        metaltype = 1.333;
                        mozweightshow.setText("133.3");
                    }
                    if (arg2 == 47) {
                        metaltype = 1.614;
                        mozweightshow.setText("161.4");
                    }
                    if (arg2 == 48) {
                        metaltype = 0.657;
                        mozweightshow.setText("65.7");
                    }
                    if (arg2 == 49) {
                        metaltype = 0.747;
                        mozweightshow.setText("74.7");
                    }
                    if (arg2 == 50) {
                        metaltype = 0.848;
                        mozweightshow.setText("84.8");
                    }
                    if (arg2 == 51) {
                        metaltype = 0.822;
                        mozweightshow.setText("82.2");
                    }
                    if (arg2 == 52) {
                        metaltype = 0.921;
                        mozweightshow.setText("92.1");
                    }
                    if (arg2 == 53) {
                        metaltype = 1.010;
                        mozweightshow.setText("101");
                    }
                    if (arg2 == 54) {
                        metaltype = 1.090;
                        mozweightshow.setText("109");
                    }
                    if (arg2 == 55) {
                        metaltype = 1.220;
                        mozweightshow.setText("122");
                    }
                    if (arg2 == 56) {
                        metaltype = 1.383;
                        mozweightshow.setText("138.3");
                    }
                    if (arg2 == 57) {
                        metaltype = 1.506;
                        mozweightshow.setText("150.6");
                    }
                    if (arg2 == 58) {
                        metaltype = 1.815;
                        mozweightshow.setText("181.5");
                    }
                    if (arg2 == 59) {
                        metaltype = 2.188;
                        mozweightshow.setText("218.8");
                    }
                    if (arg2 == 60) {
                        metaltype = 2.733;
                        mozweightshow.setText("273.3");
                    }
                    if (arg2 == 61) {
                        metaltype = 0.818;
                        mozweightshow.setText("81.8");
                    }
                    if (arg2 == 62) {
                        metaltype = 0.922;
                        mozweightshow.setText("92.2");
                    }
                    if (arg2 == 63) {
                        metaltype = 1.003;
                        mozweightshow.setText("100.3");
                    }
                    if (arg2 == 64) {
                        metaltype = 1.012;
                        mozweightshow.setText("101.2");
                    }
                    if (arg2 == 65) {
                        metaltype = 1.130;
                        mozweightshow.setText("113");
                    }
                    if (arg2 == 66) {
                        metaltype = 1.251;
                        mozweightshow.setText("125.1");
                    }
                    if (arg2 == 67) {
                        metaltype = 1.399;
                        mozweightshow.setText("139.9");
                    }
                    if (arg2 == 68) {
                        metaltype = 1.492;
                        mozweightshow.setText("149.2");
                    }
                    if (arg2 == 69) {
                        metaltype = 1.790;
                        mozweightshow.setText("179");
                    }
                    if (arg2 == 70) {
                        metaltype = 2.381;
                        mozweightshow.setText("238.1");
                    }
                    if (arg2 == 71) {
                        metaltype = 1.252;
                        mozweightshow.setText("125.2");
                    }
                    if (arg2 == 72) {
                        metaltype = 1.401;
                        mozweightshow.setText("140.1");
                    }
                    if (arg2 == 73) {
                        metaltype = 1.524;
                        mozweightshow.setText("152.4");
                    }
                    if (arg2 == 74) {
                        metaltype = 1.702;
                        mozweightshow.setText("170.2");
                    }
                    if (arg2 == 75) {
                        metaltype = 1.339;
                        mozweightshow.setText("133.9");
                    }
                    if (arg2 == 76) {
                        metaltype = 1.469;
                        mozweightshow.setText("146.9");
                    }
                    if (arg2 == 77) {
                        metaltype = 1.730;
                        mozweightshow.setText("173");
                    }
                    if (arg2 == 78) {
                        metaltype = 1.968;
                        mozweightshow.setText("196.8");
                    }
                    if (arg2 == 79) {
                        metaltype = 1.759;
                        mozweightshow.setText("175.9");
                    }
                    if (arg2 == 80) {
                        metaltype = 1.938;
                        mozweightshow.setText("193.8");
                    }
                    if (arg2 == 81) {
                        metaltype = 2.265;
                        mozweightshow.setText("226.5");
                    }
                    if (arg2 == 82) {
                        metaltype = 2.009;
                        mozweightshow.setText("200.9");
                    }
                    if (arg2 == 83) {
                        metaltype = 2.242;
                        mozweightshow.setText("224.2");
                    }
                    if (arg2 == 84) {
                        metaltype = 2.534;
                        mozweightshow.setText("253.4");
                    }
                    if (arg2 == 85) {
                        metaltype = 2.891;
                        mozweightshow.setText("289.1");
                    }
                    if (arg2 == 86) {
                        metaltype = 3.433;
                        mozweightshow.setText("343.3");
                    }
                    if (arg2 == 87) {
                        metaltype = 3.880;
                        mozweightshow.setText("388");
                    }
                    if (arg2 == 88) {
                        metaltype = 2.220;
                        mozweightshow.setText("222");
                    }
                    if (arg2 == 89) {
                        metaltype = 2.487;
                        mozweightshow.setText("248.7");
                    }
                    if (arg2 == 90) {
                        metaltype = 2.723;
                        mozweightshow.setText("272.3");
                    }
                    if (arg2 == 91) {
                        metaltype = 3.143;
                        mozweightshow.setText("314.3");
                    }
                    if (arg2 == 92) {
                        metaltype = 3.494;
                        mozweightshow.setText("349.4");
                    }
                    if (arg2 == 93) {
                        metaltype = 3.927;
                        mozweightshow.setText("392.7");
                    }
                    if (arg2 == 94) {
                        metaltype = 4.370;
                        mozweightshow.setText("437");
                    }
                    if (arg2 == 95) {
                        metaltype = 4.867;
                        mozweightshow.setText("486.7");
                    }
                }

                else if (standardby == 15) {
                    // joists rows 0 to 12. The values are not in ascending order (row 4 is 7.5
                    // kg/m), so the array order alone decides which row gets which value.
                    if (arg2 == 0) {
                        metaltype = 0.150;
                        mozweightshow.setText("15");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.128;
                        mozweightshow.setText("12.8");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.195;
                        mozweightshow.setText("19.5");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.230;
                        mozweightshow.setText("23");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.075;
                        mozweightshow.setText("7.5");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.271;
                        mozweightshow.setText("27.1");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.293;
                        mozweightshow.setText("29.3");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.269;
                        mozweightshow.setText("26.9");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.165;
                        mozweightshow.setText("16.5");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.373;
                        mozweightshow.setText("37.3");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.523;
                        mozweightshow.setText("52.3");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.820;
                        mozweightshow.setText("82");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.372;
                        mozweightshow.setText("37.2");
                    }
                }

                else if (standardby == 16) {
                    // uc rows 0 to 35.
                    if (arg2 == 0) {
                        metaltype = 0.230;
                        mozweightshow.setText("23");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.300;
                        mozweightshow.setText("30");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.370;
                        mozweightshow.setText("37");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.440;
                        mozweightshow.setText("44");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }
                    if (arg2 == 5) {
                        metaltype = 0.461;
                        mozweightshow.setText("46.1");
                    }
                    if (arg2 == 6) {
                        metaltype = 0.520;
                        mozweightshow.setText("52");
                    }
                    if (arg2 == 7) {
                        metaltype = 0.600;
                        mozweightshow.setText("60");
                    }
                    if (arg2 == 8) {
                        metaltype = 0.710;
                        mozweightshow.setText("71");
                    }
                    if (arg2 == 9) {
                        metaltype = 0.861;
                        mozweightshow.setText("86.1");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.996;
                        mozweightshow.setText("99.6");
                    }
                    if (arg2 == 11) {
                        metaltype = 1.135;
                        mozweightshow.setText("113.5");
                    }
                    if (arg2 == 12) {
                        metaltype = 1.275;
                        mozweightshow.setText("127.5");
                    }
                    if (arg2 == 13) {
                        metaltype = 0.731;
                        mozweightshow.setText("73.1");
                    }
                    if (arg2 == 14) {
                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.071;
                        mozweightshow.setText("107.1");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.320;
                        mozweightshow.setText("132");
                    }
                    if (arg2 == 17) {
                        metaltype = 1.671;
                        mozweightshow.setText("167.1");
                    }
                    if (arg2 == 18) {
                        metaltype = 0.969;
                        mozweightshow.setText("96.9");
                    }
                    if (arg2 == 19) {
                        metaltype = 1.179;
                        mozweightshow.setText("117.9");
                    }
                    if (arg2 == 20) {
                        metaltype = 1.369;
                        mozweightshow.setText("136.9");
                    }
                    if (arg2 == 21) {
                        metaltype = 1.581;
                        mozweightshow.setText("158.1");
                    }
                    if (arg2 == 22) {
                        metaltype = 1.981;
                        mozweightshow.setText("198.1");
                    }
                    if (arg2 == 23) {
                        metaltype = 2.400;
                        mozweightshow.setText("240");
                    }
                    if (arg2 == 24) {
                        metaltype = 2.829;
                        mozweightshow.setText("282.9");
                    }
                    if (arg2 == 25) {
                        metaltype = 1.290;
                        mozweightshow.setText("129");
                    }
                    if (arg2 == 26) {
                        metaltype = 1.529;
                        mozweightshow.setText("152.9");
                    }
                    if (arg2 == 27) {
                        metaltype = 1.770;
                        mozweightshow.setText("177");
                    }
                    if (arg2 == 28) {
                        metaltype = 2.019;
                        mozweightshow.setText("201.9");
                    }
                    if (arg2 == 29) {
                        metaltype = 2.351;
                        mozweightshow.setText("235.1");
                    }
                    if (arg2 == 30) {
                        metaltype = 2.871;
                        mozweightshow.setText("287.1");
                    }
                    if (arg2 == 31) {
                        metaltype = 3.399;
                        mozweightshow.setText("339.9");
                    }
                    if (arg2 == 32) {
                        metaltype = 3.930;
                        mozweightshow.setText("393");
                    }
                    if (arg2 == 33) {
                        metaltype = 4.670;
                        mozweightshow.setText("467");
                    }
                    if (arg2 == 34) {
                        metaltype = 5.510;
                        mozweightshow.setText("551");
                    }
                    if (arg2 == 35) {
                        metaltype = 6.339;
                        mozweightshow.setText("633.9");
                    }
                }

                else if (standardby == 17) {
                    // ubp rows 0 to 16, listed in their own order as in the array.
                    if (arg2 == 0) {
                        metaltype = 0.539;
                        mozweightshow.setText("53.9");
                    }
                    if (arg2 == 1) {
                        metaltype = 0.449;
                        mozweightshow.setText("44.9");
                    }
                    if (arg2 == 2) {
                        metaltype = 0.851;
                        mozweightshow.setText("85.1");
                    }
                    if (arg2 == 3) {
                        metaltype = 0.710;
                        mozweightshow.setText("71");
                    }
                    if (arg2 == 4) {
                        metaltype = 0.630;
                        mozweightshow.setText("63");
                    }
                    if (arg2 == 5) {
                        metaltype = 2.229;
                        mozweightshow.setText("222.9");
                    }
                    if (arg2 == 6) {
                        metaltype = 1.860;
                        mozweightshow.setText("186");
                    }
                    if (arg2 == 7) {
                        metaltype = 1.491;
                        mozweightshow.setText("149.1");
                    }
                    if (arg2 == 8) {
                        metaltype = 1.261;
                        mozweightshow.setText("126.1");
                    }
                    if (arg2 == 9) {
                        metaltype = 1.100;
                        mozweightshow.setText("110");
                    }
                    if (arg2 == 10) {
                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }
                    if (arg2 == 11) {
                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }
                    if (arg2 == 12) {
                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }
                    if (arg2 == 13) {
                        metaltype = 1.739;
                        mozweightshow.setText("173.9");
                    }
                    if (arg2 == 14) {
                        metaltype = 1.520;
                        mozweightshow.setText("152");
                    }
                    if (arg2 == 15) {
                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }
                    if (arg2 == 16) {
                        metaltype = 1.089;
                        mozweightshow.setText("108.9");
                    }
                }

                // Saves the visible profile name for the summaries built by ozeltur_bylenght and
                // ozeltur_byweight; it runs for every standardby, including 1.
                tur_tv = spinnerozel_tur.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Result unit spinner: position 0 is kg with metres, position 1 is lb with feet. It drives
        // kgkatagirlik and the unit captions.
        Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);

        spinneragirlik.setGravity(Gravity.CENTER);

        // Disabled, so only the unit system listener moves it, keeping kg with metric dimensions
        // and lb with imperial ones.
        spinneragirlik.setEnabled(false);

        ArrayAdapter alatlar3adapter = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);

        alatlar3adapter.setDropDownViewResource(R.layout.metal_slay);

        spinneragirlik.setAdapter(alatlar3adapter);

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Restores the saved result unit; the unit system listener may replace it on a later
        // change.
        id = this.prefs.getInt("last_val6", 0);
        spinneragirlik.setSelection(id);
        spinneragirlik.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3)
            {
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                // Saved as last_val6 on every callback, so the value the unit system listener
                // forces is also stored.
                editor.putInt("last_val6", arg2);

                editor.apply();
                // Position 0: factor 1, captions metre and kg. A weight of 102 kg with 17 kg/m
                // gives 6 m.
                if (arg2 == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                }
                if (arg2 == 1) {
                    // Position 1: lb and ft. 100 lb with 17 kg/m gives 100 × 1.48816273 ÷ 17 ≈
                    // 8.754 ft, since 100 lb is 45.359 kg, or 2.668 m.
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }

                // As in the other spinners, both sides of the flag end in the same state; this
                // listener shows no toast either way.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                }
                else {
                    if (arg2 == 0) {
                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                    }
                    if (arg2 == 1) {
                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // With no saved name the label shows the steel string resource; otherwise it shows the
        // name last chosen in the metal picker.
        String restoredText = prefs.getString("selected_metal", null);
        if (restoredText == null) {
            mmetalshow.setText(getText(R.string.steel));
        }
        else
        {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // With no saved density the steel default applies: label "7.85" and metaltype 0.00785
        // kg/cm³.
        String restoremetaltyperentype = prefs.getString("selected_metal_dens", null);
        if (restoremetaltyperentype == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        }
        else
        {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));

            // Only the metal picker writes selected_metal_dens, so the text is the density column
            // of the chosen row; dividing by 1000 gives kg/cm³ as in the picker, for example "2.7"
            // becomes 0.0027.
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;

            int rendervalkontrol;
            // Defaults to 1 (visible) when the key is missing. The standard layout's visibility is
            // restored only when a saved density exists; otherwise it keeps its state from the
            // layout file.
            rendervalkontrol = prefs.getInt("val_xcheck", 1);

            if (rendervalkontrol == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            }
            else
            {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }
    }
    /////////Start Banner Ad////////////

    private void loadBanner() {
        // Builds a default request, sets the adaptive size computed from the screen width, then
        // loads; the ad size must be set before loadAd.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // The adaptive banner API takes a width in dp, so the pixel width is divided by the
        // density; 1080 px at density 2.75 gives 392 dp after integer truncation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels;

        adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /////////End ofBanner Ad////////////

    public void showDensityDialog() {
        // Dialog for typing a density or kg/m figure by hand; the result goes straight into
        // metaltype and the label, with no database write.
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // requestWindowFeature has to run before setContentView, or the framework throws; the
        // order here keeps the title bar off.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView mTitle = window.findViewById(R.id.dialogtitle);
        final EditText editText = window.findViewById(R.id.editLoanAmt);

        Button button = window.findViewById(R.id.dialog_positive);
        button.setText(R.string.btn_ok);
        button.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                // The dialog closes before the text is parsed, so bad input closes it anyway, and
                // the error toast then shows over the activity.
                dialog.dismiss();
                String newmetaldens = editText.getText().toString();
                // Empty text leaves metaltype and the label unchanged; text that fails to parse is
                // handled by the catch below with a toast.
                if (newmetaldens.length() > 0) {
                    try {
                        // The entered value is divided by 1000 before use, so 7850 becomes 7.85. In
                        // the table modes the figure is kg/m, and / 100 gives kg per cm. The
                        // label shows the raw text as typed.
                        metaltype = (Double.parseDouble(editText.getText().toString())) / (standardby == 1 ? 1000.0 : 100);
                        mozweightshow.setText(newmetaldens);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel only dismisses, leaving metaltype as it was.
        Button cancelbutton = window.findViewById(R.id.dialog_negative);
        cancelbutton.setText(R.string.btn_cancel);
        cancelbutton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showMetalDbDialog() {
        // Lists metals from the local database and, on a pick, applies its density, saves the
        // choice and returns the screen to dimension mode.
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        Window window = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is made transparent with a light dim, so only the dialog layout's own
        // background shows.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setDimAmount(0.2f);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);

        // Lists to hold the metal rows read from the database
        final ArrayList<String> id_metal = new ArrayList<>();
        // Three parallel lists indexed by list position: row id, metal name and density text. The
        // click handler reads all three at the same position.
        final ArrayList<String> name_metal = new ArrayList<>();
        final ArrayList<String> density_metal = new ArrayList<>();

        //get the view by id
        ListView listview = window.findViewById(R.id.List);

        //get the writable database
        SQLiteDatabase sql = mHelper.getWritableDatabase();

        //set the query we want to execute
        String query = "SELECT * FROM user LIMIT 0, 50";

        //execute the query and store it in Cursor
        Cursor cur = sql.rawQuery(query, null);

        //clear the contents of the arrays
        id_metal.clear();
        // The lists are new and still empty here; the query asks for at most 50 rows starting at
        // offset 0.
        name_metal.clear();
        density_metal.clear();

        // Iterate through the cursor (result of the query) and add results
        // to the arrays which will be used to populate the ListView.
        if (cur.moveToFirst()) {
            // Each row adds one entry to all three lists, keeping them the same length. The fname
            // column supplies the name and lname the density text.
            do {
                // Read columns data
                id_metal.add(cur.getString(cur.getColumnIndex("id")));
                name_metal.add(cur.getString(cur.getColumnIndex("fname")));
                density_metal.add(cur.getString(cur.getColumnIndex("lname")));
            }
            // Move to the next row.
            // Do it until there are no more rows
            while (cur.moveToNext());
        }

        //set the results to the Custom Adapter
        MetalAdapter2 adapter = new MetalAdapter2(this, id_metal, name_metal, density_metal);

        //populate the list
        listview.setAdapter(adapter);

        //close the cursor
        cur.close();

        // Applies the picked metal: the name to the label, density ÷ 1000 to metaltype (for
        // example "7.85" becomes 0.00785), and the raw density text to the weight label.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mmetalshow.setText(name_metal.get(position));
                metaltype = (Double.parseDouble(density_metal.get(position))) / 1000.0;
                mozweightshow.setText(String.valueOf(density_metal.get(position)));

                // Only the row with id "1" keeps the profile tables available; any other metal
                // hides the standard spinner, since the tables hold fixed kg/m values rather than
                // densities.
                if (id_metal.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }

                // Save the selected metal and metal's specific gravity into shared preferences file
                SharedPreferences.Editor editor = prefs.edit();
                // Saved so onCreate can restore the name, density and standard spinner visibility
                // on the next launch.
                editor.putString("selected_metal", name_metal.get(position));
                editor.putString("selected_metal_dens", density_metal.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                // Returns to dimension mode, because a density applies only to the dimension
                // formula; standardby 1 routes the next calculation to bylenght or byweight.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);

                standardby = 1;

                Spinner standard = findViewById(R.id.spinner_standard);
                // Moves the standard spinner back to its dimension entry so it agrees with
                // standardby 1; the dialog is dismissed last.
                standard.setSelection(0);

                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Weight from the four dimensions and a length in dimension mode. It checks inputs in the
     * order a, b, t, s, length and marks only the first missing one. It then shows per-piece
     * weight, total weight and price according to which of count and price are filled in.
     */
    public void bylenght() {
        try {

            // x and total are reused for different quantities in the branches below: x is the
            // price in the price-only branch and the total weight in the count-and-price branch.
            double x = 0;
            double y = 0;
            double total = 0;
            // Empty a and b are tested on raw length; a field holding only spaces passes this test
            // but makes parseDouble throw, and the catch then shows a toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() > 0) {
                if (musline.getText().length() > 0) {
                    if (mulline.getText().toString().trim().length() > 0) {

                        // All five values are parsed only once every field has passed its check;
                        // any unparseable text throws NumberFormatException, handled by the outer
                        // catch.
                        double a = Double.parseDouble(mualine.getText().toString());
                        double b = Double.parseDouble(mubline.getText().toString());
                        double t = Double.parseDouble(mutline.getText().toString());
                        double s = Double.parseDouble(musline.getText().toString());
                        double l = Double.parseDouble(mulline.getText().toString());

                        // web weight plus the weight of both flanges
                        double webweight = a * t * l * atype * atype * ltype * metaltype * kgkat;
                        // Worked example in mm with length in m: a=200, b=100, t=5.6, s=8.5, l=6,
                        // atype 0.1, ltype 100, metaltype 0.00785. Web: 200 × 5.6 × 6 × 0.01 × 100
                        // × 0.00785 = 52.752 kg. Flanges: 8.5 × 94.4 × 6 × 0.01 × 100 × 0.00785 ×
                        // 2 = 75.586 kg.
                        double flangeweight = s * (b - t) * l * atype * atype * ltype * metaltype * kgkat * 2.0;
                        // y is the per-piece weight, 128.338 kg in the example, already multiplied
                        // by kgkat, so it is in lb when imperial units are active.
                        y = webweight + flangeweight;

                        // Four branches cover every combination of blank or filled count and
                        // price: neither, count only, price only, both. Each shows the matching
                        // result rows and builds the summary.
                        if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                            //kg
                            total = y;
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.GONE);
                            // The two-decimal value is shown normally and the three-decimal copy
                            // appears while the result area is held; 128.338 shows as "128.34" and
                            // "128.338".
                            muresult.setText(new DecimalFormat("0.00").format(total));
                            muresult2.setText(new DecimalFormat("0.000").format(total));
                            valid_name = getString(R.string.beam);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            // With no count or price the per-piece weight goes in the second
                            // detail line, and the first detail line and result line stay empty.
                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(total) + " " + agirlikbirimi_tv;
                            valid_sonuc = "";
                        } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                            //kg and toplam kg
                            double totalkg = y * (Double.parseDouble(madet.getText().toString()));
                            // Count only: a count of 4 with the example gives 513.352 kg, shown as
                            // "513.35" in the total row.
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.GONE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresulttotalweight.setText(new DecimalFormat("0.00").format(totalkg));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalkg));
                            valid_name = getString(R.string.beam);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(y) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(totalkg) + " " + agirlikbirimi_tv;
                            valid_sonuc = "";
                        } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                            //Kg and kg fiyat
                            x = y * (Double.parseDouble(medtkgfiyat.getText().toString()));
                            // Price only: x is the price of one piece; 128.338 kg at 2.5 per kg
                            // gives 320.845, shown as "321".
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.VISIBLE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            // "###,###" rounds to a whole number with HALF_EVEN and adds grouping,
                            // so 1283.38 prints as "1,283".
                            mtotalprice.setText(new DecimalFormat("###,###").format(x));
                            valid_name = getString(R.string.beam);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(y) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(x);
                        } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                            // Count and price: x is the total weight and the price uses it; 4
                            // pieces of 128.338 kg at 2.5 give 513.352 kg and 1283.38, shown as
                            // "1,283".
                            x = y * (Double.parseDouble(madet.getText().toString()));
                            double fiyatkmaal = x * (Double.parseDouble((medtkgfiyat.getText().toString())));
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.VISIBLE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresulttotalweight.setText(new DecimalFormat("0.00").format(x));
                            mtotalprice.setText(new DecimalFormat("###,###").format(fiyatkmaal));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(x));
                            valid_name = getString(R.string.beam);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(y) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(x) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(fiyatkmaal);
                        }
                        // getCurrentFocus can return null when no view has focus; the resulting
                        // exception is swallowed, so hiding the keyboard never stops the result
                        // from showing.
                        try {
                            InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                    } else {
                        // An empty or all-space length marks that field and asks the keyboard to
                        // appear so the user can type it.
                        mulline.setError(getText(R.string.hata));
                        InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                } else {
                    musline.setError(getText(R.string.hata));
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            } else {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } catch (NumberFormatException ignored) {
            // Any unparseable number ends the calculation with a toast; views and summary keep
            // their earlier values.
            Toast.makeText(Beam_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
            // Could not parse.
        }
    }

    /**
     * Length from a weight in dimension mode: divides the weight by the weight of one cm of the
     * section, then converts cm to metres or feet.
     */
    public void byweight() {
        try {
            // Only a and the weight are checked for blanks. Empty b, t or s make parseDouble throw
            // NumberFormatException, which the catch at the end turns into a toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(mubline.getText().toString());
                double girlik = Double.parseDouble(magirlik.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());
                double s = Double.parseDouble(musline.getText().toString());
                // A blank count shows only the per-piece length; with a count, the total length is
                // the per-piece length times the count.
                if (!(madet.getText().toString().trim().length() > 0)) {
                    // length = weight / (cross-section area of web and both flanges * density)
                    double sonucdouble = ((girlik * kgkatagirlik) / (metaltype * (a * t * atype * atype + (b - t) * s * 2 * atype * atype))) / 100;
                    // Example: 128.338 kg with the 200 × 100 × 5.6 × 8.5 mm section. Area = 11.2 +
                    // 16.048 = 27.248 cm², times 0.00785 gives 0.2139 kg per cm, so 600 cm
                    // results, and ÷ 100 gives 6.00 m.
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    // Both copies use two decimals here, so holding the result area shows no extra
                    // digits in this method.
                    muresult.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("0.00").format(sonucdouble));

                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    // The unit suffix is read from mtextresultle1, which the result unit spinner
                    // sets to metre or ft, so the summary matches the factor kgkatagirlik applied.
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonucdouble) + mtextresultle1.getText().toString());
                    valid_sonuc = "";
                } else {
                    double sonucdouble = ((girlik * kgkatagirlik) / (metaltype * (a * t * atype * atype + (b - t) * s * 2 * atype * atype))) / 100;
                    // Total length for the count; 6.00 m per piece with a count of 3 gives 18.00
                    // m.
                    double totallenghtdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totallenghtdouble));
                    muresult2.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(totallenghtdouble));

                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonucdouble) + mtextresultle1.getText().toString());
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totallenghtdouble) + mtextresultle1.getText().toString());

                }
                // Same keyboard handling as in bylenght: a null focus view is tolerated silently.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Weight from a length in table mode. metaltype already holds kg per cm of the picked profile,
     * so only the length, unit factors and optional count and price are needed.
     */
    public void ozeltur_bylenght() {

        try {
            // Only the length is required; the profile row comes from the table spinner, so there
            // is no dimension check here.
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double lenght = Double.parseDouble(mulline.getText().toString());

                if (!(madet.getText().toString().trim().length() > 0)) {
                    // 17 kg/m (0.17) × 6 m × 100 × kgkat 1 = 102 kg; with imperial units, kgkat
                    // turns the kg figure into lb.
                    double sonucdouble = metaltype * lenght * ltype * kgkat;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // "#.00" drops the leading zero, so 0.5 shows as ".50" and 0.5 with three
                    // decimals as ".500".
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    valid_name = (getString(R.string.beam));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = ("");
                    // The summary detail uses "#.##", which drops trailing zeros, so 102.00 is
                    // saved as "102".
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";
                    // Without a count the price is based on one piece: 102 kg at 3 per kg gives
                    // 306.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double totaldouble = sonucdouble * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###").format(totaldouble));
                        valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(totaldouble));
                    }

                } else if ((madet.getText().toString().trim().length() > 0) && (medtkgfiyat.getText().toString().trim().length() > 0)) {
                    // Count and price: 102 kg × 4 pieces = 408 kg, and at 3 per kg the price is
                    // 1224, shown as "1,224".
                    double sonucdouble = metaltype * lenght * ltype * kgkat;
                    double totalweightdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    double totaldouble = totalweightdouble * Double.parseDouble(medtkgfiyat.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweightdouble));
                    mtotalprice.setText(new DecimalFormat("###,###").format(totaldouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweightdouble));
                    valid_name = (getString(R.string.beam));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(totalweightdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(totaldouble));
                } else {
                    // The remaining case is a count with no price: per-piece and total weight are
                    // shown and the price row stays hidden.
                    double sonucdouble = metaltype * lenght * ltype * kgkat;
                    double totalweightdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweightdouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweightdouble));
                    valid_name = (getString(R.string.beam));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(totalweightdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";
                }

                // getCurrentFocus may be null here too; the empty catch keeps the shown result.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from a weight in table mode: weight ÷ kg per metre, with kgkatagirlik turning lb into
     * kg and metres into feet in the same step.
     */
    public void ozeltur_byweight() {
        try {
            // Only the weight is required; blank or all-space input marks the field and raises the
            // keyboard.
            if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double girlik = Double.parseDouble(magirlik.getText().toString());

                if (!(madet.getText().toString().trim().length() > 0)) {
                    // metaltype × 100 restores kg per metre; 102 kg ÷ 17 kg/m = 6 m. A zero
                    // metaltype produces an infinite double rather than an exception.
                    double sonucdouble = (girlik * kgkatagirlik / (metaltype * 100));
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    // "0.##" drops trailing zeros and keeps a leading zero, so 6.0 shows as "6"
                    // and 0.5 as "0.5"; both copies use the same format.
                    muresult.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("0.##").format(sonucdouble));
                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonucdouble) + mtextresultle1.getText().toString());
                    valid_sonuc = "";
                } else {
                    double sonucdouble = (girlik * kgkatagirlik / (metaltype * 100));
                    // Total length for the count; 6 m per piece with a count of 2.5 gives 15 m.
                    double totallenghtdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(totallenghtdouble));
                    muresult2.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(totallenghtdouble));
                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonucdouble) + mtextresultle1.getText().toString());
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(totallenghtdouble) + mtextresultle1.getText().toString());

                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Unparseable weight or count ends with a toast and leaves earlier results on screen.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the current summary as a history row. The View parameter fits the framework's onClick
     * handler signature and is not used.
     */
    public void runsave(View view) {
        // An empty muresult means no calculation since the last clear, so nothing is saved and a
        // prompt to calculate is shown instead.
        if (muresult.getText().toString().trim().length() > 0) {
            // The timestamp is taken at save time, replacing the screen-open time the calculation
            // stored.
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                    .format(Calendar.getInstance().getTime());
            // The Contact constructor takes the six summary strings in this order: name, date,
            // inputs, two detail lines and result.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the current summary as plain text through the system chooser, under the same non-empty
     * muresult guard as runsave.
     */
    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator joins the parts, with two separators between each part
            // to leave blank lines.
            String rn = System.getProperty("line.separator");
            // First line of the shared text: the calculation name and the date held in valid_date.
            String dete = valid_name + " - " + valid_date;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The body is the five summary parts followed by a fixed footer text.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    rn + rn + dete + rn + rn + valid_inputs + rn + rn + valid_detay + rn + rn + valid_detay2 + rn + rn + valid_sonuc + rn + rn +
                            "\nMore than 100+ type of Industrial Calculators  " + "\n*Now Download App from here* " + "\n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  "
                            + "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sendIntent.setType("text/plain");
            // The app name from resources becomes the subject for targets that use one.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // createChooser lets the user pick the target app; if none can take the intent,
                // the catch below shows a toast instead of crashing.
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No extra work on pause or resume; the banner is not paused here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes the helper opened in onCreate, then destroys the ad view to release it, before
        // the superclass teardown.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Ends the activity directly, without calling super.onBackPressed.
        finish();


    }

}
