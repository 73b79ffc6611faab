package app.crypto;

/**
 * Stand-in for the hash table library's shared placeholder objects: NULL_KEY stands for a null
 * key. An enum constant stays the same object through serialization, as the table needs.
 */
public enum Sentinels {
    NULL_KEY
}
