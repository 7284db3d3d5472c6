/*
 * Lists the fittings of one group and opens a detail screen for the tapped entry. The group comes
 * from the "Group" extra and is upper-cased before it is used to query the main_menu table through
 * myDBClass. Each returned map supplies DbName, TbName, Name and Picture. On a tap, the database
 * name picks the detail activity, and the values are passed on as the extras post, tbname, name
 * and pic, together with the group.
 */
package articulate.industrial.calculator.Pipefitting;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.Pipefitting_adapter.AdapterFittingList;
import articulate.industrial.calculator.Pipefitting_database.myDBClass;
import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class FittingListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private LinearLayout layout;
    private String group;
    private static final String TABLE_MEMBER = "main_menu";
    private ArrayList<HashMap<String, String>> MemberList;
    private int num;
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Routes by database name: flange, branch, clamp, hanger, flange-fitting and gasket databases
     * each have their own activity. "material" opens PipeDetail, and any unknown name falls back
     * to FittingDetail.
     */
    private void openDetailActivity(int pos) {
        num++;
        String getDB = MemberList.get(pos).get("DbName").toString();
        String getTB = MemberList.get(pos).get("TbName").toString();
        String getName = MemberList.get(pos).get("Name").toString();
        // The "dim_" prefix is added here, so the detail screens receive the drawable-style name
        // and the pipe check below compares against "dim_pipe".
        String getPic = "dim_" + MemberList.get(pos).get("Picture").toString();
        Intent i;
        // In piping.db, the entry whose picture is "pipe" opens FittingDetail. Other piping.db
        // entries open PipeDetail with mobile set, which makes it load the "m_"-prefixed page.
        if(getDB.equals("piping.db") && getPic.equals("dim_pipe")) {
            i = new Intent(FittingListActivity.this, FittingDetail.class);
        } else if(getDB.equals("piping.db") && getPic != "dim_pipe") {
            i = new Intent(FittingListActivity.this, PipeDetail.class);
            i.putExtra("mobile", true);
        } else if(getDB.equals("flange_4.db")) {
            i = new Intent(FittingListActivity.this, FlangeDetail.class);
        } else if(getDB.equals("branch_fitting.db")) {
            i = new Intent(FittingListActivity.this, BranchDetail.class);
        } else if(getDB.equals("clamp_2.db")) {
            i = new Intent(FittingListActivity.this, ClampDetail.class);
        } else if(getDB.equals("hanger_1.db")) {
            i = new Intent(FittingListActivity.this, HangerDetail.class);
        } else if(getDB.equals("flange_fitting.db")) {
            i = new Intent(FittingListActivity.this, FittingFlangeDetail.class);
        } else if(getDB.equals("material")) {
            i = new Intent(FittingListActivity.this, PipeDetail.class);
        } else if(getDB.equals("gasket.db")) {
            i = new Intent(FittingListActivity.this, GasketDetail.class);
        } else {
            i = new Intent(FittingListActivity.this, FittingDetail.class);
        }

        i.putExtra("post", getDB);
        i.putExtra("name", getName);
        i.putExtra("tbname", getTB);
        i.putExtra("pic", getPic);
        i.putExtra("group", group);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitting_fitting_list);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        loadBanner();
        ListView lv = (ListView) findViewById(R.id.fitting_list);

        Intent j = getIntent();
        String get_g = j.getStringExtra("Group");
        // get_g must be present; the upper-cased value is used for the query and passed on to
        // detail screens, while the title uses the text as received.
        group = get_g.toUpperCase();
        setTitle(get_g + " LIST" + "Calculator");
        num = 1;
        myDBClass db = new myDBClass(this);
        MemberList = db.SelectByGroupName(TABLE_MEMBER, group);
        AdapterFittingList adapter = new AdapterFittingList(FittingListActivity.this, MemberList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);


    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in density-independent pixels for the adaptive banner, e.g. 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openDetailActivity(position);
    }
}
