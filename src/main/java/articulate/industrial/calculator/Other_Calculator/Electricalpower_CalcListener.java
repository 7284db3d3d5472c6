/*
 * Solves the power relation for whichever field the user left blank, using the mode in
 * activity.calcType: P = I × V / 1000 for DC, P = I × V × f / 1000 for single-phase AC, and that
 * times √3 for three-phase. Each click first resets field colours, then counts the filled fields
 * against the number the mode needs (two for DC, three for AC) and rejects too few or too many
 * with a toast. With exactly that count, one branch fills the missing field, formats it and paints
 * it red to mark it as computed, and the soft keyboard is hidden.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Electricalpower_CalcListener implements View.OnClickListener {

    /**
     * Supplies calcType and defaultTextColor, and the context for toasts and the keyboard service.
     */
    final Electricalpower activity;

    /**
     * Input fields that also receive the computed value.
     */
    final EditText et_P,et_V,et_I,et_f;

    Electricalpower_CalcListener(Electricalpower activity, EditText et_P, EditText et_V, EditText et_I, EditText et_f) {

        this.activity = activity;
        this.et_P = et_P;
        this.et_V = et_V;
        this.et_I = et_I;
        this.et_f = et_f;


    }

    @Override
    public void onClick(View view) {



                    // Removes the red highlight left by a previous result, so that value now looks
                    // like ordinary input; since a successful run fills every counted field,
                    // pressing again without clearing one gives the "at most" toast.
                    et_P.setTextColor(activity.defaultTextColor);
                    et_V.setTextColor(activity.defaultTextColor);
                    et_I.setTextColor(activity.defaultTextColor);
                    et_f.setTextColor(activity.defaultTextColor);
                    //input values
                    boolean isPset = !et_P.getText().toString().trim().equals("");
                    // Blank or whitespace-only text counts as not set; whether the text is a
                    // number is only found out when parsing.
                    boolean isVset = !et_V.getText().toString().trim().equals("");
                    boolean isIset = !et_I.getText().toString().trim().equals("");
                    boolean isFset = !et_f.getText().toString().trim().equals("");
                    int numberOfValuesEntered;
                    int values;  //fields required to do calculations

                    // DC counts only P, V and I, so the f field is ignored even if it holds text.
                    if(activity.calcType == 0){
                        values = 2 ;
                        numberOfValuesEntered = ((isPset ? 1 : 0) + (isVset ? 1 : 0) + (isIset ? 1 : 0) );
                        isFset = true;

                    }
                    else {
                        // AC modes count f as well, so exactly one of the four fields must be left
                        // blank.
                        numberOfValuesEntered = ((isPset ? 1 : 0) + (isVset ? 1 : 0) + (isIset ? 1 : 0) + (isFset ? 1 : 0));
                        values = 3;

                    }

                    // Wrong counts return before any parsing, and the keyboard stays open in those
                    // cases.
                    if(numberOfValuesEntered < values){
                        Toast.makeText(activity.getApplicationContext(),"Enter at least " + String.valueOf(values) +
                                " of the values !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else if(numberOfValuesEntered > values){
                        Toast.makeText(activity.getApplicationContext(),"Enter at most " + String.valueOf(values) +
                                " of the values !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else if(numberOfValuesEntered == values){
                        // Since exactly one field is blank, exactly one branch matches per mode;
                        // e.g. DC with I = 10 and V = 230 fills P = 10 × 230 / 1000 = 2.3.
                        try {

                        //DC
                        if (activity.calcType == 0) {
                            if (isIset && isVset) {
                                // The pattern "#.#####" keeps up to five decimals and drops
                                // trailing zeros.
                                et_P.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_I.getText().toString()) * Double.valueOf(et_V.getText().toString()) / 1000));
                                et_P.setTextColor(Color.RED);
                            }
                            if (isIset && isPset) {
                                et_V.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_I.getText().toString())));
                                et_V.setTextColor(Color.RED);
                            }
                            if (isPset && isVset) {
                                et_I.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_V.getText().toString())));
                                et_I.setTextColor(Color.RED);
                            }

                        }

                        //AC 1 phase
                        if (activity.calcType == 1) {
                            if (isIset && isVset && isFset) {
                                // Single-phase example: I = 5, V = 230, f = 0.8 gives 5 × 230 ×
                                // 0.8 / 1000 = 0.92.
                                et_P.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_I.getText().toString()) * Double.valueOf(et_V.getText().toString()) * Double.valueOf(et_f.getText().toString()) / 1000));
                                et_P.setTextColor(Color.RED);
                            }
                            if (isPset && isVset && isFset) {
                                et_I.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_V.getText().toString()) / Double.valueOf(et_f.getText().toString())));
                                et_I.setTextColor(Color.RED);
                            }
                            if (isPset && isIset && isFset) {
                                et_V.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_I.getText().toString()) / Double.valueOf(et_f.getText().toString())));
                                et_V.setTextColor(Color.RED);
                            }
                            // f is solved as P × 1000 / (I × V).
                            if (isPset && isIset && isVset) {
                                et_f.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_I.getText().toString()) / Double.valueOf(et_V.getText().toString())));
                                et_f.setTextColor(Color.RED);
                            }
                        }

                        //AC 3 phase
                        if (activity.calcType == 2) {

                            if (isIset && isVset && isFset) {
                                // Three-phase example: I = 10, V = 400, f = 0.85 gives 3.4 × √3 ≈
                                // 5.88897 after formatting.
                                et_P.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_I.getText().toString()) * Double.valueOf(et_V.getText().toString()) * Double.valueOf(et_f.getText().toString()) / 1000 * (Math.sqrt(3.0))));
                                et_P.setTextColor(Color.RED);
                            }
                            // Each inverse divides by √3 in addition to the two other known
                            // values.
                            if (isPset && isVset && isFset) {
                                et_I.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_V.getText().toString()) / Double.valueOf(et_f.getText().toString()) / (Math.sqrt(3.0))));
                                et_I.setTextColor(Color.RED);
                            }
                            if (isPset && isIset && isFset) {
                                et_V.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_I.getText().toString()) / Double.valueOf(et_f.getText().toString()) / (Math.sqrt(3.0))));
                                et_V.setTextColor(Color.RED);
                            }
                            if (isPset && isIset && isVset) {
                                et_f.setText((new DecimalFormat("#.#####")).format(Double.valueOf(et_P.getText().toString()) * 1000 / Double.valueOf(et_I.getText().toString()) / Double.valueOf(et_V.getText().toString()) / (Math.sqrt(3.0))));
                                et_f.setTextColor(Color.RED);
                            }
                        }
                        } catch (NumberFormatException e) {
                            // Parsing happens before setText in each statement, so a bad number
                            // leaves the blank field empty; this early return also skips hiding
                            // the keyboard.
                            Toast.makeText(activity.getApplicationContext(), "Enter valid numbers !", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                    InputMethodManager inputManager2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Reached only after a successful calculation; uses the focused view's window
                    // token to close the soft keyboard.
                    inputManager2.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);


    }
}
