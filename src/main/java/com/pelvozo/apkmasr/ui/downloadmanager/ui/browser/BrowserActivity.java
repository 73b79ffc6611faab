package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.state.PageState;

import app.callback.BrowserConsumer;
import app.callback.BrowserKeyListener;
import app.callback.BrowserLongClickListener;
import app.callback.BrowserTextWatcher;
import app.callback.ClickDispatcher;
import app.callback.FocusDispatcher;
import app.ui.listeners.DispatchingObserver;

/**
 * The download manager's web browser: an address bar over a web view. A file that a page offers
 * for download is handed to the add-download screen instead of being fetched by the web view.
 * The address comes from the intent's data, else the "url" extra. Most of the screen's handlers
 * are the shared dispatchers of app.callback, which read the public fields below.
 */
public class BrowserActivity extends AppCompatActivity {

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
