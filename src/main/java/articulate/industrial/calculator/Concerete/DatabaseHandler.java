package articulate.industrial.calculator.Concerete;

import android.content.Context;

/**
 * The concrete screens' history, in its own database file.
 */
public class DatabaseHandler extends articulate.industrial.calculator.Tank_Volume.DatabaseHandler {
    public DatabaseHandler(Context context) {
        super(context, "concrete_history");
    }
}
