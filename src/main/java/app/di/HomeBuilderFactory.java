package app.di;

import dagger.android.AndroidInjector;

/**
 * The injector builder of the main screen's home tab (DetailsFragment), which HomeBuilderProvider
 * names: the first commit's JournalBuilderFactory, under this name.
 */
public final class HomeBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HomeBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    return new JournalBuilderFactory(component).create(instance);
  }
}
