/*
 * Tests call these helpers before or between actions to set connectivity, and a later call
 * replaces the earlier state, as when DataServiceTest switches from Wi-Fi to mobile mid-run.
 * wifi() fills a WifiInfo and DhcpInfo and turns Wi-Fi on. Every path ends in set(), which makes a
 * NetworkInfo of the given type the active one, or clears the active network. For any type other
 * than Wi-Fi, set() also blanks the WifiInfo and marks Wi-Fi disconnected.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Sets the device's network state through Robolectric's shadows, the way the system would report it.
 */
public final class Networks {

    /** Wi-Fi enabled and connected, and the active network. The SSID is given without quotes, as a user names it. */
    public static void wifi(Context context, String ssid, String bssid, int ipAddress, int linkSpeed, int frequency, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        try {
            // The int holds the address lowest byte first, as WifiInfo and DhcpInfo do: 0x0A00A8C0
            // becomes 192.168.0.10.
            shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{
                    (byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)}));
        } catch (UnknownHostException e) {
            // getByAddress only throws for an array of the wrong length, and a 4-byte array can't
            // be one.
            throw new AssertionError(e);
        }
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = ipAddress;
        // The router is the .1 of the same network, and it answers DNS too.
        dhcp.gateway = (ipAddress & 0x00FFFFFF) | (1 << 24);
        dhcp.dns1 = dhcp.gateway;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        set(context, ConnectivityManager.TYPE_WIFI, true);
    }

    /** Mobile data connected and the active network; Wi-Fi not connected. */
    public static void mobile(Context context) {
        set(context, ConnectivityManager.TYPE_MOBILE, true);
    }

    /** No active network. */
    public static void none(Context context) {
        set(context, ConnectivityManager.TYPE_MOBILE, false);
    }

    private static void set(Context context, int type, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Subtype 0, and available is always true; only the connected state changes.
        NetworkInfo active = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // When disconnected there is no active network, yet the per-type info is still set, marked
        // DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(connected ? active : null);
        shadowOf(manager).setNetworkInfo(type, active);
        // none() goes through here with TYPE_MOBILE, so it also drops any Wi-Fi connection; Wi-Fi
        // stays enabled if wifi() turned it on.
        if (type != ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance());
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
