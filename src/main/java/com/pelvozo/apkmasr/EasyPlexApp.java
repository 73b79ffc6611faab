package com.pelvozo.apkmasr;

import android.app.Application;
import android.content.Context;

/**
 * The application object, named in the manifest. It keeps the application context in the static
 * {@link #context} that view models and player controls read before any screen hands them one.
 */
public class EasyPlexApp extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
