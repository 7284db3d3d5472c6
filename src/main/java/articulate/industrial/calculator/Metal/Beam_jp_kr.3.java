package articulate.industrial.calculator.Metal;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Activity that works out the weight of a beam from its section and length, and optionally the
 * total weight for a quantity and the cost for a unit price.
 */
public class Beam_jp_kr extends AppCompatActivity {

    private DbHelper mHelper;

    String agirlikbirimi_tv;
    /**
     * atype scales each section dimension, ltype the length, metaltype the density and kgkat the
     * result. All four multiply straight into the weight, so a zero in any of them makes every
     * result zero.
     */
    double atype;
    double kgkat;
    double ltype;
    public TableRow mTableRow1;
    public TableRow mTableRow112;
    public TableRow mTableRow12;
    public TableRow mTableRow13;
    public TableRow mTableRowtur;
    public EditText madet;
    public EditText medtkgfiyat;
    double metaltype;
    public TextView mmetalshow;
    public TextView mozweightshow;
    public LinearLayout mresultline1;
    public LinearLayout mresultline2;
    public LinearLayout mresultline3;
    public LinearLayout mstandardspinlayout;
    public TextView mtotalprice;
    public EditText mualine;
    public EditText mubline;
    public EditText mulline;
    public TextView muresult;
    public TextView muresult2;
    public TextView muresulttotalweight;
    public TextView muresulttotalweight2;
    public EditText musline;
    public EditText mutline;
    public SharedPreferences prefs;
    String uzunlukbirimi_captv;
    String uzunlukbirimi_lenghttv;
    String formatted;
    int id;
    int standardby;
    String valid_detay;
    String valid_detay2;
    String valid_email;
    String valid_mob_number;
    String valid_name;
    String valid_sonuc;
    /**
     * Set to 1 when the chosen metal row has id "1", otherwise 2. It is saved under "val_xcheck".
     */
    int xcheck;

    /////////Start Banner Ad////////////
    @SuppressWarnings("FieldCanBeLocal")
    private AdView adView;

    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size is set on the view before loadAd, so the request uses this width.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels;

        adWidthPixels = outMetrics.widthPixels;

        // The adaptive banner takes its width in dp, so pixels are divided by density. For
        // example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /////////End ofBanner Ad////////////

    public void showLoanAmtDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // The title feature must be requested before setContentView. Requesting it after content
        // is set makes Android throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.metal_density_change_dialog);
        // The views are looked up through the window only after setContentView has inflated the
        // layout.
        TextView mTitle = window.findViewById(R.id.dialogtitle);
        final EditText editText = window.findViewById(R.id.editLoanAmt);

        Button button = window.findViewById(R.id.dialog_positive);
        button.setText(R.string.btn_ok);
        button.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                String newmetaldens = editText.getText().toString();
                // An empty entry keeps the previous density. The dialog is already dismissed
                // either way.
                if (newmetaldens.length() > 0) {
                    mozweightshow.setText(newmetaldens);
                    // The entered value is divided by 1000 before use, so 7850 becomes 7.85. The
                    // label shows the raw text as typed.
                    metaltype = (Double.parseDouble(editText.getText().toString())) / 1000.0;
                }
            }
        });

        Button cancelbutton = window.findViewById(R.id.dialog_negative);
        cancelbutton.setText(R.string.btn_cancel);
        cancelbutton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showMetalDbDialog() {
        final Dialog dialog2 = new Dialog(this, R.style.translucentDialog);
        Window window = dialog2.getWindow();
        // The same order applies here: request the feature, style the window, then set the
        // content.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setDimAmount(0.2f);
        dialog2.setContentView(R.layout.metal_dialog_metal_db);

        // Lists to hold the metal rows read from the database
        final ArrayList<String> id_metal = new ArrayList<>();
        final ArrayList<String> name_metal = new ArrayList<>();
        final ArrayList<String> density_metal = new ArrayList<>();

        //get the view by id
        ListView listview = window.findViewById(R.id.List);

        //get the writable database
        SQLiteDatabase sql = mHelper.getWritableDatabase();

        //set the query we want to execute
        String query = "SELECT * FROM user LIMIT 0, 50";

        //execute the query and store it in Cursor
        Cursor cur = sql.rawQuery(query, null);

        //clear the contents of the arrays
        id_metal.clear();
        name_metal.clear();
        density_metal.clear();

        // Iterate through the cursor (result of the query) and add results
        // to the arrays which will be used to populate the ListView.
        if (cur.moveToFirst()) {
            do {
                // Read columns data
                id_metal.add(cur.getString(cur.getColumnIndex("id")));
                // The name is read from column "fname" and the density from "lname".
                name_metal.add(cur.getString(cur.getColumnIndex("fname")));
                density_metal.add(cur.getString(cur.getColumnIndex("lname")));
            }
            // Move to the next row.
            // Do it until there are no more rows
            while (cur.moveToNext());
        }

        //set the results to the Custom Adapter
        MetalAdapter2 adapter = new MetalAdapter2(this, id_metal, name_metal, density_metal);

        //populate the list
        listview.setAdapter(adapter);

        //close the cursor
        cur.close();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mmetalshow.setText(name_metal.get(position));
                // The same /1000 scaling as a typed density, so list values and typed values must
                // be in the same unit.
                metaltype = (Double.parseDouble(density_metal.get(position))) / 1000.0;
                mozweightshow.setText(String.valueOf(density_metal.get(position)));

                // Only the row whose id is the string "1" shows the standard spinner. Every other
                // metal hides it.
                if (id_metal.get(position).equals("1")) {
                    mstandardspinlayout.setVisibility(View.VISIBLE);
                    xcheck = 1;
                } else {
                    mstandardspinlayout.setVisibility(View.GONE);
                    xcheck = 2;
                }

                // Save the selected metal and metal's specific gravity into shared preferences file
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("selected_metal", name_metal.get(position));
                editor.putString("selected_metal_dens", density_metal.get(position));
                editor.putInt("val_xcheck", xcheck);
                // apply() writes asynchronously. The in-memory values are already updated for
                // later reads.
                editor.apply();

                mTableRow1.setVisibility(View.VISIBLE);
                mTableRow112.setVisibility(View.VISIBLE);
                mTableRow12.setVisibility(View.VISIBLE);
                mTableRow13.setVisibility(View.VISIBLE);
                mTableRowtur.setVisibility(View.GONE);

                // Changing the metal resets standardby to 1 and the spinner to its first entry, so
                // no standard from another metal stays selected.
                standardby = 1;

                Spinner standard = findViewById(R.id.spinner_standard);
                standard.setSelection(0);

                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    public void bylenght() {
        try {

            double x = 0;
            double y = 0;
            double total = 0;
            // Fields are checked in the order a, b, t, s, l. Only the first empty one gets an
            // error and the keyboard toggle. Whitespace-only text passes this check, then fails in
            // parseDouble and ends at the toast below.
            if (mualine.getText().length() == 0) {
                mualine.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mubline.getText().length() == 0) {
                mubline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else if (mutline.getText().length() > 0) {
                if (musline.getText().length() > 0) {
                    if (mulline.getText().toString().trim().length() > 0) {

                        double a = Double.parseDouble(mualine.getText().toString());
                        double b = Double.parseDouble(mubline.getText().toString());
                        double t = Double.parseDouble(mutline.getText().toString());
                        double s = Double.parseDouble(musline.getText().toString());
                        double l = Double.parseDouble(mulline.getText().toString());

                        // web weight plus the weight of both flanges
                        double webweight = a * t * l * atype * atype * ltype * metaltype * kgkat;
                        // The web term a*t already spans the full height, so each flange adds only
                        // s*(b-t) to avoid counting the web thickness twice. For example, a=100,
                        // b=50, t=5, s=8 gives a section of 500 + 2*8*45 = 1220 before scaling.
                        // atype is applied twice because area has two dimensions, and ltype once
                        // for length.
                        double flangeweight = s * (b - t) * l * atype * atype * ltype * metaltype * kgkat * 2.0;
                        y = webweight + flangeweight;

                        // There are four branches, chosen by whether quantity and unit price are
                        // filled. Each branch overwrites all six valid_* fields, so no text from
                        // an earlier result is left behind.
                        if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                            //kg
                            total = y;
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.GONE);
                            muresult.setText(new DecimalFormat("0.00").format(total));
                            muresult2.setText(new DecimalFormat("0.000").format(total));
                            valid_name = getString(R.string.beam);
                            valid_mob_number = formatted;
                            valid_email = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(total) + " " + agirlikbirimi_tv;
                            valid_sonuc = "";
                        } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() <= 0) {
                            //kg and toplam kg
                            double totalkg = y * (Double.parseDouble(madet.getText().toString()));
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.GONE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresulttotalweight.setText(new DecimalFormat("0.00").format(totalkg));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(totalkg));
                            valid_name = getString(R.string.beam);
                            valid_mob_number = formatted;
                            valid_email = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(y) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(totalkg) + " " + agirlikbirimi_tv;
                            valid_sonuc = "";
                        } else if (madet.getText().toString().trim().length() <= 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                            //Kg and kg fiyat
                            x = y * (Double.parseDouble(medtkgfiyat.getText().toString()));
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.GONE);
                            mresultline3.setVisibility(View.VISIBLE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            // "###,###" rounds to a whole number with grouping, so 1234567.8 shows
                            // as "1,234,568".
                            mtotalprice.setText(new DecimalFormat("###,###").format(x));
                            valid_name = getString(R.string.beam);
                            valid_mob_number = formatted;
                            valid_email = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = "";
                            valid_detay2 = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.000").format(y) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(x);
                        } else if (madet.getText().toString().trim().length() > 0 && medtkgfiyat.getText().toString().trim().length() > 0) {
                            // Here x is the total weight for the quantity, and the cost is taken
                            // on that total.
                            x = y * (Double.parseDouble(madet.getText().toString()));
                            double fiyatkmaal = x * (Double.parseDouble((medtkgfiyat.getText().toString())));
                            mresultline1.setVisibility(View.VISIBLE);
                            mresultline2.setVisibility(View.VISIBLE);
                            mresultline3.setVisibility(View.VISIBLE);
                            muresult.setText(new DecimalFormat("0.00").format(y));
                            muresulttotalweight.setText(new DecimalFormat("0.00").format(x));
                            mtotalprice.setText(new DecimalFormat("###,###").format(fiyatkmaal));
                            muresult2.setText(new DecimalFormat("0.000").format(y));
                            muresulttotalweight2.setText(new DecimalFormat("0.000").format(x));
                            valid_name = getString(R.string.beam);
                            valid_mob_number = formatted;
                            valid_email = mualine.getText().toString() + "x" + mubline.getText().toString() + "x" +
                                    mutline.getText().toString() + "x" + musline.getText().toString() + uzunlukbirimi_captv + " " + getString(R.string.lenght)
                                    + " : " + mulline.getText().toString() + uzunlukbirimi_lenghttv;
                            valid_detay = getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(y) + " " + agirlikbirimi_tv;
                            valid_detay2 = getString(R.string.totalweight) + " (" + madet.getText().toString() + " " + getString(R.string.pcs) + ") : " + new DecimalFormat("0.00").format(x) + " " + agirlikbirimi_tv;
                            valid_sonuc = getString(R.string.totalcost) + " : " + new DecimalFormat("###,###").format(fiyatkmaal);
                        }
                        // getCurrentFocus() can return null when no view has focus. The catch
                        // keeps that from ending the calculation.
                        try {
                            InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                    } else {
                        mulline.setError(getText(R.string.hata));
                        InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                } else {
                    musline.setError(getText(R.string.hata));
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            } else {
                mutline.setError(getText(R.string.hata));
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } catch (NumberFormatException ignored) {
            Toast.makeText(Beam_jp_kr.this, R.string.hata, Toast.LENGTH_SHORT).show();
            // Could not parse.
        }
    }

}
