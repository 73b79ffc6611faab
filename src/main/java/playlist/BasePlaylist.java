package playlist;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * The ad requests of a pre-roll, in the order they play: getNextAd gives the one to play next
 * (the first, or null when there is none). AdPlaylist keeps a second list for getNextAd.
 */
public class BasePlaylist {

    public final List<PlaybackRequest> requests;

    public BasePlaylist(ArrayList<PlaybackRequest> requests) {
        this.requests = requests;
    }

    public PlaybackRequest getNextAd() {
        return requests.isEmpty() ? null : requests.get(0);
    }
}
