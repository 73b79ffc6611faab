package pq;

/**
 * Stand-in for the shrunk name of ASN1External: the direct reference {@link #c}, indirect reference
 * {@link #d}, data value descriptor {@link #e}, encoding {@link #f} and external content {@link #g};
 * all but the encoding and content may be null.
 */
public final class h_2 implements r_2 {
    public final n_2 c;
    public final k_2 d;
    public final r_2 e;
    public final int f;
    public final r_2 g;

    public h_2(n_2 directReference, k_2 indirectReference, r_2 dataValueDescriptor, int encoding, r_2 externalContent) {
        this.c = directReference;
        this.d = indirectReference;
        this.e = dataValueDescriptor;
        this.f = encoding;
        this.g = externalContent;
    }
}
