/*
 * Works out the weight of a U-shaped channel from its sizes and length, or the length that a given
 * weight makes. It works either from entered sizes and a density, or from a per-metre weight
 * picked from one of three size tables. Spinner listeners fill shared unit factors (atype, ltype,
 * kgkat, kgkatagirlik), the density or kg/m figure (metaltype) and two mode flags (standardby,
 * calculateby). The calculate button sends each press to one of four compute methods based on
 * those flags. Each compute method writes the result views and the valid_* strings, which runsave
 * stores and runshare sends. Unit choices and the picked metal live in one preferences file and
 * come back in onCreate.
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

public class Channel_ru extends AppCompatActivity {

    /**
     * Inputs: a, b, t and s section sizes, the length, a weight, a piece count (madet) that
     * multiplies the single-piece result, and a price per weight unit (medtkgfiyat) that
     * multiplies the weight into a cost. The compute methods read these as text and parse them
     * with Double.parseDouble, so a non-numeric entry ends in the error toast.
     */
    public EditText mualine, mubline, mutline, musline, mulline, magirlik, medtkgfiyat, madet;
    /**
     * muresult and muresulttotalweight show results to two decimals, and muresult2 and
     * muresulttotalweight2 show the same values to more decimals while the result area is held
     * down. mozweightshow shows the density in g/cm³ or the table's kg/m figure. mgrcm_lbft_tv
     * labels which of the two it is.
     */
    public TextView meskalinligi, mbmmlb, metkalinligi, muresult, muzunluk, mtotalprice, mmetalshow, mozweightshow, mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, mtvkglvfiyat, tvresult1text1, tvresult2text1, mgrcm_lbft_tv, muresult2, muresulttotalweight, muresulttotalweight2;
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    public View muzunlukview;
    public TableRow mTableRow1, mTableRow2, mTableRow3, mTableRow4, mTableRow21, mTableRow2l, mTableRow112, mTableRow12, mTableRow13, mTableRowtur;
    public SharedPreferences prefs;
    private RadioGroup choice;
    private Button btn;
    private com.google.android.gms.ads.AdView adView;
    private FrameLayout adContainerView;
    /**
     * State that the spinner listeners write and the compute methods read. atype turns section
     * sizes into cm (mm 0.1, cm 1, inch 2.54, ft 30.48). ltype turns the length into cm. kgkat is
     * 1 for kg or 2.204622 for lb. kgkatagirlik scales a weight-to-length result for lb and ft.
     * metaltype is kg per cm³ when sizes are entered, and kg per cm of length when a table size is
     * picked.
     */
    double ltype, kgkatagirlik, kgkat, metaltype_stndrd, atype, l2type, metaltype;
    /**
     * s1_id is "metric" or "imp"; the unit spinner sets it and the length spinner reads it. tur_tv
     * holds the text of the picked table entry. The other three are unit labels that go into the
     * saved and shared result text.
     */
    String s1_id, tur_tv, uzunlukbirimi_lenghttv, uzunlukbirimi_captv, agirlikbirimi_tv;

    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showMetalDbDialog();
        }
    };
    /**
     * 1 computes weight from length, 2 computes length from weight; the radio group sets it.
     */
    int calculateby = 1;
    /**
     * Built once, when the activity is constructed. formatted is that moment as a short date and
     * time in the device locale. Each compute method copies it into valid_date, and runsave later
     * replaces valid_date with the current time.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    /**
     * Receives each saved calculation in runsave. It is built in a field initializer, so it gets
     * the activity as its context before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    /**
     * id and ids hold spinner positions read back from preferences, so they only matter during the
     * restore calls.
     */
    int id = 0;
    int ids = 0;
    /**
     * Name of the single preferences file. It holds last_val (section unit), last_val3 (length
     * unit), last_val6 (weight/length output unit), selected_metal, selected_metal_dens and
     * val_xcheck.
     */
    public String prefName = "spinner_value";
    /**
     * 1 means the sizes are entered and a density is used; 2, 3 and 4 mean a size from one of the
     * three tables on spinner_ozel_tur. spinner_standard and the metal list set it.
     */
    int standardby = 1;
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /**
     * Opens the database the metal list dialog reads from. It is created in onCreate and closed in
     * onDestroy.
     */
    private DbHelper mHelper;
    /**
     * The last result as text. Every branch of every compute method fills these, and runsave and
     * runshare read them. They stay null until the first calculation, but both readers first
     * require muresult to be non-empty.
     */
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_inputs = null, valid_date = null, valid_name = null, valid_sonuc = null, valid_user_id = "";


    /**
     * Sets up the view references and listeners, then restores the saved metal and density. The
     * spinners report their first selection only after layout, so the listener bodies run after
     * this method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);

        setTitle("Channel Type Metal");

        adContainerView = findViewById(R.id.ad_view_container);

        // The banner view is made in code and added to the container first; loadBanner then gives
        // it a width-based size and starts the request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        mHelper = new DbHelper(this);

        LinearLayout Datallt = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While a finger is down on the result area, the two-decimal views are swapped for their
        // higher-precision twins, and the swap is reversed on release, cancel or an outside touch.
        // For example, 9.577 kg shows as 9.58 until pressed.
        Datallt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        muresult.startAnimation(fadeOutAnim);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadeInAnim);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(fadeOutAnim);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadeInAnim);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setPressed(false);
                        muresult2.startAnimation(fadeOutAnim);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadeInAnim);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(fadeOutAnim);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadeInAnim);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                }
                // Consuming the event matters here. If ACTION_DOWN returned false, the later UP or
                // CANCEL might not reach this listener, and the precise views would stay on
                // screen.
                return true;
            }
        });

        Spinner spinner_standard = (Spinner) findViewById(R.id.spinner_standard);
        ArrayAdapter adapter_standard = ArrayAdapter.createFromResource(this,
                R.array.uprofile_standard_steel_ru, R.layout.metal_slay);

        // spinnerl has no adapter at first. The unit spinner's listener gives it the metric list
        // (mm, cm, m) or the imperial list (inch, ft, yd), depending on the chosen section unit.
        final Spinner spinnerl = (Spinner) findViewById(R.id.spinnerl);
        ArrayAdapter adapter_ml = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter adapter_rl = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);

        // UPN - UPE Types Spinner

        final Spinner spinner_ozel_tur = (Spinner) findViewById(R.id.spinner_ozel_tur);
        // One adapter for each size table. Positions 1 to 3 of spinner_standard put one of them on
        // spinner_ozel_tur, and that spinner's listener maps each position to a kg/m figure.
        final ArrayAdapter adapter_ghost_u_h = ArrayAdapter.createFromResource(this,
                R.array.ghost_8240_89, R.layout.metal_slay2);
        final ArrayAdapter adapter_ghost_upn = ArrayAdapter.createFromResource(this,
                R.array.upn_types, R.layout.metal_slay2);
        final ArrayAdapter adapter_ghost_upe = ArrayAdapter.createFromResource(this,
                R.array.upe_types, R.layout.metal_slay2);

        RadioButton imgBtaybim = (RadioButton) findViewById(R.id.bay);
        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);
        final ImageView iv = (ImageView) findViewById(R.id.imageView1);

        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        musline = (EditText) findViewById(R.id.s_l_line);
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
        mTableRow1 = (TableRow) findViewById(R.id.tableRow1);
        mTableRow112 = (TableRow) findViewById(R.id.tableRow112);
        mTableRow12 = (TableRow) findViewById(R.id.tableRow12);
        mTableRow13 = (TableRow) findViewById(R.id.tableRow13);
        mTableRowtur = (TableRow) findViewById(R.id.tableRowtur);
        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);
        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);//kalinlik
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);//kalinlik
        meskalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = (LinearLayout) findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);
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

        mgrcm_lbft_tv = (TextView) findViewById(R.id.grcm_lbft_tv);
        mmetalshow = (TextView) findViewById(R.id.metalshow);

        // The app starts in weight-from-length mode, which matches the initial calculateby of 1.
        imgBtaybim.setChecked(true);

        // Switches between the two directions. It shows the rows that mode needs, sets calculateby
        // and sets the result captions and unit labels.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);//a
                        muzunlukview.setVisibility(View.VISIBLE);//a
                        mTableRow21.setVisibility(View.GONE);//a
                        mTableRow3.setVisibility(View.VISIBLE);//a
                        mTableRow4.setVisibility(View.VISIBLE);//a
                        muresulttotalweight.setVisibility(View.VISIBLE);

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
                        mTableRow2.setVisibility(View.GONE);//a yan
                        muzunlukview.setVisibility(View.GONE);//a yan
                        mTableRow21.setVisibility(View.VISIBLE);//a yan
                        mTableRow3.setVisibility(View.VISIBLE);//a-yan
                        mTableRow4.setVisibility(View.GONE);//a yan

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
                // Every input and result is cleared on a mode change. Without this, a value typed
                // for one direction would be read by the other direction's formula, and a stale
                // result would stay visible.
                mualine.setText("");
                mubline.setText("");
                mulline.setText("");
                mutline.setText("");
                musline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");

            }
        });

        // Same view as btn; both come from the same id.
        final Button button9 = (Button) findViewById(R.id.btnbch);
        button9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The two flags together pick the formula. For example, standardby 3 with
                // calculateby 2 runs ozeltur_byweight: a table size, turning a weight into a
                // length.
                if (standardby == 1 && calculateby == 1) {
                    bylenght();
                } else if (standardby == 1 && calculateby == 2) {
                    byweight();
                } else if (standardby != 1 && calculateby == 1) {
                    ozeltur_bylenght();
                } else if (standardby != 1 && calculateby == 2) {
                    ozeltur_byweight();
                }
            }
        });

        // Tapping the density row opens the density dialog, and tapping the metal row opens the
        // metal list. The third row starts Metal_AddActivity.
        LinearLayout densityLayout = (LinearLayout) findViewById(R.id.tbrtrial);
        densityLayout.setOnClickListener(densityClickListener);
        LinearLayout add_db_button = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        add_db_button.setOnClickListener(add_lay_as_spinClickListener);
        LinearLayout add_db_button_layer = (LinearLayout) findViewById(R.id.add_db_button_layer);
        add_db_button_layer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(Channel_ru.this, Metal_AddActivity.class);
                startActivity(i1);


            }

        });


        // UPN UPE listener

        spinner_standard.setGravity(Gravity.CENTER);
        spinner_standard.setAdapter(adapter_standard);
        spinner_standard.setSelection(0);
        adapter_standard.setDropDownViewResource(R.layout.metal_slay);
        OnItemSelectedListener onItemSelectedListener;
        // Picks between entered sizes (position 0) and the three size tables (positions 1 to 3).
        // Each time, it also hides the result lines and clears every field.
        spinner_standard.setOnItemSelectedListener(onItemSelectedListener = new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Entered sizes use a density. This resets it to 7.85 g/cm³, stored as 0.00785
                // kg/cm³, and brings back the size rows.
                if (position == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);//1
                    mTableRow112.setVisibility(View.VISIBLE);//2
                    mTableRow12.setVisibility(View.VISIBLE);//1
                    mTableRow13.setVisibility(View.VISIBLE);//2
                    mTableRowtur.setVisibility(View.GONE);//a-yan
                    iv.setImageResource(R.drawable.uprofil);
                    mgrcm_lbft_tv.setText("gr/cm\u00B3");//2
                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;
                }

                // Table mode hides the size rows and shows only the type row. metaltype is not set
                // here; spinner_ozel_tur's listener sets it once that spinner reports a selection
                // on its new adapter.
                if (position == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);//a-yan
                    mTableRow1.setVisibility(View.GONE);//1
                    mTableRow112.setVisibility(View.GONE);//2
                    mTableRow12.setVisibility(View.GONE);//1
                    mTableRow13.setVisibility(View.GONE);//2

                    spinner_ozel_tur.setAdapter(adapter_ghost_u_h);
                    // Checking the by-length button puts the radio group back in
                    // weight-from-length mode. If it was in the other mode, this also runs the
                    // radio listener, which clears the fields.
                    imgBtaybim.setChecked(true);
                    iv.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");//2

                }

                if (position == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);//a-yan
                    mTableRow1.setVisibility(View.GONE);//1
                    mTableRow112.setVisibility(View.GONE);//2
                    mTableRow12.setVisibility(View.GONE);//1
                    mTableRow13.setVisibility(View.GONE);//2

                    spinner_ozel_tur.setAdapter(adapter_ghost_upn);
                    imgBtaybim.setChecked(true);
                    iv.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");//2

                }
                if (position == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);//a-yan
                    mTableRow1.setVisibility(View.GONE);//1
                    mTableRow112.setVisibility(View.GONE);//2
                    mTableRow12.setVisibility(View.GONE);//1
                    mTableRow13.setVisibility(View.GONE);//2

                    spinner_ozel_tur.setAdapter(adapter_ghost_upe);
                    imgBtaybim.setChecked(true);
                    iv.setImageResource(R.drawable.uprofil_upe);
                    mgrcm_lbft_tv.setText("kg/m");//2

                }

                // Old results and inputs were worked out with another basis (density versus kg/m),
                // so they are cleared instead of being left next to the new selection.
                mresultline1.setVisibility(View.GONE);
                mresultline2.setVisibility(View.GONE);
                mresultline3.setVisibility(View.GONE);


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

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        final Spinner spinner = (Spinner) findViewById(R.id.spinnera);
        spinner.setGravity(Gravity.CENTER);
        // Section-size unit spinner. Its saved position comes back from last_val and defaults to 0
        // (mm).
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adapter.setDropDownViewResource(R.layout.metal_slay);
        spinner.setAdapter(adapter);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinner.setSelection(id);

        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The new position is saved at once. apply writes in the background, so nothing
                // waits on disk here.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();


                // This block runs on every callback, the first one included. It sets the size
                // factor, the length-unit list and the weight unit. Example: with inch, a 4 inch
                // side becomes 4 × 2.54 = 10.16 cm, and kgkat of 2.204622 turns 9.577 kg into
                // about 21.11 lb.
                if (position == 0) {
                    s1_id = "metric";
                    spinnerl.setAdapter(adapter_ml);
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




                }
                if (position == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(adapter_ml);
                    atype = 1;//santim
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (position == 2) {
                    s1_id = "imp";
                    spinnerl.setAdapter(adapter_rl);
                    atype = 2.54;//inc
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (position == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(adapter_rl);
                    atype = 30.48;//ft
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                {
                    // Swapping the length adapter resets its position, so the saved length unit
                    // from last_val3 is selected again right away. spinnerm is the same view as
                    // spinnerl.
                    final Spinner spinnerm = (Spinner) findViewById(R.id.spinnerl);
                    ids = prefs.getInt("last_val3", 0);
                    spinnerm.setSelection(ids);

                }
                // The first callback comes when the spinner is first laid out with the restored
                // position. Skipping it there keeps the restored length and output units from
                // being reset, and shows no toast at start-up.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                }
                else {

                    // On a real change, the length unit goes back to its first entry. The
                    // output-unit spinner moves to 0 (kg and m) for metric or 1 (lb and ft) for
                    // imperial, so weight-to-length results use the same unit system as the sizes.
                    final Spinner spinnerg = (Spinner) findViewById(R.id.spinneragirlik);

                    if (position == 0) {
                        s1_id = "metric";
                        spinnerl.setAdapter(adapter_ml);
                        atype = 0.1;//mm
                        mbmmlb.setText(R.string.mm);
                        meskalinligi.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        spinnerl.setSelection(0);
                        spinnerg.setSelection(0);
                        uzunlukbirimi_captv = "mm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    }
                    if (position == 1) {
                        s1_id = "metric";
                        spinnerl.setAdapter(adapter_ml);
                        atype = 1;//santim
                        mbmmlb.setText(R.string.cm);
                        meskalinligi.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spinnerl.setSelection(0);
                        spinnerg.setSelection(0);
                        uzunlukbirimi_captv = "cm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    }
                    if (position == 2) {
                        s1_id = "imp";
                        spinnerl.setAdapter(adapter_rl);
                        atype = 2.54;//inc
                        mbmmlb.setText(R.string.inc);
                        meskalinligi.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        spinnerl.setSelection(0);
                        spinnerg.setSelection(1);
                        uzunlukbirimi_captv = "inch";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                    if (position == 3) {
                        s1_id = "imp";
                        spinnerl.setAdapter(adapter_rl);
                        atype = 30.48;//ft
                        mbmmlb.setText(R.string.ft);
                        meskalinligi.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        spinnerl.setSelection(0);
                        spinnerg.setSelection(1);
                        uzunlukbirimi_captv = "ft";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        // Length-unit spinner. Its meaning depends on s1_id, so the unit spinner's listener must
        // run first; it does, because that listener is what gives this spinner its adapter.
        final Spinner spinner2 = (Spinner) findViewById(R.id.spinnerl);
        spinner2.setGravity(Gravity.CENTER);
        adapter_ml.setDropDownViewResource(R.layout.metal_slay);
        adapter_rl.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Saved under last_val3 so the unit spinner's listener can restore it after it
                // swaps adapters.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit(); //This is where we are editing and then adding into file
                editor.putInt("last_val3", position);
                editor.apply();

                // ltype is the length's factor to cm. Example: metric position 2 is metres, so 1.5
                // m becomes 150 cm; imperial position 2 is yards, so 1 yd becomes 91.44 cm.
                if (position == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1;//mm
                        uzunlukbirimi_lenghttv = getString(R.string.mm);

                    } else {
                        ltype = 2.54;//inc
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;//cm
                        uzunlukbirimi_lenghttv = getString(R.string.cm);

                    } else {
                        ltype = 30.48;//ft
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;//m
                        uzunlukbirimi_lenghttv = getString(R.string.metre);

                    } else {
                        ltype = 91.44;//y
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }


                // The first callback only sets the values. Later callbacks set the same values
                // again and confirm with a toast.
                if (isSpinnerInitial)
                {
                    isSpinnerInitial = false;
                }
                else {
                    if (position == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;//mm
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;//inc
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }
                    if (position == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;//cm
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48;//ft
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }
                    if (position == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;//m
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.44;//y
                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinner_ozel_tur.setGravity(Gravity.CENTER);
        adapter_ghost_u_h.setDropDownViewResource(R.layout.metal_slay);
        adapter_ghost_upn.setDropDownViewResource(R.layout.metal_slay);
        adapter_ghost_upe.setDropDownViewResource(R.layout.metal_slay);

        // In table mode metaltype is the entry's kg per metre divided by 100, which is kg per cm,
        // while mozweightshow shows the kg/m figure. Example: in standardby 3, position 4 is 10.6
        // kg/m, stored as 0.106. A position with no branch keeps the previous metaltype and shown
        // figure.
        spinner_ozel_tur.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                if (standardby == 2) {
                    if (position == 0) {
                        metaltype = 0.0484;
                        mozweightshow.setText("4.84");
                    }
                    if (position == 1) {
                        metaltype = 0.0590;
                        mozweightshow.setText("5.9");
                    }
                    if (position == 2) {
                        metaltype = 0.0705;
                        mozweightshow.setText("7.05");
                    }
                    if (position == 3) {
                        metaltype = 0.0859;
                        mozweightshow.setText("8.59");
                    }
                    if (position == 4) {
                        metaltype = 0.1040;
                        mozweightshow.setText("10.4");
                    }
                    if (position == 5) {
                        metaltype = 0.1230;
                        mozweightshow.setText("12.3");
                    }
                    if (position == 6) {
                        metaltype = 0.1420;
                        mozweightshow.setText("14.2");
                    }
                    if (position == 7) {
                        metaltype = 0.1530;
                        mozweightshow.setText("15.3");
                    }
                    if (position == 8) {
                        metaltype = 0.1630;
                        mozweightshow.setText("16.3");
                    }
                    if (position == 9) {
                        metaltype = 0.1740;
                        mozweightshow.setText("17.4");
                    }
                    if (position == 10) {
                        metaltype = 0.1840;
                        mozweightshow.setText("18.4");
                    }
                    if (position == 11) {
                        metaltype = 0.2100;
                        mozweightshow.setText("21");
                    }
                    if (position == 12) {
                        metaltype = 0.2400;
                        mozweightshow.setText("24");
                    }
                    if (position == 13) {
                        metaltype = 0.2770;
                        mozweightshow.setText("27.7");
                    }
                    if (position == 14) {
                        metaltype = 0.3180;
                        mozweightshow.setText("31.8");
                    }
                    if (position == 15) {
                        metaltype = 0.3650;
                        mozweightshow.setText("36.5");
                    }
                    if (position == 16) {
                        metaltype = 0.4190;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 17) {
                        metaltype = 0.4830;
                        mozweightshow.setText("48.3");
                    }
                }

                if (standardby == 3) {
                    if (position == 0) {
                        metaltype = 0.0287;
                        mozweightshow.setText("2.87");
                    }
                    if (position == 1) {
                        metaltype = 0.0386;
                        mozweightshow.setText("3.86");
                    }
                    if (position == 2) {
                        metaltype = 0.0709;
                        mozweightshow.setText("7.09");
                    }
                    if (position == 3) {
                        metaltype = 0.0864;
                        mozweightshow.setText("8.64");
                    }
                    if (position == 4) {
                        metaltype = 0.1060;
                        mozweightshow.setText("10.6");
                    }
                    if (position == 5) {
                        metaltype = 0.1340;
                        mozweightshow.setText("13.4");
                    }
                    if (position == 6) {
                        metaltype = 0.1600;
                        mozweightshow.setText("16");
                    }
                    if (position == 7) {
                        metaltype = 0.1880;
                        mozweightshow.setText("18.8");
                    }
                    if (position == 8) {
                        metaltype = 0.2200;
                        mozweightshow.setText("22");
                    }
                    if (position == 9) {
                        metaltype = 0.2530;
                        mozweightshow.setText("25.3");
                    }
                    if (position == 10) {
                        metaltype = 0.2940;
                        mozweightshow.setText("29.4");
                    }
                    if (position == 11) {
                        metaltype = 0.3320;
                        mozweightshow.setText("33.2");
                    }
                    if (position == 12) {
                        metaltype = 0.3790;
                        mozweightshow.setText("37.9");
                    }
                    if (position == 13) {
                        metaltype = 0.4190;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 14) {
                        metaltype = 0.4620;
                        mozweightshow.setText("46.2");
                    }
                    if (position == 15) {
                        metaltype = 0.5950;
                        mozweightshow.setText("59.5");
                    }
                    if (position == 16) {
                        metaltype = 0.6060;
                        mozweightshow.setText("60.6");
                    }
                    if (position == 17) {
                        metaltype = 0.6310;
                        mozweightshow.setText("63.1");
                    }
                    if (position == 18) {
                        metaltype = 0.7180;
                        mozweightshow.setText("71.8");
                    }
                }
                else if (standardby == 4) {

                    // UPE
                    if (position == 0) {
                        metaltype = 0.0790;
                        mozweightshow.setText("7.9");
                    }
                    if (position == 1) {
                        metaltype = 0.0980;
                        mozweightshow.setText("9.8");
                    }
                    if (position == 2) {
                        metaltype = 0.1210;
                        mozweightshow.setText("12.1");
                    }
                    if (position == 3) {
                        metaltype = 0.1450;
                        mozweightshow.setText("14.5");
                    }
                    if (position == 4) {
                        metaltype = 0.1700;
                        mozweightshow.setText("17");
                    }
                    if (position == 5) {
                        metaltype = 0.1970;
                        mozweightshow.setText("19.7");
                    }
                    if (position == 6) {
                        metaltype = 0.2280;
                        mozweightshow.setText("22.8");
                    }
                    if (position == 7) {
                        metaltype = 0.2660;
                        mozweightshow.setText("26.6");
                    }
                    if (position == 8) {
                        metaltype = 0.3020;
                        mozweightshow.setText("30.2");
                    }
                    if (position == 9) {
                        metaltype = 0.3520;
                        mozweightshow.setText("35.2");
                    }
                    if (position == 10) {
                        metaltype = 0.4440;
                        mozweightshow.setText("44.4");
                    }
                    if (position == 11) {
                        metaltype = 0.5320;
                        mozweightshow.setText("53.2");
                    }
                    if (position == 12) {
                        metaltype = 0.6120;
                        mozweightshow.setText("61.2");
                    }
                    if (position == 13) {
                        metaltype = 0.7220;
                        mozweightshow.setText("72.2");
                    }
                }
                // This callback only comes with a selected item, and the table compute methods use
                // its text as the input description.
                tur_tv = spinner_ozel_tur.getSelectedItem().toString();




            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Output-unit spinner for weight-to-length results. It is disabled, so only the unit
        // spinner's listener moves it. Its saved position comes back from last_val6.
        final Spinner spinner3 = (Spinner) findViewById(R.id.spinneragirlik);
        spinner3.setGravity(Gravity.CENTER);
        spinner3.setEnabled(false);
        final ArrayAdapter adapter2 = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);
        adapter2.setDropDownViewResource(R.layout.metal_slay);
        spinner3.setAdapter(adapter2);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        spinner3.setSelection(id);

        spinner3.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit(); //This is where we are editing and then adding into file
                editor.putInt("last_val6", position);
                editor.apply();

                // Position 0 keeps the kg and m labels. Position 1 switches them to lb and ft, and
                // byweight then scales the entered weight by 1.48816273. This listener and
                // spinnerl both write uzunlukbirimi_lenghttv, so whichever callback runs last sets
                // that field; the by-weight results take their unit from mtextresultle1 instead.
                if (position == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    uzunlukbirimi_lenghttv = getString(R.string.metre);
                }
                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    uzunlukbirimi_lenghttv = "ft";
                }

                if(isSpinnerInitial)
                {
                    isSpinnerInitial = false;
                }
                else
                {

                    if (position == 0) {
                        kgkatagirlik = 1;//metre
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    }
                    if (position == 1) {
                        kgkatagirlik = 1.48816273;//ft
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }}
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        // Shows the metal picked last time from the list, or the default steel name when none has
        // been saved.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String intentmetalname = prefs.getString("selected_metal", null);
        if (intentmetalname == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        // The saved density is in g/cm³ and becomes kg/cm³ here; for example, "2.7" becomes
        // 0.0027. The val_xcheck flag is read only when a density was saved. Its default of 1
        // shows the standard spinner, and 2 hides it.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String dens = prefs.getString("selected_metal_dens", null);
        if (dens == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = (Double.parseDouble(prefs.getString("selected_metal_dens", null)));
            metaltype = metaltype / 1000.0;
            if (prefs.getInt("val_xcheck", 1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Set to 1 when the picked list row has id "1", otherwise to 2, and saved as val_xcheck so
     * onCreate can restore the standard spinner's visibility.
     */
    int xcheck = 0;


    /**
     * The ad size has to be set on the view before loadAd is called.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adSize for the AdView.
        adView.setAdSize(adSize);



        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * The width in dp is the pixel width divided by the density. For example, 1080 px at density
     * 2.625 gives 411 dp, which the anchored adaptive size uses for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Lets the user type a density, or a kg/m figure in table mode, that replaces metaltype for
     * this activity only. Unlike a pick from the metal list, it is not written to the preferences.
     */
    public void showDensityDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView tvheader = (TextView) window.findViewById(R.id.dialogtitle);

        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        Button btnOk = (Button) window.findViewById(R.id.dialog_positive);
        btnOk.setText(R.string.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes before the text is parsed. An empty entry changes nothing, and
                // a bad number shows the error toast and keeps the old metaltype.
                dialog.dismiss();
                String densityText = editDensity.getText().toString();
                if (densityText.length() > 0) {
                    try {
                        // Converts g/cm³ to kg/cm³: 7.85 becomes 0.00785. In the table modes the
                        // figure is kg/m, and ÷ 100 gives kg per centimetre.
                        metaltype = Double.parseDouble(editDensity.getText().toString());
                        metaltype = metaltype / (standardby == 1 ? 1000.0 : 100);
                        mozweightshow.setText(densityText);
                    } catch (NumberFormatException ex) {
                        Toast.makeText(Channel_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        Button btnCancel = (Button) window.findViewById(R.id.dialog_negative);
        btnCancel.setText(R.string.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Lists up to 50 metals from the helper's database. Picking one sets the name and density,
     * saves them, and returns the screen to entered-size mode.
     */
    public void showMetalDbDialog() {
        final Dialog d = new Dialog(this, R.style.translucentDialog);
        Window window = d.getWindow();
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        d.getWindow().setDimAmount(0.2f);
        d.setContentView(R.layout.metal_dialog_metal_db);

        final ArrayList<String> ids = new ArrayList<String>();

        final ArrayList<String> fnames = new ArrayList<String>();
        final ArrayList<String> lnames = new ArrayList<String>();


        ListView lv = (ListView) window.findViewById(R.id.List);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Offset 0 and count 50 give the first 50 rows of the user table.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT " + 0 + ", " + 50, null);
        ids.clear();

        fnames.clear();
        lnames.clear();
        // Three lists are kept in step, so one index is one row. The cursor is closed once they
        // are filled, and the click listener reads the lists, not the cursor.
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getString(cursor.getColumnIndex("id")));

                fnames.add(cursor.getString(cursor.getColumnIndex("fname")));
                lnames.add(cursor.getString(cursor.getColumnIndex("lname")));

            } while (cursor.moveToNext());
        }
        MetalAdapter2 listAdapter = new MetalAdapter2(this, ids, fnames, lnames);
        lv.setAdapter(listAdapter);
        cursor.close();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mmetalshow.setText(fnames.get(position));
                // The stored density is read as g/cm³ and divided by 1000 into kg/cm³, the basis
                // bylenght and byweight expect.
                metaltype = (Double.parseDouble(lnames.get(position)));
                metaltype = metaltype / 1000.0;
                mozweightshow.setText(lnames.get(position));
                // Only the row whose id is "1" keeps the standard spinner visible; every other
                // metal hides it.
                if ((ids.get(position)).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;

                }
                // These keys are the ones onCreate reads back, so the pick outlasts the activity.
                SharedPreferences.Editor editor = prefs.edit(); //This is where we are editing and then adding into file
                editor.putString("selected_metal", fnames.get(position));
                editor.putString("selected_metal_dens", lnames.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                // A list density only makes sense for entered sizes, so the size rows come back
                // and standardby goes to 1.
                mTableRow1.setVisibility(View.VISIBLE);//1
                mTableRow112.setVisibility(View.VISIBLE);//2
                mTableRow12.setVisibility(View.VISIBLE);//1
                mTableRow13.setVisibility(View.VISIBLE);//2
                mTableRowtur.setVisibility(View.GONE);//a-yan
                standardby = 1;
                Spinner spinner_standard = (Spinner) findViewById(R.id.spinner_standard);
                spinner_standard.setSelection(0);
                mgrcm_lbft_tv.setText("gr/cm\u00B3");
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Weight from entered sizes and a length. Fields are checked in order a, b, t, s, length. The
     * first empty one gets an error mark and the keyboard is toggled, and nothing is computed
     * until all five have text.
     */
    public void bylenght() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (musline.getText().length() <= 0) {
                musline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double a1 = Double.parseDouble(mualine.getText().toString());
                double b1 = Double.parseDouble(mubline.getText().toString());
                double t1 = Double.parseDouble(mutline.getText().toString());
                double s1 = Double.parseDouble(musline.getText().toString());
                double l1 = Double.parseDouble(mulline.getText().toString());

                // The section area is a×t plus twice s×(b−t), made into cm² by atype², then
                // multiplied by the length in cm, the density in kg/cm³ and kgkat. Example in mm
                // and m: a 100, b 50, t 5, s 8, length 1. Then 500×0.01×100×0.00785 = 3.925 and
                // 720×0.01×100×0.00785 = 5.652, giving 9.577 kg.
                double result1 = (a1 * t1 * l1 * atype * atype * ltype * metaltype * kgkat) + (s1 * (b1 - t1) * l1 * atype * atype * ltype * metaltype * kgkat * 2);


                // Adet
                if (((madet.getText().toString().trim().length() <= 0)) && (medtkgfiyat.getText().toString().trim().length() <= 0)) {

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // With no count or price, the single-piece weight is shown: 9.577 gives 9.58
                    // normally and 9.577 while held.
                    DecimalFormat df2 = new DecimalFormat("0.00");
                    String resultg = df2.format(result1);
                    muresult.setText(resultg);

                    DecimalFormat df3 = new DecimalFormat("0.000");
                    String resulttm = df3.format(result1);
                    muresult2.setText(resulttm);

                    // The valid_* strings feed runsave and runshare. valid_inputs holds the
                    // dimension line.
                    valid_name = getString(R.string.channel);
                    valid_date = formatted; // date
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + Channel_ru.this.uzunlukbirimi_lenghttv ;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result1) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";


                } else if ((madet.getText().toString().trim().length() > 0) && (medtkgfiyat.getText().toString().trim().length() <= 0)) {

                    // Count only: the total weight is the piece weight times the count, so 9.577 ×
                    // 10 = 95.77. "#.00" drops the leading zero, so 0.5 shows as ".50".
                    double result2 = result1 * Double.parseDouble(madet.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(result1));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));

                    muresult2.setText(new DecimalFormat("0.000").format(result1));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));


                    valid_name = getString(R.string.channel);
                    valid_date = formatted; // date
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + Channel_ru.this.uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result1) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";

                } else {
                    // The remaining cases always have a price, with or without a count.
                    int check = 0;//0 false 1 true
                    if (madet.getText().toString().trim().length() > 0) {
                        check = 1;
                    } else {
                        check = 0;
                    }

                    int check2 = 0;
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        check2 = 1;
                    } else {
                        check2 = 0;
                    }

                    // Price without a count: result1 is reused to hold the price. The cost is the
                    // piece weight times the price, so 9.577 × 2.5 shows as 23.94, and the
                    // "###,###.00" pattern groups thousands.
                    if (check2 != 0 && check == 0) {
                        double result2 = result1;
                        result1 = Double.parseDouble(medtkgfiyat.getText().toString());

                        double result3 = result2 * result1;

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(result2));

                        mtotalprice.setText(new DecimalFormat("###,###.00").format(result3));

                        muresult2.setText(new DecimalFormat("0.000").format(result2));


                        valid_name = getString(R.string.channel);
                        valid_date = formatted; // date
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + Channel_ru.this.uzunlukbirimi_lenghttv;
                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(result2) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(result3);


                    } else {
                        // Count and price: the total weight is 9.577 × 10 = 95.77, and the cost is
                        // 95.77 × 2.5 = 239.43.
                        double result2 = result1;
                        result1 = result1 * Double.parseDouble(madet.getText().toString());

                        double result3 = result1;
                        result3 = result3 * Double.parseDouble(medtkgfiyat.getText().toString());

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(result2));
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(result1));
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(result3));


                        muresult2.setText(new DecimalFormat("0.000").format(result2));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(result1));


                        valid_name = getString(R.string.channel);
                        valid_date = formatted; // date
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + Channel_ru.this.uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result1) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(result3);
                    }
                }
                // This runs after any of the branches. If nothing has focus, getCurrentFocus
                // returns null, and the empty catch drops the resulting exception so the shown
                // result stays.
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException ex) { // handle your exception
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from entered sizes and a weight. Only a and the weight are checked for emptiness; an
     * empty b, t or s makes parseDouble throw, which leads to the error toast.
     */
    public void byweight() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double a1 = Double.parseDouble(mualine.getText().toString());
                double b1 = Double.parseDouble(mubline.getText().toString());
                double agrlk1 = Double.parseDouble(magirlik.getText().toString());
                double t1 = Double.parseDouble(mutline.getText().toString());
                double s1 = Double.parseDouble(musline.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {

                    // The area in cm² times kg/cm³ gives kg per cm, the weight divided by that
                    // gives cm, and dividing by 100 gives metres. Example: area 12.2 cm² × 0.00785
                    // = 0.09577, and 9.577 / 0.09577 / 100 = 1.00 m. In lb and ft, 1.48816273 is
                    // 0.45359237 kg/lb times 3.2808399 ft/m.
                    double result0 = a1 * t1 * atype * atype + s1 * (b1 - t1) * atype * atype * 2;
                    double result1 = agrlk1 * kgkatagirlik / (result0 * metaltype) / 100;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    DecimalFormat df2 = new DecimalFormat("0.00");
                    String resultg = df2.format(result1);
                    muresult.setText(resultg);

                    // Both views use two decimals here, so holding the result area shows the same
                    // digits.
                    DecimalFormat df3 = new DecimalFormat("0.00");
                    String resulttm = df3.format(result1);
                    muresult2.setText(resulttm);

                    valid_name = getString(R.string.channel)+getString(R.string.byweight);
                    valid_date = formatted; // date
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result1) + mtextresultle1.getText();
                    valid_sonuc = "";

                } else {
                    // With a count, the total length is the single length times the count: 1.00 m
                    // × 4 = 4.00 m.
                    double result0 = a1 * t1 * atype * atype + s1 * (b1 - t1) * atype * atype * 2;
                    double result1 = agrlk1 * kgkatagirlik / (result0 * metaltype) / 100;
                    double result2 = result1 * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(result1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(result2));


                    muresult2.setText(new DecimalFormat("0.00").format(result1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(result2));


                    valid_name = getString(R.string.channel)+getString(R.string.byweight);
                    valid_date = formatted; // date
                    // The weight unit shown here is agirlikbirimi_tv, which follows the
                    // section-unit spinner; the length unit comes from the output-unit label.
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + Channel_ru.this.uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result1) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(result2) + mtextresultle1.getText();

                }
                try {

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException ex) { // handle your exception
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Weight from a table size and a length. Only the length must be present, because the section
     * comes from metaltype.
     */
    public void ozeltur_bylenght() {
        try {
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {

                double l1 = Double.parseDouble(mulline.getText().toString());


                // For table sizes metaltype is kg per cm, so multiplying by the length in cm gives
                // kg. Example: a 10.6 kg/m entry (metaltype 0.106) at 2 m (ltype 100) gives 21.2
                // kg; kgkat gives lb when the units are imperial.
                double result1 = metaltype * l1 * ltype * kgkat;//m


                // Adet
                if (madet.getText().toString().trim().length() <= 0) {


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // "#.00" shows values below one without a leading zero: 0.456 gives ".46".
                    DecimalFormat df2 = new DecimalFormat("#.00");
                    String resultg = df2.format(result1);
                    muresult.setText(resultg);

                    DecimalFormat df3 = new DecimalFormat("#.000");
                    String resulttm = df3.format(result1);
                    muresult2.setText(resulttm);

                    valid_name = getString(R.string.channel);
                    valid_date = formatted; // date
                    valid_inputs = Channel_ru.this.tur_tv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(result1) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Without a count, a price still gives a cost on the single-piece weight, for
                    // example 21.2 kg × 3 = 63.60.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double price1 = result1 * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(price1));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(price1);
                    }



                } else {

                    // A count is present in this branch, so check is always true and the split
                    // depends only on whether a price was typed.
                    boolean check = (madet.getText().toString().trim().length() > 0);


                    boolean check2 = (medtkgfiyat.getText().toString().trim().length() > 0) ;


                    // Count without a price: a 21.2 kg piece times 5 gives 106.00 kg in total.
                    if ((check == true) && (check2 == false)) {
                        double result2 = result1;
                        result1 = result1 * Double.parseDouble(madet.getText().toString());

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);

                        muresult.setText(new DecimalFormat("#.00").format(result2));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(result1));

                        muresult2.setText(new DecimalFormat("#.000").format(result2));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(result1));


                        valid_name = getString(R.string.channel);
                        valid_date = formatted; // date
                        valid_inputs = Channel_ru.this.tur_tv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result1) + " " + agirlikbirimi_tv;
                        valid_sonuc = "";
                    }
                    else {
                        // Count and price: the total weight times the price gives the cost, so
                        // 106.00 × 3 = 318.00.
                        double result2 = result1;
                        result1 = result1 * Double.parseDouble(madet.getText().toString());

                        double result3 = result1;
                        result3 = result3 * Double.parseDouble(medtkgfiyat.getText().toString());

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("#.00").format(result2));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(result1));
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(result3));


                        muresult2.setText(new DecimalFormat("#.000").format(result2));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(result1));


                        valid_name = getString(R.string.channel);
                        valid_date = formatted; // date
                        valid_inputs = Channel_ru.this.tur_tv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result1) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(result3);
                    }
                }
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException ex) { // handle your exception
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length from a table size and a weight. Only the weight is required.
     */
    public void ozeltur_byweight() {
        try {
            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                double agrlk1 = Double.parseDouble(magirlik.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {


                    // This is the inverse of ozeltur_bylenght: kg divided by kg/m gives m.
                    // Example: 21.2 / (0.106 * 100) = 2.00. kgkatagirlik turns lb into
                    // ft.
                    double result1 = agrlk1 * kgkatagirlik / (metaltype * 100);
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    DecimalFormat df2 = new DecimalFormat("0.00");
                    String resultg = df2.format(result1);
                    muresult.setText(resultg);

                    DecimalFormat df3 = new DecimalFormat("0.00");
                    String resulttm = df3.format(result1);
                    muresult2.setText(resulttm);

                    valid_name = getString(R.string.channel)+" "+getString(R.string.byweight);
                    valid_date = formatted; // date
                    valid_inputs = Channel_ru.this.tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result1) + mtextresultle1.getText();
                    valid_sonuc = "";

                } else {
                    // With a count, the total length is the single length times the count: 2.00 m
                    // × 3 = 6.00 m.
                    double result1 = agrlk1 * kgkatagirlik / (metaltype * 100);
                    double result2 = result1 * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(result1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(result2));


                    muresult2.setText(new DecimalFormat("0.00").format(result1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(result2));


                    valid_name = getString(R.string.channel)+" "+getString(R.string.byweight);
                    valid_date = formatted; // date
                    // The table entry's text, followed by the weight and its unit, makes up the
                    // saved description.
                    valid_inputs = Channel_ru.this.tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result1) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(result2) + mtextresultle1.getText();

                }
                try {

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException ex) { // handle your exception
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the last result only when muresult has text. Fields cleared by a mode or standard
     * change make muresult empty, so a cleared screen shows a prompt instead of saving.
     */
    public void runsave(View v) {
        if (muresult.getText().toString().trim().length() > 0) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar c1 = Calendar.getInstance();
            // The save time replaces the creation time in valid_date, so a later share shows the
            // time of the last save.
            String date = dateFormat.format(c1.getTime());

            valid_date = date; // date
            String dt = date;


            // The argument order is name, date, inputs, two detail lines and the closing line, the
            // same strings runshare sends.
            Contact contact = new Contact(valid_name, dt, valid_inputs, valid_detay, valid_detay2, valid_sonuc);

            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Shares the same strings that runsave stores, followed by a fixed promotional text.
     * valid_date is the activity's creation time, or the save time after runsave.
     */
    public void runshare(View v) {
        // Sharing has the same precondition as saving: a computed value must be visible.
        if (muresult.getText().toString().trim().length() > 0) {
            String newLine = System.getProperty("line.separator");
            String nm = valid_name + " - " + valid_date;


            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The text puts blank lines between the title line, the input line, the two detail
            // lines and the closing line, then adds the fixed text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, newLine + newLine + nm + newLine + newLine + valid_inputs + newLine + newLine + valid_detay + newLine + newLine + valid_detay2 + newLine + newLine + valid_sonuc + newLine + newLine + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            try {
                // The chooser lets the user pick a target app. If no app can take plain text, the
                // exception becomes a toast instead of a crash.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (ActivityNotFoundException exception) {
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

    /**
     * The database helper and the banner are released before the framework tears down the
     * activity.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Going back just closes this screen; no state is saved here, because the spinner
        // listeners already wrote their choices as they happened.
        finish();
    }
}
