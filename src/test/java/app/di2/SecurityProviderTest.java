package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.Settings;

/** The checks that SecurityProvider makes: listed capture apps, and the config flag. */
@RunWith(RobolectricTestRunner.class)
public class SecurityProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Object get(int kind) {
        return new SecurityProvider(new AppModule(), new vi.e_2<>(app), kind).get();
    }

    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void findsOnlyListedPackagesWithTheExactName() {
        install("com.example.player");
        install("Tech.HttpToolkit.Android");
        assertNull(get(0));
        install("tech.httptoolkit.android");
        assertEquals("tech.httptoolkit.android", ((ApplicationInfo) get(0)).packageName);
    }

    @Test
    public void flagIsOnOnlyWhenItIsOne() {
        assertEquals(false, get(2));
        AppModule.providePreferences(app).saveSettings(new Gson().fromJson("{\"flag\":2}", Settings.class));
        assertEquals(false, get(2));
        AppModule.providePreferences(app).saveSettings(new Gson().fromJson("{\"flag\":1}", Settings.class));
        assertEquals(true, get(2));
    }
}
