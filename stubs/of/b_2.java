package of;

/**
 * Stand-in for an outside settings-list library under its shrunk name (not served): a list of
 * choices, each an item with a key (d) and a chosen value (a()); a_2 is told the item picked.
 */
public final class b_2 {

    private b_2() {
    }

    /** Told which item of the list was picked. */
    public interface a_2 {
        void g(b_3 item);
    }

    /** One choice: d is its key, a() its value. */
    public static class b_3 {
        public String d;
        public Object value;

        public Object a() {
            return value;
        }
    }
}
