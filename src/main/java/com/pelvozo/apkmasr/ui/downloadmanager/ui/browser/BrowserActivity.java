package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.state.PageState;

import app.callback.ActivityResultCallback;
import app.callback.BrowserConsumer;
import app.callback.BrowserKeyListener;
import app.callback.BrowserLongClickListener;
import app.callback.BrowserTextWatcher;
import app.callback.ClickDispatcher;
import app.callback.FocusDispatcher;
import app.ui.listeners.DispatchingObserver;
import bookmarks.Bookmark;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The download manager's web browser: an address bar over a web view. A file that a page offers
 * for download is handed to the add-download screen instead of being fetched by the web view.
 * The address comes from the intent's data, else the "url" extra. The menu keeps the page as a
 * bookmark and opens the bookmarks, whose pick is opened here. Most of the screen's handlers
 * are the shared dispatchers of app.callback, which read the public fields below.
 */
public class BrowserActivity extends AppCompatActivity implements app.dialogs.DialogCallback {

    /** Read only to make sure the class is initialised. */
    public static final int flags = 0;

    public BrowserConstants viewModel;
    public WebView webView;
    public ViewGroup rootLayout;
    /** The same root, under the name the bookmark snackbar is shown in. */
    public ViewGroup coordinatorLayout;
    public TextInputLayout addressLayout;
    public EditText addressInput;
    public boolean addressFocused;
    public boolean loading;
    /** True while the page shown is bookmarked. */
    public boolean bookmarked;

    /** The request code of the bookmarks screen; its answer goes to app.callback.ActivityResultCallback (kind 0). */
    public static final int REQUEST_BOOKMARKS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        viewModel = new BrowserConstants();
        rootLayout = findViewById(R.id.browser_root);
        coordinatorLayout = rootLayout;
        addressLayout = findViewById(R.id.address_layout);
        addressInput = findViewById(R.id.address_input);
        webView = findViewById(R.id.web_view);

        addressInput.setOnKeyListener(new BrowserKeyListener(this));
        addressInput.addTextChangedListener(new BrowserTextWatcher(this));
        addressInput.setOnFocusChangeListener(new FocusDispatcher(this, 0));
        // What the layout's two-way binding did: the typed text is the address, and a cleared
        // address empties the field.
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.url.c = s.toString();
            }
        });
        ClickDispatcher clear = new ClickDispatcher(this, 0);
        findViewById(R.id.address_clear).setOnClickListener(view -> {
            clear.onClick(view);
            addressInput.setText(viewModel.url.c);
        });
        webView.setOnLongClickListener(new BrowserLongClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading = true;
                viewModel.url.d(url);
                addressInput.setText(url);
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page is no longer loading: app.dispatch.CallbackAdapter (kind 1) clears the
                // flag that onPageStarted set and rebuilds the menu.
                new app.dispatch.CallbackAdapter(BrowserActivity.this, 1).accept(url);
                viewModel.pageState.setValue(PageState.PAGE_FINISHED);
            }
        });
        // A download the page starts goes to the add-download screen.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, length) ->
                new BrowserConsumer(this, 0).accept(new BrowserConstants.LinkResult(url)));
        viewModel.pageState.observe(this, new DispatchingObserver(this, 1));

        String start = getIntent().getDataString();
        if (start == null) {
            start = getIntent().getStringExtra("url");
        }
        if (start != null) {
            viewModel.url.d(start);
            viewModel.load(webView);
        }
    }

    /** Shows the finished page's address, which redirects may have changed. */
    public void onPageLoaded() {
        String url = webView.getUrl();
        if (url != null) {
            viewModel.url.d(url);
            addressInput.setText(url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.browser_menu_add_bookmark) {
            addBookmark();
            return true;
        }
        if (item.getItemId() == R.id.browser_menu_bookmarks) {
            startActivityForResult(new Intent(this, BrowserBookmarksActivity.class), REQUEST_BOOKMARKS);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the page shown as a bookmark named after its title (its address when it has none);
     * app.callback.CallbackDispatcher (kind 0) tells it is added, BrowserConsumer (kind 1) that it failed.
     */
    public final void addBookmark() {
        String url = viewModel.url.c;
        String title = webView.getTitle();
        Bookmark bookmark = new Bookmark(url, TextUtils.isEmpty(title) ? url : title, System.currentTimeMillis());
        AppDatabase database = AppDatabase.getInstance(this);
        Single.fromCallable(() -> database.bookmarkDao().insert(bookmark).callable.call())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> new app.callback.CallbackDispatcher(this, 0).accept(bookmark),
                        error -> new BrowserConsumer(this, 1).accept(error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BOOKMARKS) {
            new ActivityResultCallback(this, 0).b(new androidx.activity.result.a_2(resultCode, data));
        }
    }

    /**
     * The bookmark editor that the "bookmark added" bar's Edit opens hands its outcome here; it goes
     * to app.callback.BrowserResultCallback (kind 0) as an OK or cancelled result.
     */
    @Override
    public void onDialogResult(Intent data, ResultCode resultCode) {
        new app.callback.BrowserResultCallback(this, 0).b(new androidx.activity.result.a_2(resultCode == ResultCode.OK ? RESULT_OK : RESULT_CANCELED, data));
    }

    /** Back from the bookmarks screen without a pick: the menu is rebuilt for the shown page. */
    public void onBookmarksClosed() {
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
