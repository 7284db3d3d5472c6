/*
 * Drives the brick calculator screen of Concerete_main through the shared helpers in
 * ConcreteVolumeTest, which open the screen by title, type into fields, pick spinner rows and
 * click. Each test fills in the wall, brick and opening fields, presses calculate and reads the
 * area, brick count and cost that are shown; the first test also saves and shares the result.
 * Openings come either from the openings dialog, which writes its rounded total into the openings
 * field, or from typing that field directly.
 */
package articulate.industrial.calculator.Concerete;

import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.click;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.open;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.pick;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.text;
import static articulate.industrial.calculator.Concerete.ConcreteVolumeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import articulate.industrial.calculator.Metal.Contact;
import articulate.industrial.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class BrickCountTest {

    @Test
    public void wallLessOpeningsGivesAreaBricksAndCost() {
        Concerete_main a = open("Brick Count Calculator");
        assertEquals("Brick Count Calculator", a.getTitle().toString());
        // Calculating with nothing typed flags the wall width and leaves the result rows hidden.
        click(a, R.id.btnbch);
        assertEquals("Enter a value", ((EditText) a.findViewById(R.id.wallw)).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.row_r1).getVisibility());
        // Saving before any calculation stores no row.
        click(a, R.id.btn_save);
        assertEquals(0, new DatabaseHandler(a).Get_Contacts().size());

        // openings: 2 doors of 90 x 210 cm = 3.78 m², shown rounded
        click(a, R.id.btn_add_op);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("(cm)", ((TextView) d.findViewById(R.id.brick_uzunluk_type)).getText().toString());
        ((EditText) d.findViewById(R.id.kapi_adet)).setText("2");
        ((EditText) d.findViewById(R.id.kapi_a)).setText("90");
        // The door height is still empty, so confirming marks that field instead of closing the
        // dialog.
        d.findViewById(R.id.dialog_positive).performClick();
        assertEquals("Enter a value", ((EditText) d.findViewById(R.id.kapi_b)).getError().toString());
        ((EditText) d.findViewById(R.id.kapi_b)).setText("210");
        d.findViewById(R.id.dialog_positive).performClick();
        // The 3.78 m² total is written as 4, and the brick count below is derived from this shown
        // 4: with 3.78 the wall would leave 8.72 m² and about 510 bricks, not 497.
        assertEquals("4", text(a, R.id.open_edt));

        // wall 500 cm x 2.5 m, brick 190 x 90 mm at 0.5 each: (12.5 - 4) / 0.0171 = 497.08
        type(a, R.id.wallw, "500");
        type(a, R.id.wallh, "2.5");
        type(a, R.id.brickw, "190");
        type(a, R.id.brickh, "90");
        type(a, R.id.brick_price, "0.5");
        click(a, R.id.btnbch);
        // The net 8.5 m² is shown as 8 m² and as 91 ft² (8.5 × 10.7639 ≈ 91.49). The count keeps
        // the fraction until it is shown as 497, and the cost 497.08 × 0.5 gives 248.54.
        assertEquals("8m²  or  91ft²", text(a, R.id.result_area));
        assertEquals("497", text(a, R.id.result_brick_count));
        assertEquals("248.54", text(a, R.id.result_total_cost));

        // The saved row takes the calculator title as its name. It records the wall in the units
        // typed, cm then m, and the brick in mm.
        click(a, R.id.btn_save);
        Contact row = new DatabaseHandler(a).Get_Contacts().get(0);
        assertEquals("Brick Count Calculator", row.getName());
        assertEquals("Wall: 500cmx2.5m-Brick: 190mmx90mm", row.getInputs());
        assertEquals("Total cost: 248.54", row.getSonuc());
        // Sharing starts a chooser whose wrapped intent carries the summary text.
        click(a, R.id.btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Bricks: 497"));
    }

    @Test
    public void otherOpeningsAloneAndALoneDotInTheOpeningsDialog() {
        Concerete_main a = open("Brick Count Calculator");
        click(a, R.id.btn_add_op);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.kapi_adet)).setText(".");
        ((EditText) d.findViewById(R.id.kapi_a)).setText("90");
        ((EditText) d.findViewById(R.id.kapi_b)).setText("210");
        d.findViewById(R.id.dialog_positive).performClick();
        // A lone dot as the door count is refused, and the dialog stays open.
        assertTrue(d.isShowing());
        // only others: 2 of 100 x 200 cm = 4 m²
        ((EditText) d.findViewById(R.id.kapi_adet)).setText("");
        ((EditText) d.findViewById(R.id.other_adet)).setText("2");
        ((EditText) d.findViewById(R.id.other_a)).setText("100");
        ((EditText) d.findViewById(R.id.other_b)).setText("200");
        // With the door count emptied, the other openings alone make the total, so an empty count
        // is not an error here.
        d.findViewById(R.id.dialog_positive).performClick();
        assertEquals("4", text(a, R.id.open_edt));

        // a price cleared before the next calculation hides the cost row
        type(a, R.id.wallw, "500");
        type(a, R.id.wallh, "2.5");
        type(a, R.id.brickw, "190");
        type(a, R.id.brickh, "90");
        type(a, R.id.brick_price, "0.5");
        click(a, R.id.btnbch);
        type(a, R.id.brick_price, "");
        click(a, R.id.btnbch);
        // After a priced calculation, clearing the price and calculating again hides the cost row
        // rather than keeping the old cost.
        assertEquals(View.GONE, a.findViewById(R.id.row_r3).getVisibility());
    }

    @Test
    public void feetWallLessOpeningsInSquareFeet() {
        Concerete_main a = open("Brick Count Calculator");
        // Row 3 of the wall unit spinner puts the wall in feet, and the worked numbers show the
        // brick is then read in inches.
        pick(a, R.id.spinner_w_w, 3);
        // 20 ft x 8 ft less 12 ft² = 148 ft²; a 7.625 x 2.25 in brick covers 0.1191 ft²
        type(a, R.id.wallw, "20");
        type(a, R.id.wallh, "8");
        type(a, R.id.brickw, "7.625");
        type(a, R.id.brickh, "2.25");
        // The openings field is typed directly, bypassing the dialog, and is taken in ft² to match
        // the feet wall.
        type(a, R.id.open_edt, "12");
        click(a, R.id.btnbch);
        // 148 ft² is about 13.75 m², shown as 14. 148 / 0.1191 ≈ 1242.2 gives 1242 bricks.
        assertEquals("14m²  or  148ft²", text(a, R.id.result_area));
        assertEquals("1242", text(a, R.id.result_brick_count));
    }
}
