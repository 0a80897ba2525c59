/*
 * Toggles the activity's native ad card, which is looked up by id cv_native_ad on each call. H
 * makes the card visible, and u removes it with GONE, then logs the error code under
 * dsityadmobnative.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ThankyouActivity;

import n4.c;

public class ThankyouNativeAdListener extends c {

    /**
     * The activity whose view tree is searched for the ad card on each callback.
     */
    public final S_ThankyouActivity activity;

    public ThankyouNativeAdListener(S_ThankyouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void H() {
        activity.findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
    }

    // Load failure: hide the ad card and log the error code.
    @Override
    public void u(int i) {
        activity.findViewById(R.id.cv_native_ad).setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
