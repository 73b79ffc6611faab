package r1;

/**
 * Stands in for Compose's ComposeUiNode under its obfuscated name; only the setter type that a
 * shrunk helper passes on is named.
 */
public interface a_2 {

    final class a_3 {

        private a_3() {
        }

        /** The MeasurePolicy setter. */
        public interface c {
        }

        /** The Density setter. */
        public interface a {
        }

        /** The LayoutDirection setter. */
        public interface b {
        }

        /** The ViewConfiguration setter. */
        public interface e {
        }
    }
}
