/*
 * Row tap handler for the converter list. It records the tapped index in the activity's
 * selectedPosition and opens the input dialog with that row's current amount and name.
 * onActivityResult does not look at request code 1, so it applies any OK result to
 * selectedPosition.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/////////////////////////////////////////////////////
// item click to convert...
// row selection to open dialog...invoke unit converting

public class Unit_other_converter_ItemClickListener implements AdapterView.OnItemClickListener {

    final Unit_other_converter activity;
    Unit_other_converter_ItemClickListener(Unit_other_converter activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> listAdapter, View child, int childPosition, long id) {
        // The index must be stored before the dialog starts, because the returned value is later
        // converted as an amount of this row's unit.
        activity.selectedPosition = childPosition;
        Intent in = new Intent(activity, Unit_other_converter_Input_Dialog.class);
        in.putExtra("current value", activity.unitCalcs[childPosition]);
        in.putExtra("current name", activity.unitNames[childPosition]);
        activity.startActivityForResult(in, 1);
    }
}
