package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * The owner of the player's serie genre spinner: its listener and the page-2 observer reach the
 * player (its repository, settings, binding and lists) through {@code player}.
 */
public final class ServerOwner {

    public final EasyPlexMainPlayer player;

    public ServerOwner(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
