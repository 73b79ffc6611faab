/*
 * Routes a click to one of several playback, streaming or download actions, picked by an integer
 * type fixed at construction. The four Object fields carry the action's context object, its data,
 * the selected item and the open dialog. Each branch casts them to the types it expects. The
 * stream branches use the first link of the list and often the first episode of the first season.
 * Types 0 to 6 run their action and then dismiss the dialog; any other type passes all four values
 * and the clicked view to AddressBookAdapter.ItemViewHolder.c.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.links.StreamLink;
import media.MediaItem2;
import media.DownloadItem;
import app.model.ContentResponse;
import streams.StreamGroup;
import app.stream.DownloadCodes;
import app.stream.StreamSourceCallback;
import app.stream.DownloadCodesDeepAlt;
import app.ui.ReviewCodes;
import utils.AppUtils;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

// Click listener shared by several dialogs; type selects the action to run.
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value outside 0 to 6 goes to the default branch.
     */
    public final int type;
    /**
     * All four values are untyped, so a type that does not match the objects passed in fails with
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final Object item;
    public final Object dialog;
    public final Object items;
    public final Object holder;

    /**
     * The parameter order (holder, items, item, dialog, type) differs from the field order, so
     * callers pass the context object first and the type last.
     */
    public ClickDispatcher2(Object holder, Object items, Object item, Object dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Types 0 to 6 dismiss their dialog.
        switch (this.type) {
            case 0: {
                final EpisodesAdapter adapter = (EpisodesAdapter) holder;
                final String value = (String) items;
                StreamGroup key = (StreamGroup) item;
                Dialog caller = (Dialog) dialog;
                // The String in items is the stream to play and the StreamGroup is the server; the
                // adapter's own context and settings manager are used.
                AppUtils.playStream(adapter.context, value, key, adapter.settingsManager);
                // Dismiss runs only after the action returns normally; if the action throws, the
                // dialog stays open.
                caller.dismiss();
                break;
            }
            case 1: {
                final ReviewCodes.ContentHandler.ContentHandlerCallback iab = (ReviewCodes.ContentHandler.ContentHandlerCallback) holder;
                final ArrayList<StreamLink> get = (ArrayList<StreamLink>) items;
                final MediaItem2 key2 = (MediaItem2) item;
                Dialog param3 = (Dialog) dialog;
                final ReviewCodes.ContentHandler handler = iab.owner;
                // The link list must hold at least one link and the item at least one season with
                // one episode, or get(0) throws IndexOutOfBoundsException. This branch calls the
                // three-argument openStream, without a settings manager.
                AppUtils.openStream(handler.outer.context, get.get(0).url, key2.getSeasons().get(0).getEpisodes().get(0));
                param3.dismiss();
                break;
            }
            case 2: {
                final ReviewCodes.ContentHandler.ItemHolder urlString = (ReviewCodes.ContentHandler.ItemHolder) holder;
                final ArrayList<StreamLink> contentUrl = (ArrayList<StreamLink>) items;
                final MediaItem2 hlsUrl = (MediaItem2) item;
                final Dialog v = (Dialog) dialog;
                final ReviewCodes.ContentHandler host = urlString.owner;
                // Here the whole MediaItem2 goes to playMovie rather than a single episode.
                AppUtils.playMovie(host.outer.context, contentUrl.get(0).url, hlsUrl, host.outer.settingsManager);
                v.dismiss();
                break;
            }
            case 3: {
                final ReviewCodes.ContentHandler.LinkHolder playCallback = (ReviewCodes.ContentHandler.LinkHolder) holder;
                final ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                final MediaItem2 media = (MediaItem2) item;
                final Dialog openDialog = (Dialog) dialog;
                final ReviewCodes.ContentHandler handler = playCallback.owner;
                AppUtils.playStream(handler.outer.context, links.get(0).url, media.getSeasons().get(0).getEpisodes().get(0), handler.outer.settingsManager);
                openDialog.dismiss();
                break;
            }
            case 4: {
                final ReviewCodes.ContentHandler.ContentHandlerTask openCallback = (ReviewCodes.ContentHandler.ContentHandlerTask) holder;
                final ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                final MediaItem2 media = (MediaItem2) item;
                final Dialog openDialog = (Dialog) dialog;
                final ReviewCodes.ContentHandler host2 = openCallback.handler;
                // Works like type 1 but reaches the handler through the task's handler field and
                // also passes the settings manager.
                AppUtils.openStream(host2.outer.context, links.get(0).url, media.getSeasons().get(0).getEpisodes().get(0), host2.outer.settingsManager);
                openDialog.dismiss();
                break;
            }
            case 5: {
                final DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt deepAlt = (DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt) holder;
                final ContentResponse response = (ContentResponse) items;
                final DownloadItem record = (DownloadItem) item;
                final Dialog openDialog = (Dialog) dialog;
                // The link string is the first link of the first stream group in the response;
                // startDownload receives it as the last argument, with 0 before it.
                final String thumbnail = ((streams.StreamLink) ((StreamGroup) response.getStreams().get(0)).getLinks().get(0)).getLink();
                DownloadCodes.DownloadCodesNested.startDownload(deepAlt.outer, response, record, 0, thumbnail);
                openDialog.dismiss();
                break;
            }
            case 6: {
                final StreamSourceCallback source = (StreamSourceCallback) holder;
                final ArrayList<StreamLink> links = (ArrayList<StreamLink>) items;
                final ContentResponse response = (ContentResponse) item;
                final Dialog openDialog = (Dialog) dialog;
                final DownloadCodesDeepAlt host3 = source.parentAction;
                // Context and settings come from two outer levels up; the first stream group of
                // the response is the target and the first link of the list is the URL.
                AppUtils.openStream(host3.outer.outer.context, links.get(0).url, (StreamGroup) response.getStreams().get(0), host3.outer.outer.settingsManager);
                openDialog.dismiss();
                break;
            }
            default: {
                // Every other type reads the four fields as address-book objects and passes them
                // on together with the clicked view.
                AddressBookAdapter.ItemViewHolder.c((AddressBookAdapter) holder, (AddressBookAdapter.AddressBookAdapterClickListener) items, (AddressBookAdapter) item, (AddressBookAdapter.ItemViewHolder) dialog, view);
                break;
            }
        }
    }
}
