package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHolder;
import api.ApiService;
import com.pelvozo.apkmasr.start.AppStart;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import settings.AdConfigProvider;

/** Ratings, devices, favourite status, comments and the profile picture, per user, through the app's own ApiService. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerUserDataTest {

    private static int users;
    private AdConfigProvider tokens;
    private ApiService api;

    @Before
    public void setUp() {
        AppStart.startServer();
        tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        api = ApiHolder.createApi(tokens);
    }

    /** Registers a new user and sends the next calls as that user. */
    private void newUser() throws Exception {
        tokens.saveToken(api.register("0177" + (++users), "pass", "New", "User", "").execute().body());
    }

    private static int status(Observable<?> call) {
        try {
            call.blockingFirst();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    private float animeAverage() {
        return api.getAnimeDetail(5, "local-key").blockingFirst().getAnime().get(0).getVoteAverage();
    }

    @Test
    public void ratingIsAveragedOverUsersAndAUsersNewRatingReplacesTheirOld() throws Exception {
        newUser();
        api.addRating("5", 8, "anime").blockingFirst();
        newUser();
        api.addRating("5", 4, "anime").blockingFirst();
        assertEquals(6f, animeAverage(), 0.001f);
        api.addRating("5", 6, "anime").blockingFirst();
        assertEquals(7f, animeAverage(), 0.001f);
        // the id must be of a media of the given type
        assertEquals(404, status(api.addRating("5", 6, "serie")));
    }

    @Test
    public void aUserDeletesOnlyTheirOwnDevices() throws Exception {
        newUser();
        assertEquals(404, status(api.deleteDevice("1")));
        tokens.saveToken(api.login("0100000001", "sara-pass").blockingFirst());
        assertEquals(200, status(api.deleteDevice("1")));
        assertEquals(404, status(api.deleteDevice("1")));
    }

    @Test
    public void favouriteStatusIsPerUser() throws Exception {
        newUser();
        api.addToWatchlist("1").blockingFirst();
        assertEquals(1, api.getFavoriteStatus("1").blockingFirst().getFavoriteFlag());
        assertEquals(0, api.getAnimeFavoriteStatus("5").blockingFirst().getFavoriteFlag());
        newUser();
        assertEquals(0, api.getFavoriteStatus("1").blockingFirst().getFavoriteFlag());
    }

    @Test
    public void aPostedCommentJoinsTheAnimesComments() throws Exception {
        newUser();
        int before = api.getAnimeComments(5, "local-key").blockingFirst().getComments().size();
        api.addComment("0", "5", "Loved it").blockingFirst();
        assertEquals(before + 1, api.getAnimeComments(5, "local-key").blockingFirst().getComments().size());
    }

    @Test
    public void anUploadedAvatarIsServedAtTheProfilesPhotoUrl() throws Exception {
        newUser();
        File picture = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 7};
        Files.write(picture.toPath(), bytes);
        String url = api.uploadAvatar(rp.a0_2.c_2.a(new rp.e0_2(picture))).execute().body().getPhotoUrl();
        assertEquals(url, api.getProfile().blockingFirst().getPhotoUrl());
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }
}
