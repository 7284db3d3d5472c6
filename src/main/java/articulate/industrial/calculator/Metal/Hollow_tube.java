/*
 * Android screen that works out the weight of a rectangular hollow tube from its two sides, wall
 * thickness and length, or the length of tube that a given weight makes, with an optional piece
 * count and unit price. Unit spinners store conversion factors (atype, ttype, ltype, kgkat,
 * kgkatagirlik) and unit labels in fields and persist their positions in SharedPreferences.
 * Density comes from preferences, a manual dialog or a metal list read through DbHelper, and is
 * held in metaltype. The calculate button calls bylenght or byweight according to the radio
 * choice; each fills the result views and the valid_* strings, which runsave stores through
 * DatabaseHandler and runshare sends as plain text.
 */
package articulate.industrial.calculator.Metal;

import android.app.Activity;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * All working state lives in instance fields: the spinner and dialog handlers write factors and
 * labels, and bylenght or byweight read them only when the button is pressed, so a calculation
 * uses the units and density selected at that moment, not those in effect when the numbers were
 * typed.
 */
public class Hollow_tube extends AppCompatActivity {
	/**
	 * muresult and muresulttotalweight show two decimals; muresult2 and muresulttotalweight2 hold
	 * the same values with three decimals in bylenght and are swapped in only while the result
	 * area is held down.
	 */
	public TextView  mtotalprice,muzunluk,mbmmlb,metkalinligi,magirlik_type_show,muresult,muresult2,muresulttotalweight,muresulttotalweight2,mmetalshow,tvresult1text1,tvresult2text1;
	public TextView mozweightshow,mtvkglvfiyat,mtextresultkg1,mtextresultkg2,mtextresultle1,mtextresultle2;
	public TableRow mTableRow2, mTableRow21, mTableRow3, mTableRow4;
	public  EditText mualine,mubline,mutline,mulline,magirlik,madet,medtkgfiyat;
	public View muzunlukview ;
	public LinearLayout mresultline1, mresultline2, mresultline3;
	/**
	 * 1 sends the calculate button to bylenght, 2 to byweight; it starts at 1 to match the radio
	 * button that onCreate checks.
	 */
	int calculateby=1;
	private RadioGroup choice;
	/**
	 * atype and ltype convert the side and length entries to centimetres (mm 0.1, cm 1, m 100,
	 * inch 2.54, ft 30.48, yd 91.44), ttype is copied from atype, metaltype is density divided by
	 * 1000 so that a volume in cm³ gives kilograms, kgkat is 1 or 2.204622 for kg or lb output,
	 * and kgkatagirlik scales the weight-to-length result.
	 */
	double atype,ttype,ltype,metaltype,kgkat,kgkatagirlik;
	/**
	 * Unit labels appended to the saved and shared text: agirlikbirimi_tv for weight,
	 * uzunlukbirimi_captv for the sides, uzunlukbirimi_lenghttv for the length entry,
	 * uzunlukbirimi_sonuctv for a length result; s1_id is "metric" or "imp" and picks the length
	 * factors.
	 */
	String agirlikbirimi_tv,s1_id,uzunlukbirimi_lenghttv,uzunlukbirimi_captv,price_format,uzunlukbirimi_sonuctv;
	private Button btn;
	public SharedPreferences prefs;
	/**
	 * One preferences file holds the keys last_val, last_val3, last_val6, selected_metal,
	 * selected_metal_dens and val_xcheck used below.
	 */
	public String prefName = "spinner_value";
	/**
	 * dateFormat, day, today and formatted are evaluated once, when the activity object is built,
	 * so formatted keeps that creation time for every later calculation.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
	Calendar day = Calendar.getInstance();
	Date today = day.getTime();

	/**
	 * Created along with the activity instance; runsave is its only user here.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String formatted = dateFormat.format(today);
	/**
	 * Reused holders for spinner positions read back from preferences before setSelection.
	 */
	int id=0,ids=0;
	/**
	 * Attached to the density row in onCreate; each tap opens a fresh density dialog.
	 */
	View.OnClickListener densityClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showDensityDialog();

		}
	};
	/**
	 * Opened in onCreate, queried by showMetalDbDialog and closed in onDestroy.
	 */
	private DbHelper mHelper;
	private AdView adView; private FrameLayout adContainerView;
	/**
	 * Record built by the last calculation for runsave and runshare: valid_name is the title,
	 * valid_date the time, valid_inputs the dimension line, and the rest are result lines.
	 */
	String valid_name=null,valid_date, valid_inputs=null, valid_detay=null,valid_detay2=null,valid_sonuc=null,valid_user_id="";
	/**
	 * Finds every view, attaches the listeners and restores the saved unit positions and metal; no
	 * calculation runs here, so the result views stay empty until the button is pressed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.metal_hollow_tube);
		setTitle("Hollow Tube Metal");

		// The banner view is created in code, added to the container and then sized and loaded,
		// since loadBanner needs the AdView to exist.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner));
		adContainerView.addView(adView);
		loadBanner();
		mHelper = new DbHelper(this);
//Touch
		LinearLayout l0 = (LinearLayout)findViewById(R.id.LinearLayout0002);
		// Both animations are loaded once and reused for every press and release.
		final Animation fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
		final Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
		// Returning true consumes the whole gesture, which is what lets this listener also receive
		// the UP or CANCEL that ends the press.
		l0.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				// ACTION_MASK removes the pointer index bits so multi-touch events still match
				// these cases.
				switch (event.getAction() & MotionEvent.ACTION_MASK)
				{
					// On press, the two-decimal results fade out and the three-decimal copies fade
					// in in the same spot.
					case MotionEvent.ACTION_DOWN:
						v.setPressed(true);
						muresult.startAnimation(fade_out);
						muresult.setVisibility(View.GONE);
						muresult2.startAnimation(fade_in);
						muresult2.setVisibility(View.VISIBLE);
						muresulttotalweight.startAnimation(fade_out);
						muresulttotalweight.setVisibility(View.GONE);
						muresulttotalweight2.startAnimation(fade_in);
						muresulttotalweight2.setVisibility(View.VISIBLE);
						break;
					// Release, cancel or outside touch restore the two-decimal views, so the
					// detailed value is visible only while the finger is down.
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_OUTSIDE:
					case MotionEvent.ACTION_UP:
						v.setPressed(false);
						muresult2.startAnimation(fade_out);
						muresult2.setVisibility(View.GONE);
						muresult.startAnimation(fade_in);
						muresult.setVisibility(View.VISIBLE);
						muresulttotalweight2.startAnimation(fade_out);
						muresulttotalweight2.setVisibility(View.GONE);
						muresulttotalweight.startAnimation(fade_in);
						muresulttotalweight.setVisibility(View.VISIBLE);
						break;
					default:
						break;
				}
				return true;
			}
		});

		// The length-unit spinner; its adapter is switched between the metric and imperial lists
		// by the side-unit spinner, so its positions mean mm/cm/m or inch/ft/yd depending on
		// s1_id.
		Spinner spinner = (Spinner) findViewById(R.id.spinnerl);
		final ArrayAdapter<CharSequence> metric_uzunluk_adapter = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk,
				R.layout.metal_slay2);
		final ArrayAdapter<CharSequence> imperial_uzunluk_adapter = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk,
				R.layout.metal_slay2);
		// btn and hesap below point to the same button id; the click listener is set on hesap.
		btn = (Button) findViewById(R.id.btnbch);

		choice = (RadioGroup) findViewById(R.id.ch);

		mualine = (EditText) findViewById(R.id.u_a_line);
		mubline = (EditText) findViewById(R.id.u_b_line);
		mutline = (EditText) findViewById(R.id.t_l_line);
		mulline = (EditText) findViewById(R.id.u_l_line);
		magirlik = (EditText) findViewById(R.id.u_l_agirlik);
		madet = (EditText) findViewById(R.id.adet);
		medtkgfiyat = (EditText) findViewById(R.id.edtkgfiyat);
		muresult = (TextView) findViewById(R.id.u_result);
		muresult2 =  (TextView) findViewById(R.id.u_result2);
		muresulttotalweight =  (TextView) findViewById(R.id.tvtotalweight);
		muresulttotalweight2 =  (TextView) findViewById(R.id.tvtotalweight2);
		mtotalprice = (TextView) findViewById(R.id.tvtotalprice);
		mozweightshow =  (TextView) findViewById(R.id.ozweightshow);
		// TEX YERI
		mTableRow2 = (TableRow) findViewById(R.id.tableRow2);
		mTableRow21 = (TableRow) findViewById(R.id.tableRow21);
		mTableRow3=(TableRow)findViewById(R.id.TableRow3);
		mTableRow4=(TableRow)findViewById(R.id.TableRow4);
		muzunluk= (TextView) findViewById(R.id.uzunlukkutusu);
		mbmmlb = (TextView) findViewById(R.id.kalinlikmminc2);
		mbmmlb.setGravity(Gravity.CENTER);
		metkalinligi = (TextView) findViewById(R.id.kalinlikmminc);
		metkalinligi.setGravity(Gravity.CENTER);
		muzunlukview=findViewById(R.id.uzunlukview);
		mresultline1=  (LinearLayout) findViewById(R.id.resultline1);
		mresultline2=  (LinearLayout) findViewById(R.id.resultline2);
		mresultline3=  (LinearLayout) findViewById(R.id.resultline3);
		mtextresultkg1=(TextView ) findViewById(R.id.textresultkg1);
		mtextresultkg2=(TextView ) findViewById(R.id.textresultkg2);
		mtextresultle1=(TextView ) findViewById(R.id.textresultle1);
		mtextresultle2=(TextView ) findViewById(R.id.textresultle2);
		magirlik_type_show=(TextView ) findViewById(R.id.agirlik_type_show);
		magirlik_type_show.setGravity(Gravity.CENTER);
		mtvkglvfiyat=(TextView ) findViewById(R.id.tvkglvfiyat);
		tvresult1text1=(TextView ) findViewById(R.id.result1text1);
		tvresult2text1=(TextView ) findViewById(R.id.result2text1);
		mmetalshow=(TextView ) findViewById(R.id.metalshow);
	/* Radio Button Area */
		RadioButton RB1 = (RadioButton)findViewById(R.id.bay);
		// Checked before the group listener is attached, so the listener does not fire for this
		// initial state and calculateby keeps its default of 1.
		RB1.setChecked(true);
		choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup choice, int checkedId) {



				// Each mode shows its own input rows and result labels, then every field and
				// result is cleared below.
				switch( checkedId )
				{

					// Length mode: sides, thickness and length are entered and weight is reported,
					// with weight units shown.
					case R.id.bay:
						mTableRow2.setVisibility(View.VISIBLE);
						muzunlukview.setVisibility(View.VISIBLE);
						mTableRow21.setVisibility(View.GONE);
						mTableRow3.setVisibility(View.VISIBLE);
						mTableRow4.setVisibility(View.VISIBLE);
						magirlik_type_show.setVisibility(View.VISIBLE);
						calculateby=1;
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

					// Weight mode: the length row gives way to the weight row, mTableRow4 and the
					// weight unit label are hidden, and the result labels switch to length units.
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
						calculateby=2;
						mtextresultkg1.setVisibility(View.GONE);
						mtextresultkg2.setVisibility(View.GONE);
						mtextresultle1.setVisibility(View.VISIBLE);
						mtextresultle2.setVisibility(View.VISIBLE);
						break;


				}
				// Clearing muresult also makes runsave and runshare refuse to act until a new
				// calculation runs in the chosen mode.
				mualine.setText("");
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
		});
		// on click hesapla
		Button hesap = (Button) findViewById(R.id.btnbch);
		// Dispatch is decided at click time from calculateby, so switching the radio button
		// changes which method runs without touching the listener.
		hesap.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(calculateby==1){
					bylenght();
				}
				else{
					byweight();

					}
			}

		});

		// The density row opens the manual density dialog, the metal row opens the list read from
		// DbHelper, and the add row starts Metal_AddActivity.
		LinearLayout tbr_trial = (LinearLayout) findViewById(R.id.tbrtrial);
		tbr_trial.setOnClickListener(densityClickListener);
		LinearLayout add_lay_as_spin = (LinearLayout) findViewById(R.id.add_lay_as_spin);
		add_lay_as_spin.setOnClickListener(add_lay_as_spinClickListener);
		LinearLayout add_db_metal_lay = (LinearLayout) findViewById(R.id.add_db_button_layer);
		add_db_metal_lay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Hollow_tube.this, Metal_AddActivity.class);
				startActivity(i);
			}
		});

        /* First Spinner */

		final Spinner spinnera = (Spinner) findViewById(R.id.spinnera);
		// Side-unit spinner; its position selects the side unit and, through the handler, the
		// weight unit and the length-unit list.
		spinnera.setGravity(Gravity.CENTER);
		final ArrayAdapter<CharSequence> spinnera_adapter = ArrayAdapter.createFromResource(this, R.array.metricskenar,
				R.layout.metal_slay2);
		spinnera_adapter.setDropDownViewResource(R.layout.metal_slay);

		spinnera.setAdapter(spinnera_adapter);
		// Restores the last saved side unit; the handler below then runs for this position and
		// reloads all dependent factors.
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		id = prefs.getInt("last_val", 0);
		spinnera.setSelection(id);

		spinnera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The first callback, from the initial selection, only loads factors and restores the
			// length spinner; later callbacks, from the user, also reset the dependent spinners
			// and show a toast.
			private boolean isSpinnerInitial = true;
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// The position is saved on every callback, the first included.
				prefs = getSharedPreferences(prefName, MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val", position);
				editor.apply();
				// mm sides: atype 0.1, so 40 mm becomes 4 cm; metric positions 0 and 1 give kg
				// output with kgkat 1.
				if (position == 0) {
					s1_id = "metric";
					spinner.setAdapter(metric_uzunluk_adapter);
					atype = 0.1;
					uzunlukbirimi_captv = "mm";
					ttype = 0.1;
					metkalinligi.setText(R.string.mm);
					mbmmlb.setText(R.string.mm);
					magirlik_type_show.setText(R.string.kg);
					kgkat=1;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					agirlikbirimi_tv=getString(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
				}


				//Spinner Cm
				else if (position == 1) {
					s1_id = "metric";
					spinner.setAdapter(metric_uzunluk_adapter);
					atype = 1;
					uzunlukbirimi_captv = "cm";
					ttype = 0.1;
					metkalinligi.setText(R.string.cm);
					mbmmlb.setText(R.string.cm);
					magirlik_type_show.setText(R.string.kg);
					kgkat=1;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					agirlikbirimi_tv=getString(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
				}
				// Spinner2 Inch
				else if (position == 2) {

					// Imperial positions 2 and 3 give lb output: kgkat 2.204622 multiplies the
					// kilogram result, so 1 kg shows as 2.20 lb.
					s1_id = "imp";
					spinner.setAdapter(imperial_uzunluk_adapter);
					atype = 2.54;
					uzunlukbirimi_captv = "inch";
					ttype = 0.1;
					metkalinligi.setText(R.string.inc);
					mbmmlb.setText(R.string.inc);
					magirlik_type_show.setText(R.string.lb);
					kgkat=2.204622;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					agirlikbirimi_tv= "lb";
					mtvkglvfiyat.setText(R.string.lbfiyat);
				}
				// Spinner2 ft
				else if (position == 3) {

					s1_id = "imp";
					spinner.setAdapter(imperial_uzunluk_adapter);
					atype = 30.48;
					uzunlukbirimi_captv = "ft";
					ttype = 0.1;
					metkalinligi.setText(R.string.ft);
					mbmmlb.setText(R.string.ft);
					magirlik_type_show.setText(R.string.lb);
					kgkat=2.204622;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					agirlikbirimi_tv= "lb";
					mtvkglvfiyat.setText(R.string.lbfiyat);
				}


				// Swapping the adapter resets the length spinner, so its saved position from
				// last_val3 is put back.
				ids = prefs.getInt("last_val3", 0);
				spinner.setSelection(ids);
				// The thickness uses the side unit, so ttype is always overwritten with atype
				// whatever the branches above set.
				ttype = atype;
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}


				// This local looks up the length spinner again and hides the field of the same
				// name; the weight spinner is fetched alongside it.
				Spinner spinnera = (Spinner) findViewById(R.id.spinnerl);
				Spinner spinner4 = (Spinner) findViewById(R.id.spinneragirlik);
				// On a user change the length spinner goes back to its first entry and the weight
				// spinner to 0 for metric or 1 for imperial, which runs the weight handler and
				// updates kgkatagirlik and the result unit.
				if (position == 0) {
					s1_id = "metric";
					spinnera.setAdapter(metric_uzunluk_adapter);
					atype = 0.1;
					uzunlukbirimi_captv = "mm";
					mbmmlb.setText(R.string.mm);
					metkalinligi.setText(R.string.mm);
					spinnera.setSelection(0);
					spinner4.setSelection(0);
					magirlik_type_show.setText(R.string.kg);
					kgkat=1;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					agirlikbirimi_tv=getString(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
				}


				if (position == 1) {
					s1_id = "metric";
					spinnera.setAdapter(metric_uzunluk_adapter);
					atype = 1;
					uzunlukbirimi_captv = "cm";
					mbmmlb.setText(R.string.cm);
					metkalinligi.setText(R.string.cm);
					spinnera.setSelection(0);
					spinner4.setSelection(0);
					magirlik_type_show.setText(R.string.kg);
					kgkat=1;
					mtextresultkg1.setText(R.string.kg);
					mtextresultkg2.setText(R.string.kg);
					agirlikbirimi_tv=getString(R.string.kg);
					mtvkglvfiyat.setText(R.string.kgfiyat);
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
				}

				if (position == 2) {
					s1_id = "imp";
					spinnera.setAdapter(imperial_uzunluk_adapter);
					atype = 2.54;
					uzunlukbirimi_captv = "inch";
					mbmmlb.setText(R.string.inc);
					metkalinligi.setText(R.string.inc);
					spinnera.setSelection(0);
					spinner4.setSelection(1);
					magirlik_type_show.setText(R.string.lb);
					kgkat=2.204622;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					agirlikbirimi_tv= "lb";
					mtvkglvfiyat.setText(R.string.lbfiyat);
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
				}

				if (position == 3) {
					s1_id = "imp";
					spinnera.setAdapter(imperial_uzunluk_adapter);
					atype = 30.48;
					uzunlukbirimi_captv = "ft";
					mbmmlb.setText(R.string.ft);
					metkalinligi.setText(R.string.ft);
					spinnera.setSelection(0);
					spinner4.setSelection(1);
					magirlik_type_show.setText(R.string.lb);
					kgkat=2.204622;
					mtextresultkg1.setText(R.string.lb);
					mtextresultkg2.setText(R.string.lb);
					agirlikbirimi_tv= "lb";
					mtvkglvfiyat.setText(R.string.lbfiyat);
					Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
				}
				// Kept in step with atype after the second pass as well.
				ttype = atype;
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});



		// Both length adapters get the same drop-down layout, since either may be installed by the
		// side-unit handler.
		spinner.setGravity(Gravity.CENTER);
		metric_uzunluk_adapter.setDropDownViewResource(R.layout.metal_slay);
		imperial_uzunluk_adapter.setDropDownViewResource(R.layout.metal_slay);
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		// Length-unit handler; the factor depends on both this position and s1_id, which the
		// side-unit handler sets.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				prefs = getSharedPreferences(prefName, MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val3", position);
				editor.apply();
				if (position == 0) {
					// s1_id is only ever assigned the literals "metric" or "imp", and equal
					// literals are the same String object, so == matches here; a null s1_id falls
					// into the imperial branch.
					if (s1_id == "metric") {
						// Position 0 is mm (0.1) for metric or inch (2.54) for imperial; all
						// length factors give centimetres, so 1 m with ltype 100 becomes 100 cm.
						ltype = 0.1;
						uzunlukbirimi_lenghttv = getString(R.string.mm);
					} else {
						ltype = 2.54;
						uzunlukbirimi_lenghttv = "inch";
					}
				}
				if (position == 1) {
					if (s1_id == "metric") {
						ltype = 1;
						uzunlukbirimi_lenghttv = getString(R.string.cm);
					} else {
						ltype = 30.48;
						uzunlukbirimi_lenghttv = "ft";
					}
				}

				if (position == 2) {
					if (s1_id == "metric") {
						ltype = 100;
						uzunlukbirimi_lenghttv= getString(R.string.metre);
					} else {
						ltype =91.44;
						uzunlukbirimi_lenghttv= "yd";
					}
				}

				// The first callback only loads the factor; later ones repeat the same choice and
				// confirm it with a toast.
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}

				if (position == 0) {

					if (s1_id == "metric") {
						ltype = 0.1;
						uzunlukbirimi_lenghttv= getString(R.string.mm);
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
					} else {
						ltype = 2.54;
						uzunlukbirimi_lenghttv= "inch";
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
					}
				}

				if (position == 1) {
					if (s1_id == "metric") {
						ltype = 1;
						uzunlukbirimi_lenghttv= getString(R.string.cm);
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

					} else {
						ltype = 30.48;
						uzunlukbirimi_lenghttv= "ft";
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();

					}
				}

				if (position == 2) {
					if (s1_id == "metric") {
						ltype = 100;
						uzunlukbirimi_lenghttv= getString(R.string.metre);
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
					} else {
						ltype =91.44;
						uzunlukbirimi_lenghttv= "yd";
						Toast.makeText(getApplicationContext(), R.string.kaydedildi, Toast.LENGTH_SHORT).show();
					}
				}

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});




		// Disabled, so its selection changes only through the side-unit handler or the restore
		// below.
		Spinner spinner3 = (Spinner) findViewById(R.id.spinneragirlik);
		spinner3.setGravity(Gravity.CENTER);
		spinner3.setEnabled(false);
		final ArrayAdapter<CharSequence> metric_kg_pound = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics,
				R.layout.metal_slay2);
		metric_kg_pound.setDropDownViewResource(R.layout.metal_slay);
		spinner3.setAdapter(metric_kg_pound);
		prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		// Restores the last saved weight-result unit; the handler then sets kgkatagirlik for that
		// position.
		id = prefs.getInt("last_val6", 0);
		spinner3.setSelection(id);
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


				prefs = getSharedPreferences(prefName, MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val6", position);
				editor.apply();
				// Position 0 leaves the computed length in metres, with factor 1.
				if (position == 0) {

					kgkatagirlik= 1;
					mtextresultle1.setText(R.string.metre);
					mtextresultle2.setText(R.string.metre);
					// This spinner sets the unit of the weight-to-length result in the saved and
					// shared text; the length spinner keeps its own unit label.
					uzunlukbirimi_sonuctv= getString(R.string.metre);
				}

				if (position == 1) {
					// Position 1 multiplies the weight by 1.48816273 before dividing, so the
					// length comes out 1.488 times the metre-mode number, and labels it ft.
					kgkatagirlik=1.48816273;
					mtextresultle1.setText(R.string.ft);
					mtextresultle2.setText(R.string.ft);
					uzunlukbirimi_sonuctv= "ft";
				}


				// As with the other spinners, the first call only loads the values and later calls
				// repeat the same assignments.
				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}
				if (position == 0) {
					kgkatagirlik=1;
					mtextresultle1.setText(R.string.metre);
					mtextresultle2.setText(R.string.metre);
					uzunlukbirimi_sonuctv= getString(R.string.metre);
				}

				if (position == 1) {
					kgkatagirlik=1.48816273;
					mtextresultle1.setText(R.string.ft);
					mtextresultle2.setText(R.string.ft);
					uzunlukbirimi_sonuctv= "ft";
				}

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Without a saved metal the name defaults to the steel string and the density to 7.85,
		// stored as 0.00785; otherwise the saved density text is parsed and divided by 1000.
		prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
		if (prefs.getString("selected_metal",null) == null)
		{
			mmetalshow.setText(getText(R.string.steel));
		}
		else {
			mmetalshow.setText(prefs.getString("selected_metal",null));
		}
		prefs = this.getSharedPreferences(prefName, MODE_PRIVATE);
		if (prefs.getString("selected_metal_dens",null) == null)
		{
			mozweightshow.setText("7.85");
			metaltype=0.00785;
		}
		else {
			mozweightshow.setText(prefs.getString("selected_metal_dens",null));
			metaltype= Double.parseDouble(prefs.getString("selected_metal_dens",null)) / 1000;
		}




	}

	/**
	 * Builds the request and gives the AdView its adaptive size before loading; the size must be
	 * set first.
	 */
	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Get the adaptive ad size.
		AdSize adSize = getAdSize();
		// Set the adaptive ad size to the ad view.
		adView.setAdSize(adSize);
		// Start loading the ad into the ad view.
		adView.loadAd(adRequest);

	}
	/**
	 * Converts the screen width from pixels to density-independent units, the width the adaptive
	 * banner size expects.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// For example 1080 px at density 3.0 gives an ad width of 360.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Lets the user type a density directly; the value changes metaltype and the shown text for
	 * this screen only and is not written to preferences.
	 */
	public void showDensityDialog() {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.metal_density_change_dialog);

		TextView lbltitle = (TextView) window.findViewById(R.id.dialogtitle);

		final EditText editDensity = (EditText) window.findViewById(R.id.editLoanAmt);

		Button btnPositive = (Button) window.findViewById(R.id.dialog_positive);
		btnPositive.setText(R.string.btn_ok);
		btnPositive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog is dismissed before parsing, so a bad entry closes it and only a
				// toast reports the error.
				dialog.dismiss();
				String densityText = editDensity.getText().toString();
				// Empty text is ignored and keeps the current density; non-numeric text leaves
				// metaltype unchanged.
				if (densityText.length() > 0) {
					try {
						// Same scaling as elsewhere: 7.85 becomes 0.00785, kilograms per cubic
						// centimetre.
						metaltype=Double.parseDouble(editDensity.getText().toString())/1000;
						mozweightshow.setText(densityText);
					} catch (NumberFormatException e) {
						Toast.makeText(Hollow_tube.this, R.string.hata, Toast.LENGTH_SHORT).show();
					}

				}
			}
		});
		Button btnNegative = (Button) window.findViewById(R.id.dialog_negative);
		btnNegative.setText(R.string.btn_cancel);
		btnNegative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	View.OnClickListener add_lay_as_spinClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			showMetalDbDialog();
		}
	};

	int xcheck =0;
	/**
	 * Shows the metals stored in the DbHelper table and, on a tap, makes the chosen one current
	 * and saves it to preferences so the next onCreate restores it.
	 */
	public void showMetalDbDialog() {
		final Dialog dialog = new Dialog(this,R.style.translucentDialog);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setDimAmount(0.2f);
		dialog.setContentView(R.layout.metal_dialog_metal_db);

		// Three parallel lists, one entry per row, so a list position indexes the same metal in
		// each.
		ArrayList<String> ids = new ArrayList<String>();
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<String> loc = new ArrayList<String>();
		ListView listView = (ListView) window.findViewById(R.id.List);
		SQLiteDatabase db = mHelper.getWritableDatabase();
		// At most 50 rows are read; the fname column supplies the metal name and the lname column
		// its density text.
		Cursor c = db.rawQuery("SELECT * FROM user LIMIT 0, 50", null);
		ids.clear();
		names.clear();
		loc.clear();
		if (c.moveToFirst()) {
			do {
				ids.add(c.getString(c.getColumnIndex("id")));
				names.add(c.getString(c.getColumnIndex("fname")));
				loc.add(c.getString(c.getColumnIndex("lname")));

			} while (c.moveToNext());
		}
		// The adapter receives the copied lists, so the cursor can be closed right after.
		MetalAdapter2 adapter = new MetalAdapter2(this, ids, names, loc);
		listView.setAdapter(adapter);
		c.close();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
									int position, long id) {

				// The name, the density and the shown density text all come from the tapped
				// position; a density that is not a number throws from parseDouble here.
				mmetalshow.setText(names.get(position));
				metaltype=Double.parseDouble(loc.get(position))/1000;
				mozweightshow.setText(loc.get(position));
				// Row id "1" stores 1 in val_xcheck and any other row 2.
				if (ids.get(position).equals("1")) {
					xcheck = 1;
				} else {
					xcheck = 2;
				}
				// Writes through the prefs field set in onCreate, the same file that onCreate
				// reads the metal from.
				SharedPreferences.Editor editor1 = prefs.edit();
				editor1.putString("selected_metal", names.get(position));
				editor1.putString("selected_metal_dens", loc.get(position));
				editor1.putInt("val_xcheck", xcheck);
				editor1.apply();
				dialog.dismiss();

			}
		});
		dialog.show();
	}



	/**
	 * Weight from dimensions: validates the fields in order, computes one piece's weight as outer
	 * block minus inner hollow, then fills the result lines and valid_* strings according to which
	 * of quantity and price are filled in.
	 */
	public void bylenght(){

		try {
			double result, result1, result2,tableresult;
			// Fields are checked in the order a, b, thickness, length; only the first empty one
			// gets an error and the keyboard is toggled, and nothing is computed.
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mubline.getText().length() == 0) {

				mubline.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mutline.getText().length() <= 0) {

				mutline.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			} else if (mulline.getText().toString().trim().length() <= 0) {

				mulline.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			} else {
				// Any text that is not a number throws NumberFormatException here, which the outer
				// catch turns into the error toast.
				double a = Double.parseDouble(mualine.getText().toString());
				double b = Double.parseDouble(mubline.getText().toString());
				double t = Double.parseDouble(mutline.getText().toString());
				double l = Double.parseDouble(mulline.getText().toString());
				// outer solid block minus the inner hollow
				result = a * atype * b * atype * l * ltype * metaltype * kgkat;
				// The wall is removed twice from each side, in cm through ttype; for 40x20 mm with
				// 2 mm wall the inner area is (4-0.4)x(2-0.4) = 5.76 cm² against 8 cm² outer.
				result2 = (a * atype - ttype * t * 2) * (b * atype - t * ttype * 2) * ltype *  l * metaltype * kgkat;
				// Four cases follow: neither quantity nor price, quantity only, price only, and
				// both.
				if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
					// Continuing the example over 1 m of steel: (8-5.76) cm² x 100 cm x 0.00785 =
					// 1.7584, shown as "1.76" and "1.758".
					result1 = result - result2;
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(result1));
					muresult2.setText(new DecimalFormat("0.000").format(result1));
					valid_name=getString(R.string.squaretube);
					valid_date=formatted;
					// The sides and thickness share uzunlukbirimi_captv and the length carries
					// uzunlukbirimi_lenghttv, matching the factors used above.
					valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
								(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
					valid_detay= "";
					valid_detay2=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
					valid_sonuc= "";
				}
				else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
					result1 = result - result2;
					// Quantity only: total weight is piece weight times count, e.g. 1.7584 x 5 =
					// 8.792.
					tableresult = result1 * Double.parseDouble(madet.getText().toString());
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(result1));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(tableresult));
					muresult2.setText(new DecimalFormat("0.000").format(result1));
					muresulttotalweight2.setText(new DecimalFormat("0.000").format(tableresult));
					valid_name=getString(R.string.squaretube);
					valid_date=formatted;
					valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
								(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
					valid_detay=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
					valid_detay2=(getString(R.string.totalweight)) + "(" + madet.getText().toString() + " "+ (getString(R.string.pcs)) +") : "
							+ new DecimalFormat("0.00").format(tableresult) + " " + agirlikbirimi_tv;
					valid_sonuc= "";
				}

				else {
					if (medtkgfiyat.getText().toString().trim().length() > 0 && madet.getText().toString().trim().length() <= 0) {
						result1 = result - result2;
						// The price applies per weight unit of the piece, so 1.7584 kg at 10 gives
						// 17.584, shown "17.58", or "18" under the no-decimal format.
						tableresult = Double.parseDouble(medtkgfiyat.getText().toString()) * result1;
						mresultline1.setVisibility(View.VISIBLE);
						mresultline2.setVisibility(View.GONE);
						mresultline3.setVisibility(View.VISIBLE);
						muresult.setText(new DecimalFormat("0.00").format(result1));
						muresult2.setText(new DecimalFormat("0.000").format(result1));
						// Japanese and Korean prices are shown without decimals
						if (!Locale.getDefault().getLanguage().equals("ja") &&
								!Locale.getDefault().getLanguage().equals("ko")) {
							price_format= new DecimalFormat("###,###.##").format(tableresult);
							mtotalprice.setText(price_format);
							valid_name=getString(R.string.squaretube);
							valid_date=formatted;
							valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
										(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
							valid_detay= "";
							valid_detay2=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
							valid_sonuc=(getString(R.string.totalcost)) +" : "+price_format;


						} else {
							price_format= new DecimalFormat("###,###").format(tableresult);
							mtotalprice.setText(price_format);
							valid_name=getString(R.string.squaretube);
							valid_date=formatted;
							valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
										(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
							valid_detay= "";
							valid_detay2=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
							valid_sonuc=(getString(R.string.totalcost)) +" : "+price_format;

						}
					}
					else {
					// Both filled: total price is total weight times unit price, e.g. 8.792 x 10 =
					// 87.92.
					result1 = result - result2;
					tableresult = result1 * Double.parseDouble(madet.getText().toString());
					double totalprice = tableresult * Double.parseDouble(medtkgfiyat.getText().toString());

					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					mresultline3.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(result1));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(tableresult));
					// Japanese and Korean prices are shown without decimals
					if (!Locale.getDefault().getLanguage().equals("ja") &&
							!Locale.getDefault().getLanguage().equals("ko")) {
						price_format= new DecimalFormat("###,###.##").format(totalprice);
						mtotalprice.setText(price_format);
						muresult2.setText(new DecimalFormat("0.000").format(result1));
						muresulttotalweight2.setText(new DecimalFormat("0.000").format(tableresult));
						valid_name=getString(R.string.squaretube);
						valid_date=formatted;
						valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
									(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
						valid_detay=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
						valid_detay2=(getString(R.string.totalweight)) + "(" + madet.getText().toString() + " "+ (getString(R.string.pcs)) +") : "
								+ new DecimalFormat("0.00").format(tableresult) + " " + agirlikbirimi_tv;
						valid_sonuc=(getString(R.string.totalcost)) +" : "+price_format;

					} else {
						price_format= new DecimalFormat("###,###").format(totalprice);
						mtotalprice.setText(price_format);
						muresult2.setText(new DecimalFormat("0.000").format(result1));
						muresulttotalweight2.setText(new DecimalFormat("0.000").format(tableresult));
						valid_name=getString(R.string.squaretube);
						valid_date=formatted;
						valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
									(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.lenght)) + " : " + (mulline.getText().toString() )+ uzunlukbirimi_lenghttv;
						valid_detay=(getString(R.string.pieceweight)) + " : " + new DecimalFormat("0.00").format(result1)+" "+ agirlikbirimi_tv;
						valid_detay2=(getString(R.string.totalweight)) + "(" + madet.getText().toString() + " "+ (getString(R.string.pcs)) +") : "
								+ new DecimalFormat("0.00").format(tableresult) + " " + agirlikbirimi_tv;
						valid_sonuc=(getString(R.string.totalcost)) +" : "+price_format;

					}
				}
				}
				// getCurrentFocus can be null; the resulting exception is swallowed so hiding the
				// keyboard never stops the results from showing.
				try{
					InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Activity.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
				}
				catch(Exception ignored){

				}

			}

		} catch (NumberFormatException e1) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}
	}




	/**
	 * Length from weight: divides the entered weight by density times the tube's cross-section to
	 * get centimetres, then by 100, and multiplies by the piece count when one is given.
	 */
	public void byweight(){
		try {
			double result, result2;

			// Only a and the weight are checked for emptiness; an empty b or thickness reaches
			// parseDouble and ends in the error toast instead of a field error.
			if (mualine.getText().length() == 0) {
				mualine.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
			else if (magirlik.getText().toString().trim().length() <= 0) {
				magirlik.setError(getText(R.string.hata));
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
			else {
				// The weight c is read in the unit shown by the weight label; kgkatagirlik is
				// applied to it in the formula below.
				double a = Double.parseDouble(mualine.getText().toString());
				double b = Double.parseDouble(mubline.getText().toString());
				double c = Double.parseDouble(magirlik.getText().toString());
				double t = Double.parseDouble(mutline.getText().toString());
				// Outer and inner cross-sections in cm², built the same way as in bylenght but
				// without length or density.
				result = a * atype * atype * b;
				result2 = (a * atype - ttype  * t * 2) * (b * atype - t * ttype * 2);
				if(madet.getText().toString().trim().length() <= 0){
					// With the bylenght example, 1.7584 kg / (0.00785 x 2.24 cm²) = 100 cm, /100 =
					// "1.00" m; a zero area difference makes the double division give infinity
					// rather than throw.
					result = (c * kgkatagirlik/(metaltype * (result - result2)))/100;

					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.GONE);
					muresult.setText(new DecimalFormat("0.00").format(result));
					muresult2.setText(new DecimalFormat("0.00").format(result));
					valid_name=getString(R.string.squaretube)+" "+getString(R.string.byweight);
					valid_date=formatted;
					valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
								(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.weight)) + " : " + (magirlik.getText().toString() )+ agirlikbirimi_tv;
					valid_detay=" ";
					valid_detay2=(getString(R.string.lenght)) + " : " +  new DecimalFormat("0.00").format(result)+ uzunlukbirimi_sonuctv;
					valid_sonuc="";
				}
				else {

					result = (c * kgkatagirlik / (metaltype * (result - result2)))/100;
					// result2 is reused for the total length of all pieces once the area is no
					// longer needed.
					result2 = Double.parseDouble(madet.getText().toString()) * result;

					muresult.setVisibility(View.VISIBLE);
					muresulttotalweight.setVisibility(View.VISIBLE);
					mresultline1.setVisibility(View.VISIBLE);
					mresultline2.setVisibility(View.VISIBLE);
					muresult.setText(new DecimalFormat("0.00").format(result));
					muresulttotalweight.setText(new DecimalFormat("0.00").format(result2));
					muresult2.setText(new DecimalFormat("0.00").format(result));
					muresulttotalweight2.setText(new DecimalFormat("0.00").format(result2));
					valid_name=getString(R.string.squaretube)+" "+getString(R.string.byweight);
					valid_date=formatted;
					valid_inputs=(getString(R.string.dimensions)) + " : " + (mualine.getText().toString() ) + "x" + ( mubline.getText().toString() ) + "x" +
								(mutline.getText().toString() )+ uzunlukbirimi_captv + " - "+ (getString(R.string.weight)) + " : " + (magirlik.getText().toString() )+ agirlikbirimi_tv;
					valid_detay=" ";
					valid_detay2=(getString(R.string.lenght)) + " : " + new DecimalFormat("0.00").format(result)+ uzunlukbirimi_sonuctv;
					valid_sonuc=(getString(R.string.totallenght)) + " : " + new DecimalFormat("0.00").format(result2)+ uzunlukbirimi_sonuctv;
				}
				try{
					InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Activity.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
				}
				catch(Exception ignored){

				}
			}
		} catch (NumberFormatException e1) {
			Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
		}
	}



	/**
	 * Saves only when a result is showing; the six valid_* values come from the last successful
	 * calculation, and the date is refreshed to the moment of saving.
	 */
	public void runsave(View v){
		if(muresult.getText().toString().trim().length() > 0 ){
			// Saving replaces valid_date, so a later share shows the save time instead of the time
			// held in formatted.
			valid_date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(Calendar.getInstance().getTime());
			Contact contact = new Contact(valid_name, valid_date, valid_inputs, valid_detay, valid_detay2, valid_sonuc);
			dbHandler.Add_Contact(contact);
			Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
			}
		else {
			Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shares the same record as runsave as plain text through the system chooser, with a blank
	 * line between the parts and a fixed promotional message at the end.
	 */
	public void runshare(View v){
		if(muresult.getText().toString().trim().length() > 0 ){
			// The platform line separator is used between the parts, so the break sequence follows
			// the device.
			String newEntry = System.getProperty("line.separator");
			String nameandtimeentry = valid_name + " - " + valid_date;
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent .ACTION_SEND);
			sendIntent.putExtra(Intent .EXTRA_TEXT, newEntry+newEntry+nameandtimeentry+newEntry+newEntry+valid_inputs+newEntry+newEntry+valid_detay+newEntry+newEntry+valid_detay2+newEntry+newEntry+valid_sonuc
					+newEntry+newEntry+"\nMore than 100+ type of Industrial Calculators  " +
					"\n*Now Download App from here* \n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  \n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			try {
				// The chooser is wrapped in a try so that having no app able to receive text shows
				// a toast instead of crashing.
				startActivity(Intent.createChooser(sendIntent, "Share"));
			}
			catch(ActivityNotFoundException ex){
				Toast.makeText(getApplicationContext(), "NO Shareable App Found!!!", Toast.LENGTH_SHORT).show();
			}
		}
		else {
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
	 * The metal database helper and the banner are released before the superclass teardown.
	 */
	@Override
	public void onDestroy() {
		mHelper.close();
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Finishes this screen directly when back is pressed.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
}
