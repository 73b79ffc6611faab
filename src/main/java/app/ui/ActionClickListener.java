/*
 * Opens one stream link from a dialog. The link at index comes from the first stream group, and
 * kind picks where that group is read. Kind 0 reads it from the first season of a MediaItem2 and
 * uses the season fragment's context. Every other kind reads it from a ContentResponse and also
 * passes the enclosing owner's ad settings. Both branches hide the dialog after the link is
 * handled.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import streams.StreamLink;
import streams.StreamGroup;
import app.stream.DownloadCodes;
import media.MediaItem2;
import app.model.ContentResponse;
import seasons.SeasonItem;
import utils.AppUtils;

// kind selects which owner type target and source carry.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final int index;
    public final Dialog dialog;

    /**
     * kind is the last argument. Callers must pair it with matching target and source types, or
     * the casts in onClick throw ClassCastException.
     */
    public ActionClickListener(Object target, Object source, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final int kind = this.kind;
        final Dialog dialog = this.dialog;
        final int index = this.index;
        final Object source = this.source;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                SeasonFragment.ViewHolder outer = (SeasonFragment.ViewHolder) target;
                MediaItem2 media = (MediaItem2) source;
                // Both the link and its group come from season 0, group 0, so index only chooses
                // among that group's links. An empty season or group list, or an out-of-range
                // index, fails here and the dialog stays shown.
                AppUtils.handleGroupLink(
                        outer.fragment.context,
                        ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0)).getLinks().get(index)).getUrl(),
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0)
                );
                dialog.hide();
                return;
            }
            // Any kind other than 0 lands here, so an unrecognised kind is still cast to
            // ResolverCallbackOwner and ContentResponse.
            default: {
                DownloadCodes.DownloadCodesNested.ResolverCallbackOwner callback = (DownloadCodes.DownloadCodesNested.ResolverCallbackOwner) target;
                ContentResponse content = (ContentResponse) source;
                DownloadCodes.DownloadCodesNested nested = callback.parent;
                AppUtils.handleGroupLinkWithSettings(
                        nested.outer.context,
                        ((StreamLink) ((StreamGroup) content.getStreamGroups().get(0)).getLinks().get(index)).getUrl(),
                        (StreamGroup) content.getStreamGroups().get(0),
                        nested.outer.adSettings
                );
                dialog.hide();
                return;
            }
        }
    }
}
