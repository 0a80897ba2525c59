/*
 * Listener built with an S_SplashScreen that it neither stores nor uses. Callbacks B, H, J and n
 * are empty, and u writes the error code at debug level under the d_ad_intr tag.
 */
package app.ads;

import android.util.Log;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_SplashScreen;

import n4.c;

public class SplashScreenInterstitialListener extends c {

    public SplashScreenInterstitialListener(S_SplashScreen splashScreen) {
    }

    @Override
    public void B() {
    }

    @Override
    public void H() {
    }

    @Override
    public void J() {
    }

    @Override
    public void n() {
    }

    // Load failure: only logs the error code.
    @Override
    public void u(int i) {
        Log.d("d_ad_intr", "onAdFailedToLoad: " + i);
    }
}
