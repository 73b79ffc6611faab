package com.pelvozo.apkmasr.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sign-up screen as the app injects and opens it: its button checks the form's fields and makes the account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static TextInputLayout fill(RegisterActivity activity, int id, String text) {
        TextInputLayout layout = activity.findViewById(id);
        layout.getEditText().setText(text);
        return layout;
    }

    @Test
    public void filledFormPassesAndEachBadFieldShowsItsError() {
        AppStart.startServer();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextInputLayout name = fill(activity, R.id.til_name, "Omar Said");
        TextInputLayout email = fill(activity, R.id.til_email, "omar@example.com");
        TextInputLayout password = fill(activity, R.id.til_password, "omar-pass");
        activity.binding.registerButton.performClick();
        assertNull(name.getError());
        assertNull(email.getError());
        assertNull(password.getError());

        // A blank name, an address without a domain and a character outside the password's set.
        fill(activity, R.id.til_name, "   ");
        fill(activity, R.id.til_email, "omar@");
        fill(activity, R.id.til_password, "pass\u00e9");
        activity.binding.registerButton.performClick();
        assertEquals(activity.getString(R.string.err_name), name.getError());
        assertEquals(activity.getString(R.string.err_email), email.getError());
        assertEquals(activity.getString(R.string.err_password), password.getError());
        assertEquals(activity.getString(R.string.err_email), email.getEditText().getError().toString());
    }

    @Test
    public void signUpFromTheLoginScreenMakesTheAccountAndATakenAddressIsRefused() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.tokenManager.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.createAccount.performClick();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Its sign-in link opens sign-in over it.
        activity.binding.loginLink.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        String address = "omar" + System.nanoTime() + "@example.com";
        fill(activity, R.id.til_name, "Omar Said Ali");
        fill(activity, R.id.til_email, address);
        fill(activity, R.id.til_password, "omar-pass");
        activity.binding.registerButton.performClick();
        until(activity::isFinishing);
        assertEquals(RegistrationSucess.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The kept token is the new account's, under the name the form gave.
        assertEquals("Omar Said Ali", app.component.apiService.get().getProfile().blockingFirst().getName());
        assertNotNull(app.component.apiService.get().login(address, "omar-pass").blockingFirst().getAccessToken());

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, R.id.til_name, "Omar");
        fill(again, R.id.til_email, address);
        fill(again, R.id.til_password, "other-pass");
        again.binding.registerButton.performClick();
        until(() -> again.getString(R.string.register_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
