package playerhost;

/**
 * The controls of a player screen as the host hands them out (getPlayerControls): the player's
 * controller, which callers cast to app.player.PlayerController.
 */
public interface PlayerControls {
}
