/*
 * Looks up and deletes rows in forged_steel_fitting.db, opened through SQLiteOpenHelper, always
 * matching on the ID column. Each Select method queries the table named by tn and copies a fixed
 * number of leading columns of the first matching row into a String array sized to the table's
 * column count. It returns null when nothing matches or anything throws. DeleteData removes
 * matching rows and returns how many it removed. onCreate makes no tables, so the queried tables
 * must already exist in the file.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class forgedDBClass extends SQLiteOpenHelper {

    /**
     * Opening a file stored at a lower version runs the empty onUpgrade and then marks the file as
     * version 2. A file stored at a higher version reaches the default onDowngrade, which throws.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Same file name as myDBFiles.forged_steel and myDBFiles.del_forged_steel.
     */
    private static final String DATABASE_NAME = "forged_steel_fitting.db";

    public forgedDBClass(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    /**
     * Called only when the file does not exist yet, and it creates nothing. Every later query on
     * such a file then fails, so the Select methods return null and DeleteData returns -1.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads columns 0 to 6, so the table needs at least 7 columns. With fewer, a read or store
     * past the end throws and null is returned; with more, the extra slots stay null.
     */
    public String[] SelectCoupling(String tn, String id) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // SQLite ignores the spaces around *, so this selects every column in table order.
            String[] columns = {" * "};

            String selection = "ID = ?";
            // String.valueOf turns a null id into the text null, so a null id does not throw here;
            // it only matches an ID stored as that text.
            String[] selectionArgs = {String.valueOf(id)};

            cursor=db.query(tn,columns,selection,selectionArgs,null,null,null,null);

            if(cursor!= null) {
                // Only the first matching row is read; an empty result falls through to return
                // null.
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

                    cursor.close();
                    db.close();
                    return lst;
                }
            }
        } catch (Exception e) {

        } finally {
            // After the success path the cursor is already closed, so this check skips it. After
            // no match or an exception, this is where the cursor gets closed.
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    /**
     * Same lookup as SelectCoupling, reading columns 0 to 7, so the table needs at least 8
     * columns.
     */
    public String[] SelectElbow(String tn, String id) {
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
     * Same lookup, reading columns 0 to 9, so the table needs at least 10 columns.
     */
    public String[] SelectNipple(String tn, String id) {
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
    public String[] SelectNippleReduce(String tn, String id) {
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
     * Deletes every row in tablename whose ID equals filename and returns the count. For example,
     * two rows with ID 5 give 2 and no match gives 0; -1 means opening or deleting threw.
     */
    public long DeleteData(String tablename, String filename) {

        try {
            SQLiteDatabase db = getWritableDatabase();
            String selection = "ID = ?";
            String[] selectArgs = {String.valueOf(filename)};
            long data = db.delete(tablename, selection, selectArgs);
            db.close();
            return data;
        } catch (Exception e) {

        }
        return -1;
    }
}
