/*
 * Calculates the weight of a beam from its section sizes and length, or the length that a given
 * weight gives. The figure per unit comes either from a density and the entered flange and web
 * sizes, or from a per-metre value picked in one of eight profile tables, and the result can be
 * multiplied by a piece count and a price. onCreate wires the spinners, radio group and buttons,
 * and their listeners write shared fields (the unit factors atype, ltype, kgkat and kgkatagirlik,
 * the figure metaltype, and the mode flags standardby and calculateby). The four calculation
 * methods read those fields when the calculate button is pressed, then fill the result views and
 * the valid_* strings, which runsave stores and runshare sends as text. Unit choices and the
 * picked metal are kept in one SharedPreferences file and read back on the next start.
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

public class Beam_tr extends AppCompatActivity {
    /**
     * atype turns a section size into centimetres (0.10 for mm, 1.0 for cm, 2.54 for inch, 30.48
     * for ft) and ltype does the same for the length. metaltype is kg per cm³ in dimension mode
     * (7.85 shown gives 0.00785) and the shown kg/m figure divided by 100 in table mode. kgkat
     * multiplies by-length results: 1.0 for kg, 2.204622 for lb. kgkatagirlik multiplies the
     * entered weight in by-weight mode and is set by the weight-unit spinner.
     */
    double atype,metaltype,ltype,kgkat,kgkatagirlik;
    /**
     * s1_id is "metric" or "imp", set by the unit-system spinner and read by the length spinner to
     * pick its factor. The *birimi* strings are the unit labels copied into the saved and shared
     * text. The valid_* strings hold the last calculation's record for runsave and runshare.
     * tur_tv holds the text of the selected profile row.
     */
    String agirlikbirimi_tv,s1_id,uzunlukbirimi_lenghttv,valid_inputs,valid_detay,valid_detay2,valid_sonuc,uzunlukbirimi_captv,valid_name,valid_date,tur_tv;
    String valid_user_id = "";
    /**
     * 1 means the length is entered and weight is the result; 2 means the weight is entered and
     * length is the result. The radio group switches it, and the calculate button combines it with
     * standardby to pick one of four methods.
     */
    int calculateby = 1;
    /**
     * Input fields looked up in onCreate. The calculation methods parse their text directly, so an
     * empty or non-numeric field in the parsed set ends in the NumberFormatException handler of
     * that method.
     */
    public EditText musline,magirlik,mulline2l,mulline,mualine,mubline,mutline,madet,medtkgfiyat;
    private Button btn;
    private RadioGroup choice;
    public SharedPreferences prefs;
    /**
     * Result and label views; muresult and muresulttotalweight show two decimals, while muresult2
     * and muresulttotalweight2 hold the same values, in by-length mode with three decimals, and
     * are revealed while the layout is pressed.
     */
    public TextView metkalinligi,muzunluk,mbmmlb,meskalinligi,muresult,muresult2,muresulttotalweight,magirlik_type_show,mgrcm_lbft_tv,mtextresultkg1,tvresult1text1,tvresult2text1,mtextresultle1,mtextresultle2,mozweightshow,mmetalshow,mtvkglvfiyat,mtotalprice,mtextresultkg2,muresulttotalweight2;
    /**
     * Rows shown or hidden as the mode changes: mTableRow1, 112, 12 and 13 belong to dimension
     * mode, mTableRowtur to table mode, mTableRow2 and mTableRow21 to the by-length and by-weight
     * inputs.
     */
    public TableRow mTableRow1,mTableRow2,mTableRow21,mTableRow2l,mTableRow3,mTableRow4,mTableRow13,mTableRow112,mTableRow12,mTableRowtur;
    public View muzunlukview;
    public LinearLayout mstandardspinlayout,mresultline1,mresultline2,mresultline3;
    /**
     * today is taken from day when the activity object is constructed, so formatted below records
     * that moment, not the moment of a later calculation.
     */
    Date today;
    Calendar day= Calendar.getInstance();
    /**
     * Created as a field initialiser so it exists before onCreate attaches it to the
     * add_lay_as_spin view; each click opens the metal list dialog, which queries the database
     * again.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };

    /**
     * Name of the single preferences file that holds every saved key: last_val, last_val3,
     * last_val6, selected_metal, selected_metal_dens and val_xcheck.
     */
    public String prefName="spinner_value";
    String formatted;
    DateFormat dateFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            Locale.getDefault());
    /**
     * Formats the construction time once; the calculation methods copy formatted into valid_date,
     * so a shared record shows this time, while runsave replaces it with the current time before
     * storing.
     */
    public Beam_tr() {
        today = day.getTime();
        formatted = dateFormat.format(today);
    }
    /**
     * id and ids carry restored spinner positions read from preferences. standardby is 1 in
     * dimension mode and position + 1 (2 to 9) when a profile table is chosen in the standard
     * spinner. xcheck records whether the picked metal allows the standard spinner (1) or hides it
     * (2) and is saved as val_xcheck.
     */
    int id=0,ids=0,standardby=1,xcheck;

    private AdView adView;
    /**
     * Built with the activity at construction time and used only by runsave to add a record.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Opened in onCreate, queried by showMetalDbDialog, and closed in onDestroy.
     */
    private DbHelper mHelper;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.metal_beam_u_h_profiles_eu);
        setTitle("Beam Type Metal");
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is created in code rather than from the layout; its unit id is set
        // before it is added and before loadBanner asks for an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        mHelper = new DbHelper(this);
        LinearLayout mLinearLayout = findViewById(R.id.LinearLayout0002);
        // Both animations are loaded once and reused by the touch listener for every press and
        // release.
        final Animation animFadein = AnimationUtils.loadAnimation(Beam_tr.this,
                R.anim.fade_in_anim);
        final Animation animFadeout = AnimationUtils.loadAnimation(Beam_tr.this,
                R.anim.fade_out_anim);
        // While the layout is held down, the two-decimal results fade out and the higher-precision
        // copies fade in; releasing, moving outside or cancelling reverses the swap.
        mLinearLayout.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean onTouch(View v, MotionEvent me) {
                int action = me.getAction();
                // Masking with ACTION_MASK drops the pointer-index bits of multi-touch events so
                // the action can be compared with the plain DOWN and UP constants.
                int keyCode = action & MotionEvent.ACTION_MASK;
                switch (keyCode) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        muresult.startAnimation(animFadeout);
                        muresult.setVisibility(View.GONE);
                        muresult2.startAnimation(animFadein);
                        muresult2.setVisibility(View.VISIBLE);
                        muresulttotalweight.startAnimation(animFadeout);
                        muresulttotalweight.setVisibility(View.GONE);
                        muresulttotalweight2.startAnimation(animFadein);
                        muresulttotalweight2.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL:
                        v.setPressed(false);
                        muresult2.startAnimation(animFadeout);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(animFadein);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(animFadeout);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(animFadein);
                        muresulttotalweight.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning true claims the gesture; if DOWN were not consumed the view would not
                // receive the matching UP, and the precise values would stay on screen.
                return true;
            }
        });
        //standard spinner
        Spinner standardSpinner = findViewById(R.id.spinner_standard);
        // The standard spinner lists dimension entry at position 0 and the eight profile tables at
        // positions 1 to 8; the listener below relies on that order.
        ArrayAdapter<CharSequence> void_standard_adapter = ArrayAdapter.createFromResource(this,
                R.array.beam_tr, R.layout.metal_slay);

        //metric -mm-cm spinner
        Spinner spinner1 = findViewById(R.id.spinnerl);
        // adapter4 holds the metric length units and adapter5 the imperial ones; the unit-system
        // listener swaps spinner1 between them.
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);


        //özel tur spinner
        Spinner mspinner_ozel_tur = findViewById(R.id.spinner_ozel_tur);
        // One adapter per profile table, matched in order to standard-spinner positions 1 to 8 and
        // to standardby 2 to 9; the profile listener's value tables must keep the same row order
        // as these arrays.
        ArrayAdapter<CharSequence> profil_ipe_adapter = ArrayAdapter.createFromResource(this,
                R.array.ipe_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_ipn_adapter = ArrayAdapter.createFromResource(this,
                R.array.ipn_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_hea_adapter = ArrayAdapter.createFromResource(this,
                R.array.hea_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_heb_adapter = ArrayAdapter.createFromResource(this,
                R.array.heb_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_hem_adapter = ArrayAdapter.createFromResource(this,
                R.array.hem_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_hl_adapter = ArrayAdapter.createFromResource(this,
                R.array.hl_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_hd_adapter = ArrayAdapter.createFromResource(this,
                R.array.hd_types, R.layout.metal_slay2);
        ArrayAdapter<CharSequence> profil_hp_adapter = ArrayAdapter.createFromResource(this,
                R.array.hp_types, R.layout.metal_slay2);

        final RadioButton bayRadio = findViewById(R.id.bay);
        btn = (Button) findViewById(R.id.btnbch);
        choice = (RadioGroup) findViewById(R.id.ch);
        (findViewById(R.id.tbrtrial)).setOnClickListener(densityClickListener);
        final ImageView mimage = findViewById(R.id.imageView1);
        mualine = (EditText) findViewById(R.id.u_a_line);
        mubline = (EditText) findViewById(R.id.u_b_line);
        mutline = (EditText) findViewById(R.id.t_l_line);
        musline = (EditText) findViewById(R.id.s_l_line);
        mulline = (EditText) findViewById(R.id.u_l_line);
        magirlik = (EditText) findViewById(R.id.u_l_agirlik);
        madet = (EditText) findViewById(R.id.adet);
        medtkgfiyat=(EditText) findViewById(R.id.edtkgfiyat);
        muresult=(TextView) findViewById(R.id.u_result);
        muresult2=(TextView) findViewById(R.id.u_result2);
        muresulttotalweight=(TextView) findViewById(R.id.tvtotalweight);
        muresulttotalweight2=(TextView) findViewById(R.id.tvtotalweight2);
        mtotalprice=(TextView) findViewById(R.id.tvtotalprice);
        mozweightshow=(TextView) findViewById(R.id.ozweightshow);
        mTableRow1=(TableRow) findViewById(R.id.tableRow1);
        mTableRow112=(TableRow) findViewById(R.id.tableRow112);
        mTableRow12=(TableRow) findViewById(R.id.tableRow12);
        mTableRow13=(TableRow) findViewById(R.id.tableRow13);
        mTableRowtur=(TableRow) findViewById(R.id.tableRowtur);
        mTableRow2=(TableRow) findViewById(R.id.tableRow2);
        mTableRow21=(TableRow) findViewById(R.id.tableRow21);
        mTableRow3=(TableRow) findViewById(R.id.TableRow3);
        mTableRow4=(TableRow) findViewById(R.id.TableRow4);
        muzunluk=(TextView) findViewById(R.id.uzunlukkutusu);
        mbmmlb=(TextView) findViewById(R.id.kalinlikmminc2);
        mbmmlb.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        metkalinligi=(TextView) findViewById(R.id.kalinlikmminc);
        metkalinligi.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        meskalinligi=(TextView) findViewById(R.id.kalinlikmminc3);
        meskalinligi.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mstandardspinlayout=(LinearLayout) findViewById(R.id.standardspinlayout);
        mstandardspinlayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        muzunlukview=(View) findViewById(R.id.uzunlukview);
        mresultline1=(LinearLayout) findViewById(R.id.resultline1);
        mresultline2=(LinearLayout) findViewById(R.id.resultline2);
        mresultline3=(LinearLayout) findViewById(R.id.resultline3);
        mtextresultkg1=(TextView) findViewById(R.id.textresultkg1);
        mtextresultkg2=(TextView) findViewById(R.id.textresultkg2);
        mtextresultle1=(TextView) findViewById(R.id.textresultle1);
        mtextresultle2=(TextView) findViewById(R.id.textresultle2);
        mtvkglvfiyat=(TextView) findViewById(R.id.tvkglvfiyat);
        tvresult1text1=(TextView) findViewById(R.id.result1text1);
        tvresult2text1=(TextView) findViewById(R.id.result2text1);
        mgrcm_lbft_tv=(TextView) findViewById(R.id.grcm_lbft_tv);
        mmetalshow=(TextView) findViewById(R.id.metalshow);

        // Checked before the radio listener is attached, so this initial state does not run the
        // listener and does not clear any field.
        bayRadio.setChecked(true);

        //kaç radiobuton seçilecek alır
        choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int RadioButtonId) {

                switch (RadioButtonId) {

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
                        // By-weight mode: the length input row is hidden and the weight row shown,
                        // and the result labels switch from kg or lb to length units.
                        calculateby=2;
                        mtextresultkg1.setVisibility(View.GONE);
                        mtextresultkg2.setVisibility(View.GONE);
                        mtextresultle1.setVisibility(View.VISIBLE);
                        mtextresultle2.setVisibility(View.VISIBLE);
                        break;

                    case R.id.bay:
                        mTableRow2.setVisibility(View.VISIBLE);
                        muzunlukview.setVisibility(View.VISIBLE);
                        mTableRow21.setVisibility(View.GONE);
                        mTableRow3.setVisibility(View.VISIBLE);
                        mTableRow4.setVisibility(View.VISIBLE);
                        // By-length mode, the default checked in onCreate and forced again
                        // whenever a profile table is chosen.
                        calculateby=1;
                        muresulttotalweight.setVisibility(View.VISIBLE);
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
                // Clearing muresult matters beyond looks: runsave and runshare test it to decide
                // whether a calculation exists, so after a mode switch they ask for a new
                // calculation instead of reusing the old record strings.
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

        //hesap yap buton
        (findViewById(R.id.btnbch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // standardby selects dimension or table input and calculateby selects which
                // quantity is entered, giving four methods; with standardby 1 and calculateby 1,
                // for example, bylenght runs.
                if(standardby==1 && calculateby==1){
                    bylenght();
                }
                else if (standardby==1 && calculateby==2){
                    byweight();
                }
                else if (standardby!=1 && calculateby==1){
                    ozeltur_bylenght();
                }
                else if (standardby!=1 && calculateby==2){
                    ozeltur_byweight();
                }
            }
        });

        (findViewById(R.id.add_lay_as_spin)).setOnClickListener(add_lay_as_spinClickListener);
        (findViewById(R.id.add_db_button_layer)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mMetalAddActivity = new Intent(Beam_tr.this,Metal_AddActivity.class);
                startActivity(mMetalAddActivity);
            }
        });

        final ArrayAdapter<CharSequence> finalVoid_standard_adapter = void_standard_adapter;
        standardSpinner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        standardSpinner.setAdapter(finalVoid_standard_adapter);
        // Position 0 is dimension mode; the listener also runs for this initial selection and
        // applies the position 0 settings.
        standardSpinner.setSelection(0);
        finalVoid_standard_adapter.setDropDownViewResource(R.layout.metal_slay);
        standardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Dimension mode shows the size rows and sets the density to 7.85 g/cm³, stored as
                // 0.00785 kg per cm³, replacing any figure set earlier.
                if(position == 0) {
                    standardby=1;
                    mTableRow1.setVisibility(View.VISIBLE);
                    mTableRow112.setVisibility(View.VISIBLE);
                    mTableRow12.setVisibility(View.VISIBLE);
                    mTableRow13.setVisibility(View.VISIBLE);
                    mTableRowtur.setVisibility(View.GONE);
                    mimage.setImageResource(R.drawable.npi);
                    mgrcm_lbft_tv.setText("gr/cm³");
                    mozweightshow.setText("7.85");
                    metaltype=0.00785;
                }
                if(position == 1) {
                    // Each table position follows the same steps: standardby becomes position + 1,
                    // the size rows hide, the profile row appears with that table's adapter,
                    // by-length mode is forced, and the label becomes kg/m; only the adapter and
                    // picture differ.
                    standardby=2;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_ipe_adapter);
                    // Checking bay here fires the radio listener when by-weight was active, which
                    // restores the by-length rows and clears the fields.
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 2) {
                    standardby=3;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_ipn_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipn_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 3) {
                    standardby=4;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_hea_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 4) {
                    standardby=5;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_heb_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 5) {
                    standardby=6;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_hem_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 6) {
                    standardby=7;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_hl_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.ipe_he_hl_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 7) {
                    standardby=8;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_hd_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.hd_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                if(position == 8) {
                    standardby=9;
                    mTableRowtur.setVisibility(View.VISIBLE);
                    mTableRow1.setVisibility(View.GONE);
                    mTableRow112.setVisibility(View.GONE);
                    mTableRow12.setVisibility(View.GONE);
                    mTableRow13.setVisibility(View.GONE);
                    mspinner_ozel_tur.setAdapter(profil_hp_adapter);
                    bayRadio.setChecked(true);
                    mimage.setImageResource(R.drawable.hp_eu);
                    mgrcm_lbft_tv.setText("kg/m");
                }
                // Any standard change hides all result lines and empties inputs and results, so a
                // figure from another table cannot be saved or shared.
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Begin of Code to get Spinner Selected Value and Position and Textview
        Spinner spinner_scenarios = findViewById(R.id.spinnera);
        // Unit-system spinner: positions 0 to 3 are mm, cm, inch and ft for the section sizes, and
        // its choice also fixes the weight unit and the length units offered.
        spinner_scenarios.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ArrayAdapter<CharSequence> adapter_scenarios = ArrayAdapter.createFromResource(this,
                R.array.metricskenar, R.layout.metal_slay2);
        adapter_scenarios.setDropDownViewResource(R.layout.metal_slay);
        spinner_scenarios.setAdapter(adapter_scenarios);
        // Reads the saved position so the unit system survives restarts; position 0 (mm) is used
        // when nothing was saved.
        prefs = getSharedPreferences(prefName,MODE_PRIVATE);
        id=prefs.getInt("last_val",0);
        spinner_scenarios.setSelection(id);

        spinner_scenarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Kept per listener instance, so only the first callback after onCreate is treated as
            // the initial one.
            private boolean isSpinnerInitial=true;
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is written back on every callback, including the initial one, so
                // the stored value always matches the visible selection.
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                if (position == 0) {
                    editor.putInt("last_val", 0);
                }

                if (position == 1) {
                    editor.putInt("last_val", 1);
                }
                if (position == 2) {
                    editor.putInt("last_val", 2);
                }
                if (position == 3) {
                    editor.putInt("last_val", 3);
                }
                editor.apply();

                // This first block runs on every callback and sets the section factor, labels,
                // weight multiplier and the length adapter for the system; mm gives atype 0.10, so
                // 100 mm counts as 10 cm.
                if (position == 0) {
                    s1_id = "metric";
                    spinner1.setAdapter(adapter4);
                    atype = 0.10;
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    mbmmlb.setText(R.string.mm);
                    uzunlukbirimi_captv="mm";
                    kgkat=1.0;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }
                if (position == 1) {
                    s1_id = "metric";
                    spinner1.setAdapter(adapter4);
                    atype = 1.0;
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    mbmmlb.setText(R.string.cm);
                    uzunlukbirimi_captv="cm";
                    kgkat=1.0;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);

                }

                if (position == 2) {
                    s1_id = "imp";
                    spinner1.setAdapter(adapter5);
                    atype = 2.54;
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    mbmmlb.setText(R.string.inc);
                    uzunlukbirimi_captv="inch";
                    // Imperial systems turn by-length results into pounds; 1 kg becomes 2.204622
                    // lb.
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }
                if (position == 3) {
                    s1_id = "imp";
                    spinner1.setAdapter(adapter5);
                    atype = 30.48;
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    mbmmlb.setText(R.string.ft);
                    uzunlukbirimi_captv="ft";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";

                }
                // setAdapter above resets spinner1, so the saved length-unit position is applied
                // again afterwards; without this line a restart would fall back to the first
                // length unit.
                ids=prefs.getInt("last_val3",0);
                spinner1.setSelection(ids);

                // The initial callback stops here, so restoring the saved state neither resets the
                // other spinners nor shows the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // The weight-unit spinner is found again here because the one declared later in
                // onCreate is not yet in scope when this listener is defined.
                final Spinner spinner6 = findViewById(R.id.spinneragirlik);
                if (position == 0) {
                    s1_id = "metric";
                    spinner1.setAdapter(adapter4);
                    atype = 0.10;
                    mbmmlb.setText(R.string.mm);
                    meskalinligi.setText(R.string.mm);
                    metkalinligi.setText(R.string.mm);
                    // A real change of system moves the length spinner to its first unit and sets
                    // the disabled weight spinner to 0 for metric or 1 for imperial, so the weight
                    // multiplier follows the system.
                    spinner1.setSelection(0);
                    spinner6.setSelection(0);
                    uzunlukbirimi_captv="mm";
                    kgkat=1.0;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    // position is overwritten only with a value below the next tests, so each
                    // callback still runs exactly one branch: 0 and 1 end as 0, 2 and 3 end as 1,
                    // and no later branch matches.
                    position=0;

                }
                if (position == 1) {
                    s1_id = "metric";
                    spinner1.setAdapter(adapter4);
                    atype = 1.0;
                    mbmmlb.setText(R.string.cm);
                    meskalinligi.setText(R.string.cm);
                    metkalinligi.setText(R.string.cm);
                    spinner1.setSelection(0);
                    spinner6.setSelection(0);
                    uzunlukbirimi_captv="cm";
                    kgkat=1.0;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv = getString(R.string.kg);
                    position=0;

                }
                if (position == 2) {
                    s1_id = "imp";
                    spinner1.setAdapter(adapter5);
                    atype = 2.54;
                    mbmmlb.setText(R.string.inc);
                    meskalinligi.setText(R.string.inc);
                    metkalinligi.setText(R.string.inc);
                    spinner1.setSelection(0);
                    spinner6.setSelection(1);
                    uzunlukbirimi_captv="inch";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    position=1;

                }
                if (position == 3) {
                    s1_id = "imp";
                    spinner1.setAdapter(adapter5);
                    atype = 30.48;
                    mbmmlb.setText(R.string.ft);
                    meskalinligi.setText(R.string.ft);
                    metkalinligi.setText(R.string.ft);
                    spinner1.setSelection(0);
                    spinner6.setSelection(1);
                    uzunlukbirimi_captv="ft";
                    kgkat=2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    position=1;
                }

                // Confirms to the user that the new system was saved; only reached for changes
                // after the initial callback.
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, duration);
                toast.show();
            }



            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        spinner1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        adapter4.setDropDownViewResource(R.layout.metal_slay);
        adapter5.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName,MODE_PRIVATE);

        // Length-unit spinner: its position and s1_id decide ltype, the number of centimetres per
        // entered length unit.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial=true;
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();

                // Positions 0 to 2 are saved as last_val3, which the unit-system listener reads
                // back after swapping adapters.
                if (position == 0) {editor.putInt("last_val3", 0); }
                if (position == 1) {editor.putInt("last_val3", 1); }
                if (position == 2) {editor.putInt("last_val3", 2); }
                editor.apply();

                // Metric positions give mm 0.1, cm 1 and m 100; imperial give inch 2.54, ft 30.48
                // and yd 91.44, so a length of 6 in metres counts as 600 cm.
                if (position == 0) {
                    if(s1_id == "metric") {
                        ltype= 0.1;
                        uzunlukbirimi_lenghttv=getString(R.string.mm);
                    }
                    else {
                        ltype= 2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }
                if (position == 1) {
                    if(s1_id == "metric") {
                        ltype= 1;
                        uzunlukbirimi_lenghttv=getString(R.string.cm);
                    }
                    else {
                        ltype= 30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }

                if (position == 2) {
                    if(s1_id == "metric") {
                        ltype= 100;
                        uzunlukbirimi_lenghttv=getString(R.string.metre);
                    }
                    else {
                        ltype= 91.44;
                        uzunlukbirimi_lenghttv="yd";
                    }
                }

                // The initial callback, caused by the restored selection, sets ltype and returns
                // without a toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (position == 0) {
                    if(s1_id == "metric") {
                        ltype= 0.1;
                        uzunlukbirimi_lenghttv=getString(R.string.mm);
                        // Metric branches show the saved toast inside the branch; imperial
                        // branches leave it to the test at the end, so each later selection shows
                        // one toast in either system.
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, duration);
                        toast.show();
                    }
                    else {
                        ltype= 2.54;
                        uzunlukbirimi_lenghttv="inch";
                    }
                }
                if (position == 1) {
                    if(s1_id == "metric") {
                        ltype= 1;
                        uzunlukbirimi_lenghttv=getString(R.string.cm);
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, duration);
                        toast.show();
                    }
                    else {
                        ltype= 30.48;
                        uzunlukbirimi_lenghttv="ft";
                    }
                }

                if (position == 2) {
                    if(s1_id == "metric") {
                        ltype= 100;
                        uzunlukbirimi_lenghttv=getString(R.string.metre);
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, duration);
                        toast.show();
                    }
                    else {
                        ltype= 91.44;
                        uzunlukbirimi_lenghttv="yd";
                    }
                }
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(getApplicationContext(), R.string.kaydedildi, duration);
                // Skipped for metric because the metric branch above has already shown its own
                // toast.
                if (s1_id != "metric") toast.show();
            }



            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        //özel tur spinner
        mspinner_ozel_tur.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // get selected tr type and density
        profil_ipe_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_ipn_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_hea_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_heb_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_hem_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_hl_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_hd_adapter.setDropDownViewResource(R.layout.metal_slay);
        profil_hp_adapter.setDropDownViewResource(R.layout.metal_slay);

        // Maps the chosen row of the active table to metaltype; each table lists kg/m figures,
        // shown as given and stored divided by 100 as kg per cm, so row 3 of the standardby 2
        // table shows 12.9 and stores 0.129.
        mspinner_ozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This table covers positions 0 to 17; a position with no branch leaves metaltype
                // and the shown figure as they were.
                if(standardby==2) {
                    if (position == 0) {
                        metaltype = 0.06;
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
                        metaltype = 1.06;
                        mozweightshow.setText("106");
                    }
                    if (position == 17) {
                        metaltype = 1.22;
                        mozweightshow.setText("122");
                    }
                    }
                else if(standardby==3){
                    // Table for standardby 3, positions 0 to 20; the stored value is again the
                    // shown figure divided by 100.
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
                        metaltype = 0.61;
                        mozweightshow.setText("61");
                    }

                    if (position == 13) {
                        metaltype = 0.68;
                        mozweightshow.setText("68");
                    }
                    if (position == 14) {
                        metaltype = 0.761;
                        mozweightshow.setText("76.1");
                    }
                    if (position == 15) {
                        metaltype = 0.84;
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

                    }
                else if(standardby==4){
                    // Table for standardby 4, positions 0 to 23.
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
                        metaltype = 1.9;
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

                }
                else if(standardby==5){
                    // Table for standardby 5, positions 0 to 23.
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
                        metaltype = 0.93;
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

                }
                else if(standardby==6){
                    // Table for standardby 6, positions 0 to 23; row 5 shows 103.7 and stores
                    // 1.037.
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

                }else if(standardby==7){
                    // Table for standardby 7, positions 0 to 27; rows are matched by position
                    // only, so the values follow the order of the array.
                    if (position == 0) {
                        metaltype = 3.44;
                        mozweightshow.setText("344");
                    }
                    if (position == 1) {
                        metaltype = 3.68;
                        mozweightshow.setText("368");
                    }
                    if (position == 2) {
                        metaltype = 3.9;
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
                        metaltype = 9.7;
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

                }
                else if(standardby==8){
                    // Table for standardby 8, the longest, positions 0 to 37; row 37 shows 1086
                    // and stores 10.86.
                    if (position == 0) {
                        metaltype = 0.541;
                        mozweightshow.setText("54.1");
                    }
                    if (position == 1) {
                        metaltype = 0.682;
                        mozweightshow.setText("68.2");
                    }
                    if (position == 2) {
                        metaltype = 0.93;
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
                        metaltype = 9.0;
                        mozweightshow.setText("900");
                    }
                    if (position == 36) {
                        metaltype = 9.9;
                        mozweightshow.setText("990");
                    }
                    if (position == 37) {
                        metaltype = 10.86;
                        mozweightshow.setText("1086");
                    }


                }
                else if(standardby==9){
                    // Table for standardby 9, positions 0 to 30.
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
                        metaltype = 0.88;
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
                        metaltype = 1.8;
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
                }
                // Records the row text for the table-mode record strings built by ozeltur_bylenght
                // and ozeltur_byweight.
                tur_tv= mspinner_ozel_tur.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //agirlik tipleri
        final Spinner spinner6 = findViewById(R.id.spinneragirlik);
        spinner6.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Disabled so the user cannot pick it; the unit-system listener sets its position to match
        // metric or imperial.
        spinner6.setEnabled(false);
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);

        adapter6.setDropDownViewResource(R.layout.metal_slay);
        spinner6.setAdapter(adapter6);
        prefs = getSharedPreferences(prefName,MODE_PRIVATE);
        // Restores the saved weight-unit position; position 0 (metric) is used when nothing was
        // saved.
        id=prefs.getInt("last_val6",0);
        spinner6.setSelection(id);

        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial=true;
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                prefs = getSharedPreferences(prefName, MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();

                // Saved on every callback so the next start restores the same weight unit.
                if (position == 0) {editor.putInt("last_val6", 0); }
                if (position == 1) {editor.putInt("last_val6", 1); }
                editor.apply();

                if (position == 0) {
                    //metric
                    kgkatagirlik=1.0;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);

                }
                if (position == 1) {
                    //kg lb
                    kgkatagirlik=1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);

                }

                // The initial callback has already applied the labels and factor above, so it
                // returns here; later callbacks apply the same settings again.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                if (position == 0) {
                    //metric
                    kgkatagirlik=1.0;
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                }
                if (position == 1) {
                    //kg lb
                    kgkatagirlik=1.48816273;
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                }


            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        //load saved metal and density if saved
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        if (prefs.getString("selected_metal", null) == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }

        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no saved metal the density defaults to 7.85, the same figure dimension mode uses.
        if (prefs.getString("selected_metal_dens", null) == null) {
            mozweightshow.setText("7.85");
            metaltype=0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            // The saved text is the figure as shown in g/cm³; dividing by 1000 gives kg per cm³,
            // so a saved 2.7 becomes 0.0027.
            metaltype=Double.parseDouble(prefs.getString("selected_metal_dens", null))/1000.0;
            // val_xcheck defaults to 1, so the standard spinner stays visible unless the saved
            // metal was stored with 2.
            int allownon_check=prefs.getInt("val_xcheck", 1);
            Integer xcheck=allownon_check;
            if(xcheck==1) {
                mstandardspinlayout.setVisibility(View.VISIBLE);
            }
            else{
                mstandardspinlayout.setVisibility(View.GONE);
            }
        }
        //end of load saved metal and density if saved

    }


    /**
     * Builds an ad request, sizes the banner to the screen width, then loads it; the size must be
     * set before loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * 1080 px at density 2.625 gives 411 after truncation.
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
     * Field listener attached to the density row in onCreate; each tap builds a new dialog.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            showDensityDialog();
        }
    };

    //To show Dialog for entering a custom density
    public void showDensityDialog() {
        // The dialog is created fresh each time and dismissed by either button, so no state is
        // kept between openings.
        final Dialog dialog = new Dialog(Beam_tr.this);
        Window window = dialog.getWindow();
        // The title feature must be removed before setContentView, because a window feature cannot
        // be requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        TextView mDialogtitle = (TextView) window.findViewById(R.id.dialogtitle);

        final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

        //Code for positive button
        Button btnPositive = (Button) window.findViewById(R.id.dialog_positive);
        btnPositive.setText(R.string.btn_ok);
        btnPositive.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The dialog is closed before parsing, so an input error shows as a toast over the
                // main screen rather than inside the dialog.
                dialog.dismiss();
                String enterval = editDensity.getText().toString();
                // Empty input changes nothing; a value such as 2.7 in dimension mode becomes
                // 0.0027 and is shown as typed.
                if(enterval.length() > 0){
                    try {
                        // Input is in the same unit as the shown density. /1000 gives kg/cm³; in the
                        // table modes the figure is kg/m, and /100 gives kg per cm. It is
                        // not saved to preferences, so it lasts only for this activity.
                        metaltype=Double.parseDouble(editDensity.getText().toString())/(standardby == 1 ? 1000.0 : 100);
                        mozweightshow.setText(enterval);
                    } catch (NumberFormatException e) {
                        Toast.makeText(Beam_tr.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //Code foe Negative button on Dialog
        Button btnNegative = (Button) window.findViewById(R.id.dialog_negative);
        btnNegative.setText(R.string.btn_cancel);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void showMetalDbDialog() {
        // Translucent, transparent background with a light dim, so the metal list floats over the
        // calculator.
        final Dialog dialog = new Dialog(Beam_tr.this, R.style.translucentDialog);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);
        // Three parallel lists filled from the same row in step, so one click position indexes the
        // id, name and density of the same metal.
        final ArrayList<String> id = new ArrayList<String>();
        final ArrayList<String> fname = new ArrayList<String>();
        final ArrayList<String> lname = new ArrayList<String>();

        final ListView listView = (ListView) window.findViewById(R.id.List);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Reads at most 50 rows from the user table; the lists stay empty when the table has none,
        // giving an empty list view.
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        id.clear();
        fname.clear();
        lname.clear();
        if (cursor.moveToFirst()) {
            do {
                id.add(cursor.getString(cursor.getColumnIndex("id")));
                fname.add(cursor.getString(cursor.getColumnIndex("fname")));
                lname.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }

        MetalAdapter2 adapter = new MetalAdapter2(this, id, fname, lname);
        listView.setAdapter(adapter);
        // The cursor can be closed once the rows are copied, since the adapter is given the lists
        // and not the cursor.
        cursor.close();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                mmetalshow.setText(fname.get(position));
                // The stored density is the figure in g/cm³; dividing by 1000 gives kg per cm³, as
                // used in dimension mode.
                metaltype=Double.parseDouble(lname.get(position))/1000.0;
                mozweightshow.setText(lname.get(position));
                // Row id "1" keeps the standard spinner visible; any other metal hides it and can
                // only be used in dimension mode.
                if (id.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck=1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck=2;
                }

                // The name, density and visibility flag are saved so onCreate can restore them on
                // the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", fname.get(position));
                editor.putString("selected_metal_dens", lname.get(position));
                editor.putInt("val_xcheck", xcheck);
                editor.apply();

                // A picked metal only applies to dimension mode, so the size rows are shown again
                // and standardby returns to 1.
                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);
                standardby=1;
                Spinner mspinner_standard = findViewById(R.id.spinner_standard);
                // Moving the standard spinner back to 0 keeps its selection in step with
                // standardby 1 set just above.
                mspinner_standard.setSelection(0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void bylenght() {
        try {

            // Fields are checked in order a, b, t, s, then length; only the first empty one gets
            // an error mark, and the keyboard is toggled so the user can type into it.
            if (mualine.getText().length() == 0) { // a line empty check
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) { // b line empty check
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() <= 0) { // t line empty check
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (musline.getText().length() <= 0) { // s line empty check
                musline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mulline.getText().toString().trim().length() <= 0) { // edt u line empty check
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                // Non-numeric text in any of these fields throws NumberFormatException, caught at
                // the end of the method, which shows an error toast.
                Double a = Double.parseDouble(mualine.getText().toString());
                Double b = Double.parseDouble(mubline.getText().toString());
                Double t = Double.parseDouble(mutline.getText().toString());
                Double s = Double.parseDouble(musline.getText().toString());
                Double eur = Double.parseDouble(mulline.getText().toString());

                // Both terms turn sizes and length into cm³ and multiply by kg per cm³. With a
                // 100, b 200, t 10, s 10 in mm and length 1 m: the first is 10 cm² × 100 cm ×
                // 0.00785 = 7.85 kg, the second 19 cm² × 100 × 0.00785 × 2 = 29.83 kg, giving
                // 37.68.
                Double alanfb = (a * t * eur * atype * atype * ltype * metaltype * kgkat);
                Double alanweb = (s * (b - t) * eur * atype * atype * ltype * metaltype * kgkat * 2);

                // The four branches cover count and price both empty, count only, price only, and
                // both; the last branch runs whenever neither earlier test matched.
                if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double finalResult1 = alanfb + alanweb;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // The result is shown with two decimals, and muresult2 keeps three for the
                    // press-and-hold view.
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresult2.setText(new DecimalFormat("0.000").format(finalResult1));


                    valid_name =getString(R.string.beam);
                    valid_date = formatted;
                    // The record strings describe the inputs as a x b x t x s with the section
                    // unit, then the length with its unit; runsave and runshare use them as built
                    // by the last calculation.
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double finalResult1 = alanfb + alanweb;
                    // With a count of 4 and a piece weight of 37.68, the total weight is 150.72.
                    double finalResult2 = Double.parseDouble(madet.getText().toString()) * finalResult1;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(finalResult2));
                    muresult2.setText(new DecimalFormat("0.000").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(finalResult2));


                    valid_name =getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(finalResult2)+" "+ agirlikbirimi_tv;
                    valid_sonuc = "";

                } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                    double finalResult1 = alanfb + alanweb;
                    // With a price but no count, the price is applied to the weight of one piece:
                    // 37.68 × 2.5 = 94.2.
                    double finalResult2 = Double.parseDouble(medtkgfiyat.getText().toString()) * finalResult1;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresult2.setText(new DecimalFormat("0.000").format(finalResult1));
                    // The grouping pattern shows up to two decimals and drops trailing zeros, so
                    // 94.2 prints as 94.2 and 1234.5 as 1,234.5.
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(finalResult2));


                    valid_name =getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(finalResult2);

                } else {
                    double finalResult1 = alanfb + alanweb;
                    double finalResult2 = Double.parseDouble(madet.getText().toString()) * finalResult1;
                    // The price multiplies the total weight, so 4 pieces of 37.68 at 2.5 cost
                    // 376.8.
                    double finalResult3 = finalResult2 * Double.parseDouble(medtkgfiyat.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(finalResult2));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(finalResult3));
                    muresult2.setText(new DecimalFormat("0.000").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(finalResult2));


                    valid_name =getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("0.00").format(finalResult2)+" "+ agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(finalResult3);

                }

                // getCurrentFocus can return null when no view holds focus; the exception that
                // follows is swallowed so the results already shown are kept.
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

    public void byweight() {
        try {
            // Only a and the weight are checked for being empty; an empty b, t or s is caught by
            // the parse below and reported with the error toast.
            if (mualine.getText().length() == 0) { // a empty check
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (magirlik.getText().toString().trim().length() <= 0) { //to find empty edittext
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                //ENTERED DATA TO DOUBLE
                Double a = Double.parseDouble(mualine.getText().toString());
                Double b = Double.parseDouble(mubline.getText().toString());
                Double c = Double.parseDouble(magirlik.getText().toString());
                Double t = Double.parseDouble(mutline.getText().toString());
                Double s = Double.parseDouble(musline.getText().toString());
                if (madet.getText().toString().trim().length() <= 0) {
                    //LOGIC TO COMPUTE WHEN NUMBER OF PCS EMPTY
                    Double finalResult1 = c*kgkatagirlik/((s*(b-t)*atype*atype*2 + a*t*atype*atype)*metaltype)/100;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    // In this mode both copies use two decimals, so pressing the layout shows the
                    // same length.
                    muresult2.setText(new DecimalFormat("0.00").format(finalResult1));

                    valid_name = getString(R.string.beam)+" "+getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.weight)+" : "+magirlik.getText().toString()+agirlikbirimi_tv;
                    valid_detay = " ";
                    // The length unit label is read from the result view, which the weight-unit
                    // spinner set to metre or ft.
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(finalResult1)+mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {
                    //LOGIC TO COMPUTE WHEN NUMBER OF PCS NOT EMPTY
                    Double finalResult1 = c*kgkatagirlik/((s*(b-t)*atype*atype*2 + a*t*atype*atype)*metaltype)/100;
                    // The count multiplies the length, so the second line is the total length,
                    // labelled by the totallenght text.
                    Double finalResult2 = finalResult1 * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(finalResult2));
                    muresult2.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(finalResult2));


                    valid_name = getString(R.string.beam)+" "+getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString()+"x"+mutline.getText().toString()+"x"+musline.getText().toString()+uzunlukbirimi_captv+" "+getString(R.string.weight)+" : "+magirlik.getText().toString()+agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(finalResult1)+mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(finalResult2)+mtextresultle1.getText().toString();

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

    public void ozeltur_bylenght(){
        try {


            // Only the length is required here; the per-metre figure comes from the profile table
            // already chosen.
            if (mulline.getText().length() == 0) { // u line empty check
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {

                Double l = Double.parseDouble(mulline.getText().toString());
                // Only the count is tested first. A price with no count is applied to one piece.
                if (madet.getText().toString().trim().length() <= 0) {
                    //aded degarli degil ise
                    Double finalResult1;
                    // metaltype is kg per cm, so the length is turned into cm with ltype. Row 0 of
                    // the standardby 2 table (0.06) with 6 m gives 0.06 × 600 = 36.00 kg.
                    finalResult1 =metaltype * l * ltype * kgkat;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // The "#.00" pattern prints no digit before the point for values under 1, so
                    // 0.5 shows as .50.
                    muresult.setText(new DecimalFormat("#.00").format(finalResult1));
                    muresult2.setText(new DecimalFormat("#.000").format(finalResult1));
                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv+" " +getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_sonuc = "";
                    // The price is applied to one piece and adds the cost line; with 36 kg and 2.5
                    // the cost is 90.
                    if (medtkgfiyat.getText().toString().trim().length() > 0) {
                        Double finalResult3 = finalResult1 * Double.parseDouble(medtkgfiyat.getText().toString());
                        mresultline3.setVisibility(View.VISIBLE);
                        mtotalprice.setText(new DecimalFormat("###,###.##").format(finalResult3));
                        valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(finalResult3);
                    }

                } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                    Double finalResult1;
                    finalResult1 = metaltype * l * ltype * kgkat;
                    // With a count of 3, the total weight is 3 × 36 = 108.
                    Double finalResult2 = Double.parseDouble(madet.getText().toString()) * finalResult1;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(finalResult2));
                    muresult2.setText(new DecimalFormat("#.000").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(finalResult2));

                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv+" " +getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(finalResult2)+" "+ agirlikbirimi_tv;
                    valid_sonuc = "";

                } else {
                    Double finalResult1;
                    finalResult1 =metaltype * l * ltype * kgkat;
                    Double finalResult2 = Double.parseDouble(madet.getText().toString()) * finalResult1;
                    // Price times total weight: 3 pieces of 36 at 2.5 give 270.
                    Double finalResult3 = Double.parseDouble(medtkgfiyat.getText().toString()) * finalResult2;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(finalResult2));
                    mtotalprice.setText(new DecimalFormat("###,###.##").format(finalResult3));
                    muresult2.setText(new DecimalFormat("#.000").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(finalResult2));

                    valid_name = getString(R.string.beam);
                    valid_date = formatted;
                    valid_inputs = tur_tv+" " +getString(R.string.lenght)+" : "+mulline.getText().toString()+uzunlukbirimi_lenghttv;
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(finalResult1)+" "+ agirlikbirimi_tv;
                    valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + getString(R.string.pcs) + ")" + " : " + new DecimalFormat("#.00").format(finalResult2)+" "+ agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(finalResult3);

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

    public void ozeltur_byweight(){
        try {
            // Only the weight is required; the per-metre figure comes from the chosen table row.
            if (magirlik.getText().toString().trim().length() <= 0) { // edt empty check end
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                Double c = Double.parseDouble(magirlik.getText().toString());
                if (madet.getText().toString().trim().length() <= 0) {
                    // metaltype × 100 returns the kg/m figure, so 36 kg with a 6 kg/m row gives
                    // 6.00 m; in imperial mode the weight is first multiplied by kgkatagirlik.
                    Double finalResult1 = c*kgkatagirlik/(metaltype*100);
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresult2.setText(new DecimalFormat("0.00").format(finalResult1));
                    valid_name = getString(R.string.beam)+" "+getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv+" " +getString(R.string.weight)+" : "+magirlik.getText().toString()+agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(finalResult1)+mtextresultle1.getText().toString();
                    valid_sonuc = "";

                } else {
                    Double finalResult1 = c*kgkatagirlik/(metaltype*100);
                    // The count multiplies the length, giving total length, e.g. 6 m × 3 = 18 m.
                    Double finalResult2 = finalResult1 * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(finalResult2));
                    muresult2.setText(new DecimalFormat("0.00").format(finalResult1));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(finalResult2));
                    valid_name = getString(R.string.beam)+" "+getString(R.string.byweight);
                    valid_date = formatted;
                    valid_inputs = tur_tv+" " +getString(R.string.weight)+" : "+magirlik.getText().toString()+agirlikbirimi_tv;
                    valid_detay = " ";
                    valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(finalResult1)+mtextresultle1.getText().toString();
                    valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(finalResult2)+mtextresultle1.getText().toString();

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
     * Stores the last calculation only when a result is on screen; muresult is cleared whenever
     * the mode or standard changes, so stale strings cannot be saved.
     */
    public void runsave(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            Calendar cal = Calendar.getInstance();
            DateFormat dateFormat = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.SHORT,
                    Locale.getDefault());
            // Replaces the construction-time date with the current time, so the stored record
            // carries the moment of saving.
            valid_date = dateFormat.format(cal.getTime());
            // The six strings built by the last calculation method become one record, in the order
            // name, date, inputs, two detail lines and the cost or total-length line.
            Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(),
                    R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(),
                    R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();
        }

    }

    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            // The platform line separator joins the record lines, with blank lines between each
            // part.
            String enter = System.getProperty("line.separator");
            // Unlike runsave, the date here is the one copied from formatted during the
            // calculation, which is the activity's construction time.
            final String valid_name1 = valid_name + " - " + valid_date;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the record's name and date, inputs, two detail lines and result
            // line, followed by a fixed promotional footer.
            shareIntent.putExtra(Intent.EXTRA_TEXT, enter + enter + valid_name1 + enter + enter + valid_inputs + enter + enter + valid_detay + enter + enter + valid_detay2 + enter + enter + valid_sonuc + enter + enter + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  👇👇👇👇👇👇  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name));
            try {
                // The chooser lets the user pick a target; if no app accepts plain text, the
                // exception is caught and a toast says so.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(),
                        "No Shareable App found!!",
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(),
                    R.string.hesapyap,
                    Toast.LENGTH_SHORT).show();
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
        // The database helper and the banner are released before the superclass tears down the
        // activity.
        mHelper.close();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Finishes this activity directly instead of calling the superclass back handling.
        finish();//finishing activity
    }
}
