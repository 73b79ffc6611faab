/*
 * Listens for Appodeal initialization to finish and branches on the type given at construction;
 * the branch for type 0 reads the anime details screen's static launchCount.
 */
package app.ui.listeners;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import app.episode.SeasonsAdapter;

import java.util.List;

public final class InitCallback implements ApdInitializationCallback {

	public final int type;

	public InitCallback(int type) {
		this.type = type;
	}

	@Override
	public final void onInitializationFinished(List list) {
		switch (this.type) {
			case 0:
				int launchCount = AnimeDetailsActivity.launchCount;
				break;
			default:
				break;
		}
	}
}
