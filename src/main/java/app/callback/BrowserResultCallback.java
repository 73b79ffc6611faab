/*
 * Activity result callback whose kind picks the handler. Kind 0 reacts to what a bookmark edit
 * screen reports back to the browser, kinds 1 and 2 forward to Google Pay and 3D Secure result
 * handlers, and any other kind forwards to the payment sheet launcher. For kind 0, only a
 * RESULT_OK result with an Intent carrying an action is handled. The action decides the snackbar
 * text and whether the browser's bookmarked flag changes, and a returned bookmark is compared by
 * URL against the URL currently held by the view model.
 */
package app.callback;

import android.content.Intent;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import kotlin.jvm.functions.Function1;
import bookmarks.Bookmark;

public final class BrowserResultCallback implements androidx.activity.result.b_2 {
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
                // -1 is Activity.RESULT_OK; cancelled results or a missing Intent are ignored.
                if (activityResult.c == -1 && intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        Bookmark bookmark = (Bookmark) intent.getParcelableExtra("bookmark");
                        // Used only by the apply-changes case: the flag becomes true only when a
                        // bookmark came back and its URL equals the current page URL.
                        boolean current = true;
                        String message;
                        switch (action) {
                            case "result_action_delete_bookmark_failed":
                                // Quantity 1 selects the singular form of the plural resource.
                                message = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case "result_action_apply_changes_failed":
                                message = browserActivity.getString(R.string.browser_bookmark_change_failed);
                                break;
                            case "result_action_apply_changes":
                                // Example: after editing the bookmark of the open page, the page
                                // stays marked. If the bookmark's URL now points elsewhere, or no
                                // bookmark came back, the flag is cleared.
                                browserActivity.bookmarked = bookmark == null || !bookmark.url.equals(browserActivity.viewModel.url.c) ? false : current;
                                // falls through: applied changes show no message
                            default:
                                // Unknown actions and applied changes leave message null, so no
                                // snackbar appears.
                                message = null;
                                break;
                            case "result_action_delete_bookmark":
                                message = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                // Deleting a bookmark for another page leaves the flag as it was.
                                if (bookmark != null && bookmark.url.equals(browserActivity.viewModel.url.c)) {
                                    browserActivity.bookmarked = false;
                                }
                                break;
                        }
                        if (message != null) {
                            Snackbar.h(browserActivity.rootLayout, message, -1).k();
                        }
                    }
                }
                return;
            case 1:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                break;
            case 2:
                Stripe3ds2TransactionActivity.p((Function1) target, (ChallengeResult) obj);
                break;
            // Any kind other than 0 to 2 lands here.
            default:
                DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) target, (PaymentSheetResult) obj);
                break;
        }
    }

    public BrowserResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
