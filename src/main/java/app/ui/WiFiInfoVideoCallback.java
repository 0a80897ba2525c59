/*
 * Video callback for the Wi-Fi info screen's native ad, registered through NativeAds.fillSmall; it
 * does nothing.
 */
package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WiFiInfoActivity;

import n4.s_2;

public class WiFiInfoVideoCallback extends s_2.a {
    public WiFiInfoVideoCallback(WiFiInfoActivity activity) {
    }

    @Override
    public void a() {
    }
}
