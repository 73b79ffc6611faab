package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's cache of one config container, kept in memory. Its
 * executor (shrunk name a, also read as executor) runs work at once on the caller's thread; b
 * gives the container held, none at first.
 */
public class ConfigCacheClient {

    public final Executor a = Runnable::run;
    public final Executor executor = a;
    private ConfigContainer container;

    public Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    public void put(ConfigContainer container) {
        this.container = container;
    }
}
