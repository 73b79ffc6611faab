/*
 * Casts the target to PaymentPaypal and sets its ad configuration, then its view model factory,
 * each read from the shared AppComponent's providers.
 */
package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;

import dagger.android.AndroidInjector;

public final class PaymentPaypalMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public PaymentPaypalMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    PaymentPaypal paypal = (PaymentPaypal) target;
    paypal.adConfig = component.adConfig.get();
    paypal.viewModelFactory = component.viewModelFactory.get();
  }
}
