package app.ui;

import android.content.Context;

import settings.AdSettings;

/**
 * The user's plan as the graph provides it (app.di2.CoreProvider kind 0): the application context
 * and the settings in which the server's answer about the plan is kept.
 */
public final class GetUserPlanCallback {

    public final Context context;
    public final AdSettings settings;

    public GetUserPlanCallback(Context context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
