/*
 * Each get returns a new PaymentPaypalBuilderFactory built from component.appComponent, with
 * nothing cached between calls.
 */
package app.di;

import inject.InstanceProvider;

public final class PaymentPaypalBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public PaymentPaypalBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentPaypalBuilderFactory(component.appComponent);
  }
}
