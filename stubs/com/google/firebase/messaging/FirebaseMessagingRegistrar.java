package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase messaging's registrar (Firebase is not served): a(container) gives the
 * messaging component, a new stand-in FirebaseMessaging.
 */
public final class FirebaseMessagingRegistrar {

    public static Object a(ComponentContainer container) {
        return new FirebaseMessaging();
    }
}
