/*
 * Reads the fitting menu from the database file named by myDBFiles.main_menu. SelectGroupName
 * lists the groups, and SelectByGroupName lists the fittings of one group. Each call opens the
 * database, reads it and then closes it. Both calls return null instead of a list when any step
 * throws.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the main_menu table of app_menu_9.db (the fitting groups and the fittings of a
 * group), with the generic select methods of clampDBClass.
 */
public class myDBClass extends SQLiteOpenHelper {

    /**
     * onCreate and onUpgrade do nothing, so this helper never builds or changes a table. The
     * tables must already be in the file.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = myDBFiles.main_menu;

    public myDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Returns one map per distinct GroupName, keyed "GroupName". The list is empty when the table
     * has no rows.
     */
    public ArrayList<HashMap<String, String>> SelectGroupName (String TbGroupName){
        try{
            String SelectSql;
            ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
            SQLiteDatabase db  = this.getReadableDatabase();
            // The table name is joined into the SQL text as given, not bound as an argument.
            SelectSql  = "SELECT DISTINCT GroupName FROM " + TbGroupName + " Order By ID";
            Cursor cursor = db.rawQuery(SelectSql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("GroupName", cursor.getString(0));
                    arrayList.add(map);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The database is closed after every read, so the next call opens it again.
            db.close();
            return arrayList;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Columns are read by position, so the table's first nine columns must be, in order, ID, Name,
     * Standard, GroupName, Material, GroupID, DbName, TbName, Picture.
     */
    public ArrayList<HashMap<String, String>> SelectByGroupName (String TableName, String GroupName) {
        try {
            ArrayList<HashMap<String, String>> HashMapSession = new ArrayList<HashMap<String, String>>();
            SQLiteDatabase db = this.getReadableDatabase();
            // When GroupName is null, this makes it the text "null", so only rows holding that
            // text match.
            GroupName = String.valueOf(GroupName);
            Cursor cursor = db.query(TableName, new String[]{" * "}, "GroupName = ?", new String[]{GroupName}, null, null, null, null);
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
}
