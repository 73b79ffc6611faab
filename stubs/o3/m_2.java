package o3;

import android.view.View;

/**
 * Stand-in for androidx.core's AccessibilityViewCommand under its shrunk name: b performs the
 * command on the view with its arguments and tells whether it was handled.
 */
public interface m_2 {

    boolean b(View view, a_2 arguments);

    /** The arguments of a command; the app reads none of them. */
    class a_2 {
    }
}
