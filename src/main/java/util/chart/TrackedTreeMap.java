/*
 * TreeMap that also records every key passed to put, in call order and with repeats. It keeps
 * maxChange as the largest absolute gap between two consecutively put keys.
 */
package util.chart;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TrackedTreeMap<K, V> extends TreeMap<K, V> {
    public final List<K> keys;
    public double maxChange;

    public TrackedTreeMap() {
        keys = new ArrayList<K>();
        maxChange = 0;
    }

    public final void updateMaxChange() {
        if (keys.size() < 2) {
            maxChange = 0;
            return;
        } else {
            // Keys are cast to Double, so any other key type throws ClassCastException once two
            // keys have been recorded.
            double lastKey = (Double) keys.get(keys.size() - 1);
            double secondLastKey = (Double) keys.get(keys.size() - 2);

            // Putting 1.0, 3.0 and 3.5 in turn leaves maxChange at 0, then 2, then still 2.
            if ( Math.abs((lastKey - secondLastKey)) > maxChange ) {
                maxChange = Math.abs((lastKey - secondLastKey));
            }
        }
    }

    @Override
    public void clear() {
        // maxChange survives clear; the next put leaves a single key, which resets it to 0.
        updateMaxChange();
        super.clear();
        keys.clear();
    }

    @Override
    public V put(K key, V value) {
        keys.add(key);
        updateMaxChange();
        return super.put(key, value);
    }
}
