/*
 * Turns a list of fitting maps into ListView rows. getView inflates pipefitting_list_item only
 * when there is no recycled row. It then sets the Name text, a line of Standard and Material
 * joined by two spaces, and an image whose resource id ImageDrawer looks up from "dim_" plus the
 * Picture value. getCount, getItem and getView all index the same list, and the item id is simply
 * the position.
 */
package articulate.industrial.calculator.Pipefitting_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import articulate.industrial.calculator.Pipefitting_library.ImageDrawer;
import articulate.industrial.calculator.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
  * One row per main_menu entry (Name, Standard and Material, picture "dim_" + Picture),
 * written for FittingListActivity.
 */
public class AdapterFittingList extends BaseAdapter {

    /**
     * Kept as given, so the row count and contents follow this list.
     */
    private ArrayList<HashMap<String, String>> MemberList;
    private ImageDrawer imageDrawer;
    private LayoutInflater inflater;

    public AdapterFittingList(Context context, ArrayList<HashMap<String, String>> MemberList) {
        this.MemberList = MemberList;
        this.imageDrawer = new ImageDrawer(context);
        // Fetched once here and reused for every inflated row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return MemberList.size();
    }

    @Override
    public Object getItem(int position) {
        return MemberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list has no stable ids, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. All three views are set below, so nothing from its
        // previous position stays visible.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.pipefitting_list_item, parent, false);
        // With Standard "A" and Material "B" the second line reads "A  B". A missing key shows the
        // word null in its place.
        HashMap<String, String> row = MemberList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_fitting_name)).setText(row.get("Name"));
        ((TextView) convertView.findViewById(R.id.tv_fitting_standard)).setText(row.get("Standard") + "  " + row.get("Material"));
        ((ImageView) convertView.findViewById(R.id.img_fitting)).setImageResource(imageDrawer.getId("dim_" + row.get("Picture")));
        return convertView;
    }
}
