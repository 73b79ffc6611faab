/*
 * Google Mobile Ads load callback that keeps the activity's rewardedAd field matched to the latest
 * load: a loaded ad is stored and a failed load sets it to null, so the field holds an ad only
 * after the most recent load succeeded.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardAdLoadCallback
		extends RewardedAdLoadCallback
{
	public final AnimeDetailsActivity activity;

	public RewardAdLoadCallback(AnimeDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		AnimeDetailsActivity activity = this.activity;
		activity.rewardedAd = null;
	}

	@Override
	public void onAdLoaded(RewardedAd ad)
	{

		AnimeDetailsActivity activity = this.activity;
		activity.rewardedAd = ad;
	}
}
