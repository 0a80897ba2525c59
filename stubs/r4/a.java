/* Stand-in for the mobile-ads SDK's logger. */
package r4;

import android.util.Log;

public class a {
    public static void x2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void s2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
