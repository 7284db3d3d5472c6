/*
 * Looks up flange fitting rows in a separate prebuilt SQLite file by their Item value, and can
 * delete rows by the same key. Both Select methods run the same query and copy columns 0 to 14 of
 * the first match into an array sized to the table's column count. They return null on a miss or
 * on any swallowed exception.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class flangeFittingDBClass extends SQLiteOpenHelper
{
    /**
     * This file is separate from the one in flangeDBClass, so the two helpers keep separate
     * connections and version numbers.
     */
    private final static String DATABASE_NAME = "flange_fitting.db";
    private static final int DATABASE_VERSION = 2;

    public flangeFittingDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Does nothing, so raising DATABASE_VERSION changes only the stored version number and leaves
     * the tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Needs a table with at least 15 columns: fewer makes getString throw, which ends in null, and
     * more leaves the trailing entries null.
     */
    public String[] SelectFlangeFitting(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            // Matches on the Item column rather than ID, binding size as a parameter; a null size
            // is bound as the text "null".
            c = db.query(table_name, new String[]{" * "}, "Item = ?", value, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                String id[] = new String[c.getColumnCount()];
                id[0] = c.getString(0);
                id[1] = c.getString(1);
                id[2] = c.getString(2);
                id[3] = c.getString(3);
                id[4] = c.getString(4);
                id[5] = c.getString(5);
                id[6] = c.getString(6);
                id[7] = c.getString(7);
                id[8] = c.getString(8);
                id[9] = c.getString(9);
                id[10] = c.getString(10);
                id[11] = c.getString(11);
                id[12] = c.getString(12);
                id[13] = c.getString(13);
                id[14] = c.getString(14);
                c.close();
                db.close();
                return id;
            }
        }catch (Exception e){
        } finally {
            if (c != null && !c.isClosed()) c.close();
        }
        return null;
    }

    /**
     * Same key, columns copied and failure handling as SelectFlangeFitting.
     */
    public String[] SelectFlatFitting(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "Item = ?", value, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                String id[] = new String[c.getColumnCount()];
                id[0] = c.getString(0);
                id[1] = c.getString(1);
                id[2] = c.getString(2);
                id[3] = c.getString(3);
                id[4] = c.getString(4);
                id[5] = c.getString(5);
                id[6] = c.getString(6);
                id[7] = c.getString(7);
                id[8] = c.getString(8);
                id[9] = c.getString(9);
                id[10] = c.getString(10);
                id[11] = c.getString(11);
                id[12] = c.getString(12);
                id[13] = c.getString(13);
                id[14] = c.getString(14);
                c.close();
                db.close();
                return id;
            }
        }catch (Exception e){
        } finally {
            if (c != null && !c.isClosed()) c.close();
        }
        return null;
    }

    /**
     * Returns the number of rows whose Item equals id that were deleted: 0 when none match, -1
     * when the open or delete throws.
     */
    public long DeleteData(String table_name,String id){
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            long i =  db.delete(table_name,"Item = ?",new String[]{String.valueOf(id)});
            db.close();
            return i;
        }
        catch(Exception e){
        }
        return -1;
    }
}
