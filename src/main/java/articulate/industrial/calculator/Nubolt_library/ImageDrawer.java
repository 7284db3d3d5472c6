/*
 * Turns a drawable name into its resource id by looking up "drawable/<name>" in the app's own
 * package; Android returns 0 when no such drawable exists.
 */
package articulate.industrial.calculator.Nubolt_library;

import android.content.Context;

public class ImageDrawer {

    private Context context;

    public ImageDrawer(Context context) {
        this.context = context;
    }

    public int getId(String pVariableName) {
        return context.getResources().getIdentifier("drawable/" + pVariableName, null, context.getPackageName());
    }

}
