/*
 * Android screen that works out the weight of sheet metal from two cross-section dimensions and a
 * length, or, in the other mode, the length that a given weight gives, with an optional piece
 * count and unit price. A radio group picks the mode, which sets calculateby and clears every
 * field; the calculate button then runs bylenght or byweight. Three spinners set the unit factors
 * atype, ltype, kgkat and kgkatagirlik. The density factor metaltype comes from the density
 * dialog, from the metal list in a local SQLite table, or from preferences. Each calculation fills
 * the result views and the valid_* text, which runsave writes as a history row through
 * DatabaseHandler and runshare sends as plain text, while spinner positions and the chosen metal
 * are kept in one SharedPreferences file for the next launch.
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
 * View fields are looked up once in onCreate and shared by its listeners and by bylenght,
 * byweight, runsave and runshare; the numeric factors below are rewritten by spinner callbacks and
 * read when the button is pressed, so a result uses the units and density in force at that moment.
 */
public class Sheet extends AppCompatActivity {


    /**
     * Created in onCreate, sized and loaded in loadBanner, and destroyed in onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Converts a value in the unit picked on the unit spinner into cm: 0.1 for mm, 1 for cm, 2.54
     * for inch, 30.48 for ft. Both cross-section dimensions are in this unit, so the formulas
     * multiply by it twice.
     */
    double atype;//inc cm mm convert
    /**
     * Converts the length field's unit into cm, chosen by the length spinner together with s1_id:
     * 0.1, 1 or 100 for metric positions 0 to 2, and 2.54, 30.48 or 91.44 for imperial ones.
     */
    double ltype;//inch cm mm convert
    public TextView magirlik_type_show;
    /**
     * Output weight multiplier: 1 for the metric unit positions and 2.204622 for the imperial
     * ones, where the weight labels switch to lb.
     */
    double kgkat;
    /**
     * Multiplier applied to the typed weight in by-weight mode, set by the weight-unit spinner to
     * 1 for position 0 or 1.48816273 for position 1.
     */
    double kgkatagirlik;
    public EditText madet;
    public EditText medtkgfiyat;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    private Button btn;
    private RadioGroup choice;
    public TextView mbmmlb;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    /**
     * Weight unit text written after weights in the history and share strings; set together with
     * the unit labels in the unit spinner callback.
     */
    String agirlikbirimi_tv;
    public EditText magirlik;
    public EditText mualine;
    public EditText mulline;
    public EditText mutline;
    public TextView metkalinligi;
    public View muzunlukview;
    public TextView muzunluk;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public TextView mtotalprice;
    public TextView mtvkglvfiyat;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    public TextView mozweightshow;
    public TextView mmetalshow;
    public SharedPreferences prefs;
    /**
     * Name of the single preferences file that holds last_val, sheet_val, last_val6,
     * selected_metal, selected_metal_dens and val_xcheck.
     */
    public String prefName = "spinner_value";
    private Spinner mspinnerkgpnd;
    /**
     * Density divided by 1000, so the default 7.85 becomes 0.00785; multiplied by a volume in
     * cubic cm it gives kg.
     */
    double metaltype;
    /**
     * 1 makes the calculate button run bylenght and 2 runs byweight; set only by the mode radio
     * group, starting at 1 to match the radio button checked in onCreate.
     */
    int calculateby = 1;
    /**
     * Either "metric" or "imp", written by the unit spinner callback before it swaps the length
     * spinner's adapter; the length spinner callback reads it to pick ltype and the length label.
     */
    String s1_id;


    /*database*/
    private DbHelper mHelper;
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, java.util.Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    /**
     * Timestamp text fixed when the activity object is built; calculations copy it into
     * valid_date, and runsave replaces it with the current time before saving.
     */
    String formatted = dateFormat.format(today);
    /**
     * History store for saved calculations; runsave adds one Contact row per press.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);


    /**
     * Builds the ad banner, wires each view and listener, restores spinner positions and the
     * selected metal from preferences, and sets metaltype last, so a calculation works before any
     * dialog has been opened.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.metal_sheet);
        setTitle("Sheet Metal");

        // The banner view is made in code and placed in the layout container; adView has to exist
        // before loadBanner sets its size and requests an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Helper for the metal table read by showMetalDbDialog; closed in onDestroy.
        mHelper = new DbHelper(this);


        // Holding a finger on this area swaps the two-decimal results for their three-decimal
        // versions and swaps back on release, each change with a fade.
        final LinearLayout boluhistlay = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // while pressed, the more precise results are shown
        boluhistlay.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_MASK drops the pointer index bits so multi-touch events still match these
                // cases. ACTION_OUTSIDE has no body and falls through into the release handling.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        muresult.startAnimation(animFadeOut);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(animFadeIn);
                        muresult2.setVisibility(View.VISIBLE);

                        muresulttotalweight.startAnimation(animFadeOut);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(animFadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    case MotionEvent.ACTION_OUTSIDE:

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        v.setPressed(false);
                        muresult2.startAnimation(animFadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(animFadeIn);
                        muresult.setVisibility(View.VISIBLE);


                        muresulttotalweight2.startAnimation(animFadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(animFadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning true claims the gesture; if ACTION_DOWN were not consumed the view
                // would not get the matching UP or CANCEL, and the precise values would stay on
                // screen.
                return true;
            }
        });


        // Length-unit spinner; the unit spinner's callback switches it between the metric and
        // imperial length arrays created here.
        final Spinner spinner = (Spinner) findViewById(R.id.spinnerl);
        ArrayAdapter<CharSequence> adapterl1 = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapterl2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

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

        // Checked before the listener is attached, so no callback runs now and calculateby keeps
        // its default of 1, which matches this button.
        final RadioButton xx = (RadioButton) findViewById(R.id.bay);
        xx.setChecked(true);

        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each case swaps which input rows and unit labels are visible, hides all three
                // result lines until the next calculation, relabels the two result captions, and
                // sets calculateby for the button.
                switch (checkedId) {
                    //uzunluuga göre ise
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
                    //Agirliga göre se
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
                }
                // Clearing inputs and results on every switch empties muresult, and runsave and
                // runshare refuse to act while it is empty, so text built in the other mode cannot
                // be saved or shared until a new calculation runs.
                mualine.setText("");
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

            public void onClick(View v) {
                // calculateby is read at press time, so the mode picked last decides which
                // calculation runs.
                if (calculateby == 1) {
                    bylenght();
                } else {
                    byweight();

                }
            }
        });

        // Tapping the density area opens a dialog for typing a density by hand.
        LinearLayout tbrtrial = (LinearLayout) findViewById(R.id.tbrtrial);
        tbrtrial.setOnClickListener(densityClickListener);
        // This area opens the saved metal list.
        LinearLayout b10 = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        b10.setOnClickListener(add_lay_as_spinClickListener);
        // Opens the screen for adding entries to the metal list.
        LinearLayout b11 = (LinearLayout) findViewById(R.id.add_db_button_layer);
        b11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                startActivity(new Intent(Sheet.this, Metal_AddActivity.class));


            }

        });

        // Unit spinner: its position sets the cross-section unit, the length-unit list and the
        // weight unit together.
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinnera);
        spinner2.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter2.setDropDownViewResource(R.layout.metal_slay);
        spinner2.setAdapter(adapter2);

        // spinner memory
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Restores the last unit position; the listener set next still receives a callback for it,
        // which it handles as the initial one.
        id = prefs.getInt("last_val", 0);
        spinner2.setSelection(id);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first callback only restores the saved selection
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int pos, long row) {

                // spinner memory
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                // Each callback, the first included, stores the position, so the saved value is
                // the one shown.
                SharedPreferences.Editor pref_editor = prefs.edit();
                pref_editor.putInt("last_val", pos);
                pref_editor.apply();
                // Positions 0 to 3 are mm, cm, inch and ft; each sets atype, s1_id, the matching
                // length adapter and the kg or lb labels. A position outside 0 to 3 leaves every
                // value as it was.
                if (pos == 0) {
                    s1_id = "metric";
                    spinner.setAdapter(adapterl1);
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
                if (pos == 1) {
                    s1_id = "metric";
                    spinner.setAdapter(adapterl1);
                    atype = 1;
                    metkalinligi.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (pos == 2) {
                    s1_id = "imp";
                    spinner.setAdapter(adapterl2);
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
                if (pos == 3) {
                    s1_id = "imp";
                    spinner.setAdapter(adapterl2);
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
                //spinner uzunluk select memory
                ids = prefs.getInt("sheet_val", 0);
                // setAdapter above replaced the length list, so the saved sheet_val position is
                // reapplied; a saved index of 2 selects the third length unit again after a
                // restart.
                spinner.setSelection(ids);

                // Only a change after the initial callback goes past here: it repeats the
                // settings, puts the length spinner back to its first unit, sets the weight-unit
                // spinner to 0 for metric or 1 for imperial, and shows a saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {

                    final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
                    final Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);
                    if (pos == 0) {
                        s1_id = "metric";
                        spinnerl.setAdapter(adapterl1);
                        atype = 0.1;

                        uzunlukbirimi_captv = "mm";
                        metkalinligi.setText(R.string.mm);

                        //default uzunluk birimi selection
                        spinnerl.setSelection(0);
                        //default agirlik birimi selection
                        spinneragirlik.setSelection(0);
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;

                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);

                        // The saved toast confirms that the new unit position was stored in
                        // preferences.
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                duration);
                        toast.show();
                    }
                    if (pos == 1) {
                        s1_id = "metric";
                        spinnerl.setAdapter(adapterl1);
                        atype = 1;
                        uzunlukbirimi_captv = "cm";
                        metkalinligi.setText(R.string.cm);
                        //default uzunluk birimi selection
                        spinnerl.setSelection(0);

                        //default agirlik birimi selection
                        spinneragirlik.setSelection(0);

                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);

                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                duration);
                        toast.show();
                    }
                    // Imperial units move the disabled weight-unit spinner to position 1, whose
                    // callback gives kgkatagirlik its second value and the ft result labels.
                    if (pos == 2) {
                        s1_id = "imp";
                        spinnerl.setAdapter(adapterl2);
                        atype = 2.54;
                        uzunlukbirimi_captv = "inch";
                        metkalinligi.setText(R.string.inc);
                        //default uzunluk birimi selection
                        spinnerl.setSelection(0);
                        //default agirlik birimi selection
                        spinneragirlik.setSelection(1);

                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";

                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                duration);
                        toast.show();
                    }
                    if (pos == 3) {
                        s1_id = "imp";
                        spinnerl.setAdapter(adapterl2);
                        atype = 30.48;
                        uzunlukbirimi_captv = "ft";
                        metkalinligi.setText(R.string.ft);
                        //default uzunluk birimi selection
                        spinnerl.setSelection(0);
                        //default agirlik birimi selection
                        spinneragirlik.setSelection(1);

                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";

                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                duration);
                        toast.show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Drop-down layouts for both length lists; the adapters are shared objects, so this
        // applies to whichever one the unit callback installs.
        spinner.setGravity(Gravity.CENTER);
        adapterl1.setDropDownViewResource(R.layout.metal_slay);
        adapterl2.setDropDownViewResource(R.layout.metal_slay);


        // spinner memory
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);

        // Length-unit spinner: stores its position as sheet_val and picks ltype and the length
        // label from s1_id, so the unit spinner has to set s1_id first.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // the first callback only restores the saved selection
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // spinner memory
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor pref_editor = prefs.edit();
                pref_editor.putInt("sheet_val", position);
                pref_editor.apply();
                // Example: with the metric list, position 2 gives ltype 100, so a length of 1.5
                // counts as 150 cm in bylenght.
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
                // The first callback only sets the values; later ones set the same values again
                // and show the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (position == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            int duration = Toast.LENGTH_SHORT;
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                    duration);
                            toast.show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }
                    if (position == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            int duration = Toast.LENGTH_SHORT;
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                    duration);
                            toast.show();
                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }
                    if (position == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            int duration = Toast.LENGTH_SHORT;
                            Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                                    duration);
                            toast.show();
                        } else {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi,
                            duration);
                    toast.show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Weight-unit spinner for by-weight mode. It is disabled, so its position changes only
        // through the setSelection calls in the unit spinner callback, and it is kept as
        // last_val6.
        final Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);
        spinneragirlik.setGravity(Gravity.CENTER);
        // agirlik birimi deaktif et
        spinneragirlik.setEnabled(false);
        ArrayAdapter<CharSequence> adapterkgpnd = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adapterkgpnd.setDropDownViewResource(R.layout.metal_slay);
        spinneragirlik.setAdapter(adapterkgpnd);

        // spinner memory
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Restored before the listener is attached; the initial callback then applies kgkatagirlik
        // and the result labels for this position.
        id = prefs.getInt("last_val6", 0);
        spinneragirlik.setSelection(id);
        spinneragirlik.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;


            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int pos, long row) {

                // spinner memory
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor pref_editor = prefs.edit();
                // Stored on each callback, including the ones caused by the unit spinner's
                // setSelection calls.
                pref_editor.putInt("last_val6", pos);
                pref_editor.apply();
                // kgkatagirlik scales the entered weight before the division. 1 keeps kg in and
                // metres out. Position 1 pairs an lb entry with a result labelled ft.
                if (pos == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }
                if (pos == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }

                // The later branch assigns the same values as above, so first and later callbacks
                // end in the same state.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (pos == 0) {
                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                    }
                    if (pos == 1) {
                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // show selected metal and its density
        if (prefs.getString("selected_metal", null) == null) {
            // With no metal saved yet the steel name is shown; otherwise the name picked in the
            // metal list.
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        if (prefs.getString("selected_metal_dens", null) == null) {
            // Without a saved density the default 7.85 is used, giving metaltype 0.00785.
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // A saved density is the raw text from the metal table; for example "2.70" becomes
            // 0.0027.
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
        }

    }


    /**
     * Builds a plain ad request and loads it into adView at an adaptive size; called once from
     * onCreate after adView is in its container.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Use the full screen width for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The ad size call takes width in density-independent pixels, so screen pixels are divided
        // by density: 1080 px at density 2.625 gives 411 dp, the cast dropping the fraction.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // The library picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Holders for the restored positions of the unit and weight spinners (id) and of the length
     * spinner (ids).
     */
    int id, ids;


    /**
     * Attached in onCreate to the density area.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();

        }
    };
    /**
     * 1 when the chosen metal row has id "1", else 2; saved as val_xcheck with the chosen metal.
     */
    int xcheck;

    /**
     * Text of the last calculation: title, time, inputs, two detail lines and the cost or total
     * line. bylenght and byweight fill them, runsave stores them as one history row and runshare
     * joins them into the message.
     */
    String valid_name = null;
    String valid_date = null;
    String valid_inputs = null;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;
    String valid_user_id = "";


    /**
     * Shows a dialog with one text field; OK turns the typed density into metaltype for this
     * session and shows it, Cancel just closes. The value is not written to preferences, so the
     * next launch returns to the saved metal.
     */
    public void showDensityDialog() {
        final Dialog dialog = new Dialog(Sheet.this);
        Window dw = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView dialogtitle;
        dialogtitle = (TextView) dw.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) dw.findViewById(R.id.editLoanAmt);
        Button positiveButton = (Button) dw.findViewById(R.id.dialog_positive);
        positiveButton.setText(R.string.btn_ok);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before parsing, so bad input still closes it and only the
                // toast reports the problem.
                dialog.dismiss();
                String densityText = editDensity.getText().toString();
                // Empty input changes nothing.
                if (densityText.length() > 0) {
                    try {
                        // Same scaling as the stored densities: typing 8.96 gives 0.00896.
                        metaltype = Double.parseDouble(editDensity.getText().toString()) / 1000;
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException e) {
                        // On unparseable text metaltype and the shown density keep their old
                        // values.
                        Toast.makeText(Sheet.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Cancel only closes the dialog.
        Button negativeButton = (Button) dw.findViewById(R.id.dialog_negative);
        negativeButton.setText(R.string.btn_cancel);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Lists up to 50 metals from the local table, each with a name and a density; picking one sets
     * metaltype, updates the labels and saves name and density so onCreate restores them.
     */
    public void showMetalDbDialog() {
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        Window dw2 = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setDimAmount(.2f); // 0= no dim and no shadow // 1= full dim with maximal shadow
        dialog2.setContentView(R.layout.metal_dialog_metal_db);
        ArrayList<String> fmass_id = new ArrayList<String>();
        ArrayList<String> fmass_name = new ArrayList<String>();
        ArrayList<String> fmass_value = new ArrayList<String>();

        final ListView lv1 = (ListView) dw2.findViewById(R.id.List);
        SQLiteDatabase db3 = mHelper.getWritableDatabase();
        // LIMIT 0, 50 skips no rows and returns at most 50; the three lists are filled in row
        // order, so one index refers to the same row in all of them.
        Cursor c2 = db3.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        fmass_id.clear();
        fmass_name.clear();
        fmass_value.clear();
        // moveToFirst is false on an empty table, which leaves the lists empty and the list view
        // blank.
        if (c2.moveToFirst()) {
            do {
                fmass_id.add(c2.getString(c2.getColumnIndex("id")));
                fmass_name.add(c2.getString(c2.getColumnIndex("fname")));
                fmass_value.add(c2.getString(c2.getColumnIndex("lname")));
            } while (c2.moveToNext());

        }

        // The adapter gets the id, name and density lists; the click handler uses the click
        // position to index the same lists.
        lv1.setAdapter(new MetalAdapter2(Sheet.this, fmass_id, fmass_name, fmass_value));

        // The cursor is closed once its rows are copied into the lists, which the adapter and
        // click handler use afterwards.
        c2.close();

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View row, int position, long arg3) {
                // The fname column is shown as the metal name, and the lname column is parsed as
                // its density and scaled by 1000 as elsewhere.
                mmetalshow.setText(fmass_name.get(position));
                metaltype = Double.parseDouble(fmass_value.get(position)) / 1000;
                mozweightshow.setText(fmass_value.get(position));
                if (fmass_id.get(position).equals("1")) {
                    xcheck = 1;
                } else {
                    xcheck = 2;
                }


                // Saved under the keys onCreate reads, so the choice survives a restart; apply
                // writes in the background.
                SharedPreferences.Editor editor2 = prefs.edit();
                editor2.putString("selected_metal", fmass_name.get(position));
                editor2.putString("selected_metal_dens", fmass_value.get(position));
                editor2.putInt("val_xcheck", xcheck);
                editor2.apply();
                dialog2.dismiss();
            }
        });

        dialog2.show();

    }

    /**
     * Length unit label written after the length in the history inputs; set by the length spinner
     * callback.
     */
    String uzunlukbirimi_lenghttv;
    /**
     * Cross-section unit label (mm, cm, inch or ft) written after the dimensions in the history
     * inputs; set by the unit spinner callback.
     */
    String uzunlukbirimi_captv;


    /**
     * Attached in onCreate to the metal list area.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();

        }
    };

    // calculate by lenght
    public void bylenght() {
        // Computes piece weight from the two dimensions and the length, then an optional total
        // weight for a piece count and an optional cost from a price per weight unit. Any empty or
        // malformed number makes parseDouble throw, and the catch below shows the error toast.
        try {

            // An empty first field only gets an error mark and the keyboard here; the later parse
            // of the empty text throws and ends in the toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                v.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            if (mutline.getText().length() > 0) {

            } else {
                mutline.setError(getText(R.string.hata));
                InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                v.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            // Only a non-blank length field leads to a calculation; otherwise the error mark goes
            // on that field.
            if (mulline.getText().toString().trim().length() > 0) {

                // Piece weight multiplies the two dimensions and the length, converts all three to
                // cm with atype twice and ltype once, then applies metaltype and kgkat. Example:
                // 1000 x 2 mm, length 1 m, steel: 1000*2*1*0.1*0.1*100*0.00785*1 = 15.7 kg.
                double edta = Double.parseDouble(mualine.getText().toString());
                double edt = Double.parseDouble(mutline.getText().toString());
                double length1 = Double.parseDouble(mulline.getText().toString());

                /*adet hesaplama*/
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    /*agirlik*/
                    double agirlik = edta * edt * length1 * atype * atype * ltype * metaltype * kgkat;
                    // Neither count nor price given: only the piece weight line is shown.
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // "0.00" keeps a leading zero, so 0.456 shows as 0.46, while the "#.00"
                    // pattern used in the history text gives .46.
                    muresult.setText(new DecimalFormat("0.00").format(agirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    valid_name = getString(R.string.sheet);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    /*agirlik*/
                    double agirlik = edta * edt * length1 * atype * atype * ltype * metaltype * kgkat;
                    // Count given, no price: total weight is count times piece weight, so 4 pieces
                    // of 15.7 kg give 62.80.
                    double edtadet = Double.parseDouble(madet.getText().toString());
                    double edtadetagirlik = edtadet * agirlik;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(edtadetagirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(edtadetagirlik));
                    valid_name = getString(R.string.sheet);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(edtadetagirlik) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                    /*agirlik*/
                    double agirlik = edta * edt * length1 * atype * atype * ltype * metaltype * kgkat;
                    // Price given without a count: cost is price per weight unit times one piece
                    // weight, so 3 per kg times 15.7 kg gives 47.1.
                    double priceresult = Double.parseDouble(medtkgfiyat.getText().toString()) * agirlik;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(agirlik));
                    muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                    //TOTAL MATERIAL PRICE
                    if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                        // In Japanese or Korean locales the cost drops decimals, so 47.1 shows as
                        // 47; other locales keep up to two decimals and show 47.1.
                        price_format = new DecimalFormat("###,###").format(priceresult);
                        mtotalprice.setText(price_format);
                        valid_name = getString(R.string.sheet);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    } else {
                        price_format = new DecimalFormat("###,###.##").format(priceresult);
                        mtotalprice.setText(price_format);
                        valid_name = getString(R.string.sheet);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    }
                } else {
                    /*agirlik*/
                    double agirlik = edta * edt * length1 * atype * atype * ltype * metaltype * kgkat;
                    // Count and price both given: cost is price times count times piece weight, so
                    // 3 * 4 * 15.7 = 188.4.
                    double edtadetagirlik = Double.parseDouble(madet.getText().toString()) * agirlik;
                    double totalcost = Double.parseDouble(medtkgfiyat.getText().toString()) * edtadetagirlik;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(agirlik));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(edtadetagirlik));
                    //TOTAL MATERIAL PRICE
                    if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                        price_format = new DecimalFormat("###,###").format(totalcost);
                        mtotalprice.setText(price_format);
                        muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(edtadetagirlik));
                        valid_name = getString(R.string.sheet);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(edtadetagirlik) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    } else {
                        price_format = new DecimalFormat("###,###.##").format(totalcost);
                        mtotalprice.setText(price_format);
                        muresult2.setText(new DecimalFormat("0.000").format(agirlik));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(edtadetagirlik));
                        valid_name = getString(R.string.sheet);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(agirlik) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(edtadetagirlik) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    }
                }
                // getCurrentFocus can return null when no view has focus; the resulting exception
                // is swallowed so hiding the keyboard cannot stop the result from showing.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            } else {
                // Blank length: error mark on that field, and the soft keyboard is asked to show.
                mulline.setError(getText(R.string.hata));
                InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                v.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }


        } catch (NumberFormatException e) {
            // Reached when any parsed field is empty or not a number; results already on screen
            // stay as they were.
            Toast.makeText(Sheet.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    // calculate by weight
    public void byweight() {
        // Works back from a weight to the length of sheet with the given cross-section, in metres
        // or the ft-labelled unit, with an optional total for a piece count. The price field is
        // not read in this mode.
        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                v.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            // A blank weight field puts the error mark on that field instead.
            if (magirlik.getText().toString().trim().length() > 0) {

                // The second dimension field has no empty check of its own; empty text there
                // throws and ends in the toast.
                double edtbmm = Double.parseDouble(mualine.getText().toString());
                double edtagirlik = Double.parseDouble(magirlik.getText().toString());
                double edtblmm = Double.parseDouble(mutline.getText().toString());

                if (madet.getText().toString().trim().length() > 0) {
                    // metcak is the scaled weight and pmetcak the weight of 1 cm of sheet, so
                    // their ratio is a length in cm and dividing by 100 gives metres. Example:
                    // 15.7 kg, 1000 x 2 mm, steel: pmetcak = 1000*2*0.1*0.1*0.00785 = 0.157,
                    // 15.7/0.157 = 100 cm, shown as 1.00.
                    double metcak = edtagirlik * kgkatagirlik;
                    double pmetcak = edtbmm * edtblmm * atype * atype * metaltype;
                    double agirlikkg = metcak / pmetcak;
                    double agirlikcm = agirlikkg / 100;
                    // Total length is count times one length, so 3 pieces of 1.00 give 3.00.
                    double edtadet = Double.parseDouble(madet.getText().toString());
                    double pagirlikcm = edtadet * agirlikcm;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    // The plain and the pressed results both use "0.00" in this mode, so holding
                    // the result area shows the same figures.
                    muresult.setText(new DecimalFormat("0.00").format(agirlikcm));

                    muresulttotalweight.setText(new DecimalFormat("0.00").format(pagirlikcm));
                    muresult2.setText(new DecimalFormat("0.00").format(agirlikcm));

                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(pagirlikcm));
                    valid_name = getString(R.string.sheet) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The unit text comes from the result label the weight-unit callback set, so
                    // the history line carries metres or ft as shown on screen.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(agirlikcm) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(pagirlikcm) + mtextresultle1.getText().toString();
                } else {
                    // No count: the same length formula, with the total line hidden.
                    double metcak = edtagirlik * kgkatagirlik;
                    double pmetcak = edtbmm * edtblmm * atype * atype * metaltype;
                    double agirlikkg = metcak / pmetcak;
                    double agirlikcm = agirlikkg / 100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(agirlikcm));
                    muresult2.setText(new DecimalFormat("0.00").format(agirlikcm));
                    valid_name = getString(R.string.sheet) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(agirlikcm) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                }
                try {
                    InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    v.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            } else {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager v = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                v.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

        } catch (NumberFormatException e) {
            Toast.makeText(Sheet.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    // Save to DB

    public void runsave(View v) {
        // Saves only when a result is shown, since muresult starts empty, is emptied by mode
        // changes and is filled only by a completed calculation.
        if (muresult.getText().toString().trim().length() > 0) {
            // A fresh timestamp replaces the one captured when the activity was built, so the
            // saved row carries the time of saving.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, java.util.Locale.getDefault());
            Calendar day = Calendar.getInstance();
            String formatted = dateFormat.format(day.getTime());
            valid_date = formatted;
            // One row per press; pressing twice saves the same calculation twice.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(getApplicationContext(), R.string.hesaprecorded,
                    duration);
            toast.show();
        } else {
            // Without a shown result the user is asked to calculate first.
            Toast t = Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT);
            t.show();
        }
    }

    // SHARE BUTTON

    public void runshare(View v) {
        // Shares the last calculation as plain text through the system chooser, with the same
        // empty-result guard as runsave.
        if (muresult.getText().toString().trim().length() > 0) {
            // Fields are separated by blank lines built from the platform line separator, and a
            // fixed promotional text follows them.
            String newline = System.getProperty("line.separator");
            String shareBody = valid_name + " - " + valid_date;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, newline + newline + shareBody + newline + newline + valid_inputs + newline + newline + valid_detay + newline + newline + valid_detay2 + newline + newline + valid_sonuc + newline + newline + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // The chooser lists apps that accept plain text; if no activity can be started the
                // toast is shown instead.
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "gonderilecek mail programi bulunamadı", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast t = Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT);
            t.show();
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

    /**
     * Last formatted cost, written by bylenght when a price is given and copied into valid_sonuc.
     */
    String price_format;

    @Override
    public void onDestroy() {
        // Releases the database helper and the ad view before the framework teardown in
        // super.onDestroy.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    //BACKPRESS TO FINISH
    @Override
    public void onBackPressed() {
        // Back closes this screen directly.
        finish();
    }
}
