package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import responses.LoginResponse;

/**
 * The token manager: keeps the logged-in user's token in its preferences file. With nobody
 * logged in, {@link #getToken()} gives a token whose access token is null.
 */
public class AdConfigProvider {

    static final String KEY = "token";

    public final SharedPreferences preferences;

    public AdConfigProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void saveToken(LoginResponse token) {
        preferences.edit().putString(KEY, new Gson().toJson(token)).apply();
    }

    public final LoginResponse getToken() {
        return new Gson().fromJson(preferences.getString(KEY, "{}"), LoginResponse.class);
    }

    /** Logs out: the token is gone. */
    public final void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
