package params;

import org.bouncycastle.crypto.h_2;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Stand-in for Bouncy Castle's KeyParameter, whose key the callers read as the field key: it is
 * a real KeyParameter, and key is its own copy of the bytes.
 */
public class SymmetricKey extends KeyParameter implements h_2 {
    public final byte[] key;

    public SymmetricKey(byte[] key) {
        super(key);
        this.key = getKey();
    }
}
