/*
 * Runs a ten second countdown, ticking once a second, while an ad page shows in a dialog before a
 * stream starts. The first tick that finds the outer adapter's adWebViewLoaded flag false sets up
 * the WebView, loads the ad page and sets the flag, so later ticks return at once. When time runs
 * out, the dialog closes and the stream at the stored position starts. The flag is then reset for
 * the next ad, and the adapter's shared adTimer, if any, is cancelled and cleared.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvozo.apkmasr.R;

import app.util.AppSettings;
import streams.StreamGroup;

public final class AdWebViewCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final StreamGroup streamGroup;
    public final EpisodesAdapter.AdLoader2 adLoader;
    /**
     * Passed with streamGroup to startStream when the countdown ends.
     */
    public final int position;

    public AdWebViewCountdownTimer(EpisodesAdapter.AdLoader2 adLoader2, Dialog dialog, StreamGroup videoMovie, int i) {
        super(10000L, 1000L);
        this.adLoader = adLoader2;
        this.dialog = dialog;
        this.streamGroup = videoMovie;
        this.position = i;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.dialog.dismiss();
        EpisodesAdapter.AdLoader2 adLoader2 = this.adLoader;
        adLoader2.startStream(this.streamGroup, this.position);
        // Without this reset, the next ad countdown would skip loading its page.
        adLoader2.outer.adWebViewLoaded = false;
        CountDownTimer countDownTimer = adLoader2.outer.adTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.adLoader.outer.adTimer = null;
        }
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        EpisodesAdapter.AdLoader2 adLoader2 = this.adLoader;
        // The ad page is loaded only once per countdown.
        if (adLoader2.outer.adWebViewLoaded) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        // JavaScript is enabled, while multiple windows and script-opened windows are not. A plain
        // WebViewClient keeps navigation inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A null or empty configured ad URL falls back to BASE_URL followed by "webview".
        if (adLoader2.outer.settingsManager.getSettings().getAdWebViewUrl() != null && !adLoader2.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
            webView.loadUrl(adLoader2.outer.settingsManager.getSettings().getAdWebViewUrl());
        } else {
            webView.loadUrl(AppSettings.BASE_URL + "webview");
        }
        adLoader2.outer.adWebViewLoaded = true;
    }
}
