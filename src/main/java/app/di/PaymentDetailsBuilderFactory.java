/*
 * Produces the injector for PaymentDetails. The instance is only type-checked, and the returned
 * PaymentDetailsMembersInjector carries this factory's component alone.
 */
package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class PaymentDetailsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PaymentDetailsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((PaymentDetails) instance).getClass();
    return new PaymentDetailsMembersInjector(component);
  }
}
