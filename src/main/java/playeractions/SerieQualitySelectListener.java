package playeractions;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import app.player.PlayerController;
import app.ui.list.QualityAdapter;
import playback.PlaybackRequest;
import streams.StreamGroup;

/**
 * The quality list of a serie's episode whose link was resolved into several qualities
 * (playSeriesEpisode): the picked quality's url plays with the episode's details, as the first
 * url does when the resolver finds no qualities. stillPath is the episode's still image.
 */
public final class SerieQualitySelectListener implements QualityAdapter.QualitySelectListener {

    public final EasyPlexMainPlayer player;
    public final Dialog dialog;
    public final String server;
    public final String type;
    public final String title;
    public final ArrayList<StreamLink> links;
    public final ContentResponse response;
    public final int episodeIndex;
    public final String stillPath;
    public final int linkType;
    public final int skipIntroFlag;
    public final int skipIntroStart;
    public final String referer;
    public final String userAgent;
    public final int drm;

    public SerieQualitySelectListener(EasyPlexMainPlayer player, Dialog dialog, String server, String type, String title, ArrayList<StreamLink> links, ContentResponse response, int episodeIndex, String stillPath, int linkType, int skipIntroFlag, int skipIntroStart, String referer, String userAgent, int drm) {
        this.player = player;
        this.dialog = dialog;
        this.server = server;
        this.type = type;
        this.title = title;
        this.links = links;
        this.response = response;
        this.episodeIndex = episodeIndex;
        this.stillPath = stillPath;
        this.linkType = linkType;
        this.skipIntroFlag = skipIntroFlag;
        this.skipIntroStart = skipIntroStart;
        this.referer = referer;
        this.userAgent = userAgent;
        this.drm = drm;
    }

    @Override
    public void onServerSelected(int position) {
        dialog.dismiss();
        final PlayerController controller = (PlayerController) player.getPlayerControls();
        final StreamGroup episode = (StreamGroup) response.getEpisodes().get(episodeIndex);
        player.currentMediaItem = PlaybackRequest.create(controller.getMediaId(), null, server, type, title, links.get(position).url, episode.getPosterPath(), null,
                androidx.appcompat.app.k0_2.i(episode), controller.getSeasonNumber(), String.valueOf(episode.getId()), stillPath, episode.getName(),
                controller.getSeasonNumber(), episodeIndex, String.valueOf(episode.getId()),
                controller.getPremium(), linkType, controller.getImdbId(), controller.getPosterPath(), skipIntroFlag, skipIntroStart,
                controller.getExternalSubtitle(), controller.getSerieName(), Float.parseFloat(episode.getVoteAverage()), referer, userAgent, drm);
        player.playMedia(player.currentMediaItem);
    }
}
