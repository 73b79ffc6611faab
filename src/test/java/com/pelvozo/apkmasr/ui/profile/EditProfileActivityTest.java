package com.pelvozo.apkmasr.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import api.ApiService;
import app.ui.common.DetailsFragment;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import org.robolectric.android.controller.ActivityController;

/** The profile screen of the logged-in user, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private ApiService api;
    private EditProfileActivity activity;
    private String phone;

    /** Logs in a new user, so that no other test's picture is on the profile (one server a run). */
    @Before
    public void setUp() throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        phone = "02" + System.nanoTime();
        app.tokenManager.saveToken(api.register(phone, "nour-pass", "Nour", "Adel", "").execute().body());
        activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void formShowsTheUserAndABlankNameFailsOnSave() throws Exception {
        until(() -> activity.binding.nameLayout.getEditText().length() > 0);
        assertEquals("Nour Adel", activity.binding.nameLayout.getEditText().getText().toString());
        activity.binding.emailLayout.getEditText().setText("nour@example.com");
        activity.binding.saveButton.performClick();
        assertNull(activity.binding.nameLayout.getError());
        assertNull(activity.binding.emailLayout.getError());

        activity.binding.nameLayout.getEditText().setText("   ");
        activity.binding.saveButton.performClick();
        assertEquals(activity.getString(R.string.err_name), activity.binding.nameLayout.getError());
    }

    @Test
    public void savedNameAndMailAreOnTheServerAndTheScreenCloses() throws Exception {
        until(() -> activity.binding.nameLayout.getEditText().length() > 0);
        activity.binding.nameLayout.getEditText().setText("Nour Samir");
        activity.binding.emailLayout.getEditText().setText("nour@example.com");
        activity.binding.saveButton.performClick();
        until(activity::isFinishing);
        assertEquals("Nour Samir", api.getProfile().blockingFirst().getName());
        assertEquals(activity.getString(R.string.rest_account_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPasswordSavedIsTheOneThatSignsIn() throws Exception {
        until(() -> activity.binding.nameLayout.getEditText().length() > 0);
        activity.binding.emailLayout.getEditText().setText("nour@example.com");
        activity.binding.passwordLayout.getEditText().setText("nour-new-pass");
        activity.binding.saveButton.performClick();
        until(activity::isFinishing);
        assertTrue(api.login(phone, "nour-new-pass").blockingFirst().getAccessToken().length() > 0);
    }

    /** The main screen from the start, once its home shows the account, with the drawer's profile entry tapped. */
    private static ActivityController<BaseActivity> mainWithTheDrawersProfileTapped() throws Exception {
        Intent intent = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        ActivityController<BaseActivity> main = Robolectric.buildActivity(BaseActivity.class, intent).setup();
        DetailsFragment home = (DetailsFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        until(() -> "Nour Adel".equals(home.binding.nameText.getText().toString()));
        home.binding.toolbar.performClick();
        home.binding.navProfile.performClick();
        return main;
    }

    @Test
    public void aNameSavedFromTheHomesDrawerShowsInItsAccountSectionOnReturn() throws Exception {
        ActivityController<BaseActivity> main = mainWithTheDrawersProfileTapped();
        DetailsFragment home = (DetailsFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        until(() -> edit.binding.nameLayout.getEditText().length() > 0);
        edit.binding.nameLayout.getEditText().setText("Nour Hany");
        edit.binding.emailLayout.getEditText().setText("nour@example.com");
        edit.binding.saveButton.performClick();
        until(edit::isFinishing);
        main.pause().resume();
        until(() -> "Nour Hany".equals(home.binding.nameText.getText().toString()));
    }

    /** The address a new account signed up with is the form's e-mail, so Save passes. */
    @Test
    public void aNewAccountsSignUpAddressIsItsMailAndSaves() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String address = "nour" + System.nanoTime() + "@example.com";
        ((TextInputLayout) register.findViewById(R.id.til_name)).getEditText().setText("Nour Adel");
        ((TextInputLayout) register.findViewById(R.id.til_email)).getEditText().setText(address);
        ((TextInputLayout) register.findViewById(R.id.til_password)).getEditText().setText("nour-pass");
        register.binding.registerButton.performClick();
        until(register::isFinishing);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        until(() -> edit.binding.nameLayout.getEditText().length() > 0);
        assertEquals(address, edit.binding.emailLayout.getEditText().getText().toString());
        edit.binding.saveButton.performClick();
        until(edit::isFinishing);
    }

    @Test
    public void theDownloadsTabAtOnceAfterBackFromTheEditorDropsTheAccountAnswer() throws Exception {
        ActivityController<BaseActivity> main = mainWithTheDrawersProfileTapped();
        Robolectric.buildActivity(EditProfileActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get().onBackPressed();
        main.pause().resume();
        main.get().findViewById(R.id.navigation_download).performClick();
        // The account asked for on the return answers after the home's view is gone: nothing may throw.
        api.getAccount().blockingFirst();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.get().findViewById(R.id.downloads_list).isShown());
    }

    @Test
    public void pickedPictureIsUploadedToTheProfile() throws Exception {
        assertEquals("", api.getProfile().blockingFirst().getPhotoUrl());
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(() -> !api.getProfile().blockingFirst().getPhotoUrl().isEmpty());
        // the chooser's content URI: the picture it opens is the one uploaded
        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 2};
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(image));
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(picked));
        java.net.URL photo = new java.net.URL(api.getProfile().blockingFirst().getPhotoUrl());
        until(() -> {
            try (java.io.InputStream in = photo.openStream()) {
                return java.util.Arrays.equals(image, in.readAllBytes());
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    @Test
    public void cancelledPickerUploadsNothing() throws Exception {
        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        Thread.sleep(200);
        assertEquals("", api.getProfile().blockingFirst().getPhotoUrl());
    }
}
