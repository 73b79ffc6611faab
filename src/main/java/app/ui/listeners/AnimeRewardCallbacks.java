/*
 * Receives Appodeal rewarded-video events for an anime details screen and keeps the download item
 * and media item captured at construction. Only onRewardedVideoFinished acts: it hands both
 * captured items back to the activity through onRewardGranted. Every other event has an empty
 * handler.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import media.DownloadItem;
import media.MediaItem2;

public final class AnimeRewardCallbacks
		implements RewardedVideoCallbacks
{
	public final AnimeDetailsActivity activity;
	public final DownloadItem first;
	public final MediaItem2 second;

	public AnimeRewardCallbacks(DownloadItem first, MediaItem2 second, AnimeDetailsActivity activity)
	{
		this.activity = activity;
		this.first = first;
		this.second = second;
	}

	@Override
	public void onRewardedVideoClicked()
	{
	}

	/**
	 * A closed video grants nothing here, even when finished is true; the reward is granted from
	 * onRewardedVideoFinished alone.
	 */
	@Override
	public void onRewardedVideoClosed(boolean finished)
	{
	}

	@Override
	public void onRewardedVideoExpired()
	{
	}

	@Override
	public void onRewardedVideoFailedToLoad()
	{
	}

	@Override
	public void onRewardedVideoFinished(final double amount, final String name)
	{
		int i = AnimeDetailsActivity.CODE;
		// The pair passed in is the one captured when this callback was built.
		this.activity.onRewardGranted(this.first, this.second);
	}

	@Override
	public void onRewardedVideoLoaded(boolean precache)
	{
	}

	@Override
	public void onRewardedVideoShowFailed()
	{
	}

	@Override
	public void onRewardedVideoShown()
	{
	}
}
