package app.di;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of MovieDetailsActivity from the graph: the view model factory, the settings and auth managers, the media repository and the shared preferences.
 */
public final class MovieDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public MovieDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    MovieDetailsActivity activity = (MovieDetailsActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.settingsManager = component.adSettings.get();
    activity.authManager = component.adConfig.get();
    activity.adsConfig = component.adsConfig.get();
    activity.sharedPreferences = component.sharedPreferences.get();
  }
}
