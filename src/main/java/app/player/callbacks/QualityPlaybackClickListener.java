/*
 * Reacts to a tap on a row of a quality list, with two setups chosen by constructor. Mode 0 is
 * built by QualityLinksCallback; it closes the quality dialog and starts in-app playback of the
 * chosen link. Mode 1 is built by StreamLinksCallback; it reads the default-player setting and
 * either shows a bottom dialog of player choices or opens the chosen link directly through
 * DownloadCodes. host and details are typed Object because each mode stores different kinds there
 * and casts them back in onServerSelected.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import ads.AdOptionClickListener;
import app.stream.DownloadCodes;
import app.stream.EasyPlexOptionClickListener;
import app.stream.StreamLinksCallback;
import app.ui.MultiActionClickListener;
import app.ui.MultiActionClickListener2;
import app.ui.common.DialogCloseListener;
import app.ui.list.QualityAdapter;
import app.model.ContentResponse;
import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;

public final class QualityPlaybackClickListener implements QualityAdapter.QualitySelectListener {
    /**
     * Either 0 or 1, fixed by the constructor that ran. It decides how owner, host and details are
     * cast.
     */
    public final int mode;

    public final LinkResolver.LinkResolverListener owner;
    /**
     * The resolved links. The adapter's position indexes this list, so it must keep the order of
     * the rows shown.
     */
    public final ArrayList items;

    public final Object host;
    public final Object details;

    /**
     * In mode 0, this is the entry of the media's video list that supplies the server and headers.
     * In mode 1, it is passed on to the stream opener and the in-app option.
     */
    public final int index;

    public QualityPlaybackClickListener(StreamLinksCallback owner, ArrayList items, ContentResponse host, DownloadItem details, int index) {
        mode = 1;
        this.owner = owner;
        this.items = items;
        this.host = host;
        this.details = details;
        this.index = index;
    }

    public QualityPlaybackClickListener(QualityLinksCallback owner, Dialog host, MediaItem2 details, int index, ArrayList items) {
        mode = 0;
        this.owner = owner;
        this.host = host;
        this.details = details;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void onServerSelected(int position) {
        int currentMode = mode;

        Object host = this.host;
        Object details = this.details;
        LinkResolver.LinkResolverListener owner = this.owner;

        // Any value other than 0 goes to the stream branch, and mode 1 is the only other value the
        // constructors set.
        switch (currentMode) {
            case 0: {
                QualityLinksCallback callback = (QualityLinksCallback) owner;

                Dialog dialog = (Dialog) host;
                // The quality dialog is closed before playback starts.
                dialog.dismiss();
                MediaItem2 media = (MediaItem2) details;
                EasyPlexMainPlayer player = callback.player;

                // Server, link type, header, user agent and DRM come from the video entry at
                // index, while the URL comes from the picked quality. The skip-intro values are
                // the movie's own. The request is stored as currentMediaItem before startPlayback
                // receives it.
                player.startPlayback(player.currentMediaItem = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), (media.getVideos().get(this.index)).getServer(), "0", media.getTitle(), ((StreamLink) this.items.get(position)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, (media.getVideos().get(this.index)).getLinkType(), media.getBackdropPath(), media.getExternalId(), media.getSkipIntroFlag(), media.getSkipIntroStart(), callback.player.subtitleUrl, null, media.getVoteAverage(), (media.getVideos().get(this.index)).getHeader(), (media.getVideos().get(this.index)).getUserAgent(), (media.getVideos().get(this.index)).getDrm()));

                return;
            }
            default: {
                StreamLinksCallback linksCallback = (StreamLinksCallback) owner;
                ArrayList links = this.items;
                ContentResponse response = (ContentResponse) host;
                DownloadItem download = (DownloadItem) details;
                int itemIndex = this.index;

                // The default-player setting is read from the settings manager, reached through
                // the observer's nested outer object.
                int playerMode = linksCallback.observer.nested.outer
                        .settingsManager
                        .getSettings()
                        .getDefaultPlayer();
                DownloadCodes.DownloadCodesNested nested = linksCallback.observer.nested;
                String url;
                // Mode 1 lets the user choose the player from a bottom dialog
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(nested.outer.context);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                            androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    // 80 and -1 are Android's Gravity.BOTTOM and MATCH_PARENT, so the dialog sits
                    // at the bottom and fills the width and height.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each player option receives the links, the tapped position, the response and
                    // the dialog, so the chosen link travels with the option's tap.
                    vlc.setOnClickListener(new AdOptionClickListener(linksCallback, links, position, response, dialog, 5));
                    mxPlayer.setOnClickListener(new MultiActionClickListener2(linksCallback, links, position, response, dialog, 7));
                    cast.setOnClickListener(new MultiActionClickListener(linksCallback, links, position, response, dialog, 4));
                    // Only the in-app option also gets the download item and the index.
                    easyplex.setOnClickListener(new EasyPlexOptionClickListener(linksCallback, response, download, itemIndex, links, position, dialog));
                    dialog.show();
                    // The layout params are applied to the dialog's window after show.
                    dialog.getWindow().setAttributes(layoutParams);

                    // The close button gets its own listener on the same dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 17));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                } else {
                    // Any other setting skips the choice dialog and opens the chosen link's URL
                    // directly, together with the response, download item and index.
                    url = ((StreamLink) links.get(position)).url;
                    DownloadCodes.DownloadCodesNested.openStream(nested, response, download, itemIndex, url);
                }
            }
            return;
        }
    }
}
