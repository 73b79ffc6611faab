/*
 * Builds the injector for PaymentPaypal. create rejects null or mistyped instances, then returns a
 * fresh PaymentPaypalMembersInjector on this factory's component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;

import dagger.android.AndroidInjector;

public final class PaymentPaypalBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PaymentPaypalBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((PaymentPaypal) instance).getClass();
    return new PaymentPaypalMembersInjector(component);
  }
}
