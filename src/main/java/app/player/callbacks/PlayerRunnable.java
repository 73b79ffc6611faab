/*
 * Reads player.episodeData when run, not when constructed, so the entry saved is whatever the
 * player holds when the PostAction fires; the repository's addToHistory does the write, and index
 * only selects a switch case.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.actions.PostAction;

/**
 * Saves player.episodeData in the device's watch history. Both index values do the same save.
 */
public final class PlayerRunnable implements PostAction {

    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerRunnable(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void run() {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                player.repository.addToHistory(player.episodeData);
                return;
            default:
                player.repository.addToHistory(player.episodeData);
                return;
        }
    }
}
