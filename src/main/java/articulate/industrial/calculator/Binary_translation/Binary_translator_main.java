/*
 * Converts text in the input field to binary, octal, hexadecimal, decimal character codes or
 * Morse, and decodes each of these back to text, with the spinner choosing one of ten conversions.
 * The spinner position is stored in the shared mode field by setMode, which also clears both
 * fields. After that, every edit of the input runs calculate, which picks a converter by mode and
 * writes its result into the output field. Decoders read space-separated codes or, when the input
 * has no space, cut it into fixed-width chunks.
 */
package articulate.industrial.calculator.Binary_translation;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.nio.charset.StandardCharsets;

/**
 * Translates the input field into one of several encodings chosen by the spinner. Each edit
 * converts on the UI thread, in order, and writes the result to the output field.
 */
public class Binary_translator_main extends AppCompatActivity {

    public EditText input,output;
    ArrayAdapter<CharSequence> arrayadpater;
    /**
     * Selected conversion, set from the spinner position by setMode; calculate treats any value
     * above 8 as decimal codes to text.
     */
    static int mode;
    /**
     * Label of the selected spinner item, used as the heading in share(); it stays null until the
     * spinner reports a selection.
     */
    private String conversionname;
    private Spinner spinner;
    private FrameLayout adContainerView;
    private AdView adView;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.binary_main);
        setTitle("Text Translator");

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(Binary_translator_main.this);
        adView.setAdUnitId(getString(R.string.admob_banner2));
        adContainerView.addView(adView);
        // The unit id must already be on the view, because loadBanner sets the size and requests
        // the ad at once.
        loadBanner();

        input= (EditText) findViewById(R.id.input);
        output= (EditText) findViewById(R.id.output);
       spinner =(Spinner)findViewById(R.id.spinner);

        // This runs before the text watcher is attached, so clearing the fields here starts no
        // conversion.
        setMode(0);
        input.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s){
                // The whole input is converted again on every edit, including the clear done by
                // setMode. For the converters in this file, an empty input gives an empty output.
                try{calculate(input.getText().toString());}
                catch(Exception ex){Log.e("BINARY Trans ERROR!!", ex.getMessage());}
            }
            public void beforeTextChanged(CharSequence s,int start,int count,int after){}
            public void onTextChanged(CharSequence s,int start,int before,int count){}});

        arrayadpater = ArrayAdapter.createFromResource(getApplicationContext() , R.array.binarytranslator , R.layout.metal_slay);
        arrayadpater.setDropDownViewResource(R.layout.metal_slay);
        spinner.setGravity(Gravity.CENTER);
        spinner.setSelection(0);
        spinner.setAdapter(arrayadpater);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isSpinnerInitial = true;

            // Also runs for the selection the spinner reports after its adapter is set. setMode
            // clears both fields, so switching conversions discards the current text. Position 1
            // is binary to text, which first shows a warning that only 0 and 1 are accepted.
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                  conversionname = spinner.getSelectedItem().toString();
                 if (pos==1){
                     Toast.makeText(Binary_translator_main.this, "Only 0 & 1 applicable!!!", Toast.LENGTH_SHORT).show();
                     setMode(pos);
                }
                 else {
                     setMode(pos);
                 }
                 if (isSpinnerInitial){
                     isSpinnerInitial = false;
                 }
            }
                public void onNothingSelected(AdapterView<?> parent) { } });
         }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Divides the width in pixels by the density to get density-independent units; for example,
     * 1080 px at density 2.75 gives 392 after truncation.
     */
    private AdSize getAdSize() {
        //Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);

    }


    public void calculate(String ch)
    {
        // Modes follow the spinner order: 0 text to binary, 1 binary to text, 2 text to hex, 3 hex
        // to text, 4 text to octal, 5 octal to text, 6 text to Morse, 7 Morse to text, 8 text to
        // decimal codes, and anything else decimal codes to text.
        final String str2 =
         mode == 0 ? toBinary(ch) :
         mode ==1 ? toText(ch) :
         mode ==2 ? toHexadecimal(ch) :
         mode ==3 ? toTextH(ch) :
         mode ==4 ? toOctal(ch) :
         mode ==5 ? toTextO(ch) :
         mode ==6 ? MorseCode.alphaToMorse(ch):
         mode ==7 ? MorseCode.morseToAlpha(ch) :
         mode ==8 ? toascii(ch):
         toTextascii(ch);

        // Views may only be changed on the UI thread; this runs at once when already on it.
        runOnUiThread(new Runnable() {
            public void run() {
                output.setText(str2);
            }
        });
    }

    /**
     * Decodes decimal codes separated by single spaces. If the input has no space and is longer
     * than 3 characters, it is cut into 2-digit chunks, so "7273" becomes "72" and "73", which
     * gives "HI". An input of 3 or fewer characters is parsed as one code.
     */
    public String toTextascii(String in) {
        StringBuilder result = new StringBuilder();
        String[] split = in.split(" ");
        if (split.length <= 1 && in.length() > 3) {
            split = splitStringEvery(in.replace("  ", ""), 2);
        }
        for (String word : split) {
            try {
                int charCode = Integer.parseInt(word);
                char ascii = (char) charCode;
                result.append(ascii);
            } catch (Exception e) {
                // A token that fails to parse is skipped silently only while the input field is
                // empty. Otherwise each bad token appends the error2 string; the other decoders
                // handle this the same way.
                if (input.getText().length()<=0) {

                } else result.append(getString(R.string.error2));
            }
        }
        return result.toString();
    }
    /**
     * Writes each character's US-ASCII byte in decimal, each followed by a space, so "Hi" gives
     * "72 105 ". Characters outside ASCII become 63, the code of '?'.
     */
    public String toascii(String text) {
        StringBuilder result = new StringBuilder();

        byte data[] = text.getBytes(StandardCharsets.US_ASCII);

        for (byte s : data) {
            result.append(s);
            result.append(" ");
        }
        return result.toString();
    }
    /**
     * Writes each UTF-16 char in base 8 without padding, each followed by a space, so "A" gives
     * "101 ".
     */
    public String toOctal(String text){
        StringBuilder result = new StringBuilder();
        char[] chr = text.toCharArray();
        for(char s : chr){
            result.append(Integer.toOctalString(s));
            result.append(" ");
        }
        return result.toString();
    }
    /**
     * Binary digits have no leading zeros, so code widths vary: "A" gives "1000001 " and a space
     * gives "100000 ". The trailing space is dropped by split in toText, so the output decodes
     * back cleanly.
     */
    public String toBinary(String text){
        StringBuilder result = new StringBuilder();

        char[] chr = text.toCharArray();
        for(char s : chr){
            result.append(Integer.toBinaryString(s));
            result.append(" ");
        }
        return result.toString();
    }
    /**
     * Splits on single spaces, so a double space makes an empty token that fails to parse. With no
     * space and more than 9 digits, the input is cut into 7-bit chunks: "10010001001001" becomes
     * "1001000" and "1001001", which gives "HI".
     */
    public String toText (String in){
        StringBuilder result = new StringBuilder();
        String[] bytes = in.split(" ");
        if(bytes.length<=1&&in.length()>9){
            bytes = splitStringEvery(in.replace("  ",""),7);
        }

        for (String b : bytes) {
            try {
                int charCode = Integer.parseInt(b, 2);
                char ascii = (char) charCode;
                result.append(Character.valueOf(ascii).toString());

            } catch (Exception e) {
                if (input.getText().length()<=0){

                }else  result.append(getString(R.string.error2));
            }
        }
        return result.toString();
    }
    /**
     * Uses lowercase hex without padding, each code followed by a space, so "A" gives "41 ".
     */
    public String toHexadecimal(String text){
        StringBuilder result = new StringBuilder();

            char[] chr = text.toCharArray();
            for (char s : chr) {
                result.append(Integer.toHexString(s));
                result.append(" ");
            }
            return result.toString();

    }
    /**
     * Parses base-8 codes. With no space and more than 3 digits, the input is cut into 2-digit
     * chunks; a short input such as "101" is read as one code and gives "A".
     */
    public String toTextO (String in){
        StringBuilder result = new StringBuilder();
        String[] bytes = in.split(" ");
        if(bytes.length<=1&&in.length()>3){
            bytes = splitStringEvery(in.replace("  ",""),2);
        }

        for (String b : bytes) {
            try {
                int charCode = Integer.parseInt(b,8);
                char ascii = (char) charCode;
                result.append(Character.valueOf(ascii).toString());
            } catch (Exception e) {
                if (input.getText().length()<=0){

                }else result.append(getString(R.string.error2));
            }
        }
        return result.toString();
    }
    /**
     * Parses base-16 codes. With no space and more than 3 characters, the input is cut into
     * 2-character chunks, so "4849" gives "HI".
     */
    public String toTextH (String in){
        StringBuilder result = new StringBuilder();
        String[] bytes = in.split(" ");
        if(bytes.length<=1&&in.length()>3){
            bytes = splitStringEvery(in.replace("  ",""),2);
        }
        for (String b : bytes) {
            try {
                int charCode = Integer.parseInt(b,16);
                char ascii = (char) charCode;
                result.append(Character.valueOf(ascii).toString());
            } catch (Exception e) {
                if (input.getText().length()<=0){

                }else result.append(getString(R.string.error2));
            }
        }
        return result.toString();
    }
    /**
     * Cuts s into chunks of interval characters, with the remainder in the last one, e.g. "12345"
     * and 2 give "12", "34", "5". An empty s gives a zero-length array.
     */
    public  String[] splitStringEvery(String s, int interval) {
        int arrayLength = (int) Math.ceil(((s.length() / (double)interval)));
        String[] result = new String[arrayLength];
        if (arrayLength == 0) return result;

        int j = 0;
        int lastIndex = result.length - 1;
        // Each chunk before the last is exactly interval characters long, so j + interval never
        // passes the end. The last chunk takes the remaining 1 to interval characters.
        for (int i = 0; i < lastIndex; i++) {
            result[i] = s.substring(j, j + interval);
            j += interval;
        } //Add the last bit
        result[lastIndex] = s.substring(j);

        return result;
    }
    /**
     * Clearing input fires the text watcher, which converts the empty text under the new mode;
     * output is then cleared again.
     */
    public void setMode(int mode){
        this.mode = mode;
        input.setText("");
        output.setText("");
    }
    /**
     * Sends only the output text through a share chooser; if no app can take it, the failure is
     * logged.
     */
    public void chat() {
        Intent waIntent = new Intent();
        waIntent.setAction(Intent.ACTION_SEND);
        waIntent.putExtra(Intent.EXTRA_TEXT, output.getText().toString());
        waIntent.setType("text/plain");
        waIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        try {startActivity(Intent.createChooser(waIntent, "Share"));}
        catch (ActivityNotFoundException ex) {Log.e("CHAT!!!" , ex.getMessage());}
    }
    public void share() {
        // Platform line separator, placed between the heading, input, output and footer sections
        // of the shared message.
        String br = System.getProperty("line.separator");
        Intent waIntent = new Intent();
        waIntent.setAction(Intent.ACTION_SEND);
        waIntent.putExtra(Intent.EXTRA_TEXT, "*" + conversionname + "*" + br + br  + "*Your Input*: " + br + input.getText() + br + "-------------" + br + "*Your Output*: " + br + output.getText().toString() + br + br +
                "\nMore than 100+ type of Industrial Calculators  " + "\n*Now Download App from here* " + "\n  \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47  " + "\n https://play.google.com/store/apps/details?id=articulate.industrial.calculator");
        waIntent.setType("text/plain");
        waIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        try {startActivity(Intent.createChooser(waIntent, "Share"));}
        catch (ActivityNotFoundException ignored ){}
    }
    /**
     * Puts the output field's text on the clipboard as plain text; without a clipboard service, it
     * shows the error toast instead.
     */
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", output.getText());
        if (clipboard != null) {
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
            clipboard.setPrimaryClip(clip);
        } else {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();}
    }
    /**
     * A plain-text or HTML clip has the text of its first item placed in the input, and the text
     * watcher then converts it. Any other clip type shows the error toast.
     */
    public void paste() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            if (!clipboard.hasPrimaryClip()) {
                Toast.makeText(this, getString(R.string.error1), Toast.LENGTH_SHORT).show();
            } else if (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                Toast.makeText(this, getString(R.string.pasted), Toast.LENGTH_SHORT).show();
                input.setText(text);
            } else if (clipboard.getPrimaryClipDescription().hasMimeType("text/html")) {
                String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                Toast.makeText(this, getString(R.string.pasted), Toast.LENGTH_SHORT).show();
                input.setText(text);
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();}}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_delete_history, menu);
        return true;}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       switch (item.getItemId()){
           case R.id.clearall:
               // The fields are cleared only when the input has text; clearing the input also
               // makes the watcher convert the empty text.
               if (input.getText().length() > 0) {
                   input.setText("");
                   output.setText("");
               }

               return true;
           default:
               return super.onOptionsItemSelected(item);}
 }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
