/* Stand-in for the mobile-ads SDK's native ad loader factory: b() gives a fresh loader builder. */
package n5;

import android.content.Context;

public class pj2 {
    public pj2(gj2 client, Context context, String unitId, gb adapterCreator) {
    }

    public bk2 b(Context context, boolean unused) {
        return new bk2();
    }
}
