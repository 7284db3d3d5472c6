/*
 * Reads single rows from hanger_1.db, opened through SQLiteOpenHelper, matching on the ID column.
 * Each SelectF method queries the table named by tn and copies a fixed number of leading columns
 * from the first row whose ID equals id into an array sized to the table's column count. It
 * returns null on no match or on any exception, and the methods differ only in how many columns
 * they read. InsertData, UpdateData and DeleteData ignore their arguments and return -1 without
 * opening the database.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class hangerDBClass extends SQLiteOpenHelper {

    /**
     * A stored version 1 is moved to 2 through the empty onUpgrade with no table changes. A stored
     * version above 2 makes opening throw.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Same file name as myDBFiles.hanger_bd, while myDBFiles.del_hanger_bd names hanger.db, which
     * is a different file.
     */
    private static final String DATABASE_NAME = "hanger_1.db";

    public hangerDBClass(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    /**
     * Creates nothing for a file that did not exist, so every SelectF call on such a file throws
     * inside its try and returns null.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns columns 0..13 of the first row whose ID equals id. Returns null when no row matches
     * or anything throws. For a 15-column table the array has 15 slots, and slot 14 stays
     * null.
     */
    public String[] SelectF114(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "ID = ?";
            // A null id becomes the text null through String.valueOf, so it does not throw and
            // finds only a row whose ID is that text.
            String[] selectionArgs = {String.valueOf(id)};

            // With no limit, several rows may share the same ID. Only the first row the cursor
            // returns is read, and because no orderBy is given, which row comes first is not
            // fixed.
            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                if (cursor.moveToFirst()) {
                    // Because the array is sized by getColumnCount, a 14-column table fills every
                    // slot, while a table with fewer than 14 columns makes a read past the end
                    // throw.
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
                    lst[13] = cursor.getString(13);

                    cursor.close();
                    // Closes the helper's cached connection; the next SelectF call reopens it
                    // through getReadableDatabase.
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            // Closes the cursor on the no-match and exception paths. After a successful return the
            // cursor is already closed, so it is skipped.
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * Same lookup as SelectF114, reading columns 0..14. The table needs at least 15 columns.
     */
    public String[] SelectF122(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "ID = ?";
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
                    lst[13] = cursor.getString(13);
                    // Index 14 is the fifteenth column, so a 14-column table throws here and the
                    // whole lookup returns null.
                    lst[14] = cursor.getString(14);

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
     * Same lookup, reading columns 0..13. The table needs at least 14 columns.
     */
    public String[] SelectF125(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            // Matches on ID; an id with no row in tn gives an empty cursor, and the method returns
            // null.
            String selection = "ID = ?";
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
                    lst[13] = cursor.getString(13);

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
     * Same lookup, reading only columns 0..6. The table needs at least 7 columns.
     */
    public String[] SelectF226(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "ID = ?";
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
                    // This is the last read, so for a table with, for example, 12 columns, slots 7
                    // to 11 of the returned array stay null.
                    lst[6] = cursor.getString(6);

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
     * Same lookup as SelectF114, reading columns 0 to 9, so the table needs at least 10 columns.
     */
    public String[] SelectF234(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "ID = ?";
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
     * Same lookup, reading columns 0 to 10, so the table needs at least 11 columns.
     */
    public String[] SelectF274(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] columns = {" * "};

            String selection = "ID = ?";
            String[] selectionArgs = {String.valueOf(id)};

            // tn is inserted as the table name, since ? can bind only values. A table name that
            // does not exist in hanger_1.db throws, and the lookup returns null.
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

    // The hanger database is read-only; writes are not supported.
    public long InsertData(String tn, String a, String b, String c, String d, String e, String f, String g, String h, String i) {
        // -1 is the same value forgedDBClass.DeleteData returns when its delete throws.
        return -1;
    }

    public long UpdateData(String tn, String a, String b, String c, String d, String e, String f, String g, String h, String i) {
        // Ignores every argument, including tn, and returns -1 without opening the database.
        return -1;
    }

    /**
     * Unlike forgedDBClass.DeleteData, which returns the number of rows removed, this always
     * returns -1 and removes nothing.
     */
    public long DeleteData(String tn, String a) {
        return -1;
    }
}
