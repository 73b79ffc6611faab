package app.ui;

import ads.PlayerLauncher;

/** The server list of a movie in the player's panel: owner plays the server's link picked. */
public final class ServerResultCallback {

    public final PlayerLauncher.AdCallback owner;

    public ServerResultCallback(PlayerLauncher.AdCallback owner) {
        this.owner = owner;
    }
}
