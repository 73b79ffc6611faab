package app.settings;

/**
 * The download manager's settings as the engine and its screens read them. SettingsStore keeps
 * them in the default shared preferences.
 */
public interface AppSettings {

    boolean isBatteryControl();

    boolean isCpuDoNotSleep();

    boolean isCustomBatteryControl();

    boolean isRoamingEnabled();

    String getMoveAfterDownloadPath();

    String getNotifySound();

    boolean isDownloadOnlyWhenCharging();

    String getSaveDownloadsPath();

    int getTheme();

    int getTimeout();

    boolean isUnmeteredConnectionsOnly();

    String getUserAgent();
}
