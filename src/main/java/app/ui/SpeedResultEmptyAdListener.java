package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.SpeedResultActivity;

import n4.s_2;

/**
 * Both callbacks are empty, so this listener has no effect.
 */
public class SpeedResultEmptyAdListener extends s_2.a {
    public SpeedResultEmptyAdListener(SpeedResultActivity activity) {
    }

    @Override
    public void a() {
    }
}
