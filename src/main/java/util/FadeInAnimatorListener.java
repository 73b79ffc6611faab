package util;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the unlock button's slide-in. The animation itself leaves the button shown; a
 * view's animator keeps its last listener, so setting this one drops the listener of an earlier
 * fade-out, which would otherwise act again when the slide-in ends.
 */
public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
}
