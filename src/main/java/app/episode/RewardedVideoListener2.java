/*
 * Listens to Appodeal rewarded-video events for the episode details activity. Only a finished
 * video leads on: the activity then loads the stream for the item held since construction.
 * Closing, expiry, load or show failures and the other events leave the stream unloaded.
 */
package app.episode;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.MovieItem;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {

  public final MovieItem callback;
  public final EpisodeDetailsActivity activity;

  public RewardedVideoListener2(EpisodeDetailsActivity activity, MovieItem callback) {
    super();
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void onRewardedVideoClicked() {
  }

  @Override
  public final void onRewardedVideoClosed(boolean b) {
  }

  @Override
  public final void onRewardedVideoExpired() {
  }

  @Override
  public final void onRewardedVideoFailedToLoad() {
  }

  @Override
  public final void onRewardedVideoFinished(double amount, String name) {
    int position = EpisodeDetailsActivity.currentPosition;
    // Reached only when the video finishes; the stream loads for the held item whatever reward
    // amount or name is reported.
    activity.loadStream(callback);
  }

  @Override
  public final void onRewardedVideoLoaded(boolean b) {
  }

  @Override
  public final void onRewardedVideoShowFailed() {
  }

  @Override
  public final void onRewardedVideoShown() {
  }
}
