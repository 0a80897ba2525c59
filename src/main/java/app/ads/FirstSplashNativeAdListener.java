/*
 * Shows or hides the card that holds a native ad. H makes the card visible, and u removes it with
 * GONE so it takes no layout space, then logs the error code.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_FirstSplashActivity;

import n4.c;

public class FirstSplashNativeAdListener extends c {

    public final CardView cardView;

    public FirstSplashNativeAdListener(S_FirstSplashActivity activity, CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void H() {
        // VISIBLE here undoes any earlier GONE from u on the same card.
        cardView.setVisibility(View.VISIBLE);
    }

    // Load failure: hide the ad card and log the error code.
    @Override
    public void u(int i) {
        cardView.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
