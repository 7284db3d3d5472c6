/*
 * Computes either the weight of a channel-section metal bar from its dimensions and length, or the
 * bar length that a given weight of that section gives, optionally multiplied by a piece count and
 * a unit price. Three unit spinners write conversion factors into shared fields: atype for the
 * section dimensions, ltype for the length, and kgkat and kgkatagirlik for the weight. The density
 * field metaltype comes from preferences, a manual dialog or a database pick. The calculate button
 * runs bylenght or byweight, which read all of these and also fill the valid_* strings that
 * runsave stores as a record and runshare sends as text, both only while a result is on screen.
 * Spinner positions and the chosen metal are kept in the "spinner_value" preferences, so they are
 * restored on the next launch.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps all calculation state in instance fields instead of passing it between methods. The factor
 * fields start at 0.0, so every computed weight stays 0 until the spinners' first selection
 * callbacks have written real factors.
 */
public class Channel extends AppCompatActivity {

    /**
     * One preferences file, named by prefName, holds "last_val" (unit spinner index), "last_val3"
     * (length spinner index), "last_val6" (weight spinner index), "selected_metal",
     * "selected_metal_dens" and "val_xcheck".
     */
    public SharedPreferences prefs;
    public String prefName = "spinner_value";
    public TextView meskalinligi, mbmmlb,metkalinligi,magirlik_type_show;
    public LinearLayout mresultline1,mresultline2,mresultline3,mstandardspinlayout;
    private RadioGroup choice;
    private Button btn;
    public TextView mtextresultkg1 , mtextresultkg2,mtvkglvfiyat,mmetalshow;
    /**
     * Each result comes in a pair. muresult and muresulttotalweight show two decimals, and
     * muresult2 and muresulttotalweight2 show three. The touch listener in onCreate swaps which
     * one of each pair is visible.
     */
    public TextView muresult , muresult2,muresulttotalweight,muresulttotalweight2, mtotalprice;

    public TableRow mTableRow1,mTableRow12,mTableRow112,mTableRow13,mTableRow2,mTableRow21,mTableRow3,mTableRow2l,mTableRow4, mTableRowtur;
    public TextView tvresult1text1,tvresult2text1,muzunluk;
    public View muzunlukview;
    /**
     * metaltype is the displayed density divided by 1000 (7.85 becomes 0.00785), so a volume in
     * cubic centimetres times metaltype gives the kg figure the labels show.
     */
    public EditText mualine,mubline,mulline2l,mutline,musline,mulline,magirlik,madet,medtkgfiyat; double metaltype,metaltype_stndrd;
    /**
     * atype and ltype turn the section unit and the length unit into centimetres (mm 0.1, cm 1,
     * inch 2.54, ft 30.48, m 100, yd 91.44). kgkat is 1 for kg output and 2.204622 for lb output.
     * kgkatagirlik scales the entered weight in the by-weight mode.
     */
    String uzunlukbirimi_lenghttv,uzunlukbirimi_captv,agirlikbirimi_tv; double atype; double kgkat; double ltype;double l2type ;double kgkatagirlik;
    /**
     * 1 selects the by-length calculation (bylenght) and 2 selects the by-weight calculation
     * (byweight). The radio group sets it and the calculate button reads it.
     */
    int calculateby = 1;

    public TextView mozweightshow;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * These four initializers run once, when the activity object is constructed. formatted is
     * therefore the construction time, and every calculation copies it into valid_date; only
     * runsave replaces it with the current time.
     */
    int standardby = 1;  DateFormat dateFormat = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT,
            SimpleDateFormat.SHORT, Locale.getDefault());
    Calendar day = Calendar.getInstance();
    Date today = day.getTime();
    String formatted = dateFormat.format(today);
    /**
     * Opens the metal list dialog; onCreate attaches it to the add_lay_as_spin layout.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {

            showMetalDbDialog();

        }
    };

    /**
     * Created in onCreate and closed in onDestroy; showMetalDbDialog reads the metal table through
     * it.
     */
    private DbHelper mHelper;

    /**
     * Builds the screen in a fixed order: layout, banner ad, database helper, view lookups,
     * listeners, then the three spinners with their saved positions, and last the stored metal
     * name and density. Each spinner's selection is restored before its listener is attached, so
     * the first callback sees the saved index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_channel);

        setTitle("Channel Type Metal");

        // The AdView must be in its container before loadBanner runs, because loadBanner sizes the
        // ad and starts the request.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        mHelper = new DbHelper(this);

        LinearLayout layfadeoutout = (LinearLayout) findViewById(R.id.LinearLayout0002);
        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

        // While pressed, show the three-decimal results instead of the rounded ones
        layfadeoutout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Masking drops the pointer index bits so that only the action code is compared.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // On touch down, the two-decimal views fade out and the three-decimal views
                    // fade in.
                    case MotionEvent.ACTION_DOWN:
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
                    // Any end of the gesture, including a cancel, restores the two-decimal views,
                    // so the detailed numbers show only while a finger is held down.
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.setPressed(false);
                        muresult2.startAnimation(animFadeOut);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(animFadeIn);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(animFadeOut);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(animFadeIn);
                        muresulttotalweight.setVisibility(View.VISIBLE);

                }

                // Returning true consumes ACTION_DOWN, so this view keeps receiving the UP or
                // CANCEL event that swaps the views back.
                return true;
            }

        });
        // This is the length-unit spinner. The unit spinner's handler swaps its adapter between
        // lenmetric and lenimperial to match the chosen system.
        final Spinner spinner = (Spinner) findViewById(R.id.spinnerl);

        ArrayAdapter<CharSequence> lenmetric = ArrayAdapter
                .createFromResource(this, R.array.metric_uzunluk,
                         R.layout.metal_slay2);
        ArrayAdapter<CharSequence> lenimperial = ArrayAdapter
                .createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);


        // btn refers to the same button that is looked up again below as button; the click
        // listener is attached through that second lookup.
        btn = (Button) findViewById(R.id.btnbch);

        choice = (RadioGroup) findViewById(R.id.ch);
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
        mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
        mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
        mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
        mTableRow4 = (TableRow) findViewById(R.id.TableRow4);

        muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);

        mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
        magirlik_type_show = (TextView) findViewById(R.id.agirlik_type_show);
        magirlik_type_show.setGravity(Gravity.CENTER);

        mbmmlb.setGravity(Gravity.CENTER);
        metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER);

        meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER);

       muzunlukview = (View) findViewById(R.id.uzunlukview);


        mresultline1 =(LinearLayout) findViewById(R.id.resultline1);
      mresultline2 =(LinearLayout) findViewById(R.id.resultline2);
        mresultline3 =(LinearLayout) findViewById(R.id.resultline3);


        mtextresultkg1 = (TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2 = (TextView) findViewById(R.id.textresultkg2);
        mtvkglvfiyat = (TextView) findViewById(R.id.tvkglvfiyat);


        tvresult1text1 = (TextView) findViewById(R.id.result1text1);
        tvresult2text1 = (TextView) findViewById(R.id.result2text1);
        mmetalshow = (TextView) findViewById(R.id.metalshow);
        // The by-length button is checked before the listener is attached, so this initial check
        // does not run the clearing code; calculateby already defaults to 1 to match.
        RadioButton radbtn = (RadioButton) findViewById(R.id.bay);
        radbtn.setChecked(true);
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // bay shows the length input row and weight results; bayan hides them and shows
                // the weight input, and the results then read as lengths.
                switch (checkedId)
                {
                    case R.id.bay:

                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        calculateby=1;
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);


                        tvresult1text1.setText(R.string.agirlik);
                        tvresult2text1.setText(R.string.totalweghtresult);


                        break;

                    case R.id.bayan:

                        mTableRow2.setVisibility(View.GONE);
                        muzunlukview.setVisibility(View.GONE);
                        mTableRow21.setVisibility(View.VISIBLE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.GONE);


                        tvresult1text1.setText(R.string.length);
                        tvresult2text1.setText(R.string.tlength);
                       mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        calculateby=2;
                        break;

                }
                // Every mode switch empties all inputs and results. With muresult empty, runsave
                // and runshare refuse to act until a new calculation is made, even though the
                // valid_* strings still hold the old text.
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
        Button button = (Button) findViewById(R.id.btnbch);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Chooses the calculation from the mode that the radio group last set.
                if(calculateby==1)
                {
                    bylenght();
                }
                else
                {
                    byweight();
                }

            }

        });

        // Tapping this layout opens the manual density dialog.
        LinearLayout tbrbtn_txt_btn = findViewById(R.id.tbrtrial);
         tbrbtn_txt_btn.setOnClickListener(densityClickListener);

       LinearLayout add_lay_as_spin = findViewById(R.id.add_lay_as_spin);
        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);
        // Opens the screen for adding a metal; metals added there can then appear in
        // showMetalDbDialog's list.
        LinearLayout add_db_but = findViewById(R.id.add_db_button_layer);
        add_db_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prod = new Intent( Channel.this , Metal_AddActivity.class);
                startActivity(prod);
            }
        });


        // Unit-system spinner. The factors set in its handler make index 0 mm, 1 cm, 2 inch and 3
        // ft for the section dimensions.
        final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
        spinnera.setGravity(Gravity.CENTER);
        final ArrayAdapter<CharSequence> Adapter = ArrayAdapter
                .createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);

        Adapter.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(Adapter);

        // The saved index is applied before the listener is attached, so the first callback
        // reports the saved position rather than 0.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);

        // The first callback sets the unit factors and labels and restores the length spinner.
        // Later callbacks, which come from user changes, also drive the weight spinner and show a
        // confirmation toast.
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Each listener has its own flag, so skipping the first callback is tracked separately
            // per spinner.
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long G) {


                // The index is saved on every callback, including the initial one, so "last_val"
                // always matches what is on screen.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val", i);
                editor.apply();
                // For mm, atype is 0.1, so a 100 mm entry becomes 10 cm and its square factor is
                // 0.01. kgkat stays 1, so the result is in kg.
                if (i == 0) {
                    s1_id= "metric";
                    // Replacing the adapter resets the spinner's selection, which is why the saved
                    // length index is re-applied after these branches.
                    spinner.setAdapter(lenmetric);
                    atype=0.1;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    // A char plus a String concatenates, so this gives "mm" and not a number. The
                    // text is used in the saved and shared input summary.
                    uzunlukbirimi_captv='m'+"m";
                    kgkat = 1;
                    magirlik_type_show.setText(R.string.kg);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv= getString(R.string.kg);
                }

                if (i == 1) {
                    s1_id= "metric";
                    spinner.setAdapter(lenmetric);
                    atype=1;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv='c'+"m";
                    kgkat = 1;
                    magirlik_type_show.setText(R.string.kg);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv= getString(R.string.kg);
                }
                // For inch, atype is 2.54 and kgkat is 2.204622, so results are scaled from kg to
                // lb and the labels switch to lb.
                if (i == 2) {
                    s1_id= "imp";
                    spinner.setAdapter(lenimperial);
                    atype=2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv="inch";
                    kgkat = 2.204622;
                    magirlik_type_show.setText(R.string.lb);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";
                }

                if (i == 3) {
                    s1_id= "imp";
                    spinner.setAdapter(lenimperial);
                    atype=30.48;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv="ft";
                    kgkat = 2.204622;
                    magirlik_type_show.setText(R.string.lb);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";

                }
                // The saved length index is re-applied to whichever adapter is now set. Index 2 is
                // therefore metres after a switch to metric and yards after a switch to imperial.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);
                // Only the first callback returns here, before the weight spinner is touched and
                // before any toast is shown.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                // Reached only on a user-made change after the initial callback. The weight
                // spinner is set to 0 (kg, m) for metric and 1 (lb, ft) for imperial.
                final Spinner spinner3 = (Spinner) findViewById(R.id.spinneragirlik);


                // These branches repeat the assignments above and additionally move the disabled
                // weight spinner. That spinner's own listener then sets kgkatagirlik and the
                // length label.
                if (i == 0) {
                    s1_id="metric";
                    atype=0.1;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    spinner3.setSelection(0);
                    spinner3.setSelection(0);
                    uzunlukbirimi_captv='m'+"m";
                    kgkat = 1;
                    magirlik_type_show.setText(R.string.kg);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv= getString(R.string.kg);
                }
                if (i == 1) {
                    s1_id="metric";
                    atype=1;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinner3.setSelection(0);
                    spinner3.setSelection(0);
                    uzunlukbirimi_captv='c'+"m";
                    kgkat = 1;
                    magirlik_type_show.setText(R.string.kg);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv= getString(R.string.kg);
                }
                if (i == 2) {
                    s1_id="imp";
                    atype=2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinner3.setSelection(0);
                    spinner3.setSelection(1);
                    uzunlukbirimi_captv="inch";
                    kgkat = 2.204622;
                    magirlik_type_show.setText(R.string.lb);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";
                }

                if (i == 3) {
                    s1_id="imp";
                    atype=30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinner3.setSelection(0);
                    spinner3.setSelection(1);
                    uzunlukbirimi_captv="ft";
                    kgkat = 2.204622;
                    magirlik_type_show.setText(R.string.lb);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv="lb";

                }

                    // Confirms that the change was stored; only user-made changes reach this line.
                    Toast.makeText(getApplicationContext(),R.string.kaydedildi, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner.setGravity(Gravity.CENTER);

        lenmetric.setDropDownViewResource(R.layout.metal_slay);
        lenimperial.setDropDownViewResource(R.layout.metal_slay);

        // The length spinner gets no restoring setSelection here; its saved index is applied by
        // the unit spinner's handler instead.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);


        // Sets ltype, the factor that turns the entered length into centimetres. For metric, index
        // 2 gives 100 (metres); for imperial, index 2 gives 91.44 (yards).
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int i, long id) {

              prefs = getSharedPreferences(prefName, MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt("last_val3", i);
                editor.apply();
                if (i == 0) {
                    // The == test matches because s1_id is only ever assigned the string literals
                    // "metric" and "imp", which are interned. A null s1_id falls to the imperial
                    // branch.
                    if (s1_id=="metric") {
                  ltype=0.1;
                        uzunlukbirimi_lenghttv= getString(R.string.mm);
                    } else {
                        ltype=2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }

                if (i == 1) {
                    if (s1_id=="metric") {
                   ltype=1;
                        uzunlukbirimi_lenghttv= getString(R.string.cm);
                    } else {
                     ltype=30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }
                if (i == 2) {
                    if (s1_id=="metric") {
                    ltype=100;
                    uzunlukbirimi_lenghttv= getString(R.string.metre);
                    } else {
                      ltype=91.44;
                        uzunlukbirimi_lenghttv="yd";

                    }

                }
                // Only the first callback returns here; later callbacks repeat the assignments and
                // show the confirmation toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (i == 0) {
                    if (s1_id=="metric") {
                        ltype=0.1;
                        uzunlukbirimi_lenghttv= getString(R.string.mm);
                        Toast.makeText(getApplicationContext(),R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype=2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }

                if (i == 1) {
                    if (s1_id=="metric") {
                        ltype=1;
                        uzunlukbirimi_lenghttv= getString(R.string.cm);
                        Toast.makeText(getApplicationContext(),R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype=30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }
                if (i == 2) {
                    if (s1_id=="metric") {
                        ltype=100;
                        uzunlukbirimi_lenghttv= getString(R.string.metre);
                        Toast.makeText(getApplicationContext(),R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype=91.44;
                        uzunlukbirimi_lenghttv="yd";

                    }

                }
                Toast.makeText(getApplicationContext(),R.string.kaydedildi, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Weight spinner. It is disabled, so only the unit spinner's handler changes its
        // selection, setting 0 for metric and 1 for imperial.
        final Spinner spinner3 = (Spinner) findViewById(R.id.spinneragirlik);
        spinner3.setGravity(Gravity.CENTER);
        spinner3.setEnabled(false);
        final ArrayAdapter<CharSequence> Adapterkg = ArrayAdapter
                .createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);

        Adapterkg.setDropDownViewResource(R.layout.metal_slay);
        spinner3.setAdapter(Adapterkg);

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The saved index is restored before the listener is attached, so the first callback
        // applies the saved kgkatagirlik.
        id = prefs.getInt("last_val6", 0);
        spinner3.setSelection(id);

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int i, long G)
            {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", i);
                editor.apply();
              // Index 0 leaves the entered weight as is; index 1 (lb in, ft out) multiplies it by 1.48816273. It also
              // sets the unit printed after the computed length.
              if (i == 0) {
                  // mtextresultkg1, mtextresultkg2 and uzunlukbirimi_lenghttv are also written by
                  // other spinners with kg/lb and length-unit text. Whichever callback runs last
                  // decides what is shown.
                  kgkatagirlik=1;
                  mtextresultkg1.setText(R.string.metre);
                  mtextresultkg2.setText(R.string.metre);
                  uzunlukbirimi_lenghttv= getString(R.string.metre);
                }
                if (i == 1) {
                    kgkatagirlik=1.48816273;
                    mtextresultkg1.setText(R.string.ft);
                    mtextresultkg2.setText(R.string.ft);
                    uzunlukbirimi_lenghttv="ft";
                }

                // Only the first callback returns here; later ones repeat the same assignments.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (i == 0) {
                    kgkatagirlik=1;
                    mtextresultkg1.setText(R.string.metre);
                    mtextresultkg2.setText(R.string.metre);
                    uzunlukbirimi_lenghttv= getString(R.string.metre);
                }
                if (i == 1) {
                    kgkatagirlik=1.48816273;
                    mtextresultkg1.setText(R.string.ft);
                    mtextresultkg2.setText(R.string.ft);
                    uzunlukbirimi_lenghttv="ft";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });


        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // If no metal has been picked yet, the label shows steel.
        if (prefs.getString("selected_metal", null) == null) {
            mmetalshow.setText(getText(R.string.steel));

        } else {

            mmetalshow.setText(prefs.getString("selected_metal", null));

        }
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);

        // The default density 7.85 matches the steel label. A stored density is converted with the
        // same division by 1000 that the dialogs use.
        if (prefs.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype = 0.00785;
        }
        else
        {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            metaltype =  Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
        }

    }


    /**
     * These strings describe the last calculation and are filled by bylenght and byweight. They
     * stay null until the first successful calculation and are read by runsave and runshare.
     */
    String valid_name = null;
    String valid_date = null;
    String valid_inputs = null;
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_sonuc = null;
    String valid_user_id = "";

    /**
     * Chooses the length unit text for by-weight results from kgkatagirlik. Exactly 1 gives the
     * metre label and any other value gives "ft". kgkatagirlik is still 0.0 before the weight
     * spinner's first callback, which also gives "ft".
     */
    private String weightModeLengthUnit() {
        return kgkatagirlik == 1 ? getString(R.string.metre) : "ft";
    }

    /**
     * Sizes the banner to the current screen width and then starts loading it.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd((adRequest));
    }

    /**
     * Converts the display width from pixels to density-independent units, the width the adaptive
     * banner size call expects.
     */
    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;


        // The value is truncated toward zero, for example 1080 px / 2.75 = 392.7, which becomes
        // 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Declared after onCreate, but field initializers run at construction, so the listener already
     * exists when onCreate attaches it.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            showDensityDialog();
        }
    };

    /**
     * Lets the user type a density directly. It changes metaltype and the displayed density only;
     * nothing is written to preferences, so the next launch restores the stored metal's density.
     */
    public void showDensityDialog() {
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        final TextView dialogtitle = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);


        Button dialog_ok = (Button) window.findViewById(R.id.dialog_positive);
        dialog_ok.setText(R.string.btn_ok);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog closes before the input is parsed, so a bad value only shows the
                // error toast.
                dialog.dismiss();
                String str = editDensity.getText().toString();
                // An empty field leaves the current density unchanged.
                if (str.length() > 0) {


                    try {
                        // An entry of 2.7 sets metaltype to 0.0027. The display is updated only if
                        // parsing succeeds, so the two values stay in step.
                        metaltype = Double.parseDouble(editDensity.getText().toString()) / 1000;
                        mozweightshow.setText(str);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Channel.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_negative);
        dialog_cancel.setText(R.string.btn_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Scratch holders for the spinner indices restored from preferences.
     */
    int id = 0;
    int ids = 0;

    /**
     * Holds "metric" or "imp". It is written by the unit spinner and read by the length spinner to
     * choose between metric and imperial factors.
     */
    String s1_id;
    int xcheck = 0;

    /**
     * Shows up to 50 metals from the helper's database. Picking one sets the metal name, metaltype
     * and the displayed density, stores them in preferences and closes the dialog.
     */
    public void showMetalDbDialog()
    {
        final Dialog dialog2 = new Dialog(this,R.style.translucentDialog);
        final Window window = dialog2.getWindow();
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setDimAmount(0.2f);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);

        // ArrayList
        final ArrayList<String> id = new ArrayList<String>();
        final ArrayList<String> fname = new ArrayList<String>();
        final ArrayList<String> lname = new ArrayList<String>();

        ListView lv = (ListView)window.findViewById(R.id.List);

        SQLiteDatabase db = mHelper.getWritableDatabase();

        // Reads the columns id, fname and lname from the user table, starting at offset 0 and
        // taking at most 50 rows.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);

        id.clear();
        fname.clear();
        lname.clear();

        // An empty table skips the loop and leaves the three lists empty, so the dialog shows an
        // empty list.
        if (cursor.moveToFirst())
        {
            do
            {
                String r_id = cursor.getString(cursor.getColumnIndex("id"));
                String r_fname = cursor.getString(cursor.getColumnIndex("fname"));

                String r_lname = cursor.getString(cursor.getColumnIndex("lname"));

                id.add(r_id);
                fname.add(r_fname);
                lname.add(r_lname);

            } while (cursor.moveToNext());
        }

        // The adapter receives the three parallel lists; the cursor is closed only after its rows
        // have been copied into them.
        MetalAdapter2 sca = new MetalAdapter2(Channel.this, id, fname,lname);
        lv.setAdapter(sca);
        cursor.close();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long rowId) {

                // fname is used as the metal name and lname as its density text. The density is
                // divided by 1000 the same way the density dialog does it.
                mmetalshow.setText(fname.get(position));

                metaltype=Double.parseDouble(lname.get(position)) / 1000;
                mozweightshow.setText(lname.get(position));

                // The row whose id is "1" gives 1 and every other row gives 2. The value is stored
                // as "val_xcheck" and is not read anywhere in this class.
                if((id.get(position)).equals("1"))
                {
                    xcheck=1;
                }
                else
                {
                    xcheck=2;
                }
                // Uses the prefs field assigned in onCreate and writes the same keys that onCreate
                // reads back at the next launch.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", fname.get(position));
                editor.putString("selected_metal_dens", lname.get(position));
                editor.putInt("val_xcheck",xcheck);
                editor.apply();

                dialog2.dismiss();

            }
        });

        dialog2.show();

    }


    /**
     * Computes the weight of one bar and, when filled in, the total weight for a quantity and the
     * cost at a unit price. It then shows the results and fills the valid_* strings for saving and
     * sharing.
     */
    public void bylenght() {

        double sonuc2c,sonuc3c,sonuc;
        double result1,result2a,result2b,result3a,result3b,result4,totalweight1,totalweight2,result5;
            try {

                // The five required fields are checked in order, and only the first empty one gets
                // an error, along with a keyboard toggle. A whitespace-only length counts as
                // empty, but the other fields are checked by raw length.
                if (mualine.getText().length() == 0) {
                    mualine.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                } else if (mubline.getText().length() == 0) {
                    mubline.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else if (mutline.getText().length() <= 0) {
                    mutline.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                else if (musline.getText().length() <= 0) {
                    musline.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                else if (mulline.getText().toString().trim().length() <= 0) {
                    mulline.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {

                    result1 = (Double.parseDouble(mualine.getText().toString()));
                    result2a = (Double.parseDouble(mubline.getText().toString()));
                    result2b = (Double.parseDouble(mutline.getText().toString()));
                    result3a = (Double.parseDouble(musline.getText().toString()));
                    result3b = (Double.parseDouble(mulline.getText().toString()));

                    // The first term is a times t times length, in unit-corrected centimetres,
                    // times density and kgkat. For a=100, t=5 mm, length 1 m and density 7.85: 500
                    // × 0.01 × 100 × 0.00785 = 3.925 kg.
                    sonuc=(result1 * result2b * result3b * atype * atype * ltype * metaltype *kgkat);
                    // The second term is twice s times (b − t) times length. For b=50 and s=8 mm:
                    // 8 × 45 × 0.01 × 100 × 0.00785 × 2 = 5.652 kg, which gives a total of 9.577
                    // kg.
                    sonuc2c=(result3a *(result2a-result2b)* result3b * atype * atype * ltype * metaltype *kgkat *2);

                    sonuc3c=sonuc+sonuc2c;

                    // Quantity and price are optional, giving four cases: neither, quantity only,
                    // price only, or both. Blank or whitespace-only fields count as empty.
                    if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0)
                    {
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);

                        // 9.577 shows as "9.58" here and "9.577" in the three-decimal view. The
                        // "#.00" patterns used elsewhere drop a leading zero, so 0.5 becomes
                        // ".50".
                        muresult.setText(new DecimalFormat("0.00").format(sonuc3c));
                        muresult2.setText(new DecimalFormat("0.000").format(sonuc3c));

                        valid_name = getString(R.string.channel);
                        valid_date = formatted;
                        // For the example this reads 100x50x5x8mm, followed by the length label,
                        // ": 1" and the length unit text.
                        valid_inputs = mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                        valid_detay = "";
                        valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(sonuc3c)+" "+ agirlikbirimi_tv;

                        valid_sonuc = "";

                    }
                    else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0)
                    {
                        // With quantity 10, the total weight is 9.577 × 10 = 95.77.
                        result4 = Double.parseDouble(madet.getText().toString());


                        totalweight1 =(sonuc3c);
                        totalweight2 =totalweight1 *result4;
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);
                        mresultline3.setVisibility(View.GONE);

                        muresult.setText(new DecimalFormat("#.00").format(totalweight1));
                        muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweight2));
                        muresult2.setText(new DecimalFormat("0.000").format(totalweight1));
                        muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalweight2));

                        valid_name = getString(R.string.channel);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                        valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(totalweight1)+" "+ agirlikbirimi_tv;
                        valid_detay2 = getString(R.string.totalweight)+"(" + madet.getText().toString() +" "+getString(R.string.pcs)+ ") : " + new DecimalFormat("#.00").format(totalweight2) +" "+agirlikbirimi_tv ;

                        valid_sonuc = "";


                    }
                    else
                    {

                        boolean v = !(madet.getText().toString().trim().length() <= 0);
                        boolean w = !(medtkgfiyat.getText().toString().trim().length() <= 0);
                        if (w && !v)
                        {
                            // With a unit price of 2 and no quantity, the cost is 9.577 × 2 =
                            // 19.154, shown as "19.15". "###,###.00" groups thousands using the
                            // default locale's separators.
                            result5 = Double.parseDouble(medtkgfiyat.getText().toString());

                            totalweight1 =(sonuc3c);
                            totalweight2 =totalweight1 *result5;


                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.VISIBLE);

                            muresult.setText(new DecimalFormat("0.00").format(totalweight1));
                            muresult2.setText(new DecimalFormat("0.000").format(totalweight1));
                            mtotalprice.setText(new DecimalFormat("###,###.00").format(totalweight2));


                            valid_name = getString(R.string.channel);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(totalweight1)+" "+ agirlikbirimi_tv;

                            valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.00").format(totalweight2);


                        }
                        else
                        {

                            // With quantity 10 and price 2: the total weight is 95.77 and the cost
                            // is 95.77 × 2 = 191.54.
                            result4 = Double.parseDouble(madet.getText().toString());
                            result5 = Double.parseDouble(medtkgfiyat.getText().toString());
                            totalweight1 =(sonuc3c);
                            totalweight2 =totalweight1 *result4;
                            double totalprice=(totalweight2*result5);


                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.VISIBLE);

                            muresult.setText(new DecimalFormat("0.00").format(totalweight1));
                            muresulttotalweight.setText(new DecimalFormat("0.00").format(totalweight2));
                            mtotalprice.setText(new DecimalFormat("###,###.00").format(totalprice));
                            muresult2.setText(new DecimalFormat("0.000").format(totalweight1));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalweight2));


                            valid_name = getString(R.string.channel);
                            valid_date = formatted;
                            valid_inputs = mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;

                            valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(totalweight1)+" "+ agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight)+"(" +madet.getText().toString()+" "+getString(R.string.pcs)+")" + " : " + new DecimalFormat("#.00").format(totalweight2) +" "+agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.00").format(totalprice);


                        }
                    }
                      // The empty catch absorbs the NullPointerException that getCurrentFocus
                      // returning null would cause, so a missing focus never cancels the displayed
                      // results.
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
     * Computes how long a bar of this section is for the entered weight and, when a quantity is
     * given, the total length. The result is in metres, or in feet after kgkatagirlik's scaling,
     * and ltype is not used.
     */
    public void byweight() {
        double agirlik, sonuc3,sonuc4,sonuc7, result4,result2a,result2b,result3a;

            try {
                // Only a and the weight are checked for emptiness. An empty b, t or s reaches
                // parseDouble and is reported through the NumberFormatException toast instead of a
                // field error.
                if (mualine.getText().length() == 0) {
                    mualine.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else if (magirlik.getText().toString().trim().length() <= 0) {
                    magirlik.setError(this.getText(R.string.hata));

                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    result4 = (Double.parseDouble(mualine.getText().toString()));
                    result2a = (Double.parseDouble(mubline.getText().toString()));
                    agirlik = (Double.parseDouble(magirlik.getText().toString()));
                    result2b = (Double.parseDouble(mutline.getText().toString()));
                    result3a = (Double.parseDouble(musline.getText().toString()));

                    // Cross-section area in square centimetres times density gives kg per
                    // centimetre. For a=100, b=50, t=5, s=8 mm: (7.2 + 5) × 0.00785 = 0.09577.
                    sonuc3=(result3a *(result2a-result2b) * atype * atype *2+ result4 * result2b * atype * atype)*metaltype;

                    // Weight divided by kg per cm gives centimetres, and dividing by 100 gives
                    // metres, so 9.577 kg gives 1.00. A zero denominator makes the double division
                    // give infinity or NaN rather than throwing.
                    sonuc4=(agirlik*kgkatagirlik/sonuc3)/100;



                    // With no quantity, only the per-bar length is shown and the total row is
                    // hidden.
                    if (madet.getText().toString().trim().length() <= 0) {

                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.GONE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.GONE);
                        muresult.setText(new DecimalFormat("0.00").format(sonuc4));
                        // Both views use two decimals here, so holding the result area shows the
                        // same number.
                        muresult2.setText(new DecimalFormat("0.00").format(sonuc4));


                        valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                        valid_date = formatted;
                        valid_inputs = mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;

                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(sonuc4) + weightModeLengthUnit();

                        valid_sonuc = "";

                    }
                    else
                    {
                        result4 = Double.parseDouble(madet.getText().toString());

                        // With quantity 3, the total is 1.00 × 3 = 3.00 in the same unit.
                        sonuc7=sonuc4 * result4;

                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        mresultline1.setVisibility(View.VISIBLE);
                        mresultline2.setVisibility(View.VISIBLE);

                        muresult.setText(new DecimalFormat("0.00").format(sonuc4));
                        muresulttotalweight.setText(new DecimalFormat("0.00").format(sonuc7));
                        muresult2.setText(new DecimalFormat("0.00").format(sonuc4));
                        muresulttotalweight2.setText(new DecimalFormat("0.00").format(sonuc7));



                        valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
                        valid_date = formatted;
                        valid_inputs =mualine.getText().toString() + 'x' +  mubline.getText().toString() + 'x' + mutline.getText().toString() + 'x' + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;

                        valid_detay = " ";
                        valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(sonuc4) + weightModeLengthUnit();
                        valid_sonuc = getString(R.string.totallenght)+" : " + new DecimalFormat("0.00").format(sonuc7) +weightModeLengthUnit();

                    }

                    // Same keyboard hiding as in bylenght; a missing focus is ignored.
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
     * Stores the last calculation as a record through DatabaseHandler. An empty muresult means
     * nothing has been calculated since the last mode switch, and only a prompt toast is shown.
     * The View argument is not used.
     */
    public void runsave(View v) {

        if (!(muresult.getText().toString().trim().length() <= 0))
        {


            // Stamps the saved record with the current time, replacing the construction-time value
            // in valid_date.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT,
                    SimpleDateFormat.SHORT, Locale.getDefault());
            Calendar day = Calendar.getInstance();
            Date today = day.getTime();
            valid_date = dateFormat.format(today);

            // The record takes the valid_* strings exactly as the last calculation left them, with
            // the fresh save time in place of the construction time.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);


            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

        }
        else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Created along with the activity object and given the activity as its context; runsave is its
     * only user here.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Sends the last calculation as plain text through the system chooser, gated on muresult just
     * as runsave is. valid_date holds the save time if runsave ran after the calculation, and the
     * activity's construction time otherwise.
     */
    public void runshare(View v) {

        if (!(muresult.getText().toString().trim().length() <= 0)) {


            String newLine = System.getProperty("line.separator");
            String outputtext = valid_name + " - " + valid_date;
            String outputtext4 = valid_detay2 ;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The blocks are separated by blank lines in this order: name and date, inputs, first
            // detail, second detail, result, then a fixed promotional footer. Empty detail strings
            // still leave their blank lines.
            sendIntent.putExtra(Intent.EXTRA_TEXT, newLine + newLine + outputtext
                    + newLine + newLine + valid_inputs
                    + newLine + newLine + valid_detay
                    + newLine + newLine + outputtext4
                    + newLine + newLine + valid_sonuc
                    + newLine + newLine + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            // If no app can receive the share, the exception is caught and a toast is shown
            // instead.
            try {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Shareable App found!!",
                        Toast.LENGTH_SHORT).show();
            }



        }
        else
        {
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
     * Closes the database helper and releases the banner ad before the activity is torn down.
     */
    @Override
    public void onDestroy() {
    mHelper.close();
    adView.destroy();
    super.onDestroy();
    }

    /**
     * Finishes this screen directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed()
    {

          finish();



    }

}
