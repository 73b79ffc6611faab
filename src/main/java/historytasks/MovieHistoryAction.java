package historytasks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/**
 * Keeps the record the player has just built for the media it started (episodeData: a movie, an
 * episode of a serie or anime) in the device's watch history, replacing an earlier row of the
 * same media. The player names it after the branch it runs from; those names extend this class.
 * It runs as an {@code ActionTask} on the io scheduler, because the database may not be written
 * on the main thread. {@code kind} is the case number the player passes (the shrinker merged
 * these actions into one switch); it is kept as given and does not change what is stored.
 */
public class MovieHistoryAction implements Action {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieHistoryAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        player.repository.addToHistory(player.episodeData);
    }
}
