/*
 * Routes focus changes to one stored target by kind. Kind 0 updates the browser address field.
 * Kind 1 and every other kind pass the target, view and new focus state to a static method of the
 * target's own class.
 */
package app.callback;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.stripe.android.view.CardFormView;

/**
 * Focus listener shared by several views; {@code kind} selects which target handles the change.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {

    public final KeyEvent.Callback target;
    public final int kind;

    public FocusDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (kind) {
            case 0:
                final BrowserActivity activity1 = (BrowserActivity) target;
                if (!focused) {
                    // Moving the cursor to index 0 when focus leaves shows the start of a long
                    // address.
                    activity1.addressInput.setSelection(0);
                }
                activity1.addressFocused = focused;
                // Rebuilds the options menu so it can use the addressFocused value set just above.
                activity1.invalidateOptionsMenu();
                // The end icon shows only while focused with a non-empty URL, matching the rule in
                // BrowserTextWatcher.
                final boolean visible = focused && !TextUtils.isEmpty(activity1.viewModel.url.c);
                activity1.addressLayout.setEndIconVisible(visible);
                break;
            case 1:
                PayPalNewShippingAddressReviewView.j((PayPalNewShippingAddressReviewView) target, view, focused);
                break;
            default:
                CardFormView.a((CardFormView) target, view, focused);
        }
    }

}
