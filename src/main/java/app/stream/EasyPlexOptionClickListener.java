package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.links.StreamLink;
import app.model.ContentResponse;
import media.DownloadItem;

/**
 * The app's-player entry of the player-choice sheet that a picked quality of a history row opens
 * (QualityPlaybackClickListener mode 1): the picked link plays in the app's player from the row's
 * index, and the sheet is dismissed.
 */
public final class EasyPlexOptionClickListener implements View.OnClickListener {

    public final StreamLinksCallback callback;
    public final ContentResponse response;
    public final DownloadItem download;
    public final int index;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public EasyPlexOptionClickListener(StreamLinksCallback callback, ContentResponse response, DownloadItem download, int index, ArrayList links, int position, Dialog dialog) {
        this.callback = callback;
        this.response = response;
        this.download = download;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DownloadCodes.DownloadCodesNested.openStream(callback.nested, response, download, index, ((StreamLink) links.get(position)).url);
        dialog.dismiss();
    }
}
