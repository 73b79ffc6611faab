package playerstate;

/**
 * The states that the player screen's PlaybackController is moved to. INITIALIZE (re)starts the
 * item: its source goes to the player, which seeks to the kept resume position and plays.
 */
public enum PlayerState {
    INITIALIZE
}
