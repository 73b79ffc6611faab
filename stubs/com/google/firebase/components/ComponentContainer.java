package com.google.firebase.components;

/** Stand-in for Firebase's component container (Firebase is not served); no member is called. */
public interface ComponentContainer {
}
