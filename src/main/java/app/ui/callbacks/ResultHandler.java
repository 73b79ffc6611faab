/*
 * Serves as both an activity-result callback and a player listener event, with payload giving the
 * context. For activity results, kind 0 handles a storage permission answer for a download dialog,
 * kind 1 passes a Google Pay result to a static launcher helper, and other kinds hand a payment
 * result to a flow controller. As an event, it passes kind and the stored event time to each
 * listener it is invoked on.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import compat.PermissionHelper;
import dialogs.PermissionDeniedDialog;

public final class ResultHandler implements ActivityResultCallback, ListenerSet.Event {

  public final Object payload;
  public final int kind;

  public ResultHandler(final Object payload, final int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Used for listener events, where kind is passed on to the listener instead of choosing a
   * branch.
   */
  public ResultHandler(final int kind, final AnalyticsListener.EventTime payload) {
    this.payload = payload;
    this.kind = kind;
  }

  @Override public void onActivityResult(final Object result) {
    switch (kind) {
      case 0:
        AddDownloadDialog fragment0 = (AddDownloadDialog) payload;
        Boolean isGranted = (Boolean) result;

        // Only a denial leads on; isGranted is unboxed here, so a null result throws.
        if (Boolean.TRUE.equals(!isGranted)) {
          if (PermissionHelper.shouldShowRationale(fragment0.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            FragmentManager fm = fragment0.getChildFragmentManager();
            // Checking the tag stops a second denial dialog from being added while one is present.
            if (fm.findFragmentByTag("perm_denied_dialog") == null) {
              fragment0.permDeniedDialog = PermissionDeniedDialog.newInstance();
              androidx.fragment.app.b_2 ft = new androidx.fragment.app.b_2(fm);
              ft.e(0, fragment0.permDeniedDialog, "perm_denied_dialog", 1);
              ft.k();
            }
          }
        }
        break;
      case 1:
        GooglePayLauncher.b((GooglePayLauncher.ResultCallback) payload, (GooglePayLauncher.Result) result);
        break;
      default:
        ((DefaultFlowController) payload).onPaymentResult$paymentsheet_release((PaymentResult) result);
        break;
    }
  }

  @Override public void invoke(final Object event) {
    ((AnalyticsListener) event).s(kind,
        ((AnalyticsListener.EventTime) payload));
  }
}
