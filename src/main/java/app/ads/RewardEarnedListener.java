package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.listeners.ServerStreamController;
import media.MediaItem2;

/**
 * Runs only when the AdMob reward is earned: "0", "1" and "2" pick the first, second and third
 * play path of the chooser. The kind tells the screens that use it apart (3: a row's play gate).
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final ServerStreamController.ServerChooser owner;
    public final String type;
    public final MediaItem2 item;

    public RewardEarnedListener(int kind, ServerStreamController.ServerChooser chooser, String type, MediaItem2 item) {
        this.kind = kind;
        this.owner = chooser;
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if ("0".equals(type)) owner.playFirst(item);
        else if ("1".equals(type)) owner.playSecond(item);
        else if ("2".equals(type)) owner.playThird(item);
    }
}
