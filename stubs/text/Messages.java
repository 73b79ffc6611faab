package text;

/**
 * Stand-in for a message helper that the shrinker outlined from library code: the text of an
 * error about a value of the wrong type.
 */
public final class Messages {
    /** The prefix followed by the value's class name. */
    public static String describe(Object value, String prefix) {
        return prefix + value.getClass().getName();
    }
}
