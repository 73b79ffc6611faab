package app.tasks;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * The Remote Config step that writes a fetched config container into its cache (kind 1); the
 * fetch chain goes on once it has run.
 */
public final class ConfigCacheLoader implements Callable<Object> {

    public final int kind;
    public final ConfigCacheClient cache;
    public final ConfigContainer container;

    public ConfigCacheLoader(int kind, ConfigCacheClient cache, ConfigContainer container) {
        this.kind = kind;
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object call() {
        cache.put(container);
        return null;
    }
}
