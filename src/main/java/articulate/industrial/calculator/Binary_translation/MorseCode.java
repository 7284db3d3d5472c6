/*
 * Converts text to International Morse code and back through two maps built once, when the class
 * loads, from a pair of parallel arrays. alphaToMorse uppercases the text and looks up each
 * character; morseToAlpha splits the input into words, then into codes, and looks up each code, so
 * its output is uppercase.
 */
package articulate.industrial.calculator.Binary_translation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * International Morse code. Letters are separated by a space and words by " / ".
 */
public class MorseCode {

    /**
     * Index i of ALPHA pairs with index i of MORSE, so both arrays must keep the same length and
     * order.
     */
    private static final String[] ALPHA = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            ".", ",", "?", "'", "!", "/", "(", ")", "&", ":", ";", "=", "+", "-", "_", "\"", "$", "@"};
    private static final String[] MORSE = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...", "---...",
            "-.-.-.", "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-."};

    private static final Map<String, String> TO_MORSE = new HashMap<>();
    private static final Map<String, String> TO_ALPHA = new HashMap<>();

    static {
        for (int i = 0; i < ALPHA.length; i++) {
            TO_MORSE.put(ALPHA[i], MORSE[i]);
            TO_ALPHA.put(MORSE[i], ALPHA[i]);
        }
    }

    /**
     * Text to Morse; a character without a code becomes "?".
     */
    static String alphaToMorse(String text) {
        StringBuilder result = new StringBuilder();
        // Locale.ROOT keeps uppercasing the same whatever the device language is; for example "hi
        // you" gives ".... .. / -.-- --- ..-".
        String[] words = text.trim().toUpperCase(Locale.ROOT).split("\\s+");
        for (String word : words) {
            // Blank input splits into one empty piece, which is skipped here, so the result is an
            // empty string.
            if (word.isEmpty()) continue;
            if (result.length() > 0) result.append(" / ");
            for (int i = 0; i < word.length(); i++) {
                if (i > 0) result.append(' ');
                String code = TO_MORSE.get(String.valueOf(word.charAt(i)));
                result.append(code == null ? "?" : code);
            }
        }
        return result.toString();
    }

    /**
     * Morse to text; an unknown code becomes "?".
     */
    static String morseToAlpha(String morse) {
        StringBuilder result = new StringBuilder();
        // A word break is a slash with any spaces around it, or a run of three or more spaces:
        // ".... ..   .- -" and ".... .. / .- -" both give "HI AT".
        String[] words = morse.trim().split("\\s*/\\s*|\\s{3,}");
        for (String word : words) {
            if (word.isEmpty()) continue;
            if (result.length() > 0) result.append(' ');
            for (String code : word.trim().split("\\s+")) {
                String letter = TO_ALPHA.get(code);
                result.append(letter == null ? "?" : letter);
            }
        }
        return result.toString();
    }
}
