package articulate.industrial.calculator.Metal;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

// Weight and length calculations for beams, including the custom-type variants, and the
// handlers that save or share the results.
public class Beam_jp_kr extends AppCompatActivity {

    public EditText mualine, mubline, musline, mutline, medtkgfiyat, magirlik, madet;
    public EditText mulline;
    public TextView muresult, muresult2, muresulttotalweight, muresulttotalweight2, mtotalprice;
    private DbHelper mHelper;
    /**
     * atype multiplies every cross-section dimension, so it enters the area squared. ltype only
     * scales the length in ozeltur_bylenght.
     */
    double atype, ltype;
    double kgkatagirlik;
    double metaltype;
    String tur_tv, agirlikbirimi_tv;
    public LinearLayout mresultline1, mresultline2, mresultline3;
    String uzunlukbirimi_captv, uzunlukbirimi_lenghttv;
    /**
     * Built during field initialisation with this activity as the context, before onCreate has
     * run.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    String formatted;
    String valid_name;
    String valid_mob_number;
    /**
     * Text of the last calculation for runsave and runshare. Every calculate method overwrites all
     * six fields.
     */
    String valid_email, valid_sonuc, valid_detay, valid_detay2;

    /**
     * Beam length from a weight and four section sizes, per piece and, when madet is filled, for
     * that many pieces.
     */
    public void byweight() {
        try {
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                // toggleSoftInput flips the keyboard's current state, so it can hide a keyboard
                // that is already open.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                // Only mualine and magirlik are checked for blanks. A blank or non-numeric b, t or
                // s throws NumberFormatException here, which the outer catch reports as a toast
                // with no field error.
                double a = Double.parseDouble(mualine.getText().toString());
                double b = Double.parseDouble(mubline.getText().toString());
                double girlik = Double.parseDouble(magirlik.getText().toString());
                double t = Double.parseDouble(mutline.getText().toString());
                double s = Double.parseDouble(musline.getText().toString());
                // A blank count shows only the per-piece length and hides the total row. Any
                // numeric count, including 0 or a negative one, is multiplied in.
                if (!(madet.getText().toString().trim().length() > 0)) {
                    // length = weight / (cross-section area of web and both flanges * density)
                    double sonucdouble = ((girlik * kgkatagirlik) / (metaltype * (a * t * atype * atype + (b - t) * s * 2 * atype * atype))) / 100;
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    // mresultline3 is not touched here and keeps whatever state an earlier call
                    // left.
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("0.00").format(sonucdouble));

                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_mob_number = formatted;
                    valid_email = (mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonucdouble) + uzunlukbirimi_lenghttv);
                    valid_sonuc = "";
                } else {
                    // Same formula as the single-piece branch. With atype, kgkatagirlik and
                    // metaltype at 1, a=10, b=5, t=0.5, s=0.7: the area is 10*0.5 + 4.5*0.7*2 =
                    // 11.3, so a weight of 113 gives 113 / 11.3 / 100 = 0.1. A zero area or
                    // metaltype yields Infinity or NaN rather than an exception, and that is what
                    // gets formatted.
                    double sonucdouble = ((girlik * kgkatagirlik) / (metaltype * (a * t * atype * atype + (b - t) * s * 2 * atype * atype))) / 100;
                    double totallenghtdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("0.00").format(totallenghtdouble));
                    muresult2.setText(new DecimalFormat("0.00").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("0.00").format(totallenghtdouble));

                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_mob_number = formatted;
                    valid_email = (mualine.getText().toString() + "x" + mubline.getText().toString() + "x" + mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(sonucdouble) + uzunlukbirimi_lenghttv);
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totallenghtdouble) + uzunlukbirimi_lenghttv);

                }
                // getCurrentFocus() returns null when nothing has focus. The empty catch keeps
                // that from crashing the activity after the results are already set.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            // Results and valid_* text from an earlier successful run stay in place, so runsave
            // and runshare still act on them.
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Custom type: piece weight from a length, with an optional total weight by count and an
     * optional total cost by unit price.
     */
    public void ozeltur_bylenght() {

        try {
            if (mulline.getText().length() == 0) {
                mulline.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double lenght = Double.parseDouble(mulline.getText().toString());

                if (!(madet.getText().toString().trim().length() > 0)) {
                    // Piece weight is metaltype * length * ltype. For example, metaltype 2.5,
                    // length 4 and ltype 1 give 10.
                    double sonucdouble = metaltype * lenght * ltype;
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    mresultline3.setVisibility(View.GONE);
                    // The #.00 pattern drops the leading zero, so 0.5 shows as .50, while
                    // muresult2 carries three decimals.
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    valid_name = (getString(R.string.beam));
                    valid_mob_number = formatted;
                    valid_email = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = ("");
                    // The #.## pattern trims trailing zeros, so the saved text can read 10.5 where
                    // muresult shows 10.50.
                    valid_detay2 = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.##").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";

                } else if ((madet.getText().toString().trim().length() > 0) && (medtkgfiyat.getText().toString().trim().length() > 0)) {
                    double sonucdouble = metaltype * lenght * ltype;
                    double totalweightdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    double totaldouble = totalweightdouble * Double.parseDouble(medtkgfiyat.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweightdouble));
                    // The ###,### pattern rounds to a whole number with grouping, so 1234.6 shows
                    // as 1,235.
                    mtotalprice.setText(new DecimalFormat("###,###").format(totaldouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweightdouble));
                    valid_name = (getString(R.string.beam));
                    valid_mob_number = formatted;
                    valid_email = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(totalweightdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = (getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(totaldouble));
                } else {
                    double sonucdouble = metaltype * lenght * ltype;
                    double totalweightdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    mresultline3.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("#.00").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("#.00").format(totalweightdouble));
                    muresult2.setText(new DecimalFormat("#.000").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("#.000").format(totalweightdouble));
                    valid_name = (getString(R.string.beam));
                    valid_mob_number = formatted;
                    valid_email = (tur_tv + " " + getString(R.string.lenght) + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv);
                    valid_detay = (getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(sonucdouble) + " " + agirlikbirimi_tv);
                    valid_detay2 = (getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(totalweightdouble) + " " + agirlikbirimi_tv);
                    valid_sonuc = "";
                }

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }

            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Custom type: length from a weight alone. Only magirlik and madet are read.
     */
    public void ozeltur_byweight() {
        try {
            if (!(magirlik.getText().toString().trim().length() > 0)) {
                magirlik.setError(getText(R.string.hata));
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                double girlik = Double.parseDouble(magirlik.getText().toString());

                if (!(madet.getText().toString().trim().length() > 0)) {
                    // Length is weight / (metaltype * 100), with no section sizes involved. A
                    // weight of 50 with metaltype 2.5 gives 50 / 250 = 0.2.
                    double sonucdouble = (girlik / (metaltype * 100));
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.GONE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.GONE);
                    muresult.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresult2.setText(new DecimalFormat("0.##").format(sonucdouble));
                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_mob_number = formatted;
                    valid_email = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonucdouble) + uzunlukbirimi_lenghttv);
                    valid_sonuc = "";
                } else {
                    double sonucdouble = (girlik / (metaltype * 100));
                    double totallenghtdouble = sonucdouble * Double.parseDouble(madet.getText().toString());
                    muresult.setVisibility(View.VISIBLE);
                    muresulttotalweight.setVisibility(View.VISIBLE);
                    mresultline1.setVisibility(View.VISIBLE);
                    mresultline2.setVisibility(View.VISIBLE);
                    muresult.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresulttotalweight.setText(new DecimalFormat("0.##").format(totallenghtdouble));
                    muresult2.setText(new DecimalFormat("0.##").format(sonucdouble));
                    muresulttotalweight2.setText(new DecimalFormat("0.##").format(totallenghtdouble));
                    valid_name = (getString(R.string.beam) + " " + getString(R.string.byweight));
                    valid_mob_number = formatted;
                    valid_email = (tur_tv + " " + getString(R.string.weight) + " : " + magirlik.getText().toString() + agirlikbirimi_tv);
                    valid_detay = " ";
                    valid_detay2 = (getString(R.string.lenght) + " : " + new DecimalFormat("0.##").format(sonucdouble) + uzunlukbirimi_lenghttv);
                    valid_sonuc = (getString(R.string.totallenght) + " : " + new DecimalFormat("0.##").format(totallenghtdouble) + uzunlukbirimi_lenghttv);

                }
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.hata, Toast.LENGTH_SHORT).show();
        }
    }

    public void runsave(View view) {
        // A non-empty muresult is taken to mean a calculation has run. The record is built from
        // the valid_* fields of the last successful one.
        if (muresult.getText().toString().trim().length() > 0) {
            // Replaces the value copied from formatted with the save time. A later share reuses
            // this timestamp until another calculation resets it.
            valid_mob_number = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                    .format(Calendar.getInstance().getTime());
            Contact contact = new Contact(valid_name, valid_mob_number, valid_email, valid_detay, valid_detay2, valid_sonuc);
            dbHandler.Add_Contact(contact);
            Toast.makeText(getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }

    public void runshare(View view) {
        if (muresult.getText().toString().trim().length() > 0) {
            // The body mixes the platform line separator with the literal \n used in the appended
            // lines.
            String rn = System.getProperty("line.separator");
            String dete = valid_name + " - " + valid_mob_number;
            String valid_email1 = valid_email;
            String valid_detay1 = valid_detay;
            String valid_detay21 = valid_detay2;
            String valid_sonuc1 = valid_sonuc;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    rn + rn + dete + rn + rn + valid_email1 + rn + rn + valid_detay1 + rn + rn + valid_detay21 + rn + rn + valid_sonuc1 + rn + rn +
                            "\nMore than 100+ type of Industrial Calculators  " + "\n*Now Download App from here* " + "\n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  "
                            + "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                // Without an app that accepts text/plain, starting the chooser can throw
                // ActivityNotFoundException, which is reported by a toast.
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } catch (ActivityNotFoundException ex) {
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
        // mHelper must be assigned before the activity is destroyed. If it is null, this throws
        // before super.onDestroy() runs.
        mHelper.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Closes the screen directly instead of calling super.onBackPressed().
        finish();


    }

}
