package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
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
        super(DIFF);
        this.context = context;
        this.playerHost = playerHost;
        this.settings = settings;
        this.preferences = settings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_media, parent, false);
        return new MediaViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final MediaItem2 channel = (MediaItem2) getItem(position);
        if (!adsReady) {
            setupAds();
        }
        com.bumptech.glide.Glide.g(context).load(channel.getPosterUrl()).into((ImageView) viewHolder.itemView.findViewById(R.id.poster));
        viewHolder.itemView.findViewById(R.id.badge).setVisibility(channel.getVisibilityFlag() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(v -> viewHolder.open(channel));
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
            if ("1".equals(((EasyPlexMainPlayer) context).userPlanFlag) || network == null || network.isEmpty()) {
                playMedia(LiveTvAdapter.this, channel);
                return;
            }
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ClickDispatcher(1, this, channel, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setVisibility(View.GONE);
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    private static final DiffUtil.ItemCallback DIFF = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((MediaItem2) oldItem).getId().equals(((MediaItem2) newItem).getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };
}
