/*
 * Handles two dialog buttons selected by the action code: code 0 opens a video URL in one external
 * player app chosen by package, passing title, poster and the configured user agent, and opens
 * that app's store page if it is not installed; any other code starts a download of the first
 * stream in the given list. The four Object fields are cast per branch, so their contents must
 * match the code.
 */
package app.ui.dialogs;

import media.MediaItem2;

public final class MxPlayerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object secondary;
    public final Object episode;
    public final Object list;
    /**
     * For code 0 secondary is the URL, episode the request and list a Context; otherwise they are
     * the media, the download item and the stream list.
     */
    public final android.app.Dialog dialog;public MxPlayerClickListener(Object target, Object secondary, Object episode, Object list, android.app.Dialog dialog, int action) {
        this.action = action; this.target = target; this.secondary = secondary; this.episode = episode; this.list = list; this.dialog = dialog;
    }

    @Override public final void onClick(android.view.View view) {
        int action = this.action;
        android.app.Dialog dialog = this.dialog;
        Object list = this.list;
        Object episode = this.episode;
        Object secondary = this.secondary;
        Object target = this.target;
        switch (action) {
            case 0: {
                dialogs.DownloadHandler handler = (dialogs.DownloadHandler) target;
                String url = (String) secondary;
                entities.DownloadRequest request = (entities.DownloadRequest) episode;
                android.content.Context context = (android.content.Context) list;
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                intent.setDataAndType(android.net.Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", request.getTitle());
                intent.putExtra("poster", request.getPoster());
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("User-Agent", handler.host.owner.settings.current().userAgent());
                // The same Bundle is stored under both keys so the player finds the user agent
                // under either name.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hidden only after a successful launch; when the store fallback runs, or
                    // nothing can be opened, the dialog stays visible.
                    dialog.hide();
                } catch (android.content.ActivityNotFoundException e) {
                    // Player app missing: open its store listing instead
                    android.content.Intent intent8 = new android.content.Intent("android.intent.action.VIEW");
                    intent8.setData(android.net.Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(intent8);
                    } catch (android.content.ActivityNotFoundException e2) {
                        // No app can open the store link either; nothing more to launch.
                    }
                }
                return;
            }
            default: {
                app.stream.StreamSelectCallback callback = (app.stream.StreamSelectCallback) target;
                MediaItem2 media = (MediaItem2) secondary;
                media.DownloadItem item = (media.DownloadItem) episode;
                java.util.ArrayList streams = (java.util.ArrayList) list;
                // Passes 0 and the chosen item with the first stream's URL; an empty list throws
                // before the dialog is dismissed.
                app.stream.DownloadCodes.DownloadCodesNested.startDownload(callback.owner.outer, media, 0, item, ((app.links.StreamLink) streams.get(0)).url);
                dialog.dismiss();
                return;
            }
        }
    }
}
