/*
 * Produces the injector for a SplashActivity. After the type check, create returns a new
 * SplashMembersInjector holding only this factory's component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public final class SplashBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SplashBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((SplashActivity) instance).getClass();
    return new SplashMembersInjector(component);
  }
}
