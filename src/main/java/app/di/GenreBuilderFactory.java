/*
 * Type-checks a GenresFragment and returns a new GenresCloseListener as its injector, built on
 * this factory's component; nothing is kept between calls.
 */
package app.di;

import catalog.GenresFragment;
import dagger.android.AndroidInjector;

public final class GenreBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public GenreBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((GenresFragment) instance).getClass();
    return new GenresCloseListener(component);
  }
}
