/*
 * AppLovin MAX rewarded ad listener that acts only when the rewarded video completes, not in
 * onUserRewarded; all other callbacks are empty. It captures the same loader, flag, stream group
 * and index as the LevelPlay listener.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import streams.StreamGroup;

public final class RewardedAdCallback implements MaxRewardedAdListener {

	public final StreamGroup ad;

	public final int index;

	public final EpisodesAdapter.AdLoader2 loader;

	public final boolean rewarded;

	public RewardedAdCallback(EpisodesAdapter.AdLoader2 adLoader, boolean rewarded, StreamGroup streamGroup, int index) {
		this.loader = adLoader;
		this.rewarded = rewarded;
		this.ad = streamGroup;
		this.index = index;
	}

	@Override
	public final void onAdClicked(MaxAd maxAd) {
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
	}

	@Override
	public final void onAdDisplayed(MaxAd maxAd) {
	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
	}

	@Override
	public final void onAdLoaded(MaxAd maxAd) {
	}

	@Override
	public final void onRewardedVideoCompleted(MaxAd maxAd) {
		// Same choice as the LevelPlay listener between loading the group at index and opening it
		// directly.
		if (this.rewarded) {
			this.loader.loadStream(this.ad, this.index);
		} else {
			EpisodesAdapter.openStream(this.loader.owner, this.ad);
		}
		// Whichever branch ran, the owner's shared rewarded ad then requests a new ad so another
		// can be shown later.
		this.loader.owner.rewardedAd.loadAd();
	}

	@Override
	public final void onRewardedVideoStarted(MaxAd maxAd) {
	}

	@Override
	public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
	}
}
