/*
 * Each get builds a new PlaybackStartListener from component.appComponent and returns it typed as
 * Object, so callers must cast the result.
 */
package app.di;

import inject.InstanceProvider;

public final class PlaybackStartListenerProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public PlaybackStartListenerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PlaybackStartListener(component.appComponent);
  }
}
