/*
 * Forwards each primary-clip change on the clipboard to the dialog's handleClipboardChange,
 * keeping no state beyond that fragment reference.
 */
package app.ui.callbacks;

import android.content.ClipboardManager;

public final
class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final AddDownloadDialog fragment;

    public ClipboardListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override public void onPrimaryClipChanged() {
        fragment.handleClipboardChange();
    }
}
