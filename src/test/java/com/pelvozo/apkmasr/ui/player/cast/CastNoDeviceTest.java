package com.pelvozo.apkmasr.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.exoplayer2.ExoPlayer;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cast finds no device: what the player's cast button and the cast controls screen do then. */
@RunWith(RobolectricTestRunner.class)
public class CastNoDeviceTest {

    @Test
    public void playersCastButtonSaysNoDeviceAndKeepsPlaying() {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        player.findViewById(R.id.view_cast_app).performClick();
        assertEquals(player.getString(R.string.cast_no_device), ShadowToast.getTextOfLatestToast());
        assertTrue(((ExoPlayer.Impl) player.player).playWhenReady);
    }

    @Test
    public void castControlsScreenOpensFromTheIntentItsCallersSend() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandedControlsActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        assertFalse(Robolectric.buildActivity(ExpandedControlsActivity.class, intent).setup().get().isFinishing());
    }
}
