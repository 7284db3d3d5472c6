/*
 * Static helpers for an engineering calculator: conversions between metric and imperial lengths,
 * areas, volumes, masses, forces, pressures, temperatures, times and angles, plus pipe-flow and
 * cross-section area formulas. Each ...Text variant parses a string with StToDou, converts the
 * number, then formats the result through dDec with a chosen count of decimals. getDec picks such
 * a count from a value's size. No state is kept, so the methods can be called in any order.
 */
package articulate.industrial.calculator.Nubolt_library;

import java.text.DecimalFormat;

public class Fx {

    /**
     * Formats val with thousands grouping and at most fmt decimal places, dropping trailing zeros:
     * 1234.5678 with fmt 2 gives "1,234.57", and 1.50 gives "1.5". Any fmt outside 0 to 8, such as
     * 9 or 10 from getDec, or a negative fmt, uses 8 places. Separators follow the default locale,
     * and rounding is DecimalFormat's default half-even.
     */
    public static String dDec(double val,int fmt){
        switch (fmt){
            case 0:
                DecimalFormat units = new DecimalFormat("#,###");
                return units.format(val);
            case 1:
                DecimalFormat tenth = new DecimalFormat("#,##0.#");
                return tenth.format(val);
            case 2:
                DecimalFormat hundredth = new DecimalFormat("#,##0.##");
                return hundredth.format(val);
            case 3:
                DecimalFormat thousandth = new DecimalFormat("#,##0.###");
                return thousandth.format(val);
            case 4:
                DecimalFormat ten_thousandth = new DecimalFormat("#,##0.####");
                return ten_thousandth.format(val);
            case 5:
                DecimalFormat hundred_thousandth = new DecimalFormat("#,##0.#####");
                return hundred_thousandth.format(val);
            case 6:
                DecimalFormat mil = new DecimalFormat("#,##0.######");
                return mil.format(val);
            case 7:
                DecimalFormat mil_tenth = new DecimalFormat("#,##0.#######");
                return mil_tenth.format(val);
            case 8:
                DecimalFormat tenth_mil_tenth = new DecimalFormat("#,##0.########");
                return tenth_mil_tenth.format(val);
            default:
                DecimalFormat brun = new DecimalFormat("#,##0.########");
                return brun.format(val);
        }
    }

    public static String tDec(String txt_val,int fmt) {
        // Uses the same patterns as dDec after parsing: non-numeric text throws
        // NumberFormatException and null throws NullPointerException before any formatting.
        double val = Double.parseDouble(txt_val);
        switch (fmt){
            case 0:
                DecimalFormat units = new DecimalFormat("#,###");
                return units.format(val);
            case 1:
                DecimalFormat tenth = new DecimalFormat("#,##0.#");
                return tenth.format(val);
            case 2:
                DecimalFormat hundredth = new DecimalFormat("#,##0.##");
                return hundredth.format(val);
            case 3:
                DecimalFormat thousandth = new DecimalFormat("#,##0.###");
                return thousandth.format(val);
            case 4:
                DecimalFormat ten_thousandth = new DecimalFormat("#,##0.####");
                return ten_thousandth.format(val);
            case 5:
                DecimalFormat hundred_thousandth = new DecimalFormat("#,##0.#####");
                return hundred_thousandth.format(val);
            case 6:
                DecimalFormat mil = new DecimalFormat("#,##0.######");
                return mil.format(val);
            case 7:
                DecimalFormat mil_tenth = new DecimalFormat("#,##0.#######");
                return mil_tenth.format(val);
            case 8:
                DecimalFormat tenth_mil_tenth = new DecimalFormat("#,##0.########");
                return tenth_mil_tenth.format(val);
            default:
            	DecimalFormat brun = new DecimalFormat("#,##0.########");
            	return brun.format(val);
        }
    }

    public static int StToInt(String txt_val){
        // Text that isn't a whole number, such as "2.5", throws NumberFormatException.
        return Integer.parseInt(txt_val);
    }

    public static double StToDou(String txt_val){
        return Double.parseDouble(txt_val);
    }
    
    public static String UnCodeToST(int uni_code){
    	// The int's decimal digits are read again as hexadecimal before the cast to char, so 100
    	// becomes code 0x100 = 256. The cast keeps only 16 bits, so 10000 (0x10000) gives code 0.
    	String uni_char = String.valueOf((char) Integer.parseInt(String.valueOf(uni_code), 16));
        return uni_char;
    }
    
    public static double KGtoLB(double kg){
    	// 2.20462262 pounds per kilogram; LBtoKG divides by the same factor, so the two undo each
    	// other.
    	return kg*2.20462262;
    }
    
    public static double LBtoKG(double lb){
    	return lb/2.20462262;
    }

    public static String KGtoLBText(String txt_val,int dec_num){
    	// For example, "10" with 2 decimals gives 22.0462262, which is formatted as "22.05".
    	return Fx.dDec(KGtoLB(Fx.StToDou(txt_val)), dec_num);
    }
    
    public static String LBtoKGText(String txt_val,int dec_num){
    	return Fx.dDec(LBtoKG(Fx.StToDou(txt_val)), dec_num);
    }
    
    public static double MMtoIN(double mm){
    	// 25.4 millimetres per inch; CMtoIN uses 2.54 centimetres per inch in the same way.
    	return mm/25.4;
    }
    
    public static double INtoMM(double in){
    	return in*25.4;
    }

    public static String MMtoINText(String txt_val,int dec_num){
    	return Fx.dDec(MMtoIN(Fx.StToDou(txt_val)), dec_num);
    }
    
    public static String INtoMMText(String txt_val,int dec_num){
    	return Fx.dDec(INtoMM(Fx.StToDou(txt_val)), dec_num);
    }

    public static double CMtoIN(double cm){
        return cm/2.54;
    }

    public static double INtoCM(double in){
        return in*2.54;
    }

    public static String CMtoINText(String txt_val,int dec_num){
        return Fx.dDec(CMtoIN(Fx.StToDou(txt_val)), dec_num);
    }

    public static String INtoCMText(String txt_val,int dec_num){
        return Fx.dDec(INtoCM(Fx.StToDou(txt_val)), dec_num);
    }

    public static String CM4toIN4Text(String txt_val,int dec_num){
        return Fx.dDec(CM4toIN4(Fx.StToDou(txt_val)), dec_num);
    }

    public static String IN4toCM4Text(String txt_val,int dec_num){
        return Fx.dDec(IN4toCM4(Fx.StToDou(txt_val)), dec_num);
    }

    public static String CM3toIN3Text(String txt_val,int dec_num){
        return Fx.dDec(CM3toIN3(Fx.StToDou(txt_val)), dec_num);
    }

    public static String IN3toCM3Text(String txt_val,int dec_num){
        return Fx.dDec(IN3toCM3(Fx.StToDou(txt_val)), dec_num);
    }

    public static String CM2toIN2Text(String txt_val,int dec_num){
        return Fx.dDec(CM2toIN2(Fx.StToDou(txt_val)), dec_num);
    }

    public static String IN2toCM2Text(String txt_val,int dec_num){
        return Fx.dDec(IN2toCM2(Fx.StToDou(txt_val)),dec_num);
    }

    public static String LBperIN3toGperCM3Text(String txt_val,int dec_num){
        return Fx.dDec(LBperIN3toGperCM3(Fx.StToDou(txt_val)), dec_num);
    }

    public static String GperCM3toLBperIN3Text(String txt_val,int dec_num){
        return Fx.dDec(GperCM3toLBperIN3(Fx.StToDou(txt_val)), dec_num);
    }

    /**
     * Pounds per gram (2.20462262/1000) times cubic centimetres per cubic inch (16.387064), so 1
     * g/cm³ gives about 0.036127 lb/in³.
     */
    public static double GperCM3toLBperIN3(double gCM3){return gCM3*2.20462262*16.387064/1000;}

    /**
     * The divisor equals 2.20462262 × 16.387064, so this undoes GperCM3toLBperIN3: 1 lb/in³ gives
     * about 27.68 g/cm³.
     */
    public static double LBperIN3toGperCM3(double lbIN3){return (lbIN3*1000)/36.12729196978768;}

    /**
     * Every pressure conversion here goes to or from bar; to convert atm to psi, chain ATMtoBAR
     * and then BARtoLB_p_IN.
     */
    public static double BARtoATM(double bar){
        return bar*0.9869232667;
    }

    public static double BARtoPASCAL(double bar){
        return bar*100000;
    }

    public static double BARtoLB_p_IN(double bar){
        return bar*14.50377377;
    }

    public static double PASCALtoBAR(double pascal){
        return pascal/100000;
    }

    public static double ATMtoBAR(double atm){
        return atm/0.9869232667;
    }

    public static double LB_p_INtoBAR(double lbIN){
        return lbIN/14.50377377;
    }

    public static double Velocity(double diameter,double dischargeFlow){
        // Divides the flow by the circle area πd²/4, so the units must match; d 0.1 and Q 0.01
        // give 0.01/0.007854 ≈ 1.273. A zero diameter divides by zero and gives Infinity, or NaN
        // when the flow is also zero.
        double velocity=dischargeFlow*4/(Math.pow(diameter,2)*Math.PI);
        return velocity;
    }

    public static double FlowRate(double diameter,double velocity){
        // 0.7853981633974483 is π/4, so this is velocity times circle area, the inverse of
        // Velocity.
        double flow=velocity*0.7853981633974483*Math.pow(diameter,2);
        return flow;
    }

    public static double PipeSize(double dischargeFlow,double velocity){
        // Solves Q = v·πd²/4 for d.
        double diameter=Math.sqrt((4*dischargeFlow)/(Math.PI*velocity));
        return diameter;
    }

    public static double DegtoRad(double deg){
        return (deg*Math.PI)/180;
    }

    public static String DegtoRadText(String txt_val,int dec_num){
        return dDec(DegtoRad(Fx.StToDou(txt_val)),dec_num);
    }

    public static double RadtoDeg(double rad){
        return (rad*180)/Math.PI;
    }

    public static String RadtoDegText(String txt_val,int dec_num){
        return dDec(RadtoDeg(Fx.StToDou(txt_val)),dec_num);
    }

    public static double HRtoMIN(double hr){return hr*60;}

    public static double MINtoHR(double min){return min/60;}

    public static double HRtoSEC(double hr){return hr*3600;}

    public static double SECtoHR(double sec){return sec/3600;}

    public static double MINtoSEC(double min){return min*60;}

    public static double SECtoMIN(double sec){return sec/60;}

    public static double CtoF(double cel){
        return 1.8*cel+32;
    }

    public static double FtoC(double far){
        return (far-32)/1.8;
    }

    public static double CtoK(double cel){return cel+273.15;}

    public static double KtoC(double kel){return kel-273.15;}

    /**
     * For example, 273.15 K gives 1.8·273.15 − 459.67 = 32 °F.
     */
    public static double KtoF(double kel){return 1.8*kel-459.67;}

    public static double FtoK(double far){return (far+459.67)/1.8;}

    /**
     * 745.6998716 watts per mechanical horsepower; HPtoW multiplies by the same factor.
     */
    public static double WtoHP(double watt){return watt/745.6998716;}

    public static double HPtoW(double hp){return hp*745.6998716;}

    public static double KGtoN(double kg){return kg*9.80665002864;}

    public static double NtoKG(double n){return n/9.80665002864;}

    /**
     * This pair scales by 1000/671.9689745759998 and by its inverse, so a round trip returns the
     * input up to rounding.
     */
    public static double LBFtoKGM(double lbf){return lbf*1000/671.9689745759998;}

    public static double KGMtoLBF(double kgm){return kgm*671.9689745759998/1000;}

    public static String LBFtoKGMText(String txt_val,int dec_num){
        return Fx.dDec(LBFtoKGM(Fx.StToDou(txt_val)), dec_num);
    }

    public static String KGMtoLBFText(String txt_val,int dec_num){
        return Fx.dDec(KGMtoLBF(Fx.StToDou(txt_val)), dec_num);
    }

    public static double Weight(double height, double width, double length){
        // Returns only the product of the three dimensions; no density is applied here.
        return height*width*length;
    }

    public static double Volume(double height, double diameter){
        return height*AreaRod(diameter);
    }

    public static double AreaTriangle(double base, double hight){
        return base*0.5*hight;
    }

    public static double AreaPolygon(double side, double length_side,double apothem){
        // Side count times side length gives the perimeter, which times the apothem over two gives
        // the area; 6 sides of 2 with apothem 1.732 give about 10.39.
        return (side*length_side*apothem)/2;
    }
    public static double AreaPolygonByOD(double np, double DOut){
        // Regular polygon inside a circle of diameter DOut: n·sin(180°/n)·cos(180°/n)·D²/4. A
        // square across corners 10 gives 4·0.7071·0.7071·100/4 = 50; np is a double, so 180/np
        // does not truncate.
        return (np*(Math.sin(DegtoRad(180/np))*DOut)*(DOut*Math.cos(DegtoRad(180/np))))/4;
    }

    public static double AreaPolygonByID(double np, double DIn){
        // Polygon measured across flats: n·tan(180°/n)·D²/4. A hexagon 10 across flats gives
        // 6·0.57735·100/4 ≈ 86.6.
        return (np*(Math.tan(DegtoRad(180/np))*DIn)*DIn)/4;
    }

    public static double AreaPolygonByPolygonLength(double np, double LPolygon){
        // Polygon from its side length: n·s²/(4·tan(180°/n)); a square of side 3 gives 9.
        return (np*LPolygon*(LPolygon/Math.tan(DegtoRad(180/np))))/4;
    }

    public static double AreaRectangular(double height, double width){
        return (height*width);
    }

    public static double AreaRod(double DPipe){
        return (Math.PI*Math.pow(DPipe,2))/4;
    }

    public static int getDec(double val){

        // Adds one decimal place for each power of ten below 1, so small results keep significant
        // digits: 0.005 falls in [0.001, 0.01) and gives 4, 0.5 gives 2, and 1 or more gives 1.
        // Zero and negative values fall under this first test and give 10, which dDec formats with
        // 8 places.
        if(val < 0.00000001){return 10;}

        if(val < 0.0000001 && val >= 0.00000001){return 9;}

        if(val < 0.000001 && val >= 0.0000001){return 8;}

        if(val < 0.00001 && val >= 0.000001){return 7;}

        if(val < 0.0001 && val >= 0.00001){return 6;}

        if(val < 0.001 && val >= 0.0001){return 5;}

        if(val < 0.01 && val >= 0.001){return 4;}

        if(val < 0.1 && val >= 0.01){return 3;}

        if(val < 1 && val >= 0.1){return 2;}

        return 1;


    }

    public static String getHHMMSS(int millis) {
        // Integer division drops the leftover milliseconds: 3,725,999 ms → 3725 s → "01:02:05".
        // Hours don't wrap at 24 and can grow past two digits, so 100 hours gives "100:00:00".
        int seconds = millis / 1000;
        int hour = seconds / 3600;
        int min = (seconds - hour * 3600) / 60;
        int sec = seconds - (hour * 3600 + min * 60);

        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMin = min < 10 ? "0" + min : "" + min;
        String strSec = sec < 10 ? "0" + sec : "" + sec;

        String displayText = strHour + ":" + strMin + ":" + strSec;
        return displayText;
    }

    public static String getHHMM(int millis) {
        // Same split as getHHMMSS with the seconds dropped, so 3,725,000 ms gives "01:02".
        int seconds = millis / 1000;
        int hour = seconds / 3600;
        int min = (seconds - hour * 3600) / 60;

        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMin = min < 10 ? "0" + min : "" + min;

        String displayText = strHour + ":" + strMin;
        return displayText;
    }

    /**
     * 41.62314256 = 2.54⁴, 16.387064 = 2.54³ and 6.4516 = 2.54², so each centimetre-to-inch method
     * divides by the power that its inch-to-centimetre partner multiplies by.
     */
    public static double CM4toIN4(double cm4){return cm4/41.62314256;}

    public static double IN4toCM4(double in4){return in4*2.54*2.54*2.54*2.54;}

    public static double CM3toIN3(double cm3){return cm3/16.387064;}

    public static double IN3toCM3(double in3){return in3*2.54*2.54*2.54;}

    public static double CM2toIN2(double cm2){return cm2/6.4516;}

    public static double IN2toCM2(double in2){return in2*2.54*2.54;}

    /**
     * Ring area π/4·(OD² − ID²): OD 10 and ID 8 give 0.7854·36 ≈ 28.27.
     */
    public static double AreaPipe(double OD, double ID){return 0.7853981633974483*(Math.pow(OD,2)-Math.pow(ID,2));}


}
