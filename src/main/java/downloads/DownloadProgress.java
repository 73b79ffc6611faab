package downloads;

import com.google.gson.annotations.SerializedName;

/**
 * The resume record of one media for one user and device: how far it was watched (position) of
 * how long (duration), so that the player resumes there and the lists draw a progress bar.
 * Callers read the same field under several getter names (getPosition, getDownloaded,
 * getProgress ...); each returns the one field.
 */
public final class DownloadProgress {

    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("episode_id")
    private String episodeId;
    @SerializedName("user_resume_id")
    private Integer userId;
    @SerializedName("profile_id")
    private Integer profileId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("server")
    private String server;
    @SerializedName("resumePosition")
    private Integer position;
    @SerializedName("movieDuration")
    private Integer duration;
    @SerializedName("media_index")
    private int mediaIndex;

    public String getTmdbId() {
        return tmdb;
    }

    public String getMediaId() {
        return tmdb;
    }

    public String getItemId() {
        return tmdb;
    }

    public String getKey() {
        return tmdb;
    }

    public String getMediaKey() {
        return tmdb;
    }

    public String getEpisodeId() {
        // The player keeps an episode's record on the device under the episode's id as its tmdb.
        return episodeId != null ? episodeId : tmdb;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getOwner() {
        return userId;
    }

    public Integer getUserKey() {
        return userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getServer() {
        return server;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getDownloaded() {
        return position;
    }

    public Integer getProgress() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getTotal() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    /** An empty record, as Gson makes it from the server's answer. */
    public DownloadProgress() {
    }

    /** A new record of the media (or episode) with this id, filled in by the player. */
    public DownloadProgress(String tmdb) {
        this.tmdb = tmdb;
    }

    /** Sets the id of the media (or episode) the record is of. */
    public void setTmdbId(String tmdb) {
        this.tmdb = tmdb;
    }

    /** Sets the device the position was saved on. */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Sets the user profile the position belongs to. */
    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }
}
