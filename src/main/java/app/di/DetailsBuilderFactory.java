/*
 * Builds the members injector for a SwipeRefreshHolder: create only type-checks the instance and
 * then returns a new DetailsMembersInjector holding this factory's component.
 */
package app.di;

import app.streaming.callbacks.SwipeRefreshHolder;
import dagger.android.AndroidInjector;

public final class DetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public DetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((SwipeRefreshHolder) instance).getClass();
    return new DetailsMembersInjector(component);
  }
}
