/*
 * Shows the dimension sheet for one fastener picked on an earlier screen. The launching Intent
 * supplies the standard, fastener type, table name and picture key, and onCreate opens the
 * matching standard's database through four query helpers. Cascading spinners narrow the choice: a
 * size fills the length list, or for the two taper pin tables a maximum list that then fills the
 * length list, and a length choice triggers getDimension. getDimension dispatches on the type to a
 * set*Dimension method, which picks a query by picture and a display method by table. The options
 * menu flips the stored unit and redraws, and a banner ad follows the activity lifecycle.
 */
package articulate.industrial.calculator.Nutbolt;

import android.content.Intent;
import android.content.SharedPreferences;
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

import articulate.industrial.calculator.Nubolt_database.dbBoltsClass;
import articulate.industrial.calculator.Nubolt_database.dbNutsClass;
import articulate.industrial.calculator.Nubolt_database.dbPinsClass;
import articulate.industrial.calculator.Nubolt_database.dbWashersClass;
import articulate.industrial.calculator.Nubolt_library.AdapterSpinner;
import articulate.industrial.calculator.Nubolt_library.Fx;
import articulate.industrial.calculator.Nubolt_library.ImageDrawer;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * All state lives in instance fields filled by onCreate and setDimView. strStandard, strTable,
 * picture and type_name come from the Intent and are not reassigned afterwards, so every redraw
 * takes the same dispatch branches and hides the same rows as the one before it.
 */
public class Dimension extends AppCompatActivity {

    /**
     * Created in onCreate just before setPicture, which turns the picture key into a drawable
     * resource id through it.
     */
    private ImageDrawer imageDrawer;
    /**
     * Four query helpers, all opened on the same database file chosen from the standard. Sizes,
     * lengths, ids and dimension rows come from the helper matching type_name. pinDB also answers
     * the taper pin maximum and length lookups whenever strTable is one of the taper pin tables.
     */
    private dbBoltsClass boltDB;
    private dbNutsClass nutDB;
    private dbWashersClass washerDB;
    private dbPinsClass pinDB;
    /**
     * Picture key from the Intent. It chooses the drawable that is shown and, inside the
     * set*Dimension methods, which query fetches the row. strTable separately chooses the display
     * method, so the two must agree on the shape of the returned array.
     */
    private String picture;
    /**
     * ASTM, DIN and JIS each select their own database file, and any other value falls through to
     * the ISO file. ASTM is also the only standard whose unit default is INCH.
     */
    private String strStandard;
    /**
     * Table name passed to every query and compared against string literals to choose a display
     * method. TaperPinInch and TaperPin additionally switch on the maximum spinner and its
     * listener.
     */
    private String strTable;
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private Spinner spinSize;
    /**
     * A selection on spinLength is what triggers each redraw. spinMax is made visible and given a
     * listener only for the two taper pin tables, and stays GONE for every other table.
     */
    private Spinner spinLength;
    private Spinner spinMax;

    /**
     * Column headers. title_3 is relabelled on each nut and washer redraw, title_2 becomes SIZE
     * for taper pins, and title_4 sits above spinMax and shares its visibility.
     */
    private TextView title_2;
    private TextView title_3;
    private TextView title_4;

    /**
     * Row label views. dim_1 to dim_8 each take a letter for one measured value, dim_9 and dim_10
     * label the two trailing text fields, and dim_99 labels the extra row held in ln99.
     */
    private TextView dim_1;
    private TextView dim_2;
    private TextView dim_3;
    private TextView dim_4;
    private TextView dim_5;
    private TextView dim_6;
    private TextView dim_7;
    private TextView dim_8;
    private TextView dim_9;
    private TextView dim_10;
    private TextView dim_99;

    /**
     * Unit suffix views paired with the measured value rows. Display methods write strUnit beside
     * each row they fill and an empty string beside rows they blank. The two text rows have no
     * unit view.
     */
    private TextView un_1;
    private TextView un_2;
    private TextView un_3;
    private TextView un_4;
    private TextView un_5;
    private TextView un_6;
    private TextView un_7;
    private TextView un_8;
    private TextView un_99;

    /**
     * Value views. vol_1 to vol_8 and vol_99 hold measurements that may pass through unit
     * conversion. vol_9 and vol_10 receive the trailing strings of the query result exactly as
     * returned, with no conversion.
     */
    private TextView vol_1;
    private TextView vol_2;
    private TextView vol_3;
    private TextView vol_4;
    private TextView vol_5;
    private TextView vol_6;
    private TextView vol_7;
    private TextView vol_8;
    private TextView vol_9;
    private TextView vol_10;
    private TextView vol_99;

    /**
     * sys_unit holds the unit string stored under UNIT, or the per-standard default. Each display
     * method tests it against a single literal, so any value other than the tested one takes the
     * converting branch. strUnit is derived from sys_unit in getDimension on every redraw.
     */
    private String sys_unit;
    private String strUnit;

    /**
     * The container comes from the layout and the AdView is built in code in onCreate. The pause,
     * resume and destroy handlers forward to adView only when it is not null.
     */
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Rows that display methods hide with GONE. tr_5 is hidden only by the washer path and tr_2
     * only by the cylindrical pin layouts. ln99 is the only one ever set to VISIBLE, by the crown
     * and cap nut layouts.
     */
    private LinearLayout ln99;
    private TableRow tr_1;
    private TableRow tr_2;
    private TableRow tr_3;
    private TableRow tr_4;
    private TableRow tr_5;
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private String new_unit;
    /**
     * Kept from onCreateOptionsMenu so the item handler can swap which of the two is visible. Only
     * the conversion away from the current unit is offered at any one time.
     */
    private MenuItem mmtoinch;
    private MenuItem inchtomm;

    /**
     * type_name values BOLT, NUT and WASHER select those helpers, and any other value is treated
     * as a pin in every dispatch. strname is only shown in the title_name view.
     */
    private String type_name;
    private String strname;
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void setDimView() {
        // Must run after setContentView and before any adapter or display method touches these
        // fields. It also writes fixed labels for the two text rows and the extra row.
        // setPinDimension later overwrites the dim_9 label for pins.
        spinSize = findViewById(R.id.sp_size);
        spinLength = findViewById(R.id.sp_length);
        spinMax = findViewById(R.id.sp_max);

        tr_1 = findViewById(R.id.tr1);
        tr_2 = findViewById(R.id.tr2);
        tr_3 = findViewById(R.id.tr3);
        tr_4 = findViewById(R.id.tr4);
        tr_5 = findViewById(R.id.tr5);
        ln99 = findViewById(R.id.line99);

        title_2 = findViewById(R.id.head_2);
        title_3 = findViewById(R.id.head_3);
        title_4 = findViewById(R.id.head_4);

        dim_1 = findViewById(R.id.dim1);
        dim_2 = findViewById(R.id.dim2);
        dim_3 = findViewById(R.id.dim3);
        dim_4 = findViewById(R.id.dim4);
        dim_5 = findViewById(R.id.dim5);
        dim_6 = findViewById(R.id.dim6);
        dim_7 = findViewById(R.id.dim7);
        dim_8 = findViewById(R.id.dim8);
        dim_9 = findViewById(R.id.dim9);
        dim_10 = findViewById(R.id.dim10);
        dim_99 = findViewById(R.id.dim99);

        dim_9.setText("Thread Type :");
        dim_10.setText("Standard :");
        dim_99.setText("Thread Length :");

        vol_1 = findViewById(R.id.vol1);
        vol_2 = findViewById(R.id.vol2);
        // vol_3 is bound to the view whose id is vol33, while every other vol field matches its
        // own number.
        vol_3 = findViewById(R.id.vol33);
        vol_4 = findViewById(R.id.vol4);
        vol_5 = findViewById(R.id.vol5);
        vol_6 = findViewById(R.id.vol6);
        vol_7 = findViewById(R.id.vol7);
        vol_8 = findViewById(R.id.vol8);
        vol_9 = findViewById(R.id.vol9);
        vol_10 = findViewById(R.id.vol10);
        vol_99 = findViewById(R.id.vol99);

        un_1 = findViewById(R.id.unit1);
        un_2 = findViewById(R.id.unit2);
        un_3 = findViewById(R.id.unit3);
        un_4 = findViewById(R.id.unit4);
        un_5 = findViewById(R.id.unit5);
        un_6 = findViewById(R.id.unit6);
        un_7 = findViewById(R.id.unit7);
        un_8 = findViewById(R.id.unit8);
        un_99 = findViewById(R.id.unit99);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void setPicture(String strPicture) {//Picture
        // Resolves the picture key to a drawable resource id through ImageDrawer and sets it on
        // the fastener image view.
        ImageView fastener_pic = findViewById(R.id.fastener_image);
        fastener_pic.setImageResource(imageDrawer.getId(strPicture));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void setSpinnerLength() {
        // Rebuilds the length list for the selected size. Taper pin tables are keyed by size plus
        // the chosen maximum, so spinMax must already hold a selection before this runs; every
        // other table needs only the size. The type dispatch mirrors getSpinnerSize, with any
        // unlisted type going to pinDB.
        String strSize = spinSize.getSelectedItem().toString();

        ArrayList<String> arrayList;
        if (strTable.equals("TaperPinInch") || strTable.equals("TaperPin")) {
            arrayList = pinDB.getMaxPinLength(strTable,strSize,spinMax.getSelectedItem().toString());
        } else {
            if (type_name.equals("BOLT")) {
                arrayList = boltDB.getBoltLength(strTable, strSize);
            } else if (type_name.equals("NUT")) {
                arrayList = nutDB.getNutLength(strTable, strSize);
            } else if (type_name.equals("WASHER")) {
                arrayList = washerDB.getWasherLength(strTable, strSize);
            } else {
                arrayList = pinDB.getPinLength(strTable, strSize);
            }
        }

        // The list is copied into a String array of the same length and wrapped in a new
        // AdapterSpinner. Replacing the adapter leads to a new spinLength selection, whose
        // listener then redraws the sheet. An empty list leaves nothing to select, so no redraw
        // follows.
        String[] spin_array = arrayList.toArray(new String[arrayList.size()]);
        spinLength.setAdapter(new AdapterSpinner(this, R.id.sp_length, spin_array));
    }

    /**
     * Used only for the taper pin tables. It refills spinMax with the maxima available for the
     * selected size, and spinMax's listener then calls setSpinnerLength, so the length list always
     * reflects both the size and the maximum.
     */
    private void setPinMax() {
        String strSize = spinSize.getSelectedItem().toString();
        ArrayList<String> maxTaper = pinDB.getMaxTaperPinSize(strTable,strSize);
        String[] max_array = maxTaper.toArray(new String[maxTaper.size()]);
        spinMax.setAdapter(new AdapterSpinner(this, R.id.sp_max, max_array));
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private String[] getSpinnerSize() {
        // Returns the size choices for strTable from the helper that matches type_name. It is
        // called once from onCreate, because the table does not change while the activity lives.
        ArrayList<String> arrayList;
        if (type_name.equals("BOLT")) {
            arrayList = boltDB.getBoltSize(strTable);
        } else if (type_name.equals("NUT")) {
            arrayList = nutDB.getNutSize(strTable);
        } else if (type_name.equals("WASHER")) {
            arrayList = washerDB.getWasherSize(strTable);
        } else {
            arrayList = pinDB.getPinSize(strTable);
        }
        String[] spin_array = arrayList.toArray(new String[arrayList.size()]);
        return spin_array;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void setBoltDimension() {
        // Turns the selected size and length into a fastener id, then fetches that fastener's
        // values. The query is chosen by picture and the display method by strTable, so the pair
        // must agree on column count and order. For example, picture dim_hex_bolt with table
        // HexBolt runs SelectHexBoltData, and getHexBolt then reads dim[0] through dim[7].
        String m_Thread = spinSize.getSelectedItem().toString();
        String m_ThreadLength = spinLength.getSelectedItem().toString();

        String m_FastenerID = boltDB.getBoltItem(strTable, m_Thread, m_ThreadLength);
        String[] dim;
        if (picture.equals("dim_countersunk_inch") ||
                picture.equals("dim_countersunk") ||
                picture.equals("dim_countersunk2")) {
            dim = boltDB.SelectCountersunkData(strTable, m_FastenerID);
        } else if (picture.equals("dim_hex_bolt")) {
            dim = boltDB.SelectHexBoltData(strTable, m_FastenerID);
        } else if (picture.equals("dim_hex_bolt_full")) {
            dim = boltDB.SelectHexBoltData(strTable, m_FastenerID);
        } else if (picture.equals("dim_hex_flange")) {
            dim = boltDB.SelectFlangeBoltData(strTable, m_FastenerID);
        } else if (picture.equals("dim_button_head")) {
            dim = boltDB.SelectButtonHeadData(strTable, m_FastenerID);
        } else if (picture.equals("dim_set_screw")) {
            dim = boltDB.SelectSetScrewData(strTable, m_FastenerID);
        } else if (picture.equals("dim_socket_head")) {
            dim = boltDB.SelectSocketHeadData(strTable, m_FastenerID);
        } else {
            dim = boltDB.SelectSquareHeadData(strTable, m_FastenerID);
        }

        // These are independent if statements rather than an else chain. The table names are
        // distinct literals, so at most one of them matches. A table name not listed here writes
        // nothing, and the sheet keeps whatever it showed before.
        if (strTable.equals("CountersunkInch")) {
            getCounterSunkInch(dim);
        }
        if (strTable.equals("Countersunk")) {
            getCounterSunk(dim);
        }
        if (strTable.equals("HexFlangeInch")) {
            getHexFlangeInch(dim);
        }
        if (strTable.equals("HexFlange")) {
            getHexFlange(dim);
        }
        if (strTable.equals("SetScrewInch")) {
            getSetScrewInch(dim);
        }
        if (strTable.equals("SetScrew")) {
            getSetScrew(dim);
        }
        if (strTable.equals("HexBoltInch")) {
            getHexBoltInch(dim);
        }
        if (strTable.equals("HexBolt")) {
            getHexBolt(dim);
        }
        if (strTable.equals("HexBoltFull")) {
            getHexBolt(dim);
        }
        if (strTable.equals("ButtonHeadInch")) {
            getButtonHeadInch(dim);
        }
        if (strTable.equals("ButtonHead")) {
            getButtonHead(dim);
        }
        if (strTable.equals("SocketHeadInch")) {
            getSocketHeadInch(dim);
        }
        if (strTable.equals("SocketHead")) {
            getSocketHead(dim);
        }
        if (strTable.equals("SquareBoltInch")) {
            getSquareBoltInch(dim);
        }
        if (strTable.equals("SquareBolt")) {
            getSquareBolt(dim);
        }
    }

    private void setNutDimension() {
        // The third header reads TYPE for the two cap nut tables and THICKNESS for every other nut
        // table, and it is set again on every redraw. The id lookup and the query-by-picture,
        // display-by-table steps then follow the same pattern as the bolt path.
        if (strTable.equals("CapNut")||strTable.equals("CapNutSmall")) {
            title_3.setText("TYPE");
        } else {
            title_3.setText("THICKNESS");
        }

        String m_Thread = spinSize.getSelectedItem().toString();
        String m_ThreadLength = spinLength.getSelectedItem().toString();

        String m_FastenerID = nutDB.getNutItem(strTable, m_Thread, m_ThreadLength);
        String[] dim;
        if (picture.equals("dim_low_cap_nut")||
                picture.equals("dim_high_cap_nut")) {
            dim = nutDB.SelectCapNutData(strTable, m_FastenerID);
        } else if (picture.equals("dim_hex_nut")||
                picture.equals("dim_hex_thin_nut")) {
            dim = nutDB.SelectHexNutData(strTable, m_FastenerID);
        } else if (picture.equals("dim_flange_nut")) {
            dim = nutDB.SelectFlangeNutData(strTable, m_FastenerID);
        } else if (picture.equals("dim_slotted_nut")) {
            dim = nutDB.SelectSlottedNutData(strTable, m_FastenerID);
        } else if (picture.equals("dim_sq_nut")) {
            dim = nutDB.SelectSquareNutData(strTable, m_FastenerID);
        } else {
            dim = nutDB.SelectWingNutData(strTable, m_FastenerID);
        }

        if (strTable.equals("HighCrownInch")) {
            getHighCrownInch(dim);
        }
        if (strTable.equals("LowCrownInch")) {
            getLowCrownInch(dim);
        }
        // DomedCapNut, CapNut and CapNutSmall share one metric layout that uses the extra row.
        // Below, the three hex nut tables share getHexNut and the three metric slotted tables
        // share getSlottedNut.
        if (strTable.equals("DomedCapNut")) {
            getDomedCapNut(dim);
        }
        if (strTable.equals("CapNut")) {
            getDomedCapNut(dim);
        }
        if (strTable.equals("CapNutSmall")) {
            getDomedCapNut(dim);
        }
        if (strTable.equals("HexNutInch")) {
            getHexNutInch(dim);
        }
        if (strTable.equals("HexNut")) {
            getHexNut(dim);
        }
        if (strTable.equals("HexThinNut")) {
            getHexNut(dim);
        }
        if (strTable.equals("HexNutThin")) {
            getHexNut(dim);
        }
        if (strTable.equals("FlangeNutInch")) {
            getFlangeNutInch(dim);
        }
        if (strTable.equals("FlangeNut")) {
            getFlangeNut(dim);
        }
        if (strTable.equals("SlottedNutInch")) {
            getSlottedNutInch(dim);
        }
        if (strTable.equals("SlottedNut")) {
            getSlottedNut(dim);
        }
        if (strTable.equals("SlottedNutHigh")) {
            getSlottedNut(dim);
        }
        if (strTable.equals("SlottedNutLow")) {
            getSlottedNut(dim);
        }
        if (strTable.equals("SquareNutInch")) {
            getSquareNutInch(dim);
        }
        if (strTable.equals("SquareNut")) {
            getSquareNut(dim);
        }
        if (strTable.equals("WingNutInch")) {
            getWingNutInch(dim);
        }
    }

    private void setPinDimension() {
        // The dim_9 label is switched from the thread type text to Pin Size before the display
        // method fills vol_9. Ids for the taper pin picture need the maximum as an extra key, so
        // that branch reads spinMax and requires it to hold a selection.
        dim_9.setText("Pin Size :");
        String m_Thread = spinSize.getSelectedItem().toString();
        String m_ThreadLength = spinLength.getSelectedItem().toString();

        String m_Pin;
        if (picture.equals("dim_taper_pin")) {
            m_Pin = pinDB.getTaperPinItem(strTable, m_Thread, spinMax.getSelectedItem().toString(),m_ThreadLength);
        }else{
            m_Pin = pinDB.getPinItem(strTable, m_Thread, m_ThreadLength);
        }

        String[] dim;
        // Any picture other than the clevis and cylindrical ones is fetched with the taper pin
        // query.
        if (picture.equals("dim_clevis_pin")) {
            dim = pinDB.SelectClevisPinData(strTable, m_Pin);
        } else if (picture.equals("dim_cylindrical_pin")) {
            dim = pinDB.SelectCylindricalData(strTable, m_Pin);
        } else {
            dim = pinDB.SelectTaperPinData(strTable, m_Pin);
        }

        if (strTable.equals("ClevisPinInch")) {
            getClevisPinInch(dim);
        }
        if (strTable.equals("CylindricalInch")) {
            getCylindricalInch(dim);
        }
        if (strTable.equals("TaperPinInch")) {
            getTaperPinInch(dim);
        }
        if (strTable.equals("ClevisPin")) {
            getClevisPin(dim);
        }
        if (strTable.equals("Cylindrical")) {
            getCylindrical(dim);
        }
        if (strTable.equals("TaperPin")) {
            getTaperPin(dim);
        }
    }

    private void setWasherDimension() {
        // Every washer redraw resets the third header and hides tr_5. None of the washer display
        // methods write vol_9, so only the standard string follows the measured values.
        title_3.setText("THICKNESS");
        tr_5.setVisibility(View.GONE);
        String m_Thread = spinSize.getSelectedItem().toString();
        String m_ThreadLength = spinLength.getSelectedItem().toString();

        String m_Washer = washerDB.getWasherItem(strTable, m_Thread, m_ThreadLength);
        String[] dim;
        if (picture.equals("dim_plain_washer")) {
            dim = washerDB.SelectPlainWasherData(strTable, m_Washer);
        } else if (picture.equals("dim_plain_washer_b")) {
            dim = washerDB.SelectPlainWasherDataB(strTable, m_Washer);
        } else if (picture.equals("dim_spring_washer")) {
            dim = washerDB.SelectSpringWasherData(strTable, m_Washer);
        } else if (picture.equals("dim_taper_washer")) {
            dim = washerDB.SelectTaperWasherData(strTable, m_Washer);
        } else if (picture.equals("dim_taper_washer_din")) {
            dim = washerDB.SelectTaperWasherDataDIN(strTable, m_Washer);
        } else {
            dim = washerDB.SelectSquareWasherData(strTable, m_Washer);
        }

        // This is the one dispatch that checks the query result for null. When the query returns
        // null, nothing is written and the previous values stay on screen.
        if (dim != null) {
            if (strTable.equals("PlainWasherInch")) {
                getPlainWasherInch(dim);
            }
            if (strTable.equals("PlainWasher")) {
                getPlainWasher(dim);
            }
            if (strTable.equals("PlainWasherB")) {
                getPlainWasherB(dim);
            }
            if (strTable.equals("PlainWasherC")) {
                getPlainWasher(dim);
            }
            if (strTable.equals("SpringWasherInch")) {
                getSpringWasherInch(dim);
            }
            if (strTable.equals("SpringWasher")) {
                getSpringWasher(dim);
            }
            if (strTable.equals("TaperWasherInch")) {
                getTaperWasherInch(dim);
            }
            if (strTable.equals("TaperWasher")) {
                getTaperWasher(dim);
            }
            if (strTable.equals("TaperWasherDIN")) {
                getTaperWasherDIN(dim);
            }
            if (strTable.equals("SquareWasher")) {
                getSquareWasher(dim);
            }
        }
    }

    private void getDimension(){
        SharedPreferences settings;
        // Single redraw entry, called by the length listener and after each menu unit change. For
        // example, a JIS table with no stored unit keeps the MM chosen in onCreate, so strUnit
        // becomes mm., and a BOLT type then goes on to setBoltDimension.
        settings = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
        // The unit is re-read from preferences on every redraw, so a menu toggle shows up at once.
        // When nothing is stored yet, the per-standard default set in onCreate is kept.
        sys_unit = settings.getString("UNIT", sys_unit);
        if (sys_unit.equals("INCH")) {
            strUnit = "in.";
        } else {
            strUnit = "mm.";
        }
        if (type_name.equals("BOLT")) {
            setBoltDimension();
        } else if (type_name.equals("NUT")) {
            setNutDimension();
        } else if (type_name.equals("WASHER")) {
            setWasherDimension();
        } else {
            setPinDimension();
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////////
    //กรณี BOLT

    private void getSquareBoltInch(String[] dim) {
        // Inch table square bolt layout: six lettered values with tr_4 hidden, then dim[6] and
        // dim[7] as the type and standard text, so dim needs eight entries. With INCH the strings
        // are shown as returned. Otherwise each is parsed with Fx.StToDou, passed through
        // Fx.INtoMM and Fx.dDec with 1, and shown beside mm.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getSquareBolt(String[] dim) {
        // Metric counterpart of the square bolt layout. Values are shown as returned when sys_unit
        // is MM. Otherwise each goes through Fx.StToDou, Fx.MMtoIN and Fx.dDec with 3, and is
        // shown beside in. The labels and the eight-entry index map match the inch version.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getHexFlangeInch(String[] dim) {
        // Flange bolt layout with seven lettered values and an eighth row whose label, value and
        // unit are all blanked. Unlike the six-value layouts it leaves tr_4 visible. The text
        // fields move to dim[7] and dim[8], so dim needs nine entries.
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("F :");
        dim_5.setText("K :");
        dim_6.setText("L :");
        dim_7.setText("S :");
        dim_8.setText("");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_7.setText(dim[6]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
            vol_7.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[6])), 1));
        }

        vol_8.setText("");
        vol_9.setText(dim[7]);
        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_7.setText(strUnit);
        un_8.setText("");
    }

    private void getHexFlange(String[] dim) {
        // Metric flange bolt layout with the same nine-entry map as the inch version. Its
        // converting branch passes 3 to Fx.dDec, where the inch-table branch passes 1.
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("F :");
        dim_5.setText("K :");
        dim_6.setText("L :");
        dim_7.setText("S :");
        dim_8.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_7.setText(dim[6]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
            vol_7.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[6])), 3));
        }

        vol_8.setText("");
        vol_9.setText(dim[7]);
        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_7.setText(strUnit);
        un_8.setText("");
    }

    private void getSetScrewInch(String[] dim) {
        // Set screw layout with only three values, D, L and S. Both tr_3 and tr_4 are hidden and
        // the fourth row is blanked. dim[3] and dim[4] fill the two text fields, so five entries
        // are needed.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);

        dim_1.setText("D :");
        dim_2.setText("L :");
        dim_3.setText("S :");
        dim_4.setText("");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
        }

        vol_4.setText("");
        vol_9.setText(dim[3]);
        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText("");
    }

    private void getSetScrew(String[] dim) {
        // Metric set screw layout using the same five-entry map. Raw values appear under MM;
        // otherwise they take the Fx.MMtoIN path formatted with 3.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);

        dim_1.setText("D :");
        dim_2.setText("L :");
        dim_3.setText("S :");
        dim_4.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
        }

        vol_4.setText("");
        vol_9.setText(dim[3]);
        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText("");
    }

    private void getHexBoltInch(String[] dim) {
        // Inch hex bolt layout, using the same six-plus-two index map and labels as the square
        // bolt: dim[0] to dim[5] are measured values, dim[6] is the thread type and dim[7] the
        // standard.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getHexBolt(String[] dim) {
        // Serves both the HexBolt and HexBoltFull tables with the metric six-plus-two map. Values
        // convert only when sys_unit is not MM.
        tr_4.setVisibility(View.GONE);

        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getButtonHeadInch(String[] dim) {
        // Inch button head layout. Its labels, the hidden tr_4 and the eight-entry map are the
        // same as the hex bolt layouts.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getButtonHead(String[] dim) {
        // Metric button head layout with the same labels and map as its inch counterpart.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getSocketHeadInch(String[] dim) {
        // Inch socket head layout, again six lettered values plus the two text fields, with tr_4
        // hidden.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getSocketHead(String[] dim) {
        // Metric socket head layout matching the inch version row for row.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("B :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("S :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getCounterSunkInch(String[] dim) {
        // Countersunk layouts start their letters at D and end at T instead of starting at B. The
        // six-plus-two index map is otherwise unchanged.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("F :");
        dim_4.setText("L :");
        dim_5.setText("S :");
        dim_6.setText("T :");
        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getCounterSunk(String[] dim) {
        // Metric countersunk layout, with values shown raw under MM and passed through Fx.MMtoIN
        // otherwise.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("F :");
        dim_4.setText("L :");
        dim_5.setText("S :");
        dim_6.setText("T :");
        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }
        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    ///////////////////////////////////////////////////////////////////////////////////////
//กรณี Nut

    private void getHighCrownInch(String[] dim) {
        // Crown and cap nut layouts make ln99 visible and put dim[6] in vol_99, under the thread
        // length label set in setDimView, converting it like the other six values. The text fields
        // move to dim[7] and dim[8], so nine entries are needed.
        tr_4.setVisibility(View.GONE);
        ln99.setVisibility(View.VISIBLE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("L :");
        dim_5.setText("S :");
        dim_6.setText("T :");
        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_99.setText(dim[6]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
            vol_99.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[6])), 1));
        }
        vol_9.setText(dim[7]);
        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_99.setText(strUnit);
    }

    private void getLowCrownInch(String[] dim) {
        // Same rows, labels and index map as the high crown layout. Only the data returned by the
        // query differs.
        tr_4.setVisibility(View.GONE);
        ln99.setVisibility(View.VISIBLE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("L :");
        dim_5.setText("S :");
        dim_6.setText("T :");
        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_99.setText(dim[6]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
            vol_99.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[6])), 1));
        }
        vol_9.setText(dim[7]);
        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_99.setText(strUnit);
    }

    private void getDomedCapNut(String[] dim) {
        // Shared by the DomedCapNut, CapNut and CapNutSmall tables. Seven converted values include
        // vol_99 in the extra row, and the text fields come from dim[7] and dim[8].
        tr_4.setVisibility(View.GONE);
        ln99.setVisibility(View.VISIBLE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("L :");
        dim_5.setText("S :");
        dim_6.setText("T :");
        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_99.setText(dim[6]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
            vol_99.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[6])), 3));
        }

        vol_9.setText(dim[7]);
        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_99.setText(strUnit);
    }

    private void getHexNutInch(String[] dim) {
        // Inch hex nut layout: four values with tr_3 and tr_4 hidden, and dim[4] and dim[5] as the
        // text fields, so six entries are needed.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("S :");
        dim_4.setText("T :");
        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
        }

        vol_9.setText(dim[4]);
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getHexNut(String[] dim) {
        // Serves the HexNut, HexThinNut and HexNutThin tables using the same six-entry map as the
        // inch layout.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("S :");
        dim_4.setText("T :");
        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
        }

        vol_9.setText(dim[4]);
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getFlangeNutInch(String[] dim) {
        // Flange nut layout: five values, then the sixth row's label, value and unit are blanked
        // while tr_4 is hidden. The text fields are dim[5] and dim[6].
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("F :");
        dim_4.setText("S :");
        dim_5.setText("T :");
        dim_6.setText("");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
        }

        vol_6.setText("");
        vol_9.setText(dim[5]);
        vol_10.setText(dim[6]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText("");
    }

    private void getFlangeNut(String[] dim) {
        // Metric flange nut layout with the same seven-entry map, converting through Fx.MMtoIN
        // when sys_unit is not MM.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("F :");
        dim_4.setText("S :");
        dim_5.setText("T :");
        dim_6.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
        }

        vol_6.setText("");
        vol_9.setText(dim[5]);
        vol_10.setText(dim[6]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText("");
    }

    private void getSlottedNutInch(String[] dim) {
        // Inch slotted nut layout: C, D, E, H, S and T, then dim[6] and dim[7] as the text fields.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("H :");
        dim_5.setText("S :");
        dim_6.setText("T :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getSlottedNut(String[] dim) {
        // Shared by the SlottedNut, SlottedNutHigh and SlottedNutLow tables, with the same
        // eight-entry map as the inch version.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("H :");
        dim_5.setText("S :");
        dim_6.setText("T :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);

        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getSquareNutInch(String[] dim) {
        // Inch square nut layout, row for row the same as the inch hex nut: four values and the
        // two text fields.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("S :");
        dim_4.setText("T :");
        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
        }

        vol_9.setText(dim[4]);
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getSquareNut(String[] dim) {
        // Metric square nut layout with four values and a six-entry map.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("S :");
        dim_4.setText("T :");
        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
        }

        vol_9.setText(dim[4]);
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getWingNutInch(String[] dim) {
        // Inch wing nut layout with six lettered values and tr_4 hidden. No metric wing nut layout
        // is dispatched in this activity.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("E :");
        dim_4.setText("F :");
        dim_5.setText("H :");
        dim_6.setText("T :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    ///////////////////////////////////////////////////////////////////////////////////////
//กรณี Taper Pin
    private void getTaperPinInch(String[] dim) {
        // Renames the second header to SIZE. Three values C, D and L fill the rows with tr_3 and
        // tr_4 hidden and the fourth row blanked. dim[3] fills the Pin Size field labelled in
        // setPinDimension, and dim[4] fills the standard.
        title_2.setText("SIZE");
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("L :");
        dim_4.setText("");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
        }

        vol_4.setText("");

        vol_9.setText(dim[3]);
        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText("");
    }

    private void getTaperPin(String[] dim) {
        // Metric taper pin layout with the same five-entry map. Conversion happens only when
        // sys_unit is not MM.
        title_2.setText("SIZE");
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("L :");
        dim_4.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
        }

        vol_4.setText("");

        vol_9.setText(dim[3]);
        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText("");
    }

    private void getCylindricalInch(String[] dim) {
        // Smallest layout: only D and L, with tr_2, tr_3 and tr_4 all hidden. dim[2] and dim[3]
        // fill the two text fields.
        tr_2.setVisibility(View.GONE);
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("L :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
        }

        vol_9.setText(dim[2]);
        vol_10.setText(dim[3]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
    }

    private void getCylindrical(String[] dim) {
        // Metric cylindrical pin layout using the same four-entry map and hidden rows.
        tr_2.setVisibility(View.GONE);
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("L :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
        }

        vol_9.setText(dim[2]);
        vol_10.setText(dim[3]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
    }

    private void getClevisPinInch(String[] dim) {
        // Inch clevis pin layout: C, D, F, K, L and P, then dim[6] and dim[7] as the text fields.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("F :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("P :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
            vol_6.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[5])), 1));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    private void getClevisPin(String[] dim) {
        // Metric clevis pin layout using the same eight-entry map as the inch version.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("C :");
        dim_2.setText("D :");
        dim_3.setText("F :");
        dim_4.setText("K :");
        dim_5.setText("L :");
        dim_6.setText("P :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
        }

        vol_9.setText(dim[6]);
        vol_10.setText(dim[7]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
    }

    ///////////////////////////////////////////////////////////////////////////////////////
//กรณี Washer

    private void getPlainWasherInch(String[] dim) {
        // Washer layouts treat the bolt diameter as a measured value and convert it along with the
        // others. Only vol_10 is written from the trailing entry. Here four values are followed by
        // dim[4] as the standard.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("T :");
        dim_4.setText("Bolt Dia :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
        }

        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);

    }

    private void getPlainWasher(String[] dim) {
        // Shared by the PlainWasher and PlainWasherC tables: four values and the standard at
        // dim[4].
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);

        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("T :");
        dim_4.setText("Bolt Dia :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
        }

        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getPlainWasherB(String[] dim) {
        // Adds a C value before the bolt diameter, giving five values with the sixth row blanked.
        // The standard string moves to dim[5].
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("T :");
        dim_4.setText("C :");
        dim_5.setText("Bolt Dia :");
        dim_6.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
        }

        vol_6.setText("");
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText("");
    }

    private void getSpringWasherInch(String[] dim) {
        // Inch spring washer layout using the same four-plus-one map as the plain washers.
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("T :");
        dim_4.setText("Bolt Dia :");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
        }

        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getSpringWasher(String[] dim) {
        // Metric spring washer layout, four values and the standard at dim[4].
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("D :");
        dim_2.setText("E :");
        dim_3.setText("T :");
        dim_4.setText("Bolt Dia :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
        }

        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }

    private void getTaperWasherInch(String[] dim) {
        // Inch taper washer layout: A, D, H, T and the bolt diameter, a blanked sixth row, and the
        // standard at dim[5].
        tr_4.setVisibility(View.GONE);
        dim_1.setText("A :");
        dim_2.setText("D :");
        dim_3.setText("H :");
        dim_4.setText("T :");
        dim_5.setText("Bolt Dia :");
        dim_6.setText("");

        if (sys_unit.equals("INCH")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
        } else {
            vol_1.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[0])), 1));
            vol_2.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[1])), 1));
            vol_3.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[2])), 1));
            vol_4.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[3])), 1));
            vol_5.setText(Fx.dDec(Fx.INtoMM(Fx.StToDou(dim[4])), 1));
        }

        vol_6.setText("");
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText("");
    }

    private void getTaperWasher(String[] dim) {
        // Metric taper washer layout with the same six-entry map.
        tr_4.setVisibility(View.GONE);
        dim_1.setText("A :");
        dim_2.setText("D :");
        dim_3.setText("H :");
        dim_4.setText("T :");
        dim_5.setText("Bolt Dia :");
        dim_6.setText("");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
        }

        vol_6.setText("");
        vol_10.setText(dim[5]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText("");
    }

    private void getTaperWasherDIN(String[] dim) {
        // Largest washer layout: eight values fill every value row and no row is hidden. The
        // standard is at dim[8], so nine entries are needed.
        dim_1.setText("A :");
        dim_2.setText("D :");
        dim_3.setText("H :");
        dim_4.setText("B :");
        dim_5.setText("E :");
        dim_6.setText("G :");
        dim_7.setText("R :");
        dim_8.setText("Bolt Dia :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
            vol_5.setText(dim[4]);
            vol_6.setText(dim[5]);
            vol_7.setText(dim[6]);
            vol_8.setText(dim[7]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
            vol_5.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[4])), 3));
            vol_6.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[5])), 3));
            vol_7.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[6])), 3));
            vol_8.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[7])), 3));
        }

        vol_10.setText(dim[8]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
        un_5.setText(strUnit);
        un_6.setText(strUnit);
        un_7.setText(strUnit);
        un_8.setText(strUnit);
    }

    private void getSquareWasher(String[] dim) {
        // Square washer layout: A, D, T and the bolt diameter with tr_3 and tr_4 hidden, and the
        // standard at dim[4].
        tr_3.setVisibility(View.GONE);
        tr_4.setVisibility(View.GONE);
        dim_1.setText("A :");
        dim_2.setText("D :");
        dim_3.setText("T :");
        dim_4.setText("Bolt Dia :");

        if (sys_unit.equals("MM")) {
            vol_1.setText(dim[0]);
            vol_2.setText(dim[1]);
            vol_3.setText(dim[2]);
            vol_4.setText(dim[3]);
        } else {
            vol_1.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[0])), 3));
            vol_2.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[1])), 3));
            vol_3.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[2])), 3));
            vol_4.setText(Fx.dDec(Fx.MMtoIN(Fx.StToDou(dim[3])), 3));
        }

        vol_10.setText(dim[4]);

        un_1.setText(strUnit);
        un_2.setText(strUnit);
        un_3.setText(strUnit);
        un_4.setText(strUnit);
    }


    /**
     * The Intent must carry standard, type, table and pic, because they are compared with equals
     * below. Order matters here. The layout must be set before any view lookup, the extras read
     * before the unit default and database choice, and setDimView run before the adapters and
     * listeners use the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutbolt_dimension);

        ///////////////////Banner/////////////////////////////////////////////////////////////////////
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is built in code and attached to its container before loadBanner sizes
        // it from the screen width.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
        ////////////////////////////////////////////////////////////////////////////////////////////
        Intent intent = getIntent();
        strStandard = intent.getStringExtra("standard");
        strname = intent.getStringExtra("name");
        type_name = intent.getStringExtra("type");
        strTable = intent.getStringExtra("table");
        picture = intent.getStringExtra("pic");

        SharedPreferences settings;
        settings = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);

        // A stored unit always wins. Only the fallback differs by standard: INCH for ASTM, MM for
        // every other standard. For example, a first launch with DIN and nothing stored yields MM,
        // and the menu later offers mm to inch.
        if(strStandard.equals("ASTM")){
            sys_unit = settings.getString("UNIT", "INCH");
        }else{
            sys_unit = settings.getString("UNIT", "MM");
        }
        ////////////////////////////////////////////////////////////////////////////////////////////

        final String dbName;
        // Each named standard has its own database file. Any unrecognised standard string opens
        // the ISO file.
        if (strStandard.equals("ASTM")) {
            dbName = "fastener_astm.db";
        } else if (strStandard.equals("DIN")) {
            dbName = "fastener_din.db";
        } else if (strStandard.equals("JIS")){
            dbName = "fastener_jis.db";
        } else {
            dbName = "fastener_iso.db";
        }
        // All four helpers receive the same context and file name. Which ones are queried later
        // depends on type_name and, for the taper pin lookups, on strTable.
        boltDB = new dbBoltsClass(this, dbName);
        nutDB = new dbNutsClass(this, dbName);
        pinDB = new dbPinsClass(this, dbName);
        washerDB = new dbWashersClass(this, dbName);
        ////////////////////////////////////////////////////////////////////////////////////////////
        String title = strStandard;
        title = title + " - " + type_name;
        setTitle(title);
        ////////////////////////////////////////////////////////////////////////////////////////////
        setDimView();
        TextView tv = findViewById(R.id.title_name);
        tv.setText(strname);
        ////////////////////////////////////////////////////////////////////////////////////////////
        imageDrawer = new ImageDrawer(this);
        setPicture(picture);
        ////////////////////////////////////////////////////////////////////////////////////////////
        if (strTable.equals("TaperPinInch") || strTable.equals("TaperPin")) {
            title_4.setVisibility(View.VISIBLE);
            spinMax.setVisibility(View.VISIBLE);
        } else {
            title_4.setVisibility(View.GONE);
            spinMax.setVisibility(View.GONE);
        }
        // Filling spinSize starts the cascade. Once its listener fires for a selection, the lists
        // refill in order, size then maximum for taper pins, then length, and finally
        // getDimension.
        spinSize.setAdapter(new AdapterSpinner(this, R.id.sp_size, getSpinnerSize()));
        ////////////////////////////////////////////////////////////////////////////////////////////
        spinSize.setOnItemSelectedListener(new AdapterView.
                OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Taper tables refill spinMax first, and its own listener then fills spinLength.
                // Every other table fills spinLength directly from the size.
                if (strTable.equals("TaperPinInch") || strTable.equals("TaperPin")) {
                    setPinMax();
                } else {
                    setSpinnerLength();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ////////////////////////////////////////////////////////////////////////////////////////////
        if (strTable.equals("TaperPinInch") || strTable.equals("TaperPin")) {
            // This listener exists only for the taper tables, so for them a change of maximum also
            // rebuilds the length list.
            spinMax.setOnItemSelectedListener(new AdapterView.
                    OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    setSpinnerLength();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        spinLength.setOnItemSelectedListener(new AdapterView.
                OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Every length selection redraws the whole sheet, relabelling rows and rewriting
                // values and units.
                getDimension();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        ////////////////////////////////////////////////////////////////////////////////////////////
    }

    private void loadBanner() {
        // adView must already be created and attached. The adaptive size is set before loadAd, as
        // the ads library requires.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // The display width in pixels is divided by the density to get density-independent units
        // for the anchored adaptive banner. For example, 1080 pixels at density 2.75 gives 392.7,
        // which the int cast truncates to 392.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the conversion away from the current unit is offered. When sys_unit is MM the mm to
        // inch item is shown and the other hidden. For any other value both keep the visibility
        // defined in the menu resource.
        getMenuInflater().inflate(R.menu.menu_unitconverter, menu);
        inchtomm = menu.findItem(R.id.inchtomm);
        mmtoinch = menu.findItem(R.id.mmtoinch);
        if (sys_unit.equals("MM")) {
            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch stores its unit in the shared DIM_UNIT preferences, redraws through
        // getDimension, which reads the value back, and swaps the menu items. apply updates memory
        // at once and writes to disk later, and commit writes synchronously, so in both cases the
        // read-back sees the new unit.
        int id = item.getItemId();
        if (id == R.id.inchtomm) {
            new_unit = "MM";
            SharedPreferences settings;
            settings = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("UNIT", new_unit);
            editor.apply();
            // getDimension reads the selected size and length, so this redraw expects both
            // spinners to hold a selection. The stored unit is not kept per standard, so the
            // change also applies to sheets later opened for other standards.
            getDimension();

            mmtoinch.setVisible(true);
            inchtomm.setVisible(false);
        }
        if (id == R.id.mmtoinch) {
            new_unit = "INCH";
            SharedPreferences settings;
            settings = getSharedPreferences("DIM_UNIT", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("UNIT", new_unit);
            editor.commit();
            getDimension();

            inchtomm.setVisible(true);
            mmtoinch.setVisible(false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity itself pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The ad resumes only after the activity has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and finish then ends this activity.
        super.onBackPressed();
        finish();
    }
}
