package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import base.MovieAdapter;
import config.AdConfig;
import episodes.MovieItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import playerhost.PlayerHost;
import settings.AdSettings;
import streams.StreamLink;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;

/**
 * A player list of titles that start playback from the player itself. Tapping a row plays the
 * title's first video at once for a paying user or when no interstitial network is set; anyone
 * else gets the watch-to-unlock dialog, whose ad button runs the network's interstitial
 * (ActionClickListener kind 3) and launches the title once the ad ends. AdCallback does the same
 * for a single episode (MovieItem): play on the device, or on the Cast session when one is
 * connected.
 */
public final class PlayerLauncher extends MovieAdapter {

    public final Context context;
    public final PlayerHost host;
    public final AdSettings settingsManager;
    /** The same settings under the name the ad dispatcher reads. */
    public final AdSettings settings;
    /** The account manager; its plan flag is read before a link plays. */
    public final AdConfig playOption;

    public MaxInterstitialAd maxAd;
    /** Built anew by each Appnext show (ActionClickListener kind 3). */
    public Interstitial appnextAd;

    public PlayerLauncher(EasyPlexMainPlayer context, PlayerHost host, AdSettings settings, AdConfig playOption) {
        super(PlayerListRows.DIFF);
        this.context = context;
        this.host = host;
        this.settingsManager = settings;
        this.settings = settings;
        this.playOption = playOption;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdHolder(PlayerListRows.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AdHolder adHolder = (AdHolder) holder;
        final MediaItem2 media = (MediaItem2) getItem(position);
        if (maxAd == null && context.getString(R.string.applovin).equals(settings.getSettings().getInterstitialNetwork())) {
            // Loaded ahead so that kind 3 can show it at once.
            maxAd = new MaxInterstitialAd(settings.getSettings().getApplovinId(), (EasyPlexMainPlayer) context);
            maxAd.loadAd();
        }
        PlayerListRows.bind(context, adHolder.itemView, media, v -> adHolder.open(media));
    }

    /** Starts the player on the request. */
    void play(PlaybackRequest request) {
        ((EasyPlexMainPlayer) context).playMedia(request);
    }

    /** A title row; launcher and outer both name the adapter that made it. */
    public final class AdHolder extends RecyclerView.ViewHolder {
        public final PlayerLauncher launcher = PlayerLauncher.this;
        public final PlayerLauncher outer = PlayerLauncher.this;
        /** Read by the Appnext load listener; always 0. */
        public static final int DEFAULT_FLAG = 0;

        public AdHolder(View itemView) {
            super(itemView);
        }

        void open(MediaItem2 media) {
            String network = settings.getSettings().getInterstitialNetwork();
            if (!PlayerListRows.needsAd(context, network)) {
                launchMedia(media);
                return;
            }
            PlayerListRows.showAdGate(context, dialog -> new ActionClickListener(3, this, media, dialog),
                    dialog -> new app.ui.listeners.ClickHandler2(10, this, dialog));
        }

        /** Plays the title's first video; a title without videos does nothing. */
        public void launchMedia(MediaItem2 media) {
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                return;
            }
            StreamLink video = media.getVideos().get(0);
            play(PlaybackRequest.create(media.getId(), null, video.getServer(), "0", media.getTitle(), video.getLink(),
                    media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                    video.getHls(), media.getImdbId(), media.getPosterUrl(), media.getSkipIntroFlag(), media.getSkipIntroStart(),
                    null, null, media.getVoteAverage(), video.getReferer(), video.getUserAgent(), video.getDrm()));
        }
    }

    /** Plays one episode, after its ad, on the device or on the Cast session. */
    public final class AdCallback {
        public final PlayerLauncher outer = PlayerLauncher.this;
        /** The same adapter, under the name the Unity load listener reads. */
        public final PlayerLauncher launcher = PlayerLauncher.this;

        /** Plays the episode's own stream link. */
        public void launchMovie(MovieItem movie) {
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(context);
            if (session == null || !session.isConnected()) {
                startPlayer(movie, movie.getStreamLink());
            } else {
                startCasting(movie, movie.getStreamLink());
            }
        }

        public void startPlayer(MovieItem movie, String url) {
            play(PlaybackRequest.create(String.valueOf(movie.getContentId()), null, movie.getServer(), "1", movie.getSeriesTitle(), url,
                    movie.getImageUrl(), null, movie.getEpisode(), String.valueOf(movie.getSeason()), String.valueOf(movie.getId()),
                    movie.getImageUrl(), movie.getEpisodeName(), String.valueOf(movie.getSeasonNumber()), movie.getIndex(), null,
                    null, movie.getSourceType(), null, movie.getPosterPath(), 0, 0, null, movie.getSeriesTitle(),
                    movie.getRating(), null, null, 0));
        }

        /** Loads the link as a one-item queue on the connected Cast session. */
        public void startCasting(MovieItem movie, String url) {
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(context);
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getEpisodeName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** The Unity ad was shown through: the episode plays. */
        public void onAdComplete(MovieItem movie) {
            launchMovie(movie);
        }

        /** The Appodeal rewarded video finished: the episode plays. */
        public void onRewarded(MovieItem movie) {
            launchMovie(movie);
        }
    }

}
