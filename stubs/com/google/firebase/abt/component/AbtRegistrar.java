package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase A/B testing's registrar (Firebase is not served): a(container) makes the
 * A/B testing component, which here holds no experiments.
 */
public final class AbtRegistrar {

    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
