/*
 * Calculates the concrete volume for four shapes, selected by position in the shape spinner, from
 * up to five measurements A to E, and derives prices and bag counts from that volume. Unit
 * spinners set per-field factors that convert each entry to metres, and the unit-system spinner
 * picks the output unit (m³ or yd³). Each calculator method then writes the shared volume field,
 * fills the result views and builds the valid_* record strings. Those fields are read later by
 * save, share and the mixer hand-off, so those actions only work once a calculation has run.
 * Selections, bag sizes, prices and the waste percent are stored in one SharedPreferences file and
 * restored when the view is created.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;
import articulate.industrial.calculator.Tank_Volume.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Almost all state lives in package-private fields. The spinner and radio listeners set them in
 * onViewCreated, the calculator methods read them, and the save, share and mix actions read what
 * the last calculation left behind.
 */
public class Concerete_volume extends Fragment {
    /**
     * The four radio buttons are kept mutually exclusive by hand: each click handler unchecks the
     * other three and records its choice in rx.
     */
    public RadioButton r1btn;
    public RadioButton r2btn;
    public RadioButton r3btn;
    public RadioButton r4btn;
    /**
     * id holds the restored shape position (key "last_pos"), ida the unit-system position
     * ("last_val_uni1"), and idb to ide the positions of the B, C, D and E unit spinners
     * ("last_valsb" to "last_valse"). They are written only while selections are restored; the
     * live choice is always read back from the spinners.
     */
    int id = 0;
    int ida = 0;
    int idb = 0;
    int idc = 0;
    int idd = 0;
    int ide = 0;
    /**
     * Every stored value uses this one private preferences file: spinner positions, bag sizes,
     * prices as strings, the waste percent, and the "testerof" hand-off value. The field is
     * fetched again before most reads and writes, and each fetch returns the same file.
     */
    public SharedPreferences prefs;
    public String prefName = "spinner_value";
    /**
     * Bag sizes, in kg or lb depending on the label the unit system sets. They are the divisors in
     * every bag count, so a larger bag gives fewer bags. Stored values win over the country-based
     * defaults chosen in onViewCreated.
     */
    int bag1s;
    int bag2s;
    int bag3s;
    /**
     * Set only by the unit-system listener, to the literal "metric" or "imp". Before that listener
     * first runs it is null, and every "metric" test then takes the imperial branch.
     */
    String s1_id;
    /**
     * Multiplier from cubic metres to the output unit: 1.0 keeps m³, and 1.30795062 gives cubic
     * yards. For example, 2 m³ becomes about 2.62 yd³.
     */
    double s1_id_kat;
    /**
     * akat to ekat are metres per entered unit for fields A to E. The unit system alone sets akat;
     * each of the other four follows its own spinner. For example, 30 entered in C with ckat
     * 0.0254 (inches) becomes 0.762 m before any product is taken.
     */
    double akat;
    double bkat;
    double ckat;
    double dkat;
    double ekat;
    /**
     * Localized unit labels that match the factors above. They are appended to each raw entry in
     * valid_inputs, so the stored record shows the numbers as typed, not as converted.
     */
    String abirim;
    String bbirim;
    String cbirim;
    String dbirim;
    String ebirim;
    /**
     * Unit text for the volume line of the record. In imperial mode it also carries the cubic-foot
     * figure, so one line shows both yd³ and ft³.
     */
    String birim;
    /**
     * Unit prices: per m³ or yd³ for the volume, and per bag for each of the three sizes. They are
     * 0 when nothing is stored. They are loaded at the end of onViewCreated and replaced whenever
     * a price dialog is confirmed.
     */
    double m_added_price_vol;
    double m_added_price_b1;
    double m_added_price_b2;
    double m_added_price_b3;
    /**
     * qua multiplies the volume by the number of identical pieces, and an empty field means 1.
     * wast is 1 plus the waste percent over 100, so 5 becomes 1.05 and an empty field becomes 1.0.
     */
    double qua;
    double wast;
    /**
     * Sub-shape choice, 1 to 4. For position 0, rx 3 is routed to footing_2() and the other values
     * to footing(). column() treats rx 1 as the round section and anything else as rectangular.
     * The shape listener resets rx to 1 whenever it shows the radio buttons.
     */
    int rx = 1;
    /**
     * Inputs for measurements A to E. They are read as text and parsed with Double.parseDouble.
     * Their captions change with the shape, but their order (A, B, C, D, E) always matches the
     * akat to ekat factors.
     */
    public EditText mualine;
    public EditText mubline;
    public EditText mucline;
    public EditText mudline;
    public EditText mueline;
    /**
     * Result views. Each shape change resets them to "-". The three foot-related views are hidden
     * in metric mode by the unit-system listener.
     */
    private TextView mu_result_price;
    private TextView mu_result_foot3;
    private TextView mu_result_foot_price;
    private TextView mresult_yard_title;
    private TextView mresult_foot_title;
    private TextView muresult;
    private TextView mr_bag_adet1;
    private TextView mr_bag_adet2;
    private TextView mr_bag_adet3;
    private TextView mr_bag_p1;
    private TextView mr_bag_p2;
    private TextView mr_bag_p3;
    private TextView mtvbag1size;
    private TextView mtvbag2size;
    private TextView mtvbag3size;
    private TextView mtv_kglb_frag1;
    private TextView mtv_kglb_frag2;
    private TextView mtv_kglb_frag3;
    /**
     * Quantity and waste inputs. Only the waste field is pre-filled, from the stored "waste_val",
     * and every calculation writes the waste used back to that key.
     */
    public EditText medttxt_qua;
    public EditText medttxt_waste;
    /**
     * The result table and the rows holding fields C, D and E. The shape listener and the radio
     * handlers hide the rows the current shape does not read.
     */
    public TableLayout mresult_table;
    public TableRow mtableRowc;
    public TableRow mtableRowd;
    public TableRow mtableRowe;
    /**
     * Captions for rows A, B, D and E. They are rewritten on every shape change, and the column
     * radio buttons also rewrite the B caption.
     */
    private TextView mtextview_a;
    private TextView mtextview_b;
    private TextView mtextview_d;
    private TextView mtextview_e;
    /**
     * mradio_layout is visible only for positions 0 and 2, the two shapes that read rx. mmixlyout
     * is hidden for a few right-to-left languages.
     */
    private LinearLayout mradio_layout;
    private LinearLayout mmixlyout;

    /**
     * Holds the computed volume including quantity and waste: m³ in metric
     * mode, yd³ in imperial mode. A value of 0 means there is no current calculation.
     */
    double volume;
    /**
     * Price per cubic foot. Only the imperial layout shows its result, because the unit-system
     * listener hides the foot views in metric mode.
     */
    double m_added_foot_price;
    /**
     * Text of the selected shape item, read at the end of the shape listener. Every calculator
     * uses it as the prefix of valid_name.
     */
    String spinner_name;
    /**
     * Bag counts, held as doubles but always assigned integer values by the (int)(x + 0.5)
     * rounding in the calculators.
     */
    double bag1Count;
    double bag2Count;
    double bag3Count;
    String volumeText;
    /**
     * Parts of the saved and shared record, rebuilt by each calculation that reaches its output
     * step: name, inputs, quantity line, volume line and cost line. valid_date is set only when a
     * record is saved.
     */
    String valid_detay = null;
    String valid_detay2 = null;
    String valid_inputs = null;
    String valid_date = null;
    String valid_name = null;
    String valid_sonuc = null;
    String valid_user_id = "";

    /**
     * Waste percent read from "waste_val" (default 5) and shown in the waste field when the view
     * is created.
     */
    int waste_int = 0;

    /**
     * Created in onActivityCreated and used only by runsave().
     */
    private DatabaseHandler dbHandler;

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.concerete_volume, container, false);
        return rootView;
    }

    /**
     * Fragment callbacks run onViewCreated before this method, so dbHandler is still null while
     * onViewCreated runs. Only the click handlers, which run later, use it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dbHandler = new DatabaseHandler(getActivity());
    }

    /**
     * Sets up the whole screen in a fixed order: find views, load bag sizes, set up the shape
     * spinner, set up the unit-system spinner, attach the four unit-spinner listeners, wire the
     * radio buttons and action buttons, and finally load the stored prices and waste percent.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.menu1_conc_vol);

        // Unit spinners for B (spinner), C (spinner2), D (spinner3) and E (spinner4). They get no
        // adapter here; the unit-system listener assigns one and restores its position.
        Spinner spinner = view.findViewById(R.id.spinnerb);
        final Spinner spinner2 = view.findViewById(R.id.spinnerc);
        final Spinner spinner3 = view.findViewById(R.id.spinnerd);
        final Spinner spinner4 = view.findViewById(R.id.spinnere);
        // Four adapters are built once and swapped by the unit-system listener. The _m and _u
        // pair, used for B, each have two entries. The _m2 and _u2 pair, used for C, D and E, each
        // have three entries, so a stored position stays in range after a swap.
        final ArrayAdapter<CharSequence> adapter_uzunluk_m = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.concerete_metric_uzunluk, R.layout.metal_slay);
        final ArrayAdapter<CharSequence> adapter_uzunluk_u = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.concerete_imperial_uzunluk, R.layout.metal_slay);
        final ArrayAdapter<CharSequence> adapter_uzunluk_m2 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.metric_uzunluk_steel, R.layout.metal_slay);
        final ArrayAdapter<CharSequence> adapter_uzunluk_u2 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.imperial_uzunluk_steel, R.layout.metal_slay);
        adapter_uzunluk_m.setDropDownViewResource(R.layout.metal_slay);
        adapter_uzunluk_u.setDropDownViewResource(R.layout.metal_slay);
        adapter_uzunluk_m2.setDropDownViewResource(R.layout.metal_slay);
        adapter_uzunluk_u2.setDropDownViewResource(R.layout.metal_slay);

        muresult = view.findViewById(R.id.u_result);
        mu_result_foot3 = view.findViewById(R.id.u_result_foot3);
        mu_result_price = view.findViewById(R.id.u_result_price);
        mu_result_foot_price = view.findViewById(R.id.u_result_foot_price);
        mr_bag_adet1 = view.findViewById(R.id.r_bag_adet1);
        mr_bag_adet2 = view.findViewById(R.id.r_bag_adet2);
        mr_bag_adet3 = view.findViewById(R.id.r_bag_adet3);
        mr_bag_p1 = view.findViewById(R.id.r_bag_p1);
        mr_bag_p2 = view.findViewById(R.id.r_bag_p2);
        mr_bag_p3 = view.findViewById(R.id.r_bag_p3);
        mtvbag1size = view.findViewById(R.id.tvbag1size);
        mtvbag2size = view.findViewById(R.id.tvbag2size);
        mtvbag3size = view.findViewById(R.id.tvbag3size);
        mresult_yard_title = view.findViewById(R.id.result_yard_title);
        mresult_foot_title = view.findViewById(R.id.result_foot_title);

        mualine = view.findViewById(R.id.u_a_line);
        mubline = view.findViewById(R.id.u_b_line);
        mucline = view.findViewById(R.id.u_c_line);
        mudline = view.findViewById(R.id.u_d_line);
        mueline = view.findViewById(R.id.u_e_line);
        medttxt_qua = view.findViewById(R.id.edttxt_qua);
        medttxt_waste = view.findViewById(R.id.edttxt_waste);
        mresult_table = view.findViewById(R.id.result_table);
        mtableRowc = view.findViewById(R.id.tableRowc);
        mtableRowd = view.findViewById(R.id.tableRowd);
        mtableRowe = view.findViewById(R.id.tableRowe);
        mtextview_a = view.findViewById(R.id.tvLoanFormAmtKey);
        mtextview_b = view.findViewById(R.id.textview_b);
        mtextview_d = view.findViewById(R.id.textview_d);
        mtextview_e = view.findViewById(R.id.textview_e);
        r1btn = view.findViewById(R.id.r1);
        r2btn = view.findViewById(R.id.r2);
        r3btn = view.findViewById(R.id.r3);
        r4btn = view.findViewById(R.id.r4);
        mradio_layout = view.findViewById(R.id.radio_layout);
        mmixlyout = view.findViewById(R.id.mixlayout);
        mtv_kglb_frag1 = view.findViewById(R.id.tv_kglb_frag1);
        mtv_kglb_frag2 = view.findViewById(R.id.tv_kglb_frag2);
        mtv_kglb_frag3 = view.findViewById(R.id.tv_kglb_frag3);

        final ImageView imgview = view.findViewById(R.id.big_shape_img);

        // "testerof" is reset to "0" whenever the view is built, so a volume handed over earlier
        // by tomix() does not outlive the screen that produced it.
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("testerof", "0");
        editor.apply();

        // The country of the configuration locale only picks which defaults getInt falls back to;
        // bag sizes saved by the bag dialog are used in every branch.
        String Country_code = getActivity().getResources().getConfiguration().locale.getCountry();

        // The three branches differ only in their defaults: 40/60/80 for "US", 10/20/25 for "UK",
        // and 20/25/30 otherwise.
        if (Country_code == "US") {
            bag1s = prefs.getInt("bag_sz1_val", 40);
            bag2s = prefs.getInt("bag_sz2_val", 60);
            bag3s = prefs.getInt("bag_sz3_val", 80);
        } else if (Country_code == "UK") {
            bag1s = prefs.getInt("bag_sz1_val", 10);
            bag2s = prefs.getInt("bag_sz2_val", 20);
            bag3s = prefs.getInt("bag_sz3_val", 25);
        } else {
            bag1s = prefs.getInt("bag_sz1_val", 20);
            bag2s = prefs.getInt("bag_sz2_val", 25);
            bag3s = prefs.getInt("bag_sz3_val", 30);
        }

        // For Arabic ("ar"), Hebrew ("iw") and Persian ("fa") the mix layout is hidden.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw") || Locale.getDefault().getLanguage().equals("fa")) {
            mmixlyout.setVisibility(View.GONE);
        }

        // These labels show the sizes used as divisors; the bag dialog updates them when a size
        // changes.
        mtvbag1size.setText(Integer.toString(bag1s));
        mtvbag2size.setText(Integer.toString(bag2s));
        mtvbag3size.setText(Integer.toString(bag3s));

        final Spinner spinnerc = view.findViewById(R.id.s_compound);

        spinnerc.setGravity(Gravity.CENTER);

        // The code handles positions 0 to 3 of this list: 0 goes to footing() or footing_2(), 1 to
        // slab(), 2 to column() and 3 to steps().
        final ArrayAdapter<CharSequence> adapterc = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.conc_types, R.layout.metal_slay);
        adapterc.setDropDownViewResource(R.layout.metal_slay);

        spinnerc.setAdapter(adapterc);
        // Restores the last shape. The assignment also stores it in id, and the listener attached
        // below configures the screen for it once the callback arrives.
        spinnerc.setSelection(id = prefs.getInt("last_pos", 0));

        // Stores the position with a synchronous commit, then rebuilds the screen for the shape:
        // image, visible rows, captions, empty inputs and "-" results. Setting volume to 0 makes
        // tomix() and runsave() refuse to act until the user calculates again.
        spinnerc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_pos", position);
                editor.commit();
                // Position 0 turns r3 and r4 back on and restores the r1/r2 backgrounds, because
                // position 2 hides r3 and r4 and swaps those backgrounds. Row E stays hidden until
                // r3 is clicked.
                if (position == 0) {
                    r1btn.setChecked(true);
                    rx = 1;
                    r2btn.setChecked(false);
                    r3btn.setChecked(false);
                    r4btn.setChecked(false);
                    r3btn.setVisibility(View.VISIBLE);
                    r4btn.setVisibility(View.VISIBLE);
                    r1btn.setBackgroundResource(R.drawable.radio_sellector1);
                    r2btn.setBackgroundResource(R.drawable.radio_sellector2);

                    imgview.setImageResource(R.drawable.footing_shape_1);
                    mradio_layout.setVisibility(View.VISIBLE);
                    mtableRowc.setVisibility(View.VISIBLE);
                    mtableRowe.setVisibility(View.GONE);
                    mtableRowd.setVisibility(View.VISIBLE);
                    mtextview_a.setText(R.string.width_a);
                    mtextview_b.setText(R.string.width_b);
                    mtextview_d.setText(R.string.thickness);
                    mtextview_e.setText(R.string.width_e);
                    mresult_table.setVisibility(View.VISIBLE);
                    mualine.setText("");
                    mubline.setText("");
                    mucline.setText("");
                    mudline.setText("");
                    mueline.setText("");
                    medttxt_qua.setText("");
                    volume = 0;
                    muresult.setText("-");
                    mu_result_price.setText("-");
                    mu_result_foot_price.setText("-");
                    mu_result_foot3.setText("-");
                }
                // slab() reads only A, B and C, so rows D and E and the radio buttons are hidden.
                // rx is left as it is because slab() never reads it.
                if (position == 1) {
                    imgview.setImageResource(R.drawable.slab_shape);
                    mradio_layout.setVisibility(View.GONE);
                    mtableRowc.setVisibility(View.VISIBLE);
                    mtableRowd.setVisibility(View.GONE);
                    mtableRowe.setVisibility(View.GONE);
                    mtextview_a.setText(R.string.width_a);
                    mtextview_b.setText(R.string.width_b);
                    mtextview_d.setText(R.string.thickness);
                    mtextview_e.setText(R.string.width_e);
                    mresult_table.setVisibility(View.VISIBLE);
                    mualine.setText("");
                    mubline.setText("");
                    mucline.setText("");
                    mudline.setText("");
                    mueline.setText("");
                    medttxt_qua.setText("");
                    volume = 0;
                    muresult.setText("-");
                    mu_result_price.setText("-");
                    mu_result_foot_price.setText("-");
                    mu_result_foot3.setText("-");
                }
                // A column starts as the round section (rx 1), which reads only A and B, so all
                // optional rows are hidden. r2 later shows row C for the rectangular section.
                if (position == 2) {
                    imgview.setImageResource(R.drawable.column_shape);
                    mradio_layout.setVisibility(View.VISIBLE);
                    r1btn.setChecked(true);
                    r2btn.setChecked(false);
                    rx = 1;
                    r3btn.setVisibility(View.GONE);
                    r4btn.setVisibility(View.GONE);
                    r1btn.setBackgroundResource(R.drawable.radio_sellector5);
                    r2btn.setBackgroundResource(R.drawable.radio_sellector6);
                    mtableRowc.setVisibility(View.GONE);
                    mtableRowd.setVisibility(View.GONE);
                    mtableRowe.setVisibility(View.GONE);
                    mtextview_a.setText(R.string.height_a);
                    mtextview_b.setText(R.string.diameter_r);
                    mtextview_d.setText(R.string.thickness);
                    mtextview_e.setText(R.string.width_e);
                    mresult_table.setVisibility(View.VISIBLE);
                    mualine.setText("");
                    mubline.setText("");
                    mucline.setText("");
                    mudline.setText("");
                    mueline.setText("");
                    medttxt_qua.setText("");
                    volume = 0;
                    muresult.setText("-");
                    mu_result_price.setText("-");
                    mu_result_foot_price.setText("-");
                    mu_result_foot3.setText("-");
                }
                // steps() requires all five fields to be filled, so every row is shown and the D
                // and E captions change to the run and rise strings.
                if (position == 3) {
                    imgview.setImageResource(R.drawable.steps_shape);
                    mradio_layout.setVisibility(View.GONE);
                    mtableRowc.setVisibility(View.VISIBLE);
                    mtableRowe.setVisibility(View.VISIBLE);
                    mtableRowd.setVisibility(View.VISIBLE);
                    mtextview_a.setText(R.string.width_a);
                    mtextview_b.setText(R.string.width_b);
                    mtextview_d.setText(R.string.run_d);
                    mtextview_e.setText(R.string.rise_e);
                    mresult_table.setVisibility(View.VISIBLE);
                    mualine.setText("");
                    mubline.setText("");
                    mucline.setText("");
                    mudline.setText("");
                    mueline.setText("");
                    medttxt_qua.setText("");
                    volume = 0;
                    muresult.setText("-");
                    mu_result_price.setText("-");
                    mu_result_foot_price.setText("-");
                    mu_result_foot3.setText("-");
                }

                // Read after the reconfiguration, so the next calculation's valid_name starts with
                // the shape now selected.
                spinner_name = spinnerc.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Unit-system spinner. In the code, positions 0 and 1 are metric (A in cm or m) and
        // positions 2 and 3 are imperial (A in inches or feet). The stored default 1 selects
        // metres.
        final Spinner spinner0 = view.findViewById(R.id.spinnera);
        final ArrayAdapter<CharSequence> adapter0 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.metrics_volume_universal, R.layout.metal_slay);

        adapter0.setDropDownViewResource(R.layout.metal_slay);
        spinner0.setGravity(Gravity.CENTER);
        spinner0.setAdapter(adapter0);
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        spinner0.setSelection(ida = prefs.getInt("last_val_uni1", 1));
        spinner0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each listener has its own flag. Only the first callback skips the second copy of the
            // assignments; every call runs the first copy.
            private boolean isSpinnerInitial = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val_uni1", position);
                editor.commit();
                // Position 0: A in centimetres, so 250 typed in A becomes 2.5 m.
                if (position == 0) {
                    s1_id = "metric";
                    s1_id_kat = 1.0;
                    akat = 0.01; //cm
                    spinner.setAdapter(adapter_uzunluk_m);
                    spinner2.setAdapter(adapter_uzunluk_m2);
                    spinner3.setAdapter(adapter_uzunluk_m2);
                    spinner4.setAdapter(adapter_uzunluk_m2);
                    mresult_yard_title.setText(R.string.metre3);
                    mresult_foot_title.setVisibility(View.GONE);
                    mu_result_foot3.setVisibility(View.GONE);
                    mu_result_foot_price.setVisibility(View.GONE);
                    mtv_kglb_frag1.setText(R.string.kg);
                    mtv_kglb_frag2.setText(R.string.kg);
                    mtv_kglb_frag3.setText(R.string.kg);
                    abirim = getString(R.string.cm);
                }
                if (position == 1) {
                    s1_id = "metric";
                    s1_id_kat = 1.0;
                    akat = 1.0; //m
                    spinner.setAdapter(adapter_uzunluk_m);
                    spinner2.setAdapter(adapter_uzunluk_m2);
                    spinner3.setAdapter(adapter_uzunluk_m2);
                    spinner4.setAdapter(adapter_uzunluk_m2);
                    mresult_yard_title.setText(R.string.metre3);
                    mresult_foot_title.setVisibility(View.GONE);
                    mu_result_foot3.setVisibility(View.GONE);
                    mu_result_foot_price.setVisibility(View.GONE);
                    mtv_kglb_frag1.setText(R.string.kg);
                    mtv_kglb_frag2.setText(R.string.kg);
                    mtv_kglb_frag3.setText(R.string.kg);
                    abirim = getString(R.string.m);
                }
                // Imperial positions show the foot views and switch the weight labels to lb.
                // s1_id_kat then turns the metre-based product into cubic yards.
                if (position == 2) {
                    s1_id = "imp";
                    s1_id_kat = 1.30795062; // yard³
                    akat = 0.0254; //inc
                    spinner.setAdapter(adapter_uzunluk_u);
                    spinner2.setAdapter(adapter_uzunluk_u2);
                    spinner3.setAdapter(adapter_uzunluk_u2);
                    spinner4.setAdapter(adapter_uzunluk_u2);
                    mresult_yard_title.setText(R.string.yard3);
                    mresult_foot_title.setVisibility(View.VISIBLE);
                    mu_result_foot3.setVisibility(View.VISIBLE);
                    mu_result_foot_price.setVisibility(View.VISIBLE);
                    mtv_kglb_frag1.setText(R.string.lb);
                    mtv_kglb_frag2.setText(R.string.lb);
                    mtv_kglb_frag3.setText(R.string.lb);
                    abirim = getString(R.string.inc);
                }
                if (position == 3) {
                    s1_id = "imp";
                    s1_id_kat = 1.30795062; //yard³
                    akat = 0.3048;
                    spinner.setAdapter(adapter_uzunluk_u);
                    spinner2.setAdapter(adapter_uzunluk_u2);
                    spinner3.setAdapter(adapter_uzunluk_u2);
                    spinner4.setAdapter(adapter_uzunluk_u2);
                    mresult_yard_title.setText(R.string.yard3);
                    mresult_foot_title.setVisibility(View.VISIBLE);
                    mu_result_foot3.setVisibility(View.VISIBLE);
                    mu_result_foot_price.setVisibility(View.VISIBLE);
                    mtv_kglb_frag1.setText(R.string.lb);
                    mtv_kglb_frag2.setText(R.string.lb);
                    mtv_kglb_frag3.setText(R.string.lb);
                    abirim = getString(R.string.ft);
                }
                // setAdapter replaces the unit spinners' data, so their stored positions are
                // applied again right after. The stored indexes come from the keys that the four
                // unit-spinner listeners write.
                idb = prefs.getInt("last_valsb", 1);
                spinner.setSelection(idb);
                idc = prefs.getInt("last_valsc", 0);
                spinner2.setSelection(idc);
                idd = prefs.getInt("last_valsd", 0);
                spinner3.setSelection(idd);
                ide = prefs.getInt("last_valse", 0);
                spinner4.setSelection(ide);

                // Ends the first callback after one pass; later callbacks continue and apply the
                // same settings again.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }

                // Runs on every callback after the first; the resulting field values and views are
                // the same as from the pass above.
                if (position == 0) {
                    s1_id = "metric";
                    s1_id_kat = 1.0;
                    akat = 0.01;
                    spinner.setAdapter(adapter_uzunluk_m);
                    spinner2.setAdapter(adapter_uzunluk_m2);
                    spinner3.setAdapter(adapter_uzunluk_m2);
                    spinner4.setAdapter(adapter_uzunluk_m2);
                    mresult_yard_title.setText(R.string.metre3);
                    mresult_foot_title.setVisibility(View.GONE);
                    mu_result_foot3.setVisibility(View.GONE);
                    mu_result_foot_price.setVisibility(View.GONE);
                    mtv_kglb_frag1.setText(R.string.kg);
                    mtv_kglb_frag2.setText(R.string.kg);
                    mtv_kglb_frag3.setText(R.string.kg);
                    abirim = getString(R.string.cm);
                }
                if (position == 1) {
                    s1_id = "metric";
                    s1_id_kat = 1.0;
                    akat = 1.0; //m
                    spinner.setAdapter(adapter_uzunluk_m);
                    spinner2.setAdapter(adapter_uzunluk_m2);
                    spinner3.setAdapter(adapter_uzunluk_m2);
                    spinner4.setAdapter(adapter_uzunluk_m2);
                    mresult_yard_title.setText(R.string.metre3);
                    mresult_foot_title.setVisibility(View.GONE);
                    mu_result_foot3.setVisibility(View.GONE);
                    mu_result_foot_price.setVisibility(View.GONE);
                    mtv_kglb_frag1.setText(R.string.kg);
                    mtv_kglb_frag2.setText(R.string.kg);
                    mtv_kglb_frag3.setText(R.string.kg);
                    abirim = getString(R.string.m);
                }
                if (position == 2) {
                    s1_id = "imp";
                    s1_id_kat = 1.30795062; //yard³
                    akat = 0.0254; //inc
                    spinner.setAdapter(adapter_uzunluk_u);
                    spinner2.setAdapter(adapter_uzunluk_u2);
                    spinner3.setAdapter(adapter_uzunluk_u2);
                    spinner4.setAdapter(adapter_uzunluk_u2);
                    mresult_yard_title.setText(R.string.yard3);
                    mresult_foot_title.setVisibility(View.VISIBLE);
                    mu_result_foot3.setVisibility(View.VISIBLE);
                    mu_result_foot_price.setVisibility(View.VISIBLE);
                    mtv_kglb_frag1.setText(R.string.lb);
                    mtv_kglb_frag2.setText(R.string.lb);
                    mtv_kglb_frag3.setText(R.string.lb);
                    abirim = getString(R.string.inc);
                }
                if (position == 3) {
                    s1_id = "imp";
                    s1_id_kat = 1.30795062; //yard³
                    akat = 0.3048;
                    spinner.setAdapter(adapter_uzunluk_u);
                    spinner2.setAdapter(adapter_uzunluk_u2);
                    spinner3.setAdapter(adapter_uzunluk_u2);
                    spinner4.setAdapter(adapter_uzunluk_u2);
                    mresult_yard_title.setText(R.string.yard3);
                    mresult_foot_title.setVisibility(View.VISIBLE);
                    mu_result_foot3.setVisibility(View.VISIBLE);
                    mu_result_foot_price.setVisibility(View.VISIBLE);
                    mtv_kglb_frag1.setText(R.string.lb);
                    mtv_kglb_frag2.setText(R.string.lb);
                    mtv_kglb_frag3.setText(R.string.lb);
                    abirim = getString(R.string.ft);
                }
                // The unit spinners are reselected after the second adapter swap too, so they show
                // the stored positions again.
                idb = prefs.getInt("last_valsb", 1);
                spinner.setSelection(idb);
                idc = prefs.getInt("last_valsc", 0);
                spinner2.setSelection(idc);
                idd = prefs.getInt("last_valsd", 0);
                spinner3.setSelection(idd);
                ide = prefs.getInt("last_valse", 0);
                spinner4.setSelection(ide);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner.setGravity(Gravity.CENTER);
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Spinner B: position 0 is cm or inches and position 1 is m or feet, depending on s1_id at
        // the moment the callback runs. bkat changes only when this listener fires again.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_valsb", position);
                editor.commit();

                // With s1_id still null, the imperial factor is taken, since only the literal
                // "metric" matches.
                if (position == 0) {
                    if (s1_id == "metric") {
                        bkat = 0.01;
                        bbirim = getString(R.string.cm);
                    } else {
                        bkat = 0.0254;
                        bbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        bkat = 1.0;
                        bbirim = getString(R.string.m);
                    } else {
                        bkat = 0.3048;
                        bbirim = getString(R.string.ft);
                    }
                }
                // Same first-call flag as the unit-system listener; the block below repeats the
                // assignments above.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (position == 0) {
                    if (s1_id == "metric") {
                        bkat = 0.01;
                        bbirim = getString(R.string.cm);
                    } else {
                        bkat = 0.0254;
                        bbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        bkat = 1.0;
                        bbirim = getString(R.string.m);
                    } else {
                        bkat = 0.3048;
                        bbirim = getString(R.string.ft);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        spinner2.setGravity(Gravity.CENTER);
        // Spinner C: position 0 is mm or inches, 1 is cm or feet, 2 is m or yards. For example, 2
        // yd with ckat 0.9144 becomes 1.8288 m.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_valsc", position);
                editor.commit();

                if (position == 0) {
                    if (s1_id == "metric") {
                        ckat = 0.001;
                        cbirim = getString(R.string.mm);
                    } else {
                        ckat = 0.0254;
                        cbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ckat = 0.01;
                        cbirim = getString(R.string.cm);
                    } else {
                        ckat = 0.3048;
                        cbirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ckat = 1.0;
                        cbirim = getString(R.string.m);
                    } else {
                        ckat = 0.9144;
                        cbirim = getString(R.string.yd);
                    }
                }
                // The first callback stops here; later ones apply the same factor again.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (position == 0) {
                    if (s1_id == "metric") {
                        ckat = 0.001;
                        cbirim = getString(R.string.mm);
                    } else {
                        ckat = 0.0254;
                        cbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ckat = 0.01;
                        cbirim = getString(R.string.cm);
                    } else {
                        ckat = 0.3048;
                        cbirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ckat = 1.0;
                        cbirim = getString(R.string.m);
                    } else {
                        ckat = 0.9144;
                        cbirim = getString(R.string.yd);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        spinner3.setGravity(Gravity.CENTER);
        // Spinner D uses the same three-way mapping as C and stores its position under
        // "last_valsd".
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_valsd", position);
                editor.commit();
                if (position == 0) {
                    if (s1_id == "metric") {
                        dkat = 0.001;
                        dbirim = getString(R.string.mm);
                    } else {
                        dkat = 0.0254;
                        dbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        dkat = 0.01;
                        dbirim = getString(R.string.cm);
                    } else {
                        dkat = 0.3048;
                        dbirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        dkat = 1.0;
                        dbirim = getString(R.string.m);
                    } else {
                        dkat = 0.9144;
                        dbirim = getString(R.string.yd);
                    }
                }
                // The first callback stops here; later ones apply the same factor again.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (position == 0) {
                    if (s1_id == "metric") {
                        dkat = 0.001;
                        dbirim = getString(R.string.mm);
                    } else {
                        dkat = 0.0254;
                        dbirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        dkat = 0.01;
                        dbirim = getString(R.string.cm);
                    } else {
                        dkat = 0.3048;
                        dbirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        dkat = 1.0;
                        dbirim = getString(R.string.m);
                    } else {
                        dkat = 0.9144;
                        dbirim = getString(R.string.yd);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner4.setGravity(Gravity.CENTER);
        // Spinner E uses the same three-way mapping as C and D and stores its position under
        // "last_valse". Only footing_2() and steps() read ekat.
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_valse", position);
                editor.commit();
                if (position == 0) {
                    if (s1_id == "metric") {
                        ekat = 0.001;
                        ebirim = getString(R.string.mm);
                    } else {
                        ekat = 0.0254;
                        ebirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ekat = 0.01;
                        ebirim = getString(R.string.cm);
                    } else {
                        ekat = 0.3048;
                        ebirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ekat = 1.0;
                        ebirim = getString(R.string.m);
                    } else {
                        ekat = 0.9144;
                        ebirim = getString(R.string.yd);
                    }
                }
                // The first callback stops here; later ones apply the same factor again.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false;
                    return;
                }
                if (position == 0) {
                    if (s1_id == "metric") {
                        ekat = 0.001;
                        ebirim = getString(R.string.mm);
                    } else {
                        ekat = 0.0254;
                        ebirim = getString(R.string.inc);
                    }
                }
                if (position == 1) {
                    if (s1_id == "metric") {
                        ekat = 0.01;
                        ebirim = getString(R.string.cm);
                    } else {
                        ekat = 0.3048;
                        ebirim = getString(R.string.ft);
                    }
                }
                if (position == 2) {
                    if (s1_id == "metric") {
                        ekat = 1.0;
                        ebirim = getString(R.string.m);
                    } else {
                        ekat = 0.9144;
                        ebirim = getString(R.string.yd);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The radio layout is visible only for positions 0 and 2, so in practice the else branch
        // runs for a column. There r1 means the round section: row C is hidden and B is captioned
        // as a diameter.
        r1btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                r2btn.setChecked(false);
                r3btn.setChecked(false);
                r4btn.setChecked(false);
                if (spinnerc.getSelectedItemPosition() == 0) { // temel
                    imgview.setImageResource(R.drawable.footing_shape_1);
                } else { // kolon
                    imgview.setImageResource(R.drawable.column_shape);
                    mtableRowc.setVisibility(View.GONE);
                    mtextview_b.setText(R.string.diameter_r);
                }
                mtableRowe.setVisibility(View.GONE);
                rx = 1;
            }
        });
        // For a column, r2 means the rectangular section: row C comes back, B is captioned as a
        // width, and column() then reads C.
        r2btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                r1btn.setChecked(false);
                r3btn.setChecked(false);
                r4btn.setChecked(false);

                if (spinnerc.getSelectedItemPosition() == 0) { // temel
                    imgview.setImageResource(R.drawable.footing_shape_2);
                } else { // scolumn
                    imgview.setImageResource(R.drawable.scolumn_shape);
                    mtableRowc.setVisibility(View.VISIBLE);
                    mtextview_b.setText(R.string.width_b);

                }
                mtableRowe.setVisibility(View.GONE);
                rx = 2;
            }
        });
        // r3 is hidden for columns, so it only appears for position 0. It shows row E, and rx 3
        // sends the next calculation to footing_2(), the only footing variant that reads E.
        r3btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                r2btn.setChecked(false);
                r1btn.setChecked(false);
                r4btn.setChecked(false);

                imgview.setImageResource(R.drawable.footing_shape_3);
                mtableRowe.setVisibility(View.VISIBLE);
                rx = 3;
            }
        });
        // rx 4 selects the footing() formula with the extra C·D·(B−3D) term, which reads only A to
        // D, so row E is hidden.
        r4btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                r1btn.setChecked(false);
                r2btn.setChecked(false);
                r3btn.setChecked(false);

                imgview.setImageResource(R.drawable.footing_shape_4);
                mtableRowe.setVisibility(View.GONE);
                rx = 4;
            }
        });
//hesapla butonu basildi
        Button btnbch = (Button) view.findViewById(R.id.btnbch);
        // The five tests are separate ifs, but each shape position matches exactly one of them;
        // position 0 is split on rx so only one footing method runs.
        btnbch.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (spinnerc.getSelectedItemPosition() == 0 && rx == 3) {
                    footing_2();
                }
                if (spinnerc.getSelectedItemPosition() == 0 && rx != 3) {
                    footing();
                }
                if (spinnerc.getSelectedItemPosition() == 1) {
                    slab();
                }
                if (spinnerc.getSelectedItemPosition() == 2) {
                    column();
                }
                if (spinnerc.getSelectedItemPosition() == 3) {
                    steps();
                }
            }
        });
        // Opens the mixer screen only if a calculation has run since the last shape change (see
        // tomix()).
        Button btncomix = (Button) view.findViewById(R.id.btntomix);
        btncomix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tomix();
            }
        });
        //hesap paylas butonuna basildi
        Button btnshare = (Button) view.findViewById(R.id.btn_share);
        // Shares the record strings left by the last calculation.
        btnshare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runshare();
            }
        });

        //kaydet butonuna basildi
        Button btnsave = (Button) view.findViewById(R.id.btn_save);
        // Saves the record strings left by the last calculation as a database entry.
        btnsave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runsave();
            }
        });

        //dia_btn_vol_price
        Button btn_dia_volum_price = view.findViewById(R.id.dia_btn_vol_price);
        // Edits the volume and cubic-foot prices; confirming updates the in-memory prices as well
        // as the stored strings.
        btn_dia_volum_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                add_vol_price_dialog();
            }
        });

        // Edits bag sizes and bag prices in one dialog.
        Button btn_dia_bag_price = view.findViewById(R.id.dia_btn_bag_price);
        btn_dia_bag_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                add_bag_price_dialog();
            }
        });

        // Prices are stored as the text typed in the dialogs, and only after that text parsed as a
        // double, so these parses read back values that already parsed once. A missing key means
        // 0.
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefs.getString("val_edtvolp", null) == null) {
            m_added_price_vol = 0;
        } else m_added_price_vol = Double.parseDouble(prefs.getString("val_edtvolp", null));

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefs.getString("val_edtfoot", null) == null) {
            m_added_foot_price = 0;
        } else m_added_foot_price = Double.parseDouble(prefs.getString("val_edtfoot", null));

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefs.getString("val_edtbag1", null) == null) {
            m_added_price_b1 = 0;
        } else m_added_price_b1 = Double.parseDouble(prefs.getString("val_edtbag1", null));

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefs.getString("val_edtbag2", null) == null) {
            m_added_price_b2 = 0;
        } else m_added_price_b2 = Double.parseDouble(prefs.getString("val_edtbag2", null));

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefs.getString("val_edtbag3", null) == null) {
            m_added_price_b3 = 0;
        } else m_added_price_b3 = Double.parseDouble(prefs.getString("val_edtbag3", null));

        // Default waste is 5 percent until a calculation stores another value.
        waste_int = prefs.getInt("waste_val", 5);
        medttxt_waste.setText(Integer.toString(waste_int));
    }

    /**
     * Builds the price dialog for this screen. Both fields are pre-filled from storage, OK parses
     * and stores both, and Cancel closes without changing anything. The cubic-foot row is shown
     * only in imperial mode, and its caption switches between m³ and yd³ to match the volume
     * price.
     */
    public void add_vol_price_dialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomAlertDialog);
        Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.concerete_dialog_add_vol_prices);

        final EditText input_p_vol = window.findViewById(R.id.input_p_vol);
        final EditText input_p_foot = window.findViewById(R.id.input_p_foot);

        TableRow yard_row = window.findViewById(R.id.yard_row);
        TextView yard_text = window.findViewById(R.id.mftextview);
        if (s1_id == "metric") {
            yard_row.setVisibility(View.GONE);
            yard_text.setText(R.string.metre3);
        } else {
            yard_row.setVisibility(View.VISIBLE);
            yard_text.setText(R.string.yard3);
        }

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        input_p_vol.setText((prefs.getString("val_edtvolp", null) == null) ? "" : prefs.getString("val_edtvolp", null));
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        input_p_foot.setText((prefs.getString("val_edtfoot", null) == null) ? "" : prefs.getString("val_edtfoot", null));

        Button dialog_positive = window.findViewById(R.id.dialog_positive);
        dialog_positive.setText(R.string.ok);
        // Positive button
        dialog_positive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The volume price is handled before the foot price. If the foot text fails to
                // parse, the new volume price is already in force and stored; the dialog stays
                // open and a toast is shown.
                try {
                // An empty field clears the price. Putting null removes the key, so onViewCreated
                // later reads it as absent and uses 0.
                if (input_p_vol.getText().toString().trim().length() <= 0) {
                    m_added_price_vol = 0;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("val_edtvolp", null);
                    editor.commit();
                } else {
                    m_added_price_vol = Double.parseDouble(input_p_vol.getText().toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("val_edtvolp", input_p_vol.getText().toString());
                    editor.commit();
                }
                if (input_p_foot.getText().toString().trim().length() <= 0) {
                    m_added_foot_price = 0;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("val_edtfoot", null);
                    editor.commit();
                } else {
                    m_added_foot_price = Double.parseDouble(input_p_foot.getText().toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("val_edtfoot", input_p_foot.getText().toString());
                    editor.commit();
                }

                // Reached only when both fields were empty or parsed, so a bad entry keeps the
                // dialog open for correction.
                dialog.dismiss();
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_negative = window.findViewById(R.id.dialog_negative);
        dialog_negative.setText(R.string.cancel);
        dialog_negative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the bag dialog. Sizes are pre-filled with the sizes in use and prices with the stored
     * text. OK writes all six values in order with one editor and commits after each change.
     */
    public void add_bag_price_dialog() {
        final Dialog dialog2 = new Dialog(getActivity(), R.style.CustomAlertDialog);
        Window window = dialog2.getWindow();

        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.concerete_dialog_add_bag_prices);

        final EditText input_p_bag1 = window.findViewById(R.id.edt_p_bag1);
        final EditText input_p_bag2 = window.findViewById(R.id.edt_p_bag2);
        final EditText input_p_bag3 = window.findViewById(R.id.edt_p_bag3);
        final EditText edt_bag1size = window.findViewById(R.id.edt_bag1size);
        final EditText edt_bag2size = window.findViewById(R.id.edt_bag2size);
        final EditText edt_bag3size = window.findViewById(R.id.edt_bag3size);
        TextView tv_kglb_dia1 = window.findViewById(R.id.tv_kglb_dia1);
        TextView tv_kglb_dia2 = window.findViewById(R.id.tv_kglb_dia2);
        TextView tv_kglb_dia3 = window.findViewById(R.id.tv_kglb_dia3);

        if (s1_id == "metric") {
            tv_kglb_dia1.setText(R.string.kg);
            tv_kglb_dia2.setText(R.string.kg);
            tv_kglb_dia3.setText(R.string.kg);
        } else {
            tv_kglb_dia1.setText(R.string.lb);
            tv_kglb_dia2.setText(R.string.lb);
            tv_kglb_dia3.setText(R.string.lb);
        }

        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        input_p_bag1.setText((prefs.getString("val_edtbag1", null) == null) ? "" : prefs.getString("val_edtbag1", null));
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        input_p_bag2.setText((prefs.getString("val_edtbag2", null) == null) ? "" : prefs.getString("val_edtbag2", null));
        prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        input_p_bag3.setText((prefs.getString("val_edtbag3", null) == null) ? "" : prefs.getString("val_edtbag3", null));

        // Sizes are whole numbers parsed with Integer.parseInt, so a decimal size such as 22.5
        // triggers the error toast.
        edt_bag1size.setText(Integer.toString(bag1s));
        edt_bag2size.setText(Integer.toString(bag2s));
        edt_bag3size.setText(Integer.toString(bag3s));

        Button dialog_positive = window.findViewById(R.id.dialog_positive);
        dialog_positive.setText(R.string.ok);
        // Positive button
        dialog_positive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                // One editor serves all six fields, and each commit writes every change made so
                // far. If a later field fails to parse, the earlier sizes and prices are already
                // stored and in use.
                SharedPreferences.Editor editor = prefs.edit();

                // An empty size field keeps the current size, while an empty price field below
                // sets that price to 0.
                if (edt_bag1size.getText().toString().trim().length() > 0) {
                    bag1s = Integer.parseInt(edt_bag1size.getText().toString());
                    editor.putInt("bag_sz1_val", bag1s);
                    editor.commit();
                    mtvbag1size.setText(Integer.toString(bag1s));

                }
                if (edt_bag2size.getText().toString().trim().length() > 0) {
                    bag2s = Integer.parseInt(edt_bag2size.getText().toString());
                    editor.putInt("bag_sz2_val", bag2s);
                    editor.commit();
                    mtvbag2size.setText(Integer.toString(bag2s));
                }

                if (edt_bag3size.getText().toString().trim().length() > 0) {
                    bag3s = Integer.parseInt(edt_bag3size.getText().toString());
                    editor.putInt("bag_sz3_val", bag3s);
                    editor.commit();
                    mtvbag3size.setText(Integer.toString(bag3s));
                }

                // Bag prices follow the same rules as the volume price: empty clears the price and
                // removes the key, other text must parse as a double.
                if (input_p_bag1.getText().toString().trim().length() <= 0) {
                    m_added_price_b1 = 0;
                    editor.putString("val_edtbag1", null);
                    editor.commit();
                } else {
                    m_added_price_b1 = Double.parseDouble(input_p_bag1.getText().toString());
                    editor.putString("val_edtbag1", input_p_bag1.getText().toString());
                    editor.commit();
                }
                if (input_p_bag2.getText().toString().trim().length() <= 0) {
                    m_added_price_b2 = 0;
                    editor.putString("val_edtbag2", null);
                    editor.commit();
                } else {
                    m_added_price_b2 = Double.parseDouble(input_p_bag2.getText().toString());
                    editor.putString("val_edtbag2", input_p_bag2.getText().toString());
                    editor.commit();
                }
                if (input_p_bag3.getText().toString().trim().length() <= 0) {
                    m_added_price_b3 = 0;
                    editor.putString("val_edtbag3", null);
                    editor.commit();
                } else {
                    m_added_price_b3 = Double.parseDouble(input_p_bag3.getText().toString());
                    editor.putString("val_edtbag3", input_p_bag3.getText().toString());
                    editor.commit();
                }

                // Dismissed only when every field was accepted.
                dialog2.dismiss();
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button dialog_negative = window.findViewById(R.id.dialog_negative);
        dialog_negative.setText(R.string.cancel);
        dialog_negative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        dialog2.show();
    }

    /**
     * Every calculator follows the same pipeline: check fields, convert each entry to metres,
     * apply quantity and waste, store the waste percent, compute volume, derive prices and bag
     * counts, fill the views, build the valid_* strings and hide the keyboard. This one handles rx
     * 1, 2 and 4 for position 0; with any other rx, volume keeps its previous value.
     */
    public void footing() { // temel
        try {
            double uA;
            double uB;
            double uC;
            double uD;

            // Only the first empty field gets an error mark, and the method does not stop there.
            // The parse below then throws NumberFormatException on the empty text, and the outer
            // catch shows the general error toast.
            if (mualine.getText().length() == 0)    // a
            {
                mualine.requestFocus();
                mualine.setError(getText(R.string.hata));
            } else if (mubline.getText().toString().trim().length() <= 0) {    //b
                mubline.requestFocus();
                mubline.setError(getText(R.string.hata));
            } else if (mucline.getText().toString().trim().length() <= 0) {    //c
                mucline.requestFocus();
                mucline.setError(getText(R.string.hata));
            } else if (mudline.getText().toString().trim().length() <= 0) {    //d
                mudline.requestFocus();
                mudline.setError(getText(R.string.hata));
            }

            // Each raw number is multiplied by its metre factor, so the products below are in
            // cubic metres until s1_id_kat is applied.
            uA = akat * Double.parseDouble(mualine.getText().toString());
            uB = bkat * Double.parseDouble(mubline.getText().toString());
            uC = ckat * Double.parseDouble(mucline.getText().toString());
            uD = dkat * Double.parseDouble(mudline.getText().toString());

            // Any non-empty quantity is parsed, including fractions; 2 doubles the volume.
            if (medttxt_qua.getText().toString().trim().length() <= 0) {
                qua = 1.0;
            } else {
                qua = Double.parseDouble(medttxt_qua.getText().toString());
            }
            if (medttxt_waste.getText().toString().trim().length() <= 0) {
                wast = 1.0;
            } else {
                wast = (Double.parseDouble(medttxt_waste.getText().toString()) / 100) + 1;
            }
            prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // waste_val is stored as a whole percent, taken back from wast, so an empty waste
            // field is stored as 0.
            editor.putInt("waste_val", (int) Math.round((wast - 1) * 100));
            editor.commit();

            // Box A×B×C minus an inner box inset by D on each side of A and B. Example in metres:
            // A=2, B=1.5, C=0.5, D=0.2 gives 1.5 − 1.6×1.1×0.5 = 1.5 − 0.88 = 0.62; with 5% waste,
            // 0.651 m³. If D exceeds half of A or B, the inner terms change sign.
            if (rx == 1) { //ortasi bos
                double uA_son = uA - uD * 2;
                double uB_son = uB - uD * 2;
                volume = qua * wast * s1_id_kat * (uA * uB * uC - uA_son * uB_son * uC); //m3
                // The trailing spaces in valid_name differ per variant (one here, two for rx 2,
                // three in footing_2(), four for rx 4), so the saved names of the footing variants
                // differ in that count.
                valid_name = spinner_name + " " + getString(R.string.volume) + " ";
            }
            // Same subtraction as rx 1, plus a strip (A−2D)·C·D added back. With A=2, B=1.5,
            // C=0.5, D=0.2 the strip is 1.6×0.5×0.2 = 0.16, giving 0.62 + 0.16 = 0.78 m³ before
            // waste.
            if (rx == 2) { //iki taraf bos
                double uA_son = uA - uD * 2;
                volume = qua * wast * s1_id_kat * (uA * uB * uC - uA_son * (uB - uD * 2) * uC + uA_son * uC * uD);
                valid_name = spinner_name + " " + getString(R.string.volume) + "  ";
            }
            // rx 2 result plus C·D·(B−3D). With the same numbers, B−3D = 0.9 and the extra term is
            // 0.5×0.2×0.9 = 0.09, so 0.78 + 0.09 = 0.87 m³ before waste.
            if (rx == 4) { // u
                double uA_son = uA - uD * 2;
                volume = qua * wast * s1_id_kat * (uA * uB * uC - uA_son * (uB - uD * 2) * uC + uA_son * uC * uD + uC * uD * (uB - uD * 3));
                valid_name = spinner_name + " " + getString(R.string.volume) + "    ";
            }

            // In imperial mode volume is in cubic yards, and 1 yd³ = 27 ft³, so 1.852 yd³
            // gives 50 ft³. In metric mode this product is still computed, but the foot views are
            // hidden and the bag counts use volume instead.
            double foot3 = volume * 27;
            // The volume price is volume times the price per m³ or per yd³. The foot price
            // below uses ft³ and is only visible in imperial mode.
            double result_m_price = volume * m_added_price_vol;
            double result_foot_price = foot3 * m_added_foot_price;

            // Metric counts multiply m³ by 2250 and divide by the bag size; imperial counts
            // multiply ft³ by 150. Adding 0.5 before the int cast rounds positive values half up.
            // Example: 0.651 m³ × 2250 = 1464.75, so 20 kg bags give 73.24 → 73, 25 kg give 58.59
            // → 59, and 30 kg give 48.83 → 49.
            if (s1_id == "metric") {
                bag1Count = (int) ((volume * 2250) / bag1s + 0.5);
                bag2Count = (int) ((volume * 2250) / bag2s + 0.5);
                bag3Count = (int) ((volume * 2250) / bag3s + 0.5);
            } else {
                bag1Count = (int) ((foot3 * 150) / bag1s + 0.5);
                bag2Count = (int) ((foot3 * 150) / bag2s + 0.5);
                bag3Count = (int) ((foot3 * 150) / bag3s + 0.5);
            }
            // Bag prices use the rounded counts, so 73 bags at 4.50 cost 328.50, whatever the
            // unrounded count was.
            double result_bag_p1 = (bag1Count * m_added_price_b1);
            double result_bag_p2 = (bag2Count * m_added_price_b2);
            double result_bag_p3 = (bag3Count * m_added_price_b3);

            // volumeText keeps the volume as shown on screen, with two decimals; tomix() hands it on
            // through the "testerof" preference.
            volumeText = String.valueOf(new DecimalFormat("0.00").format(volume));
            // Patterns used below: "0.00" always shows two decimals (0.651 → "0.65"). "###,###.00"
            // adds grouping and has no required integer digit, so 0.5 shows as ".50" and 12345.6
            // as "12,345.60". Separators follow the default locale.
            muresult.setText(new DecimalFormat("0.00").format(volume));
            mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
            mu_result_foot3.setText(new DecimalFormat("0.00").format(foot3));
            mu_result_foot_price.setText(new DecimalFormat("###,###.00").format(result_foot_price));
            // "##" shows the count with no decimals; the counts are already whole, so nothing is
            // rounded here.
            mr_bag_adet1.setText(new DecimalFormat("##").format(bag1Count));
            mr_bag_adet2.setText(new DecimalFormat("##").format(bag2Count));
            mr_bag_adet3.setText(new DecimalFormat("##").format(bag3Count));
            mr_bag_p1.setText(new DecimalFormat("###,###.00").format(result_bag_p1));
            mr_bag_p2.setText(new DecimalFormat("###,###.00").format(result_bag_p2));
            mr_bag_p3.setText(new DecimalFormat("###,###.00").format(result_bag_p3));
            mresult_table.setVisibility(View.VISIBLE);
            // The imperial volume line carries both units, for example "1.85" plus the yd³ label,
            // then "50.00" plus the ft³ label.
            if (s1_id == "metric") {
                birim = getString(R.string.m3);
            } else {
                birim = getString(R.string.yd3) + " " + new DecimalFormat("0.00").format(foot3) + " " + getString(R.string.ft3);
            }
            // Raw entries, each followed by its unit label and joined by "*", so the record shows
            // the values as typed rather than in metres.
            valid_inputs = mualine.getText().toString() + abirim + "*" + mubline.getText().toString() + bbirim + "*" + mucline.getText().toString() + cbirim + "*" + mudline.getText().toString() + dbirim;
            // qua goes through "##", which rounds half to even: a quantity of 2.5 is shown as "2"
            // and 3.5 as "4", though the volume used the exact value.
            valid_detay = getString(R.string.quantity) + ": " + new DecimalFormat("##").format(qua);
            valid_detay2 = getString(R.string.volume) + ": " + new DecimalFormat("0.00").format(volume) + " " + birim;
            valid_sonuc = getString(R.string.tot_cost) + ": " + new DecimalFormat("###,###.00").format(result_m_price);
            
            // Any exception from hiding the keyboard is swallowed, so the results already shown
            // stay in place.
            try {
                Utils.hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Variant for rx 3: the rx 2 shape plus an extra block E·C·D, so it is the only footing method
     * that reads E. Validation, conversion, waste handling and output follow footing().
     */
    public void footing_2() { // temel
        try {
            double uA;
            double uB;
            double uC;
            double uD;
            double uE;

            // As in footing(), only the first empty field is marked; parsing continues, and an
            // empty field leads to the error toast.
            if (mualine.getText().length() == 0)    // a
            {
                mualine.requestFocus();
                mualine.setError(getText(R.string.hata));
            } else if (mubline.getText().toString().trim().length() <= 0) {    //b
                mubline.requestFocus();
                mubline.setError(getText(R.string.hata));
            } else if (mucline.getText().toString().trim().length() <= 0) {    //c
                mucline.requestFocus();
                mucline.setError(getText(R.string.hata));
            } else if (mudline.getText().toString().trim().length() <= 0) {    //d
                mudline.requestFocus();
                mudline.setError(getText(R.string.hata));
            } else if (mueline.getText().toString().trim().length() <= 0) {    //e
                mueline.requestFocus();
                mueline.setError(getText(R.string.hata));
            }

            uA = akat * Double.parseDouble(mualine.getText().toString());
            uB = bkat * Double.parseDouble(mubline.getText().toString());
            uC = ckat * Double.parseDouble(mucline.getText().toString());
            uD = dkat * Double.parseDouble(mudline.getText().toString());
            uE = ekat * Double.parseDouble(mueline.getText().toString());

            if (medttxt_qua.getText().toString().trim().length() <= 0) {
                qua = 1;
            } else {
                qua = Double.parseDouble(medttxt_qua.getText().toString());
            }
            if (medttxt_waste.getText().toString().trim().length() <= 0) {
                wast = 1.0;
            } else {
                wast = (Double.parseDouble(medttxt_waste.getText().toString()) / 100) + 1;
            }
            prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("waste_val", (int) Math.round((wast - 1) * 100));
            editor.commit();
            // With A=2, B=1.5, C=0.5, D=0.2, E=0.5 in metres: 1.5 − 0.88 + 0.16 + 0.5×0.5×0.2 =
            // 0.83 m³ before quantity and waste.
            volume = qua * wast * s1_id_kat * (uA * uB * uC - (uA - uD * 2) * (uB - uD * 2) * uC + uD * uC * (uA - uD * 2) + uE * uC * uD);

            double foot3 = volume * 27;
            double result_m_price = volume * m_added_price_vol;
            double result_foot_price = foot3 * m_added_foot_price;

            if (s1_id == "metric") {
                bag1Count = (int) ((volume * 2250) / bag1s + 0.5);
                bag2Count = (int) ((volume * 2250) / bag2s + 0.5);
                bag3Count = (int) ((volume * 2250) / bag3s + 0.5);
            } else {
                bag1Count = (int) ((foot3 * 150) / bag1s + 0.5);
                bag2Count = (int) ((foot3 * 150) / bag2s + 0.5);
                bag3Count = (int) ((foot3 * 150) / bag3s + 0.5);
            }
            double result_bag_p1 = (bag1Count * m_added_price_b1);
            double result_bag_p2 = (bag2Count * m_added_price_b2);
            double result_bag_p3 = (bag3Count * m_added_price_b3);

            volumeText = String.valueOf(new DecimalFormat("0.00").format(volume));
            muresult.setText(new DecimalFormat("0.00").format(volume));
            mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
            mu_result_foot3.setText(new DecimalFormat("0.00").format(foot3));
            mu_result_foot_price.setText(new DecimalFormat("###,###.00").format(result_foot_price));
            mr_bag_adet1.setText(new DecimalFormat("##").format(bag1Count));
            mr_bag_adet2.setText(new DecimalFormat("##").format(bag2Count));
            mr_bag_adet3.setText(new DecimalFormat("##").format(bag3Count));
            mr_bag_p1.setText(new DecimalFormat("###,###.00").format(result_bag_p1));
            mr_bag_p2.setText(new DecimalFormat("###,###.00").format(result_bag_p2));
            mr_bag_p3.setText(new DecimalFormat("###,###.00").format(result_bag_p3));
            mresult_table.setVisibility(View.VISIBLE);
            if (s1_id == "metric") {
                birim = getString(R.string.m3);
            } else {
                birim = getString(R.string.yd3) + " " + new DecimalFormat("0.00").format(foot3) + " " + getString(R.string.ft3);
            }
            // Three trailing spaces here; footing() uses one, two and four for its variants.
            valid_name = spinner_name + " " + getString(R.string.volume) + "   ";
            valid_inputs = mualine.getText().toString() + abirim + "*" + mubline.getText().toString() + bbirim + "*" + mucline.getText().toString() + cbirim + "*" + mudline.getText().toString() + dbirim + "*" + mueline.getText().toString() + ebirim;
            valid_detay = getString(R.string.quantity) + ": " + new DecimalFormat("##").format(qua);
            valid_detay2 = getString(R.string.volume) + ": " + new DecimalFormat("0.00").format(volume) + " " + birim;
            valid_sonuc = getString(R.string.tot_cost) + ": " + new DecimalFormat("###,###.00").format(result_m_price);
            
            try {
                Utils.hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }

        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A×B×C with each factor converted to metres inside one product. Example in feet and inches:
     * A=10 ft, B=10 ft, C=4 in gives 3.048×3.048×0.1016 ≈ 0.944 m³, then ×1.30795062 ≈ 1.235 yd³,
     * shown as 33.33 ft³. 60 lb bags then give 33.33×150/60 + 0.5 ≈ 83.8 → 83.
     */
    public void slab() { //dosemelik
        try {
            double uA;
            double uB;
            double uC;

            // Only A, B and C are checked and read; D and E are ignored for this shape.
            if (mualine.getText().length() == 0) {
                mualine.requestFocus();
                mualine.setError(getText(R.string.hata));
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.requestFocus();
                mubline.setError(getText(R.string.hata));
            } else if (mucline.getText().toString().trim().length() <= 0) {
                mucline.requestFocus();
                mucline.setError(getText(R.string.hata));
            }

            uA = Double.parseDouble(mualine.getText().toString());
            uB = Double.parseDouble(mubline.getText().toString());
            uC = Double.parseDouble(mucline.getText().toString());
            if (medttxt_qua.getText().toString().trim().length() <= 0) {
                qua = 1;
            } else {
                qua = Double.parseDouble(medttxt_qua.getText().toString());
            }
            if (medttxt_waste.getText().toString().trim().length() <= 0) {
                wast = 1.0;
            } else {
                wast = (Double.parseDouble(medttxt_waste.getText().toString()) / 100) + 1;
            }
            prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("waste_val", (int) Math.round((wast - 1) * 100));
            editor.commit();
            // The same product in another order, so the result matches an A·B·C expression built
            // from the converted values.
            volume = uA * akat * uB * bkat * uC * ckat * s1_id_kat * qua * wast;

            double foot3 = volume * 27;
            double result_m_price = volume * m_added_price_vol;
            double result_foot_price = foot3 * m_added_foot_price;

            if (s1_id == "metric") {
                bag1Count = (int) ((volume * 2250) / bag1s + 0.5);
                bag2Count = (int) ((volume * 2250) / bag2s + 0.5);
                bag3Count = (int) ((volume * 2250) / bag3s + 0.5);
            } else {
                bag1Count = (int) ((foot3 * 150) / bag1s + 0.5);
                bag2Count = (int) ((foot3 * 150) / bag2s + 0.5);
                bag3Count = (int) ((foot3 * 150) / bag3s + 0.5);
            }
            double result_bag_p1 = (bag1Count * m_added_price_b1);
            double result_bag_p2 = (bag2Count * m_added_price_b2);
            double result_bag_p3 = (bag3Count * m_added_price_b3);

            volumeText = String.valueOf(new DecimalFormat("0.00").format(volume));
            muresult.setText(new DecimalFormat("0.00").format(volume));
            mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
            mu_result_foot3.setText(new DecimalFormat("0.00").format(foot3));
            mu_result_foot_price.setText(new DecimalFormat("###,###.00").format(result_foot_price));
            mr_bag_adet1.setText(new DecimalFormat("##").format(bag1Count));
            mr_bag_adet2.setText(new DecimalFormat("##").format(bag2Count));
            mr_bag_adet3.setText(new DecimalFormat("##").format(bag3Count));
            mr_bag_p1.setText(new DecimalFormat("###,###.00").format(result_bag_p1));
            mr_bag_p2.setText(new DecimalFormat("###,###.00").format(result_bag_p2));
            mr_bag_p3.setText(new DecimalFormat("###,###.00").format(result_bag_p3));
            mresult_table.setVisibility(View.VISIBLE);
            if (s1_id == "metric") {
                birim = getString(R.string.m3);
            } else {
                birim = getString(R.string.yd3) + " " + new DecimalFormat("0.00").format(foot3) + " " + getString(R.string.ft3);
            }
            valid_name = spinner_name + " " + getString(R.string.volume);
            valid_inputs = mualine.getText().toString() + abirim + "*" + mubline.getText().toString() + bbirim + "*" + mucline.getText().toString() + cbirim;
            valid_detay = getString(R.string.quantity) + ": " + new DecimalFormat("##").format(qua);
            valid_detay2 = getString(R.string.volume) + ": " + new DecimalFormat("0.00").format(volume) + " " + birim;
            valid_sonuc = getString(R.string.tot_cost) + ": " + new DecimalFormat("###,###.00").format(result_m_price);
            
            try {
                Utils.hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * rx 1 computes a cylinder from height A and diameter B; any other rx computes A×B×C. Only the
     * rectangular path reads C.
     */
    public void column() {
        try {
            double uA; //yuksekli
            double uB; //cap
            // Starts at 0 because the round path never assigns it.
            double uC = 0; //kalinlik

            // Only A and B are checked up front; C is checked inside the rectangular branch, where
            // it is needed.
            if (mualine.getText().length() == 0) {
                mualine.requestFocus();
                mualine.setError(getText(R.string.hata));
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.requestFocus();
                mubline.setError(getText(R.string.hata));
            }

            uA = akat * Double.parseDouble(mualine.getText().toString());
            uB = bkat * Double.parseDouble(mubline.getText().toString());
            if (medttxt_qua.getText().toString().trim().length() <= 0) {
                qua = 1;
            } else {
                qua = Double.parseDouble(medttxt_qua.getText().toString());
            }

            if (medttxt_waste.getText().toString().trim().length() <= 0) {
                wast = 1.0;
            } else {
                wast = (Double.parseDouble(medttxt_waste.getText().toString()) / 100) + 1;
            }
            prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("waste_val", (int) Math.round((wast - 1) * 100));
            editor.commit();
            if (rx == 1) { //kapali kesit
                // π is taken as 3.14159. Example: A=3 m, B=0.4 m gives 3.14159×0.2×0.2×3 ≈ 0.377
                // m³, shown as "0.38". With 25 kg bags: 0.377×2250/25 ≈ 33.9 → 34.
                volume = qua * wast * s1_id_kat * 3.14159 * (uB / 2) * (uB / 2) * uA;
            } else {        //scolumn
                // C is read only for the rectangular column. When it is empty the error is set and
                // volume keeps the value it already had, so the outputs below show that
                // value.
                if (mucline.getText().toString().trim().length() <= 0) {
                    mucline.setError(getText(R.string.hata));
                    Utils.hideSoftKeyboard2(getActivity());
                } else {
                    uC = ckat * Double.parseDouble(mucline.getText().toString());
                    // Example: A=3 m, B=0.3 m, C=0.4 m gives 0.36 m³ before quantity and waste.
                    volume = qua * wast * s1_id_kat * uA * uB * uC;
                }
            }
            double foot3 = volume * 27;

            // Set before the outputs, from whatever value volume now holds.
            volumeText = String.valueOf(new DecimalFormat("0.00").format(volume));

            double result_m_price = volume * m_added_price_vol;
            double result_foot_price = foot3 * m_added_foot_price;

            if (s1_id == "metric") {
                bag1Count = (int) ((volume * 2250) / bag1s + 0.5);
                bag2Count = (int) ((volume * 2250) / bag2s + 0.5);
                bag3Count = (int) ((volume * 2250) / bag3s + 0.5);
            } else {
                bag1Count = (int) ((foot3 * 150) / bag1s + 0.5);
                bag2Count = (int) ((foot3 * 150) / bag2s + 0.5);
                bag3Count = (int) ((foot3 * 150) / bag3s + 0.5);
            }
            double result_bag_p1 = (bag1Count * m_added_price_b1);
            double result_bag_p2 = (bag2Count * m_added_price_b2);
            double result_bag_p3 = (bag3Count * m_added_price_b3);

            muresult.setText(new DecimalFormat("0.00").format(volume));
            mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
            mu_result_foot3.setText(new DecimalFormat("0.00").format(foot3));
            mu_result_foot_price.setText(new DecimalFormat("###,###.00").format(result_foot_price));
            mr_bag_adet1.setText(new DecimalFormat("##").format(bag1Count));
            mr_bag_adet2.setText(new DecimalFormat("##").format(bag2Count));
            mr_bag_adet3.setText(new DecimalFormat("##").format(bag3Count));
            mr_bag_p1.setText(new DecimalFormat("###,###.00").format(result_bag_p1));
            mr_bag_p2.setText(new DecimalFormat("###,###.00").format(result_bag_p2));
            mr_bag_p3.setText(new DecimalFormat("###,###.00").format(result_bag_p3));
            mresult_table.setVisibility(View.VISIBLE);
            if (s1_id == "metric") {
                birim = getString(R.string.m3);
            } else {
                birim = getString(R.string.yd3) + " " + new DecimalFormat("0.00").format(foot3) + " " + getString(R.string.ft3);
            }
            // Both column variants share this name, with no trailing spaces.
            valid_name = spinner_name + " " + getString(R.string.volume);
            valid_inputs = mualine.getText().toString() + abirim + "*" + mubline.getText().toString() + bbirim;
            valid_detay = getString(R.string.quantity) + ": " + new DecimalFormat("##").format(qua);
            valid_detay2 = getString(R.string.volume) + ": " + new DecimalFormat("0.00").format(volume) + " " + birim;
            valid_sonuc = getString(R.string.tot_cost) + ": " + new DecimalFormat("###,###.00").format(result_m_price);
            
            try {
                Utils.hideSoftKeyboard(getActivity());
            } catch (Exception e) {
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Steps volume from A, B, C and E.
     */
    public void steps() { // basamak merdiven
        // Unlike the other calculators, all parsing sits in the final else. If any of the five
        // fields is empty, only the error mark appears: no toast, and volume and the results stay
        // as they were.
        try {
            double uA;
            double uB;
            double uC;
            double uE;

            if (mualine.getText().length() == 0) {
                mualine.requestFocus();
                mualine.setError(getText(R.string.hata));
            } else if (mubline.getText().toString().trim().length() <= 0) {
                mubline.requestFocus();
                mubline.setError(getText(R.string.hata));
            } else if (mucline.getText().toString().trim().length() <= 0) {
                mucline.requestFocus();
                mucline.setError(getText(R.string.hata));
            } else if (mudline.getText().toString().trim().length() <= 0) {
                mudline.requestFocus();
                mudline.setError(getText(R.string.hata));
            } else if (mueline.getText().toString().trim().length() <= 0) {
                mueline.requestFocus();
                mueline.setError(getText(R.string.hata));
            } else {
                uA = akat * Double.parseDouble(mualine.getText().toString());   //m
                uB = bkat * Double.parseDouble(mubline.getText().toString());   //m
                uC = ckat * Double.parseDouble(mucline.getText().toString());  //m
                Double.parseDouble(mudline.getText().toString());
                uE = ekat * Double.parseDouble(mueline.getText().toString());//m

                if (medttxt_qua.getText().toString().trim().length() <= 0) {
                    qua = 1;
                } else {
                    qua = Double.parseDouble(medttxt_qua.getText().toString());
                }
                if (medttxt_waste.getText().toString().trim().length() <= 0) {
                    wast = 1.0;
                } else {
                    wast = (Double.parseDouble(medttxt_waste.getText().toString()) / 100) + 1;
                }
                prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("waste_val", (int) Math.round((wast - 1) * 100));
                editor.commit();
                // The average of C and E times A×B. Example in metres: A=1, B=3, C=0.2, E=1 gives
                // (0.2+1)×1×3/2 = 1.8 m³ before quantity and waste.
                volume = qua * wast * s1_id_kat * ((uC + uE) * uA * uB / 2);

                double foot3 = volume * 27;
                double result_m_price = volume * m_added_price_vol;
                double result_foot_price = foot3 * m_added_foot_price;

                // Same rounding rule as the other shapes: 1.8 m³ × 2250 / 25 kg = 162 → 162 bags.
                if (s1_id == "metric") {
                    bag1Count = (int) ((volume * 2250) / bag1s + 0.5);
                    bag2Count = (int) ((volume * 2250) / bag2s + 0.5);
                    bag3Count = (int) ((volume * 2250) / bag3s + 0.5);
                } else {
                    bag1Count = (int) ((foot3 * 150) / bag1s + 0.5);
                    bag2Count = (int) ((foot3 * 150) / bag2s + 0.5);
                    bag3Count = (int) ((foot3 * 150) / bag3s + 0.5);
                }
                double result_bag_p1 = (bag1Count * m_added_price_b1);
                double result_bag_p2 = (bag2Count * m_added_price_b2);
                double result_bag_p3 = (bag3Count * m_added_price_b3);

                volumeText = String.valueOf(new DecimalFormat("0.00").format(volume));
                muresult.setText(new DecimalFormat("0.00").format(volume));
                mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
                mu_result_foot3.setText(new DecimalFormat("0.00").format(foot3));
                mu_result_foot_price.setText(new DecimalFormat("###,###.00").format(result_foot_price));
                mr_bag_adet1.setText(new DecimalFormat("##").format(bag1Count));
                mr_bag_adet2.setText(new DecimalFormat("##").format(bag2Count));
                mr_bag_adet3.setText(new DecimalFormat("##").format(bag3Count));
                mu_result_price.setText(new DecimalFormat("###,###.00").format(result_m_price));
                mr_bag_p1.setText(new DecimalFormat("###,###.00").format(result_bag_p1));
                mr_bag_p2.setText(new DecimalFormat("###,###.00").format(result_bag_p2));
                mr_bag_p3.setText(new DecimalFormat("###,###.00").format(result_bag_p3));
                mresult_table.setVisibility(View.VISIBLE);
                if (s1_id == "metric") {
                    birim = getString(R.string.m3);
                } else {
                    birim = getString(R.string.yd3) + " " + new DecimalFormat("0.00").format(foot3) + " " + getString(R.string.ft3);
                }
                // No trailing spaces, as in slab() and column().
                valid_name = spinner_name + " " + getString(R.string.volume);
                valid_inputs = mualine.getText().toString() + abirim + "*" + mubline.getText().toString() + bbirim + "*" + mucline.getText().toString() + cbirim + "*" + mudline.getText().toString() + dbirim + "*" + mueline.getText().toString() + ebirim;
                valid_detay = getString(R.string.quantity) + ": " + new DecimalFormat("##").format(qua);
                valid_detay2 = getString(R.string.volume) + ": " + new DecimalFormat("0.00").format(volume) + " " + birim;
                valid_sonuc = getString(R.string.tot_cost) + ": " + new DecimalFormat("###,###.00").format(result_m_price);

                try {
                    Utils.hideSoftKeyboard(getActivity());
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.genel_hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the last calculated volume to the mixer screen and opens it, or shows a toast if there
     * is nothing to hand over.
     */
    public void tomix() {
        // Every shape change sets volume to 0, so the mixer screen only opens after a
        // calculation for the current shape.
        if (volume > 0) {
            prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // apply writes asynchronously but updates the in-memory preferences at once, so reads
            // in the same process see the new text.
            editor.putString("testerof", volumeText);
            editor.apply();

            // Replacing content_frame removes this fragment's view. addToBackStack lets Back bring
            // it back, and onViewCreated then runs again, which resets "testerof" to "0" and
            // rebuilds the listeners.
            Fragment platetom = new Concerete_mixer();
            FragmentManager mfm = getFragmentManager();
            FragmentTransaction mft = mfm.beginTransaction();
            mft.replace(R.id.content_frame, platetom);
            mft.addToBackStack(null);
            mft.commit();
        } else {
            Toast.makeText(getContext(), getString(R.string.hesapyok), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the last calculation with a timestamp, or shows hesapyok when volume is not
     * positive.
     */
    public void runsave() { //kaydet buton
        // volume > 0 is the only check. The record is built from the valid_* fields that the
        // last calculation set.
        if (volume > 0) {
            // Short date and time style for the default locale; the same pattern is used by
            // runshare() when nothing has been saved yet.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            // The save time, formatted for the default locale, is kept in valid_date and
            // passed as the Contact's second argument.
            valid_date = dateFormat.format(cal.getTime());

            // Contact takes, in order: name, date, inputs, quantity line, volume line and cost
            // line. The entry is written through the handler created in onActivityCreated.
            dbHandler.Add_Contact(new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc));
            Toast.makeText(getContext(), getString(R.string.recorded), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.hesapyok), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a plain-text share of the last record. The test is whether the result view has text,
     * not whether volume is positive.
     */
    public void runshare() { //paylas buton
        if (muresult.getText().toString().trim().length() > 0) {
            String newline = System.getProperty("line.separator");
            // valid_date is set only by runsave(); before the first save the current time is
            // used.
            String name = valid_name + " - " + (valid_date != null ? valid_date
                    : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime()));

            // ACTION_SEND with type text/plain goes through a chooser titled "Share". If no
            // activity can handle it, the exception is caught and nothing else happens.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Body layout: name with date, inputs, quantity line, volume line and cost line, each
            // separated by a blank line and followed by a dashed rule. The subject is the app
            // name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, newline + newline + name + newline + newline + valid_inputs + newline + newline + valid_detay + newline + newline + valid_detay2 + newline + newline + valid_sonuc + newline + newline + "----------------------------------------------------------");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException e) {
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.hesapyok), Toast.LENGTH_SHORT).show();
        }
    }

}
