package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvozo.apkmasr.EasyPlexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.user.CodeRequest;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void keepsTheLoggedInUserUntilLogout() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        AdConfig auth = app.component.adConfig.get();
        assertNull(auth.getUser().getId());
        auth.save(new com.google.gson.Gson().fromJson("{\"id\":7,\"name\":\"Ann\"}", CodeRequest.class));
        // another manager from the graph, as the next screen gets it, sees the same user
        assertEquals(Integer.valueOf(7), app.component.adConfig.get().getAccount().getId());
        auth.clear();
        assertNull(app.component.adConfig.get().getUser().getId());
    }
}
