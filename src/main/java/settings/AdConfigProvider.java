package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;

import app.data.user.CodeRequest;
import config.AdConfig;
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

    /**
     * The logged-in user, as the auth manager keeps it in the "Preferences" file; its id is null
     * for a guest. The favourites tabs ask the login session for it.
     */
    public final CodeRequest getAuthData() {
        return new AdConfig(EasyPlexApp.context.getSharedPreferences("Preferences", 0)).getUser();
    }

    /** The token is read from its file at each call, so there is no copy to bring up to date. */
    public final void refresh() {
    }
}
