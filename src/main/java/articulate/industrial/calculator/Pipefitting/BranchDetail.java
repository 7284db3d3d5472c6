/*
 * Shows the dimensions and weight of one branch fitting, chosen through three chained spinners:
 * pipe standard (NPS or DN), size, then class or schedule. Choosing a standard loads that column's
 * distinct sizes. Each size choice loads the matching classes, and each class choice calls setDim,
 * which finds the row ID for all three selections, fetches that row and fills the dimension table.
 * The table name from the intent picks the filter column (SCH for weldolet, Class otherwise) and
 * which array slots are shown. The DIM_UNIT preference, read by setDim and toggled from the
 * options menu, switches output between inch/lb and mm/kg.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_adapter.MySpinnerAdapter;
import articulate.industrial.calculator.Pipefitting_database.branchDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.Pipefitting_library.ImageDrawer;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class BranchDetail extends AppCompatActivity {
    private String myUnit;
    private String myMass;
    private LinearLayout layout;
    private AdView adView;
    private FrameLayout adContainerView;
    private SQLiteDatabase mydb;
    private String strTable, strDB;
    private String strName, strPic;
    private ImageDrawer imageDrawer1;
    /**
     * Set when the pipe standard changes and cleared on a class choice; while it is set, the next
     * size selection keeps the old class position instead of resetting it to 0.
     */
    private boolean isChangeType;
    private ArrayList<String> myArrList;
    private String myQuery,new_unit;
    private String strPipe;
    /**
     * The selected entry is also used as a column name, because its text is placed directly into
     * the SQL of getID, getBranchClass and getBranchSize.
     */
    private static String[] pipe_arr = {"NPS", "DN"};
    private String[] size_arr, class_arr;
    private Spinner spinPipe, spinSize, spinClass;
    /**
     * Remembered positions of the pipe, size and class spinners, kept across list reloads so that
     * a rebuilt list reselects the same index when it is still in range.
     */
    private int pp, sz, cl;
    private MenuItem mmtoinch, inchtomm;
    /**
     * Finds the row ID for the current three selections, then fetches that row through
     * branchDBClass. Only the "sockolet" table uses SelectSockolet; every other table uses
     * SelectUnSockolet, and setDim reads the two results from different array slots.
     */
    private String[] GetSock (String db_name, String tb_name) {
        String ID = getID(db_name, tb_name);
        String FixStr = getCommand(tb_name);
        branchDBClass db = new branchDBClass(this);

        if(FixStr.equals("SelectSockolet"))
            return db.SelectSockolet(tb_name, ID);
        else
            return db.SelectUnSockolet(tb_name, ID);
    }

    private String getCommand(String tb_name) {
        if(tb_name.equals("sockolet")) {
            return "SelectSockolet";
        } else {
            return "SelectUnSockolet";
        }
    }

    /**
     * Reads all three spinners by view ID, not from the cached fields. The pipe spinner's text
     * becomes the column that is matched against the size, and the class or SCH column is matched
     * against the class spinner.
     */
    private String getID(String db_name, String tb_name) {
        Spinner spinner_type = (Spinner) findViewById(R.id.SpinnerType);
        Spinner spinner_size = (Spinner) findViewById(R.id.SpinnerSize);
        Spinner spinner_class = (Spinner) findViewById(R.id.SpinnerClass);
        String Type = spinner_type.getSelectedItem().toString();
        String Size = spinner_size.getSelectedItem().toString();
        String Class = spinner_class.getSelectedItem().toString();
        String FixStr;
        if(tb_name.equals("weldolet")) {
            FixStr = "SCH";
        } else {
            FixStr = "Class";
        }
        String ID = "";
        // One pass; a failure gives the empty result
        while (true) {
            try {
                mydb = openOrCreateDatabase(db_name, SQLiteDatabase.OPEN_READWRITE, null);
                // For example, with DN selected and table weldolet this gives "SELECT ID FROM
                // weldolet WHERE DN LIKE ? AND SCH LIKE ?", and the size and class texts are bound
                // to the two placeholders.
                String myQuery = "SELECT ID FROM " + tb_name + " WHERE " + Type + " LIKE ? AND " + FixStr + " LIKE ?";
                Cursor c = mydb.rawQuery(myQuery, new String[]{Size, Class});
                if(c.moveToFirst()) {
                    do {
                        // Each row overwrites ID, so if several rows match, the last one wins; if
                        // none match, the empty string is returned.
                        ID = Integer.toString(c.getInt(0));

                    } while (c.moveToNext());
                }
                c.close();
                mydb.close();
                return ID;
            } catch (Exception e) {
                return ID;
            }
        }
    }

    /**
     * Resolves a drawable by name in this app's package, e.g. "dim_x" becomes "drawable/dim_x";
     * getIdentifier returns 0 when no such resource exists.
     */
    public static int getImageId(Context context, String imageName) {
        String drawableId = "drawable/" + imageName;
        return context.getResources().getIdentifier(drawableId, null, context.getPackageName());
    }

    /**
     * Refills the labels, units and values of the dimension table for the current selections and
     * unit preference. Rows 5 to 10 are hidden on every call. tableRow4 is hidden only for
     * non-sockolet tables, which show three values instead of four.
     */
    private void setDim(String db_name, String tb_name) {
        String UNIT;
        SharedPreferences prefs = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
        // Defaults to INCH when nothing is stored; any other stored value is treated as metric.
        UNIT = prefs.getString("UNIT", "INCH");
        if(UNIT.equals("INCH")) {
            myUnit = " [in]";
            myMass = " [lb]";
        } else {
            myUnit = " [mm]";
            myMass = " [kg]";
        }
        TextView set_dim1 = (TextView) findViewById(R.id.set_dim1),
                set_dim3 = (TextView) findViewById(R.id.set_dim3),
                set_dim5 = (TextView) findViewById(R.id.set_dim5),
                set_dim7 = (TextView) findViewById(R.id.set_dim7);
        TextView in_dim1 = (TextView) findViewById(R.id.in_dim1),
                in_dim3 = (TextView) findViewById(R.id.in_dim3),
                in_dim5 =  (TextView) findViewById(R.id.in_dim5),
                in_dim7 =  (TextView) findViewById(R.id.in_dim7);
        TextView set_unit1 = (TextView) findViewById(R.id.set_unit1),
                set_unit3 = (TextView) findViewById(R.id.set_unit3),
                set_unit5 = (TextView) findViewById(R.id.set_unit5),
                set_unit7 = (TextView) findViewById(R.id.set_unit7);
        TableRow tableRow4 = (TableRow) findViewById(R.id.tableRow4),
                tableRow5 = (TableRow) findViewById(R.id.tableRow5),
                tableRow6 = (TableRow) findViewById(R.id.tableRow6),
                tableRow7 = (TableRow) findViewById(R.id.tableRow7),
                tableRow8 = (TableRow) findViewById(R.id.tableRow8),
                tableRow9 = (TableRow) findViewById(R.id.tableRow9),
                tableRow10 = (TableRow) findViewById(R.id.tableRow10);
        tableRow5.setVisibility(TableRow.GONE);
        tableRow6.setVisibility(TableRow.GONE);
        tableRow7.setVisibility(TableRow.GONE);
        tableRow8.setVisibility(TableRow.GONE);
        tableRow9.setVisibility(TableRow.GONE);
        tableRow10.setVisibility(TableRow.GONE);
        // The row is fetched again on each call, so a unit switch from the menu redraws from the
        // database rather than converting the displayed text.
        String[] myDim = GetSock(db_name, tb_name);

        // For nipolet, inch values sit in slots 4 and 5, mm values in slots 6 and 7, and the
        // weight in slot 8 is stored in kg.
        if(tb_name.equals("nipolet")) {
            set_dim1.setText("B: ");
            set_dim3.setText("L: ");
            set_dim5.setText("Weight: ");
            set_unit1.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit5.setText(myMass);
            tableRow4.setVisibility(TableRow.GONE);
            if (myUnit.equals(" [in]")) {
                in_dim1.setText(myDim[4]);
                in_dim3.setText(myDim[5]);
                // The kg weight is parsed, converted to lb and rounded to 2 decimals; the length
                // slots are shown as stored, with no conversion.
                in_dim5.setText(Fx.dDec(Fx.KGtoLB(Fx.StToDou(myDim[8])), 2));
            } else {
                in_dim1.setText(myDim[6]);
                in_dim3.setText(myDim[7]);
                in_dim5.setText(myDim[8]);
            }
        } else {
            // Sockolet rows carry three lengths: inch in slots 4 to 6, mm in slots 7 to 9, and the
            // kg weight in slot 10, which uses the fourth label pair.
            if (tb_name.equals("sockolet")) {
                set_dim1.setText("A: ");
                set_dim3.setText("B: ");
                set_dim5.setText("C: ");
                set_dim7.setText("Weight: ");
                set_unit1.setText(myUnit);
                set_unit3.setText(myUnit);
                set_unit5.setText(myUnit);
                set_unit7.setText(myMass);
                if (myUnit.equals(" [in]")) {
                    in_dim1.setText(myDim[4]);
                    in_dim3.setText(myDim[5]);
                    in_dim5.setText(myDim[6]);
                    in_dim7.setText(Fx.dDec(Fx.KGtoLB(Fx.StToDou(myDim[10])), 2));
                } else {
                    in_dim1.setText(myDim[7]);
                    in_dim3.setText(myDim[8]);
                    in_dim5.setText(myDim[9]);
                    in_dim7.setText(myDim[10]);
                }
            } else {
                // Any other table, weldolet included, uses the same slots and three-row layout as
                // nipolet.
                set_dim1.setText("A: ");
                set_dim3.setText("B: ");
                set_dim5.setText("Weight: ");
                set_unit1.setText(myUnit);
                set_unit3.setText(myUnit);
                set_unit5.setText(myMass);
                tableRow4.setVisibility(TableRow.GONE);
                if (myUnit.equals(" [in]")) {
                    in_dim1.setText(myDim[4]);
                    in_dim3.setText(myDim[5]);
                    in_dim5.setText(Fx.dDec(Fx.KGtoLB(Fx.StToDou(myDim[8])), 2));
                } else {
                    in_dim1.setText(myDim[6]);
                    in_dim3.setText(myDim[7]);
                    in_dim5.setText(myDim[8]);
                }
            }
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
        // strName comes from the "name" extra and is dereferenced here, so the activity needs that
        // extra to start.
        setTitle(strName.toUpperCase());
        TextView name = (TextView) findViewById(R.id.fitting_name);
        TextView title_1 = (TextView) findViewById(R.id.title_1);
        TextView title_2 = (TextView) findViewById(R.id.title_2);
        TextView title_3 = (TextView) findViewById(R.id.title_3);
        name.setText(strName);
        name.setVisibility(TextView.GONE);
        title_1.setText("PIPE");
        title_2.setText("SIZE");
        if(strTable.equals("weldolet")) {
            title_3.setText("SCH");
        } else {
            title_3.setText("CLASS");
        }
        // All positions start at 0, so the first load of each list selects its first entry.
        pp = sz = cl = 0;
        spinSize = (Spinner) findViewById(R.id.SpinnerSize);
        spinClass = (Spinner) findViewById(R.id.SpinnerClass);
        spinPipe = (Spinner) findViewById(R.id.SpinnerType);
        MySpinnerAdapter adapter_supp = new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, pipe_arr);
        spinPipe.setAdapter(adapter_supp);
        spinPipe.setSelection(pp);
        // Reacting to the pipe selection starts the chain: this listener rebuilds the size list,
        // the size listener rebuilds the class list, and the class listener draws the dimensions.
        spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks the change as a standard switch so that the size listener that follows
                // keeps the class position cl.
                isChangeType = true;
                pp = spinPipe.getSelectedItemPosition();
                strPipe = spinPipe.getSelectedItem().toString();
                myArrList = getBranchSize(strDB, strTable, strPipe);
                size_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerSize();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // setPicture uses imageDrawer1, so the drawer must be created before the call.
        imageDrawer1 = new ImageDrawer(this);
        setPicture(strPic);
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent width for the adaptive banner, e.g. 1080 px at
        // density 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The ad view is paused before the activity pauses, resumed after it resumes and destroyed
     * before teardown; the null checks cover calls made before onCreate assigned it.
     */
    @Override
    protected void onPause() {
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

    /**
     * Builds a new adapter from size_arr and attaches a new listener each time the standard
     * changes. The previous position sz is kept only when it is above 0 and inside the new list.
     */
    private void setSpinnerSize(){
        MySpinnerAdapter adapter_size = new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, size_arr);
        spinSize.setAdapter(adapter_size);
        // For example, with sz 3 and a new list of 2 sizes, the check fails and the first size is
        // selected.
        if(sz > 0 && sz < size_arr.length)
            spinSize.setSelection(sz);
        else
            spinSize.setSelection(0);
        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sz = spinSize.getSelectedItemPosition();
                // A size change made directly, not through a standard switch, resets the class to
                // the first entry of the new class list.
                if(!isChangeType)
                    cl = 0;
                myArrList = getBranchClass(strDB, strTable);
                class_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerClass();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same pattern as setSpinnerSize for the class list: cl is kept when it is in range, otherwise
     * the first entry is used. The listener clears isChangeType and redraws the dimensions.
     */
    private void setSpinnerClass(){

        MySpinnerAdapter adapter_class = new MySpinnerAdapter(this, R.layout.simple_spinner_dropdown_item, class_arr);
        spinClass.setAdapter(adapter_class);
        if(cl > 0 && cl < class_arr.length)
            spinClass.setSelection(cl);
        else
            spinClass.setSelection(0);
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                isChangeType = false;
                cl = spinClass.getSelectedItemPosition();
                setDim(strDB, strTable);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns the distinct class or SCH values of rows whose pipe-standard column matches the
     * selected size, ordered by ID. An empty list is returned when nothing matches or the query
     * fails.
     */
    public ArrayList<String> getBranchClass(String name_db, String tb_name) {
        ArrayList<String> arrayList = new ArrayList<String>();
        String FixStr;
        if(tb_name.equals("weldolet")) {
            FixStr = "SCH";
        } else {
            FixStr = "Class";
        }

        Spinner spinner_type = (Spinner) findViewById(R.id.SpinnerType);
        Spinner spinner_size = (Spinner) findViewById(R.id.SpinnerSize);
        String Type = spinner_type.getSelectedItem().toString();
        String Size = spinner_size.getSelectedItem().toString();

        // One pass; a failure gives the empty result
        while (true) {
            try {
                mydb = openOrCreateDatabase(name_db, SQLiteDatabase.OPEN_READWRITE, null);
                // For example, with NPS selected on table sockolet this gives "SELECT DISTINCT
                // Class FROM sockolet WHERE NPS LIKE ? ORDER BY ID", and the size text is bound.
                myQuery = "SELECT DISTINCT " + FixStr + " FROM " + tb_name + " WHERE " + Type + " LIKE ? ORDER BY ID";
                Cursor c = mydb.rawQuery(myQuery, new String[]{Size});
                if (c.moveToFirst()) {
                    do {

                        arrayList.add(c.getString(0));

                    } while (c.moveToNext());


                }
                c.close();
                mydb.close();
                return arrayList;
            } catch (Exception e) {
                return arrayList;
            }
        }
    }

    /**
     * FixStr here is the pipe-standard column (NPS or DN), not the class column. Its distinct
     * values across the whole table, ordered by ID, become the size list.
     */
    public ArrayList<String> getBranchSize(String name_db, String tb_name, String FixStr) {
        ArrayList<String> arrayList = new ArrayList<String>();
        // One pass; a failure gives the empty result
        while (true) {
            try {
                mydb = openOrCreateDatabase(name_db, SQLiteDatabase.OPEN_READWRITE, null);
                myQuery = "SELECT DISTINCT " + FixStr + " FROM " + tb_name + " ORDER BY ID";
                Cursor c = mydb.rawQuery(myQuery, null);
                if (c.moveToFirst()) {
                    do {

                        arrayList.add(c.getString(0));

                    } while (c.moveToNext());


                }
                c.close();
                mydb.close();
                return arrayList;
            } catch (Exception e) {
                return arrayList;
            }
        }
    }

    /**
     * Shows the drawable that ImageDrawer maps from the "pic" extra, which the list screen builds
     * as "dim_" plus the row's picture name.
     */
    private void setPicture(String picture) {
        final ImageView img = (ImageView) findViewById(R.id.fitting_image);
        int drawableId = imageDrawer1.getId(picture);
        img.setImageResource(drawableId);
    }

    /**
     * Only the item that switches away from the current unit is shown: inchtomm while inches are
     * active, mmtoinch otherwise.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);
        SharedPreferences prefs = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
        String UNIT = prefs.getString("UNIT", "INCH");
        if(UNIT.equals("INCH")) {
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        } else {
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }

        return true;
    }

    /**
     * Each unit item stores the new unit, redraws through setDim, and swaps which menu item is
     * visible.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        if (i == R.id.inchtomm) {
            new_unit = "MM";
            SharedPreferences prefs = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = prefs.edit();
            ed.putString("UNIT", new_unit);
            // apply updates the in-memory preferences at once, so the setDim call that follows
            // already reads "MM"; the disk write happens in the background.
            ed.apply();
            setDim(strDB, strTable);
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);

        } else if (i == R.id.mmtoinch) {
            new_unit = "INCH";
            SharedPreferences prefs = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = prefs.edit();
            ed.putString("UNIT", new_unit);
            // commit writes synchronously before setDim reads the preference back.
            ed.commit();
            setDim(strDB, strTable);
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
