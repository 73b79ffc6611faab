package streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One episode of a season as the API sends it: number, name, overview, still image, rating, the
 * skip-recap marks and its video links. Callers read the same JSON field under several getter
 * names (getName, getEpisodeName, getTitle ...); each returns the one field. The rating comes as
 * a string.
 */
public final class StreamGroup {

    @SerializedName("id")
    private Integer id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("vote_average")
    private String voteAverage;
    @SerializedName("season_id")
    private Integer seasonId;
    /** Only the next-episode answer names it: the season of an episode that may be the next season's first. */
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("size")
    private String size;
    @SerializedName("type")
    private int type;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("enable_media_download")
    private int enableDownload;
    @SerializedName("hasrecap")
    private int hasRecap;
    @SerializedName("skiprecap_start_in")
    private int recapStart;
    @SerializedName("videos")
    private List<StreamLink> videos;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return id;
    }

    public String getMediaKey() {
        return tmdbId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getImage() {
        return stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getPosterPath() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public void setPosterPath(String posterPath) {
        this.stillPath = posterPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getRating() {
        return voteAverage;
    }

    public String getVoteLabel() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public int getSkipIntroFlag() {
        return hasRecap;
    }

    public int getRecapStart() {
        return recapStart;
    }

    public int getSkipIntroStart() {
        return recapStart;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getPrimaryLinks() {
        return videos;
    }

    public List<StreamLink> getServers() {
        return videos;
    }

    @SerializedName("enable_stream")
    private Integer enableStream;

    /** Whether the episode may be streamed (1) or not (0); null when the API leaves it out. */
    public Integer getEnableStream() {
        return enableStream;
    }

    /** The still image (the same field as getStillPath). */
    public String getStill() {
        return stillPath;
    }

    /** The skip-recap start (the same field as getRecapStart), which the player's movie list hands on as the intro's start. */
    public Integer getNumber() {
        return recapStart;
    }

    /** Sets the still (the episode rows write the settings' default poster for a missing one). */
    public void setImageUrl(String imageUrl) {
        this.stillPath = imageUrl;
    }
}
