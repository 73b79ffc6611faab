package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Stand-in for the ad-quality SDK's bridge argument: a field of an object that a script reaches,
 * with the object that holds it.
 */
public final class BridgeArgument {

    private final Object instance;
    private final Field field;

    public BridgeArgument(Object instance, Field field) {
        this.instance = instance;
        this.field = field;
    }

    public Object getInstance() {
        return instance;
    }

    public Field getField() {
        return field;
    }
}
