package app.di;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;

/**
 * The injector builder of the player screen: the graph sets the player's settings, auth manager,
 * preferences and their editor, view model factory and media repository. Its activation key and
 * default are not set: the graph's providers of them read names that are hidden, so they stay
 * empty.
 */
public final class PlayerBuilderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PlayerBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // fails on a null or mistyped instance
    ((EasyPlexMainPlayer) instance).getClass();
    return target -> {
      EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
      player.settingsManager = component.adSettings.get();
      player.authManager = component.adConfig.get();
      player.preferences = component.sharedPreferences.get();
      player.preferencesEditor = component.preferencesEditor.get();
      player.viewModelFactory = component.viewModelFactory.get();
      player.repository = component.adsConfig.get();
    };
  }
}
