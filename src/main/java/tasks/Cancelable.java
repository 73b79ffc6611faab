package tasks;

/**
 * A source of a value made on demand (the shrinker merged it with other callbacks): get() gives
 * the value, a new one on each call unless the source says otherwise.
 */
public interface Cancelable {

    Object get();
}
