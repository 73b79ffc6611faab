package com.pelvozo.apkmasr.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvozo.apkmasr.EasyPlexApp;

import dagger.android.AndroidInjection;

/**
 * Gives each {@link Injectable} screen its fields from the app's graph: an activity while it is
 * created (in its super.onCreate), a fragment when it is attached. The screen's injector is
 * found by its class in the graph's injector factories.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static void init(EasyPlexApp app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof Injectable) {
                    AndroidInjection.inject(activity);
                }
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                                    if (f instanceof Injectable) {
                                        app.androidInjector().inject(f);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
