/*
 * Looks up one bronze fitting row by ID in bronze_fitting.db and returns its columns as a String
 * array, or null when no row matches or an error occurs. Both methods query all columns of the
 * table the caller names, and differ only in how many leading columns they copy. The helper never
 * creates or upgrades tables, so these must already be in the file.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class bronzeDBClass extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bronze_fitting.db"; //database name
    private static final int DATABASE_VERSION = 2;

    public bronzeDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Copies columns 0 to 6 of the first matching row, so a table with fewer than 7 columns throws
     * and returns null; with more columns the extra slots stay null.
     */
    public String[] SelectBronzeCoupling(String tableName, String Id) {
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


                // On a match the cursor and database are closed here; the finally block also calls
                // close on the cursor on every path, including when the query throws.
                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return string;
    }

    /**
     * Same as SelectBronzeCoupling, but it copies columns 0 to 7, so the table needs at least 8
     * columns.
     */
    public String[] SelectBronzeElbow(String tableName, String Id) {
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


                cursor.close();
                db.close();
            }
        } catch (Exception e) {
            string = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return string;
    }


}
