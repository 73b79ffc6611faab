package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvozo.apkmasr.R;

import app.util.AppSettings;
import media.MediaItem2;

/**
 * The ad page shown for ten seconds in front of a featured title (WatchClickListener, with the
 * settings' web-view ads on): the page loads on the first tick; at the end the dialog closes, the
 * title plays and the row's timer is cleared.
 */
public final class WatchCountDownTimer extends CountDownTimer {
    public final SeasonFragment.ViewHolder holder;
    public final Dialog dialog;
    public final MediaItem2 media;
    private boolean pageLoaded;

    public WatchCountDownTimer(SeasonFragment.ViewHolder holder, Dialog dialog, MediaItem2 media) {
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onTick(long millisUntilFinished) {
        if (pageLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The settings' ad page, else the server's own.
        String url = holder.outer.settingsManager.getSettings().getAdWebViewUrl();
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppSettings.BASE_URL + "webview");
        pageLoaded = true;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        holder.playMedia(media);
        holder.outer.timer = null;
    }
}
