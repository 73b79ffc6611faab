package com.pelvozo.apkmasr.ui.base;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import app.ui.common.DetailsFragment;

/** The account section of the home, for a signed-in user: the subscription and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubscriptionTest {

    @Test
    public void cancelAsksThenEndsTheSubscriptionAndRestarts() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragment home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        until(() -> "Sara Ali".equals(home.binding.nameText.getText().toString()));
        assertEquals("sara@example.com", home.binding.emailText.getText().toString());

        home.binding.subscribeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        until(main::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(0), api.isExpired().blockingFirst().getStatus());
    }
}
