/*
 * Converts a reading on any one of 22 hardness scales or strength units into every other scale, on
 * a screen that also shows a banner ad and a header image. convertValue passes the typed value
 * through the chosen scale's curve into the shared field convertedValue, which is the figure the
 * HV row shows unchanged. updateResults then runs each scale's reverse curve on that figure,
 * checks it against validRanges, and fills resultValues and outputText. onCreate hands this
 * activity to the spinner and button listeners so they can reach these public fields and methods.
 * sourceType and sourceValue must be set and convertValue run before updateResults, because it
 * reads all three.
 */
package articulate.industrial.calculator.Other_Calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import articulate.industrial.calculator.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every per-scale array shares the index order of typeLabels, from 0 for HV to 21 for MPa. The
 * case numbers in convertValue, the sourceType tests in updateResults and the resultValues slots
 * use the same numbering, so adding or reordering a scale means editing all of them together.
 */
public class Hardness extends AppCompatActivity {
    /**
     * Holds the adaptive banner that onCreate adds at runtime; adView is released in onDestroy.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * BASE_URL is read from shared preferences in onCreate and used as the prefix of the header
     * image URL; resultTitle comes from the launching intent's "result" extra and becomes the
     * screen title.
     */
    String BASE_URL, resultTitle;
    /**
     * sourceValue is the number as typed, echoed unchanged on its own row; convertedValue is the
     * common intermediate written by convertValue and read by every row of updateResults.
     */
    public double sourceValue, convertedValue, spareValue;
    /**
     * One slot per scale in typeLabels order, written on each updateResults call: the source
     * value, a converted value, or -1.0 when convertedValue falls outside that row's validRanges
     * pair.
     */
    public double[] resultValues = new double[22];
    /**
     * Index into typeLabels naming the scale of the typed value. updateResults reads this field,
     * while convertValue takes the type as a parameter, so the two must agree for one conversion.
     */
    public int sourceType;
    private ImageView image_hardness;
    private Spinner typeSpinner;
    public Button calcButton;
    public String outputText;

    /**
     * One low/high pair per scale in typeLabels order, expressed in that scale's own units, for
     * example 0 to 80 on the HRC row and 78 to 1865 on the HV row.
     */
    public final double[][] conversionRanges = {
            {78.0,1865.0},
            {0.0,80.0},
            {53.0,201.0},
            {99.0,739.0},
            {20.0,92.0},
            {0.0,120.0},
            {40.0,87.0},
            {57.0,100.0},
            {57.0,100.0},
            {3.0,91.0},
            {87.0,100.0},
            {21.0,100.0},
            {69.0,97.0},
            {42.0,92.0},
            {20.0,87.0},
            {61.0,93.0},
            {15.0,82.0},
            {1.0,72.0},
            {24.0,101.0},
            {251.0,920.0},
            {73.0,320.0},
            {503.0,2206.0}
    };
    /**
     * Bounds on convertedValue, not on each row's output: updateResults shows a row only while
     * convertedValue lies within its pair, inclusive at both ends. Row 0 equals the HV pair in
     * conversionRanges because HV output is convertedValue itself.
     */
    public final double[][] validRanges = {
            {78.0,1865.0},
            {156.0,1865.0},
            {70.0,254.0},
            {104.0,832.0},
            {78.0,1865.0},
            {70.0,595.0},
            {238.0,1865.0},
            {70.0,127.0},
            {70.0,137.0},
            {100.0,310.0},
            {70.0,88.0},
            {70.0,204.0},
            {238.0,1865.0},
            {238.0,1865.0},
            {238.0,1865.0},
            {70.0,254.0},
            {70.0,254.0},
            {85.0,254.0},
            {156.0,1076.0},
            {238.0,940.0},
            {152.0,697.0},
            {152.0,697.0}
    };

    /**
     * Spinner entries, so the selected position is the index used throughout; the prefixes printed
     * by updateResults are separate literals and differ from these texts.
     */
    public final String[] typeLabels = {
            "HV (Vickers)",
            "HRC (Rockwell C)",
            "Brinell 500 kg",
            "Brinell 3000 kg",
            "HRA (Rockwell A)",
            "HRB (Rockwell B)",
            "HRD (Rockwell D)",
            "HRE (Rockwell E)",
            "HRF (Rockwell F)",
            "HRG (Rockwell G)",
            "HRH (Rockwell H)",
            "HRK (Rockwell K)",
            "HR 15N (Rockw. Sprfcl.)",
            "HR 30N (Rockw. Sprfcl.)",
            "HR 45N (Rockw. Sprfcl.)",
            "HR 15T (Rockw. Sprfcl.)",
            "HR 30T (Rockw. Sprfcl.)",
            "HR 45T (Rockw. Sprfcl.)",
            "HSC ( Shore Scleroscope)",
            "HK (Knoop)",
            "kPsi",
            "MPa"
    };

    /**
     * Identity curve: with two coefficients evalPolynomial computes 1.0*x + 0.0, so a value of 250
     * stays 250. It is used for HV in both directions.
     */
    public final double[] linearCoeffs = {1.0, 0.0};
    /**
     * Names ending in PolyCoeffs feed convertValue (scale to convertedValue); the matching names
     * without Poly feed updateResults (convertedValue back to the scale). Each array's length and
     * the evaluator chosen for it decide the curve's shape.
     */
    public final double[] hraPolyCoeffs = {5.785955965610198e-09,-1.934425948255787e-06,0.0002691514983855639,-0.020132252139694,0.874151206361374,-21.9794607058555,296.7456708855008,-1583.784350073027};
    /**
     * A three-entry array read by evalPowerLaw as a*x^b + c; hraCoeffs, hrbCoeffs, hrcCoeffs,
     * hrdCoeffs and hr30tCoeffs are used this way.
     */
    public final double[] hraCoeffs = {-936.7978474987084,-0.561563475166291,104.7584977210251};
    public final double[] hrbPolyCoeffs = {3.243875527875568e-09,-9.921169312856594e-07,0.000117874078541382,-0.00645266457135,0.163277835936769,-1.11077684807723,73.69158661921912};
    public final double[] hrbCoeffs = {-57060.95569026742,-1.448050864486094,121.0996049862741};
    /**
     * Degree-five polynomial for HRC input. For 50 the six terms sum to about 816 - 2130 + 2051 -
     * 634 + 245 + 157, roughly 505. hrcCoeffs then maps 505 back to about 49.3, so the two
     * directions only approximately invert each other.
     */
    public final double[] hrcPolyCoeffs = {2.611912219640032e-06,-0.0003408567708460015,0.016409138437939,-0.253534733573083,4.89516232343501,156.8940184495759};
    public final double[] hrcCoeffs = {-1412.706083040754,-0.494005770406017,114.6037760885615};
    public final double[] hrdPolyCoeffs = {0.0006730426131535122,-0.137727151590707,10.633082631212062,-355.5404400356828,4534.414493556152};
    public final double[] hrdCoeffs = {-1335.577800534855,-0.538164678120442,109.7002099048535};
    public final double[] hrePolyCoeffs = {0.0005709681631904794,-0.115450148733612,8.581298775397357,-149.8158277385202};
    public final double[] hreCoeffs = {-0.010582102973557,2.844339426574135,-90.84325069844553};
    public final double[] hrfPolyCoeffs = {2.633187759947904e-05,-0.007289251430535,0.760324781363935,-34.484485752235265,637.7338148569148};
    public final double[] hrfCoeffs = {5.248370420821815e-05,-0.02547376524031,4.17352545010096,-128.9957925184};
    public final double[] hrgPolyCoeffs = {3.545263868474273e-06,-0.000433696743255138,0.035570522673102,-0.08845899306963,100.9482482815721};
    public final double[] hrgCoeffs = {-1.366261596009065e-07,0.0001230677598566788,-0.041676701177461,6.560938379767118,-343.3168733111834};
    public final double[] hrhPolyCoeffs = {0.005795904640178,0.317159332139701,-1.561825698554815};
    public final double[] hrhCoeffs = {0.706792491432664,37.77525446268731};
    public final double[] hrkPolyCoeffs = {8.322658789313831e-06,-0.001484434864082,0.099395593920851,-2.297536144187946,87.65107342523713};
    public final double[] hrkCoeffs = {-3.540082822905545e-07,0.00025835746824668,-0.07066708935478,8.775531867683611,-328.7520196348882};
    /**
     * Six entries read by evalGaussianSum as two (height, centre, width) triples, not as
     * polynomial coefficients. Its fourth entry is very large because the second bell is centred
     * far from the inputs and its exponential is tiny there.
     */
    public final double[] hr15nPolyCoeffs = {894.7844520956219,97.36864353691594,2.969029757406094,1.175170309176586E17,1280.668127745748,207.9382356725716};
    public final double[] hr15nCoeffs = {1.391802228291316e-14,-8.553630771525208e-11,2.126071730981717e-07,-0.0002727421411483352,0.187200864065207,38.11447073257883};
    public final double[] hr30nPolyCoeffs = {3.075646820385285e-05,-0.009059252293913,1.057027935834618,-60.86400709784533,1734.63137175564,-19394.70267492298};
    public final double[] hr30nCoeffs = {-1.902231323769258e-11,1.081814734577129e-07,-0.0002302191502440725,0.225704851401541,0.229317142582369};
    public final double[] hr45nPolyCoeffs = {0.0003002254177941019,-0.051845944439849,3.316025975967178,-83.94655811920816,974.3385909114938};
    public final double[] hr45nCoeffs = {-2.740252691494489e-11,1.510470097505525e-07,-0.0003116367029582682,0.298814824780289,-34.63646624147412};
    public final double[] hr15tPolyCoeffs = {0.0004303713995822396,-0.120440879103715,12.642450356885805,-588.1358908538159,10283.93420842622};
    public final double[] hr15tCoeffs = {-1.145460094085702e-07,8.649093472514924e-05,-0.024369243619582,3.10486666698419,-64.3895674399205};
    public final double[] hr30tPolyCoeffs = {4.252295912842283e-07,-7.23139098586334e-05,0.00495401704617097,-0.16284252425022,3.22124255409761,44.9619107918583};
    public final double[] hr30tCoeffs = {-301298.784472963,-1.95535655738843,87.1722431746087};
    public final double[] hr45tPolyCoeffs = {5.95214138161186e-06,-5.70470835109706e-05,-0.00317694573116572,0.708857675155547,83.3590724524661};
    public final double[] hr45tCoeffs = {-3.54035896969958e-07,0.00026968413869918,-0.0765578930435954,9.79654811079372,-424.550810550986};
    public final double[] hb500PolyCoeffs = {-8.4171650728759e-07,0.000397619608246525,-0.062542790130511,4.94327906435295,-68.0366386591922};
    public final double[] hb500Coeffs = {1.77036770056999E-07 ,-9.60114319419054E-05 ,0.015819292090357 ,0.0815850541315015 ,-3.7577695621019 };
    /**
     * Linear pair: HB 3000 of 300 gives 1.0933*300 - 10.40, about 317.6. hb3000Coeffs turns 317.6
     * back into 0.9139*317.6 + 9.747, about 300.0.
     */
    public final double[] hb3000PolyCoeffs = {1.09330960484095,-10.4027321853398};
    public final double[] hb3000Coeffs = {0.913890492297192,9.74733795369839};
    public final double[] hscPolyCoeffs = {0.00115778155168088,-0.127751762999353,12.1299864105939,-71.1670271542922};
    public final double[] hscCoeffs = {1.28539997305741E-08,-8.80235239147319E-05,0.176878291941824,-3.02564815134004};
    public final double[] hkPolyCoeffs = {1.35312359070152E-06,-0.00206040451956981,1.91922685327255,-135.997640207804};
    public final double[] hkCoeffs = {-1.06577476845105E-06,0.00155748383588105,0.352311323367292,92.1270777181738};
    public final double[] kpsiPolyCoeffs = {2.20297996039364,-6.3592337677476};
    public final double[] kpsiCoeffs = {0.453776454075142,2.9391027729461};
    /**
     * Used by convertValue only for type 21, the MPa entry, as a straight line x*0.3195 - 6.37.
     */
    public final double[] fallbackCoeffs = {0.319521079193365,-6.37458764677606};
    /**
     * Output line for the MPa row of updateResults.
     */
    public final double[] mpaCoeffs = {3.12863420153614,20.3076712256541};

    /**
     * Evaluates the coefficients as a polynomial, highest power first. An array of length n gives
     * degree n-1, and an empty array returns 0.0.
     */
    public double evalPolynomial(double[] coeffs,double x){
        int degree = coeffs.length;
        double result = 0.0;
        for (int i=0; i < coeffs.length; i++) {
            // The exponent counts down from length-1 to 0, so the last coefficient is the constant
            // term; reversing an array would change the curve.
            result += coeffs[i]* Math.pow(x,degree-i-1);
        }
        return result;
    }

    /**
     * Writes the result into convertedValue instead of returning it, so updateResults must run
     * after this to see the new value.
     */
    public void convertValue(int type, double value){
        switch (type){
            // Java picks a case by value, not by position, so this default still catches only type
            // 0 and any number outside 1 to 21. Those pass through the identity curve unchanged.
            default:
                convertedValue= evalPolynomial(linearCoeffs,value);
                return;
            case 1:
                convertedValue= evalPolynomial(hrcPolyCoeffs,value);
                return;
            case 2:
                convertedValue= evalPolynomial(hb500PolyCoeffs,value);
                return;
            case 3:
                convertedValue=evalPolynomial(hb3000PolyCoeffs,value);
                return;
            case 4:
                convertedValue=evalPolynomial(hraPolyCoeffs,value);
                return;
            case 5:
                convertedValue=evalPolynomial(hrbPolyCoeffs,value);
                return;
            case 6:
                convertedValue=evalPolynomial(hrdPolyCoeffs,value);
                return;
            case 7:
                convertedValue=evalPolynomial(hrePolyCoeffs,value);
                return;
            case 8:
                convertedValue=evalPolynomial(hrfPolyCoeffs,value);
                return;
            case 9:
                convertedValue=evalPolynomial(hrgPolyCoeffs,value);
                return;
            case 10:
                convertedValue=evalPolynomial(hrhPolyCoeffs,value);
                return;
            case 11:
                convertedValue=evalPolynomial(hrkPolyCoeffs,value);
                return;
            case 12:
                // HR 15N is the only input that uses the two-Gaussian form. For 90 the first bell
                // adds about 1.9 and the second about 676, giving roughly 677.
                convertedValue=evalGaussianSum(hr15nPolyCoeffs,value);
                return;
            case 13:
                convertedValue=evalPolynomial(hr30nPolyCoeffs,value);
                return;
            case 14:
                convertedValue=evalPolynomial(hr45nPolyCoeffs,value);
                return;
            case 15:
                convertedValue=evalPolynomial(hr15tPolyCoeffs,value);
                return;
            case 16:
                convertedValue=evalPolynomial(hr30tPolyCoeffs,value);
                return;
            case 17:
                convertedValue=evalPolynomial(hr45tPolyCoeffs,value);
                return;
            case 18:
                convertedValue=evalPolynomial(hscPolyCoeffs,value);
                return;
            case 19:
                convertedValue=evalPolynomial(hkPolyCoeffs,value);
                return;
            case 20:
                convertedValue=evalPolynomial(kpsiPolyCoeffs,value);
                return;
            case 21:
                // Type 21 leaves the switch here and reaches the fallback line after it, which is
                // the only path to that line.
                break;
        }
        convertedValue=evalPolynomial(fallbackCoeffs,value);
    }

    /**
     * Computes a*x^b + c. With a negative b, as in every power-law array here, x = 0 yields
     * infinity and a negative x yields NaN. Such values never reach the text, because the range
     * check on convertedValue comes first.
     */
    public double evalPowerLaw(double[] coeffs,double x){
        return coeffs[0] * Math.pow(x,coeffs[1]) + coeffs[2];
    }

    /**
     * Sum of two bells a*exp(-((x-b)/c)^2), with entries 0 to 2 forming the first and 3 to 5 the
     * second. A width of zero divides by zero.
     */
    public double evalGaussianSum(double[] coeffs,double x){
        return coeffs[0] * Math.exp(Math.pow((x - coeffs[1]) / coeffs[2], 2) * -1) + coeffs[3] * Math.exp(Math.pow((x - coeffs[4]) / coeffs[5], 2) * -1);
    }

    /**
     * Rebuilds outputText from scratch in typeLabels order, one "label = value" line per scale.
     * Each block computes the row's value first, then lets the source row echo sourceValue ahead
     * of any range test.
     */
    public void updateResults(){
        outputText = "";
        double outputValue = 0.0;
        outputText = "HV = ";
        // Identity evaluation, so the HV line shows convertedValue itself whenever the source is
        // another scale.
        outputValue = evalPolynomial(linearCoeffs,convertedValue);
        // Echoing the typed number avoids printing a round-trip result: HRC 50 would otherwise
        // come back as about 49.3.
        if(sourceType == 0) {
            resultValues[0] = sourceValue;
            // "#.#" prints at most one decimal and drops a trailing zero, so 49.33 shows as 49.3
            // and 50.0 as 50. It uses the default locale's separator and DecimalFormat's half-even
            // rounding.
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n"; //Scale value is the source value
        }  // Scale is original source so display the input value
        else if((convertedValue < validRanges[0][0])||(convertedValue > validRanges[0][1])){
            // -1.0 marks an out-of-range row in resultValues, while the text shows dashes.
            resultValues[0] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[0] = outputValue;  // display the outputValue when within range
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRC = ";
        // Power-law reverse curve: convertedValue 505 gives -1412.7*505^-0.494 + 114.6, about
        // 49.3.
        outputValue = evalPowerLaw(hrcCoeffs,convertedValue);
        if(sourceType == 1) {
            resultValues[1] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[1][0])||(convertedValue > validRanges[1][1])){
            resultValues[1] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[1] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HB 500 = ";
        outputValue = evalPolynomial(hb500Coeffs,convertedValue);
        if(sourceType == 2) {
            resultValues[2] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[2][0])||(convertedValue > validRanges[2][1])){
            resultValues[2] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[2] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HB 3000 = ";
        outputValue = evalPolynomial(hb3000Coeffs,convertedValue);
        if(sourceType == 3) {
            resultValues[3] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[3][0])||(convertedValue > validRanges[3][1])){
            resultValues[3] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[3] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRA = ";
        outputValue = evalPowerLaw(hraCoeffs,convertedValue);
        if(sourceType == 4) {
            resultValues[4] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[4][0])||(convertedValue > validRanges[4][1])){
            resultValues[4] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[4] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRB = ";
        outputValue = evalPowerLaw(hrbCoeffs,convertedValue);
        if(sourceType == 5) {
            resultValues[5] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[5][0])||(convertedValue > validRanges[5][1])){
            resultValues[5] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[5] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRD = ";
        outputValue = evalPowerLaw(hrdCoeffs,convertedValue);
        if(sourceType == 6) {
            resultValues[6] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[6][0])||(convertedValue > validRanges[6][1])){
            resultValues[6] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[6] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRE = ";
        outputValue = evalPolynomial(hreCoeffs,convertedValue);
        if(sourceType == 7) {
            resultValues[7] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[7][0])||(convertedValue > validRanges[7][1])){
            resultValues[7] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[7] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRF = ";
        outputValue = evalPolynomial(hrfCoeffs,convertedValue);
        if(sourceType == 8) {
            resultValues[8] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[8][0])||(convertedValue > validRanges[8][1])){
            resultValues[8] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[8] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRG = ";
        outputValue = evalPolynomial(hrgCoeffs,convertedValue);
        if(sourceType == 9) {
            resultValues[9] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[9][0])||(convertedValue > validRanges[9][1])){
            resultValues[9] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[9] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRH = ";
        outputValue = evalPolynomial(hrhCoeffs,convertedValue);
        if(sourceType == 10) {
            resultValues[10] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[10][0])||(convertedValue > validRanges[10][1])){
            resultValues[10] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[10] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HRK = ";
        outputValue = evalPolynomial(hrkCoeffs,convertedValue);
        if(sourceType == 11) {
            resultValues[11] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[11][0])||(convertedValue > validRanges[11][1])){
            resultValues[11] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[11] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HR 15N = ";
        outputValue = evalPolynomial(hr15nCoeffs,convertedValue);
        // Each later block repeats the same three-way choice for its own index, so a new scale
        // needs its own block with matching label, coefficient array, index and validRanges row.
        if(sourceType == 12) {
            resultValues[12] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[12][0])||(convertedValue > validRanges[12][1])){
            resultValues[12] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[12] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HR 30N = ";
        outputValue = evalPolynomial(hr30nCoeffs,convertedValue);
        if(sourceType == 13) {
            resultValues[13] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[13][0])||(convertedValue > validRanges[13][1])){
            resultValues[13] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[13] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HR 45N = ";
        outputValue = evalPolynomial(hr45nCoeffs,convertedValue);
        if(sourceType == 14) {
            resultValues[14] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[14][0])||(convertedValue > validRanges[14][1])){
            resultValues[14] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[14] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }


        outputText += "HR 15T = ";
        outputValue = evalPolynomial(hr15tCoeffs,convertedValue);
        if(sourceType == 15) {
            resultValues[15] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[15][0])||(convertedValue > validRanges[15][1])){
            resultValues[15] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[15] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HR 30T = ";
        // Unlike the other T-scale rows, HR 30T output uses the power-law form, which is why
        // hr30tCoeffs has three entries.
        outputValue = evalPowerLaw(hr30tCoeffs,convertedValue);
        if(sourceType == 16) {
            resultValues[16] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[16][0])||(convertedValue > validRanges[16][1])){
            resultValues[16] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[16] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HR 45T = ";
        outputValue = evalPolynomial(hr45tCoeffs,convertedValue);
        if(sourceType == 17) {
            resultValues[17] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[17][0])||(convertedValue > validRanges[17][1])){
            resultValues[17] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[17] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HSC = ";
        outputValue = evalPolynomial(hscCoeffs,convertedValue);
        if(sourceType == 18) {
            resultValues[18] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[18][0])||(convertedValue > validRanges[18][1])){
            resultValues[18] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[18] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "HK = ";
        outputValue = evalPolynomial(hkCoeffs,convertedValue);
        if(sourceType == 19) {
            resultValues[19] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[19][0])||(convertedValue > validRanges[19][1])){
            resultValues[19] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[19] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "kPsi = ";
        outputValue = evalPolynomial(kpsiCoeffs,convertedValue);
        if(sourceType == 20) {
            resultValues[20] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[20][0])||(convertedValue > validRanges[20][1])){
            resultValues[20] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[20] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }

        outputText += "MPa = ";
        // Last row; after it outputText holds 22 lines, each ending in a newline.
        outputValue = evalPolynomial(mpaCoeffs,convertedValue);
        if(sourceType == 21) {
            resultValues[21] = sourceValue;
            outputText += new DecimalFormat("#.#").format(sourceValue) + "\n";
        }
        else if((convertedValue < validRanges[21][0])||(convertedValue > validRanges[21][1])){
            resultValues[21] = -1.0;
            outputText += "-----\n";
        }
        else{
            resultValues[21] = outputValue;
            outputText += new DecimalFormat("#.#").format(outputValue) + "\n";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.cal_hardness);
        resultTitle = getIntent().getStringExtra("result");
        setTitle(resultTitle);

        ////// Ad view /////////////////////////////////////////////////////////////////////////////
        MobileAds.initialize(this);
        // The banner is built in code and put into the container from the layout; the unit ID is
        // set before it is loaded.
        adContainerView = findViewById(R.id.ad_view_container);
        adView=new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        SharedPreferences sf = getApplicationContext().getSharedPreferences("API_Data",MODE_PRIVATE);
        // A missing key yields null, which Java string concatenation turns into the text "null" in
        // the image URL below.
        BASE_URL=sf.getString("baseurl",null);
        /////////////////////////////spinner & image view///////////////////////////////////////////
        image_hardness = findViewById(R.id.image_hardness);
        typeSpinner = findViewById(R.id.spinner_hardness_type);
        // If the image load fails, Picasso shows the launcher icon instead.
        Picasso.get().load(BASE_URL + "cal_hardness1973.png").error(R.mipmap.ic_launcher).into(image_hardness);
        ArrayList<String> media_list= new ArrayList<>();
        // Copies the labels in order, so a spinner position equals the index used by every
        // per-scale array.
        media_list.addAll(Arrays.asList(typeLabels));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.cal_fit_spinner, media_list);
        dataAdapter.setDropDownViewResource(R.layout.cal_fit_spinner);
        typeSpinner.setAdapter(dataAdapter);
        // The listener receives this activity, giving it access to the public fields such as
        // sourceType.
        typeSpinner.setOnItemSelectedListener(new Hardness_TypeSelectedListener(this));
        //////////////////////////////calculate hardness////////////////////////////////////////////
        calcButton = findViewById(R.id.btn_calc);
        EditText hardValue = findViewById(R.id.et_hardness_value);
        TextView conversionResultsTextView = findViewById(R.id.tv_results);
        // The button listener receives the input field and the results view along with this
        // activity, so reading input and showing outputText happen there.
        calcButton.setOnClickListener(new Hardness_CalculateListener(this,hardValue,conversionResultsTextView));
    }

    /**
     * The ad size is set before loadAd, which the banner view requires.
     */
    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    /**
     * Builds an anchored adaptive banner as wide as the screen in density-independent pixels.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated by the cast: 1080 px at density 2.625
        // gives 411.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
