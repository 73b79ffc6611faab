package tasks;

import app.player.PlayerController;

/**
 * A task the player controller posts on its main-thread handler. Kind 7 is the progress tick:
 * it updates the position, duration and time texts, and updateProgress posts it again about
 * once a second while playback is active.
 */
public final class ControllerRunnable implements Runnable {
    public final PlayerController controller;
    public final int kind;

    public ControllerRunnable(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            controller.updateProgress();
        }
    }
}
