/*
 * Handles a click in a link-choice dialog. The mode decides how first and second are cast and
 * where a stream link is looked up by index. The link goes to an AppUtils launch call, and then
 * the dialog is dismissed. All fields are set once in the constructor, and each branch casts
 * without checking, so the caller must pair the mode with matching object types.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.model.ContentResponse;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamLink;
import seasons.SeasonItem;
import app.stream.DownloadCodes;
import app.stream.DownloadCodesDeepAlt;
import utils.AppUtils;

public final class ActionClickListener3
  implements
  View.OnClickListener {
  /**
   * In modes 0 and 1 this is a SeasonFragment.ViewHolder whose owner supplies context and
   * settings; in any other mode it is a DownloadCodesDeepAlt.
   */
  public final Object first;
  public final Object second;
  /**
   * In mode 0 this indexes the video list; otherwise it indexes the links of the first group.
   */
  public final int index;
  public final Dialog dialog;
  public final int mode;

  public ActionClickListener3(
    Object first, Object second, int index, Dialog dialog, int mode
  ) {
    this.mode = mode;
    this.first = first;
    this.second = second;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Any mode other than 0 or 1 falls to default, so 2 and -1 both take the ContentResponse path.
    switch (mode) {
      case 0:
        final SeasonFragment.ViewHolder viewHolder = (SeasonFragment.ViewHolder) first;
        final MediaItem2 media = (MediaItem2) second;
        final int position = index;
        final SeasonFragment holder = viewHolder.owner;
        // The video at position is read twice, once for its link string and once as the StreamLink
        // object itself.
        AppUtils.playWithServer(
          holder.context, ((StreamLink) media.getVideos()
            .get(position)).getLink(),
          media, (StreamLink) media.getVideos()
            .get(position)
        );
        // Dismissal comes after the launch call, so if a cast or lookup throws, the dialog stays
        // open.
        dialog.dismiss();
        break;
      case 1:
        final SeasonFragment.ViewHolder item = (SeasonFragment.ViewHolder) first;
        final MediaItem2 item2 = (MediaItem2) second;
        final SeasonFragment holder2 = item.owner;
        // The first season's first group supplies both the url at index and the group passed along
        // with it.
        AppUtils.playStream(
          holder2.context,
          ((StreamLink) (
            (StreamGroup) ((SeasonItem) item2.getSeasons()
              .get(0))
              .getGroups()
              .get(0)
          ).getLinks()
            .get(index)).getUrl(),
          (StreamGroup) ((SeasonItem) item2.getSeasons()
            .get(0))
            .getGroups()
            .get(0),
          holder2.settingsManager
        );
        dialog.dismiss();
        break;
      default:
        final DownloadCodesDeepAlt callback = (DownloadCodesDeepAlt) first;
        final ContentResponse response = (ContentResponse) second;
        final int linkIndex = index;
        final DownloadCodes.DownloadCodesNested holder3 = callback.owner;
        AppUtils.playStream(
          holder3.owner.context,
          ((StreamLink) ((StreamGroup) response.getGroups()
            .get(0)).getLinks()
            .get(linkIndex)).getUrl(),
          (StreamGroup) response.getGroups()
            .get(0), holder3.owner.settingsManager
        );
        dialog.dismiss();
        break;
    }
  }
}
