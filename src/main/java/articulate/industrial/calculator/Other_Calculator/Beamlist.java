/*
 * Maps a tapped list position to a load type number for Beam_calculation; the list content comes
 * entirely from the beam_load_types resource.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

/**
 * The list of the 19 beam load types. Item p opens Beam_calculation with
 * the int extra "load type" = p + 1. The title comes from the "result" extra.
 */
public class Beamlist extends AppCompatActivity {
    /**
     * Holds the "result" extra for the title; it is null when the extra is missing.
     */
    String path2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_beamlist);

        Intent intent = getIntent();
        path2 = intent.getStringExtra("result");
        setTitle(path2);

        ListView listView = findViewById(R.id.lv_beamlist);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.cal_fit_spinner,
                getResources().getStringArray(R.array.beam_load_types)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Beamlist.this, Beam_calculation.class);
                // Positions count from 0 and load types from 1, so the first row sends 1 and the
                // fifth sends 5; the array order must therefore match Beam_calculation's
                // numbering.
                intent.putExtra("load type", position + 1);
                startActivity(intent);
            }
        });
    }
}
