package browse;

/**
 * Stands in for a shrunk library callback under its obfuscated name: a_2 is an inner object
 * whose run tells its owner's listener i (b) to go on. Nothing of the app's own.
 */
public class z_2 {

    public interface c_2 {
        void b();
    }

    public c_2 i;

    public static class a_2 {
        public final z_2 this$0;

        public a_2(z_2 owner) {
            this.this$0 = owner;
        }
    }
}
