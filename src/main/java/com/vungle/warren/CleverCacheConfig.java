/*
 * Parses the "clever_cache" JSON object into an immutable pair of an enabled flag and a
 * shared-cache clear timestamp, with defaults for missing or unusable values. fromJson returns
 * null when the check on the "clever_cache" key fails, so callers must handle a missing config.
 * equals and hashCode both cover the same two fields.
 */
package com.vungle.warren;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

public final class CleverCacheConfig {

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("clear_shared_cache_timestamp")
    private final long clearSharedCacheTimestamp;

    /**
     * Argument order is timestamp first, then enabled, which is the reverse of the field order.
     */
    public CleverCacheConfig(long clearSharedCacheTimestamp, boolean enabled) {
        this.enabled = enabled;
        this.clearSharedCacheTimestamp = clearSharedCacheTimestamp;
    }

    public static CleverCacheConfig fromJson(JsonObject jsonObject) {
        if (!androidx.appcompat.widget.n_2.p(jsonObject, "clever_cache")) {
            return null;
        }
        JsonObject asJsonObject = jsonObject.getAsJsonObject("clever_cache");
        // Stays -1 when the key is absent or its value fails number parsing with
        // NumberFormatException.
        long clearSharedCacheTimestamp = -1L;
        try {
            if (asJsonObject.has("clear_shared_cache_timestamp")) {
                clearSharedCacheTimestamp = asJsonObject.get("clear_shared_cache_timestamp").getAsLong();
            }
        } catch (NumberFormatException ignored) {
            // ignore -1 default value
        }

        // Defaults to enabled. Only a primitive whose string form is "false" in any letter case
        // turns it off, so 0, "no" or a nested object leave it enabled.
        boolean isEnabled = true;
        if (asJsonObject.has("enabled")) {
            JsonElement enabledElement = asJsonObject.get("enabled");
            if (enabledElement instanceof JsonPrimitive && "false".equalsIgnoreCase(enabledElement.getAsString())) {
                isEnabled = false;
            }
        }

        return new CleverCacheConfig(clearSharedCacheTimestamp, isEnabled);
    }

    public long getClearSharedCacheTimestamp() {
        return clearSharedCacheTimestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        CleverCacheConfig that = (CleverCacheConfig) o;

        if (enabled != that.enabled) return false;
        return clearSharedCacheTimestamp == that.clearSharedCacheTimestamp;
    }

    @Override
    public int hashCode() {
        int result = (enabled ? 1 : 0);
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, so configs
        // that are equal hash alike.
        result = 31 * result + (int) (clearSharedCacheTimestamp ^ (clearSharedCacheTimestamp >>> 32));
        return result;
    }
}
