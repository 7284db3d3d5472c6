/*
 * Computes how many bricks a wall needs: the user enters wall width and height, brick width and
 * height, an optional opening area and an optional brick price, and gets the net wall area, the
 * brick count and, with a price, the total cost. Three spinners set unit factors kept in shared
 * fields. The main unit spinner picks metric or imperial and the wall-width factor, then swaps the
 * lists of the wall-height and brick-size spinners, whose own listeners set their factors; each
 * spinner stores its position in SharedPreferences. A dialog sums door, window and other openings
 * into the opening field, which calculate subtracts from the wall area. calculate also builds the
 * result strings that runsave stores through DatabaseHandler and runshare sends with a share
 * intent, so save and share do nothing until a calculation has filled the area result.
 */
package articulate.industrial.calculator.Concerete;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;
import articulate.industrial.calculator.Tank_Volume.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The listeners set up in onViewCreated, the openings dialog and calculate communicate only
 * through the fields below, so the unit factors must be set by the spinner callbacks before
 * calculate reads them.
 */
public class Brick_first extends Fragment {
	
	private EditText wallheight, wallwidth, brickwidth, brickheight,brick_price;
	public EditText open_area;
	private TextView m_result_price, m_result_area, m_result_b_count;
	public TextView malanbirimi,m_b_h_show;
	private TableRow mrow_r1,mrow_r2,mrow_r3;
	public SharedPreferences prefs;
	/**
	 * Short date and time in the device locale; stamps each saved record and the share title.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT, Locale.getDefault());
	private DatabaseHandler dbHandler;
	/**
	 * Factors that turn an entered wall width (wwkat), wall height (whkat) or brick side (bwkat)
	 * into metres, and the openings dialog's summed area (opkat) into m² or ft²; degeropening is
	 * the opening area in m² used by calculate, and amt the raw sum built in the dialog.
	 */
	double degeropening,wwkat,whkat,opkat,bwkat,s1_id_kat,amt;
	/**
	 * s1_id is set by the main unit listener to "metric" or "imp" and decides the branch taken by
	 * the other listeners, the dialog and calculate; the birim strings are unit labels appended to
	 * the saved input text.
	 */
	String s1_id,sonuc_birimi,swwbirim,swhbirim,sbwbirim;
	/**
	 * Spinner positions read back from SharedPreferences when the screen is built or a list is
	 * swapped.
	 */
	int spinnerUnitId = 0,id_sbh = 0,id_sbw = 0,id_swh = 0,idu = 0;

	/**
	 * Name of the preferences file that holds all four spinner position keys read and written
	 * here.
	 */
	public String prefName = "spinner_value";
	/**
	 * These strings hold the text of the last successful calculation; calculate fills them and
	 * runsave and runshare read them, so they stay null until calculate has shown a result.
	 */
	String valid_detay;
	String valid_detay2;
	String valid_inputs;
	String valid_date;
	String valid_name;
	String valid_sonuc;
	String valid_user_id = "";		


	/**
	 * Inflates the layout without attaching it to the container; the fragment framework attaches
	 * the returned view itself.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.concrete_brick, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The handler is kept for runsave, which only writes through it after a result exists.
		dbHandler = new DatabaseHandler(getActivity());
	}	

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);	
		getActivity().setTitle(R.string.menu3_conc_bri);

		wallwidth = (EditText) view.findViewById(R.id.wallw);
		wallheight = (EditText) view.findViewById(R.id.wallh);
		brickwidth =  (EditText) view.findViewById(R.id.brickw);
		brickheight = (EditText ) view.findViewById(R.id.brickh);
		open_area = (EditText) view.findViewById(R.id.open_edt);
		brick_price = (EditText) view.findViewById(R.id.brick_price);

		mrow_r1 = (TableRow)  view.findViewById(R.id.row_r1);
		mrow_r2 = (TableRow)  view.findViewById(R.id.row_r2);
		mrow_r3 = (TableRow)  view.findViewById(R.id.row_r3);

		m_result_area = (TextView) view.findViewById(R.id.result_area);
		m_result_b_count = (TextView) view.findViewById(R.id.result_brick_count);
		m_result_price = (TextView) view.findViewById(R.id.result_total_cost);
		malanbirimi = (TextView) view.findViewById(R.id.alan_birimi);		
		m_b_h_show = (TextView) view.findViewById(R.id.b_h_show);		

		final Spinner m_sp1 = (Spinner) view.findViewById(R.id.spinner_w_h);
		final Spinner m_sp2 = (Spinner) view.findViewById(R.id.spinner_b_w);

		// adapter3 and adapter4 are the metric and imperial lists for the wall-height unit
		// spinner, adap3 and adap4 those for the brick-size spinner; the main unit listener swaps
		// them in, so they are built once here.
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.concerete_metric_uzunluk, R.layout.metal_slay);	
		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.concerete_imperial_uzunluk, R.layout.metal_slay);

		ArrayAdapter<CharSequence> adap3 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.metric_uzunluk_mini, R.layout.metal_slay);	
		ArrayAdapter<CharSequence> adap4 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.imperial_uzunluk_mini, R.layout.metal_slay);

		adapter3.setDropDownViewResource(R.layout.metal_slay);
		adapter4.setDropDownViewResource(R.layout.metal_slay);

		adap3.setDropDownViewResource(R.layout.metal_slay);
		adap4.setDropDownViewResource(R.layout.metal_slay);


		final Button m_calculate = (Button) view.findViewById(R.id.btnbch);
		m_calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {                
				calculate();
			}
		});

		final Button m_mybtnsave = (Button) view.findViewById(R.id.btn_save);
		m_mybtnsave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {                
				runsave();
			}
		});

		final Button m_mybtn_share = (Button) view.findViewById(R.id.btn_share);
		m_mybtn_share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {                
				runshare();
			}
		});		

		Spinner spinner1 = (Spinner)	view.findViewById(R.id.spinner_w_w);
		spinner1.setGravity(Gravity.CENTER);			
		// The main unit list; its listener treats positions 0 to 3 as centimetres, metres, inches
		// and feet.
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getActivity().getBaseContext(), R.array.metrics_volume_universal, R.layout.metal_slay);			
		adapter1.setDropDownViewResource(R.layout.metal_slay);
		spinner1.setAdapter(adapter1);		

		prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// Reads the position this screen last saved, with 66 as the sentinel default.
		spinnerUnitId = prefs.getInt("last_val_uni3",66);   
		// Fallback position taken from the key last_val_uni1, used when this screen has nothing
		// stored yet.
		idu = prefs.getInt("last_val_uni1",0);  

		// 66 means no unit was stored for this screen yet
		if(spinnerUnitId == 66 ) {
			spinner1.setSelection(idu); 
		} else {
			spinner1.setSelection(spinnerUnitId);   
		}			 

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean isSpinnerInitial = true;	

			public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {


				// The chosen position is written with apply, which saves in the background, so the
				// next visit reopens in the same unit.
				prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val_uni3",pos);
				editor.apply();

				//************************************************************************METRIC*************
				if (pos == 0) {			 
					// Centimetres: wwkat 0.01 turns 500 cm into 5 m, and opkat 0.0001 turns cm²
					// from the openings dialog into m², since 1 cm² is 0.0001 m².
					s1_id = "metric";
					s1_id_kat = 1;
					wwkat = 0.01;
					opkat = 0.0001;																				
					malanbirimi.setText(R.string.m2);
					sonuc_birimi = getString(R.string.m2);
					swwbirim = getString(R.string.cm);

					// Metric lists go on both sub-spinners; this resets their selection, which is
					// why the stored positions are restored below.
					m_sp1.setAdapter(adapter3);
					m_sp2.setAdapter(adap3);

				} else if (pos == 1) {
					s1_id = "metric";
					s1_id_kat = 1;
					wwkat = 1;
					opkat = 0.0001;
					malanbirimi.setText(R.string.m2);
					sonuc_birimi = getString(R.string.m2);
					swwbirim = getString(R.string.m);

					m_sp1.setAdapter(adapter3);	
					m_sp2.setAdapter(adap3);						
					//************************************************************************INCHES			
				} else if (pos == 2) {					 

					s1_id = "imp";
					// Inches: wwkat 0.0254 turns 100 in into 2.54 m, and opkat 0.0069444444 is
					// 1/144, turning in² into ft², so 144 in² becomes 1 ft².
					s1_id_kat = 1.30795062;
					wwkat = 0.0254;
					opkat = 0.0069444444;
					malanbirimi.setText(R.string.ft2);
					sonuc_birimi = getString(R.string.ft2);
					swwbirim = getString(R.string.inc);
					m_sp1.setAdapter(adapter4);
					m_sp2.setAdapter(adap4);

					//************************************************************************FEET	
				} else if (pos == 3) { 					

					// Feet: wwkat 0.3048 turns 10 ft into 3.048 m; openings are still entered in
					// inches, so opkat stays at 1/144.
					s1_id = "imp";
					s1_id_kat = 1.30795062;
					wwkat = 0.3048;
					opkat = 0.0069444444;
					malanbirimi.setText(R.string.ft2);
					sonuc_birimi = getString(R.string.ft2);
					swwbirim = getString(R.string.ft);
					m_sp1.setAdapter(adapter4);	
					m_sp2.setAdapter(adap4);
				}

				// After the adapter swap, restores the last wall-height position, defaulting to 1
				// (metres or feet), and the last brick position, defaulting to 0 (millimetres or
				// inches).
				id_swh = prefs.getInt("last_val_swh",1);
				m_sp1.setSelection(id_swh);

				id_sbw = prefs.getInt("last_val_sbw",0);
				m_sp2.setSelection(id_sbw);

				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}               
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});	

		m_sp1.setGravity(Gravity.CENTER);			
		m_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {	
			private boolean isSpinnerInitial = true;

			public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {

				// Stores the wall-height unit position so the main listener can restore it after
				// the next adapter swap.
				prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val_swh",pos);
				editor.apply();

				// Position 0 is the small unit and position 1 the large one: 250 cm gives 2.5 m
				// with whkat 0.01, and 8 ft gives 2.4384 m with 0.3048. Any other position leaves
				// whkat and swhbirim unchanged. Until the main listener has set s1_id it is null,
				// so the imperial branch is taken.
				if( pos == 0 ) {
					if(s1_id == "metric")	{	
						whkat = 0.01;
						swhbirim = getString(R.string.cm);
					} else {
						whkat = 0.0254;
						swhbirim = getString(R.string.inc);
					}	
				} else if( pos == 1 ) {

					if(s1_id == "metric")	{	
						whkat = 1;
						swhbirim = getString(R.string.m);
					} else {
						whkat = 0.3048;
						swhbirim = getString(R.string.ft);
					}
				}				

				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}              
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});	

		m_sp2.setGravity(Gravity.CENTER);			
		m_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {	
			private boolean isSpinnerInitial = true;

			public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {

				// Stores the brick unit position, restored by the main listener after the next
				// adapter swap.
				prefs = getActivity().getSharedPreferences(prefName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_val_sbw",pos);
				editor.apply();

				// One factor serves both brick sides. Metric position 0 is millimetres (190 mm
				// gives 0.19 m), position 1 centimetres; imperial position 0 is inches (8 in gives
				// 0.2032 m), position 1 feet. The chosen unit is also shown next to the brick
				// height field.
				if( pos == 0 ) {
					if(s1_id == "metric")	{	
						bwkat = 0.001;
						m_b_h_show.setText(R.string.mm);
						sbwbirim = getString(R.string.mm);
					} else {
						bwkat = 0.0254;
						m_b_h_show.setText(R.string.inc);
						sbwbirim = getString(R.string.inc);
					}	
				} else if( pos == 1 ) {

					if(s1_id == "metric")	{	
						bwkat = 0.01;
						m_b_h_show.setText(R.string.cm);
						sbwbirim = getString(R.string.cm);
					} else {
						bwkat = 0.3048;
						m_b_h_show.setText(R.string.ft);
						sbwbirim = getString(R.string.ft);
					}
				}				

				if (isSpinnerInitial) {
					isSpinnerInitial = false;
					return;
				}              
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});		

		Button m_mybtn_add_op = (Button) view.findViewById(R.id.btn_add_op);		
		m_mybtn_add_op.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {				
				doordimensionadd();
			} 
		});

	}

	/**
	 * Opens a dialog that totals door, window and other openings, each as count times width times
	 * height, and writes the result into the opening field, replacing whatever was there.
	 */
	public void doordimensionadd() {

		// A new dialog is built on each press, so its fields always start empty.
		final Dialog dialog = new Dialog(getActivity(), R.style.CustomAlertDialog);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.concerete_dialog_add_open);

		final EditText kapi_adet = (EditText) window.findViewById(R.id.kapi_adet);
		final EditText kapi_a = (EditText) window.findViewById(R.id.kapi_a);
		final EditText kapi_b = (EditText) window.findViewById(R.id.kapi_b);
		final EditText pencere_adet = (EditText) window.findViewById(R.id.pencere_adet);
		final EditText pencere_a = (EditText) window.findViewById(R.id.pencere_a);
		final EditText pencere_b = (EditText) window.findViewById(R.id.pencere_b);
		final EditText other_adet = (EditText) window.findViewById(R.id.other_adet);
		final EditText other_a = (EditText) window.findViewById(R.id.other_a);
		final EditText other_b = (EditText) window.findViewById(R.id.other_b);

		TextView brick_uzunluk_type = (TextView)  window.findViewById(R.id.brick_uzunluk_type);			

		// Opening sizes are asked in cm for both metric modes and in inches for both imperial
		// modes, matching the opkat values set by the main listener.
		if(s1_id == "metric")	{	
			brick_uzunluk_type.setText("("+getString(R.string.cm)+")");
		} else {
			brick_uzunluk_type.setText("("+getString(R.string.inc)+")");
		}					

		Button positive_button  = (Button) window.findViewById(R.id.dialog_positive);
		positive_button.setText(R.string.add1);
		positive_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
				// The branch is chosen by which of the three count fields are filled; the eight
				// branches cover every combination. Within a branch each needed width and height
				// is checked in turn, and the first empty one gets focus and an error while the
				// dialog stays open.
				if(kapi_adet.getText().toString().trim().length() <= 0  && pencere_adet.getText().toString().trim().length() <= 0 &&  other_adet.getText().toString().trim().length() <= 0  ) {							

					try {
						Utils.hideSoftKeyboard2(getActivity());
					} catch (Exception e) {			
					}	

					// All counts empty: the dialog closes and the opening field keeps its old
					// value.
					dialog.dismiss();		

				} else if(kapi_adet.getText().toString().trim().length() > 0  && pencere_adet.getText().toString().trim().length() <= 0 && other_adet.getText().toString().trim().length() <= 0 ) {

					if(kapi_a.getText().toString().trim().length() <= 0) {
						kapi_a.requestFocus();
						kapi_a.setError(getText(R.string.hata));	

					} else if(kapi_b.getText().toString().trim().length() <= 0) {
						kapi_b.requestFocus();
						kapi_b.setError(getText(R.string.hata));	
					} else {

						// Example: 2 doors of 90 by 210 cm give 37800 cm², times opkat 0.0001
						// gives 3.78 m².
						double k1 = Double.parseDouble (kapi_adet.getText().toString());
						double k2 = Double.parseDouble (kapi_a.getText().toString());
						double k3 = Double.parseDouble (kapi_b.getText().toString());
						amt = k1 * k2 * k3;
						// The "##" pattern rounds to a whole number using DecimalFormat's default
						// half-even mode, so 3.78 becomes "4", and a total under 0.5 becomes "0";
						// calculate later parses this rounded text.
						open_area.setText((new DecimalFormat("##").format(amt * opkat)));
						dialog.dismiss();

						try {
							Utils.hideSoftKeyboard2(getActivity());
						} catch (Exception e) {			
						}
					}

				} else if(kapi_adet.getText().toString().trim().length() <= 0  && pencere_adet.getText().toString().trim().length() > 0 && other_adet.getText().toString().trim().length() <= 0 ) {

					if(pencere_a.getText().toString().trim().length() <= 0) {
						pencere_a.requestFocus();
						pencere_a.setError(getText(R.string.hata));	

					} else if(pencere_b.getText().toString().trim().length() <= 0) {
						pencere_b.requestFocus();
						pencere_b.setError(getText(R.string.hata));	
					} else {

						double p1 = Double.parseDouble (pencere_adet.getText().toString());
						double p2 = Double.parseDouble (pencere_a.getText().toString());
						double p3 = Double.parseDouble (pencere_b.getText().toString());
						amt = p1 * p2 * p3;
						open_area.setText((new DecimalFormat("##").format(amt * opkat)));
						dialog.dismiss();	
					}

				} else if(kapi_adet.getText().toString().trim().length() > 0  && pencere_adet.getText().toString().trim().length() > 0 && other_adet.getText().toString().trim().length() <= 0 ) {

					if(pencere_a.getText().toString().trim().length() <= 0) {

						pencere_a.requestFocus();
						pencere_a.setError(getText(R.string.hata));	
					} else if(pencere_b.getText().toString().trim().length() <= 0) {

						pencere_b.requestFocus();
						pencere_b.setError(getText(R.string.hata));	
					} else if(kapi_a.getText().toString().trim().length() <= 0) {

						kapi_a.requestFocus();
						kapi_a.setError(getText(R.string.hata));	
					} else if(kapi_b.getText().toString().trim().length() <= 0) {

						kapi_b.requestFocus();
						kapi_b.setError(getText(R.string.hata));	
					} else {


						double k1 = Double.parseDouble (kapi_adet.getText().toString());
						double k2 = Double.parseDouble (kapi_a.getText().toString());  
						double k3 = Double.parseDouble (kapi_b.getText().toString()); 									

						double p1 = Double.parseDouble (pencere_adet.getText().toString());
						double p2 = Double.parseDouble (pencere_a.getText().toString());
						double p3 = Double.parseDouble (pencere_b.getText().toString());

						// Windows and doors together: 1 window of 120 by 150 cm plus 1 door of 90
						// by 210 cm gives 18000 + 18900 = 36900 cm², shown as "4" m².
						amt = (p1 * p2 * p3) + (k1 * k2 * k3);

						open_area.setText((new DecimalFormat("##").format(amt * opkat)));

						try {
							Utils.hideSoftKeyboard2(getActivity());
						} catch (Exception e) {			
						}

						dialog.dismiss();	
					}		
				} else if(kapi_adet.getText().toString().trim().length() > 0  && pencere_adet.getText().toString().trim().length() <= 0 && other_adet.getText().toString().trim().length() > 0 ) {


					if(other_a.getText().toString().trim().length() <= 0) {
						other_a.requestFocus();
						other_a.setError(getText(R.string.hata));	

					} else if(other_b.getText().toString().trim().length() <= 0) {
						other_b.requestFocus();
						other_b.setError(getText(R.string.hata));	
					} else if(kapi_a.getText().toString().trim().length() <= 0) {
						kapi_a.requestFocus();
						kapi_a.setError(getText(R.string.hata));	
					} else if(kapi_b.getText().toString().trim().length() <= 0) {
						kapi_b.requestFocus();
						kapi_b.setError(getText(R.string.hata));	
					} else {

						double k1 = Double.parseDouble (kapi_adet.getText().toString());

						double k2 = Double.parseDouble (kapi_a.getText().toString());  

						double k3 = Double.parseDouble (kapi_b.getText().toString());

						double u1 = Double.parseDouble (other_adet.getText().toString());
						double u2 = Double.parseDouble (other_a.getText().toString());
						double u3 = Double.parseDouble (other_b.getText().toString());

						amt = (k1 * k2) * k3 + (u1 * u2) * u3;
						open_area.setText((new DecimalFormat("##").format(amt * opkat)));

						dialog.dismiss();
					}

				} else if(kapi_adet.getText().toString().trim().length() <= 0  && pencere_adet.getText().toString().trim().length() > 0 && other_adet.getText().toString().trim().length() > 0 ) {

					if(pencere_a.getText().toString().trim().length() <= 0) {
						pencere_a.requestFocus();
						pencere_a.setError(getText(R.string.hata));	

					} else if(pencere_b.getText().toString().trim().length() <= 0) {
						pencere_b.requestFocus();
						pencere_b.setError(getText(R.string.hata));	
					} else if(other_a.getText().toString().trim().length() <= 0) {
						other_a.requestFocus();
						other_a.setError(getText(R.string.hata));	
					} else if(other_b.getText().toString().trim().length() <= 0) {
						other_b.requestFocus();
						other_b.setError(getText(R.string.hata));	
					} else {

						double u1 = Double.parseDouble (other_adet.getText().toString());
						double u2 = Double.parseDouble (other_a.getText().toString());
						double u3 = Double.parseDouble (other_b.getText().toString());									

						double p1 = Double.parseDouble (pencere_adet.getText().toString());
						double p2 = Double.parseDouble (pencere_a.getText().toString());  
						double p3 = Double.parseDouble (pencere_b.getText().toString());

						amt = (p1 * p2 * p3) + (u1 * u2 * u3);

						open_area.setText((new DecimalFormat("##").format(amt * opkat)));
						dialog.dismiss();
						try {
							Utils.hideSoftKeyboard2(getActivity());
						} catch (Exception e) {			
						}

					}

				}	else if(kapi_adet.getText().toString().trim().length() > 0  && pencere_adet.getText().toString().trim().length() > 0 && other_adet.getText().toString().trim().length() > 0 ) {

					if(pencere_a.getText().toString().trim().length() <= 0) {
						pencere_a.requestFocus();
						pencere_a.setError(getText(R.string.hata));	

					} else if(pencere_b.getText().toString().trim().length() <= 0) {
						pencere_b.requestFocus();
						pencere_b.setError(getText(R.string.hata));	
					} else if(kapi_a.getText().toString().trim().length() <= 0) {
						kapi_a.requestFocus();
						kapi_a.setError(getText(R.string.hata));	
					} else if(kapi_b.getText().toString().trim().length() <= 0) {
						kapi_b.requestFocus();
						kapi_b.setError(getText(R.string.hata));	
					} else if(other_a.getText().toString().trim().length() <= 0) {
						other_a.requestFocus();
						other_a.setError(getText(R.string.hata));	
					} else if(other_b.getText().toString().trim().length() <= 0) {
						other_b.requestFocus();
						other_b.setError(getText(R.string.hata));	
					} else {

						double u1 = Double.parseDouble (other_adet.getText().toString());
						double u2 = Double.parseDouble (other_a.getText().toString());
						double u3 = Double.parseDouble (other_b.getText().toString());									

						double p1 = Double.parseDouble (pencere_adet.getText().toString());
						double p2 = Double.parseDouble (pencere_a.getText().toString());  
						double p3 = Double.parseDouble (pencere_b.getText().toString());

						double k1 = Double.parseDouble (kapi_adet.getText().toString());
						double k2 = Double.parseDouble (kapi_a.getText().toString());  
						double k3 = Double.parseDouble (kapi_b.getText().toString()); 									

						// With all three groups filled, the sum covers every opening; the order of
						// the field checks above decides which empty field is flagged first.
						amt = (p1 * p2 * p3) + (k1 * k2 * k3)  + (u1 * u2 * u3);

						open_area.setText((new DecimalFormat("##").format(amt * opkat)));
						dialog.dismiss();

						try {
							Utils.hideSoftKeyboard2(getActivity());
						} catch (Exception e) {			
						}

					}

				} else if(kapi_adet.getText().toString().trim().length() <= 0  && pencere_adet.getText().toString().trim().length() <= 0 && other_adet.getText().toString().trim().length() > 0 ) {

					if(other_a.getText().toString().trim().length() <= 0) {
						other_a.requestFocus();
						other_a.setError(getText(R.string.hata));	
					} else if(other_b.getText().toString().trim().length() <= 0) {
						other_b.requestFocus();
						other_b.setError(getText(R.string.hata));	
					} else {

						double u1 = Double.parseDouble (other_adet.getText().toString());
						double u2 = Double.parseDouble (other_a.getText().toString());
						double u3 = Double.parseDouble (other_b.getText().toString());
						amt = u1 * u2 * u3;
						open_area.setText((new DecimalFormat("##").format(amt * opkat)));
						dialog.dismiss();

						try {
							Utils.hideSoftKeyboard2(getActivity());
						} catch (Exception e) {			
						}
					}
				}
				} catch (NumberFormatException e) {
				}
			}
		});		

		Button negative_button  = (Button) window.findViewById(R.id.dialog_negative);
		negative_button .setText( R.string.cancel);
		negative_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel closes the dialog without touching the opening field.
				dialog.dismiss();
				Utils.hideSoftKeyboard2(getActivity());
			}
		});

		dialog.show();
	}

	public void calculate() {			

		try{

			// Only the brick-height check returns. The other checks flag the field and fall
			// through; the parse of that empty field then throws NumberFormatException, which the
			// outer catch swallows, so no result is shown either way.
			if (wallwidth.getText() .length()==0){
				wallwidth.requestFocus();
				wallwidth.setError(getText(R.string.hata));	
			} else if (wallheight.getText().toString().trim().length() <= 0){
				wallheight.requestFocus();
				wallheight.setError(getText(R.string.hata));
			} else if (brickwidth.getText().toString().trim().length() <= 0){
				brickwidth.requestFocus();
				brickwidth.setError(getText(R.string.hata));
			} else if(brickheight.getText().toString().trim().length() <= 0){
				brickheight.requestFocus();
				brickheight.setError(getText(R.string.hata));
				return ;
			}	

			Log.e("wall width!!!",String.valueOf(wwkat));
			Log.e("wall height!!!",String.valueOf(whkat));

			// Each entered value is multiplied by the factor its spinner set, so every length from
			// here on is in metres.
			double wwwidth = Double.parseDouble(wallwidth.getText().toString()) ;
			double rwidth = wwkat * wwwidth; 

			double whheight = Double.parseDouble(wallheight.getText().toString()) ;
			double rheight = whkat * whheight;

			double b_w_width = Double.parseDouble(brickwidth.getText().toString()) ;
			double mwidth = bwkat * b_w_width; 

			double b_h_height = Double.parseDouble(brickheight.getText().toString()) ;
			double mheight = bwkat * b_h_height;		 

			// An empty opening field counts as no openings.
			if(open_area.getText().toString().trim().length() <= 0) {
				degeropening = 0;
			} else {
				degeropening = Double.parseDouble(open_area.getText().toString());
				// In inch/feet mode the opening field is in ft², the wall area in m².
				if(s1_id == "imp")	{
					// Example: 43 ft² divided by 10.7639105 gives about 3.99 m².
					degeropening = degeropening / 10.7639105;
				}
			}		

			if(brick_price.getText().toString().trim().length() <= 0)
			{
				
				// Net wall area in m². Example: a 500 cm by 3 m wall is 5 by 3 = 15 m²; minus a 4
				// m² opening gives 11 m². An opening larger than the wall makes the area and brick
				// count negative.
				double area = (rwidth * rheight) - degeropening;
				// The count is net area divided by one brick face, with no allowance for joints or
				// waste: 190 by 90 mm is 0.0171 m², so 11 m² needs 643.27, shown as "643". A brick
				// side of 0 divides by zero, giving infinity instead of an exception.
				double bricks = (area)/ (mwidth * mheight); 

				// The area is shown in both m² and ft²: 11 m² times 10.7639105 is 118.4, shown as
				// "118".
				m_result_area.setText((new DecimalFormat("##").format(area) ) + getString(R.string.m2) + "  or  " + (new DecimalFormat("##").format(area * 10.7639105) ) + getString(R.string.ft2));		
				m_result_b_count.setText((new DecimalFormat("##").format(bricks) ));

				mrow_r1.setVisibility(View.VISIBLE);	
				mrow_r2.setVisibility(View.VISIBLE);
				// Without a price the cost row stays hidden, and the saved text puts the area in
				// the second detail and the brick count in the result.
				mrow_r3.setVisibility(View.GONE);

				valid_name = getString(R.string.menu3_conc_bri);
				valid_inputs = getString(R.string.wall)+": "+wallwidth.getText().toString()+"x"+wallheight.getText().toString() +"-"+ getString(R.string.brick) +": "+ brickwidth.getText().toString()+"x"+ brickheight.getText().toString();
				valid_detay = "";		
				valid_detay2 = getString(R.string.wall_area) +": "+  m_result_area.getText().toString();
				valid_sonuc = getString(R.string.bricks) +": "+    ((new DecimalFormat("##").format(bricks)));

			} else {

				double brick_p = Double.parseDouble(brick_price.getText().toString());
				double area = (rwidth * rheight) - degeropening;
				double bricks = (area) / (mwidth * mheight);
				// Cost uses the unrounded brick count: 643.27 bricks at 0.5 each gives 321.64.
				double tot_cost = bricks * brick_p;


				// The pattern groups thousands and shows at most two decimals, so 1234.5 is shown
				// as "1,234.5".
				m_result_price.setText((new DecimalFormat("###,###.##").format(tot_cost)));			
				m_result_area.setText((new DecimalFormat("##").format(area) )  + getString(R.string.m2) + "  or  " + (new DecimalFormat("##").format(area * 10.7639105) ) + getString(R.string.ft2));		
				m_result_b_count.setText((new DecimalFormat("##").format(bricks) ));

				mrow_r1.setVisibility(View.VISIBLE);
				mrow_r2.setVisibility(View.VISIBLE);
				mrow_r3.setVisibility(View.VISIBLE);

				valid_name = getString(R.string.menu3_conc_bri);
				// Unlike the branch without a price, these inputs carry their unit labels, taken
				// from the strings the spinner listeners last set.
				valid_inputs = getString(R.string.wall)+": "+wallwidth.getText().toString()+swwbirim+"x"+wallheight.getText().toString()+swhbirim+"-" + getString(R.string.brick) +": "+  brickwidth.getText().toString()+sbwbirim +"x"+ brickheight.getText().toString()+sbwbirim;
				valid_detay = getString(R.string.wall_area) +": "+  m_result_area.getText().toString()+" ";	
				valid_detay2 = getString(R.string.bricks) +": "+    ((new DecimalFormat("##").format(bricks)));
				valid_sonuc = getString(R.string.tot_cost)+": "+((new DecimalFormat("###,###.##").format(tot_cost)));

			}

			try {
				// A failure to hide the keyboard is ignored so the shown results stay.
				Utils.hideSoftKeyboard(getActivity());
			} catch (Exception e) {			
			}


		} catch (NumberFormatException e) {

		}	

	}

	/**
	 * Saves the last result only after calculate has filled the area result; each press stamps the
	 * current time and passes name, date, inputs, both details and result to Add_Contact in that
	 * order.
	 */
	public void runsave() {
		if(m_result_area.getText().toString().trim().length() > 0){
			Calendar cal = Calendar.getInstance();
			Date currentTime = cal.getTime();	       
			valid_date = dateFormat.format(currentTime);

			dbHandler.Add_Contact(new Contact(valid_name,valid_date,valid_inputs,valid_detay,valid_detay2,valid_sonuc));				
		}
	}

	public void runshare() {			

		// Shares nothing until a result exists; the same strings that runsave stores are joined
		// with blank lines between them.
		if(m_result_area.getText().toString().trim().length() > 0){
			String contacts = System.getProperty("line.separator");
			// Uses the save time if the result was saved, otherwise the current time.
			String title = valid_name+" - "+(valid_date != null ? valid_date : dateFormat.format(Calendar.getInstance().getTime()));
			String result = contacts + contacts + title + contacts + contacts + valid_inputs + contacts + contacts + valid_detay + contacts + contacts + valid_detay2 + contacts + contacts + valid_sonuc + contacts + contacts +"----------------------------------------------------------";

			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, result);				
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));

			try {
				// The chooser lets the user pick any app that accepts plain text; if none can
				// handle the intent, the exception is ignored and nothing is shared.
				startActivity(Intent.createChooser(sharingIntent, "Share"));
			} catch (ActivityNotFoundException e) { 
			}

		}			

	}			
}
