package storage;

/**
 * Stand-in for the Vungle SDK's storage settings (under a renamed package): one space limit in
 * bytes, given for every kind of storage that CacheBudgetCalculator asks about.
 */
public class StorageSettings {

    public final long spaceLimit;

    public StorageSettings(long spaceLimit) {
        this.spaceLimit = spaceLimit;
    }

    public long getSpaceLimit(int kind) {
        return spaceLimit;
    }
}
