/*
 * The constructor only stores its arguments, and onClick reads them back. variant decides how
 * holder is unwrapped to reach an owner that has a Context. The URL of the first list entry goes
 * to AppUtils.openLink together with media and streamLink, and then the dialog is hidden. The two
 * branches differ only in the holder types they cast.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.listeners.DownloadAdapter;
import media.MediaItem2;
import settings.AdSettings;
import streams.StreamLink;
import utils.AppUtils;

/**
 * Opens the first link of a list directly, then hides the dialog. variant 0 expects a
 * ReviewCodes.ContentHandler.LinkHolder with app.links.StreamLink entries. Other variants expect a
 * DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder with app.links.StreamLink entries.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Zero selects the ReviewCodes holder path; every other value selects the DownloadAdapter
     * path.
     */
    public final int variant;
    /**
     * Typed Object because the two variants pass unrelated holder types; a holder that does not
     * match variant fails with ClassCastException in onClick.
     */
    public final Object holder;
    /**
     * Raw list whose entries are cast to app.links.StreamLink; only index 0 is read, so an empty
     * list throws IndexOutOfBoundsException in onClick.
     */
    public final ArrayList links;
    public final MediaItem2 media;
    /**
     * Of type streams.StreamLink, unlike the list entries, and passed through unchanged to
     * AppUtils.openLink.
     */
    public final StreamLink streamLink;
    public final Dialog dialog;

    public ActionClickListener2(Object holder, ArrayList links, MediaItem2 media, StreamLink streamLink, Dialog dialog,
            int variant) {
        this.variant = variant;
        this.holder = holder;
        this.links = links;
        this.media = media;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        StreamLink streamLink = this.streamLink;
        MediaItem2 media = this.media;
        ArrayList links = this.links;
        Object holder = this.holder;
        switch (variant) {
            case 0:
                {
                    ReviewCodes.ContentHandler contentHandler = ((ReviewCodes.ContentHandler.LinkHolder) holder).owner;
                    Context context = contentHandler.owner.context;
                    String url = ((app.links.StreamLink) links.get(0)).url;
                    AdSettings settingsManager = contentHandler.owner.settingsManager;
                    AppUtils.openLink(context, url, media, streamLink);
                    // Reached only after openLink returns, so the dialog stays up if opening
                    // throws.
                    dialog.hide();
                    return;
                }
            default:
                {
                    DownloadAdapter.ContentNavigatorHolder navigatorHolder =
                            ((DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder) holder).owner;
                    Context context = navigatorHolder.owner.context;
                    String url = ((app.links.StreamLink) links.get(0)).url;
                    AdSettings settingsManager = navigatorHolder.owner.settingsManager;
                    AppUtils.openLink(context, url, media, streamLink);
                    dialog.hide();
                    return;
                }
        }
    }
}
