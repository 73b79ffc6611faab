/*
 * Routes a pick from a link dialog to a play, open or download call chosen by mode. The url comes
 * from a list of resolved links or from the first group of a ContentResponse. Two constructors
 * fill the same fields from different argument orders, so each caller must use the one that
 * matches its arguments. Each branch reaches its launcher through the source object's owner chain,
 * and most branches use position as the list index.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.model.ContentResponse;
import app.listeners.DownloadAdapter.ContentNavigatorHolder;
import app.listeners.ServerStreamController;
import media.DownloadItem;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamLink;
import app.stream.DownloadCodesDeepAlt;
import app.stream.ResolverTaskCallback;
import app.resolver.LinkResolver;
import seasons.SeasonItem;
import app.stream.DefaultStreamSourceCallback;
import app.stream.DownloadCodes;
import app.stream.StreamLinksCallback;
import app.stream.StreamSelectCallback;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * One click handler for many link dialogs. The mode fixes the runtime types of source, data and
 * extra, and a mismatch throws ClassCastException on click. Each branch launches something and
 * then dismisses the dialog.
 */
public final class MultiActionClickListener2
  implements
  View.OnClickListener
    {
  public final Object source;
  public final Object data;
  /**
   * In every mode except 6 this is an ArrayList of app.links.StreamLink; in mode 6 it holds a
   * DownloadItem.
   */
  public final Object extra;
  /**
   * Indexes the extra link list or the first group's links. In mode 3 it selects the video whose
   * server is passed; in mode 0 it is passed to playLink unchanged.
   */
  public final int position;
  public final Dialog dialog;
  public final int mode;

  public MultiActionClickListener2(
    int position, int mode, Dialog dialog,
    Object source, Object data, Object extra
  ) {
    this.mode = mode;
    this.source = source;
    this.data = data;
    this.extra = extra;
    this.position = position;
    this.dialog = dialog;
  }

  /**
   * The list argument goes to extra and the data argument to data, the same roles as the first
   * constructor but in a different order.
   */
  public MultiActionClickListener2(
    Object listener,
    ArrayList arrayList, int position, Object data, Dialog dialog, int mode
  ) {
    this.mode = mode;
    this.source = listener;
    this.extra = arrayList;
    this.position = position;
    this.data = data;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Modes 0 to 6 are named cases; every other value takes the default branch, which plays from
    // the first group of a ContentResponse.
    switch (mode) {
      case 0:
        final SeasonFragment.ViewHolder.PlayLinkHolder seasonListener = (SeasonFragment.ViewHolder.PlayLinkHolder) source;
        final MediaItem2 seasonMedia = (MediaItem2) data;
        final ArrayList seasonLinks = (ArrayList) extra;
        final int linkPosition = position;
        SeasonFragment.ViewHolder.playLink(
          seasonListener.outer, seasonMedia,
          ((app.links.StreamLink) seasonLinks.get(0)).url,
          ((app.links.StreamLink) seasonLinks.get(0)).quality, linkPosition
        );
        dialog.dismiss();
        break;
      case 1:
        final ServerStreamController.ServerChooser.ServerDialogState item = (ServerStreamController.ServerChooser.ServerDialogState) source;
        final ArrayList arrayList1 = (ArrayList) extra;
        final MediaItem2 item2 = (MediaItem2) data;
        final ServerStreamController holder = item.chooser.controller;
        // The stream group comes from the first group of the item's first season, while the url
        // comes from the dialog's list at position.
        AppUtils.openStream(
          holder.activity,
          ((app.links.StreamLink) arrayList1.get(position))
            .url, (StreamGroup) ((SeasonItem) item2.getSeasons()
            .get(0))
            .getGroups()
            .get(0)
        );
        dialog.dismiss();
        break;
      case 2:
        final ContentNavigatorHolder.ServerLinkHolder item3 = (ContentNavigatorHolder.ServerLinkHolder) source;
        final MediaItem2 item4 = (MediaItem2) data;
        final ArrayList arrayList2 = (ArrayList) extra;
        // Passes the item's name along with the url picked at position.
        ContentNavigatorHolder.playStream(
          item3.holder, item4,
          ((app.links.StreamLink) arrayList2.get(position)).url,
          item4.getName()
        );
        dialog.dismiss();
        break;
      case 3:
        final ContentNavigatorHolder.DownloadHolderD item5 = (ContentNavigatorHolder.DownloadHolderD) source;
        final MediaItem2 item6 = (MediaItem2) data;
        final ArrayList arrayList3 = (ArrayList) extra;
        // The url comes from the first resolved link; position only selects the video whose server
        // name is passed.
        item5.navigator.download(
          item6,
          ((app.links.StreamLink) arrayList3.get(0)).url,
          ((StreamLink) item6.getVideos()
            .get(position)).getServer()
        );
        dialog.dismiss();
        break;
      case 4:
        final StreamSelectCallback mediaCallback = (StreamSelectCallback) source;
        final ArrayList arrayList4 = (ArrayList) extra;
        final MediaItem2 item7 = (MediaItem2) data;
        final ResolverTaskCallback mediaObserver = mediaCallback.owner;
        final StreamLink firstVideo = (StreamLink) item7.getVideos()
          .get(0);
        // Context and ad settings are reached two levels up the owner's outer chain.
        AppUtils.playMovie(
          mediaObserver.outer.outer.context,
          ((app.links.StreamLink) arrayList4.get(position))
            .url, item7, mediaObserver.outer.outer.adSettings
        );
        dialog.dismiss();
        break;
      case 5:
        final DefaultStreamSourceCallback sourceCallback = (DefaultStreamSourceCallback) source;
        final ArrayList arrayList5 = (ArrayList) extra;
        final ContentResponse sourceResponse = (ContentResponse) data;
        final DownloadCodesDeepAlt sourceObserver = sourceCallback.parentAction;
        AppUtils.openStream(
          sourceObserver.outer.outer.context,
          ((app.links.StreamLink) arrayList5.get(position))
            .url, (StreamGroup) sourceResponse.getGroups()
            .get(0)
        );
        dialog.dismiss();
        break;
      case 6:
        final DownloadCodes.DownloadCodesNested.ResolverCallbackOwner resolverOwner = (DownloadCodes.DownloadCodesNested.ResolverCallbackOwner) source;
        final ContentResponse downloadResponse = (ContentResponse) data;
        final DownloadItem downloadItem = (DownloadItem) extra;
        // Unlike the other branches that look up a link by position, this one reads the url from
        // the ContentResponse's first group instead of a list, and passes position on as well.
        DownloadCodes.DownloadCodesNested.downloadLink(
          resolverOwner.parent, downloadResponse, downloadItem,
          position,
          ((StreamLink) (
            (StreamGroup) downloadResponse.getGroups()
              .get(0)).getLinks()
            .get(position)).getUrl()
        );
        dialog.dismiss();
        break;
      default:
        final StreamLinksCallback groupCallback = (StreamLinksCallback) source;
        final ArrayList arrayList6 = (ArrayList) extra;
        final ContentResponse groupResponse = (ContentResponse) data;
        // The observer chain leads to the DownloadCodesNested whose outer object supplies both
        // context and settings.
        final DownloadCodes.DownloadCodesNested groupObserver = groupCallback.observer.nested;
        AppUtils.playStream(
          groupObserver.outer.context,
          ((app.links.StreamLink) arrayList6.get(position))
            .url, (StreamGroup) groupResponse.getGroups()
            .get(0), groupObserver.outer.settingsManager
        );
        dialog.dismiss();
        break;
    }
  }
}
