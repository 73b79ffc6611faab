package pq;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** Bouncy Castle's ASN1ObjectIdentifier under the shrinker's name: the real class does the work. */
public class n_2 extends ASN1ObjectIdentifier {

    public n_2(String identifier) {
        super(identifier);
    }
}
