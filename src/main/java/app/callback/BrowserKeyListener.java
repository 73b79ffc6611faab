/*
 * Handles key presses in the browser screen's address field. An Enter key-down clears focus from
 * the address layout, hides the soft keyboard and asks the view model to load into the activity's
 * web view. Every other key event is left unhandled.
 */
package app.callback;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Loads the typed address when Enter is pressed in the browser's address field.
 */
public final class BrowserKeyListener implements View.OnKeyListener {

    public final BrowserActivity activity;

    public BrowserKeyListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action = event.getAction();
        boolean handled = false;
        // Only ACTION_DOWN counts, so one Enter press, which also sends an ACTION_UP, triggers a
        // single load rather than two.
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.addressLayout.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.addressInput.getWindowToken(), 0);
            activity.viewModel.load(activity.webView);
            handled = true;
        }
        // Returning false for other keys lets the field process them normally, including the Enter
        // key-up.
        return handled;
    }
}
