/*
 * Receives the outcome of LinkResolver for a server tapped in the source list. It first dismisses
 * the progress dialog. When the resolver reports several links, it opens a dialog listing each
 * link's quality and leaves the choice to a StreamOptionClickListener. When it reports a single
 * link, it builds a full PlaybackRequest from the player's current state and that link's URL,
 * stores it on the adapter, restarts playback and hides the host's secondary view. On error it
 * dismisses the progress dialog and shows a toast.
 */
package ads;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.ui.list.QualityAdapter;
import dialogs.DialogUtils;
import app.links.StreamLink;
import app.ui.listeners.DismissDialogClickListener;
import playback.PlaybackRequest;
import app.player.PlayerController;
import app.resolver.LinkResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QualityPickerCallback implements LinkResolver.LinkResolverListener
{
    /**
     * Source row whose outer adapter holds the context, progress dialog, host and the selectedItem
     * slot that the result is written to.
     */
    public final SourceListAdapter.SourceViewHolder owner;
    /**
     * The tapped server; it supplies the embed value for the request and is passed on to the
     * option listener in the multi-link case.
     */
    public final streams.StreamLink item;

    public QualityPickerCallback(
            SourceListAdapter.SourceViewHolder sourceViewHolder, streams.StreamLink server) {
            this.owner = sourceViewHolder;
            this.item = server;
        }

        @Override
        public final void onLinksResolved( ArrayList<StreamLink> links, boolean multipleLinks )
        {

            SourceListAdapter.SourceViewHolder sourceViewHolder = this.owner;
            streams.StreamLink server = this.item;
            // A null dialog is skipped, and an IllegalArgumentException from dismiss is swallowed
            // so the resolved links are still handled.
            try {
                if (sourceViewHolder.outer.progressDialog != null) {
                    sourceViewHolder.outer.progressDialog.dismiss();
                }
            } catch ( IllegalArgumentException ignored ) {

            }

            // Counter for the label-copy loop below; only the multi-link branch uses it.
            int index = 0;
            // The flag, not the list size, picks the branch: a true flag with a single link still
            // opens the picker.
            if (multipleLinks) {
                // A null or empty list with the flag set opens no dialog and shows a toast
                // instead.
                if ( links != null && ! links.isEmpty() ) {

                    // Example: a resolver returning 1080p and 720p links gives qualityCount 2 and
                    // a picker with those two labels in that order.
                    int qualityCount = links.size();
                    // Labels are copied in list order, so picker row i always corresponds to
                    // links.get(i).
                    String[] arr = new String[qualityCount];

                    for (int i = 0; i < links.size(); i++) {

                        arr[i] = links.get(i).quality;
                    }

                    Dialog dialog = new Dialog( sourceViewHolder.outer.context );
                    // The dialog content comes from custom_dialog_quality, and the RecyclerView
                    // with id recyclerView is looked up inside it.
                    RecyclerView recyclerViewQuality = (RecyclerView) DialogUtils.findView( 0,
                            androidx.fragment.app.i_2.c( dialog, R.layout.custom_dialog_quality, true ), dialog,
                            R.id.recyclerView );

                    recyclerViewQuality.setLayoutManager( new LinearLayoutManager( sourceViewHolder.outer.context ) );

                    // Sized to the link count and filled by the loop below.
                    ArrayList<String> arrayList = new ArrayList<String>( qualityCount );

                    String str;
                    // index starts at 0 and advances by the value returned from the call in the
                    // update clause; each pass first reads arr[index].
                    for (; index < qualityCount; index = androidx.recyclerview.widget.g_2.c( str, arrayList, str, index, 1 )) {
                        str = arr[index];
                    }

                    // The quality adapter receives a read-only view of the labels.
                    List pojolist = Collections.unmodifiableList( arrayList );
                    QualityAdapter adapterQuality = new QualityAdapter( pojolist );
                    recyclerViewQuality.setAdapter( adapterQuality );

                    // The close button dismisses the dialog without a choice, leaving current
                    // playback as it was.
                    dialog.findViewById( R.id.bt_close ).setOnClickListener( new DismissDialogClickListener( dialog, 8 ) );

                    // The listener receives the dialog, the full link list and the server, so a
                    // tapped row can be mapped back to its link and the dialog closed.
                    adapterQuality.listener = new StreamOptionClickListener(
                            this, dialog, links, server, 1 );

                    // Shown only after the adapter and its listener are in place.
                    dialog.show();

                } else {
                    Toast.makeText( sourceViewHolder.outer.context, "NULL", 0 ).show();
                }

            } else {
                // Single-link path; this requires that links holds at least one element, because
                // links.get(0) is read below. The context must be an EasyPlexMainPlayer for these
                // casts.
                String title = ( (PlayerController) ( (EasyPlexMainPlayer) sourceViewHolder.outer.context ).getPlayerController() )
                        .getTitle();
                // Every value except the URL and the embed comes from the current
                // PlayerController, so the new request keeps the same title and episode data with
                // a different stream.
                SourceListAdapter sourceListAdapter = sourceViewHolder.outer;
                String description =
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getDescription();
                String releaseYear =
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getReleaseYear();
                String showTitle =
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getShowTitle();
                String mediaId = String.valueOf(
                        ( (PlayerController) ( (
                                EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getMediaId() );

                // Unlike the episode pickers, this request also carries season, episode, cover,
                // genre, quality, backdrop, header, user agent and several other controller
                // fields. Only the URL comes from links.get(0), and only the embed comes from the
                // server. The result is stored as selectedItem before restartPlayback reads it.
                sourceListAdapter.selectedItem = PlaybackRequest.create( title, description, showTitle,
                        releaseYear,
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getOverview(),
                        links.get( 0 ).url, mediaId, null, null, null, ( (
                                        PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context )
                                        .getPlayerController() ).getSeasonId(),
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getEpisodeName(),
                        ( (PlayerController) ( (
                                EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getSeasonNumber(), null, ( (
                                        PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context )
                                        .getPlayerController() ).episodePosition.c,
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getSeasonId(),
                        ( (PlayerController) ( (
                                EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getPremium(),
                        server.getEmbed(), ( (PlayerController) ( (
                                        EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getMediaCover(),
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getMediaGenre(),
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).skipIntroFlag.c,

                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).skipIntroStart.c,
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getCurrentQuality(),
                        ( (PlayerController) ( (
                                EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getBackdropPath(), ( (
                                        PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context )
                                        .getPlayerController() ).voteAverage.c,
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getHeader(),
                        ( (PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).getUserAgent(), ( (
                                PlayerController) ( (EasyPlexMainPlayer) sourceListAdapter.context ).getPlayerController() ).streamDrm.c );

                ( (EasyPlexMainPlayer) sourceListAdapter.context ).restartPlayback(sourceListAdapter.selectedItem);

                ( (EasyPlexMainPlayer) sourceListAdapter.host ).hideSecondaryView();

            }
        }

        /**
         * progressDialog must be non-null here, unlike in onResult. A short toast is shown
         * and the source list stays open.
         */
        @Override
        public final void onError()
        {

            // Runs when resolution fails; no link is played.
            SourceListAdapter.SourceViewHolder sourceViewHolder = this.owner;
            try {
                // An IllegalArgumentException from dismiss is swallowed so the toast is still
                // shown.
                sourceViewHolder.outer.progressDialog.dismiss();
            } catch ( IllegalArgumentException ignored ) {

            }
            // The toast uses Toast's short duration.
            Toast.makeText( sourceViewHolder.outer.context, "جرب سيرفر اخر", 0 )
                    .show();
        }
    }
