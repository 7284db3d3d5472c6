/*
 * Converts number strings between bases 2 and 36, keeping at most fractionsLength digits after the
 * point. doConvert splits the input at its single point and converts the integer part through long
 * parsing. It converts the fraction by first turning it into decimal digits and then into the
 * target base, and any invalid part makes the whole result "N/A".
 */
package articulate.industrial.calculator.Base_Conversion;

public class BaseConverter
{
    int fractionsLength;
    public BaseConverter(int fractionsLength)
    {
        this.fractionsLength=fractionsLength;
    }

    /**
     * Empty input gives "", so an empty field clears the others. Digits invalid for initialBase,
     * or a value beyond a long, give "N/A". For example, (10, 16, "255") gives "ff", because
     * Long.toString writes letter digits in lower case.
     */
    public String convertInteger(int initialBase, int base, String number)
    {
        String result="";

        if(number.matches(""))
            return result;

        try
        {
            Long longNo = Long.parseLong(number, initialBase);
            result = Long.toString(longNo, base);
        }
        catch(Exception e)
        {
            result="N/A";
        }

        return result;
    }

    /**
     * Sums each digit times initialBase^-(i+1) and returns the decimal digits after the point. For
     * example, base 2 "101" is 0.5+0.125 = 0.625 and returns "625". Letters must be upper case.
     */
    public String convertFractionsToDecimal(int initialBase, String number)
    {
        try
        {
            /*   this line only checks whether the number is valid for the given base.
             For example '101h34' is invalid for base 9, so parseLong
             throws and the catch block is reached immediately
            */
            Long longNo = Long.parseLong(number, initialBase);
        }
        catch (Exception e)
        {
            return "N/A";
        }

        double result = 0;

        int no=number.length();

        for (int i=0;i<no;i++)
        {
            try
            {
                double pw=Math.pow(initialBase,-1-i);     // initialBase ^ (-1-i)
                int ch=number.charAt(i);

                if (ch>='0' && ch<='9')
                    ch-='0';
                else
                {
                    ch-='A';
                    ch+=10;
                }
                result += ch *pw;
            }
            catch (Exception e)
            {
                return "N/A";
            }
        }

        String ar[]=java.math.BigDecimal.valueOf(result).toPlainString().split("\\.");

        if (ar.length>1)
            return ar[1];
        else
            return "0";
    }

    /**
     * Multiplies the fraction by base again and again, taking the whole part as the next digit. It
     * stops when nothing is left or after fractionsLength digits, and values from 10 up become
     * lower-case letters. For example, "625" into base 2 steps through 1.25, 0.5 and 1.0, giving
     * "101".
     */
    public String convertDecimalFractionsTo(int base, String number)
    {
        if (number.equals("N/A"))
            return "N/A";

        double frac=Double.parseDouble("0."+number);

        String ret="";

        int counter=0;

        while(frac!=0.0 && counter<fractionsLength)
        {
            frac*= base;
            int intPart=(int)frac;

            if (intPart>=0 && intPart<=9)
                ret+=intPart;
            else
                ret+=(char)(intPart+87);

            frac-=intPart;
            counter++;
        }

        return ret;
    }

    /**
     * An empty fraction result drops the point, so "1.0" converts to the integer part alone. "12."
     * splits into one part and converts as an integer, and "." splits into nothing and gives "0".
     * ".5" has an empty integer part, so base 10 to 2 gives ".1".
     */
    public String doConvert(int intialBase, int newBase, String number)
    {
        String res="";

        int count=0;

        for (int i=0;i<number.length();i++)
        {
            if (number.charAt(i)=='.')
                count++;
        }

        if (count>1)
        {
            res="N/A";
            return res;
        }

        String ar[]=number.split("\\.");

        if (ar.length==0)
        {
            res="0";
        }
        else if (ar.length==1)
        {
            res= convertInteger(intialBase, newBase, ar[0]);
        }
        else if (ar.length==2)
        {
            String intNo= convertInteger(intialBase, newBase, ar[0]);
            String fracNo=convertDecimalFractionsTo(newBase,
                    convertFractionsToDecimal(intialBase,ar[1]));

            if (!intNo.equals("N/A") && !fracNo.equals("N/A"))
            {
                if (!fracNo.equals(""))
                    res = intNo + "." + fracNo;
                else
                    res=intNo;
            }
            else
                res="N/A";
        }
        else
        {
            res="N/A";
        }

        return res;
    }
}
