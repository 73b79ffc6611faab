/*
 * Builds the injector for a FavouriteSeriesFragment. The instance is only type-checked, and the
 * fresh SubscriptionAppMembersInjector receives this factory's component.
 */
package app.di;

import browse.FavouriteSeriesFragment;
import dagger.android.AndroidInjector;

public final class SubscriptionAppBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SubscriptionAppBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((FavouriteSeriesFragment) instance).getClass();
    return new SubscriptionAppMembersInjector(component);
  }
}
