package app.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import media.MediaItem2;

import java.util.List;

/**
 * يمثل استجابة البحث التي تحتوي على قائمة نتائج البحث.
 * Represents the search response that contains a list of search results.
 */
public final class SearchResponse {

    /**
     * قائمة بكائنات النتائج.
     * A list of result objects.
     */
    @Expose
    @SerializedName("search")
    private List<MediaItem2> results = null;

    /**
     * يحصل على قائمة نتائج البحث.
     * Gets the list of search results.
     *
     * @return The list of search results.
     */
    public List<MediaItem2> getResults() {
        // Gson leaves this null when the response has no "search" field, so callers must check for
        // null before using the list.
        return results;
    }
}
