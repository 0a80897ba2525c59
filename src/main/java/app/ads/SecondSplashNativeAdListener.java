package app.ads;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_SecondSplashActivity;

import n4.c;

/**
 * Switches between the native ad card and the ll_ad_banner container. After either callback
 * exactly one of them is visible. ll_ad_banner is looked up again on each call.
 */
public class SecondSplashNativeAdListener extends c {

    public final S_SecondSplashActivity activity;
    public final CardView cardView;

    public SecondSplashNativeAdListener(S_SecondSplashActivity activity, CardView cardView) {
        this.activity = activity;
        this.cardView = cardView;
    }

    // Native ad shown: the banner container is hidden.
    @Override
    public void H() {
        cardView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.ll_ad_banner).setVisibility(View.GONE);
    }

    // Load failure: fall back to the banner container and log the error code.
    @Override
    public void u(int i) {
        cardView.setVisibility(View.GONE);
        activity.findViewById(R.id.ll_ad_banner).setVisibility(View.VISIBLE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
