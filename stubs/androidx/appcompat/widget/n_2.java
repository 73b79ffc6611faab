package androidx.appcompat.widget;

import com.google.gson.JsonObject;

import jobhelper.JobHelper;

/**
 * Stand-in for a class that the shrinker merged: the Vungle SDK's JSON has-key helper (p, used by
 * CleverCacheConfig) and the JobHelper that JobScheduler takes.
 */
public class n_2 implements JobHelper {

    /**
     * True when the object holds the key with a value other than JSON null.
     */
    public static boolean p(JsonObject json, String key) {
        return json != null && json.has(key) && !json.get(key).isJsonNull();
    }
}
