package com.pelvozo.apkmasr.ui.home;

import static com.pelvozo.apkmasr.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.start.AppStart;
import com.pelvozo.apkmasr.start.ServerSettings;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayerTest;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import api.ApiHolder;
import api.ApiService;
import app.data.user.CodeRequest;
import app.resolver.LinkResolver;
import app.stream.DownloadCodes;
import app.ui.common.DetailsFragment;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import downloads.DownloadProgress;
import media.DownloadItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import prefs.PrefKeys;
import utils.AppUtils;

/**
 * The home's continue-watching row (app.stream.DownloadCodes): a tap on a watched title fetches
 * it again and offers its streams (the server list, then StreamChoiceHandler or an episode's
 * resolve callbacks), a long press opens its details, and the row shows the user's resume point.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {

    private EasyPlexApp app;
    private ApiService api;

    @Before
    public void signIn() {
        AppStart.startServer();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        api = app.component.apiService.get();
        app.tokenManager.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        app.component.adConfig.get().save(api.getAccount().blockingFirst());
    }

    /** The home with one record in the watch history, as the player keeps it, once its row shows. */
    private View row(String id, String type, String title, String episodeId) throws Exception {
        keep(id, type, title, episodeId, 0);
        DetailsFragment home = HomeTest.home();
        RecyclerView list = home.contentBinding.continueWatchingList;
        until(() -> HomeTest.titles(list, R.id.history_title).equals(List.of(title)));
        return list.getChildAt(0);
    }

    /** Keeps a record in the watch history as the player does (premium: the title's flag). */
    private void keep(String id, String type, String title, String episodeId, int premium) {
        keep(id, type, title, episodeId, premium, null);
    }

    private void keep(String id, String type, String title, String episodeId, int premium, String serieName) {
        DownloadItem watched = new DownloadItem(id, id, "null", title, "null", "");
        watched.type = type;
        watched.serieName = serieName;
        watched.currentEpisodeId = episodeId;
        watched.premium = premium;
        watched.position = 0; // the episode's place in its season, which the player keeps too
        Completable.fromAction(() -> app.component.mediaRepository.get().addToHistory(watched)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Taps the row whose text is text in the list of the latest dialog (servers, qualities) once it shows. */
    static void pick(String text) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && HomeTest.titles(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), R.id.itemText).contains(text));
        HomeTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), text, R.id.itemText);
    }

    static Intent started(View view) throws Exception {
        Activity activity = (Activity) view.getContext();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String playedLink(Intent player) {
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return ((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).mediaLink;
    }

    @Test
    public void aRowsRemoveButtonAsksThenTakesTheRecordOutOfTheWatchHistory() throws Exception {
        View row = row("8", "0", "Desert Storm", null);
        row.findViewById(R.id.action_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Desert Storm", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.text_view_cancel).performClick();
        assertFalse(dialog.isShowing());
        row.findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        RecyclerView list = (RecyclerView) row.getParent();
        until(() -> HomeTest.titles(list, R.id.history_title).isEmpty());
    }

    @Test
    public void aWatchedMovieListsItsServersThePickPlaysAndALongPressOpensItsDetails() throws Exception {
        View row = row("8", "0", "Desert Storm", null);
        row.performClick();
        pick("سيرفر 1");
        assertTrue(playedLink(started(row)).endsWith("/videos/desert-storm.mp4"));

        row.performLongClick();
        Intent details = started(row);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Desert Storm", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void withTheExternalPlayerSettingTheServerPickOffersThePlayersSheet() throws Exception {
        View row = row("8", "0", "Desert Storm", null);
        ServerSettings.save("playerMode", 1);
        row.performClick();
        pick("سيرفر 1");
        String link = System.getProperty(ApiHolder.BASE_URL) + "videos/desert-storm.mp4";
        assertEquals(link, offered(row, ShadowDialog.getLatestDialog(), link));
    }

    /**
     * Taps each other player of a players' sheet (VLC and MX Player get a view intent of the
     * video, the web video caster its own app's), then the app's player, and answers the link
     * that the app plays.
     */
    static String offered(View row, Dialog sheet, String link) throws Exception {
        for (int id : new int[] {R.id.vlc, R.id.mxPlayer, R.id.webCast}) {
            sheet.findViewById(id).performClick();
            Intent external = started(row);
            assertEquals(Intent.ACTION_VIEW, external.getAction());
            assertEquals(link, external.getDataString());
            assertEquals("video/*", external.getType());
        }
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        return playedLink(started(row));
    }

    @Test
    public void aMoviesHostedServerIsResolvedAndThePickedQualityPlays() throws Exception {
        new LinkResolver(RuntimeEnvironment.getApplication());
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        View row = row("9", "0", "Night Chase", null);
        row.performClick();
        pick("سيرفر 2");
        // The quality dialog lists what the host's page holds.
        pick("480p");
        assertEquals("https://vidpro.example/v/night-chase-480.mp4", playedLink(started(row)));
    }

    @Test
    public void anAnimeEpisodesHostedServerIsResolvedAndThePickedQualityOffersTheSheet() throws Exception {
        new LinkResolver(RuntimeEnvironment.getApplication());
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        View row = row("5", "anime", "Sky Blades", "51");
        ServerSettings.save("playerMode", 1);
        row.performClick();
        pick("سيرفر 2");
        pick("720p");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals("https://vidpro.example/v/sky-blades-1-1-720.mp4", playedLink(started(row)));
    }

    @Test
    public void withoutTheServerListAnAnimeEpisodesHostedVideoIsResolvedIntoThePlayersSheet() throws Exception {
        new LinkResolver(RuntimeEnvironment.getApplication());
        until(() -> !LinkResolver.hdupDomain.isEmpty());
        View row = row("5", "anime", "Sky Blades", "50");
        ServerSettings.save("serverDialogSelection", 0, "playerMode", 1);
        row.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = started(row);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("https://uqload.example/v/sky-blades-2-1.mp4", vlc.getDataString());
        assertEquals("video/*", vlc.getType());
    }

    /**
     * With the external-player setting an episode's video that needs no resolving is offered in
     * the players' sheet, its first video's (no server list) and a picked server's alike: the
     * other apps get a view intent of it, the app's player plays it.
     */
    @Test
    public void anEpisodesDirectVideoOffersThePlayersSheetWithAndWithoutTheServerList() throws Exception {
        View row = row("11", "1", "Night Ferry", "111");
        RecyclerView list = (RecyclerView) row.getParent();
        for (int servers = 0; servers <= 1; servers++) {
            Dialog before = ShadowDialog.getLatestDialog();
            ServerSettings.save("serverDialogSelection", servers, "playerMode", 1);
            list.getChildAt(0).performClick();
            if (servers == 1) {
                pick("سيرفر 1");
            }
            until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            for (int id : new int[] {R.id.vlc, R.id.mxPlayer, R.id.webCast}) {
                sheet.findViewById(id).performClick();
                Intent external = started(row);
                assertEquals(Intent.ACTION_VIEW, external.getAction());
                assertTrue(external.getDataString().endsWith("videos/night-ferry-1-1.mp4"));
            }
            sheet.findViewById(R.id.easyplexPlayer).performClick();
            assertTrue(playedLink(started(row)).endsWith("videos/night-ferry-1-1.mp4"));
        }
    }

    /**
     * Without the server list a serie episode's hosted first video lists its qualities, and with
     * the external-player setting the one picked is offered in the players' sheet
     * (androidx.fragment.app.h_2: MX Player is MultiActionClickListener2 5); an anime episode's
     * direct first video is offered there too, its app entry MultiActionClickListener2 6.
     */
    @Test
    public void firstVideosOfASerieAndOfAnAnimeAreOfferedInThePlayersSheet() throws Exception {
        View row = row("10", "1", "Port Stories", "104");
        ServerSettings.save("serverDialogSelection", 0, "playerMode", 1);
        row.performClick();
        pick("720p");
        String quality = "https://vidpro.example/v/port-stories-1-1-720.mp4";
        assertEquals(quality, offered(row, ShadowDialog.getLatestDialog(), quality));

        keep("5", "anime", "Sky Blades", "51", 0);
        RecyclerView list = (RecyclerView) row.getParent();
        until(() -> HomeTest.titles(list, R.id.history_title).contains("Sky Blades"));
        Dialog before = ShadowDialog.getLatestDialog();
        HomeTest.tap(list, "Sky Blades", list.getChildAt(0).getId());
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        String direct = System.getProperty(ApiHolder.BASE_URL) + "videos/sky-blades-1-1.mp4";
        assertEquals(direct, offered(row, ShadowDialog.getLatestDialog(), direct));
    }

    /**
     * The row's ad gate: an unpaid user's free record waits for the web pre-roll when the settings
     * turn it on (AdCountdownTimer); a premium record asks for the rewarded ad of the settings'
     * network (SwitchClickListener 0), whose listener then offers the streams (without the server
     * list the episode's first video plays); a paying user (set by the test) goes past the gate.
     */
    @Test
    public void aFreeRecordPlaysAfterTheWebPreRollAndAPremiumOneAfterEachNetworksRewardedAd() throws Exception {
        View row = row("11", "1", "Night Ferry", "111");
        RecyclerView list = (RecyclerView) row.getParent();
        ServerSettings.save("serverDialogSelection", 0, "webviewEnabled", 1);
        row.performClick();
        Dialog preRoll = ShadowDialog.getLatestDialog();
        assertNotNull(preRoll.findViewById(R.id.webViewVideoBeforeAds));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf((Activity) row.getContext()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(preRoll.isShowing());
        assertTrue(playedLink(started(row)).endsWith("videos/night-ferry-1-1.mp4"));

        keep("11", "1", "Night Ferry", "111", 1);
        until(() -> ((DownloadCodes) list.getAdapter()).items.get(0).premium == 1);
        ServerSettings.save("watchAdsToUnlock", 1);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (String network : new String[] {"AppLovin", "Ironsource", "AppNext", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            ServerSettings.save("rewardedAdNetwork", network, "watchAdsToUnlock", 1, "serverDialogSelection", 0, "applovinAdUnitId", "history-unit");
            list.getChildAt(0).performClick();
            Dialog subscribe = ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).idle();
            subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
            assertFalse(network, subscribe.isShowing());
            assertTrue(network, playedLink(started(row)).endsWith("videos/night-ferry-1-1.mp4"));
        }
        // the dialog's go pro opens the premium page (clicks.ActionClickListener 14)
        list.getChildAt(0).performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.text_view_go_pro).performClick();
        assertFalse(subscribe.isShowing());
        assertEquals("https://premium.example", String.valueOf(started(row).getData()));

        ServerSettings.save("watchAdsToUnlock", 1, "serverDialogSelection", 0, "webviewEnabled", 1);
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", CodeRequest.class));
        Dialog last = ShadowDialog.getLatestDialog();
        list.getChildAt(0).performClick();
        assertTrue(playedLink(started(row)).endsWith("videos/night-ferry-1-1.mp4"));
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    /** A movie's and a serie episode's row play from the position that the player kept on the device. */
    @Test
    public void aRowsPlayResumesWhereThePlayerWasLeft() throws Exception {
        View row = row("8", "0", "Desert Storm", null);
        keep("11", "1", "Night Ferry", "111", 0);
        RecyclerView list = (RecyclerView) row.getParent();
        until(() -> HomeTest.titles(list, R.id.history_title).contains("Night Ferry"));
        for (String[] kept : new String[][] {{"8", "Desert Storm"}, {"111", "Night Ferry"}}) {
            DownloadProgress position = new DownloadProgress(kept[0]);
            position.setPosition(30_015);
            Completable.fromAction(() -> app.component.adsConfig.get().historyDao.insert(position)).subscribeOn(Schedulers.io()).blockingAwait();
            Dialog before = ShadowDialog.getLatestDialog();
            HomeTest.tap(list, kept[1], list.getChildAt(0).getId());
            until(() -> ShadowDialog.getLatestDialog() != before);
            pick("سيرفر 1");
            EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(started(row));
            until(() -> player.player.getCurrentPosition() >= 30_015);
        }
    }

    /** A serie episode played from the serie's screen: its row's long press opens the serie, its remove button asks first. */
    @Test
    public void aSerieEpisodesRowOpensItsSerieAndAsksBeforeItsRemoval() throws Exception {
        app.settingsManager.saveSettings(api.getSettings().blockingFirst());
        // Test setup only: the serie screen's licence flag and its rows' hidden preference.
        app.component.sharedPreferences.get().edit().putString(PrefKeys.key(), "set by the test").commit();
        MediaItem2 serie = new Gson().fromJson("{\"id\":\"4\",\"type\":\"serie\"}", MediaItem2.class);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).create();
        controller.get().valid = true;
        SerieDetailsActivity screen = controller.start().resume().visible().get();
        until(() -> screen.binding.episodesRecycler.getChildCount() == 2);
        screen.binding.episodesRecycler.getChildAt(1).findViewById(R.id.play_button).performClick();
        playedLink(shadowOf(screen).getNextStartedActivity());

        RecyclerView list = HomeTest.home().contentBinding.continueWatchingList;
        until(() -> HomeTest.titles(list, R.id.history_title).equals(List.of("S01E2 : Storm")));
        View row = list.getChildAt(0);
        row.performLongClick();
        Intent details = started(row);
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Harbour Lights", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
        row.findViewById(R.id.action_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).isShown());
        // The dialog names the record's serieName before its title (the serie screen's rows keep their season's name there).
        assertEquals("Season 1 : S01E2 : Storm", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
    }

    /**
     * A serie episode's and a premium anime episode's row played again and left: the player's
     * leave writes the row's own record again (its id, serie name and premium kept), and the
     * player's title line is the record's title.
     */
    @Test
    public void anEpisodesRowPlayedAgainAndLeftKeepsItsOneRecord() throws Exception {
        keep("4", "1", "S01E2 : Storm", "42", 0, "Harbour Lights");
        keep("12", "anime", "S01E1 : Lift", "12", 1);
        RecyclerView list = HomeTest.home().contentBinding.continueWatchingList;
        // Test setup only: a paying user goes past the premium record's gate.
        app.component.adConfig.get().save(new Gson().fromJson("{\"id\":1,\"status\":1}", CodeRequest.class));
        for (String title : new String[] {"S01E2 : Storm", "S01E1 : Lift"}) {
            until(() -> HomeTest.titles(list, R.id.history_title).contains(title));
            Dialog before = ShadowDialog.getLatestDialog();
            HomeTest.tap(list, title, list.getChildAt(0).getId());
            until(() -> ShadowDialog.getLatestDialog() != before);
            pick("سيرفر 1");
            EasyPlexMainPlayer player = EasyPlexMainPlayerTest.activated(started(list));
            assertEquals(title, player.binding.titleText.getText().toString());
            player.onBackPressed();
            // the leave's record holds the link played
            until(() -> ((DownloadCodes) list.getAdapter()).items.stream().anyMatch(kept -> title.equals(kept.title) && !"".equals(kept.link)));
        }
        List<DownloadItem> kept = ((DownloadCodes) list.getAdapter()).items;
        assertEquals(2, kept.size());
        assertEquals("12", kept.get(0).id);
        assertEquals(1, (int) kept.get(0).premium);
        assertEquals("4", kept.get(1).id);
        assertEquals("Harbour Lights", kept.get(1).serieName);
    }

    /**
     * Latest episodes played from the home's rows and left: the serie episode's row resumes where it
     * was left, opens its serie and names it in its remove dialog, as the anime episode's names its anime.
     */
    @Test
    public void latestEpisodesPlayedFromTheHomeAndLeftKeepTheirShows() throws Exception {
        DetailsFragment home = HomeTest.home();
        RecyclerView list = home.contentBinding.continueWatchingList;
        HomeTest.tap(home.binding.episodeList, "Storm", R.id.root_layout);
        EasyPlexMainPlayerTest.activate();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started(list)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        long left = player.get().player.getCurrentPosition();
        player.get().onBackPressed();
        player.pause().stop().destroy();
        until(() -> HomeTest.titles(list, R.id.history_title).equals(List.of("S01E2 : Storm")));
        HomeTest.tap(list, "S01E2 : Storm", list.getChildAt(0).getId());
        pick("سيرفر 1");
        EasyPlexMainPlayer again = EasyPlexMainPlayerTest.activated(started(list));
        until(() -> left > 0 && again.player.getCurrentPosition() >= left);
        list.getChildAt(0).performLongClick();
        assertEquals("Harbour Lights", ((MediaItem2) started(list).getParcelableExtra("movie")).getTitle());

        home.binding.castPlaybackList.getChildAt(0).performClick();
        EasyPlexMainPlayerTest.activated(started(list)).onBackPressed();
        until(() -> HomeTest.titles(list, R.id.history_title).equals(List.of("S01E1 : Take-off", "S01E2 : Storm")));
        String[] dialogs = {"Sky Blades : S01E1 : Take-off", "Harbour Lights : S01E2 : Storm"};
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.action_button).performClick();
            assertEquals(dialogs[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        }
    }

    /** A latest anime episode watched to its end closes the player, from the home's row and from its continue-watching row. */
    @Test
    public void aLatestAnimeEpisodeWatchedToItsEndClosesThePlayer() throws Exception {
        DetailsFragment home = HomeTest.home();
        RecyclerView list = home.contentBinding.continueWatchingList;
        home.binding.castPlaybackList.getChildAt(0).performClick();
        watchToItsEnd(EasyPlexMainPlayerTest.activated(started(list)));
        until(() -> HomeTest.titles(list, R.id.history_title).equals(List.of("S01E1 : Take-off")));
        HomeTest.tap(list, "S01E1 : Take-off", list.getChildAt(0).getId());
        pick("سيرفر 1");
        watchToItsEnd(EasyPlexMainPlayerTest.activated(started(list)));
    }

    /** The ExoPlayer stand-in decodes nothing: the episode is given a length of one second, and it ends. */
    private static void watchToItsEnd(EasyPlexMainPlayer player) throws Exception {
        com.google.android.exoplayer2.ExoPlayer.Impl exo = (com.google.android.exoplayer2.ExoPlayer.Impl) player.player;
        com.google.android.exoplayer2.MediaItem episode = new com.google.android.exoplayer2.MediaItem(exo.source.getMediaItem().uri, 1_000L);
        exo.source = () -> episode;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(player::isFinishing);
    }

    @Test
    public void theRowShowsTheUsersResumePointSavedFromThisDevice() throws Exception {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "this-device");
        api.saveResume(api.getSettings().blockingFirst().apiKey, 0, "2", 0, 512, 2048, AppUtils.getDeviceId(app)).blockingFirst();
        View row = row("2", "0", "Quiet Harbour", null);
        until(() -> row.findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE);
        assertEquals(25, ((android.widget.ProgressBar) row.findViewById(R.id.progress_bar)).getProgress());
        assertTrue(((TextView) row.findViewById(R.id.progress_text)).getText().length() > 0);
    }
}
