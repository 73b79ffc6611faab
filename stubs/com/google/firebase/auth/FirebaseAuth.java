package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (not served): one instance, and j(options), the shrunk
 * verifyPhoneNumber, which answers at once that the phone sign-in was cancelled; no code is sent.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static void j(PhoneAuthOptions options) {
        if (options.d != null) {
            options.d.onVerificationFailed(new Exception("Phone sign-in was cancelled"));
        }
    }
}
