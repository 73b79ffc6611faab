package do_;

/**
 * Stands in for the send end of a coroutines channel (a ProducerScope) under its obfuscated name:
 * LiveData's asFlow hands each value to {@link #c} (trySend).
 */
public interface r_2 {
    Object c(Object value);
}
