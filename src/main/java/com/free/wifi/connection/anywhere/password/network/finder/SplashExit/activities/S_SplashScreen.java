/*
 * Launcher screen. onCreate sets up an interstitial, then posts one delayed task to the main
 * looper. That task runs the interstitial check, opens the first start screen and finishes this
 * one.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.SplashScreenInterstitialListener;

import base.BaseActivity;

/**
 * Launcher screen: loads an interstitial, and after a short wait shows it if loaded, opens the
 * first start screen and finishes.
 */
public class S_SplashScreen extends BaseActivity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_splash);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.d(getString(R.string.admob_interstitial));
        interstitialAd.b(new AdRequest.Builder().a());
        interstitialAd.c(new SplashScreenInterstitialListener(this));
        // A 3000 ms delay gives the interstitial time to load before the check runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.a()) {
                    interstitialAd.f();
                }
                startActivity(new Intent(S_SplashScreen.this, S_FirstSplashActivity.class));
                // Finishing after the start keeps the launcher out of the back stack.
                finish();
            }
        }, 3000);
    }
}
