/*
 * Runs an Android screen that works out the mass of an angle profile from its sizes and length, or
 * the length from a given mass. The density can also come from per-metre tables picked by row.
 * Spinner, radio and dialog listeners write unit factors, density and mode flags into fields. The
 * calculate button reads standardby and calculateby and sends control to one of four calculation
 * methods. Each method fills the result views and the valid_* strings, which runsave stores as a
 * Contact row and runshare sends as plain text. Unit choices and the chosen metal are kept in the
 * "spinner_value" preferences and restored in onCreate.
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
 * The calculations take no arguments and read only fields. Each one therefore uses whatever units,
 * density and mode the most recent listener callbacks left behind.
 */
public class Angle_ru extends Activity {
    /**
     * muresult and muresulttotalweight show the piece and total results, and mtotalprice the cost.
     * muresult2 and muresulttotalweight2 hold the same numbers, to three decimals in the by-length
     * paths, and the touch handler in onCreate swaps them in while the result area is pressed.
     */
    public TextView muresult, mtotalprice, muresulttotalweight, muresult2, muresulttotalweight2, metkalinligi, mbmmlb, mozweightshow, meskalinligi, mmetalshow, mgrcm_lbft_tv;
    /**
     * In the cross-section formula, mualine and mubline are the two side sizes and mutline is the
     * thickness. mulline is the piece length, magirlik the known weight, madet the piece count and
     * medtkgfiyat the price per weight unit that multiplies the weight.
     */
    public EditText mualine, mubline, mulline, mulline2l, mutline, magirlik, madet, medtkgfiyat;
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    public View muzunlukview;
    public TextView muzunluk, mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, magirlik_type_show, mtvkglvfiyat, tvresult1text1, tvresult2text1;
    /**
     * The standard spinner shows mTableRow1, mTableRow112 and mTableRow12 only in dimension mode
     * and mTableRowtur only in the table modes. The radio listener shows mTableRow2 for the length
     * input and mTableRow21 for the weight input.
     */
    public TableRow mTableRow112, mTableRow1, mTableRow12, mTableRow2, mTableRowtur, mTableRow21, mTableRow3, mTableRow4, mTableRow2l;
    private RadioGroup choice;
    private Button btn;
    /**
     * In dimension mode this is kg per cm³, the displayed g/cm³ figure divided by 1000. In the two
     * table modes it is the row's kg/m figure used unchanged. The calculations divide by it in the
     * by-weight paths, where a zero gives an infinite double rather than an exception.
     */
    double metaltype;
    /**
     * Multiplies a kg result into the display unit. It is 1 when the size spinner is on mm or cm
     * and 2.204622 when it is on inch or ft, so those results come out in lb.
     */
    double kgkat;
    /**
     * kgkatagirlik is 1 for kg with metre results and 1.48816273 for lb with feet results. Only
     * the by-weight paths read it.
     */
    double kgkatagirlik, metaltype_stndrd;
    /**
     * atype is the number of centimetres in one unit of the cross-section inputs: 0.1 for mm, 1
     * for cm, 2.54 for inch, 30.48 for ft. ltype is the same for the length unit, adding 100 for
     * metre and 91.44 for yd. Together they turn every input into cm, so a volume comes out in
     * cm³.
     */
    double atype, ltype, l2type;
    /**
     * s1_id is "metric" or "imp" and decides which ltype set the length spinner uses. tur_tv holds
     * the selected table row text, and the three unit strings are appended to the saved and shared
     * text.
     */
    String s1_id, tur_tv, uzunlukbirimi_captv, uzunlukbirimi_lenghttv, agirlikbirimi_tv;
    int calculateby = 1; //bylenght=1 , byweight=2
    int standardby = 1; //dimensions=1 ,  ghost 8509=2  ,  ghost 8510=3
    /**
     * Holds the keys last_val, last_val3 and last_val6 for the three unit spinners, plus
     * selected_metal, selected_metal_dens and val_xcheck for the metal picked from the list
     * dialog.
     */
    public SharedPreferences prefs;
    /**
     * formatted is fixed when the activity object is built. The calculations copy it into
     * valid_date, and runsave replaces it with the time of saving.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    /**
     * Paired with the DateFormat above, this captures one moment when the object is built. The
     * saved timestamp is taken fresh in runsave.
     */
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);

    /**
     * Built with the activity as its context. Only runsave uses it, to store the finished
     * calculation.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Opened in onCreate, read by the metal list dialog and closed in onDestroy.
     */
    private DbHelper mHelper;

    /**
     * Only valid_user_id starts as ""; the others stay null until a calculation runs. They go
     * positionally into Contact: valid_date carries the timestamp and valid_inputs the
     * dimensions or table row text.
     */
    String valid_detay2, valid_sonuc, valid_name, valid_date, valid_inputs, valid_detay, valid_user_id = "";

    /**
     * Scratch slot for saved spinner positions read during onCreate. It is reused for last_val and
     * then last_val6.
     */
    int id = 0;
    /**
     * Saved position of the length-unit spinner, read each time the size-unit spinner reports a
     * selection.
     */
    int ids = 0;
    public String prefName = "spinner_value";
    /**
     * Set to 1 when the metal list row with id "1" is chosen and to 2 otherwise. It is stored as
     * val_xcheck and decides whether the standard spinner layout stays visible.
     */
    int xcheck;
    /**
     * Created in code and added to adContainerView, not inflated. onDestroy must destroy it.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_angle_ru);
        setTitle("Angle Type Metal");
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The unit ID has to be set before loadBanner calls loadAd on this view.
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // Runs only after the AdView is attached to its container. getAdSize sizes the banner from
        // the display width, not the container.
        loadBanner();
        mHelper = new DbHelper(this);
        // Touching this layout shows the alternate result views while the finger is down.
        final LinearLayout linearLayout = findViewById(R.id.LinearLayout0002);

        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // On press, the two-decimal views fade out and their twins fade in. On release, cancel or
        // outside touch, the swap is reversed, so a press-and-hold reveals the extra precision.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Masking drops the pointer index bits so multi-touch events still match these
                // constants. The pointer down and up cases are explicitly ignored.
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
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
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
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
                // Returning true for every event keeps this view receiving the rest of the
                // gesture. Without it, the ACTION_UP that restores the normal results would never
                // arrive after ACTION_DOWN.
                return true;
            }

        });
        final Spinner spinner = findViewById(R.id.spinner_standard);
        // Positions 0, 1 and 2 of this list select dimension mode, the 8509 table and the 8510
        // table, as the listener below reads them.
        final ArrayAdapter<CharSequence> standard = ArrayAdapter.createFromResource(this, R.array.angle_steel_ru, R.layout.metal_slay);
        final Spinner spinnerl = findViewById(R.id.spinnerl);
        // metric and imperilal are swapped into spinnerl by the size-unit spinner, so the length
        // units always share a family with the size units.
        final ArrayAdapter<CharSequence> metric = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> imperilal = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
        final Spinner spinner_ozel_tur = findViewById(R.id.spinner_ozel_tur);
        // The two table adapters are swapped into spinner_ozel_tur when the standard spinner picks
        // position 1 or 2.
        final ArrayAdapter<CharSequence> ghost8509 = ArrayAdapter.createFromResource(this, R.array.angle_steel_ghost_8509, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ghost8510 = ArrayAdapter.createFromResource(this, R.array.angle_steel_ghost_8510, R.layout.metal_slay2);
        final RadioButton mchoiceratio1 = findViewById(R.id.bay);
        btn = findViewById(R.id.btnbch);
        choice = findViewById(R.id.ch);
        final ImageView imageView = findViewById(R.id.imageView1);
        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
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

        mTableRow1 = findViewById(R.id.tableRow1);
        mTableRow112 = findViewById(R.id.tableRow112);
        mTableRow12 = findViewById(R.id.tableRow12);
        mTableRowtur = findViewById(R.id.tableRowtur);
        mTableRow2 = findViewById(R.id.tableRow2);
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);
        mTableRow4 = findViewById(R.id.TableRow4);
        muzunluk = findViewById(R.id.uzunlukkutusu);
        mbmmlb = findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout = findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);
        muzunlukview = findViewById(R.id.uzunlukview);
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
        //yazı type show
        mgrcm_lbft_tv = findViewById(R.id.grcm_lbft_tv);
        mmetalshow = findViewById(R.id.metalshow);

        // This is checked before the radio listener is attached, so no clearing or mode change
        // fires here and calculateby keeps its starting value of 1.
        mchoiceratio1.setChecked(true);
        // Switches between the by-weight input layout (bayan) and the by-length one (bay).
        // calculateby is set to 2 or 1, the result rows are hidden and the unit labels are
        // swapped.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bayan:
                        // By weight, the length input and its divider are hidden and the weight
                        // row is shown. The result captions become length and total length, and
                        // the metre or ft labels replace the kg or lb labels.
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
                        calculateby = 2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bay:
                        // By length restores the length input and the count/price row (mTableRow4)
                        // and puts the weight captions and kg or lb labels back.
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
                        tvresult1text1.setText(R.string.agirlik);
                        tvresult2text1.setText(R.string.totalweghtresult);
                        mtextresultle1.setVisibility(View.GONE);
                        mtextresultle2.setVisibility(View.GONE);
                        mtextresultkg1.setVisibility(View.VISIBLE);
                        mtextresultkg2.setVisibility(View.VISIBLE);
                        break;
                }
                // Inputs and results are cleared on every switch. This also empties muresult,
                // which runsave and runshare check before acting, so a result from the other mode
                // cannot be saved or shared.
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
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Picks one of four paths. standardby 1 means typed dimensions and any other value
                // means a table row. calculateby 1 computes weight from length and 2 computes
                // length from weight.
                if (standardby == 1 && calculateby == 1)
                    Angle_ru.this.bylenght();
                else if (standardby == 1 && calculateby == 2)
                    Angle_ru.this.byweight();
                else if (standardby != 1 && calculateby == 1)
                    Angle_ru.this.ozeltur_bylenght();
                else if (standardby != 1 && calculateby == 2)
                    Angle_ru.this.ozeltur_byweight();
            }
        });
        LinearLayout btn_tbr = (LinearLayout) findViewById(R.id.tbrtrial);
        // densityClickListener is a field initialiser, so it already exists when onCreate runs.
        btn_tbr.setOnClickListener(densityClickListener);
        LinearLayout add_lay_as_spin = (LinearLayout) findViewById(R.id.add_lay_as_spin);
        // Opens the metal list read from mHelper's database.
        add_lay_as_spin.setOnClickListener(this.add_lay_as_spinClickListener);
        LinearLayout add_db_button_layer = (LinearLayout) findViewById(R.id.add_db_button_layer);
        add_db_button_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the screen for adding metals to the list. Nothing here reloads on return;
                // the list is queried again each time the dialog opens.
                Intent intent = new Intent(Angle_ru.this, Metal_AddActivity.class);
                startActivity(intent);
            }
        });
        spinner.setGravity(Gravity.CENTER);
        spinner.setAdapter(standard);
        spinner.setSelection(0);
        standard.setDropDownViewResource(R.layout.metal_slay);
        // Switches between typed dimensions (position 0) and the two kg/m tables. The matching
        // input rows and profile picture are shown.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Dimension mode resets the density to 7.85 g/cm³ for steel, whatever metal had
                // been picked from the list.
                if (i == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.lprofil);
                    mgrcm_lbft_tv.setText("gr/cm³");
                    mozweightshow.setText("7.85");

                    // 7.85 g/cm³ divided by 1000 gives kg per cm³, so cm³ times metaltype yields
                    // kg.
                    metaltype = 0.00785;

                }
                // Table mode: the dimension rows are hidden, and the 8509 adapter is swapped in,
                // whose selection events set metaltype to a kg/m value.
                if (i == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner_ozel_tur.setAdapter(ghost8509);
                    // Forces by-length. When the radio was on by-weight, this fires the radio
                    // listener, which also clears all inputs.
                    mchoiceratio1.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru);
                    mgrcm_lbft_tv.setText("kg/m");

                }
                // Same as position 1 but with the 8510 table and its picture.
                if (i == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    spinner_ozel_tur.setAdapter(ghost8510);
                    mchoiceratio1.setChecked(true);
                    imageView.setImageResource(R.drawable.lprofil_ru_8510);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                // Any standard change hides the results and clears inputs. A number typed for one
                // mode is never read by another mode's formula.
                mresultline1.setVisibility(View.GONE);
                mresultline2.setVisibility(View.GONE);
                mresultline3.setVisibility(View.GONE);
                mubline.setText("");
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

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //spinner alt birim uzunluk veya len
        final Spinner spinnera = findViewById(R.id.spinnera);
        // This spinner picks the unit of the cross-section sizes: mm, cm, inch or ft at positions
        // 0 to 3.
        spinnera.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> metrik_skenar = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        metrik_skenar.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(metrik_skenar);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        // Restores the last saved size unit. The listener's first callback then applies that
        // unit's factors without resetting the other spinners.
        spinnera.setSelection(id);
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Each selection is saved to last_val at once. The position then sets s1_id, atype,
            // kgkat, the length adapter and the weight unit labels.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", i);
                editor.apply();
                // Positions 0 and 1 are metric with kgkat 1. Positions 2 and 3 load the imperial
                // length list and set kgkat to 2.204622, giving lb results. For example, 1 kg is
                // shown as 2.204622 lb.
                if (i == 0) {
                    s1_id = "metric";
                    spinnerl.setAdapter(metric);
                    atype = 0.1;
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 1) {
                    s1_id = "metric";
                    spinnerl.setAdapter(metric);
                    atype = 1;
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                }
                if (i == 2) {
                    s1_id = "imp";
                    spinnerl.setAdapter(imperilal);
                    atype = 2.54;
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (i == 3) {
                    s1_id = "imp";
                    spinnerl.setAdapter(imperilal);
                    atype = 30.48;
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // Swapping the adapter drops the length spinner's selection, so the saved
                // last_val3 position is applied again. The length listener then sets ltype for the
                // new family.
                ids = prefs.getInt("last_val3", 0);
                spinnerl.setSelection(ids);
                // The first callback comes from the restore in onCreate and only applies factors.
                // A later, user-made change also resets the length spinner to position 0 and moves
                // the disabled weight spinner to kg (metric) or lb (imperial), then shows a saved
                // toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    //spinner alt birim uzunluk veya len
                    Spinner spinnerag = findViewById(R.id.spinneragirlik);
                    if (i == 0) {
                        s1_id = "metric";
                        spinnerl.setAdapter(metric);
                        atype = 0.1;
                        mbmmlb.setText(R.string.mm);
                        metkalinligi.setText(R.string.mm);
                        spinnerl.setSelection(0);
                        // Metric sizes select position 0 of the weight spinner, so the by-weight
                        // paths use kgkatagirlik 1.
                        spinnerag.setSelection(0);
                        uzunlukbirimi_captv = "mm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        i = 0;
                    }
                    if (i == 1) {
                        s1_id = "metric";
                        spinnerl.setAdapter(metric);
                        atype = 1;
                        mbmmlb.setText(R.string.cm);
                        metkalinligi.setText(R.string.cm);
                        spinnerl.setSelection(0);
                        spinnerag.setSelection(0);
                        uzunlukbirimi_captv = "cm";
                        kgkat = 1;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                        i = 0;
                    }
                    if (i == 2) {
                        s1_id = "imp";
                        spinnerl.setAdapter(imperilal);
                        atype = 2.54;
                        mbmmlb.setText(R.string.inc);
                        metkalinligi.setText(R.string.inc);
                        spinnerl.setSelection(0);
                        // Imperial sizes select position 1, so by-weight results use the lb and
                        // feet factor.
                        spinnerag.setSelection(1);
                        uzunlukbirimi_captv = "inch";
                        kgkat = 2.204622;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                        i = 1;
                    }
                    if (i == 3) {
                        s1_id = "imp";
                        spinnerl.setAdapter(imperilal);
                        atype = 30.48;
                        mbmmlb.setText(R.string.ft);
                        metkalinligi.setText(R.string.ft);
                        spinnerl.setSelection(0);
                        spinnerag.setSelection(1);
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

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerl.setGravity(Gravity.CENTER);
        metric.setDropDownViewResource(R.layout.metal_slay);
        imperilal.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Sets ltype, the number of centimetres in one length unit, and the unit text used in
        // valid_inputs. The position is saved to last_val3 each time.
        spinnerl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", i);
                editor.apply();
                // For example, position 2 in the metric list gives ltype 100 (metre), so a length
                // of 6 becomes 600 cm in the formulas. In the imperial list the same position
                // gives 91.44 (yd).
                if (i == 0) {
                    // s1_id is only ever assigned the literals "metric" and "imp" in this class,
                    // so this reference comparison matches the same interned literal.
                    if (s1_id == "metric") {
                        ltype = 0.1;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    } else {
                        ltype = 2.54;
                        uzunlukbirimi_lenghttv = "inch";
                    }
                }
                if (i == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    } else {
                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (i == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    } else {
                        ltype = 91.44;
                        uzunlukbirimi_lenghttv = "yd";
                    }

                }
                // Later callbacks repeat the same assignment and show a saved toast. Metric shows
                // it inside each branch and imperial once at the end, so each change gives one
                // toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (i == 0) {
                        if (s1_id == "metric") {
                            ltype = 0.1;
                            uzunlukbirimi_lenghttv = getString(R.string.mm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 2.54;
                            uzunlukbirimi_lenghttv = "inch";
                        }
                    }
                    if (i == 1) {
                        if (s1_id == "metric") {
                            ltype = 1;
                            uzunlukbirimi_lenghttv = getString(R.string.cm);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 30.48;
                            uzunlukbirimi_lenghttv = "ft";
                        }
                    }
                    if (i == 2) {
                        if (s1_id == "metric") {
                            ltype = 100;
                            uzunlukbirimi_lenghttv = getString(R.string.metre);
                            Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                        } else {
                            ltype = 91.44;
                            uzunlukbirimi_lenghttv = "yd";
                        }
                    }
                    if (s1_id != "metric") Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_ozel_tur.setGravity(Gravity.CENTER);
        ghost8509.setDropDownViewResource(R.layout.metal_slay);
        ghost8510.setDropDownViewResource(R.layout.metal_slay);
        // Sets metaltype and the shown figure from the selected table row. The kg/m value is used
        // unchanged by the ozeltur_* methods.
        spinner_ozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // In the 8509 table, rows 0 to 80 each map to a fixed kg/m figure. A position
                // without a case leaves metaltype as it was. In dimension mode (standardby 1)
                // neither table applies, and only tur_tv is updated.
                if (standardby == 2)//ghost8509
                {
                    if (i == 0)
                    {
                        metaltype = 0.89;
                        mozweightshow.setText("0.89");
                    }
                    if (i == 1)
                    {
                        metaltype = 1.15;
                        mozweightshow.setText("1.15");
                    }
                    if (i == 2)
                    {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (i == 3)
                    {
                        metaltype = 1.46;
                        mozweightshow.setText("1.46");
                    }
                    if (i == 4)
                    {
                        metaltype = 1.27;
                        mozweightshow.setText("1.27");
                    }
                    if (i == 5)
                    {
                        metaltype = 1.36;
                        mozweightshow.setText("1.36");
                    }
                    if (i == 6)
                    {
                        metaltype = 1.78;
                        mozweightshow.setText("1.78");
                    }
                    if (i == 7)
                    {
                        metaltype = 1.46;
                        mozweightshow.setText("1.46");
                    }
                    if (i == 8)
                    {
                        metaltype = 1.91;
                        mozweightshow.setText("1.91");
                    }
                    if (i == 9)
                    {
                        metaltype = 1.6;
                        mozweightshow.setText("1.60");
                    }
                    if (i == 10)
                    {
                        metaltype = 2.1;
                        mozweightshow.setText("2.10");
                    }
                    if (i == 11)
                    {
                        metaltype = 2.58;
                        mozweightshow.setText("2.58");
                    }
                    if (i == 12)
                    {
                        metaltype = 1.85;
                        mozweightshow.setText("1.85");
                    }
                    if (i == 13)
                    {
                        metaltype = 2.42;
                        mozweightshow.setText("2.42");
                    }
                    if (i == 14)
                    {
                        metaltype = 2.98;
                        mozweightshow.setText("2.98");
                    }
                    if (i == 15)
                    {
                        metaltype = 2.08;
                        mozweightshow.setText("2.08");
                    }
                    if (i == 16)
                    {
                        metaltype = 2.73;
                        mozweightshow.setText("2.73");
                    }
                    if (i == 17)
                    {
                        metaltype = 3.37;
                        mozweightshow.setText("3.37");
                    }
                    if (i == 18)
                    {
                        metaltype = 2.32;
                        mozweightshow.setText("2.32");
                    }
                    if (i == 19)
                    {
                        metaltype = 3.05;
                        mozweightshow.setText("3.05");
                    }
                    if (i == 20)
                    {
                        metaltype = 3.77;
                        mozweightshow.setText("3.77");
                    }
                    if (i == 21)
                    {
                        metaltype = 4.47;
                        mozweightshow.setText("4.47");
                    }
                    if (i == 22)
                    {
                        metaltype = 3.44;
                        mozweightshow.setText("3.44");
                    }
                    if (i == 23)
                    {
                        metaltype = 4.25;
                        mozweightshow.setText("4.25");
                    }
                    if (i == 24)
                    {
                        metaltype = 3.9;
                        mozweightshow.setText("3.90");
                    }
                    if (i == 25)
                    {
                        metaltype = 4.81;
                        mozweightshow.setText("4.81");
                    }
                    if (i == 26)
                    {
                        metaltype = 5.72;
                        mozweightshow.setText("5.72");
                    }
                    if (i == 27)
                    {
                        metaltype = 4.87;
                        mozweightshow.setText("4.87");
                    }
                    if (i == 28)
                    {
                        metaltype = 5.38;
                        mozweightshow.setText("5.38");
                    }
                    if (i == 29)
                    {
                        metaltype = 6.39;
                        mozweightshow.setText("6.39");
                    }
                    if (i == 30)
                    {
                        metaltype = 7.39;
                        mozweightshow.setText("7.39");
                    }
                    if (i == 31)
                    {
                        metaltype = 8.37;
                        mozweightshow.setText("8.37");
                    }
                    if (i == 32)
                    {
                        metaltype = 5.8;
                        mozweightshow.setText("5.80");
                    }
                    if (i == 33)
                    {
                        metaltype = 6.89;
                        mozweightshow.setText("6.89");
                    }
                    if (i == 34)
                    {
                        metaltype = 7.96;
                        mozweightshow.setText("7.96");
                    }
                    if (i == 35)
                    {
                        metaltype = 9.02;
                        mozweightshow.setText("9.02");
                    }
                    if (i == 36)
                    {
                        metaltype = 10.07;
                        mozweightshow.setText("10.07");
                    }
                    if (i == 37)
                    {
                        metaltype = 6.78;
                        mozweightshow.setText("6.78");
                    }
                    if (i == 38)
                    {
                        metaltype = 7.36;
                        mozweightshow.setText("7.36");
                    }
                    if (i == 39)
                    {
                        metaltype = 8.51;
                        mozweightshow.setText("8.51");
                    }
                    if (i == 40)
                    {
                        metaltype = 9.65;
                        mozweightshow.setText("9.65");
                    }
                    if (i == 41)
                    {
                        metaltype = 8.33;
                        mozweightshow.setText("8.33");
                    }
                    if (i == 42)
                    {
                        metaltype = 9.64;
                        mozweightshow.setText("9.64");
                    }
                    if (i == 43)
                    {
                        metaltype = 10.93;
                        mozweightshow.setText("10.93");
                    }
                    if (i == 44)
                    {
                        metaltype = 12.2;
                        mozweightshow.setText("12.2");
                    }
                    if (i == 45)
                    {
                        metaltype = 10.06;
                        mozweightshow.setText("10.06");
                    }
                    if (i == 46)
                    {
                        metaltype = 10.79;
                        mozweightshow.setText("10.79");
                    }
                    if (i == 47)
                    {
                        metaltype = 12.25;
                        mozweightshow.setText("12.25");
                    }
                    if (i == 48)
                    {
                        metaltype = 15.1;
                        mozweightshow.setText("15.10");
                    }
                    if (i == 49)
                    {
                        metaltype = 17.9;
                        mozweightshow.setText("17.90");
                    }
                    if (i == 50)
                    {
                        metaltype = 20.63;
                        mozweightshow.setText("20.63");
                    }
                    if (i == 51)
                    {
                        metaltype = 23.3;
                        mozweightshow.setText("23.3");
                    }
                    if (i == 52)
                    {
                        metaltype = 11.89;
                        mozweightshow.setText("11.89");
                    }
                    if (i == 53)
                    {
                        metaltype = 13.5;
                        mozweightshow.setText("13.50");
                    }
                    if (i == 54)
                    {
                        metaltype = 15.46;
                        mozweightshow.setText("15.46");
                    }
                    if (i == 55)
                    {
                        metaltype = 17.3;
                        mozweightshow.setText("17.3");
                    }
                    if (i == 56)
                    {
                        metaltype = 19.1;
                        mozweightshow.setText("19.10");
                    }
                    if (i == 57)
                    {
                        metaltype = 22.68;
                        mozweightshow.setText("22.68");
                    }
                    if (i == 58)
                    {
                        metaltype = 26.2;
                        mozweightshow.setText("26.2");
                    }
                    if (i == 59)
                    {
                        metaltype = 29.65;
                        mozweightshow.setText("29.65");
                    }
                    if (i == 60)
                    {
                        metaltype = 19.41;
                        mozweightshow.setText("19.41");
                    }
                    if (i == 61)
                    {
                        metaltype = 21.45;
                        mozweightshow.setText("21.45");
                    }
                    if (i == 62)
                    {
                        metaltype = 25.5;
                        mozweightshow.setText("25.50");
                    }
                    if (i == 63)
                    {
                        metaltype = 24.67;
                        mozweightshow.setText("24.67");
                    }
                    if (i == 64)
                    {
                        metaltype = 27.02;
                        mozweightshow.setText("27.02");
                    }
                    if (i == 65)
                    {
                        metaltype = 29.35;
                        mozweightshow.setText("29.35");
                    }
                    if (i == 66)
                    {
                        metaltype = 34.2;
                        mozweightshow.setText("34.2");
                    }
                    if (i == 67)
                    {
                        metaltype = 38.52;
                        mozweightshow.setText("38.52");
                    }
                    if (i == 68)
                    {
                        metaltype = 43.01;
                        mozweightshow.setText("43.01");
                    }
                    if (i == 69)
                    {
                        metaltype = 47.41;
                        mozweightshow.setText("47.41");
                    }
                    if (i == 70)
                    {
                        metaltype = 30.47;
                        mozweightshow.setText("30.47");
                    }
                    if (i == 71)
                    {
                        metaltype = 33.12;
                        mozweightshow.setText("33.12");
                    }
                    if (i == 72)
                    {
                        metaltype = 36.97;
                        mozweightshow.setText("36.97");
                    }
                    if (i == 73)
                    {
                        metaltype = 42.8;
                        mozweightshow.setText("42.8");
                    }
                    if (i == 74)
                    {
                        metaltype = 48.65;
                        mozweightshow.setText("48.65");
                    }
                    if (i == 75)
                    {
                        metaltype = 60.08;
                        mozweightshow.setText("60.08");
                    }
                    if (i == 76)
                    {
                        metaltype = 74.02;
                        mozweightshow.setText("74.02");
                    }
                    if (i == 77)
                    {
                        metaltype = 61.55;
                        mozweightshow.setText("61.55");
                    }
                    if (i == 78)
                    {
                        metaltype = 68.86;
                        mozweightshow.setText("68.86");
                    }
                    if (i == 79)
                    {
                        metaltype = 76.11;
                        mozweightshow.setText("76.11");
                    }
                    if (i == 80)
                    {
                        metaltype = 111.44;
                        mozweightshow.setText("111.44");
                    }
                } else if (standardby == 3)//ghost8510
                {
                    // In the 8510 table, rows 0 to 61 map to kg/m figures in the same way as the
                    // 8509 branch.
                    if (i == 0)
                    {
                        metaltype = 0.91;
                        mozweightshow.setText("0.91");
                    }
                    if (i == 1)
                    {
                        metaltype = 1.12;
                        mozweightshow.setText("1.12");
                    }
                    if (i == 2)
                    {
                        metaltype = 1.46;
                        mozweightshow.setText("1.46");
                    }
                    if (i == 3)
                    {
                        metaltype = 1.17;
                        mozweightshow.setText("1.17");
                    }
                    if (i == 4)
                    {
                        metaltype = 1.52;
                        mozweightshow.setText("1.52");
                    }
                    if (i == 5)
                    {
                        metaltype = 1.48;
                        mozweightshow.setText("1.48");
                    }
                    if (i == 6)
                    {
                        metaltype = 1.94;
                        mozweightshow.setText("1.94");
                    }
                    if (i == 7)
                    {
                        metaltype = 2.37;
                        mozweightshow.setText("2.37");
                    }
                    if (i == 8)
                    {
                        metaltype = 2.26;
                        mozweightshow.setText("2.26");
                    }
                    if (i == 9)
                    {
                        metaltype = 2.46;
                        mozweightshow.setText("2.46");
                    }
                    if (i == 10)
                    {
                        metaltype = 1.68;
                        mozweightshow.setText("1.68");
                    }
                    if (i == 11)
                    {
                        metaltype = 2.2;
                        mozweightshow.setText("2.2");
                    }
                    if (i == 12)
                    {
                        metaltype = 1.9;
                        mozweightshow.setText("1.9");
                    }
                    if (i == 13)
                    {
                        metaltype = 2.4;
                        mozweightshow.setText("2.4");
                    }
                    if (i == 14)
                    {
                        metaltype = 2.81;
                        mozweightshow.setText("2.81");
                    }
                    if (i == 15)
                    {
                        metaltype = 3.46;
                        mozweightshow.setText("3.46");
                    }
                    if (i == 16)
                    {
                        metaltype = 3.17;
                        mozweightshow.setText("3.17");
                    }
                    if (i == 17)
                    {
                        metaltype = 3.91;
                        mozweightshow.setText("3.91");
                    }
                    if (i == 18)
                    {
                        metaltype = 4.63;
                        mozweightshow.setText("4.63");
                    }
                    if (i == 19)
                    {
                        metaltype = 6.03;
                        mozweightshow.setText("6.03");
                    }
                    if (i == 20)
                    {
                        metaltype = 4.36;
                        mozweightshow.setText("4.36");
                    }
                    if (i == 21)
                    {
                        metaltype = 5.18;
                        mozweightshow.setText("5.18");
                    }
                    if (i == 22)
                    {
                        metaltype = 5.98;
                        mozweightshow.setText("5.98");
                    }
                    if (i == 23)
                    {
                        metaltype = 6.77;
                        mozweightshow.setText("6.77");
                    }
                    if (i == 24)
                    {
                        metaltype = 4.39;
                        mozweightshow.setText("4.39");
                    }
                    if (i == 25)
                    {
                        metaltype = 4.79;
                        mozweightshow.setText("4.79");
                    }
                    if (i == 26)
                    {
                        metaltype = 5.69;
                        mozweightshow.setText("5.69");
                    }
                    if (i == 27)
                    {
                        metaltype = 6.57;
                        mozweightshow.setText("6.57");
                    }
                    if (i == 28)
                    {
                        metaltype = 7.43;
                        mozweightshow.setText("7.43");
                    }
                    if (i == 29)
                    {
                        metaltype = 4.49;
                        mozweightshow.setText("4.49");
                    }
                    if (i == 30)
                    {
                        metaltype = 5.92;
                        mozweightshow.setText("5.92");
                    }
                    if (i == 31)
                    {
                        metaltype = 6.39;
                        mozweightshow.setText("6.39");
                    }
                    if (i == 32)
                    {
                        metaltype = 7.39;
                        mozweightshow.setText("7.39");
                    }
                    if (i == 33)
                    {
                        metaltype = 8.37;
                        mozweightshow.setText("8.37");
                    }
                    if (i == 34)
                    {
                        metaltype = 6.17;
                        mozweightshow.setText("6.17");
                    }
                    if (i == 35)
                    {
                        metaltype = 6.7;
                        mozweightshow.setText("6.7");
                    }
                    if (i == 36)
                    {
                        metaltype = 8.77;
                        mozweightshow.setText("8.77");
                    }
                    if (i == 37)
                    {
                        metaltype = 7.53;
                        mozweightshow.setText("7.53");
                    }
                    if (i == 38)
                    {
                        metaltype = 8.7;
                        mozweightshow.setText("8.7");
                    }
                    if (i == 39)
                    {
                        metaltype = 9.87;
                        mozweightshow.setText("9.87");
                    }
                    if (i == 40)
                    {
                        metaltype = 12.14;
                        mozweightshow.setText("12.14");
                    }
                    if (i == 41)
                    {
                        metaltype = 8.81;
                        mozweightshow.setText("8.81");
                    }
                    if (i == 42)
                    {
                        metaltype = 9.99;
                        mozweightshow.setText("9.99");
                    }
                    if (i == 43)
                    {
                        metaltype = 12.3;
                        mozweightshow.setText("12.3");
                    }
                    if (i == 44)
                    {
                        metaltype = 8.98;
                        mozweightshow.setText("8.98");
                    }
                    if (i == 45)
                    {
                        metaltype = 10.93;
                        mozweightshow.setText("10.93");
                    }
                    if (i == 46)
                    {
                        metaltype = 11.04;
                        mozweightshow.setText("11.04");
                    }
                    if (i == 47)
                    {
                        metaltype = 12.53;
                        mozweightshow.setText("12.53");
                    }
                    if (i == 48)
                    {
                        metaltype = 15.47;
                        mozweightshow.setText("15.47");
                    }
                    if (i == 49)
                    {
                        metaltype = 18.34;
                        mozweightshow.setText("18.34");
                    }
                    if (i == 50)
                    {
                        metaltype = 14.13;
                        mozweightshow.setText("14.13");
                    }
                    if (i == 51)
                    {
                        metaltype = 17.46;
                        mozweightshow.setText("17.46");
                    }
                    if (i == 52)
                    {
                        metaltype = 17.96;
                        mozweightshow.setText("17.96");
                    }
                    if (i == 53)
                    {
                        metaltype = 19.85;
                        mozweightshow.setText("19.85");
                    }
                    if (i == 54)
                    {
                        metaltype = 23.58;
                        mozweightshow.setText("23.58");
                    }
                    if (i == 55)
                    {
                        metaltype = 27.26;
                        mozweightshow.setText("27.26");
                    }
                    if (i == 56)
                    {
                        metaltype = 22.2;
                        mozweightshow.setText("22.2");
                    }
                    if (i == 57)
                    {
                        metaltype = 26.4;
                        mozweightshow.setText("26.4");
                    }
                    if (i == 58)
                    {
                        metaltype = 27.37;
                        mozweightshow.setText("27.37");
                    }
                    if (i == 59)
                    {
                        metaltype = 29.74;
                        mozweightshow.setText("29.74");
                    }
                    if (i == 60)
                    {
                        metaltype = 34.43;
                        mozweightshow.setText("34.43");
                    }
                    if (i == 61)
                    {
                        metaltype = 39.07;
                        mozweightshow.setText("39.07");
                    }
                }
                // The row text becomes valid_inputs in the table-mode results, so saved and shared
                // records name the chosen size instead of typed dimensions.
                tur_tv = spinner_ozel_tur.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        final Spinner spinnerag = findViewById(R.id.spinneragirlik);
        spinnerag.setGravity(Gravity.CENTER);
        // Disabled, so only the size-unit listener changes it. The weight unit always follows the
        // size-unit family.
        spinnerag.setEnabled(false);
        ArrayAdapter<CharSequence> kgpndmetrics = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        kgpndmetrics.setDropDownViewResource(R.layout.metal_slay);
        spinnerag.setAdapter(kgpndmetrics);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val6", 0);
        // Restores the last saved position before the listener is attached. The first callback
        // then sets kgkatagirlik and the labels for it.
        spinnerag.setSelection(id);
        spinnerag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Position 0 means kg in and metres out with factor 1. Position 1 means lb in and feet
            // out with factor 1.48816273. The labels set here are appended to the by-weight result
            // text.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", i);
                editor.apply();
                if (i == 0) {
                    kgkatagirlik = 1;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                }
                if (i == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }
                // The first and later callbacks assign the same values. A later selection, which
                // only the size-unit listener can cause, just reapplies them.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                } else {
                    if (i == 0) {
                        kgkatagirlik = 1;
                        mtextresultle1.setText(R.string.metre);
                        mtextresultle2.setText(R.string.metre);
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                    }
                    if (i == 1) {
                        kgkatagirlik = 1.48816273;
                        mtextresultle1.setText(R.string.ft);
                        mtextresultle2.setText(R.string.ft);
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //shared metal saved
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Shows the metal name saved by the list dialog, or the steel label when none was ever
        // picked.
        String restoredText = prefs.getString("selected_metal", null);
        if (restoredText == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }
        //shared metal weight
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the density picked from the list. The saved string is g/cm³, so metaltype gets
        // it divided by 1000, as at pick time. For example, "2.70" becomes 0.0027.
        String restoredTextdens = prefs.getString("selected_metal_dens", null);
        if (restoredTextdens == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;//steel
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            String restoredTextdens2 = prefs.getString("selected_metal_dens", null);
            metaltype = Double.parseDouble(restoredTextdens2) / 1000;
            // val_xcheck defaults to 1, which shows the standard spinner. Only a saved value of 2
            // hides it.
            if (prefs.getInt("val_xcheck", 1) == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The banner needs a size before loadAd, so getAdSize runs first.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units. For example, 1080 px at
     * density 2.75 gives 392 after the int cast truncates 392.7. An anchored adaptive banner is
     * then requested for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Step 2 - Determine the ad size to load.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /**
     * Lets the user type a density or kg/m figure by hand, replacing the one from the list or
     * table.
     */
    public void showDensityDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // The no-title feature must be requested before setContentView, or Android rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView dialogTitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editText = (EditText) window.findViewById(R.id.editLoanAmt);
        Button dialogButton = (Button) window.findViewById(R.id.dialog_positive);
        dialogButton.setText(R.string.btn_ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the input is checked, so a bad entry only yields a
                // toast and the value must be typed again.
                dialog.dismiss();
                String kutu = editText.getText().toString();
                // Empty input leaves the current density unchanged. In the table modes the figure
                // is kg/m, which metaltype holds as it is.
                if (kutu.length() > 0) {
                    try {
                        // The text is parsed before anything is changed. On a
                        // NumberFormatException neither the shown figure nor metaltype is touched.
                        double yeni = Double.parseDouble(editText.getText().toString());
                        mozweightshow.setText(kutu);
                        metaltype = yeni / (standardby == 1 ? 1000 : 1);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Angle_ru.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Button dialogNegativeButton = (Button) window.findViewById(R.id.dialog_negative);
        dialogNegativeButton.setText(R.string.btn_cancel);
        dialogNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves metaltype and the shown figure as they were.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Lists up to the first 50 rows of the user table and applies the tapped row as the current
     * metal and density.
     */
    public void showMetalDbDialog() {
        final Dialog dialog = new Dialog(this, R.style.translucentDialog);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background and light dim come after requesting no title and before the
        // content view.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);

        final ArrayList<String> idList = new ArrayList<>();
        final ArrayList<String> fnameList = new ArrayList<>();
        final ArrayList<String> lnameList = new ArrayList<>();
        ListView listView = window.findViewById(R.id.List);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // LIMIT 0, 50 skips no rows and returns at most 50. Rows past that do not appear.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        idList.clear();
        fnameList.clear();
        lnameList.clear();
        // On an empty table moveToFirst is false, and the dialog shows an empty list.
        if (cursor.moveToFirst()) {
            do {
                // id, fname and lname are read by column name into three lists kept in the same
                // order. A row position in the list view therefore indexes all three.
                idList.add(cursor.getString(cursor.getColumnIndex("id")));
                fnameList.add(cursor.getString(cursor.getColumnIndex("fname")));
                lnameList.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }
        MetalAdapter2 metalAdapter1 = new MetalAdapter2(Angle_ru.this, idList, fnameList, lnameList);
        listView.setAdapter(metalAdapter1);
        // Closed once the values are copied into the lists. The adapter uses only the lists, not
        // the cursor.
        cursor.close();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // fname is the metal name and lname its density in g/cm³. lname must parse as a
                // number, because it is divided by 1000 into kg per cm³, the same scale as the
                // steel default 0.00785.
                mmetalshow.setText(fnameList.get(i));
                metaltype = Double.parseDouble(lnameList.get(i));
                metaltype = metaltype / 1000;
                mozweightshow.setText(lnameList.get(i));
                String idcontrol = idList.get(i);
                // Only the row whose id is the string "1" keeps the standard spinner visible.
                // Every other metal hides it, which leaves dimension mode as the only reachable
                // mode.
                if (idcontrol.equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }
                // Uses the prefs field assigned in onCreate. The keys written here are the ones
                // onCreate reads back on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", fnameList.get(i));
                editor.putString("selected_metal_dens", lnameList.get(i));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();
                // A density in kg per cm³ only fits the dimension formula, so the screen is put
                // back into dimension mode.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                Spinner spinner = (Spinner) findViewById(R.id.spinner_standard);
                // Moving the standard spinner back to 0 fires its listener only if the selection
                // changes. That listener would reset metaltype to steel and clear the inputs.
                spinner.setSelection(0);
                mgrcm_lbft_tv.setText("gr/cm³");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Computes the mass of one angle piece from two side sizes, a thickness and a length. It
     * optionally multiplies by a count and by a price per weight unit.
     */
    public void bylenght() {
        try {
            // Fields are checked in order a, b, thickness, length. Only the first empty one gets
            // an error mark and the soft keyboard toggled, and the others are not checked until
            // the next press.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (!(mulline.getText().toString().trim().length() > 0)) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // Non-numeric text in any field throws NumberFormatException here. The outer catch
                // turns it into an error toast, and no results change.
                double uzunlukdegeri = Double.parseDouble(mualine.getText().toString());
                double kalindegeri = Double.parseDouble(mubline.getText().toString());
                double kalinligi = Double.parseDouble(mutline.getText().toString());
                double lendegeri = Double.parseDouble(mulline.getText().toString());
                //kalınlıklar m cinsinden
                double ucgent = (uzunlukdegeri * kalinligi * lendegeri) * atype * atype * ltype * metaltype * kgkat;
                double ucgent1 = ((kalindegeri * atype) - (atype * kalinligi)) * kalinligi * atype * lendegeri * ltype * metaltype * kgkat;
                // For example, 50x50x5 mm at 6 m of steel gives 50·5·6·0.01·100·0.00785 = 11.775
                // plus (5 − 0.5)·5·0.1·6·100·0.00785 = 10.5975. That is 22.3725 kg, shown as 22.37
                // and 22.373.
                double sonuc = ucgent + ucgent1;
                // Four cases follow: neither count nor price, count only, price only, and both.
                // The visible result lines and the saved strings differ per case.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    // The three-decimal twin is shown only while the result area is held.
                    muresult2.setText(new DecimalFormat("0.000").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // With no count, the piece weight goes into valid_detay2 and the other two
                    // strings stay empty. The share text then has blank lines where they would be.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Total weight is count times piece weight. For example, 10 pieces of 22.3725
                    // kg gives 223.725, shown as 223.73.
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(sonuc2));
                    muresult2.setText(new DecimalFormat("0.000").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(sonuc2));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(sonuc2) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if ((madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0)) {
                    // With a price and no count, cost is piece weight times price. For example,
                    // 22.3725 kg at 1.5 per kg gives 33.56.
                    double sonuc3 = Double.parseDouble(medtkgfiyat.getText().toString()) * sonuc;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    muresult2.setText(new DecimalFormat("0.000").format(sonuc));
                    // The grouping pattern uses the default locale's symbols. 12345.678 is shown
                    // as 12,345.68 where the locale groups with commas and uses a point for
                    // decimals.
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(sonuc3));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(sonuc3);
                } else {
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    // With both filled in, cost uses the total weight. For example, 10 pieces of
                    // 22.3725 kg at 1.5 gives 335.59.
                    double sonuc3 = sonuc2 * Double.parseDouble(medtkgfiyat.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    // "#.00" has no required integer digit, so a value under 1 such as 0.5 shows
                    // as ".50" in this case only.
                    muresult.setText(new DecimalFormat("#.00").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(sonuc2));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(sonuc3));
                    muresult2.setText(new DecimalFormat("0.000").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(sonuc2));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(sonuc2) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(sonuc3);
                }
                // getCurrentFocus returns null when no view has focus. The NullPointerException
                // that follows is caught here, so the keyboard simply stays as it is.
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works backwards from a weight to the length of angle with the given section, in metres or
     * feet as the weight-unit spinner decides.
     */
    public void byweight() {
        try {
            // Only the a side and the weight are checked for being empty. An empty b side or
            // thickness fails in parseDouble and ends in the error toast instead of a field mark.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double uzunlukdegeri = Double.parseDouble(mualine.getText().toString());
                double kalindegeri = Double.parseDouble(mubline.getText().toString());
                double atype2 = Double.parseDouble(magirlik.getText().toString());
                double atype3 = Double.parseDouble(mutline.getText().toString());
                // This is the same cross-section as in bylenght, a × t plus (b − t) × t, converted
                // to cm² by atype. There is no length factor, because length is the unknown.
                double ucgent = (uzunlukdegeri * atype * (atype3 * atype));
                double ucgent1 = ((kalindegeri * atype) - (atype * atype3)) * atype3 * atype;
                // Weight divided by kg per cm of length gives cm, and /100 gives metres. For
                // example, 22.3725 kg over 0.00785 × 4.75 cm² = 0.0372875 gives 600 cm, shown as
                // 6.00. With a zero section or density the division gives infinity, not an
                // exception.
                double sonuc = ((atype2 * kgkatagirlik) / (metaltype * ((ucgent) + ucgent1))) / 100;
                // Only the count is used on this path. A typed price is ignored and no cost line
                // is shown.
                if (!(madet.getText().toString().trim().length() > 0)) {
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    // Unlike the by-length paths, the twin view gets the same two decimals, so
                    // holding the result area changes nothing visible.
                    muresult2.setText(new DecimalFormat("0.00").format(sonuc));
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length unit is taken from the label the weight-unit spinner set, metre
                    // or ft. It is appended with no space.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonuc) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                } else {
                    // Total length is count times piece length. For example, 3 pieces of 6 m gives
                    // 18.00.
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(sonuc2));
                    muresult2.setText(new DecimalFormat("0.00").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(sonuc2));
                    valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonuc) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(sonuc2) + mtextresultle1.getText().toString();
                }
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Table-mode weight: the row's kg/m figure times the entered length. Only the length field is
     * required.
     */
    public void ozeltur_bylenght() {
        try {
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double lendegeri = Double.parseDouble(mulline.getText().toString());
                // Length times ltype gives cm, /100 gives metres, times kg/m gives kg, then kgkat
                // converts. For example, 2.1 kg/m over 6 m gives 12.6 kg. Imperial 20 ft gives
                // 2.1·20·30.48/100 = 12.8016 kg, or 28.22 lb.
                double sonuc = ((metaltype * lendegeri) * ltype * kgkat) / 100;
                // This branch also runs when a price is typed without a count; the price is then
                // applied to one piece.
                if (madet.getText().toString().trim().length() <= 0) {
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(sonuc));
                    muresult2.setText(new DecimalFormat("#.000").format(sonuc));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    // The table row text stands in for dimensions in the saved record, since none
                    // were typed.
                    valid_inputs = tur_tv;
                    valid_detay = ("");
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv);
                    valid_sonuc = ("");
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        // Cost of one piece, because no count was given. For example, 12.6 kg at 2
                        // per kg gives 25.2.
                        double sonuc3 = Double.parseDouble(medtkgfiyat.getText().toString()) * sonuc;
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(sonuc3));
                        valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(sonuc3));
                    }
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(sonuc2));
                    muresult2.setText(new DecimalFormat("#.000").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(sonuc2));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    // This branch alone formats the saved piece and total weights with "#.##".
                    // Trailing zeros are dropped, so 12.60 is saved as 12.6.
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(sonuc) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ") : " + new DecimalFormat("#.##").format(sonuc2) + " " + agirlikbirimi_tv);
                    valid_sonuc = ("");
                } else {
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    // Price times total weight. For example, 10 pieces of 12.6 kg at 2 gives 252.
                    double sonuc3 = Double.parseDouble(medtkgfiyat.getText().toString()) * sonuc2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(sonuc2));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(sonuc3));
                    muresult2.setText(new DecimalFormat("#.000").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(sonuc2));
                    valid_name = getString(R.string.angle);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonuc) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(sonuc2) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(sonuc3));
                }
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Table-mode length from weight: the weight divided by the row's kg/m figure, with the
     * weight-unit factor applied first.
     */
    public void ozeltur_byweight() {
        try {
            if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double atype2 = Double.parseDouble(magirlik.getText().toString());
                // For example, 12.6 kg over 2.1 kg/m gives 6 m. A zero metaltype from a typed
                // density gives infinity, not an exception.
                double sonuc = (atype2 * kgkatagirlik / metaltype);
                if (!(madet.getText().toString().trim().length() > 0)) {
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    // "0.##" drops trailing zeros, so a length of exactly 6 is shown as "6" and
                    // 6.125 as "6.13".
                    muresult.setText(new DecimalFormat("0.##").format(sonuc));
                    muresult2.setText(new DecimalFormat("0.##").format(sonuc));
                    valid_name = (getString(R.string.angle) + getString(R.string.byweight));
                    valid_date = formatted;
                    // valid_inputs joins the table row text with the typed weight and its unit.
                    valid_inputs = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonuc) + mtextresultle1.getText().toString());
                    valid_sonuc = ("");
                } else {
                    // Total length is count times piece length. A price is ignored on this path.
                    double sonuc2 = Double.parseDouble(madet.getText().toString()) * sonuc;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.##").format(sonuc));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(sonuc2));
                    muresult2.setText(new DecimalFormat("0.##").format(sonuc));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(sonuc2));
                    valid_name = (getString(R.string.angle) + getString(R.string.byweight));
                    valid_date = formatted;
                    valid_inputs = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonuc) + mtextresultle1.getText().toString());
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(sonuc2) + mtextresultle1.getText().toString());
                }
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the current calculation as one record. It takes a View to fit the click-handler
     * signature and reads only fields.
     */
    public void runsave(View view) {
        // muresult is empty before any calculation and after each mode or standard change. In
        // those cases nothing is stored and the user is asked to calculate first.
        if (muresult.getText().toString().trim().length() > 0) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar day = Calendar.getInstance();
            Date today = day.getTime();
            // The stored time is when the save happens, replacing the time captured when the
            // activity object was built.
            valid_date = dateFormat.format(today);
            // Adding Contacts
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the last result as plain text through the system chooser, guarded like runsave by a
     * non-empty muresult.
     */
    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator goes between parts, doubled for blank lines. Empty
            // strings in valid_detay or valid_sonuc still leave their blank lines.
            String s = System.getProperty("line.separator");
            // valid_date here is the time set by the last runsave, or the activity's build time if
            // nothing was saved.
            String proname = valid_name + " - " + valid_date;
            String adsLink = "\nMore than 100+ type of Industrial Calculators  \n" + "*Now Download App from here*" +
                    " \n  👇👇👇👇👇👇  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, s + s + proname + s + s + valid_inputs + s + s + valid_detay + s + s + valid_detay2 + s + s + valid_sonuc + s + s + adsLink);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // The chooser lets the user pick the receiving app. ActivityNotFoundException is
                // caught so a device with no text receiver only shows a toast.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (ActivityNotFoundException ex) {// App exception handler
                Toast.makeText(getApplicationContext(), "No Shareable App found!!",
                        Toast.LENGTH_SHORT).show();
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
        // The database helper and banner are released before super.onDestroy. Doing so after the
        // activity is torn down would leave the ad view holding it.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so leaving this screen always ends it rather than running other back
        // handling.
        finish();
    }
}
