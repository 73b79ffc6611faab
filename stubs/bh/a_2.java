package bh;

/**
 * Stand-in for the shrunk name of android-youtube-player's AbstractYouTubePlayerListener: every
 * callback does nothing until a subclass overrides it. {@link #o(ah.e_2)} is onReady, called once
 * the player can take videos.
 */
public abstract class a_2 {
    public void o(ah.e_2 youTubePlayer) {
    }
}
