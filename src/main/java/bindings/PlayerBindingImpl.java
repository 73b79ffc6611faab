package bindings;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.player.PlayerController;
import app.ui.callbacks2.AutoplayCheckListener;
import app.ui.callbacks2.TouchGuardListener;

import com.pelvozo.apkmasr.R;

/**
 * The binding of view_player_controls, the player's control overlay: its root, which fades out,
 * and the unlock button. The screen binds the player's controller here (setController); the
 * overlay's listeners (autoplay switch, touch guard) read it back from the binding. As the
 * layout's click binding would, the live-TV button calls the bound controller's showStreamingList.
 */
public class PlayerBindingImpl extends ViewDataBinding implements AutoplayCheckListener.AutoplayHost, TouchGuardListener.TouchHost {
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
        controlsRoot.findViewById(R.id.streaming_button).setOnClickListener(v -> controller.showStreamingList());
    }
}
