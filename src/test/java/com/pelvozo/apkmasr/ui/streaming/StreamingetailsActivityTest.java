package com.pelvozo.apkmasr.ui.streaming;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.list.ServerAdapter;

import media.MediaItem2;
import playback.PlaybackRequest;

/**
 * The live-TV details screen, opened on a channel of the server replacement as the home's live
 * row sends it (the "movie" extra). The licence check (isAllowed, set by the hidden check only)
 * would close the screen once it is bound; the tests pass it by setting the field themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    @Before
    public void setUp() {
        AppStart.startServer();
        // The splash screen stores the server's settings (the API key) before any screen opens.
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(app.component.apiService.get().getSettings().blockingFirst());
    }

    private static StreamingetailsActivity open(String id) throws InterruptedException {
        MediaItem2 channel = new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"streaming\"}", MediaItem2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        activity.isAllowed = true;
        until(() -> activity.binding.layoutContent.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static int icon(StreamingetailsActivity activity) {
        return shadowOf(activity.binding.imageFavorite.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theChannelsDetailsComeFromTheServer() throws Exception {
        StreamingetailsActivity activity = open("6");
        assertEquals("City News 24", activity.binding.textTitle.getText().toString());
        assertEquals("News around the clock.", activity.binding.textOverview.getText().toString());
        assertEquals(activity.getString(R.string.views) + "1.5K", activity.binding.textViews.getText().toString());
        assertEquals(R.drawable.add_from_queue, icon(activity));
    }

    @Test
    public void aFavouriteChannelIsShownAsOneWhenItsScreenOpensAgain() throws Exception {
        StreamingetailsActivity activity = open("7");
        activity.binding.buttonFavorite.performClick();
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        assertEquals(R.drawable.ic_in_favorite, icon(open("7")));
    }

    @Test
    public void aSignedInUsersFavouriteChannelIsKeptByTheServer() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api.ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        open("6").binding.buttonFavorite.performClick();
        until(() -> api.getFavoriteStatus("6").blockingFirst().getStatus() == 1);
        StreamingetailsActivity again = open("6");
        until(() -> again.isFavorite);
        again.binding.buttonFavorite.performClick();
        until(() -> api.getFavoriteStatus("6").blockingFirst().getStatus() == 0);
    }

    @Test
    public void theWatchListButtonKeepsTheChannelOnTheDeviceAndASecondTapTakesItOut() throws Exception {
        repository.AdsConfig kept = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.adsConfig.get();
        StreamingetailsActivity activity = open("6");
        activity.binding.buttonSecondary.performClick();
        until(() -> kept.mediaDao.isInWatchlist("6"));
        activity.binding.buttonSecondary.performClick();
        until(() -> !kept.mediaDao.isInWatchlist("6"));
    }

    @Test
    public void aTapOnTheTitleMakesThePlayButtonShareTheChannel() throws Exception {
        StreamingetailsActivity activity = open("6");
        activity.binding.layoutTitle.performClick();
        activity.binding.playButton.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Seen  'City News 24' on Movies and Series  yet ?") && text.endsWith("/app"));
    }

    /** Each button shows the icon of what it does: back, play, watch list, favourite, and the share that a tap on the title arms. */
    @Test
    public void eachButtonShowsTheIconOfWhatItDoes() throws Exception {
        StreamingetailsActivity activity = open("6");
        List<Integer> icons = new java.util.ArrayList<>();
        for (android.widget.ImageButton button : List.of(activity.binding.buttonAction, activity.binding.buttonPrimary, activity.binding.buttonSecondary, activity.binding.buttonFavorite, activity.binding.playButton)) {
            icons.add(shadowOf(button.getDrawable()).getCreatedFromResId());
        }
        assertEquals(List.of(android.R.drawable.ic_menu_revert, android.R.drawable.ic_media_play, android.R.drawable.ic_menu_add, android.R.drawable.btn_star, android.R.drawable.ic_menu_share), icons);
        activity.binding.buttonAction.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playListsTheChannelsServersAndThePickedOnePlays() throws Exception {
        StreamingetailsActivity activity = open("6");
        activity.binding.buttonPrimary.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.buttonPrimary.performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(List.of("Live"), ((ServerAdapter) servers.getAdapter()).servers);
        servers.getChildAt(0).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        assertTrue(request.mediaLink.endsWith("/videos/city-news.m3u8"));
    }
}
