package com.pelvozo.apkmasr.ui.seriedetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import app.episode.SeasonsAdapter;
import app.model.ContentResponse;
import app.resolver.LinkResolver;
import app.ui.list.CastAdapter;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;

import comments.CommentStore;

import config.AdConfig;

import dagger.android.AndroidInjection;

import databinding.SerieDetailsBinding;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.credits.CastMember;
import media.DetailsHeader;
import media.DownloadItem;
import media.MediaItem2;

import playback.PlaybackRequest;

import repository.AdsConfig;

import settings.AdConfigProvider;
import settings.AdSettings;

import streams.StreamGroup;

/**
 * Details screen of a serie (the MediaItem2 in the "movie" extra). It loads the serie with its
 * seasons through SerieDetailViewModel and hands it to the shared observer androidx.lifecycle.p_2
 * (case 12), which fills the page, the season picker, the cast, the related series and the
 * favourite state. The graph sets the manager and repository fields before onCreate
 * (SerieDetailsMembersInjector). valid and verified are set by the licence check only, which the
 * first commit hides; while they are false a season pick and the related list close the screen
 * once they have run.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    // Read by the glue to load this class; the values carry no meaning.
    public static int CODE;
    public static int REQUEST_CODE;
    public static int INIT_FLAG;
    public static int STATE;
    public static int adState;
    public static int classInit;
    public static int initTrigger;

    public SerieDetailsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel detailViewModel;
    public SerieDetailViewModel detailsViewModel;
    public LoginViewModel loginViewModel;

    public AdSettings settingsManager;
    public AdSettings sessionManager;
    public AdConfig authManager;
    public AdConfig userSession;
    public AdConfigProvider tokenManager;
    public AdsConfig adsConfig;
    public AdsConfig repository;
    public AdsConfig mediaRepository;
    public SharedPreferences preferences;

    public MediaItem2 serieMedia;
    public MediaItem2 mediaItem;
    public DetailsHeader detailsHeader;
    public List<CastMember> castList;
    public String subtitleLabel;
    /** The language the season adapters pass on with each episode. */
    public String downloadRepository;
    /** The serie's IMDb id, which the season adapters hand the player for its subtitle search. */
    public String appDatabase;

    public SeasonsAdapter seasonsAdapter;
    public SeasonsAdapter episodeAdapter;
    public CastAdapter creditsAdapter;
    public CommentStore commentStore;
    public LinkResolver linkResolver;
    public ProgressDialog progressDialog;
    public Session castSession;
    public IntroductoryOverlay introductoryOverlay;
    /** The ad dialogs' helper; the banner setup reads it only when ads are on. */
    public dialogs.DialogHelper dialogHelper;
    /** The rows of the serie's related titles, refilled when they are reloaded (app.ui.callbacks.ObserverDispatcher kind 8). */
    public final app.listeners.DownloadAdapter mediaAdapter = new app.listeners.DownloadAdapter();
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    public Boolean fabMenuOpen = Boolean.FALSE;
    public boolean useLocalCredits;
    public boolean isFavorite;
    public boolean seasonChanged;
    public boolean valid;
    public boolean verified;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_serie_details, this);
        serieMedia = getIntent().getParcelableExtra("movie");
        // the cast row, which either cast source fills (androidx/lifecycle/p_2 12), as the movie screen's
        binding.castRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SerieDetailViewModel.class);
        detailViewModel = viewModel;
        detailsViewModel = viewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        // before the binding, whose season spinner makes the season adapters that read it
        viewModel.serieDetail.observe(this, serie -> appDatabase = serie.getImdbExternalId());
        viewModel.serieDetail.observe(this, new androidx.lifecycle.p_2(this, 12));
        viewModel.loadSerie(serieMedia.getId());
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Loads the serie again, after a rating changed it. */
    public final void refreshDetails() {
        viewModel.loadSerie(serieMedia.getId());
    }

    /** A season was picked: the episode dialog shows that season's adapter from now on. */
    public final void onSeasonChanged() {
        episodeAdapter = seasonsAdapter;
    }

    /** The download bar is reset once a download is gone. */
    public final void refreshDownloads() {
        binding.progressBar.setProgress(0);
        binding.progressLayout.setVisibility(View.GONE);
    }

    public final void showReleaseDate(String releaseDate) throws java.text.ParseException {
        binding.releaseDateText.setText(releaseDate);
    }

    /**
     * Loads the AdMob rewarded ad that the resume box's gate shows (PlayerOptionClickListener);
     * once shown, it is loaded again (app.episode.SerieAdCallback).
     */
    public final void loadRewardedAd() {
        rewardedAd = null;
        RewardedAd.load(this, settingsManager.getSettings().getRewardedAdUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    /**
     * The resume box's tap: a premium serie plays for a paying user only; anyone else gets the
     * subscribe dialog when the settings let ads unlock (its "watch an ad" shows the rewarded ad
     * of the settings' network, app.ui.dialogs.PlayerOptionClickListener, whose reward resumes),
     * else the subscription message. Anything else resumes at once.
     */
    public final void resume(DownloadItem record, MediaItem2 serie) {
        if (serie.getPremium() == 1 && androidx.appcompat.app.k0_2.h(authManager) != 1) {
            if (settingsManager.getSettings().getWatchAdsToUnlock() != 1) {
                utils.ToastUtils.showSubscriptionRequired(this);
                return;
            }
            if (rewardedAd == null) {
                loadRewardedAd();
            }
            // AppLovin's rewarded ad of the gate (PlayerOptionClickListener reads it), loaded again once shown
            if (getString(R.string.applovin).equals(settingsManager.getSettings().getRewardedAdNetwork())) {
                maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinAdUnitId(), this);
                if (!maxRewardedAd.isReady()) maxRewardedAd.loadAd();
            }
            android.app.Dialog dialog = new android.app.Dialog(this);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.ui.dialogs.PlayerOptionClickListener(this, record, serie, dialog, 2));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 13));
            dialog.show();
            return;
        }
        startPlayback(record, serie);
    }

    /**
     * Plays the episode of a watch-history record: the episode is fetched with its servers, which
     * are listed when the settings ask for the server dialog (app.episode.ServerChoiceListener),
     * else its first one plays. Without a record's episode, the serie's first episode plays.
     */
    public final void startPlayback(DownloadItem source, MediaItem2 details) {
        if (source != null && source.currentEpisodeId != null) {
            disposables.add(adsConfig.api.getSerieEpisode(source.currentEpisodeId, settingsManager.getSettings().apiKey).subscribeOn(schedulers.Schedulers.IO)
                    .observeOn(zj.b_2.a()).subscribe(episode -> new StreamHandler(this).showServers(episode, source, details), error -> Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show()));
            return;
        }
        if (details.getSeasons() == null || details.getSeasons().isEmpty()
                || details.getSeasons().get(0).getEpisodes() == null || details.getSeasons().get(0).getEpisodes().isEmpty()
                || details.getSeasons().get(0).getEpisodes().get(0).getVideos() == null
                || details.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        StreamGroup episode = details.getSeasons().get(0).getEpisodes().get(0);
        play(this, episode.getVideos().get(0).getLink(), episode.getName(), details);
    }

    /** Downloads go through the episode's download link, as a plain view of that link. */
    public final void startDownload(DownloadItem source, MediaItem2 details) {
        if (source.link == null) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(source.link)));
    }

    /** Plays the first server of the episode response in the app's player. */
    public static void openPlayer(SerieDetailsActivity activity, DownloadItem episode, ContentResponse data, MediaItem2 episodeItem) {
        openPlayerWithLink(activity, data.getGroups().get(0).getServers().get(0).getLink(), episode, data, episodeItem);
    }

    /** Plays one link of a watch-history record's episode in the app's player, resuming there. */
    public static void openPlayerWithLink(SerieDetailsActivity activity, String link, DownloadItem episode, ContentResponse data, MediaItem2 episodeItem) {
        String season = episode.seasonNumber != null ? episode.seasonNumber : episode.episodeSeason;
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(episodeItem.getId(), null, episodeItem.getName(), "1", episode.getTitle(), link, episodeItem.getPosterPath(), null, null, season, episode.currentEpisodeId, null, episode.episodeName, season, null, episode.currentEpisodeId, null, 0, null, episodeItem.getPosterPath(), 0, 0, null, episodeItem.getName(), episodeItem.getVoteAverage(), null, null, 0));
        intent.putExtra("movie", episodeItem);
        activity.startActivity(intent);
    }

    private static void play(Context context, String link, String episodeName, MediaItem2 serie) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(serie.getId(), null, serie.getName(), "1", episodeName, link, serie.getPosterPath(), null, null, null, null, null, episodeName, null, null, null, null, 0, null, serie.getPosterPath(), 0, 0, null, serie.getName(), serie.getVoteAverage(), null, null, 0));
        context.startActivity(intent);
    }

    /**
     * What the server and link pickers of an episode need: the screen. No cast device is ever
     * found, so startCast plays the link on the device.
     */
    public static final class StreamHandler {
        public final SerieDetailsActivity activity;

        public StreamHandler(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        public void startCast(ContentResponse media, String link) {
            play(activity, link, activity.serieMedia.getName(), activity.serieMedia);
        }

        /** The episode's servers by name (ServerChoiceListener plays the pick), or its first one. */
        public void showServers(ContentResponse episode, DownloadItem record, MediaItem2 serie) {
            if (activity.settingsManager.getSettings().getServerDialogSelection() != 1) {
                openPlayer(activity, record, episode, serie);
                return;
            }
            List<streams.StreamLink> servers = episode.getGroups().get(0).getServers();
            String[] names = new String[servers.size()];
            for (int i = 0; i < names.length; i++) names[i] = servers.get(i).getServer();
            new android.app.AlertDialog.Builder(activity).setTitle(R.string.select_qualities)
                    .setItems(names, new app.episode.ServerChoiceListener(this, episode, record, serie)).show();
        }
    }

    /** Receives the related series check; the related section shows only when there are some. */
    public static final class DetailsObserver implements Observer<ContentResponse> {
        public final SerieDetailsActivity activity;

        public DetailsObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ContentResponse response) {
            activity.viewModel.relatedData.setValue(response);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.relatedLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The cast button that the cast introduction overlay points at; the screen shows none, as no
     * cast device is ever found, so it stays null.
     */
    public android.view.View castButton;

    /**
     * A cast device became available: the serie's media information would be set on it. The Cast
     * stand-in finds no device, so there is no remote player to set it on.
     */
    public void onSetMediainformation() {
    }

    /**
     * The five buttons of the floating action menu, shown and hidden together as fabMenuOpen flips
     * (ui.items.DispatchClickListener kind 8). The screen's layout has no such menu, so they stay null.
     */
    public com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst, fabSecond, fabThird, fabFourth, fabFifth;
}
