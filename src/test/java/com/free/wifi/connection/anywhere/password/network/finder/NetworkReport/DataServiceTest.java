/*
 * Drives DataService under Robolectric by setting the traffic counters through ShadowTrafficStats,
 * stopping the service's own sampling thread and then calling updateTraffic by hand, so each pass
 * sees a known byte delta. The first test checks several results of those passes: the speed
 * notification with id 5000, its per-network totals, icon and channel, the today totals and speed
 * history, and how a stale today_date is rolled into monthdata. The second test checks that
 * destroying the service ends its thread. Each test assigns controller, so the @After method can
 * destroy the service that test built.
 */
package com.free.wifi.connection.anywhere.password.network.finder.NetworkReport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import netstats.SpeedHistory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;
import testing.Networks;
import util.WifiUtils;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {
    ServiceController<DataService> controller;

    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void countsSamplesPerNetworkNotifiesAndRollsDayIntoMonthdata() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Networks.wifi(c, "Home", "00:11:22:33:44:55", 0, 72, 2437, -50);
        ShadowTrafficStats.setTotalRxBytes(5000000);
        ShadowTrafficStats.setTotalTxBytes(1000000);
        // These match the counters set just above, so the service's first reading sees zero new
        // bytes rather than five million.
        WifiUtils.lastRxBytes = 5000000;
        WifiUtils.lastTxBytes = 1000000;
        controller = Robolectric.buildService(DataService.class).create().startCommand(0, 1);
        DataService s = controller.get();
        // Stops the sampling thread by its own signal (whether or not it ran a pass, it saw no new traffic).
        s.notificationThread.setName("stopped");
        s.notificationThread.interrupt();
        s.notificationThread.join();

        // The delta is 2,000,000 received plus 621,440 sent, 2,621,440 bytes in all, which is 2.5
        // × 1,048,576 and gives the expected "2.5 MB/s".
        ShadowTrafficStats.setTotalRxBytes(7000000);
        ShadowTrafficStats.setTotalTxBytes(1621440);
        // With the thread stopped, each call is exactly one sample.
        s.updateTraffic();
        NotificationManager nm = c.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(5000);
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).matches("Speed 2\\.5 MB/s .*Home.*"));
        // The totals in the text are still zero after this pass; the next pass shows these 2.5 MB,
        // so the text trails the stored totals by one pass.
        assertEquals("Wifi: 0MB   Mobile: 0MB", n.extras.getString(Notification.EXTRA_TEXT));
        // The icon goes with the speed: m25 here at 2.5 MB/s, and m10 below at 1 MB/s.
        assertEquals(R.drawable.m25, n.getSmallIcon().getResId());
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));

        Networks.mobile(c);
        // Only 1,048,576 more bytes are received and none sent, so the speed is 1 MB/s, and this
        // traffic is counted as mobile now that mobile is the active network.
        ShadowTrafficStats.setTotalRxBytes(8048576);
        s.updateTraffic();
        n = shadowOf(nm).getNotification(5000);
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).startsWith("Speed 1 MB/s "));
        assertEquals("Wifi: 2.5MB   Mobile: 0MB", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.m10, n.getSmallIcon().getResId());
        SharedPreferences today = c.getSharedPreferences("todaydata", 0);
        assertEquals(2621440, today.getLong("WIFI_DATA", 0));
        assertEquals(1048576, today.getLong("MOBILE_DATA", 0));
        // The last history entry is the received delta alone, in bytes, without the sent bytes.
        assertEquals(1048576L, (long) SpeedHistory.downloadSpeeds.get(SpeedHistory.downloadSpeeds.size() - 1));

        // Backdating the stored day makes the next pass see a new day; the counters are unchanged,
        // so that pass adds zero bytes.
        today.edit().putString("today_date", "Jan 01, 2020").commit();
        s.updateTraffic();
        assertEquals("{\"WIFI_DATA\":2621440,\"MOBILE_DATA\":1048576}",
                c.getSharedPreferences("monthdata", 0).getString("Jan 01, 2020", null));
        assertFalse(today.contains("WIFI_DATA"));
        assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(new Date()), today.getString("today_date", null));
    }

    @Test
    public void destroyStopsTheSamplingThread() throws Exception {
        controller = Robolectric.buildService(DataService.class).create().startCommand(0, 1);
        Thread sampler = controller.get().notificationThread;
        controller.destroy();
        // The wait is bounded, so a thread that keeps running fails the assertion instead of
        // hanging the test.
        sampler.join(3000);
        assertFalse(sampler.isAlive());
    }
}
