package articulate.industrial.calculator.Concerete;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

/**
 * Hosts the concrete volume, concrete mixer and brick count screens in content_frame, picked by
 * the "result" title the home grid sends. Its menu opens the concrete history.
 */
public class Concerete_main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concerete_main);

        // The mixer reads "testerof" as soon as its view is made; only the volume screen writes it.
        SharedPreferences prefs = getSharedPreferences("spinner_value", Context.MODE_PRIVATE);
        if (prefs.getString("testerof", null) == null) {
            prefs.edit().putString("testerof", "0").apply();
        }

        if (savedInstanceState == null) {
            String result = getIntent().getStringExtra("result");
            Fragment fragment;
            if ("Concrete Mixer Calculator".equals(result)) {
                fragment = new Concerete_mixer();
            } else if ("Brick Count Calculator".equals(result)) {
                fragment = new Brick_first();
            } else {
                fragment = new Concerete_volume();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            startActivity(new Intent(this, Recent_calculations_concerete.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
