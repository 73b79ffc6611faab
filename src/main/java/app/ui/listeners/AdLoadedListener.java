/*
 * Implements the Appnext ad-loaded callback, with the kind fixed at construction choosing a branch
 * of adLoaded; each branch only reads a static constant from another class into a local and uses
 * neither argument.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.EpisodeListAdapter;

public final class AdLoadedListener
		implements OnAdLoaded
{
	public final int kind;

	public AdLoadedListener(int kind)
	{
		this.kind = kind;
	}

	@Override
	public void adLoaded(String bannerId, AppnextAdCreativeType type)
	{
		switch (kind)
		{
			case 0:
				int d = EpisodesAdapter.AdLoader2.CODE;
				break;

			case 1:
				int code = EasyPlexMainPlayer.ZERO;
				break;

			default:
				int i = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
		}
	}
}
