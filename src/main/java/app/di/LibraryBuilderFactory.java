package app.di;

import browse.BrowseFragment;
import dagger.android.AndroidInjector;

/**
 * The injector builder of the library tab (BrowseFragment, the pager of favourites): its only
 * injected field is the settings manager, which decides the anime and streaming tabs.
 */
public final class LibraryBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public LibraryBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((BrowseFragment) instance).getClass();
    return target -> ((BrowseFragment) target).preferences = component.adSettings.get();
  }
}
