/*
 * Builds an expandable list of fastener standards from the bundled fastener_astm.db and opens the
 * Dimension screen for the fastener a user taps. onStart opens the database, and SetStandardGroups
 * turns each standard name into a Group holding one Child per fastener row for AdapterExpandList.
 * The header array filled during that build is shared state: a child click uses its group position
 * to find the standard in header and run the same query again.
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

public class ASTM_Fragment extends Fragment {

    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;
    private AdapterExpandList ExpAdapter;
    /**
     * Standard names in query order; index i matches group position i, which openFastener relies
     * on.
     */
    private String[] header;
    private dbFastenerClass myDb;
    private int num;


    /**
     * Runs one query for the names plus one per standard, so myDb must already be assigned.
     */
    private ArrayList<Group> SetStandardGroups() {

        ArrayList lst = myDb.SelectStandardName("FastenerList");
        // The raw list is copied into a String array; any non-String element would make toArray
        // throw ArrayStoreException.
        header = (String[]) lst.toArray(new String[lst.size()]);

        // Create a new array List that will hold the group
        ArrayList<Group> group = new ArrayList<Group>();

        for (int i = 0; i < header.length; i++) {

            // Create a new Object Current Fixture
            Group currentFixture = new Group();

            // This will set the Standard name
            currentFixture.setName(header[i]);

            // The group icon name comes from the standard name, so a standard named Hex looks up
            // drawable ic_hex; getIdentifier returns 0 when no such drawable exists.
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
                // Each row must hold FastenerName and Material, since a missing key gives null and
                // toString would then throw.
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

    /**
     * Repeats the query used to build the children, so childPosition points at the right row only
     * while the database returns rows in the same order as during SetStandardGroups.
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

        View rootView = inflater.inflate(R.layout.nutbolt_fragment_astm, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(num<1){
            num = 1;
        }

        // onStart runs each time the fragment becomes visible, so the helper, groups and adapter
        // are rebuilt on every return.
        myDb = new dbFastenerClass(getActivity(), "fastener_astm.db");

        // The list is found through the activity, so this ID must be unique in the whole activity
        // layout.
        ExpandList = (ExpandableListView) getActivity().findViewById(R.id.astm_fragment);
        ExpListItems = SetStandardGroups();
        ExpAdapter = new AdapterExpandList(getActivity(), ExpListItems, "#2e6ba7");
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
            // Held in the listener object, so it survives between expansions; -1 means no group
            // has been expanded yet.
            int previousGroup = -1;
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing the last expanded group keeps at most one group open; expanding the
                // same group again skips the collapse.
                if(groupPosition != previousGroup)
                    ExpandList.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

    }
}
