/*
 * Tests the KPI screen. calculate() fills the four FIELDS ids in order and presses calculate. The
 * pie chart reports profit or loss with actual turnover in its centre text. The bar chart lists
 * each target, actual and gap for turnover and expense. An empty field gets an error and no chart
 * data. The fields accept whole numbers only.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import articulate.industrial.calculator.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KpiTest {

    private static final int[] FIELDS = {R.id.totaltime, R.id.downtime, R.id.downtime2, R.id.cycletime};

    private Kpi open() {
        return Robolectric.buildActivity(Kpi.class, new Intent().putExtra("result", "KPI Calculator")).setup().get();
    }

    private void calculate(Kpi a, String... values) {
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        a.findViewById(R.id.oeecalculate).performClick();
    }

    @Test
    public void comparesTargetsWithActualsAndShowsProfitOrLoss() {
        Kpi a = open();
        calculate(a, "1000", "1200", "800", "700");
        PieChart pie = a.findViewById(R.id.piechart);
        // The centre text uses the actual turnover, the second field.
        assertEquals("Turnover 1200", pie.getCenterText().toString());
        PieEntry profit = pie.getData().getDataSet().getEntryForIndex(0);
        assertEquals("Profit", profit.getLabel());
        // Profit = actual turnover − actual expense = 1200 − 700 = 500.
        assertEquals(500, profit.getValue(), 0);
        BarDataSet bars = ((BarChart) a.findViewById(R.id.barchart)).getData().getDataSetByIndex(0);
        // 200 and 100 are the gaps within each target and actual pair: 1200 vs 1000 and 800 vs
        // 700.
        float[] expected = {1000, 1200, 200, 800, 700, 100};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], bars.getEntryForIndex(i).getY(), 0);
        // 500 − 700 = −200, so the first pie entry is relabelled "loss" and keeps its negative
        // value.
        calculate(a, "1000", "500", "800", "700");
        profit = pie.getData().getDataSet().getEntryForIndex(0);
        assertEquals("loss", profit.getLabel());
        assertEquals(-200, profit.getValue(), 0);
        calculate(a, "3000000000", "3500000000", "800", "700");   // rupee amounts above the int range
        // Integer.parseInt would throw on 3000000000, so this passing shows the fields are parsed
        // into a wider type and printed in full.
        assertEquals("Turnover 3500000000", pie.getCenterText().toString());
    }

    @Test
    public void emptyFieldShowsItsMessageAndFieldsTakeWholeNumbersOnly() {
        Kpi a = open();
        calculate(a, "1000", "1200", "800", "");
        assertEquals("Enter Actual Expense", ((EditText) a.findViewById(R.id.cycletime)).getError().toString());
        // When validation fails, no data is set on the pie chart.
        assertNull(((PieChart) a.findViewById(R.id.piechart)).getData());
        EditText expense = a.findViewById(R.id.cycletime);
        expense.setText("70");
        // The caret goes to the end of "70" before the key presses.
        expense.setSelection(2);
        expense.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        expense.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals("705", expense.getText().toString());   // the shared OEE field would take "70.5"
        a.findViewById(R.id.oeecalculate).performClick();
        // Profit after the edit: 1200 − 705 = 495.
        assertEquals(495, ((PieChart) a.findViewById(R.id.piechart)).getData().getDataSet().getEntryForIndex(0).getValue(), 0);
    }
}
