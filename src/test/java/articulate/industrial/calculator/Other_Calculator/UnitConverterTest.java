/*
 * Robolectric tests of the unit converter. The helpers chain the screens by hand: the category
 * list starts the converter, a tap on a unit row starts the input dialog, and answer() hands the
 * dialog's result back to the converter the way the system would. The tests read rows through the
 * list adapter, or read the converter's unitCalcs and unitValues arrays directly.
 */
package articulate.industrial.calculator.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    /** Opens the category list as the home grid does and taps the category at pos. */
    private Unit_other_converter openCategory(int pos) {
        Unit_other list = Robolectric.buildActivity(Unit_other.class,
                new Intent().putExtra("result", "Unit Calculator")).setup().get();
        ListView categories = list.findViewById(R.id.unit_other);
        // The list holds 74 categories, and pos indexes them in list order.
        assertEquals(74, categories.getAdapter().getCount());
        categories.performItemClick(null, pos, pos);
        // getNextStartedActivity takes the intent the click started, and the converter is built
        // from it exactly as launched.
        return Robolectric.buildActivity(Unit_other_converter.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Taps a unit row and opens the input dialog it starts. */
    private Unit_other_converter_Input_Dialog tapUnit(Unit_other_converter c, int unit) {
        ListView units = c.findViewById(R.id.units_generic);
        units.performItemClick(null, unit, unit);
        // peek, not get, leaves the intent queued so answer() can later take it as the request the
        // result belongs to.
        return Robolectric.buildActivity(Unit_other_converter_Input_Dialog.class,
                shadowOf(c).peekNextStartedActivity()).setup().get();
    }

    /** Hands the dialog's answer back to the converter the way the system does. */
    private void answer(Unit_other_converter c, Unit_other_converter_Input_Dialog d, int button) {
        // The button click sets the dialog's result and finishes it; its result code and data are
        // then read back from the shadow.
        d.findViewById(button).performClick();
        ShadowActivity dialog = shadowOf(d);
        // Consuming the queued start intent here pairs this result with the tap that opened the
        // dialog.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), dialog.getResultCode(), dialog.getResultIntent());
    }

    private void enter(Unit_other_converter c, int unit, String value) {
        Unit_other_converter_Input_Dialog d = tapUnit(c, unit);
        ((EditText) d.findViewById(R.id.inpurt)).setText(value);
        answer(c, d, R.id.button_dialog_ok);
    }

    private String shown(Unit_other_converter c, int unit) {
        ListView units = c.findViewById(R.id.units_generic);
        // A fresh row view is built from the adapter, so the text reflects the converter's current
        // values without any layout pass.
        return ((TextView) units.getAdapter().getView(unit, null, units).findViewById(R.id.unit_calc)).getText().toString();
    }

    @Test
    public void enteredValueConvertsEveryUnitOfTheCategory() {
        Unit_other_converter c = openCategory(0);
        assertEquals("Length Converter", c.getTitle().toString());
        // The category opens at one unit of row 0 (meter), so row 11 (millimeter) reads 1000.
        assertEquals("1000", shown(c, 11));          // starts at 1 meter: 1000 millimeter
        Unit_other_converter_Input_Dialog d = tapUnit(c, 6);
        assertEquals("Enter value - kilometer", ((TextView) d.findViewById(R.id.title_dilaog)).getText().toString());
        // The dialog is prefilled with the row's current value: 1 m is 0.001 km.
        assertEquals("0.001", ((EditText) d.findViewById(R.id.inpurt)).getText().toString());
        ((EditText) d.findViewById(R.id.inpurt)).setText("2");
        answer(c, d, R.id.button_dialog_ok);
        // 2 km gives 2000 in the meter row and 2,000,000 in the millimeter row; the entered row
        // shows 2.
        assertEquals("2000", shown(c, 0));
        assertEquals("2000000", shown(c, 11));
        assertEquals("2", shown(c, 6));
        // 2 / 1.609344 ≈ 1.24274238448.
        assertEquals(1.24274238448, c.unitCalcs[28], 1e-12);   // mile
    }

    @Test
    public void ratioUsesTheCategoryReferenceAndSetOneKeepsTheFactors() {
        Unit_other_converter c = openCategory(4);      // Pressure, reference megapascal
        enter(c, 21, "5");                             // 5 bar
        // 5 bar is 500,000 Pa, or 0.5 MPa in the category's reference unit.
        assertEquals(500000, c.unitCalcs[0], 1e-6);    // pascal
        assertEquals(0.5, c.unitCalcs[5], 1e-12);      // megapascal
        // set1 makes the tapped row exactly 1 and recomputes the others from it: 1 Pa = 1e-5 bar =
        // 1e-6 MPa.
        answer(c, tapUnit(c, 0), R.id.button_dialog_set1);   // 1 pascal
        assertEquals(1, c.unitCalcs[0], 0);
        assertEquals(1e-5, c.unitCalcs[21], 1e-18);
        assertEquals(1e-6, c.unitCalcs[5], 1e-18);
        // unitValues[0] stays 1e6, the number of pascals in one megapascal, so only unitCalcs
        // changes.
        assertEquals(1000000.0, c.unitValues[0], 0);   // the factor table is not written into
    }

    @Test
    public void temperatureUsesItsOwnFormulas() {
        Unit_other_converter c = openCategory(63);
        assertEquals("Temperature Converter", c.getTitle().toString());
        enter(c, 0, "100");
        // Expected readings for 100 in row 0, one per row in row order; they are checked against
        // formulas, not factor ratios.
        double[] expected = {100, 212, 373.15, 671.67, 0, 33, 80, 60};
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], c.unitCalcs[i], 1e-9);
        // −40 reads the same in rows 0 and 1, and row 2 is 273.15 above it, at 233.15.
        enter(c, 1, "-40");
        assertEquals(-40, c.unitCalcs[0], 1e-9);
        assertEquals(233.15, c.unitCalcs[2], 1e-9);
    }

    @Test
    public void emptyValueIsRefusedAndCancelKeepsTheRows() {
        Unit_other_converter c = openCategory(0);
        Unit_other_converter_Input_Dialog d = tapUnit(c, 6);
        ((EditText) d.findViewById(R.id.inpurt)).setText(" ");
        d.findViewById(R.id.button_dialog_ok).performClick();
        assertEquals("Please Enter A Value", ShadowToast.getTextOfLatestToast());
        // A refused value keeps the dialog open for another try.
        assertFalse(d.isFinishing());
        answer(c, d, R.id.button_dialog_cancel);
        // Cancel returns RESULT_CANCELED, and row 0 still reads its starting 1.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(d).getResultCode());
        assertEquals("1", shown(c, 0));
    }
}
