/*
 * Robolectric tests of the speed test. With simulated Wi-Fi and a local SpeedTestServer on the
 * speed_test_server port, a run must save a report and show the same figures, and the results list
 * must then show it above an older seeded report. With no connection, or a mobile network and no
 * server running, the run must save nothing.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ReportDatabase;
import report.ReportItem;
import speedtest.SpeedTestServer;
import testing.Networks;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Clicks start, waits for the worker thread if one was created, then idles the main looper so
     * the posted results reach the views before asserts.
     */
    CheckSpeedActivity runTest() throws Exception {
        CheckSpeedActivity activity = Robolectric.buildActivity(CheckSpeedActivity.class).setup().get();
        activity.startButton.performClick();
        if (activity.worker != null) activity.worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void testSpeedTestSavedAndShownInResults() throws Exception {
        Networks.wifi(context, "Home", "00:11:22:33:44:55", 0x0100a8c0, 72, 2437, -50);
        // The port comes from the configured server address, so the activity's requests reach this
        // local server.
        SpeedTestServer.start(Uri.parse(context.getString(R.string.speed_test_server)).getPort());
        // An older report, giving the results list a second row.
        new ReportDatabase(context).insertReport("Jan 05, 2020 09:30", "mobile", "1.0 Mbps", "1.0 Mbps", "9 ms");
        CheckSpeedActivity speed;
        try {
            speed = runTest();
        } finally {
            SpeedTestServer.stop();
        }
        // get(0) must be the new run, not the seeded 2020 report.
        ReportItem saved = new ReportDatabase(context).getReports().get(0);
        assertEquals("wifi", saved.networkType);
        assertTrue(saved.pingSpeed.matches("\\d+ ms"));
        assertTrue(saved.downloadSpeed.matches("\\d+\\.\\d Mbps"));
        assertTrue(saved.uploadSpeed.matches("\\d+\\.\\d Mbps"));
        assertEquals(saved.pingSpeed, speed.pingText.getText().toString());
        assertEquals(saved.downloadSpeed, speed.downloadText.getText().toString());
        assertEquals(saved.uploadSpeed, speed.uploadText.getText().toString());
        assertEquals(context.getString(R.string.speed_done), speed.statusText.getText().toString());

        SpeedResultActivity results = Robolectric.buildActivity(SpeedResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = results.findViewById(R.id.rv_reports);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        // Today's row shows "Today" and the last five characters of the date, the "HH:mm" part in
        // the "Jan 05, 2020 09:30" pattern.
        assertEquals("Today\n" + saved.date.substring(saved.date.length() - 5), text(row, R.id.netDateTimeTxt));
        ImageView icon = row.findViewById(R.id.netNameTxt);
        assertEquals(R.drawable.ic_wifi_network, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Each figure is split at its space, e.g. "9 ms" shows as "9\nms".
        assertEquals(saved.downloadSpeed.replace(" ", "\n"), text(row, R.id.netDownloadTxt));
        assertEquals(saved.uploadSpeed.replace(" ", "\n"), text(row, R.id.netUploadTxt));
        assertEquals(saved.pingSpeed.replace(" ", "\n"), text(row, R.id.netPingTxt));
    }

    @Test
    public void testNoConnectionAndUnreachableServerSaveNothing() throws Exception {
        Networks.none(context);
        assertEquals(context.getString(R.string.speed_no_connection), runTest().statusText.getText().toString());
        // A mobile network with no server running must fail, re-enable the button, and leave the
        // database empty across both runs.
        Networks.mobile(context);
        CheckSpeedActivity failed = runTest();
        assertEquals(context.getString(R.string.speed_failed), failed.statusText.getText().toString());
        assertTrue(failed.startButton.isEnabled());
        assertTrue(new ReportDatabase(context).getReports().isEmpty());
    }
}
