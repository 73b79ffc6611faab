package com.google.firebase.installations;

/**
 * Stand-in for Firebase Installations (Firebase is not served): b registers or refreshes the
 * installation, which here sends nothing and only counts the attempts.
 */
public class FirebaseInstallations {

    public int a;

    public final void b(boolean forceRefresh) {
        a++;
    }
}
