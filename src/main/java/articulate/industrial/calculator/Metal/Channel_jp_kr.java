/*
 * Calculates the weight of a channel (U) section from its length, or the length that a given
 * weight makes, and adds piece totals and a price when those fields are filled. Two fields steer
 * the work. The radio group sets calculateby (1 gives weight from length, 2 gives length from
 * weight), and the standard spinner sets standardby (1 for dimensions typed with a density, 2 to 6
 * for a section picked from a kg/m table); the calculate button picks one of four methods from
 * that pair. The unit spinners fill the shared factors atype, ltype, kgkat and kgkatagirlik and
 * keep their positions in SharedPreferences, while the density dialog, the metal list dialog and
 * the section spinner write metaltype, so each calculation reads whatever those listeners last
 * stored. Each calculation fills the valid_* strings, which runsave stores through DatabaseHandler
 * and runshare sends as plain text; both act only after a result is on screen.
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
import android.view.View.OnClickListener;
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
 * The state lives in fields that the anonymous listeners write and the four calculation methods
 * read, so the order in which spinner callbacks arrive decides which unit factors and labels a
 * calculation uses.
 */
public class Channel_jp_kr extends AppCompatActivity {

	private RadioGroup choice;

	/**
	 * Save/share payload built by the calculation methods: valid_date holds the timestamp,
	 * valid_inputs the section description, and the rest hold result lines. Any of them may be
	 * empty or null before the first calculation.
	 */
	String valid_detay = null, valid_detay2 = null, valid_inputs = null, valid_date = null, valid_name = null, valid_sonuc = null,
	valid_user_id = "";
	/**
	 * Opens the metal list dialog; onCreate attaches this listener object to the add_lay_as_spin
	 * layout.
	 */
	View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showMetalDbDialog();
		}
	};
	/**
	 * Turns the dimension unit of the section inputs into centimetres: 0.1 for mm, 1 for cm, 2.54
	 * for inch, 30.48 for ft, set by the dimension-unit listener. It appears squared in the area
	 * terms, so 10 mm by 5 mm enters as 1 cm by 0.5 cm, which is 0.5 cm².
	 */
	double atype;
	private FrameLayout adContainerView;
	private AdView adView;
	/**
	 * Set to 1 when the chosen metal row has id "1" and to 2 otherwise. It is stored under
	 * val_xcheck so that onCreate can decide whether the standard spinner row stays visible.
	 */
	int xcheck = 0;
	/**
	 * kgkat scales kilograms into the weight unit shown (1 for metric, 2.204622 for lb).
	 * kgkatagirlik scales the weight typed in the by-weight modes (1 or 1.48816273, set from the
	 * weight spinner). ltype turns the length unit into centimetres (0.1 mm, 1 cm, 100 m, 2.54
	 * inch, 30.48 ft, 91.44 yd).
	 */
	double kgkat, kgkatagirlik, ltype, l2type;
	/**
	 * Unit labels appended to the saved and shared text: the weight unit, the length unit and the
	 * dimension unit of the section inputs.
	 */
	String agirlikbirimi_tv, uzunlukbirimi_lenghttv, uzunlukbirimi_captv;
	/**
	 * Holds "metric" or "imp", set by the dimension-unit spinner. The length-unit spinner reads it
	 * to decide whether its three positions mean mm/cm/m or inch/ft/yd.
	 */
	String s1_id;
	/**
	 * 1 computes weight from length and 2 computes length from weight. The radio group sets it and
	 * the calculate button reads it; no other value is ever assigned.
	 */
	int calculateby = 1;
	/**
	 * 1 means the section is described by typed dimensions and a density. 2 to 6 mean a row from
	 * one of the section tables is used; the value is the spinner_standard position plus one.
	 */
	int standardby = 1;
	/**
	 * metaltype has two meanings that depend on standardby. In mode 1 it is a density in kg per
	 * cm³ (7.85 g/cm³ becomes 0.00785). In modes 2 to 6 it is the section's mass per centimetre
	 * (6.92 kg/m becomes 0.0692). Each writer must divide by the matching factor, 1000 or 100, or
	 * the results are off by a factor of ten.
	 */
	double  metaltype,metaltype_stndrd;
	/**
	 * Label of the section chosen in spinner_ozel_tur, used as the input description in the table
	 * modes.
	 */
	String tur_tv;

	/**
	 * Short date and time style in the device locale, used to stamp saved and shared results.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
	Calendar day = Calendar.getInstance();
	/**
	 * Writes saved calculations as Contact rows in runsave.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * From the formulas: mualine is a, mubline is b, mutline is t, musline is s, mulline is the
	 * length, magirlik is the weight typed in by-weight mode, madet is the piece count and
	 * medtkgfiyat is the price per weight unit.
	 */
	public EditText madet, mualine, mubline, mulline, mulline2l, musline, mutline, magirlik, medtkgfiyat;
	/**
	 * muresult and muresulttotalweight show two decimals. The copies ending in 2 replace them
	 * while the background is held, and they use three decimals for weights.
	 */
	public TextView meskalinligi, mbmmlb, muresulttotalweight, muresulttotalweight2, mtextresultkg1, mtextresultkg2, mtextresultle1,
	mtextresultle2, mgrcm_lbft_tv, muresult, muresult2,
	mtotalprice, mmetalshow, mozweightshow, metkalinligi, mtvkglvfiyat, tvresult1text1, tvresult2text1, muzunluk,
	magirlik_type_show;
	public View muzunlukview;
	public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRow13, mTableRowtur, mTableRow2, mTableRow21, mTableRow2l, mTableRow3,
	mTableRow4;
	/**
	 * mresultline1 holds the single result, mresultline2 the totals for a piece count and
	 * mresultline3 the price. Each calculation shows only the lines that its filled inputs
	 * produce.
	 */
	public LinearLayout mresultline1, mresultline2, mresultline3, mstandardspinlayout;
	View.OnClickListener densityClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showDensityDialog();
		}
	};
	/**
	 * Captured when the activity object is built and formatted once for the calculations'
	 * timestamp.
	 */
	Date today = day.getTime();
	/**
	 * Formatted once when the activity is created. The calculations copy it into valid_date,
	 * and only runsave replaces it with the current time.
	 */
	String formatted = dateFormat.format(today);
	/**
	 * id receives the restored positions of the dimension-unit and weight spinners, and ids that
	 * of the length spinner. Each is read from SharedPreferences just before use.
	 */
	int id = 0, ids = 0;
	/**
	 * Name of the preferences file that holds the spinner positions (last_val, last_val3,
	 * last_val6) and the chosen metal (selected_metal, selected_metal_dens, val_xcheck).
	 */
	public String prefName = "spinner_value";
	public SharedPreferences prefs;
	private Button btn;
	/**
	 * Opens the metal table that showMetalDbDialog reads each time it is shown; onDestroy closes
	 * it.
	 */
	private DbHelper mHelper;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metal_beam_u_h_profiles_eu);
		setTitle("Channel Type Metal");
		// The banner view is created in code and added to its container before loadBanner sets its
		// adaptive size and requests an ad.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner));
		adContainerView.addView(adView);
		loadBanner();
		// mHelper must exist before the metal list dialog can query its table.
		mHelper = new DbHelper(this);

		// Rows 1, 112, 12 and 13 are shown only while standardby is 1. tableRowtur, which holds
		// the section spinner, is shown only in the table modes.
		mTableRow1 = (TableRow) findViewById(R.id.tableRow1);
		mTableRow112 = (TableRow) findViewById(R.id.tableRow112);
		mTableRow12 = (TableRow) findViewById(R.id.tableRow12);
		mTableRow13 = (TableRow) findViewById(R.id.tableRow13);

		mTableRowtur = (TableRow) findViewById(R.id.tableRowtur);
		// The radio group toggles rows 2 and 21: row 2 is visible when computing weight, row 21
		// when computing length. Row 3 stays visible in both modes and row 4 only in the first.
		mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
		mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
		mTableRow3 = (TableRow) findViewById(R.id.TableRow3);
		mTableRow4 = (TableRow) findViewById(R.id.TableRow4);

		//Arkaplan ####################################################
		LinearLayout LL2 = (LinearLayout) findViewById(R.id.LinearLayout0002);
		final Animation mAnimation_FadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		final Animation mAnimation_FadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

		// Holding a finger on the background swaps the main results for the copies ending in 2,
		// and lifting it swaps them back. Returning true consumes the whole gesture, which is what
		// lets the later release events reach this listener.
		LL2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Masking keeps only the action code and drops the pointer-index bits.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						view.setPressed(true);
						muresult.startAnimation(mAnimation_FadeOut);
						muresult.setVisibility(View.GONE);
						muresult2.startAnimation(mAnimation_FadeIn);
						muresult2.setVisibility(View.VISIBLE);
						muresulttotalweight.startAnimation(mAnimation_FadeOut);
						muresulttotalweight.setVisibility(View.GONE);
						muresulttotalweight2.startAnimation(mAnimation_FadeIn);
						muresulttotalweight2.setVisibility(View.VISIBLE);
						break;
					case MotionEvent.ACTION_UP:
					// OUTSIDE and CANCEL are handled like a release, so the alternate values do
					// not stay on screen once the gesture ends.
					case MotionEvent.ACTION_OUTSIDE:
					case MotionEvent.ACTION_CANCEL:
						view.setPressed(false);
						muresult2.startAnimation(mAnimation_FadeOut);
						muresult2.setVisibility(View.GONE);
						muresult.startAnimation(mAnimation_FadeIn);
						muresult.setVisibility(View.VISIBLE);
						muresulttotalweight2.startAnimation(mAnimation_FadeOut);
						muresulttotalweight2.setVisibility(View.GONE);
						muresulttotalweight.startAnimation(mAnimation_FadeIn);
						muresulttotalweight.setVisibility(View.VISIBLE);
						break;
				}
				return true;
			}

		});
		// Standard list. In the listener below, position p selects standardby p + 1.
		final Spinner spinner_standard = (Spinner) findViewById(R.id.spinner_standard);
		ArrayAdapter<CharSequence> jisstandard = ArrayAdapter.createFromResource(this, R.array.uprofile_standard_ko,
		R.layout.metal_slay);

		final Spinner spinnera = (Spinner) findViewById(R.id.spinnerl);
		ArrayAdapter<CharSequence> spinner2_metrics = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.metal_slay2);
		// Length-unit lists; the dimension-unit listener puts the metric or the imperial one on
		// spinnera.
		ArrayAdapter spinner_imperia = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.metal_slay2);

		final Spinner spinner_ozel_tur = (Spinner) findViewById(R.id.spinner_ozel_tur);
		// One section list per table standard. The standard listener puts one of them on
		// spinner_ozel_tur, and the positions of each list index the kg/m values chosen in the
		// spinner_ozel_tur listener.
		ArrayAdapter<CharSequence> spinner_adapter_j_c = ArrayAdapter.createFromResource(this, R.array.ko_jis_c_types, R.layout.metal_slay2);
		ArrayAdapter spinner_adapter_upn = ArrayAdapter.createFromResource(this, R.array.upn_types, R.layout.metal_slay2);
		ArrayAdapter spinner_adapter_upe = ArrayAdapter.createFromResource(this, R.array.upe_types, R.layout.metal_slay2);
		ArrayAdapter spinner_pfc = ArrayAdapter.createFromResource(this, R.array.profile_steel_pfc_bs4, R.layout.metal_slay2);
		ArrayAdapter spinner_ch = ArrayAdapter.createFromResource(this, R.array.profile_steel_ch_bs4, R.layout.metal_slay2);

		RadioButton dradio = (RadioButton) findViewById(R.id.bay);
		btn = findViewById(R.id.btnbch);
		choice = (RadioGroup) findViewById(R.id.ch);

		final ImageView iv = (ImageView) findViewById(R.id.imageView1);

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

		muzunluk = (TextView) findViewById(R.id.uzunlukkutusu);
		mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
		mbmmlb.setGravity(Gravity.CENTER);
		metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
		metkalinligi.setGravity(Gravity.CENTER);
		meskalinligi = (TextView) findViewById(R.id.kalinlikmminc3);
		meskalinligi.setGravity(Gravity.CENTER);
		mstandardspinlayout = (LinearLayout) findViewById(R.id.standardspinlayout);
		mstandardspinlayout.setGravity(Gravity.CENTER);
		muzunlukview = (View) findViewById(R.id.uzunlukview);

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

		// The bay button is checked before the group listener is attached, so weight-from-length
		// becomes the default without clearing any fields.
		dradio.setChecked(true);
		// Switching mode changes which inputs and result labels are visible. It then clears the
		// inputs and the main results, so a result from the other mode is not left next to new
		// inputs.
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

		//Hesap yap bas butonu ########################################################
		Button btnbch = (Button) findViewById(R.id.btnbch);
		btnbch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// standardby != 1 covers all five table modes, and calculateby holds only 1 or 2,
				// so exactly one branch runs on each press.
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

		///////////////////////// Custom MetalDensity Dialog Butto//////////////////////////////////////////
		LinearLayout Metric = (LinearLayout) findViewById(R.id.tbrtrial);
		// Tapping the density area opens the dialog that sets metaltype by hand.
		Metric.setOnClickListener(densityClickListener);

		///////////////////////// Metal dbDialog /////////////////////////////////////////////
		LinearLayout add_lay_as_spin = (LinearLayout) findViewById(R.id.add_lay_as_spin);
		add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);

		LinearLayout daddbutton = (LinearLayout) findViewById(R.id.add_db_button_layer);
		// Opens the screen for adding a metal. The metal list is queried again each time
		// showMetalDbDialog opens, so new rows appear there.
		daddbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Channel_jp_kr.this, Metal_AddActivity.class));
			}
		});

		spinner_standard.setGravity(Gravity.CENTER);
		spinner_standard.setAdapter(jisstandard);
		// Position 0 is set before the listener exists, but the spinner still reports its first
		// selection once it is laid out, and that call runs the position 0 branch.
		spinner_standard.setSelection(0);
		jisstandard.setDropDownViewResource(R.layout.metal_slay);
		spinner_standard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// Position 0 returns to typed dimensions and sets the density to steel's 7.85
				// g/cm³, stored as 0.00785 kg per cm³, each time this position is reported.
				if (position == 0) {
					standardby = 1;
					mTableRow1.setVisibility(View.VISIBLE);
					mTableRow112.setVisibility(View.VISIBLE);
					mTableRow12.setVisibility(View.VISIBLE);
					mTableRow13.setVisibility(View.VISIBLE);
					mTableRowtur.setVisibility(View.GONE);
					iv.setImageResource(R.drawable.uprofil);
					mgrcm_lbft_tv.setText("gr/cm\u00b3");
					mozweightshow.setText("7.85");
					metaltype=0.00785;
				}
				// Positions 1 to 5 switch to a table. Setting the section list makes that spinner
				// report its first entry, which stores metaltype in kg per cm. Checking bay puts
				// the mode back to weight from length, because the section must be chosen from the
				// table.
				if (position == 1) {
					standardby = 2;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);
					mTableRow13.setVisibility(View.GONE);
					spinner_ozel_tur.setAdapter(spinner_adapter_j_c);
					dradio.setChecked(true);
					iv.setImageResource(R.drawable.uprofil_upn);
					mgrcm_lbft_tv.setText("kg/m");
				}
				if (position == 2) {
					standardby = 3;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);
					mTableRow13.setVisibility(View.GONE);
					spinner_ozel_tur.setAdapter(spinner_adapter_upn);
					dradio.setChecked(true);
					iv.setImageResource(R.drawable.uprofil_upn);
					mgrcm_lbft_tv.setText("kg/m");
				}
				if (position == 3) {
					standardby = 4;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);
					mTableRow13.setVisibility(View.GONE);
					spinner_ozel_tur.setAdapter(spinner_adapter_upe);
					dradio.setChecked(true);
					iv.setImageResource(R.drawable.uprofil_upe);
					mgrcm_lbft_tv.setText("kg/m");
				}
				if (position == 4) {
					standardby = 5;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);
					mTableRow13.setVisibility(View.GONE);
					spinner_ozel_tur.setAdapter(spinner_pfc);
					dradio.setChecked(true);
					iv.setImageResource(R.drawable.uprofil_upe);
					mgrcm_lbft_tv.setText("kg/m");
				}
				if (position == 5) {
					standardby = 6;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);
					mTableRow13.setVisibility(View.GONE);
					spinner_ozel_tur.setAdapter(spinner_ch);
					dradio.setChecked(true);
					iv.setImageResource(R.drawable.uprofil_upn);
					mgrcm_lbft_tv.setText("kg/m");
				}
				// Each standard change hides the results and clears the inputs, so dimensions
				// typed for one section are not reused for another.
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
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		Spinner spinnerkenar = (Spinner) findViewById(R.id.spinnera);
		spinnerkenar.setGravity(Gravity.CENTER);
		ArrayAdapter<CharSequence> kenaradapter = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.metal_slay2);
		kenaradapter.setDropDownViewResource(R.layout.metal_slay);
		spinnerkenar.setAdapter(kenaradapter);
		// The saved position is applied before the listener is attached. The first callback then
		// reports it and is treated as a restore rather than a change.
		prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
		id = prefs.getInt("last_val", 0); //we get last selected position , zero is default value
		spinnerkenar.setSelection(id);

		// Each report saves the position under last_val at once. It then sets atype, kgkat and the
		// unit labels, puts the matching length list on spinnera, and applies the saved length
		// position from last_val3 to that list.
		spinnerkenar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;

			public void onItemSelected(AdapterView<?> arg0, View arg1, int postion, long arg3) {
				prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
				SharedPreferences.Editor ed = prefs.edit(); //so we modify it
				ed.putInt("last_val", postion); //add or overwrite existing preferences and put the last selected position
				ed.apply(); //end save the index

				if (postion == 0) {
					s1_id = "metric";
					spinnera.setAdapter(spinner2_metrics);
					// 0.1 cm per mm, so a dimension of 100 mm enters the formulas as 10 cm.
					atype = 0.1d;
					meskalinligi.setText(R.string.mm);
					metkalinligi.setText(R.string.mm);
					mbmmlb.setText(R.string.mm);
					uzunlukbirimi_captv = "mm";
					kgkat = 1d;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
					agirlikbirimi_tv = getString(R.string.kg);
				}
				if (postion == 1) {
					s1_id = "metric";
					spinnera.setAdapter(spinner2_metrics);
					atype = 1d;
					meskalinligi.setText(R.string.cm);
					metkalinligi.setText(R.string.cm);
					mbmmlb.setText(R.string.cm);
					uzunlukbirimi_captv = "cm";
					kgkat = 1d;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
					agirlikbirimi_tv = getString(R.string.kg);
				}
				if (postion == 2) {
					s1_id = "imp";
					spinnera.setAdapter(spinner_imperia);
					atype = 2.54d;
					meskalinligi.setText(R.string.inc);
					metkalinligi.setText(R.string.inc);
					mbmmlb.setText(R.string.inc);
					uzunlukbirimi_captv = "inch";
					// Imperial weights: kilograms are multiplied by 2.204622 to show pounds, so
					// 8.87 kg shows as 19.56 lb.
					kgkat = 2.204622d;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					mtvkglvfiyat.setText(R.string.lbfiyat);
					agirlikbirimi_tv = "lb";
				}
				if (postion == 3) {
					s1_id = "imp";
					spinnera.setAdapter(spinner_imperia);
					atype = 30.48d;
					meskalinligi.setText(R.string.ft);
					metkalinligi.setText(R.string.ft);
					mbmmlb.setText(R.string.ft);
					uzunlukbirimi_captv = "ft";
					kgkat = 2.204622d;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					mtvkglvfiyat.setText(R.string.lbfiyat);
					agirlikbirimi_tv = "lb";
				}
				// restore the last length unit for the newly set adapter
				ids = prefs.getInt("last_val3", 0);
				spinnera.setSelection(ids);

				//when we select initial value we encounter some problems so for the first time we make a check here by the flag isSpinnerInitial
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
				} else {
					Spinner spinneragirlik = (Spinner) findViewById(R.id.spinneragirlik);
					if (postion == 0) {
						s1_id = "metric";
						spinnera.setAdapter(spinner2_metrics);
						atype = 0.1d;
						mbmmlb.setText(R.string.mm);
						meskalinligi.setText(R.string.mm);
						metkalinligi.setText(R.string.mm);
						spinnera.setSelection(0);
						spinneragirlik.setSelection(0);
						uzunlukbirimi_captv = "mm";
						kgkat = 1d;
						mtextresultkg1.setText(R.string.kg);
						mtextresultkg2.setText(R.string.kg);
						mtvkglvfiyat.setText(R.string.kgfiyat);
						agirlikbirimi_tv = getString(R.string.kg);
					}
					if (postion == 1) {
						s1_id = "metric";
						spinnera.setAdapter(spinner2_metrics);
						atype = 1d;
						mbmmlb.setText(R.string.cm);
						meskalinligi.setText(R.string.cm);
						metkalinligi.setText(R.string.cm);
						spinnera.setSelection(0);
						spinneragirlik.setSelection(0);
						uzunlukbirimi_captv = "cm";
						kgkat = 1d;
						mtextresultkg1.setText(R.string.kg);
						mtextresultkg2.setText(R.string.kg);
						mtvkglvfiyat.setText(R.string.kgfiyat);
						agirlikbirimi_tv = getString(R.string.kg);
					}
					if (postion == 2) {
						s1_id = "imp";
						spinnera.setAdapter(spinner_imperia);
						atype = 2.54d;
						mbmmlb.setText(R.string.inc);
						meskalinligi.setText(R.string.inc);
						metkalinligi.setText(R.string.inc);
						spinnera.setSelection(0);
						spinneragirlik.setSelection(1);
						uzunlukbirimi_captv = "inch";
						kgkat = 2.204622d;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mtvkglvfiyat.setText(R.string.lbfiyat);
						agirlikbirimi_tv = "lb";
					}
					if (postion == 3) {
						s1_id = "imp";
						spinnera.setAdapter(spinner_imperia);
						atype = 30.48d;
						mbmmlb.setText(R.string.ft);
						meskalinligi.setText(R.string.ft);
						metkalinligi.setText(R.string.ft);
						spinnera.setSelection(0);
						spinneragirlik.setSelection(1);
						uzunlukbirimi_captv = "ft";
						kgkat = 2.204622d;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mtvkglvfiyat.setText(R.string.lbfiyat);
						agirlikbirimi_tv = "lb";
					}
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spinnera.setGravity(Gravity.CENTER);
		spinner2_metrics.setDropDownViewResource(R.layout.metal_slay);
		spinner_imperia.setDropDownViewResource(R.layout.metal_slay);

		prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
		// Saves its position under last_val3 and sets ltype, the length factor to centimetres, and
		// its label. The meaning of each position depends on s1_id; while s1_id is still null, the
		// imperial factors are used.
		spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;

			public void onItemSelected(AdapterView<?> arg0, View arg1, int postion, long arg3) {
				prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
				SharedPreferences.Editor ed = prefs.edit(); //so we modify it
				ed.putInt("last_val3", postion); //add or overwrite existing preferences and put the last selected position
				ed.apply(); //end save the index

				if (postion == 0) {
					if (s1_id == "metric") {
						ltype = 0.1d;
						uzunlukbirimi_lenghttv = getString(R.string.mm);
					} else {
						ltype = 2.54d;
						uzunlukbirimi_lenghttv = "inch";
					}
				}
				if (postion == 1) {
					if (s1_id == "metric") {
						ltype = 1d;
						uzunlukbirimi_lenghttv = getString(R.string.cm);
					} else {
						ltype = 30.48d;
						uzunlukbirimi_lenghttv = "ft";
					}

				}
				if (postion == 2) {
					if (s1_id == "metric") {
						// 100 cm per metre, so a length of 6 enters the formulas as 600 cm.
						ltype = 100d;
						uzunlukbirimi_lenghttv = getString(R.string.metre);
					} else {
						ltype = 91.44d;
						uzunlukbirimi_lenghttv = "yd";
					}
				}
				//when we select initial value we encounter some problems so for the first time we make a check here by the flag isSpinnerInitial
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
				} else {

					// After the first report, the same values are set again and a toast confirms
					// the save.
					if (postion == 0) {
						if (s1_id == "metric") {
							ltype = 0.1d;
							uzunlukbirimi_lenghttv = getString(R.string.mm);
							Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
						} else {
							ltype = 2.54d;
							uzunlukbirimi_lenghttv = "inch";
						}
					}
					if (postion == 1) {
						if (s1_id == "metric") {
							ltype = 1d;
							uzunlukbirimi_lenghttv = getString(R.string.cm);
							Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
						} else {
							ltype = 30.48d;
							uzunlukbirimi_lenghttv = "ft";
						}

					}
					if (postion == 2) {
						if (s1_id == "metric") {
							ltype = 100d;
							uzunlukbirimi_lenghttv = getString(R.string.metre);
							Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
						} else {
							ltype = 91.44d;
							uzunlukbirimi_lenghttv = "yd";
						}
					}
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		spinner_ozel_tur.setGravity(Gravity.CENTER);
		spinner_adapter_upn.setDropDownViewResource(R.layout.metal_slay);
		spinner_adapter_upe.setDropDownViewResource(R.layout.metal_slay);
		spinner_pfc.setDropDownViewResource(R.layout.metal_slay);
		spinner_ch.setDropDownViewResource(R.layout.metal_slay);
		// Maps the section position to its mass per metre for the active table. It shows the kg/m
		// figure and stores that figure divided by 100 as kg per cm, which ozeltur_bylenght
		// multiplies by centimetres. For example, table 2, position 0 shows 6.92 and stores
		// 0.0692. Positions outside a table's range leave metaltype unchanged.
		spinner_ozel_tur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int postion, long arg3) {
				// standardby 2 is tested on its own, and 3 to 6 form an else-if chain. In mode 1
				// no branch matches, so only tur_tv changes.
				if (standardby == 2) {
					if (postion == 0) {
						metaltype= 0.0692d;
						mozweightshow.setText("6.92");
					}
					if (postion == 1) {
						metaltype= 0.0936d;
						mozweightshow.setText("9.36");
					}
					if (postion == 2) {
						metaltype= 0.134d;
						mozweightshow.setText("13.4");
					}
					if (postion == 3) {
						metaltype= 0.186d;
						mozweightshow.setText("18.6");
					}
					if (postion == 4) {
						metaltype= 0.240d;
						mozweightshow.setText("24");
					}
					if (postion == 5) {
						metaltype= 0.214d;
						mozweightshow.setText("21.4");
					}
					if (postion == 6) {
						metaltype= 0.246d;
						mozweightshow.setText("24.6");
					}
					if (postion == 7) {
						metaltype= 0.303d;
						mozweightshow.setText("30.3");
					}
					if (postion == 8) {
						metaltype= 0.346d;
						mozweightshow.setText("34.6");
					}
					if (postion == 9) {
						metaltype= 0.402d;
						mozweightshow.setText("40.2");
					}
					if (postion == 10) {
						metaltype= 0.381d;
						mozweightshow.setText("38.1");
					}
					if (postion == 11) {
						metaltype= 0.438d;
						mozweightshow.setText("43.8");
					}
					if (postion == 12) {
						metaltype= 0.486d;
						mozweightshow.setText("48.6");
					}
					if (postion == 13) {
						metaltype= 0.545d;
						mozweightshow.setText("54.5");
					}
					if (postion == 14) {
						metaltype= 0.620d;
						mozweightshow.setText("62");
					}
					if (postion == 15) {
						metaltype= 0.673d;
						mozweightshow.setText("67.3");
					}
				}
				if (standardby == 3) {
					if (postion == 0) {
						metaltype= 0.0287d;
						mozweightshow.setText("2.87");
					}
					if (postion == 1) {
						metaltype= 0.0386d;
						mozweightshow.setText("3.86");
					}
					if (postion == 2) {
						metaltype= 0.0709d;
						mozweightshow.setText("7.09");
					}
					if (postion == 3) {
						metaltype= 0.0864d;
						mozweightshow.setText("8.64");
					}
					if (postion == 4) {
						metaltype= 0.106d;
						mozweightshow.setText("10.6");
					}
					if (postion == 5) {
						metaltype= 0.134d;
						mozweightshow.setText("13.4");
					}
					if (postion == 6) {
						metaltype= 0.160d;
						mozweightshow.setText("16");
					}
					if (postion == 7) {
						metaltype= 0.188d;
						mozweightshow.setText("18.8");
					}
					if (postion == 8) {
						metaltype= 0.220d;
						mozweightshow.setText("22");
					}
					if (postion == 9) {
						metaltype= 0.253d;
						mozweightshow.setText("25.3");
					}
					if (postion == 10) {
						metaltype= 0.294d;
						mozweightshow.setText("29.4");
					}
					if (postion == 11) {
						metaltype= 0.332d;
						mozweightshow.setText("33.2");
					}
					if (postion == 12) {
						metaltype= 0.379d;
						mozweightshow.setText("37.9");
					}
					if (postion == 13) {
						metaltype= 0.419d;
						mozweightshow.setText("41.9");
					}
					if (postion == 14) {
						metaltype= 0.462d;
						mozweightshow.setText("46.2");
					}
					if (postion == 15) {
						metaltype= 0.595d;
						mozweightshow.setText("59.5");
					}
					if (postion == 16) {
						metaltype= 0.606d;
						mozweightshow.setText("60.6");
					}
					if (postion == 17) {
						metaltype= 0.631d;
						mozweightshow.setText("63.1");
					}
					if (postion == 18) {
						metaltype= 0.718d;
						mozweightshow.setText("71.8");
					}
				} else if (standardby == 4) {
						if (postion == 0) {
							metaltype= 0.079d;
							mozweightshow.setText("7.9");
						}
						if (postion == 1) {
							metaltype= 0.098d;
							mozweightshow.setText("9.8");
						}
						if (postion == 2) {
							metaltype= 0.121d;
							mozweightshow.setText("12.1");
						}
						if (postion == 3) {
							metaltype= 0.145d;
							mozweightshow.setText("14.5");
						}
						if (postion == 4) {
							metaltype= 0.170d;
							mozweightshow.setText("17");
						}
						if (postion == 5) {
							metaltype= 0.197d;
							mozweightshow.setText("19.7");
						}
						if (postion == 6) {
							metaltype= 0.228d;
							mozweightshow.setText("22.8");
						}
						if (postion == 7) {
							metaltype= 0.266d;
							mozweightshow.setText("26.6");
						}
						if (postion == 8) {
							metaltype= 0.302d;
							mozweightshow.setText("30.2");
						}
						if (postion == 9) {
							metaltype= 0.352d;
							mozweightshow.setText("35.2");
						}
						if (postion == 10) {
							metaltype= 0.444d;
							mozweightshow.setText("44.4");
						}
						if (postion == 11) {
							metaltype= 0.532d;
							mozweightshow.setText("53.2");
						}
						if (postion == 12) {
							metaltype= 0.612d;
							mozweightshow.setText("61.2");
						}
						if (postion == 13) {
							metaltype= 0.722d;
							mozweightshow.setText("72.2");
						}
				} else if (standardby ==5) {
						if (postion == 0) {
							metaltype= 0.102d;
							mozweightshow.setText("10.2");
						}
						if (postion == 1) {
							metaltype= 0.148d;
							mozweightshow.setText("14.8");
						}
						if (postion == 2) {
							metaltype= 0.179d;
							mozweightshow.setText("17.9");
						}
						if (postion == 3) {
							metaltype= 0.239d;
							mozweightshow.setText("23.9");
						}
						if (postion == 4) {
							metaltype= 0.203d;
							mozweightshow.setText("20.3");
						}
						if (postion == 5) {
							metaltype= 0.261d;
							mozweightshow.setText("26.1");
						}
						if (postion == 6) {
							metaltype= 0.234d;
							mozweightshow.setText("23.4");
						}
						if (postion == 7) {
							metaltype= 0.297d;
							mozweightshow.setText("29.7");
						}
						if (postion == 8) {
							metaltype= 0.257d;
							mozweightshow.setText("25.7");
						}
						if (postion == 9) {
							metaltype= 0.322d;
							mozweightshow.setText("32.2");
						}
						if (postion == 10) {
							metaltype= 0.376d;
							mozweightshow.setText("37.6");
						}
						if (postion == 11) {
							metaltype= 0.348d;
							mozweightshow.setText("34.8");
						}
						if (postion == 12) {
							metaltype= 0.414d;
							mozweightshow.setText("41.4");
						}
						if (postion == 13) {
							metaltype= 0.455d;
							mozweightshow.setText("45.5");
						}
						if (postion == 14) {
							metaltype= 0.540d;
							mozweightshow.setText("54.0");
						}
						if (postion == 15) {
							metaltype= 0.644d;
							mozweightshow.setText("64.4");
						}
				}
				else if (standardby == 6) {
						if (postion == 0) {
							metaltype= 0.067d;
							mozweightshow.setText("6.7");
						}
						if (postion == 1) {
							metaltype= 0.104d;
							mozweightshow.setText("10.4");
						}
						if (postion == 2) {
							metaltype= 0.149d;
							mozweightshow.setText("14.9");
						}
						if (postion == 3) {
							metaltype= 0.179d;
							mozweightshow.setText("17.9");
						}
						if (postion == 4) {
							metaltype= 0.239d;
							mozweightshow.setText("23.9");
						}
						if (postion == 5) {
							metaltype= 0.208d;
							mozweightshow.setText("20.8");
						}
						if (postion == 6) {
							metaltype= 0.268d;
							mozweightshow.setText("26.8");
						}
						if (postion == 7) {
							metaltype= 0.239d;
							mozweightshow.setText("23.9");
						}
						if (postion == 8) {
							metaltype= 0.298d;
							mozweightshow.setText("29.8");
						}
						if (postion == 9) {
							metaltype= 0.261d;
							mozweightshow.setText("26.1");
						}
						if (postion == 10) {
							metaltype= 0.327d;
							mozweightshow.setText("32.7");
						}
						if (postion == 11) {
							metaltype= 0.282d;
							mozweightshow.setText("28.2");
						}
						if (postion == 12) {
							metaltype= 0.357d;
							mozweightshow.setText("35.7");
						}
						if (postion == 13) {
							metaltype= 0.418d;
							mozweightshow.setText("41.8");
						}
						if (postion == 14) {
							metaltype= 0.462d;
							mozweightshow.setText("46.2");
						}
						if (postion == 15) {
							metaltype= 0.550d;
							mozweightshow.setText("55.0");
						}
						if (postion == 16) {
							metaltype= 0.655d;
							mozweightshow.setText("65.5");
						}
				}
				// Records the label of the visible section even when no branch matched.
				tur_tv = spinner_ozel_tur.getSelectedItem().toString();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		Spinner spinnerag = (Spinner) findViewById(R.id.spinneragirlik);
		spinnerag.setGravity(Gravity.CENTER);
		// The user cannot change this spinner. Its selection comes from last_val6 at startup or
		// from the dimension-unit listener (0 for metric, 1 for imperial).
		spinnerag.setEnabled(false);
		ArrayAdapter<CharSequence> agadapter = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.metal_slay2);
		agadapter.setDropDownViewResource(R.layout.metal_slay);
		spinnerag.setAdapter(agadapter);
		prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
		id = prefs.getInt("last_val6", 0); //we get last selected position , zero is default value
		spinnerag.setSelection(id);

		// Sets kgkatagirlik and the labels used by the by-weight results: position 0 gives metres
		// and kilograms, and position 1 gives feet and pounds with the factor 1.48816273. It also
		// overwrites uzunlukbirimi_lenghttv, which the length spinner sets as well, so the
		// listener that reports last decides the label in the saved text.
		spinnerag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;

			public void onItemSelected(AdapterView<?> arg0, View arg1, int postion, long arg3) {

				prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
				SharedPreferences.Editor ed = prefs.edit(); //so we modify it
				ed.putInt("last_val6", postion); //add or overwrite existing preferences and put the last selected position
				ed.apply(); //end save the index

				if (postion == 0) {
					kgkatagirlik = 1d;
					mtextresultle1.setText(R.string.metre);
					mtextresultle2.setText(R.string.metre);
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					uzunlukbirimi_lenghttv = getString(R.string.metre);
				}
				if (postion == 1) {
					kgkatagirlik = 1.48816273d;
					mtextresultle1.setText(R.string.ft);
					mtextresultle2.setText(R.string.ft);
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					uzunlukbirimi_lenghttv = "ft";

				}

				//when we select initial value we encounter some problems so for the first time we make a check here by the flag isSpinnerInitial
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
				} else {
					if (postion == 0) {
						kgkatagirlik = 1d;
						mtextresultle1.setText(R.string.metre);
						mtextresultle2.setText(R.string.metre);
						mtextresultkg1.setText(R.string.kg);
						mtextresultkg2.setText(R.string.kg);
						uzunlukbirimi_lenghttv = getString(R.string.metre);
					}
					if (postion == 1) {
						kgkatagirlik = 1.48816273d;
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

		prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
		// Restores the metal last picked in the dialog. With none stored, steel and 7.85 are
		// shown.
		if (prefs.getString("selected_metal", null) == null) {
			mmetalshow.setText(getText(R.string.steel));
		} else {
			mmetalshow.setText(prefs.getString("selected_metal", null));
		}
		prefs = getSharedPreferences(prefName, MODE_PRIVATE); //we get a preference object
		if (prefs.getString("selected_metal_dens", null) == null) {
			mozweightshow.setText("7.85");
			metaltype=0.00785;
		} else {
			mozweightshow.setText(prefs.getString("selected_metal_dens", null));
			// The stored density is g/cm³ text, and dividing by 1000 gives kg per cm³, so "2.7"
			// becomes 0.0027. The standard spinner row stays visible when the saved flag is 1,
			// which is also the default when the flag is missing.
			metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
			if (prefs.getInt("val_xcheck", 1) == 1) {
				mstandardspinlayout.setVisibility(View.VISIBLE);
			} else {
				mstandardspinlayout.setVisibility(View.GONE);
			}

		}

	}

	private void loadBanner() {
		// The adaptive size is set on the view before the request is loaded.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	/**
	 * Converts the screen width from pixels to density-independent pixels, the width the adaptive
	 * banner call takes. For example, 1080 px at density 2.75 is 392.7, and the cast truncates it
	 * to 392.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

	}

	/**
	 * Builds a small dialog from metal_density_change_dialog. Its views are looked up through the
	 * dialog's window after setContentView, because they do not exist before it. Cancel only
	 * dismisses.
	 */
	public void showDensityDialog() {
		final Dialog d = new Dialog(this);
		final Window dialogWindow = d.getWindow();
		d.requestWindowFeature(1);
		d.setContentView(R.layout.metal_density_change_dialog);
		TextView dtext = dialogWindow.findViewById(R.id.dialogtitle);
		final EditText editText = dialogWindow.findViewById(R.id.editLoanAmt);
		Button positiveButton = dialogWindow.findViewById(R.id.dialog_positive);
		positiveButton.setText(R.string.btn_ok);
		positiveButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				d.dismiss();
				String densityText = editText.getText().toString();
				if (densityText.length() > 0) {
					// The typed density is in g/cm³ and becomes kg per cm³ like every other
					// density source; in the table modes the figure is kg/m and ÷ 100 gives kg per
					// cm. Only non-empty text is applied, and the dialog is already dismissed
					// before parsing.
					try {
						// For example, typing 2.7 in mode 1 stores 0.0027, and typing 12.5 in a
						// table mode stores 0.125.
						metaltype=Double.parseDouble(editText.getText().toString()) / (standardby == 1 ? 1000 : 100);
						mozweightshow.setText(densityText);
					} catch (NumberFormatException e) {
						Toast.makeText(Channel_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		Button negativeButton = dialogWindow.findViewById(R.id.dialog_negative);
		negativeButton.setText(R.string.btn_cancel);
		negativeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				d.dismiss();
			}
		});
		d.show();
	}

	/**
	 * Lists rows of the user table in a translucent dialog with a light dim. fname is shown as the
	 * metal name, and lname is parsed as its density in g/cm³.
	 */
	public void showMetalDbDialog() {

		final Dialog d = new Dialog(this, R.style.translucentDialog);
		final Window dialogWindow = d.getWindow();
		d.requestWindowFeature(1);
		d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		d.getWindow().setDimAmount((float) 0.2);
		d.setContentView(R.layout.metal_dialog_metal_db);
		ArrayList<String> id = new ArrayList<>();
		ArrayList<String> fn = new ArrayList<>();
		ArrayList<String> ln = new ArrayList<>();
		ListView lv = (ListView) dialogWindow.findViewById(R.id.List);
		SQLiteDatabase db = mHelper.getWritableDatabase();
		// LIMIT 0, 50 skips no rows and returns at most 50.
		String s = "SELECT * FROM " + "user" + " LIMIT " + "0" + ", " + "50";
		Cursor cur = db.rawQuery(s, null);
		id.clear();
		fn.clear();
		ln.clear();
		// The three lists stay index-aligned, one entry per row, so the clicked position selects
		// the same row in each. An empty table leaves the list empty.
		if (cur.moveToFirst()) {
			do {
				id.add(cur.getString(cur.getColumnIndex("id")));
				fn.add(cur.getString(cur.getColumnIndex("fname")));
				ln.add(cur.getString(cur.getColumnIndex("lname")));
			} while (cur.moveToNext());
		}

		lv.setAdapter(new MetalAdapter2(this, id, fn, ln));
		// The cursor is closed once its values have been copied into the lists.
		cur.close();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Choosing a metal switches to typed-dimension mode and stores the density divided by
			// 1000 as kg per cm³ (7.85 becomes 0.00785). It also saves the name, the density text
			// and the flag so that onCreate can restore them.
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

				mmetalshow.setText(fn.get(position));
				metaltype=Double.parseDouble(ln.get(position)) / 1000;
				mozweightshow.setText(ln.get(position));
				// Only the row whose id is "1" keeps the standard spinner visible.
				if (id.get(position).equals("1")) {
					mstandardspinlayout.setVisibility(View.VISIBLE);
					xcheck = 1;
				} else {
					mstandardspinlayout.setVisibility(View.GONE);
					xcheck = 2;
				}


				SharedPreferences.Editor ed = prefs.edit(); //so we modify it
				ed.putString("selected_metal", fn.get(position)); //add or overwrite existing preferences and put the metal name & density
				ed.putString("selected_metal_dens", ln.get(position)); //add or overwrite existing preferences and put the metal name & density
				ed.putInt("val_xcheck", xcheck); //add or overwrite existing preferences and put the metal name & density
				ed.apply(); //end save the index

				mTableRow1.setVisibility(View.VISIBLE);
				mTableRow112.setVisibility(View.VISIBLE);
				mTableRow12.setVisibility(View.VISIBLE);
				mTableRow13.setVisibility(View.VISIBLE);
				mTableRowtur.setVisibility(View.GONE);
				standardby = 1;
				// Moving the standard spinner to position 0 keeps its display in step with
				// standardby = 1.
				final Spinner spinner_standard = (Spinner) findViewById(R.id.spinner_standard);
				spinner_standard.setSelection(0);
				mgrcm_lbft_tv.setText("gr/cm\u00b3");
				d.dismiss();
			}
		});
		d.show();
	}

	/**
	 * Weight of a channel with typed dimensions: the web a × t plus two flanges s × (b − t), times
	 * the length, the density and the unit factors. Inputs are checked in the order a, b, t, s,
	 * length. The first empty one gets an error and the soft keyboard, and nothing is computed
	 * until all five are present.
	 */
	public void bylenght() {

		try {
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mubline.getText().length() == 0) {
				mubline.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mutline.getText().length() <= 0) {
				mutline.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (musline.getText().length() <= 0) {
				musline.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mulline.getText().toString().trim().length() <= 0) {
				mulline.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			}
			else {

				double a = Double.parseDouble(mualine.getText().toString());
				double b = Double.parseDouble(mubline.getText().toString());
				double t = Double.parseDouble(mutline.getText().toString());
				double s = Double.parseDouble(musline.getText().toString());
				double l2 = Double.parseDouble(mulline.getText().toString());
				final double md = metaltype;  // specific mass of steel

				// Example with a 100, b 50, t 5, s 7 mm, length 1 m and steel: the web is
				// 100·5·1·0.1²·100·0.00785 = 3.925 kg, the flanges are 7·45·1·0.1²·100·0.00785·2 =
				// 4.9455 kg, and the total is 8.8705 kg, shown as 8.87.
				double result2sif = a * t * l2 * atype*atype*ltype *md*kgkat;
				// b − t is the flange width outside the web, so a b equal to or below t gives zero
				// or negative flange weight.
				double result2ust = s * (b - t) * l2 * atype *atype*ltype*md*kgkat*2;
				double result =result2sif+result2ust;
				// Four outcomes, depending on which of count and price are filled: weight only,
				// weight with total weight, weight with cost, or all three. The price is
				// multiplied by the piece weight, or by the total weight when a count is given.
				if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
					//Tek Agrilik

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(result));
					muresult2.setText(new DecimalFormat("0.000").format(result));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
					valid_detay = "";
					// The "#.00" pattern omits the leading zero, so 0.5 kg is written as .50.
					valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_sonuc = "";
				} else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
					//Adet
					double result2 = result * Double.parseDouble(madet.getText().toString());

					// Count example: 8.8705 kg × 4 pieces is 35.482, shown as 35.48.
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("#.00").format(result));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
					muresult2.setText(new DecimalFormat("0.000").format(result));
					muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
					valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_detay2 =
					getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2)
					+ " " + agirlikbirimi_tv;
					valid_sonuc = "";

				} else if ((madet.getText().toString().trim().length() <= 0) && (medtkgfiyat.getText().toString().trim().length() > 0)) {
					//Fiyat
					double result3 = result * Double.parseDouble(medtkgfiyat.getText().toString());

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(result));
					muresult2.setText(new DecimalFormat("0.000").format(result));
					// The "###,###" pattern rounds to a whole amount with grouping, so 1234.6
					// becomes 1,235 in an English locale.
					mtotalprice.setText(new DecimalFormat("###,###").format(result3));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
					valid_detay = "";
					valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(result) + " " + agirlikbirimi_tv;
					valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(result3);

				} else if ((madet.getText().toString().trim().length() > 0) && (medtkgfiyat.getText().toString().trim().length() > 0)) {
					//Adet & Fiyat
					double result2 = result * Double.parseDouble(madet.getText().toString());
					double result3 = result2 * Double.parseDouble(medtkgfiyat.getText().toString());

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("#.00").format(result));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
					mtotalprice.setText(new DecimalFormat("###,###").format(result3));
					muresult2.setText(new DecimalFormat("0.000").format(result));
					muresulttotalweight2.setText(new DecimalFormat("0.000").format(result2));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
					valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_detay2 =
					getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2)
					+ " " + agirlikbirimi_tv;
					valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(result3);
				}

				// Hiding the keyboard needs a focused view. When there is none, the call throws
				// and the catch ignores it, and the results already shown stay.
				try {
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					0);
				} catch (Exception e) {
				}
			}
		} catch (NumberFormatException e) {
			// Any input that is not a number, such as "." alone, ends here with an error toast.
			// Results shown earlier stay on screen.
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Length that a given weight of the typed channel makes. Only a and the weight are checked for
	 * emptiness; an empty b, t or s fails to parse and is reported by the outer catch.
	 */
	public void byweight() {

		try {
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (magirlik.getText().toString().trim().length() <= 0) {
				magirlik.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			}
			else {

				double a = Double.parseDouble(mualine.getText().toString());
				double b = Double.parseDouble(mubline.getText().toString());
				double w = Double.parseDouble(magirlik.getText().toString());
				double t = Double.parseDouble(mutline.getText().toString());
				double s = Double.parseDouble(musline.getText().toString());
				final double md = metaltype;  // specific mass of steel
				double result1 = a * t * atype*atype;
				double result2sif = result1;
				double result2ust = s * (b - t) * atype*atype*2;
				// result is in kg per cm of length: the section area in cm² times the density in
				// kg per cm³.
				double result = (result2ust+result2sif)*md;
				// Weight divided by mass per cm gives centimetres, and dividing by 100 gives
				// metres. With the section from bylenght (11.3 cm², 0.088705 kg/cm) and 10 kg, 10
				// / 0.088705 / 100 = 1.127, shown as 1.13. A zero area divides by zero and shows
				// infinity instead of throwing.
				double lenght = (w * kgkatagirlik)/result/100.0;

				// With a count, the total length is count × single length; without one, the second
				// result line is hidden.
				if (madet.getText().toString().trim().length() > 0) {
					//Adet
					double result2 = Double.parseDouble(madet.getText().toString());
					double result3 = result2 * lenght;
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(lenght));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(result3));
					muresult2.setText(new DecimalFormat("0.00").format(lenght));
					muresulttotalweight2.setText(new DecimalFormat("0.00").format(result3));

					valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
					valid_detay = " ";
					// The unit suffix is the label the weight spinner last set, metre or ft.
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenght) + mtextresultle1.getText();
					valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(result3) + mtextresultle1.getText();
				} else {
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.GONE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(lenght));
					muresult2.setText(new DecimalFormat("0.00").format(lenght));

					valid_name = getString(R.string.channel) + " " + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" +
					musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
					valid_detay = " ";
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenght) + mtextresultle1.getText();
					valid_sonuc = "";

				}
				try {
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					0);
				} catch (Exception e) {
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Weight of a table section: mass per cm × length × ltype × kgkat. Only the length is
	 * required; count and price are optional.
	 */
	public void ozeltur_bylenght() {

		try {
			if (mulline.getText().length() == 0) {
				mulline.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			} else {

				double l2 = Double.parseDouble(mulline.getText().toString());
				// For example, a 6.92 kg/m section stored as 0.0692 with a length of 6 m (ltype
				// 100) gives 0.0692 × 6 × 100 = 41.52 kg. With kgkat 2.204622 it shows 91.54 lb.
				double result = metaltype* l2*ltype*kgkat;

				// An empty piece count shows the single weight, and the cost of one piece when a
				// price is given.
				if (madet.getText().toString().trim().length() <= 0) {
					//Tek Agrilik

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("#.00").format(result));
					muresult2.setText(new DecimalFormat("#.000").format(result));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs =tur_tv;
					valid_detay = "";
					valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_sonuc = "";
					if (medtkgfiyat.getText().toString().trim().length() > 0) {
						double price1 = result * Double.parseDouble(medtkgfiyat.getText().toString());
						mresultline3.setVisibility(View.VISIBLE);
						mtotalprice.setText(new DecimalFormat("###,###").format(price1));
						valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(price1);
					}

				} else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
					//Adet
					double result2 = result * Double.parseDouble(madet.getText().toString());
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("#.00").format(result));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
					muresult2.setText(new DecimalFormat("#.000").format(result));
					muresulttotalweight2.setText(new DecimalFormat("#.000").format(result2));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs =tur_tv;
					valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_detay2 =
					getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2)
					+ " " + agirlikbirimi_tv;
					valid_sonuc = "";

				} else {
					//Adet & Fiyat
					double result2 = result * Double.parseDouble(madet.getText().toString());
					double result3 = result2 * Double.parseDouble(medtkgfiyat.getText().toString());

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("#.00").format(result));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
					mtotalprice.setText(new DecimalFormat("###,###").format(result3));
					muresult2.setText(new DecimalFormat("#.000").format(result));
					muresulttotalweight2.setText(new DecimalFormat("#.000").format(result2));

					valid_name = getString(R.string.channel);
					valid_date = formatted;
					valid_inputs =tur_tv;
					valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(result) + " " + agirlikbirimi_tv;
					valid_detay2 =
					getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2)
					+ " " + agirlikbirimi_tv;
					valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(result3);
				}

				try {
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					0);
				} catch (Exception e) {
				}

			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Length for a given weight of a table section. metaltype × 100 turns kg per cm back into
	 * kg/m, so the weight divided by it gives metres directly: 100 kg of a 6.92 kg/m section is
	 * 14.45 m.
	 */
	public void ozeltur_byweight() {

		try {
			if (magirlik.getText().toString().trim().length() <= 0) {
				magirlik.setError(getText(R.string.hata));
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_IMPLICIT, 0);
			}
			else {

				double w = Double.parseDouble(magirlik.getText().toString());

				final double md = metaltype * 100;  // specific mass of steel
				// kgkatagirlik scales the typed weight by the factor from the weight spinner
				// before the division.
				double result1 = w*kgkatagirlik/md;
				double lenght= result1;

				if (madet.getText().toString().trim().length() > 0) {
					//Adet
					double result2 = Double.parseDouble(madet.getText().toString());
					double result3 = result2 * lenght;
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(lenght));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(result3));
					muresult2.setText(new DecimalFormat("0.00").format(lenght));
					muresulttotalweight2.setText(new DecimalFormat("0.00").format(result3));

					// Unlike byweight, the two labels are joined without a space.
					valid_name = getString(R.string.channel) + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs =tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
					valid_detay = " ";
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenght) + mtextresultle1.getText();
					valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(result3) + mtextresultle1.getText();

				} else {
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.GONE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(lenght));
					muresult2.setText(new DecimalFormat("0.00").format(lenght));

					valid_name = getString(R.string.channel) + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs =tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
					valid_detay = " ";
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(lenght) + mtextresultle1.getText();
					valid_sonuc = "";
				}
				try {
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					0);
				} catch (Exception e) {
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Saves only when a result is on screen. The timestamp is taken now, replacing the one the
	 * calculation copied, and the six valid_* strings go into one Contact row through
	 * DatabaseHandler.
	 */
	public void runsave(View v) {
		if (muresult.getText().toString().trim().length() > 0) {
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
			Locale.getDefault());
			Calendar cal = Calendar.getInstance();
			valid_date = df.format(cal.getTime());
			Contact c1 = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
			dbHandler.Add_Contact(c1);
			Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Shares the same strings as plain text, separated by blank lines and followed by fixed text
	 * about the app. The chooser lets the user pick the target app, and an
	 * ActivityNotFoundException becomes a toast. Unlike runsave, the date shared is the one the
	 * calculation stamped.
	 */
	public void runshare(View v) {
		if (muresult.getText().toString().trim().length() > 0) {
			// Uses the platform's line separator between the parts of the message.
			String newline = System.getProperty("line.separator");

			String shareBody = valid_name + " - " + valid_date;

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(
			Intent.EXTRA_TEXT, newline + newline + shareBody + newline + newline + valid_inputs + newline + newline + valid_detay + newline
			+ newline + valid_detay2 + newline + newline + valid_sonuc + newline + newline + "\nMore than 100+ type of Industrial Calculators  \n" +
			"*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  " +
			"\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			try {
				startActivity(Intent.createChooser(sendIntent, "Share")); //Here we can get choose to open our chosen method
			} catch (ActivityNotFoundException e) {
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

	@Override
	public void onDestroy() {
		// The database helper and the banner are released before the superclass finishes
		// destroying the activity.
		mHelper.close(); // Don't forget to close database connection
		adView.destroy();
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		// Back simply finishes this activity.
		finish();
	}


}
