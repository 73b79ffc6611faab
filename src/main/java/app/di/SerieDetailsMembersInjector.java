package app.di;

import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of SerieDetailsActivity from the graph: the view model factory, the settings, auth and token managers, the media repository and the shared preferences, each under every name the screen's glue reads.
 */
public final class SerieDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SerieDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    SerieDetailsActivity activity = (SerieDetailsActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.settingsManager = component.adSettings.get();
    activity.sessionManager = activity.settingsManager;
    activity.authManager = component.adConfig.get();
    activity.userSession = activity.authManager;
    activity.tokenManager = component.adConfigProvider.get();
    activity.adsConfig = component.adsConfig.get();
    activity.repository = activity.adsConfig;
    activity.mediaRepository = activity.adsConfig;
    activity.preferences = component.sharedPreferences.get();
  }
}
