package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Messaging (Firebase is not served): f tells whether auto-init is on (the
 * default), h starts a token sync, which here sends nothing and only counts.
 */
public class FirebaseMessaging {

    public boolean a = true;
    public int b;

    public boolean f() {
        return a;
    }

    public void h() {
        b++;
    }
}
