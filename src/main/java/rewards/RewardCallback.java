package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import media.DownloadItem;
import media.MediaItem2;

/** The AdMob rewarded video of a series' episode: once the user earns the reward, the episode plays. */
public final class RewardCallback implements OnUserEarnedRewardListener {

    public final int kind;
    public final SerieDetailsActivity activity;
    public final DownloadItem item;
    public final MediaItem2 media;

    public RewardCallback(int kind, SerieDetailsActivity activity, DownloadItem item, MediaItem2 media) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        activity.startPlayback(item, media);
    }
}
