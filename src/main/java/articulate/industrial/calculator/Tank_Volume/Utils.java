package articulate.industrial.calculator.Tank_Volume;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helpers for the tank and concrete screens. Both do nothing when there is no activity
 * or nothing to hide.
 */
public class Utils {

    /**
     * Hides the soft keyboard of the view that has the focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        hide(activity, activity.getCurrentFocus());
    }

    /**
     * Hides the soft keyboard after a dialog has closed, when the focus may be nowhere.
     */
    public static void hideSoftKeyboard2(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        hide(activity, activity.getWindow().getDecorView());
    }

    private static void hide(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
