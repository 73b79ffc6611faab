/*
 * Creates the injector for a FavouriteSeriesListFragment. create rejects other types, then returns
 * a new SubscriptionMembersInjector sharing this factory's component.
 */
package app.di;

import browse.FavouriteSeriesListFragment;
import dagger.android.AndroidInjector;

public final class SubscriptionBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SubscriptionBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((FavouriteSeriesListFragment) instance).getClass();
    return new SubscriptionMembersInjector(component);
  }
}
