/*
 * Runs one screen of a beam calculator, driven by an integer load type that arrives with the
 * launching intent. The type decides three steps that must stay in step with each other. loadImage
 * fetches a diagram for the type from a base URL kept in shared preferences. configureInputs
 * relabels up to nine input rows and ten output rows and hides the rest. calculate reads the same
 * input rows by position, evaluates closed-form reaction, shear, moment and deflection
 * expressions, and writes them into the output rows. onCreate wires this together, builds an
 * adaptive banner ad sized to the screen width, and hands the activity and type to four button
 * listeners; the unit strings are shared state read by both the relabelling and the result text.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

/**
 * Activity holding the unit labels and the pascal scale factor that the per-type methods read.
 * Every view lookup happens inside the methods, so configureInputs and calculate can only run
 * after setContentView in onCreate has inflated the layout.
 */
public class Beam_calculation extends AppCompatActivity {
    /**
     * Unit suffixes used as text in input hints and output labels. calculate appends them but
     * never rescales any value by them, so changing a string changes only what is displayed.
     */
    public String lengthUnit;
    public String forceUnit;
    public String momentUnit;
    public String modulusUnit;
    public String inertiaUnit;
    public String loadUnit;

    private AdView adView;
    private FrameLayout adContainerView;

    public double pascalsPerGpa = 1e9; //Pa/GPa
    private double inchesPerMeter = 39.3700787; //in/m
    private double poundForcePerNewton = 0.224808943; //lbf/N
    private double poundForceInchPerNewtonMeter = 8.850746; //lbf·in/(N·m)
    private double psiPerMegapascal = 145.03773773; //psi/MPa
    private double inchesFourthPerMeterFourth = 2.40250961E06; //in^4/m^4
    private double secondMomentConversion = 0.005710147162769;

    //default units
    public Beam_calculation() {
        // Defaults are set at construction, before the activity has a context or layout; onCreate
        // later assigns the same values again.
        lengthUnit = "m";
        forceUnit = "N";
        momentUnit = "Nm";
        modulusUnit = "GPa";
        inertiaUnit = "m^4";
        loadUnit = "N/m";
    }

    private Boolean bannerReady;

    /**
     * Shows the load diagram for a type. It joins the base URL stored under "baseurl" in the
     * "API_Data" preferences with a per-type file name and hands the result to Picasso, which
     * loads it asynchronously into iv_load and puts the launcher icon there if loading fails.
     */
    public void loadImage(int type) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("API_Data", Context.MODE_PRIVATE);
        String baseURL = sharedPreferences.getString("baseurl", null);


        ImageView imageView = findViewById(R.id.iv_load);
        // Types 2 to 19 each have their own file name; every other number takes the default
        // branch.
        switch (type) {
            case 2:
                Picasso.get().load(baseURL + "im_load23640.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 3:
                Picasso.get().load(baseURL + "im_load33640.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 4:
                Picasso.get().load(baseURL + "im_load43640.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 5:
                Picasso.get().load(baseURL + "im_load56869.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 6:
                Picasso.get().load(baseURL + "im_load66869.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 7:
                Picasso.get().load(baseURL + "im_load76869.png").error(R.mipmap.ic_launcher).into(imageView);
                break;

            case 8:
                Picasso.get().load(baseURL + "im_load86869.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 9:
                Picasso.get().load(baseURL + "im_load91099.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 10:
                Picasso.get().load(baseURL + "im_load101099.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 11:
                Picasso.get().load(baseURL + "im_load111099.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 12:
                Picasso.get().load(baseURL + "im_load121099.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 13:
                Picasso.get().load(baseURL + "im_load138626.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 14:
                Picasso.get().load(baseURL + "im_load148626.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 15:
                Picasso.get().load(baseURL + "im_load152856.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 16:
                Picasso.get().load(baseURL + "im_load162856.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 17:
                Picasso.get().load(baseURL + "im_load172856.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 18:
                Picasso.get().load(baseURL + "im_load182856.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            case 19:
                Picasso.get().load(baseURL + "im_load192856.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
            // Reached by type 1 and by any unknown type, including 0 when the intent carries no
            // type.
            default:
                Picasso.get().load(baseURL + "im_load15113.png").error(R.mipmap.ic_launcher).into(imageView);
                break;
        }
    }

    /**
     * Lays out the form for one load type: which input rows exist, their symbol labels and unit
     * hints, and which output rows show placeholders. The row order set here is a contract with
     * calculate, which reads et_inN by position; for example, type 2 puts x in row 7 and calculate
     * reads x from in7. Input texts are cleared on every call, so calling it discards anything
     * typed. A type with no case leaves every row visible with whatever text it already holds.
     */
    public void configureInputs(int type) {
        TextView tv_in1 = findViewById(R.id.tv_in1);
        TextView tv_in2 = findViewById(R.id.tv_in2);
        TextView tv_in3 = findViewById(R.id.tv_in3);
        TextView tv_in4 = findViewById(R.id.tv_in4);
        TextView tv_in5 = findViewById(R.id.tv_in5);
        TextView tv_in6 = findViewById(R.id.tv_in6);
        TextView tv_in7 = findViewById(R.id.tv_in7);
        TextView tv_in8 = findViewById(R.id.tv_in8);
        TextView tv_in9 = findViewById(R.id.tv_in9);

        TextView tv_out1 = findViewById(R.id.tv_out1);
        TextView tv_out2 = findViewById(R.id.tv_out2);
        TextView tv_out3 = findViewById(R.id.tv_out3);
        TextView tv_out4 = findViewById(R.id.tv_out4);
        TextView tv_out5 = findViewById(R.id.tv_out5);
        TextView tv_out6 = findViewById(R.id.tv_out6);
        TextView tv_out7 = findViewById(R.id.tv_out7);
        TextView tv_out8 = findViewById(R.id.tv_out8);
        TextView tv_out9 = findViewById(R.id.tv_out9);
        TextView tv_out10 = findViewById(R.id.tv_out10);

        EditText et_in1 = findViewById(R.id.et_in1);
        EditText et_in2 = findViewById(R.id.et_in2);
        EditText et_in3 = findViewById(R.id.et_in3);
        EditText et_in4 = findViewById(R.id.et_in4);
        EditText et_in5 = findViewById(R.id.et_in5);
        EditText et_in6 = findViewById(R.id.et_in6);
        EditText et_in7 = findViewById(R.id.et_in7);
        EditText et_in8 = findViewById(R.id.et_in8);
        EditText et_in9 = findViewById(R.id.et_in9);

        View v1 = findViewById(R.id.v1);
        View v2 = findViewById(R.id.v2);
        View v3 = findViewById(R.id.v3);
        View v4 = findViewById(R.id.v4);
        View v5 = findViewById(R.id.v5);

        // Every row and every v view is first made visible so that each per-type branch only has
        // to hide what it does not use. Without this reset, rows hidden by an earlier call would
        // stay hidden if the method ran again for a different type.
        int visible = View.VISIBLE;
        int invisible = View.INVISIBLE;
        int gone = View.GONE;

        //Set visibility
        tv_in1.setVisibility(visible);
        tv_in2.setVisibility(visible);
        tv_in3.setVisibility(visible);
        tv_in4.setVisibility(visible);
        tv_in5.setVisibility(visible);
        tv_in6.setVisibility(visible);
        tv_in7.setVisibility(visible);
        tv_in8.setVisibility(visible);
        tv_in9.setVisibility(visible);

        tv_out1.setVisibility(visible);
        tv_out2.setVisibility(visible);
        tv_out3.setVisibility(visible);
        tv_out4.setVisibility(visible);
        tv_out5.setVisibility(visible);
        tv_out6.setVisibility(visible);
        tv_out7.setVisibility(visible);
        tv_out8.setVisibility(visible);
        tv_out9.setVisibility(visible);
        tv_out10.setVisibility(visible);

        et_in1.setVisibility(visible);
        et_in2.setVisibility(visible);
        et_in3.setVisibility(visible);
        et_in4.setVisibility(visible);
        et_in5.setVisibility(visible);
        et_in6.setVisibility(visible);
        et_in7.setVisibility(visible);
        et_in8.setVisibility(visible);
        et_in9.setVisibility(visible);

        v1.setVisibility(visible);
        v2.setVisibility(visible);
        v3.setVisibility(visible);
        v4.setVisibility(visible);
        v5.setVisibility(visible);

        //Set hints
        switch (type) {
            case 1:
            case 9:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                // Output rows start as "... unit" placeholders until calculate overwrites them.
                // Html.fromHtml turns the sub tags into subscripts, while plain labels such as "R
                // = " are set as strings.
                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                // INVISIBLE keeps v4's space in the layout, whereas GONE removes v5 entirely.
                // Types with eight or fewer outputs remove v5; types 6, 10 and 11, which have six
                // outputs, also remove v4, while types 1, 9 and 18 only make v4 invisible.
                v4.setVisibility(invisible);
                v5.setVisibility(gone);
                break;

            case 2:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("b = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("c = ");
                et_in4.setText("");
                et_in4.setHint(lengthUnit);
                tv_in5.setText("E = ");
                et_in5.setText("");
                et_in5.setHint(modulusUnit);
                tv_in6.setText("I = ");
                et_in6.setText("");
                et_in6.setHint(inertiaUnit);
                tv_in7.setText("x = ");
                et_in7.setText("");
                et_in7.setHint(lengthUnit);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            case 3:
                tv_in1.setText("w1 = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("w2 = ");
                et_in2.setText("");
                et_in2.setHint(loadUnit);
                tv_in3.setText("a = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("b = ");
                et_in4.setText("");
                et_in4.setHint(lengthUnit);
                tv_in5.setText("c = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setText("E = ");
                et_in6.setText("");
                et_in6.setHint(modulusUnit);
                tv_in7.setText("I = ");
                et_in7.setText("");
                et_in7.setHint(inertiaUnit);
                tv_in8.setText("x = ");
                et_in8.setText("");
                et_in8.setHint(lengthUnit);
                tv_in9.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            // Type 4 reads a total load W rather than an intensity, so its hint is forceUnit. Nine
            // outputs are shown, only the tenth row is hidden, and v4 and v5 stay visible.
            case 4:
                tv_in1.setText("W = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out10.setVisibility(gone);
                break;

            case 5:
                tv_in1.setText("W = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            // Type 6 has six outputs and no shear at x, so rows 7 to 10 and both v4 and v5 are
            // removed.
            case 6:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out7.setVisibility(gone);
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v4.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            // Types 7 and 17 share the form P, a, b, E, I, x. The span is never typed; calculate
            // derives it as a + b.
            case 7:
            case 17:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("b = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            // Type 8 is the only form that asks for the span L as well as the two offsets a and b.
            // Here M_x sits in row 8 and V_x in row 9, and calculate writes them in that order.
            case 8:
                tv_in1.setText("P1 = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("P2 = ");
                et_in2.setText("");
                et_in2.setHint(forceUnit);
                tv_in3.setText("a = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("b = ");
                et_in4.setText("");
                et_in4.setHint(lengthUnit);
                tv_in5.setText("L = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setText("E = ");
                et_in6.setText("");
                et_in6.setHint(modulusUnit);
                tv_in7.setText("I = ");
                et_in7.setText("");
                et_in7.setHint(inertiaUnit);
                tv_in8.setText("x = ");
                et_in8.setText("");
                et_in8.setHint(lengthUnit);
                tv_in9.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText("M1 = ... " + momentUnit);
                tv_out6.setText("M2 = ... " + momentUnit);
                tv_out7.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out9.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out10.setVisibility(gone);
                break;

            // Types 10 and 11 show the same six outputs. Type 10 takes the span L directly, while
            // type 11 takes a and b and calculate sums them.
            case 10:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out7.setVisibility(gone);
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v4.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            case 11:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                tv_in3.setText("b = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out7.setVisibility(gone);
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v4.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            case 12:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out10.setVisibility(gone);
                break;

            case 13:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                tv_in3.setText("b = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText("M1 = ... " + momentUnit);
                tv_out6.setText("M2 = ... " + momentUnit);
                tv_out7.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out10.setVisibility(gone);
                break;

            // Type 14 fills all ten output rows, with three shears and two moments, as does type
            // 19. Neither hides an output row, and both keep v4 and v5 visible.
            case 14:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("L = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText("V3 = ... " + forceUnit);
                tv_out6.setText("M1 = ... " + momentUnit);
                tv_out7.setText("M2 = ... " + momentUnit);
                tv_out8.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out9.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out10.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                break;

            // Type 15 takes a length a and the span L separately. In calculate, any position x
            // beyond L is measured into a stretch of length a past the span.
            case 15:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("L = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out10.setVisibility(gone);
                break;

            case 16:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("L = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v5.setVisibility(gone);
                break;

            case 18:
                tv_in1.setText("w = ");
                et_in1.setText("");
                et_in1.setHint(loadUnit);
                tv_in2.setText("L = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("E = ");
                et_in3.setText("");
                et_in3.setHint(modulusUnit);
                tv_in4.setText("I = ");
                et_in4.setText("");
                et_in4.setHint(inertiaUnit);
                tv_in5.setText("x = ");
                et_in5.setText("");
                et_in5.setHint(lengthUnit);
                tv_in6.setVisibility(gone);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in6.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R = ... " + forceUnit);
                tv_out2.setText("V = ... " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = ... " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = ... " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = ... " + lengthUnit));
                tv_out8.setVisibility(gone);
                tv_out9.setVisibility(gone);
                tv_out10.setVisibility(gone);
                v4.setVisibility(invisible);
                v5.setVisibility(gone);
                break;

            // Type 19 labels its moments with the subscripts 1, 2 and a, and its last row is the
            // deflection at the load point rather than at x.
            case 19:
                tv_in1.setText("P = ");
                et_in1.setText("");
                et_in1.setHint(forceUnit);
                tv_in2.setText("a = ");
                et_in2.setText("");
                et_in2.setHint(lengthUnit);
                tv_in3.setText("b = ");
                et_in3.setText("");
                et_in3.setHint(lengthUnit);
                tv_in4.setText("E = ");
                et_in4.setText("");
                et_in4.setHint(modulusUnit);
                tv_in5.setText("I = ");
                et_in5.setText("");
                et_in5.setHint(inertiaUnit);
                tv_in6.setText("x = ");
                et_in6.setText("");
                et_in6.setHint(lengthUnit);
                tv_in7.setVisibility(gone);
                tv_in8.setVisibility(gone);
                tv_in9.setVisibility(gone);
                et_in7.setVisibility(gone);
                et_in8.setVisibility(gone);
                et_in9.setVisibility(gone);

                tv_out1.setText("R1 = ... " + forceUnit);
                tv_out2.setText("R2 = ... " + forceUnit);
                tv_out3.setText("V1 = ... " + forceUnit);
                tv_out4.setText("V2 = ... " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>1</sub> = ... " + momentUnit));
                tv_out6.setText(Html.fromHtml("M<sub>2</sub> = ... " + momentUnit));
                tv_out7.setText(Html.fromHtml("M<sub>a</sub> = ... " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>max</sub> = ... " + lengthUnit));
                tv_out9.setText(Html.fromHtml("M<sub>x</sub> = ... " + momentUnit));
                tv_out10.setText(Html.fromHtml("δ<sub>a</sub> = ... " + lengthUnit));
                break;
        }
    }

    /**
     * Reads the visible input rows, evaluates the expressions for the given type and overwrites
     * the placeholder outputs. forceUnit, momentUnit and lengthUnit serve only as text suffixes.
     * No input is range-checked: a blank row counts as zero, and a zero span or stiffness divides
     * in double arithmetic, giving infinity or NaN instead of throwing. The rows each case writes
     * must match the rows configureInputs left visible, or the results end up in hidden rows.
     */
    public void calculate(int type) {
        TextView tv_in1 = findViewById(R.id.tv_in1);
        TextView tv_in2 = findViewById(R.id.tv_in2);
        TextView tv_in3 = findViewById(R.id.tv_in3);
        TextView tv_in4 = findViewById(R.id.tv_in4);
        TextView tv_in5 = findViewById(R.id.tv_in5);
        TextView tv_in6 = findViewById(R.id.tv_in6);
        TextView tv_in7 = findViewById(R.id.tv_in7);
        TextView tv_in8 = findViewById(R.id.tv_in8);
        TextView tv_in9 = findViewById(R.id.tv_in9);

        TextView tv_out1 = findViewById(R.id.tv_out1);
        TextView tv_out2 = findViewById(R.id.tv_out2);
        TextView tv_out3 = findViewById(R.id.tv_out3);
        TextView tv_out4 = findViewById(R.id.tv_out4);
        TextView tv_out5 = findViewById(R.id.tv_out5);
        TextView tv_out6 = findViewById(R.id.tv_out6);
        TextView tv_out7 = findViewById(R.id.tv_out7);
        TextView tv_out8 = findViewById(R.id.tv_out8);
        TextView tv_out9 = findViewById(R.id.tv_out9);
        TextView tv_out10 = findViewById(R.id.tv_out10);

        EditText et_in1 = findViewById(R.id.et_in1);
        EditText et_in2 = findViewById(R.id.et_in2);
        EditText et_in3 = findViewById(R.id.et_in3);
        EditText et_in4 = findViewById(R.id.et_in4);
        EditText et_in5 = findViewById(R.id.et_in5);
        EditText et_in6 = findViewById(R.id.et_in6);
        EditText et_in7 = findViewById(R.id.et_in7);
        EditText et_in8 = findViewById(R.id.et_in8);
        EditText et_in9 = findViewById(R.id.et_in9);

        //number of decimal points
        DecimalFormat df = new DecimalFormat("#.###");
        // df rounds to at most three decimals and drops trailing zeros, so 13.203125 shows as
        // 13.203 and 20.0 as 20. ef gives scientific notation such as 2.5E-4 and is used for every
        // deflection.
        DecimalFormat ef = new DecimalFormat("#.###E0");

        // Input values; what each field means depends on the load type.
        // A blank or unparsable field counts as zero.
        Double zero = 0.0;
        Double in1 = zero, in2 = zero, in3 = zero, in4 = zero,
                in5 = zero, in6 = zero, in7 = zero, in8 = zero;

        // Double.valueOf throws NumberFormatException on blank or non-numeric text, and the empty
        // catch keeps the zero default. It always expects a dot as the decimal separator, whatever
        // the locale, and accepts forms like 1e3, so an entry such as 1,5 falls back to zero.
        try {
            in1 = Double.valueOf(et_in1.getText().toString());
        } catch (Exception e) {
        }
        try {
            in2 = Double.valueOf(et_in2.getText().toString());
        } catch (Exception e) {
        }
        try {
            in3 = Double.valueOf(et_in3.getText().toString());
        } catch (Exception e) {
        }
        try {
            in4 = Double.valueOf(et_in4.getText().toString());
        } catch (Exception e) {
        }
        try {
            in5 = Double.valueOf(et_in5.getText().toString());
        } catch (Exception e) {
        }
        try {
            in6 = Double.valueOf(et_in6.getText().toString());
        } catch (Exception e) {
        }
        try {
            in7 = Double.valueOf(et_in7.getText().toString());
        } catch (Exception e) {
        }
        try {
            in8 = Double.valueOf(et_in8.getText().toString());
        } catch (Exception e) {
        }
        try {
            Double.valueOf(et_in9.getText().toString());
        } catch (Exception e) {
        }


        // Each case is a self-contained block. It maps in1 to in8 to named quantities in the same
        // order configureInputs laid out the rows, derives its results, and writes only to the
        // output rows that type shows.
        switch (type) {
            // The reaction is half the total load. With w = 10 N/m over L = 4 m, R = 20 N and
            // M_max = 10·16/8 = 20 Nm; the shear label V repeats R.
            case 1: {
                double w = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double R = w * L / 2.0;
                double maxMoment = w * L * L / 8.0;
                double maxDeflection = w * 5.0 * Math.pow(L, 4.0) / (E * 384.0 * I);
                double halfSpan = L / 2.0;
                double halfLoadAtX = w * x / 2.0;
                double deflectionFactor = w * x / (E * 24.0 * I);

                tv_out1.setText("R = " + df.format(R) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(R) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                // Shear falls linearly from R at x = 0 to −R at x = L. With the numbers above and
                // x = 1, V_x = (2 − 1)·10 = 10 N and M_x = 5·3 = 15 Nm.
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = " + df.format((halfSpan - x) * w) + " " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(halfLoadAtX * (L - x)) + " " + momentUnit));
                // The deflection polynomial reproduces δ_max at midspan. At x = L/2 the bracket is
                // L³ − L³/2 + L³/8 = 5L³/8, and the factor there is wL/(48EI), giving
                // 5wL⁴/(384EI).
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor
                        * (L * L * L - L * 2.0 * x * x + x * x * x)) + " " + lengthUnit));
                break;
            }

            // The span is the sum of the three lengths, and the load w lies over the middle length
            // b. With w = 10, a = 1, b = 2 and c = 1: L = 4, R1 = 10·2·4/8 = 10 and R2 = 10, which
            // together equal the total load w·b = 20.
            case 2: {
                double w = in1;
                double a = in2;
                double b = in3;
                double c = in4;
                double modulusInput = in5;
                double x = in7;
                double L = a + b + c;
                double R1 = w * b * (c * 2.0 + b) / (L * 2.0);
                double R2 = w * b * (a * 2.0 + b) / (L * 2.0);
                double V2 = R2 * -1.0;
                // M_max is computed as R1·(a + R1/(2w)). This equals the moment formula evaluated
                // at x = a + R1/w, where the shear R1 − (x − a)·w reaches zero; the example gives
                // 10·1.5 = 15, at x = 2.
                double maxMomentOffset = R1 / (w * 2.0);
                // Shear is the constant R1 before the loaded stretch and −R2 after it. The
                // boundary points x = a and x = a + b take those constant values.
                double shearAtX = x <= a ? R1
                        : x >= a + b ? V2
                        : R1 - (x - a) * w;
                // The moment uses strict comparisons where the shear used inclusive ones, but the
                // pieces agree at the boundaries, so the choice does not change the result. In the
                // example at x = 3, the middle piece gives 30 − 20 = 10 and the right piece gives
                // c·R2 = 10.
                double momentAtX;
                if (x < a) {
                    momentAtX = R1 * x;
                } else if (!(x > a + b)) {
                    momentAtX = R1 * x - (x - a) * w * (x - a) / 2.0;
                } else {
                    momentAtX = (L - x) * R2;
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(V2) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(R1 * (maxMomentOffset + a)) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                break;
            }

            // Two partial loads: w1 over the first length a and w2 over the last length c, with an
            // unloaded length b between them, and L = a + b + c. With w1 = w2 = 10, a = 2, b = 1
            // and c = 1: R1 = (10·2·6 + 10·1)/8 = 16.25 and R2 = (10·1·7 + 10·4)/8 = 13.75, which
            // sum to w1·a + w2·c = 30.
            case 3: {
                double w1 = in1;
                double w2 = in2;
                double a = in3;
                double b = in4;
                double c = in5;
                double x = in8;
                double L = a + b + c;
                double R1 = (w1 * a * (L * 2.0 - a) + w2 * c * c) / (L * 2.0);
                double R2 = (w2 * c * (L * 2.0 - c) + w1 * a * a) / (L * 2.0);

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);

                // M_max is taken in whichever loaded stretch contains the zero-shear point. If R1
                // is below w1·a, the shear crosses zero under w1 and M_max = R1²/(2w1), which is
                // 16.25²/20 ≈ 13.203 in the example. Otherwise the right stretch is tested the
                // same way, and if neither test holds the result is zero.
                double maxMoment = R1 < w1 * a ? R1 * R1 / (w1 * 2.0)
                        : R2 < w2 * c ? R2 * R2 / (w2 * 2.0) : zero;
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));

                // Shear decreases under w1, stays at R1 − w1·a across b, and is written from the
                // right end under w2. The final zero arm is reached only when x is NaN, since any
                // number passes one of the earlier tests.
                double shearAtX = x <= a ? R1 - w1 * x
                        : x > a && x < a + b ? R1 - a * w1
                        : x >= b + a ? R2 - (L - x) * w2 : zero;
                tv_out6.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));

                // The zero default survives only for NaN x. In the middle stretch, the w1 load
                // acts as a single force w1·a at a/2, giving R1·x − w1·a·(x − a/2); the right
                // stretch mirrors the left one from the far end, using R2 and w2.
                double momentAtX = zero;
                if (x <= a) {
                    momentAtX = R1 * x - w1 * x * x / 2.0;
                } else if (x > a && x < b + a) {
                    momentAtX = R1 * x - w1 * a * (x * 2.0 - a) / 2.0;
                } else if (x >= b + a) {
                    momentAtX = (L - x) * R2 - (L - x) * w2 * (L - x) / 2.0;
                }
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                break;
            }

            // W is a total load with R1 = W/3 and R2 = 2W/3, so W = 30 N gives 10 N and 20 N.
            // M_max and δ_max are fixed coefficients applied to W·L and to W·L³/(EI).
            case 4: {
                double W = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double R1 = W / 3.0;
                double R2 = W * 2.0 / 3.0;
                double maxDeflection = W * 0.01304 * L * L * L / (E * I);
                double shearBase = W / 3.0;
                double shearReduction = W * x * x / (L * L);
                double momentAtX = W * x * (L * L - x * x) / (L * 3.0 * L);
                double deflectionFactor = W * x / (E * 180.0 * L * L * I);
                double xFourth = Math.pow(x, 4.0);
                double lengthFourth = Math.pow(L, 4.0);

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(W * 0.1283 * L) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                // Shear is W/3 − W·x²/L², running from R1 at x = 0 to −2W/3 at x = L. With W = 30
                // and L = 3, x = 3 gives 10 − 30 = −20, which is −R2.
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearBase - shearReduction) + " " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                // The deflection at x is W·x·(3x⁴ − 10L²x² + 7L⁴)/(180EIL²). It is zero at x = 0
                // and at x = L, because 3 − 10 + 7 = 0.
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor
                        * (xFourth * 3.0 - L * 10.0 * L * x * x + lengthFourth * 7.0)) + " " + lengthUnit));
                break;
            }

            // W is a total load and the results are symmetric: R = W/2 and M_max = WL/6, so W = 12
            // and L = 4 give 6 and 8. Positions past midspan are handled by measuring from the far
            // end.
            case 5: {
                double W = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double R = W / 2.0;
                double maxMoment = W * L / 6.0;
                double maxDeflection = W * L * L * L / (E * 60.0 * I);
                // deflectionX folds x into the left half, so x = 3 on L = 4 is treated as 1. The
                // deflection at x uses this folded distance and at L/2 reduces to WL³/(60EI),
                // which matches δ_max.
                double deflectionX = x <= L / 2.0 ? x : L - x;
                double loadAtX = W * deflectionX;
                double deflectionDenominator = E * 480.0 * I * L * L;

                double shearAtX;
                // On the left half the shear is W(L² − 4x²)/(2L²); x = 1 with W = 12 and L = 4
                // gives 12·12/32 = 4.5. The right half uses the distance from the end with the
                // sign flipped, so the values are antisymmetric about midspan.
                if (x <= L / 2.0) {
                    shearAtX = (L * L - x * 4.0 * x) * W / (L * 2.0 * L);
                } else {
                    double fromEnd = L - x;
                    shearAtX = (L * L - fromEnd * (fromEnd * 4.0)) * (W * -1.0) / (L * 2.0 * L);
                }
                double momentAtX;
                // Both branches evaluate W·d·(1/2 − 2d²/(3L²)), with d the distance to the nearer
                // end. At d = L/2 this gives WL/6, the M_max above.
                if (x <= L / 2.0) {
                    momentAtX = W * x * (0.5 - x * 2.0 * x / (L * 3.0 * L));
                } else {
                    double fromEnd = L - x;
                    momentAtX = (0.5 - fromEnd * (fromEnd * 2.0) / (L * 3.0 * L)) * (W * fromEnd);
                }

                tv_out1.setText("R = " + df.format(R) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(R) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(loadAtX
                        * ((L * L * 5.0 - deflectionX * deflectionX * 4.0) * (L * L * 5.0 - deflectionX * deflectionX * 4.0)) / deflectionDenominator)
                        + " " + lengthUnit));
                break;
            }

            // A single force P gives R = P/2 and M_max = PL/4, so P = 10 and L = 4 give 5 and 10.
            case 6: {
                double P = in1;
                double L = in2;
                double E = in3 * pascalsPerGpa;
                double I = in4;
                double x = in5;
                double R = P / 2.0;
                double maxMoment = P * L / 4.0;
                double maxDeflection = P * L * L * L / (E * 48.0 * I);

                double momentAtX;
                // The moment rises linearly to midspan and falls symmetrically after it. For
                // example, x = 3 uses the far-end distance 1 and gives 10·1/2 = 5.
                if (x <= L / 2.0) {
                    momentAtX = P * x / 2.0;
                } else {
                    momentAtX = (L - x) * P / 2.0;
                }
                double deflectionAtX;
                // Both branches apply P·d·(3L² − 4d²)/(48EI), with d the distance to the nearer
                // end. At d = L/2 this becomes PL³/(48EI), equal to δ_max.
                if (x <= L / 2.0) {
                    deflectionAtX = P * x * (L * 3.0 * L - x * 4.0 * x) / (E * 48.0 * I);
                } else {
                    double fromEnd = L - x;
                    deflectionAtX = (L * 3.0 * L - fromEnd * (fromEnd * 4.0)) * (P * fromEnd) / (E * 48.0 * I);
                }

                tv_out1.setText("R = " + df.format(R) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(R) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // The span is a + b, with P at distance a from the left end. P = 10, a = 1 and b = 3
            // give L = 4, R1 = 7.5, R2 = 2.5 and M_max = 10·3/4 = 7.5; V2 is shown as −R2.
            case 7: {
                double P = in1;
                double a = in2;
                double b = in3;
                double E = in4 * pascalsPerGpa;
                double I = in5;
                double x = in6;
                double L = a + b;
                double R1 = P * b / L;
                double R2 = P * a / L;

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);

                double maxMoment = P * a * b / L;
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));

                double maxDeflection = P * a * b * (b * 2.0 + a) * Math.sqrt(a * 3.0 * (b * 2.0 + a))
                        / (E * 27.0 * I * L);
                double momentAtX;
                if (x <= a) {
                    momentAtX = P * b * x / L;
                } else {
                    momentAtX = (L - x) * (P * a) / L;
                }
                // Deflection uses one expression left of the load and its mirror to the right. The
                // closed form P·a²·b²/(3EIL) for x exactly at a is what the left expression gives
                // there, because L² − a² − b² = 2ab; for the example this is 90/(12EI) = 7.5/(EI).
                double deflectionAtX = x < a
                        ? P * b * x * (L * L - b * b - x * x) / (E * 6.0 * I * L)
                        : x > a
                        ? P * a * (L - x) * (L * 2.0 * x - x * x - a * a) / (E * 6.0 * I * L)
                        : P * a * a * b * b / (E * 3.0 * I * L);

                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // P1 acts at a from the left end and P2 at b from the right end of the entered span L.
            // With P1 = 20, P2 = 10, a = 1, b = 1 and L = 4: R1 = (3·20 + 10)/4 = 17.5 and R2 =
            // (20 + 3·10)/4 = 12.5, summing to 30. M1 = R1·a = 17.5 and M2 = R2·b = 12.5.
            case 8: {
                double P1 = in1;
                double P2 = in2;
                double a = in3;
                double b = in4;
                double L = in5;
                double x = in8;
                double R1 = ((L - a) * P1 + P2 * b) / L;
                double R2 = (P1 * a + (L - b) * P2) / L;
                double V2 = R2 * -1.0;
                double M1 = R1 * a;
                double M2 = R2 * b;

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(V2) + " " + forceUnit);
                tv_out5.setText("M1 = " + df.format(M1) + " " + momentUnit);
                tv_out6.setText("M2 = " + df.format(M2) + " " + momentUnit);

                // M_max is chosen from the reaction-versus-load tests. If R2 < P2, M2 is used;
                // otherwise M1 is used when R1 < P1, and zero when neither test holds. The example
                // has 12.5 ≥ 10 and 17.5 < 20, so M_max = M1 = 17.5.
                double momentCandidate = !(R1 < P1) ? zero : M1;
                double maxMoment = R2 < P2 ? M2 : momentCandidate;
                tv_out7.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));

                // Shear is R1 up to P1, R1 − P1 between the loads, and −R2 from L − b onward. The
                // zero arm is reached only for NaN x.
                double shearAtX = x <= a ? R1
                        : x > a && x < L - b ? R1 - P1
                        : x >= L - b ? V2 : zero;
                // exactly at x = L - b the moment keeps the value of M2
                double momentAtX = M2;
                // Between the loads the moment is R1·x − P1·(x − a); in the example, x = 2 gives
                // 35 − 20 = 15. The final branch sets zero only when x is NaN, since any other x
                // not caught above equals L − b.
                if (x <= a) {
                    momentAtX = R1 * x;
                } else if (x > a && x < L - b) {
                    momentAtX = R1 * x - (x - a) * P1;
                } else if (x > a && x > L - b) {
                    momentAtX = (L - x) * R2;
                } else if (!(x >= L - b)) {
                    momentAtX = zero;
                }

                // V_x goes to row 9 and M_x to row 8, matching the labels configureInputs gave
                // those rows for this type.
                tv_out9.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                break;
            }

            case 9: {
                double w = in1;
                double L = in2;
                double modulusInput = in3;
                double scaledInertia = pascalsPerGpa * in4;
                double x = in5;
                double R = w * L;
                double maxMoment = w * L * L / 2.0;
                double maxDeflection = Math.pow(L, 4.0) * w / (modulusInput * 8.0 * scaledInertia);
                double momentAtX = w * x * x / 2.0;
                double deflectionFactor = w / (modulusInput * 24.0 * scaledInertia);

                tv_out1.setText("R = " + df.format(R) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(R) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                // Shear and moment grow with x as w·x and w·x²/2, so they reach R and M_max at x =
                // L.
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(w * x) + " " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                // At x = 0 the polynomial is 3L⁴, giving wL⁴/(8·modulusInput·scaledInertia), which
                // equals δ_max. At x = L it is L⁴ − 4L⁴ + 3L⁴ = 0.
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor
                        * (x * x * x * x - L * 4.0 * L * L * x + L * 3.0 * L * L * L)) + " " + lengthUnit));
                break;
            }

            // With one force P, the reaction and shear both equal P and M_max = P·L, so P = 5 and
            // L = 2 give 5, 5 and 10. M_x is P·x, which is zero at x = 0.
            case 10: {
                double P = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double maxDeflection = P * L * L * L / (E * 3.0 * I);
                double deflectionFactor = P / (E * 6.0 * I);

                tv_out1.setText("R = " + df.format(P) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(P) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(P * L) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(P * x) + " " + momentUnit));
                // δ_x = P(2L³ − 3L²x + x³)/(6EI). It equals δ_max = PL³/(3EI) at x = 0 and is zero
                // at x = L, since 2 − 3 + 1 = 0.
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor
                        * (L * 2.0 * L * L - L * 3.0 * L * x + x * x * x)) + " " + lengthUnit));
                break;
            }

            // The span is a + b, and the force P sits where x passes a. The moment is zero for x ≤
            // a and (x − a)·P beyond it, reaching P·b, the displayed M_max, at x = L.
            case 11: {
                double P = in1;
                double a = in2;
                double b = in3;
                double E = pascalsPerGpa * in4;
                double I = in5;
                double x = in6;
                double L = a + b;
                double maxDeflection = P * b * b * (L * 3.0 - b) / (E * 6.0 * I);
                double momentAtX = !(x <= a) ? (x - a) * P : 0.0;
                double deflectionAtX = zero;
                // The branch for x exactly at a gives Pb³/(3EI), which is also what the x < a
                // expression yields at a, because 3L − 3a − b = 2b. The x > a expression is zero
                // at x = L, and NaN x leaves the zero default.
                if (x < a) {
                    deflectionAtX = (L * 3.0 - x * 3.0 - b) * (P * b * b) / (E * 6.0 * I);
                } else if (x > a) {
                    deflectionAtX = (b * 3.0 - L + x) * ((L - x) * P * (L - x)) / (E * 6.0 * I);
                } else if (x == a) {
                    deflectionAtX = P * b * b * b / (E * 3.0 * I);
                }

                tv_out1.setText("R = " + df.format(P) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(P) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(P * b) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out5.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // R1 = 3wL/8 and R2 = 5wL/8, so w = 8 and L = 4 give 12 and 20, totalling wL = 32,
            // with M_max = 16. δ_max uses a fixed divisor on wL⁴/(EI).
            case 12: {
                double w = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double R1 = w * 3.0 * L / 8.0;
                double R2 = w * 5.0 * L / 8.0;
                double maxMoment = w * L * L / 8.0;
                double maxDeflection = w * L * L * L * L / (E * 185.0 * I);
                double loadMoment = w * x * x / 2.0;
                double deflectionFactor = w * x / (E * 48.0 * I);

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                // Shear R1 − w·x crosses zero at x = 3L/8, which is 1.5 in the example, and equals
                // −R2 at x = L. The moment R1·x − wx²/2 is zero at x = 0.
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(R1 - w * x) + " " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(R1 * x - loadMoment) + " " + momentUnit));
                // The deflection is w·x·(2x³ + L³ − 3Lx²)/(48EI), which is zero at x = 0 and at x
                // = L, since 2 + 1 − 3 = 0.
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor
                        * (x * (x * 2.0 * x) + (L * L * L - L * 3.0 * x * x))) + " " + lengthUnit));
                break;
            }

            // The span is a + b, with P at a. P = 10, a = 1 and b = 3 give L = 4, R1 = 9·90/128 ≈
            // 6.328 and R2 = 47·10/128 ≈ 3.672, which sum to P; M1 = R1·a ≈ 6.328 and M2 = 150/32
            // ≈ 4.688.
            case 13: {
                double P = in1;
                double a = in2;
                double b = in3;
                double E = in4 * pascalsPerGpa;
                double I = in5;
                double x = in6;
                double L = a + b;
                double R1 = (L * 2.0 + a) * (P * b * b / (L * 2.0 * L * L));
                double R2 = (L * 3.0 * L - a * a) * (P * a / (L * 2.0 * L * L));
                double M2 = P * a * b * (a + L) / (L * 2.0 * L);

                double maxDeflection;
                // δ_max switches formula depending on whether a is below or above 0.414·L; in the
                // example, 1 < 1.656 selects the first. If a equals 0.414·L exactly, neither
                // branch applies and zero is shown.
                if (a < L * 0.414) {
                    maxDeflection = P * a / (E * 3.0 * I) * Math.pow(L * L - a * a, 3.0)
                            / Math.pow(L * 3.0 * L - a * a, 2.0);
                } else if (a > L * 0.414) {
                    double deflectionFactor = P * a * b * b / (E * 6.0 * I);
                    maxDeflection = Math.sqrt(a / (L * 2.0 + a)) * deflectionFactor;
                } else {
                    maxDeflection = zero;
                }

                double reactionMoment = R1 * x;
                // The moment is R1·x up to the load, then drops by P per unit length beyond it.
                double momentAtX = !(x <= a) ? reactionMoment - (x - a) * P : reactionMoment;
                double deflectionAtX = zero;
                // The branch for x exactly at a gives Pa²b³(3L + a)/(12EIL³). This matches the x <
                // a expression at x = a, because 3aL² − 2La² − a³ = a(3L + a)·b.
                if (x < a) {
                    deflectionAtX = P * b * b * x / (E * 12.0 * I * L * L * L)
                            * (a * 3.0 * L * L - L * 2.0 * x * x - a * x * x);
                } else if (x > a) {
                    deflectionAtX = P * a / (E * 12.0 * I * L * L * L) * (L - x) * (L - x)
                            * (L * 3.0 * L * x - x * (a * a) - L * (a * 2.0 * a));
                } else if (x == a) {
                    deflectionAtX = P * a * a * b * b * b / (E * 12.0 * I * L * L * L) * (L * 3.0 + a);
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);
                tv_out5.setText("M1 = " + df.format(R1 * a) + " " + momentUnit);
                tv_out6.setText("M2 = " + df.format(M2) + " " + momentUnit);
                tv_out7.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // a is a loaded length past the span L, so the total load is w(L + a). With w = 10, L
            // = 4 and a = 1: R1 = 15·10/8 = 18.75 and R2 = 5·10·5/8 = 31.25, summing to 50. V2 =
            // w·a = 10, V3 = −10·17/8 = −21.25 and M2 = −w·a²/2 = −5.
            case 14: {
                double w = in1;
                double a = in2;
                double L = in3;
                double E = pascalsPerGpa * in4;
                double I = in5;
                double x = in6;
                double R1 = (L * L - a * a) * w / (L * 2.0);
                double R2 = (L + a) * w * (L + a) / (L * 2.0);
                double V3 = w * -1.0 * (L * L + a * a) / (L * 2.0);
                double m1Factor = w / (L * 8.0 * L);
                double M2 = w * -1.0 * a * a / 2.0;

                // Within the span the shear is R1 − w·x. Past L it is the load on the remaining
                // length, (a − (x − L))·w, which is w·a just beyond L and zero at x = L + a. The
                // zero arms are reached only for NaN x.
                double shearAtX = x <= L ? R1 - w * x
                        : x > L ? (a - (x - L)) * w : zero;
                // Past L the moment is w·d²/2 for the remaining length d = a − (x − L), which is
                // zero at the free end.
                double momentAtX = x <= L ? w * x / (L * 2.0) * (L * L - a * a - x * L)
                        : x > L ? w / 2.0 * (a - (x - L)) * (a - (x - L)) : zero;
                double deflectionAtX;
                // Positions beyond L are rewritten as overhang = x − L before the second
                // polynomial is applied, and the final zero arm is reached only for NaN x.
                if (x <= L) {
                    deflectionAtX = w * x / (E * 24.0 * I * L) * (L * L * L * L - L * 2.0 * L * x * x
                            + L * x * x * x - a * 2.0 * a * L * L + x * (a * 2.0 * a * x));
                } else if (x > L) {
                    double overhang = x - L;
                    deflectionAtX = (overhang * (overhang * overhang)
                            + (a * 4.0 * a * L - L * L * L + a * 6.0 * a * overhang - a * 4.0 * overhang * overhang))
                            * (w * overhang / (E * 24.0 * I));
                } else {
                    deflectionAtX = zero;
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(w * a) + " " + forceUnit);
                tv_out5.setText("V3 = " + df.format(V3) + " " + forceUnit);
                // M1 = w(L + a)²(L − a)²/(8L²); the example gives 10·25·9/128 ≈ 17.578.
                tv_out6.setText("M1 = " + df.format(m1Factor * (L + a) * (L + a) * (L - a) * (L - a))
                        + " " + momentUnit);
                tv_out7.setText("M2 = " + df.format(M2) + " " + momentUnit);
                tv_out8.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));
                tv_out9.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out10.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // Only the length a past L carries w. With w = 10, a = 2 and L = 4: R1 = 10·4/8 = 5
            // and R2 = 10·2·10/8 = 25, so R2 − R1 equals the total load 20. V1 is displayed as −5,
            // V2 = w·a = 20 and M_max = w·a²/2 = 20.
            case 15: {
                double w = in1;
                double a = in2;
                double L = in3;
                double E = in4 * pascalsPerGpa;
                double I = in5;
                double x = in6;
                double R1 = w * a * a / (L * 2.0);
                double R2 = w * a * (L * 2.0 + a) / (L * 2.0);
                double V2 = w * a;
                double maxMoment = w * a * a / 2.0;
                double spanDeflection = w * 0.03208 * a * a * L * L / (E * I);
                double overhangFactor = w * a * a * a / (E * 24.0 * I);
                double overhangTerm = L * 4.0 + a * 3.0;
                // δ_max is the larger of a span value and the overhang value w·a³·(4L +
                // 3a)/(24EI); Math.max keeps whichever is numerically greater.
                double maxDeflection = Math.max(spanDeflection, overhangFactor * overhangTerm);

                // Shear is R1 inside the span, exactly V2 at x = L, and beyond L the load on the
                // remaining length, which reaches zero at x = L + a.
                double shearAtX = x < L ? R1
                        : x == L ? V2
                        : x > L ? (a - (x - L)) * w : zero;
                // Inside the span the moment rises linearly as w·a²·x/(2L), reaching w·a²/2 =
                // M_max at x = L. Beyond L it decays with the square of the remaining length, so
                // the two pieces meet at that value.
                double momentAtX;
                if (x <= L) {
                    momentAtX = w * a * a * x / (L * 2.0);
                } else if (x > L) {
                    double overhang = x - L;
                    momentAtX = (a - overhang) * ((a - overhang) * w) / 2.0;
                } else {
                    momentAtX = zero;
                }
                double deflectionAtX = zero;
                if (x <= L) {
                    // The span deflection w·a²·x·(L² − x²)/(12EIL) is zero at both supports. NaN x
                    // falls through both tests and keeps the zero default.
                    deflectionAtX = w * a * a * x / (E * 12.0 * I * L) * (L * L - x * x);
                } else if (x > L) {
                    double overhang = x - L;
                    deflectionAtX = (overhang * (overhang * overhang)
                            + (a * 4.0 * a * L + a * 6.0 * a * overhang - a * 4.0 * overhang * overhang))
                            * (w * overhang / (E * 24.0 * I));
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1 * -1.0) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(V2) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out7.setText(Html.fromHtml("V<sub>x</sub> = " + df.format(shearAtX) + " " + forceUnit));
                tv_out8.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out9.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // The force P acts at the end of the length a past L. P = 10, a = 1 and L = 4 give R1
            // = 2.5 and R2 = 12.5, so R2 − R1 = P; V2 = P and M_max = P·a = 10.
            case 16: {
                double P = in1;
                double a = in2;
                double L = in3;
                double E = in4 * pascalsPerGpa;
                double I = in5;
                double x = in6;
                double R1 = P * a / L;
                double R2 = (L + a) * P / L;
                double spanDeflection = P * 0.06415 * a * L * L / (E * I);
                double overhangNumerator = P * a * a * (L + a);
                double overhangDenominator = E * 3.0 * I;
                // As in type 15, δ_max is the larger of a span value and the overhang value Pa²(L
                // + a)/(3EI).
                double maxDeflection = Math.max(spanDeflection, overhangNumerator / overhangDenominator);

                // The moment grows as P·a·x/L to P·a at x = L, then falls linearly to zero at x =
                // L + a. A NaN x fails the first test and takes the second branch.
                double momentAtX = x <= L ? P * a * x / L : (a - (x - L)) * P;
                double deflectionAtX = zero;
                if (x <= L) {
                    deflectionAtX = P * a * x * (L * L - x * x) / (E * 6.0 * I * L);
                } else if (x > L) {
                    double overhang = x - L;
                    // At the free end, where overhang = a, this reduces to Pa²(L + a)/(3EI), the
                    // overhang value used for δ_max.
                    deflectionAtX = (overhang * (a * 3.0) + L * 2.0 * a - overhang * overhang) * (P * overhang)
                            / (E * 6.0 * I);
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(P) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(P * a) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // Reactions, M_max and δ_max follow type 7, but positions past L are also handled: the
            // moment is zero there and the deflection grows linearly with x − L.
            case 17: {
                double P = in1;
                double a = in2;
                double b = in3;
                double E = pascalsPerGpa * in4;
                double I = in5;
                double x = in6;
                double L = a + b;
                double R1 = P * b / L;
                double R2 = P * a / L;
                double maxMoment = P * a * b / L;
                double maxDeflection = P * a * b * (b * 2.0 + a) * Math.sqrt(a * 3.0 * (b * 2.0 + a))
                        / (E * 27.0 * I * L);

                double momentAtX;
                if (x <= a) {
                    momentAtX = P * b * x / L;
                } else if (x > a && x <= L) {
                    momentAtX = (L - x) * (P * a) / L;
                } else {
                    momentAtX = zero;
                }
                // The x < a and a < x ≤ L pieces match type 7, and x exactly at a uses the closed
                // form. Beyond L the deflection rises with slope P·a·b·(L + a)/(6EIL).
                double deflectionAtX = zero;
                if (x < a) {
                    deflectionAtX = P * b * x * (L * L - b * b - x * x) / (L * (E * 6.0 * I));
                } else if (x > a && x <= L) {
                    deflectionAtX = P * a * (L - x) * (L * 2.0 * x - x * x - a * a) / (L * (E * 6.0 * I));
                } else if (x == a) {
                    deflectionAtX = P * a * a * b * b / (L * (E * 3.0 * I));
                } else if (x > L) {
                    deflectionAtX = (x - L) * (P * a * b) * (L + a) / (L * (E * 6.0 * I));
                }

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out7.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionAtX) + " " + lengthUnit));
                break;
            }

            // R = wL/2 and M_max = wL²/12, so w = 12 and L = 2 give 12 and 4. Shear reuses the
            // midspan form (L/2 − x)·w.
            case 18: {
                double w = in1;
                double L = in2;
                double E = pascalsPerGpa * in3;
                double I = in4;
                double x = in5;
                double R = w * L / 2.0;
                double maxMoment = w * L * L / 12.0;
                double maxDeflection = Math.pow(L, 4.0) * w / (E * 384.0 * I);
                double halfSpan = L / 2.0;
                // The moment is w(6Lx − L² − 6x²)/12: −wL²/12 = −4 at x = 0 and +wL²/24 = 2 at
                // midspan in the example, so M_max shows the magnitude of the end value.
                double momentAtX = (L * 6.0 * x - L * L - x * 6.0 * x) * w / 12.0;
                double deflectionFactor = w * x * x / (E * 24.0 * I);

                tv_out1.setText("R = " + df.format(R) + " " + forceUnit);
                tv_out2.setText("V = " + df.format(R) + " " + forceUnit);
                tv_out3.setText(Html.fromHtml("M<sub>max</sub> = " + df.format(maxMoment) + " " + momentUnit));
                tv_out4.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out5.setText(Html.fromHtml("V<sub>x</sub> = " + df.format((halfSpan - x) * w) + " " + forceUnit));
                tv_out6.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                // The deflection w·x²(L − x)²/(24EI) is zero at both ends. At x = L/2 it equals
                // wL⁴/(384EI), the δ_max above.
                tv_out7.setText(Html.fromHtml("δ<sub>x</sub> = " + ef.format(deflectionFactor * (L - x) * (L - x))
                        + " " + lengthUnit));
                break;
            }

            // L = a + b, with P at a. P = 10 and a = b = 1 give L = 2, R1 = 10·4/8 = 5, R2 = 5, M1
            // = M2 = 10/4 = 2.5 and Ma = 20/8 = 2.5.
            case 19: {
                double P = in1;
                double a = in2;
                double b = in3;
                double E = in4 * pascalsPerGpa;
                double I = in5;
                double x = in6;
                double L = a + b;
                double R1 = P * b * b * (a * 3.0 + b) / (L * L * L);
                double R2 = P * a * a * (b * 3.0 + a) / (L * L * L);
                double M1 = P * a * b * b / (L * L);
                double M2 = P * a * a * b / (L * L);
                double Ma = P * 2.0 * a * a * b * b / (L * L * L);
                double maxDeflection = P * 2.0 * a * a * a * b * b
                        / (E * 3.0 * I * (a * 3.0 + b) * (a * 3.0 + b));

                // Left of the load the moment is R1·x − M1, since the offset equals M1, so it is
                // −2.5 at x = 0. Right of the load it is the line through (a, Ma) and (L, −M2).
                // Both pieces give Ma at x = a, because R1·a − M1 = 2Pa²b²/L³; in the example, 5 −
                // 2.5 = 2.5.
                double linearPart;
                double offset;
                if (x <= a) {
                    linearPart = R1 * x;
                    offset = P * a * b * b / (L * L);
                } else {
                    linearPart = (Ma + M2) / (L - a) * (L - x);
                    offset = M2;
                }
                double momentAtX = linearPart - offset;
                // δ_a = Pa³b³/(3EIL³) is the deflection under the load, shown in row 10 in place
                // of a value at x.
                double deflectionAtLoad = P * a * a * a * b * b * b / (L * (E * 3.0 * I * L * L));

                tv_out1.setText("R1 = " + df.format(R1) + " " + forceUnit);
                tv_out2.setText("R2 = " + df.format(R2) + " " + forceUnit);
                tv_out3.setText("V1 = " + df.format(R1) + " " + forceUnit);
                tv_out4.setText("V2 = " + df.format(R2 * -1.0) + " " + forceUnit);
                tv_out5.setText(Html.fromHtml("M<sub>1</sub> = " + df.format(M1) + " " + momentUnit));
                tv_out6.setText(Html.fromHtml("M<sub>2</sub> = " + df.format(M2) + " " + momentUnit));
                tv_out7.setText(Html.fromHtml("M<sub>a</sub> = " + df.format(Ma) + " " + momentUnit));
                tv_out8.setText(Html.fromHtml("δ<sub>max</sub> = " + ef.format(maxDeflection) + " " + lengthUnit));
                tv_out9.setText(Html.fromHtml("M<sub>x</sub> = " + df.format(momentAtX) + " " + momentUnit));
                tv_out10.setText(Html.fromHtml("δ<sub>a</sub> = " + ef.format(deflectionAtLoad) + " " + lengthUnit));
                break;
            }

            // Any type outside 1 to 19, including 0, leaves the outputs untouched.
            default:
        }
    }

    /**
     * Order matters here: the layout is inflated before any findViewById, and the ad container is
     * looked up before the AdView is added to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_beam_calculation);

        // Gather a reference to our AdView container and load the ad.
        adContainerView = findViewById(R.id.ad_view_container);

        // The banner view is built in code, given the ad unit id from resources, attached to the
        // container and then loaded. loadBanner reads adView, so the field must be assigned first.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();

        // Resets the unit labels to the same SI defaults as the constructor, before
        // configureInputs reads them for hints and placeholders.
        this.setTitle("Beam Load Calculation");
        this.lengthUnit = "m";
        this.forceUnit = "N";
        this.momentUnit = "Nm";
        this.modulusUnit = "GPa";
        this.inertiaUnit = "m^4";
        this.loadUnit = "N/m";

        // The launching intent must carry extras, since getExtras() is dereferenced without a
        // check. An absent "load type" key reads as 0, which selects the default image and matches
        // no case in configureInputs or calculate.
        Bundle extras = getIntent().getExtras();
        int type = extras.getInt("load type");

        // The image and the form are set up once here for the type read above.
        loadImage(type);
        configureInputs(type);

        Button btn_fvm = findViewById(R.id.btn_fvm);
        Button btn_formulas = findViewById(R.id.btn_formulas);
        Button btn_legend = findViewById(R.id.btn_legend);
        Button btn_solve = findViewById(R.id.btn_solve);


        // All four listeners receive this activity, and all but the legend listener also receive
        // the type.
        btn_fvm.setOnClickListener(new Beam_calculation_DiagramClick(this, type));
        btn_formulas.setOnClickListener(new Beam_calculation_FormulaClick(this, type));
        btn_legend.setOnClickListener(new Beam_calculation_LegendClick(this));
        btn_solve.setOnClickListener(new Beam_calculation_CalculateClick(this, type));

    }

    /**
     * Loads an adaptive banner into the AdView
     */
    private void loadBanner() {
        // Define the ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Google Mobile Ads requires the ad size to be set before loadAd, so the size is computed
        // and applied first.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Determine the AdSize based on screen size
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills the supplied DisplayMetrics object in place.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing pixels by density gives the width in density-independent pixels, which is what
        // the adaptive size call takes; for example, 1080 px at density 2.75 gives 392 dp after
        // the int cast truncates.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size to the load banner function
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown so its resources are
        // released while the activity still exists.
        adView.destroy();
        super.onDestroy();
    }
}
