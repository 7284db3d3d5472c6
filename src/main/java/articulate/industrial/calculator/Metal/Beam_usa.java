/*
 * Computes the weight of a beam from its cross-section and length, or the length that a given
 * weight covers, and lets the user save or share the result. The cross-section is either typed in
 * as four dimensions or picked from a catalog list with a fixed weight per foot. onCreate wires
 * spinners whose listeners write unit factors and mode codes (atype, ltype, l2type, kgkat,
 * kgkatagirlik, standardby, calculateby) into shared fields. The calculate button reads the two
 * codes to pick one of four methods, which read those factors and the input boxes and fill the
 * valid_* text fields that runsave stores in a database and runshare sends as plain text. The
 * metal, its density and the spinner positions persist in shared preferences, and because the
 * factors are plain fields, a result depends on which listener wrote them last.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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

/**
 * Screen state lives in int codes. calculateby 1 finds weight from length and 2 finds length from
 * weight. standardby 1 means a section typed as four dimensions, 2 to 5 the steel catalog lists
 * and 6 to 8 the aluminium ones shown in spinner6. Densities and per-foot weights are loaded by
 * the listeners, so the calculate methods read fields and boxes and do not query the spinners
 * themselves.
 */
public class Beam_usa extends AppCompatActivity {

    private RadioGroup choice;
    /**
     * Input boxes: mualine, mubline, mutline and musline take the four cross-section dimensions,
     * mulline the length for a typed section and mulline2l the length for a catalog section.
     * magirlik takes the weight for the by-weight modes, madet the piece count and medtkgfiyat the
     * price per weight unit. The count and price boxes may be left empty, and which of them are
     * filled selects the result layout.
     */
    public EditText mualine, mubline, mulline, mulline2l, mutline, musline, magirlik, madet, medtkgfiyat;
    /**
     * Output and label views. muresult and muresulttotalweight hold two-decimal figures, while
     * muresult2 and muresulttotalweight2 hold the same figures with more decimals; the touch
     * handler swaps them in while the result area is pressed. The unit labels are rewritten by the
     * spinner listeners and read back as text when the by-weight methods build their saved
     * strings.
     */
    public TextView meskalinligi, mmetalshow, mgrcm_lbft_tv, mozweightshow, metkalinligi, mbmmlb, muresult, muresult2, mtextresultle1, mtextresultle2, tvresult1text1, tvresult2text1, mtextresultkg1, mtextresultkg2, muresulttotalweight, muresulttotalweight2, mtvkglvfiyat, mtotalprice, muzunluk, magirlik_type_show;
    public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
    public View muzunlukview;
    public ArrayAdapter<CharSequence> adapter_beam_alum, adapter_beam_steel;
    /**
     * Conversion state written by listeners and read by the calculate methods. atype scales a
     * cross-section dimension to cm, ltype scales a length to cm and l2type scales a catalog
     * length to ft. metaltype is the density in kg per cm³ (the g/cm³ figure divided by 1000), and
     * metaltype_stndrd is the weight per foot of the chosen catalog section. kgkat is 1 for kg
     * results or about 2.2046 for lb, and kgkatagirlik feeds the by-weight formula. Each starts at
     * 0.0 until something assigns it.
     */
    double metaltype_stndrd, ltype, metaltype, l2type, atype, kgkatagirlik, kgkat;
    /**
     * Weight unit text, kg from a string resource or the literal lb, appended after weights in the
     * saved and shared strings.
     */
    String agirlikbirimi_tv;
    /**
     * Opened in onCreate, queried for the metal list in showMetalDbDialog and closed in onDestroy.
     */
    private DbHelper mHelper;
    /**
     * tv_u holds the text of the standard spinner's current item and tur_tv the text of the
     * current catalog section; both go into the saved strings of the catalog calculations.
     */
    String tv_u, tur_tv;
    /**
     * Unit system of the cross-section spinner: the literal metric for mm and cm, imp for inch and
     * ft. The standard and length listeners compare it with ==, which matches because only these
     * interned literals are ever assigned. While it is still null, the length listener takes its
     * imperial branch and the standard listener leaves the weight spinner alone.
     */
    String s1_id;
    /**
     * Unit texts for the cross-section dimensions and for the length, appended to the inputs line
     * of the saved strings.
     */
    String uzunlukbirimi_lenghttv, uzunlukbirimi_captv;
    public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13, mTableRowtur, mTableRow2, mTableRow2l, mTableRow21, mTableRow3, mTableRow4;
    /**
     * Name of the preferences file holding the spinner positions (last_val, last_val3, last_val6)
     * and the chosen metal (selected_metal, selected_metal_dens, val_xcheck).
     */
    public String prefName = "spinner_value";
    public SharedPreferences prefs;
    /**
     * id and ids are scratch slots for positions read from preferences. calculateby and standardby
     * start at 1, matching the by-length radio button checked in onCreate and position 0 of the
     * standard spinner.
     */
    int id, ids, calculateby = 1, standardby = 1;
    /**
     * These four lines run once, when the activity object is built. The calculations therefore
     * stamp that creation time into valid_date, and runsave replaces it with the current time
     * before storing.
     */
    DateFormat dateFormat1 = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar cal = Calendar.getInstance();
    Date date = cal.getTime();
    String formattedDate = dateFormat1.format(date);
    /**
     * Parts of the last result, filled by whichever calculate method ran last and read by runsave
     * and runshare: a title, a timestamp, the inputs line, two detail lines and a final line.
     * valid_user_id is the only one given an initial value here.
     */
    String valid_name, valid_date, valid_inputs, valid_sonuc, valid_detay, valid_detay2, valid_user_id = "";
    /**
     * History database that runsave adds Contact records to; it is built together with the
     * activity object, with the activity as its context.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * xcheck is 1 for the steel row, 2 for the aluminium row and 3 for any other. It starts as steel
     * and onCreate restores it from val_xcheck when a metal was saved.
     */
    int xcheck = 1;

    private FrameLayout adContainerView;
    private AdView adView;
    private Button btn;

    /**
     * Kept as a field so that onCreate can attach it to the metal row; field initializers run
     * before onCreate.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_beam_usa);

        setTitle("Beam Type Metal");

        // The ad view is built in code and added to its container before loadBanner, which sizes
        // it from the screen width and starts the request.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        // Only the metal list dialog uses this helper; onDestroy closes it.
        mHelper = new DbHelper(this);
        LinearLayout touchLayout = findViewById(R.id.LinearLayout0002);
        // Fade-in and fade-out animations shared by the touch handler; each swap fades one view
        // out and its twin in.
        final Animation anim_input_fade = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation anim_input_fadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // While pressed, the results are shown with more decimals
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer-index bits, so a second finger's pointer-down or
                // pointer-up reaches default and changes nothing; only the first finger going down
                // or the gesture ending swaps the views.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // setPressed gives the layout its pressed look for as long as the finger
                        // stays down.
                        v.setPressed(true);
                        muresult.startAnimation(anim_input_fadeout);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(anim_input_fade);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(anim_input_fadeout);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(anim_input_fade);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    // Up, cancel and outside all restore the two-decimal views, so a gesture that
                    // slides off the layout does not leave the precise figures on screen.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setPressed(false);
                        muresult2.startAnimation(anim_input_fadeout);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(anim_input_fade);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(anim_input_fadeout);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(anim_input_fade);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN. A touch listener that returned false there
                // would not receive the later ACTION_UP, and the precise figures would stay
                // visible.
                return true;
            }
        });
        // The standard spinner's adapter depends on the chosen metal and is attached at the end of
        // onCreate or in the metal dialog, not here.
        final Spinner spinner0 = findViewById(R.id.spinner_standard);//standard
        adapter_beam_steel = ArrayAdapter.createFromResource(this, R.array.beam_steel, R.layout.metal_slay_small);
        adapter_beam_alum = ArrayAdapter.createFromResource(this, R.array.beam_alum, R.layout.metal_slay_small);
//lenght
        final Spinner spinner = findViewById(R.id.spinnerl);
        // The unit spinner's listener swaps the length spinner between this metric list (mm, cm,
        // m) and the imperial one (inch, ft, yd). The length listener reads positions 0 to 2 of
        // either list.
        final ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);
//2l
        final Spinner spinner2l = findViewById(R.id.spinner2l);
        // Catalog lengths also use the imperial list, but the listener of spinner2l handles only
        // positions 0 (inch) and 1 (ft).
        final ArrayAdapter adapter2l = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        // spinner6 lists catalog sections. The standard spinner listener picks one of the seven
        // adapters below from its own position and xcheck, and sets standardby to match. Positions
        // 1 to 3 give 2, 3 and 4 for steel or 6, 7 and 8 for aluminium, and position 4 gives 5
        // whatever the metal.
        final Spinner spinner6 = findViewById(R.id.spinner_ozel_tur);//select type;
        /*if steel*/
        final ArrayAdapter standardarrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_steel_standard, R.layout.metal_slay_small);
        final ArrayAdapter juniorarrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_steel_junior, R.layout.metal_slay_small);
        final ArrayAdapter widearrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_steel_wide, R.layout.metal_slay_small);
        final ArrayAdapter<CharSequence> hparrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_steel_hp, R.layout.metal_slay_small);
        /*if aluminum*/
        final ArrayAdapter<CharSequence> halumarrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_alum_h, R.layout.metal_slay_small);
        final ArrayAdapter<CharSequence> ialumasarrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_alum_i_as, R.layout.metal_slay_small);
        final ArrayAdapter ialumaaarrayAdapter = ArrayAdapter.createFromResource(this, R.array.beam_sub_alum_i_aa, R.layout.metal_slay_small);
        // Output length unit for the by-weight modes. It is disabled further down, so only code
        // moves it.
        final Spinner spinneragirlik = findViewById(R.id.spinneragirlik);//weight unit
        final Spinner spinnera = findViewById(R.id.spinnera);//profi skenar
        // The by-length radio button. The by-weight button is told apart by its id in the radio
        // listener.
        final RadioButton bay = findViewById(R.id.bay);

        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);

        final ImageView imageView = findViewById(R.id.imageView1);

        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
        musline = findViewById(R.id.s_l_line);
        mulline = findViewById(R.id.u_l_line);
        mulline2l = findViewById(R.id.u_l_line2l);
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
        mTableRow13 = findViewById(R.id.tableRow13);
        mTableRowtur = findViewById(R.id.tableRowtur);
        mTableRow2 = findViewById(R.id.tableRow2);
        mTableRow2l = findViewById(R.id.tableRow2l);
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);
        mTableRow4 = findViewById(R.id.TableRow4);
        muzunluk = findViewById(R.id.uzunlukkutusu);
        mbmmlb = findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi = findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);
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
        tvresult1text1 = findViewById(R.id.result1text1);
        tvresult2text1 = findViewById(R.id.result2text1);
        mtvkglvfiyat = findViewById(R.id.tvkglvfiyat);
        mgrcm_lbft_tv = findViewById(R.id.grcm_lbft_tv);
        mmetalshow = findViewById(R.id.metalshow);
        // Checked before the listener is attached, so this sets the starting by-length mode
        // without clearing anything.
        bay.setChecked(true);
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {

                switch (id) {
                    case R.id.bay:
                        // In by-length mode, mTableRow2 (length for a typed section) shows when
                        // standardby is 1 and mTableRow2l (catalog length) otherwise; the two are
                        // never visible together here.
                        if (standardby == 1) {
                            mTableRow2.setVisibility(View.VISIBLE);
                            mTableRow2l.setVisibility(View.GONE);
                        }
                        if (standardby != 1) {
                            mTableRow2.setVisibility(View.GONE);
                            mTableRow2l.setVisibility(View.VISIBLE);
                        }
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        calculateby = 1;
                        // Result lines stay hidden until the next calculation decides which of
                        // them apply.
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        // Result captions return to weight wording, and the kg/lb unit texts
                        // replace the length unit texts.
                        tvresult1text1.setText(R.string.agirlik);
                        tvresult2text1.setText(R.string.totalweghtresult);
                        mtextresultle1.setVisibility(View.GONE);
                        mtextresultle2.setVisibility(View.GONE);
                        mtextresultkg1.setVisibility(View.VISIBLE);
                        mtextresultkg2.setVisibility(View.VISIBLE);
                        break;
                    // By-weight mode hides both length rows and mTableRow4, shows mTableRow21, and
                    // switches the result captions and unit texts to lengths.
                    case R.id.bayan:
                        mTableRow2l.setVisibility(View.GONE);
                        mTableRow2.setVisibility(View.GONE);
                        muzunlukview.setVisibility(View.GONE);
                        mTableRow21.setVisibility(View.VISIBLE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.GONE);
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        calculateby = 2;
                        tvresult1text1.setText(R.string.length);
                        tvresult2text1.setText(R.string.tlength);
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        // For a catalog section the weight spinner moves to position 1, whose
                        // listener labels result lengths in ft. ozeltur_byweight divides by a
                        // per-foot weight and ignores kgkatagirlik, so ft is the unit its answer
                        // is in.
                        if (standardby != 1)
                            spinneragirlik.setSelection(1);
                        break;
                }
                // Clearing muresult matters: runsave and runshare refuse to act while it is empty.
                // A result from the previous mode, whose valid_* strings are still set, therefore
                // cannot be saved or shared under the new mode.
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
        btn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pair of codes has one method: typed section by length runs bylenght, typed
                // section by weight runs byweight, catalog by length runs ozeltur_bylenght, and
                // catalog by weight runs ozeltur_byweight. For example, standardby 4 with
                // calculateby 2 runs ozeltur_byweight.
                if (standardby == 1 && calculateby == 1)
                    bylenght();
                else if (standardby == 1 && calculateby == 2)
                    byweight();
                else if (standardby != 1 && calculateby == 1)
                    ozeltur_bylenght();
                else if (standardby != 1 && calculateby == 2)
                    ozeltur_byweight();
            }
        });

        // Tapping the density row opens a dialog that overrides the density, and with it the
        // catalog per-foot weight.
        LinearLayout densityLayout = findViewById(R.id.tbrtrial);
        densityLayout.setOnClickListener(densityClickListener);

        LinearLayout draw_metal_dialog = findViewById(R.id.add_lay_as_spin);
        draw_metal_dialog.setOnClickListener(add_lay_as_spinClickListener);

        // Opens a separate screen for adding a metal. The metal dialog queries the table each time
        // it opens, so a new row appears there the next time.
        LinearLayout metal_add = findViewById(R.id.add_db_button_layer);

        metal_add.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent AddContact = new Intent(Beam_usa.this, Metal_AddActivity.class);
                        startActivity(AddContact);
                    }
                });
        // The spinner starts on position 0, the typed-section mode; both list adapters share the
        // same drop-down layout.
        spinner0.setGravity(Gravity.CENTER);
        spinner0.setSelection(0);
        adapter_beam_alum.setDropDownViewResource(R.layout.metal_slay);
        adapter_beam_steel.setDropDownViewResource(R.layout.metal_slay);
        spinner0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                // Typed section: show the four dimension rows, hide the catalog row, and show
                // density as g/cm³.
                if (position == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.npi);
                    mTableRow2.setVisibility(View.VISIBLE);
                    mTableRow2l.setVisibility(View.GONE);
                    mgrcm_lbft_tv.setText("gr/cm\u00b3");
                    // The unit spinner's positions 0 and 1 are mm and cm, so results are in kg;
                    // positions 2 and 3 are inch and ft, so kgkat switches the results to lb.
                    // Example: 9.577 kg times 2.204622622 shows as 21.11 lb.
                    if (spinnera.getSelectedItemPosition() < 2) {
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                    } else {
                        kgkat = 2.204622622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                    }
                    // Returning to the typed section restores the default density of steel (7.85)
                    // or aluminium (2.7), stored as kg per cm³. For xcheck 3 the density chosen
                    // from the metal list stays.
                    if (xcheck == 1) {
                        mozweightshow.setText("7.85");
                        metaltype = 7.85 / 1000;
                    } else if (xcheck == 2) {
                        mozweightshow.setText("2.7");
                        metaltype = 2.7 / 1000;
                    }
                    // mTableRow2 was made visible above, but in by-weight mode the length row has
                    // to stay hidden.
                    if (calculateby == 2)
                        mTableRow2.setVisibility(View.GONE);
                    // Keeps the by-weight output unit in the same system as the cross-section
                    // unit: metre for metric, ft for imperial.
                    if (s1_id == "metric")
                        spinneragirlik.setSelection(0);
                    else if (s1_id == "imp")
                        spinneragirlik.setSelection(1);
                }
                if (position == 1) {
                    // Catalog list: hide the dimension rows, show the section row, and fill
                    // spinner6 with the list for this position and metal. For xcheck 3 neither
                    // branch runs, so spinner6 and standardby keep their earlier values.
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    if (xcheck == 1) {
                        spinner6.setAdapter(standardarrayAdapter);
                        standardby = 2;
                        imageView.setImageResource(R.drawable.i_beam_usa);
                    } else if (xcheck == 2) {
                        spinner6.setAdapter(halumarrayAdapter);
                        standardby = 6;
                        imageView.setImageResource(R.drawable.alu_h_beam_usa_as);
                    }
                    // Catalog weights are per foot, so the screen goes back to by-length mode.
                    // standardby is already set above, so if the by-weight button was checked, the
                    // radio listener fires, shows the catalog length row and clears the inputs.
                    bay.setChecked(true);
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    mgrcm_lbft_tv.setText("lb/ft");
                    // Catalog figures are lb per foot, so results are labelled lb and kgkat is set
                    // to the lb factor.
                    kgkat = 2.204622622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }
                if (position == 2) {
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    if (xcheck == 1) {
                        spinner6.setAdapter(juniorarrayAdapter);
                        standardby = 3;
                        imageView.setImageResource(R.drawable.i_beam_usa);
                    } else if (xcheck == 2) {
                        spinner6.setAdapter(ialumasarrayAdapter);
                        standardby = 7;
                        imageView.setImageResource(R.drawable.alu_i_beam_usa_as);
                    }
                    bay.setChecked(true);
                    mgrcm_lbft_tv.setText("lb/ft");
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }
                if (position == 3) {
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    if (xcheck == 1) {
                        spinner6.setAdapter(widearrayAdapter);
                        standardby = 4;
                        imageView.setImageResource(R.drawable.w_beam_usa);
                    } else if (xcheck == 2) {
                        spinner6.setAdapter(ialumaaarrayAdapter);
                        standardby = 8;
                        imageView.setImageResource(R.drawable.alu_i_beam_usa_as);
                    }
                    mgrcm_lbft_tv.setText("lb/ft");
                    bay.setChecked(true);
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }
                // Position 4 has one list and ignores xcheck, so it sets standardby 5 even when
                // the metal is aluminium.
                if (position == 4) {
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    spinner6.setAdapter(hparrayAdapter);
                    standardby = 5;
                    imageView.setImageResource(R.drawable.hp_beam_usa);
                    mgrcm_lbft_tv.setText("lb/ft");
                    bay.setChecked(true);
                    mTableRow2.setVisibility(View.GONE);
                    mTableRow2l.setVisibility(View.VISIBLE);
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                // Remembered as the title of a catalog by-length result that has no count.
                tv_u = spinner0.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The saved position is applied before the listener is attached. The spinner still reports
        // it once through the listener, and the isSpinnerInitial flag detects that first call.
        spinnera.setGravity(Gravity.CENTER);
        final ArrayAdapter<CharSequence> adaptera = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
        adaptera.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(adaptera);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // True until the first callback, which comes from restoring the saved position rather
            // than from the user.
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> a, View v, final int b, long id) {
                // Saving on every callback, the initial one included, keeps last_val equal to what
                // the spinner shows.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed1 = prefs.edit();
                ed1.putInt("last_val", b);
                ed1.apply();
                if (b == 0) {
                    s1_id = "metric";
                    spinner.setAdapter(adapter);
                    atype = 0.1d;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                }
                if (b == 1) {
                    s1_id = "metric";
                    spinner.setAdapter(adapter);
                    atype = 1.0d;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                }
                if (b == 2) {
                    s1_id = "imp";
                    spinner.setAdapter(adapter2);
                    atype = 2.54d;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                }
                if (b == 3) {
                    s1_id = "imp";
                    spinner.setAdapter(adapter2);
                    atype = 30.48d;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                }
                // Restores the length unit from last_val3 into the newly attached list. This runs
                // before the initial check, so it runs for user picks too, but a user pick then
                // overrides it below.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);

                // The initial callback stops here and keeps the restored length and weight units;
                // a user's change goes on to reset them.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;

                    return;
                }
                // After a user change, the length unit jumps to position 1 (cm or ft) and the
                // by-weight output to metre for metric or ft for imperial, and a toast confirms
                // the saved choice. These blocks repeat the unit settings above before adding
                // those resets.
                if (b == 0) {
                    s1_id = "metric";
                    spinner.setAdapter(adapter);
                    atype = 0.1d;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    spinner.setSelection(1);
                    spinneragirlik.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                }
                if (b == 1) {
                    s1_id = "metric";
                    spinner.setAdapter(adapter);
                    atype = 1.0d;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinner.setSelection(1);
                    spinneragirlik.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                }
                if (b == 2) {
                    s1_id = "imp";
                    spinner.setAdapter(adapter2);
                    atype = 2.54d;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinner.setSelection(1);
                    spinneragirlik.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                }
                if (b == 3) {
                    s1_id = "imp";
                    spinner.setAdapter(adapter2);
                    atype = 30.48d;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinner.setSelection(1);
                    spinneragirlik.setSelection(1);
                    uzunlukbirimi_captv = "ft";

                }
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spinner.setGravity(Gravity.CENTER);
        adapter.setDropDownViewResource(R.layout.metal_slay);
        adapter2.setDropDownViewResource(R.layout.metal_slay);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                if (position == 0) {
                    if (s1_id == "metric") {
                        ltype = 0.1d;
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    } else {
                        ltype = 2.54d;
                        uzunlukbirimi_lenghttv = "inch";
                        kgkat = 2.204622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ltype = 1.0d;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    } else {
                        ltype = 30.48d;
                        uzunlukbirimi_lenghttv = "ft";
                        kgkat = 2.204622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ltype = 100;
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                        kgkat = 1.0d;
                        mtextresultkg1.setText(R.string.kg);
                        mtextresultkg2.setText(R.string.kg);
                        mtvkglvfiyat.setText(R.string.kgfiyat);
                        agirlikbirimi_tv = getString(R.string.kg);
                    } else {
                        ltype = 91.44d;
                        uzunlukbirimi_lenghttv = "yd";
                        kgkat = 2.204622d;
                        mtextresultkg1.setText(R.string.lb);
                        mtextresultkg2.setText(R.string.lb);
                        mtvkglvfiyat.setText(R.string.lbfiyat);
                        agirlikbirimi_tv = "lb";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Catalog length unit, starting on ft.
        spinner2l.setGravity(Gravity.CENTER);
        adapter2l.setDropDownViewResource(R.layout.metal_slay);
        spinner2l.setAdapter(adapter2l);
        spinner2l.setSelection(1);
        spinner2l.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                if (position == 0) {
                    l2type = 0.08333d;
                    uzunlukbirimi_lenghttv = "inch";
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (position == 1) {
                    l2type = 1.0d;
                    uzunlukbirimi_lenghttv = "ft";
                    kgkat = 2.204622d;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinner6.setGravity(Gravity.CENTER);
        standardarrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        juniorarrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        widearrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        hparrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        halumarrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        ialumasarrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        ialumaaarrayAdapter.setDropDownViewResource(R.layout.metal_slay);
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                // Table for standardby 2, positions 0 to 30.
                if (standardby == 2) {
                    if (position == 0) {
                        metaltype_stndrd = 5.7d;
                        mozweightshow.setText("5.7");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 7.5d;
                        mozweightshow.setText("7.5");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 7.7d;
                        mozweightshow.setText("7.7");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 9.5d;
                        mozweightshow.setText("9.5");
                    }
                    if (position == 4) {
                        metaltype_stndrd = 10.0d;
                        mozweightshow.setText("10");
                    }
                    if (position == 5) {
                        metaltype_stndrd = 14.75d;
                        mozweightshow.setText("14.75");
                    }
                    if (position == 6) {
                        metaltype_stndrd = 12.5d;
                        mozweightshow.setText("12.5");
                    }
                    if (position == 7) {
                        metaltype_stndrd = 17.25d;
                        mozweightshow.setText("17.25");
                    }
                    if (position == 8) {
                        metaltype_stndrd = 15.3d;
                        mozweightshow.setText("15.3");
                    }
                    if (position == 9) {
                        metaltype_stndrd = 20.0d;
                        mozweightshow.setText("20.0");
                    }
                    if (position == 10) {
                        metaltype_stndrd = 18.4d;
                        mozweightshow.setText("18.40");
                    }
                    if (position == 11) {
                        metaltype_stndrd = 23.0d;
                        mozweightshow.setText("23");
                    }
                    if (position == 12) {
                        metaltype_stndrd = 25.4d;
                        mozweightshow.setText("25.4");
                    }
                    if (position == 13) {
                        metaltype_stndrd = 35.0d;
                        mozweightshow.setText("35");
                    }
                    if (position == 14) {
                        metaltype_stndrd = 31.8d;
                        mozweightshow.setText("31.8");
                    }
                    if (position == 15) {
                        metaltype_stndrd = 35.0d;
                        mozweightshow.setText("35");
                    }
                    if (position == 16) {
                        metaltype_stndrd = 40.8d;
                        mozweightshow.setText("40.8");
                    }
                    if (position == 17) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }
                    if (position == 18) {
                        metaltype_stndrd = 42.9d;
                        mozweightshow.setText("42.9");
                    }
                    if (position == 19) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }
                    if (position == 20) {
                        metaltype_stndrd = 54.7d;
                        mozweightshow.setText("54.7");
                    }
                    if (position == 21) {
                        metaltype_stndrd = 70.0d;
                        mozweightshow.setText("70");
                    }
                    if (position == 22) {
                        metaltype_stndrd = 66.0d;
                        mozweightshow.setText("66");
                    }
                    if (position == 23) {
                        metaltype_stndrd = 75.0d;
                        mozweightshow.setText("75");
                    }
                    if (position == 24) {
                        metaltype_stndrd = 86.0d;
                        mozweightshow.setText("86");
                    }
                    if (position == 25) {
                        metaltype_stndrd = 96.0d;
                        mozweightshow.setText("96");
                    }
                    if (position == 26) {
                        metaltype_stndrd = 80.0d;
                        mozweightshow.setText("80");
                    }
                    if (position == 27) {
                        metaltype_stndrd = 90.0d;
                        mozweightshow.setText("90");
                    }
                    if (position == 28) {
                        metaltype_stndrd = 100.0d;
                        mozweightshow.setText("100");
                    }
                    if (position == 29) {
                        metaltype_stndrd = 106.0d;
                        mozweightshow.setText("106");
                    }
                    if (position == 30) {
                        metaltype_stndrd = 121.0d;
                        mozweightshow.setText("121");
                    }
                } else if (standardby == 3) {
                    if (position == 0) {
                        metaltype_stndrd = 4.4d;
                        mozweightshow.setText("4.4");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 6.5d;
                        mozweightshow.setText("6.5");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 9.0d;
                        mozweightshow.setText("9.0");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 11.8d;
                        mozweightshow.setText("11.8");
                    }
                } else if (standardby == 4) {
                    if (position == 0) {
                        metaltype_stndrd = 13.0d;
                        mozweightshow.setText("13.0");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 16.0d;
                        mozweightshow.setText("16");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 19.0d;
                        mozweightshow.setText("19");
                    }

                    if (position == 3) {
                        metaltype_stndrd = 9.0d;
                        mozweightshow.setText("9.0");
                    }
                    if (position == 4) {
                        metaltype_stndrd = 12.0d;
                        mozweightshow.setText("12");
                    }
                    if (position == 5) {
                        metaltype_stndrd = 16.0d;
                        mozweightshow.setText("16");
                    }
                    if (position == 6) {
                        metaltype_stndrd = 15.0d;
                        mozweightshow.setText("15");
                    }
                    if (position == 7) {
                        metaltype_stndrd = 20.0d;
                        mozweightshow.setText("20.0");
                    }
                    if (position == 8) {
                        metaltype_stndrd = 25.0d;
                        mozweightshow.setText("25");
                    }
                    if (position == 9) {
                        metaltype_stndrd = 10.0d;
                        mozweightshow.setText("10");
                    }
                    if (position == 10) {
                        metaltype_stndrd = 13.0d;
                        mozweightshow.setText("13.0");
                    }
                    if (position == 11) {
                        metaltype_stndrd = 15.0d;
                        mozweightshow.setText("15.00");
                    }
                    if (position == 12) {
                        metaltype_stndrd = 18.0d;
                        mozweightshow.setText("18.0");
                    }
                    if (position == 13) {
                        metaltype_stndrd = 21.0d;
                        mozweightshow.setText("21.00");
                    }
                    if (position == 14) {
                        metaltype_stndrd = 24.0d;
                        mozweightshow.setText("24");
                    }
                    if (position == 15) {
                        metaltype_stndrd = 28.0d;
                        mozweightshow.setText("28");
                    }
                    if (position == 16) {
                        metaltype_stndrd = 31.0d;
                        mozweightshow.setText("31.0");
                    }
                    if (position == 17) {
                        metaltype_stndrd = 35.0d;
                        mozweightshow.setText("35.0");
                    }
                    if (position == 18) {
                        metaltype_stndrd = 40.0d;
                        mozweightshow.setText("40");
                    }

                    if (position == 19) {
                        metaltype_stndrd = 40.0d;
                        mozweightshow.setText("40");
                    }

                    if (position == 20) {
                        metaltype_stndrd = 48.0d;
                        mozweightshow.setText("48");
                    }
                    if (position == 21) {
                        metaltype_stndrd = 58.0d;
                        mozweightshow.setText("58.0");
                    }
                    if (position == 22) {
                        metaltype_stndrd = 67.0d;
                        mozweightshow.setText("67");
                    }


                    if (position == 23) {
                        metaltype_stndrd = 12.0d;
                        mozweightshow.setText("12");
                    }
                    if (position == 24) {
                        metaltype_stndrd = 15.0d;
                        mozweightshow.setText("15");
                    }
                    if (position == 25) {
                        metaltype_stndrd = 17.0d;
                        mozweightshow.setText("17");
                    }
                    if (position == 26) {
                        metaltype_stndrd = 19.0d;
                        mozweightshow.setText("19");
                    }
                    if (position == 27) {
                        metaltype_stndrd = 22.0d;
                        mozweightshow.setText("22");
                    }
                    if (position == 28) {
                        metaltype_stndrd = 26.0d;
                        mozweightshow.setText("26");
                    }
                    if (position == 29) {
                        metaltype_stndrd = 30.0d;
                        mozweightshow.setText("30");
                    }
                    if (position == 30) {
                        metaltype_stndrd = 33.0d;
                        mozweightshow.setText("33");
                    }
                    if (position == 31) {
                        metaltype_stndrd = 39.0d;
                        mozweightshow.setText("39");
                    }
                    if (position == 32) {
                        metaltype_stndrd = 45.0d;
                        mozweightshow.setText("45");
                    }
                    if (position == 33) {
                        metaltype_stndrd = 49.0d;
                        mozweightshow.setText("49");
                    }
                    if (position == 34) {
                        metaltype_stndrd = 54.0d;
                        mozweightshow.setText("54");
                    }

                    if (position == 35) {
                        metaltype_stndrd = 60.0d;
                        mozweightshow.setText("60");
                    }
                    if (position == 36) {
                        metaltype_stndrd = 68.0d;
                        mozweightshow.setText("68");
                    }
                    if (position == 37) {
                        metaltype_stndrd = 77.0d;
                        mozweightshow.setText("77");
                    }
                    if (position == 38) {
                        metaltype_stndrd = 88.0d;
                        mozweightshow.setText("88");
                    }
                    if (position == 39) {
                        metaltype_stndrd = 100.0d;
                        mozweightshow.setText("100");
                    }
                    if (position == 40) {
                        metaltype_stndrd = 112.0d;
                        mozweightshow.setText("112");
                    }

                    if (position == 41) {
                        metaltype_stndrd = 14.0d;
                        mozweightshow.setText("14");
                    }
                    if (position == 42) {
                        metaltype_stndrd = 16.0d;
                        mozweightshow.setText("16");
                    }
                    if (position == 43) {
                        metaltype_stndrd = 19.0d;
                        mozweightshow.setText("19");
                    }
                    if (position == 44) {
                        metaltype_stndrd = 22.0d;
                        mozweightshow.setText("22");
                    }
                    if (position == 45) {
                        metaltype_stndrd = 26.0d;
                        mozweightshow.setText("26");
                    }
                    if (position == 46) {
                        metaltype_stndrd = 30.0d;
                        mozweightshow.setText("30");
                    }
                    if (position == 47) {
                        metaltype_stndrd = 35.0d;
                        mozweightshow.setText("35");
                    }
                    if (position == 48) {
                        metaltype_stndrd = 40.0d;
                        mozweightshow.setText("40");
                    }
                    if (position == 49) {
                        metaltype_stndrd = 45.0d;
                        mozweightshow.setText("45");
                    }
                    if (position == 50) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }

                    if (position == 51) {
                        metaltype_stndrd = 53.0d;
                        mozweightshow.setText("53");
                    }
                    if (position == 52) {
                        metaltype_stndrd = 58.0d;
                        mozweightshow.setText("58");
                    }
                    if (position == 53) {
                        metaltype_stndrd = 65.0d;
                        mozweightshow.setText("65");
                    }
                    if (position == 54) {
                        metaltype_stndrd = 72.0d;
                        mozweightshow.setText("72");
                    }
                    if (position == 55) {
                        metaltype_stndrd = 79.0d;
                        mozweightshow.setText("79");
                    }
                    if (position == 56) {
                        metaltype_stndrd = 87.0d;
                        mozweightshow.setText("87");
                    }

                    if (position == 57) {
                        metaltype_stndrd = 96.0d;
                        mozweightshow.setText("96");
                    }
                    if (position == 58) {
                        metaltype_stndrd = 106.0d;
                        mozweightshow.setText("106");
                    }
                    if (position == 59) {
                        metaltype_stndrd = 120.0d;
                        mozweightshow.setText("120");
                    }
                    if (position == 60) {
                        metaltype_stndrd = 136.0d;
                        mozweightshow.setText("136");
                    }
                    if (position == 61) {
                        metaltype_stndrd = 152.0d;
                        mozweightshow.setText("152");
                    }
                    if (position == 62) {
                        metaltype_stndrd = 170.0d;
                        mozweightshow.setText("170");
                    }
                    if (position == 63) {
                        metaltype_stndrd = 190.0d;
                        mozweightshow.setText("190");
                    }

                    if (position == 64) {
                        metaltype_stndrd = 22.0d;
                        mozweightshow.setText("22");
                    }
                    if (position == 65) {
                        metaltype_stndrd = 26.0d;
                        mozweightshow.setText("26");
                    }
                    if (position == 66) {
                        metaltype_stndrd = 30.0d;
                        mozweightshow.setText("30");
                    }
                    if (position == 67) {
                        metaltype_stndrd = 34.0d;
                        mozweightshow.setText("34");
                    }
                    if (position == 68) {
                        metaltype_stndrd = 38.0d;
                        mozweightshow.setText("38");
                    }
                    if (position == 69) {
                        metaltype_stndrd = 43.0d;
                        mozweightshow.setText("43");
                    }
                    if (position == 70) {
                        metaltype_stndrd = 48.0d;
                        mozweightshow.setText("48");
                    }
                    if (position == 71) {
                        metaltype_stndrd = 53.0d;
                        mozweightshow.setText("53");
                    }
                    if (position == 72) {
                        metaltype_stndrd = 61.0d;
                        mozweightshow.setText("61");
                    }
                    if (position == 73) {
                        metaltype_stndrd = 68.0d;
                        mozweightshow.setText("68");
                    }
                    if (position == 74) {
                        metaltype_stndrd = 74.0d;
                        mozweightshow.setText("74");
                    }

                    if (position == 75) {
                        metaltype_stndrd = 82.0d;
                        mozweightshow.setText("82");
                    }
                    if (position == 76) {
                        metaltype_stndrd = 90.0d;
                        mozweightshow.setText("90");
                    }
                    if (position == 77) {
                        metaltype_stndrd = 99.0d;
                        mozweightshow.setText("99");
                    }
                    if (position == 78) {
                        metaltype_stndrd = 109.0d;
                        mozweightshow.setText("109");
                    }
                    if (position == 79) {
                        metaltype_stndrd = 120.0d;
                        mozweightshow.setText("120");
                    }
                    if (position == 80) {
                        metaltype_stndrd = 132.0d;
                        mozweightshow.setText("132");
                    }

                    if (position == 81) {
                        metaltype_stndrd = 145.0d;
                        mozweightshow.setText("145");
                    }
                    if (position == 82) {
                        metaltype_stndrd = 159.0d;
                        mozweightshow.setText("159");
                    }
                    if (position == 83) {
                        metaltype_stndrd = 176.0d;
                        mozweightshow.setText("176");
                    }
                    if (position == 84) {
                        metaltype_stndrd = 193.0d;
                        mozweightshow.setText("193");
                    }
                    if (position == 85) {
                        metaltype_stndrd = 211.0d;
                        mozweightshow.setText("211");
                    }
                    if (position == 86) {
                        metaltype_stndrd = 233.0d;
                        mozweightshow.setText("233");
                    }

                    if (position == 87) {
                        metaltype_stndrd = 257.0d;
                        mozweightshow.setText("257");
                    }
                    if (position == 88) {
                        metaltype_stndrd = 283.0d;
                        mozweightshow.setText("283");
                    }
                    if (position == 89) {
                        metaltype_stndrd = 311.0d;
                        mozweightshow.setText("311");
                    }
                    if (position == 90) {
                        metaltype_stndrd = 342.0d;
                        mozweightshow.setText("342");
                    }
                    if (position == 91) {
                        metaltype_stndrd = 370.0d;
                        mozweightshow.setText("370");
                    }
                    if (position == 92) {
                        metaltype_stndrd = 398.0d;
                        mozweightshow.setText("398");
                    }

                    if (position == 93) {
                        metaltype_stndrd = 426.0d;
                        mozweightshow.setText("426");
                    }
                    if (position == 94) {
                        metaltype_stndrd = 455.0d;
                        mozweightshow.setText("455");
                    }
                    if (position == 95) {
                        metaltype_stndrd = 500.0d;
                        mozweightshow.setText("500");
                    }
                    if (position == 96) {
                        metaltype_stndrd = 550.0d;
                        mozweightshow.setText("550");
                    }
                    if (position == 97) {
                        metaltype_stndrd = 605.0d;
                        mozweightshow.setText("605");
                    }
                    if (position == 98) {
                        metaltype_stndrd = 665.0d;
                        mozweightshow.setText("665");
                    }

                    if (position == 99) {
                        metaltype_stndrd = 730.0d;
                        mozweightshow.setText("730");
                    }


                    if (position == 100) {
                        metaltype_stndrd = 26.0d;
                        mozweightshow.setText("26");
                    }
                    if (position == 101) {
                        metaltype_stndrd = 31.0d;
                        mozweightshow.setText("31");
                    }
                    if (position == 102) {
                        metaltype_stndrd = 36.0d;
                        mozweightshow.setText("36");
                    }
                    if (position == 103) {
                        metaltype_stndrd = 40.0d;
                        mozweightshow.setText("40");
                    }
                    if (position == 104) {
                        metaltype_stndrd = 45.0d;
                        mozweightshow.setText("45");
                    }
                    if (position == 105) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }

                    if (position == 106) {
                        metaltype_stndrd = 57.0d;
                        mozweightshow.setText("57");
                    }
                    if (position == 107) {
                        metaltype_stndrd = 67.0d;
                        mozweightshow.setText("67");
                    }
                    if (position == 108) {
                        metaltype_stndrd = 77.0d;
                        mozweightshow.setText("77");
                    }
                    if (position == 109) {
                        metaltype_stndrd = 89.0d;
                        mozweightshow.setText("89");
                    }
                    if (position == 110) {
                        metaltype_stndrd = 100.0d;
                        mozweightshow.setText("100");
                    }
                    if (position == 111) {
                        metaltype_stndrd = 35.0d;
                        mozweightshow.setText("35");
                    }

                    if (position == 112) {
                        metaltype_stndrd = 40.0d;
                        mozweightshow.setText("40");
                    }
                    if (position == 113) {
                        metaltype_stndrd = 46.0d;
                        mozweightshow.setText("46");
                    }
                    if (position == 114) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }
                    if (position == 115) {
                        metaltype_stndrd = 55.0d;
                        mozweightshow.setText("55");
                    }
                    if (position == 116) {
                        metaltype_stndrd = 60.0d;
                        mozweightshow.setText("60");
                    }
                    if (position == 117) {
                        metaltype_stndrd = 65.0d;
                        mozweightshow.setText("65");
                    }

                    if (position == 118) {
                        metaltype_stndrd = 71.0d;
                        mozweightshow.setText("71");
                    }
                    if (position == 119) {
                        metaltype_stndrd = 76.0d;
                        mozweightshow.setText("76");
                    }
                    if (position == 120) {
                        metaltype_stndrd = 86.0d;
                        mozweightshow.setText("86");
                    }
                    if (position == 121) {
                        metaltype_stndrd = 97.0d;
                        mozweightshow.setText("97");
                    }
                    if (position == 122) {
                        metaltype_stndrd = 106.0d;
                        mozweightshow.setText("106");
                    }
                    if (position == 123) {
                        metaltype_stndrd = 119.0d;
                        mozweightshow.setText("119");
                    }

                    if (position == 124) {
                        metaltype_stndrd = 44.0d;
                        mozweightshow.setText("44");
                    }
                    if (position == 125) {
                        metaltype_stndrd = 50.0d;
                        mozweightshow.setText("50");
                    }
                    if (position == 126) {
                        metaltype_stndrd = 57.0d;
                        mozweightshow.setText("57");
                    }
                    if (position == 127) {
                        metaltype_stndrd = 62.0d;
                        mozweightshow.setText("62");
                    }
                    if (position == 128) {
                        metaltype_stndrd = 68.0d;
                        mozweightshow.setText("68");
                    }
                    if (position == 129) {
                        metaltype_stndrd = 73.0d;
                        mozweightshow.setText("73");
                    }

                    if (position == 130) {
                        metaltype_stndrd = 83.0d;
                        mozweightshow.setText("83");
                    }
                    if (position == 131) {
                        metaltype_stndrd = 93.0d;
                        mozweightshow.setText("93");
                    }
                    if (position == 132) {
                        metaltype_stndrd = 101.0d;
                        mozweightshow.setText("101");
                    }
                    if (position == 133) {
                        metaltype_stndrd = 111.0d;
                        mozweightshow.setText("111");
                    }
                    if (position == 134) {
                        metaltype_stndrd = 122.0d;
                        mozweightshow.setText("122");
                    }
                    if (position == 135) {
                        metaltype_stndrd = 132.0d;
                        mozweightshow.setText("132");
                    }

                    if (position == 136) {
                        metaltype_stndrd = 147.0d;
                        mozweightshow.setText("147");
                    }


                    if (position == 137) {
                        metaltype_stndrd = 55.0d;
                        mozweightshow.setText("55");
                    }
                    if (position == 138) {
                        metaltype_stndrd = 62.0d;
                        mozweightshow.setText("62");
                    }
                    if (position == 139) {
                        metaltype_stndrd = 68.0d;
                        mozweightshow.setText("68");
                    }
                    if (position == 140) {
                        metaltype_stndrd = 76.0d;
                        mozweightshow.setText("76");
                    }
                    if (position == 141) {
                        metaltype_stndrd = 84.0d;
                        mozweightshow.setText("84");
                    }
                    if (position == 142) {
                        metaltype_stndrd = 94.0d;
                        mozweightshow.setText("94");
                    }
                    if (position == 143) {
                        metaltype_stndrd = 104.0d;
                        mozweightshow.setText("104");
                    }
                    if (position == 144) {
                        metaltype_stndrd = 117.0d;
                        mozweightshow.setText("117");
                    }
                    if (position == 145) {
                        metaltype_stndrd = 131.0d;
                        mozweightshow.setText("131");
                    }
                    if (position == 146) {
                        metaltype_stndrd = 146.0d;
                        mozweightshow.setText("146");
                    }
                    if (position == 147) {
                        metaltype_stndrd = 162.0d;
                        mozweightshow.setText("162");
                    }


                    if (position == 148) {
                        metaltype_stndrd = 84.0d;
                        mozweightshow.setText("84");
                    }
                    if (position == 149) {
                        metaltype_stndrd = 94.0d;
                        mozweightshow.setText("94");
                    }
                    if (position == 150) {
                        metaltype_stndrd = 102.0d;
                        mozweightshow.setText("102");
                    }
                    if (position == 151) {
                        metaltype_stndrd = 114.0d;
                        mozweightshow.setText("114");
                    }
                    if (position == 152) {
                        metaltype_stndrd = 146.0d;
                        mozweightshow.setText("146");
                    }
                    if (position == 153) {
                        metaltype_stndrd = 161.0d;
                        mozweightshow.setText("161");
                    }


                    if (position == 154) {
                        metaltype_stndrd = 178.0d;
                        mozweightshow.setText("178");
                    }


                    if (position == 155) {
                        metaltype_stndrd = 99.0d;
                        mozweightshow.setText("99");
                    }
                    if (position == 156) {
                        metaltype_stndrd = 108.0d;
                        mozweightshow.setText("108");
                    }
                    if (position == 157) {
                        metaltype_stndrd = 116.0d;
                        mozweightshow.setText("116");
                    }
                    if (position == 158) {
                        metaltype_stndrd = 124.0d;
                        mozweightshow.setText("124");
                    }
                    if (position == 159) {
                        metaltype_stndrd = 132.0d;
                        mozweightshow.setText("132");
                    }


                    if (position == 160) {
                        metaltype_stndrd = 173.0d;
                        mozweightshow.setText("173");
                    }
                    if (position == 161) {
                        metaltype_stndrd = 191.0d;
                        mozweightshow.setText("191");
                    }
                    if (position == 162) {
                        metaltype_stndrd = 211.0d;
                        mozweightshow.setText("211");
                    }


                    if (position == 163) {
                        metaltype_stndrd = 118.0d;
                        mozweightshow.setText("118");
                    }
                    if (position == 164) {
                        metaltype_stndrd = 130.0d;
                        mozweightshow.setText("130");
                    }
                    if (position == 165) {
                        metaltype_stndrd = 141.0d;
                        mozweightshow.setText("141");
                    }
                    if (position == 166) {
                        metaltype_stndrd = 152.0d;
                        mozweightshow.setText("152");
                    }
                    if (position == 167) {
                        metaltype_stndrd = 201.0d;
                        mozweightshow.setText("201");
                    }
                    if (position == 168) {
                        metaltype_stndrd = 221.0d;
                        mozweightshow.setText("221");
                    }
                    if (position == 169) {
                        metaltype_stndrd = 241.0d;
                        mozweightshow.setText("241");
                    }


                    if (position == 170) {
                        metaltype_stndrd = 135.0d;
                        mozweightshow.setText("135");
                    }
                    if (position == 171) {
                        metaltype_stndrd = 150.0d;
                        mozweightshow.setText("150");
                    }
                    if (position == 172) {
                        metaltype_stndrd = 160.0d;
                        mozweightshow.setText("160");
                    }
                    if (position == 173) {
                        metaltype_stndrd = 170.0d;
                        mozweightshow.setText("170");
                    }
                    if (position == 174) {
                        metaltype_stndrd = 182.0d;
                        mozweightshow.setText("182");
                    }
                    if (position == 175) {
                        metaltype_stndrd = 194.0d;
                        mozweightshow.setText("194");
                    }
                    if (position == 176) {
                        metaltype_stndrd = 210.0d;
                        mozweightshow.setText("210");
                    }
                    if (position == 177) {
                        metaltype_stndrd = 230.0d;
                        mozweightshow.setText("230");
                    }
                    if (position == 178) {
                        metaltype_stndrd = 245.0d;
                        mozweightshow.setText("245");
                    }
                    if (position == 179) {
                        metaltype_stndrd = 260.0d;
                        mozweightshow.setText("260");
                    }
                    if (position == 180) {
                        metaltype_stndrd = 280.0d;
                        mozweightshow.setText("280");
                    }
                    if (position == 181) {
                        metaltype_stndrd = 300.0d;
                        mozweightshow.setText("300");
                    }


                } else if (standardby == 5) {
                    if (position == 0) {
                        metaltype_stndrd = 29.0d;
                        mozweightshow.setText("29");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 36.0d;
                        mozweightshow.setText("36");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 42.0d;
                        mozweightshow.setText("42");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 57.0d;
                        mozweightshow.setText("57");
                    }
                    if (position == 4) {
                        metaltype_stndrd = 53.0d;
                        mozweightshow.setText("53");
                    }
                    if (position == 5) {
                        metaltype_stndrd = 63.0d;
                        mozweightshow.setText("63");
                    }
                    if (position == 6) {
                        metaltype_stndrd = 74.0d;
                        mozweightshow.setText("74");
                    }
                    if (position == 7) {
                        metaltype_stndrd = 84.0d;
                        mozweightshow.setText("84");
                    }
                    if (position == 8) {
                        metaltype_stndrd = 73.0d;
                        mozweightshow.setText("73");
                    }
                    if (position == 9) {
                        metaltype_stndrd = 89.0d;
                        mozweightshow.setText("89");
                    }
                    if (position == 10) {
                        metaltype_stndrd = 102.0d;
                        mozweightshow.setText("102");
                    }
                    if (position == 11) {
                        metaltype_stndrd = 117.0d;
                        mozweightshow.setText("117");
                    }
                } else if (standardby == 6) {
                    if (position == 0) {
                        metaltype_stndrd = 4.76d;
                        mozweightshow.setText("4.76");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 6.48d;
                        mozweightshow.setText("6.48");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 5.4d;
                        mozweightshow.setText("5.40");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 10.72d;
                        mozweightshow.setText("10.72");
                    }
                } else if (standardby == 7) {
                    if (position == 0) {
                        metaltype_stndrd = 2.0d;
                        mozweightshow.setText("2.00");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 2.6d;
                        mozweightshow.setText("2.60");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 2.7d;
                        mozweightshow.setText("2.70");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 3.3d;
                        mozweightshow.setText("3.30");
                    }
                    if (position == 4) {
                        metaltype_stndrd = 3.44d;
                        mozweightshow.setText("3.44");
                    }
                    if (position == 5) {
                        metaltype_stndrd = 4.32d;
                        mozweightshow.setText("4.32");
                    }
                    if (position == 6) {
                        metaltype_stndrd = 6.35d;
                        mozweightshow.setText("6.35");
                    }
                    if (position == 7) {
                        metaltype_stndrd = 9.0d;
                        mozweightshow.setText("9.00");
                    }
                    if (position == 8) {
                        metaltype_stndrd = 11.0d;
                        mozweightshow.setText("11.00");
                    }
                } else if (standardby == 8) {
                    if (position == 0) {
                        metaltype_stndrd = 2.1d;
                        mozweightshow.setText("2.10");
                    }
                    if (position == 1) {
                        metaltype_stndrd = 2.8d;
                        mozweightshow.setText("2.80");
                    }
                    if (position == 2) {
                        metaltype_stndrd = 4.1d;
                        mozweightshow.setText("4.10");
                    }
                    if (position == 3) {
                        metaltype_stndrd = 6.2d;
                        mozweightshow.setText("6.20");
                    }
                    if (position == 4) {
                        metaltype_stndrd = 7.04d;
                        mozweightshow.setText("7.04");
                    }
                    if (position == 5) {
                        metaltype_stndrd = 8.7d;
                        mozweightshow.setText("8.70");
                    }
                    if (position == 6) {
                        metaltype_stndrd = 10.28d;
                        mozweightshow.setText("10.28");
                    }
                    if (position == 7) {
                        metaltype_stndrd = 12.0d;
                        mozweightshow.setText("12.00");
                    }
                    if (position == 8) {
                        metaltype_stndrd = 14.29d;
                        mozweightshow.setText("14.29");
                    }
                }
                // Saved as the section name at the start of the inputs line of catalog results.
                tur_tv = spinner6.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        spinneragirlik.setGravity(Gravity.CENTER);
        // Disabled, so only the radio, unit and standard spinner listeners choose the output unit.
        spinneragirlik.setEnabled(false);
        final ArrayAdapter<CharSequence> adapteragirlik = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
        adapteragirlik.setDropDownViewResource(R.layout.metal_slay);
        spinneragirlik.setAdapter(adapteragirlik);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores last_val6 before the listener is attached; the first callback then reports that
        // position.
        id = prefs.getInt("last_val6", 0);
        spinneragirlik.setSelection(id);
        spinneragirlik.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The same two settings are applied before and after this flag check, so a restored
            // position and a user pick have the same effect; the flag only ends the first call
            // early.
            private boolean isSpinnerInitial1 = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, final int position, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor ed1 = prefs.edit();
                ed1.putInt("last_val6", position);
                ed1.apply();
                if (position == 0) {
                    kgkatagirlik = 1.00;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                    mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                    mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
                if (isSpinnerInitial1) {
                    isSpinnerInitial1 = false;

                    return;
                }
                if (position == 0) {
                    kgkatagirlik = 1.00;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                    mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
                if (position == 1) {
                    kgkatagirlik = 1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                    mtextresultkg2.setText(kgkat == 1.0d ? R.string.kg : R.string.lb);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Restores the metal chosen earlier in the list dialog. With nothing saved, the label
        // reads steel, the steel lists go on the standard spinner, and xcheck keeps its default of
        // 1.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String metal_info_selected = prefs.getString("selected_metal", null);
        if (metal_info_selected == null) {
            mmetalshow.setText(getText(R.string.steel));

            spinner0.setAdapter(adapter_beam_steel);
        } else {
            // A saved name only sets the label; the next block handles the density and the lists.
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        String str = prefs.getString("selected_metal_dens", null);
        // With no saved density, the code falls back to 7.85 g/cm³, stored as 0.00785 kg per cm³.
        if (str == null) {
            mozweightshow.setText("7.85");
            metaltype = 7.85 / 1000;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // The saved text is in g/cm³, so 2.7 becomes 0.0027 kg per cm³. val_xcheck then
            // decides which catalog lists the standard spinner offers; for any other value its
            // layout is hidden and standardby stays at 1.
            metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
            // Assigns the field and a local copy in one statement; the comparisons below unbox the
            // Integer.
            Integer xxxcheck = xcheck = prefs.getInt("val_xcheck", 1);
            if (xxxcheck == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
                spinner0.setAdapter(adapter_beam_steel);
            } else if (xxxcheck == 2) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
                spinner0.setAdapter(adapter_beam_alum);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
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
     * Closes the metal database helper and releases the ad view before the activity goes away.
     */
    @Override
    public void onDestroy() {
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly.
        finish();
    }

    /**
     * Sizes the banner to the screen width, then starts loading; the size has to be set before
     * loadAd is called.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Kept as a field so that onCreate can attach it to the density row.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    /**
     * Lets the user type a density in g/cm³. A non-empty entry sets metaltype to the number
     * divided by 1000 and metaltype_stndrd to the raw number, so in catalog mode the same figure
     * serves as the weight per foot. The label shows the entry as typed. Nothing is written to
     * preferences, so a restart returns to the saved metal's density.
     */
    public void showDensityDialog() {
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        // The no-title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        TextView text = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editText = (EditText) window.findViewById(R.id.editLoanAmt);
        Button btnDialogPositive = (Button) window.findViewById(R.id.dialog_positive);
        btnDialogPositive.setText(R.string.btn_ok);
        btnDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before parsing; bad input keeps the old values and shows the
                // error toast.
                dialog.dismiss();
                String strEditText = editText.getText().toString();
                // An empty box changes nothing.
                if (strEditText.length() > 0) {
                    try {
                        // Example: 7.85 gives metaltype 0.00785 and metaltype_stndrd 7.85.
                        metaltype = Double.parseDouble(editText.getText().toString()) / 1000;
                        metaltype_stndrd = Double.parseDouble(editText.getText().toString());
                        mozweightshow.setText(strEditText);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam_usa.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        Button btnDialogNegative = (Button) window.findViewById(R.id.dialog_negative);
        btnDialogNegative.setText(R.string.btn_cancel);
        btnDialogNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows up to 50 rows of the user table as a list of metals. Picking one sets the label,
     * density and metal family, saves them for the next start, and returns the screen to
     * typed-section mode on position 0 of the standard spinner.
     */
    public void showMetalDbDialog() {
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        final Window window = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so the dialog layout's own background shows,
        // and the screen behind is dimmed only lightly.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.getWindow().setDimAmount(0.2f);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);
        // Three parallel lists, one entry per row: the row id, fname (shown as the metal's name)
        // and lname (parsed as its density). Index i in each list describes the same row.
        final ArrayList<String> id = new ArrayList<String>();
        final ArrayList<String> fname = new ArrayList<String>();
        final ArrayList<String> lname = new ArrayList<String>();
        ListView lst = (ListView) window.findViewById(R.id.List);
        // The table is queried each time the dialog opens. LIMIT 0, 50 starts at the first row and
        // returns at most 50, so metals beyond that are not listed.
        Cursor userFetchCursor = mHelper.getWritableDatabase().rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        id.clear();
        fname.clear();
        lname.clear();
        // An empty table leaves the three lists empty, which gives an empty list view.
        if (userFetchCursor.moveToFirst()) {
            do {
                id.add(userFetchCursor.getString(userFetchCursor.getColumnIndex("id")));
                fname.add(userFetchCursor.getString(userFetchCursor.getColumnIndex("fname")));
                lname.add(userFetchCursor.getString(userFetchCursor.getColumnIndex("lname")));
            } while (userFetchCursor.moveToNext());
        }
        // MetalAdapter2 receives the lists in query order, so a clicked position indexes all
        // three.
        MetalAdapter2 adapter = new MetalAdapter2(Beam_usa.this, id, fname, lname);
        lst.setAdapter(adapter);
        // The cursor can be closed once its strings are copied, because the adapter and the click
        // handler use only the lists.
        userFetchCursor.close();
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long rowId) {
                mmetalshow.setText(fname.get(position));
                // lname is the density in g/cm³, divided by 1000 for the kg per cm³ formula.
                metaltype = Double.parseDouble(lname.get(position)) / 1000;
                mozweightshow.setText(lname.get(position));
                // Row ids 1 and 2 set xcheck to steel or aluminium and attach that family's
                // catalog lists. Any other row hides the standard spinner, since no catalog
                // applies to it.
                if (id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                    ((Spinner) findViewById(R.id.spinner_standard)).setAdapter(adapter_beam_steel);

                } else if (id.get(position).equals("2")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 2;
                    ((Spinner) findViewById(R.id.spinner_standard)).setAdapter(adapter_beam_alum);
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 3;
                }
                // Written with apply, which returns at once; onCreate reads these keys on the next
                // start.
                SharedPreferences.Editor ed6 = prefs.edit();
                ed6.putString("selected_metal", fname.get(position));
                ed6.putString("selected_metal_dens", lname.get(position));
                ed6.putInt("val_xcheck", xcheck);
                ed6.apply();
                // A new metal invalidates the catalog selection, so the rows and standardby return
                // to typed-section mode and the standard spinner goes back to position 0.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                ((Spinner) findViewById(R.id.spinner_standard)).setSelection(0);
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Weight of a beam whose cross-section is typed as four dimensions: area in cm² times length
     * in cm gives cm³, density in kg per cm³ turns that into kg, and kgkat converts to lb when the
     * length is imperial. Fields are checked in order and only the first empty one gets an error.
     * A parse failure anywhere, the optional count and price included, ends in the catch.
     */
    public void bylenght() {
        try {
            // These checks use the raw text, so a box holding only spaces passes, then fails in
            // parseDouble and lands in the catch. The keyboard is toggled open so the user can
            // fill the flagged box.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() <= 0) {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (musline.getText().length() <= 0) {
                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                final String a = mualine.getText().toString();//usa1
                final String b = mubline.getText().toString();//usa2
                final String t_l = mutline.getText().toString();//usa3
                final String s_l = musline.getText().toString();//usa4
                final String lenght = mulline.getText().toString();
                // atype brings each dimension to cm. With cm selected, the example inputs 10, 5,
                // 0.5 and 0.8 stay as they are.
                final double metresusa1 = Double.parseDouble(a) * atype;
                final double metresusa2 = Double.parseDouble(b) * atype;
                final double metresusa3 = Double.parseDouble(t_l) * atype;
                final double metresusa4 = Double.parseDouble(s_l) * atype;
                // web area plus both flanges
                final double mrkareusa1 = (metresusa1 - metresusa4 * 2) * metresusa3;
                final double mrkareusa2 = metresusa4 * metresusa2 * 2;
                // Example: (10 − 2 × 0.8) × 0.5 = 4.2, plus 0.8 × 5 × 2 = 8, gives 12.2 cm².
                final double metrekup = mrkareusa1 + mrkareusa2;
                // ltype brings the length to cm: 1 m × 100 makes 12.2 × 100 = 1220 cm³.
                double metrekupid = (metrekup * Double.parseDouble(lenght)) * ltype;
                // 1220 × 0.00785 = 9.577 kg, which shows as 9.58. When kgkat is 2.204622, the same
                // volume shows as about 21.11 lb.
                double kgid = metrekupid * metaltype * kgkat;
                // The count and price boxes select one of four layouts: neither, count only, price
                // only, or both. Without a count the price multiplies the piece weight; with a
                // count it multiplies the total weight. Example: 9.577 kg, 4 pieces and a price of
                // 2.5 give 38.31 total weight and a cost of 95.77.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(kgid));
                    // The three-decimal copy is the one the touch handler reveals while pressed.
                    muresult2.setText(new DecimalFormat("0.000").format(kgid));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    // Inputs line: the four dimensions joined by x and followed by the
                    // cross-section unit, then the length caption, the length and its unit, for
                    // example 10x5x0.5x0.8cm, the caption and 1 with the metre text.
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    // With a single result, the piece weight goes in valid_detay2 and valid_detay
                    // stays empty. The count branches move it to valid_detay and put the total in
                    // valid_detay2, which keeps the order runshare prints them in.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(kgid) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // The count is parsed before any view is written, so a non-numeric count
                    // reaches the catch with the screen and the valid_* strings unchanged.
                    final double adet = Double.parseDouble(madet.getText().toString());
                    final double totalweight = adet * kgid;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(kgid));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totalweight));
                    muresult2.setText(new DecimalFormat("0.000").format(kgid));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalweight));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(kgid) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(totalweight) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                    final double fiyatkgbasina = Double.parseDouble(medtkgfiyat.getText().toString());
                    final double hammaddefiyatidegeri = fiyatkgbasina * kgid;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(kgid));
                    muresult2.setText(new DecimalFormat("0.000").format(kgid));
                    // ###,### groups thousands and .## drops trailing zeros: 1234.5 shows as
                    // 1,234.5, and 95.77 stays 95.77.
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(hammaddefiyatidegeri));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(kgid) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(hammaddefiyatidegeri);
                } else {
                    // Both boxes are filled, so the cost uses the total weight rather than the
                    // piece weight.
                    final double adet = Double.parseDouble(madet.getText().toString());
                    final double totalweight = adet * kgid;
                    final double fiyatkgbasina = Double.parseDouble(medtkgfiyat.getText().toString());
                    final double hammaddefiyatidegeri = fiyatkgbasina * totalweight;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(kgid));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totalweight));
                    muresult2.setText(new DecimalFormat("0.000").format(kgid));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalweight));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(hammaddefiyatidegeri));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(kgid) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(totalweight) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(hammaddefiyatidegeri);
                }
                // getCurrentFocus returns null when no view has focus; the empty catch swallows
                // the resulting exception so the finished result stays on screen.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // In every path the parsing ends before anything is written, so a parse failure leaves
            // earlier results and saved strings as they were.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverse of bylenght for a typed section: from a weight, it finds the length of beam that
     * weighs that much. Only the first dimension and the weight are checked for emptiness. An
     * empty second, third or fourth dimension makes parseDouble throw and ends in the error toast.
     */
    public void byweight() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                final String a = mualine.getText().toString();//usa1
                final String b = mubline.getText().toString();//usa2
                final String t_l = mutline.getText().toString();//usa3
                final String s_l = musline.getText().toString();//usa4
                // The weight is taken in the unit the labels show, kg or lb.
                final double kg = Double.parseDouble(magirlik.getText().toString());
                final double metresusa1 = Double.parseDouble(a) * atype;
                final double metresusa2 = Double.parseDouble(b) * atype;
                final double metresusa3 = Double.parseDouble(t_l) * atype;
                final double metresusa4 = Double.parseDouble(s_l) * atype;
                // Same cross-section area in cm² as bylenght, so the two methods stay exact
                // inverses for the same inputs.
                final double mrkareusa1 = (metresusa1 - metresusa4 * 2) * metresusa3;
                final double mrkareusa2 = metresusa4 * metresusa2 * 2;
                final double metrekup = mrkareusa1 + mrkareusa2;
                // This reverses bylenght. Weight divided by kg per cm³ gives cm³, dividing by the
                // cm² area gives cm, and the last /100 turns cm into metres. Example: 9.577 /
                // 0.00785 = 1220 cm³, then 1220 / 12.2 = 100 cm, which shows as 1.00. kgkatagirlik
                // turns a weight in lb into a length in ft. Double division never throws: a zero area
                // or density shows as an infinity or NaN symbol, not as the error toast.
                double metrekupid = (kg * kgkatagirlik / metaltype) / metrekup / 100;
                // No count, so one length. Both result views use two decimals here, and pressing
                // shows the same figure.
                if (madet.getText().toString().trim().length() <= 0) {
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(metrekupid));
                    muresult2.setText(new DecimalFormat("0.00").format(metrekupid));
                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formattedDate;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length text takes its unit from mtextresultle1, which the weight spinner
                    // listener sets to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrekupid) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                } else {
                    final double adet = Double.parseDouble(madet.getText().toString());
                    // Example: 1.00 m per piece and 3 pieces give 3.00 m in total; the count
                    // multiplies the length, not the weight.
                    final double totallenght = adet * metrekupid;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(metrekupid));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totallenght));
                    muresult2.setText(new DecimalFormat("0.00").format(metrekupid));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(totallenght));
                    valid_name = getString(R.string.beam) + " " + getString(R.string.byweight);
                    valid_date = formattedDate;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrekupid) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totallenght) + mtextresultle1.getText().toString();
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Weight of a catalog section: its weight per foot times the length converted to feet by
     * l2type. Only the length box is required; count and price are optional and select the layout.
     */
    public void ozeltur_bylenght() {
        try {
            if (mulline2l.getText().length() == 0) {
                mulline2l.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                final String alt = mulline2l.getText().toString();//lenght

                // Example: 16 lb/ft and 20 ft with l2type 1 give 320 lb; 240 inches with l2type
                // 0.08333 give about 319.99 lb.
                final double kgid = metaltype_stndrd * Double.parseDouble(alt) * l2type;

                // When the quantity is empty, a price is applied to one piece, as in bylenght.
                if (madet.getText().toString().trim().length() <= 0) {
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // #.00 prints no digit before the point for values under one, so 0.5 shows as
                    // .50.
                    muresult.setText(new DecimalFormat("#.00").format(kgid));
                    muresult2.setText(new DecimalFormat("#.000").format(kgid));
                    // The title here is the standard spinner's item text, while the count branches
                    // use the beam string.
                    valid_name = tv_u;
                    valid_date = formattedDate;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(kgid) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Price times the single piece weight: 320 lb at 1.5 costs 480.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        final double hammaddefiyatidegeri = kgid * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(hammaddefiyatidegeri));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(hammaddefiyatidegeri);
                    }
                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Count without price: total weight = count × piece weight, for example 5 ×
                    // 320 = 1600 lb.
                    final double adet = Double.parseDouble(madet.getText().toString());
                    final double totalweight = adet * kgid;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(kgid));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweight));
                    muresult2.setText(new DecimalFormat("#.000").format(kgid));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweight));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(kgid) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.##").format(totalweight) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else {
                    // Count and price: cost = price × total weight, for example 1.5 × 1600 shows
                    // as 2,400.
                    final double adet = Double.parseDouble(madet.getText().toString());
                    final double totalweight = adet * kgid;
                    final double fiyatkgbasina = Double.parseDouble(medtkgfiyat.getText().toString());
                    final double hammaddefiyatidegeri = fiyatkgbasina * totalweight;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    // #.## drops trailing zeros, so in this branch 320.0 shows as 320.
                    muresult.setText(new DecimalFormat("#.##").format(kgid));
                    muresulttotalweight.setText(new DecimalFormat("#.##").format(totalweight));
                    muresult2.setText(new DecimalFormat("#.000").format(kgid));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweight));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(hammaddefiyatidegeri));
                    valid_name = getString(R.string.beam);
                    valid_date = formattedDate;
                    valid_inputs = tur_tv + " " + getString(R.string.lenght) + " : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(kgid) + " " + agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.##").format(totalweight) + " " + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(hammaddefiyatidegeri);
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Length of a catalog section for a given weight: the weight divided by the section's weight
     * per foot. No unit factor is applied, so the answer is in feet when the weight is in lb. Only
     * the weight box is required.
     */
    public void ozeltur_byweight() {
        try {
            if (magirlik.getText().toString().trim().length() <= 0) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                final double kg = Double.parseDouble(magirlik.getText().toString());
                // Example: 320 lb / 16 lb per ft = 20 ft.
                double metrekupid = kg / metaltype_stndrd;
                if (madet.getText().toString().trim().length() <= 0) {
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    // 0.## keeps a leading zero and drops trailing ones: 20 shows as 20 and 0.5 as
                    // 0.5.
                    muresult.setText(new DecimalFormat("0.##").format(metrekupid));
                    muresult2.setText(new DecimalFormat("0.##").format(metrekupid));

                    valid_name = getString(R.string.beam) + getString(R.string.byweight);
                    valid_date = formattedDate;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrekupid) + mtextresultle1.getText().toString();
                    valid_sonuc = "";
                } else {
                    final double adet = Double.parseDouble(madet.getText().toString());
                    // Example: 20 ft per piece and 3 pieces give 60 ft in total.
                    final double totallenght = adet * metrekupid;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(metrekupid));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totallenght));
                    muresult2.setText(new DecimalFormat("0.000").format(metrekupid));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(totallenght));

                    valid_name = getString(R.string.beam) + getString(R.string.byweight);
                    valid_date = formattedDate;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(metrekupid) + mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totallenght) + mtextresultle1.getText().toString();
                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the last result as a Contact record in the history database. An empty muresult means
     * no result is on screen, and then only a hint toast appears.
     */
    public void runsave(View v) {
        if (muresult.getText().toString().trim().length() > 0) {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            // Stamps the save time over the creation-time stamp the calculation set; a later share
            // also shows this time.
            valid_date = dateFormat.format(Calendar.getInstance().getTime());
            // The arguments are, in order: title, date, inputs line, two detail lines and final
            // line.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            db.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the last result as plain text through the system chooser, made of the same parts that
     * runsave stores.
     */
    public void runshare(View v) {
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator puts each part on its own line, with a blank line
            // between parts.
            String newLine = System.getProperty("line.separator");
            // The header joins title and timestamp. The timestamp is the activity's creation time
            // unless runsave has run since the calculation.
            final String sonucshare = String.valueOf(valid_name + " - " + valid_date);
            final String girdilershare = String.valueOf(valid_inputs);
            final String sonucshare1 = String.valueOf(valid_detay);
            final String sonucshare2 = String.valueOf(valid_detay2);
            final String scnd_string = String.valueOf(valid_sonuc);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The body is the header, inputs line, two detail lines and final line, separated by
            // blank lines and followed by a fixed promotional message.
            intent.putExtra(Intent.EXTRA_TEXT, newLine + newLine + sonucshare + newLine + newLine + girdilershare + newLine + newLine + sonucshare1 + newLine + newLine + sonucshare2 + newLine + newLine + scnd_string + newLine + newLine + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // If startActivity throws ActivityNotFoundException, a toast reports that no app
                // could take the text.
                startActivity(Intent.createChooser(intent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }
}
