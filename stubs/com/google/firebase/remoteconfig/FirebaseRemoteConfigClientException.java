package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's client-side failure. */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
