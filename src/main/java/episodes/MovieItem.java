package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the home screen's latest-episodes rows: the episode (id, number, name, still
 * image, link and server) with its season and its serie or anime (title, poster, genre, year).
 * Callers read some fields under two getter names; each returns the one field. It travels to the
 * ad callbacks as a Parcelable that carries its JSON form.
 */
public final class MovieItem implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("content_id")
    private Integer contentId;
    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("name")
    private String name;
    @SerializedName("serie_name")
    private String serieName;
    @SerializedName("episode_name")
    private String episodeName;
    @SerializedName("episode_number")
    private Integer episodeNumber;
    @SerializedName("season_number")
    private Integer seasonNumber;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("link")
    private String link;
    @SerializedName("server")
    private String server;
    @SerializedName("lang")
    private String language;
    @SerializedName("country")
    private String country;
    @SerializedName("genre")
    private String genre;
    @SerializedName("type")
    private String type;
    @SerializedName("embed")
    private int embed;
    @SerializedName("vote_average")
    private float voteAverage;
    @SerializedName("runtime")
    private String duration;
    @SerializedName("year")
    private String year;
    @SerializedName("episodes_count")
    private Integer totalEpisodes;
    @SerializedName("start_position")
    private Integer startPosition;
    @SerializedName("order")
    private int order;
    @SerializedName("mode")
    private int mode;

    public Integer getId() {
        return id;
    }

    public Integer getContentId() {
        return contentId;
    }

    public Integer getIndex() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getSeriesTitle() {
        return serieName;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /**
     * The episode as the screens title it: season 2, episode 5 "Pilot" gives "S02E5 : Pilot";
     * season 12 gives "S12E5 : Pilot".
     */
    public String getEpisodeTitle() {
        return "S" + (seasonNumber != null && seasonNumber < 10 ? "0" : "") + seasonNumber + "E" + episodeNumber + " : " + episodeName;
    }

    public Integer getEpisode() {
        return episodeNumber;
    }

    public Integer getSeason() {
        return seasonNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getStreamLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getGenre() {
        return genre;
    }

    public String getType() {
        return type;
    }

    public int getSourceType() {
        return embed;
    }

    public float getRating() {
        return voteAverage;
    }

    public String getDuration() {
        return duration;
    }

    public String getYear() {
        return year;
    }

    public Integer getTotalEpisodes() {
        return totalEpisodes;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public int getSortOrder() {
        return order;
    }

    public int getEpisodeOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The parcel holds the JSON form, so every serialized field travels without a field list. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<MovieItem> CREATOR = new Creator<MovieItem>() {
        @Override
        public MovieItem createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MovieItem.class);
        }

        @Override
        public MovieItem[] newArray(int size) {
            return new MovieItem[size];
        }
    };

    /** The episode's link, under the names the link dialogs read. */
    public String getLink() {
        return link;
    }

    public String getServerUrl() {
        return link;
    }

    /** The name of the episode's server. */
    public String getServerName() {
        return server;
    }

    /** 1 when the episode plays the first link of its stream groups rather than its own link. */
    public int getMode() {
        return mode;
    }
}
