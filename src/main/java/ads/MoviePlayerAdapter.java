package ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionClickListener;
import app.resolver.LinkResolver;
import base.MovieAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;
import playerhost.PlayerHost;
import repository.AdsConfig;
import settings.AdSettings;
import streams.StreamLink;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.ironsource.mediationsdk.IronSource;

/**
 * The player's in-player movie list of the chosen genre. Tapping a movie plays its first video
 * at once for a paying user or when no interstitial network is set; anyone else gets the
 * watch-to-unlock dialog, whose ad button runs the network's interstitial (ActionClickListener
 * kind 4) and plays the movie once the ad ends. An embed video opens in EmbedActivity, a video
 * that needs resolving goes through LinkResolver (QualityStreamListener takes the result), any
 * other plays its link directly.
 */
public final class MoviePlayerAdapter extends MovieAdapter {

    public final Context context;
    public final PlayerHost host;
    public final AdSettings settings;
    public final AdsConfig repository;

    public MaxInterstitialAd maxAd;
    public Interstitial appnextAd;
    /** Shown while a link resolves; CancelDialogListener and the resolver result close it. */
    public ProgressDialog progressDialog;
    /** The embed url of the video being resolved; the playback request keeps it as subtitle link. */
    public String embedUrl;
    private boolean adsReady;

    /**
     * mediaHelper and dialogHelper are the player's helpers that its observers hand every list
     * adapter; this one reads neither.
     */
    public MoviePlayerAdapter(EasyPlexMainPlayer context, PlayerHost host, Object mediaHelper, AdSettings settings, Object dialogHelper, AdsConfig repository) {
        super(PlayerListRows.DIFF);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieRowViewHolder(PlayerListRows.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MovieRowViewHolder viewHolder = (MovieRowViewHolder) holder;
        final MediaItem2 movie = (MediaItem2) getItem(position);
        if (!adsReady) {
            setupAds();
        }
        PlayerListRows.bind(context, viewHolder.itemView, movie, v -> viewHolder.open(movie));
    }

    /** Loads the interstitial of the configured network once, so that ActionClickListener finds it. */
    private void setupAds() {
        adsReady = true;
        String network = settings.getSettings().getInterstitialNetwork();
        if (context.getString(R.string.applovin).equals(network)) {
            maxAd = new MaxInterstitialAd(settings.getSettings().getApplovinId(), (EasyPlexMainPlayer) context);
            maxAd.loadAd();
        } else if (context.getString(R.string.appnext).equals(network)) {
            Appnext.init(context);
            appnextAd = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
            appnextAd.loadAd();
        } else if (context.getString(R.string.ironsource).equals(network) && settings.getConfig().getIronSourceId() != null) {
            IronSource.init((EasyPlexMainPlayer) context, settings.getConfig().getIronSourceId(), IronSource.AD_UNIT.INTERSTITIAL);
        } else if (context.getString(R.string.appodeal).equals(network) && settings.getSettings().getAppodealAppKey() != null) {
            com.appodeal.ads.Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), com.appodeal.ads.Appodeal.INTERSTITIAL);
        }
    }

    /** The name the AppLovin listener uses for startPlayback. */
    public static void playMedia(MoviePlayerAdapter adapter, MediaItem2 movie) {
        startPlayback(adapter, movie);
    }

    /** Plays the movie's first video as the class comment says; a movie without videos does nothing. */
    public static void startPlayback(MoviePlayerAdapter adapter, MediaItem2 movie) {
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            return;
        }
        StreamLink video = movie.getVideos().get(0);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            adapter.context.startActivity(intent);
        } else if (video.getNeedsResolve() == 1) {
            adapter.embedUrl = video.getLink();
            adapter.progressDialog = new ProgressDialog(adapter.context);
            adapter.progressDialog.setCancelable(false);
            adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, adapter.context.getString(android.R.string.cancel), new CancelDialogListener(adapter));
            LinkResolver resolver = new LinkResolver(adapter.context);
            resolver.callback = new QualityStreamListener(adapter, movie, 0);
            adapter.progressDialog.show();
            resolver.resolve(video.getLink());
        } else {
            adapter.embedUrl = null;
            adapter.playLink(movie, video.getLink());
        }
    }

    /** Starts the player on url with the movie's details and its first video's headers. */
    public void playLink(MediaItem2 movie, String url) {
        StreamLink video = movie.getVideos().get(0);
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), null, video.getServer(), "0", movie.getTitle(), url,
                movie.getPosterPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(),
                video.getHls(), movie.getImdbId(), movie.getPosterUrl(), movie.getSkipIntroFlag(), movie.getSkipIntroStart(),
                embedUrl, null, movie.getVoteAverage(), video.getReferer(), video.getUserAgent(), video.getDrm());
        ((EasyPlexMainPlayer) context).playMedia(request);
    }

    /** A movie row; adapter and outer both name the adapter that made it. */
    public final class MovieRowViewHolder extends RecyclerView.ViewHolder {
        public final MoviePlayerAdapter adapter = MoviePlayerAdapter.this;
        public final MoviePlayerAdapter outer = MoviePlayerAdapter.this;
        /** Read by the Appnext load listener; always 0. */
        public static final int DEFAULT_FLAG = 0;

        public MovieRowViewHolder(View itemView) {
            super(itemView);
        }

        /** Plays the movie, or asks for an ad first (see the class comment). */
        void open(MediaItem2 movie) {
            String network = settings.getSettings().getInterstitialNetwork();
            if (!PlayerListRows.needsAd(context, network)) {
                startPlayback(MoviePlayerAdapter.this, movie);
                return;
            }
            PlayerListRows.showAdGate(context, dialog -> new ActionClickListener(4, this, movie, dialog),
                    dialog -> new app.ui.listeners.ClickHandler2(9, this, dialog));
        }
    }

}
