/*
 * Chains the analysis screen's animations. When the watched animation ends, trafficCard becomes
 * visible and plays push_right_alpha_in. A TrafficCardAnimationListener is then attached to handle
 * that second animation, while start and repeat events are ignored.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WifiAnalsisActivity;
import com.free.wifi.connection.anywhere.password.network.finder.R;

public class WifiAnalsisAnimationListener implements Animation.AnimationListener {
    public WifiAnalsisAnimationListener(WifiAnalsisActivity activity) {
        this.activity = activity;
    }
    public final WifiAnalsisActivity activity;

    public void onAnimationEnd(Animation animation) {
        // The card is made visible first so that it is drawn while its entry animation runs.
        activity.trafficCard.setVisibility(View.VISIBLE);
        // A fresh Animation is loaded on each end event, so the card never shares one animation
        // instance with other views.
        final Animation animationUpDown = AnimationUtils.loadAnimation(activity, R.anim.push_right_alpha_in);
        activity.trafficCard.startAnimation(animationUpDown);
        animationUpDown.setAnimationListener(new TrafficCardAnimationListener(activity));
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {}

}
