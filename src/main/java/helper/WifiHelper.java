package helper;

import android.content.Context;

/**
 * Holds the context the Wi-Fi analysis screen's polling task reads its system services from.
 */
public class WifiHelper {
    public Context context;

    public WifiHelper(Context context) {
        this.context = context;
    }
}
