/*
 * Builds the injector for a NotificationManager. The instance is checked for type only, and the
 * new NotificationMembersInjector gets this factory's component, not the instance.
 */
package app.di;

import com.pelvozo.apkmasr.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NotificationBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((NotificationManager) instance).getClass();
    return new NotificationMembersInjector(component);
  }
}
