package ca;

/**
 * Stand-in for a shrunk library class whose callback type the app's merged dispatchers implement;
 * the app calls none of its methods, so only the type is kept.
 */
public final class b0_2 {

    /** The callback type. */
    public interface a_2 {
    }
}
