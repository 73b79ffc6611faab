/*
 * Dispatches one click to one of several actions chosen by the type code, using three untyped
 * arguments whose real classes depend on that code; a wrong combination fails with
 * ClassCastException at the casts. Kind 0 starts the history work for an anime favourite, kind 1
 * pauses the player and brings up an interstitial from whichever ad network the settings name,
 * kind 2 opens the first stream link of a response, and any other kind is forwarded to
 * FundingOptionViewHolder.d. Kinds 0 to 2 always dismiss the dialog passed as third.
 */
package browse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks.HistoryCallback;
import app.player.PlayerController;
import app.stream.DownloadCodes;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.unity3d.ads.UnityAds;

import ads.AppnextAdOpenedListener;
import ads.AppnextClickListener;
import ads.AppnextErrorListener2;
import ads.AppnextLoadListener;
import ads.AppodealInterstitialListener;
import ads.ClosedRewardListener;
import ads.FacebookStreamInterstitialListener;
import ads.InterstitialAdListener3;
import ads.InterstitialLoadCallback;
import ads.IronSourceInterstitialListener;
import ads.LiveTvAdapter;
import playerhost.PlayerHost;
import ads.UnityAdsPlayListener;

import media.MediaItem2;

import app.model.ContentResponse;

import settings.AdSettings;

import streams.StreamGroup;
import streams.StreamLink;

import utils.AppUtils;

// Click handler shared by several dialogs; the type selects the action.
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AnimeFavouritesAdapter.AnimeViewHolder holder = (AnimeFavouritesAdapter.AnimeViewHolder) first;
                MediaItem2 history = (MediaItem2) second;
                Dialog dialog = (Dialog) third;
                bk.a_2 disposables = holder.adapter.disposables;
                HistoryCallback historyCallback = new HistoryCallback(1, holder, history);
                // The chain built around HistoryCallback kind 1 is registered with the
                // adapter-wide disposables field, which all holders of that adapter share. The
                // dialog closes right after, without waiting for that work.
                disposables.c(new gk.a_2(historyCallback).d(qk.a_2.b).a());
                dialog.dismiss();
                return;
            }
            case 1: {
                LiveTvAdapter.MediaViewHolder holder = (LiveTvAdapter.MediaViewHolder) first;
                MediaItem2 media = (MediaItem2) second;
                Dialog dialog = (Dialog) third;
                LiveTvAdapter adapter = holder.adapter;
                ((EasyPlexMainPlayer) adapter.playerHost).pausePlayer();
                AdSettings adSettings = adapter.settings;
                String adNetwork = adSettings.getSettings().getAdNetwork();
                // This context is later cast to EasyPlexMainPlayer, so this path works only when
                // the adapter was created with that activity as its context.
                Context context = adapter.context;
                // The network name from settings is compared against string resources; calling
                // equals on the resource string means a null name simply matches no branch.
                boolean isAppLovin = context.getString(R.string.applovin).equals(adNetwork);
                PlayerHost playerHost = adapter.playerHost;
                if (isAppLovin) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    adapter.maxInterstitialAd.showAd();
                    // Each branch hands its listener the holder or the adapter, together with the
                    // clicked item.
                    adapter.maxInterstitialAd.setListener(new InterstitialAdListener3(holder, media));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    // Unlike the first branch, this one also marks the player controller as not
                    // playing, and it loads the ad rather than showing it; the listener is set
                    // after the load call.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(holder, media));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // This branch relies only on the pause at the top and registers its five
                    // callbacks after showAd is called.
                    adapter.appnextInterstitial.showAd();
                    adapter.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadListener());
                    adapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextAdOpenedListener());
                    adapter.appnextInterstitial.setOnAdClickedCallback(new AppnextClickListener());
                    adapter.appnextInterstitial.setOnAdClosedCallback(new ClosedRewardListener(holder, media));
                    adapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener2());
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    // A missing placement id shows a not-ready toast and loads nothing; the dialog
                    // still closes below.
                    if (adSettings.getSettings().getUnityInterstitialPlacementId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(adSettings.getSettings().getUnityInterstitialPlacementId(), new UnityAdsPlayListener(adapter, media));
                    }
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    AdRequest request = new AdRequest.Builder().build();
                    // A fresh AdRequest is built for each click, and the unit id comes straight
                    // from settings.
                    InterstitialAd.load(context, adSettings.getSettings().getAdMobInterstitialUnitId(), request, new InterstitialLoadCallback(adapter, media));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, adSettings.getSettings().getFacebookInterstitialUnitId());
                    FacebookStreamInterstitialListener listener = new FacebookStreamInterstitialListener(adapter, ad, media);
                    // The load config carries the listener, which also holds the ad instance
                    // itself.
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) playerHost).pausePlayer();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(adapter, media));
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt observer =
                        (DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt) first;
                ContentResponse response = (ContentResponse) second;
                Dialog dialog = (Dialog) third;
                DownloadCodes.DownloadCodesNested streamHolder = observer.holder;
                Context context = streamHolder.adapter.context;
                // Only the first link of the first stream group is used; an empty list throws
                // here, before the dialog is dismissed.
                String link = ((StreamLink) ((StreamGroup) response.getStreams().get(0)).getLinks().get(0)).getUrl();
                StreamGroup group = (StreamGroup) response.getStreams().get(0);
                AdSettings adSettings = streamHolder.adapter.settings;
                AppUtils.openStream(context, link, group);
                // The dialog is dismissed; the same instance can still be shown again.
                dialog.dismiss();
                return;
            }
            default:
                // Type codes of 3 and above, and negative codes, all land here, with the clicked
                // view passed after the three arguments.
                FundingOptionViewHolder.d((FundingOptionViewHolder) first, (CardUiModel.PaymentSourceUiModel) second, (il.a_2) third, view);
                return;
        }
    }
}
