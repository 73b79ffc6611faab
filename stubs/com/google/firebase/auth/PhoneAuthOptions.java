package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase's PhoneAuthOptions: what a phone verification is asked with. The Builder
 * is used both through its setters and through its shrunk fields (b number, c timeout in seconds,
 * d callbacks, f activity; a() is build()).
 */
public class PhoneAuthOptions {
    public final FirebaseAuth a;
    public final String b;
    public final Long c;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
    public final Object e;
    public final Activity f;

    PhoneAuthOptions(Builder builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;
    }

    public static class Builder {
        public FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        /** The resend token of an earlier code, if any. */
        public Object e;
        public Activity f;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        public Builder setPhoneNumber(String number) {
            b = number;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            c = TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public Builder setActivity(Activity activity) {
            f = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            d = callbacks;
            return this;
        }

        public Builder setForceResendingToken(Object token) {
            e = token;
            return this;
        }

        public PhoneAuthOptions a() {
            return new PhoneAuthOptions(this);
        }

        public PhoneAuthOptions build() {
            return a();
        }
    }
}
