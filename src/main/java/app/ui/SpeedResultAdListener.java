/*
 * Listener subclass of c that controls the card around the native ad. u hides the card and logs
 * its int under dsityadmobnative, and H makes the card visible.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.SpeedResultActivity;

import n4.c;

public class SpeedResultAdListener extends c {
    public SpeedResultAdListener(SpeedResultActivity activity, CardView cardView) {
        this.cardView = cardView;
    }
    public final CardView cardView;

    @Override
    public void u(int i) {
        cardView.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: "+i);
    }

    @Override
    public void H() {
        cardView.setVisibility(View.VISIBLE);
    }
}
