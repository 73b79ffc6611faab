package com.pelvozo.apkmasr.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.user.CodeRequest;
import responses.LoginResponse;

/** The login view model, as the graph makes it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private EasyPlexApp app;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        viewModel = (LoginViewModel) app.component.loginViewModelFactory.get();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> List<T> record(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    private void logIn(String password) {
        try {
            app.tokenManager.saveToken(app.component.apiService.get().login("sara@example.com", password).blockingFirst());
        } catch (RuntimeException refused) {
            // the server refuses a wrong password; no token is kept
        }
    }

    @Test
    public void loggedInUserGetsProfileAndSession() throws Exception {
        logIn("sara-pass");
        viewModel.LoadProfile();
        viewModel.LoadSession();
        until(() -> viewModel.profileLive.getValue() != null && viewModel.sessionLive.getValue() != null);
        assertEquals("Sara Ali", viewModel.profileLive.getValue().getName());
        assertEquals("Sara Ali", viewModel.sessionLive.getValue().getName());
    }

    @Test
    public void wrongPasswordLeavesNoProfileAndLogsTheError() throws Exception {
        logIn("wrong-pass");
        List<CodeRequest> profiles = record(viewModel.profileLive);
        viewModel.LoadProfile();
        until(() -> ShadowLog.getLogsForTag("EasyPlex").stream().anyMatch(l -> l.msg.startsWith("In onError()")));
        assertTrue(profiles.isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void registerGivesATokenOnceAPhone() throws Exception {
        List<LoginResponse> first = record(viewModel.register("0100000099", "pass", "Omar", "Said", ""));
        until(() -> !first.isEmpty());
        assertNotNull(first.get(0).getAccessToken());
        List<LoginResponse> again = record(viewModel.register("0100000099", "pass", "Omar", "Said", ""));
        until(() -> !again.isEmpty());
        assertNull(again.get(0));
    }
}
