package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.MovieAdapter;
import browse.ClickDispatcher;
import media.MediaItem2;
import playback.PlaybackRequest;
import playerhost.PlayerHost;
import settings.AdSettings;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

/**
 * The player's live-TV panel: a row per channel of the chosen streaming genre. Tapping a channel
 * plays it at once for a paying user or when no ad network is set; anyone else gets the
 * watch-to-unlock dialog, whose ad button runs the configured network's interstitial
 * (ClickDispatcher kind 1) and plays the channel once the ad ends.
 */
public final class LiveTvAdapter extends MovieAdapter {

    public final Context context;
    public final PlayerHost playerHost;
    public final AdSettings settings;
    /** The same settings under the name the ad listeners read. */
    public final AdSettings preferences;

    /** Set up on the first bind for the network that the settings name (see setupAds). */
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;
    private boolean adsReady;

    /**
     * mediaHelper and dialogHelper are the player's helpers that its observers hand every list
     * adapter; this one reads neither.
     */
    public LiveTvAdapter(EasyPlexMainPlayer context, PlayerHost playerHost, Object mediaHelper, AdSettings settings, Object dialogHelper) {
        super(PlayerListRows.DIFF);
        this.context = context;
        this.playerHost = playerHost;
        this.settings = settings;
        this.preferences = settings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(PlayerListRows.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final MediaItem2 channel = (MediaItem2) getItem(position);
        if (!adsReady) {
            setupAds();
        }
        PlayerListRows.bind(context, viewHolder.itemView, channel, v -> viewHolder.open(channel));
    }

    /**
     * Loads the interstitial of the network that the settings name, once per adapter, so that
     * ClickDispatcher finds the MAX or Appnext ad ready to show.
     */
    private void setupAds() {
        adsReady = true;
        String network = settings.getSettings().getAdNetwork();
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;
        if (context.getString(R.string.applovin).equals(network)) {
            maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinId(), activity);
            maxInterstitialAd.loadAd();
        } else if (context.getString(R.string.appnext).equals(network)) {
            Appnext.init(context);
            appnextInterstitial = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
            appnextInterstitial.loadAd();
        } else if (context.getString(R.string.ironsource).equals(network) && settings.getSettings().getIronSourceId() != null) {
            IronSource.init(activity, settings.getSettings().getIronSourceId(), IronSource.AD_UNIT.INTERSTITIAL);
        } else if (context.getString(R.string.appodeal).equals(network) && settings.getSettings().getAppodealAppKey() != null) {
            Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
        }
    }

    /** Plays the channel's link in the player that hosts the panel. */
    public static void playMedia(LiveTvAdapter adapter, MediaItem2 channel) {
        PlaybackRequest request = PlaybackRequest.create(channel.getId(), null, channel.getName(), "streaming", channel.getName(),
                channel.getLink(), channel.getPosterUrl(), null, null, null, null, null, null, null, null, null,
                channel.getPremium(), 0, channel.getImdbId(), channel.getPosterUrl(), 0, 0, null, null,
                channel.getVoteAverage(), channel.getReferer(), null, 0);
        ((EasyPlexMainPlayer) adapter.context).playMedia(request);
    }

    /** A channel row; adapter and outer both name the adapter that made it. */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter outer = LiveTvAdapter.this;

        public MediaViewHolder(View itemView) {
            super(itemView);
        }

        /** Plays the channel, or asks for an ad first (see the class comment). */
        void open(MediaItem2 channel) {
            String network = settings.getSettings().getAdNetwork();
            if (!PlayerListRows.needsAd(context, network)) {
                playMedia(LiveTvAdapter.this, channel);
                return;
            }
            PlayerListRows.showAdGate(context, dialog -> new ClickDispatcher(1, this, channel, dialog),
                    dialog -> new app.ui.listeners.ClickHandler2(8, this, dialog));
        }
    }

}
