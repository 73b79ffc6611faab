package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

/** A plain list of media from the API, under the "data" key. */
public final class MediaListResponse {

    @SerializedName("data")
    private List<MediaItem2> items;

    public List<MediaItem2> getItems() {
        return items;
    }
}
