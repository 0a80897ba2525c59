/*
 * Implements j_2.a for the Wi-Fi info screen. c inflates the small ad layout, binds nativeAd into
 * it through WiFiInfoActivity.bindNativeAd, and then swaps it in as the only child of layout.
 */
package app.ui;

import android.widget.LinearLayout;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WiFiInfoActivity;
import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import p4.j_2;

public class WiFiInfoNativeAdPopulator implements j_2.a {
    public WiFiInfoNativeAdPopulator(WiFiInfoActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
    public final WiFiInfoActivity activity;
    public final LinearLayout layout;

    @Override
    public void c(j_2 nativeAd) {
        try {
            // The cast requires the layout's root view to be a UnifiedNativeAdView.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
            WiFiInfoActivity.bindNativeAd(activity,nativeAd, adView);
            // Clearing happens after binding, so a failure before this point keeps the existing
            // children.
            layout.removeAllViews();
            layout.addView(adView);
        } catch (Exception ex) {
        }
    }
}
