package bindings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.player.PlayerController;
import app.ui.callbacks2.AutoplayCheckListener;
import app.ui.callbacks2.IndexClickListener;
import app.ui.callbacks2.TouchGuardListener;

import com.pelvozo.apkmasr.R;

/**
 * The binding of view_player_controls, the player's control overlay: its root, which fades out,
 * and the unlock button. The screen binds the player's controller here (setController); the
 * overlay's listeners (autoplay switch, touch guard) read it back from the binding. Binding the
 * controller also hands each button's click to the controller, as the layout's click
 * expressions do (each through app.ui.callbacks2.IndexClickListener, the generated click callback): play/pause, rewind and forward by ten seconds, speed, lock, the episodes panel,
 * the next episode, the more-media (genres) panel, the live channels, the subtitles and the
 * settings sheet; the autoplay switch and the touch guard (touches on the overlay go no further
 * while the controls are locked) are set here too.
 */
public class PlayerBindingImpl extends ViewDataBinding implements AutoplayCheckListener.AutoplayHost, TouchGuardListener.TouchHost, IndexClickListener.IndexSelector {
    public final View controlsRoot;
    public final ImageButton unlockButton;
    public PlayerController controller;

    public PlayerBindingImpl(View root) {
        super(root);
        controlsRoot = root;
        unlockButton = root.findViewById(R.id.unlock_btn_second);
    }

    public final void setController(PlayerController controller) {
        this.controller = controller;
        click(R.id.play_pause_button, v -> controller.setPlayWhenReady(!controller.playWhenReady.get()));
        click(R.id.rewind_button, v -> controller.seekBy(-10000L));
        click(R.id.forward_button, v -> controller.seekBy(10000L));
        click(R.id.speed_button, v -> controller.showSpeedDialog());
        click(R.id.lock_button, v -> controller.toggleControlsLock());
        click(R.id.episodes_button, v -> controller.showEpisodes());
        click(R.id.next_episode_button, v -> controller.loadNextEpisode());
        click(R.id.more_media_button, v -> controller.configureMediaControls());
        click(R.id.streaming_button, v -> controller.showStreamingList());
        click(R.id.subtitles_button, v -> controller.loadSubtitles());
        click(R.id.settings_button, v -> controller.openSettings());
        // the switch shows the stored autoplay choice, which the end of a movie reads
        CompoundButton autoplay = controlsRoot.findViewById(R.id.autoplay_switch);
        autoplay.setChecked(controller.prefs == null || controller.prefs.getBoolean("autoplay_check", true));
        autoplay.setOnCheckedChangeListener(new AutoplayCheckListener(this));
        controlsRoot.setOnTouchListener(new TouchGuardListener(this));
    }

    /** The layout's click expressions by the id of their view; each view's click reaches its one through select. */
    private final android.util.SparseArray<View.OnClickListener> clicks = new android.util.SparseArray<>();

    private void click(int id, View.OnClickListener listener) {
        clicks.put(id, listener);
        controlsRoot.findViewById(id).setOnClickListener(new IndexClickListener(this, id));
    }

    /** The generated binding's click callback: runs the click expression of the view with this id. */
    @Override
    public final void select(int id) {
        clicks.get(id).onClick(controlsRoot.findViewById(id));
    }
}
