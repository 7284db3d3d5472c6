/*
 * Shows the dimensions and load ratings of one pipe clamp type, looked up in a SQLite database
 * whose name and table come from the launching Intent. Three spinners form a chain: choosing a
 * pipe designation (NPS or DN) lists the sizes in that column, choosing a size lists the distinct
 * loads for that size, and choosing a load runs setDim. setDim finds the matching row ID, fetches
 * the row through clampDBClass and fills a table of labelled values. The F347 table skips the load
 * step and goes from size straight to setDim. The positions pp, sl and cl and the flag
 * isChangeType are shared by the spinner listeners so a selection survives list rebuilds, and the
 * options menu toggles a stored INCH/MM preference that setDim reads on every refresh.
 */
package articulate.industrial.calculator.Pipefitting;

import android.annotation.SuppressLint;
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
import articulate.industrial.calculator.Pipefitting_database.clampDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.Pipefitting_library.ImageDrawer;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Every query and every display branch is keyed by strTable, which is assigned only in onCreate,
 * so the table layout chosen for the screen stays the same for the activity's lifetime.
 */
public class ClampDetail extends AppCompatActivity {
    /**
     * Each query method reopens this handle and closes it after reading its cursor, so it holds
     * whichever database was opened last.
     */
    private SQLiteDatabase mydb;
    double selClass;
    /**
     * strDB is the database name from the "post" extra, strTable picks every table-specific branch
     * below, strPipe is the pipe designation last chosen, strPic is the drawable shown at start,
     * and strName becomes the screen title.
     */
    private String strDB, strName, strTable, strPipe, strPic;

    /**
     * Material text shown for F311, F347, PC2_350C and PC3_350C; RC4_350C and RC6_350C read their
     * material from the fetched row instead.
     */
    private static String mat = "ASTM A36";
    /**
     * C and F are the temperature texts placed beside the CU and FU labels; which pair appears
     * follows the unit preference.
     */
    private static String C = " @350 ";
    private static String F = " @650 ";
    private static String CU = "[°C]";
    private static String FU = "[°F]";
    /**
     * Suffixes set by setDim from the unit preference, " [in]" and " [lb]" for INCH and " [mm]"
     * and " [kg]" otherwise; each table branch in setDim tests myUnit to choose between stored and
     * converted values.
     */
    private String myUnit, myLoad;
    /**
     * These entries are used unchanged as column names in the size and ID queries, so they must
     * exist as columns in every clamp table.
     */
    private static String[] pipe_arr = {"NPS", "DN"};
    private ImageDrawer imageDrawer1;

    /**
     * pp, sl and cl keep the positions of the pipe, size and load spinners so a rebuilt list can
     * reopen at the same index.
     */
    private int pp, cl, sl;
    private LinearLayout layout;
    private String[] class_arr, size_arr;
    private String myQuery, new_unit;
    private Spinner spinSize, spinClass, spinPipe;
    private ArrayList<String> myArrList;
    /**
     * Set true by a pipe-type change and false by a load choice; while it is true, the size
     * listener keeps cl instead of resetting it to 0.
     */
    private boolean isChangeType;

    /**
     * Assigned in onCreateOptionsMenu, so they are null until the menu has been created;
     * onOptionsItemSelected swaps their visibility.
     */
    private MenuItem inchtomm, mmtoinch;



    /**
     * Finds the row ID for the current spinner choices, then fetches that row with the
     * clampDBClass method for the table, since each table has its own column layout and setDim
     * reads fixed indexes per table. For a table name matching none of the six the result is null;
     * setDim's branches test the same six names, so such a table reads nothing from it.
     */
    private String[] getClampData(String mydbname, String mydbtable, String unit) {

        String[] myData = null;
        String myid = getID(mydbname, mydbtable, unit);

        clampDBClass cdbc = new clampDBClass(this);
        if (mydbtable.equals("F311")) {
            myData = cdbc.SelectF311(mydbtable, myid);
        } else if (mydbtable.equals("F347")) {
            myData = cdbc.SelectF347(mydbtable, myid);
        } else if (mydbtable.equals("PC2_350C")) {
            myData = cdbc.SelectPc2(mydbtable, myid);
        } else if (mydbtable.equals("PC3_350C")) {
            myData = cdbc.SelectPc3(mydbtable, myid);
        } else if (mydbtable.equals("RC4_350C")) {
            myData = cdbc.SelectRc4(mydbtable, myid);
        } else if (mydbtable.equals("RC6_350C")) {
            myData = cdbc.SelectRc6(mydbtable, myid);
        }
        return myData;
    }

    /**
     * Builds a query from the three spinner selections and returns the matching row's ID as text,
     * or an empty string when nothing matches or opening or querying the database throws. The pipe
     * item names the column, the size is compared as quoted text and the load as a bare value in
     * the unit's load column. For example, pipe NPS, size 2 and load 500 in INCH mode on F311 give
     * SELECT ID FROM F311 WHERE NPS = '2' AND lb = 500.
     */
    private String getID(String mydbname, String mydbtable, String unit) {
        String id = "";

        String loadid = "Load";
        // getClampLoad lists the same column as Lb; SQLite column names are case-insensitive, so
        // lb and Lb name one column.
        if (unit.toUpperCase().equals("INCH")) {
            loadid = "lb";
        }

        // The selected items are read directly, so the pipe and size spinners must already hold
        // adapters with a selection.
        String type = "" + spinPipe.getSelectedItem().toString();
        String size = "" + spinSize.getSelectedItem().toString();
        String load = null;
        // F347 has no load step, so load stays null and only the size condition is used.
        if (!mydbtable.equals("F347")) {
            load = "" + spinClass.getSelectedItem().toString();
        }
        Cursor c = null;
        StringBuilder sb = null;
        // One pass; a failure gives the empty result
        while (true) {
            try {
                mydb = openOrCreateDatabase(mydbname, SQLiteDatabase.OPEN_READWRITE, null);
                if (mydbtable.equals("F347")) {
                    sb = new StringBuilder();
                    sb.append("SELECT ID FROM ");
                    sb.append(mydbtable);
                    sb.append(" WHERE ");
                    sb.append(type);
                    sb.append(" = ");
                    sb.append("'");
                    sb.append(size);
                    sb.append("'");
                } else {
                    sb = new StringBuilder();
                    sb.append("SELECT ID FROM ");
                    sb.append(mydbtable);
                    sb.append(" WHERE ");
                    sb.append(type);
                    sb.append(" = ");
                    sb.append("'");
                    sb.append(size);
                    sb.append("'");
                    sb.append(" AND ");
                    sb.append(loadid);
                    sb.append(" = ");
                    sb.append(load);
                }

                c = mydb.rawQuery(sb.toString(), null);
            } catch (Exception e) {
                return id;
            }
            try {
                // Each row overwrites id, so when several rows match, the ID of the last one
                // returned is kept.
                if (c.moveToFirst()) {
                    do {
                        id = Integer.toString(c.getInt(0));
                    } while (c.moveToNext());
                }

                // If reading the cursor throws, these closes are skipped and the ID read so far,
                // possibly empty, is returned.
                c.close();
                mydb.close();

                return id;
            } catch (Exception e) {
                return id;
            }

        }
    }

    /**
     * Looks up a drawable by name in this app's package; Resources.getIdentifier returns 0 when no
     * drawable has that name.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Reads the unit preference, relabels the table for the current clamp table and fills it from
     * the row fetched by getClampData. Each branch sets its own captions, hides the rows it does
     * not use, then writes values either as stored in mm mode or, in INCH mode, passed through the
     * Fx calls. Load and temperature text often come from different row indexes in the two modes,
     * so the index choices below are per table and per unit.
     */
    @SuppressLint("SetTextI18n")
    private void setDim(String mydbname, String mydbtable) {
        String[] myData;

        // Read on every call rather than cached, so a unit change from the menu takes effect on
        // the next refresh; any stored value other than INCH takes the mm path.
        String unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE)
                .getString("UNIT", "INCH");

        TextView title3 = findViewById(R.id.title_3);
        if (unit.equals("INCH")) {
            myUnit = " [in]";
            myLoad = " [lb]";
            title3.setText("LOAD (lbf)");
        } else {
            myUnit = " [mm]";
            myLoad = " [kg]";
            title3.setText("LOAD (kgf)");
        }
        // F347 rows have no load choice, so the load spinner and its heading are hidden.
        if (mydbtable.equals("F347")) {
            spinClass.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
        }


        // All views are looked up on each call; a branch only writes text into the ones its table
        // uses.
        TextView set_dim1 = findViewById(R.id.set_dim1);
        TextView set_dim2 = findViewById(R.id.set_dim2);
        TextView set_dim3 = findViewById(R.id.set_dim3);
        TextView set_dim4 = findViewById(R.id.set_dim4);
        TextView set_dim5 = findViewById(R.id.set_dim5);
        TextView set_dim6 = findViewById(R.id.set_dim6);
        TextView set_dim7 = findViewById(R.id.set_dim7);
        TextView set_dim8 = findViewById(R.id.set_dim8);
        TextView set_dim9 = findViewById(R.id.set_dim9);
        TextView set_dim10 = findViewById(R.id.set_dim10);
        TextView set_dim11 = findViewById(R.id.set_dim11);
        TextView set_dim13 = findViewById(R.id.set_dim13);
        TextView set_dim15 = findViewById(R.id.set_dim15);
        TextView set_dim17 = findViewById(R.id.set_dim17);
        TextView set_dim19 = findViewById(R.id.set_dim19);

        TextView in_dim1 = findViewById(R.id.in_dim1);
        TextView in_dim2 = findViewById(R.id.in_dim2);
        TextView in_dim3 = findViewById(R.id.in_dim3);
        TextView in_dim4 = findViewById(R.id.in_dim4);
        TextView in_dim5 = findViewById(R.id.in_dim5);
        TextView in_dim6 = findViewById(R.id.in_dim6);
        TextView in_dim7 = findViewById(R.id.in_dim7);
        TextView in_dim8 = findViewById(R.id.in_dim8);
        TextView in_dim9 = findViewById(R.id.in_dim9);
        TextView in_dim10 = findViewById(R.id.in_dim10);
        TextView in_dim11 = findViewById(R.id.in_dim11);
        TextView in_dim13 = findViewById(R.id.in_dim13);
        TextView in_dim15 = findViewById(R.id.in_dim15);
        TextView in_dim17 = findViewById(R.id.in_dim17);
        TextView in_dim19 = findViewById(R.id.in_dim19);

        TextView set_unit1 = findViewById(R.id.set_unit1);
        TextView set_unit2 = findViewById(R.id.set_unit2);
        TextView set_unit3 = findViewById(R.id.set_unit3);
        TextView set_unit4 = findViewById(R.id.set_unit4);

        TextView set_unit5 = findViewById(R.id.set_unit5);
        TextView set_unit6 = findViewById(R.id.set_unit6);
        TextView set_unit7 = findViewById(R.id.set_unit7);
        TextView set_unit8 = findViewById(R.id.set_unit8);
        TextView set_unit9 = findViewById(R.id.set_unit9);
        TextView set_unit10 = findViewById(R.id.set_unit10);
        TextView set_unit11 = findViewById(R.id.set_unit11);
        TextView set_unit13 = findViewById(R.id.set_unit13);
        TextView set_unit15 = findViewById(R.id.set_unit15);
        TextView set_unit17 = findViewById(R.id.set_unit17);
        TextView set_unit19 = findViewById(R.id.set_unit19);

        // Rows hidden by a branch are never made visible again, which holds because strTable does
        // not change after onCreate.
        TableRow tableRow1 = findViewById(R.id.tableRow1),
                tableRow2 = findViewById(R.id.tableRow2),
                tableRow3 = findViewById(R.id.tableRow3),
                tableRow4 = findViewById(R.id.tableRow4),
                tableRow5 = findViewById(R.id.tableRow5),
                tableRow6 = findViewById(R.id.tableRow6),
                tableRow7 = findViewById(R.id.tableRow7),
                tableRow8 = findViewById(R.id.tableRow8),
                tableRow9 = findViewById(R.id.tableRow9),
                tableRow10 = findViewById(R.id.tableRow10);

        TextView tv_material = findViewById(R.id.tv_material);
        TextView name_material = findViewById(R.id.name_material);

        // Must run after the spinners hold selections, since getID reads them to build its query.
        myData = getClampData(mydbname, mydbtable, unit);

        // F311 shows four lengths, a thread, a temperature and three loads, with rows 5 and 10
        // hidden.
        if (mydbtable.equals("F311")) {

            set_dim1.setText("A: ");
            set_dim2.setText("B: ");
            set_dim3.setText("C: ");
            set_dim4.setText("D: ");
            set_dim5.setText("Thread: ");

            set_dim7.setText("Temp: ");

            set_dim11.setText("Max.Load");
            set_dim13.setText("Vertical: ");
            set_dim15.setText("Lateral: ");
            set_dim17.setText("Axial: ");
            tv_material.setText("Material: ");
            tableRow5.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            // In mm mode the values are shown as stored, with C beside the Celsius label and the
            // three loads from indexes 10 to 12.
            if (myUnit.equals(" [mm]")) {
                in_dim1.setText(myData[4]);
                in_dim2.setText(myData[5]);
                in_dim3.setText(myData[6]);
                in_dim4.setText(myData[7]);
                in_dim5.setText(myData[9]);

                in_dim7.setText(C);

                in_dim13.setText(myData[10]);
                in_dim15.setText(myData[11]);
                in_dim17.setText(myData[12]);

                set_unit7.setText(CU);
            } else {
                // In INCH mode lengths at indexes 4 to 7 go through Fx.StToDou, Fx.MMtoIN and
                // Fx.dDec with 3 as the last argument; the vertical load comes from index 14,
                // while lateral and axial reuse indexes 11 and 12 through Fx.KGtoLB and Fx.dDec
                // with 0.
                in_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[4])), 3));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[5])), 3));
                in_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[6])), 3));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[7])), 3));
                // The thread text at index 9 is shown unchanged in both units.
                in_dim5.setText(myData[9]);

                in_dim7.setText(F);

                in_dim13.setText(myData[14]);
                in_dim15.setText(Fx.dDec(Fx.KGtoLB(Fx.StToDou(myData[11])), 0));
                in_dim17.setText(Fx.dDec(Fx.KGtoLB(Fx.StToDou(myData[12])), 0));

                set_unit7.setText(FU);
            }

            name_material.setText(mat);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);

            set_unit13.setText(myLoad);
            set_unit15.setText(myLoad);
            set_unit17.setText(myLoad);
        } else if (mydbtable.equals("F347")) {

            // F347 picks its drawing from the row: index 14 is appended to "dim_" and resolved
            // through a new ImageDrawer, replacing the picture set in onCreate.
            String my_pic = "dim_" + myData[14];
            imageDrawer1 = new ImageDrawer(ClampDetail.this);
            setPicture(my_pic);

            set_dim1.setText("A: ");
            set_dim2.setText("B: ");
            set_dim3.setText("C: ");
            set_dim4.setText("D: ");
            set_dim5.setText("E: ");
            set_dim6.setText("F: ");
            set_dim7.setText("R: ");
            set_dim8.setText("T: ");
            tv_material.setText("Material: ");
            // Rows 5 to 10 are hidden; only captions 1 to 8 are set for this table, with no
            // temperature or load lines.
            tableRow5.setVisibility(View.GONE);
            tableRow6.setVisibility(View.GONE);
            tableRow7.setVisibility(View.GONE);
            tableRow8.setVisibility(View.GONE);
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            if (myUnit.equals(" [mm]")) {
                in_dim1.setText(myData[5]);
                in_dim2.setText(myData[6]);
                in_dim3.setText(myData[7]);
                in_dim4.setText(myData[8]);
                in_dim5.setText(myData[9]);
                // Index 10 gets the ø prefix in both units.
                in_dim6.setText("ø" + myData[10]);
                in_dim7.setText(myData[11]);
                in_dim8.setText(myData[12]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[5])), 3));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[6])), 3));
                in_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[7])), 3));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[8])), 3));
                in_dim5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[9])), 3));
                in_dim6.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[10])), 3));
                in_dim7.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[11])), 3));
                in_dim8.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[12])), 3));
            }

            name_material.setText(mat);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
        } else if (mydbtable.equals("PC2_350C")) {

            // Index 10 is skipped in both units; the load comes from index 13 in mm mode and index
            // 15 in INCH mode.
            set_dim1.setText("Clamp ID: ");
            set_dim2.setText("A: ");
            set_dim3.setText("B: ");
            set_dim4.setText("C: ");
            set_dim5.setText("D: ");
            set_dim6.setText("T: ");
            set_dim7.setText("E: ");
            set_dim11.setText("Temp: ");
            set_dim13.setText("Max Load: ");
            tv_material.setText("Material: ");
            tableRow5.setVisibility(View.GONE);
            tableRow8.setVisibility(View.GONE);
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            if (myUnit.equals(" [mm]")) {
                in_dim1.setText("ø" + myData[5]);
                in_dim2.setText(myData[6]);
                in_dim3.setText(myData[7]);
                in_dim4.setText(myData[8]);
                in_dim5.setText(myData[9]);
                in_dim6.setText(myData[11]);
                in_dim7.setText(myData[12]);
                in_dim11.setText(C);

                in_dim13.setText(myData[13]);

                set_unit11.setText(CU);
            } else {
                in_dim1.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[5])), 3));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[6])), 3));
                in_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[7])), 3));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[8])), 3));
                in_dim5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[9])), 3));
                in_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[11])), 3));
                // Index 12 is shown as stored in both units.
                in_dim7.setText(myData[12]);
                in_dim11.setText(F);

                in_dim13.setText(myData[15]);

                set_unit11.setText(FU);
            }

            name_material.setText(mat);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);

            set_unit13.setText(myLoad);

        } else if (mydbtable.equals("PC3_350C")) {

            // The load comes from index 14 in mm mode and index 16 in INCH mode, and index 12 is
            // shown as stored in both units.
            set_dim1.setText("Clamp ID: ");
            set_dim2.setText("A: ");
            set_dim3.setText("B: ");
            set_dim4.setText("C: ");
            set_dim5.setText("D: ");
            set_dim6.setText("E: ");
            set_dim7.setText("T: ");
            set_dim8.setText("F: ");
            set_dim9.setText("P: ");
            set_dim11.setText("Temp: ");
            set_dim13.setText("Max Load: ");
            tv_material.setText("Material: ");
            tableRow8.setVisibility(View.GONE);
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            if (myUnit.equals(" [mm]")) {
                in_dim1.setText("ø" + myData[5]);
                in_dim2.setText(myData[6]);
                in_dim3.setText(myData[7]);
                in_dim4.setText(myData[8]);
                in_dim5.setText(myData[9]);
                in_dim6.setText(myData[10]);
                in_dim7.setText(myData[11]);
                in_dim8.setText(myData[12]);
                in_dim9.setText("ø" + myData[13]);
                in_dim11.setText(C);

                in_dim13.setText(myData[14]);

                set_unit11.setText(CU);
            } else {
                in_dim1.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[5])), 3));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[6])), 3));
                in_dim3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[7])), 3));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[8])), 3));
                in_dim5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[9])), 3));
                in_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[10])), 3));
                in_dim7.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[11])), 3));
                in_dim8.setText(myData[12]);
                in_dim9.setText("ø" + Fx.dDec(Fx.MMtoIN(Fx.StToDou(myData[13])), 3));
                in_dim11.setText(F);

                in_dim13.setText(myData[16]);

                set_unit11.setText(FU);
            }

            name_material.setText(mat);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit9.setText(myUnit);

            set_unit13.setText(myLoad);

        } else if (mydbtable.equals("RC4_350C")) {

            // RC4_350C reads non-consecutive indexes 6, 8, 10, 11, 13, 15 and 14 for A to L,
            // prefixes the bolt with M, and takes its material from index 20.
            set_dim1.setText("ID: ");
            set_dim2.setText("A: ");
            set_dim3.setText("B: ");
            set_dim4.setText("C: ");
            set_dim5.setText("D: ");
            set_dim6.setText("E: ");
            set_dim7.setText("T: ");
            set_dim8.setText("L: ");
            set_dim9.setText("Pin: ");
            set_dim10.setText("Bolt: ");
            set_dim11.setText("Temp: ");
            set_dim13.setText("Max Load: ");
            tv_material.setText("Material: ");
            tableRow8.setVisibility(View.GONE);
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            if (myUnit.equals(" [mm]")) {
                in_dim1.setText("ø" + myData[5]);
                in_dim2.setText(myData[6]);
                in_dim3.setText(myData[8]);
                in_dim4.setText(myData[10]);
                in_dim5.setText(myData[11]);
                in_dim6.setText(myData[13]);
                in_dim7.setText(myData[15]);
                in_dim8.setText(myData[14]);
                in_dim9.setText("ø" + myData[16]);
                in_dim10.setText("M" + myData[17]);

                // In mm mode the temperature text is index 18 rather than C and the load is index
                // 19; INCH mode shows F and the load from index 22.
                in_dim11.setText(myData[18]);
                in_dim13.setText(myData[19]);

                set_unit11.setText(CU);
            } else {
                // Fx.MMtoINText is applied to the raw strings with 3 as the last argument, instead
                // of the three-call chain used by the earlier tables.
                in_dim1.setText("ø" + Fx.MMtoINText(myData[5], 3));
                in_dim2.setText(Fx.MMtoINText(myData[6], 3));
                in_dim3.setText(Fx.MMtoINText(myData[8], 3));
                in_dim4.setText(Fx.MMtoINText(myData[10], 3));
                in_dim5.setText(Fx.MMtoINText(myData[11], 3));
                in_dim6.setText(Fx.MMtoINText(myData[13], 3));
                in_dim7.setText(Fx.MMtoINText(myData[15], 3));
                in_dim8.setText(Fx.MMtoINText(myData[14], 3));
                in_dim9.setText("ø" + Fx.MMtoINText(myData[16], 3));
                // The bolt text at index 17 is not converted in either unit.
                in_dim10.setText("M" + myData[17]);

                in_dim11.setText(F);

                in_dim13.setText(myData[22]);

                set_unit11.setText(FU);
            }

            name_material.setText(myData[20]);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit9.setText(myUnit);
            // The bolt row carries no unit label.
            set_unit10.setText("");

            set_unit13.setText(myLoad);
        } else if (mydbtable.equals("RC6_350C")) {

            // RC6_350C uses eleven dimension captions, puts temperature on row 13 and load on row
            // 15, takes the load from index 17 in mm mode and 23 in INCH mode, and reads its
            // material from index 18.
            set_dim1.setText("ID: ");
            set_dim2.setText("A: ");
            set_dim3.setText("B: ");
            set_dim4.setText("C: ");
            set_dim5.setText("D: ");
            set_dim6.setText("E: ");
            set_dim7.setText("F: ");
            set_dim8.setText("L: ");
            set_dim9.setText("T: ");
            set_dim10.setText("Pin: ");
            set_dim11.setText("Bolt: ");
            set_dim13.setText("Temp: ");
            set_dim15.setText("Max Load: ");

            tv_material.setText("Material: ");
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);

            if (myUnit.equals(" [mm]")) {
                in_dim1.setText("ø" + myData[5]);
                in_dim2.setText(myData[6]);
                in_dim3.setText(myData[7]);
                in_dim4.setText(myData[8]);
                in_dim5.setText(myData[9]);
                in_dim6.setText(myData[10]);
                in_dim7.setText(myData[11]);
                in_dim8.setText(myData[12]);
                in_dim9.setText(myData[13]);
                in_dim10.setText("ø" + myData[14]);
                in_dim11.setText("M" + myData[15]);

                in_dim13.setText(C);

                in_dim15.setText(myData[17]);

                set_unit13.setText(CU);
            } else {
                in_dim1.setText("ø" + Fx.MMtoINText(myData[5], 3));
                in_dim2.setText(Fx.MMtoINText(myData[6], 3));
                in_dim3.setText(Fx.MMtoINText(myData[7], 3));
                in_dim4.setText(Fx.MMtoINText(myData[8], 3));
                in_dim5.setText(Fx.MMtoINText(myData[9], 3));
                in_dim6.setText(Fx.MMtoINText(myData[10], 3));
                in_dim7.setText(Fx.MMtoINText(myData[11], 3));
                in_dim8.setText(Fx.MMtoINText(myData[12], 3));
                in_dim9.setText(Fx.MMtoINText(myData[13], 3));
                in_dim10.setText("ø" + Fx.MMtoINText(myData[14], 3));
                in_dim11.setText("M" + myData[15]);

                in_dim13.setText(F);

                in_dim15.setText(myData[23]);

                set_unit13.setText(FU);
            }

            name_material.setText(myData[18]);

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit9.setText(myUnit);
            set_unit10.setText("");

            set_unit15.setText(myLoad);
        }

    }


    /**
     * Rebuilds the load spinner from searc and attaches a listener that records the chosen
     * position and refreshes the table. For example, if cl is 3 and the new list has 3 entries,
     * index 3 is out of range and entry 0 is selected.
     */
    private void setSpinnerClass(String[] searc) {
        MySpinnerAdapter adap1 = new MySpinnerAdapter(this, R.id.spinner_item1, searc);

        spinClass.setAdapter(adap1);
        // The previous position cl is restored only when it is positive and smaller than the new
        // list's length. Otherwise the first entry is selected.
        if ((cl > 0) && (cl < searc.length)) {
            spinClass.setSelection(cl);
        } else {
            spinClass.setSelection(0);
        }
        ClampDetail.this.spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View arg1, int arg2, long arg3) {

                // A load choice ends a pipe-type change, so the next size change resets cl to 0.
                isChangeType = false;
                // Note the "cl" stands for my CLASS LIST option. That's why some variable names have been
                // named with CL and SL. CL stands for Class LIST and SL stands for Size LIST.
                // These hold the current position.

                cl = ClampDetail.this.spinClass.getSelectedItemPosition();
                // Every load choice refreshes the table, which is the last step of the spinner
                // chain.
                setDim(strDB, strTable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Rebuilds the size spinner, restoring sl when it still fits, and attaches the listener that
     * drives the next step: for F347 it refreshes the table directly, otherwise it lists the
     * distinct loads for the chosen size and rebuilds the load spinner, whose listener then
     * refreshes the table.
     */
    private void setSpinnerSize(String[] searc) {
        MySpinnerAdapter adap2 = new MySpinnerAdapter(this, R.id.spinner_item1, searc);

        spinSize.setAdapter(adap2);
        if ((sl > 0) && (sl < searc.length)) {
            spinSize.setSelection(sl);
        } else {
            spinSize.setSelection(0);
        }
        ClampDetail.this.spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View arg1, int arg2, long arg3) {

                // The unit picks which load column getClampLoad lists.
                String unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE)
                        .getString("UNIT", "INCH");


                // Note the "cl" stands for my CLASS LIST option. That's why some variable names have been
                // named with CL and SL. CL stands for Class LIST and SL stands for Size LIST.
                // These hold the current position.

                sl = spinSize.getSelectedItemPosition();
                // After a plain size change the load list starts at its first entry; after a
                // pipe-type change the previous load position is kept if the new list is long
                // enough.
                if (!isChangeType) {
                    cl = 0;
                }

                if (strTable.equals("F347")) {
                    setDim(strDB, strTable);
                } else {
                    myArrList = getClampLoad(strDB, strTable, unit);
                    class_arr = myArrList.toArray(new String[myArrList.size()]);

                    setSpinnerClass(class_arr);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Returns the distinct load values for the chosen pipe column and size, from Lb in INCH mode
     * or Load otherwise, sorted by Load. The unit is upper-cased before the test, so "inch" also
     * picks Lb. The values are read as text, and the one the user picks is later placed unquoted
     * in getID's load condition.
     */
    public ArrayList<String> getClampLoad(String mydbname, String mydbtable, String unit) {

        String myid = "Load";
        if (unit.toUpperCase().equals("INCH")) {
            myid = "Lb";
        }

        ArrayList<String> result = new ArrayList<>();
        String type = "" + spinPipe.getSelectedItem().toString();
        String size = "" + spinSize.getSelectedItem().toString();
        Cursor c;
        try {
            mydb = openOrCreateDatabase(mydbname, SQLiteDatabase.OPEN_READWRITE, null);
            myQuery = "SELECT DISTINCT " + myid + " FROM " + mydbtable + " WHERE " + type + " = "
                    + "'" + size + "'" + " ORDER BY Load";

            c = mydb.rawQuery(myQuery, null);
            if (c.moveToFirst()) {
                do {
                    String itemvalue = c.getString(0);
                    result.add(itemvalue);
                } while (c.moveToNext());
            }

            // Make sure you close the cursor.
            c.close();
            mydb.close();

            // Returns an empty list when nothing matches, or when opening or querying the
            // database throws.
            return result;

        } catch (Exception e) {
        }


        return result;
    }

    /**
     * Lists the distinct values of the column named by mydbcolumn, which the pipe listener fills
     * with the chosen designation, in ID order. A failure returns whatever values were read before
     * it, possibly none.
     */
    public ArrayList<String> getClampSize(String mydbname, String mydbtable, String mydbcolumn) {
        // Creates an array list for storing my data.
        ArrayList<String> result = new ArrayList<>();

        Cursor c;
        // One pass; a failure gives the empty result
        while (true) {
            try {
                // Creating the database.
                mydb = openOrCreateDatabase(mydbname, SQLiteDatabase.OPEN_READWRITE, null);
                myQuery = "SELECT DISTINCT " + mydbcolumn + " FROM " + mydbtable
                        + " ORDER BY ID";

                c = mydb.rawQuery(myQuery, null);

                // Extract my data from the cursor.
                if (c.moveToFirst()) {
                    do {
                        String itemvalue = c.getString(0);
                        result.add(itemvalue);
                    } while (c.moveToNext());
                }

                // Make sure you close the cursor.
                c.close();
                mydb.close();

                return result;

            } catch (Exception e) {
                return result;
            }
        }
    }

    /**
     * Shows the drawable whose ID imageDrawer1 gives for mypic; imageDrawer1 must exist first, and
     * both callers create it just before calling.
     */
    private void setPicture(String mypic) {
        ImageView img1 = findViewById(R.id.fitting_image);
        final int picID = imageDrawer1.getId(mypic);
        img1.setImageResource(picID);
    }


    /**
     * Loads the layout, starts the banner, reads the Intent extras and sets up the pipe spinner,
     * whose listener starts the chain that fills the rest of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_fitting_detail);
        adContainerView = findViewById(R.id.ad_view_container);


        // Create a new ad view.
        adView = new AdView(this);
        // adView is created and added to its container before loadBanner sets its size and starts
        // the request, so this order must be kept.
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        // Start loading the ad in the background.
        loadBanner();


        // Getting the intent from previous screen.
        Intent intent = getIntent();

        // Initializing my data from my intent;
        strDB = intent.getStringExtra("post");
        // The "name" extra must be present, since the title is built from it with toUpperCase.
        strName = intent.getStringExtra("name");
        strTable = intent.getStringExtra("tbname");
        strPic = intent.getStringExtra("pic");

        setTitle(strName.toUpperCase());

        TextView fittingname = findViewById(R.id.fitting_name);
        fittingname.setText(strName);
        fittingname.setVisibility(View.GONE);

        // Getting the reference of these spinners.
        pp = 0;
        // All positions start at 0, so the first pass through the chain selects the first entry of
        // each list.
        sl = 0;
        cl = 0;
        spinSize = findViewById(R.id.SpinnerSize);
        spinClass = findViewById(R.id.SpinnerClass);
        spinPipe = findViewById(R.id.SpinnerType);

        // pipe_arr's entries double as the column names for the size query.
        MySpinnerAdapter adap = new MySpinnerAdapter(this, R.id.spinner_item1, pipe_arr);

        spinPipe.setAdapter(adap);
        spinPipe.setSelection(pp);


        ClampDetail.this.spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Marks a pipe-type change so the size listener keeps the load position.
                isChangeType = true;
                pp = spinPipe.getSelectedItemPosition();

                strPipe = spinPipe.getSelectedItem().toString();

                // Sizes are read from the column named by the chosen designation, so switching
                // between NPS and DN lists that column's values.
                myArrList = getClampSize(strDB, strTable, strPipe);
                size_arr = myArrList.toArray(new String[myArrList.size()]);

                setSpinnerSize(size_arr);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Shows the picture named by the "pic" extra; for F347, setDim later replaces it with the
        // row's own drawing.
        imageDrawer1 = new ImageDrawer(this);
        setPicture(strPic);


    }

    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Requires adView to exist; the adaptive size is set on it before loadAd is called.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent pixels, truncated by the cast: a 1080-pixel-wide display at
        // density 2.75 gives 392.7, so 392 is requested.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity's own pause and resumed after its resume,
        // bracketing the foreground period.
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
        // The ad is released before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    // Handling menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        // Get the buttons on the menu.
        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);

        // Gets the current unit being used.
        String unit = getSharedPreferences("DIM_UNIT", MODE_PRIVATE)
                .getString("UNIT", "INCH");

        // Only the item that switches away from the current unit is shown; any stored value other
        // than INCH counts as mm here.
        if (unit.equals("INCH")) {
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        } else {
            inchtomm.setVisible(false);
            mmtoinch.setVisible(true);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the click event of the menu options.
        switch (item.getItemId()) {
            // This handles the action when the individual option is pressed.

            case R.id.inchtomm:
                // The preference is written before changeunit because setDim reads it back; apply
                // updates the in-memory value at once, so that read already sees MM.
                new_unit = "MM";
                SharedPreferences.Editor prefEditor = getSharedPreferences("DIM_UNIT", MODE_PRIVATE).edit();

                prefEditor.putString("UNIT", new_unit);
                prefEditor.apply();

                changeunit();

                mmtoinch.setVisible(true);
                inchtomm.setVisible(false);
                break;

            case R.id.mmtoinch:

                // commit writes synchronously, and changeunit runs only after the new value is
                // stored.
                new_unit = "INCH";
                SharedPreferences.Editor prefEditor1 = getSharedPreferences("DIM_UNIT", MODE_PRIVATE).edit();

                prefEditor1.putString("UNIT", new_unit);
                prefEditor1.commit();

                changeunit();

                inchtomm.setVisible(true);
                mmtoinch.setVisible(false);
                break;
        }

        // The superclass handler also runs for the two unit items after they have been handled
        // here.
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onBackPressed() {
        // finish follows the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Reloads the load list in the new unit's column, rebuilds the load spinner at the kept
     * position cl when it still fits, then refreshes the table. new_unit must be set before the
     * call, because getClampLoad uses it to choose between Lb and Load.
     */
    private void changeunit() {
        myArrList = getClampLoad(strDB, strTable, new_unit);
        class_arr = myArrList.toArray(new String[myArrList.size()]);

        setSpinnerClass(class_arr);

        setDim(strDB, strTable);
    }

}
