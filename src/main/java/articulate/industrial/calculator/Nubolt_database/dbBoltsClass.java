/*
 * Reads fastener dimension tables from an existing SQLite file for bolts and screws. No schema is
 * created or migrated here, so every query depends on tables already in that file. Selection
 * narrows in steps: getBoltSize lists thread sizes, getBoltLength lists the L values for one size,
 * getBoltItem turns a size and length into an Item key, and the Select…Data methods fetch one
 * row's dimensions for that key. Those methods return a String array whose slots follow their
 * column list. List methods return an empty list when nothing matches and null when any exception
 * is caught, so callers can tell the two apart.
 */
package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SQLiteOpenHelper over one database file; each call opens the readable database itself, so
 * methods can be called in any order.
 */
public class dbBoltsClass extends SQLiteOpenHelper {

    private String DB_FILE ;
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; a file with a lower
     * stored version triggers onUpgrade, which changes nothing here.
     */
    private static final int DATABASE_VERSION = 2;


    /**
     * dbName is passed to SQLiteOpenHelper as the database file name, so which tables exist
     * depends entirely on that file's contents.
     */
    public dbBoltsClass(Context context,String dbName) {
        super(context, dbName, null,DATABASE_VERSION);
        DB_FILE = dbName;
    }

    /**
     * Runs only when the file has no stored version yet; it leaves the database empty, so later
     * queries on such a file fail and return null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Only the stored version number moves up; the tables and rows stay as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns a live cursor over every column, ordered by Item; the database stays open and the
     * caller must close the cursor, and a failed query gives null.
     */
    public Cursor SelectAll(String TableName) {

        try {

            SQLiteDatabase sqdb = this.getReadableDatabase();
            // The table name is spliced into the SQL text, so it must exactly match a table in the
            // file and that table must have an Item column.
            String query = "SELECT * FROM "+ TableName+" ORDER BY Item";
            Cursor cursor = sqdb.rawQuery(query, null);

            return cursor;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Builds one map per row from a catalogue-style table, keyed by the same nine names that are
     * selected, in ID order.
     */
    public ArrayList<HashMap<String, String>> SelectAllData(String TableName) {

        try {

            ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
            HashMap<String, String> datamap;

            SQLiteDatabase sqdb = this.getReadableDatabase();
            // The map keys below read the cursor by position, so the order of names in this SELECT
            // must stay in step with indices 0 to 8.
            String query = "SELECT ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName, Picture FROM " + TableName + " ORDER BY ID";
            Cursor cursor = sqdb.rawQuery(query, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    datamap = new HashMap<String, String>();
                    datamap.put("ID", cursor.getString(0));
                    datamap.put("Name", cursor.getString(1));
                    datamap.put("Standard", cursor.getString(2));
                    datamap.put("GroupName", cursor.getString(3));
                    datamap.put("Material", cursor.getString(4));
                    datamap.put("GroupID", cursor.getString(5));
                    datamap.put("DbName", cursor.getString(6));
                    datamap.put("TbName", cursor.getString(7));
                    datamap.put("Picture", cursor.getString(8));
                    // Adding data to list
                    data.add(datamap);
                } while (cursor.moveToNext());
            }
            // Both cursor and database are closed before returning, so the caller receives plain
            // data with no open resources.
            cursor.close();
            sqdb.close();

            return data;

        } catch (Exception e) {
            // Null here means the query failed, for example on a missing table or column, while an
            // empty list means the table had no rows.
            return null;
        }

    }

    /**
     * Returns one single-entry map per distinct GroupName, each under the key "GroupName", so it
     * can feed the same kind of list consumer as SelectAllData.
     */
    public ArrayList<HashMap<String, String>> SelectGroupName(String TableName) {

        try {

            ArrayList<HashMap<String, String>> groupName = new ArrayList<HashMap<String, String>>();
            HashMap<String, String> namemap;

            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT DISTINCT GroupName FROM " + TableName + " Order By ID";
            Cursor cursor = sqdb.rawQuery(query, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    namemap = new HashMap<String, String>();
                    namemap.put("GroupName", cursor.getString(0));
                    // Adding data to list
                    groupName.add(namemap);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

            return groupName;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * First step of the size, length and item chain: lists distinct Thread_Size values in the
     * order of their Item numbers.
     */
    public ArrayList<String> getBoltSize(String TableName) {

        try {
            ArrayList<String> BoltSize = new ArrayList<String>();
            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT DISTINCT Thread_Size FROM " + TableName+ " ORDER BY Item";
            Cursor cursor = sqdb.rawQuery(query, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    BoltSize.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }

            cursor.close();
            sqdb.close();

            return BoltSize;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Second step: for one thread size from getBoltSize, lists the distinct L values in ascending
     * L order; an unknown size yields an empty list.
     */
    public ArrayList<String> getBoltLength(String TableName, String size) {

        try {
            ArrayList<String> BoltLength = new ArrayList<String>();
            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT DISTINCT L FROM " + TableName + " WHERE Thread_Size = ? ORDER BY L";
            // The size is bound as a parameter rather than spliced in; String.valueOf turns a null
            // size into the text "null", which matches no ordinary row.
            Cursor cursor = sqdb.rawQuery(query, new String[]{String.valueOf(size)});

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    BoltLength.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

            return BoltLength;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Third step: maps a size and length pair to the Item key that the Select…Data methods look
     * up, or null if no row matches or the query fails.
     */
    public String getBoltItem(String TableName, String size, String length) {

        try {

            SQLiteDatabase sqdb = this.getReadableDatabase();
            // Without ORDER BY, if several rows share a size and length, which Item ends up last
            // depends on the order SQLite returns them.
            String query = "SELECT Item FROM " + TableName + " WHERE Thread_Size = ? AND L = ?";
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
     * Fetches eight dimension fields for one Item; the table name picks the diameter column, so
     * "ButtonHead" reads Dia and any other name reads D.
     */
    public  String[] SelectButtonHeadData(String TableName, String Item) {

        String[] columns;

        // The comparison runs before the try, so a null TableName throws NullPointerException
        // instead of returning null.
        if(TableName.equals("ButtonHead"))
            columns = new String[]{" B, Dia, E, K, L, S, Thread_Type, Standard "};
        else
            columns = new String[]{" B, D, E, K, L, S, Thread_Type, Standard  "};

        try {

            Cursor cursor = null;
            SQLiteDatabase db;

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                // Item+"" turns a null Item into the text "null", so a null key searches for that
                // literal rather than failing.
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                // The array is sized from the cursor, here 8, matching the eight fixed indices
                // read below; adding a column to the list needs another assignment.
                String[] ButtonHeadData = new String[cursor.getColumnCount()];

                ButtonHeadData[0] = cursor.getString(0);
                ButtonHeadData[1] = cursor.getString(1);
                ButtonHeadData[2] = cursor.getString(2);
                ButtonHeadData[3] = cursor.getString(3);
                ButtonHeadData[4] = cursor.getString(4);
                ButtonHeadData[5] = cursor.getString(5);
                ButtonHeadData[6] = cursor.getString(6);
                ButtonHeadData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return ButtonHeadData;

            }
            else {
                // No row for this Item returns null, which callers must check before indexing the
                // array.
                cursor.close();
                return null;
            }


        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Same lookup as SelectButtonHeadData with the countersunk columns F and T and no B or K;
     * "Countersunk" reads Dia and any other table name reads D.
     */
    public  String[] SelectCountersunkData(String TableName, String Item) {

        String[] columns;

        if(TableName.equals("Countersunk"))
            columns = new String[]{" Dia, E, F, L, S, T, Thread_Type, Standard "};
        else
            columns = new String[]{" D, E, F, L, S, T, Thread_Type, Standard  "};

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

                String[] CountersunkData = new String[cursor.getColumnCount()];

                CountersunkData[0] = cursor.getString(0);
                CountersunkData[1] = cursor.getString(1);
                CountersunkData[2] = cursor.getString(2);
                CountersunkData[3] = cursor.getString(3);
                CountersunkData[4] = cursor.getString(4);
                CountersunkData[5] = cursor.getString(5);
                CountersunkData[6] = cursor.getString(6);
                CountersunkData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return CountersunkData;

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
     * Hex bolt lookup with the same eight-column layout as the button head method, slot 0 being B
     * and slot 6 Thread_Type.
     */
    public  String[] SelectHexBoltData(String TableName, String Item) {

        String[] columns;

        // The mapping is the reverse of the other methods: "HexBoltInch" reads D and every other
        // table name reads Dia.
        if(TableName.equals("HexBoltInch"))
            columns = new String[]{" B, D, E, K, L, S, Thread_Type, Standard  "};
        else
            columns = new String[]{" B, Dia, E, K, L, S, Thread_Type, Standard "};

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

                String[] HexBoltData = new String[cursor.getColumnCount()];

                HexBoltData[0] = cursor.getString(0);
                HexBoltData[1] = cursor.getString(1);
                HexBoltData[2] = cursor.getString(2);
                HexBoltData[3] = cursor.getString(3);
                HexBoltData[4] = cursor.getString(4);
                HexBoltData[5] = cursor.getString(5);
                HexBoltData[6] = cursor.getString(6);
                HexBoltData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return HexBoltData;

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
     * Flange bolts add column F, so the result has nine slots: B, diameter, E, F, K, L, S,
     * Thread_Type, Standard.
     */
    public  String[] SelectFlangeBoltData(String TableName, String Item) {

        String[] columns;

        // "HexFlange" reads Dia; any other table name reads D.
        if(TableName.equals("HexFlange"))
            columns = new String[]{" B, Dia, E, F, K, L, S, Thread_Type, Standard "};
        else
            columns = new String[]{" B, D, E, F, K, L, S, Thread_Type, Standard  "};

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

                String[] FlangeBoltData = new String[cursor.getColumnCount()];

                FlangeBoltData[0] = cursor.getString(0);
                FlangeBoltData[1] = cursor.getString(1);
                FlangeBoltData[2] = cursor.getString(2);
                FlangeBoltData[3] = cursor.getString(3);
                FlangeBoltData[4] = cursor.getString(4);
                FlangeBoltData[5] = cursor.getString(5);
                FlangeBoltData[6] = cursor.getString(6);
                FlangeBoltData[7] = cursor.getString(7);
                FlangeBoltData[8] = cursor.getString(8);

                cursor.close();
                db.close();

                return FlangeBoltData;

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
     * Socket head lookup; "SocketHead" reads Dia and any other name reads D, giving an eight-slot
     * array with Standard last.
     */
    public  String[] SelectSocketHeadData(String TableName, String Item) {

        String[] columns;

        if(TableName.equals("SocketHead"))
            columns = new String[]{" B, Dia, E, K, L, S, Thread_Type, Standard "};
        else
            columns = new String[]{" B, D, E, K, L, S, Thread_Type, Standard "};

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

                String[] SocketHeadData = new String[cursor.getColumnCount()];

                SocketHeadData[0] = cursor.getString(0);
                SocketHeadData[1] = cursor.getString(1);
                SocketHeadData[2] = cursor.getString(2);
                SocketHeadData[3] = cursor.getString(3);
                SocketHeadData[4] = cursor.getString(4);
                SocketHeadData[5] = cursor.getString(5);
                SocketHeadData[6] = cursor.getString(6);
                SocketHeadData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return SocketHeadData;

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
     * Unlike the other bolt lookups, the column list is fixed with D, so any table passed here
     * must have a D column; the whole body sits inside the try.
     */
    public  String[] SelectSquareHeadData(String TableName, String Item) {

        try {

            Cursor cursor = null;
            SQLiteDatabase db;
            String[] columns = new String[]{" B, D, E, K, L, S, Thread_Type, Standard "};

            // retry until the query returns a cursor
            do {
                db = this.getReadableDatabase();
                cursor = db.query(TableName, columns, "Item = ?", new String[]{Item+""}, null, null, null, null);
            } while (cursor == null);
            // read the matching row
            if (cursor != null && cursor.moveToFirst()) {

                String[] SquareHeadData = new String[cursor.getColumnCount()];

                SquareHeadData[0] = cursor.getString(0);
                SquareHeadData[1] = cursor.getString(1);
                SquareHeadData[2] = cursor.getString(2);
                SquareHeadData[3] = cursor.getString(3);
                SquareHeadData[4] = cursor.getString(4);
                SquareHeadData[5] = cursor.getString(5);
                SquareHeadData[6] = cursor.getString(6);
                SquareHeadData[7] = cursor.getString(7);

                cursor.close();
                db.close();

                return SquareHeadData;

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
     * Set screws have no head dimensions, so only five fields come back: diameter, L, S,
     * Thread_Type, Standard.
     */
    public  String[] SelectSetScrewData(String TableName, String Item) {

        String[] columns;

        // "SetScrew" reads Dia; any other table name reads D.
        if(TableName.equals("SetScrew"))
            columns = new String[]{" Dia, L, S, Thread_Type, Standard "};
        else
            columns = new String[]{" D, L, S, Thread_Type, Standard "};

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

                String[] SetScrewData = new String[cursor.getColumnCount()];

                SetScrewData[0] = cursor.getString(0);
                SetScrewData[1] = cursor.getString(1);
                SetScrewData[2] = cursor.getString(2);
                SetScrewData[3] = cursor.getString(3);
                SetScrewData[4] = cursor.getString(4);

                cursor.close();
                db.close();

                return SetScrewData;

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
