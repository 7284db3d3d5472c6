package articulate.industrial.calculator.Pipefitting_adapter;

import android.content.Context;

import articulate.industrial.calculator.Nubolt_library.AdapterSpinner;

/**
  * The pipe screens' name for Nubolt_library.AdapterSpinner (same constructor, same rows).
 */
public class MySpinnerAdapter extends AdapterSpinner {

    public MySpinnerAdapter(Context context, int resource, String[] myList) {
        super(context, resource, myList);
    }
}
