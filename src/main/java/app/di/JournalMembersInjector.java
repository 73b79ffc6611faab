/*
 * Populates a DetailsFragment from the shared AppComponent. inject casts once, then walks the
 * component's providers in a fixed sequence and assigns seventeen of the results to fragment
 * fields. settingsManager and movieRepository are reached through static AppComponent accessors
 * that take the component as an argument, rather than through provider fields. Every get runs in
 * the order written, so any side effects of those providers happen in that same order, and moving
 * lines can change when each provider is first asked.
 */
package app.di;

import android.content.SharedPreferences;

import app.ui.common.DetailsFragment;
import repository.AdsConfig;
import dagger.android.AndroidInjector;

public final class JournalMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public JournalMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    DetailsFragment fragment = (DetailsFragment) target;
    fragment.mediaRepository = component.mediaRepository.get();
    fragment.profileRepository = component.profileRepository.get();
    fragment.userRepository = component.userRepository.get();
    // values without an assignment are fetched but not stored
    component.openPlayerFirstTime.get().booleanValue();
    fragment.viewModelFactory = component.viewModelFactory.get();
    SharedPreferences preferences = component.sharedPreferences.get();
    fragment.adsConfig = component.adsConfig.get();
    fragment.bannerConfig = component.bannerConfig.get();
    fragment.preferences = component.preferences.get();
    AppComponent.settingsManager(component);
    fragment.movieRepository = AppComponent.movieRepository(component);
    fragment.preferencesEditor = component.preferencesEditor.get();
    fragment.adConfig = component.adConfig.get();
    fragment.adConfigProvider = component.adConfigProvider.get();
    fragment.paymentRepo = component.paymentRepo.get();
    String firebasePerformance = component.firebasePerformance.get();
    String firebaseCrashlytics = component.firebaseCrashlytics.get();
    fragment.adSettings = component.adSettings.get();
    AdsConfig counter = component.counter.get();
    fragment.purchaseService = component.purchaseService.get();
    fragment.webServices = component.webServices.get();
    fragment.repository = component.repository.get();
    fragment.dbRepository = component.dbRepository.get();
    String androidId = component.androidId.get();
    String stripeId = component.stripeId.get();
    String webViewResult = component.webViewResult.get();
    String webViewBillingId = component.webViewBillingId.get();
  }
}
