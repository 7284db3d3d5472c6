/*
 * Robolectric tests of the takt-time screen. open() fills the inputs in the order of FIELDS and
 * clicks calculate. The tests read the pie chart's centre text, the second bar of the bar chart,
 * and a field's error message.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TakttimeTest {

    /**
     * Screen order of the inputs; the i-th value given to open() goes into FIELDS[i].
     */
    private static final int[] FIELDS = {R.id.totaltime, R.id.downtime, R.id.downtime2, R.id.cycletime, R.id.production};

    private Takttime open(String... values) {
        Takttime a = Robolectric.buildActivity(Takttime.class,
                new Intent().putExtra("result", "Takttime Calculator")).setup().get();
        // Callers pass at most FIELDS.length values; with fewer, only the first fields are filled
        // and the others keep their layout text.
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        a.findViewById(R.id.oeecalculate).performClick();
        return a;
    }

    @Test
    public void computesTaktTimeInSecondsPerPiece() {
        Takttime a = open("480", "30", "20", "2", "1000");   // 51600 s / 1000 pc = 51.6
        assertEquals("Takt Time 51 second/pc", ((PieChart) a.findViewById(R.id.piechart)).getCenterText().toString());
        // The second bar carries the same 51 as the label, so the 51.6 is shown with its fraction
        // dropped rather than rounded up to 52.
        assertEquals(51, ((BarChart) a.findViewById(R.id.barchart)).getData().getDataSetByIndex(0)
                .getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void emptyFieldShowsItsMessage() {
        Takttime a = open("480", "30", "20", "2", "");
        assertEquals("Enter Customer Need per day", ((EditText) a.findViewById(R.id.production)).getError().toString());
        // Chart data still null shows that nothing was drawn after the refused input.
        assertNull(((PieChart) a.findViewById(R.id.piechart)).getData());
        // A fresh activity is built, so the second case does not inherit the first one's error or
        // chart.
        a = open("480", ".", "20", "2", "1000");   // a lone decimal point: a message, no crash
        assertNull(((PieChart) a.findViewById(R.id.piechart)).getData());
    }
}
