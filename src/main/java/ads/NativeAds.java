package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import n4.d_2;
import n4.e_2;
import n4.o_2;
import n4.s_2;
import n4.t_2;

import n5.bk2;
import n5.gb;
import n5.i5_2;
import n5.pj2;
import n5.q2_2;
import n5.qi2;
import n5.tj2;
import n5.y4_2;

import p4.c;
import p4.j_2;

/**
 * Loads one native ad and fills the small native-ad layout (s_ad_unit_admob_small), for the screens
 * that show one.
 */
public class NativeAds {

    /**
     * Requests one native ad for R.string.admob_native, building the loader the way
     * S_NetworkChangeReceiver does; each registration failure is only logged.
     */
    public static void load(Activity activity, j_2.a onLoaded, n4.c listener) {
        o_2.g(activity, "context cannot be null");
        bk2 adLoaderBuilder = new pj2(tj2.j.b, activity, activity.getString(R.string.admob_native), new gb()).b(activity, false);
        try {
            adLoaderBuilder.N1(new i5_2(onLoaded));
        } catch (RemoteException e) {
            r4.a.x2("Failed to add google native ad listener", e);
        }
        c.a optionsBuilder = new c.a();
        optionsBuilder.d = new t_2.a().a();
        try {
            adLoaderBuilder.a3(new q2_2(optionsBuilder.a()));
        } catch (RemoteException e) {
            r4.a.x2("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.K1(new qi2(listener));
        } catch (RemoteException e) {
            r4.a.x2("Failed to set AdListener.", e);
        }
        try {
            new d_2(activity, adLoaderBuilder.R2()).a(new e_2.a().a());
        } catch (RemoteException e) {
            r4.a.s2("Failed to build AdLoader.", e);
        }
    }

    /**
     * Registers the video callback, fills headline, body, call to action and icon (GONE when the ad
     * has none) of the small layout, and hands the ad to the view last.
     */
    public static void fillSmall(j_2 ad, UnifiedNativeAdView view, s_2.a videoCallback) {
        ad.h().b(videoCallback);
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        ((TextView) view.getHeadlineView()).setText(ad.d());
        ((TextView) view.getBodyView()).setText(ad.b());
        ((TextView) view.getCallToActionView()).setText(ad.c());
        y4_2 internalAd = (y4_2) ad;
        if (internalAd.c == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(internalAd.c.b_3);
            view.getIconView().setVisibility(View.VISIBLE);
        }
        view.setNativeAd(ad);
    }
}
