package progresstasks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/**
 * Keeps the position where the user left the movie (the watchedRecord resume record) on the
 * device, when the settings keep resume positions offline; it replaces an earlier one.
 * It runs as an {@code ActionTask} on the io scheduler, because the database may not be written
 * on the main thread; the first commit's app.callback.CallbackDispatcher (kind 6) writes it.
 * {@code kind} is the case number the player passes (the shrinker merged these actions into one
 * switch); it is kept as given and does not change what is stored.
 */
public final class MovieProgressAction implements Action {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieProgressAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        new app.callback.CallbackDispatcher(player, 6).run();
    }
}
