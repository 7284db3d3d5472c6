/*
 * Concrete mix calculator screen. The user enters a volume and picks a unit system and a mix
 * ratio. calc_mix splits a per-unit-volume weight across cement, sand and gravel by ratio, derives
 * a water range from the cement weight, and computes a scaled volume share for each part. Both
 * spinners set shared fields (unit weight, unit labels, water factor, ratios) and then call
 * calc_mix, so results refresh when either changes. A custom ratio is entered in a dialog and kept
 * in SharedPreferences. calc_mix also builds the text lines that runsave stores and runshare
 * sends, so both reflect only the last successful calculation.
 */
package articulate.industrial.calculator.Concerete;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;
import articulate.industrial.calculator.Tank_Volume.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * All inputs, factors and result strings live in fields, so onViewCreated must wire the spinners
 * and buttons before calc_mix, runsave or runshare have anything to work with.
 */
public class Concerete_mixer extends Fragment {

    /**
     * Weight of each material, written by calc_mix in the unit named by agirlikbirim.
     */
    private TextView mu_r_cement;
    private TextView mu_r_sand;
    private TextView mu_r_gravel;
    /**
     * Volume share of each material, written by calc_mix from the ratio and the 1.57 factor.
     */
    private TextView mu_l_cement;
    private TextView mu_l_sand;
    private TextView mu_l_gravel;
    /**
     * Water amount shown as a low~high range.
     */
    private TextView mu_r_water;
    /**
     * Entered concrete volume, read as text and parsed on every calc_mix call.
     */
    private EditText mvol;
    /**
     * Unit labels next to the results, switched by the volume unit spinner.
     */
    public TextView mtv_mix_result_kglb1;
    public TextView mtv_mix_result_kglb2;
    public TextView mtv_mix_result_kglb3;
    public TextView mtv_mix_result_l_gal;
    public TextView mtv_mix_res_ltgal1;
    public TextView mtv_mix_res_ltgal2;
    public TextView mtv_mix_res_ltgal3;

    /**
     * Ratio labels for cement, sand and gravel; showDensityDialog also prefills its fields from
     * them.
     */
    public TextView moran1;
    public TextView moran2;
    public TextView moran3;

    /**
     * Unit names placed into the saved and shared text lines.
     */
    String hacimbirim;
    String agirlikbirim;
    String waterbirim;

    /**
     * Total weight of one unit of volume; calc_mix divides it among the parts by ratio.
     */
    Double birimagirlik;
    /**
     * Mix ratio parts; a cement part of zero makes calc_mix stop and mark an error.
     */
    Double c_oran;
    Double s_oran;
    Double g_oran;
    /**
     * Water per unit of cement weight; calc_mix uses it as the low end and adds 0.10 for the high
     * end.
     */
    Double w_oran;
    Double test2;
    /**
     * Last computed cement weight; runsave treats a value above zero as proof that a calculation
     * succeeded.
     */
    double cement_val;
    public SharedPreferences prefs;
    /**
     * Replaced in onActivityCreated with a handler built on the attached activity.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(getActivity());
    int id_def = 0;
    int idmix = 0;
    /**
     * Multiplier that turns cement weight times water ratio into the water unit; 1 for the metric
     * choice.
     */
    double l_g_kat = 0d;
    /**
     * Name of the preferences file shared by every key this class reads and writes.
     */
    public String prefName="spinner_value";
    double tocym = 0d;

    /**
     * Text lines built by calc_mix and used only by runsave and runshare.
     */
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_inputs = null;
    String valid_date = null;
    String valid_name = null;
    String valid_sonuc = null;
    String valid_user_id = "";


    public Concerete_mixer() {
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.concerete_mixer, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilds the handler now that getActivity() refers to the hosting activity.
        dbHandler =new DatabaseHandler(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(R.string.menu2_conc_mix);

        moran1 = (TextView) view.findViewById(R.id.oran1);
        moran2 = (TextView) view.findViewById(R.id.oran2);
        moran3 = (TextView) view.findViewById(R.id.oran3);

        mtv_mix_result_kglb1 =(TextView) view.findViewById(R.id.tv_mix_result_kglb1);
        mtv_mix_result_kglb2 =(TextView) view.findViewById(R.id.tv_mix_result_kglb2);
        mtv_mix_result_kglb3 =(TextView) view.findViewById(R.id.tv_mix_result_kglb3);
        mtv_mix_result_l_gal =(TextView) view.findViewById(R.id.tv_mix_result_l_gal);
        mu_r_cement = (TextView) view.findViewById(R.id.u_r_cement);
        mu_r_sand = (TextView) view.findViewById(R.id.u_r_sand);
        mu_r_gravel = (TextView) view.findViewById(R.id.u_r_gravel);
        mtv_mix_res_ltgal1 =(TextView) view.findViewById(R.id.tv_mix_res_ltgal1);
        mtv_mix_res_ltgal2 =(TextView) view.findViewById(R.id.tv_mix_res_ltgal2);
        mtv_mix_res_ltgal3 =(TextView) view.findViewById(R.id.tv_mix_res_ltgal3);
        mu_l_cement = (TextView) view.findViewById(R.id.u_l_cement);
        mu_l_sand = (TextView) view.findViewById(R.id.u_l_sand);
        mu_l_gravel = (TextView) view.findViewById(R.id.u_l_gravel);
        mu_r_water = (TextView) view.findViewById(R.id.u_r_water);

        mvol =(EditText)view.findViewById(R.id.edttxt_mix_vol);

        // Tapping the ratio table opens the custom ratio dialog; the mix spinner turns
        // clickability on only for the custom choice.
        final TableLayout tb_ora = (TableLayout)view.findViewById(R.id.tbrtrial);
        tb_ora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDensityDialog();
            }
        });

        // Take over a volume handed in by another screen, then reset it
        prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
        final String oran_val = prefs.getString("testerof","0");
        // Commas become dots so a value handed in with a comma decimal still parses.
        String oran_val1 = oran_val.replace(',','.');
        test2 = Double.parseDouble(oran_val1);

        SharedPreferences.Editor editor=prefs.edit();
        // Writing "0" back makes the handed-in volume apply once, so a later visit starts empty.
        editor.putString("testerof","0");
        editor.apply();

        // Only a positive handed-in volume fills the field; "0" leaves the user's entry alone.
        if (test2>0d){
            mvol.setText(oran_val1);
        }


        final Spinner volume_spin = (Spinner)view.findViewById(R.id.spin_vol_type);
        volume_spin.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adapter_uzunluk = ArrayAdapter.createFromResource(getActivity().getBaseContext(),
                R.array.vol_type, R.layout.metal_slay);

        adapter_uzunluk.setDropDownViewResource(R.layout.metal_slay);
        //Apply the adapter to the spinner
        volume_spin.setAdapter(adapter_uzunluk);


        prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
        // The initial unit is read from last_val_uni1, which this class never writes; 0 or 1
        // selects the metric entry and anything larger selects the second.
        id_def = prefs.getInt("last_val_uni1",0);

        if (id_def <= 1) {
            volume_spin.setSelection(0);
        }else {volume_spin.setSelection(1);}

        volume_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=prefs.edit();
                // The chosen unit index is stored under vol_type_mix, a different key from the one
                // read at startup.
                editor.putInt("vol_type_mix",position);
                editor.apply();

                if (position == 0) {

                    mtv_mix_result_kglb1.setText(R.string.kg);
                    mtv_mix_result_kglb2.setText(R.string.kg);
                    mtv_mix_result_kglb3.setText(R.string.kg);
                    mtv_mix_result_l_gal.setText(R.string.liter);


                    // Example: 1 m3 at ratio 1:2:4 gives 2240/7 = 320 kg per ratio part, so 320 kg
                    // cement, 640 kg sand and 1280 kg gravel.
                    birimagirlik = 2240d;
                    l_g_kat = 1d;
                    hacimbirim=getString(R.string.m3);
                    agirlikbirim= getString(R.string.kg);
                    waterbirim = getString(R.string.liter);

                    mtv_mix_res_ltgal1.setText(R.string.m3);
                    mtv_mix_res_ltgal2.setText(R.string.m3);
                    mtv_mix_res_ltgal3.setText(R.string.m3);


                    // calc_mix is wrapped because this listener can fire before the mix spinner
                    // has set the ratio fields; any exception is dropped and the next trigger
                    // recomputes.
                    try {
                        calc_mix();
                    }catch (Exception ex){}


                }
                if (position == 1) {

                    mtv_mix_result_kglb1.setText(R.string.lb);
                    mtv_mix_result_kglb2.setText(R.string.lb);
                    mtv_mix_result_kglb3.setText(R.string.lb);
                    mtv_mix_result_l_gal.setText(R.string.gallon);


                    // Same pattern as position 0, with lb per yd3 and the gallon factor. The
                    // volume-share labels follow the entered volume unit.
                    birimagirlik = 3677d;
                    l_g_kat = 0.1199151513094083d;
                    hacimbirim = getString(R.string.yd3);
                    agirlikbirim = getString(R.string.lb);
                    waterbirim = getString(R.string.gallon);

                    mtv_mix_res_ltgal1.setText(R.string.yd3);
                    mtv_mix_res_ltgal2.setText(R.string.yd3);
                    mtv_mix_res_ltgal3.setText(R.string.yd3);



                    try {
                        calc_mix();
                    }catch (Exception ex){}


                }
                if (position == 2) {
                    mtv_mix_result_kglb1.setText(R.string.lb);
                    mtv_mix_result_kglb2.setText(R.string.lb);
                    mtv_mix_result_kglb3.setText(R.string.lb);
                    mtv_mix_result_l_gal.setText(R.string.gallon);


                    // Example: 1 ft3 at ratio 1:2:3 gives 136/6 ≈ 22.67 lb per part, so about
                    // 22.67 lb cement, 45.33 lb sand and 68 lb gravel.
                    birimagirlik = 136d;
                    l_g_kat = 0.1199151513094083d;
                    hacimbirim = getString(R.string.ft3);
                    agirlikbirim = getString(R.string.lb);
                    waterbirim = getString(R.string.gallon);

                    mtv_mix_res_ltgal1.setText(R.string.ft3);
                    mtv_mix_res_ltgal2.setText(R.string.ft3);
                    mtv_mix_res_ltgal3.setText(R.string.ft3);



                    try {
                        calc_mix();
                    }catch (Exception ex){}

                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {


            }

        });


        final Spinner multi = (Spinner)view.findViewById(R.id.spinner_mix);
        multi.setGravity(Gravity.CENTER);
        ArrayAdapter<CharSequence> adapter_multi = ArrayAdapter.createFromResource(getActivity().getBaseContext(),
                R.array.mix_type, R.layout.metal_slay);
        adapter_multi.setDropDownViewResource(R.layout.metal_slay);
        //Apply the adapter to the spinner
        multi.setAdapter(adapter_multi);


        prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
        idmix = prefs.getInt("mix_pos",0);
        // Unlike the volume unit, the mix choice is read and written under the same key, mix_pos,
        // so it survives reopening the screen.
        multi.setSelection(idmix);

        multi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=prefs.edit();
                editor.putInt("mix_pos",position);
                editor.apply();


                if (position == 0) {
                    // Preset mixes lock the ratio table so the dialog cannot overwrite their fixed
                    // parts.
                    tb_ora.setClickable(false);
                    c_oran = 1d;
                    s_oran = 2d;
                    g_oran = 5d;
                    // Preset 1:2:5 with water ratio 0.55; the richer presets below lower the water
                    // ratio as gravel shrinks.
                    w_oran = 0.55d;

                    moran1.setText("1");
                    moran2.setText("2");
                    moran3.setText("5");

                    calc_mix();

                }
                if (position == 1) {
                    tb_ora.setClickable(false);
                    c_oran = 1d;
                    s_oran = 2d;
                    g_oran = 4d;
                    w_oran = 0.5d;

                    moran1.setText("1");
                    moran2.setText("2");
                    moran3.setText("4");

                    calc_mix();


                }
                if (position == 2) {
                    tb_ora.setClickable(false);
                    c_oran = 1d;
                    s_oran = 2d;
                    g_oran = 3d;
                    w_oran = 0.45d;

                    moran1.setText("1");
                    moran2.setText("2");
                    moran3.setText("3");

                    calc_mix();


                }
                // Custom mix: ratios come from the values the dialog last saved, and a missing
                // part becomes 0 with an empty label.
                if (position == 3) {
                    tb_ora.setClickable(true);
                    w_oran = 0.45d;

                    prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
                    String def1_dia= prefs.getString("val_dia_oran1",null);

                    if(def1_dia==null){
                        moran1.setText("");
                        c_oran = 0d;


                    }
                    else{
                        // The saved string is parsed again rather than reusing def1_dia; both hold
                        // the same stored value.
                        c_oran = Double.parseDouble(prefs.getString("val_dia_oran1",null));
                        moran1.setText(prefs.getString("val_dia_oran1",null));

                    }

                    prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
                    String def2_dia= prefs.getString("val_dia_oran2",null);

                    if(def2_dia==null){
                        moran2.setText("");
                        s_oran = 0d;

                    }
                    else{
                        s_oran = Double.parseDouble(prefs.getString("val_dia_oran2",null));
                        moran2.setText(prefs.getString("val_dia_oran2",null));

                    }

                    prefs=getActivity().getSharedPreferences(prefName,Context.MODE_PRIVATE);
                    String def3_dia= prefs.getString("val_dia_oran3",null);

                    if(def3_dia==null){
                        moran3.setText("");
                        g_oran = 0d;
                        // With no saved gravel part, the listener returns before the dialog and
                        // without calculating, leaving the user to tap the table.
                        return;

                    }
                    else{
                        g_oran = Double.parseDouble(prefs.getString("val_dia_oran3",null));
                        moran3.setText(prefs.getString("val_dia_oran3",null));

                    }

                    // When a gravel part is saved, the dialog opens so the user can confirm or
                    // edit; calc_mix runs only from its OK button.
                    showDensityDialog();


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {


            }

        });



        Button mix_calc = (Button) view.findViewById(R.id.btnbch);
        mix_calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             calc_mix();

            }
        });



        Button btn_save=(Button)view.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runsave();
            }
        });


        Button btn_share=(Button)view.findViewById(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runshare();
            }
        });




    }

    public void calc_mix(){

        try {
            // An empty volume is flagged on the field and nothing is recalculated, so earlier
            // results and text lines stay as they were.
            if (mvol.getText().length() == 0) {
                mvol.requestFocus();
                mvol.setError(getText(R.string.hata));
            } else {
                // A cement part of zero, as set for an unsaved custom mix, blocks the division by
                // ratio below.
                if (c_oran == 0) {
                    moran1.requestFocus();
                    moran1.setError(getText(R.string.hata));
                } else {

                    // Result unit labels become visible only after a calculation passes the
                    // checks.
                    mtv_mix_result_kglb1.setVisibility(View.VISIBLE);
                    mtv_mix_result_kglb2.setVisibility(View.VISIBLE);
                    mtv_mix_result_kglb3.setVisibility(View.VISIBLE);
                    mtv_mix_result_l_gal.setVisibility(View.VISIBLE);
                    mtv_mix_res_ltgal1.setVisibility(View.VISIBLE);
                    mtv_mix_res_ltgal2.setVisibility(View.VISIBLE);
                    mtv_mix_res_ltgal3.setVisibility(View.VISIBLE);

                    double toplam_oran = c_oran + s_oran + g_oran;
                    // Weight per ratio part: unit weight times volume over the ratio sum. Example:
                    // 2240 × 2 m3 / 7 = 640 kg per part.
                    double sonuc_rat = birimagirlik * Double.parseDouble(mvol.getText().toString()) / toplam_oran;

                    cement_val = c_oran * sonuc_rat;
                    double sand_vol = s_oran * sonuc_rat * 1.00d;
                    double gravel_vol = sonuc_rat * g_oran * 1.00d;

                    // Example with 320 kg cement, water ratio 0.5 and factor 1: low 320 × 0.5 =
                    // 160 L, high 320 × 0.6 = 192 L.
                    double water_val_en1 = (cement_val) * (w_oran) * l_g_kat;
                    double water_val_en2 = (cement_val) * (w_oran + 0.10d) * l_g_kat;


                    double tocym = Double.parseDouble(mvol.getText().toString());
                    double oranmt = c_oran / toplam_oran;
                    // Each part's share of the ratio sum is scaled by 1.57 and the volume; for 2
                    // m3 at 1:2:4 the gravel share is 4/7 × 1.57 × 2 ≈ 1.79.
                    double cement_vol = oranmt * 1.57d * tocym;
                    double sand_vol2 = s_oran / toplam_oran * 1.57d * tocym;
                    double gravel_vol2 = g_oran / toplam_oran * 1.57d * tocym;

                    // The pattern has at most two decimals and no grouping, and it uses the
                    // default locale's decimal separator, which is why runshare accepts either dot
                    // or comma.
                    mu_l_cement.setText(new DecimalFormat("###.##").format(cement_vol));
                    mu_l_sand.setText(new DecimalFormat("###.##").format(sand_vol2));
                    mu_l_gravel.setText(new DecimalFormat("###.##").format(gravel_vol2));


                    mu_r_cement.setText(new DecimalFormat("###.##").format(cement_val));
                    mu_r_sand.setText(new DecimalFormat("###.##").format(sand_vol));
                    mu_r_gravel.setText(new DecimalFormat("###.##").format(gravel_vol));

                    mu_r_water.setText(new DecimalFormat("###.##").format(water_val_en1) + "~" + new DecimalFormat("###.##").format(water_val_en2));

                    valid_name = getString(R.string.concmix);
                    // The entered volume is copied as typed, while the material amounts are
                    // formatted the same way as on screen.
                    valid_inputs = getString(R.string.volume) + ": " + mvol.getText().toString() + " " + hacimbirim + " " + getString(R.string.cement) + ": " + new DecimalFormat("###.##").format(cement_val) + " " + agirlikbirim;
                    valid_detay = getString(R.string.sand) + ": " + new DecimalFormat("###.##").format(sand_vol) + " " + agirlikbirim;
                    valid_detay2 = getString(R.string.gravel) + ": " + new DecimalFormat("###.##").format(gravel_vol) + " " + agirlikbirim;
                    valid_sonuc = getString(R.string.water) + ": " + new DecimalFormat("###.##").format(water_val_en1) + "~" + new DecimalFormat("###.##").format(water_val_en2) + " " + waterbirim;



                    try {
                        // Hiding the keyboard is optional polish, so any failure there is ignored.
                        Utils.hideSoftKeyboard(getActivity());
                    }catch (Exception ex){}

                }
            }
        }catch(NumberFormatException ex){
            // Reached when the volume or a ratio text cannot be parsed; the user sees a general
            // error and results stay unchanged.
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }

    }

    public void showDensityDialog() {
        // The dialog edits the three custom ratio parts; OK saves them and recalculates, Cancel
        // discards them.
        final Dialog dialog2 = new Dialog(getActivity(),R.style.CustomAlertDialog);
        Window window=dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.concerete_dialog_user_mix);
        final EditText edt_oran1 = (EditText)window.findViewById(R.id.edt_oran1);
        final EditText edt_oran2 = (EditText)window.findViewById(R.id.edt_oran2);
        final EditText edt_oran3 = (EditText)window.findViewById(R.id.edt_oran3);

        try {
            // Prefilled from the labels, so reopening shows the current custom ratio.
            edt_oran1.setText(moran1.getText());
            edt_oran2.setText(moran2.getText());
            edt_oran3.setText(moran3.getText());
        } catch (Exception e) {
        }

        Button yes = (Button) window.findViewById(R.id.dialog_positive);
        yes.setText(R.string.ok);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // If all three fields are empty, OK just closes. Otherwise each empty field is
                    // marked and nothing is applied.
                    if (edt_oran1.getText().toString().trim().length() > 0 || edt_oran2.getText().toString().trim().length() > 0 || edt_oran3.getText().toString().trim().length() > 0) {
                        if (edt_oran1.getText().toString().trim().length() <= 0) {

                            edt_oran1.setError(getText(R.string.hata));
                        }
                        if (edt_oran2.getText().toString().trim().length() <= 0) {

                            edt_oran2.setError(getText(R.string.hata));
                        }
                        if (edt_oran3.getText().toString().trim().length() <= 0) {

                            edt_oran3.setError(getText(R.string.hata));
                        }
                        else if (edt_oran1.getText().toString().trim().length() > 0 && edt_oran2.getText().toString().trim().length() > 0) {

                            String val_tank_en = edt_oran1.getText().toString();
                            String val_tank_en2 = edt_oran2.getText().toString();
                            String val_tank_en3 = edt_oran3.getText().toString();

                            moran1.setText(val_tank_en);
                            moran2.setText(val_tank_en2);
                            moran3.setText(val_tank_en3);

                            // The labels are updated before parsing, so non-numeric text ends in
                            // the catch below.
                            c_oran = Double.parseDouble(val_tank_en);
                            s_oran = Double.parseDouble(val_tank_en2);
                            g_oran = Double.parseDouble(val_tank_en3);


                            // Uses the prefs field set in onViewCreated; the saved strings feed
                            // the custom branch of the mix spinner on its next selection.
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("val_dia_oran1", edt_oran1.getText().toString());
                            editor.putString("val_dia_oran2", edt_oran2.getText().toString());
                            editor.putString("val_dia_oran3", edt_oran3.getText().toString());

                            editor.apply();


                            // Recalculates with the new ratios before closing, so any volume or
                            // cement error appears on the main screen.
                            calc_mix();


                            dialog2.dismiss();
                            Utils.hideSoftKeyboard2(getActivity());

                            // Clears an earlier zero-cement error left on the ratio label by
                            // calc_mix.
                            moran1.setError(null);
                        }
                    }
                    else{
                        dialog2.dismiss();

                    }

                }catch(NumberFormatException ex){
                    // A parse failure in any of the three fields is shown on the second field.
                    edt_oran2.setError(getText(R.string.hata));
                }



            }
        });

        Button no = (Button) window.findViewById(R.id.dialog_negative);
        no.setText(R.string.cancel);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog2.dismiss();
            }
        });

        dialog2.show();

    }

    public void runsave(){
        // No record is stored until calc_mix has produced a positive cement weight; the negated
        // test also rejects NaN.
        if (!(cement_val > 0)) {

            Toast.makeText(getContext(), getString(R.string.hesapyok), Toast.LENGTH_SHORT).show();
        } else {

            // The save time is kept in valid_date, which runshare then uses in its title.
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
            // The six strings fill a Contact in this order: name, date, inputs, two detail lines
            // and water result.
            dbHandler.Add_Contact(new Contact(
                    valid_name,
                    valid_date,
                    valid_inputs,
                    valid_detay,
                    valid_detay2,
                    valid_sonuc
            ));

            Toast.makeText(getContext(), getString(R.string.recorded), Toast.LENGTH_SHORT).show();
        }

    }

    public void runshare(){
        // Sharing proceeds only when the cement field holds digits with an optional dot or comma
        // fraction, which calc_mix writes after a successful calculation.
        if (mu_r_cement.getText().toString().matches("-?\\d+([.,]\\d+)?")) {


            final String newLine = System.getProperty("line.separator");

            // valid_date is set only by runsave, so the title carries the time of the last
            // save, or the current time when nothing has been saved.
            String title = valid_name + " - " + (valid_date != null ? valid_date
                    : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                    Locale.getDefault()).format(Calendar.getInstance().getTime()));


            // Plain-text share whose body puts each stored line in its own paragraph, ending with
            // a dotted rule.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, newLine + newLine + title + newLine + newLine + valid_inputs +
                    newLine + newLine + valid_detay + newLine + newLine + valid_detay2 + newLine + newLine + valid_sonuc + newLine + newLine
                    + "................................."
            );
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            try {
                // Shown through a chooser; if no app can take the text, the exception is caught
                // and nothing happens.
                startActivity(Intent.createChooser(i, "Share"));
            } catch (ActivityNotFoundException ex) {

            }

        }
        else {
            Toast.makeText(getContext(), getString(R.string.hesapyok), Toast.LENGTH_SHORT).show();
        }

    }

}
