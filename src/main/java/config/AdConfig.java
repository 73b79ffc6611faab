package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.data.user.CodeRequest;

import com.pelvozo.apkmasr.EasyPlexApp;

import responses.LoginResponse;

import settings.AdConfigProvider;

/**
 * The auth manager: keeps the logged-in user's profile in its preferences file as one JSON entry.
 * With nobody logged in, {@link #getUser()} gives a user whose id is null, which is how the
 * screens tell a guest. Logout clears it.
 */
public class AdConfig {

    static final String KEY = "user";

    public final SharedPreferences preferences;
    /** An editor of the same file, as the main screen's logout removes the chosen profile with. */
    public final SharedPreferences.Editor editor;

    public AdConfig(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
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

    /**
     * The logged-in user's token, as the token manager keeps it in the "Token" file; its access
     * token is null for a guest. The details screens ask the auth manager for it.
     */
    public final LoginResponse getUserInfo() {
        return new AdConfigProvider(EasyPlexApp.context.getSharedPreferences("Token", 0)).getToken();
    }

    /** The same token, under the name the anime screen uses. */
    public final LoginResponse getToken() {
        return getUserInfo();
    }

    /** The logged-in user, under the name the home screen's account section reads it by. */
    public final CodeRequest current() {
        return getUser();
    }

    /** Keeps the account answer the home screen received as the logged-in user. */
    public final void saveRequest(CodeRequest user) {
        save(user);
    }

    /**
     * The viewer profile that watches now. No profile of the account is picked in this app's
     * screens, so it is the account itself: id 0, the user's name and picture, as the player
     * keys resume positions with profile 0.
     */
    public final Profile getProfile() {
        CodeRequest user = getUser();
        return new Profile(0, user.getName(), user.getPhotoUrl());
    }

    /** One viewer profile: its id (0 is the account itself), the name shown and its picture. */
    public static final class Profile {
        public final Integer profileId;
        public final String displayName;
        public final String avatar;

        public Profile(Integer profileId, String displayName, String avatar) {
            this.profileId = profileId;
            this.displayName = displayName;
            this.avatar = avatar;
        }

        public Integer getProfileId() {
            return profileId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
