/*
 * Robolectric tests of the data-usage report. They seed "todaydata" with today's Wi-Fi bytes and
 * "monthdata" with per-day JSON entries keyed by formatted date, then open the screen. They check
 * the 30 rows, the totals, the removal of old entries and the periodic refresh of today's row.
 * After each test the screen is paused and any threads named "started" or "stopped" are
 * interrupted and joined, so no worker outlives its test.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NetworkReportActivityTest {
    /**
     * 2^20 bytes, so 1536 * MB is the 1.5 GB seen in the rows.
     */
    static final long MB = 1048576;
    ActivityController<NetworkReportActivity> controller;

    @After
    public void stopWorkers() throws InterruptedException {
        controller.pause();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("started") || t.getName().equals("stopped")) {
                t.interrupt();
                t.join();
            }
        }
    }

    /**
     * Returns the date `back` days before today in the "MMM dd, yyyy" pattern of the default
     * locale, which is both the monthdata key and the row label.
     */
    static String day(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -back);
        return new SimpleDateFormat("MMM dd, yyyy").format(c.getTime());
    }

    static String json(long wifi, long mobile) {
        return "{\"WIFI_DATA\":" + wifi + ",\"MOBILE_DATA\":" + mobile + "}";
    }

    /**
     * month holds alternating key and value strings; an odd count would index past the end at
     * month[i + 1].
     */
    NetworkReportActivity open(String... month) {
        RuntimeEnvironment.getApplication().getSharedPreferences("todaydata", 0).edit()
                .putLong("WIFI_DATA", 512 * MB).commit();
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("monthdata", 0).edit();
        for (int i = 0; i < month.length; i += 2) {
            e.putString(month[i], month[i + 1]);
        }
        e.commit();
        controller = Robolectric.buildActivity(NetworkReportActivity.class).setup();
        // Lets the screen's posted work run before rows are inspected.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    static String texts(View v, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(((TextView) v.findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not laid out, so only the first few
     * rows are read.
     */
    static String row(NetworkReportActivity a, int i) {
        return texts(a.recyclerView.findViewHolderForAdapterPosition(i).itemView,
                R.id.usage_day, R.id.usage_wifi, R.id.usage_mobile, R.id.usage_total);
    }

    @Test
    public void showsTodayPastDaysAndTotals() {
        // Wi-Fi total is 512 MB today plus 1536 MB = 2048 MB = 2 GB, and the overall total is 2148
        // MB ≈ 2.1 GB; day 1 alone is 1636 MB ≈ 1.6 GB.
        NetworkReportActivity a = open(day(1), json(1536 * MB, 100 * MB), day(3), "{\"WIFI_DATA\":5}");
        // Today plus 29 earlier days.
        assertEquals(30, a.adapter.getItemCount());
        assertEquals("Today|512 MB|0 MB|512 MB|", row(a, 0));
        assertEquals(day(1) + "|1.5 GB|100 MB|1.6 GB|", row(a, 1));
        assertEquals(day(2) + "|0 MB|0 MB|0 MB|", row(a, 2));
        // A day entry lacking a field shows zero and counts toward no total.
        assertEquals(day(3) + "|0 MB|0 MB|0 MB|", row(a, 3));
        assertEquals(day(4) + "|0 MB|0 MB|0 MB|", row(a, 4));
        assertEquals("2 GB|100 MB|2.1 GB|", texts(a.getWindow().getDecorView(), R.id.id_wifi, R.id.id_mobile, R.id.id_total));
    }

    @Test
    public void dropsOldEntriesAndRefreshesTodayWithoutCountingItTwice() throws InterruptedException {
        NetworkReportActivity a = open(day(1), json(1536 * MB, 0), day(38), json(1024 * MB, 0), day(39), json(MB, 0));
        SharedPreferences month = a.getSharedPreferences("monthdata", 0);
        // An entry 38 days old stays stored while one 39 days old is removed; the 38-day entry
        // lies outside the 30 shown days and adds nothing to the totals.
        assertTrue(month.contains(day(38)));
        assertFalse(month.contains(day(39)));

        // Today goes from 512 MB to 1024 MB, so the expected Wi-Fi total is 1536 + 1024 = 2560 MB
        // = 2.5 GB.
        a.getSharedPreferences("todaydata", 0).edit().putLong("WIFI_DATA", 1024 * MB).commit();
        // The worker refreshes today's row about once a second; twice counted would give 3 GB.
        for (int i = 0; i < 50 && !a.wifiText.getText().toString().equals("2.5 GB"); i++) {
            // Up to 50 rounds of 100 ms, about five seconds, for the worker's next refresh to
            // post.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("2.5 GB", a.wifiText.getText().toString());
        assertEquals("Today|1 GB|0 MB|1 GB|", row(a, 0));
    }
}
