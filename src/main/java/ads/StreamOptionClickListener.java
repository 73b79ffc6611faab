package ads;

import android.app.Dialog;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.links.StreamLink;
import app.player.PlayerController;
import app.ui.list.QualityAdapter;
import playback.PlaybackRequest;

import java.util.ArrayList;

/**
 * Plays the quality row picked in the dialog that QualityPickerCallback opens for a server of the
 * player's source list: the request keeps the player's title data and takes the picked link's url
 * and the server's embed, header, user agent and drm, as the episode list's pick does
 * (QualityItemClickListener). kind is the picker's kind; its one caller passes 1.
 */
public final class StreamOptionClickListener implements QualityAdapter.QualitySelectListener
{
    public final QualityPickerCallback owner;
    public final Dialog dialog;
    public final ArrayList links;
    public final streams.StreamLink server;
    public final int kind;

    public StreamOptionClickListener(QualityPickerCallback owner, Dialog dialog, ArrayList links, streams.StreamLink server, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.links = links;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public final void onServerSelected( int position )
    {
        // Closed first, so the dialog does not stay over the restarted player.
        this.dialog.dismiss();
        SourceListAdapter sourceListAdapter = this.owner.owner.outer;
        PlayerController controller = (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController();
        // position indexes links, whose entries follow the dialog rows.
        String mediaUrl = ( (StreamLink) this.links.get( position ) ).url;

        sourceListAdapter.selectedItem = PlaybackRequest.create( controller.getTitle(), null, controller.getShowTitle(), controller.getReleaseYear(), controller.getOverview(), mediaUrl, String.valueOf( controller.getMediaId() ), null, null, null, null, null, null, null, null, null, null, server.getEmbed(), null, null, 0, 0, null, null, 0.0f, server.getHeader(), server.getUserAgent(), server.getDrm() );
        ( (EasyPlexMainPlayer) sourceListAdapter.context ).restartPlayback( sourceListAdapter.selectedItem );
        ( (EasyPlexMainPlayer) sourceListAdapter.host ).hideSecondaryView();
    }
}
