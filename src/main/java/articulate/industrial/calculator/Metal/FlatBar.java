/*
 * Computes flat-bar figures from two cross-section sizes and a density. It finds either the weight
 * of a bar of given length, with an optional piece count and unit price, or the length that a
 * given weight corresponds to. onCreate wires the views and three unit spinners, whose listeners
 * set the shared factors atype, ltype, kgkat and kgkatagirlik; the density dialog and the
 * stored-metal list set metaltype. The calculate button then runs bylenght or byweight according
 * to calculateby, and each run fills the valid_* strings that runsave stores through
 * DatabaseHandler and runshare sends as plain text. Spinner positions and the chosen metal and
 * density persist in the "spinner_value" preferences, so they come back on the next start.
 */
package articulate.industrial.calculator.Metal;

import android.app.Activity;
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
import android.view.View.OnTouchListener;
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
 * All calculation inputs other than the typed values live in fields written by listeners, so a
 * result is only as current as the last spinner callback, density choice or metal pick that ran
 * before the button was pressed.
 */
public class FlatBar extends AppCompatActivity {

    /**
     * Created in onCreate, attached to adContainerView before loading, and destroyed in onDestroy
     * before the activity goes away.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Shared conversion factors. metaltype is the density divided by 1000 (7.85 gives 0.00785).
     * atype turns the cross-section unit into centimetres (0.1 for mm, 2.54 for inch). ltype does
     * the same for the length unit (100 for metre, 91.44 for yd). kgkat scales the kilogram result
     * to pounds (2.204622) or leaves it (1). kgkatagirlik is the factor byweight applies to the
     * entered value. They start at 0.0 until the spinner callbacks and the end of onCreate assign
     * them.
     */
    double metaltype, atype, ltype, kgkat, kgkatagirlik;
    public EditText madet;
    public EditText mulline;
    public EditText magirlik;
    public EditText medtkgfiyat;
    public TextView muresult2;
    public TextView muresulttotalweight2;
    /**
     * Holds "metric" or "imp", set by the unit spinner; the length spinner reads it to choose
     * metric or imperial factors for the same position.
     */
    String s1_id;
    /**
     * Unit suffixes appended to the saved and shared text; they follow the spinner selections, not
     * the numbers typed.
     */
    String agirlikbirimi_tv;
    String uzunlukbirimi_captv, price_format;
    String uzunlukbirimi_lenghttv;
    /**
     * 1 makes the button run bylenght and 2 makes it run byweight; the radio group switches it,
     * and it starts at 1 to match the button checked by default.
     */
    int calculateby = 1;

    public TextView mozweightshow;
    public TextView metkalinligi;
    public TextView mmetalshow;
    public TextView mbmmlb;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    public TextView mtvkglvfiyat;
    public TextView muresult;
    public TextView muresulttotalweight;
    public TextView mtotalprice;
    public EditText mualine;
    public EditText mutline;
    public TextView muzunluk;
    public TextView magirlik_type_show;
    public View muzunlukview;
    private Spinner mspinnerkgpnd;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    private Button btn;
    private RadioGroup choice;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    /**
     * Source of the stored metal list queried in showMetalDbDialog; closed in onDestroy.
     */
    private DbHelper mHelper;
    /**
     * Reassigned from the same preferences file at several points; all of them point at prefName
     * in private mode.
     */
    public SharedPreferences prefs;

    /**
     * Opens the stored-metal list so a metal name and density can be picked.
     */
    OnClickListener add_lay_as_spinClickListener = new OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Preferences file holding the spinner positions under last_val, last_val3 and last_val6, plus
     * selected_metal, selected_metal_dens and val_xcheck.
     */
    public String prefName = "spinner_value";

    /**
     * Together with day and today, this builds a short date-time text that is evaluated once, when
     * the activity object is constructed.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();

    /**
     * Every calculation in one activity instance stores this same timestamp in valid_date. runsave
     * replaces it with the current time before saving, but runshare sends whatever valid_date
     * holds.
     */
    String formatted = dateFormat.format(today);

    /**
     * Restored spinner positions: id for the cross-section unit and weight spinners, ids for the
     * length spinner.
     */
    int id = 0;
    int ids = 0;
    /**
     * Receives one Contact per successful runsave call.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Opens the dialog where a density can be typed in by hand.
     */
    OnClickListener densityClickListener = new OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };
    /**
     * Text of the last successful calculation. runsave and runshare both read these, and both only
     * check that muresult has text, not which mode produced it.
     */
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_inputs = null;
    String valid_date = null;
    String valid_name = null;
    String valid_sonuc = null;
    String valid_user_id = "";
    /**
     * Set to 1 when the picked metal row has id "1", otherwise 2, and saved under val_xcheck.
     */
    int xcheck = 0;


    @Override
    public void onCreate(Bundle savedInstanceState)

    {


        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.metal_plate);

        setTitle("FlatBar Metal");

        adContainerView = findViewById(R.id.ad_view_container);

        // Create an ad view and set the ad unit ID
        adView = new AdView(this);
        // The ad unit id comes from resources; the view is added to its container before
        // loadBanner requests an ad.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);

        // Start loading the ad.
        loadBanner();

        mHelper = new DbHelper(this);
        // Pressing this layout reveals the three-decimal copies of the results.
        final LinearLayout touchId0002 = (LinearLayout) findViewById(R.id.LinearLayout0002);

        // Apply Animations
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // While the result area is held down, the two-decimal muresult and muresulttotalweight
        // fade out and their three-decimal copies fade in. Release, cancel or an outside touch
        // swaps them back.
        touchId0002.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking with ACTION_MASK strips the pointer index bits, so multi-pointer
                // variants of down and up still match these cases.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN: {
                        v.setPressed(true);
                        muresult.startAnimation(fadeOut);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadeIn);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(fadeOut);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE: {
                        v.setPressed(false);
                        muresult2.startAnimation(fadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                    }
                 }
                // Returning true consumes the gesture, which keeps the view receiving the matching
                // ACTION_UP or ACTION_CANCEL that restores the normal results.
                return true;
            }
        });


        final Spinner spinner = (Spinner) findViewById(R.id.spinnerl);

        // Metric and imperial entries for the length spinner; the unit spinner's listener swaps
        // between them as its position changes.
        ArrayAdapter<CharSequence> adapterml2 = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapteril2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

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

        muzunlukview = (View) findViewById(R.id.uzunlukview);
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

        mmetalshow= (TextView) findViewById(R.id.metalshow);
        final RadioButton bay = (RadioButton) findViewById(R.id.bay);

        //       default checked bay
        bay.setChecked(true);

        // Switches the form between the two modes. Each case toggles the input rows and result
        // unit labels, and sets calculateby to match.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                // checkedId is the RadioButton selected
                switch (checkedId) {
                    // Mode 1: length row and unit view shown, the weight-entry row hidden, and
                    // weight units (kg or lb) shown beside the results.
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
                    // Mode 2: the length row is replaced by tableRow21, the count row TableRow4 is
                    // hidden, and the result captions and units switch to lengths.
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

                // Every switch clears inputs and results, so numbers typed for one mode are never
                // read by the other and runsave or runshare cannot act on a stale result.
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


        Button btn = (Button) findViewById(R.id.btnbch);
        // Dispatches on calculateby, which the radio group keeps in step with the visible rows.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (calculateby == 1) {
                    bylenght();
                } else {
                    byweight();
                }
            }

        });

        // Tapping tbrtrial opens the manual density dialog, add_lay_as_spin opens the stored-metal
        // list, and add_db_button_layer starts Metal_AddActivity.
        LinearLayout tb5 = (LinearLayout) findViewById(R.id.tbrtrial);
        tb5.setOnClickListener(densityClickListener);

        LinearLayout tb19 = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        tb19.setOnClickListener(add_lay_as_spinClickListener);

        LinearLayout tb17 = (LinearLayout) findViewById(R.id.add_db_button_layer);
        tb17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(FlatBar.this, Metal_AddActivity.class));
            }
        });


        // Cross-section unit spinner. Positions 0 to 3 map to mm, cm, inch and ft, and the saved
        // last_val position is restored before its listener is attached.
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter.setDropDownViewResource(R.layout.metal_slay);

       spinnera.setAdapter(adapter);
        // Load saved value into Spinner

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);

        // Applies the unit chosen for the cross-section to every dependent factor and label. It
        // also saves the position under last_val on each call, including the first.
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The first callback comes from the restored selection during layout rather than from
            // the user, so it only applies units; later callbacks also reset the length and weight
            // spinners and show the saved toast.
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

// Save spinner value
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();

// Save spinner value END
                if (position == 0) {
                    s1_id ="metric";
                    // Setting a new adapter makes the length spinner report a selection again,
                    // which lets its own listener recompute ltype for the new unit system.
                    spinner.setAdapter(adapterml2);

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
                    s1_id ="metric";
                    spinner.setAdapter(adapterml2);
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
                    s1_id ="imp";
                    spinner.setAdapter(adapteril2);

                    // An inch is 2.54 cm, and from here on results are multiplied by kgkat
                    // 2.204622 to show pounds instead of kilograms.
                    atype = 2.54;
                    metkalinligi.setText(R.string.inc);
                    uzunlukbirimi_captv= "inch";
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                if (position == 3) {

                    s1_id ="imp";
                    spinner.setAdapter(adapteril2);
                    // A foot is 30.48 cm, and kgkat stays at the pound factor as for inches.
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
                // the length unit that was last chosen.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // spinnerl is the same view as spinner, found again by the same id; spinnergirlik
                // is the disabled weight-unit spinner, which only this code moves.
                Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
                Spinner spinnergirlik = (Spinner) findViewById(R.id.spinneragirlik);
                // User-initiated change. The same factors are set again, then the length spinner
                // goes back to position 0 and the weight spinner to 0 for metric units or 1 for
                // imperial units.
                if (position == 0) {
                    s1_id ="metric";

                    spinnerl.setAdapter(adapterml2);

                    atype = 0.1;
                    uzunlukbirimi_captv = "mm";
                    metkalinligi.setText(R.string.mm);
                    spinnerl.setSelection(0);
                    spinnergirlik.setSelection(0);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                }

                if (position == 1) {

                    s1_id ="metric";
                    spinnerl.setAdapter(adapterml2);

                    atype = 1;
                    uzunlukbirimi_captv = "cm";
                    metkalinligi.setText(R.string.cm);
                    spinnerl.setSelection(0);
                    spinnergirlik.setSelection(0);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                }

                if (position == 2) {

                    s1_id ="imp";
                    spinnerl.setAdapter(adapteril2);

                    atype = 2.54;
                    uzunlukbirimi_captv = "inch";
                    metkalinligi.setText(R.string.inc);
                    spinnerl.setSelection(0);
                    // Imperial units select position 1 of the weight spinner, whose listener
                    // switches kgkatagirlik and the result labels to the ft variant.
                    spinnergirlik.setSelection(1);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                }


                if (position == 3) {

                    s1_id ="imp";
                    spinnerl.setAdapter(adapteril2);

                    atype = 30.48;
                    uzunlukbirimi_captv = "ft";
                    metkalinligi.setText(R.string.ft);
                    spinnerl.setSelection(0);
                    spinnergirlik.setSelection(1);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner.setGravity(Gravity.CENTER);
        adapterml2.setDropDownViewResource(R.layout.metal_slay);

        adapteril2.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // Length unit spinner. It stores its position under last_val3 and turns the position into
        // ltype according to s1_id.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Save spinner value
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", position);
                editor.apply();

                // Save spinner value END

                if (position == 0) {
                    // Position 0 means mm (ltype 0.1) in metric and inch (2.54) otherwise. Any
                    // s1_id other than "metric" takes the imperial branch.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }

                // Position 1 means cm (1) in metric or ft (30.48) in imperial.
                if (position == 1) {
                    if (s1_id == "metric") {
                    ltype = 1;
                    uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }

                // Position 2 means metre (100) in metric or yd (91.44) in imperial. For example, a
                // 2 m bar enters the formula as 2 × 100 = 200 cm.
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                    ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }

                // The first callback only restores ltype from the saved position, with no toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                // Later callbacks repeat the same mapping. Metric choices show a toast inside
                // their branch, and the line after these blocks shows one more toast for every
                // change.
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
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Weight-unit spinner for the byweight results. It stays disabled, so its position changes
        // only through the unit spinner's listener or the value restored from last_val6.
        final Spinner spineragirlik = (Spinner) findViewById(R.id.spinneragirlik);
        spineragirlik.setGravity(Gravity.CENTER);
        spineragirlik.setEnabled(false);

        ArrayAdapter<CharSequence> adapteragirlik = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adapteragirlik.setDropDownViewResource(R.layout.metal_slay);
        spineragirlik.setAdapter(adapteragirlik);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        spineragirlik.setSelection(id);

        // Position 0 gives kgkatagirlik 1 with metre result labels, and position 1 gives
        // 1.48816273 with ft labels. The same mapping runs on the first and later callbacks.
        spineragirlik.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Save spinner value
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", position);
                editor.apply();

                // Save spinner value END

                if (position == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }

                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (position == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }

                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Load Selected Metal
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        if (prefs.getString("selected_metal", null)== null) {
            mmetalshow.setText(getText(R.string.steel));
        } else  {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no stored density, 7.85 is shown and metaltype becomes 7.85 / 1000 = 0.00785;
        // otherwise the stored text is shown and parsed the same way.
        if (prefs.getString("selected_metal_dens", null)== null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else  {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens",null))/1000;

        }

    }

    /**
     * Builds a request and sets the adaptive size before loadAd, because the ad view needs its
     * size before it can load.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.625 gives (int) 411.4 = 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Here, an adaptive banner ad size is returned. There are also other
        // options for ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Lets the user type a density by hand. OK parses it and divides it by 1000 into metaltype;
     * Cancel only closes the dialog.
     */
    public void showDensityDialog() {

                final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView title = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editText = (EditText) window.findViewById(R.id.editLoanAmt);

        Button button0 = (Button) window.findViewById(R.id.dialog_positive);
        button0.setText(R.string.btn_ok);
        // Unlike a pick from the metal list, a typed density is not written to preferences, so the
        // next onCreate restores the last listed metal instead.
        button0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before parsing, so a rejected entry also closes it and
                // leaves metaltype unchanged.
                dialog.dismiss();
                String s = editText.getText().toString();

                // Empty input is ignored silently. Text that does not parse shows the error toast,
                // and mozweightshow keeps its old value.
                if (s.length() > 0) {
                    try {
                        double mass = Double.parseDouble(editText.getText().toString());
                        // For example, 2.7 becomes 0.0027, which the formulas multiply directly by
                        // a volume in cubic centimetres.
                        metaltype = mass / 1000;
                        mozweightshow.setText(s);
                    } catch (NumberFormatException n) {
                        Toast.makeText(FlatBar.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                   }
            }
        });

        Button button1 = (Button) window.findViewById(R.id.dialog_negative);
        button1.setText(R.string.btn_cancel);
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Shows up to 50 stored metals in a translucent dialog. Picking one sets the displayed name,
     * the density and xcheck, and persists them for the next onCreate.
     */
    public void showMetalDbDialog() {


        final Dialog dialog = new Dialog(this, R.style.translucentDialog);
        final Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background with a light 0.2 dim, so the list appears over the form.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);

        // Initialize an empty ArrayList for storing the items


        ArrayList listItems = new ArrayList();
        ArrayList listItems2 = new ArrayList();
        ArrayList listItems3 = new ArrayList();

        ListView lv = (ListView) window.findViewById(R.id.List);

        // Query the first 50 metals
        SQLiteDatabase dbb = mHelper.getWritableDatabase();
       // LIMIT 0, 50 skips no rows and returns at most 50, so rows beyond the fiftieth never
       // appear in the list.
       Cursor c = dbb.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        listItems.clear();
        listItems2.clear();
        listItems3.clear();

        // An empty table makes moveToFirst return false, and the dialog then shows an empty list.
        if (c.moveToFirst()) {
            do {
                listItems.add(c.getString(c.getColumnIndex("id")));
                listItems2.add(c.getString(c.getColumnIndex("fname")));
                listItems3.add(c.getString(c.getColumnIndex("lname")));
            } while (c.moveToNext());
        }


        lv.setAdapter(new MetalAdapter2(this, listItems, listItems2, listItems3));
        // The cursor is closed after the values have been copied into the lists, so the adapter
        // and the click handler only use the lists.
        c.close();

        // The clicked index i selects the same row in all three lists.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override

            public void onItemClick(AdapterView<?> a, View v, int i, long l) {
                mmetalshow.setText((String) listItems2.get(i));
                // The lname value is treated as the density and divided by 1000 like a typed
                // value, so it has to be numeric text.
                metaltype = Double.parseDouble(listItems3.get(i).toString()) / 1000;
                mozweightshow.setText(listItems3.get(i).toString());
                if (listItems.get(i).equals("1")) {
                    xcheck=1;
                } else {
                    xcheck=2;
                }
                // prefs was assigned in onCreate before any click can happen, so the stored name
                // and density are read back there on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", (String) listItems2.get(i));
                editor.putString("selected_metal_dens", (String) listItems3.get(i));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                dialog.dismiss();

            }

        });


        dialog.show();

    }
    /**
     * Computes the weight of one bar as A × T × L × atype² × ltype × metaltype × kgkat, then adds
     * a total for the madet count and a cost from the medtkgfiyat price when those fields are
     * filled.
     */
    public void bylenght() {
        try {

            // Empty fields get an error mark and a keyboard toggle, but only the third check on
            // mulline decides whether the calculation runs.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            // When mulline is filled but mualine or mutline is empty, parsing below throws
            // NumberFormatException, which the outer catch turns into the error toast.
            if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            else {
                // Any non-numeric text in these three fields throws NumberFormatException and ends
                // in the same toast.
                double A = Double.parseDouble(mualine.getText().toString());
                double T = Double.parseDouble(mutline.getText().toString());
                double L = Double.parseDouble(mulline.getText().toString());


                // Four branches, chosen by which of madet and medtkgfiyat hold non-blank text.
                // Only the result lines that apply are made visible.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Example with mm, metre and steel: 40 × 10 × 2 × 0.1 × 0.1 × 100 × 0.00785 ×
                    // 1 = 6.28 kg. With inches, kgkat 2.204622 turns the kilograms into pounds.
                    double result = A * T * L * atype * atype * ltype * metaltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                                       // The visible result is rounded to two decimals; muresult2
                                       // keeps three for the press-and-hold view.
                                       muresult.setText(new DecimalFormat("0.00").format(result));
                    muresult2.setText(new DecimalFormat("0.000").format(result));

                    // Fills the texts for saving and sharing. The input line joins the typed
                    // cross-section values with the cross-section unit and the length with the
                    // length unit.
                    valid_name = getString(R.string.plate);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0  && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Count without price: the per-piece weight is multiplied by the count.
                    double a = A * T * L * atype * atype * ltype * metaltype* kgkat;

                    // Example: 6.28 × 5 pieces = 31.40.
                    double result2 = a * Double.parseDouble(madet.getText().toString());


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    // The "#.00" pattern has no required integer digit, so a value such as 0.5
                    // prints as ".50", while "0.00" prints "0.50".
                    muresult.setText(new DecimalFormat("#.00").format(a));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
                    muresult2.setText(new DecimalFormat("0.000").format(a));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));

                    valid_name = getString(R.string.plate);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";



                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                    // Price without count: the cost is one piece's weight times the price per
                    // weight unit, for example 6.28 × 3 = 18.84.
                    double a = A * T * L * atype * atype * ltype * metaltype* kgkat;

                    double result2 = a * Double.parseDouble(medtkgfiyat.getText().toString());


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(a));
                   muresult2.setText(new DecimalFormat("0.000").format(a));

                    // For Japanese and Korean locales the price is rounded to whole units;
                    // elsewhere it keeps up to two decimals with grouping, so 1234.5 prints as
                    // "1,234.5".
                    if (!Locale.getDefault().getLanguage().equals("ja") && !Locale.getDefault().getLanguage().equals("ko")) {
                        price_format = new DecimalFormat("###,###.##").format(result2);
                        mtotalprice.setText(price_format);
                        valid_name = getString(R.string.plate);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;


                    } else {
                    price_format = new DecimalFormat("###,###").format(result2);
                    mtotalprice.setText(price_format);
                    valid_name = getString(R.string.plate);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    }

                } else {
                    // Count and price: total weight = piece weight × count, and cost = total
                    // weight × price. For example, 6.28 × 5 × 3 = 94.2.
                    double a = A * T * L * atype * atype * ltype * metaltype* kgkat;
                    double alenght = Double.parseDouble(madet.getText().toString());

                    double b = Double.parseDouble(medtkgfiyat.getText().toString());

                    double result2 = a * alenght ;
                    double result3 = result2 * b;


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(a));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));

                    if (!Locale.getDefault().getLanguage().equals("ja") && !Locale.getDefault().getLanguage().equals("ko")) {
                        price_format = new DecimalFormat("###,###.##").format(result3);
                        mtotalprice.setText(price_format);
                        muresult2.setText(new DecimalFormat("0.000").format(a));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));
                        valid_name = getString(R.string.plate);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + price_format;

                    } else {
                    price_format = new DecimalFormat("###,###").format(result3);
                    mtotalprice.setText(price_format);
                    muresult2.setText(new DecimalFormat("0.000").format(a));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));
                    valid_name = getString(R.string.plate);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(a) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + price_format;
                    }

                }
                // Hide keyboard after result calculation
                try {
                    // getCurrentFocus can return null when no view has focus. The resulting
                    // exception is swallowed here, so the results still stay on screen.
                    InputMethodManager inputManager = (InputMethodManager)

                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ignored) {

                }
            }
        } catch (NumberFormatException n) {
            Toast.makeText(FlatBar.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Computes the length covered by an entered weight: magirlik × kgkatagirlik / (a × t × atype²
     * × metaltype) / 100, optionally multiplied by the madet count.
     */
    public void byweight() {
        try {

            // As in bylenght, only the magirlik check gates the calculation. An empty mualine or
            // mutline then fails to parse and shows the error toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            }

            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            } else {


                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(magirlik.getText().toString());
                // mutline is read even though this mode leaves its rows to the layout. Its text
                // has to be numeric for the calculation to proceed.
                double t = Double.parseDouble(mutline.getText().toString());


                if (madet.getText().toString().trim().length() <= 0) {
                    // Example with 40 × 10 mm steel and 6.28 entered: 6.28 × 1 / (40 × 10 × 0.01 ×
                    // 0.00785) = 200 cm, and / 100 gives 2.00. A zero size makes the double
                    // division give Infinity or NaN rather than throw.
                    double result0 = b * kgkatagirlik / (a * t * atype * atype * metaltype) / 100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(result0));
                    // In this mode both copies use two decimals, so press-and-hold shows the same
                    // figures.
                    muresult2.setText(new DecimalFormat("0.00").format(result0));


                    // The saved length is labelled with the current text of mtextresultle1, which
                    // the weight spinner sets to metre or ft.
                    valid_name = getString(R.string.plate) + " " + getString(R.string.byweight);

                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result0) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {
                    // Same per-piece length as above, then multiplied by the count; for example,
                    // 2.00 × 5 = 10.00.
                    double result0 = b * kgkatagirlik / (a * t * atype * atype * metaltype) / 100;

                    double result2 = result0 * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(result0));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(result2));
                    muresult2.setText(new DecimalFormat("0.00").format(result0));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(result2));

                    valid_name = getString(R.string.plate) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result0) + mtextresultle1.getText().toString();
                    // Only this branch fills valid_sonuc, with the total length for all pieces.
                    valid_sonuc = getString(R.string.totallenght)+ " : " + new DecimalFormat("0.00").format(result2) + mtextresultle1.getText().toString();
                }
                // Hide keyboard after result calculation
                try {
                    InputMethodManager inputManager2 = (InputMethodManager)

                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception ignored) {
                }
            }
        } catch (NumberFormatException n) {
            Toast.makeText(FlatBar.this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the last calculation as a Contact. It runs only when muresult shows text and stamps
     * the record with the time of saving rather than the calculation time.
     */
    public void runsave(View v) {


        if (muresult.getText().toString().trim().length() > 0) {
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());

            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the last calculation as plain text through the system chooser. It needs the same
     * non-empty muresult as runsave.
     */
    public void runshare(View v) {


        if (muresult.getText().toString().trim().length() > 0) {

            // Uses the platform line separator between the blocks, while the fixed trailer that
            // follows uses "\n".
            String share_separator = System.getProperty("line.separator");

            // Heading line: calculation name, a dash and valid_date, which is the activity's
            // construction time unless runsave has replaced it.
            String sna = valid_name + " " + "-" + " " + valid_date;

            Intent in = new Intent();
            in.setAction(Intent.ACTION_SEND);
            in.putExtra(Intent.EXTRA_TEXT, share_separator + share_separator + sna + share_separator + share_separator + valid_inputs
                    + share_separator + share_separator + valid_detay + share_separator + share_separator + valid_detay2 + share_separator + share_separator
                    + valid_sonuc + share_separator + share_separator + "\n" +
                    "More than 100+ type of Industrial Calculators" +
                    "  \n" + "*Now Download App from here* \n " +
                    " \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47 " +
                    " \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");

            in.setType("text/plain");
            in.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // When no app can take the send intent, a toast is shown instead of letting
            // ActivityNotFoundException propagate.
            try {
                startActivity(Intent.createChooser(in, "Share"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "NO Sharable App found!!!", Toast.LENGTH_SHORT).show();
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

    /**
     * Closes the metal database helper and releases the ad view before the superclass tears the
     * activity down.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }


        /**
         * Finishes this activity directly instead of running the default back handling.
         */
        @Override
        public void onBackPressed() {
                finish();
        }

}
