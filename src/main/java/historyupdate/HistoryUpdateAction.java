package historyupdate;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import historytasks.MovieHistoryAction;

/**
 * The history save of a movie the player started: see {@link MovieHistoryAction}.
 */
public final class HistoryUpdateAction extends MovieHistoryAction {

    public HistoryUpdateAction(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }
}
