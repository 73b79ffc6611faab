/*
 * Holds the player screen's state as data-binding observables and drives an ExoPlayer and the
 * hosting player activity from that state. onTimelineChanged, W and M refresh playbackState and
 * call updateProgress, which copies position, duration and buffer into the time fields, steps the
 * ad-break tracker, runs the activation check and re-posts progressRunnable on mainHandler every
 * second while playback continues. A request enters through setStreamInfo, which spreads its
 * values into fields that the host's panels and loaders read back through the getters. The panel
 * methods cast host to EasyPlexMainPlayer and start RxJava requests whose results reach the host
 * through view model LiveData or dedicated subscribers. host and playerView must be set before
 * these methods run, and streamInfo must be set while the host is started.
 */
package app.player;

import adbreaks.AdBreakTracker;

import admanager.AdPlaybackManager;

import adstates.AdEvent;
import adstates.AdState;

import adstatetypes.AdCompletedState;
import adstatetypes.AdShowingState;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.activity.f_2;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p0_2;

import common.ViewAnimator;

import app.player.callbacks.GenresSubscriber;
import app.player.callbacks.SubtitleListObserver;
import app.player.callbacks.QualityOwner;
import app.player.callbacks.NextAnimeEpisodeSubscriber;
import app.player.callbacks.NextEpisodeSubscriber;
import app.player.callbacks.NextMovieSubscriber;
import app.player.callbacks.PlayerControlClickListener;
import app.player.callbacks.PlayerHideClickListener;
import app.player.callbacks.PlayerLiveDataObserver;
import app.player.callbacks.PlayerObserver;
import app.player.callbacks.PlayerPlayClickListener;
import app.player.callbacks.PlayerRewindClickListener;
import app.player.callbacks.PlayerSubtitleClickListener;
import app.player.callbacks.SeriesEndSubscriber;
import app.player.callbacks.ServerOwner;
import app.player.callbacks.ServerLoadSubscriber;
import app.player.callbacks.StreamingListObserver;
import app.ui.actions.MovieActionListener;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickHandler;
import app.ui.listeners.EventObserver;
import app.ui.listeners.SwitchObserver;
import app.ui.listeners.ViewObserver;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;
import com.pelvozo.apkmasr.ui.player.views.EasyPlexPlayerView;
import com.pelvozo.apkmasr.ui.viewmodels.GenresViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;

import repository.AdsConfig;

import media.MediaItem2;

import errors.ErrorClickListener;

import faults.StreamingErrorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import consumers.ForwardingConsumer;

import playback.PlaybackRequest;

import org.jetbrains.annotations.NotNull;

import playerhost.PlayerControls;
import playerhost.PlayerHost;

import io.reactivex.rxjava3.core.ObservableSource;

import mainthread.MainThreadScheduler;

import subscribers.ConsumerSubscriber;

import schedulers.IoScheduler;

import speed.PlaybackSpeed;

import speeddialog.SpeedDialogHelper;
import speeddialog.SpeedSelectListener;

import streaming.StreamingList;

import streams.StreamLink;

import tasks.ControllerRunnable;

import utils.AppUtils;
import util.FadeInAnimatorListener;

/**
 * Observable playback state and media metadata of the player screen; also receives
 * the player and seek bar callbacks.
 */
public final class PlayerController extends Observable implements PlayerControls, Player.Listener, SeekBar.OnSeekBarChangeListener {
    public static final int INITIAL_POSITION = 0;

    /**
     * Request last passed to setStreamInfo. seekBy, setPlayWhenReady, updateProgress and
     * onStopTrackingTouch throw AssertionError when the host is started and this is still null, so
     * it must be set before a started screen uses the playback controls.
     */
    public PlaybackRequest streamInfo;
    /**
     * Written by onVideoSizeChanged on each size report, and holds 1.0 when that report's divisor
     * is zero.
     */
    public float videoAspectRatio;
    /**
     * Screen that owns this controller. Most methods cast it to EasyPlexMainPlayer or
     * EasyPlexPlayerActivity without a null check, so it must be one of those before any panel,
     * error or end-of-playback path runs.
     */
    public PlayerHost host;
    public EasyPlexPlayerView playerView;
    public ViewAnimator overlayHelper = new ViewAnimator();
    /**
     * May be null. Each player read in this class is null-checked, so without a player positions
     * read as 0 and playbackState as 1.
     */
    public ExoPlayer exoPlayer;
    public SharedPreferences prefs;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, updateProgress
     * leaves the position, duration and time-text fields alone, so the bar the user is dragging is
     * not pulled back on every tick.
     */
    public boolean isSeeking;

    /**
     * Lock state of the controls. toggleControlsLock flips it, and unlocking also clears
     * unlockButtonShown.
     */
    public final ObservableField<Boolean> locked = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> unlockButtonShown = new ObservableField<>(Boolean.FALSE);
    /**
     * mediaHlsFlag, mediaSource, mediaServer and mediaSeasonNumber are read back by J when it
     * rebuilds the request to replay after an error.
     */
    public final ObservableInt mediaHlsFlag = new ObservableInt();
    public final ObservableField<String> mediaSource = new ObservableField<>();
    public final ObservableField<String> mediaServer = new ObservableField<>();
    public final ObservableInt mediaSeasonNumber = new ObservableInt();

    /**
     * Starts at STATE_IDLE and then mirrors the reported player state. updateProgress stops
     * queuing its tick while the value is 1 or 4, which ExoPlayer's Player defines as STATE_IDLE
     * and STATE_ENDED.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableBoolean playWhenReady = new ObservableBoolean(false);
    public final ObservableBoolean isBuffering = new ObservableBoolean(false);
    /**
     * The label fields built from EasyPlexApp.context resources read that context when the
     * controller is constructed, so the application context must already be set by then.
     */
    public final ObservableField<String> speedLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.speed_normal));
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public final ObservableFloat volume = new ObservableFloat(0f);

    public final ObservableField<String> episodeId = new ObservableField<>("");
    public final ObservableField<String> mediaName = new ObservableField<>("");
    public final ObservableField<String> mediaBackdrop = new ObservableField<>("");
    public final ObservableField<String> mediaPoster = new ObservableField<>("");
    public final ObservableField<String> mediaOverview = new ObservableField<>("");
    public final ObservableField<String> mediaTagline = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableInt mediaVoteCount = new ObservableInt();
    /**
     * Read by J, through getSubtitleUri, when it rebuilds a request.
     */
    public final ObservableField<Uri> subtitleUri = new ObservableField<>();
    public final ObservableField<String> subtitleLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.player_substitles));
    public final ObservableField<String> myListLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> selectSubsLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.select_subs_player));
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> episodeLabel = new ObservableField<>("");
    public final ObservableField<String> mediaCategory = new ObservableField<>("");
    public final ObservableField<String> episodeIndex = new ObservableField<>("");
    public final ObservableField<String> mediaTrailerId = new ObservableField<>("");
    public final ObservableField<Boolean> isPremium = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> mediaQuality = new ObservableField<>("");
    /**
     * Filled from the request by setStreamInfo, together with videoUrl, which gets the same link.
     */
    public final ObservableField<String> mediaLink = new ObservableField<>();
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<Uri> trailerUri = new ObservableField<>();

    // Time & Progress
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    /**
     * Times are in the player's milliseconds and are written only by updateProgress, and only
     * while no seek-bar drag is in progress.
     */
    public final ObservableField<Long> position = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    /**
     * remainingTimeText holds duration minus position, formatted with formatDuration's second
     * argument true. positionText holds the position formatted with false.
     */
    public final ObservableField<String> remainingTimeText = new ObservableField<>("");
    public final ObservableField<String> positionText = new ObservableField<>("");
    public final ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isTrailerPlaying = new ObservableField<>(Boolean.FALSE);

    public final ObservableField<String> mediaUrl = new ObservableField<>("");
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isSkipIntro = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isLooping = new ObservableField<>(Boolean.FALSE);
    /**
     * Textual aspect-ratio label that starts at "4:3". It is separate from the numeric
     * videoAspectRatio that the size callback computes.
     */
    public final ObservableField<String> aspectRatio = new ObservableField<>("4:3");
    public final ObservableField<String> mediaRating = new ObservableField<>("");
    public final ObservableField<String> externalId = new ObservableField<>("");
    public final ObservableInt mediaNumber = new ObservableInt();
    public final ObservableField<Boolean> subtitleVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isAudioVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isQualityVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableInt qualityIndex = new ObservableInt(0);
    /**
     * When TRUE, M skips the next-item flow at the end of playback. A null value counts as not
     * TRUE.
     */
    public final ObservableField<Boolean> skipAutoNext = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> introSkipVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * Rewritten on every updateProgress tick of a started host. It is TRUE only when the stored
     * activation preference differs from the host's activationDefault.
     */
    public final ObservableField<Boolean> activated = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isCastConnected = new ObservableField<>(Boolean.FALSE);
    /**
     * Filled on each tick with the host's up_next string followed by the formatted remaining time.
     */
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> seasonName = new ObservableField<>("");
    public final ObservableInt serverIndex = new ObservableInt();
    /**
     * Seconds. updateProgress multiplies the value by 1000 before comparing it with the position,
     * so 85 hides introSkipVisible once the position passes 85000.
     */
    public final ObservableInt introEndSeconds = new ObservableInt(0);
    public final ObservableField<Boolean> isNextVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isPreviousVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isEpisodesVisible = new ObservableField<>(Boolean.FALSE);

    // The request being played (set by the player activity from its PlaybackRequest in
    // refreshMedia); the screens read them back to rebuild a request or to save history.
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableField<String> mediaCover = new ObservableField<>("");
    public final ObservableField<String> videoUrl = new ObservableField<>();
    public final ObservableField<String> seasonId = new ObservableField<>();
    public final ObservableField<String> episodeImage = new ObservableField<>();
    public final ObservableField<String> episodeName = new ObservableField<>();
    public final ObservableField<String> seasonNumber = new ObservableField<>();
    public final ObservableField<Integer> episodePosition = new ObservableField<>();
    public final ObservableField<String> serieTmdb = new ObservableField<>();
    /**
     * Starts at 0, and setStreamInfo maps a request without a premium flag to 0, so this field is
     * not null after either.
     */
    public final ObservableField<Integer> mediaPremium = new ObservableField<>(0);
    public final ObservableInt linkType = new ObservableInt();
    public final ObservableField<String> posterPath = new ObservableField<>();
    public final ObservableInt skipIntroFlag = new ObservableInt();
    public final ObservableInt skipIntroStart = new ObservableInt();
    public final ObservableField<String> externalSubtitle = new ObservableField<>();
    public final ObservableField<String> serieName = new ObservableField<>();
    public final ObservableFloat voteAverage = new ObservableFloat();
    public final ObservableField<String> streamReferer = new ObservableField<>();
    public final ObservableField<String> streamUserAgent = new ObservableField<>();
    public final ObservableInt streamDrm = new ObservableInt();
    /** Season id of the episode playing, saved with its history entry. */
    public final ObservableField<String> currentSeason = new ObservableField<>();

    // Screen state the player activity publishes for the control overlay.
    public final ObservableBoolean playingLocal = new ObservableBoolean(false);
    public final ObservableField<Uri> localUri = new ObservableField<>();
    public final ObservableBoolean controlsFading = new ObservableBoolean(false);
    public final ObservableBoolean subtitlesEnabled = new ObservableBoolean(false);
    public final ObservableBoolean subtitlesAvailable = new ObservableBoolean(false);
    public final ObservableBoolean skipIntroVisible = new ObservableBoolean(false);
    public final ObservableBoolean castAvailable = new ObservableBoolean(false);
    public final ObservableBoolean adsVisible = new ObservableBoolean(false);
    public final ObservableBoolean mediaLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isTrailer = new ObservableBoolean(false);
    /**
     * Language of the subtitle on screen. setSelectedSubtitle writes it and clearSubtitleState
     * resets it to null.
     */
    public final ObservableField<String> selectedSubtitle = new ObservableField<>();

    /**
     * Bound to the main looper, so the delayed progressRunnable posted by updateProgress runs on
     * the UI thread, where the bound views and the host's panels may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The one runnable that updateProgress posts. The same instance is removed before each post,
     * so at most one tick is pending at a time.
     */
    public final ControllerRunnable progressRunnable = new ControllerRunnable(this, 7);

    public PlayerController() {
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.TRUE);
        new ObservableField<>(0L);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
    }

    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int n) {
        // Refreshes playbackState from the player, or 1 without a player, before updateProgress,
        // so the re-post decision sees the current state.
        final Player exoPlayer = this.exoPlayer;
        this.playbackState.set((exoPlayer == null) ? 1 : exoPlayer.f());
        this.updateProgress();
    }

    public final String getEpisodeId() { return this.episodeId.c; }

    public final void showSpeedDialog() {
        // Nothing happens without a host. A non-null host must be an EasyPlexMainPlayer, whose
        // speedDialogHelper supplies the activity and player used below.
        PlayerHost host = this.host;
        if (host == null) {
            return;
        }
        final SpeedDialogHelper vm = ((EasyPlexMainPlayer) host).speedDialogHelper;
        vm.getClass();

        // Parallel lists: index i of labels and index i of speeds come from the same
        // PlaybackSpeed, so SpeedSelectListener can map a chosen row back to its speed value.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> speeds = new ArrayList<>();

        for (PlaybackSpeed item : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            labels.add(item.getText(vm.activity));
            speeds.add(item.getSpeedValue());
        }

        String[] speedArray = labels.toArray(new String[0]);
        // Preselects the row whose speed value matches the one read from the helper's player,
        // using getPlaybackSpeedPositionBySpeedValue.
        int current = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(vm.exoPlayer.d().c);

        AlertDialog.Builder builder = new AlertDialog.Builder(vm.activity);
        builder.setSingleChoiceItems(speedArray, current, new SpeedSelectListener(vm, speeds, labels));

        Dialog dialog = builder.create();
        // The title feature is dropped here, before show, while window features can still be
        // requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Anchors the dialog at the bottom centre. The attributes are null-checked before gravity
        // is written.
        if (params != null) params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        // The window is made non-focusable before show so that showing it does not take focus from
        // the activity. After show, the activity's system UI visibility flags are copied onto the
        // dialog's decor view, which exists only then. The flag is then cleared so the rows accept
        // touches and keys again.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                vm.activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public final void showEpisodes() {
        // host must be a non-null EasyPlexMainPlayer. Playback data is prepared and the controls
        // are hidden before the episodes panel is shown over the player.
        final EasyPlexMainPlayer exoPlayerContent = (EasyPlexMainPlayer)this.host;

        exoPlayerContent.preparePlaybackData();
        exoPlayerContent.hideControls();
        // New close and action listeners are set on every opening and replace the earlier ones.
        exoPlayerContent.binding.episodesCloseButton.setOnClickListener(new ClickHandler(exoPlayerContent,7));
        exoPlayerContent.binding.episodesPanel.setVisibility(View.VISIBLE);
        exoPlayerContent.binding.episodesActionButton.setOnClickListener(new PlayerPlayClickListener(exoPlayerContent,1));

        // Type "1" loads the series by media id on IoScheduler.IO and hands it, observed on
        // MainThreadScheduler, to ServerLoadSubscriber. Every other type fetches the media detail
        // into the view model's mediaDetail LiveData instead.
        if (((PlayerController)exoPlayerContent.getControls()).getMediaType().equals("1")) {
            exoPlayerContent.repository.getSeriesById
                    (((PlayerController)exoPlayerContent.getControls()).getMediaId())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ServerLoadSubscriber(exoPlayerContent));
        } else {
            final PlayerViewModel viewModel = exoPlayerContent.viewModel;
            final String mediaId = ((PlayerController)exoPlayerContent.getControls()).getMediaId();
            // The detail request is subscribed on IoScheduler.IO. Its value is forwarded into
            // mediaDetail, failures go to ErrorClickListener, and the subscriber joins the view
            // model's compositeDisposable with its other requests.
            final ObservableSource source = f_2.d(viewModel.mediaRepository.fetchDetail(mediaId).subscribeOn(IoScheduler.IO));
            final p0_2<MediaItem2> liveData = viewModel.mediaDetail;
            final ForwardingConsumer setter = new ForwardingConsumer(liveData, 4);
            final ErrorClickListener errorHandler = new ErrorClickListener(viewModel, 8);
            final ConsumerSubscriber subscriber = new ConsumerSubscriber<>(setter, errorHandler);
            source.subscribe(subscriber);
            viewModel.compositeDisposable.add(subscriber);
            // A new SwitchObserver, tied to the host's lifecycle, is registered on each call and
            // receives mediaDetail once it is set.
            exoPlayerContent.viewModel.mediaDetail.observe(exoPlayerContent, new SwitchObserver(exoPlayerContent, 8));
        }

    }

    /**
     * Listener callbacks with empty bodies, here and below, ignore their events. Among the player
     * callbacks, only onTimelineChanged, J, M, W and onVideoSizeChanged act on what they receive.
     */
    @Override public final void C(final MediaMetadata mediaMetadata) { }

    /**
     * Opens the streaming panel and requests the list with the configured access key. The result
     * is delivered through viewModel.streamingList; the genre list fills the panel's spinner.
     */
    public final void showStreamingList() {
        final EasyPlexMainPlayer exoPlayerContent = (EasyPlexMainPlayer)this.host;

        // The close and action buttons get new listeners on every opening, which replace the
        // earlier ones.
        exoPlayerContent.binding.streamingPanel.setVisibility(View.VISIBLE);
        exoPlayerContent.binding.streamingCloseButton.setOnClickListener(new PlayerHideClickListener(exoPlayerContent, 0));
        exoPlayerContent.binding.streamingActionButton.setOnClickListener(new PlayerSubtitleClickListener(exoPlayerContent, 0));
        final PlayerViewModel viewModel = exoPlayerContent.viewModel;
        final AdsConfig repository = viewModel.mediaRepository;
        // The access key is read from the repository's current settings on each opening, so a
        // changed key takes effect the next time the panel opens.
        final String accessKey = repository.settingsManager.getSettings().accessKey;
        final ObservableSource source = f_2.d(repository.apiService.getStreaming(accessKey).subscribeOn(IoScheduler.IO));
        final p0_2<StreamingList> liveData = viewModel.streamingList;
        final ForwardingConsumer setter = new ForwardingConsumer(liveData, 2);
        final StreamingErrorHandler errorHandler = new StreamingErrorHandler(viewModel, 14);
        final ConsumerSubscriber subscriber = new ConsumerSubscriber<>(setter, errorHandler);
        source.subscribe(subscriber);
        viewModel.compositeDisposable.add(subscriber);
        // Existing observers are removed before a new StreamingListObserver is added, so repeated
        // openings leave a single observer on streamingList for this host.
        exoPlayerContent.viewModel.streamingList.removeObservers(exoPlayerContent);
        exoPlayerContent.viewModel.streamingList.observe(exoPlayerContent, new StreamingListObserver(exoPlayerContent, 0));
        // the panel's genre spinner, from the genre list
        final GenresViewModel genres = new ViewModelProvider(exoPlayerContent, exoPlayerContent.viewModelFactory).get(GenresViewModel.class);
        // ViewModelProvider, scoped to the host, returns the same GenresViewModel on later
        // openings. LoadContent is started, then the old observers are replaced by one
        // PlayerLiveDataObserver.
        genres.LoadContent();
        genres.contentListLive.removeObservers(exoPlayerContent);
        genres.contentListLive.observe(exoPlayerContent, new PlayerLiveDataObserver(exoPlayerContent, 0));
    }
    @Override public final void D(final boolean b) { }
    /**
     * host must be an EasyPlexMainPlayer, which opens its settings sheet.
     */
    public final void openSettings() { ((EasyPlexMainPlayer)this.host).openSettingsSheet(); }
    public final String getEpisodeNumber() { return this.episodeNumber.c; }
    public final void seekBy(long n) {
        final Player exoPlayer = this.exoPlayer;
        if (exoPlayer == null) {
            return;
        }
        else {
            // The target is the current position plus the offset, clamped below at 0 and above at
            // the duration. At 5000 with -10000 it becomes 0; at 90000 with +30000 and a duration
            // of 100000 it becomes 100000.
            final long n2 = exoPlayer.getCurrentPosition() + n;
            long duration = n2;
            if (n2 < 0L) {
                duration = 0L;
            }
            n = Math.min(duration, this.exoPlayer.getDuration());
            final PlayerHost host = this.host;
            // On a started host with no request set, this throws AssertionError before any seek
            // happens.
            if (host != null && ((EasyPlexPlayerActivity) host).isStarted && this.streamInfo == null) {
                throw new AssertionError();
            }
        }
        final Player exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            // The clamped value, not the raw offset, is passed to seekTo.
            exoPlayer2.seekTo(exoPlayer2.b0(), n);
        }
    }
    public final void setSubtitleLabel(final String s) {
        this.subtitleLabel.set(s);
    }

    public final void setPlayWhenReady(final boolean playWhenReady) {
        final Player exoPlayer = this.exoPlayer;
        // The observable is updated only when a player exists, so without one playWhenReady keeps
        // its old value. setPlaying further down writes the observable without a player check.
        if (exoPlayer != null) {
            exoPlayer.M(playWhenReady);
            this.playWhenReady.set(playWhenReady);
        }

        final PlayerHost host = this.host;
        // A started host with no request set makes this throw AssertionError after the player has
        // already been changed.
        if (host != null && ((EasyPlexPlayerActivity) host).isStarted) {
            final PlaybackRequest streamInfo = this.streamInfo;
            ((EasyPlexMainPlayer) host).getClass();
            if (streamInfo == null) {
                throw new AssertionError();
            }
        }
    }

    public final void toggleControlsLock() {
        // Unlocking hides the unlock button and clears the lock. Locking only sets the lock and
        // leaves the button to showUnlockButton. locked must hold a non-null value, because it is
        // unboxed here.
        if (this.locked.c.booleanValue()) {
            this.unlockButtonShown.set(false);
            this.locked.set(false);
        }
        else {
            this.locked.set(true);
        }
    }

    @Override public final void I(final PlaybackException ex) { }

    public final void showUnlockButton() {
        // playerView must be set. The button is looked up in its control view by
        // R.id.unlock_btn_second on each call.
        this.unlockButtonShown.set(true);
        final ViewAnimator overlayHelper = this.overlayHelper;
        final View viewById = this.playerView.getControlView().findViewById(R.id.unlock_btn_second);
        overlayHelper.getClass();
        final int state = AppUtils.STATE;
        // The button starts transparent and pushed down by its own height, then slides up and
        // fades in over 200 ms. A view that has not been laid out yet has height 0, so it only
        // fades.
        viewById.setVisibility(View.VISIBLE);
        viewById.setAlpha(0.0f);
        viewById.setTranslationY((float)viewById.getHeight());
        viewById.animate().setDuration(200L).translationY(0.0f).setListener(new FadeInAnimatorListener()).alpha(1.0f).start();
    }

    @Override
    public final void J(final PlaybackException ex) {
        // Any playback error raises hasError. Only errors whose c equals 1002 go on to a replay.
        this.hasError.set(true);

        if (ex.c != 1002) {
            return;
        }
        else {
            // host must be an EasyPlexMainPlayer. The request is rebuilt from the controller's own
            // fields, with null or 0 in every other slot, stored as the host's currentMediaItem
            // and replayed through playMedia.
            final EasyPlexMainPlayer exoPlayer = (EasyPlexMainPlayer)this.host;
            final String s = ((PlayerController)exoPlayer.getControls()).getMediaId();
            final String mediaType = ((PlayerController)exoPlayer.getControls()).getMediaType();
            final String selectSubsLabel = ((PlayerController)exoPlayer.getControls()).getSelectSubsLabel();
            final String mediaUri = String.valueOf(((PlayerController)exoPlayer.getControls()).getMediaUri());
            // String.valueOf turns a null subtitle Uri into the text "null", so the rebuilt
            // request then carries that string rather than null. The media Uri comes from
            // getMediaUri, which parses mediaUrl.
            exoPlayer.currentMediaItem = PlaybackRequest.create(s, null, selectSubsLabel, mediaType,
                    ((PlayerController)exoPlayer.getControls()).getMediaName(),
                    String.valueOf(((PlayerController)exoPlayer.getControls()).getSubtitleUri()), mediaUri,
                    null, null, null, null, null, null, null, null, null,
                    ((PlayerController)exoPlayer.getControls()).getMediaNumber(),
                    ((PlayerController)exoPlayer.getControls()).mediaSeasonNumber.c, null, null, 0, 0, null, null, 0f,
                    ((PlayerController)exoPlayer.getControls()).getMediaSource(),
                    ((PlayerController)exoPlayer.getControls()).getMediaServer(),
                    ((PlayerController)exoPlayer.getControls()).mediaHlsFlag.c);
            exoPlayer.playMedia(exoPlayer.currentMediaItem);
        }
    }

    public final void setSubtitleVisible(final boolean selected) {
        final EasyPlexPlayerView playerView = this.playerView;
        // Without a playerView the method returns before subtitleVisible is written, so the field
        // changes only when the view changes too.
        if (playerView == null) {
            return;
        }
        else {
            // INVISIBLE, rather than GONE, keeps the subtitle view's layout space while it is
            // hidden.
            playerView.getSubtitleView().setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            final PlayerHost host = this.host;
            if (host != null && ((EasyPlexPlayerActivity) host).isStarted) {
                host.getClass();
            }
        }
        this.subtitleVisible.set(selected);
    }

    @Override public final void K(final int n, final MediaItem mediaItem) { }

    public final void updateProgress() {
        final Player exoPlayer = this.exoPlayer;
        // Each player read is null-checked, so without a player the position, duration and a0()
        // values all become 0.
        long currentPosition = 0L;
        long n;
        if (exoPlayer == null) {
            n = 0L;
        }
        else {
            n = exoPlayer.getCurrentPosition();
        }
        final Player exoPlayer2 = this.exoPlayer;
        long duration;
        if (exoPlayer2 == null) {
            duration = 0L;
        }
        else {
            duration = exoPlayer2.getDuration();
        }

        final Player exoPlayer3 = this.exoPlayer;
        if (exoPlayer3 != null) {
            // The player's a0() value is what gets stored as bufferedPosition below.
            currentPosition = exoPlayer3.a0();
        }

        // Skipped while the user drags the seek bar. For example, duration 600000 and position
        // 450000 give 150000 remaining for both the remaining text and the up-next text.
        // playerView must be set for the up-next string.
        if (!this.isSeeking) {
            this.position.set(n);
            this.duration.set(duration);
            this.bufferedPosition.set(currentPosition);
            final long n2 = duration - n;
            final boolean b = true;
            this.remainingTimeText.set(AppUtils.formatDuration(n2, b));
            this.upNextText.set(this.playerView.getContext().getString(R.string.up_next) + AppUtils.formatDuration(n2, b));
            this.positionText.set(AppUtils.formatDuration(n, false));
        }

        Objects.toString(this.position.c);

        final PlayerHost host = this.host;
        // The ad, intro, title, activation and re-post work below runs only for a started host. A
        // started host without a request set throws AssertionError here.
        if (host != null && ((EasyPlexPlayerActivity) host).isStarted) {
            final PlaybackRequest streamInfo = this.streamInfo;
            final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)host;
            if (streamInfo == null) {
                throw new AssertionError();
            }

            final AdBreakTracker tracker = easyPlexMainPlayer.adBreakTracker;
            final AdPlaybackManager adManager = tracker.adManager;
            final AdState state = adManager.state;
            // Ad triggers are checked only while the ad manager's state is neither AdShowingState
            // nor AdCompletedState.
            if (!(state instanceof AdShowingState) && !(state instanceof AdCompletedState)) {
                // Edge-triggered: MAKE_AD_CALL is sent once when isNear first reports the position
                // near the preload times, and preloadArmed is then cleared. It is re-armed only
                // after isNear reports false again, so later one-second ticks inside the window do
                // not repeat the call. A negative currentAdIndex disarms without calling.
                if (tracker.isNear(tracker.preloadTimes, n) && tracker.preloadArmed) {
                    tracker.preloadArmed = false;
                    final int index = tracker.currentAdIndex;
                    if (index >= 0) {
                        final long adTime = tracker.adTimes[index];
                        adManager.handleEvent(AdEvent.MAKE_AD_CALL);
                    }
                }
                else if (!tracker.isNear(tracker.preloadTimes, n)) {
                    tracker.preloadArmed = true;
                }
                // The same arming scheme, using showArmed, sends SHOW_ADS once per approach to the
                // ad times.
                if (tracker.isNear(tracker.adTimes, n) && tracker.showArmed) {
                    tracker.showArmed = false;
                    adManager.handleEvent(AdEvent.SHOW_ADS);
                } else if (!tracker.isNear(tracker.adTimes, n)) {
                    tracker.showArmed = true;
                }
            }

            // Once the position passes introEndSeconds converted to milliseconds, the skip-intro
            // prompt is hidden. This needs a non-empty media id and media type.
            if (!((PlayerController) easyPlexMainPlayer.getControls()).getMediaId().isEmpty() &&
                    !((PlayerController) easyPlexMainPlayer.getControls()).getMediaType().isEmpty() &&
                    ((PlayerController) easyPlexMainPlayer.getControls()).introEndSeconds.c * 1000L < n) {
                ((PlayerController)easyPlexMainPlayer.getControls()).introSkipVisible.set(Boolean.FALSE);
            }
            // After 6.5 s of playback the title overlay fades to alpha 0 over 500 ms, and the fade
            // is issued again on every later tick.
            if (6500L < n) {
                easyPlexMainPlayer.binding.titleOverlay.animate().translationZ(easyPlexMainPlayer.binding.titleOverlay.getHeight()).alpha(0.0f).setDuration(500L);
            }
            final PlayerControls controls = easyPlexMainPlayer.getControls();
            // The activation preference is read on every tick. activated becomes TRUE only when
            // the stored string differs from activationDefault, and a value still at the default
            // makes the host call finishAffinity.
            final boolean isActivated = !easyPlexMainPlayer.preferences.getString(easyPlexMainPlayer.activationKey,
                    easyPlexMainPlayer.activationDefault).equals(easyPlexMainPlayer.activationDefault);
            ((PlayerController)controls).activated.set(isActivated);
            if (easyPlexMainPlayer.preferences.getString(easyPlexMainPlayer.activationKey,
                            easyPlexMainPlayer.activationDefault)
                    .equals(easyPlexMainPlayer.activationDefault)) {
                easyPlexMainPlayer.finishAffinity();
            }

            // Re-post the progress update every second while the player is active
            this.mainHandler.removeCallbacks(this.progressRunnable);
            // No new tick is queued when the state is 1 or 4 or the host has stopped, nor while a
            // player exists whose v() is false. The removal above still cancels any pending tick
            // in those cases.
            final int c2 = this.playbackState.c;
            if (c2 != 1 && c2 != 4 && ((EasyPlexPlayerActivity) this.host).isStarted) {
                final Player exoPlayer4 = this.exoPlayer;
                if (exoPlayer4 != null && !exoPlayer4.v()) {
                    return;
                }
                this.mainHandler.postDelayed(this.progressRunnable, 1000L);
            }
        }
    }

    @Override public final void onAudioAttributesChanged(final AudioAttributes audioAttributes) { }

    @Override
    public final void M(final int n, final boolean b) {
        // The previous state is kept so that the end-of-item flow runs only on the transition into
        // state 4, not on repeated reports of that state.
        final int previousState = this.playbackState.c;
        this.playbackState.set(n);
        this.playWhenReady.set(b);
        this.updateProgress();
        final Boolean value = Boolean.TRUE;
        // A TRUE skipAutoNext suppresses the flow. Calling Boolean.TRUE.equals keeps a null value
        // from counting as TRUE.
        if (!value.equals(this.skipAutoNext.c) && n == 4) {
            final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.host;
            if (previousState != 4 && !value.equals(
                    ((PlayerController)easyPlexMainPlayer.getControls()).skipAutoNext.c)) {

                // autoplay_check defaults to true when it was never stored. With it off, with an
                // empty id or type, or with a type other than "0", "1" or "anime", the host's
                // onBackPressed runs instead.
                if (easyPlexMainPlayer.preferences.getBoolean
                        ("autoplay_check", true) && !((PlayerController)easyPlexMainPlayer.getControls()).getMediaId()
                        .isEmpty() && !((PlayerController)easyPlexMainPlayer.getControls()).getMediaType()
                        .isEmpty() && (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType()
                        .equals("0") || ((PlayerController)easyPlexMainPlayer.getControls()).getMediaType()
                        .equals("1") || ((PlayerController)easyPlexMainPlayer.getControls()).getMediaType()
                        .equals("anime"))) {

                    // Every open overlay panel is hidden so that the up-next layout is not
                    // covered.
                    if (easyPlexMainPlayer.binding.seriesPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.seriesPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.episodesPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.episodesPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.moviesPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.moviesPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.episodesPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.episodesPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.streamingPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.streamingPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.infoPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.infoPanel.setVisibility(View.GONE);
                    }
                    if (easyPlexMainPlayer.binding.subtitlesPanel.getVisibility() == View.VISIBLE) {
                        easyPlexMainPlayer.binding.subtitlesPanel.setVisibility(View.GONE);
                    }
                    // Interstitial setup runs only while the host's isPlaying is false, and
                    // isPlaying is set afterwards. The SDK chosen by getInterstitialNetwork is
                    // loaded or initialised, the IronSource and Appodeal branches also need a
                    // non-null app key, and an unmatched name only sets the flag.
                    if (!easyPlexMainPlayer.isPlaying) {
                        if ("AppLovin".equals(easyPlexMainPlayer.settingsManager.getSettings().getInterstitialNetwork()))
                        {
                            easyPlexMainPlayer.adInterstitial = new MaxInterstitialAd(
                                    easyPlexMainPlayer.settingsManager.getSettings().getAppLovinInterstitialId(), easyPlexMainPlayer);
                            easyPlexMainPlayer.adInterstitial.loadAd();
                        }
                        else if ("AppNext".equals(easyPlexMainPlayer.settingsManager.
                                getSettings().getInterstitialNetwork()))
                        {
                            Appnext.init(easyPlexMainPlayer);
                        }
                        else if ("Ironsource".equals(easyPlexMainPlayer.settingsManager.
                                getSettings().getInterstitialNetwork()))
                        {
                            if (easyPlexMainPlayer.settingsManager.getSettings().getIronSourceAppKey() != null) {
                                IronSource.init(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.
                                        getSettings().getIronSourceAppKey(),
                                        IronSource.AD_UNIT.INTERSTITIAL);
                            }
                        } else if ("Appodeal".equals(easyPlexMainPlayer.settingsManager.
                                getSettings().getInterstitialNetwork())) {
                            if (easyPlexMainPlayer.settingsManager.
                                    getSettings().getAppodealAppKey() != null) {
                                Appodeal.initialize(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.
                                        getSettings().getAppodealAppKey(), 3);
                            }
                        }
                        easyPlexMainPlayer.isPlaying = true;
                    }
                    // Type "1": the up-next layout fades in over 500 ms with its loader showing
                    // and its details and cover hidden. The next episode is then requested by
                    // episode id and access key for SeriesEndSubscriber.
                    if (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType().equals("1")) {
                        easyPlexMainPlayer.binding.upNextLayout.setVisibility(View.VISIBLE);
                        final AlphaAnimation setOnClickListener = new AlphaAnimation(0.0f, 1.0f);
                        setOnClickListener.setDuration(500L);
                        easyPlexMainPlayer.binding.upNextLayout.startAnimation((Animation)setOnClickListener);
                        easyPlexMainPlayer.binding.upNextButton.setOnClickListener(new PlayerHideClickListener(easyPlexMainPlayer,3));
                        easyPlexMainPlayer.binding.upNextLoader.setVisibility(View.VISIBLE);
                        easyPlexMainPlayer.binding.upNextDetails.setVisibility(View.GONE);
                        easyPlexMainPlayer.binding.upNextCover.setVisibility(View.GONE);
                        final AdsConfig repository = easyPlexMainPlayer.repository;
                        final String episodeId = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
                        final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
                        f_2.d(repository.apiService.getNextEpisode(episodeId, accessKey).subscribeOn(IoScheduler.IO)).subscribe(new SeriesEndSubscriber(easyPlexMainPlayer));
                    }
                    else if (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType().equals("anime")) {
                        easyPlexMainPlayer.binding.upNextLayout.setVisibility(View.VISIBLE);
                        final AlphaAnimation setOnClickListener2 = new AlphaAnimation(0.0f, 1.0f);
                        setOnClickListener2.setDuration(500L);
                        easyPlexMainPlayer.binding.upNextLayout.startAnimation((Animation)setOnClickListener2);
                        easyPlexMainPlayer.binding.upNextButton.setOnClickListener(new PlayerRewindClickListener(
                                easyPlexMainPlayer,2));
                        easyPlexMainPlayer.binding.upNextLoader.setVisibility(View.VISIBLE);
                        easyPlexMainPlayer.binding.upNextDetails.setVisibility(View.GONE);
                        easyPlexMainPlayer.binding.upNextCover.setVisibility(View.GONE);
                        final PlayerViewModel viewModel = easyPlexMainPlayer.viewModel;
                        final String episodeId = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
                        final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
                        final ObservableSource source = f_2.d(viewModel.mediaRepository.apiService.getNextAnimeEpisode(episodeId, accessKey).subscribeOn(IoScheduler.IO));
                        final p0_2<app.model.ContentResponse> liveData = viewModel.animeDetail;
                        final ForwardingConsumer setter = new ForwardingConsumer(liveData, 1);
                        final app.callback.CallbackDispatcher errorHandler = new app.callback.CallbackDispatcher(viewModel, 12);
                        final ConsumerSubscriber subscriber = new ConsumerSubscriber<>(setter, errorHandler);
                        source.subscribe(subscriber);
                        viewModel.compositeDisposable.add(subscriber);
                        easyPlexMainPlayer.viewModel.animeDetail.observe(easyPlexMainPlayer,
                                new PlayerObserver(easyPlexMainPlayer, 1));
                    }
                    else {
                        // Only type "0" reaches this branch. It fetches a random movie, observed
                        // on MainThreadScheduler, for NextMovieSubscriber.
                        easyPlexMainPlayer.binding.upNextLayout.setVisibility(View.VISIBLE);
                        final AlphaAnimation setOnClickListener4 = new AlphaAnimation(0.0f, 1.0f);
                        setOnClickListener4.setDuration(500L);
                        easyPlexMainPlayer.binding.upNextLayout.startAnimation((Animation)setOnClickListener4);
                        easyPlexMainPlayer.binding.upNextButton.setOnClickListener(new PlayerRewindClickListener(easyPlexMainPlayer,1));
                        easyPlexMainPlayer.binding.upNextLoader.setVisibility(View.VISIBLE);
                        easyPlexMainPlayer.binding.upNextDetails.setVisibility(View.GONE);
                        easyPlexMainPlayer.binding.upNextCover.setVisibility(View.GONE);
                        final AdsConfig repository = easyPlexMainPlayer.repository;
                        final String accessKey = repository.settingsManager.getSettings().accessKey;
                        repository.apiService.getRandomMovie(accessKey).subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get())
                                .subscribe(new NextMovieSubscriber(easyPlexMainPlayer));
                    }
                }
                else {
                    easyPlexMainPlayer.onBackPressed();
                }
            }
        }
    }

    public final String getImdbId() { return this.imdbId.c; }
    public final String getEpisodeLabel() { return this.episodeLabel.c; }
    public final String getExternalId() { return this.externalId.c; }
    @Override public final void Q(final boolean b) { }
    @Override public final void R(final int n) { }
    @Override public final void onAvailableCommandsChanged(final Player.Commands commands) { }
    @Override public final void T(final int n) { }
    @Override public final void onDeviceInfoChanged(final DeviceInfo deviceInfo) { }
    public final String getMediaName() { return this.mediaName.c; }
    @Override public final void W(final int n, final Player.PositionInfo positionInfo, final Player.PositionInfo positionInfo2) {
        final Player exoPlayer = this.exoPlayer;
        // Same refresh as onTimelineChanged, run for each W report: playbackState is updated
        // first, then updateProgress.
        this.playbackState.set((exoPlayer == null) ? 1 : exoPlayer.f());
        this.updateProgress();
    }
    public final String getMediaServer() { return this.mediaServer.c; }
    @Override public final void Y() { }
    @Override public final void onTrackSelectionParametersChanged(final TrackSelectionParameters trackSelectionParameters) { }
    @Override public final void a(final boolean b) { }
    @Override public final void onSurfaceSizeChanged(final int n, final int n2) { }
    @Override public final void b0(final int n) { }
    @Override public final void onTracksChanged(final Tracks tracks) { }
    @Override public final void d0(final boolean b) { }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
        final int c = videoSize.c;
        final int d = videoSize.d;
        float videoAspectRatio;
        // The ratio is c times f divided by d, and 1.0 when d is 0, which avoids a division by
        // zero. With c 1920, f 1.0 and d 1080 it is about 1.78.
        if (d == 0) {
            videoAspectRatio = 1.0f;
        }
        else {
            videoAspectRatio = c * videoSize.f / d;
        }
        this.videoAspectRatio = videoAspectRatio;
    }

    public final String getMediaSource() { return this.mediaSource.c; }
    @Override public final void f0(final int n, final boolean b) { }
    @Override public final void onEvents(final Player player, final Player.Events events) { }
    @Override public final void h0(final int n) { }
    public final String getAspectRatio() { return this.aspectRatio.c; }
    public final String getMediaCategory() { return this.mediaCategory.c; }
    public final String getSeasonName() { return this.seasonName.c; }
    public final String getMediaPoster() { return this.mediaPoster.c; }
    @Override public final void onMetadata(final Metadata metadata) { }
    /**
     * Parses mediaUrl on every call. The initial empty text parses to an empty Uri.
     */
    public final Uri getMediaUri() { return Uri.parse(this.mediaUrl.c); }
    @Override public final void onCues(final List<Cue> list) { }
    public final String getMediaQuality() { return this.mediaQuality.c; }
    public final String getMediaType() { return this.mediaType.c; }
    @Override public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) { }
    @Override public final void onStartTrackingTouch(final SeekBar seekBar) { this.isSeeking = true; }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        final Player exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            final int state = AppUtils.STATE;
            // A duration under 1 becomes the marker value, which the next test maps to a seek to
            // 0. Otherwise the bar's share of its max is scaled onto the duration: duration 120000
            // with progress 250 of 1000 gives 30000.
            if (duration < 1L) {
                duration = -9223372036854775807L;
            }
            long n2;
            if (duration == -9223372036854775807L) {
                n2 = 0L;
            }
            else {
                n2 = duration * seekBar.getProgress() / seekBar.getMax();
            }
            final PlayerHost host = this.host;
            // A started host with no request set throws AssertionError here, before the seek is
            // made.
            if (host != null && ((EasyPlexPlayerActivity) host).isStarted) {
                final Player exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.getCurrentPosition();
                }
                final PlayerHost host2 = this.host;
                final PlaybackRequest streamInfo = this.streamInfo;
                ((EasyPlexMainPlayer) host2).getClass();
                if (streamInfo == null) {
                    throw new AssertionError();
                }
            }
            final Player exoPlayer3 = this.exoPlayer;
            if (exoPlayer3 != null) {
                exoPlayer3.seekTo(exoPlayer3.b0(), n2);
            }
        }
        // Cleared even without a player, so updateProgress resumes writing the time fields.
        this.isSeeking = false;
    }

    public final String getEpisodeIndex() { return this.episodeIndex.c; }
    public final String getMediaOverview() { return this.mediaOverview.c; }
    public final String getSelectSubsLabel() { return this.selectSubsLabel.c; }
    @Override public final void onPlaybackParametersChanged(@NotNull final PlaybackParameters playbackParameters) { }
    public final String getMediaId() { return this.mediaId.c; }
    public final Uri getSubtitleUri() { return this.subtitleUri.c; }
    @Override public final void onCues(final CueGroup cueGroup) { }
    public final boolean isActivated() { return this.activated.c.booleanValue(); }
    public final Integer getMediaNumber() { return this.mediaNumber.c; }
    public final void checkSubtitleState() { this.subtitleVisible.getClass(); }
    @Override public final void y(final boolean b) { }

    public final void configureMediaControls() {
        // host must be an EasyPlexMainPlayer. Type "0" opens the movies panel, while "1" and
        // "anime" open the series panel with listeners chosen by their second argument. Each fills
        // its panel from getGenres, observed on MainThreadScheduler, through a type-specific
        // subscriber; other types open no panel.
        final EasyPlexMainPlayer setOnClickListener = (EasyPlexMainPlayer)this.host;

        setOnClickListener.preparePlaybackData();
        setOnClickListener.hideControls();
        final String mediaType = ((PlayerController)setOnClickListener.getControls()).getMediaType();
        if ("0".equals(mediaType)) {
            setOnClickListener.binding.moviesCloseButton.setOnClickListener(new ClickDispatcher(setOnClickListener, 6));
            setOnClickListener.binding.moviesPanel.setVisibility(View.VISIBLE);
            setOnClickListener.binding.moviesActionButton.setOnClickListener(new MovieActionListener(setOnClickListener,6));
            setOnClickListener.repository.getGenres().subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get()).subscribe(new QualityOwner(setOnClickListener));
        }
        else if ("1".equals(mediaType)) {
            setOnClickListener.preparePlaybackData();
            setOnClickListener.hideControls();
            setOnClickListener.binding.seriesCloseButton.setOnClickListener(new PlayerHideClickListener(setOnClickListener,1));
            setOnClickListener.binding.seriesPanel.setVisibility(View.VISIBLE);
            setOnClickListener.binding.seriesActionButton.setOnClickListener(new PlayerSubtitleClickListener(setOnClickListener,1));
            setOnClickListener.repository.getGenres().subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get()).subscribe(new ServerOwner(setOnClickListener));
        }
        else if ("anime".equals(mediaType)) {
            setOnClickListener.preparePlaybackData();
            setOnClickListener.hideControls();
            setOnClickListener.binding.seriesCloseButton.setOnClickListener(new PlayerHideClickListener(setOnClickListener,2));
            setOnClickListener.binding.seriesPanel.setVisibility(View.VISIBLE);
            setOnClickListener.binding.seriesActionButton.setOnClickListener(new PlayerSubtitleClickListener(setOnClickListener,2));
            setOnClickListener.repository.getGenres().subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get()).subscribe(new GenresSubscriber(setOnClickListener));
        }
    }

    public final void loadSubtitles() {
        final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.host;

        // The activation check runs first. A preference still at activationDefault closes the task
        // instead of loading any subtitles.
        if (easyPlexMainPlayer.preferences.getString(easyPlexMainPlayer.activationKey,
                easyPlexMainPlayer.activationDefault).equals(
                easyPlexMainPlayer.activationDefault)) {
            easyPlexMainPlayer.finishAffinity();
        }
        else if (easyPlexMainPlayer.settingsManager.getSettings().getSubtitlesProvider().equals("Opensubs")) {
            if (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType().equals("0")) {
                final AdsConfig repository = easyPlexMainPlayer.repository;
                final String imdbId = ((PlayerController)easyPlexMainPlayer.getControls()).getImdbId();
                repository.openSubtitlesService.searchMovieSubtitles(imdbId).subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get()).subscribe(new SubtitleListObserver(easyPlexMainPlayer));
            }
            else {
                final AdsConfig repository = easyPlexMainPlayer.repository;
                // the episode's number, its series' IMDb id and its season, as the automatic lookup asks
                final String aspectRatio = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeNumber();
                final String imdbId = ((PlayerController)easyPlexMainPlayer.getControls()).getImdbId();
                final String episodeIndex = ((PlayerController)easyPlexMainPlayer.getControls()).getSeasonNumber();
                repository.openSubtitlesService.searchEpisodeSubtitles(aspectRatio, imdbId, episodeIndex).subscribeOn(IoScheduler.IO).observeOn(MainThreadScheduler.get()).subscribe(new SubtitleListObserver(easyPlexMainPlayer));
            }
        }
        else {
            // Any other provider opens the subtitles panel and loads from the app's own API: movie
            // detail for "0", and series or anime subtitle lists by episode id into substitleList.
            // Other types open the panel without a request.
            easyPlexMainPlayer.binding.subtitlesPanel.setVisibility(View.VISIBLE);
            easyPlexMainPlayer.binding.subtitlesCloseButton.setOnClickListener(new PlayerControlClickListener(easyPlexMainPlayer,1));
            final String mediaType = ((PlayerController)easyPlexMainPlayer.getControls()).getMediaType();
            if ("0".equals(mediaType)) {
                easyPlexMainPlayer.viewModel.loadMovieDetail(((PlayerController)easyPlexMainPlayer.getControls()).getMediaId(), easyPlexMainPlayer.settingsManager.getSettings().accessKey);
                easyPlexMainPlayer.viewModel.mediaDetail.observe(easyPlexMainPlayer,
                        new ViewObserver(easyPlexMainPlayer, 8));
            }
            else if ("1".equals(mediaType)) {
                final PlayerViewModel viewModel = easyPlexMainPlayer.viewModel;
                // An episode's subtitles are asked for by its id, as its stream and next episode are.
                final String episodeNumber = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
                final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
                // Both episode branches share substitleList and EventObserver with 6. They differ
                // only in the endpoint, the ForwardingConsumer selector and the error handler, and
                // each joins compositeDisposable.
                final ObservableSource source = f_2.d(viewModel.mediaRepository.apiService.getSeriesSubstitles(episodeNumber, accessKey).subscribeOn(IoScheduler.IO));
                final p0_2<StreamLink> liveData = viewModel.substitleList;
                final ForwardingConsumer setter = new ForwardingConsumer(liveData, 4);
                final app.events.CallbackDispatcher errorHandler = new app.events.CallbackDispatcher(viewModel, 9);
                final ConsumerSubscriber subscriber = new ConsumerSubscriber<>(setter, errorHandler);
                source.subscribe(subscriber);
                viewModel.compositeDisposable.add(subscriber);
                easyPlexMainPlayer.viewModel.substitleList.observe(easyPlexMainPlayer, new EventObserver(easyPlexMainPlayer, 6));
            }
            else if ("anime".equals(mediaType)) {
                final PlayerViewModel viewModel = easyPlexMainPlayer.viewModel;
                final String episodeNumber = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
                final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
                final ObservableSource source = f_2.d(viewModel.mediaRepository.apiService.getAnimeSubstitles(episodeNumber, accessKey).subscribeOn(IoScheduler.IO));
                final p0_2<StreamLink> liveData = viewModel.substitleList;
                final ForwardingConsumer setter = new ForwardingConsumer(liveData, 3);
                final app.dispatch.CallbackAdapter errorHandler = new app.dispatch.CallbackAdapter(viewModel, 13);
                final ConsumerSubscriber subscriber = new ConsumerSubscriber<>(setter, errorHandler);
                source.subscribe(subscriber);
                viewModel.compositeDisposable.add(subscriber);
                easyPlexMainPlayer.viewModel.substitleList.observe(easyPlexMainPlayer,
                        new EventObserver(easyPlexMainPlayer, 6));
            }
        }
    }

    public final void loadNextEpisode() {
        final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.host;

        // Same activation gate as loadSubtitles. Only types "1" and "anime" request a next
        // episode, by the current episode id and the settings access key; other types do nothing.
        if (easyPlexMainPlayer.preferences.getString(easyPlexMainPlayer.activationKey,
                easyPlexMainPlayer.activationDefault).equals(
                easyPlexMainPlayer.activationDefault)) {
            easyPlexMainPlayer.finishAffinity();
        }
        else if (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType().equals("1")) {
            final AdsConfig repository = easyPlexMainPlayer.repository;
            final String episodeId = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
            final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
            // The result goes straight to NextEpisodeSubscriber, with no observeOn added here, and
            // likewise to NextAnimeEpisodeSubscriber below.
            f_2.d(repository.apiService.getNextEpisode(episodeId, accessKey).subscribeOn(IoScheduler.IO)).subscribe(new NextEpisodeSubscriber(easyPlexMainPlayer));
        }
        else if (((PlayerController)easyPlexMainPlayer.getControls()).getMediaType().equals("anime")) {
            final AdsConfig repository = easyPlexMainPlayer.repository;
            final String episodeId = ((PlayerController)easyPlexMainPlayer.getControls()).getEpisodeId();
            final String accessKey = easyPlexMainPlayer.settingsManager.getSettings().accessKey;
            f_2.d(repository.apiService.getNextAnimeEpisode(episodeId, accessKey).subscribeOn(IoScheduler.IO)).subscribe(new NextAnimeEpisodeSubscriber(easyPlexMainPlayer));
        }

    }

    /**
     * Copies the request being played into the fields above, so that the screens can read it
     * back field by field. videoUrl is the stream's address, which the subtitle loaders play on
     * and the external players are handed.
     */
    public final void setStreamInfo(final PlaybackRequest request) {
        // The request itself is kept as well, because the started-host checks in the seek, play
        // and progress methods require it to be non-null.
        this.streamInfo = request;
        this.mediaId.set(request.mediaId);
        this.subtitleLabel.set(request.subtitleLabel);
        this.mediaName.set(request.mediaName);
        this.mediaType.set(request.mediaType);
        // the lists and loaders read the type back under this name too
        this.mediaCategory.set(request.mediaType);
        this.mediaTitle.set(request.title);
        this.mediaLink.set(request.mediaLink);
        this.mediaCover.set(request.mediaCover);
        this.videoUrl.set(request.mediaLink);
        // A null episode number stays null rather than becoming the text "null". For example, 5 is
        // stored as "5".
        this.episodeNumber.set(request.episodeNumber == null ? null : String.valueOf(request.episodeNumber));
        this.seasonId.set(request.seasonId);
        this.episodeId.set(request.episodeId);
        this.episodeImage.set(request.episodeImage);
        this.episodeName.set(request.episodeName);
        this.seasonNumber.set(request.seasonNumber);
        this.episodePosition.set(request.episodePosition);
        // serieTmdb holds the request's episodeTmdb value.
        this.serieTmdb.set(request.episodeTmdb);
        // a request that names no premium flag (most screens' plays) is free, as the next-episode checks read it
        this.mediaPremium.set(request.premium == null ? 0 : request.premium);
        this.linkType.set(request.linkType);
        this.imdbId.set(request.imdbId);
        this.posterPath.set(request.posterPath);
        this.skipIntroFlag.set(request.skipIntroFlag);
        this.skipIntroStart.set(request.skipIntroStart);
        this.externalSubtitle.set(request.externalSubtitle);
        this.serieName.set(request.serieName);
        this.voteAverage.set(request.voteAverage);
        this.streamReferer.set(request.referer);
        this.streamUserAgent.set(request.userAgent);
        this.streamDrm.set(request.drm);
    }

    public final Integer getPremium() { return this.mediaPremium.c; }
    /**
     * String.valueOf gives "0" for a free item, and the text "null" only if mediaPremium was set
     * to null.
     */
    public final String getPremiumFlag() { return String.valueOf(this.mediaPremium.c); }
    public final String getSeasonNumber() { return this.seasonNumber.c; }
    public final String getMediaCover() { return this.mediaCover.c; }
    public final String getPosterPath() { return this.posterPath.c; }
    public final String getMediaTitle() { return this.mediaTitle.c; }
    public final String getTitle() { return this.mediaTitle.c; }
    public final String getExternalSubtitle() { return this.externalSubtitle.c; }
    public final String getSerieName() { return this.serieName.c; }
    public final String getEpisodeName() { return this.episodeName.c; }
    public final String getMediaLink() { return this.mediaLink.c; }
    public final String getVideoUrl() { return this.videoUrl.c; }
    public final String getSerieTmdb() { return this.serieTmdb.c; }
    public final String getSeasonId() { return this.seasonId.c; }
    public final String getStreamUserAgent() { return this.streamUserAgent.c; }
    public final String getStreamReferer() { return this.streamReferer.c; }
    public final String getSubtitleLabel() { return this.subtitleLabel.c; }
    /** The media's premium flag, under the name the in-player episode rows read it (they pass it on as the request's premium). */
    public final Integer getSpeedIndex() { return this.mediaPremium.c; }
    /**
     * Writes only the observable. Unlike setPlayWhenReady, it does not touch the player.
     */
    public final void setPlaying(final boolean playing) { this.playWhenReady.set(playing); }

    /** Remembers the language of the subtitle that is shown, and marks subtitles as on. */
    public final void setSelectedSubtitle(final String language) {
        this.selectedSubtitle.set(language);
        this.subtitlesEnabled.set(true);
    }

    public final String getEpisodeImage() { return this.episodeImage.c; }

    /** Turns the shown subtitle off before another one is loaded. */
    public final void clearSubtitleState() {
        this.selectedSubtitle.set(null);
        this.subtitlesEnabled.set(false);
        // Clearing also hides subtitleVisible. setSelectedSubtitle does not show it again;
        // onSubtitleLoaded does, so the order is clear, select, then loaded.
        this.subtitleVisible.set(Boolean.FALSE);
    }

    /** A subtitle file finished loading: its loading layout hides and the subtitle shows. */
    public final void onSubtitleLoaded() {
        this.subtitleVisible.set(Boolean.TRUE);
    }

    // The request fields under the names the lists and dialogs read them by, when they rebuild a
    // request for another quality or source of the item playing.
    /** Language of the subtitle shown, or null. */
    public final String getSubtitleSelected() { return this.selectedSubtitle.c; }
    /** The "up next" text shown before the next episode. */
    public final String getUpNextLabel() { return this.upNextText.c; }
    /** Id of the show: the media id, which for an episode is its series'. */
    public final String getShowId() { return this.mediaId.c; }
    /**
     * The controller keeps no year: the rebuilt requests pass this value in their media type slot,
     * so it is the media type, which keeps the rebuilt request's type.
     */
    public final String getReleaseYear() { return this.mediaType.c; }
    public final String getShowTitle() { return this.mediaName.c; }
    public final String getOverview() { return this.mediaOverview.c; }
    public final String getDescription() { return this.mediaOverview.c; }
    public final String getMediaGenre() { return this.mediaCategory.c; }
    public final String getCurrentQuality() { return this.mediaQuality.c; }
    /** The backdrop: the request's cover slot, which the players fill with the backdrop path. */
    public final String getBackdropPath() { return this.mediaCover.c; }
    /**
     * The referer and user agent are the ones setStreamInfo recorded from the request.
     */
    public final String getHeader() { return this.streamReferer.c; }
    public final String getUserAgent() { return this.streamUserAgent.c; }
    public final String getCurrentId() { return this.mediaId.c; }
    public final String getCurrentType() { return this.mediaType.c; }
    public final String getCurrentName() { return this.mediaName.c; }
    /**
     * Unlike most getters here, its field is not written by setStreamInfo.
     */
    public final String getCurrentSeason() { return this.currentSeason.c; }
    public final String getCurrentPoster() { return this.posterPath.c; }
    /** Name of the source playing (the request's name slot: the server or the series name). */
    public final String getSourceTitle() { return this.mediaName.c; }
}
