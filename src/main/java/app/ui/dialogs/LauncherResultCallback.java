/*
 * Routes one activity-result callback to one of three handlers, chosen by the kind value given at
 * construction. Kind 0 handles a storage-permission answer for an AddDownloadDialog, and kind 1
 * forwards a payment result to a payment callback. Any other kind passes an address result,
 * together with its callback, to AddressLauncher.b. The target and the result are cast to the
 * types that kind expects, so a mismatched pairing fails with a ClassCastException when the result
 * arrives.
 */
package app.ui.dialogs;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

import app.ui.callbacks.AddDownloadDialog;
import compat.PermissionHelper;
import dialogs.PermissionDeniedDialog;

public final class LauncherResultCallback implements androidx.activity.result.b_2 {
    /**
     * Picks the branch in b; every value other than 0 and 1 takes the address branch.
     */
    public final int kind;
    public final Object target;

    public LauncherResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Object result) {
        switch (kind) {
            case 0: {
                AddDownloadDialog fragment = (AddDownloadDialog) target;
                Boolean granted = (Boolean) result;
                // A granted permission needs no follow-up; a denial shows the dialog only when the
                // rationale check passes, and otherwise does nothing.
                if (!granted) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (PermissionHelper.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        // Add the denied-permission dialog only once
                        if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                            // The new dialog is stored on the fragment before the transaction, so
                            // the fragment keeps a reference to the instance it adds.
                            fragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(childFragmentManager);
                            transaction.e(0, fragment.permDeniedDialog, "perm_denied_dialog", 1);
                            transaction.k();
                        }
                    }
                }
                break;
            }
            case 1: {
                ((PaymentLauncher.PaymentResultCallback) target).onPaymentResult((PaymentResult) result);
                break;
            }
            default: {
                AddressLauncher.b((AddressLauncherResultCallback) target, (AddressLauncherResult) result);
                break;
            }
        }
    }
}
