package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.content.IntentFilter;

import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.Receiver.S_NetworkChangeReceiver;

import base.BaseActivity;

/**
 * A screen that S_NetworkChangeReceiver serves: the receiver is registered for connectivity
 * changes while the screen is shown.
 */
public class S_NetworkAwareActivity extends BaseActivity {
    public S_NetworkChangeReceiver receiver = new S_NetworkChangeReceiver(this);

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }
}
