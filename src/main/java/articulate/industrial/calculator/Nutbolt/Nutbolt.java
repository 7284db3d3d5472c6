package articulate.industrial.calculator.Nutbolt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

/**
 * Written for Nutbolt_splash: the fastener standards screen. A row of four tabs (ASTM, DIN, ISO,
 * JIS) shows one standard's fragment at a time; ASTM is shown first.
 */
public class Nutbolt extends AppCompatActivity implements View.OnClickListener {

    private Button[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutbolt_main);
        setTitle(getIntent().getStringExtra("result"));

        tabs = new Button[]{findViewById(R.id.tab_astm), findViewById(R.id.tab_din),
                findViewById(R.id.tab_iso), findViewById(R.id.tab_jis)};
        for (Button tab : tabs) {
            tab.setOnClickListener(this);
        }
        if (savedInstanceState == null) {
            onClick(tabs[0]);
        }
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.tab_din:
                fragment = new DIN_fragment();
                break;
            case R.id.tab_iso:
                fragment = new ISO_Fragment();
                break;
            case R.id.tab_jis:
                fragment = new JIS_fragment();
                break;
            default:
                fragment = new ASTM_Fragment();
        }
        // The tab of the shown standard is drawn selected.
        for (Button tab : tabs) {
            tab.setSelected(tab == v);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.nutbolt_container, fragment).commit();
    }
}
