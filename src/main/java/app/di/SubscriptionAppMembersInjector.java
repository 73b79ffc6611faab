package app.di;

import browse.FavouriteSeriesFragment;
import dagger.android.AndroidInjector;

public final class SubscriptionAppMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SubscriptionAppMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets the five injected fields of a FavouriteSeriesFragment under the names the fragment
   * reads; its settings field is the AdSettings it asks for sync and grid options.
   */
  @Override
  public final void inject(Object target) {
    FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) target;
    fragment.viewModelFactory = component.viewModelFactory.get();
    fragment.seriesRepository = component.adsConfig.get();
    fragment.preferences = component.adSettings.get();
    fragment.movieRepository = AppComponent.movieRepository(component);
    fragment.loginSession = component.adConfigProvider.get();
  }
}
