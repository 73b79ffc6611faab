package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHolder;
import api.ApiService;
import app.di.AppComponent;

/** The graph's services on ApiHolder's shared builder. */
@RunWith(RobolectricTestRunner.class)
public class SharedClientProvidersTest {

    private final AppComponent component = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component;

    @Test
    public void sharedLogInterceptorIsAddedOnceAndTheServicesReachTheServer() {
        AppStart.startServer();
        ApiService plain = component.plainApiService.get();
        ApiService again = component.plainApiService.get();
        assertEquals(1, Collections.frequency(ApiHolder.clientBuilder.c, ApiHolder.interceptor));
        assertNotNull(plain.getSettings().blockingFirst());
    }
}
