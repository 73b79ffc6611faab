package pq;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Bouncy Castle's ASN1ObjectIdentifier under the shrinker's name: the real class does the work.
 * {@link #c} is the identifier's dotted form, as the app's ASN.1 dump reads it.
 */
public class n_2 extends ASN1ObjectIdentifier implements r_2 {
    public final String c;

    public n_2(String identifier) {
        super(identifier);
        this.c = identifier;
    }
}
