package app.ads;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_SecondSplashActivity;

import n4.s_2;

/**
 * Video callback built with an S_SecondSplashActivity. The constructor ignores its argument, and a
 * has an empty body.
 */
public class SecondSplashVideoCallback extends s_2.a {

    public SecondSplashVideoCallback(S_SecondSplashActivity activity) {
    }

    @Override
    public void a() {
    }
}
