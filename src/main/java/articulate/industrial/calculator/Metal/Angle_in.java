/*
 * Calculates L-section angle profiles. It finds either the weight from two leg widths, a thickness
 * and a length, or the length that a given weight makes. It works from custom dimensions with a
 * density, or from fixed tables of mass per metre. Listeners keep shared fields current: atype and
 * ltype turn inputs into centimetres, kgkat and kgkatagirlik switch results to pounds and feet,
 * metaltype holds the density or kg/m figure, and standardby with calculateby choose which of four
 * calculation methods the button runs. Each calculation fills the result views and the valid_*
 * texts that runsave stores and runshare sends. Unit choices and the chosen metal persist in one
 * SharedPreferences file that onCreate restores.
 */
package articulate.industrial.calculator.Metal;

import android.annotation.SuppressLint;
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
import android.view.inputmethod.InputMethod;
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
 * All state sits in fields that the listeners and the four calculation methods both read. A
 * calculation therefore uses whichever factors the spinners set last, and nothing shown on screen
 * is recomputed when a unit changes until the button is pressed again.
 */
public class Angle_in extends AppCompatActivity  {
	/**
	 * Input fields. mualine and mubline are the two leg widths and mutline the thickness, all in
	 * the unit set by the first unit spinner. mulline is the length, magirlik the weight for
	 * length-from-weight mode, madet the piece count and medtkgfiyat the price per weight unit.
	 * All are parsed only when a calculation runs, and an empty madet or medtkgfiyat simply leaves
	 * out the total or price row.
	 */
	public EditText mualine, mubline, mutline, mulline, magirlik, madet, medtkgfiyat, musline, mulline2l;
	/**
	 * Result labels. muresult and muresulttotalweight show the piece and total figures. muresult2
	 * and muresulttotalweight2 are twins swapped in while the result area is pressed; bylenght and
	 * ozeltur_bylenght format them to three decimals. mtotalprice shows the cost and mozweightshow
	 * the density or kg/m figure in use. The mtextresult labels carry the unit captions, which the
	 * length-from-weight paths also copy into the saved text.
	 */
	public TextView mmetalshow, mtotalprice, mozweightshow, muzunluk, metkalinligi, muresult, muresult2, mbmmlb, mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, mtvkglvfiyat, tvresult1text1, meskalinligi, magirlik_type_show, tvresult2text1, mgrcm_lbft_tv, muresulttotalweight, muresulttotalweight2;
	public View muzunlukview;

	/**
	 * mstandardspinlayout wraps the standard spinner and is shown only when the chosen metal row
	 * has id 1. mresultline1, 2 and 3 hold the piece, total and price rows, and each calculation
	 * shows just the rows whose figure it produced.
	 */
	public LinearLayout mstandardspinlayout, mresultline1, mresultline2, mresultline3;
	/**
	 * Reassigned several times, always to the same file. Every key this class uses lives under
	 * prefName: last_val, last_val3 and last_val6 for the three unit spinners, and selected_metal,
	 * selected_metal_dens and val_xcheck for the chosen metal.
	 */
	public SharedPreferences prefs;

	/**
	 * Rows switched by mode. mTableRow1, mTableRow112 and mTableRow12 show for custom dimensions
	 * and mTableRowtur for table rows. mTableRow2 and mTableRow4 show when computing weight, and
	 * mTableRow21 when computing length.
	 */
	public TableRow mTableRow1, mTableRow112, mTableRow12, mTableRowtur, mTableRow2, mTableRow21, mTableRow2l, mTableRow3, mTableRow4;
	private RadioGroup choice;

	/**
	 * Shared factors. atype converts leg and thickness inputs to cm, and ltype converts the length
	 * input to cm. metaltype is a density in kg/cm³ when standardby is 1 and a mass per metre in
	 * kg/m otherwise. kgkat is 1 or 2.204622 and turns kilograms into pounds. kgkatagirlik is 1 or
	 * 1.48816273 and turns a weight in pounds into a length in feet.
	 */
	double  atype, ltype, metaltype, kgkat,  metaltype_stndrd, l2type, kgkatagirlik;
	/**
	 * Saved spinner positions, read back from preferences just before the saved selection is
	 * applied to a spinner.
	 */
	int id ;
	int ids ;
	/**
	 * Name of the SharedPreferences file that holds every saved choice of this screen; all reads
	 * and writes below use it with MODE_PRIVATE.
	 */
	public String prefName = "spinner_value";

	/**
	 * Opened in onCreate, queried by showMetalDbDialog for the metal list and closed in onDestroy.
	 */
	private DbHelper mHelper;
	private Button btn;
	/**
	 * Text pieces for the saved record. uzunlukbirimi_captv is the leg and thickness unit,
	 * uzunlukbirimi_lenghttv the length unit, agirlikbirimi_tv the weight unit and tur_tv the
	 * selected table row. s1_id is "metric" or "imp" and tells the length spinner which unit list
	 * it shows; it stays null until the unit spinner first reports a selection.
	 */
	String  s1_id, agirlikbirimi_tv,  uzunlukbirimi_lenghttv, tur_tv, uzunlukbirimi_captv;


	/**
	 * 1 when the metal picked from the list has id 1, otherwise 2. It is saved as val_xcheck so
	 * that onCreate can show or hide the standard spinner again on the next start.
	 */
	int xcheck;
	/**
	 * 1 means custom dimensions with a density. 2 to 7 mean one of six tables of kg/m figures, set
	 * from the standard spinner position plus one; the spinnR_OTHER listener uses this value to
	 * choose its table.
	 */
	int standardby = 1;
	/**
	 * 1 computes weight from length and 2 computes length from weight; the radio group sets it and
	 * the calculate button reads it.
	 */
	int calculateby =1;
	Date today;
	Calendar day = Calendar.getInstance();
	/**
	 * Short date and short time in the default locale, the same style runsave uses when it stamps
	 * a saved record with the saving time.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance
			(DateFormat.SHORT, DateFormat.SHORT,
					Locale.getDefault());
	/**
	 * Texts for the record that runsave stores and runshare sends. Every calculation path that
	 * writes muresult also sets all six of the first ones. Both runsave and runshare act only
	 * while muresult holds text, so a result cleared by a mode switch blocks them until the next
	 * calculation.
	 */
	String valid_name, valid_date, valid_inputs, valid_sonuc, valid_detay, valid_detay2, valid_user_id="";
	/**
	 * Created with the activity as its context while the object is being built; runsave adds each
	 * record through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private AdView adView;
	private FrameLayout adContainerView;
	/**
	 * Opens the metal picker dialog; onCreate attaches it to the add_lay_as_spin layout.
	 */
	View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
		@Override
		public  void onClick (View v) {
			showMetalDbDialog();
		}
	};
	/**
	 * Instance initializers run in textual order, so this line must stay below day and dateFormat.
	 * It fixes the timestamp when the activity object is created, and every calculation copies
	 * that value into valid_date.
	 */
	String formatted  = dateFormat.format(today = day.getTime());
	/**
	 * Builds the screen in this order: banner ad, result touch swap, view lookups, mode and unit
	 * listeners, then the saved metal and density. The listeners capture views found earlier, so
	 * the findViewById calls have to run before the listeners that use those views.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout metal_angle_ru supplies every view id looked up below. An id it lacks would give
		// null and fail on first use.
		setContentView(R.layout.metal_angle_ru);
		setTitle("Angle Type Metal");

		// The AdView is made in code, given its unit id and added to the container before
		// loadBanner sizes it and starts the request.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner));
		adContainerView.addView(adView);
		loadBanner();

		mHelper = new DbHelper(this);
		// Touching the result area swaps the rounded results for the more precise ones
		LinearLayout LinearLayout1        = findViewById(R.id.LinearLayout0002);
		final Animation animation1        = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		final Animation animation2        = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);

		// Pressing shows the finer muresult2 and muresulttotalweight2 with a fade. Releasing,
		// cancelling or moving outside brings back the rounded pair.
		LinearLayout1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();

				// Masking drops the pointer index bits of the action value, so the switch compares
				// only the kind of action.
				switch (action & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						v.setPressed(true);
						muresult.startAnimation(animation2);
						muresult.setVisibility(View.GONE);
						muresult2.startAnimation(animation1);
						muresult2.setVisibility(View.VISIBLE);
						muresulttotalweight.startAnimation(animation2);
						muresulttotalweight.setVisibility(View.GONE);
						muresulttotalweight2.startAnimation(animation1);
						muresulttotalweight2.setVisibility(View.VISIBLE);
						break;

					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_OUTSIDE:
						v.setPressed(false);
						muresult2.startAnimation(animation2);
						muresult2.setVisibility(View.GONE);
						muresult.startAnimation(animation1);
						muresult.setVisibility(View.VISIBLE);
						muresulttotalweight2.startAnimation(animation2);
						muresulttotalweight2.setVisibility(View.GONE);
						muresulttotalweight.startAnimation(animation1);
						muresulttotalweight.setVisibility(View.VISIBLE);
						break;

					default:
						break;

				}
				// Returning true claims the gesture, so the later UP or CANCEL that restores the
				// rounded figures is delivered to this listener.
				return true;
			}});



		// spinERH picks custom dimensions or one of six tables, and the six stndAdptrTur adapters
		// are the row lists it loads into spinnR_OTHER. mAdaptr and iAdaptr are the metric and
		// imperial length unit lists that the unit spinner swaps into spinERHL.
		final Spinner spinERH         = findViewById(R.id.spinner_standard);
		final ArrayAdapter stndAdptr = ArrayAdapter.createFromResource(this,R.array.angle_steel_in, R.layout.metal_slay);
		final Spinner spinERHL        = findViewById(R.id.spinnerl);
		final ArrayAdapter mAdaptr = ArrayAdapter.createFromResource(this,R.array.metric_uzunluk, R.layout.metal_slay2);
		final ArrayAdapter iAdaptr = ArrayAdapter.createFromResource(this,R.array.imperial_uzunluk, R.layout.metal_slay2);
		final Spinner spinnR_OTHER = findViewById(R.id.spinner_ozel_tur);
		final ArrayAdapter stndAdptrTur_bilinvor = ArrayAdapter.createFromResource(this,R.array.angle_in_equal, R.layout.metal_slay2);
		final ArrayAdapter stndAdptrTur_bilinesit = ArrayAdapter.createFromResource(this,R.array.angle_in_unequal, R.layout.metal_slay2);
		final ArrayAdapter stndAdptrTur_binvor = ArrayAdapter.createFromResource(this,R.array.angle_bs_equal, R.layout.metal_slay2);
		final ArrayAdapter stndAdptrTur_binesit = ArrayAdapter.createFromResource(this,R.array.angle_bs_unequal, R.layout.metal_slay2);
		final ArrayAdapter stndAdptrTur_euvor = ArrayAdapter.createFromResource(this,R.array.angle_eu_equal, R.layout.metal_slay2);
		final RadioButton bay        = findViewById(R.id.bay);
		final ArrayAdapter stndAdptrTur_euesit = ArrayAdapter.createFromResource(this,R.array.angle_eu_unequal, R.layout.metal_slay2);

		// BUTTONS
		btn=(Button)findViewById(R.id.btnbch);
		// Radio group that chooses weight-from-length (bay) or length-from-weight (bayan).
		choice = findViewById(R.id.ch);
		final ImageView limageView       = findViewById(R.id.imageView1);




		mualine = findViewById(R.id.u_a_line);
		mubline = findViewById(R.id.u_b_line);
		mutline = findViewById(R.id.t_l_line);
		mulline = findViewById(R.id.u_l_line);

		magirlik = findViewById(R.id.u_l_agirlik);



		madet             = findViewById(R.id.adet);
		medtkgfiyat       = findViewById(R.id.edtkgfiyat);
		muresult          = findViewById(R.id.u_result);
		muresult2         = findViewById(R.id.u_result2);


		muresulttotalweight         = findViewById(R.id.tvtotalweight);
		muresulttotalweight2         = findViewById(R.id.tvtotalweight2);

		mtotalprice             = findViewById(R.id.tvtotalprice);
		mozweightshow             = findViewById(R.id.ozweightshow);

		mTableRow1          = findViewById(R.id.tableRow1);
		mTableRow112             = findViewById(R.id.tableRow112);
		mTableRow12             = findViewById(R.id.tableRow12);

		mTableRowtur          = findViewById(R.id.tableRowtur);

		mTableRow2             = findViewById(R.id.tableRow2);
		mTableRow21            = findViewById(R.id.tableRow21);
		mTableRow3             = findViewById(R.id.TableRow3);
		mTableRow4             = findViewById(R.id.TableRow4);

		muzunluk           = findViewById(R.id.uzunlukkutusu);
		mbmmlb            = findViewById(R.id.kalinlikmminc2);
		mbmmlb.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		metkalinligi   = findViewById(R.id.kalinlikmminc);
		metkalinligi.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		mstandardspinlayout           = findViewById(R.id.standardspinlayout);
		mstandardspinlayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		muzunlukview            = findViewById(R.id.uzunlukview);
		mresultline1             = findViewById(R.id.resultline1);
		mresultline2             = findViewById(R.id.resultline2);
		mresultline3             = findViewById(R.id.resultline3);
		mtextresultkg1           = findViewById(R.id.textresultkg1);
		mtextresultkg2           = findViewById(R.id.textresultkg2);
		mtextresultle1           = findViewById(R.id.textresultle1);
		mtextresultle2           = findViewById(R.id.textresultle2);
		mtvkglvfiyat           = findViewById(R.id.tvkglvfiyat);
		tvresult1text1           = findViewById(R.id.result1text1);
		tvresult2text1           = findViewById(R.id.result2text1);
		mgrcm_lbft_tv           = findViewById(R.id.grcm_lbft_tv);


		mmetalshow           = findViewById(R.id.metalshow);








		// Checked before the change listener is attached, so no callback runs here. calculateby
		// keeps its initial value 1, which matches bay.
		bay.setChecked(true);
		choice.setOnCheckedChangeListener(
				new RadioGroup.OnCheckedChangeListener() {
					@SuppressLint("ResourceType")
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
							case  R.id.bay:
								// Weight-from-length mode. The length and count rows show, the
								// weight input row hides, and the result captions and weight
								// labels come back.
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
							// Length-from-weight mode. The weight input row replaces the length
							// row, mTableRow4 hides, and the result rows switch to length captions
							// and units.
							case  R.id.bayan:
								mTableRow3.setVisibility(View.VISIBLE);
								mTableRow4.setVisibility(View.GONE);
								mTableRow2.setVisibility(View.GONE);
								muzunlukview.setVisibility(View.GONE);
								mTableRow21.setVisibility(View.VISIBLE);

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

						// Each mode switch clears every input and the shown results. With muresult
						// empty, runsave and runshare decline until a new calculation is made.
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
		// Same button as btn. With standardby 1, custom dimensions go to bylenght or byweight;
		// with any other standard, the table figure goes to ozeltur_bylenght or ozeltur_byweight.
		// calculateby picks between each pair.
		Button mANGLE_CALC = findViewById(R.id.btnbch);
		mANGLE_CALC.setOnClickListener(new View.OnClickListener() {
			public  void onClick(View v) {
				if (standardby==1 && calculateby==1  ){
					bylenght();
				} else if (standardby==1 && calculateby== 2){
					byweight();
				} else if (standardby!=1 && calculateby==1  ){
					ozeltur_bylenght();
				} else if (standardby!=1 && calculateby== 2){
					ozeltur_byweight();
				}

			}
		});







		// tbrtrial opens the density dialog, add_lay_as_spin opens the metal list, and
		// add_db_button_layer starts Metal_AddActivity.
		LinearLayout bch = findViewById(R.id.tbrtrial);
		bch.setOnClickListener(densityClickListener);
		LinearLayout add_lay_as_spinner = findViewById(R.id.add_lay_as_spin);
		add_lay_as_spinner.setOnClickListener(add_lay_as_spinClickListener);
		LinearLayout add_db_button_layer = findViewById(R.id.add_db_button_layer);

		add_db_button_layer.setOnClickListener(new View.OnClickListener() {
			public  void onClick (View v) {
				startActivity(new Intent(Angle_in.this, Metal_AddActivity.class ));
			}
		});



		spinERH.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		spinERH.setAdapter(stndAdptr);
		// Position 0, custom dimensions, is selected before the listener is attached.
		spinERH.setSelection(0);
		stndAdptr.setDropDownViewResource(R.layout.metal_slay);
		// Sets standardby from the position, swaps the visible rows and the picture, and loads the
		// matching table into spinnR_OTHER. It then clears inputs and results for every position.
		spinERH.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {



			@Override
			public  void  onItemSelected (AdapterView <?> parent, View v, int  position, long id) {

				// Custom dimensions. metaltype is reset to 0.00785 kg/cm³, which is the 7.85 g/cm³
				// shown divided by 1000. This replaces any density picked from the metal list or
				// typed in the dialog, so choosing position 0 again goes back to this figure.
				if (position == 0) {

					standardby = 1;
					mTableRow1.setVisibility(View.VISIBLE);
					mTableRow112.setVisibility(View.VISIBLE);
					mTableRow12.setVisibility(View.VISIBLE);
					mTableRowtur.setVisibility(View.GONE);
					limageView.setImageResource(R.drawable.lprofil);
					mgrcm_lbft_tv.setText("gr/cm³");
					mozweightshow.setText("7.85");
					metaltype = 0.00785;


				}
				// Positions 1 to 6 give standardby 2 to 7. Each loads one row list, forces
				// weight-from-length mode and labels the figure kg/m, since metaltype will now
				// hold a mass per metre taken from spinnR_OTHER.
				if (position == 1) {

					standardby = 2;
					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_bilinvor);
					// The radio listener runs only if this call changes the check, and then it
					// also sets calculateby to 1 and clears the fields. If bay was already
					// checked, calculateby is already 1.
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru);
					mgrcm_lbft_tv.setText("kg/m");
				}


				if (position == 2) {

					standardby = 3;

					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_bilinesit);
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru_8510);
					mgrcm_lbft_tv.setText("kg/m");




				}


				if (position == 3) {

					standardby = 4;

					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_binvor);
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru);
					mgrcm_lbft_tv.setText("kg/m");
				}

				if (position == 4) {

					standardby = 5;

					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_binesit);
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru_8510);
					mgrcm_lbft_tv.setText("kg/m");

				}
				if (position == 5) {

					standardby = 6;

					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_euvor);
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru);
					mgrcm_lbft_tv.setText("kg/m");

				}
				if (position == 6) {

					standardby = 7;


					mTableRowtur.setVisibility(View.VISIBLE);
					mTableRow1.setVisibility(View.GONE);
					mTableRow112.setVisibility(View.GONE);
					mTableRow12.setVisibility(View.GONE);

					spinnR_OTHER.setAdapter(stndAdptrTur_euesit);
					bay.setChecked(true);

					limageView.setImageResource(R.drawable.lprofil_ru_8510);
					mgrcm_lbft_tv.setText("kg/m");

				}

				// Result rows are hidden and inputs cleared for every position, so figures made
				// under the previous standard cannot stay on screen next to the new table.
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
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		// Unit spinner for legs and thickness: mm, cm, inch or ft at positions 0 to 3.
		final Spinner spinC = findViewById(R.id.spinnera);
		spinC.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		final ArrayAdapter aAdaptr = ArrayAdapter.createFromResource(
				this,R.array.metricskenar, R.layout.metal_slay2
		);

		aAdaptr.setDropDownViewResource(R.layout.metal_slay);
		spinC.setAdapter(aAdaptr);

		// Restores the saved position before the listener is attached; the listener's first call
		// then reports this position and applies its factors.
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		id = prefs.getInt("last_val", 0);
		spinC.setSelection(id);

		spinC.setOnItemSelectedListener (
				new AdapterView.OnItemSelectedListener () {
					private boolean isSpinnerInitial = true;
					@Override
					public  void  onItemSelected (AdapterView <?> parent, View v, int  position, long id) {
						// Every call, the first included, writes the position to last_val.
						prefs = getSharedPreferences(prefName, MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("last_val",position);
						editor.apply();

						// atype converts the entered size to cm: mm gives 0.1, cm 1, inch 2.54 and
						// ft 30.48. A 50 mm leg therefore becomes 5 cm in the formulas.
						if (position == 0){
							s1_id     = "metric";
							spinERHL.setAdapter(mAdaptr);
							atype     = 0.1;
							metkalinligi.setText(R.string.mm);
							mbmmlb.setText(R.string.mm);
							uzunlukbirimi_captv     = "mm";
							kgkat = 1.0;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
							mtvkglvfiyat.setText(R.string.kgfiyat);
							agirlikbirimi_tv = getString(R.string.kg);
						}

						if (position == 1) {
							s1_id     = "metric";
							spinERHL.setAdapter(mAdaptr);
							atype     = 1.;
							metkalinligi.setText(R.string.cm);
							mbmmlb.setText(R.string.cm);
							uzunlukbirimi_captv     = "cm";
							kgkat = 1.0;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
							mtvkglvfiyat.setText(R.string.kgfiyat);
							agirlikbirimi_tv = getString(R.string.kg);
						}
						// Imperial units also set kgkat to 2.204622 so that weights print in lb.
						// They load the inch, ft and yd length list and switch the price caption
						// to the per-pound text.
						if (position == 2) {
							s1_id     = "imp";
							spinERHL.setAdapter(iAdaptr);
							atype     = 2.54;
							metkalinligi.setText(R.string.inc);
							mbmmlb.setText(R.string.inc);
							uzunlukbirimi_captv     = "inch";
							kgkat = 2.204622; //pound
							mtextresultkg1.setText(R.string.lb);
							mtextresultkg2.setText(R.string.lb);
							mtvkglvfiyat.setText(R.string.lbfiyat);
							agirlikbirimi_tv = "lb";
						}
						if (position == 3) {
							s1_id     = "imp";
							spinERHL.setAdapter(iAdaptr);
							atype     = 30.48;
							metkalinligi.setText(R.string.ft);
							mbmmlb.setText(R.string.ft);
							uzunlukbirimi_captv = "ft";
							kgkat = 2.204622; //pound
							mtextresultkg1.setText(R.string.lb);
							mtextresultkg2.setText(R.string.lb);
							mtvkglvfiyat.setText(R.string.lbfiyat);
							agirlikbirimi_tv = "lb";

						}

						// Reapplies the saved length unit from last_val3 after the list swap. For
						// a user change, the block below then overrides it with position 0.
						ids = prefs.getInt("last_val3", 0);
						spinERHL.setSelection(ids);




						// The first call comes from attaching the listener, not from the user
						if(isSpinnerInitial){
							isSpinnerInitial =false;
						}else{
							// A user change repeats the settings above, resets the length unit to
							// its first entry and moves spinneragirlik to 0 for metric or 1 for
							// imperial, so kgkatagirlik and the length captions follow the unit
							// family. A toast then confirms the change.
							final Spinner spinD = findViewById(R.id.spinneragirlik);
							if (position == 0){
								s1_id     = "metric";
								spinERHL.setAdapter(mAdaptr);
								atype     = 0.1;
								mbmmlb.setText(R.string.mm);
								metkalinligi.setText(R.string.mm);
								spinERHL.setSelection(0);
								spinD.setSelection(0);
								uzunlukbirimi_captv     = "mm";
								kgkat = 1.0;
								mtextresultkg1.setText(R.string.kg);
								mtextresultkg2.setText(R.string.kg);
								mtvkglvfiyat.setText(R.string.kgfiyat);
								agirlikbirimi_tv = getString(R.string.kg);

							}
							if (position == 1) {
								s1_id     = "metric";
								spinERHL.setAdapter(mAdaptr);
								atype     = 1.;
								mbmmlb.setText(R.string.cm);
								metkalinligi.setText(R.string.cm);
								spinERHL.setSelection(0);
								spinD.setSelection(0);
								uzunlukbirimi_captv     = "cm";
								kgkat = 1.0;
								mtextresultkg1.setText(R.string.kg);
								mtextresultkg2.setText(R.string.kg);
								mtvkglvfiyat.setText(R.string.kgfiyat);
								agirlikbirimi_tv = getString(R.string.kg);
							}
							if (position == 2) {
								s1_id     = "imp";
								spinERHL.setAdapter(iAdaptr);
								atype     = 2.54;
								mbmmlb.setText(R.string.inc);
								metkalinligi.setText(R.string.inc);
								spinERHL.setSelection(0);
								spinD.setSelection(1);
								uzunlukbirimi_captv     = "inch";
								kgkat = 2.204622; //pound
								mtextresultkg1.setText(R.string.lb);
								mtextresultkg2.setText(R.string.lb);
								mtvkglvfiyat.setText(R.string.lbfiyat);
								agirlikbirimi_tv = "lb";

							}
							if (position == 3) {
								s1_id     = "imp";
								spinERHL.setAdapter(iAdaptr);
								atype     = 30.48;
								mbmmlb.setText(R.string.ft);
								metkalinligi.setText(R.string.ft);
								spinERHL.setSelection(0);
								spinD.setSelection(1);
								uzunlukbirimi_captv = "ft";
								kgkat = 2.204622; //pound
								mtextresultkg1.setText(R.string.lb);
								mtextresultkg2.setText(R.string.lb);
								mtvkglvfiyat.setText(R.string.lbfiyat);
								agirlikbirimi_tv = "lb";

							}
							// Confirms that the new unit choice was saved.
							Toast.makeText(getApplicationContext(),R.string.kaydedildi,Toast.LENGTH_SHORT).show();

						}

					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				}

		);

		// Length unit spinner. Its list, metric or imperial, is set by the unit spinner's
		// listener.
		spinERHL.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		mAdaptr.setDropDownViewResource(R.layout.metal_slay);
		iAdaptr.setDropDownViewResource(R.layout.metal_slay);
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		// Converts the chosen length unit into ltype, the factor to cm, and into its caption, and
		// persists the position as last_val3.
		spinERHL.setOnItemSelectedListener (
				new AdapterView.OnItemSelectedListener () {
					private boolean isSpinnerInitial = true;
					public  void  onItemSelected (AdapterView <?> parent, View v, int  position, long id) {
						prefs = getSharedPreferences(prefName, MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("last_val3",position);
						editor.apply();
						// Metric entries give 0.1, 1 and 100 for mm, cm and m; imperial ones give
						// 2.54, 30.48 and 91.44 for inch, ft and yd. A 6 m length becomes 600 cm,
						// and 10 ft becomes 304.8 cm.
						if (position == 0){
							// s1_id only ever holds the literal "metric" or "imp", and equal
							// string literals are the same interned object, so this reference test
							// tells them apart. While s1_id is still null, the imperial values are
							// chosen.
							if (s1_id == "metric") {
								ltype     = 0.1;
								uzunlukbirimi_lenghttv = getString(R.string.mm);

							} else {
								ltype     = 2.54;
								uzunlukbirimi_lenghttv = "inch";
							}

						}
						if (position == 1){
							if (s1_id == "metric") {
								ltype     = 1;
								uzunlukbirimi_lenghttv = getString(R.string.cm);

							} else {
								ltype     = 30.48;
								uzunlukbirimi_lenghttv = "ft";
							}

						}
						if (position == 2){
							if (s1_id == "metric") {
								ltype     = 100;
								uzunlukbirimi_lenghttv = getString(R.string.metre);

							} else {
								ltype     = 91.44;
								uzunlukbirimi_lenghttv = "yd";
							}

						}

						// For a user change, metric positions show their toast inside each branch
						// and imperial ones show it once below, so each change produces a single
						// toast.
						if(isSpinnerInitial){

							isSpinnerInitial = false;
						}else{
							if (position == 0){
								if (s1_id == "metric") {
									ltype     = 0.1;
									uzunlukbirimi_lenghttv = getString(R.string.mm);
									Toast.makeText(getApplicationContext(),R.string.kaydedildi,Toast.LENGTH_SHORT).show();
								} else {
									ltype     = 2.54;
									uzunlukbirimi_lenghttv = "inch";
								}

							}
							if (position == 1){
								if (s1_id == "metric") {
									ltype     = 1;
									uzunlukbirimi_lenghttv = getString(R.string.cm);
									Toast.makeText(getApplicationContext(),R.string.kaydedildi,Toast.LENGTH_SHORT).show();
								} else {
									ltype     = 30.48;
									uzunlukbirimi_lenghttv = "ft";
								}

							}
							if (position == 2){
								if (s1_id == "metric") {
									ltype     = 100;
									uzunlukbirimi_lenghttv = getString(R.string.metre);
									Toast.makeText(getApplicationContext(),R.string.kaydedildi,Toast.LENGTH_SHORT).show();
								} else {
									ltype     = 91.44;
									uzunlukbirimi_lenghttv = "yd";
								}

							}
							if (s1_id != "metric") Toast.makeText(getApplicationContext(),R.string.kaydedildi,Toast.LENGTH_SHORT).show();

						}
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				}
		);




		spinnR_OTHER.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		stndAdptrTur_bilinvor.setDropDownViewResource(R.layout.metal_slay);
		stndAdptrTur_bilinesit.setDropDownViewResource(R.layout.metal_slay);
		stndAdptrTur_binvor.setDropDownViewResource(R.layout.metal_slay);
		stndAdptrTur_binesit.setDropDownViewResource(R.layout.metal_slay);
		stndAdptrTur_euvor.setDropDownViewResource(R.layout.metal_slay);
		stndAdptrTur_euesit.setDropDownViewResource(R.layout.metal_slay);
		// Turns the row picked in the loaded table into metaltype in kg/m and shows the same
		// figure. The table is chosen by standardby, so the standard spinner must have set it
		// before this runs. A position with no case leaves metaltype unchanged, and with
		// standardby 1 only tur_tv is updated.
		spinnR_OTHER.setOnItemSelectedListener (
				new AdapterView.OnItemSelectedListener () {



					@Override
					public  void  onItemSelected (AdapterView <?> parent, View v, int  position, long id) {
						// Table for standardby 2, loaded from angle_in_equal, positions 0 to 71.
						if (standardby == 2) {
							if (position == 0) {
								metaltype   = 0.90;
								mozweightshow.setText("0.9");
							}
							if (position == 1) {
								metaltype   = 1.10;
								mozweightshow.setText("1.1");
							}
							if (position == 2) {
								metaltype   = 1.10;
								mozweightshow.setText("1.1");
							}
							if (position == 3) {
								metaltype   = 1.40;
								mozweightshow.setText("1.4");
							}
							if (position == 4) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}

							if (position == 5) {
								metaltype   = 1.40;
								mozweightshow.setText("1.4");
							}
							if (position == 6) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}
							if (position == 7) {
								metaltype   = 2.20;
								mozweightshow.setText("2.2");
							}

							if (position == 8) {
								metaltype   = 1.60;
								mozweightshow.setText("1.6");
							}
							if (position == 9) {
								metaltype   = 2.10;
								mozweightshow.setText("2.1");
							}
							if (position == 10) {
								metaltype   = 2.60;
								mozweightshow.setText("2.6");
							}

							if (position == 11) {
								metaltype   = 3.00;
								mozweightshow.setText("3.0");
							}
							if (position == 12) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}
							if (position == 13) {
								metaltype   = 2.40;
								mozweightshow.setText("2.4");
							}

							if (position == 14) {
								metaltype   = 3.00;
								mozweightshow.setText("3.0");
							}
							if (position == 15) {
								metaltype   = 3.50;
								mozweightshow.setText("3.5");
							}
							if (position == 16) {
								metaltype   = 2.10;
								mozweightshow.setText("2.1");
							}

							if (position == 17) {
								metaltype   = 2.70;
								mozweightshow.setText("2.7");
							}
							if (position == 18) {
								metaltype   = 3.40;
								mozweightshow.setText("3.4");
							}
							if (position == 19) {
								metaltype   = 4.00;
								mozweightshow.setText("4.0");
							}

							if (position == 20) {
								metaltype   = 2.30;
								mozweightshow.setText("2.3");
							}
							if (position == 21) {
								metaltype   = 3.00;
								mozweightshow.setText("3.0");
							}
							if (position == 22) {
								metaltype   = 3.80;
								mozweightshow.setText("3.8");
							}
							if (position == 23) {
								metaltype   = 4.50;
								mozweightshow.setText("4.5");
							}

							if (position == 24) {
								metaltype   = 4.10;
								mozweightshow.setText("4.1");
							}
							if (position == 25) {
								metaltype   = 4.90;
								mozweightshow.setText("4.9");
							}
							if (position == 26) {
								metaltype   = 6.40;
								mozweightshow.setText("6.4");
							}
							if (position == 27) {
								metaltype   = 7.90;
								mozweightshow.setText("7.9");
							}

							if (position == 28) {
								metaltype   = 4.50;
								mozweightshow.setText("4.5");
							}
							if (position == 29) {
								metaltype   = 5.40;
								mozweightshow.setText("5.4");
							}
							if (position == 30) {
								metaltype   = 7.00;
								mozweightshow.setText("7.0");
							}
							if (position == 31) {
								metaltype   = 8.60;
								mozweightshow.setText("8.6");
							}

							if (position == 32) {
								metaltype   = 4.90;
								mozweightshow.setText("4.9");
							}
							if (position == 33) {
								metaltype   = 5.80;
								mozweightshow.setText("5.8");
							}
							if (position == 34) {
								metaltype   = 7.70;
								mozweightshow.setText("7.7");
							}

							if (position == 35) {
								metaltype   = 9.40;
								mozweightshow.setText("9.4");
							}
							if (position == 36) {
								metaltype   = 5.30;
								mozweightshow.setText("5.3");
							}
							if (position == 37) {
								metaltype   = 6.30;
								mozweightshow.setText("6.3");
							}

							if (position == 38) {
								metaltype   = 8.30;
								mozweightshow.setText("8.3");
							}
							if (position == 39) {
								metaltype   = 10.20;
								mozweightshow.setText("10.2");
							}
							if (position == 40) {
								metaltype   = 5.70;
								mozweightshow.setText("5.7");
							}

							if (position == 41) {
								metaltype   = 6.80;
								mozweightshow.setText("6.8");
							}
							if (position == 42) {
								metaltype   = 8.90;
								mozweightshow.setText("8.9");
							}
							if (position == 43) {
								metaltype   = 11.00;
								mozweightshow.setText("11");
							}

							if (position == 44) {
								metaltype   = 7.30;
								mozweightshow.setText("7.3");
							}
							if (position == 45) {
								metaltype   = 9.60;
								mozweightshow.setText("9.6");
							}
							if (position == 46) {
								metaltype   = 11.80;
								mozweightshow.setText("11.8");
							}

							if (position == 47) {
								metaltype   = 14.00;
								mozweightshow.setText("14");
							}
							if (position == 48) {
								metaltype   = 8.20;
								mozweightshow.setText("8.2");
							}
							if (position == 49) {
								metaltype   = 10.80;
								mozweightshow.setText("10.8");
							}

							if (position == 50) {
								metaltype   = 13.40;
								mozweightshow.setText("13.4");
							}
							if (position == 51) {
								metaltype   = 15.80;
								mozweightshow.setText("15.8");
							}
							if (position == 52) {
								metaltype   = 9.20;
								mozweightshow.setText("9.2");
							}

							if (position == 53) {
								metaltype   = 12.10;
								mozweightshow.setText("12.1");
							}
							if (position == 54) {
								metaltype   = 14.90;
								mozweightshow.setText("14.9");
							}
							if (position == 55) {
								metaltype   = 17.70;
								mozweightshow.setText("17.7");
							}

							if (position == 56) {
								metaltype   = 13.40;
								mozweightshow.setText("13.4");
							}
							if (position == 57) {
								metaltype   = 16.50;
								mozweightshow.setText("16.5");
							}
							if (position == 58) {
								metaltype   = 19.60;
								mozweightshow.setText("19.6");
							}
							if (position == 59) {
								metaltype   = 24.20;
								mozweightshow.setText("24.2");
							}
							if (position == 60) {
								metaltype   = 15.90;
								mozweightshow.setText("15.9");
							}
							if (position == 61) {
								metaltype   = 19.90;
								mozweightshow.setText("19.9");
							}
							if (position == 62) {
								metaltype   = 23.40;
								mozweightshow.setText("23.4");
							}
							if (position == 63) {
								metaltype   = 28.90;
								mozweightshow.setText("28.9");
							}

							if (position == 64) {
								metaltype   = 22.80;
								mozweightshow.setText("22.8");
							}
							if (position == 65) {
								metaltype   = 27.20;
								mozweightshow.setText("27.2");
							}
							if (position == 66) {
								metaltype   = 33.60;
								mozweightshow.setText("33.6");
							}
							if (position == 67) {
								metaltype   = 39.90;
								mozweightshow.setText("39.9");
							}
							if (position == 68) {
								metaltype   = 36.60;
								mozweightshow.setText("36.6");
							}
							if (position == 69) {
								metaltype   = 45.40;
								mozweightshow.setText("45.4");
							}
							if (position == 70) {
								metaltype   = 54.00;
								mozweightshow.setText("54");
							}
							if (position == 71) {
								metaltype   = 73.60;
								mozweightshow.setText("73.6");
							}


						} else if (standardby == 3) {
							// Table for standardby 3, loaded from angle_in_unequal, positions 0 to
							// 64.
							if (position == 0) {
								metaltype   = 1.10;
								mozweightshow.setText("1.1");
							}
							if (position == 1) {
								metaltype   = 1.40;
								mozweightshow.setText("1.4");
							}
							if (position == 2) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}

							if (position == 3) {
								metaltype   = 1.50;
								mozweightshow.setText("1.5");
							}
							if (position == 4) {
								metaltype   = 1.90;
								mozweightshow.setText("1.9");
							}
							if (position == 5) {
								metaltype   = 2.40;
								mozweightshow.setText("2.4");
							}
							if (position == 6) {
								metaltype   = 2.80;
								mozweightshow.setText("2.8");
							}

							if (position == 7) {
								metaltype   = 1.70;
								mozweightshow.setText("1.7");
							}
							if (position == 8) {
								metaltype   = 2.20;
								mozweightshow.setText("2.2");
							}
							if (position == 9) {
								metaltype   = 2.80;
								mozweightshow.setText("2.8");
							}

							if (position == 10) {
								metaltype   = 3.30;
								mozweightshow.setText("3.3");
							}
							if (position == 11) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}
							if (position == 12) {
								metaltype   = 2.40;
								mozweightshow.setText("2.4");
							}

							if (position == 13) {
								metaltype   = 3.00;
								mozweightshow.setText("3.0");
							}
							if (position == 14) {
								metaltype   = 3.50;
								mozweightshow.setText("3.5");
							}
							if (position == 15) {
								metaltype   = 3.70;
								mozweightshow.setText("3.7");
							}

							if (position == 16) {
								metaltype   = 4.40;
								mozweightshow.setText("4.4");
							}
							if (position == 17) {
								metaltype   = 5.80;
								mozweightshow.setText("5.8");
							}
							if (position == 18) {
								metaltype   = 4.10;
								mozweightshow.setText("4.1");
							}

							if (position == 19) {
								metaltype   = 4.90;
								mozweightshow.setText("4.9");
							}
							if (position == 20) {
								metaltype   = 6.40;
								mozweightshow.setText("6.4");
							}
							if (position == 21) {
								metaltype   = 4.30;
								mozweightshow.setText("4.3");
							}

							if (position == 22) {
								metaltype   = 5.20;
								mozweightshow.setText("5.2");
							}
							if (position == 23) {
								metaltype   = 6.70;
								mozweightshow.setText("6.7");
							}
							if (position == 24) {
								metaltype   = 8.30;
								mozweightshow.setText("8.3");
							}

							if (position == 25) {
								metaltype   = 4.70;
								mozweightshow.setText("4.7");
							}
							if (position == 26) {
								metaltype   = 5.60;
								mozweightshow.setText("5.6");
							}
							if (position == 27) {
								metaltype   = 7.40;
								mozweightshow.setText("7.4");
							}

							if (position == 28) {
								metaltype   = 9.00;
								mozweightshow.setText("9.0");
							}
							if (position == 29) {
								metaltype   = 4.90;
								mozweightshow.setText("4.9");
							}
							if (position == 30) {
								metaltype   = 5.90;
								mozweightshow.setText("5.9");
							}

							if (position == 31) {
								metaltype   = 7.70;
								mozweightshow.setText("7.7");
							}
							if (position == 32) {
								metaltype   = 9.40;
								mozweightshow.setText("9.4");
							}
							if (position == 33) {
								metaltype   = 6.80;
								mozweightshow.setText("6.8");
							}

							if (position == 34) {
								metaltype   = 8.90;
								mozweightshow.setText("8.9");
							}
							if (position == 35) {
								metaltype   = 11.00;
								mozweightshow.setText("11");
							}
							if (position == 36) {
								metaltype   = 13.00;
								mozweightshow.setText("13");
							}

							if (position == 37) {
								metaltype   = 7.50;
								mozweightshow.setText("7.5");
							}
							if (position == 38) {
								metaltype   = 9.90;
								mozweightshow.setText("9.9");
							}
							if (position == 39) {
								metaltype   = 12.20;
								mozweightshow.setText("12.2");
							}

							if (position == 40) {
								metaltype   = 8.00;
								mozweightshow.setText("8.0");
							}
							if (position == 41) {
								metaltype   = 10.50;
								mozweightshow.setText("10.5");
							}
							if (position == 42) {
								metaltype   = 13.00;
								mozweightshow.setText("13");
							}

							if (position == 43) {
								metaltype   = 15.40;
								mozweightshow.setText("15.4");
							}
							if (position == 44) {
								metaltype   = 9.20;
								mozweightshow.setText("9.2");
							}
							if (position == 45) {
								metaltype   = 12.10;
								mozweightshow.setText("12.1");
							}

							if (position == 46) {
								metaltype   = 14.90;
								mozweightshow.setText("14.9");
							}
							if (position == 47) {
								metaltype   = 10.10;
								mozweightshow.setText("10.1");
							}
							if (position == 48) {
								metaltype   = 13.30;
								mozweightshow.setText("13.3");
							}

							if (position == 49) {
								metaltype   = 16.50;
								mozweightshow.setText("16.5");
							}
							if (position == 50) {
								metaltype   = 19.60;
								mozweightshow.setText("19.6");
							}
							if (position == 51) {
								metaltype   = 13.70;
								mozweightshow.setText("13.7");
							}

							if (position == 52) {
								metaltype   = 16.90;
								mozweightshow.setText("16.9");
							}
							if (position == 53) {
								metaltype   = 20.10;
								mozweightshow.setText("20.1");
							}
							if (position == 54) {
								metaltype   = 16.20;
								mozweightshow.setText("16.2");
							}

							if (position == 55) {
								metaltype   = 20.00;
								mozweightshow.setText("20");
							}
							if (position == 56) {
								metaltype   = 23.80;
								mozweightshow.setText("23.8");
							}
							if (position == 57) {
								metaltype   = 29.50;
								mozweightshow.setText("29.5");
							}

							if (position == 58) {
								metaltype   = 22.80;
								mozweightshow.setText("22.8");
							}
							if (position == 59) {
								metaltype   = 27.20;
								mozweightshow.setText("27.2");
							}
							if (position == 60) {
								metaltype   = 33.60;
								mozweightshow.setText("33.6");
							}

							if (position == 61) {
								metaltype   = 26.70;
								mozweightshow.setText("26.7");
							}
							if (position == 62) {
								metaltype   = 31.80;
								mozweightshow.setText("31.8");
							}
							if (position == 63) {
								metaltype   = 39.40;
								mozweightshow.setText("39.4");
							}

							if (position == 64) {
								metaltype   = 46.90;
								mozweightshow.setText("46.9");
							}

						} else if (standardby == 4) {
							// Table for standardby 4, loaded from angle_bs_equal, positions 0 to
							// 41. Figures carry up to three decimals, and the shown text drops
							// trailing zeros, as with 1.120 shown as 1.12.
							if (position == 0) {
								metaltype   = 0.882;
								mozweightshow.setText("0.882");
							}
							if (position == 1) {
								metaltype   = 1.45;
								mozweightshow.setText("1.45");
							}
							if (position == 2) {
								metaltype   = 1.120;
								mozweightshow.setText("1.12");
							}

							if (position == 3) {
								metaltype   = 1.78;
								mozweightshow.setText("1.78");
							}
							if (position == 4) {
								metaltype   = 1.36;
								mozweightshow.setText("1.36");
							}
							if (position == 5) {
								metaltype   = 2.09;
								mozweightshow.setText("2.09");
							}


							if (position == 6) {
								metaltype   = 2.97;
								mozweightshow.setText("2.97");
							}
							if (position == 7) {
								metaltype   = 2.42;
								mozweightshow.setText("2.42");
							}
							if (position == 8) {
								metaltype   = 3.06;
								mozweightshow.setText("3.06");
							}

							if (position == 9) {
								metaltype   = 4.47;
								mozweightshow.setText("4.47");
							}
							if (position == 10) {
								metaltype   = 3.77;
								mozweightshow.setText("3.77");
							}
							if (position == 11) {
								metaltype   = 3.06;
								mozweightshow.setText("3.06");
							}

							if (position == 12) {
								metaltype   = 7.09;
								mozweightshow.setText("7.09");
							}
							if (position == 13) {
								metaltype   = 5.42;
								mozweightshow.setText("5.42");
							}
							if (position == 14) {
								metaltype   = 4.57;
								mozweightshow.setText("4.57");
							}

							if (position == 15) {
								metaltype   = 6.83;
								mozweightshow.setText("6.83");
							}
							if (position == 16) {
								metaltype   = 7.380;
								mozweightshow.setText("7.38");
							}
							if (position == 17) {
								metaltype   = 6.38;
								mozweightshow.setText("6.38");
							}

							if (position == 18) {
								metaltype   = 8.99;
								mozweightshow.setText("8.99");
							}
							if (position == 19) {
								metaltype   = 6.85;
								mozweightshow.setText("6.85");
							}
							if (position == 20) {
								metaltype   = 11.90;
								mozweightshow.setText("11.9");
							}

							if (position == 21) {
								metaltype   = 9.63;
								mozweightshow.setText("9.63");
							}
							if (position == 22) {
								metaltype   = 15.90;
								mozweightshow.setText("15.9");
							}
							if (position == 23) {
								metaltype   = 13.4;
								mozweightshow.setText("13.4");
							}

							if (position == 24) {
								metaltype   = 10.90;
								mozweightshow.setText("10.9");
							}
							if (position == 25) {
								metaltype   = 9.610;
								mozweightshow.setText("9.61");
							}
							if (position == 26) {
								metaltype   = 21.90;
								mozweightshow.setText("21.9");
							}

							if (position == 27) {
								metaltype   = 17.80;
								mozweightshow.setText("17.8");
							}
							if (position == 28) {
								metaltype   = 15;
								mozweightshow.setText("15");
							}
							if (position == 29) {
								metaltype   = 12.2;
								mozweightshow.setText("12.2");
							}

							if (position == 30) {
								metaltype   = 26.60;
								mozweightshow.setText("26.6");
							}
							if (position == 31) {
								metaltype   = 21.60;
								mozweightshow.setText("21.6");
							}
							if (position == 32) {
								metaltype   = 18.20;
								mozweightshow.setText("18.2");
							}

							if (position == 33) {
								metaltype   = 14.70;
								mozweightshow.setText("14.7");
							}
							if (position == 34) {
								metaltype   = 40.10;
								mozweightshow.setText("40.1");
							}
							if (position == 35) {
								metaltype   = 33.8;
								mozweightshow.setText("33.8");
							}

							if (position == 36) {
								metaltype   = 27.30;
								mozweightshow.setText("27.3");
							}
							if (position == 37) {
								metaltype   = 23.00;
								mozweightshow.setText("23");
							}
							if (position == 38) {
								metaltype   = 71.10;
								mozweightshow.setText("71.1");
							}

							if (position == 39) {
								metaltype   = 59.9;
								mozweightshow.setText("59.9");
							}
							if (position == 40) {
								metaltype   = 54.30;
								mozweightshow.setText("54.3");
							}
							if (position == 41) {
								metaltype   = 48.5;
								mozweightshow.setText("48.5");
							}



						} else if (standardby == 5) {
							// Table for standardby 5, loaded from angle_bs_unequal, positions 0 to
							// 38.
							if (position == 0) {
								metaltype   = 1.46;
								mozweightshow.setText("1.46");
							}
							if (position == 1) {
								metaltype   = 1.12;
								mozweightshow.setText("1.12");
							}
							if (position == 2) {
								metaltype   = 1.930;
								mozweightshow.setText("1.93");
							}

							if (position == 3) {
								metaltype   = 1.77;
								mozweightshow.setText("1.77");
							}
							if (position == 4) {
								metaltype   = 2.25;
								mozweightshow.setText("2.25");
							}
							if (position == 5) {
								metaltype   = 2.96;
								mozweightshow.setText("2.96");
							}

							if (position == 6) {
								metaltype   = 4.46;
								mozweightshow.setText("4.46");
							}
							if (position == 7) {
								metaltype   = 3.760;
								mozweightshow.setText("3.76");
							}
							if (position == 8) {
								metaltype   = 3.36;
								mozweightshow.setText("3.36");
							}

							if (position == 9) {
								metaltype   = 4.350;
								mozweightshow.setText("4.35");
							}
							if (position == 10) {
								metaltype   = 5.410;
								mozweightshow.setText("5.41");
							}
							if (position == 11) {
								metaltype   = 7.390;
								mozweightshow.setText("7.39");
							}

							if (position == 12) {
								metaltype   = 5.65;
								mozweightshow.setText("5.65");
							}
							if (position == 13) {
								metaltype   = 7.36;
								mozweightshow.setText("7.36");
							}
							if (position == 14) {
								metaltype   = 7.07;
								mozweightshow.setText("7.07");
							}

							if (position == 15) {
								metaltype   = 5.41;
								mozweightshow.setText("5.41");
							}
							if (position == 16) {
								metaltype   = 15.40;
								mozweightshow.setText("15.4");
							}
							if (position == 17) {
								metaltype   = 13.0;
								mozweightshow.setText("13");
							}

							if (position == 18) {
								metaltype   = 10.60;
								mozweightshow.setText("10.6");
							}
							if (position == 19) {
								metaltype   = 12.30;
								mozweightshow.setText("12.3");
							}
							if (position == 20) {
								metaltype   = 9.9400;
								mozweightshow.setText("9.94");
							}

							if (position == 21) {
								metaltype   = 8.77;
								mozweightshow.setText("8.77");
							}
							if (position == 22) {
								metaltype   = 8.97;
								mozweightshow.setText("8.97");
							}
							if (position == 23) {
								metaltype   = 6.840;
								mozweightshow.setText("6.84");
							}

							if (position == 24) {
								metaltype   = 17.80;
								mozweightshow.setText("17.8");
							}
							if (position == 25) {
								metaltype   = 15;
								mozweightshow.setText("15");
							}
							if (position == 26) {
								metaltype   = 12.20;
								mozweightshow.setText("12.2");
							}

							if (position == 27) {
								metaltype   = 33.90;
								mozweightshow.setText("33.9");
							}
							if (position == 28) {
								metaltype   = 21.60;
								mozweightshow.setText("21.6");
							}
							if (position == 29) {
								metaltype   = 18.20;
								mozweightshow.setText("18.2");
							}

							if (position == 30) {
								metaltype   = 24.80;
								mozweightshow.setText("24.8");
							}
							if (position == 31) {
								metaltype   = 20.20;
								mozweightshow.setText("20.2");
							}
							if (position == 32) {
								metaltype   = 17.0;
								mozweightshow.setText("17");
							}

							if (position == 33) {
								metaltype   = 47.10;
								mozweightshow.setText("47.1");
							}
							if (position == 34) {
								metaltype   = 39.60;
								mozweightshow.setText("39.6");
							}
							if (position == 35) {
								metaltype   = 32.0;
								mozweightshow.setText("32");
							}

							if (position == 36) {
								metaltype   = 33.80;
								mozweightshow.setText("33.8");
							}
							if (position == 37) {
								metaltype   = 27.30;
								mozweightshow.setText("27.3");
							}
							if (position == 38) {
								metaltype   = 23.0;
								mozweightshow.setText("23");
							}

						} else if (standardby == 6) {
							// Table for standardby 6, loaded from angle_eu_equal, positions 0 to
							// 176. Whole numbers such as 101 are int literals widened to double.
							if (position == 0) {
								metaltype   = 1.10;
								mozweightshow.setText("1.1");
							}
							if (position == 1) {
								metaltype   = 1.50;
								mozweightshow.setText("1.5");
							}
							if (position == 2) {
								metaltype   = 1.40;
								mozweightshow.setText("1.4");
							}

							if (position == 3) {
								metaltype   = 1.80;
								mozweightshow.setText("1.8");
							}
							if (position == 4) {
								metaltype   = 2.10;
								mozweightshow.setText("2.1");
							}
							if (position == 5) {
								metaltype   = 2.60;
								mozweightshow.setText("2.6");
							}

							if (position == 6) {
								metaltype   = 2.40;
								mozweightshow.setText("2.4");
							}
							if (position == 7) {
								metaltype   = 3.00;
								mozweightshow.setText("3.0");
							}
							if (position == 8) {
								metaltype   = 3.50;
								mozweightshow.setText("3.5");
							}

							if (position == 9) {
								metaltype   = 2.10;
								mozweightshow.setText("2.1");
							}
							if (position == 10) {
								metaltype   = 2.70;
								mozweightshow.setText("2.7");
							}
							if (position == 11) {
								metaltype   = 3.10;
								mozweightshow.setText("3.1");
							}

							if (position == 12) {
								metaltype   = 3.40;
								mozweightshow.setText("3.4");
							}
							if (position == 13) {
								metaltype   = 4.00;
								mozweightshow.setText("4.0");
							}
							if (position == 14) {
								metaltype   = 4.60;
								mozweightshow.setText("4.6");
							}

							if (position == 15) {
								metaltype   = 3.10;
								mozweightshow.setText("3.1");
							}
							if (position == 16) {
								metaltype   = 3.80;
								mozweightshow.setText("3.8");
							}
							if (position == 17) {
								metaltype   = 4.50;
								mozweightshow.setText("4.5");
							}

							if (position == 18) {
								metaltype   = 5.20;
								mozweightshow.setText("5.2");
							}
							if (position == 19) {
								metaltype   = 5.8;
								mozweightshow.setText("5.8");
							}
							if (position == 20) {
								metaltype   = 6.50;
								mozweightshow.setText("6.5");
							}

							if (position == 21) {
								metaltype   = 3.4;
								mozweightshow.setText("3.4");
							}
							if (position == 22) {
								metaltype   = 4.20;
								mozweightshow.setText("4.2");
							}
							if (position == 23) {
								metaltype   = 5.00;
								mozweightshow.setText("5.0");
							}

							if (position == 24) {
								metaltype   = 3.70;
								mozweightshow.setText("3.7");
							}
							if (position == 25) {
								metaltype   = 4.6;
								mozweightshow.setText("4.6");
							}
							if (position == 26) {
								metaltype   = 5.4;
								mozweightshow.setText("5.4");
							}

							if (position == 27) {
								metaltype   = 6.3;
								mozweightshow.setText("6.3");
							}
							if (position == 28) {
								metaltype   = 7.10;
								mozweightshow.setText("7.1");
							}
							if (position == 29) {
								metaltype   = 8.7;
								mozweightshow.setText("8.7");
							}

							if (position == 30) {
								metaltype   = 4.80;
								mozweightshow.setText("4.8");
							}
							if (position == 31) {
								metaltype   = 5.7;
								mozweightshow.setText("5.7");
							}
							if (position == 32) {
								metaltype   = 6.20;
								mozweightshow.setText("6.2");
							}

							if (position == 33) {
								metaltype   = 4;
								mozweightshow.setText("4.0");
							}
							if (position == 34) {
								metaltype   = 5;
								mozweightshow.setText("5.0");
							}
							if (position == 35) {
								metaltype   = 5.90;
								mozweightshow.setText("5.9");
							}

							if (position == 36) {
								metaltype   = 6.8;
								mozweightshow.setText("6.8");
							}
							if (position == 37) {
								metaltype   = 7.7;
								mozweightshow.setText("7.7");
							}
							if (position == 38) {
								metaltype   = 8.6;
								mozweightshow.setText("8.6");
							}

							if (position == 39) {
								metaltype   = 9.50;
								mozweightshow.setText("9.5");
							}
							if (position == 40) {
								metaltype   = 10.30;
								mozweightshow.setText("10.3");
							}
							if (position == 41) {
								metaltype   = 5.40;
								mozweightshow.setText("5.4");
							}

							if (position == 42) {
								metaltype   = 6.40;
								mozweightshow.setText("6.4");
							}
							if (position == 43) {
								metaltype   = 7.40;
								mozweightshow.setText("7.4");
							}
							if (position == 44) {
								metaltype   = 8.40;
								mozweightshow.setText("8.4");
							}

							if (position == 45) {
								metaltype   = 9.3;
								mozweightshow.setText("9.3");
							}
							if (position == 46) {
								metaltype   = 10.3;
								mozweightshow.setText("10.3");
							}
							if (position == 47) {
								metaltype   = 4.7;
								mozweightshow.setText("4.7");
							}

							if (position == 48) {
								metaltype   = 5.8;
								mozweightshow.setText("5.8");
							}
							if (position == 49) {
								metaltype   = 6.9;
								mozweightshow.setText("6.9");
							}
							if (position == 50) {
								metaltype   = 7.90;
								mozweightshow.setText("7.9");
							}

							if (position == 51) {
								metaltype   = 9;
								mozweightshow.setText("9.0");
							}
							if (position == 52) {
								metaltype   = 10;
								mozweightshow.setText("10.0");
							}
							if (position == 53) {
								metaltype   = 11.1;
								mozweightshow.setText("11.1");
							}

							if (position == 54) {
								metaltype   = 6.2;
								mozweightshow.setText("6.2");
							}
							if (position == 55) {
								metaltype   = 7.30;
								mozweightshow.setText("7.3");
							}
							if (position == 56) {
								metaltype   = 8.50;
								mozweightshow.setText("8.5");
							}

							if (position == 57) {
								metaltype   = 9.6;
								mozweightshow.setText("9.6");
							}
							if (position == 58) {
								metaltype   = 10.80;
								mozweightshow.setText("10.8");
							}
							if (position == 59) {
								metaltype   = 11.9;
								mozweightshow.setText("11.9");
							}

							if (position == 60) {
								metaltype   = 7;
								mozweightshow.setText("7.0");
							}
							if (position == 61) {
								metaltype   = 8.30;
								mozweightshow.setText("8.3");
							}
							if (position == 62) {
								metaltype   = 9.60;
								mozweightshow.setText("9.6");
							}

							if (position == 63) {
								metaltype   = 10.90;
								mozweightshow.setText("10.9");
							}
							if (position == 64) {
								metaltype   = 12.20;
								mozweightshow.setText("12.2");
							}
							if (position == 65) {
								metaltype   = 13.40;
								mozweightshow.setText("13.4");
							}

							if (position == 66) {
								metaltype   = 14.70;
								mozweightshow.setText("14.7");
							}
							if (position == 67) {
								metaltype   = 20.70;
								mozweightshow.setText("20.7");
							}
							if (position == 68) {
								metaltype   = 9.30;
								mozweightshow.setText("9.3");
							}

							if (position == 69) {
								metaltype   = 10.7;
								mozweightshow.setText("10.7");
							}
							if (position == 70) {
								metaltype   = 12.20;
								mozweightshow.setText("12.2");
							}
							if (position == 71) {
								metaltype   = 13.60;
								mozweightshow.setText("13.6");
							}

							if (position == 72) {
								metaltype   = 15.0;
								mozweightshow.setText("15.0");
							}
							if (position == 73) {
								metaltype   = 16.40;
								mozweightshow.setText("16.4");
							}
							if (position == 74) {
								metaltype   = 17.80;
								mozweightshow.setText("17.8");
							}

							if (position == 75) {
								metaltype   = 20.60;
								mozweightshow.setText("20.6");
							}
							if (position == 76) {
								metaltype   = 23.2;
								mozweightshow.setText("23.2");
							}
							if (position == 77) {
								metaltype   = 10.20;
								mozweightshow.setText("10.2");
							}

							if (position == 78) {
								metaltype   = 11.80;
								mozweightshow.setText("11.8");
							}
							if (position == 79) {
								metaltype   = 13.40;
								mozweightshow.setText("13.4");
							}
							if (position == 80) {
								metaltype   = 15;
								mozweightshow.setText("15.0");
							}

							if (position == 81) {
								metaltype   = 16.60;
								mozweightshow.setText("16.6");
							}
							if (position == 82) {
								metaltype   = 18.2;
								mozweightshow.setText("18.2");
							}
							if (position == 83) {
								metaltype   = 19.70;
								mozweightshow.setText("19.7");
							}

							if (position == 84) {
								metaltype   = 12.90;
								mozweightshow.setText("12.9");
							}
							if (position == 85) {
								metaltype   = 14.70;
								mozweightshow.setText("14.7");
							}
							if (position == 86) {
								metaltype   = 16.50;
								mozweightshow.setText("16.5");
							}

							if (position == 87) {
								metaltype   = 18.20;
								mozweightshow.setText("18.2");
							}
							if (position == 88) {
								metaltype   = 19.9;
								mozweightshow.setText("19.9");
							}
							if (position == 89) {
								metaltype   = 21.6;
								mozweightshow.setText("21.6");
							}

							if (position == 90) {
								metaltype   = 23.3;
								mozweightshow.setText("23.3");
							}
							if (position == 91) {
								metaltype   = 25;
								mozweightshow.setText("25.0");
							}
							if (position == 92) {
								metaltype   = 26.60;
								mozweightshow.setText("26.6");
							}

							if (position == 93) {
								metaltype   = 28.3;
								mozweightshow.setText("28.3");
							}
							if (position == 94) {
								metaltype   = 16;
								mozweightshow.setText("16.0");
							}
							if (position == 95) {
								metaltype   = 17.90;
								mozweightshow.setText("17.9");
							}

							if (position == 96) {
								metaltype   = 19.80;
								mozweightshow.setText("19.8");
							}
							if (position == 97) {
								metaltype   = 21.70;
								mozweightshow.setText("21.7");
							}
							if (position == 98) {
								metaltype   = 23.50;
								mozweightshow.setText("23.5");
							}

							if (position == 99) {
								metaltype   = 25.40;
								mozweightshow.setText("25.4");
							}
							if (position == 100) {
								metaltype   = 27.20;
								mozweightshow.setText("27.2");
							}
							if (position == 101) {
								metaltype   = 29;
								mozweightshow.setText("29.0");
							}

							if (position == 102) {
								metaltype   = 30.80;
								mozweightshow.setText("30.8");
							}
							if (position == 103) {
								metaltype   = 19.3;
								mozweightshow.setText("19.3");
							}
							if (position == 104) {
								metaltype   = 21.4;
								mozweightshow.setText("21.4");
							}

							if (position == 105) {
								metaltype   = 23.4;
								mozweightshow.setText("23.4");
							}
							if (position == 106) {
								metaltype   = 25.40;
								mozweightshow.setText("25.4");
							}
							if (position == 107) {
								metaltype   = 27.50;
								mozweightshow.setText("27.5");
							}

							if (position == 108) {
								metaltype   = 29.40;
								mozweightshow.setText("29.4");
							}
							if (position == 109) {
								metaltype   = 31.40;
								mozweightshow.setText("31.4");
							}
							if (position == 110) {
								metaltype   = 33.30;
								mozweightshow.setText("33.3");
							}

							if (position == 111) {
								metaltype   = 23.00;
								mozweightshow.setText("23.0");
							}
							if (position == 112) {
								metaltype   = 27.30;
								mozweightshow.setText("27.3");
							}
							if (position == 113) {
								metaltype   = 29.50;
								mozweightshow.setText("29.5");
							}

							if (position == 114) {
								metaltype   = 31.6;
								mozweightshow.setText("31.6");
							}
							if (position == 115) {
								metaltype   = 33.80;
								mozweightshow.setText("33.8");
							}
							if (position == 116) {
								metaltype   = 35.9;
								mozweightshow.setText("35.9");
							}

							if (position == 117) {
								metaltype   = 40.10;
								mozweightshow.setText("40.1");
							}
							if (position == 118) {
								metaltype   = 44.20;
								mozweightshow.setText("44.2");
							}
							if (position == 119) {
								metaltype   = 33.9;
								mozweightshow.setText("33.9");
							}

							if (position == 120) {
								metaltype   = 36.20;
								mozweightshow.setText("36.2");
							}
							if (position == 121) {
								metaltype   = 38.4;
								mozweightshow.setText("38.4");
							}
							if (position == 122) {
								metaltype   = 40.70;
								mozweightshow.setText("40.7");
							}

							if (position == 123) {
								metaltype   = 42.90;
								mozweightshow.setText("42.9");
							}
							if (position == 124) {
								metaltype   = 45.10;
								mozweightshow.setText("45.1");
							}
							if (position == 125) {
								metaltype   = 35.70;
								mozweightshow.setText("35.7");
							}

							if (position == 126) {
								metaltype   = 38.30;
								mozweightshow.setText("38.3");
							}
							if (position == 127) {
								metaltype   = 40.90;
								mozweightshow.setText("40.9");
							}
							if (position == 128) {
								metaltype   = 43.50;
								mozweightshow.setText("43.5");
							}

							if (position == 129) {
								metaltype   = 46;
								mozweightshow.setText("46.0");
							}
							if (position == 130) {
								metaltype   = 48.6;
								mozweightshow.setText("48.6");
							}
							if (position == 131) {
								metaltype   = 51.10;
								mozweightshow.setText("51.1");
							}

							if (position == 132) {
								metaltype   = 53.7;
								mozweightshow.setText("53.7");
							}
							if (position == 133) {
								metaltype   = 39.8;
								mozweightshow.setText("39.8");
							}
							if (position == 134) {
								metaltype   = 45.60;
								mozweightshow.setText("45.6");
							}

							if (position == 135) {
								metaltype   = 48.5;
								mozweightshow.setText("48.5");
							}
							if (position == 136) {
								metaltype   = 51.4;
								mozweightshow.setText("51.4");
							}
							if (position == 137) {
								metaltype   = 54.2;
								mozweightshow.setText("54.2");
							}

							if (position == 138) {
								metaltype   = 57.1;
								mozweightshow.setText("57.1");
							}
							if (position == 139) {
								metaltype   = 59.90;
								mozweightshow.setText("59.9");
							}
							if (position == 140) {
								metaltype   = 62.8;
								mozweightshow.setText("62.8");
							}

							if (position == 141) {
								metaltype   = 65.6;
								mozweightshow.setText("65.6");
							}
							if (position == 142) {
								metaltype   = 68.3;
								mozweightshow.setText("68.3");
							}
							if (position == 143) {
								metaltype   = 71.10;
								mozweightshow.setText("71.1");
							}

							if (position == 144) {
								metaltype   = 73.90;
								mozweightshow.setText("73.9");
							}
							if (position == 145) {
								metaltype   = 76.60;
								mozweightshow.setText("76.6");
							}
							if (position == 146) {
								metaltype   = 82;
								mozweightshow.setText("82.0");
							}

							if (position == 147) {
								metaltype   = 64.4;
								mozweightshow.setText("64.4");
							}
							if (position == 148) {
								metaltype   = 68.1;
								mozweightshow.setText("68.1");
							}
							if (position == 149) {
								metaltype   = 71.70;
								mozweightshow.setText("71.7");
							}

							if (position == 150) {
								metaltype   = 75.3;
								mozweightshow.setText("75.3");
							}
							if (position == 151) {
								metaltype   = 78.9;
								mozweightshow.setText("78.9");
							}
							if (position == 152) {
								metaltype   = 82.50;
								mozweightshow.setText("82.5");
							}

							if (position == 153) {
								metaltype   = 86.1;
								mozweightshow.setText("86.1");
							}
							if (position == 154) {
								metaltype   = 89.7;
								mozweightshow.setText("89.7");
							}
							if (position == 155) {
								metaltype   = 93.2;
								mozweightshow.setText("93.2");
							}

							if (position == 156) {
								metaltype   = 96.7;
								mozweightshow.setText("96.7");
							}
							if (position == 157) {
								metaltype   = 101;
								mozweightshow.setText("101.0");
							}
							if (position == 158) {
								metaltype   = 104;
								mozweightshow.setText("104.0");
							}

							if (position == 159) {
								metaltype   = 107;
								mozweightshow.setText("107.0");
							}
							if (position == 160) {
								metaltype   = 111;
								mozweightshow.setText("111.0");
							}
							if (position == 161) {
								metaltype   = 114;
								mozweightshow.setText("114.0");
							}

							if (position == 162) {
								metaltype   = 118;
								mozweightshow.setText("118.0");
							}
							if (position == 163) {
								metaltype   = 121;
								mozweightshow.setText("121.0");
							}
							if (position == 164) {
								metaltype   = 124;
								mozweightshow.setText("124.0");
							}

							if (position == 165) {
								metaltype   = 128;
								mozweightshow.setText("128.0");
							}
							if (position == 166) {
								metaltype   = 112;
								mozweightshow.setText("112.0");
							}
							if (position == 167) {
								metaltype   = 116;
								mozweightshow.setText("116.0");
							}

							if (position == 168) {
								metaltype   = 121;
								mozweightshow.setText("121.0");
							}
							if (position == 169) {
								metaltype   = 125;
								mozweightshow.setText("125.0");
							}
							if (position == 170) {
								metaltype   = 129;
								mozweightshow.setText("129.0");
							}

							if (position == 171) {
								metaltype   = 133;
								mozweightshow.setText("133.0");
							}
							if (position == 172) {
								metaltype   = 138;
								mozweightshow.setText("138.0");
							}
							if (position == 173) {
								metaltype   = 142;
								mozweightshow.setText("142.0");
							}

							if (position == 174) {
								metaltype   = 146;
								mozweightshow.setText("146.0");
							}
							if (position == 175) {
								metaltype   = 150;
								mozweightshow.setText("150.0");
							}
							if (position == 176) {
								metaltype   = 154;
								mozweightshow.setText("154.0");
							}



						} else if (standardby == 7) {
							// Table for standardby 7, loaded from angle_eu_unequal, positions 0 to
							// 27; the shown text always has two decimals.
							if (position == 0) {
								metaltype   = 8.77;
								mozweightshow.setText("8.77");
							}
							if (position == 1) {
								metaltype   = 9.94;
								mozweightshow.setText("9.94");
							}
							if (position == 2) {
								metaltype   = 11.10;
								mozweightshow.setText("11.10");
							}

							if (position == 3) {
								metaltype   = 12.30;
								mozweightshow.setText("12.30");
							}
							if (position == 4) {
								metaltype   = 14.50;
								mozweightshow.setText("14.50");
							}
							if (position == 5) {
								metaltype   = 13.4;
								mozweightshow.setText("13.40");
							}

							if (position == 6) {
								metaltype   = 15.9;
								mozweightshow.setText("15.90");
							}
							if (position == 7) {
								metaltype   = 12.2;
								mozweightshow.setText("12.20");
							}
							if (position == 8) {
								metaltype   = 15;
								mozweightshow.setText("15.00");
							}

							if (position == 9) {
								metaltype   = 17.8;
								mozweightshow.setText("17.80");
							}
							if (position == 10) {
								metaltype   = 16.6;
								mozweightshow.setText("16.60");
							}
							if (position == 11) {
								metaltype   = 19.7;
								mozweightshow.setText("19.70");
							}

							if (position == 12) {
								metaltype   = 22.8;
								mozweightshow.setText("22.80");
							}
							if (position == 13) {
								metaltype   = 14;
								mozweightshow.setText("14.00");
							}
							if (position == 14) {
								metaltype   = 17.4;
								mozweightshow.setText("17.40");
							}

							if (position == 15) {
								metaltype   = 20.6;
								mozweightshow.setText("20.60");
							}
							if (position == 16) {
								metaltype   = 23.8;
								mozweightshow.setText("23.80");
							}
							if (position == 17) {
								metaltype   = 18.2;
								mozweightshow.setText("18.20");
							}

							if (position == 18) {
								metaltype   = 19.9;
								mozweightshow.setText("19.90");
							}
							if (position == 19) {
								metaltype   = 21.6;
								mozweightshow.setText("21.60");
							}
							if (position == 20) {
								metaltype   = 19;
								mozweightshow.setText("19.00");
							}

							if (position == 21) {
								metaltype   = 22.5;
								mozweightshow.setText("22.50");
							}
							if (position == 22) {
								metaltype   = 26.1;
								mozweightshow.setText("26.10");
							}
							if (position == 23) {
								metaltype   = 23;
								mozweightshow.setText("23.00");
							}

							if (position == 24) {
								metaltype   = 27.3;
								mozweightshow.setText("27.30");
							}
							if (position == 25) {
								metaltype   = 31.6;
								mozweightshow.setText("31.60");
							}
							if (position == 26) {
								metaltype   = 33.7;
								mozweightshow.setText("33.70");
							}

							if (position == 27) {
								metaltype   = 35.9;
								mozweightshow.setText("35.90");
							}


						}
						// tur_tv keeps the picked row's text, and the table calculations store it
						// as their input description.
						tur_tv  = spinnR_OTHER.getSelectedItem().toString();







					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				}
		);

		// Second unit spinner, metre/kg or ft/lb, which picks kgkatagirlik and the result
		// captions.
		Spinner spinE = findViewById(R.id.spinneragirlik);
		spinE.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		// Disabled, so only the unit spinner's listener moves it.
		spinE.setEnabled(false);
		final ArrayAdapter<CharSequence> cAdaptr = ArrayAdapter.createFromResource(
				this,R.array.kgpndmetrics, R.layout.metal_slay2
		);
		cAdaptr.setDropDownViewResource(R.layout.metal_slay);
		spinE.setAdapter(cAdaptr);

		// Restores last_val6 before attaching the listener.
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		id = prefs.getInt("last_val6", 0);
		spinE.setSelection(id);

		// Position 0 is metre/kg and position 1 is ft/lb.
		spinE.setOnItemSelectedListener (
				new AdapterView.OnItemSelectedListener () {
					private boolean isSpinnerInitial = true;
					@Override
					public  void  onItemSelected (AdapterView <?> parent, View v, int  position, long id) {
						prefs = getSharedPreferences(prefName, MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("last_val6",position);
						editor.apply();

						// Length results are labelled metre and weights kg, and a weight entered
						// in kg yields metres unchanged.
						if (position == 0){
							kgkatagirlik     = 1;
							mtextresultle1.setText(R.string.metre);
							mtextresultle2.setText(R.string.metre);
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
						}

						if (position == 1) {
							// 1.48816273 is about 3.28084 / 2.204622, the feet in a metre over the
							// pounds in a kilogram. Scaling a weight in lb by it makes the
							// metre-based formulas return feet.
							kgkatagirlik = 1.48816273;
							mtextresultle1.setText(R.string.ft);
							mtextresultle2.setText(R.string.ft);
							mtextresultkg1.setText(R.string.lb);
							mtextresultkg2.setText(R.string.lb);
						}





						// The first call comes from attaching the listener, not from the user
						if(isSpinnerInitial){
							isSpinnerInitial =false;
						}else{
							// A user change applies the same setting again. The block above has
							// already done this, so both paths leave the same state.
							if (position == 0){
								kgkatagirlik     = 1;
								mtextresultle1.setText(R.string.metre);
								mtextresultle2.setText(R.string.metre);
								mtextresultkg1.setText(R.string.kg);
								mtextresultkg2.setText(R.string.kg);
							}

							if (position == 1) {
								kgkatagirlik = 1.48816273;
								mtextresultle1.setText(R.string.ft);
								mtextresultle2.setText(R.string.ft);
								mtextresultkg1.setText(R.string.lb);
								mtextresultkg2.setText(R.string.lb);
							}




						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				}
		);



        // Shows the saved metal name, or the steel string when none has been picked yet.
        prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        final String selectedmetal = prefs.getString("selected_metal", null);
        if (selectedmetal == null) {
            mmetalshow.setText (getText(R.string.steel));

        } else
        mmetalshow.setText (prefs.getString("selected_metal", null));

		final SharedPreferences        prefs2;
		prefs2 = getSharedPreferences(prefName, MODE_PRIVATE);
		// The saved density is text in g/cm³ and is divided by 1000 into kg/cm³, as the metal list
		// does, so "2.7" gives 0.0027. With nothing saved, steel's 7.85 is used.
		final String selectedmetal_dens = prefs2.getString("selected_metal_dens", null);
		if (selectedmetal_dens == null) {
			mozweightshow.setText ("7.85");
			metaltype = 0.00785;
		} else {
			mozweightshow.setText(prefs2.getString("selected_metal_dens", null));
			double val= Double.parseDouble(prefs2.getString("selected_metal_dens", null));
			metaltype = (val / 1000);

			// val_xcheck defaults to 1, so the standard spinner shows unless a metal with another
			// id was saved.
			Integer k= prefs2.getInt(("val_xcheck"), 1);
			if (k==1){
				mstandardspinlayout.setVisibility(View.VISIBLE);
			} else {

				mstandardspinlayout.setVisibility(View.GONE);
			}


		}

	}
	/**
	 * Builds a plain ad request, sets the adaptive size and loads the ad. The AdView must already
	 * have its unit id and parent.
	 */
	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Step 1 - Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Width in dp is pixels over density: 1080 px at density 3.0 gives 360.
		int adWidth = (int) (widthPixels / density);

		// Step 2 - Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				this, adWidth);
	}
	/**
	 * A field initializer, so it exists as soon as the object is built and before onCreate
	 * attaches it, even though it appears later in the class.
	 */
	View.OnClickListener densityClickListener = new View.OnClickListener() {
		@Override
		public  void onClick(View v) {
			showDensityDialog();

		}
	};
	/**
	 * Lets the user type a density or kg/m figure by hand; the value lasts only for this activity
	 * instance.
	 */
	public void showDensityDialog() {
		final Dialog dialog = new Dialog(Angle_in.this);
		final Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.metal_density_change_dialog);
		TextView textDialog = window.findViewById(R.id.dialogtitle);
		final EditText editDensity = window.findViewById(R.id.editLoanAmt);

		Button dialog_positive = window.findViewById(R.id.dialog_positive);
		dialog_positive.setText(R.string.btn_ok);
		dialog_positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public  void onClick(View v) {
				// The dialog is dismissed first, so a parse error toast shows with the dialog
				// already gone.
				dialog.dismiss();
				String edit_ozgulagirlik = editDensity.getText().toString();
				// Empty input changes nothing.
				if(edit_ozgulagirlik.length() > 0) {
					try {
						double val= Double.parseDouble(editDensity.getText().toString());

						// Same conversion as on startup: g/cm³ typed by the user, divided by 1000 into
						// kg/cm³. In the table modes the figure is kg/m, which metaltype holds as it is.
						metaltype = (val / (standardby == 1 ? 1000 : 1));
						// Only metaltype and the shown text change. Preferences keep the metal's
						// saved density, which onCreate restores next time.
						mozweightshow.setText(edit_ozgulagirlik);
					} catch (NumberFormatException e) {
						// Unparsable input leaves metaltype as it was.
						Toast.makeText(Angle_in.this, R.string.hata, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		Button dialog_negative = window.findViewById(R.id.dialog_negative);
		dialog_negative.setText(R.string.btn_cancel);
		dialog_negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public  void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * Lists up to 50 metals from the user table and applies the one tapped. It sets the name, the
	 * density and whether the standard spinner shows, then resets the screen to custom dimensions.
	 */
	public void showMetalDbDialog() {
		final Dialog dialog = new Dialog(Angle_in.this, R.style.translucentDialog);
		final Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Transparent window background with a light 0.2 dim behind the list.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.getWindow().setDimAmount(0.2f);
		dialog.setContentView(R.layout.metal_dialog_metal_db);
		final ArrayList<String> idList = new ArrayList<>();
		final ArrayList<String> fnameList = new ArrayList<>();
		final ArrayList<String> lnameList = new ArrayList<>();
		ListView listView = window.findViewById(R.id.List);
		SQLiteDatabase db = mHelper.getWritableDatabase();
		// LIMIT 0, 50 returns at most 50 rows, starting at offset 0.
		Cursor c = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
		idList.clear();
		fnameList.clear();
		lnameList.clear();
		// moveToFirst is false on an empty table, which leaves the lists and the shown list empty.
		if(c.moveToFirst()) {
			do {
				idList.add(c.getString(c.getColumnIndex("id")));
				fnameList.add(c.getString(c.getColumnIndex("fname")));
				lnameList.add(c.getString(c.getColumnIndex("lname")));

			} while (c.moveToNext());
		}
		// The three lists stay parallel: index i in each belongs to the same row, which the click
		// handler relies on.
		MetalAdapter2 adapter = new MetalAdapter2(Angle_in.this, idList, fnameList, lnameList);
		listView.setAdapter(adapter);
		// The adapter gets the lists, not the cursor, so closing the cursor here does not empty
		// the list.
		c.close();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public  void onItemClick(AdapterView<?> parent, View v, int position, long id) {



				mmetalshow.setText(fnameList.get(position));
				// lname holds the density in g/cm³, so 7.85 becomes 0.00785 kg/cm³. Text that is
				// not a number throws NumberFormatException from this line.
				double val= Double.parseDouble(lnameList.get(position));
				metaltype = (val / 1000);
				mozweightshow.setText(lnameList.get(position)+"");

				// id is compared as text, and only the row whose id is "1" keeps the standard
				// spinner visible.
				if (idList.get(position).equals("1")) {
					mstandardspinlayout.setVisibility(View.VISIBLE);
					xcheck = 1;
				} else {
					mstandardspinlayout.setVisibility(View.GONE);

					xcheck = 2;
				}

				// The name, the density text and xcheck go to the same keys that onCreate reads at
				// start.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("selected_metal", fnameList.get(position));
				editor.putString("selected_metal_dens", lnameList.get(position));
				editor.putInt("val_xcheck", xcheck);
				editor.apply();
				// Goes back to custom-dimension mode, since the picked density is a kg/cm³ figure,
				// which is what bylenght and byweight expect.
				mTableRow1.setVisibility(View.VISIBLE);
				mTableRow112.setVisibility(View.VISIBLE);
				mTableRow12.setVisibility(View.VISIBLE);

				mTableRowtur.setVisibility(View.GONE);
				standardby = 1;
				final Spinner spinERH = findViewById(R.id.spinner_standard);
				spinERH.setSelection(0);
				mgrcm_lbft_tv.setText("gr/cm³");
				// The dialog closes only after the choice has been applied and saved.
				dialog.dismiss();
			}
		});
		dialog.show();

	}
	/**
	 * Weight of L sections with custom dimensions. Legs a and b, thickness t and length l are
	 * parsed, converted to cm, multiplied by metaltype and scaled by kgkat. A count and a price
	 * add the total and cost rows.
	 */
	public void bylenght() {

		try {
			// Fields are checked in the order a, b, t, l. The first empty one gets the error and
			// the keyboard, and the rest are not checked. Only l is trimmed here, so a blank a
			// passes this test and then fails in parsing, ending in the toast.
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				// A toggle: it shows the keyboard when it is hidden and hides it when it is
				// already open.
				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			}
			else if (mubline.getText().length() == 0) {
				mubline.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			}
			else if (mutline.getText().length() <= 0) {
				mutline.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			}
			else if (mulline.getText().toString().trim().length() <= 0) {
				mulline.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);


			} else {

				// Any text that is not a number throws NumberFormatException and ends in the outer
				// catch.
				double a_ln   = Double.parseDouble(mualine.getText().toString());
				double b_ln  = Double.parseDouble(mubline.getText().toString());
				double t_ln     = Double.parseDouble(mutline.getText().toString());
				double l_ln    = Double.parseDouble(mulline.getText().toString());

				// First leg, a × t × l in cm³, times kg/cm³. With a = b = 50 mm, t = 5 mm, l = 1 m
				// and steel: 50 × 5 × 1 × 0.1 × 0.1 × 100 = 250 cm³, and × 0.00785 = 1.9625 kg.
				double result = (a_ln*t_ln * l_ln)*atype*atype*ltype*metaltype*kgkat;
				// Second leg minus the corner already counted, (b − t) × t × l. Same example: 45 ×
				// 5 × 0.01 × 100 = 225 cm³ or 1.76625 kg, so one piece weighs 3.72875 kg.
				double result2 = (b_ln*atype-(atype*t_ln))*t_ln*atype*l_ln*ltype*metaltype*kgkat;
				// Four cases by which optional fields hold text: neither, count only, price only,
				// or both.
				if (madet.getText().toString().trim().length() <= 0
						&&medtkgfiyat.getText().toString().trim().length() <= 0 ) {
					double result_last =  (result+result2);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.GONE);
					// The example piece shows 3.73 here and 3.729 in muresult2.
					muresult.setText(new DecimalFormat("0.00").format(result_last));
					muresult2.setText(new DecimalFormat("0.000").format(result_last));
					valid_name = getString(R.string.angle);
					valid_date = formatted;
					// The valid_* texts form the record that runsave stores and runshare sends.
					// valid_inputs holds the dimensions with their units, and valid_date
					// holds the timestamp.
					valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.lenght)+ " : "+ mulline.getText().toString()+ uzunlukbirimi_lenghttv;
					valid_detay = "";
					// The pattern #.00 leaves out the leading zero, so 0.5 appears as .50.
					valid_detay2 = getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result_last)+ " " + agirlikbirimi_tv;
					valid_sonuc = "";

				}
				else if (madet.getText().toString().trim().length() > 0
						&&medtkgfiyat.getText().toString().trim().length() <= 0 ) {
					double result_last =  (result+result2);
					// Total weight is count × piece weight: 2 pieces give 7.4575, shown as 7.46.
					double result3 =  Double.parseDouble(madet.getText().toString()) *(result+result2);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("#.00").format(result_last));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result3));
					muresult2.setText(new DecimalFormat("0.000").format(result_last));
					muresulttotalweight2.setText(new DecimalFormat("0.000").format(result3));
					valid_name = getString(R.string.angle);
					valid_date = formatted;
					valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.lenght)+ " : "+ mulline.getText().toString()+ uzunlukbirimi_lenghttv;
					valid_detay = getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result_last)+ " " + agirlikbirimi_tv;
					valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs)+ ") : "+new DecimalFormat("#.00").format(result3)+ " " + agirlikbirimi_tv;
					valid_sonuc = "";

				}
				else {
					// Reached when the price has text; the inner test separates price alone from
					// count plus price.
					double result_last =  (result+result2);
					if ((madet.getText().toString().trim().length() <= 0)  && (medtkgfiyat.getText().toString().trim().length() > 0)) {

					// A price alone applies to one piece: 3.72875 kg at 3 per kg gives 11.19, with
					// the default locale's grouping marks for larger sums.
					double result5 = Double.parseDouble(medtkgfiyat.getText().toString())*result_last;
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(result_last));

					muresult2.setText(new DecimalFormat("0.000").format(result_last));
					mtotalprice.setText(new DecimalFormat("###,###.##").format(result5));
						valid_name = getString(R.string.angle);
						valid_date = formatted;
						valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.lenght)+ " : "+ mulline.getText().toString()+ uzunlukbirimi_lenghttv;
						valid_detay = "";
						valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(result_last)+ " " + agirlikbirimi_tv;
						valid_sonuc = getString(R.string.totalcost) + " : " +new DecimalFormat("###,###.##").format(result5);
					}
					else{

					// With a count, the price applies to the total weight: 2 pieces at 3 per kg
					// give 22.37.
					double result3 =  Double.parseDouble(madet.getText().toString()) *(result+result2);
					double result5 = Double.parseDouble(medtkgfiyat.getText().toString())*result3;
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("#.00").format(result_last));
					muresulttotalweight.setText(new DecimalFormat("#.00").format(result3));
					mtotalprice.setText(new DecimalFormat("###,###.##").format(result5));
					muresult2.setText(new DecimalFormat("0.000").format(result_last));
					muresulttotalweight2.setText(new DecimalFormat("0.000").format(result3));
					valid_name = getString(R.string.angle);
					valid_date = formatted;
					valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.lenght)+ " : "+ mulline.getText().toString()+ uzunlukbirimi_lenghttv;
					valid_detay = getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result_last)+ " " + agirlikbirimi_tv;
					valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + " " + getString(R.string.pcs)+ ") : "  +new DecimalFormat("#.00").format(result3)+ " " + agirlikbirimi_tv;
						valid_sonuc = getString(R.string.totalcost) + " : " +new DecimalFormat("###,###.##").format(result5);}
				}
				// Hides the keyboard once results are shown.
				try {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception e) {
					// No focused view to hide the keyboard from
				}
			}


		} catch (NumberFormatException e) {
			// Any unparsable number lands here, including optional text that passed a length test.
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

		}

	}
	/**
	 * Length from weight for custom dimensions. The weight becomes a volume through metaltype, is
	 * divided by the cross-section and is given in metres, or in feet when kgkatagirlik is the
	 * pound factor.
	 */
	public void byweight() {

		try {
			// Only a and the weight are checked. An empty b or t fails in parsing and shows the
			// toast.
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			}
			else if (magirlik.getText().toString().trim().length() <= 0) {
				magirlik.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			} else {

				double a_ln2   = Double.parseDouble(mualine.getText().toString());
				double b_ln2  = Double.parseDouble(mubline.getText().toString());
				double result     = Double.parseDouble(magirlik.getText().toString());
				double t_ln2     = Double.parseDouble(mutline.getText().toString());

				// Cross-section in cm², the same two-leg area as in bylenght: 50 × 50 × 5 mm gives
				// 2.5 + 2.25 = 4.75.
				double result3_2 = (a_ln2 * atype * t_ln2 * atype + (b_ln2 * atype - atype * t_ln2) * t_ln2 * atype);
				if (madet.getText().toString().trim().length() <= 0) {
					// Weight over density gives cm³, over area gives cm, and over 100 gives m:
					// 3.72875 / 0.00785 = 475, then / 4.75 = 100, then / 100 = 1.00.
					double result4_2 = ((result*kgkatagirlik/(metaltype ))/result3_2)/100;
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.GONE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(result4_2));
					muresult2.setText(new DecimalFormat("0.00").format(result4_2));
					// valid_name adds the by-weight caption so that saved records tell the two
					// modes apart.
					valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.weight)+ " : "+ magirlik.getText().toString()+ agirlikbirimi_tv;
					valid_detay = " ";
					// The unit caption comes from mtextresultle1, which the second unit spinner
					// sets to metre or ft.
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result4_2) + mtextresultle1.getText().toString();
					valid_sonuc = "";
				} else {
					double result4_2 = ((result*kgkatagirlik/(metaltype ))/result3_2)/100;
					// Total length is count × one length.
					double result5_2 = Double.parseDouble(madet.getText().toString()) * result4_2;
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(result4_2));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(result5_2));
					muresult2.setText(new DecimalFormat("0.00").format(result4_2));
					muresulttotalweight2.setText(new DecimalFormat("0.00").format(result5_2));
					valid_name = getString(R.string.angle) + " " + getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = getString(R.string.dimensions)+ " : " + mualine.getText().toString()+"x"+mubline.getText().toString()+"x"+mutline.getText().toString()+ uzunlukbirimi_captv +" - " + getString(R.string.weight)+ " : "+ magirlik.getText().toString()+ agirlikbirimi_tv;
					valid_detay = " ";
					valid_detay2 = getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(result4_2) + mtextresultle1.getText().toString();
					valid_sonuc = getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(result5_2) + mtextresultle1.getText().toString();
				}
				try {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception e) {
					// No focused view to hide the keyboard from
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

		}

	}
	/**
	 * Weight of a table row: the length in metres times metaltype in kg/m, scaled by kgkat. A
	 * count and a price add rows as in bylenght.
	 */
	public void ozeltur_bylenght() {
		try {
			// Only the length is required. It is not trimmed, so blank text fails in parsing.
			if (mulline.getText().length() == 0) {
				mulline.setError(getText(R.string.hata));
				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			} else {

				double l_ln3 = Double.parseDouble(mulline.getText().toString());

				if (madet.getText().toString().trim().length() <= 0) {
					// ltype gives cm and /100 gives m. 6 m of a 1.8 kg/m row is 1.8 × 6 × 100 /
					// 100 = 10.8 kg; 10 ft gives 3.048 m, 5.4864 kg, and × 2.204622 ≈ 12.10 lb.
					double result2_0 = (metaltype * l_ln3 * ltype)/100 * kgkat;
					mresultline1.setVisibility(View.VISIBLE);

					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.GONE);

					muresult.setText(new DecimalFormat("#.00").format(result2_0));

					// The pattern #.000 also leaves out the leading zero, so 0.25 prints as .250.
					muresult2.setText(new DecimalFormat("#.000").format(result2_0));
					valid_name = getString(R.string.angle);
					valid_date = formatted;
					// valid_inputs is just the table row text, since no dimensions were typed.
					valid_inputs = tur_tv;
					valid_detay ="";
					valid_detay2 = getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result2_0)+ " " + agirlikbirimi_tv;
					valid_sonuc = "";
					// Without a count, a price still applies to the single piece.
					if (medtkgfiyat.getText().toString().trim().length() > 0) {
						double price1 = result2_0 * Double.parseDouble(medtkgfiyat.getText().toString());
						mresultline3.setVisibility(View.VISIBLE);
						mtotalprice.setText(new DecimalFormat("###,###.##").format(price1));
						valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(price1);
					}
				} else {
					double result2_0 = (metaltype * l_ln3 * ltype)/100 * kgkat;
					double result_last = Double.parseDouble(madet.getText().toString()) * result2_0;
					// a is always true here, since this branch runs only when madet has text, so
					// the test reduces to whether the price is empty.
					boolean a = madet.getText().toString().trim().length() > 0;
					boolean b = medtkgfiyat.getText().toString().trim().length() <= 0;

					if(a && b)
					{
						mresultline1.setVisibility(View.VISIBLE);

						mresultline2.setVisibility(View.VISIBLE);
						mresultline3.setVisibility(View.GONE);

						muresult.setText(new DecimalFormat("#.00").format(result2_0));
						muresulttotalweight.setText(new DecimalFormat("#.00").format(result_last));

						muresult2.setText(new DecimalFormat("#.000").format(result2_0));
						muresulttotalweight2.setText(new DecimalFormat("#.000").format(result_last));
						valid_name = getString(R.string.angle);
						valid_date = formatted;
						valid_inputs = tur_tv;
						valid_detay =getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result2_0)+ " " + agirlikbirimi_tv;
						valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString()+getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result_last)+ " " + agirlikbirimi_tv;
						valid_sonuc ="";
					}
					else  {
						mresultline1.setVisibility(View.VISIBLE);

						mresultline2.setVisibility(View.VISIBLE);
						mresultline3.setVisibility(View.VISIBLE);

						muresult.setText(new DecimalFormat("#.00").format(result2_0));
						muresulttotalweight.setText(new DecimalFormat("#.00").format(result_last));
						// Cost is total weight × price per unit weight.
						mtotalprice.setText(new DecimalFormat("###,###.##").format((result_last * Double.parseDouble(medtkgfiyat.getText().toString()))));
						muresult2.setText(new DecimalFormat("#.000").format(result2_0));
						muresulttotalweight2.setText((new DecimalFormat("#.000").format(result_last)));
						valid_name = getString(R.string.angle);
						valid_date = formatted;
						valid_inputs = tur_tv;
						valid_detay = getString(R.string.pieceweight) + " : " +new DecimalFormat("#.00").format(result2_0)+ " " + agirlikbirimi_tv;
						valid_detay2 = getString(R.string.totalweight) + "(" + madet.getText().toString() + getString(R.string.pcs) +") : "+new DecimalFormat("#.00").format(result_last)+ " " + agirlikbirimi_tv;
						valid_sonuc =getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.##").format(result_last * Double.parseDouble(medtkgfiyat.getText().toString()));
					}
				}
				try {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception e) {
					// No focused view to hide the keyboard from
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(Angle_in.this, R.string.hata, Toast.LENGTH_SHORT).show();

		}


	}
	/**
	 * Length from weight for a table row, in m or ft. No cross-section is needed because metaltype
	 * is already per metre.
	 */
	public void ozeltur_byweight() {

		try {
			// Only the weight is checked; the count is parsed only when it has text.
			if (magirlik.getText().toString().trim().length() <= 0) {
				magirlik.setError(getText(R.string.hata));

				InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

				inputMgr.toggleSoftInput(InputMethod.SHOW_EXPLICIT, 0);

			} else {
				double result4_4 = Double.parseDouble(magirlik.getText().toString());

				if (madet.getText().toString().trim().length() <= 0) {
					// Weight over kg/m gives metres directly: 10.8 / 1.8 = 6. kgkatagirlik
					// turns a weight in lb into a length in ft.
					double result4_5 = (result4_4 * kgkatagirlik / (metaltype ));
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.GONE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					// The pattern 0.## drops trailing zeros: 6.0 prints as 6, and 6.125 prints as
					// 6.12 under the default half-even rounding.
					muresult.setText(new DecimalFormat("0.##").format(result4_5));

					muresult2.setText(new DecimalFormat("0.##").format(result4_5));
					valid_name = getString(R.string.angle)+getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = tur_tv+" "+getString(R.string.weight)+" : "+ magirlik.getText().toString()+ agirlikbirimi_tv;
					valid_detay =" ";
					valid_detay2 = getString(R.string.lenght)+" : "+ new DecimalFormat("0.##").format(result4_5)+ mtextresultle1.getText().toString();
					valid_sonuc = "";
				} else {
					double result4_5 = (result4_4 * kgkatagirlik / (metaltype ));
					// Total length is count × one length.
					double result5_5 = Double.parseDouble(madet.getText().toString()) * result4_5;
					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.##").format(result4_5));
					muresulttotalweight.setText(new DecimalFormat("0.##").format(result5_5));
					muresult2.setText(new DecimalFormat("0.##").format(result4_5));
					muresulttotalweight2.setText(new DecimalFormat("0.##").format(result5_5));
					valid_name = getString(R.string.angle)+getString(R.string.byweight);
					valid_date = formatted;
					valid_inputs = tur_tv+" "+getString(R.string.weight)+" : "+ magirlik.getText().toString()+ agirlikbirimi_tv;
					valid_detay =" ";
					valid_detay2 = getString(R.string.lenght)+" : "+ new DecimalFormat("0.##").format(result4_5)+ mtextresultle1.getText().toString();
					valid_sonuc = getString(R.string.totallenght) + " : " +new DecimalFormat("0.##").format(result5_5)+ mtextresultle1.getText().toString();
				}
				try {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception e) {
					// No focused view to hide the keyboard from
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();

		}

	}


	/**
	 * Stores the last calculation as a record when a result is shown, and otherwise asks for a
	 * calculation first.
	 */
	public void runsave(View view)   {

		if (muresult.getText().toString().trim().length() > 0) {
			// Replaces the creation-time stamp with the time of saving, which a later share also
			// uses.
			valid_date = DateFormat.getDateTimeInstance(
					DateFormat.SHORT, DateFormat.SHORT,
					Locale.getDefault()).format(Calendar.getInstance().getTime());
				// Argument order is name, date, inputs, detay, detay2, sonuc.
				Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
				dbHandler.Add_Contact(contact);
				Toast.makeText(getApplicationContext(),R.string.hesaprecorded, Toast.LENGTH_SHORT).show();

			} else {Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();}
		}

	/**
	 * Shares the last calculation as plain text through the system chooser.
	 */
	public void runshare(View view)   {

		if (muresult.getText().toString().trim().length() > 0) {
			// valid_date is the saving time if runsave ran, and otherwise the time the activity
			// object was created.
			String valid_name1 = valid_name +" - " +valid_date;

			// The platform line separator goes between the record parts.
			String newLine = System.getProperty("line.separator");
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			// Blank lines separate the parts; an empty detay or sonuc still leaves its blank lines
			// in place.
			shareIntent.putExtra(Intent.EXTRA_TEXT, newLine +newLine + valid_name1 + newLine +newLine  +valid_inputs+ newLine+ newLine + valid_detay+ newLine+ newLine + valid_detay2+ newLine+ newLine + valid_sonuc +newLine+ newLine+ "\n" +
					"More than 100+ type of Industrial Calculators  \n" +
					"*Now Download App from here* \n" +
					"  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n" +
					" https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			try {
				startActivity( Intent.createChooser(shareIntent, "Share"));}
			catch(ActivityNotFoundException e) {
				// Shown when no activity can receive the share.
				Toast.makeText(getApplicationContext(),"gonderilecek mail programi bulunamadi", Toast.LENGTH_SHORT).show();}


		} else {Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();}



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
	 * Closes the database helper and destroys the AdView before the activity goes away.
	 */
	@Override
	public void onDestroy() {
		// Releasing DB instance.
		mHelper.close();
		adView.destroy();
		super.onDestroy();
	}
	/**
	 * Finishes the activity directly instead of using the default back handling.
	 */
	@Override
	public void onBackPressed() {

		finish();
	}

}
