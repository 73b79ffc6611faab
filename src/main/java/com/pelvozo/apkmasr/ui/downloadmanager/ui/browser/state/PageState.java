package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.state;

/**
 * The loading state of the page in the download manager's browser, which BrowserActivity posts to
 * its view model when the web view reports it; the screen rebuilds its menu on each state.
 */
public enum PageState {
    /** The page finished loading. */
    PAGE_FINISHED
}
