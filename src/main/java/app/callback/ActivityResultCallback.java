/*
 * Routes an activity result to one of six handlers chosen by an integer set at construction: a
 * browser bookmark pick, or one of several Stripe payment result handlers. The constructor stores
 * the kind and the target, and b casts both the stored target and the delivered result to the
 * types that kind expects, so a mismatched pair fails with a ClassCastException. Kind 0 reads the
 * returned Intent and either loads the picked bookmark into the browser or reports that the
 * bookmarks screen closed.
 */
package app.callback;

import android.content.Intent;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import bookmarks.Bookmark;

public final class ActivityResultCallback implements androidx.activity.result.b_2 {
    /**
     * Selects the branch in b: 0 to 4 each name a case, and any other value falls to the
     * PaymentMethodsActivity branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                BrowserActivity browserActivity = (BrowserActivity) target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int flags = BrowserActivity.flags;
                browserActivity.getClass();
                Intent intent = activityResult.d;
                // A null Intent or a different action takes the else branch, so a cancelled
                // bookmarks screen still calls onBookmarksClosed.
                if ("action_open_bookmark".equals(intent == null ? null : intent.getAction())) {
                    Bookmark bookmark = (Bookmark) intent.getParcelableExtra("bookmark");
                    // With the right action but no bookmark extra, nothing happens and
                    // onBookmarksClosed is not called.
                    if (bookmark != null) {
                        // The URL is set on the view model before load is called with the WebView.
                        browserActivity.viewModel.url.d(bookmark.url);
                        browserActivity.viewModel.load(browserActivity.webView);
                    }
                } else {
                    browserActivity.onBookmarksClosed();
                }
                break;
            case 1:
                GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                break;
            case 2:
                Stripe3ds2TransactionActivity.o((Stripe3ds2TransactionActivity) target, (PaymentFlowResult.Unvalidated) obj);
                break;
            case 3:
                DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) target, (PaymentSheetResult) obj);
                break;
            case 4:
                PaymentSheetViewModel.c((PaymentSheetViewModel) target, (LinkActivityResult) obj);
                break;
            // Any kind other than 0 to 4, including negative values, lands here.
            default:
                ((PaymentMethodsActivity) target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                break;
        }
    }

    public ActivityResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
