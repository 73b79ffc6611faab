package ui.items;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items with the listener that is told of the whole list: a row's holder hands the
 * current items to it (app.dispatch.CallbackAdapter kind 8).
 */
public class ItemList {

    public final List<Object> items = new ArrayList<>();
    public Listener listener;

    /** Told of the list's items as they are now. */
    public interface Listener {
        void update(List<Object> items);
    }

    /** A row of the list, which knows its list. */
    public static class Holder {
        public final ItemList outer;

        public Holder(ItemList outer) {
            this.outer = outer;
        }
    }
}
