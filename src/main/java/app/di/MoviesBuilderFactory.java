package app.di;

import browse.MoviesListFragment;
import dagger.android.AndroidInjector;

/**
 * The injector builder of the movies list (MoviesListFragment): the view model factory, the
 * settings manager, the ad config provider, the ads config and the media repository.
 */
public final class MoviesBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MoviesBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((MoviesListFragment) instance).getClass();
    return target -> {
      MoviesListFragment fragment = (MoviesListFragment) target;
      fragment.viewModelFactory = component.viewModelFactory.get();
      fragment.preferences = component.adSettings.get();
      fragment.loginSession = component.adConfigProvider.get();
      fragment.favouriteRepository = component.adsConfig.get();
      fragment.movieRepository = AppComponent.movieRepository(component);
    };
  }
}
