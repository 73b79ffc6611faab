/*
 * Consumer with two behaviours picked by kind. Kind 0 takes a link result from the browser, stops
 * the WebView and marks loading as stopped in the view model, then opens AddDownloadActivity with
 * the link's URL. Any other kind treats the value as an error, logs its stack trace and shows a
 * short snackbar with the bookmark-add-failed message.
 */
package app.callback;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import app.ui.callbacks.AddInitParams;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserConstants;
import com.google.android.material.snackbar.Snackbar;

public final class BrowserConsumer implements jj.b_2 {
    public final int kind;
    public final BrowserActivity activity;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        BrowserActivity browserActivity = this.activity;
        switch (i) {
            case 0:
                BrowserConstants.LinkResult linkResult = (BrowserConstants.LinkResult) obj;
                BrowserConstants browserConstants = browserActivity.viewModel;
                WebView webView = browserActivity.webView;
                browserConstants.getClass();
                // Loading is stopped and the link type reset to UNKNOWN even when the URL turns
                // out null, so the page stays halted and no download screen opens.
                webView.stopLoading();
                browserConstants.loadingStopped = true;
                browserConstants.linkType.postValue(BrowserConstants.LinkType.UNKNOWN);
                String url = linkResult.url;
                if (url != null) {
                    AddInitParams addInitParams = new AddInitParams();
                    addInitParams.url = url;
                    // The URL travels in an AddInitParams extra under "init_params", and the
                    // screen is started with request code 0.
                    Intent intent = new Intent(browserActivity, AddDownloadActivity.class);
                    intent.putExtra("init_params", addInitParams);
                    browserActivity.startActivityForResult(intent, 0);
                }
                break;
            default:
                Throwable error = (Throwable) obj;
                int flags = BrowserActivity.flags;
                browserActivity.getClass();
                Log.e("BrowserActivity", Log.getStackTraceString(error));
                // Duration -1 is Snackbar.LENGTH_SHORT.
                Snackbar.i(browserActivity.rootLayout, R.string.browser_bookmark_add_failed, -1).k();
                break;
        }
    }

    public BrowserConsumer(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }
}
