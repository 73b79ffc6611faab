/*
 * Decides whether touches on a view are consumed, using the player controller reached through the
 * host, which must be a PlayerBindingImpl; returning false lets the touch go on to normal
 * handling.
 */
package app.ui.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import bindings.PlayerBindingImpl;

import app.player.PlayerController;

public final class TouchGuardListener implements View.OnTouchListener {

    public final TouchHost host;

    public interface TouchHost {
    }

    public TouchGuardListener(TouchHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayerController controller = ((PlayerBindingImpl) host).controller;
        // Boolean.TRUE.equals returns false for a null value too, so only an explicit TRUE
        // consumes the touch.
        if (controller != null) {
            // consume the touch while the flag is set
            return Boolean.TRUE.equals(controller.locked.c);
        }
        return false;
    }
}
