/*
 * Robolectric tests of the home screen. Each tile must start its expected screen or settings
 * action. The hotspot tile must show a toast when the tether screen cannot be resolved. The
 * location permission answer finishes the activity only when a permission is denied. Back on home
 * opens the exit screen, while ExitHelper finishes other screens.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyStartActivityTest {
    @Test
    public void tilesOpenScreensAndSettings() {
        MyStartActivity a = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        // Runs the main-looper work queued during setup before checking that no interstitial ad
        // was kept.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.interstitialAd);
        // ids and targets are parallel arrays: clicking ids[i] must start targets[i].
        int[] ids = {R.id.btnSpeed, R.id.btnSpeedresult, R.id.btnWifi, R.id.btnWifiAnalysis, R.id.btnnetworkusage,
                R.id.btnWifiSett, R.id.btnWifiHotspot, R.id.btnMobile, R.id.btnBluetooth};
        String[] targets = {CheckSpeedActivity.class.getName(), SpeedResultActivity.class.getName(),
                WiFiInfoActivity.class.getName(), WifiAnalsisActivity.class.getName(),
                NetworkReportActivity.class.getName(), Settings.ACTION_WIFI_SETTINGS,
                "com.android.settings.TetherSettings", Settings.ACTION_DATA_ROAMING_SETTINGS,
                Settings.ACTION_BLUETOOTH_SETTINGS};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            // Explicit intents carry a component and settings intents only an action, so whichever
            // is set is compared.
            assertEquals(targets[i], started.getComponent() != null ? started.getComponent().getClassName() : started.getAction());
        }
    }

    @Test
    public void hotspotTileWithoutTetherScreenTellsTheUser() {
        MyStartActivity a = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        // With checkActivities on, starting an intent that nothing resolves throws, so the
        // TetherSettings intent fails and the activity must show a toast and stay open.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.btnWifiHotspot).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void locationAnswerOnlyRefusalFinishes() {
        MyStartActivity a = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The first permission request is made during setup with request code 111.
        assertEquals(111, request.requestCode);
        // Both permissions granted: no toast and the screen keeps running.
        a.onRequestPermissionsResult(111, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // One denial out of two is enough to show a toast and finish.
        a.onRequestPermissionsResult(111, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnHomeOpensExitScreenElsewhereCloses() {
        MyStartActivity home = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        // Back on home starts the exit screen instead of finishing.
        home.onBackPressed();
        assertEquals(S_ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
        WiFiInfoActivity info = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        // A second screen must be finished by the static back handler.
        ExitHelper.handleBackPress();
        assertTrue(info.isFinishing());
        WiFiInfoActivity next = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();
        // exit must finish the newer info screen while leaving home running.
        ExitHelper.exit();
        assertTrue(next.isFinishing());
        assertFalse(home.isFinishing());
    }
}
