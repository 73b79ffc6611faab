package data;

import android.app.Application;

import settings.AdSettings;

/**
 * The data provider that the graph's MiscProvider makes: the application and the ad settings it
 * was given (its own AdSettings, not a shared one), kept for whoever reads them.
 */
public final class DataProvider {

    public final Application application;
    public final AdSettings settings;

    public DataProvider(Application application, AdSettings settings) {
        this.application = application;
        this.settings = settings;
    }
}
