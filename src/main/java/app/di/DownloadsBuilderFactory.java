package app.di;

import dagger.android.AndroidInjector;
import downloads.DownloadsFragment;

/**
 * The injector factory of the downloads tab. The tab builds its view model from the download
 * engine itself, so the injector it returns sets nothing; the instance is only type-checked.
 */
public final class DownloadsBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public DownloadsBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((DownloadsFragment) instance).getClass();
    return target -> {
    };
  }
}
