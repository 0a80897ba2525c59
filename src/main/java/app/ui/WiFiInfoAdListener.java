/*
 * Listener subclass of c for the Wi-Fi info screen's ad card. u hides the card and logs its int
 * under dsityadmobnative, and H makes the card visible.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WiFiInfoActivity;

import n4.c;

public class WiFiInfoAdListener extends c {
    public WiFiInfoAdListener(WiFiInfoActivity activity, CardView cardView) {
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
