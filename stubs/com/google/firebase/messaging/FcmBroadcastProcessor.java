package com.google.firebase.messaging;

/** Stand-in for Firebase messaging's broadcast processor (Firebase is not served): c is its lock. */
public final class FcmBroadcastProcessor {
    public static final Object c = new Object();
}
