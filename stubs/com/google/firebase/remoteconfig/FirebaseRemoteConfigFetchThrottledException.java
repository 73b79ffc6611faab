package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's throttled-fetch failure. */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
