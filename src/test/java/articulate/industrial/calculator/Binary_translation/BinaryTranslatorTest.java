/*
 * Robolectric tests for Binary_translator_main and MorseCode. The convert helper picks a spinner
 * mode, clears the output, then sets the input and keeps running the main looper until output
 * appears. The modes come in encode and decode pairs: 0/1, 2/3, 4/5, 6/7 for Morse and 8/9. Each
 * pair is checked by a round trip. Further tests check that blank input clears the output in a
 * decoding mode, the toast for binary mode and for pasting from an empty clipboard, and MorseCode
 * on empty and unknown input.
 */
package articulate.industrial.calculator.Binary_translation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BinaryTranslatorTest {

    /**
     * setup() runs the lifecycle to resume, so the spinner, input and output are ready and the
     * title is set from the extra.
     */
    private Binary_translator_main open() {
        ActivityController<Binary_translator_main> c = Robolectric.buildActivity(Binary_translator_main.class,
                new Intent().putExtra("result", "Text Translator")).setup();
        return c.get();
    }

    /** Types into the input in a mode and returns the result. */
    private String convert(Binary_translator_main a, int mode, String text) throws Exception {
        Spinner spinner = a.findViewById(articulate.industrial.calculator.R.id.spinner);
        // The spinner position is the mode. Its listener runs only after the looper is idled.
        spinner.setSelection(mode);
        ShadowLooper.idleMainLooper();
        // Cleared so the loop below can tell a fresh result from the previous one.
        a.output.setText("");
        // Polls up to 200 times at 10 ms each, about 2 s, and sets the input again at rounds 0,
        // 50, 100 and 150 in case a change is missed. On timeout it returns an empty string, which
        // fails the assertion.
        for (int i = 0; i < 200 && a.output.getText().length() == 0; i++) {
            if (i % 50 == 0) a.input.setText(text);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return a.output.getText().toString();
    }

    @Test
    public void textRoundTripsThroughEachEncoding() throws Exception {
        Binary_translator_main a = open();
        assertEquals("Text Translator", a.getTitle().toString());
        String binary = convert(a, 0, "Hi");
        assertEquals("Hi", convert(a, 1, binary));
        assertEquals("Hi", convert(a, 3, convert(a, 2, "Hi")));
        assertEquals("Hi", convert(a, 5, convert(a, 4, "Hi")));
        // Letters are separated by spaces and words by " / ". Decoding gives upper case, because
        // Morse does not carry case.
        assertEquals(".... .. / ... --- ...", convert(a, 6, "hi sos"));
        assertEquals("HI SOS", convert(a, 7, ".... .. / ... --- ..."));
        assertEquals("Hi", convert(a, 9, convert(a, 8, "Hi")));
    }

    @Test
    public void onlySpacesInADecodingModeClearTheOutput() throws Exception {
        Binary_translator_main a = open();
        assertEquals("A", convert(a, 1, "1000001"));
        // Mode 1 is still selected from the convert call, so these ten spaces are input to a
        // decoding mode, and the output must end up empty.
        a.input.setText("          ");
        ShadowLooper.idleMainLooper();
        assertEquals("", a.output.getText().toString());
    }

    @Test
    public void binaryModeWarnsOnlyZeroAndOne() {
        Binary_translator_main a = open();
        Spinner spinner = a.findViewById(articulate.industrial.calculator.R.id.spinner);
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Only 0 & 1 applicable!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteWithAnEmptyClipboardSaysSo() {
        Binary_translator_main a = open();
        // b1 is clicked with nothing copied, so the clipboard is empty and the toast is expected.
        a.findViewById(articulate.industrial.calculator.R.id.b1).performClick();
        assertEquals("Clipboard is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void morseOfEmptyIsEmpty() {
        // Empty input gives empty output in both directions. Seven dots match no letter and decode
        // to "?".
        assertEquals("", MorseCode.alphaToMorse(""));
        assertEquals("", MorseCode.morseToAlpha(""));
        assertEquals("?", MorseCode.morseToAlpha("......."));
    }
}
