package controlviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.player.PlayerController;

import bindings.PlayerBindingImpl;

import com.pelvozo.apkmasr.R;

/**
 * The control overlay of the player screen (createControlView): it inflates view_player_controls
 * and keeps its binding, to which the screen binds the player's controller.
 */
public class ControlOverlay extends FrameLayout {
    public PlayerController controller;
    public final PlayerBindingImpl binding;

    public ControlOverlay(Context context) {
        super(context);
        binding = new PlayerBindingImpl(LayoutInflater.from(context).inflate(R.layout.view_player_controls, this, true).findViewById(R.id.controls_root));
    }
}
