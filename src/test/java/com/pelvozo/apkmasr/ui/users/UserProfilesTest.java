package com.pelvozo.apkmasr.ui.users;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import static com.pelvozo.apkmasr.start.MainLooper.until;
import com.pelvozo.apkmasr.ui.base.BaseActivity;


import api.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The viewer profiles of a new account, kept on the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private EasyPlexApp app;
    private UserProfiles activity;

    /** A new user per test, so that each starts with no profile (one server a run). */
    @Before
    public void setUp() throws Exception {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.register("03" + System.nanoTime(), "lina-pass", "Lina", "Fares", "").execute().body());
        activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        until(() -> !activity.viewModel.loading.c);
    }


    private void add(String name) throws InterruptedException {
        int before = activity.adapter.getItemCount();
        activity.binding.nameLayout.getEditText().setText(name);
        activity.binding.addProfileButton.performClick();
        until(() -> activity.adapter.getItemCount() == before + 1);
    }

    private String rowName(int position) {
        return ((TextView) activity.binding.profilesList.getChildAt(position).findViewById(R.id.profile_name)).getText().toString();
    }

    @Test
    public void addedProfileIsListedAndPickingItOpensTheMainScreen() throws Exception {
        add("Kids");
        assertEquals("Kids", rowName(0));
        activity.binding.profilesList.getChildAt(0).performClick();
        int id = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getInt("profile_id", -1);
        assertEquals(activity.selectedProfileId, String.valueOf(id));
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAvatarIsPickedOnlyOnceTheProfileHasAName() {
        activity.binding.avatarButton.performClick();
        assertEquals("You must choose a profile name before choosing an avatar !", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        activity.binding.nameLayout.getEditText().setText("Kids");
        activity.binding.avatarButton.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertArrayEquals(new String[]{"image/png", "image/jpg", "image/jpeg"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void aSixthProfileIsRefused() throws Exception {
        for (int i = 1; i <= 5; i++) {
            add("P" + i);
        }
        activity.binding.nameLayout.getEditText().setText("P6");
        activity.binding.addProfileButton.performClick();
        assertEquals("You cannot Create More than 5 profiles ", ShadowToast.getTextOfLatestToast());
        assertEquals(5, activity.adapter.getItemCount());
    }

    @Test
    public void editModeDeletesInsteadOfPicking() throws Exception {
        add("Guest");
        add("Me");
        activity.binding.editButton.performClick();
        assertEquals(activity.getString(R.string.editmod_profiles), activity.viewModel.title.c);
        activity.binding.profilesList.getChildAt(0).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.binding.profilesList.getChildAt(0).findViewById(R.id.delete_button).performClick();
        until(() -> activity.adapter.getItemCount() == 1);
        assertEquals("Me", rowName(0));
    }
}
