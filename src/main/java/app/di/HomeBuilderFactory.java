package app.di;

import app.ui.common.DetailsFragment;
import dagger.android.AndroidInjector;

/**
 * The injector builder of the main screen's home tab (DetailsFragment): the fragment gets its
 * fields from JournalMembersInjector, as with JournalBuilderFactory.
 */
public final class HomeBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HomeBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((DetailsFragment) instance).getClass();
    return new JournalMembersInjector(component);
  }
}
