/*
 * Runnable for a background thread. Once per second it posts an empty task to the activity's
 * handler. It keeps looping until the activity's loaderThread is renamed to "stopped".
 */
package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.NetworkReportActivity;

public class NetworkReportPoller implements Runnable {
    public NetworkReportPoller(NetworkReportActivity activity) {
        this.activity = activity;
    }
    public final NetworkReportActivity activity;
    public void run() {
        // The thread name is the only stop signal; an interrupt during sleep is printed and the
        // loop goes on.
        while(!this.activity.loaderThread.getName().equals("stopped")) {
            this.activity.handler.post(new Runnable() {
                public void run() {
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
