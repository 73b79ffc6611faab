package playeractions;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import historytasks.MovieHistoryAction;

/**
 * The history save of an episode started from the player's episode list: see
 * {@link MovieHistoryAction}.
 */
public final class QualityLinkCallback extends MovieHistoryAction {

    public QualityLinkCallback(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }
}
