package util.chart;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AxisScale {
    public static final NumberFormat formatter = NumberFormat.getNumberInstance();

    /**
     * Returns evenly spaced ticks from the given bounds with a step of 1, 2, 5 or 10 times a power
     * of ten. Example: (0, 10, 4) gives a raw step of 2.5, rounded to 5, and ticks 0, 5, 10.
     * Reversed bounds (10, 0, 4) give 10, 5, 0. A count of zero or less gives an empty list.
     */
    public static List<Double> computeTicks(double paramDouble1,double paramDouble2,int paramInt)
    {
        ArrayList localArrayList = new ArrayList();
        if (paramInt <= 0) {
            return localArrayList;
        }
        formatter.setMaximumFractionDigits(5);
        double[] arrayOfDouble;
        // Bounds closer than about 1e-7 count as equal. The step is then 0, the count becomes
        // (int)NaN + 1 = 1, and the result is the single value paramDouble1.
        if (Math.abs(paramDouble1 - paramDouble2) < 1.0000000116860974E-007) {
            arrayOfDouble = new double[3];
            arrayOfDouble[0] = paramDouble1;
            arrayOfDouble[1] = paramDouble1;
            arrayOfDouble[2] = 0.0D;
        }
        else
        {
            boolean flag = paramDouble1 > paramDouble2;
            double d1;

            // order the bounds so that paramDouble1 is the lower one
            if (flag)
            {
                d1 = paramDouble1;
                paramDouble1 = paramDouble2;
                paramDouble2 = d1;
            }
            d1 = Math.abs(paramDouble1 - paramDouble2);
            double d3 = paramInt;
            d1 /= d3;
            int j = (int)Math.floor(Math.log10(d1));
            // d2 is the step scaled into [1, 10); for example 2.5 gives j = 0 and d2 = 2.5.
            double d2 = d1 * Math.pow(10.0D, -j);
            // round the step up to 1, 2, 5 or 10 times a power of ten
            if (d2 > 5.0D) {
                d2 = 10.0D;
            } else if (d2 > 2.0D) {
                d2 = 5.0D;
            } else if (d2 > 1.0D) {
                d2 = 2.0D;
            }
            d1 = d2 * Math.pow(10.0D, j);
            double d4 = d1;
            double d5 = paramDouble1;
            // The first and last ticks are multiples of the step that lie inside the bounds.
            d2 = Math.ceil(d5 / d4) * d4;
            d3 = paramDouble2;
            d5 = Math.floor(d3 / d4) * d4;

            if (flag) {
                arrayOfDouble = new double[3];
                arrayOfDouble[0] = d5;
                arrayOfDouble[1] = d2;
                arrayOfDouble[2] = (d1 * -1.0D);

            } else {

                arrayOfDouble = new double[3];
                arrayOfDouble[0] = d2;
                arrayOfDouble[1] = d5;
                arrayOfDouble[2] = d1;
            }
        }
        // The count includes both ends: (10 - 0) / 5 + 1 = 3.
        paramInt = (int)((arrayOfDouble[1] - arrayOfDouble[0]) / arrayOfDouble[2]) + 1;
        for (int i = 0; i < paramInt; i++)
        {
            double d2 = arrayOfDouble[0];
            double d3 = i;
            paramDouble1 = d3 * arrayOfDouble[2] + d2;
            try
            {
                // A round trip through five fraction digits removes float noise such as
                // 0.30000000000000004.
                d2 = formatter.parse(formatter.format(paramDouble1)).doubleValue();
                paramDouble1 = d2;
            }
            catch (ParseException localParseException) {}
            localArrayList.add(paramDouble1);
        }
        return localArrayList;
    }
}
