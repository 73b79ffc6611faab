/*
 * Every get call returns a new EmbedActivityBuilderFactory wired to component.appComponent, and no
 * factory is cached between calls.
 */
package app.di;

import inject.InstanceProvider;

public final class EmbedActivityBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public EmbedActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EmbedActivityBuilderFactory(component.appComponent);
  }
}
