/*
 * Video callback built with an S_FirstSplashActivity. The constructor ignores the activity, and
 * method a has an empty body.
 */
package app.ads;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_FirstSplashActivity;

import n4.s_2;

public class FirstSplashVideoCallback extends s_2.a {

    public FirstSplashVideoCallback(S_FirstSplashActivity activity) {
    }

    @Override
    public void a() {
    }
}
