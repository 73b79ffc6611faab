package api;

import com.google.gson.JsonObject;

import account.CodeResult;
import app.credits.Credits;
import app.data.reviews.ReviewResponse;
import app.model.Device;
import app.model.ContentResponse;
import app.data.user.CodeRequest;
import app.search.SearchResponse;
import downloads.DownloadProgress;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import lists.ContentListResponse;
import media.DownloadItem;
import media.MediaItem2;
import report.ReportResult;
import responses.MediaListResponse;
import responses.LoginResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import settings.Settings;
import streaming.StreamingList;
import streams.StreamLink;
import streams.StreamGroup;
import suggest.SuggestResponse;

/**
 * The app's API server, as Retrofit calls it (see {@link ApiHolder}). Calls about the logged-in
 * user carry the token manager's token in the Authorization header. Lists come as a JSON object
 * that holds the media items under one key: "search" for a search, "data" for a genre's page,
 * "results" for the favourites.
 */
public interface ApiService {

    // The account calls of LoginViewModel.
    @GET("account")
    Observable<CodeRequest> getAccount();

    @GET("account/details")
    Observable<CodeResult> getAccountDetails();

    /** Whether the logged-in user's subscription has run out: the status answer, 0 unpaid, 1 paid. */
    @GET("subscription/expired")
    Observable<downloads.DownloadItem> isExpired();

    @FormUrlEncoded
    @POST("payment")
    Call<JsonObject> paypalPayment(@Field("amount") String amount, @Field("card_number") String cardNumber, @Field("month") String month, @Field("year") String year, @Field("method") String method);

    /** The app's settings; the splash screen loads them at each start. */
    @GET("settings")
    Observable<Settings> getSettings();

    @FormUrlEncoded
    @POST("login")
    Observable<LoginResponse> login(@Field("username") String username, @Field("password") String password);

    /** The phone number is the user name of the new account. */
    @FormUrlEncoded
    @POST("register")
    Call<LoginResponse> register(@Field("phone") String phone, @Field("password") String password, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("ref_code") String refCode);

    /** Asks for a password reset code for the account with this e-mail; 404 when none has it. */
    @FormUrlEncoded
    @POST("password/email")
    Call<JsonObject> forgotPassword(@Field("email") String email);

    /** Sets a new password with the code sent by {@link #forgotPassword}; 404 for an unknown e-mail or code. */
    @FormUrlEncoded
    @POST("password/reset")
    Call<JsonObject> resetPassword(@Field("email") String email, @Field("token") String token, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

    /** Asks for the signed-in user's e-mail confirmation mail again. */
    @POST("email/resend")
    Observable<JsonObject> requestConfirmationMail();

    /** The signed-in account's viewer profiles, as {"profiles": [{id, name}]}. */
    @GET("profiles")
    Observable<JsonObject> getProfiles();

    /** Adds a viewer profile; the answer lists them all. */
    @FormUrlEncoded
    @POST("profiles/add")
    Observable<JsonObject> addProfile(@Field("name") String name);

    /** Deletes one of the account's viewer profiles; the answer lists the ones left. */
    @FormUrlEncoded
    @POST("profiles/delete")
    Observable<JsonObject> deleteProfile(@Field("id") String id);

    @GET("user")
    Observable<CodeRequest> getProfile();

    /** Movies, series, anime and channels whose title holds the query, any case. */
    @GET("search/{query}")
    Observable<SearchResponse> search(@Path("query") String query, @Query("key") String apiKey);

    @GET("favorites")
    Observable<JsonObject> getWatchlist();

    @FormUrlEncoded
    @POST("favorites/add")
    Observable<downloads.DownloadItem> addToWatchlist(@Field("id") String id);

    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<downloads.DownloadItem> removeFromWatchlist(@Field("id") String id);

    /** The logged-in user's resume position of a movie (by media id) or an episode (by its id). */
    @GET("resume/show/{id}")
    Observable<DownloadProgress> getResume(@Path("id") String id, @Query("key") String apiKey);

    /** Keeps the logged-in user's position, replacing the one before under the same id. */
    @FormUrlEncoded
    @POST("resume/save")
    Observable<DownloadProgress> saveResume(@Field("key") String apiKey, @Field("profile_id") int profileId, @Field("tmdb") String id, @Field("media_index") int mediaIndex, @Field("resumePosition") int position, @Field("movieDuration") int duration, @Field("deviceId") String deviceId);

    /** One page of the series of a genre (by the genre's id), pages counted from 1. */
    @GET("genres/series/show/{id}")
    Observable<MediaListResponse> getSeriesByGenre(@Path("id") int genreId, @Query("key") String apiKey, @Query("page") int page);

    @GET("genres/movies/show/{id}")
    Observable<MediaListResponse> getMoviesByGenre(@Path("id") int genreId, @Query("key") String apiKey, @Query("page") int page);

    @GET("genres/animes/show/{id}")
    Observable<MediaListResponse> getAnimesByGenre(@Path("id") int genreId, @Query("key") String apiKey, @Query("page") int page);

    /** All the live channels of a genre, in one answer. */
    @GET("genres/streaming/show/{id}")
    Observable<MediaListResponse> getStreamingByGenre(@Path("id") int genreId, @Query("key") String apiKey);

    /** The video entry of a serie's episode (by the episode's id), with its subtitle link. */
    @GET("series/episode/{id}/stream")
    Single<StreamLink> getSerieEpisodeStream(@Path("id") String episodeId, @Query("key") String apiKey);

    /** A serie's episode (by its id) under "episodes", as the serie screen's server list reads it. */
    @GET("series/episode/{id}/show")
    Observable<ContentResponse> getSerieEpisode(@Path("id") String episodeId, @Query("key") String apiKey);

    @GET("animes/episode/{id}/stream")
    Single<StreamLink> getAnimeEpisodeStream(@Path("id") String episodeId, @Query("key") String apiKey);

    /** An episode (by its id) alone under "episodes", with its videos; type is "series" or "animes". */
    @GET("{type}/episode/{id}/show")
    Observable<ContentResponse> getEpisodeContent(@Path("type") String type, @Path("id") String episodeId, @Query("key") String apiKey);

    @GET("series/episode/{id}/substitles")
    Observable<StreamLink> getSeriesSubstitles(@Path("id") String episodeId, @Query("key") String apiKey);

    @GET("animes/episode/{id}/substitles")
    Observable<StreamLink> getAnimeSubstitles(@Path("id") String episodeId, @Query("key") String apiKey);

    /** A movie drawn at random from the catalogue; the player offers it when a movie ends. */
    @GET("movies/random")
    Observable<MediaItem2> getRandomMovie(@Query("key") String apiKey);

    /** A person's credits (by the person's id): the media they play in, each with the role. */
    @GET("cast/{id}/credits")
    Observable<Credits> getCastCredits(@Path("id") int castId, @Query("key") String apiKey);

    /** The cast of a serie by its TMDB id, under the TMDB key (as the anime credits). */
    @GET("series/credits/{tmdb}")
    Observable<Credits> getCredits(@Path("tmdb") int tmdbId, @Query("api_key") String tmdbKey);

    /** The cast of an anime, by its TMDB id; the key is the settings' TMDB key. */
    @GET("animes/credits/{tmdb}")
    Observable<Credits> getAnimeCredits(@Path("tmdb") int tmdbId, @Query("api_key") String tmdbKey);

    /** The episode after a serie's episode (by its id) under "episodes": the next in its season, else the first of the next season; none after the last. */
    @GET("series/episode/{id}/next")
    Observable<ContentResponse> getNextEpisode(@Path("id") String episodeId, @Query("key") String apiKey);

    @GET("animes/episode/{id}/next")
    Observable<ContentResponse> getNextAnimeEpisode(@Path("id") String episodeId, @Query("key") String apiKey);

    /** A movie (by its id), as its details screen shows it. */
    @GET("movies/show/{id}")
    Observable<MediaItem2> getMovieDetail(@Path("id") int movieId, @Query("key") String apiKey);

    /** A serie (by its id) with its seasons and their episodes. */
    @GET("series/show/{id}")
    Observable<MediaItem2> getSerieDetail(@Path("id") int serieId, @Query("key") String apiKey);

    /** A live channel (by its id) with its videos. */
    @GET("streaming/show/{id}")
    Observable<MediaItem2> getStreamingDetail(@Path("id") int channelId, @Query("key") String apiKey);

    /** The same channel answer, read as a detail response (the live-TV screen's contentLiveData). */
    @GET("streaming/show/{id}")
    Observable<ContentResponse> getStreamingContent(@Path("id") int channelId, @Query("key") String apiKey);

    /** An anime (by its id) under "anime", with all its episodes under "episodes". */
    @GET("animes/show/{id}")
    Observable<ContentResponse> getAnimeDetail(@Path("id") int animeId, @Query("key") String apiKey);

    /** The other series that share a genre with a serie (by its id), under "relateds". */
    @GET("series/relateds/{id}")
    Observable<ContentResponse> getRelatedSeries(@Path("id") int serieId, @Query("key") String apiKey);

    /** The comments of an anime (by its id), under "comments". */
    @GET("animes/comments/{id}")
    Observable<ContentResponse> getAnimeComments(@Path("id") int animeId, @Query("key") String apiKey);

    /** The comments of a serie (by its id), under "comments". */
    @GET("series/comments/{id}")
    Observable<ContentResponse> getSerieComments(@Path("id") int serieId, @Query("key") String apiKey);

    /** The comments of a movie (by its id), under "comments". */
    @GET("movies/comments/{id}")
    Observable<ContentResponse> getMovieComments(@Path("id") int movieId, @Query("key") String apiKey);

    // The calls of the home, anime and genres view models and of the catalogue's data sources.
    /** The media of a type ("movies", "series", "animes") whose title starts with the query, any case, under "suggestions"; the server doesn't check the key. */
    @GET("suggest")
    Observable<SuggestResponse> getSuggestions(@Query("key") String key, @Query("type") String type, @Query("query") String query);

    /** One page of the latest anime episodes (newest first) under "latest_episodes_animes", pages counted from 1; the server doesn't check the key. */
    @GET("episodes/latest")
    Observable<ContentResponse> getEpisodes(@Query("page") int page, @Query("key") String key);

    /** All the genres, under "genres". */
    @GET("genres/list")
    Observable<ContentListResponse> getGenres();

    /** One page of the media of a type ("movies", "series", "animes", "dramas": the series of the Drama genre, "all": every type), pages counted from 1, with "last_page". */
    @GET("media/{type}")
    Observable<MediaListResponse> getMediaPage(@Path("type") String type, @Query("key") String apiKey, @Query("page") int page);

    /** The same page read as content: its media are the content's "data" (the search screen's suggestions). */
    @GET("media/{type}")
    Observable<ContentResponse> getMediaContent(@Path("type") String type, @Query("key") String apiKey, @Query("page") int page);

    /** One page of the people of a role ("actor", "director", "writer", "producer", "host") under "cast", pages counted from 1. */
    @GET("casters/{role}")
    Observable<Credits> getCastersPage(@Path("role") String role, @Query("key") String apiKey, @Query("page") int page);

    /** The home page's rows in one answer: "featured", the pinned row under "data", "choosed", "latest", "all", "latest_episodes", "latest_episodes_animes", "genres", "popular_casters", "featured_streaming". */
    @GET("home")
    Observable<ContentResponse> getHome(@Query("key") String apiKey);

    // The details, player, report, comment, rating, device and profile calls of the first commit's screens.
    /** Live channels for the player's live-TV panel, under "streaming"; the key is the settings' access key. */
    @GET("streaming")
    Observable<StreamingList> getStreaming(@Query("key") String accessKey);

    /** Whether the logged-in user has an item (by its id) among the favourites: status 1 if so, else 0. */
    @GET("favorites/status/{id}")
    Observable<downloads.DownloadItem> getAnimeFavoriteStatus(@Path("id") String id);

    @GET("favorites/status/{id}")
    Observable<downloads.DownloadItem> getFavoriteStatus(@Path("id") String id);

    /**
     * Ends the signed-in session on the server (the drawer's logout); its answer is not read (SilentObserver takes it as an account).
     * The caller gives the token's header, as it clears the token before the request goes out.
     */
    @POST("logout")
    Observable<CodeRequest> logout(@Header("Authorization") String authorization);

    /** Keeps a report about a media (by its id); the first field is the sender as the caller knows it. */
    @FormUrlEncoded
    @POST("report")
    Observable<ReportResult> sendReport(@Field("user") String user, @Field("id") String mediaId, @Field("message") String message);

    /** The series related to a serie (by its id), under "relateds": the details screen fills its related section with them. */
    @GET("series/relateds/{id}")
    Observable<ContentResponse> checkSerie(@Path("id") int serieId, @Query("key") String apiKey);

    /** The logged-in user's devices, under "devices". */
    @GET("devices")
    Observable<Device> getDevices();

    /** Removes one of the logged-in user's devices (by its id); the answer holds the devices left, under "devices". */
    @FormUrlEncoded
    @POST("devices/delete")
    Observable<Device> deleteDevice(@Field("id") String deviceId);

    /** Stores the logged-in user's profile picture; the answer is the profile, whose photoUrl serves it back. */
    @Multipart
    @POST("user/avatar")
    Call<CodeRequest> uploadAvatar(@Part("avatar") rp.a0_2.c_2 avatar);

    /** Keeps a report from the serie screen's report dialog (its callers' dialog_report), which names the media by its name; the first field is the user's id. */
    @FormUrlEncoded
    @POST("report")
    Observable<ReportResult> addComment(@Field("user") String userId, @Field("id") String mediaId, @Field("message") String comment);

    /** The logged-in user's rating of a media of a type ("movie", "serie", "anime"), replacing their earlier one; the media's vote_average becomes the average over its raters. */
    @FormUrlEncoded
    @POST("rating/add")
    Observable<ReviewResponse> addRating(@Field("id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    /** Ends the logged-in user's PayPal subscription: the answer is the profile, now unpaid (status 0). */
    @POST("subscription/cancel/paypal")
    Observable<CodeRequest> getPaypalRequest();

    @POST("subscription/cancel/stripe")
    Observable<CodeRequest> getStripeRequest();

    /** Changes the logged-in user's name and mail; the answer is the profile. */
    @FormUrlEncoded
    @POST("user/update")
    Call<CodeRequest> updateProfile(@Field("name") String name, @Field("email") String email);

    /** Changes the logged-in user's name, mail and password; the answer is the profile. */
    @FormUrlEncoded
    @POST("user/update")
    Call<CodeRequest> updateProfileWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /** Keeps a title that a user (by name) would like to see. */
    @FormUrlEncoded
    @POST("suggest/add")
    Call<ReportResult> suggestMovie(@Field("name") String name, @Field("title") String title);

    /** Posts the logged-in user's comment on a movie (by its id). */
    @FormUrlEncoded
    @POST("comments/add")
    Observable<ReportResult> submitComment(@Field("comment") String comment, @Field("id") String mediaId);

    /** Posts the logged-in user's comment on an anime (by its id). */
    @FormUrlEncoded
    @POST("comments/add")
    Observable<ReportResult> addAnimeComment(@Field("comment") String comment, @Field("id") String mediaId);

    /** Posts the logged-in user's comment on a serie (by its id). */
    @FormUrlEncoded
    @POST("comments/add")
    Observable<ReportResult> addSerieComment(@Field("comment") String comment, @Field("id") String mediaId);

    /** Takes a title (by its id) off the user's favourites, under the name the series favourites call it by. */
    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<JsonObject> getMovie(@Field("id") String id);

    /**
     * The video entry of an anime episode (by its id), as the latest-episodes rows chain it: the
     * same request as getAnimeEpisodeStream, under the obfuscated observable's name.
     */
    @SuppressWarnings("unchecked")
    default ik.m_2 fetchStreams(String episodeId, String apiKey) {
        return new ik.m_2((Observable<Object>) (Observable<?>) getAnimeEpisodeStream(episodeId, apiKey).toObservable());
    }
    /** A serie's episode (by its id) with all its videos, for the player's play sheet. */
    @GET("series/episode/{id}/links")
    Observable<StreamGroup> getEpisodeLinks(@Path("id") String episodeId, @Query("key") String apiKey);

    /** An anime's episode (by its id) with all its videos, for the player's play sheet. */
    @GET("animes/episode/{id}/links")
    Observable<StreamGroup> getAnimeEpisodeLinks(@Path("id") String episodeId, @Query("key") String apiKey);

    /** A live channel (by its id) with its links, for the player's play sheet. */
    @GET("streaming/show/{id}")
    Observable<MediaItem2> getStreamingLinks(@Path("id") String channelId, @Query("key") String apiKey);

    /** Keeps a setting (key, value) on the logged-in user's device of that device id; the answer is the device. */
    @FormUrlEncoded
    @POST("devices/settings")
    Observable<JsonObject> sendRequest(@Field("device_id") String deviceId, @Field("key") String key, @Field("value") Object value);
}
