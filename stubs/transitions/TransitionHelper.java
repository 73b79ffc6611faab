package transitions;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * Stands in for androidx.transition's TransitionManager under the name the profile editor calls:
 * hands on to the framework's TransitionManager, which animates the next layout change of the
 * scene root (a null transition is the default one).
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
