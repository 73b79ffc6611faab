/*
 * A click listener whose kind picks one of three actions from three Object slots. Kind 0 swaps
 * visibility so a text view appears and a button and an image button disappear, and kind 1 starts
 * the payment screen that matches the configured payment method. Any other kind opens a stream and
 * closes a dialog. ShowDialogClickListener uses kind 0 for its dialog's close button.
 */
package app.ui.common;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;
import com.pelvozo.apkmasr.ui.payment.PaymentStripe;

import app.ui.listeners.DialogDismissListener2;

import plans.PaymentInfo;

import plans.PaymentFlow;

import app.model.ContentResponse;

import app.stream.DownloadCodes.DownloadCodesNested.DownloadCodesDeepAlt;

import streams.StreamGroup;
import streams.StreamLink;

import utils.AppUtils;

public final class SwitchClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchClickListener(int switcher, Object first, Object second, Object third) {
        this.kind = switcher;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(android.view.View view) {
        int switcher = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (switcher) {
            case 0:
                ((android.widget.TextView) first).setVisibility(android.view.View.VISIBLE);
                ((android.widget.Button) second).setVisibility(android.view.View.GONE);
                ((android.widget.ImageButton) third).setVisibility(android.view.View.GONE);
                return;
            case 1:
                // The method string is compared case-sensitively. "All" and "Stripe" open their
                // screens directly, "Paypal" opens its screen only when a PayPal email is set and
                // otherwise shows a warning dialog, and any other value does nothing.
                PaymentFlow.PaymentFlowListener listener = (PaymentFlow.PaymentFlowListener) first;
                android.content.Context context = (android.content.Context) second;
                PaymentInfo paymentInfo = (PaymentInfo) third;
                PaymentFlow flow = listener.outer;
                String str = flow.settings.current().getPaymentMethod();
                if ("All".equals(str)) {
                    android.content.Intent intent = new android.content.Intent(context, Payment.class);
                    // All three payment screens receive the PaymentInfo under the same extra key,
                    // "payment".
                    intent.putExtra("payment", paymentInfo);
                    context.startActivity(intent);
                    return;
                } else if ("Paypal".equals(str)) {
                    if (flow.settings.current().getPaypalEmail() != null) {
                        android.content.Intent intent2 = new android.content.Intent(context, PaymentPaypal.class);
                        intent2.putExtra("payment", paymentInfo);
                        context.startActivity(intent2);
                        return;
                    }
                    // The warning dialog uses the same context. requestWindowFeature runs before
                    // setContentView, which Android requires for window features.
                    android.app.Dialog dialog = new android.app.Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_paypal_warning);
                    dialog.setCancelable(true);
                    android.view.WindowManager.LayoutParams createWindowParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, createWindowParams);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to its
                    // content in both directions.
                    createWindowParams.width = -2;
                    createWindowParams.height = -2;
                    // The get-code button uses DialogDismissListener with index 19, a branch that
                    // only dismisses.
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 19));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 20));
                    dialog.show();
                    dialog.getWindow().setAttributes(createWindowParams);
                    return;
                } else if ("Stripe".equals(str)) {
                    android.content.Intent intent3 = new android.content.Intent(context, PaymentStripe.class);
                    intent3.putExtra("payment", paymentInfo);
                    context.startActivity(intent3);
                    return;
                } else {
                    return;
                }
            // Any other kind opens the first link of the first stream group. Empty items or links
            // throw IndexOutOfBoundsException. The dialog is then dismissed.
            default:
                DownloadCodesDeepAlt why = (DownloadCodesDeepAlt) first;
                ContentResponse result = (ContentResponse) second;
                android.app.Dialog dialog2 = (android.app.Dialog) third;
                // The same first group is read twice, once for its first link's URL and once
                // passed whole, so the URL and the group always match. The context and ad settings
                // come from two outer levels up.
                AppUtils.openStream(why.outer.outer.context, ((StreamLink) ((StreamGroup) result.getItems().get(0)).getLinks().get(0)).getUrl(), (StreamGroup) result.getItems().get(0), why.outer.outer.adSettings);
                dialog2.dismiss();
                return;
        }
    }
}
