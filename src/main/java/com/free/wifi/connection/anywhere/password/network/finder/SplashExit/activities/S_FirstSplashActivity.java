/*
 * First start screen with an interstitial and a small native ad. onCreate sets up the
 * interstitial, passing it the admob_interstitial string, a built AdRequest and a
 * FirstSplashInterstitialListener. The native ad is not loaded here. It loads in onNetworkChanged,
 * which the connectivity receiver calls while S_NetworkAwareActivity has it registered, between
 * onResume and onPause.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.NativeAds;

import app.ads.FirstSplashInterstitialListener;
import app.ads.FirstSplashNativeAdListener;
import app.ads.FirstSplashSmallNativeAdPopulator;
import app.ads.FirstSplashVideoCallback;

import config.AppConfig;

import p4.j_2;

/**
 * First start screen: a small native ad while online and a start button to the second start screen.
 */
public class S_FirstSplashActivity extends S_NetworkAwareActivity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_first_splash);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.d(getString(R.string.admob_interstitial));
        interstitialAd.b(new AdRequest.Builder().a());
        interstitialAd.c(new FirstSplashInterstitialListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class));
                // The next screen is started before this check, so it opens whichever way the
                // check goes.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.f();
                }
            }
        });
    }

    /** Called by the receiver: online loads the small native ad, offline hides its card. */
    public void onNetworkChanged() {
        // The card is looked up again on each call instead of being kept in a field.
        CardView card = findViewById(R.id.cv_native_ad);
        if (AppConfig.isOnline(this)) {
            // Each online notification starts another load. The populator binds through
            // populateNativeAdView.
            NativeAds.load(this, new FirstSplashSmallNativeAdPopulator(this, findViewById(R.id.native_ad_container)),
                    new FirstSplashNativeAdListener(this, card));
        } else {
            // Offline hides the card; nothing in this method makes it visible again.
            card.setVisibility(View.GONE);
        }
    }

    /**
     * Static so that the populator can bind with its own activity reference.
     */
    public static void populateNativeAdView(S_FirstSplashActivity activity, j_2 ad, UnifiedNativeAdView view) {
        NativeAds.fillSmall(ad, view, new FirstSplashVideoCallback(activity));
    }
}
