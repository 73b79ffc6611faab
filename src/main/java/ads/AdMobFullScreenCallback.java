/*
 * Handles full-screen events of an AdMob interstitial that AdMobLoadCallback2 has shown. When the
 * ad is dismissed, it logs the event and starts the episode that the load callback captured, so
 * playback begins only after the user closes the ad. When the ad is shown, it only logs.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;
import streams.StreamGroup;

public final class AdMobFullScreenCallback extends FullScreenContentCallback
{
    public final AdMobLoadCallback2 owner;

    public AdMobFullScreenCallback(AdMobLoadCallback2 adMobLoadCallback) {
        this.owner = adMobLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        AdMobLoadCallback2 adMobLoadCallback = this.owner;
        adMobLoadCallback.owner.adapter.getClass();
        Object[] objectArray = new Object[0];
        AppLogger.logger.log("The ad was dismissed.", objectArray);
        int position = adMobLoadCallback.position;
        Context context = adMobLoadCallback.context;
        StreamGroup groupModel = adMobLoadCallback.item;
        // Group, position and context are the values captured by the load callback when the ad was
        // requested for the tapped row.
        adMobLoadCallback.owner.playEpisode(groupModel, position, context);
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        Object[] objectArray = new Object[0];
        AppLogger.logger.log("The ad was shown.", objectArray);
    }
}
