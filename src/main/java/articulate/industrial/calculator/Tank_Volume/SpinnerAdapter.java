/*
 * Supplies spinner rows that each show an image and a text taken from an ItemData list by
 * position. getView inflates the groupid layout and fills its img and txt views, and
 * getDropDownView returns the same kind of row so the closed spinner and its dropdown look alike.
 */
package articulate.industrial.calculator.Tank_Volume;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<ItemData>
{
    ArrayList<ItemData> list;
    LayoutInflater inflater;
    int groupid;
    Activity context;

    public SpinnerAdapter(Activity context, int groupid, int id, ArrayList<ItemData>
            list)
    {
        super(context, id, list);
        this.list = list;
        inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupid = groupid;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflates a fresh row from groupid on every call and leaves convertView unused; the
        // layout id passed to super plays no part, since both view methods are overridden.
        View itemView = inflater.inflate(groupid, parent, false);
        ImageView imageView = itemView.findViewById(R.id.img);
        imageView.setImageResource(list.get(position).getImageId());
        TextView textView = itemView.findViewById(R.id.txt);
        textView.setText(list.get(position).getText());
        return itemView;
    }
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getView(position, convertView, parent);

    }
}
