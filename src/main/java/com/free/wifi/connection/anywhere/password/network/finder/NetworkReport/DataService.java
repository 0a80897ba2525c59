/*
 * Runs a started service whose background thread samples the device-wide byte counters about once
 * a second. Each sample's received and sent deltas go into the shared SpeedHistory lists. Each
 * sample also refreshes an ongoing notification showing the current speed and today's Wi-Fi and
 * mobile totals, and is added to the per-day totals in the "todaydata" preferences. onStartCommand
 * seeds the date key and starts the thread once, guarded by the static serviceRunning flag, and
 * onDestroy renames the thread so its loop ends. When the stored date differs from today, the
 * finished day's totals are saved as JSON in "monthdata" under that date and the day's counters
 * are cleared.
 */
package com.free.wifi.connection.anywhere.password.network.finder.NetworkReport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.NetworkReportActivity;
import com.free.wifi.connection.anywhere.password.network.finder.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import netstats.NetworkState;
import netstats.SpeedHistory;

import org.json.JSONObject;

import util.WifiUtils;

public class DataService extends Service {
    /**
     * Static, so it outlives a single service instance, and stops a repeated start command from
     * launching a second sampling thread.
     */
    public static boolean serviceRunning = false;
    /**
     * Static switch read by updateTraffic: when false, no notification is posted or cancelled, but
     * sampling and the daily totals still run.
     */
    public static boolean notifyEnabled = true;
    /**
     * One fixed id, so each notify replaces the same notification and cancel removes it.
     */
    public int notificationId = 5000;
    public NotificationCompat.Builder compatBuilder;
    public Notification.Builder builder;
    public Thread notificationThread;
    public static NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Only started use is supported; a bind request reaches this and throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel updateTraffic posts to; from SDK 26 a notification on a missing channel is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(
                    "com.free.wifi.connection.anywhere.password.network.finder.networkreport.ANDROID",
                    getString(R.string.usage_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags,int startId) {

        // Seeds today's date on first run so updateTraffic has a date to compare against; both
        // places use the same "MMM dd, yyyy" pattern, otherwise every sample would look like a new
        // day.
        SharedPreferences prefs =  getSharedPreferences("todaydata",MODE_PRIVATE);
        if(!prefs.contains("today_date"))
                {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("today_date",  new SimpleDateFormat("MMM dd, yyyy").format(Calendar.getInstance().getTime()));
            editor.apply();

        }

        if (!serviceRunning) {
            serviceRunning = true;
            notificationThread = new Thread(new ShowNotificationRunnable(startId));
            notificationThread.setName("showNotification");
            notificationThread.start();
            // Prefills 300 zero samples in each list, giving a fixed 300-entry window:
            // updateTraffic removes the oldest entry before it appends each new one.
            if (!SpeedHistory.initialized) {
                SpeedHistory.initialized = true;
                for (int i = 0; i < 300; i++) {
                    SpeedHistory.downloadSpeeds.add(0L);
                    SpeedHistory.uploadSpeeds.add(0L);
                }

            }

        }
        // The system recreates the service after killing it and may pass a null intent, which this
        // method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends this service's sampling thread, and lets the next onStartCommand start a fresh one.
        notificationThread.setName("stopped");
        // Cleared so that a later onStartCommand passes the guard and starts a new thread.
        serviceRunning = false;
    }

    public final class ShowNotificationRunnable implements Runnable {
        public ShowNotificationRunnable(int startId) {
        }

        @Override
        public void run() {
            // wait(1000) needs this runnable's monitor, which the synchronized block holds; each
            // pass pauses about one second, so each delta is roughly bytes per second. The name is
            // checked before each pass, so after onDestroy the current sample still finishes.
            synchronized (this) {
                while (notificationThread.getName() == "showNotification") {
                    updateTraffic();
                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        // An interrupt only logs; the loop goes on while the thread name is
                        // unchanged.
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Takes one sample: derives byte deltas since the last call, shifts them into the speed
     * history, refreshes the notification, and adds the sample to today's Wi-Fi or mobile total or
     * rolls the day over.
     */
    public void updateTraffic() {


        String networkStatus = NetworkState.getStatus(getApplicationContext());
        ArrayList data = new ArrayList();
        // When the stored counter is 0, as on the first call, it is seeded with the current total,
        // so the first delta is 0 rather than the whole count since boot.
        if (WifiUtils.lastRxBytes == 0) {
            WifiUtils.lastRxBytes = TrafficStats.getTotalRxBytes();
        }
        if (WifiUtils.lastTxBytes == 0) {
            WifiUtils.lastTxBytes = TrafficStats.getTotalTxBytes();
        }
        long newRxBytes = TrafficStats.getTotalRxBytes();
        long newSentBytes = TrafficStats.getTotalTxBytes();
        // Example: last 1,000,000 and now 1,050,000 give 50,000 bytes received since the previous
        // sample.
        long rxTrafficInBytes = newRxBytes - WifiUtils.lastRxBytes;
        long sentTrafficInBytes = newSentBytes - WifiUtils.lastTxBytes;
        WifiUtils.lastRxBytes = newRxBytes;
        WifiUtils.lastTxBytes = newSentBytes;
        data.add(rxTrafficInBytes);
        data.add(sentTrafficInBytes);


        long recivedData = 0;
        long wifiRecivedData = 0;
        long mobileRecivedData = 0;
        if (data.size() > 0) {

            // The received and sent deltas are summed, so the icon and speed text count both
            // directions.
            recivedData =  ((Long) data.get(0) + (Long) data.get(1));

            if (SpeedHistory.initialized) {
                long downloadSpeedInBps = (long) data.get(0) ;
                // Removing index 0 before appending keeps each list at its 300 entries.
                SpeedHistory.downloadSpeeds.remove(0);
                SpeedHistory.uploadSpeeds.remove(0);

                SpeedHistory.downloadSpeeds.add(downloadSpeedInBps);
                SpeedHistory.uploadSpeeds.add((long) data.get(1) );
            }



            //show the notification
            if (notifyEnabled) {
                Log.e("receive data", recivedData + "");
                Context c = getApplicationContext();
                ArrayList<String> NetInfo = new ArrayList<String>();

                ConnectivityManager conManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                conManager.getActiveNetworkInfo();
                String activeStatus = NetworkState.getStatus(c);

                String netInfo1 = "";

                if (activeStatus == "wifi_enabled") {
                    NetInfo.add("wifi_enabled");
                    WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // With 10 levels the result is 0 to 9, scaled by 9 to a percentage: level 6
                    // gives 6 / 9 * 100 = 66.67, shown as "66 %".
                    int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 10);
                    NetInfo.add(wifiInfo.getSSID());
                    netInfo1 = Integer.toString((int) (level / 9.0 * 100.0)) + " %";
                } else if (activeStatus.equals("mobile_enabled")) {
                    NetInfo.add ("mobile_enabled");
                    TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                    netInfo1 = telephonyManager.getNetworkOperatorName();
                }
                else {
                    netInfo1 = "no_connection";
                }

                // NetInfo ends up as [wifi_enabled, SSID, percent], [mobile_enabled, operator] or
                // [no_connection]; the label below reads these positions.
                NetInfo.add(netInfo1);


                this.notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("SpeedTestMeter", MODE_PRIVATE);
                // When the user has turned this off, each pass cancels the notification instead of
                // posting it.
                Boolean notification = preferences.getBoolean("notification", true);


                SharedPreferences todayData = getSharedPreferences("todaydata", MODE_PRIVATE);
                // These totals are read before this sample is added at the end of the method, so
                // the text trails the counters by one sample.
                long mobiledata = todayData.getLong("MOBILE_DATA", 0);
                long wifidata = todayData.getLong("WIFI_DATA", 0);


                DecimalFormat df = new DecimalFormat("#.##");


                String totaldata = "Wifi: ";
                // Example: 1,572,864 bytes is 1.5 MB and shows "1.5MB"; 2,147,483,648 bytes is
                // 2048 MB, so it switches to "2GB".
                if ((wifidata / (1024.00 * 1024.00)) < 1024) {
                    totaldata += df.format(wifidata / (1024.00 * 1024.00)) + "MB  ";
                } else {
                    totaldata += df.format(wifidata / (1024.00 * 1024.00 * 1024.00)) + "GB  ";
                }
                totaldata += " Mobile: ";
                if ((mobiledata / (1024.00 * 1024.00)) < 1024) {
                    totaldata += df.format(mobiledata / (1024.00 * 1024.00)) + "MB";
                } else {
                    totaldata += df.format(mobiledata / (1024.00 * 1024.00 * 1024.00)) + "GB";
                }


                // pick the status bar icon drawable matching the current speed
                String drawbleName = null;
                // Example: 3,145,728 B/s is divided by 104,857.6 to give "m30"; 15 MiB/s gives
                // "mm15", anything above 20 MiB/s gives "mmm20", and below 1024 the integer
                // division gives "b0".
                if (recivedData < 1024) {
                    drawbleName = "b" + ((int) (recivedData / 1024) * 10);
                } else if (recivedData >= 1024 && recivedData < 1024) {
                    drawbleName = "k" + recivedData / (1024);
                } else if (recivedData >= 1024 && recivedData < 10 * 1024 * 1024) {
                    drawbleName = "m" + (int) (recivedData / (1024.0 * 1024 / 10));
                } else if (recivedData >= 10 * 1024 * 1024 && recivedData <= 20 * 1024 * 1024) {
                    drawbleName = "mm" + (recivedData / (1024 * 1024));
                } else {
                    if (recivedData > 20 * 1024 * 1024) {
                        drawbleName = "mmm20";
                    } else {

                        drawbleName = "0";
                    }
                }

                // Returns 0 when no drawable has that name.
                int resId = getResources().getIdentifier(drawbleName, "drawable", getPackageName());


                String lable = "";
                if (NetInfo.get(0).equals("wifi_enabled")) {
                    lable += NetInfo.get(1) + " " + NetInfo.get(2);
                } else if (NetInfo.get(0).equals("mobile_enabled")) {
                    lable += NetInfo.get(1);
                }

                DecimalFormat df1 = new DecimalFormat("#.##");

                String speed = "Speed ";
                // Below 1024 the speed shows in B/s; otherwise it shows in MB/s with up to two
                // decimals, so 1,572,864 shows "1.5 MB/s".
                if (recivedData < 1024) {
                    speed += (int) (recivedData) + " B/s ";
                } else {
                    if (recivedData < 1024) {
                        speed += ((int) recivedData / 1024) + " KB/s ";
                    } else {
                        speed += df1.format(recivedData / (1024.0 * 1024)) + " MB/s ";
                    }
                }

                speed += lable;

                try {
                    Intent intent = new Intent(this, NetworkReportActivity.class);

                    final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                        // Must match the channel id created in onCreate.
                        String NOTIFICATION_CHANNEL_ID = "com.free.wifi.connection.anywhere.password.network.finder.networkreport.ANDROID";

                        builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setOngoing(true)

                                .setContentTitle(speed)
                                .setContentText(totaldata)
                                .setSmallIcon(resId);
                        if (!notification) {
                            notificationManager.cancel(notificationId);
                        } else {
                            notificationManager.notify(notificationId, builder.build());
                        }
                    } else
                    {

                        // Used below SDK 26, where notification channels do not exist, so no
                        // channel id is given.
                        compatBuilder = new NotificationCompat.Builder(this, null);
                        compatBuilder.setContentIntent(pendingIntent);
                        compatBuilder.setAutoCancel(true);
                        compatBuilder.setPriority(Notification.PRIORITY_HIGH);
                        compatBuilder.setOngoing(true);
                        compatBuilder.setContentTitle(speed);
                        compatBuilder.setContentText(totaldata);
                        compatBuilder.setSmallIcon(resId);
                        if (!notification) {
                            notificationManager.cancel(notificationId);
                        } else {
                            notificationManager.notify(notificationId, compatBuilder.build());
                        }
                    }



                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }



            // The sample is assigned by networkStatus, read at the start of this call, not by the
            // activeStatus read for the notification.
            if (networkStatus.equals("wifi_enabled"))
            {

                wifiRecivedData=recivedData;
            }
            else if (networkStatus.equals("mobile_enabled"))
            {

                mobileRecivedData=recivedData;
            }
        }
        String lastUsedTime = new SimpleDateFormat("MMM dd, yyyy").format(Calendar.getInstance().getTime());
// If apps last opening date is recorded on shared preferences
// then checking it's value with current date
        SharedPreferences mainPref =getSharedPreferences("todaydata",MODE_PRIVATE);

        String savedDate = mainPref.getString("today_date", "empty");

        // Same day: the sample is added to the matching total, e.g. a stored WIFI_DATA of 10,000
        // plus 500 becomes 10,500.
        if (savedDate.equals(lastUsedTime))
        {
            long mobile = mainPref.getLong("MOBILE_DATA", 0);
            long wifi = mainPref.getLong("WIFI_DATA", 0);

            SharedPreferences.Editor editor4  = mainPref.edit();
            editor4.putLong("MOBILE_DATA", mobile + mobileRecivedData);
            editor4.putLong("WIFI_DATA", wifi + wifiRecivedData);
            editor4.apply();
        }
        else
        {

            // store the finished day's totals in the month data
            JSONObject dte = new JSONObject();


            try {
                dte.put("WIFI_DATA",mainPref.getLong("WIFI_DATA", 0));
                dte.put("MOBILE_DATA",mainPref.getLong("MOBILE_DATA", 0));

                SharedPreferences prefs =  getSharedPreferences("monthdata",MODE_PRIVATE);
                SharedPreferences.Editor edt = prefs.edit();
                // Keyed by the finished day's date string, so there is one entry per day and a
                // repeated date overwrites its entry.
                edt.putString(savedDate, dte.toString());
                edt.apply();



                SharedPreferences.Editor editor = mainPref.edit();
                // Clearing drops both totals, which then read as their default 0, and the new date
                // is stored, so the next call takes the same-day branch.
                editor.clear();
                editor.putString("today_date", lastUsedTime);
                editor.apply();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
