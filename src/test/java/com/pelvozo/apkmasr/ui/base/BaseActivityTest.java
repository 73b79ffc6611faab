package com.pelvozo.apkmasr.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.live.LiveFragment;
import app.ui.common.DetailsFragment;
import browse.BrowseFragment;
import app.listeners.RowFragment;
import downloads.DownloadsFragment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void bottomNavigationOpensEachScreenAndHomeComesFirst() {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertEquals(DetailsFragment.class, shown(activity).getClass());
        assertEquals("DetailsFragment", shown(activity).getTag());

        int[] items = {R.id.navigation_browse, R.id.navigation_live, R.id.navigation_search, R.id.navigation_download, R.id.navigation_home};
        Class<?>[] screens = {BrowseFragment.class, LiveFragment.class, RowFragment.class, DownloadsFragment.class, DetailsFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(activity.findViewById(items[i]).performClick());
            Fragment fragment = shown(activity);
            // The screen is kept under its class's simple name; it replaced the one before.
            assertEquals(screens[i], fragment.getClass());
            assertEquals(screens[i].getSimpleName(), fragment.getTag());
            assertTrue(fragment.getView() != null && fragment.getView().isAttachedToWindow());
        }
    }

    private static Fragment shown(BaseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The container shows one screen at a time.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        return activity.getSupportFragmentManager().getFragments().get(0);
    }
}
