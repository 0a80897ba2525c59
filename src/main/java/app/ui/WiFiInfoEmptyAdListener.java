package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WiFiInfoActivity;

import n4.s_2;

/**
 * Both callbacks are empty, so this listener has no effect.
 */
public class WiFiInfoEmptyAdListener extends s_2.a {
    public WiFiInfoEmptyAdListener(WiFiInfoActivity activity) {
    }

    @Override
    public void a() {
    }
}
