package com.pelvozo.apkmasr;

import android.app.Application;
import android.content.Context;

import api.ApiHolder;
import api.ApiService;
import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The application object, named in the manifest. It keeps the application context in the static
 * {@link #context} that view models and player controls read before any screen hands them one,
 * and holds the settings manager, the token manager and the API service that the screens share.
 * The API service is built on first use, so that its base URL is read when it is needed.
 */
public class EasyPlexApp extends Application {

    public static Context context;

    public AdSettings settingsManager;
    public AdConfigProvider tokenManager;
    private ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        settingsManager = new AdSettings(getSharedPreferences("Preferences", 0));
        tokenManager = new AdConfigProvider(getSharedPreferences("Token", 0));
    }

    public ApiService getApiService() {
        if (apiService == null) {
            apiService = ApiHolder.createApi(tokenManager);
        }
        return apiService;
    }
}
