package articulate.industrial.calculator.Metal;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Beam_jp_kr extends AppCompatActivity {


    public SharedPreferences prefs;
    public String prefName = "spinner_value";
    private RadioGroup choice;
    private Button btn;

    public TextView mtextresultle1;
    public TextView mtextresultle2;
    public TextView mtextresultkg1;
    public TextView mtextresultkg2;

   public EditText medtkgfiyat;

    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public  TextView muzunluk;
    public View muzunlukview;


    String s1_id;
    // For Database Helper
    private DbHelper mHelper;

    public EditText madet;
    public EditText magirlik;
    public TextView magirlik_type_show;
    public EditText mubline;
    public TextView mbmmlb;
    public TextView mgrcm_lbft_tv;
    public EditText mulline;
    public EditText mulline2l;
    public EditText musline;
    public TextView mtvkglvfiyat;
    public EditText mutline;

    public TextView meskalinligi;
    public TextView metkalinligi;
    public TextView mmetalshow;

    public EditText mualine;
   public TextView muresult;
    public  TextView muresulttotalweight;
    public TextView muresult2;
    public  TextView muresulttotalweight2;
    public TextView mozweightshow;
    public TextView mtotalprice;

    public TextView tvresult1text1;
    public TextView tvresult2text1;

    /**
     * Kept as a field so one listener instance can be attached to every view that should call
     * showMetalDbDialog.
     */
    View.OnClickListener add_lay_as_spinClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMetalDbDialog();
        }
    };


    public TableRow mTableRowtur;
    public TableRow  mTableRow1;
    public TableRow  mTableRow112;
    public TableRow  mTableRow2l;
    public TableRow  mTableRow12;
    public TableRow  mTableRow13;
    public TableRow  mTableRow2;
    public TableRow  mTableRow21;
    public TableRow  mTableRow3;
    public TableRow  mTableRow4;
    public LinearLayout mstandardspinlayout;
    int standardby = 1;


    String uzunlukbirimi_captv;
    String  uzunlukbirimi_lenghttv;
    String agirlikbirimi_tv;
    String tur_tv;

    /**
     * These start at 0.0 and keep that value until code assigns them, so any product taken with
     * one of them beforehand is 0.
     */
    double atype;
    double ltype;
    double metaltype;
    double kgkat;
    double kgkatagirlik;


    int calculateby = 1;

    // Date format for today's date
    DateFormat dateFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());

    // Today's date
    Calendar day = Calendar.getInstance();

    /**
     * Built during field initialization, so the handler receives this activity before onCreate
     * runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Field initializers run in textual order, so day and dateFormat must stay declared above
     * these two lines. The timestamp is taken once, when the activity object is created, and is
     * not refreshed afterwards.
     */
    Date today = day.getTime();
    String formatted = dateFormat.format(today);

    int id = 0;
    int ids = 0;

    View.OnClickListener tbrQueLoanAmtClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoanAmtDialog(); //Frm Loan Amt button
            }
        };

    String valid_detay = null;
    String valid_detay2 = null;
    String valid_email = null;
    String valid_mob_number = null;
    String valid_name = null;
    String valid_sonuc = null;
    /**
     * Unlike the other valid_ strings, this starts empty rather than null, so a null check alone
     * won't show whether it was filled.
     */
    String valid_user_id = "";
    int xcheck = 0;


    // Admob
    private AdView adView;
    private FrameLayout adContainerView;



// end Admob
}
