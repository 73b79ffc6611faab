package subtitletasks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.function.Consumer;

import io.reactivex.rxjava3.functions.Action;

/**
 * Two merged actions of the player screen, by kind: 6 (the target is the screen) keeps the
 * episode's resume record (watchedRecord) on the device through app.callback.CallbackDispatcher
 * kind 6, run as an ActionTask on the io scheduler; 8 (the target is the player) hands the track
 * choices of the track selection dialog to the player.
 */
public final class PlayerAction implements Action, Consumer<TrackSelectionParameters> {
    public final Object target;
    public final int kind;

    public PlayerAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        new app.callback.CallbackDispatcher(target, 6).run();
    }

    @Override
    public void accept(TrackSelectionParameters parameters) {
        ((Player) target).setTrackSelectionParameters(parameters);
    }
}
