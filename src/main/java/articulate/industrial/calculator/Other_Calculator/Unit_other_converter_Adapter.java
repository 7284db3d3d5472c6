/*
 * ArrayAdapter that draws each unit as a "name : amount" row. It reads amounts from the array it
 * was handed, so each redraw shows whatever the activity last wrote there.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import java.text.DecimalFormat;

public class Unit_other_converter_Adapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] unitNames;
    private final double[] unitCalcs;
    public String decimalFormat;

    public Unit_other_converter_Adapter(Context context, String[] unitNames, double[] unitCalcs, String decimalPattern) {
        super(context, R.layout.cal_unit_other_converter_sigle_item, unitNames);
        this.context = context;
        this.unitNames = unitNames;
        this.unitCalcs = unitCalcs;
        decimalFormat = decimalPattern;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused.
        View rowView = inflater.inflate(R.layout.cal_unit_other_converter_sigle_item, parent, false);
        TextView unitNameTextView = (TextView) rowView.findViewById(R.id.unit_name);
        TextView unitCalcTextView = (TextView) rowView.findViewById(R.id.unit_calc);


        unitNameTextView.setText(unitNames[position] + " : ");
        // DecimalFormat uses the device's default locale, so the decimal separator follows that
        // locale. With the "#.##############" pattern, 3.0 prints as "3", and digits beyond 14
        // fraction places are rounded away.
        DecimalFormat df = new DecimalFormat(decimalFormat);
        unitCalcTextView.setText(df.format(unitCalcs[position]));

        return rowView;
    }

}
