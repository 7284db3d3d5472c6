/*
 * Finds a drawable resource's int id by name in the app's own package, using the Context passed at
 * construction.
 */
package articulate.industrial.calculator.Pipefitting_library;

import android.content.Context;

public class ImageDrawer {
    private Context context;
    public ImageDrawer(Context context) {
        this.context = context ;
    }
    /**
     * getIdentifier returns 0 when no such drawable exists.
     */
    public int getId(String resourceName) {
        return context.getResources().getIdentifier("drawable/" + resourceName, null, context.getPackageName());
    }

}
