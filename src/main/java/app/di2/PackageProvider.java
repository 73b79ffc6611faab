/*
 * With kind 0, get() passes the application's package name with a "%s" pattern to bv.a_2.a.f and
 * returns that name. Any other kind returns a new ConfigPreferences over the shared "Preferences"
 * store. contextProvider must yield an Application in both cases.
 */
package app.di2;

import android.app.Application;

import prefs.ConfigPreferences;

public final class PackageProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;
    public final uk.a_2 contextProvider;

    public PackageProvider(AppModule appModule, vi.e_2 providerKt, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = providerKt;
    }

    @Override
    public final Object get() {
        String str;
        ConfigPreferences configPreferences;
        int i = this.kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Application application = (Application) this.contextProvider.get();
                appModule.getClass();
                Object[] args = new Object[]{application.getPackageName()};
                bv.a_2.a.f("%s", args);
                // The name is read a second time for the return value, from the same Application
                // as the call above.
                str = application.getPackageName();
                com.vungle.warren.utility.d_2.i(str);
                return str;
            default:
                Application application2 = (Application) this.contextProvider.get();
                appModule.getClass();
                configPreferences = new ConfigPreferences(application2.getSharedPreferences("Preferences", 0));
                return configPreferences;
        }
    }

}
