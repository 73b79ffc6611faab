package com.pelvozo.apkmasr.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.android.exoplayer2.ExoPlayer;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cast finds no device: what the player's cast button does then. */
@RunWith(RobolectricTestRunner.class)
public class CastNoDeviceTest {

    @Test
    public void playersCastButtonSaysNoDeviceAndKeepsPlaying() {
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(EasyPlexMainPlayerTest.playIntent());
        player.findViewById(R.id.view_cast_app).performClick();
        assertEquals(player.getString(R.string.cast_no_device), ShadowToast.getTextOfLatestToast());
        assertTrue(((ExoPlayer.Impl) player.player).playWhenReady);
    }
}
