package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiHolder;
import com.pelvozo.apkmasr.start.AppStart;
import api.ApiService;
import io.reactivex.rxjava3.core.Observable;
import responses.LoginResponse;
import retrofit2.HttpException;
import settings.AdConfigProvider;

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

    @Test
    public void searchFindsTitlesInAnyCaseAndNeedsTheKey() {
        JsonArray found = api.search("HARBOUR", "local-key").blockingFirst().getAsJsonArray("results");
        assertEquals(List.of("Quiet Harbour", "Harbour Lights"), titles(found));
        assertEquals("Drama", found.get(0).getAsJsonObject().getAsJsonArray("genres").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, api.search("nothing like it", "local-key").blockingFirst().getAsJsonArray("results").size());
        assertEquals(401, status(api.search("harbour", "wrong-key")));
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
}
