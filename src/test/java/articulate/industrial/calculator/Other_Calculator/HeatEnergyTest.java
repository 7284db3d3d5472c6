/*
 * A single test takes the heat energy screen through both modes. It checks the preset specific
 * heat and the empty-input toast, then runs a mass calculation. It switches to mass flow and air
 * and recalculates with the same inputs. Last, it presses Clear.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HeatEnergyTest {

    /** Q = m c (T2 - T1): mass gives kJ and kWh, mass flow kW and kJ/s; material fills c; clear keeps c. */
    @Test
    public void heatForMassAndMassFlow() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Heatenergy a = Robolectric.buildActivity(Heatenergy.class,
                new Intent().putExtra("result", "Heat Energy Calculator")).setup().get();
        EditText m = a.findViewById(R.id.et_m), c = a.findViewById(R.id.et_c);
        EditText t1 = a.findViewById(R.id.et_T1), t2 = a.findViewById(R.id.et_T2);
        TextView result = a.findViewById(R.id.tv_results);
        // c is filled in when the screen is created, so it counts as entered though the test never
        // types it.
        assertEquals("4.19", c.getText().toString()); // Water

        // m, T1 and T2 are still empty, so the all-values check fails even though c is set.
        a.findViewById(R.id.btn_calc).performClick(); // fresh screen, no field focused
        assertEquals("Enter all of the values !", ShadowToast.getTextOfLatestToast());

        m.setText("2");
        t1.setText("20");
        t2.setText("70");
        a.findViewById(R.id.btn_calc).performClick();
        // Worked: 2 kg × 4.19 × (70 − 20) = 419 kJ; 419 / 3600 ≈ 0.1164, shown as 0.116 kWh.
        assertEquals("Q = 419 kJ\n\nQ = 0.116 kW-h", result.getText().toString());

        ((Spinner) a.findViewById(R.id.spinner_type)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spinner_mat)).setSelection(1); // Air - Const. Press.
        // Idling runs both spinner listeners: the mass unit label becomes kg/s and c is replaced
        // with air's value.
        ShadowLooper.idleMainLooper();
        assertEquals(" kg/s", ((TextView) a.findViewById(R.id.tv_m)).getText().toString());
        assertEquals("1.01", c.getText().toString());
        a.findViewById(R.id.btn_calc).performClick();
        // Worked: 2 kg/s × 1.01 × 50 = 101 kW, the same number as kJ/s.
        assertEquals("Q = 101 kW\n\nQ = 101 kj/s", result.getText().toString());

        a.findViewById(R.id.btn_clear).performClick();
        // Joining the four texts checks that they are all empty in a single assertion.
        assertEquals("", m.getText().toString() + t1.getText() + t2.getText() + result.getText());
        assertEquals("1.01", c.getText().toString());
    }
}
