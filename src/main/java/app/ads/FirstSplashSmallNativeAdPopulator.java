/*
 * Callback c receives a loaded native ad, inflates the small ad layout, and hands asset binding to
 * the activity's static populateNativeAdView. It then swaps the result into the given container.
 * Any exception is swallowed, so a failure in inflate or populate leaves the container unchanged.
 */
package app.ads;

import android.widget.LinearLayout;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_FirstSplashActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import p4.j_2;

public class FirstSplashSmallNativeAdPopulator implements j_2.a {

    public final S_FirstSplashActivity activity;
    public final LinearLayout layout;

    public FirstSplashSmallNativeAdPopulator(S_FirstSplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    // Inflates the small native ad layout, fills it and shows it in the container.
    @Override
    public void c(j_2 nativeAd) {
        try {
            final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().
                    inflate(R.layout.s_ad_unit_admob_small, null);
            S_FirstSplashActivity.populateNativeAdView(activity, nativeAd, adView);

            // Clearing first keeps at most one ad view in the container each time c runs with a
            // new ad.
            layout.removeAllViews();
            layout.addView(adView);
        } catch (Exception ignore) {
        }
    }
}
