/*
 * Computes beam weights and lengths on one screen. The beam is either four cross-section
 * dimensions times a density, or a rolled profile picked from a standard's table of kg/m figures.
 * The code gives the weight of a given length or the length of a given weight, with an optional
 * piece count and unit price. Spinner, radio and dialog listeners write shared fields: the unit
 * factors atype, ltype, kgkat and kgkatagirlik, the figure metaltype, and the mode flags
 * standardby and calculateby. The calculate button reads these fields and runs one of four
 * calculators. Each calculator fills the result views and the valid_* strings that runsave stores
 * and runshare sends.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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
 * onCreate wires every view and listener, and onDestroy releases the DbHelper and the banner. The
 * calculators keep no state of their own between calls. They read the current values of the fields
 * below, so whichever listener ran last decides the factors a calculation uses.
 */
public class Beam_ru extends AppCompatActivity {
    /**
     * Cross-section inputs read by bylenght and byweight: mualine is a, mubline is b, mutline is t
     * and musline is s. Each value is multiplied by atype to reach centimetres before it enters an
     * area term.
     */
    public EditText mualine;
    public EditText mubline;
    /**
     * Length input for both by-length calculators. Its number is multiplied by ltype, which the
     * length spinner sets, so it is in centimetres before it meets metaltype.
     */
    public EditText mulline;
    public EditText mutline;
    public EditText musline;
    /**
     * Weight input for the two by-weight calculators. It is multiplied by kgkatagirlik before
     * being divided by the weight per unit length.
     */
    public EditText magirlik;
    /**
     * Price per weight unit. The label beside it switches between the kg and lb price strings with
     * the unit spinner, and it is multiplied by piece weight or total weight.
     */
    public EditText medtkgfiyat;
    /**
     * Piece count. When it is empty the calculators show only the single-piece result and hide the
     * total line.
     */
    public EditText madet;
    public EditText mulline2l;
    /**
     * muresult shows two decimals and muresult2 shows three in the by-length modes. The touch
     * listener swaps them while the screen is held down. runsave and runshare test muresult's text
     * to decide whether a result exists.
     */
    public TextView muresult;
    public TextView muresult2;
    /**
     * Total weight (or total length in by-weight modes) for the piece count. It has the same
     * two-view swap as the piece result.
     */
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    /**
     * Total price, formatted with grouping and at most two decimals.
     */
    public TextView mtotalprice;
    /**
     * Shows the figure behind metaltype as the user knows it: a density such as 7.85 in custom
     * mode, or a kg/m figure in table mode.
     */
    public TextView mozweightshow;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    public View muzunlukview;
    /**
     * mTableRow1, mTableRow112, mTableRow12 and mTableRow13 are shown only in custom-dimension
     * mode (standardby 1) and hidden for every table standard.
     */
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13;
    /**
     * mTableRowtur holds the profile spinner and is visible only for table standards. mTableRow2
     * is visible in by-length mode, and mTableRow21 in by-weight mode.
     */
    public TableRow mTableRow2, mTableRow21, mTableRow3, mTableRow4, mTableRowtur, mTableRow2l;
    public TextView muzunluk;
    public TextView meskalinligi, metkalinligi, mbmmlb;
    /**
     * mstandardspinlayout is shown or hidden by the chosen metal (id "1" shows it). mresultline1
     * to mresultline3 are the piece, total and price result lines that each calculator toggles.
     */
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    /**
     * mtextresultkg1/2 carry the weight unit and mtextresultle1/2 the length unit of the results.
     * Only one pair is visible per mode. mtvkglvfiyat labels the price field and mgrcm_lbft_tv
     * labels mozweightshow.
     */
    public TextView mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, mtvkglvfiyat, mgrcm_lbft_tv;
    public TextView mmetalshow;
    /**
     * Built when the activity object is constructed and attached to the add_lay_as_spin layout in
     * onCreate. A tap opens the metal list dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };
    /**
     * The AdView is created in code inside onCreate, added to adContainerView, and destroyed in
     * onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Opened in onCreate and used only by showMetalDbDialog to read the metal table. It is closed
     * in onDestroy.
     */
    private DbHelper mHelper;
    private Button btn;
    /**
     * Holds the literal "metric" or "imp", written by the unit spinner. The length spinner
     * compares it by reference, which works only because it is never anything but these interned
     * literals or null.
     */
    String s1_id;
    /**
     * Unit labels appended to the result and share text. uzunlukbirimi_lenghttv is written by the
     * length spinner.
     */
    String agirlikbirimi_tv, uzunlukbirimi_captv, uzunlukbirimi_lenghttv, tur_tv;
    /**
     * atype turns the cross-section unit into cm (mm 0.1, cm 1, inch 2.54, ft 30.48), and ltype
     * does the same for length (adds m 100, yd 91.44). metaltype is kg/cm³ in custom mode and kg
     * per cm in table mode. kgkat is 1 for kg output or 2.204622 for lb, and kgkatagirlik scales
     * the typed weight in by-weight modes. Each stays 0 until its listener first runs.
     */
    double atype, metaltype, ltype, kgkat, kgkatagirlik;
    /**
     * 1 means weight from length and 2 means length from weight. Only the RadioGroup listener
     * changes it, and the calculate button reads it together with standardby.
     */
    int calculateby = 1;
    /**
     * dateFormat, day, today and formatted are evaluated once, when the activity object is
     * constructed. Every calculation therefore stamps valid_date with the start time;
     * runsave replaces it with the current time only when saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    /**
     * Created during field initialisation with the activity as context. runsave passes it each
     * saved calculation through Add_Contact.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Scratch slots for restoring spinner positions. id is reused for the unit spinner
     * ("last_val") and the weight-unit spinner ("last_val6"), and ids holds the length spinner's
     * "last_val3".
     */
    int id = 0;
    int ids = 0;
    /**
     * One preferences file stores the three spinner positions plus "selected_metal",
     * "selected_metal_dens" and "val_xcheck" for the metal chosen in the list dialog.
     */
    public SharedPreferences prefs;
    public String prefName = "spinner_value";

    /**
     * Setup order matters: the banner first, then view lookups, then listeners, then spinner
     * adapters with saved positions, and last the saved metal. Each spinner listener keeps its own
     * isSpinnerInitial flag, so the first callback after a restored selection skips toasts and
     * resets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        this.setTitle("Beam Type Metal");

        // Create a new AdView
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad unit id comes from a string resource. The view is attached to its container
        // before loadBanner sizes it from the window width.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();


        // Must exist before showMetalDbDialog can run, and it is closed in onDestroy.
        mHelper = new DbHelper(this);
        // get the layout id of main container Layout
        final LinearLayout mainLayout = findViewById(R.id.LinearLayout0002);
// create the object of Animation
        final Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

// set touch listener on it
        mainLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer-index bits so the switch sees the bare action code.
                // Extra fingers' pointer-down and pointer-up events match no case and change
                // nothing.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // Fades out the rounded piece and total views and fades in their more precise
                    // copies. setPressed gives the layout its pressed look for the duration.
                    case MotionEvent.ACTION_DOWN:
                        // turn on  button
                        v.setPressed(true);
                        muresult.startAnimation(fadeOutAnim);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadeInAnim);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(fadeOutAnim);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadeInAnim);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    // Any end of the gesture, including cancel or a touch outside, restores the
                    // two-decimal views. The swap therefore cannot stay stuck after the finger
                    // leaves.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        // turn off  button
                        v.setPressed(false);
                        muresult2.startAnimation(fadeOutAnim);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadeInAnim);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeOutAnim);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadeInAnim);
                        muresulttotalweight.setVisibility(View.VISIBLE);


                        break;
                }
                // Returning true for every event, ACTION_DOWN included, keeps the layout as the
                // target of the whole gesture. A false on ACTION_DOWN would stop the later UP or
                // CANCEL from arriving.
                return true;
            }
        });


        // The standard spinner's position decides standardby as index plus one. Index 0 is custom
        // dimensions, and indexes 1 to 11 are profile tables.
        final Spinner s1 = (Spinner) findViewById(R.id.spinner_standard);
        ArrayAdapter<CharSequence> a = ArrayAdapter.createFromResource(this, R.array.beam_ru, R.layout.metal_slay);
        final Spinner spinnerlength = (Spinner) findViewById(R.id.spinnerl);
        // c and d are the metric and imperial length-unit lists. The unit spinner swaps one of
        // them into spinnerlength, and the length listener maps each position to ltype.
        ArrayAdapter<CharSequence> c = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> d = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        final Spinner s4 = (Spinner) findViewById(R.id.spinner_ozel_tur);
        // One profile list per table standard. The standard spinner installs the matching list
        // into s4, and s4's listener then maps the chosen position to that standard's kg/m figure.
        final ArrayAdapter<CharSequence> a26020tur = ArrayAdapter.createFromResource(this, R.array.ghost_beam_26020, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> a8239tur = ArrayAdapter.createFromResource(this, R.array.ghost_beam_8239, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> a19425tur = ArrayAdapter.createFromResource(this, R.array.ghost_beam_19425, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> aipetur = ArrayAdapter.createFromResource(this, R.array.ipe_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> aipntur = ArrayAdapter.createFromResource(this, R.array.ipn_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> aheatur = ArrayAdapter.createFromResource(this, R.array.hea_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ahebtur = ArrayAdapter.createFromResource(this, R.array.heb_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ahemtur = ArrayAdapter.createFromResource(this, R.array.hem_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ahltur = ArrayAdapter.createFromResource(this, R.array.hl_types, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ahdtur = ArrayAdapter.createFromResource(this, R.array.hd_types, R.layout.metal_slay2);
        // Used later to force by-length mode whenever a table standard is picked.
        RadioButton bay = (RadioButton) findViewById(R.id.bay);
        final ArrayAdapter<CharSequence> ahptur = ArrayAdapter.createFromResource(this, R.array.hp_types, R.layout.metal_slay2);
        btn = (Button) findViewById(R.id.btnbch);
        // choice is the by-length / by-weight RadioGroup, declared further down the class.
        choice = (RadioGroup) findViewById(R.id.ch);
        final ImageView imageView = (ImageView) findViewById(R.id.imageView1);
        // edittext init
        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
        musline = findViewById(R.id.s_l_line);

        mulline = findViewById(R.id.u_l_line);

        magirlik = findViewById(R.id.u_l_agirlik);
        madet = findViewById(R.id.adet);
        medtkgfiyat = findViewById(R.id.edtkgfiyat);
        muresult = findViewById(R.id.u_result);
        muresult2 = findViewById(R.id.u_result2);
        muresulttotalweight = findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = findViewById(R.id.tvtotalweight2);
        mtotalprice = findViewById(R.id.tvtotalprice);
        mozweightshow = findViewById(R.id.ozweightshow);
        mTableRow1 = findViewById(R.id.tableRow1);
        mTableRow112 = findViewById(R.id.tableRow112);
        mTableRow12 = findViewById(R.id.tableRow12);
        mTableRow13 = findViewById(R.id.tableRow13);
        mTableRowtur = findViewById(R.id.tableRowtur);
        mTableRow2 = findViewById(R.id.tableRow2);
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);
        mTableRow4 = findViewById(R.id.TableRow4);
        muzunluk = findViewById(R.id.uzunlukkutusu);

        mbmmlb = findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);
        muzunlukview = findViewById(R.id.uzunlukview);
        mresultline1 = findViewById(R.id.resultline1);
        mresultline2 = findViewById(R.id.resultline2);
        mresultline3 = findViewById(R.id.resultline3);
        mtextresultkg1 = findViewById(R.id.textresultkg1);
        mtextresultkg2 = findViewById(R.id.textresultkg2);
        mtextresultle1 = findViewById(R.id.textresultle1);
        mtextresultle2 = findViewById(R.id.textresultle2);
        mtvkglvfiyat = findViewById(R.id.tvkglvfiyat);
        tvresult1text1 = findViewById(R.id.result1text1);
        tvresult2text1 = findViewById(R.id.result2text1);
        mgrcm_lbft_tv = findViewById(R.id.grcm_lbft_tv);
        mmetalshow = findViewById(R.id.metalshow);
        // Checked before the group listener is attached, so no callback runs here. That matches
        // calculateby's default of 1 and leaves the fields uncleared.
        bay.setChecked(true);
        // Switching mode toggles the rows and result labels for the chosen direction, sets
        // calculateby, and then empties every input and result.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { // RadioGroup
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) { // RadioGroup
                // bayan is the by-weight choice: it hides the length row and shows the weight row.
                // It relabels the result lines as length and total length, and swaps the kg labels
                // for the length-unit labels.
                switch (checkedId) {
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
                        calculateby = 2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        break;
                    // bay restores by-length mode: the length row is shown, the weight row is
                    // hidden, and the results are labelled as piece and total weight.
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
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
                // Clearing after either switch keeps a number from one mode from showing under the
                // other mode's labels. Emptying muresult also makes runsave and runshare refuse
                // until a new calculation runs.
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

        // The button dispatches on two flags. standardby 1 uses the four typed dimensions, any
        // other standard uses the table figure in metaltype, and calculateby chooses the
        // direction. If calculateby held any other value, nothing would run.
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                } else if (standardby == 1 && calculateby == 2) {
                    byweight();
                } else if (standardby != 1 && calculateby == 1) {
                    ozeltur_bylenght();
                } else if (standardby != 1 && calculateby == 2) {
                    ozeltur_byweight();
                }

            }
        });

        // Tapping the density row opens the dialog where a density or kg/m figure can be typed by
        // hand.
        LinearLayout densityText = findViewById(R.id.tbrtrial);
        densityText.setOnClickListener(densityClickListener);

        // Opens the list of stored metals, whose pick replaces the density and returns to custom
        // mode.
        LinearLayout add_lay_as_spin = findViewById(R.id.add_lay_as_spin);
        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

        // Starts the separate screen that adds a metal to the table the list dialog reads.
        LinearLayout addMetalLayout = findViewById(R.id.add_db_button_layer);
        addMetalLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                startActivity(new Intent(Beam_ru.this, Metal_AddActivity.class));

            }
        });

        s1.setGravity(Gravity.CENTER);
        s1.setAdapter(a);
        s1.setSelection(0);
        a.setDropDownViewResource(R.layout.metal_slay);
        // Each choice sets standardby, shows either the dimension rows or the profile spinner, and
        // picks the drawing. The common block at the end then hides results and clears inputs.
        s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Custom mode resets the density to steel, shown as 7.85 g/cm³ and stored as
                // 0.00785 kg/cm³. Any density picked or typed earlier is replaced whenever this
                // branch runs.
                if (i == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.npi);
                    mgrcm_lbft_tv.setText("gr/cm\u00b3");
                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;
                }
                // Indexes 1 to 11 differ only in standardby (index plus one), the profile adapter
                // and the drawing. The unit label becomes kg/m because metaltype will now hold a
                // per-length figure from s4.
                if (i == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    // Setting a new adapter moves s4 to its first entry. s4's listener then loads
                    // that profile's figure into metaltype for the standardby just set above.
                    s4.setAdapter(a26020tur);

                    // If by-weight mode was active, this check fires the RadioGroup listener,
                    // which sets calculateby to 1 and clears the fields. A table standard
                    // therefore starts in by-length mode.
                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.beam_i);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(a8239tur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.beam_i2);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(a19425tur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.beam_i2);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 4) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(aipetur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 5) {
                    standardby = 6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(aipntur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipn_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 6) {
                    standardby = 7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(aheatur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 7) {
                    standardby = 8;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(ahebtur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 8) {
                    standardby = 9;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(ahemtur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 9) {
                    standardby = 10;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(ahltur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 10) {
                    standardby = 11;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(ahdtur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hd_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (i == 11) {
                    standardby = 12;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    s4.setAdapter(ahptur);

                    bay.setChecked(true);
                    imageView.setImageResource(R.drawable.hp_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                // Runs for every index after the branch, so switching standards clears all inputs
                // and hides all three result lines, even when the same standard is picked again.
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

            public void onNothingSelected(AdapterView<?> ad) {

            }
        });

        // The cross-section unit spinner. Its position is saved as "last_val" and restored before
        // the listener is attached, so the first callback reapplies the saved unit.
        final Spinner s2 = (Spinner) findViewById(R.id.spinnera);
        s2.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> b = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        b.setDropDownViewResource(R.layout.metal_slay);
        s2.setAdapter(b);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        s2.setSelection(id);
        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //check for initial check of spinner
            private boolean isSpinnerInitial = true;

            // Every callback, including the first, saves the position at once. apply writes
            // asynchronously, so the value is stored even if the activity closes soon after.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", i);
                editor.apply();


                // This first pass sets the unit state for the restored or chosen position. It sets
                // s1_id and swaps the metric or imperial list into the length spinner. It also
                // sets atype, the dimension labels, kgkat and the weight unit names used in result
                // and share text.
                if (i == 0) {
                    s1_id = "metric";
                    spinnerlength.setAdapter(c);
                    atype = 0.1;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    // kgkat of 1 leaves results in kg. The imperial branches use 2.204622, so a
                    // piece weighing 10 kg is reported as 22.05 lb.
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 1) {
                    s1_id = "metric";
                    spinnerlength.setAdapter(c);
                    // With cm the dimensions go straight into the area terms, whereas mm
                    // multiplies each one by 0.1. A 100 mm flange therefore enters the same
                    // formula as 10 cm.
                    atype = 1;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 2) {
                    s1_id = "imp";
                    spinnerlength.setAdapter(d);
                    // Inch dimensions are scaled by 2.54, so each area term, a product of two
                    // dimensions, grows by 2.54 squared, which is 6.4516.
                    atype = 2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (i == 3) {
                    s1_id = "imp";
                    spinnerlength.setAdapter(d);
                    atype = 30.48;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // setAdapter above resets the length spinner to its first entry, so the saved
                // length position is put back here on every callback.
                ids = prefs.getInt("last_val3", 0);
                spinnerlength.setSelection(ids);

                // The first callback is the restore itself. Returning here keeps the saved length
                // and weight-unit positions and shows no toast. Only later, user-made changes go
                // on to the resets below.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                // Same view as s5. Moving it to 0 for metric or 1 for imperial makes kgkatagirlik
                // follow the unit system, because s5 is disabled and changes only here or on
                // restore.
                final Spinner spinnerk = findViewById(R.id.spinneragirlik);

                // On a user change the branches repeat the unit setup. They also reset the length
                // spinner to its first entry (mm or inch), which discards the saved length
                // position.
                if (i == 0) {
                    s1_id = "metric";
                    spinnerlength.setAdapter(c);
                    atype = 0.1;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    spinnerlength.setSelection(0);
                    spinnerk.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    // Each reassignment moves i to an index whose test has already run, or to one
                    // no later test checks. No second branch executes, and i is not used after
                    // these tests.
                    i = 0;
                }
                if (i == 1) {
                    s1_id = "metric";
                    spinnerlength.setAdapter(c);
                    atype = 1;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinnerlength.setSelection(0);
                    spinnerk.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    i = 0;
                }
                if (i == 2) {
                    s1_id = "imp";
                    spinnerlength.setAdapter(d);
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinnerlength.setSelection(0);
                    spinnerk.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    i = 1;
                }
                if (i == 3) {
                    s1_id = "imp";
                    spinnerlength.setAdapter(d);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinnerlength.setSelection(0);
                    spinnerk.setSelection(1);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // Confirms that the new unit choice was stored in preferences.
                final Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                toast.show();
            }

            public void onNothingSelected(AdapterView<?> ad) {

            }
        });
        spinnerlength.setGravity(Gravity.CENTER);
        c.setDropDownViewResource(R.layout.metal_slay);
        d.setDropDownViewResource(R.layout.metal_slay);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The length spinner sets ltype and the length label, choosing the metric or imperial
        // meaning of each position from s1_id.
        spinnerlength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //check for initial check of spinner
            private boolean isSpinnerInitial = true;

            // Saves the position as "last_val3" on every callback, which the unit spinner reads
            // back after swapping adapters.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", i);
                editor.apply();
                // Metric positions 0 to 2 are mm, cm and m, and imperial positions are inch, ft
                // and yd. If s1_id is still null the reference test fails and the imperial values
                // apply.
                if (i == 0) {
                    // == compares references. It matches only because s1_id is assigned the same
                    // "metric" literal, and literals are interned. A value built from other text
                    // would fall into the imperial branch.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }
                if (i == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }
                if (i == 2) {
                    if (s1_id == "metric") {
                        // A metre length is multiplied by 100, so 2 m enters the formulas as 200
                        // cm.
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        // Yards use 91.44 cm each, so 3 yd becomes 274.32 cm.
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }
                // The first callback is the restore made by the unit spinner or by onCreate. It
                // returns without a toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // After the first callback, metric changes toast inside each branch. Imperial
                // changes toast once through the test after the branches, so each change shows
                // exactly one toast.
                if (i == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        final Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {

                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }

                }
                if (i == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                        final Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }
                if (i == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                        final Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }
                final Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                if (s1_id != "metric") toast.show();
            }

            public void onNothingSelected(AdapterView<?> ad) {

            }
        });

        // Every profile adapter gets the same dropdown row layout, so switching standards keeps
        // the dropdown look.
        s4.setGravity(Gravity.CENTER);
        a26020tur.setDropDownViewResource(R.layout.metal_slay);
        a8239tur.setDropDownViewResource(R.layout.metal_slay);
        a19425tur.setDropDownViewResource(R.layout.metal_slay);
        aipetur.setDropDownViewResource(R.layout.metal_slay);
        aipntur.setDropDownViewResource(R.layout.metal_slay);
        aheatur.setDropDownViewResource(R.layout.metal_slay);
        ahebtur.setDropDownViewResource(R.layout.metal_slay);
        ahemtur.setDropDownViewResource(R.layout.metal_slay);
        ahltur.setDropDownViewResource(R.layout.metal_slay);
        ahdtur.setDropDownViewResource(R.layout.metal_slay);
        ahptur.setDropDownViewResource(R.layout.metal_slay);

        // Maps the selected profile to metaltype for the active standard. Each figure is the
        // profile's kg/m divided by 100 (kg per cm), and mozweightshow shows the kg/m number
        // itself.
        s4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions follow R.array.ghost_beam_26020 one to one, so reordering that array
                // requires reordering these branches. A position with no branch keeps the previous
                // metaltype and display.
                if (standardby == 2) {
                    // Example: position 0 gives 8.1 kg/m, stored as 0.081. A 6 m piece then weighs
                    // 0.081 × 600 = 48.6 kg in ozeltur_bylenght.
                    if (i == 0) {
                        metaltype = 0.081;
                        mozweightshow.setText("8.1");
                    }
                    if (i == 1) {
                        metaltype = 0.087;
                        mozweightshow.setText("8.7");
                    }
                    if (i == 2) {
                        metaltype = 0.104;
                        mozweightshow.setText("10.4");
                    }
                    if (i == 3) {
                        metaltype = 0.105;
                        mozweightshow.setText("10.5");
                    }
                    if (i == 4) {
                        metaltype = 0.129;
                        mozweightshow.setText("12.9");
                    }
                    if (i == 5) {
                        metaltype = 0.127;
                        mozweightshow.setText("12.7");
                    }
                    if (i == 6) {
                        metaltype = 0.158;
                        mozweightshow.setText("15.8");
                    }
                    if (i == 7) {
                        metaltype = 0.154;
                        mozweightshow.setText("15.4");
                    }
                    if (i == 8) {
                        metaltype = 0.188;
                        mozweightshow.setText("18.8");
                    }
                    if (i == 9) {
                        metaltype = 0.224;
                        mozweightshow.setText("22.4");
                    }
                    if (i == 10) {
                        metaltype = 0.258;
                        mozweightshow.setText("25.8");
                    }
                    if (i == 11) {
                        metaltype = 0.280;
                        mozweightshow.setText("28");
                    }
                    if (i == 12) {
                        metaltype = 0.312;
                        mozweightshow.setText("31.2");
                    }
                    if (i == 13) {
                        metaltype = 0.329;
                        mozweightshow.setText("32.9");
                    }
                    if (i == 14) {
                        metaltype = 0.366;
                        mozweightshow.setText("36.6");
                    }
                    if (i == 15) {
                        metaltype = 0.389;
                        mozweightshow.setText("38.9");
                    }
                    if (i == 16) {
                        metaltype = 0.433;
                        mozweightshow.setText("43.3");
                    }
                    if (i == 17) {
                        metaltype = 0.481;
                        mozweightshow.setText("48.1");
                    }
                    if (i == 18) {
                        metaltype = 0.547;
                        mozweightshow.setText("54.7");
                    }
                    if (i == 19) {
                        metaltype = 0.598;
                        mozweightshow.setText("59.8");
                    }
                    if (i == 20) {
                        metaltype = 0.675;
                        mozweightshow.setText("67.5");
                    }
                    if (i == 21) {
                        metaltype = 0.730;
                        mozweightshow.setText("73");
                    }
                    if (i == 22) {
                        metaltype = 0.807;
                        mozweightshow.setText("80.7");
                    }
                    if (i == 23) {
                        metaltype = 0.890;
                        mozweightshow.setText("89");
                    }
                    if (i == 24) {
                        metaltype = 0.979;
                        mozweightshow.setText("97.9");
                    }
                    if (i == 25) {
                        metaltype = 1.062;
                        mozweightshow.setText("106.2");
                    }
                    if (i == 26) {
                        metaltype = 1.156;
                        mozweightshow.setText("115.6");
                    }
                    if (i == 27) {
                        metaltype = 1.293;
                        mozweightshow.setText("129.3");
                    }
                    if (i == 28) {
                        metaltype = 1.442;
                        mozweightshow.setText("144.2");
                    }
                    if (i == 29) {
                        metaltype = 1.595;
                        mozweightshow.setText("159.5");
                    }
                    if (i == 30) {
                        metaltype = 1.779;
                        mozweightshow.setText("177.9");
                    }
                    if (i == 31) {
                        metaltype = 1.940;
                        mozweightshow.setText("194");
                    }
                    if (i == 32) {
                        metaltype = 2.138;
                        mozweightshow.setText("213.8");
                    }
                    if (i == 33) {
                        metaltype = 2.306;
                        mozweightshow.setText("230.6");
                    }
                    if (i == 34) {
                        metaltype = 2.582;
                        mozweightshow.setText("258.2");
                    }
                    if (i == 35) {
                        metaltype = 2.857;
                        mozweightshow.setText("285.7");
                    }
                    if (i == 36) {
                        metaltype = 3.145;
                        mozweightshow.setText("314.5");
                    }
                    // From position 37 the figures start again from a lower value. The branches
                    // follow the array's order, not ascending weight.
                    if (i == 37) {
                        metaltype = 0.306;
                        mozweightshow.setText("30.6");
                    }
                    if (i == 38) {
                        metaltype = 0.362;
                        mozweightshow.setText("36.2");
                    }
                    if (i == 39) {
                        metaltype = 0.427;
                        mozweightshow.setText("42.7");
                    }
                    if (i == 40) {
                        metaltype = 0.492;
                        mozweightshow.setText("49.2");
                    }
                    if (i == 41) {
                        metaltype = 0.536;
                        mozweightshow.setText("53.6");
                    }
                    if (i == 42) {
                        metaltype = 0.610;
                        mozweightshow.setText("61");
                    }
                    if (i == 43) {
                        metaltype = 0.683;
                        mozweightshow.setText("68.3");
                    }
                    if (i == 44) {
                        metaltype = 0.751;
                        mozweightshow.setText("75.1");
                    }
                    if (i == 45) {
                        metaltype = 0.822;
                        mozweightshow.setText("82.2");
                    }
                    if (i == 46) {
                        metaltype = 0.913;
                        mozweightshow.setText("91.3");
                    }
                    if (i == 47) {
                        metaltype = 0.961;
                        mozweightshow.setText("96.1");
                    }
                    if (i == 48) {
                        metaltype = 1.111;
                        mozweightshow.setText("111.1");
                    }
                    if (i == 49) {
                        metaltype = 1.234;
                        mozweightshow.setText("123.4");
                    }
                    if (i == 50) {
                        metaltype = 1.144;
                        mozweightshow.setText("114.4");
                    }
                    if (i == 51) {
                        metaltype = 1.387;
                        mozweightshow.setText("138.7");
                    }
                    if (i == 52) {
                        metaltype = 1.564;
                        mozweightshow.setText("156.4");
                    }
                    if (i == 53) {
                        metaltype = 1.741;
                        mozweightshow.setText("174.1");
                    }
                    if (i == 54) {
                        metaltype = 1.421;
                        mozweightshow.setText("142.1");
                    }
                    if (i == 55) {
                        metaltype = 1.769;
                        mozweightshow.setText("176.9");
                    }
                    if (i == 56) {
                        metaltype = 2.055;
                        mozweightshow.setText("205.5");
                    }
                    if (i == 57) {
                        metaltype = 2.342;
                        mozweightshow.setText("234.2");
                    }
                    if (i == 58) {
                        metaltype = 1.699;
                        mozweightshow.setText("169.9");
                    }
                    if (i == 59) {
                        metaltype = 1.976;
                        mozweightshow.setText("197.6");
                    }
                    if (i == 60) {
                        metaltype = 2.354;
                        mozweightshow.setText("235.4");
                    }
                    if (i == 61) {
                        metaltype = 2.611;
                        mozweightshow.setText("261.1");
                    }
                    if (i == 62) {
                        metaltype = 3.059;
                        mozweightshow.setText("305.9");
                    }
                    if (i == 63) {
                        metaltype = 0.415;
                        mozweightshow.setText("41.5");
                    }
                    if (i == 64) {
                        metaltype = 0.469;
                        mozweightshow.setText("46.9");
                    }
                    if (i == 65) {
                        metaltype = 0.522;
                        mozweightshow.setText("52.2");
                    }
                    if (i == 66) {
                        metaltype = 0.595;
                        mozweightshow.setText("59.5");
                    }
                    if (i == 67) {
                        metaltype = 0.652;
                        mozweightshow.setText("65.2");
                    }
                    if (i == 68) {
                        metaltype = 0.732;
                        mozweightshow.setText("73.2");
                    }
                    if (i == 69) {
                        metaltype = 0.831;
                        mozweightshow.setText("83.1");
                    }
                    if (i == 70) {
                        metaltype = 0.848;
                        mozweightshow.setText("84.8");
                    }
                    if (i == 71) {
                        metaltype = 0.963;
                        mozweightshow.setText("96.3");
                    }
                    if (i == 72) {
                        metaltype = 1.089;
                        mozweightshow.setText("108.9");
                    }
                    if (i == 73) {
                        metaltype = 1.097;
                        mozweightshow.setText("109.7");
                    }
                    if (i == 74) {
                        metaltype = 1.259;
                        mozweightshow.setText("125.9");
                    }
                    if (i == 75) {
                        metaltype = 1.445;
                        mozweightshow.setText("144.5");
                    }
                    if (i == 76) {
                        metaltype = 1.380;
                        mozweightshow.setText("138");
                    }
                    if (i == 77) {
                        metaltype = 1.656;
                        mozweightshow.setText("165.6");
                    }
                    if (i == 78) {
                        metaltype = 2.023;
                        mozweightshow.setText("202.3");
                    }
                    if (i == 79) {
                        metaltype = 2.422;
                        mozweightshow.setText("242.2");
                    }
                    if (i == 80) {
                        metaltype = 2.912;
                        mozweightshow.setText("291.2");
                    }

                    if (i == 81) {
                        metaltype = 0.278;
                        mozweightshow.setText("27.8");
                    }
                    if (i == 82) {
                        metaltype = 0.319;
                        mozweightshow.setText("31.9");
                    }
                    if (i == 83) {
                        metaltype = 0.491;
                        mozweightshow.setText("49.1");
                    }

                    if (i == 84) {
                        metaltype = 0.336;
                        mozweightshow.setText("33.6");

                    }
                    if (i == 85) {
                        metaltype = 0.397;
                        mozweightshow.setText("39.7");

                    }
                    if (i == 86) {
                        metaltype = 0.526;
                        mozweightshow.setText("52.6");

                    }
                    if (i == 87) {
                        metaltype = 0.65;
                        mozweightshow.setText("65");

                    }
                    if (i == 88) {
                        metaltype = 0.727;
                        mozweightshow.setText("72.7");

                    }
                    if (i == 89) {
                        metaltype = 1.24;
                        mozweightshow.setText("124");

                    }
                    if (i == 90) {
                        metaltype = 1.55;
                        mozweightshow.setText("155");

                    }


                }

                // The second table standard uses a8239tur and has branches for positions 0 to 16.
                // Each keeps the same rule of kg/m divided by 100.
                if (standardby == 3) {
                    if (i == 0) {
                        metaltype = 0.0946;
                        mozweightshow.setText("9.46");
                    }
                    if (i == 1) {
                        metaltype = 0.115;
                        mozweightshow.setText("11.5");
                    }
                    if (i == 2) {
                        metaltype = 0.137;
                        mozweightshow.setText("13.7");
                    }
                    if (i == 3) {
                        metaltype = 0.159;
                        mozweightshow.setText("15.9");
                    }
                    if (i == 4) {
                        metaltype = 0.184;
                        mozweightshow.setText("18.4");
                    }
                    if (i == 5) {
                        metaltype = 0.210;
                        mozweightshow.setText("21");
                    }
                    if (i == 6) {
                        metaltype = 0.240;
                        mozweightshow.setText("24");
                    }
                    if (i == 7) {
                        metaltype = 0.273;
                        mozweightshow.setText("27.3");
                    }
                    if (i == 8) {
                        metaltype = 0.315;
                        mozweightshow.setText("31.5");
                    }
                    if (i == 9) {
                        metaltype = 0.365;
                        mozweightshow.setText("36.5");
                    }
                    if (i == 10) {
                        metaltype = 0.422;
                        mozweightshow.setText("42.2");
                    }
                    if (i == 11) {
                        metaltype = 0.486;
                        mozweightshow.setText("48.6");
                    }
                    if (i == 12) {
                        metaltype = 0.570;
                        mozweightshow.setText("57");
                    }
                    if (i == 13) {
                        metaltype = 0.665;
                        mozweightshow.setText("66.5");
                    }
                    if (i == 14) {
                        metaltype = 0.785;
                        mozweightshow.setText("78.5");
                    }
                    if (i == 15) {
                        metaltype = 0.926;
                        mozweightshow.setText("92.6");
                    }
                    if (i == 16) {
                        metaltype = 1.080;
                        mozweightshow.setText("108");
                    }
                }
                // The third table standard uses a19425tur and has positions 0 to 11. Its figures
                // are not in ascending order either.
                if (standardby == 4) {
                    if (i == 0) {
                        metaltype = 0.169;
                        mozweightshow.setText("16.9");
                    }
                    if (i == 1) {
                        metaltype = 0.279;
                        mozweightshow.setText("27.9");
                    }
                    if (i == 2) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (i == 3) {
                        metaltype = 0.331;
                        mozweightshow.setText("33.1");
                    }
                    if (i == 4) {
                        metaltype = 0.428;
                        mozweightshow.setText("42.8");
                    }
                    if (i == 5) {
                        metaltype = 0.470;
                        mozweightshow.setText("47");
                    }
                    if (i == 6) {
                        metaltype = 0.713;
                        mozweightshow.setText("71.3");
                    }
                    if (i == 7) {
                        metaltype = 0.258;
                        mozweightshow.setText("25.8");
                    }
                    if (i == 8) {
                        metaltype = 0.383;
                        mozweightshow.setText("38.3");
                    }
                    if (i == 9) {
                        metaltype = 0.502;
                        mozweightshow.setText("50.2");
                    }
                    if (i == 10) {
                        metaltype = 0.579;
                        mozweightshow.setText("57.9");
                    }
                    if (i == 11) {
                        metaltype = 0.776;
                        mozweightshow.setText("77.6");
                    }
                }
                // IPE PROFILES
                if (standardby == 5) {

                    // From here the standards form an else-if chain, while standards 2 to 4 are
                    // separate ifs. Only one block can match because standardby holds one value.
                    // This IPE block covers positions 0 to 17.
                    if (i == 0) {
                        metaltype = 0.0600;
                        mozweightshow.setText("6");
                    }
                    if (i == 1) {
                        metaltype = 0.0810;
                        mozweightshow.setText("8.1");
                    }
                    if (i == 2) {
                        metaltype = 0.1040;
                        mozweightshow.setText("10.4");
                    }
                    if (i == 3) {
                        metaltype = 0.1290;
                        mozweightshow.setText("12.9");
                    }
                    if (i == 4) {
                        metaltype = 0.1580;
                        mozweightshow.setText("15.8");
                    }
                    if (i == 5) {
                        metaltype = 0.1880;
                        mozweightshow.setText("18.8");
                    }
                    if (i == 6) {
                        metaltype = 0.2240;
                        mozweightshow.setText("22.4");
                    }
                    if (i == 7) {
                        metaltype = 0.2620;
                        mozweightshow.setText("26.2");
                    }
                    if (i == 8) {
                        metaltype = 0.3070;
                        mozweightshow.setText("30.7");
                    }
                    if (i == 9) {
                        metaltype = 0.3610;
                        mozweightshow.setText("36.1");
                    }
                    if (i == 10) {
                        metaltype = 0.4220;
                        mozweightshow.setText("42.2");
                    }
                    if (i == 11) {
                        metaltype = 0.4910;
                        mozweightshow.setText("49.1");
                    }
                    if (i == 12) {
                        metaltype = 0.5710;
                        mozweightshow.setText("57.1");
                    }
                    if (i == 13) {
                        metaltype = 0.6630;
                        mozweightshow.setText("66.3");
                    }
                    if (i == 14) {
                        metaltype = 0.7760;
                        mozweightshow.setText("77.6");
                    }
                    if (i == 15) {
                        metaltype = 0.9070;
                        mozweightshow.setText("90.7");
                    }
                    if (i == 16) {
                        metaltype = 1.0600;
                        mozweightshow.setText("106");
                    }
                    if (i == 17) {
                        metaltype = 1.2200;
                        mozweightshow.setText("122");
                    }


                    // IPN PROFILES
                } else if (standardby == 6) {
                    // IPN figures for positions 0 to 20, in the same kg/m-over-100 form.
                    if (i == 0) {
                        metaltype = 0.05940;
                        mozweightshow.setText("5.94");
                    }
                    if (i == 1) {
                        metaltype = 0.08340;
                        mozweightshow.setText("8.34");
                    }
                    if (i == 2) {
                        metaltype = 0.11100;
                        mozweightshow.setText("11.1");
                    }
                    if (i == 3) {
                        metaltype = 0.14300;
                        mozweightshow.setText("14.3");
                    }
                    if (i == 4) {
                        metaltype = 0.17900;
                        mozweightshow.setText("17.9");
                    }
                    if (i == 5) {
                        metaltype = 0.21900;
                        mozweightshow.setText("21.9");
                    }
                    if (i == 6) {
                        metaltype = 0.26200;
                        mozweightshow.setText("26.2");
                    }
                    if (i == 7) {
                        metaltype = 0.31100;
                        mozweightshow.setText("31.1");
                    }
                    if (i == 8) {
                        metaltype = 0.36200;
                        mozweightshow.setText("36.2");
                    }
                    if (i == 9) {
                        metaltype = 0.41900;
                        mozweightshow.setText("41.9");
                    }
                    if (i == 10) {
                        metaltype = 0.47900;
                        mozweightshow.setText("47.9");
                    }
                    if (i == 11) {
                        metaltype = 0.54200;
                        mozweightshow.setText("54.2");
                    }
                    if (i == 12) {
                        metaltype = 0.61000;
                        mozweightshow.setText("61");
                    }
                    if (i == 13) {
                        metaltype = 0.68000;
                        mozweightshow.setText("68");
                    }
                    if (i == 14) {
                        metaltype = 0.76100;
                        mozweightshow.setText("76.1");
                    }
                    if (i == 15) {
                        metaltype = 0.84000;
                        mozweightshow.setText("84");
                    }
                    if (i == 16) {
                        metaltype = 0.92400;
                        mozweightshow.setText("92.4");
                    }
                    if (i == 17) {
                        metaltype = 1.15000;
                        mozweightshow.setText("115");
                    }
                    if (i == 18) {
                        metaltype = 1.41000;
                        mozweightshow.setText("141");
                    }
                    if (i == 19) {
                        metaltype = 1.66000;
                        mozweightshow.setText("166");
                    }
                    if (i == 20) {
                        metaltype = 1.99000;
                        mozweightshow.setText("199");
                    }
                    // HEA PROFILES
                } else if (standardby == 7) {
                    // HEA figures for positions 0 to 23.
                    if (i == 0) {
                        metaltype = 0.16700;
                        mozweightshow.setText("16.7");
                    }
                    if (i == 1) {
                        metaltype = 0.19900;
                        mozweightshow.setText("19.9");
                    }
                    if (i == 2) {
                        metaltype = 0.24700;
                        mozweightshow.setText("24.7");
                    }
                    if (i == 3) {
                        metaltype = 0.30400;
                        mozweightshow.setText("30.4");
                    }
                    if (i == 4) {
                        metaltype = 0.35500;
                        mozweightshow.setText("35.5");
                    }
                    if (i == 5) {
                        metaltype = 0.42300;
                        mozweightshow.setText("42.3");
                    }
                    if (i == 6) {
                        metaltype = 0.50500;
                        mozweightshow.setText("50.5");
                    }
                    if (i == 7) {
                        metaltype = 0.60300;
                        mozweightshow.setText("60.3");
                    }
                    if (i == 8) {
                        metaltype = 0.68200;
                        mozweightshow.setText("68.2");
                    }
                    if (i == 9) {
                        metaltype = 0.76400;
                        mozweightshow.setText("76.4");
                    }
                    if (i == 10) {
                        metaltype = 0.88300;
                        mozweightshow.setText("88.3");
                    }
                    if (i == 11) {
                        metaltype = 0.97600;
                        mozweightshow.setText("97.6");
                    }
                    if (i == 12) {
                        metaltype = 1.05000;
                        mozweightshow.setText("105");
                    }
                    if (i == 13) {
                        metaltype = 1.12000;
                        mozweightshow.setText("112");
                    }
                    if (i == 14) {
                        metaltype = 1.25000;
                        mozweightshow.setText("125");
                    }
                    if (i == 15) {
                        metaltype = 1.40000;
                        mozweightshow.setText("140");
                    }
                    if (i == 16) {
                        metaltype = 1.55000;
                        mozweightshow.setText("155");
                    }
                    if (i == 17) {
                        metaltype = 1.66000;
                        mozweightshow.setText("166");
                    }
                    if (i == 18) {
                        metaltype = 1.78000;
                        mozweightshow.setText("178");
                    }
                    if (i == 19) {
                        metaltype = 1.90000;
                        mozweightshow.setText("190");
                    }
                    if (i == 20) {
                        metaltype = 2.04000;
                        mozweightshow.setText("204");
                    }
                    if (i == 21) {
                        metaltype = 2.24000;
                        mozweightshow.setText("224");
                    }
                    if (i == 22) {
                        metaltype = 2.52000;
                        mozweightshow.setText("252");
                    }
                    if (i == 23) {
                        metaltype = 2.72000;
                        mozweightshow.setText("272");
                    }
                    // HEB PROFILES
                } else if (standardby == 8) {
                    // HEB figures for positions 0 to 23.
                    if (i == 0) {
                        metaltype = 0.20400;
                        mozweightshow.setText("20.4");
                    }
                    if (i == 1) {
                        metaltype = 0.26700;
                        mozweightshow.setText("26.7");
                    }
                    if (i == 2) {
                        metaltype = 0.33700;
                        mozweightshow.setText("33.7");
                    }
                    if (i == 3) {
                        metaltype = 0.42600;
                        mozweightshow.setText("42.6");
                    }
                    if (i == 4) {
                        metaltype = 0.51200;
                        mozweightshow.setText("51.2");
                    }
                    if (i == 5) {
                        metaltype = 0.61300;
                        mozweightshow.setText("61.3");
                    }
                    if (i == 6) {
                        metaltype = 0.71500;
                        mozweightshow.setText("71.5");
                    }
                    if (i == 7) {
                        metaltype = 0.83200;
                        mozweightshow.setText("83.2");
                    }
                    if (i == 8) {
                        metaltype = 0.93000;
                        mozweightshow.setText("93");
                    }
                    if (i == 9) {
                        metaltype = 1.03000;
                        mozweightshow.setText("103");
                    }
                    if (i == 10) {
                        metaltype = 1.17000;
                        mozweightshow.setText("117");
                    }
                    if (i == 11) {
                        metaltype = 1.27000;
                        mozweightshow.setText("127");
                    }
                    if (i == 12) {
                        metaltype = 1.34000;
                        mozweightshow.setText("134");
                    }
                    if (i == 13) {
                        metaltype = 1.42000;
                        mozweightshow.setText("142");
                    }
                    if (i == 14) {
                        metaltype = 1.55000;
                        mozweightshow.setText("155");
                    }
                    if (i == 15) {
                        metaltype = 1.71000;
                        mozweightshow.setText("171");
                    }
                    if (i == 16) {
                        metaltype = 1.87000;
                        mozweightshow.setText("187");
                    }
                    if (i == 17) {
                        metaltype = 1.99000;
                        mozweightshow.setText("199");
                    }
                    if (i == 18) {
                        metaltype = 2.12000;
                        mozweightshow.setText("212");
                    }
                    if (i == 19) {
                        metaltype = 2.25000;
                        mozweightshow.setText("225");
                    }
                    if (i == 20) {
                        metaltype = 2.41000;
                        mozweightshow.setText("241");
                    }
                    if (i == 21) {
                        metaltype = 2.62000;
                        mozweightshow.setText("262");
                    }
                    if (i == 22) {
                        metaltype = 2.91000;
                        mozweightshow.setText("291");
                    }
                    if (i == 23) {
                        metaltype = 3.14000;
                        mozweightshow.setText("314");
                    }
                    // HEM PROFILES
                } else if (standardby == 9) {
                    // HEM figures for positions 0 to 23.
                    if (i == 0) {
                        metaltype = 0.4180;
                        mozweightshow.setText("41.8");
                    }
                    if (i == 1) {
                        metaltype = 0.5210;
                        mozweightshow.setText("52.1");
                    }
                    if (i == 2) {
                        metaltype = 0.6320;
                        mozweightshow.setText("63.2");
                    }
                    if (i == 3) {
                        metaltype = 0.7620;
                        mozweightshow.setText("76.2");
                    }
                    if (i == 4) {
                        metaltype = 0.8890;
                        mozweightshow.setText("88.9");
                    }
                    if (i == 5) {
                        metaltype = 1.0370;
                        mozweightshow.setText("103.7");
                    }
                    if (i == 6) {
                        metaltype = 1.1700;
                        mozweightshow.setText("117");
                    }
                    if (i == 7) {
                        metaltype = 1.5700;
                        mozweightshow.setText("157");
                    }
                    if (i == 8) {
                        metaltype = 1.7200;
                        mozweightshow.setText("172");
                    }
                    if (i == 9) {
                        metaltype = 1.8900;
                        mozweightshow.setText("189");
                    }
                    if (i == 10) {
                        metaltype = 2.3800;
                        mozweightshow.setText("238");
                    }
                    if (i == 11) {
                        metaltype = 2.4500;
                        mozweightshow.setText("245");
                    }
                    if (i == 12) {
                        metaltype = 2.4800;
                        mozweightshow.setText("248");
                    }
                    if (i == 13) {
                        metaltype = 2.5000;
                        mozweightshow.setText("250");
                    }
                    if (i == 14) {
                        metaltype = 2.5600;
                        mozweightshow.setText("256");
                    }
                    if (i == 15) {
                        metaltype = 2.6300;
                        mozweightshow.setText("263");
                    }
                    if (i == 16) {
                        metaltype = 2.7000;
                        mozweightshow.setText("270");
                    }
                    if (i == 17) {
                        metaltype = 2.7800;
                        mozweightshow.setText("278");
                    }
                    if (i == 18) {
                        metaltype = 2.8500;
                        mozweightshow.setText("285");
                    }
                    if (i == 19) {
                        metaltype = 2.9300;
                        mozweightshow.setText("293");
                    }
                    if (i == 20) {
                        metaltype = 3.0100;
                        mozweightshow.setText("301");
                    }
                    if (i == 21) {
                        metaltype = 3.1700;
                        mozweightshow.setText("317");
                    }
                    if (i == 22) {
                        metaltype = 3.3300;
                        mozweightshow.setText("333");
                    }
                    if (i == 23) {
                        metaltype = 3.4900;
                        mozweightshow.setText("349");
                    }
                    // HL PROFILES
                } else if (standardby == 10) {

                    // HL figures for positions 0 to 27. Every figure is above 100 kg/m, so
                    // metaltype exceeds 1 here. The order restarts at positions 12 and 24.
                    if (i == 0) {
                        metaltype = 3.44;
                        mozweightshow.setText("344");
                    }
                    if (i == 1) {
                        metaltype = 3.68;
                        mozweightshow.setText("368");
                    }
                    if (i == 2) {
                        metaltype = 3.90;
                        mozweightshow.setText("390");
                    }
                    if (i == 3) {
                        metaltype = 4.20;
                        mozweightshow.setText("420");
                    }
                    if (i == 4) {
                        metaltype = 4.49;
                        mozweightshow.setText("449");
                    }
                    if (i == 5) {
                        metaltype = 4.91;
                        mozweightshow.setText("491");
                    }
                    if (i == 6) {
                        metaltype = 5.37;
                        mozweightshow.setText("537");
                    }
                    if (i == 7) {
                        metaltype = 5.88;
                        mozweightshow.setText("588");
                    }
                    if (i == 8) {
                        metaltype = 6.56;
                        mozweightshow.setText("656");
                    }
                    if (i == 9) {
                        metaltype = 7.25;
                        mozweightshow.setText("725");
                    }
                    if (i == 10) {
                        metaltype = 7.87;
                        mozweightshow.setText("787");
                    }
                    if (i == 11) {
                        metaltype = 9.70;
                        mozweightshow.setText("970");
                    }
                    if (i == 12) {
                        metaltype = 2.96;
                        mozweightshow.setText("296");
                    }
                    if (i == 13) {
                        metaltype = 3.21;
                        mozweightshow.setText("321");
                    }
                    if (i == 14) {
                        metaltype = 3.71;
                        mozweightshow.setText("371");
                    }
                    if (i == 15) {
                        metaltype = 4.12;
                        mozweightshow.setText("412");
                    }
                    if (i == 16) {
                        metaltype = 4.43;
                        mozweightshow.setText("443");
                    }
                    if (i == 17) {
                        metaltype = 4.83;
                        mozweightshow.setText("483");
                    }
                    if (i == 18) {
                        metaltype = 5.39;
                        mozweightshow.setText("539");
                    }
                    if (i == 19) {
                        metaltype = 5.54;
                        mozweightshow.setText("554");
                    }
                    if (i == 20) {
                        metaltype = 5.91;
                        mozweightshow.setText("591");
                    }
                    if (i == 21) {
                        metaltype = 6.42;
                        mozweightshow.setText("642");
                    }
                    if (i == 22) {
                        metaltype = 7.48;
                        mozweightshow.setText("748");
                    }
                    if (i == 23) {
                        metaltype = 8.83;
                        mozweightshow.setText("883");
                    }
                    if (i == 24) {
                        metaltype = 3.43;
                        mozweightshow.setText("343");
                    }
                    if (i == 25) {
                        metaltype = 3.90;
                        mozweightshow.setText("390");
                    }
                    if (i == 26) {
                        metaltype = 4.33;
                        mozweightshow.setText("433");
                    }
                    if (i == 27) {
                        metaltype = 4.99;
                        mozweightshow.setText("499");
                    }
                    // HD PROFILES
                } else if (standardby == 11) {
                    // HD figures for positions 0 to 37, with restarts in value at positions 6, 13
                    // and 18.
                    if (i == 0) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (i == 1) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (i == 2) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (i == 3) {
                        metaltype = 1.14;
                        mozweightshow.setText("114");
                    }
                    if (i == 4) {
                        metaltype = 1.42;
                        mozweightshow.setText("142");
                    }
                    if (i == 5) {
                        metaltype = 1.72;
                        mozweightshow.setText("172");
                    }
                    if (i == 6) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (i == 7) {
                        metaltype = 0.976;
                        mozweightshow.setText("97.6");
                    }
                    if (i == 8) {
                        metaltype = 1.27;
                        mozweightshow.setText("127");
                    }
                    if (i == 9) {
                        metaltype = 1.58;
                        mozweightshow.setText("158");
                    }
                    if (i == 10) {
                        metaltype = 1.98;
                        mozweightshow.setText("198");
                    }
                    if (i == 11) {
                        metaltype = 2.45;
                        mozweightshow.setText("245");
                    }
                    if (i == 12) {
                        metaltype = 3.00;
                        mozweightshow.setText("300");
                    }
                    if (i == 13) {
                        metaltype = 1.34;
                        mozweightshow.setText("134");
                    }
                    if (i == 14) {
                        metaltype = 1.47;
                        mozweightshow.setText("147");
                    }
                    if (i == 15) {
                        metaltype = 1.62;
                        mozweightshow.setText("162");
                    }
                    if (i == 16) {
                        metaltype = 1.79;
                        mozweightshow.setText("179");
                    }
                    if (i == 17) {
                        metaltype = 1.96;
                        mozweightshow.setText("196");
                    }
                    if (i == 18) {
                        metaltype = 1.87;
                        mozweightshow.setText("187");
                    }
                    if (i == 19) {
                        metaltype = 2.16;
                        mozweightshow.setText("216");
                    }
                    if (i == 20) {
                        metaltype = 2.37;
                        mozweightshow.setText("237");
                    }
                    if (i == 21) {
                        metaltype = 2.62;
                        mozweightshow.setText("262");
                    }
                    if (i == 22) {
                        metaltype = 2.87;
                        mozweightshow.setText("287");
                    }
                    if (i == 23) {
                        metaltype = 3.14;
                        mozweightshow.setText("314");
                    }
                    if (i == 24) {
                        metaltype = 3.47;
                        mozweightshow.setText("347");
                    }
                    if (i == 25) {
                        metaltype = 3.82;
                        mozweightshow.setText("382");
                    }
                    if (i == 26) {
                        metaltype = 4.21;
                        mozweightshow.setText("421");
                    }
                    if (i == 27) {
                        metaltype = 4.63;
                        mozweightshow.setText("463");
                    }
                    if (i == 28) {
                        metaltype = 5.09;
                        mozweightshow.setText("509");
                    }
                    if (i == 29) {
                        metaltype = 5.51;
                        mozweightshow.setText("551");
                    }
                    if (i == 30) {
                        metaltype = 5.92;
                        mozweightshow.setText("592");
                    }
                    if (i == 31) {
                        metaltype = 6.34;
                        mozweightshow.setText("634");
                    }
                    if (i == 32) {
                        metaltype = 6.77;
                        mozweightshow.setText("677");
                    }
                    if (i == 33) {
                        metaltype = 7.44;
                        mozweightshow.setText("744");
                    }
                    if (i == 34) {
                        metaltype = 8.18;
                        mozweightshow.setText("818");
                    }
                    if (i == 35) {
                        metaltype = 9.00;
                        mozweightshow.setText("900");
                    }
                    if (i == 36) {
                        metaltype = 9.90;
                        mozweightshow.setText("990");
                    }
                    if (i == 37) {
                        metaltype = 10.86;
                        mozweightshow.setText("1086");
                    }
                    // HP PROFILES
                } else if (standardby == 12) {
                    // HP figures for positions 0 to 30, grouped with restarts at positions 5, 14,
                    // 19 and 24.
                    if (i == 0) {
                        metaltype = 0.425;
                        mozweightshow.setText("42.5");
                    }
                    if (i == 1) {
                        metaltype = 0.535;
                        mozweightshow.setText("53.5");
                    }
                    if (i == 2) {
                        metaltype = 0.572;
                        mozweightshow.setText("57.2");
                    }
                    if (i == 3) {
                        metaltype = 0.750;
                        mozweightshow.setText("75");
                    }
                    if (i == 4) {
                        metaltype = 0.873;
                        mozweightshow.setText("87.3");
                    }
                    if (i == 5) {
                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }
                    if (i == 6) {
                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }
                    if (i == 7) {
                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }
                    if (i == 8) {
                        metaltype = 1.100;
                        mozweightshow.setText("110");
                    }
                    if (i == 9) {
                        metaltype = 1.260;
                        mozweightshow.setText("126");
                    }
                    if (i == 10) {
                        metaltype = 1.490;
                        mozweightshow.setText("149");
                    }
                    if (i == 11) {
                        metaltype = 1.800;
                        mozweightshow.setText("180");
                    }
                    if (i == 12) {
                        metaltype = 1.860;
                        mozweightshow.setText("186");
                    }
                    if (i == 13) {
                        metaltype = 2.230;
                        mozweightshow.setText("223");
                    }
                    if (i == 14) {
                        metaltype = 0.885;
                        mozweightshow.setText("88.5");
                    }
                    if (i == 15) {
                        metaltype = 1.030;
                        mozweightshow.setText("103");
                    }
                    if (i == 16) {
                        metaltype = 1.170;
                        mozweightshow.setText("117");
                    }
                    if (i == 17) {
                        metaltype = 1.470;
                        mozweightshow.setText("147");
                    }
                    if (i == 18) {
                        metaltype = 1.840;
                        mozweightshow.setText("184");
                    }
                    if (i == 19) {
                        metaltype = 1.090;
                        mozweightshow.setText("109");
                    }
                    if (i == 20) {
                        metaltype = 1.330;
                        mozweightshow.setText("133");
                    }
                    if (i == 21) {
                        metaltype = 1.520;
                        mozweightshow.setText("152");
                    }
                    if (i == 22) {
                        metaltype = 1.740;
                        mozweightshow.setText("174");
                    }
                    if (i == 23) {
                        metaltype = 1.800;
                        mozweightshow.setText("180");
                    }
                    if (i == 24) {
                        metaltype = 1.220;
                        mozweightshow.setText("122");
                    }
                    if (i == 25) {
                        metaltype = 1.400;
                        mozweightshow.setText("140");
                    }
                    if (i == 26) {
                        metaltype = 1.580;
                        mozweightshow.setText("158");
                    }
                    if (i == 27) {
                        metaltype = 1.760;
                        mozweightshow.setText("176");
                    }
                    if (i == 28) {
                        metaltype = 1.940;
                        mozweightshow.setText("194");
                    }
                    if (i == 29) {
                        metaltype = 2.130;
                        mozweightshow.setText("213");
                    }
                    if (i == 30) {
                        metaltype = 2.310;
                        mozweightshow.setText("231");
                    }

                }

                // Runs for every standard. The profile's list text becomes the prefix of
                // valid_inputs in both table calculators, in place of the dimension string.
                tur_tv = s4.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> ad) {

            }
        });
        // The weight-unit spinner for by-weight modes. It is disabled, so only the saved
        // "last_val6" position or the unit spinner's listener can move it.
        final Spinner s5 = (Spinner) findViewById(R.id.spinneragirlik);
        s5.setGravity(Gravity.CENTER);
        s5.setEnabled(false);
        ArrayAdapter<CharSequence> l = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        l.setDropDownViewResource(R.layout.metal_slay);
        s5.setAdapter(l);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        s5.setSelection(id);
        s5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //check for initial check of spinner
            private boolean isSpinnerInitial = true;

            // Saves the position as "last_val6" on every callback, so the next start restores the
            // matching factor.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", i);
                editor.apply();

                // Position 0 keeps the typed weight unchanged and labels results in metres and kg.
                if (i == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                }

                // Position 1 multiplies the typed weight by 1.48816273 before division and labels
                // the results in ft and lb.
                if (i == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                }
                // The blocks before and after this return set the same values, so the first and
                // later callbacks end in the same state. Only the early return differs.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (i == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                }

                if (i == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                }

            }

            public void onNothingSelected(AdapterView<?> ad) {

            }
        });
        //Metal DB
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Shows the saved metal name, or the steel label when none was ever picked in the list
        // dialog.
        if (prefs.getString("selected_metal", null) == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the saved density text. Without one, the display and metaltype return to
        // steel's 7.85 and 0.00785.
        if (prefs.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // The saved text is the same figure the list showed, so dividing by 1000 turns 2.7
            // into 0.0027 kg/cm³, as the list dialog does.
            metaltype =  Double.parseDouble(prefs.getString("selected_metal_dens", null))/1000.0;

            // val_xcheck defaults to 1 (spinner visible) and is read only when a density was
            // saved. 2 hides the standard spinner for metals other than id "1".
            if (prefs.getInt("val_xcheck", 1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            }else{
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }
        //Metal DB

    }

    // banner ads loading
    private void loadBanner() {
        // A default request with no extra targeting.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size must be set before loadAd, because an AdView refuses to load without one.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        // Converts the window's pixel width to density-independent units for the adaptive banner.
        // For example, 1080 px at density 2.625 gives 411, after truncating 411.43 by the int
        // cast.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Returns an anchored adaptive size for that width in the current orientation. The banner
        // height comes from the library.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Built at construction and attached to the density row in onCreate.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /**
     * A title-less dialog with one text field. OK replaces metaltype and the displayed figure, and
     * Cancel only closes.
     */
    public void showDensityDialog() {

        final Dialog dialog = new Dialog(Beam_ru.this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        TextView title = (TextView) window.findViewById(R.id.dialogtitle);

        final EditText edit = (EditText) window.findViewById(R.id.editLoanAmt);

        Button dialogButton = (Button) window.findViewById(R.id.dialog_positive);
        dialogButton.setText(R.string.btn_ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before the text is read, so a parse failure can only report
                // through the toast.
                dialog.dismiss();
                String editfield = edit.getText().toString();
                // Empty text leaves metaltype and the display unchanged.
                if (editfield.length() > 0) {
                    // Divided by 1000 to get kg/cm³, matching the custom-mode formulas. For
                    // example, 2.7 becomes 0.0027. In the table modes the figure is kg/m, and /100
                    // gives kg per cm. Text that does not parse shows the error toast.
                    try {
                        metaltype = (Double.parseDouble(edit.getText().toString()))/(standardby == 1 ? 1000.0 : 100);
                        mozweightshow.setText(editfield);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }


        });

        // Closes the dialog without touching any field.
        Button button = (Button) window.findViewById(R.id.dialog_negative);
        button.setText(R.string.btn_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * A translucent, title-less dialog with a transparent background and a light 0.2 dim behind
     * it. It lists stored metals for picking a density.
     */
    public void showMetalDbDialog() {
        final Dialog dialog = new Dialog(Beam_ru.this, R.style.translucentDialog);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);

        // Three parallel lists kept index-aligned. The adapter shows them and the click handler
        // reads the same position from each.
        ArrayList<String> id = new ArrayList<>();
        ArrayList<String> fname = new ArrayList<>();
        ArrayList<String> lname = new ArrayList<>();

        ListView List = (ListView) window.findViewById(R.id.List);

        // Reads up to 50 rows of the "user" table. Column fname is shown as the metal name, lname
        // is parsed as its density, and id controls the standard spinner's visibility.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String tableName = "user";
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0, 50", null);


        id.clear();
        fname.clear();
        lname.clear();

        // An empty table makes moveToFirst return false, so the lists stay empty and the dialog
        // shows an empty list.
        if (cursor.moveToFirst()) {
            do {
                id.add(cursor.getString(cursor.getColumnIndex("id")));
                fname.add(cursor.getString(cursor.getColumnIndex("fname")));
                lname.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }
        // The adapter receives the filled lists, so the cursor can be closed right after.
        List.setAdapter(new MetalAdapter2(this, id, fname, lname));
        cursor.close();


        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // A pick sets the name, metaltype as lname divided by 1000 (for example "7.85"
                // gives 0.00785), and the displayed figure.
                mmetalshow.setText(fname.get(position));
                metaltype = (Double.parseDouble(lname.get(position)))/1000.0;
                mozweightshow.setText(String.valueOf(lname.get(position)));
                // Only id "1" keeps the standard spinner visible. Any other metal hides it, and
                // xcheck records which case applied.
                if (id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }
                // Saves the name, the density text and xcheck. onCreate restores these on the next
                // start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", fname.get(position));
                editor.putString("selected_metal_dens", lname.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                // A stored density only makes sense with typed dimensions, so the screen returns
                // to custom mode. standardby becomes 1 and the standard spinner goes back to its
                // first entry.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                final Spinner s1 = (Spinner) findViewById(R.id.spinner_standard);
                s1.setSelection(0);



                dialog.dismiss();
            }
        });


        dialog.show();

    }
    /**
     * Weight from length for typed dimensions. It checks a, b, t, s and length in that order. Only
     * the first empty field gets an error and the keyboard is toggled. Text that is not a number
     * reaches the catch at the end.
     */
    public  void bylenght() {
        try {


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else if (musline.getText().length() <= 0) {
                musline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {

                double bureal, bureal2;
                double c200;
                double sline, lline;
                // Any of these five parses can throw NumberFormatException. The catch then shows
                // the error toast and leaves the previous results displayed.
                bureal = Double.parseDouble(mualine.getText().toString());
                bureal2 = Double.parseDouble(mubline.getText().toString());
                c200 = Double.parseDouble(mutline.getText().toString());
                sline = Double.parseDouble(musline.getText().toString());
                lline = Double.parseDouble(mulline.getText().toString());

                // weight of the a x t part plus the two s x (b - t) parts
                double part1 = bureal * c200 * lline * atype * atype * ltype * metaltype * kgkat;
                double part2 = sline * (bureal2 - c200) * lline * atype * atype * ltype * metaltype * kgkat * 2.0;
                // Example: a 100, b 200, t 5, s 8 mm (atype 0.1), length 1 m (ltype 100), steel
                // 0.00785, kg. part1 is 3.925 and part2 is 24.492, so a is 28.417.
                double a = part1 + part2;


                // Four cases, chosen by whether the quantity and price fields are filled. Each
                // sets which result lines show and which valid_* strings carry text.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // The 28.417 example shows "28.42" here and "28.417" in the precise copy
                    // revealed by touching the screen.
                    muresult.setText(new DecimalFormat("0.00").format(a));
                    muresult2.setText(new DecimalFormat("0.000").format(a));

                    // valid_date takes the time captured when the activity was created. runsave
                    // replaces it with the time of saving.
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;

                    // Builds "100x200x5x8mm" followed by the length label and the typed length
                    // with its unit label. The same form appears in all four branches.
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                            getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(a) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {


                    // Quantity times piece weight: 10 pieces of 28.417 kg total 284.17 kg.
                    double b = Double.parseDouble(madet.getText().toString()) * a;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(a));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(b));
                    muresult2.setText(new DecimalFormat("0.000").format(a));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(b));


                    valid_name = getString(R.string.beam);
                    valid_date = formatted;

                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                            getString(R.string.lenght) + " : " + mulline.getText().toString()+ uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(a) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(b) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";


                } else {
                    // The remaining cases are price only, or both quantity and price. check1 and
                    // check2 pick price only, and anything else falls to the combined branch.
                    boolean check1 = madet.getText().toString().trim().length() <= 0;
                    boolean check2 = medtkgfiyat.getText().toString().trim().length() > 0;

                    if (check2 && check1) {

                        // Price only: the piece weight times the price per unit, so 28.417 × 2.5
                        // gives 71.04 with the grouping pattern.
                        double kgfiyat = Double.parseDouble(medtkgfiyat.getText().toString());

                        double b = kgfiyat * a;


                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(a));
                        muresult2.setText(new DecimalFormat("0.000").format(a));

                        // The pattern groups thousands and keeps at most two decimals, using the
                        // default locale's separators.
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(b));


                        valid_name = getString(R.string.beam);
                        valid_date = formatted;

                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                                getString(R.string.lenght) + " : " + mulline.getText().toString()+ uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(a) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(b);

                    } else {

                        // Both filled: the total weight is computed first and the price applies to
                        // it. 10 pieces of 28.417 kg at 2.5 gives 710.43.
                        double b = Double.parseDouble(madet.getText().toString()) * a;

                        double kgfiyat = Double.parseDouble(medtkgfiyat.getText().toString());
                        double d = b * kgfiyat;


                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(a));
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(b));
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(d));
                        muresult2.setText(new DecimalFormat("0.000").format(a));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(b));


                        valid_name = getString(R.string.beam);
                        valid_date = formatted;

                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                                getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(a) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(b) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(d);
                    }

                }

                // getCurrentFocus can be null when no view has focus. The empty catch then leaves
                // the keyboard as it is instead of ending the calculation.
                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                } catch (Exception e) {
                }


            }
        } catch (NumberFormatException e) {
            // Reached on any unparsable number in the fields, after part of the views may already
            // be set by earlier lines.
            Toast.makeText(Beam_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    private RadioGroup choice;


    /**
     * Result text for saving and sharing. Every calculator sets all six strings, and runsave and
     * runshare use them only when muresult is non-empty, which happens only after a calculation.
     */
    String valid_name = null;
    String valid_date = null;
    String valid_inputs = null;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;

    String valid_user_id = "";

    /**
     * 1 when the picked metal has id "1", 2 for any other metal. It is saved as "val_xcheck" and
     * stays 0 until a pick.
     */
    int xcheck = 0;
    /**
     * 1 means typed dimensions, and 2 to 12 are the profile tables (standard spinner index plus
     * one). The metal dialog also sets it back to 1.
     */
    int standardby = 1;
    /**
     * Length from weight for typed dimensions. Only a and the weight are checked for emptiness. An
     * empty b, t or s fails in parseDouble and shows the error toast.
     */
    public void byweight() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {
                double ca10;
                double bureal, bureal2;
                double c200, sline;
                bureal = Double.parseDouble(mualine.getText().toString());
                bureal2 = Double.parseDouble(mubline.getText().toString());
                ca10 = Double.parseDouble(magirlik.getText().toString());
                c200 = Double.parseDouble(mutline.getText().toString());
                sline = Double.parseDouble(musline.getText().toString());

                // length from the weight divided by the weight of the cross-section
                double u = ca10 * kgkatagirlik / ((sline * (bureal2 - c200) * atype * atype * 2.0 + bureal * c200 * atype * atype) * metaltype) / 100.0;

                // Example: the same 100x200x5x8 mm section has 36.2 cm² of area, and times 0.00785
                // that is 0.28417 kg per cm. A weight of 28.417 kg gives 100 cm, shown as 1.00.
                if (madet.getText().toString().trim().length() <= 0) {


                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    // In this mode both copies use two decimals, so touching the screen shows the
                    // same length.
                    muresult.setText(new DecimalFormat("0.00").format(u));
                    muresult2.setText(new DecimalFormat("0.00").format(u));

                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                            getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length unit is read from mtextresultle1, which the weight-unit spinner
                    // sets to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(u) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                } else {

                    // Quantity times single length: 4 pieces of 1.00 give a total of 4.00.
                    double c = Double.parseDouble(madet.getText().toString()) * u;


                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(u));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(c));
                    muresult2.setText(new DecimalFormat("0.00").format(u));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(c));

                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " +
                            getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(u) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(c) + mtextresultle1.getText().toString();

                }

                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Beam_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Weight from length for a table profile. metaltype already holds kg per cm, so only the
     * length is required.
     */
    public  void ozeltur_bylenght() {
        try {


            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {

                double a;

                double lline = Double.parseDouble(mulline.getText().toString());

                // Example: an IPE at 0.06 and 6 m (ltype 100) gives 0.06 × 600 = 36 kg, or 79.37
                // lb when kgkat is 2.204622.
                a = metaltype * lline * ltype * kgkat;


                // A price typed without a quantity falls into this first branch and is applied to
                // one piece.
                if (madet.getText().toString().trim().length() <= 0) {


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // "#.00" prints no integer digit for values under 1, so 0.5 shows as ".50".
                    muresult.setText(new DecimalFormat("#.00").format(a));
                    muresult2.setText(new DecimalFormat("#.000").format(a));
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;

                    valid_inputs = tur_tv + " " +
                            getString(R.string.lenght) + " : " + mulline.getText().toString()+ uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        // 36 kg at a price of 2 per kg adds a price line of 72.
                        double d = a * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(d));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(d);
                    }
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Quantity only: 5 pieces of 36 kg give 180 kg.
                    double b = Double.parseDouble(madet.getText().toString()) * a;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(a));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(b));
                    muresult2.setText(new DecimalFormat("#.000").format(a));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(b));
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;

                    valid_inputs = tur_tv + " " +
                            getString(R.string.lenght) + " : " + mulline.getText().toString()+ uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(b) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else {

                    // Both filled: the price applies to the total weight, so 5 × 36 kg at 2 gives
                    // 360.
                    double b = Double.parseDouble(madet.getText().toString()) * a;

                    double kgfiyat = Double.parseDouble(medtkgfiyat.getText().toString());
                    double d = kgfiyat * b;


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    // "#.##" drops trailing zeros, so 36 shows as "36" here while the other
                    // branches show "36.00".
                    muresult.setText(new DecimalFormat("#.##").format(a));
                    muresulttotalweight.setText(new DecimalFormat("#.##").format(b));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(d));
                    muresult2.setText(new DecimalFormat("#.000").format(a));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(b));


                    valid_name = getString(R.string.beam);
                    valid_date = formatted;

                    valid_inputs = tur_tv + " " +
                            getString(R.string.lenght) + " : " + mulline.getText().toString()+ uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(b) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(d);

                }

                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                } catch (Exception e) {
                }


            }
        } catch (NumberFormatException e) {
            Toast.makeText(Beam_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length from weight for a table profile. Only the weight is required.
     */
    public  void ozeltur_byweight() {
        try {
            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {

                double ca10,es3;

                ca10 = Double.parseDouble(magirlik.getText().toString());


                // metaltype times 100 turns kg per cm back into kg per metre.
                es3 = metaltype * 100;

                // Example: 36 kg of a 6 kg/m profile with kgkatagirlik 1 gives 6 metres.
                es3 = ca10 * kgkatagirlik / es3;

                if (madet.getText().toString().trim().length() <= 0) {

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    // "0.##" drops trailing zeros, so 6 shows as "6" and 6.5 as "6.5".
                    muresult.setText(new DecimalFormat("0.##").format(es3));
                    muresult2.setText(new DecimalFormat("0.##").format(es3));

                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " +
                            getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(es3) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                } else {

                    // Quantity times single length: 3 pieces of 6 give 18.
                    double c= Double.parseDouble(madet.getText().toString()) * es3;


                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.##").format(es3));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(c));
                    muresult2.setText(new DecimalFormat("0.##").format(es3));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(c));

                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " +
                            getString(R.string.weight) + " : " + magirlik.getText().toString()  + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(es3) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(c) + mtextresultle1.getText().toString();

                }

                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Beam_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Stores the last calculation only when muresult has text, and otherwise asks for a
     * calculation first. The date is re-stamped to the current time before saving, and that time
     * also appears in later shares.
     */
    public void runsave(View v) {


        if (muresult.getText().toString().trim().length() > 0) {

            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            valid_date = dateFormat.format(cal.getTime());
            // The Contact takes the six valid_* strings in the order name, date, inputs, detail,
            // second detail and result.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);

            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shares the last calculation as plain text through the system chooser. It needs a non-empty
     * muresult just like runsave.
     */
    public void runshare(View view){
        //intent string kısmı
        if (muresult.getText().toString().trim().length() > 0) {
            String stringline;
            String stringline6;
            String stringline7;
            String stringline8;
            String stringline9;
            String stringline10;

            // The platform line separator; doubled between sections, it leaves a blank line around
            // each part.
            String newLine = System.getProperty("line.separator");

            stringline = valid_name + " - " + valid_date;
            stringline6 = valid_inputs;
            stringline7 = valid_detay;
            stringline8 = valid_detay2;
            stringline9 = valid_sonuc;
            // A fixed promotional paragraph appended after the calculation text in every share.
            stringline10 = "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // Empty valid_* strings still add their separators, which leaves extra blank lines
            // where a branch left detail or result empty.
            share.putExtra(Intent.EXTRA_TEXT, newLine + newLine + stringline + newLine + newLine + stringline6 + newLine + newLine + stringline7 + newLine + newLine + stringline8 + newLine + newLine + stringline9 + newLine + newLine + stringline10);
            share.setType("text/plain");

            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Without an app that accepts the intent, the chooser start throws
            // ActivityNotFoundException and a toast reports it.
            try {
                startActivity(Intent.createChooser(share, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "NO Shareable App found!!!", Toast.LENGTH_SHORT).show();
            }

        } else {


            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * onPause and onResume only call the superclass. Ads and the database are not paused or
     * reopened here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The metal database helper is closed and the banner destroyed before the superclass finishes
     * tearing down the activity.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * finish ends the activity directly without calling the superclass's back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
