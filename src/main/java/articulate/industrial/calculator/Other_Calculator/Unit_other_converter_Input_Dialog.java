/*
 * Activity shown as a dialog for editing one unit's amount. It is prefilled from the "current
 * value" and "current name" extras. OK checks that the field is not empty, Enter is routed to OK,
 * Set submits 1, and Cancel returns RESULT_CANCELED. submit returns the field's raw text under
 * "new value" with RESULT_OK, and the converter does the parsing.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import articulate.industrial.calculator.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Unit_other_converter_Input_Dialog extends Activity {
    /**
     * The text is sent back unparsed, and invalid numbers are caught by the converter's
     * onActivityResult.
     */
    public void submit() {
        EditText inputText = (EditText) findViewById(R.id.inpurt);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("new value", inputText.getText().toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Writes the value into the field so that submit reads it from there, for example 1 becomes
     * "1.0". This path skips the OK listener's empty check.
     */
    public void setValueAndSubmit(Double value) {
        EditText inputText = (EditText) findViewById(R.id.inpurt);
        inputText.setText(Double.toString(value));
        submit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_unit_other_converter__input__dialog);
        new Unit_other_converter_ActivityConfigurator(this).configure();
        Bundle extras = getIntent().getExtras();

        double currentValue = extras.getDouble("current value");


        Button okButton = (Button) findViewById(R.id.button_dialog_ok);
        Button cancelButton = (Button) findViewById(R.id.button_dialog_cancel);
        Button setButton = (Button) findViewById(R.id.button_dialog_set1);
        EditText inputText = (EditText) findViewById(R.id.inpurt);
        TextView title = (TextView) findViewById(R.id.title_dilaog);
        title.setText("Enter value - " + extras.getString("current name"));

        // US symbols force '.' as the decimal separator, so the prefilled text parses with
        // Double.valueOf whatever the device locale is. The long run of '#' keeps small fractions
        // from being rounded off.
        DecimalFormat df = new DecimalFormat("#.#####################################################", new DecimalFormatSymbols(Locale.US));
        inputText.setText(df.format(currentValue));
        // Selecting all the text lets typed input replace the old amount.
        inputText.setSelectAllOnFocus(true);

        // enter key triggers the ok button
        inputText.setOnKeyListener(new Unit_other_converter_Input_Dialog_KeyListener(this, okButton));
        okButton.setOnClickListener(new Unit_other_converter_Input_Dialog_OkClickListener(this, inputText));
        cancelButton.setOnClickListener(new Unit_other_converter_Input_Dialog_CancelClickListener(this));
        setButton.setOnClickListener(new Unit_other_converter_Input_Dialog_SetOneClickListener(this));
    }


}
