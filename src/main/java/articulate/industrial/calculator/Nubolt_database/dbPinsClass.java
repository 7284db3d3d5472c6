/*
 * Reads pin dimension data from an existing SQLite file through Android's SQLiteOpenHelper, which
 * creates no tables here, so every table queried must already be in the named file. A caller
 * narrows a pin in steps: getPinSize lists sizes, getPinLength lists lengths for a size, and
 * getPinItem turns size plus length into an Item key. Taper pins add a diameter step between size
 * and length through getMaxTaperPinSize, getMaxPinLength and getTaperPinItem. The Item key then
 * picks one row of dimensions through a Select...Data method. Each method opens the readable
 * database itself and turns any exception, such as a missing table, into a null return.
 */
package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class dbPinsClass extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper; when a file records a lower version, the framework calls
     * onUpgrade, which is empty, so the file's tables are left unchanged and only its stored
     * version moves to 2.
     */
    private static final int DATABASE_VERSION = 2;
    private String DB_FILE = null;

    public dbPinsClass(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
        DB_FILE = databaseName;
    }

    /**
     * Left empty: a brand-new file gets no tables, so later queries on it throw and the query
     * methods return null.
     */
    public void onCreate(SQLiteDatabase database) {
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Returns the Item of the row whose Pin_Size and L equal the given texts. The loop reads every
     * match and keeps the last, so if rows with Items P1 and P2 both match, P2 is returned. No
     * match or any exception gives null.
     */
    public String getPinItem(String tableName, String pinSize, String length) {
        String item;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // The table name is spliced into the SQL text, while size and length are bound as
            // parameters; String.valueOf on a null argument yields the text "null", so a null key
            // simply matches no row.
            Cursor cursor = readableDatabase.rawQuery("SELECT Item FROM " + tableName + " WHERE Pin_Size = ? AND L = ?", new String[]{String.valueOf(pinSize), String.valueOf(length)});
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                return null;
            }
            do {
                item = cursor.getString(0);
            } while (cursor.moveToNext());
            cursor.close();
            readableDatabase.close();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup as getPinItem with D as a third key; the D and L lists offered by
     * getMaxTaperPinSize and getMaxPinLength come from the same columns this query filters on.
     */
    public String getTaperPinItem(String tableName, String pinSize, String diameter, String length) {
        String item;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT Item FROM " + tableName + " WHERE Pin_Size = ? AND D = ? AND L = ?", new String[]{String.valueOf(pinSize), String.valueOf(diameter), String.valueOf(length)});
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                return null;
            }
            do {
                item = cursor.getString(0);
            } while (cursor.moveToNext());
            cursor.close();
            readableDatabase.close();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists each distinct Pin_Size once, ordered by the Item column rather than by the size text.
     * A table with no rows gives an empty list; null means the query threw.
     */
    public ArrayList<String> getPinSize(String tableName) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT Pin_Size FROM " + tableName + " ORDER BY Item", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the distinct L values stored for one size, sorted by L; these are the lengths
     * getPinItem can match for that size.
     */
    public ArrayList<String> getPinLength(String tableName, String pinSize) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT L FROM " + tableName + " WHERE Pin_Size = ? ORDER BY L", new String[]{String.valueOf(pinSize)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the distinct D values stored for one pin size, sorted by D, feeding the diameter step
     * before getMaxPinLength.
     */
    public ArrayList<String> getMaxTaperPinSize(String tableName, String pinSize) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT D FROM " + tableName + " WHERE Pin_Size = ? ORDER BY D", new String[]{String.valueOf(pinSize)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists distinct L for one size and D pair, sorted by L; with the D from getMaxTaperPinSize
     * this completes the three keys getTaperPinItem needs.
     */
    public ArrayList<String> getMaxPinLength(String tableName, String pinSize, String diameter) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT L FROM " + tableName + " WHERE Pin_Size = ? AND D = ? ORDER BY L", new String[]{String.valueOf(pinSize), String.valueOf(diameter)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the first row whose Item equals the key and returns its D, L, Size and Standard as
     * texts at indexes 0 to 3, or null if none matches or the query throws.
     */
    public String[] SelectCylindricalData(String tableName, String item) {
        try {
            // One entry holding a comma list: query joins the entries into the SELECT clause, so
            // the cursor still has four columns.
            final String[] columns = {" D, L, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            // The array length comes from the cursor's column count, 4 here, matching the four
            // fixed reads below.
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns C, D, F, K, L, P, Size and Standard at indexes 0 to 7 of the first row with the
     * given Item; null when no row matches or the query throws.
     */
    public String[] SelectClevisPinData(String tableName, String item) {
        try {
            final String[] columns = {" C, D, F, K, L, P, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            result[4] = cursor.getString(4);
            result[5] = cursor.getString(5);
            result[6] = cursor.getString(6);
            result[7] = cursor.getString(7);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns C, D, L, Size and Standard at indexes 0 to 4 for the row whose Item matches, such as
     * one returned by getTaperPinItem.
     */
    public String[] SelectTaperPinData(String tableName, String item) {
        try {
            final String[] columns = {" C, D, L, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            result[4] = cursor.getString(4);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
