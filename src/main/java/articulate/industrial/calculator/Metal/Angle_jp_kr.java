/*
 * Calculates angle-section metal bars. It finds a bar's weight from its two leg sizes, thickness
 * and length, or from a section-table row that gives mass per metre. It also works the other way,
 * finding the bar length from a given weight, with an optional piece count and unit price.
 * Spinners and the radio group write shared fields (standardby, calculateby, atype, ltype, kgkat,
 * kgkatagirlik, metaltype), and the calculate button reads them to pick one of four methods. Each
 * method fills result views and the valid_* strings, which runsave stores and runshare sends as
 * text. Unit and metal choices persist in SharedPreferences, and two dialogs replace metaltype.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class Angle_jp_kr extends AppCompatActivity {

    /**
     * Container that the AdView is added to in onCreate. The banner is built in code so that
     * loadBanner can give it a size from getAdSize, based on the current screen width, before any
     * ad is requested.
     */
    private FrameLayout adContainerView;
    /**
     * Banner view created in onCreate and destroyed in onDestroy. loadBanner sets its size before
     * requesting an ad.
     */
    private AdView adView;
    /**
     * Weight unit text appended to saved and shared weight lines, and to the entered weight in the
     * by-weight summaries. The unit spinner sets it to the kg string resource for mm and cm and to
     * "lb" for inch and ft. It follows the dimension unit, not the weight spinner.
     */
    String agirlikbirimi_tv;
    /**
     * Multiplier that turns entered leg and thickness values into centimetres, set by the unit
     * spinner: 0.1 for mm, 1 for cm, 2.54 for inch, 30.48 for ft. For example, a 50 mm leg becomes
     * 50 × 0.1 = 5 cm before any area is formed.
     */
    double atype;
    private Button btn;
    private RadioGroup choice;
    /**
     * Multiplier applied to computed kilograms: 1 for mm and cm, and 2.204622 for inch and ft, so
     * imperial results come out in pounds. bylenght and ozeltur_bylenght apply it. The two
     * by-weight methods use kgkatagirlik instead.
     */
    double kgkat;
    /**
     * Multiplier on an entered weight in byweight and ozeltur_byweight, set by the weight spinner:
     * 1 at position 0 and 1.48816273 at position 1. Like any double field it holds 0 until that
     * spinner's first selection event assigns it.
     */
    double kgkatagirlik;
    double l2type;
    /**
     * Multiplier that turns the entered length into centimetres, set by the length spinner. In the
     * metric list it is 0.1, 1 and 100 for mm, cm and m. In the imperial list it is 2.54, 30.48
     * and 91.44 for inch, ft and yd. For example, 6 m gives 6 × 100 = 600 cm.
     */
    double ltype;
    /**
     * Helper whose database holds the metal list read by showMetalDbDialog. onDestroy closes it.
     */
    private DbHelper mHelper;
    /**
     * Rows shown or hidden by the mode controls. Rows 1, 112 and 12 show only in dimension mode
     * and rowtur only in table modes. The by-length or by-weight radio choice switches rows 2, 21
     * and 4, while row 3 stays visible in both.
     */
    public TableRow mTableRow1;
    public TableRow mTableRow112;
    public TableRow mTableRow12;
    public TableRow mTableRow13;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    public TableRow mTableRow2l;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    public TableRow mTableRowtur;
    /**
     * Piece count. When filled, each calculation multiplies its per-piece result by this value.
     * Double.parseDouble also accepts a fraction such as 2.5.
     */
    public EditText madet;
    /**
     * Weight entered for by-weight mode. Only byweight and ozeltur_byweight read it, and both
     * treat an empty field as an input error.
     */
    public EditText magirlik;
    public TextView magirlik_type_show;
    public TextView mbmmlb;
    /**
     * Unit price. The by-length methods multiply a weight by it to get a cost. byweight and
     * ozeltur_byweight never read it.
     */
    public EditText medtkgfiyat;
    public TextView meskalinligi;
    /**
     * Density or mass per length, read by all four calculations. In dimension mode (standardby 1)
     * it is kg per cm³: the shown g/cm³ figure divided by 1000, so 7.85 is held as 0.00785. In
     * table modes it is the selected row's kg per metre, such as 8.77.
     */
    double metaltype;
    double metaltype_stndrd;
    public TextView metkalinligi;
    public TextView mgrcm_lbft_tv;
    /**
     * Name of the chosen metal. onCreate restores it from selected_metal, and showMetalDbDialog
     * replaces it when a list row is tapped.
     */
    public TextView mmetalshow;
    /**
     * Text form of the density or kg/m figure. Every place that assigns metaltype also writes
     * matching text here, so the two must be changed together. The calculations read only
     * metaltype.
     */
    public TextView mozweightshow;
    public TextView mtotalprice;
    public TextView mtvkglvfiyat;
    /**
     * First of the section dimensions. bylenght and byweight use mualine, mubline and mutline as
     * a, b and t in the area a·t + (b − t)·t, all in atype units.
     */
    public EditText mualine;
    public EditText mubline;
    /**
     * Bar length in the length spinner's unit. ozeltur_bylenght reads only this dimension, and
     * bylenght multiplies the section area by it.
     */
    public EditText mulline;
    public EditText mulline2l;
    /**
     * Primary per-piece result. muresult2 and the totalweight2 view hold the alternate formatting
     * that replaces them while the result area is pressed. runsave and runshare treat a non-empty
     * muresult as proof that a calculation has run.
     */
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public TextView muzunluk;
    public View muzunlukview;
    public SharedPreferences prefs;
    /**
     * Either "metric" or "imp", set by the unit spinner. The length spinner reads it to choose
     * between the metric and imperial values for ltype and the length label.
     */
    String s1_id;
    String tur_tv;
    /**
     * Dimension unit text ("mm", "cm", "inch" or "ft") appended after the a×b×t figures in
     * valid_inputs.
     */
    String uzunlukbirimi_captv;
    /**
     * Length unit text appended after the entered length in valid_inputs. The length spinner sets
     * it together with ltype.
     */
    String uzunlukbirimi_lenghttv;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    public LinearLayout mstandardspinlayout;
    public EditText musline;
    public EditText mutline;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    /**
     * Unit labels shown after results. The kg pair shows in by-length mode and the le pair in
     * by-weight mode. The radio group toggles which pair is visible, and the spinners set their
     * texts.
     */
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    // Metal_Add
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };
    /**
     * 1 means by length (the result is a weight) and 2 means by weight (the result is a length).
     * The radio group sets it, and the calculate button combines it with standardby to pick a
     * method.
     */
    int calculateby = 1;
    //Tarih history dosya tarihi
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    DatabaseHandler dbHandler;
    Date today = day.getTime();
    /**
     * Field initializers run top to bottom, so day must precede today and today must precede
     * formatted. The text is fixed once per activity instance, and every calculation copies it
     * into valid_date.
     */
    String formatted = dateFormat.format(today);

    /**
     * Scratch holder for spinner positions restored from preferences: last_val for the unit
     * spinner and later last_val6 for the weight spinner.
     */
    int id = 0;
    /**
     * Length spinner position restored from last_val3 each time the unit spinner reports a
     * selection.
     */
    int ids = 0;

    //preference degeri en son secilenin tutulmasi icin
    public String prefName = "spinner_value";
    /**
     * 1 is dimension mode, where the section is computed from a, b and t. Values 2 to 8 are table
     * modes, and the row spinner uses them to pick which kg/m list to read. The standard spinner
     * assigns them out of order: positions 4 and 5 give 7 and 8, and positions 6 and 7 give 5 and
     * 6.
     */
    int standardby = 1;
    // density dialog
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    // Metal select
    int xcheck;
    /**
     * Texts of the last calculation, read by runsave and runshare. valid_date carries the
     * timestamp, valid_inputs the dimension or table-row line, valid_detay and valid_detay2 the
     * weight or length lines, and valid_sonuc the cost line.
     */
    String valid_detay = null, valid_detay2 = null, valid_inputs = null, valid_date = null, valid_name = null, valid_sonuc = null;
    String valid_user_id = "";

    /**
     * Creates the DatabaseHandler that runsave writes to, passing this activity as its context.
     * The remaining assignments repeat the field initializers' values.
     */
    public Angle_jp_kr() {
        this.dbHandler = new DatabaseHandler(this);
        this.today = this.day.getTime();
        id = 0;
        ids = 0;
        standardby = 1;
        valid_detay = null;
        valid_detay2 = null;
        valid_inputs = null;
        valid_date = null;
        valid_name = null;
        valid_sonuc = null;
        valid_user_id = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById below reads from it.
        setContentView(R.layout.metal_angle_ru);
        setTitle("Angle Type Metal");

        // Reklam
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit id comes from a string resource. The view is given its id and added to the
        // container before loadBanner sets its size and requests an ad.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Opened here and reused by every metal list dialog until onDestroy closes it.
        mHelper = new DbHelper(this);
        LinearLayout l = findViewById(R.id.LinearLayout0002);

        // Paired fade animations. The touch listener below plays them to cross-fade between the
        // primary and alternate result views.
        final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While the result area is held down, the alternate views (muresult2 and
        // muresulttotalweight2) replace the primary ones. Release, cancel or an outside touch
        // swaps them back.
        l.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Masking with ACTION_MASK removes the pointer index bits, so multi-touch events
                // still match the plain DOWN and UP constants.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        muresult.startAnimation(out);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(in);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(out);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(in);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setPressed(false);
                        muresult2.startAnimation(out);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(in);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(out);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(in);
                        muresulttotalweight.setVisibility(View.VISIBLE);


                        break;
                }
                // Returning true claims the gesture. Without it the view would not receive the
                // later UP event, and the alternate views would stay visible.
                return true;
            }
        });

        // Standard spinner. Position 0 selects dimension mode and the other positions select a
        // section table.
        Spinner spn = (Spinner) findViewById(R.id.spinner_standard);
        // Entries come from the angle_steel_jp_kr array. The spinner's listener handles positions
        // 0 to 7 only.
        ArrayAdapter<CharSequence> standard = ArrayAdapter.createFromResource(this, R.array.angle_steel_jp_kr, R.layout.metal_slay);


        // Length unit spinner. The unit spinner gives it the metric or the imperial adapter
        // depending on the chosen dimension unit.
        final Spinner spn3 = (Spinner) findViewById(R.id.spinnerl);
        ArrayAdapter<CharSequence> uzunlukparametre = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> uzunlukparametre2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        // Row spinner for table modes. The standard spinner gives it one of the seven adapters
        // below, and its listener reads the row's kg/m figure.
        final Spinner spn2 = (Spinner) findViewById(R.id.spinner_ozel_tur);
        ArrayAdapter<CharSequence> equal = ArrayAdapter.createFromResource(this, R.array.angle_jis_ks_equal, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> unequal = ArrayAdapter.createFromResource(this, R.array.angle_jis_ks_unequal, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> invrtd = ArrayAdapter.createFromResource(this, R.array.angle_jis_ks_inverted, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> bs_equal = ArrayAdapter.createFromResource(this, R.array.angle_bs_equal, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> bs_unequal = ArrayAdapter.createFromResource(this, R.array.angle_bs_unequal, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> eu_equal = ArrayAdapter.createFromResource(this, R.array.angle_eu_equal, R.layout.metal_slay2);
        // By-length radio button. It is checked at startup and again by every table selection on
        // the standard spinner.
        RadioButton rdb = (RadioButton) findViewById(R.id.bay);
        ArrayAdapter<CharSequence> eu_unequal = ArrayAdapter.createFromResource(this, R.array.angle_eu_unequal, R.layout.metal_slay2);

        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);
        final ImageView imageView = (ImageView) findViewById(R.id.imageView1);

        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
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

        // layout visibility gone zuruken dropdown yokmus gibi algilanmasi icin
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

        // Starts in by-length mode. If this check changes the group's state, the group listener
        // runs once the listener is attached and clears the inputs, so ordering matters only for
        // the row visibility.
        rdb.setChecked(true);


        // Switches between by-length (bay) and by-weight (bayan) mode. It swaps rows, result
        // labels and unit label pairs, and then clears every input and result so a value typed for
        // one mode is not read with the other meaning.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bay:
                        // By-length mode: rows 2 and 4 and the separator view are shown and row 21
                        // is hidden. Result labels read weight and total weight, with the kg unit
                        // pair.
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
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
                    case R.id.bayan:
                        // By-weight mode: rows 2 and 4 and the separator view are hidden and row
                        // 21 is shown. Result labels read length and total length, with the le
                        // unit pair.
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
                }
                // Runs after either case. It empties every entry field and result, so the next
                // calculate press starts from blank inputs and the runsave guard sees an empty
                // result.
                mualine.setText("");
                mubline.setText("");
                mulline.setText("");
                mutline.setText("");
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
                // Dimension mode, by length: weight from section and length.
                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                } else if (standardby == 1 && calculateby == 2) {
                    // Dimension mode, by weight: length from section and weight.
                    byweight();
                } else if (standardby != 1 && calculateby == 1) {
                    // Table mode, by length: weight from the row's kg/m and the length.
                    ozeltur_bylenght();
                } else if (standardby != 1 && calculateby == 2) {
                    // Table mode, by weight: length from the row's kg/m and the weight.
                    ozeltur_byweight();
                }
            }
        });

        // density dialog row

        ((LinearLayout) findViewById(R.id.tbrtrial)).setOnClickListener(densityClickListener);


        //Metal_Add_Activity
        ((LinearLayout) findViewById(R.id.add_lay_as_spin)).setOnClickListener(add_lay_as_spinClickListener);

        ((LinearLayout) findViewById(R.id.add_db_button_layer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen for adding metals. The list dialog runs its query again on
                // every opening, so a metal added there shows up the next time the dialog is
                // opened.
                Intent intent = new Intent(Angle_jp_kr.this, Metal_AddActivity.class);
                startActivity(intent);
            }
        });


        spn.setGravity(Gravity.CENTER);
        // The adapter is set before the listener is attached. The first selection event arrives
        // after layout and runs the position 0 branch, which puts metaltype back to the default
        // density.
        spn.setAdapter(standard);
        spn.setSelection(0);
        standard.setDropDownViewResource(R.layout.metal_slay);
        // Switches between dimension mode and the section tables. Each table branch sets
        // standardby before calling spn2.setAdapter, so the row spinner's selection event reads
        // the new table for row 0. Every branch ends by hiding the results and clearing the
        // inputs.
        spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Dimension mode. The a, b and t rows show, the row spinner row hides, and the
                // density is reset to 7.85 g/cm³, held as 0.00785 kg/cm³. The name in mmetalshow
                // is left as it was.
                if (position == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.lprofil);
                    mgrcm_lbft_tv.setText("gr/cm³");
                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;

                }

                if (position == 1) {
                    // Positions 1 to 7 are the table modes. Each hides the dimension rows, shows
                    // the row spinner, loads its adapter, forces by-length mode and labels the
                    // figure kg/m.
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(equal);
                    // Checking the by-length button runs the radio listener only when the state
                    // changes, and that listener clears inputs and sets calculateby to 1.
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_eq_univ);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                if (position == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(unequal);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (position == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(invrtd);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_inverted);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 4) {
                    // Position 4 maps to standardby 7 and position 5 to 8, while positions 6 and 7
                    // map to 5 and 6. The row spinner's tables follow these standardby values, not
                    // the spinner positions.
                    standardby = 7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(eu_equal);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (position == 5) {
                    standardby = 8;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(eu_unequal);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 6) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(bs_equal);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (position == 7) {
                    standardby = 6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spn2.setAdapter(bs_unequal);
                    rdb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                // Common to all positions: results are hidden and inputs cleared, so figures from
                // the previous mode cannot be saved or shared by mistake.
                mresultline1.setVisibility(View.GONE);
                mresultline2.setVisibility(View.GONE);
                mresultline3.setVisibility(View.GONE);
                mubline.setText("");
                mulline.setText("");
                mutline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                mualine.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Dimension unit spinner with four positions: mm, cm, inch and ft. It sets atype, kgkat,
        // s1_id, the unit labels and the length spinner's adapter.
        Spinner spn1 = (Spinner) findViewById(R.id.spinnera);
        spn1.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> metricdis = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        metricdis.setDropDownViewResource(R.layout.metal_slay);
        spn1.setAdapter(metricdis);
        // Restores the last chosen unit position from last_val. The listener's first event then
        // reloads the matching fields.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spn1.setSelection(id);       //tekrar acilistaki degeri set eder
        // Each selection is saved as last_val first. The four position blocks set the unit fields,
        // and the length spinner's saved position is then re-applied. Later events, after the
        // first one, repeat the assignments, reset the length spinner to position 0, move the
        // weight spinner (0 for metric, 1 for imperial) and show a saved toast.
        spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saved with apply, which writes in the background, so the choice survives the
                // next start without blocking the UI thread.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val", position);
                ed.apply();

                // mm: atype 0.1 turns millimetres into centimetres, and kgkat 1 keeps results in
                // kg.
                if (position == 0) {
                    s1_id = "metric";
                    spn3.setAdapter(uzunlukparametre);
                    atype = 0.1;        //0.1
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }

                // cm: atype 1, because centimetres are the base unit of the area formula.
                if (position == 1) {
                    s1_id = "metric";
                    spn3.setAdapter(uzunlukparametre);
                    atype = 1;        //1 birim base alindigi icin
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }

                // inch: atype 2.54 turns inches into centimetres, and kgkat 2.204622 turns the kg
                // result into lb.
                if (position == 2) {
                    s1_id = "imp";
                    spn3.setAdapter(uzunlukparametre2);
                    atype = 2.54;        //inc
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // ft: atype 30.48 turns feet into centimetres. Weights are again reported in lb.
                if (position == 3) {
                    s1_id = "imp";
                    spn3.setAdapter(uzunlukparametre2);
                    atype = 30.48;        //1 ft
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                //        ilk acilista uzunluk parametresinin tekrar degismeini engellemek icin
                ids = prefs.getInt("last_val3", 0);
                // Swapping the adapter above resets the length spinner, so its saved position from
                // last_val3 is re-applied. The same index is used for either list, so a saved 2 is
                // m in metric and yd in imperial.
                spn3.setSelection(ids);

                // ilk secim olayinda yalnizca degerler yuklenir
                if (isSpinnerInitial) {
                    // The first event comes from restoring the saved position in onCreate. It only
                    // loads values, so the saved length and weight choices are not overwritten at
                    // startup.
                    isSpinnerInitial = !isSpinnerInitial;
                } else {
                    // Weight unit spinner. It is disabled for the user, so these setSelection
                    // calls are what change kgkatagirlik when the unit system changes.
                    final Spinner spnagirlik = (Spinner) findViewById(R.id.spinneragirlik);

                    if (position == 0) {
                        s1_id = "metric";
                        spn3.setAdapter(uzunlukparametre);
                        atype = 0.1;        //0.1
                        mbmmlb.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        spn3.setSelection(0);
                        // Metric units select weight position 0, which sets kgkatagirlik to 1 with
                        // metre and kg labels.
                        spnagirlik.setSelection(0);
                        uzunlukbirimi_captv = "mm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    }

                    if (position == 1) {
                        s1_id = "metric";
                        spn3.setAdapter(uzunlukparametre);
                        atype = 1;        //1 birim base alindigi icin
                        mbmmlb.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spn3.setSelection(0);
                        spnagirlik.setSelection(0);
                        uzunlukbirimi_captv = "cm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    }

                    if (position == 2) {
                        s1_id = "imp";
                        spn3.setAdapter(uzunlukparametre2);
                        atype = 2.54;        //inc
                        mbmmlb.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        spn3.setSelection(0);
                        // Imperial units select weight position 1, which sets kgkatagirlik to
                        // 1.48816273 with ft and lb labels.
                        spnagirlik.setSelection(1);
                        uzunlukbirimi_captv = "inch";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                    if (position == 3) {
                        s1_id = "imp";
                        spn3.setAdapter(uzunlukparametre2);
                        atype = 30.48;        //1 ft
                        mbmmlb.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        spn3.setSelection(0);
                        spnagirlik.setSelection(1);
                        uzunlukbirimi_captv = "ft";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                    // Confirms the change. It is shown only for user-driven selections, not the
                    // first restoring event.
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                            Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Length spinner. Its listener saves the position as last_val3 and sets ltype and the
        // length label, reading s1_id for the metric or imperial value of each position.
        spn3.setGravity(Gravity.CENTER);
        uzunlukparametre.setDropDownViewResource(R.layout.metal_slay);
        uzunlukparametre2.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // Handles positions 0 to 2 only. Both branches depend on s1_id, so the unit spinner must
        // set s1_id before it sets this spinner's adapter.
        spn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saved on every event, including the first one and the ones caused by adapter
                // swaps, so last_val3 always holds the position last shown.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val3", position);
                ed.apply();

                // Position 0: mm (0.1) in metric or inch (2.54) in imperial.
                if (position == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1;        //0.1
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }

                // Position 1: cm (1) in metric or ft (30.48) in imperial.
                if (position == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;        //1 birim base alindigi icin
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }

                // Position 2: m (100) in metric or yd (91.44) in imperial. A length in metres
                // reaches the formulas as centimetres.
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;        //100 birim base alindigi icin
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }
                // spinner ilk acilistaki degeri set ettiginde calisacak
                if (isSpinnerInitial) {
                    // The first event only loads values, with no toast, because it comes from
                    // setting the adapter and selection rather than from the user.
                    isSpinnerInitial = !isSpinnerInitial;
                } else {
                    if (position == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;        //0.1
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(Angle_jp_kr.this.getApplicationContext(), R.string.kaydedildi,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }

                    if (position == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;        //1 birim base alindigi icin
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(Angle_jp_kr.this.getApplicationContext(), R.string.kaydedildi,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }

                    if (position == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;        //100 birim base alindigi icin
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(Angle_jp_kr.this.getApplicationContext(), R.string.kaydedildi,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }
                    // Metric branches show the toast inside each position block, and imperial
                    // branches share this single toast, so each user change shows exactly one.
                    if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                            Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Row spinner for table modes. Its listener copies the chosen row's kg/m figure into
        // metaltype and the matching text into mozweightshow, picking the table by standardby.
        spn2.setGravity(Gravity.CENTER);

        bs_equal.setDropDownViewResource(R.layout.metal_slay);
        bs_unequal.setDropDownViewResource(R.layout.metal_slay);
        eu_equal.setDropDownViewResource(R.layout.metal_slay);
        eu_unequal.setDropDownViewResource(R.layout.metal_slay);
        // Each table block handles a fixed range of positions. A position beyond that range leaves
        // metaltype and its text as they were. In dimension mode (standardby 1) no block runs, and
        // only tur_tv is updated.
        spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // standardby 2 (the equal adapter): positions 0 to 47, 48 rows. For example, row 0
                // gives 1.12 kg/m, so 6 m weighs 6.72 kg.
                if (standardby == 2) {

                    if (position == 0) {
                        // Each row sets the number and its display text together. Editing one
                        // without the other would show a figure that the calculation does not use.
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (position == 1) {
                        metaltype = 1.36;
                        mozweightshow.setText("1.36");
                    }
                    if (position == 2) {
                        metaltype = 2.95;
                        mozweightshow.setText("2.95");
                    }
                    if (position == 3) {
                        metaltype = 2.74;
                        mozweightshow.setText("2.74");
                    }
                    if (position == 4) {
                        metaltype = 3.38;
                        mozweightshow.setText("3.38");
                    }
                    if (position == 5) {
                        metaltype = 3.06;
                        mozweightshow.setText("3.06");
                    }
                    if (position == 6) {
                        metaltype = 3.77;
                        mozweightshow.setText("3.77");
                    }
                    if (position == 7) {
                        metaltype = 4.43;
                        mozweightshow.setText("4.43");
                    }
                    if (position == 8) {
                        metaltype = 3.68;
                        mozweightshow.setText("3.68");
                    }
                    if (position == 9) {
                        metaltype = 4.55;
                        mozweightshow.setText("4.55");
                    }
                    if (position == 10) {
                        metaltype = 5.37;
                        mozweightshow.setText("5.37");
                    }
                    if (position == 11) {
                        metaltype = 5;
                        mozweightshow.setText("5");
                    }
                    if (position == 12) {
                        metaltype = 5.91;
                        mozweightshow.setText("5.91");
                    }
                    if (position == 13) {
                        metaltype = 7.66;
                        mozweightshow.setText("7.66");
                    }
                    if (position == 14) {
                        metaltype = 6.38;
                        mozweightshow.setText("6.38");
                    }
                    if (position == 15) {
                        metaltype = 7.4;
                        mozweightshow.setText("7.4");
                    }
                    if (position == 16) {
                        metaltype = 6.85;
                        mozweightshow.setText("6.85");
                    }
                    if (position == 17) {
                        metaltype = 9.96;
                        mozweightshow.setText("9.96");
                    }
                    if (position == 18) {
                        metaltype = 13;
                        mozweightshow.setText("13");
                    }
                    if (position == 19) {
                        metaltype = 7.32;
                        mozweightshow.setText("7.32");
                    }
                    if (position == 20) {
                        metaltype = 8.48;
                        mozweightshow.setText("8.48");
                    }
                    if (position == 21) {
                        metaltype = 9.6;
                        mozweightshow.setText("9.6");
                    }
                    if (position == 22) {
                        metaltype = 8.28;
                        mozweightshow.setText("8.28");
                    }
                    if (position == 23) {
                        metaltype = 9.59;
                        mozweightshow.setText("9.59");
                    }
                    if (position == 24) {
                        metaltype = 10.8;
                        mozweightshow.setText("10.8");
                    }
                    if (position == 25) {
                        metaltype = 12.1;
                        mozweightshow.setText("12.1");
                    }
                    if (position == 26) {
                        metaltype = 13.3;
                        mozweightshow.setText("13.3");
                    }
                    if (position == 27) {
                        metaltype = 17;
                        mozweightshow.setText("17");
                    }
                    if (position == 28) {
                        metaltype = 10.7;
                        mozweightshow.setText("10.7");
                    }
                    if (position == 29) {
                        metaltype = 12.1;
                        mozweightshow.setText("12.1");
                    }
                    if (position == 30) {
                        metaltype = 14.9;
                        mozweightshow.setText("14.9");
                    }
                    if (position == 31) {
                        metaltype = 19.1;
                        mozweightshow.setText("19.1");
                    }
                    if (position == 32) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (position == 33) {
                        metaltype = 17.9;
                        mozweightshow.setText("17.9");
                    }
                    if (position == 34) {
                        metaltype = 19.7;
                        mozweightshow.setText("19.7");
                    }
                    if (position == 35) {
                        metaltype = 23.4;
                        mozweightshow.setText("23.4");
                    }
                    if (position == 36) {
                        metaltype = 28.8;
                        mozweightshow.setText("28.8");
                    }
                    if (position == 37) {
                        metaltype = 22.9;
                        mozweightshow.setText("22.9");
                    }
                    if (position == 38) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (position == 39) {
                        metaltype = 33.6;
                        mozweightshow.setText("33.6");
                    }
                    if (position == 40) {
                        metaltype = 41.9;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 41) {
                        metaltype = 31.8;
                        mozweightshow.setText("31.8");
                    }
                    if (position == 42) {
                        metaltype = 39.4;
                        mozweightshow.setText("39.4");
                    }
                    if (position == 43) {
                        metaltype = 45.3;
                        mozweightshow.setText("45.3");
                    }
                    if (position == 44) {
                        metaltype = 59.7;
                        mozweightshow.setText("59.7");
                    }
                    if (position == 45) {
                        metaltype = 73.6;
                        mozweightshow.setText("73.6");
                    }
                    if (position == 46) {
                        metaltype = 93.7;
                        mozweightshow.setText("93.7");
                    }
                    if (position == 47) {
                        metaltype = 128;
                        mozweightshow.setText("128");
                    }
                }
                // standardby 3 (the unequal adapter): positions 0 to 15, 16 rows.
                if (standardby == 3) {

                    if (position == 0) {
                        metaltype = 1.83;
                        mozweightshow.setText("1.83");
                    }
                    if (position == 1) {
                        metaltype = 5.67;
                        mozweightshow.setText("5.67");
                    }
                    if (position == 2) {
                        metaltype = 7.56;
                        mozweightshow.setText("7.56");
                    }
                    if (position == 3) {
                        metaltype = 11;
                        mozweightshow.setText("11");
                    }
                    if (position == 4) {
                        metaltype = 9.32;
                        mozweightshow.setText("9.32");
                    }
                    if (position == 5) {
                        metaltype = 13;
                        mozweightshow.setText("13");
                    }
                    if (position == 6) {
                        metaltype = 10.7;
                        mozweightshow.setText("10.7");
                    }
                    if (position == 7) {
                        metaltype = 14.9;
                        mozweightshow.setText("14.9");
                    }
                    if (position == 8) {
                        metaltype = 19.1;
                        mozweightshow.setText("19.1");
                    }
                    if (position == 9) {
                        metaltype = 16.1;
                        mozweightshow.setText("16.1");
                    }
                    if (position == 10) {
                        metaltype = 20.6;
                        mozweightshow.setText("20.6");
                    }
                    if (position == 11) {
                        metaltype = 16.4;
                        mozweightshow.setText("16.4");
                    }
                    if (position == 12) {
                        metaltype = 21.5;
                        mozweightshow.setText("21.5");
                    }
                    if (position == 13) {
                        metaltype = 17.1;
                        mozweightshow.setText("17.1");
                    }
                    if (position == 14) {
                        metaltype = 22.4;
                        mozweightshow.setText("22.4");
                    }
                    if (position == 15) {
                        metaltype = 27.7;
                        mozweightshow.setText("27.7");
                    }
                }

                // standardby 4 (the inverted adapter): positions 0 to 6, seven rows.
                if (standardby == 4) {

                    if (position == 0) {
                        metaltype = 24.7;
                        mozweightshow.setText("24.7");
                    }
                    if (position == 1) {
                        metaltype = 29.4;
                        mozweightshow.setText("29.4");
                    }
                    if (position == 2) {
                        metaltype = 33.7;
                        mozweightshow.setText("33.7");
                    }
                    if (position == 3) {
                        metaltype = 36.3;
                        mozweightshow.setText("36.3");
                    }
                    if (position == 4) {
                        metaltype = 41.3;
                        mozweightshow.setText("41.3");
                    }
                    if (position == 5) {
                        metaltype = 45.3;
                        mozweightshow.setText("45.3");
                    }
                    if (position == 6) {
                        metaltype = 48;
                        mozweightshow.setText("48");
                    }
                }
                // standardby 5 (the bs_equal adapter, from standard spinner position 6): positions
                // 0 to 41, 42 rows.
                if (standardby == 5) {

                    if (position == 0) {
                        metaltype = 0.882;
                        mozweightshow.setText("0.882");
                    }
                    if (position == 1) {
                        metaltype = 1.45;
                        mozweightshow.setText("1.45");
                    }
                    if (position == 2) {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (position == 3) {
                        metaltype = 1.78;
                        mozweightshow.setText("1.78");
                    }
                    if (position == 4) {
                        metaltype = 1.36;
                        mozweightshow.setText("1.36");
                    }
                    if (position == 5) {
                        metaltype = 2.09;
                        mozweightshow.setText("2.09");
                    }
                    if (position == 6) {
                        metaltype = 2.97;
                        mozweightshow.setText("2.97");
                    }
                    if (position == 7) {
                        metaltype = 2.42;
                        mozweightshow.setText("2.42");
                    }
                    if (position == 8) {
                        metaltype = 3.06;
                        mozweightshow.setText("3.06");
                    }
                    if (position == 9) {
                        metaltype = 4.47;
                        mozweightshow.setText("4.47");
                    }
                    if (position == 10) {
                        metaltype = 3.77;
                        mozweightshow.setText("3.77");
                    }
                    if (position == 11) {
                        metaltype = 3.06;
                        mozweightshow.setText("3.06");
                    }
                    if (position == 12) {
                        metaltype = 7.09;
                        mozweightshow.setText("7.09");
                    }
                    if (position == 13) {
                        metaltype = 5.42;
                        mozweightshow.setText("5.42");
                    }
                    if (position == 14) {
                        metaltype = 4.57;
                        mozweightshow.setText("4.57");
                    }
                    if (position == 15) {
                        metaltype = 6.83;
                        mozweightshow.setText("6.83");
                    }
                    if (position == 16) {
                        metaltype = 7.38;
                        mozweightshow.setText("7.38");
                    }
                    if (position == 17) {
                        metaltype = 6.38;
                        mozweightshow.setText("6.38");
                    }
                    if (position == 18) {
                        metaltype = 8.99;
                        mozweightshow.setText("8.99");
                    }
                    if (position == 19) {
                        metaltype = 6.85;
                        mozweightshow.setText("6.85");
                    }
                    if (position == 20) {
                        metaltype = 11.9;
                        mozweightshow.setText("11.9");
                    }
                    if (position == 21) {
                        metaltype = 9.63;
                        mozweightshow.setText("9.63");
                    }
                    if (position == 22) {
                        metaltype = 15.9;
                        mozweightshow.setText("15.9");
                    }
                    if (position == 23) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (position == 24) {
                        metaltype = 10.9;
                        mozweightshow.setText("10.9");
                    }
                    if (position == 25) {
                        metaltype = 9.61;
                        mozweightshow.setText("9.61");
                    }
                    if (position == 26) {
                        metaltype = 21.9;
                        mozweightshow.setText("21.9");
                    }
                    if (position == 27) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (position == 28) {
                        // The value 15.0 is shown as "15". The text is for display only, and only
                        // metaltype enters the calculation.
                        metaltype = 15.0;
                        mozweightshow.setText("15");
                    }
                    if (position == 29) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (position == 30) {
                        metaltype = 26.6;
                        mozweightshow.setText("26.6");
                    }
                    if (position == 31) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (position == 32) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (position == 33) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (position == 34) {
                        metaltype = 40.1;
                        mozweightshow.setText("40.1");
                    }
                    if (position == 35) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (position == 36) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (position == 37) {
                        metaltype = 23.0;
                        mozweightshow.setText("23");
                    }
                    if (position == 38) {
                        metaltype = 71.1;
                        mozweightshow.setText("71.1");
                    }
                    if (position == 39) {
                        metaltype = 59.9;
                        mozweightshow.setText("59.9");
                    }
                    if (position == 40) {
                        metaltype = 54.3;
                        mozweightshow.setText("54.3");
                    }
                    if (position == 41) {
                        metaltype = 48.5;
                        mozweightshow.setText("48.5");
                    }
                }

                // standardby 6 (the bs_unequal adapter, from standard spinner position 7):
                // positions 0 to 38, 39 rows.
                if (standardby == 6) {

                    if (position == 0) {
                        metaltype = 1.46;
                        mozweightshow.setText("1.46");
                    }
                    if (position == 1) {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (position == 2) {
                        metaltype = 1.93;
                        mozweightshow.setText("1.93");
                    }
                    if (position == 3) {
                        metaltype = 1.77;
                        mozweightshow.setText("1.77");
                    }
                    if (position == 4) {
                        metaltype = 2.25;
                        mozweightshow.setText("2.25");
                    }
                    if (position == 5) {
                        metaltype = 2.96;
                        mozweightshow.setText("2.96");
                    }
                    if (position == 6) {
                        metaltype = 4.46;
                        mozweightshow.setText("4.46");
                    }
                    if (position == 7) {
                        metaltype = 3.76;
                        mozweightshow.setText("3.76");
                    }
                    if (position == 8) {
                        metaltype = 3.36;
                        mozweightshow.setText("3.36");
                    }
                    if (position == 9) {
                        metaltype = 4.35;
                        mozweightshow.setText("4.35");
                    }
                    if (position == 10) {
                        metaltype = 5.41;
                        mozweightshow.setText("5.41");
                    }
                    if (position == 11) {
                        metaltype = 7.39;
                        mozweightshow.setText("7.39");
                    }
                    if (position == 12) {
                        metaltype = 5.65;
                        mozweightshow.setText("5.65");
                    }
                    if (position == 13) {
                        metaltype = 7.36;
                        mozweightshow.setText("7.36");
                    }
                    if (position == 14) {
                        metaltype = 7.07;
                        mozweightshow.setText("7.07");
                    }
                    if (position == 15) {
                        metaltype = 5.41;
                        mozweightshow.setText("5.41");
                    }
                    if (position == 16) {
                        metaltype = 15.4;
                        mozweightshow.setText("15.4");
                    }
                    if (position == 17) {
                        metaltype = 13.0;
                        mozweightshow.setText("13");
                    }
                    if (position == 18) {
                        metaltype = 10.6;
                        mozweightshow.setText("10.6");
                    }
                    if (position == 19) {
                        metaltype = 12.3;
                        mozweightshow.setText("12.3");
                    }
                    if (position == 20) {
                        metaltype = 9.94;
                        mozweightshow.setText("9.94");
                    }
                    if (position == 21) {
                        metaltype = 8.77;
                        mozweightshow.setText("8.77");
                    }
                    if (position == 22) {
                        metaltype = 8.97;
                        mozweightshow.setText("8.97");
                    }
                    if (position == 23) {
                        metaltype = 6.84;
                        mozweightshow.setText("6.84");
                    }
                    if (position == 24) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (position == 25) {
                        metaltype = 15.0;
                        mozweightshow.setText("15");
                    }
                    if (position == 26) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (position == 27) {
                        metaltype = 33.9;
                        mozweightshow.setText("33.9");
                    }
                    if (position == 28) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (position == 29) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (position == 30) {
                        metaltype = 24.8;
                        mozweightshow.setText("24.8");
                    }
                    if (position == 31) {
                        metaltype = 20.2;
                        mozweightshow.setText("20.2");
                    }
                    if (position == 32) {
                        metaltype = 17.0;
                        mozweightshow.setText("17");
                    }
                    if (position == 33) {
                        metaltype = 47.1;
                        mozweightshow.setText("47.1");
                    }
                    if (position == 34) {
                        metaltype = 39.6;
                        mozweightshow.setText("39.6");
                    }
                    if (position == 35) {
                        metaltype = 32.0;
                        mozweightshow.setText("32");
                    }

                    if (position == 36) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (position == 37) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (position == 38) {
                        metaltype = 23.0;
                        mozweightshow.setText("23");
                    }
                }

                // standardby 7 (the eu_equal adapter, from standard spinner position 4): positions
                // 0 to 176, 177 rows. The text keeps one decimal, such as "3.0".
                if (standardby == 7) {

                    if (position == 0) {
                        metaltype = 1.1;
                        mozweightshow.setText("1.1");
                    }
                    if (position == 1) {
                        metaltype = 1.5;
                        mozweightshow.setText("1.5");
                    }
                    if (position == 2) {
                        metaltype = 1.4;
                        mozweightshow.setText("1.4");
                    }
                    if (position == 3) {
                        metaltype = 1.8;

                        mozweightshow.setText("1.8");
                    }
                    if (position == 4) {
                        metaltype = 2.1;
                        mozweightshow.setText("2.1");
                    }
                    if (position == 5) {
                        metaltype = 2.6;
                        mozweightshow.setText("2.6");
                    }
                    if (position == 6) {
                        metaltype = 2.4;
                        mozweightshow.setText("2.4");
                    }
                    if (position == 7) {
                        metaltype = 3.0;
                        mozweightshow.setText("3.0");
                    }
                    if (position == 8) {
                        metaltype = 3.5;
                        mozweightshow.setText("3.5");
                    }
                    if (position == 9) {
                        metaltype = 2.1;
                        mozweightshow.setText("2.1");
                    }
                    if (position == 10) {
                        metaltype = 2.7;
                        mozweightshow.setText("2.7");
                    }
                    if (position == 11) {
                        metaltype = 3.1;
                        mozweightshow.setText("3.1");
                    }
                    if (position == 12) {
                        metaltype = 3.4;
                        mozweightshow.setText("3.4");
                    }
                    if (position == 13) {
                        metaltype = 4.0;
                        mozweightshow.setText("4.0");
                    }
                    if (position == 14) {
                        metaltype = 4.6;
                        mozweightshow.setText("4.6");
                    }
                    if (position == 15) {
                        metaltype = 3.1;
                        mozweightshow.setText("3.1");
                    }
                    if (position == 16) {
                        metaltype = 3.8;
                        mozweightshow.setText("3.8");
                    }
                    if (position == 17) {
                        metaltype = 4.5;
                        mozweightshow.setText("4.5");
                    }
                    if (position == 18) {
                        metaltype = 5.2;
                        mozweightshow.setText("5.2");
                    }
                    if (position == 19) {
                        metaltype = 5.8;
                        mozweightshow.setText("5.8");
                    }
                    if (position == 20) {
                        metaltype = 6.5;
                        mozweightshow.setText("6.5");
                    }
                    if (position == 21) {
                        metaltype = 3.4;
                        mozweightshow.setText("3.4");
                    }
                    if (position == 22) {
                        metaltype = 4.2;
                        mozweightshow.setText("4.2");
                    }
                    if (position == 23) {
                        metaltype = 5.0;
                        mozweightshow.setText("5.0");
                    }
                    if (position == 24) {
                        metaltype = 3.7;
                        mozweightshow.setText("3.7");
                    }
                    if (position == 25) {
                        metaltype = 4.6;
                        mozweightshow.setText("4.6");
                    }
                    if (position == 26) {
                        metaltype = 5.4;
                        mozweightshow.setText("5.4");
                    }
                    if (position == 27) {
                        metaltype = 6.3;
                        mozweightshow.setText("6.3");
                    }
                    if (position == 28) {
                        metaltype = 7.1;
                        mozweightshow.setText("7.1");
                    }
                    if (position == 29) {
                        metaltype = 8.7;
                        mozweightshow.setText("8.7");
                    }
                    if (position == 30) {
                        metaltype = 4.8;
                        mozweightshow.setText("4.8");
                    }
                    if (position == 31) {
                        metaltype = 5.7;
                        mozweightshow.setText("5.7");
                    }
                    if (position == 32) {
                        metaltype = 6.2;
                        mozweightshow.setText("6.2");
                    }
                    if (position == 33) {
                        metaltype = 4.0;
                        mozweightshow.setText("4.0");
                    }
                    if (position == 34) {
                        metaltype = 5.0;
                        mozweightshow.setText("5.0");
                    }

                    if (position == 35) {
                        metaltype = 5.9;
                        mozweightshow.setText("5.9");
                    }
                    if (position == 36) {
                        metaltype = 6.8;
                        mozweightshow.setText("6.8");
                    }
                    if (position == 37) {
                        metaltype = 7.7;
                        mozweightshow.setText("7.7");
                    }
                    if (position == 38) {
                        metaltype = 8.6;
                        mozweightshow.setText("8.6");
                    }
                    if (position == 39) {
                        metaltype = 9.5;
                        mozweightshow.setText("9.5");
                    }
                    if (position == 40) {
                        metaltype = 10.3;
                        mozweightshow.setText("10.3");
                    }
                    if (position == 41) {
                        metaltype = 5.4;
                        mozweightshow.setText("5.4");
                    }
                    if (position == 42) {
                        metaltype = 6.4;
                        mozweightshow.setText("6.4");
                    }
                    if (position == 43) {
                        metaltype = 7.4;
                        mozweightshow.setText("7.4");
                    }
                    if (position == 44) {
                        metaltype = 8.4;
                        mozweightshow.setText("8.4");
                    }
                    if (position == 45) {
                        metaltype = 9.3;
                        mozweightshow.setText("9.3");
                    }
                    if (position == 46) {
                        metaltype = 10.3;
                        mozweightshow.setText("10.3");
                    }
                    if (position == 47) {
                        metaltype = 4.7;
                        mozweightshow.setText("4.7");
                    }
                    if (position == 48) {
                        metaltype = 5.8;
                        mozweightshow.setText("5.8");
                    }
                    if (position == 49) {
                        metaltype = 6.9;
                        mozweightshow.setText("6.9");
                    }
                    if (position == 50) {
                        metaltype = 7.9;
                        mozweightshow.setText("7.9");
                    }
                    if (position == 51) {
                        metaltype = 9.0;
                        mozweightshow.setText("9.0");
                    }
                    if (position == 52) {
                        metaltype = 10.0;
                        mozweightshow.setText("10.0");
                    }
                    if (position == 53) {
                        metaltype = 11.1;
                        mozweightshow.setText("11.1");
                    }
                    if (position == 54) {
                        metaltype = 6.2;
                        mozweightshow.setText("6.2");
                    }
                    if (position == 55) {
                        metaltype = 7.3;
                        mozweightshow.setText("7.3");
                    }
                    if (position == 56) {
                        metaltype = 8.5;
                        mozweightshow.setText("8.5");
                    }
                    if (position == 57) {
                        metaltype = 9.6;
                        mozweightshow.setText("9.6");
                    }
                    if (position == 58) {
                        metaltype = 10.8;
                        mozweightshow.setText("10.8");
                    }
                    if (position == 59) {
                        metaltype = 11.9;
                        mozweightshow.setText("11.9");
                    }
                    if (position == 60) {
                        metaltype = 7.0;
                        mozweightshow.setText("7.0");
                    }
                    if (position == 61) {
                        metaltype = 8.3;
                        mozweightshow.setText("8.3");
                    }
                    if (position == 62) {
                        metaltype = 9.6;
                        mozweightshow.setText("9.6");
                    }
                    if (position == 63) {
                        metaltype = 10.9;
                        mozweightshow.setText("10.9");
                    }
                    if (position == 64) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (position == 65) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (position == 66) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (position == 67) {
                        metaltype = 20.7;
                        mozweightshow.setText("20.7");
                    }
                    if (position == 68) {
                        metaltype = 9.3;
                        mozweightshow.setText("9.3");
                    }
                    if (position == 69) {
                        metaltype = 10.7;
                        mozweightshow.setText("10.7");
                    }
                    if (position == 70) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (position == 71) {
                        metaltype = 13.6;
                        mozweightshow.setText("13.6");
                    }
                    if (position == 72) {
                        metaltype = 15.0;
                        mozweightshow.setText("15.0");
                    }
                    if (position == 73) {
                        metaltype = 16.4;
                        mozweightshow.setText("16.4");
                    }
                    if (position == 74) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (position == 75) {
                        metaltype = 20.6;
                        mozweightshow.setText("20.6");
                    }
                    if (position == 76) {
                        metaltype = 23.2;
                        mozweightshow.setText("23.2");
                    }
                    if (position == 77) {
                        metaltype = 10.2;
                        mozweightshow.setText("10.2");
                    }
                    if (position == 78) {
                        metaltype = 11.8;
                        mozweightshow.setText("11.8");
                    }
                    if (position == 79) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (position == 80) {
                        metaltype = 15.0;
                        mozweightshow.setText("15.0");
                    }
                    if (position == 81) {
                        metaltype = 16.6;
                        mozweightshow.setText("16.6");
                    }
                    if (position == 82) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (position == 83) {
                        metaltype = 19.7;
                        mozweightshow.setText("19.7");
                    }
                    if (position == 84) {
                        metaltype = 12.9;
                        mozweightshow.setText("12.9");
                    }
                    if (position == 85) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (position == 86) {
                        metaltype = 16.5;
                        mozweightshow.setText("16.5");
                    }
                    if (position == 87) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (position == 88) {
                        metaltype = 19.9;
                        mozweightshow.setText("19.9");
                    }
                    if (position == 89) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (position == 90) {
                        metaltype = 23.3;
                        mozweightshow.setText("23.3");
                    }
                    if (position == 91) {
                        metaltype = 25.0;
                        mozweightshow.setText("25.0");
                    }
                    if (position == 92) {
                        metaltype = 26.6;
                        mozweightshow.setText("26.6");
                    }
                    if (position == 93) {
                        metaltype = 28.3;
                        mozweightshow.setText("28.3");
                    }
                    if (position == 94) {
                        metaltype = 16.0;
                        mozweightshow.setText("16.0");
                    }
                    if (position == 95) {
                        metaltype = 17.9;
                        mozweightshow.setText("17.9");
                    }
                    if (position == 96) {
                        metaltype = 19.8;
                        mozweightshow.setText("19.8");
                    }
                    if (position == 97) {
                        metaltype = 21.7;
                        mozweightshow.setText("21.7");
                    }
                    if (position == 98) {
                        metaltype = 23.5;
                        mozweightshow.setText("23.5");
                    }
                    if (position == 99) {
                        metaltype = 25.4;
                        mozweightshow.setText("25.4");
                    }
                    if (position == 100) {
                        metaltype = 27.2;
                        mozweightshow.setText("27.2");
                    }

                    if (position == 101) {
                        metaltype = 29.0;
                        mozweightshow.setText("29.0");
                    }
                    if (position == 102) {
                        metaltype = 30.8;
                        mozweightshow.setText("30.8");
                    }
                    if (position == 103) {
                        metaltype = 19.3;
                        mozweightshow.setText("19.3");
                    }
                    if (position == 104) {
                        metaltype = 21.4;
                        mozweightshow.setText("21.4");
                    }
                    if (position == 105) {
                        metaltype = 23.4;
                        mozweightshow.setText("23.4");
                    }
                    if (position == 106) {
                        metaltype = 25.4;
                        mozweightshow.setText("25.4");
                    }
                    if (position == 107) {
                        metaltype = 27.5;
                        mozweightshow.setText("27.5");
                    }
                    if (position == 108) {
                        metaltype = 29.4;
                        mozweightshow.setText("29.4");
                    }
                    if (position == 109) {
                        metaltype = 31.4;
                        mozweightshow.setText("31.4");
                    }
                    if (position == 110) {
                        metaltype = 33.3;
                        mozweightshow.setText("33.3");
                    }
                    if (position == 111) {
                        metaltype = 23.0;
                        mozweightshow.setText("23.0");
                    }
                    if (position == 112) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (position == 113) {
                        metaltype = 29.5;
                        mozweightshow.setText("29.5");
                    }
                    if (position == 114) {
                        metaltype = 31.6;
                        mozweightshow.setText("31.6");
                    }
                    if (position == 115) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (position == 116) {
                        metaltype = 35.9;
                        mozweightshow.setText("35.9");
                    }
                    if (position == 117) {
                        metaltype = 40.1;
                        mozweightshow.setText("40.1");
                    }
                    if (position == 118) {
                        metaltype = 44.2;
                        mozweightshow.setText("44.2");
                    }
                    if (position == 119) {
                        metaltype = 33.9;
                        mozweightshow.setText("33.9");
                    }
                    if (position == 120) {
                        metaltype = 36.2;
                        mozweightshow.setText("36.2");
                    }
                    if (position == 121) {
                        metaltype = 38.4;
                        mozweightshow.setText("38.4");
                    }
                    if (position == 122) {
                        metaltype = 40.7;
                        mozweightshow.setText("40.7");
                    }
                    if (position == 123) {
                        metaltype = 42.9;
                        mozweightshow.setText("42.9");
                    }
                    if (position == 124) {
                        metaltype = 45.1;
                        mozweightshow.setText("45.1");
                    }
                    if (position == 125) {
                        metaltype = 35.7;
                        mozweightshow.setText("35.7");
                    }
                    if (position == 126) {
                        metaltype = 38.3;
                        mozweightshow.setText("38.3");
                    }
                    if (position == 127) {
                        metaltype = 40.9;
                        mozweightshow.setText("40.9");
                    }
                    if (position == 128) {
                        metaltype = 43.5;
                        mozweightshow.setText("43.5");
                    }
                    if (position == 129) {
                        metaltype = 46.0;
                        mozweightshow.setText("46.0");
                    }
                    if (position == 130) {
                        metaltype = 48.6;
                        mozweightshow.setText("48.6");
                    }
                    if (position == 131) {
                        metaltype = 51.1;
                        mozweightshow.setText("51.1");
                    }
                    if (position == 132) {
                        metaltype = 53.7;
                        mozweightshow.setText("53.7");
                    }
                    if (position == 133) {
                        metaltype = 39.8;
                        mozweightshow.setText("39.8");
                    }
                    if (position == 134) {
                        metaltype = 45.6;
                        mozweightshow.setText("45.6");
                    }
                    if (position == 135) {
                        metaltype = 48.5;
                        mozweightshow.setText("48.5");
                    }
                    if (position == 136) {
                        metaltype = 51.4;
                        mozweightshow.setText("51.4");
                    }
                    if (position == 137) {
                        metaltype = 54.2;
                        mozweightshow.setText("54.2");
                    }
                    if (position == 138) {
                        metaltype = 57.1;
                        mozweightshow.setText("57.1");
                    }
                    if (position == 139) {
                        metaltype = 59.9;
                        mozweightshow.setText("59.9");
                    }
                    if (position == 140) {
                        metaltype = 62.8;
                        mozweightshow.setText("62.8");
                    }
                    if (position == 141) {
                        metaltype = 65.6;
                        mozweightshow.setText("65.6");
                    }
                    if (position == 142) {
                        metaltype = 68.3;
                        mozweightshow.setText("68.3");
                    }
                    if (position == 143) {
                        metaltype = 71.1;
                        mozweightshow.setText("71.1");
                    }
                    if (position == 144) {
                        metaltype = 73.9;
                        mozweightshow.setText("73.9");
                    }
                    if (position == 145) {
                        metaltype = 76.6;
                        mozweightshow.setText("76.6");
                    }
                    if (position == 146) {
                        metaltype = 82.0;
                        mozweightshow.setText("82.0");
                    }
                    if (position == 147) {
                        metaltype = 64.4;
                        mozweightshow.setText("64.4");
                    }
                    if (position == 148) {
                        metaltype = 68.1;
                        mozweightshow.setText("68.1");
                    }
                    if (position == 149) {
                        metaltype = 71.7;
                        mozweightshow.setText("71.7");
                    }
                    if (position == 150) {
                        metaltype = 75.3;
                        mozweightshow.setText("75.3");
                    }
                    if (position == 151) {
                        metaltype = 78.9;
                        mozweightshow.setText("78.9");
                    }
                    if (position == 152) {
                        metaltype = 82.5;
                        mozweightshow.setText("82.5");
                    }
                    if (position == 153) {
                        metaltype = 86.1;
                        mozweightshow.setText("86.1");
                    }
                    if (position == 154) {
                        metaltype = 89.7;
                        mozweightshow.setText("89.7");
                    }

                    if (position == 155) {
                        metaltype = 93.2;
                        mozweightshow.setText("93.2");
                    }

                    if (position == 156) {
                        metaltype = 96.7;
                        mozweightshow.setText("96.7");
                    }

                    if (position == 157) {
                        metaltype = 101.0;
                        mozweightshow.setText("101.0");
                    }

                    if (position == 158) {
                        metaltype = 104.0;
                        mozweightshow.setText("104.0");
                    }

                    if (position == 159) {
                        metaltype = 107.0;
                        mozweightshow.setText("107.0");
                    }

                    if (position == 160) {
                        metaltype = 111.0;
                        mozweightshow.setText("111.0");
                    }

                    if (position == 161) {
                        metaltype = 114.0;
                        mozweightshow.setText("114.0");
                    }

                    if (position == 162) {
                        metaltype = 118.0;
                        mozweightshow.setText("118.0");
                    }

                    if (position == 163) {
                        metaltype = 121.0;
                        mozweightshow.setText("121.0");
                    }

                    if (position == 164) {
                        metaltype = 124.0;
                        mozweightshow.setText("124.0");
                    }

                    if (position == 165) {
                        metaltype = 128.0;
                        mozweightshow.setText("128.0");
                    }

                    if (position == 166) {
                        metaltype = 112.0;
                        mozweightshow.setText("112.0");
                    }

                    if (position == 167) {
                        metaltype = 116.0;
                        mozweightshow.setText("116.0");
                    }

                    if (position == 168) {
                        metaltype = 121.0;
                        mozweightshow.setText("121.0");
                    }

                    if (position == 169) {
                        metaltype = 125.0;
                        mozweightshow.setText("125.0");
                    }

                    if (position == 170) {
                        metaltype = 129.0;
                        mozweightshow.setText("129.0");
                    }

                    if (position == 171) {
                        metaltype = 133.0;
                        mozweightshow.setText("133.0");
                    }

                    if (position == 172) {
                        metaltype = 138.0;
                        mozweightshow.setText("138.0");
                    }

                    if (position == 173) {
                        metaltype = 142.0;
                        mozweightshow.setText("142.0");
                    }

                    if (position == 174) {
                        metaltype = 146.0;
                        mozweightshow.setText("146.0");
                    }

                    if (position == 175) {
                        metaltype = 150.0;
                        mozweightshow.setText("150.0");
                    }

                    if (position == 176) {
                        metaltype = 154.0;
                        mozweightshow.setText("154.0");
                    }
                }

                // standardby 8 (the eu_unequal adapter, from standard spinner position 5):
                // positions 0 to 27, 28 rows.
                if (standardby == 8) {

                    if (position == 0) {
                        metaltype = 8.77;
                        mozweightshow.setText("8.77");
                    }
                    if (position == 1) {
                        metaltype = 9.94;
                        mozweightshow.setText("9.94");
                    }
                    if (position == 2) {
                        metaltype = 11.1;
                        // Here the text carries two decimals ("11.10") while metaltype is 11.1.
                        // Both describe the same figure.
                        mozweightshow.setText("11.10");
                    }
                    if (position == 3) {
                        metaltype = 12.3;
                        mozweightshow.setText("12.30");
                    }
                    if (position == 4) {
                        metaltype = 14.5;
                        mozweightshow.setText("14.50");
                    }
                    if (position == 5) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.40");
                    }
                    if (position == 6) {
                        metaltype = 15.9;
                        mozweightshow.setText("15.90");
                    }
                    if (position == 7) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.20");
                    }
                    if (position == 8) {
                        metaltype = 15.0;
                        mozweightshow.setText("15.00");
                    }
                    if (position == 9) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.80");
                    }
                    if (position == 10) {
                        metaltype = 16.6;
                        mozweightshow.setText("16.60");
                    }
                    if (position == 11) {
                        metaltype = 19.7;
                        mozweightshow.setText("19.70");
                    }
                    if (position == 12) {
                        metaltype = 22.8;
                        mozweightshow.setText("22.80");
                    }
                    if (position == 13) {
                        metaltype = 14.0;
                        mozweightshow.setText("14.00");
                    }

                    if (position == 14) {
                        metaltype = 17.4;
                        mozweightshow.setText("17.40");
                    }
                    if (position == 15) {
                        metaltype = 20.6;
                        mozweightshow.setText("20.60");
                    }
                    if (position == 16) {
                        metaltype = 23.8;
                        mozweightshow.setText("23.80");
                    }
                    if (position == 17) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.20");
                    }
                    if (position == 18) {
                        metaltype = 19.9;
                        mozweightshow.setText("19.90");
                    }
                    if (position == 19) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.60");
                    }
                    if (position == 20) {
                        metaltype = 19;
                        mozweightshow.setText("19.00");
                    }
                    if (position == 21) {
                        metaltype = 22.5;
                        mozweightshow.setText("22.50");
                    }
                    if (position == 22) {
                        metaltype = 26.1;
                        mozweightshow.setText("26.10");
                    }
                    if (position == 23) {
                        metaltype = 23;
                        mozweightshow.setText("23.00");
                    }

                    if (position == 24) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.30");
                    }

                    if (position == 25) {
                        metaltype = 31.6;
                        mozweightshow.setText("31.60");
                    }

                    if (position == 26) {
                        metaltype = 33.7;
                        mozweightshow.setText("33.70");
                    }

                    if (position == 27) {
                        metaltype = 35.9;
                        mozweightshow.setText("35.90");
                    }
                }

                // The selected row's text becomes the description (valid_inputs) of saved and
                // shared records in table modes.
                tur_tv = spn2.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Weight unit spinner, disabled so that only the unit spinner's setSelection calls move
        // it. Its position decides kgkatagirlik and the result unit labels.
        Spinner spinnera = (Spinner) findViewById(R.id.spinneragirlik);
        spinnera.setGravity(Gravity.CENTER);
        spinnera.setEnabled(false);
        ArrayAdapter<CharSequence> kgpound = ArrayAdapter.createFromResource(
                this, R.array.kgpndmetrics, R.layout.metal_slay2);
        kgpound.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(kgpound);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores last_val6. The first selection event then assigns kgkatagirlik, which is 0
        // until that event runs.
        id = prefs.getInt("last_val6", 0);
        spinnera.setSelection(id);

        // Saves the position as last_val6 on every event. Position 0 gives kgkatagirlik 1 with
        // metre and kg labels, and position 1 gives 1.48816273 with ft and lb labels. Later events
        // repeat the same assignments.
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //preference record
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val6", position);
                ed.apply();


                if (position == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                }


                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }

                // ilk secim olayinda yalnizca degerler yuklenir
                if (isSpinnerInitial) {
                    // The first event only loads values. Unlike the other spinners, this one has
                    // no toast in either path.
                    isSpinnerInitial = !isSpinnerInitial;
                } else {

                    if (position == 0) {
                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);


                    }


                    if (position == 1) {
                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // A saved metal name replaces the default steel label. Only showMetalDbDialog writes
        // selected_metal.
        String datact = prefs.getString("selected_metal", null);

        if (datact == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Without a saved density, the defaults 7.85 and 0.00785 are used. Otherwise the saved
        // g/cm³ text is shown and divided by 1000 into kg/cm³. For example, "2.7" gives 0.0027.
        String datact2 = prefs.getString("selected_metal_dens", null);

        if (datact2 == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = Double.parseDouble(String.valueOf(prefs.getString("selected_metal_dens", null))) / 1000;
            // val_xcheck defaults to 1 when missing, which keeps the standard spinner layout
            // visible. A saved 2 hides it, so only the dimension mode is offered for that metal.
            int kontroleksidegkayit = prefs.getInt("val_xcheck", 1);

            if (kontroleksidegkayit == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }

    }



    /* Reklamlar için */

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Computes an adaptive anchored banner size for the current orientation from the screen width
     * in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, and the int cast truncates. For example, 1080 px at
        // density 2.75 is 392.7, which gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /* Reklamlar son */


    public void showDensityDialog() {
        // A new dialog is built on every call, so no state carries over from a previous opening.
        final Dialog densityDialog = new Dialog(Angle_jp_kr.this);
        final Window window = densityDialog.getWindow();
        // A window feature can only be requested before content is set, so this call must come
        // before setContentView.
        densityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        densityDialog.setContentView(R.layout.metal_density_change_dialog);

        TextView low = (TextView) window.findViewById(R.id.dialogtitle);

        // Field for the new density. The OK handler reads it, and the value replaces metaltype
        // only for this session.
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        Button btnok = (Button) window.findViewById(R.id.dialog_positive);
        btnok.setText(R.string.btn_ok);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the text is parsed, so it closes even when the
                // entry turns out to be invalid.
                densityDialog.dismiss();
                String densityText = editDensity.getText().toString();
                // An empty entry just closes the dialog with the density unchanged. The typed
                // figure is in g/cm³ and is divided by 1000 into kg/cm³, the same as list entries;
                // in the table modes it is kg/m, which metaltype holds as it is. This override is
                // not written to prefs, so the next start shows the saved metal's density again.
                if (densityText.length() > 0) {
                    try {
                        Double metal_density_kg_m3 = Double.parseDouble(editDensity.getText().toString()) / (standardby == 1 ? 1000 : 1);
                        metaltype = metal_density_kg_m3;
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException e) {
                        // Shown for text that is not a number, such as a lone "." or "1,5".
                        // metaltype and mozweightshow keep their previous values.
                        Toast.makeText(Angle_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel only dismisses the dialog. Neither metaltype nor the displayed density changes.
        final Button btncan = (Button) window.findViewById(R.id.dialog_negative);
        btncan.setText(R.string.btn_cancel);
        btncan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                densityDialog.dismiss();
            }
        });

        densityDialog.show();

    }

    // density dialog end

    //  metal_add_dialog_butonu
    public void showMetalDbDialog() {
        // Translucent dialog listing the stored metals. Tapping a row makes it the current metal,
        // saves it to preferences and switches back to dimension mode.
        final Dialog dialogwhich = new Dialog(Angle_jp_kr.this, R.style.translucentDialog);
        final Window window = dialogwhich.getWindow();
        dialogwhich.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, with a light 0.20 dim behind the dialog.
        dialogwhich.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //frameleri tamamen kapatmak icin
        dialogwhich.getWindow().setDimAmount(0.20f);//diger nesnelerin solgunlugu yogunlugu ayarlama
        dialogwhich.setContentView(R.layout.metal_dialog_metal_db);
        // Parallel lists: index i in all three comes from the same row, and the click handler
        // relies on that alignment.
        ArrayList<String> his_id = new ArrayList<>();
        ArrayList<String> his_fname = new ArrayList<>();
        ArrayList<String> his_lname = new ArrayList<>();

        ListView moduser = (ListView) window.findViewById(R.id.List);
        SQLiteDatabase sqLiteDatabase = mHelper.getWritableDatabase();
        // LIMIT 0, 50 skips no rows and returns at most the first 50, so any later rows never
        // appear in the list.
        String selectQuery = "SELECT * FROM user LIMIT 0, 50";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        his_id.clear();
        his_fname.clear();
        his_lname.clear();

        // moveToFirst returns false on an empty table, which leaves the lists empty and the
        // ListView blank.
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so the table must have id, fname and lname
                // columns. fname is used as the name and lname as the density in g/cm³.
                his_id.add(cursor.getString(cursor.getColumnIndex("id")));
                his_fname.add(cursor.getString(cursor.getColumnIndex("fname")));
                his_lname.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }

        // The adapter receives the three lists, so the click handler's position matches the row
        // shown.
        MetalAdapter2 userAdapter = new MetalAdapter2(Angle_jp_kr.this, his_id, his_fname, his_lname);
        moduser.setAdapter(userAdapter);
        // The strings are already copied into the lists, so the cursor can be closed while the
        // dialog stays open.
        cursor.close();

        moduser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mmetalshow.setText(his_fname.get(position));
                // lname is a density in g/cm³, and dividing by 1000 gives kg/cm³ for dimension
                // mode. For example, "7.85" becomes 0.00785.
                Double metal_density_kg_m3 = Double.parseDouble(his_lname.get(position)) / 1000;
                metaltype = metal_density_kg_m3;
                mozweightshow.setText(his_lname.get(position));

                // The row with id "1" keeps the standard spinner, and every other metal hides it.
                // xcheck is saved so onCreate can restore the same visibility.
                if (his_id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }

                // Name, density text and xcheck are saved together, so the next start restores
                // them as a set.
                SharedPreferences.Editor ed = prefs.edit();
                ed.putString("selected_metal", his_fname.get(position));
                ed.putString("selected_metal_dens", his_lname.get(position));
                ed.putInt("val_xcheck", xcheck);
                ed.apply();


                // The dimension rows are forced visible and table mode is left, because the new
                // density is in g/cm³ and only dimension mode reads metaltype in those units.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                Spinner spink = (Spinner) findViewById(R.id.spinner_standard);
                // Selecting position 0 runs the standard spinner's listener only if the position
                // changes. That listener's position 0 branch assigns the default density.
                spink.setSelection(0);

                mgrcm_lbft_tv.setText("gr/cm³");
                dialogwhich.dismiss();
            }
        });

        dialogwhich.show();
    }

    /**
     * Weight from a, b, t and length in dimension mode. Empty a, b, t or length sets an error on
     * that field and shows the keyboard. Text that is not a number ends in the error toast. The
     * count and price fields then pick one of four result layouts.
     */
    public void bylenght() {
        String kontrol6, kontrol8;
        double m1l = 0;
        double m2l = 0;
        double m3l = 0;

        double m4l = 0;

        double ml = 0;

        double sonuc = 0;
        try {

            // Fields are checked in order a, b, t, length, and only the first empty one is
            // flagged.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);

                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // Double.parseDouble throws NumberFormatException on text such as "." or "-". The
                // outer catch turns that into the error toast.
                m1l = Double.parseDouble(mualine.getText().toString());
                m2l = Double.parseDouble(mubline.getText().toString());
                m3l = Double.parseDouble(mutline.getText().toString());
                m4l = Double.parseDouble(mulline.getText().toString());


                // First part of the weight: a × t × length × density, with each dimension
                // converted to cm and the result to lb when kgkat is set. For example, mm units, a
                // = 50, t = 5 and 1 m give 5 × 0.5 × 100 cm³ × 0.00785 = 1.9625 kg.
                double bosilan = m1l * m3l * m4l * atype * atype * ltype * metaltype * kgkat;
                // Second part: (b − t) × t × length × density, so the overlap of the legs is
                // counted once. With b = 50 and t = 5 mm: 4.5 × 0.5 × 100 × 0.00785 = 1.76625. The
                // sum is 3.72875 kg.
                double usilan = ((m2l * atype) - (atype * m3l)) * m3l * atype * m4l * ltype * metaltype * kgkat;
                kontrol8 = madet.getText().toString().trim();
                kontrol6 = medtkgfiyat.getText().toString().trim();

                // No count and no price: only the per-piece line shows. muresult shows "3.73" and
                // the pressed view shows "3.729".
                if (kontrol8.length() <= 0 && kontrol6.length() <= 0) {

                    // Piece weight in kg, or lb for inch and ft units.
                    ml = bosilan + usilan;


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(ml));
                    muresult2.setText(new DecimalFormat("0.000").format(ml));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) +
                            " : " + new DecimalFormat("0.00").format(ml) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";


                } else if (kontrol8.length() > 0 && kontrol6.length() <= 0)//eger adet girildi ise
                {


                    // Count only: the total is piece weight × count. For example, 3.72875 × 10 =
                    // 37.2875, shown as "37.29".
                    ml = bosilan + usilan;
                    sonuc = ml * Double.parseDouble(kontrol8);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(ml));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(sonuc));
                    muresult2.setText(new DecimalFormat("0.000").format(ml));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(sonuc));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(ml) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" +
                            " : " + new DecimalFormat("0.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                    // eğer adet ve toplam fiyat girildi ise
                } else if ((kontrol8.length() > 0) && (kontrol6.length() > 0)) {

                    // Count and price: the cost is the total weight × price per weight unit,
                    // rounded to a whole number with thousands grouping.
                    ml = bosilan + usilan;
                    sonuc = ml * Double.parseDouble(kontrol8);
                    // For example, 37.2875 × 12 = 447.45, shown as "447".
                    double sonuc1 = sonuc * Double.parseDouble(kontrol6);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(ml));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(sonuc));
                    // The "###,###" pattern has no fraction digits, so the cost is rounded to
                    // whole units here and in valid_sonuc.
                    mtotalprice.setText(new DecimalFormat("###,###").format(sonuc1));
                    muresult2.setText(new DecimalFormat("0.000").format(ml));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(ml) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" +
                            " : " + new DecimalFormat("0.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(sonuc1);


                    // eğer yalnızca toplam fiyat girildi ise

                } else if ((kontrol8.length() <= 0) && (kontrol6.length() > 0))
                {
                    // Price only: one piece is priced. The screen uses up to two decimals, while
                    // valid_sonuc rounds to whole units. For example, 3.72875 × 10 shows "37.29"
                    // and saves "37".
                    ml = bosilan + usilan;
                    sonuc = ml * Double.parseDouble(kontrol6);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(ml));
                    muresult2.setText(new DecimalFormat("0.000").format(ml));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(ml) + " " + agirlikbirimi_tv;
                    // This rounds with the whole-number pattern, unlike the screen above, so saved
                    // and shared text can differ from the displayed cost.
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(sonuc);


                }
                // getCurrentFocus can return null when no view has focus. The catch swallows the
                // resulting exception, so the results stay shown.
                try {

                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Reached when any field holds text that Double.parseDouble rejects. Results from an
            // earlier calculation stay on screen.
            Toast.makeText(Angle_jp_kr.this,
                    R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from a, b, t and a weight in dimension mode. Only a and the weight are checked for
     * emptiness. An empty b or t makes parseDouble throw, which shows the error toast.
     */
    public void byweight() {
        double m3l = 0;
        double m1l = 0;
        double m2l = 0;
        double m7l = 0;


        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // b and t are parsed without an emptiness check. parseDouble("") throws
                // NumberFormatException, so an empty b or t ends in the toast rather than a zero
                // area.
                m1l = Double.parseDouble(mualine.getText().toString());
                m2l = Double.parseDouble(mubline.getText().toString());
                m7l = Double.parseDouble(magirlik.getText().toString());
                m3l = Double.parseDouble(mutline.getText().toString());
                double hac;
                // (b − t) in cm, the part of the second leg beyond the first one's thickness.
                double DDuzsilan = (m2l * atype) - (atype * m3l);
                // Section area in cm²: a·t + (b − t)·t. For example, mm units with a = b = 50 and
                // t = 5 give 2.5 + 2.25 = 4.75 cm².
                hac = (m1l * atype * m3l * atype) + (DDuzsilan * m3l * atype);
                // A filled count adds a total length line. Without one, only the per-piece length
                // is shown.
                if (madet.getText().toString().trim().length() > 0) {


                    // The entered weight is scaled by the weight spinner's factor, 1 for kg.
                    double tmm = m7l * kgkatagirlik;
                    double dvzt = metaltype * hac;
                    // Weight ÷ (density × area) gives cm, and ÷ 100 gives metres. For example,
                    // 3.72875 ÷ (0.00785 × 4.75) = 100 cm, shown as "1.00", and a count of 10
                    // gives "10.00".
                    double distotal = ((tmm / dvzt) / 100) * Double.parseDouble(madet.getText().toString());

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    // Both the primary and the pressed views use two decimals here. A zero area
                    // divides by zero without throwing, and the format prints the infinity sign.
                    muresult.setText(new DecimalFormat("0.00").format(tmm / dvzt / 100));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(distotal));
                    muresult2.setText(new DecimalFormat("0.00").format(tmm / dvzt / 100));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(distotal));
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;


                    // valid_detay2 gets the length and valid_sonuc the total length, each followed
                    // by the length unit label's text.
                    valid_detay = " ";
                    // The unit is read from mtextresultle1, which the weight spinner sets to metre
                    // or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " +
                            new DecimalFormat("0.00").format(tmm / dvzt / 100) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " +
                            new DecimalFormat("0.00").format(distotal) + mtextresultle1.getText().toString();

                } else {

                    // No count: the length of one bar, by the same formula.
                    double tmm = m7l * kgkatagirlik;

                    double dvzt = metaltype * hac;
                    double sonuc = (tmm / dvzt) / 100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    muresult2.setText(new DecimalFormat("0.00").format(sonuc));
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() +
                            "x" + mubline.getText().toString() +
                            "x" + mutline.getText().toString() + uzunlukbirimi_captv +
                            " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;


                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonuc) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                }
                // The keyboard is hidden after the results are written. A null focus is ignored,
                // as in bylenght.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Reached for rejected text, including an empty b or t.
            Toast.makeText(Angle_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Weight from the selected table row's kg/m and a length. Only the length is required. The
     * count and price fields then pick among three result layouts.
     */
    public void ozeltur_bylenght() {
        String kontrol8;
        double sonuc = 0;
        double m4l = 0;
        try {
            // An empty length is flagged with an error, and the keyboard is shown.
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // The length is converted to cm by ltype, and ÷ 100 brings it back to metres to
                // match kg per metre.
                m4l = Double.parseDouble(mulline.getText().toString());
                // kontrol8 is assigned in both branches, so the checks below can read it.
                if (madet.getText().toString().trim().length() > 0) {
                    kontrol8 = madet.getText().toString().trim();
                    // Total weight = kg/m × length in m × count, in lb when kgkat is set. For
                    // example, 8.77 × 6 m × 10 = 526.2.
                    sonuc = ((metaltype * m4l * ltype * kgkat) / 100) * Double.parseDouble(kontrol8);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                } else {
                    kontrol8 = madet.getText().toString().trim();
                    // Without a count, sonuc is one piece's weight. The price branch below relies
                    // on that.
                    sonuc = ((metaltype * m4l * ltype * kgkat) / 100);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                }


                // The cases are: count without price, no count (a price is applied to one piece),
                // and count with price.
                if ((kontrol8.length() > 0) && (medtkgfiyat.getText().toString().trim().length() <= 0)) {

                    // Count without price. The "#.00" pattern has no required integer digit, so
                    // 0.5 is shown as ".50".
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    // Piece weight, recomputed from the same fields instead of reusing sonuc,
                    // which here already includes the count.
                    muresult.setText(new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(sonuc));
                    muresult2.setText(new DecimalFormat("#.000").format((metaltype * m4l * ltype * kgkat) / 100));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ") : " +
                            new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (kontrol8.length() <= 0) {

                    // No count: one piece is shown, and a price, if given, is applied to that
                    // piece.
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100));
                    muresult2.setText(new DecimalFormat("#.000").format((metaltype * m4l * ltype * kgkat) / 100));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Price without count: the cost is one piece's weight × price. For example,
                    // 52.62 × 2 = 105.24, shown as "105".
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        // sonuc holds the single piece weight here, since no count was entered.
                        double sonuc1 = sonuc * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###").format(sonuc1));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(sonuc1);
                    }




                } else if ((kontrol8.length() > 0) && (medtkgfiyat.getText().toString().trim().length() > 0)) {

                    // Count and price: cost = total weight × price. For example, 526.2 × 2 =
                    // 1052.4, shown as "1,052".
                    double gf = Double.parseDouble(medtkgfiyat.getText().toString());
                    double sonuc1 = sonuc * gf;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(sonuc));
                    mtotalprice.setText(new DecimalFormat("###,###").format(sonuc1));
                    muresult2.setText(new DecimalFormat("#.000").format((metaltype * m4l * ltype * kgkat) / 100));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format((metaltype * m4l * ltype * kgkat) / 100) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ") : " +
                            new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(sonuc1);


                }

                // The keyboard is hidden after the results are written. A null focus is ignored.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Reached when the length, count or price text is not a number.
            Toast.makeText(Angle_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from a weight and the selected table row's kg/m. Only the weight is required, and a
     * count adds a total length. The results use "0.##", which drops trailing zeros.
     */
    public void ozeltur_byweight() {
        double sonuc;
        try {
            // An empty weight is flagged with an error, and the keyboard is shown.
            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) Angle_jp_kr.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // The entered weight, in the unit implied by the weight spinner.
                double m7l = Double.parseDouble(magirlik.getText().toString());
                // The count decides between the total-length layout and the single-length layout.
                if (madet.getText().toString().trim().length() > 0) {

                    // The length per piece is weight / metaltype; kgkatagirlik
                    // turns a weight in lb into a length in ft. For example, 17.54 / 8.77 = 2.
                    double dvzt = m7l * kgkatagirlik / metaltype;
                    // Total length is the piece length × count. For example, 2 × 5 = 10.
                    double distotal = dvzt * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    // "0.##" shows at most two decimals and no trailing zeros, so 2.0 is shown as
                    // "2" and 2.345 as "2.35".
                    muresult.setText(new DecimalFormat("0.##").format(dvzt));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(distotal));
                    muresult2.setText(new DecimalFormat("0.##").format(dvzt));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(distotal));

                    // The name here joins the two strings without a space, unlike byweight.
                    valid_name = getString(R.string.angle) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(dvzt) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(distotal) + mtextresultle1.getText().toString();
                } else {


                    // The same length formula as the count branch, for one piece.
                    double dvzt = m7l * kgkatagirlik / (metaltype);
                    sonuc = dvzt;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    // The primary and pressed views show the same formatting in this method.
                    muresult.setText(new DecimalFormat("0.##").format(sonuc));
                    muresult2.setText(new DecimalFormat("0.##").format(sonuc));
                    valid_name = getString(R.string.angle) + getString(R.string.byweight);
                    valid_date = formatted;

                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(dvzt) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                }
                // The keyboard is hidden after the results are written. A null focus is ignored.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException e) {
            // Reached when the weight or count text is not a number.
            Toast.makeText(Angle_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the last calculation as one record. The View parameter matches a layout onClick
     * handler's signature and is not read.
     */
    public void runsave(View view) {
        // An empty result means no calculation since the last clear, so the user is asked to
        // calculate first.
        if (muresult.getText().toString().trim().length() > 0) {
            // The timestamp is refreshed to the moment of saving, replacing the construction-time
            // value the calculation copied. A later share then uses this time.
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            // Field order in the record: name, date, inputs, detay, detay2, sonuc. Empty strings
            // stand for lines the calculation left out.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            // Each press adds another record, so saving the same result twice stores it twice.
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded,
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shares the last calculation as plain text, under the same non-empty result rule as runsave.
     * The timestamp is whatever valid_date holds: the construction-time value after a
     * calculation, or the save time if runsave ran after it.
     */
    public void runshare(View view) {

        // The same guard as runsave: an empty result shows the calculate-first message and sends
        // nothing.
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator, used to put a blank line between each part of the
            // message.
            final String newline = System
                    .getProperty("line.separator");
            // Name and date form the heading. The other parts are copied from the valid_* fields,
            // which may hold "" or " " for lines the calculation left out.
            final String tag_name = valid_name + " - " + valid_date, tag_dar = valid_inputs,
                    tag_detay = valid_detay, tag_detay2 = valid_detay2, tag_sonuc = valid_sonuc;
            //paylasilacak degiskenler.
            Intent intentp = new Intent();
            intentp.setAction(Intent.ACTION_SEND);
            // The message body: heading, inputs, both detail lines and the cost line, each
            // separated by blank lines, followed by a fixed promotional text.
            intentp.putExtra(
                    Intent.EXTRA_TEXT,
                    newline
                            + newline
                            + tag_name
                            + newline
                            + newline + tag_dar + newline
                            + newline
                            + tag_detay + newline
                            + newline
                            + tag_detay2 + newline
                            + newline
                            + tag_sonuc + newline + newline +
                            "\nMore than 100+ type of Industrial Calculators  " +
                            "\n*Now Download App from here* " +
                            "\n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  " +
                            "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            // text/plain makes the chooser offer any app that accepts shared text, and the app
            // name becomes the subject.
            intentp.setType("text/plain");
            intentp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {

                // The chooser lets the user pick the receiving app each time. Without an app that
                // accepts shared text, startActivity throws the exception caught below.
                startActivity(Intent.createChooser(intentp, "Share"));
            } catch (ActivityNotFoundException e) {
                // Shown when no app can receive the text.
                Toast.makeText(getApplicationContext(),
                        "gonderilecek mail programi bulunamadi",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Adds nothing beyond the superclass; no state is saved when the activity pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Adds nothing beyond the superclass; the fields keep their values across pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Closes the metal database helper and destroys the banner before the superclass runs its own
     * teardown.
     */
    @Override
    public void onDestroy() {
        // Closing here means no metal dialog may open after destruction, since showMetalDbDialog
        // needs this helper.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Finishes this screen directly on back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
