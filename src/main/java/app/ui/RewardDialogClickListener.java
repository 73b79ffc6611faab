/*
 * Handles a click inside a dialog by either starting playback of a resolved stream or showing a
 * rewarded ad, depending on the kind given at construction. The owner, movie and data fields are
 * untyped, and each branch casts them to the types its kind expects, so a mismatched kind fails
 * with ClassCastException. The playback branches take the first link of a list, together with the
 * first stream group of a response or of the first season's episodes, then hide the dialog. The
 * reward branch picks an ad SDK by the configured network name and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import app.stream.QualityDialogCallback;
import app.stream.StreamSourceCallback;
import app.model.ContentResponse;
import app.dispatch.MediaDispatcher;
import streams.StreamGroup;
import media.MediaItem2;
import app.stream.DownloadCodesDeepAlt;
import app.stream.ResolverCallbackOwner;
import app.ui.listeners.AdOpenedListener;
import app.resolver.LinkResolver;
import seasons.SeasonItem;
import settings.AdSettings;
import app.links.StreamLink;
import app.ui.listeners.CallbackDispatcher;
import utils.AppUtils;

import java.util.ArrayList;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object movie;
    public final Dialog dialog;
    public final Object owner;
    public final Object data;

    /**
     * Stores the list as data and the media item as movie, the layout that kinds 1 and 2 read; the
     * default and kind 3 branches expect the list in movie instead.
     */
    public RewardDialogClickListener(final LinkResolver.LinkResolverListener callback, final ArrayList list, final MediaItem2 mediaItem2, final Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.data = list;
        this.movie = mediaItem2;
        this.dialog = dialog;
    }

    /**
     * Generic constructor; the caller must place movie and data so they match what the chosen kind
     * casts them to.
     */
    public RewardDialogClickListener(final Object owner, final Object movie, final Object data, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.movie = movie;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog currentDialog = this.dialog;
        final Object extra = this.data;
        final Object item = this.movie;
        final Object source = this.owner;
        // Kinds 0 to 3 have their own branches; any other value, negative ones included, takes the
        // default branch with quality-dialog types.
        switch (this.kind) {
            default: {
                final QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) source;
                final ArrayList list = (ArrayList) item;
                final ContentResponse contentResponse = (ContentResponse) extra;
                final ResolverCallbackOwner owner = qualityDialogCallback.owner;
                // playStream here also receives the ad settings, unlike the playStreamDirect
                // calls in kinds 3 and 2.
                AppUtils.playStream(owner.task.activity.context, ((StreamLink) list.get(0)).url, (StreamGroup) contentResponse.getItems().get(0), owner.task.activity.adSettings);
                // hide only makes the dialog invisible without dismissing it, whereas kind 0
                // dismisses it.
                currentDialog.hide();
                break;
            }
            case 3: {
                final StreamSourceCallback streamSourceCallback = (StreamSourceCallback) source;
                final ArrayList list2 = (ArrayList) item;
                final ContentResponse contentResponse2 = (ContentResponse) extra;
                final DownloadCodesDeepAlt parentAction = streamSourceCallback.parentAction;
                Context context = parentAction.task.activity.context;
                // Only the first link is played; an empty link list throws
                // IndexOutOfBoundsException here.
                final String url = ((StreamLink) list2.get(0)).url;
                final StreamGroup streamGroup = (StreamGroup) contentResponse2.getItems().get(0);
                final AdSettings adSettings = parentAction.task.activity.adSettings;
                AppUtils.playStreamDirect(context, url, streamGroup);
                currentDialog.hide();
                break;
            }
            case 2: {
                final SeasonFragment.ViewHolder.HolderClickContext2 holderClickContext2 = (SeasonFragment.ViewHolder.HolderClickContext2) source;
                final ArrayList list3 = (ArrayList) extra;
                final MediaItem2 mediaItem2 = (MediaItem2) item;
                final SeasonFragment.ViewHolder holder = holderClickContext2.holder;
                final Context context = holder.fragment.context;
                final String url = ((StreamLink) list3.get(0)).url;
                // The stream group comes from the first episode of the item's first season, so the
                // item needs at least one season holding at least one episode.
                final StreamGroup streamGroup2 = (StreamGroup) ((SeasonItem) mediaItem2.getSeasons().get(0)).getEpisodes().get(0);
                final AdSettings adSettings2 = holder.fragment.adSettings;
                AppUtils.playStreamDirect(context, url, streamGroup2);
                currentDialog.hide();
                break;
            }
            case 1: {
                final SeasonFragment.ViewHolder.HolderClickContext holderClickContext3 = (SeasonFragment.ViewHolder.HolderClickContext) source;
                final ArrayList list4 = (ArrayList) extra;
                final MediaItem2 mediaItem3 = (MediaItem2) item;
                final SeasonFragment.ViewHolder holder2 = holderClickContext3.holder;
                AppUtils.playStream(holder2.fragment.context, ((StreamLink) list4.get(0)).url, (StreamGroup) ((SeasonItem) mediaItem3.getSeasons().get(0)).getEpisodes().get(0), holder2.fragment.adSettings);
                currentDialog.hide();
                break;
            }
            case 0: {
                final SeasonFragment.ViewHolder viewHolder = (SeasonFragment.ViewHolder) source;
                final MediaItem2 mediaItem = (MediaItem2) item;
                final String s = (String) extra;
                final SeasonFragment fragment = viewHolder.fragment;
                // The toast appears before the network check, so it shows even when the configured
                // network matches none of the branches and no ad is shown.
                Toast.makeText(fragment.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // The configured rewarded ad network decides which SDK shows the ad.
                final String network = fragment.adSettings.getSettings().getDefaultRewardedNetwork();
                // Each branch compares a string resource with the configured name through equals,
                // so a null network matches no branch.
                if (fragment.context.getString(R.string.applovin).equals(network)) {
                    // The listener is attached after showAd is called, and it is attached even
                    // when the ad was not ready and nothing was shown.
                    if (fragment.maxRewardedAd.isReady()) {
                        fragment.maxRewardedAd.showAd();
                    }
                    fragment.maxRewardedAd.setListener(new RewardedAdCallback(mediaItem, viewHolder, s));
                }
                else if (fragment.context.getString(R.string.ironsource).equals(network)) {
                    // The configured IronSource placement is shown, and the LevelPlay listener for
                    // this item, holder and string is registered afterwards.
                    IronSource.showRewardedVideo(fragment.adSettings.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(mediaItem, viewHolder, s));
                }
                else if (fragment.context.getString(R.string.appnext).equals(network)) {
                    // A new Appnext rewarded video is created on each click, and showAd is called
                    // right after loadAd; the closed callback carries the item, holder and string.
                    final RewardedVideo rewardedVideo = new RewardedVideo(fragment.context, fragment.adSettings.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new NoOpAdLoadedListener(0));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(0));
                    rewardedVideo.setOnAdClickedCallback(new AdClickedListener(0));
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener2(mediaItem, viewHolder, s));
                    rewardedVideo.setOnAdErrorCallback(new AppnextErrorCallback(viewHolder));
                    rewardedVideo.setOnVideoEndedCallback(new MediaDispatcher(3));
                }
                else if (fragment.context.getString(R.string.unityads).equals(network)) {
                    // Unity Ads is only loaded in this branch with no show call, and the load
                    // listener receives the item, holder and string.
                    UnityAds.load(fragment.adSettings.getSettings().getUnityRewardPlacementId(), new UnityAdLoadedListener(mediaItem, viewHolder, s));
                }
                else if (fragment.context.getString(R.string.admob).equals(network)) {
                    final RewardedAd rewardedAd = fragment.rewardedAd;
                    // The fragment's preloaded AdMob ad is used; when none is loaded, an error
                    // toast is shown instead and no ad is displayed.
                    if (rewardedAd == null) {
                        Toast.makeText(fragment.context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        rewardedAd.setFullScreenContentCallback(new InterstitialCallback(viewHolder));
                        fragment.rewardedAd.show((BaseActivity) fragment.context, new CallbackDispatcher(1, viewHolder, s, mediaItem));
                    }
                }
                else if (fragment.context.getString(R.string.facebook).equals(network)) {
                    // Facebook uses a fresh interstitial rather than a rewarded ad; its listener
                    // receives the ad instance along with the holder, string and item, and loading
                    // starts with that listener attached.
                    final InterstitialAd interstitialAd = new InterstitialAd(fragment.context, fragment.adSettings.getSettings().getFacebookInterstitialId());
                    final ContentAdListener contentAdListener = new ContentAdListener(viewHolder, interstitialAd, s, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(contentAdListener).build());
                }
                else if (fragment.context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show((BaseActivity) fragment.context, 128);
                    // The rewarded-video callbacks are registered after show is called.
                    Appodeal.setRewardedVideoCallbacks(new AppodealMediaRewardCallback(mediaItem, viewHolder, s));
                }
                // The dismiss runs for every network, including when the AdMob branch only showed
                // an error toast.
                currentDialog.dismiss();
                break;
            }
        }
    }
}
