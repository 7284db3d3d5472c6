/*
 * Shows the dimension table of one fitting, reading every value from a local SQLite database whose
 * file and table names come from the launching Intent. Three spinners form a chain. The pipe
 * listener fills the size spinner from getFittingSize, the size listener fills the class spinner
 * from getFittingClass, and the class listener calls setDim. setDim gets one row's values through
 * getID and flangeFittingDBClass and writes labels, values and unit suffixes into fixed views. The
 * indexes pp, sz and cl and the isChangeType flag carry choices between listeners. The unit
 * setting stored under DIM_UNIT is read by setDim and flipped by the options menu, which then
 * redraws the table.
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
import articulate.industrial.calculator.Pipefitting_database.flangeFittingDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Activity whose listeners must run in the order pipe, size, class. Each listener rebuilds the
 * next spinner from the current selections, and the last one redraws the table.
 */
public class FittingFlangeDetail extends AppCompatActivity
{
    /**
     * Shared handle used by getID, getFittingClass and getFittingSize. Each of them opens it, runs
     * one query and closes it.
     */
    private SQLiteDatabase myDB;
    /**
     * SQL text last built by getFittingClass or getFittingSize.
     */
    private String myQuery;
    /**
     * Entries of the first spinner. The chosen string is placed into SQL as a column name, so each
     * entry must match a column of the fitting table.
     */
    private String[] pipe_arr;
    /**
     * Distinct values of the chosen pipe column, rebuilt on each pipe selection. Its length bounds
     * the remembered sz index.
     */
    private String[] size_arr;
    /**
     * Distinct Class values for the chosen size. setSpinnerClass checks cl against its length.
     */
    private String[] class_arr;
    /**
     * spinSize and spinClass are only looked up inside setSpinnerSize and setSpinnerClass, so they
     * stay null until the pipe and size listeners have first run.
     */
    private Spinner spinPipe;
    private Spinner spinSize;
    private Spinner spinClass;
    /**
     * Kept so onOptionsItemSelected can swap which of the two unit items is visible. Both are set
     * in onCreateOptionsMenu.
     */
    private MenuItem inchtomm;
    private MenuItem mmtoinch;
    /**
     * Value the menu writes under UNIT in DIM_UNIT: MM or INCH.
     */
    private String new_unit;
    /**
     * Suffix shown after each length, either [in] or [mm] with a leading space. setDim sets it
     * first and then compares against the inch form to choose raw or converted values.
     */
    private String myUnit;
    /**
     * Scratch list that holds the size list and later the class list, before each is turned into
     * an array.
     */
    private ArrayList<String> myArrList;
    /**
     * Selected positions of the pipe, size and class spinners. sz and cl survive a spinner
     * rebuild, so the same index is reselected when it is still in range.
     */
    private int pp, sz, cl;
    /**
     * The first four come from the Intent extras post, name, tbname and pic. strPipe is the
     * selected pipe column name.
     */
    private String strDB, strName, strTable, strPic, strPipe;
    /**
     * Fitting picture. The flat branches of setDim swap it for a class 250 variant and back.
     */
    private ImageView img;
    /**
     * Prefix put before the D, P.C.D. and hole diameter values, in both unit modes.
     */
    private static String dia = "\u00F8";
    /**
     * Text shown in the hole count's unit column in place of a length unit.
     */
    private static String hole = "[Holes]";
    /**
     * True from a pipe change until the next class selection. While it is set, the size listener
     * keeps cl, so the class index carries over to the other designation's sizes.
     */
    private boolean isChangeType;

    /**
     * Maps a table name to the name of the flangeFittingDBClass query used for it. The five Flange
     * tables share SelectFlangeFitting, the five Flat tables share SelectFlatFitting, and any
     * other name gives an empty string. Example: FlatTee gives SelectFlatFitting and FlangeTee
     * gives SelectFlangeFitting.
     */
    private String getCommand( String tbname ){
        if (tbname.equals("FlangeEL45") || tbname.equals("FlangeEL90") || tbname.equals("FlangeEL90Long") || tbname.equals("FlangeCross") || tbname.equals("FlangeTee")){
            return "SelectFlangeFitting";
        } else if (tbname.equals("FlatEL45")){
            return "SelectFlatFitting";
        } else if (tbname.equals("FlatEL90")){
            return "SelectFlatFitting";
        } else if (tbname.equals("FlatEL90Long")){
            return "SelectFlatFitting";
        } else if (tbname.equals("FlatCross")){
            return "SelectFlatFitting";
        } else if (tbname.equals("FlatTee")){
            return "SelectFlatFitting";
        } else return "";
    }

    /**
     * Resolves the row key with getID, then calls the query whose name getCommand returned, on a
     * new flangeFittingDBClass each time. It returns null for table names getCommand does not
     * know. setDim has no branch for those names, so such a null array is never indexed there.
     */
    private String[] getFittingData(String name, String tbname){
        // The key comes from the current spinner selections, so all three spinners must be set up
        // before this runs.
        String strID = getID(name, tbname);

        String strCommand = getCommand( tbname );
        flangeFittingDBClass dbClass = new flangeFittingDBClass(FittingFlangeDetail.this);
        if (strCommand.equals("SelectFlangeFitting")){
            return dbClass.SelectFlangeFitting(tbname, strID);
        } else if (strCommand.equals("SelectFlatFitting")){
            return dbClass.SelectFlatFitting(tbname, strID);
        } else return null;
    }

    /**
     * Looks up the Item key of the row that matches the selected size in the chosen pipe column
     * and the selected class. With NPS chosen, the clause reads NPS LIKE ? AND Class LIKE ?, with
     * the size and class texts bound as arguments. When several rows match, each overwrites strID
     * and the last one read wins. No match or any exception gives an empty string.
     */
    private String getID(String name, String tbname){
        String strValues1 = spinPipe.getSelectedItem().toString();
        String strValues2 = spinSize.getSelectedItem().toString();
        String strValues3 = spinClass.getSelectedItem().toString();
        String strID = "";
        // One pass; a failure gives the empty result
        while (true) {
            try {
                myDB = openOrCreateDatabase(name, MODE_PRIVATE, null);
                // The pipe column name is joined into the SQL text, while the size and class are
                // bound. In SQLite, LIKE with no wildcard in the argument matches the whole value
                // and ignores ASCII case.
                String strQuery = "SELECT Item FROM " + tbname + " WHERE " + strValues1 + " LIKE ? AND Class LIKE ?";

                Cursor myc = myDB.rawQuery(strQuery, new String[] {strValues2, strValues3});
                if (myc.moveToFirst()) {
                    do {
                        // Item is read as an integer and turned back into text, so a stored 12
                        // becomes the string 12.
                        strID = Integer.toString(myc.getInt(0));
                    } while (myc.moveToNext());

                }
                // The cursor is closed before the database it reads from.
                myc.close();
                myDB.close();
                break;
            }
            catch (Exception ignored) { break; }
        }
        return strID;
    }

    /**
     * Resolves a drawable by name at run time. Resources.getIdentifier returns 0 when no drawable
     * has that name, so a missing picture name yields 0.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Redraws the whole dimension table for the current selections. It reads the unit setting,
     * hides the material views and all ten rows, fetches the row's values, then fills labels,
     * values and suffixes for the matching table name and shows that branch's rows. Because every
     * row is hidden first, a redraw after a class change or a unit toggle shows only the current
     * branch's rows. It reads all three spinners through getID, so setSpinnerClass must have run.
     */
    private void setDim(String name, String tbname){
        String[] strDim;
        // A missing setting defaults to INCH. Any stored value other than INCH is treated as
        // millimetres.
        SharedPreferences prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        String set_uom = prefs.getString("UNIT", "INCH");
        if (set_uom.equals("INCH")){
            myUnit = " [in]";
        } else myUnit = " [mm]";

        // Label views. The branches below fill labels 1 to 8, 11 and 13; labels 9, 10, 15, 17 and
        // 19 are looked up but not written here.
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

        // Value views, numbered the same way as the labels they sit beside.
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

        // Unit suffix views. Suffix 13 receives the hole text instead of a length unit.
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

        TableRow tblRow1 = findViewById(R.id.tableRow1);
        TableRow tblRow2 = findViewById(R.id.tableRow2);
        TableRow tblRow3 = findViewById(R.id.tableRow3);
        TableRow tblRow4 = findViewById(R.id.tableRow4);
        TableRow tblRow5 = findViewById(R.id.tableRow5);
        TableRow tblRow6 = findViewById(R.id.tableRow6);
        TableRow tblRow7 = findViewById(R.id.tableRow7);
        TableRow tblRow8 = findViewById(R.id.tableRow8);
        TableRow tblRow9 = findViewById(R.id.tableRow9);
        TableRow tblRow10 = findViewById(R.id.tableRow10);

        // The material label and name are hidden on every redraw and never shown again here.
        TextView tv_material = findViewById(R.id.tv_material);
        TextView name_material = findViewById(R.id.name_material);
        tv_material.setVisibility(View.GONE);
        name_material.setVisibility(View.GONE);

        // All ten rows start hidden. Each branch then shows only the rows it fills, and rows 5, 8,
        // 9 and 10 stay hidden in every branch.
        tblRow1.setVisibility(View.GONE);
        tblRow2.setVisibility(View.GONE);
        tblRow3.setVisibility(View.GONE);
        tblRow4.setVisibility(View.GONE);
        tblRow5.setVisibility(View.GONE);
        tblRow6.setVisibility(View.GONE);
        tblRow7.setVisibility(View.GONE);
        tblRow8.setVisibility(View.GONE);
        tblRow9.setVisibility(View.GONE);
        tblRow10.setVisibility(View.GONE);

        // Fetched once per redraw. Only indexes 5 to 14 are read below, so for the ten known
        // tables the array needs at least 15 entries.
        strDim = getFittingData(name, tbname);

        // The five flange branches are the same except for the first label: C here and A in the
        // others. They show rows 1, 2, 3, 4, 6 and 7 and leave the picture set in onCreate
        // unchanged.
        if (tbname.equals("FlangeEL45")) {
            set_dim1.setText("C: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");
            set_dim5.setText("R: ");
            set_dim6.setText("S: ");
            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            // Inch mode shows the stored text as it is. Otherwise each length at indexes 5 to 13
            // passes through the Fx chain with argument 1, while index 14, shown as No. Hole, is
            // displayed unchanged in both modes.
            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                // Example: if index 6 holds 4.5 in inch mode, this view shows the dia prefix
                // followed by 4.5, and its suffix view shows [in].
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                in_dim5.setText(strDim[9]);
                in_dim6.setText(strDim[10]);
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            // Every length row gets the same suffix taken from myUnit. The hole count row gets the
            // hole text instead.
            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            tblRow3.setVisibility(View.VISIBLE);
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlangeEL90")) {
            // Same indexes, suffixes and rows as FlangeEL45, with A as the first label.
            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");
            set_dim5.setText("R: ");
            set_dim6.setText("S: ");
            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                in_dim5.setText(strDim[9]);
                in_dim6.setText(strDim[10]);
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            tblRow3.setVisibility(View.VISIBLE);
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlangeEL90Long")) {
            // Same layout as FlangeEL90.
            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");
            set_dim5.setText("R: ");
            set_dim6.setText("S: ");
            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                in_dim5.setText(strDim[9]);
                in_dim6.setText(strDim[10]);
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            tblRow3.setVisibility(View.VISIBLE);
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        }else if (tbname.equals("FlangeCross")) {
            // Same layout as FlangeEL90.
            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");
            set_dim5.setText("R: ");
            set_dim6.setText("S: ");
            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                in_dim5.setText(strDim[9]);
                in_dim6.setText(strDim[10]);
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            tblRow3.setVisibility(View.VISIBLE);
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlangeTee")) {
            // Same layout as FlangeEL90.
            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");
            set_dim5.setText("R: ");
            set_dim6.setText("S: ");
            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                in_dim5.setText(strDim[9]);
                in_dim6.setText(strDim[10]);
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            tblRow3.setVisibility(View.VISIBLE);
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);
            
        } else if (tbname.equals("FlatEL45")) {
            // The flat branches read the class text again. strCL decides the picture, the R and S
            // labels, values 5 and 6, and whether row 3 is shown.
            String strCL = spinClass.getSelectedItem().toString();

            set_dim1.setText("C: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");

            // Only class 250 flat fittings have the R and S dimensions
            if (strCL.equals("250")){
                // For class 250 the picture becomes the drawable named by strPic plus _cl250.
                // Example: a pic extra of x selects drawable x_cl250.
                int resID =  FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic + "_cl250");
                img.setImageResource(resID);
                set_dim5.setText("R: ");
                set_dim6.setText("S: ");
            } else img.setImageResource(FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic));

            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                // Indexes 9 and 10 are read only for class 250. For other classes in_dim5 and
                // in_dim6 keep whatever text an earlier redraw left.
                if (strCL.equals("250")){
                    in_dim5.setText(strDim[9]);
                    in_dim6.setText(strDim[10]);
                }
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                if (strCL.equals("250")){
                    in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                    in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                }
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            // Row 3 is shown only for class 250. The other rows match the flange branches.
            if (strCL.equals("250")){
                tblRow3.setVisibility(View.VISIBLE);
            }
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlatEL90")) {
            // Same steps as FlatEL45, with A as the first label.
            String strCL = spinClass.getSelectedItem().toString();

            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");

            if (strCL.equals("250")){
                int resID =  FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic + "_cl250");
                img.setImageResource(resID);
                set_dim5.setText("R: ");
                set_dim6.setText("S: ");
            } else img.setImageResource(FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic));

            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                if (strCL.equals("250")){
                    in_dim5.setText(strDim[9]);
                    in_dim6.setText(strDim[10]);
                }
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                if (strCL.equals("250")){
                    in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                    in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                }
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            if (strCL.equals("250")){
                tblRow3.setVisibility(View.VISIBLE);
            }
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlatEL90Long")) {
            // Same steps as FlatEL90.
            String strCL = spinClass.getSelectedItem().toString();

            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");

            if (strCL.equals("250")){
                int resID =  FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic + "_cl250");
                img.setImageResource(resID);
                set_dim5.setText("R: ");
                set_dim6.setText("S: ");
            } else img.setImageResource(FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic));

            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                if (strCL.equals("250")){
                    in_dim5.setText(strDim[9]);
                    in_dim6.setText(strDim[10]);
                }
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                if (strCL.equals("250")){
                    in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                    in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                }
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            if (strCL.equals("250")){
                tblRow3.setVisibility(View.VISIBLE);
            }
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlatCross")) {
            // Same steps as FlatEL90.
            String strCL = spinClass.getSelectedItem().toString();

            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");

            if (strCL.equals("250")){
                int resID =  FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic + "_cl250");
                img.setImageResource(resID);
                set_dim5.setText("R: ");
                set_dim6.setText("S: ");
            } else img.setImageResource(FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic));

            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                if (strCL.equals("250")){
                    in_dim5.setText(strDim[9]);
                    in_dim6.setText(strDim[10]);
                }
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                if (strCL.equals("250")){
                    in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                    in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                }
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            if (strCL.equals("250")){
                tblRow3.setVisibility(View.VISIBLE);
            }
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);

        } else if (tbname.equals("FlatTee")) {
            // Same steps as FlatEL90.
            String strCL = spinClass.getSelectedItem().toString();

            set_dim1.setText("A: ");
            set_dim2.setText("D: ");
            set_dim3.setText("E: ");
            set_dim4.setText("F: ");

            if (strCL.equals("250")){
                int resID =  FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic + "_cl250");
                img.setImageResource(resID);
                set_dim5.setText("R: ");
                set_dim6.setText("S: ");
            } else img.setImageResource(FittingFlangeDetail.getImageId(FittingFlangeDetail.this, strPic));

            set_dim7.setText("T: ");
            set_dim8.setText("P.C.D.: ");
            set_dim11.setText("Hole Dia: ");
            set_dim13.setText("No. Hole: ");

            if (myUnit.equals(" [in]")){
                in_dim1.setText(strDim[5]);
                in_dim2.setText(dia + strDim[6]);
                in_dim3.setText(strDim[7]);
                in_dim4.setText(strDim[8]);
                if (strCL.equals("250")){
                    in_dim5.setText(strDim[9]);
                    in_dim6.setText(strDim[10]);
                }
                in_dim7.setText(strDim[11]);
                in_dim8.setText(dia + strDim[12]);
                in_dim11.setText(dia + strDim[13]);
                in_dim13.setText(strDim[14]);
            } else {
                in_dim1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[5])),1));
                in_dim2.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[6])),1));
                in_dim3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[7])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[8])),1));
                if (strCL.equals("250")){
                    in_dim5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[9])),1));
                    in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[10])),1));
                }
                in_dim7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[11])),1));
                in_dim8.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[12])),1));
                in_dim11.setText(dia + Fx.dDec(Fx.INtoMM(Fx.StToDou(strDim[13])),1));
                in_dim13.setText(strDim[14]);
            }

            set_unit1.setText(myUnit);
            set_unit2.setText(myUnit);
            set_unit3.setText(myUnit);
            set_unit4.setText(myUnit);
            set_unit5.setText(myUnit);
            set_unit6.setText(myUnit);
            set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);
            set_unit11.setText(myUnit);
            set_unit13.setText(hole);

            tblRow1.setVisibility(View.VISIBLE);
            tblRow2.setVisibility(View.VISIBLE);
            if (strCL.equals("250")){
                tblRow3.setVisibility(View.VISIBLE);
            }
            tblRow4.setVisibility(View.VISIBLE);
            tblRow6.setVisibility(View.VISIBLE);
            tblRow7.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the class spinner from dt and reselects the remembered cl when it lies inside
     * class_arr, which is the array its only caller passes as dt. Otherwise it selects the first
     * entry. Example: cl 2 with three classes reselects index 2; cl 3 with three classes falls
     * back to 0. A new listener is attached on every rebuild.
     */
    private void setSpinnerClass(String[] dt){
        spinClass = findViewById(R.id.SpinnerClass);
        spinClass.setAdapter(new MySpinnerAdapter(this, R.id.spinner_item1, dt));
        if ((cl > 0) && (cl < class_arr.length)){
            spinClass.setSelection(cl);
        } else spinClass.setSelection(0);

        // A class selection ends any pipe-change carry-over, records cl and redraws the table.
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Cleared here so that a later size change resets the class to the first entry.
                isChangeType = false;
                cl = spinClass.getSelectedItemPosition();
                setDim(strDB, strTable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    /**
     * Fills the size spinner from size_arr, reselects the remembered sz when it is in range, and
     * attaches the listener that rebuilds the class spinner.
     */
    private void setSpinnerSize()
    {
        spinSize = findViewById(R.id.SpinnerSize);
        spinSize.setAdapter(new MySpinnerAdapter(this, R.id.spinner_item1, size_arr));

        // sz carries over from the previous designation. Example: sz 5 is reused when the new list
        // has at least six sizes; otherwise the first size is selected.
        if ((sz > 0) && (sz < size_arr.length)){
            spinSize.setSelection(sz);
        } else spinSize.setSelection(0);

        // Each size selection rebuilds the class list for the current pipe column and size. It
        // then rebuilds the class spinner, whose own listener redraws the table.
        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                sz = spinSize.getSelectedItemPosition();
                // Keep the chosen class only when the pipe type was just changed
                if (!isChangeType){
                    cl = 0;
                }
                // myArrList is overwritten here; until now it held the size list.
                myArrList = getFittingClass(strDB, strTable);
                class_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerClass(class_arr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    /**
     * Returns the distinct Class values of rows whose pipe column matches the selected size,
     * ordered by Item. It returns an empty list when nothing matches or when any exception occurs.
     * It reads spinPipe and spinSize, so both must already be set up.
     */
    public ArrayList<String> getFittingClass(String name, String tbname){
        ArrayList<String> myArrayList = new ArrayList<>();

        String strValues1 = spinPipe.getSelectedItem().toString();
        String strValues2 = spinSize.getSelectedItem().toString();

        // One pass, as in getID; a failure gives the empty result
        while (true) {
            try {
                myDB = openOrCreateDatabase(name, MODE_PRIVATE, null);
                // As in getID, the column name is joined into the text and only the size is bound
                // as an argument.
                myQuery = "SELECT DISTINCT Class" + " FROM " + tbname + " WHERE " + strValues1 + " LIKE ? ORDER BY Item";

                Cursor myc = myDB.rawQuery(myQuery, new String[] {strValues2});
                if (myc.moveToFirst()) {
                    do {
                        String strValues = myc.getString(0);
                        myArrayList.add(strValues);
                    } while (myc.moveToNext());

                }
                myc.close();
                myDB.close();
                break;
            }
            catch (Exception ignored) { break; }
        }
        return myArrayList;
    }

    /**
     * Lists the distinct values of column strDN, which is NPS or DN from the pipe spinner, in the
     * given table. Rows are ordered by the DN column even when NPS is the listed column. No rows
     * or any exception give an empty list, and the size spinner is then built from an empty array.
     */
    public ArrayList<String> getFittingSize(String name, String tbname, String strDN){
        ArrayList<String> myArrayList = new ArrayList<>();
        // Single-pass loop like getID's: it breaks after success or on any exception.
        while (true) {
            try {
                myDB = openOrCreateDatabase(name, MODE_PRIVATE, null);
                myQuery = "SELECT DISTINCT " + strDN + " FROM " + tbname + " ORDER BY DN";

                Cursor myc = myDB.rawQuery(myQuery, null);
                if (myc.moveToFirst()) {
                    do {
                        String strValues = myc.getString(0);
                        myArrayList.add(strValues);
                    } while (myc.moveToNext());

                }
                myc.close();
                myDB.close();
                break;
            }
            catch (Exception ignored) { break; }
        }
        return myArrayList;
    }

    /**
     * Banner views. The AdView is created in onCreate and added to the container there.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    private LinearLayout layout;

    /**
     * Sets up the banner, reads the Intent extras, shows the fitting picture and builds the pipe
     * spinner. onCreate itself runs no query. Sizes, classes and the table all follow from the
     * pipe listener once the spinner reports its selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_fitting_detail);

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(FittingFlangeDetail.this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        // Called only after adView exists and has been added, because loadBanner uses the adView
        // field.
        loadBanner();

        Intent myIntent = getIntent();
        // post names the database file passed to openOrCreateDatabase, tbname the table, and pic
        // the drawable. name is used only for the title and a hidden label.
        strDB = myIntent.getStringExtra("post");
        strName = myIntent.getStringExtra("name");
        strTable = myIntent.getStringExtra("tbname");
        strPic = myIntent.getStringExtra("pic");

        // The name extra must be present, since it is upper-cased here for the title.
        setTitle(strName.toUpperCase());
        img = findViewById(R.id.fitting_image);
        int resID =  FittingFlangeDetail.getImageId(this, strPic);
        img.setImageResource(resID);

        TextView txtName = findViewById(R.id.fitting_name);
        TextView txtCL = findViewById(R.id.title_3);
        txtName.setText(strName);
        // The name view is filled but hidden; the title already carries the name.
        txtName.setVisibility(View.GONE);

        // Header over the class spinner.
        txtCL.setText("CLASS");

        // Each entry is also the column queried for sizes and for the row key.
        pipe_arr = new String[] {"NPS", "DN"};
        // All indexes start at 0, so the first pipe, size and class are selected at launch.
        pp = 0;
        sz = 0;
        cl = 0;

        spinPipe = findViewById(R.id.SpinnerType);
        spinPipe.setAdapter(new MySpinnerAdapter(this, 2131361848, pipe_arr));
        spinPipe.setSelection(pp);
        // A pipe selection marks a type change, so the class index survives into the new size
        // list. It then rebuilds the size spinner from the chosen column.
        spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Set before setSpinnerSize runs, so the size listener sees the change and keeps
                // cl.
                isChangeType = true;

                pp = spinPipe.getSelectedItemPosition();
                strPipe = spinPipe.getSelectedItem().toString();

                myArrList = getFittingSize(strDB, strTable, strPipe);
                size_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerSize();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    /**
     * Sets the adaptive size before requesting the ad, because an AdView needs its size set before
     * loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent pixels for the anchored
     * adaptive size. Example: 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Pauses the banner before the activity pauses. The null check covers a call before onCreate
     * has created it.
     */
    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the activity has resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Releases the banner before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows only the item that switches to the other unit. With INCH stored, or nothing stored,
     * inchtomm is visible and mmtoinch hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);

        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);

        SharedPreferences prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        String set_uom = prefs.getString("UNIT", "INCH");
        if (set_uom.equals("INCH")){
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        } else {
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }
        return true;
    }

    /**
     * Stores the new unit, redraws at once and swaps the visible item. apply changes the in-memory
     * preferences before returning, so setDim's read sees MM straight away. commit also changes
     * them before returning and writes them to disk synchronously. Other item ids go only to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.inchtomm) {
            new_unit = "MM";
            SharedPreferences prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UNIT", new_unit);
            editor.apply();
            setDim(strDB, strTable);
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        } else if (id == R.id.mmtoinch) {
            new_unit = "INCH";
            SharedPreferences prefs = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UNIT", new_unit);
            editor.commit();
            setDim(strDB, strTable);
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the base back handling, then finishes this activity.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
