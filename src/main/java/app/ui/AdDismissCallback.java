/*
 * Full-screen callback for an episode row's rewarded ad: it clears the rewardedAd slot on the
 * outer adapter after a dismissal or a failed show, and reloads only after a dismissal.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {

  public final EpisodesAdapter.EpisodeViewHolder adapter;

  public AdDismissCallback(EpisodesAdapter.EpisodeViewHolder adapter) {super();
    this.adapter = adapter;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    EpisodesAdapter.EpisodeViewHolder adapter = this.adapter;
    adapter.getOuter().rewardedAd = null;
    adapter.loadRewardedAd();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);
    // There is no reload here, so after a failed show the slot stays null until another call loads
    // an ad.
    adapter.getOuter().rewardedAd = null;
  }

  @Override
  public final void onAdShowedFullScreenContent() {
  }
}
