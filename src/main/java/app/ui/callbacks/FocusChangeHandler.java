/*
 * Dispatches focus changes by kind. Kind 0 refills a download dialog's segments field when it
 * loses focus while empty. The other kinds pass the view and the focus flag to static handlers of
 * library classes.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.stripe.android.view.CardInputWidget;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

  public final int kind;
  public final Object target;

  public FocusChangeHandler(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onFocusChange(final View view, final boolean hasFocus) {
    switch (kind) {
      case 0:
        AddDownloadDialog dialog0 = (AddDownloadDialog) target;
        if (!hasFocus) {
          // Restore the default value when the field is left empty
          if (TextUtils.isEmpty(dialog0.binding.segmentsField.getText())) {
            // The text comes from the segments value in the params, so 3 becomes "3"; gaining
            // focus never triggers this.
            dialog0.binding.segmentsField.setText(String.valueOf(dialog0.viewModel.params.segments));
          }
        }
        break;
      case 1:
        PayPalNewShippingAddressReviewView.i((PayPalNewShippingAddressReviewView) target, view, hasFocus);
        break;
      default:
        CardInputWidget.d((CardInputWidget) target, view, hasFocus);
        break;
    }
  }
}
