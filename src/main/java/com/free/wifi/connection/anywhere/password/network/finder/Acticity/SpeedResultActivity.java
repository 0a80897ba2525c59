/*
 * Lists the saved speed reports and adds a native ad. onCreate reads every report from
 * ReportDatabase once and gives them to a ReportAdapter. It then starts NativeAds.load with a
 * populator aimed at the ad container and a listener holding the card. When an ad arrives, the
 * populator calls bindNativeAd, which hands over to NativeAds.fillSmall.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.NativeAds;
import app.ui.SpeedResultAdListener;
import app.ui.SpeedResultVideoCallback;
import app.ui.SpeedResultNativeAdPopulator;
import base.BaseActivity;
import p4.j_2;
import report.ReportAdapter;
import report.ReportDatabase;

/**
 * Saved speed-test reports, newest first, with a back button and a native ad card shown once an
 * ad loads.
 */
public class SpeedResultActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ReportAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_result);
        findViewById(R.id.btn_back).setOnClickListener((v) -> finish());
        recyclerView = findViewById(R.id.rv_reports);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reports are read only here, so a test finished later appears only after the screen is
        // created again.
        adapter = new ReportAdapter(this, new ReportDatabase(this).getReports());
        recyclerView.setAdapter(adapter);
        CardView card = findViewById(R.id.cv_native_ad);
        LinearLayout container = findViewById(R.id.native_ad_container);
        // Loading starts after the list is set up; the result reaches the screen only through the
        // populator's callback.
        NativeAds.load(this, new SpeedResultNativeAdPopulator(this, container), new SpeedResultAdListener(this, card));
    }

    /**
     * Static so that SpeedResultNativeAdPopulator can bind through its own activity reference.
     */
    public static void bindNativeAd(SpeedResultActivity activity, j_2 nativeAd, UnifiedNativeAdView adView) {
        NativeAds.fillSmall(nativeAd, adView, new SpeedResultVideoCallback(activity));
    }
}
