package com.pelvozo.apkmasr.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import bindings.ActivityPhoneAuthBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelvozo.apkmasr.R;

/**
 * Sign-in by phone, opened from the sign-in screen: the send button (ui.items.DispatchClickListener
 * kind 9) sends the country code and a number of at least 9 digits to Firebase's phone sign-in,
 * whose answer comes back to {@link VerificationCallbacks}: a code sent starts the
 * resend countdown, a failure shows its message. Phone sign-in can only be cancelled here, so
 * the user is never signed in this way.
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public FirebaseAuth firebaseAuth;
    public VerificationCallbacks verificationCallbacks;
    public Object resendToken;
    public CountDownTimer countDownTimer;
    public ActivityPhoneAuthBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_phone_auth, this);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.progressBar.setVisibility(View.GONE);
        binding.sendCodeButton.setOnClickListener(new ui.items.DispatchClickListener(this, 9));
    }

    /** Firebase's answer to a code request. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCodeSent(String verificationId, Object token) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.resendToken = token;
            // A new code may be asked for once a minute.
            activity.countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
        }

        @Override
        public void onVerificationFailed(Exception e) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.statusText.setText(e.getMessage());
        }
    }
}
