/*
 * Computes the weight of a T-shaped metal bar from its dimensions and length, or the length that a
 * given weight of such a bar would have, and can store or share the result as text. onCreate wires
 * three spinners whose listeners set shared unit factors (atype, ltype, kgkat, kgkatagirlik) and
 * write their positions to SharedPreferences, while the density in metaltype comes from
 * preferences, a manual dialog or a list read from a local SQLite table. The calculate button
 * calls bylenght or byweight according to the radio choice; each reads those factors, fills the
 * result views and stages the valid_* strings that runsave and runshare later read. A calculation
 * therefore relies on the spinner callbacks having run first, so that the unit factors and labels
 * are set.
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
 * Keeps all calculator state in fields, so the listeners built in onCreate, the two calculation
 * methods and the save and share handlers all see the same unit factors, density and staged result
 * text.
 */
public class Tbar extends AppCompatActivity {
    private Button btn;
    public EditText
            mualine, mubline, mutline, mulline, magirlik, madet, medtkgfiyat;
    public TextView
            muresult, muresult2, muresulttotalweight, muresulttotalweight2, mtotalprice, tvresult1text1, tvresult2text1, mmetalshow, mozweightshow, muzunluk;
    public TableRow mTableRow2, mTableRow21, mTableRow3, mTableRow4;
    public View muzunlukview;
    public TextView metkalinligi, magirlik_type_show, mbmmlb;
    /**
     * atype converts the cross-section entries to centimetres (0.1 for mm, 1 for cm, 2.54 for
     * inch, 30.48 for ft), and ltype does the same for the length entry. kgkat scales a kilogram
     * result to the shown weight unit (1 for kg, 2.204622 for lb). All three start at 0 and are
     * set only by the spinner listeners.
     */
    double atype, ltype, kgkat;
    public LinearLayout mresultline1, mresultline2, mresultline3;
    public TextView mtextresultle1, mtextresultle2, mtextresultkg1, mtextresultkg2, mtvkglvfiyat;
    private RadioGroup choice;
    /**
     * 1 selects bylenght, which finds weight from length, and 2 selects byweight, which finds
     * length from weight; it starts at 1 to match the radio button checked in onCreate.
     */
    int calculateby = 1;
    /**
     * Unit labels appended to the staged save and share text: agirlikbirimi_tv for weights,
     * uzunlukbirimi_captv for the cross-section and uzunlukbirimi_lenghttv for the length entry;
     * price_format keeps the last formatted price.
     */
    String agirlikbirimi_tv, uzunlukbirimi_captv, uzunlukbirimi_lenghttv, price_format;
    String uzunlukbirimi_sonuctv;
    public SharedPreferences prefs;
    /**
     * Set to "metric" or "imp" by the unit spinner and read by the length spinner to choose
     * between its metric and imperial factors.
     */
    String s1_id;
    /**
     * Name of the preferences file behind every persisted value here: spinner positions under
     * last_val, last_val3 and last_val6, and the chosen metal under selected_metal,
     * selected_metal_dens and val_xcheck.
     */
    public String prefName = "spinner_value";
    int id;
    int ids;
    /**
     * Multiplier applied to the entered weight in byweight: 1 when the weight spinner is at
     * position 0 (metre label) and 1.48816273 at position 1 (ft label).
     */
    double kgkatagirlik;
    /**
     * Density divided by 1000, so a density of 7.85 becomes 0.00785; a volume in cubic centimetres
     * times this value gives the figure shown in kg before kgkat is applied.
     */
    double metaltype;
    private DbHelper mHelper;
    /**
     * These initialisers run once, when the activity object is constructed, so formatted holds
     * that moment's date and time. Each calculation stamps valid_date with it, and runsave later
     * replaces it with the current time.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Date today = day.getTime();
    String formatted = dateFormat.format(today);

    // Ads
    private AdView adView;
    private FrameLayout adContainerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_tbar);
        this.setTitle("T Bar Metal");


        // AdMob
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is created in code and added to the container before loadBanner gives it
        // a size and requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();


        // Database
        mHelper = new DbHelper(this);

        LinearLayout mvresultfadeIN = (LinearLayout) this.findViewById(R.id.LinearLayout0002);
        final Animation anim1_resfadein = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation anim2_resfadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // While a finger is down on the result area, the two-decimal views fade out and their
        // three-decimal copies (muresult2, muresulttotalweight2) fade in; lifting, cancelling or
        // leaving swaps them back. Returning true consumes the gesture, so the later up event
        // still reaches this listener.
        mvresultfadeIN.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                // Masking with ACTION_MASK strips the pointer index bits, so multi-touch events
                // still match the plain action constants.
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        muresult.startAnimation(anim2_resfadeout);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(anim1_resfadein);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(anim2_resfadeout);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(anim1_resfadein);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.setPressed(false);
                        muresult2.startAnimation(anim2_resfadeout);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(anim1_resfadein);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(anim2_resfadeout);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(anim1_resfadein);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                }
                return true;
            }
        });
        final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
        // spinnerl shows spinadapterl1 when the cross-section unit is mm or cm and spinadapterl2
        // when it is inch or ft; the unit spinner's listener swaps between them.
        ArrayAdapter<CharSequence> spinadapterl1 = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> spinadapterl2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        btn = (Button) findViewById(R.id.btnbch);

        choice = (RadioGroup) findViewById(R.id.ch);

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


        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        muzunlukview = findViewById(R.id.uzunlukview);
        magirlik_type_show = (TextView) findViewById(R.id.agirlik_type_show);
        magirlik_type_show.setGravity(Gravity.CENTER);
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
        mmetalshow = (TextView) findViewById(R.id.metalshow);

        // bay is checked before the listener is attached, so the starting state of calculateby = 1
        // is set without running the listener's field clearing.
        RadioButton radio = (RadioButton) findViewById(R.id.bay);
        radio.setChecked(true);

        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // bay shows mTableRow2, mTableRow4 and the weight unit labels for bylenght. bayan
                // hides those, shows mTableRow21 and switches the result captions and unit views
                // to lengths for byweight. Both set the matching calculateby and hide every result
                // line until the next calculation.
                switch (checkedId) {
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        magirlik_type_show.setVisibility(View.VISIBLE);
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
                        mTableRow2.setVisibility(View.GONE);
                        muzunlukview.setVisibility(View.GONE);
                        mTableRow21.setVisibility(View.VISIBLE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.GONE);
                        magirlik_type_show.setVisibility(View.GONE);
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
                    default:
                        break;
                }
                // Clearing every input and result after either choice empties muresult, so runsave
                // and runshare, which test it, do nothing until a calculation in the new mode has
                // restaged the text.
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
        Button btnbch = (Button) findViewById(R.id.btnbch);
        // calculateby is read at click time, so the click always follows the latest radio choice.
        btnbch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (calculateby == 1) {
                    bylenght();
                } else {
                    byweight();
                }
            }
        });
        LinearLayout tbrtrial = (LinearLayout) findViewById(R.id.tbrtrial);
        // The tbrtrial row opens the manual density dialog, and the add_lay_as_spin row opens the
        // list of stored metals.
        tbrtrial.setOnClickListener(densityClickListener);
        LinearLayout add_db_button_layer = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        add_db_button_layer.setOnClickListener(add_lay_as_spinClickListener);
        LinearLayout add_db_button_layer2 = (LinearLayout) findViewById(R.id.add_db_button_layer);
        add_db_button_layer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showMetalDbDialog queries the table again each time it opens, so the list
                // reflects the table as it is at that moment.
                Intent myIntent = new Intent(Tbar.this, Metal_AddActivity.class);
                startActivity(myIntent);
            }
        });
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> spinadapter1 = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        spinadapter1.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(spinadapter1);
        //text icinde kayit restore
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        // The stored position is applied before the listener is attached; the listener's first
        // callback then reports it, and isSpinnerInitial lets that call restore settings quietly.
        spinnera.setSelection(id);
        spinnera.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    // The first callback reflects the restored selection rather than a user
                    // choice, so the flag lets it set factors without resetting the other two
                    // spinners or showing a toast.
                    private boolean isSpinnerInitial = true;

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        // Every callback, the initial one included, writes the position back under
                        // last_val.
                        editor.putInt("last_val", position);
                        editor.apply();
                        // First pass, run on every callback: positions 0 to 3 pick mm, cm, inch or
                        // ft and set s1_id, the length adapter, atype, kgkat and the unit labels.
                        // For example, position 2 gives atype 2.54 and kgkat 2.204622, so a 1 inch
                        // edge counts as 2.54 cm and a 1 kg result is shown as 2.204622 lb.
                        if (position == 0) {
                            s1_id = "metric";
                            // s1_id is set before the adapter swap, so spinnerl's listener, when
                            // it next fires, picks the factors of the matching unit system.
                            spinnerl.setAdapter(spinadapterl1);
                            atype = 0.1;
                            uzunlukbirimi_captv = "mm";
                            metkalinligi.setText(R.string.mm);
                            mbmmlb.setText(R.string.mm);
                            magirlik_type_show.setText(R.string.kg);
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv = getString(R.string.kg);
                        }
                        if (position == 1) {
                            // Same as position 0 except that atype is 1, since the entries are
                            // already centimetres.
                            s1_id = "metric";
                            spinnerl.setAdapter(spinadapterl1);
                            atype = 1;
                            uzunlukbirimi_captv = "cm";
                            metkalinligi.setText(R.string.cm);
                            mbmmlb.setText(R.string.cm);
                            magirlik_type_show.setText(R.string.kg);
                            kgkat = 1;
                            mtextresultkg1.setText(R.string.kg);
                            mtextresultkg2.setText(R.string.kg);
                            mtvkglvfiyat.setText(R.string.kgfiyat);
                            agirlikbirimi_tv = getString(R.string.kg);
                        }
                        if (position == 2) {
                            // The imperial branches switch the length list to spinadapterl2 and
                            // every weight label and the price caption to pounds.
                            s1_id = "imp";
                            spinnerl.setAdapter(spinadapterl2);
                            atype = 2.54;
                            uzunlukbirimi_captv = "inch";
                            metkalinligi.setText(R.string.inc);
                            mbmmlb.setText(R.string.inc);
                            magirlik_type_show.setText(R.string.lb);
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                            agirlikbirimi_tv = "lb";

                        }
                        if (position == 3) {
                            s1_id = "imp";
                            spinnerl.setAdapter(spinadapterl2);
                            atype = 30.48;
                            uzunlukbirimi_captv = "ft";
                            metkalinligi.setText(R.string.ft);
                            mbmmlb.setText(R.string.ft);
                            magirlik_type_show.setText(R.string.lb);
                            kgkat = 2.204622;
                            mtextresultkg1.setText(R.string.lb);
                            mtextresultkg2.setText(R.string.lb);
                            mtvkglvfiyat.setText(R.string.lbfiyat);
                            agirlikbirimi_tv = "lb";

                        }
                        // Restores the stored length position into the freshly set adapter; for
                        // user changes, the block below then overrides it with 0.
                        ids = prefs.getInt("last_val3", 0);
                        spinnerl.setSelection(ids);
                        if (this.isSpinnerInitial) {
                            this.isSpinnerInitial = false;

                        } else {
                            // Later callbacks repeat the unit settings. They then reset the length
                            // spinner to its first entry and move the disabled weight spinner to 0
                            // for mm and cm or 1 for inch and ft, which keeps byweight's result
                            // unit in step with the unit system.
                            final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
                            final Spinner spinnera2 = (Spinner) findViewById(R.id.spinneragirlik);
                            if (position == 0) {
                                s1_id = "metric";
                                spinnerl.setAdapter(spinadapterl1);
                                atype = 0.1;
                                uzunlukbirimi_captv = "mm";
                                mbmmlb.setText(R.string.mm);
                                metkalinligi.setText(R.string.mm);
                                spinnerl.setSelection(0);
                                spinnera2.setSelection(0);
                                magirlik_type_show.setText(R.string.kg);
                                kgkat = 1;
                                mtextresultkg1.setText(R.string.kg);
                                mtextresultkg2.setText(R.string.kg);
                                mtvkglvfiyat.setText(R.string.kgfiyat);
                                agirlikbirimi_tv = getString(R.string.kg);

                                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                // Each branch leaves position at a value that none of the tests
                                // after it match, so only one branch runs per callback.
                                position = 0;
                            }

                            if (position == 1) {
                                s1_id = "metric";
                                spinnerl.setAdapter(spinadapterl1);
                                atype = 1;
                                uzunlukbirimi_captv = "cm";
                                mbmmlb.setText(R.string.cm);
                                metkalinligi.setText(R.string.cm);
                                spinnerl.setSelection(0);
                                spinnera2.setSelection(0);
                                magirlik_type_show.setText(R.string.kg);
                                kgkat = 1;
                                mtextresultkg1.setText(R.string.kg);
                                mtextresultkg2.setText(R.string.kg);
                                mtvkglvfiyat.setText(R.string.kgfiyat);
                                agirlikbirimi_tv = getString(R.string.kg);

                                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                position = 0;

                            }
                            if (position == 2) {
                                s1_id = "imp";
                                spinnerl.setAdapter(spinadapterl2);
                                atype = 2.54;
                                uzunlukbirimi_captv = "inch";
                                mbmmlb.setText(R.string.inc);
                                metkalinligi.setText(R.string.inc);
                                spinnerl.setSelection(0);
                                // Index 1 of the weight spinner makes its listener select the ft
                                // result label and the 1.48816273 factor.
                                spinnera2.setSelection(1);
                                magirlik_type_show.setText(R.string.lb);
                                kgkat = 2.204622;
                                mtextresultkg1.setText(R.string.lb);
                                mtextresultkg2.setText(R.string.lb);
                                mtvkglvfiyat.setText(R.string.lbfiyat);
                                agirlikbirimi_tv = "lb";

                                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                position = 1;
                            }
                            if (position == 3) {
                                s1_id = "imp";
                                spinnerl.setAdapter(spinadapterl2);
                                atype = 30.48;
                                uzunlukbirimi_captv = "ft";
                                mbmmlb.setText(R.string.ft);
                                metkalinligi.setText(R.string.ft);
                                spinnerl.setSelection(0);
                                spinnera2.setSelection(1);
                                magirlik_type_show.setText(R.string.lb);
                                kgkat = 2.204622;
                                mtextresultkg1.setText(R.string.lb);
                                mtextresultkg2.setText(R.string.lb);
                                mtvkglvfiyat.setText(R.string.lbfiyat);
                                agirlikbirimi_tv = "lb";

                                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
        spinnerl.setGravity(Gravity.CENTER);
        spinadapterl1.setDropDownViewResource(R.layout.metal_slay);
        spinadapterl2.setDropDownViewResource(R.layout.metal_slay);


        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Length unit spinner. Its positions mean different units depending on s1_id, so its
        // factors are valid only after the unit spinner has set s1_id.
        spinnerl.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    private boolean isSpinnerInitial = true;

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        // Written on every callback under last_val3, which the unit listener reads
                        // back whenever it runs.
                        editor.putInt("last_val3", position);
                        editor.apply();
                        // Each position maps to centimetres per length unit, chosen by s1_id:
                        // metric gives 0.1 for mm, 1 for cm and 100 for metre; imperial gives 2.54
                        // for inch, 30.48 for ft and 91.44 for yd. A 2 m bar at metric position 2
                        // therefore counts as 200 cm.
                        if (position == 0) {
                            if (s1_id == "metric") {
                                ltype = 0.1;
                                uzunlukbirimi_lenghttv = getString(R.string.mm);
                            } else {
                                ltype = 2.54;
                                uzunlukbirimi_lenghttv = "inch";
                            }
                        }
                        if (position == 1) {
                            if (s1_id == "metric") {
                                ltype = 1;
                                uzunlukbirimi_lenghttv = getString(R.string.cm);
                            } else {
                                ltype = 30.48;
                                uzunlukbirimi_lenghttv = "ft";
                            }
                        }
                        if (position == 2) {
                            if (s1_id == "metric") {
                                ltype = 100;
                                uzunlukbirimi_lenghttv = getString(R.string.metre);
                            } else {
                                ltype = 91.44;
                                uzunlukbirimi_lenghttv = "yd";
                            }
                        }
                        // The first callback only sets the factors; later ones set the same values
                        // again and show the saved toast.
                        if (this.isSpinnerInitial) {
                            this.isSpinnerInitial = false;
                        } else {
                            if (position == 0) {
                                if (s1_id == "metric") {
                                    ltype = 0.1;
                                    uzunlukbirimi_lenghttv = getString(R.string.mm);
                                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                } else {
                                    ltype = 2.54;
                                    uzunlukbirimi_lenghttv = "inch";
                                }
                            }
                            if (position == 1) {
                                if (s1_id == "metric") {
                                    ltype = 1;
                                    uzunlukbirimi_lenghttv = getString(R.string.cm);
                                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                } else {
                                    ltype = 30.48;
                                    uzunlukbirimi_lenghttv = "ft";
                                }
                            }
                            if (position == 2) {
                                if (s1_id == "metric") {
                                    ltype = 100;
                                    uzunlukbirimi_lenghttv = getString(R.string.metre);
                                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                                } else {
                                    ltype = 91.44;
                                    uzunlukbirimi_lenghttv = "yd";
                                }
                            }
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

        final Spinner spinnera2 = (Spinner) findViewById(R.id.spinneragirlik);
        spinnera2.setGravity(Gravity.CENTER);
        // Disabled so the user cannot change it directly; the unit spinner's listener moves it
        // instead.
        spinnera2.setEnabled(false);
        ArrayAdapter<CharSequence> spinadaptera = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);

        spinadaptera.setDropDownViewResource(R.layout.metal_slay);
        spinnera2.setAdapter(spinadaptera);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // id is reused here for the stored weight spinner position under last_val6.
        id = prefs.getInt("last_val6", 0);
        spinnera2.setSelection(id);
        spinnera2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    private boolean isSpinnerInitial = true;

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        // Written on every callback, so onCreate can restore it before attaching
                        // this listener on the next launch.
                        editor.putInt("last_val6", position);
                        editor.apply();

                        // uzunlukbirimi_sonuctv is the unit label of the by-weight length result
                        // in the saved and shared text.
                        if (position == 0) {
                            // Position 0 pairs factor 1 with the metre label, and position 1 pairs
                            // 1.48816273 with the ft label; byweight multiplies the entered weight
                            // by this factor.
                            kgkatagirlik = 1;
                            mtextresultle1.setText(R.string.metre);
                            mtextresultle2.setText(R.string.metre);
                            uzunlukbirimi_sonuctv = getString(R.string.metre);
                        }
                        if (position == 1) {
                            kgkatagirlik = 1.48816273;
                            mtextresultle1.setText(R.string.ft);
                            mtextresultle2.setText(R.string.ft);
                            uzunlukbirimi_sonuctv = "ft";
                        }
                        // Later callbacks come from the unit listener's setSelection calls, since
                        // the spinner itself is disabled; they set the same values as the first
                        // pass.
                        if (this.isSpinnerInitial) {
                            this.isSpinnerInitial = false;
                        } else {
                            if (position == 0) {
                                kgkatagirlik = 1;
                                mtextresultle1.setText(R.string.metre);
                                mtextresultle2.setText(R.string.metre);
                                uzunlukbirimi_sonuctv = getString(R.string.metre);
                            }
                            if (position == 1) {
                                kgkatagirlik = 1.48816273;
                                mtextresultle1.setText(R.string.ft);
                                mtextresultle2.setText(R.string.ft);
                                uzunlukbirimi_sonuctv = "ft";
                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no metal chosen from the list yet, the steel label and a density of 7.85 (metaltype
        // 0.00785) are used. Otherwise the stored name is shown and the stored density string is
        // shown and parsed.
        if (prefs.getString("selected_metal", null) == null) {
            mmetalshow.setText(getText(R.string.steel));

        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));

        }
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        if (prefs.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;

        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
        }
    }


    /**
     * Banner
     **/
    private void loadBanner() {
        // The size is set on the AdView before loadAd, as the ads library requires; getAdSize
        // supplies an adaptive anchored size for the current orientation.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Converts the display width from pixels to density-independent units, which the adaptive
        // size call expects: 1080 px at density 2.75 gives 392 dp after truncation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int swidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, swidth);
    }


    /**
     * Kept as a field so onCreate can attach it to the tbrtrial row.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };


    public void showDensityDialog() {

        // Lets the user type a density by hand. A valid number replaces metaltype (divided by
        // 1000) and the shown density, but unlike a pick from the metal list it is not written to
        // preferences, so onCreate restores the stored value the next time it runs.
        final Dialog metdiachange = new Dialog(this);
        Window window = metdiachange.getWindow();
        metdiachange.requestWindowFeature(Window.FEATURE_NO_TITLE);
        metdiachange.setContentView(R.layout.metal_density_change_dialog);
        TextView dialogtitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);
        Button positiveBtn = (Button) window.findViewById(R.id.dialog_positive);
        positiveBtn.setText(R.string.btn_ok);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before parsing. An empty entry keeps the old density, and an
                // unparsable one keeps it too and shows the error toast.
                metdiachange.dismiss();
                String trr = editDensity.getText().toString();
                if (trr.length() > 0) {
                    try {
                        metaltype = Double.parseDouble(editDensity.getText().toString()) / 1000;
                        mozweightshow.setText(trr);
                    } catch (NumberFormatException nfe) {
                        Toast.makeText(Tbar.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Button btn2 = (Button) window.findViewById(R.id.dialog_negative);
        btn2.setText(R.string.btn_cancel);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                metdiachange.dismiss();
            }
        });
        metdiachange.show();
    }


    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };
    /**
     * Stored under val_xcheck when a metal is picked: 1 when the chosen row's id is "1", otherwise
     * 2.
     */
    int xcheck = 0;

    public void showMetalDbDialog() {
        // Lists rows of the user table, with fname as the metal name and lname as its density.
        // Picking one sets metaltype to that density over 1000, shows both values, stores them in
        // preferences and closes the dialog.
        final Dialog builderin = new Dialog(this, R.style.translucentDialog);

        Window window = builderin.getWindow();
        builderin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builderin.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builderin.getWindow().setDimAmount(0.2f);
        builderin.setContentView(R.layout.metal_dialog_metal_db);

        final ArrayList<String> ID = new ArrayList<String>();
        final ArrayList<String> FNAME = new ArrayList<String>();
        final ArrayList<String> LNAME = new ArrayList<String>();

        final ListView listView = (ListView) window.findViewById(R.id.List);
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        // LIMIT 0, 50 returns at most the first 50 rows, so any later rows never appear in the
        // list.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        ID.clear();
        FNAME.clear();
        LNAME.clear();
        // moveToFirst returns false on an empty result, leaving the three lists empty and the
        // dialog with no rows.
        if (cursor.moveToFirst()) {
            do {
                ID.add(cursor.getString(cursor.getColumnIndex("id")));
                FNAME.add(cursor.getString(cursor.getColumnIndex("fname")));
                LNAME.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }
        // The three lists stay index-aligned with the cursor rows, so a clicked position picks the
        // same row in each. The adapter is built from these lists, not from the cursor, which is
        // why the cursor can be closed right after.
        final MetalAdapter2 disadpt = new MetalAdapter2(Tbar.this, ID, FNAME, LNAME);
        listView.setAdapter(disadpt);

        // closing cursor
        cursor.close();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

                mmetalshow.setText(FNAME.get(position));
                // The density text is parsed on each pick; 7.85 becomes 0.00785.
                metaltype = Double.parseDouble(LNAME.get(position)) / 1000;
                mozweightshow.setText(LNAME.get(position));
                if ((ID.get(position)).equals("1")) {
                    xcheck = 1;
                } else {
                    xcheck = 2;
                }
                // Persisted so that onCreate restores this metal and density on the next launch.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", FNAME.get(position));
                editor.putString("selected_metal_dens", LNAME.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                builderin.dismiss();
            }

        });

        builderin.show();
    }

    /**
     * Checks the four dimension fields in order, flags the first empty one and raises the
     * keyboard. It then computes one piece's weight and chooses one of four result layouts by
     * whether quantity and price are filled. All parsing happens before any result view changes,
     * so a failed parse leaves the previous results and staged text in place.
     */
    public void bylenght() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                // f2 rounds the main results to two decimals, and f3 rounds the copies shown while
                // the result area is pressed to three.
                DecimalFormat f2 = new DecimalFormat("0.00");
                DecimalFormat f3 = new DecimalFormat("0.000");
                double atypea = Double.parseDouble(mualine.getText().toString());
                double btypeb = Double.parseDouble(mubline.getText().toString());
                double ttypet = Double.parseDouble(mutline.getText().toString());
                double uzunlukdeger = Double.parseDouble(mulline.getText().toString());
                // The cross-section is taken as two rectangles, a by t and (b minus t) by t, each
                // side converted to centimetres by atype. Times the length in centimetres (value
                // times ltype) this gives cm³, which metaltype and kgkat turn into the shown
                // weight. With mm inputs a=50, b=50, t=5, a 1 m length (ltype 100), density 7.85
                // and kg: 2.5 plus 2.25 cm² is 4.75 cm², times 100 cm is 475 cm³, times 0.00785 is
                // 3.72875 kg, shown as 3.73.
                double toplamkg = atypea * ttypet * uzunlukdeger * atype * atype * ltype * metaltype * kgkat + (btypeb * atype - ttypet * atype) * ttypet * atype * uzunlukdeger * ltype * metaltype * kgkat;
                // Four cases follow: neither quantity nor price, quantity only, price only, and
                // both.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double total = toplamkg;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(String.valueOf(f2.format(total)));
                    muresult2.setText(String.valueOf(f3.format(total)));

                    // The valid_* strings are the text that runsave stores and runshare sends; in
                    // this case the piece weight goes into valid_detay2 and valid_detay and
                    // valid_sonuc stay empty.
                    valid_name = getString(R.string.tbar);
                    valid_date = formatted;
                    valid_inputs =
                            getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                    + mubline.getText().toString() + "x"
                                    + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                    + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + f2.format(total) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double total = toplamkg;
                    // Total weight is the piece weight times the quantity: 3.72875 kg times 3
                    // pieces is 11.18625, shown as 11.19.
                    double toplamkgc = total * Double.parseDouble(madet.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(String.valueOf(f2.format(total)));
                    muresulttotalweight.setText(String.valueOf(f2.format(toplamkgc)));
                    muresult2.setText(String.valueOf(f3.format(total)));
                    muresulttotalweight2.setText(String.valueOf(f3.format(toplamkgc)));

                    valid_name = getString(R.string.tbar);
                    valid_date = formatted;
                    valid_inputs =
                            getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                    + mubline.getText().toString() + "x"
                                    + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                    + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    // #.00 writes no leading zero, so 0.5 appears as .50, whereas f2 gives 0.50.
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(total) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(toplamkgc) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else {
                    // This branch handles the remaining cases, price alone or price with quantity;
                    // istat and icheck pick out the price-only case.
                    boolean icheck = madet.getText().toString().trim().length() <= 0;
                    boolean istat = (medtkgfiyat.getText().toString().trim().length() > 0);
                    if (istat && icheck) {
                        double total = toplamkg;
                        // Without a quantity, the price applies to a single piece: 3.72875 kg at
                        // 2.5 per unit is 9.321875.
                        double toplamkgtlv = total * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);
                        muresult.setText(String.valueOf(f2.format(total)));
                        muresult2.setText(String.valueOf(f3.format(total)));
                        // Japanese and Korean locales get a grouped whole-number price, and other
                        // locales up to two decimals: 9.321875 shows as 9 or as 9.32.
                        if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                            price_format = new DecimalFormat("###,###").format(toplamkgtlv);
                            mtotalprice.setText(price_format);

                            valid_name = getString(R.string.tbar);
                            valid_date = formatted;
                            valid_inputs =
                                    getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                            + mubline.getText().toString() + "x"
                                            + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                            + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + f2.format(total) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + price_format;

                        } else {
                            price_format = new DecimalFormat("###,###.##").format(toplamkgtlv);
                            mtotalprice.setText(price_format);

                            valid_name = getString(R.string.tbar);
                            valid_date = formatted;
                            valid_inputs =
                                    getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                            + mubline.getText().toString() + "x"
                                            + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                            + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + f2.format(total) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                        }
                    } else {
                        double total = toplamkg;
                        double toplamkgc = total * Double.parseDouble(madet.getText().toString());
                        // With both filled, the price applies to the total weight: 3 pieces of
                        // 3.72875 kg is 11.18625, and at 2.5 per unit the price is 27.965625,
                        // shown as 27.97, or as 28 in Japanese and Korean.
                        double toplamkgtlv = toplamkgc * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);
                        // This case writes the main results with #.00 rather than f2.
                        muresult.setText(String.valueOf(new DecimalFormat("#.00").format(total)));
                        muresulttotalweight.setText(String.valueOf(new DecimalFormat("#.00").format(toplamkgc)));

                        if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                            price_format = new DecimalFormat("###,###").format(toplamkgtlv);
                            mtotalprice.setText(price_format);
                            muresult2.setText(String.valueOf(f3.format(total)));
                            muresulttotalweight2.setText(String.valueOf(f3.format(toplamkgc)));

                            valid_name = getString(R.string.tbar);
                            valid_date = formatted;
                            valid_inputs =
                                    getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                            + mubline.getText().toString() + "x"
                                            + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                            + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(total) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(toplamkgc) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                        } else {
                            price_format = new DecimalFormat("###,###.##").format(toplamkgtlv);
                            mtotalprice.setText(price_format);
                            muresult2.setText(String.valueOf(f3.format(total)));
                            muresulttotalweight2.setText(String.valueOf(f3.format(toplamkgc)));

                            valid_name = getString(R.string.tbar);
                            valid_date = formatted;
                            valid_inputs =
                                    getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                            + mubline.getText().toString() + "x"
                                            + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                            + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(total) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(toplamkgc) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                        }
                    }
                }
                try {
                    // getCurrentFocus can return null when no view has focus; the empty catch
                    // absorbs the resulting exception so that a finished calculation does not end
                    // in an error.
                    InputMethodManager inManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException nfe) {
            // Reached when any field that is read holds text that does not parse as a number,
            // including a blank or space-only entry.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Inverts the weight formula. From the entered weight and the cross-section it derives the
     * length of one piece, and with a quantity the combined length. Only the a field and the
     * weight are tested for emptiness; an empty b or t field fails in parsing and ends in the
     * error toast.
     */
    public void byweight() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager keyboard1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                keyboard1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                DecimalFormat f2 = new DecimalFormat("0.00");
                double atypea = Double.parseDouble(mualine.getText().toString());
                double btypeb = Double.parseDouble(mubline.getText().toString());
                double aagirlik = Double.parseDouble(magirlik.getText().toString());
                double kalinlik = Double.parseDouble(mutline.getText().toString());
                // Same two-rectangle area as in bylenght, in cm²: 50, 50 and 5 mm give 4.75 cm².
                double toplamcm2 = atypea * atype * kalinlik * atype + (btypeb * atype - kalinlik * atype) * kalinlik * atype;
                if (madet.getText().toString().trim().length() <= 0) {
                    // The weight times kgkatagirlik, divided by the density and the area, gives
                    // centimetres, and dividing by 100 gives metres: 10 kg divided by 0.00785
                    // times 4.75 is about 268.2 cm, shown as 2.68.
                    double bitmetre = ((aagirlik * kgkatagirlik) / ((metaltype) * toplamcm2)) / 100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(String.valueOf(f2.format(bitmetre)));
                    // Both copies use two decimals here, so pressing the result area shows the
                    // same values.
                    muresult2.setText(String.valueOf(f2.format(bitmetre)));

                    valid_name = getString(R.string.tbar) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =
                            getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                    + mubline.getText().toString() + "x"
                                    + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                    + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + f2.format(bitmetre) + uzunlukbirimi_sonuctv;
                    valid_sonuc = "";
                } else {
                    double bitmetre = ((aagirlik * kgkatagirlik) / ((metaltype) * toplamcm2)) / 100;
                    // The combined length is the per-piece length times the quantity: about 2.682
                    // m times 3 is 8.05 after rounding.
                    double toplammt = bitmetre * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(String.valueOf(f2.format(bitmetre)));
                    muresulttotalweight.setText(String.valueOf(f2.format(toplammt)));
                    muresult2.setText(String.valueOf(f2.format(bitmetre)));
                    muresulttotalweight2.setText(String.valueOf(f2.format(toplammt)));

                    valid_name = getString(R.string.tbar) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =
                            getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x"
                                    + mubline.getText().toString() + "x"
                                    + mutline.getText().toString() + uzunlukbirimi_captv + " - "
                                    + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + f2.format(bitmetre) + uzunlukbirimi_sonuctv;
                    // Unlike the no-quantity case, the total length fills valid_sonuc, so the
                    // shared text ends with it.
                    valid_sonuc = getString(R.string.totallenght) + " : " + f2.format(toplammt) + uzunlukbirimi_sonuctv;
                }
                try {
                    InputMethodManager inManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Staged by the last calculation and read by runsave and runshare; they are null until the
     * first calculation has run.
     */
    String valid_name;
    String valid_date;
    String valid_inputs;
    String valid_detay;
    String valid_detay2;
    String valid_sonuc;
    String valid_user_id = "";

    /**
     * Acts only when muresult holds text, which the calculations fill and a mode change clears. It
     * replaces valid_date with the current time, so the stored record carries the moment of saving
     * rather than the activity's creation time, then passes the six strings to DatabaseHandler
     * inside a Contact.
     */
    public void runsave(View v) {
        if (muresult.getText().toString().trim().length() > 0) {
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            Contact contact = new Contact(this.valid_name, this.valid_date, this.valid_inputs, this.valid_detay, this.valid_detay2, this.valid_sonuc);
            this.dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds plain text from the title (name and staged date), the inputs, the two detail lines,
     * the result and a fixed trailing message, and offers it through the system share chooser.
     * Unlike runsave, it keeps the date staged by the calculation.
     */
    public void runshare(View v) {
        if (muresult.getText().toString().trim().length() > 0) {
            String valid_share = "\n" + "More than 100+ type of Industrial Calculators  \n*Now Download App from here* \n" + "  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";
            String source = System.getProperty("line.separator");
            String shareTitle = this.valid_name + " - " + this.valid_date;
            String valid_inputs = this.valid_inputs;
            String valid_detay = this.valid_detay;
            String valid_detay2 = this.valid_detay2;
            String valid_sonuc = this.valid_sonuc;
            Intent share = new Intent();
            share.setAction("android.intent.action.SEND");
            // source is the platform line separator; doubling it between parts leaves a blank line
            // between them.
            share.putExtra("android.intent.extra.TEXT", source + source + shareTitle + source + source + valid_inputs + source + source + valid_detay + source + source + valid_detay2 + source + source + valid_sonuc + source + source + valid_share);
            share.setType("text/plain");
            share.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.app_name));

            try {
                // The chooser is wrapped in a try, so that a device with no app able to receive
                // the text gets a toast instead of an exception.
                this.startActivity(Intent.createChooser(share, "Share"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.getApplicationContext(), "No Shareable App found!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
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
        // Closes the SQLite helper and destroys the banner before the superclass teardown runs.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly.
        this.finish();
    }

}
