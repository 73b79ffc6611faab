/*
 * Opens the URL from the intent's "link" extra in the layout's WebView, after binding the layout
 * and setting up the window and status bar. JavaScript, script-opened windows, content access, and
 * first- and third-party cookies are enabled before the page loads. The user agent comes from the
 * settings held by viewModel.
 */
package com.pelvozo.apkmasr.ui.player.activities;

import a2.GlideRequests;
import a9.ActivityEmbedBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;

import com.pelvozo.apkmasr.R;

import settings.AdSettings;

public class EmbedActivity extends AppCompatActivity {
    public AdSettings viewModel;
    public ActivityEmbedBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GlideRequests.init(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityEmbedBinding) androidx.databinding.g_2.c(R.layout.activity_embed, this);
        AppUtils.setupWindow(this);
        AppUtils.setStatusBar(this, true, 0);
        String link = getIntent().getStringExtra("link");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so this needs binding.webView and must
        // come after the layout is bound.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(viewModel.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);
    }
}
