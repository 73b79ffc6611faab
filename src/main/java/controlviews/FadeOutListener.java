package controlviews;

import android.view.animation.Animation;

/**
 * Listener of the controls' fade-out animation. The fade itself ends the controls' visibility; no
 * step runs at its start, end or repeat.
 */
public final class FadeOutListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
