package com.free.wifi.connection.anywhere.password.network.finder.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.free.wifi.connection.anywhere.password.network.finder.R;

import config.ServerHelper;

import java.util.ArrayList;

import model.AppItem;

/**
 * Exit screen: the promoted apps and a confirm-exit panel. Yes opens the thank-you screen, no goes
 * back to the home screen.
 */
public class S_ExitActivity extends S_NetworkAwareActivity {
    public ServerHelper serverHelper = new ServerHelper();
    public LinearLayout appsContainer;
    public View emptyView;
    public View exitPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_exit);
        appsContainer = findViewById(R.id.apps_container);
        emptyView = findViewById(R.id.empty_view);
        exitPanel = findViewById(R.id.exit_panel);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(S_ExitActivity.this, S_ThankyouActivity.class));
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The panel comes up after a short wait whatever the apps turn out to be.
        exitPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (exitPanel.getVisibility() != View.VISIBLE) {
                    exitPanel.setVisibility(View.VISIBLE);
                    exitPanel.setAnimation(AnimationUtils.loadAnimation(S_ExitActivity.this, R.anim.s_exit_bottom_to_left));
                    findViewById(R.id.exit_space).setVisibility(View.VISIBLE);
                }
            }
        }, 1500);
    }

    /** Lists the apps; the empty view shows when there are none. */
    public void showApps(ArrayList<AppItem> apps) {
        S_SecondSplashActivity.fillApps(appsContainer, apps);
        emptyView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
