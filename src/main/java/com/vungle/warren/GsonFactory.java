/*
 * Supplies a default-configured Gson instance to the locator on create.
 */
package com.vungle.warren;

import com.google.gson.Gson;

public final class GsonFactory extends ServiceLocator.Factory {

    @Override
    public Gson create() {
        return new Gson();
    }
}
