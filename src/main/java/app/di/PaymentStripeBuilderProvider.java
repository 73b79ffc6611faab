/*
 * Supplies a fresh PaymentStripeBuilderFactory on every get, constructed from
 * component.appComponent and returned as an Object.
 */
package app.di;

import inject.InstanceProvider;

public final class PaymentStripeBuilderProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public PaymentStripeBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentStripeBuilderFactory(component.appComponent);
  }
}
