/*
 * Supplies spinner rows from a fixed String array and uses one row layout for both the closed
 * spinner and its drop-down list. Each new row stores its TextView in a ViewHolder tag, so a
 * recycled row skips findViewById.
 */
package articulate.industrial.calculator.Nubolt_library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import articulate.industrial.calculator.R;

public class AdapterSpinner extends ArrayAdapter<String> {

    private Context context;
    String[] myList;
    public LayoutInflater inflater;

    /**
     * The resource id goes only to ArrayAdapter; getView always inflates nutbolt_item_spinner
     * instead.
     */
    public AdapterSpinner(Context context, int resource, String[] myList) {
        super(context, resource, myList);
        this.context = context;
        this.myList = myList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nutbolt_item_spinner, parent, false);

            holder = new ViewHolder();

            holder.spItem = (TextView)convertView.findViewById(R.id.spinner_item1);

            convertView.setTag(holder);
        }else {

            holder = (ViewHolder) convertView.getTag();

        }

        // The text comes straight from the array given to the constructor, not from getItem.
        holder.spItem.setText(myList[position]);

        return convertView;
    }

    public class ViewHolder{
        public TextView spItem;
    }
}
