package common;

import android.view.View;

/**
 * Animates list rows and overlay views of the app. animate() slides a row in from the side given
 * by direction (-1: from the left, 1: from the right) by its own width, fading it in over the
 * duration; a row not laid out yet has width 0 and only fades.
 */
public final class ViewAnimator {

    public static void animate(View view, int direction, long duration) {
        view.setTranslationX(direction * view.getWidth());
        view.setAlpha(0f);
        view.animate().translationX(0f).alpha(1f).setDuration(duration).start();
    }
}
