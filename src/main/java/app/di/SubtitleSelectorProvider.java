/*
 * Each get builds a new SubtitleSelector from component.appComponent and returns it as an Object.
 */
package app.di;

import inject.InstanceProvider;

public final class SubtitleSelectorProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SubtitleSelectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SubtitleSelector(component.appComponent);
  }
}
