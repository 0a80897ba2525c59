package monitor;

import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WifiAnalsisActivity;

import java.util.Timer;
import java.util.TimerTask;

import model.LatestSample;
import util.WifiUtils;

/**
 * Samples traffic speed and Wi-Fi signal for WifiAnalsisActivity on a timer and hands each sample to its handler.
 */
public class SpeedMonitor {
    public Timer timer;
    public TimerTask task;
    public final WifiAnalsisActivity activity;

    public SpeedMonitor(WifiAnalsisActivity activity) {
        this.activity = activity;
        activity.updateTask = activity.new RefreshTask();
    }

    /**
     * Each run after the first measures bytes per second since the previous run, stores the sample on the activity
     * and posts its RefreshTask to the main thread.
     */
    public class SpeedTask extends TimerTask {
        public long lastRx, lastTx, lastTime;

        /** The argument is unused. */
        public SpeedTask(Object unused) {
        }

        @Override
        public void run() {
            long rx = TrafficStats.getTotalRxBytes(), tx = TrafficStats.getTotalTxBytes();
            long now = scheduledExecutionTime();
            if (lastTime != 0 && now > lastTime) {
                double seconds = (now - lastTime) / 1000.0;
                LatestSample sample = new LatestSample();
                sample.downloadSpeed = (rx - lastRx) / seconds;
                sample.uploadSpeed = (tx - lastTx) / seconds;
                WifiInfo info = WifiUtils.getWifiInfo(activity.getApplicationContext());
                sample.signalLevel = info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 101);
                activity.latestSample = sample;
                activity.handler.post(activity.updateTask);
            }
            lastRx = rx;
            lastTx = tx;
            lastTime = now;
        }
    }
}
