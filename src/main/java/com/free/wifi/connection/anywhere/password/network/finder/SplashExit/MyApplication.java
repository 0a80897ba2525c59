/*
 * Application start-up calls o_2.l with this application and registers an ExitHelper for lifecycle
 * callbacks from every activity.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit;

import android.app.Application;

import n4.o_2;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        o_2.l(this);
        registerActivityLifecycleCallbacks(new com.free.wifi.connection.anywhere.password.network.finder.Acticity.ExitHelper());

    }

}
