/*
 * Listener subclass of c tied to MyStartActivity. n and u both set the activity's interstitialAd
 * to null. u and B write to the log under the tag dsityadmobintr, and u includes its int argument.
 * J and H are left empty.
 */
package app.ui;

import android.util.Log;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.MyStartActivity;

import n4.c;

public class InterstitialAdListener extends c {
    public InterstitialAdListener(MyStartActivity activity) {
        this.activity = activity;
    }
    public final MyStartActivity activity;


    @Override
    public void J()    {
    }

    @Override
    public void n() {
        activity.interstitialAd = null;
    }

    @Override
    public void u(int i) {
        activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: "+i);
    }

    @Override
    public void B() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void H() {
    }
}
