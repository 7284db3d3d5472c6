/*
 * Reads nut dimension tables from an existing SQLite file, using the same stepwise selection as
 * the bolt helper. getNutSize lists thread sizes, getNutLength lists a second key for one size,
 * getNutItem turns that pair into an Item, and the Select…Data methods return one row's fields as
 * a String array. Cap nut tables use their Cap_Type column as the second key where other nut
 * tables use T. getNutLength and getNutItem must choose the same column for the pair to match.
 */
package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens the database lazily per call through SQLiteOpenHelper; no tables are created, so all data
 * must already be in the named file.
 */
public class dbNutsClass extends SQLiteOpenHelper {

    private String DB_FILE ;
    /**
     * A file with a lower stored version triggers the empty onUpgrade, which leaves the data as it
     * is.
     */
    private static final int DATABASE_VERSION = 2;


    public dbNutsClass(Context context,String dbName) {
        super(context, dbName, null,DATABASE_VERSION);
        DB_FILE = dbName;
    }

    /**
     * Runs only for a file with no stored version and creates nothing, so queries on such a file
     * fail and return null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Hands back an open cursor over every column ordered by Item; the caller owns it and must
     * close it, and a failure gives null.
     */
    public Cursor SelectAll(String TableName) {

        try {

            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT * FROM "+ TableName+" ORDER BY Item";
            Cursor cursor = sqdb.rawQuery(query, null);

            return cursor;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * First step: distinct Thread_Size values in Item order; returns an empty list for an empty
     * table and null if the query throws.
     */
    public ArrayList<String> getNutSize(String TableName) {

        try {
            ArrayList<String> NutSize = new ArrayList<String>();
            SQLiteDatabase sqdb = this.getReadableDatabase();
        String query = "SELECT DISTINCT Thread_Size FROM "+ TableName+" ORDER BY Item";
            Cursor cursor = sqdb.rawQuery(query, null);

                // looping through all rows and adding to list
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        NutSize.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }

            cursor.close();
            sqdb.close();

            return NutSize;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Second step: for "CapNut" or "CapNutSmall" the distinct Cap_Type values for the size are
     * listed, for every other table the distinct T values.
     */
    public ArrayList<String> getNutLength(String TableName, String size) {

        String tType;
        if(TableName.equals("CapNut")|| TableName.equals("CapNutSmall"))
            tType = "Cap_Type";
        else
            tType = "T";

        try {
            ArrayList<String> NutLength = new ArrayList<String>();
            SQLiteDatabase sqdb = this.getReadableDatabase();
            // Rows come back in Item order rather than by value, so the list follows the table's
            // own sequence of items.
            String query = "SELECT DISTINCT "+ tType +" FROM " + TableName + " WHERE Thread_Size = ? ORDER BY Item";
            Cursor cursor = sqdb.rawQuery(query, new String[]{String.valueOf(size)});

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    NutLength.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

            return NutLength;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Third step: finds the Item for a size and the value chosen from getNutLength; the column
     * choice repeats getNutLength's, so a pair taken from it matches here.
     */
    public String getNutItem(String TableName, String size, String length) {

        String tType;
        if(TableName.equals("CapNut")|| TableName.equals("CapNutSmall"))
            tType = "Cap_Type";
        else
            tType = "T";

        try {

            SQLiteDatabase sqdb = this.getReadableDatabase();
            // The column name is spliced into the SQL while the two values are bound; with several
            // matching rows the last one the cursor yields wins.
            String query = "SELECT Item FROM " + TableName + " WHERE Thread_Size = ? AND " +tType+ " = ?";
            Cursor cursor = sqdb.rawQuery(query, new String[]{String.valueOf(size), String.valueOf(length)});

            String Item = null;
            // keep the last matching item
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Item = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

            return Item;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Cap nut lookup with a fixed nine-column list, including Full_Thread; the table passed must
     * have a D column.
     */
    public  String[] SelectCapNutData(String TableName, String Item) {

        try {

            Cursor cursor = null;
            SQLiteDatabase db;
            String[] columns = new String[]{" C, D, E, L, S, T, Full_Thread, Thread_Type, Standard "};

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                // Sized from the cursor as 9, matching the nine fixed indices read below.
                String[] CapNutData = new String[cursor.getColumnCount()];

                CapNutData[0] = cursor.getString(0);
                CapNutData[1] = cursor.getString(1);
                CapNutData[2] = cursor.getString(2);
                CapNutData[3] = cursor.getString(3);
                CapNutData[4] = cursor.getString(4);
                CapNutData[5] = cursor.getString(5);
                CapNutData[6] = cursor.getString(6);
                CapNutData[7] = cursor.getString(7);
                CapNutData[8] = cursor.getString(8);

                cursor.close();
                db.close();

                return CapNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Seven fields per flange nut; here "FlangeNutInch" reads D and every other table name reads
     * Dia.
     */
    public  String[] SelectFlangeNutData(String TableName, String Item) {

        String[] columns;

        // The comparison sits outside the try, so a null TableName throws rather than returning
        // null.
        if(TableName.equals("FlangeNutInch"))
            columns = new String[]{" D, E, F, S, T, Thread_Type, Standard "};
        else
            columns = new String[]{" Dia, E, F, S, T, Thread_Type, Standard "};

        try {

            Cursor cursor = null;
            SQLiteDatabase db;

        // retry until the query returns a cursor
        do {
            db = this.getReadableDatabase();
            cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
        } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] FlangeNutData = new String[cursor.getColumnCount()];

                FlangeNutData[0] = cursor.getString(0);
                FlangeNutData[1] = cursor.getString(1);
                FlangeNutData[2] = cursor.getString(2);
                FlangeNutData[3] = cursor.getString(3);
                FlangeNutData[4] = cursor.getString(4);
                FlangeNutData[5] = cursor.getString(5);
                FlangeNutData[6] = cursor.getString(6);

                cursor.close();
                db.close();

                return FlangeNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Six fields per hex nut: diameter, E, S, T, Thread_Type, Standard; "HexNutInch" reads D and
     * other names read Dia.
     */
    public  String[] SelectHexNutData(String TableName, String Item) {

        String[] columns;

        if(TableName.equals("HexNutInch"))
            columns = new String[]{" D, E, S, T, Thread_Type, Standard "};
        else
            columns = new String[]{" Dia, E, S, T, Thread_Type, Standard "};

        try {

            Cursor cursor = null;
            SQLiteDatabase db;

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] HexNutData = new String[cursor.getColumnCount()];

                HexNutData[0] = cursor.getString(0);
                HexNutData[1] = cursor.getString(1);
                HexNutData[2] = cursor.getString(2);
                HexNutData[3] = cursor.getString(3);
                HexNutData[4] = cursor.getString(4);
                HexNutData[5] = cursor.getString(5);

                cursor.close();
                db.close();

                return HexNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Eight fields per slotted nut including C and H; "SlottedNutInch" reads D and other names
     * read Dia.
     */
    public  String[] SelectSlottedNutData(String TableName, String Item) {

        String[] columns;

        if(TableName.equals("SlottedNutInch"))
            columns = new String[]{" C, D, E, H, S, T, Thread_Type, Standard "};
        else
            columns = new String[]{" C, Dia, E, H, S, T, Thread_Type, Standard "};

        try {

            Cursor cursor = null;
            SQLiteDatabase db;

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] SlottedNutData = new String[cursor.getColumnCount()];

                SlottedNutData[0] = cursor.getString(0);
                SlottedNutData[1] = cursor.getString(1);
                SlottedNutData[2] = cursor.getString(2);
                SlottedNutData[3] = cursor.getString(3);
                SlottedNutData[4] = cursor.getString(4);
                SlottedNutData[5] = cursor.getString(5);
                SlottedNutData[6] = cursor.getString(6);
                SlottedNutData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return SlottedNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Square nuts use a fixed list with D, giving the same six-slot layout as the hex nut result.
     */
    public  String[] SelectSquareNutData(String TableName, String Item) {

        try {

            Cursor cursor = null;
            SQLiteDatabase db;
            String[] columns = new String[]{" D, E, S, T, Thread_Type, Standard "};

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] SquareNutData = new String[cursor.getColumnCount()];

                SquareNutData[0] = cursor.getString(0);
                SquareNutData[1] = cursor.getString(1);
                SquareNutData[2] = cursor.getString(2);
                SquareNutData[3] = cursor.getString(3);
                SquareNutData[4] = cursor.getString(4);
                SquareNutData[5] = cursor.getString(5);

                cursor.close();
                db.close();

                return SquareNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Wing nuts return eight fields (C, D, E, F, H, T, Thread_Type, Standard) from a fixed list,
     * so slot 7 is always Standard.
     */
    public  String[] SelectWingNutData(String TableName, String Item) {

        try {

            Cursor cursor = null;
            SQLiteDatabase db;
            String[] columns = new String[]{" C, D, E, F, H, T, Thread_Type, Standard "};

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] WingNutData = new String[cursor.getColumnCount()];

                WingNutData[0] = cursor.getString(0);
                WingNutData[1] = cursor.getString(1);
                WingNutData[2] = cursor.getString(2);
                WingNutData[3] = cursor.getString(3);
                WingNutData[4] = cursor.getString(4);
                WingNutData[5] = cursor.getString(5);
                WingNutData[6] = cursor.getString(6);
                WingNutData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return WingNutData;

            }
            else {
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

}
