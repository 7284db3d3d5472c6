/*
 * Shows the dimensions of one flange or stud bolt entry from a local SQLite database, chosen
 * through a chain of spinners. Each choice refills the next spinner: pipe designation (NPS or DN),
 * then size, then class, and for the "flange_weld_neck_b" table also series. The last choice in
 * the chain calls setDim, which finds the row ID, loads the row through flangeDBClass and fills a
 * grid of label, value and unit text views. The unit system comes from the "DIM_UNIT" shared
 * preference, which the options menu switches before the grid is redrawn. The spinner positions
 * and isChangeType are kept in fields so that a designation change can restore the earlier class
 * and series picks.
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
import articulate.industrial.calculator.Pipefitting_database.flangeDBClass;
import articulate.industrial.calculator.Pipefitting_library.Fx;
import articulate.industrial.calculator.Pipefitting_library.ImageDrawer;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Activity for one table, named by the "tbname" intent extra. The database, table and picture
 * names are fixed in onCreate, and each spinner listener and the menu read them from fields.
 */
public class FlangeDetail extends AppCompatActivity {

    /**
     * strDB, strTable and strPic come from intent extras in onCreate. myUnit and myWg are set on
     * each setDim call from the unit preference. strPipe holds the chosen designation, and myQuery
     * keeps the text of the last list query.
     */
    private String myUnit, myWg, new_unit, myQuery, strDB, strName, strTable, strPic, strPipe;
    /**
     * The two pipe designations. Each item is also used as a column name in the SQL built by
     * getID, getFlangeClass, getFlangeClassSeries and getFittingSize.
     */
    private static String[] pipe_arr = {"NPS", "DN"};
    /**
     * Unit text shown beside every hole count value, in place of a length unit.
     */
    private static String hole="[Holes]";
    private Spinner spinSize, spinClass, spinSeries, spinPipe;
    private String[] size_arr, class_arr, series_arr;
    private ArrayList<String> myArrList;
    private AdView adView;
    private LinearLayout layout;
    private FrameLayout adContainerView;
    /**
     * Shared by all query helpers. Each helper reopens it and closes it before returning normally.
     */
    private SQLiteDatabase mydb;
    private MenuItem inchtomm,mmtoinch;
    private ImageDrawer imageDrawer;
    private ImageView img;
    /**
     * Saved positions of the pipe, size, class and series spinners. Each setSpinner method
     * restores its saved position when it is still inside the new list, and uses 0 otherwise.
     */
    private int pp,sz,cl,sr;
    /**
     * True from a designation change until the class (no series) or series listener has run. While
     * it is true, the size and class listeners keep cl and sr instead of resetting them to 0.
     */
    private boolean isChangeType;
    /**
     * Set in onCreate, and true only for "flange_weld_neck_b". It adds the series step to the
     * chain and the Ser clause to getID.
     */
    private boolean isSeries;
    /**
     * Numeric class from the last getID call. The flange_socket branch of setDim reads it, so
     * getID must run before that branch, which getFlangeData ensures.
     */
    private double selClass;

    /**
     * Returns the ID of the row that matches the current spinners as text, or "" when no row
     * matches or the query throws. As a side effect it sets selClass.
     */
    private String getID(final String strDB, final String strTable) {
        String id="";
        // selSize holds the chosen designation, used below as a column name. selType holds the
        // chosen size value, and selSer holds the chosen class text.
        String selSize = spinPipe.getSelectedItem().toString();
        String selType = spinSize.getSelectedItem().toString();
        String selSer = spinClass.getSelectedItem().toString();
        String series = "";
        // Only the series table filters on Ser. Otherwise the condition is empty and the query
        // ends after the class test.
        if(isSeries){
            series = " AND Ser = '" + spinSeries.getSelectedItem().toString() + "'";
        }
        // Stud and JIS tables get selClass 0, so their class text is never parsed. For other
        // tables the class must be numeric text: for example "300" gives 300.0.
        if(strTable.equalsIgnoreCase("stud") || strTable.equals("jis_blind") || strTable.equals("jis_slip_hub") || strTable.equals("jis_slip_plate") || strTable.equals("jis_weld_neck") ){
            selClass = 0;
        }else{
            selClass = Double.parseDouble(selSer);
        }
        // One pass; a failure gives the empty result
        while(true){
            try {
                mydb = this.openOrCreateDatabase(strDB, MODE_PRIVATE, null);
                // Compares the column named by the designation spinner (NPS or DN) with the chosen
                // size, and Class with the chosen class text. The text is concatenated into the
                // query rather than bound as arguments.
                String query = "SELECT ID FROM " + strTable + " WHERE " + selSize + " LIKE '" + selType + "' AND Class LIKE '" + selSer + "'" + series;
                Cursor cur = mydb.rawQuery(query, null);
                // Walks every matching row, so when several rows match, the ID of the last one
                // read is returned.
                if (cur.moveToFirst()) {
                    do {
                        int k = cur.getInt(0);
                        id = Integer.toString(k);
                    } while (cur.moveToNext());
                }
                cur.close();
                mydb.close();
                return id;
            } catch (Exception ex) { return id; }
        }
    }

    /**
     * Maps a flange, orifice or stud table name to a selector name used by getFlangeData. Any
     * other table, including the four JIS tables, gets "".
     */
    private String getCommand(final String table){
        String c  = "";
        if(table.equals("flange_blind"))               {c = "SelectBlindFlange";}
        else if(table.equals("flange_lap"))            {c = "SelectLapFlange";}
        else if(table.equals("flange_slip_on"))        {c = "SelectSlipFlange";}
        else if(table.equals("flange_socket"))         {c = "SelectSocketFlange";}
        else if(table.equals("flange_thread"))         {c = "SelectThreadFlange";}
        else if(table.equals("flange_weld_neck"))      {c = "SelectNeckFlange";}
        else if(table.equals("flange_weld_neck_b"))    {c = "SelectNeckFlangeB";}
        else if(table.equals("orifice_slip_on"))       {c = "SelectOrificeSlip";}
        else if(table.equals("orifice_thread"))        {c = "SelectOrificeThread";}
        else if(table.equals("orifice_weld_neck"))     {c = "SelectOrificeNeck";}
        else if(table.equals("stud"))                  {c = "SelectStud";}
        return c;
    }

    /**
     * Resolves a drawable by its file name through Resources.getIdentifier. This returns 0 when no
     * drawable has that name.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }

    /**
     * Loads one row for the current spinners as an array of column texts. The array layout differs
     * per table, and setDim indexes into it. A table that matches no branch leaves the result
     * null.
     */
    private  String[] getFlangeData(final String strDB, final String strTable){
        String res[] = null;
        String id = getID(strDB, strTable);
        // Calling getID first also refreshes selClass before setDim reads it.
        String command = getCommand(strTable);
        final flangeDBClass db = new flangeDBClass(this);
        // The selector string picks the flangeDBClass method. The table name and row ID are passed
        // on unchanged.
        if (command.equals("SelectBlindFlange"))       res = db.SelectBlindFlange(strTable, id);
        else if (command.equals("SelectLapFlange"))    res = db.SelectLapFlange(strTable, id);
        else if (command.equals("SelectSlipFlange"))   res = db.SelectSlipFlange (strTable, id);
        else if (command.equals("SelectSocketFlange")) res = db.SelectSocketFlange(strTable, id);
        else if (command.equals("SelectThreadFlange")) res = db.SelectThreadFlange (strTable, id);
        else if (command.equals("SelectNeckFlange"))   res = db.SelectNeckFlange(strTable, id);
        else if (command.equals("SelectNeckFlangeB"))  res = db.SelectNeckFlangeB (strTable, id);
        else if (command.equals("SelectOrificeSlip"))  res = db.SelectOrificeSlip(strTable, id);
        else if (command.equals("SelectOrificeThread")) res = db.SelectOrificeThread (strTable, id);
        else if (command.equals("SelectOrificeNeck"))  res = db.SelectOrificeNeck(strTable, id);
        else if (command.equals("SelectStud"))         res = db.SelectStud (strTable, id);
        else if (strTable.equals("jis_blind"))         res = db.SelectJisBl (strTable, id);
        else if (strTable.equals("jis_slip_plate"))    res = db.SelectJisSop(strTable, id);
        else if (strTable.equals("jis_slip_hub"))      res = db.SelectJisSoh(strTable, id);
        else if (strTable.equals("jis_weld_neck"))     res = db.SelectJisWn(strTable, id);
        // Null when no branch matched. The array comes from flangeDBClass as returned.
        return res;
    }

    /**
     * Redraws the whole dimension grid for the current spinner choice and unit preference. Each
     * table branch writes its own label texts, row values and unit texts, and then shows only the
     * rows it uses.
     */
    private  void setDim(final String strDB, final String strtable){
        String myDim = "INCH";
        // The preference defaults to "INCH". Any stored value other than "INCH" is treated as
        // metric.
        SharedPreferences sharedpref = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
        myDim = sharedpref.getString("UNIT", myDim);
        // myUnit keeps a leading space. Later branches compare against exactly " [in]" or " [mm]",
        // so that format must stay in step with those checks.
        if(myDim.equals("INCH")){ myUnit = " [in]"; myWg = "[lb]"; }
        else { myUnit = " [mm]"; myWg = "[kg]"; }
        final TextView set_dim1 = findViewById(R.id.set_dim1);
        final TextView set_dim2 = findViewById(R.id.set_dim2);
        final TextView set_dim3 = findViewById(R.id.set_dim3);
        final TextView set_dim4 = findViewById(R.id.set_dim4);
        final TextView set_dim5 = findViewById(R.id.set_dim5);
        final TextView set_dim6 = findViewById(R.id.set_dim6);
        final TextView set_dim7 = findViewById(R.id.set_dim7);
        final TextView set_dim8 = findViewById(R.id.set_dim8);
        final TextView set_dim9 = findViewById(R.id.set_dim9);
        final TextView set_dim10 = findViewById(R.id.set_dim10);
        final TextView set_dim11 = findViewById(R.id.set_dim11);
        final TextView set_dim13 = findViewById(R.id.set_dim13);
        final TextView set_dim15 = findViewById(R.id.set_dim15);
        final TextView set_dim17 = findViewById(R.id.set_dim17);
        final TextView set_dim19 = findViewById(R.id.set_dim19);
        final TextView in_dim1 = findViewById(R.id.in_dim1);
        final TextView in_dim2 = findViewById(R.id.in_dim2);
        final TextView in_dim3 = findViewById(R.id.in_dim3);
        final TextView in_dim4 = findViewById(R.id.in_dim4);
        final TextView in_dim5 = findViewById(R.id.in_dim5);
        final TextView in_dim6 = findViewById(R.id.in_dim6);
        final TextView in_dim7 = findViewById(R.id.in_dim7);
        final TextView in_dim8 = findViewById(R.id.in_dim8);
        final TextView in_dim9 = findViewById(R.id.in_dim9);
        final TextView in_dim10 = findViewById(R.id.in_dim10);
        final TextView in_dim11 = findViewById(R.id.in_dim11);
        final TextView in_dim13 = findViewById(R.id.in_dim13);
        final TextView in_dim15 = findViewById(R.id.in_dim15);
        final TextView in_dim17 = findViewById(R.id.in_dim17);
        final TextView in_dim19 = findViewById(R.id.in_dim19);
        final TextView set_unit1 = findViewById(R.id.set_unit1);
        final TextView set_unit2 = findViewById(R.id.set_unit2);
        final TextView set_unit3 = findViewById(R.id.set_unit3);
        final TextView set_unit4 = findViewById(R.id.set_unit4);
        final TextView set_unit5 = findViewById(R.id.set_unit5);
        final TextView set_unit6 = findViewById(R.id.set_unit6);
        final TextView set_unit7 = findViewById(R.id.set_unit7);
        final TextView set_unit8 = findViewById(R.id.set_unit8);
        final TextView set_unit9 = findViewById(R.id.set_unit9);
        final TextView set_unit10 = findViewById(R.id.set_unit10);
        final TextView set_unit11 = findViewById(R.id.set_unit11);
        final TextView set_unit13 = findViewById(R.id.set_unit13);
        final TextView set_unit15 = findViewById(R.id.set_unit15);
        final TextView set_unit17 = findViewById(R.id.set_unit17);
        final TextView set_unit19 = findViewById(R.id.set_unit19);
        final TableRow tbrw1 =findViewById(R.id.tableRow1);
        final TableRow tbrw2 =findViewById(R.id.tableRow2);
        final TableRow tbrw3 =findViewById(R.id.tableRow3);
        final TableRow tbrw4 =findViewById(R.id.tableRow4);
        final TableRow tbrw5 =findViewById(R.id.tableRow5);
        final TableRow tbrw6 =findViewById(R.id.tableRow6);
        final TableRow tbrw7 =findViewById(R.id.tableRow7);
        final TableRow tbrw8 =findViewById(R.id.tableRow8);
        final TableRow tbrw9 =findViewById(R.id.tableRow9);
        final TableRow tbrw10 =findViewById(R.id.tableRow10);
        final TextView title_3 = findViewById(R.id.title_3);
        final TextView title_4 = findViewById(R.id.title_4);
        // Every row is hidden first, so rows shown by an earlier call do not stay visible when a
        // branch needs fewer of them.
        tbrw1.setVisibility(View.GONE);
        tbrw2.setVisibility(View.GONE);
        tbrw3.setVisibility(View.GONE);
        tbrw4.setVisibility(View.GONE);
        tbrw5.setVisibility(View.GONE);
        tbrw6.setVisibility(View.GONE);
        tbrw7.setVisibility(View.GONE);
        tbrw8.setVisibility(View.GONE);
        tbrw9.setVisibility(View.GONE);
        tbrw10.setVisibility(View.GONE);

        // Fetched once per redraw. Every branch below indexes this array, so a missing row (empty
        // ID) relies on flangeDBClass for what it returns.
        String[] data = getFlangeData(strDB, strtable);
        // In the ASME flange branches, values are shown as read when the unit is inch. In metric
        // they pass through Fx.StToDou, Fx.INtoMM and Fx.dDec with 1 as its second argument. The
        // hole count always stays as read, and "Ø" prefixes diameters.
        if (strtable.equals("flange_blind")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim11.setText("No. Hole: "); set_dim13.setText("Hole Dia: "); set_dim15.setText("P.C.D.: ");
            // In this table, column 4 feeds R and column 5 feeds C, so the value order differs
            // from the column order.
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim11.setText(data[8]);
                in_dim13.setText("Ø"+data[9]);
                in_dim15.setText("Ø"+data[10]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim11.setText(data[8]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[10])),1));
            }
            set_unit1.setText(myUnit); set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit11.setText(hole); set_unit13.setText(myUnit); set_unit15.setText(myUnit);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE);
            tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_lap")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("X: ");set_dim4.setText("Y2: ");
            set_dim5.setText("B2: "); set_dim6.setText("R: ");set_dim11.setText("No. Hole: "); set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[4]);
                in_dim3.setText("Ø"+data[5]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[8]);
                in_dim11.setText(data[10]);
                in_dim13.setText("Ø"+data[11]);
                in_dim15.setText("Ø"+data[12]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim11.setText(data[10]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[11])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[12])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit);set_unit3.setText(myUnit);set_unit4.setText(myUnit);  
            set_unit5.setText(myUnit);set_unit6.setText(myUnit); set_unit11.setText(hole); set_unit13.setText(myUnit);
            set_unit15.setText(myUnit); tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); 
            tbrw3.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_slip_on")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim5.setText("X: "); set_dim6.setText("Y: ");set_dim7.setText("B: ");set_dim11.setText("No. Hole: ");
            set_dim13.setText("Hole Dia: ");set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[8]);
                in_dim7.setText("Ø"+data[9]);
                in_dim11.setText(data[11]);
                in_dim13.setText("Ø"+data[12]);
                in_dim15.setText("Ø"+data[13]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim7.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim11.setText(data[11]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[12])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[13])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);set_unit11.setText(hole);
            set_unit13.setText(myUnit);set_unit15.setText(myUnit); tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE);
            tbrw3.setVisibility(View.VISIBLE); tbrw4.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE); 
            tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_socket")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim5.setText("X: "); set_dim6.setText("Y: ");set_dim7.setText("B: ");set_dim8.setText("Z: ");
            set_dim9.setText("B3: ");set_dim11.setText("No. Hole: ");set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[8]);
                in_dim7.setText("Ø"+data[9]);
                in_dim8.setText(data[10]);
                // Example: class 600 shows column 11 as plain text, while class 150 shows it as a
                // diameter.
                if(selClass>300){in_dim9.setText(data[11]);}else{in_dim9.setText("Ø"+data[11]);}
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+data[14]);
                in_dim15.setText("Ø"+data[15]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim7.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim8.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[10])),1));
                // Above class 300 the metric branch shows the same text as the inch branch, with
                // no conversion.
                if(selClass>300){
                    in_dim9.setText(data[11]);
                }else{
                    in_dim9.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[11])),1));
                }
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[14])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[15])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);set_unit8.setText(myUnit);
            // set_unit9 shows the unit only at class 300 and below, and is blank for the
            // plain-text case above.
            if(selClass<=300){ set_unit9.setText(myUnit);}else{ set_unit9.setText("");}set_unit11.setText(hole);set_unit13.setText(myUnit);
            set_unit15.setText(myUnit);tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); 
            tbrw3.setVisibility(View.VISIBLE); tbrw4.setVisibility(View.VISIBLE); tbrw5.setVisibility(View.VISIBLE); 
            tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_thread")){
            set_dim1.setText("Flange OD: ");set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim5.setText("X: "); set_dim6.setText("Y: ");set_dim7.setText("Q: ");set_dim8.setText("T: ");
            set_dim11.setText("No. Hole: ");set_dim13.setText("Hole Dia: ");set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[8]);
                // Q is filled from column 10 before T from column 9. Both unit branches keep this
                // pairing.
                in_dim7.setText("Ø"+data[10]);
                in_dim8.setText(data[9]);
                in_dim11.setText(data[12]);
                in_dim13.setText("Ø"+data[13]);
                in_dim15.setText("Ø"+data[14]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim7.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[10])),1));
                in_dim8.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim11.setText(data[12]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[13])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[14])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); 
            set_unit4.setText(myUnit); set_unit5.setText(myUnit); set_unit6.setText(myUnit); 
            set_unit7.setText(myUnit);set_unit8.setText(myUnit); set_unit11.setText(hole); 
            set_unit13.setText(myUnit); set_unit15.setText(myUnit);tbrw1.setVisibility(View.VISIBLE); 
            tbrw2.setVisibility(View.VISIBLE); tbrw3.setVisibility(View.VISIBLE); tbrw4.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_weld_neck")){
            set_dim1.setText("Flange OD: ");set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim5.setText("A: "); set_dim6.setText("W: ");set_dim7.setText("X: ");
            // Example: "900" selects strPic + "_a", and "300" keeps strPic. The text must parse as
            // an int or this throws.
            if (Integer.parseInt(data[2].toString()) > 600) {
                img.setImageResource(getImageId(this, strPic+"_a"));
                set_dim8.setText("Y: ");
            } else{
                img.setImageResource(getImageId(this, strPic));
                set_dim8.setText("Y1: ");
            }
            set_dim9.setText("B1: ");
            set_dim11.setText("No. Hole: ");
            set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[8]);
                in_dim6.setText(data[7]);
                in_dim7.setText("Ø"+data[9]);
                in_dim8.setText(data[10]);
                in_dim9.setText(data[11]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+data[14]);
                in_dim15.setText("Ø"+data[15]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim7.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim8.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[10])),1));
                in_dim9.setText(data[11]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[14])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[15])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit);
            set_unit4.setText(myUnit); set_unit5.setText(myUnit); set_unit6.setText(myUnit); set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);set_unit11.setText(hole); set_unit13.setText(myUnit);
            set_unit15.setText(myUnit);tbrw1.setVisibility(View.VISIBLE);tbrw2.setVisibility(View.VISIBLE);
            tbrw3.setVisibility(View.VISIBLE);tbrw4.setVisibility(View.VISIBLE);tbrw5.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE);tbrw7.setVisibility(View.VISIBLE);tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("flange_weld_neck_b")){
            set_dim1.setText("Flange OD: ");set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("S: ");
            set_dim5.setText("A: "); set_dim6.setText("r: ");set_dim7.setText("X: ");set_dim8.setText("Y: ");
            set_dim9.setText("B1: ");set_dim11.setText("No. Hole: ");set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            // Only this table relabels the header titles and shows title_4, which matches the
            // extra series spinner enabled in onCreate.
            title_3.setText("CLASS"); title_4.setText("SER");
            if(myUnit.equals(" [in]")){
                in_dim1.setText("Ø"+data[3]);
                in_dim2.setText(data[5]);
                in_dim3.setText("Ø"+data[4]);
                in_dim4.setText(data[6]);
                in_dim5.setText("Ø"+data[8]);
                in_dim6.setText(data[7]);
                in_dim7.setText("Ø"+data[9]);
                in_dim8.setText(data[10]);
                in_dim9.setText(data[11]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+data[14]);
                in_dim15.setText("Ø"+data[15]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[3])),1));
                in_dim2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[5])),1));
                in_dim3.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[4])),1));
                in_dim4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[6])),1));
                in_dim5.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[8])),1));
                in_dim6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[7])),1));
                in_dim7.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[9])),1));
                in_dim8.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(data[10])),1));
                in_dim9.setText(data[11]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[14])),1));
                in_dim15.setText("Ø"+Fx.dDec(Fx.INtoMM(Fx.StToDou(data[15])),1));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);set_unit8.setText(myUnit);
            set_unit11.setText(hole); set_unit13.setText(myUnit);set_unit15.setText(myUnit);
            tbrw1.setVisibility(View.VISIBLE);tbrw2.setVisibility(View.VISIBLE);tbrw3.setVisibility(View.VISIBLE);tbrw4.setVisibility(View.VISIBLE);
            tbrw5.setVisibility(View.VISIBLE);tbrw6.setVisibility(View.VISIBLE);tbrw7.setVisibility(View.VISIBLE);tbrw8.setVisibility(View.VISIBLE);
            title_4.setVisibility(View.VISIBLE);

        } else if (strtable.equals("orifice_slip_on")) {
            set_dim1.setText("Flange OD: ");set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("Y: ");
            set_dim5.setText("X: "); set_dim6.setText("S: ");set_dim7.setText("B: ");set_dim8.setText("T: ");
            set_dim9.setText("G: ");
            set_dim11.setText("No. Hole: ");
            set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            // Tests for " [mm]" rather than " [in]", so inch is now the converting branch.
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText(data[6]);
                in_dim3.setText("Ø"+data[5]);
                in_dim4.setText(data[8]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[11]);
                in_dim7.setText("Ø"+data[9]);
                in_dim8.setText(data[10]);
                in_dim9.setText(data[12]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+data[14]);
                in_dim15.setText("Ø"+data[15]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[4])),2));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[6])),2));
                in_dim3.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[5])),2));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[8])),2));
                in_dim5.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[7])),2));
                in_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[11])),2));
                in_dim7.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[9])),2));
                in_dim8.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[10])),2));
                in_dim9.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[12])),2));
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[14])),2));
                in_dim15.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[15])),2));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit);
            set_unit4.setText(myUnit); set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);
            set_unit8.setText(myUnit);set_unit9.setText(myUnit); set_unit11.setText(hole); set_unit13.setText(myUnit);
            set_unit15.setText(myUnit); tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE);
            tbrw3.setVisibility(View.VISIBLE); tbrw4.setVisibility(View.VISIBLE); tbrw5.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("orifice_thread")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("Y: ");
            set_dim5.setText("X: "); set_dim6.setText("T: ");set_dim7.setText("S: ");set_dim8.setText("G: ");
            set_dim11.setText("No. Hole: ");set_dim13.setText("Hole Dia: ");set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText(data[6]);
                in_dim3.setText("Ø"+data[5]);
                in_dim4.setText(data[8]);
                in_dim5.setText("Ø"+data[7]);
                in_dim6.setText(data[9]);
                in_dim7.setText(data[10]);
                in_dim8.setText(data[11]);
                in_dim11.setText(data[12]);
                in_dim13.setText("Ø"+data[13]);
                in_dim15.setText("Ø"+data[14]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[4])),2));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[6])),2));
                in_dim3.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[5])),2));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[8])),2));
                in_dim5.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[7])),2));
                in_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[9])),2));
                in_dim7.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[10])),2));
                in_dim8.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[11])),2));
                in_dim11.setText(data[12]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[13])),2));
                in_dim15.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[14])),2));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);set_unit8.setText(myUnit);
            set_unit11.setText(hole); set_unit13.setText(myUnit);set_unit15.setText(myUnit);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); tbrw3.setVisibility(View.VISIBLE); 
            tbrw4.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE);
            tbrw8.setVisibility(View.VISIBLE);

        } else if (strtable.equals("orifice_weld_neck")){
            set_dim1.setText("Flange OD: "); set_dim2.setText("C: ");set_dim3.setText("R: ");set_dim4.setText("Y: ");
            set_dim5.setText("X: "); set_dim6.setText("T: ");set_dim7.setText("A: ");set_dim8.setText("S: ");
            set_dim9.setText("G: ");set_dim11.setText("No. Hole: ");set_dim13.setText("Hole Dia: ");
            set_dim15.setText("P.C.D.: ");
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText(data[6]);
                in_dim3.setText("Ø"+data[5]);
                in_dim4.setText(data[7]);
                in_dim5.setText("Ø"+data[8]);
                in_dim6.setText(data[10]);
                in_dim7.setText("Ø"+data[9]);
                in_dim8.setText(data[11]);
                in_dim9.setText(data[12]);
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+data[14]);
                in_dim15.setText("Ø"+data[15]);
            }else{
                in_dim1.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[4])),2));
                in_dim2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[6])),2));
                in_dim3.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[5])),2));
                in_dim4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[7])),2));
                in_dim5.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[8])),2));
                in_dim6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[10])),2));
                in_dim7.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[9])),2));
                in_dim8.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[11])),2));
                in_dim9.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[12])),2));
                in_dim11.setText(data[13]);
                in_dim13.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[14])),2));
                in_dim15.setText("Ø"+Fx.dDec(Fx.MMtoIN(Fx.StToDou(data[15])),2));
            }
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit);set_unit7.setText(myUnit);set_unit8.setText(myUnit);
            set_unit9.setText(myUnit); set_unit11.setText(hole); set_unit13.setText(myUnit);set_unit15.setText(myUnit);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); tbrw3.setVisibility(View.VISIBLE); 
            tbrw4.setVisibility(View.VISIBLE); tbrw5.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE); 
            tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);

        }else if (strtable.equals("stud")){
            set_dim11.setText("D: ");set_dim13.setText("QTY: ");set_dim15.setText("L (RF): ");
            set_dim17.setText("L (RTJ): ");set_dim19.setText("W: ");
            // In inch, the diameter is prefixed with "UNC " and the lengths come from columns 8, 9
            // and 11. In metric they come from columns 5, 6, 7 and 12.
            if(myUnit.equals(" [in]")){
                in_dim11.setText("UNC "+data[4]);
                in_dim13.setText(data[3]);
                in_dim15.setText(data[8]);
                in_dim17.setText(data[9]);
                in_dim19.setText(data[11]);
            }else{
                in_dim11.setText(data[5]);
                in_dim13.setText(data[3]);
                in_dim15.setText(data[6]);
                in_dim17.setText(data[7]);
                in_dim19.setText(data[12]);
            }
            // The quantity in column 3 is counted in sets in both units.
            set_unit13.setText("[sets]");
            set_unit15.setText(myUnit);
            set_unit17.setText(myUnit);
            set_unit19.setText(myUnit);
            tbrw7.setVisibility(View.VISIBLE);
            tbrw8.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE);
            tbrw9.setVisibility(View.VISIBLE);
            tbrw10.setVisibility(View.VISIBLE);

        } else if (strtable.equals("jis_blind")){
            set_dim11.setText("No. Hole: ");
            set_dim13.setText("Bolt: ");
            set_dim15.setText("Weight: ");
            in_dim11.setText(data[10]);
            in_dim13.setText(data[11]);
            set_unit1.setText(myUnit); set_unit2.setText(myUnit);
            set_unit3.setText(myUnit); set_unit4.setText(myUnit); set_unit5.setText(myUnit); set_unit6.setText(myUnit);
            set_unit11.setText(hole); set_unit13.setText("");
            set_unit15.setText(myWg); tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);
            // JIS tables show mm and kg values as read. Otherwise Fx.MMtoINText and Fx.KGtoLBText
            // are applied with 2 as their second argument.
            if (data[3].equals("20K") || data[3].equals("30K")){
                set_dim1.setText("A: "); set_dim2.setText("B: "); set_dim3.setText("C: "); set_dim4.setText("D: ");
                set_dim5.setText("S: ");set_dim6.setText("T: ");tbrw3.setVisibility(View.VISIBLE);
                img.setImageResource(imageDrawer.getId(strPic+"_a"));
                    if(myUnit.equals(" [mm]")){
                        in_dim1.setText("Ø"+data[4]);
                        in_dim2.setText("Ø"+data[5]);
                        in_dim3.setText(data[6]);
                        in_dim4.setText("Ø"+data[7]);
                        in_dim5.setText(data[8]);
                        in_dim6.setText(data[9]);
                        in_dim15.setText(data[12]);
                    } else {
                        in_dim1.setText("Ø"+Fx.MMtoINText(data[4],2));
                        in_dim2.setText("Ø"+Fx.MMtoINText(data[5],2));
                        in_dim3.setText(Fx.MMtoINText(data[6],2));
                        in_dim4.setText("Ø"+Fx.MMtoINText(data[7],2));
                        in_dim5.setText(Fx.MMtoINText(data[8],2));
                        in_dim6.setText(Fx.MMtoINText(data[9],2));
                        in_dim15.setText(Fx.KGtoLBText(data[12],2));
                    }
            } else {
                set_dim1.setText("A: "); set_dim2.setText("B: "); set_dim3.setText("T: "); set_dim4.setText("D: ");
                img.setImageResource(imageDrawer.getId(strPic));
                if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText("Ø"+data[5]);
                in_dim3.setText(data[9]);
                in_dim4.setText("Ø"+data[7]);
                in_dim15.setText(data[12]);
                } else {
                    in_dim1.setText("Ø"+Fx.MMtoINText(data[4],2));
                    in_dim2.setText("Ø"+Fx.MMtoINText(data[5],2));
                    in_dim3.setText(Fx.MMtoINText(data[9],2));
                    in_dim4.setText("Ø"+Fx.MMtoINText(data[7],2));
                    in_dim15.setText(Fx.KGtoLBText(data[12],2));
                }
            }
        } else if (strtable.equals("jis_slip_hub")){
            set_dim1.setText("A: "); set_dim2.setText("B: "); set_dim3.setText("C: "); set_dim4.setText("D: ");
            set_dim5.setText("E: "); set_dim6.setText("F: "); set_dim7.setText("G: "); set_dim8.setText("W: ");
            set_dim9.setText("r: "); set_dim10.setText("S: "); set_dim11.setText("T: ");
            set_dim13.setText("No. Hole: "); set_dim15.setText("Bolt: "); set_dim17.setText("Weight: ");
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit); set_unit7.setText(myUnit); set_unit8.setText(myUnit);
            set_unit9.setText(myUnit); set_unit10.setText(myUnit); set_unit11.setText(myUnit); 
            set_unit13.setText(hole); set_unit15.setText(""); set_unit17.setText(myWg); 
            in_dim13.setText(data[15]);
            in_dim15.setText(data[16]);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); tbrw3.setVisibility(View.VISIBLE);
            tbrw4.setVisibility(View.VISIBLE); tbrw5.setVisibility(View.VISIBLE); tbrw6.setVisibility(View.VISIBLE);
            tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE); tbrw9.setVisibility(View.VISIBLE);
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText("Ø"+data[5]);
                in_dim3.setText("Ø"+data[6]);
                in_dim4.setText("Ø"+data[7]);
                in_dim5.setText("Ø"+data[8]);
                in_dim6.setText("Ø"+data[9]);
                in_dim7.setText("Ø"+data[10]);
                in_dim8.setText(data[14]);
                in_dim9.setText(data[11]);
                in_dim10.setText(data[12]);
                in_dim11.setText(data[13]);
                in_dim17.setText(data[17]);
            } else {
                in_dim1.setText("Ø"+Fx.MMtoINText(data[4],2));
                in_dim2.setText("Ø"+Fx.MMtoINText(data[5],2));
                in_dim3.setText("Ø"+Fx.MMtoINText(data[6],2));
                in_dim4.setText("Ø"+Fx.MMtoINText(data[7],2));
                in_dim5.setText("Ø"+Fx.MMtoINText(data[8],2));
                in_dim6.setText("Ø"+Fx.MMtoINText(data[9],2));
                in_dim7.setText("Ø"+Fx.MMtoINText(data[10],2));
                in_dim8.setText(Fx.MMtoINText(data[14],2));
                in_dim9.setText(Fx.MMtoINText(data[11],2));
                in_dim10.setText(Fx.MMtoINText(data[12],2));
                in_dim11.setText(Fx.MMtoINText(data[13],2));
                in_dim17.setText(Fx.KGtoLBText(data[17],2));
            }
            // The same "20K" or "30K" test as the blind JIS table picks the "_a" picture.
            if (data[3].equals("20K") || data[3].equals("30K")){
                img.setImageResource(imageDrawer.getId(strPic+"_a"));
            }else{
                img.setImageResource(imageDrawer.getId(strPic));
            }

        } else if (strtable.equals("jis_slip_plate")){
            set_dim1.setText("A: "); set_dim2.setText("B: "); set_dim3.setText("C: "); set_dim4.setText("D: ");
            // Cleared here because the labels are not reset at the top of setDim.
            set_dim5.setText("T: "); set_dim6.setText("");set_dim11.setText("No. Hole: ");
            set_dim13.setText("Bolt: "); set_dim15.setText("Weight: ");
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); 
            set_unit4.setText(myUnit); set_unit5.setText(myUnit); set_unit6.setText("");
            set_unit11.setText(hole); set_unit13.setText(""); set_unit15.setText(myWg); in_dim6.setText("");
            in_dim11.setText(data[9]);
            in_dim13.setText(data[10]);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE); tbrw3.setVisibility(View.VISIBLE);
            tbrw6.setVisibility(View.VISIBLE); tbrw7.setVisibility(View.VISIBLE); tbrw8.setVisibility(View.VISIBLE);
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText("Ø"+data[5]);
                in_dim3.setText("Ø"+data[6]);
                in_dim4.setText("Ø"+data[7]);
                in_dim5.setText(data[8]);
                in_dim15.setText(data[11]);
            } else {
                in_dim1.setText("Ø"+Fx.MMtoINText(data[4],2));
                in_dim2.setText("Ø"+Fx.MMtoINText(data[5],2));
                in_dim3.setText("Ø"+Fx.MMtoINText(data[6],2));
                in_dim4.setText("Ø"+Fx.MMtoINText(data[7],2));
                in_dim5.setText(Fx.MMtoINText(data[8],2));
                in_dim15.setText(Fx.KGtoLBText(data[11],2));
            }
        } else if (strtable.equals("jis_weld_neck")){
            set_dim1.setText("A: ");
            set_dim2.setText("B: ");set_dim3.setText("C: ");
            set_dim4.setText("D: ");
            set_dim5.setText("E: ");set_dim6.setText("F: ");
            set_dim7.setText("G: ");set_dim8.setText("r: ");set_dim9.setText("S: ");
            set_dim10.setText("T: ");set_dim11.setText("W: ");
            set_dim13.setText("No. Hole: "); set_dim15.setText("Bolt: "); set_dim17.setText("Weight: ");
            set_unit1.setText(myUnit);set_unit2.setText(myUnit); set_unit3.setText(myUnit); set_unit4.setText(myUnit);
            set_unit5.setText(myUnit); set_unit6.setText(myUnit); set_unit7.setText(myUnit); set_unit8.setText(myUnit);
            set_unit9.setText(myUnit); set_unit10.setText(myUnit); set_unit11.setText(myUnit);
            set_unit13.setText(hole); set_unit15.setText(""); set_unit17.setText(myWg);
            in_dim13.setText(data[15]);
            in_dim15.setText(data[16]);
            tbrw1.setVisibility(View.VISIBLE); tbrw2.setVisibility(View.VISIBLE);tbrw3.setVisibility(View.VISIBLE);
            tbrw4.setVisibility(View.VISIBLE);tbrw5.setVisibility(View.VISIBLE);tbrw6.setVisibility(View.VISIBLE);
            tbrw7.setVisibility(View.VISIBLE);tbrw8.setVisibility(View.VISIBLE);tbrw9.setVisibility(View.VISIBLE);
            if(myUnit.equals(" [mm]")){
                in_dim1.setText("Ø"+data[4]);
                in_dim2.setText("Ø"+data[5]);
                in_dim3.setText("Ø"+data[6]);
                in_dim4.setText("Ø"+data[7]);
                in_dim5.setText("Ø"+data[8]);
                in_dim6.setText("Ø"+data[9]);
                in_dim7.setText("Ø"+data[10]);
                in_dim8.setText(data[11]);
                in_dim9.setText(data[12]);
                in_dim10.setText(data[13]);
                in_dim11.setText(data[14]);
                in_dim17.setText(data[17]);
            } else {
                in_dim1.setText("Ø"+Fx.MMtoINText(data[4],2));
                in_dim2.setText("Ø"+Fx.MMtoINText(data[5],2));
                in_dim3.setText("Ø"+Fx.MMtoINText(data[6],2));
                in_dim4.setText("Ø"+Fx.MMtoINText(data[7],2));
                in_dim5.setText("Ø"+Fx.MMtoINText(data[8],2));
                in_dim6.setText("Ø"+Fx.MMtoINText(data[9],2));
                in_dim7.setText("Ø"+Fx.MMtoINText(data[10],2));
                in_dim8.setText(Fx.MMtoINText(data[11],2));
                in_dim9.setText(Fx.MMtoINText(data[12],2));
                in_dim10.setText(Fx.MMtoINText(data[13],2));
                in_dim11.setText(Fx.MMtoINText(data[14],2));
                in_dim17.setText(Fx.KGtoLBText(data[17],2));
            }
        }
    }

    /**
     * Fills the class spinner from class_arr and attaches the listener that continues the chain,
     * either to the series spinner or straight to setDim.
     */
    private void setSpinnerClass() {
        // 2131361848: spinner item layout resource
        spinClass.setAdapter(new MySpinnerAdapter(FlangeDetail.this, 
                2131361848, class_arr));
        // Restores the saved class when it still fits the new list. Example: cl = 4 with three
        // classes falls back to 0.
        if (cl > 0 && cl < class_arr.length) { spinClass.setSelection(cl); }else { spinClass.setSelection(0); }
        spinClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved before any reset, so a later designation change can
                // restore it.
                cl = spinClass.getSelectedItemPosition();
                // Only a size change resets the series position. After a designation change, the
                // earlier series pick is kept.
                if(!isChangeType){ sr = 0;}
                // With series, the chain continues into setSpinnerSeries, whose listener clears
                // isChangeType and draws the grid.
                if(isSeries){
                    myArrList = getFlangeClassSeries(strDB, strTable);
                    series_arr = myArrList.toArray(new String[myArrList.size()]);
                    setSpinnerSeries();
                } else {
                    // Without series, the class selection is the last step of a designation change.
                    isChangeType = false;
                    setDim(strDB, strTable);
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0){}
        });
    }

    /**
     * Fills the series spinner for the chosen size and class. Its listener is the last step of the
     * chain for the series table.
     */
    private void setSpinnerSeries() {
        spinSeries.setAdapter(new MySpinnerAdapter(FlangeDetail.this,
                2131361848, series_arr));
        // Same range guard as the class spinner, using sr.
        if (sr > 0 && sr < series_arr.length) { spinSeries.setSelection(sr); }else { spinSeries.setSelection(0); }
        spinSeries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared here, so a later size change resets the class and series positions
                // again.
                isChangeType = false;
                sr = spinSeries.getSelectedItemPosition();
                setDim(strDB, strTable);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0){ }
        });
    }

    /**
     * Fills the size spinner from size_arr. Its listener reloads the class list for the chosen
     * size, which moves the chain on to the class spinner.
     */
    private void setSpinnerSize() {
        spinSize.setAdapter(new MySpinnerAdapter(FlangeDetail.this,
                2131361848, size_arr));
        // sz is not reset on a designation change, so the same position is selected in the new
        // list when it fits.
        if (sz > 0 && sz < size_arr.length) { spinSize.setSelection(sz); }else { spinSize.setSelection(0); }
        spinSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sz = spinSize.getSelectedItemPosition();
                // A size change resets the class position to the first entry. A designation change
                // keeps it.
                if(!isChangeType){ cl = 0;}
                // Reads the designation and size spinners directly, so the size spinner's
                // selection must already be set, as it is inside this listener.
                myArrList = getFlangeClass(strDB, strTable);
                class_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerClass();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });
    }

    /**
     * Returns the distinct values of column strPipe, which must be NPS or DN. A failure or an
     * empty table gives an empty list.
     */
    public ArrayList<String> getFittingSize(final String strDB, final String strTable, final String strPipe) {
        ArrayList<String> mylist = new ArrayList<>();
        while(true){
        try {
            mydb = this.openOrCreateDatabase(strDB, MODE_PRIVATE, null);
            // Ordered by DN even when strPipe is NPS, so both lists follow the same row order.
            myQuery = "SELECT DISTINCT " + strPipe + " FROM " + strTable + " ORDER BY DN";
            Cursor cur = mydb.rawQuery(myQuery, null);
            if (cur.moveToFirst()) {
                do {
                    mylist.add(cur.getString(0));
                } while (cur.moveToNext());
            }
            cur.close();mydb.close();
            return mylist;
        } catch (Exception ex) { return mylist;}
        }
    }

    /**
     * Returns the distinct classes for the chosen designation and size, in ID order. A failure or
     * no match gives an empty list.
     */
    public ArrayList<String> getFlangeClass(final String strDB, final String strTable) {
        ArrayList<String> mylist = new ArrayList<>();
        String selSize = spinPipe.getSelectedItem().toString();
        String selType = spinSize.getSelectedItem().toString();
        while(true) {
            try {
                mydb = this.openOrCreateDatabase(strDB, MODE_PRIVATE, null);
                // Uses = here, while getID uses LIKE. The size value is quoted as text.
                myQuery = "SELECT DISTINCT Class FROM " + strTable + " WHERE " + selSize + " = '" + selType + "' ORDER BY ID";
                Cursor cur = mydb.rawQuery(myQuery, null);
                if (cur.moveToFirst()) {
                    do {
                        mylist.add(cur.getString(0));
                    } while (cur.moveToNext());
                }
                cur.close();
                mydb.close();
                return mylist;
            } catch (Exception ex) { return mylist; }
        }
    }

    /**
     * Returns the distinct Ser values for the chosen designation, size and class, in ID order. It
     * follows the same empty-list rule as getFlangeClass.
     */
    public ArrayList<String> getFlangeClassSeries(final String strDB, final String strTable) {
        ArrayList<String> mylist = new ArrayList<>();
        String selSize = spinPipe.getSelectedItem().toString();
        String selType = spinSize.getSelectedItem().toString();
        String selSer = spinClass.getSelectedItem().toString();
        while(true) {
            try {
                mydb = this.openOrCreateDatabase(strDB, MODE_PRIVATE, null);
                // The class text is inserted without quotes, so it is compared as a number. It
                // must be numeric text for the query to run.
                myQuery = "SELECT DISTINCT Ser FROM " + strTable + " WHERE " + selSize + " = '" + selType + "' AND Class = " + selSer + " ORDER BY ID";
                Cursor cur = mydb.rawQuery(myQuery, null);
                if (cur.moveToFirst()) {
                    do {
                        mylist.add(cur.getString(0));
                    } while (cur.moveToNext());
                }
                cur.close();
                mydb.close();
                return mylist;
            } catch (Exception ex) { return mylist; }
        }
    }

    /**
     * Reads the intent extras, sets up the ad banner and the header, and starts the spinner chain
     * with the pipe spinner. Spinner listeners call the query helpers, so the fields set here must
     * be ready before the first selection event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_fitting_detail);

        // The banner view is created in code and placed in the layout's container before the ad is
        // requested.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(FlangeDetail.this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();

        // "post" names the database file, "tbname" the table, "pic" the drawable base name and
        // "name" the title. The title line calls toUpperCase on the "name" extra, so that extra
        // must be present.
        final Intent intent = getIntent();
        strDB = intent.getStringExtra("post");
        strName = intent.getStringExtra("name");
        strTable = intent.getStringExtra("tbname");
        strPic = intent.getStringExtra("pic");
        // The title shows the name in upper case, and the in-layout name view below is hidden.
        setTitle(strName.toUpperCase());
        TextView fitting_name = (TextView) findViewById(R.id.fitting_name);
        final TextView set_dim1 = (TextView) findViewById(R.id.set_dim1);
        final TextView in_dim1 =(TextView) findViewById(R.id.in_dim1);
        fitting_name.setText(strName);
        fitting_name.setVisibility(View.GONE);
        // Placeholder header text. setDim writes its own label here when the table uses the first
        // field.
        set_dim1.setText("CLASS");
        // All saved positions start at the first entry, so the first pass through the chain
        // selects item 0 of every list.
        pp=0; sz=0; cl=0; sr =0;
        spinSize = (Spinner)findViewById(R.id.SpinnerSize);
        spinClass = (Spinner)findViewById(R.id.SpinnerClass);
        spinPipe = (Spinner)findViewById(R.id.SpinnerType);
        spinSeries = (Spinner)findViewById(R.id.SpinnerSeries);
        // Only the weld neck B table shows the series spinner, and it also turns in_dim1 visible.
        if(strTable.equals("flange_weld_neck_b")){isSeries =true; spinSeries.setVisibility(View.VISIBLE); in_dim1.setVisibility(View.VISIBLE); }else{isSeries =false;}
        spinPipe.setAdapter(new MySpinnerAdapter(this, R.id.spinner_item1, pipe_arr));
        spinPipe.setSelection(pp);
        // First link of the chain. A new designation reloads the size list and marks a designation
        // change, so later listeners keep the class and series positions.
        spinPipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Set before the size spinner is rebuilt, so its listener sees the flag and keeps
                // cl.
                isChangeType = true;
                pp = spinPipe.getSelectedItemPosition();
                strPipe = spinPipe.getSelectedItem().toString();
                myArrList = getFittingSize(strDB, strTable, strPipe);
                size_arr = myArrList.toArray(new String[myArrList.size()]);
                setSpinnerSize();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // Shows the base picture until setDim switches to a variant for some tables.
        img = (ImageView)findViewById(R.id.fitting_image);
        imageDrawer = new ImageDrawer(FlangeDetail.this);
        img.setImageResource(imageDrawer.getId(strPic));
    }

    /**
     * Requests one banner at the adaptive size computed from the current screen width.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner
     * size. Example: 1080 px at density 2.75 gives 392.7, cast down to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates toward zero, so the width never rounds up past the screen.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Pauses the banner before the activity's own pause handling. The null check covers a banner
     * that was not created.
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
     * Shows only the menu item that switches away from the current unit, read from the same
     * preference and default that setDim uses.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        inchtomm= menu.findItem(R.id.inchtomm);
        mmtoinch= menu.findItem(R.id.mmtoinch);
        String myD = "INCH";
        SharedPreferences sharedpo = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
        myD = sharedpo.getString("UNIT", myD);
        // "INCH" offers the switch to mm, and any other value offers the switch to inch.
        if(myD.equals("INCH")){inchtomm.setVisible(true);mmtoinch.setVisible(false); }
        else    {mmtoinch.setVisible(true); inchtomm.setVisible(false);}
        return true;
    }

    /**
     * Each unit item writes the new unit to the preference, redraws the grid and then swaps which
     * item is visible. Other items go only to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.inchtomm) {
            // The preference is written before setDim, which reads the unit back from the
            // preference rather than from new_unit.
            new_unit ="MM";
            SharedPreferences shp = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
            SharedPreferences.Editor editp = shp.edit();
            editp.putString("UNIT", this.new_unit);
            editp.apply();
            // apply updates the in-memory preferences at once, so this redraw already sees "MM".
            setDim(strDB, strTable);
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }else if (id == R.id.mmtoinch) {
            new_unit ="INCH";
            SharedPreferences shp = getSharedPreferences("DIM_UNIT", Context.MODE_PRIVATE);
            SharedPreferences.Editor editp = shp.edit();
            editp.putString("UNIT", this.new_unit);
            editp.commit();
            setDim(strDB, strTable);
            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the default back handling and then calls finish on this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
