/*
 * Robolectric tests of the Wi-Fi analysis screen and WifiUtils. They cover connected-network
 * details, the signal card and arc, the charts fed by SpeedMonitor's timer, and the arc poll
 * stopping once the screen is destroyed. They also check the dialog offering Wi-Fi settings when
 * not connected, channel and IP conversions, speed formatting and the signal colour bands.
 * AndroidSignalLevels replaces Robolectric's level mapping only in the test whose @Config names
 * it.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import c4.Entry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiManager;
import testing.Networks;
import util.WifiUtils;

@RunWith(RobolectricTestRunner.class)
public class WifiAnalsisActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * x of the newest entry; an empty list makes get throw.
     */
    private static float lastX(List<Entry> entries) {
        return entries.get(entries.size() - 1).getX();
    }

    /** Android's own mapping, -100..-55 dBm linearly onto the levels; Robolectric's ignores the RSSI. */
    @Implements(WifiManager.class)
    public static class AndroidSignalLevels extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            // E.g. -50 dBm with 101 levels: 50 * 100 / 45 = 111, clamped to 100; -85 dBm: 15 * 100
            // / 45 = 33.
            return Math.max(0, Math.min(numLevels - 1, (rssi + 100) * (numLevels - 1) / 45));
        }
    }

    @Test
    @Config(shadows = AndroidSignalLevels.class)
    public void showsConnectedWifiAndFeedsCardsAndCharts() throws Exception {
        Networks.wifi(app, "Home", "aa:bb:cc:dd:ee:ff", 0x0101A8C0, 72, 2437, -50);
        ActivityController<WifiAnalsisActivity> c = Robolectric.buildActivity(WifiAnalsisActivity.class).setup();
        WifiAnalsisActivity a = c.get();
        assertEquals("Home", a.ssidView.getText().toString());
        // The MAC is shown upper-cased.
        assertEquals("AA:BB:CC:DD:EE:FF", a.macView.getText().toString());
        assertEquals("72 Mbps", a.speedView.getText().toString());
        assertEquals("2437 MHz", a.frequencyView.getText().toString());
        assertEquals("6", a.channelView.getText().toString());
        assertEquals("192.168.1.1", a.ipView.getText().toString());
        // The traffic card stays hidden until the first poll has run.
        assertEquals(View.GONE, a.trafficCard.getVisibility());

        // Three seconds of looper time lets the polls run and fill the signal card, arc and
        // traffic card.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, a.signalStrengthCard.getVisibility());
        assertEquals(View.VISIBLE, a.trafficCard.getVisibility());
        assertEquals("-50 dbm", a.signalView.getText().toString());
        assertEquals(99, a.signalArcBar.currentValues);

        // The monitor's timer thread posts its samples to the main looper.
        long deadline = System.currentTimeMillis() + 10000;
        // Waits up to ten seconds until the newest signal entry moves past x = 19, meaning a timer
        // sample has been posted and handled.
        while (lastX(a.signalDataSet.getEntries()) == 19 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Entry> signal = a.signalDataSet.getEntries();
        assertEquals(20, signal.size());
        // SpeedMonitor maps -50 dBm onto 101 levels, which the shadow clamps to 100.
        assertEquals(100f, signal.get(19).getY(), 0f);
        // Both speed sets must have received a sample past x = 59.
        assertTrue(lastX(a.downloadSet.getEntries()) > 59);
        assertTrue(lastX(a.uploadSet.getEntries()) > 59);
        assertTrue(a.downloadSet.c.startsWith("Download:"));

        // The arc follows the signal as it falls.
        Networks.wifi(app, "Home", "aa:bb:cc:dd:ee:ff", 0x0101A8C0, 72, 2437, -85);
        // (-85 + 100) is a third of the 45 dB span, so the arc must drop to 33.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(33, a.signalArcBar.currentValues);

        // Once the screen is gone, the arc poll no longer runs.
        c.pause().stop().destroy();
        // After destroy the signal is raised again, but the arc must keep 33 because nothing polls
        // any more.
        Networks.wifi(app, "Home", "aa:bb:cc:dd:ee:ff", 0x0101A8C0, 72, 2437, -50);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(33, a.signalArcBar.currentValues);
    }

    @Test
    public void withoutWifiOffersTheWifiList() {
        Networks.none(app);
        // Registers a resolver for the Wi-Fi settings action so the dialog's positive button has a
        // screen to start.
        Intent settings = new Intent("android.settings.WIFI_SETTINGS");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "WifiSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, info);
        ActivityController<WifiAnalsisActivity> c = Robolectric.buildActivity(WifiAnalsisActivity.class).setup();
        WifiAnalsisActivity a = c.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.wifi_connect_tip), shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, a.ssidView.getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        c.pause().stop();
    }

    @Test
    public void channelAndIpRules() {
        // 2412 gives (2412 - 2407) / 5 = 1, 5180 gives (5180 - 5000) / 5 = 36, and 2484 is the
        // special case 14.
        assertEquals(1, WifiUtils.getChannel(2412));
        assertEquals(13, WifiUtils.getChannel(2472));
        assertEquals(14, WifiUtils.getChannel(2484));
        assertEquals(36, WifiUtils.getChannel(5180));
        assertEquals(165, WifiUtils.getChannel(5825));
        assertEquals("192.168.1.1", WifiUtils.intToIp(0x0101A8C0));
        // The low byte 0x0A comes first and the top byte 0xFE last; >>> keeps that top byte from
        // turning negative.
        assertEquals("10.0.0.254", WifiUtils.intToIp(0xFE00000A));
    }

    @Test
    public void speedBandsAndSignalColourBands() {
        Networks.wifi(app, "Home", "aa:bb:cc:dd:ee:ff", 0x0101A8C0, 72, 2437, -50);
        ActivityController<WifiAnalsisActivity> c = Robolectric.buildActivity(WifiAnalsisActivity.class).setup();
        WifiAnalsisActivity a = c.get();
        // Below 1024 the value keeps one decimal; 1536 / 1024 = 1.5 Kb/s and 2621440 / 1048576 =
        // 2.5 Mb/s, and whole results drop ".0".
        assertEquals("512.4 b/s", a.formatSpeed(512.37));
        assertEquals("1 Kb/s", a.formatSpeed(1024));
        assertEquals("1.5 Kb/s", a.formatSpeed(1536));
        assertEquals("1 Mb/s", a.formatSpeed(1048576));
        assertEquals("2.5 Mb/s", a.formatSpeed(2621440));

        int blue = a.getColor(R.color.textColor), black = a.getColor(R.color.black);
        int orange = a.getColor(R.color.ad_button_color);
        // Each row holds signal, line colour and fill colour: 81 gives blue for both, 80 and 21
        // give a blue line with black fill, and 20 gives orange for both.
        int[][] bands = {{81, blue, blue}, {80, blue, black}, {21, blue, black}, {20, orange, orange}};
        for (int[] band : bands) {
            a.updateSignal(band[0]);
            assertEquals(band[1], a.signalDataSet.lineColor);
            assertEquals(band[2], a.signalDataSet.fillColor);
            assertEquals("Signal:" + band[0] + "%", a.signalDataSet.c);
        }
        c.pause().stop();
    }
}
