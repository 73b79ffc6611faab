/*
 * Creates the injector for PaymentStripe. After the type check, a new PaymentStripeMembersInjector
 * is returned holding this factory's component, and the instance itself is not kept.
 */
package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentStripe;

import dagger.android.AndroidInjector;

public final class PaymentStripeBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PaymentStripeBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((PaymentStripe) instance).getClass();
    return new PaymentStripeMembersInjector(component);
  }
}
