/*
 * Handles connectivity broadcasts for the screen that created the receiver, chosen by that
 * screen's type. The first splash screen is only told that the network changed. The second splash
 * screen loads a native ad and its app list. The exit screen shows its app list. When online,
 * lists come from AppConfig's static lists or are requested through
 * serverHelper.activateServerIfConnected; when offline, they are rebuilt from JSON saved under
 * "splash_json" or "exit_json", which also overwrites AppConfig's link fields when they are
 * non-empty.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.Receiver;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ads.SecondSplashNativeAdListener;
import app.ads.SecondSplashNativeAdPopulator;

import cipher.StringDecoder;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_ExitActivity;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_FirstSplashActivity;
import com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities.S_SecondSplashActivity;

import config.AppConfig;

import java.util.ArrayList;

import model.AppItem;

import n4.d_2;
import n4.e_2;
import n4.o_2;
import n4.t_2;

import n5.bk2;
import n5.gb;
import n5.gj2;
import n5.i5_2;
import n5.pj2;
import n5.q2_2;
import n5.qi2;
import n5.tj2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p4.c;

import android.content.BroadcastReceiver;

public class S_NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * The screen that decides dispatch; the context passed to onReceive is not used.
     */
    public Context context;
    /**
     * Leaves context null, so every instanceof check fails and onReceive does nothing.
     */
    public S_NetworkChangeReceiver(){}
    public S_NetworkChangeReceiver(Context mContext) {
        context = mContext;
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        if (this.context instanceof S_FirstSplashActivity) {
            ((S_FirstSplashActivity) this.context).onNetworkChanged();
        }
        else if (this.context instanceof S_SecondSplashActivity)
        {
            S_SecondSplashActivity splashActivity = ((S_SecondSplashActivity) this.context);

            if (AppConfig.isOnline(splashActivity))
            {
                // Passes a string decoded at runtime; when no splash apps are cached, the same
                // call runs again below.
                splashActivity.serverHelper.activateServerIfConnected(splashActivity,StringDecoder.decode("11C38B8153C89D1693FD7F9F292011C075F72AFA6914293696A7A75598898B96"),false);

                CardView cv_native_ad = splashActivity.findViewById(R.id.cv_native_ad);

                LinearLayout adContainer = splashActivity.findViewById(R.id.native_ad_container);

                String adunitid = splashActivity.getString(R.string.admob_native);

                o_2.g(splashActivity, "context cannot be null");
                gj2 adClient = tj2.j.b;
                gb adapterCreator = new gb();
                adClient.getClass();
                // The ad loader is built from the activity and the ad unit id resource; each
                // attach step below catches RemoteException on its own, so one failure does not
                // skip the steps after it.
                bk2 adLoaderBuilder = new pj2(adClient, splashActivity, adunitid, adapterCreator).b(splashActivity, false);

                SecondSplashNativeAdPopulator populator = new SecondSplashNativeAdPopulator(splashActivity,adContainer);

                try {
                    adLoaderBuilder.N1(new i5_2(populator));
                } catch (RemoteException e) {
                    r4.a.x2("Failed to add google native ad listener", e);
                }

                t_2 mVideoOptions = new t_2.a().a();
                c.a optionsBuilder = new c.a();
                optionsBuilder.d = mVideoOptions;
                c adOptions = optionsBuilder.a();

                try {
                    adLoaderBuilder.a3(new q2_2(adOptions));
                } catch (RemoteException e) {
                    r4.a.x2("Failed to specify native ad options", e);
                }

                SecondSplashNativeAdListener adListener = new SecondSplashNativeAdListener(splashActivity,cv_native_ad);

                try {
                    adLoaderBuilder.K1(new qi2(adListener));
                } catch (RemoteException e) {
                    r4.a.x2("Failed to set AdListener.", e);
                }

                // Stays null if building throws, and then no ad request is made.
                d_2 adLoader = null;

                try {
                    adLoader = new d_2(splashActivity, adLoaderBuilder.R2());
                } catch (RemoteException e) {
                    r4.a.s2("Failed to build AdLoader.", e);
                }

                if (adLoader != null)
                    adLoader.a(new e_2.a().a());


                // When no exit apps are cached, the exit list is requested with the second decoded
                // argument and true.
                if (AppConfig.exitApps.size() <= 0)
                    splashActivity.serverHelper.activateServerIfConnected(splashActivity,StringDecoder.decode("11C38B8153C89D1693FD7F9F292011C0AA4717771D6F56E3F15FBBCC81A74EC0"),true);

                if (AppConfig.splashApps.size () > 0) {
                    splashActivity.showApps(AppConfig.splashApps);
                }
                else{
                    splashActivity.serverHelper.activateServerIfConnected(splashActivity,StringDecoder.decode("11C38B8153C89D1693FD7F9F292011C075F72AFA6914293696A7A75598898B96"),false);
                }
            }
            else
            {

                // Offline: rebuilds the list from the JSON saved for the splash screen.
                String savedJson = AppConfig.getSavedJson(splashActivity,"splash_json");

                if(!TextUtils.isEmpty(savedJson))
                {
                    try {
                        final JSONObject mainJSON = new JSONObject(savedJson);
                        // optString returns an empty string for a missing key, so the isEmpty test
                        // decides, and the stored links change only when the saved value is
                        // non-empty.
                        if (mainJSON.optString("ac_link") != null && !TextUtils.isEmpty(mainJSON.optString("ac_link")))
                            AppConfig.acLink = mainJSON.optString("ac_link");

                        if (mainJSON.optString("privacy_link") != null && !TextUtils.isEmpty(mainJSON.optString("privacy_link")))
                            AppConfig.privacyLink = mainJSON.optString("privacy_link");


                        // Throws JSONException when "data" is missing; it is caught below, and
                        // control then hides the apps container.
                        JSONArray data = mainJSON.getJSONArray("data");
                        ArrayList<AppItem> serverList;
                        if (data.length() != 0) {
                            serverList = splashActivity.serverHelper.parseAppList(data) ;
                        } else {
                            serverList = new ArrayList<>();
                        }
                        // The list parsed from the splash JSON is stored in AppConfig.exitApps.
                        AppConfig.exitApps = serverList;
                        splashActivity.showApps(serverList);
                        // Returns so that the container hidden below stays visible.
                        return;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached when nothing is saved or the saved JSON failed to parse.
                splashActivity.appsContainer.setVisibility(View.GONE);

            }



        } else if (this.context instanceof S_ExitActivity) {
            S_ExitActivity exitActivity = ((S_ExitActivity) this.context);

            if (AppConfig.isOnline(exitActivity))
            {
                // Online: shows any cached exit apps at once, then asks for a fresh list either
                // way.
                if (AppConfig.exitApps.size() > 0) {
                    exitActivity.showApps(AppConfig.exitApps);
                    exitActivity.emptyView.setVisibility(View.GONE);
                } else {
                    exitActivity.emptyView.setVisibility(View.VISIBLE);
                }
                exitActivity.serverHelper.activateServerIfConnected(exitActivity,StringDecoder.decode("11C38B8153C89D1693FD7F9F292011C0AA4717771D6F56E3F15FBBCC81A74EC0"),true);
            }
            else
            {
                String savedJson = AppConfig.getSavedJson(exitActivity,"exit_json");

                if(!TextUtils.isEmpty(savedJson))
                {
                    try {
                        final JSONObject mainJSON = new JSONObject(savedJson);
                        // getBoolean throws when "status" is missing; a false status leaves the
                        // screen unchanged.
                        if (mainJSON.getBoolean("status")) {
                            if (mainJSON.optString("ac_link") != null && !TextUtils.isEmpty(mainJSON.optString("ac_link")))
                                AppConfig.acLink = mainJSON.optString("ac_link");

                            if (mainJSON.optString("privacy_link") != null && !TextUtils.isEmpty(mainJSON.optString("privacy_link")))
                                AppConfig.privacyLink = mainJSON.optString("privacy_link");

                            JSONArray data = mainJSON.getJSONArray("data");
                            if (data.length() != 0) {
                                AppConfig.exitApps = exitActivity.serverHelper.parseAppList(data);
                                exitActivity.showApps(AppConfig.exitApps);
                                exitActivity.emptyView.setVisibility(View.GONE);
                            } else {
                                // An empty array resets the static list and shows the empty view.
                                AppConfig.exitApps = new ArrayList<>();
                                exitActivity.showApps(AppConfig.exitApps);
                                exitActivity.emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    // With no saved JSON, the exit panel and its spacer are shown with the slide
                    // animation; a parse failure above shows neither.
                    exitActivity.exitPanel.setVisibility(View.VISIBLE);
                    exitActivity.exitPanel.setAnimation(AnimationUtils.loadAnimation(exitActivity, R.anim.s_exit_bottom_to_left));
                    exitActivity.findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
