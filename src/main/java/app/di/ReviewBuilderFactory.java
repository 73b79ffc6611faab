/*
 * Builds the injector for a ReviewDialog. The instance is only type-checked, and the new
 * ReviewMembersInjector gets this factory's component.
 */
package app.di;

import app.ui.dialogs.ReviewDialog;
import dagger.android.AndroidInjector;

public final class ReviewBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ReviewBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((ReviewDialog) instance).getClass();
    return new ReviewMembersInjector(component);
  }
}
