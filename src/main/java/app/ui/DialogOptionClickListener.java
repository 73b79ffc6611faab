/*
 * Click handler for one choice in a stream-picker dialog, where option decides both how holder and
 * payload are cast and what happens. Option 0 plays the first stream through the movie's first
 * season group, 1 hands the first stream URL to an external downloader, and any other value plays
 * it against the response's first stream group. Every branch uses only streams.get(0) and then
 * hides the dialog. A holder or payload of the wrong type for the option fails with
 * ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import settings.AdSettings;
import app.ui.listeners.StreamOptionCallback;
import app.stream.StreamSelectCallback;
import app.links.StreamLink;
import media.MediaItem2;
import app.resolver.LinkResolver;
import app.model.ContentResponse;
import seasons.SeasonItem;
import streams.StreamGroup;
import utils.AppUtils;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {

    public final LinkResolver.LinkResolverListener holder;
    public final ArrayList streams;
    public final Dialog dialog;
    public final Object payload;
    /**
     * Selects the branch in onClick, so it must match the concrete types passed as holder and
     * payload.
     */
    public final int option;

    public DialogOptionClickListener(
            LinkResolver.LinkResolverListener holder,
            ArrayList streams,
            Object payload,
            Dialog dialog,
            int option) {
        this.option = option;
        this.holder = holder;
        this.streams = streams;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog padding = dialog;
        Object childAt = payload;
        switch (option) {
            case 0:
                {
                    MediaAdapter.ContentHandler.LinkClickListener linkClickListener = (MediaAdapter.ContentHandler.LinkClickListener) holder;
                    MediaItem2 movie = (MediaItem2) childAt;
                    MediaAdapter.ContentHandler contentHandler = linkClickListener.handler;
                    // Needs a non-empty streams list, a first season and a first stream group on
                    // that season; an empty list throws IndexOutOfBoundsException.
                    AppUtils.playStream(contentHandler.outer.context, ((StreamLink) streams.get(0)).url, (StreamGroup) ((SeasonItem) movie.getSeasons().get(0)).getStreamGroups().get(0), contentHandler.outer.settings);
                    padding.hide();
                    return;
                }

            case 1:
                {
                    StreamSelectCallback streamSelectCallback = (StreamSelectCallback) holder;
                    MediaItem2 movie = (MediaItem2) childAt;
                    // The picker's row hands its own adapter's context and settings.
                    Context context = streamSelectCallback.owner.task.activity.context;
                    String url = ((StreamLink) streams.get(0)).url;
                    AdSettings adSettings = streamSelectCallback.owner.task.activity.adSettings;
                    // The item must have at least one download entry, because the first one is
                    // fetched here before the downloader is opened.
                    streams.StreamLink download = (streams.StreamLink) movie.getDownloads().get(0);
                    AppUtils.openExternalDownloader(context, url, movie);
                    padding.hide();
                    return;
                }

            default:
                {
                    StreamOptionCallback streamOptionCallback2 = (StreamOptionCallback) (Object) holder;
                    ContentResponse response = (ContentResponse) childAt;
                    // The default branch reaches the adapter through the callback's owner, which
                    // must itself be a LinkClickListener.
                    MediaAdapter.ContentHandler.LinkClickListener linkClickListener2 = (MediaAdapter.ContentHandler.LinkClickListener) (Object) streamOptionCallback2.owner;
                    Context context2 = linkClickListener2.handler.outer.context;
                    String url2 = ((StreamLink) streams.get(0)).url;
                    StreamGroup streamGroup2 = (StreamGroup) response.getGroups().get(0);
                    AdSettings adSettings2 = linkClickListener2.handler.outer.adSettings;
                    // The dialog is hidden only after the player call returns, so an exception
                    // above leaves it showing.
                    AppUtils.playGroup(context2, url2, streamGroup2);
                    padding.hide();
                    return;
                }
        }
    }
}
