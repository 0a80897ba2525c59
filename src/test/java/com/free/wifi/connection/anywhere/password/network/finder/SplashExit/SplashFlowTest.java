/*
 * Walks the splash and exit screens under Robolectric. next() checks which activity was started
 * and builds it from that same intent, and connectivityChanged() sends the CONNECTIVITY_ACTION
 * broadcast and runs the main looper so the open screens re-read their state. The tests cover
 * three things: the launch path from S_SplashScreen to MyStartActivity, how S_SecondSplashActivity
 * and S_ExitActivity render JSON saved under splash_json and exit_json while offline, and the exit
 * screen's yes and no buttons. reset() gives each test empty AppConfig lists.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.MyStartActivity;
import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.*;

import config.AppConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.Networks;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Before
    public void reset() {
        AppConfig.splashApps = new ArrayList<>();
        AppConfig.exitApps = new ArrayList<>();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the earliest started intent not yet taken from this activity; building from that
        // intent passes on its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void connectivityChanged(Context c) {
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivering the broadcast posts work to the main looper; idling runs it before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchGoesThroughBothStartScreensToHome() {
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        // Three seconds of looper time let the splash screen's delay run out, after which it has
        // started the next screen and is finishing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        S_FirstSplashActivity first = next(splash, S_FirstSplashActivity.class);
        first.findViewById(R.id.btn_start).performClick();
        S_SecondSplashActivity second = next(first, S_SecondSplashActivity.class);
        second.findViewById(R.id.btn_start).performClick();
        assertNotNull(next(second, MyStartActivity.class).findViewById(R.id.btnSpeed));
    }

    @Test
    public void offlineScreensWorkFromSavedJson() {
        Context c = RuntimeEnvironment.getApplication();
        // With no active network, the screens are expected to show what is saved instead of
        // fetching.
        Networks.none(c);
        S_SecondSplashActivity second = Robolectric.buildActivity(S_SecondSplashActivity.class).setup().get();
        // The JSON is saved after the screen is set up, so only the broadcast below makes the
        // screen read it.
        AppConfig.saveJson(c, "splash_json", "{\"status\":true,\"ac_link\":\"https://ac\",\"data\":[{\"name\":\"Maps\",\"package\":\"p.maps\"}]}");
        connectivityChanged(c);
        assertEquals(View.VISIBLE, second.appsContainer.getVisibility());
        TextView row = (TextView) second.appsContainer.getChildAt(0);
        assertEquals("Maps", row.getText().toString());
        // The splash screen's list, read from splash_json, is expected to land in exitApps.
        assertEquals("p.maps", AppConfig.exitApps.get(0).packageName);
        assertEquals("https://ac", AppConfig.acLink);
        row.performClick();
        // Tapping a row opens the Play Store details page for that row's package.
        assertEquals("https://play.google.com/store/apps/details?id=p.maps", shadowOf(second).getNextStartedActivity().getDataString());

        // A list with no data gives zero rows and empties exitApps.
        AppConfig.saveJson(c, "splash_json", "{\"status\":true,\"data\":[]}");
        connectivityChanged(c);
        assertEquals(0, second.appsContainer.getChildCount());
        assertTrue(AppConfig.exitApps.isEmpty());

        // An empty string, unlike an empty list, hides the container.
        AppConfig.saveJson(c, "splash_json", "");
        connectivityChanged(c);
        assertEquals(View.GONE, second.appsContainer.getVisibility());

        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // On the exit screen, an empty list shows emptyView and hides the exit panel, while an
        // empty string below shows the exit panel and its space.
        AppConfig.saveJson(c, "exit_json", "{\"status\":true,\"data\":[]}");
        connectivityChanged(c);
        assertEquals(View.VISIBLE, exit.emptyView.getVisibility());
        assertEquals(View.GONE, exit.exitPanel.getVisibility());

        AppConfig.saveJson(c, "exit_json", "");
        connectivityChanged(c);
        assertEquals(View.VISIBLE, exit.exitPanel.getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_space).getVisibility());
    }

    @Test
    public void exitYesThanksAndClosesNoReturnsHome() {
        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // After two seconds of looper time, the exit panel is expected to be visible.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, exit.exitPanel.getVisibility());
        exit.findViewById(R.id.btn_yes).performClick();
        S_ThankyouActivity thanks = next(exit, S_ThankyouActivity.class);
        // The thank-you screen is expected to finish by itself within three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(thanks.isFinishing());

        S_ExitActivity again = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // "No" must close the exit screen without opening anything.
        again.findViewById(R.id.btn_no).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
