/*
 * Feeds an ExpandableListView from a list of Group objects, each holding Child rows. Group rows
 * show a name, an icon and a header strip tinted with one shared colour string, and child rows
 * show a name, a material and an image. The list view sizes itself with getGroupCount and
 * getChildrenCount, then calls getGroupView and getChildView for each visible row and passes
 * recycled rows back in as convertView. Each Group needs its item list set before display, because
 * the counts and lookups read that list directly.
 */
package articulate.industrial.calculator.Nubolt_library;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import java.util.ArrayList;

public class AdapterExpandList extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<Group> groups;
    /**
     * Passed to Color.parseColor for every group header, so it must be in a form that method
     * accepts, such as "#RRGGBB"; a value it can't parse throws when the first group row is drawn.
     */
    private String color_code;

    public AdapterExpandList(Context context, ArrayList<Group> groups,String color_code) {
        this.context = context;
        this.groups = groups;
        this.color_code=color_code;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
    	// An out-of-range position throws IndexOutOfBoundsException, and a group whose items were
    	// never set throws NullPointerException here.
    	ArrayList<Child> chList = groups.get(groupPosition).getItems();
        return chList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final Child child = (Child) getChild(groupPosition, childPosition);
        // A recycled row is reused as it is and only a new row is inflated; every field is
        // rewritten below, so a reused row never keeps the previous child's text or image.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.nutbolt_adapterexpandlist,null);
        }

        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_child1);
        TextView tv_material = (TextView) convertView.findViewById(R.id.tv_material2);
        ImageView img = (ImageView) convertView.findViewById(R.id.img_child1);


        // toString is called on the name and the material, so a Child with either left null throws
        // here.
        tv_name.setText(child.getName().toString());
        tv_material.setText(child.getMaterial().toString());
        img.setImageResource(child.getImage());



        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
    	return groups.get(groupPosition).getItems().size();	
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        Group group = (Group) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.nutbolt_grouplist,null);
        }

        TextView tv_header = (TextView) convertView.findViewById(R.id.tv_header1);
        ImageView img = (ImageView) convertView.findViewById(R.id.img_header1);
        LinearLayout header=(LinearLayout) convertView.findViewById(R.id.header_list1);

        tv_header.setText(group.getName());
        img.setImageResource(group.getImage());
        // The colour string is parsed again on every bind, so all groups share the one colour
        // given to the constructor.
        header.setBackgroundColor(Color.parseColor(color_code));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
	
}
