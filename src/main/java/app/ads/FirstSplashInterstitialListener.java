/*
 * Keeps the activity's shared interstitialAd field in step with this listener's callbacks.
 * Callbacks n and u both set the field to null, B and u write lines under the dsityadmobintr log
 * tag, and H and J do nothing.
 */
package app.ads;

import android.util.Log;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_FirstSplashActivity;

import n4.c;

public class FirstSplashInterstitialListener extends c {

    /**
     * The activity whose public interstitialAd field the callbacks overwrite. It is set once in
     * the constructor.
     */
    public final S_FirstSplashActivity activity;

    public FirstSplashInterstitialListener(S_FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n() {
        activity.interstitialAd = null;
    }

    // Load failure: drop the ad and log the error code.
    @Override
    public void u(int i) {
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void B() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void H() {
    }

    @Override
    public void J() {
    }
}
