/*
 * Reads single fitting rows by ID from the branch_fitting.db SQLite file, and deletes rows by ID.
 * Each method opens the helper's database and runs one statement against the table the caller
 * names. The select methods copy the first matching row into a String array, and return null when
 * nothing matches or anything throws. onCreate and onUpgrade do nothing, so the tables must
 * already exist in the file.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class branchDBClass extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "branch_fitting.db"; //database name
    /**
     * When an existing file has a lower version, SQLiteOpenHelper calls the empty onUpgrade and
     * then records version 2, leaving the tables unchanged.
     */
    private static final int DATABASE_VERSION = 2;

    public branchDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns the number of rows whose ID equals Id (0 when none match), or -1 when opening or
     * deleting throws; tableName goes into the SQL as is.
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

    public String[] SelectSockolet(String tableName, String Id) {
        String[] string = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = this.getReadableDatabase();
            // String.valueOf turns a null Id into the text "null", so the query never binds a null
            // argument.
            Id = String.valueOf(Id);
            // " * " selects every column, so the array is as long as the table's column count;
            // slots 0 to 10 are then filled, so a table with fewer than 11 columns throws into the
            // catch and yields null.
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
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return string;
    }

    /**
     * Same lookup as SelectSockolet, but it copies only slots 0 to 8, so the table needs at least
     * 9 columns; any further slots stay null.
     */
    public String[] SelectUnSockolet(String tableName, String Id) {
        String[] string = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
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
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return string;
    }

}
