package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.DownloadAdapter;
import app.stream.DownloadCodes;
import app.stream.StreamCallback;
import app.stream.StreamSourceCallback;

import ads.AdClosedListener;
import app.ui.listeners.AdOpenedListener;
import ads.AppnextErrorListener;
import ads.EpisodeListAdapter;
import ads.FacebookInterstitialListener;
import ads.InterstitialListener2;
import ads.IronSourceAdListener;
import ads.MaxAdHiddenListener;
import ads.AdMobLoadCallback2;
import ads.UnityLoadListener3;

import com.pelvozo.apkmasr.R;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import streams.StreamGroup;
import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import app.resolver.LinkResolver;
import app.model.ContentResponse;
import utils.AppUtils;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    public final Object source;
    public final Object data;
    public final Object extra;

    public final int position;
    public final Dialog dialog;
    // selects which caller created this listener and how source, data and extra are read
    private final int action;

    public OptionClickListener(int position, int action, Dialog dialog, Object source, Object data, Object extra) {
        this.action = action;
        this.source = source;
        this.data = data;
        this.extra = extra;

        this.position = position;
        this.dialog = dialog;

    }

    public OptionClickListener(LinkResolver.LinkResolverListener linkResolverListener, ArrayList movieChoosingurls1,
                               int position,
                               Object dialogAction,
                               Dialog dialog1, int i) {
        this.action = i;
        this.source = linkResolverListener;
        this.data = movieChoosingurls1;

        this.position = position;
        this.extra = dialogAction;
        this.dialog = dialog1;
    }

    public OptionClickListener
            (DownloadAdapter.ContentNavigatorHolder.DownloadHolderD downloadHolderD, MediaItem2 mediaItem, ArrayList
                    cache
                    , int position, Dialog dialog) {
        this.action = 4;
        this.source = downloadHolderD;

        this.extra = mediaItem;
        this.data = cache;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            case 0:
                SeasonFragment.ViewHolder.SourceCallback sourceClickListener = (SeasonFragment.ViewHolder.SourceCallback) source;

                ArrayList<StreamLink> streamLinks = (ArrayList) data;
                MediaItem2 mediaItem2 = (MediaItem2) extra;

                Context context = sourceClickListener.holder.outer.context;
                String link = streamLinks
                        .get(position)
                        .url;

                AppUtils.startEpisodeStream(context, link,
                        mediaItem2.getSeasons().get(0).getEpisodes().get(0)
                );
                dialog.dismiss();
                break;
            case 1:
                SeasonFragment.ViewHolder.LinkCallback linkClickListener = (SeasonFragment.ViewHolder.LinkCallback) source;

                ArrayList<StreamLink> streamLinks1 = (ArrayList) data;
                MediaItem2 mediaItem3 = (MediaItem2) extra;

                Context context2 = linkClickListener.outer.outer.context;
                String link2 = streamLinks1
                        .get(position)
                        .url;

                AppUtils.startStream(context2, mediaItem3, linkClickListener.outer.outer.settingsManager, link2

                );
                dialog.dismiss();
                break;
            case 2:
                SeasonFragment.ViewHolder.EpisodeCallback episodeCallback = (SeasonFragment.ViewHolder.EpisodeCallback) source;

                ArrayList<StreamLink> streamLinks2 = (ArrayList) data;
                MediaItem2 mediaItem4 = (MediaItem2) extra;

                AppUtils.startEpisodeLink(episodeCallback.holder.outer.context,
                        streamLinks2
                                .get(position)
                                .url,

                        mediaItem4.getSeasons().get(0).getEpisodes().get(0),
                        episodeCallback.holder.outer.settingsManager

                );
                dialog.dismiss();
                break;

            case 3:

                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter.EpisodeViewHolder) source;
                Context context3 = (Context) data;
                StreamGroup streamGroup = (StreamGroup) extra;

                EpisodeListAdapter episodeListAdapter = episodeViewHolder.adapter;

                String adType = episodeListAdapter.adSettings.getSettings()
                        .getAdNetwork();

                if (context3.getString(R.string.applovin)
                        .equals(adType)) {

                    if (episodeListAdapter.adSettings.getSettings()
                            .getApplovinInterstitialUnitId() == null) {
                        AppUtils.showToast(context3, context3.getString(R.string.rewards_ads_not_ready));
                    } else {
                        episodeListAdapter.interstitialAd.showAd();


                        episodeListAdapter.interstitialAd.setListener(
                                new MaxAdHiddenListener(this.position, context3, streamGroup, episodeViewHolder)
                        );

                    }

                } else if ("Ironsource".equals(adType)) {


                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(this.position, context3, streamGroup, episodeViewHolder));


                } else if ("AppNext".equals(adType)) {

                    final Interstitial interstitial = new Interstitial(context3,
                            episodeListAdapter.adSettings.getSettings()
                                    .getAppnextPlacementId()
                    );

                    interstitial.loadAd();
                    interstitial.showAd();

                    interstitial.setOnAdLoadedCallback(new NoOpAdLoadedListener(1));
                    interstitial.setOnAdOpenedCallback(new AdOpenedListener(1));
                    interstitial.setOnAdClickedCallback(new AdClickedListener(1));
                    interstitial.setOnAdClosedCallback(new AdClosedListener(this.position, context3, streamGroup, episodeViewHolder));
                    interstitial.setOnAdErrorCallback(new AppnextErrorListener());


                } else if ("UnityAds".equals(adType)) {

                    if (episodeListAdapter.adSettings.getSettings()
                            .getUnityInterstitialPlacementId() == null) {
                        AppUtils.showToast(context3, context3.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(
                                episodeListAdapter.adSettings.getSettings()
                                        .getUnityInterstitialPlacementId(), new UnityLoadListener3(this.position, context3, streamGroup, episodeViewHolder));

                    }

                } else if ("Admob".equals(adType)) {

                    if (episodeListAdapter.adSettings.getSettings()
                            .getAdmobInterstitialId() == null) {
                        AppUtils.showToast(context3, context3.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest adRequestEpisodeInter = new AdRequest.Builder().build();
                        InterstitialAd.load(context3, episodeListAdapter.adSettings.getSettings()
                                .getAdmobInterstitialId(), adRequestEpisodeInter, new AdMobLoadCallback2(this.position, context3, streamGroup, episodeViewHolder));
                    }

                } else if ("Facebook".equals(adType)) {

                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context3,
                            episodeListAdapter.adSettings.getSettings()
                                    .getFacebookInterstitialId());

                    FacebookInterstitialListener interstitialAdListener =
                            new FacebookInterstitialListener(
                                    episodeViewHolder, interstitialAd, streamGroup, this.position, context3
                            );

                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
                } else if ("Appodeal".equals(adType)) {

                    Appodeal.setInterstitialCallbacks(new
                            InterstitialListener2(this.position, context3, streamGroup, episodeViewHolder));


                }

                dialog.dismiss();
                break;
            case 4:
                DownloadAdapter.ContentNavigatorHolder.DownloadHolderD downloadHolderD =
                        (DownloadAdapter.ContentNavigatorHolder.DownloadHolderD) source;
                MediaItem2 mediaItem5 = (MediaItem2) extra;
                ArrayList cache = (ArrayList) data;
                String url = ((StreamLink) cache
                        .get(this.position))
                        .url;
                String seasonText = mediaItem5.getSeasonName();
                downloadHolderD.owner.download(mediaItem5, url, seasonText);

                dialog.dismiss();
                break;
            case 5:
                StreamCallback streamCallback = (StreamCallback) source;
                ArrayList<StreamLink> streamLinks3 = (ArrayList) data;
                MediaItem2 mediaItem6 = (MediaItem2) extra;

                Context context4 = streamCallback.owner.outer.outer.context;
                String link4 = streamLinks3
                        .get(0)
                        .url;
                streams.StreamLink video = mediaItem6.getVideos().get(position);

                AppUtils.startMediaLink(context4, link4, mediaItem6,
                        streamCallback.owner.outer.outer.adSettings);


                dialog.dismiss();
                break;
            case 6:
                DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt prerollDownloadClick = (DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt) source;
                ContentResponse contentResponse = (ContentResponse) data;
                DownloadItem downloadItem = (DownloadItem) extra;

                String linkReference2 = contentResponse.getStreamGroups().get(0).getVideos()
                        .get(position)
                        .getLink();
                DownloadCodes.DownloadCodesNested.startDownload(prerollDownloadClick.outer, contentResponse,
                        downloadItem, position, linkReference2);

                dialog.dismiss();
                break;
            default:
                StreamSourceCallback sourceClickListener2 = (StreamSourceCallback) source;
                ArrayList<StreamLink> streamLinks4 = (ArrayList) data;
                ContentResponse contentResponse2 = (ContentResponse) extra;

                AppUtils.startEpisodeDownload(sourceClickListener2.parentAction.outer.outer.context, streamLinks4
                                .get(position)
                                .url,

                        contentResponse2.getStreamGroups().get(0)

                        , sourceClickListener2.parentAction.outer.outer.settingsManager);


                dialog.dismiss();
        }


    }

}
