/*
 * Adapter over three parallel lists, held by reference, where index i of ids, names and densities
 * describes one metal; each row shows the name and the density with its unit.
 */
package articulate.industrial.calculator.Metal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import articulate.industrial.calculator.R;

/**
 * Rows of the metal list dialog: the metal name and its density (g/cm³).
 */
public class MetalAdapter2 extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> ids;
    private final ArrayList<String> names;
    private final ArrayList<String> densities;

    public MetalAdapter2(Context context, ArrayList<String> ids, ArrayList<String> names, ArrayList<String> densities) {
        this.context = context;
        this.ids = ids;
        this.names = names;
        this.densities = densities;
    }

    @Override
    public int getCount() {
        // The row count comes from ids alone, so names and densities must be at least as long.
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id text is parsed as a long, so each entry must be a whole number or this throws
        // NumberFormatException.
        return Long.parseLong(ids.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its two texts are overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.metal_list_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.metal_row_name)).setText(names.get(position));
        ((TextView) convertView.findViewById(R.id.metal_row_density)).setText(densities.get(position) + " g/cm³");
        return convertView;
    }
}
