package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's shrunk step that, once a container is written, keeps it in the
 * cache's memory and passes it on.
 */
public final class b_2 implements SuccessContinuation<Object, ConfigContainer> {

    private final ConfigCacheClient cache;
    private final ConfigContainer container;

    public b_2(ConfigCacheClient cache, ConfigContainer container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Object written) {
        cache.put(container);
        return Tasks.forResult(container);
    }
}
