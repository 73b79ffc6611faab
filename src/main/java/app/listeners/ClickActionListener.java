/*
 * Handles a click on one stream-link row inside a dialog. For kind 0, the two objects are a server
 * chooser and a media item, and the link at the stored position in the first group of the item's
 * first season is played. For any other kind, they are a download-codes holder and a content
 * response, and the link from the response's first group goes to an external downloader. In both
 * branches the dialog is dismissed after that hand-off.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.stream.DownloadCodesDeepAlt;
import app.stream.DownloadCodes.DownloadCodesNested;
import utils.AppUtils;
import media.MediaItem2;
import app.model.ContentResponse;
import streams.StreamGroup;
import streams.StreamLink;
import settings.AdSettings;
import seasons.SeasonItem;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * A kind of 0 means playback and any other value means download. It also fixes how primary and
     * secondary are cast, so a mismatched pairing throws ClassCastException.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * An index into the first group's link list. Example: position 2 picks the third link. An
     * out-of-range value throws from get before the dialog is dismissed.
     */
    public final int position;
    public final Dialog dialog;

    public ClickActionListener(Object primary, Object secondary, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ServerStreamController.ServerChooser chooser = (ServerStreamController.ServerChooser) primary;
                MediaItem2 item = (MediaItem2) secondary;
                final ServerStreamController controller = chooser.controller;
                // The URL and the group passed with it come from the same first season and first
                // group, so they always belong together.
                AppUtils.playStream(controller.activity, ((StreamLink) ((StreamGroup) ((SeasonItem) item.getSeasons().get(0)).getGroups().get(0)).getLinks().get(position)).getUrl()
                        , (StreamGroup) ((SeasonItem) item.getSeasons().get(0)).getGroups().get(0)
                        , controller.settings);
                // The dialog is dismissed only after the play call returns, so a throw leaves it
                // open.
                dialog.dismiss();
                break;
            }
            default: {
                DownloadCodesDeepAlt deepAlt = (DownloadCodesDeepAlt) primary;
                ContentResponse response = (ContentResponse) secondary;
                DownloadCodesNested nested = deepAlt.outer;
                Context context = nested.outer.context;
                // The URL and group are read from the response's first group only, as in the
                // playback branch.
                String url = ((StreamLink) ((StreamGroup) response.getGroups().get(0)).getLinks().get(position)).getUrl();
                StreamGroup group = (StreamGroup) response.getGroups().get(0);
                AdSettings settings = nested.outer.adSettings;
                AppUtils.openExternalDownloader(context, url, group);
                dialog.dismiss();
                break;
            }
        }
    }
}
