package com.pelvozo.apkmasr.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import static com.pelvozo.apkmasr.start.MainLooper.until;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.users.PhoneAuthActivity;


import server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and password reset against the server replacement's user (sara@example.com). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private EasyPlexApp app;

    @Before
    public void setUp() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.tokenManager.clear();
    }


    private static LoginActivity signIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.emailLayout.getEditText().setText(email);
        activity.binding.passwordLayout.getEditText().setText(password);
        activity.binding.loginButton.performClick();
        return activity;
    }

    @Test
    public void rightPasswordKeepsTheTokenAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = signIn("sara@example.com", "sara-pass");
        until(activity::isFinishing);
        assertNotNull(app.tokenManager.getToken().getAccessToken());
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheFormAgain() throws Exception {
        LoginActivity activity = signIn("sara@example.com", "wrong");
        until(() -> activity.binding.loginForm.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.toast_login_error), ShadowToast.getTextOfLatestToast());
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertEquals(View.GONE, activity.binding.loader.getVisibility());
    }

    @Test
    public void badAddressIsRefusedBeforeAnyCall() {
        LoginActivity activity = signIn("sara@", "sara-pass");
        assertEquals(activity.getString(R.string.err_email), activity.binding.emailLayout.getError());
        assertEquals(View.VISIBLE, activity.binding.loginForm.getVisibility());
    }

    @Test
    public void googleSignInIsAskedOfGoogleAndComesBackCancelled() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.googleLogin.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());
        assertEquals(9002, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertNull(app.tokenManager.getToken().getAccessToken());
    }

    /**
     * Phone sign-in opens from the sign-in screen; a short number is refused before anything is
     * sent, and Firebase's answer to a full one (cancelled: the stand-in signs nobody in by phone)
     * is shown on the screen, which stays open with nobody signed in.
     */
    @Test
    public void phoneSignInRefusesAShortNumberAndShowsTheCancelledVerification() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.phoneLogin.performClick();
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        phone.binding.countryCode.setText("+20");
        phone.binding.phoneNumber.setText("1234");
        phone.binding.sendCodeButton.performClick();
        assertEquals("Please complete the 9 digits numbers", ShadowToast.getTextOfLatestToast());
        assertNull(phone.verificationCallbacks);

        phone.binding.phoneNumber.setText("1012345678");
        phone.binding.sendCodeButton.performClick();
        assertEquals("+201012345678", ShadowToast.getTextOfLatestToast());
        assertEquals("Phone sign-in was cancelled", phone.binding.statusText.getText().toString());
        assertEquals(View.GONE, phone.binding.progressBar.getVisibility());
        assertNull(phone.countDownTimer);
        assertFalse(phone.isFinishing());
        assertNull(app.tokenManager.getToken().getAccessToken());
    }

    @Test
    public void theMailedCodeOfAKnownAddressSetsANewPassword() throws Exception {
        String address = "nadia" + System.nanoTime() + "@example.com";
        app.component.apiService.get().register(address, "old-pass", "Nadia", "Omar", "").execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPassword.performClick();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, forget.binding.inputToken.getVisibility());
        forget.binding.emailLayout.getEditText().setText(address);
        forget.binding.resetButton.performClick();
        until(() -> forget.binding.successLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forget.binding.formLayout.getVisibility());

        // The code step: a wrong code is refused and the form comes back.
        forget.binding.codeButton.performClick();
        forget.binding.inputToken.getEditText().setText("000000");
        forget.binding.inputPassword.getEditText().setText("new-pass");
        forget.binding.inputPasswordConfirm.getEditText().setText("new-pass");
        forget.binding.updateButton.performClick();
        until(() -> forget.binding.formLayout.getVisibility() == View.VISIBLE);
        assertEquals(forget.getString(R.string.toast_error), ShadowToast.getTextOfLatestToast());

        // The code the server "mailed" sets the password; the dialog's button goes to sign-in.
        forget.binding.inputToken.getEditText().setText(ApiServer.RESET_CODES.get(address));
        forget.binding.updateButton.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(app.component.apiService.get().login(address, "new-pass").blockingFirst().getAccessToken());
    }

    @Test
    public void resetOfAnUnknownAddressShowsTheFormAgain() throws Exception {
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        forget.binding.emailLayout.getEditText().setText("nobody@example.com");
        forget.binding.resetButton.performClick();
        until(() -> forget.binding.formLayout.getVisibility() == View.VISIBLE);
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forget.binding.successLayout.getVisibility());
    }
}
