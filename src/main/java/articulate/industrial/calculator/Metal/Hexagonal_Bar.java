/*
 * Computes figures for a hexagonal metal bar on one screen. In the default mode it turns an
 * across-flats width and a length into a piece weight, and can add a total weight for a piece
 * count and a cost from a per-unit price. In the second mode it turns a width and a weight into a
 * length per piece and a total length. onCreate wires the views and three spinners, whose
 * listeners set the shared unit factors (atype, ltype, kgkat, kgkatagirlik) and unit labels, and
 * restores each spinner's position and the chosen metal from one SharedPreferences file. bylenght
 * or byweight, picked by calculateby, reads those fields, fills the result views and sets the
 * valid_* summary strings, which runsave stores through DatabaseHandler and runshare sends as
 * plain text.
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

public class Hexagonal_Bar extends AppCompatActivity {
    /**
     * Weight-unit factors. kgkat multiplies a kilogram weight in bylenght: 1 for kg and 2.204622
     * for lb, set by the cross-section spinner. kgkatagirlik multiplies the metre result in
     * byweight: 1 at weight-spinner position 0 and 1.48816273 at position 1.
     */
    double kgkat,kgkatagirlik;
    /**
     * Length unit text set by the length spinner (mm, cm, metre, or inch, ft, yd) and appended
     * after the entered length in the summary text.
     */
    String uzunlukbirimi_lenghttv;
    /**
     * Unit text for the length that byweight reports, set by the weight spinner to metre or ft.
     */
    String uzunlukbirimi_sonuctv;
    /**
     * Width unit text set by the cross-section spinner to mm, cm, inch or ft; bylenght and
     * byweight append it after the entered width.
     */
    String uzunlukbirimi_captv;
    /**
     * Weight unit text, the kg string resource or "lb", appended to weights in the summary lines
     * and to the entered weight in byweight.
     */
    String agirlikbirimi_tv;
    /**
     * Formatted total cost, written once and used for both mtotalprice and valid_sonuc, so the
     * screen and the saved text show the same rounding.
     */
    String price_format;
    private Button btn;
    public EditText magirlik, medtkgfiyat, madet;
    public TextView mtotalprice, mozweightshow, mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, mmetalshow;
    public EditText mualine;
    public EditText mulline;
    public TextView muzunluk;
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public View muzunlukview;
    public TextView magirlik_type_show;
    public TextView mtvkglvfiyat, tvresult1text1, tvresult2text1;
    public LinearLayout mresultline1, mresultline2, mresultline3;
    /**
     * Factor that turns the entered width into centimetres: 0.1 for mm, 1 for cm, 2.54 for inch,
     * 30.48 for ft. Every formula uses it squared, because the width enters the area as a square.
     */
    double atype;
    /**
     * Factor that turns the entered length into centimetres: 0.1, 1 or 100 for mm, cm or metre,
     * and 2.54, 30.48 or 91.44 for inch, ft or yd. It holds 0.0 until the length spinner's
     * listener first runs.
     */
    double ltype;
    /**
     * Density divided by 1000, so the default 7.85 becomes 0.00785. Multiplied by a volume in
     * cubic centimetres it gives kilograms when the density is in grams per cubic centimetre.
     * onCreate loads it from preferences, and the density dialog and the metal list replace it.
     */
    double metaltype;
    private RadioGroup choice;
    public TableRow mTableRow2;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    public TableRow mTableRow21;
    public SharedPreferences prefs;
    /**
     * Calculation mode: 1 runs bylenght (weight from length) and 2 runs byweight (length from
     * weight). The radio group sets it, and it starts at 1 to match the button that onCreate
     * checks.
     */
    int calculateby = 1;
    /**
     * Unit system of the cross-section spinner, assigned only the literals "metric" or "imp". The
     * length spinner's listener takes its imperial branch for any value other than "metric",
     * including null before the first assignment.
     */
    String s1_id;
    private AdView adView;
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    /**
     * Store for saved calculations; runsave hands it one Contact record per save.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Scratch slots for restored spinner positions: id for the cross-section and weight spinners,
     * ids for the length spinner.
     */
    int id = 0, ids = 0;
    /**
     * Set to 1 when the metal picked from the list has id "1" and to 2 otherwise; the metal dialog
     * saves it under val_xcheck.
     */
    int xcheck = 0;
    private FrameLayout adContainerView;

    /**
     * Opens the metal list dialog. onCreate attaches it to the add_lay_as_spin layout.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };
    /**
     * Helper for the SQLite database that backs the metal list dialog. It is created in onCreate
     * and closed in onDestroy.
     */
    private DbHelper mHelper;
    /**
     * Creation time of this activity instance, formatted once. Field initializers run in textual
     * order, so dateFormat and today already exist here. Every calculation copies this text into
     * valid_date, so shared text carries this time unless runsave has replaced it.
     */
    String formatted = dateFormat.format(today);

    //======================= Save options ====================
    public String prefName = "spinner_value";

    /**
     * Sets the layout first, because every findViewById below depends on it. It then starts the
     * banner, wires the touch, radio, button and spinner listeners, and ends by restoring the
     * metal name and density from preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_hexagonal);
        setTitle("Hexagonal Bar Metal");

       // ===============================  Ad mob  ================================
        adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);

        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID is set before any load, and the view goes into its container before
        // loadBanner, so the request starts with the view already in the layout.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

       // ===============================  Ad mob  ================================

        mHelper = new DbHelper(this);
        // Length unit spinner. The cross-section spinner's listener swaps its adapter between
        // adapterml and adapteril, and its own listener maps positions 0, 1 and 2 to mm, cm, metre
        // or to inch, ft, yd.
        final Spinner spinner = findViewById(R.id.spinnerl);   //uzunluk türü spin

        ArrayAdapter<CharSequence> adapterml = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapteril = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        // Pressing this layout swaps the two-decimal result views for the three-decimal ones with
        // a fade. Both animations are loaded once and shared by all four views.
        final LinearLayout mll_hesapla = findViewById(R.id.LinearLayout0002);
        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animFadeOUT = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While pressed, show the results with three decimals
        mll_hesapla.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Masking drops the pointer-index bits, so actions from multi-touch events still
                // match the plain cases below.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:

                        v.setPressed(true);
                        muresult.startAnimation(animFadeOUT);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(animFadeIn);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(animFadeOUT);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(animFadeIn);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;


                    // Release, cancel and outside all restore the two-decimal views, so the
                    // three-decimal views never stay on screen after the gesture ends.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setPressed(false);
                        muresult2.startAnimation(animFadeOUT);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(animFadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(animFadeOUT);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(animFadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);

                        break;


                } // switch

                // Returning true for every action claims the gesture; without it ACTION_UP would
                // not reach this listener after ACTION_DOWN.
                return true;

            } // onTouch

        });

       // =================================find view=========================================

        btn = findViewById(R.id.btnbch);
        choice = findViewById(R.id.ch);

        mualine = findViewById(R.id.u_a_line);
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
        mTableRow2 = findViewById(R.id.tableRow2);
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);
        mTableRow4 = findViewById(R.id.TableRow4);
        muzunluk = findViewById(R.id.uzunlukkutusu);
        muzunlukview = findViewById(R.id.uzunlukview);
        magirlik_type_show = findViewById(R.id.agirlik_type_show);
        magirlik_type_show.setGravity(Gravity.CENTER);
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
        mmetalshow = findViewById(R.id.metalshow);

        // The button is checked before the listener is attached, so no callback runs for the
        // default, and calculateby already starts at 1 to match.
        RadioButton mchbutton1 = findViewById(R.id.bay);
        mchbutton1.setChecked(true);

        // Switching mode changes which input rows and result labels are visible, sets calculateby,
        // and then clears the inputs and the main result views.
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

                // Clearing muresult also clears the text that runsave and runshare check, so both
                // ask for a new calculation until one runs in the new mode.
                mualine.setText(""); //s1 alanını sil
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

        /*============================================= dialog buttons ===============================================*/

        Button sbtn = findViewById(R.id.btnbch);
        // One calculate button serves both modes; calculateby, set by the radio group, picks the
        // method.
        sbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (calculateby == 1) {
                    bylenght();


                } else {
                    byweight();


                }

            }
        });


        // Opens the density dialog, which replaces metaltype and the shown density for this
        // session only.
        LinearLayout densityLayout = findViewById(R.id.tbrtrial);
        densityLayout.setOnClickListener(densityClickListener);


        final LinearLayout add_lay_as_spin = findViewById(R.id.add_lay_as_spin);
        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

        // Opens Metal_AddActivity. showMetalDbDialog queries the table each time it opens, so the
        // list it shows needs no refresh here.
        LinearLayout mlayadd = findViewById(R.id.add_db_button_layer);
        mlayadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Hexagonal_Bar.this, Metal_AddActivity.class));
            }

        });

        //======================================================================================================

        final Spinner spin = findViewById(R.id.spinnera);   //metric imperial seçimi spin
        // Cross-section unit spinner; its listener gives positions 0 to 3 the units mm, cm, inch
        // and ft.
        spin.setGravity(Gravity.CENTER);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter.setDropDownViewResource(R.layout.metal_slay);
        spin.setAdapter(adapter);

        // Retrieve the last chosen value from the preferences
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The saved position is applied before the listener below is attached; that listener
        // treats its first callback as the restore and shows no toast.
        id = prefs.getInt("last_val", 0);
        spin.setSelection(id);

        // Each choice saves its position, then sets s1_id, atype, the width label, kgkat and the
        // weight labels, and gives the length spinner the adapter of the matching system.
        // Positions 0 and 1 are metric with kg; 2 and 3 are imperial with lb.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // save the last item selected
                Hexagonal_Bar.this.prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = Hexagonal_Bar.this.prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();


                if (position == 0) {
                    s1_id = "metric";
                    atype = 0.1;
                    uzunlukbirimi_captv = "mm";
                    spinner.setAdapter(adapterml);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (position == 1) {
                    s1_id = "metric";
                    atype = 1;
                    uzunlukbirimi_captv = "cm";
                    spinner.setAdapter(adapterml);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (position == 2) {
                    s1_id = "imp";
                    atype = 2.54;
                    uzunlukbirimi_captv = "inch";
                    spinner.setAdapter(adapteril);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }
                if (position == 3) {
                    s1_id = "imp";
                    atype = 30.48;
                    uzunlukbirimi_captv = "ft";
                    spinner.setAdapter(adapteril);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // Reapplies the saved length position after the adapter swap, because the new
                // adapter starts at its first item. On a user choice the block below sets the
                // length spinner back to 0.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);

                // the first call comes from restoring the saved selection
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // spinnerl is the same view as spinner, both R.id.spinnerl. After a user choice
                // the length spinner returns to its first unit, and the disabled weight spinner
                // follows the system: position 0 for metric and 1 for imperial.
                Spinner spinnerl = findViewById(R.id.spinnerl);//uzunluk türü seç
                Spinner spinnergh = findViewById(R.id.spinneragirlik);

                // These branches repeat the assignments made above for the same position and add
                // the spinner resets; only this path shows the toast.
                if (position == 0) {
                    s1_id = "metric";
                    atype = 0.1;
                    spinnerl.setAdapter(adapterml);
                    uzunlukbirimi_captv = "mm";
                    spinnerl.setSelection(0);
                    spinnergh.setSelection(0);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (position == 1) {
                    s1_id = "metric";
                    atype = 1;
                    spinnerl.setAdapter(adapterml);
                    uzunlukbirimi_captv = "cm";
                    spinnerl.setSelection(0);
                    spinnergh.setSelection(0);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (position == 2) {
                    s1_id = "imp";
                    atype = 2.54;
                    spinnerl.setAdapter(adapteril);
                    uzunlukbirimi_captv = "inch";
                    spinnerl.setSelection(0);
                    spinnergh.setSelection(1);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (position == 3) {
                    s1_id = "imp";
                    atype = 30.48;
                    spinnerl.setAdapter(adapteril);
                    uzunlukbirimi_captv = "ft";
                    spinnerl.setSelection(0);
                    spinnergh.setSelection(1);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // Shows the kaydedildi toast, and only for a choice made after the restore.
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        spinner.setGravity(Gravity.CENTER);

        adapterml.setDropDownViewResource(R.layout.metal_slay);
        adapteril.setDropDownViewResource(R.layout.metal_slay);
        // Retrieve the last chosen value from the preferences
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Saves its position under last_val3 and sets ltype and the length label from that
        // position and s1_id. Example: metric position 2 gives ltype 100, so an entered length of
        // 1.5 counts as 150 cm.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // save the last item selected
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", position);
                editor.apply();


                if (position == 0) {
                    // When s1_id is still null, or any value but "metric", this takes the imperial
                    // branch.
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

                // The first callback sets the values without a toast; later choices repeat the
                // same values and confirm with the kaydedildi toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }


                if (position == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //#########################################################  Spinner m, ft ##########################################################################//

        Spinner spinns = findViewById(R.id.spinneragirlik);

        // Weight spinner for the by-weight mode. It is disabled, so only the cross-section
        // spinner's listener moves it, to 0 for metric and 1 for imperial. Its listener then sets
        // kgkatagirlik and the result length labels.
        spinns.setGravity(Gravity.CENTER);
        spinns.setEnabled(false);
        ArrayAdapter<CharSequence> adapterags = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adapterags.setDropDownViewResource(R.layout.metal_slay);
        spinns.setAdapter(adapterags);

        // Retrieve the last chosen value from the preferences
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        // Restores the last position saved under last_val6; the cross-section spinner overrides it
        // only when the user picks a unit.
        spinns.setSelection(id);

        spinns.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // save the last item selected
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", position);
                editor.apply();


                // Position 0 leaves byweight's result in metres, with factor 1.
                if (position == 0) {
                    // This writes the result length unit that byweight() puts in the saved and
                    // shared text. The length spinner keeps its own unit text.
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    uzunlukbirimi_sonuctv = getString(R.string.metre);
                }
                // Position 1 multiplies byweight's metre result by 1.48816273 and labels it ft.
                // byweight applies no kgkat, so this factor is the only change on that path after
                // the metre value is computed.
                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    uzunlukbirimi_sonuctv = "ft";
                }

                // The first callback only sets the values; later calls repeat the same
                // assignments.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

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

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //=======================================shared prefs changing metal type==================================================================================

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The metal name and density are restored separately. If none has been saved yet, steel
        // and 7.85 are shown and metaltype becomes 0.00785.
        String getnamedata = prefs.getString("selected_metal", null);//get setupdata
        if (getnamedata == null) {
            mmetalshow.setText(getText(R.string.steel));

        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String getdensdata = prefs.getString("selected_metal_dens", null);//get setupdata
        if (getdensdata == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // The stored density is the text saved from the metal list, divided by 1000 as every
            // other density source is.
            metaltype = (Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000);
        }

    }


    //================================================close of oncreate==========================================================================

    private void loadBanner() {
        // Builds the request, sets the adaptive size, then loads; the size is set on the view
        // before loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size for the full screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, which the adaptive
        // size call expects. Example: 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /*==============================================================================================================================================
     * 	Opens the density change dialog
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /*==============================================================================================================================================
     * 	PopUp Windows - showDensityDialog
     * Lets the user enter a custom density
     */
    public void showDensityDialog() {
        // Builds a dialog without a title from the density layout; its views are looked up through
        // the dialog's window after setContentView.
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        /* Dialog Box Title */
        TextView dialogTitleTv = (TextView) window.findViewById(R.id.dialogtitle);

        /* EditText density */
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        /*Positive button */
        Button positiveBtn = (Button) window.findViewById(R.id.dialog_positive);
        positiveBtn.setText(R.string.btn_ok);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before the input is read. Empty text leaves metaltype
                // unchanged, and text that does not parse shows the hata toast and also leaves it
                // unchanged. A valid entry such as 2.70 sets metaltype to 0.0027 and shows the
                // typed text. Nothing is written to preferences, so the next onCreate reloads the
                // list choice.
                dialog.dismiss();
                String densityText = editDensity.getText().toString();
                if (densityText.length() > 0) {
                    try {
                    metaltype = (Double.parseDouble(editDensity.getText().toString()) / 1000);
                    mozweightshow.setText(densityText);
                    } catch (NumberFormatException nfe) {
                        Toast.makeText(Hexagonal_Bar.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });


        /*Negative Button*/
        Button negativeBtn = (Button) window.findViewById(R.id.dialog_negative);
        // Cancel only closes the dialog, leaving metaltype and the shown density as they were.
        negativeBtn.setText(R.string.btn_cancel);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /*==============================================================================================================================================
     * metal list dialog
     */

    public void showMetalDbDialog() {
        // Translucent dialog with a transparent background and a dim of 0.2 behind it.
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        final Window window = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.getWindow().setDimAmount((float) 0.2);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);
        final ArrayList<String> list = new ArrayList<String>();
        final ArrayList<String> list2 = new ArrayList<String>();
        final ArrayList<String> list3 = new ArrayList<String>();

        ListView listView = (ListView) window.findViewById(R.id.List);

        // Reads at most 50 rows of the user table. The id, fname and lname columns are copied into
        // three parallel lists that share one index per row; the click handler uses them as metal
        // id, name and density.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        list.clear();
        list2.clear();
        list3.clear();

        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(cursor.getColumnIndex("id")));
                list2.add(cursor.getString(cursor.getColumnIndex("fname")));
                list3.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }
        MetalAdapter2 listadapterx = new MetalAdapter2(this, list, list2, list3);
        listView.setAdapter(listadapterx);
        // The cursor can close here because the adapter was built from the copied lists, not from
        // the cursor.
        cursor.close();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mmetalshow.setText(list2.get(position));
                // The lname text of the picked row is parsed as the density and divided by 1000,
                // like the other density sources; it has to be a valid number.
                metaltype = (Double.parseDouble(list3.get(position)) / 1000);
                mozweightshow.setText(String.valueOf(list3.get(position)));


                //======== check for default or settup ===========


                String getdata = list.get(position);//get id
                // Row id "1" sets xcheck to 1; every other id sets 2.
                if (getdata.equals("1")) {
                    xcheck = 1;

                } else {
                    xcheck = 2;

                }


                //======== save all to shared prefs ===========
                SharedPreferences.Editor editor = prefs.edit();

                // Name and density are saved as the row's texts, so the next onCreate shows the
                // same name and parses the density again.
                editor.putString("selected_metal", list2.get(position));//setupdata ====
                editor.putString("selected_metal_dens", list3.get(position));//setupdata
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                dialog2.dismiss();
            }
        });

        dialog2.show();

    }

    /**
     * Computes piece weight as 0.866 × a² × atype² × l × ltype × metaltype × kgkat; 0.866 is close
     * to √3/2, and 0.866 × width² is the area of a regular hexagon measured across flats. Example:
     * width 20 mm (atype 0.1), length 1 m (ltype 100), density 0.00785: 0.866 × 400 × 0.01 × 100 ×
     * 0.00785 = 2.719, shown as 2.72 kg. Which of pieces and price are filled picks one of four
     * branches.
     */
    public void bylenght() {
        // df gives the two-decimal view and df2 the three-decimal view shown while pressed. df3
        // formats a grouped price with up to two decimals, and df4 a grouped price with none.
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormat df2 = new DecimalFormat("0.000");
        DecimalFormat df3 = new DecimalFormat("###,###.##");
        DecimalFormat df4 = new DecimalFormat("###,###");

        try {
            // An empty width marks the field but does not stop the method. If the length is
            // filled, parsing the empty width throws and the catch shows the hata toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }

            // Only a blank length stops the calculation here; text of only spaces counts as blank.
            if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            } else {
                double a = Double.parseDouble(mualine.getText().toString());//a
                double l = Double.parseDouble(mulline.getText().toString());//l

                // Neither pieces nor price: only the piece-weight line is shown, and kgkat is
                // applied inside the one product.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    double result = 0.866 * a * a * l * atype * atype * ltype * metaltype * kgkat;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(df.format(result));
                    muresult2.setText(df2.format(result));

                     // These fields hold the lines that runsave stores and runshare sends.
                     // valid_date carries the date-time text.
                     valid_name = getString(R.string.hexagonal);
                    valid_date = formatted;
                     valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) +" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                     valid_detay = "";
                     valid_detay2 =  getString(R.string.pieceweight) +" : " + df.format(result) + " " + agirlikbirimi_tv;
                     valid_sonuc =  "";


                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Pieces only: total weight is piece weight times the count. Example: 2.719 ×
                    // 3 = 8.158, shown as 8.16.
                    double result = 0.866 * a * a * l * atype * atype * ltype * metaltype;
                    double result1 = result * kgkat;
                    double totalweight = result1 * Double.parseDouble(madet.getText().toString());

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(df.format(result1));
                    muresulttotalweight.setText(df.format(totalweight));

                    muresult2.setText(df2.format(result1));
                    muresulttotalweight2.setText(df2.format(totalweight));

                    valid_name = getString(R.string.hexagonal);
                    valid_date = formatted;
                    valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) +" : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay =  getString(R.string.pieceweight) +" : " + df.format(result1) + " " + agirlikbirimi_tv;
                    valid_detay2 =  getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs)  +") : " + df.format(totalweight) + " " + agirlikbirimi_tv;
                    valid_sonuc =  "";

                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                    // Price only: the cost is piece weight times the price per unit of weight, and
                    // the total-weight line stays hidden.
                    double result = 0.866 * a * a * l * atype * atype * ltype * metaltype;
                    double result1 = result * kgkat;
                    double totalcost2 = result1 * Double.parseDouble(medtkgfiyat.getText().toString());//tutar

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(df.format(result1));


                    muresult2.setText(df2.format(result1));

                    // Japanese and Korean locales show the cost with no decimals through df4,
                    // while others keep up to two through df3. Example: 81.5772 is shown as 82 or
                    // as 81.58.
                    if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                        price_format = df4.format(totalcost2);
                        mtotalprice.setText(price_format);

                         valid_name = getString(R.string.hexagonal);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +" : " + mulline.getText().toString() + " "  + uzunlukbirimi_lenghttv;
                        valid_detay =  "";
                        valid_detay2 =  getString(R.string.pieceweight) + " : " + df.format(result1) + " " + agirlikbirimi_tv;
                        valid_sonuc =  getString(R.string.totalcost) +" : " + price_format ;
                    } else {
                        price_format = df3.format(totalcost2);
                        mtotalprice.setText(price_format);

                         valid_name = getString(R.string.hexagonal);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +" : " + mulline.getText().toString()  + " "  + uzunlukbirimi_lenghttv;
                        valid_detay =  "";
                        valid_detay2 =  getString(R.string.pieceweight) + " : " + df.format(result1) + " " + agirlikbirimi_tv;
                        valid_sonuc =  getString(R.string.totalcost) +" : " + price_format ;
                    }

                } else {
                    // Both filled: the cost uses the total weight. Example: 2.719 kg × 3 pieces ×
                    // price 10 = 81.58.
                    double result = 0.866 * a * a * l * atype * atype * ltype * metaltype;
                    double result1 = result * kgkat;
                    double totalweight = result1 * Double.parseDouble(madet.getText().toString());
                    double totalcost2 = totalweight * Double.parseDouble(medtkgfiyat.getText().toString());// kg ya göre tutar  toplam ağırlık * kgfiyat

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(df.format(result1));
                    muresulttotalweight.setText(df.format(totalweight));

                    if (Locale.getDefault().getLanguage().equals("ja") || Locale.getDefault().getLanguage().equals("ko")) {
                        price_format = df4.format(totalcost2);
                        mtotalprice.setText(price_format);
                        muresult2.setText(df2.format(result1));
                        muresulttotalweight2.setText(df2.format(totalweight));

                        valid_name = getString(R.string.hexagonal);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +" : " + mulline.getText().toString() + " "  + uzunlukbirimi_lenghttv;
                        valid_detay =  getString(R.string.pieceweight) + " : " + df.format(result1) + " " + agirlikbirimi_tv;
                        valid_detay2 =  getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs)  +") : " + df.format(totalweight) + " " + agirlikbirimi_tv;
                        valid_sonuc =  getString(R.string.totalcost) +" : " + price_format ;
                    } else {
                        price_format = df3.format(totalcost2);
                        mtotalprice.setText(price_format);
                        muresult2.setText(df2.format(result1));
                        muresulttotalweight2.setText(df2.format(totalweight));

                        valid_name = getString(R.string.hexagonal);
                        valid_date = formatted;
                        valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +" : " + mulline.getText().toString()  + " "  + uzunlukbirimi_lenghttv;
                        valid_detay =  getString(R.string.pieceweight) + " : " + df.format(result1) + " " + agirlikbirimi_tv;
                        valid_detay2 =  getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs)  +") : " + df.format(totalweight) + " " + agirlikbirimi_tv;
                        valid_sonuc =  getString(R.string.totalcost) +" : " + price_format ;

                    }
                }


                // getCurrentFocus can return null when no view has focus. The empty catch takes
                // that case, and the results were already written above.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException nfe) {
            // Every parse in a branch comes before that branch's first setText, so an unparsable
            // width, length, piece count or price changes no result view and only shows this
            // toast.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        } // catch
    }

    /**
     * Reverses the weight formula. 0.866 × a² × atype² × metaltype is kilograms per centimetre of
     * bar, so the weight divided by it gives centimetres, /100 gives metres, and kgkatagirlik
     * scales the result. Example: width 20 mm and weight 2.72 at density 0.00785 give 2.72 /
     * 0.0271924 / 100 = 1.0003, shown as 1.00.
     */
    public void byweight() {
        DecimalFormat df = new DecimalFormat("0.00");

        // Same checks as in bylenght: an empty width only marks the field, and a blank weight
        // stops the calculation.
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }

            if (magirlik.getText().toString().trim().length() <= 0) {

                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            } else {
                double a = Double.parseDouble(mualine.getText().toString());//a
                double l = Double.parseDouble(magirlik.getText().toString());

                // Without a piece count only the length line is shown. The three-decimal view gets
                // the same two-decimal text, because this method formats everything with df.
                if (madet.getText().toString().trim().length() <= 0) {

                    double result = 0.866 * a * a * atype * atype * metaltype;
                    double result1 = l * kgkatagirlik / result / 100;

                    muresult.setVisibility(TextView.VISIBLE);
                    muresulttotalweight.setVisibility(TextView.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(df.format(result1));
                    muresult2.setText(df.format(result1)); //m

                    valid_name = getString(R.string.hexagonal) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + " " + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + " " + agirlikbirimi_tv;
                    valid_detay =  " ";
                    valid_detay2 =  getString(R.string.lenght) + " : " + df.format(result1) + uzunlukbirimi_sonuctv;
                    valid_sonuc =  "";

                } else {
                    // With a piece count, the total length is the length per piece times the
                    // count; for example 1.0003 × 4 = 4.0012, shown as 4.00.
                    double result = 0.866 * a * a * atype * atype * metaltype;
                    double result2 = l * kgkatagirlik / result / 100; //lenght
                    double result4 = result2 * Double.parseDouble(madet.getText().toString());

                    muresult.setVisibility(TextView.VISIBLE);
                    muresulttotalweight.setVisibility(TextView.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(df.format(result2));
                    muresulttotalweight.setText(df.format(result4));

                    muresult2.setText(df.format(result2)); //lenght
                    muresulttotalweight2.setText(df.format(result4));//total lenght

                    valid_name = getString(R.string.hexagonal) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs =  getString(R.string.width) +" : " + mualine.getText().toString() + " " + uzunlukbirimi_captv + getString(R.string.weight) + " : " + magirlik.getText().toString() + " " + agirlikbirimi_tv;
                    valid_detay =  " ";
                    valid_detay2 =  getString(R.string.lenght) + " : " + df.format(result2) + uzunlukbirimi_sonuctv;
                    valid_sonuc =  getString(R.string.totallenght) + " : " + df.format(result4) + uzunlukbirimi_sonuctv;

                }


                // As in bylenght, a null focus is absorbed here after the results are written.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException nfe) {
            // Every parse comes before any result view is updated, so a bad number changes no
            // result.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

        } // catch
    }

    //== save database

     String valid_name = null;
     /**
      * Summary lines from the last successful calculation. Each branch of bylenght and byweight
      * sets all six, and they keep their values when a mode switch clears the views.
      */
     String valid_date = null;
     String valid_inputs = null;
    String valid_detay = null;
    String valid_detay2 = null;
     String valid_sonuc = null;
    String valid_user_id = "";

    /**
     * Stores only when muresult shows text, that is, after a calculation since the last mode
     * switch. valid_date is replaced with the current time before the six summary strings go into
     * a Contact record; the View argument is not read.
     */
    public void runsave(View view) {
        if (muresult.getText().toString().trim().length() > 0) {


            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            Contact Contacts = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(Contacts);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the summary as plain text through the system chooser with the app name as subject,
     * under the same muresult check as runsave. Two line breaks separate each part, and fixed
     * promotional text is appended.
     */
    public void runshare(View view) {

        if (muresult.getText().toString().trim().length() > 0) {


            // The platform line separator is used between parts, so the breaks follow the device's
            // convention.
            String newLine = System.getProperty("line.separator");
            // Uses whatever valid_date holds: the creation time set by the last calculation,
            // or the save time if runsave ran after it.
            String share_uzunluk = valid_name + " - " + valid_date;


            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, newLine+newLine+share_uzunluk +newLine+newLine+valid_inputs+ newLine+newLine+valid_detay+ newLine+newLine+valid_detay2+
                    newLine+newLine+valid_sonuc+newLine+newLine+
                    "\nMore than 100+ type of Industrial Calculators  \n" + "*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n " +"https://store.example/apps/calc-app");

            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The chooser is wrapped because startActivity throws ActivityNotFoundException when
            // nothing can handle the intent; that case shows a toast instead.
            try {
                startActivity(Intent.createChooser(i, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found", Toast.LENGTH_SHORT).show();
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
     * Closes the metal database helper and destroys the banner before the superclass teardown, so
     * showMetalDbDialog must not run after this point.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Back ends this activity directly with finish rather than passing through the superclass's
     * back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
