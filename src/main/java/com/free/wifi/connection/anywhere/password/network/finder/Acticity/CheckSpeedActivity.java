/*
 * Runs a network speed test and saves the result. startTest checks the connection through
 * NetworkState, then starts one worker thread that times three HTTP calls to the speed_test_server
 * address through request and turns the timings into text with mbps. The worker never touches a
 * view itself: each figure and the final status go back through runOnUiThread. finishTest turns
 * the start button back on whether the run succeeds or fails.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import base.BaseActivity;
import netstats.NetworkState;
import report.ReportDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Speed test: the start control measures ping, download and upload against the server that
 * speed_test_server names, on one worker thread, shows each figure as it comes and saves one
 * report. Nothing is saved without a connection or when the server can't be reached.
 */
public class CheckSpeedActivity extends BaseActivity {
    /**
     * The server is asked for DOWNLOAD_BYTES in the query string. UPLOAD_BYTES is both the size of
     * the zero-filled body that is posted and the byte count used for the upload rate.
     */
    public static final int DOWNLOAD_BYTES = 1000000, UPLOAD_BYTES = 500000;
    public Button startButton;
    public TextView statusText, pingText, downloadText, uploadText;
    /**
     * Holds the most recent test thread; each start replaces it.
     */
    public Thread worker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_speed);
        startButton = findViewById(R.id.btn_start);
        statusText = findViewById(R.id.tv_status);
        pingText = findViewById(R.id.tv_ping);
        downloadText = findViewById(R.id.tv_download);
        uploadText = findViewById(R.id.tv_upload);
        startButton.setOnClickListener((v) -> startTest());
    }

    public void startTest() {
        String status = NetworkState.getStatus(this);
        // Only these two status strings are told apart. Any status other than "wifi_enabled" is
        // saved as "mobile".
        if (status.equals("no_connection")) {
            statusText.setText(R.string.speed_no_connection);
            return;
        }
        String network = status.equals("wifi_enabled") ? "wifi" : "mobile";
        String server = getString(R.string.speed_test_server);
        // The button stays off until finishTest runs, so the button can start only one test at a
        // time.
        startButton.setEnabled(false);
        statusText.setText(R.string.speed_testing);
        worker = new Thread(() -> {
            try {
                long start = System.nanoTime();
                request(server + "/ping", 0);
                // Ping is the whole /ping round trip, connection setup included. Integer division
                // truncates, e.g. 45,800,000 ns gives "45 ms".
                String ping = (System.nanoTime() - start) / 1000000 + " ms";
                runOnUiThread(() -> pingText.setText(ping));

                start = System.nanoTime();
                // The rate uses the bytes actually read, not DOWNLOAD_BYTES, so a shorter answer
                // still gives a true figure.
                String download = mbps(request(server + "/download?bytes=" + DOWNLOAD_BYTES, 0), start);
                runOnUiThread(() -> downloadText.setText(download));

                start = System.nanoTime();
                request(server + "/upload", UPLOAD_BYTES);
                // The answer's length says nothing about what was sent, so the upload rate uses
                // the fixed upload size.
                String upload = mbps(UPLOAD_BYTES, start);
                runOnUiThread(() -> uploadText.setText(upload));

                String date = new SimpleDateFormat("MMM dd, yyyy HH:mm").format(new Date());
                // A report is written only after all three steps succeed. It stores the same
                // strings the screen shows.
                new ReportDatabase(this).insertReport(date, network, download, upload, ping);
                runOnUiThread(() -> finishTest(R.string.speed_done));
            } catch (IOException e) {
                runOnUiThread(() -> finishTest(R.string.speed_failed));
            }
        });
        worker.start();
    }

    public void finishTest(int message) {
        statusText.setText(message);
        startButton.setEnabled(true);
    }

    /**
     * Megabits per second for bytes moved since start (System.nanoTime), e.g. "12.5 Mbps".
     */
    public static String mbps(long bytes, long start) {
        // Bits over nanoseconds scaled to megabits per second: bytes*8/(ns/1e9)/1e6 =
        // bytes*8000/ns. For example, 1,000,000 bytes in 640,000,000 ns gives 12.5 Mbps. Math.max
        // keeps the divisor at least 1.
        return String.format(Locale.US, "%.1f Mbps", bytes * 8000.0 / Math.max(1, System.nanoTime() - start));
    }

    /**
     * Posts uploadBytes zero bytes (none: a GET), reads the whole answer and gives the bytes read.
     */
    public static long request(String url, int uploadBytes) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        // setDoOutput makes this a POST with a fixed-length body; without an upload it stays a
        // GET.
        if (uploadBytes > 0) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(uploadBytes);
            OutputStream out = connection.getOutputStream();
            out.write(new byte[uploadBytes]);
            out.close();
        }
        // Any answer other than 200 becomes an IOException and so takes the failed path.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        long total = 0;
        byte[] buffer = new byte[8192];
        // The body is read until end of stream only to count its bytes; the bytes themselves are
        // dropped.
        for (int n; (n = in.read(buffer)) != -1; ) {
            total += n;
        }
        in.close();
        return total;
    }
}
