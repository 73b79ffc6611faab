package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import api.ApiHolder;

/**
 * The download manager's browser and its bookmarks (the download manager's browser job): a page of the server
 * replacement opened in the browser is kept as a bookmark from the menu; the bookmarks screen
 * lists it, a tap on it opens it in the browser again, and its row menu deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserBookmarksTest {

    @Test
    public void aBookmarkedPageIsListedOpenedAndDeleted() throws Exception {
        AppStart.startServer();
        String page = System.getProperty(ApiHolder.BASE_URL) + "pages/harbour";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).setData(Uri.parse(page));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
        // The web view tells of the page's start and end; the browser is loading in between.
        WebViewClient client = shadowOf(browser.webView).getWebViewClient();
        client.onPageStarted(browser.webView, page, null);
        assertTrue(browser.loading);
        client.onPageFinished(browser.webView, page);
        assertFalse(browser.loading);

        shadowOf(browser).clickMenuItem(R.id.browser_menu_add_bookmark);
        until(() -> browser.bookmarked);

        // Another page, typed in the address bar.
        String other = System.getProperty(ApiHolder.BASE_URL) + "pages/docks";
        browser.addressInput.setText(other);
        browser.addressInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(other, shadowOf(browser.webView).getLastLoadedUrl());

        shadowOf(browser).clickMenuItem(R.id.browser_menu_bookmarks);
        ShadowActivity.IntentForResult request = shadowOf(browser).getNextStartedActivityForResult();
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, request.intent).setup().get();
        until(() -> row(bookmarks, page) != null);
        row(bookmarks, page).performClick();
        assertTrue(bookmarks.isFinishing());
        shadowOf(browser).receiveResult(request.intent, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());

        BrowserBookmarksActivity again = Robolectric.buildActivity(BrowserBookmarksActivity.class, request.intent).setup().get();
        until(() -> row(again, page) != null);
        row(again, page).findViewById(R.id.bookmark_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_bookmark_menu));
        until(() -> row(again, page) == null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void aBookmarkDeletedFromTheAddedBarsEditorIsNoLongerMarked() throws Exception {
        AppStart.startServer();
        String page = System.getProperty(ApiHolder.BASE_URL) + "pages/quay";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).setData(Uri.parse(page));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        shadowOf(browser).clickMenuItem(R.id.browser_menu_add_bookmark);
        until(() -> browser.bookmarked);
        // The "bookmark added" bar's Edit opens the editor, whose third button deletes it.
        text(browser.rootLayout, browser.getString(R.string.browser_bookmark_edit_menu)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog editor = (AlertDialog) ((DialogFragment) browser.getSupportFragmentManager().findFragmentByTag("edit_bookmark_dialog")).getDialog();
        editor.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        until(() -> !browser.bookmarked);
        assertTrue(text(browser.rootLayout, browser.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1)) != null);
    }

    /** The view under the group whose text is the one given, or null. */
    private static View text(ViewGroup group, String wanted) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && wanted.contentEquals(((TextView) child).getText())) return child;
            View found = child instanceof ViewGroup ? text((ViewGroup) child, wanted) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the bookmark of the given link, or null when the list has none. */
    private static View row(BrowserBookmarksActivity screen, String url) {
        RecyclerView list = screen.binding.bookmarkList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (url.equals(((TextView) list.getChildAt(i).findViewById(R.id.bookmark_url)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
