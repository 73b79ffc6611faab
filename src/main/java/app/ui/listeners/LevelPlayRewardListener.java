/*
 * ironSource LevelPlay rewarded video listener that reacts only when a reward is granted; every
 * other callback is empty. The episode adapter's ad loader, a flag, a stream group and an index
 * are captured at construction and used once the reward arrives.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import streams.StreamGroup;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

	public final StreamGroup ad;
	public final EpisodesAdapter.AdLoader2 loader;

	public final int index;

	public final boolean rewarded;

	public LevelPlayRewardListener(EpisodesAdapter.AdLoader2 adLoader, boolean rewarded, StreamGroup streamGroup, int index) {
		this.loader = adLoader;
		this.rewarded = rewarded;
		this.ad = streamGroup;
		this.index = index;
	}

	@Override
	public final void onAdAvailable(AdInfo adInfo) {
	}

	@Override
	public final void onAdClicked(Placement placement, AdInfo adInfo) {
	}

	@Override
	public final void onAdClosed(AdInfo adInfo) {
	}

	@Override
	public final void onAdOpened(AdInfo adInfo) {
	}

	@Override
	public final void onAdRewarded(Placement placement, AdInfo adInfo) {
		// With rewarded set, the loader loads the stream group at the captured index; otherwise
		// the loader's owning episodes adapter opens the group directly.
		if (this.rewarded) {
			this.loader.loadStream(this.ad, this.index);
		} else {
			EpisodesAdapter.openStream(this.loader.owner, this.ad);
		}
	}

	@Override
	public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
	}

	@Override
	public final void onAdUnavailable() {
	}
}
