/*
 * Handles a pick from a stream quality list in one of two modes, chosen by the constructor used.
 * Mode 0 closes its dialog and passes the stream group, the picked URL and the option at the
 * stored index to the owner's showDownloadOptions. Mode 1 casts the picked URL when a cast session
 * is connected; otherwise, depending on the player setting, it plays the URL directly or opens a
 * bottom dialog offering several players. Both modes share Object fields whose real types depend
 * on the mode, and onServerSelected casts them back.
 */
package app.episode;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.QualityAdapter;

import app.ui.listeners.DismissClickListener3;

import app.links.StreamLink;

import streams.StreamGroup;

import media.DownloadItem;
import media.MediaItem2;


import app.resolver.LinkResolver;

import app.stream.StreamCallback;
import app.stream.ResolverTaskCallback;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class StreamPickListener implements QualityAdapter.QualitySelectListener {

  /**
   * Set to 0 by the download-options constructor and to 1 by the streaming constructor; any value
   * other than 0 runs the streaming branch.
   */
  public final int mode;
  /**
   * Both callback types are stored here, so each must implement LinkResolverListener.
   */
  public final LinkResolver.LinkResolverListener owner;
  /**
   * Holds a Dialog in mode 0 and a CastSession in mode 1, which may be null.
   */
  public final Object session;
  public final ArrayList links;
  /**
   * Holds a StreamGroup in mode 0 and the MediaItem2 to play in mode 1.
   */
  public final Object callback;
  /**
   * In mode 0 this is the option index read at pick time; in mode 1 it is passed on unchanged to
   * the player paths.
   */
  public final int index;
  /**
   * Holds the option list in mode 0 and a DownloadItem in mode 1.
   */
  public final Object extra;

  public StreamPickListener(StreamCallback owner, CastSession session, ArrayList links, MediaItem2 callback, int index, DownloadItem extra) {
    super();
    mode = 1;
    this.owner = owner;
    this.session = session;
    this.links = links;
    this.callback = callback;
    this.index = index;
    this.extra = extra;
  }

  public StreamPickListener(LinkOptionsCallback owner, Dialog dialog, StreamGroup links, ArrayList list, List options, int index) {
    super();
    mode = 0;
    this.owner = owner;
    this.session = dialog;
    this.callback = links;
    this.links = list;
    this.extra = options;
    this.index = index;
  }

  @Override
  public final void onServerSelected(int position) {
    switch (mode) {
      case 0: {
        LinkOptionsCallback optionsCallback = (LinkOptionsCallback) owner;
        Dialog dialog = (Dialog) session;
        StreamGroup group = (StreamGroup) callback;
        List options = (List) extra;
        // The dialog is closed first, so the list does not stay on screen under whatever the owner
        // does next.
        dialog.dismiss();
        String url = ((StreamLink) links.get(position)).url;
        streams.StreamLink option = (streams.StreamLink) options.get(index);
        optionsCallback.owner.showDownloadOptions(group, url, option);
        return;
      }
      default: {
        StreamCallback streamCallback = (StreamCallback) owner;
        CastSession castSession = (CastSession) session;
        ArrayList streamLinks = links;
        MediaItem2 media = (MediaItem2) callback;
        int linkIndex = index;
        DownloadItem download = (DownloadItem) extra;
        ResolverTaskCallback observer = streamCallback.owner;
        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
          StreamResolverTask.castStream(observer.task, castSession,
                  ((StreamLink) streamLinks.get(position)).url, media);
        } else {
          // The setting is read on each pick, so a changed choice takes effect on the next
          // selection.
          int playerChoice = observer.task.activity.settingsManager.getSettings().getPlayerChoice();
          StreamResolverTask handler = observer.task;
          // choice 1 lets the user pick the player from a bottom dialog
          if (playerChoice == 1) {
            Dialog dialog = new Dialog(handler.activity.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog, params);
            // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the sheet is
            // anchored to the bottom and spans the whole window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View inAppPlayerButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player button gets a listener that carries the same link list, position, media
            // and index, plus the dialog.
            vlcButton.setOnClickListener(new app.stream.MoviePlayClickListener(streamCallback, streamLinks, position, media,
                    linkIndex, dialog));
            mxPlayerButton.setOnClickListener(new app.stream.SerieActionClickListener(streamCallback, streamLinks, position, media,
                    linkIndex, dialog));
            webCastButton.setOnClickListener(new app.stream.StreamOptionClickListener(streamCallback, streamLinks, position, media,
                    linkIndex, dialog));
            inAppPlayerButton.setOnClickListener(new app.stream.StreamDialogClickListener(streamCallback, media, linkIndex,
                    download, streamLinks, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 13));
            dialog.show();
            dialog.getWindow().setAttributes(params);
          } else {
            // Any choice other than 1 skips the dialog and plays the picked URL at once.
            StreamResolverTask.playStream(handler, media, linkIndex, download,
                    ((StreamLink) streamLinks.get(position)).url);
          }
        }
        return;
      }
    }
  }


}
