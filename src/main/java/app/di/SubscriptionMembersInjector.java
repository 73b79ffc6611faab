/*
 * Injects a FavouriteSeriesListFragment with five values from the shared AppComponent. Its movie
 * repository comes from the static movieRepository accessor rather than from a provider field.
 */
package app.di;

import browse.FavouriteSeriesListFragment;
import dagger.android.AndroidInjector;

public final class SubscriptionMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SubscriptionMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    // A target of the wrong type throws ClassCastException here, before any field is set.
    FavouriteSeriesListFragment fragment = (FavouriteSeriesListFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.adsConfig = component.adsConfig.get();
    fragment.movieRepository = AppComponent.movieRepository(component);
    fragment.adConfigProvider = component.adConfigProvider.get();
    fragment.adConfig = component.adConfig.get();
  }
}
