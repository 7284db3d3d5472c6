package articulate.industrial.calculator.Nubolt_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Written for the standard fragments (ASTM, DIN, ISO, JIS): read-only helper over the FastenerList
 * table of a fastener database file that the splash screen copied. Groups are the StandardName
 * values; each row is one fastener that opens Dimension.
 */
public class dbFastenerClass extends SQLiteOpenHelper {

    private String DB_FILE ;
    private static final int DATABASE_VERSION = 2;

    public dbFastenerClass(Context context, String dbName) {
        super(context, dbName, null, DATABASE_VERSION);
        DB_FILE = dbName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Distinct group names in the order of their first ID. Empty list when nothing is found.
     */
    public ArrayList<String> SelectStandardName(String TableName) {

        ArrayList<String> standardName = new ArrayList<String>();
        try {

            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT StandardName FROM " + TableName + " GROUP BY StandardName ORDER BY MIN(ID)";
            Cursor cursor = sqdb.rawQuery(query, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    standardName.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

        } catch (Exception e) {
            return standardName;
        }
        return standardName;
    }

    /**
     * Fasteners of one group in ID order, one map per row keyed by column name. Empty list when
     * nothing is found.
     */
    public ArrayList<HashMap<String, String>> SelectByType(String TableName, String groupValue) {

        ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        try {

            HashMap<String, String> datamap;
            SQLiteDatabase sqdb = this.getReadableDatabase();
            String query = "SELECT ID, StandardName, StandardGroup, Type, FastenerName, Material, TableName, ImageDim, ImageItem FROM " + TableName + " WHERE StandardName = ? ORDER BY ID";
            Cursor cursor = sqdb.rawQuery(query, new String[]{String.valueOf(groupValue)});

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    datamap = new HashMap<String, String>();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        datamap.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    data.add(datamap);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqdb.close();

        } catch (Exception e) {
            return data;
        }
        return data;
    }
}
