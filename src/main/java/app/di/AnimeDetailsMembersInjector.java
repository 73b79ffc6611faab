package app.di;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of AnimeDetailsActivity from the graph: the view model factory, the settings, auth and token managers, the media repository (also the download store of the episode rows) and the shared preferences, each under every name the screen's glue reads.
 */
public final class AnimeDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public AnimeDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.settingsManager = component.adSettings.get();
    activity.adSettings = activity.settingsManager;
    activity.appContext = activity.settingsManager;
    activity.authManager = component.adConfig.get();
    activity.accountProvider = activity.authManager;
    activity.accessManager = activity.authManager;
    activity.tokenManager = component.adConfigProvider.get();
    activity.repository = component.adsConfig.get();
    activity.mediaRepository = activity.repository;
    activity.ratingRepository = activity.repository;
    activity.downloadManager = activity.repository;
    activity.preferences = component.sharedPreferences.get();
    activity.sharedPreferences = activity.preferences;
  }
}
