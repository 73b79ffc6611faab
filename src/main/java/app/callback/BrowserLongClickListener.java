/*
 * On a long press in the browser's WebView, opens a context menu dialog for the link or image
 * under the finger, passing its URL as the "url" argument.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        BrowserActivity browserActivity = this.activity;
        WebView.HitTestResult hitTestResult = browserActivity.webView.getHitTestResult();
        int type = hitTestResult.getType();
        // Hit types 5, 7 and 8 are WebView.HitTestResult IMAGE_TYPE, SRC_ANCHOR_TYPE and
        // SRC_IMAGE_ANCHOR_TYPE. Only these consume the press; other types return false so the
        // default long-press handling runs.
        if (type != 5 && type != 7 && type != 8) {
            z = false;
        } else {
            String extra = hitTestResult.getExtra();
            // A matching hit with a null extra still returns true, so the press is consumed
            // without a dialog.
            if (extra != null) {
                ContextMenuDialog contextMenuDialog = new ContextMenuDialog();
                Bundle bundle = new Bundle();
                bundle.putString("url", extra);
                contextMenuDialog.setArguments(bundle);
                contextMenuDialog.show(browserActivity.getSupportFragmentManager(), "context_menu_dialog");
            }
            z = true;
        }
        return z;
    }

    public BrowserLongClickListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }
}
