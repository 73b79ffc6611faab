package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser;

import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.state.PageState;

/**
 * The browser screen's state: the address shown in the address bar, the state of the page
 * loading and the kind of link last tapped. It outlives nothing: BrowserActivity makes one in
 * onCreate. The name is the one its callers use.
 */
public final class BrowserConstants {

    /** Read only to make sure the class is initialised. */
    public static final int initTrigger = 0;

    /** The address bar's text; load() opens it. */
    public final ObservableField<String> url = new ObservableField<>("");
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();
    public final MutableLiveData<LinkType> linkType = new MutableLiveData<>(LinkType.UNKNOWN);
    /** Set when the page load was stopped to hand its link to the download screen. */
    public boolean loadingStopped;

    /**
     * Opens the address in webView. An address without a scheme is taken as a web address, so
     * "example.com" opens https://example.com.
     */
    public void load(WebView webView) {
        String address = url.get() == null ? "" : url.get().trim();
        if (address.isEmpty()) {
            return;
        }
        if (!address.contains("://")) {
            address = "https://" + address;
            url.d(address);
        }
        loadingStopped = false;
        webView.loadUrl(address);
    }

    /** The kind of the link last handed over; UNKNOWN until one is recognised. */
    public enum LinkType {
        UNKNOWN
    }

    /** A link that the page offered for download. */
    public static final class LinkResult {
        public final String url;

        public LinkResult(String url) {
            this.url = url;
        }
    }
}
