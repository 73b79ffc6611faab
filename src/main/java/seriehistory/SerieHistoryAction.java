package seriehistory;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import historytasks.MovieHistoryAction;

/**
 * The history save of a serie episode the player started: see {@link MovieHistoryAction}.
 */
public final class SerieHistoryAction extends MovieHistoryAction {

    public SerieHistoryAction(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }
}
