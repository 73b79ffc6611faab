package com.google.firebase.auth;

/** Stand-in for Firebase's PhoneAuthProvider: only the callbacks of a phone verification. */
public class PhoneAuthProvider {

    /** Told how a phone verification went: a code sent (with its resend token) or a failure. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, Object token) {
        }

        public abstract void onVerificationFailed(Exception e);
    }
}
