package hashing;

import at.favre.lib.crypto.bcrypt.BCrypt;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Stands in for bcrypt's BCrypt (at.favre.lib:bcrypt) under the names the profile editor calls:
 * HashVersion is BCrypt.Version, Hasher is BCrypt.Hasher. A hash hands on to the real library,
 * at the library's usual cost of 10 rounds (the two-argument hash of the shrunk app names none).
 */
public final class PasswordHasher {
    private PasswordHasher() {
    }

    /** A bcrypt version and the longest password it takes. */
    public static final class HashVersion {
        public static final HashVersion DEFAULT = new HashVersion(BCrypt.Version.VERSION_2A);

        public final BCrypt.Version version;
        public final int maxPasswordLength;

        HashVersion(BCrypt.Version version) {
            this.version = version;
            this.maxPasswordLength = version.allowedMaxPwLength;
        }
    }

    /** Hashes passwords with a salt that the caller draws from {@link #random}. */
    public static final class Hasher {
        static final int COST = 10;

        public final Charset charset = StandardCharsets.UTF_8;
        public final SecureRandom random;
        private final BCrypt.Hasher hasher;

        public Hasher(HashVersion version, SecureRandom random, LengthPolicies.Strict policy) {
            this.random = random;
            this.hasher = BCrypt.with(version.version, random, LongPasswordStrategies.strict(version.version));
        }

        /** The bcrypt hash of password with the 16-byte salt, in bcrypt's text form. */
        public byte[] hash(byte[] salt, byte[] password) {
            return hasher.hash(COST, salt, password);
        }
    }
}
