package listeners;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import historytasks.MovieHistoryAction;

/**
 * The history save of an anime episode the player started: see {@link MovieHistoryAction}.
 */
public final class AnimeHistoryAction extends MovieHistoryAction {

    public AnimeHistoryAction(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }
}
