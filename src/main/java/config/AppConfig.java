package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.AppItem;

/**
 * Promoted-app lists and links held for the splash and exit screens, and the server JSON saved for
 * offline use.
 */
public class AppConfig {
    public static ArrayList<AppItem> splashApps = new ArrayList<>();
    public static ArrayList<AppItem> exitApps = new ArrayList<>();
    public static String acLink = "";
    public static String privacyLink = "";

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The JSON saved under key ("splash_json" or "exit_json"), "" when none. */
    public static String getSavedJson(Context context, String key) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void saveJson(Context context, String key, String json) {
        context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString(key, json).apply();
    }
}
