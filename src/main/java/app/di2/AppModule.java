/*
 * Static helpers shared by the providers: two that decode a fixed text value, and one that wraps
 * the "Preferences" store in AdSettings.
 */
package app.di2;

import android.app.Application;
import android.util.Base64;

import config.KeyStrings;
import app.interceptor.AuthConfig;
import settings.AdSettings;

import java.nio.charset.StandardCharsets;

public final class AppModule {
    /**
     * Decodes the same literal as getAlternateFlag, so the two return equal strings; they differ
     * only in which holder class's field is read first.
     */
    public static String getDefaultFlag() {
        byte[] decoded;
        // Reading the field makes sure the holder class is initialised.
        rp.b0_2 httpClient = KeyStrings.httpClient;
        decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        String result = new String(decoded);
        return result;
    }

    public static AdSettings providePreferences(Application application) {
        // A new AdSettings is built on each call, but all of them sit on the one "Preferences"
        // file opened with mode 0 (private).
        AdSettings adSettings = new AdSettings(application.getSharedPreferences("Preferences", 0));
        return adSettings;
    }

    public static String getAlternateFlag() {
        byte[] decoded;
        // Reading the field makes sure the holder class is initialised.
        rp.b0_2 httpClient = AuthConfig.httpClient;
        decoded = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        String result = new String(decoded);
        return result;
    }

}
