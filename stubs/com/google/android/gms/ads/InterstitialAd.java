/* Stand-in for the mobile-ads SDK's interstitial ad: there is no ad network here, so every load ends in no fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n4.c;

public class InterstitialAd {
    public c listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; unused without an ad network. */
    public void d(String unitId) {
    }

    /** Loads: posts the listener's u(3) (no fill), reading the listener when the post runs. */
    public void b(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.u(3);
            }
        });
    }

    public void c(c listener) {
        this.listener = listener;
    }

    /** Loaded? Never. */
    public boolean a() {
        return false;
    }

    public void f() {
    }
}
