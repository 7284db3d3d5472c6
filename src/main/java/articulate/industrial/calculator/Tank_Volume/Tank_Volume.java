/*
 * Android screen that works out the total, filled and empty volume of a tank, and the weight of
 * its liquid, from lengths the user types in, for vertical, horizontal, elliptical and rectangular
 * bodies with several cap styles. In onCreate, the body spinner and the cap spinner together set
 * calcul_sirasi, which calculatevolume uses to pick one calculate_* method. The unit-system radio
 * group, the result-unit radio group and the length-unit spinner set the shared factor fields
 * ukat, rkat, liqkat and weightkat, and each saves its choice in SharedPreferences. Each
 * calculate_* method parses the fields, multiplies lengths by ukat and volumes by rkat, writes the
 * results to the TextViews and fills the send_line_* and valid_* strings. runshare and runsave
 * reuse those strings, so they act only while tankvolume is above zero. Changing a unit while a
 * result is on screen re-runs the calculation through imgShare.performClick(), and changing the
 * shape clears all inputs and results.
 */
package articulate.industrial.calculator.Tank_Volume;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps all calculator state in instance fields that the listeners and the calculate_* methods
 * share. There is no separate model object, so each listener or method reads whatever the last
 * writer left in ukat, rkat, liqkat, weightkat, calcul_sirasi and the result fields. The order in
 * which the listeners fire therefore decides which factors a calculation uses.
 */
public class Tank_Volume extends AppCompatActivity {
    /**
     * Length-unit lists for the unit spinner. The unit-system radio swaps between the two lists.
     * The spinner's listener reads positions 0 to 2 as mm, cm and m for metric, or inch, ft and yd
     * for imperial, depending on s1_id.
     */
    ArrayAdapter<CharSequence> metric_array;
    ArrayAdapter<CharSequence> imperial_array;
    /**
     * Formula selector read by calculatevolume. Values 1 to 3 are the vertical body with the
     * nohead, conical1 and conical2 caps. Values 11 to 14 are the horizontal body with its four
     * caps. 21 is the elliptical body and 31 the rectangular body. It starts at 0, which matches
     * no branch, so a press before any spinner selection computes nothing.
     */
    int calcul_sirasi;
    String string1;
    /**
     * Holds "metric" or "imp" and is set from the unit-system radio. Every branch that picks ukat
     * or rkat compares it with the literal "metric", and any other value, including the initial
     * null, takes the imperial path.
     */
    String s1_id;
    /**
     * Holds the saved unit system, 1 or 2, only long enough for onCreate to pick the matching
     * length list and radio button.
     */
    int mid=0;
    private RadioGroup choice;
    private RadioGroup rgroupresult;
    RadioButton radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6;

    /**
     * ukat multiplies every typed dimension and level, and the length spinner chooses it. Metric
     * uses 0.001, 0.01 or 1 for mm, cm or m, giving metres. Imperial uses 0.0833333333, 1 or 3 for
     * inch, ft or yd, giving feet. weightkat is the last factor in the weight: 1 for the kg
     * result, 8.35 and 10.02 for the two gallon results, and 350.5 for barrels.
     */
    double ukat, weightkat;
    /**
     * rkat scales a volume from the system's base length cubed to the cubic unit shown. It is 1
     * when the two match, 0.02831685 when imperial input is shown under the m³ title, and 35.31467
     * when metric input is shown under the ft³ title. Every calculate_* method applies it to both
     * the tank volume and the liquid volume.
     */
    double rkat, liquitvolume;
    /**
     * tankvolume also serves as the result-exists flag. The unit listeners re-run the calculation,
     * and runsave and runshare act, only when it is above zero, and both shape listeners reset it
     * to 0. liqkat turns the shown cubic volume into the liquid unit: 1000 litres per m³,
     * 7.48051948 US or 6.22883545 UK gallons per ft³, or 0.178107606666666 barrels per ft³.
     */
    double emptyvolume, liqkat, density, weight, tankvolume;
    /**
     * Liquid level after ukat scaling. A blank level field sets it to 0, and every formula then
     * gives a liquid volume of 0. The weight is then 0 and the empty volume equals the tank
     * volume.
     */
    double liq_hei;
    /**
     * Saved position of the length spinner; it defaults to 0, the smallest unit of either system.
     */
    int id_olcu = 0;
    public SharedPreferences prefs;
    /**
     * Name of the preferences file. It holds three ints: last_valrid (1 metric, 2 imperial),
     * last_val_rgresult (1 to 4, the result-unit radio) and last_val_olcubirimi (the length
     * spinner position).
     */
    public String prefName = "spinner_value";
    /**
     * The meaning of each input depends on the body. mualine is D, height A or width A. mubline is
     * h1, length L, width B or height B. muh2line is h2 or length L, and mud2line is the second
     * diameter used only by the conical2 cap. mucline is the liquid level and mudens the density
     * in g/cm³.
     */
    public EditText mualine, mubline, mucline, muh2line, mud2line, mudens;
    public TextView m_b_show, m_c_show, m_h2_show, m_d2_show, m_dens_show;
    /**
     * Result pairs. The first view of each pair shows the volume in the cubic unit with two
     * decimals. The second shows the same volume times liqkat with three decimals.
     */
    public TextView muresulttankvol, muresulttankliter,
            muresultliquitvol, muresultliquitliter, muresultemptyvol,
            muresultemptyliter, mu_result_weight;
    public TextView m_result_liq_title, m_result_cu_title;

    /**
     * Weight row; each calculate_* method shows it only when a density was typed and hides it
     * otherwise.
     */
    private TableRow magirlik_sonuc_line;
    /**
     * Button whose click runs calculatevolume. The unit listeners call performClick on it to
     * recompute with the current inputs when a result exists.
     */
    public Button imgShare;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Plain-text lines for runshare, rebuilt by every successful calculation: the title, the first
     * two inputs with their labels, then the level line and the density line. The last two are
     * empty strings when those fields are blank.
     */
    String send_line_title, send_line_1, send_line_2, send_line_3, send_line_4;
    int cid = 0;
    /**
     * Unit labels written into the saved and shared text: hacimbirim is the cubic unit,
     * agirlikbirim the weight unit, liqbirim the liquid unit and birim the length unit picked on
     * the spinner.
     */
    String hacimbirim, agirlikbirim, liqbirim, birim;

    /**
     * Record fields that runsave passes to Contact. Each calculate_* method fills all of them
     * except valid_date, which runsave stamps at save time. They stay null until a calculation
     * succeeds, and runsave only proceeds once a calculation has set tankvolume above zero.
     */
    String valid_date = null, valid_name = null, valid_inputs = null, valid_detay = null,
            valid_detay2 = null, valid_sonuc = null;
    public TextView m_textview_a;
    public TextView m_textview_b, m_textview_c, m_textview_dens, m_textview_h2;
    /**
     * Rows for h2 and D2. The shape listeners show or hide them so that only the inputs the chosen
     * formula reads are visible.
     */
    public TableRow mtablerowh2, mtablerowd2;
    /**
     * Built with the activity as context when the instance is constructed, before onCreate runs;
     * runsave adds records through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(Tank_Volume.this);
    String valid_user_id = "";
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tank_volume_main);
        setTitle("Tank Volume Calculator");

        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is created in code and placed in the container; loadBanner then sizes it and
        // starts loading, and onDestroy destroys it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Cap choices for the vertical body (nohead, conical1, conical2). The cap listener maps
        // their positions 0 to 2 to calcul_sirasi 1 to 3.
        final ArrayList<ItemData2> list_bodcap = new ArrayList<ItemData2>();
        list_bodcap.add(new ItemData2(getString(R.string.nohead), R.drawable.tank_dik_kapak1));
        list_bodcap.add(new ItemData2(getString(R.string.conical1), R.drawable.tank_dik_kapak2));
        list_bodcap.add(new ItemData2(getString(R.string.conical2), R.drawable.tank_dik_kapak3));

        // Cap choices for the horizontal body; positions 0 to 3 map to calcul_sirasi 11 to 14. The
        // elliptical and rectangular bodies also load this list into the cap spinner while keeping
        // it hidden.
        final ArrayList<ItemData3> list_bodcap_yatay = new ArrayList<ItemData3>();
        list_bodcap_yatay.add(new ItemData3(getString(R.string.nohead), R.drawable.tank_yatay_kapak1));
        list_bodcap_yatay.add(new ItemData3(getString(R.string.torispherical), R.drawable.tank_yatay_kapak2));
        list_bodcap_yatay.add(new ItemData3(getString(R.string.elliptical), R.drawable.tank_yatay_kapak3));
        list_bodcap_yatay.add(new ItemData3(getString(R.string.hemispherical), R.drawable.tank_yatay_kapak4));

        mualine = findViewById(R.id.u_a_line);
        mubline = findViewById(R.id.u_b_line);
        mucline = findViewById(R.id.u_c_line);
        muh2line = findViewById(R.id.u_h2_line);
        mud2line = findViewById(R.id.u_d2_line);
        mudens = findViewById(R.id.edt_txt_density);

        m_b_show = findViewById(R.id.b_show);
        m_c_show = findViewById(R.id.c_show);
        m_h2_show = findViewById(R.id.h2_show);
        m_d2_show = findViewById(R.id.d2_show);
        m_dens_show = findViewById(R.id.dens_show);

        muresulttankvol = findViewById(R.id.u_result_tank_vol);
        muresulttankliter = findViewById(R.id.u_result_tank_lt);

        muresultliquitvol = findViewById(R.id.u_result_liquit_vol);
        muresultliquitliter = findViewById(R.id.u_result_liquit_lt);

        muresultemptyvol = findViewById(R.id.u_result_empty_vol);
        muresultemptyliter = findViewById(R.id.u_result_empty_lt);
        mu_result_weight = findViewById(R.id.u_result_weight);

        m_result_cu_title = findViewById(R.id.result_cu_title);
        m_result_liq_title = findViewById(R.id.result_liq_title);

        magirlik_sonuc_line = findViewById(R.id.dse2);
        m_textview_b = findViewById(R.id.textview_b);
        m_textview_a = findViewById(R.id.textview_a);
        m_textview_c = findViewById(R.id.textview_c);
        m_textview_dens = findViewById(R.id.textview_density);
        m_textview_h2 = findViewById(R.id.textview_h2);
        mtablerowh2 = findViewById(R.id.tableRowh2);
        mtablerowd2 = findViewById(R.id.tableRowd2);

        imgShare = findViewById(R.id.btnbch);
        rgroupresult = findViewById(R.id.rgroup);
        radioButton3 = findViewById(R.id.r1);
        radioButton4 = findViewById(R.id.r2);
        radioButton5 = findViewById(R.id.r3);
        radioButton6 = findViewById(R.id.r4);

        choice = findViewById(R.id.ch);
        radioButton = findViewById(R.id.bay);
        radioButton2 = findViewById(R.id.bayan);

        // Length-unit spinner. The unit-system radio swaps its adapter between metric_array and
        // imperial_array, and its own listener sets ukat from the position.
        final Spinner spinner = findViewById(R.id.spinnera);
        metric_array = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay);
        imperial_array = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay);

        final Spinner spinner_body = findViewById(R.id.spinnerbody);
        final Spinner spinner_bodcap = findViewById(R.id.spinnerbody2);
        // Both cap adapters are built once, and the body listener swaps them into spinner_bodcap.
        // A cap position therefore only has meaning together with the body position, which is why
        // the cap listener reads spinner_body as well.
        SpinnerAdapter2 adapter_bodcap = new SpinnerAdapter2(this, R.layout.tank_spinner_layout, R.id.img, list_bodcap);
        SpinnerAdapter3 adapter_bodcap_yatay = new SpinnerAdapter3(this, R.layout.tank_spinner_layout, R.id.img, list_bodcap_yatay);

        final ImageView image_tek = findViewById(R.id.image_tek);

        // Saves the system, swaps the length list, sets s1_id and reloads the result-unit factors
        // through checkradiobuttonstatus. s1_id must be set before that call, because the call
        // picks ukat and rkat from it. If a result is on screen, it is recomputed at once, reading
        // the same typed numbers in the new system's units.
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                switch (checkedId) {
                    case R.id.bay:
                        ed.putInt("last_valrid", 1);
                        ed.apply();

                        spinner.setAdapter(metric_array);
                        s1_id = "metric";
                        checkradiobuttonstatus();
                        if (tankvolume > 0) {
                            imgShare.performClick();
                        }
                        break;
                    case R.id.bayan:
                        ed.putInt("last_valrid", 2);
                        ed.apply();

                        spinner.setAdapter(imperial_array);
                        s1_id = "imp";
                        checkradiobuttonstatus();
                        if (tankvolume > 0) {
                            imgShare.performClick();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Restores the saved system after the listener above is registered, so checking the radio
        // here can also run that listener. A missing value defaults to 1, metric.
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        int last_valrid = prefs.getInt("last_valrid", 1);
        mid = last_valrid;

        if (mid == 1) {
            spinner.setAdapter(metric_array);
            radioButton.setChecked(true);
            s1_id = "metric";

        } else if (mid == 2) {
            spinner.setAdapter(imperial_array);
            radioButton2.setChecked(true);
            s1_id = "imp";
        }


        // Each case saves the choice and sets rkat for the current system, then the titles,
        // liqkat, labels and weightkat, and recomputes if a result exists. Example for r2 with
        // metric input: a 1 m³ tank shows 35.31467 ft³ and 35.31467 × 7.48051948 ≈ 264.17 US
        // gallons. An id that matches no case, such as the -1 that RadioGroup reports when the
        // group is cleared, changes no factor.
        rgroupresult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                switch (checkedId) {
                    case R.id.r1:
                        ed.putInt("last_val_rgresult", 1);
                        ed.apply();
                        // m³ result. Metric input is already in m³, so rkat is 1. Imperial input
                        // comes out in ft³ and is scaled by 0.02831685. With weightkat 1, density
                        // in g/cm³ × m³ × 1000 gives kilograms: 0.85 × 2 m³ × 1000 = 1700 kg.
                        if (s1_id == "metric")
                            rkat = 1;
                        else
                            rkat = 0.02831685;

                        m_result_cu_title.setText(R.string.m3);
                        m_result_liq_title.setText(R.string.liter);
                        liqkat = 1000;
                        liqbirim = getString(R.string.lt);
                        hacimbirim = getString(R.string.m3);
                        agirlikbirim = getString(R.string.kg);
                        weightkat = 1.0D;

                        if (tankvolume > 0)
                            imgShare.performClick();

                        break;
                    case R.id.r2:
                        ed.putInt("last_val_rgresult", 2);
                        ed.apply();
                        // US gallon result, with volumes kept in ft³. Weight is density × ft³ ×
                        // 7.48051948 × 8.35, so 1 ft³ at density 1 weighs about 62.46 lb.
                        if (s1_id == "metric")
                            rkat = 35.31467;
                        else
                            rkat = 1;

                        m_result_cu_title.setText(R.string.ft3);
                        m_result_liq_title.setText(R.string.usgallon);
                        liqkat = 7.48051948;
                        liqbirim = getString(R.string.gal);
                        hacimbirim = getString(R.string.ft3);
                        agirlikbirim = getString(R.string.lb);
                        weightkat = 8.35;

                        if (tankvolume > 0)
                            imgShare.performClick();

                        break;
                    case R.id.r3:
                        ed.putInt("last_val_rgresult", 3);
                        ed.apply();
                        // UK gallon result, with volumes in ft³. 1 ft³ × 6.22883545 gal × 10.02 ≈
                        // 62.41 lb at density 1.
                        if (s1_id == "metric")
                            rkat = 35.31467;
                        else
                            rkat = 1;

                        m_result_cu_title.setText(R.string.ft3);
                        m_result_liq_title.setText(R.string.ukgallon);
                        liqkat = 6.22883545D;
                        liqbirim = getString(R.string.gal);
                        hacimbirim = getString(R.string.ft3);
                        agirlikbirim = getString(R.string.lb);
                        weightkat = 10.02;

                        if (tankvolume > 0)
                            imgShare.performClick();

                        break;
                    case R.id.r4:
                        ed.putInt("last_val_rgresult", 4);
                        ed.apply();
                        if (s1_id == "metric")
                            rkat = 35.31467;
                        else
                            rkat = 1;

                        m_result_cu_title.setText(R.string.ft3);
                        m_result_liq_title.setText(R.string.bbl);
                        liqbirim = getString(R.string.bbl);
                        hacimbirim = getString(R.string.ft3);

                        // Barrel factor per ft³. 1 ft³ at density 1 gives 0.1781 × 350.5 ≈ 62.43
                        // lb, close to the two gallon cases.
                        liqkat = 0.178107606666666D;
                        agirlikbirim = getString(R.string.lb);
                        // US barrels (42 US gal): density 1 gives 350.5 lb per barrel.
                        weightkat = 350.5;

                        if (tankvolume > 0)
                            imgShare.performClick();

                        break;

                }
            }
        });

        // Runs after the result listener is registered, so setChecked here can fire that listener
        // and set weightkat. The unit-system listener above has already checked the saved button,
        // so the group is cleared first, or RadioGroup would fire no change.
        rgroupresult.clearCheck();
        // s1_id has already been set by the restore block, so the ukat and rkat chosen here match
        // the restored unit system.
        checkradiobuttonstatus();

        // Body choices. Positions 0 to 3 are vertical, horizontal, ecliptic and rectangular, and
        // both shape listeners compare against these positions.
        final ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData(getString(R.string.vertical), R.drawable.tank_mini_vertical));
        list.add(new ItemData(getString(R.string.horizontal), R.drawable.tank_mini_horizontal));
        list.add(new ItemData(getString(R.string.ecliptic), R.drawable.tank_mini_eliptical));
        list.add(new ItemData(getString(R.string.rectangular), R.drawable.tank_mini_rectang));

        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.tank_spinner_layout, R.id.img, list);
        spinner_body.setAdapter(adapter);

        // Rebuilds the form for the chosen body. For vertical and horizontal bodies it shows the
        // cap spinner and leaves calcul_sirasi to the cap listener. For the elliptical and
        // rectangular bodies it hides the cap spinner and sets 21 or 31 here. It then clears all
        // inputs and results and sets tankvolume to 0, so runsave and runshare refuse to act until
        // a new calculation.
        spinner_body.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (position == 0) {
                    spinner_bodcap.setVisibility(View.VISIBLE);
                    // setAdapter replaces the cap list with the three vertical caps. The cap
                    // listener then decides formula 1, 2 or 3 and which of the h2 and d2 rows to
                    // show.
                    spinner_bodcap.setAdapter(adapter_bodcap);
                    m_textview_b.setText(R.string.heighth1);
                    m_textview_a.setText(R.string.diameterd);
                    m_textview_h2.setText(R.string.heighth2);
                }
                if (position == 1) {
                    image_tek.setImageResource(R.drawable.tank_yatay_round_flat);
                    spinner_bodcap.setVisibility(View.VISIBLE);
                    spinner_bodcap.setAdapter(adapter_bodcap_yatay);
                    m_textview_a.setText(R.string.diameterd);
                    m_textview_b.setText(R.string.lenghtl);

                    // Horizontal formulas read only D, length L, level and density, so both extra
                    // rows are hidden.
                    mtablerowh2.setVisibility(View.GONE);
                    mtablerowd2.setVisibility(View.GONE);


                }
                if (position == 2) {
                    image_tek.setImageResource(R.drawable.tank_yatay_elipsodial);
                    // The elliptical body reuses the h2 row for length L, and uses the A and B
                    // rows for height and width; calculate_elipsodial reads them in that order.
                    calcul_sirasi = 21;

                    spinner_bodcap.setVisibility(View.GONE);
                    spinner_bodcap.setAdapter(adapter_bodcap_yatay);
                    m_textview_a.setText(R.string.heighta);
                    m_textview_b.setText(R.string.widthb);
                    m_textview_h2.setText(R.string.lenghtl);

                    mtablerowh2.setVisibility(View.VISIBLE);
                    mtablerowd2.setVisibility(View.GONE);

                }
                if (position == 3) {
                    image_tek.setImageResource(R.drawable.tank_rectangular_full);
                    // B becomes the height here, since calculate_rectangular computes the liquid
                    // as A × L × level and leaves B out of it.
                    calcul_sirasi = 31;

                    spinner_bodcap.setVisibility(View.GONE);
                    spinner_bodcap.setAdapter(adapter_bodcap_yatay);

                    mtablerowh2.setVisibility(View.VISIBLE);

                    m_textview_a.setText(R.string.widtha);
                    m_textview_b.setText(R.string.heightb);
                    m_textview_h2.setText(R.string.lenghtl);
                    mtablerowd2.setVisibility(View.GONE);

                }
                // Zeroing tankvolume stops the unit listeners from recomputing. It also stops
                // runsave and runshare from sending the strings left over from the previous shape.
                tankvolume =0.0D;
                liquitvolume = 0;
                emptyvolume = 0;
                weight = 0;

                mualine.setText("");
                mubline.setText("");
                mucline.setText("");
                muh2line.setText("");
                mud2line.setText("");
                mudens.setText("");

                muresulttankvol.setText("-");
                muresulttankliter.setText("-");

                muresultliquitvol.setText("-");
                muresultliquitliter.setText("-");

                muresultemptyvol.setText("-");
                muresultemptyliter.setText("-");

                mu_result_weight.setText("-");

                mualine.requestFocus();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }

        });

        // Turns the pair (cap position, body position) into calcul_sirasi and picks the drawing.
        // For the vertical body it also shows the rows its formula needs: flat needs neither h2
        // nor d2, conical1 needs h2, and conical2 needs both.
        spinner_bodcap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    if (spinner_body.getSelectedItemPosition() == 0) {
                        calcul_sirasi = 1;
                        image_tek.setImageResource(R.drawable.tank_alt_flat);
                        mtablerowh2.setVisibility(View.GONE);
                        mtablerowd2.setVisibility(View.GONE);

                    } else if (spinner_body.getSelectedItemPosition() == 1) {
                        calcul_sirasi = 11;
                        image_tek.setImageResource(R.drawable.tank_yatay_round_flat);

                    } else if (spinner_body.getSelectedItemPosition() == 2) {
                        // Body positions 2 and 3 map to 21 and 31 whatever the cap index, the same
                        // values the body listener sets. A selection event from the hidden cap
                        // spinner therefore leaves the formula unchanged.
                        calcul_sirasi = 21;

                    } else if (spinner_body.getSelectedItemPosition() == 3) {
                        calcul_sirasi = 31;

                    }
                } //BODY FLAT
                if (position == 1) {
                    if (spinner_body.getSelectedItemPosition() == 0) {
                        calcul_sirasi = 2;
                        image_tek.setImageResource(R.drawable.tank_alt_koni);
                        mtablerowh2.setVisibility(View.VISIBLE);
                        mtablerowd2.setVisibility(View.GONE);

                    } else if (spinner_body.getSelectedItemPosition() == 1) {
                        calcul_sirasi = 12;
                        image_tek.setImageResource(R.drawable.tank_yatay_round_asme);

                    } else if (spinner_body.getSelectedItemPosition() == 2) {
                        calcul_sirasi = 21;

                    } else if (spinner_body.getSelectedItemPosition() == 3) {
                        calcul_sirasi = 31;

                    }
                }//BODY KONİK
                if (position == 2) {
                    if (spinner_body.getSelectedItemPosition() == 0) {
                        calcul_sirasi = 3;
                        image_tek.setImageResource(R.drawable.tank_alt_kesik_koni);
                        mtablerowh2.setVisibility(View.VISIBLE);
                        mtablerowd2.setVisibility(View.VISIBLE);

                    } else if (spinner_body.getSelectedItemPosition() == 1) {
                        calcul_sirasi = 13;
                        image_tek.setImageResource(R.drawable.tank_yatay_round_elipso);

                    } else if (spinner_body.getSelectedItemPosition() == 2) {
                        calcul_sirasi = 21;

                    } else if (spinner_body.getSelectedItemPosition() == 3) {
                        calcul_sirasi = 31;
                    }


                }//BODY KESİK KONİK
                if (position == 3) {
                    // Cap index 3 exists only in the four-item horizontal list, so no vertical
                    // case is needed here.
                    if (spinner_body.getSelectedItemPosition() == 1) {
                        calcul_sirasi = 14;
                        image_tek.setImageResource(R.drawable.tank_yatay_round_hemi);
                    } else if (spinner_body.getSelectedItemPosition() == 2) {
                        calcul_sirasi = 21;

                    } else if (spinner_body.getSelectedItemPosition() == 3) {
                        calcul_sirasi = 31;
                    }

                }

                // Same reset as in the body listener: a different cap makes the previous result
                // invalid, so inputs, results and tankvolume are cleared.
                tankvolume = 0.0;
                liquitvolume = 0;
                emptyvolume = 0;
                weight = 0.0;

                mualine.setText("");
                mubline.setText("");
                mucline.setText("");
                muh2line.setText("");
                mud2line.setText("");
                mudens.setText("");

                muresulttankvol.setText("-");
                muresulttankliter.setText("-");

                muresultliquitvol.setText("-");
                muresultliquitliter.setText("-");

                muresultemptyvol.setText("-");
                muresultemptyliter.setText("-");

                mu_result_weight.setText("-");

                mualine.requestFocus();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });


        spinner.setGravity(Gravity.CENTER);
        metric_array.setDropDownViewResource(R.layout.metal_slay);
        imperial_array.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Restores the saved length-unit position before the listener below is attached.
        id_olcu = prefs.getInt("last_val_olcubirimi", 0);
        spinner.setSelection(id_olcu);
        // Saves the position, then sets ukat and the unit labels for the current system, and
        // recomputes if a result exists. Example: a diameter typed as 1500 with cm selected
        // becomes 1500 × 0.01 = 15 m. Under imperial, 3 typed with yd selected becomes 3 × 3 = 9
        // ft.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences.Editor ed = getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
                ed.putInt("last_val_olcubirimi", position);
                ed.apply();
                if (position == 0) {
                    if (s1_id == "metric") {
                        ukat = 0.001;

                        m_b_show.setText(R.string.mm);
                        m_c_show.setText(R.string.mm);
                        m_h2_show.setText(R.string.mm);
                        m_d2_show.setText(R.string.mm);
                        // The density label stays g/cm³ in both systems. Only liqkat and weightkat
                        // turn it into a kg or lb figure.
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.mm);
                    } else {
                        ukat = 0.0833333333;

                        m_b_show.setText(R.string.inc);
                        m_c_show.setText(R.string.inc);
                        m_h2_show.setText(R.string.inc);
                        m_d2_show.setText(R.string.inc);
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.inc);
                    }

                    // Recomputes with the same typed numbers, now read in the new unit. The return
                    // skips the remaining position checks for this event.
                    if (tankvolume > 0) {
                        imgShare.performClick();
                        return;
                    }

                }

                if (position == 1) {

                    if (s1_id == "metric") {
                        ukat = 0.01;

                        m_b_show.setText(R.string.cm);
                        m_c_show.setText(R.string.cm);
                        m_h2_show.setText(R.string.cm);
                        m_d2_show.setText(R.string.cm);
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.cm);
                    } else {
                        ukat = 1;

                        m_b_show.setText(R.string.ft);
                        m_c_show.setText(R.string.ft);
                        m_h2_show.setText(R.string.ft);
                        m_d2_show.setText(R.string.ft);
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.ft);
                    }

                    if (tankvolume > 0) {
                        imgShare.performClick();
                        return;
                    }

                }
                if (position == 2) {

                    if (s1_id == "metric") {
                        ukat = 1;

                        m_b_show.setText(R.string.m);
                        m_c_show.setText(R.string.m);
                        m_h2_show.setText(R.string.m);
                        m_d2_show.setText(R.string.m);
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.m);
                    } else {
                        ukat = 3;

                        m_b_show.setText(R.string.yd);
                        m_c_show.setText(R.string.yd);
                        m_h2_show.setText(R.string.yd);
                        m_d2_show.setText(R.string.yd);
                        m_dens_show.setText("gr/cm\u00B3");
                        birim = getString(R.string.yd);
                    }

                    if (tankvolume > 0) {
                        imgShare.performClick();
                        return;
                    }

                }

                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });// SPINNER MM CM M INC FT YD Ölçüm Birimi Bitişi


        // [BEGIN] IMGSHARE Butonuna basılınca uygulanacak hesap

        imgShare.setOnClickListener(new View.OnClickListener() {

            // calculatevolume picks the formula from calcul_sirasi. Every unit listener reaches it
            // through performClick on this button.
            @Override
            public void onClick(View v) {

                // [BEGIN] IMGSHARE Butonuna basılınca uygulanacak hesap

                calculatevolume();

            }
        });

        // [EBD] IMGSHARE Butonuna basılınca uygulanacak hesap

        Button btn_share_text = findViewById(R.id.btn_share);
        // Save and share both act only on the last successful calculation, through tankvolume and
        // the strings it left behind.
        Button btn_save = findViewById(R.id.btn_save);

        // [BEGIN PAYLAŞMA]

        btn_share_text.setOnClickListener(new View.OnClickListener() {

            // Sharing is kept in runshare so the click handler only forwards the event.
            @Override
            public void onClick(View view) {
                runshare();
            }
        });

        // [END]

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runsave();
            }
        });

    }

    /**
     * Load and show AdMob banner
     */
    private void loadBanner() {

        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view
        adView.setAdSize(adSize);



        // The adaptive size has to be on the AdView before loadAd is called, which is why the
        // request is built first and sent only here.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size based on the current orientation and width
     *
     * @return the properly sized AdSize instance
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width
        Display display = getWindowManager().getDefaultDisplay();
        // Converts the screen width from pixels to dp for the anchored adaptive size. For example,
        // 1080 px at density 2.625 gives (int) 411.43 = 411 dp.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Routes to the formula for calcul_sirasi. A code with no branch, such as the initial 0, does
     * nothing and leaves the old results on screen.
     */
    private void calculatevolume() {
        if (calcul_sirasi==1){
            calculate_dik_flat();
        } else if (calcul_sirasi==2){
            calculate_dik_koni();
        } else if (calcul_sirasi==3){
            calculate_dik_kesik_koni();
        } else if(calcul_sirasi==11){
            calculate_yatay_flat();
        } else if(calcul_sirasi==12){
            calculate_yatay_asme();
        } else if(calcul_sirasi==13){
            calculate_yatay_elipso();
        } else if(calcul_sirasi==14){
            calculate_yatay_hemi();
        } else if(calcul_sirasi==21){
            calculate_elipsodial();
        }else if(calcul_sirasi==31){
            calculate_rectangular();
        }

    }

    /**
     * Re-applies the saved result unit, defaulting to 1 (m³ and litres). It checks that unit's
     * radio and sets liqkat, the labels and rkat for the current s1_id. It also resets ukat to the
     * smallest length unit of the system, 0.001 or 0.0833333333, which the length spinner's
     * listener overwrites for its own position.
     */
    private void checkradiobuttonstatus() {

        prefs = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        int last_val_rgresult = prefs.getInt("last_val_rgresult", 1);
        cid = last_val_rgresult;

        if (cid == 1) {
            radioButton3.setChecked(true);
            liqkat = 1000D;
            agirlikbirim = getString(R.string.kg);
            liqbirim = getString(R.string.lt);
            hacimbirim = getString(R.string.m3);
            if (s1_id == "metric") {
                ukat = 0.001;
                rkat = 1;
            } else {
                ukat = 0.0833333333;
                rkat = 0.02831685;
            }

        } else if (cid == 2) {
            radioButton4.setChecked(true);
            liqkat = 7.48051948D;
            agirlikbirim = getString(R.string.lb);
            liqbirim = getString(R.string.gal);
            hacimbirim = getString(R.string.ft3);
            if (s1_id == "metric") {
                ukat = 0.001;
                rkat = 35.31467;
            } else {
                ukat = 0.0833333333;
                rkat = 1;
            }
        } else if (cid == 3) {
            radioButton5.setChecked(true);
            liqkat = 6.22883545D;
            agirlikbirim = getString(R.string.lb);
            liqbirim = getString(R.string.gal);
            hacimbirim = getString(R.string.ft3);
            if (s1_id == "metric") {
                ukat = 0.001;
                rkat = 35.31467;
            } else {
                ukat = 0.0833333333;
                rkat = 1;
            }

        } else if (cid == 4) {
            radioButton6.setChecked(true);
            liqkat = 0.178107606666666D;
            agirlikbirim = getString(R.string.lb);
            liqbirim = getString(R.string.bbl);
            hacimbirim = getString(R.string.ft3);
            if (s1_id == "metric") {
                ukat = 0.001;
                rkat = 35.31467;
            } else {
                ukat = 0.0833333333;
                rkat = 1;
            }
        }


    }

    // [BEGIN]Hesap Fonksiyonu
    public void calculate_dik_flat() {

        // Vertical cylinder with no head: tank = π r² × h1 and liquid = π r² × level, both times
        // rkat. Example, metric in mm with the m³ result: D 2000, h1 3000 and level 1500 give r 1
        // m and base 3.14159. The tank is then 9.42477 m³ (9424.77 l), the liquid 4.71239 m³ and
        // the empty space the same. Density 1 gives 4712.385 kg.
        try {

            // Only a blank h1 returns early. A blank D is flagged but falls through to
            // parseDouble, which throws NumberFormatException on empty text, so the catch shows
            // the general error toast. Non-numeric text in any field ends the same way.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() > 0) {
            } else {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText()
                    .toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText()
                    .toString()));

            // The level is optional. Blank gives a level of 0 and an empty share line, so the
            // liquid volume and weight come out 0.
            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText()
                        .toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            // Density is optional. Without it the weight is 0, its row is hidden and the share
            // text has an empty density line.
            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }

            double yaricap = Diameter / 2;

            // π is taken as 3.14159 here, so results differ slightly in the sixth significant
            // digit from the formulas that use Math.PI.
            double Taban_Alani = 3.14159 * yaricap * yaricap;


            Log.e("RKAT1!!!", String.valueOf(rkat));
            Log.e("UKAT2!!!", String.valueOf(ukat));

            tankvolume = (Height * Taban_Alani) * rkat;


            liquitvolume = (Taban_Alani * liq_hei) * rkat;

            emptyvolume = (tankvolume - liquitvolume);

            // Weight = density × liquid volume × liqkat × weightkat. With the m³ result this is
            // g/cm³ × litres = kg, so 1.2 × 0.5 m³ × 1000 × 1 = 600 kg.
            weight = (density * liquitvolume) * liqkat * weightkat;

            // Each figure is formatted with a new DecimalFormat. It uses the default locale's
            // decimal separator and rounds half-even, so 9.424775 shows as 9.42.
            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));

            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            // These strings feed runshare (send_line_*) and runsave (valid_*). They are rebuilt
            // only when a calculation gets this far, so a failed parse keeps the previous ones
            // together with the previous tankvolume.
            send_line_title = getString(R.string.vertical) + " - " + getString(R.string.nohead);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = (String.valueOf(send_line_title));
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                // Hiding the keyboard is best-effort. Any exception from it is swallowed so that
                // the results already written stay on screen.
                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            // Reached for any field that will not parse, including a required field that was
            // flagged as blank but not returned on.
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();

        }
    }

    public void calculate_dik_koni() {

        // Vertical cylinder standing on a cone: tank = π r² h1 + π r² h2 / 3. The level is
        // measured from the cone's tip, so the cone fills first. Example in m: D 2, h1 3 and h2 1
        // give base 3.14159, cone 1.0472 and tank 10.47197.
        try {


            // Only a blank h2 returns early. A blank D or h1 is flagged, then fails parsing, and
            // the catch turns that into a toast.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
            } else if (muh2line.getText().toString().trim().length() <= 0) {
                muh2line.setError(getText(R.string.hata));
                muh2line.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText().toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText().toString()));
            double Height2 = ukat * (Double.parseDouble(muh2line.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }
            double Ust_Kisim;

            double yaricap = Diameter / 2;
            double Taban_Alani = 3.14159 * yaricap * yaricap;
            double ustkisim_taban3 = Taban_Alani * Height2;

            ustkisim_taban3 = (ustkisim_taban3 / 3);
            Ust_Kisim = Height * Taban_Alani;

            tankvolume = (Ust_Kisim + ustkisim_taban3) * rkat;

            // At or above the cone the liquid is the full cone plus a cylinder of height level − h2.
            if (liq_hei >= Height2) {
                liquitvolume = (Taban_Alani * (liq_hei - Height2) + ustkisim_taban3) * rkat;
            } else if (liq_hei <= Height2) {
                // Below h2 the liquid is a smaller cone of height level and radius r × level / h2,
                // whose volume is π r² level³ / (3 h2²). Level 0.5 with r 1 and h2 1 gives 3.14159
                // × 0.125 / 3 ≈ 0.1309. A level equal to h2 takes the branch above and gives
                // exactly the full cone.
                liquitvolume = (Taban_Alani * liq_hei * liq_hei * liq_hei / (3 * Height2 * Height2)) * rkat;
            }

            // No upper bound is put on the level. A level above h1 + h2 makes the liquid larger
            // than the tank and the empty volume negative.
            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);

            send_line_title = getString(R.string.vertical) + " - " + getString(R.string.conical1);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();

        }
    }

    public void calculate_dik_kesik_koni() {

        // Vertical cylinder on a truncated cone whose narrow end, of diameter D2, is at the
        // bottom: tank = π r² h1 + π h2 (R² + r² + R r) / 3, with R = D/2 and r = D2/2. Example in
        // m: D 2, D2 1, h1 2 and h2 1 give a cone part of π/3 × 1.75 = 1.8326, a cylinder of
        // 6.28318 and a tank of 8.11578.
        try {


            // Only a blank D2 returns early. A blank D, h1 or h2 is flagged, then fails parsing
            // and ends in the catch.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
            } else if (muh2line.getText().toString().trim().length() <= 0) {
                muh2line.setError(getText(R.string.hata));
                muh2line.requestFocus();
            } else if (mud2line.getText().toString().trim().length() <= 0) {
                mud2line.setError(getText(R.string.hata));
                mud2line.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText()
                    .toString()));

            double Height = ukat * (Double.parseDouble(mubline.getText()
                    .toString()));

            double Height2 = ukat * (Double.parseDouble(muh2line.getText()
                    .toString()));

            double Diameter2 = ukat * (Double.parseDouble(mud2line.getText()
                    .toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText()
                        .toString()));

                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {

                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());

                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";

                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";

                magirlik_sonuc_line.setVisibility(View.GONE);
            }

            double Ust_Kisim;

            double yaricap = Diameter / 2;
            double Taban_Alani = yaricap * 3.14159 * yaricap;

            double yaricap2 = Diameter2 / 2;
            double yaricapdegeri = yaricap2 * yaricap2;
            // ustkisim_taban3 starts as h2·π/3 and is multiplied below by R² + r² + R·r, which
            // gives the truncated-cone volume.
            double ustkisim_taban3 = Height2 * 3.14159 / 3;
            double taban_topla = (yaricap * yaricap) + yaricapdegeri + (yaricap * yaricap2);

            ustkisim_taban3 = ustkisim_taban3 * taban_topla;
            Ust_Kisim = Height * Taban_Alani;


            tankvolume = (Ust_Kisim + ustkisim_taban3) * rkat;


            // Above h2 the whole truncated cone is full, plus a cylinder of height level − h2. A
            // level of exactly h2 takes the branch below, which gives the same cone volume.
            if (liq_hei > Height2) {

                liquitvolume = ((Taban_Alani * (liq_hei - Height2) + ustkisim_taban3)) * rkat;

            } else if (liq_hei <= Height2) {

                // Below h2 the radius grows from r by k = (R − r)/h2 per unit of height, and the
                // volume is π·level·(r² + r·k·level + k²·level²/3). Example: R 1, r 0.5, h2 1 and
                // level 0.5 give k 0.5 and terms 0.25 + 0.125 + 0.02083, and × π × 0.5 ≈ 0.6218.
                // At level = h2 this reduces to the full truncated cone.
                double Kesik_Kisim = (yaricap - yaricap2) / Height2;
                double taban_kesik = yaricap2 * Kesik_Kisim * liq_hei;
                double taban_kesik2 = (yaricap - yaricap2) * (yaricap - yaricap2) / (Height2 * Height2 * 3);
                double taban_kesik3 = taban_kesik2 * liq_hei;
                double taban_kesik4 = taban_kesik3 * liq_hei;

                double taban_topla_kesik = yaricapdegeri + taban_kesik + taban_kesik4;

                liquitvolume = rkat * 3.14159 * liq_hei * taban_topla_kesik;

            }

            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.vertical) + " - " + getString(R.string.conical2);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;
            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();

        }
    }

    public void calculate_yatay_flat() {

        // Horizontal cylinder with flat ends; mubline is the length L. The liquid cross-section is
        // a circular segment of area r²(θ − sin θ)/2, with θ = 2·acos((r − level)/r), multiplied
        // by L. Example D 2, L 3: the full tank is 9.42477.
        try {


            // DOUBLE TANK VOLUME CALCULATION DOUBLE


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() > 0) {
            } else {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText().toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }

            double yaricap = Diameter / 2;

            double Taban_Alani = 3.14159 * yaricap * yaricap;

            tankvolume = (Taban_Alani * Height) * rkat;


            // At or above the middle, the code takes the segment of the empty top, whose depth is
            // 2r − level, and subtracts it from the full tank. Example D 2, L 3, level 1.5: (1.5 −
            // 1)/1 = 0.5, θ = 2.0944, segment 0.6142, so the liquid is 9.42477 − 1.8426 ≈ 7.5822.
            if (liq_hei >= yaricap) {

                double esit1 = liq_hei - yaricap;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                double sonuc13 = sonuc12 * Height;

                liquitvolume = (Taban_Alani * Height - sonuc13) * rkat;

            } else {
                // Below the middle, the segment is the liquid itself. Level 0.5 gives θ 2.0944 and
                // (2.0944 − 0.8660)/2 = 0.6142, × 1 × 3 ≈ 1.8426. A level above D pushes the acos
                // argument past 1, and Math.acos then returns NaN, which carries into the liquid,
                // empty and weight figures.
                double esit1 = yaricap - liq_hei;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                sonuc12 *= Height;

                liquitvolume = sonuc12 * rkat;

            }

            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.horizontal) + " - " + getString(R.string.nohead);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ

            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {

            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();


        }
    }

    public void calculate_yatay_asme() {

        // Horizontal cylinder with torispherical heads: tank = 0.1694·D³ + π·D²·L/4. The liquid is
        // the cylinder's segment volume plus the polynomial 0.508·D·level² − 0.338·level³. Example
        // D 2, L 3: tank = 1.3552 + 9.42478 ≈ 10.78.
        try {


            // DOUBLE TANK VOLUME CALCULATION DOUBLE


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() > 0) {
            } else {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText().toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }


            double Carpan_Degeri = 0.1694;
            double Pi = 3.1415926535;

            double Bas_Degeri = Diameter * Diameter * Diameter * Carpan_Degeri;
            double Dd = Diameter * Pi * Diameter;
            Dd /= 4;

            Dd *= Height;

            tankvolume = (Bas_Degeri + Dd) * rkat;

            // A level exactly equal to D goes straight to the full tank. Any other level,
            // including one past D, goes through the formulas below.
            if (liq_hei == Diameter) {

                liquitvolume = tankvolume;

            } else if (liq_hei >= Diameter / 2) {

                // At or above the middle: the full cylinder π r² L, minus the empty-top segment
                // times L, plus the polynomial. Example D 2, L 3, level 1.5: 9.42478 − 1.8426 +
                // (0.508·2·2.25 − 0.338·3.375) = 7.5822 + 1.14525 ≈ 8.7274.
                double dark_Carpan_Degeri1 = Diameter * 0.508;
                double dark_Carpan_Degeri2 = 0.338;

                double yaricap = Diameter / 2;

                double esit1 = liq_hei - yaricap;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                //Yandaki çember
                Sonuc7 = Diameter / 2;
                // From here Sonuc7 and sonuc9 are reused. Sonuc7 holds r, then π r² L, then that
                // value minus the empty segment volume, before the polynomial is added.
                sonuc9 = Sonuc7 * Sonuc7;
                Sonuc7 = Pi * sonuc9 * Height;
                //Yandaki dikdörtgen bulundu
                Sonuc7 = Sonuc7 - (sonuc12 * Height);
                sonuc12 = (dark_Carpan_Degeri1 * liq_hei * liq_hei) - (dark_Carpan_Degeri2 * liq_hei * liq_hei * liq_hei);
                Sonuc7 = (Sonuc7 + sonuc12);

                liquitvolume = (Sonuc7) * rkat;

            } else {

                // Below the middle: segment × L plus the polynomial. Level 0.5 with D 2 and L 3
                // gives 1.8426 + (0.254 − 0.04225) ≈ 2.0543.
                double dark_Carpan_Degeri1 = Diameter * 0.508;
                double dark_Carpan_Degeri2 = 0.338;

                double yaricap = Diameter / 2;

                double esit1 = yaricap - liq_hei;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                //Yandaki çember
                sonuc12 *= Height;
                //Yandaki dikdörtgen bulundu
                Sonuc7 = (dark_Carpan_Degeri1 * liq_hei * liq_hei) - (dark_Carpan_Degeri2 * liq_hei * liq_hei * liq_hei);
                sonuc12 += (Sonuc7);

                liquitvolume = sonuc12 * rkat;

            }

            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.horizontal) + " - " + getString(R.string.torispherical);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ

            try {
                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();


        }
    }

    public void calculate_yatay_elipso() {

        // Horizontal cylinder with elliptical heads: tank = π·D³/12 + π·D²·L/4. The liquid adds
        // 0.785·D·level² − 0.523·level³ to the cylinder's segment volume. Example D 2, L 3: 2.0944
        // + 9.42478 ≈ 11.519.
        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() > 0) {
            } else {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText().toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }


            // DOUBLE TANK VOLUME CALCULATION DOUBLE

            double Pi = 3.1415926536;

            double Bas_Degeri = (Diameter * Pi * Diameter);
            double yanTaraf = Diameter;

            double Bas_Degri2 = Bas_Degeri * yanTaraf;
            Bas_Degri2 /= 12;
            double Dd = Bas_Degeri;
            Dd /= 4;

            Dd *= Height;


            tankvolume = (Bas_Degri2 + Dd) * rkat;

            if (liq_hei == Diameter) {

                liquitvolume = tankvolume;

            } else if (liq_hei >= Diameter / 2) {

                // Level 1.5 with D 2 and L 3 gives 7.5822 + (0.785·2·2.25 − 0.523·3.375) = 7.5822
                // + 1.76737 ≈ 9.3496.
                double dark_Carpan_Degeri1 = Diameter * 0.785;
                double dark_Carpan_Degeri2 = 0.523;

                double yaricap = Diameter / 2;

                double esit1 = liq_hei - yaricap;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                //Yandaki çember
                Sonuc7 = Diameter / 2;
                sonuc9 = Sonuc7 * Pi;
                Sonuc7 = sonuc9 * Sonuc7;
                sonuc9 = Sonuc7 * Height;
                //Yandaki dikdörtgen bulundu
                Sonuc7 = sonuc9 - (sonuc12 * Height);
                sonuc12 = (dark_Carpan_Degeri1 * liq_hei * liq_hei) - (dark_Carpan_Degeri2 * liq_hei * liq_hei * liq_hei);
                Sonuc7 = (Sonuc7 + sonuc12);

                liquitvolume = (Sonuc7) * rkat;

            } else {
                // Level 0.5 with D 2 and L 3 gives the segment volume 1.8426 plus (0.3925 −
                // 0.065375), about 2.1697 in all.
                double dark_Carpan_Degeri1 = Diameter * 0.785;
                double dark_Carpan_Degeri2 = 0.523;

                double yaricap = Diameter / 2;

                double esit1 = yaricap - liq_hei;
                esit1 = esit1 / yaricap;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (yaricap * yaricap);
                //Yandaki çember
                sonuc12 *= Height;
                //Yandaki dikdörtgen bulundu
                Sonuc7 = (dark_Carpan_Degeri1 * liq_hei * liq_hei) - (dark_Carpan_Degeri2 * liq_hei * liq_hei * liq_hei);
                sonuc12 += (Sonuc7);

                liquitvolume = sonuc12 * rkat;

            }

            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.horizontal) + " - " + getString(R.string.elliptical);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ

            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();


        }
    }

    public void calculate_yatay_hemi() {

        // Horizontal cylinder with hemispherical heads: tank = 4.1887902047863905·r²·r + π·r²·L,
        // with r = D/2. Example D 2, L 3: 4.18879 + 9.42478 ≈ 13.6136.
        try {


            // DOUBLE TANK VOLUME CALCULATION DOUBLE


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() > 0) {
            } else {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
                return;
            }

            double Diameter = ukat * (Double.parseDouble(mualine.getText().toString()));
            double Height = ukat * (Double.parseDouble(mubline.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }

            double Bas_Degeri = (Diameter / 2) * (Diameter / 2);
            double Pi = Math.PI;

            double Bas_Degri = Bas_Degeri * Pi;
            double yatayDeger = Height * Bas_Degri;
            double ustdeger = 4.1887902047863905D;

            ustdeger *= Bas_Degeri;
            ustdeger *= (Diameter / 2);

            tankvolume = (ustdeger + yatayDeger) * rkat;

            if (liq_hei == Diameter) {

                liquitvolume = tankvolume;

            } else if (liq_hei >= Diameter / 2) {

                // Diameter is overwritten with the radius in this branch and in the next one, so
                // the segment and head terms below use it as r. Nothing after the branches reads
                // it as a diameter.
                Diameter = Diameter / 2;
                double esit1 = liq_hei - Diameter;
                esit1 = esit1 / Diameter;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (Diameter * Diameter);
                //Yandaki çember
                Sonuc7 = Pi * Diameter * Diameter * Height;
                //Yandaki dikdörtgen bulundu
                Sonuc7 = Sonuc7 - (sonuc12 * Height);
                //Yuvarlak Kısım baslıyor sonuc12 eklenecek
                sonuc12 = (liq_hei * Pi * liq_hei * Diameter) - (liq_hei * liq_hei * liq_hei / 3 * 3.14159);
                // The added head term is π·level²·r − π·level³/3. Example r 1, L 3, level 1.5:
                // 9.42478 − 1.8426 + (7.0686 − 3.5343) ≈ 11.1165.
                Sonuc7 = (Sonuc7 + sonuc12);

                liquitvolume = (Sonuc7) * rkat;

            } else {

                Diameter = Diameter / 2;

                double esit1 = Diameter - liq_hei;
                esit1 = esit1 / Diameter;
                double Sonuc7 = Math.acos(esit1) * 2;
                double sonuc9 = Math.sin(Sonuc7);
                double sonuc10 = Sonuc7 - sonuc9;
                double sonuc11 = sonuc10 / 2;
                double sonuc12 = sonuc11 * (Diameter * Diameter);
                //Yandaki çember
                sonuc12 *= Height;

                //Yandaki dikdörtgen bulundu
                Sonuc7 = (liq_hei * Pi * liq_hei * Diameter) - (liq_hei * liq_hei * liq_hei / 3 * Pi);
                // Level 0.5, r 1, L 3: the segment volume 1.8426 plus (0.7854 − 0.1309), about
                // 2.4971.
                sonuc12 += (Sonuc7);

                liquitvolume = sonuc12 * rkat;

            }

            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.horizontal) + " - " + getString(R.string.hemispherical);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "D :" + mualine.getText().toString() + birim + " h :" + mubline.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {

            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();


        }
    }

    public void calculate_elipsodial() {

        // Tank with an elliptical cross-section lying along L. A is the vertical axis, B the
        // horizontal one, and muh2line is the length: tank = π·A·B·L/4. Example A 2, B 1, L 3
        // gives 4.71239. Only a blank L returns early; a blank A or B ends in the catch after
        // failing to parse.
        try {

            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
            } else if (muh2line.getText().toString().trim().length() <= 0) {
                muh2line.setError(getText(R.string.hata));
                muh2line.requestFocus();
                return;
            }


            double A = ukat * (Double.parseDouble(mualine.getText().toString()));
            double B = ukat * (Double.parseDouble(mubline.getText().toString()));
            double C = ukat * (Double.parseDouble(muh2line.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;

                send_line_3 = "";
            }

            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm\u00B3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }


            // ELIPSO

            double Pi = 3.1415926535;

            double SSS = (A * Pi * B * C) / 4;

            tankvolume = (SSS) * rkat;

            // The liquid area is the segment of the ellipse below the level. With a = A/2, b = B/2
            // and u = 1 − level/a (written here as 1 − 2·level/A), the area is a·b·(acos u − u·√(1
            // − u²)), multiplied by L. Sonuc6 holds the a·b·acos u part and Sonuc5 the second
            // part. Example A 2, B 1, L 3, level 1: u 0, area 0.7854, liquid 2.3562, half the
            // tank.
            double DKS = (A / 2) * B;
            double Sonuc5 = 1.0D - ((liq_hei / A) * 2);
            Sonuc5 = Math.acos(Sonuc5);
            double Sonuc6 = DKS * Sonuc5;
            Sonuc6 /= 2;

            Sonuc5 = liq_hei / A;
            Sonuc5 *= 2;
            Sonuc5 = 1.0D - Sonuc5;
            Sonuc5 *= Sonuc5;
            Sonuc5 = Math.sqrt(1.0D - Sonuc5);
            Sonuc5 *= (A / 2) - liq_hei;
            Sonuc5 *= (B / 2);


            liquitvolume = (Sonuc6 - Sonuc5) * C * rkat;
            // At level A, acos gives Math.PI while the tank uses 3.1415926535, so the liquid can
            // exceed the tank by a rounding amount. The clamp then holds the empty volume at 0. A
            // level above A makes the acos argument less than −1, and the liquid results become
            // NaN.
            if ((tankvolume - liquitvolume) < 0)
                emptyvolume = 0;
            else
                emptyvolume = (tankvolume - liquitvolume);
            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.ecliptic);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "Height(A) :" + mualine.getText().toString() + birim + " Width(B) :" + mubline.getText().toString() + birim + " Length(L) :" + muh2line.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();

        }
    }

    public void calculate_rectangular() {

        // Box tank: tank = A·B·L and liquid = A·L·level, so B is the height the level is measured
        // against. Example A 2, B 1.5, L 3, level 1: tank 9, liquid 6, empty 3. Only a blank L
        // returns early from the checks below.
        try {


            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                mualine.requestFocus();
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.setError(getText(R.string.hata));
                mubline.requestFocus();
            } else if (muh2line.getText().toString().trim().length() <= 0) {
                muh2line.setError(getText(R.string.hata));
                muh2line.requestFocus();
                return;
            }

            double A = ukat * (Double.parseDouble(mualine.getText().toString()));
            double B = ukat * (Double.parseDouble(mubline.getText().toString()));
            double C = ukat * (Double.parseDouble(muh2line.getText().toString()));

            if (mucline.getText().toString().trim().length() > 0) {
                liq_hei = ukat * (Double.parseDouble(mucline.getText().toString()));
                send_line_3 = m_textview_c.getText().toString() + " :" + mucline.getText().toString() + birim;
            } else {
                liq_hei = 0;
                send_line_3 = "";
            }


            if (mudens.getText().toString().trim().length() > 0) {
                density = Double.parseDouble(mudens.getText().toString());
                send_line_4 = m_textview_dens.getText().toString() + " :" + mudens.getText().toString() + "gr/cm3";
                magirlik_sonuc_line.setVisibility(View.VISIBLE);
            } else {
                density = 0;
                send_line_4 = "";
                magirlik_sonuc_line.setVisibility(View.GONE);
            }

            tankvolume = (B * A * C) * rkat;

            liquitvolume = (A * C * liq_hei) * rkat;

            // A level above B gives a liquid volume larger than the tank and a negative empty
            // volume here.
            emptyvolume = (tankvolume - liquitvolume);

            weight = (density * liquitvolume) * liqkat * weightkat;

            muresulttankvol.setText(new DecimalFormat("0.00").format(tankvolume));
            muresulttankliter.setText(new DecimalFormat("0.000").format(tankvolume * liqkat));

            muresultliquitvol.setText(new DecimalFormat("0.00").format(liquitvolume));
            muresultliquitliter.setText(new DecimalFormat("0.000").format(liquitvolume * liqkat));

            muresultemptyvol.setText(new DecimalFormat("0.00").format(emptyvolume));
            muresultemptyliter.setText((new DecimalFormat("0.000").format(emptyvolume * liqkat)));


            mu_result_weight.setText(new DecimalFormat("0.000").format(weight) + agirlikbirim);


            send_line_title = getString(R.string.rectangular);
            send_line_1 = m_textview_a.getText().toString() + " :" + mualine.getText().toString() + birim;
            send_line_2 = m_textview_b.getText().toString() + " :" + mubline.getText().toString() + birim;
            valid_name = String.valueOf(send_line_title);
            valid_inputs = "Width(A) :" + mualine.getText().toString() + birim + " Height(B) :" + mubline.getText().toString() + birim + " Length(L) :" + muh2line.getText().toString() + birim + " \n" + getString(R.string.leveltv) + " : " + mucline.getText().toString() + birim;
            valid_detay = getString(R.string.tankvolume) + " : " + new DecimalFormat("0.00").format(tankvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(tankvolume * liqkat) + " " + liqbirim;
            valid_detay2 = getString(R.string.liquidvolume) + " : " + new DecimalFormat("0.00").format(liquitvolume) + " " + hacimbirim + " - " + new DecimalFormat("0.000").format(liquitvolume * liqkat) + " " + liqbirim;
            valid_sonuc = getString(R.string.weight) + " : " + new DecimalFormat("0.000").format(weight) + " " + agirlikbirim;

            // DECIMAL SAYI SONUÇ BİTİŞ
            try {

                Utils.hideSoftKeyboard(Tank_Volume.this);
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(Tank_Volume.this, R.string.genel_hata,
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Saves the last calculation's strings with the current date and time in the default locale's
     * short style. When nothing has been calculated since the last reset, it only shows the
     * hesapyap toast.
     */
    public void runsave() {
        if (tankvolume > 0) {
            DateFormat dateInstance = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar c = Calendar.getInstance();
            String strDate = dateInstance.format(c.getTime());
            valid_date = strDate;
            // Arguments go in the order name, date, inputs, two detail lines and the weight line;
            // Add_Contact stores the record through dbHandler.
            Contact contact = new Contact(valid_name, valid_date,
                    valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded,
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a plain-text summary of the last calculation through the system chooser. Blank level
     * or density fields leave empty lines in it, and with no result it only shows the hesapyap
     * toast.
     */
    public void runshare() {
        if (tankvolume > 0) {

            // The text's lines are joined with the platform line separator read from the system
            // properties.
            final String newLine = System.getProperty("line.separator");
            final String s = "*Your Enter Input*: " + newLine
                    + send_line_title + newLine
                    + send_line_1 + newLine
                    + send_line_2 + newLine
                    + send_line_3 + newLine
                    + send_line_4 + newLine
                    + newLine
                    + "-------------" + newLine
                    + "*Your Output*: " + newLine
                    + newLine
                    + valid_detay + newLine
                    + valid_detay2 + newLine
                    + valid_sonuc + newLine
                    + newLine
                    + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator";


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, s);

            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            // If no activity can take the chooser intent, the exception is swallowed and nothing
            // is shown to the user.
            try {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
            }


        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Back always closes this screen with finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    /**
     * Only the history item is handled here, and it opens Recent_calculations. Other items go to
     * the superclass, which returns its own result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.history:
                Intent myIntent = new Intent(this, Recent_calculations.class);
                startActivity(myIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The AdView is destroyed before the activity's own teardown runs.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
