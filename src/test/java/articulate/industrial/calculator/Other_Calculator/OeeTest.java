/*
 * open() builds the OEE screen, fills the first values.length of six fields, presses calculate and
 * returns the activity. The tests read the pie chart's centre text and the bar chart entries, or
 * the error placed on an empty field.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OeeTest {

    private static final int[] FIELDS = {R.id.totaltime, R.id.downtime, R.id.downtime2, R.id.cycletime,
            R.id.production, R.id.rejection};

    private Oee open(String... values) {
        Oee a = Robolectric.buildActivity(Oee.class, new Intent().putExtra("result", "OEE Calculator")).setup().get();
        // Values map by index onto FIELDS, so fewer values leave the later fields empty.
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        a.findViewById(R.id.oeecalculate).performClick();
        return a;
    }

    @Test
    public void computesAvailabilityPerformanceQualityAndOee() {
        // The figures are consistent with availability (480 − 30 − 45) / (480 − 30) = 90%,
        // performance 380 × 60 s / 405 min ≈ 93.8% shown as 93, and quality (380 − 19) / 380 =
        // 95%. Their product ≈ 80% is the OEE.
        Oee a = open("480", "30", "45", "60", "380", "19");
        PieChart pie = a.findViewById(R.id.piechart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals("OEE 80 %", pie.getCenterText().toString());
        BarDataSet bars = ((BarChart) a.findViewById(R.id.barchart)).getData().getDataSetByIndex(0);
        // The bar entries are a 0 first, then the three factors, then the OEE.
        float[] expected = {0, 90, 93, 95, 80};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], bars.getEntryForIndex(i).getY(), 0);
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        Oee a = open("480", "30", "45", "", "380", "19");
        assertEquals("Enter Cycle time", ((EditText) a.findViewById(R.id.cycletime)).getError().toString());
        // A failed validation leaves the pie chart with no data.
        assertNull(((PieChart) a.findViewById(R.id.piechart)).getData());
    }
}
