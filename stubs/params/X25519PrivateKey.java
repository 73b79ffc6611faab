package params;

/**
 * Stand-in for Bouncy Castle's X25519PrivateKeyParameters, whose 32 bytes the callers read as
 * the field privateBytes.
 */
public class X25519PrivateKey implements AgreementKey {
    public final byte[] privateBytes;

    public X25519PrivateKey(byte[] privateBytes) {
        this.privateBytes = privateBytes;
    }
}
