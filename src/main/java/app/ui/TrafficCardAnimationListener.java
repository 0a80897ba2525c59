package app.ui;

import android.view.animation.Animation;

import com.free.wifi.connection.anywhere.password.network.finder.Acticity.WifiAnalsisActivity;

/**
 * The traffic card's animation listener, the last link of the card chain: nothing follows it.
 */
public class TrafficCardAnimationListener implements Animation.AnimationListener {
    public TrafficCardAnimationListener(WifiAnalsisActivity activity) {
        this.activity = activity;
    }
    public final WifiAnalsisActivity activity;

    public void onAnimationEnd(Animation animation) {}

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {}
}
