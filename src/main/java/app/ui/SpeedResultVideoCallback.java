/*
 * Video callback that NativeAds.fillSmall can register on the speed result screen's native ad; its
 * one callback does nothing.
 */
package app.ui;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.SpeedResultActivity;

import n4.s_2;

public class SpeedResultVideoCallback extends s_2.a {
    public SpeedResultVideoCallback(SpeedResultActivity activity) {
    }

    @Override
    public void a() {
    }
}
