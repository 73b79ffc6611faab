package params;

/**
 * Stand-in for Bouncy Castle's X25519PublicKeyParameters, whose 32 bytes (the u coordinate,
 * little-endian) the callers read as the field publicBytes.
 */
public class X25519PublicKey implements AgreementKey {
    public final byte[] publicBytes;

    public X25519PublicKey(byte[] publicBytes) {
        this.publicBytes = publicBytes;
    }
}
