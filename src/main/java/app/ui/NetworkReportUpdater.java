/*
 * Worker loop that refreshes the activity's usage list once per second until loaderThread is named
 * "stopped". Each pass formats the current date on the worker thread. It then posts the list,
 * adapter and totals updates to the activity's handler, so they run on that handler's thread.
 */
package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.NetworkReportActivity;

import java.util.Calendar;

public class NetworkReportUpdater implements Runnable {
    public NetworkReportUpdater(NetworkReportActivity activity) {
        this.activity = activity;
    }
    public final NetworkReportActivity activity;

    public void run() {
        while(!this.activity.loaderThread.getName().equals("stopped")) {
            // Final so the posted runnable captures this pass's date.
            final String date = this.activity.dateFormat.format(Calendar.getInstance().getTime());
            this.activity.handler.post(new Runnable() {
                public void run() {
                    // A date different from todayKey zeroes both previous counters and reloads the
                    // list with loadDailyUsage(30) before entry 0 is replaced.
                    if(!date.equals(activity.todayKey)) {
                        activity.previousWifi = 0.0;
                        activity.previousMobile = 0.0;
                        activity.items = activity.loadDailyUsage(30);
                        activity.adapter.items = activity.items;
                        activity.adapter.notifyDataSetChanged();
                    }

                    // Only entry 0 is rebuilt and reported changed, then updateTotals recomputes
                    // from the list.
                    activity.items.set(0, activity.loadTodayUsage());
                    activity.adapter.notifyItemRangeChanged(0, 1);
                    activity.updateTotals();
                }
            });
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
