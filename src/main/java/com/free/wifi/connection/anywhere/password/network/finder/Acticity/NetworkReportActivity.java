/*
 * Shows a 30-day data usage report. Today's row comes from WIFI_DATA and MOBILE_DATA byte counts
 * in the todaydata preferences, and earlier rows come from JSON strings in monthdata keyed by a
 * formatted date; WiFi, mobile and combined totals appear above the list. onCreate starts
 * DataService when its static flag says it is not running, builds the rows with loadDailyUsage,
 * shows totals with updateTotals, and deletes stored days from 39 to 999 days back. It then starts
 * an updater thread and a poller thread, each given this activity. totalWifi, totalMobile,
 * previousWifi and previousMobile are shared state that loadTodayUsage adjusts on each call, and
 * every size is shown through formatUsage, which picks MB or GB.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import usage.UsageAdapter;
import usage.UsageItem;
import app.ui.NetworkReportPoller;
import app.ui.NetworkReportUpdater;

import com.free.wifi.connection.anywhere.password.network.finder.NetworkReport.DataService;
import com.free.wifi.connection.anywhere.password.network.finder.R;

import base.BaseActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class NetworkReportActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public List<UsageItem> items;
    public UsageAdapter adapter;
    public Thread loaderThread;
    /**
     * Running sums in MB: loadDailyUsage resets them and adds each past day, and loadTodayUsage
     * adds only today's change since its last reading.
     */
    public double totalWifi, totalMobile;
    public TextView wifiText, mobileText, totalText;
    public AdHelper adHelper;
    /**
     * The key format for monthdata entries and todayKey; month names come from the default locale,
     * so a lookup matches only keys written in this same pattern and locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat( "MMM dd, yyyy" );
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 1.5 shows as 1.5 and 2.0 as 2.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat( "#.##" );
    public String todayKey = null;
    /**
     * Today's last-seen WiFi and mobile MB, used by loadTodayUsage to add only the change to the
     * totals.
     */
    public double previousWifi = 0, previousMobile = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through it
     * run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the most recent parse failure from loadDailyUsage.
     */
    public Exception lastException;
    @Override
    public void onBackPressed() {
        // Back goes only to ExitHelper; the default finish from super.onBackPressed does not run.
        ExitHelper.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.fragment_netwok_report);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The on-screen back button takes the same onBackPressed path.
        findViewById(R.id.ib_back).setOnClickListener((v) ->      onBackPressed());

        adHelper = new AdHelper( this );
        adHelper.isPaidUser();

        // serviceRunning is a static flag on DataService, and the service is started only when it
        // reads false.
        if (!DataService.serviceRunning) {
            Intent intent = new Intent(this, DataService.class);
            startService(intent);
        }
        // A broadcast with a fixed custom action and no extras is sent on every creation.
        Intent widgetIntent = new Intent();
        widgetIntent.setAction("com.tofabd.internetmeter");
        sendBroadcast(widgetIntent);
        wifiText = findViewById(R.id.id_wifi);
        mobileText = findViewById(R.id.id_mobile);
        totalText = findViewById(R.id.id_total);
        recyclerView = findViewById( R.id.cardList );
        recyclerView.setHasFixedSize( true );
        LinearLayoutManager llm = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false );
        llm.setOrientation( LinearLayoutManager.VERTICAL );
        recyclerView.setLayoutManager( llm );
        // A zero change duration makes in-place item updates redraw without animation.
        recyclerView.getItemAnimator().setChangeDuration( 0 );
        // Builds 30 rows: index 0 is today, and each later row goes back one day, down to 29 days
        // ago.
        items = loadDailyUsage( 30 );
        adapter = new UsageAdapter( this, items );
        recyclerView.setAdapter( adapter );
        updateTotals();
        SharedPreferences monthData = getSharedPreferences( "monthdata", MODE_PRIVATE );
        SharedPreferences.Editor editor = monthData.edit();
        // i from 40 to 1000 covers dates 39 to 999 days ago (1 - i gives -39 for i = 40), and
        // those keys are removed; days 30 to 38 back are neither shown nor removed.
        for (int i = 40; i <= 1000; i++) {
            Calendar c = Calendar.getInstance();
            c.add( Calendar.DATE, 1 - i );
            String key = dateFormat.format( c.getTime() );

            if (monthData.contains( key )) {
                editor.remove( key );
            }
        }
        // apply commits all the removals together, asynchronously.
        editor.apply();
        // Both threads receive this activity. The field ends up holding only the poller, so later
        // renames and the isAlive check apply to that thread alone.
        loaderThread = new Thread( new NetworkReportUpdater( this ) );
        loaderThread.setName( "started");
        loaderThread.start();
        loaderThread = new Thread( new NetworkReportPoller( this ) );
        loaderThread.setName( "started" );
        loaderThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        loaderThread.setName( "started" );
        // notifyEnabled is a static DataService flag set true on every resume; nothing in this
        // class sets it false.
        DataService.notifyEnabled = true;

        // Both threads are recreated only after the poller thread has ended; while it is still
        // alive, only its name is reset.
        if (!loaderThread.isAlive()) {
            loaderThread = new Thread( new NetworkReportUpdater( this ) );
            loaderThread.setName( "started" );
            loaderThread.start();
            loaderThread = new Thread( new NetworkReportPoller( this ) );
            loaderThread.setName( "started" );
            loaderThread.start();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        loaderThread.setName( "stopped" );
    }
    /**
     * Builds limit rows, with today first via loadTodayUsage. For each earlier day it reads the
     * monthdata JSON, converts bytes to MB by dividing by 1048576, and adds the result to the
     * totals; a day with no entry shows zero MB. The totals restart at zero here, so updateTotals
     * must run afterwards to show them.
     */
    public List<UsageItem> loadDailyUsage(int limit) {
        List<UsageItem> items = new ArrayList();
        totalWifi = 0.0d;
        totalMobile = 0.0d;
        SharedPreferences monthDataSharedPref = getSharedPreferences( "monthdata", MODE_PRIVATE );
        for (int i = 1; i <= limit; i++) {
            List<String> usage = new ArrayList<>();
            if (i == 1) {
                items.add( loadTodayUsage() );
            } else {
                Calendar c = Calendar.getInstance();
                // 1 - i steps back one day per row: i = 2 is yesterday and i = 30 is 29 days ago.
                c.add( Calendar.DATE, 1 - i );
                String key = dateFormat.format( c.getTime() );
                if (monthDataSharedPref.contains( key )) {
                    try {
                        JSONObject json = new JSONObject( monthDataSharedPref.getString( key, null ) );
                        // The values are decimal strings of bytes under WIFI_DATA and MOBILE_DATA;
                        // e.g. 3145728 becomes 3.0 MB.
                        double wifiUsed = Long.parseLong( json.getString( "WIFI_DATA" ) ) / 1048576.0d;
                        double mobileUsed = Long.parseLong( json.getString( "MOBILE_DATA" ) ) / 1048576.0d;
                        double totalUsed = wifiUsed + mobileUsed;
                        try {
                            usage = formatUsage( wifiUsed, mobileUsed, totalUsed );
                            totalWifi += wifiUsed;
                            totalMobile += mobileUsed;
                        } catch (Exception e) {
                            e.printStackTrace();
                            UsageItem usageItem = new UsageItem();
                            usageItem.day = key;
                            usageItem.wifi = usage.get( 0 );
                            usageItem.mobile = usage.get( 1 );
                            usageItem.total = usage.get( 2 );
                            items.add( usageItem );
                        }
                    } catch (Exception e2) {
                        lastException = e2;
                        e2.printStackTrace();
                        // A malformed entry shows zero and adds nothing to the totals.
                        usage = formatUsage( 0.0d, 0.0d, 0.0d );
                        UsageItem usageItem2 = new UsageItem();
                        usageItem2.day = key;
                        usageItem2.wifi = usage.get( 0 );
                        usageItem2.mobile = usage.get( 1 );
                        usageItem2.total = usage.get( 2 );
                        items.add( usageItem2 );
                        continue;
                    }
                } else {
                    usage = formatUsage( 0.0d, 0.0d, 0.0d );
                 }
                UsageItem usageItem3 = new UsageItem();
                usageItem3.day = key;
                usageItem3.wifi = usage.get( 0 );
                usageItem3.mobile = usage.get( 1 );
                usageItem3.total = usage.get( 2 );
                items.add( usageItem3 );
            }
        }
        return items;
    }

    /**
     * Returns three strings in the order wifi, mobile, total. A value below 1024 MB stays in MB;
     * otherwise it is divided by 1024 and shown in GB, e.g. 300.5 gives 300.5 MB and 1536 gives
     * 1.5 GB. Callers read the list by index 0, 1 and 2.
     */
    public List<String> formatUsage(double wifi, double mobile, double total) {
        List<String> res = new ArrayList();
        StringBuilder sb;
        if (wifi < 1024.0d) {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( wifi ) );
            sb.append( " MB");
            res.add( sb.toString() );
        } else {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( wifi / 1024.0d ) );
            sb.append( " GB");
            res.add( sb.toString() );
        }
        if (mobile < 1024.0d) {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( mobile) );
            sb.append( " MB");
            res.add( sb.toString() );
        } else {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( mobile / 1024.0d ) );
            sb.append( " GB");
            res.add( sb.toString() );
        }
        if (total < 1024.0d) {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( total) );
            sb.append( " MB");
            res.add( sb.toString() );
        } else {
            sb = new StringBuilder();
            sb.append( decimalFormat.format( total / 1024.0d ) );
            sb.append( " GB");
            res.add( sb.toString() );
        }
        return res;
    }

    /**
     * Reads today's byte counts from todaydata, with 0 when a count is absent, formats them into a
     * row labelled Today, and refreshes todayKey with the current date.
     */
    public UsageItem loadTodayUsage() {
        List<String> usage = null;
        UsageItem usageItem = null;
        todayKey = dateFormat.format( Calendar.getInstance().getTime() );
        double mobile = 0;
        try {
            SharedPreferences settings = getSharedPreferences("todaydata", MODE_PRIVATE);
            long longWifiBytes = settings.getLong("WIFI_DATA", 0);
            double wifi = ((double) longWifiBytes) / 1048576;
            try {
                long longMobileBytes = settings.getLong("MOBILE_DATA", 0);
                mobile = ((double) longMobileBytes) / 1048576;
                double total = wifi + mobile;
                usage = formatUsage(wifi, mobile, total);
                // Only the change since the previous call is added: with previousWifi at 10 MB and
                // a new reading of 12 MB, the total grows by 2 MB, so repeated calls do not count
                // today twice.
                totalWifi += (wifi - previousWifi);
                totalMobile += (mobile - previousMobile);
                previousWifi = wifi;
                previousMobile = mobile;
            } catch (Exception e) {
                e.printStackTrace();
                usage = formatUsage(wifi, mobile, wifi + mobile);
                totalWifi += (wifi - previousWifi);
                totalMobile += (mobile - previousMobile);
                previousWifi = wifi;
                previousMobile = mobile;
            }
            usageItem = new UsageItem();
            usageItem.day = "Today";
            usageItem.wifi = usage.get( 0 );
            usageItem.mobile = usage.get( 1 );
            usageItem.total = usage.get( 2);
        } catch (Exception e2) {
            e2.printStackTrace();
            // On failure WiFi is shown as zero, and the WiFi total is reduced by the last stored
            // reading so it stays consistent with that zero.
            usage = formatUsage( 0.0d, mobile, mobile + 0.0d );
            totalWifi += 0 - previousWifi;
            totalMobile += mobile - previousMobile;
            previousWifi = 0;
            previousMobile = mobile;
            usageItem = new UsageItem();
            usageItem.day = "Today";
            usageItem.wifi = usage.get( 0 );
            usageItem.mobile = usage.get( 1 );
            usageItem.total = usage.get( 2 );
        }
        return usageItem;
    }

    /**
     * Formats the current totals with the same MB/GB rule and writes them into the three header
     * views; because it touches views, it must run on the UI thread.
     */
    public void updateTotals() {
        List<String> total = formatUsage( totalWifi, totalMobile, totalWifi + totalMobile );
        wifiText.setText( total.get( 0 ) );
        mobileText.setText( total.get( 1 ) );
        totalText.setText( total.get( 2 ) );
    }
}
