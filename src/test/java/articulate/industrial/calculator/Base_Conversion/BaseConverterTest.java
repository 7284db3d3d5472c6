/*
 * Robolectric tests for Base_converter_main. Each test builds the activity with a "result" extra,
 * sets text in EditTexts found by id and checks the other fields. On the common page the
 * assertions show editText1 as binary, editText2 as octal, editText3 as decimal and editText4 as
 * hex. The tests cover whole numbers, small fractions, refusal of invalid digits and the all-bases
 * table reached through tab_all.
 */
package articulate.industrial.calculator.Base_Conversion;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import articulate.industrial.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on the JVM against Robolectric's Android framework, so views and text listeners work
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseConverterTest {

    /**
     * setup() drives create, start and resume, so the layout and listeners exist before a test
     * touches the views.
     */
    private Base_converter_main open() {
        return Robolectric.buildActivity(Base_converter_main.class,
                new Intent().putExtra("result", "Base Converter")).setup().get();
    }

    @Test
    public void typingInOneCommonFieldFillsTheOthers() {
        Base_converter_main a = open();
        assertEquals("Base Converter", a.getTitle().toString());
        EditText decimal = a.findViewById(R.id.editText3);
        // Setting the text fires the listeners at once. 255 is 11111111 in binary, 377 in octal
        // and FF in hex.
        decimal.setText("255");
        assertEquals("11111111", ((EditText) a.findViewById(R.id.editText1)).getText().toString());
        assertEquals("377", ((EditText) a.findViewById(R.id.editText2)).getText().toString());
        assertEquals("FF", ((EditText) a.findViewById(R.id.editText4)).getText().toString());
    }

    @Test
    public void fractionBelowAThousandthIsKept() {
        Base_converter_main a = open();
        ((EditText) a.findViewById(R.id.editText3)).setText("0.0001");
        // 0.0001 is below a thousandth, and the expected hex keeps significant digits after the
        // leading zeros rather than rounding to zero.
        assertEquals("0.00068DB8BA", ((EditText) a.findViewById(R.id.editText4)).getText().toString());
    }

    @Test
    public void invalidDigitIsRefused() {
        Base_converter_main a = open();
        EditText binary = a.findViewById(R.id.editText1);
        binary.setText("1");
        // Puts the cursor after the first digit, so the insert below types "2" into a binary field
        // and must be refused.
        binary.setSelection(1);
        binary.getText().insert(1, "2");
        assertEquals("1", binary.getText().toString());
        assertEquals("1", ((EditText) a.findViewById(R.id.editText3)).getText().toString());
    }

    @Test
    public void invalidDigitTypedOverTheWholeTextDoesNotCrash() {
        Base_converter_main a = open();
        EditText binary = a.findViewById(R.id.editText1);
        binary.setText("1");
        binary.selectAll();
        // Replaces the whole text with one invalid digit. The decimal field must keep its earlier
        // "1", and the activity must not crash.
        binary.getText().replace(0, 1, "2");
        assertEquals("1", ((EditText) a.findViewById(R.id.editText3)).getText().toString());
        a.findViewById(R.id.tab_all).performClick();
        TableLayout table = a.findViewById(R.id.table);
        // Table rows run from base 2 upward, so row 0 is base 2, row 8 is base 10 and row 34 is
        // base 36, giving 35 rows.
        EditText base2 = (EditText) ((TableRow) table.getChildAt(0)).getChildAt(1);
        // Gives the row focus before its text changes, as typing into it would.
        base2.requestFocus();
        base2.setText("1");
        base2.selectAll();
        base2.getText().replace(0, 1, "2");
        assertEquals("1", ((EditText) ((TableRow) table.getChildAt(8)).getChildAt(1)).getText().toString());
    }

    @Test
    public void allBasesPageConvertsIntoEveryBase() {
        Base_converter_main a = open();
        a.findViewById(R.id.tab_all).performClick();
        TableLayout table = a.findViewById(R.id.table);
        assertEquals(35, table.getChildCount());
        EditText base10 = (EditText) ((TableRow) table.getChildAt(8)).getChildAt(1);
        base10.requestFocus();
        base10.setText("35");
        // 35 in base 36 is the single digit Z, and in base 2 it is 100011 (32 + 2 + 1).
        assertEquals("Z", ((EditText) ((TableRow) table.getChildAt(34)).getChildAt(1)).getText().toString());
        assertEquals("100011", ((EditText) ((TableRow) table.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
