/*
 * Handles two dialog buttons, each fixed by its constructor: action 0 sends a video URL to one
 * external player app with title, poster and the configured user agent, falling back to that app's
 * store page when it is missing; action 1 queues a download of a stream through the seasons
 * adapter. Because each constructor sets the action code itself, the Object fields always hold the
 * types their branch casts to.
 */
package app.ui.dialogs;

import dialogs.DownloadHandler;
import entities.DownloadRequest;
import streams.StreamGroup;
import streams.StreamLink;

public final class CastPlayerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;
    public final String url;
    public final Object item;
    /**
     * Holds a Context for action 0 but the chosen StreamLink for action 1.
     */
    public final Object context;
    public final android.app.Dialog dialog;public CastPlayerClickListener(DownloadHandler handler, String url, DownloadRequest item, android.content.Context context, android.app.Dialog dialog) {
        action = 0;
        this.target = handler;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }
    public CastPlayerClickListener(app.episode.SeasonsAdapter adapter, StreamGroup group, String url, StreamLink link, android.app.Dialog dialog) {
        this.action = 1;
        this.target = adapter;
        this.item = group;
        this.url = url;
        this.context = link;
        this.dialog = dialog;
    }

    @Override public final void onClick(android.view.View view) {
        int action = this.action;
        android.app.Dialog dialog = this.dialog;
        String url = this.url;
        Object context = this.context;
        Object item = this.item;
        Object target = this.target;
        switch (action) {
            case 0: {
                dialogs.DownloadHandler handler = (dialogs.DownloadHandler) target;
                DownloadRequest request = (DownloadRequest) item;
                android.content.Context ctx = (android.content.Context) context;
                // setPackage limits the VIEW intent to that one app, so startActivity throws
                // ActivityNotFoundException when it is not installed instead of offering a
                // chooser.
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", request.getTitle());
                intent.putExtra("poster", request.getPoster());
                android.os.Bundle bundle = new android.os.Bundle();
                // The same Bundle goes under two extra keys so the player finds the user agent
                // under either name.
                bundle.putString("User-Agent", handler.host.owner.settings.current().userAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // Player app missing: open its store listing instead
                    android.content.Intent intent8 = new android.content.Intent("android.intent.action.VIEW");
                    intent8.setData(android.net.Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        ctx.startActivity(intent8);
                    } catch (android.content.ActivityNotFoundException e2) {
                        // No app can open the store link either; nothing more to launch.
                    }
                }
                // Reached whether the player, the store page or neither was opened, so every click
                // on this button hides the dialog.
                dialog.hide();
                return;
            }
            default: {
                app.episode.SeasonsAdapter adapter = (app.episode.SeasonsAdapter) target;
                // Uses the group, URL and link from the second constructor, then dismisses rather
                // than hides the dialog.
                adapter.queueDownload((StreamGroup) item, url, (StreamLink) context);
                dialog.dismiss();
                return;
            }
        }
    }
}
