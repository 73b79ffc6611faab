/*
 * Turns a pick from a list of stream links into playback. Both variants follow the same path. A
 * connected cast session sends the picked URL to the holder's startCasting. Otherwise, when the
 * external-player setting is 1, a full-width bottom dialog offers four player options, each wired
 * with the picked index; any other setting plays the stream directly. The variants differ in the
 * owner they reach, the arguments handed to the option listeners and what direct playback
 * receives.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ui.common.DialogDismissListener;
import app.listeners.DownloadAdapter;
import media.MediaItem2;
import streams.StreamLink;

/**
 * Handles a pick from a list of stream links. variant 0 expects holder to be a
 * ReviewCodes.ContentHandler.LinkHolder with app.links.StreamLink entries in links. Any other variant
 * expects a DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder with app.links.StreamLink
 * entries. A mismatch fails with ClassCastException.
 */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object holder;
    public final MediaItem2 media;
    public final ArrayList links;
    /**
     * Of type streams.StreamLink, unlike the app.links.StreamLink entries of links; among the
     * option listeners only VlcClickListener receives it.
     */
    public final StreamLink streamLink;
    /**
     * Index into media's videos; the default variant reads its link for direct playback, while
     * variant 0 forwards it as a plain number.
     */
    public final int position;

    public StreamChoiceListener(Object holder, MediaItem2 media, ArrayList links, StreamLink streamLink, int position,
            int variant) {
        this.variant = variant;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.streamLink = streamLink;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        Object holder = this.holder;
        switch (variant) {
            case 0:
                {
                    ReviewCodes.ContentHandler.LinkHolder linkHolder = (ReviewCodes.ContentHandler.LinkHolder) holder;
                    MediaItem2 media = this.media;
                    ArrayList links = this.links;
                    StreamLink streamLink = this.streamLink;
                    int position = this.position;
                    ReviewCodes.ContentHandler contentHandler = linkHolder.owner;
                    // Casting is checked first, so a connected session bypasses the player setting
                    // entirely.
                    CastSession session = com.facebook.appevents.cloudbridge.b_2.b(contentHandler.owner.context);
                    if (session != null && session.isConnected()) {
                        contentHandler.startCasting(media, session, ((app.links.StreamLink) links.get(which)).url);
                    } else {
                        // Reached only without a connected session; direct playback gets the
                        // picked URL, that entry's quality and position.
                        ReviewCodes reviewCodes = contentHandler.owner;
                        // 1 means the user picks a player from a bottom dialog
                        if (reviewCodes.settingsManager.getSettings().getExternalPlayer() == 1) {
                            Dialog dialog = new Dialog(reviewCodes.context);
                            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.b_2.m(dialog, params);
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at
                            // the bottom and spans the window.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
                            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            View easyPlexView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            View webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // The trailing 0 given to VlcClickListener and the 0 given to
                            // MxPlayerClickListener and EasyPlexClickListener differ from the 1
                            // the other branch passes along with its own holder.
                            vlcView.setOnClickListener(
                                    new VlcClickListener(linkHolder, links, which, media, streamLink, dialog, 0));
                            mxPlayerView.setOnClickListener(
                                    new MxPlayerClickListener(which, position, 0, dialog, media, linkHolder, links));
                            // WebCastClickListener uses a different constructor here than in the
                            // other branch, taking a trailing 1 and no position.
                            webCastView.setOnClickListener(
                                    new WebCastClickListener(linkHolder, links, which, media, dialog, 1));
                            easyPlexView.setOnClickListener(
                                    new EasyPlexClickListener(which, position, 0, dialog, media, linkHolder, links));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // The URL and quality both come from the same app.links.StreamLink, so they
                            // always describe the picked row.
                            ReviewCodes.ContentHandler.playStream(contentHandler, media,
                                    ((app.links.StreamLink) links.get(which)).url, ((app.links.StreamLink) links.get(which)).quality,
                                    position);
                        }
                    }
                    return;
                }
            default:
                {
                    DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder downloadLinkHolder =
                            (DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder) holder;
                    MediaItem2 media = this.media;
                    ArrayList links = this.links;
                    StreamLink streamLink = this.streamLink;
                    int position = this.position;
                    DownloadAdapter.ContentNavigatorHolder navigatorHolder = downloadLinkHolder.owner;
                    // Typed as the base Session here, unlike the CastSession of variant 0; only
                    // its connected state is checked.
                    Session session = com.facebook.appevents.cloudbridge.b_2.b(navigatorHolder.owner.context);
                    if (session != null && session.isConnected()) {
                        // Unlike variant 0, startCasting here receives only the media and URL,
                        // with no session.
                        navigatorHolder.startCasting(media, ((app.links.StreamLink) links.get(which)).url);
                    } else {
                        DownloadAdapter downloadAdapter = navigatorHolder.owner;
                        // 1 means the user picks a player from a bottom dialog
                        if (downloadAdapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                            // Same option dialog as in variant 0, built from the DownloadAdapter's
                            // context.
                            Dialog dialog = new Dialog(downloadAdapter.context);
                            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.b_2.m(dialog, params);
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
                            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            View easyPlexView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            View webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
                            vlcView.setOnClickListener(
                                    new VlcClickListener(downloadLinkHolder, links, which, media, streamLink, dialog, 1));
                            mxPlayerView.setOnClickListener(
                                    new MxPlayerClickListener(which, position, 1, dialog, media, downloadLinkHolder, links));
                            // Here WebCastClickListener receives position and no trailing variant
                            // number.
                            webCastView.setOnClickListener(
                                    new WebCastClickListener(downloadLinkHolder, links, which, media, position, dialog));
                            easyPlexView.setOnClickListener(
                                    new EasyPlexClickListener(which, position, 1, dialog, media, downloadLinkHolder, links));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (session != null && session.isConnected()) {
                            navigatorHolder.startCasting(media, ((app.links.StreamLink) links.get(which)).url);
                        } else {
                            // Direct playback in this branch passes the picked URL plus the link
                            // of media's video at position, so media.getVideos() must hold more
                            // than position entries.
                            DownloadAdapter.ContentNavigatorHolder.playStream(navigatorHolder, media,
                                    ((app.links.StreamLink) links.get(which)).url,
                                    ((StreamLink) media.getVideos().get(position)).getLink());
                        }
                    }
                    return;
                }
        }
    }
}
