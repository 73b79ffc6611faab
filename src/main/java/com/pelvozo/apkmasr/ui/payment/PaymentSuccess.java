package com.pelvozo.apkmasr.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import bindings.ActivityPaymentSuccessBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

/**
 * Shown after a received payment: its button restarts the app from the splash, which loads the
 * account again. No billing here ever succeeds, so nothing opens it yet.
 */
public class PaymentSuccess extends AppCompatActivity {
    public ActivityPaymentSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_payment_success, this);
        binding.btnStartWatching.setOnClickListener(view -> {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
    }
}
