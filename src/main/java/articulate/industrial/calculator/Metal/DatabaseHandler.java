package articulate.industrial.calculator.Metal;

import android.content.Context;

/**
 * The metal screens' history, in its own database file.
 */
public class DatabaseHandler extends articulate.industrial.calculator.Tank_Volume.DatabaseHandler {
    public DatabaseHandler(Context context) {
        super(context, "metal_history");
    }
}
