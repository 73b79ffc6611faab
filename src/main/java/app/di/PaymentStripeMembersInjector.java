package app.di;

import com.pelvozo.apkmasr.ui.payment.PaymentStripe;

import dagger.android.AndroidInjector;

/**
 * Sets viewModelFactory, then settingsManager; a target that is not a PaymentStripe throws
 * ClassCastException before either is written.
 */
public final class PaymentStripeMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentStripeMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        PaymentStripe stripe = (PaymentStripe) target;
        stripe.viewModelFactory = component.viewModelFactory.get();
        stripe.settingsManager = component.adSettings.get();
    }
}
