package controller;

/**
 * What the player's playback state machine asks of its screen: to react when the player goes
 * idle, and to save the watch progress (the screen knows the media and the signed-in profile).
 */
public interface PlayerActions {

    void onPlayerIdle();

    void saveProgress();
}
