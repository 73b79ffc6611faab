package com.pelvozo.apkmasr;

import android.app.Application;
import android.content.Context;

import api.ApiService;
import app.di.AppComponent;
import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The application object, named in the manifest. It keeps the application context in the static
 * {@link #context} that view models and player controls read before any screen hands them one,
 * and creates the dependency graph ({@link AppComponent}), which gives it the settings manager and
 * the token manager that the screens share, and the API service.
 */
public class EasyPlexApp extends Application {

    public static Context context;

    public AdSettings settingsManager;
    public AdConfigProvider tokenManager;
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        component = new AppComponent(this);
        component.inject(this);
    }

    public ApiService getApiService() {
        return component.apiService.get();
    }
}
