/*
 * Saves two calculations on the tank screen, opens the history list from the menu, checks the
 * rows, deletes one row and then clears all. It reuses the open, tank and click helpers of
 * TankVolumeTest, which idle the main looper after each step. The history activity is built from
 * the intent the calculator started. The table is read back at the end through a new
 * DatabaseHandler on the calculator's context.
 */
package articulate.industrial.calculator.Tank_Volume;

import static articulate.industrial.calculator.Tank_Volume.TankVolumeTest.click;
import static articulate.industrial.calculator.Tank_Volume.TankVolumeTest.open;
import static articulate.industrial.calculator.Tank_Volume.TankVolumeTest.tank;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class TankHistoryTest {

    /**
     * Reads, through the Robolectric shadow, the drawable resource id that the row's image came
     * from. The test can then compare rows against R.drawable ids instead of bitmaps.
     */
    private static int thumbnail(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageshow)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedTanksAreListedDeletedAndCleared() {
        Tank_Volume a = open();
        // Body 0 is the vertical cylinder. Head 1 here and head 2 below match cases in
        // TankVolumeTest, and density 1 gives the second row its 1832.594 kg.
        tank(a, 0, 1, "2000", "3000", "2000", "1000", "", "1");
        click(a, R.id.btn_save);
        tank(a, 0, 2, "2000", "3000", "1000", "1000", "1000", "1");
        click(a, R.id.btn_save);

        shadowOf(a).clickMenuItem(R.id.history);
        Intent next = shadowOf(a).getNextStartedActivity();
        Recent_calculations h = Robolectric.buildActivity(Recent_calculations.class, next).setup().get();
        ListView list = h.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Rows follow save order: position 0 is the first save with head 1, and position 1 is the
        // truncated cone saved second.
        View cone = list.getAdapter().getView(0, null, list);
        View truncated = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.tank_mini_koni, thumbnail(cone));
        assertEquals("Vertical cylinder - Truncated cone", ((TextView) truncated.findViewById(R.id.metal_name_txt)).getText().toString());
        assertEquals(R.drawable.tank_mini_kesik_koni, thumbnail(truncated));
        assertEquals("Weight : 1832.594 kg", ((TextView) truncated.findViewById(R.id.price_txt)).getText().toString());

        // The row's own delete button is expected to shrink the adapter at once, from 2 to 1,
        // without rebuilding the list.
        cone.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());

        // Drains the tasks queued by the delete before the menu is used.
        ShadowLooper.idleMainLooper();
        shadowOf(h).clickMenuItem(R.id.clearall);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.yes).performClick();
        // Confirming with the yes button is expected to close the history screen and empty the
        // whole table, including the row the delete left.
        assertTrue(h.isFinishing());
        assertEquals(0, new DatabaseHandler(a).Get_Contacts().size());
    }
}
