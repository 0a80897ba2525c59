/* Stand-in for the mobile-ads SDK's wrapper of a loaded-native-ad callback. */
package n5;

import p4.j_2;

public class i5_2 {
    public final j_2.a callback;

    public i5_2(j_2.a callback) {
        this.callback = callback;
    }
}
