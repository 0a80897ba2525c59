/*
 * Last screen of the exit path. It starts a native ad load, then closes the app's activities after
 * a fixed delay.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import ads.NativeAds;

import app.ads.ThankyouNativeAdListener;
import app.ads.ThankyouNativeAdPopulator;

import base.BaseActivity;

/**
 * Thank-you screen with a native ad; after a short wait the app closes.
 */
public class S_ThankyouActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_thankyou);
        NativeAds.load(this, new ThankyouNativeAdPopulator(this, findViewById(R.id.native_ad_container)),
                new ThankyouNativeAdListener(this));
        // The task runs once, 3000 ms later, whether or not the ad has loaded.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity closes this activity and every one below it in the task that
                // shares its affinity.
                finishAffinity();
            }
        }, 3000);
    }
}
