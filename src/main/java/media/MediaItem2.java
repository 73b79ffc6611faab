package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.credits.CastMember;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import genres.GenreItem;

import java.util.List;

import seasons.SeasonItem;

import streams.StreamGroup;
import streams.StreamLink;

import subtitles.SubtitleTrack;

/**
 * The media detail model that the API sends for a movie, serie, anime or channel: titles, art,
 * rating, premium flag, seasons, video links, subtitles, genres and cast. Gson fills it by the
 * serialized names. The screens of the first commit read the same JSON field under several getter
 * names (getPosterPath and getPosterUrl, getVideos and getStreamLinks ...); each such getter
 * returns the one field. It travels between screens as a Parcelable that carries its JSON form.
 */
public final class MediaItem2 implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("preview_path")
    private String previewPath;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("trailer_id")
    private String trailerId;
    @SerializedName("vote_average")
    private float voteAverage;
    @SerializedName("views")
    private String views;
    @SerializedName("premium")
    private Integer premium;
    @SerializedName("type")
    private String type;
    @SerializedName("kind")
    private int kind;
    @SerializedName("anime")
    private int anime;
    @SerializedName("label")
    private String label;
    @SerializedName("sublabel")
    private String subLabel;
    @SerializedName("newEpisodes")
    private int newEpisodes;
    @SerializedName("status")
    private String status;
    @SerializedName("language")
    private String language;
    @SerializedName("quality")
    private String quality;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("year")
    private Integer year;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("link")
    private String link;
    /** A free text that the player shows beside the title. */
    @SerializedName("extra")
    private String extra;
    @SerializedName("referer")
    private String referer;
    @SerializedName("season_name")
    private String seasonName;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("enable_stream")
    private int enableStream;
    @SerializedName("hasrecap")
    private int hasRecap;
    @SerializedName("skiprecap_start_in")
    private int skipRecapStart;
    @SerializedName("seasons")
    private List<SeasonItem> seasons;
    /** The episodes of an anime whose detail comes without seasons. */
    @SerializedName("episodes")
    private List<StreamGroup> episodes;
    @SerializedName("videos")
    private List<StreamLink> videos;
    @SerializedName("downloads")
    private List<StreamLink> downloads;
    @SerializedName("substitles")
    private List<SubtitleTrack> subtitles;
    @SerializedName("genres")
    private List<GenreItem> genres;
    @SerializedName("casterslist")
    private List<CastMember> cast;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdbId() {
        return imdbExternalId;
    }

    /** The TMDB id, by which the serie screen asks for its cast (under the TMDB key). */
    public String getExternalId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSeriesName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getArtwork() {
        return posterPath;
    }

    public String getImageUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getBackdropUrl() {
        return backdropPath;
    }

    public String getPreviewUrl() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getAccessLevel() {
        return premium;
    }

    public String getType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    public int getAnime() {
        return anime;
    }

    public String getLabel() {
        return label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public String getSubtitle() {
        return subLabel;
    }

    public int getNewEpisodeFlag() {
        return newEpisodes;
    }

    public int getNewFlag() {
        return newEpisodes;
    }

    public String getStatus() {
        return status;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuality() {
        return quality;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public Integer getYear() {
        return year;
    }

    public String getDuration() {
        return runtime;
    }

    public String getLink() {
        return link;
    }

    public String getExtraInfo() {
        return extra;
    }

    public String getPlayerExtra() {
        return extra;
    }

    public String getReferer() {
        return referer;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public int getVisibilityFlag() {
        return enableStream;
    }

    public int getSkipIntroFlag() {
        return hasRecap;
    }

    public int getSkipIntroStart() {
        return skipRecapStart;
    }

    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    public List<StreamGroup> getEpisodes() {
        return episodes;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getServers() {
        return videos;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    public List<StreamLink> getDownloadLinks() {
        return downloads;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return subtitles;
    }

    public List<SubtitleTrack> getExternalSubtitles() {
        return subtitles;
    }

    public List<SubtitleTrack> getTracks() {
        return subtitles;
    }

    public List<SubtitleTrack> getTrackList() {
        return subtitles;
    }

    public List<GenreItem> getGenres() {
        return genres;
    }

    public List<CastMember> getCast() {
        return cast;
    }

    public List<CastMember> getCastList() {
        return cast;
    }

    public List<CastMember> getCastItems() {
        return cast;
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

    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MediaItem2.class);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };
}
