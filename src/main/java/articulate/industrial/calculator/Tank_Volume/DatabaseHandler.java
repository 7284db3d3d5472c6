package articulate.industrial.calculator.Tank_Volume;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import articulate.industrial.calculator.Metal.Contact;

/**
 * The saved calculations (history). The tank screens keep theirs in "tank_history"; the concrete
 * and metal packages use subclasses of this one with their own database files. The constructor
 * only names the file, so it can run before the context is ready.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "contacts";

    public DatabaseHandler(Context context) {
        this(context, "tank_history");
    }

    protected DatabaseHandler(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, phone_number TEXT,"
                + " email TEXT, detay TEXT, detay2 TEXT, sonuc TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void Add_Contact(Contact contact) {
        ContentValues values = new ContentValues();
        values.put("name", contact.getName());
        values.put("phone_number", contact.getDate());
        values.put("email", contact.getInputs());
        values.put("detay", contact.getDetay());
        values.put("detay2", contact.getDetay2());
        values.put("sonuc", contact.getSonuc());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * All saved rows with their ids, oldest first.
     */
    public ArrayList<Contact> Get_Contacts() {
        ArrayList<Contact> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, name, phone_number, email, detay, detay2, sonuc FROM " + TABLE + " ORDER BY id", null);
        while (cursor.moveToNext()) {
            Contact contact = new Contact(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6));
            contact.setID(cursor.getInt(0));
            list.add(contact);
        }
        cursor.close();
        return list;
    }

    public void Delete_Contact(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes every saved row.
     */
    public void kitapSil() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
