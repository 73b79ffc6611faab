package org.bouncycastle.crypto;

/**
 * Stand-in for Bouncy Castle's CipherParameters under the shrinker's name, as taken by a block
 * cipher's init; it is the real marker type, so a stand-in key also serves Bouncy Castle itself.
 */
public interface h_2 extends CipherParameters {
}
