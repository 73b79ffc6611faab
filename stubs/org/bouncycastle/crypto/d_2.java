package org.bouncycastle.crypto;

import params.AgreementKey;

/**
 * Stand-in for Bouncy Castle's RawAgreement under the shrinker's name: f is init, k is
 * getAgreementSize and j is calculateAgreement.
 */
public interface d_2 {
    void f(AgreementKey parameters);

    int k();

    void j(AgreementKey publicKey, byte[] output, int outOff);
}
