package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler. Nothing is sent: every fetch answers that the
 * backend has no updates (status 1), so the caches keep what they hold. Shrunk names: k is the
 * back-off table (also read as BACKOFF_TIME_DURATIONS_IN_MINUTES), h the metadata, b the fetch.
 */
public class ConfigFetchHandler {

    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    public static final int[] k = BACKOFF_TIME_DURATIONS_IN_MINUTES;

    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadata) {
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.h = metadata;
    }

    public FetchResponse fetchFromBackend(String installationId, String installationToken, Date fetchTime,
            Map<String, String> customHeaders) throws FirebaseRemoteConfigException {
        return new FetchResponse(fetchTime, FetchResponse.BACKEND_HAS_NO_UPDATES, null);
    }

    public Task<FetchResponse> b(long minimumFetchIntervalInSeconds, Task<?> cachedTask, Map<String, String> customHeaders) {
        return Tasks.forResult(new FetchResponse(new Date(), FetchResponse.BACKEND_HAS_NO_UPDATES, null));
    }

    /** The answer of one fetch: its time, its status and the configs fetched (none here). */
    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int BACKEND_HAS_NO_UPDATES = 1;

        public final Date fetchTime;
        public final int status;
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
