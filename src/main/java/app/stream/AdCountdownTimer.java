/*
 * Runs a ten-second countdown that shows a web-page ad in a dialog before a video starts. The
 * first tick loads the ad URL from the activity's ad settings into the dialog's WebView and sets
 * the activity's adLoading flag, so later ticks skip the reload. When time runs out, the dialog
 * closes and the owning task's onAdFinished receives the video. The flag and the activity's stored
 * timer are then cleared, so adLoading and countDownTimer are state shared between this timer and
 * its owner.
 */
package app.stream;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvozo.apkmasr.R;

import media.DownloadItem;
import app.stream.StreamResolverActivity.StreamResolverTask;

public final class AdCountdownTimer extends CountDownTimer {
    public final StreamResolverTask owner;
    public final Dialog dialog;
    public final DownloadItem video;

    public AdCountdownTimer(StreamResolverTask owner, Dialog dialog, DownloadItem video) {
        // 10000 ms in total with 1000 ms ticks, so onTick fires about once a second and onFinish
        // runs after ten seconds.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.video = video;
    }

    @Override
    public final void onFinish() {
        StreamResolverTask task = this.owner;
        StreamResolverActivity activity = task.activity;
        this.dialog.dismiss();
        task.onAdFinished(this.video);
        // Reset here so the next ad countdown loads its page again on its first tick.
        activity.adLoading = false;
        // Drops the activity's timer reference so it no longer holds a countdown once the ad is
        // over.
        CountDownTimer timer = activity.countDownTimer;
        if (timer != null) {
            timer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        StreamResolverTask task = this.owner;
        StreamResolverActivity activity = task.activity;
        // Only a tick that finds adLoading false loads the page; the flag set below stops the
        // remaining ticks from reloading it.
        if (!activity.adLoading) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pop-ups are blocked so the ad page cannot open new windows out of the WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(activity.adSettings.getSettings().getAdWebViewUrl());
            activity.adLoading = true;
        }
    }
}
