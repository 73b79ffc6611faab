package accessibility;

import android.view.View;

/**
 * Stand-in for androidx.core's AccessibilityViewCommand under the shrunk name the app's
 * dispatchers implement: an accessibility action performed on a view.
 */
public interface ViewCommand {

    boolean perform(View view, Arguments arguments);

    /** The arguments of the action (CommandArguments). */
    class Arguments {
    }
}
