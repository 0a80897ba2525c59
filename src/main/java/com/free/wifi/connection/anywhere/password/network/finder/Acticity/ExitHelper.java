package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ExitActivity;

/**
 * Back and exit handling for the screen in front, which it learns as MyApplication's activity
 * lifecycle callbacks.
 */
public class ExitHelper implements Application.ActivityLifecycleCallbacks {
    public static Activity current;

    /** On the home screen opens the exit screen; on any other screen closes it. */
    public static void handleBackPress() {
        if (current instanceof MyStartActivity) {
            current.startActivity(new Intent(current, S_ExitActivity.class));
        } else if (current != null) {
            current.finish();
        }
    }

    /** Closes the screen in front. */
    public static void exit() {
        if (current != null) {
            current.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
