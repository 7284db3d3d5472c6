/*
 * A single test opens the pipe dimension screen, checks its title and reads one row of the size
 * table, joining each cell's text with a following space.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipeDimensionTest {

    @Test
    public void opensWithThePipeSizeTable() {
        Pipe_dimesion a = Robolectric.buildActivity(Pipe_dimesion.class,
                new Intent().putExtra("result", "Pipe Dimension Calculator")).setup().get();
        assertEquals("Pipe Dimension Calculator", a.getTitle().toString());
        TableLayout table = a.findViewById(R.id.pipe_table);
        // NPS 2 (DN 50): OD 60.3 mm, Sch 40 wall 3.91 mm, Sch 80 5.54 mm
        TableRow row = (TableRow) table.getChildAt(5);
        // Each cell is followed by a space, which is why the expected text ends with one.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            s.append(((TextView) row.getChildAt(i)).getText()).append(' ');
        }
        // The columns are NPS, DN, OD in mm and inches, then three wall thicknesses; 2.375 in ×
        // 25.4 = 60.325, shown as 60.3 mm.
        assertEquals("2 50 60.3 2.375 3.91 5.54 8.74 ", s.toString());
    }
}
