/*
 * Provider that reads from an injected instance provider, with kind picking the result. Kind 0
 * returns the string stored under "cuepoint" in the "Preferences" shared preferences, defaulting
 * to SC.b applied to AppSettings.cuepointDefault. Kind 1 returns a new PlayerAdsState for the
 * provided AppSession. Any other kind scans installed applications against a fixed list of package
 * names. The provided value is cast to Application or AppSession by kind, so each kind must be
 * paired with a provider of the matching type.
 */
package app.di2;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.vungle.warren.utility.d_2;
import session.AppSession;
import settings.AppSettings;

import com.stringcare.library.SC;

public final class AppInfoProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    /**
     * Supplies an Application for kind 0 and kinds above 1, and an AppSession for kind 1.
     */
    public final uk.a_2 contextProvider;

    @Override
    public final Object get() {
        int i = this.kind;
        uk.a_2 instanceProvider = this.contextProvider;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) instanceProvider.get();
                appModule.getClass();
                // Mode 0 is Context.MODE_PRIVATE. The default is computed on every call, even when
                // a stored value exists.
                String string = application.getSharedPreferences("Preferences", 0).getString("cuepoint", SC.b(AppSettings.cuepointDefault));
                d_2.i(string);
                return string;
            case 1:
                AppSession appSession = (AppSession) instanceProvider.get();
                appModule.getClass();
                return new PlayerAdsState(appSession);
            default:
                Application application2 = (Application) instanceProvider.get();
                appModule.getClass();
                // Flag 128 is PackageManager.GET_META_DATA. Returns the last installed app whose
                // package is on the list below, or null.
                ApplicationInfo found = null;
                // Each package is compared against all eight names, and the loop keeps running
                // after a match instead of stopping.
                for (ApplicationInfo installedApplication : application2.getPackageManager().getInstalledApplications(128)) {
                    if (installedApplication.packageName.equals("com.thirdparty.superuser") || installedApplication.packageName.equals("org.adaway") || installedApplication.packageName.equals("eu.chainfire.supersu") || installedApplication.packageName.equals("com.noshufou.android.su") || installedApplication.packageName.equals("com.koushikdutta.superuser") || installedApplication.packageName.equals("com.zachspong.temprootremovejb") || installedApplication.packageName.equals("com.ramdroid.appquarantine") || installedApplication.packageName.equals("com.topjohnwu.magisk")) {
                        found = installedApplication;
                    }
                }
                return found;
        }
    }

    public AppInfoProvider(AppModule appModule, uk.a_2 instanceProvider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = instanceProvider;
    }
}
