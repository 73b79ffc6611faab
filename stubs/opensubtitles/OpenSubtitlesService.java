package opensubtitles;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import api.ApiHolder;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import subtitles.SubtitleFile;

/**
 * Stand-in for the OpenSubtitles search service that the player asks when the settings' subtitle
 * provider is "Opensubs" (an outside web service that can't be had): it asks the server
 * replacement's opensubtitles/search, which answers from its own subtitle files, for the files of
 * a title by IMDb id (an episode's by season and episode too). Each file downloads as a zip.
 */
public final class OpenSubtitlesService {

    private final OkHttpClient client = new OkHttpClient();

    /** The subtitle files of a movie, by its IMDb id. */
    public Observable<List<SubtitleFile>> searchMovieSubtitles(String imdbId) {
        return search(HttpUrl.get(ApiHolder.baseUrl() + "opensubtitles/search").newBuilder()
                .addQueryParameter("imdbid", imdbId).build());
    }

    /** The subtitle files of an episode, by episode number, the series' IMDb id and season. */
    public Observable<List<SubtitleFile>> searchEpisodeSubtitles(String episode, String imdbId, String season) {
        return search(HttpUrl.get(ApiHolder.baseUrl() + "opensubtitles/search").newBuilder()
                .addQueryParameter("imdbid", imdbId).addQueryParameter("season", season)
                .addQueryParameter("episode", episode).build());
    }

    private Observable<List<SubtitleFile>> search(HttpUrl url) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                return new Gson().fromJson(response.body().string(), new TypeToken<List<SubtitleFile>>() { }.getType());
            }
        });
    }
}
