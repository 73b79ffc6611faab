package org.bouncycastle.crypto;

/**
 * Stand-in for Bouncy Castle's BlockCipher under the shrinker's name: a() is getBlockSize and
 * i(in, inOff, outOff, out) is processBlock, with the arguments in the order the callers give.
 */
public interface u_2 {
    void init(boolean forEncryption, h_2 params);

    String getAlgorithmName();

    int a();

    int i(byte[] in, int inOff, int outOff, byte[] out);

    void reset();
}
