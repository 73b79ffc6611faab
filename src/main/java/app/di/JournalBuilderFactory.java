/*
 * Produces the injector for a DetailsFragment. After the type check, create returns a fresh
 * JournalMembersInjector carrying only this factory's component.
 */
package app.di;

import app.ui.common.DetailsFragment;
import dagger.android.AndroidInjector;

public final class JournalBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public JournalBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((DetailsFragment) instance).getClass();
    return new JournalMembersInjector(component);
  }
}
