/*
 * Serves as the home screen. On creation it makes the window full screen, asks for coarse and fine
 * location when either is missing, and wires nine image buttons. Five buttons open this app's own
 * screens and then call showInterstitialAdIfLoaded; the other four open system Wi‑Fi, hotspot,
 * data roaming and Bluetooth settings and show no ad. onResume builds a new InterstitialAd each
 * time, so the ad tried after a click is the one set up on the latest resume. The permission
 * answer returns to onRequestPermissionsResult under request code 111, which closes the screen on
 * API 23 and up when location is refused.
 */
package com.free.wifi.connection.anywhere.password.network.finder.Acticity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.free.wifi.connection.anywhere.password.network.finder.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.InterstitialAdListener;

import base.BaseActivity;

import java.util.HashMap;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class MyStartActivity extends BaseActivity{
/**
 * Each field is bound in onCreate by layout id, and the click listeners set on them are the
 * screen's only navigation.
 */
public ImageView wifiButton,mobileButton,bluetoothButton,networkUsageButton,wifiSettingsButton,wifiHotspotButton,speedButton,speedResultButton,wifiAnalysisButton;
    /**
     * Null until the first onResume, then replaced on every resume; read by
     * showInterstitialAdIfLoaded.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_start);

        // The full-screen flag is applied to the window after the content view is set, which hides
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // loaded ends true only when both location permissions are already granted, so one missing
        // grant is enough to ask for both.
        boolean loaded = false;
        if ((ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            loaded = true;
        }

        // Request code 111 must match the case in onRequestPermissionsResult; if only one side
        // changes, the answer falls to the default branch.
        if (!loaded) { ActivityCompat.requestPermissions(this, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, 111); }

        networkUsageButton=findViewById(R.id.btnnetworkusage);
        speedButton=findViewById(R.id.btnSpeed);
        speedResultButton=findViewById(R.id.btnSpeedresult);
        wifiButton=findViewById(R.id.btnWifi);
        wifiHotspotButton=findViewById(R.id.btnWifiHotspot);
        wifiSettingsButton=findViewById(R.id.btnWifiSett);
        mobileButton=findViewById(R.id.btnMobile);
        bluetoothButton=findViewById(R.id.btnBluetooth);
        wifiAnalysisButton=findViewById(R.id.btnWifiAnalysis);


        // Each of the next five listeners starts its target screen first and only then tries the
        // interstitial, so navigation happens whether or not an ad is ready.
        speedButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent=new Intent(MyStartActivity.this, CheckSpeedActivity.class);
                startActivity(intent);
                showInterstitialAdIfLoaded(MyStartActivity.this);
            }
        });

        speedResultButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent=new Intent(MyStartActivity.this, SpeedResultActivity.class);
                startActivity(intent);
                showInterstitialAdIfLoaded(MyStartActivity.this);
            }
        });

        wifiButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent=new Intent(MyStartActivity.this, WiFiInfoActivity.class);
                startActivity(intent);
                showInterstitialAdIfLoaded(MyStartActivity.this);
            }
        });

        wifiAnalysisButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent=new Intent(MyStartActivity.this, WifiAnalsisActivity.class);
                startActivity(intent);
                showInterstitialAdIfLoaded(MyStartActivity.this);
            }
        });

        networkUsageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyStartActivity.this, NetworkReportActivity.class);
                startActivity(intent);
                showInterstitialAdIfLoaded(MyStartActivity.this);
            }
        });



        // The three system settings buttons below use standard Settings actions and never call the
        // ad helper.
        wifiSettingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });

        wifiHotspotButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This names the Settings tether screen by explicit package and class; where no
                // such component exists, the user is told so.
                intent.setClassName("com.android.settings","com.android.settings.TetherSettings");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MyStartActivity.this, "Sorry,Hotspot settings not found !", Toast.LENGTH_SHORT).show();
                }
            }
        });



        mobileButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                startActivity(intent);
            }
        });



        bluetoothButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            }
        });

        // Each Flash animation runs for 2000 ms on one view; it starts once per creation and does
        // not run again on resume.
        YoYo.with(Techniques.Flash).duration(2000).playOn(findViewById(R.id.lin1));
        YoYo.with(Techniques.Flash).duration(2000).playOn(findViewById(R.id.btnnetworkusage));
        YoYo.with(Techniques.Flash).duration(2000).playOn(findViewById(R.id.lin2));

        YoYo.with(Techniques.Flash).duration(2000).playOn(findViewById(R.id.lin3));



    }
    /**
     * Static and given the activity explicitly so the anonymous listeners can call it. f() is
     * called only when the field is non-null and a() returns true, so a click before the first
     * onResume, or with a() false, shows nothing.
     */
    public static void showInterstitialAdIfLoaded(MyStartActivity thisActivity) {
        if (thisActivity.interstitialAd != null && thisActivity.interstitialAd.a()) {
            thisActivity.interstitialAd.f();
        }
    }
    @Override
    public void onBackPressed() {
        // Back is passed only to ExitHelper; super.onBackPressed is not called, so the default
        // finish does not run here.
        ExitHelper.handleBackPress();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Building a new object on each resume discards the one from the previous resume, along
        // with any state it held.
        interstitialAd = new InterstitialAd(MyStartActivity.this);
        // d receives the unit id from the admob_interstitial string resource, b receives the
        // request built below, and c receives a listener bound to this activity.
        interstitialAd.d(getResources().getString(R.string.admob_interstitial));
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new InterstitialAdListener(MyStartActivity.this));

    }
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                // The map starts with both permissions marked granted, so one missing from the
                // returned arrays counts as granted; with empty arrays, as when the request is
                // interrupted, nothing is denied and the screen stays open.
                HashMap<String, Integer> permissionResults = new HashMap<>();
                permissionResults.put(ACCESS_COARSE_LOCATION, PERMISSION_GRANTED);
                permissionResults.put(ACCESS_FINE_LOCATION, PERMISSION_GRANTED);
                // Actual answers overwrite the defaults pair by pair by index, so permissions and
                // grantResults must have the same length.
                for (int j = 0; j < permissions.length; j++) {
                    permissionResults.put(permissions[j], grantResults[j]);
                }
                // Example: coarse granted and fine denied gives one non-granted value, so on API
                // 23 or later a toast is shown and finish() closes this screen; below 23 the same
                // answer is ignored.
                if ((permissionResults.get(ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED || permissionResults.get(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) && (android.os.Build.VERSION.SDK_INT >= 23)) {
                    Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
                // Other request codes go to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
