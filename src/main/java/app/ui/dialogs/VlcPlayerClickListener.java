/*
 * Launches one external video app, bound by package, for a single URL when a dialog button is
 * clicked, passing the request's title and poster and the user agent from the current settings. If
 * that app is absent the store listing is tried instead.
 */
package app.ui.dialogs;

public final class VlcPlayerClickListener implements android.view.View.OnClickListener {
    public final dialogs.DownloadHandler owner;
    public final String url;
    public final entities.DownloadRequest item;
    public final android.content.Context context;
    /**
     * All five values are fixed at construction; there is no action code, unlike the other dialog
     * listeners.
     */
    public final android.app.Dialog dialog;public VlcPlayerClickListener(dialogs.DownloadHandler downloadHandler, String url, entities.DownloadRequest item, android.content.Context context, android.app.Dialog dialog) {
        this.owner = downloadHandler;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override public final void onClick(android.view.View view) {
        android.content.Context context = this.context;
        android.app.Dialog dialog = this.dialog;
        dialogs.DownloadHandler handler = this.owner;
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        entities.DownloadRequest item = this.item;
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getPoster());
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("User-Agent", handler.host.owner.settings.current().userAgent());
        // The same Bundle is stored under both keys so the player finds the user agent under
        // either name.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Hidden only when the launch succeeds; on the store fallback, or when nothing can be
            // opened, the dialog stays visible.
            dialog.hide();
        } catch (android.content.ActivityNotFoundException e) {
            // Player app missing: open its store listing instead
            android.content.Intent intent8 = new android.content.Intent("android.intent.action.VIEW");
            intent8.setData(android.net.Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                context.startActivity(intent8);
            } catch (android.content.ActivityNotFoundException e2) {
                // No app can open the store link either; nothing more to launch.
            }
        }
    }
}
