package lists;

import com.google.gson.annotations.SerializedName;

import genres.GenreItem;

import java.util.List;

import subtitles.SubtitleTrack;

/**
 * The API's answer for the list screens' filters and for a media's subtitles: the genres (the
 * filter spinners read them as genres, categories, types or items) and the subtitle data. A key
 * that the answer lacks leaves its list null.
 */
public final class ContentListResponse {

    @SerializedName("genres")
    private List<GenreItem> genres;
    @SerializedName("data")
    private List<SubtitleTrack> data;

    public List<GenreItem> getGenres() {
        return genres;
    }

    public List<GenreItem> getCategories() {
        return genres;
    }

    public List<GenreItem> getTypes() {
        return genres;
    }

    public List<GenreItem> getItems() {
        return genres;
    }

    public List<SubtitleTrack> getData() {
        return data;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return data;
    }
}
