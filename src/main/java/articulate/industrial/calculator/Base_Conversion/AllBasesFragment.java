/*
 * Builds a table of 35 rows, one for each base from 2 to 36, and keeps every field showing the
 * same value. Each row has a label and an EditText whose tag holds its base. Typing in a field
 * makes its watcher claim the shared onFocusing slot with that base and call displayData, which
 * asks BaseConverter to rewrite every other field. Those writes fire the other fields' watchers,
 * but they find the slot taken and do nothing; losing focus frees the slot. Keyboard,
 * strict-typing and fraction-digit settings are read from Base_converter_main's preferences when
 * the view is built and on each resume, which also recreates the converter.
 */
package articulate.industrial.calculator.Base_Conversion;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AllBasesFragment extends Fragment
{
    TableLayout tableLayout;
    LinearLayout mainLayout;

    SharedPreferences mPreferences;

    /**
     * Fields in base order: index i holds base i+2, which onResume and onOptionsItemSelected rely
     * on when mapping between the two.
     */
    List<EditText> editTexts=new ArrayList<EditText>();

    BaseConverter baseConverter;
    /**
     * Maximum digits after the point in converted output; it is passed to BaseConverter and
     * replaced by the "places" preference.
     */
    int fractionsLength=10;
    /**
     * With 0, bases 2 to 10 get a numeric keyboard with a decimal point; any other value gives
     * every field a text keyboard.
     */
    int keyboardOption=0;
    /**
     * Base of the field currently being typed in, or 0 when none. All 35 watchers share it, so
     * only one field drives the conversion at a time.
     */
    int onFocusing=0;
    /**
     * 0 means strict typing: a keystroke that makes a conversion "N/A" is undone. Otherwise "N/A"
     * is written into the other fields.
     */
    int typingOption=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.base_converter_all_bases, container, false);
        setHasOptionsMenu(true);

        mainLayout = (LinearLayout) v.findViewById(R.id.fragment_all_bases);

        // Any exception here, such as the shared preferences not being set, is swallowed and
        // leaves the defaults and baseConverter as they were.
        try
            {
                mPreferences = Base_converter_main.mPreferences;
                keyboardOption=mPreferences.getInt("keyboard",0);
                typingOption=mPreferences.getInt("typing",0);
                fractionsLength = mPreferences.getInt("places",10);

                baseConverter=new BaseConverter(fractionsLength);
            }
        catch (Exception e)
            {}

        tableLayout = (TableLayout) v.findViewById(R.id.table);
        // Cleared first because the list outlives the view, so a second onCreateView on the same
        // instance does not keep the old fields ahead of the new ones.
        editTexts.clear();

        // One row for each base from 2 to 36, the radix range that Long.parseLong and
        // Long.toString accept.
        for (int i=2;i<=36;i++)
        {
            TableRow tableRow = new TableRow(getContext());
            TableLayout.LayoutParams rowLparams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
            rowLparams.setMargins(0, 0, 0, 10);
            rowLparams.gravity= Gravity.CENTER;
            tableRow.setLayoutParams(rowLparams);

            tableRow.setBackgroundResource(R.drawable.round_button7);

            TextView textView= new TextView(getContext());
            // A width of 0 with weights 1 and 3 gives the label a quarter of the row and the field
            // three quarters.
            TableRow.LayoutParams LpTv = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1);
            textView.setLayoutParams(LpTv);
            textView.setText(this.getResources().getString(R.string.BASE)+" "+i);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.base_shape1);
            textView.setTextColor(Color.WHITE);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

            final int base=i;
            final EditText editText= new EditText(getContext());
            TableRow.LayoutParams LpEd = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,3);
            editText.setLayoutParams(LpEd);
            editText.setHint(this.getResources().getString(R.string.Base)+" "+i);
            editText.setGravity(Gravity.CENTER);
            // Forces letter digits to upper case; BaseConverter's fraction code maps only 'A'
            // upward to the values 10 and above.
            editText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
            editText.setSingleLine();
            editText.setTextColor(Color.BLACK);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setEms(10);

            // Sets the cursor drawable through a private TextView field by reflection. If the
            // field is absent on this Android version, the stack trace is printed and the default
            // cursor stays.
            try
            {
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, R.drawable.metal_edttxt_cursor);
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }

            // The tag carries the base; displayData parses it back with Integer.parseInt.
            editText.setTag(i);
            // Bases up to 10 need only digits and the point, so they can use a numeric keyboard
            // when keyboardOption is 0.
            if (i<=10 && keyboardOption==0)
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            else
                editText.setInputType(InputType.TYPE_CLASS_TEXT);

            editText.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    // Runs only when no field is active or this one is. Writes that displayData
                    // makes into other fields arrive here with a different base and are skipped,
                    // which stops the conversion from feeding back on itself.
                    if(onFocusing==0 || onFocusing==base)
                    {
                        onFocusing=base;
                        try
                        {
                            displayData(editText,editTexts);
                        }
                        catch (Exception e)
                        {
                            // Strict typing rejected the input. The watcher is removed first so
                            // that the setText below does not re-enter displayData; then the
                            // character before the cursor is cut out. For example, "1G2" in base
                            // 10 with the cursor at 2 gives back = 1, the text "12" and the cursor
                            // at 1.
                            editText.removeTextChangedListener(this);

                            int selectionPos=editText.getSelectionStart();
                            int back=Math.max(selectionPos-1,0);

                            String string = "";
                            String text = editText.getText().toString();
                            string = text.substring(0, back);

                            if (selectionPos < s.length())
                                string += text.substring(selectionPos);

                            editText.setText(string);
                            editText.setSelection(back);

                            editText.addTextChangedListener(this);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                }
            });

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    // Frees the slot so that the next field typed into can take over.
                    if (!hasFocus)
                        onFocusing=0;
                }
            });

            editTexts.add(editText);

            tableRow.addView(textView);
            tableRow.addView(editText);

            tableLayout.addView(tableRow,rowLparams);
        }

        return v;
    }

    @Override
    public void onResume()
    {
        try
        {
            // Re-read on every resume so that changed settings take effect. Exceptions, such as
            // null preferences, are swallowed as in onCreateView.
            keyboardOption=mPreferences.getInt("keyboard",0);
            typingOption=mPreferences.getInt("typing",0);
            fractionsLength = mPreferences.getInt("places",10);

            baseConverter=new BaseConverter(fractionsLength);
        }
        catch (Exception e)
        {}

        // Loops over all 35 fields. Index i is base i+2, so i<=8 matches the i<=10 test used when
        // the rows were built.
        for (int i=0;i<35;i++)
        {
            EditText editText=editTexts.get(i);

            if (i<=8 && keyboardOption==0)
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            else
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        super.onResume();
    }

    /**
     * Reads the source base from editText's tag and converts its whole text into the base of every
     * other field, in list order, writing each result. With typingOption 0 the first "N/A" throws
     * so the watcher can undo the keystroke; fields already written before that point keep their
     * new text.
     */
    public void displayData(EditText editText, List<EditText> editTexts) throws Exception
    {
        int initialBase=Integer.parseInt(editText.getTag().toString());

        int listSize=editTexts.size();

        for (int i=0;i<listSize;i++)
        {
            EditText eddText=editTexts.get(i);

            if (editText!=eddText)
            {
                String res=baseConverter.doConvert(initialBase,Integer.parseInt(eddText.getTag().toString()),editText.getText().toString());

                if (typingOption==0 && res.equals("N/A"))
                    throw new Exception();
                else
                    eddText.setText(res);
            }
                
        }
    }

    /**
     * Tints an EditText's cursor or selection handle with color by reflection. From SDK 28 it
     * reads the mTextSelectHandleRes resource and stores the tinted drawable in the editor's
     * mSelectHandleCenter; below that it reads mCursorDrawableRes and stores the drawable twice in
     * the editor's mCursorDrawable array. Any failure, such as a missing field, is caught and
     * logged.
     */
    public static void setEditTextCursorColor(EditText editText , int color)
    {
        try
        {
            String cursorDrawableResName = "mCursorDrawableRes";
            Field fCursorDrawableRes;

            // Get the cursor resource id
            if (android.os.Build.VERSION.SDK_INT >= 28)
                cursorDrawableResName = "mTextSelectHandleRes";

            fCursorDrawableRes = TextView.class.getDeclaredField(cursorDrawableResName);
            fCursorDrawableRes.setAccessible(true);
            int cursorDrawableRes = fCursorDrawableRes.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Drawable drawable = ContextCompat.getDrawable( editText.getContext() , cursorDrawableRes);
            // SRC_IN keeps the drawable's shape and replaces its colours with color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            if (android.os.Build.VERSION.SDK_INT >= 28)
            {
                Field fCursorDrawable = editor.getClass().getDeclaredField("mSelectHandleCenter");
                fCursorDrawable.setAccessible(true);
                fCursorDrawable.set(editor , drawable);
            }
            else
            {
                Drawable [] drawables = { drawable , drawable };
                Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
                fCursorDrawable.setAccessible(true);
                fCursorDrawable.set(editor , drawables);
            }

        }
        catch (Exception e)
        {
            Log.e("Cursorr Error!!!" , e.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.options_delete_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.clearall)
        {
            int index=onFocusing-2; // onFocusing holds the base; the list starts at base 2
            // With no active field (onFocusing 0, so index -2), the first field, base 2, is
            // cleared instead. Clearing fires that field's watcher, and doConvert of "" yields ""
            // for every base, so all fields end up empty.
            if (index>=editTexts.size() || index<0)
            {
                editTexts.get(0).requestFocus();
                editTexts.get(0).setText("");
            }
            else
            {
                editTexts.get(index).requestFocus();
                editTexts.get(index).setText("");
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
