/*
 * Creates the injector for an EmbedActivity. The instance is only type-checked and is not kept,
 * and the returned EmbedActivityMembersInjector receives just this factory's component.
 */
package app.di;

import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

public final class EmbedActivityBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EmbedActivityBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((EmbedActivity) instance).getClass();
    return new EmbedActivityMembersInjector(component);
  }
}
