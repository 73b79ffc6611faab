/*
 * Receives LinkResolver's result for a server tapped in EpisodeListAdapter2's episode list. After
 * the progress dialog is dismissed, a multi-link result opens a quality dialog whose taps go to
 * QualityItemClickListener. A single-link result builds a PlaybackRequest from the first link, the
 * player's title data and the server's embed, header, user agent and DRM, then stores it on the
 * adapter and restarts playback. Errors dismiss the progress dialog and show a toast.
 */
package ads;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.ui.common.DialogDismissListener;
import app.ui.list.QualityAdapter;
import dialogs.DialogUtils;
import app.links.StreamLink;
import playback.PlaybackRequest;
import app.player.PlayerController;
import app.resolver.LinkResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SourceQualityPickerCallback implements LinkResolver.LinkResolverListener
{
    /**
     * Episode row whose outer adapter holds the context, host, progress dialog and the listener
     * field that receives the request.
     */
    public final EpisodeListAdapter2.EpisodeViewHolder owner;
    /**
     * The tapped server; its embed, header, user agent and DRM go into every request built here.
     */
    public final streams.StreamLink item;

    public SourceQualityPickerCallback(
            EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder, streams.StreamLink server) {
        this.owner = episodeViewHolder;
        this.item = server;
    }

    @Override
    public final void onLinksResolved( ArrayList<StreamLink> links, boolean multipleLinks )
    {
        EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = this.owner;
        // A null dialog is skipped, and an IllegalArgumentException from dismiss is ignored so the
        // result is still processed.
        try {
            if (episodeViewHolder.outer.progressDialog != null) {
                episodeViewHolder.outer.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {

        }
        streams.StreamLink server = this.item;
        int index = 0;

        // The flag decides between the picker and direct play; when it is false, links must hold
        // at least one element because links.get(0) is read.
        if (multipleLinks) {
            // A null or empty list with the flag set shows a toast and opens no dialog.
            if ( links != null && ! links.isEmpty() ) {

                int qualityCount = links.size();
                // Labels are copied in order, so picker row i is links.get(i).
                String[] arr = new String[qualityCount];

                for (int i = 0; i < links.size(); i++) {

                    arr[i] = links.get(i).quality;
                }

                Dialog dialog = new Dialog( episodeViewHolder.outer.context );
                RecyclerView recyclerViewQuality = (RecyclerView) DialogUtils.findView( 0,
                        androidx.fragment.app.i_2.c( dialog, R.layout.custom_dialog_quality, true ), dialog,
                        R.id.recyclerView );
                recyclerViewQuality.setLayoutManager( new LinearLayoutManager( episodeViewHolder.outer.context ) );

                ArrayList<String> arrayList = new ArrayList<String>( qualityCount );

                String str;
                // index starts at 0 and advances by whatever the call in the update clause
                // returns.
                for (; index < qualityCount; index = androidx.recyclerview.widget.g_2.c( str, arrayList, str, index, 1 )) {
                    str = arr[index];
                }

                List pojolist = Collections.unmodifiableList( arrayList );
                final QualityAdapter adapterQuality = new QualityAdapter( pojolist );
                recyclerViewQuality.setAdapter( adapterQuality );

                // The close button dismisses the dialog without a choice, leaving current playback
                // untouched.
                dialog.findViewById( R.id.bt_close ).setOnClickListener( new DialogDismissListener( dialog, 11 ) );

                // The same list that was shown is passed on, so the tapped position maps to its
                // link.
                adapterQuality.listener = new QualityItemClickListener(
                        this, dialog, links, server );

                dialog.show();

            } else {
                Toast.makeText( episodeViewHolder.outer.context, "NULL", 0 ).show();
            }

        } else {
            // The context must be an EasyPlexMainPlayer; the controller supplies the title, year,
            // show title, id and overview.
            String title = ( (PlayerController) ( (EasyPlexMainPlayer) episodeViewHolder.outer.context ).getPlayerController() )
                    .getTitle();
            EpisodeListAdapter2 episodeListAdapter2 = episodeViewHolder.outer;
            String realeseYear =
                    ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getReleaseYear();
            String showTitle =
                    ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getShowTitle();
            String mediaId = String.valueOf(
                    ( (PlayerController) ( (
                            EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getMediaId() );

            // Episode fields stay null or zero here, unlike in QualityPickerCallback's request;
            // the header, user agent and DRM come from the server, not the controller.
            PlaybackRequest request = PlaybackRequest.create( title, null, showTitle, realeseYear,
                    ( (PlayerController) ( (EasyPlexMainPlayer) episodeListAdapter2.context ).getPlayerController() ).getOverview(),
                    links.get( 0 ).url, mediaId, null, null, null, null, null, null, null,
                    null, null, null, server.getEmbed(), null, null, 0, 0, null, null, 0.0f, server.getHeader(), server.getUserAgent(), server.getDrm() );
            // Stored on the adapter, then read back for restartPlayback.
            episodeListAdapter2.listener = request;
            ( (EasyPlexMainPlayer) episodeListAdapter2.context ).restartPlayback(episodeListAdapter2.listener);
            ( (EasyPlexMainPlayer) episodeListAdapter2.host ).hideSecondaryView();
        }
    }

    @Override
    public final void onError()
    {

        // progressDialog must be non-null here, unlike in onResult.
        EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = this.owner;
        // No catch surrounds this call, so any exception from dismiss propagates and the toast is
        // not shown.
        episodeViewHolder.outer.progressDialog.dismiss();
        Toast.makeText( episodeViewHolder.outer.context, "جرب سيرفر اخر", 0 )
                .show();
    }
}
