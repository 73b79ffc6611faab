package com.google.firebase.installations;

/**
 * Stand-in for Firebase Installations' auth token result (nothing is sent to Firebase): the
 * token of this installation.
 */
public abstract class InstallationTokenResult {
    public abstract String getToken();
}
