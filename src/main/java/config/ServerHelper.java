/*
 * Fetches a JSON document from a URL on a background thread, parses its "data" array into AppItem
 * objects, and then on the UI thread saves the raw JSON, updates AppConfig's links and the
 * matching app list, and shows that list on the activity if it is the matching screen. Because
 * FETCHER is one static single-thread executor, fetches queued from any instance run one after
 * another in submission order. Nothing is queued while offline, and any exception during fetch or
 * parse is printed and nothing is stored.
 */
package config;

import android.app.Activity;
import android.text.TextUtils;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ExitActivity;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_SecondSplashActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a promoted-apps list from the server, one fetch at a time off the main thread, saves it
 * and shows it on the screen that shows that list.
 */
public class ServerHelper {
    /**
     * Static, so every ServerHelper shares the same worker thread and its queue.
     */
    static final ExecutorService FETCHER = Executors.newSingleThreadExecutor();

    /** Online only; a failed fetch or parse leaves everything as it was. */
    public void activateServerIfConnected(final Activity activity, final String url, final boolean exitList) {
        if (!AppConfig.isOnline(activity)) {
            return;
        }
        FETCHER.execute(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream even when reading or parsing throws.
                try (InputStream in = new URL(url).openStream()) {
                    // The "\A" delimiter matches only at the start of input, so next() returns the
                    // whole body as one token; an empty body makes next() throw
                    // NoSuchElementException, which the catch below handles like any other
                    // failure.
                    final String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    final JSONObject main = new JSONObject(json);
                    // getJSONArray throws when "data" is missing or not an array, and parsing
                    // finishes here before anything is posted, so the UI thread only ever receives
                    // a complete list.
                    final ArrayList<AppItem> apps = parseAppList(main.getJSONArray("data"));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Saving happens only after the parse succeeded, so a stored document
                            // always has a parsable "data" array.
                            AppConfig.saveJson(activity, exitList ? "exit_json" : "splash_json", json);
                            // optString gives "" for a missing key, so an absent or empty link
                            // keeps whatever value AppConfig already held.
                            if (!TextUtils.isEmpty(main.optString("ac_link")))
                                AppConfig.acLink = main.optString("ac_link");
                            if (!TextUtils.isEmpty(main.optString("privacy_link")))
                                AppConfig.privacyLink = main.optString("privacy_link");
                            // exitList chooses the preference key above, the AppConfig list and
                            // the screen together, so an exit fetch never replaces the splash
                            // list.
                            if (exitList) {
                                AppConfig.exitApps = apps;
                                // When the given activity is not that screen, the list is only
                                // stored in AppConfig.
                                if (activity instanceof S_ExitActivity)
                                    ((S_ExitActivity) activity).showApps(apps);
                            } else {
                                AppConfig.splashApps = apps;
                                if (activity instanceof S_SecondSplashActivity)
                                    ((S_SecondSplashActivity) activity).showApps(apps);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Each entry is {"name": ..., "package": ...}. */
    public ArrayList<AppItem> parseAppList(JSONArray data) throws JSONException {
        ArrayList<AppItem> apps = new ArrayList<>();
        // An empty array gives an empty list; any entry lacking "name" or "package" throws
        // JSONException, so the whole list fails rather than returning part of it.
        for (int i = 0; i < data.length(); i++) {
            JSONObject app = data.getJSONObject(i);
            apps.add(new AppItem(app.getString("name"), app.getString("package")));
        }
        return apps;
    }
}
