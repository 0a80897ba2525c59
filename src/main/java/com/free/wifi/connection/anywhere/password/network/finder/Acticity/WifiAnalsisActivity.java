/*
 * Drives a Wi-Fi analysis screen that shows details of the current connection, a live signal gauge
 * and two scrolling line charts: one for signal level and one for download and upload speed.
 * onCreate builds both charts with zero-filled seed points and starts a 1.5-second poll that feeds
 * the arc gauge from the connection RSSI. onResume fills the SSID, BSSID, link speed, frequency,
 * channel and IP fields. It then registers an RSSI broadcast receiver and a 2-second repeating
 * refresh, both of which call updateRssi only while the active flag is set, and onPause undoes
 * both. RefreshTask pushes the newest LatestSample into updateSpeed and updateSignal, which
 * continue the x counters index and speedIndex left by the seeding loops. A SpeedMonitor timer
 * runs from onStart to onStop.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b4.Legend;
import b4.a;

import c4.Entry;
import c4.LineData;
import c4.LineDataSet;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.WiFiInfoAnalysis.D_ColorArcProgressBar;
import com.github.mikephil.charting.charts.LineChart;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import monitor.Constants;
import monitor.SpeedMonitor;

import model.LatestSample;

import helper.WifiHelper;

import util.WifiUtils;

import androidx.core.content.ContextCompat;

import app.ui.WifiAnalsisAnimationListener;
import app.ui.WifiAnalsisStartRunnable;
import app.ui.WifiListOpenClickListener;

public class WifiAnalsisActivity extends AppCompatActivity {
    /**
     * Seed points for the signal chart. onCreate adds 20 entries at x 0 to 19 with value 0 before
     * the data set wraps this list.
     */
    public List<Entry> signalEntries = new ArrayList<>();
    /**
     * X counter for the signal chart. The seeding loop leaves it at 20, and updateSignal
     * increments it before each add, so the first live point sits at x 21.
     */
    public int index = 0;
    public LineDataSet signalDataSet;
    public LineDataSet uploadSet;
    public D_ColorArcProgressBar signalArcBar;
    public LinearLayout signalStrengthCard;
    public LineChart signalChart;
    public LinearLayout trafficCard;
    public LineData signalData;
    public LineChart trafficChart;
    public TextView channelView, frequencyView, ipView, macView, signalView, speedView, ssidView;
    public LineDataSet downloadSet;
    public List<Entry> downloadEntries = new ArrayList<>();
    public LineData speedData;
    public List<Entry> uploadEntries = new ArrayList<>();
    /**
     * X counter shared by the download and upload series, so both gain each new point at the same
     * x.
     */
    public int speedIndex = 0;
    public WifiHelper wifiHelper;
    public SpeedMonitor speedMonitor;
    public Handler handler;
    /**
     * Non-null only between onResume and onPause. onPause clears it after removing it from
     * handler, so the next onResume builds a fresh one.
     */
    public Runnable refreshRunnable = null;
    /**
     * Gates both RSSI paths, the broadcast receiver and refreshRunnable. While it is false they
     * still fire but do nothing.
     */
    public boolean active;
    public BroadcastReceiver rssiReceiver;
    public RefreshTask updateTask;
    /**
     * Read by RefreshTask. While it is null the task leaves both charts untouched.
     */
    public LatestSample latestSample;




    /**
     * Adds one download and one upload point per call, both at the same x taken from the shared
     * counter speedIndex. Because speedIndex is left at 60 after the seeding loop in onCreate, live
     * points keep counting up past the seeded x range 0–59.
     */
    public void updateSpeed(double download, double upload) {
        // Any exception in this block is swallowed, so a failure partway keeps whatever steps
        // already ran, for example the download series updated but not the upload one.
        try {
            this.downloadSet.f0();
            // Incremented before the entries are built, so after seeding the first live pair lands
            // at x 61. Example: a download of 2,621,440 B/s sets the label suffix to ":2.5 Mb/s".
            speedIndex++;
            this.downloadSet.i0(new Entry(speedIndex, (float) download));
            this.downloadSet.c = getString(R.string.wifi_download_speed) + ":" + formatSpeed(download);
            this.uploadSet.f0();
            this.uploadSet.i0(new Entry(speedIndex, (float) upload));
            this.uploadSet.c = getString(R.string.wifi_upload_speed) + ":" + formatSpeed(upload);
            this.speedData.a();
            this.trafficChart.h();
            this.trafficChart.invalidate();
        }catch (Exception e){}

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifianalysis);
        // Set right after setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created here but registered only in onResume and unregistered in onPause, so it receives
        // RSSI broadcasts only while the activity is resumed.
        this.rssiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (active) {
                    updateRssi();
                }
            }
        };
        // Main-thread handler shared by the gauge poll and refreshRunnable. onDestroy clears
        // everything queued on it.
        this.handler = new Handler();
        this.wifiHelper = new WifiHelper(getApplicationContext());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        this.signalArcBar = findViewById(R.id.bar2);
        // Polls every 1500 ms. The task reschedules itself only while Wi-Fi is enabled and
        // connected or connecting. Once it returns without posting, it stays stopped for the life
        // of this activity; onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WifiManager wifiManager = (WifiManager) wifiHelper.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                if (!wifiManager.isWifiEnabled()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.wifiDisabled), Toast.LENGTH_SHORT).show();
                    return;
                }
                else {
                    boolean connectedByWifi = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) wifiHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A missing ConnectivityManager or Wi-Fi NetworkInfo counts as not connected,
                    // which also ends the poll.
                    NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting()){
                        connectedByWifi = true;
                    }
                    if(connectedByWifi){
                        // calculateSignalLevel with 100 levels maps the RSSI onto 0–99, the scale
                        // the gauge receives.
                        signalArcBar.setCurrentValues(WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 100));
                        handler.postDelayed(this, 1500);
                    }
                }

            }
        }, 1500);


        this.signalStrengthCard = findViewById(R.id.cv_signal_strength);
        this.trafficCard = findViewById(R.id.cv_traffic);
        this.signalChart = findViewById(R.id.signal_chart);
        this.trafficChart = findViewById(R.id.traffic_chart);
        this.channelView = findViewById(R.id.tv_channel);
        this.frequencyView = findViewById(R.id.tv_frequency);
        this.ipView = findViewById(R.id.tv_ip);
        this.macView = findViewById(R.id.tv_mac);
        this.signalView = findViewById(R.id.tv_signal);
        this.speedView = findViewById(R.id.tv_speed);
        this.ssidView = findViewById(R.id.tv_wifi_ssid);
        this.speedMonitor = new SpeedMonitor(this);
        signalChart.setTouchEnabled(false);
        signalChart.getXAxis().a_4 = false ;
        signalChart.getAxisLeft().a_4 = false ;
        signalChart.getAxisRight().a_4 = false;
        a yAxis = signalChart.getAxisLeft();
        yAxis.y = true;
        yAxis.z = 110.0f;
        yAxis.B = Math.abs((yAxis.z - yAxis.A));
        yAxis.x = true;
        yAxis.A = 0f;
        // Recomputed because A changed after the earlier computation. With z at 110 and A at 0 it
        // yields 110.
        yAxis.B = Math.abs(yAxis.z - yAxis.A);
        signalChart.setLogEnabled(false);
        signalChart.setDescription(null);
        {
            index = 0;
            // Twenty zero points fill the chart before any live data, so the line starts flat
            // instead of empty.
            while (index < 20) {
                signalEntries.add(new Entry(index, 0));
                ++index;
            }
            signalDataSet = new LineDataSet(signalEntries, null);
            signalDataSet.j = false;
            signalDataSet.I = false;
            signalDataSet.g0(ContextCompat.getColor(this, R.color.textColor));
            signalDataSet.h0(ContextCompat.getColor(this, R.color.white));
            signalDataSet.A = true;
            signalDataSet.n0(ContextCompat.getColor(this, R.color.textColor));
            signalDataSet.B = LineDataSet.Mode.CUBIC_BEZIER;
            signalData = new LineData(signalDataSet);
            signalChart.setData(signalData);
            this.signalChart.getLegend().a(11);
            // Converts 3 dp to whole pixels with rounding: at density 2.0, 3 × 2.0 + 0.5 = 6.5,
            // cast to 6.
            this.signalChart.getLegend().n = (int) ((getResources().getDisplayMetrics().density * 3.0f) + 0.5f);
            this.signalChart.getLegend().g = Legend.c.CENTER;
            signalChart.invalidate();
        }
        this.trafficChart.setTouchEnabled(false);
        this.trafficChart.getXAxis().a_4 = false ;
        this.trafficChart.getAxisLeft().a_4 = false ;
        this.trafficChart.getAxisRight().a_4 = false;
        this.trafficChart.setLogEnabled(false);
        this.trafficChart.setDescription(null);
        a yAxis2 = this.trafficChart.getAxisLeft();
        yAxis2.x = true;
        yAxis2.A = 0f;
        // Same recomputation as on the signal axis, but z is left at whatever it already holds,
        // since only A is set here.
        yAxis2.B = Math.abs(yAxis2.z - yAxis2.A);
        // Sixty zero points per series at x 0 to 59. The loop leaves speedIndex at 60, which
        // updateSpeed continues from.
        this.speedIndex = 0;
        while (this.speedIndex < 60) {
            this.downloadEntries.add(new Entry(this.speedIndex, 0));
            this.uploadEntries.add(new Entry(this.speedIndex, 0));
            this.speedIndex++;
        }
        // The labels given here hold only until the first updateSpeed call, which replaces them
        // with the label plus the current formatted speed.
        this.downloadSet = new LineDataSet(this.downloadEntries, getString(R.string.wifi_download_speed));
        this.uploadSet = new LineDataSet(this.uploadEntries, getString(R.string.wifi_upload_speed));
        this.downloadSet.j = false;
        this.downloadSet.I = false;
        this.downloadSet.g0(ContextCompat.getColor(this, R.color.textColor));
        this.downloadSet.h0(ContextCompat.getColor(this, R.color.white));
        this.downloadSet.A = true;
        this.downloadSet.n0(ContextCompat.getColor(this, R.color.textColor));
        this.uploadSet.j = false;
        this.uploadSet.I = false;
        // Upload uses the ad_button_color resource where download uses textColor, which keeps the
        // two lines apart.
        this.uploadSet.g0(ContextCompat.getColor(this, R.color.ad_button_color));
        this.uploadSet.h0(ContextCompat.getColor(this, R.color.white));
        this.uploadSet.A = true;
        this.uploadSet.n0(ContextCompat.getColor(this, R.color.ad_button_color));
        this.downloadSet.B = LineDataSet.Mode.CUBIC_BEZIER;
        this.uploadSet.B = LineDataSet.Mode.CUBIC_BEZIER;
        this.speedData = new LineData(this.downloadSet, this.uploadSet);
        this.trafficChart.setData(this.speedData);
        this.trafficChart.getLegend().a(11);
        this.trafficChart.getLegend().n = (int) ((getResources().getDisplayMetrics().density * 3.0f) + 0.5f);
        this.trafficChart.getLegend().g = Legend.c.CENTER;
        this.trafficChart.invalidate();
        // Reveals the signal card 500 ms after creation with the push_left_alpha_in animation. The
        // listener is handed this activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WifiAnalsisActivity.this.signalStrengthCard.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(WifiAnalsisActivity.this, R.anim.push_left_alpha_in);
                WifiAnalsisActivity.this.signalStrengthCard.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new WifiAnalsisAnimationListener(WifiAnalsisActivity.this));
            }
        }, 500);

    }

    /**
     * Appends one point per call and picks the two colours by level band: above 80, above 20 up to
     * 80, or 20 and below. A level of 80 therefore falls in the middle band with textColor and
     * black, while 15 uses ad_button_color for both. The label becomes the signal_intensity
     * string, then ":" and the level with a percent sign, such as ":65%".
     */
    public void updateSignal(int level) {
        this.signalDataSet.f0();
        if (level > 80) {
            this.signalDataSet.g0(ContextCompat.getColor(this, R.color.textColor));
            this.signalDataSet.n0(ContextCompat.getColor(this, R.color.textColor));
        } else if (level > 20) {
            this.signalDataSet.g0(ContextCompat.getColor(this, R.color.textColor));
            this.signalDataSet.n0(ContextCompat.getColor(this, R.color.black));
        } else {
            this.signalDataSet.g0(ContextCompat.getColor(this, R.color.ad_button_color));
            this.signalDataSet.n0(ContextCompat.getColor(this, R.color.ad_button_color));
        }
        this.signalDataSet.c = getString(R.string.signal_intensity) + ":" + level + "%";
        index++;
        this.signalDataSet.i0(new Entry(index, level));
        this.signalData.a();
        this.signalChart.h();
        this.signalChart.invalidate();
    }

    /**
     * Scales by binary units and keeps at most one fraction digit, and Locale.US fixes the decimal
     * separator to a dot. Examples: 2,621,440 gives "2.5 Mb/s", 1,536 gives "1.5 Kb/s" and 512
     * gives "512 b/s". Exactly 1,048,576 or 1,024 switches to the larger unit, giving "1 Mb/s" and
     * "1 Kb/s".
     */
    public String formatSpeed(double bytesPerSecond) {
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.US);
        instance.setMaximumFractionDigits(1);
        if (bytesPerSecond >= 1048576.0d) {
            try {
                return instance.format((bytesPerSecond / 1024.0d) / 1024.0d) + " Mb/s";
            } catch (Exception e) {
                return "0 b/s";
            }
        } else if (bytesPerSecond >= 1024.0d) {
            return instance.format(bytesPerSecond / 1024.0d) + " Kb/s";
        } else {
            return instance.format(bytesPerSecond) + " b/s";
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.exit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        try{
            int code = Constants.code;
            throw null;
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(rssiReceiver);
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when Wi-Fi is connected is the SSID shown. Otherwise the SSID view is hidden and a
        // dialog with the wifi_connect_tip message appears, whose positive button is handled by
        // WifiListOpenClickListener.
        if(((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            ssidView.setVisibility(View.VISIBLE);
            String ssid = null;
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            String wifiSsid = "";
            String extraInfo;
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                extraInfo = networkInfo.getExtraInfo();
                // The network name is reported wrapped in quotes
                if (!TextUtils.isEmpty(extraInfo)) {
                    if (extraInfo.startsWith("\"")) {
                        extraInfo = extraInfo.substring(1);
                    }
                    if (extraInfo.endsWith("\"")) {
                        extraInfo = extraInfo.substring(0, extraInfo.length() - 1);
                    }
                }
            } else {
                extraInfo = "";
            }
            // Falls back to WifiManager when the extra info is empty, and reads the SSID only once
            // the supplicant state is COMPLETED. A value of "\"HomeNet\"" is stripped to HomeNet.
            // A result equal to "0x" is rejected, which leaves ssid null for setText.
            if (TextUtils.isEmpty(extraInfo)) {
                WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null && SupplicantState.COMPLETED.equals(info.getSupplicantState())) {
                        wifiSsid = info.getSSID();
                        if (!TextUtils.isEmpty(wifiSsid)) {
                            if (wifiSsid.startsWith("\"")) {
                                wifiSsid = wifiSsid.substring(1);
                            }
                            if (wifiSsid.endsWith("\"")) {
                                wifiSsid = wifiSsid.substring(0, wifiSsid.length() - 1);
                            }
                        }
                    }
                }
                if (!TextUtils.equals(wifiSsid, "0x")) {
                    ssid = wifiSsid;
                }
            } else {
                ssid = extraInfo;
            }
            ssidView.setText(ssid);
        }
        else{
             ssidView.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.wifi_connect_tip);
            builder.setPositiveButton(R.string.sure, new WifiListOpenClickListener(this));
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }

        // These fields are filled whenever WifiUtils returns info, including when the branch above
        // showed the not-connected dialog.
        WifiInfo wifiInfo = WifiUtils.getWifiInfo(this);
        if (wifiInfo != null) {
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                macView.setVisibility(View.VISIBLE);
                macView.setText(wifiInfo.getBSSID().toUpperCase());
            }
            speedView.setText(String.valueOf(((WifiManager) getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getLinkSpeed() + " Mbps"));
            // Frequency and channel are set only on API 21 and up. On older releases these views
            // keep their layout text.
            if (Build.VERSION.SDK_INT >= 21) {
                frequencyView.setText(wifiInfo.getFrequency() + " MHz");
                channelView.setText(String.valueOf(WifiUtils.getChannel(wifiInfo.getFrequency())));
            }

            ipView.setText(WifiUtils.intToIp(wifiInfo.getIpAddress()));
        }



        // Posted on its own Handler rather than on handler, so neither onPause nor onDestroy
        // removes it.
        new Handler().postDelayed(new WifiAnalsisStartRunnable(this), 1300);
        registerReceiver(rssiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (active) {
                    updateRssi();
                }
                // Reposts unconditionally, so the refresh keeps running every 2000 ms until
                // onPause removes it.
                handler.postDelayed(this, 2000);
            }
        };
        handler.postDelayed(refreshRunnable, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (speedMonitor.timer == null) {
            speedMonitor.timer = new Timer();
        }
        if (speedMonitor.task == null) {
            speedMonitor.task = speedMonitor.new SpeedTask(null);
        }
        speedMonitor.timer.schedule(speedMonitor.task, 0, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        speedMonitor.task.cancel();
        speedMonitor.timer.cancel();
        speedMonitor.task = null;
        speedMonitor.timer = null;
    }

    /**
     * Opens WiFiInfoActivity. The View parameter is not used.
     */
    public void onWiFiInfoClick(View view) {
        startActivity(new Intent(this, WiFiInfoActivity.class));
    }

    /**
     * Shows the RSSI in dBm. Any failure, including a null result from WifiUtils.getWifiInfo, is
     * caught and printed, leaving the previous text in place.
     */
    public void updateRssi() {
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = WifiUtils.getWifiInfo(this);
            signalView.setText(wifiInfo.getRssi() + " dbm");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds the latest sample into both charts in one pass, speed first and then signal. It does
     * nothing once the activity is finishing or before any sample is set, and it swallows any
     * exception.
     */
    public class RefreshTask implements Runnable {
        @Override
        public void run() {
            try {
                if (!isFinishing()) {
                    LatestSample sample = latestSample;
                    if (sample != null) {

                        updateSpeed(latestSample.downloadSpeed, latestSample.uploadSpeed);

                        updateSignal(latestSample.signalLevel);

                    }
                }
            }catch (Exception e){}
        }
    }

}
