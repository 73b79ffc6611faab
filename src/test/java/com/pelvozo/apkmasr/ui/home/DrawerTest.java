package com.pelvozo.apkmasr.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.DetailsFragment;

/** The main screen's drawer, as the home's toolbar opens it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** The drawer's privacy, about, DMCA and suggestion entries, and its share (the toolbar, settings and sign-in: HomeDrawerTest). */
    @Test
    public void privacyAboutDmcaSuggestionsAndShareDoWhatTheirHandlersDo() throws Exception {
        DetailsFragment home = HomeTest.home();
        View page = home.getView();
        ShadowActivity main = shadowOf(home.requireActivity());
        page.findViewById(R.id.nav_privacy).performClick();
        assertEquals("We keep only what your account needs.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.nav_aboutus).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version: 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        // "More" opens the settings' contact link.
        about.findViewById(R.id.bt_getcode).performClick();
        assertTrue(main.getNextStartedActivity().getDataString().endsWith("/api/pages/contact"));
        page.findViewById(R.id.nav_dmca).performClick();
        Dialog dmca = ShadowDialog.getLatestDialog();
        assertNotSame(about, dmca);
        assertTrue(dmca.isShowing());
        ViewGroup content = (ViewGroup) ((ViewGroup) dmca.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(home.getString(R.string.dmca_title), ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(home.getString(R.string.dmca_body), ((TextView) content.getChildAt(1)).getText().toString());
        // A guest may suggest a title when the settings don't ask for an account.
        page.findViewById(R.id.nav_suggestions).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_post).isShown());

        page.findViewById(R.id.nav_share).performClick();
        Intent share = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertTrue(share.getDataString().endsWith("/api/app"));
    }
}
