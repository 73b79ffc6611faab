package app.ui;

import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.MovieItem;

/**
 * The Unity rewarded ad in front of an episode (RewardedAdClickListener kind 0): shown once it
 * loads; only an ad watched to its end plays the episode. The row's context must be a BaseActivity.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final int index;
    public final MovieItem movie;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String url;

    public UnityAdLoadListener(int index, MovieItem movie, EpisodesAdapter.EpisodeViewHolder holder, String url) {
        this.index = index;
        this.movie = movie;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((BaseActivity) holder.itemView.getContext(), placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    holder.playEpisode(index, movie, url);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
