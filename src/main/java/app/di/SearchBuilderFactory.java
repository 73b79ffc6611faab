package app.di;

import app.listeners.RowFragment;
import dagger.android.AndroidInjector;

/**
 * The injector builder of the search screen (RowFragment): the graph sets its media repository,
 * settings, auth manager and token manager.
 */
public final class SearchBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SearchBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((RowFragment) instance).getClass();
    return target -> {
      RowFragment fragment = (RowFragment) target;
      fragment.adsConfig = component.adsConfig.get();
      fragment.settingsManager = component.adSettings.get();
      fragment.adConfig = component.adConfig.get();
      fragment.adConfigProvider = component.adConfigProvider.get();
    };
  }
}
