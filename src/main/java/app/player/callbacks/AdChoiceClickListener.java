/*
 * Handles a click on a dialog entry, with the branch fixed by a mode chosen at construction. Mode
 * 0 reads the configured ad network name from the player's settings, starts that network's ad flow
 * and registers a callback that carries the content response and the chosen index onward. Modes 1
 * and 2 take the stream link at the chosen index from the first episode of the first season and
 * either start an in-app download or hand it to an external downloader. Any other mode does the
 * same from the first stream group of a content response. Every branch that completes without
 * throwing then dismisses the dialog.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.PlayerAdRetryListener;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import app.ui.listeners.AdClickedListener;
import app.ui.listeners.AdErrorHandler;
import app.ui.listeners.AdLoadedListener;
import app.ui.listeners.AdOpenedListener;
import app.model.ContentResponse;
import media.MediaItem2;
import seasons.SeasonItem;
import streams.StreamGroup;
import streams.StreamLink;
import utils.AppUtils;
import app.stream.DownloadCodes;
import app.listeners.DownloadAdapter;

public final class AdChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; owner and item must have the types that branch casts them to,
     * or the click throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object item;
    /**
     * Position of the chosen entry: the stream link index in modes 1 and above, and the value
     * passed to the ad callbacks in mode 0.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * The index comes third and the mode last, so swapping the two ints selects a different
     * branch.
     */
    public AdChoiceClickListener(Object owner, Object item, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.owner = owner;
        this.item = item;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                ContentResponse contentResponse = (ContentResponse) this.item;
                // The name is compared against the string resources one by one; if it matches
                // none, no ad is requested and the dialog is only dismissed.
                String ironSrc = easyPlexMainPlayer.settingsManager.getSettings().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(ironSrc)) {
                    // Without a rewarded placement id the user only sees a not-ready message; with
                    // one, the load result goes to PlayerAdRetryListener with the response and
                    // index.
                    if(easyPlexMainPlayer.settingsManager.getSettings().getUnityRewardPlacementId() == null){
                        AppUtils.showMessage(easyPlexMainPlayer,easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(easyPlexMainPlayer.settingsManager.getSettings().getUnityRewardPlacementId(), new PlayerAdRetryListener(easyPlexMainPlayer, contentResponse, index));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(ironSrc)) {
                    // A null or empty interstitial unit id skips this network without any message.
                    if (easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                        easyPlexMainPlayer.adInterstitial.showAd();
                        easyPlexMainPlayer.adInterstitial.setListener(new EasyplexClickListener(easyPlexMainPlayer, contentResponse, index));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(ironSrc)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceAdListener2(easyPlexMainPlayer, contentResponse, index));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(ironSrc)) {
                    // Load and show are called back to back, and the callbacks are attached after
                    // both; the close callback is AppnextAdClosedListener, which picks premium or
                    // normal server playback.
                    Interstitial mInterstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAppnextPlacementId());
                    mInterstitial.loadAd();
                    mInterstitial.showAd();
                    mInterstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
                    mInterstitial.setOnAdOpenedCallback(new AdOpenedListener(1));
                    mInterstitial.setOnAdClickedCallback(new AdClickedListener(1));
                    mInterstitial.setOnAdClosedCallback(new AppnextAdClosedListener(easyPlexMainPlayer, contentResponse, index));
                    mInterstitial.setOnAdErrorCallback(new AdErrorHandler(1));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(ironSrc)) {
                    // The interstitial is loaded with a default request, and the load callback
                    // receives the response and index.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdLoadCallback(easyPlexMainPlayer, contentResponse, index));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(ironSrc)) {
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(easyPlexMainPlayer, contentResponse, index));
                }
                // Reached after every network branch, including when none matched; an exception
                // thrown above skips it and leaves the dialog open.
                dialog.dismiss();
            return;
            case 1:
                DownloadAdapter.ContentNavigatorHolder contentNavigatorHolder = (DownloadAdapter.ContentNavigatorHolder) this.owner;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                // The link comes from the first season's first episode, cast to StreamGroup; an
                // empty season or episode list, or an index past the link list, throws
                // IndexOutOfBoundsException before the dialog is dismissed.
                contentNavigatorHolder.startDownload(mediaItem2, ((StreamLink) ((StreamGroup) ((SeasonItem) mediaItem2.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink(), mediaItem2.getName());
                dialog.dismiss();
            return;
            case 2:
                DownloadAdapter.ContentNavigatorHolder.QualityDialogCallback qualityDialogCallback = (DownloadAdapter.ContentNavigatorHolder.QualityDialogCallback) this.owner;
                MediaItem2 mediaItem22 = (MediaItem2) this.item;
                // Uses the same link lookup as mode 1, but passes the link and its episode group
                // to an external downloader, with the context reached through the callback's outer
                // chain.
                AppUtils.openExternalDownloader(qualityDialogCallback.outer.outer.context, ((StreamLink) ((StreamGroup) ((SeasonItem) mediaItem22.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(index)).getLink(), (StreamGroup) ((SeasonItem) mediaItem22.getSeasons().get(0)).getEpisodes().get(0));
                dialog.dismiss();
            return;
            default:
                // Every mode other than 0, 1 and 2 lands here, so the owner must be a
                // ServerItemSelectTask and the item a ContentResponse.
                DownloadCodes.DownloadCodesNested.ServerItemSelectTask serverItemSelectTask = (DownloadCodes.DownloadCodesNested.ServerItemSelectTask) this.owner;
                ContentResponse contentResponse2 = (ContentResponse) this.item;
                // Uses the response's first stream group directly; an empty group list throws
                // before the dialog is dismissed.
                AppUtils.openExternalDownloader(serverItemSelectTask.outer.outer.context, ((StreamLink) ((StreamGroup) contentResponse2.getStreamGroups().get(0)).getStreamLinks().get(index)).getLink(), (StreamGroup) contentResponse2.getStreamGroups().get(0));
                dialog.dismiss();
            return;
        }

    }
}
