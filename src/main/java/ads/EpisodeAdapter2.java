package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.callbacks.CallbackDispatcher2;

import app.player.PlayerController;
import config.AdConfig;
import databinding.ItemSeasonEpisodeBinding;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.AdsConfig;
import streams.StreamGroup;
import streams.StreamLink;
import subtitles.SubtitleTrack;
import util.SubtitleDownloadTask;
import util.Tools;
import utils.AppUtils;

/**
 * The episodes list inside the player: the episodes of the season playing (set as
 * {@link #episodes}, or as {@link #episodeViewModel} by the season picker). A tap plays the
 * episode's first link: the player is started again on it and the current one closes.
 * The player's subtitle panel uses it too: with {@link #subtitles} set, the rows are those files
 * and a tap shows the picked one in the playing item, where it plays.
 */
public class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.ViewHolder> {

    public List<StreamGroup> episodes;
    /** The season picker's episodes; they take the place of {@link #episodes} when set. */
    public List<StreamGroup> episodeViewModel;
    /** The subtitle panel's files, set by the player's subtitle list observers. */
    public List<SubtitleTrack> subtitles;
    public EasyPlexMainPlayer mainPlayer;
    public EasyPlexMainPlayer player;
    public EasyPlexMainPlayer activity;
    public EasyPlexMainPlayer listener;
    public Context context;

    public String mediaId;
    public String seasonNumber;
    public String seasonId;
    public String seasonName;
    public MediaItem2 mediaInfo;
    public AdConfig userSession;
    /** The player's link helper, kept for the rows' link lookups. */
    public Object linkHelper;
    public AdsConfig repository;

    /** An empty list; the player's observers set its episodes and player afterwards. */
    public EpisodeAdapter2() {
    }

    public EpisodeAdapter2(String mediaId, String seasonNumber, String seasonId, String seasonName,
                           EasyPlexMainPlayer mainPlayer, MediaItem2 mediaInfo, AdConfig userSession,
                           Object linkHelper, AdsConfig repository, EasyPlexMainPlayer player) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.mainPlayer = mainPlayer;
        this.mediaInfo = mediaInfo;
        this.userSession = userSession;
        this.linkHelper = linkHelper;
        this.repository = repository;
        this.player = player;
        this.activity = player;
        this.context = player;
    }

    final List<StreamGroup> list() {
        return episodeViewModel != null ? episodeViewModel : episodes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(ItemSeasonEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (subtitles != null) {
            holder.bind(subtitles.get(position));
            return;
        }
        holder.bind(list().get(position));
    }

    @Override
    public int getItemCount() {
        List<?> list = subtitles != null ? subtitles : list();
        return list == null ? 0 : list.size();
    }

    /** The row of one episode; the subtitle download callbacks reach the list as {@code outer}. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSeasonEpisodeBinding binding;
        public final EpisodeAdapter2 outer;

        public ViewHolder(ItemSeasonEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = EpisodeAdapter2.this;
        }

        final void bind(StreamGroup episode) {
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getEpisodeName());
            binding.episodeOverview.setText(episode.getOverview());
            AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
            itemView.setOnClickListener(v -> play(episode));
        }

        /**
         * A subtitle row: its language; a tap reloads the playing item with the file, at its position.
         * A zipped file is fetched and unpacked as 1.TYPE by the row's download listener
         * (CallbackDispatcher2), and played from there 4 s later, as the automatic pick waits.
         */
        final void bind(SubtitleTrack track) {
            binding.episodeTitle.setText(track.getLanguage());
            itemView.setOnClickListener(v -> {
                EasyPlexMainPlayer host = listener != null ? listener : activity;
                if (track.getZip() == 1) {
                    File folder = host.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
                    new SubtitleDownloadTask(folder + "/subs.zip", new CallbackDispatcher2(0, this, track.getType())).execute(track.getUrl());
                    new Handler(Looper.getMainLooper()).postDelayed(() -> show(host, track, Uri.fromFile(new File(folder, "1." + track.getType())).toString()), 4000L);
                } else {
                    show(host, track, track.getUrl());
                }
            });
        }

        /** Reloads the playing item with the subtitle file at url, at its position. */
        final void show(EasyPlexMainPlayer host, SubtitleTrack track, String url) {
            PlaybackRequest playing = host.currentMediaItem != null ? host.currentMediaItem : host.playingMedia;
            playing.subtitleUrl = String.valueOf(Tools.resolveUri(host, Uri.parse(url)));
            host.currentMediaItem = playing;
            host.reloadMedia(playing);
            ((PlayerController) host.getPlayerControls()).onSubtitleLoaded();
            ((PlayerController) host.getPlayerControls()).setSelectedSubtitle(track.getLanguage());
        }

        /** Starts the player again on the episode's first link; an episode without links stays. */
        final void play(StreamGroup episode) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                return;
            }
            StreamLink link = episode.getVideos().get(0);
            String title = "S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
            PlaybackRequest request = PlaybackRequest.create(mediaId, null, seasonName, "1", title, link.getLink(),
                    episode.getStillPath(), null, episode.getId(), seasonId, String.valueOf(episode.getId()),
                    episode.getStillPath(), episode.getEpisodeName(), seasonNumber, episode.getId(),
                    String.valueOf(episode.getId()), null, link.getLinkType(), null, null,
                    episode.getSkipIntroFlag(), episode.getSkipIntroStart(), null, null, vote,
                    link.getReferer(), link.getUserAgent(), link.getDrm());
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            if (mediaInfo != null) {
                intent.putExtra("movie", mediaInfo);
            }
            context.startActivity(intent);
            if (player != null) {
                player.finish();
            }
        }
    }
}
