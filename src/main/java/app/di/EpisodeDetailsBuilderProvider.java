/*
 * Supplies a new EpisodeDetailsBuilderFactory on each get, built from component.appComponent and
 * returned typed as Object.
 */
package app.di;

import inject.InstanceProvider;

public final class EpisodeDetailsBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public EpisodeDetailsBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EpisodeDetailsBuilderFactory(component.appComponent);
  }
}
