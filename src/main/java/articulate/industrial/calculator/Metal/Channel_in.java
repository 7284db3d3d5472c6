/*
 * Computes the weight of a channel (U) section from its size and length, or the length a given
 * weight makes. The section is either a custom one sized by hand and priced by density, or a
 * profile picked from standard tables that give a fixed weight per metre. Spinner, radio and
 * dialog listeners fill shared fields: unit factors atype, ltype, kgkat and kgkatagirlik, the
 * figure metaltype, and the mode flags standardby and calculateby. The calculate button reads
 * those fields in one of four methods. Each method writes results on screen and into the valid_*
 * strings that runsave stores and runshare sends, and unit picks and the chosen metal persist in
 * SharedPreferences.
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

public class Channel_in extends AppCompatActivity {
    /**
     * Banner view built in code in onCreate, sized and loaded in loadBanner, and destroyed in
     * onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainerView;


    /**
     * Calculate button; its click chooses one of the four calculation methods from the current
     * standardby and calculateby.
     */
    private Button btn;

    /**
     * atype turns one typed dimension unit into centimetres (mm 0.1, cm 1, inch 2.54, ft 30.48),
     * and ltype does the same for the length field, adding m 100 and yd 91.44. kgkat multiplies
     * kilograms into the shown weight unit (1 or 2.204622). kgkatagirlik scales a typed weight in
     * the by-weight methods. metaltype is kg per cm³ in custom mode and kg per cm of profile in
     * table mode; for example, 7.85 g/cm³ is held as 0.00785.
     */
    double atype,ltype,l2type,kgkat,kgkatagirlik,metaltype,metaltype_stndrd;
    /**
     * muresult and muresulttotalweight show two-decimal results, and muresult2 and
     * muresulttotalweight2 hold the more precise twins shown while the results panel is pressed.
     * mozweightshow shows the density or the kg/m figure behind metaltype, and the textresult
     * views carry the unit labels after each result.
     */
    public TextView muzunluk,mbmmlb,metkalinligi,meskalinligi,muresult,muresult2,muresulttotalweight,muresulttotalweight2,
            mtotalprice,mozweightshow,mtvkglvfiyat,tvresult1text1,tvresult2text1,mgrcm_lbft_tv,mmetalshow,mtextresultkg1,mtextresultkg2,mtextresultle1,mtextresultle2;
    /**
     * mresultline1 to mresultline3 are the per-piece, total and price rows, hidden until a
     * calculation fills them; mstandardspinlayout holds the standards spinner, shown or hidden by
     * the chosen metal.
     */
    public LinearLayout mstandardspinlayout,mresultline1,mresultline2,mresultline3;
    /**
     * mualine, mubline, mutline and musline hold the section sizes a, b, t and s in atype units.
     * mulline holds the length in ltype units, magirlik the weight for the by-weight methods,
     * madet the piece count, and medtkgfiyat the price per weight unit.
     */
    public EditText mualine, mubline,mulline, magirlik,
            madet,medtkgfiyat,musline,mutline,mulline2l;
    /**
     * Unit labels written into the report strings: weight unit, length-field unit and dimension
     * unit.
     */
    String agirlikbirimi_tv,uzunlukbirimi_lenghttv,uzunlukbirimi_captv;
    /**
     * Rows shown or hidden per mode: dimension rows for the custom section, tableRowtur for the
     * profile list, and length or weight rows by calculation direction.
     */
    public TableRow mTableRow112,mTableRow2,mTableRow2l,mTableRow3,mTableRow4,mTableRow1,mTableRow12,mTableRow13,mTableRowtur,mTableRow21;
    private RadioGroup choice;
    /**
     * Divider beside the length row, hidden together with it in by-weight mode.
     */
    public  View muzunlukview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below belongs to this layout, so it must be set before any
        // findViewById.
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        setTitle("Channel Type Metal");

        adContainerView = findViewById(R.id.ad_view_container);
        // Adaptive banner; its size is set in loadBanner()
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Database helper used by showMetalDbDialog for the saved metal list; it stays open for
        // the activity's life and is closed in onDestroy.
        mHelper = new DbHelper(this);

        LinearLayout show = findViewById(R.id.LinearLayout0002);
        // Both animations are shared by the touch listener below; each swap fades out the visible
        // view and fades in its hidden twin.
        final Animation fadinAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // While pressed, show the results with three decimals instead of two
        show.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, MotionEvent m) {

                // Masking removes the pointer-index bits so the action can be compared with the
                // plain constants.
                switch (m.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setPressed(true);
                        muresult.startAnimation(fadOutAnim);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(fadinAnim);
                        muresult2.setVisibility(View.VISIBLE);

                        muresulttotalweight.startAnimation(fadOutAnim);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(fadinAnim);
                        muresulttotalweight2.setVisibility(View.VISIBLE);

                        break;
                    }
                    // UP, OUTSIDE and CANCEL all restore the two-decimal views, so the swap is
                    // undone even when the gesture is cancelled rather than released.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL: {
                        v.setPressed(false);
                        muresult2.startAnimation(fadOutAnim);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(fadinAnim);
                        muresult.setVisibility(View.VISIBLE);

                        muresulttotalweight2.startAnimation(fadOutAnim);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(fadinAnim);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // Returning true consumes the gesture; without it, the layout would stop receiving
                // the later UP event after DOWN and the precise view would stay up.
                return true;



    }
        });
        final Spinner se = (Spinner) findViewById(R.id.spinner_standard);
        // The order of uprofile_standard_in must match se's listener: position 0 is the custom
        // section, and positions 1 to 8 are mkkp, ikkp, mnpn, mcp, the two BS lists, upn and upe,
        // in that order.
        final ArrayAdapter<CharSequence> metric_standard = ArrayAdapter.createFromResource(
                this, R.array.uprofile_standard_in, R.layout.metal_slay);

        final Spinner s2 = (Spinner) findViewById(R.id.spinnerl);
        // Length-unit lists swapped into s2 by the dimension-unit spinner; s2's listener reads
        // only positions 0 to 2 of either list.
        final ArrayAdapter metric_uzunluk = ArrayAdapter.createFromResource(
                this, R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter imperial_uzunluk = ArrayAdapter.createFromResource(
                this, R.array.imperial_uzunluk, R.layout.metal_slay2);

        final Spinner ozel_tur = (Spinner) findViewById(R.id.spinner_ozel_tur);
        // Rows in each profile list are matched to a weight in ozel_tur's listener by position
        // alone, so each list must keep the same order as its table there.
        final ArrayAdapter<CharSequence> mkkp = ArrayAdapter.createFromResource(
                this, R.array.ismc, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> ikkp = ArrayAdapter.createFromResource(
                this, R.array.isjc, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> mnpn = ArrayAdapter.createFromResource(
                this, R.array.islc, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> mcp = ArrayAdapter.createFromResource(
                this, R.array.mcp, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> profile_steel_pfc_bs4 = ArrayAdapter.createFromResource(
                this, R.array.profile_steel_pfc_bs4, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> profile_steel_ch_bs4 = ArrayAdapter.createFromResource(
                this, R.array.profile_steel_ch_bs4, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> upn = ArrayAdapter.createFromResource(
                this, R.array.upn_types, R.layout.metal_slay2);
        // The by-length radio button; the standards listener checks it whenever a profile table is
        // chosen.
        final RadioButton bayy = findViewById(R.id.bay);
        final ArrayAdapter<CharSequence> upe = ArrayAdapter.createFromResource(
                this, R.array.upe_types, R.layout.metal_slay2);

        choice = findViewById(R.id.ch);

        // Button views are bound here; the result and input fields bound below are shared with
        // every calculation method.
        btn = findViewById(R.id.btnbch);
        final ImageView shapeImage = findViewById(R.id.imageView1);

        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mutline = findViewById(R.id.t_l_line);
        musline = findViewById(R.id.s_l_line);
        mulline = findViewById(R.id.u_l_line);
        magirlik = findViewById(R.id.u_l_agirlik);
        madet = findViewById(R.id.adet);
        medtkgfiyat = findViewById(R.id.edtkgfiyat);
        muresult = findViewById(R.id.u_result);
        muresult2 = findViewById(R.id.u_result2);
        muresulttotalweight = findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = findViewById(R.id.tvtotalweight2);
        mtotalprice = findViewById(R.id.tvtotalprice);
        mozweightshow =  findViewById(R.id.ozweightshow);



        // Rows whose visibility the standard spinner and the radio group switch between modes.
        mTableRow1 = findViewById(R.id.tableRow1);
        mTableRow112 = findViewById(R.id.tableRow112);
        mTableRow12 = findViewById(R.id.tableRow12);
        mTableRow13 = findViewById(R.id.tableRow13);
        mTableRowtur = findViewById(R.id.tableRowtur);
        mTableRow2 = findViewById(R.id.tableRow2);
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);
        mTableRow4 = findViewById(R.id.TableRow4);

        // Unit label views beside the dimension fields, rewritten by the dimension-unit spinner.
        muzunluk =  findViewById(R.id.uzunlukkutusu);
        mbmmlb =  findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi =  findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);
        meskalinligi =  findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);
        mstandardspinlayout =  findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER);
        muzunlukview = findViewById(R.id.uzunlukview);

        // Result rows that each calculation makes visible one by one, depending on which of count
        // and price were entered.
        mresultline1 = findViewById(R.id.resultline1);
        mresultline2 = findViewById(R.id.resultline2);
        mresultline3 =  findViewById(R.id.resultline3);

        mtextresultkg1 = findViewById(R.id.textresultkg1);
        mtextresultkg2 = findViewById(R.id.textresultkg2);
        mtextresultle1 = findViewById(R.id.textresultle1);
        mtextresultle2 =  findViewById(R.id.textresultle2);

        // Label for the price field, switched between per-kg and per-lb text by the unit system.
        mtvkglvfiyat =  findViewById(R.id.tvkglvfiyat);
        tvresult1text1 =  findViewById(R.id.result1text1);
        tvresult2text1 =  findViewById(R.id.result2text1);
        mgrcm_lbft_tv =  findViewById(R.id.grcm_lbft_tv);
        mmetalshow =  findViewById(R.id.metalshow);

        // The button is checked before the listener below is attached, so no change event fires;
        // calculateby's initial value 1 already matches the by-length mode.
        bayy.setChecked(true);
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // bay means weight from length (calculateby 1) and bayan means length from weight
                // (calculateby 2); each case shows the rows its method reads and the unit labels
                // its results carry.
                switch (checkedId) {
                    case R.id.bay: {
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        // It is made visible again because the by-weight methods hide this view
                        // with GONE when no count is given.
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
                    case R.id.bayan: {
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
                    }
                }
                // Clearing every input and result keeps numbers typed for one direction from being
                // read by the other. It also empties muresult, which runsave and runshare test
                // before they act.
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

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // standardby 1 is the custom section and 2 to 9 are table profiles; combined
                    // with calculateby this picks one method. For example, a table profile in
                    // by-weight mode runs ozeltur_byweight.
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

        // Tapping the density row opens the dialog that edits metaltype by hand.
        LinearLayout tbr = findViewById(R.id.tbrtrial);
        tbr.setOnClickListener(densityClickListener);

        // Tapping this layout opens the list of saved metals.
        LinearLayout lay_as_spin = findViewById(R.id.add_lay_as_spin);
        lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

        // Opens the screen for adding a metal; it is started without waiting for a result.
        LinearLayout adddb = findViewById(R.id.add_db_button_layer);
        adddb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Channel_in.this, Metal_AddActivity.class);
                Channel_in.this.startActivity(myIntent);
            }
        });

        se.setGravity(Gravity.CENTER);
        se.setAdapter(metric_standard);
        se.setSelection(0);
        metric_standard.setDropDownViewResource(R.layout.metal_slay);
        se.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, final int position, long id) {

                // Position 0 is the custom section: dimension rows shown, profile row hidden, and
                // density reset to 7.85 g/cm³, held as 0.00785 kg per cm³, whatever metal was
                // shown before.
                if (position == 0) {
                    standardby = 1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    shapeImage.setImageResource(R.drawable.uprofil);
                    mgrcm_lbft_tv.setText("gr/cm\u00B3");

                    mozweightshow.setText("7.85");
                    metaltype = 0.00785;
                }
                // Positions 1 to 8 set standardby 2 to 9 and swap in the matching profile list.
                // The profile spinner's listener, keyed on the standardby just set, is what loads
                // metaltype. Checking bay forces the by-length mode.
                if (position == 1) {
                    standardby = 2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(mkkp);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 2) {
                    standardby = 3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(ikkp);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 3) {
                    standardby = 4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(mnpn);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upn);

                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 4) {
                    standardby = 5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(mcp);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upe);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 5) {
                    standardby = 6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(profile_steel_pfc_bs4);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upe);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 6) {
                    standardby = 7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(profile_steel_ch_bs4);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 7) {
                    standardby = 8;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(upn);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upn);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if (position == 8) {
                    standardby = 9;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    ozel_tur.setAdapter(upe);
                    bayy.setChecked(true);
                    shapeImage.setImageResource(R.drawable.uprofil_upe);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                // Every change of standard hides old results and empties inputs. metaltype changes
                // meaning between custom mode (per cm³) and table mode (per cm), so old figures
                // would no longer match it.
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
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        final Spinner s = (Spinner) findViewById(R.id.spinnera);
        s.setGravity(Gravity.CENTER);
        // Dimension-unit list; its positions 0 to 3 are read in the listener below as mm, cm, inch
        // and ft.
        final ArrayAdapter<CharSequence> metric = ArrayAdapter.createFromResource(
                this, R.array.metricskenar, R.layout.metal_slay2);


        metric.setDropDownViewResource(R.layout.metal_slay);
        s.setAdapter(metric);
        // prefs and prefName are fields shared by every listener; last_val holds this spinner's
        // position across launches.
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // id is reused later for the weight-unit spinner's saved position.
        id = prefs.getInt("last_val", 0);
        s.setSelection(id);
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {


                // Every selection, the first one included, is written back to last_val.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", position);
                editor.apply();

                // atype turns one typed unit into cm, so an area typed in mm² times 0.1² is in
                // cm². The metric pair keeps kg, while the imperial pair uses 2.204622 to turn kg
                // into lb. Setting s2's adapter also picks the length list for the system: mm, cm
                // and m for metric, or inch, ft and yd for imperial.
                if(position == 0) {
                    s1_id = "metric";
                    s2.setAdapter(metric_uzunluk);
                    atype = 0.1;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv = "mm";
                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if(position == 1) {
                    s1_id = "metric";
                    s2.setAdapter(metric_uzunluk);
                    atype = 1.0;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv = "cm";
                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if(position == 2) {
                    s1_id = "imp";
                    s2.setAdapter(imperial_uzunluk);
                    atype = 2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv = "inch";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }
                if(position == 3) {
                    s1_id = "imp";
                    s2.setAdapter(imperial_uzunluk);
                    atype = 30.48;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv = "ft";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }


                // Swapping the adapter resets s2's selection, so the saved length unit under
                // last_val3 is selected again here.
                ids = prefs.getInt("last_val3", 0);
                s2.setSelection(ids);


                // The first callback applies only the settings above and returns. Later picks by
                // the user also run the block below, which resets the length unit to its first
                // entry, moves the weight-unit spinner to kg (0) or lb (1) to match the system,
                // and shows the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // This is the same view as spinner a below. It is disabled for the user, so after
                // start-up this block is the only code shown that moves it.
                final Spinner sagirlik = (Spinner) findViewById(R.id.spinneragirlik);

                if(position == 0) {
                    s1_id = "metric";
                    s2.setAdapter(metric_uzunluk);
                    atype = 0.1;
                    mbmmlb.setText(R.string.mm);meskalinligi.setText(R.string.mm);metkalinligi.setText(R.string.mm);
                    // s2 goes back to its first entry, mm or inch, even though the block above
                    // restored last_val3.
                    s2.setSelection(0);sagirlik.setSelection(0);
                    uzunlukbirimi_captv = "mm";
                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    position = 0;
                }
                if(position == 1) {
                    s1_id = "metric";
                    s2.setAdapter(metric_uzunluk);
                    atype = 1.0;
                    mbmmlb.setText(R.string.cm);meskalinligi.setText(R.string.cm);metkalinligi.setText(R.string.cm);
                    s2.setSelection(0);sagirlik.setSelection(0);
                    uzunlukbirimi_captv = "cm";
                    kgkat=1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    position = 0;
                }
                if(position == 2) {
                    s1_id = "imp";
                    s2.setAdapter(imperial_uzunluk);
                    atype = 2.54;mbmmlb.setText(R.string.inc);meskalinligi.setText(R.string.inc);metkalinligi.setText(R.string.inc);
                    s2.setSelection(0);sagirlik.setSelection(1);
                    uzunlukbirimi_captv = "inch";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    position = 1;
                }
                if(position == 3) {
                    s1_id = "imp";
                    s2.setAdapter(imperial_uzunluk);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);meskalinligi.setText(R.string.ft);metkalinligi.setText(R.string.ft);
                    s2.setSelection(0);sagirlik.setSelection(1);
                    uzunlukbirimi_captv = "ft";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }

                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        s2.setGravity(Gravity.CENTER);
        metric_uzunluk.setDropDownViewResource(R.layout.metal_slay);
        imperial_uzunluk.setDropDownViewResource(R.layout.metal_slay);
        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);

        s2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, final int position, long id) {
                // last_val3 is written on every selection, so the restore in the dimension
                // listener brings back the latest pick.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", position);
                editor.apply();

                // ltype turns the length field into cm, by position and system: 0.1, 1 and 100 for
                // mm, cm and m, or 2.54, 30.48 and 91.44 for inch, ft and yd. For example, 2 m
                // gives 2 × 100 = 200 cm. s1_id, set by the dimension spinner, decides which set
                // applies.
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



                // After the first callback returns, later picks set the same values again and show
                // the saved toast.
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
                    }
                }
                if (position == 1) {

                    if (s1_id == "metric") {

                        ltype = 1.0;
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {

                        ltype = 30.48;
                        uzunlukbirimi_lenghttv = "ft";
                    }

                }
                if (position == 2) {

                    if (s1_id == "metric") {

                        ltype = 100.0;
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
        ozel_tur.setGravity(Gravity.CENTER);
        // Each profile list uses the same drop-down row layout, so switching lists in se's
        // listener keeps the look.
        mkkp.setDropDownViewResource(R.layout.metal_slay);
        ikkp.setDropDownViewResource(R.layout.metal_slay);
        mnpn.setDropDownViewResource(R.layout.metal_slay);
        mcp.setDropDownViewResource(R.layout.metal_slay);
        upn.setDropDownViewResource(R.layout.metal_slay);
        upe.setDropDownViewResource(R.layout.metal_slay);
        profile_steel_pfc_bs4.setDropDownViewResource(R.layout.metal_slay);
        profile_steel_ch_bs4.setDropDownViewResource(R.layout.metal_slay);
        // Linear weight (kg/m) of each standard profile; metaltype holds it per cm
        ozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, final int position, long id) {

                // Each standardby has its own table indexed by list position. A position with no
                // case leaves metaltype and the shown figure as they were. The shown figure is
                // metaltype × 100; for example, standardby 2 at position 3 gives 0.164 kg per cm,
                // shown as 16.4 kg/m.
                if (standardby == 2) {
                    if (position == 0) {
                        metaltype = 0.068;
                        mozweightshow.setText("6.8");
                    }
                    if (position == 1) {
                        metaltype = 0.092;
                        mozweightshow.setText("9.2");
                    }
                    if (position == 2) {
                        metaltype = 0.127;
                        mozweightshow.setText("12.7");
                    }
                    if (position == 3) {
                        metaltype = 0.164;
                        mozweightshow.setText("16.4");
                    }
                    if (position == 4) {
                        metaltype = 0.191;
                        mozweightshow.setText("19.1");
                    }
                    if (position == 5) {
                        metaltype = 0.221;
                        mozweightshow.setText("22.1");
                    }
                    if (position == 6) {
                        metaltype = 0.259;
                        mozweightshow.setText("25.9");

                    }
                    if (position == 7) {
                        metaltype = 0.304;
                        mozweightshow.setText("30.4");
                    }
                    if (position == 8) {
                        metaltype = 0.388;
                        mozweightshow.setText("38.8");
                    }
                    if (position == 9) {
                        metaltype = 0.421;
                        mozweightshow.setText("42.1");
                    }
                    if (position == 10) {
                        metaltype = 0.494;
                        mozweightshow.setText("49.4");
                    }
                } else if (standardby == 3) {
                    if (position == 0) {
                        metaltype = 0.058;
                        mozweightshow.setText("5.8");
                    }
                    if (position == 1) {
                        metaltype = 0.079;
                        mozweightshow.setText("7.9");
                    }
                    if (position == 2) {
                        metaltype = 0.099;
                        mozweightshow.setText("9.9");
                    }
                    if (position == 3) {
                        metaltype = 0.112;
                        mozweightshow.setText("11.2");
                    }
                    if (position == 4) {
                        metaltype = 0.14;
                        mozweightshow.setText("14");
                    }
                } else if (standardby == 4) {
                    if (position == 0) {
                        metaltype = 0.057;
                        mozweightshow.setText("5.7");
                    }
                    if (position == 1) {
                        metaltype = 0.079;
                        mozweightshow.setText("7.9");
                    }
                    if (position == 2) {
                        metaltype = 0.107;
                        mozweightshow.setText("10.7");
                    }
                    if (position == 3) {
                        metaltype = 0.113;
                        mozweightshow.setText("11.3");
                    }
                    if (position == 4) {
                        metaltype = 0.144;
                        mozweightshow.setText("14.4");
                    }
                    if (position == 5) {
                        metaltype = 0.156;
                        mozweightshow.setText("15.6");
                    }
                    if (position == 6) {
                        metaltype = 0.176;
                        mozweightshow.setText("17.6");
                    }
                    if (position == 7) {
                        metaltype = 0.206;
                        mozweightshow.setText("20.6");
                    }
                    if (position == 8) {
                        metaltype = 0.215;
                        mozweightshow.setText("21.5");

                    }
                    if (position == 9) {
                        metaltype = 0.24;
                        mozweightshow.setText("24");
                    }
                    if (position == 10) {
                        metaltype = 0.28;
                        mozweightshow.setText("28");
                    }
                    if (position == 11) {
                        metaltype = 0.331;
                        mozweightshow.setText("33.1");
                    }
                    if (position == 12) {
                        metaltype = 0.331;
                        mozweightshow.setText("33.1");
                    }
                    if (position == 13) {
                        metaltype = 0.389;
                        mozweightshow.setText("38.9");
                    }
                    if (position == 14) {
                        metaltype = 0.458;
                        mozweightshow.setText("45.8");
                    }
                } else if (standardby == 5) {
                    if (position == 0) {
                        metaltype = 0.0714;
                        mozweightshow.setText("7.14");
                    }
                    if (position == 1) {
                        metaltype = 0.0956;
                        mozweightshow.setText("9.56");
                    }
                    if (position == 2) {
                        metaltype = 0.131;
                        mozweightshow.setText("13.1");
                    }
                    if (position == 3) {
                        metaltype = 0.137;
                        mozweightshow.setText("13.7");
                    }
                    if (position == 4) {
                        metaltype = 0.168;
                        mozweightshow.setText("16.8");
                    }
                    if (position == 5) {
                        metaltype = 0.177;
                        mozweightshow.setText("17.7");
                    }
                    if (position == 6) {
                        metaltype = 0.196;
                        mozweightshow.setText("19.6");
                    }
                    if (position == 7) {
                        metaltype = 0.217;
                        mozweightshow.setText("21.7");
                    }
                    if (position == 8) {
                        metaltype = 0.223;
                        mozweightshow.setText("22.3");
                    }
                    if (position == 9) {
                        metaltype = 0.243;
                        mozweightshow.setText("24.3");
                    }
                    if (position == 10) {
                        metaltype = 0.261;
                        mozweightshow.setText("26.1");
                    }
                    if (position == 11) {
                        metaltype = 0.307;
                        mozweightshow.setText("30.7");
                    }
                    if (position == 12) {
                        metaltype = 0.306;
                        mozweightshow.setText("30.6");
                    }
                    if (position == 13) {
                        metaltype = 0.342;
                        mozweightshow.setText("34.2");
                    }
                    if (position == 14) {
                        metaltype = 0.381;
                        mozweightshow.setText("38.1");

                    }
                    if (position == 15) {
                        metaltype = 0.363;
                        mozweightshow.setText("36.3");
                    }
                    if (position == 16) {
                        metaltype = 0.415;
                        mozweightshow.setText("41.5");

                    }
                    if (position == 17) {
                        metaltype = 0.462;
                        mozweightshow.setText("46.2");
                    }
                    if (position == 18) {
                        metaltype = 0.427;
                        mozweightshow.setText("42.7");
                    }
                    if (position == 19) {
                        metaltype = 0.501;
                        mozweightshow.setText("50.1");
                    }
                } else if (standardby == 6) {
                    if (position == 0) {
                        metaltype = 0.102;
                        mozweightshow.setText("10.2");
                    }
                    if (position == 1) {
                        metaltype = 0.148;
                        mozweightshow.setText("14.8");
                    }
                    if (position == 2) {
                        metaltype = 0.179;
                        mozweightshow.setText("17.9");
                    }
                    if (position == 3) {
                        metaltype = 0.239;
                        mozweightshow.setText("23.9");
                    }
                    if (position == 4) {
                        metaltype = 0.203;
                        mozweightshow.setText("20.3");
                    }
                    if (position == 5) {
                        metaltype = 0.261;
                        mozweightshow.setText("26.1");
                    }
                    if (position == 6) {
                        metaltype = 0.234;
                        mozweightshow.setText("23.4");
                    }
                    if (position == 7) {
                        metaltype = 0.297;
                        mozweightshow.setText("29.7");
                    }
                    if (position == 8) {
                        metaltype = 0.257;
                        mozweightshow.setText("25.7");
                    }
                    if (position == 9) {
                        metaltype = 0.322;
                        mozweightshow.setText("32.2");
                    }
                    if (position == 10) {
                        metaltype = 0.376;
                        mozweightshow.setText("37.6");
                    }
                    if (position == 11) {
                        metaltype = 0.348;
                        mozweightshow.setText("34.8");
                    }
                    if (position == 12) {
                        metaltype = 0.414;
                        mozweightshow.setText("41.4");
                    }
                    if (position == 13) {
                        metaltype = 0.455;
                        mozweightshow.setText("45.5");
                    }
                    if (position == 14) {
                        metaltype = 0.540;
                        mozweightshow.setText("54.0");
                    }
                    if (position == 15) {
                        metaltype = 0.644;
                        mozweightshow.setText("64.4");
                    }
                } else if (standardby == 7) {
                    if (position == 0) {
                        metaltype = 0.067;
                        mozweightshow.setText("6.7");
                    }
                    if (position == 1) {
                        metaltype = 0.104;
                        mozweightshow.setText("10.4");
                    }
                    if (position == 2) {
                        metaltype = 0.149;
                        mozweightshow.setText("14.9");
                    }
                    if (position == 3) {
                        metaltype = 0.179;
                        mozweightshow.setText("17.9");
                    }
                    if (position == 4) {
                        metaltype = 0.239;
                        mozweightshow.setText("23.9");
                    }
                    if (position == 5) {
                        metaltype = 0.208;
                        mozweightshow.setText("20.8");
                    }
                    if (position == 6) {
                        metaltype = 0.268;
                        mozweightshow.setText("26.8");
                    }
                    if (position == 7) {
                        metaltype = 0.239;
                        mozweightshow.setText("23.9");
                    }
                    if (position == 8) {
                        metaltype = 0.298;
                        mozweightshow.setText("29.8");
                    }
                    if (position == 9) {
                        metaltype = 0.261;
                        mozweightshow.setText("26.1");
                    }
                    if (position == 10) {
                        metaltype = 0.327;
                        mozweightshow.setText("32.7");
                    }
                    if (position == 11) {
                        metaltype = 0.282;
                        mozweightshow.setText("28.2");
                    }
                    if (position == 12) {
                        metaltype = 0.357;
                        mozweightshow.setText("35.7");
                    }
                    if (position == 13) {
                        metaltype = 0.418;
                        mozweightshow.setText("41.8");
                    }
                    if (position == 14) {
                        metaltype = 0.462;
                        mozweightshow.setText("46.2");
                    }
                    if (position == 15) {
                        metaltype = 0.550;
                        mozweightshow.setText("55.0");
                    }
                    if (position == 16) {
                        metaltype = 0.655;
                        mozweightshow.setText("65.5");
                    }
                } else if (standardby == 8) {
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
                        metaltype = 0.106;
                        mozweightshow.setText("10.6");
                    }
                    if (position == 5) {
                        metaltype = 0.134;
                        mozweightshow.setText("13.4");
                    }
                    if (position == 6) {
                        metaltype = 0.160;
                        mozweightshow.setText("16");
                    }
                    if (position == 7) {
                        metaltype = 0.188;
                        mozweightshow.setText("18.8");
                    }
                    if (position == 8) {
                        metaltype = 0.220;
                        mozweightshow.setText("22");
                    }
                    if (position == 9) {
                        metaltype = 0.253;
                        mozweightshow.setText("25.3");
                    }
                    if (position == 10) {
                        metaltype = 0.294;
                        mozweightshow.setText("29.4");
                    }
                    if (position == 11) {
                        metaltype = 0.332;
                        mozweightshow.setText("33.2");
                    }
                    if (position == 12) {
                        metaltype = 0.379;
                        mozweightshow.setText("37.9");
                    }
                    if (position == 13) {
                        metaltype = 0.419;
                        mozweightshow.setText("41.9");
                    }
                    if (position == 14) {
                        metaltype = 0.462;
                        mozweightshow.setText("46.2");
                    }
                    if (position == 15) {
                        metaltype = 0.595;
                        mozweightshow.setText("59.5");
                    }
                    if (position == 16) {
                        metaltype = 0.606;
                        mozweightshow.setText("60.6");
                    }
                    if (position == 17) {
                        metaltype = 0.631;
                        mozweightshow.setText("63.1");
                    }
                    if (position == 18) {
                        metaltype = 0.718;
                        mozweightshow.setText("71.8");
                    }
                } else if (standardby == 9) {

                    if (position == 0) {
                        metaltype = 0.079;
                        mozweightshow.setText("7.9");
                    }
                    if (position == 1) {
                        metaltype = 0.098;
                        mozweightshow.setText("9.8");
                    }
                    if (position == 2) {
                        metaltype = 0.121;
                        mozweightshow.setText("12.1");
                    }
                    if (position == 3) {
                        metaltype = 0.145;
                        mozweightshow.setText("14.5");
                    }
                    if (position == 4) {
                        metaltype = 0.17;
                        mozweightshow.setText("17");
                    }
                    if (position == 5) {
                        metaltype = 0.197;
                        mozweightshow.setText("19.7");
                    }
                    if (position == 6) {
                        metaltype = 0.228;
                        mozweightshow.setText("22.8");
                    }
                    if (position == 7) {
                        metaltype = 0.266;
                        mozweightshow.setText("26.6");
                    }
                    if (position == 8) {
                        metaltype = 0.302;
                        mozweightshow.setText("30.2");
                    }
                    if (position == 9) {
                        metaltype = 0.352;
                        mozweightshow.setText("35.2");
                    }
                    if (position == 10) {
                        metaltype = 0.444;
                        mozweightshow.setText("44.4");
                    }
                    if (position == 11) {
                        metaltype = 0.532;
                        mozweightshow.setText("53.2");
                    }
                    if (position == 12) {
                        metaltype = 0.612;
                        mozweightshow.setText("61.2");
                    }
                    if (position == 13) {
                        metaltype = 0.722;
                        mozweightshow.setText("72.2");
                    }
                }
                // tur_tv keeps the selected profile's text for the saved and shared report. It is
                // updated even when no table branch runs, as when standardby is 1.
                tur_tv = ozel_tur.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Spinner a = (Spinner) findViewById(R.id.spinneragirlik);
        a.setGravity(Gravity.CENTER);
        // The user cannot change it; the dimension-unit listener selects it, so the by-weight
        // factor follows that unit system.
        a.setEnabled(false);
        final ArrayAdapter<CharSequence> metric2 = ArrayAdapter.createFromResource(
                this, R.array.kgpndmetrics, R.layout.metal_slay2);
        metric2.setDropDownViewResource(R.layout.metal_slay);
        a.setAdapter(metric2);

        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // The id field is reused to restore this spinner's position from last_val6.
        id = prefs.getInt("last_val6", 0);
        a.setSelection(id);
        a.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, final int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                // last_val6 is written on every selection, the first one included.
                editor.putInt("last_val6", position);
                editor.apply();

                // Position 0 keeps kg and metres with factor 1. Position 1 labels results in lb
                // and ft and uses 1.48816273 as kgkatagirlik in the by-weight methods. It also
                // overwrites uzunlukbirimi_lenghttv, which s2's listener sets too, so the listener
                // that fires last decides that label.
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


                // As with the other spinners, the first callback only applies the values above;
                // later picks repeat them.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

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
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // A null name means no metal was ever picked from the list, so the steel label is shown.
        if (prefs.getString(selected_metal, null) == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString(selected_metal, null));
        }

        prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
        // With no saved density, steel's 7.85 g/cm³ is used. A saved density is the text the metal
        // list stored, divided by 1000 into kg per cm³. xcheck, saved with it, shows the standards
        // spinner only when it is 1, and without a saved density that spinner keeps its layout
        // visibility.
        if (prefs.getString(selected_metal_dens, null) == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString(selected_metal_dens, null));
            metaltype = Double.parseDouble(prefs.getString(selected_metal_dens, null))/1000;
            Integer xcheck = prefs.getInt(val_xcheck, 1);
            if (xcheck == 1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            } else {
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }

    }

    private void loadBanner() {
        // A default request; the adaptive size is set on adView before loadAd, as loading needs a
        // size.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Works out the anchored adaptive banner size for the full current screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad width is in dp: pixels divided by density. For example, 1080 px at density 2.75
        // gives 392.7, cast down to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Field listener so the density row's click can open the dialog from outside onCreate.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            showDensityDialog();

        }
    };
    /**
     * Builds a dialog with one text field. OK closes it and, when text was entered, replaces
     * metaltype and the shown figure; Cancel only closes it.
     */
    public void showDensityDialog() {

        final Dialog dialog = new Dialog(Channel_in.this);
        // The window is taken once and used for every findViewById below, since the dialog's views
        // live in it.
        Window addownwindow = dialog.getWindow();


        // The no-title feature has to be requested before setContentView; requesting it afterwards
        // is not allowed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        TextView tv = (TextView)addownwindow.findViewById(R.id.dialogtitle);

        final EditText edt = (EditText) addownwindow.findViewById(R.id.editLoanAmt);
        final Button btnDialogOk = (Button) addownwindow.findViewById(R.id.dialog_positive);
        btnDialogOk.setText(R.string.btn_ok);
        btnDialogOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The dialog is dismissed first, but edt is still readable; a parse failure only
                // shows the toast and keeps the old density and text.
                dialog.dismiss();

                String myString = edt.getText().toString();
                // An empty entry leaves the current density unchanged. The text is kept for
                // display and divided by 1000 for metaltype: "2.7" gives 0.0027. In the table modes
                // the figure is kg/m, and divided by 100 it is kg per centimetre.
                if (myString.length() > 0 )
                {
                    try {
                        metaltype = Double.parseDouble(edt.getText().toString())/(standardby == 1 ? 1000 : 100);
                        mozweightshow.setText(myString);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Channel_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }


            }

        });
        final Button btnDialogCancel = (Button) addownwindow.findViewById(R.id.dialog_negative);
        btnDialogCancel.setText(R.string.btn_cancel);
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        dialog.show();

    }
    /**
     * Field listener for the metal list row, mirroring densityClickListener.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            showMetalDbDialog();

        }
    };

    /**
     * Lists up to 50 saved metals and, on a tap, makes the chosen one current. Its name and
     * density are shown and saved to prefs, and the screen returns to custom-section mode.
     */
    public void showMetalDbDialog() {

        // The translucent style, transparent background and 0.2 dim leave the screen behind partly
        // visible.
        final Dialog listitemmetal = new Dialog(Channel_in.this, R.style.translucentDialog);
        Window listitemmetalwindow = listitemmetal.getWindow();


        listitemmetal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listitemmetal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listitemmetal.getWindow().setDimAmount((float) 0.2); // dimAmount between 0.0f and 1.0f
        listitemmetal.setContentView(R.layout.metal_dialog_metal_db);
        // Three parallel lists filled row by row, so the same index in id, fname and lname is the
        // same database row.
        final ArrayList<String> id = new ArrayList<String>();
        final ArrayList<String> fname = new ArrayList<String>();
        final ArrayList<String> lname = new ArrayList<String>();
        ListView lv = (ListView) listitemmetalwindow.findViewById(R.id.List);

        SQLiteDatabase db = mHelper.getWritableDatabase();

        // LIMIT 0, 50 takes at most 50 rows starting from offset 0.
        String q = "SELECT * FROM user LIMIT 0, 50";
        Cursor c = db.rawQuery(q, null);

        id.clear();
        fname.clear();
        lname.clear();


        // moveToFirst is false for an empty table, so the lists stay empty and the dialog shows no
        // rows.
        if (c.moveToFirst()) {
            do {

                id.add(c.getString(c.getColumnIndex("id")));
                fname.add(c.getString(c.getColumnIndex("fname")));
                lname.add(c.getString(c.getColumnIndex("lname")));

            } while (c.moveToNext());
        }
        MetalAdapter2 listAdapter = new MetalAdapter2(
                Channel_in.this, id, fname, lname);
        lv.setAdapter(listAdapter);
        // The cursor is closed once its rows are copied into the lists, which are all the adapter
        // and click handler use.
        c.close();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                mmetalshow.setText(fname.get(position));
                // lname holds the density as the same g/cm³ figure the custom mode shows, so
                // dividing by 1000 gives kg per cm³. For example, "8.96" becomes 0.00896.
                metaltype = Double.parseDouble(lname.get(position)) / 1000;
                mozweightshow.setText(lname.get(position));
                // Only the row whose id is "1" shows the standards spinner; xcheck records which
                // way it went for the next launch under val_xcheck.
                if (id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }
                // prefs is the field set in onCreate; the three keys written here are exactly what
                // onCreate reads back at start-up.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(selected_metal, fname.get(position));
                editor.putString(selected_metal_dens, lname.get(position));
                editor.putInt(val_xcheck, xcheck);
                editor.apply();

                // A density only applies to the dimensioned section, so picking a metal forces
                // custom mode: dimension rows back, profile row hidden, standardby 1 and the
                // standards spinner at position 0.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby = 1;
                final Spinner se = (Spinner) findViewById(R.id.spinner_standard);
                se.setSelection(0);
                mgrcm_lbft_tv.setText("gr/cm\u00B3");

                listitemmetal.dismiss();

            }
        });
        listitemmetal.show();

    }
    /**
     * Checks the five size and length fields in order, flags the first empty one, then computes
     * the piece weight. Depending on the count and price fields, it also gives the total weight
     * and the cost.
     */
    public void bylenght() {

        try {
            // Each empty field gets an error mark and the soft keyboard is toggled so the user can
            // type; only the first empty field is flagged per click. Only the length check trims
            // spaces.
            if (mualine.getText().length() == 0) {

                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mubline.getText().length() == 0) {

                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mutline.getText().length() <= 0) {

                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (musline.getText().length() <= 0) {

                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (mulline.getText().toString().trim().length() <= 0) {

                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                // Text that is not a number throws NumberFormatException here; the outer catch
                // turns it into a toast and leaves earlier results as they were.
                double ua = Double.parseDouble(mualine.getText().toString());
                double ub = Double.parseDouble(mubline.getText().toString());
                double ut = Double.parseDouble(mutline.getText().toString());
                double us = Double.parseDouble(musline.getText().toString());
                double ulcm = Double.parseDouble(mulline.getText().toString());


                // The web part is a × t × length: atype² turns the area into cm², ltype the length
                // into cm, metaltype gives kg, and kgkat gives kg or lb. Example in mm and m with
                // a 100, t 5 and length 1: 500 × 0.01 × 100 × 0.00785 = 3.925 kg.
                double agr1 = (ua * ut * ulcm) * atype * atype * ltype * metaltype * kgkat;
                // Two flanges, each s thick and b − t wide, so the strip already counted in the
                // web is not added again. Example with b 50, s 7 and t 5: 7 × 45 × 0.01 × 100 ×
                // 0.00785 × 2 = 4.9455 kg, so with the web the total is 8.8705 kg, shown as 8.87.
                double agr2 = (us * (ub - ut)* ulcm) * atype * atype * ltype * metaltype * kgkat * 2;


                // With neither count nor price only the piece-weight row is shown, and muresult2
                // carries three decimals for the pressed view.
                if (madet.getText().toString().trim().length() <= 0
                        && medtkgfiyat.getText().toString().trim().length() <= 0) {


                    double fagrpercm = agr1 + agr2;


                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(fagrpercm));
                    muresult2.setText(new DecimalFormat("0.000").format(fagrpercm));

                    // These strings are what runsave stores and runshare sends; every calculation
                    // overwrites them, so they always describe the latest result.
                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +
                            "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +
                            " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(fagrpercm) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                } else {
                    // Count given and price empty: the total weight is the piece weight × count.
                    // For example, 8.8705 × 4 = 35.482, shown as 35.48.
                    if (madet.getText().toString().trim().length() > 0
                            && medtkgfiyat.getText().toString().trim().length() <= 0) {
                        double fagrpercm = agr1 + agr2;
                        double fagrtoplam = fagrpercm * Double.parseDouble(madet.getText().toString());
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);

                        // #.00 drops the leading zero, so 0.5 shows as .50, unlike the 0.00
                        // pattern in the first branch.
                        muresult.setText(new DecimalFormat("#.00").format(fagrpercm));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(fagrtoplam));

                        muresult2.setText(new DecimalFormat("0.000").format(fagrpercm));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(fagrtoplam));

                        valid_name = getString(R.string.channel);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +
                                "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +
                                " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(fagrpercm) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(fagrtoplam) + " " + agirlikbirimi_tv;
                        valid_sonuc = "";
                    } else {
                        // This branch is reached only when a price is given. adet is 1 only when
                        // the count is empty, and fiyat is 1 when the price is filled. So the
                        // first inner branch handles a price without a count, and the second
                        // handles a count with a price.
                        int adet = 0;
                        if (madet.getText().toString().trim().length() <= 0) {
                            adet = 1;
                        }
                        int fiyat = 0;
                        if (medtkgfiyat.getText().toString().trim().length() > 0) {
                            fiyat = 1;
                        }

                        if (fiyat != 0 && adet != 0) {
                            double fagrpercm = agr1 + agr2;
                            // Without a count, the cost is one piece's weight times the price per
                            // weight unit. For example, 8.8705 kg at 2.5 per kg gives 22.18.
                            double fiyattoplam = fagrpercm * Double.parseDouble(medtkgfiyat.getText().toString());
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.VISIBLE);

                            muresult.setText(new DecimalFormat("0.00").format(fagrpercm));
                            muresult2.setText(new DecimalFormat("0.000").format(fagrpercm));

                            // ###,###.00 groups thousands, so 1234.5 shows as 1,234.50, with
                            // separators from the default locale.
                            mtotalprice.setText(new DecimalFormat("###,###.00").format(fiyattoplam));

                            valid_name = getString(R.string.channel);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +
                                    "x" + musline.getText().toString() + " " + uzunlukbirimi_captv + " " + getString(R.string.lenght) +
                                    " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(fagrpercm) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(fiyattoplam);
                        } else {
                            double fagrpercm = agr1 + agr2;
                            double fagrtoplam = fagrpercm * Double.parseDouble(madet.getText().toString());
                            // The cost is based on the total weight: a 10 kg piece, a count of 3
                            // and a price of 2 give 30 kg and 60.00.
                            double fiyattoplam = fagrtoplam * Double.parseDouble(medtkgfiyat.getText().toString());
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.VISIBLE);

                            muresult.setText(new DecimalFormat("#.00").format(fagrpercm));
                            muresulttotalweight.setText(new DecimalFormat("#.00").format(fagrtoplam));
                            mtotalprice.setText(new DecimalFormat("###,###.00").format(fiyattoplam));

                            muresult2.setText(new DecimalFormat("0.000").format(fagrpercm));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(fagrtoplam));

                            valid_name = getString(R.string.channel);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) +
                                    " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(fagrpercm) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(fagrtoplam) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(fiyattoplam);
                        }
                    }
                }
                // getCurrentFocus() is null when no view has focus; the empty catch keeps that
                // from breaking out after the results are already written.
                try {
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        }  catch (final NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Works the other way from bylenght: it divides the given weight by the section's weight per
     * cm of length to get a length in metres, then multiplies by the count if one is given.
     */
    public void byweight() {

        try {
            // Only a and the weight are checked here; an empty b, t or s reaches parseDouble and
            // ends in the error toast.
            if (mualine.getText().length() == 0) {

                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else if (magirlik.getText().toString().trim().length() <= 0) {

                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                double ua = Double.parseDouble(mualine.getText().toString());
                double ub = Double.parseDouble(mubline.getText().toString());
                double fagrlik = Double.parseDouble(magirlik.getText().toString());
                double ut = Double.parseDouble(mutline.getText().toString());
                double us = Double.parseDouble(musline.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {
                    // The flange and web areas in cm² times metaltype give kg per cm, and
                    // kgkatagirlik scales the typed weight first. With the section from bylenght,
                    // 11.3 cm² × 0.00785 = 0.088705 kg per cm, so 8.8705 kg gives 100 cm.
                    double fbypass1 = (fagrlik * kgkatagirlik) / ((us * (ub - ut)* atype * atype * 2 + ua * ut * atype * atype) * metaltype);
                    // Dividing by 100 turns cm into metres, so 100 cm becomes 1.00.
                    double fuzunluk = fbypass1 / 100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    // Both views use two decimals in this method, so pressing the panel shows the
                    // same figure.
                    muresult.setText(new DecimalFormat("0.00").format(fuzunluk));

                    muresult2.setText(new DecimalFormat("0.00").format(fuzunluk));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +
                            "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) +
                            " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length unit is read from the result label that the weight-unit spinner
                    // set, either metres or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(fuzunluk) + mtextresultle1.getText();
                    valid_sonuc = "";
                } else {
                    double fbypass1 = (fagrlik * kgkatagirlik) / ((us * (ub - ut)* atype * atype * 2 + ua * ut * atype * atype) * metaltype);
                    double fuzunluk = fbypass1 / 100;
                    // The total length is the per-piece length × count; for example, 1.00 m × 5 =
                    // 5.00 m.
                    double fuzunlukpass = fuzunluk * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(fuzunluk));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(fuzunlukpass));

                    muresult2.setText(new DecimalFormat("0.00").format(fuzunluk));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(fuzunlukpass));

                    valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() +
                            "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) +
                            " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(fuzunluk) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(fuzunlukpass) + mtextresultle1.getText();
                }
                try {
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        }  catch (final NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Gives the weight of a table profile: metaltype (kg per cm) × length in cm × kgkat. Only the
     * length field is required, since the profile sets the section.
     */
    public void ozeltur_bylenght() {
        try {
            if (mulline.getText().length() == 0) {

                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                double ulm = Double.parseDouble(mulline.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {

                    // Example: a 6.8 kg/m profile (0.068) at 2 m with ltype 100 gives 0.068 × 2 ×
                    // 100 = 13.6 kg.
                    double fagrpm = metaltype * ulm * ltype * kgkat;

                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("#.00").format(fagrpm));

                    // With #.000 a result below 1 loses its leading zero in the pressed view; for
                    // example, 0.68 shows as .680.
                    muresult2.setText(new DecimalFormat("#.000").format(fagrpm));

                    valid_name = getString(R.string.channel);
                    valid_date = formatted;
                    valid_inputs = tur_tv;
                    valid_detay = "";
                    // #.## in the report trims trailing zeros, so 13.60 is written as 13.6.
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(fagrpm) + " " + agirlikbirimi_tv;
                    valid_sonuc = "";
                    // Without a count, a given price multiplies the single piece's weight and
                    // shows the price row.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        double fagrpm3 = fagrpm * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(fagrpm3));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(fagrpm3);
                    }
                } else {
                    // The count is filled in this branch, so adet is always 1, and fiyat is 1 only
                    // when the price is empty. The first inner branch therefore gives the total
                    // weight alone, and the second adds the total cost.
                    int adet = 0;
                    if (madet.getText().toString().trim().length() > 0) {
                        adet = 1;
                    }
                    int fiyat = 0;
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        fiyat = 0;
                    } else {
                        fiyat = 1;
                    }

                    if (fiyat != 0 && adet != 0) {
                        double fagrpm = metaltype * ulm * ltype * kgkat;
                        // Example: 13.6 kg per piece × 3 pieces = 40.8 kg.
                        double fagrpm2 = fagrpm * Double.parseDouble(madet.getText().toString());
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);

                        muresult.setText(new DecimalFormat("#.00").format(fagrpm));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(fagrpm2));

                        muresult2.setText(new DecimalFormat("#.000").format(fagrpm));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(fagrpm2));

                        valid_name = getString(R.string.channel);
                        valid_date = formatted;
                        valid_inputs = tur_tv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(fagrpm) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(fagrpm2) + " " + agirlikbirimi_tv;
                        valid_sonuc = "";
                    } else {
                        double fagrpm = metaltype * ulm * ltype * kgkat;
                        double fagrpm2 = fagrpm * Double.parseDouble(madet.getText().toString());
                        // The cost is the total weight times the price per weight unit; for
                        // example, 40.8 × 2 = 81.60.
                        double fagrpm3 = fagrpm2 * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("#.00").format(fagrpm));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(fagrpm2));
                        mtotalprice.setText(new DecimalFormat("###,###.00").format(fagrpm3));

                        muresult2.setText(new DecimalFormat("#.000").format(fagrpm));
                        muresulttotalweight2.setText(new DecimalFormat("#.000").format(fagrpm2));

                        valid_name = getString(R.string.channel);
                        valid_date = formatted;
                        valid_inputs = tur_tv;
                        valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(fagrpm) + " " + agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(fagrpm2) + " " + agirlikbirimi_tv;
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(fagrpm3);
                    }
                }
                try {
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (final NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Gives the length of a table profile that makes a given weight, and the total length for a
     * count. Only the weight field is required.
     */
    public void ozeltur_byweight() {

        try {

            if (magirlik.getText().toString().trim().length() <= 0) {

                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {

                double fagrlik = Double.parseDouble(magirlik.getText().toString());

                if (madet.getText().toString().trim().length() <= 0) {
                    // metaltype × 100 restores the tabulated kg/m, so the weight divided by it is
                    // a length in metres. Example: 13.6 kg of a 6.8 kg/m profile gives 13.6 / 6.8
                    // = 2.00 m. kgkatagirlik turns lb into ft.
                    double fbypass1 = fagrlik * kgkatagirlik / (metaltype * 100);
                    double fuzunluk = fbypass1;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);

                    muresult.setText(new DecimalFormat("0.00").format(fuzunluk));

                    muresult2.setText(new DecimalFormat("0.00").format(fuzunluk));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    // 0.## trims trailing zeros in the report while the screen keeps two decimals.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(fuzunluk) + mtextresultle1.getText();
                    valid_sonuc = "";
                } else {
                    double fbypass1 = fagrlik * kgkatagirlik / (metaltype * 100);
                    double fuzunluk = fbypass1;
                    // The total length is the per-piece length × count.
                    double fuzunlukpass = fuzunluk * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(fuzunluk));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(fuzunlukpass));

                    muresult2.setText(new DecimalFormat("0.00").format(fuzunluk));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(fuzunlukpass));

                    valid_name = getString(R.string.channel) + getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv + " " + getString(R.string.weight) +
                            " : " + magirlik.getText().toString() + agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(fuzunluk) + mtextresultle1.getText();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(fuzunlukpass) + mtextresultle1.getText();
                }
                try {
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }

        }  catch (final NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Saves the latest calculation only when muresult holds text. Mode and standard changes clear
     * it, so after those nothing is saved until a new calculation runs.
     */
    public void runsave(View v) {


        if (muresult.getText().toString().trim().length() > 0) {

            // The record is stamped with the time of saving, in the locale's short date and time
            // form.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            valid_date = df.format(cal.getTime());

            // The six report strings go into a Contact in this order and are handed to
            // dbHandler.Add_Contact.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        }

        else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * Sends the same strings that runsave stores, separated by blank lines and followed by fixed
     * footer text, as plain text through the system chooser. Like runsave, it acts only when
     * muresult holds a result.
     */
    public void runshare(View v) {


        if (muresult.getText().toString().trim().length() > 0) {

            // The platform line separator is used between fields, with two per gap to leave a
            // blank line.
            String lineSeparator = System.getProperty("line.separator");

            String sharename = valid_name + " - " + valid_date;


            String playstoreid = "\n" + "More than 100+ type of Industrial Calculators  \n" +
                    "*Now Download App from here* \n " +
                    " \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47 " +
                    " \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, lineSeparator + lineSeparator + sharename + lineSeparator + lineSeparator + valid_inputs + lineSeparator + lineSeparator + valid_detay + lineSeparator + lineSeparator + valid_detay2 + lineSeparator + lineSeparator + valid_sonuc + lineSeparator + lineSeparator + playstoreid);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // If no app can take the text, the chooser start throws ActivityNotFoundException and
            // a toast is shown instead.
            try {
                startActivity(Intent.createChooser(sharingIntent, "Share"));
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
     * Closes the helper opened in onCreate and destroys the banner before the superclass teardown.
     */
    @Override
    public void onDestroy() {

        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }
    /**
     * Back simply finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Opened in onCreate and read only by showMetalDbDialog.
     */
    private DbHelper mHelper;
    /**
     * 1 computes weight from length and 2 computes length from weight; the radio group sets it and
     * the calculate button reads it.
     */
    int calculateby =1;
    Date today;
    String formatted;
    /**
     * Short date and time in the default locale, used for formatted.
     */
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    /**
     * Built during field initialisation with the activity as context, before onCreate runs;
     * runsave writes through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    {
        // formatted is fixed when the activity is built. valid_date starts as this stamp
        // after each calculation, and runsave replaces it with the save time.
        today = day.getTime();
        formatted = dateFormat.format(today);
    }

    /**
     * id holds restored positions from last_val and last_val6 in turn; ids holds the one from
     * last_val3.
     */
    int id = 0, ids = 0;

    /**
     * Preference keys for the chosen metal's density text, its name and the standards-spinner
     * flag. The metal list writes them and onCreate reads them back.
     */
    private static final String selected_metal_dens = "selected_metal_dens";
    private static final String selected_metal = "selected_metal";
    private static final String val_xcheck = "val_xcheck";
    /**
     * Set to "metric" or "imp" by the dimension-unit spinner and read by the length spinner to
     * choose its factors.
     */
    String s1_id;
    /**
     * One preference file holds every saved spinner position and the chosen metal.
     */
    public String prefName = "spinner_value"/* preference file name */;
    public SharedPreferences prefs;


    /**
     * Text of the selected profile, used as the inputs line of table-mode reports.
     */
    String tur_tv;

    /**
     * 1 is the custom section and 2 to 9 are the profile tables; se's listener and the metal list
     * set it.
     */
    int standardby=1;

    /**
     * 1 when the chosen metal row's id is "1", 2 otherwise; it is saved under val_xcheck.
     */
    int xcheck=0;

    /**
     * The last calculation's report parts: title, date, inputs, two detail lines and result, all
     * read by runsave and runshare.
     */
    String valid_name = null, valid_date = null, valid_inputs = null, valid_detay = null, valid_detay2 = null, valid_sonuc = null,valid_user_id="";



}
