package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens an existing pin database file; version 2 is passed to SQLiteOpenHelper, and every table
 * queried here must already exist in that file.
 */
public class dbPinsClass extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 2;
    private String DB_FILE = null;

    public dbPinsClass(Context context, String databaseName) {
        super(context, databaseName, (SQLiteDatabase.CursorFactory) null, DATABASE_VERSION);
        DB_FILE = databaseName;
    }

    /**
     * Left empty, so the helper never creates tables; a new, empty file has none and every query
     * below fails into its catch.
     */
    public void onCreate(SQLiteDatabase database) {
    }

    /**
     * Left empty, so moving from an older version to 2 changes no schema or data.
     */
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Returns the Item for a pin size and length, or null when no row matches or any exception
     * occurs.
     */
    public String getPinItem(String tableName, String pinSize, String length) {
        String item;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // tableName goes into the SQL text as is, so it must be a real table name; only the
            // values are bound. A null value goes through String.valueOf(Object) as the text
            // "null", not SQL NULL.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT Item FROM " + tableName + " WHERE Pin_Size = ? AND L = ?", new String[]{String.valueOf(pinSize), String.valueOf(length)});
            if (rawQuery == null || !rawQuery.moveToFirst()) {
                if (rawQuery != null) rawQuery.close();
                return null;
            }
            // Each row overwrites item, so with several matches the last row's Item wins.
            do {
                item = rawQuery.getString(0);
            } while (rawQuery.moveToNext());
            rawQuery.close();
            readableDatabase.close();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup as getPinItem with D as an extra filter; the last matching row wins, and null
     * means no match or an error.
     */
    public String getTaperPinItem(String tableName, String pinSize, String diameter, String length) {
        String item;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery("SELECT Item FROM " + tableName + " WHERE Pin_Size = ? AND D = ? AND L = ?", new String[]{String.valueOf(pinSize), String.valueOf(diameter), String.valueOf(length)});
            if (rawQuery == null || !rawQuery.moveToFirst()) {
                if (rawQuery != null) rawQuery.close();
                return null;
            }
            do {
                item = rawQuery.getString(0);
            } while (rawQuery.moveToNext());
            rawQuery.close();
            readableDatabase.close();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an empty list for an empty table and null on any error, so callers must handle both.
     */
    public ArrayList<String> getPinSize(String tableName) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // DISTINCT sizes come back in Item order, not sorted by the size text.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT Pin_Size FROM " + tableName + " ORDER BY Item", null);
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    arrayList.add(rawQuery.getString(0));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the distinct L values for one pin size, empty when the size has no rows and null on
     * error.
     */
    public ArrayList<String> getPinLength(String tableName, String pinSize) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            // If L is stored as text, the sort is lexical, e.g. "10" comes before "8".
            Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT L FROM " + tableName + " WHERE Pin_Size = ? ORDER BY L", new String[]{String.valueOf(pinSize)});
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    arrayList.add(rawQuery.getString(0));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the distinct D values for one pin size, sorted by D, not a single maximum.
     */
    public ArrayList<String> getMaxTaperPinSize(String tableName, String pinSize) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT D FROM " + tableName + " WHERE Pin_Size = ? ORDER BY D", new String[]{String.valueOf(pinSize)});
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    arrayList.add(rawQuery.getString(0));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the distinct L values for one pin size and D pair, empty when none match and null on
     * error.
     */
    public ArrayList<String> getMaxPinLength(String tableName, String pinSize, String diameter) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT L FROM " + tableName + " WHERE Pin_Size = ? AND D = ? ORDER BY L", new String[]{String.valueOf(pinSize), String.valueOf(diameter)});
            if (rawQuery != null && rawQuery.moveToFirst()) {
                do {
                    arrayList.add(rawQuery.getString(0));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads D, L, Size and Standard of the first row whose Item equals item, in that order.
     */
    public String[] SelectCylindricalData(String tableName, String item) {
        try {
            // One string with commas still yields four select columns, so getColumnCount() is 4
            // and matches indexes 0 to 3 below.
            final String[] columns = {" D, L, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor query;
            // Query again until a cursor comes back; no matching row gives null
            do {
                // Every pass opens the database again, and the loop has no pass limit.
                readableDatabase = getReadableDatabase();
                query = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (query == null);
            if (!query.moveToFirst()) {
                query.close();
                return null;
            }
            // The array size follows the column count, so a column added to the string above needs
            // its own assignment here.
            String[] result = new String[query.getColumnCount()];
            result[0] = query.getString(0);
            result[1] = query.getString(1);
            result[2] = query.getString(2);
            result[3] = query.getString(3);
            query.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public String[] SelectClevisPinData(String tableName, String item) {
        try {
            // Eight columns, so the result holds C, D, F, K, L, P, Size, Standard at indexes 0 to
            // 7.
            final String[] columns = {" C, D, F, K, L, P, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor query;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                query = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (query == null);
            if (!query.moveToFirst()) {
                query.close();
                return null;
            }
            String[] result = new String[query.getColumnCount()];
            result[0] = query.getString(0);
            result[1] = query.getString(1);
            result[2] = query.getString(2);
            result[3] = query.getString(3);
            result[4] = query.getString(4);
            result[5] = query.getString(5);
            result[6] = query.getString(6);
            result[7] = query.getString(7);
            query.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public String[] SelectTaperPinData(String tableName, String item) {
        try {
            // Five columns: C, D, L, Size, Standard at indexes 0 to 4.
            final String[] columns = {" C, D, L, Size, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor query;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                query = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (query == null);
            if (!query.moveToFirst()) {
                query.close();
                return null;
            }
            String[] result = new String[query.getColumnCount()];
            result[0] = query.getString(0);
            result[1] = query.getString(1);
            result[2] = query.getString(2);
            result[3] = query.getString(3);
            result[4] = query.getString(4);
            query.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
