package media;

/**
 * The watch-history (and download) record of a movie or an episode, kept on the device: ids,
 * titles, art, season and episode, the user, position and rating. Screens fill it through its
 * public fields and setters; several of them name the same value differently (seriesName,
 * serieName, showName), and each name is its own field, as the callers set them.
 */
public final class DownloadItem {

    public String id;
    public String tmdbId;
    public String posterPath;
    public String title;
    public String backdropPath;
    public String link;
    public String mediaId;
    public String showId;
    public String showMediaId;
    public String parentId;
    public String seriesId;
    public String appId;
    public String userId;
    public String adKey;
    public String downloadKey;
    public String type;
    public String downloadType;
    public int mediaType;
    public String mediaName;
    public String seriesName;
    public String serieName;
    public String showName;
    public String lastTitle;
    public String seasonNumber;
    public String episodeNumber;
    public String episodeId;
    public String currentEpisodeId;
    public String episodeTmdb;
    public String episodeName;
    public String quality;
    public int sortOrder;
    /** The player's episode position; null for a title that has none (the player's movie list passes none). */
    public Integer position;
    public String positionLabel;
    public String seasonLabel;
    public int episodeIndex;
    public float voteAverage;
    public String server;
    public String imageUrl;
    public String fileUrl;
    public String referrer;
    public String year;

    /**
     * The second id is the media that the record's resume position is kept under: the player gives
     * an episode's id here (as the resume record's own id), and the details screens' resume boxes
     * look the position up and match it by mediaId (app.ui.listeners.DetailsObserver, InfoListener).
     */
    public DownloadItem(String id, String tmdbId, String posterPath, String title, String backdropPath,
            String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.mediaId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getPoster() {
        return posterPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoster(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setRating(float rating) {
        this.voteAverage = rating;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /** Season number of the episode being played, as the player stores it for resume. */
    public String episodeSeason;

    /** Id of the serie the episode belongs to. */
    public String serieId;

    /** Id of the season the episode belongs to. */
    public String seasonId;

    /** TMDB id of the serie (the player also writes the season number here). */
    public String serieTmdb;

    /** IMDB id of the media. */
    public String imdbId;

    /** Address of the external subtitle the media plays with. */
    public String externalSubtitle;

    /** Whether the media is premium (the media's own premium value). */
    public Integer premium;

    /** Whether the media has an intro to skip. */
    public int skipIntroFlag;

    /** Second at which the intro to skip starts. */
    public int skipIntroStart;

    /** Sets the poster (the same field as {@link #setPoster}). */
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /** Sets the premium value of the media. */
    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    /** Sets the IMDB id. */
    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    /** Sets the TMDB id. */
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    /** Sets whether the media has an intro to skip. */
    public void setSkipIntroFlag(int skipIntroFlag) {
        this.skipIntroFlag = skipIntroFlag;
    }

    /** Sets the second at which the intro to skip starts. */
    public void setSkipIntroStart(int skipIntroStart) {
        this.skipIntroStart = skipIntroStart;
    }

    /** Sets the premium value under the name the player's episode list reads it from the controller. */
    public void setSpeedIndex(Integer premium) {
        this.premium = premium;
    }

    /** Sets the poster under the name the player's episode list reads it from the controller. */
    public void setSubtitleSelected(String posterPath) {
        this.posterPath = posterPath;
    }
}
