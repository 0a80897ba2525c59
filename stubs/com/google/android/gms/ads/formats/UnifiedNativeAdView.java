/* Stand-in for the mobile-ads SDK's native ad view: a FrameLayout that remembers its asset views and its ad. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import p4.j_2;

public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;
    private j_2 nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }

    /** Media and image views are only registered for click tracking, which there is none of. */
    public void setMediaView(MediaView v) {
    }

    public void setImageView(View v) {
    }

    /**
     * In this stub the ad is only kept for getNativeAd, whereas the SDK's view uses this call to
     * register the ad with itself.
     */
    public void setNativeAd(j_2 ad) { nativeAd = ad; }
    public j_2 getNativeAd() { return nativeAd; }
}
