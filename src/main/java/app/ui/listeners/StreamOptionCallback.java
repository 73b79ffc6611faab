/*
 * Handles a server pick with two flows selected by kind. Kind 0 passes the picked URL and a stream
 * link from the media list to the episode adapter's handleServerChoice. Any other kind plays the
 * pick. A connected cast session gets it through DownloadCodes.startCast. Player mode 1 opens a
 * bottom sheet of player options whose listeners carry the same streams and server index.
 * Otherwise DownloadCodesNested.playStream plays it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import streams.StreamGroup;
import streams.StreamLink;
import media.DownloadItem;
import app.resolver.LinkResolver;
import app.model.ContentResponse;
import app.stream.DownloadCodes;
import app.stream.DownloadCodesDeepAlt;
import app.stream.QualityItemClickListener;
import app.stream.StreamSourceCallback;
import app.ui.DialogActionListener;
import app.ui.OptionClickListener;
import app.ui.WebCastClickListener;
import app.ui.list.QualityAdapter;

import java.util.ArrayList;
import java.util.List;

public final class StreamOptionCallback implements QualityAdapter.QualitySelectListener {
    /**
     * 0 selects the server-choice flow, and any other value selects playback.
     */
    public final int kind;
    /**
     * owner, item and media are typed Object and cast differently in each flow, so they must match
     * the kind given.
     */
    public final Object owner;
    public final Object item;
    public final ArrayList streams;
    public final Object media;
    public final int index;

    public StreamOptionCallback(Object owner, Object item, ArrayList streams, Object media, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.streams = streams;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onServerSelected(int server) {
        switch (kind) {
            // default is written first, but any kind other than 0 matches it wherever it sits.
            default: {
                StreamSourceCallback source = (StreamSourceCallback)owner;
                ContentResponse details = (ContentResponse)item;
                ArrayList streams = this.streams;
                DownloadItem episode = (DownloadItem)media;
                int index = this.index;
                DownloadCodesDeepAlt outerAction = source.parentAction;
                // The cast session is looked up from the outer DownloadCodes context; a null or
                // disconnected session falls through to the player-mode checks.
                CastSession castSession = com.facebook.appevents.cloudbridge.b_2.b(outerAction.owner.outer.context);
                DownloadCodes.DownloadCodesNested nested = outerAction.owner;
                if (castSession != null && castSession.isConnected()) {
                    DownloadCodes downloadCodes = nested.outer;
                    String linkUrl = ((app.links.StreamLink)streams.get(server)).url;
                    DownloadCodes.startCast(downloadCodes, details, linkUrl, castSession, nested.outer.context, episode);
                } else if (nested.outer.settingsManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog = new Dialog(nested.outer.context);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                            androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.m(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcPlayer = (LinearLayout)dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castplayer = (LinearLayout)dialog.findViewById(R.id.webCast);
                    // Each option gets the same streams, server index and details, plus the
                    // dialog. The trailing numbers are codes read by those listener classes.
                    vlcPlayer.setOnClickListener(new DialogActionListener(source, streams, server, details, dialog, 5));
                    mxplayer.setOnClickListener(new OptionClickListener(source, streams, server, details, dialog, 7));
                    castplayer.setOnClickListener(new WebCastClickListener(source, streams, server, null, dialog, 1));
                    easyplex.setOnClickListener(new QualityItemClickListener(source, details, episode, index, streams, server, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes((WindowManager.LayoutParams)params);
                    // The close button uses code 19, which, like every code in
                    // DialogDismissListener2, only dismisses.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 19));
                    dialog.show();
                    dialog.getWindow().setAttributes((WindowManager.LayoutParams)params);
                } else {
                    String url = ((app.links.StreamLink)streams.get(server)).url;
                    // Plays the picked URL with the episode and index given at construction.
                    DownloadCodes.DownloadCodesNested.playStream(nested, details, episode, index, url);
                }
                break;
            }
            case 0: {
                EpisodesAdapter.EpisodeActionHandler parentAction = (EpisodesAdapter.EpisodeActionHandler)owner;

                StreamGroup group = (StreamGroup)item;

                // The local streams shadows the field, so the picked URL is read from this.streams
                // while current comes from the media list at index.
                List streams = (List)media;
                // Items in this.streams are app.links.StreamLink, while the media list holds
                // streams.StreamLink; the two are different classes.
                String selected = (String)((app.links.StreamLink) this.streams.get(server)).url;
                StreamLink current = (StreamLink)streams.get(index);
                // No break follows, but as this is the last case, control leaves the switch
                // anyway.
                parentAction.adapter.handleServerChoice(group, selected, current);
            }
        }
    }
}
