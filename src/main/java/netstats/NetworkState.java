package netstats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Names the kind of the active network.
 */
public class NetworkState {
    /**
     * Returns the literal "wifi_enabled", "mobile_enabled" or "no_connection" (callers compare
     * with ==).
     */
    public static String getStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi_enabled";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile_enabled";
            }
        }
        return "no_connection";
    }
}
