package com.pelvozo.apkmasr.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AnimeDetailsBinding;
import app.model.ContentResponse;
import app.resolver.LinkResolver;
import app.ui.list.CastAdapter;
import app.ui.listeners.EpisodesAdapter;
import app.ui.listeners.ScrollColorListener;
import app.ui.listeners.UiChangeObserver;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;

import comments.CommentStore;

import config.AdConfig;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import media.DownloadItem;
import media.MediaItem2;

import playback.PlaybackRequest;

import repository.AdsConfig;

import seasons.SeasonItem;

import settings.AdConfigProvider;
import settings.AdSettings;

import streams.StreamGroup;

/**
 * Details screen of an anime (the MediaItem2 in the "movie" extra). It loads the anime with its
 * seasons through the anime view model and hands each result to the shared UiChangeObserver
 * (case 0), which fills the page, the season picker, the cast, the comments and the favourite
 * state. The graph sets the manager and repository fields before onCreate (AnimeDetailsMembersInjector).
 * authorized and verified are set by the licence check only, which the first commit hides; while
 * they are false the bind and the season picker close the screen when they have run.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    // Read by the glue to load this class; the values carry no meaning.
    public static int CODE;
    public static int REQUEST_CODE;
    public static int INIT_FLAG;
    public static int STATE;
    public static int launchCount;

    public AnimeDetailsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public AnimeViewModel detailsViewModel;
    public LoginViewModel loginViewModel;

    public AdSettings settingsManager;
    public AdSettings adSettings;
    public AdSettings appContext;
    public AdConfig authManager;
    public AdConfig accountProvider;
    public AdConfig accessManager;
    public AdConfigProvider tokenManager;
    public AdsConfig repository;
    public AdsConfig mediaRepository;
    public AdsConfig ratingRepository;
    /** The repository again, as the season spinners hand it to the episode rows. */
    public AdsConfig downloadManager;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;

    public MediaItem2 media;
    public DownloadItem history;
    public String trackName;
    public CastAdapter castAdapter;
    public EpisodesAdapter episodesAdapter;
    public CommentStore commentStore;
    public LinkResolver linkResolver;
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxNativeAdLoader maxNativeAdLoader;
    public IntroductoryOverlay introductoryOverlay;
    public FrameLayout bannerContainer;
    public View commentsButton;
    public View resumePlayButton;
    public View reviewButton;
    public View watchlistButton;

    public boolean sessionHolder;
    public boolean internalCast;
    public boolean isFavorite;
    public boolean optionsShown;
    public boolean seasonSelected;
    public boolean authorized;
    public boolean verified;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_anime_details, this);
        commentsButton = findViewById(R.id.comments_button);
        resumePlayButton = findViewById(R.id.resume_play_button);
        reviewButton = findViewById(R.id.review_button);
        watchlistButton = findViewById(R.id.watchlist_button);
        bannerContainer = binding.bannerAdLayout;
        // The season spinners give this list a new adapter for each season picked.
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));

        media = getIntent().getParcelableExtra("movie");
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = provider.get(AnimeViewModel.class);
        viewModel = animeViewModel;
        detailsViewModel = animeViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this, media));
        animeViewModel.mediaItemPageList.observe(this, new UiChangeObserver(this, 0));
        // The dialog that a play in preparation shows; the play paths check that it is there.
        loadingDialog = new Dialog(this);
        // The interstitial that an episode free with ads shows before it plays (ClickHandler3 kind 0).
        adManager = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        adManager.loadAd(adManager.buildLoadAdConfig().build());
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite(animeViewModel.mediaItemPageList.getValue()));
        findViewById(R.id.episodes_button).setOnClickListener(v -> showEpisodes(animeViewModel.mediaItemPageList.getValue()));
        animeViewModel.loadContent(media.getId());
    }

    /**
     * The favourite button: favourites are kept by the server for a logged-in user when the
     * settings say so (isFavorite holds its answer), else on the device, where the bind reads them.
     * Before the anime has loaded a tap does nothing.
     */
    public final void toggleFavorite(MediaItem2 anime) {
        if (anime == null) {
            return;
        }
        boolean favorite;
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserInfo().getAccessToken() != null) {
            favorite = !isFavorite;
            animeViewModel.compositeDisposable.add((favorite ? repository.api.addToWatchlist(anime.getId()) : repository.api.removeFromWatchlist(anime.getId()))
                    .subscribeOn(schedulers.Schedulers.IO).observeOn(zj.b_2.a()).subscribe(answer -> {
                        isFavorite = favorite;
                        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                    }, error -> { }));
            return;
        } else {
            favorite = !repository.favoritesDao.isInWatchlist(anime.getId());
            if (favorite) repository.insert(anime); else repository.removeMedia(anime);
        }
        isFavorite = favorite;
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * The episodes button, as the serie screen's opens its episodes: a dialog with its own season
     * picker, whose pick lists that season's episodes in the dialog (app.ui.listeners
     * .AnimeDetailsSpinnerListener, which checks the screen's verified flag, and DispatchingObserver
     * kind 0); DismissClickListener3 kind 0 closes it.
     */
    public final void showEpisodes(MediaItem2 anime) {
        if (anime == null || anime.getSeasons() == null || anime.getSeasons().isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_show_ep);
        androidx.recyclerview.widget.RecyclerView episodes = dialog.findViewById(R.id.recycler_view_episodes);
        episodes.setLayoutManager(new LinearLayoutManager(this));
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasons = dialog.findViewById(R.id.planets_spinner);
        seasons.setItem(anime.getSeasons());
        seasons.setSelection(0);
        seasons.setOnItemSelectedListener(new app.ui.listeners.AnimeDetailsSpinnerListener(this, anime, episodes));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissClickListener3(dialog, 0));
        dialog.show();
    }

    /** Loads the anime again, after a rating or a review changed it. */
    public final void refreshDetails() {
        animeViewModel.loadContent(media.getId());
    }

    /**
     * The season picker changed: the list shows the picked season's episodes (the spinner has
     * already given it their adapter), so the empty-season text goes.
     */
    public final void updateViews() {
        binding.emptyEpisodesText.setVisibility(View.GONE);
    }

    /** A watched rewarded ad unlocks the play it was shown for. */
    public final void onRewardGranted(DownloadItem source, MediaItem2 details) {
        startPlayback(source, details);
    }

    /** Shows the AdMob rewarded ad loaded for this screen; without one, loads it for the next tap. */
    public final void showAdmobAd(DownloadItem source, MediaItem2 details) {
        if (rewardedAd == null) {
            Toast.makeText(this, R.string.details_ad_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, rewardItem -> onRewardGranted(source, details));
    }

    /** The Facebook network has no rewarded ad on this screen; the AdMob one is shown instead. */
    public final void showFacebookAd(DownloadItem source, MediaItem2 details) {
        showAdmobAd(source, details);
    }

    /**
     * Plays the anime: its first season's first episode, from that episode's first video. An
     * anime without a playable episode shows a message.
     */
    public final void startPlayback(DownloadItem source, MediaItem2 details) {
        if (details.getSeasons() == null || details.getSeasons().isEmpty()) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        SeasonItem season = details.getSeasons().get(0);
        if (season.getEpisodes() == null || season.getEpisodes().isEmpty()
                || season.getEpisodes().get(0).getVideos() == null || season.getEpisodes().get(0).getVideos().isEmpty()) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        StreamGroup episode = season.getEpisodes().get(0);
        startStreamPlayback(this, episode.getVideos().get(0).getLink(), episode, details, settingsManager);
    }

    /** Opens the player on one episode's link. */
    public static void startStreamPlayback(Context context, String link, StreamGroup episode, MediaItem2 details, AdSettings settings) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(details.getId(), null, details.getName(), "anime", episode.getName(), link, details.getPosterPath(), null, null, null, String.valueOf(episode.getId()), null, episode.getName(), null, null, null, null, 0, null, details.getPosterPath(), 0, 0, null, details.getName(), details.getVoteAverage(), null, null, 0));
        context.startActivity(intent);
    }

    /** As startStreamPlayback, from the first video of the episode. */
    public static void startPlayback(Context context, StreamGroup episode, MediaItem2 details, AdSettings settings) {
        startStreamPlayback(context, episode.getVideos().get(0).getLink(), episode, details, settings);
    }

    /** Receives the anime's comments and shows their section only when there are some. */
    public static final class AnimeDetailsSubscriber implements Observer<ContentResponse> {
        public final AnimeDetailsActivity activity;

        public AnimeDetailsSubscriber(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ContentResponse response) {
            boolean any = response.getComments() != null && !response.getComments().isEmpty();
            activity.binding.commentsLayout.setVisibility(any ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.commentsLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The five buttons of the options menu, which app.ui.listeners.ClickHandler kind 0 shows and
     * hides together; this screen's layout has no such menu, so they stay unset.
     */
    public com.google.android.material.floatingactionbutton.FloatingActionButton firstOption;
    public com.google.android.material.floatingactionbutton.FloatingActionButton secondOption;
    public com.google.android.material.floatingactionbutton.FloatingActionButton thirdOption;
    public com.google.android.material.floatingactionbutton.FloatingActionButton fourthOption;
    public com.google.android.material.floatingactionbutton.FloatingActionButton fifthOption;

    /** The interstitial shown before a free episode plays (app.ui.listeners.ClickHandler3 kind 0). */
    public com.facebook.ads.InterstitialAd adManager;

    /** The list that an answer's episodes are added to (ChangeObserver kind 1); unset here. */
    public app.ui.listeners.EpisodesAdapter linksAdapter;
    /** The referer that the episode links are asked with; none on this screen. */
    public String referer;

    /**
     * Opens the player on one link of an anime episode picked in a server or quality list
     * (app.ui.listeners.PlayerChoiceListener and its siblings): the episode record names the
     * episode, media the anime.
     */
    public static void startStreamPlayback(Context context, String link, DownloadItem episode, ContentResponse details, MediaItem2 media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, media.getName(), "anime", episode.getTitle(), link, media.getPosterPath(), null, null, null, episode.id, null, episode.getTitle(), null, null, null, null, 0, null, media.getPosterPath(), 0, 0, null, media.getName(), media.getVoteAverage(), null, null, 0));
        context.startActivity(intent);
    }

    /** As startStreamPlayback, from the episode record's own link. */
    public static void startPlayback(Context context, DownloadItem episode, ContentResponse details, MediaItem2 media) {
        startStreamPlayback(context, episode.link, episode, details, media);
    }
}
