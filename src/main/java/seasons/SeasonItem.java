package seasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import streams.StreamGroup;

/**
 * One season of a serie or anime as the API sends it: number, name, poster and its episodes.
 * Callers read the episode list under several getter names (getEpisodes, getGroups,
 * getStreamGroups, getItems); each returns the one field.
 */
public final class SeasonItem {

    @SerializedName("id")
    private Integer id;
    @SerializedName("season_id")
    private String seasonId;
    @SerializedName("serie_id")
    private Integer serieId;
    @SerializedName("name")
    private String name;
    @SerializedName("season_number")
    private Integer seasonNumber;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("url")
    private String url;
    @SerializedName("episodes")
    private List<StreamGroup> episodes;

    public Integer getId() {
        return id;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getNumber() {
        return seasonNumber;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getUrl() {
        return url;
    }

    public List<StreamGroup> getEpisodes() {
        return episodes;
    }

    public List<StreamGroup> getGroups() {
        return episodes;
    }

    public List<StreamGroup> getStreamGroups() {
        return episodes;
    }

    public List<StreamGroup> getItems() {
        return episodes;
    }

    /** The season pickers (SmartMaterialSpinner) show each season by this text: its name. */
    @Override
    public String toString() {
        return name;
    }
}
