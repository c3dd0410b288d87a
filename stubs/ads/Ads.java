// Stand-in for the ad service.
package ads;

import android.view.View;

public class Ads {

    public static void showBanner(View slot) {
        slot.setBackgroundColor(0xFF1565C0);
        slot.setVisibility(View.VISIBLE);
    }

    public static void showReward(Runnable onReward) {
        onReward.run();
    }
}
