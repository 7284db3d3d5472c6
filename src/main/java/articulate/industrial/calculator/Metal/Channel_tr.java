/*
 * Computes the weight of channel-section metal profiles from their dimensions or a fixed weight
 * per length, or, in reverse, the length that a typed weight corresponds to, and shows piece,
 * total and price figures. onCreate builds the screen and attaches listeners: the standard,
 * system, length-unit, weight-unit and profile spinners write unit factors and the density into
 * shared fields (atype, ltype, kgkat, kgkatagirlik, metaltype), and the radio group picks the
 * direction. The calculate button reads standardby and calculateby and dispatches to one of four
 * methods, which parse the inputs, fill the result views and leave the valid_ texts that runsave
 * and runshare use. Spinner positions and the chosen metal are kept in SharedPreferences and
 * restored on the next start.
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
import android.view.View.OnClickListener;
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
 * Every listener in onCreate is an anonymous class that reads and writes the fields below. A
 * calculation therefore uses whatever factors the most recent spinner, radio or dialog callback
 * left behind, not values recomputed at the moment the button is pressed.
 */
public class Channel_tr extends AppCompatActivity {
    /**
     * Chooses the formula family. 1 computes from the free section dimensions and a density. 2 and
     * 3 use a fixed weight per length taken by position from the adapter_upn or adapter_upe list.
     * The standard spinner sets it, and picking a metal in the database dialog forces it back to
     * 1.
     */
    int standardby = 1;
    String s1_id;
    /**
     * ltype converts the length field's unit to centimetres (mm 0.1, cm 1, m 100, inch 2.54, ft
     * 30.48, yd 91.44), and atype does the same for the section dimensions a, b, t and s.
     * metaltype is kg per cm³ in mode 1 but kg per cm of profile in modes 2 and 3, so each formula
     * multiplies it by a volume or by a length in cm.
     */
    double ltype, metaltype_stndrd, atype,l2type, metaltype;
    int id;
    int ids;
    /**
     * Set to 1 when the picked metal row has id "1" and to 2 otherwise. It is stored as val_xcheck
     * and read in onCreate to show or hide the standard spinner.
     */
    int xcheck;
    /**
     * These six texts describe the last successful calculation. runsave passes them to Contact and
     * runshare joins them into the share text. Only valid_user_id starts non-null; the others stay
     * null until a calculation branch fills them.
     */
    String valid_name, valid_date, valid_inputs, valid_detay,valid_detay2, valid_sonuc, valid_user_id = "";
    String formatted;
    private Button btn;
    /**
     * kgkat turns a computed kg weight into lb for the inch and ft systems (2.204622) and is 1 for
     * mm and cm. kgkatagirlik multiplies the typed weight in both by-weight formulas. It follows
     * the disabled weight-unit spinner, which the system spinner moves to row 1 for imperial.
     */
    double kgkat, kgkatagirlik;
    public EditText mualine, musline, mubline, magirlik, mulline, mulline2l, medtkgfiyat;
    public EditText madet, mutline;
    public TextView muresult, mtextresultkg1,mtextresultle1,mtextresultle2,mtotalprice, muresulttotalweight, mmetalshow, muzunluk, metkalinligi, meskalinligi, mbmmlb, mgrcm_lbft_tv, mozweightshow;
    public TextView muresult2, mtextresultkg2, muresulttotalweight2 ,tvresult1text1, tvresult2text1, mtvkglvfiyat;
    public View muzunlukview;
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13, mTableRowtur, mTableRow2, mTableRow21,  mTableRow2l, mTableRow3, mTableRow4;

    private AdView adView;
    private FrameLayout adContainerView;
    private RadioGroup choice;
    private DbHelper mHelper;
    String tur_tv, agirlikbirimi_tv, uzunlukbirimi_captv, uzunlukbirimi_lenghttv;
    public SharedPreferences prefs; // shared preferences
    public String prefName = "spinner_value"; // shared preferences variable name
    /**
     * 1 computes weight from length and 2 computes length from weight. The radio group sets it and
     * also swaps the input rows and result labels to match.
     */
    int calculateby = 1;
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    /**
     * today is taken once, when the activity instance is built, and is not refreshed before later
     * calculations.
     */
    Date today = day.getTime();
    /**
     * Saved calculations go through dbHandler.Add_Contact in runsave. mHelper separately opens the
     * database whose user table lists the metals in showMetalDbDialog.
     */
    DatabaseHandler dbHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);

        setTitle("Channel Type Metal");

        //Ads for adview banner
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdView is created in code and added to its container before loadBanner runs.
        // loadBanner gives it an adaptive size from the display width, and that size has to be set
        // before loadAd is called.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();    //Ads

        mHelper = new DbHelper(this);
        // Calculations copy this opening time into valid_date; runsave replaces it with the
        // current time.
        formatted = dateFormat.format(today);
        dbHandler = new DatabaseHandler(this);
        // bay is the by-length option and bayan the by-weight one, matching calculateby 1 and 2 in
        // the radio listener.
        RadioButton bayRadioButton  = findViewById(R.id.bay);

        final LinearLayout mlinearlayoutmainresult = findViewById(R.id.LinearLayout0002);
        final Animation slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // while the result area is pressed, show the results with three decimals
        mlinearlayoutmainresult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking with ACTION_MASK strips the pointer-index bits, so down and up codes
                // still match these cases when more than one finger is involved.
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    // Hides the two-decimal views and shows their three-decimal twins. With no
                    // break, this case runs on into the empty HOVER_ENTER case, which ends the
                    // switch before the restore code.
                    case MotionEvent.ACTION_DOWN: {
                        v.setPressed(true);
                        muresult.startAnimation(slideDownAnim);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(slideUpAnim);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(slideDownAnim);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(slideUpAnim);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                    }
                    case MotionEvent.ACTION_HOVER_ENTER: {
                        break;
                    }
                    // Restores the two-decimal views when the finger lifts, then runs into the
                    // empty HOVER_EXIT case and stops there.
                    case MotionEvent.ACTION_UP: {
                        v.setPressed(false);
                        muresult2.startAnimation(slideDownAnim);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(slideUpAnim);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(slideDownAnim);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(slideUpAnim);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                    }
                    case MotionEvent.ACTION_HOVER_EXIT: {
                        break;
                    }
                    // A gesture that is cancelled or moves outside the view restores the normal
                    // views the same way, so the precise figures never stay on screen after the
                    // press ends.
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL: {
                        v.setPressed(false);
                        muresult2.startAnimation(slideDownAnim);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(slideUpAnim);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(slideDownAnim);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(slideUpAnim);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                    }
                }

                // Returning true consumes the event. Without it the view would not receive the
                // later UP or CANCEL for this press, and the three-decimal views would stay shown.
                return true;
            }
        });

        Spinner spinner1 = findViewById(R.id.spinner_standard);
          // Get Layout from array into variable with right style
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.uprofile_standard_steel_tr, R.layout.metal_slay);
        final Spinner spinner_l= findViewById(R.id.spinnerl);

        // The system spinner swaps one of these two lists into spinner_l. spinner_l positions 0 to
        // 2 then mean mm, cm and m for metric or inch, ft and yd for imperial, as its listener
        // labels them.
        ArrayAdapter<CharSequence> adapter_metric = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter_imperial = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        //Spinner uprofil tur secimi start
        final Spinner spinnertur = findViewById(R.id.spinner_ozel_tur);
        // Profile lists for modes 2 and 3. Their positions index the weight-per-length tables in
        // the spinnertur listener, so adding or reordering rows requires changing those tables
        // too.
        ArrayAdapter<CharSequence> adapter_upn = ArrayAdapter.createFromResource(this, R.array.upn_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter_upe = ArrayAdapter.createFromResource(this, R.array.upe_types, R.layout.metal_slay2);
        //Spinner uprofil tur secimi end

        btn = findViewById(R.id.btnbch);
        choice = findViewById(R.id.ch);

        //Image selection for Channel Profile Metal
        final ImageView imageView1 = findViewById(R.id.imageView1);

        //Input start
        mualine= findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
        musline = findViewById(R.id.s_l_line);
        mulline = findViewById(R.id.u_l_line);
        magirlik = findViewById(R.id.u_l_agirlik);
        madet = findViewById(R.id.adet);
        medtkgfiyat = findViewById(R.id.edtkgfiyat);
        //Input end

        muresult = findViewById(R.id.u_result);
        muresult2 = findViewById(R.id.u_result2);
        muresulttotalweight = findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = findViewById(R.id.tvtotalweight2);
        mtotalprice = findViewById(R.id.tvtotalprice);
        mozweightshow = findViewById(R.id.ozweightshow);
        //Locate layout from relative layout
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
        meskalinligi =  findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);

        muzunlukview = (View) findViewById(R.id.uzunlukview);

        mresultline1 = findViewById(R.id.resultline1);
        mresultline2 = findViewById(R.id.resultline2);
        mresultline3 = findViewById(R.id.resultline3);
        mtextresultkg1   = findViewById(R.id.textresultkg1);
        mtextresultkg2   = findViewById(R.id.textresultkg2);
        mtextresultle1  = findViewById(R.id.textresultle1);
        mtextresultle2 = findViewById(R.id.textresultle2);
        mtvkglvfiyat = findViewById(R.id.tvkglvfiyat);
        tvresult1text1 = findViewById(R.id.result1text1);
        tvresult2text1 = findViewById(R.id.result2text1);
        mgrcm_lbft_tv = findViewById(R.id.grcm_lbft_tv);
        mmetalshow =  findViewById(R.id.metalshow);
        // set the radioBayButton to be checked by default
        bayRadioButton.setChecked(true);
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changes only views and calculateby. The dispatch in the button listener reads
                // calculateby when the button is pressed, so switching modes never recalculates on
                // its own.
                switch (checkedId) {
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        calculateby = 1;
                        muresulttotalweight.setVisibility(View.VISIBLE);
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


                    // By-weight mode hides the length row and shows the weight row. TableRow4 is
                    // hidden here and shown again only by the bay case.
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
                }
                // when changing options clear inputs
                mualine.setText("");mubline.setText("");mulline.setText("");mutline.setText("");musline.setText("");
                madet.setText("");medtkgfiyat.setText("");magirlik.setText("");
                muresult.setText("");muresulttotalweight.setText("");mtotalprice.setText("");
            }
        });


        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dispatches on both mode fields. Modes 2 and 3 share the table formulas, which
                // need only the length or weight field and never read a, b, t or s.
                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                }else if (standardby == 1 && calculateby == 2) {
                    byweight();
                } else if (standardby != 1 && calculateby == 1) {
                    ozeltur_bylenght();
                } else if (standardby != 1 && calculateby == 2) {
                    ozeltur_byweight();
                }
            }

        });
        LinearLayout mtbrtrial_layout;
        mtbrtrial_layout = findViewById(R.id.tbrtrial);
        mtbrtrial_layout.setOnClickListener(densityClickListener); // opens the density change dialog

        LinearLayout add_lay_as_spin;
        add_lay_as_spin = findViewById(R.id.add_lay_as_spin);
        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener); // opens the metal list dialog

        LinearLayout add_db_button_layer;
        add_db_button_layer = findViewById(R.id.add_db_button_layer);
        add_db_button_layer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Opens the screen for adding metals. The list dialog queries the table each time
                // it opens, so rows added there appear in the next dialog without restarting this
                // activity.
                Intent myIntent6 = new Intent(Channel_tr.this, Metal_AddActivity.class);
                Channel_tr.this.startActivity(myIntent6);
            }

        });


        //Spinner for standard selection
        spinner1.setGravity(Gravity.CENTER);
        spinner1.setAdapter(adapter1);//set that adapter to the spinner
        spinner1.setSelection(0);
        adapter1.setDropDownViewResource(R.layout.metal_slay);
            spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
                private boolean isSpinnerInitial = true;
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    // Each position sets standardby and the matching rows. 0 shows the four
                    // dimension rows and returns to steel. 1 and 2 hide those rows, show the
                    // profile row and load the matching profile list into spinnertur.
                    switch (pos) {
                        case 0:
                            standardby = 1;
                            mTableRow1.setVisibility(View.VISIBLE);
                            mTableRow112.setVisibility(View.VISIBLE);
                            mTableRow12.setVisibility(View.VISIBLE);
                            mTableRow13.setVisibility(View.VISIBLE);
                            mTableRowtur.setVisibility(View.GONE);
                            imageView1.setImageResource(R.drawable.uprofil);
                            mgrcm_lbft_tv.setText("gr/cm\u00b3");
                            mozweightshow.setText("7.85");
                            // Position 0 always returns to steel at 0.00785 kg/cm³, which is the
                            // 7.85 g/cm³ shown divided by 1000. This replaces any metal picked
                            // earlier for as long as the screen is open.
                            metaltype = 0.00785;
                            break;

                        case 1:
                            standardby = 2;
                            mTableRowtur.setVisibility(View.VISIBLE);
                            mTableRow1.setVisibility(View.GONE);
                            mTableRow112.setVisibility(View.GONE);
                            mTableRow12.setVisibility(View.GONE);
                            mTableRow13.setVisibility(View.GONE);
                            // In modes 2 and 3, metaltype comes from the spinnertur listener's
                            // table for this standardby, not from this listener.
                            spinnertur.setAdapter(adapter_upn);

                            // The table modes work by length from the chosen row. If bayan was
                            // checked, checking bay runs the radio listener, which sets
                            // calculateby to 1, restores the by-length rows and clears the inputs.
                            bayRadioButton.setChecked(true);
                            imageView1.setImageResource(R.drawable.uprofil_upn);
                            mgrcm_lbft_tv.setText("kg/m");

                            break;
                        case 2:
                            standardby = 3;
                            mTableRowtur.setVisibility(View.VISIBLE);
                            mTableRow1.setVisibility(View.GONE);
                            mTableRow112.setVisibility(View.GONE);
                            mTableRow12.setVisibility(View.GONE);
                            mTableRow13.setVisibility(View.GONE);
                            spinnertur.setAdapter(adapter_upe);

                            bayRadioButton.setChecked(true);
                            imageView1.setImageResource(R.drawable.uprofil_upe);
                            mgrcm_lbft_tv.setText("kg/m");

                            break;
                    }
                    // Hides the result lines and clears every input, so figures from the previous
                    // standard are not shown against the new one.
                    mresultline1.setVisibility(View.GONE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    mubline.setText("");mulline.setText("");mutline.setText("");musline.setText("");
                    madet.setText("");medtkgfiyat.setText("");magirlik.setText("");
                    mualine.setText("");
                    muresult.setText("");muresulttotalweight.setText("");mtotalprice.setText("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        //Spinner for length dimensions
        Spinner spinner4 = findViewById(R.id.spinnera);
        spinner4.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter4.setDropDownViewResource(R.layout.metal_slay);
        spinner4.setAdapter(adapter4);//set that adapter to the spinner
        prefs = getSharedPreferences(prefName, MODE_PRIVATE); // call shared preferences
        id = prefs.getInt("last_val", 0); // getting the last value
        spinner4.setSelection(id); // setting spinner from last value
        spinner4.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true; // skips the callback fired on setup
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit(); // store current value to shared preferences
                editor.putInt("last_val", position);
                editor.apply();
                // The first block sets the unit factors for the restored or chosen system. atype
                // scales a, b, t and s to cm, and kgkat is 1 for kg or 2.204622 for lb. For
                // example, position 2 (inch) makes a dimension typed as 4 count as 4 × 2.54 =
                // 10.16 cm.
                switch (position) {
                    case 0:
                        // s1_id is set before the list is swapped, so the spinner_l listener,
                        // which reads it to interpret its position, sees the new system.
                        s1_id = "metric";
                        spinner_l.setAdapter(adapter_metric);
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
                        break ;
                    case 1:
                        s1_id = "metric";
                        spinner_l.setAdapter(adapter_metric);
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
                        break ;
                    case 2:
                        s1_id = "imp";
                        spinner_l.setAdapter(adapter_imperial);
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
                        break ;
                    case 3:
                        s1_id = "imp";
                        spinner_l.setAdapter(adapter_imperial);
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
                        break ;

                }
                // Puts spinner_l back at its saved position last_val3 after the adapter swap. On
                // the first pass this keeps the saved length unit; on later passes the block below
                // moves it to 0.
                ids = prefs.getInt("last_val3", 0); // getting the last value
                spinner_l.setSelection(ids); // setting spinner from last value
                // The first callback comes from restoring the saved position in onCreate, so it is
                // treated as setup, with no reset of the other spinners and no toast.
                if (isSpinnerInitial ){
                    isSpinnerInitial = false;
                } else {

                    // This is the same view as spinner6. Because it is disabled, the user cannot
                    // change it, so this block is the only place its row changes after start.
                    final Spinner spinneragirlik = findViewById(R.id.spinneragirlik);

                    // For a user change, the same factors are set again and both unit spinners are
                    // reset. spinner_l goes to its first row, and the weight-unit spinner goes to
                    // row 0 for metric or row 1 for imperial, which sets kgkatagirlik through that
                    // spinner's listener.
                    switch (position) {
                        case 0:
                            s1_id = "metric";
                            spinner_l.setAdapter(adapter_metric);
                            atype = 0.1 ;
                            mbmmlb.setText(R.string.mm);
                            meskalinligi.setText(R.string.mm);
                            metkalinligi.setText(R.string.mm);
                            spinner_l.setSelection(0);
                            spinneragirlik.setSelection(0);
                            uzunlukbirimi_captv = "mm";
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv = getString(R.string.kg);
                            break;
                        case 1:
                            s1_id = "metric";
                            spinner_l.setAdapter(adapter_metric);
                            atype = 1 ;
                            mbmmlb.setText(R.string.cm);
                            meskalinligi.setText(R.string.cm);
                            metkalinligi.setText(R.string.cm);
                            spinner_l.setSelection(0);
                            spinneragirlik.setSelection(0);
                            uzunlukbirimi_captv = "cm";
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv = getString(R.string.kg);
                            break ;


                        case 2:
                            s1_id = "imp";
                            spinner_l.setAdapter(adapter_imperial);
                            atype = 2.54 ;
                            mbmmlb.setText(R.string.inc);
                            meskalinligi.setText(R.string.inc);
                            metkalinligi.setText(R.string.inc);
                            spinner_l.setSelection(0);
                            spinneragirlik.setSelection(1);
                            uzunlukbirimi_captv = "inch";
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                            agirlikbirimi_tv = "lb";

                            break ;
                        case 3:
                            s1_id = "imp";
                            spinner_l.setAdapter(adapter_imperial);
                            atype = 30.48 ;
                            mbmmlb.setText(R.string.ft);
                            meskalinligi.setText(R.string.ft);
                            metkalinligi.setText(R.string.ft);
                            spinner_l.setSelection(0);
                            spinneragirlik.setSelection(1);
                            uzunlukbirimi_captv = "ft";
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                            agirlikbirimi_tv = "lb";
                            break ;

                    }
                    // The saved-choice toast appears only for user changes, never for the restore
                    // on start.
                    Toast.makeText(getApplicationContext(),R.string.kaydedildi ,Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });// spinner for system selection end

        spinner_l.setGravity(Gravity.CENTER);
        adapter_metric.setDropDownViewResource(R.layout.metal_slay);
        adapter_imperial.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE); // call shared preferences
        spinner_l.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true; // skips the callback fired on setup
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position3, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit(); // store current value to shared preferences
                editor.putInt("last_val3",position3);
                editor.apply();
                // Maps spinner_l's position and the current system to ltype, the length unit in
                // cm. Metric positions 0, 1 and 2 give 0.1, 1 and 100; imperial ones give 2.54,
                // 30.48 and 91.44. For example, imperial position 2 with a length of 3 gives 3 ×
                // 91.44 = 274.32 cm.
                if (position3 == 0) {
                    // The metric branch is taken when s1_id holds the literal assigned by the
                    // system spinner. Any other value, including null before that listener has
                    // run, takes the imperial branch.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        // This is the label added after the length in valid_inputs. spinner6's
                        // listener also writes this field, so the label shows whichever of the two
                        // listeners ran last.
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }
                if (position3 == 1){
                    if (s1_id == "metric") {
                        ltype = 1.0;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48 ;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (position3 == 2){
                    if (s1_id == "metric") {
                        ltype = 100.0;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44 ;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }
                // The first callback, from the restore, only sets the factors. Later user picks
                // repeat the same assignments and also show the saved toast.
                if (isSpinnerInitial ){
                    isSpinnerInitial = false;
                } else {
                    if (position3 == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(),R.string.kaydedildi ,Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }
                    if (position3 == 1){
                        if (s1_id == "metric") {
                            ltype = 1.0;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(),R.string.kaydedildi ,Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48 ;
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }
                    if (position3 == 2){
                        if (s1_id == "metric") {
                            ltype = 100.0;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(),R.string.kaydedildi ,Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.44 ;
                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }
                    Toast.makeText(getApplicationContext(),R.string.kaydedildi ,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Spinner for profile type selection
        spinnertur.setGravity(Gravity.CENTER);
        adapter_upn.setDropDownViewResource(R.layout.metal_slay);
        adapter_upe.setDropDownViewResource(R.layout.metal_slay);
        spinnertur.setOnItemSelectedListener(new OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rows are looked up by position in the table for the active mode. metaltype is in
                // kg per cm, one hundredth of the kg/m figure shown; for example, row 0 in mode 2
                // shows 2.87 and stores 0.0287. A position beyond a table's last row leaves
                // metaltype unchanged, and in mode 1 no table applies.
                if (standardby == 2) {
                    if (position ==0) {
                        metaltype = 0.0287;
                        mozweightshow.setText("2.87");
                    }if (position ==1) {
                        metaltype = 0.0386;
                        mozweightshow.setText("3.86");
                    }if (position ==2) {
                        metaltype = 0.0709;
                        mozweightshow.setText("7.09");
                    }if (position ==3) {
                        metaltype = 0.0864;
                        mozweightshow.setText("8.64");
                    }if (position ==4) {
                        metaltype = 0.106;
                        mozweightshow.setText("10.6");
                    }  if (position ==5) {
                        metaltype = 0.134;
                        mozweightshow.setText("13.4");
                    } if (position ==6) {
                        metaltype = 0.160;
                        mozweightshow.setText("16");
                    } if (position ==7) {
                        metaltype = 0.188;
                        mozweightshow.setText("18.8");
                    } if (position ==8) {
                        metaltype = 0.220;
                        mozweightshow.setText("22");
                    } if (position ==9) {
                        metaltype = 0.253;
                        mozweightshow.setText("25.3");
                    } if (position ==10) {
                        metaltype = 0.294;
                        mozweightshow.setText("29.4");
                    } if (position ==11) {
                        metaltype = 0.332;
                        mozweightshow.setText("33.2");
                    } if (position ==12) {
                        metaltype = 0.379;
                        mozweightshow.setText("37.9");
                    } if (position ==13) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    } if (position ==14) {
                        metaltype = 0.462;
                        mozweightshow.setText("46.2");
                    } if (position ==15) {
                        metaltype = 0.595;
                        mozweightshow.setText("59.5");
                    } if (position ==16) {
                        metaltype = 0.606;
                        mozweightshow.setText("60.6");
                    } if (position ==17) {
                        metaltype = 0.631;
                        mozweightshow.setText("63.1");
                    } if (position ==18) {
                        metaltype = 0.718;
                        mozweightshow.setText("71.8");
                    }
                }
                else if (standardby == 3) {
                    if (position ==0) {
                        metaltype = 0.079;
                        mozweightshow.setText("7.9");
                    } if (position ==1) {
                        metaltype = 0.098;
                        mozweightshow.setText("9.8");
                    } if (position ==2) {
                        metaltype = 0.121;
                        mozweightshow.setText("12.1");
                    } if (position ==3) {
                        metaltype = 0.145;
                        mozweightshow.setText("14.5");
                    } if (position ==4) {
                        metaltype = 0.17;
                        mozweightshow.setText("17");
                    } if (position ==5) {
                        metaltype = 0.197;
                        mozweightshow.setText("19.7");
                    } if (position ==6) {
                        metaltype = 0.228;
                        mozweightshow.setText("22.8");
                    } if (position ==7) {
                        metaltype = 0.266;
                        mozweightshow.setText("26.6");
                    } if (position ==8) {
                        metaltype = 0.302;
                        mozweightshow.setText("30.2");
                    } if (position ==9) {
                        metaltype = 0.352;
                        mozweightshow.setText("35.2");
                    } if (position ==10) {
                        metaltype = 0.444;
                        mozweightshow.setText("44.4");
                    } if (position ==11) {
                        metaltype = 0.532;
                        mozweightshow.setText("53.2");
                    } if (position ==12) {
                        metaltype = 0.612;
                        mozweightshow.setText("61.2");
                    } if (position ==13) {
                        metaltype = 0.722;
                        mozweightshow.setText("72.2");
                    }
                }
                // tur_tv is the chosen profile's text and serves as the whole input description in
                // the table-mode results. It is null until this listener has run at least once.
                tur_tv = spinnertur.getSelectedItem().toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //start kgpnd
        final Spinner spinner6 = findViewById(R.id.spinneragirlik);
        spinner6.setGravity(Gravity.CENTER);
        // Disabled so that only the system spinner changes the weight unit. Its row is still
        // restored from last_val6 and saved on every change.
        spinner6.setEnabled(false);
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adapter6.setDropDownViewResource(R.layout.metal_slay);
        spinner6.setAdapter(adapter6);//set that adapter to the spinner
        prefs = getSharedPreferences(prefName, MODE_PRIVATE); // call shared preferences
        id = prefs.getInt("last_val6", 0); // getting the last value
        spinner6.setSelection(id); // setting spinner from last value
        spinner6.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true; // skips the callback fired on setup

            public void onItemSelected(AdapterView<?> parent, View view, int pos2, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", pos2);
                editor.apply();
                // Row 0 keeps the typed weight as it is and labels results in m and kg. Row 1
                // multiplies the typed weight by 1.48816273 and labels results in ft and lb.
                if (pos2 == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    uzunlukbirimi_lenghttv  = getString(R.string.metre);
                }
                if (pos2 == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    uzunlukbirimi_lenghttv = "ft";
                }
                // As with the other spinners, the first callback is the restore. The else block
                // repeats the same assignments for later, programmatic changes.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (pos2 == 0) {
                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        uzunlukbirimi_lenghttv  = getString(R.string.metre);
                    }
                    if (pos2 == 1) {
                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });//KGPND

        prefs = getSharedPreferences(prefName, MODE_PRIVATE); // call shared preferences
        // Checks SharedPreferences
        // if null means no shared preferences assign
        // your default (the first choice in list)

        if ( prefs.getString("selected_metal", null) == null ) {
            //Set a default metal selection here
            mmetalshow.setText(getText(R.string.steel));
        } else {
            //metal chosen earlier from the "Change Metal" list
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Checks SharedPreferences
        // if null means no shared preferences assign
        // your default (the first choice in list)
        if ( prefs.getString("selected_metal_dens", null) == null ) {
            mozweightshow.setText("7.85"); //standart çelik yoğunluk
            metaltype = 0.00785;
        } else {
            // metals are in gr per cm³
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            //converting g/cm³ to kg/cm³
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000 ;

            // val_xcheck defaults to 1, so a missing flag shows the standard spinner. The flag is
            // read only when a saved density exists; otherwise the layout's own visibility stays.
            if (prefs.getInt("val_xcheck",1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }




    }

    /**
     * Builds a plain request and sets the adaptive size before loading, because an AdView must
     * have its size set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the screen width from pixels to density-independent pixels, the unit the adaptive
     * size call takes. For example, 1080 px at density 2.75 is 392.7, which the int cast truncates
     * to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    // opens the density change dialog
    OnClickListener densityClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    /**
     * The typed figure (g/cm³, or kg/m in the table modes) replaces metaltype for this session
     * only. It is not written to prefs, so the saved metal density returns on the next start.
     */
    public void showDensityDialog()
    {
        final Dialog dialog= new Dialog(this);
        Window w = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView dialogTitle = w.findViewById(R.id.dialogtitle);
        final EditText editDensity = w.findViewById(R.id.editLoanAmt);

        Button dialogOkButton = w.findViewById(R.id.dialog_positive);
        dialogOkButton.setText(R.string.btn_ok);
        dialogOkButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty field just closes the dialog. Text that does not parse leaves metaltype
                // and the shown figure unchanged and shows the error toast.
                String densityText = editDensity.getText().toString();
                if (densityText.length() > 0) {
                    try {
                        // g/cm³ divided by 1000 is kg/cm³, e.g. 2.7 becomes 0.0027. In the table
                        // modes the figure is kg/m, and divided by 100 it is kg per centimetre.
                        metaltype = Double.parseDouble(editDensity.getText().toString()) / (standardby == 1 ? 1000 : 100);
                        // The shown figure is the raw typed text, in the unit of the label the
                        // standard spinner set (g/cm³ or kg/m).
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Channel_tr.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                    }
                }
        });
        Button dialogCancelButton = w.findViewById(R.id.dialog_negative);
        dialogCancelButton.setText(R.string.btn_cancel);
        dialogCancelButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //DIALOG BOX
    OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            showMetalDbDialog();
        }

    };
    public void showMetalDbDialog()
    {
        // A translucent dialog that lists metals from the user table. fname is shown as the metal
        // name, lname is the density in g/cm³ stored as text, and id decides whether the standard
        // spinner is offered.
        final Dialog dialog= new Dialog(this,R.style.translucentDialog);
        Window w = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Set background transparent and dim amount like below
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);

        // These three lists run in parallel by list position. The click handler relies on them
        // keeping the same length and order as the rows given to MetalAdapter2.
        final ArrayList<String>imgid=new ArrayList<String>();final ArrayList<String>id=new ArrayList<String>();final ArrayList<String>nmb=new ArrayList<String>();
        final ListView List=w.findViewById(R.id.List);
        String selectQuery2 = "SELECT * FROM user LIMIT 0, 50";
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        // LIMIT 0, 50 reads at most the first 50 rows in table order, so rows after those are not
        // listed.
        Cursor cursor = db.rawQuery(selectQuery2, null);
        imgid.clear();  id.clear();  nmb.clear();
        // moveToFirst returns false on an empty table, which leaves all three lists, and so the
        // dialog's list, empty.
        if (cursor.moveToFirst()) {
            do {
                id.add(cursor.getString(cursor.getColumnIndex("id")));
                imgid.add(cursor.getString(cursor.getColumnIndex("fname")));
                nmb.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }

        List.setAdapter(new MetalAdapter2(this,id,imgid,nmb));
        // The cursor is closed once its values have been copied, so the adapter and click handler
        // work only from the lists.
        cursor.close();
        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {

                mmetalshow.setText(imgid.get(position));
                //converting g/cm³ to kg/cm³
                metaltype = Double.parseDouble(nmb.get(position)) / 1000;
                //Change density value on screen
                mozweightshow.setText(String.valueOf(nmb.get(position)));
                // Only the row with id "1" keeps the standard spinner visible; any other metal can
                // be used only with the free dimensions and its density.
                if ( id.get(position).equals("1") ){
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }
                // Name, density text and flag are saved together, so onCreate can restore all
                // three on the next start.
                SharedPreferences.Editor editor3 = prefs.edit();
                editor3.putString("selected_metal", imgid.get(position));
                editor3.putString("selected_metal_dens", nmb.get(position));
                editor3.putInt("val_xcheck", xcheck);
                editor3.apply();

                // Returns the screen to the dimension mode, because a picked density applies only
                // to the dimension formula. standardby is set directly, since setSelection(0) on a
                // spinner already at 0 does not call its listener.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                // Looked up again by id because spinner1 is a local variable of onCreate.
                Spinner mspinner1 = findViewById(R.id.spinner_standard);
                mspinner1.setSelection(0);
                // Restores the g/cm³ label that the table modes had replaced with kg/m.
                mgrcm_lbft_tv.setText("gr/cm\u00b3");

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //LENGTH value start by Length
    public void bylenght()
    {
        // A NumberFormatException from any parse below ends in the error toast from the outer
        // catch. Fields are checked for emptiness first, so the user sees which one is missing.
        try {

            // Checks run in the order a, b, t, s, length and stop at the first empty field. That
            // field is marked with an error and the soft keyboard is toggled.
            if(mualine.getText().length()  == 0 ){
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else if(mubline.getText().length()  == 0 ){
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else if(mutline.getText().length() <= 0 ){
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else if(musline.getText().length() <= 0 ){
                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else if( mulline.getText().toString().trim().length() <= 0 ){
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else{
                // weight = (a * t + 2 * (b - t) * s) * length * density

                double doublea = Double.parseDouble(mualine.getText().toString());
                double doubleb = Double.parseDouble(mubline.getText().toString());
                double doublet = Double.parseDouble(mutline.getText().toString());
                double doubles = Double.parseDouble(musline.getText().toString());
                double doublel = Double.parseDouble(mulline.getText().toString()); // Length
                // Each dimension is scaled to cm by atype and the length by ltype, so the product
                // is cm³ times kg/cm³, and kgkat converts to lb when needed. For example, a 100, b
                // 50, t 6 and s 8.5 in mm, with 1 m length in steel, give 100 × 6 × 0.01 × 100 ×
                // 0.00785 = 4.71 kg for the a × t part.
                double doubleagirlik1 = (doublea * doublet * doublel * atype * atype * ltype * metaltype * kgkat);
                // The two strips of (b − t) × s add 8.5 × 44 × 0.01 × 100 × 0.00785 × 2 = 5.8718
                // kg, so the piece weight is 10.5818, shown as 10.58.
                double doublebagirlik2 = (doubles * (doubleb - doublet) * doublel * atype * atype * ltype * metaltype * kgkat * 2);
                double toplamagirlik = doubleagirlik1 + doublebagirlik2;

                //Adet degeri yok ve kg fiyat degeri de yok
                if ( madet.getText().toString().trim().length() <= 0  && medtkgfiyat.getText().toString().trim().length() <= 0  ) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // The "0.00" format keeps a leading zero (0.50), while "#.00", used in other
                    // branches, prints the same value as .50.
                    muresult.setText(new DecimalFormat("0.00").format(toplamagirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(toplamagirlik));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // With no count, the piece weight goes into valid_detay2 and valid_detay stays
                    // empty, so the share text has an empty section there.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } //Adet degeri var ama kg fiyat degeri yok
                else if( madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0  ){

                    double toplamagirlik2 = Double.parseDouble(madet.getText().toString()) * toplamagirlik;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(toplamagirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(toplamagirlik2));
                    muresult2.setText(new DecimalFormat("0.000").format(toplamagirlik));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(toplamagirlik2));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(toplamagirlik2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } //Adet degeri yok ama kg fiyat degeri var
                else if( madet.getText().toString().trim().length() <= 0 & medtkgfiyat.getText().toString().trim().length() > 0  ){

                    // Unit price times the weight of one piece. For example, 10.5818 kg at 3 per
                    // kg gives 31.7454, shown as 31.75.
                    double toplamfiyat = Double.parseDouble(medtkgfiyat.getText().toString()) * toplamagirlik;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(toplamagirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(toplamagirlik));
                    // The grouped format prints 12345.6 as 12,345.60 in an English locale; other
                    // default locales use their own separators.
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(toplamfiyat));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(toplamfiyat);

                } // Adet ve kg fiyat degeri var: toplam tutar = agirlik x adet x kg fiyat
                else {

                    // The total weight is count times piece weight, and the price applies to that
                    // total. For example, 4 pieces of 10.5818 kg are 42.3272 kg, and at 3 per kg
                    // this is 126.9816, shown as 126.98.
                    double toplamagirlik2 = Double.parseDouble(madet.getText().toString()) * toplamagirlik;
                    double toplamfiyat = Double.parseDouble(medtkgfiyat.getText().toString()) * toplamagirlik2;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(toplamagirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(toplamagirlik2));
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(toplamfiyat));
                    muresult2.setText(new DecimalFormat("0.000").format(toplamagirlik));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(toplamagirlik2));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(toplamagirlik2) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(toplamfiyat);
                }

                // Hides the keyboard after a result. getCurrentFocus can return null when no view
                // has focus, and any exception from this step is ignored so the shown result
                // stands.
                try{
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch(Exception ignored){ }
            }
        } catch(NumberFormatException e){
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }
    //WEIGHT value start by Weight
    public void byweight()
    {
        try {

            // Only a and the weight are checked. An empty b, t or s reaches parseDouble and ends
            // in the error toast from the outer catch.
            if(mualine.getText().length()  == 0 ){
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else if( magirlik.getText().toString().trim().length() <= 0 ){
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else{
                // length = weight / ((2 * (b - t) * s + a * t) * density) / 100

                double doublea = Double.parseDouble(mualine.getText().toString());
                double doubleb = Double.parseDouble(mubline.getText().toString());
                double toplamagirlik = Double.parseDouble(magirlik.getText().toString());
                double doublet = Double.parseDouble(mutline.getText().toString());
                double doubles = Double.parseDouble(musline.getText().toString());

                // weight of one profile per unit length, used to divide the total weight
                double toplamagirlik2 = (doubles * (doubleb - doublet) * atype * atype * 2 + doublea * doublet * atype * atype) * metaltype;

                //Adet degeri yok
                if ( madet.getText().toString().trim().length() <= 0  ) {

                    // Weight divided by kg per cm gives cm, and dividing by 100 gives metres:
                    // 10.5818 / 0.105818 / 100 = 1.00. ltype plays no part here; the result is
                    // labelled by the weight-unit spinner's length label.
                    double uzunluk1 = ( toplamagirlik * kgkatagirlik / toplamagirlik2) / 100 ;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(uzunluk1));
                    // The press-and-hold view gets the same two decimals here, so holding the
                    // result area shows no extra precision in by-weight mode.
                    muresult2.setText(new DecimalFormat("0.00").format(uzunluk1));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The unit label is read from the result view's current text, which spinner6's
                    // listener set to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(uzunluk1) + mtextresultle1.getText();
                    valid_sonuc = "";

                } //Adet var (Weight)
                else {

                    double uzunluk1 = ( toplamagirlik * kgkatagirlik / toplamagirlik2) / 100  ;
                    // Total length for the count. For example, 5 pieces of 1.00 m give 5.00.
                    double toplamboy = Double.parseDouble(madet.getText().toString()) * uzunluk1;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(uzunluk1)); //Every single one
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(toplamboy));
                    muresult2.setText(new DecimalFormat("0.00").format(uzunluk1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(toplamboy));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(uzunluk1) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(toplamboy) + mtextresultle1.getText() ;

                }
                try{
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch(Exception ignored){ }
            }
        } catch (NumberFormatException e){
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }
    //calculations for standard profile types (kg/m)

    public void ozeltur_bylenght()
    {
        try {

            // Only the length is needed in the table modes; the dimension fields are not read.
            if( mulline.getText().length() == 0 ){
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else{
                // weight = weight per length * length

                double doublel = Double.parseDouble(mulline.getText().toString()); // Length
                // metaltype is kg per cm here and ltype turns the length into cm. For example, row
                // 0 of the adapter_upn table (0.0287) over 6 m gives 0.0287 × 6 × 100 = 17.22 kg.
                double toplamagirlik = ( metaltype * doublel * ltype * kgkat );

                //Adet degeri yok
                if ( madet.getText().toString().trim().length() <= 0  ) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(toplamagirlik));
                    // "#.000" prints values under 1 without a leading zero; for example, 0.287
                    // shows as .287.
                    muresult2.setText(new DecimalFormat("#.000").format(toplamagirlik));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Unlike the dimension mode, a price with no count is handled inside this
                    // branch. For example, 17.22 kg at 2 per kg gives 34.44 and shows the price
                    // line.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double price1 = toplamagirlik * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(price1));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(price1);
                    }

                } //Adet degeri var ama kg fiyat degeri yok
                else if ( medtkgfiyat.getText().toString().trim().length() <= 0 ) {

                    // Count present and no price, so only the piece and total weights are shown
                    // and valid_sonuc stays empty.
                    double toplamagirlik2 = Double.parseDouble(madet.getText().toString()) * toplamagirlik;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(toplamagirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(toplamagirlik2));
                    muresult2.setText(new DecimalFormat("#.000").format(toplamagirlik));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(toplamagirlik2));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(toplamagirlik2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } // Adet degeriyle toplam tutar bulunur toplam tutar=toplam agirlik x adet x kg fiyat
                else {

                    double toplamagirlik2 = Double.parseDouble(madet.getText().toString()) * toplamagirlik;
                    // The price applies to the total weight of all pieces, not to one piece.
                    double toplamfiyat = Double.parseDouble(medtkgfiyat.getText().toString()) * toplamagirlik2;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(toplamagirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(toplamagirlik2));
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(toplamfiyat));
                    muresult2.setText(new DecimalFormat("#.000").format(toplamagirlik));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(toplamagirlik2));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(toplamagirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(toplamagirlik2) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(toplamfiyat);

                }


                try{
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch(Exception ignored){ }
            }
        } catch(NumberFormatException e){
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }
    public void ozeltur_byweight()
    {
        try {

            // Only the weight is required here; the length and dimension fields are not read.
            if( magirlik.getText().toString().trim().length() <= 0 ){
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            else{
                // Agirlik / [( p )  ] / 100
                double magirlik1 = Double.parseDouble(magirlik.getText().toString());

                //Adet degeri yok, it gives length of one piece
                if ( madet.getText().toString().trim().length() <= 0  ) {

                    // metaltype × 100 is kg per metre, so the quotient is in metres. For example,
                    // 17.22 kg with row 0 (0.0287) gives 17.22 / 2.87 = 6.00.
                    double boywithouwpcs = ( magirlik1 * kgkatagirlik / ( metaltype * 100 )  );

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(boywithouwpcs));
                    muresult2.setText(new DecimalFormat("0.00").format(boywithouwpcs));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // "0.##" drops trailing zeros in the saved text, so a length shown as 6.00 on
                    // screen is stored as 6.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(boywithouwpcs) + mtextresultle1.getText();
                    valid_sonuc = "";

                } //Adet degeri var. it gives total length
                else {

                    double boywithouwpcs = ( magirlik1 * kgkatagirlik / ( metaltype * 100)  );

                    double toplamboy = Double.parseDouble(madet.getText().toString()) * boywithouwpcs;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(boywithouwpcs)); //Every single one
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(toplamboy));
                    muresult2.setText(new DecimalFormat("0.00").format(boywithouwpcs));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(toplamboy));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(boywithouwpcs) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(toplamboy) + mtextresultle1.getText() ;

                }

                try{
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch(Exception ignored){ }
            }
        } catch (NumberFormatException e){
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    //Save and Share button Start
    public void runsave(View view){
        // A non-empty muresult stands for a finished calculation. Mode and standard changes clear
        // it, so saving after such a change asks for a new calculation first.
        if( muresult.getText().toString().trim().length() >  0) {

            // The save time replaces the calculation-time stamp in valid_date, and the field keeps
            // it, so a later share shows the save time.
            valid_date = DateFormat.getDateTimeInstance( DateFormat.SHORT,DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            // The six strings are passed positionally, in the order name, date, inputs, first
            // detail, second detail and result.
            Contact contact = new Contact(valid_name,valid_date,valid_inputs,valid_detay,valid_detay2,valid_sonuc);

            // Each press calls Add_Contact again with the current texts, even if they are
            // unchanged since the last save.
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        }else{
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }


    }
    public void runshare(View view){
        if ( muresult.getText().toString().trim().length() > 0 ){
            // The platform line separator goes between sections. Empty detail strings still leave
            // their blank lines in the shared text.
            String nviewa =  System.getProperty("line.separator");
            String nviewb2 = valid_name + " - " + valid_date;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the header of name and date, then the four valid_ texts, then a
            // fixed promotional footer.
            sendIntent.putExtra(Intent.EXTRA_TEXT, nviewa + nviewa + nviewb2 + nviewa + nviewa + valid_inputs + nviewa + nviewa
                    + valid_detay + nviewa + nviewa + valid_detay2 + nviewa + nviewa + valid_sonuc + nviewa + nviewa + "\nMore than 100+ type of Industrial Calculators  \n" +
                    "*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  " +
                    "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try            {
                // createChooser lets the user pick a target app. ActivityNotFoundException is
                // caught, so a device with no app able to take plain text shows a toast instead of
                // crashing.
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }            catch (ActivityNotFoundException e)            {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!" ,Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }
        @Override
        public void onResume() {
            super.onResume();
        }

    @Override
    public void onDestroy(){
        // Closes the metal database helper and releases the banner before the activity is torn
        // down.
        mHelper.close();
        adView.destroy();
        super.onDestroy();

    }
    @Override
    public void onBackPressed ()
    {
        // Back always finishes this activity directly.
        finish();
    }

}
