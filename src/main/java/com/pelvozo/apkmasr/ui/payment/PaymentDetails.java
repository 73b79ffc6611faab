package com.pelvozo.apkmasr.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityPaymentDetailsBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;

import imaging.GlideRequests;

/**
 * The chosen plan (the "payment" extra) and the two ways to pay it: by card through Stripe or
 * with PayPal; each payment screen gets the plan on. Back restarts the app from the splash, as
 * the other payment screens do. The graph sets viewModelFactory before onCreate.
 */
public class PaymentDetails extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public ActivityPaymentDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_payment_details, this);
        binding.stripeButton.setOnClickListener(view -> open(PaymentStripe.class));
        binding.paypalButton.setOnClickListener(view -> open(PaymentPaypal.class));
        // Back restarts from the splash (app.callback.ClickDispatcher kind 5).
        binding.backButton.setOnClickListener(new app.callback.ClickDispatcher(this, 5));
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("payment", getIntent().getSerializableExtra("payment"));
        startActivity(intent);
    }
}
