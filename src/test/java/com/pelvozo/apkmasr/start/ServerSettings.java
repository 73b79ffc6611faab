package com.pelvozo.apkmasr.start;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.EasyPlexApp;

import org.robolectric.RuntimeEnvironment;

import settings.Settings;

/**
 * Stores the server replacement's settings as the splash screen does, after the test changed some
 * of their values (name, value, name, value ...), as a server with other settings data sends them:
 * the ad network, for example.
 */
public final class ServerSettings {

    private ServerSettings() {
    }

    public static void save(Object... namesAndValues) {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(app.component.apiService.get().getSettings().blockingFirst()).getAsJsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            settings.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
        }
        app.settingsManager.saveSettings(gson.fromJson(settings, Settings.class));
    }
}
