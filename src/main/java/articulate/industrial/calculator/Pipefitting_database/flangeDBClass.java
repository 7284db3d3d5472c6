/*
 * Reads single rows of flange data from a prebuilt SQLite file and hands them back as string
 * arrays, one column per entry. Each Select method opens the database through the SQLiteOpenHelper
 * and queries the named table for rows whose ID equals the given size. It copies a fixed number of
 * leading columns from the first match, then closes both cursor and database before returning. The
 * methods differ only in how many columns they copy, so each must be paired with a table that has
 * at least that many columns. A miss or any failure yields null, and DeleteData removes rows by
 * the same ID key.
 */
package articulate.industrial.calculator.Pipefitting_database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class flangeDBClass extends SQLiteOpenHelper
{
    /**
     * File name under the app's database directory; the Select methods read whatever tables this
     * file already holds, since onCreate adds none.
     */
    private final static String DATABASE_NAME = "flange_4.db";
    /**
     * Raising this above the version stored in the file makes the helper call onUpgrade on the
     * next open, after which the stored version becomes this value.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Only records name and version; the file is not opened until the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public flangeDBClass(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates no tables, so if the file did not exist beforehand it stays empty and every Select
     * query throws inside its try, ending in a null result.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * The helper calls this inside a transaction when the stored version is below
     * DATABASE_VERSION, for example stored 1 and current 2; the stored version is then set to 2,
     * so it runs once per upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Patches one row: in flange_slip_on the PCD column for NPS '24' and Class '150' becomes
        // the text '29.5'. If no row matches nothing changes; if the table is missing execSQL
        // throws and the open that triggered the upgrade fails.
        db.execSQL( "UPDATE " + "flange_slip_on" + " SET PCD = " + "'" + "29.5" + "' WHERE NPS = '24' AND Class = '150'" );
    }

    /**
     * Returns the first row of table_name whose ID equals size as an array sized to the table's
     * column count, with columns 0 to 13 filled. A 14-column table fills the whole array; with 16
     * columns entries 14 and 15 stay null; with fewer than 14, getString throws, the catch
     * swallows it and null is returned. table_name is placed into the SQL text by query(), so it
     * must name an existing table.
     */
    public String[] SelectSlipFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            // The helper caches the opened database; on the success path it is closed below, so
            // the next call reopens it.
            SQLiteDatabase db = getReadableDatabase();
            // String.valueOf on a null size gives the text "null", so a null size is bound as that
            // text rather than failing.
            String[] value = {String.valueOf(size)};
            // The size is bound as a parameter rather than spliced into the SQL; the projection "
            // * " selects every column, which makes getColumnCount equal the table's width.
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
            // moveToFirst is false when nothing matches, so a miss falls through to the final
            // return null; any further matching rows are ignored.
            if (c != null && c.moveToFirst()) {
                // Sizing by column count rather than by the 14 entries filled keeps the array as
                // wide as the table.
                String id[] = new String[c.getColumnCount()];
                // getString returns null for SQL NULL and turns numbers into text, e.g. an integer
                // 24 comes back as "24".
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
                // Closing the cursor here lets the finally block see isClosed() and skip a second
                // close; the database is closed only on this found-row path, while a miss or an
                // exception leaves the helper's connection open.
                c.close();
                db.close();
                return id;
            }
        }catch (Exception e){
        } finally {
            // Runs on every exit, including the early return above, and closes the cursor only
            // when the miss or exception path left it open.
            if (c != null && !c.isClosed()) c.close();
        }
        // Reached on no match and on any exception, since the empty catch discards the error;
        // callers cannot tell the two apart.
        return null;
    }

    /**
     * Same lookup as SelectSlipFlange but copies columns 0 to 12, so the table needs at least 13
     * columns; a 13-column table yields a full 13-entry array.
     */
    public String[] SelectStud(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 12; on a 12-column table getString(12) throws and null
     * comes back.
     */
    public String[] SelectLapFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 15, so it needs at least 16 columns; any columns past 15
     * are left as null entries.
     */
    public String[] SelectNeckFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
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
     * Same lookup copying columns 0 to 17, the widest copy here along with SelectJisWn and
     * SelectJisSoh; a 17-column table fails at getString(17) and yields null.
     */
    public String[] SelectNeckFlangeB(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
                id[16] = c.getString(16);
                id[17] = c.getString(17);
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
     * Same lookup copying columns 0 to 12, needing at least 13 columns.
     */
    public String[] SelectJisBl(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 17, needing at least 18 columns.
     */
    public String[] SelectJisWn(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
                id[16] = c.getString(16);
                id[17] = c.getString(17);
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
     * Same lookup copying columns 0 to 11, needing at least 12 columns; on a 14-column table
     * entries 12 and 13 remain null.
     */
    public String[] SelectJisSop(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 17, needing at least 18 columns.
     */
    public String[] SelectJisSoh(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
                id[16] = c.getString(16);
                id[17] = c.getString(17);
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
     * Same lookup copying columns 0 to 10, the narrowest here, so any table of 11 or more columns
     * works; 13 columns gives 13 entries with the last two null.
     */
    public String[] SelectBlindFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 15, needing at least 16 columns.
     */
    public String[] SelectSocketFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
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
     * Same lookup copying columns 0 to 14, needing at least 15 columns.
     */
    public String[] SelectThreadFlange(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Same lookup copying columns 0 to 16, needing at least 17 columns.
     */
    public String[] SelectOrificeNeck(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
                id[16] = c.getString(16);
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
     * Same lookup copying columns 0 to 15, needing at least 16 columns.
     */
    public String[] SelectOrificeSlip(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
                id[15] = c.getString(15);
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
     * Same lookup copying columns 0 to 14, needing at least 15 columns.
     */
    public String[] SelectOrificeThread(String table_name, String size)
    {
        Cursor c = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String[] value = {String.valueOf(size)};
            c = db.query(table_name, new String[]{" * "}, "ID = ?", value, null, null, null, null);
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
     * Deletes every row of table_name whose ID equals id and returns how many were removed: 0 when
     * nothing matches, -1 when opening or deleting throws.
     */
    public long DeleteData(String table_name,String id){
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The where clause binds id as the Select methods do, so a null id is bound as the
            // text "null".
            long i =  db.delete(table_name,"ID = ?",new String[]{String.valueOf(id)});
            // After this close the next Select call reopens the file through the helper; the close
            // is skipped if delete throws.
            db.close();
            return i;
        }
        catch(Exception e){
        }
        return -1;
    }
}
