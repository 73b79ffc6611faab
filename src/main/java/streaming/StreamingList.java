package streaming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import media.MediaItem2;

/** The API's list of live channels (under "streaming"), for the live tab and the player's live-TV panel. */
public final class StreamingList {

    @SerializedName("streaming")
    public List<MediaItem2> streaming;
}
