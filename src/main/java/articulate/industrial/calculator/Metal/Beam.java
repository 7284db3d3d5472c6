/*
 * Calculates, for a beam section given by four sizes a, b, t and s, either its weight from a
 * length or its length from a weight, with extra totals for a piece count and a unit price.
 * onCreate binds the views and wires spinners whose callbacks fill shared conversion factors
 * (atype, ltype, kgkat, kgkatagirlik) and the density metaltype. The calculate button then runs
 * bylenght or byweight, which read those factors, write the result views and fill the valid_*
 * strings. runsave and runshare only reuse those strings, so a calculation must run first. Unit
 * choices and the chosen metal persist in SharedPreferences across launches.
 */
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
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
 * Activity whose fields hold two kinds of state: conversion factors filled by spinner and dialog
 * callbacks, and the text of the last result. The calculation methods read the first kind and
 * write the second; runsave and runshare read only the second.
 */
public class Beam extends AppCompatActivity {

    /**
     * Factor turning the length input into centimetres, set by the length spinner: 0.1 for mm, 1
     * for cm, 100 for m, 2.54 for inch, 30.48 for ft, 91.44 for yd. Like any double field it is 0
     * until that spinner's first callback sets it.
     */
    double ltype;
    /**
     * Factor turning each cross-section size into centimetres, set by the unit-system spinner to
     * 0.1, 1, 2.54 or 30.48 for positions 0 to 3. The formulas multiply each of a, b, t and s by
     * it separately, so an area scales by its square.
     */
    double atype;
    /**
     * Density in kg per cm³, kept as the shown g/cm³ value divided by 1000, so 7.85 becomes
     * 0.00785. It is set at startup from preferences, by the density dialog, or by a pick in the
     * metal list, whichever happened last.
     */
    double metaltype;
    /**
     * Multiplier from kilograms to the shown weight unit: 1 for the two metric positions, 2.204622
     * for the two imperial ones, which also switch the labels to lb. Only bylenght applies it.
     */
    double kgkat;
    /**
     * Multiplier applied to the weight input in byweight, set by the weight spinner to 1 at
     * position 0 or 1.48816273 at position 1. byweight also uses it to pick the length unit label
     * of its result.
     */
    double kgkatagirlik;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    public TableRow mTableRow112;
    public TableRow mTableRow1;
    public TableRow mTableRow12;
    public TableRow mTableRow13;
    public TableRow mTableRow2l;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    public EditText mulline;
    public EditText mulline2l;
    public EditText magirlik;
    public EditText madet;
    public EditText musline;
    public EditText mubline;
    public EditText mualine;
    public TextView meskalinligi;
    public EditText medtkgfiyat;
    public EditText mutline;
    public TextView mtvkglvfiyat;
    public TextView muresult;
    public TextView muresult2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    private Spinner mspinnerkgpnd;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public TextView muzunluk;
    public TextView mmetalshow;
    public TextView mozweightshow;
    public TextView mgrcm_lbft_tv;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public TextView mtotalprice;
    public View muzunlukview;
    public TableRow mTableRowtur;
    private Button btn;
    private RadioGroup choice;
    /**
     * Unit suffix written after the length in saved and shared text; the length listener sets it
     * together with ltype.
     */
    String uzunlukbirimi_lenghttv;
    /**
     * Unit suffix written after the four cross-section sizes in saved text; the unit-system
     * listener sets it together with atype.
     */
    String uzunlukbirimi_captv;
    /**
     * Weight unit suffix for result text: the kg string for metric positions, "lb" for imperial
     * ones.
     */
    String agirlikbirimi_tv;
    public TextView magirlik_type_show;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    /**
     * Opens the metal list dialog; onCreate attaches it to the add_lay_as_spin layout.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();

        }
    };
    /**
     * Mode switch read at each press of the calculate button: 1 runs bylenght and any other value
     * runs byweight. The radio group sets it to 1 or 2.
     */
    int calculateby = 1;
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    /**
     * Stamped once when the activity object is built. Results carry this time until runsave
     * re-stamps valid_date at save.
     */
    String formatted = dateFormat.format(today);
    //SQLiteDatabase for Metal use
    private DbHelper mHelper;
    /**
     * Opens the density dialog; onCreate attaches it to the tbrtrial layout.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    /**
     * Text of the last calculation, written together by bylenght or byweight and read by runsave
     * and runshare. Editing inputs afterwards does not change them; only the next successful
     * calculation does.
     */
    String valid_name;
    String valid_date;
    String valid_inputs;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;
    String valid_user_id ="";
    /**
     * Scratch values used while restoring saved spinner positions: id for the unit-system and
     * weight spinners, ids for the length spinner.
     */
    int id = 0;
    int ids = 0;
    public SharedPreferences prefs;
    /**
     * One preferences file holds last_val (unit system), last_val3 (length unit), last_val6
     * (weight spinner), selected_metal, selected_metal_dens and val_xcheck.
     */
    public String prefName = "spinner_value";
    private FrameLayout adContainerView;
    private AdView adView;
   public LinearLayout mstandardspinlayout;
    public TextView msetkalinligi;
    public TextView metkalinligi;
    public TextView mbmmlb;
    /**
     * Only ever assigned "metric" or "imp" by the unit-system listener. The length listener treats
     * any value other than "metric", including null before that listener has run, as imperial.
     */
    String s1_id; // for metric / imperial
    /**
     * Receives each saved result through Add_Contact in runsave.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Set to 1 when the picked metal list row has id "1" and to 2 otherwise, then saved as
     * val_xcheck.
     */
    int xcheck = 0;


    /**
     * Wires everything in one pass: the ad banner, the database helper, the press-to-swap result
     * area, view bindings, the mode radio group, the calculate button, dialog triggers and three
     * unit spinners. Restoring the saved metal and density comes last. Each spinner restores its
     * saved position from preferences before its listener is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //layout link
        setContentView(R.layout.metal_beam);
        //title
        setTitle("Beam Type Metal");
        // The banner is built in code. It gets its ad unit id and is added to the container before
        // loadBanner sizes it and starts the request.
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an ad view and load ad
        adView= new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

//SQLite
        mHelper = new DbHelper(this);
        //frameview
        final LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout0002  );
// The same two animation objects serve all four result views on every press and every release.
final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
final Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
       // pressing the result area shows the three-decimal results
       layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking with ACTION_MASK strips the pointer index so the action compares
                // cleanly. DOWN swaps in the second view of each result, and UP, OUTSIDE or CANCEL
                // swaps the first views back, so the alternate precision shows only while the
                // finger is down.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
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

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL:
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
                // Returning true consumes the gesture from its DOWN event. That is what lets the
                // later UP or CANCEL reach this listener and restore the normal views.
                return true;
            }
        });

        //spinner length baslangic tanim
        final Spinner spinnerlength = (Spinner) findViewById(R.id.spinnerl);
        //connect to string.xml & place into adapter
        //spinner metric
        final ArrayAdapter spinner1MetricAdapter = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        //spinner inch
        final ArrayAdapter spinner2ImperialAdapter = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        //bch-button
        btn = (Button) findViewById(R.id.btnbch);
        //radiobutton
        choice = (RadioGroup) findViewById(R.id.ch);
//bindings
        mualine = (EditText) findViewById(R.id.u_a_line);
        // mualine, mubline, mutline and musline hold the sizes the formulas call a, b, t and s, in
        // that order. mulline holds the length used in length mode, and magirlik holds the weight
        // used in weight mode.
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        musline = (EditText) findViewById(R.id.s_l_line);
        mulline = (EditText) findViewById(R.id.u_l_line);
        magirlik = (EditText) findViewById(R.id.u_l_agirlik);
        madet = (EditText) findViewById(R.id.adet);
        medtkgfiyat = (EditText) findViewById(R.id.edtkgfiyat);
        // Each result has a main view and a second view swapped in by the touch listener. bylenght
        // writes three decimals to the second view; byweight writes two to both.
        muresult = (TextView) findViewById(R.id.u_result);
        muresult2 = (TextView) findViewById(R.id.u_result2);
        muresulttotalweight= (TextView) findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = (TextView) findViewById(R.id.tvtotalweight2);
        mtotalprice = (TextView) findViewById(R.id.tvtotalprice);
        mozweightshow = (TextView) findViewById(R.id.ozweightshow);

        // Rows toggled by the mode radio group: tableRow2 and the uzunlukview divider only in
        // length mode, tableRow21 only in weight mode, TableRow4 only in length mode, and
        // TableRow3 in both.
        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
       mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
muzunluk=(TextView) findViewById(R.id.uzunlukkutusu);

         mbmmlb=(TextView) findViewById(R.id.kalinlikmminc2);
         mbmmlb.setGravity(Gravity.CENTER);

        metkalinligi=(TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);

        msetkalinligi=(TextView) findViewById(R.id.skalinlikmminc2);
        msetkalinligi.setGravity(Gravity.CENTER);

muzunlukview=findViewById(R.id.uzunlukview);

        magirlik_type_show=(TextView) findViewById(R.id.agirlik_type_show);
        magirlik_type_show.setGravity(Gravity.CENTER);

        // resultline1 to resultline3 frame the per-piece, total and price results. The calculation
        // methods show only the lines that have values for the current inputs.
        mresultline1=(LinearLayout) findViewById(R.id.resultline1) ;
        mresultline2=(LinearLayout) findViewById(R.id.resultline2) ;
        mresultline3=(LinearLayout) findViewById(R.id.resultline3) ;
        mtextresultkg1=(TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2=(TextView) findViewById(R.id.textresultkg2);
        mtvkglvfiyat=(TextView) findViewById(R.id.tvkglvfiyat);
        mmetalshow=(TextView) findViewById(R.id.metalshow);
        RadioButton r1 = (RadioButton) findViewById(R.id.bay);
        // Checked before the change listener is attached, so this does not run the listener.
        // calculateby already defaults to 1 to match length mode.
        r1.setChecked(true);
//endof bindings
        //radiobutton select event
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // bay selects length mode and bayan selects weight mode. Both cases hide all three
                // result lines until the next calculation shows them again.
                switch(checkedId)
                {
                    case R.id.bay:
                        //radiobutton-by lenght

                            mTableRow2.setVisibility(View.VISIBLE);
muzunlukview.setVisibility(View.VISIBLE);
                            mTableRow21.setVisibility(View.GONE);
                            mTableRow3.setVisibility(View.VISIBLE);
                            mTableRow4.setVisibility(View.VISIBLE);
                                               magirlik_type_show.setVisibility(View.VISIBLE);

                        calculateby=1;
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);

                        break;
                    case R.id.bayan:
                        //radiobutton-by weight
                            mTableRow2.setVisibility(View.GONE);
muzunlukview.setVisibility(View.GONE);
                            mTableRow21.setVisibility(View.VISIBLE);
                            mTableRow3.setVisibility(View.VISIBLE);
                            mTableRow4.setVisibility(View.GONE);
            magirlik_type_show.setVisibility(View.GONE);

                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        calculateby=2;

                        break;

                }
                //sonuc sil

                mualine.setText("");
                // Clearing muresult does more than tidy the screen. runsave and runshare treat an
                // empty muresult as no calculation, so after a mode switch they refuse until the
                // user calculates again.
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
        });
        //endof radiobutton select event
        //calcby

        final Button btn = (Button) findViewById(R.id.btnbch);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // calculateby is read at click time, so whichever mode was last chosen on the
                // radio group decides the method.
                if (calculateby == 1) {

                    bylenght();
                } else {
                    byweight();
                }
            }
        });
//calcby eof
        //event mdialog
        LinearLayout ll = (LinearLayout) findViewById(R.id.tbrtrial);
        // The tbrtrial layout opens the density dialog, add_lay_as_spin opens the metal list, and
        // add_db_button_layer starts Metal_AddActivity.
        ll.setOnClickListener(densityClickListener);

        LinearLayout rl = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        rl.setOnClickListener(add_lay_as_spinClickListener);
        LinearLayout addl = (LinearLayout) findViewById(R.id.add_db_button_layer);
        addl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //db duzenle
                startActivity(new Intent(Beam.this, Metal_AddActivity.class));
            }
        });

        // Unit-system spinner over R.array.metricskenar. Its position (0 mm, 1 cm, 2 inch, 3 ft)
        // drives atype, kgkat, s1_id, the unit labels, and which adapter the length spinner shows.
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);

        spinnera.setGravity(Gravity.CENTER);
//lets connect to string.xml & place it into adapter
        ArrayAdapter spinneraAdapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        spinneraAdapter.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(spinneraAdapter);
//sharedpref
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the last unit system saved under last_val; with no saved value the position is
        // 0, the mm system.
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);
///eof shared pref
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Cleared by the first callback. The code above the flag check runs on every callback.
            // The else branch runs only on later callbacks: it resets the other two spinners and
            // shows a toast.
            private boolean isSpinnerInitial = true;
            @Override

            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Every callback, the first included, saves the position under last_val so the
                    // next launch restores it.
                    prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                        //Store Spinner selection even after closing application

                        SharedPreferences.Editor editor = prefs.edit();

                        editor.putInt("last_val", position);

                        editor.apply();

                        //endofstorage

                        if (position == 0) ///metric mm  --xx
                        {
                            // Position 0 means sizes in mm, so atype 0.1 turns each size into cm.
                            // Weights stay in kg with kgkat 1. Position 1 below is the same with
                            // cm sizes and atype 1.
                            s1_id = "metric";
                            spinnerlength.setAdapter(spinner1MetricAdapter);
                            atype = 0.1;
                            msetkalinligi.setText(R.string.mm);
                            metkalinligi.setText(R.string.mm);
                            mbmmlb.setText(R.string.mm);
                            uzunlukbirimi_captv="mm";
                            magirlik_type_show.setText(R.string.kg);
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv=getString(R.string.kg);
                        }
                        if (position == 1) ///metric cm  --xx
                        {
                            s1_id = "metric";
                            spinnerlength.setAdapter(spinner1MetricAdapter);
                            atype = 1;
                            msetkalinligi.setText(R.string.cm);
                            metkalinligi.setText(R.string.cm);
                            mbmmlb.setText(R.string.cm);

                            uzunlukbirimi_captv="cm";
                            magirlik_type_show.setText(R.string.kg);
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv=getString(R.string.kg);
                        }
                        if (position == 2) ///inch lb  --xx
                        {
                            // Positions 2 and 3 attach the imperial length adapter and switch
                            // labels to lb. atype becomes 2.54 for inch or 30.48 for ft, and kgkat
                            // becomes 2.204622 to turn kg into lb.
                            s1_id = "imp";
                            spinnerlength.setAdapter(spinner2ImperialAdapter);
                            atype = 2.54;
                            msetkalinligi.setText(R.string.inc);
                            metkalinligi.setText(R.string.inc);
                            mbmmlb.setText(R.string.inc);
                            uzunlukbirimi_captv="inch";
                            magirlik_type_show.setText(R.string.lb);
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                            agirlikbirimi_tv="lb";
                        }
                        if (position == 3) ///inch ft  --xx
                        {
                            s1_id = "imp";
                            spinnerlength.setAdapter(spinner2ImperialAdapter);
                            atype = 30.48;
                            msetkalinligi.setText(R.string.ft);
                            metkalinligi.setText(R.string.ft);
                            mbmmlb.setText(R.string.ft);
                            agirlikbirimi_tv="lb";
                            uzunlukbirimi_captv="ft";
                            magirlik_type_show.setText(R.string.lb);
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                        }
                        //spinnerlength degisime yonelik

                        ids = prefs.getInt("last_val3", 0);
                        // Re-applies the saved length position after the adapter swap; the length
                        // listener writes last_val3. On a user change the else branch below
                        // overrides this with position 0.
                        spinnerlength.setSelection(ids);


                if (isSpinnerInitial) {

                    isSpinnerInitial = false;

                } else {


                    // On a user change the length spinner goes back to its first entry, mm or
                    // inch. The weight spinner goes to 0 for metric or 1 for imperial. These
                    // selections override the restored ones set a few lines above, and both
                    // spinners' listeners then save them.
                    final Spinner spinnerkgpnd = (Spinner) findViewById(R.id.spinneragirlik);

                    //spinner1 want to change adapter
                    final Spinner spinnerlength = (Spinner) findViewById(R.id.spinnerl);

                    //metric mm  --xx
                    if (position == 0) {
                        s1_id = "metric";
                        spinnerlength.setAdapter(spinner1MetricAdapter);
                        atype = 0.1;
                        uzunlukbirimi_captv="mm";
                        msetkalinligi.setText(R.string.mm);
                        mbmmlb.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        //lenght-spin
                        spinnerlength.setSelection(0);
                        //kg-spin
                        spinnerkgpnd.setSelection(0);
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv=getString(R.string.kg);

                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();


                    }
                    //metric cm
                    if (position == 1)
                    {
                        s1_id = "metric";

                        spinnerlength.setAdapter(spinner1MetricAdapter);

                        atype = 1;
                        uzunlukbirimi_captv="cm";
                        //lenght-spin
                        msetkalinligi.setText(R.string.cm);
                        mbmmlb.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spinnerlength.setSelection(0);
                        //kg-spin
                        spinnerkgpnd.setSelection(0);
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv=getString(R.string.kg);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        position=0;
                    }



                    //inch  derece
                    if (position == 2) {

                        s1_id = "imp";
                        spinnerlength.setAdapter(spinner2ImperialAdapter);
                        atype = 2.54;
                        uzunlukbirimi_captv="inch";
                        msetkalinligi.setText(R.string.inc);
                        mbmmlb.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        //lenght-spin
                        spinnerlength.setSelection(0);
                        //kg-spin
                        spinnerkgpnd.setSelection(1);
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv="lb";



                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
position=1;
                    }
                    //ft  derece
                    if (position == 3) {
                        s1_id = "imp";
                        spinnerlength.setAdapter(spinner2ImperialAdapter);
                        atype = 30.48;
                        uzunlukbirimi_captv="ft";
                        msetkalinligi.setText(R.string.ft);
                        mbmmlb.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        //lenght-spin
                        spinnerlength.setSelection(0);
                        //kg-spin
                        spinnerkgpnd.setSelection(1);
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv="lb";

                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                    }
                }

            }

            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        // Both length adapters get the same drop-down layout here. The unit-system listener
        // decides which one is attached at any moment.
        spinnerlength.setGravity(Gravity.CENTER);
        spinner1MetricAdapter.setDropDownViewResource(R.layout.metal_slay);
        spinner2ImperialAdapter.setDropDownViewResource(R.layout.metal_slay);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // Saves its position as last_val3, then uses the position and s1_id to set ltype and a
        // unit label. For example, position 2 gives 100 (m to cm) when metric and 91.44 (yd to cm)
        // otherwise.
        spinnerlength.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override

            public void onItemSelected(AdapterView<?> parentView,
                                       View selectedItemView, int position, long rowId) {


                prefs = getSharedPreferences(prefName, MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt("last_val3", position);

                editor.apply();


                if (position == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv=getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }

                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv=getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }

                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv=getString(R.string.metre);
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv="yd";
                    }
                }

                // After the first callback the same mapping runs again, and one toast shows per
                // change: inside the metric branches, or by the check at the end for imperial.
                if (isSpinnerInitial) {

                    isSpinnerInitial = false;


                } else {
                    ///spinner degisinde
                    if (position == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv=getString(R.string.mm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv="inch";
                        }

                    }


                    if (position == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;
                            uzunlukbirimi_lenghttv=getString(R.string.cm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv="ft";
                        }

                    }
                    if (position == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;
                            uzunlukbirimi_lenghttv=getString(R.string.metre);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv="yd";
                        }

                    }

                    if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                }
            }

            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


//kg-spin
        // spinnerkgpnd baslangic tanim
        final Spinner spinnerkgpnd = (Spinner) findViewById(R.id.spinneragirlik);

        // Disabled, so the user cannot open it; only the unit-system listener moves it. Its
        // programmatic setSelection calls still fire the listener below.
        spinnerkgpnd.setGravity(Gravity.CENTER);
        spinnerkgpnd.setEnabled(false);
//lets connect to string.xml & place it into adapter
        final ArrayAdapter spinnerkgpndAdapter = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        spinnerkgpndAdapter.setDropDownViewResource(R.layout.metal_slay);
        spinnerkgpnd.setAdapter(spinnerkgpndAdapter);
//sharedpref
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the weight-spinner position saved under last_val6, defaulting to 0.
        id = prefs.getInt("last_val6", 0);
        spinnerkgpnd.setSelection(id);

//end kgpnd-spinnerkgpnd
        spinnerkgpnd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves last_val6, sets kgkatagirlik, and labels both per-piece result units as metre
            // or ft. The else branch repeats the same assignments. The unit-system listener writes
            // kg or lb into the same two views, so their text comes from whichever callback ran
            // last.
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                //Store Spinner selection even after closing

                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt("last_val6", position);

                editor.apply();
                if (position == 0) {
                    kgkatagirlik = 1; // for m


                    mtextresultkg1.setText(R.string.metre);
                    mtextresultkg2.setText(R.string.metre);
                }
                if (position == 1) {
                    kgkatagirlik = 1.48816273; // for ft
                    mtextresultkg1.setText(R.string.ft);
                    mtextresultkg2.setText(R.string.ft);

                }
                if (isSpinnerInitial) {

                    isSpinnerInitial = false;


                } else {
                    if (position == 0) {
                        kgkatagirlik = 1; // for m


                        mtextresultkg1.setText(R.string.metre);
                        mtextresultkg2.setText(R.string.metre);
                    }
                    if (position == 1) {
                        kgkatagirlik = 1.48816273; // for ft
                        mtextresultkg1.setText(R.string.ft);
                        mtextresultkg2.setText(R.string.ft);

                    }
                }



            }

            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

            //restore the selected metal and its density


            SharedPreferences settings = getSharedPreferences(prefName, MODE_PRIVATE);
            // Falls back to the steel label when no metal was ever picked. settings and prefs name
            // the same preferences file, so both reads return the same stored value.
            if (settings.getString("selected_metal", null) == null) {
                mmetalshow.setText(getText(R.string.steel));
            } else {

                String localString = settings.getString("selected_metal",null);
                mmetalshow.setText(prefs.getString("selected_metal", localString));
            }
        // The default density is 7.85 g/cm³, giving metaltype 0.00785. A stored value comes only
        // from the metal list, which parses it before saving it, and it is divided by 1000 the
        // same way.
        if (settings.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {


            String localString = settings.getString("selected_metal_dens",null);
            mozweightshow.setText(prefs.getString("selected_metal_dens", localString));
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", localString))/1000;
        }

    }

    /**
     * Requests a banner at the size from getAdSize. The size is set on the view before loadAd
     * starts loading in the background.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the display width from pixels to dp, the unit the anchored adaptive size takes. For
     * example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    ///mdialogfunctions
    public void showDensityDialog() {

        // A plain Dialog. The title feature is removed before setContentView because
        // requestWindowFeature must come before any content is added.
        final Dialog dialog = new Dialog(Beam.this);
        Window window= dialog.getWindow();
        //requesting to turn the title OFF
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView title = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);


        Button dialogButton = (Button) window.findViewById(R.id.dialog_positive);
        dialogButton.setText(R.string.btn_ok);
        // Dismisses first, then parses. Empty input changes nothing, and a non-number shows the
        // error toast and keeps the old density. A valid value is divided by 1000 like the stored
        // one but is not written to preferences, so the next onCreate restores the saved metal
        // density instead.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String value = editDensity.getText().toString();
                if (value.length() > 0) {
                    try {
                        metaltype = Double.parseDouble(editDensity.getText().toString())/1000;
                        mozweightshow.setText(value);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Cancel only dismisses, leaving metaltype and the shown density as they were.
        Button dialogButtonn = (Button) window.findViewById(R.id.dialog_negative);
        dialogButtonn.setText(R.string.btn_cancel);
        dialogButtonn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Lists up to 50 rows of the user table, reading the columns id, fname and lname into three
     * parallel lists. fname becomes the shown metal name and lname is used as its density in
     * g/cm³.
     */
    public void showMetalDbDialog(){

        final Dialog dialog = new Dialog(Beam.this, R.style.translucentDialog);
        Window window= dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background with a light 0.2 dim behind the translucent-styled dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);
        ArrayList<String> ids = new ArrayList<String>();
        ArrayList<String> namelist1 = new ArrayList<String>();
        ArrayList<String> namelist2 = new ArrayList<String>();
        ListView lv = (ListView) window.findViewById(R.id.List);
        // The rows are copied into the lists before the cursor closes, so the item click handler
        // reads only those lists.
        SQLiteDatabase db = mHelper.getWritableDatabase();

        // LIMIT 0, 50 skips no rows and returns at most 50. On an empty table moveToFirst returns
        // false, leaving all three lists and the dialog list empty.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        namelist1.clear();
        namelist2.clear();
        ids.clear();
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getString(cursor.getColumnIndex("id")));
                namelist1.add(cursor.getString(cursor.getColumnIndex("fname")));
                namelist2.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }
        MetalAdapter2 adapter = new MetalAdapter2(this,ids, namelist1, namelist2);
        lv.setAdapter(adapter);

        cursor.close();
        // position indexes all three lists in step, because each row added one entry to each. The
        // name label is set before lname is parsed; the density and the saved preferences are set
        // only after a successful parse.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                String selectedName = namelist1.get(position);
                mmetalshow.setText(selectedName);

                metaltype = Double.parseDouble(namelist2.get(position))/1000;
                mozweightshow.setText(String.valueOf(namelist2.get(position)));

                String item_id = ids.get(position);
                // The id is compared as a string, so only the exact text "1" gives xcheck 1.
                if(item_id.equals("1")) {
                    xcheck = 1;
                }else{
                    xcheck=2;
                }
                // Stores the name, the density text and xcheck so that onCreate can restore the
                // metal and density on the next launch.
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("selected_metal", namelist1.get(position));
                editor.putString("selected_metal_dens", namelist2.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                dialog.dismiss();
            }
        });

        dialog.show();

    }
///mdialogfunctions-eof

    public void bylenght() {



        // Checks a, b, t, s and the length in that order, stopping at the first empty field: it
        // marks that field and raises the keyboard. Whitespace in a, b, t or s passes the check,
        // but such text, like any non-numeric text, makes Double.parseDouble throw, which ends in
        // the catch below.
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


            } else if (mubline.getText().length() == 0) {
                    mubline.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


            } else if (mutline.getText().length() <= 0) {
            mutline.setError(getText(R.string.hata));
            InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        } else if (musline.getText().length() <= 0) {
                musline.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


            } else {

                // Sizes are in the unit-system unit and the length is in the length-spinner unit;
                // the formula turns both into cm.
                double alentext = Double.parseDouble(mualine.getText().toString());
                double blentext = Double.parseDouble(mubline.getText().toString());
                double tlentext = Double.parseDouble(mutline.getText().toString());
                double ularmaltext = Double.parseDouble(musline.getText().toString());
                double llentext = Double.parseDouble(mulline.getText().toString());
                // The area in cm² is 2·b·s + (a − 2s)·t, with each size multiplied by atype. It is
                // then multiplied by the length in cm (llentext·ltype), the density and kgkat.
                // Example in mm with a 6 m length: a 200, b 100, t 5.6, s 8.5 give 2·10·0.85 + (20
                // − 1.7)·0.56 = 27.248 cm². Times 600 cm that is 16348.8 cm³, and times 0.00785 it
                // is 128.338 kg.
                double resulta = llentext * (blentext * atype * ularmaltext * atype * 2 + ((alentext * atype - ularmaltext * 2 * atype) * tlentext * atype)) * ltype * metaltype * kgkat;
                //adet ve kgfiyat yok
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // With the example above the main view shows 128.34 and the pressed view shows
                    // 128.338.
                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresult2.setText(new DecimalFormat("0.000").format(resulta));

                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs =mualine.getText().toString()+"x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +uzunlukbirimi_captv+ " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    valid_detay = "";

                    // With neither a count nor a price, the piece weight goes into valid_detay2
                    // and valid_detay stays empty.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(resulta) +" "+agirlikbirimi_tv;

                    valid_sonuc ="";

//adet sadece var
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // The total weight is count × piece weight: 10 pieces of 128.338 kg give
                    // 1283.38.
                    double adettotal = Double.parseDouble(madet.getText().toString()) * resulta;
                    //card-view
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(adettotal));
                    muresult2.setText(new DecimalFormat("0.000").format(resulta));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(adettotal));

                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString()+"x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +uzunlukbirimi_captv+ " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(resulta)+" "+agirlikbirimi_tv;

                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " +getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(adettotal) +" "+agirlikbirimi_tv;

                    valid_sonuc ="";
                    //fiyat sadece var
                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                    // Without a count the price applies to one piece, as price per weight unit ×
                    // piece weight. For example, 2 × 128.338 formats as 256.68.
                    double kgfiyattotal = Double.parseDouble(medtkgfiyat.getText().toString()) * resulta;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresult2.setText(new DecimalFormat("0.000").format(resulta));
                    // The ###,###.## pattern groups thousands and drops trailing zeros, so 2566.76
                    // shows as 2,566.76 and 250.5 shows as 250.5.
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(kgfiyattotal));


                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    // Both price branches record only the a size and the length in valid_inputs,
                    // under the width label, instead of all four sizes.
                    valid_inputs = getString(R.string.width) + " : " + mualine.getText().toString() +uzunlukbirimi_captv+" "+ getString(R.string.lenght) + " : " + mulline.getText().toString() + " " + uzunlukbirimi_lenghttv;

                    valid_detay ="";

                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(resulta) +" "+agirlikbirimi_tv;

                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(kgfiyattotal);
                    //ikisi de vaar
                } else {
                    // The cost here uses the total weight, not the piece weight: 1283.38 × 2 shows
                    // as 2,566.76.
                    double adettotal = Double.parseDouble(madet.getText().toString()) * resulta;
                    double kgfiyattotal = adettotal * Double.parseDouble(medtkgfiyat.getText().toString());
//card-view
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(adettotal));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(kgfiyattotal));
                    muresult2.setText(new DecimalFormat("0.000").format(resulta));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(adettotal));


                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.width) + " : " + mualine.getText().toString() +uzunlukbirimi_captv+" "+ getString(R.string.lenght) + " : " + mulline.getText().toString() + " " + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(resulta) +" "+agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " +getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(adettotal)+" "+agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(kgfiyattotal);

                }
                //klavye kapatma

                try {
                    // getCurrentFocus returns null when no view has focus, which would throw here.
                    // The catch keeps that from interrupting after the results are already shown.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                //eof klavye kapatma

            }

        } catch (NumberFormatException e) {

            // Reached when any parsed field is not a number. Every parse runs before any result
            // view or valid_* field is written, so the previous results stay as they were.
            Toast.makeText(Beam.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    public void byweight(){


        // Only a and the weight are checked for emptiness. b, t and s are parsed at once, so an
        // empty one throws NumberFormatException and ends in the error toast.
        try {
                if (mualine.getText().length()==0) {
                    mualine.setError(getText(R.string.hata));
                    InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


                }else if (magirlik.getText().toString().trim().length()<=0) {
                    magirlik.setError(getText(R.string.hata));
                    InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                }
                else
                {

                double alentext = Double.parseDouble(mualine.getText().toString());
                double blentext = Double.parseDouble(mubline.getText().toString());
                double agirliktext = Double.parseDouble(magirlik.getText().toString());
                double tlentext = Double.parseDouble(mutline.getText().toString());
                double ularmaltext = Double.parseDouble(musline.getText().toString());
             // Weight ÷ (area in cm² × density in kg/cm³) gives centimetres, and ÷ 100 turns that
             // into metres; kgkatagirlik turns a weight in lb into a length in ft. Example
             // with the sizes above: 145.068 / (30.8 × 0.00785) = 600 cm, shown as 6.00.
             double resulta=(agirliktext*kgkatagirlik/((blentext * atype * ularmaltext * atype * 2 + ((alentext * atype - ularmaltext * 2 * atype) * tlentext * atype))* metaltype))/100;
             // The unit label depends only on kgkatagirlik: exactly 1 gives metres and any other
             // value gives ft. A zero area or zero density divides by zero, which for doubles
             // yields infinity or NaN rather than an exception, and that value is formatted as it
             // is.
             String sonucbirimi = kgkatagirlik == 1 ? getString(R.string.metre) : "ft";

                //adet yok
                if(madet.getText().toString().trim().length()<=0){

                    // No count: only the per-piece line shows, and unlike bylenght both result
                    // views get two decimals. resultline3 is left as the radio group set it.
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresult2.setText(new DecimalFormat("0.00").format(resulta));

                    // The name carries the by-weight label so saved records from the two modes can
                    // be told apart.
                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString()+"x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +uzunlukbirimi_captv+" " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;

                    // valid_detay is a single space here rather than empty.
                    valid_detay = " ";

                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(resulta)+sonucbirimi;

                    valid_sonuc = "";
                    //adet var

                }else{

                    // The total length is count × single length: 5 pieces of 6.00 m give 30.00.
                    double sonucadetlvtoplam=resulta*Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(resulta));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(sonucadetlvtoplam));

                    muresult2.setText(new DecimalFormat("0.00").format(resulta));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(sonucadetlvtoplam));


                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() +"x"+ mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +uzunlukbirimi_captv+ " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;

                    valid_detay = " ";

                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(resulta)+sonucbirimi;

                    // valid_sonuc carries the total length with the same unit label as the single
                    // length.
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(sonucadetlvtoplam)+sonucbirimi;

                }
                try {
                    // Hides the keyboard. When no view has focus, getCurrentFocus is null and the
                    // catch absorbs the resulting exception.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                catch (Exception e){}
                }
            }

        catch (NumberFormatException e) {

            // Shown for any unparseable field. Earlier results and valid_* text stay unchanged,
            // because parsing happens before anything is written.
            Toast.makeText(Beam.this, R.string.hata, Toast.LENGTH_SHORT).show();
            } }


    //save result

    public void runsave(View view) {
        // Guards on muresult being non-empty: a successful calculation sets it and a mode switch
        // clears it. valid_date is re-stamped with the current time, so each saved record carries
        // the moment of saving rather than when the screen opened.
        if (muresult.getText().toString().trim().length() > 0) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar day = Calendar.getInstance();
            Date today = day.getTime();
            valid_date = dateFormat.format(today);
            // The six strings go into the Contact in this order: name, date, inputs, detay,
            // detay2, sonuc.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);

            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        }
        else{ Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();}
    }

    public void runshare(View view) {
        // Uses the same guard as runsave. The shared text puts name and date on the first line and
        // a blank line between fields. The date is the activity's construction time unless runsave
        // has already re-stamped it.
        if (muresult.getText().toString().trim().length() > 0) {


            String line_separator = System.getProperty("line.separator");
            // These locals shadow the fields; this. reads the stored values of the last
            // calculation.
            String valid_name =  this.valid_name+" - "+this.valid_date;


            String valid_inputs = this.valid_inputs;
            String valid_detay = this.valid_detay;
            String valid_detay2 =this.valid_detay2;
            String valid_sonuc = this.valid_sonuc;
            // ACTION_SEND with the text/plain type lets the chooser offer apps that accept plain
            // text. ActivityNotFoundException is caught and shown as a toast.
            Intent shareintent = new Intent();
            shareintent.setAction(Intent.ACTION_SEND);
            shareintent.putExtra(Intent.EXTRA_TEXT,
                    line_separator+line_separator
                            +valid_name+ line_separator+line_separator
                            +valid_inputs+ line_separator+line_separator
                            +valid_detay+ line_separator+line_separator
                            +valid_detay2+ line_separator+line_separator
                            +valid_sonuc+ line_separator+line_separator
                            +"\nMore than 100+ type of Industrial Calculators  \n" +
                            "*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  " +
                            "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            shareintent.setType("text/plain");
            shareintent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                startActivity(Intent.createChooser(shareintent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(),
                        "No Shareable App found!!", Toast.LENGTH_SHORT).show();
            }

        }
        else {Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();}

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
    public void onDestroy()  {    //Close DB helper
        // Closes the database helper and destroys the banner, both created in onCreate, before
        // super.onDestroy runs.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();

    }

}
