/*
 * Supplies list rows for a string array, each row a single-item layout whose TextView shows the
 * string at that position.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import articulate.industrial.calculator.R;

public class UnitOtherAdapter extends ArrayAdapter {
    private final Context context;
    private final String[] items;

    public UnitOtherAdapter(Context context, String[] items) {
        super(context, R.layout.cal_unit_other_sigle_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.cal_unit_other_sigle_item, parent, false);
        TextView textView = rowView.findViewById(R.id.tv_unit_name_list);
        textView.setText(items[position]);
        return rowView;
    }
}
