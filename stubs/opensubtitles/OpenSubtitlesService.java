package opensubtitles;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import subtitles.SubtitleFile;

/**
 * Stand-in for the OpenSubtitles search service that the player asks when the settings' subtitle
 * provider is "Opensubs" (an outside web service that can't be had): every search answers that
 * no subtitle file was found, and nothing is sent.
 */
public final class OpenSubtitlesService {

    /** The subtitle files of a movie, by its IMDb id. */
    public Observable<List<SubtitleFile>> searchMovieSubtitles(String imdbId) {
        return Observable.just(Collections.emptyList());
    }

    /** The subtitle files of an episode, by episode number, the series' IMDb id and season. */
    public Observable<List<SubtitleFile>> searchEpisodeSubtitles(String episode, String imdbId, String season) {
        return Observable.just(Collections.emptyList());
    }
}
