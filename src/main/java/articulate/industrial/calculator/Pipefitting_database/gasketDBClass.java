/*
 * Fetches single rows from gasket.db, opened through SQLiteOpenHelper, matching on the Item column
 * rather than an ID column. Every method runs the same query against the table named by tn and
 * copies a fixed count of leading columns from the first row whose Item equals id. It returns null
 * when no row matches or when opening, querying or reading throws. The methods differ only in that
 * count: 10 for the two NonMetal lookups, 13 for the two Full lookups and 12 for SpiralWound.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class gasketDBClass extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    /**
     * Same file name as myDBFiles.gasket_db and myDBFiles.del_gasket_db.
     */
    private static final String DATABASE_NAME = "gasket.db";

    public gasketDBClass(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    /**
     * Runs only for a file that does not exist yet and creates nothing, so lookups on such a file
     * throw inside their try and return null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Moving a stored version 1 file to version 2 changes no tables; only the recorded version
     * changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads columns 0 to 9 of the first row whose Item equals id. The table needs at least 10
     * columns, and any columns past the tenth come back as null slots.
     */
    public String[] SelectNonMetalA(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            // Matches on Item, not on ID as the forged and hanger lookups do, even though the
            // argument is named id.
            String selection = "Item = ?";
            String[] selectionArgs = {String.valueOf(id)};

            // tn is placed in the SQL as the table name, because ? can bind only values. A name
            // with no such table throws, and the method returns null.
            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    int columnsno = cursor.getColumnCount();
                    String[] lst = new String[columnsno];

                    // getString gives null for a SQL NULL value and returns a numeric value as
                    // text; for example, an integer 150 comes back as the string 150.
                    lst[0] = cursor.getString(0);
                    lst[1] = cursor.getString(1);
                    lst[2] = cursor.getString(2);
                    lst[3] = cursor.getString(3);
                    lst[4] = cursor.getString(4);
                    lst[5] = cursor.getString(5);
                    lst[6] = cursor.getString(6);
                    lst[7] = cursor.getString(7);
                    lst[8] = cursor.getString(8);
                    lst[9] = cursor.getString(9);

                    cursor.close();
                    // This closes the helper's cached connection, so the next lookup opens the
                    // database again through getReadableDatabase.
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        // Reached both when moveToFirst finds no row and when anything in the try threw; the null
        // result is the same in both cases.
        return null;
    }

    /**
     * Identical to SelectNonMetalA, reading columns 0 to 9 of the first row whose Item equals id.
     */
    public String[] SelectNonMetalB(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "Item = ?";
            String[] selectionArgs = {String.valueOf(id)};

            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    int columnsno = cursor.getColumnCount();
                    String[] lst = new String[columnsno];

                    lst[0] = cursor.getString(0);
                    lst[1] = cursor.getString(1);
                    lst[2] = cursor.getString(2);
                    lst[3] = cursor.getString(3);
                    lst[4] = cursor.getString(4);
                    lst[5] = cursor.getString(5);
                    lst[6] = cursor.getString(6);
                    lst[7] = cursor.getString(7);
                    lst[8] = cursor.getString(8);
                    lst[9] = cursor.getString(9);

                    cursor.close();
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * Reads columns 0 to 12, so the table needs at least 13 columns; with fewer, a read throws and
     * null is returned.
     */
    public String[] SelectNonMetalFullA(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "Item = ?";
            String[] selectionArgs = {String.valueOf(id)};

            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    int columnsno = cursor.getColumnCount();
                    String[] lst = new String[columnsno];

                    lst[0] = cursor.getString(0);
                    lst[1] = cursor.getString(1);
                    lst[2] = cursor.getString(2);
                    lst[3] = cursor.getString(3);
                    lst[4] = cursor.getString(4);
                    lst[5] = cursor.getString(5);
                    lst[6] = cursor.getString(6);
                    lst[7] = cursor.getString(7);
                    lst[8] = cursor.getString(8);
                    lst[9] = cursor.getString(9);
                    lst[10] = cursor.getString(10);
                    lst[11] = cursor.getString(11);
                    lst[12] = cursor.getString(12);

                    cursor.close();
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * Identical to SelectNonMetalFullA, reading columns 0 to 12.
     */
    public String[] SelectNonMetalFullB(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "Item = ?";
            String[] selectionArgs = {String.valueOf(id)};

            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    int columnsno = cursor.getColumnCount();
                    String[] lst = new String[columnsno];

                    lst[0] = cursor.getString(0);
                    lst[1] = cursor.getString(1);
                    lst[2] = cursor.getString(2);
                    lst[3] = cursor.getString(3);
                    lst[4] = cursor.getString(4);
                    lst[5] = cursor.getString(5);
                    lst[6] = cursor.getString(6);
                    lst[7] = cursor.getString(7);
                    lst[8] = cursor.getString(8);
                    lst[9] = cursor.getString(9);
                    lst[10] = cursor.getString(10);
                    lst[11] = cursor.getString(11);
                    lst[12] = cursor.getString(12);

                    cursor.close();
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * Reads columns 0 to 11, so the table needs at least 12 columns.
     */
    public String[] SelectSpiralWound(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "Item = ?";
            String[] selectionArgs = {String.valueOf(id)};

            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    int columnsno = cursor.getColumnCount();
                    String[] lst = new String[columnsno];

                    lst[0] = cursor.getString(0);
                    lst[1] = cursor.getString(1);
                    lst[2] = cursor.getString(2);
                    lst[3] = cursor.getString(3);
                    lst[4] = cursor.getString(4);
                    lst[5] = cursor.getString(5);
                    lst[6] = cursor.getString(6);
                    lst[7] = cursor.getString(7);
                    lst[8] = cursor.getString(8);
                    lst[9] = cursor.getString(9);
                    lst[10] = cursor.getString(10);
                    lst[11] = cursor.getString(11);

                    cursor.close();
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }
}
