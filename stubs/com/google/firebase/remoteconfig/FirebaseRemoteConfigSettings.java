package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings: the fetch timeout and the minimum fetch
 * interval, in seconds. Shrunk names on the builder: a(long) sets the timeout, field a the
 * interval.
 */
public class FirebaseRemoteConfigSettings {

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeout;
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    /** Collects the two settings. */
    public static class Builder {
        public long a = 43200L;
        private long fetchTimeout = 60L;

        public Builder a(long seconds) {
            this.fetchTimeout = seconds;
            return this;
        }
    }
}
