/*
 * Shows the dimensions of one fitting. The database, table, display name and image key arrive as
 * Intent extras. Selection runs as a chain: picking NPS or DN fills the size spinner, picking a
 * size fills the class spinner, and picking a class looks up the matching row and fills the
 * dimension table through setDim. sz and cl keep the chosen positions across adapter rebuilds, and
 * isChangeType decides whether a new size keeps the class. The options menu flips a shared
 * preference between inch and mm and redraws the table, and an adaptive banner ad follows the
 * activity lifecycle.
 */
package articulate.industrial.calculator.Pipefitting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_adapter.MySpinnerAdapter;
import articulate.industrial.calculator.Pipefitting_database.bronzeDBClass;
import articulate.industrial.calculator.Pipefitting_database.buttDBClass;
import articulate.industrial.calculator.Pipefitting_database.forgedDBClass;
import articulate.industrial.calculator.Pipefitting_database.myDBFiles;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.Pipefitting_library.ImageDrawer;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * In the pattern of BranchDetail: dimensions of a pipe, butt-welding, forged or bronze
 * fitting, chosen with the spinners NPS/DN, size and class. Rows hold ID, NPS, DN, Class and then
 * the dimensions in inches, in the order of the labels below.
 */
public class FittingDetail extends AppCompatActivity {
    /**
     * Holds either " [in]" or " [mm]", set by setDim. It is compared against the literal " [in]"
     * to choose between raw and converted values.
     */
    private String myUnit;
    private AdView adView;
    private FrameLayout adContainerView;
    private String strTable, strDB, strName, strPic, strPipe;
    private ArrayList<String> myArrList;
    /**
     * Each entry is spliced into SQL as a column name, so it must match a column in every fitting
     * table opened here.
     */
    private static String[] pipe_arr = {"NPS", "DN"};
    private String[] size_arr, class_arr;
    private Spinner spinPipe, spinSize, spinClass;
    /**
     * Positions of the chosen size and class, kept so that a rebuilt spinner can reselect them. 0
     * means the first entry.
     */
    private int sz, cl;
    /**
     * Set to true when the pipe type changes and back to false when a class is picked. While it is
     * true, the size callback keeps cl.
     */
    private boolean isChangeType;
    private MenuItem mmtoinch, inchtomm;

    /**
     * The number of labels fixes how many dimension columns are shown. For example, "pipe" has 2
     * labels, which read myDim[4] and myDim[5]; any unlisted table gets 3 labels.
     */
    private String[] getLabels(String tb_name) {
        if (tb_name.equals("pipe")) return new String[]{"OD: ", "Wall T: "};
        else if (tb_name.equals("elbow_90_lr")) return new String[]{"OD: ", "A: ", "B: ", "D: ", "O: "};
        else if (tb_name.equals("elbow_90")) return new String[]{"A: ", "E0: ", "L1: ", "L2: "};
        else return new String[]{"E0: ", "L1: ", "L2: "};
    }

    /**
     * Butt-welding, forged and bronze databases are read through their own classes. Any other
     * database falls through to the generic query below.
     */
    private String[] getData(String db_name, String tb_name) {
        String ID = getID(db_name, tb_name);
        if (db_name.equals(myDBFiles.butt_welding)) return new buttDBClass(this).SelectElbow(tb_name, ID);
        else if (db_name.equals(myDBFiles.forged_steel)) return new forgedDBClass(this).SelectElbow(tb_name, ID);
        else if (db_name.equals(myDBFiles.bronze_fitting)) return new bronzeDBClass(this).SelectBronzeCoupling(tb_name, ID);
        // The table name is spliced into the text because SQL cannot bind a table name as a ?
        // argument; only the ID is bound.
        return getRow(db_name, "SELECT * FROM " + tb_name + " WHERE ID = ?", ID);
    }

    private String getID(String db_name, String tb_name) {
        // SQLite LIKE is case-insensitive for ASCII and treats % and _ as wildcards, so the
        // selected size and class text match loosely rather than exactly.
        String[] row = getRow(db_name, "SELECT ID FROM " + tb_name + " WHERE " + strPipe + " LIKE ? AND Class LIKE ?",
                spinSize.getSelectedItem().toString(), spinClass.getSelectedItem().toString());
        // With no match, this returns an empty ID. The generic query then matches no row and
        // returns null.
        return row == null ? "" : row[0];
    }

    /**
     * First row of the query as text, or null when nothing matches or the query fails.
     */
    private String[] getRow(String db_name, String query, String... args) {
        String[] row = null;
        try {
            // openOrCreateDatabase creates an empty file if the name is missing. The query then
            // fails on the absent table, and the catch below returns null.
            SQLiteDatabase mydb = openOrCreateDatabase(db_name, SQLiteDatabase.OPEN_READWRITE, null);
            Cursor c = mydb.rawQuery(query, args);
            // Only the first matching row is read; further rows are ignored.
            if (c.moveToFirst()) {
                row = new String[c.getColumnCount()];
                for (int k = 0; k < row.length; k++) row[k] = c.getString(k);
            }
            c.close();
            mydb.close();
        } catch (Exception e) {
        }
        // Any exception above leaves row null, which callers treat the same as no match.
        return row;
    }

    /**
     * Collects the first column of every result row. A failure yields the list built so far, which
     * may be empty.
     */
    private ArrayList<String> getList(String db_name, String query, String... args) {
        ArrayList<String> arrayList = new ArrayList<String>();
        try {
            SQLiteDatabase mydb = openOrCreateDatabase(db_name, SQLiteDatabase.OPEN_READWRITE, null);
            Cursor c = mydb.rawQuery(query, args);
            while (c.moveToNext()) arrayList.add(c.getString(0));
            c.close();
            mydb.close();
        } catch (Exception e) {
        }
        return arrayList;
    }

    private void setDim(String db_name, String tb_name) {
        SharedPreferences prefs = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
        // With no saved preference, the unit defaults to inches.
        myUnit = prefs.getString("UNIT", "INCH").equals("INCH") ? " [in]" : " [mm]";
        int[] set_dim = {R.id.set_dim1, R.id.set_dim2, R.id.set_dim3, R.id.set_dim4, R.id.set_dim5, R.id.set_dim6};
        int[] in_dim = {R.id.in_dim1, R.id.in_dim2, R.id.in_dim3, R.id.in_dim4, R.id.in_dim5, R.id.in_dim6};
        int[] set_unit = {R.id.set_unit1, R.id.set_unit2, R.id.set_unit3, R.id.set_unit4, R.id.set_unit5, R.id.set_unit6};
        // There are ten rows, but at most five labels exist, so at most (5+1)/2 = 3 rows are ever
        // shown.
        int[] rows = {R.id.tableRow1, R.id.tableRow2, R.id.tableRow3, R.id.tableRow4, R.id.tableRow5,
                R.id.tableRow6, R.id.tableRow7, R.id.tableRow8, R.id.tableRow9, R.id.tableRow10};
        String[] labels = getLabels(tb_name);
        // Each row starts with ID, NPS, DN and Class, so dimension k sits at index k + 4.
        String[] myDim = getData(db_name, tb_name);
        // Two dimensions share a row, so (labels + 1) / 2 rows are shown: 5 labels give 3 rows and
        // 2 labels give 1. All rows are hidden when no data was found.
        for (int k = 0; k < rows.length; k++)
            findViewById(rows[k]).setVisibility(k < (labels.length + 1) / 2 && myDim != null ? View.VISIBLE : View.GONE);
        // Returning here leaves every row hidden and every label untouched.
        if (myDim == null) return;
        for (int k = 0; k < labels.length; k++) {
            ((TextView) findViewById(set_dim[k])).setText(labels[k]);
            ((TextView) findViewById(set_unit[k])).setText(myUnit);
            // Rows store inches; mm is converted to 2 decimals.
            ((TextView) findViewById(in_dim[k])).setText(myUnit.equals(" [in]") ? myDim[k + 4]
                    : Fx.dDec(Fx.INtoMM(Fx.StToDou(myDim[k + 4])), 2));
        }
        // With an odd count, the slot just after the last label is blanked. For example, 3 labels
        // blank set_dim[3] so it keeps no leftover text.
        if (labels.length % 2 == 1) {
            ((TextView) findViewById(set_dim[labels.length])).setText("");
            ((TextView) findViewById(in_dim[labels.length])).setText("");
            ((TextView) findViewById(set_unit[labels.length])).setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_fitting_detail);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
        Intent i = getIntent();
        strDB = i.getStringExtra("post");
        strName = i.getStringExtra("name");
        strTable = i.getStringExtra("tbname");
        strPic = i.getStringExtra("pic");
        // strName and strTable must be present in the Intent; toUpperCase and equals below would
        // throw on null.
        setTitle(strName.toUpperCase());
        TextView name = (TextView) findViewById(R.id.fitting_name);
        name.setText(strName);
        name.setVisibility(TextView.GONE);
        ((TextView) findViewById(R.id.title_1)).setText("PIPE");
        ((TextView) findViewById(R.id.title_2)).setText("SIZE");
        ((TextView) findViewById(R.id.title_3)).setText(strTable.equals("pipe") ? "SCH" : "CLASS");
        // Both start at 0 so that the first fill of each spinner selects its first entry.
        sz = cl = 0;
        spinSize = (Spinner) findViewById(R.id.SpinnerSize);
        spinClass = (Spinner) findViewById(R.id.SpinnerClass);
        spinPipe = (Spinner) findViewById(R.id.SpinnerType);
        // Once laid out, a spinner reports its initial selection, so setting this adapter starts
        // the whole chain with NPS.
        spinPipe.setAdapter(new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, pipe_arr));
        spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks the coming size callback as caused by a type change, so the class the user
                // had picked survives.
                isChangeType = true;
                strPipe = spinPipe.getSelectedItem().toString();
                // NPS and DN lists share the DN order, so sz keeps pointing at the same size.
                myArrList = getList(strDB, "SELECT DISTINCT " + strPipe + " FROM " + strTable + " ORDER BY DN");
                size_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerSize();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ImageView img = (ImageView) findViewById(R.id.fitting_image);
        img.setImageResource(new ImageDrawer(this).getId(strPic));
    }

    private void setSpinnerSize() {
        spinSize.setAdapter(new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, size_arr));
        // sz of 0 and any out-of-range value both select 0. For example, sz 7 with only 5 sizes
        // falls back to the first size.
        spinSize.setSelection(sz > 0 && sz < size_arr.length ? sz : 0);
        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sz = spinSize.getSelectedItemPosition();
                // A size picked by the user resets the class to the first one, because the new
                // size may offer different classes.
                if (!isChangeType)
                    cl = 0;
                // Classes come in ID order of their first rows, which fixes the order the class
                // spinner shows.
                myArrList = getList(strDB, "SELECT DISTINCT Class FROM " + strTable + " WHERE " + strPipe + " LIKE ? ORDER BY ID",
                        spinSize.getSelectedItem().toString());
                class_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerClass();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setSpinnerClass() {
        spinClass.setAdapter(new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, class_arr));
        // The same bounds rule as for sizes: a cl kept from a type change is used only if the new
        // class list is long enough.
        spinClass.setSelection(cl > 0 && cl < class_arr.length ? cl : 0);
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Closes the type-change window, so a later manual size change resets the class
                // again.
                isChangeType = false;
                cl = spinClass.getSelectedItemPosition();
                // The table is redrawn on every class selection, including the one fired
                // automatically after each rebuild.
                setDim(strDB, strTable);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width from pixels to dp, which the adaptive banner size expects.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onPause() {
        // The null check guards the lifecycle calls for the ad view.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);
        // Only the item that switches to the other unit is shown. With inches active, inchtomm is
        // shown.
        boolean inch = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE).getString("UNIT", "INCH").equals("INCH");
        inchtomm.setVisible(inch);
        mmtoinch.setVisible(!inch);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.inchtomm || i == R.id.mmtoinch) {
            // commit writes before returning, so setDim right after reads the new unit.
            getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE).edit()
                    .putString("UNIT", i == R.id.inchtomm ? "MM" : "INCH").commit();
            setDim(strDB, strTable);
            // Swaps the two items so the menu again offers the unit not currently shown.
            inchtomm.setVisible(i == R.id.mmtoinch);
            mmtoinch.setVisible(i == R.id.inchtomm);
        }
        return super.onOptionsItemSelected(item);
    }
}
