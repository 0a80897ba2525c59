/*
 * Robolectric tests of the Wi-Fi info screen. Details of a simulated connection and its DHCP info
 * must appear in the info text, back must finish the screen, and without Wi-Fi it must show the
 * not-connected message. When no ad fills, the native ad card must be hidden, and a native ad view
 * built for a given ad must show its texts.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.WiFiInfoNativeAdPopulator;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import n5.y4_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Networks;
import util.WifiUtils;

@RunWith(RobolectricTestRunner.class)
public class WiFiInfoActivityTest {
    static String info(WiFiInfoActivity a) {
        return ((TextView) a.findViewById(R.id.tv_wifi_info)).getText().toString();
    }

    @Test
    public void showsConnectedNetworkOrNotConnected() {
        Context c = RuntimeEnvironment.getApplication();
        // Address 11, gateway 22 and DNS 33 are small ints; the expected text converts the same
        // ints with intToIp, so the check follows that conversion.
        Networks.wifi(c, "HomeNet", "02:00:00:00:00:01", 11, 72, 2437, -55);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 22;
        dhcp.dns1 = 33;
        shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        WiFiInfoActivity a = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        for (String figure : new String[]{"HomeNet", WifiUtils.intToIp(11), WifiUtils.intToIp(22), WifiUtils.intToIp(33), "72 Mbps", "-55 dBm"}) {
            // The figure doubles as the failure message, naming which value was missing.
            assertTrue(figure, info(a).contains(figure));
        }
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());

        Networks.none(c);
        assertEquals(c.getString(R.string.wifi_info_not_connected),
                info(Robolectric.buildActivity(WiFiInfoActivity.class).setup().get()));
    }

    @Test
    public void loadedAdShownInContainerNoFillHidesCard() {
        Networks.none(RuntimeEnvironment.getApplication());
        WiFiInfoActivity a = Robolectric.buildActivity(WiFiInfoActivity.class).create().get();
        View card = a.findViewById(R.id.cv_native_ad);
        // The card is made visible by hand, so GONE afterwards can only come from the ad result
        // handled while the looper idles.
        card.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, card.getVisibility());

        LinearLayout container = a.findViewById(R.id.native_ad_container);
        y4_2 ad = new y4_2("Headline", "Body text", "Install");
        new WiFiInfoNativeAdPopulator(a, container).c(ad);
        // The populator is expected to put a UnifiedNativeAdView bound to the same ad object first
        // in the container.
        UnifiedNativeAdView view = (UnifiedNativeAdView) container.getChildAt(0);
        assertSame(ad, view.getNativeAd());
        assertEquals("Headline", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body text", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
    }
}
