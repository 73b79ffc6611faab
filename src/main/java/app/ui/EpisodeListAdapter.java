package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import databinding.ItemMovieBinding;
import episodes.MovieItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.AdsConfig;
import repository.BannerConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The home screen's row of the latest episodes (HomeFragment.episodeListAdapter): each row shows
 * the episode's poster and its serie and episode ("Show : S02E5 : Pilot"); a tap plays the episode's stream link in the player, behind
 * AdMob's interstitial for an unpaid user when AdMob is the settings' network. The home
 * observer hands in the items and the managers (fields) and then notifies the list.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.RequestCodesNested> {

    public List<MovieItem> items = new ArrayList<>();
    public Context context;
    public AdSettings adSettings;
    public AdsConfig adsConfig;
    public AdConfig adConfig;
    public AdConfigProvider adConfigProvider;
    public BannerConfig bannerConfig;
    /** The same settings manager and repository, under the names the link callbacks read. */
    public AdSettings settings;
    public AdsConfig repository;
    /** The series of the last episode opened, kept for the ad callbacks' "add". */
    public MediaItem2 media;
    public ProgressDialog progressDialog;
    /** The AdMob interstitial shown in front of a row; cleared once it was used. */
    public InterstitialAd interstitialAd;
    /** The title of the episode whose link was last opened. */
    public String selectedTitle;

    @NonNull
    @Override
    public RequestCodesNested onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RequestCodesNested(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestCodesNested holder, int position) {
        // The observer sets the managers after construction; the callbacks read them by their
        // other names.
        settings = adSettings;
        repository = adsConfig;
        loadInterstitialAd();
        holder.bind(items.get(position));
    }

    /** For an unpaid user with AdMob as the settings' network, loads the interstitial shown in front of a row. */
    final void loadInterstitialAd() {
        if (interstitialAd == null && "Admob".equals(adSettings.getSettings().getAdNetwork()) && androidx.appcompat.app.k0_2.h(adConfig) != 1) {
            InterstitialAd.load(context, adSettings.getSettings().getAdmobInterstitialId(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The row of one episode; its observers reach the list as {@code outer}. */
    public final class RequestCodesNested extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public final EpisodeListAdapter outer;
        /** The same adapter, under the name the AdMob interstitial callback reads. */
        public final EpisodeListAdapter owner = EpisodeListAdapter.this;
        /** The episode the row shows, which plays once an ad in front of it is closed. */
        public MovieItem item;

        public RequestCodesNested(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = EpisodeListAdapter.this;
        }

        final void bind(MovieItem item) {
            this.item = item;
            if (binding.title != null) {
                binding.title.setText(item.getSeriesTitle() + " : " + item.getEpisodeTitle());
            }
            if (binding.poster != null) {
                AppUtils.loadImage(context, binding.poster, item.getPosterPath());
            }
            itemView.setOnClickListener(v -> {
                if (interstitialAd == null) {
                    openPlayer(this, item, item.getStreamLink());
                } else {
                    // The episode plays once the interstitial is closed (AdCallback).
                    interstitialAd.setFullScreenContentCallback(new AdCallback(this));
                    interstitialAd.show((android.app.Activity) context);
                }
            });
        }

        /** Plays the link in the player as an episode of its serie, titled with the episode. */
        public static void openPlayer(RequestCodesNested holder, MovieItem item, String url) {
            Context context = holder.outer.context;
            context.startActivity(playerIntent(context, item, url));
        }

        /** The same, as an intent. */
        public static Intent playerIntent(Context context, MovieItem item, String url) {
            String id = String.valueOf(item.getId());
            PlaybackRequest request = PlaybackRequest.create(String.valueOf(item.getContentId()), null, item.getSeriesTitle(), "1", item.getEpisodeTitle(), url,
                    item.getBackdrop(), null, item.getEpisode(), String.valueOf(item.getSeasonNumber()), id, item.getImageUrl(),
                    item.getEpisodeName(), String.valueOf(item.getSeasonNumber()), item.getIndex(), id, null, 0, null,
                    item.getPosterPath(), 0, 0, null, item.getSeriesTitle(), item.getRating(), null, null, 0);
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            return intent;
        }

        /** The same, for a link taken from the episode's first stream group. */
        public static void finalSelf(RequestCodesNested holder, MovieItem item, String url) {
            openPlayer(holder, item, url);
        }

        /** Sends the link to the cast device of the current session. */
        public static void bindCursor(RequestCodesNested holder, MovieItem item, String url) {
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(holder.outer.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** The interstitial in front of the row was closed: its episode plays. */
        public final void proceed() {
            if (item != null) {
                openPlayer(this, item, item.getStreamLink());
            }
        }
    }
}
