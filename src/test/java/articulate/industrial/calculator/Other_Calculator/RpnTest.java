/*
 * A single test builds the RPN screen and checks that, once the looper runs, new spinner
 * selections recompute the pie centre text and the chart entries.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RpnTest {

    @Test
    public void eachPickRecomputesRpnAndCriticality() {
        Rpn a = Robolectric.buildActivity(Rpn.class,
                new Intent().putExtra("result", "RPN(Six Sigma) Calculator")).setup().get();
        // Idling runs the initial selection callbacks, which compute from the first item of each
        // spinner.
        ShadowLooper.idleMainLooper();
        PieChart pie = a.findViewById(R.id.piechart);
        BarChart bar = a.findViewById(R.id.barchart);
        assertEquals("RPN 1", pie.getCenterText().toString());   // first items: ratings 1, 1, 1
        Spinner severity = a.findViewById(R.id.severity);
        assertEquals(10, severity.getCount());
        // Positions 4, 2 and 6 give ratings 5, 3 and 7, and 5 × 3 × 7 = 105.
        severity.setSelection(4);
        ((Spinner) a.findViewById(R.id.occurence)).setSelection(2);
        ((Spinner) a.findViewById(R.id.detection)).setSelection(6);
        // All three selections are queued until the looper runs, so the charts update only here.
        ShadowLooper.idleMainLooper();
        assertEquals("RPN 105", pie.getCenterText().toString());
        // Pie entry 3 holds the detection rating, 7.
        assertEquals(7, pie.getData().getDataSet().getEntryForIndex(3).getValue(), 0);
        // Bar entry 1 is 15, the severity × occurrence product 5 × 3.
        assertEquals(15, bar.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }
}
