/*
 * Kind selects one of four results. 0 checks network interface names for tunnel-like patterns and
 * returns a Boolean, and 1 gives a new SessionCache. 3 gives a new ProfilesViewModel, and 2 or any
 * other value gives the string from getNetworkKey.
 */
package app.di2;

import android.util.Base64;

import app.interceptor.AuthConfig;
import playlist.SessionCache;
import profiles.ProfilesViewModel;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class VpnDetectorProvider implements vi.d_2 {
    public final int kind;
    public final AppModule module;

    public VpnDetectorProvider(AppModule appModule, int i) {
        this.kind = i;
        this.module = appModule;
    }

    /**
     * Reached from get() only for kind 2 or an unlisted kind. Kind 2 returns
     * AppModule.getDefaultFlag(); any other kind, for example 5, decodes this method's own literal
     * instead.
     */
    public final String getNetworkKey() {
        byte[] decoded;
        String defaultFlag;
        int i = kind;
        AppModule appModule = this.module;
        if (i != 2) {
            appModule.getClass();
            // Reading the field makes sure the holder class is initialised.
            rp.b0_2 httpClient = AuthConfig.httpClient;
            decoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
            return new String(decoded);
        }
        appModule.getClass();
        defaultFlag = AppModule.getDefaultFlag();
        return defaultFlag;
    }

    @Override
    public final Object get() {
        SessionCache sessionCache;
        boolean z;
        String str = "";
        ProfilesViewModel profilesViewModel;
        int i = kind;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                appModule.getClass();
                // True when an interface name looks like a tunnel (VPN) interface.
                z = false;
                try {
                    // str starts empty and is set only from interfaces that are up, and the test
                    // runs on every pass against the last name stored. Example: an up interface
                    // named "tun0" contains "tun", so the loop stops with z true.
                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface.isUp()) {
                            str = networkInterface.getName();
                        }
                        if (str.contains("tun") || str.contains("ppp") || str.contains("pptp")) {
                            z = true;
                            break;
                        }
                    }
                } catch (SocketException e) {
                    // If listing the interfaces or isUp throws, the exception is printed and false
                    // is returned. A match would already have left the loop before any later call
                    // could throw.
                    e.printStackTrace();
                }
                return z;
            case 1:
                appModule.getClass();
                sessionCache = new SessionCache();
                return sessionCache;
            case 2:
            // Case 2 shares the default branch; case 3 being listed after it does not change which
            // branch runs.
            default:
                return getNetworkKey();
            case 3:
                appModule.getClass();
                profilesViewModel = new ProfilesViewModel();
                return profilesViewModel;
        }
    }
}
