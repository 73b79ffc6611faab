package entities;

/**
 * A download that the user started from a details screen (a movie, or an episode of a series):
 * which media it is, what to show for it in the downloads list (title, art, season and episode)
 * and where its file comes from (link, file URL, referrer, subtitle). The screens fill it through
 * its public fields and setters, then save it for the downloads list.
 */
public final class DownloadRequest {

    public String id;
    public String tmdbId;
    public String posterPath;
    public String title;
    public String backdropPath;
    public String downloadId;
    public String mediaId;
    public String imageUrl;
    public String description;
    public String overview;
    public String releaseDate;
    public String link;
    public String fileUrl;
    public String fileSize;
    public String referrer;
    public String sourceUrl;
    /** "1" when the download carries a subtitle, "0" when not. */
    public String subtitleFlag;
    public float voteAverage;
    /** "0" a movie, "1" an episode. */
    public String downloadType;
    public int sourceType;
    public String parentId;
    public String parentName;
    public String seriesId;
    public String serieName;
    public String seasonNumber;
    public Integer seasonId;
    public String episodeNumber;
    public String episodeId;
    public String episodeName;
    public String currentEpisodeId;
    public int episodeIndex;
    public Integer rank;
    public String language;

    public DownloadRequest(String id, String tmdbId, String posterPath, String title, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return posterPath;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /** The same poster field as setPosterPath, under the name the episode screens use. */
    public void setPosterUrl(String posterUrl) {
        this.posterPath = posterUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
