package com.pelvozo.apkmasr.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.CountDownLatch;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiHolder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import api.ApiService;
import com.pelvozo.apkmasr.start.MainLooper;
import settings.AdConfigProvider;
import settings.Settings;
import app.ui.common.DetailsFragment;

/** The home's drawer, opened from the toolbar of the main screen that the launcher leads to. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    private EasyPlexApp app;
    private BaseActivity main;
    private DetailsFragment home;

    @Before
    public void setUp() {
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (DetailsFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, home.binding.navView.getVisibility());
        // The drawer icon that the toggle puts at the start of the toolbar.
        home.binding.toolbar.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, home.binding.navView.getVisibility());
    }

    @Test
    public void signInWithAnEmptyPasswordShowsTheFieldError() {
        home.binding.navLogin.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.binding.emailLayout.getEditText().setText("sara@example.com");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.err_password), login.binding.passwordLayout.getError());
        assertEquals(View.VISIBLE, login.binding.loginForm.getVisibility());
    }

    @Test
    public void signOutForgetsTokenAndProfileAndRestartsFromTheSplash() {
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        app.component.adConfig.get().save(api.getAccount().blockingFirst());
        home.binding.navLogout.performClick();
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertNull(app.component.adConfig.get().getUser().getId());
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutThatEndsTheSessionMakesTheOldTokenUselessOnTheServer() throws Exception {
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        app.component.adConfig.get().save(api.getAccount().blockingFirst());
        // The same token, kept aside as a copy.
        AdConfigProvider kept = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("kept", 0));
        kept.saveToken(app.tokenManager.getToken());
        ApiService withKept = ApiHolder.createApi(kept);
        withKept.getAccount().blockingFirst();
        // The work the tap sends to the background waits until the tap's handler has
        // returned (as a busy device may let it), so the logout goes after the token is cleared.
        CountDownLatch tapped = new CountDownLatch(1);
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            try {
                tapped.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            run.run();
        });
        home.binding.navView.findViewById(R.id.nav_logout_session).performClick();
        RxJavaPlugins.setScheduleHandler(null);
        tapped.countDown();
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainLooper.until(() -> !withKept.getAccount().map(account -> true).onErrorReturnItem(false).blockingFirst());
    }

    @Test
    public void theSettingsLinksOpenTheirAddressOrTheFallbackAndRestartAndTheToolbarsSettingsOpenTheirScreens() {
        // Test setup: the server's settings as they would come with a home page link.
        JsonObject settings = new Gson().toJsonTree(home.adSettings.getSettings()).getAsJsonObject();
        settings.addProperty("homeLink", "https://home.example/");
        home.adSettings.saveSettings(new Gson().fromJson(settings, Settings.class));
        home.binding.navView.findViewById(R.id.nav_home_link).performClick();
        assertEquals("https://home.example/", shadowOf(main).getNextStartedActivity().getDataString());
        // The other two links are unset: the app's fallback address opens.
        for (int id : new int[]{R.id.nav_link, R.id.nav_settings_link}) {
            home.binding.navView.findViewById(id).performClick();
            assertEquals(main.getString(R.string.yobex), shadowOf(main).getNextStartedActivity().getDataString());
        }
        home.binding.navView.findViewById(R.id.nav_restart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.getView().findViewById(R.id.settings_button).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUsersMovieOrSerieSuggestionIsSentAndItsDialogCloses() throws Exception {
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        app.component.adConfig.get().save(api.getAccount().blockingFirst());
        // Test setup: the server's settings as they would come asking for an account.
        JsonObject settings = new Gson().toJsonTree(home.adSettings.getSettings()).getAsJsonObject();
        settings.addProperty("suggestAuth", 1);
        home.adSettings.saveSettings(new Gson().fromJson(settings, Settings.class));
        home.binding.navView.findViewById(R.id.nav_suggestions_movser).performClick();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.bt_close).performClick();
        assertFalse(form.isShowing());
        home.binding.toolbar.getChildAt(0).performClick();
        home.binding.navView.findViewById(R.id.nav_suggestions_movser).performClick();
        android.app.Dialog suggest = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) suggest.findViewById(R.id.et_post)).setText("Harbour Lights 2");
        suggest.findViewById(R.id.view_report).performClick();
        MainLooper.until(() -> !suggest.isShowing());
        assertEquals(main.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsItemOpensTheSettingsAndClosesTheDrawer() {
        home.binding.navView.findViewById(R.id.nav_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, home.binding.navView.getVisibility());
    }

    @Test
    public void profileButtonOpensTheProfileEditorWhenProfilesAreOff() {
        assertEquals(0, app.settingsManager.getSettings().getProfilesMode());
        home.binding.navProfile.performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileButtonOpensTheViewerProfilesWhenTheSettingsTurnThemOn() {
        // Test setup: the server's settings as they would come with viewer profiles on.
        JsonObject settings = new Gson().toJsonTree(home.adSettings.getSettings()).getAsJsonObject();
        settings.addProperty("profilesMode", 1);
        home.adSettings.saveSettings(new Gson().fromJson(settings, Settings.class));
        home.binding.navProfile.performClick();
        assertEquals(UserProfiles.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
