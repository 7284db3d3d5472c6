/*
 * Feeds a grid or list of menu entries. Each entry shows the label from result and the icon from
 * imageId at the same index, and the number of entries is result.length. getItem and getItemId
 * both return the position itself.
 */
package articulate.industrial.calculator.Helping_class_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

public class AdapterGridMenu extends BaseAdapter {

    String[] result;
    Context context;
    int[] imageId;
    /**
     * It is static, so every instance shares it, and each constructor replaces it with one from
     * its own context.
     */
    private static LayoutInflater inflater = null;

    public AdapterGridMenu(Context context, String[] result, int[] imageId) {

        this.result = result;
        this.imageId = imageId;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long  getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // Every call inflates a new row without reusing convertView. imageId needs at least as
        // many entries as result, or the later positions throw.
        rowView = inflater.inflate(R.layout.main_row_item, null);
        holder.tv = (TextView) rowView.findViewById(R.id.tv_menu);
        holder.img = (ImageView) rowView.findViewById(R.id.img_menu);

        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);

        return rowView;
    }

    public class Holder {
        TextView tv;
        ImageView img;
    }

}
