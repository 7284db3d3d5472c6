/*
 * Reads and writes clamp rows held in the SQLite file clamp_2.db through an Android open helper.
 * Every method takes the table name from its caller, opens a database handle, runs one insert,
 * update, delete or query, and copies cursor values into a row count, a list of HashMaps or a
 * String array. On success each method closes its handle before returning, except SelectAll, which
 * hands its open cursor to the caller. Master rows use nine columns from ID to Picture, while the
 * SelectF, SelectPc and SelectRc methods read wider detail rows by column position. Exceptions are
 * caught and turned into -1 or null.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no state of its own beyond what SQLiteOpenHelper keeps, so one instance can serve every
 * table in the file, and each call opens and closes its own handle.
 */
public class clampDBClass extends SQLiteOpenHelper {

    /**
     * Passed to the helper on construction; when the stored file reports a different version the
     * framework calls onUpgrade, which here changes nothing.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * All tables named by callers must live in this one file, because every method resolves its
     * table against the handle opened on this name.
     */
    private static final  String DATABASE_NAME = "clamp_2.db";
    /**
     * Building the helper does not open the file; that happens on the first getReadableDatabase or
     * getWritableDatabase call inside one of the methods below.
     */
    public clampDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file does not exist yet and creates no tables, so against a fresh file
     * every query throws and the caller gets null or -1.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Leaves the schema as it is on a version change, so the table layouts the positional reads
     * below depend on are never altered here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /*********************************************************************       Insert Master    *********************************************************************/
    public long InsertData(String TbMaster, String F1, String F2, String F3, String F4, String F5, String F6,String F7, String F8, String F9){
        // Returns the new row ID from insert, or -1, either from insert itself when the row is
        // rejected or from the catch when opening or inserting throws.
        try{
            SQLiteDatabase db;
            db=this.getWritableDatabase();
            // Keys are column names of the master table; a key that names no column makes insert
            // fail and return -1.
            ContentValues values=new ContentValues();
            values.put("Name",F2);
            values.put("Standard",F3);
            values.put("GroupName",F4);
            values.put("Material",F5);
            values.put("GroupID",F6);
            values.put("DbName",F7);
            values.put("TbName",F8);
            values.put("Picture",F9);
            // The null column hack is not needed because values always holds eight entries, so the
            // insert never has an empty column set.
            long count = db.insert(TbMaster, null, values);
            // Closing after every write means the next call opens the file again; no handle is
            // kept between calls.
            db.close();
            return count;
        } catch (Exception e) {
            return -1;
        }
    }
    /********************************************************************        Update Master     *********************************************************************/
    public long UpdateData(String TbMaster, String F1, String F2, String F3, String F4, String F5, String F6,String F7, String F8, String F9) {
        // Returns the number of rows changed, which is 0 when no row has an ID equal to F1, or -1
        // when an exception is caught.
        try{
            SQLiteDatabase db;
            db=this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // ID is written back with the same value used in the where clause, so the row keeps
            // its key while the other eight columns are overwritten.
            values.put("ID",F1);
            values.put("Name",F2);
            values.put("Standard",F3);
            values.put("GroupName",F4);
            values.put("Material",F5);
            values.put("GroupID",F6);
            values.put("DbName",F7);
            values.put("TbName",F8);
            values.put("Picture",F9);
            // String.valueOf on a String returns it unchanged, and on null returns the text
            // "null", so a null F1 matches only a row whose ID reads "null".
            long count = db.update(TbMaster, values, " ID = ?", new String[]{String.valueOf(F1)});
            db.close();
            return count;
        } catch (Exception e) {
            return  -1;
        }
    }
    /*********************************************************************       Select Master     *********************************************************************/
    public ArrayList<HashMap<String, String>> SelectGroupName (String TbGroupName){
        // Builds one map per distinct GroupName, each holding the single key GroupName, for use as
        // a list of groups.
        try{
            String SelectSql;
            ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
            SQLiteDatabase db  = this.getReadableDatabase();
            // The table name is joined into the SQL text rather than bound, so it must be a plain
            // table identifier present in the file.
            SelectSql  = "SELECT DISTINCT GroupName FROM " + TbGroupName + " Order By ID";
            Cursor cursor = db.rawQuery(SelectSql, null);
            // An empty table skips the loop and yields an empty list rather than null; null is
            // kept for the failure case below.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Column 0 is the only column the DISTINCT query returns, so the index is
                    // fixed whatever the table layout.
                    map.put("GroupName", cursor.getString(0));
                    arrayList.add(map);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }
    public ArrayList<HashMap<String, String>> SelectByGroupName (String TableName, String GroupName) {
        // Returns every row whose GroupName equals the argument, each as a map keyed by the nine
        // master column names, or null when an exception is caught.
        try {
            ArrayList<HashMap<String, String>> HashMapSession = new ArrayList<HashMap<String, String>>();
            SQLiteDatabase db = this.getReadableDatabase();
            // A null GroupName becomes the text "null", which the bound argument then compares
            // literally.
            GroupName = String.valueOf(GroupName);
            // The projection selects all columns, so the positional reads below hold only if the
            // table lists ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName and
            // Picture first and in that order.
            Cursor cursor = db.query(TableName, new String[]{" * "}, "GroupName = ?", new String[]{GroupName}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HashMap<String, String> MapSession = new HashMap<String, String>();
                    // Indexes 0 to 8 are matched to names by position; reordering the table's
                    // columns would silently swap map values.
                    MapSession.put("ID", cursor.getString(0));
                    MapSession.put("Name", cursor.getString(1));
                    MapSession.put("Standard", cursor.getString(2));
                    MapSession.put("GroupName", cursor.getString(3));
                    MapSession.put("Material", cursor.getString(4));
                    MapSession.put("GroupID", cursor.getString(5));
                    MapSession.put("DbName", cursor.getString(6));
                    MapSession.put("TbName", cursor.getString(7));
                    MapSession.put("Picture", cursor.getString(8));
                    HashMapSession.add(MapSession);
                }while (cursor.moveToNext());
            }
            // Reached with an empty list when nothing matches, so callers can tell no match
            // (empty) from failure (null).
            cursor.close();
            db.close();
            return HashMapSession;
        } catch (Exception e) {
            return null;
        }
    }
    public ArrayList<HashMap<String, String>> SelectAllData (String TbMaster) {
        // Returns all rows of the table ordered by ID, each as a nine-key map, or null when an
        // exception is caught.
        try {
            ArrayList<HashMap<String, String>> HashMapSession = new ArrayList<HashMap<String, String>>();
            SQLiteDatabase db = this.getReadableDatabase();
            // Unlike SelectByGroupName, the columns are named explicitly, so positions 0 to 8
            // follow this list regardless of the table's own column order.
            String SelectSql = "SELECT ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName, Picture FROM " + TbMaster  + " ORDER BY ID";
            Cursor cursor = db.rawQuery(SelectSql, null);

            // For example, a table with three rows gives a list of three maps, the first holding
            // the row with the smallest ID.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HashMap<String, String> MapSession = new HashMap<String, String>();
                    MapSession.put("ID", cursor.getString(0));
                    MapSession.put("Name", cursor.getString(1));
                    MapSession.put("Standard", cursor.getString(2));
                    MapSession.put("GroupName", cursor.getString(3));
                    MapSession.put("Material", cursor.getString(4));
                    MapSession.put("GroupID", cursor.getString(5));
                    MapSession.put("DbName", cursor.getString(6));
                    MapSession.put("TbName", cursor.getString(7));
                    MapSession.put("Picture", cursor.getString(8));
                    HashMapSession.add(MapSession);
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return HashMapSession;
        } catch (Exception e) {
            return null;
        }
    }
    public String[] SelectData(String TbMaster, String ID) {
        // Returns the nine master columns of the first matching row as an array, or null both when
        // nothing matches and when an exception is caught.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            // The argument named ID is bound against the Item column here, while the other lookups
            // in this class filter on ID.
            Cursor cursor = db.query(TbMaster, new String[]{" ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName, Picture "}, "Item = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The projection names nine columns, so getColumnCount gives 9 and indexes 0 to 8
                // fill the whole array.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                // Cursor and handle are closed before the early return so the matched path
                // releases them just as the no-match path below does.
                cursor.close();
                db.close();
                return CellItem;
            }
            // No row matched; returning null here looks the same to callers as the failure in the
            // catch.
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select ALL        *********************************************************************/
    public Cursor SelectAll(String TbMaster) {
        // Returns the live cursor, positioned before the first row, for the caller to iterate and
        // close; the handle opened here stays open with it.
        try{
            String SelectSql;
            SQLiteDatabase db = this.getReadableDatabase();
            SelectSql = "SELECT ID, Name, Standard, GroupName, Material, GroupID, DbName, TbName, Picture FROM " + TbMaster  + " ORDER BY ID";
            Cursor cursor = db.rawQuery(SelectSql, null);
            // Closing the handle here would invalidate the cursor, which is why this method
            // releases nothing itself.
            return cursor;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select F114.      *********************************************************************/
    public String[] SelectF114(String TbMaster, String ID) {
        // Reads columns 0 to 11 of the first row whose ID matches, by position, from a table whose
        // layout differs from the master table.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The array is sized by the table's column count; with 15 columns, slots 12 to 14
                // stay null, and with fewer than 12 the out-of-range read throws and null is
                // returned.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                // Only the first matching row is read, so if several rows share the ID, the rest
                // are ignored.
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select F122.      *********************************************************************/
    public String[] SelectF122(String TbMaster, String ID) {
        // Same lookup as SelectF114 but reads 13 columns, indexes 0 to 12, from the first row
        // whose ID matches.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A table with fewer than 13 columns throws on the read of index 12 and the caller
                // gets null.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                cursor.close();
                db.close();
                return CellItem;
            }
            // Reached when the cursor is empty, meaning no row has this ID.
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select F311.     *********************************************************************/
    public String[] SelectF311(String TbMaster, String ID) {
        // Reads 15 columns, indexes 0 to 14, from the first row whose ID matches, with the same
        // null-on-miss and null-on-error results as the lookups above.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Slots beyond index 14 stay null if the table is wider; a table narrower than 15
                // columns makes the read throw.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select F347.     *********************************************************************/
    public String[] SelectF347(String TbMaster, String ID) {
        // Same 15-column positional read as SelectF311, applied to whichever table the caller
        // names.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Sized from the result set, so the array length reports the table's real column
                // count even though only 15 slots are filled.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select PC.2     *********************************************************************/
    public String[] SelectPc2(String TbMaster, String ID) {
        // Reads 16 columns, indexes 0 to 15, from the first row whose ID matches.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // For a 16-column table every slot is filled; for 20 columns, slots 16 to 19 are
                // left null.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                CellItem[15] = cursor.getString(15);
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select PC.3     *********************************************************************/
    public String[] SelectPc3(String TbMaster, String ID) {
        // Reads 17 columns, indexes 0 to 16, from the first row whose ID matches.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A table narrower than 17 columns throws on index 16 and the method returns null.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                CellItem[15] = cursor.getString(15);
                CellItem[16] = cursor.getString(16);
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select RC.4     *********************************************************************/
    public String[] SelectRc4(String TbMaster, String ID) {
        // Reads 23 columns, indexes 0 to 22, from the first row whose ID matches.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The table needs at least 23 columns for the positional reads below to succeed.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                CellItem[15] = cursor.getString(15);
                CellItem[16] = cursor.getString(16);
                CellItem[17] = cursor.getString(17);
                CellItem[18] = cursor.getString(18);
                CellItem[19] = cursor.getString(19);
                CellItem[20] = cursor.getString(20);
                CellItem[21] = cursor.getString(21);
                CellItem[22] = cursor.getString(22);
                cursor.close();
                db.close();
                return CellItem;
            }
            // Both the no-match path and the failure path return null, so callers must treat null
            // as "nothing to show".
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Select RC.6     *********************************************************************/
    public String[] SelectRc6(String TbMaster, String ID) {
        // Reads 24 columns, indexes 0 to 23, the widest of these lookups, from the first row whose
        // ID matches.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            ID = String.valueOf(ID);
            Cursor cursor = db.query(TbMaster, new String[]{" * "}, "ID = ?", new String[]{ID}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A table narrower than 24 columns fails at index 23, and the catch turns that
                // into null.
                String[] CellItem = new String[cursor.getColumnCount()];
                CellItem[0] = cursor.getString(0);
                CellItem[1] = cursor.getString(1);
                CellItem[2] = cursor.getString(2);
                CellItem[3] = cursor.getString(3);
                CellItem[4] = cursor.getString(4);
                CellItem[5] = cursor.getString(5);
                CellItem[6] = cursor.getString(6);
                CellItem[7] = cursor.getString(7);
                CellItem[8] = cursor.getString(8);
                CellItem[9] = cursor.getString(9);
                CellItem[10] = cursor.getString(10);
                CellItem[11] = cursor.getString(11);
                CellItem[12] = cursor.getString(12);
                CellItem[13] = cursor.getString(13);
                CellItem[14] = cursor.getString(14);
                CellItem[15] = cursor.getString(15);
                CellItem[16] = cursor.getString(16);
                CellItem[17] = cursor.getString(17);
                CellItem[18] = cursor.getString(18);
                CellItem[19] = cursor.getString(19);
                CellItem[20] = cursor.getString(20);
                CellItem[21] = cursor.getString(21);
                CellItem[22] = cursor.getString(22);
                CellItem[23] = cursor.getString(23);
                cursor.close();
                db.close();
                return CellItem;
            }
            cursor.close();
            db.close();
            return null;
        } catch (Exception e) {
            return null;
        }
    }
    /*********************************************************************       Delete Master     *********************************************************************/
    public long DeleteData (String TbMaster, String ID) {
        // Returns the number of rows removed, 0 when no row has this ID, or -1 when an exception
        // is caught.
        try{
            SQLiteDatabase db;
            db = this.getWritableDatabase();
            // A null ID becomes the text "null" through String.valueOf, so it deletes only a row
            // whose ID reads "null".
            long count = db.delete(TbMaster, "ID = ?", new String[]{String.valueOf(ID)});
            db.close();
            return count;
        } catch (Exception e) {
            return -1;
        }
    }

}
