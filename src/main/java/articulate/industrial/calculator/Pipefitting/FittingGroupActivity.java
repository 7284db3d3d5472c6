/*
 * Fills a ListView with the distinct group names read through myDBClass.SelectGroupName and, on a
 * tap, starts FittingListActivity carrying the tapped name. The same groups list backs both the
 * adapter and onItemClick, so a row position is always a valid index into it. The screen title is
 * the "result" extra, which Pipefitting_splash forwards.
 */
package articulate.industrial.calculator.Pipefitting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_database.myDBClass;
import articulate.industrial.calculator.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The pipe and fitting group menu. Lists the groups of main_menu (app_menu_9.db) and
 * opens FittingListActivity with the chosen group in the extra "Group".
 */
public class FittingGroupActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Passed to SelectGroupName, which pastes it into the SQL text, so it must stay a plain table
     * name.
     */
    private static final String TABLE_MEMBER = "main_menu";
    /**
     * Row positions in the ListView are indexes into this list, because the adapter below is built
     * on this same instance.
     */
    private ArrayList<String> groups = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_group_menu);
        setTitle(getIntent().getStringExtra("result"));
        myDBClass db = new myDBClass(this);
        ArrayList<HashMap<String, String>> GroupList = db.SelectGroupName(TABLE_MEMBER);
        // SelectGroupName returns null when its query throws, and then the screen opens with no
        // rows instead of crashing.
        if (GroupList != null) {
            for (HashMap<String, String> map : GroupList) {
                groups.add(map.get("GroupName"));
            }
        }
        ListView lv = (ListView) findViewById(R.id.group_list);
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.my_spinner_style1, groups));
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(FittingGroupActivity.this, FittingListActivity.class);
        // The position maps straight into groups, since the adapter shows that list in order.
        i.putExtra("Group", groups.get(position));
        startActivity(i);
    }
}
