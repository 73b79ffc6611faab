/*
 * Injects a PaymentDetails target with only its view model factory, taken from the shared
 * AppComponent; a target of another type throws ClassCastException.
 */
package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public PaymentDetailsMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    ((PaymentDetails) target).viewModelFactory = component.viewModelFactory.get();
  }
}
