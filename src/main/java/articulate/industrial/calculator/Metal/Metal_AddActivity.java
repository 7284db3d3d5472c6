/*
 * A screen with a name field and a density field whose save button checks both, inserts one row
 * into DbHelper's user table and closes the screen. The helper opened in onCreate is closed in
 * onDestroy.
 */
package articulate.industrial.calculator.Metal;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

/**
 * Adds a metal (name and density in g/cm³) to the DbHelper list; a density that is not a number is
 * refused, since the shape screens parse it.
 */
public class Metal_AddActivity extends AppCompatActivity {

    private DbHelper mHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metal_add);
        setTitle(R.string.metal_add);
        mHelper = new DbHelper(this);
        final EditText name = findViewById(R.id.metal_add_name);
        final EditText density = findViewById(R.id.metal_add_density);
        findViewById(R.id.metal_add_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String metal = name.getText().toString().trim();
                String dens = density.getText().toString().trim();
                // The name is checked first, so an empty name with a bad density shows only the
                // name error.
                if (metal.length() == 0) {
                    name.setError(getText(R.string.hata));
                    return;
                }
                try {
                    // The density is parsed only to test it; an empty field fails here too, while
                    // forms such as "1e1" pass.
                    Double.parseDouble(dens);
                } catch (NumberFormatException e) {
                    density.setError(getText(R.string.metal_bad_density));
                    Toast.makeText(Metal_AddActivity.this, R.string.metal_bad_density, Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("fname", metal);
                // The trimmed text is stored, not the parsed number, so "7.850" is kept as typed.
                values.put("lname", dens);
                mHelper.getWritableDatabase().insert("user", null, values);
                Toast.makeText(Metal_AddActivity.this, R.string.metal_added, Toast.LENGTH_SHORT).show();
                // There is one save per opening: the screen closes right after the insert.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        mHelper.close();
        super.onDestroy();
    }
}
