package articulate.industrial.calculator.Base_Conversion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

/**
 * Hosts the two base converter pages. Both fragments stay added, one shown at a time, so their
 * field lists keep pointing at live views; only the shown page offers its options menu.
 */
public class Base_converter_main extends AppCompatActivity {

    /**
     * Read by both fragments when their views are made, so it is set before they are added.
     */
    static SharedPreferences mPreferences;

    private Fragment commonBases, allBases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPreferences = getSharedPreferences("base_converter", Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_converter_main);
        setTitle(getIntent().getStringExtra("result"));

        if (savedInstanceState == null) {
            commonBases = new CommonBasesFragment();
            allBases = new AllBasesFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.base_frame, commonBases, "common")
                    .add(R.id.base_frame, allBases, "all")
                    .hide(allBases)
                    .commitNow();
            allBases.setMenuVisibility(false);
        } else {
            commonBases = getSupportFragmentManager().findFragmentByTag("common");
            allBases = getSupportFragmentManager().findFragmentByTag("all");
        }

        findViewById(R.id.tab_common).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(commonBases, allBases);
            }
        });
        findViewById(R.id.tab_all).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(allBases, commonBases);
            }
        });
    }

    private void show(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        shown.setMenuVisibility(true);
        hidden.setMenuVisibility(false);
    }
}
