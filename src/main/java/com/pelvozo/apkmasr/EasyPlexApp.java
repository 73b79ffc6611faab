package com.pelvozo.apkmasr;

import android.app.Application;
import android.content.Context;

import api.ApiService;
import app.di.AppComponent;
import com.pelvozo.apkmasr.di.AppInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import settings.AdConfigProvider;
import settings.AdSettings;

/**
 * The application object, named in the manifest. It keeps the application context in the static
 * {@link #context} that view models and player controls read before any screen hands them one,
 * and creates the dependency graph ({@link AppComponent}), which gives it the settings manager and
 * the token manager that the screens share, and the API service. The screens are injected through
 * {@link #androidInjector()}, which finds each activity's (and, through {@link AppInjector},
 * each injectable fragment's) injector in the graph.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    public static Context context;

    public AdSettings settingsManager;
    public AdConfigProvider tokenManager;
    public AppComponent component;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // AdMob is set up once for the app (app.ads.AdInitListener reads the context set above).
        com.google.android.gms.ads.MobileAds.initialize(this, new app.ads.AdInitListener());
        component = new AppComponent(this);
        component.inject(this);
        AppInjector.init(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public ApiService getApiService() {
        return component.apiService.get();
    }
}
