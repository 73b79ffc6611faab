/*
 * Handles a tap in the quality dialog that SourceQualityPickerCallback builds for a multi-link
 * episode server. It closes the dialog and reads the title, release year, show title, media id and
 * overview from the player's controller. It then takes the URL of the tapped link plus the embed,
 * header, user agent and DRM values of the original server, and builds a PlaybackRequest. The
 * request is stored on the episode adapter and passed to restartPlayback, and then the host's
 * secondary view is hidden.
 */
package ads;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.ui.list.QualityAdapter;
import app.links.StreamLink;
import playback.PlaybackRequest;
import app.player.PlayerController;

import java.util.ArrayList;

public final class QualityItemClickListener implements QualityAdapter.QualitySelectListener
{
    public final SourceQualityPickerCallback owner;
    public final Dialog dialog;
    /**
     * Resolved links in dialog order; the tapped position indexes this list, so it must be the
     * list the dialog's labels were built from.
     */
    public final ArrayList sources;
    /**
     * The server the links came from; it supplies the embed, header, user agent and DRM for the
     * request.
     */
    public final streams.StreamLink item;

    public QualityItemClickListener(SourceQualityPickerCallback sourceQualityPickerCallback, Dialog dialog, ArrayList sources, streams.StreamLink server) {
        this.owner = sourceQualityPickerCallback;
        this.dialog = dialog;
        this.sources = sources;
        this.item = server;
    }

    @Override
    public final void onServerSelected( int position )
    {
        SourceQualityPickerCallback sourceQualityPickerCallback = this.owner;
        sourceQualityPickerCallback.getClass();
        // The dialog closes before the request is built.
        this.dialog.dismiss();
        EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = sourceQualityPickerCallback.owner;
        // The adapter's context must be an EasyPlexMainPlayer, or every cast below throws
        // ClassCastException.
        String title = ( (PlayerController) ( (EasyPlexMainPlayer) episodeViewHolder.outer.context ).getPlayerController() )
                .getTitle();
        EpisodeListAdapter2 episodeListAdapter2 = episodeViewHolder.outer;
        String realeseYear =
                ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getReleaseYear();
        String showTitle =
                ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getShowTitle();
        String mediaId =
                String.valueOf(( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getMediaId());
        String description =
                ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getOverview();
        // Example: tapping the second row gives position 1, so the URL of sources.get(1) is
        // played.
        String mediaUrl = ( (StreamLink) this.sources.get( position ) ).url;

        streams.StreamLink server = this.item;

        // Only the metadata read above, the link URL and the server's embed, header, user agent
        // and DRM are set; every other argument is null or zero.
        PlaybackRequest request = PlaybackRequest.create( title, null, showTitle, realeseYear, description, mediaUrl, mediaId, null, null, null, null, null, null, null, null, null, null, server.getEmbed(), null, null, 0, 0, null, null, 0.0f, server.getHeader(), server.getUserAgent(), server.getDrm() );

        // The request is stored on the adapter first, and restartPlayback then receives that
        // field.
        episodeListAdapter2.listener = request;
        ( (EasyPlexMainPlayer) episodeListAdapter2.context ).restartPlayback( episodeListAdapter2.listener );
        ( (EasyPlexMainPlayer) episodeListAdapter2.host ).hideSecondaryView();
    }
}
