package repository;

import androidx.lifecycle.LiveData;

import com.pelvozo.apkmasr.data.local.EasyPlexDatabase;

import api.ApiService;
import dao.DownloadsDao;
import dao.HistoryDao;
import dao.MovieDao;
import downloads.DownloadProgress;
import app.data.reviews.ReviewResponse;
import io.reactivex.rxjava3.core.Observable;
import lists.ContentListResponse;
import media.DownloadItem;
import media.MediaItem2;
import opensubtitles.OpenSubtitlesService;
import settings.AdSettings;

/**
 * The media repository: the API server for what is kept per user (favourites, resume positions)
 * and the device's database for what is kept locally (favourites, watch history, resume positions
 * when the settings' resume-offline option is on, downloads). Several screens import it as
 * {@code app.data.Counter} or {@code ads.Counter}. The screens read the same DAO under several
 * field names (favoritesDao and mediaDao, historyDao and resumeDao) and the same lookup under
 * several method names; each is the one DAO or the one call. Database calls run on the caller's
 * thread, except the LiveData lookups.
 */
public final class AdsConfig {

    public final ApiService apiService;
    /** The same API service, under the name that the view models read. */
    public final ApiService api;
    /** The same API service, under the names the details screens' glue reads. */
    public final ApiService requestInterface;
    public final ApiService requestService;
    /** The same service, under the name the report dialog reads. */
    public final ApiService requestMainApi;
    public final MovieDao favoritesDao;
    public final MovieDao mediaDao;
    public final HistoryDao historyDao;
    public final HistoryDao resumeDao;
    public final DownloadsDao downloadDao;
    /** The OpenSubtitles search the player uses with the "Opensubs" provider (two names). */
    public final OpenSubtitlesService openSubtitlesService = new OpenSubtitlesService();
    public final OpenSubtitlesService openSubsService = openSubtitlesService;
    /** The downloads list's DAO, under the name the settings' "clear" reads (it empties the list). */
    public final DownloadsDao cacheDao;
    /** The API service, under the name the details screens ask the cast credits of. */
    public final ApiService externalApi;
    /** The app's settings, whose api key the detail lookups below send; null when not given. */
    public AdSettings settingsManager;

    /** The repository with the settings whose api key the detail lookups send. */
    public AdsConfig(ApiService apiService, EasyPlexDatabase database, AdSettings settingsManager) {
        this(apiService, database);
        this.settingsManager = settingsManager;
    }
    /** The favourites DAO again, under the name the live-TV screen reads for its saved streams. */
    public final MovieDao streamDao;

    public AdsConfig(ApiService apiService, EasyPlexDatabase database) {
        this.apiService = apiService;
        this.api = apiService;
        this.requestInterface = apiService;
        this.requestService = apiService;
        this.requestMainApi = apiService;
        this.favoritesDao = database.movieDao();
        this.mediaDao = favoritesDao;
        this.historyDao = database.historyDao();
        this.resumeDao = historyDao;
        this.downloadDao = database.downloadsDao();
        this.cacheDao = downloadDao;
        this.externalApi = apiService;
        this.streamDao = favoritesDao;
    }

    /** The local resume position under a media id (movies) or an episode id (the rest). */
    public LiveData<DownloadProgress> observeResume(int id) {
        return historyDao.getResumeById(id);
    }

    public LiveData<DownloadProgress> getResumeById(int id) {
        return observeResume(id);
    }

    public LiveData<DownloadProgress> getLocalResume(int id) {
        return observeResume(id);
    }

    /** The logged-in user's resume position kept by the server; 0 of 0 when none is kept. */
    public Observable<DownloadProgress> fetchResume(String id, String apiKey) {
        return apiService.getResume(id, apiKey);
    }

    public Observable<DownloadProgress> getRemoteResume(String id, String apiKey) {
        return fetchResume(id, apiKey);
    }

    public void addToHistory(DownloadItem item) {
        historyDao.insert(item);
    }

    /** Takes a media out of the favourites on the device. */
    public void removeMedia(MediaItem2 media) {
        mediaDao.delete(media);
    }

    /** Keeps a download record on the device, replacing one under the same id. */
    public void save(DownloadItem item) {
        downloadDao.insert(item);
    }

    /** All the genres, for the genre screen's filter. */
    public Observable<ContentListResponse> getGenres() {
        return apiService.getGenres();
    }

    /**
     * Sends the user's rating of a media ("movie", "serie", "anime" as type) to the server; the
     * details screens chain it under the obfuscated Observable's names.
     */
    public ak.h_2<ReviewResponse> addRating(String mediaId, double rating, String type) {
        return ak.h_2.of(apiService.addRating(mediaId, rating, type));
    }

    /** The same request, under the name the anime screen uses. */
    public ak.h_2<ReviewResponse> submitRating(String mediaId, double rating, String type) {
        return addRating(mediaId, rating, type);
    }

    /**
     * Called after a rating so that the next load of the media is fresh. This repository keeps
     * no copy of the media in memory (every load asks the server), so nothing is dropped.
     */
    public void invalidateMedia(String mediaId) {
    }

    /** The stored resume record of an episode, under the name the mini-play sheet reads. */
    public LiveData<DownloadProgress> getResumeInfo(int id) {
        return getResumeById(id);
    }

    /** Keeps a media in the favourites on the device (after an ad-gated "add" of the episode lists). */
    public void insert(MediaItem2 media) {
        mediaDao.insert(media);
    }

    /** Keeps a media in the favourites on the device, under the name the row savers call. */
    public void save(MediaItem2 media) {
        insert(media);
    }

    /** The same, under the name the details screens' save calls. */
    public void saveMedia(MediaItem2 media) {
        insert(media);
    }

    /**
     * The detail of a movie, with its videos and subtitles, asked with the settings' api key. The
     * player asks by id alone for an anime too (its seasons in the episodes panel): an id that is
     * no movie's is asked as an anime's.
     */
    public Observable<MediaItem2> fetchDetail(String movieId) {
        final String key = settingsManager.getSettings().apiKey;
        return getMovieDetails(movieId, key).onErrorResumeNext(e -> apiService.getAnimeDetail(Integer.parseInt(movieId), key).map(anime -> anime.getAnime().get(0)));
    }

    /** The detail of a movie, asked with the given api key. */
    public Observable<MediaItem2> getMovieDetails(String movieId, String apiKey) {
        return apiService.getMovieDetail(Integer.parseInt(movieId), apiKey);
    }

    /** The detail of a series, with its seasons and their episodes. */
    public Observable<MediaItem2> getSeriesById(String serieId) {
        return apiService.getSerieDetail(Integer.parseInt(serieId), settingsManager.getSettings().apiKey);
    }

    /** Forgets the favourites kept on the device (the main screen's logout). */
    public void clearAll() {
        favoritesDao.clear();
    }

    /** Forgets the watch history kept on the device (the main screen's logout). */
    public void clearCache() {
        historyDao.clearHistory();
    }

    /** Forgets the watch history kept on the device (sign-out and the settings' reset). */
    public void clearHistory() {
        historyDao.clearHistory();
    }

    /** Forgets the favourites and the downloads list kept on the device (sign-out and the settings' reset). */
    public void clearDatabase() {
        favoritesDao.clear();
        downloadDao.clear();
    }

    /** The stored resume record of an episode, under the name the series' episode rows read. */
    public LiveData<DownloadProgress> getRewardLiveData(Integer id) {
        return getResumeById(id);
    }

    /** The user's resume record of an episode kept by the server, as the series' episode rows chain it. */
    public ak.h_2<DownloadProgress> getRewardSingle(String id, String apiKey) {
        return ak.h_2.of(fetchResume(id, apiKey));
    }
}
