/*
 * Calculates the weight of a beam from its section sizes and length, or the length that a given
 * weight makes, and adds a total for a piece count and a total price when those fields are filled.
 * A profile spinner chooses between a custom section, built from four dimensions and a density,
 * and fixed tables that give weight per metre. Three unit spinners set conversion factors to
 * centimetres and to pounds, and all three choices are kept in shared preferences. The calculate
 * button picks one of four methods from two mode fields, standardby and calculateby, and each
 * method reads the EditTexts together with the shared factors atype, ltype, metaltype, kgkat and
 * kgkatagirlik. Each successful calculation also fills the valid_* strings, which runsave stores
 * as a record and runshare sends as text; both act only while a result is on screen.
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

public class Beam_eu extends AppCompatActivity {

    /**
     * Unit labels kept as text for the saved and shared result lines. uzunlukbirimi_lenghttv
     * follows the length spinner, uzunlukbirimi_captv the dimension spinner and agirlikbirimi_tv
     * the weight unit (kg or lb), while uzunlukbirimi_agirliktv is the length unit of by-weight
     * results. tur_tv holds the text of the chosen table row. s1_id becomes "metric" or "imp" once
     * the dimension spinner has reported, and the length listener reads it to choose its factors.
     */
    String uzunlukbirimi_lenghttv, uzunlukbirimi_captv, agirlikbirimi_tv, tur_tv, s1_id, uzunlukbirimi_agirliktv;
    /**
     * id is reused as a scratch index when spinner selections are restored from preferences.
     * xcheck is set to 1 or 2 when a metal is picked from the list, and it records whether the
     * profile spinner row stays visible.
     */
    int id, xcheck;
    public TextView mmetalshow, metkalinligi, muzunluk, mgrcm_lbft_tv, mbmmlb, meskalinligi, mtotalprice, mtvkglvfiyat, magirlik_type_show;
    public TextView mtextresultkg1,mtextresultkg2,mtextresultle1,mtextresultle2, muresult, muresult2, muresulttotalweight, muresulttotalweight2, mozweightshow, tvresult1text1, tvresult2text1;
    /**
     * Conversion factors shared by every calculation. atype turns one dimension unit into
     * centimetres (mm 0.1, cm 1, inch 2.54, ft 30.48) and is squared for areas. ltype turns the
     * length unit into centimetres. metaltype is a density in kg/cm³ for the custom section (7.85
     * g/cm³ is stored as 0.00785) or a weight per centimetre in the table modes. kgkat is 1 or
     * 2.204622 so results come out in kg or lb, and kgkatagirlik converts the inputs and outputs
     * of the by-weight methods.
     */
    double kgkat, ltype, metaltype, atype, kgkatagirlik;
    private Button btn;
    private RadioGroup choice;
    public SharedPreferences prefs;
    /**
     * Input fields. mualine, mubline, mutline and musline are the four section dimensions, mulline
     * is the length, and magirlik is the weight used in by-weight mode. madet is the piece count
     * and medtkgfiyat the price per weight unit. Whether the count and price fields are empty
     * decides which result rows a calculation shows.
     */
    public EditText mualine, mubline, mulline, mulline2l, mutline, musline, magirlik, madet, medtkgfiyat;
    /**
     * mresultline1, 2 and 3 hold the piece result, the total for a count and the total price. Each
     * calculation sets their visibility to match the optional fields that were filled.
     */
    public LinearLayout mresultline1, mresultline2, mresultline3, mstandardspinlayout;
    /**
     * mTableRow1, 112, 12 and 13 are the dimension rows, shown only for the custom section, and
     * mTableRowtur holds the table-row spinner. mTableRow2 is visible only in by-length mode and
     * mTableRow21 only in by-weight mode. mTableRow4 is hidden in by-weight mode.
     */
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13, mTableRowtur, mTableRow2, mTableRow21, mTableRow2l, mTableRow3, mTableRow4;
    /**
     * standardby is 1 for the custom section and 2 to 13 for profile spinner positions 1 to 12.
     * calculateby is 1 for by-length and 2 for by-weight. Together they decide which method the
     * calculate button runs.
     */
    int standardby, calculateby;
    /**
     * Helper for the metal list. showMetalDbDialog reads its user table as id, a display name
     * (fname) and density text (lname), and onDestroy closes it.
     */
    private DbHelper mHelper;
    String valid_user_id;
    public View muzunlukview;

    private AdView adView;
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
     * These four initializers run once, when the activity object is constructed, so formatted
     * holds the construction time. Calculations copy it into valid_date, and runsave replaces it
     * with the time of saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    int ids = 0;

    /**
     * Name of the shared preferences file. It holds the last unit selections (last_val, last_val3,
     * last_val6) and the chosen metal (selected_metal, selected_metal_dens, val_xcheck).
     */
    public String prefName = "spinner_value";
    /**
     * Starts in custom-section, by-length mode. densityClickListener is assigned here rather than
     * where it is declared further down. That declaration has no initializer, so it does not
     * overwrite this value, and onCreate finds the listener already set.
     */
    public Beam_eu() {
        id = 0;
        ids = 0;
        standardby = 1;
        calculateby = 1;
        densityClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                showDensityDialog();
            }
        };
        valid_user_id = "";
    }

    /**
     * Created in a field initializer, so the activity is handed to it before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Text describing the last result: a title, a time stamp and four lines. All of them stay null
     * until a calculation succeeds, and a later calculation overwrites all six.
     */
    String valid_name = null, valid_date = null, valid_inputs = null, valid_detay = null, valid_detay2 = null, valid_sonuc = null;

    /**
     * Builds the screen, binds the views, wires every spinner, radio button and button to the
     * shared fields, and finally restores the chosen metal from preferences. The spinners report
     * their selections only after layout, so the factors the calculations read are set by those
     * first reports. That is why most listeners do their setup before their isSpinnerInitial
     * check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        setTitle("Beam Type Metal");

        // The banner view is built in code and added to ad_view_container. loadBanner then sizes
        // it to the screen width before requesting an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);

        loadBanner();


        // The same helper instance is read by showMetalDbDialog and closed in onDestroy.
        mHelper = new DbHelper(this);
        // While pressed, show the more precise results instead of the rounded ones
        LinearLayout lMain = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // The listener returns true, so it consumes the whole touch sequence. That lets the later
        // ACTION_UP or ACTION_CANCEL reach it and bring the two-decimal views back. The views are
        // swapped even when they are empty.
        lMain.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MASK strips the pointer index bits, so events from a second finger still
                // match DOWN and UP.
                switch ((event.getAction() & MotionEvent.ACTION_MASK)) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setPressed(true);
                        muresult.startAnimation(out);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(in);
                        muresult2.setVisibility(View.VISIBLE);

                        muresulttotalweight.startAnimation(out);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(in);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE: {
                        v.setPressed(false);
                        muresult2.startAnimation(out);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(in);
                        muresult.setVisibility(View.VISIBLE);

                        muresulttotalweight2.startAnimation(out);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(in);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return true;
            }


        });

        // Adapters for every spinner are created up front, so the listeners below can swap them in
        // without loading the arrays again. There is one profile list, metric and imperial length
        // lists, and one row list per profile table.
        Spinner sp = (Spinner) findViewById(R.id.spinner_standard);
        ArrayAdapter<CharSequence> adspinr = ArrayAdapter.createFromResource(this, R.array.beam_eu, R.layout.metal_slay);
        Spinner s = (Spinner) findViewById(R.id.spinnerl);
        // The metric and imperial length lists share one spinner. The dimension-unit listener sets
        // whichever list matches the system of the chosen dimension unit.
        ArrayAdapter<CharSequence> sonucmetric = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> sonucimp = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        Spinner spozelturr = (Spinner) findViewById(R.id.spinner_ozel_tur);
        ArrayAdapter<CharSequence> ipe = ArrayAdapter.createFromResource(this, R.array.ipe_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> ipn = ArrayAdapter.createFromResource(this, R.array.ipn_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> hea = ArrayAdapter.createFromResource(this, R.array.hea_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> heb = ArrayAdapter.createFromResource(this, R.array.heb_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> hem = ArrayAdapter.createFromResource(this, R.array.hem_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> hl = ArrayAdapter.createFromResource(this, R.array.hl_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> hd = ArrayAdapter.createFromResource(this, R.array.hd_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> hp = ArrayAdapter.createFromResource(this, R.array.hp_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> ub = ArrayAdapter.createFromResource(this, R.array.ub, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> joists = ArrayAdapter.createFromResource(this, R.array.joists, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> uc = ArrayAdapter.createFromResource(this, R.array.uc, R.layout.metal_slay2);
        // The by-length radio button. It is checked here, and again by the profile listener
        // whenever a table profile is chosen.
        final RadioButton bay = (RadioButton) findViewById(R.id.bay);
        ArrayAdapter<CharSequence> ubp = ArrayAdapter.createFromResource(this, R.array.ubp, R.layout.metal_slay2);
        btn = (Button) this.findViewById(R.id.btnbch);
        choice = (RadioGroup) this.findViewById(R.id.ch);
        // Picture of the chosen section. Every profile spinner position sets its own drawable.
        ImageView myImageView = (ImageView) findViewById(R.id.imageView1);
        mualine = (EditText) this.findViewById(R.id.u_a_line);
        mubline = (EditText) this.findViewById(R.id.u_b_line);
        mutline = (EditText) this.findViewById(R.id.t_l_line);
        musline = (EditText) this.findViewById(R.id.s_l_line);
        mulline = (EditText) this.findViewById(R.id.u_l_line);
        magirlik = (EditText) this.findViewById(R.id.u_l_agirlik);
        madet = (EditText) this.findViewById(R.id.adet);
        medtkgfiyat = (EditText) this.findViewById(R.id.edtkgfiyat);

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
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);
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
        // bay is checked before the group listener is attached. This sets the by-length state
        // without running the listener, which matches the initial calculateby of 1.
        bay.setChecked(true);

        // Listening Radiobutton
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode shows the input rows and result labels for that mode. By-length
                // shows weight results with kg or lb units; by-weight shows length results with
                // the units set by the weight spinner.
                switch (checkedId) {
                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        // calculateby 1 sends the calculate button to bylenght or
                        // ozeltur_bylenght, depending on standardby.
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
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        tvresult1text1.setText(R.string.length);
                        tvresult2text1.setText(R.string.tlength);
                        // calculateby 2 sends the calculate button to byweight or
                        // ozeltur_byweight, depending on standardby.
                        calculateby=2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);

                        break;

                    default:
                        break;
                }

                // All inputs and results are cleared on every mode change, so a result from the
                // other mode is not left beside the new labels. With muresult empty, runsave and
                // runshare only show a toast until a new calculation runs.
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

        final Button btn2 = (Button) findViewById(R.id.btnbch);
        // standardby above 1 means a table profile whatever its value, so each pair of mode values
        // maps to exactly one of the four methods.
        btn2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // standard profile, given length
                if (standardby == 1 && calculateby == 1) {
                   bylenght();
                }
                // standard profile, given weight
                else if (standardby == 1 && calculateby == 2) {
                    byweight();
                }
                // special type, given length
                else if (standardby != 1 && calculateby == 1) {
                    ozeltur_bylenght();
                }
                // special type, given weight
                else if (standardby != 1 && calculateby == 2) {
                    ozeltur_byweight();
                }
            }
        });

        // Tapping the density area opens the density dialog, tapping the metal area opens the
        // metal list, and the add layer starts Metal_AddActivity. The metal list queries the
        // database each time it opens.
        LinearLayout densityLayout = (LinearLayout) this.findViewById(R.id.tbrtrial);
        densityLayout.setOnClickListener(densityClickListener);
        LinearLayout msspinner = (LinearLayout) this.findViewById(R.id.add_lay_as_spin);
        msspinner.setOnClickListener(add_lay_as_spinClickListener);
        LinearLayout mbuttonadd = (LinearLayout) this.findViewById(R.id.add_db_button_layer);
        mbuttonadd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Beam_eu.this, Metal_AddActivity.class);
                startActivity(i);
            }
        });

        // Profile spinner. Position 0 is the custom section, and positions 1 to 12 each load one
        // table and set standardby to position + 1.
        sp.setGravity(Gravity.CENTER);
        sp.setAdapter(adspinr);
        // The profile spinner always starts at the custom section. Unlike the unit spinners, its
        // position is not stored in preferences.
        sp.setSelection(0);
        adspinr.setDropDownViewResource(R.layout.metal_slay);
        AdapterView.OnItemSelectedListener mhglistener = new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                // Custom section: shows the dimension rows, labels the density in gr/cm³ and
                // resets it to the 7.85 also used when no metal is stored (0.00785 kg/cm³). Any
                // density chosen earlier from the metal list or typed in the dialog is replaced.
                if (position == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);

                    mTableRowtur.setVisibility(View.GONE);
                    myImageView.setImageResource(R.drawable.npi);
                    mgrcm_lbft_tv.setText("gr/cm³");
                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;
                }
                // Table profiles follow one pattern. Each hides the dimension rows, shows the row
                // spinner with its own adapter, sets a picture and forces by-length mode. The
                // label reads kg/m because metaltype now comes from the chosen row, not from a
                // density.
                if (position == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);


                    // metaltype for a table is set only by the row spinner's listener, which picks
                    // its branch from the standardby assigned just above.
                    spozelturr.setAdapter(ipe);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }

                if (position == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(ipn);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipn_eu);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                if (position == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(hea);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 4) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(heb);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 5) {
                    standardby = 6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(hem);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 6) {
                    standardby = 7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(hl);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 7) {
                    standardby = 8;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(hd);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.hd_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (position == 8) {
                    standardby = 9;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(hp);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.hp_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 9) {
                    standardby = 10;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(ub);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.w_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 10) {
                    standardby = 11;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(joists);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.i_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 11) {
                    standardby = 12;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(uc);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.hp_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (position == 12) {
                    standardby = 13;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spozelturr.setAdapter(ubp);
                    bay.setChecked(true);
                    myImageView.setImageResource(R.drawable.hp_beam_usa);
                    mgrcm_lbft_tv.setText("kg/m");
                }

                // Whatever profile is chosen, inputs and results are cleared and the result rows
                // hidden. A value computed for the previous profile therefore cannot stay on
                // screen next to the new one.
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

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

        };
        sp.setOnItemSelectedListener(mhglistener);

        // Dimension-unit spinner. Its position is read from last_val before the listener is
        // attached, and the listener saves it again on every report.
        Spinner sc = (Spinner) findViewById(R.id.spinnera);
        sc.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adpnd = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adpnd.setDropDownViewResource(R.layout.metal_slay);
        sc.setAdapter(adpnd);
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the dimension unit. The spinner's first report then rebuilds the unit factors
        // from this position.
        id = prefs.getInt("last_val", 0);
        sc.setSelection(id);
        AdapterView.OnItemSelectedListener mpndListener = new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true; // you may set it to 'false' if your spinner does not have default value

            @SuppressWarnings("unused")
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                // The position is saved before anything else, so even the first report after a
                // restore writes the same value back.
                prefs = Beam_eu.this.getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();
                // This first block runs on every report, including the first one after startup. It
                // sets the factors and labels for mm, cm, inch or ft. Metric units pick kg with
                // kgkat 1 and imperial units pick lb with kgkat 2.204622, while s1_id tells the
                // length listener which list is loaded.
                if (position == 0) {
                    s1_id = "metric";
                    s.setAdapter(sonucmetric);
                    // atype converts one dimension unit to cm, and areas use atype². For mm that
                    // is 0.1² = 0.01, which turns mm² into cm².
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
                    s.setAdapter(sonucmetric);
                    atype = 1.0;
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
                    s.setAdapter(sonucimp);
                    atype = 2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    // 2.204622 lb per kg converts kg results to pounds when an imperial dimension
                    // unit is chosen; for example 7.77 kg becomes 17.14 lb.
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                if (position == 3) {
                    s1_id = "imp";
                    s.setAdapter(sonucimp);
                    // 30.48 cm per ft, so one square foot of section counts as 30.48² = 929.03 cm²
                    // in the area terms.
                    atype = 30.48;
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

                // setAdapter above resets the length spinner, so its saved position from last_val3
                // is put back into whichever list is now loaded.
                ids = prefs.getInt("last_val3", 0);
                s.setSelection(ids);
                // The first report ends here. A restart therefore keeps the saved length and
                // weight units and shows no toast, and only a change by the user reaches the block
                // below.
                if (this.isSpinnerInitial) {
                    // Ignore it
                    this.isSpinnerInitial = false;
                    return;
                }

                // spinneragirlik is the disabled weight-unit spinner. This listener is the only
                // code that moves it, keeping its metric or imperial choice in step with the
                // dimension unit.
                Spinner spAgirlik = (Spinner) findViewById(R.id.spinneragirlik);

                // A user change repeats the unit setup, then resets the length spinner to its
                // first entry and the weight spinner to metre/kg (0) or ft/lb (1). The
                // reassignments of position only lower it and the checks run in rising order, so
                // no later block fires. For example, position 2 becomes 1 after the inch block and
                // the ft check still fails.
                if (position == 0) {
                    s1_id = "metric";
                    s.setAdapter(sonucmetric);
                    atype = 0.1;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    s.setSelection(0);
                    spAgirlik.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    position = 0;
                }

                if (position == 1) {
                    s1_id = "metric";
                    s.setAdapter(sonucmetric);
                    atype = 1.0;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    s.setSelection(0);
                    spAgirlik.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    position = 0;
                }
                if (position == 2) {
                    s1_id = "imp";
                    s.setAdapter(sonucimp);
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    s.setSelection(0);
                    spAgirlik.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    position = 1;
                }

                if (position == 3) {
                    s1_id = "imp";
                    s.setAdapter(sonucimp);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    s.setSelection(0);
                    spAgirlik.setSelection(1);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }

                // The toast appears only after a user change, once the new factors and labels are
                // in place.
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            @SuppressWarnings("unused")
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

        };
        sc.setOnItemSelectedListener(mpndListener);

        // Length-unit spinner. Its saved position is restored by the dimension listener after that
        // listener swaps the adapter, not here.
        s.setGravity(Gravity.CENTER);
        sonucmetric.setDropDownViewResource(R.layout.metal_slay);
        sonucimp.setDropDownViewResource(R.layout.metal_slay);
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        AdapterView.OnItemSelectedListener mlistenerre = new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true; // you may set it to 'false' if your spinner does not have default value

            @SuppressWarnings("unused")
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Saves the position as last_val3, then sets ltype, the factor from the length
                // unit to cm, together with its label.
                prefs = Beam_eu.this.getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", position);
                editor.apply();
                // ltype by position: metric gives mm 0.1, cm 1 and m 100; otherwise inch 2.54, ft
                // 30.48 and yd 91.44. s1_id == "metric" compares references. It matches because
                // s1_id is only assigned string literals from this class, which Java interns.
                // While s1_id is still null, the imperial factors apply.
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
                        ltype = 1.0;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.0;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }

                }

                // The first report stops after the factors are set, so no toast appears at
                // startup. Later reports repeat the same assignments and confirm with a toast.
                if (this.isSpinnerInitial) {
                    // Ignore it
                    this.isSpinnerInitial = false;
                    return;
                }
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
                        ltype = 1.0;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.0;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }

                }

                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            @SuppressWarnings("unused")
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

        };
        s.setOnItemSelectedListener(mlistenerre);

        // Row spinner for the table profiles. The dropdown layout is set on every table adapter so
        // that any of them can be swapped in by the profile listener.
        spozelturr.setGravity(Gravity.CENTER);
        ub.setDropDownViewResource(R.layout.metal_slay);
        joists.setDropDownViewResource(R.layout.metal_slay);
        uc.setDropDownViewResource(R.layout.metal_slay);
        ubp.setDropDownViewResource(R.layout.metal_slay);
        ipe.setDropDownViewResource(R.layout.metal_slay);
        ipn.setDropDownViewResource(R.layout.metal_slay);
        hea.setDropDownViewResource(R.layout.metal_slay);
        heb.setDropDownViewResource(R.layout.metal_slay);
        hem.setDropDownViewResource(R.layout.metal_slay);
        hl.setDropDownViewResource(R.layout.metal_slay);
        hd.setDropDownViewResource(R.layout.metal_slay);
        hp.setDropDownViewResource(R.layout.metal_slay);
        AdapterView.OnItemSelectedListener mOZELTURListener = new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Maps the chosen row to metaltype, in kg per centimetre of beam, and shows the
                // row's weight in kg/m. Each stored value is the shown figure divided by 100, so 6
                // kg/m becomes 0.060. The branch is chosen by standardby, so each list below must
                // follow the order of its string array. A position without a case keeps the
                // previous metaltype, and standardby 1 matches no branch, leaving the custom
                // density untouched.
                if (standardby == 2) {
                    // ipe rows (standardby 2), with 18 cases for positions 0 to 17. Row 0 shows 6
                    // kg/m and stores 0.060, so 5 m (500 cm) weighs 0.060 × 500 = 30 kg.
                    if (position == 0) {
                        metaltype = 0.060;
                        mozweightshow.setText("6");
                    }
                    if (position == 1) {
                        metaltype = 0.081;
                        mozweightshow.setText("8.1");
                    }
                    if (position == 2) {
                        metaltype = 0.104;
                        mozweightshow.setText("10.4");
                    }
                    if (position == 3) {
                        metaltype = 0.129;
                        mozweightshow.setText("12.9");
                    }
                    if (position == 4) {
                        metaltype = 0.158;
                        mozweightshow.setText("15.8");
                    }
                    if (position == 5) {
                        metaltype = 0.188;
                        mozweightshow.setText("18.8");
                    }
                    if (position == 6) {
                        metaltype = 0.224;
                        mozweightshow.setText("22.4");
                    }
                    if (position == 7) {
                        metaltype = 0.262;
                        mozweightshow.setText("26.2");
                    }
                    if (position == 8) {
                        metaltype = 0.307;
                        mozweightshow.setText("30.7");
                    }
                    if (position == 9) {
                        metaltype = 0.361;
                        mozweightshow.setText("36.1");
                    }
                    if (position == 10) {
                        metaltype = 0.422;
                        mozweightshow.setText("42.2");
                    }
                    if (position == 11) {
                        metaltype = 0.491;
                        mozweightshow.setText("49.1");
                    }
                    if (position == 12) {
                        metaltype = 0.571;
                        mozweightshow.setText("57.1");
                    }
                    if (position == 13) {
                        metaltype = 0.663;
                        mozweightshow.setText("66.3");
                    }
                    if (position == 14) {
                        metaltype = 0.776;
                        mozweightshow.setText("77.6");
                    }
                    if (position == 15) {
                        metaltype = 0.907;
                        mozweightshow.setText("90.7");
                    }
                    if (position == 16) {
                        metaltype = 1.060;
                        mozweightshow.setText("106");
                    }
                    if (position == 17) {
                        metaltype = 1.220;
                        mozweightshow.setText("122");
                    }
                } else if (standardby == 3) {
                    // ipn rows (standardby 3), with 21 cases for positions 0 to 20. Row 0 at 5.94
                    // kg/m stores 0.0594, so 2 m (200 cm) weighs 11.88 kg.
                    if (position == 0) {
                        metaltype = 0.0594;
                        mozweightshow.setText("5.94");
                    }
                    if (position == 1) {
                        metaltype = 0.0834;
                        mozweightshow.setText("8.34");
                    }
                    if (position == 2) {
                        metaltype = 0.111;
                        mozweightshow.setText("11.1");
                    }
                    if (position == 3) {
                        metaltype = 0.143;
                        mozweightshow.setText("14.3");
                    }
                    if (position == 4) {
                        metaltype = 0.179;
                        mozweightshow.setText("17.9");
                    }
                    if (position == 5) {
                        metaltype = 0.219;
                        mozweightshow.setText("21.9");
                    }
                    if (position == 6) {
                        metaltype = 0.262;
                        mozweightshow.setText("26.2");
                    }
                    if (position == 7) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (position == 8) {
                        metaltype = 0.362;
                        mozweightshow.setText("36.2");
                    }
                    if (position == 9) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 10) {
                        metaltype = 0.479;
                        mozweightshow.setText("47.9");
                    }
                    if (position == 11) {
                        metaltype = 0.542;
                        mozweightshow.setText("54.2");
                    }
                    if (position == 12) {
                        metaltype = 0.610;
                        mozweightshow.setText("61");
                    }
                    if (position == 13) {
                        metaltype = 0.680;
                        mozweightshow.setText("68");
                    }
                    if (position == 14) {
                        metaltype = 0.761;
                        mozweightshow.setText("76.1");
                    }
                    if (position == 15) {
                        metaltype = 0.840;
                        mozweightshow.setText("84");
                    }
                    if (position == 16) {
                        metaltype = 0.924;
                        mozweightshow.setText("92.4");
                    }
                    if (position == 17) {
                        metaltype = 1.15;
                        mozweightshow.setText("115");
                    }
                    if (position == 18) {
                        metaltype = 1.41;
                        mozweightshow.setText("141");
                    }
                    if (position == 19) {
                        metaltype = 1.66;
                        mozweightshow.setText("166");
                    }
                    if (position == 20) {
                        metaltype = 1.99;
                        mozweightshow.setText("199");
                    }

                } else if (standardby == 4) {
                    // hea rows (standardby 4), with 24 cases for positions 0 to 23. With row 0 at
                    // 16.7 kg/m, 100 kg in by-weight mode gives 100 / (0.167 × 100) = 5.99 m.
                    if (position == 0) {
                        metaltype = 0.167;
                        mozweightshow.setText("16.7");
                    }
                    if (position == 1) {
                        metaltype = 0.199;
                        mozweightshow.setText("19.9");
                    }
                    if (position == 2) {
                        metaltype = 0.247;
                        mozweightshow.setText("24.7");
                    }
                    if (position == 3) {
                        metaltype = 0.304;
                        mozweightshow.setText("30.4");
                    }
                    if (position == 4) {
                        metaltype = 0.355;
                        mozweightshow.setText("35.5");
                    }
                    if (position == 5) {
                        metaltype = 0.423;
                        mozweightshow.setText("42.3");
                    }
                    if (position == 6) {
                        metaltype = 0.505;
                        mozweightshow.setText("50.5");
                    }
                    if (position == 7) {
                        metaltype = 0.603;
                        mozweightshow.setText("60.3");
                    }
                    if (position == 8) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (position == 9) {
                        metaltype = 0.764;
                        mozweightshow.setText("76.4");
                    }
                    if (position == 10) {
                        metaltype = 0.883;
                        mozweightshow.setText("88.3");
                    }
                    if (position == 11) {
                        metaltype = 0.976;
                        mozweightshow.setText("97.6");
                    }
                    if (position == 12) {
                        metaltype = 1.05;
                        mozweightshow.setText("105");
                    }
                    if (position == 13) {
                        metaltype = 1.12;
                        mozweightshow.setText("112");
                    }
                    if (position == 14) {
                        metaltype = 1.25;
                        mozweightshow.setText("125");
                    }
                    if (position == 15) {
                        metaltype = 1.4;
                        mozweightshow.setText("140");
                    }
                    if (position == 16) {
                        metaltype = 1.55;
                        mozweightshow.setText("155");
                    }
                    if (position == 17) {
                        metaltype = 1.66;
                        mozweightshow.setText("166");
                    }
                    if (position == 18) {
                        metaltype = 1.78;
                        mozweightshow.setText("178");
                    }
                    if (position == 19) {
                        metaltype = 1.90;
                        mozweightshow.setText("190");
                    }
                    if (position == 20) {
                        metaltype = 2.04;
                        mozweightshow.setText("204");
                    }
                    if (position == 21) {
                        metaltype = 2.24;
                        mozweightshow.setText("224");
                    }
                    if (position == 22) {
                        metaltype = 2.52;
                        mozweightshow.setText("252");
                    }
                    if (position == 23) {
                        metaltype = 2.72;
                        mozweightshow.setText("272");
                    }
                } else if (standardby == 5) {
                    // heb rows (standardby 5), with 24 cases for positions 0 to 23. Row 0 at 20.4
                    // kg/m makes 3 m weigh 0.204 × 300 = 61.2 kg.
                    if (position == 0) {
                        metaltype = 0.204;
                        mozweightshow.setText("20.4");
                    }
                    if (position == 1) {
                        metaltype = 0.267;
                        mozweightshow.setText("26.7");
                    }
                    if (position == 2) {
                        metaltype = 0.337;
                        mozweightshow.setText("33.7");
                    }
                    if (position == 3) {
                        metaltype = 0.426;
                        mozweightshow.setText("42.6");
                    }
                    if (position == 4) {
                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }
                    if (position == 5) {
                        metaltype = 0.613;
                        mozweightshow.setText("61.3");
                    }
                    if (position == 6) {
                        metaltype = 0.715;
                        mozweightshow.setText("71.5");
                    }
                    if (position == 7) {
                        metaltype = 0.832;
                        mozweightshow.setText("83.2");
                    }
                    if (position == 8) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (position == 9) {
                        metaltype = 1.03;
                        mozweightshow.setText("103");
                    }
                    if (position == 10) {
                        metaltype = 1.17;
                        mozweightshow.setText("117");
                    }
                    if (position == 11) {
                        metaltype = 1.27;
                        mozweightshow.setText("127");
                    }
                    if (position == 12) {
                        metaltype = 1.34;
                        mozweightshow.setText("134");
                    }
                    if (position == 13) {
                        metaltype = 1.42;
                        mozweightshow.setText("142");
                    }
                    if (position == 14) {
                        metaltype = 1.55;
                        mozweightshow.setText("155");
                    }
                    if (position == 15) {
                        metaltype = 1.71;
                        mozweightshow.setText("171");
                    }
                    if (position == 16) {
                        metaltype = 1.87;
                        mozweightshow.setText("187");
                    }
                    if (position == 17) {
                        metaltype = 1.99;
                        mozweightshow.setText("199");
                    }
                    if (position == 18) {
                        metaltype = 2.12;
                        mozweightshow.setText("212");
                    }
                    if (position == 19) {
                        metaltype = 2.25;
                        mozweightshow.setText("225");
                    }
                    if (position == 20) {
                        metaltype = 2.41;
                        mozweightshow.setText("241");
                    }
                    if (position == 21) {
                        metaltype = 2.62;
                        mozweightshow.setText("262");
                    }
                    if (position == 22) {
                        metaltype = 2.91;
                        mozweightshow.setText("291");
                    }
                    if (position == 23) {
                        metaltype = 3.14;
                        mozweightshow.setText("314");
                    }
                } else if (standardby == 6) {
                    // hem rows (standardby 6), with 24 cases for positions 0 to 23. Row 5 shows
                    // 103.7 and stores 1.037, keeping the decimal in both.
                    if (position == 0) {
                        metaltype = 0.418;
                        mozweightshow.setText("41.8");
                    }
                    if (position == 1) {
                        metaltype = 0.521;
                        mozweightshow.setText("52.1");
                    }
                    if (position == 2) {
                        metaltype = 0.632;
                        mozweightshow.setText("63.2");
                    }
                    if (position == 3) {
                        metaltype = 0.762;
                        mozweightshow.setText("76.2");
                    }
                    if (position == 4) {
                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }
                    if (position == 5) {
                        metaltype = 1.037;
                        mozweightshow.setText("103.7");
                    }
                    if (position == 6) {
                        metaltype = 1.17;
                        mozweightshow.setText("117");
                    }
                    if (position == 7) {
                        metaltype = 1.57;
                        mozweightshow.setText("157");
                    }
                    if (position == 8) {
                        metaltype = 1.72;
                        mozweightshow.setText("172");
                    }
                    if (position == 9) {
                        metaltype = 1.89;
                        mozweightshow.setText("189");
                    }
                    if (position == 10) {
                        metaltype = 2.38;
                        mozweightshow.setText("238");
                    }
                    if (position == 11) {
                        metaltype = 2.45;
                        mozweightshow.setText("245");
                    }
                    if (position == 12) {
                        metaltype = 2.48;
                        mozweightshow.setText("248");
                    }
                    if (position == 13) {
                        metaltype = 2.5;
                        mozweightshow.setText("250");
                    }
                    if (position == 14) {
                        metaltype = 2.56;
                        mozweightshow.setText("256");
                    }
                    if (position == 15) {
                        metaltype = 2.63;
                        mozweightshow.setText("263");
                    }
                    if (position == 16) {
                        metaltype = 2.7;
                        mozweightshow.setText("270");
                    }
                    if (position == 17) {
                        metaltype = 2.78;
                        mozweightshow.setText("278");
                    }
                    if (position == 18) {
                        metaltype = 2.85;
                        mozweightshow.setText("285");
                    }
                    if (position == 19) {
                        metaltype = 2.93;
                        mozweightshow.setText("293");
                    }
                    if (position == 20) {
                        metaltype = 3.01;
                        mozweightshow.setText("301");
                    }
                    if (position == 21) {
                        metaltype = 3.17;
                        mozweightshow.setText("317");
                    }
                    if (position == 22) {
                        metaltype = 3.33;
                        mozweightshow.setText("333");
                    }
                    if (position == 23) {
                        metaltype = 3.49;
                        mozweightshow.setText("349");
                    }
                } else if (standardby == 7) {
                    // hl rows (standardby 7), with 28 cases for positions 0 to 27. Row 0 at 344
                    // kg/m gives 344 kg per metre, or 758.39 lb when an imperial dimension unit
                    // sets kgkat to 2.204622.
                    if (position == 0) {
                        metaltype = 3.44;
                        mozweightshow.setText("344");
                    }
                    if (position == 1) {
                        metaltype = 3.68;
                        mozweightshow.setText("368");
                    }
                    if (position == 2) {
                        metaltype = 3.90;
                        mozweightshow.setText("390");
                    }
                    if (position == 3) {
                        metaltype = 4.2;
                        mozweightshow.setText("420");
                    }
                    if (position == 4) {
                        metaltype = 4.49;
                        mozweightshow.setText("449");
                    }
                    if (position == 5) {
                        metaltype = 4.91;
                        mozweightshow.setText("491");
                    }
                    if (position == 6) {
                        metaltype = 5.37;
                        mozweightshow.setText("537");
                    }
                    if (position == 7) {
                        metaltype = 5.88;
                        mozweightshow.setText("588");
                    }
                    if (position == 8) {
                        metaltype = 6.56;
                        mozweightshow.setText("656");
                    }
                    if (position == 9) {
                        metaltype = 7.25;
                        mozweightshow.setText("725");
                    }
                    if (position == 10) {
                        metaltype = 7.87;
                        mozweightshow.setText("787");
                    }
                    if (position == 11) {
                        metaltype = 9.70;
                        mozweightshow.setText("970");
                    }
                    if (position == 12) {
                        metaltype = 2.96;
                        mozweightshow.setText("296");
                    }
                    if (position == 13) {
                        metaltype = 3.21;
                        mozweightshow.setText("321");
                    }
                    if (position == 14) {
                        metaltype = 3.71;
                        mozweightshow.setText("371");
                    }
                    if (position == 15) {
                        metaltype = 4.12;
                        mozweightshow.setText("412");
                    }
                    if (position == 16) {
                        metaltype = 4.43;
                        mozweightshow.setText("443");
                    }
                    if (position == 17) {
                        metaltype = 4.83;
                        mozweightshow.setText("483");
                    }
                    if (position == 18) {
                        metaltype = 5.39;
                        mozweightshow.setText("539");
                    }
                    if (position == 19) {
                        metaltype = 5.54;
                        mozweightshow.setText("554");
                    }
                    if (position == 20) {
                        metaltype = 5.91;
                        mozweightshow.setText("591");
                    }
                    if (position == 21) {
                        metaltype = 6.42;
                        mozweightshow.setText("642");
                    }
                    if (position == 22) {
                        metaltype = 7.48;
                        mozweightshow.setText("748");
                    }
                    if (position == 23) {
                        metaltype = 8.83;
                        mozweightshow.setText("883");
                    }
                    if (position == 24) {
                        metaltype = 3.43;
                        mozweightshow.setText("343");
                    }
                    if (position == 25) {
                        metaltype = 3.9;
                        mozweightshow.setText("390");
                    }
                    if (position == 26) {
                        metaltype = 4.33;
                        mozweightshow.setText("433");
                    }
                    if (position == 27) {
                        metaltype = 4.99;
                        mozweightshow.setText("499");
                    }
                } else if (standardby == 8) {
                    // hd rows (standardby 8), with 38 cases for positions 0 to 37. Row 12 shows
                    // 300 and stores 3.0, and row 37 shows 1086 and stores 10.86.
                    if (position == 0) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (position == 1) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (position == 2) {
                        metaltype = 0.930;
                        mozweightshow.setText("93");
                    }
                    if (position == 3) {
                        metaltype = 1.14;
                        mozweightshow.setText("114");
                    }
                    if (position == 4) {
                        metaltype = 1.42;
                        mozweightshow.setText("142");
                    }
                    if (position == 5) {
                        metaltype = 1.72;
                        mozweightshow.setText("172");
                    }
                    if (position == 6) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (position == 7) {
                        metaltype = 0.976;
                        mozweightshow.setText("97.6");
                    }
                    if (position == 8) {
                        metaltype = 1.27;
                        mozweightshow.setText("127");
                    }
                    if (position == 9) {
                        metaltype = 1.58;
                        mozweightshow.setText("158");
                    }
                    if (position == 10) {
                        metaltype = 1.98;
                        mozweightshow.setText("198");
                    }
                    if (position == 11) {
                        metaltype = 2.45;
                        mozweightshow.setText("245");
                    }
                    if (position == 12) {
                        metaltype = 3.0;
                        mozweightshow.setText("300");
                    }
                    if (position == 13) {
                        metaltype = 1.34;
                        mozweightshow.setText("134");
                    }
                    if (position == 14) {
                        metaltype = 1.47;
                        mozweightshow.setText("147");
                    }
                    if (position == 15) {
                        metaltype = 1.62;
                        mozweightshow.setText("162");
                    }
                    if (position == 16) {
                        metaltype = 1.79;
                        mozweightshow.setText("179");
                    }
                    if (position == 17) {
                        metaltype = 1.96;
                        mozweightshow.setText("196");
                    }
                    if (position == 18) {
                        metaltype = 1.87;
                        mozweightshow.setText("187");
                    }
                    if (position == 19) {
                        metaltype = 2.16;
                        mozweightshow.setText("216");
                    }
                    if (position == 20) {
                        metaltype = 2.37;
                        mozweightshow.setText("237");
                    }
                    if (position == 21) {
                        metaltype = 2.62;
                        mozweightshow.setText("262");
                    }
                    if (position == 22) {
                        metaltype = 2.87;
                        mozweightshow.setText("287");
                    }
                    if (position == 23) {
                        metaltype = 3.14;
                        mozweightshow.setText("314");
                    }
                    if (position == 24) {
                        metaltype = 3.47;
                        mozweightshow.setText("347");
                    }
                    if (position == 25) {
                        metaltype = 3.82;
                        mozweightshow.setText("382");
                    }
                    if (position == 26) {
                        metaltype = 4.21;
                        mozweightshow.setText("421");
                    }
                    if (position == 27) {
                        metaltype = 4.63;
                        mozweightshow.setText("463");
                    }
                    if (position == 28) {
                        metaltype = 5.09;
                        mozweightshow.setText("509");
                    }
                    if (position == 29) {
                        metaltype = 5.51;
                        mozweightshow.setText("551");
                    }
                    if (position == 30) {
                        metaltype = 5.92;
                        mozweightshow.setText("592");
                    }
                    if (position == 31) {
                        metaltype = 6.34;
                        mozweightshow.setText("634");
                    }
                    if (position == 32) {
                        metaltype = 6.77;
                        mozweightshow.setText("677");
                    }
                    if (position == 33) {
                        metaltype = 7.44;
                        mozweightshow.setText("744");
                    }
                    if (position == 34) {
                        metaltype = 8.18;
                        mozweightshow.setText("818");
                    }
                    if (position == 35) {
                        metaltype = 9.00;
                        mozweightshow.setText("900");
                    }
                    if (position == 36) {
                        metaltype = 9.90;
                        mozweightshow.setText("990");
                    }
                    if (position == 37) {
                        metaltype = 10.86;
                        mozweightshow.setText("1086");
                    }
                } else if (standardby == 9) {
                    // hp rows (standardby 9), with 31 cases for positions 0 to 30. Row 3 shows 75
                    // and stores 0.75, so 4 m weighs 0.75 × 400 = 300 kg.
                    if (position == 0) {
                        metaltype = 0.425;
                        mozweightshow.setText("42.5");
                    }
                    if (position == 1) {
                        metaltype = 0.535;
                        mozweightshow.setText("53.5");
                    }
                    if (position == 2) {
                        metaltype = 0.572;
                        mozweightshow.setText("57.2");
                    }
                    if (position == 3) {
                        metaltype = 0.75;
                        mozweightshow.setText("75");
                    }
                    if (position == 4) {
                        metaltype = 0.873;
                        mozweightshow.setText("87.3");
                    }
                    if (position == 5) {
                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }
                    if (position == 6) {
                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }
                    if (position == 7) {
                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }
                    if (position == 8) {
                        metaltype = 1.1;
                        mozweightshow.setText("110");
                    }
                    if (position == 9) {
                        metaltype = 1.26;
                        mozweightshow.setText("126");
                    }
                    if (position == 10) {
                        metaltype = 1.49;
                        mozweightshow.setText("149");
                    }
                    if (position == 11) {
                        metaltype = 1.8;
                        mozweightshow.setText("180");
                    }
                    if (position == 12) {
                        metaltype = 1.86;
                        mozweightshow.setText("186");
                    }
                    if (position == 13) {
                        metaltype = 2.23;
                        mozweightshow.setText("223");
                    }
                    if (position == 14) {
                        metaltype = 0.885;
                        mozweightshow.setText("88.5");
                    }
                    if (position == 15) {
                        metaltype = 1.03;
                        mozweightshow.setText("103");
                    }
                    if (position == 16) {
                        metaltype = 1.17;
                        mozweightshow.setText("117");
                    }
                    if (position == 17) {
                        metaltype = 1.47;
                        mozweightshow.setText("147");
                    }
                    if (position == 18) {
                        metaltype = 1.84;
                        mozweightshow.setText("184");
                    }
                    if (position == 19) {
                        metaltype = 1.09;
                        mozweightshow.setText("109");
                    }
                    if (position == 20) {
                        metaltype = 1.33;
                        mozweightshow.setText("133");
                    }
                    if (position == 21) {
                        metaltype = 1.52;
                        mozweightshow.setText("152");
                    }
                    if (position == 22) {
                        metaltype = 1.74;
                        mozweightshow.setText("174");
                    }
                    if (position == 23) {
                        metaltype = 1.80;
                        mozweightshow.setText("180");
                    }
                    if (position == 24) {
                        metaltype = 1.22;
                        mozweightshow.setText("122");
                    }
                    if (position == 25) {
                        metaltype = 1.4;
                        mozweightshow.setText("140");
                    }
                    if (position == 26) {
                        metaltype = 1.58;
                        mozweightshow.setText("158");
                    }
                    if (position == 27) {
                        metaltype = 1.76;
                        mozweightshow.setText("176");
                    }
                    if (position == 28) {
                        metaltype = 1.94;
                        mozweightshow.setText("194");
                    }
                    if (position == 29) {
                        metaltype = 2.13;
                        mozweightshow.setText("213");
                    }
                    if (position == 30) {
                        metaltype = 2.31;
                        mozweightshow.setText("231");
                    }
                } else if (standardby == 10) {
                    // ub rows (standardby 10), with 96 cases for positions 0 to 95. Several rows
                    // share a figure; for example 67.1 appears at positions 26, 32 and 40. The
                    // shown weight alone therefore does not identify the row, and the saved text
                    // uses tur_tv for that.
                    if (position == 0) {
                        metaltype = 0.13;
                        mozweightshow.setText("13");
                    }
                    if (position == 1) {
                        metaltype = 0.16;
                        mozweightshow.setText("16");
                    }
                    if (position == 2) {
                        metaltype = 0.19;
                        mozweightshow.setText("19");
                    }
                    if (position == 3) {
                        metaltype = 0.231;
                        mozweightshow.setText("23.1");
                    }
                    if (position == 4) {
                        metaltype = 0.251;
                        mozweightshow.setText("25.1");
                    }
                    if (position == 5) {
                        metaltype = 0.3;
                        mozweightshow.setText("30");
                    }
                    if (position == 6) {
                        metaltype = 0.22;
                        mozweightshow.setText("22");
                    }
                    if (position == 7) {
                        metaltype = 0.252;
                        mozweightshow.setText("25.2");
                    }
                    if (position == 8) {
                        metaltype = 0.283;
                        mozweightshow.setText("28.3");
                    }
                    if (position == 9) {
                        metaltype = 0.311;
                        mozweightshow.setText("31.1");
                    }
                    if (position == 10) {
                        metaltype = 0.37;
                        mozweightshow.setText("37");
                    }
                    if (position == 11) {
                        metaltype = 0.43;
                        mozweightshow.setText("43");
                    }
                    if (position == 12) {
                        metaltype = 0.248;
                        mozweightshow.setText("24.8");
                    }
                    if (position == 13) {
                        metaltype = 0.282;
                        mozweightshow.setText("28.2");
                    }
                    if (position == 14) {
                        metaltype = 0.328;
                        mozweightshow.setText("32.8");
                    }
                    if (position == 15) {
                        metaltype = 0.37;
                        mozweightshow.setText("37");
                    }
                    if (position == 16) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 17) {
                        metaltype = 0.481;
                        mozweightshow.setText("48.1");
                    }
                    if (position == 18) {
                        metaltype = 0.403;
                        mozweightshow.setText("40.3");
                    }
                    if (position == 19) {
                        metaltype = 0.461;
                        mozweightshow.setText("46.1");
                    }
                    if (position == 20) {
                        metaltype = 0.54;
                        mozweightshow.setText("54");
                    }
                    if (position == 21) {
                        metaltype = 0.331;
                        mozweightshow.setText("33.1");
                    }
                    if (position == 22) {
                        metaltype = 0.391;
                        mozweightshow.setText("39.1");
                    }
                    if (position == 23) {
                        metaltype = 0.45;
                        mozweightshow.setText("45");
                    }
                    if (position == 24) {
                        metaltype = 0.51;
                        mozweightshow.setText("51");
                    }
                    if (position == 25) {
                        metaltype = 0.57;
                        mozweightshow.setText("57");
                    }
                    if (position == 26) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (position == 27) {
                        metaltype = 0.39;
                        mozweightshow.setText("39");
                    }
                    if (position == 28) {
                        metaltype = 0.46;
                        mozweightshow.setText("46");
                    }
                    if (position == 29) {
                        metaltype = 0.533;
                        mozweightshow.setText("53.3");
                    }
                    if (position == 30) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (position == 31) {
                        metaltype = 0.601;
                        mozweightshow.setText("60.1");
                    }
                    if (position == 32) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (position == 33) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (position == 34) {
                        metaltype = 0.853;
                        mozweightshow.setText("85.3");
                    }
                    if (position == 35) {
                        metaltype = 0.523;
                        mozweightshow.setText("52.3");
                    }
                    if (position == 36) {
                        metaltype = 0.598;
                        mozweightshow.setText("59.8");
                    }
                    if (position == 37) {
                        metaltype = 0.672;
                        mozweightshow.setText("67.2");
                    }
                    if (position == 38) {
                        metaltype = 0.742;
                        mozweightshow.setText("74.2");
                    }
                    if (position == 39) {
                        metaltype = 0.821;
                        mozweightshow.setText("82.1");
                    }
                    if (position == 40) {
                        metaltype = 0.671;
                        mozweightshow.setText("67.1");
                    }
                    if (position == 41) {
                        metaltype = 0.743;
                        mozweightshow.setText("74.3");
                    }
                    if (position == 42) {
                        metaltype = 0.820;
                        mozweightshow.setText("82");
                    }
                    if (position == 43) {
                        metaltype = 0.893;
                        mozweightshow.setText("89.3");
                    }
                    if (position == 44) {
                        metaltype = 0.983;
                        mozweightshow.setText("98.3");
                    }
                    if (position == 45) {
                        metaltype = 1.058;
                        mozweightshow.setText("105.8");
                    }
                    if (position == 46) {
                        metaltype = 1.333;
                        mozweightshow.setText("133.3");
                    }
                    if (position == 47) {
                        metaltype = 1.614;
                        mozweightshow.setText("161.4");
                    }
                    if (position == 48) {
                        metaltype = 0.657;
                        mozweightshow.setText("65.7");
                    }
                    if (position == 49) {
                        metaltype = 0.747;
                        mozweightshow.setText("74.7");
                    }
                    if (position == 50) {
                        metaltype = 0.848;
                        mozweightshow.setText("84.8");
                    }
                    if (position == 51) {
                        metaltype = 0.822;
                        mozweightshow.setText("82.2");
                    }
                    if (position == 52) {
                        metaltype = 0.921;
                        mozweightshow.setText("92.1");
                    }
                    if (position == 53) {
                        metaltype = 1.01;
                        mozweightshow.setText("101");
                    }
                    if (position == 54) {
                        metaltype = 1.09;
                        mozweightshow.setText("109");
                    }
                    if (position == 55) {
                        metaltype = 1.22;
                        mozweightshow.setText("122");
                    }
                    if (position == 56) {
                        metaltype = 1.383;
                        mozweightshow.setText("138.3");
                    }
                    if (position == 57) {
                        metaltype = 1.506;
                        mozweightshow.setText("150.6");
                    }
                    if (position == 58) {
                        metaltype = 1.815;
                        mozweightshow.setText("181.5");
                    }
                    if (position == 59) {
                        metaltype = 2.188;
                        mozweightshow.setText("218.8");
                    }
                    if (position == 60) {
                        metaltype = 2.733;
                        mozweightshow.setText("273.3");
                    }
                    if (position == 61) {
                        metaltype = 0.818;
                        mozweightshow.setText("81.8");
                    }
                    if (position == 62) {
                        metaltype = 0.922;
                        mozweightshow.setText("92.2");
                    }
                    if (position == 63) {
                        metaltype = 1.003;
                        mozweightshow.setText("100.3");
                    }
                    if (position == 64) {
                        metaltype = 1.012;
                        mozweightshow.setText("101.2");
                    }
                    if (position == 65) {
                        metaltype = 1.13;
                        mozweightshow.setText("113");
                    }
                    if (position == 66) {
                        metaltype = 1.251;
                        mozweightshow.setText("125.1");
                    }
                    if (position == 67) {
                        metaltype = 1.399;
                        mozweightshow.setText("139.9");
                    }
                    if (position == 68) {
                        metaltype = 1.492;
                        mozweightshow.setText("149.2");
                    }
                    if (position == 69) {
                        metaltype = 1.79;
                        mozweightshow.setText("179");
                    }
                    if (position == 70) {
                        metaltype = 2.381;
                        mozweightshow.setText("238.1");
                    }
                    if (position == 71) {
                        metaltype = 1.252;
                        mozweightshow.setText("125.2");
                    }
                    if (position == 72) {
                        metaltype = 1.401;
                        mozweightshow.setText("140.1");
                    }
                    if (position == 73) {
                        metaltype = 1.524;
                        mozweightshow.setText("152.4");
                    }
                    if (position == 74) {
                        metaltype = 1.702;
                        mozweightshow.setText("170.2");
                    }
                    if (position == 75) {
                        metaltype = 1.339;
                        mozweightshow.setText("133.9");
                    }
                    if (position == 76) {
                        metaltype = 1.469;
                        mozweightshow.setText("146.9");
                    }
                    if (position == 77) {
                        metaltype = 1.73;
                        mozweightshow.setText("173");
                    }
                    if (position == 78) {
                        metaltype = 1.968;
                        mozweightshow.setText("196.8");
                    }
                    if (position == 79) {
                        metaltype = 1.759;
                        mozweightshow.setText("175.9");
                    }
                    if (position == 80) {
                        metaltype = 1.938;
                        mozweightshow.setText("193.8");
                    }
                    if (position == 81) {
                        metaltype = 2.265;
                        mozweightshow.setText("226.5");
                    }
                    if (position == 82) {
                        metaltype = 2.009;
                        mozweightshow.setText("200.9");
                    }
                    if (position == 83) {
                        metaltype = 2.242;
                        mozweightshow.setText("224.2");
                    }
                    if (position == 84) {
                        metaltype = 2.534;
                        mozweightshow.setText("253.4");
                    }
                    if (position == 85) {
                        metaltype = 2.891;
                        mozweightshow.setText("289.1");
                    }
                    if (position == 86) {
                        metaltype = 3.433;
                        mozweightshow.setText("343.3");
                    }
                    if (position == 87) {
                        metaltype = 3.88;
                        mozweightshow.setText("388");
                    }
                    if (position == 88) {
                        metaltype = 2.22;
                        mozweightshow.setText("222");
                    }
                    if (position == 89) {
                        metaltype = 2.487;
                        mozweightshow.setText("248.7");
                    }
                    if (position == 90) {
                        metaltype = 2.723;
                        mozweightshow.setText("272.3");
                    }
                    if (position == 91) {
                        metaltype = 3.143;
                        mozweightshow.setText("314.3");
                    }
                    if (position == 92) {
                        metaltype = 3.494;
                        mozweightshow.setText("349.4");
                    }
                    if (position == 93) {
                        metaltype = 3.927;
                        mozweightshow.setText("392.7");
                    }
                    if (position == 94) {
                        metaltype = 4.37;
                        mozweightshow.setText("437");
                    }
                    if (position == 95) {
                        metaltype = 4.867;
                        mozweightshow.setText("486.7");
                    }
                } else if (standardby == 11) {
                    // joists rows (standardby 11), with 13 cases for positions 0 to 12. Row 4 is
                    // the lightest at 7.5 kg/m, stored as 0.075.
                    if (position == 0) {
                        metaltype = 0.15;
                        mozweightshow.setText("15");
                    }
                    if (position == 1) {
                        metaltype = 0.128;
                        mozweightshow.setText("12.8");
                    }
                    if (position == 2) {
                        metaltype = 0.195;
                        mozweightshow.setText("19.5");
                    }
                    if (position == 3) {
                        metaltype = 0.23;
                        mozweightshow.setText("23");
                    }
                    if (position == 4) {
                        metaltype = 0.075;
                        mozweightshow.setText("7.5");
                    }
                    if (position == 5) {
                        metaltype = 0.271;
                        mozweightshow.setText("27.1");
                    }
                    if (position == 6) {
                        metaltype = 0.293;
                        mozweightshow.setText("29.3");
                    }
                    if (position == 7) {
                        metaltype = 0.269;
                        mozweightshow.setText("26.9");
                    }
                    if (position == 8) {
                        metaltype = 0.165;
                        mozweightshow.setText("16.5");
                    }
                    if (position == 9) {
                        metaltype = 0.373;
                        mozweightshow.setText("37.3");
                    }
                    if (position == 10) {
                        metaltype = 0.523;
                        mozweightshow.setText("52.3");
                    }
                    if (position == 11) {
                        metaltype = 0.820;
                        mozweightshow.setText("82");
                    }
                    if (position == 12) {
                        metaltype = 0.372;
                        mozweightshow.setText("37.2");
                    }
                } else if (standardby == 12) {
                    // uc rows (standardby 12), with 36 cases for positions 0 to 35. Row 0 at 23
                    // kg/m makes 10 m weigh 0.23 × 1000 = 230 kg.
                    if (position == 0) {
                        metaltype = 0.23;
                        mozweightshow.setText("23");
                    }
                    if (position == 1) {
                        metaltype = 0.3;
                        mozweightshow.setText("30");
                    }
                    if (position == 2) {
                        metaltype = 0.37;
                        mozweightshow.setText("37");
                    }
                    if (position == 3) {
                        metaltype = 0.44;
                        mozweightshow.setText("44");
                    }
                    if (position == 4) {
                        metaltype = 0.512;
                        mozweightshow.setText("51.2");
                    }
                    if (position == 5) {
                        metaltype = 0.461;
                        mozweightshow.setText("46.1");
                    }
                    if (position == 6) {
                        metaltype = 0.52;
                        mozweightshow.setText("52");
                    }
                    if (position == 7) {
                        metaltype = 0.6;
                        mozweightshow.setText("60");
                    }
                    if (position == 8) {
                        metaltype = 0.71;
                        mozweightshow.setText("71");
                    }
                    if (position == 9) {
                        metaltype = 0.861;
                        mozweightshow.setText("86.1");
                    }
                    if (position == 10) {
                        metaltype = 0.996;
                        mozweightshow.setText("99.6");
                    }
                    if (position == 11) {
                        metaltype = 1.135;
                        mozweightshow.setText("113.5");
                    }
                    if (position == 12) {
                        metaltype = 1.275;
                        mozweightshow.setText("127.5");
                    }
                    if (position == 13) {
                        metaltype = 0.731;
                        mozweightshow.setText("73.1");
                    }
                    if (position == 14) {
                        metaltype = 0.889;
                        mozweightshow.setText("88.9");
                    }
                    if (position == 15) {
                        metaltype = 1.071;
                        mozweightshow.setText("107.1");
                    }
                    if (position == 16) {
                        metaltype = 1.32;
                        mozweightshow.setText("132");
                    }
                    if (position == 17) {
                        metaltype = 1.671;
                        mozweightshow.setText("167.1");
                    }
                    if (position == 18) {
                        metaltype = 0.969;
                        mozweightshow.setText("96.9");
                    }
                    if (position == 19) {
                        metaltype = 1.179;
                        mozweightshow.setText("117.9");
                    }
                    if (position == 20) {
                        metaltype = 1.369;
                        mozweightshow.setText("136.9");
                    }
                    if (position == 21) {
                        metaltype = 1.581;
                        mozweightshow.setText("158.1");
                    }
                    if (position == 22) {
                        metaltype = 1.981;
                        mozweightshow.setText("198.1");
                    }
                    if (position == 23) {
                        metaltype = 2.4;
                        mozweightshow.setText("240");
                    }
                    if (position == 24) {
                        metaltype = 2.829;
                        mozweightshow.setText("282.9");
                    }
                    if (position == 25) {
                        metaltype = 1.29;
                        mozweightshow.setText("129");
                    }
                    if (position == 26) {
                        metaltype = 1.529;
                        mozweightshow.setText("152.9");
                    }
                    if (position == 27) {
                        metaltype = 1.77;
                        mozweightshow.setText("177");
                    }
                    if (position == 28) {
                        metaltype = 2.019;
                        mozweightshow.setText("201.9");
                    }
                    if (position == 29) {
                        metaltype = 2.351;
                        mozweightshow.setText("235.1");
                    }
                    if (position == 30) {
                        metaltype = 2.871;
                        mozweightshow.setText("287.1");
                    }
                    if (position == 31) {
                        metaltype = 3.399;
                        mozweightshow.setText("339.9");
                    }
                    if (position == 32) {
                        metaltype = 3.93;
                        mozweightshow.setText("393");
                    }
                    if (position == 33) {
                        metaltype = 4.67;
                        mozweightshow.setText("467");
                    }
                    if (position == 34) {
                        metaltype = 5.51;
                        mozweightshow.setText("551");
                    }
                    if (position == 35) {
                        metaltype = 6.339;
                        mozweightshow.setText("633.9");
                    }
                } else if (standardby == 13) {
                    // ubp rows (standardby 13), with 17 cases for positions 0 to 16. Row 5 shows
                    // 222.9 and stores 2.229.
                    if (position == 0) {
                        metaltype = 0.539;
                        mozweightshow.setText("53.9");
                    }
                    if (position == 1) {
                        metaltype = 0.449;
                        mozweightshow.setText("44.9");
                    }
                    if (position == 2) {
                        metaltype = 0.851;
                        mozweightshow.setText("85.1");
                    }
                    if (position == 3) {
                        metaltype = 0.71;
                        mozweightshow.setText("71");
                    }
                    if (position == 4) {
                        metaltype = 0.63;
                        mozweightshow.setText("63");
                    }
                    if (position == 5) {
                        metaltype = 2.229;
                        mozweightshow.setText("222.9");
                    }
                    if (position == 6) {
                        metaltype = 1.86;
                        mozweightshow.setText("186");
                    }
                    if (position == 7) {
                        metaltype = 1.491;
                        mozweightshow.setText("149.1");
                    }
                    if (position == 8) {
                        metaltype = 1.261;
                        mozweightshow.setText("126.1");
                    }
                    if (position == 9) {
                        metaltype = 1.10;
                        mozweightshow.setText("110");
                    }
                    if (position == 10) {
                        metaltype = 0.949;
                        mozweightshow.setText("94.9");
                    }
                    if (position == 11) {
                        metaltype = 0.880;
                        mozweightshow.setText("88");
                    }
                    if (position == 12) {
                        metaltype = 0.789;
                        mozweightshow.setText("78.9");
                    }
                    if (position == 13) {
                        metaltype = 1.739;
                        mozweightshow.setText("173.9");
                    }
                    if (position == 14) {
                        metaltype = 1.520;
                        mozweightshow.setText("152");
                    }
                    if (position == 15) {
                        metaltype = 1.33;
                        mozweightshow.setText("133");
                    }
                    if (position == 16) {
                        metaltype = 1.089;
                        mozweightshow.setText("108.9");
                    }

                }
                // tur_tv takes the row's text on every row report. The table-mode methods put it
                // at the start of valid_inputs, so it stays null until the row spinner has
                // reported once.
                tur_tv = spozelturr.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

        };
        spozelturr.setOnItemSelectedListener(mOZELTURListener);

        // Weight-unit spinner for by-weight results. It is disabled, so the user cannot choose it;
        // the dimension-unit listener moves it, and its position is saved as last_val6.
        Spinner sag = (Spinner) findViewById(R.id.spinneragirlik);
        sag.setGravity(Gravity.CENTER);
        sag.setEnabled(false);
        ArrayAdapter<CharSequence> adpndag = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adpndag.setDropDownViewResource(R.layout.metal_slay);
        sag.setAdapter(adpndag);
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // id is reused here to restore the weight unit from last_val6 before the listener is
        // attached.
        id = prefs.getInt("last_val6", 0);
        sag.setSelection(id);
        AdapterView.OnItemSelectedListener mpndagListener = new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true; // you may set it to 'false' if your spinner does not have default value

            @SuppressWarnings("unused")
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                prefs = Beam_eu.this.getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", position);
                editor.apply();
                // Writes the length label used by the by-weight results, kept apart from the
                // length spinner's label used by the by-length results.
                if (position == 0) {
                    // Position 0 reads the weight in kg and gives the length in metres, so the
                    // factor is 1.
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    uzunlukbirimi_agirliktv = getString(R.string.metre);
                }

                if (position == 1) {
                    // Position 1 reads pounds and gives feet. 1.48816273 is 0.45359237 kg per lb
                    // times 3.2808399 ft per m, so the by-weight methods produce feet directly.
                    // For example, 10 lb of a 6 kg/m row gives 10 × 1.48816273 / 6 = 2.48 ft.
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    uzunlukbirimi_agirliktv = "ft";
                }

                // The first report stops after the factor and labels are set. Later reports only
                // repeat the same assignments.
                if (this.isSpinnerInitial) {
                    // Ignore it
                    this.isSpinnerInitial = false;
                    return;
                }

                if (position == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    uzunlukbirimi_agirliktv = getString(R.string.metre);
                }
                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    uzunlukbirimi_agirliktv = "ft";
                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }

        };
        sag.setOnItemSelectedListener(mpndagListener);

        // Restores the name of the last metal picked from the list. With nothing stored, the name
        // shows R.string.steel.
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        String restoredText1 = prefs.getString("selected_metal", null);
        if (restoredText1 == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            String myString1 = prefs.getString("selected_metal", null); //retrieve from prefs
            mmetalshow.setText(myString1);
        }

        // Restores the stored density text. The label shows it as stored, and metaltype gets it
        // divided by 1000, so 7.85 becomes 0.00785.
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        String restoredText = prefs.getString("selected_metal_dens", null);
        if (restoredText == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            String myString = prefs.getString("selected_metal_dens", null); //retrieve from prefs

            mozweightshow.setText(myString);
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;


            // val_xcheck, which defaults to 1, decides whether the profile spinner row is visible.
            // It is read only when a density was stored.
            if (prefs.getInt("val_xcheck", 1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }


    }
    /**
     * Builds a default ad request and sets the adaptive size before loading, because the banner
     * needs its size set before loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the full screen width in density-independent pixels, in
     * the current orientation.
     */
    @SuppressWarnings("deprecation")
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp. For example, 1080 px at density 2.625 is 411.43, and
        // the int cast truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Assigned in the constructor. onCreate attaches it to the density area, and it opens
     * showDensityDialog.
     */
    View.OnClickListener densityClickListener;

    /**
     * Takes a density in g/cm³. OK stores it divided by 1000 (7.85 becomes 0.00785) and shows the
     * typed text, and an empty entry leaves the current density unchanged. In the table modes the
     * figure is kg/m, stored divided by 100 as kg per cm. The value is not written to preferences.
     */
    public void showDensityDialog() {
        // A new dialog is built on each tap. The button handlers capture this instance so they can
        // dismiss it.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView titleTv = (TextView) window.findViewById(R.id.dialogtitle);


        final EditText editText = (EditText) window.findViewById(R.id.editLoanAmt);

        final Button yesButton = (Button) window.findViewById(R.id.dialog_positive);
        yesButton.setText(R.string.btn_ok);
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before parsing, so a bad entry closes it and leaves only
                // the error toast. metaltype and the label change together, and only when parsing
                // succeeds.
                dialog.dismiss();
                String str = editText.getText().toString();
                if (str.length() > 0) {
                    try {
                        // For example, typing 2.7 with the custom section gives 0.0027. Typing
                        // 36.1 in a table mode gives 0.361, which replaces the row's value until
                        // another row is chosen.
                        metaltype = Double.parseDouble(str) / (standardby == 1 ? 1000 : 100);
                        mozweightshow.setText(str);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        final Button noButton = (Button) window.findViewById(R.id.dialog_negative);
        noButton.setText(R.string.btn_cancel);
        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows up to 50 metals from the user table in a translucent list. Picking one sets the name,
     * the density and whether the profile spinner may be used, stores all three in preferences,
     * and returns the screen to the custom section.
     */
    @SuppressWarnings("unused")
    public void showMetalDbDialog() {
        final Dialog dialog = new Dialog(this, R.style.translucentDialog);
        Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setDimAmount(.2f);

        dialog.setContentView(R.layout.metal_dialog_metal_db);

        // Three parallel lists filled row by row from the cursor. Index i belongs to the same row
        // in all three, which the click handler relies on.
        final ArrayList<String> idArry = new ArrayList<String>();
        final ArrayList<String> f_nameArry = new ArrayList<String>();
        final ArrayList<String> l_nameArry = new ArrayList<String>();
        ListView addEmpListView = (ListView) window.findViewById(R.id.List);

        // LIMIT 0, 50 skips no rows and returns at most 50, so any rows beyond the first 50 do not
        // appear in this list.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        idArry.clear();
        f_nameArry.clear();
        l_nameArry.clear();
        // moveToFirst returns false for an empty table, which leaves the lists empty and the
        // dialog without rows.
        if (cursor.moveToFirst()) {
            do {
                idArry.add(cursor.getString(cursor.getColumnIndex("id")));
                f_nameArry.add(cursor.getString(cursor.getColumnIndex("fname")));
                l_nameArry.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());

        }
        MetalAdapter2 adapter2 = new MetalAdapter2(this, idArry, f_nameArry, l_nameArry);
        addEmpListView.setAdapter(adapter2);
        // The cursor is read completely into the lists before it is closed, so the adapter does
        // not depend on it.
        cursor.close();

        addEmpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View v,
                                    int position, long arg3) {
                mmetalshow.setText(f_nameArry.get(position));
                // The density text is taken as g/cm³ and divided by 1000 like the custom entry in
                // the dialog, so 2.7 becomes 0.0027 kg/cm³.
                metaltype = Double.parseDouble(l_nameArry.get(position).toString()) / 1000;
                mozweightshow.setText(String.valueOf(l_nameArry.get(position)));
                // Row id "1" keeps the profile spinner row visible (xcheck 1). Any other metal
                // hides it (xcheck 2), which leaves only the custom section, since standardby is
                // set to 1 below.
                if ((idArry.get(position).equals("1"))) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }

                // Uses the prefs field opened in onCreate. These keys are what onCreate reads back
                // on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", f_nameArry.get(position));
                editor.putString("selected_metal_dens", l_nameArry.get(position));
                editor.putInt("val_xcheck", xcheck); //save the user's current input
                editor.apply();

                // Shows the dimension rows and sets standardby to 1 directly, without waiting for
                // the profile spinner. The next calculation therefore uses the custom section with
                // the new density.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                Spinner sp = (Spinner) findViewById(R.id.spinner_standard);
                sp.setSelection(0);
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Weight of the custom section for a given length. The fields are checked in the order a, b,
     * t, s, length; the first empty one gets an error, the keyboard is toggled and nothing is
     * computed. The area is a·t + 2·s·(b − t) in dimension units². It is turned into cm² by
     * atype², then multiplied by the length in cm, the density and kgkat.
     */
    public void bylenght() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                if (mubline.getText().length() == 0) {
                    mubline.setError(getText(R.string.hata));
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } else {
                    if (mutline.getText().length() <= 0) {
                        mutline.setError(getText(R.string.hata));
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    } else {
                        if (musline.getText().length() <= 0) {
                            musline.setError(getText(R.string.hata));
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


                        } else {
                            if (mulline.getText().toString().trim().length() <= 0) {
                                mulline.setError(getText(R.string.hata));
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                            } else {
                                // Parsing starts only once all five fields are non-empty. Text
                                // that is not a number throws NumberFormatException, which the
                                // outer catch turns into the error toast.
                                double mua = Double.parseDouble(mualine.getText().toString());
                                double mub = Double.parseDouble(mubline.getText().toString());
                                double mut = Double.parseDouble(mutline.getText().toString());
                                double mus = Double.parseDouble(musline.getText().toString());
                                double mu = Double.parseDouble(mulline.getText().toString());
                                // Example in mm with a metre length: a 100, b 55, t 4.1, s 5.7,
                                // length 1. a·t gives 410 mm², which is 3.22 kg after × 0.01 × 100
                                // × 0.00785. 2·5.7·(55 − 4.1) gives 580.26 mm², which is 4.56 kg.
                                // Together that is 7.77 kg.
                                double muarea = (mua * mut * mu * atype * atype * ltype * metaltype * kgkat);
                                double muarea2 = 2 * (mus * (mub - mut) * mu * atype * atype * ltype * metaltype * kgkat);

                                // The four branches follow which of count and price are filled.
                                // Neither gives the piece weight only; a count alone adds the
                                // total weight; a price alone adds the price of one piece; both
                                // give the total weight and the price of that total.
                                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                                    double u2 = muarea + muarea2;
                                    mresultline1.setVisibility(View.VISIBLE);
                                    mresultline2.setVisibility(View.GONE);
                                    mresultline3.setVisibility(View.GONE);

                                    muresult.setText(new DecimalFormat("0.00").format(u2));
                                    muresult2.setText(new DecimalFormat("0.000").format(u2));
                                    valid_name = getString(R.string.beam);
                                    valid_date = formatted;
                                    // valid_inputs, valid_detay, valid_detay2 and valid_sonuc are
                                    // the text lines that runsave stores and runshare sends.
                                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                                    valid_detay = "";
                                    // The piece weight goes into valid_detay2 here, the slot that
                                    // holds the total weight when a count is given.
                                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(u2) + " " + agirlikbirimi_tv;
                                    valid_sonuc = "";

                                } else {
                                    if (madet.getText().toString().trim().length() > 0 && (medtkgfiyat.getText().toString().trim().length() <= 0)) {

                                        double u2 = muarea + muarea2;
                                        double a = Double.parseDouble(madet.getText().toString());
                                        // u2b is the piece weight times the count; for example
                                        // 7.77 kg × 4 = 31.09 kg.
                                        double u2b = u2 * a;

                                        mresultline1.setVisibility(View.VISIBLE);
                                        mresultline2.setVisibility(View.VISIBLE);
                                        mresultline3.setVisibility(View.GONE);

                                        muresult.setText(new DecimalFormat("0.00").format(u2));
                                        muresulttotalweight.setText(new DecimalFormat("0.00").format(u2b));

                                        muresult2.setText(new DecimalFormat("0.000").format(u2));
                                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(u2b));
                                        valid_name = getString(R.string.beam);
                                        valid_date = formatted;
                                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(u2) + " " + agirlikbirimi_tv;
                                        valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(u2b) + " " + agirlikbirimi_tv;
                                        valid_sonuc = "";

                                    } else {
                                        if (madet.getText().toString().trim().length() <= 0 && (medtkgfiyat.getText().toString().trim().length() > 0)) {
                                            double u2 = muarea + muarea2;
                                            double aa = Double.parseDouble(medtkgfiyat.getText().toString());
                                            // A price without a count applies to one piece; for
                                            // example 7.77 kg at 2.5 per kg gives 19.43.
                                            double u2c = u2 * aa;

                                            mresultline1.setVisibility(View.VISIBLE);
                                            mresultline2.setVisibility(View.GONE);
                                            mresultline3.setVisibility(View.VISIBLE);

                                            muresult.setText(new DecimalFormat("0.00").format(u2));
                                            // ###,###.## groups thousands and drops trailing
                                            // zeros, so 1234.5 shows as 1,234.5.
                                            mtotalprice.setText(new DecimalFormat("###,###.##").format(u2c));
                                            muresult2.setText(new DecimalFormat("0.000").format(u2));
                                            valid_name = getString(R.string.beam);
                                            valid_date = formatted;
                                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                                            valid_detay = "";
                                            // This branch writes the piece weight into the saved
                                            // text with three decimals; the other branches use
                                            // two.
                                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(u2) + " " + agirlikbirimi_tv;
                                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(u2c);

                                        } else {


                                            double u2 = muarea + muarea2;
                                            double a = Double.parseDouble(madet.getText().toString());
                                            double aa = Double.parseDouble(medtkgfiyat.getText().toString());
                                            double u2b = u2 * a;
                                            // The price applies to the total weight; for example
                                            // 31.09 kg at 2.5 gives 77.73.
                                            double u2c = u2b * aa;

                                            mresultline1.setVisibility(View.VISIBLE);
                                            mresultline2.setVisibility(View.VISIBLE);
                                            mresultline3.setVisibility(View.VISIBLE);

                                            muresult.setText(new DecimalFormat("0.00").format(u2));
                                            muresulttotalweight.setText(new DecimalFormat("0.00").format(u2b));
                                            mtotalprice.setText(new DecimalFormat("###,###.##").format(u2c));
                                            muresult2.setText(new DecimalFormat("0.000").format(u2));
                                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(u2b));
                                            valid_name = getString(R.string.beam);
                                            valid_date = formatted;
                                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(u2) + " " + agirlikbirimi_tv;
                                            valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(u2b) + " " + agirlikbirimi_tv;
                                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(u2c);

                                        }
                                    }
                                }

                                // getCurrentFocus returns null when no view has focus. The catch
                                // absorbs the resulting exception, so the result already shown is
                                // kept.
                                try {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e) {

                                }

                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            // A parse failure in the dimensions, the count or the price ends here. Results written
            // by an earlier run stay on screen, because every setText comes after the parsing.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Length of the custom section that a given weight makes. Only dimension a and the weight are
     * checked for empty input. b, t and s are parsed as they are, so an empty one throws
     * NumberFormatException and ends in the error toast.
     */
    public void byweight() {

        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                if (magirlik.getText().toString().trim().length() <= 0) {
                    magirlik.setError(getText(R.string.hata));

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } else {

                    double mua = Double.parseDouble(mualine.getText().toString());
                    double mub = Double.parseDouble(mubline.getText().toString());
                    double mu = Double.parseDouble(magirlik.getText().toString());
                    double mut = Double.parseDouble(mutline.getText().toString());
                    double mus = Double.parseDouble(musline.getText().toString());
                    // muarea + muarea2 is the weight of one centimetre of beam in kg (cm² ×
                    // kg/cm³). It leaves out the length factor and kgkat used in bylenght.
                    double muarea = (mua * mut * atype * atype * metaltype);
                    double muarea2 = (2 * (mus * (mub - mut) * atype * atype * metaltype));

                    if (madet.getText().toString().trim().length() <= 0) {
                        // Weight × kgkatagirlik divided by the weight per cm gives centimetres,
                        // and dividing by 100 gives metres. For example, 100 kg of the 9.9026 cm²
                        // steel section (0.077735 kg/cm) gives 1286.4 cm, shown as 12.86 m.
                        double u2 = ((mu * kgkatagirlik) / (muarea + muarea2)) / 100;

                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.GONE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);


                        muresult.setText(new DecimalFormat("0.00").format(u2));
                        // Both the rounded view and the view shown while pressing get two decimals
                        // here, so pressing the layout shows the same figure.
                        muresult2.setText(new DecimalFormat("0.00").format(u2));
                        valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                        valid_date = formatted;
                        // The weight's unit label comes from the dimension spinner, while
                        // kgkatagirlik comes from the weight spinner; the dimension listener moves
                        // the weight spinner to the matching system on each user change.
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(u2) + uzunlukbirimi_agirliktv;
                        valid_sonuc = "";


                    } else {
                        double u2 = ((mu * kgkatagirlik) / (muarea + muarea2)) / 100;
                        double a = Double.parseDouble(madet.getText().toString());
                        // Total length for the count; for example 12.86 m × 3 pieces = 38.59 m.
                        double u2byweight = a * u2;

                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(u2));
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(u2byweight));
                        muresult2.setText(new DecimalFormat("0.00").format(u2));
                        muresulttotalweight2.setText(new DecimalFormat("0.00").format(u2byweight));
                        valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(u2) + uzunlukbirimi_agirliktv;
                        valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(u2byweight) + uzunlukbirimi_agirliktv;


                    }
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {

                    }
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Weight of a table profile. metaltype is already kg per cm for the chosen row, so only the
     * length is needed. The count and price cases match bylenght, except that a price without a
     * count is handled inside the no-count branch.
     */
    public void ozeltur_bylenght() {
        try {
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {

                double mu = Double.parseDouble(mulline.getText().toString());

                // Without a count the piece weight is shown, and the cost of one piece when a
                // price is given.
                if (madet.getText().toString().trim().length() <= 0) {
                    // Example: ipe row 0 (0.060 kg/cm) at 6 m with the metre unit gives 0.060 × 6
                    // × 100 × 1 = 36 kg. kgkat follows the dimension spinner even though no
                    // dimensions are entered in this mode.
                    double u2 = metaltype * mu * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    // #.00 drops the leading zero, so 0.5 kg shows as .50, where the 0.00 pattern
                    // in bylenght would show 0.50.
                    muresult.setText(new DecimalFormat("#.00").format(u2));
                    muresult2.setText(new DecimalFormat("#.000").format(u2));
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(u2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Price for one piece; for example 36 kg at 2 per kg gives 72.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double u2c = u2 * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(u2c));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(u2c);
                    }


                } else {
                    // A count without a price gives the total weight; for example 36 kg × 5 = 180
                    // kg.
                    if (madet.getText().toString().trim().length() > 0 && (medtkgfiyat.getText().toString().trim().length() <= 0)) {
                        double u2 = metaltype * mu * ltype * kgkat;
                        double a = Double.parseDouble(madet.getText().toString());
                        double u2b = u2 * a;

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);

                        muresult.setText(new DecimalFormat("#.00").format(u2));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(u2b));
                        muresult2.setText(new DecimalFormat("#.000").format(u2));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(u2b));
                        valid_name = getString(R.string.beam);
                        valid_date = formatted;
                        valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(u2) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(u2b) + " " + agirlikbirimi_tv;
                        valid_sonuc = "";


                    } else {


                        // Reached only when both count and price are filled. The price applies to
                        // the total, so 180 kg at 2 per kg gives 360.
                        double u2 = metaltype * mu * ltype * kgkat;
                        double a = Double.parseDouble(madet.getText().toString());
                        double aa = Double.parseDouble(medtkgfiyat.getText().toString());
                        double u2b = u2 * a;
                        double u2c = u2b * aa;

                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("#.00").format(u2));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(u2b));
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(u2c));
                        muresult2.setText(new DecimalFormat("#.000").format(u2));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(u2b));
                        valid_name = getString(R.string.beam);
                        valid_date = formatted;
                        valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(u2) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(u2b) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(u2c);

                    }
                }
                // Runs after any branch; a missing focus is absorbed as in the other methods.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length of a table profile for a given weight: the weight times kgkatagirlik, divided by the
     * weight per metre (metaltype × 100).
     */
    public void ozeltur_byweight() {
        try {

            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {

                double mu = Double.parseDouble(magirlik.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {
                    // Example: 36 kg of a 6 kg/m row gives 36 / (0.060 × 100) = 6 m. With the
                    // weight spinner on ft/lb, 10 lb of the same row gives 2.48 ft.
                    double u2 = ((mu * kgkatagirlik) / (metaltype * 100));

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);


                    // 0.## shows at most two decimals and drops trailing zeros, so 6.0 shows as 6
                    // and 2.4802 as 2.48.
                    muresult.setText(new DecimalFormat("0.##").format(u2));
                    muresult2.setText(new DecimalFormat("0.##").format(u2));
                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(u2) + uzunlukbirimi_agirliktv;
                    valid_sonuc = "";


                } else {
                    double u2 = ((mu * kgkatagirlik) / (metaltype * 100));
                    double a = Double.parseDouble(madet.getText().toString());
                    // Total length for the count; for example 6 m × 4 = 24 m.
                    double u2byweight = a * u2;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.##").format(u2));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(u2byweight));
                    muresult2.setText(new DecimalFormat("0.##").format(u2));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(u2byweight));
                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(u2) + uzunlukbirimi_agirliktv;
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(u2byweight) + uzunlukbirimi_agirliktv;


                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /*
     * Saves the current result to the database.
     */
    public void runsave(View view) {
        // The check reads the shown result text, which mode and profile changes clear. An empty
        // view means nothing has been calculated for the current settings.
        if (muresult.getText().toString().trim().length() > 0) {
            // The stored time is the moment of saving. It replaces the construction-time text that
            // the calculation copied into valid_date.
            String UTC = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                    .format(Calendar.getInstance().getTime());
            valid_date = UTC;

            // Inserting Contacts
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);

            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();

        }
    }

    /*
     * Shares the current result as plain text through other apps.
     */
    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            String line = System.getProperty("line.separator");
            // valid_date here is the construction-time text copied by the calculation, or the save
            // time if runsave ran first.
            String query = valid_name + " - " + valid_date;

            // Each part is separated by a blank line, and empty parts, such as valid_sonuc when no
            // price was given, still leave their blank lines. A fixed promotional footer is
            // appended after the result.
            query = line + line + query + line + line + valid_inputs + line + line + valid_detay + line + line + valid_detay2 + line + line + valid_sonuc +
                    line + line + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  👇👇👇👇👇👇  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_TEXT, query);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            try {
                // The chooser lets the user pick the receiving app. If no app can take the intent,
                // ActivityNotFoundException is caught and a toast explains it.
                startActivity(Intent.createChooser(sendIntent, "Share"));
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

    /**
     * Closes the metal database helper and releases the banner before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Back ends this activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();

    }
}
