package storage;

/**
 * Stand-in for the Vungle SDK's storage configuration (under a renamed package). Nothing calls its
 * members, so it has none.
 */
public class StorageConfig {
}
