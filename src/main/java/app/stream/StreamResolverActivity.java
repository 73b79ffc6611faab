package app.stream;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.model.ContentResponse;
import app.resolver.LinkResolver;
import config.AdConfig;
import media.DownloadItem;
import repository.AdsConfig;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The watch history list: each row is a {@link DownloadItem} the user played, with the user's
 * resume point; a tap plays it again (DownloadCodes' rows offer its streams first) and a long press
 * opens its details. The row callbacks of this package play other links of the item,
 * cast them when a Cast session is connected, or continue after an ad. The name is the one its callers use; it is an adapter,
 * not an activity, and {@link #context} is the screen that hosts it.
 * The ad objects and dialogs are public fields because the row callbacks of this package read and
 * replace them.
 */
public class StreamResolverActivity extends RecyclerView.Adapter<StreamResolverActivity.StreamResolverTask> {

    public final Context context;
    public final AdSettings adSettings;
    /** The same settings store, read under the name the player-choice callbacks use. */
    public final AdSettings prefs;
    /** The same settings store, under the name the link dialogs read. */
    public final AdSettings settingsManager;
    /** The signed-in user, matched against download progress events. */
    public final AdConfig repository;
    public List<DownloadItem> items = new ArrayList<>();
    /** The media repository that keeps the rows' records on the device; set by the screen showing the list. */
    public AdsConfig mediaRepository;

    /** The ad or choice dialog open at the moment. */
    public Dialog dialog;
    /** Shown while a row's links are being resolved. */
    public Dialog loadingDialog;
    public ProgressDialog progressDialog;
    /** The dialogs of a picked link's qualities and of its hosts, closed when a pick is made. */
    public Dialog dialogHost;
    public Dialog linkDialog;
    /** Resolves a hosted link of the tapped row; its callback is set before each resolve. */
    public LinkResolver linkResolver;
    public MaxRewardedAd maxRewardedAd;
    /** AppLovin rewarded video, read under the name the download flow uses. */
    public MaxRewardedAd rewardedVideoAd;
    public RewardedVideo appnextAd;
    /** AdMob's rewarded ad, loaded by RewardedAdCallback and shown by SwitchClickListener 0. */
    public RewardedAd adMobRewardedAd;
    public CountDownTimer countDownTimer;
    /** Set once the web ad page has been loaded for the running countdown. */
    public boolean adLoading;

    public StreamResolverActivity(Context context, AdSettings adSettings, AdConfig repository) {
        this.context = context;
        this.adSettings = adSettings;
        this.prefs = adSettings;
        this.settingsManager = adSettings;
        this.repository = repository;
    }

    public final void setItems(List<DownloadItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public StreamResolverTask onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_history, parent, false);
        return new StreamResolverTask(this, view);
    }

    @Override
    public void onBindViewHolder(StreamResolverTask holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * One history row. {@link #holder} groups the row's resume-progress views, which the
     * download progress observers fill.
     */
    public static class StreamResolverTask extends RecyclerView.ViewHolder {

        public final StreamResolverActivity activity;
        /** The adapter again, under the name the dispatchers read. */
        public final StreamResolverActivity outer;
        public final StreamResolverActivity owner;
        public final RowViews holder;
        public DownloadItem item;

        public StreamResolverTask(StreamResolverActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
            this.outer = activity;
            this.owner = activity;
            this.holder = new RowViews(itemView);
        }

        final void bind(DownloadItem item) {
            this.item = item;
            holder.title.setText(item.title);
            utils.AppUtils.loadImage(activity.context, holder.poster, item.getPoster());
            holder.progressLayout.setVisibility(View.GONE);
            showResume(item);
            itemView.setOnClickListener(view -> open(item));
            itemView.setOnLongClickListener(view -> openDetails(item));
        }

        /** A tap on the row plays the record again; DownloadCodes' rows offer its streams first. */
        public void open(DownloadItem item) {
            playHistory(this, item);
        }

        /**
         * The row's resume bar: the user's position in the record's title as the server keeps it,
         * shown by DownloadProgressListener for a movie, 2 for a serie and 3 for an anime.
         */
        final void showResume(DownloadItem item) {
            observers.ResultObserver bar = "0".equals(item.type) ? new DownloadProgressListener(this)
                    : "1".equals(item.type) ? new DownloadProgressListener2(this) : new DownloadProgressListener3(this);
            androidx.activity.f_2.d(activity.mediaRepository.fetchResume(item.id, activity.adSettings.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(bar);
        }

        /** A long press opens the record's title, fetched again by id, on the details screen of its type. */
        final boolean openDetails(DownloadItem item) {
            String key = activity.adSettings.getSettings().apiKey;
            io.reactivex.rxjava3.core.Observable<media.MediaItem2> media = "0".equals(item.type) ? activity.mediaRepository.getMovieDetails(item.id, key)
                    : "1".equals(item.type) ? activity.mediaRepository.getSeriesById(item.id)
                    : activity.mediaRepository.api.getAnimeDetail(Integer.parseInt(item.id), key).map(anime -> anime.getAnime().get(0));
            androidx.activity.f_2.d(media.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe("0".equals(item.type) ? new MovieDetailsOpener(this)
                    : "1".equals(item.type) ? new SerieDetailsOpener(this) : new AnimeDetailsOpener(this));
            return true;
        }

        /**
         * Resolves a hosted link of an episode; the links found are offered in a dialog and the
         * one picked plays (app.ui.AdOwner, DialogChoiceListener).
         */
        public void resolveLink(int mode, episodes.MovieItem item, String url) {
            activity.linkResolver = new LinkResolver(activity.context);
            activity.linkResolver.callback = new app.ui.AdOwner(new AdHandler(activity), item);
            activity.linkResolver.resolve(url);
        }

        /** Called when an interstitial or web ad ends: the row's item plays. */
        public void onAdFinished(DownloadItem item) {
            playHistory(this, item);
        }

        /** Called when a rewarded ad was watched through: the row's item plays. */
        public void continueAfterReward(DownloadItem item) {
            playHistory(this, item);
        }

        /** Plays a history record from its stored link. */
        static void playHistory(StreamResolverTask task, DownloadItem item) {
            PlaybackRequest request = PlaybackRequest.create(item.id, null, item.title, item.type, item.title,
                    item.link, item.backdropPath, null, null, item.seasonNumber, item.episodeId, null, null,
                    item.seasonNumber, 0, item.episodeTmdb, 0, 0, null, item.posterPath, 0, 0, null,
                    item.serieName, 0f, null, null, 0);
            launch(task, request);
        }

        /** Plays url for media; mode is the index of the server the url came from. */
        public static void playStream(StreamResolverTask task, MediaItem2 media, int mode, DownloadItem item, String url) {
            launch(task, requestFor(media, mode, url));
        }

        /** Plays url as the index-th video of movie. */
        public static void startMediaPlayback(StreamResolverTask task, MediaItem2 movie, int index, DownloadItem item, String url) {
            launch(task, requestFor(movie, index, url));
        }

        /**
         * Plays url, the first item of a stream response, for the row's record: the record's serie
         * id, title, serie name, season, place in its season, premium and art go in the places the player's leave
         * (updateHistory) reads them back from, so that it writes that same record again.
         */
        public static void startContentPlayback(StreamResolverTask task, ContentResponse content, DownloadItem item, int index, String url) {
            StreamGroup episode = content.getItems().get(0);
            launch(task, PlaybackRequest.create(item.id, null, episode.getName(), item.type,
                    item.title, url, item.posterPath, null, androidx.appcompat.app.k0_2.i(episode),
                    String.valueOf(episode.getSeasonId()), String.valueOf(episode.getEpisodeId()), episode.getStillPath(),
                    episode.getEpisodeName(), item.episodeSeason, item.position, item.serieTmdb, item.premium, 0, item.imdbId, episode.getPosterPath(),
                    episode.getSkipIntroFlag(), episode.getSkipIntroStart(), null, item.serieName, item.voteAverage, null, null, 0));
        }

        /** Same as startContentPlayback, under the name the player-choice dialog calls. */
        public static void playContentStream(StreamResolverTask task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Sends url to the connected Cast device as one queue item. */
        public static void castStream(StreamResolverTask task, CastSession castSession, String url, MediaItem2 media) {
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", media.getTitle());
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", media.getOverview());
            if (media.getBackdropPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getBackdropPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client there is nothing to queue on.
            if (remoteMediaClient == null) {
                return;
            }
            MediaQueueItem[] queue = {new MediaQueueItem.Builder(mediaInfo).build()};
            remoteMediaClient.queueLoad(queue, 0, 0, null);
        }

        /** Same as castStream, under the name the server chooser calls. */
        public static void startCasting(StreamResolverTask task, CastSession castSession, String url, MediaItem2 media) {
            castStream(task, castSession, url, media);
        }

        static PlaybackRequest requestFor(MediaItem2 media, int index, String url) {
            String server = null;
            if (media.getVideos() != null && index >= 0 && index < media.getVideos().size()) {
                server = media.getVideos().get(index).getServer();
            }
            return PlaybackRequest.create(media.getId(), null, media.getTitle(), "0", media.getTitle(),
                    url, media.getBackdropPath(), null, null, null, null, null, null, null, 0,
                    media.getTmdbId(), media.getPremium(), 0, media.getImdbExternalId(), media.getPosterPath(),
                    media.getSkipIntroFlag(), media.getSkipIntroStart(), null, null, media.getVoteAverage(),
                    server, null, 0);
        }

        static void launch(StreamResolverTask task, PlaybackRequest request) {
            Intent intent = new Intent(task.activity.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            task.activity.context.startActivity(intent);
        }
    }

    /**
     * The player sheet (dialog_bottom_stream) that a row's quality pick opens when the settings'
     * external player option is 1: its VLC, MX Player and Web Video Cast entries hand the picked
     * link to those apps, its app entry plays it here. The entries are made for the sheet given.
     */
    public static Dialog playerSheet(Context context) {
        Dialog sheet = new Dialog(context);
        sheet.setContentView(R.layout.dialog_bottom_stream);
        sheet.findViewById(R.id.bt_close).setOnClickListener(view -> sheet.dismiss());
        return sheet;
    }

    public static void showPlayers(Dialog sheet, View.OnClickListener vlc, View.OnClickListener mxPlayer, View.OnClickListener webCast, View.OnClickListener app) {
        sheet.findViewById(R.id.vlc).setOnClickListener(vlc);
        sheet.findViewById(R.id.mxPlayer).setOnClickListener(mxPlayer);
        sheet.findViewById(R.id.webCast).setOnClickListener(webCast);
        sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(app);
        sheet.show();
    }

    /** The resume-progress views of a history row. */
    public static final class RowViews {
        public final TextView title;
        public final ImageView poster;
        public final LinearLayout progressLayout;
        public final ProgressBar progressBar;
        public final TextView progressText;
        /** The row's cast button. */
        public final View castView;
        /** The row's remove button. */
        public final View remove;

        RowViews(View view) {
            title = view.findViewById(R.id.history_title);
            poster = view.findViewById(R.id.history_poster);
            progressLayout = view.findViewById(R.id.progress_layout);
            progressBar = view.findViewById(R.id.progress_bar);
            progressText = view.findViewById(R.id.progress_text);
            castView = view.findViewById(R.id.cast_view);
            remove = view.findViewById(R.id.action_button);
        }
    }

    /**
     * Plays the links that a resolve of this list found. The rewarded video of this screen; its
     * end callback (app.extractor.DispatchCallback kind 4) reads {@link #state}.
     */
    public static class AdHandler {
        /** Read when the video ends; no value of it changes what follows. */
        public static int state;
        public final StreamResolverActivity activity;

        public AdHandler(StreamResolverActivity activity) {
            this.activity = activity;
        }

        /** Plays a link of an episode in the app's player. */
        public static void playAnime(AdHandler handler, episodes.MovieItem item, String url) {
            handler.activity.context.startActivity(app.ui.EpisodeListAdapter.RequestCodesNested.playerIntent(handler.activity.context, item, url));
        }
    }
}
