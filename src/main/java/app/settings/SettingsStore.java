/*
 * Reads app settings from the default SharedPreferences, looking each key up from string resources
 * on every call and falling back to a default for each setting. Path defaults are the device's
 * default download directory with a file scheme. The user agent falls back through the web view
 * default, a system property and a built-in list, and the notification sound comes from the static
 * Defaults holder. observeSettingsChanged turns preference changes into a stream of changed keys;
 * it registers a listener for each subscription and removes it on disposal through
 * UnregisterPrefListener.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import com.pelvozo.apkmasr.R;

import system.SystemFacade;
import system.SystemHelper;
import system.UriResolver;

import themes.ThemeHelper;

import app.util.AppUtilsKt;

public final class SettingsStore implements AppSettings {
  public final Context context;
  public final SharedPreferences prefs;

  public SettingsStore(final Context context) {
    super();
    this.context = context;
    // This is the package's default preferences file, shared with any other code that makes the
    // same call.
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    this.prefs = prefs;
  }

  public final boolean isBatteryControl() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_battery_control);
    return prefs.getBoolean(key, false);
  }

  public final boolean isCpuDoNotSleep() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_cpu_do_not_sleep);
    return prefs.getBoolean(key, false);
  }

  public final boolean isCustomBatteryControl() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_custom_battery_control);
    return prefs.getBoolean(key, false);
  }

  public final boolean isRoamingEnabled() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_enable_roaming);
    // Unlike the other flags, roaming stays on unless it is turned off.
    return prefs.getBoolean(key, true);
  }

  public final String getMoveAfterDownloadPath() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_move_after_download_in);
    // reading Defaults triggers its static initialisation
    String defaultSound = Defaults.defaultNotifySound;
    String scheme = "file://";
    String path = ((UriResolver) SystemHelper.getFileSystem(appContext)).getDefaultDownloadPath();
    String defaultValue = scheme + path;
    return prefs.getString(key, defaultValue);
  }

  public final String getNotifySound() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_notify_sound);
    return prefs.getString(key, Defaults.defaultNotifySound);
  }

  public final boolean isDownloadOnlyWhenCharging() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_download_only_when_charging);
    return prefs.getBoolean(key, false);
  }

  public final String getSaveDownloadsPath() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_save_downloads_in);
    // reading Defaults triggers its static initialisation
    String defaultSound = Defaults.defaultNotifySound;
    String scheme = "file://";
    String path = ((UriResolver) SystemHelper.getFileSystem(appContext)).getDefaultDownloadPath();
    // Uses the same default form as the move-after-download path: the file scheme put in front of
    // the default download path.
    String defaultValue = scheme + path;
    return prefs.getString(key, defaultValue);
  }

  public final int getTheme() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_theme);
    // reading Defaults triggers its static initialisation
    String defaultSound = Defaults.defaultNotifySound;
    // The resource string must hold an integer, or parseInt throws NumberFormatException; a stored
    // value of another type makes getInt throw ClassCastException.
    int defaultValue = Integer.parseInt(appContext.getString(R.string.pref_theme_light_value));
    return prefs.getInt(key, defaultValue);
  }

  public final int getTimeout() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_timeout);
    SharedPreferences preferences = prefs;
    // Used when no timeout is stored.
    int defaultTimeout = 20000;
    return preferences.getInt(key, defaultTimeout);
  }

  public final boolean isUnmeteredConnectionsOnly() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_umnetered_connections_only);
    return prefs.getBoolean(key, false);
  }

  public final String getUserAgent() {
    Context appContext = context;
    String key = appContext.getString(R.string.pref_key_user_agent);
    // reading Defaults triggers its static initialisation
    String defaultSound = Defaults.defaultNotifySound;
    Context context_ = context;
    SystemFacade facade = SystemHelper.getSystemFacade(context_);
    String userAgent;
    try {
      Context facadeContext = facade.context;
      // The web view default is tried first; if it throws UnsupportedOperationException, the
      // http.agent system property is used instead.
      userAgent = WebSettings.getDefaultUserAgent(facadeContext);
    } catch (UnsupportedOperationException ex) {
      String property = "http.agent";
      userAgent = System.getProperty(property);
    }
    // If both sources give null, the first entry of the built-in user agent list becomes the
    // default.
    String defaultValue = userAgent == null ? AppUtilsKt.getUserAgents()[0].userAgent : userAgent;
    return prefs.getString(key, defaultValue);
  }

  /**
   * Both values are computed once, on first access to either field, and then shared by every
   * SettingsStore.
   */
  public static final class Defaults {
    public static final String defaultNotifySound;

    public static final int defaultTheme;

    static {
      defaultNotifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
      defaultTheme = ThemeHelper.getDefaultTheme();
    }
  }

  /**
   * The key of each setting that changes, for as long as the subscription lasts: its disposal
   * stops listening (UnregisterPrefListener).
   */
  public final io.reactivex.rxjava3.core.Observable<String> observeSettingsChanged() {
    return observable.CreateObservable.create(emitter -> {
      // A new listener for each subscription, so each subscriber gets its own registration.
      PrefChangeListener listener = new PrefChangeListener(emitter);
      // The preferences hold listeners only weakly; the disposable action below keeps a strong
      // reference to this one for as long as the subscription lasts.
      prefs.registerOnSharedPreferenceChangeListener(listener);
      emitter.setDisposable(io.reactivex.rxjava3.disposables.Disposable.fromAction(new UnregisterPrefListener(this, listener)));
    });
  }

  /** The preferences the settings live in, under the name the storage settings read them by. */
  public final SharedPreferences getPreferences() {
    return prefs;
  }
}
