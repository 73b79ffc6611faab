/*
 * Runs a streaming player screen for movies, series episodes and anime episodes, driven by the
 * media type string the controller holds. A chosen stream becomes a PlaybackRequest, either
 * directly or after LinkResolver turns a host link into playable URLs, and playMedia hands it to
 * the shared PlaybackController and PlaybackSession. Each start then looks up a resume position,
 * locally or from the API depending on the resume-offline setting, and fetches a subtitle in the
 * preferred language. saveProgress, addToHistory and updateHistory copy the controller's fields
 * into DownloadProgress or DownloadItem records and write them on the io scheduler, keeping every
 * handle in disposables.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import app.ui.list.QualityAdapter;
import app.ui.list.ServerAdapter;

import adbreaks.AdBreakTracker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.l_2;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applyrunnables.SubtitleApplyRunnable;

import binders.PlayerBinder;


import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;

import app.ui.common.DialogCloseListener;

import completables.ActionTask;

import controller.PlayerActions;
import controller.TrackSelectionHandler;

import controlviews.ControlOverlay;
import controlviews.FadeOutListener;

import dialoghelpers.DialogHelper;

import dialogs.DialogUtils;

import disposables.DisposableBag;
import subscriptions.Subscription;

import media.MediaItem2;
import media.DownloadItem;

import historytasks.MovieHistoryAction;

import historyupdate.HistoryUpdateAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import app.resolver.LinkResolver;

import listeners.AnimeHistoryAction;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissClickListener2;

import mainthread.MainThread;

import downloads.DownloadProgress;
import playback.PlaybackRequest;

import mediainfo.MediaInfo;
import mediainfo.MediaInfoLoader;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import paging.PagedList;

import platform.DeviceInfo;

import playback.AdsManager;
import playback.PlaybackSession;

import playbackcontrol.PlaybackController;

import playeractions.AnimeQualitySelectListener;
import playeractions.CastClickListener;
import app.player.callbacks.DismissDialogListener;
import playeractions.LanguagePredicate;
import app.player.callbacks.QualityFetchCallback;
import app.player.callbacks.PlayerRunnable;
import playeractions.QualitySelectListener;
import playeractions.SerieQualitySelectListener;
import app.player.callbacks.AdChoiceClickListener;

import app.player.PlayerController;
import app.player.callbacks.PlayerControlClickListener;
import app.player.callbacks.PlayerPlayClickListener;
import app.player.callbacks.PlayerRewindClickListener;

import playerhelpers.AdEventsListener;
import ads.MoviePlayerAdapter;
import ads.SourceListAdapter;
import ads.EpisodeAdapter2;
import ads.EpisodeListAdapter;
import playerhelpers.LinkHelper;
import ads.LiveTvAdapter;
import ads.PlayerMoviesAdapter;
import ads.PlayerSeriesAdapter;
import ads.EpisodeListAdapter2;

import playerstate.PlayerState;

import progresstasks.MovieProgressAction;


import repository.AppConfig;
import repository.AdsConfig;


import app.model.ContentResponse;

import resumeobservers.ResumeObserver;

import schedulers.WorkSchedulers;

import seriehistory.SerieHistoryAction;

import settingsui.SpeedSettings;
import settingsui.TrackApplyListener;
import settingsui.TrackSelectionDialog;

import setup.ScreenSetup;

import speeddialog.SpeedDialogHelper;

import sources.StreamSource;
import sources.SubtitleSource;

import stages.AdStage;
import stages.WebPlayerStage;

import streams.StreamGroup;
import streams.StreamLink;


import subtitles.SubtitleFile;

import subtitletasks.PlayerAction;

import subtitles.SubtitleTrack;

import subtitlezip.SubtitleZipCallback;

import taskhandles.TaskHandle;

import util.Dialogs;
import util.SubtitleDownloadTask;
import util.Tools;


/**
 * Player activity for three media types, keyed by the strings "0" (movie), "1" and "anime". It
 * picks a stream, resolves hosted links through LinkResolver, builds a PlaybackRequest and plays it,
 * restores the resume position, loads subtitles automatically, and writes watch history and
 * progress. An unknown type string skips every type-specific branch.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerActions, AdEventsListener, DialogInterface.OnDismissListener {
    /**
     * The request the play paths built last; playMedia and reloadMedia receive it, and the
     * subtitle loaders replace it with a copy that carries a subtitle URL before reloading it.
     */
    public PlaybackRequest currentMediaItem;
    public static final int ZERO = 0;
    /**
     * Every background history and progress task is added here, so the clear() in onBackPressed
     * disposes them all; it comes before that leave's own history write, which it would cancel.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * createControlView sets this to true for any userPlanFlag other than "1", and onCreate passes
     * its negation to the controller's adsVisible flag.
     */
    public boolean isProUser = false;
    public int retryCount = 0;
    /**
     * One field is shared by the three hosted-link paths; each resolve makes a new dialog with
     * setCancelable(false), so back and outside taps do not close it, and only its negative button
     * or the resolver callback dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced by a new resolver on every hosted-link play and nulled in onBackPressed; each path
     * assigns callback before it calls resolve.
     */
    public LinkResolver linkResolver;
    public AppConfig cfg;
    public PlayerController settingsHelper;
    /**
     * initPlayer fills this with both media info objects, this activity as the ad events listener
     * and the track handler, then hands it to playbackController.
     */
    public AdsManager adsHelper = new AdsManager();
    public EpisodeListAdapter downloadHelper;
    public LinkHelper linkHelper;
    //Ad
    public MaxInterstitialAd adInterstitial;
    public InterstitialAd interstitialAd;

    public EasyPlexMainPlayer self = this;
    /**
     * Rebuilt by saveProgress on the offline-resume path just before a progress task is scheduled,
     * with tmdb id, device id, duration, position, profile id and media index filled in.
     */
    public DownloadProgress watchedRecord;

    /**
     * Replaced with a new object by addToHistory, updateHistory and the direct path of
     * playSeriesEpisode, not updated in place.
     */
    public DownloadItem episodeData;

    public MoviePlayerAdapter adsLoaderHelper;
    public PlayerMoviesAdapter surfaceHelper;
    public PlayerSeriesAdapter trackListHelper;
    public LiveTvAdapter subtitleHelper;
    public EpisodeAdapter2 castHelper;
    public SourceListAdapter webHelper;
    public SourceListAdapter audioHelper;
    public AdsConfig repository;
    public TrackSelectionHandler trackHelper;
    public PlayerBinder playerBinder;
    public SpeedSettings speedHelper = new SpeedSettings();
    public PlaybackController playbackController = new PlaybackController();
    public MediaInfo mediaInfoA;
    public MediaInfoLoader mediaInfoB;
    public StreamSource sourceA;
    public SubtitleSource sourceB;
    /**
     * The session PlaybackController drives; initPlayer gives it the player, ad container and web
     * view. Its resumePosition is set to C.TIME_UNSET by playMedia, onNewIntent and
     * clearPlayerState, and to the current position by saveProgress.
     */
    public PlaybackSession playbackState = new PlaybackSession();
    public DialogHelper dialogHelper = new DialogHelper();
    public EpisodeListAdapter2 videoHelper;
    /**
     * Set by openSettingsSheet, one new dialog per call; onBackPressed cancels it and clears the
     * field.
     */
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public boolean isPlaying = false;

    public String selectedLink;
    /**
     * Holds the link of the last external subtitle seen. In onMovieStreamsLoaded an empty
     * subtitle list clears it; playMovieFirstStream leaves the previous item's link in place.
     */
    public String subtitleUrl;
    /**
     * Cancelled and set to null after each checkAndPlaySerieEpisode run and on leaving the screen,
     * so a later null check skips a second cancel.
     */
    public CountDownTimer countDownTimer;
    public SharedPreferences.Editor preferencesEditor;
    public final p0_2<String> textData = new p0_2<>();

    /**
     * The "from_download" extra read in onCreate; saveProgress ends with updateHistory only when
     * this is non-empty and not "yes", so a null value also skips that write.
     */
    public String fromDownload;
    /**
     * Paging configs with placeholders enabled: the default one uses a page size, prefetch
     * distance and first-load hint of 6 items, the alternate one 4 of each.
     */
    public final PagedList.Config defaultBufferOptions;
    public final PagedList.Config alternateBufferOptions;

    /**
     * Both paging configs are final fields, so they must be built here; each builder's fields are
     * set before build() reads them.
     */
    public EasyPlexMainPlayer() {
        new p0_2<>();
        PagedList.Config.Builder bufferBuilder = new PagedList.Config.Builder();
        bufferBuilder.enablePlaceholders = true;
        bufferBuilder.setPageSize(6);
        bufferBuilder.prefetchDistance = 6;
        bufferBuilder.initialLoadSizeHint = 6;
        defaultBufferOptions = bufferBuilder.build();
        PagedList.Config.Builder bufferBuilderA = new PagedList.Config.Builder();
        bufferBuilderA.enablePlaceholders = true;
        bufferBuilderA.setPageSize(4);
        bufferBuilderA.prefetchDistance = 4;
        bufferBuilderA.initialLoadSizeHint = 4;
        alternateBufferOptions = bufferBuilderA.build();
    }

    @Override
    public final void onBackPressed() {
        // A null controller, or any stage other than the web player, goes straight to the leaving
        // path below.
        if (playbackController != null) {
            // A blank previous page means there is nothing to go back to inside the web player, so
            // back is passed on and the player is left.
            if (playbackController.stage instanceof WebPlayerStage && binding.webView.canGoBack()) {
                // Leave the player when the previous web page is blank
                boolean b = false;
                final WebView webView = binding.webView;
                if (webView != null) {
                    final WebBackForwardList history = webView.copyBackForwardList();
                    if (history != null) {
                        // getCurrentIndex() - 1 is the entry behind the page shown; canGoBack()
                        // was true, so the current index is at least 1 and this index at least 0.
                        final WebHistoryItem historyItem = history.getItemAtIndex(history.getCurrentIndex() - 1);
                        if (historyItem != null) {
                            final String checkUrl = historyItem.getUrl();
                            if (checkUrl != null && checkUrl.equalsIgnoreCase("about:blank")) {
                                b = true;
                            }
                        }
                    }
                }
                // Any other previous page, or a history copy that could not be read, goes back
                // inside the web view and keeps the player open.
                if (!b) {
                    binding.webView.goBack();
                    return;
                }
            }
        }
        // The leaving path runs the super call first, then disposes the pending tasks and
        // schedules this item's history update.
        super.onBackPressed();
        disposables.clear();
        updateHistory();

        // Every helper is dropped so nothing here keeps them reachable after the screen is left;
        // self is cleared as well.
        linkResolver = null;
        settingsHelper = null;
        adsHelper = null;
        downloadHelper = null;
        linkHelper = null;
        adsLoaderHelper = null;
        surfaceHelper = null;
        trackListHelper = null;
        subtitleHelper = null;
        castHelper = null;
        webHelper = null;
        audioHelper = null;
        self = null;
        bottomSheetBehavior = null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        binding.adWebView.clearHistory();
        // The first non-null check calls h() on the ads loader and nulls the field, so the later
        // checks on the same field find null.
        if (imaAdsLoader != null) {
            imaAdsLoader.h();
            imaAdsLoader = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.h();
            imaAdsLoader = null;
        }
        binding.adContainer.removeAllViews();
        binding.adContainer.removeAllViewsInLayout();
        if (imaAdsLoader != null) {
            imaAdsLoader.h();
        }
        // Takes down the ad network's state with the same int 3 that showWatchToUnlock passes to
        // initialize.
        Appodeal.destroy(3);

    }

    /**
     * Registered as the track dialog's dismiss listener in showTrackSelection; it only dismisses
     * the dialog it is given.
     */
    @Override
    public final void onDismiss(final DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Decides whether anime episode posi of contentResponse plays; an out-of-range posi throws
     * from get. Traced through the constant tests below, only the episode's videos and the
     * controller's premium value decide the result: no videos shows the no-streams dialog; premium
     * 1 hides dialogHelper and plays; premium 0 plays; any other value, such as 2, shows the
     * premium-required dialog and returns. The watch-ads setting does not change any of these
     * outcomes. Dialogs are skipped while the activity is finishing, and a null premium throws
     * when unboxed.
     */
    public static void checkAndPlayAnimeEpisode(final EasyPlexMainPlayer activity, final ContentResponse contentResponse, final int posi) {
        if ((((StreamGroup) contentResponse.getEpisodes().get(posi)).getVideos() == null) || ((StreamGroup) contentResponse.getEpisodes().get(posi)).getVideos().isEmpty()) {
            if (!activity.isFinishing()) {
                Dialogs.showNoStreams(activity);
            }
        } else {
            if (((PlayerController) activity.getPlayerControls()).getPremium() == 1) {
                androidx.appcompat.app.k0_2.h(activity.authManager);
                if (1 == 1) {
                    activity.dialogHelper.hide();
                    activity.playAnimeEpisode(contentResponse, posi);
                    return;
                }
            }
            if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) activity.getPlayerControls()).getPremium() != 1) {
                androidx.appcompat.app.k0_2.h(activity.authManager);
                if (1 == 0) {
                    activity.showWatchToUnlock(contentResponse, posi);
                    return;
                }
            }
            if (activity.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || ((PlayerController) activity.getPlayerControls()).getPremium() != 0) {
                androidx.appcompat.app.k0_2.h(activity.authManager);
                if (1 != 1 || ((PlayerController) activity.getPlayerControls()).getPremium() != 0) {
                    if (!activity.isFinishing()) {
                        Dialogs.showPremiumRequired(activity);
                    }
                    return;
                }
            }
            activity.playAnimeEpisode(contentResponse, posi);
        }
    }

    /**
     * The same decision as checkAndPlayAnimeEpisode, ending in playSeriesEpisode. Every outcome
     * leaves the labelled block by break instead of return, so the cleanup after it always runs.
     */
    public static void checkAndPlaySerieEpisode(final EasyPlexMainPlayer activity, final ContentResponse contentResponse, final int posi) {
        checks:
        {
            if ((((StreamGroup) contentResponse.getEpisodes().get(posi)).getVideos() == null) || ((StreamGroup) contentResponse.getEpisodes().get(posi)).getVideos().isEmpty()) {
                if (!activity.isFinishing()) {
                    Dialogs.showNoStreams(activity);
                }
            } else {
                if (((PlayerController) activity.getPlayerControls()).getPremium() == 1) {
                    androidx.appcompat.app.k0_2.h(activity.authManager);
                    if (1 == 1) {
                        activity.dialogHelper.hide();
                        activity.playSeriesEpisode(contentResponse, posi);
                        break checks;
                    }
                }
                if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) activity.getPlayerControls()).getPremium() != 1) {
                    androidx.appcompat.app.k0_2.h(activity.authManager);
                    if (1 == 0) {
                        activity.showWatchToUnlock(contentResponse, posi);
                        break checks;
                    }
                }
                if (activity.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || ((PlayerController) activity.getPlayerControls()).getPremium() != 0) {
                    androidx.appcompat.app.k0_2.h(activity.authManager);
                    if (1 != 1 || ((PlayerController) activity.getPlayerControls()).getPremium() != 0) {
                        if (!activity.isFinishing()) {
                            Dialogs.showPremiumRequired(activity);
                        }
                        break checks;
                    }
                }
                activity.playSeriesEpisode(contentResponse, posi);
            }
        }
        // The countdown is cancelled whether the episode plays, is refused or has no streams.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    /**
     * Handles a movie's stream list. The progress save and the history write run first and read
     * whatever item the controller holds at that point. Then the streams are shown as a server
     * chooser or the first one is played. The method is static and takes the activity, so
     * listeners outside the class can call it.
     */
    public static void onMovieStreamsLoaded(final EasyPlexMainPlayer activity, final MediaItem2 mediaItem) {
        int index = 0;
        activity.isPlaying = false;
        activity.saveProgress();
        activity.addToHistory();

        if (activity.binding.serversProgress.getVisibility() == View.VISIBLE) {
            activity.binding.serversProgress.setVisibility(View.GONE);
        }
        // A server-dialog setting of 1 lists each stream's server name, and QualitySelectListener
        // gets the pick along with the whole mediaItem. An empty video list gives an empty chooser
        // here, while the branch below reads get(0) and throws on it.
        if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
            final int size = mediaItem.getVideos().size();
            final String[] servers = new String[size];
            for (int i = 0; i < mediaItem.getVideos().size(); ++i) {
                servers[i] = ((StreamLink) mediaItem.getVideos().get(i)).getServer();
            }
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);
            final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, dialog.getWindow(), dialog, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            final ArrayList list = new ArrayList<>(size);
            String server;
            for (; index < size; index = androidx.recyclerview.widget.g_2.c(server, list, server, index, 1)) {
                server = servers[index];
            }
            final ServerAdapter adapter = new ServerAdapter(Collections.unmodifiableList(list));
            recyclerView.setAdapter(adapter);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 8));
            adapter.listener = new QualitySelectListener(activity, dialog, mediaItem);
            dialog.show();
        } else {
            // Without the chooser the first stream is used, and its link, server name and link
            // type feed every later step.
            final String url = ((StreamLink) mediaItem.getVideos().get(0)).getLink();
            final String name = ((StreamLink) mediaItem.getVideos().get(0)).getServer();
            final int streamLinkQuality = ((StreamLink) mediaItem.getVideos().get(0)).getLinkType();
            final List<SubtitleTrack> subTitleList = mediaItem.getExternalSubtitles();
            // It is reset first, so an item with no external subtitles plays with none. With
            // several, each pass overwrites it, so links A, B and C leave C.
            activity.subtitleUrl = null;
            for (final SubtitleTrack subTitle : subTitleList) {
                activity.subtitleUrl = subTitle.getLink();
            }
            // Embed streams open EmbedActivity with the link under "link" and nothing plays here.
            // Supported-host links go through the resolver, and any other link is played as given.
            if (((StreamLink) mediaItem.getVideos().get(0)).getEmbed() == 1) {
                final Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", url);
                activity.startActivity(intent);
            } else if (((StreamLink) mediaItem.getVideos().get(0)).getSupportedHosts() == 1) {
                // A fresh resolver is bound to this activity, and QualityFetchCallback receives
                // the mediaItem, the server name and the link type before resolve starts.
                activity.linkResolver = new LinkResolver(activity);
                if (activity.settingsManager.getSettings().getUserAgent() != null) {
                    android.support.v4.media.session.g_2.k(activity.settingsManager);
                }
                (activity.progressDialog = new ProgressDialog(activity, R.style.AlertDialogStyle2)).setCancelable(false);
                activity.linkResolver.callback = new QualityFetchCallback(activity, mediaItem, name, streamLinkQuality);
                activity.progressDialog.setMessage("يرجى الإنتظار....");
                activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DismissDialogListener(activity));
                activity.progressDialog.show();
                activity.linkResolver.resolve(url);
            } else {
                // Movie requests pass the media id as text in both id slots, type "0", and null in
                // every episode slot. The last three values are the first stream's referer, user
                // agent and DRM value.
                activity.currentMediaItem = PlaybackRequest.create(String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()), name, "0", mediaItem.getTitle(), url, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, streamLinkQuality, mediaItem.getImdbExternalId(), mediaItem.getPosterPath(),
                        mediaItem.getSkipIntroFlag(), mediaItem.getSkipIntroStart(), activity.subtitleUrl, null, mediaItem.getVoteAverage(),
                        ((StreamLink) mediaItem.getVideos().get(0)).getReferer(), ((StreamLink) mediaItem.getVideos().get(0)).getUserAgent(), ((StreamLink) mediaItem.getVideos().get(0)).getDrm());
                activity.playMedia(activity.currentMediaItem);
            }
        }
    }

    /**
     * Plays episode posi of an anime response from its first stream, either directly or through
     * the resolver, after saving the item being left. The controller's season number is replaced
     * only when the episode carries one, and that controller value is what the label and the
     * request use.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(final ContentResponse response, final int posi) {
        saveProgress();
        if (((StreamGroup) response.getEpisodes().get(posi)).getSeasonNumber() != null) ((PlayerController) getPlayerControls()).seasonNumber.set(((StreamGroup) response.getEpisodes().get(posi)).getSeasonNumber());
        if (binding.serversProgress.getVisibility() == View.VISIBLE) {
            binding.serversProgress.setVisibility(View.GONE);
        }
        if (((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage() == null && ((StreamGroup) response.getEpisodes().get(posi)).getVoteLabel().isEmpty()) {
            ((StreamGroup) response.getEpisodes().get(posi)).setVoteAverage(String.valueOf(0));
        }
        final String banner = ((StreamGroup) response.getEpisodes().get(posi)).getPosterPath();
        final String name = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getServer();
        // Label format: season 1, episode 3, name "Pilot" gives "S01E3 : Pilot"; season 12 gives
        // "S12".
        final String seasonNumber = ((PlayerController) getPlayerControls()).getSeasonNumber();
        final String serie = "S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "") + seasonNumber + "E" + ((StreamGroup) response.getEpisodes().get(posi)).getEpisodeNumber() + " : " + ((StreamGroup) response.getEpisodes().get(posi)).getName();
        final String url = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getLink();
        final int type = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getLinkType();
        final Integer episodeNum = androidx.appcompat.app.k0_2.i((StreamGroup) response.getEpisodes().get(posi));
        // duration holds the episode's skip-intro flag and pos its skip-intro start; both go into
        // the request's skip-intro slots.
        final int duration = ((StreamGroup) response.getEpisodes().get(posi)).getSkipIntroFlag();
        final int pos = ((StreamGroup) response.getEpisodes().get(posi)).getSkipIntroStart();
        // Going by the calls, season holds getDrm(), lang holds getReferer() and embed holds
        // getUserAgent(). They fill the same PlaybackRequest slots as the drm, referer and user agent
        // on the movie path.
        final int season = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getDrm();
        final String lang = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getReferer();
        final String embed = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getUserAgent();

        // A supported-host flag of 1 sends the first stream's link through a fresh resolver; the
        // listener below is assigned before resolve is called.
        if (((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getSupportedHosts() == 1) {
            this.linkResolver = new LinkResolver(this);

            if (this.settingsManager.getSettings().getUserAgent() != null) {
                android.support.v4.media.session.g_2.k(this.settingsManager);
            }
            (this.progressDialog = new ProgressDialog(this, R.style.AlertDialogStyle2)).setCancelable(false);
            this.linkResolver.callback = new LinkResolver.LinkResolverListener() {
                @Override
                public final void onLinksResolved(final ArrayList<app.links.StreamLink> list, final boolean b) {
                    // dismiss() throws IllegalArgumentException when the dialog is no longer
                    // attached to a window, which can happen once the activity has gone. That case
                    // is swallowed so the result is still handled.
                    try {
                        if (EasyPlexMainPlayer.this.progressDialog != null) {
                            EasyPlexMainPlayer.this.progressDialog.dismiss();
                        }
                    } catch (final IllegalArgumentException ex) {
                    }
                    int index = 0;
                    // With the flag true and links present, a quality chooser gets one row per
                    // resolved link, and AnimeQualitySelectListener receives the whole list plus
                    // the label, banner, episode fields and stream settings gathered above. With
                    // the flag false the first link plays at once, and a null list there throws.
                    if (b) {
                        if (list != null && !list.isEmpty()) {
                            final int size = list.size();
                            final String[] array = new String[size];
                            for (int i = 0; i < list.size(); ++i) {
                                array[i] = list.get(i).quality;
                            }
                            final Dialog dialog = new Dialog(EasyPlexMainPlayer.this);
                            dialog.setContentView(R.layout.custom_dialog_quality);
                            dialog.setCancelable(true);
                            final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, dialog.getWindow(), dialog, R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(EasyPlexMainPlayer.this));
                            final ArrayList list2 = new ArrayList<>(size);
                            String quality;
                            for (; index < size; index = androidx.recyclerview.widget.g_2.c(quality, list2, quality, index, 1)) {
                                quality = array[index];
                            }
                            final QualityAdapter adapter = new QualityAdapter(Collections.unmodifiableList(list2));
                            recyclerView.setAdapter(adapter);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 10));
                            adapter.listener = new AnimeQualitySelectListener(EasyPlexMainPlayer.this, dialog, name, "anime", serie, list, banner, episodeNum, response, posi, type, duration, pos, lang, embed, season);
                            dialog.show();
                        } else {
                            // With the flag set but a null or empty list, only a short "NULL"
                            // toast appears; the wait dialog is already gone and nothing plays.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Float.parseFloat needs a numeric vote average here; "0" is set above
                        // when both the average and the label are missing.
                        EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(((PlayerController) getPlayerControls()).getMediaId(), null, name, "anime", serie, list.get(0).url, banner, null, episodeNum, ((PlayerController) getPlayerControls()).getSeasonNumber(),
                                String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), null, ((StreamGroup) response.getEpisodes().get(posi)).getName(),
                                ((PlayerController) getPlayerControls()).getSeasonNumber(), posi, String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()),
                                ((PlayerController) getPlayerControls()).getPremium(), type, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), duration,
                                pos, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(),
                                Float.parseFloat(((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage()), lang, embed, season);
                        EasyPlexMainPlayer.this.playMedia(EasyPlexMainPlayer.this.currentMediaItem);
                    }
                }

                // On a resolver failure the wait dialog closes and a toast suggests another
                // server; nothing is played or scheduled.
                @Override
                public final void onError() {
                    try {
                        if (EasyPlexMainPlayer.this.progressDialog != null) {
                            EasyPlexMainPlayer.this.progressDialog.dismiss();
                        }
                    } catch (final IllegalArgumentException ex) {
                    }
                    Toast.makeText(EasyPlexMainPlayer.this, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
                }
            };
            this.progressDialog.setMessage("يرجى الإنتظار....");
            // The negative button only dismisses the dialog. Nothing here cancels the resolver or
            // clears its callback.
            this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener(){
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n) {
                    if (EasyPlexMainPlayer.this.progressDialog != null) {
                        EasyPlexMainPlayer.this.progressDialog.dismiss();
                    }
                }
            });

            this.progressDialog.show();
            this.linkResolver.resolve(url);
        } else {
            // On the direct path the anime request carries the controller's media id, a null
            // second id, type "anime", and the episode's id in both episode-id slots. Unlike the
            // series path, no episodeData record is built; the history write comes from
            // updateHistory inside playMedia.
            this.currentMediaItem = PlaybackRequest.create(((PlayerController) getPlayerControls()).getMediaId(), null, name, "anime", serie, url, banner, null, episodeNum, ((PlayerController) getPlayerControls()).getSeasonNumber(), String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), null, ((StreamGroup) response.getEpisodes().get(posi)).getName(), ((PlayerController) getPlayerControls()).getSeasonNumber(), posi, String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), ((PlayerController) getPlayerControls()).getPremium(), type, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), duration, pos, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(), Float.parseFloat(((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage()), lang, embed, season);
            playMedia(this.currentMediaItem);
        }
    }

    /**
     * The series counterpart of playAnimeEpisode, with type "1". A missing poster is replaced by
     * the settings' default poster before anything reads it, the still path is passed along, and
     * the direct path also rebuilds episodeData and schedules PlayerRunnable with it.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playSeriesEpisode(final ContentResponse response, final int posi) {
        saveProgress();
        // once the item left is saved: the next season's first (a season's last, then next) is
        // labelled and played with the season that the answer names
        if (((StreamGroup) response.getEpisodes().get(posi)).getSeasonNumber() != null) ((PlayerController) getPlayerControls()).seasonNumber.set(((StreamGroup) response.getEpisodes().get(posi)).getSeasonNumber());
        if (binding.serversProgress.getVisibility() == View.VISIBLE) {
            binding.serversProgress.setVisibility(View.GONE);
        }
        // The default poster is written back into the response's episode, so every later read of
        // that episode sees it, here and in the chooser listener that receives the response.
        if (((StreamGroup) response.getEpisodes().get(posi)).getPosterPath() == null || ((StreamGroup) response.getEpisodes().get(posi)).getPosterPath().isEmpty()) {
            String bn = settingsManager.getSettings().getDefaultPoster();
            ((StreamGroup) response.getEpisodes().get(posi)).setPosterPath(bn);
        }
        if (((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage() == null && ((StreamGroup) response.getEpisodes().get(posi)).getVoteLabel().isEmpty()) {
            ((StreamGroup) response.getEpisodes().get(posi)).setVoteAverage(String.valueOf(0));
        }
        // player holds the still path.
        final String player = ((StreamGroup) response.getEpisodes().get(posi)).getStillPath();
        // The first stream's server name goes into the request's server slot, as on the anime and
        // movie paths.
        final String quality = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getServer();
        final String seasonNumber = ((PlayerController) getPlayerControls()).getSeasonNumber();
        final String serie = "S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "") + seasonNumber + "E" + ((StreamGroup) response.getEpisodes().get(posi)).getEpisodeNumber() + " : " + ((StreamGroup) response.getEpisodes().get(posi)).getName();
        final String url = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getLink();
        final String id = String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId());
        final int type = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getLinkType();
        final Integer episode_no = androidx.appcompat.app.k0_2.i((StreamGroup) response.getEpisodes().get(posi));
        final int duration = ((StreamGroup) response.getEpisodes().get(posi)).getSkipIntroFlag();
        final int pos = ((StreamGroup) response.getEpisodes().get(posi)).getSkipIntroStart();
        final int season = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getDrm();
        final String lang = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getReferer();
        final String embed = ((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getUserAgent();

        if (((StreamLink) ((StreamGroup) response.getEpisodes().get(posi)).getVideos().get(0)).getSupportedHosts() == 1) {
            this.linkResolver = new LinkResolver(this);

            if (this.settingsManager.getSettings().getUserAgent() != null){
                android.support.v4.media.session.g_2.k(this.settingsManager);
            }
            (this.progressDialog = new ProgressDialog(this, R.style.AlertDialogStyle2)).setCancelable(false);
            this.linkResolver.callback = new LinkResolver.LinkResolverListener() {
                @Override
                public final void onLinksResolved(final ArrayList<app.links.StreamLink> list, final boolean b) {
                    try {
                        if (EasyPlexMainPlayer.this.progressDialog != null) {
                            EasyPlexMainPlayer.this.progressDialog.dismiss();
                        }
                    } catch (final IllegalArgumentException ex) {
                    }
                    int index = 0;
                    if (b) {
                        if (list != null && !list.isEmpty()) {
                            final int size = list.size();
                            final String[] array = new String[size];
                            for (int i = 0; i < list.size(); ++i) {
                                array[i] = list.get(i).quality;
                            }
                            final Dialog dialog = new Dialog(EasyPlexMainPlayer.this);
                            dialog.setContentView(R.layout.custom_dialog_quality);
                            dialog.setCancelable(true);
                            final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, dialog.getWindow(), dialog, R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(EasyPlexMainPlayer.this));
                            final ArrayList list2 = new ArrayList<>(size);
                            String label;
                            for (; index < size; index = androidx.recyclerview.widget.g_2.c(label, list2, label, index, 1)) {
                                label = array[index];
                            }
                            final QualityAdapter adapter = new QualityAdapter(Collections.unmodifiableList(list2));
                            recyclerView.setAdapter(adapter);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 8));
                            adapter.listener = new SerieQualitySelectListener(EasyPlexMainPlayer.this, dialog, quality, "1", serie, list, response, posi, player, type, duration, pos, lang, embed, season);
                            dialog.show();
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The flag-false path builds the same request as the direct path below,
                        // with the first resolved URL in place of the stream link; it does not
                        // rebuild episodeData.
                        EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(((PlayerController) getPlayerControls()).getMediaId(), null, quality, "1", serie, list.get(0).url, ((StreamGroup) response.getEpisodes().get(posi)).getPosterPath(), null,
                                episode_no, ((PlayerController) getPlayerControls()).getSeasonNumber(),
                                String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), player, ((StreamGroup) response.getEpisodes().get(posi)).getName(),
                                ((PlayerController) getPlayerControls()).getSeasonNumber(), posi, String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()),
                                ((PlayerController) getPlayerControls()).getPremium(), type, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), duration,
                                pos, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(),
                                Float.parseFloat(((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage()), lang, embed, season);
                        EasyPlexMainPlayer.this.playMedia(EasyPlexMainPlayer.this.currentMediaItem);
                    }
                }

                @Override
                public final void onError() {
                    try {
                        if (EasyPlexMainPlayer.this.progressDialog != null) {
                            EasyPlexMainPlayer.this.progressDialog.dismiss();
                        }
                    } catch (final IllegalArgumentException ex) {
                    }
                    Toast.makeText(EasyPlexMainPlayer.this, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
                }
            };
            this.progressDialog.setMessage("يرجى الإنتظار....");
            this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener(){
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n) {
                    if (EasyPlexMainPlayer.this.progressDialog != null) {
                        EasyPlexMainPlayer.this.progressDialog.dismiss();
                    }
                }
            });
            this.progressDialog.show();
            this.linkResolver.resolve(url);
        } else {
            this.currentMediaItem = PlaybackRequest.create(((PlayerController) getPlayerControls()).getMediaId(), null, quality, "1", serie, url, ((StreamGroup) response.getEpisodes().get(posi)).getPosterPath(), null, episode_no, ((PlayerController) getPlayerControls()).getSeasonNumber(), String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), player, ((StreamGroup) response.getEpisodes().get(posi)).getName(), ((PlayerController) getPlayerControls()).getSeasonNumber(), posi, String.valueOf(((StreamGroup) response.getEpisodes().get(posi)).getId()), ((PlayerController) getPlayerControls()).getPremium(), type, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), duration, pos, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(), Float.parseFloat(((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage()), lang, embed, season);
            // playMedia has already scheduled its own history update; the episode record below is
            // then rebuilt from the response and the controller, starting from a DownloadItem
            // given the media id twice, the poster, the label and two empty strings.
            playMedia(this.currentMediaItem);
            (this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), ((PlayerController) getPlayerControls()).getMediaId(), ((StreamGroup) response.getEpisodes().get(posi)).getPosterPath(), serie, "", ""))
                    .setVoteAverage(Float.parseFloat(((StreamGroup) response.getEpisodes().get(posi)).getVoteAverage()));
            // The record's serie name, poster and episode fields come from the controller;
            // backdrop and title come from this episode.
            this.episodeData.serieName = ((PlayerController) getPlayerControls()).getSerieName();
            this.episodeData.setPosterPath(((PlayerController) getPlayerControls()).getPosterPath());
            this.episodeData.setTitle(serie);
            this.episodeData.setBackdropPath(((StreamGroup) response.getEpisodes().get(posi)).getPosterPath());
            // String.valueOf on a null episode number stores the text "null".
            this.episodeData.episodeNumber = String.valueOf(episode_no);
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.type = "1";
            this.episodeData.setTmdbId(((PlayerController) getPlayerControls()).getMediaId());
            this.episodeData.position = posi;
            this.episodeData.episodeTmdb = id;
            this.episodeData.episodeName = ((StreamGroup) response.getEpisodes().get(posi)).getName();
            this.episodeData.currentEpisodeId = id;
            this.episodeData.serieId = ((PlayerController) getPlayerControls()).getMediaId();
            this.episodeData.seasonId = ((PlayerController) getPlayerControls()).getSeasonId();
            // serieTmdb is filled with the controller's season number here, not with a tmdb value.
            this.episodeData.serieTmdb = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.setImdbId(((PlayerController) getPlayerControls()).getImdbId());
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());
            // PlayerRunnable built with 1 runs on the io scheduler, and its handle joins
            // disposables like every other history task.
            final PlayerRunnable callable = new PlayerRunnable(this, 1);
            final TaskHandle h = new ActionTask(callable).subscribeOn(WorkSchedulers.io).subscribe();
            disposables.add(h);
        }
    }

    /**
     * Shows the dialog that offers ads or the pro plan before an episode plays. The ad network is
     * initialized with the settings' app key first, and nothing is shown while the activity is
     * finishing.
     */
    public final void showWatchToUnlock(final ContentResponse contentResponse, final int posi) {
        Appodeal.initialize(this, this.settingsManager.getSettings().getAppodealAppKey(), 3);
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams attributes = android.support.v4.media.a_2.d(0, dialog.getWindow());
            android.support.v4.media.b_2.m(dialog, attributes);
            // 80 is Gravity.BOTTOM and -2 is WRAP_CONTENT, so the dialog sits at the bottom edge
            // and is sized to its content; the attributes are applied after show().
            attributes.gravity = 80;
            attributes.width = -2;
            attributes.height = -2;
            // The watch-ads button's listener receives the response, posi and this dialog; the
            // close button gets its own dismiss listener.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(this, contentResponse, posi, dialog, 0));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new clicks.ActionClickListener(9, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Writes a history record for the item the controller holds now, with one branch per type
     * string. Each branch replaces episodeData with a new record and runs its task on the io
     * scheduler, keeping the handle in disposables. An unknown type writes nothing.
     */
    public final void addToHistory() {
        String getType = ((PlayerController) getPlayerControls()).getMediaType();
        if ("0".equals(getType)) {
            // The movie record puts the media id in both id slots and the cover, through
            // String.valueOf, in the fifth slot, so a null cover is stored as "null".
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), ((PlayerController) getPlayerControls()).getMediaId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), null);
            this.episodeData.type = "0";
            this.episodeData.setPosterPath(((PlayerController) getPlayerControls()).getPosterPath());
            this.episodeData.imdbId = ((PlayerController) getPlayerControls()).getImdbId();
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());

            MovieHistoryAction action = new MovieHistoryAction(this, 12);
            TaskHandle h = new ActionTask(action).subscribeOn(WorkSchedulers.io).subscribe();
            disposables.add(h);
        }
        else if ("1".equals(getType)) {
            // The series record is keyed by the media id and the episode id. episodeSeason is
            // assigned twice, and the later getSeasonNumber() value is the one kept; position
            // comes from episodePosition.
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), String.valueOf(((PlayerController) getPlayerControls()).getEpisodeId()), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), String.valueOf(((PlayerController) getPlayerControls()).getMediaLink()));
            this.episodeData.episodeNumber = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.position = ((PlayerController) getPlayerControls()).episodePosition.c;
            this.episodeData.type = "1";
            this.episodeData.setPosterPath(((PlayerController) getPlayerControls()).getPosterPath());
            this.episodeData.episodeTmdb = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.episodeName = ((PlayerController) getPlayerControls()).getEpisodeName();
            this.episodeData.currentEpisodeId = ((PlayerController) getPlayerControls()).getEpisodeId();
            this.episodeData.serieId = ((PlayerController) getPlayerControls()).getMediaId();
            this.episodeData.seasonId = ((PlayerController) getPlayerControls()).currentSeason.c;
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.serieTmdb = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.setImdbId(((PlayerController) getPlayerControls()).getImdbId());
            this.episodeData.serieName = ((PlayerController) getPlayerControls()).getSerieName();
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());
            final PlayerRunnable l2 = new PlayerRunnable(this, 0);
            final TaskHandle h2 = new ActionTask(l2).subscribeOn(WorkSchedulers.io).subscribe();
            disposables.add(h2);
        }
        else if ("anime".equals(getType)) {
            // The anime record matches the series record except for type "anime" and the
            // String.valueOf around the episode number and id, so a null there is stored as
            // "null".
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), String.valueOf(((PlayerController) getPlayerControls()).getEpisodeId()), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), String.valueOf(((PlayerController) getPlayerControls()).getMediaLink()));
            this.episodeData.episodeNumber = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.position = ((PlayerController) getPlayerControls()).episodePosition.c;
            this.episodeData.type = "anime";
            this.episodeData.setPosterPath(((PlayerController) getPlayerControls()).getPosterPath());
            this.episodeData.episodeTmdb = String.valueOf(((PlayerController) getPlayerControls()).getEpisodeNumber());
            this.episodeData.episodeName = ((PlayerController) getPlayerControls()).getEpisodeName();
            this.episodeData.currentEpisodeId = String.valueOf(((PlayerController) getPlayerControls()).getEpisodeId());
            this.episodeData.serieId = ((PlayerController) getPlayerControls()).getMediaId();
            this.episodeData.seasonId = ((PlayerController) getPlayerControls()).currentSeason.c;
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.serieName = ((PlayerController) getPlayerControls()).getSerieName();
            this.episodeData.serieTmdb = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.setImdbId(((PlayerController) getPlayerControls()).getImdbId());
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());

            final com.stripe.android.payments.paymentlauncher.a_2 l3 = new com.stripe.android.payments.paymentlauncher.a_2(this, 8);
            final TaskHandle h3 = new ActionTask(l3).subscribeOn(WorkSchedulers.io).subscribe();
            disposables.add(h3);
        }
    }

    /**
     * Rebuilds episodeData for the current item, adding the account's user id when one is set plus
     * the skip-intro, vote and external-subtitle fields, then schedules the per-type update task.
     * playMedia, onBackPressed and saveProgress (when fromDownload allows) call it, and each call
     * adds one more task to disposables.
     */
    public final void updateHistory() {
        String getType = ((PlayerController) getPlayerControls()).getMediaType();
        if ("0".equals(getType)) {
            // The movie update uses the media cover as the poster, through String.valueOf, and an
            // empty last constructor slot where addToHistory passes null.
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), ((PlayerController) getPlayerControls()).getMediaId(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), "");
            if (authManager.getAccount().getUserId() != null) {
                this.episodeData.userId = String.valueOf(authManager.getAccount().getUserId());
            }
            this.episodeData.setTmdbId(((PlayerController) getPlayerControls()).getMediaId());
            this.episodeData.type = "0";
            this.episodeData.setPosterPath(String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()));
            this.episodeData.imdbId = ((PlayerController) getPlayerControls()).getImdbId();
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());
            this.episodeData.setSkipIntroFlag(((PlayerController) getPlayerControls()).skipIntroFlag.c);
            this.episodeData.setSkipIntroStart(((PlayerController) getPlayerControls()).skipIntroStart.c);
            this.episodeData.externalSubtitle = ((PlayerController) getPlayerControls()).getExternalSubtitle();
            this.episodeData.setVoteAverage(((PlayerController) getPlayerControls()).voteAverage.c);
            this.episodeData.externalSubtitle = ((PlayerController) getPlayerControls()).getExternalSubtitle();
            HistoryUpdateAction action = new HistoryUpdateAction(this, 4);
            disposables.add(new ActionTask(action).subscribeOn(WorkSchedulers.io).subscribe());
        }
        else if ("1".equals(getType)) {
            // Unlike addToHistory's series record, the poster here is the media cover, not
            // getPosterPath().
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), String.valueOf(((PlayerController) getPlayerControls()).getEpisodeId()), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), String.valueOf(((PlayerController) getPlayerControls()).getMediaLink()));
            if (authManager.getAccount().getUserId() != null) {
                this.episodeData.userId = String.valueOf(authManager.getAccount().getUserId());
            }
            this.episodeData.serieName = ((PlayerController) getPlayerControls()).getSerieName();
            this.episodeData.episodeNumber = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.position = ((PlayerController) getPlayerControls()).episodePosition.c;
            this.episodeData.type = "1";
            this.episodeData.setTmdbId(((PlayerController) getPlayerControls()).getMediaId());
            this.episodeData.setPosterPath(String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()));
            this.episodeData.episodeTmdb = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.currentEpisodeId = ((PlayerController) getPlayerControls()).getEpisodeId();
            this.episodeData.episodeName = ((PlayerController) getPlayerControls()).getEpisodeName();
            this.episodeData.serieId = ((PlayerController) getPlayerControls()).getMediaId();
            this.episodeData.seasonId = ((PlayerController) getPlayerControls()).currentSeason.c;
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.serieTmdb = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.setImdbId(((PlayerController) getPlayerControls()).getImdbId());
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());
            this.episodeData.externalSubtitle = ((PlayerController) getPlayerControls()).getExternalSubtitle();
            this.episodeData.setVoteAverage(((PlayerController) getPlayerControls()).voteAverage.c);
            SerieHistoryAction action = new SerieHistoryAction(this, 7);
            disposables.add(new ActionTask(action).subscribeOn(WorkSchedulers.io).subscribe());
        }
        else if ("anime".equals(getType)) {
            this.episodeData = new DownloadItem(((PlayerController) getPlayerControls()).getMediaId(), String.valueOf(((PlayerController) getPlayerControls()).getEpisodeId()), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()), String.valueOf(((PlayerController) getPlayerControls()).getMediaLink()));
            if (authManager.getAccount().getUserId() != null) {
                this.episodeData.userId = String.valueOf(authManager.getAccount().getUserId());
            }
            this.episodeData.serieName = ((PlayerController) getPlayerControls()).getSerieName();
            this.episodeData.episodeNumber = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.position = ((PlayerController) getPlayerControls()).episodePosition.c;
            this.episodeData.type = "anime";
            this.episodeData.setTmdbId(((PlayerController) getPlayerControls()).getMediaId());
            this.episodeData.setPosterPath(String.valueOf(((PlayerController) getPlayerControls()).getMediaCover()));
            this.episodeData.episodeTmdb = ((PlayerController) getPlayerControls()).getEpisodeNumber();
            this.episodeData.currentEpisodeId = ((PlayerController) getPlayerControls()).getEpisodeId();
            this.episodeData.episodeName = ((PlayerController) getPlayerControls()).getEpisodeName();
            this.episodeData.currentEpisodeId = ((PlayerController) getPlayerControls()).getEpisodeId();
            this.episodeData.serieId = ((PlayerController) getPlayerControls()).getMediaId();
            this.episodeData.seasonId = ((PlayerController) getPlayerControls()).currentSeason.c;
            this.episodeData.episodeSeason = ((PlayerController) getPlayerControls()).getSeasonNumber();
            this.episodeData.serieTmdb = ((PlayerController) getPlayerControls()).getSerieTmdb();
            this.episodeData.setImdbId(((PlayerController) getPlayerControls()).getImdbId());
            this.episodeData.setPremium(((PlayerController) getPlayerControls()).getPremium());
            this.episodeData.externalSubtitle = ((PlayerController) getPlayerControls()).getExternalSubtitle();
            this.episodeData.setVoteAverage(((PlayerController) getPlayerControls()).voteAverage.c);
            AnimeHistoryAction action = new AnimeHistoryAction(this, 6);
            disposables.add(new ActionTask(action).subscribeOn(WorkSchedulers.io).subscribe());
        }
    }

    /**
     * Plays a movie's first stream as given: there is no embed or host check and no chooser, and
     * none of the progress save and history write that onMovieStreamsLoaded does first. Its
     * request passes the id unconverted with a null second id, puts the backdrop in the banner
     * slot and leaves the poster slot null.
     */
    public final void playMovieFirstStream(MediaItem2 siteA) {
        if (binding.serversProgress.getVisibility() == View.VISIBLE) {
            binding.serversProgress.setVisibility(View.GONE);
        }
        final List<SubtitleTrack> subTitleList = siteA.getExternalSubtitles();
        for (final SubtitleTrack subTitle : subTitleList) {
            this.subtitleUrl = subTitle.getLink();
        }
        String currentTmdMid = siteA.getBackdropPath();
        this.currentMediaItem = PlaybackRequest.create(siteA.getId(), null, ((StreamLink) siteA.getVideos().get(0)).getServer(), "0", siteA.getTitle(), ((StreamLink) siteA.getVideos().get(0)).getLink(), currentTmdMid, null, null, null, null, null, null, null, null, null, null, ((StreamLink) siteA.getVideos().get(0)).getLinkType(), siteA.getImdbExternalId(), null, siteA.getSkipIntroFlag(), siteA.getSkipIntroStart(), this.subtitleUrl, null, siteA.getVoteAverage(), ((StreamLink) siteA.getVideos().get(0)).getReferer(), ((StreamLink) siteA.getVideos().get(0)).getUserAgent(), ((StreamLink) siteA.getVideos().get(0)).getDrm());
        playMedia(this.currentMediaItem);
    }

    /**
     * Finds where the current anime episode restarts, keyed by the controller's episode id. With
     * offline resume (setting 1) the id is parsed to int, so a non-numeric id throws
     * NumberFormatException, and ResumeObserver 1 handles the stored row. Otherwise the API is
     * queried on the io scheduler and the answer handled on the main thread.
     */
    public final void resumeAnimePosition() {
        if (this.settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getLocalResume(Integer.parseInt(((PlayerController) getPlayerControls()).getEpisodeId())).observe(this, new ResumeObserver(this, 1));
        } else {
            final AdsConfig r = repository;
            final String current_token = ((PlayerController) getPlayerControls()).getEpisodeId();
            final String apiKey = settingsManager.getSettings().apiKey;
            r.getRemoteResume(current_token, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new ResultObserver(){

                @Override
                public final void onSubscribe(@NotNull Subscription d) {

                }

                @Override
                public final void onNext(@NotNull Object tSingle) {
                    final DownloadProgress downloadDataResult = (DownloadProgress) tSingle;
                    final String currentTmdbID = downloadDataResult.getTmdbId();
                    // The remote record counts only if its tmdb id equals the episode id and its
                    // device id equals this device's; any mismatch, like an error, passes 0 to
                    // player.j.
                    if (currentTmdbID != null && downloadDataResult.getTmdbId().equals(((PlayerController) getPlayerControls()).getEpisodeId()) && Tools.getDeviceId(EasyPlexMainPlayer.this).equals(downloadDataResult.getDeviceId())) {
                        // A stored position exactly equal to the duration also passes 0. For
                        // example, 1,500,000 of 2,700,000 passes 1,500,000, while 2,700,000 of
                        // 2,700,000 passes 0.
                        if (downloadDataResult.getPosition().intValue() == EasyPlexMainPlayer.this.player.getDuration()) {
                            EasyPlexMainPlayer.this.player.j(0L);
                        } else {
                            EasyPlexMainPlayer.this.player.j(downloadDataResult.getPosition().intValue());
                        }
                    } else {
                        EasyPlexMainPlayer.this.player.j(0L);
                    }
                }

                @Override
                public final void onComplete() {

                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public final void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.player.j(0L);
                }
            });
        }
    }

    /**
     * The same lookup keyed by the controller's media id, with ResumeObserver 1 for the local row.
     * The remote record is matched by profile: profile 0 needs the same media id and this device's
     * id, while any other profile needs its own profile id and the media id, and the device is not
     * compared.
     */
    public final void resumeMoviePosition() {
        if (this.settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getLocalResume(Integer.parseInt(((PlayerController) getPlayerControls()).getMediaId())).observe(this, new ResumeObserver(this, 1));
        } else {
            final AdsConfig r = repository;
            final String s0 = ((PlayerController) getPlayerControls()).getMediaId();
            final String apiKey = settingsManager.getSettings().apiKey;
            r.getRemoteResume(s0, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new ResultObserver() {
                @Override
                public final void onSubscribe(@NotNull Subscription d) {

                }

                @Override
                public final void onNext(@NotNull Object o2) {
                    final DownloadProgress progress = (DownloadProgress) o2;

                    // A record without a tmdb id passes 0 at once, before the string comparisons
                    // below would need it.
                    if (progress.getTmdbId() == null) {
                        EasyPlexMainPlayer.this.player.j(0L);
                        return;
                    }

                    String d2 = progress.getTmdbId();

                    if (EasyPlexMainPlayer.this.authManager.getProfile().getProfileId().intValue() == 0){

                        if (d2.equals(((PlayerController) getPlayerControls()).getMediaId())){
                            // d2 is reused for this device's id once the media id has matched.
                            d2 = Tools.getDeviceId(EasyPlexMainPlayer.this);
                            if (d2.equals(progress.getDeviceId())) {
                                if (progress.getPosition().intValue() == EasyPlexMainPlayer.this.player.getDuration()) {
                                    EasyPlexMainPlayer.this.player.j(0L);
                                } else {
                                    EasyPlexMainPlayer.this.player.j(progress.getPosition().intValue());
                                }

                            } else {
                                EasyPlexMainPlayer.this.player.j(0L);
                            }
                        } else {
                            EasyPlexMainPlayer.this.player.j(0L);
                        }

                    }else {

                        // For a non-zero profile, a record saved by another profile or for another
                        // item restarts at 0.
                        if (EasyPlexMainPlayer.this.authManager.getProfile().getProfileId().intValue() == progress.getProfileId() && d2.equals(((PlayerController) getPlayerControls()).getMediaId())) {
                            if (progress.getPosition().intValue() == EasyPlexMainPlayer.this.player.getDuration()) {
                                EasyPlexMainPlayer.this.player.j(0L);
                            } else {
                                EasyPlexMainPlayer.this.player.j(progress.getPosition().intValue());
                            }
                        }else {
                            EasyPlexMainPlayer.this.player.j(0L);
                        }

                    }

                }

                @Override
                public final void onComplete() {

                }

                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public final void onError(@NotNull final Throwable e) {
                    EasyPlexMainPlayer.this.player.j(0L);
                }
            });
        }
    }

    /**
     * The same as resumeAnimePosition, except that the local row goes to ResumeObserver 7.
     */
    public final void resumeSeriePosition() {
        if (this.settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getLocalResume(Integer.parseInt(((PlayerController) getPlayerControls()).getEpisodeId())).observe(this, new ResumeObserver(this, 7));
        } else {
            final AdsConfig r = repository;
            final String current_token = ((PlayerController) getPlayerControls()).getEpisodeId();
            final String apiKey = settingsManager.getSettings().apiKey;
            r.getRemoteResume(current_token, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new ResultObserver(){

                @Override
                public final void onSubscribe(@NotNull Subscription d) {

                }

                @Override
                public final void onNext(@NotNull Object tSingle) {
                    final DownloadProgress downloadDataResult = (DownloadProgress) tSingle;
                    final String currentTmdbID = downloadDataResult.getTmdbId();
                    if (currentTmdbID != null && downloadDataResult.getTmdbId().equals(((PlayerController) getPlayerControls()).getEpisodeId()) && Tools.getDeviceId(EasyPlexMainPlayer.this).equals(downloadDataResult.getDeviceId())) {
                        if (downloadDataResult.getPosition().intValue() == EasyPlexMainPlayer.this.player.getDuration()) {
                            EasyPlexMainPlayer.this.player.j(0L);
                        } else {
                            EasyPlexMainPlayer.this.player.j(downloadDataResult.getPosition().intValue());
                        }
                    } else {
                        EasyPlexMainPlayer.this.player.j(0L);
                    }
                }

                @Override
                public final void onComplete() {

                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public final void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.player.j(0L);
                }
            });
        }
    }

    /**
     * Fetches a subtitle in the preferred language for the current item, only when auto subtitles
     * are on (setting 1). The language is the "subs_default_lang" preference, "English" by
     * default. Inside the observers, this is the observer, and the callbacks and runnables reach
     * the activity through its player field.
     */
    public final void loadSubtitles() {
        if (this.settingsManager.getSettings().getAutoSubtitles() == 1) {
            final String s = "subs_default_lang";
            final String defaultLanguageEn = "English";
            final String defaultLanguage = this.preferences.getString(s, defaultLanguageEn);
            // With the "Opensubs" provider, type "0" searches by getImdbId(), and every other
            // type, unknown ones included, searches by episode number, getImdbId() and season
            // number. Other providers read the subtitles the API attaches to the movie or episode.
            if (this.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
                String type = ((PlayerController) getPlayerControls()).getMediaType();
                if ("0".equals(type)) {
                    final AdsConfig r = repository;
                    final String s2 = ((PlayerController) getPlayerControls()).getImdbId();
                    r.openSubsService.searchMovieSubtitles(s2).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new SubtitleObserver() {
                        @Override
                        public final void onSubscribe(@NotNull final Subscription handle) {
                        }

                        @Override
                        public final void onNext(final Object o) {
                            final List<SubtitleFile> list = (List<SubtitleFile>) o;
                            final String language = EasyPlexMainPlayer.this.preferences.getString(s, defaultLanguageEn);
                            final List<SubtitleFile> list2 = new ArrayList<SubtitleFile>();
                            for (SubtitleFile subtitleFile : list) {
                                // A file qualifies only with a download URL, format exactly "srt",
                                // active "1", a non-null encoding and a language equal to the
                                // preference read just above.
                                if (subtitleFile.getDownloadUrl() != null && subtitleFile.getFormat() != null && !subtitleFile.getFormat().isEmpty() && subtitleFile.getFormat().equals("srt") && subtitleFile.getActive() != null && subtitleFile.getActive().equals("1") && subtitleFile.getEncoding() != null) {
                                    if (subtitleFile.getLanguage().equals(language)) {
                                        final String languageName = subtitleFile.getLanguage();
                                        final String flagUrl = subtitleFile.getFlagUrl();
                                        final String imgId = subtitleFile.getDownloadUrl();
                                        final String language2 = subtitleFile.getFileName();
                                        // Each match adds two entries: a new SubtitleFile built
                                        // from the file name, flag URL, language and download URL,
                                        // then the original. The download below reads
                                        // getDownloadUrl() of list2's first entry, the constructed
                                        // one.
                                        list2.add(new SubtitleFile(language2, flagUrl, languageName, imgId));
                                        list2.add(subtitleFile);
                                    }
                                }
                            }
                            if (!list2.isEmpty()) {
                                // Every subtitle download in this method writes to the same
                                // subs.zip path under the app's external files dir, with the data
                                // directory's path as the type argument.
                                final String subName = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                new SubtitleDownloadTask(subName, new app.callbacks.ActivityCallback(3, this, list2)).execute(list2.get(0).getDownloadUrl());
                                EasyPlexMainPlayer.this.hideSubtitleLoading();
                                // The apply step is not chained to the download: it runs on the
                                // main looper a fixed 3000 ms later, whether or not the download
                                // has finished by then.
                                new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(1, this, list2), 3000L);
                            }
                        }

                        @Override
                        public final void onComplete() {
                        }

                        @SuppressLint({"ClickableViewAccessibility"})
                        @Override
                        public final void onError(@NotNull Throwable e) {
                            // Only the movie search reports a failure to the user; the other
                            // observers' onError does nothing.
                            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    final AdsConfig r = repository;
                    final String number = ((PlayerController) getPlayerControls()).getEpisodeNumber();
                    final String oid = ((PlayerController) getPlayerControls()).getImdbId();
                    final String id = ((PlayerController) getPlayerControls()).getSeasonNumber();
                    // The episode search captures defaultLanguage from the start of loadSubtitles
                    // instead of reading the preference again.
                    r.openSubsService.searchEpisodeSubtitles(number, oid, id).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new SubtitleObserver() {
                        @Override
                        public final void onSubscribe(@NotNull final Subscription handle) {
                        }

                        @Override
                        public final void onNext(final Object o) {
                            final List<SubtitleFile> list = (List<SubtitleFile>) o;
                            final List<SubtitleFile> list2 = new ArrayList<SubtitleFile>();
                            for (final SubtitleFile subtitleFile : list) {
                                // An entry equal to one already in list2, or one without a
                                // download URL, is skipped. Since originals are added to list2, a
                                // file that appears twice in the answer is added once.
                                if (list2.contains(subtitleFile) || subtitleFile.getDownloadUrl() == null) {
                                    continue;
                                }

                                if (subtitleFile.getFormat() == null || subtitleFile.getFormat().isEmpty() || !Objects.equals(subtitleFile.getFormat(), "srt") || subtitleFile.getActive() == null || !subtitleFile.getActive().equals("1") || subtitleFile.getEncoding() == null) {
                                    continue;
                                }
                                if (subtitleFile.getLanguage().equals(defaultLanguage)) {
                                    final String language = subtitleFile.getLanguage();
                                    final String flagUrl = subtitleFile.getFlagUrl();
                                    final String imgId = subtitleFile.getDownloadUrl();
                                    final String language2 = subtitleFile.getFileName();
                                    list2.add(new SubtitleFile(language2, flagUrl, language, imgId));
                                    list2.add(subtitleFile);
                                }
                            }
                            if (!list2.isEmpty()) {
                                final String subName = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                new SubtitleDownloadTask(subName, new app.callbacks.ActivityCallback(4, this, list2)).execute(list2.get(0).getDownloadUrl());
                                EasyPlexMainPlayer.this.hideSubtitleLoading();
                                // Episode subtitles get 5000 ms between starting the download and
                                // applying it, where movies get 3000.
                                new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(2, this, list2), 5000L);
                            }
                        }

                        @Override
                        public final void onComplete() {
                        }

                        @SuppressLint({"ClickableViewAccessibility"})
                        @Override
                        public final void onError(@NotNull final Throwable t) {
                        }
                    });
                }
            } else {
                final String s6 = ((PlayerController) getPlayerControls()).getMediaType();
                // Non-Opensubs providers have a branch for each of "0", "1" and "anime"; any other
                // type fetches nothing.
                if ("0".equals(s6)) {
                    repository.getMovieDetails(((PlayerController) getPlayerControls()).getMediaId(), settingsManager.getSettings().apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new SubtitleObserver() {
                        @Override
                        public final void onSubscribe(@NotNull final Subscription handle) {
                        }

                        @Override
                        public final void onNext(@NotNull final Object o2) {
                            final MediaItem2 item = (MediaItem2) o2;
                            // Only a non-empty list goes on. LanguagePredicate with the language
                            // and 0 picks the first matching track, and the result of a_2.f on
                            // that Optional is cast to SubtitleTrack, with null taking the
                            // fallback branch.
                            if (item.getSubtitles() != null && !item.getSubtitles().isEmpty()) {
                                final List<SubtitleTrack> episodes = item.getSubtitles();
                                if (episodes != null && !episodes.isEmpty()) {
                                    final Optional<SubtitleTrack> result = episodes.stream().filter(new LanguagePredicate(defaultLanguage, 0)).findFirst();
                                    final SubtitleTrack subs = (SubtitleTrack) com.facebook.gamingservices.cloudgaming.a_2.f(result);
                                    if (subs != null) {
                                        // A zipped track (zip 1) is downloaded and applied 4000 ms
                                        // later, after a long toast that joins "The ", the
                                        // language and the ready_5sec string.
                                        if (subs.getZip() == 1) {
                                            final String pathToSave = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                            new SubtitleDownloadTask(pathToSave, new app.dispatch.SwitchCallback(5, this, subs)).execute(subs.getUrl());
                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + subs.getLanguage() + EasyPlexMainPlayer.this.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                            EasyPlexMainPlayer.this.hideSubtitleLoading();
                                            new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(2, this, subs), 4000L);
                                        }
                                        else {
                                            final String la = ((PlayerController) getPlayerControls()).getMediaId();
                                            final String type = ((PlayerController) getPlayerControls()).getMediaType();
                                            final String sername = ((PlayerController) getPlayerControls()).getMediaName();
                                            final String season = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                                            final String banner = ((PlayerController) getPlayerControls()).getMediaTitle();
                                            final String epid = String.valueOf(((PlayerController) getPlayerControls()).getMediaLink());
                                            // An unzipped track is attached by rebuilding the
                                            // request from the controller's fields with the
                                            // track's language and its URL passed through
                                            // Tools.resolveUri, then reloadMedia. reloadMedia runs
                                            // no subtitle search, so this does not loop; the
                                            // loaded flag and the selected label follow.
                                            EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(la, subs.getLanguage(), sername, type, banner, epid, season, String.valueOf(Tools.resolveUri(EasyPlexMainPlayer.this, Uri.parse(subs.getUrl()))), null, null, null, null, null, null, null, null, ((PlayerController) getPlayerControls()).getPremium(), ((PlayerController) getPlayerControls()).linkType.c, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), null, ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);
                                            EasyPlexMainPlayer.this.reloadMedia(EasyPlexMainPlayer.this.currentMediaItem);
                                            ((PlayerController) getPlayerControls()).onSubtitleLoaded();
                                            EasyPlexMainPlayer.this.hideSubtitleLoading();
                                            ((PlayerController) getPlayerControls()).setSelectedSubtitle(subs.getLanguage());
                                        }
                                    }
                                    else {
                                        // With no track in the preferred language, the list's
                                        // first track is used in the same two ways.
                                        if ((episodes.get(0)).getZip() == 1) {
                                            final String pathToSave = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                            new SubtitleDownloadTask(pathToSave, new SubtitleZipCallback(2, this, episodes)).execute((episodes.get(0)).getUrl());
                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + (episodes.get(0)).getLanguage() + EasyPlexMainPlayer.this.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                            EasyPlexMainPlayer.this.hideSubtitleLoading();
                                            new Handler(Looper.getMainLooper()).postDelayed(new l_2(2, this, episodes), 4000L);
                                        }
                                        else {
                                            final String i = ((PlayerController) getPlayerControls()).getMediaId();
                                            final String type = ((PlayerController) getPlayerControls()).getMediaType();
                                            final String sername = ((PlayerController) getPlayerControls()).getMediaName();
                                            final String season2 = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                                            final String banne = ((PlayerController) getPlayerControls()).getMediaTitle();
                                            final String epid = String.valueOf(((PlayerController) getPlayerControls()).getMediaLink());
                                            final String title = episodes.get(0).getLanguage();
                                            final String url = String.valueOf(Tools.resolveUri(EasyPlexMainPlayer.this, Uri.parse((episodes.get(0)).getUrl())));
                                            final Integer episode = ((PlayerController) getPlayerControls()).getPremium();
                                            final int linkType = ((PlayerController) getPlayerControls()).linkType.c;
                                            EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(i, title, sername, type, banne, epid, season2, url, null, null, null, null, null, null, null, null, episode, linkType, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), null, ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);
                                            EasyPlexMainPlayer.this.reloadMedia(EasyPlexMainPlayer.this.currentMediaItem);
                                            ((PlayerController) getPlayerControls()).onSubtitleLoaded();
                                            EasyPlexMainPlayer.this.hideSubtitleLoading();
                                            ((PlayerController) getPlayerControls()).setSelectedSubtitle((episodes.get(0)).getLanguage());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onError(@NotNull final Throwable throwable) {
                        }
                    });
                } else if ("1".equals(s6)) {
                    final AdsConfig r = repository;
                    final String s7 = ((PlayerController) getPlayerControls()).getEpisodeId();
                    final String apiKey = settingsManager.getSettings().apiKey;
                    // The series path uses IdMatchPredicate with the language and hands every case
                    // to a delayed runnable. A zipped match is applied 4000 ms after its download
                    // starts, an unzipped match 200 ms later, and with no match the whole list
                    // goes on 2000 ms later.
                    r.apiService.getSerieEpisodeStream(s7, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new SubtitleObserver() {
                        @Override
                        public final void onSubscribe(@NotNull Subscription handle) {

                        }

                        @Override
                        public final void onNext(@NotNull Object o3) {

                            final StreamLink links = (StreamLink) o3;
                            final List<SubtitleTrack> episodes = links.getSubtitles();
                            if (episodes != null && !episodes.isEmpty()) {
                                final Optional<SubtitleTrack> result = episodes.stream().filter(new app.player.callbacks.IdMatchPredicate(defaultLanguage)).findFirst();
                                final SubtitleTrack subs = (SubtitleTrack) com.facebook.gamingservices.cloudgaming.a_2.f(result);
                                if (subs != null) {

                                    if (subs.getZip() == 1) {
                                        final String pathToSave = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                        new SubtitleDownloadTask(pathToSave, new SubtitleZipCallback(4, this, subs)).execute(subs.getUrl());
                                        Toast.makeText(EasyPlexMainPlayer.this, "The " + subs.getLanguage() + EasyPlexMainPlayer.this.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                        EasyPlexMainPlayer.this.hideSubtitleLoading();
                                        new Handler(Looper.getMainLooper()).postDelayed(new b1_2(2, this, subs), 4000L);
                                    }
                                    else {

                                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.TaskDispatchRunnable(1, this, subs), 200L);
                                    }
                                }
                                else {
                                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(3, this, episodes), 2000L);
                                }
                            }
                        }

                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onError(@NotNull final Throwable throwable) {
                        }
                    });
                } else if ("anime".equals(s6)) {
                    final AdsConfig r = repository;
                    final String s7 = ((PlayerController) getPlayerControls()).getEpisodeId();
                    final String apiKey = settingsManager.getSettings().apiKey;
                    // The anime path follows the movie path with LanguagePredicate flag 1, and its
                    // requests also carry the episode fields. Integer.parseInt throws there if the
                    // episode number is not numeric.
                    r.apiService.getAnimeEpisodeStream(s7, apiKey).subscribeOn(WorkSchedulers.io).observeOn(MainThread.scheduler()).subscribe(new SubtitleObserver() {
                        @Override
                        public final void onSubscribe(@NotNull final Subscription handle) {
                        }

                        @Override
                        public final void onNext(@NotNull final Object o3) {
                            final StreamLink links = (StreamLink) o3;
                            final List<SubtitleTrack> episodes = links.getSubtitles();
                            if (episodes != null && !episodes.isEmpty()) {
                                final Optional<SubtitleTrack> result = episodes.stream().filter(new LanguagePredicate(defaultLanguage, 1)).findFirst();
                                final SubtitleTrack subs = (SubtitleTrack) com.facebook.gamingservices.cloudgaming.a_2.f(result);
                                if (subs != null) {
                                    if (subs.getZip() == 1) {
                                        final String pathToSave = EasyPlexMainPlayer.this.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                                        new SubtitleDownloadTask(pathToSave, new app.dispatch.SwitchCallback(6, this, subs)).execute(subs.getUrl());
                                        Toast.makeText(EasyPlexMainPlayer.this, "The " + subs.getLanguage() + EasyPlexMainPlayer.this.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                        EasyPlexMainPlayer.this.hideSubtitleLoading();
                                        new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(3, this, subs), 4000L);
                                    }
                                    else {
                                        final String la = ((PlayerController) getPlayerControls()).getMediaId();
                                        final String name = ((PlayerController) getPlayerControls()).getSubtitleLabel();
                                        final String type = ((PlayerController) getPlayerControls()).getMediaType();
                                        final String sername2 = ((PlayerController) getPlayerControls()).getMediaName();
                                        final String season3 = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                                        EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(la, name, sername2, type, ((PlayerController) getPlayerControls()).getMediaTitle(), String.valueOf(((PlayerController) getPlayerControls()).getMediaLink()), season3, String.valueOf(Tools.resolveUri(EasyPlexMainPlayer.this, Uri.parse(subs.getUrl()))), Integer.parseInt(((PlayerController) getPlayerControls()).getEpisodeNumber()), ((PlayerController) getPlayerControls()).getSeasonId(), ((PlayerController) getPlayerControls()).getEpisodeId(), ((PlayerController) getPlayerControls()).getEpisodeImage(), ((PlayerController) getPlayerControls()).getEpisodeName(), ((PlayerController) getPlayerControls()).getSeasonNumber(), ((PlayerController) getPlayerControls()).episodePosition.c, ((PlayerController) getPlayerControls()).getEpisodeId(), ((PlayerController) getPlayerControls()).getPremium(), ((PlayerController) getPlayerControls()).linkType.c, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(), ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);
                                        EasyPlexMainPlayer.this.reloadMedia(EasyPlexMainPlayer.this.currentMediaItem);
                                        ((PlayerController) getPlayerControls()).onSubtitleLoaded();
                                        EasyPlexMainPlayer.this.hideSubtitleLoading();
                                        ((PlayerController) getPlayerControls()).setSelectedSubtitle(subs.getLanguage());
                                    }
                                }
                                else {
                                    // With no match the first track is attached directly, without
                                    // checking its zip flag.
                                    final String la = ((PlayerController) getPlayerControls()).getMediaId();
                                    final String name3 = ((PlayerController) getPlayerControls()).getSubtitleLabel();
                                    final String type = ((PlayerController) getPlayerControls()).getMediaType();
                                    final String sername3 = ((PlayerController) getPlayerControls()).getMediaName();
                                    final String season2 = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                                    final String banner4 = ((PlayerController) getPlayerControls()).getMediaTitle();
                                    final String epid3 = String.valueOf(((PlayerController) getPlayerControls()).getMediaLink());
                                    final String url3 = String.valueOf(Tools.resolveUri(EasyPlexMainPlayer.this, Uri.parse((episodes.get(0)).getUrl())));
                                    final Integer episodeNumber = Integer.parseInt(((PlayerController) getPlayerControls()).getEpisodeNumber());
                                    final String movieR = ((PlayerController) getPlayerControls()).getSeasonId();
                                    final String banner5 = ((PlayerController) getPlayerControls()).getEpisodeId();
                                    final String episapiKeyodeid = ((PlayerController) getPlayerControls()).getEpisodeImage();
                                    final String Ename = ((PlayerController) getPlayerControls()).getEpisodeName();
                                    final String tv_series_name = ((PlayerController) getPlayerControls()).getSeasonNumber();
                                    final Integer tv_series_id = ((PlayerController) getPlayerControls()).episodePosition.c;
                                    final String banner6 = ((PlayerController) getPlayerControls()).getEpisodeId();
                                    final Integer episode = ((PlayerController) getPlayerControls()).getPremium();
                                    final int linkType = ((PlayerController) getPlayerControls()).linkType.c;
                                    EasyPlexMainPlayer.this.currentMediaItem = PlaybackRequest.create(la, name3, sername3, type, banner4, epid3, season2, url3, episodeNumber, movieR, banner5, episapiKeyodeid, Ename, tv_series_name, tv_series_id, banner6, episode, linkType, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(), ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);
                                    EasyPlexMainPlayer.this.reloadMedia(EasyPlexMainPlayer.this.currentMediaItem);
                                    ((PlayerController) getPlayerControls()).onSubtitleLoaded();
                                    EasyPlexMainPlayer.this.hideSubtitleLoading();
                                    ((PlayerController) getPlayerControls()).setSelectedSubtitle(episodes.get(0).getLanguage());
                                }
                            }
                        }

                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onError(@NotNull final Throwable throwable) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onPlayerIdle() {

    }

    public final void hidePlayNext() {
        binding.playNextLayout.setVisibility(View.GONE);
    }

    public final void hideSkipIntro() {
        binding.skipIntroLayout.setVisibility(View.GONE);
    }

    public final void hideSubtitleLoading() {
        binding.subtitleLoadingLayout.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(this);
        dialog.dismiss();
    }

    /**
     * Opens the track dialog only when at least one current track group has a type listed in
     * TrackSelectionDialog.TRACK_TYPES; otherwise nothing happens. One tab is made for each listed
     * type that has groups, in TRACK_TYPES order, with its disabled state and overrides read from
     * the current TrackSelectionParameters.
     */
    public final void showTrackSelection() {
        final Player currentPlayer = this.player;
        final ImmutableList<Integer> trackTypes = TrackSelectionDialog.TRACK_TYPES;
        final Iterator iterator = currentPlayer.getCurrentTracks().c.listIterator(0);
        boolean isRenderer = false;
        while (iterator.hasNext()) {
            final Tracks.Group group = (Tracks.Group) iterator.next();
            // The scan stops at the first group whose type is listed; one is enough to open the
            // dialog.
            if (TrackSelectionDialog.TRACK_TYPES.contains(group.d.e)) {
                isRenderer = true;
                break;
            }
        }
        if (isRenderer) {
            final Player player2 = this.player;
            final Tracks tracks = player2.getCurrentTracks();
            final TrackSelectionParameters parameters = player2.getTrackSelectionParameters();
            // PlayerAction 8 wraps the player and goes to TrackApplyListener together with the
            // parameters and the dialog.
            final PlayerAction playerAction = new PlayerAction(player2, 8);
            final TrackSelectionDialog dialog = new TrackSelectionDialog();
            final TrackApplyListener clickListener = new TrackApplyListener(0, parameters, dialog, playerAction);
            dialog.titleId = R.string.track_selection_title;
            dialog.onClickListener = clickListener;
            dialog.onDismissListener = this;
            int i = 0;
            while (i < TrackSelectionDialog.TRACK_TYPES.size()) {
                final int intValue = TrackSelectionDialog.TRACK_TYPES.get(i);
                final ArrayList<Tracks.Group> list = new ArrayList<Tracks.Group>();
                final Iterator groups = tracks.c.listIterator(0);
                while (groups.hasNext()) {
                    final Tracks.Group group = (Tracks.Group) groups.next();
                    if (group.d.e == intValue) {
                        list.add(group);
                    }
                }
                if (!list.isEmpty()) {
                    final TrackSelectionDialog.TrackTab tab = new TrackSelectionDialog.TrackTab();
                    // A type listed in parameters.B opens its tab as disabled; tabs allow adaptive
                    // selection but not several overrides.
                    final boolean isDisabled = parameters.B.contains(intValue);
                    tab.trackGroups = list;
                    tab.isDisabled = isDisabled;
                    tab.allowAdaptive = true;
                    tab.allowMultipleOverrides = false;
                    tab.overrides = new HashMap<>(TrackSelectionView.a(parameters.A, false, list));
                    dialog.tabs.put(intValue, tab);
                    dialog.tabTrackTypes.add(intValue);
                }
                ++i;
            }
            // The dialog is shown with a null tag, and this activity receives its dismissal
            // through onDismiss.
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Starts a new item: the media source is built from the request, the session's player is
     * stopped and given the new source, and the controller moves to INITIALIZE. The resume lookup,
     * subtitle fetch and history update for the current type follow; an unknown type skips the
     * lookup and subtitles, and updateHistory writes nothing for it.
     */
    public final void playMedia(PlaybackRequest mediaItem) {
        mediaItem.mediaSource = buildMediaSource(mediaItem);
        PlaybackController siteManager = playbackController;
        siteManager.media = mediaItem;
        siteManager.session.player.stop();
        siteManager.session.player.M(false);
        // Clearing the stage drops whatever stage the previous item was in, such as the web player
        // or an ad stage.
        siteManager.stage = null;
        // Resetting to C.TIME_UNSET before the new source is set leaves no position of the
        // previous item in the session; the resume lookup below supplies this item's position.
        siteManager.session.resumePosition = C.TIME_UNSET;
        final PlaybackSession b = siteManager.session;
        final PlaybackRequest currentMediaItem = siteManager.media;
        // H receives true here, where reloadMedia passes false.
        b.player.H(currentMediaItem.mediaSource, true);
        siteManager.session.player.e();
        siteManager.moveTo(PlayerState.INITIALIZE);
        ((PlayerController) getPlayerControls()).mediaLoaded.d(true);
        ((PlayerController) getPlayerControls()).speedLabel.d(EasyPlexApp.context.getString(R.string.speed_normal));
        // Boolean.TRUE.equals treats a null subtitles flag as false.
        if (Boolean.TRUE.equals(((PlayerController) getPlayerControls()).subtitlesEnabled.c)) {
            ((PlayerController) getPlayerControls()).setSelectedSubtitle(getString(R.string.player_substitles));
        }
        // The type is read from the controller, not from the request, so the branch follows the
        // controller's item.
        final String type = ((PlayerController) getPlayerControls()).getMediaType();
        if ("0".equals(type)) {
            this.resumeMoviePosition();
            loadSubtitles();
        } else if ("1".equals(type)) {
            this.resumeSeriePosition();
            loadSubtitles();
        } else if ("anime".equals(type)) {
            this.resumeAnimePosition();
            loadSubtitles();
        }
        ((PlayerController) getPlayerControls()).skipIntroVisible.d(((PlayerController) getPlayerControls()).skipIntroFlag.c == 1);

        // The history update is the last step, after the resume and subtitle requests have been
        // started.
        updateHistory();
    }

    /**
     * Swaps the source of the item playing with the same stop, reset and INITIALIZE steps as
     * playMedia, but the session's resumePosition is left alone, and no resume lookup, subtitle
     * fetch, history update or controller flag change follows. The subtitle paths and onResume use
     * it, so attaching a subtitle does not start another subtitle search.
     */
    public final void reloadMedia(PlaybackRequest mediaItem) {
        mediaItem.mediaSource = buildMediaSource(mediaItem);
        PlaybackController siteManager = playbackController;
        siteManager.media = mediaItem;
        siteManager.session.player.stop();
        siteManager.session.player.M(false);
        siteManager.stage = null;
        siteManager.session.player.H(siteManager.media.mediaSource, false);
        siteManager.session.player.e();
        siteManager.moveTo(PlayerState.INITIALIZE);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The next item started on this reused activity begins with no stored position.
        if (playbackState != null) {
            playbackState.resumePosition = C.TIME_UNSET;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ScreenSetup.prepare(this);
        super.onCreate(savedInstanceState);
        ((PlayerController) getPlayerControls()).subtitlesAvailable.d(settingsManager.getSettings().getAutoSubtitles() == 1);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        ((PlayerController) getPlayerControls()).adsVisible.d(!isProUser);
        ((PlayerController) getPlayerControls()).castAvailable.d(castEnabled);

        // If the activation preference still holds its default, finishAffinity closes this task's
        // activities. The method does not return here, so the rest of onCreate still runs.
        if (preferences.getString(activationKey, activationDefault).equals(activationDefault)) {
            finishAffinity();
        }

        final ImageView castButton =
                (ImageView) this.findViewById(R.id.view_cast_app);

        castButton.setOnClickListener(new CastClickListener(this));
        // The panels' close buttons click these two (ClickHandler 7, ClickDispatcher 6, PlayerHideClickListener 1 and 2).
        binding.controlButton.setOnClickListener(v -> hideSecondaryView());
        binding.sourceButton.setOnClickListener(v -> hideSecondaryView());

        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        // Read once here; saveProgress compares it with "yes" each time it runs.
        fromDownload = getIntent().getStringExtra("from_download");

        // The interstitial is created and loaded only when a unit id is set; otherwise
        // adInterstitial stays null.
        if (settingsManager.getSettings().getApplovinInterstitialUnit() != null && !settingsManager.getSettings().getApplovinInterstitialUnit().isEmpty()) {
            adInterstitial = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnit(), this);
            adInterstitial.loadAd();
        }
    }

    /**
     * Only local playback is rebuilt on resume: a PlaybackRequest is made from the controller fields
     * with the local URI and reloaded. Types "1" and "anime" share a path, which parses the
     * episode number and throws if it is not numeric.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((PlayerController) getPlayerControls()).playingLocal.c) {
            if (((PlayerController) getPlayerControls()).getMediaType().equals("0")) {
                final String current_token = ((PlayerController) getPlayerControls()).getMediaId();
                final String title = ((PlayerController) getPlayerControls()).getSubtitleLabel();
                final String type = ((PlayerController) getPlayerControls()).getMediaType();
                final String sername = ((PlayerController) getPlayerControls()).getMediaName();
                final String season = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                final String banner = ((PlayerController) getPlayerControls()).getMediaTitle();
                final String epid = String.valueOf(((PlayerController) getPlayerControls()).getMediaLink());
                // The value of localUri is cast to Uri and turned into text with String.valueOf,
                // so a null URI becomes "null".
                final String url = String.valueOf((Uri) ((PlayerController) getPlayerControls()).localUri.c);
                playingMedia = PlaybackRequest.create(current_token, title, sername, type, banner, epid, season, url, null, null, null, null, null, null, null, null, ((PlayerController) getPlayerControls()).getPremium(), ((PlayerController) getPlayerControls()).linkType.c, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), null, ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);

                reloadMedia(playingMedia);
            }
            else if (((PlayerController) getPlayerControls()).getMediaType().equals("1") || ((PlayerController) getPlayerControls()).getMediaType().equals("anime")) {
                // In this path the second slot gets getImdbId() where the movie path passes the
                // subtitle label, and the tenth slot is null.
                final String current_token = ((PlayerController) getPlayerControls()).getMediaId();
                final String title = ((PlayerController) getPlayerControls()).getImdbId();
                final String type = ((PlayerController) getPlayerControls()).getMediaType();
                final String sername = ((PlayerController) getPlayerControls()).getMediaName();
                final String season = String.valueOf(((PlayerController) getPlayerControls()).getMediaCover());
                final String banner = ((PlayerController) getPlayerControls()).getMediaTitle();
                final String epid = String.valueOf(((PlayerController) getPlayerControls()).getMediaLink());
                final String url = String.valueOf((Uri) ((PlayerController) getPlayerControls()).localUri.c);
                final Integer episodeNumber = Integer.parseInt(((PlayerController) getPlayerControls()).getEpisodeNumber());
                final String udp = ((PlayerController) getPlayerControls()).getEpisodeId();
                final String current_updateasd = ((PlayerController) getPlayerControls()).getSeasonNumber();
                final String episapiKeyodeid = ((PlayerController) getPlayerControls()).getEpisodeName();
                // The season number fills both the twelfth and the fourteenth slots of the
                // request.
                final String Ename = ((PlayerController) getPlayerControls()).getSeasonNumber();
                final Integer tv_series_id = ((PlayerController) getPlayerControls()).episodePosition.c;
                final String banner2 = ((PlayerController) getPlayerControls()).getEpisodeId();

                playingMedia = PlaybackRequest.create(current_token, title, sername, type, banner, epid, season, url,
                        episodeNumber,
                        null, udp, current_updateasd, episapiKeyodeid, Ename, tv_series_id, banner2, ((PlayerController) getPlayerControls()).getPremium(), ((PlayerController) getPlayerControls()).linkType.c, ((PlayerController) getPlayerControls()).getImdbId(), ((PlayerController) getPlayerControls()).getPosterPath(), ((PlayerController) getPlayerControls()).skipIntroFlag.c, ((PlayerController) getPlayerControls()).skipIntroStart.c, ((PlayerController) getPlayerControls()).getExternalSubtitle(), ((PlayerController) getPlayerControls()).getSerieName(), ((PlayerController) getPlayerControls()).voteAverage.c, ((PlayerController) getPlayerControls()).getStreamReferer(), ((PlayerController) getPlayerControls()).getStreamUserAgent(), ((PlayerController) getPlayerControls()).streamDrm.c);

                reloadMedia(playingMedia);
            }
        }
    }

    /**
     * Builds the control overlay bound to the controller. It returns null after finishAffinity
     * when the activation preference holds its default, and null when there is no controller.
     */
    @Override
    public final ControlOverlay createControlView() {
        if (preferences.getString(activationKey, activationDefault).equals(activationDefault)) {
            finishAffinity();
            return null;
        }

        // Any plan flag other than "1", such as "0" or "2", makes isProUser true.
        isProUser = !userPlanFlag.equals("1");

        ControlOverlay controlView = new ControlOverlay(getBaseContext());
        PlayerController playerController = (PlayerController) getPlayerControls();
        if (playerController != null) {
            controlView.controller = playerController;
            if (controlView.binding != null) {
                controlView.binding.setController(playerController);
                // While controls are fading, a 500 ms alpha animation from 1 to 0 runs on the
                // controls root, with FadeOutListener attached.
                if (playerController.controlsFading.c) {
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0f);
                    anim.setDuration(500);

                    controlView.binding.controlsRoot.startAnimation(anim);
                    anim.setAnimationListener(new FadeOutListener());
                }
            }
            return controlView;
        }

        return null;
    }

    /**
     * After the base refresh, playingMedia's source is rebuilt and the skip-intro button is shown
     * again only for flag 1.
     */
    @Override
    public final void refreshMedia() {
        super.refreshMedia();
        playingMedia.mediaSource = buildMediaSource(playingMedia);
        ((PlayerController) getPlayerControls()).skipIntroVisible.d(((PlayerController) getPlayerControls()).skipIntroFlag.c == 1);
    }

    /**
     * Wires the shared objects once the player exists: the session gets the player, ad container
     * and web view, and the controller gets the session, playingMedia, both sources, the binder
     * and the ads manager. A resumed controller re-enters its current stage; otherwise it starts
     * at INITIALIZE. The resume lookup and subtitle fetch then run as in playMedia, but no history
     * is written here.
     */
    @Override
    public final void initPlayer() {
        playbackState.player = player;
        playbackState.mediaListener = null;

        playbackState.adContainer = binding.adContainer;
        playbackState.webView = binding.webView;

        playbackController.session = playbackState;
        playbackController.media = playingMedia;
        playbackController.streamSource = sourceA;
        playbackController.subtitleSource = sourceB;
        playbackController.binder = playerBinder;
        binding.titleText.setText(playingMedia.title);


        adsHelper.mediaInfo = mediaInfoA;
        adsHelper.activity = this;
        adsHelper.adEventsListener = this;
        adsHelper.mediaInfoLoader = mediaInfoB;
        adsHelper.trackSelectionHandler = this.trackHelper;


        playbackController.adsManager = adsHelper;
        playbackController.lifecycle = getLifecycle();


        speedHelper.player = player;
        speedHelper.context = this;
        speedDialogHelper = new SpeedDialogHelper(this, player);

        List<SpeedSettings.SpeedOption> list = new ArrayList<>();
        speedHelper.context.getString(R.string.playback_setting_speed_title);
        list.add(new SpeedSettings.SpeedOption());

        // A resumed controller with a null stage enters nothing, and the system UI is still
        // hidden.
        if (playbackController.resumed) {
            if (playbackController.stage != null) playbackController.stage.enter(playbackController);
            Tools.hideSystemUi(this, true, 5000);
        } else {
            playbackController.moveTo(PlayerState.INITIALIZE);
        }

        // The subtitle fetch below runs for every type, while an unknown type gets no resume
        // lookup.
        final String type = ((PlayerController) getPlayerControls()).getMediaType();
        if ("0".equals(type)) {
            resumeMoviePosition();
        } else if ("1".equals(type)) {
            resumeSeriePosition();
        } else if ("anime".equals(type)) {
            resumeAnimePosition();
        }

        loadSubtitles();
    }

    /**
     * The web view is blanked and its history cleared only when DeviceInfo does not report a
     * legacy device; the progress save runs after the base release.
     */
    @Override
    public final void releasePlayer() {
        super.releasePlayer();
        if(!DeviceInfo.isLegacyDevice()) {
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
        saveProgress();
    }

    @Override
    public final void onAdPlaybackState(AdPlaybackState state) {
    }

    @Override
    public final void onAdTapped() {
    }

    @Override
    public final void onAdLoadError(AdsMediaSource.AdLoadException exception, DataSpec dataSpec) {

    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Records where the current item stands and is skipped entirely for trailers; the fromDownload
     * check at the end still runs for them.
     */
    @Override
    public final void saveProgress() {

        if(!((PlayerController) getPlayerControls()).isTrailer.c) {
            // First the session's resumePosition gets the current position floored at 0, or
            // C.TIME_UNSET when D() is false; an idle player leaves it unchanged.
            if (player != null && playbackState != null && player.f() != Player.STATE_IDLE) {
                player.b0();

                long max = C.TIME_UNSET;
                if (((BasePlayer) player).D()) {
                    max = Math.max(0L, player.getCurrentPosition());
                }
                playbackState.resumePosition = max;
            }

            boolean b = playbackController.stage instanceof AdStage;

            // Persisting needs a non-empty media id and type and a player that is neither idle nor
            // ended, so nothing is written for an item that has ended.
            if (!((PlayerController) getPlayerControls()).getMediaId().isEmpty() && !((PlayerController) getPlayerControls()).getMediaType().isEmpty()) {
                if (player != null && playbackState != null && player.f() != Player.STATE_IDLE && player.f() != Player.STATE_ENDED) {

                    int currentWindowIndex = player.b0();
                    // Both values are cast to int milliseconds, so 95,432 ms is sent as 95432. An
                    // unknown duration (C.TIME_UNSET) keeps only its low 32 bits after the cast,
                    // which is 1, and so does the position when D() is false.
                    int duration = (int) player.getDuration();
                    long position = C.TIME_UNSET;
                    if (((BasePlayer) player).D()) {
                        position = Math.max(0L, player.getCurrentPosition());
                    }

                    int last_position = (int) position;
                    String current_tmdb_id = ((PlayerController) getPlayerControls()).getMediaType();
                    // Type "0" keys the record by media id; every other type string, unknown ones
                    // included, keys it by episode id.
                    if (current_tmdb_id.equals("0")) {
                        // With offline resume the record is built in watchedRecord and
                        // MovieProgressAction 6 runs on io, its handle kept in disposables.
                        if (settingsManager.getSettings().getResumeOffline() == 1) {

                            watchedRecord = new DownloadProgress(((PlayerController) getPlayerControls()).getMediaId());
                            watchedRecord.setTmdbId(((PlayerController) getPlayerControls()).getMediaId());
                            watchedRecord.setDeviceId(Tools.getDeviceId(getBaseContext()));
                            watchedRecord.setDuration(duration);
                            watchedRecord.setPosition(last_position);
                            watchedRecord.setProfileId(authManager.getProfile().getProfileId());
                            watchedRecord.setMediaIndex(currentWindowIndex);

                            MovieProgressAction h = new MovieProgressAction(this, 6);
                            TaskHandle completable = new ActionTask(h).subscribeOn(WorkSchedulers.io).subscribe();
                            disposables.add(completable);

                        }
                        else{
                            // Online, saveResume receives the api key, profile id, media id, media
                            // index, position, duration and device id, in that order.
                            final AdsConfig r = repository;
                            String apiKey = settingsManager.getSettings().apiKey;
                            int ProfileID = authManager.getProfile().getProfileId();
                            String id = ((PlayerController) getPlayerControls()).getMediaId();
                            String Day = Tools.getDeviceId(getBaseContext());

                            r.apiService.saveResume(apiKey, ProfileID, id, currentWindowIndex, last_position, duration, Day)
                                    .subscribeOn(WorkSchedulers.io)
                                    .observeOn(MainThread.scheduler())
                                    .subscribe(new PlayerFallbackObserver());

                        }

                    } else {

                        // Episodes follow the same two routes, keyed by episode id, with
                        // PlayerAction 6 for the local write.
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            watchedRecord = new DownloadProgress(((PlayerController) getPlayerControls()).getEpisodeId());

                            watchedRecord.setTmdbId(((PlayerController) getPlayerControls()).getEpisodeId());
                            watchedRecord.setDeviceId(Tools.getDeviceId(getBaseContext()));
                            watchedRecord.setDuration(duration);
                            watchedRecord.setPosition(last_position);
                            watchedRecord.setProfileId(authManager.getProfile().getProfileId());
                            watchedRecord.setMediaIndex(currentWindowIndex);

                            PlayerAction playerAction = new PlayerAction(this, 6);
                            TaskHandle completable = new ActionTask(playerAction).subscribeOn(WorkSchedulers.io).subscribe();
                            disposables.add(completable);


                        }
                        else{

                            final AdsConfig r = repository;
                            String apiKey = settingsManager.getSettings().apiKey;
                            int ProfileID = authManager.getProfile().getProfileId();
                            String id = ((PlayerController) getPlayerControls()).getEpisodeId();
                            String Day = Tools.getDeviceId(getBaseContext());

                            r.apiService.saveResume(apiKey, ProfileID, id, currentWindowIndex, last_position, duration, Day)
                                    .subscribeOn(WorkSchedulers.io)
                                    .observeOn(MainThread.scheduler())
                                    .subscribe(new PlayerObserver());
                        }

                    }

                }
            }
        }

        // A null or empty fromDownload, or "yes", skips this history update.
        if (fromDownload != null && !fromDownload.isEmpty()){

            if (!fromDownload.equals("yes")){
                updateHistory();
            }

        }
    }

    /*
     * The members below are what the player's lists, dialogs, resolvers and ad callbacks call on
     * the screen, under the names they use.
     */

    /** The shrinker's class-init reads (int x = EasyPlexMainPlayer.classInit and the like): 0. */
    public static final int classInit = 0;
    public static final int REQUEST_CODE = 0;
    public static final int STATE = 0;
    public static final int PLAYER_STATE = 0;
    public static final int launchCount = 0;
    public static final int adsCounter = 0;

    /** Index of the season picked in the seasons spinner of the series panel. */
    public int position;
    /** Episodes of the season picked in the series panel; a new adapter on every pick. */
    public EpisodeAdapter2 seasonAdapter;
    /**
     * Id of the language picked in one of the spinners; the lists switch-map on it, so setting it
     * reloads them.
     */
    public final p0_2<String> languageLiveData = new p0_2<>();
    /** The movie, series and anime genre panels' list chains on languageLiveData; a new pick replaces each. */
    public androidx.lifecycle.LiveData movieGenreChain, seriesGenreChain, animeGenreChain;
    /** The mid-roll ad breaks of the item playing, which the progress tick checks. */
    public final AdBreakTracker adBreakTracker = new AdBreakTracker();
    /** What the speed dialog works on; made in initPlayer, once the player exists. */
    public SpeedDialogHelper speedDialogHelper;

    /**
     * Plays a request picked in a list or dialog from its start (resume lookup, subtitles,
     * history: see playMedia); the list panels close and the controls come back.
     */
    public final void startPlayback(final PlaybackRequest request) {
        playMedia(request);
        hideSecondaryView();
    }

    /** Same as startPlayback, under the name the movie lists use. */
    public final void startPlaybackData(final PlaybackRequest request) {
        startPlayback(request);
    }

    /** Same as startPlayback, under the name the streaming list uses. */
    public final void loadMedia(final PlaybackRequest request) {
        startPlayback(request);
    }

    /**
     * Swaps the stream of the item playing (another quality, source or subtitle) and keeps the
     * stored resume position (see reloadMedia); the list panels close as after startPlayback.
     */
    public final void restartPlayback(final PlaybackRequest request) {
        reloadMedia(request);
        hideSecondaryView();
    }

    /** Same as restartPlayback, under the name the subtitle loader uses. */
    public final void reloadPlayback(final PlaybackRequest request) {
        reloadMedia(request);
    }

    /** Stops playing (the position stays) while an ad or a list is shown over the video. */
    public final void pausePlayer() {
        if (player != null) {
            player.M(false);
        }
    }

    /** Pauses playback before a list panel opens over the video to pick the next item. */
    public final void preparePlaybackData() {
        pausePlayer();
    }

    /** Drops the resume position of the item being left, so the next item starts at 0. */
    public final void clearPlayerState() {
        if (playbackState != null) {
            playbackState.resumePosition = C.TIME_UNSET;
        }
    }

    /** Hides the control overlay while a list panel covers the video. */
    public final void hideControls() {
        final View controls = binding.playerView.getControlView();
        if (controls != null) {
            controls.setVisibility(View.GONE);
        }
    }

    /** Closes the list panels over the video and brings the control overlay back. */
    public final void hideSecondaryView() {
        binding.episodesPanel.setVisibility(View.GONE);
        binding.seriesPanel.setVisibility(View.GONE);
        binding.moviesPanel.setVisibility(View.GONE);
        binding.streamingPanel.setVisibility(View.GONE);
        binding.subtitlesPanel.setVisibility(View.GONE);
        final View controls = binding.playerView.getControlView();
        if (controls != null) {
            controls.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the spinner shown while a link resolves or an ad loads. */
    public final void hideLoadingView() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /** Hides the ad container over the video. */
    public final void hideAdOverlay() {
        binding.adContainer.setVisibility(View.GONE);
    }

    /** After a stream picked in a list starts, the list panels close. */
    public final void updatePlayerState() {
        hideSecondaryView();
    }

    /**
     * Opens the settings sheet (the controls' settings button): restart from the start, the track
     * choice, the item's servers again, and the external players' chooser. Each of them hides
     * the sheet.
     */
    public final void openSettingsSheet() {
        // A new sheet is made on each call and kept in bottomSheetDialog, so onBackPressed can
        // cancel it.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_player_settings, null));
        bottomSheetDialog.findViewById(R.id.settings_restart).setOnClickListener(new PlayerRewindClickListener(this, 0));
        bottomSheetDialog.findViewById(R.id.settings_tracks).setOnClickListener(new PlayerControlClickListener(this, 0));
        bottomSheetDialog.findViewById(R.id.settings_links).setOnClickListener(new PlayerPlayClickListener(this, 0));
        bottomSheetDialog.findViewById(R.id.settings_external).setOnClickListener(new app.ui.callbacks.DialogClickListener(this, 4));
        bottomSheetDialog.show();
    }

    /** Plays a movie once the interstitial shown before it is closed: see onMovieStreamsLoaded. */
    public final void playMovie(final MediaItem2 media) {
        onMovieStreamsLoaded(this, media);
    }

    /** Plays episode posi of the response once the ad shown before it is closed. */
    public final void playServer(final ContentResponse response, final int posi) {
        // Any type other than "anime", including "0" and unknown strings, takes the series path.
        if ("anime".equals(((PlayerController) getPlayerControls()).getMediaType())) {
            playAnimeEpisode(response, posi);
        } else {
            playSeriesEpisode(response, posi);
        }
    }

    /** Like playServer for premium media: the premium dialog is hidden first, as in checkAndPlay. */
    public final void playPremiumServer(final ContentResponse response, final int posi) {
        // dialogHelper is hidden before playServer picks the anime or series path.
        dialogHelper.hide();
        playServer(response, posi);
    }

    /**
     * The answer observers of loadSubtitles: the download callbacks and delayed runnables they
     * make reach the screen through player.
     */
    public abstract class SubtitleObserver implements ResultObserver {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** The anime episode's stream list (the sheet's vertical list); a new adapter on every result. */
    public SourceListAdapter streamsAdapter;
}
