package app.ads;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ThankyouActivity;

import n4.s_2;

/**
 * Video callback built with an S_ThankyouActivity. The constructor ignores it, and a is empty.
 */
public class ThankyouVideoCallback extends s_2.a {

    public ThankyouVideoCallback(S_ThankyouActivity activity) {
    }

    @Override
    public void a() {
    }
}
