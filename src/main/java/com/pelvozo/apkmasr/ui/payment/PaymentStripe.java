package com.pelvozo.apkmasr.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityPaymentStripeBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import imaging.GlideRequests;

import settings.AdSettings;

import utils.AppUtils;

/**
 * Stripe payment of a plan (the "Stripe" payment method): the card goes to Stripe and its answer
 * to {@link MethodCallback}. Billing can only be cancelled here: the form comes back with a
 * toast and the user stays unpaid. The graph sets the public fields before onCreate.
 */
public class PaymentStripe extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    public ActivityPaymentStripeBinding binding;
    public Stripe stripe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_payment_stripe, this);
        stripe = new Stripe(getApplicationContext(), "");
        binding.loader.setVisibility(View.GONE);
        // The card goes to Stripe (app.ui.callbacks.DialogClickHandler kind 4); an incomplete
        // card sends nothing.
        binding.payButton.setOnClickListener(new app.ui.callbacks.DialogClickHandler(this, 4));
    }

    /** Stripe's answer for the card: a refusal shows the pay button again. */
    public static final class MethodCallback implements ApiResultCallback<PaymentMethod> {
        public final PaymentStripe activity;

        public MethodCallback(PaymentStripe activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            activity.binding.loader.setVisibility(View.GONE);
        }

        @Override
        public void onError(Exception e) {
            activity.binding.loader.setVisibility(View.GONE);
            activity.binding.payButton.setVisibility(View.VISIBLE);
            AppUtils.showToast(activity, activity.getString(R.string.accounts_payment_cancelled));
        }
    }
}
