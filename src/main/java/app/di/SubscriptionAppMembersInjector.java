package app.di;

import browse.FavouriteSeriesFragment;
import dagger.android.AndroidInjector;

public final class SubscriptionAppMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SubscriptionAppMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets the same five fields from the same providers as SubscriptionMembersInjector, in a
   * different order, on a FavouriteSeriesFragment.
   */
  @Override
  public final void inject(Object target) {
    FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.adsConfig = component.adsConfig.get();
    fragment.adConfig = component.adConfig.get();
    fragment.movieRepository = AppComponent.movieRepository(component);
    fragment.adConfigProvider = component.adConfigProvider.get();
  }
}
