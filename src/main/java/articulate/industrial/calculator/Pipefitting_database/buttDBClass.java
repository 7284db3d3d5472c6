/*
 * Reads butt-welding fitting data from butt_welding_fitting_2.db and deletes rows by ID.
 * SelectData finds a row by its Item value and returns nine named fields. The other Select methods
 * fetch every column of a row by ID and copy a fixed number of leading columns into a String
 * array. Each lookup uses only the first matching row, and returns null when nothing matches or
 * the query or the copy throws. onCreate and onUpgrade define no schema, so every table read here
 * must already be in the file.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class buttDBClass extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "butt_welding_fitting_2.db"; //database name
    /**
     * Raising this number makes SQLiteOpenHelper call the empty onUpgrade on an older file and
     * then stamp the new version without changing any table.
     */
    private static final int DATABASE_VERSION = 2;


    public buttDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Returns the count of deleted rows whose ID equals Id (0 if none), or -1 if opening the
     * writable database or the delete throws; String.valueOf turns a null Id into the text "null"
     * before binding.
     */
    public long DeleteData(String tableName, String Id) {

        long result;

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            result = db.delete(tableName, "ID = ?", new String[]{String.valueOf(Id)});
            db.close();
        } catch (Exception e) {
            result = -1;//fail
        }
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    /**
     * Unlike the ID lookups, this one matches on the Item column and keeps only the first row;
     * with no ORDER BY, which of several rows with the same Item comes first is up to SQLite.
     */
    public String[] SelectData(String tableName, String item) { // select data
        String[] string = null;
        Cursor cursor = null;
        /*
            [0] = ID
            [1] = Name
            [2] = Standard
            [3] = GroupName
            [4] = Material
            [5] = GroupID
            [6] = DBName
            [7] = TableName
            [8] = Picture
        */
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            item = String.valueOf(item);
            // The whole projection is one string, which SQLite reads as nine comma-separated
            // columns, so the array below has length 9 in that order; DbName and TbName arrive in
            // slots 6 and 7 as plain text.
            cursor = db.query(tableName, new String[]{" ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName, Picture "},
                    "Item = ?", new String[]{item}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);

                // Because the cursor is already closed here on success, the finally block checks
                // isClosed before closing it.
                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            // Any exception, including a missing table or too few columns, throws away a partly
            // filled array and returns null.
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }

    /**
     * Selects all columns of the row with this ID and copies the first 9; a table with fewer
     * columns throws into the catch and returns null, and any extra columns are left null in the
     * array.
     */
    public String[] SelectElbow(String tableName, String Id) {
        String[] string = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            Id = String.valueOf(Id);
            cursor = db.query(tableName, new String[]{" * "},
                    "ID = ?", new String[]{Id}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);


                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }

    /**
     * Same pattern as SelectElbow, but it copies columns 0 to 10, so the table needs at least 11
     * columns.
     */
    public String[] SelectReducer(String tableName, String Id) {
        String[] string = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            Id = String.valueOf(Id);
            cursor = db.query(tableName, new String[]{" * "},
                    "ID = ?", new String[]{Id}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);
                string[9] = cursor.getString(9);
                string[10] = cursor.getString(10);


                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }

    /**
     * Same pattern, copying columns 0 to 9; a table of exactly 10 columns fills the array
     * completely.
     */
    public String[] SelectTee(String tableName, String Id) {
        String[] string = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            Id = String.valueOf(Id);
            cursor = db.query(tableName, new String[]{" * "},
                    "ID = ?", new String[]{Id}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);
                string[9] = cursor.getString(9);


                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }

    /**
     * Copies columns 0 to 11, the widest read here: a 12-column row gives a full 12-slot array,
     * while an 11-column table throws and returns null.
     */
    public String[] SelectTeeReduce(String tableName, String Id) {
        String[] string = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            Id = String.valueOf(Id);
            cursor = db.query(tableName, new String[]{" * "},
                    "ID = ?", new String[]{Id}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);
                string[9] = cursor.getString(9);
                string[10] = cursor.getString(10);
                string[11] = cursor.getString(11);


                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }

    /**
     * Same as SelectElbow: it copies columns 0 to 8, so at least 9 columns are needed.
     */
    public String[] SelectCap(String tableName, String Id) {
        String[] string = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db;
            db = this.getReadableDatabase();
            Id = String.valueOf(Id);
            cursor = db.query(tableName, new String[]{" * "},
                    "ID = ?", new String[]{Id}, null, null, null, null);
            // should check null and moveToFirst
            if (cursor != null && cursor.moveToFirst()) {
                // construct new string array
                string = new String[cursor.getColumnCount()];
                string[0] = cursor.getString(0);
                string[1] = cursor.getString(1);
                string[2] = cursor.getString(2);
                string[3] = cursor.getString(3);
                string[4] = cursor.getString(4);
                string[5] = cursor.getString(5);
                string[6] = cursor.getString(6);
                string[7] = cursor.getString(7);
                string[8] = cursor.getString(8);

                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return string;
    }
}
