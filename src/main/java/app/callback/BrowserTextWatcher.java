/*
 * Keeps the address field's end icon in step with its content. After every edit the icon is shown
 * only when the text is non-empty and the address input has focus. The before and on change
 * callbacks do nothing.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Shows the address field's end icon only while it has focus and text.
 */
public final class BrowserTextWatcher implements TextWatcher {

    public final BrowserActivity activity;

    public BrowserTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable text) {
        final BrowserActivity activity1 = activity;
        // Example: deleting the last character gives length 0, so the icon hides even while the
        // field is focused.
        final boolean show = text.length() > 0 && activity1.addressInput.hasFocus();
        activity1.addressLayout.setEndIconVisible(show);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
