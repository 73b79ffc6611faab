package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.start.MainLooper;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiService;

import media.MediaItem2;

@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    @Test
    public void browseShowsTheDevicesFavouriteMoviesWhenNoOneIsLoggedIn() throws Exception {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        // A movie kept as a favourite on this device, as the details screen keeps it.
        MediaItem2 movie = new Gson().fromJson("{\"id\":\"2\",\"title\":\"Quiet Harbour\",\"type\":\"movie\"}", MediaItem2.class);
        Thread put = new Thread(() -> ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.movieDao.get().insert(movie));
        put.start();
        put.join();

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertTrue(activity.findViewById(R.id.navigation_browse).performClick());
        TextView title = null;
        for (long end = System.currentTimeMillis() + 10000; title == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            title = find(activity.getWindow().getDecorView(), "Quiet Harbour");
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        assertNotNull(title);
        assertTrue(title.getId() == R.id.movie_title && title.isShown());
    }

    /** Opens the browse tab from the main screen, as the user taps it: its movies tab shows first. */
    private static BaseActivity openBrowse() {
        Intent main = shadowOf(AppStart.launch().get()).getNextStartedActivity();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        assertTrue(activity.findViewById(R.id.navigation_browse).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void openAnimeTab(BaseActivity activity) {
        assertTrue(find(activity.getWindow().getDecorView(), activity.getString(R.string.animes)).performClick());
    }

    /** Taps the remove button of the favourite shown with the title, then the dialog's delete button. */
    private static void remove(BaseActivity activity, String title) throws Exception {
        TextView[] shown = new TextView[1];
        MainLooper.until(() -> (shown[0] = find(activity.getWindow().getDecorView(), title)) != null);
        assertTrue(((View) shown[0].getParent()).findViewById(R.id.action_button).performClick());
        assertEquals(title, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick());
    }

    @Test
    public void aDeviceFavouriteRemovedFromTheAnimeTabLeavesTheListAndTheDatabase() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        MediaItem2 anime = new Gson().fromJson("{\"id\":\"5\",\"title\":\"Sky Blades\",\"type\":\"anime\"}", MediaItem2.class);
        Thread put = new Thread(() -> app.component.movieDao.get().insert(anime));
        put.start();
        put.join();
        BaseActivity activity = openBrowse();
        openAnimeTab(activity);
        // The dialog's cancel keeps the favourite.
        MainLooper.until(() -> find(activity.getWindow().getDecorView(), "Sky Blades") != null);
        ((View) find(activity.getWindow().getDecorView(), "Sky Blades").getParent()).findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        remove(activity, "Sky Blades");
        MainLooper.until(() -> find(activity.getWindow().getDecorView(), "Sky Blades") == null);
        AtomicBoolean kept = new AtomicBoolean(true);
        Thread read = new Thread(() -> kept.set(app.component.movieDao.get().isInWatchlist("5")));
        read.start();
        read.join();
        assertFalse(kept.get());
    }

    @Test
    public void aLoggedInUsersFavouritesComeFromTheServerAndRemovingOneTakesItOffThere() throws Exception {
        ApiService api = signUpWithFavourite("2");
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity activity = openBrowse();

        // With sync on, the movies tab and the anime tab list the account's favourites.
        MainLooper.until(() -> find(activity.getWindow().getDecorView(), "Quiet Harbour") != null);
        openAnimeTab(activity);
        remove(activity, "Quiet Harbour");
        MainLooper.until(() -> api.getWatchlist().blockingFirst().getAsJsonArray("results").isEmpty());
        // The list loads again a short while after the dialog closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        MainLooper.until(() -> find(activity.getWindow().getDecorView(), "Quiet Harbour") == null);
    }

    @Test
    public void aMovieIsRemovedFromTheAccountsListInTheMoviesTab() throws Exception {
        ApiService api = signUpWithFavourite("1");
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity activity = openBrowse();
        TextView[] shown = new TextView[1];
        MainLooper.until(() -> (shown[0] = find(activity.getWindow().getDecorView(), "The Long Road")) != null);
        View remove = ((View) shown[0].getParent()).findViewById(R.id.action_button);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        MainLooper.until(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.getWatchlist().blockingFirst().getAsJsonArray("results").isEmpty());
        MainLooper.until(() -> find(activity.getWindow().getDecorView(), "The Long Road") == null);
    }

    @Test
    public void theSeriesTabListsTheAccountsFavouritesOpensOneFetchedAgainAndRemovesIt() throws Exception {
        // Only the account has the serie: the series tab lists it with sync on (ViewObserver 7).
        ApiService api = signUpWithFavourite("4");
        BaseActivity activity = openBrowse();
        assertTrue(find(activity.getWindow().getDecorView(), activity.getString(R.string.series)).performClick());
        TextView[] shown = new TextView[1];
        MainLooper.until(() -> (shown[0] = find(activity.getWindow().getDecorView(), "Harbour Lights")) != null);
        View row = (View) shown[0].getParent();
        row.performClick();
        MainLooper.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The serie as the server has it, fetched again.
        assertEquals("Life in a port town.", ((MediaItem2) details.getParcelableExtra("movie")).getOverview());

        row.findViewById(R.id.action_button).performClick();
        assertEquals("Are you sure to delete Harbour Lights from your list?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_overview_label)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row.findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        MainLooper.until(() -> activity.getString(R.string.removed_from_favourites).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.getWatchlist().blockingFirst().getAsJsonArray("results").isEmpty());
    }

    @Test
    public void theNetworksTabListsTheDevicesChannelsAndThenTheAccountsList() throws Exception {
        // A channel kept as a favourite on this device, as the live TV screen keeps a guest's.
        MediaItem2 channel = new Gson().fromJson("{\"id\":\"6\",\"title\":\"City News 24\",\"type\":\"streaming\"}", MediaItem2.class);
        Thread put = new Thread(() -> ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.movieDao.get().insert(channel));
        put.start();
        put.join();
        BaseActivity guest = openBrowse();
        assertTrue(find(guest.getWindow().getDecorView(), guest.getString(R.string.networks)).performClick());
        MainLooper.until(() -> find(guest.getWindow().getDecorView(), "City News 24") != null);

        signUpWithFavourite("4");
        BaseActivity user = openBrowse();
        assertTrue(find(user.getWindow().getDecorView(), user.getString(R.string.networks)).performClick());
        MainLooper.until(() -> find(user.getWindow().getDecorView(), "Harbour Lights") != null);
    }

    /** Signs a new user up, kept as the app keeps its account, with one favourite on the server. */
    private static ApiService signUpWithFavourite(String id) throws Exception {
        AppStart.startServer();
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ApiService api = app.component.apiService.get();
        app.tokenManager.saveToken(api.register("03" + System.nanoTime(), "pass", "Fav", "User", "").execute().body());
        app.component.adConfig.get().save(api.getProfile().blockingFirst());
        api.addToWatchlist(id).blockingFirst();
        return api;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
