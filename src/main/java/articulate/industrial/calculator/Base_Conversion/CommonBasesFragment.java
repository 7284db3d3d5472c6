/*
 * Keeps four EditTexts from the layout showing one value, each in the base stored in its tag.
 * Fields are numbered 1 to 4 by position rather than by base. A field's watcher claims the shared
 * onFocusing slot with its number and calls displayData, which writes the converted text into the
 * other three. Their watchers see the slot taken and do nothing, and losing focus frees it.
 * Keyboard, strict-typing and fraction-digit preferences are read when the view is built and again
 * on every resume, which also recreates the converter.
 */
package articulate.industrial.calculator.Base_Conversion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import articulate.industrial.calculator.R;

import java.util.ArrayList;
import java.util.List;

public class CommonBasesFragment extends Fragment
{
    LinearLayout mainLayout;
    SharedPreferences mPreferences;

    /**
     * Fields in layout order, editText1 to editText4; position i is identified as i+1 in
     * onFocusing.
     */
    List<EditText> editTexts=new ArrayList<EditText>();

    BaseConverter baseConverter;
    int fractionsLength=10;
    /**
     * With 0, the first three fields get a numeric keyboard with a point; the fourth always gets a
     * text keyboard.
     */
    int keyboardOption=0;
    /**
     * Position number (1 to 4) of the field being typed in, or 0 when none.
     */
    int onFocusing=0;
    /**
     * 0 means strict typing: a keystroke that makes any conversion "N/A" is undone instead of
     * shown.
     */
    int typingOption=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.base_converter_common_bases, container, false);
        setHasOptionsMenu(true);

        mainLayout = (LinearLayout) v.findViewById(R.id.fragment_common_bases);

        // Cleared so that a recreated view does not leave the previous view's fields in the list.
        editTexts.clear();
        editTexts.add((EditText) v.findViewById(R.id.editText1));
        editTexts.add((EditText) v.findViewById(R.id.editText2));
        editTexts.add((EditText) v.findViewById(R.id.editText3));
        editTexts.add((EditText) v.findViewById(R.id.editText4));

        // Any exception, such as unset preferences, is swallowed and keeps the defaults and the
        // current converter.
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

        for (int i=0;i<4;i++)
        {
            final EditText editText=editTexts.get(i);
            // Fields are identified by position, not base, because the bases live only in the
            // layout tags.
            final int index=i+1;

            // The tag must hold the base as a decimal string; it is shown in the hint and parsed
            // by displayData.
            editText.setHint(this.getResources().getString(R.string.Base)+" "+editText.getTag().toString());
            editText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

            if (i<3 && keyboardOption==0)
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
                    // Proceeds only when no field is active or this one is, so text that
                    // displayData writes into the other fields does not start a conversion from
                    // them.
                    if (onFocusing==0 || onFocusing==index)
                    {
                        onFocusing=index;
                        try
                        {
                            displayData(editText,editTexts);
                        }
                        catch (Exception e)
                        {
                            // Strict typing rejected the input. The watcher is removed so the
                            // setText below does not re-enter displayData, and the character
                            // before the cursor is removed: "1G2" with the cursor at 2 becomes
                            // "12" with the cursor at 1.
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
        }

        return v;
    }

    @Override
    public void onResume()
    {
        try
        {
            // Re-read on each resume so that settings changed elsewhere apply. Failures are
            // swallowed as in onCreateView.
            keyboardOption=mPreferences.getInt("keyboard",0);
            typingOption=mPreferences.getInt("typing",0);
            fractionsLength = mPreferences.getInt("places",10);

            baseConverter=new BaseConverter(fractionsLength);
        }
        catch (Exception e)
        {}

        for (int i=0;i<4;i++)
        {
            EditText editText=editTexts.get(i);

            if (i<3 && keyboardOption==0)
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            else
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        super.onResume();
    }

    /**
     * Parses the source base from editText's tag and writes the conversion of its full text into
     * each other field in list order. Under strict typing the first "N/A" throws to the watcher,
     * and fields written before it keep their new text.
     */
    public void displayData(EditText editText, List<EditText> editTexts)  throws Exception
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
            // onFocusing counts from 1, so 1 is subtracted for the list index. With no active
            // field (index -1) the first field is cleared instead. Clearing fires its watcher, and
            // "" converts to "" in every base, emptying all four fields.
            int index=onFocusing-1;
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
