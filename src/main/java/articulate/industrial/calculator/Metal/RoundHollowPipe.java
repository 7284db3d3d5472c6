/*
 * Calculates a hollow round bar's weight from its outer diameter, wall thickness and length, or
 * its length from a given weight, and then formats, saves and shares the result. Three spinners
 * set shared unit factors and store their positions in SharedPreferences: atype and ttype for the
 * section, ltype for the length, and kgkat and kgkatagirlik for weight. The density factor
 * metaltype comes from preferences, a free-form dialog or a database list. The calculate button
 * calls bylenght or byweight according to calculateby, and each fills the result views and the
 * valid_* strings. runsave and runshare then read those strings, so a calculation has to run
 * first, and both only show a toast while muresult is empty.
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
import android.widget.ListAdapter;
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
 * All calculator state lives in fields rather than being passed between methods. The listeners set
 * up in onCreate write the unit factors and the density, and bylenght and byweight read them at
 * click time. The factors in effect are therefore those left by the last spinner, dialog or list
 * event.
 */
public class RoundHollowPipe extends AppCompatActivity {
    public String prefName = "spinner_value";
    /**
     * 1 runs bylenght and 2 runs byweight. It starts at 1 to match the radio button checked in
     * onCreate, and the radio listener keeps it in step after that.
     */
    int calculateby = 1;
    public SharedPreferences prefs;
    public TableRow mTableRow4;

    private AdView adView;
    private FrameLayout adContainerView;
    private DbHelper mHelper;
    /**
     * Set to "metric" by unit positions 0 and 1 and to "imp" by positions 2 and 3. The length
     * spinner reads it to choose between mm/cm and inch/ft factors. It stays null until the unit
     * spinner first reports a selection.
     */
    String s1_id;
    private Spinner mspinnerkgpnd;
    public TextView mtvkglvfiyat;
    /**
     * Centimetres per length unit, set by the length spinner: 0.1 for mm, 1 for cm, 2.54 for inch,
     * 30.48 for ft and 100 for metre. bylenght multiplies the entered length by it.
     */
    double ltype;
    /**
     * Centimetres per section unit, set by the unit spinner: 0.1, 1, 2.54 or 30.48 for mm, cm,
     * inch or ft. It scales the diameter in both calculations.
     */
    double atype;
    /**
     * Scales the wall thickness. The unit spinner handler copies it from atype every time it sets
     * atype, so diameter and thickness always share one unit.
     */
    double ttype;
    public EditText magirlik;
    public EditText mualine;
    public EditText mutline;
    public EditText mulline;
    public EditText madet;
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    private Button btn;
    String agirlikbirimi_tv;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public EditText medtkgfiyat;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public TextView mtotalprice;
    public TextView mozweightshow;
    public TextView mbmmlb;
    public TextView muzunluk;
    public TextView metkalinligi;
    public TextView magirlik_type_show;
    /**
     * Density divided by 1000, so 7.85 becomes 0.00785. Both calculations multiply it by a volume
     * or an area built from centimetre values.
     */
    double metaltype;
    String uzunlukbirimi_lenghttv;
    String uzunlukbirimi_captv;
    /**
     * Weight multiplier that only bylenght applies: 1 for the mm and cm units, 2.204622 for inch
     * and ft, where the labels switch to lb.
     */
    double kgkat;
    public TextView mmetalshow;
    public View muzunlukview;
    public TableRow mTableRow3;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    private RadioGroup choice;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    /**
     * Keeps the last formatted price so valid_sonuc reuses exactly the text shown in mtotalprice.
     */
    String price_format;
    /**
     * formatted is computed once, when the activity is constructed. Results carry that time until
     * runsave overwrites valid_date with the current time.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    /**
     * Scratch holders for positions read back from preferences before the spinner selections are
     * restored.
     */
    int id = 0;
    int ids = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_roundhollow);
        setTitle("Hollow RoundBar Metal");

        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID must be on the AdView before loadBanner calls loadAd.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // mHelper backs the metal list that showMetalDbDialog reads, and onDestroy closes it.
        mHelper = new DbHelper(this);

        // Holding this layout swaps the two-decimal results for their three-decimal copies. Both
        // animations are loaded once and shared by the two directions of the swap.
        LinearLayout touchView = (LinearLayout) findViewById(R.id.LinearLayout0002);

        final Animation readingUpFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation readingUpFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        touchView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Masking strips the pointer index, so the multi-touch forms of each action still
                // match the cases below.
                switch(event.getAction() & MotionEvent.ACTION_MASK){

                    case MotionEvent.ACTION_DOWN://When User touches View

                        v.setPressed(true);

                        // Hides the rounded texts and shows the more precise copies that bylenght
                        // writes. The total-weight views go through the same swap.
                        muresult.startAnimation(readingUpFadeOut);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(readingUpFadeIn);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(readingUpFadeOut);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(readingUpFadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;

                    case MotionEvent.ACTION_MOVE://When User moves finger touching to view (like a drag)

                        break;

                    // CANCEL and OUTSIDE fall through to UP, so any way the gesture ends puts the
                    // two-decimal views back.
                    case MotionEvent.ACTION_CANCEL://When the gesture is cancelled

                    case MotionEvent.ACTION_OUTSIDE://When user drags finger too outside of view

                    case MotionEvent.ACTION_UP://When user raises finger from view

                        v.setPressed(false);

                        muresult2.startAnimation(readingUpFadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(readingUpFadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(readingUpFadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(readingUpFadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);

                        break;
                }
                // Returning true consumes the event. After DOWN, that is what keeps MOVE and UP
                // coming to this listener.
                return true;
            }
        });

        // Length-unit spinner. The unit spinner listener swaps its adapter between the metric and
        // imperial lists.
        final Spinner spinner = (Spinner) findViewById(R.id.spinnerl);

        // adapter holds the metric length list and adapter2 the imperial one. In the length
        // listener, positions 0 and 1 mean mm/cm or inch/ft depending on s1_id, and position 2 is
        // treated as metre in both.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);

        mualine = (EditText) findViewById(R.id.u_a_line);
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
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        magirlik_type_show = (TextView) findViewById(R.id.agirlik_type_show);
        magirlik_type_show.setGravity(Gravity.CENTER);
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

        mmetalshow = (TextView) findViewById(R.id.metalshow);

        // The button is checked before the listener is attached, so no callback fires and
        // calculateby keeps its initial 1 to match.
        RadioButton bay = (RadioButton) findViewById(R.id.bay);
        bay.setChecked(true);

        // Switching mode shows the fields the chosen calculation reads: the length row for
        // bylenght, the weight row for byweight. It also relabels the result captions and hides
        // every result line until the next calculation.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.bay:

                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);

                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        magirlik_type_show.setVisibility(View.VISIBLE);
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

                        calculateby=2;

                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);

                        break;
                }

                // Clearing inputs and shown results empties muresult, which makes runsave and
                // runshare refuse until a new calculation fills it. The valid_* strings from the
                // old mode stay set but cannot be used meanwhile.
                mualine.setText("");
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
        });

        ((Button) findViewById(R.id.btnbch)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Any value other than 1 runs byweight.
                if (calculateby==1)
                {
                    bylenght();
                }
                else
                {
                    byweight();
                }

            }

        });

        // Tapping this row opens the free-form density dialog.
        LinearLayout buttonAddlayerspin = (LinearLayout) findViewById(R.id.tbrtrial);
        buttonAddlayerspin.setOnClickListener(densityClickListener);

        // Tapping this row lists metals from the database and applies the one chosen.
        LinearLayout buttonsDBadd = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        buttonsDBadd.setOnClickListener(add_lay_as_spinClickListener);

        LinearLayout buttonAddlaer = (LinearLayout) findViewById(R.id.add_db_button_layer);
        // Opens the screen for adding a metal to the database
        buttonAddlaer.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // showMetalDbDialog queries the table each time it opens, so metals added on that
                // screen appear on the next opening.
                startActivity(new Intent(RoundHollowPipe.this, Metal_AddActivity.class));
            }
        });

        // Unit spinner. Its selection drives atype, ttype, kgkat, the unit labels, which length
        // adapter is installed, and the position of the locked weight-unit spinner.
        final Spinner spinner11 = (Spinner) findViewById(R.id.spinnera);
        spinner11.setGravity(Gravity.CENTER);

        ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(
                this, R.array.metricskenar, R.layout.metal_slay2);
        adapter11.setDropDownViewResource(R.layout.metal_slay);
        spinner11.setAdapter(adapter11);

        // Restores the last unit position, which the listener below receives on its first
        // callback.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinner11.setSelection(id);

        spinner11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The first callback comes from the restored startup selection. This flag lets that
            // callback apply the factors silently, without resetting the other spinners or showing
            // a toast.
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position is saved before anything else, so even the startup callback writes
                // it again.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val", position);
                ed.apply();

                // Each position sets the section factor and the weight labels. Positions 0 (mm)
                // and 1 (cm) use kg with kgkat 1. Positions 2 (inch) and 3 (ft) use lb with kgkat
                // 2.204622.
                if (position == 0) {

                    s1_id = "metric";

                    spinner.setAdapter(adapter);

                    atype = 0.1;
                    metkalinligi.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;

                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }

                if (position == 1) {

                    s1_id = "metric";

                    spinner.setAdapter(adapter);

                    atype = 1.0;
                    metkalinligi.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;

                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }

                if (position == 2) {

                    s1_id = "imp";

                    spinner.setAdapter(adapter2);

                    atype = 2.54;
                    metkalinligi.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;

                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }

                if (position == 3) {

                    s1_id = "imp";

                    spinner.setAdapter(adapter2);

                    atype = 30.48;
                    metkalinligi.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;

                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }

                // Reapplies the saved length position after the adapter swap, so a restart keeps
                // the user's length unit.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);
                // ttype is copied here and again at the end, because the early return below would
                // skip the later copy.
                ttype = atype;

                // Only the startup callback returns here. Changes the user makes fall through to
                // the reset block below.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // For user changes the same setup is repeated, and then the length spinner goes to
                // position 0. The weight spinner goes to 0 (metre) for metric units or 1 (ft) for
                // imperial ones, which overrides the ids restore above.
                final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
                final Spinner spinnerag = (Spinner) findViewById(R.id.spinneragirlik);

                if (position == 0) {

                    s1_id = "metric";
                    spinnerl.setAdapter(adapter);
                    atype = 0.1;
                    uzunlukbirimi_captv = "mm";
                    metkalinligi.setText(R.string.mm);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;

                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                    spinnerl.setSelection(0);
                    spinnerag.setSelection(0);

                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                    toast.show();
                    position = 0;

                }

                if (position == 1) {

                    s1_id = "metric";
                    spinnerl.setAdapter(adapter);
                    atype = 1.0;
                    uzunlukbirimi_captv = "cm";
                    metkalinligi.setText(R.string.cm);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;

                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                    spinnerl.setSelection(0);
                    spinnerag.setSelection(0);

                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                    toast.show();
                    position = 0;

                }

                if (position == 2) {

                    s1_id = "imp";
                    spinnerl.setAdapter(adapter2);
                    atype = 2.54;
                    uzunlukbirimi_captv = "inch";
                    metkalinligi.setText(R.string.inc);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;

                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                    spinnerl.setSelection(0);

                    spinnerag.setSelection(1);

                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                    toast.show();

                    // Changing position to 1 keeps the position-3 block below from running as
                    // well.
                    position = 1;

                }

                if (position == 3) {

                    s1_id = "imp";
                    spinnerl.setAdapter(adapter2);
                    atype = 30.48;
                    uzunlukbirimi_captv = "ft";
                    metkalinligi.setText(R.string.ft);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;

                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                    spinnerl.setSelection(0);
                    spinnerag.setSelection(1);

                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                    toast.show();

                }

                // Final copy for user changes, made after atype was set again above.
                ttype = atype;

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        spinner.setGravity(Gravity.CENTER);
        adapter.setDropDownViewResource(R.layout.metal_slay);
        adapter2.setDropDownViewResource(R.layout.metal_slay);

        // Reassigns the same preferences file; each listener fetches it again before writing
        // anyway.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Same startup flag: the first callback sets ltype and its label silently, and later
            // callbacks repeat the setup and confirm with a toast.
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val3", position);
                ed.apply();

                // Positions 0 and 1 depend on s1_id. Metric gives 0.1 (mm) or 1 (cm); anything
                // else, including a still-null s1_id, gives 2.54 (inch) or 30.48 (ft).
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

                    // Position 2 is treated as metres in both lists, at 100 centimetres per unit.
                    ltype = 100;
                    uzunlukbirimi_lenghttv = getString(R.string.metre);
                }

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // Repeats the mapping above only for changes the user makes, adding the
                // confirmation toast.
                if (position == 0) {

                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }

                if (position == 1) {

                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);

                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }

                if (position == 2) {

                    ltype = 100;
                    uzunlukbirimi_lenghttv = getString(R.string.metre);
                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT);
                    toast.show();
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Weight-unit spinner. It is disabled, so only the saved position and the unit spinner's
        // reset block change its selection.
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinneragirlik);

        spinner2.setGravity(Gravity.CENTER);
        spinner2.setEnabled(false);

        ArrayAdapter<CharSequence> adapter22 = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);
        adapter22.setDropDownViewResource(R.layout.metal_slay);
        spinner2.setAdapter(adapter22);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restoring 'last_val6' gives the startup callback the weight unit that was in force when
        // the activity last ran.
        id = prefs.getInt("last_val6", 0);
        spinner2.setSelection(id);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putInt("last_val6", position);
                ed.apply();

                // kgkatagirlik scales the entered weight in byweight, and these labels name the
                // unit of the computed length. Position 0 uses 1.0 with metre, and position 1 uses
                // 1.48816273 with ft.
                if (position == 0) {
                    kgkatagirlik = 1.0;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);

                }

                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);

                }

                // The startup callback stops here. The repeated block below runs only for later
                // changes and sets the same values.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (position == 0) {

                    kgkatagirlik = 1.0;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);

                }

                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);

                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // The metal name and density saved by showMetalDbDialog carry over between runs. When no
        // metal has been saved, the steel label and 7.85 are shown.
        String str_name  = prefs.getString("selected_metal", null);
        if(str_name == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // Density is stored as text and divided by 1000 into metaltype, as in the density dialog
        // and the database list. For example, 7.85 gives 0.00785, the same as the default branch.
        String str_mdens  = prefs.getString("selected_metal_dens", null);
        if(str_mdens == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null))/1000;
        }

    } //end oncreate()

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The adaptive size has to be set on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units for the adaptive size. For example, 1080 px
        // at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Kept as a field so onCreate can register it on the density row.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {

        public void onClick(View v) {

            showDensityDialog();
        }
    };

    public void showDensityDialog() {

        final Dialog d = new Dialog(this);
        Window window = d.getWindow();

        // The platform needs requestWindowFeature before setContentView; called the other way
        // round, it throws.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.metal_density_change_dialog);

        TextView dlgTitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        // Set Positive Button
        Button btnPositive = (Button) window.findViewById(R.id.dialog_positive);
        btnPositive.setText(R.string.btn_ok);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Dismissing first closes the dialog even when parsing then fails.
                d.dismiss();

                String dtv = editDensity.getText().toString();
                // Empty input keeps the current density. Non-numeric input leaves metaltype and
                // the shown value unchanged and only shows a toast. A value typed here is not
                // written to preferences, so onCreate restores the last listed metal when the
                // activity is recreated.
                if (dtv.length() > 0) {
                    try {
                        metaltype = Double.parseDouble(editDensity.getText().toString())/1000;
                        mozweightshow.setText(dtv);
                    } catch (NumberFormatException e) {
                        Toast.makeText(RoundHollowPipe.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Set Negative Button
        Button btnNegative = (Button) window.findViewById(R.id.dialog_negative);
        btnNegative.setText(R.string.btn_cancel);

        btnNegative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                d.dismiss();
            }
        });

        d.show();
    }

    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {

        public void onClick(View v) {

            showMetalDbDialog();
        }
    };

    int xcheck =0;

    public void showMetalDbDialog() {
        final Dialog dwl = new Dialog(RoundHollowPipe.this,R.style.translucentDialog);
        Window window = dwl.getWindow();
        dwl.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dwl.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dwl.getWindow().setDimAmount(0.2f);  // This Line is Used to Change Alpha in Dialog
        dwl.setContentView(R.layout.metal_dialog_metal_db);

        // Three parallel lists hold each row's id, name and density at the same index, so a
        // clicked position maps straight to its values.
        final ArrayList arr1 = new ArrayList();
        final ArrayList arr5 = new ArrayList();
        final ArrayList arr6 = new ArrayList();

        ListView list = (ListView) window.findViewById(R.id.List);

        SQLiteDatabase db = mHelper.getWritableDatabase();

        // Reads at most the first 50 rows of the user table; only the id, fname and lname columns
        // feed the lists.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        arr1.clear();
        arr5.clear();
        arr6.clear();

        // moveToFirst is false on an empty table, which leaves the lists empty and the dialog list
        // blank.
        if (cursor.moveToFirst()) {
            do {
                arr1.add(cursor.getString(cursor.getColumnIndex("id")));
                arr5.add(cursor.getString(cursor.getColumnIndex("fname")));
                arr6.add(cursor.getString(cursor.getColumnIndex("lname")));

            } while (cursor.moveToNext());
        }

        ListAdapter adapter = new MetalAdapter2(RoundHollowPipe.this, arr1, arr5, arr6);

        list.setAdapter(adapter);

        // The adapter reads the lists, not the cursor, so the cursor can be closed once they are
        // filled.
        cursor.close();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener()

        {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) //position is the position of the clicked element
            {
                mmetalshow.setText((String) arr5.get(position));
                // The density text is divided by 1000, the same as every other density source.
                metaltype = Double.parseDouble((String) arr6.get(position))/1000;

                mozweightshow.setText(String.valueOf(arr6.get(position)));

                // Row id "1" gives xcheck 1 and any other id gives 2. This file only saves the
                // value, under val_xcheck.
                if (arr1.get(position).equals("1")) {
                    xcheck = 1;

                } else {
                    xcheck = 2;
                }

                // Saving the name and density lets onCreate restore this metal next time. prefs
                // here is the field last assigned in onCreate.
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putString("selected_metal", (String) arr5.get(position));
                prefsEditor.putString("selected_metal_dens", (String) arr6.get(position));
                prefsEditor.putInt("val_xcheck", xcheck);
                prefsEditor.apply();
                dwl.dismiss();
            }

        });

        dwl.show();
    }

    /**
     * Created with the activity as context during field initialisation. runsave adds each saved
     * result through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Texts of the last result. bylenght or byweight write them, and runsave and runshare read
     * them.
     */
    String valid_user_id = "";
    String valid_name;
    String valid_date;
    String valid_inputs;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;
    /**
     * Only the weight spinner listener sets this; byweight multiplies the entered weight by it.
     */
    double kgkatagirlik;

    /**
     * Computes one piece's weight as an outer solid cylinder minus an inner one, then adds total
     * weight and price when quantity or unit price is filled in. atype and ttype bring diameter
     * and thickness to centimetres, and ltype does the same for length, so the volume is in cm³.
     * Multiplying by metaltype and kgkat then gives the weight in the unit shown.
     */
    public void bylenght(){
 
        try {

            // The diameter and thickness checks only flag their field, and only an empty length
            // stops the method. An empty diameter or thickness then reaches parseDouble, which
            // throws NumberFormatException and ends in the toast at the bottom.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {
                double a = Double.parseDouble(mualine.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());
                double lenght = Double.parseDouble(mulline.getText().toString());

                // This is π·D²·L with D and L in centimetres; the 0.25 on the next line turns π·D²
                // into the circle area π·D²/4.
                double roda = a*3.1416*atype*a*atype*lenght*ltype;
                double rdensitysi = roda*0.25*metaltype*kgkat;
                // The inner diameter is the outer one minus two wall thicknesses. Example in mm
                // with a length in metres: a=100 and t=5 give 10 cm and 9 cm. The areas are 78.54
                // and 63.62 cm², and their difference of 14.92 cm² times 100 cm is 1492 cm³. Times
                // 0.00785 that is about 11.71 kg.
                double rida = (a*atype-t*ttype-t*ttype)*(a*atype-t*ttype-t*ttype)*3.1416*lenght*ltype;
                double ridensitysi = rida*0.25*metaltype*kgkat;
                double pipeweight = rdensitysi-ridensitysi;

                // The four branches cover quantity and unit price each being empty or filled:
                // weight only; weight and total weight; weight and price; all three. Text that is
                // only spaces counts as empty because of trim.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    double w = pipeweight;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // Two decimals for the normal view and three for the copy shown while the
                    // layout is held.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String formate = df.format(w);
                    muresult.setText(formate);

                    DecimalFormat df1 = new DecimalFormat("0.000");
                    String formate1 = df1.format(w);
                    muresult2.setText(formate1);

                    valid_name = getString(R.string.pipe);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.lenght)
                            + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    // With no quantity, the piece weight goes into valid_detay2 and valid_detay
                    // stays empty.
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight)
                            + " : " + formate + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    double w = pipeweight;
                    // The total uses the unrounded piece weight, so it can differ from the shown
                    // value times the quantity. For example, 11.7142 × 3 gives 35.14, while 11.71
                    // × 3 would give 35.13.
                    double w2 = Double.parseDouble(madet.getText().toString()) * w;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    DecimalFormat df = new DecimalFormat("0.00");
                    final String formate = df.format(w);
                    muresult.setText(formate);

                    DecimalFormat df2 = new DecimalFormat("0.00");
                    final String formate2 = df2.format(w2);
                    muresulttotalweight.setText(formate2);

                    DecimalFormat df12 = new DecimalFormat("0.000");
                    String formate1 = df12.format(w);
                    muresult2.setText(formate1);

                    DecimalFormat df22 = new DecimalFormat("0.000");
                    final String formate22 = df22.format(w2);
                    muresulttotalweight2.setText(formate22);

                    valid_name = getString(R.string.pipe);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.lenght)
                            + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    valid_detay = getString(R.string.pieceweight)
                            + " : " + formate + " " + agirlikbirimi_tv;

                    valid_detay2 = getString(R.string.totalweight)
                            + "(" + madet.getText().toString() + " " + getString(R.string.pcs)
                            + ")" + " : " + formate2 + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                    double w = pipeweight;
                    // With no quantity, the price covers one piece: unit price times piece weight.
                    double w2 = Double.parseDouble(medtkgfiyat.getText().toString()) * w;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);

                    DecimalFormat df = new DecimalFormat("0.00");
                    String formate = df.format(w);
                    muresult.setText(formate);

                    // Japanese and Korean locales get whole-number prices; other locales get up to
                    // two decimals with grouping. For example, 1234.567 becomes 1,234.57 or 1,235,
                    // with separators following the default locale.
                    if (!Locale.getDefault().getLanguage().equals("ja") && !Locale.getDefault().getLanguage().equals("ko")) {
                        DecimalFormat df23 = new DecimalFormat("###,###.##");
                        price_format = df23.format(w2);
                    } else {
                        DecimalFormat df2 = new DecimalFormat("###,###");
                        price_format = df2.format(w2);
                    }
                    mtotalprice.setText(price_format);

                    DecimalFormat df1 = new DecimalFormat("0.000");
                    String formate1 = df1.format(w);
                    muresult2.setText(formate1);

                    valid_name = getString(R.string.pipe);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.lenght)
                            + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight)
                            + " : " + formate + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost)
                            + " : " + price_format;

                } else {

                    double w = pipeweight;
                    double w2 = Double.parseDouble(madet.getText().toString()) * w;
                    // The price uses the total weight: quantity × piece weight × unit price.
                    double w22 = w2
                            * Double.parseDouble(medtkgfiyat.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    DecimalFormat df = new DecimalFormat("0.00");
                    String formate = df.format(w);
                    muresult.setText(formate);

                    DecimalFormat df2 = new DecimalFormat("0.00");
                    String formate2 = df2.format(w2);
                    muresulttotalweight.setText(formate2);

                    if (!Locale.getDefault().getLanguage().equals("ja") && !Locale.getDefault().getLanguage().equals("ko")) {
                        DecimalFormat df23 = new DecimalFormat("###,###.##");
                        price_format = df23.format(w22);
                    } else {
                        DecimalFormat df2x = new DecimalFormat("###,###");
                        price_format = df2x.format(w22);
                    }
                    mtotalprice.setText(price_format);

                    DecimalFormat df1 = new DecimalFormat("0.000");
                    String formate1 = df1.format(w);
                    muresult2.setText(formate1);

                    DecimalFormat df22 = new DecimalFormat("0.000");
                    String formate22 = df22.format(w2);
                    muresulttotalweight2.setText(formate22);

                    valid_name = getString(R.string.pipe);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.lenght)
                            + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                    valid_detay = getString(R.string.pieceweight)
                            + " : " + formate + " " + agirlikbirimi_tv;

                    valid_detay2 = getString(R.string.totalweight)
                            + "(" + madet.getText().toString() + " " + getString(R.string.pcs)
                            + ")" + " : " + formate2 + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost)
                            + " : " + price_format;
                }

                // getCurrentFocus can return null when no view has focus. The empty catch stops
                // that from interrupting after the results are already shown.
                try {
                    InputMethodManager iMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    iMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException e) {
            // Every parse sits before the result views are set, so a bad number leaves the
            // previous results on screen and only shows this toast.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Inverts the weight formula. It divides the entered weight by metaltype times the ring area
     * to get one piece's length, then multiplies by the quantity for the total. The length label
     * comes from the weight spinner, not from the length spinner.
     */
    public void byweight(){

        try {

            // An empty diameter only flags the field and then fails in parseDouble below.
            // Thickness has no check, so an empty thickness also ends in the error toast.
            if (mualine.getText().length() ==0){
                mualine.setError( getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            if (magirlik.getText().toString().trim().length() <=0 ){
                magirlik.setError( getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            } else {
                double a = Double.parseDouble(mualine.getText().toString());
                double w = Double.parseDouble(magirlik.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());

                // squared outer radius
                double r = atype*a/2;
                double ra = r * r;

                // squared inner radius
                double o = atype*a - ttype*t - ttype*t;
                double o2 = (o/2)*(o/2);

                if (madet.getText().toString().trim().length()<=0){

                    // metaltype times the ring area in cm² is the weight of one centimetre of
                    // pipe, so the weight divided by it is centimetres, and /100 turns that into
                    // metres. Example: 11.71 kg with a=100 mm and t=5 mm gives 14.92 cm², 0.1171
                    // per cm and 99.96 cm, shown as 1.00. A zero thickness makes the area zero,
                    // and the division yields infinity rather than an exception.
                    double sonuc = (w*kgkatagirlik/(metaltype*((ra-o2)*3.1416)))/100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    DecimalFormat df = new DecimalFormat("0.00");
                    String formate = df.format(sonuc);
                    muresult.setText(formate);

                    DecimalFormat df1 = new DecimalFormat("0.00");
                    String formate2 = df1.format(sonuc);
                    // muresult2 also gets two decimals here, so holding the layout shows the same
                    // figure in this mode.
                    muresult2.setText(formate2);

                    valid_name = getString(R.string.pipe) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.weight)
                            + " : " + magirlik.getText().toString() + " "
                            + agirlikbirimi_tv;

                    valid_detay = " ";
                    // The length unit text is taken from mtextresultle1, which the weight spinner
                    // set to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + formate + " "
                            + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {

                    double sonuc = (w*kgkatagirlik/(metaltype*((ra-o2)*3.1416)))/100;
                    // The total length is the quantity times the unrounded piece length.
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);

                    mresultline2.setVisibility(View.VISIBLE);

                    DecimalFormat df = new DecimalFormat("0.00");
                    String formate = df.format(sonuc);
                    muresult.setText(formate);

                    DecimalFormat df2 = new DecimalFormat("0.00");

                    String formate2 = df2.format(sonuc2);
                    muresulttotalweight.setText(formate2);

                    DecimalFormat df1 = new DecimalFormat("0.00");
                    String formate22 = df1.format(sonuc);
                    muresult2.setText(formate22);

                    DecimalFormat df12 = new DecimalFormat("0.00");
                    String formate23 = df12.format(sonuc2);
                    muresulttotalweight2.setText(formate23);

                    valid_name = getString(R.string.pipe) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.r)
                            + " : " + mualine.getText().toString() + uzunlukbirimi_captv
                            + " - " + getString(R.string.t)
                            + " : " + mutline.getText().toString() + uzunlukbirimi_captv
                            + " " + getString(R.string.weight)
                            + " : " + magirlik.getText().toString() + " "
                            + agirlikbirimi_tv ;

                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght)
                            + " : " + formate + " " + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght)
                            + " : " + formate2 + " " + mtextresultle1.getText().toString();
                }

                try {
                    InputMethodManager iMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    iMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Saves the last result as a Contact row stamped with the save time. While muresult is empty,
     * which is the case before any calculation and after a mode switch, it only shows a toast.
     */
    public void runsave(View view) {

        if (muresult.getText().toString().trim().length() > 0) {

            DateFormat dateFormat22 = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar day = Calendar.getInstance();
            // Overwrites valid_date, so a share after this save shows the save time.
            valid_date = dateFormat22.format(day.getTime());

            // Fields go in as name, date, inputs, two detail lines and result, the same order
            // runshare prints them in.
            Contact contact = new Contact(
                    valid_name,
                    valid_date,
                    valid_inputs,
                    valid_detay,
                    valid_detay2,
                    valid_sonuc);
            dbHandler.Add_Contact(contact);

            Toast.makeText(getApplicationContext(), R.string.hesaprecorded,
                    Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Shares the last calculation's texts as plain text. valid_date holds the creation time
     * unless runsave has replaced it.
     */
    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {

            // Sections are separated by blank lines made from the system line separator. Name and
            // date form the heading, and a fixed promotional footer follows the result.
            String line = System.getProperty("line.separator");
            String mv1_mob_number = valid_name + " - " + valid_date;

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    line + line + mv1_mob_number + line + line + valid_inputs + line
                            + line + valid_detay
                            + line + line + valid_detay2 + line + line
                            + valid_sonuc + line + line
                            + "\nMore than 100+ type of Industrial Calculators  \n*Now " +
                            "Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");

            share.setType("text/plain");
            String shareSubject = getString(R.string.app_name);
            share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

            try {
                // The chooser lets the user pick a target app; the catch covers the case where no
                // activity can take the intent.
                startActivity(Intent.createChooser(share, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "NO Sharable App found!!", Toast.LENGTH_SHORT).show();
            }
        } else {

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
    public void onDestroy() {
        // Releases the database helper and the ad view before the superclass teardown runs.
        mHelper.close();
        adView.destroy();
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {

        // Back just finishes this activity.
        finish();

    }
}
