package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.stream.DownloadCodesDeep;
import app.ui.WebCastClickListener;
import media.MediaItem2;
import utils.AppUtils;

/**
 * The Web Video Cast entry of a history row's server sheet: the server picked opens in that app,
 * titled with the title's name, and the sheet closes.
 */
public final class WebCastListener implements View.OnClickListener {

    public final DownloadCodesDeep owner;
    public final MediaItem2 movie;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public WebCastListener(DownloadCodesDeep owner, MediaItem2 movie, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInPlayerApp(view.getContext(), WebCastClickListener.PACKAGE, movie.getVideos().get(index).getLink(), movie.getTitle());
        dialog.hide();
    }
}
