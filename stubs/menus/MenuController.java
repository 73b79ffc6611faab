package menus;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for an RxJava 3 type under the shrunk name the app's dispatchers implement: only its
 * Listener, a Consumer of each value.
 */
public final class MenuController {

    private MenuController() {
    }

    /** Takes each value (RxJava's Consumer). */
    public interface Listener extends Consumer<Object> {
    }
}
