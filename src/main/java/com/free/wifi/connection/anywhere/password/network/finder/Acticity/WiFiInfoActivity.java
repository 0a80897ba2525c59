/*
 * Shows the current Wi-Fi connection details and loads a native ad. onCreate asks WifiUtils for
 * the connection. With none, it shows a fixed message. Otherwise it reads the DHCP data from
 * WifiManager and formats the SSID, addresses, link speed and signal into wifi_info_details. The
 * native ad loads whatever that outcome, through WiFiInfoNativeAdPopulator, which calls
 * bindNativeAd.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.NativeAds;
import app.ui.WiFiInfoAdListener;
import app.ui.WiFiInfoVideoCallback;
import app.ui.WiFiInfoNativeAdPopulator;
import base.BaseActivity;
import p4.j_2;
import util.WifiUtils;

/**
 * Wi-Fi info screen: the connected network's name, addresses, link speed and signal, and a native
 * ad card shown once an ad loads.
 */
public class WiFiInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        TextView infoView = findViewById(R.id.tv_wifi_info);
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);
        // A null result from WifiUtils counts as not connected, and then the DHCP data is never
        // read.
        if (wifiInfo == null) {
            infoView.setText(R.string.wifi_info_not_connected);
        } else {
            DhcpInfo dhcp = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
            // The platform returns the SSID in quotes, which are removed here: "\"Home\"" shows as
            // Home. The arguments go in this order: SSID, device IP, gateway, first DNS, link
            // speed in Mbps, then RSSI in dBm.
            infoView.setText(getString(R.string.wifi_info_details, wifiInfo.getSSID().replace("\"", ""),
                    WifiUtils.intToIp(wifiInfo.getIpAddress()), WifiUtils.intToIp(dhcp.gateway),
                    WifiUtils.intToIp(dhcp.dns1), wifiInfo.getLinkSpeed(), wifiInfo.getRssi()));
        }

        CardView card = findViewById(R.id.cv_native_ad);
        LinearLayout container = findViewById(R.id.native_ad_container);
        // The ad is requested in both branches, connected or not.
        NativeAds.load(this, new WiFiInfoNativeAdPopulator(this, container), new WiFiInfoAdListener(this, card));
    }

    /** Fills the small native ad layout from the ad; called by WiFiInfoNativeAdPopulator. */
    public static void bindNativeAd(WiFiInfoActivity activity, j_2 ad, UnifiedNativeAdView view) {
        NativeAds.fillSmall(ad, view, new WiFiInfoVideoCallback(activity));
    }
}
