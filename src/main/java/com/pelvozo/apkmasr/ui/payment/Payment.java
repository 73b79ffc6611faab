package com.pelvozo.apkmasr.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import bindings.ActivityPaymentBinding;

import com.pelvozo.apkmasr.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import utils.AppUtils;

/**
 * Card payment of a plan (the "All" payment method): the card is handed to Stripe, whose answer
 * comes back to {@link PaymentMethodCallback}. The plan comes as the "payment" extra. Billing can
 * only be cancelled here, so the form comes back with a toast and the user stays unpaid.
 */
public class Payment extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityPaymentBinding binding;
    public Stripe stripe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_payment, this);
        stripe = new Stripe(getApplicationContext(), "");
        binding.progressBar.setVisibility(View.GONE);
        // The pay button hides while the card is sent (app.ui.callbacks.ClickDispatcher kind 5).
        binding.payButton.setOnClickListener(new app.ui.callbacks.ClickDispatcher(this, 5));
    }

    /** Stripe's answer for the card: a refusal shows the form again. */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        public final Payment payment;

        public PaymentMethodCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            payment.binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(Exception e) {
            payment.binding.progressBar.setVisibility(View.GONE);
            payment.binding.payButton.setVisibility(View.VISIBLE);
            AppUtils.showToast(payment, payment.getString(R.string.accounts_payment_cancelled));
        }
    }
}
