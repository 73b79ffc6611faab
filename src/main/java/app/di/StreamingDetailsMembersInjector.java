package app.di;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Sets the fields of StreamingetailsActivity from the graph: the view model factory, the settings, auth and token managers, the media repository and the account repository.
 */
public final class StreamingDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public StreamingDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    StreamingetailsActivity activity = (StreamingetailsActivity) target;
    activity.viewModelFactory = component.viewModelFactory.get();
    activity.settingsManager = component.adSettings.get();
    activity.authManager = component.adConfig.get();
    activity.tokenManager = component.adConfigProvider.get();
    activity.adsConfig = component.adsConfig.get();
    activity.movieRepository = AppComponent.movieRepository(component);
  }
}
