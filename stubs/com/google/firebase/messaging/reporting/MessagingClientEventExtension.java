package com.google.firebase.messaging.reporting;

/** Stand-in for Firebase messaging's client event report (Firebase is not served): only the type is used. */
public final class MessagingClientEventExtension {
}
