package playerhost;

/**
 * The screen that hosts a player controller (app.player.PlayerController.host): the player
 * activity. The controller casts it back to the activity for what it needs.
 */
public interface PlayerHost {

    /** The app settings of the screen; the episode lists read the player mode from them. */
    settings.Settings getSettings();
}
