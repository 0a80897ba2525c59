/*
 * Dialog button handler that opens a Wi-Fi network list. It tries the PICK_WIFI_NETWORK action
 * first, then falls back to the Wi-Fi settings screen. A short toast appears only when neither
 * intent resolves.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WifiAnalsisActivity;

public class WifiListOpenClickListener implements DialogInterface.OnClickListener {
    public WifiListOpenClickListener(WifiAnalsisActivity activity) {
        this.activity = activity;
    }
    public final WifiAnalsisActivity activity;

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        // The resolveActivity check guards startActivity, which throws ActivityNotFoundException
        // when no activity handles the intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return;
        }
        intent = new Intent("android.settings.WIFI_SETTINGS");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Sorry,WiFi List not found !", Toast.LENGTH_SHORT).show();
        }
    }
}
