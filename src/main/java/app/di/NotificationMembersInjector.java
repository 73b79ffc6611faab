/*
 * Gives a NotificationManager its ad configuration from the shared AppComponent. The banner
 * configuration provider is also called afterwards, so it runs on every injection.
 */
package app.di;

import com.pelvozo.apkmasr.ui.notifications.NotificationManager;

import repository.BannerConfig;
import dagger.android.AndroidInjector;

public final class NotificationMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public NotificationMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    NotificationManager manager = (NotificationManager) target;
    manager.adConfig = component.adConfig.get();
    // fetched but not stored
    BannerConfig bannerConfig = component.bannerConfig.get();
  }
}
