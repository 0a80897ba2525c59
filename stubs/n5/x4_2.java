/* Stand-in for the mobile-ads SDK's native ad image: just its Drawable. */
package n5;

import android.graphics.drawable.Drawable;

public class x4_2 {
    public final Drawable b_3;

    public x4_2(Drawable drawable) {
        b_3 = drawable;
    }

    public Drawable a() {
        return b_3;
    }
}
