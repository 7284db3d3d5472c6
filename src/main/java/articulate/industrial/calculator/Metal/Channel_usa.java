/*
 * Weight and length calculator for channel-section metal, in one activity. The user either enters
 * the four channel dimensions plus a density, or picks a tabulated section with a fixed weight per
 * length, and then gets piece weight from a length or length from a weight. The spinner listeners
 * in onCreate compute nothing themselves: they only write shared conversion fields (atype, ltype,
 * l2type, kgkat, kgkatagirlik, metaltype, metaltype_stndrd) and mode flags (calculateby,
 * standardby, xcheck). The calculate button hands off to one of four calculation methods, which
 * read those fields, show the results and fill the valid_* strings that runsave and runshare use
 * later. Unit choices and the chosen metal are stored in SharedPreferences and restored on the
 * next launch.
 */
package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.widget.AdapterView.OnItemSelectedListener;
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
 * One screen holds all of its state in instance fields, so every calculation depends on the last
 * value each listener wrote. The calculation methods never read the spinners directly. Changing a
 * spinner therefore only takes effect at the next press of the calculate button.
 */
public class Channel_usa extends AppCompatActivity {
	
	/**
	 * The two result views come in pairs: muresult and muresulttotalweight show two decimals, and
	 * muresult2 and muresulttotalweight2 show three. The touch listener swaps each pair while the
	 * result area is held down.
	 */
	public TextView mgrcm_lbft_tv, mtvkglvfiyat, muresult, muresult2, muresulttotalweight, muresulttotalweight2, mmetalshow, mozweightshow, metkalinligi, meskalinligi, mbmmlb,mtextresultkg1, mtextresultkg2, mtextresultle1, mtextresultle2, muzunluk, mtotalprice, tvresult1text1, tvresult2text1;
	/**
	 * Row visibility is the only thing that separates the modes on screen. mTableRow1/112/12/13
	 * hold the custom-dimension inputs. mTableRowtur holds the section-type spinner. mTableRow2
	 * and mTableRow2l are the metric/imperial and imperial-only length rows.
	 */
	public TableRow mTableRow1, mTableRow2, mTableRow2l, mTableRow12, mTableRow13, mTableRow21, mTableRow3, mTableRow4, mTableRow112, mTableRowtur;
	public TextView magirlik_type_show;
	/**
	 * mualine, mubline, mutline and musline take the channel width, height, base thickness and
	 * side thickness. mulline takes the length for custom sections and mulline2l the length for
	 * tabulated ones. magirlik takes a weight, madet a piece count and medtkgfiyat a price per
	 * weight unit.
	 */
	public EditText medtkgfiyat, madet, magirlik, mulline, mulline2l, musline, mutline, mualine, mubline;
	public SharedPreferences prefs;
	/**
	 * Opened in onCreate, queried by showMetalDbDialog and closed in onDestroy.
	 */
	private DbHelper mHelper;
	/**
	 * The two standards lists are swapped into the standards spinner depending on xcheck. Each
	 * list's positions 1 to 3 map to different section tables in the spinner listener.
	 */
	public ArrayAdapter<CharSequence> adapter_standards_steel;
	public ArrayAdapter<CharSequence> adapter_standards_alum;
	public LinearLayout mresultline1, mresultline2,mresultline3, mstandardspinlayout;
	/**
	 * Opens the metal picker dialog. It is kept as a field so it can be attached to the metal
	 * selection layout in onCreate.
	 */
	View. OnClickListener add_lay_as_spinClickListener = new View. OnClickListener() {
		@Override
		public void onClick(View view) {
			Channel_usa.this. showMetalDbDialog();
		}
	};
	public View muzunlukview;
	/**
	 * s1_id is set only by the unit listener, to either "metric" or "imp", and is null until that
	 * listener first runs. The other strings are unit labels that are only placed into the saved
	 * and shared text.
	 */
	String uzunlukbirimi_lenghttv, uzunlukbirimi_captv, agirlikbirimi_tv,  s1_id, tur_tv;
	/**
	 * 1 means length-to-weight mode and 2 means weight-to-length mode. The radio group sets it,
	 * and the calculate button reads it.
	 */
	int calculateby = 1;
	/**
	 * Selects which standards list and default density apply. 1 pairs with density 7.85 and the
	 * first list, 2 pairs with density 2.7 and the second list, and 3 hides the standards spinner.
	 * It is set from the metal picker and restored from the "val_xcheck" preference.
	 */
	int xcheck = 1;
/*finding current date*/
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
	/**
	 * The date is captured once, when the activity object is built, so `formatted` keeps that
	 * construction time. runsave overwrites valid_date with a fresh time before it stores a
	 * record.
	 */
	Calendar day = Calendar. getInstance();
	Date today = day. getTime();
	String formatted = dateFormat. format(today);
	/**
	 * Reused as a scratch slot for values read from preferences, before each value is applied as a
	 * spinner selection.
	 */
	int id = 0;
	int ids = 0;
	/**
	 * Name of the SharedPreferences file that holds every persisted choice on this screen: the
	 * unit positions "last_val", "last_val3" and "last_val6", plus the selected metal, its density
	 * and "val_xcheck".
	 */
	public String prefName = "spinner_value";
	/**
	 * atype is centimetres per cross-section unit and ltype is centimetres per length unit. l2type
	 * is feet per unit for tabulated sections, and kgkat is 1 for kg or about 2.2046 for lb.
	 * metaltype is density divided by 1000, for example 7.85 giving 0.00785 kg per cm³.
	 * metaltype_stndrd is the tabulated weight per length of the chosen section.
	 */
	double kgkatagirlik, kgkat, ltype, l2type, atype, metaltype, metaltype_stndrd;
	private Button btn;
	private RadioGroup choice;
	/**
	 * 1 means custom dimensions with a density. Values 2 to 4 are the three section tables reached
	 * when xcheck is 1, and 5 to 7 the three reached when xcheck is 2. spinnerTur's listener picks
	 * its table by this value.
	 */
	int standardby = 1;
	/**
	 * Storage for saved calculations; runsave adds one Contact per save.
	 */
	DatabaseHandler dbHandler;
	/**
	 * Opens the manual density dialog, and is attached to the density row in onCreate.
	 */
	View.OnClickListener densityClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Channel_usa.this.showDensityDialog();
		}
	};
	
	private AdView adView;
	private FrameLayout adContainerView;
	/**
	 * The valid_* strings are the text of the last calculation. They stay null until a calculation
	 * method fills them. runsave and runshare guard only on muresult being non-empty, which is the
	 * same condition under which these strings have been set.
	 */
	String valid_name = null, valid_date = null, valid_inputs = null;
	
	String valid_detay = null, valid_detay2 = null;
	String valid_sonuc = null, valid_user_id = "";
	
	/**
	 * The handler is created during construction, before onCreate, so the field already exists
	 * when runsave first needs it.
	 */
	public Channel_usa() {
		dbHandler = new DatabaseHandler(this);
	}
	
	
	/**
	 * All widgets and listeners are wired here. The final block restores the saved metal, and it
	 * may return early. Spinner selection callbacks run after this method ends, on the first
	 * layout pass, so the conversion fields are only valid once those callbacks have run.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metal_channel_usa);
		setTitle("Channel Type Metal");
		// An adaptive banner is added to the container and loaded straight away. onDestroy
		// releases it.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner));
		adContainerView.addView(adView);
		loadBanner();
		
		mHelper = new DbHelper(this);
		final LinearLayout relativeLayout1 = findViewById(R.id.LinearLayout0002);
		final Animation fadeInAnimLong = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		final Animation fadeOutAnimLong = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
		// Holding a finger on the result area swaps the two-decimal results for their
		// three-decimal twins, and lifting the finger (or a cancelled gesture) swaps them back. It
		// returns true so that the layout keeps receiving the rest of the gesture.
		relativeLayout1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Masking with ACTION_MASK strips the pointer index bits, so multi-touch down/up
				// events still match these cases.
				switch (event.getAction() & MotionEvent. ACTION_MASK) {
					case MotionEvent. ACTION_DOWN: {
						v.setPressed(true);
						muresult.startAnimation(fadeOutAnimLong);
						muresult.setVisibility(View.GONE);
						muresult2.startAnimation(fadeInAnimLong);
						muresult2.setVisibility(View.VISIBLE);
						muresulttotalweight.startAnimation(fadeOutAnimLong);
						muresulttotalweight.setVisibility(View.GONE);
						muresulttotalweight2.startAnimation(fadeInAnimLong);
						muresulttotalweight2.setVisibility(View.VISIBLE);
						break;
					}
					// UP, CANCEL and OUTSIDE share one restore block, so a gesture that ends in
					// any of these ways never leaves the three-decimal values showing.
					case MotionEvent. ACTION_UP:
						case MotionEvent. ACTION_CANCEL:
							case MotionEvent. ACTION_OUTSIDE: {
								v.setPressed(false);
								muresult2.startAnimation(fadeOutAnimLong);
								muresult2.setVisibility(View.GONE);
								muresult.startAnimation(fadeInAnimLong);
								muresult.setVisibility(View.VISIBLE);
								muresulttotalweight2.startAnimation(fadeOutAnimLong);
								muresulttotalweight2.setVisibility(View.GONE);
								muresulttotalweight.startAnimation(fadeInAnimLong);
								muresulttotalweight.setVisibility(View.VISIBLE);
							}
						}
					
					return true;
				}
			});
/*standards selection layout*/
			final Spinner spinnerX = findViewById(R.id.spinner_standard);
			// Both standards adapters are built before any metal is known. The saved-metal block
			// at the end of onCreate, or the metal picker, decides which one the spinner gets.
			adapter_standards_steel = ArrayAdapter. createFromResource(this, R.array.channel_standard_steel, R. layout. metal_slay_small);
			adapter_standards_alum = ArrayAdapter. createFromResource(this, R.array.channel_standard_alum, R. layout. metal_slay_small);
/*metric & imperial length*/
			final Spinner spinnerl = findViewById(R.id.spinnerl);
			// adapterlength holds the metric length units and adapterlength2 the imperial ones.
			// The unit listener swaps them into spinnerl, so the meaning of a spinnerl position
			// depends on s1_id.
			final ArrayAdapter<CharSequence> adapterlength = ArrayAdapter. createFromResource(this, R.array.metric_uzunluk, R. layout. metal_slay2);
			final ArrayAdapter<CharSequence> adapterlength2 = ArrayAdapter. createFromResource(this, R.array.imperial_uzunluk, R. layout. metal_slay2);
			final Spinner spinner2l = findViewById(R.id.spinner2l);
			final ArrayAdapter<CharSequence> adapterlength2_1 = ArrayAdapter. createFromResource(this, R.array. imperial_uzunluk, R. layout. metal_slay2);
/*ozel turlerin baslangic tanimlamalari*/
			final Spinner spinnerTur = findViewById(R.id.spinner_ozel_tur);
			// Each of these six adapters is the list of one section table. Its positions must line
			// up one-to-one with the matching standardby block in spinnerTur's listener, or the
			// wrong weight per length is used.
			final ArrayAdapter<CharSequence> adapter_utyp1 = ArrayAdapter. createFromResource(this, R.array. channel_sub_steel_mc, R. layout. metal_slay_small);
			final ArrayAdapter<CharSequence> adapter_utyp2 = ArrayAdapter. createFromResource(this, R.array. channel_sub_steel_c, R. layout. metal_slay_small);
			final ArrayAdapter<CharSequence> adapter_utyp3 = ArrayAdapter. createFromResource(this, R.array. channel_sub_steel_bar, R. layout. metal_slay_small);
			final ArrayAdapter<CharSequence> adapter_utyp4_alum = ArrayAdapter. createFromResource(this, R.array. channel_sub_a6061_alum_types, R. layout. metal_slay_small);
			final ArrayAdapter<CharSequence> adapter_utyp5_alum = ArrayAdapter. createFromResource(this, R.array. channel_sub_as6061_alum_types, R. layout. metal_slay_small);
			final Spinner magirlikbirimi = findViewById(R.id.spinneragirlik);
			final Spinner skenarbirimi = findViewById(R.id.spinnera);
			final ArrayAdapter<CharSequence> adapter_utyp6_alum = ArrayAdapter. createFromResource(this, R.array. channel_sub_u6063_alum_types, R. layout. metal_slay_small);
/*ozel turlerin baslangic tanimlamalari ends*/
/*RadioButton intialization for channel*/
			final RadioButton bay = findViewById(R.id.bay);
			// btn and btnbch look up the same view id, and only btnbch gets a click listener.
			btn = findViewById(R. id. btnbch);
			choice = findViewById(R. id. ch);
			final ImageView imageView = findViewById(R.id.imageView1);
/*u_line = lower line, u_b_line= upper line of the u sec.,t_l_line = thickness of the lower line, s_l_line = thickness of the side lines */
			mualine = findViewById(R. id. u_a_line);
			mubline = findViewById(R. id. u_b_line);
			mutline = findViewById(R. id. t_l_line);
			musline = findViewById(R. id. s_l_line);
			mulline = findViewById(R. id. u_l_line);
			mulline2l = findViewById(R. id. u_l_line2l);
			magirlik = findViewById(R. id. u_l_agirlik);
			madet = findViewById(R. id. adet);
			medtkgfiyat = findViewById(R. id. edtkgfiyat);
			muresult = findViewById(R. id. u_result);
			muresult2 = findViewById(R. id. u_result2);
			muresulttotalweight = findViewById(R. id. tvtotalweight);
			muresulttotalweight2 = findViewById(R. id. tvtotalweight2);
			mtotalprice = findViewById(R. id. tvtotalprice);
			mozweightshow = findViewById(R. id. ozweightshow);
			mTableRow1 = findViewById(R. id. tableRow1);
			mTableRow112 = findViewById(R. id. tableRow112);
			mTableRow12 = findViewById(R. id. tableRow12);
			mTableRow13 = findViewById(R. id. tableRow13);
			mTableRowtur = findViewById(R. id. tableRowtur);
			mTableRow2 = findViewById(R. id. tableRow2);
			mTableRow2l = findViewById(R. id. tableRow2l);
			mTableRow21 = findViewById(R. id. tableRow21);
			mTableRow3 = findViewById(R. id. TableRow3);
			mTableRow4 = findViewById(R. id. TableRow4);
			muzunluk = findViewById(R. id. uzunlukkutusu);
			mbmmlb = findViewById(R. id. kalinlikmminc2);
			mbmmlb.setGravity(Gravity. CENTER);
			metkalinligi = findViewById(R. id. kalinlikmminc);
			metkalinligi.setGravity(Gravity. CENTER);
			meskalinligi = findViewById(R. id. kalinlikmminc3);
			meskalinligi.setGravity(Gravity. CENTER);
			mstandardspinlayout = findViewById(R. id. standardspinlayout);
			mstandardspinlayout.setGravity(Gravity. CENTER);
			muzunlukview = findViewById(R. id. uzunlukview);
			mresultline1 = findViewById(R. id. resultline1);
			mresultline2 = findViewById(R. id. resultline2);
			mresultline3 = findViewById(R. id. resultline3);
			mtextresultkg1 = findViewById(R. id. textresultkg1);
			mtextresultkg2 = findViewById(R. id. textresultkg2);
			mtextresultle1 = findViewById(R. id. textresultle1);
			mtextresultle2 = findViewById(R. id. textresultle2);
			tvresult1text1 = findViewById(R. id. result1text1);
			tvresult2text1 = findViewById(R. id. result2text1);
			mtvkglvfiyat = findViewById(R.id.tvkglvfiyat);
			mgrcm_lbft_tv = findViewById(R.id.grcm_lbft_tv);
			mmetalshow = findViewById(R.id.metalshow);
			
			// Checking the length-mode button before its listener is attached means this initial
			// state does not clear any fields.
			bay.setChecked(true);
			
			// Switching mode changes which rows and result labels show and resets calculateby. It
			// then clears every input and result, so values entered in one mode are never reused
			// by the other.
			choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// R.id.bayan is weight-to-length mode. It hides both length rows and shows the
					// weight row (mTableRow21) and labels the results as lengths.
					switch (checkedId) {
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
							// In a tabulated-section mode the weight unit spinner is forced to
							// position 1. That changes kgkatagirlik and the result unit labels
							// through its listener.
							if (standardby != 1) {
								magirlikbirimi.setSelection(1);
							}
							break;
						// Length mode shows the metric/imperial length row for custom dimensions
						// (standardby 1) and the imperial-only row for tabulated sections.
						case R.id.bay:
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
			final Button btnbch = findViewById(R. id. btnbch);
			// Chooses the calculation from two flags. Custom dimensions use bylenght or byweight,
			// and tabulated sections use ozeltur_bylenght or ozeltur_byweight. If calculateby is
			// neither 1 nor 2, nothing runs.
			btnbch.setOnClickListener ( new View.OnClickListener () {
				public void onClick(View v) {
					if (standardby == 1 && calculateby == 1) {
						bylenght();
					} else {
						if (standardby == 1 && calculateby == 2) {
							byweight();
						} else {
							if (standardby != 1 && calculateby == 1) {
								ozeltur_bylenght();
							} else {
								if (standardby != 1 && calculateby == 2) {
									ozeltur_byweight();
								}
							}
						}
					}
				}
			});
/*density change dialog*/
			final LinearLayout tbrtrial = findViewById(R. id. tbrtrial);
			// Tapping the density row opens a dialog that replaces both metaltype and
			// metaltype_stndrd with a typed value.
			tbrtrial.setOnClickListener (this. densityClickListener);
		/*metal selection dialog*/
			final LinearLayout add_lay_as_spin = findViewById(R. id. add_lay_as_spin);
			add_lay_as_spin.setOnClickListener (this. add_lay_as_spinClickListener);
/*user data add button*/
			final LinearLayout add_db_button = findViewById(R. id. add_db_button_layer);
			// Opens a separate activity for adding user metals. The list shown by
			// showMetalDbDialog is read again from the database each time the dialog opens.
			add_db_button.setOnClickListener ( new View.OnClickListener () {
				public void onClick(View v) {
					startActivity(new Intent(Channel_usa.this, Metal_AddActivity.class));
				}
			});
			spinnerX.setGravity(Gravity. CENTER);
			spinnerX.setSelection(0);
			adapter_standards_steel.setDropDownViewResource(R.layout.metal_slay);
			adapter_standards_alum.setDropDownViewResource(R.layout.metal_slay);
			// Position 0 switches to custom dimensions and restores the density for the current
			// xcheck. Positions 1 to 3 switch to a section table: they pick the table adapter and
			// standardby from xcheck, force length mode and show lb units. Every position clears
			// the results, quantity, price and weight inputs.
			OnItemSelectedListener Toplevelspinner_Listener = new OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
/*channel steel*/
					if (position == 0) {
						standardby = 1;
						mTableRow1.setVisibility(View.VISIBLE);
						mTableRow112.setVisibility(View.VISIBLE);
						mTableRow12.setVisibility(View.VISIBLE);
						mTableRow13.setVisibility(View.VISIBLE);
						mTableRowtur.setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.channel_usa_steel_stndrd);
						mTableRow2.setVisibility(View.VISIBLE);
						mTableRow2l.setVisibility(View.GONE);
						mgrcm_lbft_tv.setText("gr/cm³");
						if (skenarbirimi.getSelectedItemPosition() < 2) {
							kgkat = 1;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
						} else {
							kgkat = 2.204622622;
							mtextresultkg1.setText(R.string.lb);
							mtextresultkg2.setText(R.string.lb);
						}
						// The density resets to the default for xcheck, so a density typed in the
						// dialog or taken from the picker is replaced here. When xcheck is 3
						// neither branch runs and metaltype keeps its previous value.
						if (xcheck == 1) {
							mozweightshow.setText("7.85");
							metaltype = 0.00785;
						} else {
							if (xcheck == 2) {
								mozweightshow.setText("2.7");
								metaltype = 0.0027;
							}
						}
						// In weight mode the length row stays hidden, even though custom
						// dimensions normally show it.
						if (calculateby == 2) {
							mTableRow2.setVisibility(View.GONE);
						}
						// Keeps the weight unit spinner in line with the current metric/imperial
						// choice. If s1_id is still null, neither selection is made.
						if (s1_id == "metric") {
							magirlikbirimi.setSelection(0);
						} else {
							if (s1_id == "imp") {
								magirlikbirimi.setSelection(1);
							}
						}
					}
					/*channel mc*/
					if (position == 1) {
						mTableRowtur.setVisibility(View.VISIBLE);
						mTableRow1.setVisibility(View.GONE);
						mTableRow112.setVisibility(View.GONE);
						mTableRow12.setVisibility(View.GONE);
						mTableRow13.setVisibility(View.GONE);
						// When xcheck is 3 neither branch runs, so standardby, the table adapter
						// and the image keep their previous values while the rest of this block
						// still applies.
						if (xcheck == 1) {
							spinnerTur.setAdapter(adapter_utyp1);
							standardby = 2;
							imageView.setImageResource(R.drawable.channel_usa_steel_mc);
						} else {
							if (xcheck == 2) {
								spinnerTur.setAdapter(adapter_utyp4_alum);
								standardby = 5;
								imageView.setImageResource(R.drawable.channel_usa_alu_6061_aa);
							}
						}
						// Checking the length-mode button here fires the radio listener, which
						// clears all inputs, whenever the mode was weight before.
						bay.setChecked(true);
						mTableRow2.setVisibility(View.GONE);
						mTableRow2l.setVisibility(View.VISIBLE);
						mgrcm_lbft_tv.setText("lb/ft");
						kgkat = 2.204622622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
					}
					/*channel c*/
					if (position == 2) {
						// Same layout as position 1, but with the second table for each metal
						// (standardby 3 or 6).
						mTableRowtur.setVisibility(View.VISIBLE);
						mTableRow1.setVisibility(View.GONE);
						mTableRow112.setVisibility(View.GONE);
						mTableRow12.setVisibility(View.GONE);
						mTableRow13.setVisibility(View.GONE);
						if (xcheck == 1) {
							spinnerTur.setAdapter(adapter_utyp2);
							standardby = 3;
							imageView.setImageResource(R.drawable.channel_usa_steel_mc);
						} else {
							if (xcheck == 2) {
								spinnerTur.setAdapter(adapter_utyp5_alum);
								standardby = 6;
								imageView.setImageResource(R.drawable.channel_usa_alu_6061_as);
							}
						}
						mgrcm_lbft_tv.setText("lb/ft");
						bay.setChecked(true);
						mTableRow2.setVisibility(View.GONE);
						mTableRow2l.setVisibility(View.VISIBLE);
						kgkat = 2.204622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
					}
					/*channel bar*/
					if (position == 3) {
						// Same layout again, with the third table for each metal (standardby 4 or
						// 7).
						mTableRowtur.setVisibility(View.VISIBLE);
						mTableRow1.setVisibility(View.GONE);
						mTableRow112.setVisibility(View.GONE);
						mTableRow12.setVisibility(View.GONE);
						mTableRow13.setVisibility(View.GONE);
						if (xcheck == 1) {
							spinnerTur.setAdapter(adapter_utyp3);
							standardby = 4;
							imageView.setImageResource(R.drawable.channel_usa_steel_mc);
						} else {
							if (xcheck == 2) {
								spinnerTur.setAdapter(adapter_utyp6_alum);
								standardby = 7;
								imageView.setImageResource(R.drawable.channel_usa_alu_6063);
							}
						}
						bay.setChecked(true);
						mTableRow2.setVisibility(View.GONE);
						mTableRow2l.setVisibility(View.VISIBLE);
						kgkat = 2.204622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mgrcm_lbft_tv.setText("lb/ft");
					}
					muresult.setText("");
					muresulttotalweight.setText("");
					mtotalprice.setText("");
					madet.setText("");
					medtkgfiyat.setText("");
					magirlik.setText("");
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
					//DONOTHING
				}
			};
			// The listener is attached before any adapter is set. Setting an adapter later causes
			// a selection callback, which applies position 0.
			spinnerX.setOnItemSelectedListener (Toplevelspinner_Listener);
			skenarbirimi.setGravity(Gravity.CENTER);
/*metric-imperial selection*/
			final ArrayAdapter<CharSequence> adapterskenar = ArrayAdapter. createFromResource(this, R.array. metricskenar, R. layout. metal_slay2);
			adapterskenar.setDropDownViewResource(R.layout.metal_slay);
			skenarbirimi.setAdapter(adapterskenar);
			// The saved cross-section unit is applied before the listener is attached. The
			// listener's first callback then sees that position and takes its restore-only path.
			prefs = getSharedPreferences(prefName, MODE_PRIVATE);
			id = prefs.getInt("last_val", 0);
			skenarbirimi.setSelection(id);
			// Sets atype to centimetres per cross-section unit: mm 0.1, cm 1, inch 2.54, ft 30.48.
			// It also sets s1_id and the matching length list, and saves the position on every
			// call. The first call only restores state. Later calls, which come from the user,
			// also reset the length spinner to its second entry and the weight unit to match, then
			// show a saved toast.
			OnItemSelectedListener skenarbirimi_listener = new OnItemSelectedListener() {
				private boolean isSpinnerInitial = true;
				public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
					prefs = getSharedPreferences(prefName, MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("last_val", position);
					editor.apply();
					if (position == 0) {
						s1_id = "metric";
						spinnerl.setAdapter(adapterlength);
						atype = 0.1;
						meskalinligi.setText(R.string.mm);
						metkalinligi.setText(R.string.mm);
						mbmmlb.setText(R.string.mm);
						uzunlukbirimi_captv = "mm";
					}
					if (position == 1) {
						s1_id = "metric";
						spinnerl.setAdapter(adapterlength);
						atype = 1;
						meskalinligi.setText(R.string.cm);
						metkalinligi.setText(R.string.cm);
						mbmmlb.setText(R.string.cm);
						uzunlukbirimi_captv = "cm";
					}
					if (position == 2) {
						s1_id = "imp";
						spinnerl.setAdapter(adapterlength2);
						atype = 2.54;
						meskalinligi.setText(R.string.inc);
						metkalinligi.setText(R.string.inc);
						mbmmlb.setText(R.string.inc);
						uzunlukbirimi_captv = "inch";
					}
					if (position == 3) {
						s1_id = "imp";
						spinnerl.setAdapter(adapterlength2);
						atype = 30.48;
						meskalinligi.setText(R.string.ft);
						metkalinligi.setText(R.string.ft);
						mbmmlb.setText(R.string.ft);
						uzunlukbirimi_captv = "ft";
					}
					// On every call the length selection is restored from "last_val3". Setting a
					// new adapter would otherwise reset spinnerl to its first entry.
					ids = prefs.getInt("last_val3", 0);
					spinnerl.setSelection(ids);
					// The first callback comes from the initial layout and not from the user. It
					// must not override the restored length and weight unit selections, so it
					// returns here.
					if (this. isSpinnerInitial) {
						this. isSpinnerInitial = false;
						return;
					}
					// From here on the call is a user change. The length unit goes to position 1
					// (cm or ft), and the weight unit spinner goes to 0 for metric or 1 for
					// imperial.
					if (position == 0) {
						s1_id = "metric";
						spinnerl.setAdapter(adapterlength);
						atype = 0.1;
						mbmmlb.setText(R.string.mm);
						meskalinligi.setText(R.string.mm);
						metkalinligi.setText(R.string.mm);
						spinnerl.setSelection(1);
						magirlikbirimi.setSelection(0);
						uzunlukbirimi_captv = "mm";
						position = 0;
					}
					if (position == 1) {
						s1_id = "metric";
						spinnerl.setAdapter(adapterlength);
						atype = 1;
						mbmmlb.setText(R.string.cm);
						meskalinligi.setText(R.string.cm);
						metkalinligi.setText(R.string.cm);
						spinnerl.setSelection(1);
						magirlikbirimi.setSelection(0);
						uzunlukbirimi_captv = "cm";
						position = 0;
					}
					if (position == 2) {
						s1_id = "imp";
						spinnerl.setAdapter(adapterlength2);
						atype = 2.54;
						mbmmlb.setText(R.string.inc);
						meskalinligi.setText(R.string.inc);
						metkalinligi.setText(R.string.inc);
						spinnerl.setSelection(1);
						magirlikbirimi.setSelection(1);
						uzunlukbirimi_captv = "inch";
						position = 1;
					}
					if (position == 3) {
						s1_id = "imp";
						spinnerl.setAdapter(adapterlength2);
						atype = 30.48;
						mbmmlb.setText(R.string.ft);
						meskalinligi.setText(R.string.ft);
						metkalinligi.setText(R.string.ft);
						spinnerl.setSelection(1);
						magirlikbirimi.setSelection(1);
						uzunlukbirimi_captv = "ft";
					}
					
					Toast.makeText(getApplicationContext(), R. string. kaydedildi, Toast. LENGTH_SHORT).show();
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
				}
			};
			skenarbirimi.setOnItemSelectedListener(skenarbirimi_listener);
/*lengthspinner spinnerl*/
			spinnerl.setGravity(Gravity.CENTER);
			adapterlength.setDropDownViewResource(R.layout.metal_slay);
			adapterlength2.setDropDownViewResource(R.layout.metal_slay);
			// Sets ltype to centimetres per length unit, together with the weight unit. The same
			// position means different units depending on s1_id. For example, position 2 gives
			// metre (100) when metric, otherwise yard (91.44). Metric always gives kgkat 1 and
			// imperial 2.204622, so the result is in kg or lb.
			spinnerl.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position == 0) {
						if (s1_id == "metric") {
							ltype = 0.1;
							uzunlukbirimi_lenghttv = getString(R.string.mm);
							kgkat = 1;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
							mtvkglvfiyat.setText(R.string.kgfiyat);
							agirlikbirimi_tv = getString(R.string.kg);
						} else {
							ltype = 2.54;
							uzunlukbirimi_lenghttv = "inch";
							kgkat = 2.204622;
							mtextresultkg1.setText(R.string.lb);
							mtextresultkg2.setText(R.string.lb);
							mtvkglvfiyat.setText(R.string.lbfiyat);
							agirlikbirimi_tv = "lb";
						}
					}
					if (position == 1) {
						if (s1_id == "metric") {
							ltype = 1;
							uzunlukbirimi_lenghttv = getString(R.string.cm);
							kgkat = 1;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
							mtvkglvfiyat.setText(R.string.kgfiyat);
							agirlikbirimi_tv = getString(R.string.kg);
						} else {
							ltype = 30.48;
							uzunlukbirimi_lenghttv = "ft";
							kgkat = 2.204622;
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
							kgkat = 1;
							mtextresultkg1.setText(R.string.kg);
							mtextresultkg2.setText(R.string.kg);
							mtvkglvfiyat.setText(R.string.kgfiyat);
							agirlikbirimi_tv = getString(R.string.kg);
							// Returning here keeps the metric metre case from falling into the
							// yard assignments below, which have no else.
							return;
						}
						ltype = 91.44;
						uzunlukbirimi_lenghttv = "yd";
						kgkat = 2.204622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mtvkglvfiyat.setText(R.string.lbfiyat);
						agirlikbirimi_tv = "lb";
					}
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
/*lengthspinner spinner2l*/
			spinner2l.setGravity(Gravity.CENTER);
			adapterlength2_1.setDropDownViewResource(R.layout.metal_slay);
			spinner2l.setAdapter(adapterlength2_1);
			spinner2l.setSelection(1);
			// Tabulated-section lengths are always imperial. l2type turns the typed length into
			// feet (inch 0.08333, ft 1), because the table values are per foot. For example, 120
			// inch × 0.08333 × 6 lb/ft is about 60 lb. Positions other than 0 and 1 leave all
			// fields unchanged.
			spinner2l.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position != 0) {
						if (position != 1) {
							return;
						}
						l2type = 1;
						uzunlukbirimi_lenghttv = "ft";
						kgkat = 2.204622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mtvkglvfiyat.setText(R.string.lbfiyat);
						agirlikbirimi_tv = "lb";
					} else {
						l2type = 0.08333;
						uzunlukbirimi_lenghttv = "inch";
						kgkat = 2.204622;
						mtextresultkg1.setText(R.string.lb);
						mtextresultkg2.setText(R.string.lb);
						mtvkglvfiyat.setText(R.string.lbfiyat);
						agirlikbirimi_tv = "lb";
					}
				}
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
/*spinnerTur*/
			spinnerTur.setGravity(Gravity.CENTER);
			adapter_utyp1.setDropDownViewResource(R.layout.metal_slay);
			adapter_utyp2.setDropDownViewResource(R.layout.metal_slay);
			adapter_utyp3.setDropDownViewResource(R.layout.metal_slay);
			adapter_utyp4_alum.setDropDownViewResource(R.layout.metal_slay);
			adapter_utyp5_alum.setDropDownViewResource(R.layout.metal_slay);
			adapter_utyp6_alum.setDropDownViewResource(R.layout.metal_slay);
			// Looks up the weight per length of the chosen section in the table picked by
			// standardby, and shows it in the density box. Table positions must match the adapter
			// set for that standardby. A position with no entry leaves metaltype_stndrd at its
			// previous value.
			spinnerTur.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// The table for standardby 2 has 31 entries, positions 0 to 30.
					if (standardby == 2) {
						if (position == 0) {
							metaltype_stndrd = 3.5;
							mozweightshow.setText("3.5");
						}
						if (position == 1) {
							metaltype_stndrd = 4.1;
							mozweightshow.setText("4.1");
						}
						if (position == 2) {
							metaltype_stndrd = 5;
							mozweightshow.setText("5");
						}
						if (position == 3) {
							metaltype_stndrd = 6;
							mozweightshow.setText("6");
						}
						if (position == 4) {
							metaltype_stndrd = 4.5;
							mozweightshow.setText("4.5");
						}
						if (position == 5) {
							metaltype_stndrd = 5.4;
							mozweightshow.setText("5.4");
						}
						if (position == 6) {
							metaltype_stndrd = 7.25;
							mozweightshow.setText("7.25");
						}
						if (position == 7) {
							metaltype_stndrd = 6.7;
							mozweightshow.setText("6.7");
						}
						if (position == 8) {
							metaltype_stndrd = 9;
							mozweightshow.setText("9");
						}
						if (position == 9) {
							metaltype_stndrd = 8.2;
							mozweightshow.setText("8.2");
						}
						if (position == 10) {
							metaltype_stndrd = 10.5;
							mozweightshow.setText("10.5");
						}
						if (position == 11) {
							metaltype_stndrd = 13;
							mozweightshow.setText("13");
						}
						if (position == 12) {
							metaltype_stndrd = 9.8;
							mozweightshow.setText("9.8");
						}
						if (position == 13) {
							metaltype_stndrd = 12.25;
							mozweightshow.setText("12.25");
						}
						if (position == 14) {
							metaltype_stndrd = 14.75;
							mozweightshow.setText("14.75");
						}
						if (position == 15) {
							metaltype_stndrd = 11.5;
							mozweightshow.setText("11.5");
						}
						if (position == 16) {
							metaltype_stndrd = 13.75;
							mozweightshow.setText("13.75");
						}
						if (position == 17) {
							metaltype_stndrd = 18.75;
							mozweightshow.setText("18.75");
						}
						if (position == 18) {
							metaltype_stndrd = 13.4;
							mozweightshow.setText("13.4");
						}
						if (position == 19) {
							metaltype_stndrd = 15;
							mozweightshow.setText("15");
						}
						if (position == 20) {
							metaltype_stndrd = 20;
							mozweightshow.setText("20");
						}
						if (position == 21) {
							metaltype_stndrd = 15.3;
							mozweightshow.setText("15.3");
						}
						if (position == 22) {
							metaltype_stndrd = 20;
							mozweightshow.setText("20");
						}
						if (position == 23) {
							metaltype_stndrd = 25;
							mozweightshow.setText("25");
						}
						if (position == 24) {
							metaltype_stndrd = 30;
							mozweightshow.setText("30");
						}
						if (position == 25) {
							metaltype_stndrd = 20.7;
							mozweightshow.setText("20.7");
						}
						if (position == 26) {
							metaltype_stndrd = 25;
							mozweightshow.setText("25");
						}
						if (position == 27) {
							metaltype_stndrd = 30;
							mozweightshow.setText("30");
						}
						if (position == 28) {
							metaltype_stndrd = 33.9;
							mozweightshow.setText("33.9");
						}
						if (position == 29) {
							metaltype_stndrd = 40;
							mozweightshow.setText("40");
						}
						if (position == 30) {
							metaltype_stndrd = 50;
							mozweightshow.setText("50");
						}
					} else {
						// The table for standardby 3 has 38 entries, positions 0 to 37.
						if (standardby == 3) {
							if (position == 0) {
								metaltype_stndrd = 7.1;
								mozweightshow.setText("7.1");
							}
							if (position == 1) {
								metaltype_stndrd = 13.8;
								mozweightshow.setText("13.8");
							}
							if (position == 2) {
								metaltype_stndrd = 12;
								mozweightshow.setText("12");
							}
							if (position == 3) {
								metaltype_stndrd = 15.1;
								mozweightshow.setText("15.1");
							}
							if (position == 4) {
								metaltype_stndrd = 15.3;
								mozweightshow.setText("15.3");
							}
							if (position == 5) {
								metaltype_stndrd = 16.3;
								mozweightshow.setText("16.3");
							}
							if (position == 6) {
								metaltype_stndrd = 18;
								mozweightshow.setText("18");
							}
							if (position == 7) {
								metaltype_stndrd = 19.1;
								mozweightshow.setText("19.1");
							}
							if (position == 8) {
								metaltype_stndrd = 22.7;
								mozweightshow.setText("22.7");
							}
							if (position == 9) {
								metaltype_stndrd = 8.5;
								mozweightshow.setText("8.5");
							}
							if (position == 10) {
								metaltype_stndrd = 18.7;
								mozweightshow.setText("18.7");
							}
							if (position == 11) {
								metaltype_stndrd = 20;
								mozweightshow.setText("20");
							}
							if (position == 12) {
								metaltype_stndrd = 21.4;
								mozweightshow.setText("21.4");
							}
							if (position == 13) {
								metaltype_stndrd = 22.8;
								mozweightshow.setText("22.8");
							}
							if (position == 14) {
								metaltype_stndrd = 23.9;
								mozweightshow.setText("23.9");
							}
							if (position == 15) {
								metaltype_stndrd = 25.4;
								mozweightshow.setText("25.4");
							}
							if (position == 16) {
								metaltype_stndrd = 6.5;
								mozweightshow.setText("6.5");
							}
							if (position == 17) {
								metaltype_stndrd = 8.4;
								mozweightshow.setText("8.4");
							}
							if (position == 18) {
								metaltype_stndrd = 22;
								mozweightshow.setText("22");
							}
							if (position == 19) {
								metaltype_stndrd = 25;
								mozweightshow.setText("25");
							}
							if (position == 20) {
								metaltype_stndrd = 28.5;
								mozweightshow.setText("28.5");
							}
							if (position == 21) {
								metaltype_stndrd = 33.6;
								mozweightshow.setText("33.6");
							}
							if (position == 22) {
								metaltype_stndrd = 41.1;
								mozweightshow.setText("41.1");
							}
							if (position == 23) {
								metaltype_stndrd = 10.6;
								mozweightshow.setText("10.6");
							}
							if (position == 24) {
								metaltype_stndrd = 14.3;
								mozweightshow.setText("14.3");
							}
							if (position == 25) {
								metaltype_stndrd = 31;
								mozweightshow.setText("31");
							}
							if (position == 26) {
								metaltype_stndrd = 35;
								mozweightshow.setText("35");
							}
							if (position == 27) {
								metaltype_stndrd = 40;
								mozweightshow.setText("40");
							}
							if (position == 28) {
								metaltype_stndrd = 45;
								mozweightshow.setText("45");
							}
							if (position == 29) {
								metaltype_stndrd = 50;
								mozweightshow.setText("50");
							}
							if (position == 30) {
								metaltype_stndrd = 31.8;
								mozweightshow.setText("31.8");
							}
							if (position == 31) {
								metaltype_stndrd = 35;
								mozweightshow.setText("35");
							}
							if (position == 32) {
								metaltype_stndrd = 40;
								mozweightshow.setText("40");
							}
							if (position == 33) {
								metaltype_stndrd = 50;
								mozweightshow.setText("50");
							}
							if (position == 34) {
								metaltype_stndrd = 42.7;
								mozweightshow.setText("42.7");
							}
							if (position == 35) {
								metaltype_stndrd = 45.8;
								mozweightshow.setText("45.8");
							}
							if (position == 36) {
								metaltype_stndrd = 51.9;
								mozweightshow.setText("51.9");
							}
							if (position == 37) {
								metaltype_stndrd = 58;
								mozweightshow.setText("58");
							}
						} else {
							// The table for standardby 4 has 20 entries. Their display strings end
							// with a space, unlike the other tables.
							if (standardby == 4) {
								if (position == 0) {
									metaltype_stndrd = 0.28;
									mozweightshow.setText("0.28 ");
								}
								if (position == 1) {
									metaltype_stndrd = 0.5;
									mozweightshow.setText("0.50 ");
								}
								if (position == 2) {
									metaltype_stndrd = 0.4;
									mozweightshow.setText("0.40 ");
								}
								if (position == 3) {
									metaltype_stndrd = 0.54;
									mozweightshow.setText("0.54 ");
								}
								if (position == 4) {
									metaltype_stndrd = 0.61;
									mozweightshow.setText("0.61 ");
								}
								if (position == 5) {
									metaltype_stndrd = 0.69;
									mozweightshow.setText("0.69 ");
								}
								if (position == 6) {
									metaltype_stndrd = 0.68;
									mozweightshow.setText("0.68 ");
								}
								if (position == 7) {
									metaltype_stndrd = 0.8;
									mozweightshow.setText("0.80 ");
								}
								if (position == 8) {
									metaltype_stndrd = 1.16;
									mozweightshow.setText("1.16 ");
								}
								if (position == 9) {
									metaltype_stndrd = 1;
									mozweightshow.setText("1.00 ");
								}
								if (position == 10) {
									metaltype_stndrd = 1.44;
									mozweightshow.setText("1.44 ");
								}
								if (position == 11) {
									metaltype_stndrd = 1.17;
									mozweightshow.setText("1.17 ");
								}
								if (position == 12) {
									metaltype_stndrd = 2.65;
									mozweightshow.setText("2.65 ");
								}
								if (position == 13) {
									metaltype_stndrd = 1.55;
									mozweightshow.setText("1.55 ");
								}
								if (position == 14) {
									metaltype_stndrd = 1.34;
									mozweightshow.setText("1.34 ");
								}
								if (position == 15) {
									metaltype_stndrd = 1.76;
									mozweightshow.setText("1.76 ");
								}
								if (position == 16) {
									metaltype_stndrd = 2.18;
									mozweightshow.setText("2.18 ");
								}
								if (position == 17) {
									metaltype_stndrd = 1.59;
									mozweightshow.setText("1.59 ");
								}
								if (position == 18) {
									metaltype_stndrd = 2.57;
									mozweightshow.setText("2.57 ");
								}
								if (position == 19) {
									metaltype_stndrd = 2.27;
									mozweightshow.setText("2.27 ");
								}
							} else {
								// The table for standardby 5 has 20 entries, positions 0 to 19.
								if (standardby == 5) {
									if (position == 0) {
										metaltype_stndrd = 0.55;
										mozweightshow.setText("0.55");
									}
									if (position == 1) {
										metaltype_stndrd = 1.08;
										mozweightshow.setText("1.08");
									}
									if (position == 2) {
										metaltype_stndrd = 1.14;
										mozweightshow.setText("1.14");
									}
									if (position == 3) {
										metaltype_stndrd = 1.6;
										mozweightshow.setText("1.60");
									}
									if (position == 4) {
										metaltype_stndrd = 1.8;
										mozweightshow.setText("1.80");
									}
									if (position == 5) {
										metaltype_stndrd = 2.32;
										mozweightshow.setText("2.32");
									}
									if (position == 6) {
										metaltype_stndrd = 2.2;
										mozweightshow.setText("2.20");
									}
									if (position == 7) {
										metaltype_stndrd = 3.08;
										mozweightshow.setText("3.08");
									}
									if (position == 8) {
										metaltype_stndrd = 4.04;
										mozweightshow.setText("4.04");
									}
									if (position == 9) {
										metaltype_stndrd = 2.85;
										mozweightshow.setText("2.85");
									}
									if (position == 10) {
										metaltype_stndrd = 3.2;
										mozweightshow.setText("3.20");
									}
									if (position == 11) {
										metaltype_stndrd = 4.72;
										mozweightshow.setText("4.72");
									}
									if (position == 12) {
										metaltype_stndrd = 4.15;
										mozweightshow.setText("4.15");
									}
									if (position == 13) {
										metaltype_stndrd = 5.8;
										mozweightshow.setText("5.80");
									}
									if (position == 14) {
										metaltype_stndrd = 5.8;
										mozweightshow.setText("5.80");
									}
									if (position == 15) {
										metaltype_stndrd = 6.96;
										mozweightshow.setText("6.96");
									}
									if (position == 16) {
										metaltype_stndrd = 6.2;
										mozweightshow.setText("6.20");
									}
									if (position == 17) {
										metaltype_stndrd = 8.5;
										mozweightshow.setText("8.50");
									}
									if (position == 18) {
										metaltype_stndrd = 8.3;
										mozweightshow.setText("8.30");
									}
									if (position == 19) {
										metaltype_stndrd = 11.84;
										mozweightshow.setText("11.84");
									}
								} else {
									// The table for standardby 6 has 21 entries, positions 0 to
									// 20.
									if (standardby == 6) {
										if (position == 0) {
											metaltype_stndrd = 0.85;
											mozweightshow.setText("0.85");
										}
										if (position == 1) {
											metaltype_stndrd = 1.42;
											mozweightshow.setText("1.42");
										}
										if (position == 2) {
											metaltype_stndrd = 1.8;
											mozweightshow.setText("1.80");
										}
										if (position == 3) {
											metaltype_stndrd = 2.08;
											mozweightshow.setText("2.08");
										}
										if (position == 4) {
											metaltype_stndrd = 1.85;
											mozweightshow.setText("1.85");
										}
										if (position == 5) {
											metaltype_stndrd = 2.16;
											mozweightshow.setText("2.16");
										}
										if (position == 6) {
											metaltype_stndrd = 2.52;
											mozweightshow.setText("2.52");
										}
										if (position == 7) {
											metaltype_stndrd = 2.32;
											mozweightshow.setText("2.32");
										}
										if (position == 8) {
											metaltype_stndrd = 3.12;
											mozweightshow.setText("3.12");
										}
										if (position == 9) {
											metaltype_stndrd = 3.96;
											mozweightshow.setText("3.96");
										}
										if (position == 10) {
											metaltype_stndrd = 2.85;
											mozweightshow.setText("2.85");
										}
										if (position == 11) {
											metaltype_stndrd = 2.83;
											mozweightshow.setText("2.83");
										}
										if (position == 12) {
											metaltype_stndrd = 3.63;
											mozweightshow.setText("3.63");
										}
										if (position == 13) {
											metaltype_stndrd = 4.52;
											mozweightshow.setText("4.52");
										}
										if (position == 14) {
											metaltype_stndrd = 3.55;
											mozweightshow.setText("3.55");
										}
										if (position == 15) {
											metaltype_stndrd = 4.26;
											mozweightshow.setText("4.26");
										}
										if (position == 16) {
											metaltype_stndrd = 6.48;
											mozweightshow.setText("6.48");
										}
										if (position == 17) {
											metaltype_stndrd = 5.28;
											mozweightshow.setText("5.28");
										}
										if (position == 18) {
											metaltype_stndrd = 8.68;
											mozweightshow.setText("8.68");
										}
										if (position == 19) {
											metaltype_stndrd = 7.5;
											mozweightshow.setText("7.50");
										}
										if (position == 20) {
											metaltype_stndrd = 10.36;
											mozweightshow.setText("10.36");
										}
									} else {
										// The table for standardby 7 has 24 entries, positions 0
										// to 23.
										if (standardby == 7) {
											if (position == 0) {
												metaltype_stndrd = 0.15;
												mozweightshow.setText("0.15");
											}
											if (position == 1) {
												metaltype_stndrd = 0.15;
												mozweightshow.setText("0.15");
											}
											if (position == 2) {
												metaltype_stndrd = 0.27;
												mozweightshow.setText("0.27");
											}
											if (position == 3) {
												metaltype_stndrd = 0.4;
												mozweightshow.setText("0.40");
											}
											if (position == 4) {
												metaltype_stndrd = 0.19;
												mozweightshow.setText("0.19");
											}
											if (position == 5) {
												metaltype_stndrd = 0.3;
												mozweightshow.setText("0.30");
											}
											if (position == 6) {
												metaltype_stndrd = 0.26;
												mozweightshow.setText("0.26");
											}
											if (position == 7) {
												metaltype_stndrd = 0.41;
												mozweightshow.setText("0.41");
											}
											if (position == 8) {
												metaltype_stndrd = 0.8;
												mozweightshow.setText("0.80");
											}
											if (position == 9) {
												metaltype_stndrd = 0.52;
												mozweightshow.setText("0.52");
											}
											if (position == 10) {
												metaltype_stndrd = 0.35;
												mozweightshow.setText("0.35");
											}
											if (position == 11) {
												metaltype_stndrd = 0.45;
												mozweightshow.setText("0.45");
											}
											if (position == 12) {
												metaltype_stndrd = 0.49;
												mozweightshow.setText("0.49");
											}
											if (position == 13) {
												metaltype_stndrd = 0.65;
												mozweightshow.setText("0.65");
											}
											if (position == 14) {
												metaltype_stndrd = 0.5;
												mozweightshow.setText("0.50");
											}
											if (position == 15) {
												metaltype_stndrd = 0.4;
												mozweightshow.setText("0.40");
											}
											if (position == 16) {
												metaltype_stndrd = 0.56;
												mozweightshow.setText("0.56");
											}
											if (position == 17) {
												metaltype_stndrd = 1;
												mozweightshow.setText("1.00");
											}
											if (position == 18) {
												metaltype_stndrd = 1.65;
												mozweightshow.setText("1.65");
											}
											if (position == 19) {
												metaltype_stndrd = 0.8;
												mozweightshow.setText("0.80");
											}
											if (position == 20) {
												metaltype_stndrd = 0.55;
												mozweightshow.setText("0.55");
											}
											if (position == 21) {
												metaltype_stndrd = 0.75;
												mozweightshow.setText("0.75");
											}
											if (position == 22) {
												metaltype_stndrd = 1.25;
												mozweightshow.setText("1.25");
											}
											if (position == 23) {
												metaltype_stndrd = 1.94;
												mozweightshow.setText("1.94");
											}
										}
									}
								}
							}
						}
					}
					// Keeps the label of the selected section, which the tabulated-section methods
					// put at the front of the saved and shared input line.
					tur_tv = spinnerTur.getSelectedItem().toString();
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
/*spinneragirlikbirimi*/
			magirlikbirimi.setGravity(Gravity.CENTER);
			// The weight unit spinner is disabled, so only code (the unit and standard listeners)
			// changes it, through setSelection.
			magirlikbirimi.setEnabled(false);
			final ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter. createFromResource(this, R.array. kgpndmetrics, R. layout. metal_slay2);
			arrayAdapter.setDropDownViewResource(R.layout.metal_slay);
			magirlikbirimi.setAdapter(arrayAdapter);
			prefs = getSharedPreferences(prefName, MODE_PRIVATE);
			id = prefs.getInt("last_val6", 0);
			magirlikbirimi.setSelection(id);
			// Sets the factor that byweight applies to the typed weight: 1 at position 0 and
			// 1.48816273 at position 1. It also labels both result pairs as metres or feet. The
			// position is saved on every call. The second block repeats the first, so the first
			// callback and later ones have the same effect.
			OnItemSelectedListener skenarbirimi_listener_2 = new OnItemSelectedListener() {
				private boolean isSpinnerInitial = true;
				
				public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
					prefs = getSharedPreferences(prefName, MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("last_val6", position);
					editor.apply();
					if (position == 0) {
						kgkatagirlik = 1;
						mtextresultle1.setText(R.string.metre);
						mtextresultle2.setText(R.string.metre);
						mtextresultkg1.setText(R.string.metre);
						mtextresultkg2.setText(R.string.metre);
						uzunlukbirimi_lenghttv = "meters";
					}
					if (position == 1) {
						kgkatagirlik = 1.48816273;
						mtextresultle1.setText(R.string.ft);
						mtextresultle2.setText(R.string.ft);
						mtextresultkg1.setText(R.string.ft);
						mtextresultkg2.setText(R.string.ft);
						uzunlukbirimi_lenghttv = "ft";
					}
					if (this. isSpinnerInitial) {
						this. isSpinnerInitial = false;
						return;
					}
					if (position == 0) {
						kgkatagirlik = 1;
						mtextresultle1.setText(R.string.metre);
						mtextresultle2.setText(R.string.metre);
						mtextresultkg1.setText(R.string.metre);
						mtextresultkg2.setText(R.string.metre);
						uzunlukbirimi_lenghttv = "meters";
					}
					if (position == 1) {
						kgkatagirlik = 1.48816273;
						mtextresultle1.setText(R.string.ft);
						mtextresultle2.setText(R.string.ft);
						mtextresultkg1.setText(R.string.ft);
						mtextresultkg2.setText(R.string.ft);
						uzunlukbirimi_lenghttv = "ft";
					}
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
					//DONOTHING
				}
			};
			magirlikbirimi.setOnItemSelectedListener(skenarbirimi_listener_2);
			// A saved metal name replaces the default label. With no saved name, the first
			// standards list is used. Setting the adapter fires the standard listener, which
			// applies position 0.
			prefs = getSharedPreferences(prefName, MODE_PRIVATE);
			String name = prefs.getString("selected_metal", null);
			if (name == null) {
				mmetalshow.setText(getText(R.string.steel));
				spinnerX.setAdapter(adapter_standards_steel);
			} else {
				mmetalshow.setText(prefs.getString("selected_metal", null));
			}
			prefs = getSharedPreferences(prefName, MODE_PRIVATE);
			name = prefs.getString("selected_metal_dens", null);
			// With no saved density, the default 7.85 is used and onCreate returns early. That
			// skips the restore of xcheck and the standards layout below, so xcheck keeps its
			// default of 1. The metal picker always saves the name, density and xcheck together.
			if (name == null) {
				mozweightshow.setText("7.85");
				metaltype = 0.00785;
				return;
			}
			mozweightshow.setText(prefs.getString("selected_metal_dens", null));
			// The stored density is text. A value such as "2.7" becomes metaltype 0.0027, the unit
			// that bylenght and byweight expect.
			metaltype = Double.parseDouble(prefs.getString("selected_metal_dens", null)) / 1000;
			// "val_xcheck" chooses the standards list and layout to show, and restores xcheck.
			Integer i = xcheck = prefs.getInt("val_xcheck", 1);
			// Setting an adapter here again fires the standard listener, so the density and table
			// defaults for the restored xcheck are applied after onCreate.
			if (i == 1) {
				mstandardspinlayout.setVisibility(View.VISIBLE);
				spinnerX.setAdapter(adapter_standards_steel);
			} else {
				if (i == 2) {
					mstandardspinlayout.setVisibility(View.VISIBLE);
					spinnerX.setAdapter(adapter_standards_alum);
				} else {
					mstandardspinlayout.setVisibility(View.GONE);
				}
			}
		}
		
		/**
		 * Builds a default request and loads it into the banner at the adaptive size from
		 * getAdSize. The size must be set before loadAd.
		 */
		private void loadBanner() {
			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			
			AdSize adSize = getAdSize();
			// Set the adaptive ad size to the ad view.
			adView.setAdSize(adSize);
			
			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		}
		
		/**
		 * Converts the screen width from pixels to density-independent units, because the adaptive
		 * banner API takes a width in dp. For example, 1080 px at density 2.75 gives 392 dp, after
		 * the cast truncates.
		 */
		private AdSize getAdSize() {
			// Determine the screen width (less decorations) to use for the ad width.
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
		 * Asks for a density in g/cm³. A valid number sets the shown value, metaltype (value /
		 * 1000) and metaltype_stndrd (the raw value), so it affects both the custom and tabulated
		 * calculations. An empty entry does nothing, and an entry that does not parse shows an
		 * error toast. Both buttons close the dialog.
		 */
		public void showDensityDialog() {
			final Dialog dialog = new Dialog(this);
			Window window = dialog.getWindow();
			// Window features have to be requested before setContentView; feature 1 is requested
			// here.
			dialog.requestWindowFeature(1);
			dialog.setContentView(R.layout.metal_density_change_dialog);
			TextView textView = window.findViewById(R.id.dialogtitle);
			final EditText inputDensity = window.findViewById(R.id.editLoanAmt);
			Button button = window.findViewById(R.id.dialog_positive);
			button.setText(R.string.btn_ok);
			button.setOnClickListener ( new View.OnClickListener() {
				public void onClick(View view) {
					dialog.dismiss();
					String xdens = inputDensity.getText().toString();
					if (xdens.length() > 0) {
						try {
							double typed = Double.parseDouble(xdens);
							mozweightshow.setText(xdens);
							// For example, typing 2.7 gives metaltype 0.0027 and metaltype_stndrd
							// 2.7. The same number is then used as the weight per length in the
							// tabulated-section methods.
							metaltype = typed / 1000;
							metaltype_stndrd = typed;
						} catch (NumberFormatException nfe) {
							Toast.makeText(Channel_usa.this, R.string.hata, Toast. LENGTH_SHORT).show();
						}
					}
				}
			});
			Button btndialognegative = window.findViewById(R.id.dialog_negative);
			btndialognegative.setText(R.string.btn_cancel);
			btndialognegative.setOnClickListener (new View.OnClickListener() {
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
		
		/**
		 * Lists at most 50 rows of the user metal table, built from the id, name (fname) and
		 * density (lname) columns. A click applies that metal: its name, density and xcheck are
		 * set and saved, the screen goes back to custom dimensions with standard position 0, and
		 * the dialog closes.
		 */
		public void showMetalDbDialog() {
			final Dialog dialog = new Dialog(this, R.style.translucentDialog);
			Window window = dialog.getWindow();
			dialog.requestWindowFeature(1);
			// Transparent background with a light dim, so the list appears to float over the
			// activity.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color. TRANSPARENT));
			dialog.getWindow().setDimAmount(0.2f);
			dialog.setContentView(R.layout.metal_dialog_metal_db);
			final ArrayList<String> idList = new ArrayList<>();
			final ArrayList<String> fnameList = new ArrayList<>();
			final ArrayList<String> lnameList = new ArrayList<>();
			ListView listView = window.findViewById(R.id.List);
			// The LIMIT 0, 50 caps the list at 50 rows. The three lists are filled in step, so the
			// same index refers to one row in all of them.
			Cursor cursor = mHelper.getWritableDatabase().rawQuery("SELECT * FROM user LIMIT 0, 50", null);
			idList.clear();
			fnameList.clear();
			lnameList.clear();
			
			// moveToFirst returns false on an empty table, and then the list stays empty.
			if (cursor.moveToFirst()) {
				do {
					idList.add(cursor.getString(cursor.getColumnIndex("id")));
					fnameList.add(cursor.getString(cursor.getColumnIndex("fname")));
					lnameList.add(cursor.getString(cursor.getColumnIndex("lname")));
				} while (cursor.moveToNext());
			}
			listView.setAdapter(new MetalAdapter2(this, idList, fnameList, lnameList));
			// The cursor can be closed once the lists are filled, because the adapter gets the
			// copied strings and not the cursor.
			cursor.close();
			listView.setOnItemClickListener ( new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					mmetalshow.setText(fnameList. get(position));
					// The density column is stored as text and divided by 1000 in the same way as
					// in onCreate and the density dialog.
					metaltype = Double.parseDouble(lnameList. get(position)) / 1000;
					mozweightshow.setText(String.valueOf(lnameList. get(position)));
					// Row id "1" selects the first standards list and id "2" the second. Any other
					// id hides the standards spinner and sets xcheck to 3.
					if (idList. get(position). equals("1")) {
						mstandardspinlayout.setVisibility(View.VISIBLE);
						xcheck = 1;
						Spinner spinnerX = findViewById(R.id.spinner_standard);
						spinnerX.setAdapter(adapter_standards_steel);
					} else {
						if (idList. get(position). equals("2")) {
							mstandardspinlayout.setVisibility(View.VISIBLE);
							xcheck = 2;
							Spinner spinnerX = findViewById(R.id.spinner_standard);
							spinnerX.setAdapter(adapter_standards_alum);
						} else {
							mstandardspinlayout.setVisibility(View.GONE);
							xcheck = 3;
						}
					}
					// These three keys are what onCreate reads on the next launch to restore the
					// metal, density and standards list.
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("selected_metal", fnameList. get(position));
					editor.putString("selected_metal_dens", lnameList. get(position));
					editor.putInt("val_xcheck", xcheck);
					editor.apply();
					mTableRow1.setVisibility(View.VISIBLE);
					mTableRow112.setVisibility(View.VISIBLE);
					mTableRow12.setVisibility(View.VISIBLE);
					mTableRow13.setVisibility(View.VISIBLE);
					mTableRowtur.setVisibility(View.GONE);
					mTableRow2.setVisibility(View.VISIBLE);
					mTableRow2l.setVisibility(View.GONE);
					// Forces custom-dimension mode, even if a table section was selected, because
					// the new density applies only to custom sections.
					standardby = 1;
					if (s1_id == "metric") {
						Spinner spinner3 = findViewById(R.id.spinneragirlik);
						spinner3.setSelection(0);
					} else {
						if (s1_id == "imp") {
							Spinner spinner3 = findViewById(R.id.spinneragirlik);
							spinner3.setSelection(1);
						}
					}
					mgrcm_lbft_tv.setText("gr/cm³");
					Spinner spinnerX = findViewById(R.id.spinner_standard);
					// Selecting position 0 may not fire the listener if it is already selected.
					// The rows and standardby are therefore set above, directly.
					spinnerX.setSelection(0);
					dialog.dismiss();
				}
			});
			dialog.show();
		}
		
		/**
		 * Channel weight from dimensions. Each of the five dimension fields is checked in order,
		 * and the first empty one gets an error. The cross-section is treated as the base (width ×
		 * base thickness) plus two side walls (side thickness × (height − base thickness)). This
		 * area in unit², times length, times the cm conversions and density, gives kg, and kgkat
		 * turns it into lb when imperial is chosen. Quantity and price then add total weight and
		 * cost. Any field that fails to parse shows an error toast.
		 */
		public void bylenght() {
			double thickness;
			try {
				// An empty width sets an error and toggles the keyboard so the user can type. The
				// later checks follow the same pattern, so only the first empty field is flagged.
				if (mualine.getText().length() == 0) {
					mualine.setError(getText(R.string.hata));
					((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
				} else {
					if (mubline.getText().length() == 0) {
						mubline.setError(getText(R.string.hata));
						((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
					} else {
						if (mutline.getText().length() <= 0) {
							mutline.setError(getText(R.string.hata));
							((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
						} else {
							if (musline.getText().length() <= 0) {
								musline.setError(getText(R.string.hata));
								((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
							} else {
								if (mulline.getText().toString().trim().length() <= 0) {
									mulline.setError(getText(R.string.hata));
									((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
								} else {
									double result;
									double widithU = Double.parseDouble(mualine.getText().toString());
									double heigthU = Double.parseDouble(mubline.getText().toString());
									thickness = Double.parseDouble(mutline.getText().toString());
									double thickSL = Double.parseDouble(musline.getText().toString());
									double lenghtU = Double.parseDouble(mulline.getText().toString());
									// Base plate weight. Example: width 100 mm, thickness 5 mm,
									// length 1 m, with atype 0.1, ltype 100 and metaltype 0.00785,
									// gives 100 × 5 × 1 × 0.01 × 100 × 0.00785 = 3.925 kg.
									double result1 = (widithU * thickness * lenghtU) * atype * atype * ltype * metaltype * kgkat;
									// Weight of both side walls. The base thickness is subtracted
									// from the height so the corners are not counted twice.
									// Example: side thickness 5 mm, height 50 mm, 1 m gives 5 × 45
									// × 0.01 × 100 × 0.00785 × 2 = 3.5325 kg, so the piece weighs
									// about 7.46 kg.
									double result2 = (thickSL * (heigthU - thickness) * lenghtU) * atype * atype * ltype * metaltype * 2 * kgkat;
									// Four result layouts depend on which of quantity and price
									// are filled. With neither, only the piece weight is shown.
									if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
										double toResult = result1 + result2;
										mresultline1.setVisibility(View.VISIBLE);
										mresultline2.setVisibility(View.GONE);
										mresultline3.setVisibility(View.GONE);
										// The two-decimal and three-decimal versions are both set
										// so the press-and-hold swap has a value ready.
										muresult.setText(new DecimalFormat("0.00").format(toResult));
										muresult2.setText(new DecimalFormat("0.000").format(toResult));
										valid_name = getString(R.string.channel);
										valid_date = formatted;
										// The input line records the dimensions with the
										// cross-section unit and the length with its unit. These
										// strings feed runsave and runshare.
										valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv +" "+ getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
										valid_detay = "";
										valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(toResult) + " " + agirlikbirimi_tv;
										valid_sonuc = "";
									} else {
										// Quantity only: the total weight is the piece weight
										// times the quantity. For example, 7.4575 kg × 4 gives
										// 29.83.
										if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
											double toResult = result1 + result2;
											double toResult2 = Double.parseDouble(madet.getText().toString()) * toResult;
											mresultline1.setVisibility(View.VISIBLE);
											mresultline2.setVisibility(View.VISIBLE);
											mresultline3.setVisibility(View.GONE);
											muresult.setText(new DecimalFormat("#.00").format(toResult));
											muresulttotalweight.setVisibility(View.VISIBLE);
											muresulttotalweight.setText(new DecimalFormat("#.00").format(toResult2));
											muresult2.setText(new DecimalFormat("0.000").format(toResult));
											muresulttotalweight2.setText(new DecimalFormat("0.000").format(toResult2));
											valid_name = getString(R.string.channel);
											valid_date = formatted;
											valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv +" "+ getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
											valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(toResult) +" " + agirlikbirimi_tv;
											valid_detay2 = getString(R.string.totalweight)+" ("+ madet.getText().toString() +" "+ getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(toResult2) + " " +  agirlikbirimi_tv;
											valid_sonuc = "";
										} else {
											// The remaining cases are price only, where the price
											// is applied to one piece's weight, or both filled,
											// where the price is applied to the total weight.
											boolean adetdoldu = madet.getText().toString().trim().length() > 0;
											boolean kgfiyatdoldu = medtkgfiyat.getText().toString().trim().length() > 0;
											if (kgfiyatdoldu && !adetdoldu) {
												double toResult = result1 + result2;
												double toResult3 = Double.parseDouble(medtkgfiyat.getText().toString()) * toResult;
												mresultline1.setVisibility(View.VISIBLE);
												mresultline2.setVisibility(View.GONE);
												mresultline3.setVisibility(View.VISIBLE);
												muresult.setText(new DecimalFormat("0.00").format(toResult));
												muresult2.setText(new DecimalFormat("0.000").format(toResult));
												mtotalprice.setText(new DecimalFormat("###,###.00").format(toResult3));
												valid_name = getString(R.string.channel);
												valid_date = formatted;
												valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() +uzunlukbirimi_captv+" "+ getString(R.string.lenght) + " : " + mulline.getText().toString() + " "+ uzunlukbirimi_lenghttv;
												valid_detay = "";
												valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("0.00").format(toResult) +" "+ agirlikbirimi_tv;
												valid_sonuc = getString(R.string.totalcost) +" : " + new DecimalFormat("###,###.00").format(toResult3);
											} else {
												// Quantity and price both filled: total weight =
												// quantity × piece weight, and cost = price per
												// weight unit × total weight. All three result lines
												// are shown.
												double toResult2;
												result = result1 + result2;
												toResult2 = Double.parseDouble(madet.getText().toString()) * result;
												double toResult3 = Double.parseDouble(medtkgfiyat.getText().toString()) * toResult2;
												mresultline1.setVisibility(View.VISIBLE);
												mresultline2.setVisibility(View.VISIBLE);
												mresultline3.setVisibility(View.VISIBLE);
												muresult.setText(new DecimalFormat("#.00").format(result));
												muresulttotalweight.setVisibility(View.VISIBLE);
												muresulttotalweight.setText(new DecimalFormat("#.00").format(toResult2));
												muresult2.setText(new DecimalFormat("0.000").format(result));
												muresulttotalweight2.setText(new DecimalFormat("0.000").format(toResult2));
												mtotalprice.setText(new DecimalFormat("###,###.00").format(toResult3));
												valid_name = getString(R.string.channel);
												valid_date = formatted;
												valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv +" "+ getString(R.string.lenght)+" : " + mulline.getText().toString() + " " + uzunlukbirimi_lenghttv;
												valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(result) +" " + agirlikbirimi_tv;
												valid_detay2 = getString(R.string.totalweight)+" ("+ madet.getText().toString() +" "+ getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(toResult2) + " " + agirlikbirimi_tv;
												valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(toResult3);
											}
										}
									}
									// There may be no focused view, which makes getCurrentFocus
									// null. The exception is ignored so that hiding the keyboard
									// can never block the result.
									try {
										((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
									} catch (Exception ignored) {
									}
								}
							}
						}
					}
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(Channel_usa.this, R.string.hata, Toast. LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Length from weight for custom dimensions. It divides the weight by the weight per
		 * centimetre (cross-section area in cm² × metaltype), then by 100 to get metres. Only
		 * width and weight are checked for emptiness. The height and thickness fields are parsed
		 * without a check, so an empty one lands in the NumberFormatException toast.
		 */
		public void byweight() {
			try {
				if (mualine.getText().length() == 0) {
					mualine.setError(getText(R.string.hata));
					((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
				} else {
					if (magirlik.getText().toString().trim().length() <= 0) {
						magirlik.setError(getText(R.string.hata));
						((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
					} else {
						double widithU = Double.parseDouble(mualine.getText().toString());
						double heigthU = Double.parseDouble(mubline.getText().toString());
						double widt = Double.parseDouble(magirlik.getText().toString());
						double thickness = Double.parseDouble(mutline.getText().toString());
						double thickSL = Double.parseDouble(musline.getText().toString());
						// Example: 7.4575 kg, with kgkatagirlik 1, width 100, height 50 and
						// thicknesses 5 mm (atype 0.1). The area is 5 + 2 × 2.25 = 9.5 cm², so the
						// weight per cm is 9.5 × 0.00785 = 0.074575 kg/cm. That gives 7.4575 /
						// 0.074575 = 100 cm, and / 100 = 1 m.
						double result = widt * kgkatagirlik / (((widithU * thickness) * atype * atype + ((thickSL * (heigthU - thickness)) * atype * atype) * 2) * metaltype) / 100;
						// Without a quantity only the per-piece length line shows. With a
						// quantity, total length = quantity × per-piece length.
						if (madet.getText().toString().trim().length() <= 0) {
							muresult.setVisibility(View.VISIBLE);
							muresulttotalweight.setVisibility(View.GONE);
							mresultline1.setVisibility(View.VISIBLE);
							mresultline2.setVisibility(View.GONE);
							muresult.setText(new DecimalFormat("0.00").format(result));
							muresult2.setText(new DecimalFormat("0.000").format(result));
							valid_name = getString(R.string.channel)+" "+ getString(R.string.byweight);
							valid_date = formatted;
							valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv +" "+ getString(R.string.weight)+" : " + magirlik.getText().toString() + " " + agirlikbirimi_tv;
							valid_detay = " ";
							valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(result) +" "+ mtextresultle1.getText();
							valid_sonuc = "";
						} else {
							result = widt * kgkatagirlik / (((widithU * thickness) * atype * atype + ((thickSL * (heigthU - thickness)) * atype * atype) * 2) * metaltype) / 100;
							double widt2 = Double.parseDouble(madet.getText().toString()) * result;
							muresult.setVisibility(View.VISIBLE);
							muresulttotalweight.setVisibility(View.VISIBLE);
							mresultline1.setVisibility(View.VISIBLE);
							mresultline2.setVisibility(View.VISIBLE);
							muresult.setText(new DecimalFormat("0.00").format(result));
							muresulttotalweight.setText(new DecimalFormat("0.00").format(widt2));
							muresult2.setText(new DecimalFormat("0.000").format(result));
							muresulttotalweight2.setText(new DecimalFormat("0.000").format(widt2));
							valid_name = getString(R.string.channel)+" "+ getString(R.string.byweight);
							valid_date = formatted;
							valid_inputs = getString(R.string.dimensions) + " : " + mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " "+ getString(R.string.weight) + " : " + magirlik.getText().toString() + " " + agirlikbirimi_tv;
							valid_detay = " ";
							valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(result) +" "+ mtextresultle1.getText();
							valid_sonuc = getString(R.string.totallenght)+" : " + new DecimalFormat("0.00").format(widt2) +" " + mtextresultle1.getText();
						}
						try {
							((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
						} catch (Exception unused) {
						}
					}
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(Channel_usa.this,R.string.hata, Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Weight of a tabulated section: the length is converted to feet by l2type and multiplied
		 * by the table value metaltype_stndrd. Example: 10 ft at 6 gives 60. With a quantity the
		 * total is quantity × piece weight. A price multiplies the piece weight when no quantity
		 * is given, or the total weight when one is.
		 */
		public void ozeltur_bylenght() {
			try {
				if (mulline2l.getText().length() == 0) {
					mulline2l.setError(getText(R.string.hata));
					((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager. HIDE_IMPLICIT_ONLY, 0);
				} else {
					// Only this one length is validated, because the section's cross-section comes
					// from the table and not from inputs.
					double widthUL = Double.parseDouble(mulline2l.getText().toString());
					// Only the quantity chooses the branch here; a price alone is applied to one
					// piece.
					if (madet.getText().toString().trim().length() <= 0) {
						double result1 = widthUL * metaltype_stndrd * l2type;
						mresultline1.setVisibility(View.VISIBLE);
						mresultline2.setVisibility(View.GONE);
						mresultline3.setVisibility(View.GONE);
						muresult.setText(new DecimalFormat("#.00").format(result1));
						muresult2.setText(new DecimalFormat("#.000").format(result1));
						valid_name = getString(R.string.channel);
						valid_date = formatted;
						valid_inputs = tur_tv +" "+ getString(R.string.lenght) +" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
						valid_detay = "";
						valid_detay2 = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(result1) +" "+ agirlikbirimi_tv;
						valid_sonuc = "";
						// The price is optional and is added on top of the piece-weight result,
						// overwriting the empty valid_sonuc set just above.
						if (medtkgfiyat.getText().toString().trim().length() > 0) {
							double price1 = result1 * Double.parseDouble(medtkgfiyat.getText().toString());
							mresultline3.setVisibility(View.VISIBLE);
							mtotalprice.setText(new DecimalFormat("###,###.00").format(price1));
							valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(price1);
						}
					} else {
						// This branch runs only with a quantity filled, so adetdoldu is always
						// true here. Only whether a price is filled separates the two cases.
						boolean adetdoldu = madet.getText().toString().trim().length() > 0;
						boolean kgfiyatdoldu = medtkgfiyat.getText().toString().trim().length() > 0;
						double result12;
						double result2;
						if (adetdoldu && !kgfiyatdoldu) {
							result12 = widthUL * metaltype_stndrd * l2type;
							result2 = Double.parseDouble(madet.getText().toString()) * result12;
							mresultline1.setVisibility(View.VISIBLE);
							mresultline2.setVisibility(View.VISIBLE);
							mresultline3.setVisibility(View.GONE);
							muresult.setText(new DecimalFormat("#.00").format(result12));
							muresulttotalweight.setVisibility(View.VISIBLE);
							muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
							muresult2.setText(new DecimalFormat("#.000").format(result12));
							muresulttotalweight2.setText(new DecimalFormat("#.000").format(result2));
							valid_name = getString(R.string.channel);
							valid_date = formatted;
							valid_inputs = tur_tv +" "+ getString(R.string.lenght) +" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
							valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(result12) +" "+ agirlikbirimi_tv;
							valid_detay2 = getString(R.string.totalweight)+" ("+ madet.getText().toString() +" "+ getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
							valid_sonuc = "";
						} else {
							// Quantity and price filled: cost = price × (quantity × piece weight).
							// Example: 4 pieces × 60 lb × 2.5 per lb gives 600.
							result12 = widthUL * metaltype_stndrd * l2type;
							result2 = Double.parseDouble(madet.getText().toString()) * result12;
							double toresult3 = Double.parseDouble(medtkgfiyat.getText().toString()) * result2;
							mresultline1.setVisibility(View.VISIBLE);
							mresultline2.setVisibility(View.VISIBLE);
							mresultline3.setVisibility(View.VISIBLE);
							muresult.setText(new DecimalFormat("#.00").format(result12));
							muresulttotalweight.setVisibility(View.VISIBLE);
							muresulttotalweight.setText(new DecimalFormat("#.00").format(result2));
							mtotalprice.setText(new DecimalFormat("###,###.00").format(toresult3));
							muresult2.setText(new DecimalFormat("#.000").format(result12));
							muresulttotalweight2.setText(new DecimalFormat("#.000").format(result2));
							valid_name = getString(R.string.channel);
							valid_date = formatted;
							valid_inputs = tur_tv +" "+ getString(R.string.lenght) +" : " + mulline2l.getText().toString() + uzunlukbirimi_lenghttv;
							valid_detay = getString(R.string.pieceweight)+" : " + new DecimalFormat("#.00").format(result12) +" "+ agirlikbirimi_tv;
							valid_detay2 = getString(R.string.totalweight)+" ("+ madet.getText().toString() +" "+ getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(result2) + " " + agirlikbirimi_tv;
							valid_sonuc = getString(R.string.totalcost)+" : " + new DecimalFormat("###,###.00").format(toresult3);
						}
					}
					try {
						((InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					} catch (Exception unused) {
					}
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(Channel_usa.this, R.string.hata, Toast. LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Length of a tabulated section from a weight: the weight divided by the table value
		 * metaltype_stndrd. No l2type or kgkatagirlik is applied, so the result is in the length
		 * unit of the table value. Example: 60 at 6 per foot gives 10. A table value of zero,
		 * possible only through a typed density of 0, would give an infinite length.
		 */
		public void ozeltur_byweight() {
			try {
				if (magirlik.getText().toString().trim().length() <= 0) {
					magirlik.setError(getText(R.string.hata));
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
				} else {
					double widt = Double.parseDouble(magirlik.getText().toString());
					double ozeltur = widt / metaltype_stndrd;
					// Without a quantity only the single-piece length shows. With one, total
					// length = quantity × single length. For example, 3 × 10 gives 30.
					if (madet.getText().toString().trim().length() <= 0) {
						muresult.setVisibility(View.VISIBLE);
						muresulttotalweight.setVisibility(View.GONE);
						mresultline1.setVisibility(View.VISIBLE);
						mresultline2.setVisibility(View.GONE);
						muresult.setText(new DecimalFormat("0.00").format(ozeltur));
						muresult2.setText(new DecimalFormat("0.00").format(ozeltur));
						valid_name = getString(R.string.channel) + getString(R.string.byweight);
						valid_date = formatted;
						valid_inputs = tur_tv +" "+ getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
						valid_detay = " ";
						valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(ozeltur)+ uzunlukbirimi_lenghttv;
						valid_sonuc = "";
					} else {
						double ozeltur2 = Double.parseDouble(madet.getText().toString()) * ozeltur;
						muresult.setVisibility(View.VISIBLE);
						muresulttotalweight.setVisibility(View.VISIBLE);
						mresultline1.setVisibility(View.VISIBLE);
						mresultline2.setVisibility(View.VISIBLE);
						muresult.setText(new DecimalFormat("0.00").format(ozeltur));
						muresulttotalweight.setText(new DecimalFormat("0.00").format(ozeltur2));
						muresult2.setText(new DecimalFormat("0.00").format(ozeltur));
						muresulttotalweight2.setText(new DecimalFormat("0.00").format(ozeltur2));
						valid_name = getString(R.string.channel) + getString(R.string.byweight);
						valid_date = formatted;
						valid_inputs = tur_tv +" "+ getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv;
						valid_detay = " ";
						valid_detay2 = getString(R.string.lenght)+" : " + new DecimalFormat("0.00").format(ozeltur) +uzunlukbirimi_lenghttv;
						valid_sonuc = getString(R.string.totallenght)+" : " + new DecimalFormat("0.00").format(ozeltur2) + uzunlukbirimi_lenghttv;
					}
					try {
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					} catch (Exception unused) {
					}
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(Channel_usa.this, R.string.hata, Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Needs a prior calculation. The stored fields are only as current as the last
		 * calculation, because changing inputs without recalculating does not update them.
		 */
		public void runsave(View view) {
			// An empty result means nothing has been calculated yet. The valid_* fields were
			// filled by the last calculation, with valid_date holding the timestamp and
			// valid_inputs the dimension line.
			if (muresult.getText().toString().trim().length() > 0) {
				// The save time is taken now and not from `formatted`, which holds the time the
				// activity was created.
				valid_date = DateFormat. getDateTimeInstance(DateFormat. SHORT, DateFormat.SHORT, Locale. getDefault()).format(Calendar. getInstance().getTime());
				Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
				dbHandler. Add_Contact(contact);
				Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast. LENGTH_SHORT).show();
			} else {
				Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Shares the last calculation as plain text: the name and time, then inputs, details and
		 * result, each separated by blank lines, followed by a fixed promotional footer. It needs
		 * a prior calculation, like runsave.
		 */
		public void runshare(View view) {
			if (muresult.getText().toString().trim().length() > 0) {
				// The platform line separator is used between sections, and the footer uses
				// literal \n breaks.
				String LineSeparator = System. getProperty("line.separator");
				String Name = valid_name + " - " + valid_date;
				Intent send = new Intent();
				send. setAction(Intent. ACTION_SEND);
				send. putExtra(Intent. EXTRA_TEXT, LineSeparator + LineSeparator + Name + LineSeparator + LineSeparator + valid_inputs + LineSeparator + LineSeparator + valid_detay + LineSeparator + LineSeparator + valid_detay2 + LineSeparator + LineSeparator + valid_sonuc + LineSeparator + LineSeparator + "\nMore than 100+ type of Industrial Calculators  \n*Now Download App from here* \n  👇👇👇👇👇👇  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
				send. setType("text/plain");
				send. putExtra(Intent. EXTRA_SUBJECT, getString(R.string.app_name));
				// The chooser lets the user pick a target each time. If no app handles
				// ACTION_SEND, the ActivityNotFoundException becomes a toast and does not crash
				// the activity.
				try {
					startActivity(Intent. createChooser(send, "Share"));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(), "No Shareable App found!!", Toast. LENGTH_SHORT).show();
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
		 * The database helper and the banner are released before the superclass teardown. Both
		 * were created in onCreate.
		 */
		@Override
		public void onDestroy() {
			mHelper.close();
			adView.destroy();
			super.onDestroy();
		}
		
		/**
		 * Back simply finishes this activity, with no confirmation and nothing saved.
		 */
		@Override
		public void onBackPressed() {
			Channel_usa. this. finish();
		}
	}
