package com.pelvozo.apkmasr.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationSucessTest {

    private RegistrationSucess open() {
        AppStart.startServer();
        return Robolectric.buildActivity(RegistrationSucess.class).setup().get();
    }

    @Test
    public void finishButtonClosesTheScreen() {
        RegistrationSucess screen = open();
        assertSame(((EasyPlexApp) screen.getApplication()).settingsManager.preferences, screen.preferences.preferences);
        assertTrue(screen.getActionBar().isShowing());
        assertFalse(screen.isFinishing());
        screen.binding.finishButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void homeItemClosesAndOtherItemsToastTheirTitle() {
        RegistrationSucess screen = open();
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
        RegistrationSucess other = open();
        RoboMenuItem item = new RoboMenuItem(1);
        item.setTitle("Help");
        other.onOptionsItemSelected(item);
        assertFalse(other.isFinishing());
        assertEquals("Help", ShadowToast.getTextOfLatestToast());
    }
}
