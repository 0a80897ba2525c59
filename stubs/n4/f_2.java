/* Stand-in for the mobile-ads SDK's ad size: with no ads served, every size is zero. */
package n4;

import android.content.Context;

public class f_2 {
    /** Height in pixels. */
    public int a(Context context) {
        return 0;
    }

    /** Width in pixels. */
    public int b(Context context) {
        return 0;
    }
}
