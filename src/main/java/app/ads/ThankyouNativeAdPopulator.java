package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ThankyouActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import n4.s_2;

import n5.y4_2;

import p4.j_2;

public class ThankyouNativeAdPopulator implements j_2.a {

    public final S_ThankyouActivity activity;
    public final LinearLayout layout;

    public ThankyouNativeAdPopulator(S_ThankyouActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    // Inflates the exit native ad layout, binds every asset and shows it in the container.
    @Override
    public void c(j_2 nativeAd) {
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().
                inflate(R.layout.s_ad_unit_admob_exit, null);
        // The controller from h gets the callback registered, and its a() result picks which main
        // asset view is registered.
        s_2 videoController = nativeAd.h();
        videoController.b(new ThankyouVideoCallback(activity));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);
        // When a() is false and list b is empty, the MediaView is registered and neither view is
        // hidden. Otherwise exactly one of the two is registered and the other is set to GONE.
        if (videoController.a()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            y4_2 internalAd = (y4_2) nativeAd;
            // Only entry 0 of b supplies the drawable; further entries are ignored.
            if (internalAd.b.size() != 0) {
                adView.setImageView(imageView);
                mediaView.setVisibility(View.GONE);
                imageView.setImageDrawable(internalAd.b.get(0).a());
            } else {
                adView.setMediaView(mediaView);
            }
        }
        // All asset views are registered before any text is set, because the getters below return
        // these same registered views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        y4_2 internalAd = (y4_2) nativeAd;
        // A null c hides the icon with GONE; otherwise b_3 supplies the drawable and the icon is
        // made visible.
        if (internalAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(internalAd.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A null price or store uses INVISIBLE, so the row keeps its height. A present value is
        // shown with VISIBLE and its text set.
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }
        // A null rating uses GONE, which collapses its space. A rating such as 3.0 is passed as
        // 3.0f and the bar is shown.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Even when advertiser text is present and set, the following line always leaves that view
        // GONE.
        if (nativeAd.a() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
        }
        adView.getAdvertiserView().setVisibility(View.GONE);
        // setNativeAd follows all registration and filling, so it sees the completed view.
        adView.setNativeAd(nativeAd);

        // Clearing the children first means only the newest ad view stays in the container.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
