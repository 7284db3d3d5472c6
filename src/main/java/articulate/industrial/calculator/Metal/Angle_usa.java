/*
 * Works out the weight of an angle (L-shaped) metal bar from its two leg widths, thickness and
 * length, or the length that a given weight corresponds to, and does both again from per-length
 * weights in built-in section lists. Listeners wired in onCreate write unit factors, density and
 * the mode flags standardby and calculateby into shared fields. The calculate button reads those
 * flags to pick one of four calculation methods. Each method shows its results and fills the
 * valid_* strings, which runsave and runshare reuse once muresult holds text. Unit and metal
 * choices persist in shared preferences and are read back while onCreate builds the screen.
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
 * All screen state lives in fields, because the listeners created in onCreate and the calculation
 * methods pass values to each other only through them.
 */
public class Angle_usa extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Source of the user table read by showMetalDbDialog; onDestroy closes it.
     */
    private DbHelper mHelper;
    /**
     * Inputs as the calculation methods use them: mualine and mubline are the two leg widths and
     * mutline the thickness, all in the cross-section unit; mulline is the bar length for typed-in
     * dimensions and mulline2l the length for list entries; magirlik is the weight to turn into a
     * length; madet is an optional piece count and medtkgfiyat an optional price per unit of
     * weight.
     */
    public EditText medtkgfiyat, magirlik, mualine, mubline, mutline, mulline, mulline2l, madet;
    /**
     * muresult and muresult2 show the same per-piece value, normally at two and three decimals,
     * and muresulttotalweight and muresulttotalweight2 do the same for the total; one of each pair
     * is visible at a time, and pressing the main layout swaps them.
     */
    public TextView muresult, muresulttotalweight, muresult2, muresulttotalweight2, meskalinligi, muzunluk, metkalinligi, mozweightshow, mbmmlb, mtotalprice, mtvkglvfiyat, mgrcm_lbft_tv, magirlik_type_show, mmetalshow;
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    public View muzunlukview;
    /**
     * valid_name, valid_date, valid_inputs, valid_detay, valid_detay2 and valid_sonuc are the text
     * record of the last calculation, written by the four calculation methods and read by runsave
     * and runshare. s1_id is only ever assigned the literals "metric" or "imp", which is why ==
     * comparisons against those same literals match. The unit strings hold the cross-section,
     * length and weight units for that text, and tur_tv holds the selected list entry.
     */
    String valid_detay, valid_detay2, s1_id, valid_sonuc, valid_user_id = "", valid_inputs, valid_date, valid_name, uzunlukbirimi_captv, tur_tv, uzunlukbirimi_lenghttv, agirlikbirimi_tv;
    /**
     * Positions read back from preferences just before spinner selections are restored in onCreate
     * and in the spinnera listener.
     */
    int  ids, id;
    public TextView mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, tvresult1text1, tvresult2text1;

    /**
     * Conversion state shared by listeners and calculations: atype turns the cross-section unit
     * into cm (0.10 for mm, 1 for cm, 2.54 for inch, 30.48 for ft) and ltype does the same for the
     * length; l2type turns a list-mode length into feet; metaltype is density in kg/cm³ (g/cm³ ÷
     * 1000, so 7.85 becomes 0.00785); kgkat is 1 for kg results or about 2.2046 for lb;
     * kgkatagirlik scales the entered weight in by-weight mode; metaltype_stndrd is the per-length
     * weight from a section list or the density dialog.
     */
    double ltype, atype, l2type, ttype, metaltype, kgkat, kgkatagirlik, metaltype_stndrd;

    public TableRow mTableRow2, mTableRow2l, mTableRow112, mTableRowtur, mTableRow21, mTableRow1, mTableRow12, mTableRow3, mTableRow4, mTableRow13;

    private Button btn;
    /**
     * xcheck is 1 after picking list row id "1", 2 after row id "2", and 3 for any other row. It
     * starts as steel and onCreate restores it from preferences when a metal was saved.
     */
    private RadioGroup choice;int xcheck = 1;

    public ArrayAdapter<CharSequence> adapter_standards_steel;
    public ArrayAdapter<CharSequence> adapter_standards_alum;

    /**
     * Field-level listener so it can be attached to the add_lay_as_spin layout in onCreate; it
     * opens the metal list dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {showMetalDbDialog();}};
    /**
     * calculateby is 1 for weight-from-length and 2 for length-from-weight, set by the radio
     * group. standardby is 1 for typed-in dimensions, 2 or 3 for the lists picked while xcheck is
     * 1, and 4 or 5 for the lists picked while xcheck is 2; the metal dialog resets it to 1. The
     * calculate button uses both to choose a method.
     */
    int calculateby=1; int standardby=1;
    /**
     * Preferences file shared by every read and write here; the keys are last_val and last_val6
     * for spinner positions, last_val3 for the length unit, and selected_metal,
     * selected_metal_dens and val_xcheck for the chosen metal.
     */
    public String prefName = "spinner_value";
    public SharedPreferences prefs;

    /**
     * This timestamp text is built once, when the activity object is constructed; the calculation
     * methods copy it into valid_date, and runsave replaces it with the current time before
     * saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    /**
     * Receives one Contact row from runsave for each saved calculation.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below needs this layout to be set first.
        setContentView(R.layout.metal_angle_usa);//xml file name
        this.setTitle("Angle Type Metal");
        // The banner view is created in code and added to its container; loadBanner then gives it
        // a size and requests an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        mHelper = new DbHelper(this);

        LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // Holding a finger on the main layout fades in the three-decimal results in place of the
        // two-decimal ones, and lifting it swaps them back. The listener returns true for every
        // event, so it keeps receiving the rest of the gesture after ACTION_DOWN.
        layout.setOnTouchListener(new View.OnTouchListener() {
            // Method that handles touch event
            public boolean onTouch(View v, MotionEvent event) {
                // The mask strips the pointer index bits, so multi-touch variants of an action
                // compare equal to the plain constants.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setPressed(true);
                        muresult.startAnimation(animationFadeOut);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(animationFadeIn);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(animationFadeOut);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(animationFadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                            break;
                    }
                    // ACTION_UP has no break and falls through into the cancel and outside case,
                    // so lifting the finger runs the same restore as a cancelled gesture.
                    case MotionEvent.ACTION_UP: {
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
                        v.setPressed(false);
                        muresult2.startAnimation(animationFadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(animationFadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(animationFadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(animationFadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // Return true if you have consumed the event, false if you haven't.
                return true;
            }
        });

        Spinner spinner_standards = findViewById(R.id.spinner_standard);
        // Steel and aluminium standards lists; the end of onCreate and the metal dialog attach one
        // of them to spinner_standards according to xcheck.
        adapter_standards_steel = ArrayAdapter.createFromResource(this, R.array.angle_steel, R.layout.metal_slay_small);
        adapter_standards_alum = ArrayAdapter.createFromResource(this, R.array.angle_alum, R.layout.metal_slay_small);

        Spinner spinnerl = findViewById(R.id.spinnerl);
        // Metric and imperial length-unit lists; the spinnera listener swaps spinnerl between them
        // according to the cross-section unit.
        ArrayAdapter<CharSequence> adapterl_m = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapterl_i = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        Spinner spinner2l = findViewById(R.id.spinner2l);
        ArrayAdapter<CharSequence> adapter2l_i = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        Spinner spinner_ozel_tur = findViewById(R.id.spinner_ozel_tur);
        // Section lists for spinner_ozel_tur; the spinner_standards listener attaches the steel
        // list while xcheck is 1, and alu1 or alu2 while xcheck is 2.
        ArrayAdapter<CharSequence> adapter_standards_sub_steel = ArrayAdapter.createFromResource(this, R.array.angle_sub_steel_304, R.layout.metal_slay_small);
        ArrayAdapter<CharSequence> adapter_standards_sub_steel_316 = ArrayAdapter.createFromResource(this, R.array.angle_sub_steel_316, R.layout.metal_slay_small);
        ArrayAdapter<CharSequence> adapter_standards_sub_steel_alu1 = ArrayAdapter.createFromResource(this, R.array.angle_alu1, R.layout.metal_slay_small);

        // Declared final because the radio and spinner listeners below change its selection.
        final Spinner spinneragirlik = findViewById(R.id.spinneragirlik);
        RadioButton rb_standards = (RadioButton) findViewById(R.id.bay);
        Spinner spinnera = findViewById(R.id.spinnera);
        ArrayAdapter<CharSequence> adapter_standards_sub_alu2 = ArrayAdapter.createFromResource(this, R.array.angle_alu2, R.layout.metal_slay_small);


        btn = (Button) findViewById(R.id.btnbch);

        choice = (RadioGroup) findViewById(R.id.ch);

        final ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);

        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        mulline = (EditText) findViewById(R.id.u_l_line);
        mulline2l = (EditText) findViewById(R.id.u_l_line2l);

        magirlik = (EditText) findViewById(R.id.u_l_agirlik);
        madet = (EditText) findViewById(R.id.adet);
        medtkgfiyat = (EditText) findViewById(R.id.edtkgfiyat);

        muresult = (TextView) findViewById(R.id.u_result);
        muresult2 = (TextView) findViewById(R.id.u_result2);
        muresulttotalweight = (TextView) findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = (TextView) findViewById(R.id.tvtotalweight2);
        mtotalprice = (TextView) findViewById(R.id.tvtotalprice);

        mozweightshow = findViewById(R.id.ozweightshow);//ozgul agirlik gosterge
        mTableRow1 = (TableRow) findViewById(R.id.tableRow1);
        mTableRow112 = (TableRow) findViewById(R.id.tableRow112);
        mTableRow12 = (TableRow) findViewById(R.id.tableRow12);
        mTableRowtur = (TableRow) findViewById(R.id.tableRowtur);
        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow2l = (TableRow) findViewById(R.id.tableRow2l);
        mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);

        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);metkalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = (LinearLayout) findViewById(R.id.standardspinlayout);mstandardspinlayout.setGravity(Gravity.CENTER);
        muzunlukview = (View) findViewById(R.id.uzunlukview);

        mresultline1 = (LinearLayout) findViewById(R.id.resultline1);
        mresultline2 = (LinearLayout) findViewById(R.id.resultline2);
        mresultline3 = (LinearLayout) findViewById(R.id.resultline3);

        mtextresultkg1 = (TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2 = (TextView) findViewById(R.id.textresultkg2);
        mtextresultle1 = (TextView) findViewById(R.id.textresultle1);
        mtextresultle2 = (TextView) findViewById(R.id.textresultle2);

        tvresult1text1 = (TextView) findViewById(R.id.result1text1);
        tvresult2text1 = (TextView) findViewById(R.id.result2text1);

        mtvkglvfiyat = (TextView) findViewById(R.id.tvkglvfiyat);
        mgrcm_lbft_tv = (TextView) findViewById(R.id.grcm_lbft_tv);
        mmetalshow = (TextView) findViewById(R.id.metalshow);

        // Checked before the radio listener is attached, so this first check neither clears the
        // inputs nor changes calculateby, which keeps its initial value 1.
        rb_standards.setChecked(true);
        // Switching between the two radio buttons rebuilds the visible rows and result labels for
        // the chosen mode, then clears the inputs and results.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId){
                    case R.id.bay:

                        // In by-length mode the length row depends on the data source: mTableRow2
                        // for typed-in dimensions (standardby 1) and mTableRow2l for list entries.
                        if(standardby == 1){
                            mTableRow2.setVisibility(View.VISIBLE);
                            mTableRow2l.setVisibility(View.GONE);
                        }

                        if(standardby != 1){
                            mTableRow2.setVisibility(View.GONE);
                            mTableRow2l.setVisibility(View.VISIBLE);
                        }
                            muzunlukview.setVisibility(View.VISIBLE);
                            mTableRow21.setVisibility(View.GONE);
                            mTableRow3.setVisibility(View.VISIBLE);
                            mTableRow4.setVisibility(View.VISIBLE);
                            muresulttotalweight.setVisibility(View.VISIBLE);
                            // calculateby 1 sends the calculate button to bylenght or
                            // ozeltur_bylenght.
                            calculateby = 1; //button goes on Length Calcultor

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

                    // By-weight mode hides both length rows and the quantity-price row
                    // (mTableRow4), shows the weight row and relabels the results as lengths.
                    case R.id.bayan:

                        mTableRow2l.setVisibility(View.GONE);
                        mTableRow2.setVisibility(View.GONE);
                        muzunlukview.setVisibility(View.GONE);
                        mTableRow21.setVisibility(View.VISIBLE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.GONE);
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        calculateby = 2; // button goes on Weight Calculator

                        tvresult1text1.setText(R.string.length);
                        tvresult2text1.setText(R.string.tlength);
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        // With a list entry in use, the weight unit spinner is moved to position
                        // 1, whose listener sets kgkatagirlik to 1.488162730 and labels the
                        // results in ft.
                        if(standardby != 1){
                            spinneragirlik.setSelection(1);
                        }


                        break;
                }
                // Every mode switch empties the dimension, weight, quantity and price fields and
                // the results, so no value from the other mode carries into the next calculation.
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
                mualine.setText("");
                mubline.setText("");
                mulline.setText("");
                mutline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
            }

        });


        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Exactly one method runs per press: standardby 1 uses typed-in dimensions and any
                // other value uses the per-length weight in metaltype_stndrd, while calculateby
                // picks weight-from-length (1) or length-from-weight (2).
                if(standardby == 1 && calculateby == 1){bylenght();}
                else if (standardby == 1 && calculateby == 2){byweight();}
                else if (standardby != 1 && calculateby == 1){ozeltur_bylenght();}
                else if (standardby != 1 && calculateby == 2){ozeltur_byweight();}


            }
        });



        ///// EKLL/DUZENLE BUTTON CLICK-Icon.
        LinearLayout button2 = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        // Tapping this layout opens the metal list dialog.
        button2.setOnClickListener(add_lay_as_spinClickListener);
        LinearLayout button3 = (LinearLayout) findViewById(R.id.add_db_button_layer);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Opens Metal_AddActivity; showMetalDbDialog queries the user table each time it
                // opens, so rows added there appear the next time the dialog is shown.
                Intent intent = new Intent(Angle_usa.this, Metal_AddActivity.class);
                startActivity(intent);
            }
        });


        spinner_standards.setGravity(Gravity.CENTER);
        // This spinner's adapter is attached near the end of onCreate, after its listener, and
        // which list it gets depends on the saved metal.
        spinner_standards.setSelection(0);
        adapter_standards_steel.setDropDownViewResource(R.layout.metal_slay);
        adapter_standards_alum.setDropDownViewResource(R.layout.metal_slay);
        // Each standards choice shows the matching input rows, sets standardby and the weight
        // unit, and clears the quantity, price, weight and results.
        spinner_standards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 means typed-in dimensions with the density of the current metal.
                if (position == 0) {
                    standardby = 1;

                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView1.setImageResource(R.drawable.lprofil);
                    mTableRow2.setVisibility(View.VISIBLE);
                    mTableRow2l.setVisibility(View.GONE);
                    mgrcm_lbft_tv.setText("gr/cm\u00B3");


                    // spinnera positions 0 and 1 are mm and cm, giving kg results; positions 2 and
                    // 3 are inch and ft, giving lb through kgkat 2.204622622.
                    if(spinnera.getSelectedItemPosition() < 2){kgkat = 1.000000000; mtextresultkg1.setText(R.string.kg);mtextresultkg2.setText(R.string.kg);} else {kgkat = 2.204622622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);}
                    // For xcheck 1 and 2 the density is reset to 7.85 or 2.7 g/cm³; for xcheck 3
                    // metaltype keeps the value from the saved metal or the metal dialog.
                    if(xcheck == 1){mozweightshow.setText("7.85");metaltype= 0.0078500000;}else
                     if(xcheck == 2){mozweightshow.setText("2.7");metaltype= 0.002700000;}

                    // In by-weight mode the length row stays hidden.
                    if(calculateby == 2){
                        mTableRow2.setVisibility(View.GONE);
                    }

                    // Before spinnera's listener has run, s1_id is null and neither branch
                    // applies, so the weight unit spinner is left as it is.
                    if(s1_id == "metric"){
                        spinneragirlik.setSelection(0);
                    } else if (s1_id == "imp")
                    {
                        spinneragirlik.setSelection(1);
                    }

                }
                // Position 1 swaps the dimension rows for the list row and attaches the
                // xcheck-dependent list to spinner_ozel_tur; when xcheck is 3 neither branch runs,
                // and standardby and the list keep their earlier values.
                if (position == 1) {

                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    if(xcheck == 1) {
                        spinner_ozel_tur.setAdapter(adapter_standards_sub_steel);
                        standardby = 2;
                    } else if(xcheck == 2){
                        spinner_ozel_tur.setAdapter(adapter_standards_sub_steel_alu1);
                        standardby = 4;
                    }
                    // Forces by-length mode; if that button is already checked, the radio listener
                    // does not fire, so it does not clear the inputs.
                    rb_standards.setChecked(true);

                    imageView1.setImageResource(R.drawable.lprofil);
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    mgrcm_lbft_tv.setText("lb/ft");
                    // List entries are labelled lb/ft, so results are given in lb.
                    kgkat = 2.204622622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);

                }

                // Position 2 works like position 1, with standardby 3 for xcheck 1, and with
                // standardby 5 plus its own list and picture for xcheck 2.
                if (position == 2) {
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    if(xcheck == 1) {
                        spinner_ozel_tur.setAdapter(adapter_standards_sub_steel);
                        standardby = 3;
                        imageView1.setImageResource(R.drawable.lprofil);
                    } else if(xcheck == 2){
                        spinner_ozel_tur.setAdapter(adapter_standards_sub_alu2);
                        standardby = 5;
                        imageView1.setImageResource(R.drawable.alum_angle_6063_usa);
                    }
                    rb_standards.setChecked(true);
                    mgrcm_lbft_tv.setText("lb/ft");
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    kgkat = 2.204622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);

                }

                // Results and per-job inputs are cleared on every choice, while the dimension
                // fields keep their text.
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        spinnera.setGravity(Gravity.CENTER);

        // The cross-section unit spinner gets its adapter first, then the saved position from
        // last_val, which defaults to 0 (mm).
        ArrayAdapter<CharSequence> adaptera_m = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);adaptera_m.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(adaptera_m);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val",0);
        spinnera.setSelection(id);

        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean isSpinnerInitial = true; // the first, automatic selection skips the reset below
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection, including the automatic first one, is written to last_val.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val",position);
                editor.apply();

                // This first block runs on every call and sets s1_id, the length-unit list and
                // atype, so the length listener and bylenght have them even after the automatic
                // first call.
                if (position == 0) {
                     s1_id = "metric";
                    spinnerl.setAdapter(adapterl_m); //uzunluk birim spin
                    atype = 0.10;
                    metkalinligi.setText(R.string.mm); mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                }
                if (position == 1) {
                     s1_id = "metric";
                    spinnerl.setAdapter(adapterl_m); //uzunluk birim spin
                    atype = 1.00;
                    metkalinligi.setText(R.string.cm); mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                }
                if (position == 2) {
                     s1_id = "imp";
                    spinnerl.setAdapter(adapterl_i); //uzunluk birim spin
                    atype = 2.54;
                    metkalinligi.setText(R.string.inc); mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                }
                if (position == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(adapterl_i); //uzunluk birim spin
                    atype = 30.48;
                    metkalinligi.setText(R.string.ft); mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                }
                // Restores the length unit from last_val3, defaulting to 0; setAdapter above makes
                // spinnerl choose a new item, so the restore has to come after it.
                ids = prefs.getInt("last_val3",0);
                spinnerl.setSelection(ids);
                if(isSpinnerInitial) { isSpinnerInitial = false; return; }

                // Reached only for selections after the first: the same factors are set again, the
                // length unit jumps to position 1 (cm or ft), and the weight unit follows the
                // system (0 for metric, 1 for imperial), followed by a confirmation toast.
                if (position == 0) {
                    s1_id = "metric";
                    spinnerl.setAdapter(adapterl_m); //uzunluk birim spin
                    atype = 0.10;

                    mbmmlb.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    spinnerl.setSelection(1);
                    spinneragirlik.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                    position = 0;
                }
                if (position == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(adapterl_m); //uzunluk birim spin
                    atype = 1.00;
                    mbmmlb.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinnerl.setSelection(1);
                    spinneragirlik.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                    position = 0;
                }
                if (position == 2) {
                    s1_id = "imp";
                    spinnerl.setAdapter(adapterl_i); //uzunluk birim spin
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinnerl.setSelection(1);
                    spinneragirlik.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                    position = 1;
                }
                if (position == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(adapterl_i); //uzunluk birim spin
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinnerl.setSelection(1);
                    spinneragirlik.setSelection(1);
                    uzunlukbirimi_captv = "ft";
                }


                Context context = getApplicationContext();
                CharSequence text = getString(R.string.kaydedildi);
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        spinnerl.setGravity(Gravity.CENTER);
        adapterl_m.setDropDownViewResource(R.layout.metal_slay);
        adapterl_i.setDropDownViewResource(R.layout.metal_slay);

        spinnerl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // What each position means depends on s1_id from spinnera: metric lists are mm, cm
                // and metre (ltype 0.1, 1, 100) and imperial ones inch, ft and yd (2.54, 30.48,
                // 91.44). Each choice also sets kgkat and the kg or lb labels, overriding the unit
                // set by spinner_standards. Example: imperial position 1 gives ltype 30.48, so a
                // 10 ft length counts as 304.8 cm.
                if (position == 0) {
                    if(s1_id == "metric"){
                    ltype = 0.10;uzunlukbirimi_lenghttv = getString(R.string.mm); kgkat = 1.000000000; mtextresultkg1.setText(R.string.kg);mtextresultkg2.setText(R.string.kg);mtvkglvfiyat.setText(R.string.kgfiyat);agirlikbirimi_tv = getString(R.string.kg);}
                    else{ltype = 2.54;uzunlukbirimi_lenghttv = "inch"; kgkat = 2.204622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);mtvkglvfiyat.setText(R.string.lbfiyat);agirlikbirimi_tv = "lb";} }
                if (position == 1) {
                    if(s1_id == "metric"){
                    ltype = 1.00;uzunlukbirimi_lenghttv = getString(R.string.cm); kgkat = 1.000000000; mtextresultkg1.setText(R.string.kg);mtextresultkg2.setText(R.string.kg);mtvkglvfiyat.setText(R.string.kgfiyat);agirlikbirimi_tv = getString(R.string.kg);}
                    else{ltype = 30.48;uzunlukbirimi_lenghttv = "ft"; kgkat = 2.204622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);mtvkglvfiyat.setText(R.string.lbfiyat);agirlikbirimi_tv = "lb";} }
                if (position == 2) {
                    if(s1_id == "metric"){
                    ltype = 100.00;uzunlukbirimi_lenghttv = getString(R.string.metre); kgkat = 1.000000000; mtextresultkg1.setText(R.string.kg);mtextresultkg2.setText(R.string.kg);mtvkglvfiyat.setText(R.string.kgfiyat);agirlikbirimi_tv = getString(R.string.kg);}
                    else{ltype = 91.44;uzunlukbirimi_lenghttv = "yd"; kgkat = 2.204622; mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);mtvkglvfiyat.setText(R.string.lbfiyat);agirlikbirimi_tv = "lb";}
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });




        spinner2l.setGravity(Gravity.CENTER);
        adapter2l_i.setDropDownViewResource(R.layout.metal_slay);
        spinner2l.setAdapter(adapter2l_i);
        // Defaults to feet; spinner2l carries the length unit for list-based calculations.
        spinner2l.setSelection(1);

        spinner2l.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // l2type turns the typed length into feet, because list weights are per foot:
                // 0.08333 is one twelfth, so 120 inch counts as about 10 ft. Both choices also set
                // lb as the weight unit.
                if (position == 0) {         l2type = 0.08333;uzunlukbirimi_lenghttv = "inch";kgkat = 2.204622;                          mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);mtvkglvfiyat.setText(R.string.lbfiyat);agirlikbirimi_tv = "lb";}
                if (position == 1) {         l2type = 1.00;uzunlukbirimi_lenghttv = "ft";kgkat = 2.204622;                          mtextresultkg1.setText(R.string.lb);mtextresultkg2.setText(R.string.lb);mtvkglvfiyat.setText(R.string.lbfiyat);agirlikbirimi_tv = "lb";}

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        spinner_ozel_tur.setGravity(Gravity.CENTER);
        adapter_standards_sub_steel.setDropDownViewResource(R.layout.metal_slay);
        adapter_standards_sub_steel_316.setDropDownViewResource(R.layout.metal_slay);
        adapter_standards_sub_steel_alu1.setDropDownViewResource(R.layout.metal_slay);
        adapter_standards_sub_alu2.setDropDownViewResource(R.layout.metal_slay);


        spinner_ozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the chosen list position to a weight per foot, which is shown in
                // mozweightshow and used by the ozeltur methods. standardby 2 and 3 read the same
                // values. A position with no branch leaves metaltype_stndrd at its previous value.
                if (standardby == 2) {
                if(position == 0){	metaltype_stndrd=0.5845; mozweightshow.setText("0.584");}
                if(position == 1){	metaltype_stndrd=0.7971; mozweightshow.setText("0.797");}
                if(position == 2){	metaltype_stndrd=1.1557; mozweightshow.setText("1.155");}
                if(position == 3){	metaltype_stndrd=1.4879; mozweightshow.setText("1.487");}
                if(position == 4){	metaltype_stndrd=1.0096; mozweightshow.setText("1.009");}
                if(position == 5){	metaltype_stndrd=1.4746; mozweightshow.setText("1.474");}
                if(position == 6){	metaltype_stndrd=1.913; mozweightshow.setText("1.913");}
                if(position == 7){	metaltype_stndrd=1.2222; mozweightshow.setText("1.222");}
                if(position == 8){	metaltype_stndrd=1.7934; mozweightshow.setText("1.793");}
                if(position == 9){	metaltype_stndrd=2.3381; mozweightshow.setText("2.338");}
                if(position == 10){	metaltype_stndrd=1.6473; mozweightshow.setText("1.647");}
                if(position == 11){	metaltype_stndrd=2.431; mozweightshow.setText("2.431");}
                if(position == 12){	metaltype_stndrd=3.1883; mozweightshow.setText("3.188");}
                if(position == 13){	metaltype_stndrd=3.9189; mozweightshow.setText("3.918");}
                if(position == 14){	metaltype_stndrd=4.623; mozweightshow.setText("4.623");}
                if(position == 15){	metaltype_stndrd=3.0687; mozweightshow.setText("3.068");}
                if(position == 16){	metaltype_stndrd=4.0385; mozweightshow.setText("4.038");}
                if(position == 17){	metaltype_stndrd=4.9816; mozweightshow.setText("4.981");}
                if(position == 18){	metaltype_stndrd=5.8983; mozweightshow.setText("5.898");}
                if(position == 19){	metaltype_stndrd=4.8887; mozweightshow.setText("4.888");}
                if(position == 20){	metaltype_stndrd=6.0444; mozweightshow.setText("6.044");}
                if(position == 21){	metaltype_stndrd=7.1736; mozweightshow.setText("7.173");}
                if(position == 22){	metaltype_stndrd=5.7389; mozweightshow.setText("5.738");}
                if(position == 23){	metaltype_stndrd=7.1071; mozweightshow.setText("7.107");}
                if(position == 24){	metaltype_stndrd=8.4489; mozweightshow.setText("8.448");}
                if(position == 25){	metaltype_stndrd=6.5891; mozweightshow.setText("6.589");}
                if(position == 26){	metaltype_stndrd=8.1699; mozweightshow.setText("8.169");}
                if(position == 27){	metaltype_stndrd=9.7242; mozweightshow.setText("9.724");}
                if(position == 28){	metaltype_stndrd=12.7530; mozweightshow.setText("12.753");}

                }else
                if (standardby == 3) {
                    if(position == 0){	metaltype_stndrd=0.5845; mozweightshow.setText("0.584");}
                    if(position == 1){	metaltype_stndrd=0.7971; mozweightshow.setText("0.797");}
                    if(position == 2){	metaltype_stndrd=1.1557; mozweightshow.setText("1.155");}
                    if(position == 3){	metaltype_stndrd=1.4879; mozweightshow.setText("1.487");}
                    if(position == 4){	metaltype_stndrd=1.0096; mozweightshow.setText("1.009");}
                    if(position == 5){	metaltype_stndrd=1.4746; mozweightshow.setText("1.474");}
                    if(position == 6){	metaltype_stndrd=1.913; mozweightshow.setText("1.913");}
                    if(position == 7){	metaltype_stndrd=1.2222; mozweightshow.setText("1.222");}
                    if(position == 8){	metaltype_stndrd=1.7934; mozweightshow.setText("1.793");}
                    if(position == 9){	metaltype_stndrd=2.3381; mozweightshow.setText("2.338");}
                    if(position == 10){	metaltype_stndrd=1.6473; mozweightshow.setText("1.647");}
                    if(position == 11){	metaltype_stndrd=2.431; mozweightshow.setText("2.431");}
                    if(position == 12){	metaltype_stndrd=3.1883; mozweightshow.setText("3.188");}
                    if(position == 13){	metaltype_stndrd=3.9189; mozweightshow.setText("3.918");}
                    if(position == 14){	metaltype_stndrd=4.623; mozweightshow.setText("4.623");}
                    if(position == 15){	metaltype_stndrd=3.0687; mozweightshow.setText("3.068");}
                    if(position == 16){	metaltype_stndrd=4.0385; mozweightshow.setText("4.038");}
                    if(position == 17){	metaltype_stndrd=4.9816; mozweightshow.setText("4.981");}
                    if(position == 18){	metaltype_stndrd=5.8983; mozweightshow.setText("5.898");}
                    if(position == 19){	metaltype_stndrd=4.8887; mozweightshow.setText("4.888");}
                    if(position == 20){	metaltype_stndrd=6.0444; mozweightshow.setText("6.044");}
                    if(position == 21){	metaltype_stndrd=7.1736; mozweightshow.setText("7.173");}
                    if(position == 22){	metaltype_stndrd=5.7389; mozweightshow.setText("5.738");}
                    if(position == 23){	metaltype_stndrd=7.1071; mozweightshow.setText("7.107");}
                    if(position == 24){	metaltype_stndrd=8.4489; mozweightshow.setText("8.448");}
                    if(position == 25){	metaltype_stndrd=6.5891; mozweightshow.setText("6.589");}
                    if(position == 26){	metaltype_stndrd=8.1699; mozweightshow.setText("8.169");}
                    if(position == 27){	metaltype_stndrd=9.7242; mozweightshow.setText("9.724");}
                    if(position == 28){	metaltype_stndrd=12.7530; mozweightshow.setText("12.753");}

                }else
                if (standardby == 4) {
                    // Values for the first list picked while xcheck is 2 (standardby 4).
                    if(position == 0){	metaltype_stndrd=0.13; mozweightshow.setText("0.13");}
                    if(position == 1){	metaltype_stndrd=0.2; mozweightshow.setText("0.20");}
                    if(position == 2){	metaltype_stndrd=0.27; mozweightshow.setText("0.27");}
                    if(position == 3){	metaltype_stndrd=0.4; mozweightshow.setText("0.40");}
                    if(position == 4){	metaltype_stndrd=0.52; mozweightshow.setText("0.52");}
                    if(position == 5){	metaltype_stndrd=0.34; mozweightshow.setText("0.34");}
                    if(position == 6){	metaltype_stndrd=0.51; mozweightshow.setText("0.51");}
                    if(position == 7){	metaltype_stndrd=0.65; mozweightshow.setText("0.65");}
                    if(position == 8){	metaltype_stndrd=0.35; mozweightshow.setText("0.35");}
                    if(position == 9){	metaltype_stndrd=0.67; mozweightshow.setText("0.67");}
                    if(position == 10){	metaltype_stndrd=0.42; mozweightshow.setText("0.42");}
                    if(position == 11){	metaltype_stndrd=0.61; mozweightshow.setText("0.61");}
                    if(position == 12){	metaltype_stndrd=0.8; mozweightshow.setText("0.80");}
                    if(position == 13){	metaltype_stndrd=0.5; mozweightshow.setText("0.50");}
                    if(position == 14){	metaltype_stndrd=0.94; mozweightshow.setText("0.94");}
                    if(position == 15){	metaltype_stndrd=0.5; mozweightshow.setText("0.50");}
                    if(position == 16){	metaltype_stndrd=0.75; mozweightshow.setText("0.75");}
                    if(position == 17){	metaltype_stndrd=0.95; mozweightshow.setText("0.95");}
                    if(position == 18){	metaltype_stndrd=0.57; mozweightshow.setText("0.57");}
                    if(position == 19){	metaltype_stndrd=0.85; mozweightshow.setText("0.85");}
                    if(position == 20){	metaltype_stndrd=1.11; mozweightshow.setText("1.11");}
                    if(position == 21){	metaltype_stndrd=1.61; mozweightshow.setText("1.61");}
                    if(position == 22){	metaltype_stndrd=1.12; mozweightshow.setText("1.12");}
                    if(position == 23){	metaltype_stndrd=1.26; mozweightshow.setText("1.26");}
                    if(position == 24){	metaltype_stndrd=0.73; mozweightshow.setText("0.73");}
                    if(position == 25){	metaltype_stndrd=1.08; mozweightshow.setText("1.08");}
                    if(position == 26){	metaltype_stndrd=1.41; mozweightshow.setText("1.41");}
                    if(position == 27){	metaltype_stndrd=2.05; mozweightshow.setText("2.05");}
                    if(position == 28){	metaltype_stndrd=1.07; mozweightshow.setText("1.07");}
                    if(position == 29){	metaltype_stndrd=1.4; mozweightshow.setText("1.40");}
                    if(position == 30){	metaltype_stndrd=2.05; mozweightshow.setText("2.05");}
                    if(position == 31){	metaltype_stndrd=1.28; mozweightshow.setText("1.28");}
                    if(position == 32){	metaltype_stndrd=1.68; mozweightshow.setText("1.68");}
                    if(position == 33){	metaltype_stndrd=2.47; mozweightshow.setText("2.47");}
                    if(position == 34){	metaltype_stndrd=3.23; mozweightshow.setText("3.23");}
                    if(position == 35){	metaltype_stndrd=2; mozweightshow.setText("2.00");}
                    if(position == 36){	metaltype_stndrd=2.98; mozweightshow.setText("2.98");}
                    if(position == 37){	metaltype_stndrd=3.84; mozweightshow.setText("3.84");}
                    if(position == 38){	metaltype_stndrd=2; mozweightshow.setText("2.00");}
                    if(position == 39){	metaltype_stndrd=2.93; mozweightshow.setText("2.93");}
                    if(position == 40){	metaltype_stndrd=3.92; mozweightshow.setText("3.92");}
                    if(position == 41){	metaltype_stndrd=2.28; mozweightshow.setText("2.28");}
                    if(position == 42){	metaltype_stndrd=3.37; mozweightshow.setText("3.37");}
                    if(position == 43){	metaltype_stndrd=4.42; mozweightshow.setText("4.42");}
                    if(position == 44){	metaltype_stndrd=2.3; mozweightshow.setText("2.30");}
                    if(position == 45){	metaltype_stndrd=3.35; mozweightshow.setText("3.35");}
                    if(position == 46){	metaltype_stndrd=4.4; mozweightshow.setText("4.40");}
                    if(position == 47){	metaltype_stndrd=2.88; mozweightshow.setText("2.88");}
                    if(position == 48){	metaltype_stndrd=4.23; mozweightshow.setText("4.23");}
                    if(position == 49){	metaltype_stndrd=5.56; mozweightshow.setText("5.56");}
                    if(position == 50){	metaltype_stndrd=3.8; mozweightshow.setText("3.80");}
                    if(position == 51){	metaltype_stndrd=4.23; mozweightshow.setText("4.23");}
                    if(position == 52){	metaltype_stndrd=5.12; mozweightshow.setText("5.12");}
                    if(position == 53){	metaltype_stndrd=5.12; mozweightshow.setText("5.12");}
                    if(position == 54){	metaltype_stndrd=6.76; mozweightshow.setText("6.76");}
                    if(position == 55){	metaltype_stndrd=9.92; mozweightshow.setText("9.92");}
                    if(position == 56){	metaltype_stndrd=11.8; mozweightshow.setText("11.80");}
                    if(position == 57){	metaltype_stndrd=9.2; mozweightshow.setText("9.20");}
                    if(position == 58){	metaltype_stndrd=17.7; mozweightshow.setText("17.70");}

                }else
                if (standardby == 5) {
                    // Values for the second list picked while xcheck is 2 (standardby 5).
                    if(position == 0){	metaltype_stndrd=0.1; mozweightshow.setText("0.10");}
                    if(position == 1){	metaltype_stndrd=0.13; mozweightshow.setText("0.13");}
                    if(position == 2){	metaltype_stndrd=0.17; mozweightshow.setText("0.17");}
                    if(position == 3){	metaltype_stndrd=0.11; mozweightshow.setText("0.11");}
                    if(position == 4){	metaltype_stndrd=0.21; mozweightshow.setText("0.21");}
                    if(position == 5){	metaltype_stndrd=0.2; mozweightshow.setText("0.20");}
                    if(position == 6){	metaltype_stndrd=0.25; mozweightshow.setText("0.25");}
                    if(position == 7){	metaltype_stndrd=0.14; mozweightshow.setText("0.14");}
                    if(position == 8){	metaltype_stndrd=0.27; mozweightshow.setText("0.27");}
                    if(position == 9){	metaltype_stndrd=0.4; mozweightshow.setText("0.40");}
                    if(position == 10){	metaltype_stndrd=0.24; mozweightshow.setText("0.24");}
                    if(position == 11){	metaltype_stndrd=0.4; mozweightshow.setText("0.40");}
                    if(position == 12){	metaltype_stndrd=0.51; mozweightshow.setText("0.51");}
                    if(position == 13){	metaltype_stndrd=0.35; mozweightshow.setText("0.35");}
                    if(position == 14){	metaltype_stndrd=0.34; mozweightshow.setText("0.34");}
                    if(position == 15){	metaltype_stndrd=0.43; mozweightshow.setText("0.43");}
                    if(position == 16){	metaltype_stndrd=0.64; mozweightshow.setText("0.64");}
                    if(position == 17){	metaltype_stndrd=0.81; mozweightshow.setText("0.81");}
                    if(position == 18){	metaltype_stndrd=0.5; mozweightshow.setText("0.50");}
                    if(position == 19){	metaltype_stndrd=0.42; mozweightshow.setText("0.42");}
                    if(position == 20){	metaltype_stndrd=0.5; mozweightshow.setText("0.50");}
                    if(position == 21){	metaltype_stndrd=0.74; mozweightshow.setText("0.74");}
                    if(position == 22){	metaltype_stndrd=0.56; mozweightshow.setText("0.56");}
                    if(position == 23){	metaltype_stndrd=0.75; mozweightshow.setText("0.75");}
                    if(position == 24){	metaltype_stndrd=0.75; mozweightshow.setText("0.75");}
                    if(position == 25){	metaltype_stndrd=1.11; mozweightshow.setText("1.11");}
                    if(position == 26){	metaltype_stndrd=0.56; mozweightshow.setText("0.56");}
                    if(position == 27){	metaltype_stndrd=0.8; mozweightshow.setText("0.80");}
                    if(position == 28){	metaltype_stndrd=1.4; mozweightshow.setText("1.40");}
                    if(position == 29){	metaltype_stndrd=1; mozweightshow.setText("1.00");}
                    if(position == 30){	metaltype_stndrd=1.32; mozweightshow.setText("1.32");}
                    if(position == 31){	metaltype_stndrd=1.8; mozweightshow.setText("1.80");}
                    if(position == 32){	metaltype_stndrd=0.9; mozweightshow.setText("0.90");}
                    if(position == 33){	metaltype_stndrd=1.7; mozweightshow.setText("1.70");}

                }


                // The entry text goes into valid_inputs for saving and sharing.
                tur_tv = spinner_ozel_tur.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        // The user cannot change this spinner; other listeners set its position to match the
        // chosen units.
        spinneragirlik.setGravity(Gravity.CENTER);spinneragirlik.setEnabled(false);

        ArrayAdapter<CharSequence> adaptera2 = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);adaptera2.setDropDownViewResource(R.layout.metal_slay);
        spinneragirlik.setAdapter(adaptera2);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Its last position comes from last_val6, which its own listener writes.
        id = prefs.getInt("last_val6",0);
        spinneragirlik.setSelection(id);
        spinneragirlik.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean isSpinnerInitial = true; // the first, automatic selection stops after the first block
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6",position);
                editor.apply();

                if (position == 0) {
                    // Position 0 labels lengths in metres with kgkatagirlik 1; position 1 labels
                    // them in ft with kgkatagirlik 1.488162730. The kg or lb weight label follows
                    // kgkat, so it is only correct if kgkat was set before this runs.
                    kgkatagirlik = 1.000000000;mtextresultle1.setText(R.string.metre);mtextresultle2.setText(R.string.metre); mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
                if (position == 1) {
                    kgkatagirlik = 1.488162730;mtextresultle1.setText(R.string.ft);mtextresultle2.setText(R.string.ft); mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }

                // After the first, automatic call, the second block repeats the same settings for
                // later selections.
                if(isSpinnerInitial){ isSpinnerInitial = false; return;}
                /////// AGIRLIK BIRIM
                if (position == 0) {
                    kgkatagirlik = 1.000000000;mtextresultle1.setText(R.string.metre);mtextresultle2.setText(R.string.metre); mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
                if (position == 1) {
                    kgkatagirlik = 1.488162730;mtextresultle1.setText(R.string.ft);mtextresultle2.setText(R.string.ft); mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Shows the saved metal name, or the steel string when no metal was saved.
        if(prefs.getString("selected_metal",null) == null){mmetalshow.setText(getText(R.string.steel));}else{mmetalshow.setText(prefs.getString("selected_metal",null));}

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no saved density, steel at 7.85 g/cm³ and its standards list are assumed. A saved density is stored as text in g/cm³, hence the ÷ 1000.
        if(prefs.getString("selected_metal_dens",null) == null){mozweightshow.setText("7.85");metaltype= 0.0078500000;spinner_standards.setAdapter(adapter_standards_steel);}
        else {
            mozweightshow.setText(prefs.getString("selected_metal_dens",null));
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens",null))/1000;
            // "val_xcheck" chooses the standards list and restores the xcheck field.
            Integer s_xcheck = xcheck = prefs.getInt("val_xcheck",1);
            // xcheck 1 and 2 show the standards row with the steel or aluminium list; any other
            // value hides the row and sets no adapter on spinner_standards here.
            if(s_xcheck == 1){
                mstandardspinlayout.setVisibility(View.VISIBLE);
                spinner_standards.setAdapter(adapter_standards_steel);
            } else if(s_xcheck == 2){
                mstandardspinlayout.setVisibility(View.VISIBLE);
                spinner_standards.setAdapter(adapter_standards_alum);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }

        }


        LinearLayout tbrtrial = (LinearLayout) findViewById(R.id.tbrtrial);
        // Tapping this layout opens the density dialog.
        tbrtrial.setOnClickListener(densityClickListener);

    }

    /**
     * Builds an ad request and applies the adaptive size before loading, because the AdView needs
     * its size before an ad is requested.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }
    /**
     * Returns an anchored adaptive banner as wide as the screen in dp: widthPixels ÷ density, so
     * 1080 px at density 2.625 gives 411 dp, truncated by the int cast.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    /**
     * Lets the user type a density that replaces the current one for both calculation paths. It
     * sets metaltype to the value ÷ 1000 for the dimension formulas and metaltype_stndrd to the
     * raw value for the list formulas, and shows it in mozweightshow. Nothing is written to
     * preferences, so the value lasts only while this screen lives.
     */
    public void showDensityDialog() {

        final Dialog dialog = new Dialog(Angle_usa.this);
        Window window =dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);//xml file name
        TextView dialogtitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        //POSITIVE
        final Button btnPositive = (Button) window.findViewById(R.id.dialog_positive);btnPositive.setText(R.string.btn_ok);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before the text is read; an empty field changes nothing, and
                // text that is not a number only shows the error toast.
                dialog.dismiss();
                String  densityText = editDensity.getText().toString();
                if (densityText.length() > 0) {
                    try {
                        double dens = Double.parseDouble(densityText);
                        mozweightshow.setText(densityText);metaltype = dens/1000;metaltype_stndrd = dens;
                    } catch (NumberFormatException e) {Toast toast = Toast.makeText(Angle_usa.this, R.string.hata, Toast.LENGTH_SHORT);toast.show();}
                }
            }
        });
        Button btnNegative = (Button) window.findViewById(R.id.dialog_negative);btnNegative.setText(R.string.btn_cancel);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }});
        dialog.show();
    }


    /**
     * Lists up to 50 metals from the user table, each row giving an id, a name (fname) and density
     * text (lname). Picking one sets the displayed name and density, chooses the standards list
     * from the id, saves the choice to preferences and returns the screen to typed-in dimensions.
     */
    public void showMetalDbDialog() {
        final Dialog dialog = new Dialog(Angle_usa.this,R.style.translucentDialog);
        Window window =dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);//xml file name

        ArrayList<String> id2 = new ArrayList<String>();
        ArrayList<String> fname2 = new ArrayList<String>();
        ArrayList<String> lname2 = new ArrayList<String>();
        ListView List = (ListView) window.findViewById(R.id.List);

        SQLiteDatabase db = mHelper.getWritableDatabase();
        // LIMIT 0, 50 skips no rows and returns at most 50.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        String fname,lname, id;
        id2.clear();
        fname2.clear();
        lname2.clear();
        // The three lists are filled in step, so index pos refers to the same row in each; an
        // empty table leaves all three empty.
        if (cursor.moveToFirst())
        {
            do
            {
                id = cursor.getString(cursor.getColumnIndex("id"));
                id2.add(id);

                fname = cursor.getString(cursor.getColumnIndex("fname"));
                fname2.add(fname);

                lname = cursor.getString(cursor.getColumnIndex("lname"));
                lname2.add(lname);

            }
            while(cursor.moveToNext());
        }
        MetalAdapter2 adapter2= new MetalAdapter2(Angle_usa.this, id2, fname2, lname2);
        // The cursor is closed once its values have been copied into the lists.
        List.setAdapter(adapter2);cursor.close();

        List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                mmetalshow.setText(fname2.get(pos));
                // lname is read as a density in g/cm³; dividing by 1000 gives the kg/cm³ that
                // bylenght and byweight expect, so 2.7 becomes 0.0027.
                metaltype = Double.parseDouble(lname2.get(pos))/1000;
                mozweightshow.setText(String.valueOf(lname2.get(pos)));

                // Row id 1 gets the steel list and id 2 the aluminium list, and any other id hides
                // the standards row; the id is compared as text.
                if (String.valueOf(id2.get(pos)).equals("1")){
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                    ((Spinner) findViewById(R.id.spinner_standard)).setAdapter(adapter_standards_steel);
                }else
                if (String.valueOf(id2.get(pos)).equals("2")){
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 2;
                    ((Spinner) findViewById(R.id.spinner_standard)).setAdapter(adapter_standards_alum);
                }else{mstandardspinlayout.setVisibility(View.GONE);xcheck = 3;}

                // These three keys are what onCreate reads to restore the metal the next time.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal",fname2.get(pos));
                editor.putString("selected_metal_dens",lname2.get(pos));
                editor.putInt("val_xcheck",xcheck);
                editor.apply();

                // The screen goes back to typed-in dimensions with the gr/cm³ label and standardby
                // 1, matching spinner_standards position 0.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow2.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                mTableRow2l.setVisibility(View.GONE);

                mgrcm_lbft_tv.setText("gr/cm\u00B3");


                mTableRowtur.setVisibility(View.GONE);
                standardby=1;
                ((Spinner) findViewById(R.id.spinner_standard)).setSelection(0);
                dialog.dismiss();

            }
        });

        dialog.show();
    }




    /**
     * Weight from typed-in dimensions. It checks a, b, thickness and length in that order, marks
     * only the first empty field and raises the keyboard; otherwise it computes the piece weight
     * and picks one of four displays depending on whether quantity and price are filled.
     * Non-numeric input ends in the error toast through the outer catch.
     */
    public void bylenght(){
        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {


                double a = Double.parseDouble(mualine.getText().toString());//u profil
                double b = Double.parseDouble(mubline.getText().toString());//b profil
                double t = Double.parseDouble(mutline.getText().toString());//thikness
                double l = Double.parseDouble(mulline.getText().toString());//uzunluk
                // The angle is split into two rectangles, leg a by thickness and leg b minus
                // thickness by thickness, so the corner square is counted once. atype converts the
                // section sizes to cm and ltype converts the length. Example: a = b = 50, t = 5
                // mm, length 1 m gives volume1 = 5 × 0.5 × 100 = 250 cm³ and volume2 = 4.5 × 0.5 ×
                // 100 = 225 cm³.
                double volume1 = a * t * l * atype * atype * ltype;
                double volume2 = (b * atype - t * atype) * t * atype * l * ltype;//iki dikdortgenin hacmi toplamiw ama a kadaryanlari cikarildi cunku carpismamasi gerekiyor.
                // Volume in cm³ times metaltype in kg/cm³ gives kg, and kgkat turns it into lb
                // where that unit is chosen. For the example in steel: 475 × 0.00785 = 3.72875 kg.
                double agirlik = (volume1 + volume2) * metaltype * kgkat;

                // Neither quantity nor price: only the piece weight line is shown, as 3.73 and
                // 3.729 for the example.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);


                    muresult.setText(new DecimalFormat("0.00").format(agirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    // valid_inputs joins the three section sizes with x and adds the cross-section
                    // unit, as in 50x50x5mm, then the length and its unit.
                    valid_inputs = getString(R.string.dimensions)+" : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght)+" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // With neither quantity nor price, the piece weight goes into valid_detay2 and
                    // the other detail strings stay empty.
                    valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Quantity only: total weight is piece weight times the count, so 10 pieces of
                    // the example weigh 37.29 kg.
                    double agirlik_500 = agirlik * Double.parseDouble(madet.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);


                    muresult.setText(new DecimalFormat("0.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(agirlik_500));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(agirlik_500));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions)+" : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght)+" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " "+getString(R.string.pcs)+") : " + new DecimalFormat("#.00").format(agirlik_500) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                    // Price only: the price is per unit of weight, so the cost is piece weight
                    // times price; 3.72875 kg at 2 gives 7.46.
                    double agirlik_fiyat = agirlik * Double.parseDouble(medtkgfiyat.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(agirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    // ###,###.## groups thousands and drops trailing zeros, so 1234.5 shows as
                    // 1,234.5.
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(agirlik_fiyat));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions)+" : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght)+" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(agirlik_fiyat);

                } else {

                    // Quantity and price: the cost is the total weight times the price.
                    double agirlik_500 = agirlik * Double.parseDouble(madet.getText().toString());
                    double agirlik_500fiyat = agirlik_500 * Double.parseDouble(medtkgfiyat.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    // Unlike 0.00, the #.00 pattern prints no leading zero, so 0.5 appears as .50.
                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlik_500));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(agirlik_500fiyat));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(agirlik_500));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) +" : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght)+" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " "+getString(R.string.pcs)+") : " + new DecimalFormat("#.00").format(agirlik_500) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(agirlik_500fiyat);

                }


                // getCurrentFocus can be null when no view has focus; the empty catch keeps that
                // from affecting the results already shown.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {Toast toast = Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT);toast.show();}
    }



    /**
     * Length from weight for typed-in dimensions. Only a and the weight are checked for emptiness;
     * b and thickness are parsed as well, so an empty one makes parseDouble throw and the outer
     * catch shows the error toast. A quantity gives a total length; the price field is not read
     * here.
     */
    public void byweight(){
        try {


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }else {

                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(mubline.getText().toString());
                double totalweight = Double.parseDouble(magirlik.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());

                // Cross-section area in cm² times density in kg/cm³ gives kg per cm of bar. For
                // the 50×50×5 mm steel example: (5 × 0.5 + 4.5 × 0.5) × 0.00785 = 0.0372875 kg/cm.
                double metraj =(((a * atype * t * atype) + ((b * atype - t * atype) * t * atype)) * metaltype);
                // Weight ÷ kg per cm gives cm, and ÷ 100 gives metres: 10 kg ÷ 0.0372875 = 268.2
                // cm, shown as 2.68. With kgkatagirlik 1 the weight is used as entered; position 1
                // of the weight unit spinner multiplies it by 1.488162730 and labels the result in
                // ft.
                double metrajkg =(((totalweight * kgkatagirlik)/metraj)/100);


                if (madet.getText().toString().trim().length() <= 0) {

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(metrajkg));
                    // Both result views get two decimals here, so the press-and-hold swap shows
                    // the same text.
                    muresult2.setText(new DecimalFormat("0.00").format(metrajkg));

                    valid_name = getString(R.string.angle) + " " +  getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +uzunlukbirimi_captv + " - " + getString(R.string.weight) +" : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length unit in the saved text is taken from the label that the weight
                    // unit spinner set.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrajkg) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {

                    // The total length is the single length times the quantity.
                    double metraj500  = metrajkg*Double.parseDouble(madet.getText().toString());

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(metrajkg));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(metraj500));
                    muresult2.setText(new DecimalFormat("0.00").format(metrajkg));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(metraj500));

                    valid_name = getString(R.string.angle) + " " +  getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) +" : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrajkg) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(metraj500) + mtextresultle1.getText().toString();
                }


                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {Toast toast = Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT);toast.show();}


    }


    /**
     * Weight from a length and a per-foot list weight: agirlik = length × metaltype_stndrd ×
     * l2type. The dimension fields are not read, and only mulline2l is checked before parsing.
     */
    public void ozeltur_bylenght(){
        try {
            if (mulline2l.getText().length() == 0) {
                mulline2l.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double l2line = Double.parseDouble(mulline2l.getText().toString());
                // Example: list value 1.1557 and 10 ft (l2type 1) give 11.557, shown as 11.56 and
                // 11.557; 120 inch with l2type 0.08333 gives about 11.56.
                double agirlik = l2line * metaltype_stndrd * l2type;

                if (madet.getText().toString().trim().length() <= 0) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresult2.setText(new DecimalFormat("#.000").format(agirlik));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    // The list entry text takes the place of the dimensions in the saved inputs.
                    valid_inputs = tur_tv + " "+getString(R.string.lenght)+" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // #.## drops trailing zeros, unlike the #.00 used for the other lines.
                    valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.##").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Without a quantity, a filled price still adds the cost line, which is weight
                    // times price.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double agirlikfiyat = agirlik * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(agirlikfiyat));
                        valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(agirlikfiyat);
                    }

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Quantity without price: total weight is piece weight times the count.
                    double agirlik_500 = agirlik * Double.parseDouble(madet.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlik_500));
                    muresult2.setText(new DecimalFormat("#.000").format(agirlik));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(agirlik_500));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " "+getString(R.string.lenght)+" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) +" (" + madet.getText().toString() +" "+getString(R.string.pcs)+ ") : " + new DecimalFormat("#.00").format(agirlik_500) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else {

                    // Quantity and price: the cost is the total weight times the price.
                    double agirlik_500 = agirlik * Double.parseDouble(madet.getText().toString());
                    double agirlik_500fiyat = agirlik_500 * Double.parseDouble(medtkgfiyat.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlik_500));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(agirlik_500fiyat));
                    muresult2.setText(new DecimalFormat("#.000").format(agirlik));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(agirlik_500));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " "+getString(R.string.lenght)+" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) +" (" + madet.getText().toString() +getString(R.string.pcs)+ ") : " + new DecimalFormat("#.00").format(agirlik_500) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.##").format(agirlik_500fiyat);

                }


                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException e) {Toast toast = Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT);toast.show();}
    }

    /**
     * Length from weight for a list entry: the weight divided by the per-foot value in
     * metaltype_stndrd. Only the weight field is checked; a quantity multiplies the length, and
     * the price field is not read.
     */
    public void ozeltur_byweight(){
        try {

            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }else {

                double totalweight = Double.parseDouble(magirlik.getText().toString());
                // Example: 23.114 ÷ 1.1557 = 20.00. A metaltype_stndrd of zero divides to Infinity
                // in double arithmetic rather than throwing.
                double metraj =totalweight/metaltype_stndrd;
                if (madet.getText().toString().trim().length() <= 0) {

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(metraj));
                    muresult2.setText(new DecimalFormat("0.00").format(metraj));

                    valid_name = getString(R.string.angle) +getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " +getString(R.string.weight)+" : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 =getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metraj) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {

                    double metraj_500  = metraj*Double.parseDouble(madet.getText().toString());

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(metraj));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(metraj_500));

                    muresult2.setText(new DecimalFormat("0.00").format(metraj));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(metraj_500));

                    valid_name = getString(R.string.angle) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " +getString(R.string.weight)+" : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metraj) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(metraj_500) + mtextresultle1.getText().toString();
                }



                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {Toast toast = Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT);toast.show();}
    }

    /**
     * Stores the last calculation in the history database through dbHandler. Text in muresult
     * shows that a calculation has run; without it, only a prompt toast appears.
     */
    public void runsave(View v) {
        if(muresult.getText().toString().trim().length() > 0) {
            // valid_date is refreshed to the moment of saving rather than the time the activity
            // was built.
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay,valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Context context = getApplicationContext();
            CharSequence text = getString(R.string.hesaprecorded);
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();}
            else{Context context = getApplicationContext();CharSequence text = getString(R.string.hesapyap);
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
        }
    }
    /**
     * Shares the last calculation as plain text through the system chooser, with the same muresult
     * guard as runsave.
     */
    public void runshare(View v) {
        if(muresult.getText().toString().trim().length() > 0) {
            // The platform line separator is repeated between parts so that each part appears as
            // its own paragraph.
            String message = System.getProperty("line.separator");
            String   header = valid_name + " - " + valid_date;
            String   detay = valid_inputs ; String detay21 = valid_detay;String detay22 = valid_detay2 ; String sonuc = valid_sonuc;
            Intent intent = new Intent();
            // The text is the header, the inputs, the two detail lines and the cost line, followed
            // by a promotional footer; empty valid_* strings still add their separators.
            intent.setAction(Intent.ACTION_SEND);intent.putExtra(Intent.EXTRA_TEXT, message + message + header + message + message + detay+ message + message  +detay21 + message  +message + detay22+ message + message + sonuc + message+ message +"\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator"); // Simple text and URL to share
            intent.setType("text/plain");intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // ActivityNotFoundException is caught so that a device with no share target only shows
            // a toast.
            try {startActivity(Intent.createChooser(intent, "Share"));} catch (ActivityNotFoundException ex) {Toast.makeText(getApplicationContext(), "No Shareable App found!!",Toast.LENGTH_SHORT).show();}
        }else{Context context = getApplicationContext();CharSequence text = getString(R.string.hesapyap);
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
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
    public void onDestroy() {
        // Closes the database helper and destroys the banner before the superclass teardown.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish ends this activity and returns to the previous one.
        finish();//go back to the previous Activity
    }

}
