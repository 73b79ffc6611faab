package speeddialog;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * What the player's speed dialog works on: the activity that shows it and the player whose speed
 * it reads and sets.
 */
public final class SpeedDialogHelper {
    public final Activity activity;
    public final ExoPlayer exoPlayer;

    public SpeedDialogHelper(Activity activity, ExoPlayer exoPlayer) {
        this.activity = activity;
        this.exoPlayer = exoPlayer;
    }
}
