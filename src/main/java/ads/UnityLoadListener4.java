/*
 * Shows a Unity Ads interstitial before an episode plays. Once a placement has loaded, it shows
 * the ad over the player activity, using the unit from the adapter's settings, and supplies an
 * anonymous show listener. When the show completes, it plays the captured stream group at the
 * captured position. Load failures and show failures, starts and clicks do nothing, so playback is
 * not started from here in those cases.
 */
package ads;

import android.content.Context;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import streams.StreamGroup;

public final class UnityLoadListener4 implements IUnityAdsLoadListener
{
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final StreamGroup item;
    public final int position;

    public UnityLoadListener4(
            int position, Context context, StreamGroup groupModel, EpisodeListAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.item = groupModel;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded( String placementId )
    {

        // The unit shown is read from the adapter's ad settings, and the context is cast to
        // EasyPlexMainPlayer, which throws ClassCastException for any other context.
        UnityAds.show( (EasyPlexMainPlayer) this.context,
                this.owner.adapter.adSettings.getSettings().getUnityInterstitialUnit(), new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowFailure( String placementId, UnityAds.UnityAdsShowError unityAdsShowError,
                            String message )
                    {

                    }

                    @Override
                    public final void onUnityAdsShowStart( String placementId )
                    {

                    }

                    @Override
                    public final void onUnityAdsShowClick( String placementId )
                    {

                    }

                    @Override
                    public final void onUnityAdsShowComplete( String placementId,
                            UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState )
                    {

                        // The anonymous listener reaches the captured fields through
                        // UnityLoadListener4.this.
                        UnityLoadListener4 listener = UnityLoadListener4.this;
                        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = listener.owner;
                        StreamGroup streamGroup = listener.item;
                        int position = listener.position;
                        Context context = listener.context;
                        int viewType = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
                        // Runs for every completion state, since the state is not checked.
                        episodeViewHolder.playEpisode(streamGroup, position, context);
                    }
                }
        );
    }

    @Override
    public final void onUnityAdsFailedToLoad( String placementId,
            UnityAds.UnityAdsLoadError unityAdsLoadError, String message )
    {

    }
}
