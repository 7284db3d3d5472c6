/*
 * Shows the dimensions of one pipe hanger, read from a local SQLite database whose file name,
 * table, title and picture come in as Intent extras. The type spinner picks whether rows are
 * chosen by size or by load. Its listener fills the second spinner with the distinct values of
 * that column, and each pick there calls setDim, which finds the row ID, fetches the row through
 * hangerDBClass and writes labelled values into fixed table views. The unit stored under
 * DIM_UNIT/UNIT picks between values shown as read and values passed through Fx.MMtoIN, and
 * between two load columns. The options menu flips that unit and rebuilds both the list and the
 * table, while a banner ad follows the activity lifecycle.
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
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_adapter.MySpinnerAdapter;
import articulate.industrial.calculator.Pipefitting_database.hangerDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HangerDetail extends AppCompatActivity {

    /**
     * Database handle that getID and getHangerSize open and close on every query. Their String
     * parameters are also named mydb and shadow it, so the handle is reached as this.mydb.
     */
    private SQLiteDatabase mydb;

    private LinearLayout layout;
    private Spinner spinSize;
    private Spinner spinPipe;
    private String strDB;
    private String strName;
    private String strTable;
    private String strPic;
    private ImageView img;

    private FrameLayout adContainerView;
    private AdView adView;

    private MenuItem inchtomm;
    private MenuItem mmtoinch;
    private String new_unit;

    /**
     * pp is the type spinner position and sl the value spinner position. sl is kept when the value
     * list is rebuilt, so after a unit switch the same position is selected again, not the same
     * value.
     */
    private int pp, sl;

    private String strGroup;
    private ArrayList<String> myArrList;
    private String[] size_arr;
    /**
     * Shared by both query methods and overwritten on every call, so it holds only the last SQL
     * text built.
     */
    private String myQuery;

    /**
     * The two selection modes. getID and getHangerSize treat an item equal to "SIZE" (any case) as
     * size, and anything else as load.
     */
    private static String[] type_arr = {"SIZE", "LOAD"};

    /**
     * Unit suffixes set by setDim. setDim then compares myUnit with the literal " [mm]" to pick
     * its metric branch, so these literals must stay in step.
     */
    private String myUnit, myLoad;

    /**
     * Maps a table name to the name of the hangerDBClass select method for it. Any other table
     * gives "", and getHangerData then returns null.
     */
    private String getCommand(String tbname) {
        String myCm = "";
        if (tbname.equals("F114")) {
            myCm = "SelectF114";
        } else if (tbname.equals("F122")) {
            myCm = "SelectF122";
        } else if (tbname.equals("F125")) {
            myCm = "SelectF125";
        } else if (tbname.equals("F226")) {
            myCm = "SelectF226";
        } else if (tbname.equals("F234")) {
            myCm = "SelectF234";
        } else if (tbname.equals("F274")) {
            myCm = "SelectF274";
        }
        return myCm;
    }

    /**
     * Finds the row ID from the current spinner picks, then calls the matching select method. For
     * example, "F122" becomes "SelectF122", which calls hdbc.SelectF122("F122", id). The first
     * parameter is the database file name, not a handle.
     */
    private String[] getHangerData(String mydb, String mytb, String myunit) {

        String myID = getID(mydb, mytb, myunit);

        String myCmd = getCommand(mytb);

        String[] myData = null;

        hangerDBClass hdbc = new hangerDBClass(this);

        if (myCmd.equals("SelectF114")) {
            myData = hdbc.SelectF114(mytb, myID);
        } else if (myCmd.equals("SelectF122")) {
            myData = hdbc.SelectF122(mytb, myID);
        } else if (myCmd.equals("SelectF125")) {
            myData = hdbc.SelectF125(mytb, myID);
        } else if (myCmd.equals("SelectF226")) {
            myData = hdbc.SelectF226(mytb, myID);
        } else if (myCmd.equals("SelectF234")) {
            myData = hdbc.SelectF234(mytb, myID);
        } else if (myCmd.equals("SelectF274")) {
            myData = hdbc.SelectF274(mytb, myID);
        }
        return myData;
    }

    /**
     * Finds the ID of the row that matches the two spinners, read straight from the views. In inch
     * mode a load pick is matched against column lb, otherwise against column Load. It returns ""
     * when nothing matches or any step throws.
     */
    private String getID(String mydb, String mytb, String myunit) {
        String myMT;
        if (myunit.toUpperCase().equals("INCH")) {
            myMT = "lb";
        } else {
            myMT = "Load";
        }
        Spinner sp1 = findViewById(R.id.SpinnerType);
        Spinner sp = findViewById(R.id.SpinnerSize);
        String sp1_value = sp1.getSelectedItem().toString();
        String sp_value = sp.getSelectedItem().toString().toUpperCase();

        int p = 0;
        String id = "";

        // One pass; a failure gives the empty result
        while (true) {
            Cursor cur;
            String[] args = null;
            try {
                this.mydb = openOrCreateDatabase(mydb, Context.MODE_PRIVATE, null);

                // A size is bound as a query argument. A load is written into the SQL text
                // unquoted, so it is compared as a number. For example, INCH with value 500 gives
                // SELECT ID FROM F114 WHERE lb = 500.
                if (sp1_value.toUpperCase().equals("SIZE")) {
                    myQuery = "SELECT ID FROM " + mytb + " WHERE Size = ?";
                    args = new String[]{sp_value};
                } else {
                    myQuery = "SELECT ID FROM " + mytb + " WHERE " + myMT + " = " + sp_value;
                }

                cur = this.mydb.rawQuery(myQuery, args);
            } catch (Exception e) {
                return id;
            }

            try {
                // Each row overwrites id, so when several rows match, the last one read is
                // returned.
                if (cur.moveToFirst()) {
                    do {
                        p = cur.getInt(0);
                        id = Integer.toString(p);

                    } while (cur.moveToNext());
                }

                cur.close();
                this.mydb.close();
                return id;
            } catch (Exception e) {
                return id;
            }
        }
    }

    /**
     * Looks up a drawable by name at run time. getIdentifier gives 0 when no such drawable exists.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Fills the detail table for the current picks. It reads the unit, sets the headers, hides
     * every row, fetches the data row and then writes, for the one matching table, its letter
     * labels, values picked by index from the row, and unit suffixes. Only the rows that table
     * uses are shown again. Each branch indexes myDim directly, so the row array must be long
     * enough for the largest index used.
     */
    private void setDim(String mydb, String mytb) {
        TextView tv1 = findViewById(R.id.title_1);
        TextView tv2 = findViewById(R.id.title_2);
        TextView tv3 = findViewById(R.id.title_3);
        SharedPreferences dim_unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        // Unit defaults to INCH when never saved; any other stored value is treated as metric.
        String md = dim_unit.getString("UNIT", "INCH");
        if (md.equals("INCH")) {
            myUnit = " [in]";
            myLoad = " [lb]";
        } else {
            myUnit = " [mm]";
            myLoad = " [kg]";
        }
        tv1.setText("SELECT BY");
        Spinner sp = findViewById(R.id.SpinnerType);
        if (sp.getSelectedItem().toString().toUpperCase().equals("SIZE")) {
            tv2.setText("SIZE NUMBER");
        } else {
            if (md.equals("INCH")) {
                tv2.setText("LOAD (lbf)");
            } else {
                tv2.setText("LOAD (kgf)");
            }
        }
        // Only two header columns are used here, so the third title is hidden.
        tv3.setVisibility(android.view.View.GONE);
        TextView t_dim2 = findViewById(R.id.set_dim2);
        TextView t_dim1 = findViewById(R.id.set_dim1);
        TextView t_dim3 = findViewById(R.id.set_dim3);
        TextView t_dim4 = findViewById(R.id.set_dim4);
        TextView t_dim5 = findViewById(R.id.set_dim5);
        TextView t_dim6 = findViewById(R.id.set_dim6);
        TextView t_dim7 = findViewById(R.id.set_dim7);
        TextView t_dim8 = findViewById(R.id.set_dim8);
        TextView t_dim9 = findViewById(R.id.set_dim9);
        TextView t_dim10 = findViewById(R.id.set_dim10);
        TextView t_dim11 = findViewById(R.id.set_dim11);

        TextView t_dim13 = findViewById(R.id.set_dim13);
        TextView t_dim15 = findViewById(R.id.set_dim15);
        TextView t_dim17 = findViewById(R.id.set_dim17);
        TextView t_dim19 = findViewById(R.id.set_dim19);

        TextView d_dim1 = findViewById(R.id.in_dim1);
        TextView d_dim2 = findViewById(R.id.in_dim2);
        TextView d_dim3 = findViewById(R.id.in_dim3);
        TextView d_dim4 = findViewById(R.id.in_dim4);
        TextView d_dim5 = findViewById(R.id.in_dim5);
        TextView d_dim6 = findViewById(R.id.in_dim6);
        TextView d_dim7 = findViewById(R.id.in_dim7);
        TextView d_dim8 = findViewById(R.id.in_dim8);
        TextView d_dim9 = findViewById(R.id.in_dim9);
        TextView d_dim10 = findViewById(R.id.in_dim10);
        TextView d_dim11 = findViewById(R.id.in_dim11);

        TextView d_dim13 = findViewById(R.id.in_dim13);
        TextView d_dim15 = findViewById(R.id.in_dim15);
        TextView d_dim17 = findViewById(R.id.in_dim17);
        TextView d_dim19 = findViewById(R.id.in_dim19);

        TextView unit1 = findViewById(R.id.set_unit1);
        TextView unit2 = findViewById(R.id.set_unit2);
        TextView unit3 = findViewById(R.id.set_unit3);
        TextView unit4 = findViewById(R.id.set_unit4);
        TextView unit5 = findViewById(R.id.set_unit5);
        TextView unit6 = findViewById(R.id.set_unit6);
        TextView unit7 = findViewById(R.id.set_unit7);
        TextView unit8 = findViewById(R.id.set_unit8);
        TextView unit9 = findViewById(R.id.set_unit9);
        TextView unit10 = findViewById(R.id.set_unit10);
        TextView unit11 = findViewById(R.id.set_unit11);

        TextView unit13 = findViewById(R.id.set_unit13);
        TextView unit15 = findViewById(R.id.set_unit15);
        TextView unit17 = findViewById(R.id.set_unit17);
        TextView unit19 = findViewById(R.id.set_unit19);

        TableRow tr1 = findViewById(R.id.tableRow1);
        TableRow tr2 = findViewById(R.id.tableRow2);
        TableRow tr3 = findViewById(R.id.tableRow3);
        TableRow tr4 = findViewById(R.id.tableRow4);
        TableRow tr5 = findViewById(R.id.tableRow5);
        TableRow tr6 = findViewById(R.id.tableRow6);
        TableRow tr7 = findViewById(R.id.tableRow7);
        TableRow tr8 = findViewById(R.id.tableRow8);
        TableRow tr9 = findViewById(R.id.tableRow9);
        TableRow tr10 = findViewById(R.id.tableRow10);

        TextView tvMaterial = findViewById(R.id.tv_material);
        TextView tvMaterialName = findViewById(R.id.name_material);

        tvMaterial.setText("Material: ");
        tvMaterialName.setText("ASTM A36");

        // Every row is hidden first so that only the rows a branch turns back on are visible.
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

        // md is passed as the unit, so getID searches lb in inch mode and Load otherwise.
        String[] myDim = getHangerData(mydb, mytb, md);

        if (mytb.equals("F114")) {
            t_dim2.setText("A: ");
            t_dim1.setText("B: ");
            t_dim3.setText("C: ");
            t_dim4.setText("D: ");
            t_dim5.setText("E: ");
            t_dim6.setText("T: ");
            t_dim7.setText("Pin: ");
            t_dim11.setText("Max Load: ");

            // In the metric branch values are shown as read from the row. In the inch branch each
            // length is parsed, converted with Fx.MMtoIN and formatted to 2 decimals by Fx.dDec.
            if (myUnit.equals(" [mm]")) {
                d_dim1.setText(myDim[2]);
                d_dim2.setText(myDim[3]);
                d_dim3.setText(myDim[4]);
                d_dim4.setText(myDim[5]);
                d_dim5.setText("ø" + myDim[6]);
                d_dim6.setText(myDim[8]);
                d_dim7.setText("ø" + myDim[7]);
                d_dim11.setText(myDim[10]);
            } else {
                d_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[2])), 2));
                d_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[3])), 2));
                d_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[4])), 2));
                d_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[5])), 2));
                d_dim5.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[6])), 2));
                d_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[8])), 2));
                d_dim7.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[7])), 2));
                // Load is not converted. In inch mode it comes from another column, index 13 here
                // against index 10 in metric.
                d_dim11.setText(myDim[13]);
            }

            unit1.setText(myUnit);
            unit2.setText(myUnit);
            unit3.setText(myUnit);
            unit4.setText(myUnit);
            unit5.setText(myUnit);
            unit6.setText(myUnit);
            unit7.setText(myUnit);

            unit11.setText(myLoad);

            // F114 uses rows 1 to 4 and 6. Row 5 and rows 7 to 10 stay hidden from the reset
            // above.
            tr1.setVisibility(View.VISIBLE);
            tr2.setVisibility(View.VISIBLE);
            tr3.setVisibility(View.VISIBLE);
            tr4.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (mytb.equals("F122")) {
            t_dim2.setText("A: ");
            t_dim1.setText("B: ");
            t_dim3.setText("C: ");
            t_dim4.setText("T: ");
            t_dim5.setText("L: ");
            t_dim6.setText("W: ");
            t_dim7.setText("D: ");
            t_dim8.setText("Rod: ");

            t_dim11.setText("Max Load: ");

            if (myUnit.equals(" [mm]")) {
                d_dim1.setText(myDim[3]);
                d_dim2.setText(myDim[4]);
                d_dim3.setText(myDim[5]);
                d_dim4.setText(myDim[8]);
                d_dim5.setText(myDim[7]);
                d_dim6.setText(myDim[9]);
                d_dim7.setText("ø" + myDim[6]);
                d_dim8.setText("ø" + myDim[2]);
                d_dim11.setText(myDim[11]);
            } else {
                d_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[3])), 2));
                d_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[4])), 2));
                d_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[5])), 2));
                d_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[8])), 2));
                d_dim5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[7])), 2));
                d_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[9])), 2));
                d_dim7.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[6])), 2));
                d_dim8.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[2])), 2));
                d_dim11.setText(myDim[14]);
            }

            unit1.setText(myUnit);
            unit2.setText(myUnit);
            unit3.setText(myUnit);
            unit4.setText(myUnit);
            unit5.setText(myUnit);
            unit6.setText(myUnit);
            unit7.setText(myUnit);
            unit8.setText(myUnit);

            unit11.setText(myLoad);

            tr1.setVisibility(View.VISIBLE);
            tr2.setVisibility(View.VISIBLE);
            tr3.setVisibility(View.VISIBLE);
            tr4.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (mytb.equals("F125")) {
            t_dim2.setText("A: ");
            t_dim1.setText("B: ");
            t_dim3.setText("C: ");
            t_dim4.setText("D: ");
            t_dim5.setText("L: ");
            t_dim6.setText("T: ");
            t_dim7.setText("X: ");
            t_dim8.setText("Pin: ");
            t_dim11.setText("Max Load: ");

            if (myUnit.equals(" [mm]")) {
                d_dim1.setText(myDim[3]);
                d_dim2.setText(myDim[4]);
                d_dim3.setText(myDim[5]);
                d_dim4.setText(myDim[6]);
                d_dim5.setText(myDim[7]);
                d_dim6.setText(myDim[8]);
                d_dim7.setText("ø" + myDim[9]);
                d_dim8.setText("ø" + myDim[2]);
                d_dim11.setText(myDim[11]);
            } else {
                d_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[3])), 2));
                d_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[4])), 2));
                d_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[5])), 2));
                d_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[6])), 2));
                d_dim5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[7])), 2));
                d_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[8])), 2));
                d_dim7.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[9])), 2));
                d_dim8.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[2])), 2));
                d_dim11.setText(myDim[13]);
            }

            unit1.setText(myUnit);
            unit2.setText(myUnit);
            unit3.setText(myUnit);
            unit4.setText(myUnit);
            unit5.setText(myUnit);
            unit6.setText(myUnit);
            unit7.setText(myUnit);
            unit8.setText(myUnit);

            unit11.setText(myLoad);

            tr1.setVisibility(View.VISIBLE);
            tr2.setVisibility(View.VISIBLE);
            tr3.setVisibility(View.VISIBLE);
            tr4.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (mytb.equals("F234")) {
            t_dim2.setText("A: ");
            t_dim1.setText("D: ");
            t_dim3.setText("L: ");
            t_dim4.setText("Rod: ");
            t_dim11.setText("Max Load: ");

            if (myUnit.equals(" [mm]")) {
                d_dim1.setText(myDim[3]);
                d_dim2.setText("ø" + myDim[4]);
                d_dim3.setText(myDim[5]);
                d_dim4.setText("ø" + myDim[2]);
                d_dim11.setText(myDim[7]);
            } else {
                d_dim1.setText(myDim[3]);
                d_dim2.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[4])), 2));
                d_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[5])), 2));
                d_dim4.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[2])), 2));
                d_dim11.setText(myDim[9]);
            }

            unit2.setText(myUnit);
            unit3.setText(myUnit);
            unit4.setText(myUnit);

            unit11.setText(myLoad);

            tr1.setVisibility(View.VISIBLE);
            tr2.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (mytb.equals("F274")) {
            t_dim2.setText("C: ");
            t_dim1.setText("D: ");
            t_dim3.setText("L: ");
            t_dim4.setText("X: ");
            t_dim11.setText("Max Load: ");

            if (myUnit.equals(" [mm]")) {
                d_dim1.setText(myDim[4]);
                d_dim2.setText("ø" + myDim[5]);
                d_dim3.setText(myDim[3]);
                d_dim4.setText("ø" + myDim[6]);
                d_dim11.setText(myDim[8]);
            } else {
                d_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[4])), 2));
                d_dim2.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[5])), 2));
                d_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[3])), 2));
                d_dim4.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[6])), 2));
                d_dim11.setText(myDim[10]);
            }
            unit1.setText(myUnit);
            unit2.setText(myUnit);
            unit3.setText(myUnit);
            unit4.setText(myUnit);

            unit11.setText(myLoad);

            tr1.setVisibility(View.VISIBLE);
            tr2.setVisibility(View.VISIBLE);
            tr6.setVisibility(View.VISIBLE);

        } else if (mytb.equals("F226")) {
            t_dim11.setText("Rod: ");
            t_dim13.setText("D: ");
            t_dim15.setText("Max Load: ");

            if (myUnit.equals(" [mm]")) {
                d_dim11.setText("ø" + myDim[2]);
                d_dim13.setText(myDim[3]);
                d_dim15.setText(myDim[4]);
            } else {
                d_dim11.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myDim[2])), 2));
                d_dim13.setText(myDim[3]);
                d_dim15.setText(myDim[6]);
            }
            unit11.setText(myUnit);
            unit15.setText(myLoad);
            tr6.setVisibility(View.VISIBLE);
            tr7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds the value spinner to a new list and restores the saved position sl if it is in
     * range, otherwise selects the first item. For example, with sl at 5 and a new list of 4
     * entries, position 0 is chosen. The range check reads size_arr, which every caller sets to
     * the same array before calling.
     */
    private void setSpinnerSize(String[] arr) {
        ArrayAdapter<String> adapter = new MySpinnerAdapter(this, R.layout.my_spinner_style1, arr);
        spinSize.setAdapter(adapter);
        if (sl > 0 && sl < size_arr.length) {
            spinSize.setSelection(sl);
        } else {
            spinSize.setSelection(0);
        }

        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the pick so a later rebuild can restore it, then redraws the table for it.
                sl = spinSize.getSelectedItemPosition();
                setDim(strDB, strTable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns the distinct values of Size, or of the unit's load column, that fill the value
     * spinner. For example, INCH with LOAD builds SELECT DISTINCT lb FROM F114 ORDER BY CAST(Load
     * AS int). The ordering casts the Load column in both units. Any failure returns the list
     * built so far, which may be empty.
     */
    public ArrayList<String> getHangerSize(String mydb, String mTable, String myFitting, String myunit) {
        String myMT;
        if (myunit.toUpperCase().equals("INCH")) {
            myMT = "lb";
        } else {
            myMT = "Load";
        }
        ArrayList<String> myArrList = new ArrayList<String>();
        Cursor cur = null;
        // Every path returns, so the loop body runs once.
        while (true) {
            try {
                this.mydb = openOrCreateDatabase(mydb, Context.MODE_PRIVATE, null);
                if (myFitting.toUpperCase().equals("SIZE")) {
                    myQuery = "SELECT DISTINCT Size FROM " + mTable + " ORDER BY CAST(Size AS int)";
                } else {
                    myQuery = "SELECT DISTINCT " + myMT + " FROM " + mTable + " ORDER BY CAST(Load AS int)";
                }
                cur = this.mydb.rawQuery(myQuery, null);

                if (cur.moveToFirst()) {
                    do {
                        myArrList.add(cur.getString(0));
                    } while (cur.moveToNext());
                }
                cur.close();
                this.mydb.close();
                return myArrList;
            } catch (Exception e) {
                return myArrList;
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

        Intent intent = getIntent();
        strDB = intent.getStringExtra("post");
        strName = intent.getStringExtra("name");
        strTable = intent.getStringExtra("tbname");
        strPic = intent.getStringExtra("pic");

        setTitle(strName.toUpperCase());

        TextView fname = (TextView) findViewById(R.id.fitting_name);

        fname.setText(strName);
        fname.setVisibility(android.view.View.GONE);

        View myspin = findViewById(R.id.SpinnerClass);
        myspin.setVisibility(android.view.View.GONE);

        // pp is only ever set from a spinner position, and this keeps setSelection at a
        // non-negative index.
        if (pp < 0) {
            pp = 0;
        }

        // A new screen starts on the first value.
        sl = 0;

        spinSize = (Spinner) findViewById(R.id.SpinnerSize);
        spinPipe = (Spinner) findViewById(R.id.SpinnerType);

        // This adapter is given R.id.spinner_item1 where the value spinner's adapter is given a
        // layout resource.
        ArrayAdapter<String> adapter = new MySpinnerAdapter(this, R.id.spinner_item1, type_arr);
        spinPipe.setAdapter(adapter);
        spinPipe.setSelection(pp);
        spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences dim_unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
                String md = dim_unit.getString("UNIT", "INCH");
                pp = spinPipe.getSelectedItemPosition();
                strGroup = spinPipe.getSelectedItem().toString();
                myArrList = getHangerSize(strDB, strTable, strGroup, md);
                size_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerSize(size_arr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        img = (ImageView) this.findViewById(R.id.fitting_image);
        // With an unknown picture name the ID is 0, and no image is set.
        img.setImageResource(getImageId(this, strPic));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);
        String dim_md;
        SharedPreferences dim_unit = this.getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        dim_md = dim_unit.getString("UNIT", "INCH");
        if (dim_md.equals("INCH")) {
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        } else {
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.inchtomm) {
            new_unit = "MM";
            SharedPreferences dim_2 = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor edit_2 = dim_2.edit();
            edit_2.putString("UNIT", new_unit);
            edit_2.apply();
            changeunit();
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        } else if (itemId == R.id.mmtoinch) {
            new_unit = "INCH";
            SharedPreferences dim_1 = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor edit1 = dim_1.edit();
            edit1.putString("UNIT", new_unit);
            edit1.commit();
            changeunit();
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        }
        // Other items, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Reloads the value list in the new unit and redraws the table. new_unit is passed directly,
     * while setDim rereads the preference, so it must already be saved. The position is kept:
     * position 3 of the inch list becomes position 3 of the metric list.
     */
    private void changeunit() {
        strGroup = spinPipe.getSelectedItem().toString();
        myArrList = getHangerSize(strDB, strTable, strGroup, new_unit);
        size_arr = myArrList.toArray(new String[myArrList.size()]);
        setSpinnerSize(size_arr);
        setDim(strDB, strTable);
    }

    /**
     * Load a banner ad.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd is called.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Turns the screen width into density-independent pixels for an adaptive banner. For example,
     * 1080 px at density 2.625 gives 411 dp, after the cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depends on the orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onPause() {
        // Pauses the ad while the activity is in the background, and resumes it in onResume.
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
        // Frees the ad before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
