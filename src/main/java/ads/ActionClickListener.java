package ads;

import android.view.View;

import app.episode.SeasonsAdapter;
import streams.StreamGroup;
import utils.ToastUtils;

/**
 * The play button of a series episode row (SeasonsAdapter, kind 1). An episode without links says
 * so. A premium series (the adapter's episodeId holds the series' premium flag) plays only for a
 * paying user; anyone else gets the subscribe dialog (watch an ad to play, or go pro) when the
 * settings allow ads to unlock, else the subscription message. Anything else plays at once.
 * Kind 0 is the row's download button, which the mini-play's download icon taps (ClickRouter 4):
 * it goes through the same gate, and lists the episode's download links (SeasonsAdapter
 * .onDownloadClick) where the play would start; the reward of the gate's ad does the same.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final StreamGroup episode;
    public final int position;
    public final int kind;

    public ActionClickListener(SeasonsAdapter.EpisodeViewHolder holder, StreamGroup episode, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter adapter = holder.getOuter();
        boolean download = kind == 0;
        if (!download && (episode.getLinks() == null || episode.getLinks().isEmpty())) {
            ToastUtils.showNoStreams(adapter.context);
            return;
        }
        if (adapter.episodeId == 1 && androidx.appcompat.app.k0_2.h(adapter.accountStore) != 1) {
            if (adapter.settingsProvider.getConfig().getWatchAdsToUnlock() == 1) {
                holder.showSubscribeDialog(position, episode, !download);
            } else {
                ToastUtils.showSubscriptionRequired(adapter.context);
            }
            return;
        }
        if (download) {
            SeasonsAdapter.onDownloadClick(adapter, episode);
        } else {
            holder.playEpisode(episode, position);
        }
    }
}
