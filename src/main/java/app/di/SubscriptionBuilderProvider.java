/*
 * Every get call supplies a freshly built SubscriptionBuilderFactory on component.appComponent,
 * typed as Object.
 */
package app.di;

import inject.InstanceProvider;

public final class SubscriptionBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public SubscriptionBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SubscriptionBuilderFactory(component.appComponent);
  }
}
