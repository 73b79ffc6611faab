package playback;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * What one playback of the player screen runs on: the player, the ad container and web view of
 * the screen, and the resume position (C.TIME_UNSET: start from the beginning) that saveProgress
 * keeps and the next start seeks to.
 */
public final class PlaybackSession {
    public ExoPlayer player;
    /** Told of the media's events; the screen sets none. */
    public Object mediaListener;
    public FrameLayout adContainer;
    public WebView webView;
    public long resumePosition = C.TIME_UNSET;
}
