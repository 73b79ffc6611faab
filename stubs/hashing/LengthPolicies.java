package hashing;

/**
 * Stands in for bcrypt's LongPasswordStrategies under the name the profile editor calls: Strict
 * refuses a password longer than its length, which the real strict strategy of the hasher's
 * version enforces.
 */
public final class LengthPolicies {
    private LengthPolicies() {
    }

    /** A password longer than maxLength bytes is refused. */
    public static final class Strict {
        public final int maxLength;

        public Strict(int maxLength) {
            this.maxLength = maxLength;
        }
    }
}
