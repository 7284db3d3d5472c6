/*
 * Shows fastener standards read from the bundled fastener_iso.db as an expandable list and opens
 * Dimension with the row data of a tapped fastener. onStart opens the database and calls
 * SetStandardGroups, which makes one Group per standard name and one Child per fastener row,
 * before handing the list to AdapterExpandList. header, filled during that build, is the link to
 * openFastener, which turns a clicked group position back into a standard name and repeats that
 * standard's query.
 */
package articulate.industrial.calculator.Nutbolt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.Nubolt_database.dbFastenerClass;
import articulate.industrial.calculator.Nubolt_library.AdapterExpandList;
import articulate.industrial.calculator.Nubolt_library.Child;
import articulate.industrial.calculator.Nubolt_library.Group;
import articulate.industrial.calculator.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ISO_Fragment extends Fragment {

    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    private AdapterExpandList ExpAdapter;
    /**
     * Holds the standard names in the order the query returned them, one per group position.
     */
    private String[] header;
    private dbFastenerClass myDb;
    private int num;

    /**
     * Runs one query for standard names, then one per name for its fasteners; myDb must be open
     * before the call.
     */
    private ArrayList<Group> SetStandardGroups() {
        ArrayList lst = myDb.SelectStandardName("FastenerList");
        // The untyped list becomes a String array; a non-String element would raise
        // ArrayStoreException here.
        header = (String[]) lst.toArray(new String[lst.size()]);

        // Create a new array List that will hold the group
        ArrayList<Group> group = new ArrayList<Group>();

        for (int i = 0; i < header.length; i++) {

            // Create a new Object Current Fixture
            Group currentFixture = new Group();

            // This will set the Standard name
            currentFixture.setName(header[i]);

            // The icon name is ic_ plus the lowercased standard name, so Hex becomes ic_hex;
            // getIdentifier returns 0 if that drawable is absent.
            int resId = getResources().getIdentifier("ic_" + header[i].toLowerCase() , "drawable", getActivity().getPackageName());
            currentFixture.setImage(resId);

            // Create a new array list that will hold the child objects
            ArrayList<Child> fList = new ArrayList<Child>();

            // List current Standard fastener with standard table name
            ArrayList<HashMap<String, String>> listItem = myDb.SelectByType("FastenerList", header[i]);

            // For each Standard, add other fastener
            int count = listItem.size();
            for (int j = 0; j < count; j++) {
                // Create the child object
                Child fastener = new Child();
                // FastenerName and Material must both be present in each row, since a null value
                // would fail on toString.
                fastener.setName(listItem.get(j).get("FastenerName").toString());
                fastener.setMaterial(listItem.get(j).get("Material").toString());

                int resId1 = getResources().getIdentifier(listItem.get(j).get("ImageItem"), "drawable", getActivity().getPackageName());
                fastener.setImage(resId1);

                fList.add(fastener);
            }

            // Add the child to the current fixture group
            currentFixture.setItems(fList);

            // Add the parent(group) to the parent list
            group.add(currentFixture);

        }
        return group;
    }

    private void selectGroupItem(int groupPosition) {
    }

    /**
     * Queries the standard's rows a second time, so the clicked childPosition selects the right
     * row only if the database keeps the order used when the children were made.
     */
    private void openFastener(int groupPosition, int childPosition) {

        num++;
        ArrayList<HashMap<String, String>> listItem = myDb.SelectByType("FastenerList", header[groupPosition]);

        String std = listItem.get(childPosition).get("StandardGroup").toString();
        String size = listItem.get(childPosition).get("Type").toString();
        String name = listItem.get(childPosition).get("FastenerName").toString();
        String table = listItem.get(childPosition).get("TableName").toString();
        String pic = listItem.get(childPosition).get("ImageDim").toString();


        Intent myIntent = new Intent(getActivity(), Dimension.class);
        myIntent.putExtra("standard", std);
        myIntent.putExtra("type", size);
        myIntent.putExtra("name", name);
        myIntent.putExtra("table", table);
        myIntent.putExtra("pic", pic);

        startActivity(myIntent);


    }

    private void selectChildItem(int groupPosition, int childPosition) {
        openFastener(groupPosition, childPosition);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.nutbolt_fragment_iso, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(num<1){
            num = 1;
        }

        // onStart runs on every return to the fragment, so the helper, group list and adapter are
        // built again each time.
        myDb = new dbFastenerClass(getActivity(), "fastener_iso.db");

        // The ID is resolved in the activity's whole view tree, so it must be unique there.
        ExpandList = (ExpandableListView) getActivity().findViewById(R.id.iso_menu1);
        ExpListItems = SetStandardGroups();
        ExpAdapter = new AdapterExpandList(getActivity(), ExpListItems, "#2e7daf");
        ExpandList.setAdapter(ExpAdapter);
        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                selectChildItem(groupPosition, childPosition);
                return false;
            }
        });

        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // With previousGroup starting at -1, each expansion of a different group collapses
                // the one open before it, keeping a single group open; expanding the same one
                // again skips the collapse.
                if(groupPosition != previousGroup)
                    ExpandList.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

    }
}
