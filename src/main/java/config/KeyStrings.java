package config;

import api.ApiHolder;

/**
 * One of the holders of an API client that the graph's providers read (as {@link ApiHolder}).
 * The app talks to one server, so its client is ApiHolder's. The providers read the field to load
 * this class before they decode their values.
 */
public final class KeyStrings {

    public static final rp.b0_2 httpClient = ApiHolder.httpClient;

    /** The "Preferences" key of the app's verification flag. */
    public static String getKey() {
        return "key";
    }

    /** The "Preferences" key of the flag that ConfigProvider reads. */
    public static String getPrefKey() {
        return "pref_key";
    }
}
