/*
 * Kind picks one of three results, each using an Application from contextProvider. 0 scans the
 * installed applications against a fixed list of package names, and 1 returns the shared
 * "Preferences" SharedPreferences. Any other value reports whether the stored config flag equals
 * 1. Results are returned as Object, so callers get an ApplicationInfo or null, a
 * SharedPreferences, or a Boolean, depending on kind.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import settings.AdSettings;

public final class SecurityProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public SecurityProvider(AppModule appModule, uk.a_2 provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        boolean z;
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) contextProvider.get();
                appModule.getClass();
                PackageManager packageManager = application.getPackageManager();
                // Returns the last installed app whose package is on the list below, or null.
                ApplicationInfo found = null;
                // Flag 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries its
                // metadata; every installed app is visited.
                for (ApplicationInfo info : packageManager.getInstalledApplications(128)) {
                    // Matching uses exact equality on the whole package name, so a related name
                    // with a suffix needs its own entry, as the ".v1" and ".premium" entries show.
                    // The loop does not stop at a match.
                    if (info.packageName.equals("com.guoshi.httpcanary") || info.packageName.equals("org.blokada.alarm.dnschanger") || info.packageName.equals("com.adguard.android.contentblocker") || info.packageName.equals("com.protectstar.adblocker") || info.packageName.equals("tech.httptoolkit.android") || info.packageName.equals("tech.httptoolkit.android.v1") || info.packageName.equals("com.guoshi.httpcanary.premium") || info.packageName.equals("com.hsv.freeadblockerbrowser") || info.packageName.equals("s.sdownload.adblockerultimatebrowser") || info.packageName.equals("com.devalpha.pcapremote") || info.packageName.equals("com.packagesniffer.devgamma") || info.packageName.equals("jp.co.taosoftware.android.packetcapture") || info.packageName.equals("app.greyshirts.sslcapture") || info.packageName.equals("com.devdelta.networkcapture.pro") || info.packageName.equals("com.devdelta.networkcapture") || info.packageName.equals("com.evbadroid.wicapdemo") || info.packageName.equals("com.evbadroid.wicap") || info.packageName.equals("com.luckypatchers.luckypatcherinstaller") || info.packageName.equals("ru.UbLBBRLf.jSziIaUjL") || info.packageName.equals("com.devbeta.remote_capture") || info.packageName.equals("com.devdelta.wifianalyzer") || info.packageName.equals("com.evbadroid.proxymon")) {
                        found = info;
                    }
                }
                return found;
            case 1:
                Application application2 = (Application) contextProvider.get();
                appModule.getClass();
                SharedPreferences sharedPreferences = application2.getSharedPreferences("Preferences", 0);
                com.vungle.warren.utility.d_2.i(sharedPreferences);
                return sharedPreferences;
            default:
                Application application3 = (Application) contextProvider.get();
                appModule.getClass();
                AdSettings adSettings = AppModule.providePreferences(application3);
                // Example: a stored flag of 1 yields true, while 0 or any other number yields
                // false. AdSettings is rebuilt from the store on each call.
                z = adSettings.getConfig().getFlag() == 1;
                return z;
        }
    }

}
