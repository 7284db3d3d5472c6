/*
 * Tests the kanban reserve calculator. calculate() writes the given values, by index, into the
 * four FIELDS ids and presses the calculate button. The tests read the result text, or the error
 * set on the field that failed validation. One test also checks that the lead time field refuses a
 * decimal point.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KanbanTest {

    private static final int[] FIELDS = {R.id.totaltime, R.id.downtime, R.id.downtime2, R.id.cycletime};

    private Kanban open() {
        return Robolectric.buildActivity(Kanban.class, new Intent().putExtra("result", "Kanban Calculator")).setup().get();
    }

    private void calculate(Kanban a, String... values) {
        // Values map by index onto FIELDS, so a shorter list leaves the later fields as they were.
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
        a.findViewById(R.id.oeecalculate).performClick();
    }

    @Test
    public void computesInventoryAndWholeBins() {
        Kanban a = open();
        // 300 equals 50 × 3 × 2, and 300 / 120 = 2.5 bins is reported as 3, so a part-filled bin
        // counts as a whole one.
        calculate(a, "50", "3", "2", "120");
        assertEquals("Reserved Inventory Required = 300 Nos\n\nReserved Kanban bin Required = 3 Nos",
                ((TextView) a.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void emptyOrZeroFieldsShowTheirMessagesAndDecimalsCannotBeTyped() {
        Kanban a = open();
        calculate(a, "50", "", "2", "120");
        assertEquals("Enter Supplier Delivery Time", ((EditText) a.findViewById(R.id.downtime)).getError().toString());
        // A zero capacity is rejected like an empty field, so the bin division never runs with it,
        // and the result view stays hidden.
        calculate(a, "50", "3", "2", "0");
        assertEquals("Enter parts/bin capacity", ((EditText) a.findViewById(R.id.cycletime)).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
        EditText lead = a.findViewById(R.id.downtime);
        // The caret is placed after the "3" left by the previous calculate; the period key is
        // dropped, so the 5 is appended straight after it.
        lead.setSelection(1);
        lead.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        lead.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals("35", lead.getText().toString());
    }
}
