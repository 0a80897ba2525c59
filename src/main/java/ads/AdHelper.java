package ads;

import android.app.Activity;

/**
 * Tells whether the ad-free purchase was made. The app has no purchase flow, so it answers unpaid.
 */
public class AdHelper {
    public AdHelper(Activity activity) {
    }

    public boolean isPaidUser() {
        return false;
    }
}
