package app.di;

import static org.junit.Assert.assertEquals;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;

/** The graph that the app builds at start reaches the server with the stored token. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void graphApiServiceSendsTheStoredToken() {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        // the token is read on each request, so a service made before the login sends it too
        assertEquals("Sara Ali", api.getProfile().blockingFirst().getName());
    }
}
