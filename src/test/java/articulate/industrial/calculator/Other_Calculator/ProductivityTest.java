/*
 * Tests the productivity screen. open() fills the first values.length of eight fields, presses
 * calculate and returns the activity. The first test checks the four percentages in the result
 * text, the pie centre and an entry, a bar value and an axis label. The second shows that an empty
 * field stops the calculation and leaves the result hidden.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductivityTest {

    private static final int[] FIELDS = {R.id.plannedtime, R.id.workingtime, R.id.machinetime, R.id.downtime,
            R.id.plannedoutput, R.id.actualoutput, R.id.rawmaterial, R.id.finishmaterial};

    private Productivity open(String... values) {
        Productivity a = Robolectric.buildActivity(Productivity.class,
                new Intent().putExtra("result", "Productivity Calculator")).setup().get();
        // Values map by index onto FIELDS, in the order planned time through finished material.
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        a.findViewById(R.id.productivitycalculate).performClick();
        return a;
    }

    @Test
    public void computesTheFourProductivitiesWithCharts() {
        Productivity a = open("480", "450", "400", "40", "1000", "900", "200", "300");
        assertEquals("Productivity Calculator", a.getTitle().toString());
        // Material productivity 150% matches 300 / 200; all four figures are whole percentages.
        assertEquals("Overall Productivity = 113%\nManpower Productivity = 93%\nMachine Productivity = 81%"
                + "\nMaterial Productivity = 150%", ((TextView) a.findViewById(R.id.tv_result)).getText().toString());
        PieChart pie = a.findViewById(R.id.piechart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        // The centre text repeats the overall figure, with a space before the percent sign.
        assertEquals("Productivity 113 %", pie.getCenterText().toString());
        // Pie entry 2 holds the machine productivity.
        assertEquals(81, pie.getData().getDataSet().getEntryForIndex(2).getValue(), 0);
        BarChart bar = a.findViewById(R.id.barchart);
        // Bar entry 4 holds the overall productivity.
        assertEquals(113, bar.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0);
        // The label is read at x = 8, while the value above comes from entry index 4, so axis
        // positions do not match entry indexes.
        assertEquals("Productivity", bar.getXAxis().getValueFormatter().getFormattedValue(8));
    }

    @Test
    public void emptyFieldShowsItsMessageAndNoResult() {
        Productivity a = open("480", "450", "400", "40", "1000", "900", "", "300");
        assertEquals("Enter Raw Material Cost", ((EditText) a.findViewById(R.id.rawmaterial)).getError().toString());
        // With raw material cost empty, no data is set on the pie chart.
        assertNull(((PieChart) a.findViewById(R.id.piechart)).getData());
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
    }
}
