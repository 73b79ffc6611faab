package streaming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

/**
 * The API's list of live channels for the player's live-TV panel (under "streaming").
 */
public final class StreamingList {
    @SerializedName("streaming")
    private List<MediaItem2> streaming;

    /** The channels; none when the answer had no list. */
    public List<MediaItem2> getStreaming() {
        return streaming == null ? java.util.Collections.emptyList() : streaming;
    }
}
