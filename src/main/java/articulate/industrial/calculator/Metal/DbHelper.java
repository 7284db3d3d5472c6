package articulate.industrial.calculator.Metal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The metal list of the shape screens: table user(id, fname = metal name, lname = density in g/cm³
 * as text). It creates and fills itself; row 1 is steel and row 2 aluminium, which the screens
 * rely on (steel standards for id 1, the USA aluminium tables for id 2).
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String[][] METALS = {
            {"Steel", "7.85"},
            {"Aluminium", "2.7"},
            {"Stainless steel", "7.93"},
            {"Copper", "8.96"},
            {"Brass", "8.5"},
            {"Cast iron", "7.2"},
            {"Titanium", "4.51"},
            {"Zinc", "7.14"},
            {"Lead", "11.34"},
    };

    public DbHelper(Context context) {
        super(context, "metal_list", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY AUTOINCREMENT, fname TEXT, lname TEXT)");
        for (String[] metal : METALS) {
            ContentValues values = new ContentValues();
            values.put("fname", metal[0]);
            values.put("lname", metal[1]);
            db.insert("user", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
