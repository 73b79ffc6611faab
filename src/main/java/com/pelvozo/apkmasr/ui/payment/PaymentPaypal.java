package com.pelvozo.apkmasr.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityPaymentPaypalBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.di.Injectable;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;

import config.AdConfig;

import imaging.GlideRequests;

import utils.AppUtils;

/**
 * PayPal payment of a plan (the "Paypal" payment method): the payment is sent to the server
 * through LoginViewModel.paypalPayment, whose LiveData brings the answer. A null answer is a
 * cancelled payment: the button comes back with a toast and the user stays unpaid. The graph sets
 * the public fields before onCreate.
 */
public class PaymentPaypal extends AppCompatActivity implements Injectable {
    public static final int classInit = 0;
    public AdConfig adConfig;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;
    public ActivityPaymentPaypalBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlideRequests.prepare(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_payment_paypal, this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.progressBar.setVisibility(View.GONE);
        binding.paypalButton.setOnClickListener(view -> pay());
    }

    /** Sends the PayPal payment; the button stays hidden until the answer comes. */
    public final void pay() {
        binding.paypalButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.paypalPayment("", "", "", "").observe(this, answer -> {
            binding.progressBar.setVisibility(View.GONE);
            if (answer == null) {
                binding.paypalButton.setVisibility(View.VISIBLE);
                AppUtils.showToast(this, getString(R.string.accounts_payment_cancelled));
            }
        });
    }
}
