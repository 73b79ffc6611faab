/*
 * Carries out the actions behind options in player and episode dialogs; the kind value fixed at
 * construction chooses the branch, and host, payload and extra are cast to the objects that branch
 * needs. Kind 0 opens a DownloadRequest link in one specific external video player and falls back
 * to its store page. Kind 1 plays the first stream link against the first item of a media's first
 * season. Any other kind shows a rewarded ad from whichever network the settings name, and each
 * matched network gets a callback built from the DownloadItem, the media and the activity. Kinds 0
 * and 1 hide the dialog, while the ad branch always dismisses it.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ui.ReviewCodes;

import app.episode.AdClosedRefreshListener;
import app.episode.AdErrorLogger;
import app.episode.AppLovinAdCallback;
import app.episode.AppodealAdCallback;
import app.episode.FacebookAdCallback;
import app.episode.IronSourceAdCallback;
import app.episode.SerieAdCallback;
import app.episode.UnityAdsShowCallback;

import app.listeners.AppnextAdClickedListener;
import app.listeners.AppnextAdLoadedListener;
import app.listeners.AppnextAdOpenedListener;

import events.EventCallback;
import app.links.StreamLink;
import media.DownloadItem;
import entities.DownloadRequest;
import media.MediaItem2;
import rewards.RewardCallback;
import seasons.SeasonItem;
import streams.StreamGroup;
import utils.AppUtils;

public final class PlayerOptionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch; for the default branch, host, payload and extra are the
     * SerieDetailsActivity, the DownloadItem and the MediaItem2.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;
    public final android.app.Dialog dialog;

    public PlayerOptionClickListener(Object host, Object payload, Object extra, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                StreamOptions options = (StreamOptions) host;
                DownloadRequest request = (DownloadRequest) payload;
                Context context = (Context) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Builds the same intent as kind 0 of MovieOptionClickListener; only the target
                // package and the store link below differ.
                intent.setDataAndType(Uri.parse(request.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", request.getTitle());
                intent.putExtra("poster", request.getPoster());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", options.viewHolder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only when the player starts; on failure it stays open
                    // while the store page is tried, and a missing store app is ignored.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // Player app not installed: open its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException e2) {
                        // No app can open the store link either; nothing more to launch.
                    }
                }
                break;
            }
            case 1: {
                ReviewCodes.ContentHandler.ContentHandlerCallback callback = (ReviewCodes.ContentHandler.ContentHandlerCallback) host;
                ArrayList links = (ArrayList) payload;
                MediaItem2 media = (MediaItem2) extra;
                // The callback's owner supplies the context and the settings manager that
                // playStream needs.
                ReviewCodes.ContentHandler handler = callback.owner;
                // Only the first link's url is used, so links must hold at least one StreamLink;
                // likewise the first season needs at least one item, or get(0) throws.
                AppUtils.playStream(handler.outer.context, ((StreamLink) links.get(0)).url,
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getItems().get(0),
                        handler.outer.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) host;
                DownloadItem item = (DownloadItem) payload;
                MediaItem2 media = (MediaItem2) extra;
                // Show the rewarded ad of the configured network
                String network = activity.settingsManager.getSettings().getRewardedAdNetwork();
                // Network names are compared with string resources in a fixed order and the first
                // match wins. A name that matches none shows no ad but still reaches the dismiss
                // below.
                if (activity.getString(R.string.applovin).equals(network)) {
                    // showAd is called only when the ad reports ready, but the listener is set
                    // either way.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new AppLovinAdCallback(item, media, activity));
                } else if (activity.getString(R.string.ironsource).equals(network)) {
                    // The placement name comes from the settings, and the listener built from
                    // item, media and activity is registered right after the show call.
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceAdCallback(item, media, activity));
                } else if (activity.getString(R.string.appnext).equals(network)) {
                    // A new RewardedVideo is created for the configured placement on each click.
                    // Its closed callback gets item, media and activity, while the loaded, opened
                    // and clicked callbacks are each built with 1.
                    RewardedVideo video = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                    video.loadAd();
                    video.showAd();
                    video.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                    video.setOnAdOpenedCallback(new AppnextAdOpenedListener(1));
                    video.setOnAdClickedCallback(new AppnextAdClickedListener(1));
                    video.setOnAdClosedCallback(new AdClosedRefreshListener(item, media, activity));
                    video.setOnAdErrorCallback(new AdErrorLogger());
                    video.setOnVideoEndedCallback(new EventCallback(6));
                } else if (activity.getString(R.string.unityads).equals(network)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsShowCallback(item, media, activity));
                } else if (activity.getString(R.string.admob).equals(network)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // Without a loaded ad, the user gets a fixed message and no ad is shown.
                    // Otherwise the full-screen callback is set before show, and the reward
                    // callback receives the activity, item and media.
                    if (rewardedAd == null) {
                        AppUtils.showMessage(activity.getApplicationContext(),
                                "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 , \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0627\u062e\u0631\u064a.");
                    } else {
                        rewardedAd.setFullScreenContentCallback(new SerieAdCallback(activity));
                        activity.rewardedAd.show(activity, new RewardCallback(4, activity, item, media));
                    }
                } else if (activity.getString(R.string.facebook).equals(network)) {
                    // No show call is made here; the load request carries FacebookAdCallback,
                    // which receives the ad instance along with the activity, item and media.
                    InterstitialAd ad = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookAdCallback adListener = new FacebookAdCallback(activity, ad, item, media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (activity.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(activity, 128);
                    // The rewarded callbacks are set after the show call and receive item, media
                    // and activity.
                    Appodeal.setRewardedVideoCallbacks(new AppodealAdCallback(item, media, activity));
                }
                // dismiss runs after every network branch and after the no-match case alike,
                // unlike kinds 0 and 1, which only hide the dialog.
                dialog.dismiss();
                break;
            }
        }
    }
}
