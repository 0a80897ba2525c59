/* Stand-in for the mobile-ads SDK's entry point: initialising does nothing, g() is a null check. */
package n4;

import android.content.Context;

public class o_2 {
    public static void l(Context context) {
    }

    /** Throws NullPointerException with the message when the object is null. */
    public static void g(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
