/*
 * Works out the weight of a channel-section metal bar from its length, or its length from a
 * weight. The section is either typed in as four dimensions with a density, or taken from a
 * per-metre weight in one of four profile lists. onCreate binds the views and attaches the
 * listeners. The radio and spinner listeners write shared mode and unit fields, and the calculate
 * button passes control to one of four methods that read those fields. Each calculation fills the
 * result views and the valid_* strings, which runsave writes to the history database and runshare
 * sends as text. The chosen units and the picked metal are kept in shared preferences and restored
 * on the next start.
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

/**
 * Every mode flag and unit multiplier lives in a field, so the calculate methods depend on the
 * listeners in onCreate having set them first. Results already on screen are not recalculated when
 * a spinner changes; they change only when the button is pressed again or a listener clears them.
 */
public class Channel_eu extends AppCompatActivity {

    /**
     * Holds the banner. onCreate adds adView to this container before loadBanner runs, and
     * onDestroy destroys adView.
     */
    private FrameLayout adContainerView;
    private AdView adView;

    private Button btn;
    private RadioGroup choice;

    /**
     * 1 means weight from length (radio bay) and 2 means length from weight (radio bayan). The
     * radio listener sets it, and the button listener reads it together with standardby to pick
     * one of the four calculate methods.
     */
    int calculateby = 1;

    /**
     * madet is the piece count that multiplies per-piece results, and medtkgfiyat is the price per
     * weight unit. mualine, mubline, mutline and musline hold the four section dimensions, mulline
     * the length read by the length-to-weight methods, and magirlik the weight read by the
     * weight-to-length methods.
     */
    public EditText
            madet, medtkgfiyat, magirlik, mualine, mutline, musline, mubline, mulline, mulline2l;

    /**
     * Results come in pairs. muresult and muresulttotalweight show the normal precision. muresult2
     * and muresulttotalweight2 show three decimals in the two length-to-weight methods, and the
     * touch handler on lin2 swaps each pair while it is held down.
     */
    public TextView
            muresult,
            muresult2,
            muresulttotalweight,
            muresulttotalweight2,
            magirlik_type_show,
            muzunluk,
            mbmmlb,
            metkalinligi,
            meskalinligi,
            mmetalshow,
            mtotalprice,
            mozweightshow,
            tvresult1text1,
            tvresult2text1,
            mtvkglvfiyat,
            mtextresultkg1,
            mtextresultkg2,
            mgrcm_lbft_tv,
            mtextresultle1,
            mtextresultle2;

    /**
     * mTableRow1, 112, 12 and 13 are shown only for typed dimensions (standardby 1). mTableRowtur
     * is shown only for a listed profile. mTableRow2 and mTableRow21 swap with the calculation
     * direction, and mTableRow4 is hidden in length-from-weight mode.
     */
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13, mTableRow2, mTableRowtur, mTableRow21, mTableRow2l, mTableRow3, mTableRow4;
    public LinearLayout mresultline1, mresultline2, mresultline3, mstandardspinlayout;
    public View muzunlukview;

    /**
     * Opens the stored-metals database that showMetalDbDialog queries; it is closed in onDestroy.
     */
    private DbHelper mHelper;

    /**
     * Unit labels added to the saved and shared text: agirlikbirimi_tv for weight,
     * uzunlukbirimi_captv for the section dimensions and uzunlukbirimi_lenghttv for length. The
     * length label is written both by the length spinner and by the weight-unit spinner, so the
     * one that fired last decides it.
     */
    String agirlikbirimi_tv, uzunlukbirimi_lenghttv, uzunlukbirimi_captv;
    /**
     * Multipliers read by the calculations. atype is centimetres per section unit (0.1, 1, 2.54 or
     * 30.48) and ltype is centimetres per length unit. kgkat scales the kg result to lb when the
     * labels switch to lb, and kgkatagirlik scales the weight-to-length results. metaltype is
     * kg/cm³ for typed dimensions or kg per cm for listed profiles.
     */
    double kgkat, kgkatagirlik, metaltype, metaltype_stndrd, atype, l2type, ltype;

    /**
     * Text of the selected profile row. The two table-mode methods copy it into valid_inputs so
     * the saved record names the profile instead of its dimensions.
     */
    String tur_tv;

    /**
     * All settings are stored in the preference file named by prefName, under the keys last_val,
     * last_val3, last_val6, selected_metal, selected_metal_dens and val_xcheck.
     */
    public SharedPreferences prefs;
    public String prefName = "spinner_value";
    /**
     * Holders for restored spinner positions. id is reused for both the section-unit position and
     * the weight-unit position, since each value is applied at once.
     */
    int id = 0, ids = 0;
    /**
     * Set to "metric" for the mm and cm section units and to "imp" for inch and ft. The length
     * spinner reads it to choose between its metric and imperial factors.
     */
    String s1_id;

    /**
     * Formatted once, when the activity object is built. Every calculation therefore stamps
     * valid_date with that creation time, and only runsave replaces it with the time of saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
            DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);

    /**
     * History store; runsave appends one Contact record to it for each successful save.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * 1 means typed dimensions with a density. Values 2 to 5 stand for the four profile lists
     * picked at positions 1 to 4 of the standard spinner. The value also selects the divisor used
     * in showDensityDialog and the branch used by the type spinner listener.
     */
    int standardby = 1;

    /**
     * Text of the last calculation. Each successful run of one of the four calculate methods
     * overwrites it, and runsave and runshare read it. valid_detay, valid_detay2 and valid_sonuc
     * may be empty or a single space, depending on which optional inputs were filled.
     */
    String valid_name = null, valid_date, valid_inputs = null, valid_detay = null, valid_detay2 = null, valid_sonuc = null, valid_user_id = "";
    /**
     * Set to 1 when the metal with id "1" is picked from the list and to 2 for any other metal. It
     * is saved as val_xcheck and decides whether the standard spinner layout is shown.
     */
    int xcheck = 0;

    /**
     * Attached to the tbrtrial layout in onCreate so that tapping it opens the density editor.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDensityDialog();
        }
    };

    /**
     * Attached to the add_lay_as_spin layout so that tapping it opens the stored-metals list
     * dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showMetalDbDialog();
        }
    };

    /**
     * Binds the views, attaches every listener and then restores the saved units and metal. Each
     * spinner gets its adapter and saved selection before its listener is set. The saved metal
     * name and density are applied at the very end, so they overwrite the steel defaults written
     * earlier in this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        setTitle("Channel Type Metal");

        adContainerView = findViewById(R.id.ad_view_container);

        // The ad unit id has to be set on the AdView before loadBanner requests an ad. The view is
        // added to the container first so that it is part of the layout.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);

        loadBanner();

        mHelper = new DbHelper(this);

        // Pressing and holding this layout replaces the normal results with the three-decimal
        // ones. Releasing, cancelling or leaving the area switches back.
        LinearLayout lin2 = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation in = AnimationUtils.loadAnimation(this,
                R.anim.fade_in_anim);
        final Animation out = AnimationUtils.loadAnimation(this,
                R.anim.fade_out_anim);

        lin2.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        // ACTION_MASK removes the pointer-index bits, so
                                        // multi-touch variants still match the plain DOWN, UP and
                                        // CANCEL constants.
                                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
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
                                            // UP, CANCEL and OUTSIDE all restore the normal views,
                                            // so an interrupted press does not leave the
                                            // three-decimal views on screen.
                                            case MotionEvent.ACTION_CANCEL:
                                            case MotionEvent.ACTION_UP:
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
                                            default:
                                                break;
                                        }
                                        // The listener returns true for every event, ACTION_DOWN
                                        // included. That keeps this view receiving the matching UP
                                        // or CANCEL, which is what restores the normal results.
                                        return true;
                                    }
                                }
        );

        final Spinner spinnera = findViewById(R.id.spinner_standard);
        // The order of this array decides standardby. Position 0 means typed dimensions, and
        // positions 1 to 4 select the upn_types, upe_types, profile_steel_pfc_bs4 and
        // profile_steel_ch_bs4 lists.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.uprofile_standard_eu, R.layout.metal_slay);

        final Spinner spinnerl = findViewById(R.id.spinnerl);
        // Two length-unit lists. The section-unit listener installs the metric or the imperial
        // one, and the length listener maps the position in either list to ltype.
        ArrayAdapter<CharSequence> positionAdapter = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> positionAdapter2 = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);

        // One adapter per profile list. The standard spinner listener swaps them into
        // spinnerturler, and the type listener maps the selected row to a kg/m value for the
        // current standardby.
        final Spinner spinnerturler = findViewById(R.id.spinner_ozel_tur);
        ArrayAdapter<CharSequence> positionAdapterupn = ArrayAdapter.createFromResource(this,
                R.array.upn_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> positionAdapterupe = ArrayAdapter.createFromResource(this,
                R.array.upe_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> positionAdapterpfc = ArrayAdapter.createFromResource(this,
                R.array.profile_steel_pfc_bs4, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> positionAdapterch = ArrayAdapter.createFromResource(this,
                R.array.profile_steel_ch_bs4, R.layout.metal_slay2);

        final RadioButton bayradio = findViewById(R.id.bay);
        btn = (Button) findViewById(R.id.btnbch);
        // choice holds the bay and bayan radio buttons, whose listener sets calculateby and resets
        // the form.
        choice = (RadioGroup) findViewById(R.id.ch);

        final ImageView imgview = findViewById(R.id.imageView1);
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
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);

        mstandardspinlayout = findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);

        muzunlukview = findViewById(R.id.uzunlukview);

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
        // This runs before the group listener below is attached, so no clearing happens now.
        // calculateby already starts at 1, which matches bay.
        bayradio.setChecked(true);

        // Switching direction swaps the visible input rows, result captions and unit suffix views.
        // It then clears every input and result, so no value computed in the other direction is
        // left on screen.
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
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        calculateby = 1;
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        // In weight-from-length mode the captions read weight and total weight,
                        // the kg/lb suffix views are shown and the length suffix views are hidden.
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
                        // In length-from-weight mode the captions become length and total length,
                        // and the length suffix views replace the weight ones.
                        calculateby = 2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        break;
                }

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

        btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Routes on the two mode flags. Typed dimensions use bylenght or byweight, and any
                // listed profile (standardby 2 to 5) uses the ozeltur variants. All four read
                // shared fields, so the units and metaltype must already have been set by the
                // spinners.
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

        // These three layouts act as buttons. They open the density editor, open the stored-metals
        // list and start Metal_AddActivity.
        LinearLayout bttn7 = findViewById(R.id.tbrtrial);
        bttn7.setOnClickListener(densityClickListener);

        LinearLayout bttn8 = findViewById(R.id.add_lay_as_spin);
        bttn8.setOnClickListener(add_lay_as_spinClickListener);

        LinearLayout bttn9 = findViewById(R.id.add_db_button_layer);
        bttn9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // showMetalDbDialog queries the database again each time it opens, so its list
                // shows the rows as they are at that moment.
                Intent myIntent = new Intent(Channel_eu.this, Metal_AddActivity.class);
                startActivity(myIntent);

            }
        });

        // setSelection(0) is called before the listener is attached. Every change of this spinner
        // later resets both the mode and all fields.
        spinnera.setGravity(Gravity.CENTER);
        spinnera.setAdapter(adapter);
        spinnera.setSelection(0);
        adapter.setDropDownViewResource(R.layout.metal_slay);

        spinnera.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View in, int sorting,
                                       long arg3) {
                // Position 0 means typed dimensions. The dimension rows come back and the density
                // returns to steel: 7.85 is shown and 0.00785 kg/cm³ is stored, replacing whatever
                // density was set before.
                if (sorting == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imgview.setImageResource(R.drawable.uprofil);

                    mgrcm_lbft_tv.setText("gr/cm\u00b3");

                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;
                }

                // Positions 1 to 4 differ only in standardby, the adapter they install and the
                // picture. Each one hides the dimension rows, forces the weight-from-length radio
                // and relabels the density as kg/m. metaltype is then taken from the type spinner
                // listener for the chosen row.
                if (sorting == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinnerturler.setAdapter(positionAdapterupn);
                    // Checking bay here fires the radio listener when bayan was selected, so a
                    // listed profile always starts in weight-from-length mode. The radio can still
                    // be changed afterwards.
                    bayradio.setChecked(true);
                    imgview.setImageResource(R.drawable.uprofil_upn);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (sorting == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinnerturler.setAdapter(positionAdapterupe);
                    bayradio.setChecked(true);
                    imgview.setImageResource(R.drawable.uprofil_upe);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (sorting == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinnerturler.setAdapter(positionAdapterpfc);
                    bayradio.setChecked(true);
                    imgview.setImageResource(R.drawable.uprofil_upe);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                if (sorting == 4) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinnerturler.setAdapter(positionAdapterch);
                    bayradio.setChecked(true);
                    imgview.setImageResource(R.drawable.uprofil_upn);

                    mgrcm_lbft_tv.setText("kg/m");
                }

                // Every change of standard ends by hiding the result lines and clearing inputs and
                // outputs, so a result never stays paired with a different profile source.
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

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Section-unit spinner. Its saved position (last_val) is applied before the listener is
        // attached, so the first callback reports the restored unit rather than position 0.
        final Spinner spinners = findViewById(R.id.spinnera);
        spinners.setGravity(Gravity.CENTER);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);

        adapter2.setDropDownViewResource(R.layout.metal_slay);

        spinners.setAdapter(adapter2);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinners.setSelection(id);

        // Each selection is saved first. It then sets s1_id, the length-unit list, atype, kgkat,
        // the unit labels and agirlikbirimi_tv. Example: position 2 (inch) gives atype 2.54 and
        // kgkat 2.204622, so a 10 inch dimension counts as 25.4 cm in the formulas and weights
        // come out with the lb labels.
        spinners.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View in, int sorting,
                                       long arg3) {

                prefs = getSharedPreferences(prefName,
                        MODE_PRIVATE);

                // apply() writes to disk in the background, but later reads of prefs in this
                // process see the new value at once.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", sorting);
                editor.apply();

                if (sorting == 0) {
                    s1_id = "metric";
                    spinnerl.setAdapter(positionAdapter);
                    atype = 0.1;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1.00;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if (sorting == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(positionAdapter);
                    atype = 1.00;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1.00;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if (sorting == 2) {
                    s1_id = "imp";
                    spinnerl.setAdapter(positionAdapter2);
                    atype = 2.54;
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
                if (sorting == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(positionAdapter2);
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

                // A new adapter resets spinnerl, so its saved position (last_val3) is applied
                // again after each swap.
                ids = prefs.getInt("last_val3",
                        0);
                spinnerl.setSelection(ids);

                // The first callback only restores state. Later callbacks, which come from the
                // user, repeat the same settings and also reset the length unit to its first
                // entry. They set the disabled weight-unit spinner to position 0 (m, kg) for
                // metric or 1 (ft, lb) for imperial, then confirm with a toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    // This local name hides the standard spinner of the same name declared in
                    // onCreate; inside this listener it means the weight-unit spinner.
                    final Spinner spinnera = findViewById(R.id.spinneragirlik);
                    if (sorting == 0) {
                        s1_id = "metric";
                        spinnerl.setAdapter(positionAdapter);
                        atype = 0.1;
                        mbmmlb.setText(R.string.mm);
                        meskalinligi.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        spinnerl.setSelection(0);
                        spinnera.setSelection(0);
                        uzunlukbirimi_captv = "mm";
                        kgkat = 1.00;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        sorting = 0;
                    }
                    if (sorting == 1) {
                        s1_id = "metric";
                        spinnerl.setAdapter(positionAdapter);
                        atype = 1.00;
                        mbmmlb.setText(R.string.cm);
                        meskalinligi.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spinnerl.setSelection(0);
                        spinnera.setSelection(0);
                        uzunlukbirimi_captv = "cm";
                        kgkat = 1.00;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        sorting = 0;
                    }
                    if (sorting == 2) {
                        s1_id = "imp";
                        spinnerl.setAdapter(positionAdapter2);
                        atype = 2.54;
                        mbmmlb.setText(R.string.inc);
                        meskalinligi.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        spinnerl.setSelection(0);
                        spinnera.setSelection(1);
                        uzunlukbirimi_captv = "inch";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        sorting = 1;
                    }
                    if (sorting == 3) {
                        s1_id = "imp";
                        spinnerl.setAdapter(positionAdapter2);
                        atype = 30.48;
                        mbmmlb.setText(R.string.ft);
                        meskalinligi.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        spinnerl.setSelection(0);
                        spinnera.setSelection(1);
                        uzunlukbirimi_captv = "ft";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        sorting = 1;
                    }

                    Toast.makeText(getApplicationContext(),
                            R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinnerl.setGravity(Gravity.CENTER);
        positionAdapter.setDropDownViewResource(R.layout.metal_slay);
        positionAdapter2.setDropDownViewResource(R.layout.metal_slay);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        
        // Length-unit spinner. Its meaning depends on s1_id: metric positions 0, 1 and 2 give
        // ltype 0.1, 1 or 100 (mm, cm, m), and imperial positions give 2.54, 30.48 or 91.44 (inch,
        // ft, yd), all in centimetres per unit. Example: 3 ft becomes 3 × 30.48 = 91.44 cm in the
        // formulas.
        spinnerl.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View in, int sorting,
                                       long arg3) {
                prefs = getSharedPreferences(prefName,
                        MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", sorting);
                editor.apply();

                if (sorting == 0) {
                    // The test compares references with the literal, so any other value, null
                    // included, takes the imperial factors.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }

                if (sorting == 1) {
                    if (s1_id == "metric") {
                        ltype = 1.00;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (sorting == 2) {
                    if (s1_id == "metric") {
                        ltype = 100.00;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.4400;
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }

                // The first callback only restores state. Later callbacks compute the same values
                // again and show the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (sorting == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(),
                                    R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }

                    if (sorting == 1) {
                        if (s1_id == "metric") {
                            ltype = 1.00;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(),
                                    R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }
                    if (sorting == 2) {
                        if (s1_id == "metric") {
                            ltype = 100.00;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(),
                                    R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.4400;
                            uzunlukbirimi_lenghttv = "yd";
                        }

                    }
                    Toast.makeText(getApplicationContext(),
                            R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Profile-type spinner. The standard spinner listener replaces its adapter whenever a
        // different profile list is chosen.
        final Spinner spinnerx = spinnerturler;
        spinnerx.setGravity(Gravity.CENTER);

        positionAdapterupn.setDropDownViewResource(R.layout.metal_slay);
        positionAdapterupe.setDropDownViewResource(R.layout.metal_slay);
        positionAdapterpfc.setDropDownViewResource(R.layout.metal_slay);
        positionAdapterch.setDropDownViewResource(R.layout.metal_slay);

        // Maps the selected row to metaltype in kg per cm, which is the list's kg/m value divided
        // by 100, and shows the kg/m value. Example: standardby 2, row 4 gives 10.6 kg/m and
        // metaltype 0.106. A row beyond a list's last case, or standardby 1, leaves metaltype as
        // it was.
        spinnerx.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View in, int sorting,
                                       long arg3) {

                if (standardby == 2) {
                    if (sorting == 0) {
                        metaltype = 0.0287;
                        mozweightshow.setText("2.87");
                    }
                    if (sorting == 1) {
                        metaltype = 0.0386;
                        mozweightshow.setText("3.86");
                    }
                    if (sorting == 2) {
                        metaltype = 0.0709;
                        mozweightshow.setText("7.09");
                    }
                    if (sorting == 3) {
                        metaltype = 0.0864;
                        mozweightshow.setText("8.64");
                    }
                    if (sorting == 4) {
                        metaltype = 0.1060;
                        mozweightshow.setText("10.6");
                    }
                    if (sorting == 5) {
                        metaltype = 0.1340;
                        mozweightshow.setText("13.4");
                    }
                    if (sorting == 6) {
                        metaltype = 0.1600;
                        mozweightshow.setText("16");
                    }
                    if (sorting == 7) {
                        metaltype = 0.1880;
                        mozweightshow.setText("18.8");
                    }
                    if (sorting == 8) {
                        metaltype = 0.2200;
                        mozweightshow.setText("22");
                    }
                    if (sorting == 9) {
                        metaltype = 0.2530;
                        mozweightshow.setText("25.3");
                    }
                    if (sorting == 10) {
                        metaltype = 0.2940;
                        mozweightshow.setText("29.4");
                    }
                    if (sorting == 11) {
                        metaltype = 0.3320;
                        mozweightshow.setText("33.2");
                    }
                    if (sorting == 12) {
                        metaltype = 0.3790;
                        mozweightshow.setText("37.9");
                    }
                    if (sorting == 13) {
                        metaltype = 0.4190;
                        mozweightshow.setText("41.9");
                    }
                    if (sorting == 14) {
                        metaltype = 0.4620;
                        mozweightshow.setText("46.2");
                    }
                    if (sorting == 15) {
                        metaltype = 0.5950;
                        mozweightshow.setText("59.5");
                    }
                    if (sorting == 16) {
                        metaltype = 0.6060;
                        mozweightshow.setText("60.6");
                    }
                    if (sorting == 17) {
                        metaltype = 0.6310;
                        mozweightshow.setText("63.1");
                    }
                    if (sorting == 18) {
                        metaltype = 0.7180;
                        mozweightshow.setText("71.8");
                    }

                } else if (standardby == 3) {
                    if (sorting == 0) {
                        metaltype = 0.0790;
                        mozweightshow.setText("7.9");
                    }
                    if (sorting == 1) {
                        metaltype = 0.0980;
                        mozweightshow.setText("9.8");
                    }
                    if (sorting == 2) {
                        metaltype = 0.1210;
                        mozweightshow.setText("12.1");
                    }
                    if (sorting == 3) {
                        metaltype = 0.1450;
                        mozweightshow.setText("14.5");
                    }
                    if (sorting == 4) {
                        metaltype = 0.1700;
                        mozweightshow.setText("17");
                    }
                    if (sorting == 5) {
                        metaltype = 0.1970;
                        mozweightshow.setText("19.7");
                    }
                    if (sorting == 6) {
                        metaltype = 0.2280;
                        mozweightshow.setText("22.8");
                    }
                    if (sorting == 7) {
                        metaltype = 0.2660;
                        mozweightshow.setText("26.6");
                    }
                    if (sorting == 8) {
                        metaltype = 0.3020;
                        mozweightshow.setText("30.2");
                    }
                    if (sorting == 9) {
                        metaltype = 0.3520;
                        mozweightshow.setText("35.2");
                    }
                    if (sorting == 10) {
                        metaltype = 0.4440;
                        mozweightshow.setText("44.4");
                    }
                    if (sorting == 11) {
                        metaltype = 0.5320;
                        mozweightshow.setText("53.2");
                    }
                    if (sorting == 12) {
                        metaltype = 0.6120;
                        mozweightshow.setText("61.2");
                    }
                    if (sorting == 13) {
                        metaltype = 0.7220;
                        mozweightshow.setText("72.2");
                    }

                } else if (standardby == 4) {
                    if (sorting == 0) {
                        metaltype = 0.1020;
                        mozweightshow.setText("10.2");
                    }
                    if (sorting == 1) {
                        metaltype = 0.1480;
                        mozweightshow.setText("14.8");
                    }
                    if (sorting == 2) {
                        metaltype = 0.1790;
                        mozweightshow.setText("17.9");
                    }
                    if (sorting == 3) {
                        metaltype = 0.2390;
                        mozweightshow.setText("23.9");
                    }
                    if (sorting == 4) {
                        metaltype = 0.2030;
                        mozweightshow.setText("20.3");
                    }
                    if (sorting == 5) {
                        metaltype = 0.2610;
                        mozweightshow.setText("26.1");
                    }
                    if (sorting == 6) {
                        metaltype = 0.2340;
                        mozweightshow.setText("23.4");
                    }
                    if (sorting == 7) {
                        metaltype = 0.2970;
                        mozweightshow.setText("29.7");
                    }
                    if (sorting == 8) {
                        metaltype = 0.2570;
                        mozweightshow.setText("25.7");
                    }
                    if (sorting == 9) {
                        metaltype = 0.3220;
                        mozweightshow.setText("32.2");
                    }
                    if (sorting == 10) {
                        metaltype = 0.3760;
                        mozweightshow.setText("37.6");
                    }
                    if (sorting == 11) {
                        metaltype = 0.3480;
                        mozweightshow.setText("34.8");
                    }
                    if (sorting == 12) {
                        metaltype = 0.4140;
                        mozweightshow.setText("41.4");
                    }
                    if (sorting == 13) {
                        metaltype = 0.4550;
                        mozweightshow.setText("45.5");
                    }
                    if (sorting == 14) {
                        metaltype = 0.5400;
                        mozweightshow.setText("54.0");
                    }
                    if (sorting == 15) {
                        metaltype = 0.6440;
                        mozweightshow.setText("64.4");
                    }

                } else if (standardby == 5) {
                    if (sorting == 0) {
                        metaltype = 0.0670;
                        mozweightshow.setText("6.7");
                    }
                    if (sorting == 1) {
                        metaltype = 0.1040;
                        mozweightshow.setText("10.4");
                    }
                    if (sorting == 2) {
                        metaltype = 0.1490;
                        mozweightshow.setText("14.9");
                    }
                    if (sorting == 3) {
                        metaltype = 0.1790;
                        mozweightshow.setText("17.9");
                    }
                    if (sorting == 4) {
                        metaltype = 0.2390;
                        mozweightshow.setText("23.9");
                    }
                    if (sorting == 5) {
                        metaltype = 0.2080;
                        mozweightshow.setText("20.8");
                    }
                    if (sorting == 6) {
                        metaltype = 0.2680;
                        mozweightshow.setText("26.8");
                    }
                    if (sorting == 7) {
                        metaltype = 0.2390;
                        mozweightshow.setText("23.9");
                    }
                    if (sorting == 8) {
                        metaltype = 0.2980;
                        mozweightshow.setText("29.8");
                    }
                    if (sorting == 9) {
                        metaltype = 0.2610;
                        mozweightshow.setText("26.1");
                    }
                    if (sorting == 10) {
                        metaltype = 0.3270;
                        mozweightshow.setText("32.7");
                    }
                    if (sorting == 11) {
                        metaltype = 0.2820;
                        mozweightshow.setText("28.2");
                    }
                    if (sorting == 12) {
                        metaltype = 0.3570;
                        mozweightshow.setText("35.7");
                    }
                    if (sorting == 13) {
                        metaltype = 0.4180;
                        mozweightshow.setText("41.8");
                    }
                    if (sorting == 14) {
                        metaltype = 0.4620;
                        mozweightshow.setText("46.2");
                    }
                    if (sorting == 15) {
                        metaltype = 0.5500;
                        mozweightshow.setText("55.0");
                    }
                    if (sorting == 16) {
                        metaltype = 0.6550;
                        mozweightshow.setText("65.5");
                    }

                }
                // The row text is stored on every selection. Only the two table-mode methods read
                // it, for their saved and shared text.
                tur_tv = spinnerx.getSelectedItem().toString();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Weight-unit spinner. It is disabled, so only the section-unit listener moves it. Its
        // position sets kgkatagirlik for the weight-to-length methods, along with the m/ft and
        // kg/lb suffixes.
        final Spinner spinneragirlik = findViewById(R.id.spinneragirlik);

        spinneragirlik.setGravity(Gravity.CENTER);

        spinneragirlik.setEnabled(false);
        adapter2 = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics,
                R.layout.metal_slay2);

        adapter2.setDropDownViewResource(R.layout.metal_slay);

        spinneragirlik.setAdapter(adapter2);
        prefs = getSharedPreferences(prefName,
                MODE_PRIVATE);

        // Restored from last_val6 before the listener is attached, the same pattern as the other
        // unit spinners.
        id = prefs.getInt("last_val6", 0);

        spinneragirlik.setSelection(id);

        spinneragirlik.setOnItemSelectedListener(new OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View in, int sorting,
                                       long arg3) {
                prefs = getSharedPreferences(prefName,
                        MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", sorting);
                editor.apply();

                // Position 0 gives results in metres from a kg weight with factor 1. Position 1
                // applies 1.48816273 and switches the suffixes to ft and lb.
                if (sorting == 0) {
                    kgkatagirlik = 1.00;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);

                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                    uzunlukbirimi_lenghttv = getString(R.string.metre);
                }

                if (sorting == 1) {
                    kgkatagirlik = 1.48816273;

                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);

                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    uzunlukbirimi_lenghttv = "ft";
                }

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (sorting == 0) {
                        kgkatagirlik = 1.00;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);

                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);

                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    }

                    if (sorting == 1) {
                        kgkatagirlik = 1.48816273;

                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);

                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Restores the metal last picked from the list. The name is shown as saved. The density
        // string is shown as saved and divided by 1000 into kg/cm³, so 7.85 becomes 0.00785. With
        // no saved density, the steel value 7.85 stays in place.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        String aValue = prefs.getString("selected_metal", null);

        if (aValue == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        String bValue = prefs.getString("selected_metal_dens", null);

        if (bValue == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype = Double.parseDouble((prefs.getString("selected_metal_dens", null))) / 1000.00;
            // val_xcheck defaults to 1, which shows the standard spinner. Only a saved 2, written
            // when a metal whose id is not "1" was picked, hides it.
            if (prefs.getInt("val_xcheck", 1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else mstandardspinlayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a plain ad request and sets the banner size first; the AdView needs its size before
     * loadAd is called.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Asks for an anchored adaptive banner as wide as the screen, in dp: widthPixels / density.
     * For example, 1080 px at density 3.0 gives 360. The int cast drops any fraction.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Lets the user type a density override in a small dialog. OK closes the dialog and then
     * applies the value; Cancel only closes it.
     */
    public void showDensityDialog() {

        final Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        // requestWindowFeature has to come before setContentView, or the dialog window rejects the
        // feature.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        TextView text = (TextView) window.findViewById(R.id.dialogtitle);

        final EditText dialogtext = (EditText) window.findViewById(R.id.editLoanAmt);

        Button btnOK = (Button) window.findViewById(R.id.dialog_positive);
        btnOK.setText(R.string.btn_ok);

        btnOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String a = dialogtext.getText().toString();
                // Empty or non-numeric text keeps the current density. Otherwise the value is
                // shown as typed and stored ÷ 1000 in kg/cm³ (a kg/m figure in the table modes
                // ÷ 100 in kg per cm).
                if (a.length() > 0) {
                    try {
                        // Example: 8.9 typed in with typed dimensions stores 0.0089, and 12.5
                        // typed in while a profile list is active stores 0.125.
                        metaltype = Double.parseDouble((dialogtext.getText().toString())) / (standardby == 1 ? 1000.00 : 100);
                        mozweightshow.setText(a);
                    } catch (NumberFormatException nfe) {
                        Toast.makeText(Channel_eu.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        Button btnCancel = (Button) window.findViewById(R.id.dialog_negative);
        btnCancel.setText(R.string.btn_cancel);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Lists up to 50 stored metals in a translucent dialog. Tapping one applies its density, saves
     * the choice and returns the screen to typed-dimension mode.
     */
    public void showMetalDbDialog() {

        final Dialog dialog = new Dialog(this, R.style.translucentDialog);

        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background with a light 0.2 dim behind the dialog, so the calculator
        // stays visible underneath.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);

        dialog.setContentView(R.layout.metal_dialog_metal_db);


        ArrayList<String> idList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> densityList = new ArrayList<>();
        ListView listView = (ListView) window.findViewById(R.id.List);
        SQLiteDatabase sqLiteDatabase = mHelper.getWritableDatabase();
        // Rows come from table user: id, fname as the metal name and lname as the density string.
        // LIMIT 0, 50 takes the first 50 rows in whatever order SQLite returns them.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        idList.clear();
        nameList.clear();
        densityList.clear();

        // moveToFirst returns false on an empty result, which leaves all three lists empty and the
        // dialog list blank.
        if (cursor.moveToFirst()) {

            do {
                // The three lists are filled in the same loop step, so they stay index-aligned and
                // a clicked position refers to the same row in each.
                idList.add(cursor.getString(cursor.getColumnIndex("id")));
                nameList.add(cursor.getString(cursor.getColumnIndex("fname")));
                densityList.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());

        }

        MetalAdapter2 adapter = new MetalAdapter2(this, idList, nameList, densityList);

        listView.setAdapter(adapter);

        // The cursor is closed once its rows have been copied; after that the adapter and the
        // click handler use only the lists.
        cursor.close();

        // ListView Item Click Listener
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The id of the clicked row decides xcheck below and therefore whether the profile
                // lists stay reachable.
                String selectedId_db = idList.get(position);

                mmetalshow.setText(nameList.get(position));

                // The density string is treated as gr/cm³, the unit the label is set to below, and
                // divided by 1000. For example, "2.70" becomes 0.0027 kg/cm³.
                metaltype = Double.parseDouble((densityList.get(position))) / 1000.00;
                mozweightshow.setText(String.valueOf(densityList.get(position)));

                // Only the row with id "1" keeps the standard spinner visible. Any other metal
                // hides it, leaving typed dimensions as the only mode.
                if (selectedId_db.equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }

                // The saved name, density string and flag are what onCreate reads back on the next
                // start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", nameList.get(position));
                editor.putString("selected_metal_dens", densityList.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                // Forces typed-dimension mode: the dimension rows are shown, the profile row is
                // hidden, standardby becomes 1 and the standard spinner moves to position 0.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;

                final Spinner spinnera = findViewById(R.id.spinner_standard);
                spinnera.setSelection(0);

                mgrcm_lbft_tv.setText("gr/cm\u00b3");

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Weight from length for typed dimensions. The section area is a×t plus twice s×(b−t), using
     * mualine, mutline, musline and mubline. It is turned into cm² by atype², multiplied by the
     * length in cm (number8 × ltype), by metaltype in kg/cm³ and by kgkat. The count and price
     * fields then decide which result lines are shown.
     */
    public void bylenght() {
        try {

            // Fields are checked in the order a, b, t, s, length. Only the first empty one is
            // flagged, and nothing is calculated until all five hold text.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard so that the flagged field can be typed into straight
                // away.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }else if (musline.getText().length() <= 0) {
                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            } else {
                // Text that is present but not a number throws NumberFormatException here. The
                // outer catch turns it into the error toast, and no result or valid_* string is
                // changed.
                double number1 = Double.parseDouble((mualine.getText().toString()));
                double number2 = Double.parseDouble((mubline.getText().toString()));
                double number5 = Double.parseDouble((mutline.getText().toString()));
                double number6 = Double.parseDouble((musline.getText().toString()));
                double number8 = Double.parseDouble((mulline.getText().toString()));

                double carknumber, carknumber2;
                carknumber = 0;
                carknumber2 = 0;

                // Example in mm with a length of 1 m (atype 0.1, ltype 100, steel 0.00785, kgkat
                // 1): a=100 and t=6 give 100×6×1×0.01×100×0.00785 = 4.71 kg.
                carknumber = number1 * number5 * number8 * atype * atype * ltype * metaltype * kgkat;
                // Same example with b=50 and s=8.5: 8.5×44×1×0.01×100×0.00785×2 = 5.8718 kg. Each
                // branch below adds the two parts, so the piece weighs 10.5818 kg, shown as 10.58.
                carknumber2 = number6 * (number2 - number5) * number8 * atype * atype * ltype * metaltype * kgkat * 2;

                // Four cases on the count and price fields: neither filled, count only, both
                // filled, or price only in the final else. Each case adds the two parts, picks the
                // visible result lines and writes its own set of valid_* strings.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    carknumber = carknumber + carknumber2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // The 0.00 pattern always prints a leading zero, while the #.00 pattern used
                    // in other branches prints 0.5 as .50.
                    muresult.setText(new DecimalFormat("0.00").format(carknumber));
                    muresult2.setText(new DecimalFormat("0.000").format(carknumber));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + (mulline.getText().toString()) + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    carknumber = carknumber + carknumber2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    double agirlikresultsum1 = 0;
                    // A count of 4 with the 10.5818 kg piece gives 42.3272 kg, shown as 42.33.
                    agirlikresultsum1 = Double.parseDouble(madet.getText().toString()) * carknumber;

                    muresult.setText(new DecimalFormat("#.00").format(carknumber));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlikresultsum1));

                    muresult2.setText(new DecimalFormat("0.000").format(carknumber));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(agirlikresultsum1));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + (mulline.getText().toString()) + uzunlukbirimi_lenghttv;
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(agirlikresultsum1) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() > 0) {

                    carknumber = carknumber + carknumber2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    double tpricesum1 = 0;
                    double agirlikresultsum1 = 0;
                    agirlikresultsum1 = Double.parseDouble(madet.getText().toString()) * carknumber;
                    // The price is per weight unit and is applied to the total weight: 2.5 ×
                    // 42.3272 = 105.818, shown as 105.82.
                    tpricesum1 = Double.parseDouble(medtkgfiyat.getText().toString()) * agirlikresultsum1;

                    muresult.setText(new DecimalFormat("#.00").format(carknumber));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlikresultsum1));
                    // The ###,### pattern groups thousands using the default locale's symbols, so
                    // 12345.6 is shown as 12,345.60 in an English locale.
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(tpricesum1));

                    muresult2.setText(new DecimalFormat("0.000").format(carknumber));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(agirlikresultsum1));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + (mulline.getText().toString()) + uzunlukbirimi_lenghttv;
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(agirlikresultsum1) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(tpricesum1));

                } else {

                    // Price without a count: the price is applied to a single piece, and only the
                    // piece line and the price line are shown.
                    carknumber = carknumber + carknumber2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);

                    double tpricesum1 = 0;
                    tpricesum1 = Double.parseDouble(medtkgfiyat.getText().toString()) * carknumber;
                    muresult.setText(new DecimalFormat("0.00").format(carknumber));
                    muresult2.setText(new DecimalFormat("0.000").format(carknumber));
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(tpricesum1));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + (mulline.getText().toString()) + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(tpricesum1));

                }

                // getCurrentFocus returns null when no view has focus. The empty catch stops that
                // from interrupting, and the results already set stay on screen.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length from weight for typed dimensions. The weight times kgkatagirlik is divided by the
     * section's kg per cm (area in cm² × metaltype), then by 100 to give metres. Only a and the
     * weight are checked for text. Empty b, t or s fields fail in parseDouble and end in the error
     * toast.
     */
    public void byweight() {
        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            } else {

                double number1 = Double.parseDouble((mualine.getText().toString()));
                double number2 = Double.parseDouble((mubline.getText().toString()));
                double number4 = Double.parseDouble((magirlik.getText().toString()));
                double number5 = Double.parseDouble((mutline.getText().toString()));
                double number6 = Double.parseDouble((musline.getText().toString()));
                double carknumberlength1, carknumberlength2;
                carknumberlength1 = 0;
                carknumberlength2 = 0;

                if (madet.getText().toString().trim().length() <= 0) {

                    // Example with the bylenght section in mm, steel and factor 1: the area is
                    // 13.48 cm², or 0.105818 kg per cm, so 10.5818 kg gives 100 cm, and 1.00 after
                    // the division below.
                    carknumberlength1 = number4 * kgkatagirlik / ((number6 * (number2 - number5) * atype * atype * 2 + number1 * number5 * atype * atype) * metaltype);
                    carknumberlength1 = carknumberlength1 / 100;

                    muresult.setVisibility(View.VISIBLE);
                    // With no count, the total line stays hidden and only the length per piece is
                    // shown.
                    muresulttotalweight.setVisibility(View.GONE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(carknumberlength1));

                    muresult2.setText(new DecimalFormat("0.00").format(carknumberlength1));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + (magirlik.getText().toString()) + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The unit suffix is read from the result view, which shows m or ft as set by
                    // the weight-unit spinner.
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(carknumberlength1) + mtextresultle1.getText());
                    valid_sonuc = "";

                } else {

                    carknumberlength1 = number4 * kgkatagirlik / ((number6 * (number2 - number5) * atype * atype * 2 + number1 * number5 * atype * atype) * metaltype);
                    carknumberlength1 = carknumberlength1 / 100;
                    // The total length is the count times the length per piece. For example, 3
                    // pieces of 1.00 m give 3.00.
                    carknumberlength2 = (Double.parseDouble(madet.getText().toString())) * carknumberlength1;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(carknumberlength1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(carknumberlength2));

                    muresult2.setText(new DecimalFormat("0.00").format(carknumberlength1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(carknumberlength2));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = (mualine.getText().toString()) + "x" + (mubline.getText().toString()) + "x" + (mutline.getText().toString()) + "x" + (musline.getText().toString()) + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + (magirlik.getText().toString()) + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(carknumberlength1) + mtextresultle1.getText());
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(carknumberlength2) + mtextresultle1.getText());

                }

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Weight from length for a listed profile. metaltype is already in kg per cm, so no section
     * dimensions are read; the piece weight is metaltype × length × ltype × kgkat. The count and
     * price fields decide the extra lines in the same way as in bylenght.
     */
    public void ozeltur_bylenght() {
        try {

            // Only the length is required. An empty count or price just leaves out the lines that
            // depend on it.
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                double number8 = Double.parseDouble((mulline.getText().toString()));

                double carknumber = 0;

                // An empty count takes this branch even when a price is filled in; a price alone
                // is applied to one piece, as in bylenght.
                if (madet.getText().toString().trim().length() <= 0) {

                    // Example: upe_types row 0 gives metaltype 0.079. Then 3 m (ltype 100) weighs
                    // 0.079 × 3 × 100 = 23.7 kg, or about 52.25 when kgkat is 2.204622.
                    carknumber = metaltype * number8 * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(carknumber));
                    muresult2.setText(new DecimalFormat("#.000").format(carknumber));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = "";
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";
                    // valid_sonuc is filled only when a price was entered, so the saved record
                    // then carries the cost as well.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double price1 = carknumber * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(price1));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(price1);
                    }


                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {

                    // Count without a price: per-piece and total weight are shown, and the price
                    // line is hidden.
                    carknumber = metaltype * number8 * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);

                    double agirlikresultsum1 = 0;
                    agirlikresultsum1 = Double.parseDouble(madet.getText().toString()) * carknumber;

                    muresult.setText(new DecimalFormat("#.00").format(carknumber));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlikresultsum1));

                    // The #.000 pattern prints no leading zero, so 0.4 is shown as .400 in the
                    // held-down view.
                    muresult2.setText(new DecimalFormat("#.000").format(carknumber));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(agirlikresultsum1));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(agirlikresultsum1) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";

                } else {

                    // Count and price both filled: the price multiplies the total weight, as in
                    // bylenght, so all three result lines are shown.
                    carknumber = metaltype * number8 * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);

                    double tpricesum1 = 0;
                    double agirlikresultsum1 = 0;
                    agirlikresultsum1 = Double.parseDouble(madet.getText().toString()) * carknumber;
                    tpricesum1 = Double.parseDouble(medtkgfiyat.getText().toString()) * agirlikresultsum1;

                    muresult.setText(new DecimalFormat("#.00").format(carknumber));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(agirlikresultsum1));
                    mtotalprice.setText(new DecimalFormat("###,###.00").format(tpricesum1));

                    muresult2.setText(new DecimalFormat("#.000").format(carknumber));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(agirlikresultsum1));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(carknumber) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(agirlikresultsum1) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(tpricesum1));

                }

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Length from weight for a listed profile: the weight times kgkatagirlik divided by metaltype
     * × 100, which is the list's kg/m value again. Only the weight is required; with a count, the
     * total length is the count times the length per piece.
     */
    public void ozeltur_byweight() {
        try {

            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {

                double number4 = Double.parseDouble((magirlik.getText().toString()));
                double carknumberlength1, carknumberlength2;
                carknumberlength1 = 0;
                carknumberlength2 = 0;

                if (madet.getText().toString().trim().length() <= 0) {

                    // Example: 23.7 kg of the 7.9 kg/m profile with factor 1 gives 23.7 ÷ (0.079 ×
                    // 100) = 3.00 m.
                    carknumberlength1 = number4 * kgkatagirlik / (metaltype * 100);

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(carknumberlength1));

                    muresult2.setText(new DecimalFormat("0.00").format(carknumberlength1));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    // valid_inputs records the profile text from tur_tv together with the entered
                    // weight and its unit label.
                    valid_inputs = (tur_tv) + " " + getString(R.string.weight) + " : " + (magirlik.getText().toString()) + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(carknumberlength1) + mtextresultle1.getText());
                    valid_sonuc = "";

                } else {

                    carknumberlength1 = number4 * kgkatagirlik / (metaltype * 100);

                    // For example, a count of 2 with 3.00 m per piece gives a total length of
                    // 6.00.
                    carknumberlength2 = (Double.parseDouble(madet.getText().toString())) * carknumberlength1;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(carknumberlength1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(carknumberlength2));

                    muresult2.setText(new DecimalFormat("0.00").format(carknumberlength1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(carknumberlength2));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = (tur_tv) + " " + getString(R.string.weight) + " : " + (magirlik.getText().toString()) + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(carknumberlength1) + mtextresultle1.getText());
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(carknumberlength2) + mtextresultle1.getText());

                }

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException nfe) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves the last calculation only when muresult shows text. The date is taken at this moment,
     * replacing the creation-time stamp written by the calculate methods. The View parameter is
     * not used.
     */
    public void runsave(View view) {

        if (muresult.getText().toString().trim().length() > 0
        ) {
            // Formatted with the same SHORT date and time style as the formatted field, so saved
            // entries look alike.
            valid_date = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());

            // Contact receives the six strings in this order: name, date, inputs, detail, second
            // detail and result.
            Contact hist = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);

            dbHandler.Add_Contact(hist);

            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the last calculation as plain text through the system chooser, guarded by the same
     * muresult check as runsave. valid_date here is the creation-time stamp unless runsave has run
     * since.
     */
    public void runshare(View view) {

        if (muresult.getText().toString().trim().length() > 0
        ) {
            // line.separator gives the platform newline. Each part is set off by a blank line and
            // followed by a fixed promotional footer.
            String line_separator = System.getProperty("line.separator");

            String valid_name_sh = valid_name + " - " + valid_date;


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT, line_separator + line_separator + valid_name_sh + line_separator + line_separator + valid_inputs + line_separator + line_separator + valid_detay + line_separator + line_separator + valid_detay2 + line_separator + line_separator + valid_sonuc + line_separator + line_separator + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // createChooser wraps the send intent. ActivityNotFoundException is caught, so a
            // device with no share target shows a toast instead of crashing.
            try {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * onPause and onResume only pass the call on to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes the database helper and releases the banner before the superclass tears the activity
     * down.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Back finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
