/*
 * Reads washer dimension data from an existing SQLite file via SQLiteOpenHelper, which creates no
 * tables of its own. A caller lists bolt sizes with getWasherSize, lists the values of a filter
 * column for one size with getWasherLength, resolves size plus value to an Item with
 * getWasherItem, then reads a dimension row with the Select...Data method for that washer type.
 * The filter column is H for the table named TaperWasherDIN and T for any other table, and
 * getWasherLength and getWasherItem apply the same rule so their values line up. Query failures
 * inside the try blocks come back as null.
 */
package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class dbWashersClass extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper; since onUpgrade is empty, a file with a lower stored version
     * keeps its tables unchanged.
     */
    private static final int DATABASE_VERSION = 2;
    private String DB_FILE = null;

    public dbWashersClass(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
        DB_FILE = databaseName;
    }

    /**
     * Left empty: a brand-new file gets no tables, so queries on it throw and the methods return
     * null.
     */
    public void onCreate(SQLiteDatabase database) {
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Returns the Item of the last row matching the bolt size and the filter-column value; with
     * matches W1 then W2 the result is W2. Every path in the loop body returns, so the body runs
     * once.
     */
    public String getWasherItem(String tableName, String boltSize, String value) {
        // Exact, case-sensitive name test: TaperWasherDIN filters on H, while every other table,
        // including one named taperwasherdin, uses T. A null tableName throws a
        // NullPointerException here, before the try, so it is not turned into null.
        String column = tableName.equals("TaperWasherDIN") ? "H" : "T";
        String item = null;
        while (true) {
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Column and table names are spliced into the SQL, while size and value are bound
                // as parameters; a null value becomes the text "null" through String.valueOf and
                // matches nothing.
                Cursor cursor = readableDatabase.rawQuery("SELECT Item FROM " + tableName + " WHERE Bolt_Size = ? AND " + column + " = ?", new String[]{String.valueOf(boltSize), String.valueOf(value)});
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        item = cursor.getString(0);
                    } while (cursor.moveToNext());
                    cursor.close();
                    readableDatabase.close();
                    return item;
                }
                if (cursor != null) cursor.close();
                return null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Lists each distinct Bolt_Size once, ordered by Item rather than by the size text; an empty
     * table gives an empty list, an exception gives null.
     */
    public ArrayList<String> getWasherSize(String tableName) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT Bolt_Size FROM " + tableName + " ORDER BY Item", null);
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
     * Lists distinct values of H or T, picked by the same rule as getWasherItem, for one bolt size
     * and sorted by that column; a null tableName throws before the try.
     */
    public ArrayList<String> getWasherLength(String tableName, String boltSize) {
        String column = tableName.equals("TaperWasherDIN") ? "H" : "T";
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("SELECT DISTINCT " + column + " FROM " + tableName + " WHERE Bolt_Size = ? ORDER BY " + column, new String[]{String.valueOf(boltSize)});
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
     * Returns D, E, T, Bolt_Dia and Standard at indexes 0 to 4 of the first row with the given
     * Item, or null if none matches or the query throws.
     */
    public String[] SelectPlainWasherData(String tableName, String item) {
        try {
            // A single entry with commas; query joins it into the SELECT clause, so the cursor has
            // five columns and getColumnCount sizes the array to 5.
            final String[] columns = {" D, E, T, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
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

    /**
     * Like SelectPlainWasherData with an extra C column, which moves Bolt_Dia to index 4 and
     * Standard to index 5 in the six-entry result.
     */
    public String[] SelectPlainWasherDataB(String tableName, String item) {
        try {
            final String[] columns = {" D, E, T, C, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            result[4] = cursor.getString(4);
            result[5] = cursor.getString(5);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns A, D, T, Bolt_Dia and Standard at indexes 0 to 4; index 0 holds A here, not D as in
     * the plain washer array.
     */
    public String[] SelectSquareWasherData(String tableName, String item) {
        try {
            final String[] columns = {" A, D, T, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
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

    /**
     * Reads the same five columns in the same order as SelectPlainWasherData, so both results can
     * be indexed alike.
     */
    public String[] SelectSpringWasherData(String tableName, String item) {
        try {
            final String[] columns = {" D, E, T, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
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

    /**
     * Returns six entries A, D, H, T, Bolt_Dia and Standard, with H at index 2 and T at index 3.
     */
    public String[] SelectTaperWasherData(String tableName, String item) {
        try {
            final String[] columns = {" A, D, H, T, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            result[4] = cursor.getString(4);
            result[5] = cursor.getString(5);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns nine entries A, D, H, B, E, G, R, Bolt_Dia and Standard; this row has no T column,
     * which fits TaperWasherDIN being looked up by H in getWasherItem.
     */
    public String[] SelectTaperWasherDataDIN(String tableName, String item) {
        try {
            final String[] columns = {" A, D, H, B, E, G, R, Bolt_Dia, Standard "};
            final String[] selectionArgs = {String.valueOf(item)};
            SQLiteDatabase readableDatabase;
            Cursor cursor;
            // Query again until a cursor comes back; no matching row gives null
            do {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.query(tableName, columns, "Item = ?", selectionArgs, null, null, null, null);
            } while (cursor == null);
            if (!cursor.moveToFirst()) { cursor.close(); return null; }
            // getColumnCount is 9 here, matching the nine fixed reads below.
            String[] result = new String[cursor.getColumnCount()];
            result[0] = cursor.getString(0);
            result[1] = cursor.getString(1);
            result[2] = cursor.getString(2);
            result[3] = cursor.getString(3);
            result[4] = cursor.getString(4);
            result[5] = cursor.getString(5);
            result[6] = cursor.getString(6);
            result[7] = cursor.getString(7);
            result[8] = cursor.getString(8);
            cursor.close();
            readableDatabase.close();
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
