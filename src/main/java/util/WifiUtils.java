package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi helpers: the current connection, channel numbers, IP text, and DataService's traffic baselines.
 */
public class WifiUtils {
    public static long lastRxBytes, lastTxBytes;

    /** The current Wi-Fi connection's info, or null when Wi-Fi is not connected. */
    public static WifiInfo getWifiInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info == null || !info.isConnected()) {
            return null;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /** Channel number for a frequency in MHz: 2412 is 1 up to 2472 is 13, 2484 is 14; 5 GHz is (MHz - 5000) / 5. */
    public static int getChannel(int mhz) {
        if (mhz == 2484) {
            return 14;
        }
        if (mhz < 2484) {
            return (mhz - 2407) / 5;
        }
        return (mhz - 5000) / 5;
    }

    /** Dotted address of WifiInfo's little-endian int, e.g. 0x0101A8C0 gives 192.168.1.1. */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }
}
