/*
 * Each get call returns a new DownloadsBuilderFactory built from the component's appComponent
 * field, not from the stored component itself.
 */
package app.di;

import inject.InstanceProvider;

public final class DownloadsBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public DownloadsBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DownloadsBuilderFactory(component.appComponent);
  }
}
