/*
 * Calculates the weight of a solid square metal bar from its side and length, or the bar's length
 * from its side and weight, and can scale the result by a piece count and a unit price. Unit
 * spinners set shared conversion factors (atype, ltype, kgkat, kgkatagirlik) and save their
 * positions in shared preferences. The density in metaltype comes from preferences, from a manual
 * entry dialog, or from a table read through DbHelper. The calculate button dispatches on
 * calculateby to bylenght or byweight, which write the visible results and a set of valid_*
 * summary strings. runsave and runshare reuse those strings to store a record through
 * DatabaseHandler or to send it as plain text, so a calculation must succeed first.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps every input, result view and unit factor as a field because the radio, spinner, dialog and
 * button listeners created in onCreate all read and write the same state.
 */
public class SquareBar extends AppCompatActivity {
    public EditText mualine;// edit text variablesx
    public EditText mulline;
    public EditText magirlik;
    public EditText medtkgfiyat;
    public EditText madet;
    /**
     * muresult and muresulttotalweight show two-decimal values; their twins muresult2 and
     * muresulttotalweight2 carry the three-decimal versions, which are swapped in while the result
     * area is pressed.
     */
    public TextView muresult;// text view results
    public TextView muresult2;
    public TextView muresulttotalweight2;
    public TextView muresulttotalweight;
    public TextView mtotalprice;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;
    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView mmetalshow;
    public TextView mtvkglvfiyat;
    public TextView tvresult1text1;
    public TextView tvresult2text1;
    public TextView muzunluk;
    public TextView magirlik_type_show;
    public TextView mozweightshow;
    /**
     * Divider shown and hidden together with the length row when the mode changes.
     */
    public View muzunlukview;//view divider
    public TableRow mTableRow2;// table row 1st input
    public TableRow mTableRow21;// table row 1st3 input
    public TableRow mTableRow3;// table row 2rd input
    public TableRow mTableRow4;
    /**
     * The three result lines hold piece value, total value and total price; each calculation
     * branch decides which of them are visible.
     */
    public LinearLayout mresultline1;// 1st result layout
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    private DbHelper mHelper;
    private Spinner mspinnerkgpnd;
    String uzunlukbirimi_captv; //Uzunluk birimi kapatv
    String uzunlukbirimi_lenghttv; // Uzunluk uzunlugu birimi
    String agirlikbirimi_tv; //ağırlık birimi
    String price_format; // Fiyat Formatı değişkeni
    /**
     * Selects the formula on calculate: 1 runs bylenght (weight from length) and 2 runs byweight
     * (length from weight). Only the radio group listener changes it, and it starts at 1 to match
     * the radio button checked in onCreate.
     */
    int calculateby = 1;//
    private Button btn; //Hesapla butonu değişkeni
    private RadioGroup choice; //radio group
    /**
     * Density in kg per cubic centimetre. It is a g/cm³ value divided by 1000, so 7.85 becomes
     * 0.00785, and a volume in cm³ times this value gives kg.
     */
    double metaltype; //Metal Özgül ağırlık Varyasyonu
    /**
     * Turns the side entry into centimetres: 0.1 for mm, 1 for cm, 2.54 for inch and 30.48 for ft.
     * The unit spinner sets it.
     */
    double atype; // kenar değişkeni
    /**
     * Output weight multiplier: 1 keeps kg, and 2.204622 reports the kg result in lb for the inch
     * and ft units.
     */
    double kgkat; // kg katagori variable çarpan variable
    /**
     * Multiplies the entered weight in byweight. It is 1 for the first weight spinner entry and
     * 1.48816273 for the second.
     */
    double kgkatagirlik;// lb kat sayısı
    /**
     * Turns the length entry into centimetres: 0.1 mm, 1 cm and 100 m for metric; 2.54 inch, 30.48
     * ft and 91.44 yd for imperial.
     */
    double ltype; // uzunluk tipi değişkeni
    /**
     * Unit system tag, "metric" or "imp", set by the unit spinner. The length spinner reads it to
     * decide which unit each of its positions stands for.
     */
    String s1_id;
    /**
     * One preferences file holds last_val (unit), last_val3 (length unit), last_val6 (weight
     * entry), selected_metal, selected_metal_dens and val_xcheck.
     */
    public SharedPreferences prefs;//Shared Preferences
    public String prefName = "spinner_value";//Shared Preferences
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());//tarih
    Calendar day = Calendar.getInstance();//Takvim tarihi
    Date today = day.getTime();//Bugünün tarihi
    /**
     * Timestamp text computed once when the activity object is built. Calculations copy it into
     * valid_date, and runsave replaces it with the time of saving.
     */
    String formatted = dateFormat.format(today).toString();//tarih biçimlendirildi
    /**
     * Stores saved calculations as Contact records in runsave.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Holds the restored position for the unit spinner and later for the weight spinner during
     * onCreate; ids holds the restored length spinner position.
     */
    int id = 0;//last selected spinner index
    int ids = 0;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Shared listener that opens the manual density dialog; onCreate attaches it to the density
     * row.
     */
    View.OnClickListener densityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDensityDialog();
        }
    };
    /**
     * Summary fields filled by bylenght and byweight and read by runsave and runshare: a name, a
     * date, the inputs, two detail lines and a result line. They stay null until a calculation
     * succeeds.
     */
    String valid_detay;
    String valid_detay2;
    String valid_inputs;
    String valid_date;
    String valid_name;
    String valid_sonuc;
    String valid_user_id = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//Super ayarlandı
        setContentView(R.layout.metal_squarebar);// xml yerleşimi incelendi
        SquareBar.this.setTitle("SquareBar Metal");
        adContainerView = findViewById(R.id.ad_view_container);
        // The ad view is created in code and placed in its container; loadBanner then sizes it
        // from the screen width and starts the request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        // Helper for the database queried by showMetalDbDialog; onDestroy closes it.
        mHelper = new DbHelper(this);
        // Animation
        LinearLayout linearLayout = (LinearLayout)findViewById(R.id.LinearLayout0002);
        final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // While a finger is down on this layout, the two-decimal piece and total values fade out
        // and their three-decimal twins fade in. Lifting, cancelling or moving outside swaps them
        // back. Returning true consumes the gesture, so the later up or cancel event still reaches
        // this listener.
        linearLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Masking drops the pointer index bits, so a second finger's down event matches
                // ACTION_POINTER_DOWN and is ignored.
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:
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
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.setPressed(false);
                        muresult2.startAnimation(out);
                        muresult2.setVisibility(View.GONE);
                        muresult.startAnimation(in);
                        muresult.setVisibility(View.VISIBLE);
                        muresulttotalweight2.startAnimation(out);
                        muresulttotalweight2.setVisibility(View.GONE);
                        muresulttotalweight.startAnimation(in);
                        muresulttotalweight.setVisibility(View.VISIBLE);

                }
                return true;
            }
        });

        //Spinnerlar Captvleri valuesları kaydedilir
        final Spinner spinner = findViewById(R.id.spinnerl); // Uzunluk Birimi Spinner
        // Two adapters for the length spinner. By the order the length listener decodes, the
        // metric one lists mm, cm, m and the imperial one lists inch, ft, yd. The unit spinner
        // listener swaps between them.
        final ArrayAdapter<CharSequence> spinnerValues1 = ArrayAdapter.createFromResource(this,
                R.array.metric_uzunluk, R.layout.metal_slay2);
        final ArrayAdapter<CharSequence> spinnerValues2 = ArrayAdapter.createFromResource(this,
                R.array.imperial_uzunluk, R.layout.metal_slay2);
        //capturing edit texts tarih yer tutucuları
        // radio secenegi kontrol secim ve kontrol of ChecCheckedhange Listener
        //Hesapla butonu secenegi ChecCheckedhange Listener
        btn = findViewById(R.id.btnbch);
        choice = findViewById(R.id.ch);
        mualine = findViewById(R.id.u_a_line); //Yanreferans
        mulline = findViewById(R.id.u_l_line); //Uzunluk referansı
        magirlik = findViewById(R.id.u_l_agirlik);
        madet = findViewById(R.id.adet);
        medtkgfiyat = findViewById(R.id.edtkgfiyat);
        muresult = findViewById(R.id.u_result);
        muresult2 = findViewById(R.id.u_result2);
        muresulttotalweight = findViewById(R.id.tvtotalweight);
        muresulttotalweight2 = findViewById(R.id.tvtotalweight2);
        mtotalprice = findViewById(R.id.tvtotalprice);
        mozweightshow = findViewById(R.id.ozweightshow);//özgül ağırlık
        mTableRow2 = findViewById(R.id.tableRow2); // Uzunluk Cap
        mTableRow21 = findViewById(R.id.tableRow21);
        mTableRow3 = findViewById(R.id.TableRow3);//adet
        mTableRow4 = findViewById(R.id.TableRow4);
        muzunluk = findViewById(R.id.uzunlukkutusu); // Uzunluğu değiştirmek için kutu metni
        muzunlukview = findViewById(R.id.uzunlukview);
        mresultline1 = findViewById(R.id.resultline1);
        mresultline2 = findViewById(R.id.resultline2);
        mresultline3 = findViewById(R.id.resultline3);
        mtextresultkg1 = findViewById(R.id.textresultkg1);
        mtextresultkg2 = findViewById(R.id.textresultkg2);
        mtextresultle1 = findViewById(R.id.textresultle1);
        mtextresultle2 = findViewById(R.id.textresultle2);
        magirlik_type_show = findViewById(R.id.agirlik_type_show);//hesaplama için hangi ağırlık birimi seçildi gösteriliyor
        magirlik_type_show.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mtvkglvfiyat = findViewById(R.id.tvkglvfiyat);//hesaplama fiyatlamak için hangi ağırlık birimi seçildi gösteriliyor
        tvresult1text1 = findViewById(R.id.result1text1);
        tvresult2text1 = findViewById(R.id.result2text1);
        mmetalshow = findViewById(R.id.metalshow);// hesaplama için seçilen metal gösteriliyor
        //Açılışta seçme prosduru byuzunluk
        RadioButton mradbch = findViewById(R.id.bay);
        // The button is checked before the change listener is attached, so the listener does not
        // run for this initial check and calculateby keeps its starting value of 1.
        mradbch.setChecked(true);
        //seçme prosduru byuzunluk veya byağırlık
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
                        magirlik_type_show.setVisibility(View.VISIBLE);
                        calculateby = 1;
                        // All result lines are hidden on every switch, so results from the other
                        // mode never show under the new labels.
                        mresultline1.setVisibility(View.GONE);
                        mresultline2.setVisibility(View.GONE);
                        mresultline3.setVisibility(View.GONE);
                        tvresult1text1.setText(R.string.weight);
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
                        magirlik_type_show.setVisibility(View.GONE);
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
                //Ölçüm değişimi sonra değişkenleri sıfırla
                mualine.setText("");
                mulline.setText("");
                madet.setText("");
                medtkgfiyat.setText("");
                magirlik.setText("");
                mualine.setText("");
                muresult.setText("");
                muresulttotalweight.setText("");
                mtotalprice.setText("");
            }
        });
        // Hesapla Tuşu secimi
        Button info = findViewById(R.id.btnbch);
        // The handler reads calculateby at click time, so the formula always follows the last
        // radio choice.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calculateby == 1)// hesaplama yapıldığında hangi menü seçildi kontrol ediliyor
                {
                    bylenght();
                } else {
                    byweight();
                }
            }
        });

        // Density change dialog
        LinearLayout tbrtrial = this.findViewById(R.id.tbrtrial);
        // Tapping the density row opens the manual density entry dialog.
        tbrtrial.setOnClickListener(densityClickListener);

        //Add Lay As
        LinearLayout add_lay_as_spin = this.findViewById(R.id.add_lay_as_spin);
        // Tapping the metal row opens the list of metals read from the database.
        add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

        // add Db Button Layer
        LinearLayout add_db_button_layer = this.findViewById(R.id.add_db_button_layer);
        add_db_button_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Opens the add screen. The metal list dialog re-queries the database each time it
                // opens.
                final Intent intent = new Intent(SquareBar.this, Metal_AddActivity.class);
                startActivity(intent);
            }
        });
        // Spinnerler
        final Spinner spinnera = findViewById(R.id.spinnera);// metric veya imperial
        spinnera.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ArrayAdapter<CharSequence> spinnerValues = ArrayAdapter.createFromResource(this,
                R.array.metricskenar, R.layout.metal_slay2);
        spinnerValues.setDropDownViewResource(R.layout.metal_slay);
        spinnera.setAdapter(spinnerValues);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
        // Restores the last unit from last_val before the listener is attached. The listener's
        // first, automatic call then applies the factors for that position.
        id = prefs.getInt("last_val", 0);
        spinnera.setSelection(id);
        // Unit spinner listener. The first block runs on every call, including the call Android
        // makes when the spinner is first laid out. It sets the factors and labels, gives the
        // length spinner the matching metric or imperial adapter, and reapplies that spinner's
        // saved position.
        spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Marks the first, automatic callback, so the reset and saved toast further down run
            // only after a user change.
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
                SharedPreferences.Editor editor = prefs.edit();
                // Saved under last_val, which onCreate reads to restore the selection on the next
                // start.
                editor.putInt("last_val", pos);
                editor.apply();
                // For pos 0 the side is in mm: atype 0.1 turns a 10 mm side into 1 cm, and kgkat 1
                // keeps the result in kg.
                if (pos == 0) {
                    s1_id = "metric";
                    atype = 0.1;
                    uzunlukbirimi_captv = "mm";
                    spinner.setAdapter(spinnerValues1);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv  = getString(R.string.kg);
                }
                if (pos == 1) {
                    s1_id = "metric";
                    atype = 1;
                    uzunlukbirimi_captv = "cm";
                    spinner.setAdapter(spinnerValues1);
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv  = getString(R.string.kg);

                }
                // For pos 2, atype 2.54 enters a 1 inch side as 2.54 cm, and kgkat 2.204622 turns
                // the kg result into lb, e.g. 1 kg becomes 2.204622 lb.
                if (pos == 2) {
                    s1_id = "imp";
                    atype = 2.54;
                    uzunlukbirimi_captv = "inch";
                    spinner.setAdapter(spinnerValues2);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                if (pos == 3) {
                    s1_id = "imp";
                    atype = 30.48;
                    uzunlukbirimi_captv = "ft";
                    spinner.setAdapter(spinnerValues2);
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                }
                // setAdapter leaves the length spinner at its first entry, so the position saved
                // as last_val3 is reapplied here.
                ids = prefs.getInt("last_val3", 0);
                spinner.setSelection(ids);

                /*
                 * Change the Uzunlik
                 * after the changing the Unit Type
                 */
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                // Only after a user change: the same factors are set again, the length spinner
                // returns to its first unit, and the weight spinner is moved to entry 0 for the
                // metric units or entry 1 for the imperial ones. A saved toast follows.
                final Spinner spinnerl = findViewById(R.id.spinnerl);
                final Spinner spinnerk = findViewById(R.id.spinneragirlik);

                if (pos == 0) {
                    s1_id = "metric";
                    atype = 0.1;
                    spinnerl.setAdapter(spinnerValues1);
                    uzunlukbirimi_captv = "mm";
                    spinnerl.setSelection(0);//mm
                    spinnerk.setSelection(0);//kg
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv  = getString(R.string.kg);
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
                if (pos == 1) {
                    s1_id = "metric";
                    atype = 1;
                    spinnerl.setAdapter(spinnerValues1);
                    uzunlukbirimi_captv = "cm";
                    spinnerl.setSelection(0);//mm
                    spinnerk.setSelection(0);//kg
                    magirlik_type_show.setText(R.string.kg);
                    kgkat = 1;
                    mtextresultkg1.setText(R.string.kg);
                    mtextresultkg2.setText(R.string.kg);
                    mtvkglvfiyat.setText(R.string.kgfiyat);
                    agirlikbirimi_tv  = getString(R.string.kg);
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
                if (pos == 2) {
                    s1_id = "imp";
                    atype = 2.54;
                    spinnerl.setAdapter(spinnerValues2);
                    uzunlukbirimi_captv = "inch";
                    spinnerl.setSelection(0);//inch
                    // Moving the weight spinner to entry 1 makes its listener set kgkatagirlik to
                    // 1.48816273 and the length result labels to ft. That spinner is disabled for
                    // touch, so apart from the restore in onCreate, these calls are what change
                    // it.
                    spinnerk.setSelection(1);//lb
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
                if (pos == 3) {
                    s1_id = "imp";
                    atype = 30.48;
                    spinnerl.setAdapter(spinnerValues2);
                    uzunlukbirimi_captv = "ft";
                    spinnerl.setSelection(0);//ft
                    spinnerk.setSelection(1);//lb
                    magirlik_type_show.setText(R.string.lb);
                    kgkat = 2.204622;
                    mtextresultkg1.setText(R.string.lb);
                    mtextresultkg2.setText(R.string.lb);
                    mtvkglvfiyat.setText(R.string.lbfiyat);
                    agirlikbirimi_tv = "lb";
                    Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //Uzunluk İmperial and Metric Spinneramız
        spinner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        spinnerValues1.setDropDownViewResource(R.layout.metal_slay);
        spinnerValues2.setDropDownViewResource(R.layout.metal_slay);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
        // Length spinner listener. It stores its position as last_val3 and sets ltype and the
        // length unit label. The positions mean mm, cm, m when s1_id is "metric" and inch, ft, yd
        // otherwise, so when s1_id is still null the imperial factors apply.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val3", pos);
                editor.apply();
                //for changing values unit type
                if (pos == 0) {
                    if (s1_id == "metric"){
                        ltype = 0.1;//mm
                        // The label text is appended to the length in the saved input summary,
                        // e.g. 1000 plus the mm label.
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                    }
                    else {
                        ltype = 2.54;//inch
                        uzunlukbirimi_lenghttv= "inch";
                    }
                }
                if (pos == 1) {
                    if (s1_id == "metric"){
                        ltype = 1;//cm
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                    }
                    else{
                        ltype = 30.48;//ft
                        uzunlukbirimi_lenghttv = "ft";
                    }
                }
                if (pos == 2) {
                    if (s1_id == "metric"){
                        ltype = 100;//metre
                        uzunlukbirimi_lenghttv = getString(R.string.metre);
                    }

                    else{
                        ltype = 91.44;//yard
                        uzunlukbirimi_lenghttv = "yd";
                    }
                }

                // The first automatic callback stops here. Later calls repeat the same assignments
                // and show the saved toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                // Example with metric units: position 2 gives ltype 100, so a length of 1 m enters
                // the formula as 100 cm.
                if (pos == 0) {
                    if (s1_id == "metric"){
                        ltype = 0.1;//mm
                        uzunlukbirimi_lenghttv = getString(R.string.mm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ltype = 2.54;//inch
                        uzunlukbirimi_lenghttv= "inch";
                    }
                }
                if (pos == 1) {
                    if (s1_id == "metric") {
                        ltype = 1;//cm
                        uzunlukbirimi_lenghttv = getString(R.string.cm);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
                    } else {
                        ltype = 30.48;//ft
                        uzunlukbirimi_lenghttv= "ft";
                    }
                }
                if (pos == 2){
                    if(s1_id == "metric"){
                        ltype = 100;//metre
                        uzunlukbirimi_lenghttv= getString(R.string.metre);
                        Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

                    } else {
                        ltype = 91.44;//yard
                        uzunlukbirimi_lenghttv= "yd";
                    }
                }
                //for changing values unit type
                Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Ağırlık Hesapla imperial and Metric Spinner
        final Spinner spinnerk = findViewById(R.id.spinneragirlik);
        spinnerk.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Disabled for touch. Its value follows the unit spinner, which sets entry 0 for metric
        // and entry 1 for imperial after a user change.
        spinnerk.setEnabled(false);
        ArrayAdapter<CharSequence> spinnerValuesw = ArrayAdapter.createFromResource(this,
                R.array.kgpndmetrics, R.layout.metal_slay2);
        spinnerValuesw.setDropDownViewResource(R.layout.metal_slay);
        spinnerk.setAdapter(spinnerValuesw);
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
        // Restores the weight entry from last_val6. The listener's first call then sets
        // kgkatagirlik and the length labels to match.
        id = prefs.getInt("last_val6", 0);
        spinnerk.setSelection(id);

        // Weight spinner listener. It saves its position as last_val6 and sets the byweight
        // multiplier and the metre or ft label used in the length results. Positions other than 0
        // and 1 leave both unchanged.
        spinnerk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                prefs = getSharedPreferences(prefName, MODE_PRIVATE);//Shared Preferences
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val6", pos);
                editor.apply();
                //for changing values unit type
                if (pos == 0) {
                    // With multiplier 1, byweight turns 0.785 kg of a 1 cm² steel bar into 1.00
                    // metre.
                    kgkatagirlik = 1;//metre for lb
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);

                }
                if (pos == 1) {
                    kgkatagirlik = 1.48816273;//ftfor lb
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);

                }

                // The first automatic callback returns here. Later calls repeat the same
                // assignments without a toast.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (pos == 0) {
                    kgkatagirlik = 1;//metre for lb
                    mtextresultle1.setText(R.string.metre);
                    mtextresultle2.setText(R.string.metre);
                }
                if (pos == 1) {
                    kgkatagirlik = 1.48816273;//ftfor lb
                    mtextresultle1.setText(R.string.ft);
                    mtextresultle2.setText(R.string.ft);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // metallerimizi influence etmesi için özgül ağırlık
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The metal name comes from preferences and falls back to the steel label when no row has
        // been picked from the metal dialog yet.
        if (prefs.getString("selected_metal",null) == null) {
            mmetalshow.setText(getText(R.string.steel));
        } else {
            mmetalshow.setText(prefs.getString("selected_metal", null));
        }
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        // The density falls back to 7.85 g/cm³. A stored density string is shown as it is and
        // divided by 1000 into metaltype, the same scaling both dialogs use.
        if (prefs.getString("selected_metal_dens",null) == null) {
            mozweightshow.setText(("7.85"));
            metaltype = 0.00785;
        } else {
            mozweightshow.setText(prefs.getString("selected_metal_dens", null));
            double mipsn = Double.parseDouble(prefs.getString("selected_metal_dens", null));
            metaltype = (mipsn/1000); // ozgül ağırlık g/cm3 den kg/cm3 ye dönüştü.

        }

    }

    /**
     * Builds a default ad request, sizes the view to an anchored adaptive banner for the current
     * width, and starts loading. onCreate calls it once, after the view is in its container.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        // Adaptive banner sizes take a width in dp, so the pixel width is divided by the screen
        // density. For example, 1080 px at density 2.75 gives 392 dp after truncation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /*
     * Show Dialog
     * Show the metal density change dialog
     */
    public void showDensityDialog ()
    {
        // Opens an untitled dialog in which the user types a density in g/cm³. OK applies the
        // value and Cancel only closes the dialog.
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);

        TextView dialogTitle     = (TextView) window.findViewById(R.id.dialogtitle);
        final EditText editDensity =  (EditText) window.findViewById(R.id.editLoanAmt);

        Button dialogButtonOK = (Button) window.findViewById (R.id.dialog_positive);
        dialogButtonOK.setText (R.string.btn_ok);
        dialogButtonOK.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The dialog closes first, so even bad input dismisses it. An empty entry changes
                // nothing, and an entry that cannot be parsed shows the error toast and keeps the
                // previous metaltype.
                dialog.dismiss();
                String newMilkVal = editDensity.getText().toString();
                if (newMilkVal.length() > 0)
                {
                    try {
                        // Example: typing 2.7 sets metaltype to 0.0027 and shows 2.7. The value is
                        // not written to preferences, and the shown metal name is left as it was,
                        // so the next start restores the stored metal instead.
                        metaltype = (Double.parseDouble(editDensity.getText().toString())/1000);
                        mozweightshow.setText(editDensity.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(SquareBar.this, R.string.hata, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        Button dialogButtonCancel = (Button) window.findViewById (R.id.dialog_negative);
        dialogButtonCancel.setText (R.string.btn_cancel);
        dialogButtonCancel.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*Show Dialog
     * Show Metal Db
     */
    public void showMetalDbDialog ()
    {
        // Translucent dialog with a transparent background and a light 0.2 dim, so the calculator
        // stays visible behind the list.
        final Dialog dialog = new Dialog(this, R.style.translucentDialog);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.setContentView(R.layout.metal_dialog_metal_db);
        ArrayList<String> userId = new ArrayList<String>();
        ArrayList<String>fName = new ArrayList<String>();
        ArrayList<String>lName = new ArrayList<String>();

        final ListView mListView = (ListView) window.findViewById(R.id.List);

        // Reads at most 50 rows from the user table. Each row gives an id, a metal name in fname
        // and a density string in lname.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
        userId.clear();
        fName.clear();
        lName.clear();
        if (cursor.moveToFirst()) {
            do {
                userId.add(cursor.getString(cursor.getColumnIndex("id")));
                fName.add(cursor.getString(cursor.getColumnIndex("fname")));
                lName.add(cursor.getString(cursor.getColumnIndex("lname")));
            } while (cursor.moveToNext());
        }

        // The three lists stay aligned by index, so a clicked position selects the id, name and
        // density of the same row. The cursor can be closed after the adapter is built because its
        // values have already been copied into the lists.
        MetalAdapter2 disadpt = new MetalAdapter2(this, userId, fName, lName);
        mListView.setAdapter(disadpt);
        cursor.close();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Applies the chosen row. The density string is parsed and divided by 1000 into
                // metaltype, so a stored 8.96 becomes 0.00896.
                mmetalshow.setText(fName.get(position)); //metal show text editing
                metaltype = (Double.parseDouble(lName.get(position))/1000); // text metal density to number and calculating
                mozweightshow.setText(String.valueOf(lName.get(position))); //density to ozweight show
                // xcheck becomes 1 for the row whose id is "1" and 2 for any other row, and is
                // stored as val_xcheck.
                if (userId.get(position).equals("1"))
                {
                    xcheck = 1;
                } else {
                    xcheck = 2;
                }
                // Unlike the manual dialog, this choice is saved, so onCreate shows the same metal
                // and density on the next start.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", fName.get(position)); //metal show text editing
                editor.putString("selected_metal_dens", lName.get(position)); // text metal density to number and calculating
                editor.putInt("val_xcheck",xcheck);
                editor.apply();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Listener for the metal row; it opens the database list dialog.
     */
    View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showMetalDbDialog();
        }
    };

    /**
     * 0 until a row is picked in the metal list dialog, then 1 or 2.
     */
    int xcheck = 0;


    /**********************************************************************
     * Hesaplama fonksiyonları
     ********************************************************************/

    //by lenght
    public void bylenght() {
        try {
            // An empty side only gets an error mark here, and the method continues. If the length
            // is filled, the parse below then throws and the outer catch shows the error toast.
            if (this.mualine.getText().length() == 0) {
                this.mualine.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            }
            // The length is trimmed, so a length of only spaces also counts as empty and stops
            // before any parsing.
            if (this.mulline.getText().toString().trim().length() <= 0) {
                this.mulline.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {
                // Both values are parsed before the branches. Text such as a lone dot throws
                // NumberFormatException, which is caught at the end of the method.
                double aline = Double.parseDouble(this.mualine.getText().toString()); //kenar
                double uline = Double.parseDouble(this.mulline.getText().toString());// uzunluk
                // Four cases depending on which optional fields hold text: neither count nor
                // price, count only, price only, or both. Every case computes the same piece
                // weight.
                if (this.madet.getText().toString().trim().length() <= 0 && this.medtkgfiyat.getText().toString().trim().length() <= 0) {
                    // Piece weight: side² × length is the volume in the entered units, atype² and
                    // ltype scale it to cm³, metaltype turns cm³ into kg, and kgkat converts to lb
                    // for imperial units. Example: a 10 mm side, 1 m length and steel give 10×10×1
                    // × 0.1×0.1 × 100 × 0.00785 × 1 = 0.785 kg.
                    double firstResult = (aline * aline * uline) * atype * atype * ltype * metaltype * kgkat;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // 0.785 is shown as 0.79 here and as 0.785 in the press-and-hold view.
                    muresult.setText(new DecimalFormat("0.00").format(firstResult));
                    muresult2.setText(new DecimalFormat("0.000").format(firstResult));

                    valid_name = getString(R.string.squarebar);
                    valid_date = formatted.toString();
                    // The side text appears twice to read as side by side, e.g. 10x10 followed by
                    // the side unit.
                    valid_inputs = getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : "
                            + this.mulline.getText().toString() + uzunlukbirimi_lenghttv; //Boyutlar
                    valid_detay = "";
                    valid_detay2 =    getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + agirlikbirimi_tv; //Parça Ağırlık
                    valid_sonuc = "";
                }

                else if (this.madet.getText().toString().trim().length() > 0 && this.medtkgfiyat.getText().toString().trim().length() <= 0) {
                    double firstResult = (aline * aline * uline) * atype * atype * ltype * metaltype * kgkat;
                    // Total weight is the count times the piece weight: 4 pieces of 0.785 kg give
                    // 3.14 kg.
                    double weightKgWeight2 = Double.parseDouble(this.madet.getText().toString()) * firstResult; // total weight for piece
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(firstResult));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(weightKgWeight2));
                    muresult2.setText(new DecimalFormat("0.000").format(firstResult));
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(weightKgWeight2));
                    valid_name = getString(R.string.squarebar);
                    valid_date = formatted.toString();
                    valid_inputs = getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : "
                            + this.mulline.getText().toString() + uzunlukbirimi_lenghttv; //Boyutlar
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + agirlikbirimi_tv; //Parça Ağırlık
                    valid_detay2 = getString(R.string.totalweight) + " (" +this.madet.getText().toString() + " " + getString(R.string.pcs) +  ") : " + new DecimalFormat("0.00").format(weightKgWeight2) +  " "  + agirlikbirimi_tv;
                    valid_sonuc = "";
                }
                else if (this.medtkgfiyat.getText().toString().trim().length() > 0 && this.madet.getText().toString().trim().length() <= 0) {
                    double firstResult = (aline * aline * uline) * atype * atype * ltype * metaltype *kgkat;
                    // Example: 0.785 kg at 20 per kg costs 15.7.
                    double weightKgWeight2 = Double.parseDouble(this.medtkgfiyat.getText().toString()) * firstResult; // toplam maliyet
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(firstResult));
                    muresult2.setText(new DecimalFormat("0.000").format(firstResult));
                    //currency calculator
                    String getCurrentLocaleLang = Locale.getDefault().getLanguage();
                    // Japanese and Korean locales get whole numbers; other locales get grouping
                    // and up to two decimals, so 1234.567 becomes 1,234.57 and 15.7 becomes 16 in
                    // the whole-number case.
                    if (getCurrentLocaleLang.equals("ja") || getCurrentLocaleLang.equals("ko"))
                    {
                        //japanese and korean exception
                        String value = price_format = new DecimalFormat("###,###").format(weightKgWeight2);
                        mtotalprice.setText(value);
                    } else {
                        // any other country
                        String value = price_format = new DecimalFormat("###,###.##").format(weightKgWeight2);
                        mtotalprice.setText(value);
                    }
                    valid_name = getString(R.string.squarebar);
                    valid_date = formatted.toString();
                    valid_inputs = getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : "
                            + this.mulline.getText().toString() + uzunlukbirimi_lenghttv; //Boyutlar
                    valid_detay = "";
                    valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + agirlikbirimi_tv; //Parça Ağırlık
                    valid_sonuc = getString(R.string.totalcost) + " : " + price_format ;// Toplam Fiyat
                }
                else {
                    // All three values: piece weight, then total weight, then price times total
                    // weight.
                    double firstResult = (aline * aline * uline) * atype * atype * ltype * metaltype * kgkat; //1 piece weight
                    double weightKgWeight2 = Double.parseDouble(this.madet.getText().toString()) * firstResult; // total weight for piece
                    // Example: 4 pieces of 0.785 kg at 20 per kg give 3.14 kg and a cost of 62.8.
                    double priceKgWeight3 = Double.parseDouble(this.medtkgfiyat.getText().toString()) * weightKgWeight2;// toplam fiyat
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(firstResult));// Cut Weight
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(weightKgWeight2)); // total weight

                    //currency calculator
                    String getCurrentLocaleLang = Locale.getDefault().getLanguage();
                    if (getCurrentLocaleLang.equals("ja") || getCurrentLocaleLang.equals("ko"))
                    {
                        //japanese and korean exception
                        String value = price_format = new DecimalFormat("###,###").format(priceKgWeight3);
                        mtotalprice.setText(value);
                    } else {
                        // any other country
                        String value = price_format = new DecimalFormat("###,###.##").format(priceKgWeight3);
                        mtotalprice.setText(value);
                    }
                    muresult2.setText(new DecimalFormat("0.000").format(firstResult));// Cut Weight
                    muresulttotalweight2.setText(new DecimalFormat("0.000").format(weightKgWeight2)); // total weight
                    valid_name = getString(R.string.squarebar);
                    valid_date = formatted.toString();
                    valid_inputs =    getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.lenght) + " : "
                            + this.mulline.getText().toString() + uzunlukbirimi_lenghttv; //Boyutlar
                    valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + agirlikbirimi_tv; //Parça Ağırlık
                    valid_detay2 = getString(R.string.totalweight) + " (" +this.madet.getText().toString() + " " + getString(R.string.pcs) +  ") : " + new DecimalFormat("0.00").format(weightKgWeight2) +  " "  + agirlikbirimi_tv;
                    valid_sonuc = getString(R.string.totalcost) + " : " + price_format ;// Toplam Fiyat
                }

                // Hides the keyboard after a result. Any exception, such as when no view has
                // focus, is swallowed so the shown results stand.
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            0);
                } catch (Exception e) {

                }

            }

        } catch (NumberFormatException r) {

            // Any parse failure in this method ends here with a short error toast. Views filled
            // earlier keep their text.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Inverse mode: from the side and a weight, computes the bar length and, with a count, the
     * total length. Its validation and error handling follow bylenght.
     */
    public void byweight() {
        try {

            // As in bylenght, an empty side is only marked. The parse below then throws, and the
            // outer catch shows the error toast.
            if (this.mualine.getText().length() == 0) {
                this.mualine.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            }
            if (this.magirlik.getText().toString().trim().length() <= 0) {
                this.magirlik.setError(getText(R.string.hata));
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            } else {

                // Parsed from the same side field that bylenght uses.
                double diameter1 = Double.parseDouble(this.mualine.getText().toString());
                double weightKg = Double.parseDouble(this.magirlik.getText().toString());

                 if (this.madet.getText().toString().trim().length() <= 0) {
                    // Length in metres inverts the piece formula: weight × kgkatagirlik divided by
                    // side² × atype² × metaltype gives cm, and /100 gives m. Example: 0.785 kg, a
                    // 10 mm side and steel give 0.785 / (100 × 0.01 × 0.00785) = 100 cm, shown as
                    // 1.00. Neither the length spinner's ltype nor kgkat is used here.
                    double firstResult = ((weightKg * kgkatagirlik) / ((diameter1 * diameter1) * atype * atype * metaltype)) /100;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(firstResult));
                    // Both result views use two decimals in this mode, so the press-and-hold swap
                    // shows the same text.
                    muresult2.setText(new DecimalFormat("0.00").format(firstResult));
                    valid_name = getString(R.string.squarebar) + " " + getString(R.string.byweight);
                    valid_date = formatted.toString();
                    valid_inputs = getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : "
                            + this.magirlik.getText().toString() + agirlikbirimi_tv; // Boyutlar
                    valid_detay = " ";
                    // The unit text is copied from the result label set by the weight spinner,
                    // metre or ft.
                    valid_detay2 =  getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + mtextresultle1.getText().toString(); //Uzunluk
                    valid_sonuc = "";
                } else {

                    double firstResult = ((weightKg * kgkatagirlik) / ((diameter1 * diameter1) * atype * atype * metaltype))/100;
                    // With a count, the second result is total length: 3 pieces of 1.00 m give
                    // 3.00.
                    double weightKgWeight2 = Double.parseDouble(this.madet.getText().toString()) * firstResult;

                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);

                    muresult.setText(new DecimalFormat("0.00").format(firstResult));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(weightKgWeight2));
                    muresult2.setText(new DecimalFormat("0.00").format(firstResult));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(weightKgWeight2));
                    valid_name = getString(R.string.squarebar) + " " + getString(R.string.byweight);
                    valid_date = formatted.toString();
                    valid_inputs = getString(R.string.dimensions) + " : " + this.mualine.getText().toString() + "x" + this.mualine.getText().toString() + uzunlukbirimi_captv + " - " + getString(R.string.weight) + " : "
                            + this.magirlik.getText().toString() + agirlikbirimi_tv; //Boyutlar
                    valid_detay = " ";
                    valid_detay2 =  getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(firstResult) + " " + mtextresultle1.getText().toString(); //Uzunluk
                    valid_sonuc =  getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(weightKgWeight2) + " " + mtextresultle1.getText().toString();// Total Uzunluk
                }
                // Hides the keyboard and ignores any failure, as in bylenght.
                try
                {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            0);
                } catch (Exception e){

                }

            }
        } catch (NumberFormatException h) {

            // Parse failures end here with the error toast.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

        }

    }



    /**********************************************************************
     *           Kaydet ve Paylaş Fonksiyonları
     ********************************************************************/
    /*
     * Save data to batabase and call toast
     */
    public void runsave(View view) {
        // Saves only after a calculation has filled muresult. The date is taken again now, so the
        // record shows when it was saved; the other fields come from the last calculation.
        if(this.muresult.getText().toString().trim().length()>0){
            valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime()).toString();
            // The Contact receives the six summary strings in this order: name, date, inputs, two
            // detail lines and the result line.
            Contact contact = new Contact(valid_name,valid_date,valid_inputs,valid_detay,valid_detay2,valid_sonuc);
            //Storing the information in the database
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded,Toast.LENGTH_SHORT).show();


        }else {
            // Without a result, the user is asked to calculate first.
            Toast.makeText(getApplicationContext(), R.string.hesapyap,Toast.LENGTH_SHORT).show();

        }
    }
    /*
     * Share calculation data within apps
     */
    public  void runshare(View view) {
        // Shares only when a result is shown. The text uses the date from the last calculation,
        // not the time of sharing.
        if(this.muresult.getText().toString().trim().length()>0){

            // Uses the platform line separator; doubling it leaves a blank line between the
            // summary fields.
            final String lineSep = System.getProperty("line.separator");
            String item_nam = valid_name + " - " + valid_date;

            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            // Builds the plain-text message: the name and date, the inputs, both detail lines and
            // the result line, then a fixed trailer about the app. Fields that a mode leaves empty
            // still add blank lines.
            i.putExtra(Intent.EXTRA_TEXT, ""+lineSep+""+lineSep+""+item_nam+""+lineSep+""+lineSep+""+valid_inputs+""+lineSep+""+lineSep+""+valid_detay+""+lineSep+""+lineSep+""+valid_detay2+""+lineSep+""+lineSep+""+valid_sonuc+""+lineSep+""+lineSep+"\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n" + "  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n" + " https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            try{

                // The chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(i, "Share"));

            }catch (ActivityNotFoundException nosharable){

                // Raised when no installed app accepts plain-text sharing.
                Toast.makeText(getApplicationContext(),"NO Sharable App found!!!",Toast.LENGTH_SHORT).show();


            }
        }else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap,Toast.LENGTH_SHORT).show();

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

    /*
     * Called on destroy
     * close the database helper
     */
    @Override
    public void onDestroy() {
        // Closes the helper opened in onCreate and releases the ad view before the superclass
        // teardown.
        mHelper.close();

        adView.destroy();
        super.onDestroy();
    }



    /*
     * Close the activity on back press
     */
    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }

}
