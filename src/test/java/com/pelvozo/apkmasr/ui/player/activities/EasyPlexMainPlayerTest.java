package com.pelvozo.apkmasr.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.ui.EasyPlexClickListener;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import media.MediaItem2;

/** Job 1 of the player: a movie's server link, as a details screen's play sends it, plays. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /** The intent a server pick sends for the server replacement's movie 1 ("The Long Road"). */
    public static Intent playIntent() {
        // the main screen that the splash screen opens sends the pick
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        android.app.Activity screen = Robolectric.buildActivity(com.pelvozo.apkmasr.ui.base.BaseActivity.class, main).setup().get();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        MediaItem2 movie = app.component.apiService.get().getMovieDetail(1, "local-key").blockingFirst();
        String link = System.getProperty(api.ApiHolder.BASE_URL) + "videos/long-road.mp4";
        EasyPlexClickListener.play(screen, movie, link, null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void closesWhileNotActivated() {
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, playIntent());
        try {
            screen.setup();
        } catch (NullPointerException noControls) {
            // onCreate goes on after finishAffinity, and without the controls it finds no cast button
        }
        assertTrue(screen.get().isFinishing());
    }

    /** Opens the player with the intent, past its activation check by the test's own setup. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EasyPlexMainPlayer activated(Intent intent) {
        // Test setup only: the player's injector also names an activation preference of the
        // test's own, which the test stores, so the check finds a value other than the default.
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>(app.component.injectorFactories());
        AndroidInjector.Factory graph = factories.get(EasyPlexMainPlayer.class).get();
        factories.put(EasyPlexMainPlayer.class, () -> (AndroidInjector.Factory) instance -> target -> {
            graph.create(instance).inject(target);
            ((EasyPlexMainPlayer) target).activationKey = "test.activated";
            ((EasyPlexMainPlayer) target).preferences.edit().putString("test.activated", "yes").commit();
        });
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories, Map.of());

        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    @Test
    public void playsTheChosenServersLink() {
        EasyPlexMainPlayer player = activated(playIntent());
        assertTrue(!player.isFinishing());
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        assertEquals(System.getProperty(api.ApiHolder.BASE_URL) + "videos/long-road.mp4", String.valueOf(exo.source.getMediaItem().uri));
        assertEquals(Player.STATE_READY, exo.state);
        assertTrue(exo.playWhenReady);
    }
}
