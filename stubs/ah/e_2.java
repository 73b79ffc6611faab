package ah;

/**
 * Stand-in for the shrunk name of android-youtube-player's YouTubePlayer interface (the player
 * handed to listeners once it is ready). {@link #e(String, float)} is loadVideo: the video id and
 * the second to start at.
 */
public interface e_2 {
    void e(String videoId, float startSeconds);
}
