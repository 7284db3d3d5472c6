/*
 * Static helpers for a calculator: text-to-number parsing, geometry and pipe-flow formulas, unit
 * conversions, time strings and decimal formatting. Many conversions have a double form and a Text
 * form. The Text form parses a String with StToDou, applies the same factor, and formats through
 * dDec with a chosen number of decimals. getDec picks a decimal count from a value's size, which
 * can feed dDec or tDec. The class has no fields, so calls need no order.
 */
package articulate.industrial.calculator.Pipefitting_library;

import java.text.DecimalFormat;

public class Fx{
/**
 * Throws NumberFormatException on text that is not a number and NullPointerException on null, and
 * every Text method inherits this.
 */
public static double StToDou(String xx) {
    return Double.parseDouble(xx);
}
public static int StToInt(String xx) {
    return Integer.parseInt(xx);
}
/**
 * Reads the decimal digits of aa as a hex code point: 41 becomes "41", parsed base 16 to 65,
 * giving "A". Only digits 0-9 can appear, so only code points whose hex form has no letters are
 * reachable, and the char cast keeps the low 16 bits.
 */
public static String UnCodeToST(int aa) {
String この = Integer.toString(aa);
    char c = (char) Integer.parseInt(この, 16);
    return Character.toString(c);
}
/**
 * Area of a solid circle from its diameter: d=2 gives π·4/4 ≈ 3.1416.
 */
public static double AreaRod(double aa){
    return (aa * aa * Math.PI) / 4 ;
}
/**
 * Ring area between outer diameter dia1 and inner diameter dia2: 4 and 2 give (16-4)·π/4 ≈ 9.42. A
 * dia2 larger than dia1 gives a negative result.
 */
public static double AreaPipe(double dia1, double dia2){
    return (Math.pow( dia1 , 2 ) - Math.pow( dia2 , 2 )) * (Math.PI/4);
}
/**
 * Flow is the circle area of diameter aa times velocity bb. Velocity and PipeSize solve the same
 * relation for velocity and diameter, so all three need matching units.
 */
public static double FlowRate(double aa , double bb){
    return (Math.PI / 4) * aa * aa * bb ;
}
/**
 * A zero diameter divides by zero and yields Infinity or NaN, since this is double math.
 */
public static double Velocity(double aa, double Qq) {
    return 4 * Qq / (Math.PI * Math.pow( aa , 2 ));
}
/**
 * d = √(4Q/(πv)): Q=π and v=1 give d=2, matching FlowRate(2,1)=π.
 */
public static double PipeSize(double Qq, double bb){
    return Math.sqrt( 4*Qq / (Math.PI * bb));
}
/**
 * Regular polygon area from side count bb and side length cc, n·s²/(4·tan(π/n)). A square with
 * sides of 2 gives 4·2·2/4 = 4, because tan 45° is 1. 180/bb is double division, so odd side
 * counts do not truncate.
 */
public static double AreaPolygonByPolygonLength(double bb, double cc){
    return ( bb * cc * (cc / Math.tan(DegtoRad(180 / bb)) )) / 4.0;
}
/**
 * Area from bb sides and the diameter dd through the corners, n·d²·sin(π/n)·cos(π/n)/4. A square
 * measuring 2 corner to corner gives 4·0.5·4/4 = 2.
 */
public static double AreaPolygonByOD(double bb, double dd) {
    double a = (DegtoRad(180 / bb) );
    return (bb * ( Math.sin( a ) *dd) * (dd *  Math.cos(a)) )/ 4.0;
}
/**
 * Area from bb sides and the diameter dd across the flats, n·d²·tan(π/n)/4. A square 2 across
 * flats gives 4·1·4/4 = 4.
 */
public static double AreaPolygonByID(double bb, double dd) {
    return ( bb * ( Math.tan(DegtoRad(180 / bb)) * dd ) * dd )/ 4.0;
}
public static double DegtoRad(double aa){
    return (aa*Math.PI)/180.0;
}

/**
 * Milliseconds are truncated to whole seconds, and hours do not wrap at 24: 3,725,000 ms is 3725
 * s, giving "01:02". Hours of 100 or more print in full.
 */
public static String getHHMM(int milli) {
    int vSec = milli / 1000;
    int hr = vSec / 3600;
    int mi = (vSec - (3600 * hr)) / 60;
    String h = hr < 10 ? ("0" + hr) : ("" + hr);
    String m = mi < 10 ? ("0" + mi) : ("" + mi);
    return (h + ":" + m);
}
/**
 * Same split as getHHMM plus the leftover seconds: 3,725,000 ms gives "01:02:05".
 */
public static String getHHMMSS(int milli) {
    int vSec = milli / 1000;
    int hr = vSec / 3600;
    int mi = (vSec - (3600 * hr)) / 60;
    int se = vSec - ((3600 * hr) + (60 * mi));
    String h = hr < 10 ? ("0" + hr) : ("" + hr);
    String m = mi < 10 ? ("0" + mi) : ("" + mi);
    String s = se < 10 ? ("0" + se) : ("" + se);
    return (h + ":" + m + ":" + s);
}
/**
 * xxx is the most decimals shown; '#' drops trailing zeros, commas group thousands, and the
 * separators come from the default locale. Values outside 0-8 fall to the 8-decimal pattern.
 * DecimalFormat rounds half-even, so dDec(1234.5, 0) gives "1,234" and dDec(1234.5678, 2) gives
 * "1,234.57".
 */
public static String dDec(double xx, int xxx) {
    DecimalFormat df;
    switch ( xxx )   {
        case 0:
            df = new DecimalFormat("#,###");
            break;
            case 1 :
                df = new DecimalFormat("#,##0.#");
        break;
        case 2 :
            df = new DecimalFormat("#,##0.##");
    break;
        case 3 :
            df = new DecimalFormat("#,##0.###");
    break;
        case 4 :
            df = new DecimalFormat("#,##0.####");
    break;
        case 5 :
            df = new DecimalFormat("#,##0.#####");
    break;
        case 6 :
            df = new DecimalFormat("#,##0.######");
    break;
        case 7 :
            df = new DecimalFormat("#,##0.#######");
    break;
        case 8 :
            df = new DecimalFormat("#,##0.########");
    break;
default:
    df = new DecimalFormat("#,##0.########");
break;
    }
        return df.format(xx);
    }
/**
 * Smaller values get more decimals: 0.005 falls in [0.001, 0.01) and gives 4, and anything 1 or
 * larger gives 1. Zero and negatives meet the first test and give 10, which dDec handles like 8.
 */
public static int getDec (double xx)    {
        if ( xx < 0.00000001 )  {
            return 10 ;
        }   else if ( xx < 0.0000001 && xx >= 0.00000001 )   {
            return 9 ;
        }   else if ( xx < 0.000001 && xx >= 0.0000001 )   {
            return 8 ;
        }   else if ( xx < 0.00001 && xx >= 0.000001 )   {
            return 7 ;
        }   else if ( xx < 0.0001 && xx >= 0.00001 )   {
            return 6 ;
        }   else if ( xx < 0.001 && xx >= 0.0001 )   {
            return 5 ;
        }   else if ( xx < 0.01 && xx >= 0.001 )   {
            return 4 ;
        }   else if ( xx < 0.1 && xx >= 0.01 )   {
            return 3 ;
        }   else if ( xx < 1 && xx >= 0.1 )   {
            return 2 ;
        }   else    {
            return 1 ;
        }
    }
    /**
     * Same patterns as dDec, but xx is parsed first, so non-numeric text throws before any
     * formatting.
     */
    public static String tDec (String xx, int xxx) {
        DecimalFormat df;
        switch ( xxx )   {
            case 0:
            df = new DecimalFormat("#,###");
            break;
            case 1 :
        df = new DecimalFormat("#,##0.#");
        break;
        case 2 :
        df = new DecimalFormat("#,##0.##");
        break;
        case 3 :
        df = new DecimalFormat("#,##0.###");
        break;
        case 4 :
        df = new DecimalFormat("#,##0.####");
        break;
        case 5 :
        df = new DecimalFormat("#,##0.#####");
        break;
        case 6 :
        df = new DecimalFormat("#,##0.######");
        break;
        case 7 :
        df = new DecimalFormat("#,##0.#######");
        break;
        case 8 :
        df = new DecimalFormat("#,##0.########");
        break;
        default:
        df = new DecimalFormat("#,##0.########");
        break;
        }
        return df.format(StToDou( xx ));
    }

/**
 * Plain product of three factors, with any unit or density scaling left to the caller.
 */
public static double Weight(double dim1, double dim2 , double dim3 ) {
    return dim1 * dim2 * dim3 ;
}
public static double Volume(double aa , double bb){
    return aa * bb ;
}
/**
 * Half base times height.
 */
public static double AreaTriangle(double dim1, double dim2){
    return dim1 * 0.5 * dim2 ;
}
/**
 * Product of the three inputs divided by 4; no trigonometry is applied here.
 */
public static double AreaPolygon(double dim1, double dim2, double dim3){
    return dim1 * dim2 * dim3 / 4.0 ;
}
/**
 * Inverse of DegtoRad: π gives 180.
 */
public static double RadtoDeg(double aa){
    return (aa * 180.0) / Math.PI ;
}
public static double AreaRectangular(double dim1, double dim2){
    return dim1 * dim2 ;
}

/**
 * WtoHP divides by the same factor, so the pair round-trips.
 */
public static double HPtoW(double aa){
    return aa * 745.6998716 ;
}
public static double WtoHP(double aa){
    return aa / 745.6998716 ;
}
/**
 * 6.4516 is 2.54², so this undoes IN2toCM2.
 */
public static double CM2toIN2(double aa){
    return aa / 6.4516 ;
}
public static double IN2toCM2(double aa){
    return aa * 2.54 * 2.54 ;
}

/**
 * 16.387064 is 2.54³, the divisor matching IN3toCM3.
 */
public static double CM3toIN3(double aa){
    return aa / 16.387064 ;
}
public static double IN3toCM3(double aa){
    return aa * 2.54 * 2.54 * 2.54 ;
}

/**
 * 41.62314256 is 2.54⁴, the divisor matching IN4toCM4.
 */
public static double CM4toIN4(double aa){
    return aa / 41.62314256 ;
}
public static double IN4toCM4(double aa){
    return aa * 2.54 * 2.54 * 2.54 * 2.54 ;
}

public static double CMtoIN(double aa){
    return aa / 2.54 ;
}
public static double INtoCM(double aa){
    return aa * 2.54 ;
}

public static double KGtoLB(double aa){
    return aa * 2.20462262 ;
}
public static double LBtoKG(double aa){
    return aa / 2.20462262 ;
}

/**
 * LBFtoKGM reverses this with the same factor, multiplying by 1000 before dividing.
 */
public static double KGMtoLBF(double aa){
    return ((aa * 671.9689745759998) / 1000.0) ;
}
public static double LBFtoKGM(double aa){
    return (aa * 1000.0) / 671.9689745759998 ;
}
public static double INtoMM(double aa){
    return aa * 25.4 ;
}
public static double MMtoIN(double aa){
    return aa / 25.4 ;
}
/**
 * Grams to pounds is ×2.20462262/1000, and per cm³ to per in³ is ×16.387064: 1 g/cm³ gives about
 * 0.0361.
 */
public static double GperCM3toLBperIN3(double aa){
    return (aa * 2.20462262 * 16.387064 ) / 1000.0;
}
public static String GperCM3toLBperIN3Text(String xx , int aa){
    return dDec(((StToDou( xx ) * 2.20462262 * 16.387064 ) / 1000.0), aa);
}
/**
 * 36.12729196978768 equals 2.20462262 × 16.387064, so this undoes GperCM3toLBperIN3.
 */
public static double LBperIN3toGperCM3(double aa){
    return (aa * 1000.0) / 36.12729196978768;
}
public static String LBperIN3toGperCM3Text(String xx , int aa){
    return dDec(((StToDou( xx ) * 1000.0) / 36.12729196978768) , aa);
}
/**
 * BARtoATM multiplies by the same factor, keeping the pair inverse.
 */
public static double ATMtoBAR(double aa){
    return aa / 0.9869232667 ;
}
public static double BARtoATM(double aa){
    return aa * 0.9869232667 ;
}

public static double BARtoPASCAL(double aa){
    return aa * 100000.0 ;
}
public static double PASCALtoBAR(double aa){
    return aa / 100000.0 ;
}
public static double BARtoLB_p_IN(double aa){
    return aa * 14.50377377 ;
}
public static double LB_p_INtoBAR(double aa){
    return aa / 14.50377377 ;
}
/**
 * NtoKG divides by the same factor.
 */
public static double KGtoN(double aa){
    return aa * 9.80665002864 ;
}
public static double NtoKG(double aa){
    return aa / 9.80665002864 ;
}
public static double KtoC(double aa){
    return aa - 273.15 ;
}
public static double CtoK(double aa){
    return aa + 273.15 ;
}
/**
 * 100 °C gives 100·1.8+32 = 212 °F, and FtoC reverses it.
 */
public static double CtoF(double aa){
    return (aa * (9.0/5.0)) + 32.0 ;
}
public static double FtoC(double aa){
    return (aa - 32.0) / (9.0/5.0) ;
}

/**
 * Kelvin straight to Fahrenheit: 273.15 K gives 491.67 − 459.67 = 32 °F.
 */
public static double KtoF(double aa){
    return (aa * (9.0/5.0)) - 459.67 ;
}
public static double FtoK(double aa){
    return (aa + 459.67) / (9.0/5.0) ;
}

public static double SECtoMIN(double aa){
    return aa / 60.0 ;
}
public static double MINtoSEC(double aa){
    return aa * 60.0 ;
}
public static double SECtoHR(double aa){
    return aa / 3600.0 ;
}
public static double HRtoSEC(double aa){
    return aa * 3600.0 ;
}
/**
 * Same divisor as SECtoMIN, since each step is a factor of 60.
 */
public static double MINtoHR(double aa){
    return aa / 60.0 ;
}
public static double HRtoMIN(double aa){
    return aa * 60.0 ;
}
/**
 * The Text forms below parse aa with StToDou, apply the matching double method's factor, and round
 * through dDec to dec decimals.
 */
public static String RadtoDegText(String aa , int dec){
    return dDec(((StToDou( aa ) * 180.0) / Math.PI) , dec) ;
}
public static String DegtoRadText(String aa , int dec){
    return dDec(((StToDou( aa ) * Math.PI) / 180.0) , dec) ;
}

public static String CM2toIN2Text(String aa , int dec){
    return dDec((StToDou( aa ) / 6.4516) , dec) ;
}
public static String IN2toCM2Text(String aa , int dec){
    return dDec((StToDou( aa ) * 2.54 * 2.54 ) , dec) ;
}

public static String CM3toIN3Text(String aa , int dec){
    return dDec((StToDou( aa ) / 16.387064) , dec) ;
}
public static String IN3toCM3Text(String aa , int dec){
    return dDec((StToDou( aa ) * 2.54 * 2.54 * 2.54 ) , dec) ;
}

public static String CM4toIN4Text(String aa , int dec){
    return dDec((StToDou( aa ) / 41.62314256) , dec ) ;
}
public static String IN4toCM4Text(String aa , int dec){
    return dDec((StToDou( aa ) * 2.54 * 2.54 * 2.54 * 2.54) , dec ) ;
}

public static String CMtoINText(String aa , int dec){
    return dDec((StToDou( aa ) / 2.54), dec) ;
}
public static String INtoCMText(String aa , int dec){
    return dDec((StToDou( aa ) * 2.54), dec) ;
}

public static String KGtoLBText(String aa , int dec){
    return dDec((StToDou( aa ) * 2.20462262), dec) ;
}
public static String LBtoKGText(String aa , int dec){
    return dDec((StToDou( aa ) / 2.20462262), dec) ;
}

public static String KGMtoLBFText(String aa , int dec){
    return dDec(((StToDou( aa ) * 671.9689745759998) / 1000.0), dec) ;
}
public static String LBFtoKGMText(String aa , int dec){
    return dDec(((StToDou( aa ) * 1000.0) / 671.9689745759998) , dec) ;
}
public static String INtoMMText(String aa , int dec){
    return dDec((StToDou( aa ) * 25.4) , dec) ;
}
public static String MMtoINText(String aa , int dec){
    return dDec((StToDou( aa ) / 25.4) , dec) ;
}

}
