package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.data.user.CodeRequest;

/**
 * The auth manager: keeps the logged-in user's profile in its preferences file as one JSON entry.
 * With nobody logged in, {@link #getUser()} gives a user whose id is null, which is how the
 * screens tell a guest. Logout clears it.
 */
public class AdConfig {

    static final String KEY = "user";

    public final SharedPreferences preferences;

    public AdConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void save(CodeRequest user) {
        preferences.edit().putString(KEY, new Gson().toJson(user)).apply();
    }

    public final CodeRequest getUser() {
        return new Gson().fromJson(preferences.getString(KEY, "{}"), CodeRequest.class);
    }

    /** The same user; some screens ask for it under these names. */
    public final CodeRequest getUserData() {
        return getUser();
    }

    public final CodeRequest getCurrentUser() {
        return getUser();
    }

    public final CodeRequest getAuth() {
        return getUser();
    }

    public final CodeRequest getAccount() {
        return getUser();
    }

    public final CodeRequest getConfig() {
        return getUser();
    }

    /** Logs out: the user is gone. */
    public final void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
