package repository;

import api.ApiService;
import app.data.user.CodeRequest;
import io.reactivex.rxjava3.core.Observable;
import media.MediaItem2;

import com.pelvozo.apkmasr.EasyPlexApp;

/**
 * The account repository: the API server's calls about the logged-in user, which the screens
 * reach through {@link #api}. The user is the one whose token the token manager keeps.
 */
public final class MovieRepository {

    public final ApiService api;

    public MovieRepository(ApiService api) {
        this.api = api;
        requestInterface = api;
        apiService = api;
    }

    /** The session: the account behind the stored token; an error when nobody is logged in. */
    public Observable<CodeRequest> getSession() {
        return api.getProfile();
    }

    /** The logged-in user's profile, as the profile screen subscribes to it (on its schedulers). */
    @SuppressWarnings("unchecked")
    public ik.m_2 getUser() {
        return new ik.m_2((Observable<Object>) (Observable<?>) api.getProfile());
    }

    /** The same API service, under the names the details screens read. */
    public final ApiService requestInterface;
    public final ApiService apiService;

    /**
     * A serie's (or anime's) details by its id, with the settings' API key; the featured row's
     * watch button plays its first episode.
     */
    public Observable<MediaItem2> getMediaDetails(String id) {
        EasyPlexApp app = (EasyPlexApp) EasyPlexApp.context.getApplicationContext();
        return api.getSerieDetail(Integer.parseInt(id), app.component.adSettings.get().getSettings().getApiKey());
    }

    /** Signs in with the login form's e-mail and password; the answer carries the user's token. */
    public ak.h_2<responses.LoginResponse> login(String email, String password) {
        return ak.h_2.of(api.login(email, password));
    }

    /** A serie's (or anime's) details by its id, asked with the key the caller holds. */
    public Observable<MediaItem2> getDetailsWithToken(String id, String key) {
        return api.getSerieDetail(Integer.parseInt(id), key);
    }

    /** A serie's details by its id, under the obfuscated Observable the serie-head rows subscribe with. */
    public ak.h_2<MediaItem2> fetchById(String id) {
        return ak.h_2.of(getMediaDetails(id));
    }
}
