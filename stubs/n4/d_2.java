/* Stand-in for the mobile-ads SDK's ad loader: there is no ad network here, so every load ends in no fill. */
package n4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n5.bk2;

public class d_2 {
    public final bk2 loader;

    public d_2(Context context, bk2 loader) {
        this.loader = loader;
    }

    /** Loads: posts the registered listener's u(3), reading the listener when the post runs. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.listener != null) {
                loader.listener.u(3);
            }
        });
    }
}
