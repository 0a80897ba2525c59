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
    public static List<Double> computeTicks(double from, double to, int count)
    {
        List<Double> ticks = new ArrayList<>();
        if (count <= 0) {
            return ticks;
        }
        formatter.setMaximumFractionDigits(5);
        double[] firstLastStep;
        // Bounds closer than about 1e-7 count as equal. The step is then 0, the count becomes
        // (int)NaN + 1 = 1, and the result is the single value from.
        if (Math.abs(from - to) < 1.0000000116860974E-007) {
            firstLastStep = new double[3];
            firstLastStep[0] = from;
            firstLastStep[1] = from;
            firstLastStep[2] = 0.0D;
        }
        else
        {
            boolean reversed = from > to;

            // order the bounds so that from is the lower one
            if (reversed)
            {
                double lower = to;
                to = from;
                from = lower;
            }
            double step = Math.abs(from - to) / count;
            int exponent = (int)Math.floor(Math.log10(step));
            // scaled is the step scaled into [1, 10); for example 2.5 gives exponent = 0 and
            // scaled = 2.5.
            double scaled = step * Math.pow(10.0D, -exponent);
            // round the step up to 1, 2, 5 or 10 times a power of ten
            if (scaled > 5.0D) {
                scaled = 10.0D;
            } else if (scaled > 2.0D) {
                scaled = 5.0D;
            } else if (scaled > 1.0D) {
                scaled = 2.0D;
            }
            step = scaled * Math.pow(10.0D, exponent);
            // The first and last ticks are multiples of the step that lie inside the bounds.
            double first = Math.ceil(from / step) * step;
            double last = Math.floor(to / step) * step;

            if (reversed) {
                firstLastStep = new double[3];
                firstLastStep[0] = last;
                firstLastStep[1] = first;
                firstLastStep[2] = (step * -1.0D);

            } else {

                firstLastStep = new double[3];
                firstLastStep[0] = first;
                firstLastStep[1] = last;
                firstLastStep[2] = step;
            }
        }
        // The count includes both ends: (10 - 0) / 5 + 1 = 3.
        count = (int)((firstLastStep[1] - firstLastStep[0]) / firstLastStep[2]) + 1;
        for (int i = 0; i < count; i++)
        {
            double tick = i * firstLastStep[2] + firstLastStep[0];
            try
            {
                // A round trip through five fraction digits removes float noise such as
                // 0.30000000000000004.
                tick = formatter.parse(formatter.format(tick)).doubleValue();
            }
            catch (ParseException ignored) {}
            ticks.add(tick);
        }
        return ticks;
    }
}
