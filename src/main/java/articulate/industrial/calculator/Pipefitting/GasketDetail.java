/*
 * Shows gasket dimensions from a local SQLite database named by the launching intent. The lookup
 * is narrowed by three cascading spinners: size designation (NPS or DN), size, and class. Each
 * type choice reloads the size list, each size choice reloads the class list, and each class
 * choice redraws the dimension table through setDim, so the spinner listeners drive the whole
 * flow. The remembered positions sz and cl and the flag isChangeType are shared across those
 * listeners to keep or reset selections. A DIM_UNIT preference, toggled from the options menu,
 * decides whether stored values appear raw under [in] or run through Fx under [mm].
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
import articulate.industrial.calculator.Pipefitting_database.gasketDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Activity whose intent extras post, name, tbname and pic supply the database file, the title, the
 * table and the drawable. The table name picks both the query method in getGasketData and the
 * label layout in setDim.
 */
public class GasketDetail extends AppCompatActivity{

    /**
     * Intent extras kept for the whole session; strPipe holds the current type spinner text, which
     * the size query also uses as a column name.
     */
    private String strDB, strName, strTable, strPic, strPipe;
    private String new_unit;
    /**
     * Class parsed by getID from the class spinner text, or 0 for the stud table.
     */
    double selClass;
    /**
     * The two type spinner choices; the selected text is put straight into queries as a column
     * name, so each must exist as a column of the gasket tables.
     */
    private static String[] pipe_arr = {"NPS", "DN"};
    private String[] size_arr;
    /**
     * class_arr backs the class spinner and is rebuilt on every size pick; T_in holds the
     * thickness values of the current selection, filled in setDim.
     */
    private String[] class_arr, T_in;

    private ImageView img;
    private Spinner   spinSize, spinClass;
    /**
     * Spinner positions remembered across list rebuilds; setSpinnerSize and setSpinnerClass reuse
     * them when they fall inside the new list and fall back to 0 otherwise.
     */
    private int sz, cl;

    /**
     * Set by the type listener and cleared by the class listener, so the size listener can tell a
     * rebuild caused by a type switch (keep cl) from a size pick by the user (reset cl to 0).
     */
    private boolean isChangeType;
    private ArrayList<String> myArrList;
    private LinearLayout layout;

    private MenuItem inchtomm;
    private MenuItem mmtoinch;
    /**
     * Shared handle that each query method reopens and closes within its own call rather than
     * holding it open.
     */
    private SQLiteDatabase mydb;

    /**
     * Holds the SQL most recently built by a query method; each method overwrites it before
     * running it.
     */
    private String myQuery;
    private String myUnit;

    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Maps a table name to the name of the gasketDBClass selector for it, for example
     * "spiral_wound" gives "SelectSpiralWound"; any other table, such as stud, gives an empty
     * string.
     */
    private String getCommand(String TBpara) {
        if(TBpara.equals("spiral_wound")) {
            return "SelectSpiralWound";
        } else if(TBpara.equals("non_metal_a")) {
            return "SelectNonMetalA";
        } else if(TBpara.equals("non_metal_a_full")) {
            return "SelectNonMetalFullA";
        } else if(TBpara.equals("non_metal_b")) {
            return "SelectNonMetalB";
        } else if(TBpara.equals("non_metal_b_full")) {
            return "SelectNonMetalFullB";
        } else {
            return "";
        }
    }

    /**
     * Finds the Item key for the current spinner selection through getID, then calls the
     * gasketDBClass method that getCommand names, passing the table and that key. The result stays
     * null when the table has no mapping; setDim reads fixed indexes of the returned array,
     * starting at 3.
     */
    private String[] getGasketData(String intentDat, String TBpara){
        String item_name = getID(intentDat, TBpara);
        String getCT = getCommand(TBpara);
        String[] dd_arr = null;
        gasketDBClass db = new gasketDBClass(this);

        if(getCT.equals("SelectSpiralWound")){
            dd_arr = db.SelectSpiralWound(TBpara, item_name);
        } else if(getCT.equals("SelectNonMetalA")){
            dd_arr = db.SelectNonMetalA(TBpara, item_name);
        } else if(getCT.equals("SelectNonMetalFullA")){
            dd_arr = db.SelectNonMetalFullA(TBpara, item_name);
        } else if(getCT.equals("SelectNonMetalB")){
            dd_arr = db.SelectNonMetalB(TBpara, item_name);
        } else if(getCT.equals("SelectNonMetalFullB")){
            dd_arr = db.SelectNonMetalFullB(TBpara, item_name);
        }

        return dd_arr;
    }

    /**
     * Reads the current text of all three spinners and returns the Item value of the matching row
     * as a decimal string. Size and class are bound as LIKE arguments, while the type text is used
     * as the column name. When several rows match, the loop keeps the last one; with none, the
     * result stays empty.
     */
    private String getID(String intentDat, String TBpara){
        Spinner spinType  =  (Spinner) findViewById(R.id.SpinnerType);
        Spinner spinSize  =  (Spinner) findViewById(R.id.SpinnerSize);
        Spinner spinClass =  (Spinner) findViewById(R.id.SpinnerClass);

        String mySize  = spinSize.getSelectedItem().toString();
        String myType  = spinType.getSelectedItem().toString();
        String myClass = spinClass.getSelectedItem().toString();

        // The "stud" table skips parsing the class. Otherwise the class text must be numeric,
        // because parseDouble runs outside the lookup and a NumberFormatException would propagate.
        if(TBpara.equalsIgnoreCase("stud")){
            selClass = 0;
        } else {
            selClass = Double.parseDouble(myClass);
        }

        String mQuery  = "";
        String myValue = "";

        // One pass; a failure gives the empty result
        while(true) {
            try {
                mydb = this.openOrCreateDatabase(intentDat, MODE_PRIVATE, null);
                // The type text picks which size column is filtered; for example, type DN, size 50
                // and class 150 filter on the DN column with 50 and on Class with 150 through the
                // two placeholders.
                mQuery = "SELECT Item FROM " + TBpara + " WHERE " + myType + " LIKE ? AND Class LIKE ?";

                Cursor cursor = mydb.rawQuery(mQuery, new String[]{mySize, myClass});
                if (cursor.moveToFirst()) {
                    do {
                        // Item is read as an integer and turned back into text, so a stored 12
                        // returns "12".
                        myValue = Integer.toString(cursor.getInt(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                mydb.close();
                break;
            } catch (Exception ignored) {
                break;
            }
        }

        return myValue;
    }

    /**
     * Looks up a drawable by name in this package; Resources.getIdentifier returns 0 when no such
     * drawable exists.
     */
    public static int getImageId(Context c, String imageName) {
        return c.getResources().getIdentifier("drawable/" + imageName, null, c.getPackageName());
    }

    /**
     * Redraws the dimension table for the current selection. It reads the unit preference, hides
     * all ten rows, fetches the record through getGasketData, and then, for each of the five
     * handled table names, sets labels, values and unit suffixes and shows only the rows that
     * layout uses. Any other table name leaves every row hidden.
     */
    private void setDim(String dbName, String tbName) {
        SharedPreferences dim_unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        // Falls back to INCH when the preference was never written, so a first run shows stored
        // values unconverted.
        String abc_unit = dim_unit.getString("UNIT", "INCH");

        if (abc_unit.equals("INCH")) {
            myUnit = " [in]";
        } else {
            myUnit = " [mm]";
        }

        TextView tv_dim1  = (TextView) findViewById(R.id.set_dim1);
        TextView tv_dim2  = (TextView) findViewById(R.id.set_dim2);
        TextView tv_dim3  = (TextView) findViewById(R.id.set_dim3);
        TextView tv_dim4  = (TextView) findViewById(R.id.set_dim4);
        TextView tv_dim5  = (TextView) findViewById(R.id.set_dim5);
        TextView tv_dim6  = (TextView) findViewById(R.id.set_dim6);
        TextView tv_dim7  = (TextView) findViewById(R.id.set_dim7);
        TextView tv_dim8  = (TextView) findViewById(R.id.set_dim8);
        TextView tv_dim9  = (TextView) findViewById(R.id.set_dim9);
        TextView tv_dim10 = (TextView) findViewById(R.id.set_dim10);
        TextView tv_dim11 = (TextView) findViewById(R.id.set_dim11);
        TextView tv_dim13 = (TextView) findViewById(R.id.set_dim13);
        TextView tv_dim15 = (TextView) findViewById(R.id.set_dim15);
        TextView tv_dim17 = (TextView) findViewById(R.id.set_dim17);
        TextView tv_dim19 = (TextView) findViewById(R.id.set_dim19);

        TextView in_dim1  = (TextView) findViewById(R.id.in_dim1);
        TextView in_dim2  = (TextView) findViewById(R.id.in_dim2);
        TextView in_dim3  = (TextView) findViewById(R.id.in_dim3);
        TextView in_dim4  = (TextView) findViewById(R.id.in_dim4);
        TextView in_dim5  = (TextView) findViewById(R.id.in_dim5);
        TextView in_dim6  = (TextView) findViewById(R.id.in_dim6);
        TextView in_dim7  = (TextView) findViewById(R.id.in_dim7);
        TextView in_dim8  = (TextView) findViewById(R.id.in_dim8);
        TextView in_dim9  = (TextView) findViewById(R.id.in_dim9);
        TextView in_dim10 = (TextView) findViewById(R.id.in_dim10);
        TextView in_dim11 = (TextView) findViewById(R.id.in_dim11);
        TextView in_dim13 = (TextView) findViewById(R.id.in_dim13);
        TextView in_dim15 = (TextView) findViewById(R.id.in_dim15);
        TextView in_dim17 = (TextView) findViewById(R.id.in_dim17);
        TextView in_dim19 = (TextView) findViewById(R.id.in_dim19);

        TextView tv_unit1  = (TextView) findViewById(R.id.set_unit1);
        TextView tv_unit2  = (TextView) findViewById(R.id.set_unit2);
        TextView tv_unit3  = (TextView) findViewById(R.id.set_unit3);
        TextView tv_unit4  = (TextView) findViewById(R.id.set_unit4);
        TextView tv_unit5  = (TextView) findViewById(R.id.set_unit5);
        TextView tv_unit6  = (TextView) findViewById(R.id.set_unit6);
        TextView tv_unit7  = (TextView) findViewById(R.id.set_unit7);
        TextView tv_unit8  = (TextView) findViewById(R.id.set_unit8);
        TextView tv_unit9  = (TextView) findViewById(R.id.set_unit9);
        TextView tv_unit10 = (TextView) findViewById(R.id.set_unit10);
        TextView tv_unit11 = (TextView) findViewById(R.id.set_unit11);
        TextView tv_unit13 = (TextView) findViewById(R.id.set_unit13);
        TextView tv_unit15 = (TextView) findViewById(R.id.set_unit15);
        TextView tv_unit17 = (TextView) findViewById(R.id.set_unit17);
        TextView tv_unit19 = (TextView) findViewById(R.id.set_unit19);

        TableRow tr1 = (TableRow) findViewById(R.id.tableRow1);
        TableRow tr2 = (TableRow) findViewById(R.id.tableRow2);
        TableRow tr3 = (TableRow) findViewById(R.id.tableRow3);
        TableRow tr4 = (TableRow) findViewById(R.id.tableRow4);
        TableRow tr5 = (TableRow) findViewById(R.id.tableRow5);
        TableRow tr6 = (TableRow) findViewById(R.id.tableRow6);
        TableRow tr7 = (TableRow) findViewById(R.id.tableRow7);
        TableRow tr8 = (TableRow) findViewById(R.id.tableRow8);
        TableRow tr9 = (TableRow) findViewById(R.id.tableRow9);
        TableRow tr10 = (TableRow) findViewById(R.id.tableRow10);

        TextView tv_name = (TextView) findViewById(R.id.tv_material);
        TextView tv_text = (TextView) findViewById(R.id.name_material);

        // Every row is hidden first so that rows shown for an earlier table layout do not stay
        // visible after a redraw.
        tr1.setVisibility(View.GONE);
        tr2.setVisibility(View.GONE);
        tr3.setVisibility(View.GONE);
        tr4.setVisibility(View.GONE);
        tr5.setVisibility(View.GONE);
        tr6.setVisibility(View.GONE);
        tr7.setVisibility(View.GONE);
        tr8.setVisibility(View.GONE);
        tr9.setVisibility(View.GONE);
        tr10.setVisibility(View.GONE);

        // The indexes read from this record differ per table: spiral wound reads 3 to 8 and 10,
        // non_metal_a and non_metal_b read 3, 4 and 8, and the two full layouts read 3, 4, 6, 7, 8
        // and 11.
        String[] st_arr = getGasketData(dbName, tbName);

        if (tbName.equals("spiral_wound")) {
            tv_dim1.setText("ID: ");
            tv_dim2.setText("GI: ");
            tv_dim3.setText("GD: ");
            tv_dim4.setText("OD: ");
            tv_dim5.setText("Tr: ");
            tv_dim6.setText("Tg: ");
            tv_dim11.setText("Standard: ");

            // Inch mode shows stored values as they are. The mm branch passes each numeric column
            // through Fx.StToDou, Fx.INtoMM and Fx.dDec with 1, while text columns such as the
            // standard are shown as stored in both modes.
            if (myUnit.equals(" [in]")) {
                in_dim1.setText("\u00F8" + st_arr[3]);
                in_dim2.setText("\u00F8" + st_arr[4]);
                in_dim3.setText("\u00F8" + st_arr[5]);
                in_dim4.setText("\u00F8" + st_arr[6]);
                in_dim5.setText(st_arr[7]);
                in_dim6.setText(st_arr[8]);
                in_dim11.setText(st_arr[10]);
            } else {
                in_dim1.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[3])), 1));
                in_dim2.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[4])), 1));
                in_dim3.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[5])), 1));
                in_dim4.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[6])), 1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[7])), 1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[8])), 1));
                in_dim11.setText(st_arr[10]);
            }

            tv_unit1.setText(myUnit); tv_unit2.setText(myUnit); tv_unit3.setText(myUnit);
            tv_unit4.setText(myUnit); tv_unit5.setText(myUnit); tv_unit6.setText(myUnit);

            tr1.setVisibility(View.VISIBLE); tr2.setVisibility(View.VISIBLE); tr3.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (tbName.equals("non_metal_a")) {
            // Thickness comes from its own query rather than from the record, because one size and
            // class can list several distinct T values.
            ArrayList<String> mList = getGasketThickness(strDB, strTable);
            T_in = mList.toArray(new String[mList.size()]);
            String str1 = "";
            String str2 = "";

            // Builds the stored list and the Fx-converted list side by side, with each item
            // followed by ", ".
            for(int i=0; i<T_in.length; i++){
                str1 = str1 + T_in[i].toString() + ", ";
                str2 = str2 + Fx.dDec(Fx.INtoMM(Fx.StToDou(T_in[i])), 1) + ", ";
            }

            int len_T = str1.length();
            int len_fT = str2.length();
            // Drops the trailing ", " from each list, so stored values 0.0625 and 0.125 give
            // "0.0625, 0.125".
            String T_mm = str1.substring(0, len_T - 2);
            String fT_mm = str2.substring(0, len_fT - 2);

            tv_dim11.setText("ID: ");
            tv_dim13.setText("OD: ");
            tv_dim15.setText("T: ");
            tv_dim17.setText("Standard: ");

            if (myUnit.equals(" [in]")) {
                in_dim11.setText("\u00F8" + st_arr[3]);
                in_dim13.setText("\u00F8" + st_arr[4]);
                in_dim15.setText(T_mm);
                in_dim17.setText(st_arr[8]);
            } else {
                in_dim11.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[3])), 1));
                in_dim13.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[4])), 1));
                in_dim15.setText(fT_mm);
                in_dim17.setText(st_arr[8]);
            }

            // The standard row gets no unit suffix here; only the ID, OD and T rows do.
            tv_unit11.setText(myUnit); tv_unit13.setText(myUnit); tv_unit15.setText(myUnit);
            tr6.setVisibility(View.VISIBLE); tr7.setVisibility(View.VISIBLE);

        } else if (tbName.equals("non_metal_a_full")) {
            // Same thickness-list steps as non_metal_a, feeding the T row of the full layout.
            ArrayList<String> mList = getGasketThickness(strDB, strTable);
            T_in = mList.toArray(new String[mList.size()]);

            String str1 = "";
            String str2 = "";

            for(int i=0; i<T_in.length; i++){
                str1 = str1 + T_in[i].toString() + ", ";
                str2 = str2 + Fx.dDec(Fx.INtoMM(Fx.StToDou(T_in[i])), 1) + ", ";
            }

            int len_T = str1.length();
            int len_fT = str2.length();
            String T_mm = str1.substring(0, len_T - 2);
            String f_T = str2.substring(0, len_fT - 2);

            tv_dim1.setText("ID: ");
            tv_dim2.setText("OD: ");
            tv_dim3.setText("T: ");
            tv_dim4.setText("P.C.D.: ");
            tv_dim5.setText("D: ");
            tv_dim11.setText("No. Bolt: ");
            tv_dim13.setText("STD: ");

            if (myUnit.equals(" [in]")) {
                in_dim1.setText("\u00F8" + st_arr[3]);
                in_dim2.setText("\u00F8" + st_arr[4]);
                in_dim3.setText(T_mm);
                in_dim4.setText("\u00F8" + st_arr[6]);
                in_dim5.setText("\u00F8" + st_arr[7]);
                in_dim11.setText(st_arr[8]);
                in_dim13.setText(st_arr[11]);
            } else {
                in_dim1.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[3])), 1));
                in_dim2.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[4])), 1));
                in_dim3.setText(f_T);
                in_dim4.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[6])), 1));
                in_dim5.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[7])), 1));
                in_dim11.setText(st_arr[8]);
                in_dim13.setText(st_arr[11]);
            }

            tv_unit1.setText(myUnit); tv_unit2.setText(myUnit); tv_unit3.setText(myUnit);
            // Index 8 is shown unconverted in both modes, so its row gets the [Sets] label instead
            // of the length unit.
            tv_unit4.setText(myUnit); tv_unit5.setText(myUnit); tv_unit11.setText("[Sets]");

            tr1.setVisibility(View.VISIBLE); tr2.setVisibility(View.VISIBLE); tr3.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (tbName.equals("non_metal_b")) {
            // Same steps and layout as non_metal_a; only the table name differs.
            ArrayList<String> mList = getGasketThickness(strDB, strTable);
            T_in = mList.toArray(new String[mList.size()]);
            String str1 = "";
            String str2 = "";

            for(int i=0; i<T_in.length; i++){
                str1 = str1 + T_in[i].toString() + ", ";
                str2 = str2 + Fx.dDec(Fx.INtoMM(Fx.StToDou(T_in[i])), 1) + ", ";
            }

            int len_T = str1.length();
            int len_fT = str2.length();
            String T_mm = str1.substring(0, len_T - 2);
            String fT_mm = str2.substring(0, len_fT - 2);

            tv_dim11.setText("ID: ");
            tv_dim13.setText("OD: ");
            tv_dim15.setText("T: ");
            tv_dim17.setText("Standard: ");

            if (myUnit.equals(" [in]")) {
                in_dim11.setText("\u00F8" + st_arr[3]);
                in_dim13.setText("\u00F8" + st_arr[4]);
                in_dim15.setText(T_mm);
                in_dim17.setText(st_arr[8]);
            } else {
                in_dim11.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[3])), 1));
                in_dim13.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[4])), 1));
                in_dim15.setText(fT_mm);
                in_dim17.setText(st_arr[8]);
            }

            tv_unit11.setText(myUnit); tv_unit13.setText(myUnit); tv_unit15.setText(myUnit);
            tr6.setVisibility(View.VISIBLE); tr7.setVisibility(View.VISIBLE);

        } else if (tbName.equals("non_metal_b_full")) {
            // Same steps as non_metal_a_full, except that the last label reads "Standard: "
            // instead of "STD: ".
            ArrayList<String> mList = getGasketThickness(strDB, strTable);
            T_in = mList.toArray(new String[mList.size()]);

            String str1 = "";
            String str2 = "";

            for(int i=0; i<T_in.length; i++){
                str1 = str1 + T_in[i].toString() + ", ";
                str2 = str2 + Fx.dDec(Fx.INtoMM(Fx.StToDou(T_in[i])), 1) + ", ";
            }

            int len_T = str1.length();
            int len_fT = str2.length();
            String T_mm = str1.substring(0, len_T - 2);
            String fT_mm = str2.substring(0, len_fT - 2);

            tv_dim1.setText("ID: ");
            tv_dim2.setText("OD: ");
            tv_dim3.setText("T: ");
            tv_dim4.setText("P.C.D.: ");
            tv_dim5.setText("D: ");
            tv_dim11.setText("No. Bolt: ");
            tv_dim13.setText("Standard: ");

            if (myUnit.equals(" [in]")) {
                in_dim1.setText("\u00F8" + st_arr[3]);
                in_dim2.setText("\u00F8" + st_arr[4]);
                in_dim3.setText(T_mm);
                in_dim4.setText("\u00F8" + st_arr[6]);
                in_dim5.setText("\u00F8" + st_arr[7]);
                in_dim11.setText(st_arr[8]);
                in_dim13.setText(st_arr[11]);
            } else {
                in_dim1.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[3])), 1));
                in_dim2.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[4])), 1));
                in_dim3.setText(fT_mm);
                in_dim4.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[6])), 1));
                in_dim5.setText("\u00F8" + Fx.dDec(Fx.INtoMM(Fx.StToDou(st_arr[7])), 1));
                in_dim11.setText(st_arr[8]);
                in_dim13.setText(st_arr[11]);
            }

            tv_unit1.setText(myUnit); tv_unit2.setText(myUnit); tv_unit3.setText(myUnit);
            tv_unit4.setText(myUnit); tv_unit5.setText(myUnit); tv_unit11.setText("[Sets]");

            tr1.setVisibility(View.VISIBLE); tr2.setVisibility(View.VISIBLE); tr3.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Binds class_arr to the class spinner and restores the remembered position cl when it is a
     * valid index above 0. It then installs the listener that redraws the table on each class
     * pick.
     */
    private void setSpinnerClass() {
        spinClass.setAdapter(new MySpinnerAdapter(this, 2131361848, class_arr));
        if (cl > 0 && cl < class_arr.length) {
            spinClass.setSelection(cl);
        } else {
            spinClass.setSelection(0);
        }

        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the flag here marks the type-switch chain as finished, so a later size
                // pick resets the class to the first entry.
                isChangeType = false;
                cl = spinClass.getSelectedItemPosition();
                // Within these listeners the table is redrawn only here, so it reflects the size
                // and class selected at that moment.
                setDim(strDB, strTable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds size_arr to the size spinner and restores sz when it fits the new list. For example,
     * after switching from NPS to DN with sz 4, the fifth DN size is selected if that list has at
     * least five entries.
     */
    private void setSpinnerSize() {
        spinSize.setAdapter(new MySpinnerAdapter(this, 2131361848, size_arr));

        if (sz > 0 && sz < size_arr.length) {
            spinSize.setSelection(sz);
        } else {
            spinSize.setSelection(0);
        }
        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sz = spinSize.getSelectedItemPosition();
                // A type switch keeps the class index so the same position stays chosen; a size
                // pick by the user starts again from the first class, because the class list can
                // differ for the new size.
                if (!isChangeType) {
                    cl = 0;
                }

                // The class list depends on the size just chosen, so it is rebuilt before the
                // class spinner is bound.
                myArrList = getGasketClass(strDB, strTable);
                class_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerClass();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Returns the sorted distinct classes of rows whose current type column matches the selected
     * size. The list is empty when nothing matches or the query throws.
     */
    public ArrayList<String> getGasketClass(String db_name, String dbTable) {
        ArrayList<String> arrOut = new ArrayList<>();
        Spinner spinType  =  (Spinner) findViewById(R.id.SpinnerType);
        Spinner spinSize  =  (Spinner) findViewById(R.id.SpinnerSize);

        String mySize  = spinSize.getSelectedItem().toString();
        String myType  = spinType.getSelectedItem().toString();

        // Single-pass loop: both success and any exception break out, and an exception leaves the
        // list as built so far.
        while(true) {
            try {
                mydb = this.openOrCreateDatabase(db_name, MODE_PRIVATE, null);
                myQuery = "SELECT DISTINCT Class FROM " + dbTable + " WHERE " + myType +
                        " LIKE ? ORDER BY Class";

                Cursor cursor = mydb.rawQuery(myQuery, new String[]{mySize});
                if (cursor.moveToFirst()) {
                    do {
                        arrOut.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                mydb.close();
                break;
            } catch (Exception ignored) {
                break;
            }
        }
        return arrOut;
    }

    /**
     * Returns the distinct values of the given type column. Both the NPS and the DN list are
     * ordered by the DN column, so switching type keeps positions in the same DN order, which lets
     * sz carry over.
     */
    public ArrayList<String> getGasketSize(String db_name, String dbTable, String pipeType) {
        ArrayList<String> arrOut = new ArrayList<>();

        while(true) {
            try {
                mydb = this.openOrCreateDatabase(db_name, MODE_PRIVATE, null);
                myQuery = "SELECT DISTINCT " + pipeType + " FROM " + dbTable + " ORDER BY DN";
                Cursor cursor = mydb.rawQuery(myQuery, null);

                if (cursor.moveToFirst()) {
                    do {
                        arrOut.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                mydb.close();
                break;
            } catch (Exception ignored) {
                break;
            }
        }
        return arrOut;
    }

    /**
     * Returns the sorted distinct thickness values for the selected size and class. The class text
     * is written into the SQL as a plain numeric comparison rather than bound like the size.
     */
    public ArrayList<String> getGasketThickness(String db_name, String dbTable) {
        Spinner spinClass =  (Spinner) findViewById(R.id.SpinnerClass);
        String Fclass  = spinClass.getSelectedItem().toString();

        ArrayList<String> arrOut = new ArrayList<>();
        Spinner spinType  =  (Spinner) findViewById(R.id.SpinnerType);
        Spinner spinSize  =  (Spinner) findViewById(R.id.SpinnerSize);

        String mySize  = spinSize.getSelectedItem().toString();
        String myType  = spinType.getSelectedItem().toString();

        while(true) {
            try {
                mydb = this.openOrCreateDatabase(db_name, MODE_PRIVATE, null);

                myQuery = "SELECT DISTINCT T FROM " + dbTable + " WHERE " + myType +
                        " LIKE ? AND Class = " + Fclass +  " ORDER BY T";
                Cursor cursor = mydb.rawQuery(myQuery, new String[]{mySize});

                if (cursor.moveToFirst()) {
                    do {
                        arrOut.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                mydb.close();
                break;
            } catch (Exception ignored) {
                break;
            }
        }
        return arrOut;
    }


    /**
     * Sets up the banner, reads the intent extras, resets the remembered positions and binds the
     * type spinner. The size and class spinners are filled only through the listener chain that
     * starts at the type spinner.
     */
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
        strDB    = i.getStringExtra("post");
        strName  = i.getStringExtra("name");
        strTable = i.getStringExtra("tbname");
        strPic   = i.getStringExtra("pic");

        setTitle(strName.toUpperCase());

        TextView tv_fittingname = (TextView) findViewById(R.id.fitting_name);
        TextView tv_t3 = (TextView) findViewById(R.id.title_3);

        tv_fittingname.setText(strName);
        tv_fittingname.setVisibility(View.GONE);
        tv_t3.setText("CLASS");

        // Start from the first size and class; the type listener reuses these when it first fires.
        sz = 0;
        cl = 0;

        spinSize  =  (Spinner) findViewById(R.id.SpinnerSize);
        spinClass =  (Spinner) findViewById(R.id.SpinnerClass);
        Spinner spinType  =  (Spinner) findViewById(R.id.SpinnerType);

        spinType.setAdapter(new MySpinnerAdapter(this, R.id.spinner_item1, pipe_arr));
        spinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before the size spinner is rebuilt, so its listener keeps cl instead of
                // resetting it.
                isChangeType = true;
                strPipe = spinType.getSelectedItem().toString();

                // The selected type text (NPS or DN) is the column whose distinct values fill the
                // size list.
                myArrList = getGasketSize(strDB, strTable, strPipe);
                size_arr = myArrList.toArray(new String[myArrList.size()]);

                setSpinnerSize();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        img = (ImageView) findViewById(R.id.fitting_image);
        // The picture name comes from the pic extra and is resolved to a resource id by
        // getImageId.
        img.setImageResource(getImageId(this, strPic));
    }

    /**
     * Requests a banner sized by getAdSize; it needs adView to be created and attached first, as
     * onCreate does just before calling it.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Turns the screen width from pixels into density-independent units for the adaptive banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncating cast: for example, 1080 px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Pauses the banner before the activity pauses; the null check skips the call when adView was
     * never assigned.
     */
    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner only after the activity itself has resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Releases the banner before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows only the menu item that switches away from the stored unit: inchtomm while in inches
     * and mmtoinch while in millimetres.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unitconverter, m);

        // Kept in fields so onOptionsItemSelected can swap which of the two items is visible.
        inchtomm = m.findItem(R.id.inchtomm);
        mmtoinch = m.findItem(R.id.mmtoinch);

        SharedPreferences pref = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        String abc_unit = pref.getString("UNIT", "INCH");

        if (abc_unit.equals("INCH")) {
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        } else {
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        SharedPreferences prefs;
        SharedPreferences.Editor editor;

        // Each unit item saves the new unit, redraws the table and swaps the visible item. setDim
        // reads the preference straight away, which works because SharedPreferences edits reach
        // the in-memory values as soon as apply or commit is called.
        switch (i.getItemId()) {
            case R.id.inchtomm:
                new_unit = "MM";
                prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
                // save the unit in prefs
                editor = prefs.edit();
                editor.putString("UNIT", new_unit);
                editor.apply();
                setDim(strDB, strTable);
                mmtoinch.setVisible(true);
                inchtomm.setVisible(false);
                break;

            case R.id.mmtoinch:
                new_unit = "INCH";
                prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
                // commit change and save the info in prefs
                editor = prefs.edit();
                editor.putString("UNIT", new_unit);
                // commit writes to disk synchronously, while the branch above uses apply, which
                // writes in the background.
                editor.commit();
                setDim(strDB, strTable);
                inchtomm.setVisible(true);
                mmtoinch.setVisible(false);
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(i);
    }

    /**
     * Finishes the activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
