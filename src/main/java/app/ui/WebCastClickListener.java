package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.List;
import java.util.ArrayList;

import app.links.StreamLink;
import media.MediaItem2;
import utils.AppUtils;

/**
 * The Web Video Cast entry of the player-choice sheet (dialog_bottom_stream): the picked link of the list
 * opens in Web Video Cast, titled with the media's name, and the sheet goes away. The several link dialogs
 * build it in their own argument orders; holder is the row that showed the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {

    public static final String PACKAGE = "com.instantbits.cast.webvideo";

    public final Object holder;
    public final List links;
    public final int index;
    public final MediaItem2 media;
    public final Dialog dialog;

    public WebCastClickListener(Object holder, ArrayList links, int index, MediaItem2 media, Dialog dialog, int variant) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    /** The form of the episode link lists, which also hand in the episode's own link index. */
    public WebCastClickListener(Object holder, ArrayList links, int index, MediaItem2 media, int linkIndex, Dialog dialog) {
        this(holder, links, index, media, dialog, 0);
    }

    @Override
    public void onClick(View view) {
        String url = ((StreamLink) links.get(index)).url;
        AppUtils.openInPlayerApp(view.getContext(), PACKAGE, url, media == null ? null : media.getTitle());
        dialog.dismiss();
    }
}
