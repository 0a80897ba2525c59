/*
 * Plain JUnit checks of AxisScale.computeTicks and TrackedTreeMap. computeTicks(0, 10, 4) asks for
 * four ticks but rounds the step to 5, giving three; reversed bounds give descending ticks, a
 * count of 0 gives none, and equal bounds give one value.
 */
package util.chart;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ChartRulesTest {

    @Test
    public void computeTicksRoundsTheStepAndKeepsTheBoundsOrder() {
        assertEquals(Arrays.asList(0.0, 5.0, 10.0), AxisScale.computeTicks(0, 10, 4));
        assertEquals(Arrays.asList(10.0, 5.0, 0.0), AxisScale.computeTicks(10, 0, 4));
        assertEquals(Collections.emptyList(), AxisScale.computeTicks(0, 10, 0));
        assertEquals(Collections.singletonList(5.0), AxisScale.computeTicks(5, 5, 4));
    }

    @Test
    public void trackedTreeMapKeepsEveryPutKeyAndTheLargestGap() {
        TrackedTreeMap<Double, String> map = new TrackedTreeMap<>();
        map.put(3.0, "a");
        assertEquals(0, map.maxChange, 0);
        map.put(1.0, "b");
        map.put(7.5, "c");
        map.put(7.0, "d");
        map.put(3.0, "e");
        assertEquals(4, map.size());
        // size counts the four distinct keys, while keys records every put in order, the repeated
        // 3.0 included.
        assertEquals(Arrays.asList(3.0, 1.0, 7.5, 7.0, 3.0), map.keys);
        // The largest jump between consecutive puts, not between sorted keys: the gaps are 2, 6.5,
        // 0.5 and 4, so it is 6.5.
        assertEquals(6.5, map.maxChange, 0);
    }
}
