package suggest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

/** The API's search suggestions: the media whose title starts with the typed text. */
public final class SuggestResponse {

    @SerializedName("suggestions")
    private List<MediaItem2> suggestions;

    public List<MediaItem2> getSuggestions() {
        return suggestions;
    }
}
