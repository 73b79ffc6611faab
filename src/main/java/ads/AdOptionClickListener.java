/*
 * Handles a tap on one option in a choice dialog, with the integer kind fixed at construction
 * choosing which of six flows runs. Kind 0 reads the ad network name from the episode adapter's
 * settings and compares it with string resources. It then hands that network a listener carrying
 * the click's index, context, stream group and episode holder. The other kinds take the url of the
 * EpisodeServerItem at index in a list and start playback at once. owner, source and target are
 * plain Objects, so each branch casts them, and a mismatch with kind throws ClassCastException.
 * Every branch ends by dismissing the dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.listeners.DownloadAdapter.ContentNavigatorHolder;
import app.stream.StreamLinksCallback;
import app.stream.StreamSelectCallback;
import app.ui.listeners.AdClickedListener;
import app.ui.listeners.AdErrorHandler;
import app.ui.listeners.AdLoadedListener;
import app.ui.listeners.AdOpenedListener;
import media.MediaItem2;
import servers.EpisodeServerItem;
import streams.StreamGroup;
import streams.StreamLink;
import utils.AppUtils;
import settings.AdSettings;
import app.model.ContentResponse;

public final class AdOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Object owner;// by kind: EpisodeViewHolder, LinkLoadCallback, ServerLinkHolder, DownloadLinkHolder, StreamSelectCallback, StreamLinksCallback
    /**
     * Selects the branch in onClick; any value other than 0 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * Position of the chosen option, used to pick an entry from a list and, for kind 0, handed on
     * to the ad listener.
     */
    public final int index;
    public final Object source; // Context for kind 0, MediaItem for kind 1, otherwise ArrayList

    /**
     * Both constructors fill the same six fields and differ only in parameter order; this one
     * accepts any Object as source, as kinds 0 and 1 need.
     */
    public AdOptionClickListener(int index, int kind, Dialog dialog, Object owner, Object source, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Types source as an ArrayList, matching kind 2 and above, where source is read as the list of
     * server items.
     */
    public AdOptionClickListener(Object owner, ArrayList source, int index, Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.target = target;
        this.dialog = dialog;
    }

    public final Object target;// StreamGroup for kind 0, ArrayList for kind 1, MediaItem for kinds 2-4, otherwise ContentResponse

    @Override
    public final void onClick(View v) {
        switch (kind)
        {
            case 0:
            {
                final EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = ((EpisodeListAdapter.EpisodeViewHolder) owner);
                Context context = ((Context) source);
                final StreamGroup item = ((StreamGroup) target);
                EpisodeListAdapter adapter = episodeViewHolder.adapter;
                // A network name matching none of the branches below starts no ad, and the dialog
                // is still dismissed.
                String adNetwork = adapter.adSettings.getConfig().getAdNetwork();
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // For AppLovin the adapter's shared ad is used and its listener replaced with
                    // one holding this click's index, context, group and holder, so the ad's
                    // callbacks reach this episode.
                    adapter.interstitialAd.showAd();
                    adapter.interstitialAd.setListener(new AppLovinLoadListener(index, context, item, episodeViewHolder));
                } else {
                    boolean isIronSource = context.getString(R.string.ironsource).equals(adNetwork);
                    AdSettings adSettings = adapter.adSettings;
                    // The IronSource, Unity and AdMob branches first require a configured id; a
                    // null id shows the not-ready toast and requests nothing.
                    if (isIronSource) {
                        if(adSettings.getConfig().getIronSourceId() == null){
                            AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new IronSourceLoadListener(index, context, item, episodeViewHolder));
                        }
                    } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                        // The adapter's interstitialAd is the MAX ad, so the Appnext ad is made here.
                        com.appnext.ads.interstitial.Interstitial appnextAd = new com.appnext.ads.interstitial.Interstitial(context, adSettings.getConfig().getAppnextPlacementId());
                        appnextAd.loadAd();
                        appnextAd.showAd();
                        appnextAd.setOnAdLoadedCallback(new AdLoadedListener(2));
                        appnextAd.setOnAdOpenedCallback(new AdOpenedListener(2));
                        appnextAd.setOnAdClickedCallback(new AdClickedListener(2));
                        appnextAd.setOnAdClosedCallback(new AppnextClosedListener(index, context, item, episodeViewHolder));
                        appnextAd.setOnAdErrorCallback(new AdErrorHandler(2));
                    } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                        if(adSettings.getConfig().getUnityId() == null){
                            AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(adSettings.getConfig().getUnityId(), new UnityLoadListener4(index, context, item, episodeViewHolder));
                        }
                    } else if (context.getString(R.string.admob).equals(adNetwork)) {
                        if(adSettings.getConfig().getAdmobId() == null){
                            AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // A new AdRequest is built on each click, and the load result goes to
                            // a callback holding this click's data.
                            InterstitialAd.load(context, adSettings.getConfig().getAdmobId(), adRequest, new AdOwner(index, context, item, episodeViewHolder));
                        }
                    } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adSettings.getConfig().getFacebookId());
                        InterstitialAdListener interstitialAdListener = new FacebookAdListener(episodeViewHolder, interstitialAd, item, index, context);
                        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                        // The listener is attached through the load config, so the config must be
                        // built before loadAd is called.
                        interstitialAd.loadAd(loadAdConfig);
                    } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                        InterstitialCallbacks interstitialCallbacks = new AppodealEpisodeListener(index, context, item, episodeViewHolder);
                        // The callbacks are set on Appodeal as a whole rather than on a single ad
                        // object.
                        Appodeal.setInterstitialCallbacks(interstitialCallbacks);
                    }
                }
                // Runs right after the ad request is made, without waiting for the ad to load,
                // show or close.
                dialog.dismiss();
            }break;
            case 1:
            {
                ContentNavigatorHolder.LinkLoadCallback callback = (ContentNavigatorHolder.LinkLoadCallback) owner;
                MediaItem2 mediaItem = (MediaItem2) source;
                ArrayList items1 = (ArrayList) target;
                // The url comes from target's list at index, while the media item's referer is
                // passed alongside it.
                String link1 = ((EpisodeServerItem) items1.get(index)).url;
                String url = mediaItem.getReferer();
                ContentNavigatorHolder.playStream(callback.holder, mediaItem, link1, url);
                // The dialog is dismissed once playback starts.
                dialog.dismiss();
            }break;
            case 2:
            {
                ContentNavigatorHolder.ServerLinkHolder callback = (ContentNavigatorHolder.ServerLinkHolder) owner;
                ArrayList links1 = (ArrayList) source;
                MediaItem2 mediaItem = (MediaItem2) target;
                ContentNavigatorHolder holder = callback.holder;
                // The first stream group of the first season is used whichever link was chosen, so
                // both lists must be non-empty.
                AppUtils.playStream(holder.adapter.context, ((EpisodeServerItem) links1.get(index)).url, mediaItem.getSeasons().get(0).getStreamGroups().get(0), holder.adapter.adSettings);
                dialog.dismiss();
            }break;
            case 3:
            {
                ContentNavigatorHolder.DownloadLinkHolder callback = (ContentNavigatorHolder.DownloadLinkHolder) owner;
                ArrayList links1 = (ArrayList) source;
                MediaItem2 mediaItem = (MediaItem2) target;
                ContentNavigatorHolder holder = callback.holder;
                Context context = holder.adapter.context;
                // The URL comes from the entry of source at index.
                String url = ((EpisodeServerItem) links1.get(index)).url;
                AdSettings ads = holder.adapter.adSettings;
                // index must be within getLinks(), or this throws even though the URL does not
                // come from that list.
                StreamLink link = mediaItem.getLinks().get(index);
                AppUtils.playMediaItem(context, url, mediaItem, ads);
                dialog.dismiss();
            }break;
            case 4:
            {
                StreamSelectCallback callback = (StreamSelectCallback) owner;
                ArrayList links1 = (ArrayList) source;
                MediaItem2 mediaItem = (MediaItem2) target;
                // Context and settings are reached through the callback's owner chain, not through
                // the dialog.
                Context context = callback.owner.task.activity.context;
                String url = ((EpisodeServerItem) links1.get(index)).url;
                AdSettings ads = callback.owner.task.activity.adSettings;
                // getLinks() must be non-empty, even though the url comes from source.
                StreamLink link = mediaItem.getLinks().get(0);
                AppUtils.playMediaLink(context, url, mediaItem, ads);
                dialog.dismiss();
            }break;
            default:
            {
                StreamLinksCallback callback = (StreamLinksCallback) owner;
                ArrayList links1 = (ArrayList) source;
                ContentResponse response = (ContentResponse) target;
                Context context = callback.observer.nested.outer.context;
                String url = ((EpisodeServerItem) links1.get(index)).url;
                // The response must hold at least one stream group; the first is always used.
                StreamGroup streamGroup = response.getStreamGroups().get(0);
                AdSettings ads = callback.observer.nested.outer.adSettings;
                AppUtils.playStreamGroup(context, url, streamGroup);
                dialog.dismiss();
            }break;
        }
    }

}
