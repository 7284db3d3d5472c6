/*
 * Computes the weight of an angle-section metal profile from its two leg sizes, thickness, length
 * and a metal density, or, in the other mode, the length that a given weight of that section would
 * have. onCreate wires three unit spinners. Their listeners set the conversion factors atype,
 * ltype, kgkat and kgkatagirlik and the unit labels, and they restore and persist their positions
 * and the chosen metal in SharedPreferences. The calculate button calls bylenght or byweight
 * according to calculateby, which the radio group sets. Both methods read those factors and
 * metaltype, fill the result views and build the valid_* strings. runsave and runshare reuse those
 * strings, so a calculation has to run first.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

public class Angle extends AppCompatActivity {
    //Initial Variables
    public SharedPreferences prefs;
    /**
     * Name of the SharedPreferences file that holds every persisted choice on this screen: the
     * spinner positions under "last_val", "last_val3" and "last_val6", and the picked metal under
     * "selected_metal", "selected_metal_dens" and "val_xcheck".
     */
    public String prefName = "spinner_value";
    /**
     * Mode switch: 1 makes the calculate button run bylenght (weight from dimensions) and 2 makes
     * it run byweight (length from weight). It starts at 1 to match the radio button that onCreate
     * checks before the radio listener is attached.
     */
    int calculateby = 1;
    /**
     * atype converts section sizes to centimetres (0.1, 1, 2.54 or 30.48). ltype converts the
     * length to centimetres. kgkat is 1 for kilogram output or 2.204622 for pound output.
     * kgkatagirlik scales the weight entered in byweight. metaltype is the density in g/cm³
     * divided by 1000, so a volume in cm³ times metaltype gives kilograms.
     */
    double atype, ltype, ttype, kgkat, l2type, metaltype, kgkatagirlik;
    double metaltype_stndrd;

    private RadioGroup choice;
    private Button btn;

    //Timestamp used for saved records
    DateFormat dateFormat = DateFormat.getDateTimeInstance
            (DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    /**
     * The date is captured once, when the activity object is built, so every calculation stamps
     * valid_date with that same moment; runsave replaces it with the current time just before
     * storing.
     */
    Calendar day = Calendar.getInstance();
    /**
     * Built with this during field initialisation, before onCreate runs; runsave writes the
     * finished calculation text through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Date today = day.getTime();
    String formatted = dateFormat.format(today);

    /**
     * As the formulas use them, mualine is leg A, mubline is leg B, mutline is the thickness and
     * mulline is the piece length. magirlik is the weight for by-weight mode, madet the piece
     * count and medtkgfiyat the price per weight unit.
     */
    public EditText mualine;
    public EditText mubline;
    public EditText mutline;
    public EditText mulline;
    public EditText mulline2l;
    public EditText magirlik;
    public EditText madet;
    public EditText medtkgfiyat;

    /**
     * muresult and muresulttotalweight show two decimals; muresult2 and muresulttotalweight2 show
     * three and are visible only while the result area is held down.
     */
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public TextView mtotalprice;
    public TextView mozweightshow;
    public TextView mmetalshow;
    public TextView metkalinligi;
    public TextView mbmmlb;
    public TextView magirlik_type_show;
    public TextView mgrcm_lbft_tv;
    public View muzunlukview;
    public TextView muzunluk;
    public TextView tvresult1text1;
    public TextView tvresult2text1;

    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;

    public TableRow mTableRow1;
    public TableRow mTableRow112;
    public TableRow mTableRow2;
    public TableRow mTableRow21;
    public TableRow mTableRow2l;
    public TableRow mTableRow3;
    public TableRow mTableRow4;
    public TableRow mTableRow12;
    public TableRow mTableRow13;

    public TableRow mTableRowtur;
    public LinearLayout mstandardspinlayout;


    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView meskalinligi;
    public TextView mtvkglvfiyat;

    /**
     * Opens the database read by showMetalDbDialog; it is closed in onDestroy.
     */
    private DbHelper mHelper;
    /**
     * id is reused to restore the saved positions of the section-unit and weight-unit spinners,
     * and ids restores the length-unit spinner.
     */
    int id = 0;
    int ids = 0;

    //Banner view
    private FrameLayout adContainerView;
    /**
     * Created in onCreate, sized and loaded by loadBanner, and destroyed in onDestroy.
     */
    private AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.metal_angle);
        setTitle("Angle Type Metal");

        //ADmob Banner Load Code
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is created in code and placed inside the container; its unit id must be set
        // before loadBanner requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        //ADmob Banner load finished

        mHelper = new DbHelper(this);

        // Result area: holding it down swaps to the three-decimal views through the touch listener
        // below.
        LinearLayout result = (LinearLayout) findViewById(R.id.LinearLayout0002);
        // Both animations are loaded once and shared by every press, because the listener only
        // starts them and never changes them.
        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While pressed, show the results with more decimals
        View.OnTouchListener abc = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                // Masking strips the pointer index bits, so multi-touch variants reduce to the
                // base action before the switch.
                switch (action & MotionEvent.ACTION_MASK) {
                    // On press, the two-decimal weight and total views fade out and their
                    // three-decimal twins fade in.
                    case MotionEvent.ACTION_DOWN: {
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
                    }
                    // Release, cancel and a touch outside all restore the two-decimal views, so
                    // the screen never stays on the three-decimal values once the gesture ends.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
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
                    }
                // Returning true claims the gesture; if ACTION_DOWN returned false, Android would
                // stop delivering the later events and the three-decimal values would remain
                // visible.
                return true;
                }
            };
        result.setOnTouchListener(abc);




        // Length-unit spinner. The section-unit listener swaps its list between the metric adapter
        // and the imperial adapter2, which is why both adapters are final and reachable from the
        // listeners.
        final Spinner spinner = (Spinner) findViewById(R.id.spinnerl);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);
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
        mbmmlb.setGravity(Gravity.CENTER); //text aligns center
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
        // The by-length radio is checked before the group listener is registered, so no callback
        // fires here and the fields keep their initial by-length state.
        RadioButton button = (RadioButton) findViewById(R.id.bay);
        button.setChecked(true);


        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {


                    // By-length mode: shows the rows the weight calculation reads and hides
                    // mTableRow21. It relabels the result captions for weight and shows the kg or
                    // lb unit labels in place of the length labels.
                    case R.id.bay:

                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        magirlik_type_show.setVisibility(View.VISIBLE);

                        calculateby = 1;
                        // Result rows are hidden on every mode change, so a result from the other
                        // mode does not stay on screen under the wrong captions.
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

                    // By-weight mode: hides mTableRow2, mTableRow4 and the weight-unit caption,
                    // shows mTableRow21, and switches the result captions and unit labels to
                    // lengths.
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
                // Every input and result is cleared after either switch. Values typed for one mode
                // are never read under the other mode's meaning, and runsave and runshare report
                // that a calculation is needed until a new one runs.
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

        // Same view as btn; the click chooses the calculation from calculateby at press time, so
        // switching modes never needs the listener to be rebuilt.
        Button btnb = (Button) findViewById(R.id.btnbch);
        btnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calculateby == 1) {

                    bylenght();
                } else {
                    byweight();
                }
            }
        });
        // The result variable is reused only as a lookup target. This area opens the manual
        // density dialog.
        result = (LinearLayout) findViewById(R.id.tbrtrial);
        result.setOnClickListener(densityClickListener);

        // Opens the list of stored metals, whose selection sets the density and is persisted.
        result =(LinearLayout) findViewById(R.id.add_lay_as_spin); //get spinner layout add value button
        result.setOnClickListener(add_lay_as_spinClickListener);

        // Opens Metal_AddActivity with no extras and waits for no result.
        result = (LinearLayout) findViewById(R.id. add_db_button_layer); //get Data add button
        result.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Angle.this,Metal_AddActivity.class);
                startActivity(i);

            }
        });




        // Section-unit spinner. Its listener maps positions 0 to 3 to mm, cm, inch and ft, and it
        // decides between metric and imperial for the other two spinners.
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adaptera = ArrayAdapter.createFromResource(this,
                R.array.metricskenar, R.layout.metal_slay2);

        adaptera.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(adaptera);
        // The saved position is applied before the listener is attached, but the Spinner still
        // reports its selection once after layout; the listener's isSpinnerInitial flag absorbs
        // that call.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);
        AdapterView.OnItemSelectedListener spinnerListener= new AdapterView.OnItemSelectedListener () {
            // Avoids the Spinner recurring call for listener just by opening.
            private boolean isSpinnerInitial= true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is persisted on every call, including the initial one, so the
                // stored value always matches what the spinner shows.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();

                // Positions 0 and 1 are metric and load the metric length list; positions 2 and 3
                // are imperial and load the imperial list. Each position also sets atype, the
                // thickness and leg unit captions and the weight unit labels.
                if (position == 0) {
                    s1_id = "metric";
                    // Replacing the adapter makes the length spinner report a selection again, so
                    // its listener recomputes ltype under the new s1_id.
                    spinner.setAdapter(adapter);
                    atype = 0.1;
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    // Stored as plain text, because this unit is appended to the dimension line of
                    // saved and shared results.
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
                    atype = 1;
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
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
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    magirlik_type_show.setText(R.string.lb);
                    // Results in kilograms are multiplied by this factor so they display in
                    // pounds, matching the lb labels set alongside it.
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
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // The adapter was just replaced, so the saved length-unit position has to be
                // applied again. For example, a stored 2 selects metres on the metric list or
                // yards on the imperial list.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);
                ttype = atype;
                // The first call only applies the settings above, with no toast and no reset of
                // the other spinners.
                if (isSpinnerInitial) // Here checks the initial spinner call and avoids the system to allow again this method after the list loads.
                {
                    isSpinnerInitial = false;
                }
                else {
                    // These are fresh lookups of the same length-unit spinner and of the
                    // weight-unit spinner, which onCreate only holds as locals.
                    Spinner spinnerhm = (Spinner) findViewById(R.id.spinnerl);
                    Spinner spinnerhmkgagirlik = (Spinner) findViewById(R.id.spinneragirlik);

                    if (position == 0) {
                        s1_id = "metric";
                        spinnerhm.setAdapter(adapter);
                        atype = 0.1;

                        mbmmlb.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        // On a user change, the length unit goes back to the first entry and the
                        // weight-unit spinner goes to 0 for metric or 1 for imperial. These
                        // selections come after the restore above, so they are the ones that stay.
                        spinnerhm.setSelection(0);
                        spinnerhmkgagirlik.setSelection(0);
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;

                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        // Confirms the new unit choice; the position itself was already persisted
                        // at the start of the call.
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        uzunlukbirimi_captv = "mm";


                    }


                    if (position == 1) {
                        s1_id = "metric";
                        spinnerhm.setAdapter(adapter);
                        atype = 1;

                        mbmmlb.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spinnerhm.setSelection(0);
                        spinnerhmkgagirlik.setSelection(0);
                        magirlik_type_show.setText(R.string.kg);
                        kgkat = 1;

                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        uzunlukbirimi_captv = "cm";


                    }
                    if (position == 2) {
                        s1_id = "imp";
                        spinnerhm.setAdapter(adapter2);
                        atype = 2.54;

                        mbmmlb.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        spinnerhm.setSelection(0);
                        spinnerhmkgagirlik.setSelection(1);
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;

                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        uzunlukbirimi_captv = "inch";

                    }

                    if (position == 3) {
                        s1_id = "imp";
                        spinnerhm.setAdapter(adapter2);
                        atype = 30.48;

                        mbmmlb.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        spinnerhm.setSelection(0);
                        spinnerhmkgagirlik.setSelection(1);
                        magirlik_type_show.setText(R.string.lb);
                        kgkat = 2.204622;

                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        uzunlukbirimi_captv = "ft";

                    }
                    ttype = atype;
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnera.setOnItemSelectedListener(spinnerListener);
        spinner.setGravity(Gravity.CENTER);
        adapter.setDropDownViewResource(R.layout.metal_slay);
        adapter2.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Length-unit listener. It persists its position under "last_val3", which the section-unit
        // listener reads back after each adapter swap.
        AdapterView.OnItemSelectedListener spinnerListener2= new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial= true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", position);
                editor.apply();

                // Each position gives centimetres per unit: metric 0.1, 1 and 100 for mm, cm and
                // m; imperial 2.54, 30.48 and 91.44 for inch, ft and yd. For example, a 2 m length
                // becomes 2 × 100 = 200 cm in bylenght.
                if (position == 0) {
                    // The branch depends on s1_id, which only the section-unit listener sets to
                    // "metric" or "imp".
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

                // As with the section spinner, the first callback after layout only applies the
                // values, without a toast.
                if (isSpinnerInitial) // Here checks the initial spinner call and avoids the system to allow again this method after the list loads.
                {
                    isSpinnerInitial = false;
                }
                    else
                    {

                    if (position == 0) {
                        if (s1_id== "metric")
                        {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        }
                        else

                        {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }

                    }


                    if (position == 1) {
                        if (s1_id== "metric")
                        {
                            ltype = 1;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        }
                        else

                        {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";
                        }

                    }
                    if (position == 2) {
                        if (s1_id== "metric")
                        {
                            ltype = 100;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        }
                        else

                        {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv = "yd";
                        }

                    }

                    // The metric branches above have already shown it.
                    if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinner.setOnItemSelectedListener(spinnerListener2);

        // The weight-unit spinner is disabled, so only the section-unit listener moves it: to 0
        // for metric and to 1 for imperial.
        Spinner spinnerkgagirlik = (Spinner) findViewById(R.id.spinneragirlik);
        spinnerkgagirlik.setGravity(Gravity.CENTER);
        spinnerkgagirlik.setEnabled(false);
        ArrayAdapter<CharSequence> adapterkgagirlik = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);

        adapterkgagirlik.setDropDownViewResource(R.layout.metal_slay);
        spinnerkgagirlik.setAdapter(adapterkgagirlik);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the last saved position before the listener is attached; the listener then
        // persists every later change under "last_val6".
        id = prefs.getInt("last_val6", 0);
        spinnerkgagirlik.setSelection(id);
        AdapterView.OnItemSelectedListener spinnerListener6= new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial= true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", position);
                editor.apply();

                // Position 0 keeps byweight's metre result as is (factor 1). Position 1 multiplies
                // the entered weight by 1.48816273 and labels the result in ft. For example, a
                // 2.68 m result becomes 2.68 × 1.48816273 ≈ 3.99.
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
                // Both branches set the same values; the flag only marks that the initial layout
                // callback has happened.
                if (isSpinnerInitial) // Here checks the initial spinner call and avoids the system to allow again this method after the list loads.
                {
                    isSpinnerInitial = false;
                }
                else {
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
                    }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnerkgagirlik.setOnItemSelectedListener(spinnerListener6);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the metal last picked from the list, or shows the steel label when nothing was
        // saved.
        String metalname = prefs.getString("selected_metal", null);
        if (metalname == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal",null));
        }


        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no saved density, the default is 7.85 g/cm³, so metaltype is 0.00785. A saved "2.7"
        // gives 2.7 / 1000 = 0.0027.
        String mdensity = prefs.getString("selected_metal_dens", null);
        if (mdensity == null) {
            mozweightshow.setText("7.85");
            metaltype = (0.00785);
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens",null));
            String mdensity2 = prefs.getString("selected_metal_dens", null);
            double meglzn = Double.parseDouble(mdensity2);
            metaltype = (meglzn/1000);

        }

    }

//Loads the banner
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The adaptive size depends on the current width, so it is computed fresh on each load.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.75 gives (int) 392.7 = 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }






    /**
     * Created during construction and attached to the density area in onCreate.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /**
     * Sets the density for this session only: metaltype and its label change, but nothing is
     * written to preferences. The next launch shows the saved metal's density again.
     */
    public void showDensityDialog() {

      final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView dialogTitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);
        Button dialog_positive = (Button) window.findViewById(R.id.dialog_positive);
        dialog_positive.setText(R.string.btn_ok);
        dialog_positive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed first; the EditText object is still readable afterwards,
                // so its text can be parsed.
                dialog.dismiss();
                String g = editDensity.getText().toString();
                // An empty entry leaves the current density unchanged. A non-numeric entry shows
                // the error toast and also leaves it unchanged.
                if (g.length() > 0) {
                    try {
                        String glz = editDensity.getText().toString();
                        double glzn = Double.parseDouble(glz);
                        // Same scaling as at startup: an entry of 8.96 gives metaltype 0.00896.
                        metaltype = (glzn/1000);
                        mozweightshow.setText(g);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Angle.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }



                }
            }
        });
        Button dialog_negative = (Button) window.findViewById(R.id.dialog_negative);
        dialog_negative.setText(R.string.btn_cancel);
        dialog_negative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Lists the stored metals and applies the tapped one. Unlike the manual density dialog, a
     * choice here is persisted, so onCreate restores it on the next launch.
     */
    public void showMetalDbDialog() {
        final Dialog dialog = new Dialog(this, R.style.translucentDialog);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background with a light 0.2 dim, so the list layout supplies its own
        // visual frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);

        ArrayList<String> text1 = new ArrayList<String>();
        ArrayList<String> text2 = new ArrayList<String>();
        ArrayList<String> text3 = new ArrayList<String>();

        ListView listV = (ListView) window.findViewById(R.id.List);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Reads at most the first 50 rows. The click handler treats fname as the metal name and
        // lname as its density in g/cm³, stored as text.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        text1.clear();
        text2.clear();
        text3.clear();
        // moveToFirst returns false on an empty table, so the lists stay empty and the dialog
        // shows no rows.
        if (cursor.moveToFirst()) {
            do {
                text1.add(cursor.getString(cursor.getColumnIndex("id")));
                text2.add(cursor.getString(cursor.getColumnIndex("fname")));
                text3.add(cursor.getString(cursor.getColumnIndex("lname")));

            } while (cursor.moveToNext());
        }
         // The three parallel lists share indices, so a tapped position picks the matching id,
         // name and density; the cursor is closed once its values are copied.
         listV.setAdapter(new MetalAdapter2(Angle.this, text1, text2, text3));
        cursor.close();


        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                mmetalshow.setText(text2.get(position));

                String mdens = text3.get(position);
                // The tapped density is parsed and divided by 1000 to give kg per cm³, the same as
                // the startup restore.
                double metls = Double.parseDouble(mdens);
                metaltype = (metls/1000);
                mozweightshow.setText(String.valueOf(text3.get(position)));

                // xcheck is 1 only for the row whose id is "1" and 2 for every other row; the
                // value is persisted under "val_xcheck".
                if (text1.get(position).equals("1") )
                {
                    xcheck = 1;
                }
                else
                {
                    xcheck = 2;
                }



                // Stores the name, the density text and xcheck together, so the restore in
                // onCreate finds a consistent name and density.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", text2.get(position));
                editor.putString("selected_metal_dens", text3.get(position));
                editor.putInt("val_xcheck",xcheck);
                editor.apply();
                dialog.dismiss();

            }
        });
        dialog.show();
    }



    int xcheck = 0;

    /**
     * Texts of the last calculation, reused by runsave and runshare. valid_date holds the
     * timestamp, valid_inputs the dimension line, valid_detay and valid_detay2 the weight lines,
     * and valid_sonuc the cost or total length.
     */
    String valid_name = null;
    String valid_date = null;
    String valid_inputs = null;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;
    String valid_user_id = "";
    /**
     * Set only to "metric" or "imp" by the section-unit listener and read by the length-unit
     * listener to pick its factors.
     */
    String s1_id;
    /**
     * Unit texts appended to the saved and shared lines: section unit, length unit and weight
     * unit, in that order.
     */
    String uzunlukbirimi_captv;
    String uzunlukbirimi_lenghttv;
    String agirlikbirimi_tv;




    /**
     * Computes the weight of one angle piece as (A × t + (B − t) × t) × length × density, with
     * each size converted to centimetres, then adds the total and cost when a count or price is
     * entered. Non-numeric input ends in the error toast through the outer catch.
     */
    public void bylenght() {

        try {


            // Fields are checked in order A, B, thickness, length. Only the first empty one is
            // flagged, and the soft keyboard is toggled so it can be filled in.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                muresulttotalweight.setVisibility(View.VISIBLE);
                Double ls = Double.parseDouble(mualine.getText().toString());
                Double ll = Double.parseDouble(mubline.getText().toString());
                Double lt = Double.parseDouble(mutline.getText().toString());
                Double l2 = Double.parseDouble(mulline.getText().toString());


                // Volume of leg A: A × t × length in cm³, times the density, times kgkat. For
                // 50×50×5 mm with 1000 mm length and steel: 50 × 5 × 1000 × 0.1 × 0.1 × 0.1 ×
                // 0.00785 = 1.9625 kg.
                double v3 = (ls * lt * l2) * atype * atype * ltype * metaltype * kgkat;
                // Volume of the rest of leg B, (B − t) × t × length, so the corner square is not
                // counted twice. For the same piece: (5 − 0.5) × 5 × 0.1 × 1000 × 0.1 × 0.00785 =
                // 1.76625 kg, for a total of 3.72875.
                double v4 = (((ll * atype) - (atype * lt)) * lt) * atype * l2 * ltype * metaltype * kgkat;

                // Four cases, chosen by which of piece count and price are filled: neither, count
                // only, price only, or both. Each case sets the visible result rows and the
                // valid_* texts to match.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double tm = v3 + v4;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // Shows 3.73 for the example piece, and 3.729 in the three-decimal view.
                    // "0.00" keeps the leading zero, while "#.00" used in other cases prints 0.5
                    // as .50.
                    muresult.setText(new DecimalFormat("0.00").format(tm));
                    muresult2.setText(new DecimalFormat("0.000").format(tm));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    // This dimension line is shared by every case; an example is "Dimensions :
                    // 50x50x5mm - Length : 1000mm" when the resource strings read that way.
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(tm) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double tm = v3 + v4;
                    // A count of 4 gives 3.72875 × 4 = 14.915, shown as 14.92.
                    double tmnctotal = tm * Double.parseDouble(madet.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(tm));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(tmnctotal));
                    muresult2.setText(new DecimalFormat("0.000").format(tm));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(tmnctotal));

                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(tm) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(tmnctotal) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else



                {
                    // Reached whenever a price is entered. The flags record which of count and
                    // price are empty, to split price-only from count-and-price.
                    boolean zero_check1 = true;
                    boolean zero_check2 = true;
                    if (madet.getText().toString().trim().length() > 0) {
                        zero_check1 = false;
                    }
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        zero_check2 = false;
                    }
                    // Price given without a piece count: cost of a single piece
                    if ((zero_check1 && !zero_check2)) {
                        double tm = v3 + v4;
                        // With no count, the cost is price × piece weight: a price of 2 gives 2 ×
                        // 3.72875 ≈ 7.46.
                        double tmnccost = Double.parseDouble(medtkgfiyat.getText().toString()) * tm;
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);
                        muresult.setText(new DecimalFormat("0.00").format(tm));
                        muresult2.setText(new DecimalFormat("0.000").format(tm));

                        mtotalprice.setText(new DecimalFormat("###,###.##").format(tmnccost));

                        valid_name = getString(R.string.angle);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(tm) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(tmnccost);
                    }
                    else {


                        double tm = v3 + v4;
                        double tmnctotal = tm * Double.parseDouble(madet.getText().toString());
                        // With both count and price, the cost applies to the total weight: 14.915
                        // × 2 = 29.83, formatted with grouping separators such as 1,234.5.
                        double tmnccost = tmnctotal * Double.parseDouble(medtkgfiyat.getText().toString());

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);
                        muresult.setText(new DecimalFormat("#.00").format(tm));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(tmnctotal));
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(tmnccost));
                        muresult2.setText(new DecimalFormat("0.000").format(tm));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(tmnctotal));

                        valid_name = getString(R.string.angle);
                        valid_date = formatted;
                        valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(tm) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(tmnctotal) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(tmnccost);
                    }
                }
                // getCurrentFocus may return null, and the catch absorbs the resulting exception,
                // so hiding the keyboard never stops a finished calculation.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Inverts the section formula: area = A × t + (B − t) × t in cm², and length = weight / (area
     * × density) / 100, giving metres before the kgkatagirlik scaling. Non-numeric input ends in
     * the error toast.
     */
    public void byweight() {

        try {

            // Only A and the weight are checked for emptiness. An empty B or thickness fails in
            // parseDouble and ends in the error toast instead of a field error.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                Double ac = Double.parseDouble(mualine.getText().toString());
                Double cc = Double.parseDouble(mubline.getText().toString());
                Double weightset = Double.parseDouble(magirlik.getText().toString());
                Double kc = Double.parseDouble(mutline.getText().toString());



                // v1 is leg A's strip, A × t in cm². For 50×50×5 mm: 5 × 0.5 = 2.5.
                double v1 = ac * atype * kc * atype;
                // v2 is the remaining (B − t) × t strip: (5 − 0.5) × 0.5 = 2.25, so the area v3 =
                // 4.75 cm².
                double v2 = ((cc * atype - kc * atype) * kc * atype);
                double v3 = (v1 + v2);
                // A weight of 10 kg of steel gives 10 / (4.75 × 0.00785) / 100 = 10 / 0.0372875 /
                // 100 ≈ 2.68. Dividing by 100 turns centimetres into metres.
                double v4 = ((weightset*kgkatagirlik) / ((v3 * metaltype)) / 100);

                // Without a piece count, only the per-piece length is shown and the total row is
                // hidden.
                if (madet.getText().toString().trim().length() <= 0) {

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(v4));

                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv  + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The unit appended is whatever the weight-unit listener last put in the
                    // length caption: metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(v4) + mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {


                    // The total length is the per-piece length times the count: 2.68 × 3 ≈ 8.05
                    // when 2.6819 is used unrounded.
                    double v5 = v4 * Double.parseDouble(madet.getText().toString());

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(v4));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(v5));

                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(v4) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(v5) + mtextresultle1.getText().toString();
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }

        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Saves only when a result is displayed. The valid_* texts come from the last calculation, and
     * mode switches clear muresult, so stale texts are not stored after a switch.
     */
    public void runsave(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance
                    (DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar day = Calendar.getInstance();
            Date today = day.getTime();
            // The timestamp is refreshed at save time, in place of the screen-creation time the
            // calculation stored.
            valid_date = dateFormat.format(today);

            // The six stored texts go in order: name, date, inputs, two detail lines, result.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();

        }
    }

    //Share

    public void runshare(View view) {
        // Same guard as runsave. The shared date is the one the calculation stored, which is the
        // screen-creation time unless a save has already refreshed it.
        if (muresult.getText().toString().trim().length() > 0) {
            String newline = System.getProperty("line.separator");

            String name = valid_name + " - " + valid_date;





            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The message puts blank lines between the title and date, the inputs, both detail
            // lines and the result, then appends fixed promotional text; empty detail strings
            // still leave their blank lines.
            intent.putExtra(Intent.EXTRA_TEXT, newline + newline + name + newline + newline + valid_inputs + newline + newline + valid_detay + newline + newline + valid_detay2 + newline + newline + valid_sonuc + newline + newline + "\nMore than 100+ type of Industrial Calculators  \n" +
                    "*Now Download App from here* \n  \ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // The chooser lets the user pick any app that accepts plain text; if none can, the
                // catch below shows a toast instead of crashing.
                startActivity(Intent.createChooser(intent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!", Toast.LENGTH_SHORT).show();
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
        // Closes the helper and frees the ad view before the superclass tears down the activity.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen and returns to the previous one on the back stack.
        finish();
    }
}
