/*
 * Runnable that sets the analysis activity's active flag to true and then calls updateRssi, in
 * that order.
 */
package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WifiAnalsisActivity;

public class WifiAnalsisStartRunnable implements Runnable {
    public WifiAnalsisStartRunnable(WifiAnalsisActivity activity) {
        this.activity = activity;
    }
    public final WifiAnalsisActivity activity;

    public void run() {
        activity.active = true;
        activity.updateRssi();
    }
}
