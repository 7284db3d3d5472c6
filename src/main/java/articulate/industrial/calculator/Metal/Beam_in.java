package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Every calculation input other than the text boxes lives in instance fields that listeners write
 * and the four calculation methods read, with no parameters passed between them. A result
 * therefore depends on whichever units, mode, density or profile figure were set last. The valid_*
 * strings are a second hand-off, from the calculations to runsave and runshare.
 */
public class Beam_in extends AppCompatActivity{

    /**
     * Holds the bay (by length) and bayan (by weight) buttons; its listener swaps the input rows
     * and blanks every field, so no figure from the other mode survives a switch.
     */
    private RadioGroup choice;
    /**
     * 1 routes the calculate button to a weight-from-length method and 2 to a length-from-weight
     * method. Only the radio listener assigns it, always to 1 or 2, and the starting 1 matches the
     * bay button that onCreate checks.
     */
    int calculateby = 1;
    private Button btn;
    /**
     * Input boxes the calculations parse: mualine, mubline, mutline and musline are the section
     * sizes a, b, t and s in the cross-section unit, mulline is the length, magirlik the weight
     * for by-weight mode, madet an optional piece count and medtkgfiyat an optional price per
     * weight unit. Each goes through Double.parseDouble, so text it cannot read ends in the hata
     * toast rather than a result.
     */
    public EditText musline, mutline, mubline,mualine, magirlik, mulline, mulline2l, madet, medtkgfiyat;
    /**
     * muresult and muresulttotalweight hold the per-piece and total results, and muresult2 and
     * muresulttotalweight2 hold copies that the touch listener swaps in while the results area is
     * pressed. mozweightshow shows the figure behind metaltype, mmetalshow the chosen metal name,
     * and mbmmlb, metkalinligi and meskalinligi the cross-section unit that spinnera sets. runsave
     * and runshare test muresult's text to decide whether there is a result at all.
     */
    public TextView muresult, muresult2, mgrcm_lbft_tv, muresulttotalweight, muresulttotalweight2, mtotalprice, mozweightshow
            , mmetalshow, muzunluk, mbmmlb, metkalinligi, meskalinligi;
    /**
     * Hidden in by-weight mode and shown in by-length mode, together with mTableRow2.
     */
    public View muzunlukview;
    /**
     * Preferences file named by prefName, fetched again in several listeners; it holds last_val,
     * last_val3 and last_val6 for the three unit spinners plus selected_metal, selected_metal_dens
     * and val_xcheck for the metal dialog.
     */
    public SharedPreferences prefs;
    /**
     * Numeric state set by the spinner listeners and read by the calculations. atype and ltype are
     * centimetres per typed unit for sizes and for length (mm 0.1, cm 1, inch 2.54, ft 30.48, m
     * 100, yd 91.44). kgkat multiplies kg results of the by-length methods into the chosen weight
     * unit (1 or 2.204622 for lb), kgkatagirlik scales the typed weight in by-weight mode, and
     * metaltype is kg per cm³ when standardby is 1 and kg per cm of profile otherwise.
     */
    double atype, ltype, l2type, kgkat, kgkatagirlik, metaltype_stndrd, metaltype;
    /**
     * adView is created in onCreate, placed in adContainerView, sized and loaded by loadBanner,
     * and destroyed in onDestroy.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Input-table rows toggled by mode: mTableRow1, 112, 12 and 13 are shown only for standardby 1
     * and mTableRowtur, the profile row, only for the table modes. mTableRow2 and mTableRow21 swap
     * between by-length and by-weight, mTableRow4 is shown only by length, and mTableRow3 stays
     * visible in both.
     */
    public TableRow mTableRow1, mTableRow112, mTableRow12,mTableRow13, mTableRowtur,mTableRow2,
            mTableRow21,mTableRow2l, mTableRow3, mTableRow4;
    /**
     * mresultline1, 2 and 3 hold the per-piece result, the piece-count total and the total price;
     * every calculation sets their visibility to match which optional boxes were filled, and any
     * mode or standard change hides all three. mstandardspinlayout wraps the standard spinner: the
     * metal dialog shows it for database id "1" and hides it otherwise, and onCreate repeats that
     * choice from val_xcheck.
     */
    public LinearLayout mresultline1, mresultline2, mresultline3, mstandardspinlayout;
    /**
     * Unit and label text glued into the saved and shared strings: agirlikbirimi_tv is the weight
     * suffix, uzunlukbirimi_captv the size suffix, uzunlukbirimi_lenghttv the typed-length suffix
     * and tur_tv the selected profile label. s1_id is set to "metric" or "imp" by spinnera and
     * tells the length listener which set of factors applies. Each stays null until its listener
     * first runs.
     */
    String agirlikbirimi_tv, uzunlukbirimi_captv, uzunlukbirimi_lenghttv, uzunlukbirimi_resulttv, tur_tv, s1_id;
    /**
     * mtextresultkg1/2 and mtextresultle1/2 are unit labels beside the two results; the radio
     * listener shows the kg pair by length and the length pair by weight, while spinnera and the
     * weight-unit listener set their text. tvresult1text1 and tvresult2text1 are captions the
     * radio listener relabels per mode, and mtvkglvfiyat's text is switched between kgfiyat and
     * lbfiyat by spinnera.
     */
    public TextView mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, mtvkglvfiyat, tvresult1text1, tvresult2text1;

    /* Database */
    private DbHelper mHelper;

    /**
     * Field initializers run when the activity object is built, before onCreate, so this listener
     * already exists when onCreate attaches it to add_lay_as_spin; each click builds a fresh metal
     * list dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Short date and time in the device locale; it formats the construction-time stamp kept in
     * formatted and, in runsave, the moment of saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    /**
     * day is captured once when the activity object is built, and today and formatted are derived
     * from it and never reassigned.
     */
    Calendar day = Calendar.getInstance();

    /*Database*/
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Date today = day.getTime();
    /**
     * Computed once, when the activity object is created; the calculations copy it into
     * valid_date.
     */
    String formatted = dateFormat.format(today);
    /*Database*/
    /* Save Button */
    String valid_detay = null;
    /**
     * valid_name, valid_date, valid_inputs, valid_detay, valid_detay2 and valid_sonuc are
     * rewritten by every calculation that gets past validation and read by runsave and runshare.
     * They stay null until the first such calculation, and a click that fails validation or
     * parsing leaves the previous values in place, even though the radio and standard listeners
     * blank the shown results.
     */
    String valid_detay2 = null;
    String valid_inputs = null;
    String valid_date = null;
    String valid_name = null;
    String valid_sonuc = null;
    String valid_user_id = "";
    /* Save Button */

    int id = 0;
    /**
     * Saved position of the length-unit spinner, read from last_val3 each time spinnera's listener
     * runs and applied straight after the length spinner's adapter is swapped.
     */
    int ids = 0;
    /**
     * 1 when the picked metal's database id is "1", 2 for any other; stored as val_xcheck so that
     * the next onCreate shows or hides the standard spinner the same way.
     */
    int xcheck;
    /**
     * Name of the preferences file every listener on this screen shares; all keys this screen
     * reads or writes live in it.
     */
    public String prefName = "spinner_value";
    /**
     * 1 for typed sizes with a density; 2 to 17 for the profile table of standard spinner position
     * 1 to 16 (position p gives p + 1). The standard spinner sets it, the metal dialog resets it
     * to 1, and it decides both the calculate route and the divisor the density dialog uses.
     */
    int standardby = 1;

    /**
     * Builds the screen in one pass: views, banner, the touch swap, the mode radio group, the
     * calculate button and three dialog openers, then the standard, size-unit, length-unit,
     * profile and weight-unit spinners, and finally the saved metal. The size-, length- and
     * weight-unit spinners are given their saved positions before their listeners are attached,
     * and each of those listeners returns early on its first call, so restoring a saved unit
     * neither resets the dependent spinners nor shows the saved toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        this.setTitle("Beam Type Metal");

        /** Banner Ad */
        adContainerView = findViewById(R.id.ad_view_container);
        // adView is built in code rather than found in the layout; it gets its unit id from
        // resources and is added to adContainerView before loadBanner sets its adaptive size and
        // requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        /** Banner Ad */

        mHelper = new DbHelper(this);

        LinearLayout mDivisionsLinearLayout = (LinearLayout) findViewById(R.id.LinearLayout0002);
        // Both fade animations are shared by every swap the touch listener makes: the view leaving
        // fades out and the one arriving fades in, and each is switched between GONE and VISIBLE
        // straight after its animation starts.
        final Animation fadein = AnimationUtils.loadAnimation(this,
                R.anim.fade_in_anim);
        final Animation fadeout = AnimationUtils.loadAnimation(this,
                R.anim.fade_out_anim);


        // While pressed, show the results with three decimals instead of two
        mDivisionsLinearLayout.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                // Masking strips the pointer-index bits and leaves the bare action code;
                // secondary-pointer actions then match none of the cases and change nothing.
                switch (action & MotionEvent.ACTION_MASK) {
                    // setPressed gives the layout its pressed look for as long as the finger stays
                    // down.
                    case MotionEvent.ACTION_DOWN: v.setPressed(true);
                        muresult.startAnimation(fadeout);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadein);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(fadeout);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadein);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    // Release, cancel and outside touches all bring the two-decimal views back;
                    // cancel arrives when another view takes over the gesture, and handling it
                    // keeps the alternate copies from staying on screen.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: v.setPressed(false);
                        muresult2.startAnimation(fadeout);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadein);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeout);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadein);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning true consumes ACTION_DOWN, which keeps the rest of the gesture,
                // including the release, coming to this listener.
                return true;
            }
        });

        // Positions follow R.array.beam_in: position 0 is typed-size mode and positions 1 to 16
        // each select one profile table, as the listener below maps them.
        final Spinner standardspinner = (Spinner) findViewById(R.id.spinner_standard);
        ArrayAdapter<CharSequence> adapters = ArrayAdapter.createFromResource(this,
                R.array.beam_in, R.layout.metal_slay);

        // adapter1 and adapter1b hold the metric and imperial length units; spinnera's listener
        // installs one of them on langspinner, and the length listener reads s1_id to know which
        // list a position refers to.
        final Spinner langspinner = (Spinner) findViewById(R.id.spinnerl);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter1b = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        //spinnerBeamTipi
        final Spinner spinnerBeamTipi = (Spinner) findViewById(R.id.spinner_ozel_tur);
        // One adapter per profile table: adapter k is installed when standardby becomes k, so the
        // profile listener's block for standardby k reads positions of that array.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.ismb, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.isjb, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.islb, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.iswb, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.issc, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.ishb, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.ub, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.joists, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(this, R.array.uc, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(this, R.array.ubp, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter12 = ArrayAdapter.createFromResource(this, R.array.ipe_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter13 = ArrayAdapter.createFromResource(this, R.array.ipn_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter14 = ArrayAdapter.createFromResource(this, R.array.he, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter15 = ArrayAdapter.createFromResource(this, R.array.hl_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter16 = ArrayAdapter.createFromResource(this, R.array.hd_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter17 = ArrayAdapter.createFromResource(this, R.array.hp_types, R.layout.metal_slay2);

        //##############################################//
        final RadioButton bay = (RadioButton) findViewById(R.id.bay);
        //##############################################//

        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);
        // Shows the drawing chosen by the standard spinner position; several tables share one
        // drawing.
        ImageView imageresult = (ImageView) findViewById(R.id.imageView1);

        //edittext
        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline= (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        musline = (EditText) findViewById(R.id.s_l_line);
        mulline= (EditText) findViewById(R.id.u_l_line);
        magirlik= (EditText) findViewById(R.id.u_l_agirlik);
        madet= (EditText) findViewById(R.id.adet);
        medtkgfiyat= (EditText) findViewById(R.id.edtkgfiyat);
        //edittext

        //textview
        muresult = (TextView) findViewById(R.id.u_result);
        muresult2 = (TextView) findViewById(R.id.u_result2);
        muresulttotalweight= (TextView)findViewById(R.id.tvtotalweight);
        muresulttotalweight2= (TextView)findViewById(R.id.tvtotalweight2);
        mtotalprice= (TextView)findViewById(R.id.tvtotalprice);
        mozweightshow= (TextView)findViewById(R.id.ozweightshow);
        //textview

        //table
        mTableRow1 = (TableRow) findViewById(R.id.tableRow1);
        mTableRow112 = (TableRow) findViewById(R.id.tableRow112);
        mTableRow12 = (TableRow) findViewById(R.id.tableRow12);
        mTableRow13 = (TableRow) findViewById(R.id.tableRow13);
        mTableRowtur = (TableRow) findViewById(R.id.tableRowtur);
        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow21  = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
        //table

        // Length box
        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        // These three labels show the cross-section unit next to the size boxes; spinnera's
        // listener rewrites their text on every selection.
        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);

        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);

        meskalinligi= (TextView) findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);

        // Centred here; its visibility comes from val_xcheck at the end of onCreate and from the
        // metal dialog.
        mstandardspinlayout=(LinearLayout) findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);


        muzunlukview=(View)findViewById(R.id.uzunlukview);

        mresultline1 = (LinearLayout) findViewById(R.id.resultline1);
        mresultline2 = (LinearLayout) findViewById(R.id.resultline2);
        mresultline3 = (LinearLayout) findViewById(R.id.resultline3);

        mtextresultkg1 = (TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2 = (TextView) findViewById(R.id.textresultkg2);
        mtextresultle1 = (TextView) findViewById(R.id.textresultle1);
        mtextresultle2 = (TextView) findViewById(R.id.textresultle2);

        mtvkglvfiyat = (TextView) findViewById(R.id.tvkglvfiyat);

        tvresult1text1 =(TextView) findViewById(R.id.result1text1);
        tvresult2text1 =(TextView) findViewById(R.id.result2text1);

        // Caption for mozweightshow: "gr/cm³" while a density is in use and "kg/m" while a profile
        // table is. Only the standard spinner sets it, so it does not follow the unit spinners
        // even though the arithmetic does.
        mgrcm_lbft_tv = (TextView) findViewById(R.id.grcm_lbft_tv);
        mmetalshow = (TextView) findViewById(R.id.metalshow);
        // Checked before the radio listener is attached, so this first check runs no reset code;
        // calculateby already starts at 1 to match it.
        bay.setChecked(true);

        // Runs when the checked button changes. Each branch shows the rows and unit labels of its
        // mode and sets calculateby, and afterwards both branches blank the same inputs and
        // results.
        choice.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // bayan is the by-weight route: mTableRow21 replaces mTableRow2 and
                            // muzunlukview, the result captions become length and total length,
                            // and mTableRow4 is hidden, since neither by-weight method reads the
                            // price box. All three result lines stay hidden until a calculation
                            // shows them again.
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
                                
                                calculateby=2;

                                mtextresultkg1.setVisibility(View.GONE);
                                mtextresultkg2.setVisibility(View.GONE);
                                mtextresultle1.setVisibility(View.VISIBLE);
                                mtextresultle2.setVisibility(View.VISIBLE);

                                break;
                            // bay is the by-length route, the reverse of the branch above.
                            // muresulttotalweight is made visible again because both by-weight
                            // methods set it GONE when no piece count is given.
                            case R.id.bay:

                                mTableRow2.setVisibility(View.VISIBLE);
                                muzunlukview.setVisibility(View.VISIBLE);
                                mTableRow21.setVisibility(View.GONE);
                                mTableRow3.setVisibility(View.VISIBLE);
                                mTableRow4.setVisibility(View.VISIBLE);
                                // Without this, a by-weight run with no count would leave the
                                // total weight view hidden for later by-length results.
                                muresulttotalweight.setVisibility(View.VISIBLE);
                                
                                calculateby=1;
                                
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
                        // Blanking muresult here also makes runsave and runshare refuse until a
                        // new result is calculated, since both test its text; the valid_* strings
                        // keep their old values.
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

       ((Button) findViewById(R.id.btnbch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four routes from the two flags: standardby 1 uses the typed sizes with a density
                // (bylenght, byweight), and any other standardby uses the selected profile's kg
                // per cm (ozeltur_bylenght, ozeltur_byweight). Only 1 and 2 are ever assigned to
                // calculateby, so every click reaches one of the four.
                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                } else if(standardby == 1 && calculateby==2){
                    byweight();
                } else if(standardby != 1 && calculateby==1){
                    ozeltur_bylenght();
                } else if(standardby != 1 && calculateby==2){
                    ozeltur_byweight();
                }

                }
        });


        ((LinearLayout) findViewById(R.id.tbrtrial)).setOnClickListener(densityClickListener);
        ((LinearLayout) findViewById(R.id.add_lay_as_spin)).setOnClickListener(add_lay_as_spinClickListener);
        // Open the add-metal screen
        ((LinearLayout) findViewById(R.id.add_db_button_layer)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Metal_AddActivity is started without waiting for a result; showMetalDbDialog
                // queries the table each time it opens, so a metal added there appears the next
                // time the list is opened.
                Intent JO = new Intent(Beam_in.this, Metal_AddActivity.class);
                startActivity(JO);

            }

        });

        standardspinner.setGravity(Gravity.CENTER);
        standardspinner.setAdapter(adapters);
        // Position 0, typed-size mode, is the starting choice.
        standardspinner.setSelection(0);
        // The dropdown layout is set after setAdapter but on the same adapter object, so the
        // spinner still uses it.
        adapters.setDropDownViewResource(R.layout.metal_slay);

        // Maps standard position p to standardby p + 1 and, for p ≥ 1, installs adapter p + 1 on
        // the profile spinner. It sets metaltype only for position 0; for a table, metaltype comes
        // from the profile spinner's listener once its new adapter is in place. Whatever the
        // position, it then hides the result lines and blanks inputs and results.
        standardspinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Typed-size mode: the four size rows come back, the profile row goes, and
                // metaltype is reset to the 7.85 figure whatever metal was chosen before, with the
                // shown density set to match.
                if (arg2 == 0) {
                    standardby = 1;

                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);

                    imageresult.setImageResource(R.drawable.npi);
                    mgrcm_lbft_tv.setText("gr/cm\u00b3");
                    mozweightshow.setText("7.85");
                    // Dividing by 1000 turns g/cm³ into kg per cm³: 7.85 becomes 0.00785, so 1000
                    // cm³ of section weighs 7.85 kg.
                    metaltype = 7.85 / 1000;
                }

                // Every table position follows this shape: standardby and the adapter step
                // together, the typed-size rows are hidden, the profile row is shown, bay is
                // checked and the caption becomes kg/m. Only the adapter and the drawing differ
                // from one position to the next.
                if (arg2 == 1) {
                    standardby = 2;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter2);
                    // Checking bay forces by-length mode; if bayan was checked, the radio listener
                    // then swaps the rows back and blanks the inputs.
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.i_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 2 gives standardby 3 and adapter3, the shortest table, and keeps the
                // i_beam_usa drawing.
                if (arg2 == 2) {
                    standardby = 3;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter3);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.i_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 3 gives standardby 4 and adapter4, again with i_beam_usa.
                if(arg2 == 3) {
                    standardby = 4;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter4);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.i_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 4 gives standardby 5 and adapter5; positions 4 to 6 share the iswb
                // drawing.
                if(arg2 == 4) {
                    standardby = 5;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter5);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.iswb);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 5 gives standardby 6 and adapter6.
                if(arg2 == 5) {
                    standardby = 6;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter6);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.iswb);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 6 gives standardby 7 and adapter7.
                if(arg2 == 6) {
                    standardby = 7;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter7);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.iswb);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 7 gives standardby 8 and adapter8, the longest table at 96 entries,
                // with the w_beam_usa drawing.
                if(arg2 == 7) {
                    standardby = 8;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter8);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.w_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 8 gives standardby 9 and adapter9 and goes back to i_beam_usa.
                if(arg2 == 8) {
                    standardby = 9;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter9);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.i_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 9 gives standardby 10 and adapter10; positions 9 and 10 share
                // hp_beam_usa.
                if(arg2 == 9) {
                    standardby = 10;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter10);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.hp_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 10 gives standardby 11 and adapter11.
                if(arg2 == 10) {
                    standardby = 11;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter11);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.hp_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 11 gives standardby 12 and adapter12; positions 11, 13 and 14 share
                // ipe_he_hl_eu.
                if(arg2 == 11) {
                    standardby = 12;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter12);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 12 gives standardby 13 and adapter13 with the ipn_eu drawing.
                if(arg2 == 12) {
                    standardby = 13;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter13);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.ipn_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 13 gives standardby 14 and adapter14.
                if(arg2 == 13) {
                    standardby = 14;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter14);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 14 gives standardby 15 and adapter15.
                if(arg2 == 14) {
                    standardby = 15;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter15);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 15 gives standardby 16 and adapter16 with hd_eu.
                if(arg2 == 15) {
                    standardby = 16;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter16);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.hd_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Position 16, the last one handled, gives standardby 17 and adapter17 with hp_eu.
                if(arg2 == 16) {
                    standardby = 17;

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);

                    spinnerBeamTipi.setAdapter(adapter17);
                    bay.setChecked(true);
                    imageresult.setImageResource(R.drawable.hp_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Runs for every position, table or not, so sizes typed for one standard never
                // carry into a profile calculation or back, and the blank muresult stops runsave
                // and runshare until the next calculation.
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
            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        // Cross-section unit spinner: positions 0 to 3 are mm, cm, inch and ft, and the choice
        // also fixes the unit system for length and weight.
        Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);

        final ArrayAdapter<CharSequence> adapter1_as = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter1_as.setDropDownViewResource(R.layout.metal_slay);

        spinnera.setAdapter(adapter1_as);
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // The saved position from last_val (default 0) is applied before the listener is attached;
        // the listener's first pass then rebuilds the length spinner from it.
        spinnera.setSelection(id = prefs.getInt("last_val", 0));

        spinnera.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Every call saves the position, including the first after the restore, which
                // writes back the value just read.
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1= prefs.edit();
                editor1.putInt("last_val", arg2);
                editor1.apply();

                // First pass, run on every call: sets atype, the three size labels, kgkat, the
                // result and price labels and the weight suffix for the position, and gives
                // langspinner the metric or imperial list.
                if(arg2==0){
                    s1_id ="metric";
                    langspinner.setAdapter(adapter1);

                    // atype 0.1 turns typed millimetres into centimetres: a size of 100 counts as
                    // 10 cm, and the squared factor turns 100 × 10 mm² into 10 cm².
                    atype=0.1;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv="mm";

                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv=getString(R.string.kg);
                }

                // cm is the base unit of every factor, so atype 1 leaves sizes unchanged; the
                // weight side stays kg.
                if(arg2==1){
                    s1_id ="metric";
                    langspinner.setAdapter(adapter1);

                    atype=1;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);

                    uzunlukbirimi_captv="cm";

                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv=getString(R.string.kg);
                }

                // Imperial positions set s1_id to "imp", give langspinner the imperial list and
                // switch every weight label and the price label to pounds.
                if(arg2==2){
                    s1_id ="imp";
                    langspinner.setAdapter(adapter1b);

                    // An inch counts as 2.54 cm, so a 4-inch size is 10.16 cm.
                    atype=2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc) ;
                    mbmmlb.setText(R.string.inc);

                    uzunlukbirimi_captv="inch";

                    // kgkat multiplies each kg result of the by-length methods into pounds: 10 kg
                    // shows as 22.05 lb. The by-weight methods use kgkatagirlik instead.
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";
                }
                if(arg2==3){
                    s1_id ="imp";
                    langspinner.setAdapter(adapter1b);

                    // A foot counts as 30.48 cm, so a 0.5 ft size is 15.24 cm.
                    atype=30.48;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);

                    uzunlukbirimi_captv="ft";

                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";
                }

                // setAdapter on langspinner drops its previous selection, so the saved length
                // position is applied again right after the swap.
                ids = prefs.getInt("last_val3", 0);
                langspinner.setSelection(ids);

                // The first call only restores the saved unit; later changes also reset the dependent spinners
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // Looked up here because the weight spinner's local variable is declared later in
                // onCreate; on a real change it is moved to match the new unit system.
                Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);

                // Second pass, only on a change after the restore: repeats the first pass, then
                // resets the length spinner to its first unit and the weight spinner to kg for
                // metric positions or lb for imperial ones.
                if (arg2==0){
                    s1_id ="metric";
                    langspinner.setAdapter(adapter1);

                    atype=0.1;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);

                    // This replaces the length position restored earlier in the same call, so
                    // changing the size unit always starts the length at mm or inch.
                    langspinner.setSelection(0);
                    spinneragirlik.setSelection(0);

                    uzunlukbirimi_captv="mm";

                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv=getString(R.string.kg);

                } if (arg2==1){
                    s1_id ="metric";
                    langspinner.setAdapter(adapter1);

                    atype=1;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    langspinner.setSelection(0);
                    spinneragirlik.setSelection(0);

                    uzunlukbirimi_captv="cm";

                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv=getString(R.string.kg);

                } if (arg2==2){
                    s1_id ="imp";
                    langspinner.setAdapter(adapter1b);

                    atype=2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc );
                    langspinner.setSelection(0);
                    // Position 1 of the weight spinner is lb, which sets kgkatagirlik to the lb
                    // factor alongside kgkat.
                    spinneragirlik.setSelection(1);

                    uzunlukbirimi_captv="inch";

                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";


                }
                if (arg2==3){
                    s1_id ="imp";
                    langspinner.setAdapter(adapter1b);

                    atype=30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    langspinner.setSelection(0);
                    spinneragirlik.setSelection(1);

                    uzunlukbirimi_captv="ft";

                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";


                }

                // The saved toast appears only for changes after the restore, since the first call
                // returns before reaching it.
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        // langspinner gets no saved selection here; spinnera's listener installs its adapter and
        // applies last_val3.
        langspinner.setGravity(Gravity.CENTER);
        adapter1.setDropDownViewResource(R.layout.metal_slay);
        adapter1b.setDropDownViewResource(R.layout.metal_slay);

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);


        // Length-unit spinner. Each call saves the position in last_val3 and sets ltype and its
        // suffix; the first pass runs every time, and the second only after the restore, adding
        // the saved toast.
        langspinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3a= prefs.edit();
                editor3a.putInt("last_val3", arg2);
                editor3a.apply();


                // s1_id is only ever assigned the literals "metric" and "imp", and equal string
                // literals are one interned object, so == matches here; a null s1_id falls to the
                // imperial branch.
                if(arg2 == 0) {
                    if (s1_id =="metric"){
                        // A typed length in metres (position 2) gives 6 × 100 = 600 cm for l = 6;
                        // mm gives 0.1 cm per unit, so 6000 mm is also 600 cm.
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv=getString(R.string.mm);
                    }
                    else {
                        ltype=2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }

                if(arg2 == 1) {
                    if (s1_id=="metric"){
                        ltype=1;
                        uzunlukbirimi_lenghttv=getString(R.string.cm);
                    }
                    else{
                        ltype=30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }

                // Position 2 is m for metric and yd, 91.44 cm, for imperial.
                if(arg2 == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv=getString(R.string.metre);
                    }
                    else{
                        ltype=91.44;
                        uzunlukbirimi_lenghttv="yd";
                    }
                }
                // The first call only restores the saved unit
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // The second pass repeats the first; metric branches show the saved toast
                // themselves and the check after the three branches shows it for imperial, so each
                // later selection at positions 0 to 2 gives one toast.
                if(arg2 == 0) {
                    if (s1_id =="metric"){
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv=getString(R.string.mm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ltype=2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }

                if(arg2 == 1) {
                    if (s1_id=="metric"){
                        ltype=1;
                        uzunlukbirimi_lenghttv=getString(R.string.cm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        ltype=30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }

                if(arg2 == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv=getString(R.string.metre);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        ltype=91.44;
                        uzunlukbirimi_lenghttv="yd";
                    }
                }
                // Shows the imperial toast for any position, since s1_id alone decides.
                if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        spinnerBeamTipi.setGravity(Gravity.CENTER);
        // Each profile adapter gets the same dropdown layout; each one only takes effect once the
        // standard spinner installs it.
        adapter2.setDropDownViewResource(R.layout.metal_slay);
        adapter3.setDropDownViewResource(R.layout.metal_slay);
        adapter4.setDropDownViewResource(R.layout.metal_slay);
        adapter5.setDropDownViewResource(R.layout.metal_slay);
        adapter6.setDropDownViewResource(R.layout.metal_slay);
        adapter7.setDropDownViewResource(R.layout.metal_slay);
        adapter8.setDropDownViewResource(R.layout.metal_slay);
        adapter9.setDropDownViewResource(R.layout.metal_slay);
        adapter10.setDropDownViewResource(R.layout.metal_slay);
        adapter11.setDropDownViewResource(R.layout.metal_slay);
        adapter12.setDropDownViewResource(R.layout.metal_slay);
        adapter13.setDropDownViewResource(R.layout.metal_slay);
        adapter14.setDropDownViewResource(R.layout.metal_slay);
        adapter15.setDropDownViewResource(R.layout.metal_slay);
        adapter16.setDropDownViewResource(R.layout.metal_slay);
        adapter17.setDropDownViewResource(R.layout.metal_slay);

        // Weight per length of the selected profile (metaltype = kg/m / 100)
        spinnerBeamTipi.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Each standardby block maps the position to a fixed pair: metaltype as kg per cm
                // and the kg/m text for mozweightshow, always 100 times metaltype. A position
                // outside a block's range leaves both as they were, and standardby 1 matches no
                // block. Worked: position 0 here stores 0.115 kg per cm, so ozeltur_bylenght at 2
                // m (ltype 100) gives 0.115 × 200 = 23 kg. Positions 0 to 14 of adapter2, rising
                // steadily with the position.
                if (standardby == 2) {

                    if (arg2==0)
                    {

                        metaltype=0.115;
                        mozweightshow.setText("11.5");
                    }

                    if (arg2==1)
                    {

                        metaltype=0.130;
                        mozweightshow.setText("13");
                    }

                    if (arg2==2)
                    {

                        metaltype=0.149;
                        mozweightshow.setText("14.9");
                    }

                    if (arg2==3)
                    {

                        metaltype=0.170;
                        mozweightshow.setText("17");
                    }

                    if (arg2==4)
                    {

                        metaltype=0.193;
                        mozweightshow.setText("19.3");
                    }

                    if (arg2==5)
                    {

                        metaltype=0.254;
                        mozweightshow.setText("25.4");
                    }

                    if (arg2==6)
                    {

                        metaltype=0.312;
                        mozweightshow.setText("31.2");
                    }

                    if (arg2==7)
                    {

                        metaltype=0.373;
                        mozweightshow.setText("37.3");
                    }

                    if (arg2==8)
                    {

                        metaltype=0.442;
                        mozweightshow.setText("44.2");
                    }

                    if (arg2==9)
                    {

                        metaltype=0.524;
                        mozweightshow.setText("52.4");
                    }

                    if (arg2==10)
                    {

                        metaltype=0.616;
                        mozweightshow.setText("61.6");
                    }

                    if (arg2==11)
                    {

                        metaltype=0.724;
                        mozweightshow.setText("72.4");
                    }

                    if (arg2==12)
                    {

                        metaltype=0.869;
                        mozweightshow.setText("86.9");
                    }

                    if (arg2==13)
                    {

                        metaltype=1.037;
                        mozweightshow.setText("103.7");
                    }

                    if (arg2==14)
                    {

                        metaltype=1.226;
                        mozweightshow.setText("122.6");
                    }
                }
                else if (standardby == 3) {

                    // Positions 0 to 3 of adapter3. Worked: position 3 stores 0.128 kg per cm
                    // (12.8 kg/m); in ozeltur_byweight, 64 kg with kgkatagirlik 1 gives 64 ÷
                    // (0.128 × 100) = 5 m.
                    if (arg2==0)
                    {

                        metaltype=0.071;
                        mozweightshow.setText("7.1");
                    }

                    if (arg2==1)
                    {

                        metaltype=0.081;
                        mozweightshow.setText("8.1");
                    }

                    if (arg2==2)
                    {

                        metaltype=0.099;
                        mozweightshow.setText("9.9");
                    }

                    if (arg2==3)
                    {

                        metaltype=0.128;
                        mozweightshow.setText("12.8");
                    }
                }
                else if (standardby == 4) {

                    // Positions 0 to 20 of adapter4. With imperial units the shown figure stays
                    // kg/m and only the arithmetic changes: position 0 (0.061 kg per cm) at 10 ft
                    // gives 0.061 × 10 × 30.48 × 2.204622 ≈ 40.99 lb.
                    if (arg2==0)
                    {

                        metaltype=0.061;
                        mozweightshow.setText("6.1");
                    }

                    if (arg2==1)
                    {

                        metaltype=0.080;
                        mozweightshow.setText("8");
                    }

                    if (arg2==2)
                    {

                        metaltype=0.086;
                        mozweightshow.setText("8.6");
                    }

                    if (arg2==3)
                    {

                        metaltype=0.119;
                        mozweightshow.setText("11.9");
                    }

                    if (arg2==4)
                    {

                        metaltype=0.142;
                        mozweightshow.setText("14.2");
                    }

                    if (arg2==5)
                    {

                        metaltype=0.167;
                        mozweightshow.setText("16.7");
                    }

                    if (arg2==6)
                    {

                        metaltype=0.167;
                        mozweightshow.setText("16.7");
                    }

                    if (arg2==7)
                    {

                        metaltype=0.198;
                        mozweightshow.setText("19.8");
                    }

                    if (arg2==8)
                    {

                        metaltype=0.211;
                        mozweightshow.setText("21.1");
                    }

                    if (arg2==9)
                    {

                        metaltype=0.235;
                        mozweightshow.setText("23.5");
                    }

                    if (arg2==10)
                    {

                        metaltype=0.279;
                        mozweightshow.setText("27.9");
                    }


                    if (arg2==11)
                    {

                        metaltype=0.330;
                        mozweightshow.setText("33");
                    }

                    if (arg2==12)
                    {

                        metaltype=0.377;
                        mozweightshow.setText("37.7");
                    }

                    if (arg2==13)
                    {

                        metaltype=0.415;
                        mozweightshow.setText("41.5");
                    }

                    if (arg2==14)
                    {

                        metaltype=0.431;
                        mozweightshow.setText("43.1");
                    }

                    if (arg2==15)
                    {

                        metaltype=0.495;
                        mozweightshow.setText("49.5");
                    }

                    if (arg2==16)
                    {

                        metaltype=0.569;
                        mozweightshow.setText("56.9");
                    }

                    if (arg2==17)
                    {

                        metaltype=0.653;
                        mozweightshow.setText("65.3");
                    }

                    if (arg2==18)
                    {

                        metaltype=0.750;
                        mozweightshow.setText("75");
                    }

                    if (arg2==19)
                    {

                        metaltype=0.863;
                        mozweightshow.setText("86.3");
                    }

                    if (arg2==20)
                    {

                        metaltype=0.995;
                        mozweightshow.setText("99.5");
                    }

                }
                else if (standardby == 5) {

                    // Positions 0 to 12 of adapter5. With a piece count, position 1 (0.221 kg per
                    // cm) at 4 m weighs 0.221 × 400 = 88.4 kg per piece, and 3 pieces give 265.2
                    // kg in the total line.
                    if (arg2==0)
                    {

                        metaltype = 0.170;
                        mozweightshow.setText("17");
                    }

                    if (arg2==1)
                    {

                        metaltype=0.221;
                        mozweightshow.setText("22.1");
                    }

                    if (arg2==2)
                    {

                        metaltype=0.288;
                        mozweightshow.setText("28.8");
                    }

                    if (arg2==3)
                    {

                        metaltype=0.339;
                        mozweightshow.setText("33.9");
                    }

                    if (arg2==4)
                    {

                        metaltype=0.409;
                        mozweightshow.setText("40.9");
                    }

                    if (arg2==5)
                    {

                        metaltype=0.481;
                        mozweightshow.setText("48.1");
                    }

                    if (arg2==6)
                    {

                        metaltype=0.569;
                        mozweightshow.setText("56.9");
                    }

                    if (arg2==7)
                    {

                        metaltype=0.667;
                        mozweightshow.setText("66.7");
                    }

                    if (arg2==8)
                    {

                        metaltype=0.794;
                        mozweightshow.setText("79.4");
                    }

                    if (arg2==9)
                    {

                        metaltype=0.952;
                        mozweightshow.setText("95.2");
                    }

                    if (arg2==10)
                    {

                        metaltype=1.125;
                        mozweightshow.setText("112.5");
                    }

                    if (arg2==11)
                    {

                        metaltype=1.337;
                        mozweightshow.setText("133.7");
                    }

                    if (arg2==12)
                    {

                        metaltype=1.451;
                        mozweightshow.setText("145.1");
                    }
                }
                else if (standardby == 6) {

                    // Positions 0 to 8 of adapter6. With count and price, one piece of position 8
                    // (0.856 kg per cm) at 5 m weighs 428 kg, and a price of 2 per weight unit
                    // makes 856 in the price line.
                    if (arg2==0)
                    {

                        metaltype = 0.200;
                        mozweightshow.setText("20");
                    }

                    if (arg2==1)
                    {

                        metaltype = 0.262;
                        mozweightshow.setText("26.2");
                    }

                    if (arg2==2)
                    {

                        metaltype = 0.333;
                        mozweightshow.setText("33.3");
                    }

                    if (arg2==3)
                    {

                        metaltype = 0.371;
                        mozweightshow.setText("37.1");
                    }

                    if (arg2==4)
                    {

                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }

                    if (arg2==5)
                    {

                        metaltype = 0.505;
                        mozweightshow.setText("50.5");
                    }

                    if (arg2==6)
                    {

                        metaltype = 0.603;
                        mozweightshow.setText("60.3");
                    }

                    if (arg2==7)
                    {

                        metaltype = 0.704;
                        mozweightshow.setText("70.4");
                    }

                    if (arg2==8)
                    {

                        metaltype = 0.856;
                        mozweightshow.setText("85.6");
                    }
                }
                else if (standardby == 7) {

                    // Positions 0 to 16 of adapter7. By weight, position 4 stores 0.400 kg per cm,
                    // so 100 kg gives 100 ÷ 40 = 2.5 m.
                    if (arg2 == 0)
                    {
                        metaltype=0.271;
                        mozweightshow.setText("27.1");
                    }

                    if (arg2 == 1)
                    {
                        metaltype=0.306;
                        mozweightshow.setText("30.6");
                    }

                    if (arg2 == 2)
                    {
                        metaltype=0.346;
                        mozweightshow.setText("34.6");
                    }

                    if (arg2 == 3)
                    {
                        metaltype=0.373;
                        mozweightshow.setText("37.3");
                    }

                    if (arg2 == 4)
                    {
                        metaltype=0.400;
                        mozweightshow.setText("40");
                    }

                    if (arg2 == 5)
                    {
                        metaltype=0.431;
                        mozweightshow.setText("43.1");
                    }

                    if (arg2 == 6)
                    {
                        metaltype=0.468;
                        mozweightshow.setText("46.8");
                    }

                    if (arg2 == 7)
                    {
                        metaltype=0.510;
                        mozweightshow.setText("51");
                    }

                    if (arg2 == 8)
                    {
                        metaltype=0.547;
                        mozweightshow.setText("54.7");
                    }

                    if (arg2 == 9)
                    {
                        metaltype=0.588;
                        mozweightshow.setText("58.8");
                    }

                    if (arg2 == 10)
                    {
                        metaltype=0.630;
                        mozweightshow.setText("63");
                    }

                    if (arg2 == 11)
                    {
                        metaltype=0.674;
                        mozweightshow.setText("67.4");
                    }

                    if (arg2 == 12)
                    {
                        metaltype=0.724;
                        mozweightshow.setText("72.4");
                    }

                    if (arg2 == 13)
                    {
                        metaltype=0.774;
                        mozweightshow.setText("77.4\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                    }

                    if (arg2 == 14)
                    {
                        metaltype=0.822;
                        mozweightshow.setText("82.2");
                    }

                    if (arg2 == 15)
                    {
                        metaltype=0.872;
                        mozweightshow.setText("87.2");
                    }

                    if (arg2 == 16) {

                        metaltype = 0.925;
                        mozweightshow.setText("92.5");
                    }
                }
                else if (standardby == 8) {

                    // Positions 0 to 95 of adapter8, the longest table; the figures rise and fall
                    // along the positions, so a position's number says nothing about its weight.
                    // Worked: position 60 stores 2.733 kg per cm, and 12 m weigh 2.733 × 1200 =
                    // 3279.6 kg.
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
                else if (standardby == 9) {

                    // Positions 0 to 12 of adapter9, again not in weight order. Position 4 stores
                    // 0.075 kg per cm, so 1.5 m weighs 0.075 × 150 = 11.25 kg.
                    if (arg2==0)
                    {

                        metaltype = 0.150;
                        mozweightshow.setText("15");
                    }

                    if (arg2==1)
                    {

                        metaltype = 0.128;
                        mozweightshow.setText("12.8");
                    }

                    if (arg2==2)
                    {

                        metaltype = 0.195;
                        mozweightshow.setText("19.5");
                    }

                    if (arg2==3)
                    {

                        metaltype = 0.230;
                        mozweightshow.setText("23");
                    }

                    if (arg2==4)
                    {

                        metaltype = 0.075;
                        mozweightshow.setText("7.5");
                    }

                    if (arg2==5)
                    {

                        metaltype = 0.271;
                        mozweightshow.setText("27.1");
                    }

                    if (arg2==6)
                    {

                        metaltype = 0.293;
                        mozweightshow.setText("29.3");
                    }

                    if (arg2==7)
                    {

                        metaltype = 0.269;
                        mozweightshow.setText("26.9");
                    }

                    if (arg2==8)
                    {

                        metaltype = 0.165;
                        mozweightshow.setText("16.5");
                    }

                    if (arg2==9)
                    {

                        metaltype = 0.373;
                        mozweightshow.setText("37.3");
                    }

                    if (arg2==10)
                    {

                        metaltype = 0.523;
                        mozweightshow.setText("52.3");
                    }

                    if (arg2==11)
                    {

                        metaltype = 0.820;
                        mozweightshow.setText("82");
                    }

                    if (arg2==12)
                    {

                        metaltype = 0.372;
                        mozweightshow.setText("37.2");
                    }
                }
                else if (standardby == 10) {

                    // Positions 0 to 35 of adapter10. By weight, position 35 stores 6.339 kg per
                    // cm (633.9 kg/m), so 1267.8 kg gives 1267.8 ÷ 633.9 = 2 m.
                    if (arg2==0)
                    {

                        metaltype = 0.230;
                        mozweightshow.setText("23");
                    }

                    if (arg2==1)
                    {

                        metaltype = 0.300;
                        mozweightshow.setText("30");
                    }

                    if (arg2==2)
                    {

                        metaltype = 0.370;
                        mozweightshow.setText("37");
                    }

                    if (arg2==3)
                    {

                        metaltype = 0.440;
                        mozweightshow.setText("44");
                    }

                    if (arg2==4)
                    {

                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }

                    if (arg2==5)
                    {

                        metaltype = 0.461;
                        mozweightshow.setText("46.1");
                    }

                    if (arg2==6)
                    {

                        metaltype = 0.520;
                        mozweightshow.setText("52");
                    }

                    if (arg2==7)
                    {

                        metaltype = 0.600;
                        mozweightshow.setText("60");
                    }

                    if (arg2==8)
                    {

                        metaltype = 0.710;
                        mozweightshow.setText("71");
                    }

                    if (arg2==9)
                    {

                        metaltype = 0.861;
                        mozweightshow.setText("86.1");
                    }

                    if (arg2==10)
                    {

                        metaltype = 0.996;
                        mozweightshow.setText("99.6");
                    }

                    if (arg2==11)
                    {

                        metaltype = 1.135;
                        mozweightshow.setText("113.5");
                    }

                    if (arg2==12)
                    {

                        metaltype = 1.275;
                        mozweightshow.setText("127.5");
                    }

                    if (arg2==13)
                    {

                        metaltype = 0.731;
                        mozweightshow.setText("73.1");
                    }

                    if (arg2==14)
                    {

                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }

                    if (arg2==15)
                    {

                        metaltype = 1.071;
                        mozweightshow.setText("107.1");
                    }

                    if (arg2==16)
                    {

                        metaltype = 1.320;
                        mozweightshow.setText("132");
                    }

                    if (arg2==17)
                    {

                        metaltype = 1.671;
                        mozweightshow.setText("167.1");
                    }

                    if (arg2==18)
                    {

                        metaltype = 0.969;
                        mozweightshow.setText("96.9");
                    }

                    if (arg2==19)
                    {

                        metaltype = 1.179;
                        mozweightshow.setText("117.9");
                    }

                    if (arg2==20)
                    {

                        metaltype = 1.369;
                        mozweightshow.setText("136.9");
                    }

                    if (arg2==21)
                    {

                        metaltype = 1.581;
                        mozweightshow.setText("158.1");
                    }

                    if (arg2==22)
                    {

                        metaltype = 1.981;
                        mozweightshow.setText("198.1");
                    }

                    if (arg2==23)
                    {

                        metaltype = 2.400;
                        mozweightshow.setText("240");
                    }

                    if (arg2==24)
                    {

                        metaltype = 2.829;
                        mozweightshow.setText("282.9");
                    }

                    if (arg2==25)
                    {

                        metaltype = 1.290;
                        mozweightshow.setText("129");
                    }

                    if (arg2==26)
                    {

                        metaltype = 1.529;
                        mozweightshow.setText("152.9");
                    }

                    if (arg2==27)
                    {

                        metaltype = 1.770;
                        mozweightshow.setText("177");
                    }

                    if (arg2==28)
                    {

                        metaltype = 2.019;
                        mozweightshow.setText("201.9");
                    }

                    if (arg2==29)
                    {

                        metaltype = 2.351;
                        mozweightshow.setText("235.1");
                    }

                    if (arg2==30)
                    {

                        metaltype = 2.871;
                        mozweightshow.setText("287.1");
                    }

                    if (arg2==31)
                    {

                        metaltype = 3.399;
                        mozweightshow.setText("339.9");
                    }

                    if (arg2==32)
                    {

                        metaltype = 3.930;
                        mozweightshow.setText("393");
                    }

                    if (arg2==33)
                    {

                        metaltype = 4.670;
                        mozweightshow.setText("467");
                    }

                    if (arg2==34)
                    {

                        metaltype = 5.510;
                        mozweightshow.setText("551");
                    }

                    if (arg2==35)
                    {

                        metaltype = 6.339;
                        mozweightshow.setText("633.9");
                    }
                }
                else if (standardby == 11) {

                    // Positions 0 to 16 of adapter11. Position 0 stores 0.539 kg per cm, so 8 m
                    // weighs 0.539 × 800 = 431.2 kg.
                    if (arg2==0)
                    {

                        metaltype = 0.539;
                        mozweightshow.setText("53.9");
                    }

                    if (arg2==1)
                    {

                        metaltype = 0.449;
                        mozweightshow.setText("44.9");
                    }

                    if (arg2==2)
                    {

                        metaltype = 0.851;
                        mozweightshow.setText("85.1");
                    }

                    if (arg2==3)
                    {

                        metaltype = 0.710;
                        mozweightshow.setText("71");
                    }

                    if (arg2==4)
                    {

                        metaltype = 0.630;
                        mozweightshow.setText("63");
                    }

                    if (arg2==5)
                    {

                        metaltype = 2.229;
                        mozweightshow.setText("222.9");
                    }

                    if (arg2==6)
                    {

                        metaltype = 1.860;
                        mozweightshow.setText("186");
                    }

                    if (arg2==7)
                    {

                        metaltype = 1.491;
                        mozweightshow.setText("149.1");
                    }

                    if (arg2==8)
                    {

                        metaltype = 1.261;
                        mozweightshow.setText("126.1");
                    }

                    if (arg2==9)
                    {

                        metaltype = 1.100;
                        mozweightshow.setText("110");
                    }

                    if (arg2==10)
                    {

                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }

                    if (arg2==11)
                    {

                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }

                    if (arg2==12)
                    {

                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }

                    if (arg2==13)
                    {

                        metaltype = 1.739;
                        mozweightshow.setText("173.9");
                    }

                    if (arg2==14)
                    {

                        metaltype = 1.520;
                        mozweightshow.setText("152");
                    }

                    if (arg2==15)
                    {

                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }

                    if (arg2==16)
                    {

                        metaltype = 1.089;
                        mozweightshow.setText("108.9");
                    }
                }
                // This test starts a new if chain instead of continuing the else-if one;
                // standardby holds a single value, so at most one block still runs.
                if (standardby == 12) {

                    // Positions 0 to 17 of adapter12. With the length in mm (ltype 0.1), position
                    // 0 (0.060 kg per cm) at 1000 mm gives 0.060 × 1000 × 0.1 = 6 kg.
                    if (arg2==0) {
                        metaltype=0.060;
                        mozweightshow.setText("6");
                    }

                    if (arg2==1) {
                        metaltype=0.081;
                        mozweightshow.setText("8.1");
                    }

                    if (arg2==2) {
                        metaltype=0.104;
                        mozweightshow.setText("10.4");
                    }

                    if (arg2==3) {
                        metaltype=0.129;
                        mozweightshow.setText("12.9");
                    }

                    if (arg2==4) {
                        metaltype=0.158;
                        mozweightshow.setText("15.8");
                    }

                    if (arg2==5) {
                        metaltype=0.188;
                        mozweightshow.setText("18.8");
                    }

                    if (arg2==6) {
                        metaltype=0.224;
                        mozweightshow.setText("22.4");
                    }

                    if (arg2==7) {
                        metaltype=0.262;
                        mozweightshow.setText("26.2");
                    }

                    if (arg2==8) {
                        metaltype=0.307;
                        mozweightshow.setText("30.7");
                    }

                    if (arg2==9) {
                        metaltype=0.361;
                        mozweightshow.setText("36.1");
                    }

                    if (arg2==10) {
                        metaltype=0.422;
                        mozweightshow.setText("42.2");
                    }

                    if (arg2==11) {
                        metaltype=0.491;
                        mozweightshow.setText("49.1");
                    }

                    if (arg2==12) {
                        metaltype=0.571;
                        mozweightshow.setText("57.1");
                    }

                    if (arg2==13) {
                        metaltype=0.663;
                        mozweightshow.setText("66.3");
                    }

                    if (arg2==14) {
                        metaltype=0.776;
                        mozweightshow.setText("77.6");
                    }

                    if (arg2==15) {
                        metaltype=0.907;
                        mozweightshow.setText("90.7");
                    }

                    if (arg2==16) {
                        metaltype=1.060;
                        mozweightshow.setText("106");
                    }

                    if (arg2==17) {
                        metaltype=1.220;
                        mozweightshow.setText("122");
                    }
                }
                else if (standardby == 13) {

                    // Positions 0 to 20 of adapter13; positions 0 and 1 carry four decimals. By
                    // weight in lb, position 0 (0.0594 kg per cm) and 100 lb give 100 × 1.48816273
                    // ÷ 5.94 ≈ 25.05 ft.
                    if (arg2==0) {
                        metaltype=0.0594;
                        mozweightshow.setText("5.94");
                    }

                    if (arg2==1) {
                        metaltype=0.0834;
                        mozweightshow.setText("8.34");
                    }

                    if (arg2==2) {
                        metaltype=0.111;
                        mozweightshow.setText("11.1");
                    }

                    if (arg2==3) {
                        metaltype=0.143;
                        mozweightshow.setText("14.3");
                    }

                    if (arg2==4) {
                        metaltype=0.179;
                        mozweightshow.setText("17.9");
                    }

                    if (arg2==5) {
                        metaltype=0.219;
                        mozweightshow.setText("21.9");
                    }

                    if (arg2==6) {
                        metaltype=0.262;
                        mozweightshow.setText("26.2");
                    }

                    if (arg2==7) {
                        metaltype=0.311;
                        mozweightshow.setText("31.1");
                    }

                    if (arg2==8) {
                        metaltype=0.362;
                        mozweightshow.setText("36.2");
                    }

                    if (arg2==9) {
                        metaltype=0.419;
                        mozweightshow.setText("41.9");
                    }

                    if (arg2==10) {
                        metaltype=0.479;
                        mozweightshow.setText("47.9");
                    }

                    if (arg2==11) {
                        metaltype=0.542;
                        mozweightshow.setText("54.2");
                    }

                    if (arg2==12) {
                        metaltype=0.610;
                        mozweightshow.setText("61");
                    }

                    if (arg2==13) {
                        metaltype=0.680;
                        mozweightshow.setText("68");
                    }

                    if (arg2==14) {
                        metaltype=0.761;
                        mozweightshow.setText("76.1");
                    }

                    if (arg2==15) {
                        metaltype=0.840;
                        mozweightshow.setText("84");
                    }

                    if (arg2==16) {
                        metaltype=0.924;
                        mozweightshow.setText("92.4");
                    }

                    if (arg2==17) {
                        metaltype=1.150;
                        mozweightshow.setText("115");
                    }

                    if (arg2==18) {
                        metaltype=1.410;
                        mozweightshow.setText("141");
                    }

                    if (arg2==19) {
                        metaltype=1.660;
                        mozweightshow.setText("166");
                    }

                    if (arg2==20) {
                        metaltype=1.990;
                        mozweightshow.setText("199");
                    }
                }
                else if (standardby == 14) {

                    // Positions 0 to 71 of adapter14. Position 71 stores 3.490 kg per cm, so two
                    // pieces of 6 m weigh 3.49 × 600 = 2094 kg each and 4188 kg together.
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

                    if (arg2 == 24) {
                        metaltype = 0.204;
                        mozweightshow.setText("20.4");
                    }

                    if (arg2 == 25) {
                        metaltype = 0.267;
                        mozweightshow.setText("26.7");
                    }

                    if (arg2 == 26) {
                        metaltype = 0.337;
                        mozweightshow.setText("33.7");
                    }

                    if (arg2 == 27) {
                        metaltype = 0.426;
                        mozweightshow.setText("42.6");
                    }

                    if (arg2 == 28) {
                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }

                    if (arg2 == 29) {
                        metaltype = 0.613;
                        mozweightshow.setText("61.3");
                    }

                    if (arg2 == 30) {
                        metaltype = 0.715;
                        mozweightshow.setText("71.5");
                    }

                    if (arg2 == 31) {
                        metaltype = 0.832;
                        mozweightshow.setText("83.2");
                    }

                    if (arg2 == 32) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }

                    if (arg2 == 33) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }

                    if (arg2 == 34) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }

                    if (arg2 == 35) {
                        metaltype = 1.270;
                        mozweightshow.setText("127");
                    }

                    if (arg2 == 36) {
                        metaltype = 1.340;
                        mozweightshow.setText("134");
                    }

                    if (arg2 == 37) {
                        metaltype = 1.420;
                        mozweightshow.setText("142");
                    }

                    if (arg2 == 38) {
                        metaltype = 1.550;
                        mozweightshow.setText("155");
                    }

                    if (arg2 == 39) {
                        metaltype = 1.710;
                        mozweightshow.setText("171");
                    }

                    if (arg2 == 40) {
                        metaltype = 1.870;
                        mozweightshow.setText("187");
                    }

                    if (arg2 == 41) {
                        metaltype = 1.990;
                        mozweightshow.setText("199");
                    }

                    if (arg2 == 42) {
                        metaltype = 2.120;
                        mozweightshow.setText("212");
                    }

                    if (arg2 == 43) {
                        metaltype = 2.250;
                        mozweightshow.setText("225");
                    }

                    if (arg2 == 44) {
                        metaltype = 2.410;
                        mozweightshow.setText("241");
                    }

                    if (arg2 == 45) {
                        metaltype = 2.620;
                        mozweightshow.setText("262");
                    }

                    if (arg2 == 46) {
                        metaltype = 2.910;
                        mozweightshow.setText("291");
                    }

                    if (arg2 == 47) {
                        metaltype = 3.140;
                        mozweightshow.setText("314");
                    }

                    if (arg2 == 48) {
                        metaltype = 0.418;
                        mozweightshow.setText("41.8");
                    }

                    if (arg2 == 49) {
                        metaltype = 0.521;
                        mozweightshow.setText("52.1");
                    }

                    if (arg2 == 50) {
                        metaltype = 0.632;
                        mozweightshow.setText("63.2");
                    }

                    if (arg2 == 51) {
                        metaltype = 0.762;
                        mozweightshow.setText("76.2");
                    }

                    if (arg2 == 52) {
                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }

                    if (arg2 == 53) {
                        metaltype = 1.037;
                        mozweightshow.setText("103.7");
                    }

                    if (arg2 == 54) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }

                    if (arg2 == 55) {
                        metaltype = 1.570;
                        mozweightshow.setText("157");
                    }

                    if (arg2 == 56) {
                        metaltype = 1.720;
                        mozweightshow.setText("172");
                    }

                    if (arg2 == 57) {
                        metaltype = 1.890;
                        mozweightshow.setText("189");
                    }

                    if (arg2 == 58) {
                        metaltype = 2.380;
                        mozweightshow.setText("238");
                    }

                    if (arg2 == 59) {
                        metaltype = 2.450;
                        mozweightshow.setText("245");
                    }

                    if (arg2 == 60) {
                        metaltype = 2.480;
                        mozweightshow.setText("248");
                    }

                    if (arg2 == 61) {
                        metaltype = 2.500;
                        mozweightshow.setText("250");
                    }

                    if (arg2 == 62) {
                        metaltype = 2.560;
                        mozweightshow.setText("256");
                    }

                    if (arg2 == 63) {
                        metaltype = 2.630;
                        mozweightshow.setText("263");
                    }

                    if (arg2 == 64) {
                        metaltype = 2.700;
                        mozweightshow.setText("270");
                    }

                    if (arg2 == 65) {
                        metaltype = 2.780;
                        mozweightshow.setText("278");
                    }

                    if (arg2 == 66) {
                        metaltype = 2.850;
                        mozweightshow.setText("285");
                    }

                    if (arg2 == 67) {
                        metaltype = 2.930;
                        mozweightshow.setText("293");
                    }

                    if (arg2 == 68) {
                        metaltype = 3.010;
                        mozweightshow.setText("301");
                    }

                    if (arg2 == 69) {
                        metaltype = 3.170;
                        mozweightshow.setText("317");
                    }

                    if (arg2 == 70) {
                        metaltype = 3.330;
                        mozweightshow.setText("333");
                    }

                    if (arg2 == 71) {
                        metaltype = 3.490;
                        mozweightshow.setText("349");
                    }
                }
                else if (standardby == 15) {

                    // Positions 0 to 27 of adapter15, all of them 296 kg/m or heavier. Position 11
                    // stores 9.700 kg per cm, so 1 m weighs 970 kg.
                    if (arg2==0) {
                        metaltype=3.440;
                        mozweightshow.setText("344");
                    }

                    if (arg2==1) {
                        metaltype=3.680;
                        mozweightshow.setText("368");
                    }

                    if (arg2==2) {
                        metaltype=3.900;
                        mozweightshow.setText("390");
                    }

                    if (arg2==3) {
                        metaltype=4.200;
                        mozweightshow.setText("420");
                    }

                    if (arg2==4) {
                        metaltype=4.490;
                        mozweightshow.setText("449");
                    }

                    if (arg2==5) {
                        metaltype=4.910;
                        mozweightshow.setText("491");
                    }

                    if (arg2==6) {
                        metaltype=5.370;
                        mozweightshow.setText("537");
                    }

                    if (arg2==7) {
                        metaltype=5.880;
                        mozweightshow.setText("588");
                    }

                    if (arg2==8) {
                        metaltype=6.560;
                        mozweightshow.setText("656");
                    }

                    if (arg2==9) {
                        metaltype=7.250;
                        mozweightshow.setText("725");
                    }

                    if (arg2==10) {
                        metaltype=7.870;
                        mozweightshow.setText("787");
                    }

                    if (arg2==11) {
                        metaltype=9.700;
                        mozweightshow.setText("970");
                    }

                    if (arg2==12) {
                        metaltype=2.960;
                        mozweightshow.setText("296");
                    }

                    if (arg2==13) {
                        metaltype=3.210;
                        mozweightshow.setText("321");
                    }

                    if (arg2==14) {
                        metaltype=3.710;
                        mozweightshow.setText("371");
                    }

                    if (arg2==15) {
                        metaltype=4.120;
                        mozweightshow.setText("412");
                    }

                    if (arg2==16) {
                        metaltype=4.430;
                        mozweightshow.setText("443");
                    }

                    if (arg2==17) {
                        metaltype=4.830;
                        mozweightshow.setText("483");
                    }

                    if (arg2==18) {
                        metaltype=5.390;
                        mozweightshow.setText("539");
                    }

                    if (arg2==19) {
                        metaltype=5.540;
                        mozweightshow.setText("554");
                    }

                    if (arg2==20) {
                        metaltype=5.910;
                        mozweightshow.setText("591");
                    }

                    if (arg2==21) {
                        metaltype=6.420;
                        mozweightshow.setText("642");
                    }

                    if (arg2==22) {
                        metaltype=7.480;
                        mozweightshow.setText("748");
                    }

                    if (arg2==23) {
                        metaltype=8.830;
                        mozweightshow.setText("883");
                    }

                    if (arg2==24) {
                        metaltype=3.430;
                        mozweightshow.setText("343");
                    }

                    if (arg2==25) {
                        metaltype=3.900;
                        mozweightshow.setText("390");
                    }

                    if (arg2==26) {
                        metaltype=4.330;
                        mozweightshow.setText("433");
                    }

                    if (arg2==27) {
                        metaltype=4.990;
                        mozweightshow.setText("499");
                    }
                }
                else if (standardby == 16) {

                    // Positions 0 to 37 of adapter16. Position 37 holds the only figure above 10
                    // kg per cm; half a metre of it weighs 10.86 × 50 = 543 kg.
                    if (arg2==0) {
                        metaltype=0.541;
                        mozweightshow.setText("54.1");
                    }

                    if (arg2==1) {
                        metaltype=0.682;
                        mozweightshow.setText("68.2");
                    }

                    if (arg2==2) {
                        metaltype=0.930;
                        mozweightshow.setText("93");
                    }

                    if (arg2==3) {
                        metaltype=1.140;
                        mozweightshow.setText("114");
                    }

                    if (arg2==4) {
                        metaltype=1.420;
                        mozweightshow.setText("142");
                    }

                    if (arg2==5) {
                        metaltype=1.720;
                        mozweightshow.setText("172");
                    }

                    if (arg2==6) {
                        metaltype=0.742;
                        mozweightshow.setText("74.2");
                    }

                    if (arg2==7) {
                        metaltype=0.976;
                        mozweightshow.setText("97.6");
                    }

                    if (arg2==8) {
                        metaltype=1.270;
                        mozweightshow.setText("127");
                    }

                    if (arg2==9) {
                        metaltype=1.580;
                        mozweightshow.setText("158");
                    }

                    if (arg2==10) {
                        metaltype=1.980;
                        mozweightshow.setText("198");
                    }

                    if (arg2==11) {
                        metaltype=2.450;
                        mozweightshow.setText("245");
                    }

                    if (arg2==12) {
                        metaltype=3.000;
                        mozweightshow.setText("300");
                    }

                    if (arg2==13) {
                        metaltype=1.340;
                        mozweightshow.setText("134");
                    }

                    if (arg2==14) {
                        metaltype=1.470;
                        mozweightshow.setText("147");
                    }

                    if (arg2==15) {
                        metaltype=1.620;
                        mozweightshow.setText("162");
                    }

                    if (arg2==16) {
                        metaltype=1.790;
                        mozweightshow.setText("179");
                    }

                    if (arg2==17) {
                        metaltype=1.960;
                        mozweightshow.setText("196");
                    }

                    if (arg2==18) {
                        metaltype=1.870;
                        mozweightshow.setText("187");
                    }

                    if (arg2==19) {
                        metaltype=2.160;
                        mozweightshow.setText("216");
                    }

                    if (arg2==20) {
                        metaltype=2.370;
                        mozweightshow.setText("237");
                    }

                    if (arg2==21) {
                        metaltype=2.620;
                        mozweightshow.setText("262");
                    }

                    if (arg2==22) {
                        metaltype=2.870;
                        mozweightshow.setText("287");
                    }

                    if (arg2==23) {
                        metaltype=3.140;
                        mozweightshow.setText("314");
                    }

                    if (arg2==24) {
                        metaltype=3.470;
                        mozweightshow.setText("347");
                    }

                    if (arg2==25) {
                        metaltype=3.820;
                        mozweightshow.setText("382");
                    }

                    if (arg2==26) {
                        metaltype=4.210;
                        mozweightshow.setText("421");
                    }

                    if (arg2==27) {
                        metaltype=4.630;
                        mozweightshow.setText("463");
                    }

                    if (arg2==28) {
                        metaltype=5.090;
                        mozweightshow.setText("509");
                    }

                    if (arg2==29) {
                        metaltype=5.510;
                        mozweightshow.setText("551");
                    }

                    if (arg2==30) {
                        metaltype=5.920;
                        mozweightshow.setText("592");
                    }

                    if (arg2==31) {
                        metaltype=6.340;
                        mozweightshow.setText("634");
                    }

                    if (arg2==32) {
                        metaltype=6.770;
                        mozweightshow.setText("677");
                    }

                    if (arg2==33) {
                        metaltype=7.440;
                        mozweightshow.setText("744");
                    }

                    if (arg2==34) {
                        metaltype=8.180;
                        mozweightshow.setText("818");
                    }

                    if (arg2==35) {
                        metaltype=9.000;
                        mozweightshow.setText("900");
                    }

                    if (arg2==36) {
                        metaltype=9.900;
                        mozweightshow.setText("990");
                    }

                    if (arg2==37) {
                        metaltype=10.86;
                        mozweightshow.setText("1086");
                    }
                }
                else if (standardby == 17) {

                    // Positions 0 to 30 of adapter17. With the length in cm (ltype 1), position 0
                    // (0.425 kg per cm) at 100 cm gives 42.5 kg.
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

                // tur_tv takes the selected label for every standardby, 1 included, and becomes
                // the first part of valid_inputs in both profile methods.
                tur_tv=spinnerBeamTipi.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        // Weight unit
        Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);
        // Weight-unit spinner; its position picks kgkatagirlik, the result unit labels and the
        // by-weight length suffix.
        spinneragirlik.setGravity(Gravity.CENTER);

        // Disabled, so the user cannot move it; only spinnera's listener changes it, keeping the
        // weight unit tied to the size unit system.
        spinneragirlik.setEnabled(false);

        ArrayAdapter<CharSequence> adapteragirlik = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);
        adapteragirlik.setDropDownViewResource(R.layout.metal_slay);
        spinneragirlik.setAdapter(adapteragirlik);
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        spinneragirlik.setSelection(id = prefs.getInt("last_val6", 0));

        spinneragirlik.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Each call saves the position in last_val6, so the kg or lb choice that spinnera
                // forces survives a restart.
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor6= prefs.edit();
                editor6.putInt("last_val6", arg2);
                editor6.apply();

                if(arg2 == 0) {
                    // kgkatagirlik is read only in by-weight mode; 1 takes the typed weight as kg and
                    // gives metres.
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    // uzunlukbirimi_resulttv is the suffix of the length result in saved and
                    // shared by-weight text; typed lengths use the length-unit listener's suffix.
                    uzunlukbirimi_resulttv=getString(R.string.metre);
                }

                if(arg2 == 1) {
                    // Worked through ozeltur_byweight: 100 lb of an 11.5 kg/m profile gives 100 ×
                    // 1.48816273 ÷ 11.5 ≈ 12.94 ft.
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    uzunlukbirimi_resulttv="ft";
                }

                // Both passes assign the same values, so the first call and later ones leave
                // identical state; this listener shows no toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if(arg2 == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    uzunlukbirimi_resulttv= getString(R.string.metre);
                }

                if(arg2 == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    uzunlukbirimi_resulttv="ft";
                }

                }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {    }
        });

        //*Metal Show DB*//

        prefs =  getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // The metal name saved by the metal dialog is shown; with none saved, the steel string is.
        if (prefs.getString("selected_metal", null) == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal",null));
        }

        prefs =  getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // With no saved density, 7.85 is used and the standard spinner keeps the visibility it has
        // from the layout; a saved density is parsed and divided by 1000, as the metal dialog
        // does.
        if (prefs.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype=7.85/1000;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens",null));
            metaltype=Double.parseDouble(prefs.getString("selected_metal_dens",null))/1000;

            // val_xcheck defaults to 1, so a density saved without it still shows the standard
            // spinner.
            Integer xcheck1= prefs.getInt("val_xcheck", 1);

            if (xcheck1==1){
                mstandardspinlayout.setVisibility(View.VISIBLE);

            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }

        }

        //*Metal Show DB*//
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Nothing is saved on pause or resume: unit positions and the chosen metal are written to
        // preferences as soon as they change.
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes the database helper and destroys the ad view before the activity is torn down.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity; none of the current inputs or results are kept.
        finish();
    }

    /**
     * Sets the adaptive size on adView before calling loadAd with a default request.
     */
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
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.625 gives 411
        // dp, the width passed for the anchored adaptive banner.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Declared after onCreate in the source, but as a field initializer it is built with the
     * object, so it exists when onCreate attaches it to tbrtrial.
     */
    View.OnClickListener densityClickListener=new View.OnClickListener(){
        public void onClick(View v){
            showDensityDialog();
        }
    };

    /**
     * Shows a small dialog with one text box; OK replaces metaltype with the typed figure and
     * Cancel only closes. Nothing keeps the dialog, so each tap builds a new one.
     */
    public void showDensityDialog(){
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        final TextView errorText =(TextView) window.findViewById(R.id.dialogtitle);

        final EditText ErrorEdittext = (EditText) window.findViewById(R.id.editLoanAmt);

        final Button positiveBtn = (Button) window.findViewById(R.id.dialog_positive);
        positiveBtn.setText(R.string.btn_ok);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before parsing, so a bad number leaves it closed and only
                // shows the hata toast; empty text changes nothing.
                dialog.dismiss();
                String densityText = ErrorEdittext.getText().toString();
                if(densityText.length()>0){
                    try {
                        // "8.9" becomes 0.0089 kg per cm³. In the table modes the figure is kg/m,
                        // and /100 gives kg per cm.
                        metaltype=Double.parseDouble((ErrorEdittext.getText()).toString())/(standardby == 1 ? 1000 : 100);
                        // The typed figure is shown as it was typed, but mmetalshow and the saved
                        // preferences stay as they were, so it lasts only until the next metal
                        // pick, standard change, profile choice or restart.
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException ex) {
                        Toast.makeText(Beam_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        Button negativeBtn = (Button) window.findViewById(R.id.dialog_negative);
        negativeBtn.setText(R.string.btn_cancel);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lists up to 50 rows of the user table in a dimmed, see-through dialog; picking one sets the
     * metal name and density, saves them and returns the screen to typed-size mode.
     */
    public void showMetalDbDialog(){
        // translucentDialog, a transparent background and a 0.2 dim keep the screen behind
        // visible.
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        Window window = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog2.getWindow().setDimAmount((float) 0.2);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);

        ArrayList<String> listid_other = new ArrayList<String>();
        ArrayList<String> listcomname_other = new ArrayList<String>();
        ArrayList<String> listconname_other = new ArrayList<String>();

        ListView List = (ListView) window.findViewById(R.id.List);

        SQLiteDatabase db = mHelper.getWritableDatabase();
        // LIMIT 0, 50 means offset 0 and count 50, so only the first 50 rows are listed.
        String query1_other = "SELECT * FROM " + "user" + " LIMIT " + 0 + ", " + 50;
        Cursor cursor = db.rawQuery(query1_other, null);

        listid_other.clear();
        listcomname_other.clear();
        listconname_other.clear();

        // moveToFirst is false for an empty result, which leaves all three lists empty and the
        // dialog showing no rows.
        if (cursor.moveToFirst()) {
            do {
                // The three lists stay parallel, one entry per row: the id text, fname shown as
                // the metal name, and lname, the density text the click handler parses.
                listid_other.add(cursor.getString(cursor.getColumnIndex("id")));
                listcomname_other.add(cursor.getString(cursor.getColumnIndex("fname")));
                listconname_other.add(cursor.getString(cursor.getColumnIndex("lname")));

            } while (cursor.moveToNext());
        }
        List.setAdapter(new MetalAdapter2(Beam_in.this, listid_other, listcomname_other, listconname_other));

        // The cursor is closed once the rows are copied into the lists, which are all the adapter
        // and the click handler use.
        cursor.close();

        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,int position, long id) {
                mmetalshow.setText(listcomname_other.get(position));

                // position indexes all three lists at once; as in onCreate, the density text is
                // divided by 1000 for kg per cm³, so a stored 8.96 becomes 0.00896.
                metaltype =Double.parseDouble (listconname_other.get(position))/1000;
                mozweightshow.setText((listconname_other.get(position)));

                // Only the first metal (steel) offers the standard profile list
                if(listid_other.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    // xcheck is kept so it can be stored with the name and density below.
                    xcheck=1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck=2;
                }

                // Saves name, density text and xcheck together, which is what onCreate reads back
                // at the next start.
                SharedPreferences.Editor editor3 = prefs.edit();
                editor3.putString("selected_metal",listcomname_other.get(position));
                editor3.putString("selected_metal_dens",listconname_other.get(position));
                editor3.putInt("val_xcheck",xcheck);
                editor3.apply();

                // Back to typed-size mode: the size rows return, standardby becomes 1 and the
                // standard spinner goes to position 0, since metaltype now holds a density that
                // only the typed-size methods read as one.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;

                Spinner spinnerstandard = (Spinner) findViewById(R.id.spinner_standard);
                // Looked up again because the spinner in onCreate is a local variable there.
                spinnerstandard.setSelection(0);

                dialog2.dismiss();

            }
        });

        dialog2.show();


    }

    /**
     * Weight from typed sizes and a length. The five boxes are checked in order a, b, t, s,
     * length, and only the first empty one is flagged before the method returns. Once all are
     * filled, the optional count and price pick one of four result layouts, and each fills the
     * valid_* strings.
     */
    public void bylenght(){
        try {

            // An empty box gets the hata error and the keyboard is toggled; text that is not a
            // number, spaces only included, passes this test and fails in parseDouble, which the
            // outer catch turns into the hata toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if ((mubline.getText().length()) == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if ((mutline.getText().length()) <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if ((musline.getText().length()) <= 0) {
                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                // Every parse happens before any result or valid_* string is written, so a failure
                // leaves the screen and the saved strings as they were.
                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(mubline.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());
                double s = Double.parseDouble(musline.getText().toString());
                double l = Double.parseDouble(mulline.getText().toString());

                // Flange area plus the two web sides
                double weightunit = a * t * l * atype * atype * ltype * metaltype * kgkat;

                // Worked in mm and m (atype 0.1, ltype 100) with metaltype 0.00785: a = 100, b =
                // 200, t = 10, s = 5, l = 6 gives weightunit 100 × 10 × 6 × 0.01 × 100 × 0.00785 =
                // 47.1 kg, the doubled term 5 × 190 × 6 × 0.01 × 100 × 0.00785 × 2 = 89.49 kg, and
                // 136.59 kg in all.
                double totalweightunit =  s *(b-t)* l *atype*atype*ltype*metaltype * kgkat * 2 + weightunit ;

                // Four cases by which of count and price are filled (blank or spaces only counts
                // as empty): neither, count only, price only, both. The price multiplies the piece
                // weight when there is no count and the total weight when there is one.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // "0.00" always shows two decimals and "0.000" three, so 136.59 shows as
                    // 136.59 and its pressed copy as 136.590.
                    muresult.setText(new DecimalFormat("0.00").format(totalweightunit));
                    muresult2.setText(new DecimalFormat("0.000").format(totalweightunit));

                    /*Database*/
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    // valid_inputs joins the four sizes with x and the size unit, as in
                    // 100x200x10x5mm, then the length caption and the length with its suffix.
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                            + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() +uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // With neither count nor price the piece weight goes in valid_detay2 and
                    // valid_detay stays empty, so the shared text keeps a blank paragraph.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(totalweightunit) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    /*Database*/

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    //*Total Weight
                    double precalc_agirlik = totalweightunit * (Double.parseDouble(madet.getText().toString()));

                    // Count only: total weight is piece weight × count, and the count is parsed as
                    // a double, so 2.5 pieces are accepted.
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(totalweightunit));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(precalc_agirlik));

                    muresult2.setText(new DecimalFormat("0.000").format(totalweightunit));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(precalc_agirlik));

                    /*Database*/
                    valid_name = getString(R.string.beam) ;
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                            + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(totalweightunit) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight)+" (" + madet.getText().toString() +" "+getString(R.string.pcs)+ ")" + " : " + new DecimalFormat("0.00").format(precalc_agirlik) + " " + agirlikbirimi_tv;

                    valid_sonuc = "";
                    /*Database*/

                } else {

                    // Price only: the price multiplies one piece's weight, and the total weight
                    // line stays hidden.
                    if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                        //* Total Price
                        double total_price = totalweightunit * (Double.parseDouble(medtkgfiyat.getText().toString()));

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(totalweightunit));
                        // "###,###.##" groups thousands and keeps at most two decimals, dropping
                        // trailing zeros, so 1365.90 shows as 1,365.9 with the default locale's
                        // symbols.
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(total_price));

                        muresult2.setText(new DecimalFormat("0.000").format(totalweightunit));

                        /*Database*/
                        valid_name = getString(R.string.beam);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                                + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString()+uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(totalweightunit) + " " + agirlikbirimi_tv;
                        // valid_sonuc carries no currency or weight unit, only the figure.
                        valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(total_price);
                        /*Database*/

                    } else {

                        //*Total Weight
                        double precalc_agirlik = totalweightunit * (Double.parseDouble(madet.getText().toString()));

                        //* Total Price
                        double total_price = precalc_agirlik * (Double.parseDouble(medtkgfiyat.getText().toString()));

                        // Count and price: 4 pieces of 136.59 kg weigh 546.36 kg, and a price of
                        // 2.5 gives 1365.9.
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(totalweightunit));
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(precalc_agirlik));
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(total_price));

                        muresult2.setText(new DecimalFormat("0.000").format(totalweightunit));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(precalc_agirlik));

                        /*Database*/
                        valid_name = getString(R.string.beam);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                                + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() +uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(totalweightunit) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight)+" (" + madet.getText().toString() +" "+getString(R.string.pcs)+ ")"  + " : " + new DecimalFormat("0.00").format(precalc_agirlik) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(total_price);
                        /*Database*/
                    }
                }

                // Hiding the keyboard fails when no view has focus, since getCurrentFocus then
                // returns null; the empty catch keeps the results already shown.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

            }

        } catch (NumberFormatException ex) {
            // Only NumberFormatException is caught; any unparseable box ends here with a single
            // toast.
            Toast.makeText(Beam_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length from a typed weight and the typed sizes. Only a and the weight are checked for
     * emptiness; empty b, t or s fall to parseDouble and the hata toast. The result is divided by
     * 100 for metres, there is no price step, and both copies of each result use the same format.
     */
    public void byweight(){
        try {
            // Same flag-and-toggle handling as bylenght, for the two boxes checked here.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if ((magirlik.getText().toString().trim().length()) <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(mubline.getText().toString());
                double weightunit = Double.parseDouble(magirlik.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());
                double s = Double.parseDouble(musline.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {

                    // aliani plus yanliklar is the cross-section the by-length formula uses, in
                    // cm²: a = 100, t = 10, s = 5 and b = 200 in mm give 10 + 19 = 29 cm².
                    double aliani=a*t*atype*atype;
                    double yanliklar=s*(b-t)*atype*atype*2;
                    double m_t = aliani+yanliklar;

                    // kgkatagirlik 1 keeps the weight as typed; the lb factor folds in the change
                    // of both weight and length unit.
                    double weightunit_kg=weightunit*kgkatagirlik;

                    // stunit is a length in cm: 136.59 kg ÷ (29 × 0.00785) = 600 cm, shown below
                    // as 6, which undoes the by-length example.
                    double stunit = weightunit_kg / (m_t * metaltype);

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    // Both copies use "0.##", so pressing the results shows the same digits in
                    // this mode; 6.0 shows as 6 and 2.567 as 2.57.
                    muresult.setText(new DecimalFormat("0.##").format(stunit/100));
                    muresult2.setText(new DecimalFormat("0.##").format(stunit/100));


                    /*Database*/
                    valid_name = getString(R.string.beam)+ getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                            + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv ;
                    valid_detay = " ";
                    // The suffix comes from the weight-unit spinner, not the length spinner,
                    // because the length is computed, not typed.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(stunit/100) + uzunlukbirimi_resulttv;
                    valid_sonuc = "";
                    /*Database*/

                } else {

                    double aliani=a*t*atype*atype;
                    double yanliklar=s*(b-t)*atype*atype*2;
                    double m_t = aliani+yanliklar;

                    double weightunit_kg=weightunit*kgkatagirlik;

                    double stunit = weightunit_kg / (m_t * metaltype);

                    // Total length is count × one length: 3 pieces of 6 m give 18.
                    double precalc_len = Double.parseDouble(madet.getText().toString()) * (stunit/100);

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.##").format(stunit/100));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(precalc_len));
                    muresult2.setText(new DecimalFormat("0.##").format(stunit/100));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(precalc_len));

                    /*Database*/
                    valid_name = getString(R.string.beam)+ getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString()
                            + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv ;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(stunit/100) +uzunlukbirimi_resulttv;
                    valid_sonuc = getString(R.string.totallenght)+" : " + new DecimalFormat("0.##").format(precalc_len) +uzunlukbirimi_resulttv;
                    /*Database*/

                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }

        } catch (NumberFormatException ex) {
            Toast.makeText(Beam_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Weight of a table profile from a length. Only the length box is checked, and the kg-per-cm
     * figure comes from the profile spinner. Unlike bylenght, the no-count branch also takes an
     * optional price, and the results use "#.00" and "#.000".
     */
    public void ozeltur_bylenght(){
        try {

            // Unlike the other boxes, the length is tested without trim, so spaces alone pass and
            // fail later in parseDouble.
            if ((mulline.getText().length()) == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double l = Double.parseDouble(mulline.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {

                    // kg per cm times length in cm. An 11.5 kg/m profile (metaltype 0.115) at l =
                    // 6 with ltype = 100 gives 0.115 × 600 = 69 kg. kgkat gives lb when the
                    // units are imperial.
                    double unit = metaltype * l * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // "#.00" requires no integer digit, so 0.5 shows as .50 while 23 shows as
                    // 23.00.
                    muresult.setText(new DecimalFormat("#.00").format(unit));
                    muresult2.setText(new DecimalFormat("#.000").format(unit));

                    /*Database*/
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    // valid_inputs starts with the profile label from tur_tv instead of typed
                    // sizes.
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(unit) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Price without count: this parse runs after the results and valid_* strings
                    // are written, so an unparseable price leaves the weight shown and adds only
                    // the toast.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double total_price = unit * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(total_price));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(total_price);
                    }
                    /*Database*/

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Count only: precalc_len holds the total weight, piece weight × count.
                    double unit = metaltype * l * ltype * kgkat;

                    double precalc_len = Double.parseDouble(madet.getText().toString()) * unit;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(unit));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(precalc_len));

                    muresult2.setText(new DecimalFormat("#.000").format(unit));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(precalc_len));
                    /*Database*/
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(unit) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " ("+madet.getText().toString() +  getString(R.string.pcs)+")" + " : " + new DecimalFormat("#.00").format(precalc_len) + " " + agirlikbirimi_tv;

                    valid_sonuc = "";
                    /*Database*/

                } else {

                    // Count and price: price × total weight, so 3 pieces of 23 kg at 1.5 give 69
                    // kg and 103.5.
                    double unit = metaltype * l * ltype * kgkat;

                    double precalc_len = Double.parseDouble(madet.getText().toString()) * unit;

                    //* Total Price
                    double total_price = Double.parseDouble(medtkgfiyat.getText().toString()) * precalc_len;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("#.00").format(unit));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(precalc_len));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(total_price));

                    muresult2.setText(new DecimalFormat("#.000").format(unit));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(precalc_len));

                    /*Database*/
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(unit) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " ("+madet.getText().toString() +   getString(R.string.pcs)+")" + " : " + new DecimalFormat("#.##").format(precalc_len) + " " + agirlikbirimi_tv;
                    valid_sonuc =  getString(R.string.totalcost)+  " : " + new DecimalFormat("###,###.##").format(total_price);
                    /*Database*/
                }
                // Same keyboard hiding as in bylenght, with a failure on a null focus swallowed.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException ex) {
            Toast.makeText(Beam_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length of a table profile from a typed weight, with no size or price boxes. Only the weight
     * box is checked; both copies of each result use "0.00", and the suffix comes from
     * uzunlukbirimi_resulttv.
     */
    public void ozeltur_byweight(){
        try {
            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double unit = Double.parseDouble(magirlik.getText().toString());
                // Weight ÷ (kg per cm × 100) is weight ÷ kg per metre, which gives metres. 69 of
                // an 11.5 kg/m profile gives 69 ÷ 11.5 = 6. kgkatagirlik turns a weight
                // in lb into a length in ft.
                double stunit = (unit * kgkatagirlik /((metaltype)*100));

                // Without a count the total line is hidden; with one, total length is stunit ×
                // count, so 6 m × 4 gives 24 m.
                if (madet.getText().toString().trim().length() <= 0) {

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(stunit));
                    muresult2.setText(new DecimalFormat("0.00").format(stunit));
                    /*Database*/
                    valid_name = getString(R.string.beam) +" "+ getString(R.string.byweight);
                    valid_date = formatted;
                    // The label from tur_tv names the profile in place of typed sizes.
                    valid_inputs =tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv ;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(stunit) + uzunlukbirimi_resulttv;

                    valid_sonuc = "";
                    /*Database*/
                } else {

                    //*Total Length
                    double precalc_len = stunit * (Double.parseDouble(madet.getText().toString()));

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(stunit));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(precalc_len));

                    muresult2.setText(new DecimalFormat("0.00").format(stunit));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(precalc_len));
                    /*Database*/
                    valid_name = getString(R.string.beam)+" "+ getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv ;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(stunit) + uzunlukbirimi_resulttv;
                    valid_sonuc = getString(R.string.totallenght)+" : " + new DecimalFormat("0.00").format(precalc_len) + uzunlukbirimi_resulttv;
                    /*Database*/

                }

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }

        } catch (NumberFormatException ex) {
            Toast.makeText(Beam_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stores the last calculation's six strings as one Contact through dbHandler when muresult has
     * text, stamping valid_date with the current time first; otherwise it shows hesapyap. A mode
     * or standard change blanks muresult, so a save after one of those needs a new calculation.
     */
    public void runsave(View v) {
        // trim makes a result made only of spaces count as none.
        if (muresult.getText().toString().trim().length() > 0) {
            /*Database*/
            valid_date = dateFormat.format(Calendar.getInstance().getTime());

            Contact c = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(c);
            /*Database*/
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the last calculation as plain text through a chooser when muresult has text, and
     * otherwise shows the same hesapyap toast as runsave. It reads the valid_* strings as they
     * stand and runs no calculation.
     */
    public void runshare(View v) {

        if (muresult.getText().toString().trim().length() > 0) {

            String newLine = System.getProperty("line.separator");
            // valid_date holds the save time if runsave ran. Otherwise it holds the time the
            // activity object was created, copied in by the calculation.
            String share_name = valid_name + " - " + valid_date;

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Order: the name with its date, the inputs, the two detail lines, the result line,
            // then a fixed promotional footer, with two line separators between parts; empty
            // detail or result strings still leave their blank lines.
            String smsload = newLine + newLine + share_name + newLine + newLine + valid_inputs + newLine + newLine + valid_detay + newLine + newLine + valid_detay2 + newLine + newLine + valid_sonuc + newLine + newLine + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";
            shareIntent.putExtra(Intent.EXTRA_TEXT, smsload);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // The chooser is titled Share; if no activity can take the intent,
                // ActivityNotFoundException is caught and reported in a toast.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!!", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }

    }
}
