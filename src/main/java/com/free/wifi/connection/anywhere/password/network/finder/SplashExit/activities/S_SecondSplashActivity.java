/*
 * Second start screen. onCreate sets up an interstitial the same way as the first screen, with a
 * SecondSplashInterstitialListener, and wires the start button to MyStartActivity. showApps fills
 * the promoted-app rows through fillApps. fillApps is package-private and static, so
 * S_ExitActivity uses it too for its own list.
 */
package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.MyStartActivity;
import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.SecondSplashInterstitialListener;

import config.ServerHelper;

import java.util.ArrayList;

import model.AppItem;

/**
 * Second start screen: the maker's promoted apps, a native ad and a start button to the home screen.
 */
public class S_SecondSplashActivity extends S_NetworkAwareActivity {
    public InterstitialAd interstitialAd;
    public ServerHelper serverHelper = new ServerHelper();
    public LinearLayout appsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_second_splash);
        appsContainer = findViewById(R.id.apps_container);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.d(getString(R.string.admob_interstitial));
        interstitialAd.b(new AdRequest.Builder().a());
        interstitialAd.c(new SecondSplashInterstitialListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home screen is started before the interstitial check, so navigation never
                // waits on the ad.
                startActivity(new Intent(S_SecondSplashActivity.this, MyStartActivity.class));
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.f();
                }
            }
        });
    }

    /**
     * The container becomes visible only once this runs, even when the list is empty.
     */
    public void showApps(ArrayList<AppItem> apps) {
        fillApps(appsContainer, apps);
        appsContainer.setVisibility(View.VISIBLE);
    }

    /** One line per app with its name; a tap opens its store page. */
    static void fillApps(LinearLayout container, ArrayList<AppItem> apps) {
        // Old rows are cleared first, so a second call replaces the list instead of adding to it.
        container.removeAllViews();
        // The loop variable is final so that each click listener keeps its own row's app.
        for (final AppItem app : apps) {
            TextView row = new TextView(container.getContext());
            row.setText(app.name);
            // These values are raw pixels, not dp, so the spacing changes with screen density.
            row.setPadding(16, 24, 16, 24);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store page is built from packageName and opened through the tapped row's
                    // own context.
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName)));
                }
            });
            container.addView(row);
        }
    }
}
