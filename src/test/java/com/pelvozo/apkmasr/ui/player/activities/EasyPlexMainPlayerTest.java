package com.pelvozo.apkmasr.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pelvozo.apkmasr.start.MainLooper.until;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import downloads.DownloadProgress;

import api.ApiService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.time.Duration;
import settings.Settings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.start.AppStart;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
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
        return playIntent(1, "long-road.mp4");
    }

    /** The same for the server replacement's movie id and its video file. */
    public static Intent playIntent(int id, String video) {
        // the main screen that the splash screen opens sends the pick
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        android.app.Activity screen = Robolectric.buildActivity(com.pelvozo.apkmasr.ui.base.BaseActivity.class, main).setup().get();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        MediaItem2 movie = app.component.apiService.get().getMovieDetail(id, "local-key").blockingFirst();
        String link = System.getProperty(api.ApiHolder.BASE_URL) + "videos/" + video;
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

    /**
     * Test setup only: the player's injector also names an activation preference of the test's
     * own, which the test stores, so the check finds a value other than the default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void activate() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>(app.component.injectorFactories());
        AndroidInjector.Factory graph = factories.get(EasyPlexMainPlayer.class).get();
        factories.put(EasyPlexMainPlayer.class, () -> (AndroidInjector.Factory) instance -> target -> {
            graph.create(instance).inject(target);
            ((EasyPlexMainPlayer) target).activationKey = "test.activated";
            ((EasyPlexMainPlayer) target).preferences.edit().putString("test.activated", "yes").commit();
        });
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories, Map.of());
    }

    /** Opens the player with the intent, past its activation check by the test's own setup. */
    public static EasyPlexMainPlayer activated(Intent intent) {
        activate();
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    @Test
    public void playsTheChosenServersLink() {
        Intent intent = playIntent();
        activate();

        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        assertTrue(!player.isFinishing());
        ExoPlayer.Impl exo = (ExoPlayer.Impl) player.player;
        assertEquals(System.getProperty(api.ApiHolder.BASE_URL) + "videos/long-road.mp4", String.valueOf(exo.source.getMediaItem().uri));
        assertEquals(Player.STATE_READY, exo.state);
        assertTrue(exo.playWhenReady);
    }

    /** Job 1: leaving saves the signed-in user's resume point on the server; opening the movie again resumes there. */
    @Test
    public void leavingSavesThePositionAndReopeningResumesThere() throws Exception {
        Intent intent = playIntent();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        // Test setup: the server replacement's settings keep resume points on the device; this run asks for the server's.
        JsonObject settings = new Gson().toJsonTree(app.settingsManager.getSettings()).getAsJsonObject();
        settings.addProperty("resumeOffline", 0);
        app.settingsManager.saveSettings(new Gson().fromJson(settings, Settings.class));
        activate();

        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42));
        // Where the player was when left: the first lookup (nothing kept yet: 0) may answer while the clock runs.
        long left = first.get().player.getCurrentPosition();
        assertTrue(left > 0);
        first.get().onBackPressed();
        first.pause().stop().destroy();

        String key = app.settingsManager.getSettings().getApiKey();
        // Until the save has come, the server answers the id alone, with no position.
        until(() -> {
            Integer kept = api.getResume("1", key).blockingFirst().getPosition();
            return kept != null && kept >= left;
        });
        int saved = api.getResume("1", key).blockingFirst().getPosition();
        assertTrue(saved - left < 1000); // leaving itself takes the clock a few milliseconds on

        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        until(() -> again.player.getCurrentPosition() >= saved);
        assertTrue(again.player.getCurrentPosition() - saved < 1000);
    }

    /** Leaving keeps the movie in the watch history, which the home's continue-watching row shows. */
    @Test
    public void leavingKeepsTheMovieInTheWatchHistory() throws Exception {
        EasyPlexMainPlayer player = activated(playIntent());
        // Each io task that leaving queues waits a moment first, so one that leaving cancels never runs.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException cancelled) {
            }
            task.run();
        });
        try {
            player.onBackPressed();
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
        }
        SupportSQLiteDatabase db = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.database.get().getOpenHelper().getReadableDatabase();
        until(() -> {
            try (Cursor row = db.query("SELECT json FROM history WHERE id = ? AND type = ?", new Object[] {"1", "0"})) {
                return row.moveToFirst();
            }
        });
    }

    /** With the settings' device resume (the server replacement's default), leaving keeps the position on the device. */
    @Test
    public void theDevicesResumePointIsKeptAndUsed() throws Exception {
        Intent intent = playIntent();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        activate();
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        long left = first.get().player.getCurrentPosition();
        assertTrue(left > 0);
        first.pause().stop().destroy();

        // Read straight from the file: the database's own LiveData threads are shared by the whole run.
        SupportSQLiteDatabase db = app.component.database.get().getOpenHelper().getReadableDatabase();
        long[] saved = {-1};
        until(() -> {
            try (Cursor row = db.query("SELECT json FROM resume WHERE id = ?", new Object[] {"1"})) {
                if (row.moveToFirst()) saved[0] = new Gson().fromJson(row.getString(0), DownloadProgress.class).getPosition();
            }
            return saved[0] >= left;
        });
        assertTrue(saved[0] - left < 1000);

        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        until(() -> again.player.getCurrentPosition() >= saved[0]);
    }
}
