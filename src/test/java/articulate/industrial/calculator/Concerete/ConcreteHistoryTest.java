/*
 * Saves a footing result and a slab result from the concrete screen, writes one more row through
 * the tank calculator's DatabaseHandler, then opens the history screen from the menu. The list
 * must show only the two concrete rows, with their names, results and shape images. Deleting a row
 * updates the list at once. Clearing all empties the concrete store while the tank store keeps its
 * row, so the two handlers keep their rows apart.
 */
package articulate.industrial.calculator.Concerete;

import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.click;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.open;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.pick;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.type;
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

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class ConcreteHistoryTest {

    @Test
    public void savedRowsAreListedDeletedAndClearedWithoutTouchingTheTankHistory() {
        // A footing of 2 m × 3 m × 500 mm × 250 mm gives 1.18 m³ with the default 5 % waste, the
        // value the first list row shows.
        Concerete_main a = open("Concrete Volume Calculator");
        type(a, R.id.u_a_line, "2");
        type(a, R.id.u_b_line, "3");
        type(a, R.id.u_c_line, "500");
        type(a, R.id.u_d_line, "250");
        click(a, R.id.btnbch);
        click(a, R.id.btn_save);
        // Position 1 of the shape spinner is the slab. The fields keep their values, so only A and
        // C are retyped and B stays 3.
        pick(a, R.id.s_compound, 1);
        type(a, R.id.u_a_line, "4");
        type(a, R.id.u_b_line, "3");
        type(a, R.id.u_c_line, "100");
        click(a, R.id.btnbch);
        click(a, R.id.btn_save);
        // This row goes to the tank calculator's own store and must not appear in the concrete
        // history.
        new articulate.industrial.calculator.Tank_Volume.DatabaseHandler(a)
                .Add_Contact(new Contact("Rectangular", "now", "", "", "", ""));

        // The history item starts an intent, which is then used to build the history activity so
        // the list is read from a fresh screen.
        shadowOf(a).clickMenuItem(R.id.history);
        Intent next = shadowOf(a).getNextStartedActivity();
        Recent_calculations_concerete h = Robolectric.buildActivity(Recent_calculations_concerete.class, next).setup().get();
        ListView list = h.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View footing = list.getAdapter().getView(0, null, list);
        // The footing name is stored with a trailing space, so the expected text keeps it.
        assertEquals("Footing Volume ", ((TextView) footing.findViewById(R.id.metal_name_txt)).getText().toString());
        assertEquals("Volume: 1.18 m³", ((TextView) footing.findViewById(R.id.total_weight_txt)).getText().toString());
        assertEquals(R.drawable.footing_shape_1, shadowOf(((ImageView) footing.findViewById(R.id.imageshow)).getDrawable()).getCreatedFromResId());
        View slab = list.getAdapter().getView(1, null, list);
        assertEquals("4m*3m*100mm", ((TextView) slab.findViewById(R.id.metal_dia_txt)).getText().toString());
        assertEquals(R.drawable.slab_shape, shadowOf(((ImageView) slab.findViewById(R.id.imageshow)).getDrawable()).getCreatedFromResId());

        // The delete button in a row's view removes that row, and the adapter count drops at once.
        footing.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Slab Volume", ((Contact) list.getAdapter().getItem(0)).getName());

        // Runs pending main-thread work on the history screen before its menu is used.
        ShadowLooper.idleMainLooper();
        shadowOf(h).clickMenuItem(R.id.clearall);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.findViewById(R.id.yes).performClick();
        // Confirming clear-all finishes the history screen.
        assertTrue(h.isFinishing());
        assertEquals(0, new DatabaseHandler(a).Get_Contacts().size());
        // The tank row survives the clear.
        assertEquals(1, new articulate.industrial.calculator.Tank_Volume.DatabaseHandler(a).Get_Contacts().size());
    }
}
