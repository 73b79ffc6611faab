/*
 * Each get returns a new SubscriptionAppBuilderFactory constructed from component.appComponent.
 */
package app.di;

import inject.InstanceProvider;

public final class SubscriptionAppProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SubscriptionAppProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SubscriptionAppBuilderFactory(component.appComponent);
  }
}
