/*
 * Runs when the user earns a rewarded ad's reward, and ignores the reward item itself: with
 * useOwner set it asks the loader to resolve the stored stream group at index, otherwise it passes
 * the group to the loader's outer adapter through handleItem.
 */
package app.ui.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import streams.StreamGroup;

public final class UserRewardListener
		implements OnUserEarnedRewardListener
{
	public final EpisodesAdapter.AdLoader2 callback;
	public final boolean useOwner;
	public final StreamGroup link;
	public final int index;

	public UserRewardListener(EpisodesAdapter.AdLoader2 callback, boolean useOwner, StreamGroup link, int index)
	{
		this.callback = callback;
		this.useOwner = useOwner;
		this.link = link;
		this.index = index;
	}

	@Override
	public void onUserEarnedReward(RewardItem item)
	{
		boolean resolve = useOwner;
		StreamGroup group = link;
		if (resolve)
		{
			callback.resolveItem(group, index);
		}
		else
		{
			EpisodesAdapter.handleItem(callback.outer, group);
		}
	}
}
