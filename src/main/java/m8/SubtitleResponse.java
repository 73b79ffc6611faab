package m8;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.SubtitleTrack;

/**
 * An API answer that carries a list of tracks under "data" (the rows of a filter or the subtitles
 * of a media). The list is null when the answer lacks the key.
 */
public final class SubtitleResponse {

    @SerializedName("data")
    private List<SubtitleTrack> tracks;

    public List<SubtitleTrack> getTracks() {
        return tracks;
    }
}
