package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup shared by the unit converter screens, run right after setContentView: the input
 * dialog opens with the keyboard up, ready for the number, and the converter list opens with it
 * hidden.
 */
public class Unit_other_converter_ActivityConfigurator {

    final Activity activity;

    Unit_other_converter_ActivityConfigurator(Activity activity) {
        this.activity = activity;
    }

    public void configure() {
        if (activity instanceof Unit_other_converter_Input_Dialog) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
