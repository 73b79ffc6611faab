package params;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Stand-in for Bouncy Castle's CipherParameters as taken by a key agreement (the shrinker's
 * name for it); it is the real marker type.
 */
public interface AgreementKey extends CipherParameters {
}
