package playback;

import android.app.Activity;

import controller.TrackSelectionHandler;
import mediainfo.MediaInfo;
import mediainfo.MediaInfoLoader;
import playerhelpers.AdEventsListener;

/**
 * The pre-roll ads of the player screen: the screen it shows them on, the listener told of their
 * events, and the media helpers it reads. The screen wires it in initPlayer.
 */
public final class AdsManager {
    public MediaInfo mediaInfo;
    public Activity activity;
    public AdEventsListener adEventsListener;
    public MediaInfoLoader mediaInfoLoader;
    public TrackSelectionHandler trackSelectionHandler;
}
