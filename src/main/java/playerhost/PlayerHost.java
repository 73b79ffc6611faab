package playerhost;

/**
 * The screen that hosts a player controller (app.player.PlayerController.host): the player
 * activity. The controller casts it back to the activity for what it needs.
 */
public interface PlayerHost {
}
