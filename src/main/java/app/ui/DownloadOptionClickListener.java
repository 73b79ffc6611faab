/*
 * Handles a tap on one entry of a link or server chooser dialog. The constructor stores an untyped
 * holder, the list of choices, the selected position, a media object, the dialog and an action
 * code. onClick casts the holder and media object by that code, walks from the holder to its
 * owning screen for a Context and settings, starts playback, opening or download of the chosen
 * link for the first episode of the first season, then hides the dialog; the five-argument
 * constructor fixes the action to 4, and the six-argument one takes it from the caller, who must
 * pair it with matching holder and media types.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.listeners.DownloadAdapter;
import app.listeners.DownloadAdapter.ContentNavigatorHolder;
import app.listeners.DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder;
import app.listeners.DownloadAdapter.ContentNavigatorHolder.ServerLinkHolder;
import app.stream.DefaultStreamSourceCallback;
import app.stream.DownloadCodes;
import app.stream.DownloadCodesDeepAlt;
import app.stream.ResolverTaskCallback;
import app.stream.StreamResolverActivity;
import app.stream.QualityDialogCallback;
import app.stream.StreamCallback;
import app.model.ContentResponse;
import media.MediaItem2;
import app.links.StreamLink;
import streams.StreamGroup;
import servers.EpisodeServerItem;
import settings.AdSettings;
import utils.AppUtils;

public final class DownloadOptionClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the holder type matching action; a mismatched pair throws
     * ClassCastException.
     */
    public final Object holder;
    /**
     * Raw list whose elements are cast to StreamLink, or to EpisodeServerItem for action 3.
     */
    public final ArrayList items;
    /**
     * A MediaItem2 for actions 0 to 4, and a ContentResponse for action 5 and the default branch.
     */
    public final Object context;
    /**
     * Index into items for the chosen entry; in action 4 it indexes the movie's videos instead.
     */
    public final int position;
    public final Dialog dialog;
    public final int action;

    public DownloadOptionClickListener(@NonNull final StreamCallback holder, @NonNull final ArrayList items, @NonNull final MediaItem2 context, int j,
                                                     final Dialog dialog) {
        // This constructor only serves the server-choice path with a StreamCallback holder.
        this.action = 4;
        this.holder = holder;
        this.items = items;
        this.context = context;
        this.position = j;
        this.dialog = dialog;
    }

    public DownloadOptionClickListener(@NonNull final Object holder, @NonNull final ArrayList items, int position, @NonNull final Object context,
                                                     final Dialog dialog, int v) {
        this.action = v;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0x1: {
                final SeasonFragment.ViewHolder.PlayLinkHolder actionHolder = (SeasonFragment.ViewHolder.PlayLinkHolder)this.holder;
                final MediaItem2 movie = (MediaItem2)this.context;
                final SeasonFragment.ViewHolder holder = actionHolder.outer;
                final SeasonFragment outer = holder.outer;
                // Every branch reads the first season's first episode or the response's first
                // episode, so media with none throws IndexOutOfBoundsException before the dialog
                // is hidden.
                AppUtils.playStream(outer.context, ((StreamLink) items.get(position)).url, movie.getSeasons().get(0).getEpisodes().get(0), holder.outer.settingsManager);
                // The dialog is hidden only after the call returns, so an exception above leaves
                // it on screen.
                this.dialog.hide();
                return;
            }
            // Action 0 opens the link through openStream, which takes no settings argument.
            case 0x0: {
                final SeasonFragment.ViewHolder.OpenLinkHolder actionHolder2 =  (SeasonFragment.ViewHolder.OpenLinkHolder)this.holder;
                final MediaItem2 movie = (MediaItem2)this.context;
                final SeasonFragment.ViewHolder holder = actionHolder2.holder;
                final SeasonFragment outer = holder.outer;
                final Context context = outer.context;
                final String selectedLink = ((StreamLink) items.get(position)).url;
                final StreamGroup episodeUrl = movie.getSeasons().get(0).getEpisodes().get(0);
                final AdSettings settings = holder.outer.settingsManager;
                AppUtils.openStream(context,selectedLink,episodeUrl);
                this.dialog.hide();
                return;
            }
            // Action 2 starts a download of the chosen link through the download adapter's context
            // and settings.
            case 0x2: {
                final DownloadLinkHolder holderB =  (DownloadLinkHolder)this.holder;
                final MediaItem2 item = (MediaItem2)this.context;
                final ContentNavigatorHolder holder = holderB.holder;
                final DownloadAdapter mNavigator = holder.outer;
                AppUtils.startEpisodeDownload(mNavigator.context, ((StreamLink) items.get(position)).url,item.getSeasons().get(0).getEpisodes().get(0),mNavigator.settingsManager);
                this.dialog.hide();
                return;
            }
            // Action 3 is the only branch whose items hold EpisodeServerItem entries rather than
            // StreamLink.
            case 0x3: {
                final ServerLinkHolder holderD =  (ServerLinkHolder)this.holder;
                final MediaItem2 item = (MediaItem2)this.context;
                final ContentNavigatorHolder holder = holderD.holder;
                final DownloadAdapter mNavigator = holder.outer;
                AppUtils.playStream(mNavigator.context, ((EpisodeServerItem)items.get(position)).url, item.getSeasons().get(0).getEpisodes().get(0),mNavigator.settingsManager);
                this.dialog.hide();
                return;
            }
            case 0x4: {
                final StreamCallback holder3 = (StreamCallback)this.holder;
                final MediaItem2 movie3 = (MediaItem2)this.context;
                final ResolverTaskCallback adapter = holder3.owner;
                final StreamResolverActivity outer3 = adapter.outer.outer;
                final Context context3 = outer3.context;
                // Action 4 takes the link from the first entry of items, while position picks the
                // video from the movie's own list passed to playWithServer; for example position 2
                // pairs the first item's url with video 2.
                final String selectedLink3 = ((StreamLink) items.get(0)).url;
                final AdSettings settings3 = outer3.adSettings;
                // The video is cast to streams.StreamLink, a different type from the
                // app.links.StreamLink used for items.
                AppUtils.playWithServer(context3, selectedLink3, movie3, (streams.StreamLink) movie3.getVideos().get(position));
                this.dialog.hide();
                return;
            }
            // Action 5 downloads the chosen link for the response's first episode, reaching
            // context and settings through two outer hops.
            case 0x5: {
                final DefaultStreamSourceCallback holder2 =  (DefaultStreamSourceCallback)this.holder;
                final ContentResponse content = (ContentResponse)this.context;
                final DownloadCodesDeepAlt adapter3 = holder2.parentAction;
                final DownloadCodes outer = adapter3.outer.outer;
                final Context context2 = outer.context;
                final String selectedLink2 = ((StreamLink) items.get(position)).url;
                final AdSettings settings2 = outer.settingsManager;
                AppUtils.startEpisodeDownload(context2,selectedLink2,(StreamGroup) content.getEpisodes().get(0),settings2);
                this.dialog.hide();
                return;
            }
            // Any other action code, including values above 5 or negative ones, lands here and
            // plays the chosen link with the resolver activity's context and ad settings.
            default: {
                final QualityDialogCallback holder4 = (QualityDialogCallback)this.holder;
                final ContentResponse content2 = (ContentResponse)this.context;
                final ResolverTaskCallback adapter4 = holder4.owner;
                final StreamResolverActivity outer4 = adapter4.outer.outer;
                final Context context4 = outer4.context;
                final String selectedLink4 = ((StreamLink) items.get(position)).url;
                final AdSettings settings4 = outer4.adSettings;
                final StreamGroup episodeUrl = (StreamGroup) content2.getEpisodes().get(0);
                AppUtils.playStream(context4,selectedLink4, episodeUrl,settings4);
                this.dialog.hide();
            }
        }
    }
}
