/*
 * Handles a click on an entry in a link or download dialog, dispatching on action. Action 0 shows
 * a rewarded ad from the network named in the settings, and gives each network's listener the
 * index, episode, holder and url to act on after the ad. Action 1 and any other value open the
 * resolved link at index through AppUtils.handleSelectedLink, with the first episode of the first
 * season, then hide the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.extractor.DispatchCallback;
import episodes.MovieItem;
import streams.StreamGroup;
import media.MediaItem2;
import settings.AdSettings;
import app.links.StreamLink;
import seasons.SeasonItem;
import utils.AppUtils;

public final class RewardedAdClickListener implements android.view.View.OnClickListener {

    /**
     * Position of the chosen entry: in the resolved link list for the link paths, or forwarded to
     * the ad listeners for action 0.
     */
    public final int index;
    /**
     * Holder, data and extra are untyped; their real types depend on action, as onClick casts
     * them.
     */
    public final Object data;
    public final Object extra;
    public final android.app.Dialog dialog;
    public final Object owner;
    public final int action;

    public RewardedAdClickListener(int index, int action,
                                   android.app.Dialog dialog,
                                   Object owner,
                                   Object data,
                                   Object extra) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // action 0 expects an EpisodesAdapter holder, a MovieItem and a URL string. 1 expects a
        // ResolverCallback, a list of resolved StreamLink and a MediaItem2, as does any other value.
        // A mismatch throws ClassCastException.
        switch (action) {
            case 0:
                showRewardedAdForDownload(
                        (EpisodesAdapter.EpisodeViewHolder) owner,
                        (MovieItem) data,
                        (String) extra,
                        dialog,
                        index
                );
                break;
            case 1:
                onResolvedLinkSelected(
                        (SeasonFragment.ViewHolder.ResolverCallback) owner,
                        (ArrayList) data,
                        (MediaItem2) extra,
                        dialog,
                        index
                );
                break;
            default:
                onCastLinkSelected(
                        (SeasonFragment.ViewHolder.ResolverCallback) owner,
                        (ArrayList) data,
                        (MediaItem2) extra,
                        dialog,
                        index
                );
                break;
        }
    }

    /**
     * Opens the link at index for the first episode of the first season. The media must have both,
     * or the list access throws.
     */
    private void onCastLinkSelected(SeasonFragment.ViewHolder.ResolverCallback callback,
                                    ArrayList links, MediaItem2 media,
                                    Dialog dialog, int index) {
        SeasonFragment.ViewHolder viewHolder = callback.outer;
        Context context = viewHolder.outer.context;
        String url = ((StreamLink) links.get(index)).url;
        StreamGroup item = (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
        AdSettings settings = viewHolder.outer.settingsManager;
        AppUtils.handleSelectedLink(context, url, item);
        dialog.hide();
    }

    /**
     * Same steps as the cast path, on the same list of resolved links.
     */
    private void onResolvedLinkSelected(SeasonFragment.ViewHolder.ResolverCallback callback, ArrayList links, MediaItem2 media, Dialog dialog, int index) {
        SeasonFragment.ViewHolder viewHolder = callback.outer;
        Context context = viewHolder.outer.context;
        String url = ((StreamLink) links.get(index)).url;
        StreamGroup item = (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
        AdSettings pref = viewHolder.outer.settingsManager;
        AppUtils.handleSelectedLink(context, url, item);
        dialog.hide();
    }

    /**
     * Network names are compared case-sensitively. A name that matches none, or null, shows no ad,
     * but the dialog is still dismissed.
     */
    private void showRewardedAdForDownload(EpisodesAdapter.EpisodeViewHolder viewHolder, MovieItem movie, String url, Dialog dialog, int index) {
        String adThirdParty = viewHolder.getOuter().prefs.getSettings().getRewardedNetwork();
        if (("AppNext").equals(adThirdParty)) {
            // Appnext creates a new rewarded video on each click. Only the closed callback carries
            // the download details; the other callbacks get fixed modes 0 and 4.
            RewardedVideo rewardedVideo = new RewardedVideo(viewHolder.getOuter().context, viewHolder.getOuter().prefs.getSettings().getAppNextRewardedId());
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
            rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(0));
            rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener2(0));
            rewardedVideo.setOnAdClickedCallback(new AdClickedCallback(0));
            rewardedVideo.setOnAdClosedCallback(new EpisodeAdClosedListener(index, movie, viewHolder, url));
            rewardedVideo.setOnAdErrorCallback(new NoOpAdErrorListener(0));
            rewardedVideo.setOnVideoEndedCallback(new DispatchCallback(4));
        } else if (("Ironsource").equals(adThirdParty)) {
            // IronSource shows the placement from the settings; the listener set afterwards
            // carries the details.
            IronSource.showRewardedVideo(viewHolder.getOuter().prefs.getSettings().getIronsourceRewardPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(index, movie, viewHolder, url));
        } else if (("UnityAds").equals(adThirdParty)) {
            // Unity only loads here; showing is left to the load listener.
            UnityAds.load(viewHolder.getOuter().prefs.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(index, movie, viewHolder, url));
        } else if (("Admob").equals(adThirdParty)) {
            // AdMob relies on an ad already loaded on the adapter. When none is ready, only an
            // Arabic error toast asking the user to retry appears.
            if (viewHolder.getOuter().rewardedAd == null) {
                android.widget.Toast.makeText(viewHolder.getOuter().context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", android.widget.Toast.LENGTH_SHORT).show();
            } else {
                viewHolder.getOuter().rewardedAd.setFullScreenContentCallback(new AdDismissCallback(viewHolder));
                viewHolder.getOuter().rewardedAd.show((BaseActivity) viewHolder.getOuter().context, new RewardEarnedListener(index, movie, viewHolder, url));

            }

        } else if (("Facebook").equals(adThirdParty)) {
            // Facebook loads an interstitial whose listener holds the details; nothing is shown
            // directly here.
            InterstitialAd interstitialAd = new InterstitialAd(viewHolder.getOuter().context, viewHolder.getOuter().prefs.getSettings().getFacebookInterstitialId());
            InterstitialAdListener interstitialAdListener = new FacebookRewardListener(viewHolder, interstitialAd, url, movie, index);
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        } else if (("Appodeal").equals(adThirdParty)) {
            Appodeal.show((BaseActivity) viewHolder.getOuter().context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(index, movie, viewHolder, url));
        }

        // Dismissed in every branch, including the toast and no-match cases, whereas the link
        // paths only hide their dialog.
        dialog.dismiss();
    }
}
