package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHolder;
import com.pelvozo.apkmasr.start.AppStart;
import api.ApiService;
import app.credits.CastMember;
import app.credits.Credits;
import io.reactivex.rxjava3.core.Observable;
import media.MediaItem2;
import responses.LoginResponse;
import retrofit2.HttpException;
import settings.AdConfigProvider;
import streams.StreamGroup;

/** The server replacement's rules, through the app's own ApiService and token manager. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    private AdConfigProvider tokens;
    private ApiService api;

    @Before
    public void setUp() {
        // the one server of the run: the graph's client keeps the first base URL (ApiHolder)
        AppStart.startServer();
        tokens = new AdConfigProvider(RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0));
        api = ApiHolder.createApi(tokens);
    }

    private static List<String> titles(JsonArray results) {
        List<String> titles = new ArrayList<>();
        for (JsonElement item : results) titles.add(item.getAsJsonObject().get("title").getAsString());
        return titles;
    }

    private static int status(Observable<?> call) {
        try {
            call.blockingFirst();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    private void register(String phone, String password) throws Exception {
        LoginResponse token = api.register(phone, password, "New", "User", "").execute().body();
        tokens.saveToken(token);
    }

    private static List<String> titles(List<MediaItem2> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem2 item : items) titles.add(item.getTitle());
        return titles;
    }

    private static List<String> names(Credits credits) {
        List<String> names = new ArrayList<>();
        for (CastMember member : credits.getCast()) names.add(member.getName());
        return names;
    }

    @Test
    public void searchFindsTitlesInAnyCaseAndNeedsTheKey() {
        List<MediaItem2> found = api.search("HARBOUR", "local-key").blockingFirst().getResults();
        assertEquals(List.of("Quiet Harbour", "Harbour Lights"), titles(found));
        assertEquals("Drama", found.get(0).getGenres().get(0).getName());
        assertEquals(0, api.search("nothing like it", "local-key").blockingFirst().getResults().size());
        assertEquals(401, status(api.search("harbour", "wrong-key")));
    }

    @Test
    public void genrePagesHoldOneTypeOfTheGenre() {
        assertEquals(List.of("The Long Road", "Desert Storm"), titles(api.getMoviesByGenre(1, "local-key", 1).blockingFirst().getItems()));
        assertEquals(List.of("Night Chase"), titles(api.getMoviesByGenre(1, "local-key", 2).blockingFirst().getItems()));
        assertEquals(0, api.getMoviesByGenre(1, "local-key", 3).blockingFirst().getItems().size());
        assertEquals(List.of("Sky Blades"), titles(api.getAnimesByGenre(1, "local-key", 1).blockingFirst().getItems()));
        assertEquals(0, api.getSeriesByGenre(1, "local-key", 1).blockingFirst().getItems().size());
        assertEquals(List.of("Harbour Lights"), titles(api.getSeriesByGenre(2, "local-key", 1).blockingFirst().getItems()));
        assertEquals(List.of("Sport Live"), titles(api.getStreamingByGenre(6, "local-key").blockingFirst().getItems()));
        assertEquals(401, status(api.getMoviesByGenre(1, "wrong-key", 1)));
    }

    @Test
    public void episodeStreamsGoByKindAndEpisode() {
        assertTrue(api.getSerieEpisodeStream("42", "local-key").blockingGet().getLink().endsWith("/videos/harbour-lights-1-2.mp4"));
        assertTrue(api.getSeriesSubstitles("41", "local-key").blockingFirst().getSubtitleUrl().endsWith("/subs/harbour-lights-1-1-ar.srt"));
        assertTrue(api.getAnimeEpisodeStream("51", "local-key").blockingGet().getLink().endsWith("/videos/sky-blades-1-1.mp4"));
        try {
            api.getAnimeEpisodeStream("42", "local-key").blockingGet();
            fail("a serie's episode is no anime episode");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void randomMovieIsAlwaysAMovie() {
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            MediaItem2 movie = api.getRandomMovie("local-key").blockingFirst();
            assertEquals("movie", movie.getType());
            drawn.add(movie.getTitle());
        }
        assertTrue(drawn.size() > 1);
    }

    @Test
    public void creditsPerAnimeAndPerPerson() {
        assertEquals(List.of("Omar Said", "Lina Hadi"), names(api.getAnimeCredits(9005, null).blockingFirst()));
        assertEquals(List.of("The Long Road", "Sky Blades"), names(api.getCastCredits(101, "local-key").blockingFirst()));
        assertEquals(List.of("Sky Blades"), names(api.getCastCredits(102, "local-key").blockingFirst()));
        assertEquals(404, status(api.getCastCredits(999, "local-key")));
        assertEquals(404, status(api.getAnimeCredits(1, null)));
    }

    @Test
    public void loginChecksThePasswordAndTheTokenOpensTheProfile() throws Exception {
        assertEquals(401, status(api.login("sara@example.com", "not-her-pass")));
        assertEquals(401, status(api.login("nobody@example.com", "sara-pass")));
        assertEquals(401, status(api.getProfile()));
        tokens.saveToken(api.login("sara@example.com", "sara-pass").blockingFirst());
        assertEquals("Sara Ali", api.getProfile().blockingFirst().getName());

        register("0111", "secret");
        assertEquals("New User", api.getProfile().blockingFirst().getName());
        assertEquals(0, api.getProfile().blockingFirst().getStatus().intValue());
        assertEquals(409, api.register("0111", "other", "A", "B", "").execute().code());
        tokens.clear();
        assertEquals(401, status(api.login("0111", "other")));
        tokens.saveToken(api.login("0111", "secret").blockingFirst());
        assertEquals("New User", api.getProfile().blockingFirst().getName());
    }

    @Test
    public void favouritesAreKeptPerUser() throws Exception {
        assertEquals(401, status(api.getWatchlist()));
        register("0201", "one");
        api.addToWatchlist("1").blockingFirst();
        api.addToWatchlist("5").blockingFirst();
        assertEquals(404, status(api.addToWatchlist("99")));
        LoginResponse first = tokens.getToken();

        register("0202", "two");
        api.addToWatchlist("6").blockingFirst();
        assertEquals(List.of("City News 24"), titles(api.getWatchlist().blockingFirst().getAsJsonArray("results")));

        tokens.saveToken(first);
        api.removeFromWatchlist("1").blockingFirst();
        assertEquals(List.of("Sky Blades"), titles(api.getWatchlist().blockingFirst().getAsJsonArray("results")));
    }

    private static List<Integer> next(ApiService api, String episodeId) {
        List<Integer> ids = new ArrayList<>();
        for (StreamGroup episode : api.getNextEpisode(episodeId, "local-key").blockingFirst().getEpisodes()) ids.add(episode.getId());
        return ids;
    }

    @Test
    public void nextEpisodeFollowsTheSeasonThenTheNextSeasonAndEndsAfterTheLast() {
        assertEquals(List.of(42), next(api, "41"));
        assertEquals(List.of(43), next(api, "42"));
        assertEquals(List.of(), next(api, "43"));
    }
}
