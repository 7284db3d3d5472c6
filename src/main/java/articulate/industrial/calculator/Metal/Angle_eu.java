/*
 * Angle-profile calculator screen: it turns typed leg and thickness sizes, or a profile picked
 * from built-in tables, into a weight for a given length, or into a length for a given weight,
 * with an optional piece count and price. Spinner and radio listeners write shared fields:
 * standardby (typed dimensions or one of four tables), calculateby (by length or by weight), the
 * unit factors atype, ltype, kgkat and kgkatagirlik, and the density or kg/m figure in metaltype.
 * The calculate button sends control to one of four methods that read those fields. Each method
 * shows its figures and fills the valid_* strings, which runsave hands to dbHandler.Add_Contact
 * and runshare sends as plain text. Unit choices and the picked metal with its density persist in
 * one SharedPreferences file and are restored in onCreate.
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

/**
 * Keeps every screen widget and all calculation state as fields, so the listeners wired in
 * onCreate and the four calculation methods share them. Nothing passes between them as arguments,
 * which means a calculation sees whatever values the most recent listener callbacks left behind.
 * Changing one listener's units therefore changes what every later calculation produces.
 */
public class Angle_eu extends AppCompatActivity {
    /**
     * mresultline1 holds the per-piece result, mresultline2 the total for the entered quantity and
     * mresultline3 the total price. Each calculation branch shows only the lines its inputs fill
     * and hides the others.
     */
    public LinearLayout mresultline1, mresultline2, mresultline3, mstandardspinlayout;
    /**
     * mozweightshow shows the figure behind metaltype in display form (g/cm³ for typed dimensions,
     * kg/m in table modes), mmetalshow the name of the chosen metal, and mgrcm_lbft_tv the unit
     * label for that figure.
     */
    public TextView mtextresultle1, mtextresultle2, mtextresultkg1, mtextresultkg2, tvresult1text1, tvresult2text1, mmetalshow, metkalinligi, mozweightshow;
    public TextView muzunluk, mbmmlb, mgrcm_lbft_tv, mtvkglvfiyat;
    /**
     * Unit labels and the profile text that the calculation methods paste into the history and
     * share text. uzunlukbirimi_captv names the section unit, uzunlukbirimi_lenghttv the length
     * unit, agirlikbirimi_tv the weight unit and tur_tv the picked table row. s1_id records
     * whether the section unit is metric or imperial, so the length listener can choose matching
     * factors.
     */
    String uzunlukbirimi_lenghttv, agirlikbirimi_tv, s1_id, uzunlukbirimi_captv, tur_tv;
    /**
     * Inputs, all read as text and parsed with Double.parseDouble: mualine and mubline take the
     * two leg sizes, mutline the thickness, mulline the length, magirlik the weight in by-weight
     * mode, madet the piece count and medtkgfiyat a price per weight unit.
     */
    public EditText medtkgfiyat, madet, mualine, mubline, mulline, mulline2l, mutline, magirlik;
    /**
     * muresult and muresulttotalweight show the main and total figures. muresult2 and
     * muresulttotalweight2 hold the same values, with three decimals in the by-length methods, and
     * replace the first pair only while the result area is held down.
     */
    public TextView muresult, muresult2, muresulttotalweight, muresulttotalweight2, mtotalprice;
    public TextView meskalinligi, magirlik_type_show;
    public View muzunlukview;
    // variables
    double ltype, l2type, atype, metaltype, kgkat, kgkatagirlik, metaltype_stndrd;
    // Table row
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRowtur, mTableRow2, mTableRow21, mTableRow3, mTableRow4, mTableRow2l;
    /**
     * The mode radio group. The bay button selects weight from length (calculateby 1); the bayan
     * button selects length from weight (calculateby 2).
     */
    private RadioGroup choice;
    private Button btn;
    // DB
    private DbHelper mHelper;
    //ADS
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Fetched again with getSharedPreferences before most reads and writes. Every call passes
     * prefName, so all uses reach the same preferences file.
     */
    public SharedPreferences prefs;
    // Shared Preferences
    public String prefName = "spinner_value";
    /**
     * standardby is 1 for typed dimensions and 4, 5, 6 or 7 for the four profile tables, and the
     * standard spinner sets it. calculateby is 1 or 2, from the mode radio group. The calculate
     * button uses the pair to pick a method. Both start at 1 to match the checked bay button and
     * the first standard entry.
     */
    int calculateby = 1, standardby = 1;
    // datetime
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    /**
     * Built in a field initializer with this as its context, before onCreate runs. Only runsave
     * uses it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Formatted once, when the activity object is built. Every calculation stamps valid_date with
     * the time the screen opened; runsave replaces it with the current time before writing, and
     * runshare uses whichever value was set last.
     */
    String formatted = dateFormat.format(today);
    /**
     * id holds, in turn, the restored position for the section-unit spinner and then for the
     * weight-unit spinner, and ids holds the length spinner's. The listeners' own id parameters
     * shadow the field.
     */
    int id = 0, ids = 0;
    ///////////////////////////////////////////////// History Save Run Function Variable //////////////////////////////////////////////////
    String valid_detay = null, valid_detay2 = null, valid_inputs = null, valid_date = null, valid_name = null, valid_sonuc = null;
    //ADD Metal DB
    int xcheck = 0;
    String valid_user_id = "";

    /**
     * onCreate wires everything in a fixed order: the ad, the press-and-hold detail view, widget
     * lookups, the mode radio group, the calculate button, the dialog buttons, then the spinners.
     * Spinner selections restored from preferences are set before their listeners are attached.
     * The stored metal name and density are applied last, over the defaults set earlier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_angle_ru);

        setTitle("Angle Type Metal");

        // The banner view is made in code and added to this container before loadBanner runs. Its
        // size comes only from the display metrics, so it does not wait for layout.
        adContainerView = findViewById(R.id.ad_view_container);
// Create an ad
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));

        // Replace ad container with new ad view.
        adContainerView.addView(adView);
        loadBanner();

        // mHelper supplies the database that the metal list dialog queries, and onDestroy closes
        // it.
        mHelper = new DbHelper(this);

        //// Finding Touch ID for Touch - Scenario Edit Text button "Hide" "Appear"/////
        final LinearLayout LinearLayout2 = findViewById(R.id.LinearLayout0002);
        // Relate the animations
        final Animation fadeInAnim_ = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOutAnim_ = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // Press-and-hold on LinearLayout0002 swaps the normal results for the muresult2 and
        // muresulttotalweight2 copies, fading between them; letting go swaps them back. The copies
        // carry extra decimals only where the calculation method wrote them with a longer pattern.
        LinearLayout2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking with ACTION_MASK drops the pointer index bits, so the switch compares
                // only the action code. A second finger's POINTER_DOWN or POINTER_UP matches no
                // case and changes nothing.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: // Start action
                        v.setPressed(true);
                        // Here's the HOLDING magic
                        muresult.startAnimation(fadeOutAnim_);
                        muresult.setVisibility(View.GONE);

                        muresult2.startAnimation(fadeInAnim_);
                        muresult2.setVisibility(View.VISIBLE);

                        muresulttotalweight.startAnimation(fadeOutAnim_);
                        muresulttotalweight.setVisibility(View.GONE);

                        muresulttotalweight2.startAnimation(fadeInAnim_);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    // OUTSIDE, UP and CANCEL all restore the normal view. A gesture taken over by
                    // a scrolling parent ends in CANCEL, so the detailed figures do not stay on
                    // screen.
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_UP: // Finish action
                    case MotionEvent.ACTION_CANCEL:
                        v.setPressed(false);
                        // Here's the RELEASE
                        muresult2.startAnimation(fadeOutAnim_);
                        muresult2.setVisibility(View.GONE);

                        muresult.startAnimation(fadeInAnim_);
                        muresult.setVisibility(View.VISIBLE);

                        muresulttotalweight2.startAnimation(fadeOutAnim_);
                        muresulttotalweight2.setVisibility(View.GONE);

                        muresulttotalweight.startAnimation(fadeInAnim_);
                        muresulttotalweight.setVisibility(View.VISIBLE);

                        break;
                }
                // Returning true claims the gesture. Without it, the view would not receive the
                // later UP or CANCEL, and the detailed figures would never be swapped back.
                return true;
            }
        });


        // pre define for Tables
        //// tableRow 0 Standard
        Spinner spinner4 = findViewById(R.id.spinner_standard);
        // Standard list: position 0 means typed dimensions; positions 1 to 4 switch to one of the
        // profile tables handled in the type listener.
        final ArrayAdapter<CharSequence> spinner4adapter = ArrayAdapter.createFromResource(this, R.array.angle_steel_eu, R.layout.metal_slay);
        //// tableRow 1 Length units
        final Spinner spinnerl = findViewById(R.id.spinnerl);
        // The section-unit listener gives spinnerl one of these two lists. Depending on s1_id, the
        // length spinner's positions 0 to 2 then mean mm, cm, m or inch, ft, yd.
        final ArrayAdapter<CharSequence> spinnerladapter = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> spinnerladapter2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        //// tableRow 2 Angle Types
        final Spinner spinner5 = findViewById(R.id.spinner_ozel_tur);
        // One type list per table mode. The standard listener gives spinner5 adapter5 for
        // standardby 6, adapter6 for 7, adapter3 for 4 and adapter4 for 5. The type listener reads
        // positions in that list against its own hard-coded figures, so a list and its figures
        // must stay in the same order.
        final ArrayAdapter<CharSequence> spinner5adapter3 = ArrayAdapter.createFromResource(this, R.array.angle_bs_equal, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> spinner5adapter4 = ArrayAdapter.createFromResource(this, R.array.angle_bs_unequal, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> spinner5adapter5 = ArrayAdapter.createFromResource(this, R.array.angle_eu_equal, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> spinner5adapter6 = ArrayAdapter.createFromResource(this, R.array.angle_eu_unequal, R.layout.metal_slay2);
        final RadioButton bayrb = findViewById(R.id.bay);
        // btn here and cButton below both look up R.id.btnbch, so they are the same button.
        btn = findViewById(R.id.btnbch);
        choice = findViewById(R.id.ch);
        final ImageView imageView = findViewById(R.id.imageView1);
        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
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

        // Checked before the listener is attached, so this initial check fires no callback and the
        // fields keep their defaults.
        bayrb.setChecked(true);
        // Switching mode shows the rows that mode needs, relabels and hides the result lines, and
        // clears every input and result.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId) {
                    // By length: the length and quantity rows show, the weight row hides, and
                    // results carry weight-unit labels.
                    case R.id.bay:
                        // do operations specific to this selection
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        // calculateby 1 sends the next press to bylenght or ozeltur_bylenght,
                        // depending on standardby.
                        calculateby = 1;
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        // The first result line is titled as a weight and the second as a total
                        // weight; the kg or lb unit views made visible below follow them.
                        tvresult1text1.setText(R.string.agirlik);
                        tvresult2text1.setText(R.string.totalweghtresult);
                        mtextresultle1.setVisibility(View.GONE);
                        mtextresultle2.setVisibility(View.GONE);
                        mtextresultkg1.setVisibility(View.VISIBLE);
                        mtextresultkg2.setVisibility(View.VISIBLE);
                        break;
                    // By weight: the weight row replaces the length row, mTableRow4 hides, and
                    // results carry length-unit labels set by the weight-unit spinner.
                    case R.id.bayan:
                        // do operations specific to this selection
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
                        // calculateby 2 sends the next press to byweight or ozeltur_byweight.
                        calculateby = 2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);

                        break;
                }
                // Clearing muresult also makes runsave and runshare refuse, through their
                // empty-result check, until the new mode has been calculated. Stale figures from
                // the other mode therefore cannot be saved or shared.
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

        final Button cButton = findViewById(R.id.btnbch);
        // Each press reads standardby and calculateby afresh, so a mode or standard change takes
        // effect on the next press without rewiring.
        cButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //// Calculate according to the selected standard and mode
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


//// Menu Buttons

        final LinearLayout trcybut = findViewById(R.id.tbrtrial);
        // The two menu layouts open the density dialog and the metal list dialog, through listener
        // fields declared further down.
        trcybut.setOnClickListener(densityClickListener);

        final LinearLayout trcybut2 = findViewById(R.id.add_lay_as_spin);
        trcybut2.setOnClickListener(add_lay_as_spinClickListener);

        //// Add Button to Add Metals
        final LinearLayout trcybut4 = findViewById(R.id.add_db_button_layer);
        // Opens Metal_AddActivity. The metal list dialog queries the table again each time it
        // opens, so rows added there appear on the next opening.
        trcybut4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Angle_eu.this, Metal_AddActivity.class));
            }
        });

        spinner4.setGravity(Gravity.CENTER);
        // The adapter is set and position 0 is selected before the listener is attached. The
        // callback that Spinner delivers for the initial selection then runs the typed-dimension
        // branch.
        spinner4.setAdapter(spinner4adapter);
        spinner4.setSelection(0);
        spinner4adapter.setDropDownViewResource(R.layout.metal_slay);
        // Choosing a standard sets standardby, shows either the dimension rows or the type row,
        // and swaps the picture and the density unit label. For table standards it also loads the
        // matching type list into spinner5.
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Typed dimensions: the dimension and section rows come back and the type row
                // hides, so bylenght and byweight have their inputs.
                if (pos == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.lprofil);
                    mgrcm_lbft_tv.setText((CharSequence) "gr/cm³");
                    mozweightshow.setText("7.85");
                    // metaltype returns to the steel figure, 7.85 g/cm³ held as 0.00785 kg/cm³,
                    // regardless of any metal picked before. The label shows 7.85 to match.
                    metaltype = 0.00785;
                }
                // Table standards leave metaltype to spinner5's listener, which sets it in kg/m
                // from the chosen row.
                if (pos == 1) {
                    standardby = 6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner5.setAdapter(spinner5adapter5);
                    // Table modes start in by-length mode. If bayan was checked, checking bay runs
                    // the radio listener, which sets calculateby 1 and clears the fields. If bay
                    // was already checked, nothing fires.
                    bayrb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru);
                    // In table modes the shown figure is a mass per metre, so the label changes
                    // from gr/cm³ to kg/m.
                    mgrcm_lbft_tv.setText((CharSequence) "kg/m");
                }
                if (pos == 2) {
                    standardby = 7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner5.setAdapter(spinner5adapter6);
                    bayrb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText((CharSequence) "kg/m");
                }
                if (pos == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner5.setAdapter(spinner5adapter3);
                    bayrb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru);
                    mgrcm_lbft_tv.setText((CharSequence) "kg/m");
                }
                if (pos == 4) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner5.setAdapter(spinner5adapter4);
                    bayrb.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText((CharSequence) "kg/m");
                }
                // Any standard change hides the result lines and clears inputs and results, so
                // runsave and runshare wait for a new calculation.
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////TABLE ROW SPINNERS TABLE ROW SPINNERS TABLE ROW SPINNERS TABLE ROW SPINNERS ///////////////////////
        final Spinner spinnera = findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);


        // Section-unit list. The listener treats positions 0 to 3 as mm, cm, inch and ft, which
        // decides atype, kgkat, the unit labels and which length list applies.
        final ArrayAdapter<CharSequence> spinneradapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        spinneradapter.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(spinneradapter);

        // The saved position is applied before the listener is attached. The Spinner's initial
        // callback then arrives with that position, and the listener's first pass restores the
        // matching factors.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Each selection saves its position, then sets s1_id, the length list, atype, kgkat
            // and the unit labels. The startup callback stops there. Later callbacks, from user
            // choices, repeat the same settings, reset the length and weight spinners and show a
            // saved toast.
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // apply writes in the background, so the chosen position survives into the next
                // onCreate.
                editor.putInt("last_val", pos);
                editor.apply();

                // atype turns a section size into centimetres: 0.1 for mm, 1 for cm, 2.54 for inch
                // and 30.48 for ft. A 50 mm leg becomes 5 cm.
                if (pos == 0) {
                    s1_id = "metric";
                    spinnerl.setAdapter(spinnerladapter);
                    atype = 0.1;
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    // uzunlukbirimi_captv is pasted after the typed sizes in the history text,
                    // e.g. 50x50x5mm.
                    uzunlukbirimi_captv = "mm";
                    // kgkat 1 leaves bylenght and ozeltur_bylenght in kilograms. The imperial
                    // branches use 2.204622 so the same results come out in pounds.
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if (pos == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(spinnerladapter);
                    atype = 1;
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (pos == 2) {
                    // s1_id must be set here, because the length listener picks metric or imperial
                    // factors by this value.
                    s1_id = "imp";
                    spinnerl.setAdapter(spinnerladapter2);
                    atype = 2.54;
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    // 2.204622 pounds per kilogram: a 22.37 kg result becomes about 49.32 lb.
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (pos == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(spinnerladapter2);
                    atype = 30.48;
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
    //// Restore the saved length unit
                ids = prefs.getInt("last_val3", 0);
                // The saved length position is applied again after the list swap, since setAdapter
                // starts the new list at its first entry.
                spinnerl.setSelection(ids);

                // The startup call stops here, so opening the screen neither resets the other
                // spinners nor shows the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {

                // spinner9 is the disabled weight-unit spinner; only these branches change its
                // selection.
                final Spinner spinner9 = findViewById(R.id.spinneragirlik);

                if (pos == 0) {

                    s1_id = "metric";
                    spinnerl.setAdapter(spinnerladapter);
                    atype = 0.1;
                    mbmmlb.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    // A user-chosen section unit resets the length spinner to its first entry, mm
                    // or inch, replacing the restored value applied above.
                    spinnerl.setSelection(0);
                    // Position 0 of the weight spinner pairs kg input with metre output. The
                    // imperial branches select 1, pairing lb with ft, so by-weight units follow
                    // the section unit.
                    spinner9.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (pos == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(spinnerladapter);
                    atype = 1;
                    mbmmlb.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinnerl.setSelection(0);
                    spinner9.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (pos == 2) {
                    s1_id = "imp";
                    spinnerl.setAdapter(spinnerladapter2);
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinnerl.setSelection(0);
                    spinner9.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (pos == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(spinnerladapter2);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinnerl.setSelection(0);
                    spinner9.setSelection(1);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // Confirms the saved choice; reached only on user changes.
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                } ////////////////////
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //// Table 1 Length degrees

        spinnerl.setGravity(Gravity.CENTER);

        spinnerladapter.setDropDownViewResource(R.layout.metal_slay);
        spinnerladapter2.setDropDownViewResource(R.layout.metal_slay);

///// Spinner Save Last Value
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Each length-unit selection saves its position and sets ltype, the centimetres per length
        // unit, plus the label used in history text. s1_id decides whether the positions mean mm,
        // cm, m or inch, ft, yd. A length of 6000 mm with ltype 0.1 becomes 600 cm.
        spinnerl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // save selected item to SharedPreferences
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saved under last_val3, which the section-unit listener reads back after each
                // list swap.
                editor.putInt("last_val3", pos);
                editor.apply();

                if (pos == 0) {
                    // s1_id comes from the section-unit listener. Any value other than "metric",
                    // including null before that listener has run, takes the imperial factors.
                    if (s1_id == "metric") {
                        // 0.1 cm per mm, the same factor atype uses for mm.
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);

                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";

                    }
                }
                if (pos == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);

                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";

                    }
                }
                if (pos == 2) {
                    if (s1_id == "metric") {
                        // 100 cm per metre: 6 m becomes 600 cm.
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);


                    } else {
                        // 91.44 cm per yard: 2 yd becomes 182.88 cm.
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";


                    }

                }

                // The startup callback only restores the factors. Later callbacks set them again
                // and show the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {

                    if (pos == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();


                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";

                        }
                    }
                    if (pos == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";

                        }
                    }
                    if (pos == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                        } else {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv = "yd";

                        }

                    }
                    // Imperial selections skip the per-branch toasts above, so this line shows the
                    // saved toast for them.
                    if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }


            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

////TABLE ROW 2 SPINNER SPINNER SPINNER
        final Spinner spinner8 = spinner5;

        // spinner8 is the same spinner as spinner5, the profile type list.
        spinner8.setGravity(Gravity.CENTER);
        spinner5adapter3.setDropDownViewResource(R.layout.metal_slay);
        spinner5adapter4.setDropDownViewResource(R.layout.metal_slay);
        spinner5adapter5.setDropDownViewResource(R.layout.metal_slay);
        spinner5adapter6.setDropDownViewResource(R.layout.metal_slay);

        // Picking a profile sets metaltype to that row's mass per metre in kg/m and shows it. The
        // table used depends on standardby, which the standard listener sets together with
        // spinner5's list. A position that has no figure in its table leaves metaltype as it was.
        spinner8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View view, int pos,
                                       long id) {

                // standardby 4, list adapter3: positions 0 to 41 have figures.
                if (standardby == 4) {
                    if (pos == 0) {
                        metaltype = 0.882;
                        mozweightshow.setText("0.882");
                    }
                    if (pos == 1) {
                        metaltype = 1.45;
                        mozweightshow.setText("1.45");
                    }
                    if (pos == 2) {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (pos == 3) {
                        metaltype = 1.78;
                        mozweightshow.setText("1.78");
                    }
                    if (pos == 4) {
                        metaltype = 1.36;
                        mozweightshow.setText("1.36");
                    }
                    if (pos == 5) {
                        metaltype = 2.09;
                        mozweightshow.setText("2.09");
                    }
                    if (pos == 6) {
                        metaltype = 2.97;
                        mozweightshow.setText("2.97");
                    }
                    if (pos == 7) {
                        metaltype = 2.42;
                        mozweightshow.setText("2.42");
                    }
                    if (pos == 8) {
                        metaltype = 3.06;
                        mozweightshow.setText("3.06");
                    }
                    if (pos == 9) {
                        metaltype = 4.47;
                        mozweightshow.setText("4.47");
                    }
                    if (pos == 10) {
                        metaltype = 3.77;
                        mozweightshow.setText("3.77");
                    }
                    if (pos == 11) {
                        metaltype = 3.06;
                        mozweightshow.setText("3.06");
                    }
                    if (pos == 12) {
                        metaltype = 7.09;
                        mozweightshow.setText("7.09");
                    }
                    if (pos == 13) {
                        metaltype = 5.42;
                        mozweightshow.setText("5.42");
                    }
                    if (pos == 14) {
                        metaltype = 4.57;
                        mozweightshow.setText("4.57");
                    }
                    if (pos == 15) {
                        metaltype = 6.83;
                        mozweightshow.setText("6.83");
                    }
                    if (pos == 16) {
                        metaltype = 7.38;
                        mozweightshow.setText("7.38");
                    }
                    if (pos == 17) {
                        metaltype = 6.38;
                        mozweightshow.setText("6.38");
                    }
                    if (pos == 18) {
                        metaltype = 8.99;
                        mozweightshow.setText("8.99");
                    }
                    if (pos == 19) {
                        metaltype = 6.85;
                        mozweightshow.setText("6.85");
                    }
                    if (pos == 20) {
                        metaltype = 11.9;
                        mozweightshow.setText("11.9");
                    }
                    if (pos == 21) {
                        metaltype = 9.63;
                        mozweightshow.setText("9.63");
                    }
                    if (pos == 22) {
                        metaltype = 15.9;
                        mozweightshow.setText("15.9");
                    }
                    if (pos == 23) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (pos == 24) {
                        metaltype = 10.9;
                        mozweightshow.setText("10.9");
                    }
                    if (pos == 25) {
                        metaltype = 9.61;
                        mozweightshow.setText("9.61");
                    }
                    if (pos == 26) {
                        metaltype = 21.9;
                        mozweightshow.setText("21.9");
                    }
                    if (pos == 27) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (pos == 28) {
                        metaltype = 15.0;
                        mozweightshow.setText("15");
                    }
                    if (pos == 29) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (pos == 30) {
                        metaltype = 26.6;
                        mozweightshow.setText("26.6");
                    }
                    if (pos == 31) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (pos == 32) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (pos == 33) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (pos == 34) {
                        metaltype = 40.1;
                        mozweightshow.setText("40.1");
                    }
                    if (pos == 35) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (pos == 36) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (pos == 37) {
                        metaltype = 23.0;
                        mozweightshow.setText("23");
                    }
                    if (pos == 38) {
                        metaltype = 71.1;
                        mozweightshow.setText("71.1");
                    }
                    if (pos == 39) {
                        metaltype = 59.9;
                        mozweightshow.setText("59.9");
                    }
                    if (pos == 40) {
                        metaltype = 54.3;
                        mozweightshow.setText("54.3");
                    }
                    if (pos == 41) {
                        metaltype = 48.5;
                        mozweightshow.setText("48.5");
                    }

                } else if (standardby == 5) {
                    // standardby 5, list adapter4: positions 0 to 38 have figures.
                    if (pos == 0) {
                        metaltype = 1.46;
                        mozweightshow.setText("1.46");
                    }
                    if (pos == 1) {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (pos == 2) {
                        metaltype = 1.93;
                        mozweightshow.setText("1.93");
                    }
                    if (pos == 3) {
                        metaltype = 1.77;
                        mozweightshow.setText("1.77");
                    }
                    if (pos == 4) {
                        metaltype = 2.25;
                        mozweightshow.setText("2.25");
                    }
                    if (pos == 5) {
                        metaltype = 2.96;
                        mozweightshow.setText("2.96");
                    }
                    if (pos == 6) {
                        metaltype = 4.46;
                        mozweightshow.setText("4.46");
                    }
                    if (pos == 7) {
                        metaltype = 3.76;
                        mozweightshow.setText("3.76");
                    }
                    if (pos == 8) {
                        metaltype = 3.36;
                        mozweightshow.setText("3.36");
                    }
                    if (pos == 9) {
                        metaltype = 4.35;
                        mozweightshow.setText("4.35");
                    }
                    if (pos == 10) {
                        metaltype = 5.41;
                        mozweightshow.setText("5.41");
                    }
                    if (pos == 11) {
                        metaltype = 7.39;
                        mozweightshow.setText("7.39");
                    }
                    if (pos == 12) {
                        metaltype = 5.65;
                        mozweightshow.setText("5.65");
                    }
                    if (pos == 13) {
                        metaltype = 7.36;
                        mozweightshow.setText("7.36");
                    }
                    if (pos == 14) {
                        metaltype = 7.07;
                        mozweightshow.setText("7.07");
                    }
                    if (pos == 15) {
                        metaltype = 5.41;
                        mozweightshow.setText("5.41");
                    }
                    if (pos == 16) {
                        metaltype = 15.4;
                        mozweightshow.setText("15.4");
                    }
                    if (pos == 17) {
                        metaltype = 13.0;
                        mozweightshow.setText("13");
                    }
                    if (pos == 18) {
                        metaltype = 10.6;
                        mozweightshow.setText("10.6");
                    }
                    if (pos == 19) {
                        metaltype = 12.3;
                        mozweightshow.setText("12.3");
                    }
                    if (pos == 20) {
                        metaltype = 9.94;
                        mozweightshow.setText("9.94");
                    }
                    if (pos == 21) {
                        metaltype = 8.77;
                        mozweightshow.setText("8.77");
                    }
                    if (pos == 22) {
                        metaltype = 8.97;
                        mozweightshow.setText("8.97");
                    }
                    if (pos == 23) {
                        metaltype = 6.84;
                        mozweightshow.setText("6.84");
                    }
                    if (pos == 24) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (pos == 25) {
                        metaltype = 15.0;
                        mozweightshow.setText("15");
                    }
                    if (pos == 26) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (pos == 27) {
                        metaltype = 33.9;
                        mozweightshow.setText("33.9");
                    }
                    if (pos == 28) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (pos == 29) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (pos == 30) {
                        metaltype = 24.8;
                        mozweightshow.setText("24.8");
                    }
                    if (pos == 31) {
                        metaltype = 20.2;
                        mozweightshow.setText("20.2");
                    }
                    if (pos == 32) {
                        metaltype = 17.0;
                        mozweightshow.setText("17");
                    }
                    if (pos == 33) {
                        metaltype = 47.1;
                        mozweightshow.setText("47.1");
                    }
                    if (pos == 34) {
                        metaltype = 39.6;
                        mozweightshow.setText("39.6");
                    }
                    if (pos == 35) {
                        metaltype = 32.0;
                        mozweightshow.setText("32");
                    }
                    if (pos == 36) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (pos == 37) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (pos == 38) {
                        metaltype = 23.0;
                        mozweightshow.setText("23");
                    }


                } else if (standardby == 6) {
                    // standardby 6, list adapter5: positions 0 to 176 have figures, the longest
                    // table here.
                    if (pos == 0) {
                        metaltype = 1.1;
                        mozweightshow.setText("1.1");
                    }
                    if (pos == 1) {
                        metaltype = 1.5;
                        mozweightshow.setText("1.5");
                    }
                    if (pos == 2) {
                        metaltype = 1.4;
                        mozweightshow.setText("1.4");
                    }
                    if (pos == 3) {
                        metaltype = 1.8;
                        mozweightshow.setText("1.8");
                    }
                    if (pos == 4) {
                        metaltype = 2.1;
                        mozweightshow.setText("2.1");
                    }
                    if (pos == 5) {
                        metaltype = 2.6;
                        mozweightshow.setText("2.6");
                    }
                    if (pos == 6) {
                        metaltype = 2.4;
                        mozweightshow.setText("2.4");
                    }
                    if (pos == 7) {
                        metaltype = 3.0;
                        mozweightshow.setText("3.0");
                    }
                    if (pos == 8) {
                        metaltype = 3.5;
                        mozweightshow.setText("3.5");
                    }
                    if (pos == 9) {
                        metaltype = 2.1;
                        mozweightshow.setText("2.1");
                    }
                    if (pos == 10) {
                        metaltype = 2.7;
                        mozweightshow.setText("2.7");
                    }
                    if (pos == 11) {
                        metaltype = 3.1;
                        mozweightshow.setText("3.1");
                    }
                    if (pos == 12) {
                        metaltype = 3.4;
                        mozweightshow.setText("3.4");
                    }
                    if (pos == 13) {
                        metaltype = 4.0;
                        mozweightshow.setText("4.0");
                    }
                    if (pos == 14) {
                        metaltype = 4.6;
                        mozweightshow.setText("4.6");
                    }
                    if (pos == 15) {
                        metaltype = 3.1;
                        mozweightshow.setText("3.1");
                    }
                    if (pos == 16) {
                        metaltype = 3.8;
                        mozweightshow.setText("3.8");
                    }
                    if (pos == 17) {
                        metaltype = 4.5;
                        mozweightshow.setText("4.5");
                    }
                    if (pos == 18) {
                        metaltype = 5.2;
                        mozweightshow.setText("5.2");
                    }
                    if (pos == 19) {
                        metaltype = 5.8;
                        mozweightshow.setText("5.8");
                    }
                    if (pos == 20) {
                        metaltype = 6.5;
                        mozweightshow.setText("6.5");
                    }
                    if (pos == 21) {
                        metaltype = 3.4;
                        mozweightshow.setText("3.4");
                    }
                    if (pos == 22) {
                        metaltype = 4.2;
                        mozweightshow.setText("4.2");
                    }
                    if (pos == 23) {
                        metaltype = 5.0;
                        mozweightshow.setText("5.0");
                    }
                    if (pos == 24) {
                        metaltype = 3.7;
                        mozweightshow.setText("3.7");
                    }
                    if (pos == 25) {
                        metaltype = 4.6;
                        mozweightshow.setText("4.6");
                    }
                    if (pos == 26) {
                        metaltype = 5.4;
                        mozweightshow.setText("5.4");
                    }
                    if (pos == 27) {
                        metaltype = 6.3;
                        mozweightshow.setText("6.3");
                    }
                    if (pos == 28) {
                        metaltype = 7.1;
                        mozweightshow.setText("7.1");
                    }
                    if (pos == 29) {
                        metaltype = 8.7;
                        mozweightshow.setText("8.7");
                    }
                    if (pos == 30) {
                        metaltype = 4.8;
                        mozweightshow.setText("4.8");
                    }
                    if (pos == 31) {
                        metaltype = 5.7;
                        mozweightshow.setText("5.7");
                    }
                    if (pos == 32) {
                        metaltype = 6.2;
                        mozweightshow.setText("6.2");
                    }
                    if (pos == 33) {
                        metaltype = 4.0;
                        mozweightshow.setText("4.0");
                    }
                    if (pos == 34) {
                        metaltype = 5.0;
                        mozweightshow.setText("5.0");
                    }
                    if (pos == 35) {
                        metaltype = 5.9;
                        mozweightshow.setText("5.9");
                    }
                    if (pos == 36) {
                        metaltype = 6.8;
                        mozweightshow.setText("6.8");
                    }
                    if (pos == 37) {
                        metaltype = 7.7;
                        mozweightshow.setText("7.7");
                    }
                    if (pos == 38) {
                        metaltype = 8.6;
                        mozweightshow.setText("8.6");
                    }
                    if (pos == 39) {
                        metaltype = 9.5;
                        mozweightshow.setText("9.5");
                    }
                    if (pos == 40) {
                        metaltype = 10.3;
                        mozweightshow.setText("10.3");
                    }
                    if (pos == 41) {
                        metaltype = 5.4;
                        mozweightshow.setText("5.4");
                    }
                    if (pos == 42) {
                        metaltype = 6.4;
                        mozweightshow.setText("6.4");
                    }
                    if (pos == 43) {
                        metaltype = 7.4;
                        mozweightshow.setText("7.4");
                    }
                    if (pos == 44) {
                        metaltype = 8.4;
                        mozweightshow.setText("8.4");
                    }
                    if (pos == 45) {
                        metaltype = 9.3;
                        mozweightshow.setText("9.3");
                    }
                    if (pos == 46) {
                        metaltype = 10.3;
                        mozweightshow.setText("10.3");
                    }
                    if (pos == 47) {
                        metaltype = 4.7;
                        mozweightshow.setText("4.7");
                    }
                    if (pos == 48) {
                        metaltype = 5.8;
                        mozweightshow.setText("5.8");
                    }
                    if (pos == 49) {
                        metaltype = 6.9;
                        mozweightshow.setText("6.9");
                    }
                    if (pos == 50) {
                        metaltype = 7.9;
                        mozweightshow.setText("7.9");
                    }
                    if (pos == 51) {
                        metaltype = 9.0;
                        mozweightshow.setText("9.0");
                    }
                    if (pos == 52) {
                        metaltype = 10.0;
                        mozweightshow.setText("10.0");
                    }
                    if (pos == 53) {
                        metaltype = 11.1;
                        mozweightshow.setText("11.1");
                    }
                    if (pos == 54) {
                        metaltype = 6.2;
                        mozweightshow.setText("6.2");
                    }
                    if (pos == 55) {
                        metaltype = 7.3;
                        mozweightshow.setText("7.3");
                    }
                    if (pos == 56) {
                        metaltype = 8.5;
                        mozweightshow.setText("8.5");
                    }
                    if (pos == 57) {
                        metaltype = 9.6;
                        mozweightshow.setText("9.6");
                    }
                    if (pos == 58) {
                        metaltype = 10.8;
                        mozweightshow.setText("10.8");
                    }
                    if (pos == 59) {
                        metaltype = 11.9;
                        mozweightshow.setText("11.9");
                    }
                    if (pos == 60) {
                        metaltype = 7.0;
                        mozweightshow.setText("7.0");
                    }
                    if (pos == 61) {
                        metaltype = 8.3;
                        mozweightshow.setText("8.3");
                    }
                    if (pos == 62) {
                        metaltype = 9.6;
                        mozweightshow.setText("9.6");
                    }
                    if (pos == 63) {
                        metaltype = 10.9;
                        mozweightshow.setText("10.9");
                    }
                    if (pos == 64) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (pos == 65) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (pos == 66) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (pos == 67) {
                        metaltype = 20.7;
                        mozweightshow.setText("20.7");
                    }
                    if (pos == 68) {
                        metaltype = 9.3;
                        mozweightshow.setText("9.3");
                    }
                    if (pos == 69) {
                        metaltype = 10.7;
                        mozweightshow.setText("10.7");
                    }
                    if (pos == 70) {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (pos == 71) {
                        metaltype = 13.6;
                        mozweightshow.setText("13.6");
                    }
                    if (pos == 72) {
                        metaltype = 15.0;
                        mozweightshow.setText("15.0");
                    }
                    if (pos == 73) {
                        metaltype = 16.4;
                        mozweightshow.setText("16.4");
                    }
                    if (pos == 74) {
                        metaltype = 17.8;
                        mozweightshow.setText("17.8");
                    }
                    if (pos == 75) {
                        metaltype = 20.6;
                        mozweightshow.setText("20.6");
                    }
                    if (pos == 76) {
                        metaltype = 23.2;
                        mozweightshow.setText("23.2");
                    }
                    if (pos == 77) {
                        metaltype = 10.2;
                        mozweightshow.setText("10.2");
                    }
                    if (pos == 78) {
                        metaltype = 11.8;
                        mozweightshow.setText("11.8");
                    }
                    if (pos == 79) {
                        metaltype = 13.4;
                        mozweightshow.setText("13.4");
                    }
                    if (pos == 80) {
                        metaltype = 15.0;
                        mozweightshow.setText("15.0");
                    }
                    if (pos == 81) {
                        metaltype = 16.6;
                        mozweightshow.setText("16.6");
                    }
                    if (pos == 82) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (pos == 83) {
                        metaltype = 19.7;
                        mozweightshow.setText("19.7");
                    }
                    if (pos == 84) {
                        metaltype = 12.9;
                        mozweightshow.setText("12.9");
                    }
                    if (pos == 85) {
                        metaltype = 14.7;
                        mozweightshow.setText("14.7");
                    }
                    if (pos == 86) {
                        metaltype = 16.5;
                        mozweightshow.setText("16.5");
                    }
                    if (pos == 87) {
                        metaltype = 18.2;
                        mozweightshow.setText("18.2");
                    }
                    if (pos == 88) {
                        metaltype = 19.9;
                        mozweightshow.setText("19.9");
                    }
                    if (pos == 89) {
                        metaltype = 21.6;
                        mozweightshow.setText("21.6");
                    }
                    if (pos == 90) {
                        metaltype = 23.3;
                        mozweightshow.setText("23.3");
                    }
                    if (pos == 91) {
                        metaltype = 25.0;
                        mozweightshow.setText("25.0");
                    }
                    if (pos == 92) {
                        metaltype = 26.6;
                        mozweightshow.setText("26.6");
                    }
                    if (pos == 93) {
                        metaltype = 28.3;
                        mozweightshow.setText("28.3");
                    }
                    if (pos == 94) {
                        metaltype = 16.0;
                        mozweightshow.setText("16.0");
                    }
                    if (pos == 95) {
                        metaltype = 17.9;
                        mozweightshow.setText("17.9");
                    }
                    if (pos == 96) {
                        metaltype = 19.8;
                        mozweightshow.setText("19.8");
                    }
                    if (pos == 97) {
                        metaltype = 21.7;
                        mozweightshow.setText("21.7");
                    }
                    if (pos == 98) {
                        metaltype = 23.5;
                        mozweightshow.setText("23.5");
                    }
                    if (pos == 99) {
                        metaltype = 25.4;
                        mozweightshow.setText("25.4");
                    }
                    if (pos == 100) {
                        metaltype = 27.2;
                        mozweightshow.setText("27.2");
                    }
                    if (pos == 101) {
                        metaltype = 29.0;
                        mozweightshow.setText("29.0");
                    }
                    if (pos == 102) {
                        metaltype = 30.8;
                        mozweightshow.setText("30.8");
                    }
                    if (pos == 103) {
                        metaltype = 19.3;
                        mozweightshow.setText("19.3");
                    }
                    if (pos == 104) {
                        metaltype = 21.4;
                        mozweightshow.setText("21.4");
                    }
                    if (pos == 105) {
                        metaltype = 23.4;
                        mozweightshow.setText("23.4");
                    }
                    if (pos == 106) {
                        metaltype = 25.4;
                        mozweightshow.setText("25.4");
                    }
                    if (pos == 107) {
                        metaltype = 27.5;
                        mozweightshow.setText("27.5");
                    }
                    if (pos == 108) {
                        metaltype = 29.4;
                        mozweightshow.setText("29.4");
                    }
                    if (pos == 109) {
                        metaltype = 31.4;
                        mozweightshow.setText("31.4");
                    }
                    if (pos == 110) {
                        metaltype = 33.3;
                        mozweightshow.setText("33.3");
                    }
                    if (pos == 111) {
                        metaltype = 23.0;
                        mozweightshow.setText("23.0");
                    }
                    if (pos == 112) {
                        metaltype = 27.3;
                        mozweightshow.setText("27.3");
                    }
                    if (pos == 113) {
                        metaltype = 29.5;
                        mozweightshow.setText("29.5");
                    }
                    if (pos == 114) {
                        metaltype = 31.6;
                        mozweightshow.setText("31.6");
                    }
                    if (pos == 115) {
                        metaltype = 33.8;
                        mozweightshow.setText("33.8");
                    }
                    if (pos == 116) {
                        metaltype = 35.9;
                        mozweightshow.setText("35.9");
                    }
                    if (pos == 117) {
                        metaltype = 40.1;
                        mozweightshow.setText("40.1");
                    }
                    if (pos == 118) {
                        metaltype = 44.2;
                        mozweightshow.setText("44.2");
                    }
                    if (pos == 119) {
                        metaltype = 33.9;
                        mozweightshow.setText("33.9");
                    }
                    if (pos == 120) {
                        metaltype = 36.2;
                        mozweightshow.setText("36.2");
                    }
                    if (pos == 121) {
                        metaltype = 38.4;
                        mozweightshow.setText("38.4");
                    }
                    if (pos == 122) {
                        metaltype = 40.7;
                        mozweightshow.setText("40.7");
                    }
                    if (pos == 123) {
                        metaltype = 42.9;
                        mozweightshow.setText("42.9");
                    }
                    if (pos == 124) {
                        metaltype = 45.1;
                        mozweightshow.setText("45.1");
                    }
                    if (pos == 125) {
                        metaltype = 35.7;
                        mozweightshow.setText("35.7");
                    }
                    if (pos == 126) {
                        metaltype = 38.3;
                        mozweightshow.setText("38.3");
                    }
                    if (pos == 127) {
                        metaltype = 40.9;
                        mozweightshow.setText("40.9");
                    }
                    if (pos == 128) {
                        metaltype = 43.5;
                        mozweightshow.setText("43.5");
                    }
                    if (pos == 129) {
                        metaltype = 46.0;
                        mozweightshow.setText("46.0");
                    }
                    if (pos == 130) {
                        metaltype = 48.6;
                        mozweightshow.setText("48.6");
                    }
                    if (pos == 131) {
                        metaltype = 51.1;
                        mozweightshow.setText("51.1");
                    }
                    if (pos == 132) {
                        metaltype = 53.7;
                        mozweightshow.setText("53.7");
                    }
                    if (pos == 133) {
                        metaltype = 39.8;
                        mozweightshow.setText("39.8");
                    }
                    if (pos == 134) {
                        metaltype = 45.6;
                        mozweightshow.setText("45.6");
                    }
                    if (pos == 135) {
                        metaltype = 48.5;
                        mozweightshow.setText("48.5");
                    }
                    if (pos == 136) {
                        metaltype = 51.4;
                        mozweightshow.setText("51.4");
                    }
                    if (pos == 137) {
                        metaltype = 54.2;
                        mozweightshow.setText("54.2");
                    }
                    if (pos == 138) {
                        metaltype = 57.1;
                        mozweightshow.setText("57.1");
                    }
                    if (pos == 139) {
                        metaltype = 59.9;
                        mozweightshow.setText("59.9");
                    }
                    if (pos == 140) {
                        metaltype = 62.8;
                        mozweightshow.setText("62.8");
                    }
                    if (pos == 141) {
                        metaltype = 65.6;
                        mozweightshow.setText("65.6");
                    }
                    if (pos == 142) {
                        metaltype = 68.3;
                        mozweightshow.setText("68.3");
                    }
                    if (pos == 143) {
                        metaltype = 71.1;
                        mozweightshow.setText("71.1");
                    }
                    if (pos == 144) {
                        metaltype = 73.9;
                        mozweightshow.setText("73.9");
                    }
                    if (pos == 145) {
                        metaltype = 76.6;
                        mozweightshow.setText("76.6");
                    }
                    if (pos == 146) {
                        metaltype = 82.0;
                        mozweightshow.setText("82.0");
                    }
                    if (pos == 147) {
                        metaltype = 64.4;
                        mozweightshow.setText("64.4");
                    }
                    if (pos == 148) {
                        metaltype = 68.1;
                        mozweightshow.setText("68.1");
                    }
                    if (pos == 149) {
                        metaltype = 71.7;
                        mozweightshow.setText("71.7");
                    }
                    if (pos == 150) {
                        metaltype = 75.3;
                        mozweightshow.setText("75.3");
                    }
                    if (pos == 151) {
                        metaltype = 78.9;
                        mozweightshow.setText("78.9");
                    }
                    if (pos == 152) {
                        metaltype = 82.5;
                        mozweightshow.setText("82.5");
                    }
                    if (pos == 153) {
                        metaltype = 86.1;
                        mozweightshow.setText("86.1");
                    }
                    if (pos == 154) {
                        metaltype = 89.7;
                        mozweightshow.setText("89.7");
                    }
                    if (pos == 155) {
                        metaltype = 93.2;
                        mozweightshow.setText("93.2");
                    }
                    if (pos == 156) {
                        metaltype = 96.7;
                        mozweightshow.setText("96.7");
                    }
                    if (pos == 157) {
                        metaltype = 101.0;
                        mozweightshow.setText("101.0");
                    }
                    if (pos == 158) {
                        metaltype = 104.0;
                        mozweightshow.setText("104.0");
                    }
                    if (pos == 159) {
                        metaltype = 107.0;
                        mozweightshow.setText("107.0");
                    }
                    if (pos == 160) {
                        metaltype = 111.0;
                        mozweightshow.setText("111.0");
                    }
                    if (pos == 161) {
                        metaltype = 114.0;
                        mozweightshow.setText("114.0");
                    }
                    if (pos == 162) {
                        metaltype = 118.0;
                        mozweightshow.setText("118.0");
                    }
                    if (pos == 163) {
                        metaltype = 121.0;
                        mozweightshow.setText("121.0");
                    }
                    if (pos == 164) {
                        metaltype = 124.0;
                        mozweightshow.setText("124.0");
                    }
                    if (pos == 165) {
                        metaltype = 128.0;
                        mozweightshow.setText("128.0");
                    }

                    if (pos == 166) {
                        metaltype = 112.0;
                        mozweightshow.setText("112.0");
                    }
                    if (pos == 167) {
                        metaltype = 116.0;
                        mozweightshow.setText("116.0");
                    }
                    if (pos == 168) {
                        metaltype = 121.0;
                        mozweightshow.setText("121.0");
                    }
                    if (pos == 169) {
                        metaltype = 125.0;
                        mozweightshow.setText("125.0");
                    }
                    if (pos == 170) {
                        metaltype = 129.0;
                        mozweightshow.setText("129.0");
                    }
                    if (pos == 171) {
                        metaltype = 133.0;
                        mozweightshow.setText("133.0");
                    }
                    if (pos == 172) {
                        metaltype = 138.0;
                        mozweightshow.setText("138.0");
                    }
                    if (pos == 173) {
                        metaltype = 142.0;
                        mozweightshow.setText("142.0");
                    }
                    if (pos == 174) {
                        metaltype = 146.0;
                        mozweightshow.setText("146.0");
                    }
                    if (pos == 175) {
                        metaltype = 150.0;
                        mozweightshow.setText("150.0");
                    }
                    if (pos == 176) {
                        metaltype = 154.0;
                        mozweightshow.setText("154.0");
                    }

                }else if (standardby == 7) {
            // standardby 7, list adapter6: positions 0 to 27 have figures. Label texts here are
            // padded to two decimals, so 11.1 shows as 11.10.
            if (pos == 0) {
                metaltype = 8.77;
                mozweightshow.setText("8.77");
            }
            if (pos == 1) {
                metaltype = 9.94;
                mozweightshow.setText("9.94");
            }
            if (pos == 2) {
                metaltype = 11.1;
                mozweightshow.setText("11.10");
            }
            if (pos == 3) {
                metaltype = 12.3;
                mozweightshow.setText("12.30");
            }
            if (pos == 4) {
                metaltype = 14.5;
                mozweightshow.setText("14.50");
            }
            if (pos == 5) {
                metaltype = 13.4;
                mozweightshow.setText("13.40");
            }
            if (pos == 6) {
                metaltype = 15.9;
                mozweightshow.setText("15.90");
            }
            if (pos == 7) {
                metaltype = 12.2;
                mozweightshow.setText("12.20");
            }
            if (pos == 8) {
                metaltype = 15.0;
                mozweightshow.setText("15.00");
            }
            if (pos == 9) {
                metaltype = 17.8;
                mozweightshow.setText("17.80");
            }
            if (pos == 10) {
                metaltype = 16.6;
                mozweightshow.setText("16.60");
            }
            if (pos == 11) {
                metaltype = 19.7;
                mozweightshow.setText("19.70");
            }
            if (pos == 12) {
                metaltype = 22.8;
                mozweightshow.setText("22.80");
            }
            if (pos == 13) {
                metaltype = 14.0;
                mozweightshow.setText("14.00");
            }
            if (pos == 14) {
                metaltype = 17.4;
                mozweightshow.setText("17.40");
            }
            if (pos == 15) {
                metaltype = 20.6;
                mozweightshow.setText("20.60");
            }
            if (pos == 16) {
                metaltype = 23.8;
                mozweightshow.setText("23.80");
            }
            if (pos == 17) {
                metaltype = 18.2;
                mozweightshow.setText("18.20");
            }
            if (pos == 18) {
                metaltype = 19.9;
                mozweightshow.setText("19.90");
            }
            if (pos == 19) {
                metaltype = 21.6;
                mozweightshow.setText("21.60");
            }
            if (pos == 20) {
                metaltype = 19.0;
                mozweightshow.setText("19.00");
            }
            if (pos == 21) {
                metaltype = 22.5;
                mozweightshow.setText("22.50");
            }
            if (pos == 22) {
                metaltype = 26.1;
                mozweightshow.setText("26.10");
            }
            if (pos == 23) {
                metaltype = 23.0;
                mozweightshow.setText("23.00");
            }
            if (pos == 24) {
                metaltype = 27.3;
                mozweightshow.setText("27.30");
            }
            if (pos == 25) {
                metaltype = 31.6;
                mozweightshow.setText("31.60");
            }
            if (pos == 26) {
                metaltype = 33.7;
                mozweightshow.setText("33.70");
            }
            if (pos == 27) {
                metaltype = 35.9;
                mozweightshow.setText("35.90");
            }

        }


                // The row's display text becomes tur_tv, which the table methods use as the
                // history input line in place of typed sizes.
                tur_tv = spinner5.getSelectedItem().toString();


            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

//// kilogram spinner save last value
        final Spinner spinner97 = findViewById(R.id.spinneragirlik);

        spinner97.setGravity(Gravity.CENTER);
        // Disabled so that only code changes it: the section-unit listener selects 0 for metric or
        // 1 for imperial.
        spinner97.setEnabled(false);
        // kgpndmetrics supplies the two entries; the listener treats 0 as kg with metres and 1 as
        // lb with feet.
        final ArrayAdapter<CharSequence> spinner9adapter = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        spinner9adapter.setDropDownViewResource(R.layout.metal_slay);
        spinner97.setAdapter(spinner9adapter);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        // last_val6 is restored before the listener is attached, so the initial callback sets
        // kgkatagirlik and the labels for the saved choice.
        spinner97.setSelection(id);
        // kgkatagirlik is the factor byweight applies to the entered weight: 1 for the first entry
        // and 1.48816273 for the second.
        spinner97.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;
            // Each selection saves last_val6 and sets kgkatagirlik plus the length and weight
            // result labels. No toast is shown from this spinner.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
                                       long id) {

                // save selected item to SharedPreferences
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", pos);
                editor.apply();


                // kg in, metres out: byweight's division already yields metres from a kg weight,
                // so the factor is 1.
                if (pos == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);


                }
                if (pos == 1) {
                    // The result labels switch to ft and lb. byweight and ozeltur_byweight
                    // multiply the typed weight by this factor before dividing.
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                }

                // Both passes set identical values, so the startup flag separates the calls
                // without changing the outcome.
                if(isSpinnerInitial)
                {
                    isSpinnerInitial=false;
                }else {

                    if (pos == 0) {

                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);


                    }
                    if (pos == 1) {

                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);


                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Display the selected metal
        // If SP is empty than set metal as Steel
        // If there is value take data from SP

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String selected_metal;
        // A missing key, as on a first run, shows the steel name from resources.
        selected_metal = prefs.getString("selected_metal", null);
        if(selected_metal == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String selected_metal_dens;
        // With no stored density, the figure is steel's 7.85, held as 0.00785 kg/cm³.
        selected_metal_dens = prefs.getString("selected_metal_dens", null);
        if(selected_metal_dens == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // The stored text is the g/cm³ figure saved from the metal list. Dividing by 1000
            // gives the kg/cm³ that bylenght and byweight need, so 2.7 becomes 0.0027.
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000d;

            // val_xcheck is 1 when the picked metal row had id 1, and a missing key also counts as
            // 1. Only then are the standard spinner, and with it the table modes, reachable.
            int condition_xcheck = prefs.getInt("val_xcheck", 1);
            if(condition_xcheck ==1 ) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            }else {
                mstandardspinlayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Loads one banner. The size is set before loadAd, which the ads library requires.
     */
    private void loadBanner() {
        // Build the ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Ad width follows the screen width in dp
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the screen's pixel width and density.
        display.getMetrics(outMetrics);

        // Pixels over density gives dp: 1080 px at density 2.625 is 411.4, and the int cast keeps
        // 411.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // An anchored adaptive banner for that width in the current orientation; the library
        // chooses the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Call straight through to the superclass; no state is saved here.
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
     * Closes mHelper and destroys the banner before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Finishes the activity directly instead of running the default back handling.
     */
    public void onBackPressed() {
        finish();
    }



    ////////////////////// Metal dialog table
    //ADD METAL BUTTON TAKE FROM PRIVATE
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new metal list dialog is built on each click.
            showMetalDbDialog();
        }
    };



    ///////////////////////////////////////////////Metal Table Listing//////////////////////////////////////////////
    public void showMetalDbDialog() {

        // Each call builds a new translucent dialog. window4 is taken before setContentView but is
        // only searched afterwards, so it finds the inflated list.
        final Dialog metal_dialog = new Dialog(Angle_eu.this, R.style.translucentDialog);
        final Window window4 = metal_dialog.getWindow();
        // The no-title feature has to be requested before setContentView adds content.
        metal_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        metal_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A light 0.2 dim behind the transparent dialog background.
        metal_dialog.getWindow().setDimAmount(.2f);

        metal_dialog.setContentView(R.layout.metal_dialog_metal_db);
        // Three parallel lists, one entry per row at the same index, so a clicked position maps to
        // that row's id, name and density.
        ArrayList<String> arr_id = new ArrayList<String>();
        ArrayList<String> arr_fname = new ArrayList<String>();
        ArrayList<String> arr_lname = new ArrayList<String>();
        ListView lstItems = (ListView) window4.findViewById(R.id.List);

        // The query reads the user table through mHelper. LIMIT 0, 50 takes at most the first 50
        // rows, so any rows past that never appear.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        arr_id.clear();
        arr_fname.clear();
        arr_lname.clear();

        // An empty table leaves moveToFirst false, and the dialog opens with an empty list.
        if (cur.moveToFirst()) {
            do {
                // Values are read by column name, so the table needs id, fname and lname columns.
                // Each is read as a string, including id and the density.
                arr_id.add(cur.getString(cur.getColumnIndex("id")));
                arr_fname.add(cur.getString(cur.getColumnIndex("fname")));
                arr_lname.add(cur.getString(cur.getColumnIndex("lname")));

            } while (cur.moveToNext());
        }
        // MetalAdapter2 receives the three lists for drawing the rows.
        MetalAdapter2 ca2 = new MetalAdapter2(this, arr_id, arr_fname, arr_lname);
        lstItems.setAdapter(ca2);

        // The cursor can be closed here because every value was copied into the lists above.
        cur.close();

        // Picking a row applies that metal: its name and density go on screen, into metaltype and
        // into preferences, and the screen returns to typed-dimension mode.
        lstItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                mmetalshow.setText(arr_fname.get(position));
                // lname holds the density in g/cm³ as text; 7.85 becomes 0.00785 kg/cm³, the unit
                // bylenght and byweight use.
                metaltype =  Double.parseDouble(arr_lname.get(position)) / 1000d;

                // The label shows lname unscaled, in g/cm³.
                mozweightshow.setText(arr_lname.get(position));


                // Only the row whose id is the string 1 keeps the standard spinner visible; xcheck
                // records the outcome as 1 or 2.
                if (arr_id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;

                }else {

                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;

                }



                // apply writes in the background. The next onCreate reads these three keys to show
                // the same metal, density and spinner visibility.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", arr_fname.get(position));
                editor.putString("selected_metal_dens", arr_lname.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                // The screen returns to typed dimensions, where the new density is used: dimension
                // rows shown, type row hidden, standardby 1 and the gr/cm³ label.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                Spinner spinnerstandard = findViewById(R.id.spinner_standard);
                spinnerstandard.setSelection(0);
                mgrcm_lbft_tv.setText((CharSequence) "gr/cm³");

                // Closes the dialog once the new metal is applied and saved.
                metal_dialog.dismiss();

            }

        });


        // Shown last, once the list and the click listener are in place.
        metal_dialog.show();

    }///////////////////////////////////////////////Metal Table Listing//////////////////////////////////////////////

    ////////////////////////////////////////  Density change dialog //////////////////////////////////////////////
    public void showDensityDialog() {

        // A plain dialog built on each call, with an OK and a Cancel button from
        // metal_density_change_dialog.
        final Dialog dialog = new Dialog(Angle_eu.this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        final TextView txtTitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        Button button = (Button) window.findViewById(R.id.dialog_positive);
        button.setText(R.string.btn_ok);

        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The dialog closes before the text is read; the EditText still holds its text
                // after dismiss.
                dialog.dismiss();
                String myString = editDensity.getText().toString();
                // An empty entry just closes the dialog and keeps the current density. A typed
                // 7.85 becomes 0.00785, the same scale as the stored densities. In the table modes
                // the figure is kg/m, which metaltype holds as it is.
                if(myString.length() > 0)
                {
                    try {
                        metaltype =  Double.parseDouble(editDensity.getText().toString()) / (standardby == 1 ? 1000d : 1);
                        // The label shows the text as typed, not the scaled value.
                        mozweightshow.setText(myString);
                    } catch (NumberFormatException e) {
                        // Text that fails to parse, such as 7,85 or a lone dot, keeps the previous
                        // density and shows the error toast.
                        Toast.makeText(Angle_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });


        Button button2 = (Button) window.findViewById(R.id.dialog_negative);
        button2.setText(R.string.btn_cancel);

        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Cancel leaves metaltype and the label as they were.
                dialog.dismiss();

            }


        });

        dialog.show();

    }



    /**
     * A listener built with the activity and attached in onCreate to the tbrtrial layout; each
     * click opens a fresh density dialog.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };
//    ===========================================Tablerow Function 1	Uzunluk basinda agirlik====================
    public void bylenght() {
        // Any text that Double.parseDouble rejects lands in the catch at the end, which shows the
        // error toast. The results of an earlier calculation stay on screen.
        try {
            // Sizes and length are numbers in the chosen units. agirlik1 and agirlik2 are the
            // weights of the two legs of one piece.
            double eneinc1 = 0d, yukseklik1 = 0d, kalinlik1 = 0d;
            double agirlik1 = 0d, boylength = 0d, tamtoplamagirlik1 = 0d;
            double agirlik2 = 0d;
            // The quantity defaults to one piece when madet is empty.
            double adet1 = 1d;
            // toplamadetfiyat1 is the cost, and tamtoplamagirlikadetli1 the weight of all pieces.
            double toplamadetfiyat1 = 0d, tamtoplamagirlikadetli1 = 0d;

            // 0 control if the Length is empty
            if (mualine.getText().length() == 0) {
                // Fields are checked in the order A, B, T, length. The first empty one gets an
                // error mark and the soft keyboard is toggled, and nothing is calculated.
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard: it opens when hidden and closes when
                // showing.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // 0 means is Not empty
                eneinc1 = Double.parseDouble(mualine.getText().toString());    // Alike
                // B is read as typed. The second-leg formula subtracts T from it, so a B smaller
                // than T makes that leg negative.
                yukseklik1 = Double.parseDouble(mubline.getText().toString());    // Blike
                kalinlik1 = Double.parseDouble(mutline.getText().toString());    // Tlike
                boylength = Double.parseDouble(mulline.getText().toString());    // Lenght

                // The first leg is a full rectangle, A × T, times the length. atype appears twice
                // for the two section sizes and ltype once for the length, giving cm³; metaltype
                // turns that into kg and kgkat into lb. For 50 × 50 × 5 mm, 6000 mm, steel: 50 × 5
                // × 6000 × 0.1 × 0.1 × 0.1 × 0.00785 = 11.775 kg.
                agirlik1 = (eneinc1 * kalinlik1 * boylength * atype * atype * ltype * metaltype * kgkat);
                // The second leg leaves out the corner already counted: (B − T) × T. Same example:
                // (5 − 0.5) × 0.5 × 6000 × 0.1 × 0.00785 = 10.5975 kg, so one piece weighs 22.3725
                // kg, shown as 22.37.
                agirlik2 = ((yukseklik1 * atype - kalinlik1 * atype) * kalinlik1 * atype * boylength * ltype * metaltype * kgkat);
                /// int check if Edit Text is Empty
                int value1 = madet.getText().toString().trim().length() <= 0 ? 1 : 0;  // 0 is Not empty
                // value1 and value2 are 1 when quantity or price is empty after trimming. The
                // branches below cover quantity only, price only, both, and neither.
                int value2 = medtkgfiyat.getText().toString().trim().length() <= 0 ? 1 : 0; // 1 is EMPTY

                // Entered when at least one of quantity and price is given.
                if (value1 == 0 || value2 == 0) {
                    // Quantity without price: the per-piece and total weight lines show, and the
                    // price line hides.
                    if (value1 == 0 && value2 == 1) {   // ADET IS NOT EMPTY
                        // Adet Is NOT empty
                        adet1 = Double.parseDouble(madet.getText().toString());
                        tamtoplamagirlik1 = (agirlik1 + agirlik2);
                        // Four pieces of the example give 22.3725 × 4 = 89.49 kg.
                        tamtoplamagirlikadetli1 = tamtoplamagirlik1 * adet1;
                        // ADET Olcumu
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);
                        // DecimalFormat uses the default locale's symbols, so the decimal mark may
                        // be a comma.
                        muresult.setText(new DecimalFormat("0.00").format(tamtoplamagirlik1)); // normal
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(tamtoplamagirlikadetli1));
                        // The three-decimal copy appears only while the result area is held down.
                        muresult2.setText(new DecimalFormat("0.000").format(tamtoplamagirlik1)); // NY
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(tamtoplamagirlikadetli1));

                        /////////////////////////////////////
                        // valid Variables
                        valid_name = getString(R.string.angle);
                        // valid_date takes the screen-open time here; runsave replaces it before
                        // writing.
                        valid_date = formatted;
                        // Records the inputs as typed, plus unit names. uzunlukbirimi_captv
                        // follows the section unit spinner. uzunlukbirimi_lenghttv
                        // follows the length spinner.
                        valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        // The history keeps a piece-weight line and a total line that names the
                        // piece count; valid_sonuc stays empty without a price.
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(tamtoplamagirlik1) + " " + agirlikbirimi_tv;
                        // The quantity is embedded exactly as typed, e.g. 4 pcs.
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(tamtoplamagirlikadetli1) + " " + agirlikbirimi_tv;
                        valid_sonuc = "";

                    } else if (value1 == 1 && value2 == 0) {  // AMOUNT IS NOT EMPTY -- NO QTY
                        // Amount is Not Empty

                        double amonut_price = 0;

                        adet1 = 1;
                        // The price is per weight unit, kg or lb, since kgkat has already put the
                        // weight in that unit.
                        amonut_price = Double.parseDouble(medtkgfiyat.getText().toString());
                        tamtoplamagirlik1 = (agirlik1 + agirlik2);
                        // Cost of one piece: 22.3725 kg at 4 per kg gives 89.49.
                        toplamadetfiyat1 = tamtoplamagirlik1 * amonut_price;
                        // ADET Olcumu
                        mresultline1.setVisibility(View.VISIBLE);
                        // Without a quantity the total line hides and the price line shows.
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);
                        muresult.setText(new DecimalFormat("0.00").format(tamtoplamagirlik1)); // normal
                        muresult2.setText(new DecimalFormat("0.000").format(tamtoplamagirlik1)); // NY
                        // ###,###.## groups thousands and drops trailing zeros: 1234.5 shows as
                        // 1,234.5.
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(toplamadetfiyat1));

                        /////////////////////////////////////
                        // valid Variables
                        valid_name = getString(R.string.angle);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        // With no total, the piece weight moves to the second detail slot and the
                        // first stays empty.
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(tamtoplamagirlik1) + " " + agirlikbirimi_tv;
                        // The cost line carries no currency unit, only the grouped number.
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(toplamadetfiyat1);

                    } else {  // EVERYTNING IS FULL  all of the data is full
                        double amonut_price = 0;

                        adet1 = Double.parseDouble(madet.getText().toString());
                        amonut_price = Double.parseDouble(medtkgfiyat.getText().toString());
                        tamtoplamagirlik1 = (agirlik1 + agirlik2);
                        // Weight of all pieces, which the price then multiplies.
                        tamtoplamagirlikadetli1 = tamtoplamagirlik1 * adet1;
                        // The cost covers all pieces: four pieces of the example, 89.49 kg, at 2
                        // per kg cost 178.98.
                        toplamadetfiyat1 = tamtoplamagirlikadetli1 * amonut_price;
                        // ADET Olcumu
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        // All three result lines show.
                        mresultline3.setVisibility(View.VISIBLE);
                        muresult.setText(new DecimalFormat("0.00").format(tamtoplamagirlik1)); // normal
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(tamtoplamagirlikadetli1));
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(toplamadetfiyat1));
                        muresult2.setText(new DecimalFormat("0.000").format(tamtoplamagirlik1)); // NY
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(tamtoplamagirlikadetli1));


                        /////////////////////////////////////
                        // valid Variables
                        valid_name = getString(R.string.angle);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(tamtoplamagirlik1) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(tamtoplamagirlikadetli1) +  " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(toplamadetfiyat1);
                    }

                } else {   // ORJINAL PLAIN WITH OUT ANYTHING
                    // ADET Olcumu
                    tamtoplamagirlik1 = (agirlik1 + agirlik2);

                    // Neither quantity nor price: only the per-piece line shows.
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(tamtoplamagirlik1)); // normal
                    muresult2.setText(new DecimalFormat("0.000").format(tamtoplamagirlik1)); // NY

                    /////////////////////////////////////////
                    // valid Variables
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(tamtoplamagirlik1) + " " + agirlikbirimi_tv;
                    // No cost and no total, so the closing slot is empty.
                    valid_sonuc = "";

                }


                //hide the keyboard to see the results
                try {
                    // getCurrentFocus returns null when no view has focus. The exception that
                    // follows is caught and ignored, so the shown results stand.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Covers every parse in the branches above. Each branch parses before writing results,
            // so a failure leaves the earlier results on screen.
            Toast.makeText(Angle_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }


///////////////////////////////////////// weight per lenght calculation END /////////////////////
    ///////////////////////////////////////// weight per lenght calculation  Basinda uzunluk/////////////////////
    public void byweight() {
        // Only A and the weight are checked for emptiness. An empty B or T makes parseDouble
        // throw, and the catch below shows the error toast instead of a field error.
        try {
            // Only A, B and T feed the area; the length field of by-length mode is not read.
            double eneinc1 = 0d, yukseklik1 = 0d, kalinlik1 = 0d;
            double adet1 = 1d;

            // totalweight is the typed weight, sonuc2 the length of one piece, and totallenght
            // that length times the quantity.
            double totalweight = 0;
            double omcut = 0;
            double sonuc2 = 0;
            double totallenght = 0;

            // 0 control if the Length is empty
            if (mualine.getText().length() == 0) {
                // An empty A gets the error mark and the keyboard toggle, and nothing is
                // calculated.
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                // The weight check trims, so spaces alone count as empty.
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // 0 means is Not empty
                eneinc1 = Double.parseDouble(mualine.getText().toString());    // Alike
                yukseklik1 = Double.parseDouble(mubline.getText().toString());    // Blike
                totalweight = Double.parseDouble(magirlik.getText().toString());    //  weight is supposed unit of KILOGRAM [KG] - should be KGLBTON
                kalinlik1 = Double.parseDouble(mutline.getText().toString());    // Tlike

                // cross-section area of the angle
                omcut = (eneinc1 * atype * kalinlik1 * atype) + (yukseklik1 * atype - kalinlik1 * atype) * kalinlik1 * atype;

                // Weight over density times area gives centimetres, and /100 gives metres. The 50
                // × 50 × 5 mm example has 2.5 + 2.25 = 4.75 cm², so 22.3725 kg of steel gives
                // 22.3725 / (0.00785 × 4.75) / 100 = 6.00 m. A zero area or density yields an
                // infinite or NaN result rather than an exception.
                sonuc2 = totalweight * kgkatagirlik / (metaltype * omcut) / 100.0;

                /// int check if Edit Text is Empty
                int value1 = madet.getText().toString().trim().length() <= 0 ? 1 : 0;  // 1 is EMPTY

                // With a quantity the total length line shows as well.
                if (value1 == 0) {   // ADET IS NOT EMPTY
                    ///// Adet var !!!
                    /// uc sonuc olacak [ADET - BEY IS COST ]
                    adet1 = Double.parseDouble(madet.getText().toString());
                    // Length per piece times count: 6.00 m for 3 pieces gives 18.00.
                    totallenght = sonuc2 * adet1;
                    // Both views are made visible explicitly because the no-quantity branch below
                    // hides the total view.
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(sonuc2)); // normal
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totallenght));
                    // In this method the held view uses the same two decimals as the normal one.
                    muresult2.setText(new DecimalFormat("0.00").format(sonuc2)); // NY
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(totallenght));

                    ////////////////////////////////////////////////////////////////////
                    // valid Variables
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    // The history name adds the by-weight string to the angle name.
                    valid_date = formatted;
                    // The weight unit in the history comes from agirlikbirimi_tv, which follows
                    // the section-unit spinner.
                    valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The unit label comes from mtextresultle1, which the weight spinner
                    // listener sets to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonuc2) + mtextresultle1.getText().toString();
                    // The total length line uses the same unit text as the per-piece line.
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totallenght) + mtextresultle1.getText().toString();

                } else {   // sadece basit metre fonksiyonu [ ADET yok - bey is NO COST ]
                    // ADET Olcumu
                    muresult.setVisibility(View.VISIBLE);
                    // No quantity: the total view and its line are hidden, leaving one length
                    // line.
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc2)); // normal
                    muresult2.setText(new DecimalFormat("0.00").format(sonuc2)); // NY


                    ///////////////////////////////////////////////
                    // valid Variables
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =  getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonuc2) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                }


                //hide the keyboard to see the results
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Angle_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }
///////////////////Enter to history database ///////
    public void runsave(View v) {
        // An empty main result means nothing has been calculated since the last mode or standard
        // change, so nothing is stored and the hesapyap toast shows instead.
        if (muresult.getText().toString().trim().length() > 0) {

            // Stamps the record with the save time rather than the screen-open time.
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());

            // The Contact slots are reused. valid_date holds the time, valid_inputs the input
            // line, valid_detay and valid_detay2 the weight or length lines, and valid_sonuc the
            // cost or total length.
            Contact contact2 = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            // Hands the six strings to dbHandler.Add_Contact. The valid_* fields are not cleared,
            // so a second save passes the same figures again.
            dbHandler.Add_Contact(contact2);

            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();

        }

    }
//////////////////Share to Results////
    public void runshare(View v) {
        // Same empty-result check as runsave. The text is built from the valid_* fields of the
        // last calculation.
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator, a newline on Android, puts a blank line between the
            // parts.
            String endLine = System.getProperty("line.separator");

            // The lines run: name with time, input line, valid_detay, valid_detay2, valid_sonuc.
            String valid_name_r = valid_name + " - " + valid_date;

            // An implicit ACTION_SEND intent carrying plain text; the user picks the receiving
            // app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // After the result lines comes a fixed promotional footer, the same on every share.
            sendIntent.putExtra(Intent.EXTRA_TEXT, endLine + endLine + valid_name_r + endLine
                    + endLine + valid_inputs + endLine + endLine + valid_detay + endLine + endLine + valid_detay2 + endLine + endLine + valid_sonuc + endLine + endLine+"\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  👇👇👇👇👇👇  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");

            sendIntent.setType("text/plain");
            // The app name goes in EXTRA_SUBJECT.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            try {
                // The chooser asks for a target each time. If no activity can take the intent, the
                // catch shows a toast instead.
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();

        }

}

    /**
     * Weight from length for a table profile. The piece weight is metaltype in kg/m times the
     * length, so the section sizes and the metal density play no part.
     */
    public void ozeltur_bylenght() {

        // Only the length is required. A quantity or price that does not parse reaches the catch
        // below.
        try {
            double boylength = 0d;
            double adet1 = 1;
            // omcut here is the piece weight, not an area.
            double omcut = 0;
            double totallenght = 0; // BEY ADET IS HERE
            // amonut_price ends as the total cost, or stays 0 without a price.
            double amonut_price = 0;


            // amount still belongs to the thickness, because some materials ARE DIFFERENT DENSITY EVEN SAME THICKNESS

// 0 control if the Length is empty
            if (mulline.getText().length() == 0) {
                // An empty length gets the error mark and the keyboard toggle. This check does not
                // trim, so spaces alone reach parseDouble and the catch.
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // 0 means is Not empty
                boylength = Double.parseDouble(mulline.getText().toString());    // Lenght

                // In table mode metaltype holds the listed weight in kg per metre, so only the
                // length is converted: ltype brings it to cm and /100 to metres. For 4.57 kg/m
                // over 6000 mm: 4.57 × 6000 × 0.1 / 100 = 27.42. kgkat gives lb when the units are
                // imperial.
                omcut = metaltype * boylength * ltype/100 * kgkat;

                /// int check if Edit Text is Empty
                int value1 = madet.getText().toString().trim().length() <= 0 ? 1 : 0;
                // As in bylenght, 1 marks an empty quantity or price after trimming.
                int value2 = medtkgfiyat.getText().toString().trim().length() <= 0 ? 1 : 0;


                // A price without a quantity falls to the last branch, which applies it to one
                // piece.
                if (value1 == 0 && value2 == 1) {   // ADET IS NOT EMPTY & NOT EURO

                    // Quantity without price: the per-piece and total lines show, and the price
                    // line hides.
                    adet1 = Double.parseDouble(madet.getText().toString());
                    // totallenght holds the piece weight times the count: 27.42 × 3 = 82.26.
                    totallenght = omcut * adet1;
                    // ADET Olcumu
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    // #.00 writes no digit before the point for values under 1, so 0.5 shows as
                    // .50, while the 0.00 patterns in bylenght show 0.50.
                    muresult.setText(new DecimalFormat("#.00").format(omcut)); // normal
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totallenght));
                    // #.000 for the held view: three decimals, again with no leading zero under 1.
                    muresult2.setText(new DecimalFormat("#.000").format(omcut)); // NY
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totallenght));

                    ////////////////////////////////////////////
                    // valid Variables
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    // In table modes, valid_inputs carries the selected profile name from the type
                    // spinner instead of typed dimensions.
                    valid_inputs = tur_tv;
                    // The weight lines use agirlikbirimi_tv, set by the section-unit spinner along
                    // with kgkat.
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(omcut) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(totallenght) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";


                } else if (value1 == 0 && value2 == 0) { // EVERYTING IS FULL
                    double amonut_price_local;

                    adet1 = Double.parseDouble(madet.getText().toString());
                    // The price is per weight unit; the cost is that price times the total weight
                    // of all pieces.
                    amonut_price_local = Double.parseDouble(medtkgfiyat.getText().toString());
                    ///////////////////////////////////
                    totallenght = omcut * adet1;
                    // At 2 per kg, the 82.26 kg total costs 164.52.
                    amonut_price = amonut_price_local * totallenght;
                    // ADET Olcumu
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    // All three result lines show.
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(omcut)); // normal
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totallenght));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(amonut_price));
                    muresult2.setText(new DecimalFormat("#.000").format(omcut)); // NY
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totallenght));


                    // valid Variables
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(omcut) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(totallenght) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(amonut_price);


                } else { // NO QTY GIVEN
                    // ADET Olcumu
                    mresultline1.setVisibility(View.VISIBLE);
                    // Reached with no quantity, whether or not a price was typed.
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(omcut)); // normal
                    muresult2.setText(new DecimalFormat("#.000").format(omcut)); // NY


                    ////////////////////////////////////////////
                    // valid Variables
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    // valid_detay stays empty and the piece weight sits in the second slot, as in
                    // bylenght's single-piece branches.
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(omcut) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // The price line and cost entry appear only when a price was typed.
                    if (value2 == 0) {
                        // Cost for one piece: 27.42 kg at 2 per kg is 54.84.
                        amonut_price = omcut * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(amonut_price));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(amonut_price);
                    }

                }


                //hide the keyboard to see the results
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Angle_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }
///////////////////////////////////////////////////////// weight per lenght calculation END ///////////////////////
    public void ozeltur_byweight() {


        // Length from weight for a table profile. Only the weight is required; a quantity or
        // weight that does not parse reaches the catch below.
        try {
            double adet1 = 1;
            double totalweight = 0;
            // omcut here is the length of one piece, in metres or ft.
            double omcut = 0;
            double totallenght = 0; // BEY ADET IS HERE

                // 0 control if the weight is empty
                if (magirlik.getText().toString().trim().length() <= 0) {
                    // An empty weight, after trimming, gets the error mark and the keyboard
                    // toggle, and nothing is calculated.
                    magirlik.setError(getText(R.string.hata));
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    // 0 means is Not empty
                    totalweight = Double.parseDouble(magirlik.getText().toString());    //  weight is supposed unit of KILOGRAM [KG] - should be KGLBTON


                    // With metaltype in kg per metre, the weight divided by it gives the length in
                    // metres: 27.42 / 4.57 = 6. kgkatagirlik turns a weight in lb into
                    // a length in ft.
                    omcut = totalweight * kgkatagirlik / (metaltype);


                    /// int check if Edit Text is Empty
                    int value1 = madet.getText().toString().trim().length() <= 0 ? 1 : 0;


                    // With a quantity, both the single and total lengths show.
                    if (value1 == 0) {   // ADET  NOT EMPTY


                        adet1 = Double.parseDouble(madet.getText().toString());
                        // 6 m per piece for 3 pieces gives 18.
                        totallenght = omcut * adet1;
                        // ADET Olcumu
                        muresult.setVisibility(View.VISIBLE);
                        // The total view is made visible again because the no-quantity branch
                        // hides it.
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);

                        // 0.## drops trailing zeros, so 6.00 shows as 6 and 6.5 as 6.5, unlike
                        // byweight's fixed two decimals.
                        muresult.setText(new DecimalFormat("0.##").format(omcut)); // normal
                        muresulttotalweight.setText(new DecimalFormat("0.##").format(totallenght));
                        muresult2.setText(new DecimalFormat("0.##").format(omcut)); // NY
                        muresulttotalweight2.setText(new DecimalFormat("0.##").format(totallenght));


                        ////////////////////////////////////////////
                        // valid Variables
                        valid_name = getString(R.string.angle) + getString(R.string.byweight);
                        valid_date = formatted;
                        // The history input line is the table row text, then the typed weight and
                        // the weight unit from the section-unit spinner.
                        valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(omcut) + mtextresultle1.getText().toString();
                        valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(totallenght) + mtextresultle1.getText().toString();


                    } else { // EVERYTING IS EMPTY
                        // ADET Olcumu
                        muresult.setVisibility(View.VISIBLE);
                        // No quantity: the total view and its line are hidden.
                        muresulttotalweight.setVisibility(View.GONE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        muresult.setText(new DecimalFormat("0.##").format(omcut)); // normal
                        muresult2.setText(new DecimalFormat("0.##").format(omcut)); // NY


                        ////////////////////////////////////////////
                        // valid Variables
                        valid_name = getString(R.string.angle) + getString(R.string.byweight);
                        valid_date = formatted;
                        valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(omcut) + mtextresultle1.getText().toString();
                        // No total length line without a quantity.
                        valid_sonuc = "";

                    }


                    //hide the keyboard to see the results
                    try {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                }
            } catch(NumberFormatException e){
                // Shows the error toast for any parse failure; figures from an earlier calculation
                // stay as they were.
                Toast.makeText(Angle_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
            }

    }


}
