/*
 * A single test picks a material and checks the properties text. Its entries are separated by
 * blank lines. Each entry is a label padded to 30 characters, then " : " and the value.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MaterialPropertiesTest {

    /** Picking a material lists its 16 properties, label and unit padded to 30 characters. */
    @Test
    public void materialShowsItsSixteenProperties() {
        Material_properties a = Robolectric.buildActivity(Material_properties.class,
                new Intent().putExtra("result", "Material Properties")).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner_material);
        // The material spinner holds 74 entries.
        assertEquals(74, spinner.getCount());
        spinner.setSelection(32); // Mercury
        // Idling runs the selection listener, which fills the results view.
        ShadowLooper.idleMainLooper();
        String[] lines = ((TextView) a.findViewById(R.id.tv_results3)).getText().toString().split("\n\n");
        assertEquals(16, lines.length);
        assertEquals(String.format("%-30s : Mercury", "Material Name "), lines[0]);
        // The density is the eighth entry, and its expected value includes a comma, so it is
        // compared as stored text, not as a parsed number.
        assertEquals(String.format("%-30s : 13,546", "Density (x1000 kg/m3)"), lines[7]);
    }
}
