package app.episode;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.pelvozo.apkmasr.R;

import streams.StreamGroup;

/**
 * The "watch an ad" button of an episode row's subscribe dialog: the dialog closes and the rewarded
 * ad of the network named in the settings is shown (Appnext, AppLovin, ironSource, else AdMob);
 * once it is watched through, its listener plays the episode (withAd true) or starts its download.
 * Without a loaded AdMob ad the user is told so and the next one is loaded.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup episode;
    public final int position;
    public final boolean withAd;
    public final Dialog dialog;

    public WatchAdsClickListener(SeasonsAdapter.EpisodeViewHolder holder, StreamGroup episode, int position, boolean withAd, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.withAd = withAd;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        SeasonsAdapter adapter = holder.getOuter();
        String network = adapter.settingsProvider.getConfig().getAdNetwork();
        if (adapter.context.getString(R.string.appnext).equals(network) && adapter.appnextAd != null) {
            adapter.appnextAd.setOnAdOpenedCallback(new app.ui.AdOpenedListener2(3));
            adapter.appnextAd.setOnAdClosedCallback(new AdClosedCallback(holder, withAd, episode, position));
            // the bind loaded one ad; each later show needs its own load, as the other gates' videos have
            adapter.appnextAd.loadAd();
            adapter.appnextAd.showAd();
        } else if (adapter.context.getString(R.string.applovin).equals(network) && adapter.applovinAd != null) {
            adapter.applovinAd.setListener(new RewardedAdCallback(holder, withAd, episode, position));
            adapter.applovinAd.showAd();
        } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(adapter.settingsProvider.getConfig().getIronsourceRewardedPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, withAd, episode, position));
        } else if (adapter.rewardedAd != null) {
            adapter.rewardedAd.show((Activity) adapter.context, new RewardEarnedListener(holder, withAd, episode, position));
        } else {
            Toast.makeText(adapter.context, R.string.details_ad_not_ready, Toast.LENGTH_SHORT).show();
            adapter.loadRewardedAd();
        }
    }
}
