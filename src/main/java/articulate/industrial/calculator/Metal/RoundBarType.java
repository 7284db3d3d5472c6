/*
 * Computes the weight of a round metal bar from its diameter and length, or its length from a
 * weight, in metric or imperial units. It can also multiply the result by a piece count and a unit
 * price. Spinner listeners set the unit multipliers (atype, ltype, kgkat, kgkatagirlik) and save
 * their positions in SharedPreferences. The density metaltype comes from saved preferences, a
 * manual-entry dialog or a database list. bylenght and byweight read these fields, write the
 * result views and fill the valid_* strings. runsave stores those strings through DatabaseHandler,
 * and runshare sends them as plain text, so a calculation must run before either.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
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
 * Activity whose fields hold the current unit and density state; the calculation methods read that
 * state rather than re-reading the spinners.
 */
public class RoundBarType extends AppCompatActivity {

    /**
     * Converts the diameter unit to centimetres, set by spinnera: 0.1 for mm, 1.0 for cm, 2.54 for
     * inch, 30.48 for ft. It is squared in both formulas because it scales a diameter.
     */
    double atype;
    /**
     * Converts the length unit to centimetres, set by spinnerl: 0.1, 1.0 or 100.0 for the metric
     * entries and 2.54, 30.48 or 91.44 for the imperial ones. Only bylenght uses it.
     */
    double ltype;
    /**
     * Density in kilograms per cubic centimetre, which is the entered or stored figure divided by
     * 1000. The default 7.85 becomes 0.00785, so cm³ × metaltype gives kilograms.
     */
    double metaltype;
    /**
     * Opens the database that showMetalDbDialog queries for the metal list; onDestroy closes it.
     */
    private DbHelper mHelper;
    /**
     * Diameter input, used by both calculation modes and labelled with uzunlukbirimi_captv.
     */
    public EditText mualine;
    /**
     * mulline is the length input for weight mode; magirlik is the weight input for the
     * length-from-weight mode.
     */
    public EditText mulline, magirlik;
    public EditText madet; //pieces of bar
    /**
     * Unit price that multiplies the computed weight; its label switches between the kg and lb
     * price strings with spinnera.
     */
    public EditText medtkgfiyat;
    /**
     * Result shown to two decimals; runsave and runshare treat an empty text here as no
     * calculation done.
     */
    public TextView muresult;
    /**
     * Same result to three decimals in weight mode, shown only while the result area is held down.
     */
    public TextView muresult2;
    public TableRow mTableRow2, mTableRow21;
    public LinearLayout mresultline1; //values result
    public LinearLayout mresultline2; //total kg
    public LinearLayout mresultline3; //price
    public TextView muresulttotalweight; //weight result
    public TextView muresulttotalweight2; //weight result
    /**
     * Total cost, formatted per locale by bylenght.
     */
    public TextView mtotalprice;
    /**
     * Last formatted price, reused inside valid_sonuc so the saved text matches the screen.
     */
    String price_format;
    /**
     * Shows the density figure as entered or stored, before the division by 1000.
     */
    public TextView mozweightshow;
    /**
     * Shows the selected metal name, which is also saved under selected_metal.
     */
    public TextView mmetalshow;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    private Button btn;
    private RadioGroup choice;
    /**
     * Name of the preferences file that holds the spinner positions (last_val, last_val3,
     * last_val6) and the chosen metal (selected_metal, selected_metal_dens, val_xcheck).
     */
    public String prefName = "spinner_value";
    public SharedPreferences prefs;
    /**
     * calculateby is 1 for weight from length and 2 for length from weight; the radio group sets
     * it. id and ids hold spinner positions restored from preferences.
     */
    int calculateby = 1, id, ids = 0;
    public TextView magirlik_type_show;
    public TextView mtvkglvfiyat;
    public View muzunlukview;
    public TextView muzunluk;
    /**
     * Unit labels joined into the saved and shared text: diameter unit, length unit and weight
     * unit. s1_id is "metric" or "imp", set by spinnera and read by spinnerl to choose its
     * multiplier.
     */
    String uzunlukbirimi_captv, uzunlukbirimi_lenghttv, agirlikbirimi_tv, s1_id;
    /**
     * kgkat turns kilograms into the shown weight unit (1.0 for kg, 2.204622 for lb). kgkatagirlik
     * scales the entered weight in byweight and is 1.0 or 1.48816273, set from spinneragirlik.
     */
    double kgkat, kgkatagirlik;
    /**
     * Short date and time format in the device locale, used only to build the initial timestamp
     * below.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = this.day.getTime();
    /**
     * Fixed when the activity is created. runsave replaces it with the current time, but runshare
     * sends whatever valid_date holds.
     */
    String formatted = this.dateFormat.format(this.today);
    /**
     * Created at construction with this activity as its context; runsave appends one record per
     * call.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private Spinner mspinnerkgpnd;
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Builds the screen and wires every listener, then restores the saved metal name and density.
     * Each spinner's first onItemSelected call applies its unit state without a toast. Later calls
     * from the user also reset dependent spinners and confirm with a toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_roundbar);
        setTitle("RoundBar Metal");
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an ad.
        adView = new AdView(this);
        // The ad unit id must be set before loadBanner calls loadAd.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        mHelper = new DbHelper(this);
        LinearLayout linearLayout_af = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation fadeIn_af = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOut_af = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // Swaps the two-decimal result views for the three-decimal ones while the result area is
        // pressed. The action is masked with 255, so 0 is a press, and 1, 3 or 4 (up, cancel,
        // outside) restore the two-decimal views. Returning true consumes the press so the release
        // reaches this listener as well.
        linearLayout_af.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View v, final MotionEvent event) {
                int action = event.getAction() & 255;
                if (action != 0) {
                    if (action == 1 || action == 3 || action == 4) {
                        v.setPressed(false);
                        muresult2.startAnimation(fadeOut_af);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadeIn_af);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeOut_af);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadeIn_af);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                    }
                } else {
                    v.setPressed(true);
                    muresult.startAnimation(fadeOut_af);
                    muresult.setVisibility(View.GONE);
                    muresult2.startAnimation(fadeIn_af);
                    muresult2.setVisibility(View.VISIBLE);
                    muresulttotalweight.startAnimation(fadeOut_af);
                    muresulttotalweight.setVisibility(View.GONE);
                    muresulttotalweight2.startAnimation(fadeIn_af);
                    muresulttotalweight2.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // spinnerl has no adapter of its own here; spinnera's listener installs one of the two
        // adapters below, so the length units follow the metric/imperial choice.
        final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
        final ArrayAdapter<CharSequence> metric_uzunluk_adapter = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> imperial_uzunluk_adapter = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        this.btn = (Button) findViewById(R.id.btnbch);
        this.choice = (RadioGroup) findViewById(R.id.ch);
        this.mualine = (EditText) findViewById(R.id.u_a_line);
        this.mulline = (EditText) findViewById(R.id.u_l_line);
        this.magirlik = (EditText) findViewById(R.id.u_l_agirlik);
        this.madet = (EditText) findViewById(R.id.adet);
        this.medtkgfiyat = (EditText) findViewById(R.id.edtkgfiyat);
        this.muresult = (TextView) findViewById(R.id.u_result);
        this.muresult2 = (TextView) findViewById(R.id.u_result2);
        this.muresulttotalweight = (TextView) findViewById(R.id.tvtotalweight);
        this.muresulttotalweight2 = (TextView) findViewById(R.id.tvtotalweight2);
        this.mtotalprice = (TextView) findViewById(R.id.tvtotalprice);
        this.mozweightshow = (TextView) findViewById(R.id.ozweightshow);
        this.mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        this.mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        this.mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        this.mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
        this.muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        this.muzunlukview = findViewById(R.id.uzunlukview);
        this.mresultline1 = (LinearLayout) findViewById(R.id.resultline1);
        this.mresultline2 = (LinearLayout) findViewById(R.id.resultline2);
        this.mresultline3 = (LinearLayout) findViewById(R.id.resultline3);
        this.mtextresultkg1 = (TextView) findViewById(R.id.textresultkg1);
        this.mtextresultkg2 = (TextView) findViewById(R.id.textresultkg2);
        this.mtextresultle1 = (TextView) findViewById(R.id.textresultle1);
        this.mtextresultle2 = (TextView) findViewById(R.id.textresultle2);
        this.magirlik_type_show = (TextView) findViewById(R.id.agirlik_type_show);
        this.magirlik_type_show.setGravity(Gravity.CENTER);
        this.mtvkglvfiyat = (TextView) findViewById(R.id.tvkglvfiyat);
        this.tvresult1text1 = (TextView) findViewById(R.id.result1text1);// for pieces - first
        this.tvresult2text1 = (TextView) findViewById(R.id.result2text1);//for pieces - 2nd
        ((RadioButton) findViewById(R.id.bay)).setChecked(true);
        this.mmetalshow = (TextView) findViewById(R.id.metalshow);
        // The bay button was checked before this listener was attached, so no callback runs for
        // it. calculateby keeps its initial 1, which matches that default.
        this.choice.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bay:
                        // Weight-from-length mode: shows the length row and weight labels, hides
                        // the weight-input row and any old result lines.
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
                        // Length-from-weight mode: shows the weight-input row, hides the length
                        // and price rows, and switches the result captions to length.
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
                }
                // Clears the inputs and results on every mode change. Because muresult becomes
                // empty, runsave and runshare refuse until the user recalculates in the new mode.
                mualine.setText("");
                mulline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                mualine.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
            }
        });
        ((Button) findViewById(R.id.btnbch)).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The button routes by the mode that the radio group last set.
                if (calculateby == 1) {
                    bylenght();
                } else {
                    byweight();
                }
            }
        });
        ((LinearLayout) findViewById(R.id.tbrtrial)).setOnClickListener(this.densityClickListener);
        ((LinearLayout) findViewById(R.id.add_lay_as_spin)).setOnClickListener(this.add_lay_as_spinClickListener);
        ((LinearLayout) findViewById(R.id.add_db_button_layer)).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Opens the screen for adding a metal; the list dialog later reads from the
                // database.
                startActivity(new Intent(RoundBarType.this, Metal_AddActivity.class));
            }
        });
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);
        // Positions 0 to 3 map to mm, cm, inch and ft in the listener below; any other position
        // leaves the unit fields unchanged.
        ArrayAdapter<CharSequence> spinnera_adapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        spinnera_adapter.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(spinnera_adapter);
        this.prefs = getSharedPreferences(this.prefName, MODE_PRIVATE);
        // Restores the last diameter unit, or position 0 when none was saved.
        this.id = this.prefs.getInt("last_val", 0);
        spinnera.setSelection(this.id);
        spinnera.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View v, int i, long id) {
                // Saves the position on every call, including the initial one, so the restored
                // value is written back unchanged.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", i);
                editor.apply();
                // First pass: set the unit state for the chosen position. Metric positions choose
                // kg and the metric length adapter; imperial positions choose lb and the imperial
                // adapter.
                if (i == 0) {
                    s1_id = "metric";
                    atype = 0.1d;
                    uzunlukbirimi_captv = "mm";
                    spinnerl.setAdapter(metric_uzunluk_adapter);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1.0d;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 1) {
                    s1_id = "metric";
                    atype = 1.0d;
                    uzunlukbirimi_captv = "cm";
                    spinnerl.setAdapter(metric_uzunluk_adapter);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1.0d;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 2) {
                    s1_id = "imp";
                    atype = 2.54d;
                    uzunlukbirimi_captv = "inch";
                    spinnerl.setAdapter(imperial_uzunluk_adapter);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (i == 3) {
                    s1_id = "imp";
                    atype = 30.48d;
                    uzunlukbirimi_captv = "ft";
                    spinnerl.setAdapter(imperial_uzunluk_adapter);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // A new adapter was just set on spinnerl, so its saved position under last_val3 is
                // applied again here.
                ids = prefs.getInt("last_val3", 0);
                spinnerl.setSelection(ids);
                // The first callback only restores state. Later callbacks repeat the setup, then
                // force spinnerl to its first entry and set spinneragirlik to 0 for metric or 1
                // for imperial. The user's saved length unit is therefore reset after a
                // unit-system change.
                if (this.isSpinnerInitial) {
                    this.isSpinnerInitial = false;
                } else {
                    Spinner spinner_lenght_is = (Spinner) findViewById(R.id.spinneragirlik);
                    if (i == 0) {
                        s1_id = "metric";
                        atype = 0.1d;
                        spinnerl.setAdapter(metric_uzunluk_adapter);
                        uzunlukbirimi_captv = "mm";
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        spinnerl.setSelection(0);
                        spinner_lenght_is.setSelection(0);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        // Each later check still runs in order, but the reassigned i never matches
                        // a block that has already been passed.
                        i = 0;
                    }
                    if (i == 1) {
                        s1_id = "metric";
                        atype = 1.0d;
                        spinnerl.setAdapter(metric_uzunluk_adapter);
                        uzunlukbirimi_captv = "cm";
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        spinnerl.setSelection(0);
                        spinner_lenght_is.setSelection(0);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        i = 0;
                    }
                    if (i == 2) {
                        s1_id = "imp";
                        atype = 2.54d;
                        spinnerl.setAdapter(imperial_uzunluk_adapter);
                        uzunlukbirimi_captv = "inch";
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        spinnerl.setSelection(0);
                        spinner_lenght_is.setSelection(1);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        i = 1;
                    }
                    if (i == 3) {
                        s1_id = "imp";
                        atype = 30.48d;
                        spinnerl.setAdapter(imperial_uzunluk_adapter);
                        uzunlukbirimi_captv = "ft";
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        spinnerl.setSelection(0);
                        spinner_lenght_is.setSelection(1);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both adapters share one drop-down layout so switching between them looks the same.
        spinnerl.setGravity(Gravity.CENTER);
        metric_uzunluk_adapter.setDropDownViewResource(R.layout.metal_slay);
        imperial_uzunluk_adapter.setDropDownViewResource(R.layout.metal_slay);
        this.prefs = getSharedPreferences(this.prefName, MODE_PRIVATE);
        spinnerl.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Sets ltype and the length label from the position and s1_id. Any s1_id other than
            // "metric", including null before spinnera has run, takes the imperial branch.
            public void onItemSelected(AdapterView<?> parent, View v, int i, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saved under its own key so spinnera's listener can restore it after swapping
                // adapters.
                editor.putInt("last_val3", i);
                editor.apply();
                if (i == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1d;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54d;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }
                if (i == 1) {
                    if (s1_id == "metric") {
                        ltype = 1.0d;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48d;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (i == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.0d;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44d;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }
                // The first call only applies the state; only later user changes show the saved
                // toast.
                if (this.isSpinnerInitial) {
                    this.isSpinnerInitial = false;
                    return;
                }
                if (i == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1d;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype = 2.54d;
                        uzunlukbirimi_lenghttv = "inch";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                }
                if (i == 1) {
                    if (s1_id == "metric") {
                        ltype = 1.0d;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype = 30.48d;
                        uzunlukbirimi_lenghttv = "ft";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                }
                if (i == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.0d;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype = 91.44d;
                        uzunlukbirimi_lenghttv = "yd";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Disabled, so only spinnera's listener changes this spinner, keeping its unit tied to the
        // metric/imperial choice.
        final Spinner spinner_agirlik = (Spinner) findViewById(R.id.spinneragirlik);
        spinner_agirlik.setGravity(Gravity.CENTER);
        spinner_agirlik.setEnabled(false);
        ArrayAdapter<CharSequence> kgpnd_adapter = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        kgpnd_adapter.setDropDownViewResource(R.layout.metal_slay);
        spinner_agirlik.setAdapter(kgpnd_adapter);
        this.prefs = getSharedPreferences(this.prefName, MODE_PRIVATE);
        // Restores the last weight-mode length unit, default position 0.
        this.id = this.prefs.getInt("last_val6", 0);
        spinner_agirlik.setSelection(this.id);
        spinner_agirlik.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Position 0 keeps the entered weight as is and labels results in metres; position 1
            // multiplies it by kgkatagirlik and labels them in feet.
            public void onItemSelected(AdapterView<?> parent, View v, int i, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", i);
                editor.apply();
                if (i == 0) {
                    kgkatagirlik = 1.0d;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }
                if (i == 1) {
                    kgkatagirlik = 1.48816273d;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }
                // Skips only the repeated assignment on the first call; the values above were
                // already set.
                if (this.isSpinnerInitial) {
                    this.isSpinnerInitial = false;
                    return;
                }
                if (i == 0) {
                    kgkatagirlik = 1.0d;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }
                if (i == 1) {
                    kgkatagirlik = 1.48816273d;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.prefs = getSharedPreferences(this.prefName, MODE_PRIVATE);
        // Uses the steel string when no metal was ever chosen from the list.
        if (this.prefs.getString("selected_metal", null) == null) {
            this.mmetalshow.setText(getText(R.string.steel));
        } else {
            this.mmetalshow.setText(this.prefs.getString("selected_metal", null));
        }
        this.prefs = getSharedPreferences(this.prefName, MODE_PRIVATE);
        // Without a stored density the default 7.85 is shown and 0.00785 is used. The early return
        // skips parsing a missing value.
        if (this.prefs.getString("selected_metal_dens", null) == null) {
            this.mozweightshow.setText("7.85");
            this.metaltype = 0.00785d;
            return;
        }
        this.mozweightshow.setText(this.prefs.getString("selected_metal_dens", null));
        // The stored string was already parsed once when it was picked from the list, because the
        // item-click listener parses before it saves.
        this.metaltype = Double.parseDouble(this.prefs.getString("selected_metal_dens", null)) / 1000.0d;
    }


    /**
     * 1 when the chosen list row has id "1", otherwise 2; it is only written to preferences here.
     */
    int xcheck;
    /**
     * Builds a default request, sizes the banner to the screen width and starts loading; adView
     * must already be in its container.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Computes the banner width in density-independent pixels from the current display.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Lets the user type a density directly. The value changes only metaltype and the shown figure
     * and is not written to preferences, so a restart returns to the stored metal's density.
     */
    public void showDensityDialog() {
        final Dialog densityDialog = new Dialog(this);
        Window densityDialogWindow = densityDialog.getWindow();
        // Feature 1 removes the title bar; it must be requested before setContentView.
        densityDialog.requestWindowFeature(1);
        densityDialog.setContentView(R.layout.metal_density_change_dialog);
        TextView tvDialogTitle = (TextView) densityDialogWindow.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) densityDialogWindow.findViewById(R.id.editLoanAmt);
        Button btnDensityDialogOk = (Button) densityDialogWindow.findViewById(R.id.dialog_positive);
        btnDensityDialogOk.setText(R.string.btn_ok);
        btnDensityDialogOk.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Dismisses first, so the dialog closes even when the input is rejected.
                densityDialog.dismiss();
                String densityText = editDensity.getText().toString();
                // Empty input keeps the current density; non-numeric input shows the error toast
                // and also keeps it.
                if (densityText.length() > 0) {
                    try {
                        // Dividing by 1000 turns a figure such as 7.85 into 0.00785, matching the
                        // units of metaltype.
                        metaltype = Double.parseDouble(editDensity.getText().toString()) / 1000.0d;
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(RoundBarType.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Button btnDensityDialogCancel = (Button) densityDialogWindow.findViewById(R.id.dialog_negative);
        btnDensityDialogCancel.setText(R.string.btn_cancel);
        btnDensityDialogCancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                densityDialog.dismiss();
            }
        });
        densityDialog.show();
    }

    /**
     * Created during construction, before onCreate attaches it to the density row.
     */
    OnClickListener densityClickListener = new OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    /**
     * Text snapshot of the last successful calculation. bylenght and byweight overwrite all six in
     * each branch, and runsave and runshare only read them.
     */
    String valid_detay, valid_detay2, valid_inputs, valid_date, valid_name, valid_sonuc;
    String valid_user_id = "";

    /**
     * Lists up to 50 rows of the user table and lets the user pick one as the current metal. The
     * name goes to mmetalshow, and the lname column is parsed as the density figure.
     */
    public void showMetalDbDialog() {
        final Dialog dialogMetalDb = new Dialog(this, R.style.translucentDialog);
        Window dialogMetalDb_Window = dialogMetalDb.getWindow();
        dialogMetalDb.requestWindowFeature(1);
        // Transparent background with a light 0.2 dim so only the list layout shows over the
        // screen.
        dialogMetalDb.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogMetalDb.getWindow().setDimAmount(0.2f);
        dialogMetalDb.setContentView(R.layout.metal_dialog_metal_db);
        final ArrayList<String> arrayList_id = new ArrayList<>();
        final ArrayList<String> arrayList_fname = new ArrayList<>();
        final ArrayList<String> arrayList_lname = new ArrayList<>();
        ListView listViewMetal = (ListView) dialogMetalDb_Window.findViewById(R.id.List);
        SQLiteDatabase db = this.mHelper.getWritableDatabase();

        /*get the user deatils*/
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        // The three lists are filled in the same loop, so one list position refers to the same row
        // in all of them.
        arrayList_id.clear();
        arrayList_fname.clear();
        arrayList_lname.clear();
        // An empty table leaves the lists empty and the dialog shows an empty list.
        if (cursor.moveToFirst()) {
            do {
                arrayList_id.add(cursor.getString(cursor.getColumnIndex("id")));
                arrayList_fname.add(cursor.getString(cursor.getColumnIndex("fname")));
                arrayList_lname.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }

        /*bind the rows to the list*/
        listViewMetal.setAdapter(new MetalAdapter2(this, arrayList_id, arrayList_fname, arrayList_lname));
        // All values were copied into the lists, so the cursor can be closed before any click is
        // handled.
        cursor.close();

        listViewMetal.setOnItemClickListener(new OnItemClickListener() {
            // If lname does not parse, the exception ends the listener before anything is saved,
            // and the dialog stays open.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mmetalshow.setText(arrayList_fname.get(position));
                metaltype = Double.parseDouble(arrayList_lname.get(position)) / 1000.0d;
                mozweightshow.setText(String.valueOf(arrayList_lname.get(position)));

                if (arrayList_id.get(position).equals("1")) {
                    xcheck = 1;
                } else {
                    xcheck = 2;
                }

                // Saves name, density and xcheck together; onCreate reads the first two back on
                // the next launch.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", arrayList_fname.get(position));
                editor.putString("selected_metal_dens", arrayList_lname.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                dialogMetalDb.dismiss();
            }
        });
        dialogMetalDb.show();
    }

    /**
     * Field-initialised listener attached in onCreate to the metal selector row.
     */
    OnClickListener add_lay_as_spinClickListener = new OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Weight from diameter and length. The result depends on the unit and density fields that the
     * spinner listeners and dialogs have set.
     */
    public void bylenght() {
        try {
            // An empty diameter only marks the field; execution continues, and if the length is
            // filled the parse of the empty diameter throws and ends in the error toast below.
            if (this.mualine.getText().length() == 0) {
                this.mualine.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
            }
            if (this.mulline.getText().toString().trim().length() <= 0) {
                this.mulline.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
            } else {
                // Worked case: diameter 20 mm (atype 0.1), length 1 m (ltype 100), kgkat 1,
                // density 0.00785. 3.1416 × 20 × 20 × 1 × 0.25 × 0.01 × 100 gives 314.16 cm³, and
                // × 0.00785 gives 2.4662, shown as "2.47" and "2.466".
                double a = Double.parseDouble(this.mualine.getText().toString());
                double l = Double.parseDouble(this.mulline.getText().toString());
                double formul;
                double formulpcs;
                double pricetotal;
                // Four branches by which optional fields are filled: neither, pieces only, price
                // only, or both. Each sets the matching result lines and text.
                if (this.madet.getText().toString().trim().length() <= 0 && this.medtkgfiyat.getText().toString().trim().length() <= 0) {
                    /*Formula pieces yok ise*/
                    formul = (this.kgkat * 3.1416d) * a * a * l * 0.25d * this.atype * this.atype * this.ltype * this.metaltype;
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.GONE);
                    this.mresultline3.setVisibility(View.GONE);
                    this.muresult.setText(new DecimalFormat("0.00").format(formul));
                    this.muresult2.setText(new DecimalFormat("0.000").format(formul));


                    this.valid_name = getString(R.string.roundbar);
                    valid_date = formatted;
                    this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                            + " - " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + this.uzunlukbirimi_lenghttv;
                    this.valid_detay =  "";
                    this.valid_detay2 =  getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formul) + " " + this.agirlikbirimi_tv;
                    this.valid_sonuc =  "";
                } else if (this.madet.getText().toString().trim().length() > 0 && this.medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Same piece weight as above; pieces × weight gives the total weight despite
                    // the variable name, for example 10 × 2.466 = 24.66.
                    formulpcs = (this.kgkat * 3.1416d) * a * a * l * 0.25d * this.atype * this.atype * this.ltype * this.metaltype;
                    pricetotal = Double.parseDouble(this.madet.getText().toString()) * formulpcs;
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.VISIBLE);
                    this.mresultline3.setVisibility(View.GONE);
                    this.muresult.setText(new DecimalFormat("0.00").format(formulpcs));
                    this.muresulttotalweight.setText(new DecimalFormat("0.00").format(pricetotal));
                    this.muresult2.setText(new DecimalFormat("0.000").format(formulpcs));
                    this.muresulttotalweight2.setText(new DecimalFormat("0.000").format(pricetotal));

                    /*database for pieces*/
                    this.valid_name = getString(R.string.roundbar);
                    valid_date = formatted;
                    this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                            + " - " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + this.uzunlukbirimi_lenghttv;
                    this.valid_detay =  getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formulpcs) + " " + this.agirlikbirimi_tv;
                    this.valid_detay2 =  getString(R.string.totalweight) + "(" + this.madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.000").format(pricetotal) + " " + this.agirlikbirimi_tv;
                    this.valid_sonuc =  "";
                } else if (this.madet.getText().toString().trim().length() <= 0 && this.medtkgfiyat.getText().toString().trim().length() > 0) {
                    // Price only: piece weight × unit price, for example 2.4662 × 3 = 7.3986,
                    // formatted as "7.4" by the pattern below because # drops trailing zeros.
                    formulpcs = (this.kgkat * 3.1416d) * a * a * l * 0.25d * this.atype * this.atype * this.ltype * this.metaltype;
                    pricetotal = formulpcs * Double.parseDouble(this.medtkgfiyat.getText().toString());
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.GONE);
                    this.mresultline3.setVisibility(View.VISIBLE);
                    this.muresult.setText(new DecimalFormat("0.00").format(formulpcs));
                    this.muresult2.setText(new DecimalFormat("0.000").format(formulpcs));
                    // Japanese and Korean locales drop the decimals from the price ("7" in the
                    // same example); all other locales keep up to two.
                    if (!(Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko"))) {
                        this.price_format = new DecimalFormat("###,###.##").format(pricetotal);
                        this.mtotalprice.setText(this.price_format);

                        /*database price*/
                        this.valid_name = getString(R.string.roundbar);
                        valid_date = formatted;
                        this.valid_inputs = getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                                + " " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + " " + this.uzunlukbirimi_lenghttv;
                        this.valid_detay = "";
                        this.valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formulpcs) + " " + this.agirlikbirimi_tv;
                        this.valid_sonuc = getString(R.string.totalcost) + " : " + this.price_format;
                    } else {
                        this.price_format = new DecimalFormat("###,###").format(pricetotal);
                        this.mtotalprice.setText(this.price_format);

                        /*database price*/
                        this.valid_name = getString(R.string.roundbar);
                        valid_date = formatted;
                        this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                                + " " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + " " + this.uzunlukbirimi_lenghttv;
                        this.valid_detay =  "";
                        this.valid_detay2 =  getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formulpcs) + " " + this.agirlikbirimi_tv;
                        this.valid_sonuc =  getString(R.string.totalcost) + " : " + this.price_format;
                    }
                } else {
                    // Both filled: total cost is pieces × piece weight × unit price, for example
                    // 10 × 2.4662 × 3 = 73.986, shown as "73.99".
                    formulpcs = (this.kgkat * 3.1416d) * a * a * l * 0.25d * this.atype * this.atype * this.ltype * this.metaltype;
                    pricetotal = Double.parseDouble(this.madet.getText().toString()) * formulpcs;
                    double pricetotalcost = pricetotal * Double.parseDouble(this.medtkgfiyat.getText().toString());
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.VISIBLE);
                    this.mresultline3.setVisibility(View.VISIBLE);
                    this.muresult.setText(new DecimalFormat("0.00").format(formulpcs));
                    this.muresulttotalweight.setText(new DecimalFormat("0.00").format(pricetotal));



                    if (!(Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko"))) {
                        this.price_format = new DecimalFormat("###,###.##").format(pricetotalcost);
                        this.mtotalprice.setText(this.price_format);
                        this.muresult2.setText(new DecimalFormat("0.000").format(formulpcs));
                        this.muresulttotalweight2.setText(new DecimalFormat("0.000").format(pricetotal));


                        /*database price*/
                        this.valid_name = getString(R.string.roundbar);
                        valid_date = formatted;
                        this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                                + " " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + " " + this.uzunlukbirimi_lenghttv;
                        this.valid_detay =  getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formulpcs) + " " + this.agirlikbirimi_tv;
                        this.valid_detay2 =  getString(R.string.totalweight) + "(" + this.madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.000").format(pricetotal) + " " + this.agirlikbirimi_tv;
                        this.valid_sonuc =  getString(R.string.totalcost) + " : " + this.price_format;
                    } else {
                        this.price_format = new DecimalFormat("###,###").format(pricetotalcost);
                        this.mtotalprice.setText(this.price_format);
                        this.muresult2.setText(new DecimalFormat("0.000").format(formulpcs));
                        this.muresulttotalweight2.setText(new DecimalFormat("0.000").format(pricetotal));


                        /*database price*/
                        this.valid_name = getString(R.string.roundbar);
                        valid_date = formatted;
                        this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + " " + this.uzunlukbirimi_captv
                                + " " + getString(R.string.lenght) + " : " + this.mulline.getText().toString() + " " + this.uzunlukbirimi_lenghttv;
                        this.valid_detay =  getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(formulpcs) + " " + this.agirlikbirimi_tv;
                        this.valid_detay2 =  getString(R.string.totalweight) + "(" + this.madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.000").format(pricetotal) + " " + this.agirlikbirimi_tv;
                        this.valid_sonuc =  getString(R.string.totalcost) + " : " + this.price_format;
                    }
                }
                // getCurrentFocus can return null when no view has focus; the exception is
                // swallowed so a result is still kept.
                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e2) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from diameter and weight, per piece and optionally for a piece count. The price field
     * is ignored, and ltype and kgkat take no part.
     */
    public void byweight() {
        try {
            if (this.mualine.getText().length() == 0) {
                this.mualine.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
            }
            if (this.magirlik.getText().toString().trim().length() <= 0) {
                this.magirlik.setError(getText(R.string.hata));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(1, 0);
            } else {
                double a = Double.parseDouble(this.mualine.getText().toString());
                double w = Double.parseDouble(this.magirlik.getText().toString());
                if (this.madet.getText().toString().trim().length() <= 0) {
                    // 0.7854 equals 3.1416 × 0.25 from bylenght, and the division by 100 turns
                    // centimetres into the metre figure. Worked case: weight 2.466, diameter 20
                    // mm, kgkatagirlik 1 gives 0.7854 × 400 × 0.01 × 0.00785 = 0.024662, so 2.466
                    // / 0.024662 is about 100 cm, shown as 1.00.
                    double lenght = (w * this.kgkatagirlik / (0.7854d * a * a * this.atype * this.atype * this.metaltype)) / 100.0d;
                    this.muresult.setVisibility(View.VISIBLE);
                    this.muresulttotalweight.setVisibility(View.VISIBLE);
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.GONE);
                    this.muresult.setText(new DecimalFormat("0.00").format(lenght));
                    // Both result views get two decimals in this mode, so pressing the result area
                    // shows the same value.
                    this.muresult2.setText(new DecimalFormat("0.00").format(lenght));

                    /*database */
                    this.valid_name = getString(R.string.roundbar) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + this.uzunlukbirimi_captv + getString(R.string.weight) + " : " + this.magirlik.getText().toString() + " " + this.agirlikbirimi_tv;
                    this.valid_detay =  " ";
                    this.valid_detay2 =  getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenght) + this.mtextresultle1.getText().toString();
                    this.valid_sonuc =  "";
                } else {
                    // Total length is pieces × per-piece length, for example 4 × 1.00 = 4.00.
                    double lenghtpcs = (w * this.kgkatagirlik / (0.7854d * a * a * this.atype * this.atype * this.metaltype)) / 100.0d;
                    double lenghttotal = Double.parseDouble(this.madet.getText().toString()) * lenghtpcs;
                    this.muresult.setVisibility(View.VISIBLE);
                    this.muresulttotalweight.setVisibility(View.VISIBLE);
                    this.mresultline1.setVisibility(View.VISIBLE);
                    this.mresultline2.setVisibility(View.VISIBLE);
                    this.muresult.setText(new DecimalFormat("0.00").format(lenghtpcs));
                    this.muresulttotalweight.setText(new DecimalFormat("0.00").format(lenghttotal));
                    this.muresult2.setText(new DecimalFormat("0.00").format(lenghtpcs));
                    this.muresulttotalweight2.setText(new DecimalFormat("0.00").format(lenghttotal));

                    /*database */
                    this.valid_name = getString(R.string.roundbar) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    this.valid_inputs =  getString(R.string.diameter) + " : " + this.mualine.getText().toString() + this.uzunlukbirimi_captv + getString(R.string.weight) + " : " + this.magirlik.getText().toString() + " " + this.agirlikbirimi_tv;
                    this.valid_detay =  " ";
                    this.valid_detay2 =  getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenghtpcs) + this.mtextresultle1.getText().toString();
                    this.valid_sonuc =  getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(lenghttotal) + this.mtextresultle1.getText().toString();
                }
                // Same guarded keyboard hide as in bylenght.
                try {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e2) {
            // Also reached when the diameter is empty but the weight is filled, after that field
            // has been marked.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes this screen directly; onDestroy then releases the database helper and the ad.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Stores the last calculation only when muresult holds text. The date is refreshed to the
     * current time just before the record is built, and the Contact is built in the order name,
     * date, inputs, detay, detay2, sonuc.
     */
    public void runsave(View v) {
        if (this.muresult.getText().toString().trim().length() > 0) {
            Calendar cal = Calendar.getInstance();
            this.valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(cal.getTime());
            this.dbHandler.Add_Contact(new Contact(this.valid_name, this.valid_date, this.valid_inputs, this.valid_detay, this.valid_detay2, this.valid_sonuc));
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares the last calculation as plain text. Unlike runsave it keeps whatever valid_date
     * holds, which is the activity's creation time set by the calculation methods.
     */
    public void runshare(View v) {
        if (this.muresult.getText().toString().trim().length() > 0) {
            String newLine = System.getProperty("line.separator");
            String input = this.valid_name + " - " + this.valid_date;
            String input2 = this.valid_inputs;
            String input3 = this.valid_detay;
            String input4 = this.valid_detay2;
            String input5 = this.valid_sonuc;
            Intent i = new Intent();
            // Parts are joined with double line breaks, followed by a fixed promotional footer;
            // the app name goes into the subject extra.
            i.setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, (((((newLine + newLine + input + newLine + newLine + input2 + newLine + newLine + input3 + newLine + newLine + input4 + newLine + newLine + input5 + newLine + newLine) + "\nMore than 100+ type of Industrial Calculators  \n") + "*Now Download App from here* \n  ") + "\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47  \n") + " https://play.google.com/store/apps/details?id=articulate.industrial.calculator")).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The chooser is wrapped so that a missing handler shows a fixed toast instead of
            // crashing.
            try {
                startActivity(Intent.createChooser(i, "Share"));
            } catch (ActivityNotFoundException e) {
                (Toast.makeText(getApplicationContext(), "g\ufffdnderilecek mail program\ufffd bulunamad\ufffd", Toast.LENGTH_SHORT)).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only delegates to the superclass; no state is saved on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only delegates; the spinners and results keep their in-memory state across resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Releases the database helper and the ad view before the superclass tears the activity down.
     */
    @Override
    public void onDestroy()
    {
        this.mHelper.close();
        adView.destroy();
        super.onDestroy();
    }
}
